package com.garrilix.libsbaselibrary

class Constants {
    companion object {

        /**
         * Companion members are shared by the whole process and reached as Constants.X without an
         * instance.
         */
        val KEY_GLOABAL_APP_CONFIG: String
        val KEY_KUWAIT_PHONE_REGEX: String
        val KEY_BRANDS: String
        val KEY_TOP_BRANDS: String
        val KEY_POPULAR_SEARCHES: String
        val KEY_LIMITED_CITIES: String
        val KEY_BARCODE_STORE_LIST: String
        val KEY_SELECTED_SHIPPING_ADDRESS_ID: String
        val KEY_OLD_SELECTED_SHIPPING_ADDRESS_ID: String
        val KEY_SELECTED_DELIVERY_METHOD_ID: String
        val KEY_SELECTED_STORE_DATA: String
        val KEY_SELECTED_SHIPPING_ADDRESS: String
        val KEY_INVALID_SHIPPING_ADDRESS: String
        val KEY_ADDRESS_MAPPINGS_JSON: String
        val KEY_ADDRESS_JSON: String

        /**
         * Declared var and nullable, so any code may reassign it or set it to null, and every
         * later reader sees that value. Callers must handle null.
         */
        var NO_VALUE: String?

        val STREAKATHON: String
        val SPLASH_CAMPAIGN_DATA: String
        val CAMPAIGN_VISITED: String

        val KEY_PREFERENCE_FLASH: String
        val KEY_SKIP: String
        val KEY_FLASHLINK: String

        val SPLASH_EVENT_CATEGORY: String
        val SPLASH_EVENT_CLICK: String
        val SPLASH_EVENT_VIEW: String
        val FLASH_DIR: String
        val FIXED_HEIGHT_BANNER: String
        val TIME_FORMATTER: String

        val EVENT_SLASH: String
        val UNDER_SCORE: String

        //Constant related to Rec.
        val REC_TYPE_FREQUENTLY_BOUGHT: String
        val REC_TYPE_FREQUENTLY_BOUGHT_ADD_TO_BAG: String
        val REC_TYPE_YOU_MAY_LIKE: String
        val REC_TYPE_SAME_PROMO_PRODUCT: String
        val REC_TYPE_BUNDLING: String

        //Constant referencing notification
        val KEY_PUSH_TITLE: String
        val SEARCH_ITEM_SELECTED: String
        val KEY_BRANCH_APP_LOCALE: String

        val HTYPE_VARIATION_GROUP: String
        val HTYPE_MASTER: String
        val HTYPE_SIMPLE: String

        val CONTENT_DELIVERY_OPTIONS: String
        val CONTENT_RETURNS: String
        val CONTENT_NO_RETURNS: String

        val ACTION_PRODUCT_SHOW: String
        val ACTION_SEARCH_SHOW: String
        val ACTION_PAGE_SHOW: String
        val ACTION_CART: String
        val ACTION_WEB: String
        val ACTION: String
        val ACTION_LOGIN: String
        val ACTION_REGISTER: String
        val ACTION_TRACK_ORDER: String
        val ACTION_WISHLIST: String
        val ACTION_HOME: String
        val ACTION_DEVICE_ID_UPDATE: String
        val ACTION_OFFLINE_PURCHASE: String
        val ACTION_REDEEM_POINTS: String

        /**
         * Declared var, so it can be reassigned at runtime, unlike its neighbours. A change is
         * seen by every later reader.
         */
        var ZERO_VALUE: String
        val KEY_GUEST_EMAIL: String

        val VIEW_CONSIGNMENT_STATUS: Int
        val VIEW_NON_CONSIGNED_STATUS: Int
        val VIEW_CONSIGNMENT_ITEMS: Int
        val VIEW_CONSIGNMENT_NOT_ASSIGNED: Int

        val KEY_ORDER_ID: String
        val KEY_IS_NOTIF_CHANNEL_CREATED: String
        val KEY_BAG_COUNT: String
        val KEY_SOCIAL_ID: String
        val KEY_HOME_SCREEN_CACHED_KEY: String
        val KEY_HOME: String
        val KEY_LOGIN_AUTH: String
        val KEY_MANUAL_LOGIN_AUTH: String
        val KEY_PUSH_TOKEN: String

        val KEY_IS_FIRST_LAUNCH: String
        val KEY_SAVED_CART_PRODUCTS: String
        val KEY_SORTED_COUNTRIES_LIST: String

        val KEY_SET_FIRST_LAUNCH: Int
        val KEY_IS_FIRST_LAUNCH_AFTER_INSTALL: String

        val KEY_SET_FIRST_LAUNCH_AFTER_INSTALL: Int
        val KEY_DATA_API_TOKEN: String
        val KEY_APP_VERSION_CODE: String

        val KEY_ELIGIBILITY_RESPONSE: String
        val KEY_QUIZ_END_RESPONSE: String
        val KEY_DAILY_ACTIVITY_KEYVAL_RESPONSE: String

        val ARG_IS_FROM_CHECKOUT: String

        val KEY_ONE_TRUST_AUTH_TOKEN: String

        val KEY_ORIGIN: String

        val PLUS_SIGN: String
        val ASTERISK: String
        val AT_SIGN: String
        val COMMA: String
        val COLON: String
        val PIPE: String
        val F_SLASH: String
        val B_SLASH: String
        val UTF8: String
        val utf8: String
        val UTF_REGEX: String
        val PIPES: String
        val FORWARD_SLASH: String
        val COLON_SEPARATOR: String
        val DOUBLE_COLON_SEPARATOR: String
        val QUERY_STRING: String

        val ONBOARDING_SCREEN: String
        val IMPRESSION: String
        val DASH: String

        val MAX_CACHE_COUNT: Int

        val KEY_RECENTLY_VIEWED: String
        val KEY_BASKET_ID: String
        val KEY_SHIPMENT_ID: String
    }

