/*
 * Holds the literal strings, Int ids and a few numbers that screens, stored preferences, bundles,
 * analytics and request code must agree on. They are grouped into companion objects and objects by
 * use: navigation arguments, currencies, countries, dialog tags, error texts, event names and
 * labels, screen names and request types. Nearly every member is a read-only constant that callers
 * compare or look up by exact text, so case, spaces and hyphens all matter, and several
 * differently named members hold the same text and so address the same key. A few members are var
 * or mutable collections shared by every caller. Three helpers reformat server date strings with
 * patterns taken from string resources, and two enums turn Int status codes back into named
 * statuses.
 */
package com.garrilix.libsbaselibrary

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Members live in companion objects and nested holders, so callers read them as Constants.NAME or
 * Constants.Arguments.NAME without creating an instance. A const val is copied into the calling
 * code when that code is built, so a changed value reaches callers only after they are rebuilt.
 */
class Constants {


    companion object {
        /**
         * Content ids in hyphenated lower case. They are matched as exact text, so
         * "instore-promo-terms" and "instore_promo_terms" would be different ids.
         */
        const val CONTENT_IN_STORE_PROMO_TERMS: String = "instore-promo-terms"

        const val CONTENT_LOYALTY_TERMS: String = "points-burn-info"
        const val CONTENT_LOYALTY_EARN_TERMS: String = "points-earn-info"
        /**
         * Holds the same text as SUGGESTION_CLICK further down; the two stay interchangeable only
         * while both are edited together.
         */
        const val EVENT_METHOD_VALUE_AUTO_TERM: String = "auto-term"

        /**
         * Storage sees the key text, not the constant's name: renaming the constant changes
         * nothing stored, but changing its text leaves values saved under the old text
         * unreachable.
         */
        const val NEED_TO_RESHOW_FEEDBACK: String = "need_to_reshow_feedback"

        // Internal Route
        const val KEY_DEEP_LINK_END_CART: String = "cart"

        /**
         * Ends with a hyphen, so a prefix test such as host.startsWith(HOST_DEVELOPMENT) matches
         * only hosts that begin with these exact characters, hyphen included.
         */
        const val HOST_DEVELOPMENT: String = "ov-dev-"
        /**
         * KEY_BRAND holds the same text, "brand", as BRAND further down, so either constant reads
         * a value written with the other.
         */
        const val KEY_BRAND: String = "brand"
        const val KEY_COLOR: String = "color"
        const val KEY_SPORTS: String = "sport"
        const val KEY_SIZE: String = "size"
        const val KEY_GENDER: String = "gender"
        const val KEY_CGID: String = "cgid"
        const val KEY_HTYPE: String = "htype"

        // Refinement Key
        const val REFINEMENT_KEY_BRAND: String = "c_L0_cat"
        /**
         * The refinement keys follow a c_Ln_cat shape with levels L0, L1 and L3; no level-2 key is
         * defined.
         */
        const val REFINEMENT_KEY_GENDER: String = "c_L1_cat"
        const val REFINEMENT_KEY_SPORTS: String = "c_L3_cat"
        /**
         * These three size keys hold exactly the same text as KEY_EU_SIZE_FILTER,
         * KEY_UK_SIZE_FILTER and KEY_US_SIZE_FILTER below, so a size filter built with either set
         * produces the same key.
         */
        const val KEY_EU_SIZE_FILTER_ALGOLIA: String = "c_shoesEUSize"
        const val KEY_UK_SIZE_FILTER_ALGOLIA: String = "c_shoesUKSize"
        const val KEY_US_SIZE_FILTER_ALGOLIA: String = "c_shoesUSSize"
        /**
         * Along with KEY_PRICE_REFINMENT, the one key in this group without the c_ prefix.
         */
        const val KEY_ORDERABLE_ONLY: String = "orderable_only"
        const val KEY_IS_NEW_FILTER: String = "c_isNew"
        const val KEY_IS_SALE_FILTER: String = "c_isSale"

        /**
         * The two discount keys differ only by the trailing EA; a lookup with the wrong one reads
         * a different field instead of failing.
         */
        const val KEY_TOTAL_DISCOUNT_PERCENTAGE: String = "c_totalDiscountPercentage"
        const val KEY_TOTAL_DISCOUNT_PERCENTAGE_EA: String = "c_totalDiscountPercentageEA"
        /**
         * Same text as KEY_PRICE, listed later among the filter keys.
         */
        const val KEY_PRICE_REFINMENT: String = "price"

        /**
         * camelCase filter keys, separate from the c_ refinement keys above: KEY_FILTER_BRAND is
         * "filterBrand" while REFINEMENT_KEY_BRAND is "c_L0_cat", so one set cannot stand in for
         * the other.
         */
        const val KEY_FILTER_COLOR: String = "filterColor"
        const val KEY_FILTER_BRAND: String = "filterBrand"
        const val KEY_FILTER_SPORT: String = "filterSport"
        const val KEY_FILTER_SIZE: String = "filterSize"
        const val KEY_FILTER_MENU: String = "filterMenu"
        const val KEY_FILTER_GENDER: String = "filterGender"
        const val KEY_FILTER_CATEGORY: String = "filterCategory"
        const val KEY_FILTER_PRICE: String = "filterPrice"
        const val KEY_EU_SIZE_FILTER: String = "c_shoesEUSize"
        const val KEY_UK_SIZE_FILTER: String = "c_shoesUKSize"
        const val KEY_US_SIZE_FILTER: String = "c_shoesUSSize"
        /**
         * The same words as KEY_IS_SALE_FILTER and KEY_IS_NEW_FILTER without the c_ prefix, so
         * "isSale" and "c_isSale" are different keys.
         */
        const val KEY_IS_SALE: String = "isSale"
        const val KEY_IS_NEW: String = "isNew"
        const val KEY_PRICE: String = "price"

        // Recommendation and search Integration
        const val PDP_BOUGHT_TOGETHER: String = "pdp customers also bought"
        /**
         * Lower-case titles with spaces. Most of their IDs below are the same words joined by
         * underscores, e.g. "pdp you may also like" becomes "pdp_you_may_also_like" in
         * PDP_YOU_MAY_ALSO_LIKE_ID and "cart you may also like" becomes BAG_YOU_MAY_ALSO_LIKE_ID.
         */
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
        /**
         * Not every ID follows the underscore pattern: PDP_YOU_MAY_LIKE_ID
         * ("product-to-product-similar") and its hyphenated neighbours use other words, so turning
         * a title into an ID by swapping spaces for underscores works only for the underscore
         * group.
         */
        const val PDP_YOU_MAY_ALSO_LIKE_ID: String = "pdp_you_may_also_like"
        const val SEARCH_YOU_MAY_LIKE_ID: String = "search_you_may_also_like"
        const val PLP_YOU_MAY_LIKE_ID: String = "plp_you_may_also_like"
        /**
         * Same text as CATEGORY_YOU_MAY_LIKE_ID and PRODUCTS_IN_ALL_CATEGORIES, so a value tagged
         * with any of the three cannot be told apart from the others.
         */
        const val BAG_YOU_MAY_LIKE_ID: String = "products-in-all-categories"
        const val BAG_YOU_MAY_ALSO_LIKE_ID: String = "cart_you_may_also_like"
        const val HOME_RECOMMENDATIONS_ID: String = "home_recommendations"
        const val CATEGORY_YOU_MAY_LIKE_ID: String = "products-in-all-categories"
        const val PDP_YOU_MAY_LIKE_ID: String = "product-to-product-similar"
        const val PDP_CUSTOMER_ALSO_BOUGHT_ID: String = "product-to-product-complimentary"
        const val YOU_MAY_LIKE_ID: String = "you_may_also_like"
        /**
         * Same text as PRODUCT_TO_PRODUCT_CART further down.
         */
        const val PDP_ADD_TO_CART_POPUP_ID: String = "product-to-product-cart"
        // Request keys
        const val REQUEST_KEY_CUSTOMER_VERIFICATION_DATA = "requestCustomerVerificationData"

        // Bundle keys
        const val BUNDLE_KEY_IS_CUSTOMER_VERIFIED = "isCustomerVerified"
        /**
         * Writer and reader must use the same key and the same value type: Bundle.getBoolean on a
         * key that was stored with putString returns the default, false, rather than the string.
         */
        const val BUNDLE_KEY_IS_VIEW_BARCODE = "isViewBarcode"
        const val BUNDLE_KEY_VERIFIED_PHONE_NUMBER = "verifiedPhoneNumber"

        /**
         * Mixed-case value; comparisons are case-sensitive unless a caller passes ignoreCase =
         * true.
         */
        const val SELECT_ALL_CHANNEL = "select_All_channels"

        /**
         * In these link-payload keys the leading "+" or "$" is part of the key text and must be
         * kept when reading the payload map.
         */
        const val KEY_BRANCH_FORCE_NEW_SESSION = "branch_force_new_session"
        const val KEY_BRANCH_NON_BRANCH_LINK = "+non_branch_link"
        const val KEY_BRANCH_CLICKED_BRANCH_LINK = "+clicked_branch_link"
        /**
         * The backslash only escapes Kotlin's string template; the stored text begins with a
         * literal dollar sign followed by deeplink_path.
         */
        const val KEY_BRANCH_DEEP_LINK = "\$deeplink_path"
        const val KEY_CRITEO_BRANCH_DEEP_LINK = "\$criteo_deep_link_url"
        const val APP_NAMESPACE: String = "sp-android-sdk"
        const val SOURCE_NAME: String = "Android"

        /**
         * Fragment Result API pair. A listener registered with this request key receives the
         * Bundle passed to setFragmentResult under the same key, and inside that bundle the flag
         * sits under FRAGMENT_RESULT_ARG_IS_PLP_SEARCH_CLOSE. A result set before any listener
         * exists is kept, latest one only, until a listener registers for the key.
         */
        const val FRAGMENT_RESULT_KEY_PLP_SEARCH_CLOSE: String = "fragmentResultKeyPlpSearchClose"
        const val FRAGMENT_RESULT_ARG_IS_PLP_SEARCH_CLOSE: String =
            "fragmentResultArgIsPlpSearchClose"

        const val COUNT_DOWN_ORDER_TIMER_FIRST = "timer-first"

        /**
         * Same text as Params.Actions.COUPON_STATUS_APPLIED ("applied").
         */
        const val APPLIED = "applied"

        /**
         * Direction tokens written out with hyphens; the constant names abbreviate them. RTL and
         * LTR here are these strings, not the Int layout-direction values of View.
         */
        const val TTB = "top-to-bottom"
        const val BTP = "bottom-to-top"
        const val RTL = "right-to-left"
        const val LTR = "left-to-right"

        /**
         * Element names looked up in KML data, kept in lower case as that format writes them.
         */
        const val KML_KEY_NAME = "name"

        const val KML_KEY_DESCRIPTION = "description"

        const val KEY_NOTIFIACTION_TUTORIAL = "need_to_show_notification_tutorial"

        const val KEY_PUSHNOTIFICATION_TITLE = "pushNotificationTitle"

        /**
         * MIME type and charset strings in the form platform calls take, e.g.
         * WebView.loadDataWithBaseURL(base, html, MIME_TEXT_HTML, UTF_8, null).
         */
        const val HTTP_MIME_TYPE_APPLICATION_JSON = "application/json"

        const val MIME_TEXT_HTML = "text/html"

        /**
         * Same charset name as UTF8 and, apart from case, utf8 further down. Charset.forName
         * ignores case, so "UTF-8" and "utf-8" give the same charset, but a plain string
         * comparison treats them as different.
         */
        const val UTF_8 = "UTF-8"

        const val ARG_IS_FROM = "isFrom"

        const val BRAND_NAME = "SSS"

        const val IMAGE = "image"

        const val TEXT = "text"

        /**
         * Query-string pieces: "a" + EQUAL_SYMBOL + "1" + AND_SYMBOL + "b" + EQUAL_SYMBOL + "2"
         * yields "a=1&b=2". These symbols do no percent-encoding, so a value that contains & or =
         * has to be encoded before joining.
         */
        const val EQUAL_SYMBOL = "="

        const val AND_SYMBOL = "&"

        /**
         * A single double-quote character: DOUBLE_QUOTE + "x" + DOUBLE_QUOTE gives the text x
         * wrapped in quotes.
         */
        const val DOUBLE_QUOTE = "\""

        /**
         * Menu ids in mixed styles: "FAQs" capitalised, "payment methods" and "returns exchange"
         * with spaces, "contact_us" and "track_order" with underscores. Each must be matched
         * exactly as written.
         */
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
         * Placeholder token: "<count> items".replace(COUNT, "3") gives "3 items". String.replace
         * swaps every occurrence and is case-sensitive, so "<Count>" in a template is left
         * untouched.
         */
        const val COUNT = "<count>"

        const val DATE = "<date>"

        /**
         * Declared val rather than const val, so Java reads it through a getter and it cannot
         * serve as an annotation argument; the text is a single line feed.
         */
        val NEW_LINE_CHERECTOR = "\n"

        const val ADDRESSES = "addresses"

        const val SETTINGS = "settings"

        const val WHATSAPP = "whatsApp"

        const val CUSTOMER_SERVICE = "live chat"

        /**
         * Lower-case constant name; its text "others" differs from KEY_REASON_OTHERS
         * ("reason_others").
         */
        const val others = "others"

        /// wishlist Click Delay
        const val WISHLIST_CLICK_DELAY: Long = 1000

        const val KEY_PRODUCT_DETAILS: String = "key_product_details"

        const val KEY_PRODUCT_EXPRESS: String = "key_product_express"

        /**
         * "<count>" is not a substring of "<total_count>" (an underscore, not "<", comes before
         * "count"), so replacing COUNT and TOTAL_COUNT works in either order without one damaging
         * the other.
         */
        const val TOTAL_COUNT = "<total_count>"

        const val GAMIFICATION = "gamification"

        /**
         * GAME_SPIN_WHEEL, GAME_DAILY_ACTIVITY and GAME_DAILY_QUIZ share their text with SPIN_ID,
         * DAILY_ID and QUIZ_ID below, but GAME_SCRATCH_WIN ("scratchAndWin") differs from
         * SCRATCH_ID ("scratch-and-win"), so scratch lookups must use the matching member of that
         * pair.
         */
        const val GAME_SPIN_WHEEL = "spinWheel"

        const val GAME_SCRATCH_WIN = "scratchAndWin"

        const val GAME_DAILY_ACTIVITY = "dailyActivity"

        const val GAME_DAILY_QUIZ = "dailyQuiz"

        const val GAMEFICATON_TIMER_HIDE_VALUE = 19191

        const val DAILY_ID = "dailyActivity"

        const val SPIN_ID = "spinWheel"

        const val SCRATCH_ID = "scratch-and-win"

        /**
         * Both scratch ids begin with this text, so startsWith(SCRATCH) is true for
         * "scratchAndWin" and for "scratch-and-win".
         */
        const val SCRATCH = "scratch"

        /**
         * Most action names from here to GENERATE_REFERRAL_CODE are camelCase; the in-store promo
         * actions use capitalised hyphenated words and IN_STORE_PROMOTION is upper snake case, so
         * each must be copied exactly.
         */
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

        /**
         * Declared val while its neighbours are const val, so Java reaches it only through a
         * getter.
         */
        val STREAKATHON = "streakathon"

        /**
         * Upper-case code; "Express" would not match it.
         */
        const val FLUENT_SHIPPING_CODE_EXPRESS = "EXPRESS"

        const val FULL_PRICE = "full price"

        const val PROMOTIONAL_PRICE = "promotional price"

        /**
         * A var, not a val: any caller can reassign it and every later reader sees the new text.
         * It starts as "0".
         */
        var ZERO_VALUE = "0"

        /**
         * Wrapping pair: OPENING_ROUND_BRACKETS + 3 + CLOSING_ROUND_BRACKETS gives "(3)".
         */
        const val OPENING_ROUND_BRACKETS = "("

        const val CLOSING_ROUND_BRACKETS = ")"

        /**
         * A literal string; renaming a class called ShoppingCartFragment leaves this text
         * unchanged, so comparisons against a class's simpleName would stop matching.
         */
        const val VALUE_SHOPPING_CART_FRAGMENT = "ShoppingCartFragment"

        //Claim in Store
        const val CLAIM_IN_STORE_REWARD = "claim_in_store_reward"

        /// Colors
        const val COLOR_1BAF4E = "#1BAF4E"

        /**
         * Colour strings in #RRGGBB form as Color.parseColor accepts them: "#FFFFFF" parses to
         * opaque white, 0xFFFFFFFF. COLOR_1BAF4E spells its own value in its name, so its name and
         * its value change together.
         */
        const val WHITE_COLOR = "#FFFFFF"


        const val VALID = "valid"

        const val INTENT_KEY_SSS_LINK: String = "sssLink"

        const val DEEPLINK: String = "Deeplink"

        /**
         * Exception type name held as text; matching is exact, so "siteOfflineException" would not
         * match.
         */
        const val API_FAULT_TYPE_SITE_OFFLINE: String = "SiteOfflineException"

        /**
         * "Guest" is capitalised, while Params.Label.LOGIN_GUEST and Params.Actions.ACTION_GUEST
         * are "guest"; case-sensitive checks treat them as different.
         */
        const val GUEST_VALUE_STRING: String = "Guest"

        // Invisible left-to-right mark placed before English text shown in Arabic
        const val PREFIX_FOR_EN_STRING_IN_AR: String = "\u200e"

        const val HUAWEI_APPGALLERY_PACKAGE: String = "appmarket://details?id=ccom.garrilix.garrilix"

        const val HUAWEI_STORE_URL: String = "com.huawei.appmarket"

        /**
         * The text repeats the constant's own name in capitals, unlike KEY_IS_FIRST_LAUNCH
         * ("key_is_first_launch"), so the two address separate stored entries.
         */
        val KEY_IS_FIRST_LAUNCH_AFTER_INSTALL: String = "KEY_IS_FIRST_LAUNCH_AFTER_INSTALL"

        val KEY_SET_FIRST_LAUNCH_AFTER_INSTALL = 10

        /*
         * Login Types
         * */
        val KEY_LOGIN_TYPE = "key_login_type"
        /**
         * LOGIN_PROVIDER_GOOGLE and LOGIN_PROVIDER_FACEBOOK hold the same text as
         * Params.Label.LABEL_GOOGLE and LABEL_FACEBOOK.
         */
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
        /**
         * Hyphenated content ids. DELIVERY_OPTIONS and NO_RETURNS further down use underscores
         * ("delivery_options", "no_returns") and so are different strings, while CONTENT_RETURNS
         * and RETURNS share "returns".
         */
        val CONTENT_DELIVERY_OPTIONS = "delivery-options"
        val CONTENT_RETURNS = "returns"
        val CONTENT_NO_RETURNS = "no-returns"

        const val SHIPMENT_ID = "me"
        /**
         * The standard OAuth 2.0 grant_type value for the client-credentials flow.
         */
        const val GRANT_TYPE = "client_credentials"

        // App Rater Ratings
        const val DIALOG_ONE_OPTION = 1
        /**
         * The Int values 1, 2 and 3 match the count in each name, so a dialog's number of options
         * can be compared with them directly.
         */
        const val DIALOG_TWO_OPTIONS = 2
        const val DIALOG_THREE_OPTIONS = 3
        const val KEY_REASON_OTHERS = "reason_others"


        // default latitude & longitude
        const val KUWAIT_LAT = 29.3117
        /**
         * Decimal degrees; positive latitude is north and positive longitude east, so each pair
         * below lies in the northern and eastern hemispheres, e.g. 29.3117 N, 47.4818 E for the
         * Kuwait pair. Passing a latitude where a longitude is expected moves the point elsewhere,
         * so keep each LAT with its LONG.
         */
        const val KUWAIT_LONG = 47.4818
        const val UAE_LAT = 23.4241
        const val UAE_LONG = 53.8478
        const val KSA_LAT = 23.8859
        const val KSA_LONG = 45.0792
        const val QATAR_LAT = 25.3548
        const val QATAR_LONG = 51.1839

        /**
         * Upper-case status texts; "Active" does not equal STATUS_ACTIVE.
         */
        const val STATUS_ACTIVE = "ACTIVE"
        const val STATUS_WITHDRAWN = "WITHDRAWN"
        const val STATUS_CONFIRMED = "CONFIRMED"

        const val LOYALTY_POINTS_DISCOUNT = "LOYALTY_POINTS_DISCOUNT"


        const val BRAND = "brand"
        /**
         * Same text as PIPES. Kotlin's "a||b".split(DOUBLEPIPES) splits literally and gives ["a",
         * "b"]; Java's String.split takes a regex, in which "||" matches the empty string, so the
         * same call from Java gives ["a", "|", "|", "b"].
         */
        const val DOUBLEPIPES = "||"

        //Constants for Points Code

        const val CASH_BACK_POINTS = "cashBackPoints"

        const val UPDATE_DEVICE_ID = "UPDATE_DEVICE_ID"

        /**
         * A stored list and its version under separate keys; updating the list without its version
         * leaves the two out of step.
         */
        val KEY_BARCODE_STORE_LIST = "barcode_store_list"
        val KEY_BARCODE_STORE_LIST_VERSION = "barcode_store_list_version"

        const val PAYMENT_SERVICE_FEE = "PAYMENT_SERVICE_FEE"

        const val APN = "APN"

        const val TAG_PURCHASE = "purchase"

        const val BANNERIMPRESSION = "bannerImpression"

        /**
         * NAV_ME's text is "account", not "me", and NAV_BAG is "bag" while Screens.BAG is
         * "shopping_bag".
         */
        const val NAV_HOME = "home"

        const val NAV_CATEGORY = "category"

        const val NAV_SEARCH = "search"

        const val NAV_WISHLIST = "wishlist"

        const val NAV_ME = "account"

        const val NAV_BAG = "bag"

        /**
         * The leading tilde is part of the key text.
         */
        val KEY_BRANCH_APP_LOCALE = "~app_locale"

        val KEY_LOCATION_REQUESTED = "key_location_requested"

        val KEY_SITES_LIST = "key_sites_list"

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

        /**
         * Ratio text. Read as width:height, 90:49 makes a view 360 px wide come out 196 px tall
         * (360 × 49 / 90 = 196).
         */
        val FIXED_HEIGHT_BANNER = "90:49"
        /**
         * Format for String.format: String.format(TIME_FORMATTER, 1, 5, 9) gives "01:05:09". %02d
         * pads to at least two digits but never truncates, so 125 prints as "125" and -5 as "-5".
         */
        val TIME_FORMATTER = "%02d:%02d:%02d"
        /**
         * EVENT_SLASH, FORWARD_SLASH and F_SLASH all hold "/".
         */
        val EVENT_SLASH = "/"

        /*
        * Shared Preference Keys
        * */
        val KEY_PREFERENCE_FLASH = "key_preference_flash"     // user preference boolean
        val KEY_SKIP = "key_skip"                             // to skip preferences
        val KEY_FLASHLINK = "key_flashlink"                 // flash link

        /**
         * Splash event category with two action words, "view" and "click", in lower case.
         */
        val SPLASH_EVENT_CATEGORY = "Splash"
        val SPLASH_EVENT_VIEW = "view"
        val SPLASH_EVENT_CLICK = "click"
        /**
         * Lower-case helper-text values; "got it" includes a space.
         */
        const val PN_HELPER_TEXT_OUTSIDE = "outside"
        const val PN_HELPER_TEXT_ICON = "icon"
        const val PN_HELPER_TEXT_GOT_IT = "got it"

        /**
         * Slashes on both ends, so filesDir.path + FLASH_DIR + "a.png" ends in /flash_dir/a.png.
         * Joining to a base that already ends in "/" gives a doubled slash, which java.io.File
         * collapses.
         */
        val FLASH_DIR = "/flash_dir/"

        val CAMPAIGN_VISITED = "campaign_visited"

        //Splash Constants
        val SPLASH_CAMPAIGN_DATA = "SPLASH_CAMPAIGN_DATA"
        /**
         * A var like ZERO_VALUE: it starts as "NO" and any caller can reassign it.
         */
        var NO_VALUE = "NO"


        /**
         * "Search_Item_Selected" differs from KEY_SEARCH_ITEM_SELECTED ("searchItem") further
         * down; the two are not interchangeable.
         */
        val SEARCH_ITEM_SELECTED: String = "Search_Item_Selected"

        /**
         * Same text as CONTENT_TITLE, "title".
         */
        val KEY_PUSH_TITLE: String = "title"
        val IMPRESSION: String = "impression"
        val DASH: String = "-"

        /**
         * REC_TYPE_FREQUENTLY_BOUGHT_ADD_TO_BAG and REC_TYPE_YOU_MAY_LIKE both hold
         * "you_may_also_like", which is also YOU_MAY_LIKE_ID, so a branch on these strings lands
         * in the same case for both.
         */
        val REC_TYPE_FREQUENTLY_BOUGHT = "frequently_bought_together"
        val REC_TYPE_FREQUENTLY_BOUGHT_ADD_TO_BAG = "you_may_also_like"
        val REC_TYPE_YOU_MAY_LIKE = "you_may_also_like"
        val REC_TYPE_SAME_PROMO_PRODUCT = "promo_products"
        val REC_TYPE_BUNDLING = "bundling"

        // Product hit types
        val HTYPE_VARIATION_GROUP = "variation_group"
        /**
         * Lower-case hit types; KEY_HTYPE above holds the matching key name, "htype".
         */
        val HTYPE_MASTER = "master"
        val HTYPE_SIMPLE = "simple"

        // Actions
        val ACTION_PRODUCT_SHOW = "Product-Show"
        /**
         * Two-part hyphenated action names, apart from ACTION_WEB and ACTION, which are single
         * lower-case words. ACTION_DEVICE_ID_UPDATE ("DeviceId-Update") is a different string from
         * UPDATE_DEVICE_ID ("UPDATE_DEVICE_ID") above.
         */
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

        /**
         * As a regex "." matches any character, so Java's "a.b".split(DOT) returns an empty array;
         * Kotlin's split(DOT) with a String argument splits literally into ["a", "b"].
         */
        const val DOT = "."
        const val COUPON_CODE = "COUPON_CODE"
        const val COLLECT_POINTS = "collectPoints"
        const val KEY_APP_LINK_START_SSS = "sss"
        const val DIRECT = "Direct"
        val KEY_SAVED_CART_PRODUCTS = "KEY_SAVED_CART_PRODUCTS"
        val KEY_SORTED_COUNTRIES_LIST = "KEY_SORTED_COUNTRIES_LIST"
        /**
         * Upper-case replacement token: "Pay AMOUNT
         * now".replace(TABBY_INSTALLMENT_AMOUNT_REPLACEMENT_KEY, "10") gives "Pay 10 now", while a
         * template written with "amount" is left unchanged.
         */
        const val TABBY_INSTALLMENT_AMOUNT_REPLACEMENT_KEY = "AMOUNT"

        /*COMMA*/
        val COMMA = ","

        /*
        * SharedPreference key*/
        private val ONBOARDING_SCREEN: String = "onboarding_screen"



        /**
         * The bullet character U+2022, one UTF-16 unit, so its length is 1.
         */
        const val DOT_STR = "•"

        /// CheckOut Step
        const val CHECKOUT_INVALID_STEP: Long = -1

        /**
         * Steps are Long values 1 to 3, with CHECKOUT_INVALID_STEP at -1 below that range, so step
         * > 0 separates a real step from the marker. Kotlin does not let a Long be compared with
         * == against an Int variable, so an Int step needs toLong() first.
         */
        const val CHECKOUT_STEP_1: Long = 1

        const val CHECKOUT_STEP_2: Long = 2

        const val CHECKOUT_STEP_3: Long = 3

        /**
         * "key_guest_email" differs from Arguments.KEY_GUEST_EMAIL ("guestEmail"); the two never
         * share an entry.
         */
        val KEY_GUEST_EMAIL: String = "key_guest_email"

        val FORWARD_SLASH = "/"

        private val KEY_HOME: String = "key_home"
        val KEY_HOME_SCREEN_CACHED_KEY: String = "key_home_screen_cached"
        /**
         * Four consecutive Ints, 22 to 25; code that branches on them depends on them staying
         * distinct from each other.
         */
        val VIEW_CONSIGNMENT_STATUS = 22
        val VIEW_NON_CONSIGNED_STATUS = 23
        val VIEW_CONSIGNMENT_ITEMS = 24
        val VIEW_CONSIGNMENT_NOT_ASSIGNED = 25

        /**
         * With take(MAX_CACHE_COUNT) a list keeps at most its first 10 elements.
         */
        val MAX_CACHE_COUNT = 10


        val KEY_ORDER_ID: String = "key_order_id"
        val KEY_IS_NOTIF_CHANNEL_CREATED: String = "key_is_notif_channel_created"
        val KEY_BAG_COUNT: String = "key_bag_count"
        val KEY_SOCIAL_ID: String = "key_social_id"
        val KEY_LOGIN_AUTH: String = "key_login_auth"
        val KEY_MANUAL_LOGIN_AUTH: String = "key_manual_login_auth"
        val KEY_IS_FIRST_LAUNCH: String = "key_is_first_launch"
        val KEY_DATA_API_TOKEN: String = "key_data_api_token"
        val KEY_SET_FIRST_LAUNCH = 10


        //user action key
        val KEY_PUSH_TOKEN: String = "key_push_token"
        val KEY_RECENTLY_VIEWED: String = "key_recently_viewed"
        val KEY_GUEST_WISHLIST_ID: String = "key_guest_wishlist_id"
        /**
         * Guest and customer wishlist ids sit under separate keys, so writing one leaves the other
         * in place.
         */
        val KEY_CUSTOMER_WISHLIST_ID: String = "key_customer_wishlist_id"
        /**
         * "key_app_version_code" and KEY_APP_VERSION ("key_app_version") further down are separate
         * keys.
         */
        val KEY_APP_VERSION_CODE: String = "key_app_version_code"
        val KEY_ELIGIBILITY_RESPONSE: String = "key_eligibility_response"
        val KEY_DAILY_ACTIVITY_KEYVAL_RESPONSE: String = "key_daily_activity_keyval_response"
        val KEY_QUIZ_END_RESPONSE: String = "key_quiz_end_response"
        /**
         * "isFromCheckout" differs from Arguments.KEY_IS_FROM_CHECKOUT ("is_from_checkout"), so a
         * bundle written under one key is not found under the other.
         */
        val ARG_IS_FROM_CHECKOUT: String = "isFromCheckout"

        //One Trust Keys
        val KEY_ONE_TRUST_AUTH_TOKEN: String = "key_one_trust_auth_token"

        val KEY_ORIGIN: String = "key_origin"
        val HASH = "#"

        /**
         * "+", "*" and "?" are regex metacharacters: Java's String.split or Regex(...) given any
         * one of them alone throws PatternSyntaxException. Escape with Regex.escape or use
         * Kotlin's literal split.
         */
        val PLUS_SIGN: String = "+"
        val ASTERISK: String = "*"
        val AT_SIGN: String = "@"
        val COLON: String = ":"
        /**
         * As a regex a lone "|" is an empty alternation that matches everywhere, so Java's
         * String.split(PIPE) splits between every character instead of at pipes.
         */
        val PIPE: String = "|"
        val F_SLASH: String = "/"
        val B_SLASH = "\""
        val UTF8: String = "UTF-8"
        val utf8: String = "utf-8"
        /**
         * Matches one character outside 7-bit ASCII, code points above 0x7F:
         * "café".replace(Regex(UTF_REGEX), "") gives "caf", and Arabic text is removed entirely.
         */
        val UTF_REGEX: String = "[^\\x00-\\x7F]"
        val COLON_SEPARATOR: String = ":"
        val QUERY_STRING: String = "?"

        val DOUBLE_COLON_SEPARATOR = "::"
        val PIPES = "||"

        val EMPTY_STRING : String = ""
        /**
         * Alone as a regex, "[" opens a character class that never closes, so Java's split throws
         * PatternSyntaxException; Kotlin's split with a String delimiter treats it literally.
         */
        val OPENING_SQUARE_BRACETS = "["

        const val KEY_SELECTED_SUB_CATEGORY: String = "selectedSubCategory"


        val KEY_SELECTED_SHIPPING_ADDRESS_ID = "selectedShippingAddressId"

        val KEY_OLD_SELECTED_SHIPPING_ADDRESS_ID = "oldSelectedShippingAddressId"

        val KEY_SELECTED_DELIVERY_METHOD_ID = "selectedDeliveryMethodId"

        val KEY_SELECTED_STORE_DATA = "selectedStoreData"

        val KEY_SELECTED_SHIPPING_ADDRESS = "selectedShippingAddress"

        val KEY_INVALID_SHIPPING_ADDRESS = "invalidShippingAddress"

        /**
         * One key is lower case and KEY_ADDRESS_JSON is upper case; storage keeps them as written,
         * so they are separate entries.
         */
        val KEY_ADDRESS_MAPPINGS_JSON = "key_address_mapping_json"

        val KEY_ADDRESS_JSON = "KEY_ADDRESS_JSON"

        val KEY_SITE_SPECIFIC_APP_CONFIG = "key_site_specific_app_config"

        val KEY_GLOABAL_APP_CONFIG = "key_global_app_config"

        val KEY_SITE_SPECIFIC_STORE_FRONT_CONFIG = "key_site_specific_store_front_config"

        val KEY_SITE_SPECIFIC_STORE_EINSTEINSITEID = "key_site_specific_store_einsteinsiteid"

        val KEY_SITE_VERSION = "key_site_version"

        val KEY_SITE_LOCALE_RESPONSE = "key_site_locale_response"

        /**
         * The value is the word "kuwaitPhoneRegex", a key rather than a pattern; passed to Regex
         * it would match only that word.
         */
        val KEY_KUWAIT_PHONE_REGEX = "kuwaitPhoneRegex"
        /**
         * With underscores on both ends, "a" + KEY_BASKET_ID + "b" gives "a_basket_b";
         * KEY_SHIPMENT_ID joins the same way with "_shipment_".
         */
        val KEY_BASKET_ID = "_basket_"
        val KEY_SHIPMENT_ID = "_shipment_"

        // Java-style getters of a few of these values, as some callers write them.
        @JvmName("getEMPTY_STRINGFn") fun getEMPTY_STRING() = EMPTY_STRING
        @JvmName("getSPACEFn") fun getSPACE() = SPACE
        @JvmName("getFIXED_HEIGHT_BANNERFn") fun getFIXED_HEIGHT_BANNER() = FIXED_HEIGHT_BANNER
        @JvmName("getKEY_INVALID_SHIPPING_ADDRESSFn") fun getKEY_INVALID_SHIPPING_ADDRESS() = KEY_INVALID_SHIPPING_ADDRESS

        /**
         * Most argument keys here are camelCase or one word, but delivery_method_id, store_id,
         * folder_name and default_country are snake_case; each must be copied exactly.
         */
        const val ARG_REQUEST_NUMBER = "request"
        const val ARG_TOTAL_SECONDS = "totalSeconds"
        /**
         * The constant names say X and Y, while the stored text says Horizontal and Vertical.
         */
        const val ARG_TRANSLATION_X = "translationHorizontal"
        const val ARG_TRANSLATION_Y = "translationVertical"
        const val ARG_SELECTED_ITEM = "selectedItem"
        const val ARG_SELECTED_OPTIONS = "selectedOptions"
        const val ARG_DELIVERY_METHOD_ID = "delivery_method_id"
        const val ARG_DELIVERY_METHOD_STORE_ID = "store_id"
        const val ARG_FOLDER_NAME = "folder_name"
        const val ARG_DEFAULT_COUNTRY = "default_country"
        const val ARG_MY_INFO = "myInfo"
        const val ARG_FIND_STORE_LISTING_TYPE = "listingType"
        const val ARG_FIND_STORE_VALUE = "value"
        /**
         * A tab followed by a pipe. Kotlin's split(OPTIONS_SEPARATOR) treats it literally, but as
         * a Java regex the pipe is alternation, so "\t|" matches a tab or the empty string and
         * splits between every character.
         */
        const val OPTIONS_SEPARATOR = "\t|"
        const val PUSH_TEMPLATE_STYLE_SINGLE_IMAGE = "singleImage"
        const val EVENT_SEARCH = "search"
        const val EVENT_FILTER = "filter"
        // Search Types
        const val SEARCH_TYPE_CLUSTERTAG = "clustertag"
        /**
         * SEARCH_TYPE_PROMOTIONID ("promotionid") and SEARCH_TYPE_PROMOTION_ID ("promotion-id")
         * are different strings, and SEARCH_TYPE_OST has the same text as KEY_SEARCH_OST.
         */
        const val SEARCH_TYPE_PROMOTIONID = "promotionid"
        const val SEARCH_TYPE_STOREFRONT_CATALOG_ID = "storefront-catalog-id"
        const val SEARCH_TYPE_SEARCH_REFINEMENTS = "refine"
        const val SEARCH_TYPE_SEARCH_REFINE_CATEGORY = "refine-cgid"
        const val SEARCH_TYPE_ORDER_TRACKING = "order-tracking"
        const val SEARCH_TYPE_SIMPLE = "simple"
        const val SEARCH_TYPE_OST = "ost"
        const val SEARCH_TYPE_PRODUCT_LIST = "product-list"
        const val SEARCH_TYPE_PROMOTION_ID = "promotion-id"
        // Recommendations
        const val DOMAIN = "domain"
        const val ID_BAG_AMOUNT = 1009
        const val KEY_SEARCH_OST = "ost"
        const val CONTENT_TITLE = "title"
        const val CONTENT_PARA_MSG = "paraMsg"
        const val CONTENT_CLICKABLE = "clickableMsg"
        const val CONTENT_ICON_KEY = "imageKey"
        const val CONTENT_LOGO_ID = "logoId"
        const val ACTION_EMAIL_ID_UPDATE = "EmailIdUpdate"
        /**
         * Request codes 2001 to 2004. A result or permission callback tells requests apart only by
         * this Int, so each must stay distinct, also from ID_REQUEST_RECENT_ITEMS (8001) and
         * RequestCode.APP_UPDATE_REQUEST_CODE (1017). All of them fit in 16 bits, which
         * FragmentActivity requires of request codes.
         */
        const val ID_REQUEST_GALLERY_ACCESS_IMAGE_CONTENT = 2001
        const val ID_REQUEST_GALLERY_ACCESS_VIDEO_CONTENT = 2002
        const val ID_REQUEST_CAMERA_ACCESS_VIDEO_CONTENT = 2003
        const val ID_REQUEST_CAMERA_PERMISSION_ACCESS_VIDEO_CONTENT = 2004
        const val KEY_USE_ONE_HOT_BINDING = "key_test_bindings"
        const val KEY_SHIPPING_LIST_MODEL = "shippingListModel"
        const val KEY_DELIVERY_ADDRESS_ENTITY = "deliveryAddressEntity"
        const val KEY_NPS_SCHEDULER = "npsScheduled"
        // Help
        const val MAX_READ_MORE_COUNT = 6
        val PRODUCT_UNISEX = "UNISEX"
        /**
         * orders.chunked(ORDER_LIST_CHUNK_SIZE) on 12 orders gives groups of 5, 5 and 2.
         */
        const val ORDER_LIST_CHUNK_SIZE = 5
        /**
         * Three distinct Ints, 101 to 103; a new phone kind needs a number not already used.
         */
        const val ID_PHONE_MOBILE = 101
        const val ID_PHONE_WORK_DIRECT = 102
        const val ID_PHONE_HOME = 103
        const val KEY_ID_STORY = "storyId"
        /**
         * Two distinct ids, 4001 and 4002, outside the 2001–2004 and 8001 request codes.
         */
        const val ID_RETURN = 4001
        const val ID_REVIEW_PROCESS = 4002
        const val SM_CODE_UOM_UNIT = "each"
        /**
         * Three full stops, not the single ellipsis character U+2026, so its length is 3;
         * KEY_3DOTS further down adds a leading space and has length 4.
         */
        val DOT_DOT_DOT = "..."
        const val WHATS_APP_NAME = "WhatsApp"
        /**
         * Int view ids taken from R.id, so callers can reach them through Constants without
         * importing R.
         */
        const val ID_COLOR_SIZE_PICKER_INCOMING = R.id.id_color_size_picker_incoming
        const val ID_COLOR_SIZE_PICKER_OUTGOING = R.id.id_color_size_picker_outgoing
        const val PARAM_ORDER_SORTING = "orderSorting"
        val CLOSING_SQUARE_BRACETS = "]"
        /**
         * getSPACE above reads this at call time, so declaring it here works for that function; a
         * property initializer placed above this line could not read SPACE.
         */
        val SPACE = " "
        val MINUS = "-"
        /**
         * The no-break space U+00A0 looks like SPACE but keeps the words on either side together
         * on one line. Java's String.trim leaves it in place, while Kotlin's trim() removes it.
         */
        val SPACE_WITHOUT_BREAK = "\u00a0"
        val SUGGESTION_CLICK = "auto-term"
        val KEY_CONTENT_ALL = "key_content_all"
        /**
         * KEY_TOP_BRANDS_VERSION ("key_top_brands_version") matches by name KEY_TOP_BRANDS, whose
         * text "top_brands" has no key_ prefix.
         */
        val KEY_OLD_ASSET_VERSION = "key_old_asset_version"
        val KEY_TOP_BRANDS_VERSION = "key_top_brands_version"
        const val KEY_SEARCH_ITEM_SELECTED = "searchItem"
        /**
         * Three city keys with different text: "key_bb_cities", BB_LIMITED_CITIES
         * ("bb_limited_cities") and KEY_LIMITED_CITIES ("limited_cities"); none of them reads
         * another's entry.
         */
        val KEY_BB_CITIES = "key_bb_cities"
        val KEY_VISIT_ID = "key_visit_id"
        const val KEY_ORDER_SUMMARY_BODY = "orderSummaryBody"
        const val KEY_ORDER_SUMMARY_TITLE = "orderSummaryTitle"
        const val KEY_ORDER_NUMBER = "orderNumber"
        /**
         * "orderNo" is a different key from "orderNumber", the text of KEY_ORDER_NUMBER and
         * Arguments.ORDER_NUMBER.
         */
        const val KEY_ORDER_NO = "orderNo"
        const val KEY_MANDATORY_PARAM = "mandatoryParam"
        const val KEY_POST_EVENT = "postEvent"
        const val KEY_DELIVERY_LEAD_TEXT = "deliveryLeadTime"
        const val KEY_SELECTED_DATA = "selectedData"
        /**
         * The value contains a space, "availability status", unlike the camelCase keys around it.
         */
        const val KEY_SELECTED_AVAILABILITY_STATUS = "availability status"
        const val KEY_TOTAL_QUANTITY_REQUESTED = "totalQuantityRequested"
        const val KEY_CHECK_EXCHANGE = "checkExchange"
        val KEY_HASHED_LOGIN = "key_user_hashed_login"
        val RETURNS = "returns"
        val DELIVERY_OPTIONS = "delivery_options"
        val NORESULTSEARCHPAGE = "noResultSearchPage"
        val TIPSFORSEARCH = "tipsforsearch"
        val TRENDINGCATEGORY = "trendingcategory"
        val POPULARSEARCH = "popularsearch"
        val PRODUCTHELP = "producthelp"
        val KEY_CALL_US = "callus"
        val KEY_CHAT = "chat"
        val KEY_SUBMIT_REQUEST = "submitrequest"
        val NO_RETURNS = "no_returns"
        val DELIVERY_AND_COLLECT_MOBILE = "delivery_and_collect_mobile"
        val DELIVERY_BIG_BOX_MOBILE = "delivery_big_box_mobile"
        val BB_LIMITED_CITIES = "bb_limited_cities"
        /**
         * KEY_SERVER_CURRENT_TIME_STAMP's text is "key_server_time_stamp", without "current".
         */
        val KEY_APP_START_TIME = "key_app_start_time"
        val KEY_NUDGE_DIALOG_TIME = "key_nudge_dialog_time"
        val KEY_SERVER_CURRENT_TIME_STAMP = "key_server_time_stamp"
        val KEY_APP_LAUNCH_SOURCE = "key_app_launch_source"
        val KEY_APP_VERSION = "key_app_version"
        val KEY_SHOP_API_VERSION = "shop_api_version"
        val KEY_IS_SOCIAL = "key_is_social"
        val KEY_UUID = "key_uuid"
        /**
         * Carries the c_ prefix of the refinement keys rather than key_, unlike its neighbours.
         */
        val KEY_OFFLINE_PROMO_REDEEMED = "c_offlinePromoRedeemed"
        val KEY_PREFERENCE_CATEGORY_ID = "key_preference_category_id"
        val KEY_PREFERENCE_CATEGORY_NAME = "key_preference_category_name"
        val KEY_PREFERENCE_CATEGORY_HOME_ID = "key_preference_category_home_id"
        val KEY_PREFERENCE_CATEGORY_HOME_NANE = "key_preference_category_home_name"
        val KEY_HOME_SCREEN = "key_home_screen"
        val KEY_CATEGORY_SCREEN = "key_category_screen"
        /**
         * Same text as KEY_CATEGORY_SCREEN, "key_category_screen", so both names read and write
         * one entry.
         */
        val KEY_CATEGORY_TAB_SCREEN = "key_category_screen"
        val KEY_DYNAMIC_KEY = "key_dynamic"
        val KEY_SHOPPER_ATTR = "key_shopper_attr"
        val KEY_EMIRATES = "key_emirates"
        val KEY_SOCIAL_LOGIN_USER_IMAGE = "key_social_login_user_image"
        val KEY_UNIQUE_DEVICE_ID = "unique_device_id"
        val DELIVERED_ORDER_LIST = "delivered_order_list"
        val RETURN_HISTORY_LIST = "return_history_list"
        val KEY_SHOPPER_ATTR_RESPONSE = "key_shopper_attr_response"
        val KEY_SHOPPER_ATTR_REQ = "key_shopper_attr_req"
        /**
         * The leading space is part of the text: "abc" + KEY_3DOTS gives "abc ...".
         */
        val KEY_3DOTS = " ..."
        val KEY_SELECTED = "selected"
        val KEY_FINISH = "FINISH"
        /**
         * The scratch and spin keys follow one pattern, Count, AttemptCount and Time, so code for
         * one game uses the other's keys by swapping the prefix.
         */
        val SCRATCH_WIN_COUNT = "scratchAndWinCount"
        val SCRATCH_WIN_ATTEMPT_COUNT = "scratchAndWinAttemptCount"
        val SCRATCH_WIN_TIME = "scratchAndWinTime"
        val SPIN_WHEEL_COUNT = "spinWheelCount"
        val SPIN_WHEEL_ATTEMPT_COUNT = "spinWheelAttemptCount"
        val SPIN_WHEEL_TIME = "spinWheelTime"
        val GAMIFICATION_TOTAL_COUNT = "gamificationTotalCount"
        val GAMIFICATION_END_DAY = "gamificationEndDay"
        val STREAKATHON_NOTIFICATION_DATE = "streakathon_notification_date"
        val STREAKATHON_CONTINUE_DATE = "streakathon_continue_date"
        const val KEY_GAMIFICATION_SCREEN_TRIGGER_LOGIN = "loginTrigger"
        val CURRENT_TIMESTAMP = "currentTimestamp"
        val PAYMENT_DISABLED_METHOD = "disabledlist"
        /**
         * Codes compared as exact text; "eWallet" is camelCase while the others here are upper
         * snake case.
         */
        val PAYMENT_CREDIT_CARD = "CREDIT_CARD"
        val PAYMENT_CASH_ON_DELIVERY = "CASH_ON_DELIVERY"
        val KNET = "KNET"
        val PAYMENT_EWALLET = "eWallet"
        val PAYMENT_TABBY_LATER = "TABBY_PAY_LATER"
        val PAYMENT_WITH_TAMARA="PAY_BY_INSTALMENTS"
        val PAYMENT_TABBY_INSTALLMENTS="TABBY_INSTALLMENTS"
        val PAYMENT_DW_APPLE_PAY="DW_APPLE_PAY"
        //Return Tabby response
        val PAYMENT_RETURN_TABBY="TABBY"
        /**
         * Parallel lists of seven entries each: PAYMENTMETHOD_NAMES[i] is the label for
         * PAYMENTMETHODS[i], e.g. index 1 pairs CREDIT_CARD with "Pay with Card" and index 5 pairs
         * CASH_ON_DELIVERY with "Pay with Cash". Both are var ArrayLists shared across the app, so
         * adding, removing or reordering in one list without the other shifts every later pair.
         * PAYMENT_DW_APPLE_PAY has no entry.
         */
        var PAYMENTMETHODS = arrayListOf<String>(PAYMENT_EWALLET,PAYMENT_CREDIT_CARD,PAYMENT_TABBY_LATER,PAYMENT_WITH_TAMARA,PAYMENT_TABBY_INSTALLMENTS,PAYMENT_CASH_ON_DELIVERY,KNET)
        var PAYMENTMETHOD_NAMES = arrayListOf<String>("Pay with SSS eWallet","Pay with Card","Pay Later with Tabby","Pay with Tamara","4 interest-free payments with Tabby","Pay with Cash","Pay with KNET")
        /**
         * KEY_ID and KEY_ID_FEEDS further down both hold "id".
         */
        val KEY_CLIENT_ID = "client_id"
        val KEY_ID = "id"
        val KEY_MEMORY_REFERENCE = "memoryReference"
        val KEY_PRE_SELECTED_FILTER = "preSelectedFilter"
        val KEY_SUB_SELECTED = "subCategories"
        val KEY_FACET_SELECTION_MANAGER = "facetSelectionManager"
        val KEY_NAME = "name"
        // GA Parameters
        val KEY_SEARCH_TYPE = "searchType"
        /**
         * camelCase parameter names; KEY_GA4_ORIGIN ("ga4Origin") and KEY_ORIGIN ("key_origin")
         * are different keys.
         */
        val KEY_EVENT_METHOD = "eventMethod"
        val KEY_SEARCH_TEXT = "searchText"
        val KEY_SORT_ID = "sortId"
        val KEY_GA4_ORIGIN = "ga4Origin"
        val KEY_PROMO_ID = "promotionId"
        val KEY_PROMO_NAME = "promotionName"
        const val ID_REQUEST_RECENT_ITEMS = 8001
        const val KEY_ID_FEEDS = "id"
        val KEY_SELECTED_BLOCK = "block"
        val KEY_SELECTED_CATEGORY_ENTITY = "selectedCategoryEntity"
        /**
         * Widget type names compared with exact case: "HeroWidget", "loadMore" and
         * "recently-viewed" show the mix of PascalCase, camelCase and hyphenated forms.
         */
        val WIDGET_HERO = "HeroWidget"
        val WIDGET_HERO_BOTTOM_TITLE = "HeroBottomTitle"
        /**
         * Same width:height form as FIXED_HEIGHT_BANNER; read that way, an image 320 px wide is
         * 340 px tall (320 × 17 / 16).
         */
        val WIDGET_HERO_BOTTOM_TITLE_HIGHEST_IMAGE_RATION = "16:17"
        val WIDGET_HERO_TEXT_PLACEMENT = "HeroTextPlacement"
        val WIDGET_CATEGORY_HORIZONTAL_SCROLL = "CategoryHorizontalScroll"
        val WIDGET_TOP_LEVEL_CATEGORIES = "TopLevalCategories"
        val WIDGET_SIDE_NAV = "SideNav"
        val WIDGET_TWO_COLUMNS_BLOCKS = "TwoColumnsBlocks"
        val WIDGET_TWO_COLUMNS_BLOCKS_SMALL = "TwoColumnsBlocksSmall"
        val WIDGET_TWO_IMAGES_ROW = "TwoImagesRow"
        val WIDGET_THREE_IMAGES_ROW = "ThreeImagesRow"
        val WIDGET_CATEGORY = "Category"
        val WIDGET_CATEGORY_WITH_HEADING = "CategoryWithHeading"
        val WIDGET_DIVIDER = "Divider"
        val WIDGET_PRODUCT_VERTICAL_SCROLL = "ProductScrollVertical"
        val WIDGET_LOAD_MORE = "loadMore"
        /**
         * Removing "big-" from a big variant gives its plain counterpart's text: "big-inside"
         * becomes "inside" and "big-bottom" becomes "bottom".
         */
        val WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER = "inside"
        val WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_BIG_POSITION_CENTER = "big-inside"
        val WIDGET_SHOPBY_SIZE = "ShopBySizeTabs"
        val WIDGET_SCROLLABLE_PRODUCT = "ScrollableProducts"
        /**
         * "recently-viewed", "RECENTLY VIEWED" and HOME_RECENTLY_VIEWED's "recently viewed" are
         * three different strings.
         */
        val WIDGET_RECENT_VIEWED = "recently-viewed"
        val RECENTLY_VIEWED = "RECENTLY VIEWED"
        val WIDGET_TICKER = "Ticker"
        val WIDGET_COUNTDOWN = "Countdown"
        val WIDGET_COUNTDOWN_WITH_BANNER = "TimerWithBanner"
        val TIMER_TYPE_TEXT_LEFT = "text-left"
        val TIMER_TYPE_TEXT_TOP = "text-top"
        val WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_BOTTOM = "bottom"
        val WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_BIG_POSITION_BOTTOM = "big-bottom"
        /**
         * Positions written as row-column: six values from rows bottom and middle and columns
         * left, center and right; there is no top row.
         */
        val WIDGET_HERO_TEXT_BOTTOM_RIGHT = "bottom-right"
        val WIDGET_HERO_TEXT_BOTTOM_CENTER = "bottom-center"
        val WIDGET_HERO_TEXT_BOTTOM_LEFT = "bottom-left"
        val WIDGET_HERO_TEXT_MIDDLE_RIGHT = "middle-right"
        val WIDGET_HERO_TEXT_MIDDLE_LEFT = "middle-left"
        val WIDGET_HERO_TEXT_MIDDLE_CENTER = "middle-center"
        val WIDGET_BRAND = "BrandHorizontalScroll"
        val HOME_SCREEN_EMPTY_PREFERENCE_SCREEN_ID = "home_screen_preference_category_empty"
        val KEY_HOME_SCREEN_SET_ID = "key_home_screen_set_id"
        const val KEY_LIST_ADAPTER_TYPE_SORT_BAR = "sortType"
        const val KEY_ADAPTER_TYPE_MASTER_CATEGORY = "masterCategory"
        const val KEY_TOOLBAR_TITLE = "toolbarTitle"
        const val KEY_LINK = "link"
        const val KEY_HERO_BANNER = "heroBanner"
        /**
         * Upper case, like PRODUCT_UNISEX.
         */
        val  PRODUCT_FOOTWEAR="FOOTWEAR"
        val  PRODUCTS_IN_ALL_CATEGORIES="products-in-all-categories"
        val  PRODUCT_TO_PRODUCT_CART="product-to-product-cart"
        val NEW_ACCOUNT = "new account"
        const val KEY_BUNDLE_BLOCK = "bundleDeal"

        val LOCAL = "LOCAL"
        val COUNTRY = "COUNTRY"
        val DEFAULT_SOURCE = "aramex"
        val DEFAULT_COUPON_VALUE = "coupon"
        /**
         * Dialling code without the plus sign: PLUS_SIGN + DEFAULT_KUWAIT_COUNTRY_CODE gives
         * "+965".
         */
        val DEFAULT_KUWAIT_COUNTRY_CODE = "965"
        val EMPTY_PAYMENT_IS_ALLOWED = "Empty_Payment_Is_Allowed"
        val DEFAULT_EMPTY_PAYMENT_IS_ALLOWED_COMMENT = "Payment is empty"
        val DEFAULT_EMPTY_PAYMENT_IS_ALLOWED_REASON = "WrongPaymentDetails"
        val INITIAL_EMPTY_STRING: String = ""
        val PAYMENT_INFO_OBJECT: String = "PAYMENT_INFO_OBJECT"
        val CURRENT_ORDER_NUMBER: String = "CURRENT_ORDER_NUMBER"
        /**
         * Single-letter statuses: "N" pending, "Y" success, "F" failure. Matching is exact, so a
         * lower-case "y" matches none of them.
         */
        val PAYMENT_STATUS_PENDING = "N"
        val PAYMENT_STATUS_SUCCESS = "Y"
        val PAYMENT_STATUS_FAILURE = "F"
        val PAYMENT_METHOD_TITLE = "PAYMENT_METHOD"
        val PAYMENT_METHOD_NAME = "PAYMENT_METHOD_NAME"


        /*SG Widgets*/

        fun getFormattedDate(activity: Activity, serverDate: String?): String {
            // An empty or null input gives an empty string. Otherwise the text is parsed with the
            // server_ordered_date_pattern resource and printed with required_ordered_date_pattern,
            // and a failed parse returns the input unchanged. Both formats use Locale.ENGLISH, so
            // month names and digits come out in English even under an Arabic locale.
            // TextUtils.isEmpty treats null as empty, which is why serverDate can be unwrapped
            // with !! further down.
            if(!TextUtils.isEmpty(serverDate)) {
                // A new SimpleDateFormat on each call, so no instance and its mutable parse state
                // is shared between callers. It is built outside the try, so a malformed pattern
                // in the resource throws IllegalArgumentException to the caller instead of falling
                // back.
                val serverSimpleDateFormat = SimpleDateFormat(activity.resources.getString(R.string.server_ordered_date_pattern), Locale.ENGLISH)
                try {
                    // parse reads from the start of the text and stops where the pattern ends, so
                    // trailing characters after a complete date are ignored; text whose beginning
                    // does not fit the pattern throws ParseException, handled below.
                    val myDate = serverSimpleDateFormat.parse(serverDate)
                    val requiredSimpleDateFormat = SimpleDateFormat(activity.resources.getString(R.string.required_ordered_date_pattern), Locale.ENGLISH)
                    if(serverDate != null && !TextUtils.isEmpty(serverDate))
                        // parse(String) either returns a Date or throws, so myDate is non-null
                        // here.
                        return requiredSimpleDateFormat.format(myDate!!)
                } catch (e: ParseException) {
                    // Only ParseException is caught: its stack trace is printed and control falls
                    // through to return the raw input.
                    e.printStackTrace()
                }

                // Fallback: text that the server pattern rejects reaches the caller exactly as
                // received.
                return serverDate!!
            } else {
                return ""
            }
        }

        /**
         * Same flow as getFormattedDate, but takes any Context and prints with
         * required_mmmm_dd_yyyy_date_pattern. Both helpers parse with the shared server pattern,
         * so they accept the same inputs and differ only in output layout.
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
         * Unlike the two helpers above, serverDate is non-null and is not checked before parsing:
         * an empty string reaches parse, which throws ParseException, and after the catch that
         * empty string is returned. Text that parses is printed with
         * required_collection_date_pattern.
         */
        fun getFormattedCollectionDate(activity: Activity, serverDate: String): String {
            val serverSimpleDateFormat = SimpleDateFormat(activity.resources.getString(R.string.server_ordered_date_pattern), Locale.ENGLISH)
            try {
                val myDate = serverSimpleDateFormat.parse(serverDate)
                val requiredSimpleDateFormat = SimpleDateFormat(activity.resources.getString(R.string.required_collection_date_pattern), Locale.ENGLISH)
                // Reached only after parse succeeded, and parse rejects an empty string, so the
                // text is non-empty here.
                if(!TextUtils.isEmpty(serverDate))
                    return requiredSimpleDateFormat.format(myDate!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Returns the input unchanged when parsing failed.
            return serverDate
        }


    }


    /**
     * Several keys here share text and therefore the same bundle slot: SELECTED_ADDRESS and
     * KEY_SELECTED_ADDRESS are both "selectedAddress", and KEY_SELECTED_ADDRESS_EDIT equals
     * KEY_SELECTED_ADDRESS_POSITION.
     */
    class Arguments {
        companion object {
            const val SEARCH_QUERY = "searchQuery"
            const val WIDGETS = "Widgets"
            const val DEFAULT_BILLING_ADDRESS = "defaultBillingAddress"
            const val REQUEST_KEY = "requestKey"
            const val CGID = "cgId"
            const val INVOICE = "invoice"
            const val LEVEL = "level"
            const val TOP_ERROR_MESSAGE = "topErrorMessage"
            /**
             * Holds the same text as the constant after it, so a value put under either key is
             * read back under both.
             */
            const val ERROR_MESSAGE = "tabbyErrorMessage"
            const val TABBY_ERROR_MESSAGE = "tabbyErrorMessage"
            const val SELECTED_ADDRESS = "selectedAddress"
            const val PHONE_NUMBER = "phoneNumber"
            const val CARD_DATA = "cardData"
            const val ERROR = "error"
            const val CUSTOMER_SUPPORT = "customer_support"
            const val CART_RESPONSE = "cartResponse"
            const val INVOICE_LINK = "invoice_link"
            const val ORDER_DETAILS_RESPONSE = "orderDetailsResponse"
            const val KEY_GAME_ELIGIBILITY = "gameEligibility"
            const val ORDER_NUMBER = "orderNumber"
            const val SCREEN_NAME = "screen_name"
            const val FROM = "from"
            const val SHIPPING_ADDRESS_OBJ = "shippingAddressObj"
            const val REASON = "reason"
            const val TRACK_AWB = "track_awb"
            const val KEY_SKU = "key_sku"
            const val KEY_GUEST_EMAIL = "guestEmail"
            /**
             * ADDRESS_ID ("addressId") and KEY_ADDRESS_ID ("address_id") differ in style and are
             * separate keys.
             */
            const val ADDRESS_ID = "addressId"
            const val KEY_ADDRESS_ID = "address_id"
            const val KEY_IS_FROM_CHECKOUT:String = "is_from_checkout"
            /**
             * A request key and a result key with different text; the side that sends and the side
             * that receives must use the same constant for each.
             */
            const val KEY_REQUEST_SECURE_CHECKOUT_CREDIT_CARD_FRAGMENT_RESULTS = "requestSecureCheckoutCreditCardFragmentResults"
            const val KEY_RESULT_SECURE_CHECKOUT_CREDIT_CARD_FRAGMENT_ACTION = "resultSecureCheckoutCreditCardFragmentAction"
            const val KEY_LOCATION:String = "location"
            /**
             * "is_from" differs from Constants.ARG_IS_FROM ("isFrom").
             */
            const val KEY_IS_FROM: String = "is_from"
            const val KEY_IS_EDIT_MAP_LOCATION: String = "isEditMapLocation"
            const val KEY_SELECTED_ADDRESS_EDIT: String = "selectedAddressPosition"
            const val KEY_IS_NEED_TO_UPDATE_LOCATION :String= "is_need_to_update_location"

            const val KEY_IS_TAMARA = "isTamara"

            const val KEY_RESULT_SHIPPING_ADDRESS_DATA = "resultShippingAddressData"
            const val KEY_REQUEST_SHIPPING_ADDRESS_DATA = "requestShippingAddressData"

            const val KEY_REQUEST_EDIT_ADDRESS_DATA = "requestEditAddressData"
            const val KEY_SELECTED_ADDRESS_DATA = "selectedAddressData"

            const val KEY_SELECTED_ADDRESS = "selectedAddress"
            const val KEY_SELECTED_ADDRESS_POSITION = "selectedAddressPosition"
            const val LINK = "link"
            const val MASTER_LIST = "masterlist"
        }
    }

    /**
     * ISO 4217 currency codes declared as val, not const; INTERNATIONAL holds the US dollar code.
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
     * Two-letter and three-letter ISO 3166 codes for the same four countries (AE/ARE, SA/SAU,
     * KW/KWT, QA/QAT), plus English country names. QATAR here is the name "Qatar", while
     * LocalAndCountry.QATAR is the code "QA".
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
     * Fragment tags: findFragmentByTag finds a dialog only with the exact tag it was shown with,
     * so showing and lookup must use the same constant. TOP_ERROR_MESSAGE and ERROR repeat
     * Arguments key texts, but tags and bundle keys are separate namespaces, so the shared text
     * does not link them.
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
     * value holds the display-cased text. valueOf works on the constant name, so valueOf("VISA")
     * returns VISA and valueOf("Visa") throws IllegalArgumentException; to map from value, search
     * values() for a matching value.
     */
    enum class CreditCardType(val value:String) {
        MADA("Mada"),
        VISA("Visa"),
        MASTER("Master"),
        AMEX("Amex")
    }

    /**
     * Validation messages in sentence case, followed by exception type names held as text and
     * matched exactly, case included.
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
            public const val AddressIdAlreadyInUseException = "AddressIdAlreadyInUseException"
            public const val AddressNotFoundException = "AddressNotFoundException"
            public const val BasketNotFoundException = "BasketNotFoundException"
            /**
             * A String equal to the simple name of the JDK exception class, not the class itself.
             */
            public const val ConcurrentModificationException = "ConcurrentModificationException"
            public const val CustomerBasketsQuotaExceededException = "CustomerBasketsQuotaExceededException"
            public const val ExpiredTokenException = "ExpiredTokenException"
            public const val InvalidCouponCodeException = "InvalidCouponCodeException"
            public const val InvalidCustomerException = "InvalidCustomerException"
            public const val InvalidPaymentMethodIdException = "InvalidPaymentMethodIdException"
            public const val LoginAlreadyInUseException = "LoginAlreadyInUseException"
            public const val ProductItemNotAvailableException = "ProductItemNotAvailableException"
            /**
             * Declared val, not const like its neighbours, so Java reads it through a getter and
             * it cannot appear where a compile-time constant is needed, such as an annotation
             * argument.
             */
            public val HookInternalServerErrorException = "HookInternalServerErrorException"
        }
    }

