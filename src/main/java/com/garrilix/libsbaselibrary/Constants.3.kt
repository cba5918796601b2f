package com.garrilix.libsbaselibrary

/**
 * Members marked const are copied into each call site at build time, so changing one needs every
 * dependent module rebuilt. Plain val members are read from this object at run time. Where a
 * string names data already written to storage or sent between screens, changing the text leaves
 * values saved under the old text unreadable.
 */
object Constants {
    const val ARG_REQUEST_NUMBER = "request"
    const val ARG_TOTAL_SECONDS = "totalSeconds"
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
     * Two characters, a tab then a pipe. Splitting joined text on PIPE alone would leave a
     * trailing tab on every part but the last.
     */
    const val OPTIONS_SEPARATOR = "\t|"
    val STREAKATHON = "streakathon"
    val SPLASH_CAMPAIGN_DATA = "campaign_data"
    val CAMPAIGN_VISITED = "campaign_visited"
    val KEY_PREFERENCE_FLASH = "flash_screen"
    val KEY_SKIP = "skip"
    val KEY_FLASHLINK = "flashlink"
    val SPLASH_EVENT_CATEGORY = "splash"
    val SPLASH_EVENT_CLICK = "click"
    val SPLASH_EVENT_VIEW = "view"
    /**
     * Has both a leading and a trailing slash, so it can sit directly between a base path and a
     * file name. "/data/files" + FLASH_DIR + "a.png" gives "/data/files/flash_dir/a.png".
     */
    val FLASH_DIR = "/flash_dir/"
    val FIXED_HEIGHT_BANNER = "90:49"
    /**
     * Three zero-padded integers. String.format(TIME_FORMATTER, 1, 2, 5) gives "01:02:05", for
     * example 3725 seconds split into hours, minutes and seconds. The width is a minimum, so an
     * hour value of 100 prints as "100:..." rather than being cut.
     */
    val TIME_FORMATTER = "%02d:%02d:%02d"
    val EVENT_SLASH = "/"
    val UNDER_SCORE = "_"
    const val PUSH_TEMPLATE_STYLE_SINGLE_IMAGE = "singleImage"
    const val EVENT_SEARCH = "search"
    const val EVENT_FILTER = "filter"

