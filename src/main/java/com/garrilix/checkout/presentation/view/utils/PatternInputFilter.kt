/*
 * Android InputFilter that blocks an insertion when any of its characters matches the given
 * pattern. Each character is tested alone, so the pattern describes the single characters that are
 * not allowed.
 */
package com.garrilix.checkout.presentation.view.utils

import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import java.util.regex.Pattern

class PatternInputFilter(private val pattern: Pattern) : InputFilter {

    // Rejects the whole inserted text as soon as one of its characters matches the pattern
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Null keeps the insertion as typed.
        var result: CharSequence? = null
        var index = start
        while (index < end && result == null) {
            val sourceChar = source[index].toString()
            val matcher = pattern.matcher(sourceChar)
            if (matcher.matches()) {
                Log.d("", "invalid")
                result = ""
            }
            index++
        }
        return result
    }
}
