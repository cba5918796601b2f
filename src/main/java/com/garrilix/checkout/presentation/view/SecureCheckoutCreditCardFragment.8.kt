package com.garrilix.checkout.presentation.view

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCreditCardSecureCheckoutBinding
import com.garrilix.checkout.domain.model.BillingAddressModel
import com.garrilix.checkout.domain.model.GuestCardModel
import com.garrilix.checkout.presentation.view.interfaces.GuestCardAddInstrumentListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.scrollToViewBottom
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class SecureCheckoutCreditCardFragment : BaseFragment(), dialogSelectionListener,
    GuestCardAddInstrumentListener, CCClickListener {
    companion object

    /**
     * Stays false until the card-number error LiveData emits a null message.
     */
    private var isCreditCardValid = false
    private var isFromCheckout = false
    private var billingAddressModel: BillingAddressModel? = null
    private lateinit var binding: FragmentCreditCardSecureCheckoutBinding

    /**
     * Validates the card and hands its details, with billing data when needed,
     * back to the caller as a fragment result.
     */
    private fun callAddContentAsPaymentInstrument(cardModel: GuestCardModel) {
        // When validation fails, a toast is shown and no fragment result is sent.
        if (dataValidated(cardModel)) {
            // The year is taken from cardExpiry, while month is a separate field of the model.
            val month: String = cardModel.month
            val year: String = cardModel.cardExpiry
            // Three payloads share one request key and differ by the action value. From checkout
            // with the same-address box ticked, only card data goes out. From checkout without it,
            // billing fields are added. Outside checkout, the default-payment flag is sent instead
            // of the save-card flag.
            if (binding.checkboxSameBillingAddress.isChecked && isFromCheckout) {
                setFragmentResult("requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                    "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClicked",
                    "guestCardModel.cardNumber" to cardModel.cardNumber,
                    "guestCardModel.cardName" to cardModel.cardName,
                    "guestCardModel.month" to cardModel.month,
                    "guestCardModel.cardExpiry" to cardModel.cardExpiry,
                    "guestCardModel.cardCVV" to cardModel.cardCVV,
                    "saveCardBox.isChecked" to binding.checkBoxSaveCard.isChecked
                ))
            } else if (isFromCheckout) {
                // The bundle below reads billingAddressModel after this call. A null model or null
                // field is passed into the result as null.
                setBillingAddressData()

                setFragmentResult("requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                    "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClickedWithBilling",
                    "guestCardModel.cardNumber" to cardModel.cardNumber,
                    "guestCardModel.cardName" to cardModel.cardName,
                    "guestCardModel.month" to month,
                    "guestCardModel.cardExpiry" to year,
                    "guestCardModel.cardCVV" to binding.customViewCVV.text,
                    "saveCardBox.isChecked" to binding.checkBoxSaveCard.isChecked,
                    "addres1" to billingAddressModel?.address1,
                    "addres2" to billingAddressModel?.address2,
                    "country" to "AE",
                    "emirateText" to billingAddressModel?.emirate,
                    "areaText" to billingAddressModel?.area,
                    "postalText" to billingAddressModel?.postalCode,
                    "buildingStreetName" to billingAddressModel?.buildingStreetName,
                    "flatVillaNumber" to billingAddressModel?.flatVillaNumber,
                    "firstName" to billingAddressModel?.firstName,
                    "lastName" to billingAddressModel?.lastName,
                    "email" to billingAddressModel?.emailAddress,
                    "phone" to billingAddressModel?.phoneNumber,
                    "fullName" to billingAddressModel?.fullName
                ))
            } else {
                setFragmentResult("requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                    "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClickedWithDefaultMethod",
                    "guestCardModel.cardNumber" to cardModel.cardNumber,
                    "guestCardModel.cardName" to cardModel.cardName,
                    "guestCardModel.month" to cardModel.month,
                    "guestCardModel.cardExpiry" to cardModel.cardExpiry,
                    "guestCardModel.cardCVV" to cardModel.cardCVV,
                    "defaultPaymentCheckbox.isChecked" to binding.defaultPaymentCheckbox.isChecked
                ))
            }
        } else {
            Toast.makeText(
                requireContext(), getString(R.string.invalid_card_details), Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun initValidationLiveData() {
        // Each error LiveData may be null, in which case its observer is never attached. A null
        // message means the field is valid and clears its error state.
        getCheckoutViewModel().ccNumberErrorLiveData?.let {
            it.observe(viewLifecycleOwner) { errorMessage ->
                errorMessage?.run {
                    // Only the card-number observer updates isCreditCardValid. Name, expiry and
                    // CVV errors change the field display only.
                    isCreditCardValid = false
                    binding.customViewCardField.setErrorOrValid(
                        errorMessage,
                        CustomInputLayout.InputStatus.STATUS_ERROR
                    )
                } ?: run {
                    isCreditCardValid = true
                    binding.customViewCardField.setErrorOrValid()
                }
            }
        }
        getCheckoutViewModel().nameOnCCErrorLiveData?.let {
            it.observe(viewLifecycleOwner) { errorMessage ->
                errorMessage?.run {
                    binding.customViewNameField.setErrorOrValid(
                        errorMessage,
                        CustomInputLayout.InputStatus.STATUS_ERROR
                    )
                } ?: binding.customViewNameField.setErrorOrValid()
            }
        }

        getCheckoutViewModel().ccExpiryErrorLiveData?.let {
            it.observe(viewLifecycleOwner) { errorMessage ->
                errorMessage?.run {
                    binding.customViewExpiryDate.setErrorOrValid(
                        errorMessage,
                        CustomInputLayout.InputStatus.STATUS_ERROR
                    )
                } ?: binding.customViewExpiryDate.setErrorOrValid()
            }
        }

        getCheckoutViewModel().cccvvErrorLiveData?.let {
            it.observe(viewLifecycleOwner) { errorMessage ->
                errorMessage?.run {
                    binding.customViewCVV.setErrorOrValid(
                        errorMessage,
                        CustomInputLayout.InputStatus.STATUS_ERROR
                    )
                } ?: binding.customViewCVV.setErrorOrValid()
            }
        }

        getCheckoutViewModel().validCreditCardDetailsLiveData?.let { it ->
            it.observe(viewLifecycleOwner) { isValid ->
            }
        }
        getCheckoutViewModel().invalidFlatNumberLiveData.observe(viewLifecycleOwner, EventObserver {
            // The loader is hidden on every event, whether the field passed or failed.
            hideLoader()
            // Only the exact string "valid" clears the error. Any other value shows the length
            // message built from the configured minimum and maximum.
            if (it == "valid") {
                binding.layoutAddress.addressLineField.setErrorOrValid()
            } else {
                binding.layoutAddress.addressLineField.setErrorOrValid(
                    getString(
                        R.string.invalid_min_length_address,
                        AppUtils.getAddressMinCharsOrDefault(getGlobalConfig()),
                        AppUtils.getAddressMaxCharsOrDefault(getGlobalConfig())
                    ), CustomInputLayout.InputStatus.STATUS_ERROR)
                scrollToViewAfterValidation(binding.layoutAddress.addressLineField)
            }
        })
        getCheckoutViewModel().invalidLandmarkLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it == "valid") {
                binding.layoutAddress.addressLine2Field.setErrorOrValid()
            } else {
                binding.layoutAddress.addressLine2Field.setErrorOrValid(
                    getString(
                        R.string.invalid_min_length_address,
                        AppUtils.getAddressMinCharsOrDefault(getGlobalConfig()),
                        AppUtils.getAddressMaxCharsOrDefault(getGlobalConfig())
                    ), CustomInputLayout.InputStatus.STATUS_ERROR)
                scrollToViewAfterValidation(binding.layoutAddress.addressLineField)
            }
        })
        // This observer and the landmark observer both write to addressLine2Field, so the later
        // event decides what that field shows.
        getCheckoutViewModel().invalidBuildingNameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it == "valid") {
                binding.layoutAddress.addressLine2Field.setErrorOrValid()
            } else {
                binding.layoutAddress.addressLine2Field.setErrorOrValid(
                    getString(R.string.validation_this_field_cannot_be_blank),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
                scrollToViewAfterValidation(binding.layoutAddress.addressLine2Field)
            }
        })
    }

    /**
     * Scrolls the form so that view is visible, but only while the prefill-validation flag is set.
     */
    private fun scrollToViewAfterValidation(view: View) {
        // The flag is cleared before scrolling, so only the first failing field after a prefill
        // validation scrolls into view, and later errors leave the scroll position alone. If
        // activity is null, no scroll happens, but the flag is still cleared.
        if (getCheckoutViewModel().prefillValidationLiveData) {
            getCheckoutViewModel().prefillValidationLiveData = false
            activity?.runOnUiThread {
                binding.scrollview.scrollToViewBottom(view)
            }
        }
    }

}
