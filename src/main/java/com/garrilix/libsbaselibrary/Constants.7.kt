package com.garrilix.libsbaselibrary

class Constants {
    companion object {
        /**
         * These are plain val, not const, so Java code reads them through the Companion getters
         * instead of as inlined literals.
         */
        val LOCAL = "LOCAL"
        val COUNTRY = "COUNTRY"
        val DEFAULT_SOURCE = "aramex"
        val DEFAULT_COUPON_VALUE = "coupon"
        /**
         * Digits only, with no leading plus sign, so callers add any prefix they need.
         */
        val DEFAULT_KUWAIT_COUNTRY_CODE = "965"
        val EMPTY_PAYMENT_IS_ALLOWED = "Empty_Payment_Is_Allowed"
        val DEFAULT_EMPTY_PAYMENT_IS_ALLOWED_COMMENT = "Payment is empty"
        val DEFAULT_EMPTY_PAYMENT_IS_ALLOWED_REASON = "WrongPaymentDetails"
        val INITIAL_EMPTY_STRING: String = ""
        val PAYMENT_INFO_OBJECT: String = "PAYMENT_INFO_OBJECT"
        val CURRENT_ORDER_NUMBER: String = "CURRENT_ORDER_NUMBER"
        /**
         * One-letter payment status codes. Comparisons are case-sensitive, so "y" does not match
         * PAYMENT_STATUS_SUCCESS.
         */
        val PAYMENT_STATUS_PENDING = "N"
        val PAYMENT_STATUS_SUCCESS = "Y"
        val PAYMENT_STATUS_FAILURE = "F"
        val PAYMENT_METHOD_TITLE = "PAYMENT_METHOD"
        val PAYMENT_METHOD_NAME = "PAYMENT_METHOD_NAME"

    }

