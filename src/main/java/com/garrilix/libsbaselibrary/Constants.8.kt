package com.garrilix.libsbaselibrary

/**
 * The outer class only scopes the groups, and constants are read as Constants.Params.Category.CART
 * and similar. Params, Category and Actions are ordinary classes rather than objects, so the
 * values live in their companion objects.
 */
class Constants {
    class Params {
        companion object {
            /**
             * These five are declared null with val, so they are always null and can never be
             * reassigned. Code that reads them gets null, never a key string.
             */
            val EVENT_CATEGORY :String? = null
            val EVENT_ACTION :String? = null
            val EVENT_LABEL :String? = null
            val EVENT_VALUE :String? = null
            val SUCCESS:String? =null
        }
        /**
         * These are event category strings. Case and spacing are part of each value, because
         * string equality in Kotlin is exact and case-sensitive.
         */
        class Category{
            companion object{
                /**
                 * NAV_CONTENT, NAV_MENU and NAV_MAIN_MENU are plain vals, not const. From Java
                 * they are read through Companion getters, and they are not compile-time
                 * constants.
                 */
                val NAV_CONTENT = "nav - content"
                val NAV_MENU = "nav - menu"
                const val DEEP_LINK_APP_OPEN = "app open"
                val NAV_MAIN_MENU = "nav - bottom"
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
                 * PLP and PLP_SMALL differ only in letter case ("PLP" and "plp"). Case-sensitive
                 * comparison treats them as different values, so they are not interchangeable.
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
                /**
                 * This is hyphenated with no spaces, unlike the other checkout categories, which
                 * use " - ". Matching on a "checkout - " prefix does not include it.
                 */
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
                /**
                 * "address" equals Actions.ACTION_CHECKOUT_ADDRESS. The two constants live in
                 * different groups but carry the same text.
                 */
                const val RETAIN_ADDRESS = "address"

            }
        }

        /**
         * These are event action strings. Several entries share one value, as noted at each pair,
         * so a value does not identify a single constant.
         */
        class Actions{
            companion object{
                /**
                 * This is a plain val rather than const val, unlike most of its neighbours. It
                 * cannot be used as an annotation argument, and from Java it is reached through
                 * the Companion getter rather than a static field.
                 */
                val ACTION_SUCCESS = "Success"
                const val ACTION_FAIL = "Fail"
                const val ACTION_REDIRECT = "Redirect"
                const val ACTION_CLICKED = "Clicked"
                /**
                 * This is the lowercase twin of ACTION_CLICKED. Pick by the exact casing that the
                 * receiving side compares against.
                 */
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
                /**
                 * This differs from ACTION_UPPER_FILTER only by the capital "U". The trailing
                 * underscore in the name is the only marker of that difference.
                 */
                const val ACTION_UPPER_FILTER_ = "Upper filter"
                const val ACTION_NO_RESULT_ = "No Result"
                const val ACTION_SORT = "sort"
                /**
                 * "Sort" and ACTION_SORT's "sort" differ only in case. The same applies to
                 * ACTION_NO_RESULT_ ("No Result") against ACTION_NO_RESULT ("no results"), which
                 * also differ in wording.
                 */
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
                /**
                 * METHOD and METHOD_SMALL hold the same string "method". Whichever one a caller
                 * uses, the emitted value is identical and cannot tell them apart.
                 */
                const val METHOD  = "method"
                const val METHOD_SMALL  = "method"
                const val REMOVE_PRODUCT  = "remove product"
                /**
                 * This is the same string as ACTION_SELECT_SIZE_VIEWED, "select size - viewed".
                 * Changing one without the other makes them diverge.
                 */
                const val SELECT_SIZE_VIEWED = "select size - viewed"
                const val INTERACTION_BEST_PRICE  = "interaction - best price"
                /**
                 * These three recommendation values end in " - ", so they work as prefixes.
                 * Appending a size gives "interaction - recommendations view size - M" for "M".
                 * Trimming the trailing space changes every combined value.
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
                /**
                 * This is the same string as REMOVE_PRODUCT, "remove product". Events sent with
                 * either one are indistinguishable.
                 */
                const val ACTION_REMOVE_PRODUCT = "remove product"
                const val ACTION_REMOVE_PRODUCT_CONFIRM = "remove product - confirm"
                const val ACTION_NAVIGATION = "navigation"
                const val ACTION_LAUNCH  = "launch"
                const val ACTION_OPEN = "open"
                const val ACTION_PLAY = "play"
                const val ACTION_INTERACTION_EMAIL_SIGN_UP = "interaction - Email SignUp"
                /**
                 * "nav-content" has no spaces, while Category.NAV_CONTENT is "nav - content".
                 * String equality is exact, so the two never match each other.
                 */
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
                /**
                 * "points" here equals Category.POINTS. The value alone does not show whether it
                 * was sent as a category or an action.
                 */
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
                 * "pn" is also the leading token of the three values below it ("pn - request", "pn
                 * - response", "pn - failure"). A prefix match on "pn" therefore catches all four.
                 */
                const val ACTION_PUSH_NOTIFICATION_DATA = "pn"
                const val ACTION_DEEPLINK_OCAPI_REQUEST_URL = "pn - request"
                const val ACTION_DEEPLINK_OCAPI_RESPONSE = "pn - response"
                const val ACTION_DEEPLINK_OCAPI_FAILURE = "pn - failure"

            }
        }


    }

}
