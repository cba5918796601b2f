package com.garrilix.checkout.presentation.view

import android.widget.RadioButton
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import android.text.TextUtils

class AddEditShippingAddressFragment : BaseFragment(),
    VerifyNumberDialogFragment.VerificationListener, CCClickListener, dialogSelectionListener {
    private lateinit var binding: FragmentAddEditShippingAddressBinding
    private var checkedRadioButton: RadioButton? = null
    private var isEditAddress: Boolean = false
    private lateinit var list: CountryCodeDialogFragment.CountryList

    private var savedLocation: Location? = null

    // Fills the phone field from the profile phone, falling back to the OTP phone,
    // when its country code matches the user's selected country.
    private fun setProfilePhoneNumber() {
        // The country code map is built once and reused for both the profile and OTP phone
        // lookups.
        val countryCodeHashMap = AppUtils.generateCountryCodeHashMap(requireContext())
        val otpPhone = AppUtils.findCountryCode(getCustomerDetailsProvider().otpPhone, countryCodeHashMap)
        val phoneNumber = AppUtils.findCountryCode(getCustomerDetailsProvider().phoneNumber, countryCodeHashMap)
        // The profile phone is checked before the OTP phone, so it wins when both match. Either
        // branch needs OTP verification and a code equal to the selected country's code.
        when {
            (!TextUtils.isEmpty(phoneNumber) &&
                    getCustomerDetailsProvider().isOtpVerified && phoneNumber == AppUtils.getCountryCodeFromCountry(getSpDataManager().getUserSelectedCountry()) &&
                    !TextUtils.isEmpty(getCustomerDetailsProvider().phoneNumber)) -> {
                // Splitting the full number on its detected country code leaves the local part at
                // index 1, which fills the phone field.
                binding.customViewPhoneField.setText(getCustomerDetailsProvider().phoneNumber.split(phoneNumber!!)[1])
                binding.mobileNumberCountryCodeCustomView.setCountryCodeText(phoneNumber!!)
                AppUtils.setFlagByCountryCode(requireContext(), phoneNumber, getSpDataManager(), binding.mobileNumberCountryCodeCustomView.getFlagIcon())
            }

            !TextUtils.isEmpty(otpPhone) &&
                    getCustomerDetailsProvider().isOtpVerified && otpPhone == AppUtils.getCountryCodeFromCountry(getSpDataManager().getUserSelectedCountry()) &&
                    !TextUtils.isEmpty(getCustomerDetailsProvider().otpPhone) -> {
                binding.customViewPhoneField.setText(getCustomerDetailsProvider().otpPhone.split(otpPhone!!)[1])
                binding.mobileNumberCountryCodeCustomView.setCountryCodeText(otpPhone!!)
                AppUtils.setFlagByCountryCode(requireContext(), otpPhone, getSpDataManager(), binding.mobileNumberCountryCodeCustomView.getFlagIcon())
            }

            else -> {
                // With no matching number, the field is cleared only when editing an address. A
                // new address keeps whatever was typed.
                if (isEditAddress){
                    binding.customViewPhoneField.setText("")
                }
            }
        }
    }

    private fun checkSubmitFormValidation() {
        // The "other" flag is true only when the checked radio's text equals lbl_other. No checked
        // radio gives false.
        if (getCheckoutViewModel().validateAddressForm(getSpDataManager().isUserLoggedIn,
                savedLocation, binding.customViewFlatVila.text.trim().toString(), binding.customViewLandmark.text.trim().toString(),
                checkedRadioButton?.text?.equals(resources.getString(R.string.lbl_other)) ?: false,
                binding.customViewOtherAddress.text, binding.customViewFirstName.text,binding.customViewLastName.text,
                binding.emailField.text, binding.mobileNumberCountryCodeCustomView.getCountryCodeText(), binding.customViewPhoneField.text,
                fromPostCheckout = true, requireContext(),
                requireContext().getResources().getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list, AppUtils.EMPTY_STRING, true)
        ) {
            // The loader and session request run only after the form passes validation.
            showLoader()
            getCheckoutViewModel().getSessionBridge(getSpDataManager().getShopAPIToken())
        }
    }
}
