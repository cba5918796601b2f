package com.garrilix.libsbaselibrary

class Constants {

    /**
     * Every const val here is inlined into each call site at compile time, so changing one of
     * these values only takes effect in modules that are rebuilt against it. The plain val and var
     * members are read through the companion object at run time instead.
     */
    companion object {
        const val CONTENT_IN_STORE_PROMO_TERMS: String = "instore-promo-terms"

        const val CONTENT_LOYALTY_TERMS: String = "points-burn-info"
        const val CONTENT_LOYALTY_EARN_TERMS: String = "points-earn-info"
        const val EVENT_METHOD_VALUE_AUTO_TERM: String = "auto-term"

        const val NEED_TO_RESHOW_FEEDBACK: String = "need_to_reshow_feedback"

        // Internal Route
        const val KEY_DEEP_LINK_END_CART: String = "cart"

        const val HOST_DEVELOPMENT: String = "ov-dev-"
        const val KEY_BRAND: String = "brand"
        const val KEY_COLOR: String = "color"
        const val KEY_SPORTS: String = "sport"
        const val KEY_SIZE: String = "size"
        const val KEY_GENDER: String = "gender"
        const val KEY_CGID: String = "cgid"
        const val KEY_HTYPE: String = "htype"

        // Refinement Key
        const val REFINEMENT_KEY_BRAND: String = "c_L0_cat"
        const val REFINEMENT_KEY_GENDER: String = "c_L1_cat"
        const val REFINEMENT_KEY_SPORTS: String = "c_L3_cat"
        const val KEY_EU_SIZE_FILTER_ALGOLIA: String = "c_shoesEUSize"
        const val KEY_UK_SIZE_FILTER_ALGOLIA: String = "c_shoesUKSize"
        const val KEY_US_SIZE_FILTER_ALGOLIA: String = "c_shoesUSSize"
        const val KEY_ORDERABLE_ONLY: String = "orderable_only"
        const val KEY_IS_NEW_FILTER: String = "c_isNew"
        const val KEY_IS_SALE_FILTER: String = "c_isSale"

        const val KEY_TOTAL_DISCOUNT_PERCENTAGE: String = "c_totalDiscountPercentage"
        const val KEY_TOTAL_DISCOUNT_PERCENTAGE_EA: String = "c_totalDiscountPercentageEA"
        const val KEY_PRICE_REFINMENT: String = "price"

        const val KEY_FILTER_COLOR: String = "filterColor"
        const val KEY_FILTER_BRAND: String = "filterBrand"
        const val KEY_FILTER_SPORT: String = "filterSport"
        const val KEY_FILTER_SIZE: String = "filterSize"
        const val KEY_FILTER_MENU: String = "filterMenu"
        const val KEY_FILTER_GENDER: String = "filterGender"
        const val KEY_FILTER_CATEGORY: String = "filterCategory"
        const val KEY_FILTER_PRICE: String = "filterPrice"
        /**
         * These three size keys hold exactly the same strings as the KEY_*_SIZE_FILTER_ALGOLIA
         * keys above. A filter built with either set therefore compares equal, but only while both
         * sets are edited together.
         */
        const val KEY_EU_SIZE_FILTER: String = "c_shoesEUSize"
        const val KEY_UK_SIZE_FILTER: String = "c_shoesUKSize"
        const val KEY_US_SIZE_FILTER: String = "c_shoesUSSize"
        const val KEY_IS_SALE: String = "isSale"
        const val KEY_IS_NEW: String = "isNew"
        /**
         * The value equals KEY_PRICE_REFINMENT, and the same overlap exists between KEY_BRAND and
         * BRAND, both "brand".
         */
        const val KEY_PRICE: String = "price"

        // Recommendation and search Integration
        const val PDP_BOUGHT_TOGETHER: String = "pdp customers also bought"
        const val PDP_YOU_MAY_ALSO_LIKE: String = "pdp you may also like"
        const val SEARCH_YOU_MAY_LIKE: String = "search you may also like"
        const val PLP_YOU_MAY_LIKE: String = "plp you may also like"
        const val BAG_YOU_MAY_ALSO_LIKE: String = "cart you may also like"
        const val HOME_RECOMMENDATIONS: String = "home recommendations"
        const val YOU_MAY_ALSO_LIKE: String = "you may also like"
        const val HOME_RECENTLY_VIEWED: String = "recently viewed"
        const val HERO_BANNER: String = "hero banner"
        const val CURATED_ICONS: String = "curated icons"
        const val PDP_ADD_TO_CART_POPUP_TITLE: String = "customers also bought"

        // Recommendation Event IDs
        const val PDP_BOUGHT_TOGETHER_ID: String = "pdp_customers_also_bought"
        const val PDP_YOU_MAY_ALSO_LIKE_ID: String = "pdp_you_may_also_like"
        const val SEARCH_YOU_MAY_LIKE_ID: String = "search_you_may_also_like"
        const val PLP_YOU_MAY_LIKE_ID: String = "plp_you_may_also_like"
        const val BAG_YOU_MAY_LIKE_ID: String = "products-in-all-categories"
        const val BAG_YOU_MAY_ALSO_LIKE_ID: String = "cart_you_may_also_like"
        const val HOME_RECOMMENDATIONS_ID: String = "home_recommendations"
        /**
         * This is the same string as BAG_YOU_MAY_LIKE_ID. Code that tells the two apart by value
         * cannot distinguish them.
         */
        const val CATEGORY_YOU_MAY_LIKE_ID: String = "products-in-all-categories"
        const val PDP_YOU_MAY_LIKE_ID: String = "product-to-product-similar"
        const val PDP_CUSTOMER_ALSO_BOUGHT_ID: String = "product-to-product-complimentary"
        const val YOU_MAY_LIKE_ID: String = "you_may_also_like"
        const val PDP_ADD_TO_CART_POPUP_ID: String = "product-to-product-cart"
        // Request keys
        const val REQUEST_KEY_CUSTOMER_VERIFICATION_DATA = "requestCustomerVerificationData"

        // Bundle keys
        const val BUNDLE_KEY_IS_CUSTOMER_VERIFIED = "isCustomerVerified"
        const val BUNDLE_KEY_IS_VIEW_BARCODE = "isViewBarcode"
        const val BUNDLE_KEY_VERIFIED_PHONE_NUMBER = "verifiedPhoneNumber"

        const val SELECT_ALL_CHANNEL = "select_All_channels"

        const val KEY_BRANCH_FORCE_NEW_SESSION = "branch_force_new_session"
        /**
         * The leading plus sign is part of the key, so lookups have to keep it. The same applies
         * to the plus prefix on the line below and the tilde on KEY_BRANCH_APP_LOCALE.
         */
        const val KEY_BRANCH_NON_BRANCH_LINK = "+non_branch_link"
        const val KEY_BRANCH_CLICKED_BRANCH_LINK = "+clicked_branch_link"
        /**
         * The backslash stops Kotlin from treating the dollar sign as a string template, so the
         * key is the literal "$deeplink_path". Removing it makes the compiler try to read a
         * variable named deeplink_path.
         */
        const val KEY_BRANCH_DEEP_LINK = "\$deeplink_path"
        /**
         * Escaped for the same reason as the line above: the stored key begins with a literal
         * dollar sign.
         */
        const val KEY_CRITEO_BRANCH_DEEP_LINK = "\$criteo_deep_link_url"
        const val APP_NAMESPACE: String = "sp-android-sdk"
        const val SOURCE_NAME: String = "Android"

        const val FRAGMENT_RESULT_KEY_PLP_SEARCH_CLOSE: String = "fragmentResultKeyPlpSearchClose"
        const val FRAGMENT_RESULT_ARG_IS_PLP_SEARCH_CLOSE: String =
            "fragmentResultArgIsPlpSearchClose"

        const val COUNT_DOWN_ORDER_TIMER_FIRST = "timer-first"

        const val APPLIED = "applied"

        /**
         * These four direction values must stay distinct from one another so that a comparison can
         * tell them apart.
         */
        const val TTB = "top-to-bottom"
        const val BTP = "bottom-to-top"
        const val RTL = "right-to-left"
        const val LTR = "left-to-right"

        const val KML_KEY_NAME = "name"

        const val KML_KEY_DESCRIPTION = "description"

        const val KEY_NOTIFIACTION_TUTORIAL = "need_to_show_notification_tutorial"

        const val KEY_PUSHNOTIFICATION_TITLE = "pushNotificationTitle"

        const val HTTP_MIME_TYPE_APPLICATION_JSON = "application/json"

        const val MIME_TEXT_HTML = "text/html"

        const val UTF_8 = "UTF-8"

        const val ARG_IS_FROM = "isFrom"

        const val BRAND_NAME = "SSS"

        const val IMAGE = "image"

        const val TEXT = "text"

        const val EQUAL_SYMBOL = "="

        const val AND_SYMBOL = "&"

        const val DOUBLE_QUOTE = "\""

        const val FAQS = "FAQs"

        const val CONTACT_US = "contact_us"

        const val CONTACT = "support"

        const val STORES = "stores"

        const val PAYMENT_CARD = "payment_card"

        const val PAYMENT_METHODS = "payment methods"

        const val POLICIES = "policies"

        const val RETURNS_EXCHANGE = "returns exchange"

        const val ORDERS = "orders"

        const val PROFILE = "profile"

        const val TRACK_ORDER = "track_order"

        /**
         * The angle brackets are part of each placeholder, so a replace call has to match
         * "<count>" including the brackets. The same applies to DATE and TOTAL_COUNT.
         */
        const val COUNT = "<count>"

        const val DATE = "<date>"

        /**
         * This is declared as val rather than const, so it cannot appear in annotations or other
         * compile-time constant expressions.
         */
        val NEW_LINE_CHERECTOR = "\n"

        const val ADDRESSES = "addresses"

        const val SETTINGS = "settings"

        const val WHATSAPP = "whatsApp"

        const val CUSTOMER_SERVICE = "live chat"

        const val others = "others"

        /// wishlist Click Delay
        const val WISHLIST_CLICK_DELAY: Long = 1000

        const val KEY_PRODUCT_DETAILS: String = "key_product_details"

        const val KEY_PRODUCT_EXPRESS: String = "key_product_express"

        const val TOTAL_COUNT = "<total_count>"

        const val GAMIFICATION = "gamification"

        const val GAME_SPIN_WHEEL = "spinWheel"

        const val GAME_SCRATCH_WIN = "scratchAndWin"

        const val GAME_DAILY_ACTIVITY = "dailyActivity"

        const val GAME_DAILY_QUIZ = "dailyQuiz"

        const val GAMEFICATON_TIMER_HIDE_VALUE = 19191

        const val DAILY_ID = "dailyActivity"

        const val SPIN_ID = "spinWheel"

        const val SCRATCH_ID = "scratch-and-win"

        const val SCRATCH = "scratch"

        const val ACTION_START_QUIZ = "startQuiz"

        const val ACTION_END_QUIZ = "endQuiz"

        const val QUIZ_ID = "dailyQuiz"

        const val ACTION_ELIGIBILITY = "eligibility"

        const val ELIGIBILITY_OBJECT = "eligibilityMainObject"

        const val ACTION_PROFILE_OTP_PHONEUPDATE = "profileOTPPhoneUpdate"

        const val ACTION_PHONE_LOOKUP = "phoneLookup"

        const val ACTION_DAILY_ACTIVITY = "rewardDailyActivity"

        const val ACTION_INSTORE_PROMO_ACCOUNT = "InstorePromo-Account"

        const val ACTION_INSTORE_PROMO_BALANCE = "InstorePromo-Balance"

        const val IN_STORE_PROMOTION = "INSTORE_PROMOTION"

        const val STREAK_REWARDS_HISTORY = "streakRewardsHistory"

        const val REFERRAL_CODE = "referralCode"

        const val GENERATE_REFERRAL_CODE = "generateReferralCode"

        val STREAKATHON = "streakathon"

        const val FLUENT_SHIPPING_CODE_EXPRESS = "EXPRESS"

        const val FULL_PRICE = "full price"

        const val PROMOTIONAL_PRICE = "promotional price"

        /**
         * This is a var, so any assignment changes the value for every later reader in the
         * process, not just for the caller that made it.
         */
        var ZERO_VALUE = "0"

        const val OPENING_ROUND_BRACKETS = "("

        const val CLOSING_ROUND_BRACKETS = ")"

        const val VALUE_SHOPPING_CART_FRAGMENT = "ShoppingCartFragment"

        //Claim in Store
        const val CLAIM_IN_STORE_REWARD = "claim_in_store_reward"

        /// Colors
        const val COLOR_1BAF4E = "#1BAF4E"

        const val WHITE_COLOR = "#FFFFFF"


        const val VALID = "valid"

        const val INTENT_KEY_SSS_LINK: String = "sssLink"

        const val DEEPLINK: String = "Deeplink"

        const val API_FAULT_TYPE_SITE_OFFLINE: String = "SiteOfflineException"

        const val GUEST_VALUE_STRING: String = "Guest"

        // Invisible left-to-right mark placed before English text shown in Arabic
        const val PREFIX_FOR_EN_STRING_IN_AR: String = "\u200e"

        const val HUAWEI_APPGALLERY_PACKAGE: String = "appmarket://details?id=ccom.garrilix.garrilix"

        const val HUAWEI_STORE_URL: String = "com.huawei.appmarket"

        val KEY_IS_FIRST_LAUNCH_AFTER_INSTALL: String = "KEY_IS_FIRST_LAUNCH_AFTER_INSTALL"

        val KEY_SET_FIRST_LAUNCH_AFTER_INSTALL: Int = 0

        /*
         * Login Types
         * */
        val KEY_LOGIN_TYPE = "key_login_type"
        val KEY_LOGIN_PROVIDER = "key_login_provider"
        val LOGIN_PROVIDER_GOOGLE = "google"
        val LOGIN_PROVIDER_FACEBOOK = "facebook"

        /*
        * Wishlist Constants
        * */
        const val KEY_IS_LOGIN = "isLogin"

        /*
        Content Constant
        */
        const val CONTENT_CHECKOUT_SUCCESS_BANNER = "checkout_success_banner"
        val CONTENT_DELIVERY_OPTIONS = "delivery-options"
        val CONTENT_RETURNS = "returns"
        val CONTENT_NO_RETURNS = "no-returns"

        const val SHIPMENT_ID = "me"
        const val GRANT_TYPE = "client_credentials"

        // App Rater Ratings
        const val DIALOG_ONE_OPTION = 1
        const val DIALOG_TWO_OPTIONS = 2
        const val DIALOG_THREE_OPTIONS = 3
        const val KEY_REASON_OTHERS = "reason_others"


        // default latitude & longitude
        const val KUWAIT_LAT = 29.3117
        const val KUWAIT_LONG = 47.4818
        const val UAE_LAT = 23.4241
        const val UAE_LONG = 53.8478
        const val KSA_LAT = 23.8859
        const val KSA_LONG = 45.0792
        const val QATAR_LAT = 25.3548
        const val QATAR_LONG = 51.1839

        const val STATUS_ACTIVE = "ACTIVE"
        const val STATUS_WITHDRAWN = "WITHDRAWN"
        const val STATUS_CONFIRMED = "CONFIRMED"

        const val LOYALTY_POINTS_DISCOUNT = "LOYALTY_POINTS_DISCOUNT"


        const val BRAND = "brand"
        /**
         * The value is two pipe characters, the same string as PIPES. The single pipe is PIPE.
         */
        const val DOUBLEPIPES = "||"

        //Constants for Points Code

        const val CASH_BACK_POINTS = "cashBackPoints"

        const val UPDATE_DEVICE_ID = "UPDATE_DEVICE_ID"

        val KEY_BARCODE_STORE_LIST = "barcode_store_list"

        const val PAYMENT_SERVICE_FEE = "PAYMENT_SERVICE_FEE"

        const val APN = "APN"

        const val TAG_PURCHASE = "purchase"

        const val BANNERIMPRESSION = "bannerImpression"

        const val NAV_HOME = "home"

        const val NAV_CATEGORY = "category"

        const val NAV_SEARCH = "search"

        const val NAV_WISHLIST = "wishlist"

        const val NAV_ME = "account"

        const val NAV_BAG = "bag"

        val KEY_BRANCH_APP_LOCALE = "~app_locale"

        val KEY_LOCATION_REQUESTED = "key_location_requested"

        val KEY_SITES_LIST = "key_old_saved_location"

        val KEY_BRANDS = "all_brands"

        val KEY_TOP_BRANDS = "top_brands"

        val KEY_POPULAR_SEARCHES = "popular_searches"

        val KEY_LIMITED_CITIES = "limited_cities"

        val KEY_LOGIN_ID = "login_id"

        val KEY_PASS_ID = "pass_id"

        val KEY_IS_SUBSCRIBED = "is_subscribed"

        const val KEY_SAVED_LOCATION = "key_saved_location"

        const val KEY_OLD_SAVED_LOCATION = "key_old_saved_location"

        val KEY_GUEST_ID = "guestId"

        val FIXED_HEIGHT_BANNER = "FIXED_HEIGHT_BANNER"
        /**
         * This is a 24-hour pattern with zero-padded fields, so 2:05:09 in the afternoon formats
         * as "14:05:09".
         */
        val TIME_FORMATTER = "HH:mm:ss"
        val EVENT_SLASH = "/"

        /*
        * Shared Preference Keys
        * */
        val KEY_PREFERENCE_FLASH = "key_preference_flash"     // user preference boolean
        val KEY_SKIP = "key_skip"                             // to skip preferences
        val KEY_FLASHLINK = "key_flashlink"                 // flash link

        val SPLASH_EVENT_CATEGORY = "Splash"
        val SPLASH_EVENT_VIEW = "view"
        val SPLASH_EVENT_CLICK = "click"
        const val PN_HELPER_TEXT_OUTSIDE = "outside"
        const val PN_HELPER_TEXT_ICON = "icon"
        const val PN_HELPER_TEXT_GOT_IT = "got it"

        val FLASH_DIR = "flash"

        val CAMPAIGN_VISITED = "campaign_visited"

        //Splash Constants
        val SPLASH_CAMPAIGN_DATA = "SPLASH_CAMPAIGN_DATA"
        /**
         * Mutable for the same reason as ZERO_VALUE: one reassignment is seen by every reader of
         * the companion object.
         */
        var NO_VALUE = "NO"


        val SEARCH_ITEM_SELECTED: String = "Search_Item_Selected"

        val KEY_PUSH_TITLE: String = "title"
        val IMPRESSION: String = "impression"
        val DASH: String = "-"

        val REC_TYPE_FREQUENTLY_BOUGHT = "frequently_bought_together"
        /**
         * This has the same value as REC_TYPE_YOU_MAY_LIKE, so a when branch or map keyed on these
         * strings treats the two as one case.
         */
        val REC_TYPE_FREQUENTLY_BOUGHT_ADD_TO_BAG = "you_may_also_like"
        val REC_TYPE_YOU_MAY_LIKE = "you_may_also_like"
        val REC_TYPE_SAME_PROMO_PRODUCT = "promo_products"
        val REC_TYPE_BUNDLING = "bundling"

        // Product hit types
        val HTYPE_VARIATION_GROUP = "variation_group"
        val HTYPE_MASTER = "master"
        val HTYPE_SIMPLE = "simple"

        // Actions
        val ACTION_PRODUCT_SHOW = "Product-Show"
        val ACTION_SEARCH_SHOW = "Search-Show"
        val ACTION_PAGE_SHOW = "Page-Show"
        val ACTION_CART = "Cart-Show"
        val ACTION_WEB = "web"
        val ACTION = "action"
        val ACTION_LOGIN = "Login-Show"
        val ACTION_REGISTER = "Account-Register"
        val ACTION_TRACK_ORDER = "Order-Track"
        val ACTION_WISHLIST = "Wishlist-Show"
        val ACTION_HOME = "Home-Show"
        val ACTION_DEVICE_ID_UPDATE = "DeviceId-Update"
        val ACTION_OFFLINE_PURCHASE = "Offline-Purchase"
        val ACTION_REDEEM_POINTS = "Redeem-Points"

        const val TRY_NEXT_TIME = "tryNextTime"

        val UNDER_SCORE = "_"

        const val DOT = "."
        const val COUPON_CODE = "COUPON_CODE"
        const val COLLECT_POINTS = "collectPoints"
        const val KEY_APP_LINK_START_SSS = "sss"
        const val DIRECT = "Direct"
        val KEY_SAVED_CART_PRODUCTS = "KEY_SAVED_CART_PRODUCTS"
        val KEY_SORTED_COUNTRIES_LIST = "KEY_SORTED_COUNTRIES_LIST"
        const val TABBY_INSTALLMENT_AMOUNT_REPLACEMENT_KEY = "AMOUNT"

        /*COMMA*/
        val COMMA = ","

        /*
        * SharedPreference key*/
        private val ONBOARDING_SCREEN: String = "onboarding_screen"



        const val DOT_STR = "•"

        /// CheckOut Step
        const val CHECKOUT_INVALID_STEP: Long = -1

        const val CHECKOUT_STEP_1: Long = 1

        const val CHECKOUT_STEP_2: Long = 2

        const val CHECKOUT_STEP_3: Long = 3

        val KEY_GUEST_EMAIL: String = "key_guest_email"

        val FORWARD_SLASH = "/"

        private val KEY_HOME: String = "key_home"
        val KEY_HOME_SCREEN_CACHED_KEY: String = "key_home_screen_cached"
        val VIEW_CONSIGNMENT_STATUS: Int = 0
        val VIEW_NON_CONSIGNED_STATUS: Int = 0
        val VIEW_CONSIGNMENT_ITEMS: Int = 0
        val VIEW_CONSIGNMENT_NOT_ASSIGNED: Int = 0

        val MAX_CACHE_COUNT: Int = 0


        val KEY_ORDER_ID: String = "key_order_id"
        val KEY_IS_NOTIF_CHANNEL_CREATED: String = "key_is_notif_channel_created"
        val KEY_BAG_COUNT: String = "key_bag_count"
        val KEY_SOCIAL_ID: String = "key_social_id"
        val KEY_LOGIN_AUTH: String = "key_login_auth"
        val KEY_MANUAL_LOGIN_AUTH: String = "key_manual_login_auth"
        val KEY_IS_FIRST_LAUNCH: String = "key_is_first_launch"
        val KEY_DATA_API_TOKEN: String = "key_data_api_token"
        val KEY_SET_FIRST_LAUNCH: Int = 0


        //user action key
        val KEY_PUSH_TOKEN: String = "key_push_token"
        val KEY_RECENTLY_VIEWED: String = "key_recently_viewed"
        val KEY_GUEST_WISHLIST_ID: String = "key_guest_wishlist_id"
        val KEY_CUSTOMER_WISHLIST_ID: String = "key_customer_wishlist_id"
        val KEY_APP_VERSION_CODE: String = "key_app_version_code"
        val KEY_ELIGIBILITY_RESPONSE: String = "key_eligibility_response"
        val KEY_DAILY_ACTIVITY_KEYVAL_RESPONSE: String = "key_daily_activity_keyval_response"
        val KEY_QUIZ_END_RESPONSE: String = "key_quiz_end_response"
        val ARG_IS_FROM_CHECKOUT: String = "isFromCheckout"

        //One Trust Keys
        val KEY_ONE_TRUST_AUTH_TOKEN: String = "key_one_trust_auth_token"

        val KEY_ORIGIN: String = "key_origin"
        val HASH = "#"

        val PLUS_SIGN: String = "+"
        val ASTERISK: String = "*"
        val AT_SIGN: String = "@"
        val COLON: String = ":"
        val PIPE: String = "|"
        val F_SLASH: String = "/"
        /**
         * The escape leaves a single backslash character, so the string has length 1. DOUBLE_QUOTE
         * above is likewise one character long.
         */
        val B_SLASH: String = "\\"
        val UTF8: String = "UTF-8"
        /**
         * Java charset lookup ignores case, so "utf-8" resolves to the same charset as UTF8 and
         * UTF_8. Plain string comparison, however, does not ignore case.
         */
        val utf8: String = "utf-8"
        /**
         * This regex matches a single character outside the 7-bit ASCII range 0x00 to 0x7F. For
         * example, replacing every match with nothing turns "café" into "caf". The doubled
         * backslashes leave one backslash in the pattern, as the regex engine expects.
         */
        val UTF_REGEX: String = "[^\\x00-\\x7F]"
        val COLON_SEPARATOR: String = ":"
        val QUERY_STRING: String = "?"

        /**
         * This is two colons, not the single colon of COLON and COLON_SEPARATOR, so splitting on
         * it leaves single colons in the parts.
         */
        val DOUBLE_COLON_SEPARATOR = "::"
        val PIPES = "||"

        val EMPTY_STRING : String = ""
        val OPENING_SQUARE_BRACETS = "["

        const val KEY_SELECTED_SUB_CATEGORY: String = "selectedSubCategory"


        val KEY_SELECTED_SHIPPING_ADDRESS_ID = "selectedShippingAddressId"

        val KEY_OLD_SELECTED_SHIPPING_ADDRESS_ID = "oldSelectedShippingAddressId"

        val KEY_SELECTED_DELIVERY_METHOD_ID = "selectedDeliveryMethodId"

        val KEY_SELECTED_STORE_DATA = "selectedStoreData"

        val KEY_SELECTED_SHIPPING_ADDRESS = "selectedShippingAddress"

        val KEY_INVALID_SHIPPING_ADDRESS = "invalidShippingAddress"

        val KEY_ADDRESS_MAPPINGS_JSON = "key_address_mapping_json"

        val KEY_ADDRESS_JSON = "KEY_ADDRESS_JSON"

        val KEY_SITE_SPECIFIC_APP_CONFIG = "key_site_specific_app_config"

        val KEY_GLOABAL_APP_CONFIG = "key_global_app_config"

        val KEY_SITE_SPECIFIC_STORE_FRONT_CONFIG = "key_site_specific_store_front_config"

        val KEY_SITE_SPECIFIC_STORE_EINSTEINSITEID = "key_site_specific_store_einsteinsiteid"

        val KEY_SITE_VERSION = "key_site_version"

        val KEY_SITE_LOCALE_RESPONSE = "key_site_locale_response"

        val KEY_KUWAIT_PHONE_REGEX = "kuwaitPhoneRegex"
        /**
         * The underscores on both sides are part of the value, so anything joined to it is
         * separated without adding extra characters. KEY_SHIPMENT_ID follows the same rule.
         */
        val KEY_BASKET_ID = "_basket_"
        val KEY_SHIPMENT_ID = "_shipment_"
    }
}
