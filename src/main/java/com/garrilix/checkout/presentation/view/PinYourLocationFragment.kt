/*
 * Shows a map on which the user sets a delivery location by panning the camera. A hidden marker
 * follows the camera target, and each time the camera settles that point is checked against
 * coverage-area polygons loaded as a KML layer. Setup runs in order: onCreate reads the arguments
 * into fields, onCreateView starts the map view, onViewCreated loads config and registers
 * observers and listeners, and onMapReady starts the permission, GPS and device-location chain.
 * LiveData observers on the location and checkout view models bring results back, and the coverage
 * pair controls the confirm button, the search text and the notification. Confirm saves the point,
 * then either returns to the caller, opens the address form, or, for logged-in users, edits the
 * selected address, pages through the address list and routes by the is_from ordinal stored in
 * isFrom.
 */
package com.garrilix.checkout.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.LocationManager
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
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.gson.Gson
import com.google.maps.android.data.kml.KmlLayer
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
import com.garrilix.libsbaselibrary.bitmapDescriptorFromVector
import com.garrilix.libsbaselibrary.getDp
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.PinYourLocationFragmentBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.BaseNavigation
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment.CountryList
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.pdp.data.model.ProductResponse

import org.koin.android.ext.android.inject

import java.net.HttpURLConnection

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreateView hands the map to onMapReady.
 * Startup work that needs the map waits until then.
 */
class PinYourLocationFragment : BaseFragment(), OnMapReadyCallback {
    /**
     * Route strings that getRouteScreenName returns for the isFrom ordinal. ACCOUNT maps to
     * ROUTE_ADDRESS, and both SHOPPING_BAG and CHECKOUT map to ROUTE_CHECKOUT.
     */
    companion object {
        const val ROUTE_PDP = "pdp"
        const val ROUTE_PLP = "plp"
        const val ROUTE_HOME = "home"
        const val ROUTE_ADDRESS = "address"
        const val ROUTE_CHECKOUT = "checkout"
    }
    private val TAG = "PinYourLocationFragment"
    private val locationViewModel: LocationViewModel by inject()
    private val locationViewModelHMS: LocationHMSViewModel by inject()
    private val baseNavigator: BaseNavigation by inject()
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()
    private lateinit var binding: PinYourLocationFragmentBinding
    /**
     * Null until onMapReady. Every use goes through ?., so camera moves or layer reloads that run
     * earlier do nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Set by the lastKnownLocationLiveData observer. It is the second choice, after savedLocation,
     * for where the marker collection observer places the marker.
     */
    private var lastKnownLatLng: LatLng? = null
    /**
     * Written by the permission and location-settings callbacks and read only by updateLocationUI
     * to switch the my-location layer, button and zoom controls on or off.
     */
    private var isLocationPermissionGranted: Boolean = false
    /**
     * Filled from the "location" argument, from the savedLocation LiveData (a null emission keeps
     * the old value) and again in navigationFlow. When it is non-null, startup centres on it
     * instead of asking for a device fix.
     */
    private var savedLocation: Location? = null
    /**
     * Assigned in setConfig during onViewCreated. getDeviceLocation checks isInitialized before
     * using it.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Latest coverage layer from kmlLayerLiveData. Each reload first removes the previous layer
     * from the map so polygons are not drawn twice.
     */
    private var layer: KmlLayer? = null
    /**
     * Created hidden by the marker collection observer, so only its position matters. Camera moves
     * keep it at the map centre, and the confirm button reads it; while it is null, confirm does
     * nothing.
     */
    private var marker: Marker? = null
    /**
     * True when the screen was opened to change the pin of an existing address. Back and confirm
     * then return to the address form. backBtnHandle and onDestroyView reset it to false.
     */
    private var isEditMapLocation: Boolean = false
    /**
     * Rebuilt from resources on every getPhoneField call.
     */
    private lateinit var countryCodes: HashMap<String, String>
    private var selectedAddress: ShippingAddress? = null
    /**
     * Kept only when isFrom is SHOPPING_BAG. assignAddressToBasket takes the name, email, address
     * name and preferred flag from it.
     */
    private var assignAddEditAddressObject: AddressBookObject? = null
    /**
     * Collects the filtered addresses across all pages of the address fetch. It is emptied when
     * the first page arrives.
     */
    private var shippingAddressList = arrayListOf<ShippingAddress>()
    /**
     * Ordinal of the Route the screen was opened from. When it is null or unmatched, every when on
     * it falls to its else branch.
     */
    private var isFrom: Int? = null
    private var recoUUID: String? = null
    /**
     * Defaults to true and is passed to fetchLocation wherever a location is packed into a bundle
     * or refreshed in navigationFlow.
     */
    private var isNeedToUpdateLocation: Boolean = true
    /**
     * Built in setCountryCodeList during onViewCreated. It must exist before validateAddressForm
     * or getShippingAddressRequest runs.
     */
    private lateinit var list : CountryList
    private var productId: String? = null
    private var isGuestEmail: String? = null
    /**
     * Tied to viewLifecycleOwner. backBtnHandle removes it before calling onBackPressed on the
     * dispatcher, because an enabled callback would otherwise catch that same call and run
     * backBtnHandle again.
     */
    var backDispatcher: OnBackPressedCallback? = null
    /**
     * Id returned by editAddress. After every address page has loaded, the matching entry in
     * shippingAddressList is used to route onward.
     */
    private var addressId: String? = null
    /**
     * Null means the current failure has not been reported yet. showNotification sends analytics
     * only while it is null and then sets it to true, and choosing an autocomplete place sets it
     * back to null.
     */
    var isErrorMessageShown : Boolean? = null
    /**
     * Search box inside the autocomplete fragment. Besides taking user queries, it displays the
     * "City, Area" text from coverage results.
     */
    private var searchInput: EditText? = null
    private var globalConfig: ConfigEntity? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var polygonName:String? = null

