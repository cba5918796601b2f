/*
 * requiredClassVariables must run before anything else, because it sets the lateinit view model,
 * preferences and fragment, then starts observing and asks for delivery methods. Results come back
 * as view-model events. The method list fills homeDeliveryMethods and picks clickAndCollectMethod.
 * An assignment result refreshes the shared basket and the page. A click-and-collect address
 * result goes on to assign the click-and-collect method. The basket in SingletonCartResponse is
 * the source of truth for the chosen method and store, and its first shipment is read again each
 * time rather than cached here. Store search runs through the store adapter's filter, which
 * reports back via noStoresFound or storesFound.
 */
package com.garrilix.checkout.presentation.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.SelectDeliveryMethodViewBinding
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.DeliveryMethodAdapterRevamp
import com.garrilix.checkout.presentation.adapters.SecureCheckoutStoreAdapter
import com.garrilix.checkout.presentation.view.interfaces.DeliveryMethodListener
import com.garrilix.checkout.presentation.view.interfaces.SecureCheckOutStoreClickListener
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicableShippingMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingMethodRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ClickCollectStoreDetails
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel

/**
 * The delivery method section of the secure checkout page: home delivery with the basket's shipping methods
 * (standard, express as a toggle, leave at door) and, where the store and the basket allow it, click and collect with
 * the stores near the customer's pinned location. Each choice is assigned to the basket's shipment; the page is told
 * through [SecureCheckoutFragment.selectedDeliveryMethod] / [SecureCheckoutFragment.setdelieverAtDoor] and
 * [didIsClickAndCollectSelected].
 */
