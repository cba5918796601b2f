package com.garrilix.libsbaselibrary.presentation.dialog

/**
 *To listen for country selection events
 */
interface CountrySelectionListener {
    /**
     * Called when a country is selected.
     * @param country The selected country.
     */
    fun onCountrySelected(country: String)
}