    class Events {
        companion object {
            //Algolia Analytics Events
            const val ALGOLIA_SEARCH_FILTER_CLICKED_EVENT = "SRP: Filter Clicked"
            /**
             * The "SRP:" and "PLP:" prefixes separate the two screens; the add-to-cart name uses "
             * - " and "Checkout" has no prefix, so splitting these names on ":" yields a single
             * part for those two.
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
            /**
             * Each constant's name ends with the same number as its value, e.g. GA_APP_EVENT57
             * would be "GAEvent57"; the order of declaration is not numeric, so check the number
             * before adding one.
             */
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
            /**
             * ISO 639-1 codes usable with Locale("en") and Locale("ar"); the Arabic locale lays
             * text out right to left.
             */
            val ENGLISH = "en"
            val ENGLISH_LABEL = "English"
            val ARABIC = "ar"
            /**
             * The language's own name in Arabic script, whereas LanguageName.ARABIC_LABEL is the
             * English word "Arabic".
             */
            val ARABIC_LABEL = "العربية"
        }
    }

    class LanguageName {
        companion object {
            val ARABIC_LABEL = "Arabic"
            val ENGLISH_LABEL = "English"
        }
    }

    class LocalAndCountry {
        companion object {
            /**
             * IANA time zone IDs for TimeZone.getTimeZone, which returns GMT for an ID it does not
             * recognise instead of failing, so a typo here silently shifts times.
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
             * The same two-letter codes as Country.AE, SA, QA and KW, but declared const val here.
             */
            const val UAE = "AE"
            const val KSA = "SA"
            const val QATAR = "QA"
            const val KUWAIT = "KW"
        }
    }