    class Events {
        companion object {
            //Algolia Analytics Events
            const val ALGOLIA_SEARCH_FILTER_CLICKED_EVENT = "SRP: Filter Clicked"
            /**
             * These are const, so their text is copied into every caller at compile time. Changing
             * a value means recompiling the modules that use it.
             */
            const val ALGOLIA_SEARCH_PRODUCT_CLICKED_EVENT = "SRP: Product Clicked"
            const val ALGOLIA_SEARCH_ADD_TO_WISHLIST_EVENT = "SRP: Product Added to Wishlist"
            const val ALGOLIA_SEARCH_PLP_PAGE_VIEW_EVENT = "SRP: Page Viewed"
            const val ALGOLIA_PLP_PAGE_VIEW_EVENT = "PLP: Page Viewed"
            const val ALGOLIA_FILTER_CLICKED_EVENT = "PLP: Filter Clicked"
            const val ALGOLIA_PRODUCT_CLICKED_EVENT = "PLP: Product Clicked"
            const val ALGOLIA_ADD_TO_WISHLIST_EVENT = "PLP: Product Added to Wishlist"
            const val ALGOLIA_PDP_ADD_TO_CART_EVENT = "PDP - Add to Cart"
            const val ALGOLIA_PDP_PAGE_VIEW_EVENT = "PDP: Product Viewed"
            const val ALGOLIA_CHECKOUT_EVENT = "Checkout"

            //GA events
            public const val GA_APP_EVENT31 = "GAEvent31"
            public const val GA_APP_EVENT32 = "GAEvent32"
            public const val GA_APP_EVENT33 = "GAEvent33"
            public const val GA_APP_EVENT30 = "GAEvent30"
            public const val GA_APP_EVENT20 = "GAEvent20"
            public const val GA_APP_EVENT84 = "GAEvent84"
            public const val GA_APP_EVENT85 = "GAEvent85"
            public const val GA_APP_EVENT4 = "GAEvent4"
            public const val GA_APP_EVENT86 = "GAEvent86"
            public const val GA_APP_EVENT91 = "GAEvent91"
            public const val GA_APP_EVENT21 = "GAEvent21"
            public const val GA_APP_EVENT41 = "GAEvent41"
            public const val GA_APP_EVENT47 = "GAEvent47"
            public const val GA_APP_EVENT42 = "GAEvent42"
            public const val GA_APP_EVENT22 = "GAEvent22"
            public const val GA_APP_EVENT23 = "GAEvent23"
            public const val GA_APP_EVENT48 = "GAEvent48"
            public const val GA_APP_EVENT26 = "GAEvent26"
            public const val GA_APP_EVENT27 = "GAEvent27"
            public const val GA_APP_EVENT102 = "GAEvent102"
            public const val GA_APP_EVENT103 = "GAEvent103"
            public const val GA_APP_EVENT28 = "GAEvent28"
            public const val GA_APP_EVENT29 = "GAEvent29"
            public const val GA_APP_EVENT24 = "GAEvent24"
            public const val GA_APP_EVENT76 = "GAEvent76"
            public const val GA_APP_EVENT68 = "GAEvent68"
            public const val GA_APP_EVENT107 = "GAEvent107"
            public const val GA_APP_EVENT108 = "GAEvent108"
            public const val GA_APP_EVENT104 = "GAEvent104"
            public const val GA_APP_EVENT117 = "GAEvent117"
            public const val GA_APP_EVENT115 = "GAEvent115"
            public const val GA_APP_EVENT106 = "GAEvent106"
            public const val GA_APP_EVENT118 = "GAEvent118"
            public const val GA_APP_EVENT78 = "GAEvent78"
            public const val GA_APP_EVENT1 = "GAEvent1"
            public const val GA_APP_EVENT2 = "GAEvent2"
            public const val GA_APP_EVENT5 = "GAEvent5"

            public const val GA_APP_EVENT63 = "GAEvent63"
            public const val GA_APP_EVENT79 = "GAEvent79"
            public const val GA_APP_EVENT8 = "GAEvent8"
            public const val GA_APP_EVENT9 = "GAEvent9"

            public const val GA_APP_EVENT131 = "GAEvent131"
            public const val GA_APP_EVENT132 = "GAEvent132"
            public const val GA_APP_EVENT133 = "GAEvent133"
            public const val GA_APP_EVENT134 = "GAEvent134"
            public const val GA_APP_EVENT135 = "GAEvent135"
            public const val GA_APP_EVENT136 = "GAEvent136"
            public const val GA_APP_EVENT137 = "GAEvent137"
            public const val GA_APP_EVENT138 = "GAEvent138"
            public const val GA_APP_EVENT139 = "GAEvent139"
            public const val GA_APP_EVENT140 = "GAEvent140"
            public const val GA_APP_EVENT141 = "GAEvent141"
            public const val GA_APP_EVENT142 = "GAEvent142"
            public const val GA_APP_EVENT143 = "GAEvent143"
            public const val GA_APP_EVENT144 = "GAEvent144"
            public const val GA_APP_EVENT145 = "GAEvent145"
            public const val GA_APP_EVENT146 = "GAEvent146"
            public const val GA_APP_EVENT147 = "GAEvent147"
            public const val GA_APP_EVENT148 = "GAEvent148"
            public const val GA_APP_EVENT149 = "GAEvent149"
            public const val GA_APP_EVENT150 = "GAEvent150"
            public const val GA_APP_EVENT151 = "GAEvent151"
            public const val GA_APP_EVENT152 = "GAEvent152"
            public const val GA_APP_EVENT153 = "GAEvent153"
            public const val GA_APP_EVENT154 = "GAEvent154"
            public const val GA_APP_EVENT155 = "GAEvent155"
            public const val GA_APP_EVENT156 = "GAEvent156"
            public const val GA_APP_EVENT157 = "GAEvent157"
            public const val GA_APP_EVENT158 = "GAEvent158"
            public const val GA_APP_EVENT159 = "GAEvent159"
            public const val GA_APP_EVENT160 = "GAEvent160"
            public const val GA_APP_EVENT161 = "GAEvent161"
            public const val GA_APP_EVENT162 = "GAEvent162"
            public const val GA_APP_EVENT163 = "GAEvent163"
            public const val GA_APP_EVENT110 = "GAEvent110"
            public const val GA_APP_EVENT111 = "GAEvent111"
            public const val GA_APP_EVENT112 = "GAEvent112"
            public const val GA_APP_EVENT125 = "GAEvent125"
            public const val GA_APP_EVENT126 = "GAEvent126"
            public const val GA_APP_EVENT124 = "GAEvent124"
            public const val GA_APP_EVENT101 = "GAEvent101"
            public const val GA_APP_EVENT113 = "GAEvent113"
            public const val GA_APP_EVENT114 = "GAEvent114"
            public const val GA_APP_EVENT116 = "GAEvent116"
            public const val GA_APP_EVENT119 = "GAEvent119"
            public const val GA_APP_EVENT120 = "GAEvent120"
            public const val GA_APP_EVENT121 = "GAEvent121"
            public const val GA_APP_EVENT122 = "GAEvent122"
            public const val GA_APP_EVENT123 = "GAEvent123"

            public const val GA_APP_EVENT10 = "GAEvent10"
            public const val GA_APP_EVENT11 = "GAEvent11"

        }
    }

