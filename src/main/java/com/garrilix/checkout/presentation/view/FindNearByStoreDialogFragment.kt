/*
 * Shows a full-screen dialog that fetches nearby stores page by page through the checkout view
 * model and presents them either as a scrollable list or as numbered markers on a Google map.
 * onViewCreated requests the first page, builds the list adapter, requests the map and then
 * subscribes to the view model's store-details event. Each page that arrives is turned into
 * markers and handed to the adapter. The search field filters the adapter in list mode and, in map
 * mode, this fragment's own Filter, which redraws markers from the latest page. A list tap or a
 * marker tap records the store in selectedStoreData, and a marker tap also fills the store card
 * with distance, address, collection date and opening hours.
 */
package com.garrilix.checkout.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.DialogFindNearByStoreBinding
import com.garrilix.checkout.presentation.adapters.FindNearByStoreAdapter
import com.garrilix.checkout.presentation.view.interfaces.SecureCheckOutStoreClickListener
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.StoreOpeningHours
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import net.cachapa.expandablelayout.ExpandableLayout

import org.koin.android.ext.android.inject

/**
 * The fragment takes its view model, location and config through constructor arguments rather than
 * a Bundle, which is what this lint suppression covers.
 */
@SuppressLint("ValidFragment")
class FindNearByStoreDialogFragment : DialogFragment, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, Filterable {
    /**
     * Inflated in onCreateView; every other method reaches its views through it, so none of them
     * may run before onCreateView.
     */
    lateinit var binding: DialogFindNearByStoreBinding

    /**
     * Set only in onMapReady. showMarkers skips drawing while it is null, but publishResults in
     * the filter dereferences it with !!, so map filtering expects the map to be ready.
     */
    private var mMap: GoogleMap? = null

    /**
     * Origin sent with each store request and used for the distance on the store card; the card
     * shows a distance only when this is non-null.
     */
    var mCurrentLocation: Location? = null

    /**
     * Chooses the active view: true shows the map, while false or null shows the list. setData and
     * the search watcher read it, and toggleStoreListMap flips it.
     */
    var isMapViewVisible: Boolean? = false

    /**
     * Total reported by the latest response. The scroll listener stops asking for pages once the
     * last visible row reaches index totalStoreCount - 1.
     */
    private var totalStoreCount: Int = 0
    /**
     * Holds the paging counters and the LiveData this dialog observes, and performs the store
     * requests.
     */
    var checkoutViewModel: CheckoutViewModel

    val storeConfig: SiteSpecificStorefrontConfigResponse?

    val isLocation: Boolean
    /**
     * Created in setupStoreList during setupMap, which onViewCreated calls before initObserver, so
     * the adapter is set before the observer is registered.
     */
    private lateinit var adapter: FindNearByStoreAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Reinflated for each marker in showMarkers and read by getMarkerBitmapFromView to render that
     * marker's numbered icon.
     */
    var markerView: View? = null
    /**
     * Current map-mode result: setData points it at the latest page, and each filter run narrows
     * it.
     */
    var storesFilterList = arrayListOf<Data>()
    /**
     * Latest page received, which every map query starts from; stores from earlier pages are not
     * part of it, so map search covers only the last batch.
     */
    private var mapStoresBatch = arrayListOf<Data>()

    /**
     * Keeps the scroll listener from asking for another page while one is in flight. It is set
     * true before a scroll-triggered loadNextPage and cleared when a response arrives.
     */
    private var isPageloading = false

    /**
     * Parsed again from the stored JSON in setData for every page.
     */
    private var globalConfig: ConfigEntity? = null

    /**
     * Starts as the caller's selection and is replaced by a list-row tap or a marker tap.
     */
    var selectedStoreData: Data? = null

    /**
     * Injected lazily by Koin; supplies the country, the locale string and the stored global
     * config JSON.
     */
    private val spDataManager: SPDataManager by inject()

