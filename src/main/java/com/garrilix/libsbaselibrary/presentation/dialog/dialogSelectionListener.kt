package com.garrilix.libsbaselibrary.presentation.dialog

import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX

/**
 * Picks reported by the selection dialogs and their adapters (emirate, area, country, gender,
 * month, year); a screen implements all and reacts to the ones it opens.
 */
interface dialogSelectionListener {
    fun onEmirateSelected(emirate: String, option: Option)
    fun onAreaSelected(area: String, optionX: OptionX)
    fun onCountrySelected(country: String)
    fun onCountryChanged(country: String)
    fun onGenderSelected(gender: String)
    fun onMonthSelectedFromList(userSelectedMonth: String)
    fun onYearSelectedFromList(userSelectedYear: String)
}