    class Gender {
        companion object {
            /**
             * Single capital letters; "m" matches none of them.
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
             * arrayOf gives an Array shared by every reader, and its elements can be replaced.
             * contains("men") is true and contains("Men") false, as matching is case-sensitive;
             * index 2 is "mens".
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
            /**
             * A character class of ASCII letters, the Unicode range U+0621–U+064A and a space,
             * negated by the leading caret, so matches are the characters outside those sets.
             */
            val PATTERN_FIELD = "[^[A-Za-z\u0621-\u064a] ]"
        }
    }

    class Navigator {
        companion object {
            /**
             * Lower-case host and key words for routing; HOST_PLP and HOST_PDP differ from
             * HOST_PRODUCT, so a link with host "product" matches only HOST_PRODUCT.
             */
            val URL = "url"
            val HOST_PLP = "plp"
            val HOST_PRODUCT = "product"
            val HOST_PDP = "pdp"
            val HOST_HOME = "home"
            val HOST_SCREEN = "screen"
        }
    }

    /**
     * The Kotlin names differ from the values (PLPFragment holds "plpFrag"), so map a value back
     * with values().first { it.value == s }, not valueOf.
     */
    enum class FragmentDestinationMapper(val value: String) {
        PLPFragment("plpFrag"),
        ProductDetailsFragment("productDetailsNewFragment"),
        HomeFragment("homeFragment")
    }

