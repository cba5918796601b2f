/*
 * Copies a saved shipping address into the checkout address form so the user can edit it.
 * prefillForm reads the address from selectedShippingAddress and turns its country, city and area
 * codes into localized labels through the data manager's globalAddressMappings and languageCode.
 * It splits each phone number into a country code and a local part, choosing between
 * libphonenumber parsing and a country-code map based on whether storeConfig is set. The view must
 * already exist and selectedShippingAddress must be non-null before the call, and validate() runs
 * last on the filled form.
 */
package com.garrilix.checkout.presentation.view

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.checkbox.MaterialCheckBox
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

/**
 * Implements the verification, country-code click and dialog-selection listener interfaces;
 * prefillForm reads the three fields below.
 */
class AddShippingAddressSecureCheckoutFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener, CCClickListener,dialogSelectionListener {

    /**
     * Source of every prefilled value; prefillForm dereferences it with !!, so it must be assigned
     * before that call or a NullPointerException is thrown.
     */
    private var selectedShippingAddress: ShippingAddress? = null
    /**
     * A null value sends phone prefill through the country-code map path; a non-null value with
     * the dropdown disabled uses libphonenumber; a non-null value with the dropdown enabled leaves
     * that phone block out.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null


    /**
     * When false, prefillForm hides the gift checkbox.
     */
    private var isFromReview: Boolean = false


