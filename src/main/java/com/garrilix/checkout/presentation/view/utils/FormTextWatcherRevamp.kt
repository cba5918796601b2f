/*
 * Validates the checkout address form on every keystroke. One watcher is attached per input field,
 * identified by its type string. It holds references to all the other form views, so each change
 * revalidates the whole form through CheckoutUtils.validateAddressData. Before validation, a value
 * beginning with a space is trimmed and written back, and an over-long addressId value puts the
 * bound CustomInputLayout into its error state.
 */
package com.garrilix.checkout.presentation.view.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.checkout.presentation.viewmodel.TEXT_FIELD_CHARACTER_LIMIT
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment

/**
 * The view references are read fresh on each change, so the watcher sees the other fields' current
 * text. isCheckoutRoute and customInputLayout are var and may be changed after construction, and
 * without a customInputLayout no length error is shown.
 */
class FormTextWatcherRevamp(
    val isUserLoggedIn: Boolean,
    val editText: EditText,
    val type: String, val savedLocation: Location?,
    val tvAddressLine1: AppCompatTextView,
    val tvAddressLine2: AppCompatTextView,
    val flatVilaNumber: AppCompatEditText, val landmark: AppCompatEditText,
    val isOtherAddress: Boolean, val addressLabelField: AppCompatEditText,
    val firstName: AppCompatEditText, val lastName: AppCompatEditText,
    val email: AppCompatAutoCompleteTextView, val countryCode: CharSequence?,
    val phone: AppCompatEditText, val checkoutViewModel: CheckoutViewModel,
    val context: Context, val countryList: Array<String>,
    val list: CountryCodeDialogFragment.CountryList, var isCheckoutRoute: Boolean,
    var customInputLayout: CustomInputLayout? = null, val trimInput: Boolean = false
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.e("==T=isCheckoutRoute", "" + isCheckoutRoute)
        // The checks below use the field's whole current text, while validation receives the
        // callback's s.
        val text = editText.text.toString()
        // Leading whitespace is stripped; the resulting text change triggers validation again
        if (text.startsWith(" ")) {
            // trim() also removes trailing whitespace, so "  ab " becomes "ab".
            editText.setText(text.trim())
            return
        }
        if (type == "addressId") {
            // Compares the full field length, so this fires whenever the value exceeds 40 characters.
            if (text.length > TEXT_FIELD_CHARACTER_LIMIT) {
                customInputLayout?.context?.getString(
                    R.string.validation_this_field_cannot_be_blank
                )?.let {
                    customInputLayout?.setErrorOrValid(it, CustomInputLayout.InputStatus.STATUS_ERROR)
                }
            }
        }

        // Only the changed field's value comes from s, trimmed when trimInput is set. The
        // flat/villa number and landmark are always trimmed, the other fields pass as typed, and
        // the WhatsApp inputs are fixed to not-same with empty values.
        CheckoutUtils.validateAddressData(
            isUserLoggedIn,
            checkoutViewModel,
            if (trimInput) s.toString().trim() else s.toString(),
            type,
            savedLocation,
            tvAddressLine1.text,
            tvAddressLine2.text,
            flatVilaNumber.text?.trim(),
            landmark.text?.trim(),
            isOtherAddress,
            addressLabelField.text,
            Constants.EMPTY_STRING,
            firstName.text,
            lastName.text,
            email.text,
            countryCode,
            phone.text,
            isWhatsappSame = false,
            countryCodeWhatsapp = Constants.EMPTY_STRING,
            whatsappField = Constants.EMPTY_STRING,
            context = context,
            countryList = countryList,
            list = list,
            isCheckoutRoute = isCheckoutRoute
        )
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
