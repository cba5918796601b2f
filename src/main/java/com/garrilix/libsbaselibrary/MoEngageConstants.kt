/*
 * Holds string identifiers grouped as event names (EventName), parameter names (Params) and fixed
 * values (Values). Each group is a nested class whose companion object carries only const vals, so
 * entries are read as MoEngageConstants.EventName.SEARCH and the like, with no instance or state
 * involved. Because const vals are inlined where they are used, a changed string reaches callers
 * only once they are recompiled. Renaming a constant keeps its string, but editing a string
 * changes the identifier every caller uses.
 */
package com.garrilix.libsbaselibrary

class MoEngageConstants {

    /**
     * Most event names are lowercase snake_case, but each string counts exactly as written, case
     * and spelling included, since the string and not the constant name is the identifier.
     */
    class EventName {
        companion object {
            const val SITE_LAUNCH = "site_launch"
            const val SITE_EXIT = "site_exit"
            const val APP_FIRST_LAUNCH = "app_first_launch"
            const val GENDER_LASTPREFERRED = "gender_lastpreferred"
            const val HP_BANNERS = "hp_banners"
            const val HP_CATEGORY = "hp_category"
            const val HP_BRAND = "hp_brand"
            const val HP_BOTTOMNAV = "hp_bottomnav"
            const val HP_MEGAMENU = "hp_megamenu"
            const val SEARCH = "search"
            const val PLP_VIEW = "plp_view"
            const val BRAND_PAGEBROWSE = "brand_pagebrowse"
            const val PLP_SORT = "plp_sort"
            const val PLP_FILTERS = "plp_filters"
            const val PLP_CLICKOUT = "plp_clickout"
            const val PDP_VIEW = "pdp_view"
            const val PDP_SELECTSIZE = "pdp_selectsize"
            const val PDP_IMAGEVIEW = "pdp_imageview"
            const val WISHLIST_ITEMADDED = "wishlist_itemadded"
            const val WISHLIST_ITEMREMOVED = "wishlist_itemremoved"
            const val CART_ITEMADDED = "cart_itemadded"
            const val CART_ITEMREMOVED = "cart_itemremoved"
            const val CHECKOUT_CLICK = "checkout_click"
            const val ORDER_PLACE_CLICK = "order_place_click"
            const val ORDER_FAILED = "Order_failed"
            const val PURCHASE_SUCCESSFUL = "purchase_successful"
            const val PURCHASE_SUCCESSFUL_ITEMS = "purchase_successful_items"
            const val ORDER_RETURN = "order_return"
            const val ORDER_CANCELLATION = "order_cancellation"
            const val COUPON_APPLICATION = "coupon_application"
            const val SPLASH_SCREEN_REDIRECT = "splash_screen_redirect"
            /**
             * Params holds a related set of pdp_reco_ keys near its end.
             */
            const val PDP_RECO = "pdp_reco"
            const val NEW_CUSTOMER_REGISTRATION = "new_customer_registration"
            const val PAGE_VIEW = "page_view"
            const val GAMIFICATION = "gamification"
            const val CATEGORYPAGE_CLICKOUT = "categorypage_clickout"
            const val REGION_UPDATE = "region_update"
            const val LANGUAGE_UPDATE = "language_update"
            const val PAYMENT_FAILURE = "payment_failure"
            const val GAME_SHARED = "game_shared"
            const val WALLET_CREDIT = "wallet_credit"
            const val WALLET_DEBIT = "wallet_debit"
            const val STREAKATHON = "strekathon"//Streakathon
            const val STREAKATHON_2 = "strekathon_2"
        }
    }

