/*
 * Callback that receives a flag drawable resource id, a code and an optional tag.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

interface CCClickListener {
    fun onCCClickListener(flagResId: Int, code: String, tag:String?)
}
