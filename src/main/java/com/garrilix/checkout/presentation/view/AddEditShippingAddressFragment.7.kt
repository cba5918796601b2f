package com.garrilix.checkout.presentation.view

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.OTPPhoneRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.dradelor.wishlist.domain.entities.WishListEntity
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Screen for adding or editing a shipping address; all server results reach it through the
 * observers registered in initLiveData.
 */
class AddEditShippingAddressFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener, CCClickListener,
    dialogSelectionListener {

    private lateinit var binding: FragmentAddEditShippingAddressBinding
    private var assignAddEditAddressObject: AddressBookObject? = null
    private lateinit var otpDialog: VerifyNumberDialogFragment
    /**
     * Id of the address last added or edited, used to pick that address out of the refetched list.
     */
    private var addressId: String? = null
    /**
     * Reset to empty when start is 50 and extended with each later page; while it is null, pages
     * are not collected.
     */
    private var shippingAddressList: ArrayList<ShippingAddress>? = null
    private var selectedShippingAddress: ShippingAddress? = null
    /**
     * Holds a Route ordinal, compared against Route.CHECKOUT and Route.SHOPPING_BAG.
     */
    private var isFrom: Int? = null
    private lateinit var list: CountryCodeDialogFragment.CountryList
    private var globalConfig: ConfigEntity? = null
    private var isEmailNotAssigned: Boolean = false

    /**
     * Observers are bound to viewLifecycleOwner, so they detach with the view; binding must
     * already exist because the callbacks touch it.
     */
    private fun initLiveData() {
        checkoutViewModel.addEditAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            // Stored before refetching so the last page in getAddressResponseLiveData can find
            // this address.
            addressId = it.addressId
            spDataManager.isSelectedShippingAddressChanged(addressId, true)
            // Only the shopping-bag route keeps the returned object.
            if (isFrom != null && isFrom == Route.SHOPPING_BAG.ordinal) {
                assignAddEditAddressObject = it
            }
            fetchShippingAddresses()
        })

        checkoutViewModel.deleteAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            initAddAddress()
        })

        loginViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            spDataManager.setUserLoggedIn(true)
            // The token is saved first because the basket request below reads it back through
            // spDataManager.shopAPIToken.
            it.apiToken?.let { token -> spDataManager.saveShopAPIToken(token) }
            val json: String = Gson().toJson(it)
            spDataManager.saveUserDetails(json)
            val apiToken = it.apiToken
            val wishListId = it.wishListId
            // The wishlist is fetched only when both token and wishlist id exist; the basket
            // request runs either way.
            if (apiToken != null && wishListId != null) {
                showLoader()
                wishListManager.getWishListItems(
                    apiToken, it.customerId, wishListId
                ).observe(viewLifecycleOwner) { wishList ->
                    if (wishList is WishListEntity) {
                        val response: String = Gson().toJson(wishList)
                        spDataManager.saveWishList(response)
                        activity?.let { context ->
                            getBaseListener().setBadgeCount(wishList.total, context)
                        }
                    } else {
                        spDataManager.saveWishList(Gson().toJson(wishList))
                    }
                }
            }
            loginViewModel.getCustomerBasket(
                it.customerId,
                spDataManager.shopAPIToken
            )
        })

        loginViewModel.customerBasketLiveData.observe(viewLifecycleOwner, EventObserver { customerBaskets ->
            if (!customerBaskets.baskets.isNullOrEmpty()) {
                spDataManager.saveBasketId(customerBaskets.baskets!![0].basketId)
                // Badge failures, including requireActivity throwing when the fragment is
                // detached, are printed and ignored so onLoginSuccess still runs.
                try {
                    getBaseListener().setBagBadgeCount(customerBaskets.baskets!![0].bagBadge, requireActivity())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    getBaseListener().setBagBadgeCount(0, requireActivity())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            onLoginSuccess()
        })


        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            AppUtils.showLog(msg = "Exception message:- $it")
            when {
                // Case-insensitive match; a missing address resets the screen to the add-address
                // form instead of showing a toast.
                it.equals("AddressNotFoundException", true) -> {
                    initAddAddress()
                }

                it.equals(Constants.KEY_INVALID_SHIPPING_ADDRESS, true) -> {
                    Toast.makeText(requireContext(), Constants.EMPTY_STRING + it, Toast.LENGTH_LONG).show()

                }

                else -> Toast.makeText(requireContext(), Constants.EMPTY_STRING + it, Toast.LENGTH_LONG).show()
            }

        })


        // A guest whose entered phone equals the saved address phone skips OTP verification
        checkoutViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            showLoader()
            if (!spDataManager.isUserLoggedIn()) {
                if (selectedShippingAddress != null) {
                    if (!TextUtils.isEmpty(selectedShippingAddress?.phone ?: "")) {
                        if (selectedShippingAddress != null) {
                            // The saved countryCode is passed as the default region for parsing
                            // the saved number.
                            val phoneUtil = PhoneNumberUtil.createInstance(context)
                            val numberProto = phoneUtil?.parse(
                                selectedShippingAddress?.phone ?: "", // Input PhoneNumber
                                selectedShippingAddress!!.countryCode ?: AppUtils.EMPTY_STRING
                            )
                            // Strips "+<country code>" so the saved phone compares with the field,
                            // which holds the number without its code; e.g. "+971501234567" with
                            // code 971 gives "501234567".
                            val selectedAddressPhone =
                                selectedShippingAddress?.phone?.replace("+" + numberProto?.countryCode, "")
                                    .toString()
                            if (binding.customViewPhoneField.getText() == selectedAddressPhone) {
                                assignOrAddShippingAddress()
                            } else {
                                callSendOtp()
                            }
                        }
                    } else {
                        callSendOtp()
                    }
                } else {
                    callSendOtp()
                }
            } else {
                // Logged-in users always go through OTP here; their phone match is checked after
                // verification.
                callSendOtp()
            }
        })

        checkoutViewModel.invalidAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            binding.mapLocationError.isVisible =
                if (it != "valid") {
                    scrollToViewAfterValidation(binding.mapLocationError)
                    true
                } else false
        })

        checkoutViewModel.invalidFlatNumberLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // The loader is hidden on every validation result, valid or not.
            val result = (it == "valid")

            if (result) {
                binding.customViewFlatVila.setErrorOrValid()
            } else {
                binding.customViewFlatVila.setErrorOrValid(
                    getString(
                        R.string.invalid_min_length_address,
                        AppUtils.getAddressMinCharsOrDefault(globalConfig),
                        AppUtils.getAddressMaxCharsOrDefault(globalConfig)
                    ),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.customViewFlatVila)
            }
        })

        checkoutViewModel.invalidBuildingNameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
        })

        checkoutViewModel.invalidLandmarkLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val result = (it == "valid")

            if (result) {
                binding.customViewLandmark.setErrorOrValid()
            } else {
                binding.customViewLandmark.setErrorOrValid(
                    getString(
                        R.string.invalid_min_length_address,
                        AppUtils.getAddressMinCharsOrDefault(globalConfig),
                        AppUtils.getAddressMaxCharsOrDefault(globalConfig)
                    ),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.customViewLandmark)
            }
        })

        checkoutViewModel.emptyAddressNameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Log.e("Address-Validation", "### 1111 AddressID: $it")
            val result = it == "valid"

            // A valid name clears the error only for logged-in users; for guests an earlier error
            // stays shown.
            if (result) {
                if (spDataManager.isUserLoggedIn()) {
                    binding.customViewOtherAddress.setErrorOrValid()
                }
            } else {
                binding.customViewOtherAddress.setErrorOrValid(
                    getString(R.string.validation_this_field_cannot_be_blank),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.customViewOtherAddress)
            }
        })

        checkoutViewModel.invalidPhoneCodeLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
        })

        checkoutViewModel.invalidPhoneLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val result = (it == "valid")

            if (result) {
                binding.customViewPhoneField.setErrorOrValid()
            } else {
                binding.customViewPhoneField.setErrorOrValid(
                    getString(com.garrilix.loginsignup.R.string.please_enter_valid_phone_number),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.customViewPhoneField)
            }
        })

        checkoutViewModel.invalidFirstnameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val result = (it == "valid")

            if (result) {
                binding.customViewFirstName.setErrorOrValid()
            } else {
                binding.customViewFirstName.setErrorOrValid(
                    getString(R.string.invalid_firstname_label), CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.customViewFirstName)
            }
        })

        checkoutViewModel.invalidLastnameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val result = (it == "valid")

            if (result) {
                binding.customViewLastName.setErrorOrValid()
            } else {
                binding.customViewLastName.setErrorOrValid(
                    getString(R.string.invalid_lastname_label), CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.customViewLastName)
            }
        })

        checkoutViewModel.invalidTitleLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it != "valid") {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                scrollToViewAfterValidation(binding.customViewFirstName)
            }
        })

        checkoutViewModel.invalidEmailLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val result = (it == "valid")

            if (result) {
                spDataManager.languageCode.equals(Constants.Language.ENGLISH, true)
                binding.inputLayoutEmailField.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.very_dark_grey
                    )
                )
                binding.inputLayoutEmailField.isErrorEnabled = false
                binding.inputLayoutEmailField.error = null
            } else {
                val red_text = getString(R.string.str_err_please_enter_valid_email_address)
                // The span covers the whole message, 0 to its length, so all of the error text is
                // red.
                binding.inputLayoutEmailField.error = SpannableString(red_text).apply {
                    this.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red_dark
                            )
                        ), 0, red_text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.inputLayoutEmailField.setBoxStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red_dark
                    )
                )
                scrollToViewAfterValidation(binding.inputLayoutEmailField)
            }
        })

        checkoutViewModel.enableContinueBtnLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            AppUtils.showLog("EnableContinueBtnLiveData", "Result $it")
            // A false value leaves the button as it is; this observer only ever enables it.
            if (it) {
                binding.btnApply.isEnabled = true
            }
        })

        checkoutViewModel.cartItemsLiveData.observe(viewLifecycleOwner, EventObserver { cartResponse ->
            hideLoader()
            // Stored globally before setBasketData reads it back.
            SingletonCartResponse.localCartResponse = cartResponse
            AppUtils.showLog("===>CART API CALLED", SingletonCartResponse.localCartResponse?.basketId ?: Constants.EMPTY_STRING)
            setBasketData(SingletonCartResponse.localCartResponse!!)
        })

        /*** LD to capture response of "Resend" button in "Verify Number" Dialog
         * -> On success- the resend message is shown in the dialog
         * -> Otherwise the error message is shown in the dialog
         */
        checkoutViewModel.resendOTPResponseLiveData.observe(viewLifecycleOwner, EventObserver { data ->
            hideLoader()
            // otpDialog is lateinit and set when the verify dialog is shown; a resend or check
            // response arriving before that throws UninitializedPropertyAccessException.
            if (data.success) {
                otpDialog.showResendOTPMessage()
            } else {
                otpDialog.showErrorMessage(data.errorMessage)
            }
        })

        /*** LD to capture response of "Continue" button in "Verify Number" Dialog
         * -> On success- a logged-in user's profile is updated with the entered phone no. unless it already matches
         * -> Otherwise the shipping address is assigned or added
         */
        checkoutViewModel.checkOTPResponseLiveData.observe(viewLifecycleOwner, EventObserver { data ->
            hideLoader()
            if (data.success) {
                otpDialog.dismiss()
                if (spDataManager.isUserLoggedIn()) {
                    // The stored OTP phone must use the same country code plus number form, with
                    // no separator, for this equality to hold.
                    if (!TextUtils.isEmpty(customerDetailsProvider.getOtpPhone())) {
                        val otpPhone = customerDetailsProvider.getOtpPhone()
                        val phone = "${binding.mobileNumberCountryCodeCustomView.countryCodeText}${binding.customViewPhoneField.getText()}"

                        if (otpPhone == phone) {
                            getGA4Helper().trackVerifyOTPRequest(false)
                            assignOrAddShippingAddress()
                            return@EventObserver
                        }
                    }
                    getGA4Helper().trackVerifyOTPRequest(true)
                    showLoader()
                    val token = spDataManager.shopAPIToken
                    val userId = customerDetailsProvider.getCustomerId()
                    val otpPhoneRequestModel =
                        OTPPhoneRequest(
                            "${binding.mobileNumberCountryCodeCustomView.countryCodeText}${binding.customViewPhoneField.getText()}",
                            true
                        )
                    // The address is assigned only once editProfileOTPResponse arrives and the
                    // updated account has been saved.
                    checkoutViewModel.editUserProfile(token, userId, otpPhoneRequestModel)
                } else {
                    getGA4Helper().trackVerifyOTPRequest(false)
                    assignOrAddShippingAddress()
                }
            } else {
                otpDialog.showErrorMessage(data.errorMessage)
            }
        })


        /*** LD to capture response of API call to get OTP.
         * -> On success- Dialog box will get shown where user has to enter the OTP
         */
        checkoutViewModel.otpResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            showVerifyNumberDialog()
        })

        /*
        * response comes from assign cart to customer api call
        */
        checkoutViewModel.assignCustomerLiveData.observe(viewLifecycleOwner, EventObserver {
            SingletonCartResponse.localCartResponse = it
            // Cleared before the click is replayed.
            isEmailNotAssigned = false
            hideLoader()
            // performClick runs the apply button's click handler again, so submission resumes with
            // the cart now assigned.
            binding.btnApply.performClick()
        })

        /*** LD to capture response of API call updating the user profile
         * -> Account details will be updated in local storage
         * -> Then the shipping address is assigned or added
         */
        checkoutViewModel.editProfileOTPResponse.observe(viewLifecycleOwner, EventObserver { accountObj ->
            val json: String = Gson().toJson(accountObj)
            spDataManager.saveUserDetails(json)
            assignOrAddShippingAddress()
        })

        // LD TO get shipping address assignment response when user adds or edits address
        checkoutViewModel.shippingAddressAssignmentLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            SingletonCartResponse.localCartResponse = it
            // For any other isFrom value nothing navigates; the cart is still stored.
            if (isFrom != null && isFrom == Route.CHECKOUT.ordinal) {
                if (spDataManager.isUserLoggedIn()) {
                    checkoutNavigation.navigateAddEditShippingAddressToSecureCheckoutShoppingCartFragment()
                } else {
                    // The result is posted before navigating so the checkout screen's listener
                    // receives it; only guests coming from checkout get it.
                    setFragmentResult("requestEditAddressData", bundleOf("selectedAddressPosition" to true))
                    checkoutNavigation.navigateAddEditShippingAddressToSecureCheckout()
                }
            } else if (isFrom != null && isFrom == Route.SHOPPING_BAG.ordinal) {
                if (spDataManager.isUserLoggedIn()) {
                    checkoutNavigation.navigateAddEditShippingAddressToSecureCheckoutShoppingCartFragment()
                } else {
                    checkoutNavigation.navigateAddEditShippingAddressToSecureCheckout()
                }
            }
        })

        // LD to get response of shipping address partially updated
        checkoutViewModel.shippingAddressPatchedLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // A patch goes back to the previous screen instead of the route-based navigation used
            // after a full assignment.
            requireActivity().onBackPressed()
        })


        checkoutViewModel.getAddressResponseLiveData.observe(viewLifecycleOwner, EventObserver { addressResponse: GetAddressesResponse ->
            if (checkoutViewModel.start == 50) {
                shippingAddressList = ArrayList()
                spDataManager.saveAddressResponse(addressResponse)
            } else {
                val savedAddressResponse = spDataManager.addressResponse
                if (savedAddressResponse != null) {
                    addressResponse.addresses?.let { savedAddressResponse.addresses?.addAll(it) }
                    spDataManager.saveAddressResponse(savedAddressResponse)
                }
            }

            var list: ArrayList<ShippingAddress>? = null
            // A NullPointerException while filtering is swallowed, so that page adds nothing but
            // paging still continues.
            try {
                list = addressResponse.fetchFilterAddresses(spDataManager)
            } catch (npe: NullPointerException) {
            }
            if (list != null) {
                shippingAddressList?.addAll(list)
            }
            // Requests the next page until start reaches the reported total; the lookup below runs
            // only once, after the last page.
            if (checkoutViewModel.start < addressResponse.total) {
                fetchShippingAddresses()
            } else {
                hideLoader()
                // Picks the address just added or edited by the id stored from
                // addEditAddressLiveData; the entry is null when no page contained it.
                val shippingAddressEntry = shippingAddressList?.find { address ->
                    address.addressId == addressId
                }
                onAddEditAddressNavigationFlow(shippingAddressEntry)
            }
        })
    }

}
