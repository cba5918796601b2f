package com.garrilix.libsbaselibrary

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.algolia.search.model.search.Facet
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections

class AppUtils {

    companion object {

        // Underlines every occurrence of textToUnderLine in the text of tv
        fun setUnderLineText(tv: TextView, textToUnderLine: String) {
            val s: String = tv.text.toString()
            val token = textToUnderLine

            var next = s.indexOf(token, 0)

            val sb:SpannableString = SpannableString(tv.text)

            var i = 0
            while (i < s.length && next != -1) {

                next = s.indexOf(token, i)

                if (next == -1) { //no more
                    break
                }
                // A span instance can only be attached once, so each match gets its own
                val underlineSpan = UnderlineSpan()
                sb.setSpan(
                    underlineSpan,
                    next,
                    next + token.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tv.setText(sb, TextView.BufferType.SPANNABLE)
                // Searching resumes one character after the match start, so overlapping matches
                // are underlined too. For example, "aa" in "aaa" covers 0–2 and 1–3.
                i = next + 1
            }

        }


        fun getBCString(
            einsteinSiteId: String,
            masterId: String,
            type: String,
            productId: String
        ): String {
            // Values are interpolated without escaping. For example, ("s1", "M1", "product", "P1")
            // gives {"s1":[{"id":"M1","type":"product","alt_id":"P1"}]}.
            return "{\"$einsteinSiteId\":[{\"id\":\"$masterId\",\"type\":\"$type\",\"alt_id\":\"$productId\"}]}"
        }

        fun getEinsteinSiteId(userSelectedCountry: String?, einsteinSiteId: String?): String? {
            // A configured site id always wins. With none, an unknown or null country falls back
            // to the UAE id. The comparison ignores case and treats a null country as no match.
            if (!einsteinSiteId.isNullOrEmpty()) {
                return einsteinSiteId
            } else {
                return if (userSelectedCountry.equals("AE", true)) {
                    "bdvb-UAE"
                } else if (userSelectedCountry.equals("SA", true)) {
                    "bdvb-KSA"
                } else if (userSelectedCountry.equals("KW", true)) {
                    "bdvb-Kuwait"
                } else if (userSelectedCountry.equals("QA", true)) {
                    "bdvb-Qatar"
                } else {
                    "bdvb-UAE"
                }
            }
        }

        /**
         * The name match ignores case. Any other name returns "".
         */
        fun getLocalByCountry(country: String): String {
            if (country.equals("KSA", true)) {
                return "SA"
            } else if (country.equals("Kuwait", true)) {
                return "KW"
            } else if (country.equals("UAE", true)) {
                return "AE"
            } else if (country.equals("Qatar", true)) {
                return "QA"
            } else return ""

        }

        fun getEType(variationGroup: Boolean, product: Boolean): String {

            // If both flags are set, the variation group takes precedence.
            if (variationGroup) {
                return "vgroup"
            } else if (product) {
                return "product"
            } else
                return ""

        }

        fun getHourFormat(activity: Activity, start: String, end: String): String {
            try {

                if (TextUtils.isEmpty(start)) {
                    return activity.resources.getString(R.string.store_is_closed)
                } else {
                    val removes = start.take(2)
                    // take(2) equals "0" only when start is exactly "0". That value and "0:0" both
                    // count as closed.
                    if (removes == "0" || start == "0:0") {
                        return activity.resources.getString(R.string.store_is_closed)
                    }
                }


                val date = SimpleDateFormat("hh:mm")

                val d1 = date.parse(start)

                val d2 = date.parse(end)

                // "K:mm a" gives a 0–11 hour with an AM/PM marker, so "09:30" becomes "9:30 AM" in
                // the default locale.
                val noo = SimpleDateFormat("K:mm a").format(d1)
                try {

                    val noo2 = SimpleDateFormat("K:mm a").format(d2)

                    val out = "$noo${Constants.getSPACE()}to${Constants.getSPACE()}$noo2"
                    return out
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return noo
                }


            } catch (e: ParseException) {
                e.printStackTrace()
                // A start or end time that cannot be parsed yields an empty string rather than an
                // error.
                return ""
            }
        }

        /**
         * Repeated spaces produce empty tokens, which are dropped. For example, "RUNNING   shoes"
         * becomes "Running Shoes".
         */
        fun getCapsSentences(tagName: String)= tagName.lowercase()
            .split(Regex(" ")).map { t ->
                when {
                    t.isNotEmpty() -> t[0].uppercase() + t.substring(1)
                    else -> ""
                }
            }.foldIndexed("") { index, acc, s ->
                when {
                    index > 0 && s.isNotEmpty() -> "$acc $s"
                    s.isNotEmpty() -> acc + s
                    else -> acc
                }
            }

        fun performSorting(sortContent: ArrayList<String>): List<String> {
            return try {
                Collections.sort(sortContent) { arg0, arg1 ->
                    filterSizeString(arg0).toDouble().compareTo(filterSizeString(arg1).toDouble())
                }
                sortContent
            } catch (e: Exception) {
                val returnListBasedOnOrder = functionToSortStringBasedOnOrder(sortContent)
                returnListBasedOnOrder
            }
        }

        fun performSortingAlgolia(
            sortContent: ArrayList<Facet>,
            sizes: List<String?>
        ): List<Facet> {
            return try {
                // The numeric sort comes first. If any facet value is not numeric, the order given
                // by sizes is used instead.
                Collections.sort(sortContent) { arg0, arg1 ->
                    filterSizeString(arg0.value).toDouble()
                        .compareTo(filterSizeString(arg1.value).toDouble())
                }
                sortContent
            } catch (e: Exception) {
                val returnListBasedOnOrder =
                    functionToSortStringBasedOnOrderAlgolia(sortContent,sizes)
                returnListBasedOnOrder
            }
        }

        /**
         * Validates address field text against regex from global config
         */
        fun validateAddressField(text: CharSequence?, spDataManager: SPDataManager): Boolean {
            try {
                val configEntity: ConfigEntity? = Gson().fromJson(
                    spDataManager.globalConfig, ConfigEntity::class.java
                )
                // A non-empty addressRegex from the global config replaces the default. The
                // default accepts 1–40 characters of Latin letters, digits, Arabic script,
                // Arabic-Indic digits and ". & , _ -" or space, with at least one letter or digit.
                val regex = if (configEntity?.data?.common?.addressRegex.isNullOrEmpty()) {
                    "^(?=.*[A-Za-z0-9\\u0600-\\u06FF\\u0660-\\u0669])[A-Za-z0-9\\u0600-\\u06FF\\u0660-\\u0669.&,_\\- ]{1,40}\$"
                } else {
                    configEntity?.data?.common?.addressRegex
                }
                // Null or empty text never passes. Malformed config JSON or an invalid regex also
                // ends in false.
                return if (!text.isNullOrEmpty()) {
                    Regex(regex.toString()).matches(text)
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        fun getAddressMinCharsOrDefault(globalConfig: ConfigEntity?): String {
            // These defaults of "1" and "40" match the length bounds of the built-in address
            // regex.
            return globalConfig?.data?.common?.addressMinChars?.toString() ?: "1"
        }

        fun getAddressMaxCharsOrDefault(globalConfig: ConfigEntity?): String {
            return globalConfig?.data?.common?.addressMaxChars?.toString() ?: "40"
        }

        private fun checkKuwaitPhoneValidation(
            number: String,
            code: String,
            spDataManager: SPDataManager
        ): Boolean {

            val regex = spDataManager.kuwaitPhoneRegex

            // With no stored regex, every number fails.
            if (!regex.isNullOrEmpty() && regex.isNotEmpty()) {

                var phoneNumberWithCountryCode = code
                // A code without '+' gets one prepended. For example, "965" and "12345678" give
                // "+96512345678".
                if (!phoneNumberWithCountryCode.startsWith("+")) {
                    phoneNumberWithCountryCode = "+$code$number"
                }else{
                    phoneNumberWithCountryCode = "$code$number"
                }

                return Regex(regex).matches(phoneNumberWithCountryCode)

            }
            return false
        }

        //Sorting of String Based on Passed Size Order
        private fun functionToSortStringBasedOnOrderAlgolia(sortContent: ArrayList<Facet>, listWithOrder: List<String?>): List<Facet> {
            var stockListSortedBasedOnOrder: List<Facet?> = ArrayList<Facet>()
            try {
                // A facet value missing from listWithOrder gives index -1, which throws and
                // returns sortContent as it came. Two facets with the same value both resolve to
                // the first one found.
                stockListSortedBasedOnOrder = sortContent.map { facet ->
                    listWithOrder.indexOf(facet.value)
                }.sortedBy { it }
                    .map {
                        sortContent.firstOrNull { s -> s.value == listWithOrder[it] }
                    }
                Log.e("Sorted Content---",""+stockListSortedBasedOnOrder)
                return stockListSortedBasedOnOrder.filterNotNull()
            } catch (e: Exception) {
                return sortContent
            }
        }

        private fun functionToSortStringBasedOnOrder(sortContent: ArrayList<String>): List<String> {
            val sortInitOrder = arrayListOf(
                "2XS",
                "XXS",
                "XS",
                "S",
                "S-T",
                "M",
                "M-T",
                "L",
                "L-T",
                "XL",
                "XL-T",
                "2XL",
                "XXL",
                "2XL-T",
                "3XL",
                "3XL-T",
                "XXXL",
                "4XL",
                "4XL-T",
                "XXXXL",
                "5XL"
            )
            var stockListSortedBasedOnOrder: List<String>
            try {
                // A size missing from sortInitOrder maps to -1, so get(-1) throws and the list
                // comes back in its incoming order. Duplicates are kept, since every entry maps to
                // its own index.
                stockListSortedBasedOnOrder = sortContent.map { size ->
                    sortInitOrder.indexOf(size)
                }.sortedBy { it }
                    .map {
                        sortInitOrder.get(it)
                    }
                Log.e("Sorted Content---",""+stockListSortedBasedOnOrder)
                return stockListSortedBasedOnOrder
            } catch (e: Exception) {
                return sortContent
            }
        }


        fun filterSizeString(size: String): String {
            var size1 = size
            if (size.contains("/")) {
                // Whole part plus fraction, e.g. "2 1/2" becomes 2.5
                val sizeParts = size.split(" ").last()
                val val2: String = sizeParts.split("/").first() // Eg - 1
                val val3: String = sizeParts.split("/").last() // Eg - 2
                try {
                    val v2: Int = val2.toInt()
                    val v3: Int = val3.toInt()
                    // The fraction is applied only when both parts are positive integers.
                    // Otherwise the raw string goes on to character stripping.
                    if (v2 > 0 && v3 > 0) {
                        val size = size.split(" ").first().toDouble() + v2.toDouble() / v3.toDouble()
                        size1 = size.toString()
                    }
                } catch (e: java.lang.Exception) {

                }
            }
            // This strips brackets, spaces, '#', commas, '-', slashes and the letters Y, K, C, U,
            // S, E, R, so that labels such as "EU 42" or "10Y" reduce to "42" and "10". The '.' is
            // kept, so "2.5" still parses.
            return size1.map {
                when (it) {
                    '[', ' ', '#', ',', 'Y', 'y', 'K', 'k', 'C', 'c', '-', 'U', 'K', 'U', 'S','E', 'U', 'Y', 'R', 'S', '/', '\\', ']' -> ""
                    else -> it.toString()
                }
            }.joinToString("")
        }

        fun sortAccording(a1: ArrayList<String>, a2: ArrayList<String>) {
            var j = 0
            for (i in 0 until a1.size) {
                a1[i] = a1[i]
                a1[i] = "0"
            }
            Collections.sort(a1)

            for (i in 0 until a2.size) {
                var f = first(a1, 0, a1.size - 1, a2[i], a1.size)
                if (f != -1) {
                    while (f < a1.size && a1[f] == a2[i]) {
                        a1[j] = a1[f]
                        a1[f] = "1"
                        f++
                        j++
                    }
                }
            }
            for (i in 0 until a1.size) {
                if (a1[i] == "0") {
                    a1[j++] = a1[i]
                }
            }
        }

        private fun first(arr: ArrayList<String>, low: Int, high: Int, x: String, n: Int): Int {
            if (high >= low) {
                val mid = low + (high - low) / 2
                if ((mid == 0 || x.compareTo(arr[mid - 1]) > 0) && arr[mid] === x) return mid else if (x.compareTo(
                        arr[mid]
                    ) > 0
                ) return first(arr, mid + 1, high, x, n) else return first(arr, low, mid - 1, x, n)
            }
            return -1
        }

        fun addDaysToPdpCurrentDate(numOfDays: Int):String {
            val src = SimpleDateFormat("EEE, dd MMM")

            val c = Calendar.getInstance()
            println("Current Date: " + src.format(c.time))

            // A negative numOfDays moves backwards, and Calendar carries across month and year
            // ends. Names follow the default locale.
            c.add(Calendar.DATE, numOfDays)
            val result = src.format(c.time)
            println("Date after Addition: $result")
            return result
        }

        fun addDaysToCurrentDate(numOfDays: Int): String {
            val src = SimpleDateFormat("EEEE, dd MMMM")
            val c = Calendar.getInstance()
            println("Current Date: " + src.format(c.time))

            c.add(Calendar.DATE, numOfDays)
            val result = src.format(c.time)
            println("Date after Addition: $result")
            return result
        }

        fun getCurrentItem(rvID: RecyclerView): Int {
            // This needs a LinearLayoutManager or a subclass, and throws if the layoutManager is
            // null. It returns -1 when no item is fully visible.
            return (rvID.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition()
        }

        fun getLastItem(rvID: RecyclerView): Int {
            return (rvID.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
        }

        fun calculateHeight(screenWidth: Int, label: String?, context: Context): Int {
            val p: Float
            val l: Float
            if (!label.isNullOrEmpty()) {
                // A label without ':' falls back to the fixed banner ratio, the same as an empty
                // label.
                if (label.contains(":")) {
                    val height = label.split(":")
                    p = height[0].toFloat()
                    l = height[1].toFloat()
                } else {
                    val height = Constants.getFIXED_HEIGHT_BANNER().split(":")
                    p = height[0].toFloat()
                    l = height[1].toFloat()
                }
            } else {
                val height = Constants.getFIXED_HEIGHT_BANNER().split(":")
                p = height[0].toFloat()
                l = height[1].toFloat()
            }

            // The label is a "W:H" ratio, and the result is screenWidth * H / W, truncated. For
            // example, 1080 with "16:9" gives 607. Non-numeric parts throw NumberFormatException,
            // which is not caught here.
            val width = screenWidth / (p / l)

            return width.toInt()
        }

        fun checkIfEmailEmpty(customerDetailsProvider: CustomerDetailsProvider): String {
            var email=""
            // When the email is empty, the phone number is returned in its place.
            if(customerDetailsProvider.customerEmail.isEmpty())
            {
                email=customerDetailsProvider.phoneNumber.toString()
            }else{
                email= customerDetailsProvider.customerEmail.toString()
            }
            return email
        }

    }
}
