package com.garrilix.libsbaselibrary

import android.text.TextUtils
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.AddressMappings
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import java.util.ArrayList

/**
 * Helpers that map between shipping country codes, country names and area labels for the six
 * countries AE, BH, SA, KW, OM and QA.
 */
class AppUtils {

    /**
     * One shipping country: its code with its English and Arabic names.
     */
    class ShippingCountries(
        val countryCode: String,
        val countryName: String,
        val arCountryName: String
    )


    companion object {

        // The country may be given as a code or as its English or Arabic name; the area label
        // is returned in the requested language, or "" when nothing matches.
        fun getSelectedAreaLocaleLabel(
            globalAddressMappings: String?,
            country: String?,
            city: String?,
            areaText: String,
            language: String
        ): String {
            // Every lookup below uses "!!", so this map must hold entries keyed "AE", "BH", "SA",
            // "KW", "OM" and "QA". Without them a NullPointerException is thrown before any match
            // is tried.
            val shippingCountriesList = getShippingCountriesList()
            // An empty or null mappings string, country or city returns "" without parsing
            // anything.
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country)
                && !TextUtils.isEmpty(city)
            ) {
                // The JSON is parsed again on every call. Malformed input makes Gson throw
                // JsonSyntaxException rather than return "".
                val addressMappings = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                // The first country branch that matches wins. If its city or area is not found the
                // result is "", and no other country is tried.
                when {
                    // The code is compared ignoring case, so "ae" matches, but the English and
                    // Arabic names must match exactly.
                    country.equals("AE", true) || country.equals(shippingCountriesList["AE"]!!.countryName, false)
                            || country.equals(
                        shippingCountriesList["AE"]!!.arCountryName,
                        false
                    ) -> {
                        // A null city list is treated as empty, which ends in "".
                        for (option in addressMappings.AE.cities ?: ArrayList()) {
                            if (city.equals(option.label.default, false) || city.equals(
                                    option.label.ar,
                                    false
                                )
                            ) {
                                for (addrOption in option.areas) {
                                    // Area text is compared exactly, case included, against both
                                    // labels, so an area given in either language is found.
                                    if (areaText.equals(addrOption.label.default) || areaText.equals(addrOption.label.ar)) {
                                        // Only a language equal to ENGLISH, ignoring case, gets
                                        // the default label. Any other value, including an unknown
                                        // one, gets the Arabic label.
                                        return if (PrefConstants.LocaleConstants.ENGLISH.equals(language, true)) {
                                            addrOption.label.default
                                        } else addrOption.label.ar
                                    }
                                }
                            }
                        }
                    }
                    country.equals("BH", true) || country.equals(shippingCountriesList["BH"]!!.countryName, false)
                            || country.equals(
                        shippingCountriesList["BH"]!!.arCountryName,
                        false
                    ) -> {
                        for (option in addressMappings.BH.cities ?: ArrayList()) {
                            if (city.equals(option.label.default, false) || city.equals(
                                    option.label.ar,
                                    false
                                )
                            ) {
                                for (addrOption in option.areas) {
                                    if (areaText.equals(addrOption.label.default) || areaText.equals(addrOption.label.ar)) {
                                        return if (PrefConstants.LocaleConstants.ENGLISH.equals(language, true)) {
                                            addrOption.label.default
                                        } else addrOption.label.ar
                                    }
                                }
                            }
                        }
                    }
                    country.equals("SA", true) || country.equals(shippingCountriesList["SA"]!!.countryName, false)
                            || country.equals(
                        shippingCountriesList["SA"]!!.arCountryName,
                        false
                    ) -> {
                        for (option in addressMappings.SA.cities ?: ArrayList()) {
                            if (city.equals(option.label.default, false) || city.equals(
                                    option.label.ar,
                                    false
                                )
                            ) {
                                for (addrOption in option.areas) {
                                    if (areaText.equals(addrOption.label.default) || areaText.equals(addrOption.label.ar)) {
                                        return if (PrefConstants.LocaleConstants.ENGLISH.equals(language, true)) {
                                            addrOption.label.default
                                        } else addrOption.label.ar
                                    }
                                }
                            }
                        }
                    }
                    country.equals("KW", true) || country.equals(shippingCountriesList["KW"]!!.countryName, false)
                            || country.equals(
                        shippingCountriesList["KW"]!!.arCountryName,
                        false
                    ) -> {
                        for (option in addressMappings.KW.cities ?: ArrayList()) {
                            if (city.equals(option.label.default, false) || city.equals(
                                    option.label.ar,
                                    false
                                )
                            ) {
                                for (addrOption in option.areas) {
                                    if (areaText.equals(addrOption.label.default) || areaText.equals(addrOption.label.ar)) {
                                        return if (PrefConstants.LocaleConstants.ENGLISH.equals(language, true)) {
                                            addrOption.label.default
                                        } else addrOption.label.ar
                                    }
                                }
                            }
                        }
                    }
                    country.equals("OM", true) || country.equals(shippingCountriesList["OM"]!!.countryName, false)
                            || country.equals(
                        shippingCountriesList["OM"]!!.arCountryName,
                        false
                    ) -> {
                        for (option in addressMappings.OM.cities ?: ArrayList()) {
                            if (city.equals(option.label.default, false) || city.equals(
                                    option.label.ar,
                                    false
                                )
                            ) {
                                for (addrOption in option.areas) {
                                    if (areaText.equals(addrOption.label.default) || areaText.equals(addrOption.label.ar)) {
                                        return if (PrefConstants.LocaleConstants.ENGLISH.equals(language, true)) {
                                            addrOption.label.default
                                        } else addrOption.label.ar
                                    }
                                }
                            }
                        }
                    }
                    country.equals("QA", true) || country.equals(shippingCountriesList["QA"]!!.countryName, false)
                            || country.equals(
                        shippingCountriesList["QA"]!!.arCountryName,
                        false
                    ) -> {
                        for (option in addressMappings.QA.cities ?: ArrayList()) {
                            if (city.equals(option.label.default, false) || city.equals(
                                    option.label.ar,
                                    false
                                )
                            ) {
                                for (addrOption in option.areas) {
                                    if (areaText.equals(addrOption.label.default) || areaText.equals(addrOption.label.ar)) {
                                        return if (PrefConstants.LocaleConstants.ENGLISH.equals(language, true)) {
                                            addrOption.label.default
                                        } else addrOption.label.ar
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return ""
        }

        // Unknown names fall back to "AE".
        fun getCountryCode(globalAddressMappings: String?, countryName: String, language: String): String {
            val shippingCountriesList = getShippingCountriesList()
            // With no mappings string the result is "AE", even for a known country name.
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(countryName)) {
                val addressMappings = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                when {
                    // Names are compared exactly, case included. A code passed as the name, such
                    // as "BH", matches nothing and also gives "AE".
                    countryName.equals(shippingCountriesList["AE"]!!.countryName) -> return "AE"
                    countryName.equals(shippingCountriesList["AE"]!!.arCountryName) -> return "AE"
                    countryName.equals(shippingCountriesList["BH"]!!.countryName) -> return "BH"
                    countryName.equals(shippingCountriesList["BH"]!!.arCountryName) -> return "BH"
                    countryName.equals(shippingCountriesList["SA"]!!.countryName) -> return "SA"
                    countryName.equals(shippingCountriesList["SA"]!!.arCountryName) -> return "SA"
                    countryName.equals(shippingCountriesList["KW"]!!.countryName) -> return "KW"
                    countryName.equals(shippingCountriesList["KW"]!!.arCountryName) -> return "KW"
                    countryName.equals(shippingCountriesList["OM"]!!.countryName) -> return "OM"
                    countryName.equals(shippingCountriesList["OM"]!!.arCountryName) -> return "OM"
                    countryName.equals(shippingCountriesList["QA"]!!.countryName) -> return "QA"
                    countryName.equals(shippingCountriesList["QA"]!!.arCountryName) -> return "QA"
                    else -> return "AE"
                }
            }
            return "AE"
        }

        /**
         * Takes a country code only, compared ignoring case. An empty, null or unknown code gives
         * the English name of AE whatever the language.
         */
        fun getCountryName(globalAddressMappings: String?, country: String?, language: String): String {
            val shippingCountriesList = getShippingCountriesList()
            if (!TextUtils.isEmpty(country)) {
                when {
                    // Unlike the area lookup, the Arabic name is returned only when language
                    // equals ARABIC ignoring case. Any other value gets the English name.
                    country!!.equals("AE", true) -> return if (!language.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            true
                        )
                    ) shippingCountriesList["AE"]!!.countryName else shippingCountriesList["AE"]!!.arCountryName
                    country.equals("BH", true) -> return if (!language.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            true
                        )
                    ) shippingCountriesList["BH"]!!.countryName else shippingCountriesList["BH"]!!.arCountryName
                    country.equals("SA", true) -> return if (!language.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            true
                        )
                    ) shippingCountriesList["SA"]!!.countryName else shippingCountriesList["SA"]!!.arCountryName
                    country.equals("KW", true) -> return if (!language.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            true
                        )
                    ) shippingCountriesList["KW"]!!.countryName else shippingCountriesList["KW"]!!.arCountryName
                    country.equals("OM", true) -> return if (!language.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            true
                        )
                    ) shippingCountriesList["OM"]!!.countryName else shippingCountriesList["OM"]!!.arCountryName
                    country.equals("QA", true) -> return if (!language.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            true
                        )
                    ) shippingCountriesList["QA"]!!.countryName else shippingCountriesList["QA"]!!.arCountryName
                    else -> return shippingCountriesList["AE"]!!.countryName
                }
            }
            return shippingCountriesList["AE"]!!.countryName
        }
    }

}
