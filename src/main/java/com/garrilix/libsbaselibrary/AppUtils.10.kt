package com.garrilix.libsbaselibrary

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import com.google.gson.Gson
import com.moengage.core.model.UserGender
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import io.branch.referral.util.CurrencyType
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.sql.Timestamp
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class AppUtils {
    companion object {

        fun getSignature(context: Context) {
            // Logs the key hash of each signature of the app
            try {
                // Reads the signatures of this fixed package, not the caller's. "SHA" yields a
                // SHA-1 digest. Every failure is only printed, and nothing is returned.
                val info: PackageInfo = context.getPackageManager().getPackageInfo(
                    "com.garrilix.garrilix",
                    PackageManager.GET_SIGNATURES
                )
                for (signature in info.signatures) {
                    val md: MessageDigest = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
         fun validatePassword(password: String): Boolean {
            // 8 to 16 characters with at least one digit and one uppercase letter. matches() needs
            // the whole string to fit, so "Passw0rd" passes and "password1" fails.
            val passwordRegex =
                "(?=.*[0-9])(?=.*[A-Z]).{8,16}$";
            val passwordMatcher = Pattern.compile(passwordRegex)

            return passwordMatcher.matcher(password).matches();
        }
        /**
         * api for Static css file
         */
        fun getStaticCSSURL(preferences: SPDataManager): String {

            Log.d("AppUtils","getStaticCSSURL: called")
            var staticUrl = "https://site-locale.shop.example/on/demandware.static/Sites-site_id-Site/-/site_locale/global_css_version/css/global.css"
            // getPhoenixLocale() must be non-null here, or this throws. The order of replacements
            // does not matter while no substituted value contains another key.
            staticUrl =staticUrl.replace(
                KEY_SITE_LOCALE,preferences.getPhoenixLocale()!! )
            staticUrl =staticUrl.replace(

                KEY_GLOBAL_CSS_VERSION, getGlobalCSSVersion(preferences))

            staticUrl =staticUrl.replace(
                KEY_SFCC_LOCALE,
                preferences.getSFCCLocale())

            staticUrl =staticUrl.replace(
                KEY_SITE_ID,preferences.getSiteID() )
            Log.d("AppUtils","getStaticCSSURL() returned: $staticUrl")
            return  staticUrl

        }

        fun getWebViewBaseUrl(preferences: SPDataManager): String {
            return getStaticURL(preferences)
        }

        fun getGlobalCSSVersion(preferences: SPDataManager):String {
            Log.d("AppUtils","getGlobalCSSVersion: called")
            val config =  Gson().fromJson(preferences.getGlobalConfig(), ConfigEntity::class.java)
            var globalCSSVersion =  config?.data?.common?.globalCSS

            // A missing or unparsable config, or an empty globalCSS, falls back to the default
            // version.
            if(globalCSSVersion.isNullOrEmpty()){
                globalCSSVersion = GLOBAL_CSS_DEFAULT_VERSION
            }
            Log.d("AppUtils","getGlobalCSSVersion() returned: $globalCSSVersion")
            return globalCSSVersion
        }
        /**
         * api for static font file
         */
        fun getStaticFontURL(preferences: SPDataManager): String {
            var staticFontUrl = "https://site-locale.shop.example/on/demandware.static/Sites-site_id-Site/-/default/dwca6e14d4/fonts/icons/shop.woff2"
             staticFontUrl =  staticFontUrl.replace(
            KEY_SITE_LOCALE,preferences.getPhoenixLocale()!! )
            staticFontUrl = staticFontUrl.replace(
                KEY_SFCC_LOCALE,
                preferences.getSFCCLocale())
            staticFontUrl = staticFontUrl.replace(
                KEY_SITE_ID,preferences.getSiteID() )

            return staticFontUrl
        }

        /***
         * Get url to check custom services url
         */
        fun getStaticCustomURL(preferences: SPDataManager): String {
            var staticFontUrl = "https://site-locale.shop.example/on/demandware.store/Sites-site_id-Site/site_locale"
            staticFontUrl =  staticFontUrl.replace(
                KEY_SITE_LOCALE,preferences.getPhoenixLocale()!! )
            staticFontUrl = staticFontUrl.replace(
                KEY_SFCC_LOCALE,
                preferences.getSFCCLocale())
            staticFontUrl = staticFontUrl.replace(
                KEY_SITE_ID,preferences.getSiteID() )

            return staticFontUrl
        }
        /**
         * Base url of the static site
         */
        fun getStaticURL(preferences: SPDataManager): String {
            // Only the SFCC locale key is substituted. Any other key in the template stays as
            // written.
            var staticUrl = "https://site-locale.shop.example"
            staticUrl =staticUrl.replace(
                KEY_SFCC_LOCALE,
                preferences.getSFCCLocale())
            return  staticUrl

        }

        /**
         * api for Find store url
         * @param preferences: SPDataManager
         * @return String
         */
        fun getFindStoreURL(preferences: SPDataManager): String {
            var url = "https://site-locale.shop.example/stores?showMap=true&horizontalView=true&isForm=true&noLocaleRedirect=true"
            url =url.replace(
                KEY_SFCC_LOCALE,
                preferences.getSFCCLocale())

            return  url

        }

        fun getCurrentDate(): String {
            // Formats with the default locale and time zone.
            val df: DateFormat = SimpleDateFormat(NetcoreConstants.OUTPUT_DATE_FORMAT)
            val format: Date = Calendar.getInstance().time
            val currentTimeStamp: String = df.format(format)
            return if (TextUtils.isEmpty(currentTimeStamp)) EMPTY_STRING else currentTimeStamp
        }

        fun getDurationInSeconds(startDate: Long, endDate: Long): Long {
            val different = endDate - startDate
            Log.d("getDurationBetweenDates","startDate : ${startDate}")
            Log.d("getDurationBetweenDates","endDate : ${endDate}")
            Log.d("getDurationBetweenDates","different : ${different}")

            Log.d("getDurationBetweenDates","total seconds : ${TimeUnit.MILLISECONDS.toSeconds(different)}")

            // Truncates toward zero, so 1999 ms gives 1. The result is negative when endDate
            // precedes startDate.
            return TimeUnit.MILLISECONDS.toSeconds(different)
        }

        fun convertToDate(
            date: String,
            format: String = "yyyy-MM-dd"
        ): Date {
            val pattern = format
            val sdf = SimpleDateFormat(
                pattern,
                Locale("en_US")
            );
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            var parsedDate: Date;
            // An empty string, a null parse result or an unparsable string all give the current
            // time, never null. Input is read as UTC.
            if (date.length == 0) return Date()
            try {
                parsedDate = sdf.parse(date) ?: Date()
            } catch (e: Exception) {
                parsedDate = Date();
            }
            return parsedDate;
        }

        fun getCurrentDateYYYYMMDD(): String {
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val format: Date = Calendar.getInstance().time
            val currentTimeStamp: String = df.format(format)
            return if (TextUtils.isEmpty(currentTimeStamp)) EMPTY_STRING else currentTimeStamp
        }

        @Throws(ParseException::class)
        fun parseCreationDate(dateValue: String): Date {
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val df2: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val format: String = df2.format(df.parse(dateValue))
            val date: Date? = df2.parse(format)
            println(format)
            return date!!;
        }

        fun parseDateToMMMDD(dateValue: String): String {
            // hh is the 12-hour field. An unparsable input gives an empty string, and the month
            // name follows the default locale.
            val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            return try {
                val df2: SimpleDateFormat = SimpleDateFormat("MMM dd")
                val format = df2.format(sdf.parse(dateValue))
                format
            } catch (e: Exception) {
                ""
            }

        }

        /**
         * True when the start falls on the same calendar day as the end or an earlier one. Both
         * values are cut to yyyy-MM-dd and parsed back, so the time of day is dropped: 08:00 and
         * 20:00 on one day compare equal. The formatters set no time zone, so day boundaries
         * follow the device default. A null or empty input gives false, and an unparsable one
         * throws.
         */
        fun compareDateEnd(startDate: String?, endDate: String?): Boolean {

            if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                val oldPromoStartDate =
                    SimpleDateFormat(ZULU_DATE_FORMAT).parse(startDate)
                val oldPromoEndDate =
                    SimpleDateFormat(ZULU_DATE_FORMAT).parse(endDate)
                val oldStartDateQueryString =
                    SimpleDateFormat("yyyy-MM-dd").format(oldPromoStartDate);
                val oldEndDateQueryString =
                    SimpleDateFormat("yyyy-MM-dd").format(oldPromoEndDate);


                val oldDateStart =
                    SimpleDateFormat("yyyy-MM-dd").parse(oldStartDateQueryString)
                val oldEndDate = SimpleDateFormat("yyyy-MM-dd").parse(oldEndDateQueryString)


                if (oldDateStart.before(oldEndDate) ) {
                    return true
                } else if (oldDateStart.equals(oldEndDate) ) {
                    return true
                }
                return false;
            }
            return false
        }

        /**
         * True only when both timestamps fall on the same calendar day, counted in the default
         * time zone. A parse failure gives false.
         */
        fun getDateDiff(oldDate: String, newDate: String): Boolean {
            try {
                val oldPromoStartDate =
                    SimpleDateFormat(ZULU_DATE_FORMAT).parse(oldDate)
                val newPromoStartDate =
                    SimpleDateFormat(ZULU_DATE_FORMAT).parse(newDate)
                val newStartDateQueryString =
                    SimpleDateFormat("yyyy-MM-dd").format(oldPromoStartDate);
                val oldStartDateQueryString =
                    SimpleDateFormat("yyyy-MM-dd").format(newPromoStartDate);


                val oldDateStart =
                    SimpleDateFormat("yyyy-MM-dd").parse(newStartDateQueryString)
                val newDateStart =
                    SimpleDateFormat("yyyy-MM-dd").parse(oldStartDateQueryString)

                if (oldDateStart.equals(newDateStart)) {
                    return true
                }

            } catch (e: Exception) {
                e.printStackTrace();
            }

            return false
        }

        // Milliseconds left until diff_time minutes have passed since oldValidTime, otherwise 0
        @Throws(ParseException::class)
        fun getTimeDifferenceInMinutes(
            oldValidTime: String?,
            currentValidTime: String?,
            diff_time: Int?
        ): Long {
            if (!oldValidTime.isNullOrEmpty() && !currentValidTime.isNullOrEmpty()) {
                val currentTime = SimpleDateFormat(ZULU_DATE_FORMAT).parse(
                    currentValidTime
                )
                val oldTime = SimpleDateFormat(ZULU_DATE_FORMAT).parse(oldValidTime)

                // Elapsed milliseconds from oldValidTime to currentValidTime. With diff_time = 15
                // and 5 minutes elapsed, this returns 900000 - 300000 = 600000. It returns 0 once
                // the window has passed, and when either time is null or empty.
                val mills = currentTime.time - oldTime.time;
                val hours = TimeUnit.MILLISECONDS.toMillis(mills);
                // diff_time must be non-null whenever both times are present, or this throws.
                val differenceMins = TimeUnit.MINUTES.toMillis(diff_time?.toLong()!!)
                if (hours < differenceMins) {
                    return differenceMins - hours;
                }
            }
            return 0L
        }

        fun convertTimestampToZuluFormat(timestamp: Long?): String {
            val normalDateZuluFormat: SimpleDateFormat =
                SimpleDateFormat(ZULU_DATE_FORMAT);
            // A null timestamp throws. The output uses the default time zone.
            val stamp = Timestamp(timestamp!!);
            val date = Date(stamp.getTime());
            val zuluDate: String = normalDateZuluFormat.format(date);
            return zuluDate;
        }

        @Throws(ParseException::class)
        fun parseNormalDate(dateValue: String): Date {
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date: Date? = df.parse(dateValue)
            return date!!
        }

        /**
         * Replaces the view's whole background. The default color 0 is fully transparent.
         */
        fun View.addBorder(color: Int = 0, strokeWidth: Float = 8f) {
            val shape = ShapeDrawable()
            shape.shape = RectShape()
            shape.paint.color = color
            shape.paint.strokeWidth = strokeWidth
            shape.paint.style = Paint.Style.STROKE
            background = shape
        }

        private var screenWidth = 0
        fun getScreenWidth(context: Context?): Int {
            // The first non-zero width is cached and reused on later calls, whatever context they
            // pass. The context must be non-null on the first call, or the cast throws.
            if (screenWidth == 0) {
                val display = (context?.getSystemService(
                    Context.WINDOW_SERVICE
                ) as WindowManager).defaultDisplay
                val size = Point()
                display.getSize(size)
                screenWidth = size.x
            }
            return screenWidth
        }

        fun getManualBadges(manualBadges: ArrayList<String>): String {
            var allManualFlags: String = ""
            // ["New", "Sale"] gives "New | Sale", and an empty list gives "". An empty first flag
            // adds no separator before the next one.
            for (flag in manualBadges) {
                if (TextUtils.isEmpty(allManualFlags)) {
                    allManualFlags = flag
                } else {
                    allManualFlags = allManualFlags + " | " + flag
                }
            }
            return allManualFlags
        }

        /**
         * get list of countries
         * */
        fun getListOfCountries(spDataManager: SPDataManager): CountryCodeDialogFragment.CountryList {

            try {
                val jsonCountries = spDataManager.getSortedCountryCodes();
                if (jsonCountries != null) {

                    // The stored value is a bare array, so it is wrapped under "countriesList" to
                    // fit CountryList. A null value or bad JSON gives an empty CountryList.
                    val json =
                        "{\"countriesList\":$jsonCountries}".trim()
                    return Gson().fromJson(
                        json,
                        CountryCodeDialogFragment.CountryList::class.java
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return CountryCodeDialogFragment.CountryList()
        }


        fun isValidEmail(email: String): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        /**
         * Only the first coupon whose code matches exactly is checked. A later duplicate with
         * status "applied" is never returned.
         */
        fun getAppliedPromoCode(couponItems: ArrayList<CouponItem>,promoCode:String): CouponItem? {

            return if (couponItems.size > 0) {
                val couponItem = couponItems.firstOrNull {
                    it.code == promoCode
                }
                if (couponItem?.getStatusCode() == "applied" && promoCode.equals(couponItem?.code, true)) {
                    return couponItem
                } else {
                    null
                }
            } else {
                null
            }
        }
        /**
         * Returns the first coupon with status "applied", or null when the list is empty or none
         * is applied.
         */
        fun getAppliedPromoCode(couponItems: ArrayList<CouponItem>): CouponItem? {

            return if (couponItems.size > 0) {
                val couponItem = couponItems.firstOrNull {
                    it.getStatusCode() == "applied"
                }
                if (couponItem?.getStatusCode() == "applied" ) {
                    return couponItem
                } else {
                    null
                }
            } else {
                null
            }
        }
        /**
         * 1 maps to "Mr", -1 to an empty string, and every other value, including 0 and 2, to
         * "Miss".
         */
        fun getGender(genderInt: Int):String {
            when (genderInt) {
                -1 ->return ""
                0,2 ->return "Miss"

                1 ->return "Mr"
            }
            return "Miss"
        }
        /**
         * Matches case exactly; any other string, including "", gives null.
         */
        fun getUserGenderForMoEngage(genderId: String):UserGender? {

            when (genderId) {

                "Mr" ->return UserGender.MALE
                "Miss" ->return UserGender.FEMALE
            }
            return null
        }
        // Returns the product hit types to search for
        fun getHtype(cSearchOnlyMasterProducts: Boolean, cSearchSimpleProducts: Boolean, fromPLPSearch: Boolean):String {
            // A PLP search ignores both flags and joins its types with PIPE. The flag combinations
            // join with COMMA.
            return if(fromPLPSearch){
                Constants.HTYPE_VARIATION_GROUP + Constants.PIPE + Constants.HTYPE_SIMPLE
            }else
            if (!cSearchOnlyMasterProducts && !cSearchSimpleProducts) {
                Constants.HTYPE_VARIATION_GROUP
            } else if (cSearchOnlyMasterProducts && cSearchSimpleProducts) {
                Constants.HTYPE_MASTER + Constants.COMMA + Constants.HTYPE_SIMPLE
            } else if (cSearchOnlyMasterProducts) {
                Constants.HTYPE_MASTER
            } else if (cSearchSimpleProducts) {
                Constants.HTYPE_SIMPLE
            } else {
                Constants.HTYPE_VARIATION_GROUP
            }
        }

        /**
         * Any country not listed, including ones with no mapping here, falls back to AED.
         */
        fun getBranchCurrency(spDataManager: SPDataManager): CurrencyType? {
             val country = spDataManager.getCountry()
             return if (country == Constants.Country.AE) {
                 CurrencyType.AED
             } else if (country == Constants.Country.SA) {
                 CurrencyType.SAR
             } else if (country == Constants.Country.KW) {
                 CurrencyType.KWD
             } else if (country == Constants.Country.QA) {
                 CurrencyType.QAR

             } else {
                 CurrencyType.AED
             }
         }


        fun isOTPRequired(isAEOtpRequired:Boolean,isSAOtpRequired:Boolean,isKWOtpRequired:Boolean,isQAOtpRequired:Boolean,isBHOtpRequired:Boolean,isOMOtpRequired:Boolean,selectedCountry:String):Boolean{

             // Full names and two-letter codes both select a country. "Bahrain" and "OMAN" must
             // match case exactly, while the other names and all codes ignore case. Any other
             // country needs no OTP.
             return if(selectedCountry.equals("UAE",true)
                 || selectedCountry.equals("AE",true)) {
                 isAEOtpRequired
             }else  if(selectedCountry.equals("KSA",true)
                 || selectedCountry.equals("SA",true)) {
                 isSAOtpRequired
             }else
                 if(selectedCountry.equals("Kuwait",true)
                     ||selectedCountry.equals("KW",true)) {
                 isKWOtpRequired
             }else
                 if(selectedCountry.equals("Bahrain")
                     ||selectedCountry.equals("BH",true)) {
                 isBHOtpRequired
             }else
                 if(selectedCountry.equals("OMAN")
                     ||selectedCountry.equals("OM",true)) {
                 isOMOtpRequired
             }else if(selectedCountry.equals("QATAR",true)
                     ||selectedCountry.equals("QA",true)) {
                 isQAOtpRequired
             }else{
                 false}
        }

    }
}
