/*
 * TextWatcher that cleans an EditText as the user types, removing whatever
 * AppUtils.getRegexAlphaNumeric matches. It does nothing when view is null.
 */
package com.garrilix.libsbaselibrary

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ReplacePrefixSpaceWatcher(private val view: EditText?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Strip everything matched by the shared regex and keep the cursor at the end

        val replaceFirstSpace =
            s.toString().replace(AppUtils.getRegexAlphaNumeric(), "")
        // setText re-enters onTextChanged. This comparison stops the repetition once a pass
        // removes nothing.
        if (s.toString() != replaceFirstSpace) {

            view?.setText(replaceFirstSpace)
            view?.text?.length?.let { view?.setSelection(it) }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
