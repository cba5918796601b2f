/*
 * Gathers the app's shared helpers, almost all on the companion object, so callers use
 * AppUtils.name(...) without an instance. Most helpers do one of three things: read or write
 * session values through SPDataManager and CustomerDetailsProvider, parse stored JSON (global
 * config, address mappings, country lists, user details) with Gson on each call, or style views
 * with spans, tints and drawables. The address helpers share one pattern. getShippingCountriesList
 * supplies a code, an English name and an Arabic name for each country, and most lookups accept
 * any of the three before searching the parsed cities and areas by label. Process-wide state is
 * limited to algoliaManagerMap, the cached screenWidth and isHomeCategoryTabSelectionHandled.
 * Several extension functions have plain twins with @JvmName, so both view.name(...) and
 * AppUtils.name(view, ...) reach the same code.
 */
package com.garrilix.libsbaselibrary

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.gistech.libs.countrieskit.Country
import com.algolia.search.model.search.Facet
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.TokenModel
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.ShippingItem
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.AddressMappings
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.model.OrderSummary
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.moengage.core.model.UserGender
import com.salesforce.android.chat.core.ChatConfiguration
import io.branch.referral.Branch
import io.branch.referral.util.CurrencyType
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.math.RoundingMode
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.sql.Timestamp
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * AppUtils itself holds only the letters-and-spaces filter and two nested types. Every helper
 * lives on the companion object, so an instance is needed only to reach filter.
 */
