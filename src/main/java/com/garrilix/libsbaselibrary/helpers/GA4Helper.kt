/*
 * Turns app interactions into Firebase Analytics events and user properties: each tracking method
 * builds a Bundle of parameters and hands it to Firebase.analytics. The e-commerce methods send
 * directly and also echo the bundle to Logcat through logEvent and formatBundle, while most other
 * events go through trackFirebaseEvent, which lowercases digit-free text values before sending.
 * Product data reaches the e-commerce events through getBundleFromGA4, which flattens one GA4Data
 * into an item bundle, filling null fields with the empty-string constant. Login state is kept as
 * the Firebase user ID plus user properties via setUserProperty and setNoUserProperty, and
 * setDefaultParams installs parameters that Firebase attaches to later events. Mutable shared
 * state is limited to the companion flag IS_FROM_SEARCH, read by getScreenName, and the index
 * field that trackItemListImpressionEComEvent writes back onto the caller's GA4Data objects.
 */
package com.garrilix.libsbaselibrary.helpers

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Data
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import java.util.Locale

/**
 * Holds no per-instance state, so any instance behaves the same. Every send goes to the
 * process-wide Firebase.analytics instance. The string helpers getCountry and getItemOrigin depend
 * only on their arguments, and getScreenName also reads IS_FROM_SEARCH.
 */
class GA4Helper {

    /**
     * These constants hold two kinds of string: event names and parameter keys in snake_case, and
     * parameter values, which often contain spaces, such as TOP_SUGGESTIONS or LOGGED_IN. Most are
     * private, so a caller picks an event by calling the matching track method rather than by
     * passing a name.
     */
    companion object {
        private val NAV_APP = "nav_app"
        private val NAV_APP_SIDE = "nav_app_side"
        private val NAV_TOP = "nav_top"
        private val CREATE_ACCOUNT = "create_account"
        private val SIGN_UP_ERROR = "sign_up_error"
        private val SIGN_IN_ERROR = "login_error"
        private val CUSTOMER_SIGN_IN = "customer_sign_in"
        private val LOGOUT_SUCCESS = "logout_success"
        private val CONTINUE_AS_GUEST = "continue_as_guest"
        private val NEWSLETTER_SUBCRIPTION = "newsletter_subcription"
        private val SEARCH_ICON_INTERACTED = "search_icon_interacted"
        private val SEARCH = "search"
        private val NULL_SEARCH = "null_search"
        private val TOP_SUGGESTIONS = "top suggestions"
        /**
         * Not private, unlike its neighbours. No method here sends it on its own, so it reaches
         * Firebase only when a caller passes it in, for example as the searchType of
         * trackSearchWithType.
         */
        val ANOTHER_SEARCH = "try another search"
        private val VIEW_SEARCH_RESULTS = "view_search_results"
        private val BLOG_INTERACTED = "blog_interacted"
        private val PAYMENT_ERROR = "payment_error"
        private val TRACK_ORDER_SELECTED = "track_order_selected"
        private val MY_COMMUNICATION_PREF_UPDATE = "my_communication_pref_update"
        private val MY_REQUEST_RETURN = "my_request_return"
        private val MY_ACCOUNT_INFO_SAVED = "my_account_info_saved"
        private val EXPERIENCE_FEEDBACK = "experience_feedback"
        private val WIDGET_CATEGORY = "widget_category"
        private val FILTER_AUTO_APPLIED = "filter_auto_applied"
        private val FILTER_SELECT = "filter_select"
        private val SIZE_GUIDE_CLICK = "size_guide_click"
        private val PAYMENT_METHOD_INFO = "payment_method_info"
        private val PAYMENT_METHOD_SAVED = "payment_method_saved"
        private val QUANTITY_UPDATED = "quantity_updated"
        private val EXPAND_TO_KNOW_MORE = "expand_to_know_more"
        private val SIZE_SELECTED = "size_selected"
        private val IMAGE_INTERACTION = "image_interaction"
        private val SELECT_COLOR = "select_color"
        private val PROMO_CODE_APPLIED = "promo_code_applied"
        private val CREDIT_TO_EWALLET = "credit_to_ewallet"
        private val MY_ACCOUNT_SSS_POINTS = "my_account_sss_points"
        private val ADD_EWALLET_CARD = "add_ewallet_card"
        private val EWALLET_NUMBER_CLICKED = "ewallet_number_clicked"
        private val REMOVE_FROM_WISHLIST = "remove_from_wishlist"
        private val CTA_CLICK = "cta_click"
        private val CANCEL_ORDER_START = "cancel_order_start"
        private val ORDER_SUCCESS = "order_success"
        private val CANCEL_ORDER_SUCCESS = "cancel_order_success"
        private val CANCEL_ORDER_REASON = "cancel_order_reason"
        private val MY_ACCOUNT_OPTION_CLICKED = "my_account_option_clicked"
        private val CHAT_INITIATE = "chat_initiate"
        private val OTP_REQUEST = "otp_request"
        private val RESEND_OTP = "resend_otp"
        private val OTP_VERIFICATION = "otp_verification"
        private val USER_PREFERENCE = "user_preference"
        private val PAYMENT_TYPE_SELECTED = "payment_type_selected"
        private val EDIT_MAP_LOCATION = "edit_map_location"
        private val CTA_TYPE = "cta_type"
        private val CTA_POSITION = "cta_position"
        private val PIN_YOUR_LOCATION_CONFIRMATION = "pin_your_location_confirmation"
        private val SORTING = "sorting"
        private val PRODUCT_SHARE = "product_share"
        private val WISHLIST_SHARE = "wishlist_share"
        private val NOTIFICATION_ICON_INTERACTION = "notification_icon_interaction"
        private val NOTIFICATION_SELECT = "notification_select"
        private val NOTIFICATION_LAUNCH_CONSENT = "notification_launch_consent"
        private val NOTIFICATION_PHONE_SETTINGS = "notification_phone_settings"
        private val GOOGLE = "google"
        private val FACEBOOK = "facebook"
        private val EMAIL = "email"
        private val PHONE = "phone number"
        private val LOGGED_IN = "logged in"
        private val GUEST = "guest"
        private val LOGGED_OFF = "logged off"
        private val SUCCESS = "success"
        private val FAILURE = "failure"
        private val RECENT_SEARCHES = "recent searches"
        private val NEW_SEARCH = "new search"
        private val NO_VALUE = "no value"
        private val BLOG_NAME = "blog_name"
        private val CATEGORY_NAME = "category_name"
        private val FILTER_TYPE = "filter_type"
        private val CATEGORY_TYPE = "category_type"
        private val INTERACTION_TYPE = "interaction_type"
        private val LEARN_MORE = "learn more"
        private val TABBY = "tabby"
        private val TERMS_AND_CONDITIONS = "terms & conditions"
        private val PRODUCT_DETAILS = "product_details"
        private val RETURNS_AND_EXCHANGE = "returns & exchange"
        private val RETURNS = "returns"
        private val DELIVERY = "delivery"
        private val ARROW = "arrow"
        private val DOT = "DOT"
        private val SCROLL = "scroll"
        private val THREE_SIXTY = "360"
        private val VOUCHER_STATUS = "voucher_status"
        private val LINK_CLICK = "link click"
        private val LINK = "link"
        private val BUTTON = "button"
        private val CONTINUE_SHOPPING = "continue shopping"
        private val CHECKOUT_SECURELY = "checkout_securely"
        private val TOP = "top"
        private val CENTER = "center"
        private val BOTTOM = "bottom"
        private val POP_UP = "pop_up"
        private val PAYMENT_TYPE = "payment_type"
        private val ADD_NEW_CARD = "add new card"
        private val ADD_PAYMENT_METHOD = "add payment method"
        private val NAV_CTA_NAME = "navigation_cta_name"
        private val BANNER_TYPE = "type"
        private val BANNER_LINK = "banner_link"
        private val JOIN_NOW = "join_now"
        private val SIGN_IN_CLICK = "sign_in_click"
        private val METHOD = "method"
        private val STATUS = "status"
        private val USERID_CD = "userid_cd"
        private val LOGIN_STATUS = "login_status"
        private val SIGN_UP_ERROR_MSG = "signup_error_message"
        private val SIGN_IN_ERROR_MSG = "login_error_message"
        private val FORGOT_YOUR_PASSWORD = "forgot_your_password"
        private val SEARCH_TERM = "search_term"
        private val SEARCH_TYPE = "search_type"
        private val NUMBER_OF_SEARCH_RESULTS = "number_of_search_results"
        private val NUMBER_OF_FILTERS_RESULTS = "number_of_filters_results"
        private val COUNTRY_CD = "country_cd"
        private val LANGUAGE_CD = "language_cd"
        private val FILTER_NAME = "filter_name"
        private val COLOR = "color"
        private val SKU = "sku"
        private val CTA_NAME = "cta_name"
        private val SIZE_REGION = "size_region"
        private val ORDER_ID = "order_id"
        private val REASON_DETAILS = "reason_details"
        private val SIZE = "size"
        private val SELECTION_TYPE = "selection_type"
        /**
         * Fallback shipping_tier for the shipping-info, payment-info and purchase events whenever
         * the caller passes a null tier.
         */
        private val SHIPPING_TIER_GROUND = "ground"
        private val QUANTITY_SELECTED = "quantity_selected"
        private val VOUCHER_CODE = "voucher_code"
        private val SAVE_CHANGES = "save_changes"
        private val ERROR = "error"
        private val LOCATION = "location"
        private val ERROR_MSG = "error_message"
        private val OPTION_SELECTED = "option_selected"
        private val TOTAL_POINTS = "total_points"
        private val TOTAL_AMOUNT = "total_amount"
        private val PAYMENT_METHOD = "payment_method"
        private val PAYMENT_METHOD_CD = "payment_method_cd"
        private val ADDRESS_EMPTY = "Address is empty"
        private val ORDER_NUMBER = "order_number"
        private val ERROR_CODE = "error_code"
        private val ERROR_OCCURED = "error_occured"
        private val ERROR_NAME = "error_name"
        private val ERROR_MESSAGE = "error_message"
        private val MOBILE = "mobile"
        private val PREFERENCE_SELECTION = "preference_selection"
        private val TRANSACTION_ID = "transaction_id"
        private val RATING = "rating"
        private val SORT_SELECTED = "sort_selected"
        private val SHARE_TYPE = "share_type"

        private val ANALYTICS_EVENT_SELECT_ITEM = "Analytics Event Select Item"
        private val ANALYTICS_EVENT_VIEW_ITEM = "Analytics Event View Item"

        private val VIDEO_PLAY = "video_play"
        private val VIDEO_PAUSE = "video_pause"
        private val VIDEO_END = "video_end"
        private val VIDEO_START = "video_start"
        private val VIDEO_LENGTH = "video_length"
        private val VIDEO_CATEGORY = "video_category"
        private val VIDEO_PLAY_DURATION = "video_play_duration"
        private val VIDEO_NAME = "video_name"
        const val KEY_ORDERBY = "orderable_only"
        const val KEY_HTYPE = "htype"
        const val KEY_VARIATION_GROUP = "variation_group"
        private val SCREEN_ID = "screen_id"
        private val SCREEN_NAME = "screen_name"
        private val SCREEN_CLASS = "screen_class"
        /**
         * Lower-case class names. getScreenDetails and getScreenClass compare them against a
         * lowercased screenClass, so "ProductSearchFragment" matches PRODUCT_SCREEN_CLASS.
         */
        private val CATEGORY_SCREEN_CLASS = "categoriesfragment"
        private val PRODUCT_SCREEN_CLASS = "productsearchfragment"
        private val PREVIOUS_SCREEN_ID = "previous_screen_id"
        private val PREVIOUS_SCREEN_NAME = "previous_screen_name"
        private val PREVIOUS_SCREEN_CLASS = "previous_screen_class"
        private val NOTIFICATION_NAME = "notification_name"
        private val TOTAL_TRANSACTION_DISCOUNT = "total_transaction_discount"
        private val COD_CHARGES = "cod_charges"
        private val REDEEMED_POINTS = "redeemed_points"

        val APP_UPDATE_POPUP = "app_update_popup"
        val CURRENT_APP_VERSION = "current_app_version"
        val COMMUNICATION_PREFERENCE_CHANNEL = "communication_preference_channel"
        val PREFERENCE_CHANNEL = "preference_channel"
        private val ITEM_ORIGIN = "item_origin"
        private val ITEM_ORIGINAL_PRICE = "item_original_price"
        private val ITEM_SIZE = "item_size"
        private val ITEM_INSTOCK_SIZES = "item_instock_sizes"
        private val ITEM_OUTSTOCK_SIZES = "item_outstock_sizes"
        private val ITEM_VARIANT_ID = "item_variant_id"
        private val ITEM_SIZE_ID = "item_size_id"
        private val ITEM_CATEGORY_6 = "item_category6"
        private val ITEM_SEARCH_TERM = "item_search_term"

        /**
         * Sent as the fixed affiliation parameter of every purchase event.
         */
        const val AFFILIATION_APP_NAME = "example outfitters"

        //Consent Events
        const val COMMUNICATION_CONSENT_POPUP_VIEW = "communication_consent_popup_view"
        const val COMMUNICATION_CONSENT_ACTION = "communication_consent_action"
        const val COMMUNICATION_CONSENT_ABANDON = "communication_consent_abandonment"
        const val CONSENT_PREFERENCE = "consent_preference"
        /**
         * Values of consent_preference chosen by trackCommunicationConsentAction. Both are already
         * lower case and contain no digits, so trackFirebaseEvent sends them as written.
         */
        const val ACCEPT = "i accept"
        const val DO_NOT_ACCEPT = "i do not accept"

        /**
         * Process-wide flag read only by getScreenName to name the two listing fragments. Only
         * true gives "search result screen"; null and false both give "product listing screen".
         * Nothing in this class sets it, so callers must update it before the screen name is
         * looked up.
         */
        var IS_FROM_SEARCH: Boolean? = null
    }


