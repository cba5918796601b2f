/*
 * The fragment reads every form value straight from its view through requireView().findViewById at
 * the moment a request is made, so no form state is cached between calls. Adding and editing an
 * address follow the same pattern: checkoutViewModel.validateForm gates the step, then showLoader
 * runs, then an AddressBookObject is built and passed to addAddress or editAddress. Assigning to
 * the basket skips validateForm. It builds the request through getShippingAddressRequest and sends
 * it only when that returns non-null. The fields list, globalConfig, the selected emirate and
 * area, and selectedShippingAddress are shared by these paths, and list must be assigned before
 * any of them runs.
 */
package com.garrilix.checkout.presentation.view

import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.garrilix.checkout.R
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

// Fragment with the shipping address form: edits or adds an address, or assigns it to the basket.
class AddShippingAddressSecureCheckoutFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener,
    CCClickListener, dialogSelectionListener {

    /**
     * Area choice held as an object; only the add and basket paths pass it to
     * AppUtils.getSelectedAreasValue, while the edit path resolves the area from the displayed
     * text alone.
     */
    private var selectedAreaValue: OptionX? = null
    /**
     * Emirate choice passed to AppUtils.getSelectedEmiratesValue in the add and basket paths; may
     * be null, in which case only the displayed emirate text and spDataManager are available to
     * that call.
     */
    private var selectedEmirateValue: Option? = null
    /**
     * While null, the captureWhatsappNum check evaluates to false, so add and edit send an empty
     * WhatsApp number.
     */
    private var globalConfig: ConfigEntity? = null
    /**
     * Passed to validateForm and getShippingAddressRequest; reading it before it has been assigned
     * throws UninitializedPropertyAccessException, so every path here requires it to be set first.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList
    /**
     * The edit path dereferences this with !!, so it must be non-null whenever initEditAddress
     * passes validation, or a NullPointerException is thrown.
     */
    private var selectedShippingAddress: ShippingAddress? = null

    /**
     * Edits the existing address identified by selectedShippingAddress, using the same form
     * validation as initAddAddress before anything is sent.
     */
    private fun initEditAddress() {
        // When validation fails nothing else happens: no loader is shown and no request is made.
        if (checkoutViewModel.validateForm(
                spDataManager.isUserLoggedIn(),
                requireView().findViewById<EditText>(R.id.addressNameField).text,
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField).text,
                requireView().findViewById<ToggleButton>(R.id.toggle).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField).text,
                requireView().findViewById<EditText>(R.id.firstNameField).text,
                requireView().findViewById<EditText>(R.id.lastNameField).text,
                requireView().findViewById<EditText>(R.id.addressLineField).text,
                requireView().findViewById<TextView>(R.id.emirateText).text,
                requireView().findViewById<TextView>(R.id.areaText).text,
                true, requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list, ""
            )
        ) {
            // Shown before the request starts, and only after validation succeeds.
            showLoader()
            // Unlike the add path, emirate and area are looked up from the displayed country,
            // emirate and area text against spDataManager's global address mappings. The full name
            // is the trimmed first name plus Constants.SPACE plus the trimmed last name, so " Ana
            // " and "Lee " give "Ana", SPACE, "Lee". The postal text and the title text are each
            // passed twice. getLanguageCode()!! throws if no language code is stored.
            checkoutViewModel.editAddress(
                spDataManager.getShopAPIToken(),
                customerDetailsProvider.getCustomerId(),
                selectedShippingAddress!!.addressId.toString(),
                AddressBookObject(
                    requireView().findViewById<EditText>(R.id.addressLineField).text.toString(),
                    requireView().findViewById<EditText>(R.id.addressLine2Field).text.toString(),
                    requireView().findViewById<EditText>(R.id.addressNameField).text.toString(),
                    AppUtils.getSelectedEmirateValue(
                        spDataManager.getGlobalAddressMappings(),
                        requireView().findViewById<TextView>(R.id.countryText).text.toString(),
                        requireView().findViewById<TextView>(R.id.emirateText).text.toString()
                    ),
                    AppUtils.getCountryCode(
                        spDataManager.getGlobalAddressMappings(),
                        requireView().findViewById<TextView>(R.id.countryText).text.toString(),
                        spDataManager.getLanguageCode()!!
                    ),
                    requireView().findViewById<EditText>(R.id.firstNameField).text.toString()
                        .trim(),
                    requireView().findViewById<EditText>(R.id.firstNameField).text.toString()
                        .trim()
                            + Constants.SPACE + requireView().findViewById<EditText>(R.id.lastNameField).text.toString()
                        .trim(),
                    requireView().findViewById<EditText>(R.id.lastNameField).text.toString()
                        .trim(),
                    requireView().findViewById<EditText>(R.id.postalField).text.toString(),
                    requireView().findViewById<EditText>(R.id.postalField).text.toString(),
                    requireView().findViewById<TextView>(R.id.nameTitleText).text.toString(),
                    requireView().findViewById<TextView>(R.id.nameTitleText).text.toString(),
                    requireView().findViewById<ToggleButton>(R.id.defaultShippingCheckBox).isChecked,
                    AppUtils.getSelectedAreaValue(
                        spDataManager.getGlobalAddressMappings(),
                        requireView().findViewById<TextView>(R.id.countryText).text.toString(),
                        requireView().findViewById<TextView>(R.id.emirateText).text.toString(),
                        requireView().findViewById<TextView>(R.id.areaText).text.toString()
                    ),
                    if (globalConfig?.data?.common?.captureWhatsappNum == true) {
                        // With the toggle checked, the main country code and phone number are
                        // reused as the WhatsApp number; otherwise the separate WhatsApp code and
                        // field are joined. For example, "+1" and "5550100" become "+15550100".
                        // The leading "" makes the concatenation produce a String from the
                        // CharSequence values.
                        if (requireView().findViewById<ToggleButton>(R.id.toggle).isChecked) {
                            (""
                                    + requireView().findViewById<TextView>(R.id.countryCode).text
                                    + requireView().findViewById<EditText>(R.id.phoneField).text)
                        } else {
                            ("" + requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text +
                                    requireView().findViewById<EditText>(R.id.whatsappField).text)
                        }
                    } else {

                        ""

                    },
                    ("" + requireView().findViewById<TextView>(R.id.countryCode).text +
                            requireView().findViewById<EditText>(R.id.phoneField).text),
                    requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text.toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    false
                )
            )
        }
    }

    /**
     * Creates a new address with the same validation call as initEditAddress, but no address id is
     * sent, so selectedShippingAddress is not needed here.
     */
    private fun initAddAddress() {
        if (checkoutViewModel.validateForm(
                spDataManager.isUserLoggedIn(),
                requireView().findViewById<EditText>(R.id.addressNameField).text,
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField).text,
                requireView().findViewById<ToggleButton>(R.id.toggle).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField).text,
                requireView().findViewById<EditText>(R.id.firstNameField).text,
                requireView().findViewById<EditText>(R.id.lastNameField).text,
                requireView().findViewById<EditText>(R.id.addressLineField).text,
                requireView().findViewById<TextView>(R.id.emirateText).text,
                requireView().findViewById<TextView>(R.id.areaText).text,
                true, requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list, ""
            )
        ) {
            // Reached only when validateForm returns true.
            showLoader()
            // Emirate and area come from the getSelectedEmiratesValue and getSelectedAreasValue
            // helpers, which take the stored selections and spDataManager, and their results are
            // converted with toString(). The name, postal, title, phone and email values are
            // assembled exactly as in the edit path.
            checkoutViewModel.addAddress(
                spDataManager.getShopAPIToken(),
                customerDetailsProvider.getCustomerId(),
                AddressBookObject(
                    requireView().findViewById<EditText>(R.id.addressLineField).text.toString(),
                    requireView().findViewById<EditText>(R.id.addressLine2Field).text.toString(),
                    requireView().findViewById<EditText>(R.id.addressNameField).text.toString(),
                    AppUtils.getSelectedEmiratesValue(
                        requireView().findViewById<TextView>(R.id.emirateText).text,
                        requireView().findViewById<TextView>(R.id.countryText).text.toString(),
                        selectedEmirateValue, spDataManager
                    ).toString(),
                    AppUtils.getCountryCode(
                        spDataManager.getGlobalAddressMappings(),
                        requireView().findViewById<TextView>(R.id.countryText).text.toString(),
                        spDataManager.getLanguageCode()!!
                    ),
                    requireView().findViewById<EditText>(R.id.firstNameField).text.toString()
                        .trim(),
                    requireView().findViewById<EditText>(R.id.firstNameField).text.toString()
                        .trim()
                            + Constants.SPACE + requireView().findViewById<EditText>(R.id.lastNameField).text.toString()
                        .trim(),
                    requireView().findViewById<EditText>(R.id.lastNameField).text.toString()
                        .trim(),
                    requireView().findViewById<EditText>(R.id.postalField).text.toString(),
                    requireView().findViewById<EditText>(R.id.postalField).text.toString(),
                    requireView().findViewById<TextView>(R.id.nameTitleText).text.toString(),
                    requireView().findViewById<TextView>(R.id.nameTitleText).text.toString(),
                    requireView().findViewById<ToggleButton>(R.id.defaultShippingCheckBox).isChecked,
                    AppUtils.getSelectedAreasValue(
                        requireView().findViewById<TextView>(R.id.emirateText).text,
                        requireView().findViewById<TextView>(R.id.countryText).text.toString(),
                        requireView().findViewById<TextView>(R.id.areaText).text,
                        selectedAreaValue,
                        spDataManager
                    ).toString(),
                    if (globalConfig?.data?.common?.captureWhatsappNum == true) {
                        // The same WhatsApp rule as in the edit path: the toggle picks the main
                        // phone or the separate WhatsApp field, and a missing or false
                        // captureWhatsappNum sends an empty string.
                        if (requireView().findViewById<ToggleButton>(R.id.toggle).isChecked) {
                            (""
                                    + requireView().findViewById<TextView>(R.id.countryCode).text
                                    + requireView().findViewById<EditText>(R.id.phoneField).text)
                        } else {
                            ("" + requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text +
                                    requireView().findViewById<EditText>(R.id.whatsappField).text)
                        }
                    } else {

                        ""

                    },
                    ("" + requireView().findViewById<TextView>(R.id.countryCode).text +
                            requireView().findViewById<EditText>(R.id.phoneField).text),
                    requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text.toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    false

                )
            )
        }
    }

    /**
     * Delegates directly; no form validation happens on the basket path.
     */
    private fun assignAddressToBasket() {
        assignAddressObjectToCart()
    }

    /**
     * showLoader runs before the request object is built, so it is shown even when the builder
     * then returns null.
     */
    private fun assignAddressObjectToCart() {
        showLoader()
        // Field values are passed as CharSequence, with only the first and last names trimmed.
        // getCountry()!! throws if no country is stored, and the country-code array and list go to
        // the builder as they do to validateForm.
        val shippingAddress = checkoutViewModel.getShippingAddressRequest(
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
            requireView().findViewById<TextView>(R.id.countryCode).text,
            requireView().findViewById<EditText>(R.id.phoneField).text,
            requireView().findViewById<ToggleButton>(R.id.toggle).isChecked,
            requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
            requireView().findViewById<EditText>(R.id.whatsappField).text,
            requireView().findViewById<TextView>(R.id.nameTitleText).text,
            requireView().findViewById<EditText>(R.id.firstNameField).text.trim(),
            requireView().findViewById<EditText>(R.id.lastNameField).text.trim(),
            requireView().findViewById<EditText>(R.id.addressLineField).text,
            requireView().findViewById<EditText>(R.id.addressLine2Field).text,
            AppUtils.getSelectedEmiratesValue(
                requireView().findViewById<TextView>(R.id.emirateText).text,
                requireView().findViewById<TextView>(R.id.countryText).text.toString(),
                selectedEmirateValue, spDataManager
            ),
            AppUtils.getSelectedAreasValue(
                requireView().findViewById<TextView>(R.id.emirateText).text,
                requireView().findViewById<TextView>(R.id.countryText).text.toString(),
                requireView().findViewById<TextView>(R.id.areaText).text,
                selectedAreaValue,
                spDataManager
            ),
            requireView().findViewById<EditText>(R.id.postalField).text,
            spDataManager.getGuestId(),
            spDataManager.getCountry()!!,
            getString(R.string.title), requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
            list
        )

        // A null result from getShippingAddressRequest means nothing is sent to the basket.
        if (shippingAddress != null) {
            // The basket and shipment ids are taken with !!, so a missing id throws instead of
            // sending. The express flag comes from the shared SingletonCartResponse.isExpressCart
            // at the moment of the call.
            checkoutViewModel.assignShippmentAddressToBasket(
                shippingAddress,
                spDataManager.getShopAPIToken(),
                spDataManager.getBasketId()!!,
                spDataManager.getShipmentId()!!,
                SingletonCartResponse.isExpressCart
            )
        }
    }
}