    /**
     * Codes 2 and 3; ShippmentOrderStatus below uses 3 and 4 for the same names.
     */
    public enum class OrderStatus(val value: Int) {
        SHIPPED(2), DELIVERED(3);

        companion object {
            /**
             * first { } scans the declared constants and throws NoSuchElementException when none
             * carries the value: fromValue(2) gives SHIPPED, fromValue(3) gives DELIVERED and
             * fromValue(4) throws.
             */
            fun fromValue(value: Int): OrderStatus {
                return OrderStatus.values().first { it.value == value }
            }
        }
    }
    class Params {

        companion object {

            /**
             * Snake-case event keys; SUCCESS shares its text with Label.LABEL_SUCCESS.
             */
            val EVENT_CATEGORY: String = "event_category"
            val EVENT_ACTION: String = "event_action"
            val EVENT_LABEL: String = "event_label"
            val EVENT_VALUE: String = "event_value"
            val SUCCESS: String = "success"
        }

        class Label {
            companion object {
                const val SPIN_AND_WIN: String = "spin and win"
                const val EVENT_LABEL_CLICKED: String = "Clicked"
                const val EVENT_LABEL_SAVE_AND_NEXT = "Save and next"
                const val EVENT_LABEL_AREA_ENTERED = "Area entered"
                const val EVENT_LABEL_EMIRATES_ENTERED = "Emirates entered"
                const val EVENT_LABEL_EMAIL_ID_ENTERED = "Email Id entered"
                const val EVENT_LABEL_PHONE_NO_ENTERED = "Phone no. entered"
                const val EVENT_LABEL_POSTAL_CODE_ENTERED = "Postal Code entered"
                const val EVENT_LABEL_FIRST_NAME_ENTERED = "First name entered"
                const val EVENT_LABEL_LAST_NAME_ENTERED = "Last name entered"
                const val EVENT_LABEL_EMAIL_SIGN_UP = "Email - SignUp"
                const val EVENT_LABEL_TITLE_ENTERED = "Title entered"
                const val EVENT_LABEL_ADDRESS_NAME_ENTERED = "Address name entered"
                const val EVENT_LABEL_ADDRESS_LINE_1_ENTERED = "Address line 1 entered"
                const val EVENT_LABEL_SAVE = "Save"
                const val EVENT_LABEL_CANCEL = "Cancel"
                const val EVENT_LABEL_CHECKED = "Checked"
                const val EVENT_LABEL_UNCHECKED = "Unchecked"
                const val EVENT_LABEL_METHOD_SELECTED = "Method Selected"
                const val EVENT_LABEL_ADD_CARD_CLICKED = "Add Card - Clicked"
                const val EVENT_LABEL_NAME_ON_CARD_ENETERED = "name on card enetered"
                const val EVENT_LABEL_CARD_NUMBER_ENTERED = "card number entered"
                const val EVENT_LABEL_EXPIRATION_DATE = "expiration Date"
                const val EVENT_LABEL_BILLING_ADDRESS_SAME_AS_SHIPPING_CHECKED = "Billing address same as Shipping- Checked"
                const val EVENT_LABEL_BILLING_ADDRESS_SAME_AS_SHIPPING_UNCHECKED = "Billing address same as Shipping- Unchecked"
                const val EVENT_LABEL_SAVE_CARD_DETAILS_CHECKED = "save card details-checked"
                const val EVENT_LABEL_SAVE_CARD_DETAILS_UNCHECKED = "save card details-Unchecked"
                const val EVENT_LABEL_PAY_WITH_APPLE_PAY = "Pay with Apply Pay"
                const val EVENT_LABEL_PAY_WITH_CASH = "Pay with Cash"
                const val EVENT_LABEL_PAY_WITH_SSS_WALLET = "Pay with SSS wallet"
                const val EVENT_LABEL_PAY_WITH_TABBY = "Pay with Tabby"
                const val EVENT_LABEL_PAY_WITH_CARD = "Pay with card"
                const val EVENT_LABEL_FILTER_CLEARED = "Filter Cleared"
                const val EVENT_LABEL_VIEW = "view"
                const val EVENT_LABEL_CLICKED_SMALL = "clicked"
                const val DAILY_ACTIVITY = "daily activity"
                const val DAILY_QUIZ = "daily quiz"

                const val LABEL_SWITHCH_BETWEEN_TABS = "toggle between tabs"
                const val LABEL_SUCCESS = "success"
                const val LABEL_FAILURE = "failure"
                const val LABEL_ERROR: String = "error-code"
                const val LABEL_FACEBOOK = "facebook"
                const val LABEL_GOOGLE = "google"
                /**
                 * These three hold the same texts as LABEL_FIELD_GENERIC_ERROR,
                 * LABEL_FIELD_API_ERROR and LABEL_FIELD_NETWORK_ERROR below.
                 */
                const val GENERIC_ERROR = "genericError"
                const val API_ERROR = "apierror"
                const val NETWORK_ERROR = "networkError"
                const val LOCATION_ERROR = "location error"
                const val LOGIN_GUEST = "guest"
                const val LABEL_FIELD_GENERIC_ERROR = "genericError"
                const val LABEL_FIELD_API_ERROR = "apierror"
                const val LABEL_FIELD_NETWORK_ERROR = "networkError"
                const val LABEL_FIELD_EMAIL = "email"
                const val LABEL_FIELD_PASSWORD = "password"
                /**
                 * LABEL_FIELD_EMAIL_INVALID and LABEL_EMAIL_ERROR_MESSAGE both hold "Invalid
                 * Email", the same text as Error.INVALID_EMAIL.
                 */
                const val LABEL_FIELD_EMAIL_INVALID : String = "Invalid Email"
                const val LABEL_FIELD_PASSWORD_INVALID : String = "Invalid Password"
                const val LABEL_EMAIL = "email"
                const val LABEL_PHONE = "phone"
                const val LABEL_EMAIL_ERROR_MESSAGE : String = "Invalid Email"
                const val LABEL_PASSWORD_ERROR_MESSAGE : String = "Invalid Password"
                /**
                 * Same text as LABEL_EMAIL and LABEL_FIELD_EMAIL, "email".
                 */
                const val LABEL_EMAIl = "email"
                const val LABEL_PASSWORD = "password"



                const val LABEL_DELETE : String =  "delete"
                const val LABEL_MOVE_TO_WISHLIST : String =  "move to wishlist"

                const val LABEL_TRACK_ORDER_PAGE = "track_order_page"
                const val LABEL_ORDER_CONFIRMATION_PAGE = "order_confirmation_page"

            }
        }
        class Category{
            companion object{
                val NAV_CONTENT = "nav - content"
                val NAV_MENU = "nav - menu"
                const val DEEP_LINK_APP_OPEN = "app open"
                val NAV_MAIN_MENU = "nav - bottom"
                /**
                 * Mixed casing within one holder: home is "Home", CART is "cart", and
                 * CHECKOUT_LOGIN is "Checkout-Login".
                 */
                const val home  = "Home"
                const val discount  = "Discount"
                const val FUN_ZONE  = "fun zone"
                const val CART  = "cart"
                const val OFFICE  = "Office"
                const val BASKET  = "Basket"
                const val ACCOUNT  = "account"
                const val MINI_CART  = "mini cart"
                const val PDP = "pdp"
                /**
                 * PLP ("PLP") and PLP_SMALL ("plp") differ only in case.
                 */
                const val PLP = "PLP"
                const val PLP_SMALL = "plp"
                const val SEARCH  = "Search"
                const val CHECKOUT= "checkout"
                const val SPIN_TO_WIN = "spin to win"
                const val SCRATCH_AND_WIN = "scratch and win"
                const val REFERRAL = "referral"
                const val ACCOUNT_SIGN_IN = "account sign in"
                const val ORDER = "order"
                const val ORDER_CONFIRMATION = "order confirmation"
                const val ORDER_DETAILS = "order details"
                const val SIGN_UP  = "Sign Up"
                const val LOGIN = "Login"
                const val CHECKOUT_OTP = "checkout - otp"
                const val CHECKOUT_SEAMLESS = "checkout - seamless"
                const val CHECKOUT_SEAMLESS_ADD_DELIVERY_ADDRESS = "checkout - seamless - add a delivery address"
                const val CHECKOUT_LOGIN = "Checkout-Login"
                const val CHECKOUT_DELIVERY = "checkout - delivery"
                const val CHECKOUT_PAYMENT = "checkout - payment"
                const val CHECKOUT_THANK_YOU = "checkout - thank you"
                const val POINTS = "points"
                const val TRANSACTION = "Transaction"
                const val CC_SUPPRESSED = "cc_suppressed"
                const val SITE_LAUNCH = "site_launch"
                const val SURVERY = "Survery"
                const val MY_ACCOUNT = "my account"
                const val ORDER_FEEDBACK = "order feedback"
                const val RIGHT = "right"
                const val LEFT = "left"
                const val PIN_YOUR_LOCATION = "pin your location"
                const val RETAIN_ADDRESS = "address"

            }
        }

