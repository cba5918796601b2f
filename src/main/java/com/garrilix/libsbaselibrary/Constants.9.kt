package com.garrilix.libsbaselibrary

class Constants {
    class Params {

        /**
         * These are plain vals, not const, so they cannot appear in annotation arguments, and Java
         * callers reach them through Params.Companion getters.
         */
        companion object {

            val EVENT_CATEGORY: String = "event_category"
            val EVENT_ACTION: String = "event_action"
            val EVENT_LABEL: String = "event_label"
            val EVENT_VALUE: String = "event_value"
            /**
             * Same text as Label.LABEL_SUCCESS, so reports cannot tell which of the two a call
             * used.
             */
            val SUCCESS: String = "success"
        }

        class Label {
            /**
             * Each value is sent as written, so any change to spelling, case or spacing reports
             * under a new label and splits it from earlier data.
             */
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
                 * GENERIC_ERROR, API_ERROR and NETWORK_ERROR hold the same text as their
                 * LABEL_FIELD_ counterparts; changing one of a pair without the other makes them
                 * report differently.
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
                const val LABEL_FIELD_EMAIL_INVALID : String = "Invalid Email"
                const val LABEL_FIELD_PASSWORD_INVALID : String = "Invalid Password"
                /**
                 * LABEL_EMAIL, LABEL_EMAIl and LABEL_FIELD_EMAIL all hold "email", and
                 * LABEL_PASSWORD and LABEL_FIELD_PASSWORD both hold "password", so any of them
                 * yields the same reported value.
                 */
                const val LABEL_EMAIL = "email"
                const val LABEL_PHONE = "phone"
                const val LABEL_EMAIL_ERROR_MESSAGE : String = "Invalid Email"
                const val LABEL_PASSWORD_ERROR_MESSAGE : String = "Invalid Password"
                const val LABEL_EMAIl = "email"
                const val LABEL_PASSWORD = "password"



                const val LABEL_DELETE : String =  "delete"
                const val LABEL_MOVE_TO_WISHLIST : String =  "move to wishlist"

                const val LABEL_TRACK_ORDER_PAGE = "track_order_page"
                const val LABEL_ORDER_CONFIRMATION_PAGE = "order_confirmation_page"

            }
        }
    }
    object RedeemPointsResponse{
        /**
         * One flag shared across the whole process; it stays at whatever was last written until
         * code resets it or the process restarts.
         */
        var isRedeemPointsCalling = false
    }
    object ScreenView{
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
         * Matches the class name only while it is spelled exactly this way; renaming the class
         * does not update this string.
         */
        const val SORT_POPUP_NAME = "SortingOptionsDialogFragment"
        const val PRODUCT_LISTING_SCREEN = "product listing screen"
        const val SEARCH_RESULT_SCREEN = "search result screen"
        const val VERIFICATION_POPUP_SCREEN = "verification popup"
        /**
         * All lowercase, so an exact comparison matches only a name that was lowercased first.
         */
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
        /**
         * SEARCH and SEARCH_ differ only in case, so a case-sensitive comparison treats them as
         * different values.
         */
        const val SEARCH = "search"
        const val SEARCH_= "Search"
        const val WISHLIST_CLICK = "wishlist - click"
        const val WHATSAPP = "WhatsApp"
        const val CHECKOUT = "Checkout"
        const val CUSTOMERS_ALSO_BOUGHT = "customers also bought"
        const val INTERACTION_RECOMMENDATIONS_CLICKED = "interaction - recommendations clicked - you may also like"
        /**
         * Values ending in " - " are prefixes that a suffix is appended to; the trailing space
         * must stay, e.g. this prefix plus "M" gives "interaction - recommendations available
         * sizes - M".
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

        /**
         * Prefix; a suffix follows the trailing " - ".
         */
        const val INTERACTION_VIEW_ALL = "interaction - view all - "

        /**
         * Also the prefix of INTERACTION_TOP_BRANDS_CLICKED, which equals this value followed by
         * "top brands", and of INTERACTION_RECOMMENDATIONS_CLICKED with "you may also like".
         */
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
        /**
         * Matches the class name only while it is spelled exactly this way, including case.
         */
        const val ChangeCommunicationPrefFragment = "ChangeCommunicationPrefFragment"
        const val SETTINGS_CATEGORY_PREFERENCE = "settings - Category Preference"
        const val RECENTLY_VIEWED = "recently viewed"
    }
    /**
     * Each entry's value is the numeric status code it maps from; two entries must not share a
     * value, or fromValue returns only the first one declared.
     */
    enum class ShippmentOrderStatus(val value: Int) {
        SHIPPED(3),
        DELIVERED(4);

        companion object {
            /**
             * Throws NoSuchElementException for any value other than 3 or 4 (for example 0 or 5),
             * so callers must pass only shipped or delivered codes or catch the exception.
             */
            fun fromValue(value: Int): ShippmentOrderStatus {
                return values().first { it.value == value }
            }
        }
    }

    class SupportLinkURLs {
        companion object {
            /**
             * Each path begins with "/", so a base joined to it should not end in "/" or the
             * result contains "//".
             */
            const val CONTACT = "/contact"
            const val FAQS = "/faqs"
            const val STORES = "/stores"

            /**
             * Unlike the others this ends in "/", so a further path segment can be appended
             * directly.
             */
            const val POLICIES = "/policies/"
            const val FAQ_RETURNS_AND_EXCHANGES = "/faq-returns-and-exchanges.html"
            const val POLICY_RETURNS = "/policy-returns.html"
            const val POLICY_SHIPPING = "/policy-shipping.html"
        }
    }

    class RequestType {
        companion object {
            const val BANNER_ASSET = "bannerAsset"
            const val LOYALTY_EARN_CONTENT_ASSET = "loyaltyEarnContentAsset"
            const val CATEGORY = "category"
            /**
             * Values mix case and separators, and exact comparison is case-sensitive, so "Refresh"
             * does not match "refresh".
             */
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
             * Must differ from every other request code handled by the same component, or their
             * results cannot be told apart; Android request codes must also fit in the lower 16
             * bits.
             */
            const val APP_UPDATE_REQUEST_CODE = 1017
        }
    }

    enum class ViewType {
        /**
         * Ordinals follow declaration order, ParentViewType 0 and ChildViewType 1; reordering the
         * entries changes any stored or compared ordinal.
         */
        ParentViewType,
        ChildViewType
    }
}
