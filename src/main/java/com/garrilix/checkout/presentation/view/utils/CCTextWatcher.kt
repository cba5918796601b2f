/*
 * Forwards each text change in a card-related field to CheckoutUtils.validateCCData, together with
 * the current email, phone, WhatsApp and name inputs. The EditText fields are read again on every
 * change, so validation always sees the live text. The two country codes and the WhatsApp flag are
 * fixed values captured when the watcher is built.
 */
package com.garrilix.checkout.presentation.view.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment

class CCTextWatcher(
    val email: EditText,
    val countryCode: CharSequence?,
    val phone: EditText,
    val isWhatsappChecked: Boolean,
    val countryCodeWhatsapp: CharSequence?,
    val whatsappPhone: EditText,
    val fName: EditText,
    val lName: EditText,
    val type: String,
    val checkoutViewModel: CheckoutViewModel,
    val context: Context,
    val countryList: Array<String>,
    val list: CountryCodeDialogFragment.CountryList
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Passes the changed text as a String together with the type tag. The country codes passed
     * here are the values from construction time, not the codes currently shown.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        CheckoutUtils.validateCCData(
            checkoutViewModel, s.toString(), type,
            this.email.text,
            this.countryCode,
            this.phone.text,
            this.isWhatsappChecked,
            this.countryCodeWhatsapp,
            this.whatsappPhone.text,
            this.fName.text,
            this.lName.text,
            context,
            countryList,
            list
        )
    }
    
    override fun afterTextChanged(s: Editable?) {
    }

}
