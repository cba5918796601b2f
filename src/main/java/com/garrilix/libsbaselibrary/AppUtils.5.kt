package com.garrilix.libsbaselibrary

import android.text.TextUtils
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.AddressMappings
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option

class AppUtils {
    /**
     * A country argument is recognised by its countryCode, ignoring case, or by an exact match of
     * countryName or arCountryName.
     */
    class ShippingCountries(val countryCode: String, val countryName: String, val arCountryName: String)

    companion object {

        /**
         * Grab the list of states and check whether the given state name is matching anyone of the
         * state values or not and if found return related value.
         */
        fun getSelectedEmirateValue(globalAddressMappings: String?, country: String?, city: String?): String {
            // This runs before the input check, so it is evaluated even when the result is "".
            // Each of the six codes looked up below must have an entry, or `!!` throws a
            // NullPointerException.
            val shippingCountriesList = getShippingCountriesList()
            // Validate the inputs and move forward.
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country) && !TextUtils.isEmpty(city)) {
                // Get global address mapping from string representation.
                val addressMappings: AddressMappings = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                // Based on the current country find the "emirates" related to it.
                if (country.equals("AE", true) || country.equals(shippingCountriesList["AE"]!!.countryName) || country.equals(shippingCountriesList["AE"]!!.arCountryName)) {
                    // Only the first branch whose country test passes is searched. The code match
                    // ignores case, so "ae" selects this branch, but the two names must match
                    // exactly. A null cities list is treated as empty.
                    for (selectedEmirate in (addressMappings.AE.cities ?: ArrayList<Option>())) {
                        // The city must equal the default or ar label exactly, case included. If
                        // several cities share a label, the earliest one in the list wins.
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar))
                            return selectedEmirate.value
                    }
                } else if (country.equals("BH", true) || country.equals(shippingCountriesList["BH"]!!.countryName) || country.equals(shippingCountriesList["BH"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.BH.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar))
                            return selectedEmirate.value
                    }
                } else if (country.equals("SA", true) || country.equals(shippingCountriesList["SA"]!!.countryName) || country.equals(shippingCountriesList["SA"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.SA.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar))
                            return selectedEmirate.value
                    }
                } else if (country.equals("KW", true) || country.equals(shippingCountriesList["KW"]!!.countryName) || country.equals(shippingCountriesList["KW"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.KW.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar))
                            return selectedEmirate.value
                    }
                } else if (country.equals("OM", true) || country.equals(shippingCountriesList["OM"]!!.countryName) || country.equals(shippingCountriesList["OM"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.OM.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar))
                            return selectedEmirate.value
                    }
                } else if (country.equals("QA", true) || country.equals(shippingCountriesList["QA"]!!.countryName) || country.equals(shippingCountriesList["QA"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.QA.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar))
                            return selectedEmirate.value
                    }
                }
            }
            // This is returned for a null or empty argument, an unrecognised country or no
            // matching city. Malformed JSON is not caught here, because Gson throws
            // JsonSyntaxException.
            return ""
        }

        /**
         * Find the area matching the given area text within the given city and return its value,
         * or an empty string if none matches.
         */
        fun getSelectedAreaValue(globalAddressMappings: String?, country: String?, city: String?, areaText: String): String {
            // This is the same country lookup as in getSelectedEmirateValue, so the six codes must
            // have entries here too.
            val shippingCountriesList = getShippingCountriesList()
            // Validate the inputs and move forward.
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country) && !TextUtils.isEmpty(city)) {
                // Get global address mapping from string representation.
                val addressMappings = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                // Based on the current country find the "emirates" related to it.
                if (country.equals("AE", true) || country.equals(shippingCountriesList["AE"]!!.countryName) || country.equals(shippingCountriesList["AE"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.AE.cities ?: ArrayList<Option>())) {
                        // A matching city that lacks the area does not end the search. Later
                        // cities with the same label are tried too, and their areas are searched
                        // in list order.
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar)) {
                            // Unlike cities, areas gets no empty-list fallback here.
                            for (area in selectedEmirate.areas) {
                                // areaText is not checked for emptiness. It must equal the default
                                // or ar label exactly, case included, and the first matching area
                                // in the list wins.
                                if (areaText.equals(area.label.default) || areaText.equals(area.label.ar)) {
                                    return area.value
                                }
                            }
                        }
                    }
                } else if (country.equals("BH", true) || country.equals(shippingCountriesList["BH"]!!.countryName) || country.equals(shippingCountriesList["BH"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.BH.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar)) {
                            for (area in selectedEmirate.areas) {
                                if (areaText.equals(area.label.default) || areaText.equals(area.label.ar)) {
                                    return area.value
                                }
                            }
                        }
                    }
                } else if (country.equals("SA", true) || country.equals(shippingCountriesList["SA"]!!.countryName) || country.equals(shippingCountriesList["SA"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.SA.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar)) {
                            for (area in selectedEmirate.areas) {
                                if (areaText.equals(area.label.default) || areaText.equals(area.label.ar)) {
                                    return area.value
                                }
                            }
                        }
                    }
                } else if (country.equals("KW", true) || country.equals(shippingCountriesList["KW"]!!.countryName) || country.equals(shippingCountriesList["KW"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.KW.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar)) {
                            for (area in selectedEmirate.areas) {
                                if (areaText.equals(area.label.default) || areaText.equals(area.label.ar)) {
                                    return area.value
                                }
                            }
                        }
                    }
                } else if (country.equals("OM", true) || country.equals(shippingCountriesList["OM"]!!.countryName) || country.equals(shippingCountriesList["OM"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.OM.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar)) {
                            for (area in selectedEmirate.areas) {
                                if (areaText.equals(area.label.default) || areaText.equals(area.label.ar)) {
                                    return area.value
                                }
                            }
                        }
                    }
                } else if (country.equals("QA", true) || country.equals(shippingCountriesList["QA"]!!.countryName) || country.equals(shippingCountriesList["QA"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.QA.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar)) {
                            for (area in selectedEmirate.areas) {
                                if (areaText.equals(area.label.default) || areaText.equals(area.label.ar)) {
                                    return area.value
                                }
                            }
                        }
                    }
                }
            }
            // This is returned for a null or empty globalAddressMappings, country or city, for an
            // unrecognised country, or when no city with that label holds the area.
            return ""
        }
    }
}
