package com.garrilix.splash.presentation.view

import co.gistech.libs.countrieskit.Country

import kotlin.comparisons.compareValues

/**
 * CountryNameComparator
 *
 * Responsible for sorting countries by country name
 */

class CountryNameComparator : Comparator<Country> {
    /**
     * compareValues sorts a null countryName before any non-null name.
     */
    override fun compare(o1: Country, o2: Country) = compareValues(o1.countryName, o2.countryName)
}
