package com.garrilix.libsbaselibrary

/**
 * Every member sits in the companion object, so callers read them as Constants.NAME without
 * creating an instance; the class itself holds no state and adds nothing beyond these names.
 */
class Constants {
    companion object {
        /**
         * Each entry is a read-only String, so no caller can reassign a value at runtime. Callers
         * should refer to these names rather than repeating the text, so that a change here
         * reaches every caller that uses the name.
         */
        val KEY_SITE_SPECIFIC_APP_CONFIG: String
        val KEY_SITE_SPECIFIC_STORE_FRONT_CONFIG: String
        val KEY_SITE_SPECIFIC_STORE_EINSTEINSITEID: String
        val KEY_SITE_VERSION: String
        val KEY_SITE_LOCALE_RESPONSE: String
        val KEY_GUEST_WISHLIST_ID: String
        val KEY_CUSTOMER_WISHLIST_ID: String
        val KEY_SITES_LIST: String
        val KEY_LOCATION_REQUESTED: String
        val KEY_LOGIN_ID: String
        val KEY_PASS_ID: String
        val KEY_LOGIN_TYPE: String
        val KEY_IS_SUBSCRIBED: String
        val KEY_GUEST_ID: String
        val KEY_LOGIN_PROVIDER: String
        val HASH: String
        val LOGIN_PROVIDER_GOOGLE: String
        val LOGIN_PROVIDER_FACEBOOK: String
        val EMPTY_STRING: String
        val NEW_LINE_CHERECTOR: String
        val OPENING_SQUARE_BRACETS: String
        val CLOSING_SQUARE_BRACETS: String
        val SPACE: String
        val MINUS: String
        val DOT_DOT_DOT: String
        val SPACE_WITHOUT_BREAK: String
        val SUGGESTION_CLICK: String
        val KEY_CONTENT_ALL: String
        val KEY_OLD_ASSET_VERSION: String
        val KEY_TOP_BRANDS_VERSION: String
        val KEY_BB_CITIES: String
        val KEY_VISIT_ID: String
        val KEY_HASHED_LOGIN: String
        val RETURNS: String
        val DELIVERY_OPTIONS: String
        val NORESULTSEARCHPAGE: String
        val TIPSFORSEARCH: String
        val TRENDINGCATEGORY: String
        val POPULARSEARCH: String
        val PRODUCTHELP: String
        val KEY_CALL_US: String
        val KEY_CHAT: String
        val KEY_SUBMIT_REQUEST: String
        val NO_RETURNS: String
        val DELIVERY_AND_COLLECT_MOBILE: String
        val DELIVERY_BIG_BOX_MOBILE: String
        val BB_LIMITED_CITIES: String
        val KEY_APP_START_TIME: String
        val KEY_NUDGE_DIALOG_TIME: String
        val KEY_SERVER_CURRENT_TIME_STAMP: String
        val KEY_APP_LAUNCH_SOURCE: String
        val KEY_APP_VERSION: String
        val KEY_SHOP_API_VERSION: String
        val KEY_IS_SOCIAL: String
        val KEY_UUID: String
        val KEY_OFFLINE_PROMO_REDEEMED: String
        val KEY_PREFERENCE_CATEGORY_ID: String
        val KEY_PREFERENCE_CATEGORY_NAME: String
        val KEY_PREFERENCE_CATEGORY_HOME_ID: String
        val KEY_PREFERENCE_CATEGORY_HOME_NANE: String
        val KEY_HOME_SCREEN: String
        val KEY_CATEGORY_SCREEN: String
        val KEY_CATEGORY_TAB_SCREEN: String
        val KEY_DYNAMIC_KEY: String
        val KEY_SHOPPER_ATTR: String
        val KEY_EMIRATES: String
        val KEY_SOCIAL_LOGIN_USER_IMAGE: String
        val KEY_UNIQUE_DEVICE_ID: String
        val DELIVERED_ORDER_LIST: String
        val RETURN_HISTORY_LIST: String
        val KEY_SHOPPER_ATTR_RESPONSE: String
        val KEY_SHOPPER_ATTR_REQ: String
        val KEY_3DOTS: String
        val KEY_SELECTED: String
        val KEY_FINISH: String
        val SCRATCH_WIN_COUNT: String
        val SCRATCH_WIN_ATTEMPT_COUNT: String
        val SCRATCH_WIN_TIME: String
        val SPIN_WHEEL_COUNT: String
        val SPIN_WHEEL_ATTEMPT_COUNT: String
        val SPIN_WHEEL_TIME: String
        val GAMIFICATION_TOTAL_COUNT: String
        val GAMIFICATION_END_DAY: String
        val STREAKATHON_NOTIFICATION_DATE: String
        val STREAKATHON_CONTINUE_DATE: String
        val CURRENT_TIMESTAMP: String
        val PAYMENT_DISABLED_METHOD: String
        val PAYMENT_CREDIT_CARD: String
        val KNET: String
    }
}