        class Actions{
            companion object{
                /**
                 * Declared val while the rest of Actions are const val, so Java reads it through a
                 * getter.
                 */
                val ACTION_SUCCESS = "Success"
                const val ACTION_FAIL = "Fail"
                const val ACTION_REDIRECT = "Redirect"
                const val ACTION_CLICKED = "Clicked"
                const val ACTION_CLICKED_LOWER_LETTER = "clicked"
                const val ACTION_PRODUCT_CLICKED = "Product Clicked"
                const val ACTION_SEARCH_RESULT_VIEWED = "Search Result Viewed"
                const val ACTION_CLICK = "Click"
                const val ACTION_VIEW = "View"
                const val ACTION_NO_RESULT = "no results"
                const val ACTION_PRODUCT_VIEW = "product view"
                const val ACTION_CLEARALL = "filter clear all"
                const val ACTION_UPPER_FILTER = "upper filter"
                const val ACTION_LOWER_FILTER = "lower filter"
                const val ACTION_UPPER_FILTER_ = "Upper filter"
                const val ACTION_NO_RESULT_ = "No Result"
                const val ACTION_SORT = "sort"
                const val ACTION_SORT_ = "Sort"
                const val ACTION_PLP_VIEWED = "PLP Viewed"
                const val ACTION_LOWER_FILTER_APPLIED = "Lower Filter Applied"
                const val ACTION_APPLIED = "Applied"
                const val ACTION_SEARCH_PERFORMED = "Search Performed"
                const val ACTION_SEARCH_BAR_CLICKED = "search bar clicked"
                const val ACTION_RECENTLY_SEARCH_CLICKED = "Recently Searched Clicked"
                const val ACTION_POPULAR_SEARCH_CLICKED = "Popular Search Clicked"
                const val ACTION_SEARCH_SUGGESTION_CLICKED = "Search Suggestion Clicked"
                const val ACTION_ADD_TO_WISHLIST = "add to wishlist"
                const val ACTION_ADD_TO_WISHLIST_ = "Added to wishlist"
                const val ACTION_ADD_TO_CART = "add to cart"
                const val ACTION_SELECT_QUANTITY_VIEWED = "select quantity - viewed"
                const val ACTION_SELECT_SIZE_VIEWED = "select size - viewed"
                const val ACTION_SELECT_SIZE_CLICKED = "select size - clicked"
                const val ACTION_SELECT_SIZE_CTA_CLICKED = "select size - CTA Clicked"
                const val ACTION_ADD_TO_BAG = "Add To Bag"
                const val ACTION_VIEW_BARCODE = "View Barcode"
                const val ACTION_CANCEL_ORDER = "cancel order"
                const val ACTION_MARK_ORDER_AS_DELIVERED = "orders - mark as delivered"
                const val ACTION_ORDERS_MARK_AS_DELIVERED_CONFIRM = "orders - mark as delivered - confirm"
                const val ACTION_REASON = "reason"
                const val ACTION_REASON_SELECT = "reason - select"
                const val ACTION_SUB_REASON_SELECT = "sub_reason - select"
                const val ACTION_REASON_OTHERS = "reason - others"
                const val ACTION_SUB_REASON_OTHERS = "sub_reason - others"
                const val ACTION_SIZE_GUIDE = "Size Guide"
                const val ACTION_VIEW_SMALL = "view"
                const val ACTION_SELECT_COLOR = "Select colour"
                const val ACTION_AVAILABLE_SIZES = "available sizes"
                const val ACTION_OUT_OF_STOCK_SIZES = "out of stock sizes"
                const val ACTION_BEST_PRICE = "best price"
                const val ACTION_REMOVE_INTERACTION = "interaction - remove"
                const val ACTION_PRODUCT_CLICK = "Product Click"
                const val ACTION_QUANTITY_INTERACTION = "Quantity - Interaction"
                const val ACTION_CHECKOUT_PICK_STORE = "pick from store"
                const val ACTION_CHECKOUT_LEAVE_AT_DOOR = "leave delivery at my door"
                const val ACTION_CHECKOUT_ADDRESS = "address"
                const val ACTION_CHECKOUT_DELIVERY_METHOD = "delivery method"
                const val ACTION_CHECKOUT_PAYMENT_METHOD = "payment method"
                const val ACTION_CHECKOUT_PAYMENT_METHOD_CARD = "card"
                const val ACTION_CHECKOUT_PAYMENT_METHOD_WALLET = "wallet"
                const val ACTION_SWITCH_DELIVERY_METHOD = "switch delivery method"
                const val ACTION_CART_CHECKOUT_SECURELY = "checkout securely"
                const val ACTION_AREA = "area"
                const val ACTION_AREA_CHANGE = "area change"
                const val ACTION_EMAIL_AUTOFILL = "email autofill"
                const val ACTION_CHOOSE_LOCATION_CONFIRM = "choose location - confirm"
                const val ACTION_CHOOSE_LOCATION = "choose location"
                const val ACTION_CONFIRM = "confirm"
                const val ACTION_ACCOUNT_SIGNUP = "account sign up"
                const val  ACTION_REFER_A_FRIEND = "refer a friend"
                const val ALREADY_A_MEMBER_ACTION = "Already a member"
                const val NEW_CUSTOMER_ACTION = "New Customer"
                const val ACTION_CONTACT_CONSENT = "contact consent"
                const val ACTION_PHONE_VERIFICATION = "Phone Verification"
                const val ACTION_PHONE_VERIFICATION_CHANGE_NUMBER = "Phone Verification - Change Number"
                const val ACTION_SIGN_IN = "Sign In"
                const val ACTION_SAVE_AND_NEXT = "save and next"
                const val ACTION_COPY_CODE = "copy code"
                const val ACTION_INTERACTION_RESEND_OTP = "interaction - resend otp"
                const val ACTION_INTERACTION_CHANGE_NUMBER = "interaction - change number"
                const val ACTION_INTERACTION_VERIFY = "interaction - verify"
                const val ACTION_INTERACTION_CREATE_ACCOUNT = "interaction - create account"
                const val ACTION_INTERACTION_SHARE_CLICKED  = "interaction - share clicked"
                const val ACTION_INTERACTION_PAYMENT = "interaction - payment"
                const val ACTION_PLACE_ORDER = "place order"
                const val ACTION_COUPON_CODE_APPLIED  = "Coupon code Applied"
                const val ACTION_COUPON_CODE_SUCCESS  = "Coupon code -Success"
                const val ACTION_COUPON_CODE_ERROR  = "Coupon code -error"
                const val COUPON_STATUS_APPLIED = "applied"
                const val ACTION_VOUCHER = "voucher"
                const val ACTION_DELIVERY_METHOD  = "Delivery method"
                const val ACTION_PAY_WITH_CARD_INTERACTION  = "Pay with card - interaction"
                const val COD = "COD"
                const val ACTION_DEFAULT_SHIPPING_ADDRESS  = "Default Shipping Address"
                const val ACTION_DEFAULT_PAYMENT_METHOD  = "Default Payment Method"
                const val ACTION_ADD_SHIPPING_ADDRESS  = "Add Shipping address"
                const val ACTION_EDIT_ADDRESS = "edit address"
                const val ACTION_EDIT_BILLING_ADDRESS = "Edit Billing Address"
                const val ACTION_INTERACTION_CLOSE  = "interaction - close"
                const val ACTION_INTERACTION_SHARE  = "interaction - share"
                const val ACTION_INTERACTION_CLAIM_IN_STORE_REWARD  = "interaction - Claim In-store Reward"
                const val ACTION_IN_STORE_REWARD_BALANCE  = "In-store Reward Balance"
                const val ACTION_CHECKOUT_SECURELY = "Interaction - Checkout Securely"
                const val ACTION_CONTINUE_SHOPPING = "Interaction - Continue Shopping"
                const val ACTION_CONTINUE_SHOPPINGS = "Continue Shopping"
                const val ACTION_PROMOTION_TILES  = "promotion tiles"
                const val  ACTION_PROMOTION_TILES_SCROLL  = "promotion tiles - scroll"
                const val ACTION_PROMOTION_TILES_MORE_INFO  = "promotion tiles - more info"
                const val ACTION_PROMOTION_TILES_COPY_CODE  = "promotion tiles - copy code"
                const val ACTION_IN_STORE_REWARD_ELIGIBLE_BALANCE  = "In-store Reward Eligible Balance"
                const val ACTION_IN_STORE_REWARD_ELIGIBLE_BALANCE_APPLIED  = "In-store Reward Eligible Balance - applied"
                const val ACTION_IN_STORE_REWARD_SCAN_QR_CODE  = "In-store Reward Scan QR Code"
                const val ACTION_IN_STORE_REWARD_REMOVE  = "In-store Reward - remove"
                const val PROMO_CODE_ERROR_ACTIONS  = "promo code error"
                const val PROMO_CODE_APPLIED_ACTIONS  = "promo code applied"
                const val GAME_SELECTION  = "game selection"
                const val GAME_SELECTION_REFERRED  = "game selection - referred"
                const val PRODUCT_DETAILS  = "Product Details"
                const val RETURN_EXCHANGE  = "Returns & Exchange"
                const val RETURN_ITEM  = "Return Item"
                const val REFUND_METHOD  = "Refund Method"
                const val DELIVERY_OPTIONS  = "Delivery Options"
                const val RETURN_SUBMIT  = "Return Submit"
                const val DELIVERED_ORDERS  = "delivered orders"
                const val NEW_REQUEST_CANCEL   = "New Request cancel"
                const val USER_DETAILS  = "user details"
                const val METHOD  = "method"
                const val METHOD_SMALL  = "method"
                const val REMOVE_PRODUCT  = "remove product"
                const val SELECT_SIZE_VIEWED = "select size - viewed"
                const val INTERACTION_BEST_PRICE  = "interaction - best price"
                /**
                 * These end with " - " so a suffix can follow:
                 * INTERACTION_RECOMMENDATIONS_VIEW_SIZE + "pdp" gives "interaction -
                 * recommendations view size - pdp".
                 */
                const val INTERACTION_RECOMMENDATIONS_VIEW_SIZE = "interaction - recommendations view size - "
                const val INTERACTION_RECOMMENDATIONS_SELECT_SOZE  = "interaction - recommendations select size - "
                const val INTERACTION_RECOMMENDATIONS_ADD_TO_CART  = "interaction - recommendations add to cart - "
                const val SELECT_SIZE_FORMAT  = "Select Size format"
                const val ACTION_SIDE_MENU  = "side menu"
                const val ACTION_TOP_MENU  = "top menu"
                const val ACTION_CONTENT  = "content"
                const val ACTION_PAGE  = "page"
                const val ACTION_SHARE = "Share"
                const val ACTION_VIEW_PRODUCT = "view product"
                const val ACTION_REMOVE_PRODUCT = "remove product"
                const val ACTION_REMOVE_PRODUCT_CONFIRM = "remove product - confirm"
                const val ACTION_NAVIGATION = "navigation"
                const val ACTION_LAUNCH  = "launch"
                const val ACTION_OPEN = "open"
                const val ACTION_PLAY = "play"
                const val ACTION_INTERACTION_EMAIL_SIGN_UP = "interaction - Email SignUp"
                const val NAVIGATION_CATEGORY = "nav-content"
                const val SIGNIN_TPYE = "signin type"
                const val OPENED = "opened"
                const val ACTION_SCRATCHED = "scratched"
                const val TABS = "Tabs"
                const val ACTION_ITEMS_IN_CART = "items in cart"
                const val PLP_HYBRID = "plp hybrid"
                const val MENU_EXPAND = "menu - expand"
                const val LINKS  = "Links"
                const val ACTION_TECHNICAL_ERROR  = "technical error"
                const val ACTION_VALIDATION_ERROR  = "validation error"
                const val ACTION_ERROR  = "error"
                const val ACTION_SIGN_IN_NO_SPACE  = "signin"
                const val ACTION_GUEST  = "guest"
                const val ACTION_ADDRESS_RETAIN_GUEST_USER  = "guest user"
                const val DAILY_ACTIVITY  = "daily activity"
                const val DAILY_ACTIVITY_CTA = "daily activity - cta"
                const val DAILY_ACTIVITY_REQUIREMENT = "daily activity - requirement"
                    const val DAILY_QUIZ_OPENED = "daily quiz - opened"
                const val DAILY_QUIZ_QUESTION_1 = "daily quiz - question 1"
                const val DAILY_QUIZ_ANSWER_1 = "daily quiz - answer 1"
                const val DAILY_QUIZ_QUESTION_2 = "daily quiz - question 2"
                const val DAILY_QUIZ_ANSWER_2 = "daily quiz - answer 2"
                const val DAILY_QUIZ_SCRATCHED = "daily quiz - scratched"
                const val DAILY_QUIZ_SCRATCH_CARD = "daily quiz - scratch card"
                const val DAILY_QUIZ_START_QUIZ = "daily quiz - start quiz"
                const val DAILY_QUIZ_CTA = "daily quiz - cta"
                const val ACTION_POINTS = "points"
                const val ACTION_POINTS_VIEW_POINTS_HISTORY = "points - view points history"
                const val ACTION_POINTS_REDEEM_AS_CASHBACK = "points - redeem as cashback"
                const val VIDEO_PLAY = "video - play"
                const val VIDEO_PAUSE = "video - pause"
                const val ACTION_EMOJI_SELECT = "emoji - select"
                const val ACTION_UNSUPPORTED_BIN = "unsupported_bin"
                const val ACTION_TERMS_AND_CONDITION = "Terms And Condition"
                const val ACTION_INTERACTION_SHOPPER_ATTRIBUTE = "interaction - attributes based reco"
                const val ACTION_SIGN_UP = "signup"
                /**
                 * The three actions after this one begin with "pn - ", this value followed by a
                 * separator, so startsWith("pn - ") selects them.
                 */
                const val ACTION_PUSH_NOTIFICATION_DATA = "pn"
                const val ACTION_DEEPLINK_OCAPI_REQUEST_URL = "pn - request"
                const val ACTION_DEEPLINK_OCAPI_RESPONSE = "pn - response"
                const val ACTION_DEEPLINK_OCAPI_FAILURE = "pn - failure"

            }
        }


    }
    /**
     * A Kotlin object: one instance per process, created on first access.
     */
    object RedeemPointsResponse{
        /**
         * Starts false; nothing here resets it, so code that sets it true must set it back, or
         * later readers keep seeing true.
         */
        var isRedeemPointsCalling = false
    }
    object ScreenView{
        /**
         * Mostly lower-case screen names; NAVIGATOR is upper case, and SORT_POPUP_NAME and
         * VERIFICATION_NUMBER_DIALOG_CLASS hold class-name text.
         */
        const val SPLASH_SCREEN = "splash screen"
        const val SHOPPING_CART_SCREEN = "shopping cart screen"
        const val WISHLIST_SCREEN = "wishlist screen"
        const val CATEGORY_SCREEN = "category screen"
        const val NAVIGATOR  = "NAVIGATOR"
        const val CART_SCREEN = "cart screen"
        const val MINI_CART_SCREEN = "mini cart screen"
        const val CART_SUCCESS_SCREEN = "cart - success"
        const val MY_ORDERS_SCREEN = "my orders screen"
        const val TRACK_ORDERS_SCREEN = "track orders screen"
        const val ORDER_DETAILS_SCREEN = "order details screen"
        const val RETURN_AND_EXCHANGE = "return and exchange screen"
        const val VIEW_PRODUCT_SCREEN = "view product screen"
        const val SORT_POPUP_SCREEN = "sort popup"
        /**
         * Class-name text; renaming a class called SortingOptionsDialogFragment does not update
         * it.
         */
        const val SORT_POPUP_NAME = "SortingOptionsDialogFragment"
        const val PRODUCT_LISTING_SCREEN = "product listing screen"
        const val SEARCH_RESULT_SCREEN = "search result screen"
        const val VERIFICATION_POPUP_SCREEN = "verification popup"
        const val VERIFICATION_NUMBER_DIALOG_CLASS = "verifynumberdialogfragment"
        const val FILTER_SCREEN = "filter screen"
        const val PRODUCT_DETAILS_SCREEN = "product details screen"
        const val REGISTER_POPUP = "register popup"
        const val VERIFICATION_OTP_POPUP = "verification otp popup"
        const val FORGET_PASSWORD_POPUP_SCREEN = "forget password popup"
        const val CITY_POPUP = "city popup"
        const val DISCOUNT_POPUP= "discount popup"
        const val SEARCH_SCREEN = "search screen"
        const val SEARCH_TERMS_SCREEN = "search terms screen"
        const val PRODUCT_SEARCH_SCREEN = "product search screen"
        const val FORGET_PASSWORD = "forget password screen"
        const val LOGIN_SCREEN = "login screen"
        const val PROFILE = "profile screen"
        const val SETTINGS = "settings screen"
        const val DELETE_ACCOUNT_SCREEN = "delete account screen"
        const val MY_ACCOUNT = "My account screen"
        const val MY_ACCOUNT_ADD_ADDRESS = "My account - Add address screen"
        const val PHONE_VERIFICATION = "phone verification screen"
        const val CHECKOUT_ONE_PAGE_SCREEN = "checkout one page screen"
        const val PAYMENT_METHOD = "payment method screen"
        const val CHECKOUT_ADD_ADDRESS = "checkout - Add address screen"
        const val CHECKOUT_PAYMENT_SCREEN = "checkout payment screen"
        const val CHECKOUT_SIGN_IN = "checkout - sign in"
        const val CHECKOUT_ORDER_SUMMARY = "checkout - order summary"
        const val CHECKOUT_BANK_VERIFICATION_REDIRECTING = "checkout - bank verification/redirecting"
        const val CHECKOUT_REDIRECTING = "checkout - redirecting"
        const val PRODUCTS_SORTING_SCREEN = "products sorting screen"
        const val PRODUCTS_FILTERING = "products filtering screen"
        const val CHECKOUT_PAYMENT = "checkout - payment"
        const val CHECKOUT_LOGIN = "checkout - login"
        const val CHECKOUT_VERIFY_GUEST_MOBILE_SCREEN = "checkout verify guest mobile screen"
        const val DISCOUNT_CARD_UNLINK_SCREEN = "discount card - unlink"
        const val PRODUCT_SEARCH = "product search"
        const val NO_DISCOUNT_CARD = "no discount card screen"
        const val SELECT_CITY_SCREEN = "select city screen"
        const val STORE_LOCATIONS ="store locations"
        const val HOME_SCREEN = "home screen"
        const val SIGNIN_SCREEN ="sign in screen"
        const val CHANGE_COUNTRY ="change country screen"
    }

