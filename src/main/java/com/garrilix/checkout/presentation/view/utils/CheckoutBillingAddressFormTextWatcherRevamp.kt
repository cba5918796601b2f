/*
 * Validates one billing address field as its text changes and keeps the field free of leading
 * whitespace. Each change passes the field text, its type and the current address line and
 * postcode values to CheckoutUtils.validateCheckoutBillingAddressData. This lets the same watcher
 * class serve every field, told apart by type.
 */
package com.garrilix.checkout.presentation.view.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.checkout.presentation.viewmodel.TEXT_FIELD_CHARACTER_LIMIT
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment

class CheckoutBillingAddressFormTextWatcherRevamp(
    val isUserLoggedIn: Boolean,
    val editText: EditText,
    val type: String,
    val addressLine1: AppCompatEditText,
    val addressLine2: AppCompatEditText,
    val postcode: AppCompatEditText,
    val checkoutViewModel: CheckoutViewModel,
    val context: Context,
    val countryList: Array<String>,
    val list: CountryCodeDialogFragment.CountryList,
    var customInputLayout: CustomInputLayout?=null,
    val trimInput: Boolean=false
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val input = editText.text.toString()

        // restrict the space at start
        if (input.startsWith(" ")) {
            val noSpaceAtStart = input.trim { it <= ' ' }
            // setText fires this watcher again with the trimmed text, and that pass runs the
            // validation; returning here keeps the untrimmed text from being validated. The trim
            // also drops trailing whitespace.
            editText.setText(noSpaceAtStart)
            return
        }

        // flags an address whose whole text is over 40 characters.
        if (type== "addressId" && input.length > TEXT_FIELD_CHARACTER_LIMIT) {
            customInputLayout?.context?.getString(R.string.invalid_address_label)?.let {
                customInputLayout?.setErrorOrValid(
                    it,
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            }
        }

        // Address lines are passed trimmed but the postcode is not, and the field's own text is
        // trimmed only when trimInput is set.
        CheckoutUtils.validateCheckoutBillingAddressData(
            isUserLoggedIn,
            checkoutViewModel,
            if (trimInput) s.toString().trim() else s.toString(),
            type,
            addressLine1.text.toString().trim(),
            addressLine2.text.toString().trim(),
            postcode.text.toString(),
            context,
            countryList,
            list
        )
    }
}
