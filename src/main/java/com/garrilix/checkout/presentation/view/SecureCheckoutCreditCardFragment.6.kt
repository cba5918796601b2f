package com.garrilix.checkout.presentation.view

import android.text.TextUtils
import android.util.Log
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCreditCardSecureCheckoutBinding
import com.garrilix.checkout.presentation.view.interfaces.GuestCardAddInstrumentListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.util.Calendar

/**
 * Card entry screen for secure checkout. It validates card name, number, expiry, CVV and, when
 * needed, a separate billing address before the card is added.
 */
class SecureCheckoutCreditCardFragment : BaseFragment(), dialogSelectionListener, GuestCardAddInstrumentListener, CCClickListener {


    private lateinit var binding: FragmentCreditCardSecureCheckoutBinding
    private var isCreditCardValid = false
    private var list: CountryCodeDialogFragment.CountryList? = null
    private var selectedPaymentMethod: ApplicablePaymentMethod? = null

    /**
     * Returns null when the expiry is acceptable, otherwise the error text. The parameter is only
     * checked for emptiness; month and year are read from the bound expiry field.
     */
    private fun isCardExpiryValid(s: CharSequence): String? {
        if (TextUtils.isEmpty(s)) {
            return requireActivity().getString(R.string.validation_invalid_expiry_date)
        }
        var response: String? = null
        // Expiry is entered as MM/YY; the two-digit year is counted from 2000
        val listExpiry = binding.customViewExpiryDate.text.split("/")
        val calendarMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        val calendarYear = Calendar.getInstance().get(Calendar.YEAR)
        val month = listExpiry[0]
        // A missing or empty year part leaves the year at 2000, which then fails the year check
        // below.
        var year = 2000
        if (listExpiry.size > 1 && listExpiry[1].isNotEmpty()) {
            year += listExpiry[1].toInt()
        }
        Log.e("SecureCC", "### Input: month: $month | " + " year: $year")
        // The checks do not stop at the first failure. Each one that fails sets the same message,
        // so the result is the same whatever the order. A non-numeric month or year makes toInt
        // throw NumberFormatException.
        if (month.toInt() <= 0 || month.toInt() > 12) {
            response = requireActivity().getString(R.string.validation_invalid_expiry_date)
            Log.e("SecureCC", "### Invalid month...")
        }
        // An earlier month is rejected only within the current or an earlier year. For example, in
        // May 2025 "04/25" fails but "04/26" passes.
        if (month.toInt() < calendarMonth && year <= calendarYear) {
            response = requireActivity().getString(R.string.validation_invalid_expiry_date)
            Log.e("SecureCC", "### Invalid month for current year...")
        }
        if (year < calendarYear) {
            response = requireActivity().getString(R.string.validation_invalid_expiry_date)
            Log.e("SecureCC", "### Invalid year..")
        }
        return response
    }

    /**
     * Returns null when the CVV is acceptable, otherwise the error text. It checks the CVV against
     * the card type only once the card number is valid; before that, any non-empty CVV passes.
     */
    private fun isCVVOnCardValid(str: CharSequence): String? {
        if (TextUtils.isEmpty(str)) {
            return requireActivity().getString(R.string.invalid_card_cvv)
        }
        if (checkoutViewModel != null && isCreditCardValid) {
            val cardType: String? = checkoutViewModel?.getCardTypeUsingCardNo(binding.customViewCardField.text, selectedPaymentMethod?.cards!!)
            if (!checkoutViewModel!!.isValidCVVForAddCard(cardType, selectedPaymentMethod?.cards, binding.customViewCVV.text)) {
                return requireActivity().getString(R.string.invalid_card_cvv)
            }
        }
        return null
    }

