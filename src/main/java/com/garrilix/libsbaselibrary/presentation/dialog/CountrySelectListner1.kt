/*
 * Callback through which CountrySelectionDialogFragment reports the chosen country name to its
 * caller.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

interface CountrySelectListner1 {
    fun onCountrySelectedFromList(country: String)
}
