/*
 * Shows the customer's saved shipping addresses in a list and lets them pick, edit, delete, mark
 * as default or add one, then hands the chosen address back to the screen that opened it. The
 * "is_from" argument, an ordinal of Route, sets the header text, which views show and where Apply
 * leads. Addresses load page by page through CheckoutViewModel: each response is appended to
 * shippingAddressList and cached through SPDataManager, and another fetch is sent until the view
 * model's start offset reaches the reported total. Edits and deletes go through the view model and
 * come back through LiveData observers that refetch the list or trim it.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.checkout.presentation.adapters.ShippingAddressAdapterNew
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.checkout.presentation.viewmodel.PAGE_SIZE_ADDRESS
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.ShippingAddressRevampFragmentBinding
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.underline
import com.garrilix.pdp.data.model.ProductResponse
import org.koin.android.ext.android.inject

class ShippingAddressRevampFragment : BaseFragment() {
    private lateinit var binding: ShippingAddressRevampFragmentBinding
    /**
     * Holds the address sent in the delete request, because the delete observer receives only a
     * boolean and needs this to know which item to remove from the adapter, the list and the
     * cached response.
     */
    private var shippingAddressToDelete: ShippingAddress? = null
    /**
     * Stays -1 when no "is_from" argument is given; setViewBasedOnRoute and setTextBasedOnRoute
     * then return early and leave the layout as inflated.
     */
    private var isFrom: Int = -1
    private var addressID: String? = ""
    /**
     * Decoded in onCreate. Its id limits the address fetch when the screen is opened from PDP, and
     * its id and recoUUID are forwarded to the pin-location screen.
     */
    private var productDetails: ProductResponse? = null
    /**
     * Holds every page received so far. Selection flags live on its items, and Apply acts on the
     * first item whose flag is set.
     */
    private var shippingAddressList: ArrayList<ShippingAddress>? = ArrayList()
    private var shippingAddressAdapter: ShippingAddressAdapterNew? = null
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val checkoutNavigator: CheckoutNavigation by inject()
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    /**
     * Starts as the empty list given to the adapter and, after each page that yields addresses,
     * points at shippingAddressList.
     */
    private var addressList: ArrayList<ShippingAddress>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val jsonString = spDataManager.getProductDetails()
        // With no stored JSON, productDetails stays null, so the product id and recoUUID go into
        // navigation bundles as null.
        productDetails = if (jsonString != null) {
            Gson().fromJson(jsonString, ProductResponse::class.java)
        } else {
            null
        }
        // Keys are checked with containsKey so that missing keys keep the defaults of -1 and an
        // empty id.
        arguments?.let {
            if (it.containsKey("is_from"))
                isFrom = it.getInt("is_from")
            if (it.containsKey("address_id"))
                addressID = it.getString("address_id")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShippingAddressRevampFragmentBinding.inflate(
            LayoutInflater.from(container?.context)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptylayoutButtonClick()
        // The bottom navigation shows only when the screen is opened from the ACCOUNT route.
        navigationView?.visibility = if (isFrom == Route.ACCOUNT.ordinal) View.VISIBLE else View.GONE
        setHeaderLayout()
        setLoader(binding.loaderLayout.loaderLayout)
        setBackClickListener()
        clickAnotherLocation()
        // Creates the adapter. The listener setters below use a safe call on it, so they must run
        // after this or they assign nothing.
        setShippingAddressRecyclerView()
        observeSubscriber()
        fetchShippingAddresses()
        setAddressSelectedListener()
        setAddressEditingListener()
        setAddressAddLocationListener()
        setAddressDeleteListener()
        setDefaultAddressListener()
        setEmptyListListener()
        setApplyButtonClickListener()
    }

    /**
     * With no saved selection, preferred items are marked, and when no item is preferred the
     * first entry is marked. With a saved id, only matching items are marked. Existing selections
     * are never cleared here.
     */
    private fun setDefaultSelection() {
        shippingAddressList?.forEach {
            if ((spDataManager.getSelectedShippingAddressId().isNullOrEmpty())) {
                if (it.preferred == true)
                    it.isSelected = true
                else if (shippingAddressList?.none { address -> address.preferred == true } == true)
                    // No saved id and no preferred item: each pass marks the first entry again, so
                    // [A, B] ends with only A selected.
                    shippingAddressList?.first()?.isSelected = true
            } else {
                // With a saved id of "42", only an item whose addressId is "42" is marked; if none
                // matches, nothing is selected and Apply does nothing.
                if (it.addressId == spDataManager.getSelectedShippingAddressId()) {
                    it.isSelected = true
                }
            }
        }
    }

    private fun setEmptylayoutButtonClick() {
        // The empty layout's button reuses the add-new-address link's click handling.
        binding.root.findViewById<View>(R.id.addAddressButton).setOnClickListener {
            binding.txtAddOtherAddress.performClick() //add_new_address
        }
    }

    /**
     * Shows the loader and sends a delete for the row's id, or an empty string when the id is
     * null. The outcome arrives in the deleteAddressLiveData observer.
     */
    private fun setAddressDeleteListener() {
        shippingAddressAdapter?.didDeleteAddress = {
            shippingAddressToDelete = it
            showLoader()
            checkoutViewModel.deleteAddress(
                spDataManager.getShopAPIToken(),
                customerDetailsProvider.getCustomerId(),
                it.addressId ?: AppUtils.EMPTY_STRING
            )
        }
    }

    /**
     * Sends the whole address back through editAddress with preferred and c_isDefaultBilling set
     * to true, turning null fields into empty strings. The addEditAddressLiveData observer then
     * resets the offset and reloads from the first page.
     */
    private fun setDefaultAddressListener() {
        shippingAddressAdapter?.didDefaultAddress = {
            showLoader()
            checkoutViewModel.editAddress(
                spDataManager.getShopAPIToken(),
                customerDetailsProvider.getCustomerId(),
                it.addressId ?: Constants.EMPTY_STRING, AddressBookObject(
                    address1 = it.address1 ?: Constants.EMPTY_STRING,
                    addressId = it.addressId ?: Constants.EMPTY_STRING,
                    addressName = it.addressName ?: Constants.EMPTY_STRING,
                    city = it.city ?: Constants.EMPTY_STRING,
                    countryCode = it.countryCode ?: Constants.EMPTY_STRING,
                    firstName = it.firstName ?: Constants.EMPTY_STRING,
                    fullName = it.fullName ?: Constants.EMPTY_STRING,
                    lastName = it.lastName ?: Constants.EMPTY_STRING,
                    preferred = true,
                    area = it.cArea ?: Constants.EMPTY_STRING,
                    c_email = it.cEmail ?: Constants.EMPTY_STRING,
                    phone = it.phone ?: Constants.EMPTY_STRING,
                    c_additionalDetails = it.additionalDetails ?: Constants.EMPTY_STRING,
                    c_latitude = it.latitude ?: Constants.EMPTY_STRING,
                    c_longitude = it.longitude ?: Constants.EMPTY_STRING,
                    c_isDefaultBilling = true
                )
            )
        }
    }

    private fun setEmptyListListener() {
        // Triggers a reload and shows the empty layout. The reload's response later sets that
        // visibility again from the size of the list.
        shippingAddressAdapter?.didEmptyList = {
            fetchShippingAddresses()
            binding.emptyLayout.visibility = View.VISIBLE
        }
    }

    private fun setApplyButtonClickListener() {
        binding.btnApply.setOnClickListener {
            getGA4Helper().trackCTAClickWithPos(
                getString(R.string.add_new_address), it.getViewPosition()
            )
            // If nothing is selected, a tap only sends the tracking event.
            val selectedAddress = shippingAddressList?.firstOrNull {
                it.isSelected
            }
            if (selectedAddress != null) {
                // The map check is tested before the edit-location check, so an address that meets
                // both goes to the pin-location screen.
                if (selectedAddress.isNeedToNavigateMap()) {
                    navigateToPinYourLocation(
                        bundleOf(
                            "shippingAddressObj" to selectedAddress,
                            "is_from" to isFrom,
                            AppUtils.KEY_PRODUCT_ID to productDetails?.id,
                            AppUtils.KEY_RECOUUID to productDetails?.recoUUID
                        )
                    )
                } else if (selectedAddress.isNeedToNavigateEditLocation(
                        spDataManager = spDataManager, requireContext()
                    )
                ) {
                    val bundle = bundleOf(
                        "shippingAddressObj" to selectedAddress, "is_from" to isFrom
                    )
                    checkoutNavigator.navigateShippingAddressToAddEditShippingAddress(bundle)
                } else {
                    // For checkout, the id is saved, then the result carries the address and its
                    // index in the list (-1 if the list is null), and then the screen navigates to
                    // the checkout destination.
                    if (isFrom == Route.CHECKOUT.ordinal) {
                        val bundle = bundleOf("is_from" to isFrom)
                        saveAddress(selectedAddress)
                        setFragmentResult(
                            "requestShippingAddressData", bundleOf(
                                "selectedAddressPosition" to (shippingAddressList?.indexOf(
                                    selectedAddress
                                ) ?: -1),
                                "selectedAddressData" to selectedAddress
                            )
                        )
                        checkoutNavigator.navigateShippingAddressToDestination(
                            bundle, Route.CHECKOUT.ordinal
                        )

                    } else {
                        // For other routes, the id is saved, a route-specific result is set, and
                        // back is pressed to return to the caller.
                        saveAddress(selectedAddress)
                        setFragmentsResult(selectedAddress)
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }
        }
    }

    private fun navigateToPinYourLocation(bundle: Bundle) {
        // Chooses the HMS variant of the pin-location screen when isHmsAvailable reports true, and
        // the other variant otherwise.
        if (requireContext().isHmsAvailable()) {
            checkoutNavigator.navigateCheckoutToPinYourLocationHMS(bundle)
        } else {
            checkoutNavigator.navigateCheckoutToPinYourLocation(bundle)
        }
    }

    private fun setFragmentsResult(selectedAddress: ShippingAddress) {
        // PLP receives only a true flag under "location"; PDP receives the address under
        // "selectedAddress"; any other route gets no result from this method.
        if (isFrom == Route.PLP.ordinal) {
            setFragmentResult("location", bundleOf("location" to true))
        } else if (isFrom == Route.PDP.ordinal) {
            setFragmentResult("selectedAddress", bundleOf("selectedAddress" to selectedAddress))
            val name = StringBuilder(AppUtils.EMPTY_STRING)

            if (selectedAddress.cArea.isNullOrEmpty() == false) {
                name.append(selectedAddress.cArea)
            }

            if (selectedAddress.city.isNullOrEmpty() == false) {
                name.append(", ").append(selectedAddress.city)
            }
        }
    }

    private fun saveAddress(selectedAddress: ShippingAddress) {
        // Copies the current id into the old-id slot before it is overwritten, so both the
        // previous and the new selection stay stored.
        spDataManager.saveOldSelectedShippingAddressId(spDataManager.getSelectedShippingAddressId())
        spDataManager.saveSelectedShippingAddressId(selectedAddress.addressId)
    }

    private fun setAddressSelectedListener() {
        shippingAddressAdapter?.didAddressSelected = { position, shippingAddress ->
            if (!shippingAddress.isSelected) {
                shippingAddressList?.forEach {
                    it.isSelected = false
                }
                shippingAddress.isSelected = true
                shippingAddressAdapter?.update(shippingAddressList ?: ArrayList(), true)
            }
        }
    }

    private fun clickAnotherLocation() {
        binding.txtAddOtherAddress.setOnClickListener {
            // Opens the pin-location screen with only the route and no address, unlike the map
            // paths for existing addresses.
            navigateToPinYourLocation(bundleOf("is_from" to isFrom))
        }
    }

    private fun setAddressEditingListener() {
        // Opens the add/edit form prefilled with the tapped row's address and the current route.
        shippingAddressAdapter?.didAddressEdited = { position, shippingAddress ->
            val bundle = bundleOf("shippingAddressObj" to shippingAddress, "is_from" to isFrom)
            checkoutNavigator.navigateShippingAddressToAddEditShippingAddress(bundle)
        }
    }

    private fun setAddressAddLocationListener() {
        shippingAddressAdapter?.didAddressAddLocation = { position, shippingAddress ->
            navigateToPinYourLocation(
                bundleOf(
                    "shippingAddressObj" to shippingAddress,
                    "is_from" to isFrom,
                    AppUtils.KEY_PRODUCT_ID to productDetails?.id,
                    AppUtils.KEY_RECOUUID to productDetails?.recoUUID
                )
            )
        }
    }

    private fun setHeaderLayout() {
        // The title is the address book text for ACCOUNT and the delivery-location text for every
        // other route.
        binding.headerLayout.title.text =
            if (isFrom == Route.ACCOUNT.ordinal) activity?.getString(R.string.address_book) else activity?.getString(
                R.string.choose_your_delivery_location
            )
        binding.headerLayout.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.txtAddOtherAddress.underline()
    }

    private fun setShippingAddressRecyclerView() {
        addressList = ArrayList()
        // The adapter starts empty and gets data only through update() in the address observer.
        shippingAddressAdapter = ShippingAddressAdapterNew(
            addressList ?: ArrayList(), spDataManager, isFrom
        )
        binding.rvShippingAddress.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = shippingAddressAdapter
        }
    }

    private fun fetchShippingAddresses() {
        // The product id is sent only when the route is PDP; every other route sends an empty
        // string.
        checkoutViewModel.fetchShippingAddresses(
            spDataManager.getShopAPIToken(),
            customerDetailsProvider.getCustomerId(),
            spDataManager.getLocaleString(),
            if (isFrom == Route.PDP.ordinal) (productDetails?.id
                ?: AppUtils.EMPTY_STRING) else Constants.EMPTY_STRING
        )
    }

    private fun observeSubscriber() {
        checkoutViewModel.getAddressResponseLiveData.observe(
            viewLifecycleOwner, EventObserver { value ->
                var addrcall: GetAddressesResponse? = null
                // When start equals PAGE_SIZE_ADDRESS, the response counts as the first page: the
                // accumulated list is replaced and the cached response overwritten. Any other
                // start value appends this page's addresses to the cached response.
                if (checkoutViewModel.start == PAGE_SIZE_ADDRESS) {
                    shippingAddressList = ArrayList()
                    spDataManager.saveAddressResponse(value)
                } else {
                    addrcall = spDataManager.getAddressResponse()
                    if (addrcall?.addresses != null && value.addresses != null) {
                        addrcall?.addresses?.addAll(value.addresses!!)
                    }
                    addrcall?.let { spDataManager.saveAddressResponse(it) }

                }

                // A NullPointerException while filtering is treated as no addresses, which skips
                // the list update and the visibility block below.
                val shippingAddresses: java.util.ArrayList<ShippingAddress>? = try {
                    value.fetchFilterAddresses(spDataManager)
                }catch (e: NullPointerException){
                    null
                }

                if (shippingAddresses != null) {
                    shippingAddressList?.addAll(shippingAddresses)
                }
                // Runs for every page, so the shimmer is stopped and the route rules are applied
                // again each time.
                stopShimmer()

                // Selection defaults are applied to the accumulated list before the adapter is
                // given the accumulated list.
                if (shippingAddresses != null) {
                    setDefaultSelection()
                    // setViewBasedOnRoute runs after the empty-state visibility, so ACCOUNT still
                    // hides the apply layout when addresses exist.
                    addressList = shippingAddressList
                    val displayData = shippingAddressList ?: ArrayList()
                    shippingAddressAdapter?.update(displayData, true)

                    if (displayData.isEmpty()) {
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.nestedScrollView.visibility = View.GONE
                        binding.btnApplyLayout.visibility = View.GONE
                    } else {
                        binding.emptyLayout.visibility = View.GONE
                        binding.nestedScrollView.visibility = View.VISIBLE
                        binding.btnApplyLayout.visibility = View.VISIBLE
                    }
                    setViewBasedOnRoute()
                }
                // Keeps paging while start is below total. For example, with start 10 and total 25
                // another fetch is sent, and the loader is hidden only once start reaches or
                // passes total.
                if (checkoutViewModel.start < value.total) {
                    fetchShippingAddresses()
                } else {
                    hideLoader()
                }
            })

        checkoutViewModel.deleteAddressLiveData.observe(
            viewLifecycleOwner, EventObserver { isDeleted ->
              hideLoader()
                if (isDeleted) {
                    shippingAddressAdapter?.removeItem(shippingAddressToDelete)
                    shippingAddressToDelete?.let { shippingAddressList?.remove(it) }

                    val addressResponse = spDataManager.getAddressResponse()
                    if (addressResponse != null) {
                        if (shippingAddressToDelete != null) {
                            addressResponse.addresses?.remove(shippingAddressToDelete!!)
                            spDataManager.saveAddressResponse(addressResponse)
                        }
                        Log.wtf("address deleted::", "address deleted or not: $isDeleted")
                    }
                }
            })

        checkoutViewModel.addEditAddressLiveData.observe(
            viewLifecycleOwner, EventObserver { value ->
               hideLoader()
                // Resetting the offset makes the reload start at the first page, which replaces
                // the list instead of appending duplicates.
                checkoutViewModel.resetOffset()
                fetchShippingAddresses()
            })

    }

    private fun stopShimmer() {
        binding.shippingMethodShimmerLayout.stopShimmer()
        binding.shippingMethodShimmerLayout.visibility = View.GONE
        // These views are made visible first, so that setViewBasedOnRoute, called next, can hide
        // them again for the ACCOUNT route.
        binding.txtAddOtherAddress.visibility = View.VISIBLE
        binding.btnApplyLayout.visibility = View.VISIBLE
        setViewBasedOnRoute()
        setTextBasedOnRoute()
        binding.txtAddOtherAddress.underline()
        setSuccessBanner()
    }

    private fun setSuccessBanner() {
        // Only the first address flagged as changed shows the message for 5000 ms. Its flag is
        // then cleared and the loop returns, so the banner appears once per change.
        shippingAddressList?.forEach {
            if (it.addressId != null && spDataManager.getSelectedShippingAddressChanged(
                    it.addressId ?: ""
                )
            ) {
                binding.txtNewAddressMessage.visibility = View.VISIBLE
                binding.txtNewAddressMessage.postDelayed({
                    binding.txtNewAddressMessage.visibility = View.GONE
                }, 5000)
                spDataManager.isSelectedShippingAddressChanged(it.addressId, false)
                return
            }
        }
    }

    private fun setViewBasedOnRoute() {
        if (isFrom == -1) return
        if (isFrom == Route.PLP.ordinal || isFrom == Route.PDP.ordinal) {
            binding.dividerView.visibility = View.VISIBLE
            binding.deliveryDisclaimer.visibility = View.VISIBLE
        } else if (isFrom == Route.ACCOUNT.ordinal) {
            binding.txtAddOtherAddress.visibility = View.VISIBLE
            binding.btnApply.text = activity?.getString(R.string.confirm_address)
            binding.btnApply.tag = ButtonType.ADD_NEW_ADDRESS
            binding.btnApplyLayout.visibility = View.GONE
            binding.txtSelectShippingAddress.visibility = View.GONE
        } else {
            binding.dividerView.visibility = View.GONE
            binding.deliveryDisclaimer.visibility = View.GONE
            binding.txtSelectShippingAddress.visibility = View.VISIBLE
        }
    }

    private fun setTextBasedOnRoute() {
        if (isFrom == -1) return
        if (isFrom == Route.HOME.ordinal || isFrom == Route.PLP.ordinal || isFrom == Route.PDP.ordinal) {
            binding.txtAddOtherAddress.text = activity?.getString(R.string.choose_another_location)
        } else {
            // Routes not named here, such as ACCOUNT, keep the link text they already have.
            if (isFrom == Route.SHOPPING_BAG.ordinal || isFrom == Route.CHECKOUT.ordinal) {
                binding.txtAddOtherAddress.text = activity?.getString(R.string.add_new_address)
            }
        }
    }

    private fun setBackClickListener() {
        binding.headerLayout.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the paging offset so that a recreated view starts again from the first page,
        // which the observer treats as a fresh list.
        checkoutViewModel.resetOffset()
    }

    /**
     * Value set as the Apply button's tag for the ACCOUNT route.
     */
    enum class ButtonType {
        ADD_NEW_ADDRESS
    }
}
