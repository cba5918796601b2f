/*
 * Holds string constants: key names for stored preferences, two flag values, and language and
 * country codes. Nothing here reads or writes storage, so the values matter only as names. If one
 * is changed, lookups by the new string no longer find what was written under the old one.
 */
package com.garrilix.libsbaselibrary.prefs

class PrefConstants {

    companion object {
        //Keys
        val KEY_SAVED_SEARCHES = "key_saved_searches"

        //Locale
        val LOCALE_LANGUAGE = "key_lang" // for language code
        val LOCALE_COUNTRY = "key_country" // for country code
        /**
         * This string differs from LOCALE_COUNTRY's, so the basket country code is stored apart
         * from the main country code, even though both comments describe a country code.
         */
        val LOCALE_COUNTRY_BASKET = "key_country_basket" // for country code
        val KEY_USER_SELECTION_FILTERS = "key_user_selection_filters"
        val KEY_USER_DETAILS = "key_user_details"
        val KEY_WISHLIST = "key_customer_wishlist"
        val KEY_IS_USER_LOGGEDIN = "key_is_user_logged_in"
        val KEY_IS_OLD_USER = "key_is_old_user"
        val KEY_SELECTED_SITE_ID = "key_selected_site_id"
        val KEY_REGION_FULL_FORM = "key_region_full_form"
        val KEY_SFCC_LOCALE = "key_sfcc_locale"
        val KEY_MANUAL_LOGOUT = "key_manual_logout"
        val KEY_SHOP_API_TOKEN = "key_shop_api_token"
        val KEY_IS_SHOW_FIND_NEAR_BY_STORE = "key_is_show_find_near_by_store"
        val KEY_IS_SHOW_TIMER_IN_DAILY_QUIZ = "key_is_show_timer_in_daily_quiz"
        val KEY_IS_CUSTOMER_CONSENT_SUBMITED = "key_is_customer_consent_submited"
        val KEY_IS_CUSTOMER_CONSENT_FROM_SETTINGS = "key_is_customer_consent_from_settings"
        val KEY_IS_CUSTOMER_CONSENT_REQUEST = "key_is_customer_consent_request"
        /**
         * Unlike the entries above, these two hold "0" and "1" rather than key-like strings, so
         * they act as flag values despite their KEY_ prefix.
         */
        val KEY_CUSTOMER_CONSENT_NOT_SUBMITED = "0"
        val KEY_CUSTOMER_CONSENT_SUBMITED = "1"

        class LocaleConstants {

            companion object {
                val ENGLISH = "en"
                val ARABIC = "ar"
                val COUNTRY_UAE = "ae"
                val COUNTRY_KSA = "sa"
                val COUNTRY_KUWAIT = "kw"
            }

        }
    }

    /**
     * The same locale constants as Companion.LocaleConstants, for callers that write
     * PrefConstants.LocaleConstants.X without the companion.
     */
    class LocaleConstants {
        /**
         * Each entry reads from Companion.LocaleConstants, so the two classes always return the
         * same codes. Change a code in the companion's class, not here.
         */
        companion object {
            val ENGLISH = PrefConstants.Companion.LocaleConstants.ENGLISH
            val ARABIC = PrefConstants.Companion.LocaleConstants.ARABIC
            val COUNTRY_UAE = PrefConstants.Companion.LocaleConstants.COUNTRY_UAE
            val COUNTRY_KSA = PrefConstants.Companion.LocaleConstants.COUNTRY_KSA
            val COUNTRY_KUWAIT = PrefConstants.Companion.LocaleConstants.COUNTRY_KUWAIT
        }
    }
}
