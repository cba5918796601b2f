/*
 * Watches one checkout form field and, after each change, either strips a leading blank from that
 * field or passes the whole contact and address form to CheckoutUtils.validateData. EditText and
 * TextView values are read fresh on every change. The country codes and the WhatsApp flag stay as
 * they were captured at construction. A missing address-name field is sent as an empty string.
 */
package com.garrilix.checkout.presentation.view.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.TextView

import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment

class FormTextWatcher(
    val isUserLoggedIn:Boolean,
    val editText: EditText,
    val email: EditText,
    val countryCode: CharSequence?,
    val phone: EditText,
    val isWhatsappChecked: Boolean,
    val countryCodeWhatsapp: CharSequence?,
    val whatsappPhone: EditText,
    val fName: EditText,
    val lName: EditText,
    val address1: EditText,
    val emirateText: TextView,
    val areaText: TextView,
    val addressName: EditText?,
    val type: String,
    val checkoutViewModel: CheckoutViewModel,
    val context: Context,
    val countryList: Array<String>,
    val list: CountryCodeDialogFragment.CountryList
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Validation is skipped on any change that leaves editText starting with a space. That change
     * only rewrites the text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.e("==T=countryCodeWhatsapp",countryCodeWhatsapp.toString())

        /**
         * Validation : Editable Start with space(a blank)
         * */
        val inputText: String = editText.text.toString()
        if (inputText.startsWith(" ")) {
            // trim drops every leading and trailing character at or below a space. For example, "
            // Ann " becomes "Ann", so the field no longer starts with a blank. Calling setText
            // moves the cursor to the start of the field.
            editText.setText("" + inputText.trim { it <= ' ' })
        }else {
            CheckoutUtils.validateData(isUserLoggedIn,checkoutViewModel,s.toString(), type,
                this.email.text,
                this.countryCode,
                this.phone.text,
                this.isWhatsappChecked,
                this.countryCodeWhatsapp,
                this.whatsappPhone.text,
                this.fName.text,
                this.lName.text,
                this.address1.text,
                this.emirateText.text,
                this.areaText.text,
                this.addressName?.text?:"",
                context,
                countryList,
                list
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