    object Screens {
        /**
         * snake_case ids mixed with spaced phrases; CHECKOUT_PAYMENT ("Checkout Payment") differs
         * from ScreenView.CHECKOUT_PAYMENT ("checkout - payment").
         */
        const val HOME = "home"
        const val CATEGORY = "category"
        const val TRACK_ORDER = "track_order"
        const val BAG = "shopping_bag"
        const val MY_ORDERS = "my_orders"
        const val CHECKOUT_PAYMENT = "Checkout Payment"
        const val REVIEW = "checkout_review"
        const val CHECKOUT_SUCCESS = "checkout_success"
        const val ADD_SHIPPING_ADDRESS = "checkout_add_shipping_address"
        const val SELECT_SHIPPING = "checkout_select_shipping_address"
        const val CHECKOUT_LOGIN = "Checkout-Login"

        const val CART = "cart"
        const val ORDER_DETAILS = "order details"
        const val RETURN_EXCHANGE = "return_and_exchange"
        const val CHAT = "chat"
        const val ADD_ADDRESS = "add_address"
        const val EDIT_ADDRESS = "edit_address"

        const val MY_ACCOUNT = "my_account"
        const val MY_ACCOUNT_ADDRES_BOOK = "My account - Address book"
        const val MY_ACCOUNT_EVENT_CATEGORY = "my account"
        const val LANDING = "landing"