    // Search Types
    const val SEARCH_TYPE_CLUSTERTAG = "clustertag"
    /**
     * Differs from SEARCH_TYPE_PROMOTION_ID only by the hyphen. Exact string comparison treats the
     * two as separate types.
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

    val REC_TYPE_FREQUENTLY_BOUGHT = "REC_FREQUENTLY_BOUGHT"
    val REC_TYPE_FREQUENTLY_BOUGHT_ADD_TO_BAG =
        "REC_TYPE_FREQUENTLY_BOUGHT_ADD_TO_BAG"
    val REC_TYPE_YOU_MAY_LIKE = "REC_YOU_MAY_LIKE"
    val REC_TYPE_SAME_PROMO_PRODUCT = "REC_TYPE_SAME_PROMO_PRODUCT"
    val REC_TYPE_BUNDLING = "REC_TYPE_BUNDLING"

    const val ID_BAG_AMOUNT = 1009

    val KEY_PUSH_TITLE = "PUSH_TITLE"
    const val KEY_SEARCH_OST = "ost"
    val SEARCH_ITEM_SELECTED = "Selected_Search_Item"
    val KEY_BRANCH_APP_LOCALE = "App_locale"

    // Home Types
    val HTYPE_VARIATION_GROUP = "variation_group"
    val HTYPE_MASTER = "master"
    val HTYPE_SIMPLE = "product"
    const val CONTENT_TITLE = "title"
    const val CONTENT_PARA_MSG = "paraMsg"
    const val CONTENT_CLICKABLE = "clickableMsg"
    const val CONTENT_ICON_KEY = "imageKey"
    const val CONTENT_LOGO_ID = "logoId"
    val CONTENT_DELIVERY_OPTIONS = "delivery_home"
    val CONTENT_RETURNS = "returns"
    val CONTENT_NO_RETURNS = "no_returns"
    val ACTION_PRODUCT_SHOW = "Product-Show"
    val ACTION_SEARCH_SHOW = "Search-Show"
    val ACTION_PAGE_SHOW = "Page-Show"
    val ACTION_CART = "Cart-Show"
    val ACTION_WEB = "Web-Show"
    val ACTION = "action"
    val ACTION_LOGIN = "login"
    val ACTION_REGISTER = "register"
    val ACTION_TRACK_ORDER = "track-order"
    val ACTION_WISHLIST = "wishlist"
    val ACTION_HOME = "home"
    val ACTION_DEVICE_ID_UPDATE = "DeviceIdUpdate"
    const val ACTION_EMAIL_ID_UPDATE = "EmailIdUpdate"
    val ACTION_OFFLINE_PURCHASE = "OfflinePurchase"
    val ACTION_REDEEM_POINTS = "redeemPoints"
    /**
     * The four request IDs 2001 to 2004 are distinct so one result or permission callback can tell
     * which request answered. New codes must not reuse any ID in this object, and must stay below
     * 65536 to fit the 16 bits that fragment request codes allow.
     */
    const val ID_REQUEST_GALLERY_ACCESS_IMAGE_CONTENT = 2001
    const val ID_REQUEST_GALLERY_ACCESS_VIDEO_CONTENT = 2002
    const val ID_REQUEST_CAMERA_ACCESS_VIDEO_CONTENT = 2003
    const val ID_REQUEST_CAMERA_PERMISSION_ACCESS_VIDEO_CONTENT = 2004
    /**
     * A var on a singleton, so reassigning it changes the value for all later readers, not just
     * the caller that set it.
     */
    var ZERO_VALUE = "0"
    val KEY_GUEST_EMAIL = "guestEmail"
    const val KEY_USE_ONE_HOT_BINDING = "key_test_bindings"
    /**
     * Consecutive distinct integers 22 to 25. Wherever they tell item kinds apart in one list,
     * each must stay unique.
     */
    val VIEW_CONSIGNMENT_STATUS = 22
    val VIEW_NON_CONSIGNED_STATUS = 23
    val VIEW_CONSIGNMENT_ITEMS = 24
    val VIEW_CONSIGNMENT_NOT_ASSIGNED = 25
    const val KEY_SHIPPING_LIST_MODEL = "shippingListModel"
    val KEY_ORDER_ID = "key_order_id"
    const val KEY_DELIVERY_ADDRESS_ENTITY = "deliveryAddressEntity"
    val KEY_IS_NOTIF_CHANNEL_CREATED = "key_is_notif_channel_created"
    val KEY_BAG_COUNT = "key_bag_count"
    val KEY_SOCIAL_ID = "key_social_id"
    val KEY_HOME_SCREEN_CACHED_KEY = "homeScreenCachedKeys"
    val KEY_HOME = "home"
    val KEY_LOGIN_AUTH = "key_login_auth"
    val KEY_MANUAL_LOGIN_AUTH = "key_manual_login_auth"
    val KEY_PUSH_TOKEN = "key_push_token"
    val KEY_IS_FIRST_LAUNCH = "key_is_first_launch"
    val KEY_SAVED_CART_PRODUCTS = "key_saved_cart_products"
    val KEY_SORTED_COUNTRIES_LIST = "key_sorted_countries_list"
    val KEY_SET_FIRST_LAUNCH = 10
    val KEY_IS_FIRST_LAUNCH_AFTER_INSTALL = "key_is_first_launch_after_install"
    val KEY_SET_FIRST_LAUNCH_AFTER_INSTALL = 10
    val KEY_DATA_API_TOKEN = "key_data_api_token"
    val KEY_APP_VERSION_CODE = "key_app_version_code"
    val KEY_ELIGIBILITY_RESPONSE = "key_eligibility_response"
    val KEY_QUIZ_END_RESPONSE = "key_quiz_response"
    val KEY_DAILY_ACTIVITY_KEYVAL_RESPONSE = "key_daily_activity_keyval_response"
    val ARG_IS_FROM_CHECKOUT = "is_from_checkout"
    val KEY_ONE_TRUST_AUTH_TOKEN = "one_trust_auth_token"
    val KEY_ORIGIN = "KEY_ORIGIN"

