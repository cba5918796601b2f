/*
 * Runs the part of a secure checkout screen where a shopper submits a shipping address and
 * confirms a phone number with a one-time code. initAddShippingAddressFlow reads the form straight
 * from the view and picks one of four requests to send to the checkout view model. The choice
 * depends on whether the user is logged in, whether an address is already held, and whether the
 * email still has to be assigned. The verification dialog calls back through the
 * VerificationListener methods, which forward a code, a resend or a changed number to the view
 * model, using the store config's client id. Country code picks come back through
 * onCCClickListener, which updates the main or WhatsApp number and revalidates the form; every
 * method looks views up again, so the fragment's view must exist.
 */
package com.garrilix.checkout.presentation.view

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CheckOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

/**
 * Secure checkout screen for adding a shipping address, including the OTP phone verification
 * dialog handling and the country code callbacks.
 */
class AddShippingAddressSecureCheckoutFragment : BaseFragment(),
    VerifyNumberDialogFragment.VerificationListener,
    CCClickListener, dialogSelectionListener {
    /**
     * Emirate option the user picked. It is passed to AppUtils.getSelectedEmiratesValue together
     * with the displayed emirate and country text when the guest request is built; it is null
     * while nothing has been picked.
     */
    private var selectedEmirateValue: Option? = null
    /**
     * Area option the user picked, used the same way through AppUtils.getSelectedAreasValue.
     */
    private var selectedAreaValue: OptionX? = null
    /**
     * Guest request built by initAddShippingAddressFlow; as a field it keeps the last built
     * request after that call returns.
     */
    private var shippingAddressrequest: AssignShippingAddressRequest? = null
    /**
     * When true, the guest branch assigns the typed email to the basket instead of sending the
     * address.
     */
    private var isEmailNotAssigned = false
    /**
     * Address already held for a logged-in user; when non-null, the logged-in branch edits or
     * deletes it instead of adding a new one.
     */
    private var shippingAddress: ShippingAddress? = null
    /**
     * lateinit, so onNumberChanged, which dismisses it, throws
     * UninitializedPropertyAccessException unless showVerifyNumberDialog has run first.
     */
    private lateinit var otpDialog: VerifyNumberDialogFragment
    /**
     * Map searched by AppUtils.findCountryCode to find the country code prefix of a full number.
     */
    private var countryCodeHashMap: HashMap<String, String>? = null
    /**
     * Supplies cCustomOCAPIClientId to the check, resend and send OTP calls; each uses !!, so it
     * must be set before any dialog callback fires.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Country list passed to request building and to CheckoutUtils.validateData; being lateinit,
     * it must be assigned before either runs.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList

    /**
     * Hides the loader and, if the class loads, opens the splash screen and finishes the current
     * activity. A ClassNotFoundException is caught and nothing further happens.
     */
    private fun onLoginSuccess() {
        hideLoader()
        try {
            // Restart the app from the splash screen, looked up by its class name
            val splashClass = Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
            startActivity(Intent(activity, splashClass))
            requireActivity().finish()
        } catch (e: ClassNotFoundException) {
        }
    }

    /**
     * Reports checkout step 2 to the Branch and analytics listeners. Each call has its own try, so
     * a failure in the first still lets the second run.
     */
    private fun trackEvent(it: CreateCartResponse) {
        try {
            branchEventsListener.trackInititatePurchaseEvent(
                requireContext(),
                branchEventsListener.constructBUOList(it, 2L), 2L, "screen"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            gaEventsListener.trackCheckoutStep(requireContext(), it, "", 2L, snowPlowEventsListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loader and branches on login state: guests build a request from the form;
     * logged-in users either edit or delete the held address, or add a new one when none is held.
     */
    private fun initAddShippingAddressFlow() {
        showLoader()
        if (!getSpDataManager()!!.isUserLoggedIn) {
            // Receives the raw field text, the resolved emirate and area values, guest id, country
            // and country codes. When it returns null, nothing is sent from this method.
            shippingAddressrequest = getCheckoutViewModel()!!.getShippingAddressRequest(
                (requireView().findViewById<View>(R.id.emailField) as AppCompatAutoCompleteTextView).text,
                (requireView().findViewById<View>(R.id.countryCode) as TextView).text,
                (requireView().findViewById<View>(R.id.phoneField) as EditText).text,
                (requireView().findViewById<View>(R.id.toggle) as ToggleButton).isChecked,
                (requireView().findViewById<View>(R.id.countryCodeWhatsapp) as TextView).text,
                (requireView().findViewById<View>(R.id.whatsappField) as EditText).text,
                (requireView().findViewById<View>(R.id.nameTitleText) as TextView).text,
                (requireView().findViewById<View>(R.id.firstNameField) as EditText).text,
                (requireView().findViewById<View>(R.id.lastNameField) as EditText).text,
                (requireView().findViewById<View>(R.id.addressLineField) as EditText).text,
                (requireView().findViewById<View>(R.id.addressLine2Field) as EditText).text,
                AppUtils.getSelectedEmiratesValue(
                    (requireView().findViewById<View>(R.id.emirateText) as TextView).text,
                    (requireView().findViewById<View>(R.id.countryText) as TextView).text.toString(),
                    selectedEmirateValue, getSpDataManager()
                ),
                AppUtils.getSelectedAreasValue(
                    (requireView().findViewById<View>(R.id.emirateText) as TextView).text,
                    (requireView().findViewById<View>(R.id.countryText) as TextView).text.toString(),
                    (requireView().findViewById<View>(R.id.areaText) as TextView).text, selectedAreaValue,
                    getSpDataManager()
                ),
                (requireView().findViewById<View>(R.id.postalField) as EditText).text,
                getSpDataManager()!!.guestId, getSpDataManager()!!.country!!,
                getString(R.string.title), requireContext(), requireContext().resources
                    .getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
            )
            if (shippingAddressrequest != null) {
                showLoader()
                // Guest whose email is not yet on the basket: the customer id and typed email are
                // assigned first and the address is not sent in this call.
                if (isEmailNotAssigned) {
                    getCheckoutViewModel()!!.assignCustomerToBasket(
                        getSpDataManager()!!.basketId!!, getSpDataManager()!!.shopAPIToken,
                        AssignCustomerToCartRequest(
                            getCustomerDetailsProvider()!!.customerId,
                            (requireView().findViewById<View>(R.id.emailField) as AppCompatAutoCompleteTextView).text
                                .toString()
                        )
                    )
                } else {
                    showLoader()
                    // Sends the built request; basketId and shipmentId use !!, so both must
                    // already be stored.
                    getCheckoutViewModel()!!.assignShippmentAddressToBasket(
                        shippingAddressrequest!!, getSpDataManager()!!.shopAPIToken, getSpDataManager()!!.basketId!!,
                        getSpDataManager()!!.shipmentId!!, SingletonCartResponse.isExpressCart
                    )
                }
            }
        } else if (shippingAddress != null) {
            // Compares the held addressId with the trimmed address name field, ignoring case. For
            // example, an id "Home" and field text " home " match and the address is edited; any
            // other text deletes the held address by its id.
            if (shippingAddress!!.addressId
                    .equals(
                        ((requireView().findViewById<View>(R.id.addressNameField)) as EditText).text.toString().trim(),
                        ignoreCase = true
                    )
            ) {
                initEditAddress()
            } else {
                getCheckoutViewModel()!!.deleteAddress(
                    getSpDataManager()!!.shopAPIToken,
                    getCustomerDetailsProvider()!!.customerId, shippingAddress!!.addressId.toString()
                )
            }
        } else {
            // Logged-in user with no held address.
            initAddAddress()
        }
    }

    /**
     * Joins the country code text and phone text, so "+971" and "501234567" become
     * "+971501234567". It then shows a new dialog built from that number, the data manager and the
     * email.
     */
    private fun showVerifyNumberDialog() {
        val ccNumber =
            (requireView().findViewById<View>(R.id.countryCode) as TextView).text.toString() + (requireView().findViewById<View>(
                R.id.phoneField
            ) as EditText).text.toString()
        // Guards requireActivity, which would throw when the fragment is detached.
        if (activity != null) {
            val ft: FragmentManager = requireActivity().supportFragmentManager
            otpDialog = VerifyNumberDialogFragment(
                this, ccNumber, getSpDataManager(), (requireView().findViewById<View>(R.id.emailField) as AppCompatAutoCompleteTextView).text
                    .toString()
            )
            // The dialog can't be dismissed by back or outside taps; onCancelClicked responds by
            // showing a fresh dialog.
            otpDialog.isCancelable = false
            otpDialog.show(ft, getString(R.string.verify))
        }
    }

    /**
     * A visible loader marks a request in flight, so repeat taps are ignored until it hides. A
     * missing loader layout counts as not busy, because the safe call yields null, which is not
     * true.
     */
    override fun onVerifyClickedListener(code: String) {
        if ((requireView().findViewById<View>(R.id.loaderLayout) as RelativeLayout?)?.isVisible != true) {
            showLoader()
            getCheckoutViewModel()!!.checkOTP(
                CheckOTPRequest(null, null, code, null),
                storeConfig!!.cCustomOCAPIClientId
            )
        }
    }

    /**
     * Uses the same loader guard as verification; the resend needs only the client id.
     */
    override fun onResendOTPClicked(phone: String) {
        if ((requireView().findViewById<View>(R.id.loaderLayout) as RelativeLayout?)?.isVisible != true) {
            showLoader()
            getCheckoutViewModel()!!.resendOTP(storeConfig!!.cCustomOCAPIClientId)
        }
    }

    /**
     * Splits a full number into code and local part and re-sends the OTP. For "+971501234567" with
     * code "+971", split gives ["", "501234567"] and index 1 goes into the phone field. An empty
     * number or an empty found code does nothing.
     */
    override fun onNumberChanged(newNumber: String) {
        if (!TextUtils.isEmpty(newNumber)) {
            val countryCode: String = AppUtils.findCountryCode(newNumber, countryCodeHashMap)
            if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(newNumber)) {
                (requireView().findViewById<View>(R.id.phoneField) as EditText).setText(
                    newNumber.split(countryCode)
                        .toTypedArray()[1]
                )
                (requireView().findViewById<View>(R.id.countryCode) as TextView).text = countryCode
                // Updates the flag image to match the newly found code.
                AppUtils.setFlagByCountryCode(
                    requireContext(), countryCode, getSpDataManager(), (requireView().findViewById<View>(R.id.flagIcon) as ImageView)
                )
                // The current dialog is dismissed before the send. The send reads the code and
                // phone back from the fields just updated, so it uses the new number.
                showLoader()
                otpDialog.dismiss()
                getCheckoutViewModel()!!.sendOTP(
                    SendOTPRequest(
                        (requireView().findViewById<View>(R.id.countryCode) as TextView).text.toString() + (requireView().findViewById<View>(
                            R.id.phoneField
                        ) as EditText).text.toString(),
                        (requireView().findViewById<View>(R.id.emailField) as AppCompatAutoCompleteTextView).text
                            .toString()
                    ), storeConfig!!.cCustomOCAPIClientId
                )
            }
        }
    }

    /**
     * Reopens verification with a new dialog built from the current field values.
     */
    override fun onCancelClicked() {
        showVerifyNumberDialog()
    }

    /**
     * The tag "ccDialog" selects the main phone; any other tag, including null, updates the
     * WhatsApp code and flag. Each branch revalidates the form with that branch's code and a field
     * label, "phone" or "WhatsappPhone".
     */
    override fun onCCClickListener(flagResId: Int, code: String, tag: String?) {
        if (!TextUtils.isEmpty(tag) && tag == "ccDialog") {
            (requireView().findViewById<View>(R.id.flagIcon) as ImageView).setImageResource(flagResId)
            (requireView().findViewById<View>(R.id.countryCode) as TextView).text = code
            CheckoutUtils.validateData(
                getSpDataManager()!!.isUserLoggedIn,
                getCheckoutViewModel(),
                (requireView().findViewById<View>(R.id.countryCode) as TextView).text.toString(),
                "phone",
                (requireView().findViewById<View>(R.id.emailField) as AppCompatAutoCompleteTextView).text,
                (requireView().findViewById<View>(R.id.countryCode) as TextView).text,
                (requireView().findViewById<View>(R.id.phoneField) as EditText).text,
                (requireView().findViewById<View>(R.id.toggle) as ToggleButton).isChecked,
                (requireView().findViewById<View>(R.id.countryCodeWhatsapp) as TextView).text,
                (requireView().findViewById<View>(R.id.whatsappField) as EditText).text,
                (requireView().findViewById<View>(R.id.firstNameField) as EditText).text,
                (requireView().findViewById<View>(R.id.lastNameField) as EditText).text,
                (requireView().findViewById<View>(R.id.addressLineField) as EditText).text,
                (requireView().findViewById<View>(R.id.emirateText) as TextView).text,
                (requireView().findViewById<View>(R.id.areaText) as TextView).text,
                (requireView().findViewById<View>(R.id.addressNameField) as EditText).text,
                requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
            )
        } else {
            (requireView().findViewById<View>(R.id.whatsappFlagIcon) as ImageView).setImageResource(flagResId)
            (requireView().findViewById<View>(R.id.countryCodeWhatsapp) as TextView).text =
                code
            // Same validation as the main phone branch, but keyed to the WhatsApp code and label.
            CheckoutUtils.validateData(
                getSpDataManager()!!.isUserLoggedIn,
                getCheckoutViewModel(),
                (requireView().findViewById<View>(R.id.countryCodeWhatsapp) as TextView).text.toString(),
                "WhatsappPhone",
                (requireView().findViewById<View>(R.id.emailField) as AppCompatAutoCompleteTextView).text,
                (requireView().findViewById<View>(R.id.countryCode) as TextView).text,
                (requireView().findViewById<View>(R.id.phoneField) as EditText).text,
                (requireView().findViewById<View>(R.id.toggle) as ToggleButton).isChecked,
                (requireView().findViewById<View>(R.id.countryCodeWhatsapp) as TextView).text,
                (requireView().findViewById<View>(R.id.whatsappField) as EditText).text,
                (requireView().findViewById<View>(R.id.firstNameField) as EditText).text,
                (requireView().findViewById<View>(R.id.lastNameField) as EditText).text,
                (requireView().findViewById<View>(R.id.addressLineField) as EditText).text,
                (requireView().findViewById<View>(R.id.emirateText) as TextView).text,
                (requireView().findViewById<View>(R.id.areaText) as TextView).text,
                (requireView().findViewById<View>(R.id.addressNameField) as EditText).text,
                requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
            )
        }
        // Runs after either branch, once the new code is in place.
        initTextWatchers()
    }
}