    // Fills the address form from the selected shipping address.
    private fun prefillForm() {
        requireView().findViewById<TextView>(R.id.nameTitleText).text =
            selectedShippingAddress!!.salutation
        // The address email is written only into an empty field; in every other case a logged-in
        // customer's stored email, if there is one, is written, even over text already in the
        // field.
        if (TextUtils.isEmpty(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text.toString())
            && !TextUtils.isEmpty(selectedShippingAddress!!.cEmail)
        ) {
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).setText(selectedShippingAddress!!.cEmail)
        }
        else if (getSpDataManager().isUserLoggedIn()
            && getCustomerDetailsProvider() != null && !TextUtils.isEmpty(getCustomerDetailsProvider()?.customerEmail)
        ) {
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).setText(getCustomerDetailsProvider()?.customerEmail)
        }
        requireView().findViewById<EditText>(R.id.firstNameField).setText(selectedShippingAddress!!.firstName)
        requireView().findViewById<EditText>(R.id.lastNameField).setText(selectedShippingAddress!!.lastName)
        requireView().findViewById<EditText>(R.id.addressLineField).setText(selectedShippingAddress!!.address1)
        requireView().findViewById<EditText>(R.id.addressLine2Field).setText(selectedShippingAddress!!.address2)
        requireView().findViewById<EditText>(R.id.addressNameField).setText(selectedShippingAddress!!.addressId)
        // Country name and emirate label are looked up from the address codes; languageCode is
        // forced with !!, so a null language code throws here.
        requireView().findViewById<TextView>(R.id.countryText).text = AppUtils.getCountryName(
            getSpDataManager().globalAddressMappings,
            selectedShippingAddress!!.countryCode,
            getSpDataManager().languageCode!!
        )

        // The address city value is the key for the emirate label within the selected country.
        requireView().findViewById<TextView>(R.id.emirateText).text =
            AppUtils.getSelectedEmirateLocaleLabel(
                getSpDataManager().globalAddressMappings,
                selectedShippingAddress!!.countryCode, selectedShippingAddress!!.city,
                getSpDataManager().languageCode!!
            )

        // Area and postal code are written only when present, so otherwise those views keep
        // whatever they already showed.
        if (!TextUtils.isEmpty(selectedShippingAddress!!.cArea)) {
            requireView().findViewById<TextView>(R.id.areaText).text =
                AppUtils.getSelectedAreaLocaleLabel(
                    getSpDataManager().globalAddressMappings,
                    selectedShippingAddress!!.countryCode,
                    selectedShippingAddress!!.city,
                    selectedShippingAddress!!.cArea!!, getSpDataManager().languageCode!!
                )
        }

        if (!selectedShippingAddress!!.postalCode.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.postalField).setText(selectedShippingAddress!!.postalCode)
        }

        if (!isFromReview) {
            requireView().findViewById<MaterialCheckBox>(R.id.giftCheckBox).visibility = View.GONE
        }

        // Address lines longer than 48 characters are cleared
        if (!TextUtils.isEmpty(selectedShippingAddress!!.address1) && selectedShippingAddress!!.address1!!.length > 48) {
            // These run after the address lines were set above, so a long line is first written
            // and then wiped: a 48-character line stays, a 49-character one leaves an empty field.
            requireView().findViewById<EditText>(R.id.addressLineField).setText("")
        }
        if (!TextUtils.isEmpty(selectedShippingAddress!!.address2) && selectedShippingAddress!!.address2!!.length > 48) {
            requireView().findViewById<EditText>(R.id.addressLine2Field).setText("")
        }

        if (storeConfig != null) {
            if (!storeConfig!!.isCCDropDownEnabled) {
                val phoneUtil = PhoneNumberUtil.createInstance(context)
                if (!TextUtils.isEmpty(selectedShippingAddress!!.phone)) {
                    val numberProto: Phonenumber.PhoneNumber? = try {
                        // With an empty default region, libphonenumber parses only numbers written
                        // in international form with a leading plus; anything else throws,
                        // numberProto becomes null and the code passed on below is the string
                        // "null".
                        phoneUtil.parse(selectedShippingAddress!!.phone, "")
                    } catch (e: NumberParseException) {
                        null
                    }
                    // When the parsed country code matches the user's selected country, every
                    // "+<code>" substring is stripped, e.g. "+441234567890" with code 44 leaves
                    // "1234567890"; otherwise the phone field is cleared.
                    if (AppUtils.getCountryFromCountryCode(
                            getSpDataManager().userSelectedCountry.toString(),
                            numberProto?.countryCode.toString()
                        )
                    )
                        requireView().findViewById<EditText>(R.id.phoneField).setText(
                            selectedShippingAddress!!.phone!!.replace(
                                "+" + numberProto?.countryCode.toString(),
                                ""
                            )
                        )
                    else
                        requireView().findViewById<EditText>(R.id.phoneField).setText("")
                }
                // Equal phone and WhatsApp numbers check the toggle and hide the separate WhatsApp
                // row; different numbers show it.
                if (!TextUtils.isEmpty(selectedShippingAddress!!.cPhoneWhatsApp)) {
                    if (selectedShippingAddress!!.phone == selectedShippingAddress!!.cPhoneWhatsApp) {
                        requireView().findViewById<ToggleButton>(R.id.toggle).isChecked = true
                        requireView().findViewById<RelativeLayout>(R.id.whatsappLayout).visibility = View.GONE
                    } else {
                        requireView().findViewById<ToggleButton>(R.id.toggle).isChecked = false
                        requireView().findViewById<RelativeLayout>(R.id.whatsappLayout).visibility = View.VISIBLE

                    }

                    val whatsappNumberProto: Phonenumber.PhoneNumber? = try {
                        // The WhatsApp number is parsed and stripped by the same rules as the
                        // phone number above.
                        phoneUtil.parse(selectedShippingAddress!!.cPhoneWhatsApp, "")
                    } catch (e: NumberParseException) {
                        null
                    }

                    if (AppUtils.getCountryFromCountryCode(
                            getSpDataManager().userSelectedCountry.toString(),
                            whatsappNumberProto?.countryCode.toString()
                        )
                    )
                        requireView().findViewById<EditText>(R.id.whatsappField).setText(
                            selectedShippingAddress!!.cPhoneWhatsApp!!.replace(
                                "+" + whatsappNumberProto?.countryCode.toString(),
                                ""
                            )
                        )
                    else
                        requireView().findViewById<EditText>(R.id.whatsappField).setText("")

                }
            }
        } else {
            // Without a storefront config, the country code is found by matching the phone against
            // a map built from the context instead of parsing.
            val phoneCodeMap = AppUtils.generateCountryCodeHashMap(requireContext())

            val phonecode =
                AppUtils.findCountryCode(selectedShippingAddress!!.phone, phoneCodeMap)

            // An empty match clears the phone field and leaves the country code label and flag
            // unchanged.
            if (TextUtils.isEmpty(phonecode)) {
                requireView().findViewById<EditText>(R.id.phoneField).setText("")
            } else {
                // A "-1" result fills the field from the customer details provider's phone number
                // instead of the address.
                if (phonecode!! == "-1") {
                    requireView().findViewById<EditText>(R.id.phoneField).setText(getCustomerDetailsProvider()?.phoneNumber)
                } else if (!TextUtils.isEmpty(selectedShippingAddress!!.phone)) {
                    // split returns the pieces around each occurrence of the code and [1] is the
                    // piece after the first one, e.g. code "44" on "+44771" gives "771".
                    requireView().findViewById<EditText>(R.id.phoneField).setText(selectedShippingAddress!!.phone!!.split(phonecode)[1])
                }
                // The matched code is shown as text and drives the flag icon next to the phone
                // field.
                requireView().findViewById<TextView>(R.id.countryCode).text = phonecode
                AppUtils.setFlagByCountryCode(
                    requireContext(), phonecode, getSpDataManager(),
                    requireView().findViewById(R.id.flagIcon)
                )
                AppUtils.setFlagByCountryCode(
                    requireContext(), phonecode, getSpDataManager(),
                    requireView().findViewById(R.id.flagIcon)
                )

                if (phonecode == "-1") {
                    requireView().findViewById<EditText>(R.id.phoneField).setText(getCustomerDetailsProvider()?.phoneNumber)
                } else if (!TextUtils.isEmpty(selectedShippingAddress!!.phone)) {
                    requireView().findViewById<EditText>(R.id.phoneField).setText(selectedShippingAddress!!.phone!!.split(phonecode)[1])
                }
                requireView().findViewById<TextView>(R.id.countryCode).text = phonecode
            }
        }
        // WhatsApp number
        if (!TextUtils.isEmpty(selectedShippingAddress!!.cPhoneWhatsApp)) {
            PhoneNumberUtil.createInstance(context)
            if (selectedShippingAddress!!.phone == selectedShippingAddress!!.cPhoneWhatsApp) {
                requireView().findViewById<ToggleButton>(R.id.toggle).isChecked = true
                requireView().findViewById<RelativeLayout>(R.id.whatsappLayout).visibility =
                    View.GONE
            } else {
                requireView().findViewById<ToggleButton>(R.id.toggle).isChecked = false
                requireView().findViewById<RelativeLayout>(R.id.whatsappLayout).visibility =
                    View.VISIBLE
            }
            // The WhatsApp number gets its own map lookup, so its country code and flag can differ
            // from the phone number's.
            val phoneCodeMap =
                AppUtils.generateCountryCodeHashMap(requireContext())
            val whatsappCountryCode =
                AppUtils.findCountryCode(
                    selectedShippingAddress!!.cPhoneWhatsApp,
                    phoneCodeMap
                )

            if (TextUtils.isEmpty(whatsappCountryCode)) {
                requireView().findViewById<EditText>(R.id.whatsappField).setText("")
            } else {
                // As for the phone, "-1" takes the provider's WhatsApp number and any other match
                // keeps the part after the first occurrence of the code.
                if (whatsappCountryCode!! == "-1") {
                    requireView().findViewById<EditText>(R.id.whatsappField).setText(getCustomerDetailsProvider()?.whatsappNumber)
                } else if (!TextUtils.isEmpty(selectedShippingAddress!!.cPhoneWhatsApp)) {
                    requireView().findViewById<EditText>(R.id.whatsappField).setText(selectedShippingAddress!!.cPhoneWhatsApp!!.split(whatsappCountryCode)[1])
                }
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text =
                    whatsappCountryCode
                // The WhatsApp flag goes to its own icon, separate from the phone flag.
                AppUtils.setFlagByCountryCode(
                    requireContext(), whatsappCountryCode, getSpDataManager(),
                    requireView().findViewById(R.id.whatsappFlagIcon)
                )

                if (whatsappCountryCode == "-1") {
                    requireView().findViewById<EditText>(R.id.whatsappField).setText(getCustomerDetailsProvider()?.whatsappNumber)
                } else if (!TextUtils.isEmpty(selectedShippingAddress!!.cPhoneWhatsApp)) {
                    requireView().findViewById<EditText>(R.id.whatsappField).setText(selectedShippingAddress!!.cPhoneWhatsApp!!.split(whatsappCountryCode)[1])
                }
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text =
                    whatsappCountryCode
            }
        }
        // The toggle is set in both branches, so a value left from earlier is always replaced by
        // the address's preferred flag.
        if (selectedShippingAddress!!.preferred) {
            requireView().findViewById<ToggleButton>(R.id.defaultShippingCheckBox).isChecked =
                true
        } else {
            requireView().findViewById<ToggleButton>(R.id.defaultShippingCheckBox).isChecked =
                false
        }
        // Called last so validation sees every prefilled value rather than a half-filled form.
        validate()
    }
}