class SelectDeliveryMethodView(context: Context) : FrameLayout(context), DeliveryMethodListener,
    SecureCheckOutStoreClickListener {

    /**
     * attachToRoot is true, so the layout sits inside this FrameLayout as soon as the view is
     * constructed.
     */
    private val binding: SelectDeliveryMethodViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.select_delivery_method_view, this, true
    )
    private lateinit var checkoutViewModel: CheckoutViewModel
    private lateinit var spDataManager: SPDataManager
    private lateinit var secureCheckoutFragment: SecureCheckoutFragment
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var checkoutNavigation: CheckoutNavigation? = null
    private var guestEmail: String? = null
    private var secureCheckOutModel: SecureCheckOutModel? = null
    private var locationViewModel: LocationViewModel? = null

    /** The home delivery methods the basket offers (click and collect kept apart). */
    private val homeDeliveryMethods = ArrayList<ApplicableShippingMethod>()
    /**
     * Stays null when the basket does not offer the store's click-and-collect id or the config
     * does not mark it available; the click-and-collect row is then hidden.
     */
    private var clickAndCollectMethod: ApplicableShippingMethod? = null
    private var deliveryMethodAdapter: DeliveryMethodAdapterRevamp? = null
    /**
     * The last store list received. Null means none has arrived yet, which makes
     * showClickAndCollect ask for stores again.
     */
    private var storeDetails: ClickCollectStoreDetails? = null
    /**
     * The point stores were searched from. It is null when no coordinates were known, and the
     * store adapter then gets a blank Location with false.
     */
    private var currentLocation: Location? = null

    /** Told true when click and collect is chosen, false when home delivery is chosen again. */
    @set:JvmName("assignDidIsClickAndCollectSelected")
    var didIsClickAndCollectSelected: ((Boolean) -> Unit)? = null

    /**
     * Takes a callback on Any and forwards the Boolean flag to it. The property setter is renamed
     * on the JVM so that its name does not clash with this function's.
     */
    fun setDidIsClickAndCollectSelected(callback: (Any) -> Unit) {
        didIsClickAndCollectSelected = { callback(it) }
    }

    fun requiredClassVariables(
        checkoutViewModel: CheckoutViewModel,
        spDataManager: SPDataManager,
        secureCheckoutFragment: SecureCheckoutFragment,
        storeConfig: SiteSpecificStorefrontConfigResponse?,
        checkoutNavigation: CheckoutNavigation?,
        guestEmail: String?,
        secureCheckOutModel: SecureCheckOutModel?,
        locationViewModel: LocationViewModel?
    ) {
        this.checkoutViewModel = checkoutViewModel
        this.spDataManager = spDataManager
        this.secureCheckoutFragment = secureCheckoutFragment
        this.storeConfig = storeConfig
        this.checkoutNavigation = checkoutNavigation
        this.guestEmail = guestEmail
        this.secureCheckOutModel = secureCheckOutModel
        this.locationViewModel = locationViewModel
        binding.deliveryMethodsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.storeView.rvStoresList.layoutManager = LinearLayoutManager(context)
        // Observers use the fragment's viewLifecycleOwner, which throws if the fragment has no
        // view yet, so this must be called after the fragment's view exists.
        initLiveDataListeners()
        setClickListeners()
        // Sends the first delivery-method request.
        resetContent()
    }

    /** Loads the basket's delivery methods again, e.g. after its shipping address changed. */
    fun resetContent() {
        // Without a basket nothing is requested and the shimmer stays hidden.
        val cart = SingletonCartResponse.localCartResponse ?: return
        // The first shipment's id wins, and the saved shipment id is the fallback. With neither,
        // nothing is requested.
        val shipmentId = cart.shipments?.firstOrNull()?.shipmentId ?: spDataManager.shipmentId ?: return
        showShimmer(true)
        checkoutViewModel.getDeliverymethods(spDataManager.shopAPIToken, cart.basketId, shipmentId)
    }

    /**
     * Finds the stores for click and collect near the customer: the device's position when location may be read,
     * otherwise the location pinned for delivery.
     */
    fun getDeviceLocation() {
        val activity = secureCheckoutFragment.activity ?: return
        val granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        // With permission, the position arrives later through locationLiveData, which calls
        // fetchStores. Permission without a location view model falls to the pinned branch, and
        // that search then runs with null coordinates.
        if (granted && locationViewModel != null) {
            locationViewModel?.getLastKnownLocation(LocationServices.getFusedLocationProviderClient(activity), activity)
        } else {
            val pinned = locationViewModel?.fetchLocation(false)?.latLng
            fetchStores(pinned?.latitude, pinned?.longitude)
        }
    }

    private fun fetchStores(latitude: Double?, longitude: Double?) {
        // A Location is built only when both coordinates are present; with either one missing it
        // is null.
        currentLocation = if (latitude != null && longitude != null) Location("").apply {
            this.latitude = latitude
            this.longitude = longitude
        } else null
        binding.shimmerClickCollect.visibility = View.VISIBLE
        // Missing coordinates are sent as "0.0" and a missing client id as Constants.EMPTY_STRING.
        // For example, latitude 25.2 with longitude null sends "25.2" and "0.0".
        checkoutViewModel.fetchNearByStore(
            storeConfig?.cCustomOCAPIClientId ?: Constants.EMPTY_STRING,
            (latitude ?: 0.0).toString(), (longitude ?: 0.0).toString(),
            spDataManager.country.orEmpty(), spDataManager.localeString
        )
    }

    private fun initLiveDataListeners() {
        // Observers follow the fragment's view lifecycle, so they stop when that view is
        // destroyed.
        val owner = secureCheckoutFragment.viewLifecycleOwner
        checkoutViewModel.deliveryMethodLiveData.observe(owner, EventObserver { showDeliveryMethods(it.applicableShippingMethods) })
        checkoutViewModel.deliveryMethodAssignmentLiveData.observe(owner, EventObserver { onBasketChanged(it) })
        checkoutViewModel.shippingAddressClickCollectAssignmentLiveData.observe(owner, EventObserver { cart ->
            // The store is the shipment's address now; the click and collect method follows.
            SingletonCartResponse.setLocalCartResponse(cart)
            // With no click-and-collect method known, the address changes but no method is
            // assigned.
            clickAndCollectMethod?.let { assign(it) }
        })
        checkoutViewModel.leaveAtDoorLiveData.observe(owner, EventObserver {
            SingletonCartResponse.setLocalCartResponse(it)
            // The leave-at-door patch returns a whole basket, which replaces the shared copy and
            // refreshes the page.
            secureCheckoutFragment.setBasketData(it)
        })
        checkoutViewModel.clickAndCollectStoreDetailsLiveData.observe(owner, EventObserver { showStores(it) })
        // Each new device location starts a fresh store search.
        locationViewModel?.locationLiveData?.observe(owner) { fetchStores(it.latitude, it.longitude) }
        locationViewModel?.locationEnabledLiveData?.observe(owner) { exception ->
            // Location is off: the page asks to turn it on and calls getDeviceLocation again when it is.
            (exception as? ResolvableApiException)?.let {
                secureCheckoutFragment.resolutionForResult.launch(IntentSenderRequest.Builder(it.resolution).build())
            }
        }
    }

    private fun setClickListeners() {
        binding.rlHomeDelivery.setOnClickListener {
            if (isClickAndCollectChosen()) {
                // Picks the method to return to. It is the saved one if the basket still offers
                // it, else the first non-express one, else the first of any kind. With no home
                // methods the tap does nothing.
                val method = homeDeliveryMethods.firstOrNull { it.id == spDataManager.selectedDeliveryMethodId }
                    ?: homeDeliveryMethods.firstOrNull { it.id != storeConfig?.expressID } ?: homeDeliveryMethods.firstOrNull()
                method?.let {
                    // The shipment goes back to the customer's own address before the home method is assigned.
                    secureCheckoutFragment.reassignShippingAddress()
                    assign(it)
                }
            } else {
                // Already on home delivery, so only the view is redrawn and nothing is assigned.
                showHomeDelivery()
            }
        }
        binding.rlClickAndCollect.setOnClickListener {
            // Tapping again while on click and collect does nothing. The first tap passes fetch
            // true, so stores are always requested.
            if (!isClickAndCollectChosen()) showClickAndCollect(true)
        }
        binding.toggle.setOnClickListener {
            val checked = binding.toggle.isChecked
            // The patch result arrives later through leaveAtDoorLiveData; the page is told the new
            // state at once, without waiting for it.
            checkoutViewModel.cartPatchApiForLeaveAtDoor(checked, spDataManager.shopAPIToken, spDataManager.basketId.orEmpty())
            secureCheckoutFragment.setdelieverAtDoor(checked)
        }
        binding.storeView.searchStoreField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (binding.storeView.rvStoresList.adapter as? SecureCheckoutStoreAdapter)?.filter?.filter(s)
                binding.storeView.clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Setting empty text fires onTextChanged, which resets the filter and hides this button.
        binding.storeView.clear.setOnClickListener { binding.storeView.searchStoreField.setText("") }
        binding.storeView.layoutSelectedStoreView.root.setOnClickListener {
            // Tapping the chosen store opens the list again.
            binding.storeView.selectedStoreView.visibility = View.GONE
            binding.storeView.storeListView.visibility = View.VISIBLE
        }
    }

    /**
     * True only when a click-and-collect method exists and the basket's first shipment already
     * carries its id. A tap alone does not make it true; the basket must first be updated by an
     * assignment result.
     */
    private fun isClickAndCollectChosen(): Boolean =
        clickAndCollectMethod != null && SingletonCartResponse.localCartResponse?.shipments?.firstOrNull()
            ?.shippingMethod?.id == clickAndCollectMethod?.id

    private fun showDeliveryMethods(methods: ArrayList<ApplicableShippingMethod>?) {
        showShimmer(false)
        val all = methods ?: arrayListOf()
        val ccId = storeConfig?.cCID
        // Click and collect needs the basket to offer the configured id and the config's
        // availability flag to be true. The id being offered with the flag false or null still
        // leaves this null.
        clickAndCollectMethod = all.firstOrNull { it.id == ccId }
            ?.takeIf { storeConfig?.c_isCCAvailable == true }
        homeDeliveryMethods.clear()
        // The click-and-collect id is filtered out even when it is unavailable, so it never
        // appears as a home method.
        homeDeliveryMethods.addAll(all.filter { it.id != ccId })

        val selected = SingletonCartResponse.localCartResponse?.shipments?.firstOrNull()?.shippingMethod?.id.orEmpty()
        // Rebuilt on every method list, and given the shipment's current method id so it can mark
        // that row.
        deliveryMethodAdapter = DeliveryMethodAdapterRevamp(
            secureCheckoutFragment, homeDeliveryMethods, this, selected, ccId, spDataManager
        )
        binding.deliveryMethodsRecyclerView.adapter = deliveryMethodAdapter

        binding.divider.visibility = if (clickAndCollectMethod != null) View.VISIBLE else View.GONE
        binding.rlClickAndCollect.visibility = if (clickAndCollectMethod != null) View.VISIBLE else View.GONE
        binding.tvClickAndCollectDeliveryMethod.text = clickAndCollectMethod?.name
        if (isClickAndCollectChosen()) {
            // With fetch false, stores are requested only if none have arrived yet.
            showClickAndCollect(false)
        } else {
            showHomeDelivery()
            // A basket without a home delivery method gets the one chosen before, else the first that is not express.
            if (homeDeliveryMethods.none { it.id == selected }) {
                val method = homeDeliveryMethods.firstOrNull { it.id == spDataManager.selectedDeliveryMethodId }
                    ?: homeDeliveryMethods.firstOrNull { it.id != storeConfig?.expressID } ?: homeDeliveryMethods.firstOrNull()
                // Uses the same order of choice as the home delivery tap.
                method?.let { deliveryMethodAdapter?.preSelectItem(it) }
            } else {
                // The page is told about the method only when the basket already carries it.
                secureCheckoutFragment.selectedDeliveryMethod(isLeaveAtDoorEnabled())
            }
        }
    }

    override fun onDeliveryMethodSelected(index: Int) {
        // An index outside the list is ignored.
        homeDeliveryMethods.getOrNull(index)?.let { assign(it) }
    }

    override fun onClickChange() {}

    private fun assign(method: ApplicableShippingMethod) {
        val cart = SingletonCartResponse.localCartResponse ?: return
        val shipmentId = cart.shipments?.firstOrNull()?.shipmentId ?: spDataManager.shipmentId ?: return
        showShimmer(true)
        // Only home methods are saved, so leaving click and collect restores the customer's last
        // home choice.
        if (method.id != clickAndCollectMethod?.id) spDataManager.saveSelectedDeliveryMethodId(method.id)
        // The result returns through deliveryMethodAssignmentLiveData to onBasketChanged.
        checkoutViewModel.assignShippmentMethodToBasket(
            AssignShippingMethodRequest(
                method.cEstimatedArrivalTime, method.cStorePickupEnabled, method.id, method.name, method.price, method.type
            ), spDataManager.shopAPIToken, cart.basketId, shipmentId
        )
    }

    private fun onBasketChanged(cart: CreateCartResponse) {
        showShimmer(false)
        // The shared basket must be replaced before isClickAndCollectChosen runs, because that
        // check reads the shipment's method from it.
        SingletonCartResponse.setLocalCartResponse(cart)
        secureCheckoutFragment.setBasketData(cart)
        if (isClickAndCollectChosen()) {
            showClickAndCollect(false)
        } else {
            showHomeDelivery()
            // Redraws the rows after the basket's method changed.
            deliveryMethodAdapter?.notifyDataSetChanged()
        }
        secureCheckoutFragment.selectedDeliveryMethod(isLeaveAtDoorEnabled())
    }

    private fun isLeaveAtDoorEnabled(): Boolean {
        val id = SingletonCartResponse.localCartResponse?.shipments?.firstOrNull()?.shippingMethod?.id
        // False for click and collect or for an unknown method, because only home methods are
        // searched.
        return homeDeliveryMethods.firstOrNull { it.id == id }?.cIsLeaveAtDoorEnabled == true
    }

    private fun showHomeDelivery() {
        binding.imgAddress.setImageResource(R.drawable.ic_approve_circle_green)
        binding.imgClickAndCollect.setImageResource(R.drawable.ic_inactive_delivery_method)
        binding.flStandardExpressDelivery.visibility = View.VISIBLE
        binding.storeView.root.visibility = View.GONE
        binding.shimmerClickCollect.visibility = View.GONE
        val id = SingletonCartResponse.localCartResponse?.shipments?.firstOrNull()?.shippingMethod?.id
        val method = homeDeliveryMethods.firstOrNull { it.id == id }
        val leaveAtDoor = method?.cIsLeaveAtDoorEnabled == true
        binding.viewLeaveAtDoor.visibility = if (leaveAtDoor) View.VISIBLE else View.GONE
        binding.mLinearLayoutLeaveDeliveryAtDoor.visibility = if (leaveAtDoor) View.VISIBLE else View.GONE
        binding.mTextViewTitleDoorDelivery.text = method?.cLeaveAtDoorLabel
        binding.mTextViewDescDoorDelivery.text = method?.cLeaveAtDoorDescription
        // The toggle follows the basket's flag, not the last tap.
        binding.toggle.isChecked = SingletonCartResponse.localCartResponse?.c_leaveAtDoor == true
        checkoutViewModel.setClickAndCollectSelected(false)
        // Fires with false every time this runs, even when home delivery was already shown.
        didIsClickAndCollectSelected?.invoke(false)
    }

    /** Shows the stores; [fetch] asks for them (the first time click and collect is tapped). */
    private fun showClickAndCollect(fetch: Boolean) {
        binding.imgAddress.setImageResource(R.drawable.ic_inactive_delivery_method)
        binding.imgClickAndCollect.setImageResource(R.drawable.ic_approve_circle_green)
        binding.flStandardExpressDelivery.visibility = View.GONE
        binding.viewLeaveAtDoor.visibility = View.GONE
        binding.mLinearLayoutLeaveDeliveryAtDoor.visibility = View.GONE
        binding.storeView.root.visibility = View.VISIBLE
        // A store list that has not arrived yet is requested again, even when fetch is false.
        if (fetch || storeDetails == null) getDeviceLocation()
        // The selected flag is raised only once the basket carries the click-and-collect method;
        // tapping the row alone only shows the stores.
        if (isClickAndCollectChosen()) {
            checkoutViewModel.setClickAndCollectSelected(true)
            didIsClickAndCollectSelected?.invoke(true)
        }
    }

    private fun showStores(details: ClickCollectStoreDetails) {
        storeDetails = details
        binding.shimmerClickCollect.visibility = View.GONE
        val stores = details.data
        val chosenId = SingletonCartResponse.localCartResponse?.shipments?.firstOrNull()?.shippingAddress?.id
        // A store is marked as chosen when its id equals the first shipment's address id; a null
        // id never matches.
        stores.forEach { it.isSelected = it.id != null && it.id == chosenId }
        binding.storeView.noStoresText.visibility = if (stores.isEmpty()) View.VISIBLE else View.GONE
        binding.storeView.rvStoresList.adapter = SecureCheckoutStoreAdapter(
            this, stores, secureCheckoutFragment.requireActivity(), currentLocation ?: Location(""), currentLocation != null
        )
        // If the basket already has a store, the list collapses to that store.
        stores.firstOrNull { it.isSelected }?.let { showSelectedStore(it) }
    }

    private fun showSelectedStore(store: Data) {
        binding.storeView.storeListView.visibility = View.GONE
        binding.storeView.selectedStoreView.visibility = View.VISIBLE
        binding.storeView.layoutSelectedStoreView.storeName.text = store.name
        binding.storeView.layoutSelectedStoreView.storeAddress.text =
            listOfNotNull(store.address1, store.city, store.postalCode).joinToString(Constants.SPACE)
        binding.storeView.layoutSelectedStoreView.tick.setImageResource(R.drawable.ic_approve_circle_green)
    }

    override fun onStoreSelected(selectedItem: Data, distance: String) {
        val store = selectedItem
        val cart = SingletonCartResponse.localCartResponse ?: return
        val shipmentId = cart.shipments?.firstOrNull()?.shipmentId ?: spDataManager.shipmentId ?: return
        // Only the tapped store stays marked in the cached list.
        storeDetails?.data?.forEach { it.isSelected = it.id == store.id }
        showSelectedStore(store)
        showShimmer(true)
        // The result goes to shippingAddressClickCollectAssignmentLiveData, whose observer then
        // assigns the click-and-collect method. When the basket has no customer email, guestEmail
        // is sent instead.
        checkoutViewModel.assignShippmentAddressToBasketCC(
            AssignShippingAddressRequest(
                store.address1, null, cart.customerInfo?.email ?: guestEmail, null, store.city, spDataManager.country,
                store.name, store.name, store.id.orEmpty(), store.name,
                null, null, store.postalCode, latitude = store.latitude.toString(), longitude = store.longitude.toString()
            ), spDataManager.shopAPIToken, cart.basketId, shipmentId, store.id.orEmpty(), false
        )
    }

    override fun noStoresFound(constraint: CharSequence?) {
        binding.storeView.noStoresText.visibility = View.VISIBLE
        // The no-stores label shows the search text that matched nothing.
        binding.storeView.noStoresText.text = constraint
    }

    override fun storesFound() {
        binding.storeView.noStoresText.visibility = View.GONE
    }

    private fun showShimmer(show: Boolean) {
        binding.shimmerDeliveryMethod.visibility = if (show) View.VISIBLE else View.GONE
        // Starts the shimmer animation only while it is visible and stops it when hidden.
        if (show) binding.shimmerDeliveryMethod.startShimmer() else binding.shimmerDeliveryMethod.stopShimmer()
    }
}
