package com.garrilix.checkout.presentation.view

import android.view.View
import android.widget.RadioButton
import com.garrilix.checkout.R
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class AddEditShippingAddressFragment : BaseFragment(),
    VerifyNumberDialogFragment.VerificationListener,
    CCClickListener,
    dialogSelectionListener {

    private lateinit var binding: FragmentAddEditShippingAddressBinding
    /**
     * Must be assigned before validate() or initEditAddress() runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList

    /**
     * Null means no address type is picked yet, and isOther is then false.
     */
    private var checkedRadioButton: RadioButton? = null
    private var savedLocation: Location? = null
    private var selectedShippingAddress: ShippingAddress? = null

    /**
     * Validates the form as a new address with an unverified phone, so the checks run without a
     * verification ID or preferred language.
     */
    private fun validate() {
        getCheckoutViewModel().validateAddressForm(
            isUserLoggedIn = getSpDataManager().isUserLoggedIn,
            location = savedLocation,
            addressOne = binding.tvAddressLine1.text,
            addressTwo = binding.tvAddressLine2.text,
            flatVilla = binding.customViewFlatVila.text.trim().toString(),
            landMark = binding.customViewLandmark.text.trim().toString(),
            isOther = checkedRadioButton?.text?.equals(resources.getString(R.string.lbl_other))
                ?: false,
            otherAddress = binding.customViewOtherAddress.text,
            otherHintAddress = Constants.EMPTY_STRING,
            firstName = binding.customViewFirstName.text,
            lastName = binding.customViewLastName.text,
            email = binding.emailField.text,
            countryCode = binding.mobileNumberCountryCodeCustomView.getCountryCodeText(),
            mobileNumber = binding.customViewPhoneField.text,
            isPhoneNumberVerified = false,
            phoneVerificationId = Constants.EMPTY_STRING,
            preferredLanguage = Constants.EMPTY_STRING,
            isOnAddNewShippingAddress = true,
            context = requireContext(),
            countrySymbolList = requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
            selectedCountryCode = list,
            emailIssue = "",
            useNewAddFirebaseMethod = true
        )
    }

    // Validates the form and, if valid, sends the edited address for the selected shipping address.
    private fun initEditAddress() {
        // Unlike validate(), this treats the phone as already verified. isOther matches the
        // checked button's text against the localized "other" label.
        val isValid = getCheckoutViewModel().validateAddressForm(
            isUserLoggedIn = getSpDataManager().isUserLoggedIn,
            location = savedLocation,
            flatVilla = binding.customViewFlatVila.text.trim().toString(),
            landMark = binding.customViewLandmark.text.trim().toString(),
            isOther = checkedRadioButton?.text?.equals(resources.getString(R.string.lbl_other))
                ?: false,
            otherAddress = binding.customViewOtherAddress.text,
            firstName = binding.customViewFirstName.text,
            lastName = binding.customViewLastName.text,
            email = binding.emailField.text,
            countryCode = binding.mobileNumberCountryCodeCustomView.getCountryCodeText(),
            mobileNumber = binding.customViewPhoneField.text,
            isPhoneNumberVerified = true,
            context = requireContext(),
            countrySymbolList = requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
            selectedCountryCode = list,
            emailIssue = AppUtils.EMPTY_STRING,
            useNewAddFirebaseMethod = true
        )

        if (isValid) {
            showLoader()
            // Throws if no address was selected, so editing needs selectedShippingAddress set
            // first. The address is only marked default when its checkbox is both checked and
            // visible. The full name is the trimmed first name, a space, then the last name, so "A
            // " and "B" give "A B". The phone joins the country code and number with no separator,
            // so "+971" and "501234567" give "+971501234567".
            getCheckoutViewModel().editAddress(
                getSpDataManager().shopAPIToken,
                getCustomerDetailsProvider().getCustomerId(),
                selectedShippingAddress!!.getAddressId().toString(),
                AddressBookObject(
                    addressFlatNumber = binding.customViewFlatVila.text.trim().toString(),
                    addressId = selectedShippingAddress?.getAddressId().toString(),
                    addressType = getRadioButtonText(),
                    addressName = savedLocation?.enCityName ?: Constants.EMPTY_STRING,
                    addressAlias = getSpDataManager().country ?: Constants.EMPTY_STRING,
                    firstName = binding.customViewFirstName.text,
                    fullName = binding.customViewFirstName.text.trim()
                        .toString() + Constants.SPACE + binding.customViewLastName.text,
                    lastName = binding.customViewLastName.text,
                    isDefault = binding.defaultShippingCheckBox.isChecked && binding.defaultShippingCheckBox.visibility == View.VISIBLE,
                    addressTitle = savedLocation?.enAreaName ?: Constants.EMPTY_STRING,
                    phoneNumber = "${binding.mobileNumberCountryCodeCustomView.getCountryCodeText()}${binding.customViewPhoneField.text}",
                    userEmail = binding.emailField.text.toString(),
                    areaId = binding.customViewLandmark.text.trim().toString(),
                    latitude = savedLocation?.latLng?.latitude.toString(),
                    longitude = savedLocation?.latLng?.longitude.toString(),
                    phoneVerification = true
                )
            )
        }
    }

}
