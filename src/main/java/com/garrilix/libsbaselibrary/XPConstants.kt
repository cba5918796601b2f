/*
 * Groups string keys for analytics: event names, parameter names and a few fixed parameter values.
 * Each is a compile-time constant in a nested class's companion object, referenced as
 * XPConstants.Params.BRAND and similar, with no instances needed.
 */
package com.garrilix.libsbaselibrary

class XPConstants {

    /**
     * Names of events.
     */
    class EventName {
        companion object {
            const val PRODUCT_SEARCH = "product_search"
            const val CLICK_MEGA_MENU = "click_mega_menu"
            const val PDP_VIEW = "pdp_view"
            const val PLP_VIEW = "plp_view"
            const val PAGE_BROWSE = "page_browse"
            const val CHECKOUT = "checkout"
            const val REGISTRATION = "registration"
            const val SOCIAL_REGISTRATION = "social_registration"
        }
    }

    /**
     * Keys for values attached to an event; they pair with the fixed strings in Values below.
     */
    class Params {
        companion object {
            const val LANGUAGE = "language"
            const val REGION = "region"
            const val GENDER = "gender"
            const val CATEGORY = "category"
            const val SUB_CATEGORY = "sub_category"
            const val BRAND = "brand"
            const val SPORT = "sport"
            const val SKU_NUMBER = "sku_number"
            const val PRODUCT_NAME = "product_name"
            const val COLOR = "color"
            const val DISCOUNT = "discount"
            const val PRICE = "price"
            const val CURRENCY = "currency"
            const val SEARCH_ITEM = "search_item"
            const val SOURCE = "source"
            const val PAGE_TITLE = "page_title"
            const val REGISTRATION_TYPE = "registration_type"
            const val EMAIL = "email"
            const val PHONE = "phone"
            const val FIRST_NAME = "first_name"
            const val LAST_NAME = "last_name"
        }
    }

    /**
     * Fixed values rather than keys, such as SOURCE = "mobile", which sits beside the
     * Params.SOURCE key.
     */
    class Values {
        companion object {
            const val PLP = "plp"
            const val PDP = "pdp"
            const val SOURCE = "mobile"
        }
    }

}