class AppUtils {
    // Accepts only letters and spaces
    var filter = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            // Checks every character of the inserted range source[start, end). One digit or symbol
            // rejects the whole insertion, not just that character, so pasting "ab1" inserts
            // nothing.
            if (!Character.isLetter(source[i]) && !Character.isSpaceChar(source[i])) {
                // An empty string tells the InputFilter contract to replace the inserted range
                // with nothing, leaving the field's previous text as it was.
                return@InputFilter ""
            }
        }
        // Null means "accept the insertion unchanged". An empty insertion, as when deleting (start
        // == end), skips the loop and also lands here, so deletions are never blocked.
        null
    }

    /**
     * An empty class with no members. generateCountryCodeHashMap constructs one and discards it,
     * so it carries no data.
     */
    class CountryCodesMap

    /**
     * One row of the fixed table built by getShippingCountriesList: the two-letter code, the
     * English name and the Arabic name. The address lookups compare a caller's country text
     * against these fields.
     */
    class ShippingCountries(
        val countryCode: String,
        val countryName: String,
        val arCountryName: String
    )

    /**
     * The mutable members here (isHomeCategoryTabSelectionHandled, algoliaManagerMap, screenWidth)
     * live for the whole process and are shared by every caller. None of them is guarded by
     * synchronization in this code.
     */
    companion object {
        /**
         * The default tag argument of showLog.
         */
        private const val TAG = "AppUtils"
        private var screenHeight: Int = 0
        /**
         * Callers read and write values under these exact strings, so changing a key's text stops
         * them finding values stored under the old text.
         */
        val KEY_SELECTED_SEARCH_QUERY = "selectedQuery"
        val KEY_GUEST = "guest"
        val KEY_CLIENT_CREDENTIALS = "client_credentials"
        val KEY_TYPE_CREDENTIALS = "credentials"
        val KEY_AUTHORIZATION_HEADER = "Authorization"
        val KEY_CLIENT_ID = "client_id"
        val KEY_FILTER_LOCALE = "filter[locale]"
        val KEY_LOCALE = "locale"
        /**
         * This is also the token that getStaticCSSURL, getStaticFontURL and getStaticCustomURL
         * replace in their URL templates, where it appears inside "Sites-site_id-Site". Its text
         * must match the templates.
         */
        val KEY_SITE_ID = "site_id"
        val KEY_E_SITE_ID = "site-e-id"
        val KEY_DEFAULT_SITE_ID = "default_site_id"
        /**
         * Differs from KEY_SFCC_LOCALE only by an underscore instead of a hyphen. The URL
         * templates use both, and each is replaced with a different preference value.
         */
        val KEY_SITE_LOCALE = "site_locale"
        /**
         * Replaced only by getStaticCSSURL, with the version from getGlobalCSSVersion.
         */
        val KEY_GLOBAL_CSS_VERSION = "global_css_version"
        /**
         * The version getGlobalCSSVersion falls back to when the stored global config has no
         * globalCSS value.
         */
        val GLOBAL_CSS_DEFAULT_VERSION = "v1616335291154"
        /**
         * The host-part token of every URL template below. getStaticURL and getFindStoreURL
         * replace only this one.
         */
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
        /**
         * The 'Z' is a quoted literal, so SimpleDateFormat does not read it as a zone. Every
         * helper using this pattern without setTimeZone parses and formats in the device's default
         * time zone.
         */
        val ZULU_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val EMPTY_STRING: String = ""
        val SPACE: String = " "
        /**
         * Has a public setter and also the explicit setter function below. The flag is
         * process-wide and is not reset by anything in this class.
         */
        var isHomeCategoryTabSelectionHandled: Boolean = false

        /**
         * A var in the companion already compiles to a Java setter named
         * setHomeCategoryTabSelectionHandled(boolean). This function needs a different JVM name to
         * avoid a duplicate signature.
         */
        @JvmName("setHomeCategoryTabSelectionHandledFn")
        fun setHomeCategoryTabSelectionHandled(handled: Boolean) {
            isHomeCategoryTabSelectionHandled = handled
        }
        /**
         * Literal text rather than string resources, so these messages are not localized.
         */
        val GENERIC_API_ERROR = "Oops Something went wrong"
        val GENERIC_NETWORK_ERROR = "Network Error"



    /**
     * Creates the chat configuration builder. The deployment argument depends on the stored
     * language code: only an exact, case-sensitive match with Constants.Language.ARABIC selects
     * the Arabic deployment, and anything else, including "AR", selects the English one.
     */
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

        // Returned as a Builder, so the caller adds any further options and calls build() itself.
        return builder
    }

        //Base64 encoder for basic authentication
        fun generateAuthenticationToken(email: String, password: String): String =
            "Basic " + Base64.encodeToString("$email:$password".toByteArray(), Base64.NO_WRAP)

        /** Returns user location status based on current state of user*/
        fun getUserLocationStatus(
            isUserLoggedIn: Boolean,
            hasLocation: Boolean,
            route: Route = Route.HOME
        ): UserLocationStatus {
            // Guest cases are settled first, whatever the route, so the ACCOUNT route only affects
            // logged-in users. Example: logged in, no location, route PLP skips both ACCOUNT
            // branches and returns LoggedInWithNoSavedLocation, while the same flags with route
            // ACCOUNT give MyAccountNoSavedLocation.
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
         * True for every value except the ordinals of HOME, PLP, PDP and ACCOUNT, and -1. A null
         * ordinal fails every equality test and therefore also counts as a checkout route.
         */
        fun isCheckoutRoute(routeOrdinal: Int?): Boolean =
            !(routeOrdinal == Route.HOME.ordinal ||
                    routeOrdinal == Route.PLP.ordinal ||
                    routeOrdinal == Route.PDP.ordinal ||
                    routeOrdinal == Route.ACCOUNT.ordinal ||
                    routeOrdinal == -1)

        /**
         * Reads the default display's metrics fresh on each call, unlike getScreenWidth(Context)
         * further down, which caches the first value for the life of the process.
         */
        fun getScreenWidth(activity: Activity): Int {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            // Fills outMetrics in place, and widthPixels is read from it afterwards.
            display.getMetrics(outMetrics)
            return outMetrics.widthPixels
        }

        /**
         * Returns true only when the text parses as a JSON object whose "data" entry is missing,
         * JSON null or not an object. Text that is not a JSON object at all returns false, the
         * same as when data is present.
         */
        fun isDataNull(response: String): Boolean {
            return try {
                val obj = JSONObject(response)
                // optJSONObject returns null rather than throwing when the key is absent or holds
                // a non-object value such as an array or a string.
                val data = obj.optJSONObject("data")
                data == null
            } catch (e: Exception) {
                // A parse failure is reported as "data present". Callers relying on true to detect
                // an empty response will not see malformed responses.
                false
            }
        }


        /**
         * Converts decimal digits from other Unicode scripts to ASCII and leaves every other
         * character as it is. Example: Arabic-Indic "١٢٣" becomes "123". Null and empty input are
         * returned unchanged.
         */
        fun replaceNonstandardDigits(input: String?): String? {
            if (input == null) return null
            if (input.isEmpty()) return input

            val result = StringBuilder()
            for (c in input) {
                if (isNonstandardDigit(c)) {
                    // getNumericValue gives the digit's value 0..9 for any Unicode decimal digit,
                    // so each script's digit maps to the same ASCII digit.
                    val n = Character.getNumericValue(c)
                    // A negative value means the character has no numeric value. It is then
                    // dropped rather than appended.
                    if (n >= 0) {
                        result.append(n)
                    }
                    // otherwise it has no digit value, so we skip it
                } else {
                    // It's not a nonstandard digit, so just append
                    result.append(c)
                }
            }

            return result.toString().replace("\u066b", ".")
        }

        /**
         * True for Unicode decimal digits outside ASCII '0'..'9', such as Arabic-Indic or
         * Devanagari digits. ASCII digits and non-digits return false.
         */
        private fun isNonstandardDigit(ch: Char): Boolean {
            return Character.isDigit(ch) && (ch < '0' || ch > '9')
        }


        /**
         * Reads the claims of a JWT: it splits on '.', Base64url-decodes the second segment and
         * maps the JSON onto TokenModel with Gson. It only decodes, and never reads the signature
         * segment. Every Exception, such as a token with fewer than two segments, bad Base64 or
         * bad JSON, is caught, printed and turned into null.
         */
        @Throws(Exception::class)
        fun decoded(JWTEncoded: String): TokenModel? {
            try {
                // A token without a '.' gives a one-element array, so split[1] throws an
                // IndexOutOfBounds exception, which the catch below turns into null.
                val split = JWTEncoded.split(".").toTypedArray()
                // The claims are in the second segment (the payload), not the first (the header).
                // It is parsed again below only when Gson yields null for it.
                val model =
                    Gson().fromJson(getJson(split[1].trim { it <= ' ' }).trim { it <= ' ' }, TokenModel::class.java)
                // Gson returns null when the decoded text is empty, so null is possible even
                // without an exception.
                if (null != model) {
                    return model
                }
                val secondModel =
                    Gson().fromJson(getJson(split[1].trim { it <= ' ' }).trim { it <= ' ' }, TokenModel::class.java)
                if (null != secondModel) {
                    return secondModel
                }
            } catch (e: Exception) {
                // Printed only; the caller sees the same null as for a token with no claims.
                e.printStackTrace()
            }
            return null
        }

        @Throws(UnsupportedEncodingException::class)
        private fun getJson(strEncoded: String): String {
            // URL_SAFE decodes the '-' and '_' alphabet that JWT segments use. Android's Base64
            // decoder accepts the unpadded segments JWTs carry.
            val decodedBytes: ByteArray = Base64.decode(strEncoded, Base64.URL_SAFE)
            // String(bytes) uses the platform default charset, which is UTF-8 on Android.
            return String(decodedBytes)
        }


        /**
         * hide keyboard by input method
         */
        fun hideKeyBoard(activity: Activity) {
            // Does nothing when no view in the activity has focus, because hiding needs a window
            // token and the focused view is where it comes from.
            val view = activity.currentFocus
            if (view != null) {
                val imm: InputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 0 hides the keyboard whether it was opened explicitly or implicitly.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        /*  Extension function to hide keyboard from any view */
        fun View.hideKeyboard(context: Context) {
            // Uses this view's window token, so the view must be attached to a window for the
            // request to apply. The context only supplies the system service.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(this.windowToken, 0)
        }

        /**
         * A process-wide registry of AlgoliaManager instances keyed by a caller-chosen reference
         * string. addAlgoliaManagerToMap writes to it and getAlgoliaManager reads from it. It is a
         * plain HashMap with no locking, so it is meant for use from one thread at a time.
         */
        private val algoliaManagerMap: HashMap<String, AlgoliaManager> = HashMap()
        /**
         * Matches one character that is not an ASCII letter, digit or space. Replacing its matches
         * with "" keeps only those characters, and Arabic letters and accented letters are removed
         * too.
         */
        private val regexAlphaNumeric: Regex = Regex("[^a-zA-Z0-9 ]")

        /**
         * Shows the keyboard only when requestFocus succeeds. SHOW_IMPLICIT is a soft request that
         * the system may decline, for example when a hardware keyboard is present.
         */
        fun showSoftKeyboard(view: View) {
            if (view.requestFocus()) {
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        /**
         * Null or empty ids are ignored, so a stored guest wishlist id is never blanked here.
         * logOutUser is the path that clears it.
         */
        fun saveWishListId(spDataManager: SPDataManager, wishListId: String?) {
            if (!wishListId.isNullOrEmpty()) {
                spDataManager.saveGuestWishListId(wishListId.toString())
            }
        }

        /**
         * Resets the session values in SPDataManager to empty strings, null, zero or false. It
         * does not touch the guest id, the social-user flag or the referral code; clearUserDetails
         * resets the last two on top of this.
         */
        fun logOutUser(
            spDataManager: SPDataManager,
        ) {
            spDataManager.setUserLoggedIn(false)
            spDataManager.saveWishList(EMPTY_STRING)
            spDataManager.saveGuestWishListId(EMPTY_STRING)
            spDataManager.saveUserDetails(EMPTY_STRING)
            spDataManager.saveBasketId(EMPTY_STRING)
            spDataManager.saveShopAPIToken(EMPTY_STRING)
            spDataManager.setUserLogInProvider(EMPTY_STRING)
            spDataManager.saveLoggedInAuth(EMPTY_STRING)
            spDataManager.setBagCount(0)
            spDataManager.setOfflinePromoRedeemed(false)
            spDataManager.saveSelectedShippingAddressId(EMPTY_STRING)
            spDataManager.saveSelectedDeliveryMethodId(EMPTY_STRING)
            // Selected address and store are cleared with null rather than an empty string, so
            // readers must handle null for these two.
            spDataManager.saveSelectedShippingAddress(null)
            spDataManager.saveSelectedStore(null)
            spDataManager.setDeliveredOrderList(EMPTY_STRING)
            spDataManager.setReturnHistoryList(EMPTY_STRING)
            spDataManager.putString(Constants.KEY_SOCIAL_LOGIN_USER_IMAGE, EMPTY_STRING)
            spDataManager.setStreakthonNotificationDate(EMPTY_STRING)
            spDataManager.setContinueDate(EMPTY_STRING)
            spDataManager.setStreakRewardHistory(EMPTY_STRING)
            spDataManager.setShowFindNearByStore(false)

        }

        /**
         * Hashes id + salt with SHA-256 over UTF-8 and renders the digest as 64 lowercase hex
         * digits. Only the first 8 digits are kept, after the prefix "SSS", which gives an
         * 11-character string.
         */
        fun generteHashPassword(id: String, salt: String): String {
            val md: MessageDigest = MessageDigest.getInstance("SHA-256")
            val messageDigest: ByteArray = md.digest((id + salt).toByteArray(charset = StandardCharsets.UTF_8))
            // Signum 1 makes the digest a non-negative number, so a first byte of 0x80 or above
            // does not produce a minus sign in the hex text.
            val no = BigInteger(1, messageDigest)
            // %064x left-pads with zeros, so a digest starting with zero bytes still yields 64
            // digits and take(8) always has 8 real characters.
            val hashtext: String = String.format("%064x", no)

            return "SSS".plus(hashtext.take(8))
        }


        /**
         * The same digest as generteHashPassword, but all 64 hex digits are returned. A null id or
         * salt is joined as the text "null"; for example (null, "x") hashes "nullx".
         */
        fun generateHashSHA256(id: String?, salt: String?): String {
            val md: MessageDigest = MessageDigest.getInstance("SHA-256")
            val messageDigest: ByteArray = md.digest((id + salt).toByteArray(charset = StandardCharsets.UTF_8))
            val no = BigInteger(1, messageDigest)
            return String.format("%064x", no)
        }

        /**
         * Uses the device id as the message and the stored customer id plus the signature as the
         * salt. With no SPDataManager or no saved user JSON, customerId is null. A non-empty
         * signature then gives the salt "null"+signature, and an empty signature gives a null
         * salt, which is hashed as the text "null".
         */
        fun getSaltUUID(deviceId: String?, signature: String?, spDataManager: SPDataManager?): String {
            val userDetailsJson = spDataManager?.getUserDetailsJson()
            val loginEntity: LoginEntity? =
                if (userDetailsJson.isNullOrEmpty()) null else Gson().fromJson(
                    userDetailsJson,
                    LoginEntity::class.java
                )
            val customerId = loginEntity?.customerId
            // String? + String in Kotlin yields "null..." when the left side is null, which is why
            // the guest case still produces a salt.
            val filterBulk = if (signature.isNullOrEmpty()) customerId else customerId + signature
            return generateHashSHA256(deviceId, filterBulk)
        }

        /**
         * Empty for guests. For logged-in users it returns whatever the provider reports, which
         * may itself be empty.
         */
        fun getUserSFSCId(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            return if (spDataManager.isUserLoggedIn()) {
                customerDetailsProvider.getSFSCId()
            } else EMPTY_STRING
        }

        /**
         * Logged-in users get the SFSC id and guests get the stored guest id. A missing guest id
         * becomes an empty string.
         */
        fun getSfscIDOrGuestID(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            return if (spDataManager.isUserLoggedIn()) {
                getUserSFSCId(spDataManager, customerDetailsProvider)
            } else spDataManager.getGuestId() ?: EMPTY_STRING
        }

        /**
         * Starts from the guest id and swaps in the customer id when a user is logged in. A null
         * or empty result becomes "". getCurrentUserId below has the same body.
         */
        fun getUserId(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            var userId = spDataManager.getGuestId()
            if (spDataManager.isUserLoggedIn()) {
                userId = customerDetailsProvider.getCustomerId()
            }
            // The !! is reached only after TextUtils.isEmpty has ruled out null.
            return if (TextUtils.isEmpty(userId)) EMPTY_STRING else userId!!
        }


        /**
         * Both branches end with value stored under key. An earlier manager under the same key is
         * dropped from the map without any cleanup call on it.
         */
        fun addAlgoliaManagerToMap(key: String, value: AlgoliaManager) {
            if(algoliaManagerMap.contains(key)){
                algoliaManagerMap.remove(key)
                algoliaManagerMap[key] = value
            }else{
                algoliaManagerMap[key] = value
            }
        }

        /**
         * Like getUserId, but guests get "" instead of their guest id.
         */
        fun getLoginUserId(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            val loginUserID =
                if (spDataManager.isUserLoggedIn()) customerDetailsProvider.getCustomerId() else ""
            return if (TextUtils.isEmpty(loginUserID)) EMPTY_STRING else loginUserID
        }

        /**
         * Same logic as getUserId: the customer id when logged in, otherwise the guest id, with
         * null or empty mapped to "".
         */
        fun getCurrentUserId(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            var userId = spDataManager.getGuestId()
            if (spDataManager.isUserLoggedIn()) {
                userId = customerDetailsProvider.getCustomerId()
            }
            return if (TextUtils.isEmpty(userId)) EMPTY_STRING else userId!!
        }

        /**
         * The customer's first name for a logged-in user. Guests, and users whose provider name is
         * empty, get "".
         */
        fun getCurrentUserName(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            val name =
                if (spDataManager.isUserLoggedIn()) customerDetailsProvider.getCustomerFirstName() else ""
            return if (TextUtils.isEmpty(name)) EMPTY_STRING else name
        }

        /**
         * A stored value holds two parts split by '|'. Index 1 is returned when the language code
         * equals ARABIC exactly, otherwise index 0, and both are trimmed. A value with no '|' is
         * returned trimmed, and one with two or more '|' gives an empty string. Example: "A | B"
         * gives "B" for Arabic and "A" otherwise.
         */
        fun getAreaCityName(spDataManager: SPDataManager, value: String?): String {
            if (value.isNullOrEmpty()) Constants.EMPTY_STRING

            // A null value leaves tempAddress null. Both size checks then fail and the last branch
            // returns an empty string.
            val tempAddress = value?.split("|")
            return if(tempAddress?.size == 2){
                // equals here is case-sensitive, so a stored code of "AR" would select the first
                // part.
                if (spDataManager.getLanguageCode().equals(PrefConstants.Companion.LocaleConstants.ARABIC)){
                    tempAddress[1].trim()
                }else{
                    tempAddress[0].trim()
                }
            }else if(tempAddress?.size == 1){
                tempAddress[0].trim()
            }else{
                Constants.EMPTY_STRING
            }
        }

        /**
         * Always returns the stored guest wishlist id, whether or not a user is logged in. It
         * requires a stored id, because the !! throws a NullPointerException when none is saved.
         */
        fun getWishListId(
            spDataManager: SPDataManager,
            customerDetailsProvider: CustomerDetailsProvider,
        ): String {
            val wishListId =
                spDataManager.getGuestWishListId()
            showLog(message = "wishListId===>>>> $wishListId")
            return wishListId!!
        }

        //Get Alpha Numeric
        fun getRegexAlphaNumeric(): Regex {
            return regexAlphaNumeric
        }

        /**
         * Collects the selected EU, UK and US shoe-size values that still appear among the facets
         * offered for that size attribute, in that order, and joins them with
         * toCommaSeparatedString. The set is insertion-ordered, so the same size text selected in
         * two systems appears once. With no matching selection the result is "".
         */
        fun getSelectedShoesFacetsCommaSeparated(dynamicFacetListView: SSSDynamicFacetListView): String {
            val attributeFacetDynamicList = dynamicFacetListView.attributeFacetList
            val selections = dynamicFacetListView.selectionsAttribute
            val selectedShoeFacets = mutableSetOf<String>()
            // Attributes whose selection set is empty are dropped, so the lookups below only see
            // attributes with at least one chosen value.
            val selectableMap = selections?.filter { it.value.isNotEmpty() }
            // Each size system is found by the raw attribute name; a system missing from the list
            // leaves its variable null and is skipped.
            val shoeSizes = dynamicFacetListView.getShoeSizeAttributeList()
            val euro = shoeSizes?.firstOrNull { it.attribute.raw == "c_shoesEUSize" }
            val uk = shoeSizes?.firstOrNull { it.attribute.raw == "c_shoesUKSize" }
            val us = shoeSizes?.firstOrNull { it.attribute.raw == "c_shoesUSSize" }
            if (euro != null && selectableMap != null) {
                selectableMap[euro.attribute]?.forEach {
                    // indexOf looks up the size attribute object itself in the dynamic list. If
                    // the list is null, the elvis gives 0, but get on the null list then yields
                    // null, so nothing is added. An index of -1 means the attribute is not offered
                    // and the value is skipped.
                    val index = attributeFacetDynamicList?.indexOf(euro) ?: 0
                    if (index > -1) {
                        // A selected value counts only if it is one of the facet values currently
                        // listed for that attribute. Selections not among them are left out of the
                        // result.
                        val isAvailable = attributeFacetDynamicList?.get(index)?.facets
                            ?.map { facet -> facet.value }?.contains(it)
                        if (isAvailable == true) {
                            selectedShoeFacets.add(it)
                        }
                    }
                }
            }
            if (uk != null && selectableMap != null) {
                selectableMap[uk.attribute]?.forEach {
                    val index = attributeFacetDynamicList?.indexOf(uk) ?: 0
                    if (index > -1) {
                        val isAvailable = attributeFacetDynamicList?.get(index)?.facets
                            ?.map { facet -> facet.value }?.contains(it)
                        if (isAvailable == true) {
                            selectedShoeFacets.add(it)
                        }
                    }
                }
            }
            if (us != null && selectableMap != null) {
                selectableMap[us.attribute]?.forEach {
                    val index = attributeFacetDynamicList?.indexOf(us) ?: 0
                    if (index > -1) {
                        val isAvailable = attributeFacetDynamicList?.get(index)?.facets
                            ?.map { facet -> facet.value }?.contains(it)
                        if (isAvailable == true) {
                            selectedShoeFacets.add(it)
                        }
                    }
                }
            }
            // An empty set gives EMPTY_STRING directly, rather than whatever the join would return
            // for no items.
            return if (selectedShoeFacets.isEmpty()) EMPTY_STRING else selectedShoeFacets.toSet()
                .toCommaSeparatedString()
        }

        /**
         * Adds a new watcher on each call, so calling it twice on the same field attaches two
         * identical listeners.
         */
        fun replacePrefixSpace(view: EditText) {
            try {
                view.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Removes a space typed at the start of the field
                    override fun afterTextChanged(s: Editable?) {
                        if (s != null && s.startsWith(" ")) {
                            // Editing the Editable inside afterTextChanged triggers the watcher
                            // again with the new text. A run of leading spaces is therefore
                            // stripped one at a time until none is left.
                            s.replace(0, 1, "")
                        }
                    }
                })
            } catch (pEx: Exception) {
                // addTextChangedListener is the only call in the try, so this catch covers a
                // failure to attach.
                pEx.printStackTrace()
            }

        }

        /**
         * Extension function to set the AutoCompleteEmail suggestion adapter and drop-down drawable
         */
        fun AutoCompleteTextView.setAutoCompleteEmailSuggestion(
            globalConfig : ConfigEntity? , context: Context?,
            filterItemListener: EmailFilterAdapter.FilterItemListener?=null
        ) {
            // With a null context nothing is attached. A null config still attaches an adapter,
            // but with an empty suffix list.
            try {
                val emailFilterList = ArrayList<String>()
                // The suffixes come from the global config's common email suggestions, copied into
                // a new list so the config's own list is not shared with the adapter.
                globalConfig?.data?.common?.emailSuggestions?.let { emailSuffix ->
                    emailFilterList.addAll(emailSuffix)
                }
                // run makes the non-null context this for the adapter and drawable calls, while
                // threshold and setAdapter still resolve to the AutoCompleteTextView receiver.
                context?.run {
                    val emailAdapter = EmailFilterAdapter(
                        this,
                        R.layout.item_email_suffix,
                        R.layout.item_email_suffix, emailFilterList, true, filterItemListener
                    )
                    // A threshold of 1 starts showing suggestions after the first typed character.
                    threshold = 1
                    // The drop-down background comes from the given context, so it follows that
                    // context's theme.
                    setDropDownBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_email_suggestion))
                    setAdapter(emailAdapter)
                    emailAdapter.setSuffixList(emailFilterList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Gives the height for at most four rows of the 40dp dimension: sizes 0 to 3 give that
         * many rows, and 4 or more give four. Example: with dimen_40dp resolving to 120px, size 2
         * gives 240 and size 6 gives 480.
         */
        fun getEmailDropDownHeight(
            size: Int,
            context: Context
        ) = when {
            // getDimension returns a Float in pixels. times keeps the fraction until toInt
            // truncates the product.
            size >= 4 -> 4.times(context.resources.getDimension((R.dimen.dimen_40dp))).toInt()
            else -> size.times(context.resources.getDimension((R.dimen.dimen_40dp))).toInt()
        }

        /**
         * method to get Selected Domain from User Email
         */
        fun getSelectedDomain(selectedSuffix : String) : String{
            // Returns the text after the first AT_SIGN, or "" when there is none.
            return if (selectedSuffix.contains(Constants.AT_SIGN)) {
                val startIndex= selectedSuffix.indexOf(Constants.AT_SIGN)
                // substring from startIndex keeps the sign itself as the first character.
                val domain= selectedSuffix.substring(startIndex)
                // replace removes that first sign and also any later occurrence in the domain
                // part.
                domain.replace(Constants.AT_SIGN,"")
            } else{
                ""
            }
        }

        /**
         * For an Activity argument Kotlin picks this overload as the more specific one; any other
         * Context picks the one below. Both load the drawable with ContextCompat.
         */
        fun setBackgroundDrawable(view: View, drawableRes: Int, activity: Activity) {
            view.background = ContextCompat.getDrawable(activity, drawableRes)
        }


        /**
         * The same work as the Activity overload, for callers holding only a Context.
         */
        fun setBackgroundDrawable(view: View, drawableId: Int, context: Context){
            view.background = ContextCompat.getDrawable(context, drawableId)
        }

        /**
         * AppCompatResources can inflate vector drawables on older API levels. The !! turns a null
         * result into a NullPointerException instead of returning a nullable.
         */
        fun getDrawable(drawableId: Int, context: Context): Drawable{
            return AppCompatResources.getDrawable(context, drawableId)!!
        }

        /**
         * Forwards to setTextColorWithContext, which accepts any Context.
         */
        fun setTextColor(view: TextView, color: Int, activity: Activity){
            setTextColorWithContext(view, color, activity)
        }

        // The two setters above in the receiver form some adapters call, view.setX(res, activity).
        @JvmName("setBackgroundDrawableOn")
        fun View.setBackgroundDrawable(drawableRes: Int, activity: Activity) =
            setBackgroundDrawable(this, drawableRes, activity)

        /**
         * The extension compiles to a static method taking the TextView first. That is the same
         * JVM signature as setTextColor(TextView, Int, Activity) above, so it needs its own JVM
         * name. Inside, the three-argument call resolves to the plain function, because TextView
         * has no three-argument setTextColor.
         */
        @JvmName("setTextColorOn")
        fun TextView.setTextColor(color: Int, activity: Activity) = setTextColor(this, color, activity)
        /**
         * Resolves the color resource against the given context, so theme-dependent colors follow
         * that context's theme. The result is wrapped as a single-state ColorStateList.
         */
        fun setTextColorWithContext(view: TextView, color: Int, activity: Context){
            view.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(activity, color)))
        }
        /**
         * Tints every non-null compound drawable (start, top, end, bottom). With SRC_IN each
         * drawable keeps its shape and alpha, while its color is replaced.
         */
        fun setTextDrawableTint(view: TextView, color: Int){
            for (drawable in view.compoundDrawables){
                // The color resource is resolved against the view's own context, not an activity.
                drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(view.context, color), PorterDuff.Mode.SRC_IN)
            }
        }

        /**
         * Resources.getColor with a theme argument needs API 23 or later.
         */
        fun setMovableButtonTextColor(view: MovableButton, color: Int, activity: Activity){
            view.setTextColor(activity.resources.getColor(color, activity.theme))
        }
        /**
         * Sets a plain color background, replacing any drawable background the view had, including
         * its shape and ripple.
         */
        fun setBackgroundColor(view: View, color: Int, activity: Activity){
            view.setBackgroundColor(activity.resources.getColor(color, activity.theme))
        }
        /**
         * Keeps the existing background drawable and only tints it with the resolved color list.
         */
        fun setBackgroundTintColor(view: View, color: Int, activity: Activity) {
            view.backgroundTintList = ContextCompat.getColorStateList(activity, color)
        }
        /**
         * Formats to at most two decimals, rounding with CEILING, then parses the text back.
         * Example: 2.341 becomes "2.35" and 2.35. CEILING rounds toward positive infinity, so
         * -2.349 becomes -2.34.
         */
        fun roundOffDecimal(number: Double): Double {
            val df = DecimalFormat.getNumberInstance(Locale.US) as DecimalFormat
            // The pattern has no grouping, so 12345.678 formats as "12345.68" without separators
            // that would break the parse.
            df.applyPattern("###.##")
            df.roundingMode = RoundingMode.CEILING
            return df.format(number).toDouble()
        }

        /**
         * Builds a new map of six fixed entries on every call. The lookups below use !! on these
         * keys and rely on every one of them being present.
         */
        fun getShippingCountriesList() : HashMap<String, ShippingCountries>{
            val countriesList = HashMap<String, ShippingCountries>()
            countriesList["AE"] =  ShippingCountries("AE", "United Arab Emirates", "الإمارات العربية المتحدة")
            countriesList["BH"] = ShippingCountries("BH", "Bahrain", "البحرين")
            countriesList["SA"] = ShippingCountries("SA", "Saudi Arabia", "العربية السعودية")
            countriesList["KW"] = ShippingCountries("KW", "Kuwait","الكويت")
            countriesList["QA"] = ShippingCountries("QA", "Qatar", "قطر")
            countriesList["OM"] = ShippingCountries("OM", "Oman", "عمان")
            // Callers get their own map each time, so changing it does not affect later calls.
            return countriesList
        }

        /**
         * Returns the city options for one country from the address-mapping JSON. The country
         * matches by code ignoring case, or by the exact English or Arabic name. Example: "bh"
         * matches Bahrain but "bahrain" does not, since name matching is case-sensitive. Empty
         * input or an unknown country gives an empty list.
         */
        fun getEmirates(globalAddressMappings: String?, country: String?): ArrayList<Option> {
            val shippingCountriesList = getShippingCountriesList()
            // Both the mapping JSON and the country must be non-empty before anything is parsed.
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country)) {
                // The JSON is parsed again on every call. Malformed JSON throws from Gson, and
                // nothing here catches it.
                val obj = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                when {
                    country.equals("AE", ignoreCase = true) || country.equals(shippingCountriesList["AE"]!!.countryName, false)
                            || country.equals(shippingCountriesList["AE"]!!.arCountryName, false) -> {
                        // Returns the parsed cities list itself, or a new empty list when that
                        // country has no cities.
                        return obj.AE.cities ?: ArrayList()
                    }
                    country.equals("BH", ignoreCase = true) || country.equals(shippingCountriesList["BH"]!!.countryName, false)
                            || country.equals(shippingCountriesList["BH"]!!.arCountryName, false) -> {
                        return obj.BH.cities ?: ArrayList()
                    }
                    country.equals("SA", ignoreCase = true) || country.equals(shippingCountriesList["SA"]!!.countryName, false)
                            || country.equals(shippingCountriesList["SA"]!!.arCountryName, false) -> {
                        return obj.SA.cities ?: ArrayList()
                    }
                    country.equals("KW", ignoreCase = true) || country.equals(shippingCountriesList["KW"]!!.countryName, false)
                            || country.equals(shippingCountriesList["KW"]!!.arCountryName, false) -> {
                        return obj.KW.cities ?: ArrayList()
                    }
                    country.equals("OM", ignoreCase = true) || country.equals(shippingCountriesList["OM"]!!.countryName, false)
                            || country.equals(shippingCountriesList["OM"]!!.arCountryName, false) -> {
                        return obj.OM.cities ?: ArrayList()
                    }
                    country.equals("QA", ignoreCase = true) || country.equals(shippingCountriesList["QA"]!!.countryName, false)
                            || country.equals(shippingCountriesList["QA"]!!.arCountryName, false) -> {
                        return obj.QA.cities ?: ArrayList()
                    }
                    else -> {
                        return ArrayList()
                    }
                }
            } else {
                return ArrayList()
            }
        }
        /**
         * Finds the country as getEmirates does, then the first city whose default or Arabic label
         * equals city exactly, and returns that option's areas list itself. A known country with
         * no matching city falls out of the when and returns an empty list.
         */
        fun getAreas(globalAddressMappings: String?, country: String?, city: String?): ArrayList<OptionX> {
            val shippingCountriesList = getShippingCountriesList()
            // All three inputs must be non-empty; otherwise no parsing happens and the empty list
            // at the end is returned.
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country) && !TextUtils.isEmpty(city)) {
                val obj = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                when {
                    country.equals("AE", ignoreCase = true) || country.equals(shippingCountriesList["AE"]!!.countryName, false)
                            || country.equals(shippingCountriesList["AE"]!!.arCountryName, false) ->  {
                        // The variable is named emirates for every country; it holds that
                        // country's cities.
                        val emirates = obj.AE.cities
                        if (emirates != null) {
                            for (option in emirates) {
                                // Labels are compared case-sensitively, whether English or Arabic.
                                if(city.equals(option.label.default, false) || city.equals(option.label.ar, false)) {
                                    return option.areas
                                }
                            }
                        }
                    }
                    country.equals("BH", ignoreCase = true) || country.equals(shippingCountriesList["BH"]!!.countryName, false)
                            || country.equals(shippingCountriesList["BH"]!!.arCountryName, false) -> {
                        val emirates = obj.BH.cities
                        if (emirates != null) {
                            for (option in emirates) {
                                if(city.equals(option.label.default, false) || city.equals(option.label.ar, false)) {
                                    return option.areas
                                }
                            }
                        }
                    }
                    country.equals("SA", ignoreCase = true) || country.equals(shippingCountriesList["SA"]!!.countryName, false)
                            || country.equals(shippingCountriesList["SA"]!!.arCountryName, false) -> {
                        val emirates = obj.SA.cities
                        if (emirates != null) {
                            for (option in emirates) {
                                if(city.equals(option.label.default, false) || city.equals(option.label.ar, false)) {
                                    return option.areas
                                }
                            }
                        }
                    }
                    country.equals("KW", ignoreCase = true) || country.equals(shippingCountriesList["KW"]!!.countryName, false)
                            || country.equals(shippingCountriesList["KW"]!!.arCountryName, false) -> {
                        val emirates = obj.KW.cities
                        if (emirates != null) {
                            for (option in emirates) {
                                if(city.equals(option.label.default, false) || city.equals(option.label.ar, false)) {
                                    return option.areas
                                }
                            }
                        }
                    }
                    country.equals("OM", ignoreCase = true) || country.equals(shippingCountriesList["OM"]!!.countryName, false)
                            || country.equals(shippingCountriesList["OM"]!!.arCountryName, false) -> {
                        val emirates = obj.OM.cities
                        if (emirates != null) {
                            for (option in emirates) {
                                if(city.equals(option.label.default, false) || city.equals(option.label.ar, false)) {
                                    return option.areas
                                }
                            }
                        }
                    }
                    country.equals("QA", ignoreCase = true) || country.equals(shippingCountriesList["QA"]!!.countryName, false)
                            || country.equals(shippingCountriesList["QA"]!!.arCountryName, false) -> {
                        val emirates = obj.QA.cities
                        if (emirates != null) {
                            for (option in emirates) {
                                if(city.equals(option.label.default, false) || city.equals(option.label.ar, false)) {
                                    return option.areas
                                }
                            }
                        }
                    }
                }
            }
            // Reached for empty input, for an unknown country and for a known country without a
            // matching city.
            return ArrayList()
        }

        // Builds a comma separated list of the cart's known payment method ids.
        fun getPaymentMethodsForMoEngageEvent(cartResponse: CreateCartResponse?): String {
            // Appends ids in the cart's instrument order, separated by ", ". Ids other than the
            // six listed constants are skipped, and a repeated id is added once for each
            // instrument. Example: a credit card then an e-wallet gives "<card id>, <wallet id>".
            var paymentMethods = ""
            if (cartResponse?.paymentInstruments != null && !cartResponse.paymentInstruments.isNullOrEmpty()) {
                for (paymentMethodItem in cartResponse.paymentInstruments!!) {
                    // This check uses equals and the others use ==. For Strings both compare text,
                    // so they behave the same.
                    if (paymentMethodItem.paymentMethodId.equals(Constants.PAYMENT_CREDIT_CARD)) {
                        paymentMethods += if (TextUtils.isEmpty(paymentMethods))
                            paymentMethodItem.paymentMethodId
                        else
                            ", " + paymentMethodItem.paymentMethodId
                        continue
                    }

                    if (paymentMethodItem.paymentMethodId == Constants.PAYMENT_CASH_ON_DELIVERY) {
                        paymentMethods += if (TextUtils.isEmpty(paymentMethods))
                            paymentMethodItem.paymentMethodId
                        else
                            ", " + paymentMethodItem.paymentMethodId
                        continue
                    }

                    if (paymentMethodItem.paymentMethodId == Constants.PAYMENT_EWALLET) {
                        paymentMethods += if (TextUtils.isEmpty(paymentMethods))
                            paymentMethodItem.paymentMethodId
                        else
                            ", " + paymentMethodItem.paymentMethodId
                        continue
                    }

                    if (paymentMethodItem.paymentMethodId == Constants.PAYMENT_TABBY_LATER) {
                        paymentMethods += if (TextUtils.isEmpty(paymentMethods))
                            paymentMethodItem.paymentMethodId
                        else
                            ", " + paymentMethodItem.paymentMethodId
                        continue
                    }

                    if (paymentMethodItem.paymentMethodId == Constants.PAYMENT_TABBY_INSTALLMENTS) {
                        paymentMethods += if (TextUtils.isEmpty(paymentMethods))
                            paymentMethodItem.paymentMethodId
                        else
                            ", " + paymentMethodItem.paymentMethodId
                        continue
                    }

                    // The last case needs no continue, since the loop body ends after it.
                    if (paymentMethodItem.paymentMethodId == Constants.PAYMENT_DW_APPLE_PAY) {
                        paymentMethods += if (TextUtils.isEmpty(paymentMethods))
                            paymentMethodItem.paymentMethodId
                        else
                            ", " + paymentMethodItem.paymentMethodId
                    }
                }
            }
            // Returns "" for a null cart, no instruments, or no recognised method ids.
            return paymentMethods
        }

        // Finds the country by code or by its English/Arabic name, then returns the matching
        // city's label in the requested language, or "" when nothing matches.
        fun getSelectedEmirateLocaleLabel(
            globalAddressMappings: String?,
            country: String?,
            city: String?,
            language: String
        ): String {
            // Fresh code/name table, used only for matching the country argument.
            val shippingCountries = getShippingCountriesList()

            // With any of the three inputs empty, or with no matching country or city, the
            // function ends with "".
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country) && !TextUtils.isEmpty(city)) {
                val gson = Gson()
                // Malformed mapping JSON throws from Gson here and is not caught.
                val addressMappings = gson.fromJson(globalAddressMappings, AddressMappings::class.java)

                when {
                    (country.equals(
                        "AE",
                        true
                    ) || country.equals(
                        shippingCountries["AE"]!!.countryName,
                        false
                    )) || country.equals(shippingCountries["AE"]!!.arCountryName, false) -> {
                        (addressMappings.AE.cities ?: arrayListOf()).forEach { item ->
                            if (city.equals(item.label.default, false) ||
                                city.equals(item.label.ar, false)
                            ) {
                                // forEach is inline, so this return exits the whole function (a
                                // non-local return) at the first matching city. Any language other
                                // than ENGLISH, ignoring case, gets the Arabic label.
                                return if (PrefConstants.LocaleConstants.ENGLISH.equals(
                                        language,
                                        true
                                    )
                                )
                                    item.label.default
                                else
                                    item.label.ar
                            }
                        }
                    }

                    (country.equals(
                        "BH",
                        true
                    ) || country.equals(
                        shippingCountries["BH"]!!.countryName,
                        false
                    )) || country.equals(shippingCountries["BH"]!!.arCountryName, false) -> {
                        (addressMappings.BH.cities ?: arrayListOf()).forEach { item ->
                            if (city.equals(item.label.default, false) ||
                                city.equals(item.label.ar, false)
                            ) {
                                return if (PrefConstants.LocaleConstants.ENGLISH.equals(
                                        language,
                                        true
                                    )
                                )
                                    item.label.default
                                else
                                    item.label.ar
                            }
                        }
                    }

                    (country.equals(
                        "SA",
                        true
                    ) || country.equals(
                        shippingCountries["SA"]!!.countryName,
                        false
                    )) || country.equals(shippingCountries["SA"]!!.arCountryName, false) -> {
                        (addressMappings.SA.cities ?: arrayListOf()).forEach { item ->
                            if (city.equals(item.label.default, false) ||
                                city.equals(item.label.ar, false)
                            ) {
                                return if (PrefConstants.LocaleConstants.ENGLISH.equals(
                                        language,
                                        true
                                    )
                                )
                                    item.label.default
                                else
                                    item.label.ar
                            }
                        }
                    }

                    (country.equals(
                        "KW",
                        true
                    ) || country.equals(
                        shippingCountries["KW"]!!.countryName,
                        false
                    )) || country.equals(shippingCountries["KW"]!!.arCountryName, false) -> {
                        (addressMappings.KW.cities ?: arrayListOf()).forEach { item ->
                            if (city.equals(item.label.default, false) ||
                                city.equals(item.label.ar, false)
                            ) {
                                return if (PrefConstants.LocaleConstants.ENGLISH.equals(
                                        language,
                                        true
                                    )
                                )
                                    item.label.default
                                else
                                    item.label.ar
                            }
                        }
                    }

                    (country.equals("OM", true) ||
                            country.equals(
                                shippingCountries["OM"]!!.countryName,
                                false
                            )) || country.equals(shippingCountries["OM"]!!.arCountryName, false) -> {
                        (addressMappings.OM.cities ?: arrayListOf()).forEach { item ->
                            if (city.equals(item.label.default, false) ||
                                city.equals(item.label.ar, false)
                            ) {
                                return if (PrefConstants.LocaleConstants.ENGLISH.equals(
                                        language,
                                        true
                                    )
                                )
                                    item.label.default
                                else
                                    item.label.ar
                            }
                        }
                    }

                    (country.equals("QA", true) ||
                            country.equals(
                                shippingCountries["QA"]!!.countryName,
                                false
                            )) || country.equals(shippingCountries["QA"]!!.arCountryName, false) -> {
                        (addressMappings.QA.cities ?: arrayListOf()).forEach { item ->
                            if (city.equals(item.label.default, false) ||
                                city.equals(item.label.ar, false)
                            ) {
                                return if (PrefConstants.LocaleConstants.ENGLISH.equals(
                                        language,
                                        true
                                    )
                                )
                                    item.label.default
                                else
                                    item.label.ar
                            }
                        }
                    }
                }
            }

            return ""
        }


        /**
         * Grab the list of states and check whether the given state name is matching anyone of the
         * state values or not and if found return related value.
         */
        fun getSelectedEmirateValue(globalAddressMappings: String?, country: String?, city: String?): String {
            // Only the two-letter code is compared ignoring case; English and Arabic names, and
            // the city against both labels, must match exactly. The first matching city in list
            // order wins.
            val shippingCountriesList = getShippingCountriesList()
            // Validate the inputs and move forward.
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country) && !TextUtils.isEmpty(city)) {
                // Get global address mapping from string representation.
                val addressMappings: AddressMappings = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                // Based on the current country find the "emirates" related to it.
                if (country.equals("AE", true) || country.equals(shippingCountriesList["AE"]!!.countryName) || country.equals(shippingCountriesList["AE"]!!.arCountryName)) {
                    // A country with no cities loops over a new empty list and falls through to
                    // "".
                    for (selectedEmirate in (addressMappings.AE.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar))
                            // Returns the option's value field rather than either of its labels.
                            return selectedEmirate.value
                    }
                } else if (country.equals("BH", true) || country.equals(shippingCountriesList["BH"]!!.countryName) || country.equals(shippingCountriesList["BH"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.BH.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar))
                            return selectedEmirate.value
                    }
                } else if (country.equals("SA", true) || country.equals(shippingCountriesList["SA"]!!.countryName) || country.equals(shippingCountriesList["SA"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.SA.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar))
                            return selectedEmirate.value
                    }
                } else if (country.equals("KW", true) || country.equals(shippingCountriesList["KW"]!!.countryName) || country.equals(shippingCountriesList["KW"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.KW.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar))
                            return selectedEmirate.value
                    }
                } else if (country.equals("OM", true) || country.equals(shippingCountriesList["OM"]!!.countryName) || country.equals(shippingCountriesList["OM"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.OM.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar))
                            return selectedEmirate.value
                    }
                } else if (country.equals("QA", true) || country.equals(shippingCountriesList["QA"]!!.countryName) || country.equals(shippingCountriesList["QA"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.QA.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar))
                            return selectedEmirate.value
                    }
                }
            }
            // Reached for empty input, an unknown country or a city matching no label.
            return ""
        }

        /**
         * Find the area matching the given area text within the given city and return its value,
         * or an empty string if none matches.
         */
        fun getSelectedAreaValue(globalAddressMappings: String?, country: String?, city: String?, areaText: String): String {
            // Resolves country and city the same way as getSelectedEmirateValue, then searches
            // that city's areas for areaText. areaText itself is not checked for emptiness, so ""
            // can match only an area whose label is empty.
            val shippingCountriesList = getShippingCountriesList()
            // Validate the inputs and move forward.
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country) && !TextUtils.isEmpty(city)) {
                // Get global address mapping from string representation.
                val addressMappings = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                // Based on the current country find the "emirates" related to it.
                if (country.equals("AE", true) || country.equals(shippingCountriesList["AE"]!!.countryName) || country.equals(shippingCountriesList["AE"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.AE.cities ?: ArrayList<Option>())) {
                        // The loop does not stop at the first matching city. If two cities share a
                        // label, each one's areas are searched in turn until an area matches.
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar)) {
                            // Areas are compared against areaText case-sensitively, on both the
                            // default and the Arabic label.
                            for (area in selectedEmirate.areas) {
                                if (areaText.equals(area.label.default) || areaText.equals(area.label.ar)) {
                                    // Returns the area's value field, not a label.
                                    return area.value
                                }
                            }
                        }
                    }
                } else if (country.equals("BH", true) || country.equals(shippingCountriesList["BH"]!!.countryName) || country.equals(shippingCountriesList["BH"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.BH.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar)) {
                            for (area in selectedEmirate.areas) {
                                if (areaText.equals(area.label.default) || areaText.equals(area.label.ar)) {
                                    return area.value
                                }
                            }
                        }
                    }
                } else if (country.equals("SA", true) || country.equals(shippingCountriesList["SA"]!!.countryName) || country.equals(shippingCountriesList["SA"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.SA.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar)) {
                            for (area in selectedEmirate.areas) {
                                if (areaText.equals(area.label.default) || areaText.equals(area.label.ar)) {
                                    return area.value
                                }
                            }
                        }
                    }
                } else if (country.equals("KW", true) || country.equals(shippingCountriesList["KW"]!!.countryName) || country.equals(shippingCountriesList["KW"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.KW.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar)) {
                            for (area in selectedEmirate.areas) {
                                if (areaText.equals(area.label.default) || areaText.equals(area.label.ar)) {
                                    return area.value
                                }
                            }
                        }
                    }
                } else if (country.equals("OM", true) || country.equals(shippingCountriesList["OM"]!!.countryName) || country.equals(shippingCountriesList["OM"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.OM.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar)) {
                            for (area in selectedEmirate.areas) {
                                if (areaText.equals(area.label.default) || areaText.equals(area.label.ar)) {
                                    return area.value
                                }
                            }
                        }
                    }
                } else if (country.equals("QA", true) || country.equals(shippingCountriesList["QA"]!!.countryName) || country.equals(shippingCountriesList["QA"]!!.arCountryName)) {
                    for (selectedEmirate in (addressMappings.QA.cities ?: ArrayList<Option>())) {
                        if (city.equals(selectedEmirate.label.default) || city.equals(selectedEmirate.label.ar)) {
                            for (area in selectedEmirate.areas) {
                                if (areaText.equals(area.label.default) || areaText.equals(area.label.ar)) {
                                    return area.value
                                }
                            }
                        }
                    }
                }
            }
            // Reached when no country, city or area label matched.
            return ""
        }

        // The country may be given as a code or as its English or Arabic name; the area label
        // is returned in the requested language, or "" when nothing matches.
        fun getSelectedAreaLocaleLabel(
            globalAddressMappings: String?,
            country: String?,
            city: String?,
            areaText: String,
            language: String
        ): String {
            // Fresh code/name table, used only to resolve the country argument.
            val shippingCountriesList = getShippingCountriesList()
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country)
                && !TextUtils.isEmpty(city)
            ) {
                // Malformed mapping JSON throws from Gson here; no catch surrounds it.
                val addressMappings = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                when {
                    country.equals("AE", true) || country.equals(shippingCountriesList["AE"]!!.countryName, false)
                            || country.equals(
                        shippingCountriesList["AE"]!!.arCountryName,
                        false
                    ) -> {
                        // The elvis gives an empty list when the country has no cities, so the
                        // loop simply does nothing.
                        for (option in addressMappings.AE.cities ?: ArrayList()) {
                            if (city.equals(option.label.default, false) || city.equals(
                                    option.label.ar,
                                    false
                                )
                            ) {
                                // Searches every area of the matching city; the first area whose
                                // default or Arabic label equals areaText decides the result.
                                for (addrOption in option.areas) {
                                    if (areaText.equals(addrOption.label.default) || areaText.equals(addrOption.label.ar)) {
                                        // ENGLISH, ignoring case, selects label.default. Every
                                        // other language, including an unknown one, selects
                                        // label.ar.
                                        return if (PrefConstants.LocaleConstants.ENGLISH.equals(language, true)) {
                                            addrOption.label.default
                                        } else addrOption.label.ar
                                    }
                                }
                            }
                        }
                    }
                    country.equals("BH", true) || country.equals(shippingCountriesList["BH"]!!.countryName, false)
                            || country.equals(
                        shippingCountriesList["BH"]!!.arCountryName,
                        false
                    ) -> {
                        for (option in addressMappings.BH.cities ?: ArrayList()) {
                            if (city.equals(option.label.default, false) || city.equals(
                                    option.label.ar,
                                    false
                                )
                            ) {
                                for (addrOption in option.areas) {
                                    if (areaText.equals(addrOption.label.default) || areaText.equals(addrOption.label.ar)) {
                                        return if (PrefConstants.LocaleConstants.ENGLISH.equals(language, true)) {
                                            addrOption.label.default
                                        } else addrOption.label.ar
                                    }
                                }
                            }
                        }
                    }
                    country.equals("SA", true) || country.equals(shippingCountriesList["SA"]!!.countryName, false)
                            || country.equals(
                        shippingCountriesList["SA"]!!.arCountryName,
                        false
                    ) -> {
                        for (option in addressMappings.SA.cities ?: ArrayList()) {
                            if (city.equals(option.label.default, false) || city.equals(
                                    option.label.ar,
                                    false
                                )
                            ) {
                                for (addrOption in option.areas) {
                                    if (areaText.equals(addrOption.label.default) || areaText.equals(addrOption.label.ar)) {
                                        return if (PrefConstants.LocaleConstants.ENGLISH.equals(language, true)) {
                                            addrOption.label.default
                                        } else addrOption.label.ar
                                    }
                                }
                            }
                        }
                    }
                    country.equals("KW", true) || country.equals(shippingCountriesList["KW"]!!.countryName, false)
                            || country.equals(
                        shippingCountriesList["KW"]!!.arCountryName,
                        false
                    ) -> {
                        for (option in addressMappings.KW.cities ?: ArrayList()) {
                            if (city.equals(option.label.default, false) || city.equals(
                                    option.label.ar,
                                    false
                                )
                            ) {
                                for (addrOption in option.areas) {
                                    if (areaText.equals(addrOption.label.default) || areaText.equals(addrOption.label.ar)) {
                                        return if (PrefConstants.LocaleConstants.ENGLISH.equals(language, true)) {
                                            addrOption.label.default
                                        } else addrOption.label.ar
                                    }
                                }
                            }
                        }
                    }
                    country.equals("OM", true) || country.equals(shippingCountriesList["OM"]!!.countryName, false)
                            || country.equals(
                        shippingCountriesList["OM"]!!.arCountryName,
                        false
                    ) -> {
                        for (option in addressMappings.OM.cities ?: ArrayList()) {
                            if (city.equals(option.label.default, false) || city.equals(
                                    option.label.ar,
                                    false
                                )
                            ) {
                                for (addrOption in option.areas) {
                                    if (areaText.equals(addrOption.label.default) || areaText.equals(addrOption.label.ar)) {
                                        return if (PrefConstants.LocaleConstants.ENGLISH.equals(language, true)) {
                                            addrOption.label.default
                                        } else addrOption.label.ar
                                    }
                                }
                            }
                        }
                    }
                    country.equals("QA", true) || country.equals(shippingCountriesList["QA"]!!.countryName, false)
                            || country.equals(
                        shippingCountriesList["QA"]!!.arCountryName,
                        false
                    ) -> {
                        for (option in addressMappings.QA.cities ?: ArrayList()) {
                            if (city.equals(option.label.default, false) || city.equals(
                                    option.label.ar,
                                    false
                                )
                            ) {
                                for (addrOption in option.areas) {
                                    if (areaText.equals(addrOption.label.default) || areaText.equals(addrOption.label.ar)) {
                                        return if (PrefConstants.LocaleConstants.ENGLISH.equals(language, true)) {
                                            addrOption.label.default
                                        } else addrOption.label.ar
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached for empty input, an unknown country, or no matching city or area.
            return ""
        }

        // Unknown names fall back to "AE".
        fun getCountryCode(globalAddressMappings: String?, countryName: String, language: String): String {
            // Maps an exact English or Arabic country name to its code. Two-letter codes are not
            // recognised, so passing "AE" or "KW" falls through to the "AE" default, as does empty
            // input.
            val shippingCountriesList = getShippingCountriesList()
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(countryName)) {
                val addressMappings = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                when {
                    // The cases are checked in table order and the first exact name match returns.
                    countryName.equals(shippingCountriesList["AE"]!!.countryName) -> return "AE"
                    countryName.equals(shippingCountriesList["AE"]!!.arCountryName) -> return "AE"
                    countryName.equals(shippingCountriesList["BH"]!!.countryName) -> return "BH"
                    countryName.equals(shippingCountriesList["BH"]!!.arCountryName) -> return "BH"
                    countryName.equals(shippingCountriesList["SA"]!!.countryName) -> return "SA"
                    countryName.equals(shippingCountriesList["SA"]!!.arCountryName) -> return "SA"
                    countryName.equals(shippingCountriesList["KW"]!!.countryName) -> return "KW"
                    countryName.equals(shippingCountriesList["KW"]!!.arCountryName) -> return "KW"
                    countryName.equals(shippingCountriesList["OM"]!!.countryName) -> return "OM"
                    countryName.equals(shippingCountriesList["OM"]!!.arCountryName) -> return "OM"
                    countryName.equals(shippingCountriesList["QA"]!!.countryName) -> return "QA"
                    countryName.equals(shippingCountriesList["QA"]!!.arCountryName) -> return "QA"
                    else -> return "AE"
                }
            }
            // Reached when either input is empty.
            return "AE"
        }

        /**
         * Maps a code, ignoring case, to its display name. Any language other than ARABIC,
         * ignoring case, gets the English name. An unknown or empty code gives the English UAE
         * name whatever the language; for example ("XX", "ar") returns the English name.
         */
        fun getCountryName(globalAddressMappings: String?, country: String?, language: String): String {
            val shippingCountriesList = getShippingCountriesList()
            // Only the country is checked for emptiness; the mapping JSON argument is never parsed
            // here.
            if (!TextUtils.isEmpty(country)) {
                when {
                    // The !! is reached only after TextUtils.isEmpty has excluded null.
                    country!!.equals("AE", true) -> return if (!language.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            true
                        )
                    ) shippingCountriesList["AE"]!!.countryName else shippingCountriesList["AE"]!!.arCountryName
                    country.equals("BH", true) -> return if (!language.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            true
                        )
                    ) shippingCountriesList["BH"]!!.countryName else shippingCountriesList["BH"]!!.arCountryName
                    country.equals("SA", true) -> return if (!language.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            true
                        )
                    ) shippingCountriesList["SA"]!!.countryName else shippingCountriesList["SA"]!!.arCountryName
                    country.equals("KW", true) -> return if (!language.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            true
                        )
                    ) shippingCountriesList["KW"]!!.countryName else shippingCountriesList["KW"]!!.arCountryName
                    country.equals("OM", true) -> return if (!language.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            true
                        )
                    ) shippingCountriesList["OM"]!!.countryName else shippingCountriesList["OM"]!!.arCountryName
                    country.equals("QA", true) -> return if (!language.equals(
                            PrefConstants.LocaleConstants.ARABIC,
                            true
                        )
                    ) shippingCountriesList["QA"]!!.countryName else shippingCountriesList["QA"]!!.arCountryName
                    else -> return shippingCountriesList["AE"]!!.countryName
                }
            }
            // Reached for a null or empty country, with the English UAE name.
            return shippingCountriesList["AE"]!!.countryName
        }

        /**
         * Runs logOutUser, then clears the social-user flag, the referral code and the
         * StreakathonUtils content, in that order.
         */
        fun clearUserDetails(spDataManager: SPDataManager) {
            // One try covers all four steps, so an exception part-way leaves the later steps
            // undone.
            try {
                logOutUser(spDataManager)
                spDataManager.saveIsSocialUser(false)
                spDataManager.referralCode = ""
                StreakathonUtils.clearAllContent()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Current time plus five minutes
        fun getTimeInSeconds(): Date {
            // Returns a Date, not a number of seconds, in spite of the name.
            val calendar = Calendar.getInstance()
            // 5 * 60 is Int 300, and multiplying by 1000L makes it 300000 as a Long before it is
            // added to the current millis.
            return Date(calendar.timeInMillis + (5 * 60 * 1000L))
        }


        /**
         * Lists UAE, Kuwait, Qatar and Saudi Arabia in that fixed order, in English unless
         * language is ARABIC ignoring case. Bahrain and Oman are in the table but are not listed.
         */
        fun getCountryList(globalAddressMappings: String?, country: String?, language: String): ArrayList<String> {
            val shippingCountriesList = getShippingCountriesList()
            val internalCountryList = ArrayList<String>()
            // The country argument only acts as a gate: empty mapping JSON or an empty country
            // gives an empty list, and its value does not change the content.
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country)) {
                val addressMappings = Gson().fromJson(globalAddressMappings, AddressMappings::class.java)
                // The mapping is parsed above but the list comes entirely from the fixed table, so
                // any non-empty, well-formed JSON gives the same four names.
                if(!language.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)){
                    //Adding the UAE Country Details
                    val countryInCode = shippingCountriesList.get("AE")!!
                    internalCountryList.add(countryInCode.countryName)
                    //Adding the Kuwait Country Details
                    val kuwaitCountry = shippingCountriesList.get("KW")!!
                    internalCountryList.add(kuwaitCountry.countryName)

                    //Adding the Qatar Country Details
                    val qatarCountry = shippingCountriesList.get("QA")!!
                    internalCountryList.add(qatarCountry.countryName)

                    //Adding the Saudi Arabia Details
                    val saudiArabiaCountry = shippingCountriesList.get("SA")!!
                    internalCountryList.add(saudiArabiaCountry.countryName)


                } else {
                    //Adding the UAE Country Details
                    val countryInCode = shippingCountriesList.get("AE")!!
                    internalCountryList.add(countryInCode.arCountryName)
                    //Adding the Kuwait Country Details
                    val kuwaitCountry = shippingCountriesList.get("KW")!!
                    internalCountryList.add(kuwaitCountry.arCountryName)

                    //Adding the Qatar Country Details
                    val qatarCountry = shippingCountriesList.get("QA")!!
                    internalCountryList.add(qatarCountry.arCountryName)

                    //Adding the Saudi Arabia Details
                    val saudiArabiaCountry = shippingCountriesList.get("SA")!!
                    internalCountryList.add(saudiArabiaCountry.arCountryName)
                }
            }
            // Always either empty or exactly four names.
            return internalCountryList
        }


        /**
         * Maps a country name in the current language to a site id, comparing names ignoring case.
         * language must equal ARABIC exactly to select the Arabic names. Example: ("Kuwait", "en")
         * gives "Kuwait", while ("Kuwait", "ar") gives "UAE", because the Arabic branch compares
         * only Arabic names.
         */
        fun getSiteId(globalAddressMappings: String?, country: String?, language: String): String {
            if (!TextUtils.isEmpty(globalAddressMappings) && !TextUtils.isEmpty(country)) {
                val shippingCountriesList = getShippingCountriesList()
                // equals without ignoreCase, so a language of "AR" takes the English-name branch.
                if(!language.equals(PrefConstants.LocaleConstants.ARABIC)){
                    // Codes such as "AE" are not names, match nothing and fall to the "UAE"
                    // default.
                    if (country.equals(shippingCountriesList.get("AE")!!.countryName, ignoreCase = true))
                        return "UAE"

                    else if (country.equals(shippingCountriesList.get("SA")!!.countryName, ignoreCase = true))
                        return "KSA"

                    else if (country.equals(shippingCountriesList.get("OM")!!.countryName, ignoreCase = true))
                        return "OMAN"

                    else if (country.equals(shippingCountriesList.get("QA")!!.countryName, ignoreCase = true))
                        return "Qatar"

                    else if (country.equals(shippingCountriesList.get("KW")!!.countryName, ignoreCase = true))
                        return "Kuwait"

                    else if (country.equals(shippingCountriesList.get("BH")!!.countryName, ignoreCase = true))
                        return "BAHRAIN"

                    else
                        return "UAE"
                } else {
                    // The same order as the English branch, comparing the Arabic names instead.
                    if (country.equals(shippingCountriesList.get("AE")!!.arCountryName, ignoreCase = true))
                        return "UAE"

                    else if (country.equals(shippingCountriesList.get("SA")!!.arCountryName, ignoreCase = true))
                        return "KSA"

                    else if (country.equals(shippingCountriesList.get("OM")!!.arCountryName, ignoreCase = true))
                        return "OMAN"

                    else if (country.equals(shippingCountriesList.get("QA")!!.arCountryName, ignoreCase = true))
                        return "Qatar"

                    else if (country.equals(shippingCountriesList.get("KW")!!.arCountryName, ignoreCase = true))
                        return "Kuwait"

                    else if (country.equals(shippingCountriesList.get("BH")!!.arCountryName, ignoreCase = true))
                        return "BAHRAIN"

                    else
                        return "UAE"
                }

            }
            // Reached when either input is empty.
            return "UAE"
        }


        /**
         * Up to two items the list wraps its content; from three items on, its height is fixed at
         * 300dp and the list scrolls inside that box. Example: at density 2.0 the cap is 600px.
         */
        fun setRecyclerViewMaxHeight(rvSummaryItems: RecyclerView, context: Context, itemCount: Int) {
            // Convert 300dp to pixels
            val maxHeightInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                300f,
                context.resources.displayMetrics
            ).toInt()

            // Only the fixed-height branch edits these existing params, so that branch keeps the
            // current width and margins.
            val layoutParams: ViewGroup.LayoutParams = rvSummaryItems.layoutParams

            // Check the number of items in the adapter
            if (itemCount <= 2) {
                // Width MATCH_PARENT, height WRAP_CONTENT
                rvSummaryItems.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                // Set height to the maximum 300dp
                layoutParams.height = maxHeightInPixels
                // The params are set again so the view requests a new layout with the new height.
                rvSummaryItems.layoutParams = layoutParams
            }
        }


        /**
         * Builds the summary rows in display order: subtotal, price adjustments (discounts and
         * coupons), a single COD-charges row for any payment service fees, delivery, then e-wallet
         * rows outside review and a total row on review. It also shows or hides taxView. An
         * exception, such as from a !! on a null cart list, subtotal or total, stops the building
         * and returns the rows collected so far.
         */
        fun getOrderSummary(
            cartItems: CreateCartResponse,
            isFromReview: Boolean,
            context: Context,
            taxView: TextView?,
            isFullyExpressBasket: Boolean,
            spDataManager: SPDataManager
        ): ArrayList<OrderSummary> {
            // showLog has an empty body in this class, so this call produces no output.
            showLog(message = "getOrderSummary() Express:- $isFullyExpressBasket")
            val summaries = ArrayList<OrderSummary>()
            // The try wraps the whole build, so a failure in any step still returns the partial
            // list instead of throwing.
            try {
                // The singular string is used for exactly one cart line. The count is the number
                // of lines, not the total quantity.
                summaries.add(
                    OrderSummary(
                        summaryLabel = String.format(
                            context.getString(
                                if (cartItems.cartItems!!.size == 1) R.string.summary_subtotal_item
                                else R.string.summary_subtotal
                            ), cartItems.cartItems!!.size
                        ),
                        summaryValue = cartItems.productSubTotal!!.toCurrency()
                            .withCurrency(spDataManager),
                        summaryTaxesString = Constants.EMPTY_STRING
                    )
                )

                // Adjustments are handled in the cart's order, so discount and coupon rows appear
                // in that order.
                if (cartItems.orderPriceAdjustments != null && cartItems.orderPriceAdjustments!!.size > 0) {
                    // Collects the service fees of this cart, to be shown as one combined row
                    // after the loop.
                    var codAmount = 0.0
                    cartItems.orderPriceAdjustments?.forEach {
                        // Promotion ids starting with either prefix, ignoring case, become
                        // discount rows labelled by itemText, with UNDER_SCORE replaced by SPACE.
                        if (it.promotionId.startsWith(
                                "INSTORE_PROMOTION",
                                ignoreCase = true
                            ) || it.promotionId.startsWith(
                                "LOYALTY_POINTS_DISCOUNT",
                                ignoreCase = true
                            )
                        ) {
                            // isDiscountable marks the row for discount styling, which the row's
                            // adapter reads.
                            summaries.add(
                                OrderSummary(
                                    summaryLabel = it.itemText.replace(
                                        Constants.UNDER_SCORE,
                                        Constants.SPACE
                                    ),
                                    summaryValue = it.price.toCurrency().withCurrency(spDataManager),
                                    summaryTaxesString = Constants.EMPTY_STRING,
                                    isDiscountable = true
                                )
                            )
                        } else if (it.promotionId.startsWith(
                                "PAYMENT_SERVICE_FEE",
                                ignoreCase = false
                            )
                        ) {
                            // Fees are added to codAmount only while no row carries exactly the
                            // cod_label text. The combined row added later is labelled
                            // cod_charges.
                            var isCodPresent = summaries.find { orderSummary ->
                                orderSummary.summaryLabel == context.getString(
                                    R.string.cod_label
                                )
                            }
                            // isCodPresent only tells whether such a row exists; the row itself is
                            // not used.
                            if (isCodPresent == null) {
                                if (it.promotionId.startsWith(
                                        "PAYMENT_SERVICE_FEE",
                                        ignoreCase = false
                                    )
                                ) {
                                    codAmount += it.price
                                }
                            }
                        } else {
                            // Every other adjustment is treated as a coupon. Its label is the
                            // coupon code, or itemText when there is no code.
                            var couponCode: String = if (it.couponCode != null) it.couponCode!!
                            else it.itemText
                            // Long codes are cut to 10 characters plus an ellipsis
                            if (couponCode.length > 10) couponCode = "${couponCode.substring(0,10)}${Constants.DOT_DOT_DOT}"

                            // The label has a styled prefix, a space and the code, each part with
                            // its own TextAppearanceSpan over its full length, so prefix and code
                            // render in two different styles.
                            summaries.add(
                                OrderSummary(
                                    summaryLabel = SpannableStringBuilder()
                                        .append(SpannableString(context.getString(R.string.summary_coupon_code_label)).also { spannable ->
                                            spannable.setSpan(
                                                TextAppearanceSpan(
                                                    context,
                                                    R.style.Italian_plate_no2_medium_very_dark_gery_14sp
                                                ), 0, context.getString(R.string.summary_coupon_code_label).length, 0
                                            )
                                        })
                                        .append(
                                            Constants.SPACE
                                        )
                                        .append(SpannableString(couponCode).also { spannable ->
                                            spannable.setSpan(
                                                TextAppearanceSpan(
                                                    context,
                                                    R.style.Italian_plate_no2_medium_colorABABAB_12sp
                                                ), 0, couponCode.length, 0
                                            )
                                        }),
                                    summaryValue = it.price.toCurrency().withCurrency(spDataManager),
                                    summaryTaxesString = Constants.EMPTY_STRING
                                )
                            )
                        }
                    }

                    // Only a positive fee total produces a row, and any number of fee adjustments
                    // collapse into it. Example: fees of 5.0 and 2.5 give one row showing 7.5.
                    if (codAmount > 0.0) {
                        summaries.add(
                            OrderSummary(
                                summaryLabel = context.getString(R.string.cod_charges),
                                summaryValue = codAmount.toCurrency().withCurrency(spDataManager),
                                summaryTaxesString = Constants.EMPTY_STRING
                            )
                        )
                    }

                }

                // Delivery rows need a first shipment with a shipping method. Without one no
                // delivery row is added at all.
                if (!cartItems.shipments.isNullOrEmpty() && cartItems.shipments!![0].shippingMethod != null) {
                    // A single shipment in a basket that is not fully express goes through the
                    // display-name branch. Several shipments or a fully express basket always get
                    // a delivery_charges row.
                    if ((cartItems.shipments?.size ?: 0) <= 1 && !isFullyExpressBasket) {
                        val shippingMethod = cartItems.shipments?.get(0)?.shippingMethod
                        val cSummaryDisplayName = (shippingMethod?.cSummaryDisplayName ?: "")
                        // A shipping total of null or exactly 0.0 shows the free text instead of
                        // an amount.
                        val shippingMethodDisplayName =
                            if (cartItems.shippingTotal != 0.0 && cartItems.shippingTotal != null) cartItems.shippingTotal!!.toCurrency()
                                .withCurrency(spDataManager) else context.getString(
                                R.string.free
                            )

                        // With an empty summary display name on the method, the single-shipment
                        // case adds no delivery row.
                        if (cSummaryDisplayName.isNotEmpty()) {
                            summaries.add(
                                OrderSummary(
                                    summaryLabel = context.getString(R.string.summery_delivery_charges_label),
                                    summaryValue = shippingMethodDisplayName,
                                    summaryTaxesString = Constants.EMPTY_STRING
                                )
                            )
                        }
                    } else {
                        // Same free-or-amount rule as above, but the row is added in every case.
                        if (cartItems.shippingTotal != 0.0 && cartItems.shippingTotal != null) {
                            summaries.add(
                                OrderSummary(
                                    summaryLabel = context.getString(R.string.delivery_charges),
                                    summaryValue = cartItems.shippingTotal.toCurrency()
                                        .withCurrency(spDataManager),
                                    summaryTaxesString = Constants.EMPTY_STRING
                                )
                            )
                        } else {
                            summaries.add(
                                OrderSummary(
                                    summaryLabel = context.getString(R.string.delivery_charges),
                                    summaryValue = context.getString(R.string.free),
                                    summaryTaxesString = Constants.EMPTY_STRING
                                )
                            )
                        }

                    }
                }

                var totalText = ""
                // taxView shows tax_incl only when taxTotal is above zero, and the same text
                // becomes the total row's taxes string. Otherwise taxView is hidden and the total
                // row gets "".
                if (cartItems.taxTotal > 0.0) {
                    totalText = context.getString(R.string.tax_incl)
                    taxView?.text = totalText
                    taxView?.isVisible = true
                }else{
                    taxView?.isVisible = false
                }
                // Cash-on-delivery charges are always shown last
                val codSummaryItem =
                    summaries.find { it.summaryLabel.startsWith(context.getString(R.string.cod_charges)) }
                // The match is by label prefix, so it finds the row added for codAmount, whose
                // label is exactly cod_charges.
                if (codSummaryItem != null) {
                    // Removing and re-adding the row moves it behind the delivery row that was
                    // added after it. E-wallet and total rows, added below, still follow it.
                    summaries.remove(codSummaryItem)
                    summaries.add(codSummaryItem)
                }
                // E-wallet rows appear only outside review, one per e-wallet instrument, as
                // negative amounts. Example: an instrument amount of 20.0 shows as -20.0 with the
                // currency.
                if (!isFromReview && cartItems.paymentInstruments != null) {
                    // The !! after indices runs only when paymentInstruments was non-null in the
                    // check just above.
                    cartItems.paymentInstruments?.indices!!.forEach { index ->
                        if (cartItems.paymentInstruments!![index].paymentMethodId == Constants.PAYMENT_EWALLET)
                            summaries.add(
                                OrderSummary(
                                    summaryLabel = context.getString(R.string.ewallet_balance),
                                    summaryValue = (cartItems.paymentInstruments!![index].amount * -1).toCurrency()
                                        .withCurrency(spDataManager),
                                    summaryTaxesString = Constants.EMPTY_STRING
                                )
                            )
                    }
                }

                // Only the review screen gets the total row. A missing orderTotal throws at !!,
                // and the catch then returns the list without a total.
                if (isFromReview) {
                    summaries.add(
                        OrderSummary(
                            summaryLabel = context.getString(R.string.summary_total_label),
                            summaryValue = cartItems.orderTotal!!.toCurrency()
                                .withCurrency(spDataManager),
                            summaryTaxesString = totalText
                        )
                    )
                }
            } catch (e: Exception) {
                // The exception is printed and the rows built so far are returned.
                e.printStackTrace()
            }
            return summaries
        }


        /**
         * Unwraps ContextWrapper layers until an Activity is found.
         */
        fun fetchActivity(contexts: Context): Activity? {
            var outputContext: Context? = contexts

            // An Application or Service context is a ContextWrapper whose base is not, so the loop
            // ends and null is returned.
            while (outputContext is ContextWrapper) {

                if (outputContext is Activity) {
                    return outputContext
                }
                // Moves one wrapper layer inward per pass.
                outputContext = outputContext.baseContext
            }

            return null
        }


        /**
         * Builds one child row from the first item whose shipmentId equals "me" ignoring case, or
         * returns null when none does.
         */
        fun getShippingMethodSummary(context: Context?, currency: String?, shippingItems: List<ShippingItem>?): OrderSummary? {

            // A null list becomes an empty one, which leads to the null return.
            val filterList = (shippingItems?.filter {
                it.shipmentId.equals("me",true)
            }?: ArrayList()).toMutableList()

            if (!filterList.isEmpty()){
                val summary = OrderSummary(
                    summaryLabel = filterList.firstOrNull()?.cDefaultShipmentDisplayName.orEmpty() ,
                    summaryValue = if (filterList.firstOrNull()?.cDefaultShippingMethodCost == 0.0 || filterList.firstOrNull()?.cDefaultShippingMethodCost == null){
                        // A null context gives an empty label text here rather than the free text.
                        context?.getString(R.string.free).orEmpty()
                    }else{
                        (currency.orEmpty()).plus(" ")
                            .plus(filterList.firstOrNull()?.cDefaultShippingMethodCost ?: "")
                    },
                    summaryTaxesString = Constants.EMPTY_STRING,
                    viewType = Constants.ViewType.ChildViewType.ordinal
                )
                return summary
            }
            // Reached when no item has that shipment id.
            return null
        }


        /**
         * Returns the first dial-code value that the phone text starts with, "" for empty input
         * and "-1" when none matches.
         */
        fun findCountryCode(phone: String?, countryCodes: HashMap<String, String>): String {
            if (TextUtils.isEmpty(phone)){
                return ""
            }
            // HashMap iteration order is unspecified. When one code is a prefix of another, which
            // one is returned depends on that order.
            for (item in countryCodes){
                if (phone?.startsWith(item.value)==true)
                    return item.value
            }
            // The "-1" result is distinct from the empty-input "", so callers can tell the two
            // cases apart.
            return "-1"
        }

        /**
         * Accepts a display name or a code, ignoring case, and returns the English name, or the
         * Arabic name when languageCode is ARABIC ignoring case. languageCode must be non-null for
         * the four known countries, because of the !!. Any other value, including Bahrain and
         * Oman, is returned unchanged.
         */
        fun getStore(selectedCountry:String,languageCode:String?):String{
            return if (selectedCountry.equals("UAE",true) || selectedCountry.equals("AE",true)) {
                if (languageCode!!.equals(PrefConstants.Companion.LocaleConstants.ARABIC,true)) {
                    "الإمارات"
                } else {
                    "UAE"
                }
            }else if (selectedCountry.equals("KSA",true) || selectedCountry.equals("SA",true)) {
                if (languageCode!!.equals(PrefConstants.Companion.LocaleConstants.ARABIC,true)) {
                    "السعودية"
                } else {
                    "KSA"
                }
            }else if (selectedCountry.equals("Kuwait",true) || selectedCountry.equals("KW",true)) {
                if (languageCode!!.equals(PrefConstants.Companion.LocaleConstants.ARABIC,true)) {
                    "الكويت"
                } else {
                    "Kuwait"
                }
            }else if (selectedCountry.equals("Qatar",true) || selectedCountry.equals("QA",true)) {
                if (languageCode!!.equals(PrefConstants.Companion.LocaleConstants.ARABIC,true)) {
                    "قطر"
                } else {
                    "Qatar"
                }
            }else{
                // Unknown values pass through, so callers may receive a code back.
                selectedCountry
            }
        }

        /**
         * Exact, case-sensitive match of code or name; for example "ae" is returned as "ae", not
         * "UAE".
         */
        fun getCountryNameInEng(selectedCountry:String):String{
            return when(selectedCountry){
                "UAE" -> "UAE"
                "AE" -> "UAE"
                "KSA" -> "KSA"
                "SA" -> "KSA"
                "Kuwait" -> "Kuwait"
                "KW" -> "Kuwait"
                "Qatar" -> "Qatar"
                "QA" -> "Qatar"
                else -> {
                    // Anything not listed passes through unchanged.
                    selectedCountry
                }
            }
        }

        /**
         * Maps a country code or name to an ISO currency code, defaulting to AED. "Bahrain",
         * "International" and "OMAN" match only in that exact spelling and casing, and the codes
         * "BH" and "OM" are not recognised, so both give AED.
         */
        fun getWalletCurrency(selectedCountry: String): String {
            return if (selectedCountry.equals("UAE",ignoreCase = true) || selectedCountry.equals("AE",ignoreCase = true)) {
                "AED"
            } else if (selectedCountry.equals("KSA",ignoreCase = true) || selectedCountry.equals("SA",ignoreCase = true)) {
                "SAR"
            } else if (selectedCountry == "Bahrain")
                "BHD"
            else if (selectedCountry == "International")
                "USD"
            else if (selectedCountry.equals("Kuwait",ignoreCase = true) || selectedCountry.equals("KW",ignoreCase = true)) {
                // The explicit return gives the same result as the expression branches around it.
                return "KWD"
            } else if (selectedCountry == "OMAN") {
                "OMR"
            } else if (selectedCountry.equals("QATAR", ignoreCase = true) || selectedCountry.equals("QA", ignoreCase = true)) {
                "QAR"
            } else {
                "AED"// default
            }
        }

        /**
         * Wallet requests always get the ISO code. Display requests get an Arabic abbreviation
         * when languageCode is ARABIC ignoring case, and the ISO code otherwise. "International"
         * gives USD in both modes without reading languageCode. Every other display request
         * dereferences languageCode with !!, so null throws there.
         */
        fun getCurrency(selectedCountry: String, languageCode: String?, isWalletCurrency: Boolean): String {
            return if (selectedCountry.equals("UAE", ignoreCase = true) || selectedCountry.equals("AE", ignoreCase = true)) {
                // The wallet path never reads languageCode, so a null code is harmless for wallet
                // requests.
                if (isWalletCurrency) {
                    "AED"
                } else {
                    // The comparison ignores case, so "AR" and "ar" both select the Arabic text.
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "درهم"
                    } else {
                        "AED"
                    }
                }
            } else if (selectedCountry.equals("KSA", ignoreCase = true) || selectedCountry.equals("SA", ignoreCase = true)) {
                if (isWalletCurrency) {
                    "SAR"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "ر.س"
                    } else {
                        "SAR"
                    }
                }
            } else if (selectedCountry == "Bahrain") {
                if (isWalletCurrency) {
                    "BHD"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "د.ب"
                    } else {
                        "BHD"
                    }
                }
            } else if (selectedCountry == "International")
                "USD"
            else if (selectedCountry.equals("Kuwait", ignoreCase = true) || selectedCountry.equals("KW", ignoreCase = true)) {
                if (isWalletCurrency) {
                    "KWD"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "د.ك"
                    } else {
                        "KWD"
                    }
                }
            } else if (selectedCountry == "OMAN") {
                if (isWalletCurrency) {
                    "OMR"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "ر.ع"
                    } else {
                        "OMR"
                    }
                }
            } else if (selectedCountry.equals("QATAR", ignoreCase = true) || selectedCountry.equals("QA", ignoreCase = true)) {
                if (isWalletCurrency) {
                    "QAR"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "ر.ق"
                    } else {
                        "QAR"
                    }
                }
            } else {
                if (isWalletCurrency) {
                    "AED"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "درهم"
                    } else {
                        "AED"
                    }
                    // default
                }
            }
        }

        /**
         * The display side of getCurrency without a wallet mode. For Saudi Arabia and Kuwait it
         * returns different Arabic text than getCurrency does. Every branch except "International"
         * dereferences languageCode with !!.
         */
        fun getStoreCurrency(selectedCountry: String, languageCode: String?): String {
            return if (selectedCountry.equals("UAE", ignoreCase = true) || selectedCountry.equals("AE", ignoreCase = true)) {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "درهم"
                } else {
                    "AED"
                }
            } else if (selectedCountry.equals("KSA", ignoreCase = true) || selectedCountry.equals("SA", ignoreCase = true)) {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "ريال"
                } else {
                    "SAR"
                }
            } else if (selectedCountry == "Bahrain") {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "د.ب"
                } else {
                    "BHD"
                }
            } else if (selectedCountry == "International")
                "USD"
            else if (selectedCountry.equals("Kuwait", ignoreCase = true) || selectedCountry.equals("KW", ignoreCase = true)) {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "دينار"
                } else {
                    "KWD"
                }
            } else if (selectedCountry == "OMAN") {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "ر.ع"
                } else {
                    "OMR"
                }
            } else if (selectedCountry.equals("Qatar", ignoreCase = true) || selectedCountry.equals("QA", ignoreCase = true)) {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "ر.ق"
                } else {
                    "QAR"
                }
            } else {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "درهم"
                } else {
                    "AED"
                }
            }
        }

        /**
         * Returns exactly what getHTMLContentFull returns for the same arguments.
         */
        fun getHTMLContentWithoutStyle(contentBody: String? = "", spDataManager: SPDataManager): String {
            return getHTMLContentFull(contentBody,spDataManager)
        }

        /**
         *
         * @param contentBody WebView Contents
         * @param spDataManager SharedPreferences Wrapper
         * @return Returns normalised HTML content
         */
        fun getHTMLContent(contentBody: String? = "", spDataManager: SPDataManager): String {
            // Wraps content in a full HTML page that links the site's icon font and stylesheet,
            // declares an inline @font-face with icon classes, and gives bulleted lists a margin.
            // Content is inserted as is, unescaped, so it must already be HTML.
            try {
                val content = contentBody ?: ""
                // Arabic, ignoring case, sets lang and dir="rtl" and puts the list margin on the
                // right; otherwise the margin is on the left.
                val htmlContent = if (spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    """<!DOCTYPE html>
<html lang="ar" dir="rtl">
<head>
<link rel="preload"
<link rel="preload" href="${getStaticFontURL(spDataManager)}"" as="font" type="font/woff2" crossorigin />
<link rel = "stylesheet"
   type = "text/css"
   href = "${getStaticCSSURL(spDataManager)}" /></head>
<style>
 ul {
 list-style-type: disc;
 margin-right: 20px;
 }
 @font-face {
 font-family: sss_1;
 src: url(https://blog2016oct.s3.amazonaws.com/test/sss_icons_1.ttf) format('truetype');
 font-weight: 400;
 font-style: normal;
 font-display: swap;
 }
 .icon {
 -webkit-font-smoothing: antialiased;
 -moz-osx-font-smoothing: grayscale;
 font-family: sss_1 !important;
 display: inline-block;
 font-style: normal;
 font-variant: normal;
 font-weight: 400 !important;
 line-height: 1;
 }
 .icon-ic_paylater:before {
 content: '\ea23';
 }
 .icon-ic_guarantee:before {
 content: '\ea22';
 }
 .icon-ic_free_delivery:before {
 content: '\ea21';
 }
 .icon-ic_calendar:before {
 content: '\ea1e';
 }
 .icon-ic_express_delivery:before {
 content: '\ea20';
 }
 .icon-info:before {
 content: '\ea24';
 }
</style><body>
${content}</body>
</html>"""
                } else {
                    """<!DOCTYPE html>
<html>
<head>
<link rel = "preload" href="${getStaticFontURL(spDataManager)}" as="font" type="font/woff2" crossorigin />
<link rel = "stylesheet"
   type = "text/css"
   href = "${getStaticCSSURL(spDataManager)}" /></head>
<style>
 ul {
 list-style-type: disc;
 margin-left: 20px;
 }
 @font-face {
 font-family: sss_1;
 src: url(https://blog2016oct.s3.amazonaws.com/test/sss_icons_1.ttf) format('truetype');
 font-weight: 400;
 font-style: normal;
 font-display: swap;
 }
 .icon {
 -webkit-font-smoothing: antialiased;
 -moz-osx-font-smoothing: grayscale;
 font-family: sss_1 !important;
 display: inline-block;
 font-style: normal;
 font-variant: normal;
 font-weight: 400 !important;
 line-height: 1;
 }
 .icon-ic_paylater:before {
 content: '\ea23';
 }
 .icon-ic_guarantee:before {
 content: '\ea22';
 }
 .icon-ic_free_delivery:before {
 content: '\ea21';
 }
 .icon-ic_calendar:before {
 content: '\ea1e';
 }
 .icon-ic_express_delivery:before {
 content: '\ea20';
 }
 .icon-info:before {
 content: '\ea24';
 }
</style><body>
${content}</body>
</html>"""
                }
                Log.d("AppUtils", "getHTMLContentPDPProductDesc() returned: " + htmlContent)
                return htmlContent
            } catch (exception: Exception) {
                // Any exception, for example from the !! on getPhoenixLocale inside the URL
                // builders, gives an empty string rather than propagating.
                return ""
            }
        }

        /**
         * Wraps content that contains list markup in a bulleted list div.
         * @param contentBody WebView Contents
         */
        private fun getHTMLContnetDiv(contentBody: String): String {
            // Checks only the plain tags "<li>" and "<ul>", so tags with attributes such as <ul
            // class="x">, or upper-case tags, do not trigger the wrapper.
            return if(contentBody.contains("<li>") || contentBody.contains("<ul>")) {
              """
                     <div class="list list--bulleted">
                        $contentBody
                     </div>
                """.trimIndent()
            } else contentBody
        }

        /**
         * @return Returns normalised HTML content
         */
        fun getHTMLContentFull(contentBody: String? = "", spDataManager: SPDataManager): String {
            // A null body becomes "", so the page is still well formed with an empty body.
            val contentBODY = contentBody?:""
            try {
                // The page has a fixed, non-zoomable viewport, a preload of the icon font and the
                // site's stylesheet, with rtl direction for Arabic. trimIndent runs after the
                // content is inserted, so unindented content lines make the common indent zero and
                // leave the template's indentation in place.
                val htmlContent = """
    <!DOCTYPE html>
    <html ${if(spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC,ignoreCase = true)) """ lang="ar" dir="rtl" """ else ""} >
    <head>
        <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no">
        <link rel="preload" href="${getStaticFontURL(spDataManager)}" as="font" type="font/woff2" crossorigin>
        <link rel="stylesheet" href="${getStaticCSSURL(spDataManager)}">
    </head>
    <body>
        ${getHTMLContnetDiv(contentBODY)}
    </body>
    </html>
""".trimIndent()
                Log.d("AppUtils", "getHTMLContentPDPProductDesc() returned: " + htmlContent)
                return htmlContent
            } catch (exception: Exception) {
                // Failures in the URL builders, such as a null phoenix locale, give an empty
                // string.
                return ""
            }
        }

        /**
         * Returns the full HTML page for the given content.
         * @param contentBody
         * @param spDataManager
         */
        fun getHTMLContentPDPProductDesc(contentBody: String? = "", spDataManager: SPDataManager): String {
            // An alias of getHTMLContentFull with the same defaults.
            return getHTMLContentFull(contentBody,spDataManager)
        }

        /**
         * applyDimension gives dps × density, and toInt truncates. Example: 45dp at density 2.625
         * is 118.125 and becomes 118.
         */
        fun convertDpToPixels(activity: Activity,dps:Float): Int {
            val density = activity.resources.displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, density).toInt()
        }

        /**
         * The same product as convertDpToPixels, but the fraction is kept as a Float.
         */
        fun pxFromDp(context: Context, dp: Float): Float {
            return dp * context.resources.displayMetrics.density;
        }

        /**
         * The distance in metres from the current location to the given point, as computed by
         * Location.distanceTo.
         */
        fun getDistance(mCurrentLocation: Location, latitude: Double, longitude: Double, id: String): Float {
            // id only names the provider of this temporary Location and does not affect the
            // distance.
            val dest = Location(id)
            dest.latitude = latitude
            dest.longitude = longitude
            return mCurrentLocation.distanceTo(dest)
        }

        /**
         * Shows popupLayout as a focusable popup attached to anchorView and returns it so the
         * caller can dismiss it. The y offset is negative, so the popup sits above the anchor's
         * bottom edge instead of below it. Example: a 120px anchor at density 2 gives -(120 + 90)
         * = -210 for the general case.
         */
        fun displayPopupWindow(anchorView: View, popupLayout: View,errorViewId:Int, errorText: String, activity: Activity):PopupWindow {
            val popup = PopupWindow(activity)
            val textError = popupLayout.findViewById<TextView>(errorViewId)

            // errorText is rendered as HTML, so tags such as <b> take effect.
            // FROM_HTML_MODE_LEGACY separates block elements with blank lines.
            textError.text = HtmlCompat.fromHtml(errorText, HtmlCompat.FROM_HTML_MODE_LEGACY)

            popup.contentView = popupLayout
            // With both outside-touchable and focusable set, a tap outside dismisses the popup,
            // and the popup receives key events such as back.
            popup.isOutsideTouchable = true
            popup.isFocusable = true
            // A null background means no window frame is drawn around popupLayout.
            popup.setBackgroundDrawable(null)
            // Compares the raw errorText, before HTML rendering, with the resource text. Only an
            // exact match gets the taller 50dp offset instead of 45dp.
            if (activity.getString(R.string.not_registered_user) == errorText) {
                popup.showAsDropDown(anchorView, 0, (anchorView.getHeight() + convertDpToPixels(activity,50f))*-1)
            } else {
                popup.showAsDropDown(anchorView, 0, (anchorView.getHeight() + convertDpToPixels(activity,45f))*-1)
            }
            // Returned already showing, so the caller is responsible for dismissing it.
            return popup
        }

        /**
         * Fixed cancellation reasons in Arabic or English. Both lists have thirteen entries, but
         * the fourth and fifth are in opposite order between languages, so a position in one list
         * does not identify the same reason in the other.
         */
        fun getReasonsList(languageCode: String): ArrayList<String> {
            // Arabic is matched ignoring case; every other code gets English.
            return if (languageCode.equals(other = PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                arrayListOf(
                        "غيرت رأيي",
                        "تم عمل الطلبية بالخطأ",
                        "أخطأت في الاختيار",
                        "اشتريت المنتج من أحد فروع التجزئة",
                        "طلبية مكررة",
                        "تأخير في الطلبية",
                        "أود إلغاء أو إضافة بعض الأشياء في الشحنة",
                        "وجدتُ عرضًا أفضل لدى جهة أخرى",
                        "نسيت إدخال كود الخصم",
                        "وجدتُ عرضًا أفضل على نفس الموقع",
                        "عدم الرضى عن مدة التوصيل",
                        "أود تغيير وسيلة الدفع",
                        "أسباب أخرى، يرجى التوضيح")
            } else {
                arrayListOf(
                        "Change of mind",
                        "Made by mistake",
                        "Wrong item selected",
                        "Duplicated order",
                        "Bought from retail store",
                        "Order is delayed",
                        "Wants to add more item/s",
                        "Found better deal somewhere else",
                        "Forgot to apply promo code",
                        "Found better option on the website",
                        "Not satisfied with delivery time frame",
                        "To change payment method",
                        "Others – please specify")
            }
        }

        /**
         * Builds a two-entry map on each call. Only exact matches of the two locale constants
         * return a value, and anything else gives null.
         */
        private fun getNCLanguageMapValue(languageCode: String): String? {
            val map: HashMap<String, String> = HashMap()
            map[PrefConstants.LocaleConstants.ENGLISH] = NetcoreConstants.VALUE_LANGUAGE_ENGLISH
            map[PrefConstants.LocaleConstants.ARABIC] = NetcoreConstants.VALUE_LANGUAGE_ARABIC
            return map[languageCode]
        }

        /**
         * The input is lowercased before lookup, so the three COUNTRY_ constants must be
         * lower-case text to ever match. Other countries give null.
         */
        private fun getNCCountryMapValue(countryCode: String): String? {
            val map: HashMap<String, String> = HashMap()
            map[PrefConstants.LocaleConstants.COUNTRY_UAE] = NetcoreConstants.VALUE_COUNTRY_UAE
            map[PrefConstants.LocaleConstants.COUNTRY_KUWAIT] = NetcoreConstants.VALUE_COUNTRY_KUW
            map[PrefConstants.LocaleConstants.COUNTRY_KSA] = NetcoreConstants.VALUE_COUNTRY_KSA
            return map[countryCode.lowercase()]
        }

        /* Loads JSON from assets and returns as String*/
        private fun loadJSONFromAsset(fileName: String,context: Context): String? {
            // Stays null only on the IOException path, which returns early.
            var json: String? = null
            try {
                // A missing asset throws IOException, which is printed and turned into null below.
                val inputStream = context.assets.open(fileName)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, charset(Constants.UTF8))
            } catch (ex: IOException) {
                ex.printStackTrace()
                // Missing or unreadable files give null instead of throwing.
                return null
            }
            return json
        }

        /**
         * Logs a Base64 digest of each signing certificate of the named package. Nothing is
         * returned, and every failure is printed and ignored.
         */
        fun getSignature(context: Context) {
            // Logs the key hash of each signature of the app
            try {
                // GET_SIGNATURES fills info.signatures with the package's signing certificates.
                val info: PackageInfo = context.getPackageManager().getPackageInfo(
                    "com.garrilix.garrilix",
                    PackageManager.GET_SIGNATURES
                )
                for (signature in info.signatures) {
                    // "SHA" is the SHA-1 algorithm. A new digest is created for each signature, so
                    // hashes do not mix.
                    val md: MessageDigest = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    // Base64.DEFAULT appends a line break to the encoded text.
                    Log.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
         /**
          * Accepts 8 to 16 characters of any kind that include at least one digit and one
          * upper-case ASCII letter. Example: "Abcdefg1" passes, while "abcdefg1" and "Abcdefg"
          * fail.
          */
         fun validatePassword(password: String): Boolean {
            val passwordRegex =
                "(?=.*[0-9])(?=.*[A-Z]).{8,16}$";
            // The pattern is compiled on every call.
            val passwordMatcher = Pattern.compile(passwordRegex)

            // matches() requires the whole string to fit, so the length bound applies to the full
            // password. '.' does not match line breaks.
            return passwordMatcher.matcher(password).matches();
        }
        /**
         * api for Static css file
         */
        fun getStaticCSSURL(preferences: SPDataManager): String {

            // getStaticCSSURL logs its call and its result on every call.
            Log.d("AppUtils","getStaticCSSURL: called")
            // Tokens are replaced in turn: site_locale with the phoenix locale, global_css_version
            // with the config version, the site-locale host with the SFCC locale, and site_id with
            // the site id.
            var staticUrl = "https://site-locale.shop.example/on/demandware.static/Sites-site_id-Site/-/site_locale/global_css_version/css/global.css"
            // getPhoenixLocale must be non-null; the !! throws otherwise, which getHTMLContent
            // turns into an empty page.
            staticUrl =staticUrl.replace(
                KEY_SITE_LOCALE,preferences.getPhoenixLocale()!! )
            // The version comes from the stored global config, or the default version when the
            // config has none.
            staticUrl =staticUrl.replace(

                KEY_GLOBAL_CSS_VERSION, getGlobalCSSVersion(preferences))

            // Replaces the host part only; the path uses the underscore token, which was handled
            // above.
            staticUrl =staticUrl.replace(
                KEY_SFCC_LOCALE,
                preferences.getSFCCLocale())

            // site_id appears inside "Sites-site_id-Site", which becomes Sites-<id>-Site.
            staticUrl =staticUrl.replace(
                KEY_SITE_ID,preferences.getSiteID() )
            Log.d("AppUtils","getStaticCSSURL() returned: $staticUrl")
            return  staticUrl

        }

        /**
         * Returns the site origin from getStaticURL, with no path.
         */
        fun getWebViewBaseUrl(preferences: SPDataManager): String {
            return getStaticURL(preferences)
        }

        /**
         * Parses the stored global config on each call. A null stored config makes Gson return
         * null, and then, as with a missing or empty globalCSS, the default version is used.
         */
        fun getGlobalCSSVersion(preferences: SPDataManager):String {
            Log.d("AppUtils","getGlobalCSSVersion: called")
            // Malformed config JSON throws from Gson here; this function has no catch.
            val config =  Gson().fromJson(preferences.getGlobalConfig(), ConfigEntity::class.java)
            var globalCSSVersion =  config?.data?.common?.globalCSS

            // An empty string is treated the same as a missing value.
            if(globalCSSVersion.isNullOrEmpty()){
                globalCSSVersion = GLOBAL_CSS_DEFAULT_VERSION
            }
            Log.d("AppUtils","getGlobalCSSVersion() returned: $globalCSSVersion")
            return globalCSSVersion
        }
        /**
         * api for static font file
         */
        fun getStaticFontURL(preferences: SPDataManager): String {
            // The same token replacement as getStaticCSSURL, except that the path segments are
            // fixed, so only the host and the site id change.
            var staticFontUrl = "https://site-locale.shop.example/on/demandware.static/Sites-site_id-Site/-/default/dwca6e14d4/fonts/icons/shop.woff2"
             // This template has no site_locale token, so this replace changes nothing, but it
             // still requires getPhoenixLocale to be non-null because of the !!.
             staticFontUrl =  staticFontUrl.replace(
            KEY_SITE_LOCALE,preferences.getPhoenixLocale()!! )
            staticFontUrl = staticFontUrl.replace(
                KEY_SFCC_LOCALE,
                preferences.getSFCCLocale())
            staticFontUrl = staticFontUrl.replace(
                KEY_SITE_ID,preferences.getSiteID() )

            return staticFontUrl
        }

        /***
         * Get url to check custom services url
         */
        fun getStaticCustomURL(preferences: SPDataManager): String {
            // A storefront base URL in which all three tokens appear: the host, Sites-<id>-Site,
            // and the trailing locale segment.
            var staticFontUrl = "https://site-locale.shop.example/on/demandware.store/Sites-site_id-Site/site_locale"
            staticFontUrl =  staticFontUrl.replace(
                KEY_SITE_LOCALE,preferences.getPhoenixLocale()!! )
            staticFontUrl = staticFontUrl.replace(
                KEY_SFCC_LOCALE,
                preferences.getSFCCLocale())
            staticFontUrl = staticFontUrl.replace(
                KEY_SITE_ID,preferences.getSiteID() )

            return staticFontUrl
        }
        /**
         * Base url of the static site
         */
        fun getStaticURL(preferences: SPDataManager): String {
            // Only the host token is replaced, giving the site origin with no path or trailing
            // slash.
            var staticUrl = "https://site-locale.shop.example"
            staticUrl =staticUrl.replace(
                KEY_SFCC_LOCALE,
                preferences.getSFCCLocale())
            return  staticUrl

        }

        /**
         * api for Find store url
         * @param preferences: SPDataManager
         * @return String
         */
        fun getFindStoreURL(preferences: SPDataManager): String {
            // The store-locator page on the same host, with fixed query flags. Only the host token
            // is replaced.
            var url = "https://site-locale.shop.example/stores?showMap=true&horizontalView=true&isForm=true&noLocaleRedirect=true"
            url =url.replace(
                KEY_SFCC_LOCALE,
                preferences.getSFCCLocale())

            return  url

        }

        /**
         * Formats the current time with NetcoreConstants.OUTPUT_DATE_FORMAT in the device's
         * default locale and time zone.
         */
        fun getCurrentDate(): String {
            // A new formatter is built per call, since SimpleDateFormat is not thread-safe to
            // share.
            val df: DateFormat = SimpleDateFormat(NetcoreConstants.OUTPUT_DATE_FORMAT)
            val format: Date = Calendar.getInstance().time
            val currentTimeStamp: String = df.format(format)
            return if (TextUtils.isEmpty(currentTimeStamp)) EMPTY_STRING else currentTimeStamp
        }

        /**
         * Whole seconds between two epoch-millisecond values. toSeconds truncates toward zero, so
         * 1999 ms gives 1, and an end before the start gives a negative count.
         */
        fun getDurationInSeconds(startDate: Long, endDate: Long): Long {
            val different = endDate - startDate
            Log.d("getDurationBetweenDates","startDate : ${startDate}")
            Log.d("getDurationBetweenDates","endDate : ${endDate}")
            Log.d("getDurationBetweenDates","different : ${different}")

            Log.d("getDurationBetweenDates","total seconds : ${TimeUnit.MILLISECONDS.toSeconds(different)}")

            // The same conversion as the last log line, computed again for the return value.
            return TimeUnit.MILLISECONDS.toSeconds(different)
        }

        /**
         * Parses date in UTC with the given pattern. An empty string, a parse failure or a null
         * parse result all give the current time, so callers cannot tell a failure from "now".
         */
        fun convertToDate(
            date: String,
            format: String = "yyyy-MM-dd"
        ): Date {
            val sdf = SimpleDateFormat(
                format,
                Locale("en_US")
            );
            // Parsing in UTC makes a date-only string mean midnight UTC, regardless of the device
            // zone.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            var parsedDate: Date;
            // Checked after the formatter is built, so an empty input skips parsing entirely.
            if (date.length == 0) return Date()
            try {
                // parse(String) reads from the start and ignores any trailing text after a match.
                parsedDate = sdf.parse(date) ?: Date()
            } catch (e: Exception) {
                parsedDate = Date();
            }
            return parsedDate;
        }

        /**
         * Today as yyyy-MM-dd in the device's default locale and time zone.
         */
        fun getCurrentDateYYYYMMDD(): String {
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val format: Date = Calendar.getInstance().time
            val currentTimeStamp: String = df.format(format)
            return if (TextUtils.isEmpty(currentTimeStamp)) EMPTY_STRING else currentTimeStamp
        }

        /**
         * Drops the time of day. It parses the zulu pattern, formats the result as yyyy-MM-dd and
         * parses that back, which gives local midnight of the same calendar day.
         */
        @Throws(ParseException::class)
        fun parseCreationDate(dateValue: String): Date {
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val df2: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Both formatters use the default time zone, so the literal 'Z' does not shift the day
            // to UTC. Text that does not match throws ParseException to the caller.
            val format: String = df2.format(df.parse(dateValue))
            // A day string produced by df2 always parses back, so the !! below relies on that
            // round trip.
            val date: Date? = df2.parse(format)
            println(format)
            return date!!;
        }

        /**
         * Reads a 12-hour "yyyy-MM-dd hh:mm:ss" value and outputs the short month and day in the
         * default locale, for example "Mar 05". Unparseable text gives "".
         */
        fun parseDateToMMMDD(dateValue: String): String {
            val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            return try {
                val df2: SimpleDateFormat = SimpleDateFormat("MMM dd")
                // Formatting keeps only month and day, so the hour field's 12-hour reading has no
                // effect on the output.
                df2.format(sdf.parse(dateValue))
            } catch (e: Exception) {
                ""
            }

        }

        /**
         * True when the start's calendar day is on or before the end's; the time of day is
         * ignored. Empty or null input gives false, but text that does not match ZULU_DATE_FORMAT
         * throws ParseException to the caller.
         */
        fun compareDateEnd(startDate: String?, endDate: String?): Boolean {

            if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                val oldPromoStartDate =
                    SimpleDateFormat(ZULU_DATE_FORMAT).parse(startDate)
                val oldPromoEndDate =
                    SimpleDateFormat(ZULU_DATE_FORMAT).parse(endDate)
                // Formatting to yyyy-MM-dd and parsing back truncates each value to local
                // midnight, so only the days are compared below.
                val oldStartDateQueryString =
                    SimpleDateFormat("yyyy-MM-dd").format(oldPromoStartDate);
                val oldEndDateQueryString =
                    SimpleDateFormat("yyyy-MM-dd").format(oldPromoEndDate);


                val oldDateStart =
                    SimpleDateFormat("yyyy-MM-dd").parse(oldStartDateQueryString)
                val oldEndDate = SimpleDateFormat("yyyy-MM-dd").parse(oldEndDateQueryString)


                // The before and equals tests together mean "not after".
                if (oldDateStart.before(oldEndDate) ) {
                    return true
                } else if (oldDateStart.equals(oldEndDate) ) {
                    return true
                }
                return false;
            }
            return false
        }

        /**
         * True only when both zulu timestamps fall on the same calendar day in the default time
         * zone. Parse errors are caught and give false.
         */
        fun getDateDiff(oldDate: String, newDate: String): Boolean {
            try {
                val oldPromoStartDate =
                    SimpleDateFormat(ZULU_DATE_FORMAT).parse(oldDate)
                val newPromoStartDate =
                    SimpleDateFormat(ZULU_DATE_FORMAT).parse(newDate)
                val newStartDateQueryString =
                    SimpleDateFormat("yyyy-MM-dd").format(oldPromoStartDate);
                val oldStartDateQueryString =
                    SimpleDateFormat("yyyy-MM-dd").format(newPromoStartDate);


                val oldDateStart =
                    SimpleDateFormat("yyyy-MM-dd").parse(newStartDateQueryString)
                val newDateStart =
                    SimpleDateFormat("yyyy-MM-dd").parse(oldStartDateQueryString)

                // Both values were truncated to local midnight, so equal dates mean the same day.
                if (oldDateStart.equals(newDateStart)) {
                    return true
                }

            } catch (e: Exception) {
                // A malformed timestamp is printed and gives false.
                e.printStackTrace();
            }

            return false
        }

        // Milliseconds left until diff_time minutes have passed since oldValidTime, otherwise 0
        @Throws(ParseException::class)
        fun getTimeDifferenceInMinutes(
            oldValidTime: String?,
            currentValidTime: String?,
            diff_time: Int?
        ): Long {
            // With either time null or empty the result is 0. When both are present, diff_time
            // must be non-null, because it is unwrapped with !!.
            if (!oldValidTime.isNullOrEmpty() && !currentValidTime.isNullOrEmpty()) {
                val currentTime = SimpleDateFormat(ZULU_DATE_FORMAT).parse(
                    currentValidTime
                )
                val oldTime = SimpleDateFormat(ZULU_DATE_FORMAT).parse(oldValidTime)

                // Elapsed milliseconds from oldTime to currentTime; negative when the old time is
                // later.
                val mills = currentTime.time - oldTime.time;
                // toMillis on a millisecond value changes nothing, so hours holds the elapsed
                // milliseconds, not hours.
                val hours = TimeUnit.MILLISECONDS.toMillis(mills);
                // Converts the allowed window in minutes to milliseconds; for example 30 gives
                // 1,800,000.
                val differenceMins = TimeUnit.MINUTES.toMillis(diff_time?.toLong()!!)
                // Example: 10 minutes elapsed with diff_time 30 leaves 1,200,000 ms (20 minutes).
                // 30 or more minutes elapsed gives 0, and a negative elapsed time leaves more than
                // the full window.
                if (hours < differenceMins) {
                    return differenceMins - hours;
                }
            }
            return 0L
        }

        /**
         * Formats epoch millis with ZULU_DATE_FORMAT in the device's default time zone, appending
         * a literal Z.
         */
        fun convertTimestampToZuluFormat(timestamp: Long?): String {
            val normalDateZuluFormat: SimpleDateFormat =
                SimpleDateFormat(ZULU_DATE_FORMAT);
            // A null timestamp throws at !!. The Timestamp and the Date built from it carry the
            // same millisecond value.
            val stamp = Timestamp(timestamp!!);
            val date = Date(stamp.getTime());
            return normalDateZuluFormat.format(date);
        }

        /**
         * Returns local midnight of a yyyy-MM-dd day. Text that cannot be parsed throws
         * ParseException from parse.
         */
        @Throws(ParseException::class)
        fun parseNormalDate(dateValue: String): Date {
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date: Date? = df.parse(dateValue)
            return date!!
        }

        /**
         * Replaces the view's background with a stroked rectangle. The default color 0 is fully
         * transparent, so callers pass a color to see a border.
         */
        fun View.addBorder(color: Int = 0, strokeWidth: Float = 8f) {
            val shape = ShapeDrawable()
            shape.shape = RectShape()
            shape.paint.color = color
            // The stroke is centred on the drawable's edges, so the outer half is clipped and the
            // visible border is about strokeWidth / 2 wide.
            shape.paint.strokeWidth = strokeWidth
            // STROKE draws only the outline, so the inside of the view shows through.
            shape.paint.style = Paint.Style.STROKE
            background = shape
        }

        /**
         * Cached pixel width shared by all callers. After the first non-zero lookup it is never
         * refreshed, so later rotation or resizing does not change it.
         */
        private var screenWidth = 0
        /**
         * context must be non-null on the first call; casting a null service to WindowManager
         * throws.
         */
        fun getScreenWidth(context: Context?): Int {
            // Zero is the "not measured yet" marker, so every call repeats the lookup until a
            // non-zero width is stored.
            if (screenWidth == 0) {
                val display = (context?.getSystemService(
                    Context.WINDOW_SERVICE
                ) as WindowManager).defaultDisplay
                val size = Point()
                display.getSize(size)
                screenWidth = size.x
            }
            return screenWidth
        }

        /**
         * Joins badges with " | ". An empty first entry is absorbed, so ["", "A"] gives "A", while
         * ["A", ""] gives "A | " with a trailing separator.
         */
        fun getManualBadges(manualBadges: ArrayList<String>): String {
            var allManualFlags: String = ""
            for (flag in manualBadges) {
                // The join checks whether the accumulated text is empty, not the index, so empty
                // entries at the start never produce a separator.
                if (TextUtils.isEmpty(allManualFlags)) {
                    allManualFlags = flag
                } else {
                    allManualFlags = allManualFlags + " | " + flag
                }
            }
            return allManualFlags
        }

        /**
         * get list of countries
         * */
        fun getListOfCountries(spDataManager: SPDataManager): CountryCodeDialogFragment.CountryList {

            // Wraps the stored JSON array as {"countriesList": ...} so Gson can map it onto
            // CountryList. No stored value or a parse error gives a new empty CountryList.
            try {
                val jsonCountries = spDataManager.getSortedCountryCodes();
                if (jsonCountries != null) {

                    // trim only removes whitespace around the wrapper; the stored array is
                    // inserted unchanged.
                    val json =
                        "{\"countriesList\":$jsonCountries}".trim()
                    return Gson().fromJson(
                        json,
                        CountryCodeDialogFragment.CountryList::class.java
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached for no stored list and after a caught parse error.
            return CountryCodeDialogFragment.CountryList()
        }


        /**
         * Uses Android's EMAIL_ADDRESS pattern against the whole text. email must be non-null,
         * because Pattern.matcher rejects null with a NullPointerException.
         */
        fun isValidEmail(email: String?): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        /**
         * Takes the first coupon whose code equals promoCode exactly and returns it only if its
         * status is "applied". Later coupons with the same code are not examined.
         */
        fun getAppliedPromoCode(couponItems: ArrayList<CouponItem>,promoCode:String): CouponItem? {

            return if (couponItems.size > 0) {
                // Exact, case-sensitive match; a code that differs only in case is not found.
                val couponItem = couponItems.firstOrNull {
                    it.code == promoCode
                }
                if (couponItem?.statusCode == "applied" && promoCode.equals(couponItem?.code, true)) {
                    return couponItem
                } else {
                    null
                }
            } else {
                null
            }
        }
        /**
         * Returns the first coupon whose statusCode is exactly "applied", or null when none is or
         * the list is empty.
         */
        fun getAppliedPromoCode(couponItems: ArrayList<CouponItem>): CouponItem? {

            return if (couponItems.size > 0) {
                val couponItem = couponItems.firstOrNull {
                    it.statusCode == "applied"
                }
                if (couponItem?.statusCode == "applied" ) {
                    return couponItem
                } else {
                    null
                }
            } else {
                null
            }
        }
        /**
         * -1 gives "", 1 gives "Mr", and 0, 2 and any other number give "Miss".
         */
        fun getGender(genderInt: Int):String {
            when (genderInt) {
                -1 ->return ""
                0,2 ->return "Miss"

                1 ->return "Mr"
            }
            return "Miss"
        }
        /**
         * Maps the titles produced by getGender back to MoEngage genders. "" or any other text
         * gives null.
         */
        fun getUserGenderForMoEngage(genderId: String):UserGender? {

            when (genderId) {

                "Mr" ->return UserGender.MALE
                "Miss" ->return UserGender.FEMALE
            }
            return null
        }
        // Returns the product hit types to search for
        fun getHtype(cSearchOnlyMasterProducts: Boolean, cSearchSimpleProducts: Boolean, fromPLPSearch: Boolean):String {
            // A PLP search overrides both flags and returns variation groups and simple products
            // joined by PIPE. Otherwise: neither flag gives variation groups, both flags give
            // master and simple joined by COMMA, and one flag gives that type alone.
            return if(fromPLPSearch){
                Constants.HTYPE_VARIATION_GROUP + Constants.PIPE + Constants.HTYPE_SIMPLE
            }else
            if (!cSearchOnlyMasterProducts && !cSearchSimpleProducts) {
                Constants.HTYPE_VARIATION_GROUP
            } else if (cSearchOnlyMasterProducts && cSearchSimpleProducts) {
                Constants.HTYPE_MASTER + Constants.COMMA + Constants.HTYPE_SIMPLE
            } else if (cSearchOnlyMasterProducts) {
                Constants.HTYPE_MASTER
            } else if (cSearchSimpleProducts) {
                Constants.HTYPE_SIMPLE
            } else {
                Constants.HTYPE_VARIATION_GROUP
            }
        }

        /**
         * Maps four country constants to Branch currency types. Bahrain, Oman and any other value
         * get AED.
         */
        fun getBranchCurrency(spDataManager: SPDataManager): CurrencyType? {
             val country = spDataManager.getCountry()
             return if (country == Constants.Country.AE) {
                 CurrencyType.AED
             } else if (country == Constants.Country.SA) {
                 CurrencyType.SAR
             } else if (country == Constants.Country.KW) {
                 CurrencyType.KWD
             } else if (country == Constants.Country.QA) {
                 CurrencyType.QAR

             } else {
                 CurrencyType.AED
             }
         }


        /**
         * Picks the OTP flag of the selected country, given as a code or a name. The codes and
         * most names ignore case, but "Bahrain" and "OMAN" must match exactly. An unrecognised
         * country needs no OTP.
         */
        fun isOTPRequired(isAEOtpRequired:Boolean,isSAOtpRequired:Boolean,isKWOtpRequired:Boolean,isQAOtpRequired:Boolean,isBHOtpRequired:Boolean,isOMOtpRequired:Boolean,selectedCountry:String):Boolean{

             return if(selectedCountry.equals("UAE",true)
                 || selectedCountry.equals("AE",true)) {
                 isAEOtpRequired
             }else  if(selectedCountry.equals("KSA",true)
                 || selectedCountry.equals("SA",true)) {
                 isSAOtpRequired
             }else
                 if(selectedCountry.equals("Kuwait",true)
                     ||selectedCountry.equals("KW",true)) {
                 isKWOtpRequired
             }else
                 if(selectedCountry.equals("Bahrain")
                     ||selectedCountry.equals("BH",true)) {
                 isBHOtpRequired
             }else
                 if(selectedCountry.equals("OMAN")
                     ||selectedCountry.equals("OM",true)) {
                 isOMOtpRequired
             }else if(selectedCountry.equals("QATAR",true)
                     ||selectedCountry.equals("QA",true)) {
                 isQAOtpRequired
             }else{
                 // Unknown countries always report false, whatever the six flags are.
                 false}
        }

        /**
         * Compares the per-unit price, rounded to two decimals, with listPrice. Example: 59.97 for
         * 3 units gives 19.99, which is less than 20.0, so the result is true.
         */
        fun isPriceAfterDiscountLessThenListPrice(
            priceAfterItemDiscount: Double,
            listPrice: Double?,
            quantity: Int
        ): Boolean {
            // A quantity of 0 makes the unit price infinite or NaN, which never compares as less,
            // so the result is false.
            val unitPriceAfterItemDiscount = (priceAfterItemDiscount / quantity)
            try {
                val doubleUnitPrice = String.format(Locale.US, "%.2f", unitPriceAfterItemDiscount).toDouble()
                // A null listPrice throws at !!, and the catch below turns that into false.
                if (doubleUnitPrice < listPrice!!) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return false
        }
        /**
         * The same per-unit value as above, returned as text with two decimals and a '.' separator
         * regardless of the device locale.
         */
        fun getUnitPriceAfterDiscount(priceAfterItemDiscount: Double,
                                      quantity: Int): String {
            val unitPriceAfterItemDiscount =  (priceAfterItemDiscount/quantity)
            return String.format(Locale.US, "%.2f", unitPriceAfterItemDiscount)

        }


        /**
         * A null price formats as the text "null" rather than throwing.
         */
        fun getPriceDoublePrecision(priceAfterItemDiscount: Double?): String {
            return String.format(Locale.US, "%.2f", priceAfterItemDiscount)
        }


        /**
         * Any status other than SUCCESS, including one that only needs an update or enabling,
         * counts as unavailable.
         */
        fun isGooglePlayServiceAvailable(context: Context): Boolean {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
            if (status != ConnectionResult.SUCCESS) {
                return false
            }
            return true
        }


        /**
         * Prefers the option the user picked. Otherwise it looks up the typed text in the stored
         * address mappings, and when that finds nothing it returns the typed text unchanged.
         */
        fun getSelectedEmiratesValue(
            emirateText: CharSequence,
            countryText: String,
            selectedEmirateValue: Option?,
            spDataManager: SPDataManager
        ): CharSequence {
            if (selectedEmirateValue != null) {
                return selectedEmirateValue.value
            } else {
                // The stored mapping JSON, the country text and the typed emirate go through
                // getSelectedEmirateValue, with its case-sensitive name matching.
                var emiratevalue = getSelectedEmirateValue(
                    spDataManager.globalAddressMappings,
                    countryText,
                    emirateText.toString()
                )
                if (!TextUtils.isEmpty(emiratevalue)) {
                    return emiratevalue
                } else {
                    // The fallback keeps the original CharSequence, spans included.
                    return emirateText
                }
            }
        }

        /**
         * Resolves an area the same way getSelectedEmiratesValue resolves an emirate: the picked
         * option first, then a lookup by text, then the typed text itself.
         */
        fun getSelectedAreasValue(
            emirateText: CharSequence,
            countryText: String,
            areaText: CharSequence,
            selectedAreaValue: OptionX?,
            spDataManager: SPDataManager
        ): CharSequence {
            // Starting from the typed text guarantees a fallback when neither the picked option
            // nor the lookup gives a value.
            var areaValue = "" + areaText
            if (selectedAreaValue != null) {
                areaValue = selectedAreaValue.value
            } else {
                // The emirate text is passed as the city, so the area is searched only within the
                // city whose label matches it.
                val areavalue = getSelectedAreaValue(
                    spDataManager.globalAddressMappings,
                    countryText, emirateText.toString(), areaValue
                )
                if (!TextUtils.isEmpty(areavalue)) {
                    areaValue = areavalue
                }
            }
            return areaValue
        }

        // Each entry of codesList has the form "<dial code>,<region code>"
        fun findRegionFromCountryCode(
            countryCode: String,
            codesList: Array<String>,
            countriesObj: CountryCodeDialogFragment.CountryList
        ): String {
            // The parameter is shadowed by a var so the '+' can be stripped.
            var countryCode = countryCode
            // Removes every '+', not just a leading one.
            countryCode = countryCode.replace("+", "")
            // The first array entry that starts with the digits wins, so the array's order decides
            // between codes sharing a prefix.
            val countryData = codesList.firstOrNull { it.startsWith(countryCode) }
            val splitData = countryData?.split(",")
            // The region part of the entry (index 1) is matched against the country list ignoring
            // case.
            val code = countriesObj.countriesList.firstOrNull {
                it.countryCode.equals(
                    splitData?.get(1) ?: "",
                    true
                )
            }?.countryCode
            // With no matching entry or country, code is null, and toString gives "null", which
            // becomes "NULL". Callers receive that text instead of an empty value.
            return code.toString().uppercase()

        }

        /**
         * Looks up the region for a dial code in R.array.CountryCodes, then that region's flag in
         * the stored sorted country list, and sets it on flagIcon. An empty code or no match
         * leaves the icon unchanged.
         */
        fun setFlagByCountryCode(
            context: Context,
            countrycode: String,
            spDataManager: SPDataManager,
            flagIcon: ImageView
        ) {
            generateCountryCodeHashMap(context)
            if (!TextUtils.isEmpty(countrycode)) {
                val sortedCountryCodes = spDataManager.sortedCountryCodes
                var sortedCountryCodesListStr = sortedCountryCodes
                if (sortedCountryCodesListStr.isNullOrEmpty()) {
                    // A missing stored list becomes "[]", so the wrapper JSON still parses, to an
                    // empty CountryList.
                    sortedCountryCodesListStr = "[]"
                }
                // The stored array is wrapped the same way as in getListOfCountries.
                val countryList: CountryCodeDialogFragment.CountryList? =
                    Gson().fromJson(
                        "{\"countriesList\":${sortedCountryCodesListStr}}",
                        CountryCodeDialogFragment.CountryList::class.java
                    )
                val codesList = context.resources.getStringArray(R.array.CountryCodes)

                var countryCode = countrycode
                countryCode = countryCode.replace("+", "")

                // The first entry starting with the stripped digits is split into dial code and
                // region.
                val countryData = codesList.firstOrNull { it.startsWith(countryCode) }?.split(",")


                // A null countryData makes get(1) null through ?., so no lookup happens.
                if (!TextUtils.isEmpty(countryData?.get(1))) {
                    val iconByCountryCode =
                        countryList?.countriesList?.firstOrNull {
                            it.countryCode.equals(
                                countryData?.get(1),
                                true
                            )
                        }
                            ?.flagResId
                    // The image changes only when a flag resource was found.
                    iconByCountryCode?.let { flagIcon.setImageResource(it) }

                }
            }
        }


        /**
         * Builds a map from lower-case region to "+" and dial code, from entries "<dial
         * code>,<region>"; for example "971,AE" gives ae → "+971". A region listed twice keeps its
         * last dial code.
         */
        fun generateCountryCodeHashMap(context: Context): HashMap<String, String> {
            val map: HashMap<String, String> = HashMap()
            val codesArray = context.resources.getStringArray(R.array.CountryCodes)
            for (code in codesArray) {
                // Each array entry must contain a comma, because index 1 is read without a check.
                val countryData = code.split(",")
                val key: String = countryData[1].lowercase()
                // The '+' is added here, so values match phone text that starts with '+'.
                map[key] = "+" + countryData[0]
            }
            CountryCodesMap()
            return map
        }

        /**
         * True only when countryCode is the bare dial code, without '+', for the given country,
         * and only AE, SA, KW and QA are known. Any other country gives false.
         */
        fun getCountryFromCountryCode(
            currentCountry: String,
            countryCode: String
        ): Boolean {
            if (currentCountry.equals(
                    "AE", true)
            ) {
                if (countryCode == "971") {
                    return true
                }
            } else if (currentCountry.equals(
                    "SA", true)
            ) {
                if (countryCode == "966") {
                    return true
                }
            } else if (currentCountry.equals(
                    "KW", true)
            ) {
                if (countryCode == "965") {
                    return true
                }
            } else if (currentCountry.equals(
                    "QA", true)
            ) {
                if (countryCode == "974") {
                    return true
                }
            }
            return false
        }

        /**
         * The inverse direction, with a leading '+'. A null or unknown country gives an empty
         * string, because equals on a null receiver is false.
         */
        fun getCountryCodeFromCountry(
            currentCountry: String?
        ): String {
            if (currentCountry.equals(
                    "AE", true)
            ) {
                return "+971"
            } else if (currentCountry.equals(
                    "SA", true)
            ) {
                return "+966"
            } else if (currentCountry.equals(
                    "KW", true)
            ) {
                return "+965"
            } else if (currentCountry.equals(
                    "QA", true)
            ) {
                return "+974"
            }
            return Constants.EMPTY_STRING
        }

        /**
         * For AE, SA, KW and QA it sets the fixed dial code and flag, but only when that region is
         * in allCountriesList; otherwise nothing changes. For any other country it keeps the dial
         * code already in etCountryCode and sets the matching flag from the stored sorted list.
         */
        fun getDefaultCountryCodeAndFlag(
            currentCountry: String,
            etCountryCode: TextView,
            flagIcon: ImageView,
            allCountriesList: List<Country>,
            sortedCountryCodesListStr: String?,
            codesList: Array<String>
        ) {
            when {
                currentCountry.equals(
                    "AE", true)
                -> {
                    val iconByCountryCode =
                        allCountriesList.firstOrNull {
                            it.countryCode.equals(
                                "AE",
                                true
                            )
                        }
                    // The code text and the flag are set together, or neither is set.
                    iconByCountryCode?.let {
                        etCountryCode.text = "+971"
                        flagIcon.setImageResource(it.flagResId)
                    }
                }
                currentCountry.equals(
                    "SA", true)
                -> {
                    val iconByCountryCode =
                        allCountriesList.firstOrNull {
                            it.countryCode.equals(
                                "SA",
                                true
                            )
                        }

                    iconByCountryCode?.let {
                        etCountryCode.text = "+966"
                        flagIcon.setImageResource(it.flagResId)
                    }
                }
                currentCountry.equals(
                    "KW", true)
                -> {
                    val iconByCountryCode =
                        allCountriesList.firstOrNull {
                            it.countryCode.equals(
                                "KW",
                                true
                            )
                        }
                    iconByCountryCode?.let {
                        etCountryCode.text = "+965"
                        flagIcon.setImageResource(it.flagResId)
                    }
                }

                currentCountry.equals(
                    "QA", true)
                -> {
                    val iconByCountryCode =
                        allCountriesList.firstOrNull {
                            it.countryCode.equals(
                                "QA",
                                true
                            )
                        }
                    iconByCountryCode?.let {
                        etCountryCode.text = "+974"
                        flagIcon.setImageResource(it.flagResId)
                    }
                }
                else -> {
                    // The stored array is wrapped for Gson as elsewhere. Here a null string is
                    // inserted as is rather than replaced with "[]".
                    val countryListLocal: CountryCodeDialogFragment.CountryList? =
                        Gson().fromJson(
                            "{\"countriesList\":${sortedCountryCodesListStr}}",
                            CountryCodeDialogFragment.CountryList::class.java
                        )
                    countryListLocal?.let {
                        // An empty field gives "". Every entry starts with "", so the first array
                        // entry is then chosen.
                        var countryCode = etCountryCode.text.toString()
                        countryCode = countryCode.replace("+", "")

                        // The first entry whose text starts with the field's digits is used, so
                        // shorter codes can match longer entries.
                        val countryData = codesList.firstOrNull { it.startsWith(countryCode) }


                        if (!TextUtils.isEmpty(countryData)) {
                            val iconByCountryCode =
                                it.countriesList.firstOrNull {
                                    it.countryCode.equals(
                                        countryData?.split(",")?.get(1),
                                        true
                                    )
                                }
                                    ?.flagResId


                            iconByCountryCode?.let { it1 -> flagIcon.setImageResource(it1) }


                        }
                    }
                }
            }
        }

        fun isPhoneValidTemp(
            phoneField: CharSequence,
            context: Context,
            countryCode: CharSequence?,
            codesList: Array<String>,
            countriesObj: CountryCodeDialogFragment.CountryList,
            spDataManager: SPDataManager
        ): Boolean {
            try {
                // Builds a new PhoneNumberUtil, which loads its metadata on each call.
                val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)
                val phone: Phonenumber.PhoneNumber

                // The region comes from the dial code. When no country matches it is the text
                // "NULL", and parse without a '+' then throws, which the catch turns into false.
                val iso: String? = findRegionFromCountryCode(
                    countryCode.toString(),
                    codesList,
                    countriesObj
                )

                // The region lookup runs again here and once more for parse, always with the same
                // result.
                Log.e(
                    "===region",
                    findRegionFromCountryCode(
                        countryCode.toString(),
                        codesList,
                        countriesObj
                    )
                )
                Log.e("===countryCode", countryCode.toString())
                Log.e("===phoneField", phoneField.toString())

                // Longer than 2 characters takes the library path; 2 or fewer can pass only
                // through the Kuwait regex below.
                if (!TextUtils.isEmpty(phoneField) && phoneField
                        .length > 2
                ) {
                    // Parsing happens before the prefix checks. A number that cannot be parsed
                    // fails even for Kuwait, since the catch returns false before the regex check
                    // is reached.
                    phone = phoneNumberUtil.parse(
                        phoneField.toString(),
                        findRegionFromCountryCode(
                            countryCode.toString(),
                            codesList,
                            countriesObj
                        )
                    )

                    // Numbers that already carry '+', a trunk '0' or the bare dial code are not
                    // accepted by the library check, so only the national number can pass here.
                    // countryCode must be non-null, because its !! throws past the catch, which
                    // handles only NumberParseException.
                    if (!TextUtils.isEmpty(phoneField) && !(phoneField.startsWith("+")
                                || phoneField.startsWith("0")
                                || phoneField.startsWith(countryCode!!.toString().replace("+", "")))
                    ) {
                        // isValidNumber checks length and prefixes against the parsed region's
                        // metadata.
                        if (getPhoneUtil(context).isValidNumber(phone)) {
                            return true
                        }
                    }
                    // Kuwait numbers the library rejects get a second chance against the stored
                    // regex.
                    if (iso == "KW") {
                        return checkKuwaitPhoneValidation(
                            phoneField.toString(),
                            countryCode.toString(), spDataManager
                        )
                    }
                    return false
                } else {
                    // For inputs of 2 characters or fewer, the isEmpty/length test here is always
                    // true, so the branch decides through the Kuwait check or false.
                    if (TextUtils.isEmpty(phoneField) || !(phoneField.length > 4)
                        || phoneField.startsWith("+")
                        || phoneField.startsWith("0")
                    ) {
                        if (iso == "KW") {
                            return checkKuwaitPhoneValidation(
                                phoneField.toString(),
                                countryCode.toString(), spDataManager
                            )
                        }
                        return false
                    }
                    return true
                }
            } catch (e: NumberParseException) {
                // Parse errors are printed, and the method falls through to false.
                e.printStackTrace()
            }
            // Reached only after a parse error.
            return false
        }

        /**
         * Creates a new instance on each call rather than sharing one.
         */
        fun getPhoneUtil(context: Context): PhoneNumberUtil {
            return PhoneNumberUtil.createInstance(context)
        }

        /**
         * Appends "*" to the current hint and colours only that character. A second call adds a
         * second asterisk, and a null hint becomes the text "null".
         */
        fun addRedAsterisk(editText: EditText) {
            // toString drops any spans already on the hint, so earlier styling is lost.
            val originalHint = editText.hint.toString()
            val hintWithAsterisk = SpannableStringBuilder()
            hintWithAsterisk.append(originalHint)

            // Append a red asterisk
            val startIndex = hintWithAsterisk.length
            hintWithAsterisk.append("*")
            val endIndex = hintWithAsterisk.length
            // EXCLUSIVE_EXCLUSIVE keeps the colour on the asterisk only, even if text is later
            // inserted next to it.
            hintWithAsterisk.setSpan(ForegroundColorSpan(Color.parseColor("#E6001C")), startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set the modified hint
            editText.hint = hintWithAsterisk
        }

        /**
         * The same as the EditText version, but it sets the layout's floating hint.
         */
        fun addRedAsterisk(editText: TextInputLayout) {
            val originalHint = editText.hint.toString()
            val hintWithAsterisk = SpannableStringBuilder()
            hintWithAsterisk.append(originalHint)

            // Append a red asterisk
            val startIndex = hintWithAsterisk.length
            hintWithAsterisk.append("*")
            val endIndex = hintWithAsterisk.length
            hintWithAsterisk.setSpan(ForegroundColorSpan(Color.parseColor("#E6001C")), startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set the modified hint
            editText.hint = hintWithAsterisk
        }

        /**
         * The same construction with a grey asterisk instead of a red one.
         */
        fun addGreyAsterisk(editText: TextInputLayout) {
            val originalHint = editText.hint.toString()
            val hintWithAsterisk = SpannableStringBuilder()
            hintWithAsterisk.append(originalHint)

            // Append a grey asterisk
            val startIndex = hintWithAsterisk.length
            hintWithAsterisk.append("*")
            val endIndex = hintWithAsterisk.length
            hintWithAsterisk.setSpan(ForegroundColorSpan(Color.parseColor("#787878")), startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set the modified hint
            editText.hint = hintWithAsterisk
        }

        /**
         * The TextView version of the same hint change.
         */
        fun addRedAsterisk(editText: TextView) {
            val originalHint = editText.hint.toString()
            val hintWithAsterisk = SpannableStringBuilder()
            hintWithAsterisk.append(originalHint)

            // Append a red asterisk
            val startIndex = hintWithAsterisk.length
            hintWithAsterisk.append("*")
            val endIndex = hintWithAsterisk.length
            hintWithAsterisk.setSpan(ForegroundColorSpan(Color.parseColor("#E6001C")), startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set the modified hint
            editText.hint = hintWithAsterisk
        }
        /**
         * A fixed map centre per stored country. Qatar, Bahrain, Oman and unknown values all use
         * the AE point.
         */
        fun getDefaultLatLng(tempSpdataManager: SPDataManager): LatLng {
            when (tempSpdataManager.country) {
                "SA" -> {
                    return LatLng(23.8859, 45.0792)
                }

                "KW" -> {
                    return LatLng(29.3117, 47.4818)
                }

                "AE" -> {
                    return LatLng(25.2048, 55.2708)
                }

                else -> return LatLng(25.2048, 55.2708)
            }
        }
        /**
         * Acts on the text rather than the hint, and drops any existing spans through toString. A
         * second call adds another asterisk.
         */
        fun addRedAsteriskLabel(editText: TextView) {
            val originalHint = editText.text.toString()
            val hintWithAsterisk = SpannableStringBuilder()
            hintWithAsterisk.append(originalHint)

            // Append a red asterisk
            val startIndex = hintWithAsterisk.length
            hintWithAsterisk.append("*")
            val endIndex = hintWithAsterisk.length
            hintWithAsterisk.setSpan(ForegroundColorSpan(Color.parseColor("#E6001C")), startIndex, endIndex, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set the modified text
            editText.text = hintWithAsterisk
        }

        /**
         * Formats with English grouping and at least two decimals; for example "1234.5" gives
         * "1,234.50" and null gives "0.00". Text that is not a number is returned as given.
         */
        fun formatPrice(currencyCode: String, price: String?): String {
            var result="$price"
            try {
                // Locale.ENGLISH fixes ',' for grouping and '.' for decimals, whatever the device
                // locale.
                val format: NumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
                // Only the minimum is raised. The maximum stays at NumberFormat's default of
                // three, so "1.23456" gives "1.235".
                format.minimumFractionDigits = 2
                // A parse failure throws here, before result is assigned, so the original text is
                // kept.
                val formattedNumber = format.format(price?.toDouble() ?: 0.0)
                result= formattedNumber
            } catch (e: Exception) {
            }
            return result
        }

        // Underlines every occurrence of textToUnderLine in the text of tv
        fun setUnderLineText(tv: TextView, textToUnderLine: String) {
            // Searches the plain text, but the spans are added to a copy of the displayed text, so
            // existing spans are kept.
            val s: String = tv.text.toString()
            val token = textToUnderLine

            var next = s.indexOf(token, 0)

            // Built once from the current text, so each setSpan below adds to the same spannable.
            val sb:SpannableString = SpannableString(tv.text)

            var i = 0
            // Each search starts one past the previous match, so overlapping occurrences are found
            // too; for example "aa" in "aaa" underlines at positions 0 and 1.
            while (i < s.length && next != -1) {

                // The first pass repeats the search done before the loop, starting from 0.
                next = s.indexOf(token, i)

                if (next == -1) { //no more
                    break
                }
                // A span instance can only be attached once, so each match gets its own
                val underlineSpan = UnderlineSpan()
                sb.setSpan(
                    underlineSpan,
                    next,
                    next + token.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tv.setText(sb, TextView.BufferType.SPANNABLE)
                // Moving by one rather than by the token length is what allows overlapping
                // matches.
                i = next + 1
            }

        }


        /**
         * Builds a small JSON object by string templating:
         * {"<siteId>":[{"id":...,"type":...,"alt_id":...}]}.
         */
        fun getBCString(
            einsteinSiteId: String,
            masterId: String,
            type: String,
            productId: String
        ): String {
            // Values are inserted without escaping, so the arguments must not contain quotes or
            // backslashes for the result to remain valid JSON.
            return "{\"$einsteinSiteId\":[{\"id\":\"$masterId\",\"type\":\"$type\",\"alt_id\":\"$productId\"}]}"
        }

        /**
         * A non-empty configured id wins. Otherwise a fixed id is chosen by country code, ignoring
         * case, with UAE's id as the default for unknown or null countries.
         */
        fun getEinsteinSiteId(userSelectedCountry: String?, einsteinSiteId: String?): String {
            if (!einsteinSiteId.isNullOrEmpty()) {
                return einsteinSiteId
            } else {
                return if (userSelectedCountry.equals("AE", true)) {
                    "bdvb-UAE"
                } else if (userSelectedCountry.equals("SA", true)) {
                    "bdvb-KSA"
                } else if (userSelectedCountry.equals("KW", true)) {
                    "bdvb-Kuwait"
                } else if (userSelectedCountry.equals("QA", true)) {
                    "bdvb-Qatar"
                } else {
                    "bdvb-UAE"
                }
            }
        }

        /**
         * Maps a name to a code, ignoring case. Unknown names, and codes themselves, give "".
         */
        fun getLocalByCountry(country: String): String {
            if (country.equals("KSA", true)) {
                return "SA"
            } else if (country.equals("Kuwait", true)) {
                return "KW"
            } else if (country.equals("UAE", true)) {
                return "AE"
            } else if (country.equals("Qatar", true)) {
                return "QA"
            } else return ""

        }

        /**
         * variationGroup takes precedence when both flags are true; neither flag gives "".
         */
        fun getEType(variationGroup: Boolean, product: Boolean): String {

            if (variationGroup) {
                return "vgroup"
            } else if (product) {
                return "product"
            } else
                return ""

        }

        /**
         * Turns opening and closing times into "K:mm a to K:mm a" text; for example "9:00" and
         * "17:30" give "9:00 AM to 5:30 PM" in an English locale. An empty start, a start of
         * exactly "0", or "0:0" means closed.
         */
        fun getHourFormat(activity: Activity, start: String, end: String): String {
            try {

                if (TextUtils.isEmpty(start)) {
                    return activity.resources.getString(R.string.store_is_closed)
                } else {
                    // take(2) of any start longer than one character has two characters, so the
                    // "0" test matches only a start of exactly "0".
                    val removes = start.take(2)
                    // Other closed markers such as "00:00" are not caught here and are formatted
                    // as times.
                    if (removes == "0" || start == "0:0") {
                        return activity.resources.getString(R.string.store_is_closed)
                    }
                }


                // SimpleDateFormat is lenient by default, so an "hh" pattern still accepts 24-hour
                // values such as 17.
                val date = SimpleDateFormat("hh:mm")

                val d1 = date.parse(start)

                val d2 = date.parse(end)

                // K is the 0-11 hour, so noon formats as "0:00 PM".
                val formattedStart = SimpleDateFormat("K:mm a").format(d1)
                try {

                    val formattedEnd = SimpleDateFormat("K:mm a").format(d2)

                    // getSPACE() supplies the spaces on both sides of the word "to".
                    return "$formattedStart${Constants.getSPACE()}to${Constants.getSPACE()}$formattedEnd"
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return formattedStart
                }


            } catch (e: ParseException) {
                e.printStackTrace()
                // A start or end that cannot be parsed gives "".
                return ""
            }
        }

        /**
         * Lower-cases the text, splits on single spaces, upper-cases each word's first character
         * and rejoins with single spaces. Example: "RUNNING  shoes" gives "Running Shoes".
         */
        fun getCapsSentences(tagName: String)= tagName.lowercase()
            .split(Regex(" ")).map { t ->
                when {
                    // Empty pieces from repeated spaces map to "" and are dropped when joining.
                    t.isNotEmpty() -> t[0].uppercase() + t.substring(1)
                    else -> ""
                }
            }.foldIndexed("") { index, acc, s ->
                when {
                    // Every word after the first non-empty piece gets a leading space, so a
                    // leading space in the input survives as " Shoes".
                    index > 0 && s.isNotEmpty() -> "$acc $s"
                    s.isNotEmpty() -> acc + s
                    else -> acc
                }
            }

        /**
         * Sorts sizes numerically in place through filterSizeString; for example ["10", "8 1/2",
         * "9"] becomes ["8 1/2", "9", "10"]. If any value does not reduce to a number, the
         * comparator throws and the fixed letter-size order is used instead.
         */
        fun performSorting(sortContent: ArrayList<String>): List<String> {
            return try {
                // Each comparison parses both values again, so a single non-numeric size fails the
                // whole sort.
                Collections.sort(sortContent) { left, right ->
                    filterSizeString(left).toDouble().compareTo(filterSizeString(right).toDouble())
                }
                sortContent
            } catch (e: Exception) {
                // The fallback returns a new list in canonical letter order; the input is not
                // reordered by it.
                functionToSortStringBasedOnOrder(sortContent)
            }
        }

        /**
         * The same numeric sort on facet values. On failure, facets are ordered by their positions
         * in sizes.
         */
        fun performSortingAlgolia(
            sortContent: ArrayList<Facet>,
            sizes: List<String?>
        ): List<Facet> {
            return try {
                Collections.sort(sortContent) { left, right ->
                    filterSizeString(left.value).toDouble()
                        .compareTo(filterSizeString(right.value).toDouble())
                }
                sortContent
            } catch (e: Exception) {
                // sizes gives the order used when a facet value is not numeric.
                functionToSortStringBasedOnOrderAlgolia(sortContent,sizes)
            }
        }

        /**
         * Validates address field text against regex from global config
         */
        fun validateAddressField(text: CharSequence?, spDataManager: SPDataManager): Boolean {
            try {
                val configEntity: ConfigEntity? = Gson().fromJson(
                    spDataManager.globalConfig, ConfigEntity::class.java
                )
                // The default allows 1 to 40 characters of Latin letters, digits, Arabic letters,
                // Arabic-Indic digits and . & , _ - or space, with at least one letter or digit
                // somewhere.
                val regex = if (configEntity?.data?.common?.addressRegex.isNullOrEmpty()) {
                    "^(?=.*[A-Za-z0-9\\u0600-\\u06FF\\u0660-\\u0669])[A-Za-z0-9\\u0600-\\u06FF\\u0660-\\u0669.&,_\\- ]{1,40}\$"
                } else {
                    configEntity?.data?.common?.addressRegex
                }
                // Null or empty text is invalid, whatever the regex.
                return if (!text.isNullOrEmpty()) {
                    // Regex.matches requires the whole text to match, not just a part of it.
                    Regex(regex.toString()).matches(text)
                } else {
                    false
                }
            } catch (e: Exception) {
                // A config parse error or an invalid configured pattern is printed, and the field
                // is treated as invalid.
                e.printStackTrace()
            }
            return false
        }

        /**
         * The fallback of "1" matches the lower length bound of the default regex in
         * validateAddressField.
         */
        fun getAddressMinCharsOrDefault(globalConfig: ConfigEntity?): String {
            return globalConfig?.data?.common?.addressMinChars?.toString() ?: "1"
        }

        /**
         * The fallback of "40" matches the upper length bound of the default regex.
         */
        fun getAddressMaxCharsOrDefault(globalConfig: ConfigEntity?): String {
            return globalConfig?.data?.common?.addressMaxChars?.toString() ?: "40"
        }

        private fun checkKuwaitPhoneValidation(
            number: String,
            code: String,
            spDataManager: SPDataManager
        ): Boolean {

            // The pattern comes from stored preferences, so it can change without a code change.
            val regex = spDataManager.kuwaitPhoneRegex

            // With no stored pattern, every number fails this check.
            if (!regex.isNullOrEmpty() && regex.isNotEmpty()) {

                // code with no '+' gives "+<code><number>"; a code that already has '+' gives
                // "<code><number>". Either way the pattern sees a '+'-prefixed international form.
                var phoneNumberWithCountryCode = code
                if (!phoneNumberWithCountryCode.startsWith("+")) {
                    phoneNumberWithCountryCode = "+$code$number"
                }else{
                    phoneNumberWithCountryCode = "$code$number"
                }

                // The whole string must match the stored pattern.
                return Regex(regex).matches(phoneNumberWithCountryCode)

            }
            return false
        }

        //Sorting of String Based on Passed Size Order
        private fun functionToSortStringBasedOnOrderAlgolia(sortContent: ArrayList<Facet>, listWithOrder: List<String?>): List<Facet> {
            // Stays empty only if the mapping below throws, and the catch returns the input in
            // that case.
            var stockListSortedBasedOnOrder: List<Facet?> = ArrayList<Facet>()
            try {
                // Each facet is replaced by its index in the order list, the indices are sorted,
                // and each index maps back to the first facet with that value. A facet absent from
                // the order list gets -1, listWithOrder[-1] throws, and the input is returned
                // unsorted.
                stockListSortedBasedOnOrder = sortContent.map { facet ->
                    listWithOrder.indexOf(facet.value)
                }.sortedBy { it }
                    .map {
                        // Duplicate values all map back to the first facet with that value.
                        sortContent.firstOrNull { s -> s.value == listWithOrder[it] }
                    }
                Log.e("Sorted Content---",""+stockListSortedBasedOnOrder)
                return stockListSortedBasedOnOrder.filterNotNull()
            } catch (e: Exception) {
                // Any failure returns the facets in their original order.
                return sortContent
            }
        }

        private fun functionToSortStringBasedOnOrder(sortContent: ArrayList<String>): List<String> {
            // The canonical order of letter sizes. Sizes are mapped to positions in this list and
            // back, so the output uses the table's spelling.
            val sortInitOrder = arrayListOf(
                "2XS",
                "XXS",
                "XS",
                "S",
                "S-T",
                "M",
                "M-T",
                "L",
                "L-T",
                "XL",
                "XL-T",
                "2XL",
                "XXL",
                "2XL-T",
                "3XL",
                "3XL-T",
                "XXXL",
                "4XL",
                "4XL-T",
                "XXXXL",
                "5XL"
            )
            var stockListSortedBasedOnOrder: List<String>
            try {
                // Example: ["L", "S", "M"] gives ["S", "M", "L"]. A size not in the table gives
                // -1, get(-1) throws, and the input is returned as is.
                stockListSortedBasedOnOrder = sortContent.map { size ->
                    sortInitOrder.indexOf(size)
                }.sortedBy { it }
                    .map {
                        sortInitOrder.get(it)
                    }
                Log.e("Sorted Content---",""+stockListSortedBasedOnOrder)
                return stockListSortedBasedOnOrder
            } catch (e: Exception) {
                // Reached whenever any size is missing from the table.
                return sortContent
            }
        }


        fun filterSizeString(size: String): String {
            var size1 = size
            // Only labels containing '/' go through the fraction step; all others go straight to
            // the character filter.
            if (size.contains("/")) {
                // Whole part plus fraction, e.g. "2 1/2" becomes 2.5
                val sizeParts = size.split(" ").last()
                val numeratorText: String = sizeParts.split("/").first() // Eg - 1
                val denominatorText: String = sizeParts.split("/").last() // Eg - 2
                try {
                    val numerator: Int = numeratorText.toInt()
                    val denominator: Int = denominatorText.toInt()
                    // A zero or negative numerator or denominator leaves the label unchanged,
                    // which also prevents division by zero.
                    if (numerator > 0 && denominator > 0) {
                        // Example: "9 1/2" becomes 9.0 + 0.5 = 9.5. A whole part that is not a
                        // number throws, and the label is kept as it was.
                        val size = size.split(" ").first().toDouble() + numerator.toDouble() / denominator.toDouble()
                        size1 = size.toString()
                    }
                } catch (e: java.lang.Exception) {

                }
            }
            // Y, K and C are removed in both cases, but U, S, E and R only in upper case.
            return size1.map {
                when (it) {
                    '[', ' ', '#', ',', 'Y', 'y', 'K', 'k', 'C', 'c', '-', 'U', 'K', 'U', 'S','E', 'U', 'Y', 'R', 'S', '/', '\\', ']' -> ""
                    else -> it.toString()
                }
            }.joinToString("")
        }

        /**
         * Reorders a1 in place: elements equal to a2's entries come first, in a2's order and with
         * all their copies, followed by the rest of a1 in natural sorted order. Example: a1 [b, c,
         * a, b] with a2 [b, a] becomes [b, b, a, c].
         */
        fun sortAccording(a1: ArrayList<String>, a2: ArrayList<String>) {
            var j = 0
            val temp = ArrayList<String>()
            // Marks positions in the sorted copy that have already been written back.
            val visited = BooleanArray(a1.size)
            for (i in 0 until a1.size) {
                temp.add(a1[i])
            }
            // The binary search below needs the copy to be sorted in natural order.
            Collections.sort(temp)

            for (i in 0 until a2.size) {
                // The search covers the whole sorted copy and finds the lowest index of a2[i], or
                // -1 when a1 lacks it.
                var f = first(temp, 0, a1.size - 1, a2[i], a1.size)
                if (f != -1) {
                    // All equal copies sit next to each other in the sorted copy, so this walk
                    // writes every one of them.
                    while (f < a1.size && temp[f] == a2[i]) {
                        a1[j] = temp[f]
                        visited[f] = true
                        f++
                        j++
                    }
                }
            }
            // The elements not named in a2 are appended in sorted order after the ordered block.
            for (i in 0 until a1.size) {
                if (!visited[i]) {
                    a1[j++] = temp[i]
                }
            }
        }

        /**
         * A binary search for the lowest index of x in the sorted range arr[low..high], or -1 when
         * x is absent.
         */
        private fun first(arr: ArrayList<String>, low: Int, high: Int, x: String, n: Int): Int {
            if (high >= low) {
                val mid = low + (high - low) / 2
                // A hit counts only when it is at index 0 or its predecessor is smaller, so among
                // duplicates the search keeps moving left until it reaches the first one.
                if ((mid == 0 || x.compareTo(arr[mid - 1]) > 0) && arr[mid] == x) return mid else if (x.compareTo(
                        arr[mid]
                    ) > 0
                ) return first(arr, mid + 1, high, x, n) else return first(arr, low, mid - 1, x, n)
            }
            return -1
        }

        /**
         * Today plus numOfDays, formatted as abbreviated weekday, day and month in the default
         * locale. Negative values go back in time.
         */
        fun addDaysToPdpCurrentDate(numOfDays: Int):String {
            val src = SimpleDateFormat("EEE, dd MMM")

            val c = Calendar.getInstance()
            println("Current Date: " + src.format(c.time))

            // Calendar.add rolls over month and year ends.
            c.add(Calendar.DATE, numOfDays)
            val result = src.format(c.time)
            println("Date after Addition: $result")
            return result
        }

        /**
         * The same as addDaysToPdpCurrentDate, with full weekday and month names.
         */
        fun addDaysToCurrentDate(numOfDays: Int): String {
            val src = SimpleDateFormat("EEEE, dd MMMM")
            val c = Calendar.getInstance()
            println("Current Date: " + src.format(c.time))

            c.add(Calendar.DATE, numOfDays)
            val result = src.format(c.time)
            println("Date after Addition: $result")
            return result
        }

        /**
         * Requires a LinearLayoutManager or a subclass; a missing or different manager throws.
         * Returns RecyclerView.NO_POSITION (-1) when no item is fully visible.
         */
        fun getCurrentItem(rvID: RecyclerView): Int {
            return (rvID.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition()
        }

        /**
         * Counts partly visible items too, unlike getCurrentItem, and has the same layout-manager
         * requirement.
         */
        fun getLastItem(rvID: RecyclerView): Int {
            return (rvID.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
        }

        /**
         * Reads a "w:h" ratio label and returns screenWidth × h ÷ w; for example width 1080 with
         * "16:9" gives 607. A missing label, or one without ':', uses
         * Constants.getFIXED_HEIGHT_BANNER(). Parts that are not numbers throw
         * NumberFormatException.
         */
        fun calculateHeight(screenWidth: Int, label: String?, context: Context): Int {
            val p: Float
            val l: Float
            if (!label.isNullOrEmpty()) {
                if (label.contains(":")) {
                    val height = label.split(":")
                    p = height[0].toFloat()
                    l = height[1].toFloat()
                } else {
                    val height = Constants.getFIXED_HEIGHT_BANNER().split(":")
                    p = height[0].toFloat()
                    l = height[1].toFloat()
                }
            } else {
                val height = Constants.getFIXED_HEIGHT_BANNER().split(":")
                p = height[0].toFloat()
                l = height[1].toFloat()
            }

            // Dividing by the ratio p / l gives the height for that width, despite the variable's
            // name.
            val width = screenWidth / (p / l)

            return width.toInt()
        }

        /**
         * Falls back to the phone number when the provider's email is empty, so the result may not
         * be an email address.
         */
        fun checkIfEmailEmpty(customerDetailsProvider: CustomerDetailsProvider): String {
            var email=""
            if(customerDetailsProvider.customerEmail.isEmpty())
            {
                email=customerDetailsProvider.phoneNumber.toString()
            }else{
                email= customerDetailsProvider.customerEmail.toString()
            }
            return email
        }


        /**
         * Ignores clicks that arrive within waitMillis of the last accepted one. Each call
         * installs a new throttle in a new closure and replaces any earlier click listener.
         * Example: with 1000 ms, a click 400 ms after an accepted one is ignored, and one at 1200
         * ms is accepted.
         */
        fun View.setOnSingleClickListener(
            listener: View.OnClickListener,
            waitMillis: Long = 1000
        ) {
            // Starting at 0 guarantees that the first click is accepted.
            var lastClickTime = 0L
            setOnClickListener { v ->
                val currentTime = System.currentTimeMillis()
                // The time is recorded after the listener runs, so the quiet period is measured
                // from the end of the handler.
                if (currentTime > lastClickTime + waitMillis) {
                    listener.onClick(v)
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

        /**
         * Only JSON objects count as valid; a valid array such as "[1]" returns false.
         */
        fun isJSONValid(jsonString: String?): Boolean {
            try {
                JSONObject(jsonString)
            } catch (ex: JSONException) {
                return false
            }
            return true
        }

        /**
         * Returns the label text and sets the view's visibility. A count of 0 or less hides the
         * view and returns "". Exactly 1 hides the view but still returns the one-color text. 2 or
         * more shows the view with the count filled into the more-colors text.
         */
        fun getColorCount(count: Int, textView: TextView): String {
            var mCountColor = EMPTY_STRING
            if (count <= 0) {
                textView.visibility = View.GONE
                mCountColor = EMPTY_STRING
            } else if (count == 1) {
                textView.visibility = View.GONE

                mCountColor = textView.context.getString(R.string.one_color)
            } else {
                textView.visibility = View.VISIBLE
                mCountColor =
                    textView.context.getString(R.string.more_colors, count.toString())
            }
            return mCountColor
        }

        /**
         * A theme-aware color lookup on any Context, returning a packed ARGB int.
         */
        @ColorInt
        fun Context.getColorCompat(@ColorRes color: Int): Int {
            return ContextCompat.getColor(this, color)
        }

        /**
         * Resolves against the view's own context, which may carry a theme overlay different from
         * the activity's.
         */
        @ColorInt
        fun View.getColorCompat(@ColorRes color: Int): Int {
            return context.getColorCompat(color)
        }

        /**
         * A single-state list, so pressed or disabled states show the same color.
         */
        fun View.getColorStateListCompat(
            @ColorRes color: Int
        ): ColorStateList {
            return ColorStateList.valueOf(getColorCompat(color))
        }

        // The extension functions above, called as AppUtils.name(view, ...) by much of the app.
        @JvmName("setOnSingleClickListenerOf")
        fun setOnSingleClickListener(view: View, listener: View.OnClickListener, waitMillis: Long = 1000) =
            view.setOnSingleClickListener(listener, waitMillis)

        /**
         * Each wrapper needs its own JVM name, because the extension it forwards to compiles to a
         * static method with the same parameter list.
         */
        @JvmName("getColorCompatOf")
        fun getColorCompat(view: View, @ColorRes color: Int): Int = view.getColorCompat(color)

        @JvmName("getColorStateListCompatOf")
        fun getColorStateListCompat(view: View, @ColorRes color: Int): ColorStateList =
            view.getColorStateListCompat(color)

        @JvmName("hideKeyboardOf")
        fun hideKeyboard(view: View, context: Context) = view.hideKeyboard(context)

        /**
         * Forwards to the extension, so it inherits the behaviour that a null context attaches
         * nothing.
         */
        @JvmName("setAutoCompleteEmailSuggestionOf")
        fun setAutoCompleteEmailSuggestion(
            view: AutoCompleteTextView, globalConfig: ConfigEntity?, context: Context?,
            filterItemListener: EmailFilterAdapter.FilterItemListener? = null
        ) = view.setAutoCompleteEmailSuggestion(globalConfig, context, filterItemListener)

        /** getCurrentDate() read as a property. */
        val currentDate: String
            @JvmName("currentDateProperty") get() = getCurrentDate()


        /**
         * Returns null for a null or empty reference, an empty map or an unknown key. Otherwise it
         * returns the manager stored last under that key.
         */
        fun getAlgoliaManager(memoryReference: String?): AlgoliaManager? {
            if (algoliaManagerMap.isNotEmpty()) {
                if (memoryReference != null && memoryReference.isNotEmpty())
                    return algoliaManagerMap[memoryReference]
            }
            return null
        }


        /**
         * Hides txtPrice unless listPrice is positive. With a positive sale price it shows the
         * sale price in the title style and the list price struck through in the strike style,
         * separated by a newline or a space, sale first unless isStrikeThroughPriceFirst. Without
         * a sale price only the list price is shown, in the title style and not struck.
         */
        fun setUpPriceData(
            salesPrice: Double?, listPrice: Double?, txtPrice: TextView,
            spDataManager: SPDataManager, isNewLine: Boolean = true,
            defaultTitleStyle: Int = R.style.Italian_plate_no2_demi_bold_blue_14sp,
            defaultStrikeStyle: Int = R.style.Italian_plate_no2_bold_colorABAB_12sp,
            isStrikeThroughPriceFirst: Boolean = false,
        ) {
            // A null or non-positive list price hides the view entirely, even if a sale price
            // exists.
            if (listPrice != null && listPrice > 0) {

                val mSpanBody = SpannableStringBuilder()

                // A null, zero or negative sale price takes the single-price branch.
                if (salesPrice != null && salesPrice > 0) {
                    // The sale text ends with SPACE, so a space precedes the separator in
                    // sale-first order and ends the text in strike-first order.
                    val mDiscountedPrice = salesPrice.toCurrency()
                        .withCurrency(spDataManager) + Constants.SPACE
                    val mStrikePrice =
                        listPrice.toCurrency().withCurrency(spDataManager)

                    // Wrap the content in a Spannable so it can be styled
                    val mStrikePriceSpanable = SpannableString(mStrikePrice)
                    // Set the style for the Spannable
                    mStrikePriceSpanable.setSpan(
                        TextAppearanceSpan(
                            txtPrice.context,
                            defaultStrikeStyle
                        ),
                        0, mStrikePrice.length, 0
                    )
                    // Both spans cover the whole list-price text: the appearance span sets size
                    // and colour, and the strike span draws the line.
                    mStrikePriceSpanable.setSpan(
                        StrikethroughSpan(),
                        0, mStrikePrice.length, 0
                    )

                    // Wrap the content in a Spannable so it can be styled
                    val mDiscountedPriceSpan = SpannableString(mDiscountedPrice)
                    // Set the style for the Spannable
                    mDiscountedPriceSpan.setSpan(
                        TextAppearanceSpan(
                            txtPrice.context,
                            defaultTitleStyle
                        ),
                        0, mDiscountedPrice.length, 0
                    )

                    // The order flag is checked twice, once for each half around the separator.
                    if (isStrikeThroughPriceFirst) {
                        mSpanBody.append(mStrikePriceSpanable)
                    } else {
                        mSpanBody.append(mDiscountedPriceSpan)
                    }

                    // A newline stacks the two prices; a space keeps them on one line.
                    if (isNewLine) {
                        mSpanBody.append(Constants.NEW_LINE_CHERECTOR)
                    } else {
                        mSpanBody.append(Constants.SPACE)
                    }

                    if (isStrikeThroughPriceFirst) {
                        mSpanBody.append(mDiscountedPriceSpan)
                    } else {
                        mSpanBody.append(mStrikePriceSpanable)
                    }
                } else {
                    val mStrikePrice =
                        listPrice.toCurrency().withCurrency(spDataManager)

                    // Wrap the content in a Spannable so it can be styled
                    val mStrikePriceSpanable = SpannableString(mStrikePrice)
                    // Set the style for the Spannable
                    mStrikePriceSpanable.setSpan(
                        TextAppearanceSpan(
                            txtPrice.context,
                            defaultTitleStyle
                        ),
                        0, mStrikePrice.length, 0
                    )

                    mSpanBody.append(mStrikePriceSpanable)
                }
                txtPrice.text = mSpanBody
                txtPrice.visibility = View.VISIBLE
            } else {
                txtPrice.visibility = View.GONE
            }
        }

        /**
         * Starts Branch once the Firebase app instance id task completes, and attaches request
         * metadata: the instance id, the logged-in user's sfscId from saved JSON, and
         * "<language>-<country>" when both are set. The callback runs at the end of the completion
         * listener.
         */
        fun initBranchWithAppInstanceId(
            context: Context,
            spDataManager: SPDataManager,
            callback: (() -> Unit)?
        ) {
            Log.d("AppUtils", "initBranchWithAppInstanceId: called")
            //Initialise the branch SDK.
            Branch.expectDelayedSessionInitialization(true)

            // The outer try covers only registering the listener; code inside the listener runs
            // later, outside it.
            try {

                val startTime = System.currentTimeMillis()
                Log.d("AppUtils", "initBranchWithAppInstanceId: get appInstanceId called.")
                // Play Services task listeners run on the main thread by default, so the metadata
                // is set there.
                FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener {
                    val gotTime = System.currentTimeMillis()
                    val timeTaken = gotTime - startTime
                    Log.d("AppUtils", "initBranchWithAppInstanceId: $timeTaken")

                    // Branch is created inside the listener, so getInstance below already has an
                    // instance to return.
                    Branch.getAutoInstance(context)
                    Log.d(
                        "AppUtils",
                        "initBranchWithAppInstanceId: branch initialized called through getAutoInstance"
                    )
                    Log.d("AppUtils", "initBranchWithAppInstanceId: appInstanceId set  ${it.result}")
                    // A null instance id is stored as an empty string rather than skipped.
                    Branch.getInstance()
                        .setRequestMetadata("\$firebase_app_instance_id", it.result ?: Constants.EMPTY_STRING)

                    //putting metadata for the user id.
                    if (spDataManager.isUserLoggedIn) {
                        // The user id metadata is added only for a logged-in user with saved
                        // details JSON.
                        val userId = spDataManager.userDetailsJson
                        if (!userId.isNullOrEmpty()) {
                            val userEntity = Gson().fromJson(userId, LoginEntity::class.java)

                            Branch.getInstance()
                                .setRequestMetadata("\$firebase_user_id", "${userEntity.sfscId}")
                            Log.d("AppUtils", "initBranchWithAppInstanceId: firebase_user_id set")
                        }
                    }

                    //putting metadata for the app locale

                    try {
                        val locale: String? = spDataManager.languageCode
                        val country: String? = spDataManager.country
                        if (!locale.isNullOrEmpty()
                            && !country.isNullOrEmpty()
                        ) {
                            Branch.getInstance().setRequestMetadata(
                                Constants.KEY_BRANCH_APP_LOCALE,
                                "$locale-$country"
                            )
                            Log.d(
                                "AppUtils",
                                "initBranchWithAppInstanceId: App_locale set in metadata"
                            )
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs after all metadata is set. Failures in the locale step are caught above
                    // and do not prevent it.
                    callback?.invoke()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun initBranchWithoutAppInstanceId(
            context: Context,
            spDataManager: SPDataManager,
            callback: (() -> Unit)?
        ) {
            // The same Branch set-up as initBranchWithAppInstanceId, but synchronous and without
            // the Firebase id. It serves as the timed fallback.
            Log.d("AppUtils", "initBranchWithoutAppInstanceId: called")
            //Initialise the branch SDK.
            Branch.expectDelayedSessionInitialization(true)

            try {


                // Creates the Branch instance before any getInstance call below.
                Branch.getAutoInstance(context)
                //putting metadata for the user id.
                if (spDataManager.isUserLoggedIn) {
                    val userId = spDataManager.userDetailsJson
                    if (!userId.isNullOrEmpty()) {
                        val userEntity = Gson().fromJson(userId, LoginEntity::class.java)

                        Branch.getInstance()
                            .setRequestMetadata("\$firebase_user_id", "${userEntity.sfscId}")
                        Log.d("AppUtils", "initBranchWithAppInstanceId: firebase_user_id set")
                    }
                }

                //putting metadata for the app locale

                try {
                    val locale: String? = spDataManager.languageCode
                    val country: String? = spDataManager.country
                    if (!locale.isNullOrEmpty()
                        && !country.isNullOrEmpty()
                    ) {
                        Branch.getInstance().setRequestMetadata(
                            Constants.KEY_BRANCH_APP_LOCALE,
                            "$locale-$country"
                        )
                        Log.d(
                            "AppUtils",
                            "initBranchWithAppInstanceId: App_locale set in metadata"
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Invoked synchronously, before this function returns.
                callback?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



        /**
         * Races the Firebase id against a 300 ms timer on the main looper. Whichever finishes
         * first runs the caller's callback, and localCallback is then nulled so it runs only once.
         * If the id arrives after the timeout, the listener still sets its metadata, but no second
         * callback is made.
         */
        fun initBranchWithOrWithoutAppInstanceId(
            context: Context,
            spDataManager: SPDataManager,
            callback: (() -> Unit)?
        ) {
            Log.d("AppUtils", "initBranchWithOrWithoutAppInstanceId: called")
            // The shared slot through which both paths claim the callback; the first path to find
            // it non-null runs it.
            var localCallback: (() -> Unit)? = callback
            val mainLooper = Looper.getMainLooper()
            // Both the timer and the Firebase listener run on the main thread, so the checks of
            // localCallback do not interleave.
            val delayHandler = Handler(mainLooper)
            val delayTime = System.currentTimeMillis()
            // The timeout path initialises Branch without the instance id and passes null as
            // callback so the caller's callback is invoked only here.
            val delayCallback = Runnable {
                val nowTime = System.currentTimeMillis()
                val timeTaken = nowTime - delayTime
                Log.d("AppUtils", "delay callback: $timeTaken")

                initBranchWithoutAppInstanceId(context, spDataManager, null)
                localCallback?.invoke()
                // Cleared after invoking, so a later arrival of the id finds nothing to run.
                localCallback = null
            }
            //posting the delayed method here
            delayHandler.postDelayed(delayCallback, 300)
            Log.d("AppUtils", "initBranchWithOrWithoutAppInstanceId: posted delay")
            // Runs when the app instance id arrives; cancels the delayed fallback if it has not run yet
            val subCallback: () -> Unit = {
                val lastCallValue = localCallback
                if (lastCallValue != null) {
                    // Stops the pending timer so the fallback never runs after the id path has
                    // won.
                    delayHandler.removeCallbacks(delayCallback)
                    localCallback = null
                    lastCallValue.invoke()
                }
            }
            // The real callback is wrapped in subCallback, which decides whether it still needs to
            // run.
            initBranchWithAppInstanceId(context, spDataManager, subCallback)
        }

        @Throws(Exception::class)
        fun generateCustomChooserIntent(
            context: Context,
            url: String
        ): Intent {
            // Handlers are found by resolving VIEW for this fixed web address rather than for url,
            // then this app's package is removed.
            val browserUri = Uri.parse("https://www.google.com")
            val realUri = Uri.parse(url)

            val browserIntent = Intent(Intent.ACTION_VIEW, browserUri)
            val targetedShareIntents = mutableListOf<Intent>()

            // MATCH_ALL returns every handler, not only the defaults. On newer Android versions
            // the results are limited by the package visibility declared in the manifest.
            var resInfo = context.packageManager.queryIntentActivities(
                browserIntent,
                PackageManager.MATCH_ALL
            )

            // No handlers at all ends in the throw below.
            if (resInfo.isNotEmpty()) {
                targetedShareIntents.addAll(
                    removeCurrentApp(
                        context,
                        realUri,
                        resInfo
                    )
                )

                if (targetedShareIntents.isNotEmpty()) {
                    // The first intent becomes the chooser's main target, and the rest go in
                    // EXTRA_INITIAL_INTENTS. That is why it is removed from the list before
                    // putExtra.
                    val chooserIntent = Intent.createChooser(
                        targetedShareIntents[0],
                        context.getString(R.string.open_link_with)
                    )

                    // Without this removal the first handler would be listed twice.
                    targetedShareIntents.removeAt(0)
                    chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        targetedShareIntents.toTypedArray()
                    )

                    return chooserIntent
                }
            }
            // A plain Exception means no other app can open the link; callers catch it.
            throw Exception()
        }

        @SuppressLint("QueryPermissionsNeeded")
        private fun removeCurrentApp(
            context: Context,
            realUri: Uri,
            resInfo: List<ResolveInfo>
        ): MutableList<Intent> {
            // Builds one explicit VIEW intent per handler, each aimed at the real URL.
            val targetedShareIntents = ArrayList<Intent>()
            val theApplicationPackageName = context.packageName

            for (resolveInfo in resInfo) {
                // Entries without an activity cannot be targeted and are skipped.
                if (resolveInfo.activityInfo == null) {
                    continue
                }

                val packageName = resolveInfo.activityInfo.packageName

                // This app is excluded, so the chooser never offers it for its own link.
                if (theApplicationPackageName.equals(packageName, ignoreCase = true)) {
                    continue
                }

                val intent = Intent(Intent.ACTION_VIEW, realUri)
                // setClassName pins the exact activity, so each chooser entry opens that handler
                // directly.
                intent.setClassName(
                    resolveInfo.activityInfo.applicationInfo.packageName,
                    resolveInfo.activityInfo.name
                )
                // The package is set as well, which keeps the intent bound to the same app.
                intent.setPackage(packageName)

                targetedShareIntents += intent
            }
            return targetedShareIntents
        }


        /**
         * Strips every '-' from discount and re-adds one with '%'. For input "20" or "-20", Arabic
         * gives "%20-" and other languages give "-20%".
         */
        fun getDiscountPercentage(discount: String, isArabic: Boolean): String =
            if (isArabic) {
                "%" + discount.replace("-", EMPTY_STRING) + "-"
            } else {
                "-" + discount.replace("-", EMPTY_STRING) + "%"
            }

        /**
         * Uses the matching recommendation's English title from the store config when it is
         * non-empty. Otherwise it reads the defaultValue string resource through a context forced
         * to the English locale, so the title is English even when the app runs in Arabic.
         */
        fun getProductCarouselTitleEnglishOnly(
            storeConfig: SiteSpecificStorefrontConfigResponse?,
            id: String,
            defaultValue: Int,
            context: Context
        ): String {
            // A null config, no recommendations, no entry with this id or an empty titleEn all
            // lead to the resource fallback.
            val localizedTitle = storeConfig?.pdp?.einsteinRecommendations
                ?.let { recommendations ->
                    recommendations.find{
                        it.id == id
                    }?.let { einsteinTitle ->
                        einsteinTitle.titleEn?.takeIf { it.isNotEmpty() }
                    }
                }

            // The logging in also does not change the returned title.
            val title = (localizedTitle ?: run {
                // A copy of the current configuration is edited, so the app's own configuration
                // stays unchanged.
                val enLocaleConfiguration = Configuration(context.resources.configuration).apply {
                    setLocale(Locale.ENGLISH)
                }

                context.createConfigurationContext(enLocaleConfiguration)
                    .getString(defaultValue)
            }).also { Log.d("AppUtils", "getProductCarouselTitleEnglishOnly() returned: $it") }

            return title
        }

        /**
         * True only when the URI's host is exactly one of the listed hosts. A null URI, a null
         * host or the "sss" scheme gives false.
         */
        fun isUriBranchLink(uri: Uri?): Boolean {
            uri?.let { data ->
                val host = data.host
                // The scheme check comes first, so an "sss" URI is rejected even when its host is
                // in the list.
                if ("sss" == data.scheme) {
                    return false
                }
                val list =
                    listOf(
                        "store.app-link.example",
                        "sm-links.mail.store.example",
                        "links.mail.store.example", "store-test.app-link.example",
                        "nl.store.example",
                        "nl-alternative.store.example"
                    )

                // Exact, case-sensitive host comparison; subdomains of these hosts do not match.
                return list.contains(host)
            } ?: return false
        }

        fun isDevelopmentEnvironment() = false

        fun showLog(tag: String = TAG, message: String = EMPTY_STRING, msg: String = message) {
        }

        /**
         * A plain holder of four text fields. As a data class it gets equals, hashCode, copy and
         * component functions from its constructor properties.
         */
        data class Cgid(
            val gender: String,
            val sport: String,
            val category: String,
            val subCategory: String
        )

    }
}
