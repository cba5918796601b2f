package com.garrilix.checkout.presentation.view

import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.hasValidCharLength
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class AddEditShippingAddressFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener,
    CCClickListener, dialogSelectionListener {

    private var addressId: String? = null
    private lateinit var binding: FragmentAddEditShippingAddressBinding
    private var checkedRadioButton: RadioButton? = null
    private var selectedShippingAddress: ShippingAddress? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    // Fills the form fields, address type choice and phone number from the selected shipping address
    private fun prefillForm() {
        // Prefill email from the shipping address if the field is empty, otherwise from customer details
        if (TextUtils.isEmpty(binding.emailField.text.toString()) &&
            !TextUtils.isEmpty(selectedShippingAddress?.getCEmail())
        ) {
            binding.emailField.setText(selectedShippingAddress?.getCEmail() ?: "")
        } else if (spDataManager.isUserLoggedIn() &&
            customerDetailsProvider != null &&
            !TextUtils.isEmpty(customerDetailsProvider!!.getCustomerEmail())
        ) {
            // This branch also runs when the field already has text, so a logged-in customer's
            // email replaces what was typed.
            binding.emailField.setText(customerDetailsProvider!!.getCustomerEmail())
        }
        // Without an address, none of the fields below are filled, but the email, phone and
        // checkbox steps still run.
        selectedShippingAddress?.let { selectedShippingAddress ->
            binding.customViewFirstName.setText(if (!hasValidCharLength(selectedShippingAddress.getFirstName()))  "" else selectedShippingAddress.getFirstName() ?: "")
            binding.customViewLastName.setText(if (!hasValidCharLength(selectedShippingAddress.getLastName()))  "" else selectedShippingAddress.getLastName() ?: "")
            if (!selectedShippingAddress.getAddressId().isNullOrEmpty() && !selectedShippingAddress.getAddressName()
                    .isNullOrEmpty()
            ) {
                // This is an exact, case-sensitive match. Any other name, such as "home", selects
                // Other and shows the name in the Other field.
                if (selectedShippingAddress.getAddressName() == "Home") {
                    binding.radHome.isChecked = true
                    checkedRadioButton = binding.radHome
                    binding.customViewOtherAddress.visibility = View.GONE
                    // The divider shows only for logged-in users with Home or Office. The Other
                    // branch always hides it.
                    binding.dividerInfoRadio.visibility =
                        if (spDataManager.isUserLoggedIn()) View.VISIBLE else View.GONE
                } else if (selectedShippingAddress.getAddressName() == "Office") {
                    binding.radOffice.isChecked = true
                    checkedRadioButton = binding.radOffice
                    binding.customViewOtherAddress.visibility = View.GONE
                    binding.dividerInfoRadio.visibility =
                        if (spDataManager.isUserLoggedIn()) View.VISIBLE else View.GONE
                } else {
                    binding.radOther.isChecked = true
                    checkedRadioButton = binding.radOther
                    binding.dividerInfoRadio.visibility = View.GONE
                    binding.customViewOtherAddress.visibility = View.VISIBLE
                    binding.customViewOtherAddress.setText(selectedShippingAddress.getAddressName() ?: "")
                }

                // The blank-field error can only appear in the Other branch, because the Other
                // field is hidden for Home and Office.
                if (!hasValidCharLength(selectedShippingAddress.getAddressName())) {
                    if (binding.customViewOtherAddress.visibility == View.VISIBLE) {
                        binding.customViewOtherAddress.setErrorOrValid(
                            getString(R.string.validation_this_field_cannot_be_blank), CustomInputLayout.InputStatus.STATUS_ERROR
                        )
                    }
                }
            } else if (!selectedShippingAddress.getAddressId()
                    .isNullOrEmpty() && selectedShippingAddress.getAddressName()
                    ?.isEmpty() == true && spDataManager.isUserLoggedIn()
            ) {
                // When the address name is empty, the address id is read as the type label instead
                // ("Home", "Office" or a custom label), but only for a logged-in user. A guest
                // with an empty name falls through to Home.
                if (selectedShippingAddress.getAddressId() == "Home") {
                    binding.radHome.isChecked = true
                    checkedRadioButton = binding.radHome
                    binding.customViewOtherAddress.visibility = View.GONE
                    binding.dividerInfoRadio.visibility =
                        if (spDataManager.isUserLoggedIn()) View.VISIBLE else View.GONE
                } else if (selectedShippingAddress.getAddressId() == "Office") {
                    binding.radOffice.isChecked = true
                    checkedRadioButton = binding.radOffice
                    binding.customViewOtherAddress.visibility = View.GONE
                    binding.dividerInfoRadio.visibility =
                        if (spDataManager.isUserLoggedIn()) View.VISIBLE else View.GONE
                } else {
                    binding.radOther.isChecked = true
                    checkedRadioButton = binding.radOther
                    binding.dividerInfoRadio.visibility = View.GONE
                    binding.customViewOtherAddress.visibility = View.VISIBLE
                    binding.customViewOtherAddress.setText(selectedShippingAddress.getAddressId() ?: "")
                }
                if (!hasValidCharLength(selectedShippingAddress.getAddressId())) {
                    if (binding.customViewOtherAddress.visibility == View.VISIBLE) {
                        binding.customViewOtherAddress.setErrorOrValid(
                            getString(R.string.validation_this_field_cannot_be_blank), CustomInputLayout.InputStatus.STATUS_ERROR
                        )
                    }
                }
            } else {
                // Home is the fallback when there is no address id, when the name is null, or when
                // a guest's name is empty.
                binding.radHome.isChecked = true
                checkedRadioButton = binding.radHome
                binding.customViewOtherAddress.visibility = View.GONE
                binding.dividerInfoRadio.visibility =
                    if (spDataManager.isUserLoggedIn()) View.VISIBLE else View.GONE
            }
                binding.tvAddressLine1.text = selectedShippingAddress.getCArea() ?: AppUtils.EMPTY_STRING
                // An area "A" and city "B" give "A, B". A null area still leaves the leading ", ".
                binding.tvAddressLine2.text =
                    "${(selectedShippingAddress.getCArea() ?: AppUtils.EMPTY_STRING)}${Constants.COMMA}${Constants.SPACE}${(selectedShippingAddress.getCity() ?: AppUtils.EMPTY_STRING)}"
                val flatNumber = if (!selectedShippingAddress.getFlatNumber()
                        .isNullOrEmpty()
                ) selectedShippingAddress.getFlatNumber()
                else if (!selectedShippingAddress.getAddress1().isNullOrEmpty()) selectedShippingAddress.getAddress1()
                else AppUtils.EMPTY_STRING
                val buildingName = if (!selectedShippingAddress.getBuildingName()
                        .isNullOrEmpty()
                ) selectedShippingAddress.getBuildingName()
                else AppUtils.EMPTY_STRING

                // A flat "12" with building "Tower" gives "12, Tower". If the flat fails
                // hasValidCharLength, only the building is shown.
                if (!buildingName.isNullOrEmpty()) {
                    binding.customViewFlatVila.setText((if (hasValidCharLength(flatNumber)) "${(flatNumber
                        ?: "")}${Constants.COMMA}${Constants.SPACE}${buildingName}" else buildingName).trim())
                } else {
                    binding.customViewFlatVila.setText((if (hasValidCharLength(flatNumber)) flatNumber
                        ?: "" else Constants.EMPTY_STRING).trim())
                }
                // A null value becomes "", so the field is cleared rather than left unchanged.
                binding.customViewLandmark.setText("${selectedShippingAddress.getAdditionalDetails()
                    ?: ""}".trim())
                updateLocation()
        }
        // With the country-code dropdown enabled, the phone field is not filled here at all. With
        // no store config, the profile phone is used.
        storeConfig?.let { config ->
            if (!config.isCCDropDownEnabled()) {
                val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
                if (!TextUtils.isEmpty(selectedShippingAddress?.getPhone() ?: "")) {
                    // The address's country code is passed as the default region, so numbers
                    // without a "+" prefix are read against that region.
                    val numberProto = phoneNumberUtil?.parse(
                        selectedShippingAddress?.getPhone() ?: "",
                        selectedShippingAddress?.getCountryCode() ?: AppUtils.EMPTY_STRING
                    )
                    // The dial prefix is stripped only when the parsed country code matches the
                    // user's selected country. For example, "+971500000000" with code 971 becomes
                    // "500000000". Any mismatch uses the profile phone instead.
                    if (AppUtils.getCountryFromCountryCode(
                            spDataManager.getUserSelectedCountry().toString(),
                            numberProto?.countryCode.toString()
                        )
                    ) {
                        binding.customViewPhoneField.setText(
                            selectedShippingAddress?.getPhone()?.replace(
                                "+" + numberProto?.countryCode.toString(),
                                ""
                            ).toString()
                        )
                    } else {
                        setProfilePhoneNumber()
                    }
                } else {
                    setProfilePhoneNumber()
                }
            }
        } ?: run {
            setProfilePhoneNumber()
        }

        // Looks up the country code of the WhatsApp number; the result is not used
        if (!TextUtils.isEmpty(selectedShippingAddress?.getCPhoneWhatsApp())) {
            val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
            val hasMap =
                AppUtils.generateCountryCodeHashMap(requireContext())
            AppUtils.findCountryCode(selectedShippingAddress?.getCPhoneWhatsApp(), hasMap)
        }
        // The checkbox is always checked, whatever address was loaded.
        binding.defaultShippingCheckBox.isChecked = true
    }
}
