/*
 * Callback for a picked country name, implemented by CountrySelectionDialogFragment.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

interface CountrySelectListner {
    fun onCountrySelectedFromList(country: String)
}
