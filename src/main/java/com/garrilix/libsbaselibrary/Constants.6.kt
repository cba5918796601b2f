package com.garrilix.libsbaselibrary

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reading any lateinit property in this companion before it has been assigned throws
 * UninitializedPropertyAccessException, so every one must be set before the first read.
 */
class Constants {
    companion object {
        /*SG Widgets*/
        lateinit var WIDGET_BRAND: String
        lateinit var WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_BIG_POSITION_CENTER: String
        lateinit var WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_BIG_POSITION_BOTTOM: String
        lateinit var WIDGET_HERO_TEXT_MIDDLE_CENTER: String
        lateinit var WIDGET_HERO_TEXT_MIDDLE_LEFT: String
        lateinit var WIDGET_HERO_TEXT_BOTTOM_RIGHT: String
        lateinit var WIDGET_HERO_TEXT_BOTTOM_CENTER: String
        lateinit var WIDGET_HERO_TEXT_MIDDLE_RIGHT: String
        lateinit var WIDGET_HERO_TEXT_BOTTOM_LEFT: String
        lateinit var WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_BOTTOM: String
        lateinit var TIMER_TYPE_TEXT_TOP: String
        lateinit var TIMER_TYPE_TEXT_LEFT: String
        lateinit var WIDGET_COUNTDOWN_WITH_BANNER: String
        lateinit var WIDGET_COUNTDOWN: String
        lateinit var WIDGET_TICKER: String
        lateinit var RECENTLY_VIEWED: String
        lateinit var WIDGET_RECENT_VIEWED: String
        lateinit var WIDGET_SCROLLABLE_PRODUCT: String
        lateinit var WIDGET_SHOPBY_SIZE: String

        /**
         * Converts a date from server_ordered_date_pattern to required_ordered_date_pattern. Null
         * or empty input gives "", and input that fails to parse is returned unchanged.
         */
        fun getFormattedDate(activity: Activity, serverDate: String?): String {
            if(!TextUtils.isEmpty(serverDate)) {
                // Locale.ENGLISH keeps month and day names in English whatever the device locale
                // is, on both the parsing and the formatting side.
                val serverSimpleDateFormat = SimpleDateFormat(activity.resources.getString(R.string.server_ordered_date_pattern), Locale.ENGLISH)
                // A new SimpleDateFormat is built on each call because instances are not
                // thread-safe and must not be shared between threads.
                try {
                    val myDate = serverSimpleDateFormat.parse(serverDate)
                    val requiredSimpleDateFormat = SimpleDateFormat(activity.resources.getString(R.string.required_ordered_date_pattern), Locale.ENGLISH)
                    if(serverDate != null && !TextUtils.isEmpty(serverDate))
                        return requiredSimpleDateFormat.format(myDate!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // TextUtils.isEmpty treats null as empty, so serverDate cannot be null on this
                // branch.
                return serverDate!!
            } else {
                return ""
            }
        }

        /**
         * Works like getFormattedDate, but the output uses required_mmmm_dd_yyyy_date_pattern.
         * Null or empty input gives "", and unparseable input is returned as it came in.
         */
        fun getFormattedPointHistoryDate(context: Context, serverDate: String?): String {
            if(!TextUtils.isEmpty(serverDate)) {
                val serverSimpleDateFormat = SimpleDateFormat(context.resources.getString(R.string.server_ordered_date_pattern), Locale.ENGLISH)
                try {
                    val myDate = serverSimpleDateFormat.parse(serverDate)
                    val requiredSimpleDateFormat = SimpleDateFormat(context.resources.getString(R.string.required_mmmm_dd_yyyy_date_pattern), Locale.ENGLISH)
                    if(serverDate != null && !TextUtils.isEmpty(serverDate))
                        return requiredSimpleDateFormat.format(myDate!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                return serverDate!!
            } else {
                return ""
            }
        }

        /**
         * Unlike the two methods above, this one has no empty-input guard. Empty text makes parse
         * throw, and the caught exception returns the input unchanged.
         */
        fun getFormattedCollectionDate(activity: Activity, serverDate: String): String {
            val serverSimpleDateFormat = SimpleDateFormat(activity.resources.getString(R.string.server_ordered_date_pattern), Locale.ENGLISH)
            try {
                val myDate = serverSimpleDateFormat.parse(serverDate)
                val requiredSimpleDateFormat = SimpleDateFormat(activity.resources.getString(R.string.required_collection_date_pattern), Locale.ENGLISH)
                if(!TextUtils.isEmpty(serverDate))
                    return requiredSimpleDateFormat.format(myDate!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return serverDate
        }

        lateinit var HOME_SCREEN_EMPTY_PREFERENCE_SCREEN_ID: String
        lateinit var KEY_HOME_SCREEN_SET_ID: String
        lateinit var PRODUCT_UNISEX: String
        lateinit var PRODUCT_FOOTWEAR: String
        lateinit var PRODUCTS_IN_ALL_CATEGORIES: String
        lateinit var PRODUCT_TO_PRODUCT_CART: String

        lateinit var NEW_ACCOUNT: String
    }

    /**
     * ISO 4217 currency codes. INTERNATIONAL falls back to US dollars.
     */
    class Currency {
        companion object {
            public val UAE: String = "AED"
            public val SAUDI_ARABIA: String = "SAR"
            public val QATAR: String = "QAR"
            public val KUWAIT: String = "KWD"
            public val INTERNATIONAL: String = "USD"
        }
    }

    /**
     * AE/SA/KW/QA are ISO 3166 alpha-2 codes and ARE/SAU/KWT/QAT are the matching alpha-3 codes.
     * QATAR, OMAN and BAHRAIN are plain English names, not codes, so they cannot be compared with
     * the code fields.
     */
    class Country {
        companion object {
            public val ARBYADS_CLIENT = "garrilix"
            public val AE = "AE"
            public val SA = "SA"
            public val KW = "KW"
            public val QA = "QA"
            public val ARE = "ARE"
            public val SAU = "SAU"
            public val KWT = "KWT"
            public val QAT = "QAT"
            public val QATAR = "Qatar"
            public val OMAN = "Oman"
            public val BAHRAIN = "Bahrain"
        }
    }

    /**
     * Each tag is matched by exact string, case included, so two dialogs must never share a value.
     */
    class DialogTags {
        companion object {
            public const val MONTH_DIALOG = "monthDialog"
            public const val YEAR_DIALOG = "yearDialog"
            public const val CC_DIALOG = "ccDialog"
            public const val AREA_DIALOG = "areaDialog"
            public const val EMIRATE_DIALOG = "emirateDialog"
            public const val COUNTRY_SELECTION_DIALOG = "countrySelectionDialog"
            public const val LANGUAGE_SELECTION_DIALOG = "LanguageSelectionDialog"
            public const val SIZE_SELECTION_DIALOG = "SizeSelection"
            public const val QUANTITY_SELECTION = "QuantitySelection"
            public const val PROMO_DIALOG = "promoDialog"
            public const val RETURN_CANCEL_DIALOG = "returnCancelDialog"
            public const val TOP_ERROR_MESSAGE = "topErrorMessage"
            public const val WHATSAPP_CC_DIALOG = "whatsappccDialog"
            public const val CITIES_DIALOG = "citiesDialog"
            public const val BOTTOM_SHEET = "bottom_sheet"
            public const val ERROR = "error"
            public const val COUNTRY_LIST = "countrylist"
            public const val SHIPPING = "shipping"
            public const val CHANGE = "change"
            public const val GENDER_DIALOG = "genderDialog"
        }
    }

    /**
     * The value strings differ from the enum names (MASTER maps to "Master"), so convert with
     * value rather than name.
     */
    enum class CreditCardType(val value:String) {
        MADA("Mada"),
        VISA("Visa"),
        MASTER("Master"),
        AMEX("Amex")
    }

    /**
     * The strings are matched exactly, so changing one breaks every comparison against the old
     * text.
     */
    class Error {
        companion object {
            public const val ERROR = "Error"
            public const val INVALID_EMAIL = "Invalid Email"
            public const val INVALID_TITLE = "Invalid Title"
            public const val INVALID_FIRST_NAME = "Invalid First name"
            public const val INVALID_LAST_NAME = "Invalid Last Name"
            public const val INVALID_COUNTRY_CODE = "Invalid Country Code"
            public const val INVALID_PHONE = "Invalid Phone"
            public const val INVALID_WHATSAPP_CODE = "Invalid Whatsapp Code"
            public const val INVALID_WHATSAPP_NUMBER = "Invalid Whatsapp Number"
            public const val INVALID_LOGIN = "Invalid Login"
            public const val INVALID_AREA = "Invalid Area"
            public const val INVALID_EMIRATE = "Invalid Emirate"
            public const val INVALID_FLAT_VILLA_NUMBER = "Invalid Flat Number/Vila Number"
            public const val INVALID_STREET_LANDMARK = "Invalid Street/Landmark"
            public const val INVALID_BUILDING_NAME_COMMUNITY = "Invalid Building Name/Community"
            public const val EMPTY_ADDRESS = "Empty Address"
            public const val INVALID_ADDRESS = "Invalid Address"
            public const val EMPTY_ADDRESS_NAME = "Empty Address Name"
            public const val INVALID_ADDRESS_NAME = "Invalid Address Name"
            public const val SOMETHING_WENT_WRONG = "Something went wrong"
            public const val ERROR_SMALL = "error"
            public const val INVALID_MIN_LENGTH_FLAT_VILLA_NUMBER = "Invalid Min Flat Number/Vila Number Length"
            public const val INVALID_MIN_LENGTH_STREET_LANDMARK = "Invalid Min Street/Landmark Length"
            /**
             * From here on, each constant's value equals its own name and is compared as a string
             * against an exception type name.
             */
            public const val AddressIdAlreadyInUseException = "AddressIdAlreadyInUseException"
            public const val AddressNotFoundException = "AddressNotFoundException"
            public const val BasketNotFoundException = "BasketNotFoundException"
            public const val ConcurrentModificationException = "ConcurrentModificationException"
            public const val CustomerBasketsQuotaExceededException = "CustomerBasketsQuotaExceededException"
            public const val ExpiredTokenException = "ExpiredTokenException"
            public const val InvalidCouponCodeException = "InvalidCouponCodeException"
            public const val InvalidCustomerException = "InvalidCustomerException"
            public const val InvalidPaymentMethodIdException = "InvalidPaymentMethodIdException"
            public const val LoginAlreadyInUseException = "LoginAlreadyInUseException"
            public const val ProductItemNotAvailableException = "ProductItemNotAvailableException"
            public val HookInternalServerErrorException = "HookInternalServerErrorException"
        }
    }
}
