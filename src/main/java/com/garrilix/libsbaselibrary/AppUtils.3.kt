package com.garrilix.libsbaselibrary

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.AddressMappings
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

class AppUtils {
    /**
     * Holds one supported shipping country: its code, its English name and its Arabic name.
     */
    class ShippingCountries(val countryCode: String, val countryName: String, val arCountryName: String,)
    companion object {
        fun setBackgroundDrawable(view: View, drawableId: Int, context: Context){
            view.background = ContextCompat.getDrawable(context, drawableId)
        }

        fun getDrawable(drawableId: Int, context: Context): Drawable{
            // Fails at this call rather than passing a null drawable on to the caller.
            return AppCompatResources.getDrawable(context, drawableId)!!
        }

        fun setTextColor(view: TextView, color: Int, activity: Activity){
            setTextColorWithContext(view, color, activity)
        }
        /**
         * Accepts any Context, so callers outside an Activity can use it too.
         */
        fun setTextColorWithContext(view: TextView, color: Int, activity: Context){
            view.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(activity, color)))
        }
        fun setTextDrawableTint(view: TextView, color: Int){
            // compoundDrawables always has four slots (start, top, end, bottom), and unset slots
            // are null, so the safe call skips them.
            for (drawable in view.compoundDrawables){
                // SRC_IN paints the colour only where the drawable is opaque, so its shape stays
                // the same.
                drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(view.context, color), PorterDuff.Mode.SRC_IN)
            }
        }

        fun setMovableButtonTextColor(view: MovableButton, color: Int, activity: Activity){
            // Resolving against the activity theme lets colour resources that refer to theme
            // attributes work.
            view.setTextColor(activity.resources.getColor(color, activity.theme))
        }
        fun setBackgroundColor(view: View, color: Int, activity: Activity){
            view.setBackgroundColor(activity.resources.getColor(color, activity.theme))
        }
        fun setBackgroundTintColor(view: View, color: Int, activity: Activity) {
            // A ColorStateList keeps any state-specific colours the resource defines instead of
            // flattening them to one colour.
            view.backgroundTintList = ContextCompat.getColorStateList(activity, color)
        }
        /**
         * Rounds up toward positive infinity to at most two decimals, so 2.341 becomes 2.35 and
         * -2.349 becomes -2.34. Trailing zeros are dropped, so 2.50 comes back as 2.5.
         */
        fun roundOffDecimal(number: Double): Double {
            val df = DecimalFormat.getNumberInstance(Locale.US) as DecimalFormat
            // The pattern has no grouping separator, so 1234.5 formats as "1234.5" and stays
            // parseable.
            df.applyPattern("###.##")
            df.roundingMode = RoundingMode.CEILING
            return df.format(number).toDouble()
        }

        /**
         * Builds a new map on every call, so a caller changing it affects no one else. getEmirates
         * and getAreas rely on all six keys being present because they use !! on lookups.
         */
        fun getShippingCountriesList() : HashMap<String, ShippingCountries>{
            val countriesList = HashMap<String, ShippingCountries>()
            countriesList["AE"] =  ShippingCountries("AE", "United Arab Emirates", "الإمارات العربية المتحدة")
            countriesList["BH"] = ShippingCountries("BH", "Bahrain", "البحرين")
            countriesList["SA"] = ShippingCountries("SA", "Saudi Arabia", "العربية السعودية")
            countriesList["KW"] = ShippingCountries("KW", "Kuwait","الكويت")
            countriesList["QA"] = ShippingCountries("QA", "Qatar", "قطر")
            countriesList["OM"] = ShippingCountries("OM", "Oman", "عمان")
            return countriesList
        }

        /**
         * Returns the cities for one country from the address-mapping JSON, or an empty list when
         * either input is null or empty, when the country is unknown, or when that country has no
         * cities.
         */
        fun getEmirates(globalAddressMappings: String?, country: String?): ArrayList<Option> {
            val shippingCountriesList = getShippingCountriesList()
            // Every call parses the whole JSON string again, and Gson throws on malformed input.
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country)) {
                val obj = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                when {
                    // A country matches by its code in any letter case, or by its exact English or
                    // Arabic name, which are compared case-sensitively.
                    country.equals("AE", ignoreCase = true) || country.equals(shippingCountriesList["AE"]!!.countryName, false)
                            || country.equals(shippingCountriesList["AE"]!!.arCountryName, false) -> {
                        return obj.AE.cities ?: ArrayList()
                    }
                    country.equals("BH", ignoreCase = true) || country.equals(shippingCountriesList["BH"]!!.countryName, false)
                            || country.equals(shippingCountriesList["BH"]!!.arCountryName, false) -> {
                        return obj.BH.cities ?: ArrayList()
                    }
                    country.equals("SA", ignoreCase = true) || country.equals(shippingCountriesList["SA"]!!.countryName, false)
                            || country.equals(shippingCountriesList["SA"]!!.arCountryName, false) -> {
                        return obj.SA.cities ?: ArrayList()
                    }
                    country.equals("KW", ignoreCase = true) || country.equals(shippingCountriesList["KW"]!!.countryName, false)
                            || country.equals(shippingCountriesList["KW"]!!.arCountryName, false) -> {
                        return obj.KW.cities ?: ArrayList()
                    }
                    country.equals("OM", ignoreCase = true) || country.equals(shippingCountriesList["OM"]!!.countryName, false)
                            || country.equals(shippingCountriesList["OM"]!!.arCountryName, false) -> {
                        return obj.OM.cities ?: ArrayList()
                    }
                    country.equals("QA", ignoreCase = true) || country.equals(shippingCountriesList["QA"]!!.countryName, false)
                            || country.equals(shippingCountriesList["QA"]!!.arCountryName, false) -> {
                        return obj.QA.cities ?: ArrayList()
                    }
                    else -> {
                        return ArrayList()
                    }
                }
            } else {
                return ArrayList()
            }
        }
        /**
         * Returns the areas of the first city whose default or Arabic label equals city exactly.
         * An unknown country, a city with no match, or any null or empty input falls through to an
         * empty list.
         */
        fun getAreas(globalAddressMappings: String?, country: String?, city: String?): ArrayList<OptionX> {
            val shippingCountriesList = getShippingCountriesList()
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country) && !TextUtils.isEmpty(city)) {
                val obj = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                when {
                    country.equals("AE", ignoreCase = true) || country.equals(shippingCountriesList["AE"]!!.countryName, false)
                            || country.equals(shippingCountriesList["AE"]!!.arCountryName, false) ->  {
                        val emirates = obj.AE.cities
                        if (emirates != null) {
                            for (option in emirates) {
                                // This match is case-sensitive, unlike the country-code check.
                                if(city.equals(option.label.default, false) || city.equals(option.label.ar, false)) {
                                    return option.areas
                                }
                            }
                        }
                    }
                    country.equals("BH", ignoreCase = true) || country.equals(shippingCountriesList["BH"]!!.countryName, false)
                            || country.equals(shippingCountriesList["BH"]!!.arCountryName, false) -> {
                        val emirates = obj.BH.cities
                        if (emirates != null) {
                            for (option in emirates) {
                                if(city.equals(option.label.default, false) || city.equals(option.label.ar, false)) {
                                    return option.areas
                                }
                            }
                        }
                    }
                    country.equals("SA", ignoreCase = true) || country.equals(shippingCountriesList["SA"]!!.countryName, false)
                            || country.equals(shippingCountriesList["SA"]!!.arCountryName, false) -> {
                        val emirates = obj.SA.cities
                        if (emirates != null) {
                            for (option in emirates) {
                                if(city.equals(option.label.default, false) || city.equals(option.label.ar, false)) {
                                    return option.areas
                                }
                            }
                        }
                    }
                    country.equals("KW", ignoreCase = true) || country.equals(shippingCountriesList["KW"]!!.countryName, false)
                            || country.equals(shippingCountriesList["KW"]!!.arCountryName, false) -> {
                        val emirates = obj.KW.cities
                        if (emirates != null) {
                            for (option in emirates) {
                                if(city.equals(option.label.default, false) || city.equals(option.label.ar, false)) {
                                    return option.areas
                                }
                            }
                        }
                    }
                    country.equals("OM", ignoreCase = true) || country.equals(shippingCountriesList["OM"]!!.countryName, false)
                            || country.equals(shippingCountriesList["OM"]!!.arCountryName, false) -> {
                        val emirates = obj.OM.cities
                        if (emirates != null) {
                            for (option in emirates) {
                                if(city.equals(option.label.default, false) || city.equals(option.label.ar, false)) {
                                    return option.areas
                                }
                            }
                        }
                    }
                    country.equals("QA", ignoreCase = true) || country.equals(shippingCountriesList["QA"]!!.countryName, false)
                            || country.equals(shippingCountriesList["QA"]!!.arCountryName, false) -> {
                        val emirates = obj.QA.cities
                        if (emirates != null) {
                            for (option in emirates) {
                                if(city.equals(option.label.default, false) || city.equals(option.label.ar, false)) {
                                    return option.areas
                                }
                            }
                        }
                    }
                }
            }
            return ArrayList()
        }

    }

}
