package com.garrilix.libsbaselibrary

/**
 * Kotlin creates this object's single instance on first access, and it lives for the rest of the
 * process. Any value assigned here is therefore shared by every caller in that process.
 */
object Constants
{
    // Every field below is lateinit. Reading one before it has been assigned throws
    // UninitializedPropertyAccessException instead of returning null or an empty string. Code
    // inside this object can test a field first with ::NAME.isInitialized.
    private lateinit var CLOSING_SQUARE_BRACETS : String
    // The fields are private, so they can be assigned and read only from inside this object. Each
    // one is a var, so a later assignment replaces the earlier value for every caller.
    private lateinit var SPACE : String
    private lateinit var MINUS : String
    private lateinit var DOT_DOT_DOT : String
    private lateinit var SPACE_WITHOUT_BREAK : String
    private lateinit var SUGGESTION_CLICK : String
    private lateinit var KEY_CONTENT_ALL : String
    private lateinit var KEY_OLD_ASSET_VERSION : String
    private lateinit var KEY_TOP_BRANDS_VERSION : String
    private lateinit var KEY_BB_CITIES : String
    private lateinit var KEY_VISIT_ID : String
    private lateinit var KEY_HASHED_LOGIN : String
    private lateinit var RETURNS : String
    private lateinit var DELIVERY_OPTIONS : String
    private lateinit var NORESULTSEARCHPAGE : String
    private lateinit var TIPSFORSEARCH : String
    private lateinit var TRENDINGCATEGORY : String
    private lateinit var POPULARSEARCH : String
    private lateinit var PRODUCTHELP : String
    private lateinit var KEY_CALL_US : String
    private lateinit var KEY_CHAT : String
    private lateinit var KEY_SUBMIT_REQUEST : String
    private lateinit var NO_RETURNS : String
    private lateinit var DELIVERY_AND_COLLECT_MOBILE : String
    private lateinit var DELIVERY_BIG_BOX_MOBILE : String
    private lateinit var BB_LIMITED_CITIES : String
    private lateinit var KEY_APP_START_TIME : String
    private lateinit var KEY_NUDGE_DIALOG_TIME : String
    private lateinit var KEY_SERVER_CURRENT_TIME_STAMP : String
    private lateinit var KEY_APP_LAUNCH_SOURCE : String
    private lateinit var KEY_APP_VERSION : String
    private lateinit var KEY_SHOP_API_VERSION : String
    private lateinit var KEY_IS_SOCIAL : String
    private lateinit var KEY_UUID : String
    private lateinit var KEY_OFFLINE_PROMO_REDEEMED : String
    private lateinit var KEY_PREFERENCE_CATEGORY_ID : String
    private lateinit var KEY_PREFERENCE_CATEGORY_NAME : String
    private lateinit var KEY_PREFERENCE_CATEGORY_HOME_ID : String
    private lateinit var KEY_PREFERENCE_CATEGORY_HOME_NANE : String
    private lateinit var KEY_HOME_SCREEN : String
    private lateinit var KEY_CATEGORY_SCREEN : String
    private lateinit var KEY_CATEGORY_TAB_SCREEN : String
    private lateinit var KEY_DYNAMIC_KEY : String
    private lateinit var KEY_SHOPPER_ATTR : String
    private lateinit var KEY_EMIRATES : String
    private lateinit var KEY_SOCIAL_LOGIN_USER_IMAGE : String
    private lateinit var KEY_UNIQUE_DEVICE_ID : String
    private lateinit var DELIVERED_ORDER_LIST : String
    private lateinit var RETURN_HISTORY_LIST : String
    private lateinit var KEY_SHOPPER_ATTR_RESPONSE : String
    private lateinit var KEY_SHOPPER_ATTR_REQ : String
    private lateinit var KEY_3DOTS : String
    private lateinit var KEY_SELECTED : String
    private lateinit var KEY_FINISH : String
    private lateinit var SCRATCH_WIN_COUNT : String
    private lateinit var SCRATCH_WIN_ATTEMPT_COUNT : String
    private lateinit var SCRATCH_WIN_TIME : String
    private lateinit var SPIN_WHEEL_COUNT : String
    private lateinit var SPIN_WHEEL_ATTEMPT_COUNT : String
    private lateinit var SPIN_WHEEL_TIME : String
    private lateinit var GAMIFICATION_TOTAL_COUNT : String
    private lateinit var GAMIFICATION_END_DAY : String
    private lateinit var STREAKATHON_NOTIFICATION_DATE : String
    private lateinit var STREAKATHON_CONTINUE_DATE : String
    private lateinit var CURRENT_TIMESTAMP : String
    private lateinit var PAYMENT_DISABLED_METHOD : String
    private lateinit var PAYMENT_CREDIT_CARD : String
    private lateinit var PAYMENT_CASH_ON_DELIVERY : String
    private lateinit var KNET : String
    private lateinit var PAYMENT_EWALLET : String
    private lateinit var PAYMENT_TABBY_LATER : String
    private lateinit var PAYMENT_WITH_TAMARA : String
    private lateinit var PAYMENT_TABBY_INSTALLMENTS : String
    private lateinit var PAYMENT_DW_APPLE_PAY : String
    private lateinit var PAYMENT_RETURN_TABBY : String
    // lateinit allows non-null reference types such as ArrayList, but not primitives like Int or
    // Boolean. The list reference can be reassigned, and the list itself is mutable, so whoever
    // holds it can change its contents.
    private lateinit var PAYMENTMETHODS : ArrayList<String>
    // This is a separate ArrayList from the one above. Assigning or changing one list never
    // changes the other.
    private lateinit var PAYMENTMETHOD_NAMES : ArrayList<String>
    private lateinit var KEY_CLIENT_ID : String
    private lateinit var KEY_ID : String
    private lateinit var KEY_MEMORY_REFERENCE : String
    private lateinit var KEY_PRE_SELECTED_FILTER : String
    private lateinit var KEY_SUB_SELECTED : String
    private lateinit var KEY_FACET_SELECTION_MANAGER : String
    private lateinit var KEY_NAME : String
    private lateinit var KEY_SEARCH_TYPE : String
    private lateinit var KEY_EVENT_METHOD : String
    private lateinit var KEY_SEARCH_TEXT : String
    private lateinit var KEY_SORT_ID : String
    private lateinit var KEY_GA4_ORIGIN : String
    private lateinit var KEY_PROMO_ID : String
    private lateinit var KEY_PROMO_NAME : String
    private lateinit var KEY_SELECTED_BLOCK : String
    private lateinit var KEY_SELECTED_CATEGORY_ENTITY : String
    private lateinit var WIDGET_HERO : String
    private lateinit var WIDGET_HERO_BOTTOM_TITLE : String
    private lateinit var WIDGET_HERO_BOTTOM_TITLE_HIGHEST_IMAGE_RATION : String
    private lateinit var WIDGET_HERO_TEXT_PLACEMENT : String
    private lateinit var WIDGET_CATEGORY_HORIZONTAL_SCROLL : String
    private lateinit var WIDGET_TOP_LEVEL_CATEGORIES : String
    private lateinit var WIDGET_SIDE_NAV : String
    private lateinit var WIDGET_TWO_COLUMNS_BLOCKS : String
    private lateinit var WIDGET_TWO_COLUMNS_BLOCKS_SMALL : String
    private lateinit var WIDGET_TWO_IMAGES_ROW : String
    private lateinit var WIDGET_THREE_IMAGES_ROW : String
    private lateinit var WIDGET_CATEGORY : String
    private lateinit var WIDGET_CATEGORY_WITH_HEADING : String
    private lateinit var WIDGET_DIVIDER : String
    private lateinit var WIDGET_PRODUCT_VERTICAL_SCROLL : String
    private lateinit var WIDGET_LOAD_MORE : String
    private lateinit var WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_CENTER : String
    private lateinit var WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_BIG_POSITION_CENTER : String
    private lateinit var WIDGET_SHOPBY_SIZE : String
    private lateinit var WIDGET_SCROLLABLE_PRODUCT : String
    private lateinit var WIDGET_RECENT_VIEWED : String
    private lateinit var RECENTLY_VIEWED : String
    private lateinit var WIDGET_TICKER : String
    private lateinit var WIDGET_COUNTDOWN : String
    private lateinit var WIDGET_COUNTDOWN_WITH_BANNER : String
    private lateinit var TIMER_TYPE_TEXT_LEFT : String
    private lateinit var TIMER_TYPE_TEXT_TOP : String
    private lateinit var WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_POSITION_BOTTOM : String
    private lateinit var WIDGET_CATEGORY_HORIZONTAL_SCROLL_LABEL_BIG_POSITION_BOTTOM : String
    private lateinit var WIDGET_HERO_TEXT_BOTTOM_RIGHT : String
    private lateinit var WIDGET_HERO_TEXT_BOTTOM_CENTER : String
    private lateinit var WIDGET_HERO_TEXT_BOTTOM_LEFT : String
    private lateinit var WIDGET_HERO_TEXT_MIDDLE_RIGHT : String
    private lateinit var WIDGET_HERO_TEXT_MIDDLE_LEFT : String
    private lateinit var WIDGET_HERO_TEXT_MIDDLE_CENTER : String
    private lateinit var WIDGET_BRAND : String
    private lateinit var HOME_SCREEN_EMPTY_PREFERENCE_SCREEN_ID : String
    private lateinit var KEY_HOME_SCREEN_SET_ID : String
    private lateinit var PRODUCT_UNISEX : String
    private lateinit var PRODUCT_FOOTWEAR : String
    private lateinit var PRODUCTS_IN_ALL_CATEGORIES : String
    private lateinit var PRODUCT_TO_PRODUCT_CART : String
    private lateinit var NEW_ACCOUNT : String
}
