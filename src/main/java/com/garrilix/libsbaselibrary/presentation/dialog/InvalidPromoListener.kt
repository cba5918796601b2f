/*
 * Callback interface with a single argument-free onClick for implementers to handle.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

interface InvalidPromoListener {
    fun onClick()
}
