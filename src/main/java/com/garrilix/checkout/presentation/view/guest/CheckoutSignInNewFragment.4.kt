package com.garrilix.checkout.presentation.view.guest

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.google.gson.Gson
import com.garrilix.checkout.databinding.FragmentCheckoutSignInNewBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.data.model.UpdateProfileRequestLogin
import org.json.JSONObject
import org.koin.android.ext.android.inject

class CheckoutSignInNewFragment : BaseFragment() {

    companion object

    private lateinit var binding: FragmentCheckoutSignInNewBinding
    private var selectedAddress: ShippingAddress? = null
    private val currentCart: CreateCartResponse? =
        (requireActivity() as CheckOutStep1Activity).getCartRepsonse()

    private var isConsentRequired = false

    private var sizeOfAddress = 0

    private var isEmailLogin = false

    private fun initGoogleUI() {
        // The Google button is hidden when Play Services is unavailable.
        binding.googleSignInBtn.visibility = if(AppUtils.isGooglePlayServiceAvailable(requireContext())) View.VISIBLE else View.GONE
        binding.googleSignInBtn.setOnClickListener {
            socialLoginManager.signIn(this)
        }
    }

    private fun callShopperAttribute(id: String) {
        val gson = Gson()
        val shopperAttributeRequest = spDataManager.getShopperAttributeRequest()
        // Shopper attributes are sent only when a non-empty stored request exists; its userId is
        // replaced with the current customer id.
        val obj: UpdateProfileRequestLogin? =
            if (shopperAttributeRequest?.isNotEmpty() == true) gson.fromJson(
                shopperAttributeRequest,
                UpdateProfileRequestLogin::class.java
            ) else null
        obj?.let {
            it.userId = id
            loginViewModel.setShopperAttributes(it, "<SHOPPER_ATTRIBUTES_CLIENT_ID>")
        }
    }

    /**
     * A merged cart with items becomes the stored basket; an empty one clears the stored id to "".
     * loginSuccess runs in both cases.
     */
    private val mergedCartObserver = EventObserver<CreateCartResponse>{
        if (!it.cartItems.isNullOrEmpty()) {
            spDataManager.saveBasketId(it.cartID)
            SingletonCartResponse.setProductList(it)
        } else {
            spDataManager.saveBasketId("")
        }
        loginSuccess()
    }

