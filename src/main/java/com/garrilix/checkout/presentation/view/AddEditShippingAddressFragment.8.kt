package com.garrilix.checkout.presentation.view

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.scrollToViewBottom

class AddEditShippingAddressFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener,
    CCClickListener, dialogSelectionListener {
    private lateinit var binding: FragmentAddEditShippingAddressBinding
    private var isEditAddress = false
    private var shippingAddressrequest: AssignShippingAddressRequest? = null

    private var isFrom: Int? = null

    /*contains shippingAddress object for edit address*/
    private var selectedShippingAddress: ShippingAddress? = null
    private var isEmailNotAssigned = false

    /*save location to add Address*/
    private var savedLocation: Location? = null
    private lateinit var list: CountryCodeDialogFragment.CountryList
    private var isGuestEmail: String? = null

    private fun scrollToViewAfterValidation(view: View) {
        // Scrolls only once per prefill validation, and only for a guest with an email or an edit;
        // clearing the flag stops later calls from scrolling again.
        if (getCheckoutViewModel().prefillValidationLiveData &&
            (!isGuestEmail.isNullOrEmpty() || isEditAddress)
        ) {
            getCheckoutViewModel().prefillValidationLiveData = false
            // If the fragment has no activity, nothing is scrolled.
            activity?.runOnUiThread(Runnable {
                scrollToViewBottom(
                    binding.nestedScrollFormView,
                    view
                )
            })
        }
    }

    private fun assignOrAddShippingAddress() {
        /*if user is from shopping bag screen and not logged in then directly assign address */
        if (isFrom == Route.SHOPPING_BAG.ordinal && !getSpDataManager().isUserLoggedIn()) {
            assignAddressObjectToCart()
        } else {
            initAddShippingAddressFlow()
        }
    }

    private fun onLoginSuccess() {
        hideLoader()

        try {
            // The splash activity is looked up by name at runtime. If it is absent, the exception
            // is ignored and the user stays on this screen with the loader hidden.
            val clazz = Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
            val intent = Intent(activity as Context, clazz)
            startActivity(intent)
            requireActivity().finish()
        } catch (e: ClassNotFoundException) {
        }
    }

    private fun updateShippingAddress() {
        // With no address being edited, a new one is created and filled from the form.
        if (selectedShippingAddress == null) {
            selectedShippingAddress = ShippingAddress()
        }
        selectedShippingAddress?.apply {
            this.flatNumber = binding.customViewFlatVila.text.toString().trim()
            this.buildingName = Constants.EMPTY_STRING
            this.additionalDetails = binding.customViewLandmark.text.toString().trim()
            this.addressName = getRadioButtonText()
            this.countryCode = getSpDataManager().getCountry()
            this.salutation = Constants.EMPTY_STRING
            this.firstName = binding.customViewFirstName.text
            this.lastName = binding.customViewLastName.text
            this.cEmail = binding.emailField.text.toString().trim()
            // An empty phone field leaves the existing phone unchanged, so an edited address keeps
            // its old number. The country code prefix is joined to the number with no separator.
            if (binding.customViewPhoneField.text.isNotEmpty()) {
                this.phone =
                    binding.mobileNumberCountryCodeCustomView.getCountryCodeText().toString()
                        .trim() + binding.customViewPhoneField.text.toString().trim()
            }
            // A hidden checkbox never marks the address as preferred, even if it is checked.
            this.isPreferred =
                binding.defaultShippingCheckBox.isChecked && binding.defaultShippingCheckBox.isVisible
        }
        // The map screen gets the form data and the current location; the location is not
        // refreshed there, and the map is opened in edit mode.
        val bundle = bundleOf(
            "shippingAddressObj" to selectedShippingAddress,
            "location" to savedLocation,
            "is_from" to isFrom,
            "is_need_to_update_location" to false,
            "isEditMapLocation" to true
        )
        // Picks the HMS map screen when HMS is available, otherwise the default one.
        if (isHmsAvailable(requireContext())) {
            getCheckoutNavigation().navigateShippingAddressToPinYourLocationHMS(bundle)
        } else {
            getCheckoutNavigation().navigateShippingAddressToPinYourLocation(bundle)
        }
    }

    private fun initAddShippingAddressFlow() {
        showLoader()
        if (!getSpDataManager().isUserLoggedIn()) {
            shippingAddressrequest = getCheckoutViewModel().getShippingAddressRequest(
                savedLocation,
                binding.customViewFlatVila.text.toString().trim(),
                getRadioButtonText(),
                binding.defaultShippingCheckBox.isChecked && binding.defaultShippingCheckBox.isVisible,
                Constants.EMPTY_STRING,
                binding.customViewFirstName.text,
                binding.customViewLastName.text,
                binding.emailField.text.toString(),
                binding.mobileNumberCountryCodeCustomView.getCountryCodeText().toString(),
                binding.customViewPhoneField.text,
                true,
                Constants.EMPTY_STRING,
                Constants.EMPTY_STRING,
                savedLocation?.getEnCityName() ?: Constants.EMPTY_STRING,
                savedLocation?.getEnAreaName() ?: Constants.EMPTY_STRING,
                Constants.EMPTY_STRING,
                binding.customViewLandmark.text.toString().trim(),
                binding.customViewFlatVila.text.toString().trim(),
                Constants.EMPTY_STRING,
                getSpDataManager().getGuestId(),
                getSpDataManager().getCountry() ?: Constants.EMPTY_STRING,
                getString(R.string.title),
                requireContext(),
                requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                list
            )
            shippingAddressrequest?.let { shippingAddressrequest ->
                showLoader()
                // When no email is assigned yet, only the customer is assigned to the basket here;
                // no address is sent in this branch.
                if (isEmailNotAssigned) {
                    getCheckoutViewModel().assignCustomerToBasket(
                        getSpDataManager().getBasketId()!!,
                        getSpDataManager().getShopAPIToken(),
                        AssignCustomerToCartRequest(
                            getCustomerDetailsProvider().getCustomerId(),
                            binding.emailField.text.toString()
                        )
                    )
                } else {
                    // Without both a basket id and a shipment id, nothing is saved or sent.
                    getSpDataManager().getBasketId()?.let { basketId ->
                        getSpDataManager().getShipmentId()?.let {
                            // The address is saved locally before the assign request is made, so
                            // the stored copy does not depend on that request succeeding.
                            getSpDataManager().saveSelectedShippingAddress(
                                SingletonCartResponse.convertToShippingAddressModel(
                                    shippingAddressrequest
                                )
                            )
                            getCheckoutViewModel().assignShippmentAddressToBasket(
                                shippingAddressrequest,
                                getSpDataManager().getShopAPIToken(),
                                basketId,
                                it,
                                SingletonCartResponse.isExpressCart()
                            )
                        }
                    }
                }
            }

        } else {
            // A logged-in user edits the selected address if there is one, otherwise adds a new
            // address.
            if (selectedShippingAddress != null) {
                initEditAddress()
            } else {
                initAddAddress()
            }
        }
    }
}