    /**
     * Copies the arguments into fields; checkoutViewModel, isLocation and storeConfig have no
     * initialiser, so they must be assigned here.
     */
    constructor(
        isMapViewVisible: Boolean? = false,
        checkoutViewModel: CheckoutViewModel,
        isFromReview: Boolean,
        isLocation: Boolean,
        mCurrentLocation: Location?,
        selectedStoreData: Data?,
        storeConfig: SiteSpecificStorefrontConfigResponse?
    ) : super() {
        this.isMapViewVisible = isMapViewVisible
        this.checkoutViewModel = checkoutViewModel
        this.isLocation = isLocation
        this.mCurrentLocation = mCurrentLocation
        this.selectedStoreData = selectedStoreData
        this.storeConfig = storeConfig
    }

    /**
     * Builds a plain Dialog with the theme set in onCreate. Whenever a cancel listener is
     * installed on it, the fragment's onCancel is also called with that dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
                super.setOnCancelListener(listener)
                this@FindNearByStoreDialogFragment.onCancel(this)
            }
        }
    }

    /**
     * setStyle has to run before onCreateDialog so that the theme read there is the full-screen
     * transparent one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenTransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container; the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_find_near_by_store,
            container, false
        )
        return binding.root
    }

    /**
     * Order matters: setupMap issues the first request and builds the adapter, and only then does
     * initObserver subscribe, so the first page lands in an adapter that already exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.label.text = getString(R.string.find_near_by_store)
        setupMap()
        initObserver()
        setupTextChangedListener()
        setClickEvents()
    }


    /**
     * Each event carries one page of stores. The handler hides the shimmer, shows the store
     * layout, unlocks paging and records the total. A non-empty page adds its markers and goes to
     * the adapter. An empty page shows a toast and triggers a back press, whether or not earlier
     * pages were already shown.
     */
    private fun initObserver() {
        checkoutViewModel.clickAndCollectStoreDetailsLiveData.observe(viewLifecycleOwner,
            EventObserver {
                binding.shimmerFrameLayoutBundling.stopShimmer()
                binding.shimmerFrameLayoutBundling.visibility = View.GONE
                binding.llStore.visibility = View.VISIBLE
                isPageloading = false
                totalStoreCount = it.total

                binding.progressBar.visibility = View.GONE

                if (it.data.size > 0) {
                    initMarkers(it.data)
                    setData(it.data)
                } else {
                    Toast.makeText(
                        requireContext(), getString(R.string.no_stores_found), Toast.LENGTH_LONG
                    ).show()
                    requireActivity().onBackPressed()
                }
            })
    }

    //Hide keyboard
    fun hideKeyboard(fragment: Fragment) {
        // Does nothing when the fragment has no view or is no longer attached to an activity.
        fragment.view?.let { view ->
            fragment.activity?.let {
                hideKeyboard(it, view)
            }
        }
    }

    //Hide keyboard
    fun hideKeyboard(context: Context, view: View) {
        // Hiding needs only the window token, so any view attached to the same window will do.
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Called for each non-empty page. storesFilterList and mapStoresBatch both end up referring to
     * the page list itself. The adapter is reset only when the view model's page start equals its
     * page count; otherwise the page goes to updateProducts without a reset.
     */
    private fun setData(data: ArrayList<Data>) {

        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)

        storesFilterList = data
        mapStoresBatch = data
        if (checkoutViewModel.nearByStorePageStart == checkoutViewModel.nearByStorePageCount) {
            adapter.resetList()
        }
        adapter.updateProducts(storesFilterList)

        // Re-applies the active mode on every page so that the visible view matches
        // isMapViewVisible.
        if (isMapViewVisible == true) {
            binding.storeListView.visibility = View.GONE
            binding.mapView.visibility = View.VISIBLE
        } else {
            binding.storeListView.visibility = View.VISIBLE
            binding.mapView.visibility = View.GONE
        }
        binding.layoutMapItem.tick.visibility = View.GONE

    }