    /**
     * An existing customer basket receives the guest items when there are any; with no basket, a
     * new one is created from the guest cart.
     */
    private fun getCustomerBasketAndMerge(customerId: String) {
        loginViewModel.getCustomerBasketNew(customerId, spDataManager.getShopAPIToken())
            .observe(viewLifecycleOwner, EventObserver {
                val baskets = it.baskets
                if (!baskets.isNullOrEmpty()) {
                    val basket = baskets.first()
                    spDataManager.saveBasketId(basket.basketId)
                    try {
                        // A badge failure is caught so the merge and login flow still continue.
                        baseListener.setBagBadgeCount(basket.productItems.size ?: 0,
                            requireActivity())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    //merge cart
                    if (!currentCart?.cartItems.isNullOrEmpty()) {
                        addCurrentCartProductToNewCart()
                    } else {
                        loginSuccess()
                    }
                } else {
                    createCartAndAddCurrentCartProducts()
                }
            })
    }

    /**
     * Order: user attributes, shopper attributes, wishlist id, analytics, then address lookup,
     * which runs only for a logged-in user.
     */
    private fun loginSuccess() {
        val customerDetailsProvider: CustomerDetailsProvider by inject()

        getMoEngageEventsListener().trackUserAttribute(requireActivity(),
            customerDetailsProvider.getCustomerFirstName(),
            customerDetailsProvider.getCustomerLastName(),
            customerDetailsProvider.getPhoneNumber(),
            customerDetailsProvider.getCustomerEmail(),
            AppUtils.getUserGenderForMoEngage(customerDetailsProvider.getGenderId()))

        Log.e("customerDetailsProvider.getGenderId():--", customerDetailsProvider.getGenderId())

        callShopperAttribute(customerDetailsProvider.getCustomerId())
        // An empty wishlist id leaves the stored guest wishlist id unchanged.
        if (customerDetailsProvider.getWishListId().isNotEmpty()) {
            spDataManager.saveGuestWishListId(customerDetailsProvider.getWishListId())
        }

        trackGA360Events()

        if (spDataManager.isUserLoggedIn()){
            initFetchShippingAddresses()
        }
    }

    private fun initFetchShippingAddresses() {
        val localeString = spDataManager.getLocaleString()
        loginViewModel.fetchShippingAddressesNew(spDataManager.getShopAPIToken(),customerDetailsProvider.getCustomerId(),localeString).observe(
            viewLifecycleOwner, EventObserver {
            // A null list skips the count update; an empty list sets sizeOfAddress to 0 below.
            // Both end on the map or address screen.
            if (it.addresses == null){
                navigateToMapOrAddressScreen(null)
            }
            else{
                if (!it.addresses.isNullOrEmpty()){
                    val fetchedAddress = it.fetchFilterAddresses(spDataManager)

                    if (!fetchedAddress.isNullOrEmpty()) {
                        // sizeOfAddress counts filtered addresses, not raw ones; it decides
                        // between the pin screen and the address list later.
                        sizeOfAddress = fetchedAddress.size
                        // Prefer the customer's preferred valid address, otherwise take the first valid one
                        var addressWithLocation: ShippingAddress? = null
                        try {
                            // first throws NoSuchElementException when nothing matches; the empty
                            // catch leaves this null so the looser lookup below still decides.
                            addressWithLocation = fetchedAddress.first {
                                it.preferred && it.hasValidLocation() && it.hasPersonalInformationValid(requireContext(),spDataManager.getUserSelectedCountry().toString(),list, spDataManager)
                            }
                        } catch (e: Exception) {
                            // Ignore
                        }
                        var addressWithoutLocation: ShippingAddress? = null
                        try {
                            // Fallback: same location and personal-information checks as above but
                            // without requiring preferred, so any valid address qualifies.
                            addressWithoutLocation = fetchedAddress.first {
                                it.hasValidLocation() && it.hasPersonalInformationValid(requireContext(),spDataManager.getUserSelectedCountry().toString(),list, spDataManager)
                            }
                        } catch (e: Exception) {
                            // Ignore
                        }

                        // A preferred valid address wins over the first valid one; if neither
                        // exists, selectedAddress keeps its earlier value.
                        if (addressWithLocation != null) {
                            selectedAddress = addressWithLocation
                        } else if (addressWithoutLocation != null) {
                            selectedAddress = addressWithoutLocation
                        }
                    }
                } else {
                    sizeOfAddress = 0
                }
                // selectedAddress is a field and is not reset per fetch, so an address chosen on
                // an earlier fetch still counts here.
                if(selectedAddress != null) {
                    selectedAddress?.let { it1 -> assignAddressToBasket(it1) }
                }else{
                    navigateToMapOrAddressScreen(selectedAddress)
                }
            }
        })
    }

    private fun assignAddressToBasket(selectedAddress: ShippingAddress) {
        val assignShippingAddressRequest = AssignShippingAddressRequest(
            selectedAddress.address1,
            selectedAddress.cArea ?: "",
            selectedAddress.cEmail,
            selectedAddress.cPhoneWhatsApp,
            selectedAddress.city,
            selectedAddress.countryCode,
            selectedAddress.firstName,
            selectedAddress.fullName,
            customerDetailsProvider.getCustomerId(),
            selectedAddress.lastName,
            selectedAddress.phone,
            selectedAddress.salutation,
            selectedAddress.postalCode,
            selectedAddress.additionalDetails,
            selectedAddress.flatNumber,
            selectedAddress.buildingName,
            selectedAddress.latitude,
            selectedAddress.longitude,
            selectedAddress.addressName,
            selectedAddress.preferred
        )
        // Both stored ids are force-unwrapped, so a basket and a shipment must already be saved
        // before an address is assigned.
        loginViewModel.assignShipmentAddressToBasketNew(assignShippingAddressRequest ,
            spDataManager.getShopAPIToken(), spDataManager.getBasketId()!!,spDataManager.getShipmentId()!!,SingletonCartResponse.isExpressCart()).observe(viewLifecycleOwner,
            EventObserver{
                hideLoader()
                // Saves the address the server returned on the first shipment, not the locally
                // built request.
                spDataManager.saveSelectedShippingAddress(SingletonCartResponse.convertToShippingAddressModel(
                    it?.shipments?.get(0)?.shippingAddress))

                if(isConsentRequired && storeConfig?.showConsentPopupInRegister == true) {
                    val bundle = bundleOf("is_from" to Route.ACCOUNT.ordinal)
                    checkoutSignInNavigator?.navigateFromCheckoutSignInNewToConsent(bundle)
                    // The listener is registered after navigating to consent; the consent screen's
                    // result under this key resumes checkout navigation.
                    setFragmentResultListener(PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST){ requestkey, bundle ->
                        if (requestkey == PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST){

                            handleFurtherNavigation()

                        }
                    }
                }else{
                    handleFurtherNavigation()
                }
            })
    }

    private fun handleFurtherNavigation(){

        // Checkout continues only when this check passes; otherwise the user stays on this screen.
        if (isGoodToGoFurtherNoOOSProduct()) {
            checkoutSignInNavigator.navigateToSecureCheckoutFromSignInNew()
        }
    }
    private fun navigateToMapOrAddressScreen(selectedAddress:ShippingAddress?) {

        hideLoader()

        if (isConsentRequired && storeConfig?.showConsentPopupInRegister == true){

            val bundle = bundleOf("is_from" to Route.ACCOUNT.ordinal)
            checkoutSignInNavigator?.navigateFromCheckoutSignInNewToConsent(bundle)
            setFragmentResultListener(PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST){ requestkey, bundle ->
                if (requestkey == PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST){

                    goToNormalFlowForNavigateToMapOrAddressScreen(selectedAddress)

                }
            }

        }else{
            goToNormalFlowForNavigateToMapOrAddressScreen(selectedAddress)
        }
    }

    private fun goToNormalFlowForNavigateToMapOrAddressScreen(selectedAddress: ShippingAddress?) {

        if (isGoodToGoFurtherNoOOSProduct()) {

            // Zero filtered addresses means there is nothing to pick, so the user pins a new
            // location; otherwise the saved-address list opens.
            if (sizeOfAddress < 1) {
                val bundle = bundleOf(
                    "shippingAddressObj" to selectedAddress,
                    "is_from" to Route.SHOPPING_BAG.ordinal
                )

                // Picks the HMS variant of the pin screen when isHmsAvailable is true; the bundle
                // is the same either way.
                if (isHmsAvailable(requireContext())){
                    checkoutSignInNavigator.navigateRegisterSignInNewToPinYourLocationFragmentHMS(bundle)
                }else{
                    checkoutSignInNavigator.navigateRegisterSignInNewToPinYourLocationFragment(bundle)
                }
            } else {
                val bundle = bundleOf(
                    "is_from" to Route.SHOPPING_BAG.ordinal
                )
                checkoutSignInNavigator.navigateToShippingAddressRevampFragmentFromSignInNew(bundle)
            }
        }
    }
    private fun trackGA360Events() {

        val myUserId = customerDetailsProvider.getSFSCId()
        val ga4Helper = getGA4Helper()
        ga4Helper.setUserID(myUserId)
        ga4Helper.setUserPropertyID(myUserId)
        ga4Helper.setUserPropertyCountry(spDataManager.getCountry().toString())
        ga4Helper.setUserPropertyLanguage(spDataManager.getLanguageCode().toString())
        ga4Helper.setUserPropertyLoginStatus(spDataManager.isUserLoggedIn())
        ga4Helper.setDefaultParams(
            spDataManager.getCountry().toString(),
            spDataManager.getLanguageCode().toString(),
            myUserId
        )
        // Login events fire only when no provider is set. The email and phone checks are
        // independent, so both can fire.
        if (loginViewModel.getProvider().isNullOrEmpty()) {
            if (isEmailLogin) {
                ga4Helper.trackLoginEvent(myUserId, true)
            }
            if (loginViewModel.isPhoneLogin() == 1) {
                ga4Helper.trackLoginEvent(myUserId, false)
            }
        }
    }

    private fun addCurrentCartProductToNewCart() {
        // The cart is round-tripped through JSON to read its "product_items" array as an
        // AddToBasketRequest; getJSONArray throws if that key is absent.
        val obj = JSONObject(Gson().toJson(currentCart))
        val addBasketRequest =
            Gson().fromJson(
                obj.getJSONArray("product_items").toString(),
                AddToBasketRequest::class.java
            )
        showLoader()
        pdpViewModel.mergeGuestCartItemsToCustomerCartNew(
            spDataManager.getBasketId()!!,
            spDataManager.getShopAPIToken(),
            addBasketRequest!!
        ).observe(viewLifecycleOwner, mergedCartObserver)
    }

    private fun createCartAndAddCurrentCartProducts() {
        // With no guest cart there is nothing to copy, so login finishes directly.
        if (currentCart != null) {
            pdpViewModel.createBasketAndAddItemsNew(spDataManager.getShopAPIToken(), currentCart)
                .observe(viewLifecycleOwner, mergedCartObserver)
        } else {
            loginSuccess()
        }
    }

}
