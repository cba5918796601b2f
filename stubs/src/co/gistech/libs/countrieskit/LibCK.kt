// Stand-in for co.gistech countrieskit (not served by any registry): only the members this app calls.
package co.gistech.libs.countrieskit

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * Lists the countries that have a dialling code, named in the context's language. Codes come from
 * libphonenumber's metadata; a country's flag is the app drawable named flag_<iso code>, or a
 * neutral placeholder where the app has none.
 */
object LibCK {

    @JvmStatic
    fun getCountriesList(context: Context?): ArrayList<Country> {
        if (context == null) return ArrayList()
        val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
        val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
        return phoneNumberUtil.supportedRegions.sorted().mapTo(ArrayList()) { iso ->
            Country(
                countryName = Locale("", iso).getDisplayCountry(locale),
                countryCode = iso,
                dialCode = "+" + phoneNumberUtil.getCountryCodeForRegion(iso),
                flagResId = flagFor(context, iso)
            )
        }
    }

    private fun flagFor(context: Context, iso: String): Int =
        context.resources.getIdentifier("flag_" + iso.lowercase(Locale.ROOT), "drawable", context.packageName)
            .takeIf { it != 0 } ?: android.R.drawable.ic_menu_mapmode
}
