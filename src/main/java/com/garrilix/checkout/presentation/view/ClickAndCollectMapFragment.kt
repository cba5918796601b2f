/*
 * Shows the click-and-collect stores passed in the arguments as numbered markers on a Google Map
 * and narrows them with a search field. When a marker is tapped, it fills a store card with
 * distance, address, collection date and opening hours, then navigates to the selected-store
 * screen. Control runs onViewCreated, getMapAsync, onMapReady, initLocation, requestLocation and
 * startLocationUpdates, then reaches the location callback, which centres the camera on the first
 * position, stops updates and draws all markers. mMap, mCurrentLocation and storesFilterList are
 * shared by the location callback, the marker listener and the Filter. When permission has to be
 * requested, the answer goes to the activity, and onLocationPermissionDenied is the public way to
 * draw markers without a position.
 */
package com.garrilix.checkout.presentation.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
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
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.AppUtils.Companion.getHourFormat
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.getFormattedCollectionDate
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ClickCollectStoreDetails
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.StoreOpeningHours
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import net.cachapa.expandablelayout.ExpandableLayout

import org.koin.android.ext.android.inject

/**
 * Implements OnMapReadyCallback, OnMarkerClickListener and Filterable itself, so getMapAsync,
 * every marker and the search field's filter all call back into this one instance and work on the
 * same fields.
 */