    val PLUS_SIGN = "+"
    val ASTERISK = "*"
    val AT_SIGN = "@"
    val COMMA = ","
    val COLON = ":"
    val PIPE = "|"
    val F_SLASH = "/"
    val B_SLASH = "\""
    /**
     * Charset lookups ignore case, so this and the lower-case form below name the same charset.
     * They differ only where compared as plain strings.
     */
    val UTF8 = "UTF-8"
    val utf8 = "utf-8"
    /**
     * Greedy pattern that matches everything up to and including the charset marker of an extended
     * header value. Replacing the match with an empty string turns "attachment;
     * filename*=UTF-8''report%20a.pdf" into "report%20a.pdf", which is still percent-encoded. At
     * least one character must come before the marker for it to match.
     */
    val UTF_REGEX = ".+UTF-8''"
    /**
     * Includes a space on each side. Splitting "a||b" on it finds no match; only "a || b" splits.
     */
    val PIPES = " || "
    val FORWARD_SLASH = "/"
    /**
     * The spaces are part of the value, unlike COLON.
     */
    val COLON_SEPARATOR = " : "
    val DOUBLE_COLON_SEPARATOR = "::"
    /**
     * Carries no leading "?" or "&". The caller adds the separator, e.g. "?" + QUERY_STRING +
     * "shoes".
     */
    val QUERY_STRING = "q="
    val ONBOARDING_SCREEN = "Onboarding Screen"
    val IMPRESSION = "impression"
    val DASH = " - "
    val MAX_CACHE_COUNT = 10
    val KEY_RECENTLY_VIEWED = "recently_viewed"
    const val KEY_NPS_SCHEDULER = "npsScheduled"
    val KEY_BASKET_ID = "key_basket_id"
    val KEY_SHIPMENT_ID = "key_shipment_id"

    val KEY_GLOABAL_APP_CONFIG = "key_global_app_config"
    val KEY_KUWAIT_PHONE_REGEX = "key_kuwait_phone_regex"
    val KEY_BRANDS = "brand"
    val KEY_TOP_BRANDS = "key_top_brands"
    val KEY_POPULAR_SEARCHES = "key_popular_searches"
    val KEY_LIMITED_CITIES = "KEY_LIMITED_CITIES"
    val KEY_BARCODE_STORE_LIST = "key_barcode_store_List"
    val KEY_SELECTED_SHIPPING_ADDRESS_ID = "key_selected_shipping_address_id"
    val KEY_OLD_SELECTED_SHIPPING_ADDRESS_ID = "key_old_selected_shipping_address_id"
    val KEY_SELECTED_DELIVERY_METHOD_ID = "key_selected_delivery_method_id"
    val KEY_SELECTED_STORE_DATA = "key_selected_store_data"
    val KEY_SELECTED_SHIPPING_ADDRESS = "key_selected_shipping_address"
    val KEY_INVALID_SHIPPING_ADDRESS = "key_invalid_shipping_address"
    val KEY_ADDRESS_MAPPINGS_JSON = "key_global_addres_mapping"
    val KEY_ADDRESS_JSON = "key_address"
    val KEY_SITE_SPECIFIC_APP_CONFIG = "key_site_specific_config"
    val KEY_SITE_SPECIFIC_STORE_FRONT_CONFIG = "key_site_specific_store_front_config"
    val KEY_SITE_SPECIFIC_STORE_EINSTEINSITEID = "key_site_specific_store_einstein_site_id"
    val KEY_SITE_VERSION = "KEY_SITE_VERSION"
    val KEY_SITE_LOCALE_RESPONSE = "key_site_locale_response"
    val KEY_GUEST_WISHLIST_ID = "key_guest_wishlist_id"
    val KEY_CUSTOMER_WISHLIST_ID = "key_guest_wishlist_id"
    val KEY_SITES_LIST = "key_sites_list"
    val KEY_LOCATION_REQUESTED = "key_location_requested"
    val KEY_LOGIN_ID = "key_login_id"
    val KEY_PASS_ID = "key_pass_id"
    val KEY_LOGIN_TYPE = "key_login_type"
    val KEY_IS_SUBSCRIBED = "key_is_subscribed"
    val KEY_GUEST_ID = "key_guest_id"
    val KEY_LOGIN_PROVIDER = "key_login_provider"

    val HASH = "#"

    // Login Provider List
    val LOGIN_PROVIDER_GOOGLE = "Google"
    val LOGIN_PROVIDER_FACEBOOK = "Facebook"