    /**
     * Each failed check adds one to isNotValid, and the form is valid only when the count is still
     * zero. All fields are checked, so every error shows at once instead of only the first.
     */
    private fun dataValidated(sameBilling: Boolean): Boolean {
        var isNotValid = 0

        if (TextUtils.isEmpty(binding.customViewNameField?.text)) {
            isNotValid++
            binding.customViewNameField?.setErrorOrValid(requireActivity().getString(R.string.validation_card_name), CustomInputLayout.InputStatus.STATUS_ERROR)
        } else {
            binding.customViewNameField?.setErrorOrValid()
        }

        if (TextUtils.isEmpty(binding.customViewCardField.text)) {
            isNotValid++
            binding.customViewCardField.setErrorOrValid(requireActivity().getString(R.string.validation_card_number), CustomInputLayout.InputStatus.STATUS_ERROR)
        } else {
            binding.customViewCardField.setErrorOrValid()
            // Numbers shorter than 15 digits fail even when isCreditCardValid is true.
            if (binding.customViewCardField.text.length < 15 || !isCreditCardValid) {
                isNotValid++
                binding.customViewCardField.setErrorOrValid(requireActivity().getString(R.string.validation_card_number), CustomInputLayout.InputStatus.STATUS_ERROR)
            } else {
                binding.customViewCardField.setErrorOrValid()
            }
        }

        if (TextUtils.isEmpty(binding.customViewExpiryDate.getText())) {
            isNotValid++
            binding.customViewExpiryDate.setErrorOrValid(requireActivity().getString(R.string.validation_invalid_expiry_date), CustomInputLayout.InputStatus.STATUS_ERROR)
        } else {
            val listExpiry = binding.customViewExpiryDate.text.split("/")
            val calendarMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
            val calendarYear = Calendar.getInstance().get(Calendar.YEAR)
            val month = listExpiry[0]
            // This repeats the isCardExpiryValid rules, here also marking the field. For example,
            // "08/27" gives month 8 and year 2027.
            var year = 2000
            if (listExpiry.size > 1 && listExpiry[1].isNotEmpty()) {
                year += listExpiry[1].toInt()
            }
            Log.e("SecureCC", "### Input: month: $month | " + " year: $year")
            if (month.toInt() <= 0 || month.toInt() > 12) {
                isNotValid++
                binding.customViewExpiryDate.setErrorOrValid(requireActivity().getString(R.string.validation_invalid_expiry_date), CustomInputLayout.InputStatus.STATUS_ERROR)
                Log.e("SecureCC", "### Invalid month...")
            } else {
                binding.customViewExpiryDate.setErrorOrValid()
            }

            if (month.toInt() < calendarMonth && year <= calendarYear) {
                isNotValid++
                binding.customViewExpiryDate.setErrorOrValid(requireActivity().getString(R.string.validation_invalid_expiry_date), CustomInputLayout.InputStatus.STATUS_ERROR)
                Log.e("SecureCC", "### Invalid month for current year...")
            } else {
                binding.customViewExpiryDate.setErrorOrValid()
            }

            if (year < calendarYear) {
                isNotValid++
                binding.customViewExpiryDate.setErrorOrValid(requireActivity().getString(R.string.validation_invalid_expiry_date), CustomInputLayout.InputStatus.STATUS_ERROR)
                Log.e("SecureCC", "### Invalid year..")
            } else {
                binding.customViewExpiryDate.setErrorOrValid()
            }
        }

        if (!TextUtils.isEmpty(binding.customViewCVV.getText())) {
            binding.customViewCVV.setErrorOrValid()
            // When a card number is valid, a null selectedPaymentMethod or a null cards list
            // throws here.
            if (checkoutViewModel != null && isCreditCardValid) {
                val cardType: String? = checkoutViewModel?.getCardTypeUsingCardNo(binding.customViewCardField.text, selectedPaymentMethod!!.cards!!)
                if (!checkoutViewModel!!.isValidCVVForAddCard(cardType, selectedPaymentMethod?.cards, binding.customViewCVV.text)) {
                    isNotValid++
                    binding.customViewCVV.setErrorOrValid(requireActivity().getString(R.string.invalid_card_cvv), CustomInputLayout.InputStatus.STATUS_ERROR)
                } else {
                    binding.customViewCVV.setErrorOrValid()
                }
            } else {
                binding.customViewCVV.setErrorOrValid()
            }
        } else {
            isNotValid++
            binding.customViewCVV.setErrorOrValid(requireActivity().getString(R.string.invalid_card_cvv), CustomInputLayout.InputStatus.STATUS_ERROR)
        }

        // The separate billing address is checked only when the same-billing checkbox is
        // unchecked. Flat and street failures post events for the view model's observers.
        if(!binding.checkboxSameBillingAddress.isChecked){
            val flatNoHouseVilaNoStr = binding.layoutAddress.addressLineField.text.trim().toString()
            if (TextUtils.isEmpty(flatNoHouseVilaNoStr) || !AppUtils.validateAddressField(flatNoHouseVilaNoStr, spDataManager)) {
                isNotValid++
                checkoutViewModel.invalidFlatNumberLiveData.value = Event("Invalid Flat Number/Vila Number")
            }
            val streetStr = binding.layoutAddress.addressLine2Field.text.trim().toString()
            if (TextUtils.isEmpty(streetStr) || !AppUtils.validateAddressField(streetStr, spDataManager)) {
                isNotValid++
                checkoutViewModel.invalidLandmarkLiveData.value = Event("Invalid Street/Landmark")
            }
            // Empty country, emirate or area fail validation but post no event, so no message
            // names them.
            if (TextUtils.isEmpty(binding.layoutAddress.countryText.getText()?.trim())) {
                isNotValid++
            }
            if (TextUtils.isEmpty(binding.layoutAddress.emirateText.getText()?.trim())) {
                isNotValid++
            }
            if (TextUtils.isEmpty(binding.layoutAddress.areaText.getText()?.trim())) {
                isNotValid++
            }
        }


        if (isNotValid == 0) {
            binding.customViewNameField?.setErrorOrValid()
            binding.customViewCVV.setErrorOrValid()
            return true
        }
        return false
    }
}
