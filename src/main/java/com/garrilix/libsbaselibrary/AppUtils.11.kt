package com.garrilix.libsbaselibrary

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import co.gistech.libs.countrieskit.Country
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.text.NumberFormat
import java.util.Locale

class AppUtils {

    companion object {
        fun isPriceAfterDiscountLessThenListPrice(
            priceAfterItemDiscount: Double,
            listPrice: Double?,
            quantity: Int
        ): Boolean {
            // A quantity of zero gives Infinity or NaN, and neither compares below listPrice, so
            // the result is false.
            val unitPriceAfterItemDiscount = (priceAfterItemDiscount / quantity)
            try {
                val doubleUnitPrice = String.format(Locale.US, "%.2f", unitPriceAfterItemDiscount).toDouble()
                if (doubleUnitPrice < listPrice!!) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return false
        }
        fun getUnitPriceAfterDiscount(priceAfterItemDiscount: Double,
                                      quantity: Int): String {
            // Locale.US keeps the decimal point, e.g. 50.0 and 4 give "12.50".
            val unitPriceAfterItemDiscount =  (priceAfterItemDiscount/quantity)
            return String.format(Locale.US, "%.2f", unitPriceAfterItemDiscount)

        }


        fun getPriceDoublePrecision(priceAfterItemDiscount: Double?): String {
            // A null price formats as the text "null".
            val priceAfterItemDiscount = String.format(Locale.US, "%.2f", priceAfterItemDiscount)
            return priceAfterItemDiscount
        }


        /**
         * Any status other than SUCCESS counts as unavailable, including ones the user could
         * resolve.
         */
        fun isGooglePlayServiceAvailable(context: Context): Boolean {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
            if (status != ConnectionResult.SUCCESS) {
                return false
            }
            return true
        }


        /**
         * The order is explicit selection, then the address mapping for the country and displayed
         * text, then the displayed text unchanged.
         */
        fun getSelectedEmiratesValue(
            emirateText: CharSequence,
            countryText: String,
            selectedEmirateValue: Option?,
            spDataManager: SPDataManager
        ): CharSequence {
            if (selectedEmirateValue != null) {
                return selectedEmirateValue.value
            } else {
                var emiratevalue = getSelectedEmirateValue(
                    spDataManager.globalAddressMappings,
                    countryText,
                    emirateText.toString()
                )
                if (!TextUtils.isEmpty(emiratevalue)) {
                    return emiratevalue
                } else {
                    return emirateText
                }
            }
        }

        fun getSelectedAreasValue(
            emirateText: CharSequence,
            countryText: String,
            areaText: CharSequence,
            selectedAreaValue: OptionX?,
            spDataManager: SPDataManager
        ): CharSequence {
            // This starts from the typed text, so that text is returned when neither the selection
            // nor the mapping yields a value.
            var areaValue = "" + areaText
            if (selectedAreaValue != null) {
                areaValue = selectedAreaValue.value
            } else {
                val areavalue = getSelectedAreaValue(
                    spDataManager.globalAddressMappings,
                    countryText, emirateText.toString(), areaValue
                )
                if (!TextUtils.isEmpty(areavalue)) {
                    areaValue = areavalue
                }
            }
            return areaValue
        }

        // Each entry of codesList has the form "<dial code>,<region code>"
        fun findRegionFromCountryCode(
            countryCode: String,
            codesList: Array<String>,
            countriesObj: CountryCodeDialogFragment.CountryList
        ): String {
            var countryCode = countryCode
            countryCode = countryCode.replace("+", "")
            // This is a prefix match, so the first entry starting with these digits wins. An empty
            // code matches the first entry of codesList.
            val countryData = codesList.firstOrNull { it.startsWith(countryCode) }
            val splitData = countryData?.split(",")
            val code = countriesObj.countriesList.firstOrNull {
                it.countryCode.equals(
                    splitData?.get(1) ?: "",
                    true
                )
            }?.countryCode
            // With no match, code is null and toString() yields "null", so callers get "NULL"
            // rather than an empty string.
            return code.toString().uppercase()

        }

        fun setFlagByCountryCode(
            context: Context,
            countrycode: String,
            spDataManager: SPDataManager,
            flagIcon: ImageView
        ) {
            generateCountryCodeHashMap(context)
            if (!TextUtils.isEmpty(countrycode)) {
                val sortedCountryCodes = spDataManager.sortedCountryCodes
                var sortedCountryCodesListStr = sortedCountryCodes
                // An empty stored list becomes "[]" so the wrapped JSON still parses to an empty
                // list.
                if (sortedCountryCodesListStr.isNullOrEmpty()) {
                    sortedCountryCodesListStr = "[]"
                }
                // The stored value is a bare JSON array. Wrapping it as {"countriesList": ...}
                // lets Gson map it onto CountryList.
                val countryList: CountryCodeDialogFragment.CountryList? =
                    Gson().fromJson(
                        "{\"countriesList\":${sortedCountryCodesListStr}}",
                        CountryCodeDialogFragment.CountryList::class.java
                    )
                val codesList = context.resources.getStringArray(R.array.CountryCodes)

                var countryCode = countrycode
                countryCode = countryCode.replace("+", "")

                // Entries must contain a comma, otherwise get(1) throws.
                val countryData = codesList.firstOrNull { it.startsWith(countryCode) }?.split(",")


                // When no entry matches, countryData is null, this is skipped, and the flag is
                // left unchanged.
                if (!TextUtils.isEmpty(countryData?.get(1))) {
                    val iconByCountryCode =
                        countryList?.countriesList?.firstOrNull {
                            it.countryCode.equals(
                                countryData?.get(1),
                                true
                            )
                        }
                            ?.flagResId
                    iconByCountryCode?.let { flagIcon.setImageResource(it) }

                }
            }
        }


        /**
         * This maps the lowercased region to its dial code with "+", e.g. "971,AE" becomes "ae" to
         * "+971". A later entry for the same region overwrites an earlier one.
         */
        fun generateCountryCodeHashMap(context: Context): HashMap<String, String> {
            val map: HashMap<String, String> = HashMap()
            val codesArray = context.resources.getStringArray(R.array.CountryCodes)
            for (code in codesArray) {
                val countryData = code.split(",")
                val key: String = countryData[1].lowercase()
                map[key] = "+" + countryData[0]
            }
            CountryCodesMap()
            return map
        }

        /**
         * Only AE, SA, KW and QA are recognised, matched case-insensitively. The dial code must
         * match exactly and without "+", e.g. "971".
         */
        fun getCountryFromCountryCode(
            currentCountry: String,
            countryCode: String
        ): Boolean {
            if (currentCountry.equals(
                    "AE", true)
            ) {
                if (countryCode == "971") {
                    return true
                }
            } else if (currentCountry.equals(
                    "SA", true)
            ) {
                if (countryCode == "966") {
                    return true
                }
            } else if (currentCountry.equals(
                    "KW", true)
            ) {
                if (countryCode == "965") {
                    return true
                }
            } else if (currentCountry.equals(
                    "QA", true)
            ) {
                if (countryCode == "974") {
                    return true
                }
            }
            return false
        }

        /**
         * A null or unrecognised country returns Constants.EMPTY_STRING. The returned codes
         * include "+".
         */
        fun getCountryCodeFromCountry(
            currentCountry: String?
        ): String {
            if (currentCountry.equals(
                    "AE", true)
            ) {
                return "+971"
            } else if (currentCountry.equals(
                    "SA", true)
            ) {
                return "+966"
            } else if (currentCountry.equals(
                    "KW", true)
            ) {
                return "+965"
            } else if (currentCountry.equals(
                    "QA", true)
            ) {
                return "+974"
            }
            return Constants.EMPTY_STRING
        }

        /**
         * For the four known regions, the code and flag are set only if allCountriesList contains
         * that region. Otherwise both views are left as they are.
         */
        fun getDefaultCountryCodeAndFlag(
            currentCountry: String,
            etCountryCode: TextView,
            flagIcon: ImageView,
            allCountriesList: List<Country>,
            sortedCountryCodesListStr: String?,
            codesList: Array<String>
        ) {
            when {
                currentCountry.equals(
                    "AE", true)
                -> {
                    val iconByCountryCode =
                        allCountriesList.firstOrNull {
                            it.countryCode.equals(
                                "AE",
                                true
                            )
                        }
                    iconByCountryCode?.let {
                        etCountryCode.text = "+971"
                        flagIcon.setImageResource(it.flagResId)
                    }
                }
                currentCountry.equals(
                    "SA", true)
                -> {
                    val iconByCountryCode =
                        allCountriesList.firstOrNull {
                            it.countryCode.equals(
                                "SA",
                                true
                            )
                        }

                    iconByCountryCode?.let {
                        etCountryCode.text = "+966"
                        flagIcon.setImageResource(it.flagResId)
                    }
                }
                currentCountry.equals(
                    "KW", true)
                -> {
                    val iconByCountryCode =
                        allCountriesList.firstOrNull {
                            it.countryCode.equals(
                                "KW",
                                true
                            )
                        }
                    iconByCountryCode?.let {
                        etCountryCode.text = "+965"
                        flagIcon.setImageResource(it.flagResId)
                    }
                }

                currentCountry.equals(
                    "QA", true)
                -> {
                    val iconByCountryCode =
                        allCountriesList.firstOrNull {
                            it.countryCode.equals(
                                "QA",
                                true
                            )
                        }
                    iconByCountryCode?.let {
                        etCountryCode.text = "+974"
                        flagIcon.setImageResource(it.flagResId)
                    }
                }
                else -> {
                    val countryListLocal: CountryCodeDialogFragment.CountryList? =
                        Gson().fromJson(
                            "{\"countriesList\":${sortedCountryCodesListStr}}",
                            CountryCodeDialogFragment.CountryList::class.java
                        )
                    countryListLocal?.let {
                        // The other branch derives the flag from the dial code already shown in
                        // etCountryCode.
                        var countryCode = etCountryCode.text.toString()
                        countryCode = countryCode.replace("+", "")

                        // This is a prefix match, so an empty field matches the first entry.
                        val countryData = codesList.firstOrNull { it.startsWith(countryCode) }


                        if (!TextUtils.isEmpty(countryData)) {
                            val iconByCountryCode =
                                it.countriesList.firstOrNull {
                                    it.countryCode.equals(
                                        countryData?.split(",")?.get(1),
                                        true
                                    )
                                }
                                    ?.flagResId


                            iconByCountryCode?.let { it1 -> flagIcon.setImageResource(it1) }


                        }
                    }
                }
            }
        }

        fun isPhoneValidTemp(
            phoneField: CharSequence,
            context: Context,
            countryCode: CharSequence?,
            codesList: Array<String>,
            countriesObj: CountryCodeDialogFragment.CountryList,
            spDataManager: SPDataManager
        ): Boolean {
            try {
                val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)
                val phone: Phonenumber.PhoneNumber

                val iso: String? = findRegionFromCountryCode(
                    countryCode.toString(),
                    codesList,
                    countriesObj
                )

                Log.e(
                    "===region",
                    findRegionFromCountryCode(
                        countryCode.toString(),
                        codesList,
                        countriesObj
                    )
                )
                Log.e("===countryCode", countryCode.toString())
                Log.e("===phoneField", phoneField.toString())

                if (!TextUtils.isEmpty(phoneField) && phoneField
                        .length > 2
                ) {
                    // A parse failure throws NumberParseException, which is caught below and ends
                    // in false.
                    phone = phoneNumberUtil.parse(
                        phoneField.toString(),
                        findRegionFromCountryCode(
                            countryCode.toString(),
                            codesList,
                            countriesObj
                        )
                    )

                    // Input in local form, not starting with "+", "0" or the dial digits, counts
                    // as valid when libphonenumber accepts it for the derived region.
                    if (!TextUtils.isEmpty(phoneField) && !(phoneField.startsWith("+")
                                || phoneField.startsWith("0")
                                || phoneField.startsWith(countryCode!!.toString().replace("+", "")))
                    ) {
                        if (getPhoneUtil(context).isValidNumber(phone)) {
                            return true
                        }
                    }
                    if (iso == "KW") {
                        return checkKuwaitPhoneValidation(
                            phoneField.toString(),
                            countryCode.toString(), spDataManager
                        )
                    }
                    return false
                } else {
                    // For two characters or fewer this condition always holds, so only the Kuwait
                    // check can return true.
                    if (TextUtils.isEmpty(phoneField) || !(phoneField.length > 4)
                        || phoneField.startsWith("+")
                        || phoneField.startsWith("0")
                    ) {
                        if (iso == "KW") {
                            return checkKuwaitPhoneValidation(
                                phoneField.toString(),
                                countryCode.toString(), spDataManager
                            )
                        }
                        return false
                    }
                    return true
                }
            } catch (e: NumberParseException) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * This builds a new PhoneNumberUtil on each call.
         */
        fun getPhoneUtil(context: Context): PhoneNumberUtil {
            return PhoneNumberUtil.createInstance(context)
        }

        fun addRedAsterisk(editText: EditText) {
            val originalHint = editText.hint.toString()
            val hintWithAsterisk = SpannableStringBuilder()
            hintWithAsterisk.append(originalHint)

            // Append a red asterisk
            val startIndex = hintWithAsterisk.length
            hintWithAsterisk.append("*")
            val endIndex = hintWithAsterisk.length
            // SPAN_EXCLUSIVE_EXCLUSIVE colours only the asterisk. Each call appends another one,
            // so calling twice shows "**".
            hintWithAsterisk.setSpan(ForegroundColorSpan(Color.parseColor("#E6001C")), startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set the modified hint
            editText.hint = hintWithAsterisk
        }

        fun addRedAsterisk(editText: TextInputLayout) {
            val originalHint = editText.hint.toString()
            val hintWithAsterisk = SpannableStringBuilder()
            hintWithAsterisk.append(originalHint)

            // Append a red asterisk
            val startIndex = hintWithAsterisk.length
            hintWithAsterisk.append("*")
            val endIndex = hintWithAsterisk.length
            hintWithAsterisk.setSpan(ForegroundColorSpan(Color.parseColor("#E6001C")), startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set the modified hint
            editText.hint = hintWithAsterisk
        }

        fun addGreyAsterisk(editText: TextInputLayout) {
            val originalHint = editText.hint.toString()
            val hintWithAsterisk = SpannableStringBuilder()
            hintWithAsterisk.append(originalHint)

            // Append a grey asterisk
            val startIndex = hintWithAsterisk.length
            hintWithAsterisk.append("*")
            val endIndex = hintWithAsterisk.length
            hintWithAsterisk.setSpan(ForegroundColorSpan(Color.parseColor("#787878")), startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set the modified hint
            editText.hint = hintWithAsterisk
        }

        fun addRedAsterisk(editText: TextView) {
            val originalHint = editText.hint.toString()
            val hintWithAsterisk = SpannableStringBuilder()
            hintWithAsterisk.append(originalHint)

            // Append a red asterisk
            val startIndex = hintWithAsterisk.length
            hintWithAsterisk.append("*")
            val endIndex = hintWithAsterisk.length
            hintWithAsterisk.setSpan(ForegroundColorSpan(Color.parseColor("#E6001C")), startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set the modified hint
            editText.hint = hintWithAsterisk
        }
        /**
         * Any other country, QA included, falls back to the same point as AE.
         */
        fun getDefaultLatLng(tempSpdataManager: SPDataManager): LatLng {
            when (tempSpdataManager.country) {
                "SA" -> {
                    return LatLng(23.8859, 45.0792)
                }

                "KW" -> {
                    return LatLng(29.3117, 47.4818)
                }

                "AE" -> {
                    return LatLng(25.2048, 55.2708)
                }

                else -> return LatLng(25.2048, 55.2708)
            }
        }
        /**
         * This works on the displayed text rather than the hint. Each call appends another
         * asterisk.
         */
        fun addRedAsteriskLabel(editText: TextView) {
            val originalHint = editText.text.toString()
            val hintWithAsterisk = SpannableStringBuilder()
            hintWithAsterisk.append(originalHint)

            // Append a red asterisk
            val startIndex = hintWithAsterisk.length
            hintWithAsterisk.append("*")
            val endIndex = hintWithAsterisk.length
            hintWithAsterisk.setSpan(ForegroundColorSpan(Color.parseColor("#E6001C")), startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set the modified text
            editText.text = hintWithAsterisk
        }

        /**
         * Locale.ENGLISH gives comma grouping and a dot, with at least two decimals and at most
         * three, e.g. "1234.5" gives "1,234.50". A null price formats as "0.00". Unparseable text
         * is returned as given.
         */
        fun formatPrice(currencyCode: String, price: String?): String {
            var result="$price"
            try {
                val format: NumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
                format.minimumFractionDigits = 2
                val formattedNumber = format.format(price?.toDouble() ?: 0.0)
                result= formattedNumber
            } catch (e: Exception) {
            }
            return result
        }
    }


    class CountryCodesMap
}