    // Help
    const val MAX_READ_MORE_COUNT = 6

    val PRODUCT_UNISEX = "UNISEX"

    /**
     * Passed to Kotlin's chunked, 12 orders split into groups of 5, 5 and 2; the last group holds
     * the remainder.
     */
    const val ORDER_LIST_CHUNK_SIZE = 5

    /**
     * Distinct IDs 101 to 103, one per phone kind. Adding a kind needs a value not already used
     * here.
     */
    const val ID_PHONE_MOBILE = 101
    const val ID_PHONE_WORK_DIRECT = 102
    const val ID_PHONE_HOME = 103

    const val KEY_ID_STORY = "storyId"

    const val ID_RETURN = 4001
    const val ID_REVIEW_PROCESS = 4002

    const val SM_CODE_UOM_UNIT = "each"
    val DOT_DOT_DOT = "..."
    const val WHATS_APP_NAME = "WhatsApp"

    const val ID_COLOR_SIZE_PICKER_INCOMING = R.id.id_color_size_picker_incoming

    const val ID_COLOR_SIZE_PICKER_OUTGOING = R.id.id_color_size_picker_outgoing

    const val PARAM_ORDER_SORTING = "orderSorting"

    val EMPTY_STRING = ""
    val NEW_LINE_CHERECTOR = "\n"
    val OPENING_SQUARE_BRACETS = "["
    val CLOSING_SQUARE_BRACETS = "]"
    val SPACE = " "
    val MINUS = "-"
    /**
     * U+00A0, a non-breaking space. Text joined with it is not wrapped at that point, unlike
     * SPACE.
     */
    val SPACE_WITHOUT_BREAK = "\u00a0"

    val SUGGESTION_CLICK = "auto-term"
    val KEY_CONTENT_ALL = "key_content_all"
    val KEY_OLD_ASSET_VERSION = "key_old_asset_version"
    val KEY_TOP_BRANDS_VERSION = "key_top_brands_version"
    const val KEY_SEARCH_ITEM_SELECTED = "searchItem"
    val KEY_BB_CITIES = "key_bb_cities"
    val KEY_VISIT_ID = "key_visit_id"
    const val KEY_ORDER_SUMMARY_BODY = "orderSummaryBody"
    const val KEY_ORDER_SUMMARY_TITLE = "orderSummaryTitle"
    const val KEY_ORDER_NUMBER = "orderNumber"
    const val KEY_ORDER_NO = "orderNo"
    const val KEY_MANDATORY_PARAM = "mandatoryParam"
    const val KEY_POST_EVENT = "postEvent"
    const val KEY_DELIVERY_LEAD_TEXT = "deliveryLeadTime"
    const val KEY_SELECTED_DATA = "selectedData"
    /**
     * This key contains a space, and lookups must match it exactly, space included.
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
    val KEY_APP_START_TIME = "key_app_start_time"
    val KEY_NUDGE_DIALOG_TIME = "key_nudge_dialog_time"
    val KEY_SERVER_CURRENT_TIME_STAMP = "key_server_time_stamp"
    val KEY_APP_LAUNCH_SOURCE = "key_app_launch_source"
    val KEY_APP_VERSION = "key_app_version"
    val KEY_SHOP_API_VERSION = "shop_api_version"
    val KEY_IS_SOCIAL = "key_is_social"
    val KEY_UUID = "key_uuid"
    val KEY_OFFLINE_PROMO_REDEEMED = "c_offlinePromoRedeemed"
    val KEY_PREFERENCE_CATEGORY_ID = "key_preference_category_id"
    val KEY_PREFERENCE_CATEGORY_NAME = "key_preference_category_name"
    val KEY_PREFERENCE_CATEGORY_HOME_ID = "key_preference_category_home_id"
    val KEY_PREFERENCE_CATEGORY_HOME_NANE = "key_preference_category_home_name"
    val KEY_HOME_SCREEN = "key_home_screen"
    val KEY_CATEGORY_SCREEN = "key_category_screen"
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
     * Starts with a space, unlike DOT_DOT_DOT, so appending it leaves a gap before the dots.
     */
    val KEY_3DOTS = " ..."
    val KEY_SELECTED = "selected"
    val KEY_FINISH = "FINISH"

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
    val PAYMENT_CREDIT_CARD = "CREDIT_CARD"
    val PAYMENT_CASH_ON_DELIVERY = "CASH_ON_DELIVERY"
    val KNET = "KNET"
    val PAYMENT_EWALLET = "eWallet"
    val PAYMENT_TABBY_LATER = "TABBY_PAY_LATER"
    /**
     * The value spells "INSTALMENTS" with one L, unlike PAYMENT_TABBY_INSTALLMENTS. Comparisons
     * must use these constants, not retyped text.
     */
    val PAYMENT_WITH_TAMARA="PAY_BY_INSTALMENTS"
    val PAYMENT_TABBY_INSTALLMENTS="TABBY_INSTALLMENTS"
    val PAYMENT_DW_APPLE_PAY="DW_APPLE_PAY"

