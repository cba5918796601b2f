/*
 * Turns a String into a new Editable holding the same characters.
 */
package com.garrilix.checkout.presentation.view

import android.text.Editable

internal fun String.toEditable(): Editable {
    return Editable.Factory.getInstance().newEditable(this)
}
