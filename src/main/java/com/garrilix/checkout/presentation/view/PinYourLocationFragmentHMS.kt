/*
 * Lets the user pin a delivery location on a Huawei map, checks it against a KML coverage layer,
 * and then sends them to the next checkout or address step. onCreate reads the navigation
 * arguments, onCreateView starts the map, and onMapReady runs the location permission check. That
 * check moves the camera to the device, saved or default location, and each move loads the KML
 * layer. When the layer arrives, the hidden marker's coverage status is requested, and that status
 * fills the search text, toggles the confirm button and may show an out-of-coverage notice.
 * Confirming saves the point in both location view models, then either updates the selected
 * address, opens the address form, or pages through saved addresses before navigating by the Route
 * ordinal held in isFrom.
 */
package com.garrilix.checkout.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationServices
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.site.api.model.SearchStatus
import com.huawei.hms.site.api.model.Site
import com.huawei.hms.site.widget.SearchFragment
import com.huawei.hms.site.widget.SiteSelectionListener
import com.google.gson.Gson
import com.intentfilter.androidpermissions.PermissionManager
import com.intentfilter.androidpermissions.models.DeniedPermissions
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.checkout.presentation.viewmodel.PAGE_SIZE_ADDRESS
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.bitmapDescriptorFromVectorHms
import com.garrilix.libsbaselibrary.getDp
import com.garrilix.libsbaselibrary.mapToHMSLocation
import com.garrilix.libsbaselibrary.toHMSLatLng
import com.garrilix.libsbaselibrary.data.LocationHMS
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.databinding.PinYourLocationFragmentHmsBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.BaseNavigation
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.pdp.data.model.ProductResponse
import java.net.URLEncoder
import java.util.Collections
import org.koin.android.ext.android.inject
import org.trd.maps.data.kml.KmlLayer

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onCreateView hands the map to
 * onMapReady.
 */
class PinYourLocationFragmentHMS : BaseFragment(), OnMapReadyCallback {

    companion object {
        const val ROUTE_ADDRESS = "address"
        const val ROUTE_CHECKOUT = "checkout"
        const val ROUTE_HOME = "home"
        const val ROUTE_PDP = "pdp"
        const val ROUTE_PLP = "plp"
    }

