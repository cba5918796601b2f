/*
 * Keeps a snapshot of the text before each edit, and after the edit empties the field when that
 * snapshot held "*" and the text got shorter.
 */
package com.garrilix.checkout.presentation.view.utils

import android.text.Editable
import android.text.TextWatcher

// Clears the whole field when a character is removed from a masked ("*") value.
class EraseTextWatcher : TextWatcher {

    private var previousText = ""

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = text.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(text: Editable?) {
        if (text != null) {
            // Deleting from "****1234" clears everything. Typing, which lengthens the text, leaves
            // it alone.
            if (previousText.contains("*") && text.length < previousText.length) {
                text.clear()
            }
        }
    }
}