    //Set the click events
    private fun setClickEvents() {

        //Dialog dismiss listener used to hide keyboard , when back is clicked
        dialog?.setOnDismissListener { dialog ->
            hideKeyboard(this)
            // Setting this listener replaces the dialog's dismiss listener, so the fragment's
            // onDismiss is called here explicitly, after the keyboard is hidden.
            this.onDismiss(dialog)
        }

        //Click event for cross button
        binding.imgClose.setOnClickListener {
            // Hides the keyboard while the fragment's view is still attached, then dismisses
            // through onDismiss with the current dialog.
            hideKeyboard(this)
            this.dialog?.let { dialog ->
                this.onDismiss(dialog)
            }
        }

        //To switch between List and Map view
        binding.listIcon.setOnClickListener {
            hideKeyboard(this)
            // Clearing the field first fires the watcher with an empty query on the mode still
            // active, so both modes start unfiltered after the switch.
            binding.searchStoreField.setText("")
            toggleStoreListMap()
        }
        //Clear search text in view
        binding.clear.setOnClickListener {
            // Emptying the field fires the watcher, which hides this button and resets the active
            // filter.
            binding.searchStoreField.setText("")
        }

        //Back to store click when store list is empty
        binding.txtBackToStoresList.setOnClickListener {
            hideKeyboard(this)
            // An empty query restores the full set in the active mode. In map mode it republishes
            // the whole batch, and if that batch is non-empty, storesFound hides the no-stores
            // view.
            binding.searchStoreField.setText("")
        }
    }

    /**
     * The map arrives asynchronously, and markers are added only after onMapReady has stored it.
     * Exceptions in these steps are printed and not rethrown.
     */
    private fun setupMap() {
        try {
            val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
            mapFragment?.getMapAsync(this)
            // Sent before the adapter exists; the response is delivered through the LiveData that
            // onViewCreated subscribes to afterwards.
            loadNextPage()

            //Setup the list
            setupStoreList(data = storesFilterList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupTextChangedListener() {
        binding.searchStoreField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is shown only while the field holds text.
                binding.clear.visibility = if (!TextUtils.isEmpty(s)) View.VISIBLE else View.GONE
                //Check what view is active and filter accordingly
                if (isMapViewVisible == true) { //Map is active
                    // The open store card belongs to a marker that filtering may remove, so the
                    // card is hidden before the map filter runs.
                    binding.storeCardLayout.visibility = View.GONE
                    filter.filter(s)
                } else {    //List is active
                    // The adapter's own Filter handles the list; this check covers a RecyclerView
                    // that has no adapter set.
                    if (binding.rvStores.adapter != null) {
                        (binding.rvStores.adapter as FindNearByStoreAdapter)
                            .filter.filter(s)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    //Initialise the list
    private fun setupStoreList(data: ArrayList<Data>) {
        //Decorator to draw divider line for list items
        val divider: Drawable =
            ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.color.divider) as Drawable
        // The divider drawable is loaded from a colour resource and drawn between rows by the
        // decorator.
        val decoration = DividerItemDecorator(divider)
        binding.rvStores.addItemDecoration(decoration)

        // The adapter receives an empty Location when none is known. Its last flag is true only
        // when isLocation is set and a location exists.
        adapter = FindNearByStoreAdapter(object : SecureCheckOutStoreClickListener {
            //Item click listener
            override fun onStoreSelected(selectedItem: Data, distance: String) {
                Log.e("SelectCollectionPoint", "### LIST onStoreSelected: " + selectedItem.name)
                hideKeyboard(this@FindNearByStoreDialogFragment)

                // A list tap only records the selection here after hiding the keyboard.
                selectedStoreData = selectedItem
            }


            //No stores found listener
            override fun noStoresFound(query: CharSequence?) {
                Log.e("SelectCollectionPoint", "### LIST noStoresFound: $query")
                // List variant of the empty message: the quoted query goes into the text, and the
                // link reads back-to-list, whereas the map variant further down says back-to-map.
                binding.noStoreView.visibility = View.VISIBLE
                binding.noStoresText.text =
                    String.format(getString(R.string.no_stores_available), "\"" + query + "\"")
                binding.txtBackToStoresList.text = getString(R.string.back_to_stores_list)
                AppUtils.setUnderLineText(
                    binding.txtBackToStoresList,
                    getString(R.string.back_to_stores_list)
                )
            }


            //Stores found listener
            override fun storesFound() {
                Log.e("SelectCollectionPoint", "### LIST storesFound: ")
                binding.noStoreView.visibility = View.GONE
            }

        }, data, requireActivity(), mCurrentLocation ?: Location(""), this.isLocation && mCurrentLocation != null)


        layoutManager = LinearLayoutManager(requireContext())
        binding.rvStores.layoutManager = layoutManager


        binding.rvStores.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Index of the last row currently visible.
                val pastVisibleItem = layoutManager.findLastVisibleItemPosition()
                if (adapter.data.size > 0) {
                    // Example: 20 rows loaded and a total of 45. When the last visible index
                    // reaches 19, and 19 < 44 with no load in flight, the next page is requested.
                    // Once 45 rows are loaded, the last index 44 fails 44 < 44, so paging stops.
                    if ((pastVisibleItem >= adapter.data.size - 1) && (pastVisibleItem < (totalStoreCount - 1))
                        && !isPageloading
                    ) {
                        // Requests a page only while the loaded count has not gone past the
                        // reported total.
                        if (adapter.data.size <= totalStoreCount) {
                            isPageloading = true

                            loadNextPage()

                        }
                    }
                }

                // Hides the bottom spinner once the adapter holds as many rows as the view model's
                // page total.
                if (adapter.data.size == checkoutViewModel.nearByStorePageTotal) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        })

        binding.rvStores.adapter = adapter
    }

    private fun loadNextPage() {
        // When the page start is above 10, the store layout stays visible with the progress bar
        // beneath it. At 10 or below, the shimmer placeholder replaces the store layout.
        if (checkoutViewModel.nearByStorePageStart > 10) {
            binding.progressBar.visibility = View.VISIBLE
            binding.llStore.visibility = View.VISIBLE
            binding.shimmerFrameLayoutBundling.visibility = View.GONE

        } else {
            binding.progressBar.visibility = View.GONE
            binding.shimmerFrameLayoutBundling.startShimmer()
            binding.shimmerFrameLayoutBundling.visibility = View.VISIBLE
            binding.llStore.visibility = View.GONE

        }

        // The result comes back through clickAndCollectStoreDetailsLiveData, which initObserver
        // handles. Coordinates and locale data are sent as strings.
        checkoutViewModel.fetchNearByStore(
            "YOUR_CLIENT_ID",
            mCurrentLocation?.latitude.toString(),
            mCurrentLocation?.longitude.toString(),
            spDataManager.country.toString(),
            spDataManager.localeString
        )
    }

    private fun toggleStoreListMap() {
        // The list view's visibility, not isMapViewVisible, decides the direction. The icon and
        // label then name the mode the user can switch to next.
        if (binding.storeListView.visibility == View.VISIBLE) {
            isMapViewVisible = true
            binding.storeListView.visibility = View.GONE
            binding.mapView.visibility = View.VISIBLE
            binding.listIcon.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_plp_list), null, null
            )
            binding.listIcon.text = requireContext().getString(R.string.list)
        } else {
            isMapViewVisible = false
            binding.storeListView.visibility = View.VISIBLE
            binding.mapView.visibility = View.GONE
            binding.listIcon.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_map), null, null
            )
            binding.listIcon.text = requireContext().getString(R.string.map)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The marker click listener is attached in showMarkers; here only map taps are handled,
        // which close the store card when it is open.
        this.mMap = googleMap

        //Hide the map card
        googleMap.setOnMapClickListener {
            if (binding.storeCardLayout.visibility == View.VISIBLE) {
                binding.storeCardLayout.visibility = View.GONE


            }
        }
    }