        const val DEFAULT_METHOD = "Default Method"
        const val SETTINGS = "settings"

        const val INTERACTION_STORES = "interaction - stores"
        const val INTERACTION_SETTINGS = "interaction - settings"
        const val INTERACTION_CONTACT = "interaction - contact"
        const val INTERACTION_PROFILE = "interaction - profile"
        const val INTERACTION_PAYMENT_METHOD = "interaction - payment method"
        const val INTERACTION_LIVE_CHAT = "interaction - live chat"
        const val INTERACTION_FAQ = "interaction - faq"
        const val INTERACTION_CATEGORY_PREFERENCE = "interaction - category preference"
        const val INTERACTION_POLICIES = "interaction - policies"
        const val INTERACTION_ADDRESS = "interaction - address"
        const val INTERACTION_JOIN_NOW = "interaction - join now"
        const val INTERACTION_ORDERS = "interaction - orders"
        const val INTERACTION_RETURNS_EXCHANGES = "interaction - returns & exchanges"
        const val INTERACTION_SIGN_IN = "interaction - sign in"
        const val INTERACTION_WISHLIST = "interaction - wishlist"
        const val INTERACTION_SELECT = "interaction - select"
        const val PDP = "pdp"
        const val PLP = "plp"
        const val HOME_PAGE= "HomePage"
        const val SEARCH = "search"
        const val SEARCH_= "Search"
        const val WISHLIST_CLICK = "wishlist - click"
        const val WHATSAPP = "WhatsApp"
        const val CHECKOUT = "Checkout"
        const val CUSTOMERS_ALSO_BOUGHT = "customers also bought"
        const val INTERACTION_RECOMMENDATIONS_CLICKED = "interaction - recommendations clicked - you may also like"
        /**
         * Trailing " - " so a suffix follows, as with the recommendation actions in
         * Params.Actions.
         */
        const val INTERACTION_RECOMMENDATION_AVAILABLE_SIZES = "interaction - recommendations available sizes - "
        const val INTERACTION_RECOMMENDATION_OOS_SIZES = "interaction - recommendations oos sizes - "
        const val INTERACTION_RECOMMENDATIONS_SELECT_SIZE = "interaction - recommendations select size - "
        const val YOU_MAY_ALSO_LIKE = "you may also like"
        const val RIGHT = "right"
        const val LEFT ="left"
        const val SPLASH = "splash"
        const val SEARCH_RESULT = "search result"
        const val LOGIN = "login"
        const val CHECKOUT_SIGNIN = "checkout_signin"
        const val RECENT = "recent"
        const val SUB_CATEGORY = "sub_category"
        const val FILTER = "filter"
        const val SCREEN = "screen"
        const val CHANGE_STORE = "change_store"
        const val CHANGE_CATE_PREFERENCE = "change_cate_preference"
        const val CHANGE_LANG = "change_lang"
        const val CHECKOUT_SIGNUP = "checkout_signup"

