/*
 * Formats a card number field as the user types and reports a validation message through
 * CCNumberErrorLiveData. On each edit afterTextChanged strips spaces, validates the digits, and
 * shows or hides the card logo. It then rewrites the field in 4-6-5 groups for Amex-like numbers,
 * or in groups of four otherwise. The latest Luhn result is kept in isCreditCardValid between
 * edits and is also sent to isCreditCardValidCallback.
 */
package com.garrilix.checkout.presentation.view.utils

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Card
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import java.util.ArrayList
import java.util.regex.Pattern

class CardNumberTextWatcher(
    private var customInputLayout: CustomInputLayout? = null,
    private val cardLogo: ImageView? = null,
    val context: Context,
    val cards: List<Card>?,
    private val getCardImage: ((String, List<Card>) -> Int?)?,
    private val CCNumberErrorLiveData: MutableLiveData<String?>?,
    private val spDataManager: SPDataManager,
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null,
    private val isCreditCardValidCallback: ((isValid:Boolean)->Unit)? = null
) : TextWatcher {

    /**
     * Holds the latest Luhn result; it is only updated once the digits reach 15 characters, so it
     * keeps its last value when the number is shortened.
     */
    private var isCreditCardValid = false
    private val GROUP_SIZE = 4

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The listener is detached while the text is rewritten below, otherwise setText would call
        // afterTextChanged again and recurse; it is reattached at the end.
        customInputLayout?.inputEditText?.removeTextChangedListener(this)

        // Removes the spaces this watcher inserted earlier, so validation and formatting work on
        // the bare characters.
        val enteredText = s.toString().replace("\\s".toRegex(), "")

        CCNumberErrorLiveData?.value = isCardNumberValid(enteredText)

        cardLogo?.let { logo ->
            val resourceId = cards?.let { getCardImage?.invoke(enteredText, it) }
            // A result of -1 from getCardImage is treated like null, meaning no matching card, so
            // the logo is hidden.
            if (resourceId != null && resourceId != -1) {
                logo.setImageResource(resourceId)
                logo.visibility = View.VISIBLE


            } else {
                logo.visibility = View.GONE
            }
        }

        val result: StringBuilder = StringBuilder()
        // A masked number that starts with * and is 15 characters long is also laid out like Amex.
        // The Amex pattern needs 34 or 37 followed by at least five digits, so shorter prefixes
        // get groups of four until then.
        if (isAmex(enteredText) || (enteredText.startsWith("*") && enteredText.count() == 15)) {
            val textToInsert=convertAmexCardFormat(enteredText)
            result.append(textToInsert)
            // 17 is 15 digits plus the two spaces of the 4-6-5 layout.
            customInputLayout?.inputEditText?.filters= arrayOf(InputFilter.LengthFilter(17))
        } else {
            customInputLayout?.inputEditText?.filters= arrayOf(InputFilter.LengthFilter(19))
            for (i in enteredText.indices) {
                result.append(enteredText[i])
                // Adds a space after every fourth character but not after the last, e.g.
                // 4111111111111111 becomes 4111 1111 1111 1111, which is 19 characters and fits
                // the filter.
                if ((i + 1) % GROUP_SIZE == 0 && i < enteredText.length - 1) {
                    result.append(" ")
                }
            }
        }

        customInputLayout?.inputEditText?.setText(result.toString())
        // The cursor is moved to the end because setText replaces the whole content.
        customInputLayout?.inputEditText?.let { it.setSelection(it.length()) }

        customInputLayout?.inputEditText?.addTextChangedListener(this)
    }

    private fun isAmex(cardNumber: String): Boolean {
        val cardNumberWithoutSpaces = cardNumber.replace(" ".toRegex(), "")
        val AMEX_PATTERN = Pattern.compile("^3[47][0-9]{5,}$")
        return AMEX_PATTERN.matcher(cardNumberWithoutSpaces).matches()
    }

    private fun convertAmexCardFormat(creditCardNumber: String): String {
        val parts = ArrayList<String>()

        var i = 0
        while (i < creditCardNumber.length) {
            // Group widths are 4, then 6, then 5. For 378282246310005, i=0 gives 3782, i=4 gives
            // 822463 and i=10 gives 10005, joined as 3782 822463 10005; shorter input ends with a
            // partial group.
            val end = if (i < 4) 4 else if (i < 10) 6 else 5
            parts.add(creditCardNumber.substring(i, minOf(i + end, creditCardNumber.length)))
            i += end
        }

        return parts.joinToString(" ")
    }

    /**
     * Returns the message to show, or null when the number is valid. Empty input gets the required
     * message, and anything below 15 characters is invalid; from 15 on, the Luhn check decides. A
     * matching invalid-BIN message from storeConfig, chosen by language, overrides all of these.
     */
    private fun isCardNumberValid(query: CharSequence?): String? {
        var errorMessage: String? = null
        errorMessage = if (TextUtils.isEmpty(query)) {
            context.getString(R.string.this_field_is_required)
        } else if ((query?.length ?: 0) >= 15 && isCreditCardValid) {
            null
        } else {
            context.getString(R.string.invalid_card_number)
        }

        val invalidBinError = if (storeConfig?.invalidBinInfo?.isBinCheckEnabled == true && (query?.length ?: 0) >= 6) {
            // Finds the first configured BIN that the entered number starts with; this only runs
            // when BIN checking is on and at least 6 characters are entered.
            val bin = storeConfig?.invalidBinInfo?.invalidBins?.firstOrNull {
                query?.startsWith(it?.bin ?: Constants.EMPTY_STRING) == true
            }
            bin?.let {
                if (spDataManager.languageCode == Constants.Language.ARABIC) {
                    bin.messageAr
                } else {
                    bin.messageEn
                }
            }
        } else {
            null
        }

        if (query?.length!! >= 15) {
            isCreditCardValid = LuhnValidator.isValid(query.toString())
            isCreditCardValidCallback?.invoke(isCreditCardValid)
            Log.e("Checkout", "### isCreditCardValid: $isCreditCardValid ")
            errorMessage = if (!isCreditCardValid)
                context.getString(R.string.invalid_card_number)
            else
                null
        }

        return if (!invalidBinError.isNullOrEmpty())
            invalidBinError
        else
            errorMessage
    }
}