    //Convert layout to bitmap
    private fun getMarkerBitmapFromView(position: Int): Bitmap? {
        // Renders the markerView most recently inflated by showMarkers off-screen. It measures
        // with unspecified specs so the view takes its natural size, lays it out at that size, and
        // draws its background and content onto a transparent ARGB bitmap.
        markerView!!.let {
            //Set position number to marker
            val markerText = it.findViewById<TextView>(R.id.markerText)
            // The marker label is the 1-based position given by initMarkers.
            markerText.text = "$position"

            it.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            it.layout(
                0,
                0,
                it.measuredWidth,
                it.measuredHeight
            )
            it.buildDrawingCache()
            val returnedBitmap: Bitmap = Bitmap.createBitmap(
                it.measuredWidth, it.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas: Canvas = Canvas(returnedBitmap)
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
            val drawable: Drawable? = it.background
            if (drawable != null) {
                drawable.draw(canvas)
            }
            it.draw(canvas)

            return returnedBitmap
        }
    }

    private fun initMarkers(data: ArrayList<Data>) {
        // Numbers markers from 1 in list order, so the third store is labelled 3. Each store's
        // coordinates go into a Location named after the store.
        var pos = 0
        data.forEach {
            val loc = Location(it.name)
            loc.latitude = it.latitude
            loc.longitude = it.longitude
            showMarkers(loc, it, ++pos)
        }
    }

    /**
     * The Location parameter is the store's, shadowing the field of the same name. Nothing is
     * drawn when the fragment has no activity or the map is not ready.
     */
    private fun showMarkers(mCurrentLocation: Location?, store: Data, pos: Int) {
        activity?.let { ctx ->
            // Add a marker in location
            val currentLatLng = LatLng(
                mCurrentLocation!!.latitude,
                mCurrentLocation.longitude
            )
            markerView = LayoutInflater.from(ctx).inflate(R.layout.layout_marker, null)

            markerView?.let {
                mMap?.let { googleMap ->

                    val markerOption =
                        MarkerOptions()
                    markerOption.position(currentLatLng)
                    markerOption.icon(
                        getMarkerBitmapFromView(pos)?.let { bitmap ->
                            BitmapDescriptorFactory.fromBitmap(bitmap)
                        }
                    )
                    val mMarker = googleMap.addMarker(markerOption)
                    // The store is kept as the marker tag so onMarkerClick can recover it; the
                    // title is the store name.
                    mMarker?.tag = store
                    mMarker?.title = store.name
                    // Set again for every marker, always with this fragment as the listener.
                    googleMap.setOnMarkerClickListener(this)
                }
            }
        }

    }

    //Marker click event listener
    override fun onMarkerClick(marker: Marker): Boolean {
        hideKeyboard(this)
        binding.storeCardLayout.visibility = View.VISIBLE
        // The cast relies on the tag set in showMarkers; every marker added by this class carries
        // a Data.
        val store = marker.tag as Data
        selectedStoreData = store
        //Show Map card details
        val df = DecimalFormat("0.00")
        // The distance is filled only when a current location exists; otherwise the distance text
        // is left as it was.
        if (mCurrentLocation != null) {
            binding.storeCardLayout.findViewById<TextView>(R.id.distanceText).text =
                getDistance(
                    mCurrentLocation!!,
                    store.latitude,
                    store.longitude,
                    store.name
                )
        }

        binding.storeCardLayout.findViewById<TextView>(R.id.storeAddress).text =
            store.address1 + Constants.SPACE + store.city + Constants.SPACE + store.postalCode

        // The collection line appears only when the store has a non-empty collect-on date.
        if (!TextUtils.isEmpty(store.cCollectOnDate)) {
            binding.storeCardLayout.findViewById<TextView>(R.id.collectionDate).text = "Collect in-store in " + Constants.getFormattedCollectionDate(requireActivity(), store.cCollectOnDate!!)
            binding.storeCardLayout.findViewById<TextView>(R.id.collectionDate).visibility =
                View.VISIBLE
        } else {
            binding.storeCardLayout.findViewById<TextView>(R.id.collectionDate).visibility =
                View.GONE
        }


        binding.storeCardLayout.findViewById<TextView>(R.id.storeName).text = store.name + ""

        //Show timings
        binding.storeCardLayout.findViewById<TextView>(R.id.timingsText).text =
            getTimingsText(
                store.storeHours,
                binding.storeCardLayout.findViewById(R.id.layoutTimeHeader)!!
            )

        binding.storeCardLayout.findViewById<RelativeLayout>(R.id.layoutTimeHeader)
            .setOnClickListener { //Expand the time list
                // The arrow reflects the state after toggle(): an expanded list is about to
                // collapse, so the down arrow is set before toggle() runs.
                if (binding.storeCardLayout.findViewById<ExpandableLayout>(R.id.expandableTimes).isExpanded) {
                    binding.storeCardLayout.findViewById<ImageView>(R.id.dropDown)
                        .setImageResource(R.drawable.ic_down_arrow_small)
                } else {
                    binding.storeCardLayout.findViewById<ImageView>(R.id.dropDown)
                        .setImageResource(R.drawable.ic_up_arrow_small)
                }
                binding.storeCardLayout.findViewById<ExpandableLayout>(R.id.expandableTimes).toggle()

            }

        //Prevent touch clicks
        binding.storeCardLayout.setOnTouchListener { v, event -> true }


        // Returning false lets the map also run its default marker behaviour, such as showing the
        // title set in showMarkers.
        return false
    }


    //Method to find distance in kilometers from current location
    private fun getDistance(
        currentLoc: Location,
        lat: Double,
        lng: Double,
        storeName: String?
    ): String {
        val nearByLoc = Location(storeName)
        nearByLoc.latitude = lat
        nearByLoc.longitude = lng
        // distanceTo gives metres, so 1234.5 m / 1000 formats as "1.23". US symbols keep a dot as
        // the decimal mark so toFloat can parse the result. Trailing zeros drop in the Float
        // round-trip: "1.20" is shown as 1.2 before the km label.
        val df = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))
        val distanceInKm = AppUtils.replaceNonstandardDigits(
            df.format(currentLoc.distanceTo(nearByLoc) / 1000)
        )
        return distanceInKm!!.toFloat().toString() + AppUtils.SPACE + getString(R.string.km)
    }
    //Method to fill timings in text view
    private fun getTimingsText(storeHours: String?, layoutTimeHeader: View): String {
        // Monday to Saturday go into the returned multi-line text, one line per day that has
        // hours, and the header's storeTimeText is cleared first.
        var formattedTimings = ""
        (layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText)).text = ""
        // Gson returns null for a null or empty storeHours. The result is then an empty string,
        // and the header text is left empty.
        val operatingDateTime = Gson().fromJson(
            storeHours,
            StoreOpeningHours::class.java
        )

        // Start and end are integers of the form hour*100+minute: 930 splits into 930/100 = 9 and
        // 930%100 = 30, joined with Constants.COLON. Minutes are not zero-padded, so 900 gives 9
        // and 0.
        if (operatingDateTime != null) {
            if (operatingDateTime.mon != null)
                formattedTimings =
                    formattedTimings + resources.getString(
                        R.string.slot_mon_list
                    ) + " " + AppUtils.getHourFormat(
                        requireActivity(),
                        (operatingDateTime.mon!!.start / 100).toString() + Constants.COLON +
                                operatingDateTime.mon!!.start % 100,
                        (operatingDateTime.mon!!.end / 100).toString() + Constants.COLON +
                                operatingDateTime.mon!!.end % 100
                    ) + "\n"

            if (operatingDateTime.tue != null)
                formattedTimings =
                    formattedTimings + resources.getString(
                        R.string.slot_tue_list
                    ) + " " + AppUtils.getHourFormat(
                        requireActivity(),
                        (operatingDateTime.tue!!.start / 100).toString() + Constants.COLON +
                                operatingDateTime.tue!!.start % 100,
                        (operatingDateTime.tue!!.end / 100).toString() + Constants.COLON +
                                operatingDateTime.tue!!.end % 100
                    ) + "\n"


            if (operatingDateTime.wed != null)
                formattedTimings =
                    formattedTimings + resources.getString(
                        R.string.slot_wed_list
                    ) + " " + AppUtils.getHourFormat(
                        requireActivity(),
                        (operatingDateTime.wed!!.start / 100).toString() + Constants.COLON +
                                operatingDateTime.wed!!.start % 100,
                        (operatingDateTime.wed!!.end / 100).toString() + Constants.COLON +
                                operatingDateTime.wed!!.end % 100
                    ) + "\n"

            if (operatingDateTime.thu != null)
                formattedTimings =
                    formattedTimings + resources.getString(
                        R.string.slot_thu_list
                    ) + " " + AppUtils.getHourFormat(
                        requireActivity(),
                        (operatingDateTime.thu!!.start / 100).toString() + Constants.COLON +
                                operatingDateTime.thu!!.start % 100,
                        (operatingDateTime.thu!!.end / 100).toString() + Constants.COLON +
                                operatingDateTime.thu!!.end % 100
                    ) + "\n"


            if (operatingDateTime.fri != null)
                formattedTimings =
                    formattedTimings + resources.getString(
                        R.string.slot_fri_list
                    ) + " " + AppUtils.getHourFormat(
                        requireActivity(),
                        (operatingDateTime.fri!!.start / 100).toString() + Constants.COLON +
                                operatingDateTime.fri!!.start % 100,
                        (operatingDateTime.fri!!.end / 100).toString() + Constants.COLON +
                                operatingDateTime.fri!!.end % 100
                    ) + "\n"


            if (operatingDateTime.sat != null)
                formattedTimings =
                    formattedTimings + resources.getString(
                        R.string.slot_sat_list
                    ) + " " + AppUtils.getHourFormat(
                        requireActivity(),
                        (operatingDateTime.sat!!.start / 100).toString() + Constants.COLON +
                                operatingDateTime.sat!!.start % 100,
                        (operatingDateTime.sat!!.end / 100).toString() + Constants.COLON +
                                operatingDateTime.sat!!.end % 100
                    ) + "\n"


            //Sunday is shown in the header instead of the list
            if (operatingDateTime.sun != null)
                (layoutTimeHeader.findViewById<TextView>(R.id.storeTimeText)).text =
                    resources.getString(
                        R.string.slot_sun_list
                    ) + " " + AppUtils.getHourFormat(
                        requireActivity(),
                        (operatingDateTime.sun!!.start / 100).toString() + Constants.COLON +
                                operatingDateTime.sun!!.start % 100,
                        (operatingDateTime.sun!!.end / 100).toString() + Constants.COLON +
                                operatingDateTime.sun!!.end % 100
                    ) + "\n"

        }


        // Drops the newline after the last listed day. Days with null hours are left out, and if
        // all six are null the result is empty.
        return formattedTimings.removeSuffix("\n")
    }

    //Store selection listener
    interface OnStoreListener {
        fun onSelectedStoreData(
            store: Data
        )

    }

    /**
     * Filters the latest batch of stores and writes the result to storesFilterList, so each query
     * starts from the whole batch, and an empty query returns the whole batch. Matching is
     * case-insensitive on name, city or address1, and a null field never matches. performFiltering
     * runs on the Filter's worker thread and publishResults on the main thread.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(query: CharSequence?): FilterResults {
                val query = query.toString()
                val filteredList: ArrayList<Data> =
                    if (query.isEmpty()) {
                        // An empty query reuses mapStoresBatch itself rather than a copy.
                        mapStoresBatch
                    } else {
                        java.util.ArrayList<Data>().apply {
                            for (storeData in mapStoresBatch) {
                                if (storeData.name?.contains(query, true) == true || storeData.city?.contains(query, true) == true || storeData.address1?.contains(query, true) == true) {
                                    add(storeData)
                                }
                            }
                        }
                    }
                storesFilterList = filteredList
                return FilterResults().apply { values = storesFilterList }
            }

            @SuppressLint("SetTextI18n")
            override fun publishResults(query: CharSequence?, results: FilterResults?) {

                if (results != null && results.values != null) {
                    storesFilterList = results.values as ArrayList<Data>

                    if (storesFilterList.isNotEmpty()) {
                        // Each publish clears all markers and redraws only the matches, numbered
                        // from 1 again.
                        mMap!!.clear()
                        initMarkers(storesFilterList)
                        storesFound()
                    } else {
                        mMap!!.clear()
                        noStoresFound(query)
                    }
                } else {
                    mMap!!.clear()

                    storesFilterList = ArrayList()
                    noStoresFound(query)
                }


            }
        }

    }

    //No stores found on the map
    private fun noStoresFound(query: CharSequence?) {
        // Map variant of the empty message. The link names the map view, and its click handler in
        // setClickEvents clears the search.
        Log.e("SelectCollectionPoint", "### MAP noStoresFound: $query")
        binding.noStoreView.visibility = View.VISIBLE
        binding.noStoresText.text =
            String.format(getString(R.string.no_stores_available), "\"" + query + "\"")
        binding.txtBackToStoresList.text = getString(R.string.back_to_map_view)
        AppUtils.setUnderLineText(binding.txtBackToStoresList, getString(R.string.back_to_map_view))
    }


    //Stores found listener
    private fun storesFound() {
        // Reached only for a non-empty map result.
        Log.e("SelectCollectionPoint", "### MAP storesFound: ")
        binding.noStoreView.visibility = View.GONE
    }


}
