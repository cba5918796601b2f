package com.garrilix.checkout.presentation.view

import android.view.View.VISIBLE
import android.widget.RadioButton
import com.garrilix.checkout.R
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class AddEditShippingAddressFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener,
    CCClickListener,
    dialogSelectionListener {
    private var savedLocation: Location? = null
    private lateinit var binding: FragmentAddEditShippingAddressBinding
    /**
     * Must be initialised before either submit path runs, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList
    /**
     * When null, the "other" address type check is false.
     */
    private var checkedRadioButton: RadioButton? = null

    private fun initAddAddress() {
        // The address is added only when the form validates. Otherwise nothing is sent and no
        // loader is shown.
        if (getCheckoutViewModel().validateAddressForm(
                getSpDataManager().isUserLoggedIn(), savedLocation,
                binding.customViewFlatVila.text.trim().toString(),
                binding.customViewLandmark.text.trim().toString(),
                checkedRadioButton?.text == resources.getString(R.string.lbl_other),
                binding.customViewOtherAddress.text,
                binding.customViewFirstName.text,
                binding.customViewLastName.text,
                binding.emailField.text,
                binding.mobileNumberCountryCodeCustomView.countryCodeText,
                binding.customViewPhoneField.text,
                true, requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list,
                AppUtils.EMPTY_STRING, true
            )
        ) {
            showLoader()
            // City falls back to an empty string when there is no saved location or it has no
            // English city name.
            val city: String = if (savedLocation?.enCityName != null) {
                savedLocation!!.enCityName!!
            } else
                AppUtils.EMPTY_STRING
            // The full name joins the trimmed first name and the untrimmed last name with
            // Constants.SPACE, so "Ana " and "Lee" give "Ana" + SPACE + "Lee". The phone is the
            // country code followed directly by the number. With no saved location, latitude and
            // longitude become the text "null".
            getCheckoutViewModel()
                .addAddress(
                    getSpDataManager().getShopAPIToken(),
                    getCustomerDetailsProvider().getCustomerId(),
                    AddressBookObject(
                        binding.customViewFlatVila.text.trim().toString(),
                        Constants.EMPTY_STRING,
                        getRadioButtonText(),
                        city,
                        getSpDataManager().getCountry() ?: Constants.EMPTY_STRING,
                        binding.customViewFirstName.text,
                        "${binding.customViewFirstName.text.trim()}${Constants.SPACE}${binding.customViewLastName.text}",
                        binding.customViewLastName.text,
                        // Only a visible, checked box makes this the default shipping address
                        binding.defaultShippingCheckBox.isChecked && binding.defaultShippingCheckBox.visibility == VISIBLE,
                        if (savedLocation?.enAreaName != null) savedLocation!!.enAreaName!! else Constants.EMPTY_STRING,
                        "${binding.mobileNumberCountryCodeCustomView.countryCodeText}${binding.customViewPhoneField.text}",
                        binding.emailField.text.toString(),
                        binding.customViewLandmark.text.trim().toString(),
                        savedLocation?.latLng?.latitude.toString(),
                        savedLocation?.latLng?.longitude.toString(),
                        true
                    )
                )
        }
    }

    private fun assignAddressToBasket() {

        assignAddressObjectToCart()

    }

    private fun assignAddressObjectToCart() {
        showLoader()

        // May return null, so the result is checked before use. As with adding, only a visible,
        // checked box marks the default.
        val shippingAddressRequest = getCheckoutViewModel()
            .getShippingAddressRequest(
                savedLocation,
                binding.customViewFlatVila.text.trim().toString(),
                getRadioButtonText(),
                binding.defaultShippingCheckBox.isChecked && binding.defaultShippingCheckBox.visibility == VISIBLE,
                Constants.EMPTY_STRING,
                binding.customViewFirstName.text,
                binding.customViewLastName.text,
                binding.emailField.text.toString(),
                binding.mobileNumberCountryCodeCustomView.countryCodeText.toString(),
                binding.customViewPhoneField.text,
                true,
                Constants.EMPTY_STRING,
                Constants.EMPTY_STRING,
                savedLocation?.enCityName ?: Constants.EMPTY_STRING,
                savedLocation?.enAreaName ?: Constants.EMPTY_STRING,
                Constants.EMPTY_STRING,
                binding.customViewLandmark.text.trim().toString(),
                binding.customViewFlatVila.text.trim().toString(),
                Constants.EMPTY_STRING,
                getSpDataManager().getGuestId(),
                getSpDataManager().getCountry() ?: Constants.EMPTY_STRING,
                getString(R.string.title),
                requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
            )
        // Assignment needs a non-null request plus a stored basket id and shipment id. If any is
        // missing no request is sent, though showLoader has already been called.
        if (shippingAddressRequest != null) {
            val basketId = getSpDataManager().getBasketId()
            if (basketId != null) {
                val shipmentId = getSpDataManager().getShipmentId()
                if (shipmentId != null) {
                    // The selected address is stored locally before the basket assignment call is
                    // made.
                    getSpDataManager().saveSelectedShippingAddress(
                        SingletonCartResponse
                            .convertToShippingAddressModel(shippingAddressRequest)
                    )
                    // The express flag comes from the shared cart state.
                    getCheckoutViewModel().assignShippmentAddressToBasket(
                        shippingAddressRequest,
                        getSpDataManager().getShopAPIToken(),
                        basketId,
                        shipmentId,
                        SingletonCartResponse.isExpressCart()
                    )
                }
            }
        }
    }

}