    class Language {
        companion object {
            val ENGLISH = "en"
            val ENGLISH_LABEL = "English"
            val ARABIC = "ar"
            /**
             * Native-script name of the language. LanguageName.ARABIC_LABEL holds the English
             * word, so which one is used depends on the class name in front of it.
             */
            val ARABIC_LABEL = "العربية"
        }
    }

    class LanguageName {
        companion object {
            /**
             * English name of the language. It differs from Language.ARABIC_LABEL even though the
             * member names are the same.
             */
            val ARABIC_LABEL = "Arabic"
            val ENGLISH_LABEL = "English"
        }
    }

    class LocalAndCountry {
        companion object {
            /**
             * IANA zone IDs. java.util.TimeZone.getTimeZone falls back to GMT for an ID it does
             * not know, so a typo here fails silently.
             */
            const val AE_TIME_ZONE_ID = "Asia/Dubai"
            const val SA_TIME_ZONE_ID = "Asia/Riyadh"
            const val QA_TIME_ZONE_ID = "Asia/Qatar"
            const val KW_TIME_ZONE_ID = "Asia/Kuwait"
            const val UAE_COUNTRY_FULL_NAME = "United Arab Emirates"
            const val SA_COUNTRY_FULL_NAME = "Saudi Arabia"
            const val QA_COUNTRY_FULL_NAME = "Qatar"
            const val KW_COUNTRY_FULL_NAME = "Kuwait"
            /**
             * ISO 3166-1 alpha-2 country codes. KSA maps to "SA", not "KSA".
             */
            const val UAE = "AE"
            const val KSA = "SA"
            const val QATAR = "QA"
            const val KUWAIT = "KW"
        }
    }

    class Params {
        companion object {
            /**
             * Key names for the event payload. Keys are case-sensitive, so "eventcategory" would
             * be a different key.
             */
            val EVENT_CATEGORY = "eventCategory"
            val EVENT_ACTION = "eventAction"
            val EVENT_LABEL = "eventLabel"
            val EVENT_VALUE = "eventValue"
            val SUCCESS = "Success"
        }
    }

    class Gender {
        companion object {
            /**
             * These are one-letter codes. FEMALE is "F", the same as PAYMENT_STATUS_FAILURE, so
             * compare gender only against these constants and never with a bare "F".
             */
            val MALE = "M"
            val FEMALE = "F"
            val UNKNOW = "U"
            val MEN = "men"
            val WOMEN = "women"
            val MENS = "mens"
            val WOMENS = "womens"
            val KIDS = "kids"
            /**
             * Holds the singular and plural spellings together, so a membership check accepts
             * "men" as well as "mens". The array is built once from the values above.
             */
            val GENDERS = arrayOf(MEN, WOMEN, MENS, WOMENS, KIDS)
            val MR = "Mr"
            val MISS = "Miss"
        }
    }

    /**
     * simple field entry like alphabetic pattern
     */
    class FieldEntry {
        companion object {
            val PATTERN_FIELD = "[^[A-Za-z\u0621-\u064a] ]"
        }
    }

    class Navigator {
        companion object {
            val URL = "url"
            val HOST_PLP = "plp"
            val HOST_PRODUCT = "product"
            val HOST_PDP = "pdp"
            val HOST_HOME = "home"
            val HOST_SCREEN = "screen"
        }
    }

    enum class FragmentDestinationMapper(val value: String) {
        /**
         * Code uses the string in value, not the entry name, so renaming an entry keeps its
         * string.
         */
        PLPFragment("plpFrag"),
        ProductDetailsFragment("productDetailsNewFragment"),
        HomeFragment("homeFragment")
    }

    public enum class OrderStatus(val value: Int) {
        /**
         * These are the only two codes that fromValue can map.
         */
        SHIPPED(2), DELIVERED(3);

        companion object {
            fun fromValue(value: Int): OrderStatus {
                // Throws NoSuchElementException for any value other than 2 or 3, so callers must
                // pass a known status or catch the exception.
                return OrderStatus.values().first { it.value == value }
            }
        }
    }
}