    /**
     * Parameter names. Some strings repeat strings or names found elsewhere, but each group lives
     * in its own companion, so equal constant names in different groups never clash.
     */
    class Params {
        companion object {
            /**
             * This string has no underscore between discount and percentage, whereas
             * DISCOUNT_PERCENTAGE further down has one; they are two different keys.
             */
            const val COUPON_DISCOUNTPERCENTAGE = "coupon_discountpercentage"
            const val COUPON_DISCOUNT = "coupon_discount"
            const val COUPON_TEXT = "coupon_text"
            const val COUPON_AUTO_APPLIED = "coupon_autoapplied"
            const val COUPON_VALID = "coupon_valid"
            const val TIME_OUT = "time_out"
            const val LANDING_URL = "landing_url"
            const val EMAIL = "email"
            const val PHONE = "phone"
            const val PURCHASE_ITEMS = "purchase_items"
            const val CHECKOUT_CLICK_ITEMS = "checkout_click_items"
            const val CHECKOUT_CLICK_TOTAL = "checkout_click_total"
            const val SEARCH_STRING = "search_string"
            const val PLP_CATEGORYID = "plp_categoryid"
            const val PLP_TITLE = "plp_title"
            const val IS_FIRST_PURCHASE = "is_first_purchase"
            const val FIRST_LAUNCH_DATE = "first_launch_date"
            const val FIRST_LAUNCH_GENDER = "first_launch_gender"
            const val REGISTRATION_DATE = "registration_date"
            /**
             * Same string as the event name EventName.GENDER_LASTPREFERRED, so a parameter and an
             * event share one identifier.
             */
            const val GENDER_LAST_PREFER = "gender_lastpreferred"
            const val SOURCE = "source"
            const val BANNER_POSITION = "banner_position"
            const val BANNER_NAME = "banner_name"
            const val BANNER_URL = "banner_url"
            const val IMAGE_URL = "image_url"
            const val BRAND_NAME = "brand_name"
            const val BRAND_URL = "brand_url"
            const val CATEGORY_NAME = "category_name"
            const val CATEGORY_URL = "category_url"
            const val PRIMARY_CATEGORYID = "primary_categoryid"
            const val PLP_GENDER = "plp_gender"
            const val PLP_BRAND = "plp_brand"
            const val PLP_CATEGORY = "plp_category"
            const val PLP_SUBCATEGORY = "plp_subcategory"
            const val PLP_SPORTS = "plp_sports"
            const val PLP_SORTOPTION = "plp_sortoption"
            const val ITEM_POSITION = "item_position"
            /**
             * AH1 and AH2 are used as given; PDP_AH1 and PDP_AH2 below repeat them with a pdp_
             * prefix as separate keys.
             */
            const val AH1 = "ah1"
            const val AH2 = "ah2"
            const val DIVISION = "division"
            const val SUB_CATEGORY = "sub_category"
            const val SUB_CATEGORY2 = "sub_category2"
            const val DISCOUNT = "discount"
            const val CATEGORY = "category"
            const val SPORT = "sport"
            const val BRAND = "brand"
            const val COLOR = "color"
            const val FILTER_NAME = "filter_name"
            const val FILTER_VALUE = "filter_value"
            const val PROD_SIZE = "prod_size"
            const val PDP_SIZECLICK = "pdp_sizeclick"
            const val PDP_SIZESELECTED = "pdp_sizeselected"
            const val PDP_BRAND = "pdp_brand"
            const val PDP_CATEGORY = "pdp_category"
            const val PDP_SUBCATEGORY = "pdp_subcategory"
            const val PDP_AH1 = "pdp_ah1"
            const val PDP_AH2 = "pdp_ah2"
            const val PDP_DIVISION = "pdp_division"
            const val SKU_ID = "sku_id"
            const val PRODUCT_NAME = "product_name"
            const val PROD_GENDER = "prod_gender"
            const val PROD_QTY = "prod_qty"
            /**
             * PRICE, SALE_PRICE and LIST_PRICE further down are three separate keys.
             */
            const val PRICE = "price"
            const val SALE_PRICE = "sale_price"
            const val PRODUCTS = "products"
            const val ITEMS = "items"
            const val REWARD = "reward"
            const val GAME_NAME = "game_name"
            const val TOTAL_BALANCE = "total_balance"
            const val AMOUNT_CREDITED = "amount_credited"
            const val AMOUNT_DEBITED = "amount_debited"
            const val ATTEMPT_NUMBER = "attempt_number"
            /**
             * The constant's name and its string differ, so search by "banner_click" when tracing
             * uses of this key.
             */
            const val BRAND_CLICK = "banner_click"
            const val BOTTOMNAV_CTA = "bottomnav_cta"
            const val MENU_OPTION = "menu_option"
            const val CTA_CLICK = "cta_click"

            const val FIRST_NAME = "first_name"
            const val LAST_NAME = "last_name"

            // Region update
            const val PREV_REGION = "prev_region"
            const val NEW_REGION = "new_region"

            // Language Update
            const val PREV_LANG = "prev_lang"
            const val NEW_LANG = "new_lang"

            // Payment Flow
            const val ORDER_ID = "order_id"
            const val FAILURE_REASON = "failure_reason"
            const val PAYMENT_METHOD = "payment_method"

            // COD and Refund type
            const val REFUND_METHOD = "refund_method"

            // Registration Process
            const val PREFERRED_GENDER = "preferred_gender"
            const val LOCALE = "locale"
            const val MORE_CTA_PLP_CGID = "more_cta_plp_cgid"

            /**
             * CAROUSEL and IMAGE are capitalised, unlike the snake_case keys around them, and
             * string equality in Kotlin is case-sensitive, so comparisons must match case.
             */
            const val CAROUSEL = "Carousel"
            const val IMAGE = "Image"
            const val ORDER_VALUE = "order_value"
            const val ORDER_TOKEN = "order_token"
            const val PURCHASE_CITY = "purchase_city"
            const val KIDS_GENDER = "kids_gender"
            const val LIST_PRICE = "list_price"

            const val REGION = "region"
            const val CURRENCY = "currency"
            const val MEDIUM = "medium"
            const val SESSION_DURATION = "session_duration"
            const val URL = "url"
            const val DISCOUNT_PERCENTAGE = "discount_percentage"
            /**
             * Each _dash entry is a separate string from its plain counterpart, e.g. BRAND is
             * "brand" and BRAND_DASH is "brand_dash", so the two are distinct keys.
             */
            const val BRAND_DASH = "brand_dash"
            const val CATEGORY_DASH = "category_dash"
            const val SUB_CATEGORY_DASH = "sub_category_dash"
            const val SUB_CATEGORY2_DASH = "sub_category2_dash"
            const val SPORTS_DASH = "sports_dash"

            /**
             * SUBCATEGORY ("subcategory") and SUB_CATEGORY ("sub_category") differ only by the
             * underscore and are different keys.
             */
            const val SUBCATEGORY = "subcategory"

            const val LANGUAGE = "language"

            //Rewards
            const val TOTAL_DISCOUNT_PERCENTAGE = "total_discountpercentage"
            const val TOTAL_DISCOUNT = "total_discount"
            const val COUPON_APPLIED = "coupon_applied"
            /**
             * These two strings contain spaces, unlike the snake_case entries around them.
             */
            const val SCRATCH_AND_WIN = "scratch and win"
            const val SPIN_THE_WHEEL = "spin the wheel"
            const val DAYS_LEFT = "days_left"
            const val SKIP = "skip"
            const val REWARD_CLAIMED = "reward_claimed"

            // region Streakathon
            const val GENDER = "gender"
            const val IMAGE_SCROLL = "image_scroll"
            const val WISHLIST_EMPTY = "wishlist_empty"
            const val CART_EMPTY = "cart_empty"
            const val RECO_TYPE = "reco_type"
            const val PRODUCT_BRAND = "product_brand"
            const val PRODUCT_CATEGORY = "product_category"
            const val STREAK_DAY = "streak_day"
            const val ORDER_DATE = "order_date"
            const val STREAK_BREAK = "streak_break"
            const val STREAK_MILESTONE = "streak_milestone"
            const val RETURN_DATE = "return_date"
            const val QUANTITY_RETURNED = "quantity_returned"
            const val RETURN_REASON = "return_reason"
            const val CANCELLATION_REASON = "cancellation_reason"
            const val SEARCH_SELECT_SUGGESTION = "search_select_suggestion"
            const val SEARCH_ZERO_RESULTS = "search_zero_results"
            const val PAGE_NAME = "page_name"
            const val TIMEONPLP = "timeonplp"
            const val MORE_CTA_TEXT = "more_cta_text"
            const val IMAGE_360 = "image_360"

            // endregion
            const val BANNER_IMAGE_URL = "banner_image_url"
            const val NEWSLETTER_SUBSCRIPTION = "newsletter_subscription"
            const val PDP_RECO_REDIRECT_BRAND = "pdp_reco_redirect_brand"
            const val PDP_RECO_REDIRECT_CATEGORY = "pdp_reco_redirect_category"
            const val PDP_RECO_REDIRECT_SUBCATEGORY = "pdp_reco_redirect_subcategory"
            const val PDP_RECO_REDIRECT_SKU = "pdp_reco_redirect_sku"
            const val PDP_RECO_SIZECLICK = "pdp_reco_sizeclick"
        }
    }

    /**
     * Fixed values rather than keys: SOURCE is the single string "mobile", and PDP, PLP and
     * INVENTORY are short lowercase strings. This SOURCE shares its constant name with
     * Params.SOURCE, whose string is "source", so qualifying by class picks the right one.
     */
    class Values {
        companion object {
            const val SOURCE = "mobile"

            // page-name
            const val PDP = "pdp"
            const val PLP = "plp"
            const val INVENTORY = "inventory"
        }
    }
}