    /**
     * A nested class, not inner, so its keys are reached as Constants.Arguments.X without any
     * Constants instance.
     */
    class Arguments {
        companion object {
            /**
             * Each value here is the key itself, so whoever puts an argument and whoever reads it
             * must use the same constant. As const vals they are inlined into every caller at
             * compile time, so a changed value only takes effect in code that is recompiled.
             */
            const val SEARCH_QUERY = "searchQuery"
            const val WIDGETS = "Widgets"
            const val DEFAULT_BILLING_ADDRESS = "defaultBillingAddress"
            const val REQUEST_KEY = "requestKey"
            const val CGID = "cgId"
            const val INVOICE = "invoice"
            const val LEVEL = "level"
            const val TOP_ERROR_MESSAGE = "topErrorMessage"
            /**
             * Holds the same key as TABBY_ERROR_MESSAGE, so a value written under either name is
             * read back under the other. Giving one of them a new value would split them into two
             * separate entries.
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
            const val ADDRESS_ID = "addressId"
            /**
             * Differs from ADDRESS_ID ("address_id" vs "addressId"). Reading with one name what
             * was written with the other finds nothing.
             */
            const val KEY_ADDRESS_ID = "address_id"
            const val KEY_IS_FROM_CHECKOUT:String = "is_from_checkout"
            const val KEY_REQUEST_SECURE_CHECKOUT_CREDIT_CARD_FRAGMENT_RESULTS = "requestSecureCheckoutCreditCardFragmentResults"
            const val KEY_RESULT_SECURE_CHECKOUT_CREDIT_CARD_FRAGMENT_ACTION = "resultSecureCheckoutCreditCardFragmentAction"
            const val KEY_LOCATION:String = "location"
            const val KEY_IS_FROM: String = "is_from"
            const val KEY_IS_EDIT_MAP_LOCATION: String = "isEditMapLocation"
            const val KEY_SELECTED_ADDRESS_EDIT: String = "selectedAddressPosition"
            const val KEY_IS_NEED_TO_UPDATE_LOCATION :String= "is_need_to_update_location"

            const val KEY_IS_TAMARA = "isTamara"

            const val KEY_RESULT_SHIPPING_ADDRESS_DATA = "resultShippingAddressData"
            const val KEY_REQUEST_SHIPPING_ADDRESS_DATA = "requestShippingAddressData"

            const val KEY_REQUEST_EDIT_ADDRESS_DATA = "requestEditAddressData"
            const val KEY_SELECTED_ADDRESS_DATA = "selectedAddressData"

            /**
             * Same value as SELECTED_ADDRESS. Both names point at one argument entry, so they must
             * change together or sender and receiver stop matching.
             */
            const val KEY_SELECTED_ADDRESS = "selectedAddress"
            /**
             * Same value as KEY_SELECTED_ADDRESS_EDIT. A position passed under one name is found
             * under the other.
             */
            const val KEY_SELECTED_ADDRESS_POSITION = "selectedAddressPosition"
            const val LINK = "link"
            const val MASTER_LIST = "masterlist"
        }
    }
}
