/*
 * Lets a user add, update or delete a checkout shipping address by collecting form fields and
 * handing them to the checkout view model. Setup runs once in onActivityCreated. It reads an
 * optional selected address from the arguments, prepares the country-code list and global config,
 * and either requests an address signature or rewrites a configured URL with the current location.
 * The add and update buttons build a request, then call initAddShippingAddressFlow at once or call
 * getSessionBridge, depending on the per-country OTP settings and the stored verification state.
 * The country, gender and emirate pickers are dialogs that get this fragment as their listener.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentAddshippingAddressBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import kotlinx.android.synthetic.main.fragment_addshipping_address.*
import org.json.JSONObject

class AddShippingAddressFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener, CCClickListener,
    dialogSelectionListener {

    /**
     * Loaded from spDataManager during setup. The add and update handlers force-unwrap it, so they
     * depend on setup having found a config.
     */
    private var globalConfig: ConfigEntity? = null
    var binding: FragmentAddshippingAddressBinding? = null
    /**
     * Built in onActivityCreated before any click listener is attached, and passed to both request
     * builders along with the country-code array.
     */
    lateinit var list: CountryCodeDialogFragment.CountryList
    /**
     * Result of the add handler's builder; a null value stops the add flow before anything is sent
     * or the loader is shown.
     */
    private var shippingAddressrequest: AssignShippingAddressRequest? = null
    /**
     * Result of the update handler's builder; when it is null the handler hides the loader instead
     * of continuing.
     */
    private var updateShippingAddressRequest: ShippingAddress? = null
    /**
     * Read from the "selectedShippingAddress" argument; null means the screen is adding a new
     * address, so update and delete are hidden.
     */
    private var selectedShippingAddress: ShippingAddress? = null
    private var emirateDialog: EmirateSelectionDialog? = null
    /**
     * Selections from the emirate and area pickers, passed to AppUtils to resolve the values sent
     * when adding.
     */
    private var selectedEmirateValue: Option? = null
    private var selectedAreaValue: OptionX? = null
    private var countrySelectionDialog: ChangeShippingCountryDialogFragment? = null
    private var genderDialog: SelectGenderDialog? = null
    /**
     * When true, the add handler assigns the customer to the basket with the entered email instead
     * of running the OTP checks.
     */
    private var isEmailNotAssigned = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All setup runs only when the view binding exists; with a null binding no listeners are
        // attached.
        binding?.let {
            binding?.customLoader?.showTatweer()
            arguments?.let {
                selectedShippingAddress = it.getParcelable("selectedShippingAddress")
            }

            if (selectedShippingAddress == null) {
                binding?.btnUpdate?.visibility = View.GONE
                binding?.btnDelete?.visibility = View.GONE
            }

            // The WhatsApp number field is enabled only while the box is checked. Unchecking also
            // resets the WhatsApp country code to its default string and clears the number, so
            // stale values do not reach the request builders.
            binding?.whatsappCheckBox?.setOnCheckedChangeListener(object :
                CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                    whatsappText.isEnabled = isChecked
                    if (!isChecked) {
                        countryCodeWhatsapp.text = getString(R.string.four_ninths_edtn)
                        whatsappField.setText("")
                    }
                }
            })
            binding?.lyCustomerDetails?.visibility = View.GONE

            val items: Array<String> =
                resources.getStringArray(R.array.CountryCodes)

            globalConfig = spDataManager.globalConfig

            // Two paths: when number_insights_url is null or empty, an easy-address signature is
            // requested from the view model; otherwise the URL itself gets its location values
            // replaced.
            if (globalConfig != null) {
                val input = globalConfig?.data?.android?.number_insights_url

                if (input.isNullOrEmpty()) {
                    val guestBody = JSONObject()
                    // If either coordinate is missing, the body is the empty object "{}".
                    // Otherwise it becomes
                    // {"guest":true,"customer":{"latitude":..,"longitude":..}}, with the stored
                    // string coordinates parsed to doubles, e.g. "25.2" becomes 25.2.
                    if (Dashboard.currentLocation?.latitude.isNullOrEmpty() || Dashboard.currentLocation?.longitude.isNullOrEmpty()) {
                        getCheckoutViewModel().getEasyAddressSignatureAPI(guestBody.toString())
                    } else {
                        guestBody.put("guest", true)
                        guestBody.put("customer", JSONObject().also {
                            it.put("latitude", Dashboard.currentLocation?.latitude?.toDouble())
                            it.put("longitude", Dashboard.currentLocation?.longitude?.toDouble())
                        })
                        getCheckoutViewModel().getEasyAddressSignatureAPI(guestBody.toString())
                    }
                } else {
                    // Expects the first "&"-separated segment to carry the latitude marker and the
                    // second to carry the longitude marker; the text after each marker is the
                    // value to swap out.
                    if (input.contains(SStringConstants.GOOGLE_MAP_LATITUDE) && input.contains("googleMapsLongitude")) {
                        val splitted = input
                            .split("&")
                            .toTypedArray()
                        // Example: a second segment "googleMapsLongitude55.3" splits into "" and
                        // "55.3", so longitude[1] is "55.3"; the latitude side works the same way
                        // with its own marker.
                        val latitude = splitted[0].split(SStringConstants.GOOGLE_MAP_LATITUDE)
                            .toTypedArray()
                        val longitude = splitted[1].split("googleMapsLongitude")
                            .toTypedArray()
                        // String.replace swaps every occurrence of the old value anywhere in the
                        // URL, not only inside its own segment. A missing current coordinate
                        // replaces it with an empty string, and the result is written back into
                        // the cached config object.
                        if (latitude[1].isNotEmpty()) {
                            globalConfig?.data?.android?.number_insights_url =
                                globalConfig?.data?.android?.number_insights_url?.replace(
                                    latitude[1],
                                    Dashboard.currentLocation?.latitude ?: ""
                                )
                        }
                        if (longitude[1].isNotEmpty()) {
                            globalConfig?.data?.android?.number_insights_url =
                                globalConfig?.data?.android?.number_insights_url?.replace(
                                    longitude[1],
                                    Dashboard.currentLocation?.longitude ?: ""
                                )
                        }
                    }
                }
            }

            // The first entry has the label from R.string.all and the code "-1"; the arrays below
            // are filled only when the CountryCodes resource has entries.
            list = CountryCodeDialogFragment.CountryList()
            list.country = resources.getString(R.string.all)
            list.code = "-1"
            // Reports this screen's name through the event manager.
            mActivity?.sSEventManager?.fireBaseSetCurrentScreen("AddShippingAddressFragment")

            if (items != null && items.isNotEmpty()) {
                list.arrayOfCCodes = resources.getStringArray(R.array.CountryCodes)
                list.countryList = resources.getStringArray(R.array.CountryList)
                list.maxCharsCC = resources.getStringArray(R.array.maxCharsCC)
            }

            // While the loader layout is visible a tap is ignored, so a second request cannot
            // start while one is in progress; delete and update use the same guard.
            binding?.btnAdd?.setOnClickListener {
                if (requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility == View.VISIBLE) {
                    return@setOnClickListener
                }
                // Emirate and area are resolved from the displayed text, the chosen country and
                // any picker selection, so the add request does not rely on the label alone.
                val selectedEmirate = AppUtils.getSelectedEmiratesValue(
                    emirateText.text,
                    countryText.text.toString(),
                    selectedEmirateValue,
                    spDataManager
                )
                val selectedArea = AppUtils.getSelectedAreasValue(
                    emirateText.text,
                    countryText.text.toString(),
                    areaText.text,
                    selectedAreaValue,
                    spDataManager
                )

                // The builder receives every form field plus the guest id and the stored country;
                // spDataManager.country is force-unwrapped and must already be set.
                shippingAddressrequest = getCheckoutViewModel().getShippingAddressRequest(
                    emailField.getText(), countryCode.text, phoneField.getText(), whatsappCheckBox.isChecked,
                    countryCodeWhatsapp.text, whatsappField.text, nameTitleText.text, firstNameField.text,
                    lastNameField.text, addressLineField.text, addressLine2Field.text, selectedEmirate,
                    selectedArea, postalField.text, spDataManager.guestId, spDataManager.country!!,
                    getString(R.string.title), requireContext(),
                    requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
                )

                // The loader appears only after a request was built; a null request leaves the
                // screen unchanged.
                if (shippingAddressrequest != null) {
                    showLoader()
                    if (isEmailNotAssigned) {
                        getCheckoutViewModel().assignCustomerToBasket(
                            spDataManager.basketId!!,
                            spDataManager.shopAPIToken,
                            AssignCustomerToCartRequest(
                                customerDetailsProvider.customerId,
                                emailField.text.toString()
                            )
                        )
                    } else {
                        // Whether OTP is needed is decided from six per-country flags and the
                        // stored country; when it is not needed, the address flow starts at once.
                        if (!AppUtils.isOTPRequired(
                                globalConfig!!.data.android.isAEOTPRequired,
                                globalConfig!!.data.android.isSAOTPRequired,
                                globalConfig!!.data.android.isKWOTPRequired,
                                globalConfig!!.data.android.isQAOTPRequired,
                                globalConfig!!.data.android.isBHOTPRequired,
                                globalConfig!!.data.android.isOMOTPRequired,
                                spDataManager.country!!
                            )
                        ) {
                            initAddShippingAddressFlow()
                        } else {
                            // With OTP required, the flow starts directly only for a logged-in,
                            // OTP-verified user whose verified phone equals the country code
                            // joined to the number, e.g. "+971" and "501234567" must equal
                            // "+971501234567"; every other case calls getSessionBridge with the
                            // shop token.
                            val user = spDataManager.isUserLoggedIn
                            if (user) {
                                if (customerDetailsProvider.isOtpVerified) {
                                    if (!TextUtils.isEmpty(customerDetailsProvider.otpPhone) && customerDetailsProvider.otpPhone.equals(
                                            countryCode.text.toString() + phoneField.text.toString()
                                        )
                                    ) {
                                        initAddShippingAddressFlow()
                                    } else {
                                        getCheckoutViewModel().getSessionBridge(spDataManager.shopAPIToken)
                                    }
                                } else {
                                    getCheckoutViewModel().getSessionBridge(spDataManager.shopAPIToken)
                                }
                            } else {
                                getCheckoutViewModel().getSessionBridge(spDataManager.shopAPIToken)
                            }
                        }
                    }
                }
            }

            binding?.btnDelete?.setOnClickListener {
                if (requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility == View.VISIBLE) {
                    return@setOnClickListener
                }
                // Delete applies only to an existing address; addressId is force-unwrapped, so a
                // selected address must carry one.
                if (selectedShippingAddress != null) {
                    showLoader()
                    getCheckoutViewModel().deleteShippingAddressRequest(
                        spDataManager.shopAPIToken,
                        customerDetailsProvider.customerId,
                        selectedShippingAddress!!.addressId!!
                    )
                }
            }
            binding?.btnUpdate?.setOnClickListener {
                if (requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility == View.VISIBLE) {
                    return@setOnClickListener
                }
                if (selectedShippingAddress != null) {
                    showLoader()
                    // This builder takes the raw emirate and area text rather than the
                    // AppUtils-resolved values used when adding, plus the existing address id and
                    // its default-billing flag.
                    updateShippingAddressRequest = getCheckoutViewModel().getUpdateAddressrequest(
                        emailField.getText(), countryCode.text, phoneField.getText(),
                        whatsappCheckBox.isChecked,
                        countryCodeWhatsapp.text, whatsappField.text, nameTitleText.text, firstNameField.text,
                        lastNameField.text, addressLineField.text, addressLine2Field.text, emirateText.text,
                        areaText.text, postalField.text, selectedShippingAddress!!.addressId,
                        nameTitleText.text.toString(), selectedShippingAddress!!.isDefaultBilling, spDataManager.country!!,
                        getString(R.string.title), requireContext(),
                        requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
                    )
                }

                // Same OTP decision as the add path; here too the no-verification case ends in
                // initAddShippingAddressFlow.
                if (updateShippingAddressRequest != null) {
                    showLoader()
                    if (!AppUtils.isOTPRequired(
                            globalConfig!!.data.android.isAEOTPRequired,
                            globalConfig!!.data.android.isSAOTPRequired,
                            globalConfig!!.data.android.isKWOTPRequired,
                            globalConfig!!.data.android.isQAOTPRequired,
                            globalConfig!!.data.android.isBHOTPRequired,
                            globalConfig!!.data.android.isOMOTPRequired,
                            spDataManager.country!!
                        )
                    ) {
                        initAddShippingAddressFlow()
                    } else {
                        val user = spDataManager.isUserLoggedIn
                        if (user) {
                            if (customerDetailsProvider.isOtpVerified) {
                                if (!TextUtils.isEmpty(customerDetailsProvider.otpPhone) && customerDetailsProvider.otpPhone.equals(
                                        countryCode.text.toString() + phoneField.text.toString()
                                    )
                                ) {
                                    initAddShippingAddressFlow()
                                } else {
                                    getCheckoutViewModel().getSessionBridge(spDataManager.shopAPIToken)
                                }
                            } else {
                                getCheckoutViewModel().getSessionBridge(spDataManager.shopAPIToken)
                            }
                        } else {
                            getCheckoutViewModel().getSessionBridge(spDataManager.shopAPIToken)
                        }
                    }
                } else {
                    // No update request was built, so the loader shown earlier is hidden directly.
                    requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility = View.GONE
                }
            }


            // Country choices come from the global address mappings in the current language code;
            // the current text marks the preselected country, and this fragment receives the
            // choice as the dialog's listener.
            binding?.countryText?.setOnClickListener {
                val activity: FragmentActivity? = activity
                activity?.let {
                    val supportFragmentManager = it.supportFragmentManager
                    supportFragmentManager?.let { fragmentManager ->
                        val countryList = AppUtils.getCountryList(
                            spDataManager.globalAddressMappings,
                            countryText.text.toString(),
                            spDataManager.languageCode!!
                        )
                        val selectedCountry = countryText.text.toString()
                        countrySelectionDialog = ChangeShippingCountryDialogFragment(
                            countryList,
                            selectedCountry,
                            this
                        )
                        countrySelectionDialog?.show(fragmentManager, "shipping")
                    }
                }
            }

            // The gender picker opens with the current title text preselected and reports back to
            // this fragment.
            binding?.genderText?.setOnClickListener {
                val activity: FragmentActivity? = activity
                activity?.let {
                    val supportFragmentManager = it.supportFragmentManager
                    supportFragmentManager?.let { fragmentManager ->
                        val selectedGender = nameTitleText.text.toString()
                        genderDialog = SelectGenderDialog(selectedGender, this)
                        genderDialog?.show(fragmentManager, "genderDialog")
                    }
                }
            }

            // Emirates are filtered by the country currently in countryText, so a different
            // country gives a different list; the current emirate text is passed as the
            // preselected value.
            binding?.emirateText?.setOnClickListener {
                val activity: FragmentActivity? = activity
                activity?.let {
                    val supportFragmentManager = it.supportFragmentManager
                    supportFragmentManager?.let { fragmentManager ->
                        val emirateList = AppUtils.getEmirates(spDataManager.globalAddressMappings, countryText.text.toString())

                        emirateDialog = EmirateSelectionDialog(
                            emirateList,
                            spDataManager.languageCode,
                            emirateText.text.toString(),
                            this
                        )
                        emirateDialog?.show(fragmentManager, "emirateDialog")
                    }
                }
            }


        }
    }
}