class ClickAndCollectMapFragment : BaseFragment(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, Filterable {
    private var mLocationRequest: LocationRequest? = null
    /**
     * Null until the first location result arrives. While it is null, onMarkerClick leaves the
     * distance text untouched, and no later result replaces it because updates stop after the
     * first.
     */
    private var mCurrentLocation: Location? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    private var mSettingsClient: SettingsClient? = null
    private var mLocationCallback: LocationCallback? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Assigned in onMapReady. The location callback and the marker code use it directly, while
     * publishResults checks isInitialized first.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Request code for startResolutionForResult when location settings need changing; the outcome
     * is reported to the activity, not to this fragment.
     */
    private val REQUEST_CHECK_SETTINGS = 12
    /**
     * Assigned only in the settings-success listener, just before requestLocationUpdates, so the
     * callback that clears its messages never runs while it is uninitialized.
     */
    private lateinit var locationHandler: Handler
    /**
     * Replaced by a freshly inflated marker layout for each store in showMarkers and read by
     * getMarkerBitmapFromView, so it holds the most recent marker's view.
     */
    var markerView: View? = null
    private lateinit var storesResponse: ClickCollectStoreDetails
    /**
     * Starts as the same list instance as storesResponse.data and is replaced by each filter
     * result in publishResults.
     */
    private lateinit var storesFilterList: ArrayList<Data>
    private val checkoutNavigation: CheckoutNavigation by inject()
    /**
     * Request code for the fine-location prompt; ActivityCompat delivers the answer to the
     * activity's onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 13
    /**
     * Read from the arguments and forwarded unchanged to the navigation call when a store is
     * selected.
     */
    var isFromReview = false
    private val spDataManager: SPDataManager by inject()
    /**
     * Stays empty when the arguments carry no guest email; forwarded with the selected store.
     */
    private var guestEmail = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_click_collect_map, container, false)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("newtag", "onViewCreated: ClickAndCollectMapFragment ")
        // getBoolean yields false when the key is absent.
        isFromReview = requireArguments().getBoolean("isFromReview")

        arguments?.getString(Constants.KEY_GUEST_EMAIL)?.let {
            guestEmail = it
        }

        requireView().findViewById<ImageView>(R.id.listIcon).setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Every keystroke hides the store card, because the store it shows may no longer match,
        // and reruns the filter.
        requireView().findViewById<EditText>(R.id.searchStoreField).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<LinearLayout>(R.id.storeCardLayout).visibility = View.GONE
                // filter resolves to getFilter(), so each keystroke builds a new Filter; matching
                // runs in the background and the result arrives in publishResults on the UI
                // thread.
                filter.filter(s)
                if (!TextUtils.isEmpty(s)) {
                    requireView().findViewById<ImageView>(R.id.clear).visibility = View.VISIBLE
                } else
                    requireView().findViewById<ImageView>(R.id.clear).visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        requireView().findViewById<ImageView>(R.id.clear).setOnClickListener {
            // Setting empty text fires onTextChanged, which restores the full store list through
            // an empty filter and hides this clear icon.
            requireView().findViewById<EditText>(R.id.searchStoreField).setText("")

        }
        // The arguments must carry a ClickCollectStoreDetails under "stores"; without it this cast
        // throws before the map is requested.
        storesResponse =
            requireArguments().getSerializable("stores") as ClickCollectStoreDetails
        storesFilterList = storesResponse.data
        // The map fragment is looked up two levels down: the activity's first fragment, then its
        // first child, whose child manager holds R.id.map. An empty fragment list or a missing map
        // fragment throws here.
        val navHostFragment = requireActivity().supportFragmentManager.fragments[0] as Fragment
        val childFragment =
            (navHostFragment.childFragmentManager.fragments[0] as Fragment).childFragmentManager
        val mapFragment = childFragment.findFragmentById(R.id.map) as SupportMapFragment
        // Setup continues asynchronously in onMapReady.
        mapFragment.getMapAsync(this)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Tapping empty map hides the store card that onMarkerClick opened.
        googleMap.setOnMapClickListener { p0 ->
            if (requireView().findViewById<LinearLayout>(R.id.storeCardLayout).visibility == View.VISIBLE)
                requireView().findViewById<LinearLayout>(R.id.storeCardLayout).visibility =
                    View.GONE
        }
        // Location work starts only once the map exists, because the location callback draws on
        // mMap.
        initLocation()
    }

    /**
     * Renders the shared markerView, with number as its label, into a bitmap for a marker icon.
     * The view is never attached to a window, so it is measured with UNSPECIFIED specs and laid
     * out at that size by hand; otherwise its size stays zero and createBitmap would throw.
     * showMarkers must inflate markerView before this runs, or the !! throws.
     */
    private fun getMarkerBitmapFromView(
        number: Int
    ): Bitmap? {
        val customMarkerView: View = markerView!!
        val markerText = customMarkerView.findViewById<TextView>(R.id.markerText)
        markerText.text = "" + number

        customMarkerView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        customMarkerView.layout(
            0, 0,
            customMarkerView.measuredWidth, customMarkerView.measuredHeight
        )
        customMarkerView.buildDrawingCache()
        val returnedBitmap = Bitmap.createBitmap(
            customMarkerView.measuredWidth,
            customMarkerView.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        // Keeps the new ARGB_8888 bitmap transparent wherever the layout paints nothing.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
        val drawable = customMarkerView.background
        // The background drawable is painted first, then the view itself, onto the same canvas.
        drawable?.draw(canvas)
        customMarkerView.draw(canvas)
        return returnedBitmap
    }


    /**
     * Builds the location clients, a callback that uses only the first result, and a high-accuracy
     * request, then hands over to requestLocation. mMap must already be set.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun initLocation() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        mSettingsClient = LocationServices.getSettingsClient(requireActivity())
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Drops anything posted to locationHandler, then takes the newest position from
                // the result.
                locationHandler.removeCallbacksAndMessages(null)
                mCurrentLocation = locationResult.lastLocation
                mMap.uiSettings.isZoomControlsEnabled = true
                // Enabling the my-location layer needs the location permission, which
                // requestLocation checked before updates were requested.
                mMap.isMyLocationEnabled = true
                // Clears anything already drawn, such as markers from an earlier search, before
                // all stores are redrawn below.
                mMap.clear()
                // Centres on the device at zoom level 5.
                mMap.animateCamera(
                    CameraUpdateFactory
                        .newLatLngZoom(
                            LatLng(
                                mCurrentLocation!!.latitude,
                                mCurrentLocation!!.longitude
                            ), 5f
                        )
                )
                // Updates stop after this first result, so mCurrentLocation keeps this position
                // for every later distance.
                stopLocationUpdates()
                // Draws every store from storesResponse.data, not storesFilterList, so search text
                // typed before the first result is not reflected until the text changes again.
                initMarkers(storesResponse.data)


            }
        }

        // Intervals are in milliseconds: a result every 10 s, never more often than every 5 s. The
        // callback stops after the first result anyway.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = 10000
        mLocationRequest!!.fastestInterval = 5000
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Wraps the request so startLocationUpdates can ask whether the device's current location
        // settings can serve it.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest!!)
        mLocationSettingsRequest = builder.build()
        requestLocation()
    }

    /**
     * Labels markers in list order. count is incremented before each showMarkers call, so three
     * stores get 1, 2 and 3, and a filtered list is renumbered from 1.
     */
    private fun initMarkers(stores: ArrayList<Data>) {
        var count = 0

        stores.forEach {
            // The Location is only a latitude and longitude carrier; the store name fills its
            // provider field.
            var location = Location(it.name)

            location.latitude = it.latitude
            location.longitude = it.longitude
            count++
            showMarkers(location, it, count)
        }

    }

    /**
     * Here the mCurrentLocation parameter is the store's position, not the device position it
     * shadows. Each call inflates a fresh marker layout into markerView and converts it to its own
     * icon bitmap.
     */
    private fun showMarkers(mCurrentLocation: Location, store: Data, count: Int) {

        val latLng = LatLng(
            mCurrentLocation.latitude,
            mCurrentLocation.longitude
        )
        markerView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_marker, null)
        markerView?.let {
            val bitMp = getMarkerBitmapFromView(count)
            // create marker for this store
            val marker = mMap.addMarker(
                MarkerOptions()
                    .position(
                        latLng
                    )
                    .icon(
                        bitMp?.let { it1 ->
                            BitmapDescriptorFactory.fromBitmap(
                                it1
                            )
                        }
                    )
            )
            // The tag carries the store's Data so onMarkerClick can read it back with a cast.
            marker?.tag = store
            marker?.title = store.name
            // Registered again for each marker; the listener is always this fragment, so repeating
            // it changes nothing.
            mMap.setOnMarkerClickListener(this@ClickAndCollectMapFragment)
        }


    }

    override fun onDestroyView() {
        // Leaving before the first fix would keep the callback running; a new view requests again.
        stopLocationUpdates()
        super.onDestroyView()
    }

    /**
     * Does nothing until initLocation has created both the client and the callback.
     */
    private fun stopLocationUpdates() {
        if (mLocationCallback != null && mFusedLocationClient != null) {
            mFusedLocationClient?.removeLocationUpdates(mLocationCallback!!)
        }
    }


    /**
     * requestLocation checks the permission before calling this. It asks the settings client
     * whether the device can serve mLocationRequest. On success it registers the callback; on
     * RESOLUTION_REQUIRED it shows the system dialog; any other failure status ends here with no
     * position and no markers.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {

        if (mLocationSettingsRequest != null) {
            mSettingsClient!!
                .checkLocationSettings(mLocationSettingsRequest!!)


            val task =
                mLocationSettingsRequest?.let { mSettingsClient?.checkLocationSettings(it) }


            // Listeners tied to the activity run on the main thread and are removed when the
            // activity stops, so Looper.myLooper() below is the main looper.
            task?.addOnSuccessListener(
                requireActivity()
            ) { p0 ->
                locationHandler = Handler()
                // locationHandler is assigned just above, so the callback can clear it when the
                // first result arrives.
                mFusedLocationClient!!.requestLocationUpdates(
                    mLocationRequest!!,
                    mLocationCallback!!, Looper.myLooper()!!
                )
            }

            // The failure is cast to ApiException to read its status code.
            task?.addOnFailureListener(
                requireActivity()
            ) { e ->
                if ((e as ApiException).statusCode
                    == LocationSettingsStatusCodes.RESOLUTION_REQUIRED
                ) {
                    Log.i(
                        "%s",
                        "Location settings are not satisfied. Attempting to upgrade " +
                                "location settings "
                    )
                    try {
                        val rae = e as ResolvableApiException
                        // The dialog's outcome is reported to the activity with
                        // REQUEST_CHECK_SETTINGS as the request code.
                        rae.startResolutionForResult(
                            requireActivity(),
                            REQUEST_CHECK_SETTINGS
                        )
                    } catch (sie: IntentSender.SendIntentException) {
                        Log.i(
                            "%s",
                            "PendingIntent unable to execute request."
                        )
                    }
                }
            }
        }
    }


    /**
     * Starts updates when fine location is already granted, otherwise shows the prompt; both
     * rationale branches send the same request. After the prompt this fragment draws nothing until
     * startLocationUpdates, requestLocation or onLocationPermissionDenied is called again, or the
     * search text changes.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestLocation() {
        // Runtime permissions exist from API 23; below that the install-time grant lets updates
        // start directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is not granted
                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
                    )
                } else {
                    // No explanation needed; request the permission
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
                    )

                    // MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION is an
                    // app-defined int constant. The callback method gets the
                    // result of the request.
                }
            } else {
                startLocationUpdates()
                // Permission has already been granted
            }
        } else {
            startLocationUpdates()
        }
    }

    /**
     * Fills the store card from the tapped marker's Data and rebinds the card's listeners so they
     * capture this store.
     */
    override fun onMarkerClick(p0: Marker): Boolean {
        requireView().findViewById<LinearLayout>(R.id.storeCardLayout).visibility = View.VISIBLE
        // showMarkers gives every marker a Data tag, so the cast holds for markers this fragment
        // adds.
        val store = p0?.tag as Data
        val formatter = DecimalFormat("0.00")

        // Without a device position, the distance line keeps whatever text it already had.
        mCurrentLocation?.let {
            requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
                .findViewById<TextView>(R.id.distanceText).text =
                getDistance(it, store.latitude, store.longitude, store.name)
        }
        requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
            .findViewById<TextView>(R.id.storeAddress).text =
            store.address1 + Constants.SPACE + store.city + Constants.SPACE + store.postalCode
        // The collection date line is filled and shown only for a non-empty cCollectOnDate;
        // otherwise it is hidden and keeps its old text.
        if (!TextUtils.isEmpty(store.cCollectOnDate))
            requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
                .findViewById<TextView>(R.id.collectionDate).text =
                "Collect" + " " + "in-store in " + getFormattedCollectionDate(
                    requireActivity(),
                    store.cCollectOnDate!!
                )
        if (!TextUtils.isEmpty(store.cCollectOnDate))
            requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
                .findViewById<TextView>(R.id.collectionDate).visibility = View.VISIBLE
        else
            requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
                .findViewById<TextView>(R.id.collectionDate).visibility = View.GONE

        requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
            .findViewById<TextView>(R.id.storeName).text = "" + store.name
        // getTimingsText also writes the Sunday line into the header's storeTimeText.
        requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
            .findViewById<TextView>(R.id.timingsText).text = getTimingsText(
            store.storeHours, requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
                .findViewById(R.id.layoutTimeHeader)
        )

        // The arrow is chosen from the state before toggle: an expanded list gets the down arrow
        // because it is about to collapse.
        requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
            .findViewById<RelativeLayout>(R.id.layoutTimeHeader).setOnClickListener {
                if (requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
                        .findViewById<ExpandableLayout>(R.id.expandableTimes).isExpanded
                )
                    requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
                        .findViewById<ImageView>(R.id.dropDown).setImageResource(R.drawable.ic_down_arrow_small)
                else
                    requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
                        .findViewById<ImageView>(R.id.dropDown).setImageResource(R.drawable.ic_up_arrow_small)

                requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
                    .findViewById<ExpandableLayout>(R.id.expandableTimes)
                    .toggle()

            }
        // Set again on every marker tap; the listener is the same each time.
        requireView().findViewById<LinearLayout>(R.id.storeCardLayout).setOnTouchListener { v, event ->
            // Consumes touches on the card so they don't pass through to the map.
            return@setOnTouchListener true
        }


        // Sends the distance exactly as the card displays it, including earlier text when there is
        // no device position.
        requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
            .findViewById<TextView>(R.id.selectStoreBtn).setOnClickListener {
                checkoutNavigation.navigateFromMapToSelectedClickAndCollectScreen(
                    store,
                    requireView().findViewById<LinearLayout>(R.id.storeCardLayout)
                        .findViewById<TextView>(R.id.distanceText).text.toString(),
                    isFromReview,guestEmail
                )
            }


        // Returning false lets the map run its default marker behaviour: it moves the camera to
        // the marker and opens an info window with the title set in showMarkers.
        return false
    }

    /**
     * Returns the straight-line distance in kilometres. distanceTo gives metres, which are divided
     * by 1000 and formatted with two decimals using US symbols so the separator is a dot. The
     * result is then parsed to Float, whose toString drops trailing zeros: 12345.6 m gives "12.35"
     * and 2000 m gives "2.0", each followed by AppUtils.SPACE and the R.string.km text.
     */
    private fun getDistance(
        mCurrentLocation: Location,
        latitude: Double,
        longitude: Double,
        name: String?
    ): String {
        var location = Location(name)
        location.latitude = latitude
        location.longitude = longitude
        val formatter = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        return "" + AppUtils.replaceNonstandardDigits(formatter.format((mCurrentLocation.distanceTo(location) / 1000)))!!.toFloat() + AppUtils.SPACE + activity?.getString(
            R.string.km
        )
    }

    /**
     * Parses storeHours as JSON; a null opening-hours object yields an empty string. Each day's
     * time is split into hours and minutes, for example 1030 becomes "10:30" and 930 "9:30".
     * Sunday's line goes into the header's storeTimeText and is not part of the returned text.
     */
    private fun getTimingsText(storeHours: String?, layoutTimeHeader: View): String {
        var openingHours: StoreOpeningHours? = null
        // Gson returns null for null or empty input, which leads to the empty result; malformed
        // JSON makes Gson throw instead.
        openingHours = Gson().fromJson(storeHours, StoreOpeningHours::class.java)
        var timeText = ""
        // Cleared first so a previous store's Sunday hours don't remain when this store has none.
        layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText).text = ""

        if (openingHours != null) {
            // Monday to Saturday are appended in order, one line each, and missing days are
            // skipped. Minutes are not zero-padded, so 900 becomes 9 and 0 joined by
            // Constants.COLON before getHourFormat formats the pair.
            if (openingHours.mon != null)
                timeText = getString(R.string.slot_mon_list) + " " + getHourFormat(
                    requireActivity(),
                    (openingHours.mon!!.start / 100).toString() + Constants.COLON + openingHours.mon!!.start % 100,
                    (openingHours.mon!!.end / 100).toString() + Constants.COLON + openingHours.mon!!.end % 100
                ) + "\n"
            if (openingHours.tue != null)
                timeText = timeText + getString(R.string.slot_tue_list) + " " + getHourFormat(
                    requireActivity(),
                    (openingHours.tue!!.start / 100).toString() + Constants.COLON + openingHours.tue!!.start % 100,
                    (openingHours.tue!!.end / 100).toString() + Constants.COLON + openingHours.tue!!.end % 100
                ) + "\n"
            if (openingHours.wed != null)
                timeText = timeText + getString(R.string.slot_wed_list) + " " + getHourFormat(
                    requireActivity(),
                    (openingHours.wed!!.start / 100).toString() + Constants.COLON + openingHours.wed!!.start % 100,
                    (openingHours.wed!!.end / 100).toString() + Constants.COLON + openingHours.wed!!.end % 100
                ) + "\n"
            if (openingHours.thu != null)
                timeText = timeText + getString(R.string.slot_thu_list) + " " + getHourFormat(
                    requireActivity(),
                    (openingHours.thu!!.start / 100).toString() + Constants.COLON + openingHours.thu!!.start % 100,
                    (openingHours.thu!!.end / 100).toString() + Constants.COLON + openingHours.thu!!.end % 100
                ) + "\n"
            if (openingHours.fri != null)
                timeText = timeText + getString(R.string.slot_fri_list) + " " + getHourFormat(
                    requireActivity(),
                    (openingHours.fri!!.start / 100).toString() + Constants.COLON + openingHours.fri!!.start % 100,
                    (openingHours.fri!!.end / 100).toString() + Constants.COLON + openingHours.fri!!.end % 100
                ) + "\n"
            if (openingHours.sat != null)
                timeText = timeText + getString(R.string.slot_sat_list) + " " + getHourFormat(
                    requireActivity(),
                    (openingHours.sat!!.start / 100).toString() + Constants.COLON + openingHours.sat!!.start % 100,
                    (openingHours.sat!!.end / 100).toString() + Constants.COLON + openingHours.sat!!.end % 100
                ) + "\n"
            if (openingHours.sun != null)
                layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText).text =
                    getString(R.string.slot_sun_list) + " " + getHourFormat(
                        requireActivity(),
                        (openingHours.sun!!.start / 100).toString() + Constants.COLON + openingHours.sun!!.start % 100,
                        (openingHours.sun!!.end / 100).toString() + Constants.COLON + openingHours.sun!!.end % 100
                    ) + "\n"
        }
        // Only the weekday text loses its final newline; the Sunday header text keeps its own.
        if (timeText.endsWith("\n"))
            timeText = timeText.removeSuffix("\n")
        return timeText

    }

    private fun getOpeningHours(openingFrom: Int, openingUntil: Int): String {
        val openFrom = "" + openingFrom
        val openUntil = "" + openingUntil
        var openFormat = "AM"
        var openUntilFormat = if (openingFrom > 1199) "PM" else "AM"
        if (openingUntil > 1199)
            openFormat = "PM"

        return if (openFrom.take(2) == "0") {
            "Store is closed"
        } else {
            openFrom.take(2) + Constants.COLON + openFrom.takeLast(2) + Constants.SPACE + openUntilFormat + Constants.SPACE + "to" + Constants.SPACE + openUntil.take(
                2
            ) + Constants.COLON + openUntil.takeLast(2) + Constants.SPACE + openFormat
        }

    }

    override fun getFilter(): Filter {
        // Both steps read storesResponse.data, the unfiltered list, so every search starts from
        // all stores rather than narrowing the previous result.
        return object : Filter() {
            /**
             * Runs off the UI thread; storesFilterList is replaced only in publishResults. An
             * empty constraint restores the full list. Otherwise a store matches on a
             * case-insensitive substring of name, city or address1.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val resultList: ArrayList<Data>
                if (charString.isEmpty()) {
                    // Returns the original list instance itself, not a copy, so storesFilterList
                    // becomes the same object as storesResponse.data again.
                    resultList = storesResponse.data
                } else {
                    val filteredList = ArrayList<Data>()
                    for (store in storesResponse.data) {

                        // A store with a null field simply doesn't match on that field.
                        if (store.name?.contains(charString, true) == true
                            || store.city?.contains(charString, true) == true
                            || store.address1?.contains(charString, true) == true
                        ) {
                            filteredList.add(store)
                        }
                    }
                    resultList = filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = resultList

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Typing before onMapReady has no map to draw on yet, so nothing is drawn.
                if (!::mMap.isInitialized) return
                // A non-empty result redraws only the matching stores, renumbered from 1. An empty
                // or missing result leaves the map with no markers, and the camera does not move
                // in either case.
                if (results != null && results.values != null) {

                    storesFilterList = results?.values as ArrayList<Data>
                    if (storesFilterList.size > 0) {
                        mMap.clear()
                        initMarkers(storesFilterList)
                    } else {
                        mMap.clear()
                    }
                } else {
                    mMap.clear()
                    storesFilterList = ArrayList()
                }
            }
        }
    }

    private fun noStoresFound(constraint: CharSequence?) {
    }

    private fun storesFound() {
    }

    /**
     * Draws all stores without a device position. The camera stays where it is, and onMarkerClick
     * skips the distance because mCurrentLocation remains null.
     */
    fun onLocationPermissionDenied() {
        initMarkers(storesResponse.data)
    }
}
