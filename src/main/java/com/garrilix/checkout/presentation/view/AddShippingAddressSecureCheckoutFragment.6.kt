/*
 * Drives the add-shipping-address form in secure checkout: switches show or hide the WhatsApp and
 * gift-note sections, and each dropdown opens a selection dialog with this fragment as its
 * listener. Tapping save first sends analytics events, then decides between
 * initAddShippingAddressFlow and checkFormValidation based on whether OTP is required. When
 * validation passes, checkFormValidation asks the checkout view model for a session bridge. All
 * listeners are attached in onActivityCreated, and globalConfig, list and the stored country must
 * be set before save is tapped, because they are read without null checks.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

import java.util.HashMap

// Add shipping address screen of secure checkout: sets up the form's click and toggle handling,
// the dialog launchers, and the form validation and popup helpers.
class AddShippingAddressSecureCheckoutFragment : BaseFragment(), dialogSelectionListener,
    CCClickListener, VerifyNumberDialogFragment.VerificationListener {

    /**
     * Passed to validateForm; as a lateinit property, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList
    /**
     * While null, the country-code dropdown setup below is skipped entirely, so neither dropdown
     * gets a click listener.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * The same map feeds both the phone and the WhatsApp country-code dialogs.
     */
    private var countryCodeHashMap: HashMap<String, String>? = null

    private var countrySelectionDialog: ChangeShippingCountryDialogFragment? = null
    private var areaDialog: AreaSelectionDialog? = null
    private var emirateDialog: EmirateSelectionDialog? = null
    private var genderDialog: SelectGenderDialog? = null
    private var globalConfig: ConfigEntity? = null
    /**
     * When true, saving and toggling the default-address box send no analytics events.
     */
    private var isEditAddress = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Checking hides the WhatsApp layout and its error text; unchecking shows only the layout,
        // so an error hidden earlier stays hidden.
        toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                whatsappLayout.visibility = View.GONE
                whatsappError.visibility = View.GONE
            } else {
                whatsappLayout.visibility = View.VISIBLE
            }
        }

        giftCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                giftNoteLayout.visibility = View.VISIBLE
            } else {
                giftNoteLayout.visibility = View.GONE
            }
        }
        checkoutBtn.setOnClickListener {
            // Both tracking calls share the same edit-mode guard, so an edited address is never
            // reported as a new save.
            if(!isEditAddress)
                trackGAEvent()
            if(!isEditAddress)
                trackSnowPlowEvents("checkout - seamless", "Add Shipping address", "Save and next")
            // The retain-address event fires only for guests whose arguments hold a non-null
            // shippingAddressObj; the earlier checks stop requireArguments from throwing when no
            // arguments exist.
            if (!spDataManager.isUserLoggedIn) {
                if (arguments != null && requireArguments().containsKey("shippingAddressObj") && requireArguments().getSerializable(
                        "shippingAddressObj") != null) {
                    trackRetainAddressGAEvent()
                }
            }
            // Passes the six per-country OTP flags and the current country; a null globalConfig or
            // country throws here before any flow starts.
            val isOTPRequired = AppUtils.isOTPRequired(globalConfig!!.data.android.isAEOTPRequired,
                globalConfig!!.data.android.isSAOTPRequired,
                globalConfig!!.data.android.isKWOTPRequired,
                globalConfig!!.data.android.isQAOTPRequired,
                globalConfig!!.data.android.isBHOTPRequired,
                globalConfig!!.data.android.isOMOTPRequired,
                spDataManager.country!!)
            if (!isOTPRequired) {
                initAddShippingAddressFlow()
            } else {
                // With OTP required, only a logged-in, OTP-verified user whose verified phone
                // matches the entered one skips validation; every other case falls through to
                // checkFormValidation.
                if (spDataManager.isUserLoggedIn) {
                    if (customerDetailsProvider.isOtpVerified) {
                        // The match is exact string equality on code plus number, e.g. "+971" and
                        // "501234567" give "+971501234567"; a stored phone in any other format
                        // fails the match and the form is validated instead.
                        if (TextUtils.isEmpty(customerDetailsProvider.otpPhone).not() && customerDetailsProvider.otpPhone?.equals(
                                countryCode.text.toString() + "" + phoneField.text.toString()) == true) {
                            initAddShippingAddressFlow()
                        } else {
                            checkFormValidation()
                        }
                    } else {
                        checkFormValidation()
                    }
                } else {
                    checkFormValidation()
                }

            }
        }
        // Shows the stored country's name in the current language; the dialogs below use this
        // displayed text as the selected country.
        countryText.text = AppUtils.getCountryName(spDataManager.globalAddressMappings,spDataManager.country!!, spDataManager.languageCode!!)
        countryInfo.setOnClickListener {
            activity?.supportFragmentManager?.let {
                // The country list is built from the displayed name, which is also passed as the
                // current selection.
                countrySelectionDialog = ChangeShippingCountryDialogFragment(AppUtils.getCountryList(spDataManager.globalAddressMappings,countryText.text.toString(), spDataManager.languageCode!!), countryText.text.toString(), this)
                countrySelectionDialog?.show(it, "shipping")
            }
        }
        nameTitleDropDown.setOnClickListener {
            activity?.supportFragmentManager?.let {
                genderDialog = SelectGenderDialog(gender = nameTitleText.text.toString(), listener = this)
                genderDialog?.show(it, "genderDialog")
            }
        }
        emirateDropDown.setOnClickListener {
            activity?.supportFragmentManager?.let {
                emirateDialog = EmirateSelectionDialog(emirates = AppUtils.getEmirates(
                    spDataManager.globalAddressMappings, countryText.text.toString()), languageCode = spDataManager.languageCode, selectedEmirate = emirateText.text.toString(), listener = this)
                emirateDialog?.show(it, "emirateDialog")
            }
        }
        areaDropDown.setOnClickListener {
            // Areas are looked up by both country and emirate, so the dialog opens only after an
            // emirate has been chosen.
            if (!TextUtils.isEmpty(emirateText.text)) {
                activity?.supportFragmentManager?.let {
                    areaDialog = AreaSelectionDialog(areas = AppUtils.getAreas(
                        spDataManager.globalAddressMappings, countryText.text.toString(), emirateText.text.toString()), languageCode = spDataManager.languageCode, selectedArea = areaText.text.toString(), listener = this, gaEventsListener = gaEventsListener, screenName = "Checkout - shipping", snowPLowListener = snowPlowEventsListener)
                    areaDialog?.show(it, "areaDialog")
                }
            }
        }
        // Inside apply, plain this refers to the config, which is why the listener argument is
        // written as this@AddShippingAddressSecureCheckoutFragment.
        storeConfig?.apply {
            if (this.isCCDropDownEnabled()) {
                imgPhoneDD.visibility = View.VISIBLE
                imgWhatsDD.visibility = View.VISIBLE
                countryCodeDropDown.setOnClickListener {
                    activity?.supportFragmentManager?.let {
                        // The two dialogs differ only in their fragment tag; they share the same
                        // map, listener and language.
                        CountryCodeDialogFragment(countryCodeHashMap, this@AddShippingAddressSecureCheckoutFragment, spDataManager.languageCode!!).show(it, "ccDialog")
                    }
                }
                countryCodeWhatsappDropDown.setOnClickListener {
                    activity?.supportFragmentManager?.let {
                        CountryCodeDialogFragment(countryCodeHashMap, this@AddShippingAddressSecureCheckoutFragment, spDataManager.languageCode!!).show(it, "whatsappccDialog")
                    }
                }
            } else {
                // INVISIBLE, not GONE, keeps the arrow's space so the layout does not shift.
                imgPhoneDD.visibility = View.INVISIBLE
                imgWhatsDD.visibility = View.INVISIBLE
            }
        }
        phoneInfo.setOnClickListener {
            displayPopupWindow(it)
        }
        defaultShippingCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if(!isEditAddress) {
                if (isChecked) {
                    trackSnowPlowEvents("checkout - seamless", "Default Shipping Address", "Checked")
                } else {
                    trackSnowPlowEvents("checkout - seamless", "Default Shipping Address", "Unchecked")
                }
            }
        }
        setFocusChangeListener()

        setupOutSideTouch(mainContainer)
    }

    private fun initGetCart() {
        showLoader()
        // The loader is shown before the request; a null basketId throws before the call is made.
        getCheckoutViewModel().getCartItems(spDataManager.shopAPIToken, spDataManager.basketId!!)
    }

    private fun checkFormValidation() {
        // Passes every form field together with the CountryCodes array from the base library and
        // the country list. A session-bridge request is made only when validateForm returns true.
        if(getCheckoutViewModel().validateForm(spDataManager.isUserLoggedIn, addressNameField.text,emailField.text, countryCode.text, phoneField.text, toggle.isChecked, countryCodeWhatsapp.text, whatsappField.text,
                firstNameField.text, lastNameField.text, addressLineField.text, emirateText.text, areaText.text,true, requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list, ""))
        {
            getCheckoutViewModel().getSessionBridge(spDataManager.shopAPIToken)
        }
    }

    private fun displayPopupWindow(anchorView: View) {
        // The popup is anchored to phoneInfo rather than to the anchorView argument; the phone
        // info text is placed into the tvError view of the inflated popup_validation layout.
        AppUtils.displayPopupWindow(phoneInfo, layoutInflater.inflate(R.layout.popup_validation, null), com.garrilix.loginsignup.R.id.tvError,
               getString(R.string.address_phone_info_text),requireActivity())
    }


}