        const val LANGUAGE_CLICK = "language - click"

        const val WISHLIST_REMOVE = "wishlist - remove"

        const val PRODUCT_WIDGET = "product widget"
        const val WISH_LIST = "wishlist"

        //login
        const val SIGN_UP ="sign up"
        const val SIGN_IN ="sign in"
        const val CONTINUE_WITH_FACEBOOK = "continue with facebook"
        const val CONTINUE_WITH_GOOGLE = "continue with google"
        const val CONTINUE_WITH_GUEST = "continue with guest"
        const val USE_MOBILE_NUMBER_INSTEAD_INTERACTION = "Use mobile number instead - Clicked"
        const val USE_EMAIL_INSTEAD_INTERACTION = "Use your email instead-Clicked"



        const val ACCOUNT = "account"
        const val ACCOUNT_INFO = "account_info"
        const val ADDRESS_BOOK = "addressbook"
        const val MY_PAYMENT_METHODS = "my_payment_methods"
        const val SELECT_COUNTRY = "select_country"
        const val CHECKOUT_ADDRESS = "checkout_address"

        const val WISHLIST_START_SHOPPING = "wishlist - start shopping"

        const val RECENTLY_VIEWED_CLICK = "Recently viewed - click"

        const val PRODUCT_BUNDLES_ADD_TO_BAG = "product bundles - add to bag"

        const val INTERACTION_RECENTLY_VIEWED = "interaction - recently viewed"

        const val INTERACTION_VIEW_ALL = "interaction - view all - "

        const val INTERACTION_RECOMMENDATIONS_CLICKED_HOME = "interaction - recommendations clicked - "

        const val INTERACTION_TOP_BRANDS_CLICKED = "interaction - recommendations clicked - top brands"


        const val DROPDOWN = "Dropdown"
        const val SELECT_GENDER = "select_gender"
        const val SCAN_BARCODE_EVENT_LABEL_INVALID_QR_CODE = "invalid QR Code"
        const val SCAN_BARCODE_EVENT_LABEL_NETWORK_FAILURE = "Network Issue"
        const val SCAN_QR_CODE = "Claim In-store Discount"
        const val GUEST_SIGN_IN = "guest sign in"
        const val INTERACTION_CHANGE_PAYMENT_METHOD = "Interaction - change payment method"


        const val IMPRESSION = "impression"
        const val CHECKOUT_BILLING = "checkout - billing"

        const val INTERACTION_PRODUCT_BUNDLE  = "interaction - product bundle"
        const val INTERACTION_RECOMMENDATIONS_WISHLIST = "interaction - recommendations wishlist - "
        const val MY_ACCOUNT_RETURNS_AND_EXCHANGES  = "my account - returns and exchanges"
        const val INTERACTION_RECOMMENDATIONS_ADD_TO_WISHLIST = "interaction - recommendations add to wishlist - "
        const val INTERACTION_RECOMMENDATION_SCROLL = "interaction - recommendation scroll - "
        const val PRODUCT_WIDGET_SCROLL = "product widget - scroll - "
        const val ChangeCommunicationPrefFragment = "ChangeCommunicationPrefFragment"
        const val SETTINGS_CATEGORY_PREFERENCE = "settings - Category Preference"
        const val RECENTLY_VIEWED = "recently viewed"
    }
    /**
     * Codes 3 and 4, so the Int 3 means DELIVERED in OrderStatus but SHIPPED here.
     */
    enum class ShippmentOrderStatus(val value: Int) {
        SHIPPED(3),
        DELIVERED(4);

        companion object {
            /**
             * Same lookup as OrderStatus.fromValue over this enum's codes: 3 gives SHIPPED, 4
             * DELIVERED, and any other value throws NoSuchElementException.
             */
            fun fromValue(value: Int): ShippmentOrderStatus {
                return values().first { it.value == value }
            }
        }
    }

    class SupportLinkURLs {
        companion object {
            /**
             * Paths starting with "/": appended to a base without a trailing slash, "/faqs" gives
             * base/faqs. POLICIES ends with "/" so a page name follows directly, and the last
             * three name .html files.
             */
            const val CONTACT = "/contact"
            const val FAQS = "/faqs"
            const val STORES = "/stores"

            const val POLICIES = "/policies/"
            const val FAQ_RETURNS_AND_EXCHANGES = "/faq-returns-and-exchanges.html"
            const val POLICY_RETURNS = "/policy-returns.html"
            const val POLICY_SHIPPING = "/policy-shipping.html"
        }
    }

    class RequestType {
        companion object {
            /**
             * Mixed casing: "Refresh", "PDP_MAIN", "applyPromo" and "apply_filter"; code that
             * branches on these compares exact text.
             */
            const val BANNER_ASSET = "bannerAsset"
            const val LOYALTY_EARN_CONTENT_ASSET = "loyaltyEarnContentAsset"
            const val CATEGORY = "category"
            const val REFRESH = "Refresh"
            const val PDP_MAIN = "PDP_MAIN"
            const val SIMILAR = "SIMILAR"
            const val APPLY_PROMO = "applyPromo"
            const val REMOVE_PROMO = "removePromo"
            const val DELETE_ADDRESS = "deleteAddress"
            const val APPLY_FILTER  = "apply_filter"
        }
    }

    class RequestCode {
        companion object {
            /**
             * Result callbacks tell requests apart by this Int, so it must differ from the other
             * request codes, such as 2001–2004 and 8001.
             */
            const val APP_UPDATE_REQUEST_CODE = 1017
        }
    }

    /**
     * ParentViewType.ordinal is 0 and ChildViewType.ordinal is 1; inserting or reordering
     * constants changes those numbers for any code that uses ordinal as a view type.
     */
    enum class ViewType {
        ParentViewType,
        ChildViewType
    }
}
