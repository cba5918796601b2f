package com.garrilix.libsbaselibrary

import android.text.TextUtils
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.AddressMappings
import com.garrilix.libsbaselibrary.prefs.PrefConstants

class AppUtils {
    companion object {
        // Builds a comma separated list of the cart's known payment method ids.
        fun getPaymentMethodsForMoEngageEvent(cartResponse: CreateCartResponse?): String {
            var paymentMethods = ""
            if (cartResponse?.paymentInstruments != null && !cartResponse.paymentInstruments.isNullOrEmpty()) {
                for (paymentMethodItem in cartResponse.paymentInstruments!!) {
                    if (paymentMethodItem.paymentMethodId.equals(Constants.PAYMENT_CREDIT_CARD)) {
                        // The first id is added with no separator because the accumulated string
                        // is still empty. Each later id is prefixed with ", ".
                        paymentMethods += if (TextUtils.isEmpty(paymentMethods))
                            paymentMethodItem.paymentMethodId
                        else
                            ", " + paymentMethodItem.paymentMethodId
                        // Each id matches at most one constant, so continue skips the remaining
                        // comparisons.
                        continue
                    }

                    if (paymentMethodItem.paymentMethodId == Constants.PAYMENT_CASH_ON_DELIVERY) {
                        paymentMethods += if (TextUtils.isEmpty(paymentMethods))
                            paymentMethodItem.paymentMethodId
                        else
                            ", " + paymentMethodItem.paymentMethodId
                        continue
                    }

                    if (paymentMethodItem.paymentMethodId == Constants.PAYMENT_EWALLET) {
                        paymentMethods += if (TextUtils.isEmpty(paymentMethods))
                            paymentMethodItem.paymentMethodId
                        else
                            ", " + paymentMethodItem.paymentMethodId
                        continue
                    }

                    if (paymentMethodItem.paymentMethodId == Constants.PAYMENT_TABBY_LATER) {
                        paymentMethods += if (TextUtils.isEmpty(paymentMethods))
                            paymentMethodItem.paymentMethodId
                        else
                            ", " + paymentMethodItem.paymentMethodId
                        continue
                    }

                    if (paymentMethodItem.paymentMethodId == Constants.PAYMENT_TABBY_INSTALLMENTS) {
                        paymentMethods += if (TextUtils.isEmpty(paymentMethods))
                            paymentMethodItem.paymentMethodId
                        else
                            ", " + paymentMethodItem.paymentMethodId
                        continue
                    }

                    // This is the last check, so it needs no continue.
                    if (paymentMethodItem.paymentMethodId == Constants.PAYMENT_DW_APPLE_PAY) {
                        paymentMethods += if (TextUtils.isEmpty(paymentMethods))
                            paymentMethodItem.paymentMethodId
                        else
                            ", " + paymentMethodItem.paymentMethodId
                    }
                }
            }
            return paymentMethods
        }

        // Finds the country by code or by its English/Arabic name, then returns the matching
        // city's label in the requested language, or "" when nothing matches.
        fun getSelectedEmirateLocaleLabel(
            globalAddressMappings: String?,
            country: String?,
            city: String?,
            language: String
        ): String {
            // The shipping country list is built before the inputs are checked, so it is needed
            // even on calls that return "".
            val shippingCountries = getShippingCountriesList()

            // If the mappings, country or city is null or empty, the result is "" without parsing.
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country) && !TextUtils.isEmpty(city)) {
                val gson = Gson()
                // The mappings JSON is parsed again on every call. Malformed JSON makes Gson throw
                // instead of returning "".
                val addressMappings = gson.fromJson(globalAddressMappings, AddressMappings::class.java)

                // Only the first country branch that matches is tried. The code is compared
                // ignoring case, but the English and Arabic names must match exactly. Every branch
                // dereferences its getShippingCountriesList() entry with !!, so the list must hold
                // AE, BH, SA, KW, OM and QA. A missing entry throws as soon as its branch
                // condition is evaluated.
                when {
                    (country.equals(
                        "AE",
                        true
                    ) || country.equals(
                        shippingCountries["AE"]!!.countryName,
                        false
                    )) || country.equals(shippingCountries["AE"]!!.arCountryName, false) -> {
                        (addressMappings.AE.cities ?: arrayListOf()).forEach { item ->
                            if (city.equals(item.label.default, false) ||
                                city.equals(item.label.ar, false)
                            ) {
                                // This return sits inside an inline forEach, so it leaves the
                                // whole function at the first matching city. A city missing from
                                // that country's list falls through to "" without trying any other
                                // country.
                                return if (PrefConstants.LocaleConstants.ENGLISH.equals(
                                        language,
                                        true
                                    )
                                )
                                    // Only a case-insensitive match on the English locale constant
                                    // gets the default label. Any other language value, including
                                    // an unknown one, gets the Arabic label.
                                    item.label.default
                                else
                                    item.label.ar
                            }
                        }
                    }

                    (country.equals(
                        "BH",
                        true
                    ) || country.equals(
                        shippingCountries["BH"]!!.countryName,
                        false
                    )) || country.equals(shippingCountries["BH"]!!.arCountryName, false) -> {
                        (addressMappings.BH.cities ?: arrayListOf()).forEach { item ->
                            if (city.equals(item.label.default, false) ||
                                city.equals(item.label.ar, false)
                            ) {
                                return if (PrefConstants.LocaleConstants.ENGLISH.equals(
                                        language,
                                        true
                                    )
                                )
                                    item.label.default
                                else
                                    item.label.ar
                            }
                        }
                    }

                    (country.equals(
                        "SA",
                        true
                    ) || country.equals(
                        shippingCountries["SA"]!!.countryName,
                        false
                    )) || country.equals(shippingCountries["SA"]!!.arCountryName, false) -> {
                        (addressMappings.SA.cities ?: arrayListOf()).forEach { item ->
                            if (city.equals(item.label.default, false) ||
                                city.equals(item.label.ar, false)
                            ) {
                                return if (PrefConstants.LocaleConstants.ENGLISH.equals(
                                        language,
                                        true
                                    )
                                )
                                    item.label.default
                                else
                                    item.label.ar
                            }
                        }
                    }

                    (country.equals(
                        "KW",
                        true
                    ) || country.equals(
                        shippingCountries["KW"]!!.countryName,
                        false
                    )) || country.equals(shippingCountries["KW"]!!.arCountryName, false) -> {
                        (addressMappings.KW.cities ?: arrayListOf()).forEach { item ->
                            if (city.equals(item.label.default, false) ||
                                city.equals(item.label.ar, false)
                            ) {
                                return if (PrefConstants.LocaleConstants.ENGLISH.equals(
                                        language,
                                        true
                                    )
                                )
                                    item.label.default
                                else
                                    item.label.ar
                            }
                        }
                    }

                    (country.equals("OM", true) ||
                            country.equals(
                                shippingCountries["OM"]!!.countryName,
                                false
                            )) || country.equals(shippingCountries["OM"]!!.arCountryName, false) -> {
                        (addressMappings.OM.cities ?: arrayListOf()).forEach { item ->
                            if (city.equals(item.label.default, false) ||
                                city.equals(item.label.ar, false)
                            ) {
                                return if (PrefConstants.LocaleConstants.ENGLISH.equals(
                                        language,
                                        true
                                    )
                                )
                                    item.label.default
                                else
                                    item.label.ar
                            }
                        }
                    }

                    (country.equals("QA", true) ||
                            country.equals(
                                shippingCountries["QA"]!!.countryName,
                                false
                            )) || country.equals(shippingCountries["QA"]!!.arCountryName, false) -> {
                        (addressMappings.QA.cities ?: arrayListOf()).forEach { item ->
                            if (city.equals(item.label.default, false) ||
                                city.equals(item.label.ar, false)
                            ) {
                                return if (PrefConstants.LocaleConstants.ENGLISH.equals(
                                        language,
                                        true
                                    )
                                )
                                    item.label.default
                                else
                                    item.label.ar
                            }
                        }
                    }
                }
            }

            // This "" covers blank inputs, an unmatched country, and a city not found in the
            // matched country.
            return ""
        }

    }

    /**
     * Holds one country's code with its English and Arabic names. The label lookup matches an
     * incoming country against the code or either name.
     */
    class ShippingCountries(
        val countryCode: String, val countryName: String,
        val arCountryName: String
    )

}
