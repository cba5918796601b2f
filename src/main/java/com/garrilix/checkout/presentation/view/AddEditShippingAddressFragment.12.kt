package com.garrilix.checkout.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse

// This file holds part of the AddEditShippingAddressFragment class: the code that routes
// after an address is edited, saves it, hides the keyboard, and fetches and
// sends shipping and OTP data. The members below are declared in other parts and are used here:
//   private val customerDetailsProvider: CustomerDetailsProvider
//   private val checkoutNavigation: CheckoutNavigation
//   private val checkoutViewModel: CheckoutViewModel
//   private val spDataManager: SPDataManager
//   private fun setCustomerLocationAddress()
//   private fun assignAddressToBasket()
class AddEditShippingAddressFragment : BaseFragment(),
    VerifyNumberDialogFragment.VerificationListener, CCClickListener, dialogSelectionListener {

    private lateinit var binding: FragmentAddEditShippingAddressBinding
    private var isFrom: Int? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var checkedRadioButton: RadioButton? = null

    private fun onAddEditAddressNavigationFlow(shippingAddressData: ShippingAddress?) {
        var selectedAddressPosition: Int? = -1
        val args: Bundle = bundleOf(
            "is_from" to isFrom,
        )
        // getOrNull keeps an out-of-range ordinal from throwing and logs an empty name instead. A
        // null isFrom is logged as "null".
        AppUtils.showLog(
            log = "Stack ordinal:- " + isFrom?.let { Route.values().getOrNull(it)?.name ?: "" }
        )
        // isFrom holds a Route ordinal, so each branch matches against Route.X.ordinal. A null or
        // unmatched value falls through to the else branch, which opens the shipping-address
        // screen.
        when (isFrom) {
            Route.PDP.ordinal -> {
                saveAddress(shippingAddressData)
                val result = bundleOf(
                    "selectedAddress" to shippingAddressData
                )
                // The result is set before navigating, so the listener registered under
                // "selectedAddress" receives it once its screen is started again.
                setFragmentResult("selectedAddress", result)
                checkoutNavigation.navigateAddEditShippingAddressToDestination(args,
                    destinationId = Route.PDP.ordinal)
            }
            Route.ACCOUNT.ordinal -> {
                saveAddress(shippingAddressData)
                checkoutNavigation.navigateAddEditShippingAddressToDestination(args,
                    destinationId = Route.ACCOUNT.ordinal)
            }
            Route.CHECKOUT.ordinal -> {
                saveAddress(shippingAddressData)
                // selectedAddressPosition is still -1 at this point and is sent with the address
                // data.
                val result = bundleOf(
                    "selectedAddressPosition" to selectedAddressPosition,
                    "selectedAddressData" to shippingAddressData
                )
                setFragmentResult("requestShippingAddressData", result)
                checkoutNavigation.navigateAddEditShippingAddressToDestination(args,
                    destinationId = Route.CHECKOUT.ordinal)
            }
            Route.HOME.ordinal -> {
                saveAddress(shippingAddressData)
                checkoutNavigation.navigateAddEditShippingAddressToDestination(args,
                    destinationId = Route.HOME.ordinal)
            }
            Route.PLP.ordinal -> {
                saveAddress(shippingAddressData)
                val result = bundleOf(
                    "location" to true
                )
                setFragmentResult("location", result)
                checkoutNavigation.navigateAddEditShippingAddressToDestination(args,
                    destinationId = Route.PLP.ordinal)
            }
            // This route neither saves the address locally nor navigates from here.
            // assignAddressToBasket handles this case.
            Route.SHOPPING_BAG.ordinal -> {
                assignAddressToBasket()
            }

            else -> { checkoutNavigation.navigateAddEditShippingAddressToShippingAddress(args)}
        }
    }

    private fun saveAddress(shippingAddressData: ShippingAddress?) {
        // A null address is skipped, so nothing is written to storage.
        shippingAddressData?.let { shippingAddress ->
            CheckoutUtils.saveAddress(
                shippingAddress,
                spDataManager = spDataManager
            )
        }
    }

     private fun trackRetainAddressGAEvent() {
        try {
            // The email is used when it is filled in, otherwise the phone number.
            val userPhoneNo = if (binding.emailField.text.isNotEmpty())
                binding.emailField.text.toString() else
                    binding.customViewPhoneField.text
            val addressString = userPhoneNo + Constants.PIPES +
                    binding.customViewFlatVila.text.trim() + Constants.SPACE +
                    binding.tvAddressLine2.text
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This walks the whole view tree and adds a touch listener to every view that is not an
     * EditText. Tapping outside a field then clears focus from the listed inputs and hides the
     * keyboard.
     */
    fun setupOutSideTouch(view: View?) {
        if (view !is EditText) {
            view?.setOnTouchListener { _, _ ->
                if(binding.emailField.isFocused)
                    binding.emailField.clearFocus()
                if(binding.customViewPhoneField.inputEditText.isFocused)
                    binding.customViewPhoneField.inputEditText.clearFocus()
                if(binding.customViewFirstName.inputEditText.isFocused)
                    binding.customViewFirstName.inputEditText.clearFocus()
                if(binding.customViewLastName.inputEditText.isFocused)
                    binding.customViewLastName.inputEditText.clearFocus()
                if(binding.customViewOtherAddress.inputEditText.isFocused)
                    binding.customViewOtherAddress.inputEditText.clearFocus()
                hideKeyboard(this)
                // Returning false leaves the touch unconsumed, so clicks and scrolls on the
                // touched view still work.
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupOutSideTouch(innerView)
            }
        }
    }

    /**
     * Nothing happens when the fragment has no view or is not attached to an activity.
     */
    private fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { view ->
            fragment.activity?.let {
                hideKeyboard(it, view)
            }
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard whether it was shown explicitly or implicitly.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onResume() {
        super.onResume()
        // This is re-applied on every resume, including on return from another screen.
        setCustomerLocationAddress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The offset is reset so it does not carry over when this view is created again.
        checkoutViewModel.resetOffset()
    }

    override fun onMonthSelectedFromList(userSelectedMonth: String) {
    }

    override fun onYearSelectedFromList(userSelectedYear: String) {
    }

    override fun onAreaSelected(area: String, optionX: OptionX) {
    }

    override fun onEmirateSelected(emirate: String, option: Option) {
    }

    override fun onCountrySelected(country: String) {
    }

    override fun onCountryChanged(country: String) {
    }

    private fun fetchShippingAddresses() {
        showLoader()
        val accessToken = spDataManager.shopAPIToken
        val customerId = customerDetailsProvider.getCustomerId()
        val localeString = spDataManager.localeString
        val productDetail = spDataManager.productDetails
        var productResponse: ProductResponse? = null
        // The stored product details are a JSON string and are parsed only when present.
        productResponse = if (productDetail != null) {
            Gson().fromJson(productDetail, ProductResponse::class.java)
        } else null
        // A product id is sent only when the screen was opened from PDP. Otherwise, or when the
        // stored product has no id, an empty string is sent.
        val productID =
            if (isFrom == Route.PDP.ordinal) productResponse?.id ?: AppUtils.EMPTY_STRING
            else Constants.EMPTY_STRING
        checkoutViewModel.fetchShippingAddresses(accessToken, customerId, localeString, productID)
    }

    private fun getRadioButtonText(): String? {
        if (binding.radioGroupAddress.visibility == View.VISIBLE) {
            if (checkedRadioButton != null && (checkedRadioButton?.text?.length ?: 0) > 0) {
                // The check compares against the localized labels but returns fixed English
                // values, so the saved type does not depend on the app language. "Other" returns
                // the user's free text. An unmatched or empty selection defaults to "Home".
                return if (checkedRadioButton?.text == resources.getString(R.string.lbl_home))
                    "Home"
                else if (checkedRadioButton?.text == resources.getString(R.string.lbl_office))
                    "Office"
                else if (checkedRadioButton?.text == resources.getString(R.string.lbl_other)) {
                    binding.customViewOtherAddress.text
                } else "Home"
            } else {
                return "Home"
            }
        }
        // Null means the address-type group is hidden, so no type applies.
        return null
    }

    private fun callSendOtp() {
        checkoutViewModel.sendOTP(
            SendOTPRequest(
                mobile = "${binding.mobileNumberCountryCodeCustomView.getCountryCodeText()}${binding.customViewPhoneField.text}",
                email = binding.emailField.text.toString()
            ), clientId = storeConfig?.cCustomOCAPIClientId ?: ""
        )
    }

    private fun setInitialCountryCode() {
        // The initial code comes from the country the user selected and stored earlier.
        val initialCountryCode: String = AppUtils.getCountryCodeFromCountry(
            countryFrenchName = spDataManager.userSelectedCountry
        )
        binding.mobileNumberCountryCodeCustomView.setCountryCodeText(initialCountryCode)
    }

    private fun setBasketData(localCartResponse: CreateCartResponse) {
    }

    private fun setFocusChangeListener() {
    }

    private fun setupWhatsAppNoVisibility(){
    }

}
