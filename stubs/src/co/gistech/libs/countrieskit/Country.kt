// Stand-in for co.gistech countrieskit (not served by any registry): only the members this app calls.
package co.gistech.libs.countrieskit

import androidx.annotation.DrawableRes

/**
 * One country: its name in the device language, ISO 3166 alpha-2 code, international dialling code
 * ("+971") and the drawable that shows its flag.
 */
data class Country(
    var countryName: String,
    val countryCode: String,
    val dialCode: String,
    @DrawableRes val flagResId: Int
)