    /**
     * Sends a screen_view event that pairs the current screen with the previous one. Both names
     * must be non-empty or nothing is sent; the class arguments may be empty. The same
     * isCategoryTabSelected flag is applied to both screens. Example: current class
     * "ProductSearchFragment" with the flag true gives screen_class and screen_id
     * "categoriesfragment" and screen_name "category screen". screen_id always repeats
     * screen_class.
     */
    fun trackScreenViews(
        currentScreenName: String,
        previousScreenName: String,
        currentScreenClass: String,
        previousScreenClass: String,
        isCategoryTabSelected: Boolean = false
    ) {
        try {
            // Guard: an empty current or previous name skips the whole event, including the Logcat
            // echo.
            if (currentScreenName.isNotEmpty() && previousScreenName.isNotEmpty()) {
                val previousScreenNameDetails =
                    getScreenDetails(previousScreenClass, isCategoryTabSelected, previousScreenName)
                val screenNameDetails =
                    getScreenDetails(currentScreenClass, isCategoryTabSelected, currentScreenName)
                val previousScreenClassDetails =
                    getScreenClass(previousScreenClass, isCategoryTabSelected)
                // screen_id and screen_class are both filled from this one value. Every field is
                // lowercased with Locale.ROOT, so the result does not depend on the device
                // language; for example, a Turkish locale would otherwise turn "I" into a dotless
                // i.
                val screenClassDetails = getScreenClass(currentScreenClass, isCategoryTabSelected)
                val bundle: Bundle = bundleOf(
                    SCREEN_ID to screenClassDetails.lowercase(Locale.ROOT),
                    SCREEN_NAME to screenNameDetails.lowercase(
                        Locale.ROOT
                    ),
                    SCREEN_CLASS to screenClassDetails.lowercase(Locale.ROOT),
                    PREVIOUS_SCREEN_ID to previousScreenClassDetails.lowercase(
                        Locale.ROOT
                    ),
                    PREVIOUS_SCREEN_NAME to previousScreenNameDetails.lowercase(
                        Locale.ROOT
                    ),
                    PREVIOUS_SCREEN_CLASS to previousScreenClassDetails.lowercase(
                        Locale.ROOT
                    ),
                )

                // The Logcat echo runs first. Any failure in either call is caught below and only
                // printed, so screen tracking never throws to the caller.
                logEvent("trackScreenViews : $isCategoryTabSelected ", bundle)
                // Sent straight to Firebase, bypassing trackFirebaseEvent's digit check; every
                // value has already been lowercased above.
                Firebase.analytics.logEvent("screen_view", bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns a screen class and name into the screen_name value. Either of the two listing classes
     * is named purely by isCategoryTabSelected: true gives "category screen" and false gives
     * "product search screen", whichever of the two classes came in. Any other class yields the
     * caller's name lowercased, so ("HomeFragment", false, "Home Screen") gives "home screen".
     */
    private fun getScreenDetails(
        screenClass: String,
        isCategoryTabSelected: Boolean = false,
        screenName: String
    ): String {
        return if (screenClass.lowercase(Locale.ROOT) == PRODUCT_SCREEN_CLASS
        ) {
            if (isCategoryTabSelected) {
                "category screen"
            } else {
                "product search screen"
            }
        } else if (screenClass.lowercase(Locale.ROOT) == CATEGORY_SCREEN_CLASS
        ) {
            if (isCategoryTabSelected) {
                "category screen"
            } else {
                "product search screen"
            }
        } else {
            screenName.lowercase(Locale.ROOT)
        }
    }

    /**
     * Makes the same choice as getScreenDetails but returns a class. A product-search or category
     * class becomes CATEGORY_SCREEN_CLASS when the flag is true and PRODUCT_SCREEN_CLASS
     * otherwise, so "CategoriesFragment" with the flag false reports "productsearchfragment".
     * Other classes come back lowercased.
     */
    private fun getScreenClass(
        screenClass: String,
        isCategoryTabSelected: Boolean = false
    ): String {
        return if (screenClass.lowercase(Locale.ROOT) == PRODUCT_SCREEN_CLASS
        ) {
            if (isCategoryTabSelected) {
                CATEGORY_SCREEN_CLASS
            } else {
                PRODUCT_SCREEN_CLASS
            }
        } else if (screenClass.lowercase(Locale.ROOT) == CATEGORY_SCREEN_CLASS
        ) {
            if (isCategoryTabSelected) {
                CATEGORY_SCREEN_CLASS
            } else {
                PRODUCT_SCREEN_CLASS
            }
        } else {
            screenClass.lowercase(Locale.ROOT)
        }
    }

    /**
     * Shared sender for the non-e-commerce events; a null bundle sends nothing. Before sending,
     * every top-level String value with no digit is replaced by its lower-case form. Values with
     * any digit, non-String values and nested bundles are left alone. Example: "Top Suggestions"
     * becomes "top suggestions", while "Size 42" and "SKU123" keep their case. Any exception is
     * printed and swallowed, so the event is silently dropped.
     */
    private fun trackFirebaseEvent(eventName: String, bundle: Bundle? = null) {
        bundle?.let {
            try {
                // Text values without digits are sent in lower case
                for (key in it.keySet()) {
                    val value = it[key]
                    // The digit test keeps codes, SKUs and sizes in their original case. A null
                    // value fails the String check and is passed on as null.
                    if (value is String && !value.any { char -> char.isDigit() }) {
                        // The lowered value replaces the original under the same key in the
                        // caller's bundle, so a caller that reuses the bundle sees the change.
                        it.putString(key, value.lowercase(Locale.ROOT))
                    }
                }
                Firebase.analytics.logEvent(eventName, it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends select_item for one product. List id and list name come from the GA4Data with
     * empty-string fallbacks, and the name is not lowercased at this level, although
     * getBundleFromGA4 lowercases its copy inside the item. The item goes in as a one-element
     * Array of Bundle, which bundleOf stores as a Parcelable array.
     */
    fun trackProductClickEComEvent(g4aData: GA4Data) {
        val bundle = bundleOf(
            "item_list_id" to (g4aData.itemListId ?: Constants.EMPTY_STRING),
            "item_list_name" to (g4aData.itemListName
                ?: Constants.EMPTY_STRING),
            "items" to arrayOf(getBundleFromGA4(g4aData))
        )
        // Unlike the other e-commerce methods, the Firebase call comes before the Logcat echo; the
        // order does not change what is sent.
        Firebase.analytics.logEvent("select_item", bundle)
        logEvent("ECommerce trackProductClickEComEvent: ", bundle)
    }


    /**
     * Sends view_item with the currency lowercased and the amount as given, possibly null. Because
     * it goes straight to Firebase, item text keeps whatever casing getBundleFromGA4 produced, and
     * digit-free values are not lowercased a second time.
     */
    fun trackProductViewEComEvent(currency: String, amount: Double?, g4aData: GA4Data) {
        val bundleTaggingAddCardEvent = bundleOf(
            "currency" to (currency.lowercase(Locale.ROOT)),
            "value" to amount,
            "items" to arrayOf(
                getBundleFromGA4(g4aData)
            )
        )
        logEvent(
            "ECommerce trackProductViewEComEvent: Event Name: view_item",
            bundleTaggingAddCardEvent
        )
        Firebase.analytics.logEvent("view_item", bundleTaggingAddCardEvent)
    }


    /**
     * Sends view_cart with one item bundle per GA4Data, in list order. An empty list still sends
     * the event, with an empty items list. Indexes are taken from each GA4Data as they stand;
     * nothing renumbers them, unlike trackItemListImpressionEComEvent.
     */
    fun trackCartItemViewEComEvent(
        currency: String,
        cartTotal: Double?,
        g4aData: List<GA4Data>
    ) {

        val listOfGA4Data = ArrayList<Bundle>()
        g4aData.forEach {
            listOfGA4Data.add(getBundleFromGA4(it))
        }
        val bundleAddCardEvent = bundleOf(
            "currency" to (currency.lowercase(Locale.ROOT)),
            "value" to cartTotal,
            "items" to listOfGA4Data
        )

        logEvent("Ecommerce trackCartItemViewEComEvent: ", bundleAddCardEvent)
        Firebase.analytics.logEvent("view_cart", bundleAddCardEvent)
    }


    /**
     * Sends remove_from_cart for one product; a null g4aData sends and logs nothing. quantity is
     * placed at event level, next to whatever quantity the GA4Data carries inside the item.
     */
    fun trackRemoveItemFromCartEComEvent(
        quantity: Int,
        currency: String,
        productsTotal: Double?,
        g4aData: GA4Data?
    ) {
        g4aData?.let {
            val bundle = bundleOf(
                "quantity" to quantity,
                "currency" to (currency.lowercase(Locale.ROOT)),
                "value" to productsTotal,
                "items" to arrayListOf(
                    getBundleFromGA4(g4aData)
                )
            )

            logEvent("Ecommerce trackRemoveItemFromCartEComEvent: ", bundle)
            Firebase.analytics.logEvent(
                "remove_from_cart",
                bundle
            )
        }

    }

    /**
     * Sends begin_checkout for the whole cart. Currency and coupon are lowercased, the value is
     * sent as given, and there is one item bundle per GA4Data in order.
     */
    fun trackCheckoutSecureEComEvent(
        currency: String,
        productsTotal: Double?,
        coupon: String,
        g4aData: List<GA4Data>
    ) {

        val listOfGA4Data = ArrayList<Bundle>()
        g4aData.forEach {
            listOfGA4Data.add(getBundleFromGA4(it))
        }
        val bundleCheckoutEvent = bundleOf(
            "currency" to (currency.lowercase(Locale.ROOT)),
            "value" to productsTotal,
            "coupon" to (coupon.lowercase(Locale.ROOT)),
            "items" to listOfGA4Data
        )

        logEvent("Ecommerce trackCheckoutSecureEComEvent: ", bundleCheckoutEvent)
        Firebase.analytics.logEvent(
            "begin_checkout",
            bundleCheckoutEvent
        )
    }

    /**
     * Sends add_shipping_info. A null shippingTier becomes SHIPPING_TIER_GROUND, and a given tier
     * is lowercased, so "Express" is sent as "express".
     */
    fun trackAddressSavedEComEvent(
        currency: String,
        orderTotal: Double?,
        coupon: String,
        shippingTier: String? = null,
        g4aData: List<GA4Data>
    ) {
        val listOfGA4Data = ArrayList<Bundle>()
        g4aData.forEach {
            listOfGA4Data.add(getBundleFromGA4(it))
        }
        // The Elvis default applies only to null; an empty tier is sent as an empty string.
        val shippingTierLowercase =
            shippingTier?.lowercase(Locale.ROOT) ?: SHIPPING_TIER_GROUND

        val bundle = bundleOf(
            "currency" to (currency.lowercase(Locale.ROOT)),
            "value" to orderTotal,
            "coupon" to (coupon.lowercase(Locale.ROOT)),
            "shipping_tier" to shippingTierLowercase,
            "items" to listOfGA4Data

        )
        logEvent("Ecommerce trackAddressSavedEComEvent: ", bundle)
        Firebase.analytics.logEvent(
            "add_shipping_info",
            bundle
        )
    }

    /**
     * Sends add_payment_info. Unlike begin_checkout, the coupon is not lowercased, and a null
     * coupon falls back to the empty-string constant. paymentType goes through replaceUnderScore
     * and is not lowercased afterwards, whereas the purchase event does lowercase it.
     */
    fun trackAddCardEComEvent(
        currency: String,
        totalValue: Double?,
        coupon: String?,
        paymentType: String,
        shippingTier: String?,
        g4aData: List<GA4Data>
    ) {

        val listOfGA4Data = ArrayList<Bundle>()
        g4aData.forEach {
            listOfGA4Data.add(getBundleFromGA4(it))
        }
        val shippingTierLowercase =
            shippingTier?.lowercase(Locale.ROOT) ?: SHIPPING_TIER_GROUND

        val bundle = bundleOf(
            "currency" to (currency.lowercase(Locale.ROOT)),
            "value" to totalValue,
            "coupon" to (coupon ?: Constants.EMPTY_STRING),
            "payment_type" to replaceUnderScore(paymentType),
            "shipping_tier" to shippingTierLowercase,
            "items" to listOfGA4Data

        )
        logEvent("Ecommerce trackAddCardEComEvent: ", bundle)
        Firebase.analytics.logEvent(
            "add_payment_info",
            bundle
        )
    }

    /**
     * Sends view_item_list. As a side effect, it overwrites each GA4Data.index with its 1-based
     * position, and the caller's objects keep these numbers afterwards. Example: three products
     * get index 1, 2 and 3. Calling again with the same list gives the same numbers, because the
     * counter restarts at zero on each call.
     */
    fun trackItemListImpressionEComEvent(listId: String, listName: String, g4aData: List<GA4Data>) {
        val listOfGA4Data = ArrayList<Bundle>()
        var index = 0
        g4aData.forEach {
            // Pre-increment makes the first item 1, not 0.
            it.index = ++index
            listOfGA4Data.add(getBundleFromGA4(it))
        }
        val bundle = bundleOf(
            "item_list_id" to listId,
            "item_list_name" to listName.lowercase(Locale.ROOT),
            "items" to listOfGA4Data

        )
        logEvent("Ecommerce trackItemListImpressionEComEvent: ", bundle)
        Firebase.analytics.logEvent("view_item_list", bundle)
    }

    /**
     * Sends the same view_item_list event as trackItemListImpressionEComEvent, under the same
     * Logcat label. Here each item keeps the index already set on its GA4Data, so positions the
     * caller assigned are sent unchanged.
     */
    fun trackItemListImpressionEComEventPLP(
        listId: String,
        listName: String,
        g4aData: List<GA4Data>
    ) {
        val listOfGA4Data = ArrayList<Bundle>()
        g4aData.forEach {
            listOfGA4Data.add(getBundleFromGA4(it))
        }
        val bundle = bundleOf(
            "item_list_id" to listId,
            "item_list_name" to listName.lowercase(Locale.ROOT),
            "items" to listOfGA4Data

        )
        logEvent("Ecommerce trackItemListImpressionEComEvent: ", bundle)
        Firebase.analytics.logEvent("view_item_list", bundle)
    }

    /**
     * Sends the purchase event. Beyond the standard fields it adds the fixed affiliation,
     * total_transaction_discount, cod_charges and redeemed_points. tax and redeemedPoints travel
     * as strings, shipping and totalDiscount as nullable doubles, and codCharges as a double.
     * paymentType goes through replaceUnderScore and is then lowercased, and a null shippingTier
     * becomes the ground tier.
     */
    fun trackPurchaseSuccessEComEvent(
        transactionId: String,
        currency: String,
        value: Double?,
        tax: String,
        shipping: Double?,
        coupon: String,
        shippingTier: String?,
        paymentType: String,
        g4aData: List<GA4Data>,
        totalDiscount: Double?,
        codCharges: Double,
        redeemedPoints: String
    ) {
        val listOfGA4Data = ArrayList<Bundle>()
        g4aData.forEach {
            listOfGA4Data.add(getBundleFromGA4(it))
        }
        val shippingTierLowercase =
            shippingTier?.lowercase(Locale.ROOT) ?: SHIPPING_TIER_GROUND


        var bundleTransactionSuccessEvent = bundleOf(
            "transaction_id" to transactionId,
            "affiliation" to AFFILIATION_APP_NAME,
            "currency" to (currency.lowercase(Locale.ROOT)),
            "value" to value,
            "coupon" to (coupon.lowercase(Locale.ROOT)),
            "payment_type" to replaceUnderScore(paymentType).lowercase(
                Locale.ROOT
            ),
            "tax" to tax,
            "shipping" to shipping,
            "shipping_tier" to shippingTierLowercase,
            TOTAL_TRANSACTION_DISCOUNT to totalDiscount,
            COD_CHARGES to codCharges,
            REDEEMED_POINTS to redeemedPoints,
            "items" to listOfGA4Data

        )

        logEvent("Ecommerce trackPurchaseSuccessEComEvent: ", bundleTransactionSuccessEvent)
        Firebase.analytics.logEvent(
            "purchase",
            bundleTransactionSuccessEvent
        )
    }

    /**
     * Sends refund for a returned order. value is a String here rather than a Double as in the
     * other e-commerce events. Each pair becomes a minimal item: first is item_id and second is
     * quantity, both as strings, so ("SKU1", "2") gives item_id "SKU1" and quantity "2".
     */
    fun trackReturnOrderEComEvent(
        transactionId: String,
        currency: String,
        value: String,
        item: List<Pair<String, String>>
    ) {

        val bundleReturnOrderEvent = bundleOf(
            "transaction_id" to transactionId,
            "currency" to (currency.lowercase(Locale.ROOT)),
            "value" to value

        )

        // Built by hand instead of through getBundleFromGA4, so refund items carry only an id and
        // a quantity.
        val listOfGA4Data = ArrayList<Bundle>()
        item.forEach {
            val bundle = bundleOf(
                "item_id" to it.first,
                "quantity" to it.second
            )
            listOfGA4Data.add(bundle)
        }
        // Items are attached after bundleOf with putParcelableArrayList, so they sit under "items"
        // as a Parcelable ArrayList of Bundle.
        bundleReturnOrderEvent.putParcelableArrayList("items", listOfGA4Data)

        logEvent("Ecommerce trackReturnOrderEComEvent: ", bundleReturnOrderEvent)
        Firebase.analytics.logEvent("refund", bundleReturnOrderEvent)

    }

    //WISHLIST
    fun trackAddToWishlistEComEventList(currency: String, amount: Double?, g4aData: GA4Data) {

        // Sends add_to_wishlist for a single product, with quantity fixed at 1 and the amount as
        // given.
        val bundleAddToWishlistEvent = bundleOf(
            "currency" to (currency.lowercase(Locale.ROOT)),
            "quantity" to 1,
            "value" to amount,
            "items" to arrayListOf(
                getBundleFromGA4(g4aData)
            )

        )

        logEvent("ECommerce trackAddToWishlistEComEventList: ", bundleAddToWishlistEvent)
        Firebase.analytics.logEvent(
            "add_to_wishlist",
            bundleAddToWishlistEvent
        )
    }


    /**
     * Sends add_to_cart for one product, with the quantity being added placed at event level
     * beside the item bundle.
     */
    fun trackAddToCartEComEventList(
        quantity: Int,
        currency: String,
        amount: Double?,
        g4aData: GA4Data
    ) {


        val bundleAddCardEvent = bundleOf(
            "quantity" to quantity,
            "currency" to (currency.lowercase(Locale.ROOT)),
            "value" to amount,
            "items" to arrayListOf(getBundleFromGA4(g4aData))

        )
        logEvent("ECommerce trackAddToCartEComEventList: ", bundleAddCardEvent)
        Firebase.analytics.logEvent(
            "add_to_cart",
            bundleAddCardEvent
        )
    }


    /**
     * Records a successful email or phone login. setUserProperty runs first, so the Firebase user
     * ID and the userid_cd and login_status properties already hold this user when the event is
     * logged. method is EMAIL only when isEmailLogin is true; otherwise it is PHONE.
     */
    fun trackLoginEvent(userId: String, isEmailLogin: Boolean = false) {
        setUserProperty(userId)

        trackFirebaseEvent(
            "login", bundleOf(
                METHOD to (if (isEmailLogin) EMAIL else PHONE),
                USERID_CD to userId,
                LOGIN_STATUS to LOGGED_IN,
            )
        )
    }

    /**
     * Sends a login event carrying guest status and the empty-string user id, without touching any
     * user property.
     */
    private fun trackLoginEventLogout(isEmailLogin: Boolean = false) {
        trackFirebaseEvent(
            "login", bundleOf(
                METHOD to (if (isEmailLogin) EMAIL else PHONE),
                USERID_CD to Constants.EMPTY_STRING,
                LOGIN_STATUS to GUEST,
            )
        )
    }


    /**
     * Records a Google login. With isCustomerSignIn true, the event is named customer_sign_in
     * instead of login, with the same parameters. As in trackLoginEvent, user properties are set
     * before the event.
     */
    fun trackLoginWithGoogleEvent(userId: String, isCustomerSignIn: Boolean = false) {
        setUserProperty(userId)
        trackFirebaseEvent(
            if (isCustomerSignIn) CUSTOMER_SIGN_IN else "login",
            bundleOf(
                METHOD to GOOGLE,
                USERID_CD to userId,
                LOGIN_STATUS to LOGGED_IN,
            )
        )
    }

    /**
     * Facebook counterpart of trackLoginWithGoogleEvent; only the method value differs.
     */
    fun trackLoginWithFacebookEvent(userId: String, isCustomerSignIn: Boolean = false) {
        setUserProperty(userId)
        trackFirebaseEvent(
            if (isCustomerSignIn) CUSTOMER_SIGN_IN else "login",
            bundleOf(
                METHOD to FACEBOOK,
                USERID_CD to userId,
                LOGIN_STATUS to LOGGED_IN,
            )
        )
    }

    /**
     * Sends login_error for a Facebook attempt. The message goes through trackFirebaseEvent, so a
     * digit-free message is lowercased.
     */
    fun trackFacebookLoginError(msg: String) {
        trackFirebaseEvent(
            SIGN_IN_ERROR, bundleOf(
                METHOD to FACEBOOK,
                SIGN_IN_ERROR_MSG to msg,
            )
        )
    }

    fun trackGoogleLoginError(msg: String) {
        trackFirebaseEvent(
            SIGN_IN_ERROR, bundleOf(
                METHOD to GOOGLE,
                SIGN_IN_ERROR_MSG to msg,
            )
        )
    }

    /**
     * Sends login_error for an email or phone attempt, then sets the login_status user property to
     * guest. The Firebase user ID and userid_cd are left as they were.
     */
    fun trackLoginError(msg: String, isEmailLogin: Boolean = false) {
        trackFirebaseEvent(
            SIGN_IN_ERROR, bundleOf(
                METHOD to (if (isEmailLogin) EMAIL else PHONE),
                SIGN_IN_ERROR_MSG to msg,
            )
        )
        setUserPropertyLoginStatus(false)
    }

    /**
     * Logs an event with an empty bundle straight to Firebase, skipping both trackFirebaseEvent
     * and the Logcat echo; the event name is sent exactly as passed.
     */
    private fun trackEvent(event: String) {
        Firebase.analytics.logEvent(event, bundleOf())
    }

    /**
     * This one-line method and those that follow send a single constant as a parameterless event
     * name through trackEvent.
     */
    fun trackFacebookEvent() {
        trackEvent(FACEBOOK)
    }

    fun trackGoogleEvent() {
        trackEvent(GOOGLE)
    }

    fun trackEmailEvent() {
        trackEvent(EMAIL)
    }

    fun trackPhoneEvent() {
        trackEvent(PHONE)
    }

    fun trackJoinNow() {
        trackEvent(JOIN_NOW)
    }

    fun trackSignInClick() {
        trackEvent(SIGN_IN_CLICK)
    }

    fun trackForgotPassword() {
        trackEvent(FORGOT_YOUR_PASSWORD)
    }

    /**
     * Records a completed email or phone sign-up as sign_up. As with login, the user ID and
     * properties are set before the event.
     */
    fun trackSignupSuccessEvent(userId: String, isEmailLogin: Boolean = false) {
        setUserProperty(userId)
        trackFirebaseEvent(
            "sign_up", bundleOf(
                METHOD to (if (isEmailLogin) EMAIL else PHONE),
                USERID_CD to userId,
                LOGIN_STATUS to LOGGED_IN,
            )
        )
    }

    /**
     * Google sign-up; same flow as trackSignupSuccessEvent with method fixed to GOOGLE.
     */
    fun trackGoogleSignup(userId: String) {
        setUserProperty(userId)
        trackFirebaseEvent(
            "sign_up", bundleOf(
                METHOD to GOOGLE,
                USERID_CD to userId,
                LOGIN_STATUS to LOGGED_IN,
            )
        )
    }

    fun trackFacebookSignup(userId: String) {
        setUserProperty(userId)
        trackFirebaseEvent(
            "sign_up", bundleOf(
                METHOD to FACEBOOK,
                USERID_CD to userId,
                LOGIN_STATUS to LOGGED_IN,
            )
        )
    }

    /**
     * The create_account events carry only the method and, unlike sign_up, leave user properties
     * untouched.
     */
    fun trackCreateAccountWithGoogle() {
        trackFirebaseEvent(CREATE_ACCOUNT, bundleOf(METHOD to GOOGLE))
    }

    fun trackCreateAccountWithFacebook() {
        trackFirebaseEvent(
            CREATE_ACCOUNT,
            bundleOf(METHOD to FACEBOOK)
        )
    }

    fun trackCreateAccountWithEmail() {
        trackFirebaseEvent(CREATE_ACCOUNT, bundleOf(METHOD to EMAIL))
    }

    fun trackGoogleSignupError(msg: String) {
        trackFirebaseEvent(
            SIGN_UP_ERROR, bundleOf(
                METHOD to GOOGLE,
                SIGN_UP_ERROR_MSG to msg,
            )
        )
    }

    fun trackFacebookSignupError(msg: String) {
        trackFirebaseEvent(
            SIGN_UP_ERROR, bundleOf(
                METHOD to FACEBOOK,
                SIGN_UP_ERROR_MSG to msg,
            )
        )
    }

    /**
     * isEmailSignUp has no default here, unlike isEmailLogin in trackLoginError; false reports
     * PHONE.
     */
    fun trackSignupError(msg: String, isEmailSignUp: Boolean) {
        trackFirebaseEvent(
            SIGN_UP_ERROR, bundleOf(
                METHOD to (if (isEmailSignUp) EMAIL else PHONE),
                SIGN_UP_ERROR_MSG to msg,
            )
        )

    }

    fun trackCreateAccountWithPhone() {
        trackFirebaseEvent(CREATE_ACCOUNT, bundleOf(METHOD to PHONE))
    }

    /**
     * Always reports success; no failure status is sent from here.
     */
    fun trackNewsletterSubs() {
        trackFirebaseEvent(NEWSLETTER_SUBCRIPTION, bundleOf(STATUS to SUCCESS))
    }


    //Search
    fun trackWidgetCategory(catValue: String, catName: String) {
        // catName is lowercased explicitly, while catValue is lowercased by trackFirebaseEvent
        // only when it has no digit.
        trackFirebaseEvent(
            WIDGET_CATEGORY, bundleOf(
                CATEGORY_NAME to catName.lowercase(Locale.ROOT),
                CATEGORY_TYPE to catValue
            )
        )
    }

    /**
     * Sends sign_up_error for Google. When apiException is present, its status code decides the
     * message and msg is ignored. Otherwise msg is sent, and with both arguments null the message
     * value is null.
     */
    fun trackSignUpGoogleError(msg: String? = null, apiException: ApiException? = null) {
        var errorMsg = msg
        if (apiException != null) {
            val statusCode = apiException.statusCode
            // Example: SIGN_IN_CANCELLED gives "Google sign in cancelled", which
            // trackFirebaseEvent sends as "google sign in cancelled". SIGN_IN_FAILED appends the
            // exception message, and any digit in the result keeps the text's case. Other codes
            // send only the exception message, and a null message becomes the text "null" through
            // toString.
            errorMsg = when (statusCode) {
                GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
                    "Google sign in cancelled"
                }
                GoogleSignInStatusCodes.SIGN_IN_FAILED -> {
                    "Google sign in failed : ${apiException.message}"
                }
                GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS -> {
                    "Google sign in currently in progress"
                }
                else -> {
                    apiException.message.toString()
                }
            }
        }


        trackFirebaseEvent(
            SIGN_UP_ERROR, bundleOf(
                METHOD to GOOGLE,
                SIGN_UP_ERROR_MSG to errorMsg,
            )
        )
    }

    /**
     * Typed search: the term is lowercased here and the type is fixed to NEW_SEARCH. No result
     * count is sent.
     */
    fun trackSearchEnterEvent(searchText: String) {
        trackFirebaseEvent(
            SEARCH,
            bundleOf(
                SEARCH_TERM to searchText.lowercase(Locale.ROOT), SEARCH_TYPE to NEW_SEARCH,
            )
        )
    }

    /**
     * count is sent as text. searchText and searchType are lowercased by trackFirebaseEvent only
     * when they contain no digit, so "Red Shoes" becomes "red shoes" while "Red Shoes 42" stays as
     * typed.
     */
    fun trackSearchWithType(searchText: String, searchType: String, count: Int) {
        trackFirebaseEvent(
            SEARCH,
            bundleOf(
                SEARCH_TERM to searchText,
                SEARCH_TYPE to searchType,
                NUMBER_OF_SEARCH_RESULTS to count.toString()
            )
        )
    }

    /**
     * Same search event with the type fixed to TOP_SUGGESTIONS; trackRecentSearchesEvent below
     * differs only in using RECENT_SEARCHES.
     */
    fun trackTopSuggestionTap(searchText: String, count: Int) {
        trackFirebaseEvent(
            SEARCH,
            bundleOf(
                SEARCH_TERM to searchText,
                SEARCH_TYPE to TOP_SUGGESTIONS,
                NUMBER_OF_SEARCH_RESULTS to count.toString()
            )
        )
    }

    fun trackRecentSearchesEvent(searchText: String, count: Int) {
        trackFirebaseEvent(
            SEARCH,
            bundleOf(
                SEARCH_TERM to searchText,
                SEARCH_TYPE to RECENT_SEARCHES,
                NUMBER_OF_SEARCH_RESULTS to count.toString()
            )
        )
    }

    /**
     * view_search_results always tags the search as NEW_SEARCH, whatever route led to it.
     */
    fun trackViewSearchResults(searchText: String, count: Int) {
        trackFirebaseEvent(
            VIEW_SEARCH_RESULTS,
            bundleOf(
                SEARCH_TYPE to NEW_SEARCH,
                SEARCH_TERM to searchText,
                NUMBER_OF_SEARCH_RESULTS to count.toString()
            )
        )
    }

    /**
     * null_search carries the term and count but no search_type.
     */
    fun trackNullSearchEvent(searchText: String, count: Int) {
        trackFirebaseEvent(
            NULL_SEARCH,
            bundleOf(SEARCH_TERM to searchText, NUMBER_OF_SEARCH_RESULTS to count.toString())
        )
    }

    /**
     * Reports a search without a term by sending NO_VALUE as search_term.
     */
    fun trackNoSearchEvent(count: Int) {
        trackFirebaseEvent(
            SEARCH,
            bundleOf(SEARCH_TERM to NO_VALUE, NUMBER_OF_SEARCH_RESULTS to count.toString())
        )
    }

    //Header
    fun trackSideMenuTap(menuName: String) {
        // Side-menu taps go to nav_app_side, top sub-menu taps to nav_top and trackNavEvent to
        // nav_app, all with the tapped label as navigation_cta_name.
        trackFirebaseEvent(NAV_APP_SIDE, bundleOf(NAV_CTA_NAME to menuName))
    }

    fun trackSubMenu(query: String) {
        trackFirebaseEvent(NAV_TOP, bundleOf(NAV_CTA_NAME to query))
    }

    /**
     * type follows the same rule as trackFirebaseEvent and keeps its case when it has a digit.
     * name is lowercased unconditionally, so "Size 42" is sent as "size 42". The result count is
     * an Int, whereas search counts are sent as text.
     */
    fun trackFiltersAutoApplied(name: String, type: String, totalItems: Int) {
        trackFirebaseEvent(
            FILTER_AUTO_APPLIED, bundleOf(
                FILTER_NAME to name.lowercase(Locale.ROOT),
                FILTER_TYPE to (if (type.any { char -> char.isDigit() })
                    type else type.lowercase(Locale.ROOT)),
                NUMBER_OF_FILTERS_RESULTS to totalItems
            )
        )
    }

    /**
     * Values are left to trackFirebaseEvent, so a filter name with a digit keeps its case here,
     * unlike in the auto-applied event.
     */
    fun trackFiltersApplied(name: String, type: String, totalItems: Int) {
        trackFirebaseEvent(
            FILTER_SELECT, bundleOf(
                FILTER_NAME to name,
                FILTER_TYPE to type,
                NUMBER_OF_FILTERS_RESULTS to totalItems
            )
        )
    }

    /**
     * sorting event carrying the chosen label as sort_selected.
     */
    fun trackSortOptionClick(label: String) {
        trackFirebaseEvent(SORTING, bundleOf(SORT_SELECTED to label))
    }

    /**
     * share_type is always the empty-string constant; only the sku varies. The wishlist variant
     * below uses the same parameters.
     */
    fun trackProductShareIconClick(sku: String) {
        trackFirebaseEvent(PRODUCT_SHARE, bundleOf(SHARE_TYPE to Constants.EMPTY_STRING, SKU to sku))
    }

    fun trackWishlistShareIconClick(sku: String) {
        trackFirebaseEvent(WISHLIST_SHARE, bundleOf(SHARE_TYPE to Constants.EMPTY_STRING, SKU to sku))
    }

    fun searchIconInteracted() {
        trackFirebaseEvent(SEARCH_ICON_INTERACTED, bundleOf())
    }

    fun trackNavEvent(name: String) {
        trackFirebaseEvent(NAV_APP, bundleOf(NAV_CTA_NAME to name))
    }

    //PDP
    fun trackSizeGuideEvent(productSku: String) {
        trackFirebaseEvent(SIZE_GUIDE_CLICK, bundleOf(SKU to productSku))
    }

    /**
     * Fixed parameters: TABBY as payment_method_cd and LEARN_MORE as cta_name.
     */
    fun trackTabbyLearnMoreClick() {
        trackFirebaseEvent(
            PAYMENT_METHOD_INFO,
            bundleOf(PAYMENT_METHOD_CD to TABBY, CTA_NAME to LEARN_MORE)
        )
    }

    /**
     * quantity is sent as an Int, not as text.
     */
    fun trackCartQuantityUpdated(productSku: String, quantity: Int) {
        trackFirebaseEvent(
            QUANTITY_UPDATED, bundleOf(
                SKU to productSku,
                QUANTITY_SELECTED to quantity
            )
        )
    }

    /**
     * The expand methods share expand_to_know_more and differ only in their selection_type value.
     */
    fun trackExpandTermsAndConditionsClick() {
        trackFirebaseEvent(
            EXPAND_TO_KNOW_MORE,
            bundleOf(SELECTION_TYPE to TERMS_AND_CONDITIONS)
        )
    }

    fun trackExpandDeliveryClick() {
        trackFirebaseEvent(EXPAND_TO_KNOW_MORE, bundleOf(SELECTION_TYPE to DELIVERY))
    }

    fun trackExpandProductDetailsClick() {
        trackFirebaseEvent(EXPAND_TO_KNOW_MORE, bundleOf(SELECTION_TYPE to PRODUCT_DETAILS))
    }

    fun trackExpandReturnsAndExchangeClick() {
        trackFirebaseEvent(EXPAND_TO_KNOW_MORE, bundleOf(SELECTION_TYPE to RETURNS))
    }

    fun trackSelectColorEvent(color: String, sku: String) {
        trackFirebaseEvent(SELECT_COLOR, bundleOf(COLOR to color, SKU to sku))
    }

    /**
     * Each value is judged on its own: a region "EU" is sent as "eu", while a size "42" contains
     * digits and is kept as given.
     */
    fun trackProductSizeClick(region: String, size: String, sku: String) {
        trackFirebaseEvent(
            SIZE_SELECTED,
            bundleOf(SIZE_REGION to region, SIZE to size, SKU to sku)
        )
    }

    /**
     * The image interaction methods share image_interaction and sku. DOT is lowercased by
     * trackFirebaseEvent, while THREE_SIXTY is all digits and passes unchanged.
     */
    fun trackDotImageInteraction(sku: String) {
        trackFirebaseEvent(
            IMAGE_INTERACTION,
            bundleOf(INTERACTION_TYPE to DOT, SKU to sku)
        )
    }

    fun track360ViewInteraction(sku: String) {
        trackFirebaseEvent(
            IMAGE_INTERACTION,
            bundleOf(INTERACTION_TYPE to THREE_SIXTY, SKU to sku)
        )
    }

    fun trackScrollImageInteraction(sku: String) {
        trackFirebaseEvent(
            IMAGE_INTERACTION,
            bundleOf(INTERACTION_TYPE to SCROLL, SKU to sku)
        )
    }


    //My account
    fun trackLogout() {
        // Clears the user ID, userid_cd and login status before logout_success, so that event is
        // already attributed to a guest.
        setNoUserProperty()

        trackFirebaseEvent(
            LOGOUT_SUCCESS, bundleOf(
                LOGIN_STATUS to GUEST,
            )
        )
    }


    /**
     * Only sends the event; user properties are left as they are.
     */
    fun trackContinueAsGuest() {
        trackFirebaseEvent(
            CONTINUE_AS_GUEST, bundleOf(
                LOGIN_STATUS to GUEST,
            )
        )
    }

    /**
     * cta_click fixed to LINK_CLICK at TOP. The variants below reuse the event and differ in
     * cta_name, cta_type and cta_position.
     */
    fun trackCTAClick(ctaName: String) {
        trackFirebaseEvent(
            CTA_CLICK,
            bundleOf(
                CTA_NAME to ctaName,
                CTA_TYPE to LINK_CLICK,
                CTA_POSITION to TOP
            )
        )
    }

    /**
     * Sends a generic cta_click rather than promo_code_applied, with viewPos lowercased as the
     * position.
     */
    fun trackPromoCodeEntered(ctaName: String, viewPos: String) {
        trackFirebaseEvent(
            CTA_CLICK,
            bundleOf(
                CTA_NAME to ctaName,
                CTA_TYPE to LINK_CLICK,
                CTA_POSITION to viewPos.lowercase(Locale.ROOT)
            )
        )
    }

    /**
     * isButton picks BUTTON or LINK. LINK differs from the LINK_CLICK value sent by the other link
     * variants.
     */
    fun trackCTAClickWithPos(ctaName: String, viewPos: String, isButton: Boolean = true) {
        trackFirebaseEvent(
            CTA_CLICK,
            bundleOf(
                CTA_NAME to ctaName,
                CTA_TYPE to (if (isButton) BUTTON else LINK),
                CTA_POSITION to viewPos.lowercase(Locale.ROOT)
            )
        )
    }

    /**
     * Position is CENTER when isAtCenter and BOTTOM otherwise. trackContinueShoppingCTAClick sends
     * the same name as BUTTON with POP_UP or BOTTOM instead.
     */
    fun trackCheckOutContinueShopping(isAtCenter: Boolean = false) {
        trackFirebaseEvent(
            CTA_CLICK,
            bundleOf(
                CTA_NAME to CONTINUE_SHOPPING,
                CTA_TYPE to LINK_CLICK,
                CTA_POSITION to (if (isAtCenter) CENTER else BOTTOM)
            )
        )
    }

    /**
     * The method is passed through replaceUnderScore and sent under payment_type in a
     * payment_type_selected event.
     */
    fun trackPaymentMethod(method: String) {
        trackFirebaseEvent(PAYMENT_TYPE_SELECTED, bundleOf(PAYMENT_TYPE to replaceUnderScore(method)))
    }

    /**
     * Here PAYMENT_TYPE_SELECTED serves as the parameter key, not as the event name.
     */
    fun trackPaymentMethodSaved(method: String) {
        trackFirebaseEvent(PAYMENT_METHOD_SAVED, bundleOf(PAYMENT_TYPE_SELECTED to replaceUnderScore(method)))
    }

    /**
     * ADD_PAYMENT_METHOD is the event name here and the cta_name in trackAddPaymentClick.
     */
    fun trackPaymentMethodAdded(method: String) {
        trackFirebaseEvent(ADD_PAYMENT_METHOD, bundleOf(PAYMENT_TYPE_SELECTED to replaceUnderScore(method)))
    }

    fun trackAddNewCardClick(viewPos: String) {
        trackFirebaseEvent(
            CTA_CLICK,
            bundleOf(CTA_NAME to ADD_NEW_CARD, CTA_TYPE to LINK_CLICK, CTA_POSITION to viewPos.lowercase(Locale.ROOT))
        )
    }

    fun trackAddPaymentClick(viewPos: String) {
        trackFirebaseEvent(
            CTA_CLICK,
            bundleOf(
                CTA_NAME to ADD_PAYMENT_METHOD,
                CTA_TYPE to BUTTON,
                CTA_POSITION to viewPos.lowercase(Locale.ROOT)
            )
        )
    }

    /**
     * The cancel events share order_id; the reason and success events add reason_details.
     */
    fun trackCancelOrderStart(orderId: String) {
        trackFirebaseEvent(CANCEL_ORDER_START, bundleOf(ORDER_ID to orderId))
    }

    fun trackCancelOrderSuccess(orderId: String, reason: String) {
        trackFirebaseEvent(
            CANCEL_ORDER_SUCCESS,
            bundleOf(ORDER_ID to orderId, REASON_DETAILS to reason)
        )
    }

    fun trackCancelOrderWithReason(orderId: String, reason: String) {
        trackFirebaseEvent(
            CANCEL_ORDER_REASON,
            bundleOf(ORDER_ID to orderId, REASON_DETAILS to reason)
        )
    }


    fun trackContinueShoppingCTAClick(isInsidePopUp: Boolean = false) {
        trackFirebaseEvent(
            CTA_CLICK,
            bundleOf(
                CTA_NAME to CONTINUE_SHOPPING,
                CTA_TYPE to BUTTON,
                CTA_POSITION to (if (isInsidePopUp) POP_UP else BOTTOM)
            )
        )
    }

    fun trackCheckoutSecurelyCTAClick() {
        trackFirebaseEvent(
            CTA_CLICK,
            bundleOf(CTA_NAME to CHECKOUT_SECURELY, CTA_TYPE to BUTTON, CTA_POSITION to POP_UP)
        )
    }

    fun trackSaveChangesClick(viewPos: String) {
        trackFirebaseEvent(
            CTA_CLICK,
            bundleOf(CTA_NAME to SAVE_CHANGES, CTA_TYPE to BUTTON, CTA_POSITION to viewPos.lowercase(Locale.ROOT))
        )
    }

    fun trackMyAccountItemsClick(item: String) {
        trackFirebaseEvent(MY_ACCOUNT_OPTION_CLICKED, bundleOf(OPTION_SELECTED to item))
    }

    fun trackLiveChatClick() {
        trackFirebaseEvent(CHAT_INITIATE, bundleOf())
    }

    /**
     * method is the fixed text built from MOBILE and EMAIL joined by a slash; the resend and
     * verification events use the same value.
     */
    fun trackOTPRequest() {
        trackFirebaseEvent(OTP_REQUEST, bundleOf(METHOD to "${MOBILE}/${EMAIL}"))
    }

    fun trackResendOTPRequest() {
        trackFirebaseEvent(RESEND_OTP, bundleOf(METHOD to "${MOBILE}/${EMAIL}"))
    }

    //OTP Verification
    fun trackVerifyOTPRequest(isSuccess: Boolean) {
        // status is SUCCESS or FAILURE according to isSuccess.
        trackFirebaseEvent(
            OTP_VERIFICATION, bundleOf(
                METHOD to "${MOBILE}/${EMAIL}",
                STATUS to if (isSuccess) SUCCESS else FAILURE
            )
        )
    }

    fun trackSettingsPreferenceClick(label: String) {
        trackFirebaseEvent(USER_PREFERENCE, bundleOf(PREFERENCE_SELECTION to label))
    }

    /**
     * isError chooses the branch. The error branch sends ERROR with errorMsg, which may be null,
     * and ignores location; the success branch ignores errorMsg.
     */
    fun trackConfirmLocation(
        location: String? = null,
        errorMsg: String? = null,
        isError: Boolean = false
    ) {
        if (isError) {
            trackFirebaseEvent(
                PIN_YOUR_LOCATION_CONFIRMATION,
                bundleOf(STATUS to ERROR, ERROR_MSG to errorMsg)
            )
        } else {
            // A null location is sent as the text "null", because toString on a null String?
            // returns "null".
            trackFirebaseEvent(
                PIN_YOUR_LOCATION_CONFIRMATION,
                bundleOf(STATUS to SUCCESS, LOCATION to location?.lowercase(Locale.ROOT).toString())
            )
        }
    }

    fun trackEditMapLocationClick() {
        trackFirebaseEvent(EDIT_MAP_LOCATION, bundleOf())
    }

    /**
     * The code is lowercased here whether or not it holds digits, so "SAVE10" goes out as
     * "save10".
     */
    fun trackApplyPromoCode(code: String, status: Boolean = true) {
        trackFirebaseEvent(
            PROMO_CODE_APPLIED, bundleOf(
                VOUCHER_CODE to code.lowercase(Locale.ROOT),
                VOUCHER_STATUS to if (status) SUCCESS else FAILURE
            )
        )
    }

    fun trackCreditToEWallet() {
        trackFirebaseEvent(CREDIT_TO_EWALLET, bundleOf())
    }

    /**
     * totalPoints is an Int. totalAmount is text and is lowercased only if it has no digit.
     */
    fun trackPointsHistoryClicked(totalPoints: Int, totalAmount: String) {
        trackFirebaseEvent(
            MY_ACCOUNT_SSS_POINTS, bundleOf(
                TOTAL_POINTS to totalPoints,
                TOTAL_AMOUNT to totalAmount
            )
        )
    }

    fun trackAddEWalletCard() {
        trackFirebaseEvent(ADD_EWALLET_CARD, bundleOf())
    }

    fun trackEWalletClick() {
        trackFirebaseEvent(EWALLET_NUMBER_CLICKED, bundleOf())
    }

    fun trackRemoveFromWishListClick(sku: String) {
        trackFirebaseEvent(REMOVE_FROM_WISHLIST, bundleOf(SKU to sku))
    }

    /**
     * Returns the stored origin when it is non-null and non-empty. A null GA4Origin, a null
     * itemOrigin or an empty string all give "pdp".
     */
    fun getItemOrigin(gA4Origin: GA4Origin?): String {
        return if (gA4Origin?.itemOrigin?.takeIf { it.isNotEmpty() } != null) {
            // Relies on the check above having seen a non-null itemOrigin.
            gA4Origin.itemOrigin!!
        } else {
            "pdp"
        }
    }

    /**********
     *  USER PROPERTIES
     ***********/
    fun setUserID(userId: String? = null) {
        // With no id given, Firebase receives the empty-string constant instead of null;
        // setUserPropertyID below does the same.
        Firebase.analytics.setUserId(userId ?: Constants.EMPTY_STRING)
    }

    fun setUserPropertyID(userId: String? = null) {
        Firebase.analytics.setUserProperty(USERID_CD, userId ?: Constants.EMPTY_STRING)
    }

    /**
     * Blank input, including empty, returns early and leaves the property unchanged. Otherwise the
     * country is lowercased and normalised by getCountry, so "Kuwait" becomes "kuwait" and then
     * "kw". Unknown names are stored lowercased.
     */
    fun setUserPropertyCountry(country: String) {
        if (country.isEmpty()) return
        if (country.isBlank()) return
        Firebase.analytics.setUserProperty(COUNTRY_CD, getCountry(country.lowercase(Locale.ROOT)))
    }

    /**
     * Only an exact match with the Arabic locale constant sets Constants.Language.ARABIC. Every
     * other non-blank code, including one differing only in case, sets ENGLISH.
     */
    fun setUserPropertyLanguage(lanCode: String) {
        if (lanCode.isEmpty()) return
        if (lanCode.isBlank()) return
        Firebase.analytics.setUserProperty(
            LANGUAGE_CD,
            if (PrefConstants.Companion.LocaleConstants.ARABIC == lanCode) Constants.Language.ARABIC else Constants.Language.ENGLISH
        )
    }

    /**
     * Installs parameters that Firebase attaches to later events. A non-null userId, even an empty
     * one, gives logged-in defaults with userid_cd, while null gives guest defaults. The country
     * goes through getCountry after lowercasing, and languageCode is sent as given. Exceptions are
     * printed and swallowed.
     */
    fun setDefaultParams(country: String, languageCode: String, userId: String? = null) {
        try {
            var defaultParameters: Bundle? = userId?.let {
                bundleOf(
                    COUNTRY_CD to getCountry(country.lowercase(Locale.ROOT)),
                    LANGUAGE_CD to languageCode,
                    LOGIN_STATUS to LOGGED_IN.lowercase(Locale.ROOT),
                    USERID_CD to userId
                )
            }
            // Only reached when userId is null; this guest bundle has no userid_cd key.
            if (defaultParameters == null) {
                defaultParameters = bundleOf(
                    COUNTRY_CD to getCountry(country.lowercase(Locale.ROOT)),
                    LANGUAGE_CD to languageCode,
                    LOGIN_STATUS to GUEST.lowercase(Locale.ROOT)
                )
            }
            Firebase.analytics.setDefaultEventParameters(defaultParameters)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackBlogInteraction(name: String, interactionType: String) {
        trackFirebaseEvent(
            BLOG_INTERACTED, bundleOf(
                BLOG_NAME to name, INTERACTION_TYPE to interactionType
            )
        )
    }

    /**
     * Sets login_status to LOGGED_IN or GUEST. setUserProperty, setNoUserProperty and
     * trackLoginError rely on it.
     */
    fun setUserPropertyLoginStatus(isLoggedIn: Boolean) {
        Firebase.analytics.setUserProperty(LOGIN_STATUS, if (isLoggedIn) LOGGED_IN else GUEST)
    }

    /**
     * Echoes a bundle to Logcat at error level under a fixed tag, and a null bundle prints "null".
     * It only logs and sends nothing to Firebase.
     */
    private fun logEvent(eventName: String, bundle: Bundle?) {
        bundle?.let {
            Log.e("====>GA360EVENT==", "$eventName:" + "\n" + formatBundle(it))
        } ?: Log.e("====>GA360EVENT==", "$eventName:" + "\n" + "null")
    }

    /**
     * Helper method to print bundle vals
     */
    @Suppress("DEPRECATION")
    private fun formatBundle(bundle: Bundle, indent: String = ""): String {
        // Builds a readable dump with one key per line. Nested bundles, and the entries of arrays
        // or ArrayLists, are indented four more spaces per level through recursion.
        val builder = StringBuilder()
        for (key in bundle.keySet()) {
            // bundle[key] is the untyped Bundle.get, deprecated on newer Android versions, which
            // the Suppress annotation silences. It is used because the values here are of mixed
            // types.
            val value = bundle[key]
            builder.append("$indent$key: ")
            // Example: a select_item bundle with item_list_id "L1" and items holding one Bundle
            // with item_id "A1" prints "item_list_id: L1", then "items: [", then an indented
            // "item_id: A1", then "]".
            when (value) {
                is Bundle -> {
                    builder.append("\n").append(formatBundle(value, "$indent    "))
                }
                is Array<*> -> {
                    builder.append("[\n")
                    for (item in value) {
                        if (item is Bundle) {
                            builder.append(formatBundle(item, "$indent    ")).append("\n")
                        } else {
                            builder.append("$indent    $item").append("\n")
                        }
                    }
                    builder.append("$indent]")
                }
                is ArrayList<*> -> {
                    builder.append("[\n")
                    for (item in value) {
                        if (item is Bundle) {
                            builder.append(formatBundle(item, "$indent    ")).append("\n")
                        } else {
                            builder.append("$indent    $item").append("\n")
                        }
                    }
                    builder.append("$indent]")
                }
                else -> builder.append("$value").append("\n")
            }
        }
        return builder.toString()
    }

    /**
     * The video events share name, length and category, with lengths sent as Int. video_play,
     * video_end and video_start carry only these three fields.
     */
    fun trackYoutubeVideoPlay(videoName: String, videoLength: Int, videoCategory: String) {
        trackFirebaseEvent(
            VIDEO_PLAY, bundleOf(
                VIDEO_NAME to videoName,
                VIDEO_LENGTH to videoLength,
                VIDEO_CATEGORY to videoCategory
            )
        )
    }

    fun trackYoutubeVideoPause(
        videoName: String,
        videoLength: Int,
        videoPlayDuration: Int,
        videoCategory: String
    ) {
        // Pause is the only video event that adds videoPlayDuration, sent as an Int.
        trackFirebaseEvent(
            VIDEO_PAUSE, bundleOf(
                VIDEO_NAME to videoName,
                VIDEO_LENGTH to videoLength,
                VIDEO_CATEGORY to videoCategory,
                VIDEO_PLAY_DURATION to videoPlayDuration
            )
        )
    }

    fun trackYoutubeVideoComplete(
        videoName: String,
        videoLength: Int,
        videoCategory: String
    ) {
        trackFirebaseEvent(
            VIDEO_END, bundleOf(
                VIDEO_NAME to videoName,
                VIDEO_LENGTH to videoLength,
                VIDEO_CATEGORY to videoCategory
            )
        )
    }

    fun trackYoutubeVideoStart(
        videoName: String,
        videoLength: Int,
        videoCategory: String
    ) {
        trackFirebaseEvent(
            VIDEO_START, bundleOf(
                VIDEO_NAME to videoName,
                VIDEO_LENGTH to videoLength,
                VIDEO_CATEGORY to videoCategory
            )
        )
    }

    /**
     * payment_error carries the payment method and the message under error_message.
     */
    fun trackCheckoutFail(method: String, errorMsg: String) {
        trackFirebaseEvent(
            PAYMENT_ERROR, bundleOf(
                PAYMENT_METHOD to method,
                ERROR_MSG to errorMsg
            )
        )
    }

    fun trackOrderSelected(orderNumber: String) {
        trackFirebaseEvent(TRACK_ORDER_SELECTED, bundleOf(ORDER_NUMBER to orderNumber))
    }

    fun trackCommunicationPrefChange(status: String) {
        trackFirebaseEvent(
            MY_COMMUNICATION_PREF_UPDATE, bundleOf(STATUS to status)
        )
    }

    fun trackReturnRequest() {
        trackFirebaseEvent(MY_REQUEST_RETURN, bundleOf())
    }

    fun trackMyAccountInfoSaved() {
        trackFirebaseEvent(MY_ACCOUNT_INFO_SAVED, bundleOf())
    }

    /**
     * Popup view and abandonment go through trackEvent, so they carry no parameters and skip the
     * lowercasing step.
     */
    fun trackCommunicationConsent() {
        trackEvent(COMMUNICATION_CONSENT_POPUP_VIEW)
    }

    fun trackCommunicationConsentAbandon() {
        trackEvent(COMMUNICATION_CONSENT_ABANDON)
    }

    fun trackCommunicationConsentAction(isAcceptSelected: Boolean) {
        trackFirebaseEvent(
            COMMUNICATION_CONSENT_ACTION, bundleOf(
                CONSENT_PREFERENCE to if (isAcceptSelected) ACCEPT else DO_NOT_ACCEPT
            )
        )
    }

    fun trackCommunicationPreferenceChannel(listData: String) {
        trackFirebaseEvent(
            COMMUNICATION_PREFERENCE_CHANNEL, bundleOf(
                PREFERENCE_CHANNEL to listData
            )
        )
    }

    /**
     * An appVersion containing digits keeps its case; a digit-free one would be lowercased.
     */
    fun trackAppUpdateVersion(appVersion: String) {
        trackFirebaseEvent(
            APP_UPDATE_POPUP, bundleOf(
                CURRENT_APP_VERSION to appVersion
            )
        )
    }

    fun trackOrderExperience(rating: Int, transactionId: String) {
        trackFirebaseEvent(
            EXPERIENCE_FEEDBACK, bundleOf(
                TRANSACTION_ID to transactionId, RATING to rating
            )
        )
    }

    /**
     * Sends select_promotion. Name, type, link and creative are lowercased here, while
     * promotion_id is left to trackFirebaseEvent, which lowercases it only when it has no digit.
     * The vertical position goes to location_id and the horizontal one to creative_slot, which
     * defaults to 1. items is an empty list.
     */
    fun trackBannerClickEvent(
        bannerName: String,
        bannerId: String,
        bannerType: String,
        bannerLink: String,
        horizontalPosition: Int = 1,
        verticalPosition: Int,
        creativeName: String
    ) {
        val bundle = bundleOf(
            "promotion_name" to bannerName.lowercase(Locale.ROOT),
            BANNER_TYPE to bannerType.lowercase(Locale.ROOT),
            BANNER_LINK to bannerLink.lowercase(Locale.ROOT),
            "promotion_id" to bannerId,
            "creative_name" to creativeName.lowercase(Locale.ROOT),
            "location_id" to verticalPosition,
            "creative_slot" to horizontalPosition,
            "items" to (ArrayList<Bundle>())
        )
        trackFirebaseEvent("select_promotion", bundle)
    }

    /**
     * View counterpart that sends view_promotion with the same fields, lowercasing and position
     * mapping as trackBannerClickEvent.
     */
    fun trackBannerViewEvent(
        bannerName: String,
        bannerId: String,
        bannerType: String,
        bannerLink: String,
        horizontalPosition: Int = 1,
        verticalPosition: Int,
        creativeName: String
    ) {
        val bundle = bundleOf(
            "promotion_name" to bannerName.lowercase(Locale.ROOT),
            "promotion_id" to bannerId,
            BANNER_TYPE to bannerType.lowercase(Locale.ROOT),
            BANNER_LINK to bannerLink.lowercase(Locale.ROOT),
            "creative_name" to creativeName.lowercase(Locale.ROOT),
            "location_id" to verticalPosition,
            "creative_slot" to horizontalPosition,
            "items" to (ArrayList<Bundle>())
        )

        trackFirebaseEvent("view_promotion", bundle)
    }

    /**
     * errorCode is sent as an Int. A null userId is sent as a null value under userid_cd.
     */
    fun trackErrorScenarios(
        errorCode: Int,
        errorName: String,
        errorMsg: String,
        userId: String?
    ) {
        trackFirebaseEvent(
            ERROR_OCCURED, bundleOf(
                ERROR_CODE to errorCode,
                ERROR_NAME to errorName,
                ERROR_MESSAGE to errorMsg,
                USERID_CD to userId
            )
        )
    }

    /**
     * Maps country codes and names to a two-letter code. It matches exact lower-case strings only,
     * so callers lowercase first. "ksa" gives "sa", "uae" gives "ae", and anything unlisted, such
     * as "bahrain", is returned unchanged.
     */
    fun getCountry(selectedCountry: String): String {
        return when (selectedCountry) {
            "kw", "kuwait" -> "kw"
            "sa", "ksa" -> "sa"
            "qa", "qatar" -> "qa"
            "uae", "ae" -> "ae"
            else -> selectedCountry
        }
    }

    private fun getBundleFromGA4(g4aData: GA4Data): Bundle {
        val bundle = bundleOf(
            "item_id" to (g4aData.itemId ?: Constants.EMPTY_STRING),
            "item_list_id" to (g4aData.itemListId ?: Constants.EMPTY_STRING),
            "item_list_name" to (g4aData.itemListName?.lowercase(Locale.ROOT)
                ?: Constants.EMPTY_STRING),
            "item_name" to (g4aData.itemName?.lowercase(Locale.ROOT)
                ?: Constants.EMPTY_STRING),
            "coupon" to (g4aData.coupon?.lowercase(Locale.ROOT) ?: Constants.EMPTY_STRING),
            "discount" to g4aData.discount?.toDouble(),
            "index" to g4aData.index,
            "item_brand" to (g4aData.itemBrand?.lowercase(Locale.ROOT)
                ?: Constants.EMPTY_STRING),
            "item_category" to (g4aData.itemCategory?.lowercase(Locale.ROOT)
                ?: Constants.EMPTY_STRING),
            "item_category2" to (g4aData.itemCategory2?.lowercase(Locale.ROOT)
                ?: Constants.EMPTY_STRING),
            "item_category3" to (g4aData.itemCategory3?.lowercase(Locale.ROOT)
                ?: Constants.EMPTY_STRING),
            "item_category4" to (g4aData.itemCategory4?.lowercase(Locale.ROOT)
                ?: Constants.EMPTY_STRING),
            "item_category5" to (g4aData.itemCategory5?.lowercase(Locale.ROOT)
                ?: Constants.EMPTY_STRING),
            "price" to g4aData.price?.toDouble(),
            "quantity" to (g4aData.quantity ?: Constants.EMPTY_STRING),
            "item_variant" to (g4aData.itemVariant?.lowercase(Locale.ROOT)
                ?: Constants.EMPTY_STRING),
            ITEM_SEARCH_TERM to (g4aData.searchTerm?.lowercase(Locale.ROOT) ?: Constants.EMPTY_STRING),
            "promotion_id" to (g4aData.promotionId ?: Constants.EMPTY_STRING),
            "promotion_name" to (g4aData.promotionName?.lowercase(Locale.ROOT)
                ?: Constants.EMPTY_STRING),
            ITEM_CATEGORY_6 to (g4aData.itemCategory6?.lowercase(Locale.ROOT) ?: Constants.EMPTY_STRING),
            ITEM_VARIANT_ID to (g4aData.itemVariantId ?: Constants.EMPTY_STRING),
            ITEM_SIZE_ID to (g4aData.itemSizeId ?: Constants.EMPTY_STRING),
            ITEM_ORIGIN to (g4aData.itemOrigin?.lowercase(Locale.ROOT) ?: Constants.EMPTY_STRING),
            ITEM_ORIGINAL_PRICE to g4aData.itemOriginalPrice?.toDouble(),
            ITEM_SIZE to (g4aData.itemSize?.lowercase(Locale.ROOT) ?: Constants.EMPTY_STRING),
            ITEM_INSTOCK_SIZES to (g4aData.itemInStockSizes?.lowercase(Locale.ROOT) ?: Constants.EMPTY_STRING),
            ITEM_OUTSTOCK_SIZES to (g4aData.itemOutStockSizes?.lowercase(Locale.ROOT) ?: Constants.EMPTY_STRING)
        )
        return bundle
    }


    /**
     * This method and clearStoredOrigin below hand the product origin to SPDataManager to store or
     * clear, adding nothing around the call.
     */
    fun storeOriginData(spDataManager: SPDataManager, g4aGA4Origin: GA4Origin) {
        spDataManager.storeProductOrigin(g4aGA4Origin)
    }

    fun clearStoredOrigin(spDataManager: SPDataManager) {
        spDataManager.clearStoredProductOrigin()
    }

    /**
     * Maps a fragment or activity class name, compared in lower case, to a readable screen name.
     * Several classes share one name, such as both product details fragments and both filter
     * fragments. The two listing fragments give "search result screen" only when IS_FROM_SEARCH is
     * true. Returned text keeps its case, for example "My account screen", and unknown classes
     * give AppUtils.EMPTY_STRING.
     */
    fun getScreenName(screenName: String): String {
        when (screenName.lowercase(Locale.ROOT)) {
            "accountinfofragment" -> return "profile screen"
            "frequentlyboughtaddtobagdialogfragment" -> return "mini cart screen"
            "productsearchfragment" -> return "category screen"
            "returnandexchangesfragment" -> return "return and exchange screen"
            "forgetpassword" -> return "forget password screen"
            "orderdetailsfragment" -> return "order details screen"
            "categoriesfragment" -> return "category screen"
            "securecheckoutfragment" -> return "checkout one page screen"
            "trackorderfragment" -> return "track orders screen"
            "shoppingcartfragment" -> return "cart screen"
            "checkoutsuccessfragment" -> return "cart - success"
            "mywishlistfragment" -> return "wishlist screen"
            "myaccountfragment" -> return "My account screen"
            "changecountryfragment" -> return "change country screen"
            "productdetailsnewfragment" -> return "product details screen"
            "homefragment" -> return "home screen"
            "settingsfragment" -> return "settings screen"
            "productdetailsrevampfragment" -> return "product details screen"
            "paymentmethodsfragment" -> return "payment method screen"
            "plpfragmentnew" -> return if (IS_FROM_SEARCH == true) "search result screen" else "product listing screen"
            "deleteyouraccountfragment" -> return "delete account screen"
            "landingpagefragment" -> return "home screen"
            "searchfragment" -> return "search screen"
            "plpfilterfragmentnew" -> return "filter screen"
            "addeditaddressfragment" -> return "My account - Add address screen"
            "ssscheckoutwebviewfragment" -> return "checkout - bank verification/redirecting"
            "plpfilterfragment" -> return "filter screen"
            "splashscreenrevampactivity" -> return "splash screen"
            "customerverificationfragment" -> return "verification otp popup"
            "loginfragment" -> return "login screen"
            "plpfrag" -> return if (IS_FROM_SEARCH == true) "search result screen" else "product listing screen"
            "myordersfragment" -> return "my orders screen"
            "signupfragment" -> return "register popup"
            "checkoutsignupfragment" -> return "register popup"
            else -> return AppUtils.EMPTY_STRING
        }
    }

    /**
     * notification_select carries the push title, which is lowercased when it has no digit.
     */
    fun trackInboxMessageClickEvent(pnTitle: String) {
        trackFirebaseEvent(NOTIFICATION_SELECT, bundleOf(NOTIFICATION_NAME to pnTitle))
    }

    fun trackNotificationToolTipClickEvent(type: String) {
        trackFirebaseEvent(NOTIFICATION_LAUNCH_CONSENT, bundleOf(INTERACTION_TYPE to type))
    }

    /**
     * Bell-icon and phone-settings taps go through trackEvent with no parameters.
     */
    fun trackNotificationsBellIconClickEvent() {
        trackEvent(NOTIFICATION_ICON_INTERACTION)
    }

    fun trackOnClickPhoneSettings() {
        trackEvent(NOTIFICATION_PHONE_SETTINGS)
    }

    /**
     * Sets the Firebase user ID, then userid_cd, then login_status to logged in. Each successful
     * login and sign-up method calls it before its event, so those events already carry the user.
     */
    private fun setUserProperty(userId: String) {
        setUserID(userId)
        setUserPropertyID(userId)
        setUserPropertyLoginStatus(true)
    }

    /**
     * Reverse of setUserProperty, used by trackLogout: the ID and userid_cd become the
     * empty-string constant rather than null, and login status becomes guest.
     */
    private fun setNoUserProperty() {
        setUserID(Constants.EMPTY_STRING)
        setUserPropertyID(Constants.EMPTY_STRING)
        setUserPropertyLoginStatus(false)
    }

}