    private val TAG = "PinYourLocationFragmentHMS"
    /**
     * Holds a Route ordinal read from "is_from" and compared against Route.X.ordinal throughout.
     * When it is null, every when block takes its else branch.
     */
    private var isFrom: Int? = null
    private var productId: String? = null
    private var map: HuaweiMap? = null
    private var layer: KmlLayer? = null
    private lateinit var binding: PinYourLocationFragmentHmsBinding
    private var isLocationPermissionGranted = false
    private var polygonName: String? = null
    /**
     * Defaults to true and is passed to fetchLocation when the location is read back for the
     * address form or the address update.
     */
    private var isNeedToUpdateLocation = true
    /**
     * Created by the markerCollectionLiveData observer and kept invisible. Its position follows
     * the camera target and feeds the coverage checks and the confirm button. While it is null,
     * confirming does nothing.
     */
    private var marker: Marker? = null
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var recoUUID: String? = null
    /**
     * Last device position from lastKnownLocationLiveData. It is the second fallback, after
     * savedLocation, for where the marker is created.
     */
    private var lastKnownLatLng: LatLng? = null
    private val locationViewModelHMS by inject<LocationHMSViewModel>()
    private val locationViewModel by inject<LocationViewModel>()
    private val baseNavigator by inject<BaseNavigation>()
    private val spDataManager by inject<SPDataManager>()
    private val customerDetailsProvider by inject<CustomerDetailsProvider>()
    private val checkoutViewModel by inject<CheckoutViewModel>()
    private var addressId: String? = null
    /**
     * Set from the add/edit address event only when isFrom is SHOPPING_BAG. assignAddressToBasket
     * reads its name, preferred flag, names and email.
     */
    private var assignAddEditAddressObject: AddressBookObject? = null
    /**
     * Collects the filtered addresses across pages of the address response. It is reset when the
     * first page arrives, and it is searched for addressId once all pages are loaded.
     */
    private var shippingAddressList: ArrayList<ShippingAddress>? = arrayListOf()
    private var globalConfig: ConfigEntity? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private lateinit var countryCodes: HashMap<String, String>
    private lateinit var list: CountryCodeDialogFragment.CountryList
    /**
     * Registered in onViewCreated. backBtnHandle removes it before calling onBackPressed, so the
     * dispatcher falls through to the default back action instead of calling this callback again.
     */
    var backDispatcher: OnBackPressedCallback? = null
    private var isGuestEmail: String? = null
    private var selectedAddress: ShippingAddress? = null
    /**
     * The text field inside the SearchFragment, found by nested view ids. When it is not found
     * this stays null and populateSearchInput does nothing.
     */
    private var searchInput: EditText? = null
    /**
     * Comes from the "location" argument or from the view model's savedLocation. When it is
     * non-null, the permission callbacks centre on it instead of asking for the device location.
     */
    private var savedLocation: LocationHMS? = null
    /**
     * When true, confirming and pressing back return to the add/edit address form with the current
     * address and location, instead of using the normal routes.
     */
    private var isEditMapLocation: Boolean = false

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment starts. The locationEnabledLiveData observer launches it with the
     * resolution intent, and on RESULT_OK the device location is requested again.
     */
    private val resolutionForResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getDeviceLocation()
        } else {
            AppUtils.showLog(message = "we can't determine your location")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map SDK is initialized here so that it is ready before onCreateView creates the
        // MapView.
        MapsInitializer.initialize(requireContext())
        MapsInitializer.setApiKey("YOUR_HMS_API_KEY")
        // Arguments are applied first. A later "resultShippingAddressData" fragment result goes
        // through the same parser and can overwrite those fields.
        arguments?.let {
            setBundleData(it)
        }

        setFragmentResultListener("resultShippingAddressData") { _, bundle ->
            setBundleData(bundle)
        }
    }

    /**
     * Overwrites only the fields whose keys are present. For example, a result bundle holding only
     * "is_from" changes isFrom and leaves selectedAddress, savedLocation and the flags as they
     * were.
     */
    private fun setBundleData(bundle: Bundle) {
        if (bundle.containsKey("is_from")) {
            isFrom = bundle.getInt("is_from")
        }
        if (bundle.containsKey(AppUtils.KEY_PRODUCT_ID)) {
            productId = bundle.getString(AppUtils.KEY_PRODUCT_ID) ?: AppUtils.EMPTY_STRING
        }
        if (bundle.containsKey("shippingAddressObj")) {
            // If the key is present but the value is not a ShippingAddress, the safe cast sets
            // selectedAddress to null, discarding any earlier value.
            selectedAddress = bundle.getSerializable("shippingAddressObj") as? ShippingAddress
        }
        if (bundle.containsKey("is_need_to_update_location")) {
            isNeedToUpdateLocation = bundle.getBoolean("is_need_to_update_location")
        }
        if (bundle.containsKey("location")) {
            // The stored Location is converted with mapToHMSLocation into the LocationHMS form
            // used by the map code.
            savedLocation = bundle.getParcelable<Location>("location")?.mapToHMSLocation()
        }
        if (bundle.containsKey(AppUtils.KEY_RECOUUID)) {
            recoUUID = bundle.getString(AppUtils.KEY_RECOUUID) ?: AppUtils.EMPTY_STRING
        }

        if (bundle.containsKey("guestEmail")) {
            isGuestEmail = bundle.getString("guestEmail") ?: AppUtils.EMPTY_STRING
        }
        if (bundle.containsKey("isEditMapLocation")) {
            isEditMapLocation = bundle.getBoolean("isEditMapLocation", false)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinYourLocationFragmentHmsBinding.inflate(layoutInflater)
        // Passing null disables the button: a null status makes both isNullOrEmpty checks true, so
        // no location can be confirmed before a coverage result arrives.
        enableDisableConfirmLocationButton(null)
        // The MapView needs its lifecycle forwarded by hand. onCreate is called here before
        // getMapAsync, and the onResume, onPause, onDestroyView and onLowMemory overrides forward
        // the rest.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val emptyView = binding.loaderLayoutView.root
        setLoader(emptyView)
        getNavigationView()?.visibility = View.GONE
        // This initializes fusedLocationProviderClient. getDeviceLocation skips its request while
        // the client is uninitialized, and the lastKnownLocation observer and onPause depend on it
        // too.
        setConfig()
        setHeaderLayout()
        // The parsed country list is passed to validateAddressForm and getShippingAddressRequest.
        setCountryCodeList()
        observeSubscriber()
        setupAutoCompletePlaceSelection()
        registerConfirmLocationListener()
        // Bound to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed, as well as when backBtnHandle removes it explicitly.
        backDispatcher = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            backBtnHandle()
        }
    }

    private fun setCountryCodeList() {
        // The stored JSON array is wrapped as the value of a "countriesList" key, so that Gson can
        // map it onto the CountryList wrapper class.
        list = Gson().fromJson(
            "{\"countriesList\":${spDataManager.sortedCountryCodes}}",
            CountryCodeDialogFragment.CountryList::class.java
        )
    }

    private fun registerConfirmLocationListener() {
        binding.buttonConfirmLocation.setOnClickListener {
            // Nothing happens until the marker exists and has a position, which requires the
            // markerCollectionLiveData observer to have run.
            marker?.let { mMarker ->
                mMarker.position?.let { position ->
                    val latitude = position.latitude
                    val longitude = position.longitude

                    // Save location data in both ViewModels
                    locationViewModelHMS.saveLocation(
                        lat = latitude,
                        lng = longitude,
                        area = locationViewModelHMS.coverageAreaStatusLiveData.value?.first ?: "",
                        city = locationViewModelHMS.coverageAreaStatusLiveData.value?.second ?: ""
                    )

                    locationViewModel.saveLocation(
                        lat = latitude,
                        lng = longitude,
                        area = locationViewModelHMS.coverageAreaStatusLiveData.value?.first ?: "",
                        city = locationViewModelHMS.coverageAreaStatusLiveData.value?.second ?: ""
                    )

                    // Track the event
                    trackEvent(latitude = latitude, longitude = longitude)

                    // Navigation runs only after both saves, because navigationFlow and the
                    // bundles it builds read the location back from the view models.
                    navigationFlow()
                }
            }
        }
    }


    private fun setConfig() {
        val appContext = requireContext()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(appContext)
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        val siteSpecificStorefrontResponse = spDataManager.siteSpecificStorefrontConfig
        storeConfig = Gson().fromJson(
            siteSpecificStorefrontResponse,
            SiteSpecificStorefrontConfigResponse::class.java
        )
    }


    private fun setHeaderLayout() {
        // Title choice. When an address is being edited, the title is edit_address. Otherwise a
        // guest arriving from any route except SHOPPING_BAG sees pin_your_location, because the
        // logged-in part of the inner condition cannot hold once the first check has passed.
        // Everyone else, for example a guest from SHOPPING_BAG, sees add_new_shipping_address.
        binding.headerLayout.title.text = if (selectedAddress != null) {
            activity?.getString(R.string.edit_address)
        } else if (!spDataManager.isUserLoggedIn && (isFrom != Route.SHOPPING_BAG.ordinal || spDataManager.isUserLoggedIn)) {
            activity?.getString(R.string.pin_your_location)
        } else {
            activity?.getString(R.string.add_new_shipping_address)
        }
        binding.headerLayout.backBtn.setOnClickListener {
            backBtnHandle()

        }
    }

    /**
     * The header button and the system back both go through here, so both follow the same
     * edit-map-location rule.
     */
    private fun backBtnHandle() {
        backDispatcher?.remove()
        if (isEditMapLocation){
             // The flag is cleared first so that the next back press, or the next confirm, takes
             // the normal path.
             isEditMapLocation = false
            val bundle = bundleOf(
                "shippingAddressObj" to selectedAddress,
                "location" to locationViewModel.fetchLocation(isNeedToUpdateLocation),
                "is_from" to isFrom,
                "guestEmail" to isGuestEmail
            )
            baseNavigator.navigatePinYourLocationToAddEditShippingAddressFragment(
                bundle
            )
        }else {
            activity?.onBackPressed()
        }
    }


    private fun setupAutoCompletePlaceSelection() {
        // The layout must host a SearchFragment under this id. The non-null cast throws when the
        // fragment is missing or has a different type.
        val autocompleteFragment =
            childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as SearchFragment
        autocompleteFragment.apply {
            // The API key is URL-encoded as UTF-8 before it is handed to the search widget.
            setApiKey(
                URLEncoder.encode(
                    "YOUR_HMS_API_KEY",
                    "UTF-8"
                )
            )

            setOnSiteSelectedListener(object : SiteSelectionListener {
                override fun onSiteSelected(site: Site) {
                    Toast.makeText(this@PinYourLocationFragmentHMS.requireContext(), site.name, Toast.LENGTH_LONG).show()
                    hideInfoWindow()
                    // A selection without a name is ignored even if it has a location. With a
                    // location, the marker and camera move to it at zoom 17, and the camera
                    // listeners then keep the marker in sync and re-check coverage.
                    if (site.name != null) {
                        site.location?.let { location ->
                            val selectedLatLng = LatLng(location.lat, location.lng)
                            marker?.position = selectedLatLng
                            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                selectedLatLng, 17f
                            )
                            moveCamera(cameraUpdate = cameraUpdate)
                        }
                    }
                }

                override fun onError(status: SearchStatus) {
                    Toast.makeText(
                        this@PinYourLocationFragmentHMS.requireContext(),
                        "${status.errorCode}\n${status.errorMessage}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
            // The fragment's view is searched first for the search view, then for its inner text
            // field. Either lookup can yield null.
            searchInput = view
                ?.findViewById<View>(R.id.fragmentSearchView)
                ?.findViewById(R.id.search_src_text)
        }
    }

    private fun observeSubscriber() {
        // The cast assumes every emitted exception is a ResolvableApiException; any other type
        // throws here. Its resolution intent is sent through resolutionForResult so the user can
        // enable location.
        locationViewModelHMS.locationEnabledLiveData.observe(viewLifecycleOwner) { exception ->
            hideLoader()
            // Get the resolution intent from the exception.
            val resolution = (exception as ResolvableApiException).resolution
            val request =
                IntentSenderRequest.Builder(resolution).build()
            resolutionForResult.launch(request)
        }

        // The camera is centred on the device position and the KML layer is requested. When the
        // layer arrives, kmlLayerLiveData starts the coverage check.
        locationViewModelHMS.lastKnownLocationLiveData.observe(viewLifecycleOwner) { lastKnownLatLng ->
            hideLoader()
            this.lastKnownLatLng = lastKnownLatLng
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                lastKnownLatLng, 17f
            )
            moveCamera(cameraUpdate = cameraUpdate)
            map?.run {
                addKMLLayerToMap(this, lastKnownLatLng)
                try {
                    // Location updates are stopped once a position is known. The !! throws when
                    // the view model has no callback, and the catch absorbs that.
                    fusedLocationProviderClient.removeLocationUpdates(locationViewModelHMS.locationCallback!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        // The marker position falls back in order: savedLocation, then lastKnownLatLng, then the
        // default location stored in spDataManager. map.clear removes the previous marker and any
        // other drawn objects before the new marker is added to the map supplied by the view
        // model.
        locationViewModelHMS.markerCollectionLiveData.observe(viewLifecycleOwner) {
            val notNullLatLng =
                savedLocation?.latLng ?: lastKnownLatLng
            ?: AppUtils.getDefaultLatLng(spDataManager).toHMSLatLng()
            map?.clear()
            marker = it?.addMarker(
                MarkerOptions()
                    .position(notNullLatLng)
                    .icon(
                        requireContext().bitmapDescriptorFromVectorHms(
                            R.drawable.ic_marker
                        )
                    )
            )
            marker?.isVisible = false
            // The city label is derived from the pair's first value and the area label from its
            // second, matching showInfoWindow. The window opens only when at least one label is
            // non-empty.
            binding.ivMarkerIcon.setOnClickListener {
                val cityName = AppUtils.getAreaCityName(
                    spDataManager,
                    locationViewModelHMS.coverageAreaStatusLiveData.value?.first
                )
                val areaName = AppUtils.getAreaCityName(
                    spDataManager,
                    locationViewModelHMS.coverageAreaStatusLiveData.value?.second
                )
                if (cityName.isNotEmpty() || areaName.isNotEmpty()) showInfoWindow()
            }
        }
        // The layer is kept for later camera-idle checks. A coverage check runs immediately only
        // if the marker already exists; otherwise the first check waits for the camera to stop.
        locationViewModelHMS.kmlLayerLiveData.observe(viewLifecycleOwner) {
            layer = it
            hideLoader()
            marker?.run { it?.let { kml -> locationViewModelHMS.getCoverageAreaStatus(this, kml) } }
        }
        // The status pair drives several things: polygonName takes its first value, and the search
        // text becomes "first, second" through getAreaCityName. When both names are empty, the
        // separator alone is cleared by populateSearchInput.
        locationViewModelHMS.coverageAreaStatusLiveData.observe(viewLifecycleOwner) { status ->
            AppUtils.showLog("Observer Coverage Area", status.toString())
            polygonName = status?.first
            populateSearchInput("${AppUtils.getAreaCityName(spDataManager, status?.first)}${Constants.COMMA} ${AppUtils.getAreaCityName(spDataManager, status?.second)}")
            // The confirm button is enabled only when both parts of the pair are non-empty.
            enableDisableConfirmLocationButton(status)
            // Notices are cleared before being re-evaluated. hideNotificationView leaves the
            // permission notice showing, and the out-of-coverage notice appears only when both
            // parts are empty.
            hideNotificationView()
            if (status.first.isNullOrEmpty() && status.second.isNullOrEmpty()) {
                showNotification(
                    activity?.getString(R.string.outside_coverage_area)
                        ?: AppUtils.EMPTY_STRING
                )
            }
        }

        locationViewModelHMS.savedLocation.observe(viewLifecycleOwner) {
            // A null emission keeps the current savedLocation instead of clearing it.
            savedLocation = it?.mapToHMSLocation() ?: savedLocation
        }

        // The add/edit result records the new addressId, keeps the object for basket assignment in
        // the shopping-bag flow, and starts paging through the saved addresses to find it.
        checkoutViewModel.addEditAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            addressId = it.addressId
            if (isFrom != null && isFrom == Route.SHOPPING_BAG.ordinal) assignAddEditAddressObject =
                it
            fetchShippingAddresses()
        })

        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Toast.makeText(requireContext(), "" + it, Toast.LENGTH_LONG).show()
        })

        // The OTP request uses the selected address's phone and email and the store's OCAPI client
        // id, sending empty strings for any that are missing.
        checkoutViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            showLoader()
            checkoutViewModel.sendOTP(
                SendOTPRequest(
                    phoneNumber = selectedAddress?.phone ?: "",
                    email = selectedAddress?.cEmail ?: ""
                ), clientID = storeConfig?.cCustomOCAPIClientId ?: ""
            )
        })

        // These observers use the view lifecycle as owner, so they are removed when this view is
        // destroyed.
        checkoutViewModel.resendOTPResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
            })



        checkoutViewModel.checkOTPResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
            })



        checkoutViewModel.otpResponseLiveData.observe(
            viewLifecycleOwner, EventObserver {
                hideLoader()
            })

        checkoutViewModel.editProfileOTPResponse.observe(
            viewLifecycleOwner, EventObserver {
                // The edited profile is stored as JSON in the shared data manager.
                spDataManager.saveUserDetails(Gson().toJson(it))
            })


        // The cart response is stored before navigating. CHECKOUT and SHOPPING_BAG both choose the
        // secure checkout target by login state; other routes stay on this screen.
        checkoutViewModel.shippingAddressAssignmentLiveData.observe(viewLifecycleOwner,
            EventObserver {
                hideLoader()
                SingletonCartResponse.setLocalCartResponse(it)
                when (isFrom) {
                    Route.CHECKOUT.ordinal -> {
                        if (spDataManager.isUserLoggedIn) baseNavigator.navigatePinYourLocationToSecureCheckoutShoppingCartFragment()
                        else baseNavigator.navigatePinYourLocationToSecureCheckout()
                    }

                    Route.SHOPPING_BAG.ordinal -> {
                        if (spDataManager.isUserLoggedIn) baseNavigator.navigatePinYourLocationToSecureCheckoutShoppingCartFragment()
                        else baseNavigator.navigatePinYourLocationToSecureCheckout()
                    }
                }
            })

        checkoutViewModel.getAddressResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver { addressResponse ->
                if (checkoutViewModel.start == PAGE_SIZE_ADDRESS) {
                    shippingAddressList = arrayListOf()
                    spDataManager.saveAddressResponse(addressResponse)
                } else {
                    val savedAddressResponse = spDataManager.addressResponse
                    savedAddressResponse?.apply {
                        addressResponse.addresses?.let { newAddresses ->
                            addresses?.addAll(newAddresses)
                        }
                    }
                    if (savedAddressResponse != null) spDataManager.saveAddressResponse(
                        savedAddressResponse
                    )
                }
                // A NullPointerException while filtering is caught and turned into null, so that
                // page adds nothing to the list.
                val filteredList = try {
                    addressResponse.fetchFilterAddresses(spDataManager)
                } catch (ne: NullPointerException) {
                    null
                }
                filteredList?.let {
                    shippingAddressList?.addAll(it)
                }
                // Paging continues while start is below total. For example, start 10 with total 25
                // fetches again, while start 30 with total 25 stops and searches the list for
                // addressId.
                if (checkoutViewModel.start < addressResponse.total) {
                    fetchShippingAddresses()

                } else {
                    hideLoader()
                    val selectedAddress =
                        shippingAddressList?.find { it.addressId == addressId }
                    // When no address matches addressId, null is passed on. saveAddress ignores
                    // null, but the route-specific results and navigation still happen.
                    checkNavigationFlagsForDestination(selectedAddress)
                }
            })
    }


    /**
     * Example: ("A", "B") enables the button with the orange tint and dark text, while ("A", "")
     * or null disables it with the grey colours.
     */
    private fun enableDisableConfirmLocationButton(status: Pair<String, String>?) {
        Log.d(TAG, "enableDisableConfirmLocationButton() called with: status = $status")
        binding.buttonConfirmLocation.apply {
            isEnabled = !status?.first.isNullOrEmpty() && !status?.second.isNullOrEmpty()

            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, if (isEnabled) {
                        R.color.primary_orange
                    } else {
                        R.color.colorDEDEDE
                    }
                )
            )
            setTextColor(
                ContextCompat.getColor(
                    context, if (isEnabled) {
                        R.color.very_dark_grey
                    } else {
                        R.color.color787878
                    }
                )
            )
        }
    }

    private fun showNotification(message: String) {
        binding.notificationView.textViewMessage.text = message
        binding.notificationView.container.visibility = View.VISIBLE
        // Every notice shown here is tracked as a confirm-location error, including the permission
        // notice.
        getGA4Helper().trackConfirmLocation(
            isError = true, errorMsg = message
        )
        // The permission notice is recognised by comparing its text with the localized string.
        // hideNotificationView uses the same test.
        if (message == activity?.getString(R.string.enable_location_permission_message)) {
            binding.notificationView.btnAppSettings.visibility = View.VISIBLE
            binding.notificationView.textViewMessage.setPadding(16.getDp(), 16.getDp(), 16.getDp(), 8.getDp())
            binding.notificationView.textViewMessage.gravity = Gravity.START
            binding.notificationView.textViewMessage.textAlignment =
                View.TEXT_ALIGNMENT_VIEW_START
        } else {
            binding.notificationView.btnAppSettings.visibility = View.GONE
            binding.notificationView.textViewMessage.gravity = Gravity.CENTER
            binding.notificationView.textViewMessage.setPadding(16.getDp(), 8.getDp(), 16.getDp(), 8.getDp())
            binding.notificationView.textViewMessage.textAlignment =
                View.TEXT_ALIGNMENT_CENTER
        }
        binding.notificationView.ivClose.setOnClickListener {
            hideNotificationView(true)
        }
        // The settings button opens this app's details page in the system settings, then leaves
        // this screen with navigateUp.
        binding.notificationView.btnAppSettings.setOnClickListener {
            // Redirect users to settings if they don't give location permission
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri =
                Uri.fromParts("package", requireContext().packageName, null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = uri
            startActivity(intent)
            findNavController().navigateUp()
        }
    }

    /**
     * The permission notice is hidden only when the user taps close (isFromCTA); other callers
     * leave it visible. Any other notice is always hidden. For example, a coverage update after a
     * denied permission keeps the permission notice on screen.
     */
    private fun hideNotificationView(isFromCTA: Boolean = false) {
        if (binding.notificationView.textViewMessage.text.toString() == activity?.getString(R.string.enable_location_permission_message)) {
            binding.notificationView.container.visibility = if (isFromCTA) View.GONE else View.VISIBLE
        } else {
            binding.notificationView.container.visibility = View.GONE
        }
    }

    /**
     * This function adds the KML coverage layer to the map
     */
    private fun addKMLLayerToMap(mMap: HuaweiMap, lastKnownLatLng: LatLng) {
        // The loader stays up until the kmlLayerLiveData observer hides it. Without an attached
        // context, nothing is requested.
        if (context != null) {
            showLoader()
            locationViewModelHMS.addKmlLayerToMap(
                requireContext(),
                mMap,
                spDataManager
            )
        }
    }

    private fun moveCamera(cameraUpdate: CameraUpdate) {
        // Move the map's camera to the given location.
        map?.moveCamera(cameraUpdate)
    }


    /**
     * This function check permission which we need for this functionality
     */
    private fun checkLocationPermission() {
        // Only ACCESS_FINE_LOCATION is requested. Both callbacks set isLocationPermissionGranted
        // before updateLocationUI reads it.
        val mFragment = PermissionManager.getInstance(context)
        mFragment.checkPermissions(
            Collections.singleton(Manifest.permission.ACCESS_FINE_LOCATION),
            object : PermissionManager.PermissionRequestListener {
                override fun onPermissionGranted() {
                    isLocationPermissionGranted = true
                    // A saved location takes priority over the device position, so editing an
                    // existing address centres on the point it already has.
                    if (!isLocationSaved()) getDeviceLocation()
                    else navigateToSavedLocation()
                    updateLocationUI()
                    hideNotificationView()
                }

                override fun onPermissionDenied(deniedPermissions: DeniedPermissions) {
                    isLocationPermissionGranted = false
                    // Without permission the map centres on the saved location or the configured
                    // default, and the permission notice with its settings button is shown.
                    if (!isLocationSaved()) navigateToDefaultLocation()
                    else navigateToSavedLocation()
                    showNotification(
                        activity?.getString(R.string.enable_location_permission_message)
                            ?: AppUtils.EMPTY_STRING
                    )
                    updateLocationUI()
                }
            })
    }

    /**
     * When savedLocation is null, the cast to LatLng throws, the catch absorbs it, and the camera
     * does not move. The old layer is removed before a new one is added, so only one coverage
     * layer is on the map.
     */
    private fun navigateToSavedLocation() {
        try {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                savedLocation?.latLng as LatLng, 17f
            )
            moveCamera(cameraUpdate = cameraUpdate)
            map?.run {
                layer?.removeLayerFromMap()
                addKMLLayerToMap(this, savedLocation?.latLng as LatLng)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigateToDefaultLocation() {
        // The default point comes from spDataManager and is converted to the HMS LatLng type.
        val defaultLatLng = AppUtils.getDefaultLatLng(spDataManager).toHMSLatLng()
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            defaultLatLng, 17f
        )
        moveCamera(cameraUpdate = cameraUpdate)
        map?.run {
            layer?.removeLayerFromMap()
            addKMLLayerToMap(this, defaultLatLng)
        }
    }

    private fun isLocationSaved() = savedLocation != null

    /**
     * The request is skipped until setConfig has initialized the client. The loader stays up until
     * a last-location or resolution event arrives.
     */
    private fun getDeviceLocation() {
        if (::fusedLocationProviderClient.isInitialized) {
            showLoader()
            locationViewModelHMS.getLastKnownLocation(
                fusedLocationProviderClient,
                requireActivity()
            )
        }
    }

    /**
     * The map is stored before the permission check, so that the camera helpers and
     * updateLocationUI, which return early on a null map, can act on it.
     */
    override fun onMapReady(googleMap: HuaweiMap) {
        map = googleMap
        checkLocationPermission()
        setOnCameraUpdateListener()
    }

    /**
     * Keeps the marker at the camera target while the map moves and checks the
     * coverage area once the camera stops.
     */
    private fun setOnCameraUpdateListener() {
        // While the camera moves, the hidden marker follows the camera target, so the
        // screen-centred pin and the marker stay at the same point. Any open info window is
        // closed.
        map?.setOnCameraMoveListener {
            // Update marker position when the camera is moving
            map?.cameraPosition?.target?.let { position ->
                marker?.position = position
            }
            hideInfoWindow()
        }

        // Coverage is checked only when the camera stops, and only when both the marker and the
        // KML layer exist.
        map?.setOnCameraIdleListener {
            // Check the coverage area once the camera stops moving
            marker?.let {
                layer?.let { it1 ->
                    locationViewModelHMS.getCoverageAreaStatus(it, it1)
                }
            }
        }
    }


    private fun populateSearchInput(address: String) {
        // When the text is only the separator, the field is cleared instead of showing a lone
        // comma.
        searchInput?.setText(if (address.trim() == Constants.COMMA) Constants.EMPTY_STRING else address)
    }

    /**
     * This function update ui according to permission
     */
    private fun updateLocationUI() {
        // Nothing is applied before onMapReady has stored the map.
        if (map == null) {
            return
        }
        try {
            // Enabling the my-location layer can throw a SecurityException when the permission is
            // missing. It is caught and logged below.
            if (isLocationPermissionGranted) {
				// Show the location button, location indicator and zoom buttons
                map?.isMyLocationEnabled = true
                map?.uiSettings?.isMyLocationButtonEnabled = true
                map?.uiSettings?.isZoomControlsEnabled = true
                changeMyLocationButtonPosition()
            } else {
				// Hide the location button, location indicator and zoom buttons
                map?.isMyLocationEnabled = false
                map?.uiSettings?.isMyLocationButtonEnabled = false
                map?.uiSettings?.isZoomControlsEnabled = false
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
    }

    /**
     * The location button is found through the zoom control's parent, re-anchored to the bottom of
     * its RelativeLayout, and given 180dp right and 100dp bottom margins. A missing view or a
     * different layout params type throws, and the catch leaves the default position.
     */
    private fun changeMyLocationButtonPosition() {
        try {
            val mapView = binding.mapView
            val zoomIdentifier = "1"
            val zoomView = mapView.findViewById<View>(Integer.parseInt(zoomIdentifier))

            // The location button is a sibling of the zoom controls.
            val locationButtonPosition = "2"
            val locationButton = (zoomView.parent as View).findViewById<View>(
                Integer.parseInt(locationButtonPosition)
            )
            val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            // Set Position
            rlp.setMargins(
                0,
                0,
                180.getDp(),
                100.getDp()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the Route ordinal in isFrom to an analytics screen name. ACCOUNT maps to "address",
     * both SHOPPING_BAG and CHECKOUT map to "checkout", and a null or unknown value yields an
     * empty string.
     */
    private fun getRouteScreenName(): String {
        return when (isFrom) {
            Route.PDP.ordinal -> "pdp"
            Route.PLP.ordinal -> "plp"
            Route.HOME.ordinal -> "home"
            Route.ACCOUNT.ordinal -> "address"
            Route.SHOPPING_BAG.ordinal, Route.CHECKOUT.ordinal -> "checkout"
            else -> AppUtils.EMPTY_STRING
        }
    }

    private fun trackEvent(latitude: Double, longitude: Double) {
        val screenName = getRouteScreenName()
        val locationObj = locationViewModelHMS.fetchLocation()
        // The location label is built only when enAreaName is non-null. A null enCityName would
        // then appear as "null" through string interpolation.
        val location =
            locationObj?.enAreaName?.run { "$this, ${locationObj.enCityName}" }

        getGA4Helper().trackConfirmLocation(location = location, isError = false)
        val customerIdentifier = if (selectedAddress != null && !selectedAddress?.addressId.isNullOrEmpty()) {
            if (customerDetailsProvider.customerEmail.isNotEmpty()) customerDetailsProvider.customerEmail
            else if (customerDetailsProvider.phoneNumber.isNotEmpty()) customerDetailsProvider.phoneNumber
            else AppUtils.EMPTY_STRING
        } else null
    }

    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Location updates stop when the screen pauses. A null callback, or a client that was
            // never initialized, throws here and is caught.
            fusedLocationProviderClient.removeLocationUpdates(
                locationViewModelHMS.locationCallback!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view on the back stack, so the edit flag is
        // cleared and a recreated view starts on the normal confirm path.
        isEditMapLocation = false
        binding.mapView.onDestroy()
        checkoutViewModel.resetOffset()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * For an edited address, the phone, flat, building and email fields are normalised and
     * validated. Logged-in users then go back to the form when editing the map location, straight
     * to the update API when the address is valid, or to the form otherwise. Guests follow
     * checkNavigationFlagsGuest.
     */
    private fun navigationFlow() {
        var addressHaveValidPersonalInfo = false
        val isUserLoggedIn = spDataManager.isUserLoggedIn
        if (selectedAddress != null) {
            // The saved location is refreshed from the HMS view model so that the validation and
            // callUpdateApi use the point just confirmed.
            savedLocation = locationViewModelHMS.fetchLocation(isNeedToUpdateLocation)?.mapToHMSLocation()

            val phoneFields = getPhoneField()
           selectedAddress?.run {
               // Phone becomes code plus local number when a code was matched, e.g. ("44",
               // "7700900000") becomes "447700900000".
               val addressLine1 = if (phoneFields.first != "-1") "${phoneFields.first}${phoneFields.second}" else phoneFields.second
               phone = addressLine1
               // An empty flat number falls back to address1, then to an empty string. An empty
               // email falls back to the customer's email only for logged-in users.
               flatNumber = flatNumber.takeIf { !it.isNullOrEmpty() }
                   ?: address1.takeIf { !it.isNullOrEmpty() }
                           ?: AppUtils.EMPTY_STRING
               buildingName = buildingName.takeIf { !it.isNullOrEmpty() }
                   ?: AppUtils.EMPTY_STRING
               cEmail = cEmail.takeIf { !it.isNullOrEmpty() }
                   ?: if (spDataManager.isUserLoggedIn) customerDetailsProvider.customerEmail
                   else AppUtils.EMPTY_STRING
           }
            AppUtils.showLog(message = "phoneFields:- ${phoneFields.first} - ${phoneFields.second} - ${phoneFields.third}")
            // The address counts as valid only when it does not need its map location edited and
            // the form validation passes. The HMS coordinates are rebuilt as a Google Maps LatLng
            // because the Location model passed to validation takes that type.
            addressHaveValidPersonalInfo = selectedAddress?.let {
                !it.isNeedToNavigateEditLocation(spDataManager, requireContext()) &&
                    checkoutViewModel.validateAddressForm(
                        spDataManager.isUserLoggedIn,
                        savedLocation?.let { Location(com.google.android.gms.maps.model.LatLng(it.latLng.latitude, it.latLng.longitude), it.area, it.city) },
                        "",
                        "",
                        selectedAddress!!.flatNumber,
                        selectedAddress!!.buildingName,
                        selectedAddress!!.addressId == resources.getString(R.string.lbl_other),
                        selectedAddress!!.addressId,
                        selectedAddress!!.salutation,
                        selectedAddress!!.firstName,
                        selectedAddress!!.lastName,
                        selectedAddress!!.cEmail,
                        phoneFields.first,
                        phoneFields.second,
                        true,
                        phoneFields.first,
                        phoneFields.third,
                        false,
                        requireContext(),
                        requireContext().resources.getStringArray(R.array.CountryCodes),
                        list,
                        "",
                        true
                    )
            } ?: false
        }

        AppUtils.showLog(message = "isUserLoggedIn:- $isUserLoggedIn \n addressHaveValidPersonalInfo:- $addressHaveValidPersonalInfo")

        if (isUserLoggedIn) {
            if (isEditMapLocation) {
                backBtnHandle()
            } else if (addressHaveValidPersonalInfo) {
                callUpdateApi()
            } else {
                val bundle = bundleOf(
                    "shippingAddressObj" to selectedAddress,
                    "location" to locationViewModelHMS.fetchLocation(isNeedToUpdateLocation),
                    "is_from" to isFrom,
                    "guestEmail" to isGuestEmail
                )
                baseNavigator.navigatePinYourLocationToAddEditShippingAddressFragment(
                    bundle
                )
            }
        } else {
            checkNavigationFlagsGuest()
        }
    }

    /**
     * Guest routes. HOME simply goes back. PLP sets a "location" result of true before going back,
     * and PDP sets an empty "location" result. CHECKOUT and SHOPPING_BAG return to the edit form
     * when editing the map location, or open the address form otherwise. Any other route goes
     * back.
     */
    private fun checkNavigationFlagsGuest() {
        when (isFrom) {
            Route.HOME.ordinal -> activity?.onBackPressed()
            Route.PLP.ordinal -> {
                setFragmentResult("location", bundleOf("location" to true))
                getActivity()?.onBackPressed()
            }

            Route.PDP.ordinal -> {
                setFragmentResult("location", bundleOf())
                getActivity()?.onBackPressed()
            }

            Route.CHECKOUT.ordinal, Route.SHOPPING_BAG.ordinal -> {

                if (isEditMapLocation){
                    backBtnHandle()
                }else {
                    val bundle = bundleOf(
                        "shippingAddressObj" to selectedAddress,
                        "location" to locationViewModelHMS.fetchLocation(isNeedToUpdateLocation),
                        "is_from" to isFrom,
                        "guestEmail" to isGuestEmail
                    )
                    baseNavigator.navigatePinYourLocationToAddEditShippingAddressFragment(
                        bundle
                    )
                }
            }

            else -> {
                getActivity()?.onBackPressed()
            }
        }
    }

    /**
     * Builds an AddressBookObject from the normalised selected address and the saved location's
     * English city, area and coordinates. When savedLocation is null, the coordinates become the
     * text "null" through toString. The result arrives through addEditAddressLiveData, which
     * starts the address paging.
     */
    private fun callUpdateApi() {
        val latLang = savedLocation?.run { latLng }
        selectedAddress?.let { addressObj ->
            showLoader()
            checkoutViewModel.editAddress(
                spDataManager.shopAPIToken,
                customerDetailsProvider.customerId,
                selectedAddress?.addressId.toString(),
                AddressBookObject(
                    address1 = addressObj.flatNumber ?: Constants.EMPTY_STRING,
                    addressId = addressObj.addressId ?: Constants.EMPTY_STRING,
                    addressName = addressObj.addressName ?: Constants.EMPTY_STRING,
                    city = savedLocation?.enCityName ?: Constants.EMPTY_STRING,
                    countryCode = spDataManager.country ?: Constants.EMPTY_STRING,
                    firstName = addressObj.firstName ?: Constants.EMPTY_STRING,
                    fullName = addressObj.fullName ?: Constants.EMPTY_STRING,
                    lastName = addressObj.lastName ?: Constants.EMPTY_STRING,
                    preferred = addressObj.preferred,
                    area = savedLocation?.enAreaName ?: "",
                    phone = addressObj.phone ?: Constants.EMPTY_STRING,
                    c_email = addressObj.cEmail ?: Constants.EMPTY_STRING,
                    c_additionalDetails = addressObj.additionalDetails ?: Constants.EMPTY_STRING,
                    c_latitude = latLang?.latitude.toString(),
                    c_longitude = latLang?.longitude.toString(),
                    c_isDefaultBilling = addressObj.isDefaultBilling
                )
            )
        }
    }

    /**
     * The route name is looked up from the Route enum by ordinal, giving an empty string when the
     * ordinal is out of range. SHOPPING_BAG only assigns the address to the basket here; its
     * navigation happens in the shippingAddressAssignment observer.
     */
    private fun checkNavigationFlagsForDestination(selectedAddress: ShippingAddress?) {
        val bundle = bundleOf("is_from" to isFrom)
        val stack = isFrom?.run { enumValues<Route>().getOrNull(this)?.name.orEmpty() }
        AppUtils.showLog(message = "Stack ordinal:- $stack")
        when (isFrom) {
            Route.SHOPPING_BAG.ordinal -> assignAddressToBasket()
            Route.CHECKOUT.ordinal -> {
                saveAddress(selectedAddress)
                setFragmentResult(
                    "requestShippingAddressData", bundleOf(
                        "selectedAddressPosition" to -1,
                        "selectedAddressData" to selectedAddress
                    )
                )
                baseNavigator.navigatePinYourLocationToDestination(
                    bundle = bundle,
                    action = Route.CHECKOUT.ordinal
                )
            }

            Route.HOME.ordinal -> {
                saveAddress(selectedAddress)
                baseNavigator.navigatePinYourLocationToDestination(
                    bundle = bundle,
                    action = Route.HOME.ordinal
                )
            }

            Route.PLP.ordinal -> {
                saveAddress(selectedAddress)
                setFragmentResult("location", bundleOf("location" to true))
                baseNavigator.navigatePinYourLocationToDestination(
                    bundle = bundle,
                    action = Route.PLP.ordinal
                )
            }

            Route.PDP.ordinal -> {
                saveAddress(selectedAddress)
                setFragmentResult(
                    "selectedAddress", bundleOf(
                        "selectedAddress" to selectedAddress,
                    )
                )
                baseNavigator.navigatePinYourLocationToDestination(
                    bundle = bundle,
                    action = Route.PDP.ordinal
                )
            }

            Route.ACCOUNT.ordinal -> {
                saveAddress(selectedAddress)
                getActivity()?.onBackPressed()
            }

            else -> getActivity()?.onBackPressed()
        }
    }

    private fun saveAddress(selectedAddress: ShippingAddress?) {
        selectedAddress?.let {
            CheckoutUtils.saveAddress(it, spDataManager)
        }
    }

    /**
     * Returns (country code, local number, WhatsApp number). The address phone is used when its
     * code is found. Otherwise the customer phone, then the OTP phone, is used when OTP is
     * verified and its code matches the user's selected country. As a last resort the raw address
     * phone is kept with the code unresolved. Every branch requires selectedAddress to be
     * non-null, because of the !! operator.
     */
    private fun getPhoneField(): Triple<String, String, String> {
        countryCodes = AppUtils.generateCountryCodeHashMap(requireContext())
        val countryCode = AppUtils.findCountryCode(selectedAddress!!.phone, countryCodes)
        val countryCodeOtp = AppUtils.findCountryCode(
            customerDetailsProvider.otpPhone, countryCodes
        )
        val countryCodeValue: String
        val countryCodeNumber = AppUtils.findCountryCode(
            customerDetailsProvider.phoneNumber, countryCodes
        )
        val phoneNumber: String
        val whatsAppNumber: String
        if (!selectedAddress!!.phone.isNullOrEmpty() && countryCode != "-1") {
            countryCodeValue = countryCode
            // The limit of 2 keeps everything after the first match of the code. For example,
            // "447744" split on "44" gives ["", "7744"], whereas an unlimited split would give
            // ["", "77", ""].
            phoneNumber = selectedAddress!!.phone?.split(countryCodeValue, limit = 2)?.get(1) ?: Constants.EMPTY_STRING

        } else if (!TextUtils.isEmpty(countryCodeNumber)
            && customerDetailsProvider.isOtpVerified
            && countryCodeNumber == AppUtils.getCountryCodeFromCountry(
                spDataManager.userSelectedCountry
            ) && !TextUtils.isEmpty(
                customerDetailsProvider.phoneNumber
            )
        ) {
            countryCodeValue = countryCodeNumber
            phoneNumber =
                customerDetailsProvider.phoneNumber.split(countryCodeNumber)[1]

        } else if (!TextUtils.isEmpty(countryCodeOtp)
            && customerDetailsProvider.isOtpVerified
            && countryCodeOtp == AppUtils.getCountryCodeFromCountry(spDataManager.userSelectedCountry) && !TextUtils.isEmpty(
                customerDetailsProvider.otpPhone
            )
        ) {
            countryCodeValue = countryCodeOtp
            phoneNumber = customerDetailsProvider.otpPhone.split(countryCodeOtp)[1]

        } else {
            countryCodeValue = countryCode
            phoneNumber = selectedAddress!!.phone ?: Constants.EMPTY_STRING


        }

        // With a stored WhatsApp number and a known code, the part after the code is taken,
        // falling back to phoneNumber when the code does not occur in it. Otherwise the raw
        // WhatsApp number, or phoneNumber when none is stored, is used.
        whatsAppNumber = if (
            !selectedAddress!!.cPhoneWhatsApp
                .isNullOrEmpty() && countryCodeValue != "-1"
        ) {
            selectedAddress!!.cPhoneWhatsApp?.split(countryCodeValue)
                ?.getOrNull(1) ?: phoneNumber
        } else {
            selectedAddress!!.cPhoneWhatsApp ?: (phoneNumber)
        }
        return Triple(countryCodeValue, phoneNumber, whatsAppNumber)
    }

    private fun assignAddressToBasket() {
        showLoader()
        val phoneFields = getPhoneField()
        // The WhatsApp-same-as-phone flag is true when the local and WhatsApp numbers match, and
        // the WhatsApp number is then sent as the phone number.
        val request = checkoutViewModel.getShippingAddressRequest(
            savedLocation?.let { Location(com.google.android.gms.maps.model.LatLng(it.latLng.latitude, it.latLng.longitude), it.area, it.city) },
            Constants.EMPTY_STRING,
            assignAddEditAddressObject?.addressName,
            assignAddEditAddressObject?.preferred ?: false,
            Constants.EMPTY_STRING,
            assignAddEditAddressObject?.firstName,
            assignAddEditAddressObject?.lastName,
            assignAddEditAddressObject?.c_email,
            phoneFields.first,
            phoneFields.second,
            phoneFields.second == phoneFields.third,
            phoneFields.first,
            if (phoneFields.second == phoneFields.third) phoneFields.second
            else phoneFields.third,
            savedLocation?.enCityName ?: "",
            savedLocation?.enAreaName ?: "",
            "",
            Constants.EMPTY_STRING,
            Constants.EMPTY_STRING,
            Constants.EMPTY_STRING,
            spDataManager.guestId,
            spDataManager.country.orEmpty(),
            getString(com.garrilix.checkout.R.string.title),
            requireContext(),
            requireContext().resources.getStringArray(R.array.CountryCodes),
            list
        )
        // The request is sent only when it was built and both a basket id and a shipment id are
        // stored. The address is saved locally as the selected shipping address before the call,
        // and the view model receives the basket id through run's receiver.
        if (request != null) {
            spDataManager.basketId?.run {
                val shippingAddressId = spDataManager.shipmentId
                if (shippingAddressId != null) {
                    spDataManager.saveSelectedShippingAddress(SingletonCartResponse.convertToShippingAddressModel(request))
                    checkoutViewModel.assignShippmentAddressToBasket(
                        request,
                        spDataManager.shopAPIToken,
                        this,
                        shippingAddressId,
                        SingletonCartResponse.isExpressCart()
                    )
                }
            }
        }
    }

    /**
     * The product id is sent only for the PDP route, read from the stored product JSON; it is
     * empty when no product is stored or for any other route.
     */
    private fun fetchShippingAddresses() {
        showLoader()
        val locale = spDataManager.localeString
        val productDetails: String? = spDataManager.productDetails
        val product =
            if (productDetails != null) Gson().fromJson(
                productDetails,
                ProductResponse::class.java
            ) else null
        checkoutViewModel.fetchShippingAddresses(
            shopAPIToken = spDataManager.shopAPIToken,
            customerId = customerDetailsProvider.customerId,
            locale = locale,
            productId = when (isFrom) {
                Route.PDP.ordinal -> product?.id ?: AppUtils.EMPTY_STRING
                else -> Constants.EMPTY_STRING
            }
        )
    }

    /**
     * The title shows the name derived from the pair's first value, and the description shows
     * "first, second" using the same getAreaCityName lookup as the marker-icon click.
     */
    private fun showInfoWindow() {
        val cityName = AppUtils.getAreaCityName(
            spDataManager,
            locationViewModelHMS.coverageAreaStatusLiveData.value?.first
        )
        val areaName = AppUtils.getAreaCityName(
            spDataManager,
            locationViewModelHMS.coverageAreaStatusLiveData.value?.second
        )
        binding.customInfoWindowItem.tvTitle.text = cityName
        binding.customInfoWindowItem.tvDescription.text =
            "${cityName}${Constants.COMMA}${Constants.SPACE}${areaName}"
        binding.customInfoWindowItem.root.visibility = View.VISIBLE
    }

    private fun hideInfoWindow() {
        binding.customInfoWindowItem.root.visibility = View.GONE
    }
}
