/*
 * Shows a full-screen dialog where the user picks a collection store from a searchable list or
 * from numbered markers on a map, and passes the chosen store to OnStoreListener only when an
 * apply button is pressed. onViewCreated fills the label and store list, asks for the map
 * asynchronously, and wires the search and click handlers. Once the map is ready, the code checks
 * the location permission and settings, waits for one location fix, centres the camera and draws a
 * marker for each store. selectedStoreData is the shared selection: list taps and marker taps both
 * overwrite it, and both apply buttons read it. isMapViewVisible decides whether search text goes
 * to the list adapter's filter or to this class's own filter, which redraws the markers.
 */
package com.garrilix.checkout.presentation.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresPermission
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.DialogSelectCollectionPointBinding
import com.garrilix.checkout.presentation.adapters.SecureCheckoutStoreAdapter
import com.garrilix.checkout.presentation.view.interfaces.SecureCheckOutStoreClickListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ClickCollectStoreDetails
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.StoreOpeningHours
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

import net.cachapa.expandablelayout.ExpandableLayout

import org.koin.android.ext.android.inject

class SelectCollectionPointDialogFragment(var isMapViewVisible: Boolean? = false,
                                          val storesResponse: ClickCollectStoreDetails,
                                          isFromReview: Boolean,
                                          val isLocation: Boolean,
                                          var mCurrentLocation: Location?,
                                          var selectedStoreData: Data?,
                                          val onStoreListener: OnStoreListener) : DialogFragment(), OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, Filterable {

    /**
     * Implemented by the host to receive the store confirmed with an apply button; it is called
     * before the dialog is dismissed, and never when no store has been chosen.
     */
    interface OnStoreListener {
        fun onSelectedStoreData(store: Data)
    }

    lateinit var binding: DialogSelectCollectionPointBinding
    /**
     * Holds the marker layout most recently inflated by showMarkers; getMarkerBitmapFromView
     * renders whatever layout is stored here, so showMarkers must set it first.
     */
    var markerView: View? = null
    private lateinit var mMap: GoogleMap
    /**
     * Both request codes are passed with requireActivity(), so the results arrive in the host
     * activity's callbacks, not in this fragment.
     */
    private val REQUEST_CHECK_SETTINGS = 12;
    private val MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 13
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mSettingsClient: SettingsClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var mLocationCallback: LocationCallback? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    /**
     * Assigned only in the settings success listener, right before updates are requested, so it is
     * always set by the time the location callback reads it.
     */
    private lateinit var locationHandler: Handler

    /**
     * Starts as the same list instance as storesResponse.data, so the isSelected flags set in
     * setData land on the response's items; the map filter later replaces it with its results.
     */
    private lateinit var storesFilterList: ArrayList<Data>
    private val spDataManager by inject<SPDataManager>()
    private var globalConfig: ConfigEntity? = null
    /**
     * Caches the Filter built on the first getFilter call, so every later search reuses one
     * instance.
     */
    private var storeFilter: Filter? = null

    /**
     * Each call to setOnCancelListener on this dialog also runs the fragment's onCancel right away
     * with the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
                super.setOnCancelListener(listener)
                onCancel(this)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Removes the location callback before the view goes, so a late fix cannot reach binding or
     * mMap after the view is destroyed.
     */
    override fun onDestroyView() {
        stopLocationUpdates()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog with theme, or the
        // full-screen transparent look is not applied.
        setStyle(STYLE_NORMAL, R.style.FullScreenTransparentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every handler below reads binding, so none of them may run before this inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_collection_point, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData must run first, because it prepares storesFilterList and the list adapter that
        // the search listener filters.
        setData()
        setupMap()
        setupTextChangedListener()
        setClickEvents()
    }

    /**
     * Hides the keyboard for this fragment's root view; it does nothing when the view or the
     * activity is null.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    /**
     * The view's window token selects the window whose keyboard is hidden; flags 0 adds no
     * conditions.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun setData() {
        // The config is stored as JSON and parsed again here; if any field in the chain is
        // missing, the label text becomes null.
        globalConfig = Gson().fromJson(spDataManager.getGlobalConfig(), ConfigEntity::class.java)
        // Any language code other than English gets the Arabic text.
        binding.label.text = if (spDataManager.getLanguageCode() == Constants.Language.ENGLISH) globalConfig?.data?.common?.checkoutMessages?.selectACollectionPointEn
                                        else globalConfig?.data?.common?.checkoutMessages?.selectACollectionPointAr

        storesFilterList = storesResponse.data
        // Only a store whose id equals the preselected store's id is marked; with id 7
        // preselected, only the store with id 7 gets true, and with no preselection every flag is
        // false.
        storesFilterList.forEach { store ->
            store.isSelected = if (selectedStoreData != null) selectedStoreData?.id == store.id else false
        }
        Log.e("SelectCollectionPoint", "### :: isMapViewVisible: $isMapViewVisible | Stores size: ${storesFilterList.size} | Location: $mCurrentLocation ")
        setupStoreList(storesFilterList)
        // A null flag counts as false, so the list is shown.
        if (isMapViewVisible == true) {
            binding.storeListView.visibility = View.GONE
            binding.mapView.visibility = View.VISIBLE
        } else {
            binding.storeListView.visibility = View.VISIBLE
            binding.mapView.visibility = View.GONE
        }
        binding.layoutMapItem.tick.setImageResource(R.drawable.ic_approve_circle_green)
    }

    private fun setClickEvents() {
        // Dismissing by any route hides the keyboard first.
        dialog?.setOnDismissListener {
            hideKeyboard()
        }
        binding.imgClose.setOnClickListener {
            hideKeyboard()
            // Closing calls onDismiss with the dialog directly and reports no store to the
            // listener.
            dialog?.let { it1 -> onDismiss(it1) }
        }
        // With no selection this tap does nothing; otherwise it reports the store and then
        // dismisses.
        binding.btnApplyForList.setOnClickListener {
            // Apply on selection
            selectedStoreData?.let { storeData ->
                onStoreListener.onSelectedStoreData(storeData)
                dialog?.let { it1 -> onDismiss(it1) }
            }
        }
        // selectedStoreData is shared, so a store picked in the list can be applied from the map
        // button and vice versa.
        binding.btnApplyForMap.setOnClickListener {
            // Apply on selection
            selectedStoreData?.let { storeData ->
                onStoreListener.onSelectedStoreData(storeData)
                dialog?.let { it1 -> onDismiss(it1) }
            }
        }
        // Clearing the text before toggling fires onTextChanged while the old mode is still
        // active, so the view being left returns to its full, unfiltered set.
        binding.listIcon.setOnClickListener {
            hideKeyboard()
            binding.searchStoreField.setText("")
            toggleStoreListMap()
        }
        // An empty text fires onTextChanged, which hides this button and restores the full list or
        // all markers.
        binding.clear.setOnClickListener {
            binding.searchStoreField.setText("")
        }
        // Clearing the text resets the active filter, and its storesFound callback then hides the
        // no-stores view.
        binding.txtBackToStoresList.setOnClickListener {
            hideKeyboard()
            binding.searchStoreField.setText("")
        }
    }

    private fun setupMap() {
        try {
            // The safe cast yields null when the child fragment is absent; then onMapReady never
            // runs and no location is requested.
            val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
            mapFragment?.getMapAsync(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupTextChangedListener() {
        binding.searchStoreField.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only while there is search text.
                binding.clear.visibility =  if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                if (isMapViewVisible == true) {
                    // The store card is hidden because the marker it describes may be removed by
                    // the filter.
                    binding.storeCardLayout.visibility = View.GONE
                    // filter is this class's getFilter(), which filters storesResponse.data and
                    // redraws the markers.
                    filter.filter(s)
                } else {
                    // The adapter is null when the store list was empty, because setupStoreList
                    // then builds nothing; in that case list search does nothing.
                    if (binding.rvStores.adapter != null)
                        (binding.rvStores.adapter as SecureCheckoutStoreAdapter).filter.filter(s)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
    }

    /**
     * Builds the list adapter only for a non-empty list; the adapter receives mCurrentLocation
     * with !!, so a location must be known whenever stores exist.
     */
    private fun setupStoreList(mList: ArrayList<Data>) {
        if (mList.isNotEmpty() && mList.size > 0) {
            // To add divider line between list items
            val dividerItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.color.divider)!!)
            // Each call adds another divider decoration to the RecyclerView.
            binding.rvStores.addItemDecoration(dividerItemDecoration)
            binding.rvStores.adapter = SecureCheckoutStoreAdapter(object : SecureCheckOutStoreClickListener {
                // A list tap only records the store; nothing reaches the host until an apply
                // button is pressed.
                override fun onStoreSelected(selectedItem: Data, distance: String) {
                    Log.e("SelectCollectionPoint", "### LIST onStoreSelected: ${selectedItem.name}")
                    hideKeyboard()
                    selectedStoreData = selectedItem
                }

                // The empty view quotes the search text, e.g. abc becomes "abc", and offers a link
                // back to the list.
                override fun noStoresFound(constraint: CharSequence?) {
                    Log.e("SelectCollectionPoint", "### LIST noStoresFound: $constraint")
                    // Show list empty View
                    binding.noStoreView.visibility = View.VISIBLE
                    binding.noStoresText.text = String.format(getString(R.string.no_stores_available), "\"$constraint\"")
                    binding.txtBackToStoresList.text = getString(R.string.back_to_stores_list)
                    AppUtils.setUnderLineText(binding.txtBackToStoresList, getString(R.string.back_to_stores_list))
                }

                override fun storesFound() {
                    Log.e("SelectCollectionPoint", "### LIST storesFound: ")
                    // Hide list empty View
                    binding.noStoreView.visibility = View.GONE
                }
            }, mList, requireActivity(), mCurrentLocation!!, isLocation)
        }
    }

    /**
     * Switching is decided by the list's current visibility, and isMapViewVisible is brought in
     * line with it; the icon and label always name the view the user can switch to next.
     */
    private fun toggleStoreListMap() {
        if (binding.storeListView.visibility == View.VISIBLE) {
            isMapViewVisible = true
            binding.storeListView.visibility = View.GONE
            binding.mapView.visibility = View.VISIBLE
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_plp_list)
            binding.listIcon.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            binding.listIcon.text = requireContext().getString(R.string.list)
        } else {
            isMapViewVisible = false
            binding.storeListView.visibility = View.VISIBLE
            binding.mapView.visibility = View.GONE
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map)
            binding.listIcon.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            binding.listIcon.text = requireContext().getString(R.string.map)
        }

    }

    /**
     * initLocation is started only here because its callback draws on mMap, which exists only
     * after this point.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // A tap on an empty map area closes the store card.
        mMap.setOnMapClickListener {
            if (binding.storeCardLayout.visibility == View.VISIBLE)
                binding.storeCardLayout.visibility = View.GONE
        }
        initLocation()
    }

    /**
     * Writes the 1-based index into the marker layout, measures it with no size limits, and
     * renders its background and then the view itself into a bitmap of exactly that measured size;
     * e.g. index 3 draws "3".
     */
    private fun getMarkerBitmapFromView(index: Int): Bitmap? {
        val customMarkerView: View = markerView!!
        (customMarkerView.findViewById<View>(R.id.markerText) as TextView).text = "$index"
        customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)
        customMarkerView.buildDrawingCache()
        val returnedBitmap = Bitmap.createBitmap(customMarkerView.measuredWidth, customMarkerView.measuredHeight,
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        // SRC_IN with a transparent colour gives zero alpha everywhere, so the bitmap starts fully
        // clear before the layout is drawn.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
        val drawable = customMarkerView.background
        drawable?.draw(canvas)
        customMarkerView.draw(canvas)
        return returnedBitmap
    }

    /**
     * Builds the location clients, a callback that handles only the first fix, and a high-accuracy
     * request, then hands over to the permission check.
     */
    private fun initLocation() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        mSettingsClient = LocationServices.getSettingsClient(requireActivity())
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Drops any messages still queued on locationHandler before handling the fix.
                locationHandler.removeCallbacksAndMessages(null)
                mCurrentLocation = locationResult.lastLocation
                mMap.uiSettings.isZoomControlsEnabled = true
                // The blue dot requires location permission; this callback runs only after updates
                // were requested with the permission granted.
                mMap.isMyLocationEnabled = true//FOR SHOWING BLUE DOT
                // The map is cleared before the markers are drawn, so a second fix would not leave
                // duplicate markers.
                mMap.clear()
                // Zoom level 5 centres a wide region on the user rather than a street view.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude), 5f))
                // Stop further callbacks
                stopLocationUpdates()
                // Set store marks
                initMarkers(storesResponse.data)
            }
        }
        // Initalize location requests and settings
        mLocationRequest = LocationRequest.create()
        // The 10 s interval and 5 s fastest interval apply only until the first result, since the
        // callback then stops updates.
        mLocationRequest?.interval = 10000L
        mLocationRequest?.fastestInterval = 5000L
        mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // The settings check is built from the same request, so it tests for the high accuracy
        // that will actually be requested.
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest!!)
        mLocationSettingsRequest = builder.build()
        // To post location updations
        requestLocation()
    }

    /**
     * Numbers markers from 1 in list order; after a search the numbering restarts over the
     * filtered list, so two matches become markers 1 and 2.
     */
    private fun initMarkers(data: ArrayList<Data>) {
        var index = 0
        data.forEach { d: Data ->
            val marker = Location(d.name)
            marker.latitude = d.latitude
            marker.longitude = d.longitude
            index += 1
            showMarkers(marker, d, index)
        }
    }

    /**
     * The mCurrentLocation parameter shadows the field and holds the store's position, not the
     * user's; nothing is drawn once the fragment has no activity.
     */
    private fun showMarkers(mCurrentLocation: Location, store: Data, index: Int) {
        getActivity()?.let { ctx ->
            val myLocation = LatLng(mCurrentLocation.latitude, mCurrentLocation.longitude)
            // A fresh layout is inflated for each marker, so each bitmap is rendered from its own
            // view.
            markerView = LayoutInflater.from(ctx).inflate(R.layout.layout_marker, null)
            if (markerView != null) {
                val marker = mMap.addMarker(MarkerOptions()
                        .position(myLocation)
                        .icon(getMarkerBitmapFromView(index)?.let { BitmapDescriptorFactory.fromBitmap(it) }))
                if (marker != null) {
                    // The tag carries the store, so onMarkerClick can read it back as Data.
                    marker.tag = store
                    marker.title = store.name
                }
                //To click on marker
                mMap.setOnMarkerClickListener(this)
            }
        }
    }

    // Will remove location callbacks once any of the service is called
    private fun stopLocationUpdates() {
        // Does nothing before initLocation has created the client and callback.
        if (mLocationCallback != null && mFusedLocationClient != null) {
            mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
        }
    }

    /**
     * The caller must hold location permission. The method checks location settings; on success it
     * requests updates, and when the settings need changing it shows the system resolution dialog.
     * Other failure codes produce no action.
     */
    @SuppressLint("RestrictedApi")
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun startLocationUpdates() {
        if (mLocationSettingsRequest != null) {
            mSettingsClient!!.checkLocationSettings(mLocationSettingsRequest!!)
            // The task is null when either the settings client or the settings request is missing,
            // and then no listener is attached.
            val settingsTask = if (mLocationSettingsRequest != null && mSettingsClient != null) mSettingsClient!!.checkLocationSettings(mLocationSettingsRequest!!) else null
            settingsTask?.addOnSuccessListener(requireActivity()) { locationSettingsResponse: LocationSettingsResponse? ->
                locationHandler = Handler(Looper.getMainLooper())
                mFusedLocationClient!!.requestLocationUpdates(mLocationRequest!!,
                        mLocationCallback!!, Looper.myLooper()!!
                )
            }
            settingsTask?.addOnFailureListener(requireActivity()) { e: Exception ->
                when ((e as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.i("%s", "Location settings are not satisfied. Attempting to upgrade location settings ")
                        try {
                            // Show the dialog by calling startResolutionForResult()
                            val rae = e as ResolvableApiException
                            // Continue request for location servies
                            rae.startResolutionForResult(requireActivity(), REQUEST_CHECK_SETTINGS)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.i("%s", "PendingIntent unable to execute request.")
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the location permission and requests it when missing,
     * otherwise starts location updates.
     */
    fun requestLocation() {
        // Both branches below request the same permission. Only an already granted permission
        // leads straight to startLocationUpdates.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)
            } else {
                // Android shows the location permission popup
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)

            }
        } else {
            startLocationUpdates()
        }

    }

    /**
     * Fills the store card from the tapped marker's store and records that store as the selection.
     * Returning false lets the map keep its default reaction, which centres the camera on the
     * marker and opens its title window.
     */
    override fun onMarkerClick(m: Marker): Boolean {
        hideKeyboard()
        binding.storeCardLayout.visibility = View.VISIBLE
        val store = m.tag as Data
        selectedStoreData = store
        val decimalFormat = DecimalFormat("0.00")
        // Without a known location, the distance text is left unchanged.
        if (mCurrentLocation != null) {
            (binding.storeCardLayout.findViewById<View>(R.id.distanceText) as TextView).setText(getDistance(mCurrentLocation!!, store.latitude, store.longitude, store.name))
        }
        (binding.storeCardLayout.findViewById<View>(R.id.storeAddress) as TextView).setText(store.address1 + Constants.SPACE + store.city + Constants.SPACE + store.postalCode)
        // The collection date line shows only when the store has a non-empty date.
        if (!TextUtils.isEmpty(store.cCollectOnDate)) {
            (binding.storeCardLayout.findViewById<View>(R.id.collectionDate) as TextView).setText("Collect in-store in " + Constants.getFormattedCollectionDate(requireActivity(), store.cCollectOnDate!!))
            (binding.storeCardLayout.findViewById<View>(R.id.collectionDate) as TextView).visibility = View.VISIBLE
        } else {
            (binding.storeCardLayout.findViewById<View>(R.id.collectionDate) as TextView).visibility = View.GONE
        }
        (binding.storeCardLayout.findViewById<View>(R.id.storeName) as TextView).setText("" + store.name)
        (binding.storeCardLayout.findViewById<View>(R.id.timingsText) as TextView).setText(getTimingsText(store.storeHours, binding.storeCardLayout.findViewById(R.id.layoutTimeHeader)))
        (binding.storeCardLayout.findViewById<View>(R.id.layoutTimeHeader) as RelativeLayout).setOnClickListener {
            // The arrow shows the state after the toggle: an expanded list collapses, so the arrow
            // turns down.
            if ((binding.storeCardLayout.findViewById<View>(R.id.expandableTimes) as ExpandableLayout).isExpanded) {
                (binding.storeCardLayout.findViewById<View>(R.id.dropDown) as ImageView).setImageResource(R.drawable.ic_down_arrow_small)
            } else {
                (binding.storeCardLayout.findViewById<View>(R.id.dropDown) as ImageView).setImageResource(R.drawable.ic_up_arrow_small)
            }
            (binding.storeCardLayout.findViewById<View>(R.id.expandableTimes) as ExpandableLayout).toggle()
        }
        // Consuming every touch keeps taps on the card from falling through to the map, whose
        // click listener would hide the card.
        binding.storeCardLayout.setOnTouchListener { v: View?, event: MotionEvent? -> true }
        return false
    }

    /**
     * Converts metres to km, formats with two decimals using US symbols, and replaces nonstandard
     * digits. toFloat then drops trailing zeros: 1234 m gives "1.23", and 1500 m gives "1.50" and
     * then 1.5, before the km suffix is added.
     */
    private fun getDistance(mCurrentLocation: Location, lat: Double, lng: Double, title: String?): String {
        var sDistance = ""
        val marker = Location(title)
        marker.latitude = lat
        marker.longitude = lng
        val decimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        val distance = mCurrentLocation.distanceTo(marker) / 1000
        // toFloat needs ASCII digits and a dot, which is why the US symbols and the digit
        // replacement come before it.
        val formattedDistance = AppUtils.replaceNonstandardDigits(decimalFormat.format(distance))

        sDistance = "" + formattedDistance!!.toFloat()
        return sDistance+getString(R.string.km)
    }

    /**
     * Times are HHMM integers split by /100 and %100, with no zero padding for the minutes: 930
     * gives 9, COLON, 30, and 1700 gives 17, COLON, 0. Monday to Saturday go into the returned
     * text, one line each. The Sunday line is written into the header's storeTimeText view
     * instead.
     */
    private fun getTimingsText(storeHours: String?, layoutTimeHeader: View): String {
        var storeTimeText = ""
        (layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText)).text = ""
        // Gson returns null for null input, and then an empty string is returned.
        val storeOpeningHours = Gson().fromJson(storeHours, StoreOpeningHours::class.java)
        if (storeOpeningHours != null) {
            if (storeOpeningHours.mon != null)
                storeTimeText += getString(R.string.slot_mon_list) + " " + AppUtils.getHourFormat(requireActivity(), (storeOpeningHours.mon!!.start / 100).toString() + Constants.COLON + storeOpeningHours.mon!!.start % 100, (storeOpeningHours.mon!!.end / 100).toString() + Constants.COLON + storeOpeningHours.mon!!.end % 100) + "\n"
            if (storeOpeningHours.tue != null)
                storeTimeText += getString(R.string.slot_tue_list) + " " + AppUtils.getHourFormat(requireActivity(), (storeOpeningHours.tue!!.start / 100).toString() + Constants.COLON + storeOpeningHours.tue!!.start % 100, (storeOpeningHours.tue!!.end / 100).toString() + Constants.COLON + storeOpeningHours.tue!!.end % 100) + "\n"
            if (storeOpeningHours.wed != null)
                storeTimeText += getString(R.string.slot_wed_list) + " " + AppUtils.getHourFormat(requireActivity(), (storeOpeningHours.wed!!.start / 100).toString() + Constants.COLON + storeOpeningHours.wed!!.start % 100, (storeOpeningHours.wed!!.end / 100).toString() + Constants.COLON + storeOpeningHours.wed!!.end % 100) + "\n"
            if (storeOpeningHours.thu != null)
                storeTimeText += getString(R.string.slot_thu_list) + " " + AppUtils.getHourFormat(requireActivity(), (storeOpeningHours.thu!!.start / 100).toString() + Constants.COLON + storeOpeningHours.thu!!.start % 100, (storeOpeningHours.thu!!.end / 100).toString() + Constants.COLON + storeOpeningHours.thu!!.end % 100) + "\n"
            if (storeOpeningHours.fri != null)
                storeTimeText += getString(R.string.slot_fri_list) + " " + AppUtils.getHourFormat(requireActivity(), (storeOpeningHours.fri!!.start / 100).toString() + Constants.COLON + storeOpeningHours.fri!!.start % 100, (storeOpeningHours.fri!!.end / 100).toString() + Constants.COLON + storeOpeningHours.fri!!.end % 100) + "\n"
            if (storeOpeningHours.sat != null)
                storeTimeText += getString(R.string.slot_sat_list) + " " + AppUtils.getHourFormat(requireActivity(), (storeOpeningHours.sat!!.start / 100).toString() + Constants.COLON + storeOpeningHours.sat!!.start % 100, (storeOpeningHours.sat!!.end / 100).toString() + Constants.COLON + storeOpeningHours.sat!!.end % 100) + "\n"
            if (storeOpeningHours.sun != null)
                (layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText)).text = getString(R.string.slot_sun_list) + " " + AppUtils.getHourFormat(requireActivity(), (storeOpeningHours.sun!!.start / 100).toString() + Constants.COLON + storeOpeningHours.sun!!.start % 100, (storeOpeningHours.sun!!.end / 100).toString() + Constants.COLON + storeOpeningHours.sun!!.end % 100) + "\n"
        }
        // Only the final newline is removed, so the lines stay separated.
        return if (storeTimeText.endsWith("\n")) storeTimeText.removeSuffix("\n") else storeTimeText
    }

    /**
     * Matches case-insensitive substrings in name, city or address1; an empty search returns the
     * full response list instance. Results replace storesFilterList and redraw the markers.
     */
    override fun getFilter(): Filter {
        return storeFilter ?: object : Filter() {
            /**
             * Filter runs this method on a worker thread and publishResults on the main thread.
             * storesFilterList is written only in publishResults.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val s = constraint.toString()
                val filtered: ArrayList<Data>
                if (s.isEmpty()) {
                    // An empty constraint skips matching and returns every store.
                    filtered = storesResponse.data
                } else {
                    val filterList: ArrayList<Data> = ArrayList()
                    storesResponse.data.forEach { item: Data ->
                        if (item.name?.contains(s, true) == true
                                || item.city?.contains(s, true) == true
                                || item.address1?.contains(s, true) == true
                        ) {
                            filterList.add(item)
                        }
                    }
                    filtered = filterList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results?.values != null) {
                    // The map is cleared in every branch, so only the current matches keep
                    // markers.
                    storesFilterList = results.values as ArrayList<Data>
                    if (storesFilterList.size > 0) {
                        mMap.clear()
                        initMarkers(storesFilterList)
                        storesFound()
                    } else {
                        mMap.clear()
                        noStoresFound(constraint)
                    }
                } else {
                    mMap.clear()
                    // A null result counts as no matches and leaves an empty list.
                    storesFilterList = ArrayList<Data>()
                    noStoresFound(constraint)
                }
            }
        }.also { storeFilter = it }
    }

    /**
     * Shares noStoreView with the list's empty state, but the link text leads back to the map
     * view.
     */
    private fun noStoresFound(constraint: CharSequence?) {
        Log.e("SelectCollectionPoint", "### MAP noStoresFound: $constraint")
        // Show list empty View
        binding.noStoreView.visibility = View.VISIBLE
        binding.noStoresText.text = String.format(getString(R.string.no_stores_available), "\"$constraint\"")
        binding.txtBackToStoresList.text = getString(R.string.back_to_map_view)
        AppUtils.setUnderLineText(binding.txtBackToStoresList, getString(R.string.back_to_map_view))
    }

    /**
     * Hides the shared empty view once the map search has matches again.
     */
    private fun storesFound() {
        Log.e("SelectCollectionPoint", "### MAP storesFound: ")
        // Hide list empty View
        binding.noStoreView.visibility = View.GONE
    }
}
