package com.garrilix.libsbaselibrary

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.AddressMappings
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import java.util.Calendar
import java.util.Date

class AppUtils {

    /**
     * Each entry holds the English and Arabic display names for one country code.
     */
    class ShippingCountries(val countryCode: String, val countryName: String, val arCountryName: String)

    companion object {

        /**
         * logOutUser runs first. An exception in any step skips the steps after it and is only
         * printed, so callers can't tell that clearing was partial.
         */
        fun clearUserDetails(spDataManager: SPDataManager) {
            try {
                logOutUser(spDataManager)
                spDataManager.saveIsSocialUser(false)
                spDataManager.referralCode = ""
                StreakathonUtils.clearAllContent()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Current time plus five minutes
        fun getTimeInSeconds(): Date {
            val calendar = Calendar.getInstance()
            // 5 * 60 * 1000L = 300000 ms. The Long literal keeps the sum in Long arithmetic.
            return Date(calendar.timeInMillis + (5 * 60 * 1000L))
        }


        fun getCountryList(globalAddressMappings: String?, country: String?, language: String): ArrayList<String> {
            val shippingCountriesList = getShippingCountriesList()
            val internalCountryList = ArrayList<String>()
            // An empty mapping string or country returns an empty list. A non-empty mapping string
            // that isn't valid JSON makes Gson throw.
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country)) {
                val addressMappings = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                // The order is fixed as AE, KW, QA, SA. OM and BH are never offered here, although
                // getSiteId recognises them.
                if(!language.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)){
                    //Adding the UAE Country Details
                    val countryInCode = shippingCountriesList.get("AE")!!
                    internalCountryList.add(countryInCode.countryName)
                    //Adding the Kuwait Country Details
                    val countryInCode1 = shippingCountriesList.get("KW")!!
                    internalCountryList.add(countryInCode1.countryName)

                    //Adding the Qatar Country Details
                    val countryInCode11 = shippingCountriesList.get("QA")!!
                    internalCountryList.add(countryInCode11.countryName)

                    //Adding the Saudi Arabia Details
                    val countryInCode2 = shippingCountriesList.get("SA")!!
                    internalCountryList.add(countryInCode2.countryName)


                } else {
                    //Adding the UAE Country Details
                    val countryInCode = shippingCountriesList.get("AE")!!
                    internalCountryList.add(countryInCode.arCountryName)
                    //Adding the Kuwait Country Details
                    val countryInCode1 = shippingCountriesList.get("KW")!!
                    internalCountryList.add(countryInCode1.arCountryName)

                    //Adding the Qatar Country Details
                    val countryInCode11 = shippingCountriesList.get("QA")!!
                    internalCountryList.add(countryInCode11.arCountryName)

                    //Adding the Saudi Arabia Details
                    val countryInCode2 = shippingCountriesList.get("SA")!!
                    internalCountryList.add(countryInCode2.arCountryName)
                }
            }
            return internalCountryList
        }


        fun getSiteId(globalAddressMappings: String?, country: String?, language: String): String {
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country)) {
                val shippingCountriesList = getShippingCountriesList()
                // Only an exact match of the Arabic constant selects the Arabic names here.
                // getCountryList compares ignoring case, so a differently cased language value can
                // give English names there and Arabic names here.
                if(!language.equals(PrefConstants.LocaleConstants.ARABIC)){
                    // The first matching country wins. Any name that matches none of the six, and
                    // any empty input, falls back to "UAE".
                    if (country.equals(shippingCountriesList.get("AE")!!.countryName, ignoreCase = true))
                        return "UAE"

                    else if (country.equals(shippingCountriesList.get("SA")!!.countryName, ignoreCase = true))
                        return "KSA"

                    else if (country.equals(shippingCountriesList.get("OM")!!.countryName, ignoreCase = true))
                        return "OMAN"

                    else if (country.equals(shippingCountriesList.get("QA")!!.countryName, ignoreCase = true))
                        return "Qatar"

                    else if (country.equals(shippingCountriesList.get("KW")!!.countryName, ignoreCase = true))
                        return "Kuwait"

                    else if (country.equals(shippingCountriesList.get("BH")!!.countryName, ignoreCase = true))
                        return "BAHRAIN"

                    else
                        return "UAE"
                } else {
                    // Each lookup uses !!, so a code missing from getShippingCountriesList()
                    // throws NullPointerException instead of falling back to "UAE".
                    if (country.equals(shippingCountriesList.get("AE")!!.arCountryName, ignoreCase = true))
                        return "UAE"

                    else if (country.equals(shippingCountriesList.get("SA")!!.arCountryName, ignoreCase = true))
                        return "KSA"

                    else if (country.equals(shippingCountriesList.get("OM")!!.arCountryName, ignoreCase = true))
                        return "OMAN"

                    else if (country.equals(shippingCountriesList.get("QA")!!.arCountryName, ignoreCase = true))
                        return "Qatar"

                    else if (country.equals(shippingCountriesList.get("KW")!!.arCountryName, ignoreCase = true))
                        return "Kuwait"

                    else if (country.equals(shippingCountriesList.get("BH")!!.arCountryName, ignoreCase = true))
                        return "BAHRAIN"

                    else
                        return "UAE"
                }

            }
            return "UAE"
        }


        /**
         * At 2.0 density, 300dp becomes 600px.
         */
        fun setRecyclerViewMaxHeight(rvSummaryItems: RecyclerView, context: Context, itemCount: Int) {
            // Convert 300dp to pixels
            val maxHeightInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                300f,
                context.resources.displayMetrics
            ).toInt()

            val layoutParams: ViewGroup.LayoutParams = rvSummaryItems.layoutParams

            // Check the number of items in the adapter
            if (itemCount <= 2) {
                // Width MATCH_PARENT, height WRAP_CONTENT
                rvSummaryItems.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                // Set height to the maximum 300dp
                layoutParams.height = maxHeightInPixels
                rvSummaryItems.layoutParams = layoutParams
            }
        }
    }
}
