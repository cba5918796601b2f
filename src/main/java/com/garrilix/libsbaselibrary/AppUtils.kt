package com.garrilix.libsbaselibrary

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.salesforce.android.chat.core.ChatConfiguration
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.TokenModel
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class AppUtils {

    // Accepts only letters and spaces
    var filter = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            if (!Character.isLetter(source[i]) && !Character.isSpaceChar(source[i])) {
                // Returning "" rejects the whole inserted span, not just the bad characters, so
                // pasting "ab1" inserts nothing.
                return@InputFilter ""
            }
        }
        // Returning null keeps the input exactly as typed.
        null
    }
    companion object {
        private const val TAG = "AppUtils"
        private var screenWidth: Int = 0
        private var screenHeight: Int = 0
        val KEY_SELECTED_SEARCH_QUERY = "selectedQuery"
        val KEY_GUEST = "guest"
        val KEY_CLIENT_CREDENTIALS = "client_credentials"
        val KEY_TYPE_CREDENTIALS = "credentials"
        val KEY_AUTHORIZATION_HEADER = "Authorization"
        val KEY_CLIENT_ID = "client_id"
        val KEY_FILTER_LOCALE = "filter[locale]"
        val KEY_LOCALE = "locale"
        val KEY_SITE_ID = "site_id"
        val KEY_E_SITE_ID = "site-e-id"
        val KEY_DEFAULT_SITE_ID = "default_site_id"
        val KEY_SITE_LOCALE = "site_locale"
        val KEY_GLOBAL_CSS_VERSION = "global_css_version"
        val GLOBAL_CSS_DEFAULT_VERSION = "v1616335291154"
        val KEY_SFCC_LOCALE = "site-locale"
        val KEY_ID = "id"
        val KEY_SUB_CATEGORIES_ID = "subCategory"
        val KEY_PRODUCT_ID = "productId"
        val KEY_PRODUCT_NAME = "productName"
        val KEY_PRODUCT_PRICE = "productPrice"
        val KEY_PRODUCT_ORIGINAL_PRICE = "productOriginalPrice"
        val KEY_PRODUCT_SALE_PRICE = "productSalePrice"
        val KEY_PRODUCT_SALE_PERCENTAGE = "productSalePercentage"
        val KEY_PRODUCT_IMAGE = "productImage"
        val KEY_PRODUCT_BRAND = "productBrand"
        val KEY_PRODUCT_CURRENCY = "productCurrency"
        val KEY_RECOUUID = "recoUUID"
        val KEY_CART_RESPONSE = "cartResponse"
        val KEY_IS_FROM_SEARCH = "isFromSearch"
        val KEY_IS_NEED_TO_FIRE_SEARCH_RESULT_EVENT = "isNeedToFireSearchResultEvent"
        val KEY_DeepLINK = "deepLink"
        val KEY_REFINEMENTS_LIST_OBJECT = "refinementsListObject"
        val KEY_SELECTED_REFINEMENTS_LIST_OBJECT = "selectedRefinementsListObject"
        val KEY_CATEGORY_ID = "categoryId"
        val KEY_HTYPE = "htype"
        val KEY_TOTAL_PRODUCTS = "totalProducts"
        val KEY_CURRENT_REFINEMENT = "currentRefinement"
        val KEY_SELECTED_REFINEMENTS_LIST = "selectedRefinementsList"
        val KEY_SELECTED_UK_REFINEMENTS_LIST = "selectedUKRefinementsList"
        val KEY_SELECTED_US_REFINEMENTS_LIST = "selectedUSRefinementsList"
        val KEY_SELECTED_TOP_ERROR_MESSAGE = "topErrorMessage"
        val KEY_SELECTED_SORT_ID = "selectedSortId"
        val KEY_APPLIED_FILTER_LIST_OBJECT = "appliedFilterListObject"
        val KEY_UK_SIZES = "ukSize"
        val KEY_US_SIZES = "usSize"
        val ZULU_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private val regexAlphaNumeric = Regex("[^a-zA-Z]")
        val EMPTY_STRING: String = ""
        val SPACE: String = " "
        var isHomeCategoryTabSelectionHandled: Boolean = false
        private val algoliaManagerMap = HashMap<String, AlgoliaManager>()
        val GENERIC_API_ERROR = "Oops Something went wrong"
        val GENERIC_NETWORK_ERROR = "Network Error"



    fun getChatConfigurations(spDataManager: SPDataManager): ChatConfiguration.Builder {
        val builder: ChatConfiguration.Builder = ChatConfiguration.Builder(
            "YOUR_ORGANIZATION_ID",
            if (spDataManager.languageCode.equals(
                    Constants.Language.ARABIC,
                    ignoreCase = false
                )
            )
                "YOUR_DEPLOYMENT_ID_AR"
            else "YOUR_DEPLOYMENT_ID_EN",
            "YOUR_BUTTON_ID",
            "d.la1-c2-lo2.salesforceliveagent.com"
        )

        return builder
    }

        //Base64 encoder for basic authentication
        fun generateAuthenticationToken(email: String, password: String): String =
            "Basic " + Base64.encodeToString("$email:$password".toByteArray(), Base64.DEFAULT)

        /** Returns user location status based on current state of user*/
        fun getUserLocationStatus(
            isUserLoggedIn: Boolean,
            hasLocation: Boolean,
            route: Route = Route.HOME
        ): UserLocationStatus {
            // Order matters here. Guest cases match regardless of route, and the ACCOUNT checks
            // must come before the generic logged-in branches or they would never be reached.
            return if (!isUserLoggedIn && !hasLocation) {
                UserLocationStatus.GuestWithNoSavedLocation
            } else if (!isUserLoggedIn && hasLocation) {
                UserLocationStatus.GuestWithSavedLocation
            } else if (isUserLoggedIn && !hasLocation && route == Route.ACCOUNT) {
                UserLocationStatus.MyAccountNoSavedLocation
            } else if (isUserLoggedIn && hasLocation && route == Route.ACCOUNT) {
                UserLocationStatus.MyAccountSavedLocation
            } else if (isUserLoggedIn && !hasLocation) {
                UserLocationStatus.LoggedInWithNoSavedLocation
            } else if (isUserLoggedIn && hasLocation) {
                UserLocationStatus.LoggedInWithSavedLocation
            } else {
                UserLocationStatus.GuestWithNoSavedLocation
            }
        }


        /**
         * Null and every ordinal not listed count as checkout. -1 is treated as not checkout.
         */
        fun isCheckoutRoute(routeOrdinal: Int?): Boolean =
            !(routeOrdinal == Route.HOME.ordinal ||
                    routeOrdinal == Route.PLP.ordinal ||
                    routeOrdinal == Route.PDP.ordinal ||
                    routeOrdinal == Route.ACCOUNT.ordinal ||
                    routeOrdinal == -1)

        fun getScreenWidth(activity: Activity): Int {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            // This is the default display's width in pixels, read fresh on each call.
            val displayWidth = outMetrics.widthPixels
            return displayWidth
        }

        fun isDataNull(response: String): Boolean {
            return try {
                // A response that is not a JSON object throws here and gives false, not true.
                val obj = JSONObject(response)
                val data = obj.optJSONObject("data")
                // True when "data" is absent or is not a JSON object.
                data == null
            } catch (e: Exception) {
                false
            }
        }


        fun replaceNonstandardDigits(input: String?): String? {
            if (input == null) return null
            if (input.isEmpty()) return input

            val result = StringBuilder()
            for (c in input) {
                if (isNonstandardDigit(c)) {
                    // A negative value means no digit value, and such characters are dropped
                    // rather than appended.
                    val n = Character.getNumericValue(c)
                    if (n >= 0) {
                        result.append(n)
                    }
                    // otherwise it has no digit value, so we skip it
                } else {
                    // It's not a nonstandard digit, so just append
                    result.append(c)
                }
            }

            // This runs after the digit mapping and turns the Arabic decimal separator into '.',
            // so "١٢٫٥" becomes "12.5".
            return result.toString().replace("\u066b", ".")
        }

        private fun isNonstandardDigit(ch: Char): Boolean {
            // Character.isDigit is true for any Unicode decimal digit, such as Arabic-Indic ones.
            // Excluding '0'..'9' leaves ASCII digits to pass through unchanged.
            return Character.isDigit(ch) && (ch < '0' || ch > '9')
        }


        @Throws(Exception::class)
        fun decoded(JWTEncoded: String): TokenModel? {
            try {
                // With fewer than two segments, split[1] throws; that, and any invalid Base64, is
                // caught and ends in null.
                val split = JWTEncoded.split(".").toTypedArray()
                // The first segment wins whenever Gson yields a non-null object. The second is
                // parsed only when the first yields null.
                val model =
                    Gson().fromJson(getJson(split[0].trim { it <= ' ' }).trim { it <= ' ' }, TokenModel::class.java)
                if (null != model) {
                    return model
                }
                val secondModel =
                    Gson().fromJson(getJson(split[1].trim { it <= ' ' }).trim { it <= ' ' }, TokenModel::class.java)
                if (null != secondModel) {
                    return secondModel
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        @Throws(UnsupportedEncodingException::class)
        private fun getJson(strEncoded: String): String {
            // URL_SAFE is used because JWT segments use the base64url alphabet ('-' and '_').
            val decodedBytes: ByteArray = Base64.decode(strEncoded, Base64.URL_SAFE)
            return String(decodedBytes)
        }


        /**
         * hide keyboard by input method
         */
        fun hideKeyBoard(activity: Activity) {
            val view = activity.currentFocus
            // With no focused view there is no window token, so nothing is hidden.
            if (view != null) {
                val imm: InputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        /*  Extension function to hide keyboard from any view */
        fun View.hideKeyboard(context: Context) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // This uses this view's window token, so the view must be attached for the keyboard to
            // close.
            imm.hideSoftInputFromWindow(this.windowToken, 0)
        }

    }
}