    /**
     * Arguments are applied first. The listener then lets a later "resultShippingAddressData"
     * result from another screen overwrite the same fields through setBundleData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.let { setBundleData(it) }
        setFragmentResultListener("resultShippingAddressData") { _, bundle ->
            setBundleData(bundle)
        }
    }

    /**
     * Only keys present in the bundle overwrite fields, so a partial result bundle keeps earlier
     * values for everything it leaves out.
     */
    private fun setBundleData(bundle: Bundle){
        if (bundle.containsKey("is_from")) {
            isFrom = bundle.getInt("is_from")
        }
        if (bundle.containsKey(AppUtils.KEY_PRODUCT_ID)) {
            productId = bundle.getString(AppUtils.KEY_PRODUCT_ID, AppUtils.EMPTY_STRING)
        }
        if (bundle.containsKey("shippingAddressObj")) {
            // as? gives null when the stored value is not a ShippingAddress, so a bundle holding
            // this key can also clear selectedAddress.
            selectedAddress = bundle.getSerializable("shippingAddressObj") as? ShippingAddress
        }
        if (bundle.containsKey("is_need_to_update_location")) {
            isNeedToUpdateLocation =
                bundle.getBoolean("is_need_to_update_location")
        }
        if (bundle.containsKey("location")) {
            savedLocation = bundle.getParcelable("location")
        }
        if (bundle.containsKey(AppUtils.KEY_RECOUUID)) {
            recoUUID = bundle.getString(AppUtils.KEY_RECOUUID, AppUtils.EMPTY_STRING)
        }
        if (bundle.containsKey("guestEmail")) {
            isGuestEmail =
                bundle.getString("guestEmail", AppUtils.EMPTY_STRING)
        }
        if (bundle.containsKey("isEditMapLocation")) {
            isEditMapLocation =
                bundle.getBoolean("isEditMapLocation", false)
        }
    }

    /**
     * MapView needs the host's lifecycle events forwarded to it, so onCreate is passed here and
     * onResume, onPause, onDestroy and onLowMemory are passed below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinYourLocationFragmentBinding.inflate(layoutInflater)
        // A null status counts as both names empty, so the button starts disabled and grey until
        // the first coverage result.
        enableDisableConfirmLocationButton(null)
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        return binding.root
    }

    /**
     * setConfig runs first because it creates fusedLocationProviderClient, which getDeviceLocation
     * needs. Observers are registered before any location or coverage result can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayoutView.root)
        navigationView?.visibility = View.GONE
        setConfig()
        setHeaderLayout()
        setCountryCodeList()
        observeSubscriber()
        setupAutoCompletePlaceSelection()
        registerConfirmLocationListener()
        // Because it is tied to viewLifecycleOwner, the callback is removed automatically when the
        // view is destroyed.
        backDispatcher = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            backBtnHandle()
        }
    }

    /**
     * Wraps the stored JSON array in an object so Gson can fill CountryList. For example, a stored
     * "[...]" becomes {"countriesList":[...]}, and a null or empty value becomes an empty list.
     */
    private fun setCountryCodeList() {
        var countries = spDataManager.sortedCountryCodes
        if (countries.isNullOrEmpty()){
            countries = "[]"
        }
        val preList = "{\"countriesList\":$countries}"
        list = Gson().fromJson(preList, CountryList::class.java)
    }

    /**
     * The saved point is the hidden marker's position, which is the camera target after the last
     * move. City and area come from the current coverage value, falling back to "". The button is
     * only enabled when both are non-empty.
     */
    private fun registerConfirmLocationListener() {
        binding.buttonConfirmLocation.setOnClickListener {
            marker?.position?.let { latLng ->
                val lat = latLng.latitude
                val lng = latLng.longitude
                val enCityName = locationViewModel.coverageAreaStatusLiveData.value?.first ?: ""
                val enAreaName = locationViewModel.coverageAreaStatusLiveData.value?.second ?: ""

                // The same point and names are saved to both location view models before analytics
                // and navigationFlow run.
                locationViewModel.saveLocation(lat, lng, enCityName, enAreaName)
                locationViewModelHMS.saveLocation(lat, lng, enCityName, enAreaName)
                trackEvent(lat, lng)
                navigationFlow()
            }
        }
    }

