/*
 * Groups string constants for analytics events into three nested holders: event names, parameter
 * keys, and a few fixed parameter values. Each holder keeps its constants in a companion object,
 * so they are read without an instance, as in OptimoveConstants.EventName.CHECKOUT. Being const
 * val, each value is inlined at compile time into the code that reads it. A changed string
 * therefore takes effect only after the modules that use it are rebuilt.
 */
package com.garrilix.libsbaselibrary

class OptimoveConstants {
    /**
     * These are values rather than keys. Values.SOURCE and Params.SOURCE share a name but hold
     * different strings, so the nested class must always be written out to pick the right one.
     */
    class Values {
        companion object {

            const val SOURCE = "mobile"
            const val BRANDS = "brands"
            const val HOMEPAGE = "homepage"
            const val PDP = "pdp"
            const val PLP = "plp"

        }
    }

    /**
     * The strings are all lowercase snake_case, but the Kotlin names mix styles, such as
     * App_Launch beside PLP_VIEW, so callers must use the names exactly as written.
     */
    class EventName {
        companion object {
            const val App_Launch = "app_launch"
            const val PLP_VIEW = "plp_view"
            const val PDP_VIEW = "pdp_view"
            const val ADD_TO_CART = "add_to_cart"
            const val REGISTRATION = "registration"
            const val SOCIAL_REGISTRATION = "social_registration"
            const val PRODUCT_SEARCH = "product_search"
            const val SEARCH_NAV_MENU = "search_nav_menu"
            const val PAGE_BROWSE = "page_browse"
            const val CATEGORY_VIEW = "category_view"
            const val PRODUCT_VIEW = "product_view"
            const val PRODUCT_SEARCH_FILTER = "product_search_filter"
            const val CHECKOUT = "checkout"
            const val CLICK_MEGA_MENU = "click_mega_menu"
            const val ITEM_IN_CART = "item_in_cart"
            const val CART_EMPTY = "cart_empty"
            const val POINTS_EARNED = "points_earned"
            const val POINTS_REDEEMED = "points_redeemed"
            /**
             * This holds the same string as Params.REWARD_CLAIMED, but the two are separate
             * constants, and changing one does not change the other.
             */
            const val REWARD_CLAIMED = "reward_claimed"
            const val GAME_SHARED = "game_shared"
            const val STREAKATHON ="streakathon"
            const val GAMIFICATION="gamification"

        }
    }

    /**
     * Keys for the parameters attached to events. Most keys are the constant's name in lowercase,
     * but not all: STREAK_MILESTONE holds milestone, and SCRATCH_AND_WIN and SPIN_THE_WHEEL hold
     * words separated by spaces.
     */
    class Params {
        companion object {

            const val SOURCE = "source"
            const val EMAIL = "email"
            const val PHONE = "phone"
            const val FIRST_NAME = "first_name"
            const val LAST_NAME = "last_name"
            const val GENDER = "gender"
            const val REGION = "region"
            const val CTA_TEXT = "cta_text"
            const val DIMENSION = "dimension"
            const val PAGE_TITLE = "page_title"
            const val URL = "url"
            const val BANNER_NAME = "banner_name"
            const val CATEGORY = "category"
            const val SUB_CATEGORY = "sub_category"
            const val VOUCHER_CODE = "voucher_code"
            const val PRODUCT_URL = "product_url"
            const val BRAND = "brand"
            const val SPORT = "sport"
            const val LANGUAGE = "language"
            const val IMAGE = "image"
            const val VIDEO = "video"
            const val SEARCH_ITEM = "search_item"
            const val PRICE = "price"
            const val DISCOUNT = "discount"
            const val QUANTITY = "quantity"
            const val SKU_NUMBER = "sku_number"
            const val IMAGE_URL = "image_url"
            const val COLOR = "color"
            const val REWARD = "reward"
            const val MEDIUM = "medium"
            const val REWARD_CLAIMED = "reward_claimed"
            const val TOTAL_POINTS = "total_points"
            const val POINTS_SPENT = "points_spent"
            const val SWIPE_OPTIONS = "swipe_options"
            const val FILTER_CATEGORY = "filter_category"
            const val FILTER_GENDER = "filter_gender"
            const val FILTER_BRAND = "filter_brand"
            const val FILTER_PRICE = "filter_price"
            const val FILTER_SPORT = "filter_sport"
            const val FILTER_SIZE = "filter_size"
            const val FILTER_COLOR = "filter_color"
            const val FILTER_MENU = "filter_menu"
            const val PRODUCT_NAME = "product_name"
            const val ITEM_GENDER = "item_gender"
            const val PRODUCT_SIZE = "product_size"
            const val CURRENCY = "currency"
            const val TOTAL_ORDER_VALUE = "total_order_value"
            const val TOTAL_CART_VALUE = "total_cart_value"
            const val ORDER_DATE = "order_date"
            const val STREAK_MILESTONE = "milestone"
            const val STREAK_BREAK = "streak_break"
            const val STREAK_DAY = "streak_day"
            const val DAYS_LEFT = "days_left"
            /**
             * The Kotlin name is in mixed case, but the key is lowercase like the others.
             */
            const val Is_First_Launch = "is_first_launch"
            const val GAME_NAME = "game_name"
            const val SCRATCH_AND_WIN = "scratch and win"
            const val SPIN_THE_WHEEL = "spin the wheel"
            const val REGISTRATION_TYPE = "registration_type"
            const val ATTEMPT_NO = "attempt_no"

        }
    }
}