    //Return Tabby response
    val PAYMENT_RETURN_TABBY="TABBY"

    /**
     * Declared with var and built as a mutable list, so any caller can reassign or edit it, and
     * every later reader in the process sees the change. The order here is the order callers
     * iterate in.
     */
    var PAYMENTMETHODS = arrayListOf<String>(PAYMENT_EWALLET,PAYMENT_CREDIT_CARD,PAYMENT_TABBY_LATER,PAYMENT_WITH_TAMARA,PAYMENT_TABBY_INSTALLMENTS,PAYMENT_CASH_ON_DELIVERY,KNET)
    /**
     * Also a mutable var list shared process-wide. Edits made on one screen persist for every
     * other reader until the process ends.
     */
    var PAYMENTMETHOD_NAMES = arrayListOf<String>("Pay with SSS eWallet","Pay with Card","Pay Later with Tabby","4 interest-free payments with Tabby","Pay with Cash","Pay with KNET")
    val KEY_CLIENT_ID = "client_id"
    val KEY_ID = "id"

    val KEY_MEMORY_REFERENCE = "memoryReference"
    val KEY_PRE_SELECTED_FILTER = "preSelectedFilter"
    val KEY_SUB_SELECTED = "subCategories"
    val KEY_FACET_SELECTION_MANAGER = "facetSelectionManager"
    val KEY_NAME = "name"

    // GA Parameters
    val KEY_SEARCH_TYPE = "searchType"
    val KEY_EVENT_METHOD = "eventMethod"
    val KEY_SEARCH_TEXT = "searchText"
    val KEY_SORT_ID = "sortId"
    val KEY_GA4_ORIGIN = "ga4Origin"
    // GA Parameters Ends ---------------------------------------------------------------

    val KEY_PROMO_ID = "promotionId"
    val KEY_PROMO_NAME = "promotionName"
    const val ID_REQUEST_RECENT_ITEMS = 8001
    const val KEY_ID_FEEDS = "id"

    val KEY_SELECTED_BLOCK = "block"
    val KEY_SELECTED_CATEGORY_ENTITY = "selectedCategoryEntity"
    val WIDGET_HERO = "HeroWidget"
    val WIDGET_HERO_BOTTOM_TITLE = "HeroBottomTitle"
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
    val WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER = "inside"
    val WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_BIG_POSITION_CENTER = "big-inside"
    val WIDGET_SHOPBY_SIZE = "ShopBySizeTabs"
    val WIDGET_SCROLLABLE_PRODUCT = "ScrollableProducts"
    val WIDGET_RECENT_VIEWED = "recently-viewed"
    val RECENTLY_VIEWED = "RECENTLY VIEWED"
    val WIDGET_TICKER = "Ticker"
    val WIDGET_COUNTDOWN = "Countdown"
    val WIDGET_COUNTDOWN_WITH_BANNER = "TimerWithBanner"
    val TIMER_TYPE_TEXT_LEFT = "text-left"
    val TIMER_TYPE_TEXT_TOP = "text-top"
    val WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_BOTTOM = "bottom"
    val WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_BIG_POSITION_BOTTOM = "big-bottom"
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

    val  PRODUCT_FOOTWEAR="FOOTWEAR"
    val  PRODUCTS_IN_ALL_CATEGORIES="products-in-all-categories"
    val  PRODUCT_TO_PRODUCT_CART="product-to-product-cart"
    val NEW_ACCOUNT = "new account"
    const val KEY_BUNDLE_BLOCK = "bundleDeal"
}