    /**
     * Gson.fromJson returns null for a null string, so globalConfig and storeConfig may be null,
     * and readers use ?. on them.
     */
    private fun setConfig() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())

        val globalConfigJson = spDataManager.globalConfig
        globalConfig = Gson().fromJson(globalConfigJson, ConfigEntity::class.java)

        val storeConfigJson = spDataManager.siteSpecificStorefrontConfig
        storeConfig = Gson().fromJson(storeConfigJson, SiteSpecificStorefrontConfigResponse::class.java)
    }

    private fun setHeaderLayout() {
        binding.headerLayout.title.text = activity?.getString(R.string.pin_your_location)
        binding.headerLayout.backBtn.setOnClickListener { backBtnHandle() }
    }

    /**
     * In edit mode it clears the flag and returns to the address form with the current address, a
     * freshly fetched location, isFrom and the guest email. Otherwise it performs a normal back,
     * which this callback no longer intercepts.
     */
    private fun backBtnHandle() {
        backDispatcher?.remove()
        if (isEditMapLocation) {
            isEditMapLocation = false
            val bundle = bundleOf(
                "shippingAddressObj" to selectedAddress,
                "location" to locationViewModel.fetchLocation(isNeedToUpdateLocation),
                "is_from" to isFrom,
                "guestEmail" to isGuestEmail
            )
            baseNavigator.navigatePinYourLocationToAddEditShippingAddressFragment(bundle)
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * The layout must contain an AutocompleteSupportFragment under autocomplete_fragment, because
     * the cast is not nullable. Only the id, display name and location are requested for each
     * place.
     */
    private fun setupAutoCompletePlaceSelection() {
        val autocompleteFragment = childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        autocompleteFragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION))
        autocompleteFragment.view?.setBackgroundColor(Color.WHITE)
        autocompleteFragment.setHint(activity?.getString(R.string.search_your_area_hint_new_label))

        searchInput = autocompleteFragment.view?.findViewById(R.id.places_autocomplete_search_input)
        val closeOptionBtn = autocompleteFragment.view?.findViewById<ImageButton>(R.id.places_autocomplete_search_button)
        // Padding is given in raw pixels, not converted with getDp.
        closeOptionBtn?.setPadding(30, 0, 0, 0)

        // Requires the autocomplete view to contain the places search input. searchInput is
        // dereferenced with !! here.
        TextViewCompat.setTextAppearance(searchInput!!, R.style.Pro_book_dark_grey_16sp)
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            // Moving the camera to the place at zoom 17 fires the camera listeners. The idle
            // listener then runs the coverage check, which updates the search text and the confirm
            // button.
            override fun onPlaceSelected(place: Place) {
                try {
                    // Clearing the flag lets the next out-of-coverage message send its analytics
                    // again.
                    isErrorMessageShown = null // If place selected from Autocomplete then reset error caught flag
                    hideInfoWindow()
                    // A place missing a name or a location leaves the marker and camera unchanged,
                    // and only the log line runs.
                    if (place.displayName != null && place.location != null) {
                        place.location?.let { latLng ->
                            marker?.position = latLng
                            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17f)
                            moveCamera(cameraUpdate)
                        }
                    }
                    Log.wtf("Place::", "Place: " + place.displayName + ", " + place.id)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }

            override fun onError(status: Status) {

                Log.i("Error::", "An error occurred: $status")
            }
        })
    }

    private fun observeSubscriber() {
        // Expects each emitted exception to be a ResolvableApiException. Its resolution intent is
        // launched through resolutionForResult, whose OK result retries getDeviceLocation.
        locationViewModel.locationEnabledLiveData.observe(viewLifecycleOwner) { e: Exception ->
            hideLoader()
            val rae = e as ResolvableApiException
            val resolution = rae.resolution
            val intentSenderReq = IntentSenderRequest.Builder(resolution).build()
            resolutionForResult.launch(intentSenderReq)
        }

        // On a device fix it stores the position, centres at zoom 17, reloads the KML layer and
        // stops further updates. If locationCallback is null, the !! throws, the exception is
        // caught and printed, and updates are not removed.
        locationViewModel.lastKnownLocationLiveData.observe(viewLifecycleOwner) { lastKnownLatLng ->
                hideLoader()
                this.lastKnownLatLng = lastKnownLatLng
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(lastKnownLatLng, 17f)
                moveCamera(cameraUpdate)
                map?.let { mMap ->
                    layer?.removeLayerFromMap()
                    addKMLLayerToMap(mMap, lastKnownLatLng)
                    try {
                        val locationCallback: LocationCallback = locationViewModel.locationCallback!!
                        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        // The marker position is chosen in this order: saved location, last device fix, then the
        // stored default. The marker is hidden because only its position is read.
        locationViewModel.markerCollectionLiveData.observe(viewLifecycleOwner) { markerCollection ->

            val latLng = savedLocation?.latLng ?: lastKnownLatLng ?: AppUtils.getDefaultLatLng(spDataManager)

            // Clears previously drawn markers and shapes so repeated emissions do not stack
            // markers.
            map?.clear()
            val markerOptions = MarkerOptions().position(latLng)
            marker = markerCollection.addMarker(markerOptions.icon(requireContext().bitmapDescriptorFromVector(R.drawable.ic_marker)))
            marker?.isVisible = false

            // add click listener to show locality info
            binding.ivMarkerIcon.setOnClickListener {
                // Names pass through AppUtils.getAreaCityName. The info window opens only when at
                // least one of the two names is non-empty.
                val enCityName = AppUtils.getAreaCityName(spDataManager, locationViewModel.coverageAreaStatusLiveData.value?.first)
                val enAreaName = AppUtils.getAreaCityName(spDataManager, locationViewModel.coverageAreaStatusLiveData.value?.second)
                // Show custom info window for coverage name nearest to center of the map
                if (enCityName.isNotEmpty() || enAreaName.isNotEmpty()) {
                    showInfoWindow()
                }
            }
        }

        // Each new layer is checked against the current marker at once. If the marker does not
        // exist yet, the check waits for the next camera idle.
        locationViewModel.kmlLayerLiveData.observe(viewLifecycleOwner) {
            layer = it
            marker?.let { marker ->
                layer?.let { kmlLayer ->
                    // get the coverage area status
                    locationViewModel.getCoverageAreaStatus(marker, kmlLayer)
                }
            }
        }

        // The pair holds the city first and the area second. Both empty gives ", ", which
        // populateSearchInput clears. The button is enabled only when both are set, and the
        // notification shows only when both are empty.
        locationViewModel.coverageAreaStatusLiveData.observe(viewLifecycleOwner) { pairCoverAreaStatus ->
            AppUtils.showLog("Observer Coverage Area", pairCoverAreaStatus.toString())
            polygonName = pairCoverAreaStatus?.first
            populateSearchInput("${AppUtils.getAreaCityName(spDataManager, pairCoverAreaStatus?.first)}${Constants.COMMA} ${AppUtils.getAreaCityName(spDataManager, pairCoverAreaStatus?.second)}")
            enableDisableConfirmLocationButton(pairCoverAreaStatus)
            // Runs before showNotification, so an earlier out-of-coverage message is hidden when
            // the pin moves back into coverage.
            hideNotificationView()
            if (pairCoverAreaStatus?.first.isNullOrEmpty() && pairCoverAreaStatus?.second.isNullOrEmpty()) {
                val message = activity?.getString(R.string.outside_coverage_area) ?: AppUtils.EMPTY_STRING
                showNotification(message)
            }
        }

        // A null emission keeps the value already held instead of clearing it.
        locationViewModel.savedLocation.observe(viewLifecycleOwner) { location ->
            savedLocation = location ?: savedLocation
        }

        // After editAddress succeeds, it records the new address id, keeps the returned object for
        // basket assignment from SHOPPING_BAG, and starts paging the address list.
        checkoutViewModel.addEditAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            addressId = it.addressId
            if (isFrom != null && isFrom!! == Route.SHOPPING_BAG.ordinal) {
                assignAddEditAddressObject = it
            }
            fetchShippingAddresses()
        })

        // Every checkout error stops the loader and shows the error text in a long toast.
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Toast.makeText(requireContext(), "" + it, Toast.LENGTH_LONG).show()
        })

        // Sends an OTP request using the selected address's phone and email, each falling back to
        // "", with the store config's client id.
        checkoutViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val request = SendOTPRequest(
                selectedAddress?.phone ?: "",
                selectedAddress?.cEmail ?: ""
            )

            checkoutViewModel.sendOTP(request, storeConfig?.cCustomOCAPIClientId ?: "")
        })

        checkoutViewModel.resendOTPResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
        })

        checkoutViewModel.checkOTPResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
        })
        checkoutViewModel.otpResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
        })
        // Persists the returned profile as JSON user details.
        checkoutViewModel.editProfileOTPResponse.observe(viewLifecycleOwner, EventObserver {
            val toJSON = Gson().toJson(it)
            spDataManager.saveUserDetails(toJSON)
        })

        // Stores the updated basket in SingletonCartResponse. Only CHECKOUT and SHOPPING_BAG
        // callers navigate, and login state chooses between the two secure-checkout routes.
        checkoutViewModel.shippingAddressAssignmentLiveData.observe(viewLifecycleOwner, EventObserver { defaultBasketResponse ->
            hideLoader()
            SingletonCartResponse.setLocalCartResponse(defaultBasketResponse)
            if (isFrom == Route.CHECKOUT.ordinal || isFrom == Route.SHOPPING_BAG.ordinal) {
                if (spDataManager.isUserLoggedIn) {
                    baseNavigator.navigatePinYourLocationToSecureCheckoutShoppingCartFragment()
                } else {
                    baseNavigator.navigatePinYourLocationToSecureCheckout()
                }
            }
        })

        // When start equals PAGE_SIZE_ADDRESS, the response counts as the first page: the list is
        // emptied and the stored response is replaced. Later pages append their addresses to the
        // stored response and save it again.
        checkoutViewModel.getAddressResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            if (checkoutViewModel.start == PAGE_SIZE_ADDRESS) {
                shippingAddressList = arrayListOf()
                spDataManager.saveAddressResponse(it)
            } else {
                val savedAddressResponse = spDataManager.addressResponse
                if (savedAddressResponse != null) {
                    it.addresses?.let { it1 -> savedAddressResponse.addresses?.addAll(it1) }
                }
                savedAddressResponse?.let { it1 -> spDataManager.saveAddressResponse(it1) }

            }

            // A NullPointerException while filtering is treated as this page having no usable
            // addresses.
            val fetchFilterAddresses: ArrayList<ShippingAddress>? = try {
                it.fetchFilterAddresses(spDataManager)
            } catch (ex: NullPointerException) {
                null
            }

            fetchFilterAddresses?.let {
                shippingAddressList.addAll(it)
            }

            // Keeps requesting pages while start is below the reported total. After the last page
            // it picks the address whose id matches the edited one; with no match it passes null.
            if (checkoutViewModel.start < it.total) {
                fetchShippingAddresses()
            } else {
                hideLoader()
                val shippingAddress = shippingAddressList.firstOrNull { address -> address.addressId == addressId }

                checkNavigationFlagsForDestination(shippingAddress)

            }
        })

    }
    /**
     * Enabled only when both names are non-null and non-empty. For example, Pair("CityA", "")
     * disables the button. The tint and text colours are then chosen from the enabled state just
     * set.
     */
    private fun enableDisableConfirmLocationButton(status: Pair<String, String>?) {
        Log.d(TAG, "enableDisableConfirmLocationButton() called with: status = $status")
        binding.buttonConfirmLocation.apply {
            isEnabled = !status?.first.isNullOrEmpty() && !status?.second.isNullOrEmpty()
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, if (binding.buttonConfirmLocation.isEnabled) R.color.primary_orange else R.color.colorDEDEDE))
            setTextColor(ContextCompat.getColor(context, if (binding.buttonConfirmLocation.isEnabled) R.color.very_dark_grey else R.color.color787878))
        }
    }

    /**
     * Shows the message and reports it to analytics once per failure. The permission message gets
     * an app-settings button and start-aligned text, and other messages are centred without the
     * button.
     */
    private fun showNotification(message: String) {
        binding.notificationView.textViewMessage.text = message
        binding.notificationView.container.visibility = View.VISIBLE

        if (isErrorMessageShown == null) {
            gA4Helper.trackConfirmLocation(errorMsg = message, isError = true)
            gA4Helper.trackErrorScenarios(
                errorCode = HttpURLConnection.HTTP_BAD_REQUEST,
                errorName = "location error",
                errorMsg = message,
                userId = if (spDataManager.isUserLoggedIn) customerDetailsProvider.sfscId else AppUtils.EMPTY_STRING
            )
            isErrorMessageShown = true
        }

        // The message is matched by string equality with the permission resource. Any other text
        // takes the centred layout.
        if (message == activity?.getString(R.string.enable_location_permission_message)) {
            binding.notificationView.btnAppSettings.visibility = View.VISIBLE
            binding.notificationView.textViewMessage.setPadding(getDp(16), getDp(16), getDp(16), getDp(8))
            binding.notificationView.textViewMessage.gravity = Gravity.START
            binding.notificationView.textViewMessage.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        } else {
            binding.notificationView.btnAppSettings.visibility = View.GONE
            binding.notificationView.textViewMessage.gravity = Gravity.CENTER
            binding.notificationView.textViewMessage.setPadding(getDp(16), getDp(8), getDp(16), getDp(8))
            binding.notificationView.textViewMessage.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }

        binding.notificationView.ivClose.setOnClickListener {
            hideNotificationView(true)
        }
        binding.notificationView.btnAppSettings.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = uri
            // After opening the app's settings, navigateUp leaves this screen, so returning from
            // settings lands on the previous screen.
            startActivity(intent)
            findNavController().navigateUp()
        }
    }

    /**
     * Automatic hides, such as coverage updates and GPS success, keep the permission message
     * visible. Only the close icon, which passes isFromCTA true, removes it. Any other message is
     * always hidden.
     */
    private fun hideNotificationView(isFromCTA: Boolean = false) {
        if (binding.notificationView.textViewMessage.text.toString() == (activity?.getString(R.string.enable_location_permission_message))) {
            binding.notificationView.container.visibility = if (!isFromCTA) View.VISIBLE else View.GONE
        } else {
            binding.notificationView.container.visibility = View.GONE
        }
    }

    /**
     * The context check keeps requireContext from throwing after the fragment detaches. The view
     * model loads the layer and delivers it through kmlLayerLiveData.
     */
    private fun addKMLLayerToMap(mMap: GoogleMap?, lastKnownLatLng: LatLng?) {
        if (context != null) {
            mMap?.let { locationViewModel.addKmlLayerToMap(requireContext(), it, spDataManager) }
        }
    }

    private fun moveCamera(cameraUpdate: CameraUpdate) {
        map?.moveCamera(cameraUpdate)
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires. A result other than
     * OK only logs, and the camera stays where it is.
     */
    private val resolutionForResult = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            getDeviceLocation()
        } else {
            AppUtils.showLog("we can't determine your location")
        }
    }

    /**
     * This function is checked whether GPS is enabled or not.
     * If yes then getDeviceLocation else ask to enable GPS
     */
    private fun checkGPSEnabled() {
        // Only the GPS provider is checked, so a device with only network location enabled goes
        // through askToEnableGPS.
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            askToEnableGPS()
        } else {
            // A saved location takes priority over asking for a device fix.
            if (isLocationSaved()) {
                navigateToSavedLocation()
            } else {
                getDeviceLocation()
            }
            updateLocationUI()
            hideNotificationView()
        }
    }

    /**
     * Builds a high-accuracy request, 10 s interval and 5 s fastest, only to check the device
     * settings. Success behaves like the GPS-enabled path. Failure falls back to the saved or
     * default location and shows the permission message without launching a resolution.
     */
    private fun askToEnableGPS() {
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(requireActivity())

        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener { locationSettingsResponse: LocationSettingsResponse? ->
            isLocationPermissionGranted = true
            if (isLocationSaved()) {
                navigateToSavedLocation()
            } else {
                getDeviceLocation()
            }
            updateLocationUI()
            hideNotificationView()
        }

        task.addOnFailureListener { e: Exception? ->
            isLocationPermissionGranted = false
            if (isLocationSaved()) {
                navigateToSavedLocation()
            } else {
                navigateToDefaultLocation()
            }
            showNotification(activity?.getString(R.string.enable_location_permission_message) ?: AppUtils.EMPTY_STRING)
            updateLocationUI()
        }
    }

    /**
     * This function is checked whether location permission is granted or not.
     * If yes then checkGPSEnabled else request location permission
     */
    private fun checkLocationPermission() {
        // Checks only fine location. Granted continues to the GPS check; denied falls back to the
        // saved or default view and shows the settings prompt.
        val permissionManager = PermissionManager.getInstance(
            context
        )
        permissionManager.checkPermissions(
            setOf(Manifest.permission.ACCESS_FINE_LOCATION),
            object : PermissionManager.PermissionRequestListener {
                override fun onPermissionGranted() {
                    isLocationPermissionGranted = true
                    checkGPSEnabled()
                }

                override fun onPermissionDenied(deniedPermissions: DeniedPermissions) {
                    isLocationPermissionGranted = false
                    if (isLocationSaved()) {
                        navigateToSavedLocation()
                    } else {
                        navigateToDefaultLocation()
                    }
                    showNotification(activity?.getString(R.string.enable_location_permission_message) ?: AppUtils.EMPTY_STRING)
                    updateLocationUI()
                }
            })
    }

    /**
     * If the saved location or its latLng is null, the !! throws, the exception is caught and
     * printed, and the camera stays put.
     */
    private fun navigateToSavedLocation() {
        try {
            val latLng = savedLocation?.latLng
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng!!, 17f)
            moveCamera(cameraUpdate)
            map?.let { mMap ->
                layer?.removeLayerFromMap()
                addKMLLayerToMap(mMap, savedLocation?.latLng)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Centres at zoom 17 on the default point from AppUtils and reloads the coverage layer around
     * it.
     */
    private fun navigateToDefaultLocation() {
        val defaultLatLng = AppUtils.getDefaultLatLng(spDataManager)
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(defaultLatLng, 17f)
        moveCamera(cameraUpdate)
        map?.let { mMap ->
            layer?.removeLayerFromMap()
            addKMLLayerToMap(mMap, defaultLatLng)
        }
    }

    /**
     * This function is checked whether location is saved or not
     * @return true if location is saved else false
     */
    private fun isLocationSaved(): Boolean {
        return savedLocation != null
    }

    /**
     * Get the best and most recent location of the device, which may be null in rare
     * cases when a location is not available.
     */
    private fun getDeviceLocation() {
        // Runs only once setConfig has created the client and while the activity is alive. The
        // loader shown here is hidden by the last-known-location or location-enabled observer.
        if (this::fusedLocationProviderClient.isInitialized && activity != null && activity?.isFinishing != true) {
            showLoader()
            locationViewModel.getLastKnownLocation(fusedLocationProviderClient, requireActivity())
        }
    }

    /**
     * The map is stored before the permission chain starts, because every camera move and layer
     * reload in that chain goes through map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        checkLocationPermission()
        setOnCameraUpdateListener()
    }

    private fun setOnCameraUpdateListener() {
        // On every camera move the hidden marker follows the camera target and the info window
        // closes. Coverage is checked only once the camera is idle, not on each frame.
        map?.setOnCameraMoveListener {
            map?.cameraPosition?.target?.let { target ->
                marker?.position = target
            }
            hideInfoWindow()
        }
        map?.setOnCameraIdleListener {
            marker?.let { it1 ->
                layer?.let {
                    locationViewModel.getCoverageAreaStatus(it1, it)
                }
            }
        }
    }

    /**
     * Both names empty gives the text ", ". Trimmed, that is just the comma, so the field is
     * cleared instead.
     */
    private fun populateSearchInput(location: String) {
        searchInput?.setText(if (location.trim() == Constants.COMMA) Constants.EMPTY_STRING else location)
    }

    /**
     * Turning on the my-location layer without permission can throw SecurityException, which is
     * caught and logged. The button is repositioned only when the controls are enabled.
     */
    private fun updateLocationUI() {
        try {
            map?.let {
                if (isLocationPermissionGranted) {
                    it.isMyLocationEnabled = true
                    it.uiSettings?.isMyLocationButtonEnabled = true
                    it.uiSettings?.isZoomControlsEnabled = true
                    changeMyLocationButtonPosition()
                } else {
                    it.isMyLocationEnabled = false
                    it.uiSettings?.isMyLocationButtonEnabled = false
                    it.uiSettings?.isZoomControlsEnabled = false
                }
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
    }

    private fun changeMyLocationButtonPosition() {
        try {
            // Finds the view with id 2 beside the view with id 1 under the map view. It drops top
            // alignment, pins it to the bottom, and sets a right margin of 180 dp and a bottom
            // margin of 100 dp. A missing view or a different layout-params type is caught and
            // printed.
            val locationButton = (binding.mapView.findViewById<View>("1".toInt()).parent as View).findViewById<View>("2".toInt())
            val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            rlp.setMargins(0, 0, getDp(180), getDp(100))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A null or unknown isFrom returns the empty string.
     */
    private fun getRouteScreenName(): String {
        return when (isFrom) {
            Route.PDP.ordinal -> ROUTE_PDP
            Route.PLP.ordinal -> ROUTE_PLP
            Route.HOME.ordinal -> ROUTE_HOME
            Route.ACCOUNT.ordinal -> ROUTE_ADDRESS
            Route.SHOPPING_BAG.ordinal -> ROUTE_CHECKOUT
            Route.CHECKOUT.ordinal -> ROUTE_CHECKOUT
            else -> AppUtils.EMPTY_STRING
        }
    }

    /**
     * The analytics label is "Area, City" from the last saved location, and it is null when the
     * area name is null.
     */
    private fun trackEvent(lat: Double, lng: Double) {
        val routeScreenName = getRouteScreenName()
        val pinYourLocation = locationViewModel.fetchLocation()
        val location = pinYourLocation?.enAreaName?.let { "$it, ${pinYourLocation.enCityName}" }
        gA4Helper.trackConfirmLocation(location, isError = false)
        selectedAddress?.let {
            if (!it.addressId.isNullOrEmpty()) {
                val otpPhone = when {
                    customerDetailsProvider.customerEmail.isNotEmpty() -> customerDetailsProvider.customerEmail
                    customerDetailsProvider.phoneNumber.isNotEmpty() -> customerDetailsProvider.phoneNumber
                    else -> AppUtils.EMPTY_STRING
                }
            }
        }
    }

    /**
     * The map view resumes before super.onResume. onPause stops location updates and then pauses
     * the map view.
     */
    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        try {
            val locationCallback: LocationCallback = locationViewModel.locationCallback!!
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.mapView.onPause()
    }

    /**
     * Clears edit mode so a recreated view starts fresh, destroys the map view, and calls
     * resetOffset on the checkout view model.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isEditMapLocation = false
        binding.mapView.onDestroy()
        checkoutViewModel.resetOffset()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Normalises selectedAddress in place and validates it, unless the address reports that it
     * needs a location edit. Guests then route by caller regardless of the result. Logged-in users
     * go back in edit mode, update a valid address, or open the form.
     */
    private fun navigationFlow() {
        val isUserLoggedIn = spDataManager.isUserLoggedIn
        var addressHaveValidPersonalInfo = false

        selectedAddress?.let {

            // Refreshes savedLocation right after confirm saved the new pin, so validation and
            // editAddress use the confirmed coordinates and names.
            savedLocation = locationViewModel.fetchLocation(isNeedToUpdateLocation)
            val phoneFields = getPhoneField()
            val cCountryCode = phoneFields.first
            val phone = phoneFields.second
            val cPhoneWhatsApp = phoneFields.third
            // Mutates selectedAddress in place with the code and number joined when a code was
            // matched. For example, "+971" and "501234567" become "+971501234567".
            it.phone = if (cCountryCode != "-1") "$cCountryCode$phone" else phone
            // The flat number falls back to address1, then to an empty string.
            it.flatNumber = when {
                !it.flatNumber.isNullOrEmpty() -> it.flatNumber
                !it.address1.isNullOrEmpty() -> it.address1
                else -> AppUtils.EMPTY_STRING
            }
            it.buildingName = if (it.buildingName.isNullOrEmpty()) AppUtils.EMPTY_STRING else it.buildingName
            // A missing email falls back to the customer's email only for logged-in users.
            it.cEmail = when {
                !it.cEmail.isNullOrEmpty() -> it.cEmail
                spDataManager.isUserLoggedIn -> customerDetailsProvider.customerEmail
                else -> AppUtils.EMPTY_STRING
            }
            AppUtils.showLog("phoneFields:- $cCountryCode - $phone - $cPhoneWhatsApp")
            // The same country code is passed for both the phone and the WhatsApp number. The
            // result decides between callUpdateApi and the address form.
            addressHaveValidPersonalInfo = if (!it.isNeedToNavigateEditLocation(spDataManager, requireContext())) {
                checkoutViewModel.validateAddressForm(
                    spDataManager.isUserLoggedIn,
                    savedLocation,
                    Constants.EMPTY_STRING,
                    Constants.EMPTY_STRING,
                    it.flatNumber,
                    it.buildingName,
                    it.addressId == resources.getString(R.string.lbl_other),
                    it.addressId,
                    Constants.EMPTY_STRING,
                    it.firstName,
                    it.lastName,
                    it.cEmail,
                    cCountryCode,
                    phone,
                    false,
                    cCountryCode,
                    cPhoneWhatsApp,
                    false,
                    requireContext(),
                    requireContext().resources.getStringArray(R.array.CountryCodes),
                    list,
                    "",
                    true
                )
            } else {
                false
            }
        }

        AppUtils.showLog("isUserLoggedIn:- $isUserLoggedIn \n addressHaveValidPersonalInfo:- $addressHaveValidPersonalInfo")

        // Guests never call the edit API; only the route helper decides where they go.
        if (!isUserLoggedIn) {
            // Guest checkout flow
            checkNavigationFlagsGuest()
            return
        }

        if (isEditMapLocation) {
            backBtnHandle()
        } else if (addressHaveValidPersonalInfo) {
            callUpdateApi()
        } else {
            val bundle = bundleOf(
                "shippingAddressObj" to selectedAddress,
                "location" to locationViewModel.fetchLocation(isNeedToUpdateLocation),
                "is_from" to isFrom,
                "guestEmail" to isGuestEmail
            )
            baseNavigator.navigatePinYourLocationToAddEditShippingAddressFragment(bundle)
        }
    }

    /**
     * HOME goes back. PLP posts "location" with true, and PDP posts an empty "location" result,
     * before going back. Checkout and bag open the address form, or return through backBtnHandle
     * in edit mode. Any other route goes back.
     */
    private fun checkNavigationFlagsGuest() {

        when (isFrom) {
            Route.HOME.ordinal -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            Route.PLP.ordinal -> {
                setFragmentResult("location", bundleOf("location" to true))
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            Route.PDP.ordinal -> {
                setFragmentResult("location", bundleOf())
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            Route.CHECKOUT.ordinal, Route.SHOPPING_BAG.ordinal -> {
                if (isEditMapLocation) {
                    backBtnHandle()
                } else {
                    val bundle = bundleOf(
                        "shippingAddressObj" to selectedAddress,
                        "location" to locationViewModel.fetchLocation(isNeedToUpdateLocation),
                        "is_from" to isFrom,
                        "guestEmail" to isGuestEmail
                    )
                    baseNavigator.navigatePinYourLocationToAddEditShippingAddressFragment(bundle)
                }

            }
            else -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * The request is built from the normalised selectedAddress plus the city, area and coordinates
     * of savedLocation, with empty strings for missing fields. The result arrives through
     * addEditAddressLiveData, which starts the address paging.
     */
    private fun callUpdateApi() {
        selectedAddress?.let {
            showLoader()
            val antiCSRFTokenName = spDataManager.shopAPIToken
            val customerNo = customerDetailsProvider.customerId

            checkoutViewModel.editAddress(
                antiCSRFTokenName,
                customerNo,
                "${it.addressId}",
                AddressBookObject(
                    address1 = it.flatNumber ?: Constants.EMPTY_STRING,
                    addressId = it.addressId ?: Constants.EMPTY_STRING,
                    addressName = it.addressName ?: Constants.EMPTY_STRING,
                    city = savedLocation?.enCityName ?: Constants.EMPTY_STRING,
                    countryCode = spDataManager.country ?: Constants.EMPTY_STRING,
                    firstName = it.firstName ?: Constants.EMPTY_STRING,
                    fullName = it.fullName ?: Constants.EMPTY_STRING,
                    lastName = it.lastName ?: Constants.EMPTY_STRING,
                    preferred = it.preferred,
                    area = savedLocation?.enAreaName ?: "",
                    phone = it.phone ?: Constants.EMPTY_STRING,
                    c_email = it.cEmail ?: Constants.EMPTY_STRING,
                    c_additionalDetails = it.additionalDetails ?: Constants.EMPTY_STRING,
                    c_latitude = "${savedLocation?.latLng?.latitude}",
                    c_longitude = "${savedLocation?.latLng?.longitude}",
                    c_isDefaultBilling = it.isDefaultBilling
                )
            )
        }
    }

    /**
     * The navigation bundle carries only is_from. getOrNull turns an out-of-range ordinal into an
     * empty name for the log. SHOPPING_BAG assigns the address to the basket without saving it
     * locally; every other known route saves it first.
     */
    private fun checkNavigationFlagsForDestination(selectedAddress: ShippingAddress?) {
        val bundle = bundleOf("is_from" to isFrom)
        val stackOrdinal = isFrom?.let { Route.values().getOrNull(it)?.name ?: "" }
        AppUtils.showLog("Stack ordinal:- $stackOrdinal")

        when (isFrom) {
            Route.SHOPPING_BAG.ordinal -> assignAddressToBasket()
            Route.CHECKOUT.ordinal -> {
                saveAddress(selectedAddress)

                // Position -1 tells the receiver of "requestShippingAddressData" that the address
                // comes with the result rather than by list index.
                setFragmentResult(
                    "requestShippingAddressData",
                    bundleOf(
                        "selectedAddressPosition" to -1,
                        "selectedAddressData" to selectedAddress
                    )
                )

                baseNavigator.navigatePinYourLocationToDestination(bundle, Route.CHECKOUT.ordinal)
            }
            Route.HOME.ordinal -> {
                saveAddress(selectedAddress)
                baseNavigator.navigatePinYourLocationToDestination(bundle, Route.HOME.ordinal)
            }
            Route.PLP.ordinal -> {
                saveAddress(selectedAddress)
                setFragmentResult("location", bundleOf("location" to true))
                baseNavigator.navigatePinYourLocationToDestination(bundle, Route.PLP.ordinal)
            }
            Route.PDP.ordinal -> {
                saveAddress(selectedAddress)
                setFragmentResult("selectedAddress", bundleOf("selectedAddress" to selectedAddress))
                baseNavigator.navigatePinYourLocationToDestination(bundle, Route.PDP.ordinal)
            }

            Route.ACCOUNT.ordinal -> {
                saveAddress(selectedAddress)
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            else -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * A null address saves nothing.
     */
    private fun saveAddress(selectedAddress: ShippingAddress?){
        selectedAddress?.let { it -> CheckoutUtils.saveAddress(it, spDataManager) }
    }

    /**
     * Requires selectedAddress to be non-null. Returns the country code, mobile and WhatsApp
     * numbers; a code of "-1" is treated as no matched code and the number is left whole.
     */
    private fun getPhoneField(): Triple<String, String, String> {
        countryCodes = AppUtils.generateCountryCodeHashMap(requireContext())

        val shippingPhoneNumber = selectedAddress!!.phone
        var countryCode = AppUtils.findCountryCode(shippingPhoneNumber, countryCodes)
        val countryCodeProfile = AppUtils.findCountryCode(customerDetailsProvider.otpPhone, countryCodes)
        val countryCodeSNA = AppUtils.findCountryCode(customerDetailsProvider.phoneNumber, countryCodes)

        // Shipping Address phone number; falls back to the verified profile numbers
        val cPhoneMobile = if (!shippingPhoneNumber.isNullOrEmpty() && countryCode != "-1") {
            // Splits at the first occurrence of the code with limit 2. For example, "+441234" with
            // code "+44" gives ["", "1234"], and index 1 is the local number.
            selectedAddress!!.phone?.split(countryCode, limit = 2)?.get(1) ?: Constants.EMPTY_STRING
        } else if (!TextUtils.isEmpty(countryCodeSNA) &&
            customerDetailsProvider.isOtpVerified &&
            countryCodeSNA == AppUtils.getCountryCodeFromCountry(spDataManager.userSelectedCountry) &&
            !TextUtils.isEmpty(customerDetailsProvider.phoneNumber)
        ) {
            val phoneParts = customerDetailsProvider.phoneNumber.split(countryCodeSNA)
            countryCode = countryCodeSNA
            if (phoneParts.size > 1) phoneParts[1] else Constants.EMPTY_STRING
        } else if (!TextUtils.isEmpty(countryCodeProfile) &&
            customerDetailsProvider.isOtpVerified &&
            countryCodeProfile == AppUtils.getCountryCodeFromCountry(spDataManager.userSelectedCountry) &&
            !TextUtils.isEmpty(customerDetailsProvider.otpPhone)
        ) {
            val phoneParts = customerDetailsProvider.otpPhone.split(countryCodeProfile)
            countryCode = countryCodeProfile
            if (phoneParts.size > 1) phoneParts[1] else Constants.EMPTY_STRING
        } else {
            selectedAddress!!.phone ?: Constants.EMPTY_STRING
        }

        // WhatsApp phone number
        val cPhoneWhatsApp = if (!selectedAddress!!.cPhoneWhatsApp.isNullOrEmpty() && countryCode != "-1") {
            val parts = selectedAddress!!.cPhoneWhatsApp?.split(countryCode)
            if ((parts?.size ?: 0) > 1 && parts != null) parts[1] else cPhoneMobile
        } else {
            selectedAddress!!.cPhoneWhatsApp ?: cPhoneMobile
        }
        return Triple(countryCode, cPhoneMobile, cPhoneWhatsApp)
    }

    /**
     * Marks the numbers as the same when mobile equals WhatsApp, and then sends the mobile number
     * in the WhatsApp field. If the request is null, nothing is sent.
     */
    private fun assignAddressToBasket() {
        showLoader()
        val phoneFields = getPhoneField()
        val areShippingAndLoggedNumbersAreSame = phoneFields.second == phoneFields.third

        val shippingAddressRequest = checkoutViewModel.getShippingAddressRequest(
            savedLocation,
            Constants.EMPTY_STRING,
            assignAddEditAddressObject?.addressName,
            assignAddEditAddressObject?.preferred ?: false,
            Constants.EMPTY_STRING,
            assignAddEditAddressObject?.firstName,
            assignAddEditAddressObject?.lastName,
            assignAddEditAddressObject?.c_email,
            phoneFields.first,
            phoneFields.second,
            areShippingAndLoggedNumbersAreSame,
            phoneFields.first,
            if (areShippingAndLoggedNumbersAreSame) phoneFields.second else phoneFields.third,
            savedLocation?.enCityName ?: "",
            savedLocation?.enAreaName ?: "",
            "",
            Constants.EMPTY_STRING,
            Constants.EMPTY_STRING,
            Constants.EMPTY_STRING,
            spDataManager.guestId,spDataManager.country ?: "",
            getString(com.garrilix.checkout.R.string.title), requireContext(),
            requireContext().resources.getStringArray(R.array.CountryCodes),list
        )

        shippingAddressRequest?.let {
            // The return exits assignAddressToBasket, so a missing basket or shipment id skips
            // both saving the selection and the API call.
            val basketId = spDataManager.basketId ?: return
            val shipmentId = spDataManager.shipmentId ?: return
            // The chosen address is stored locally before the assignment call; its result arrives
            // through shippingAddressAssignmentLiveData.
            spDataManager.saveSelectedShippingAddress(SingletonCartResponse.convertToShippingAddressModel(shippingAddressRequest))
            checkoutViewModel.assignShippmentAddressToBasket(
                shippingAddressRequest,
                spDataManager.shopAPIToken,
                basketId,
                shipmentId,
                SingletonCartResponse.isExpressCart
            )
        }
    }

    /**
     * Requests one page of addresses. A product id is sent only for PDP callers, read from the
     * cached product JSON, and otherwise left empty.
     */
    private fun fetchShippingAddresses() {
        showLoader()
        val localeString = spDataManager.localeString
        val stringJSON = spDataManager.productDetails
        val productInCart = if (!stringJSON.isNullOrEmpty()) {
            Gson().fromJson(stringJSON, ProductResponse::class.java)
        } else {
            null
        }
        val shopAPIToken = spDataManager.shopAPIToken
        val customerId = customerDetailsProvider.customerId
        checkoutViewModel.fetchShippingAddresses(
            shopAPIToken,
            customerId,
            localeString,
            productId = if (isFrom == Route.PDP.ordinal) productInCart?.id
                ?: AppUtils.EMPTY_STRING else Constants.EMPTY_STRING
        )
    }

    /**
     * The title shows the city, and the description shows "City, Area" from the current coverage
     * pair.
     */
    private fun showInfoWindow() {
        val enCityName = AppUtils.getAreaCityName(spDataManager, locationViewModel.coverageAreaStatusLiveData.value?.first)
        val enAreaName = AppUtils.getAreaCityName(spDataManager, locationViewModel.coverageAreaStatusLiveData.value?.second)

        binding.customInfoWindowItem.apply {
            tvTitle.text = enCityName
            tvDescription.text = "${enCityName}${Constants.COMMA}${Constants.SPACE}${enAreaName}"
            root.visibility = View.VISIBLE
        }
    }

    private fun hideInfoWindow() {
        binding.customInfoWindowItem.root.visibility = View.GONE
    }
}
