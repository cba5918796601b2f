/*
 * Keeps the app's persistent key-value state in one SharedPreferences instance: locale, login
 * session, basket and checkout choices, cached config and content JSON, and gamification counters.
 * Most writes go through the put helpers. These reject a null key and store null or blank strings
 * as empty strings, so a reader gets an empty value rather than a missing one. Object values are
 * stored as Gson JSON strings and parsed back on read. Several keys are built at call time from
 * other stored values (the country prefix, the site id) or from names the caller supplies, so
 * saving the country or site first changes which entry later reads and writes hit. Caller-named
 * caches are recorded in two index entries, a comma-separated list and a JSON list, so they can be
 * found and cleared later.
 */
package com.garrilix.libsbaselibrary.data.db

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.toJson
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.DailyActivityResponse
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.GamificationSuccessResponseModel
import java.util.ArrayList
import java.util.Locale

/**
 * The class is open, and so are the locale, old-user and country members, so a subclass can
 * override them. The preferences reference is a public var, so replacing it sends every later read
 * and write to the new store.
 */
open class SPDataManager(var preferences: SharedPreferences) {

    /**
     * Log tag; only saveUserDetails uses it.
     */
    private val TAG = "SPDataManager"

    /**
     * Passes the key and default straight to SharedPreferences, so the default is returned only
     * when the key is absent, never when an empty string is stored.
     */
    fun getString(key: String?, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    /**
     * Returns false both for a stored false and for an absent key; getBooleanOrNull is the variant
     * that can tell these apart.
     */
    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    /**
     * The contains check comes first, so null means the key was never written (or was removed),
     * and the false passed as default is never what the caller sees.
     */
    fun getBooleanOrNull(key: String): Boolean? {
        return if (preferences.contains(key)) {
            preferences.getBoolean(key, false)
        } else {
            null
        }
    }

    /**
     * An absent key reads as 0, so callers cannot tell a stored 0 from nothing stored.
     */
    fun getInt(key: String?): Int {
        return preferences.getInt(key, 0)
    }

    /**
     * An absent key reads as 0L; the app start and nudge dialog times rely on this default.
     */
    fun getLong(key: String?): Long {
        return preferences.getLong(key, 0)
    }

    fun getInt(key: String?, defvalue: Int): Int {
        return preferences.getInt(key, defvalue)
    }


    /**
     * Each put helper validates the key and then uses apply(), which updates the in-memory map at
     * once and writes to disk in the background, so a read right after a put sees the new value.
     */
    fun putBoolean(key: String?, value: Boolean) {
        checkForNullKey(key)
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String?, value: Int) {
        checkForNullKey(key)
        preferences.edit().putInt(key, value).apply()
    }

    fun putLong(key: String?, value: Long) {
        checkForNullKey(key)
        preferences.edit().putLong(key, value).apply()
    }

    /**
     * Null, empty and whitespace-only values are all normalised to an empty string. For example,
     * putString(k, "  ") stores "" and putString(k, null) stores "" rather than removing k.
     * Getters with an empty default therefore behave the same whether the key was cleared or never
     * set.
     */
    fun putString(key: String?, value: String?) {
        checkForNullKey(key)
        if (checkForNullValue(value)) {
            preferences.edit().putString(key, "").apply()
        } else {
            preferences.edit().putString(key, value).apply()
        }
    }


    /**
     * The non-null assertion throws NullPointerException for a null key before any editor is
     * opened, so nothing is half written.
     */
    fun checkForNullKey(key: String?) {
        key!!
    }

    /**
     * True for null, "" and strings made only of whitespace, the cases that putString stores as an
     * empty string.
     */
    fun checkForNullValue(value: String?): Boolean {
        return value.isNullOrBlank()
    }

    open fun getLanguageCode(): String? {
        return getString(PrefConstants.LOCALE_LANGUAGE, Constants.EMPTY_STRING)
    }

    open fun isOldUser():Boolean{
        return getBoolean(PrefConstants.KEY_IS_OLD_USER)
    }

    open fun isOldUser(oldUser:Boolean){
        putBoolean(PrefConstants.KEY_IS_OLD_USER, oldUser)
    }


    /**
     * TextUtils.isEmpty skips null and "", so an empty argument keeps the previous language. A
     * whitespace-only code passes this check, and putString then stores it as "".
     */
    open fun saveLanguage(languageCode: String?) {
        if (!TextUtils.isEmpty(languageCode)) {
            putString(PrefConstants.LOCALE_LANGUAGE, languageCode)
        }
    }

    open fun getCountry(): String? {
        return getString(PrefConstants.LOCALE_COUNTRY, Constants.EMPTY_STRING)
    }

    open fun getCountryBasket(): String? {
        return getString(PrefConstants.LOCALE_COUNTRY_BASKET, Constants.EMPTY_STRING)
    }


    /**
     * Reads the same key as getCountry; only the default literal differs.
     */
    open fun getUserSelectedCountry(): String? {
        return getString(PrefConstants.LOCALE_COUNTRY, "")
    }

    open fun saveCountry(countryCode: String?) {
        putString(PrefConstants.LOCALE_COUNTRY, countryCode)
    }

    open fun saveCountryBasket(countryCode: String?) {
        putString(PrefConstants.LOCALE_COUNTRY_BASKET, countryCode)
    }

    /**
     * Joins language and country with a hyphen. For example "en" and "AE" give "en-AE", and with
     * neither stored the result is just "-".
     */
    fun getLocaleString(): String {
        return "${getLanguageCode()}-${getCountry()}"
    }

    fun getSavedUserSelections(): String? {
        return getString(PrefConstants.KEY_USER_SELECTION_FILTERS, "")
    }

    /**
     * Clears by storing an empty string, not by removing the key, so getSavedUserSelections
     * returns "" afterwards.
     */
    fun removeSavedUserSelections() {
        putString(PrefConstants.KEY_USER_SELECTION_FILTERS, "")
    }

    /**
     * toString gives callers a non-null String in place of the nullable result of getString.
     */
    fun getShopAPIToken(): String {
        return getString(PrefConstants.KEY_SHOP_API_TOKEN, "").toString()
    }

    /**
     * Stores the raw login JSON, then copies two of its fields into their own keys so that
     * getVisitId and getUserHashedLogin can read them without parsing the whole profile.
     */
    fun saveUserDetails(userJson: String) {
        try {
            // commit() writes synchronously on the calling thread, so the JSON is on disk before
            // the parse below starts.
            preferences.edit().putString(PrefConstants.KEY_USER_DETAILS, userJson).commit()
            Log.d(TAG, "saveUserDetails: called")
            try {
                // An empty JSON string is stored but not parsed, so an empty value leaves the
                // saved visit id and hashed login untouched.
                if (TextUtils.isEmpty(userJson).not()) {
                    val profile = Gson().fromJson(userJson, LoginEntity::class.java)
                    // Each field is copied only when present and non-empty, so a profile that
                    // lacks it keeps the value saved earlier.
                    profile.visitId?.let {
                        if (it.isNotEmpty()) {
                            saveVisitId(it)
                        }
                    }
                    profile.hashedLogin?.let {
                        if (it.isNotEmpty()) {
                            saveUserHashedLogin(it)
                        }
                    }
                }
            } catch (e: Exception) {
                // A parse failure is only printed. The raw JSON is already stored at this point,
                // so the user details survive even when the profile cannot be read.
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // Fallback when the direct commit path throws. It writes through putString, which uses
            // apply() and turns a blank JSON string into "".
            putString(PrefConstants.KEY_USER_DETAILS, userJson)
        }

    }

    fun getUserDetailsJson(): String? {
        return getString(PrefConstants.KEY_USER_DETAILS, AppUtils.EMPTY_STRING)
    }

    fun isUserLoggedIn(): Boolean {
        return getBoolean(PrefConstants.KEY_IS_USER_LOGGEDIN)
    }

    /**
     * A true value also stores the string "false" under the manual-logout key. Setting false
     * leaves that key as it was.
     */
    fun setUserLoggedIn(isLoggedIn: Boolean) {
        putBoolean(PrefConstants.KEY_IS_USER_LOGGEDIN, isLoggedIn)
        if (isLoggedIn)
            putString(PrefConstants.KEY_MANUAL_LOGOUT, "false")
    }

    fun saveShopAPIToken(token: String) {
        putString(PrefConstants.KEY_SHOP_API_TOKEN, token)
    }

    fun saveWishList(wishListJson: String?) {
        putString(PrefConstants.KEY_WISHLIST, wishListJson)
    }

    fun getWishlist(): String? {
        return getString(PrefConstants.KEY_WISHLIST, AppUtils.EMPTY_STRING)
    }

    /**
     * Same write as saveWishList; both store under the one wishlist key.
     */
    fun updateWishList(wishListJson: String) {
        saveWishList(wishListJson)
    }

    fun getSiteID(): String {
        val siteId = getString(PrefConstants.KEY_SELECTED_SITE_ID, AppUtils.EMPTY_STRING)
        // TextUtils.isEmpty also covers null, so a missing or empty id always comes back as "",
        // and the site-keyed entries such as the KML version then use an empty suffix.
        return if (TextUtils.isEmpty(siteId)) "" else siteId.toString()

    }

    fun getRegionFullForm(): String? {
        return getString(PrefConstants.KEY_REGION_FULL_FORM, AppUtils.EMPTY_STRING)
    }

    fun saveRegionFullForm(region: String) {
        putString(PrefConstants.KEY_REGION_FULL_FORM, region)
    }

    fun saveSiteID(siteId: String) {
        putString(PrefConstants.KEY_SELECTED_SITE_ID, siteId)
    }

    /**
     * getSFCCLocale builds its result from language and country and does not read the key written
     * here.
     */
    fun setSFCCLocale(defaultLocale: String) {
        putString(PrefConstants.KEY_SFCC_LOCALE, defaultLocale)
    }

    fun getSFCCLocale(): String {
        return "${getLanguageCode()}-${getCountry()}"
    }

    /**
     * Same shape as getSFCCLocale but takes the country from the separate basket key, so the
     * basket locale can differ from the browsing locale, for example "en-AE" against "en-KW".
     */
    fun getSFCCLocaleBasket(): String {
        return "${getLanguageCode()}-${getCountryBasket()}"
    }

    /**
     * replace swaps every hyphen, so "en-AE" becomes "en_AE".
     */
    fun getPhoenixLocale() = getSFCCLocale().replace("-", "_")

    fun getRecentlyViewedProducts(): String? {
        return getString(Constants.KEY_RECENTLY_VIEWED, Constants.EMPTY_STRING)
    }

    fun saveRecentlyViewedProducts(json: String) {
        putString(Constants.KEY_RECENTLY_VIEWED, json)
    }

    fun saveBasketId(basketId: String?) {
        AppUtils.showLog("saveBasketId", "---->>>>> $basketId")
        putString(Constants.KEY_BASKET_ID, basketId)
    }

    fun saveShipmentId(shipmentId: String) {
        putString(Constants.KEY_SHIPMENT_ID, shipmentId)
    }

    fun getShipmentId(): String? {
        return getString(Constants.KEY_SHIPMENT_ID, Constants.EMPTY_STRING)
    }

    /**
     * Reads the key twice, once for the log line and once for the return value.
     */
    fun getBasketId(): String? {
        AppUtils.showLog(
            "getBasketId",
            "---->>>>> ${getString(Constants.KEY_BASKET_ID, Constants.EMPTY_STRING)}"
        )
        return getString(Constants.KEY_BASKET_ID, Constants.EMPTY_STRING)
    }


    fun saveKuwaitPhoneRegex(regex: String?) {
        putString(Constants.KEY_KUWAIT_PHONE_REGEX, regex)
    }

    fun getKuwaitPhoneRegex(): String? {
        return getString(Constants.KEY_KUWAIT_PHONE_REGEX, "")
    }


    fun saveGlobalConfig(json: String?) {
        putString(Constants.KEY_GLOABAL_APP_CONFIG, json)
    }

    fun getGlobalConfig(): String? {
        return getString(Constants.KEY_GLOABAL_APP_CONFIG, Constants.EMPTY_STRING)
    }

    fun saveSiteSpecificStorefrontConfig(json: String?) {
        putString(Constants.KEY_SITE_SPECIFIC_STORE_FRONT_CONFIG, json)
    }

    fun saveSiteSpecificConfig(json: String?) {
        putString(Constants.KEY_SITE_SPECIFIC_APP_CONFIG, json)
    }

    /**
     * The ids of the products in the bag, kept across sessions; checkout clears them once the
     * order is placed.
     */
    fun saveCartProductIds(json: String?) {
        putString(Constants.KEY_SAVED_CART_PRODUCTS, json)
    }

    /**
     * The stored site-specific storefront config, parsed; null when none is stored.
     */
    val storeConfig: SiteSpecificStorefrontConfigResponse?
        get() = getSiteSpecificStorefrontConfig()?.takeIf { it.isNotEmpty() }?.let {
            Gson().fromJson(it, SiteSpecificStorefrontConfigResponse::class.java)
        }

    fun saveEinsteinSiteId(json: String?) {
        putString(Constants.KEY_SITE_SPECIFIC_STORE_EINSTEINSITEID, json)
    }

    fun getSiteSpecificStorefrontConfig(): String? {
        return getString(Constants.KEY_SITE_SPECIFIC_STORE_FRONT_CONFIG, Constants.EMPTY_STRING)
    }

    fun getEinsteinSiteId(): String? {
        return getString(Constants.KEY_SITE_SPECIFIC_STORE_EINSTEINSITEID, Constants.EMPTY_STRING)
    }

    fun saveGuestWishListId(wishListid: String) {
        putString(Constants.KEY_GUEST_WISHLIST_ID, wishListid)
    }

    fun saveCustomerWishListId(wishListid: String) {
        putString(Constants.KEY_CUSTOMER_WISHLIST_ID, wishListid)
    }

    fun getCustomerWishListId(): String? {
        return getString(Constants.KEY_CUSTOMER_WISHLIST_ID, Constants.EMPTY_STRING)
    }
    /**
     * The key carries the current site id, so each site has its own version. For example site
     * "abc" uses "KML_VERSION_abc", and with no site saved the key is "KML_VERSION_".
     */
    fun saveKmlFileVersion(version: Int) {
        putInt("KML_VERSION_" + getSiteID(), version)
    }

    /**
     * An unknown site or an unsaved version reads as 0.
     */
    fun getKmlFileVersion(): Int {
        return getInt("KML_VERSION_"+getSiteID(),0)
    }

    fun getGuestWishListId(): String? {
        return getString(Constants.KEY_GUEST_WISHLIST_ID, Constants.EMPTY_STRING)
    }

    fun saveGuestEmail(guestEmail: String) {
        putString(Constants.KEY_GUEST_EMAIL, guestEmail)
    }

    fun getGuestEmail(): String? {
        return getString(Constants.KEY_GUEST_EMAIL, Constants.EMPTY_STRING)
    }


    fun saveGuestId(customerId: String) {
        putString(Constants.KEY_GUEST_ID, customerId)
    }

    fun getGuestId(): String? {
        return getString(Constants.KEY_GUEST_ID, Constants.EMPTY_STRING)
    }

    /**
     * The key is prefixed with the current country, for example "AE_" plus the constant. Saving a
     * different country therefore makes later reads see that country's selection, and the other
     * country's value stays in place.
     */
    fun saveSelectedShippingAddressId(id: String?) {
        putString(getCountry() + "_" + Constants.KEY_SELECTED_SHIPPING_ADDRESS_ID, id)
    }


    fun getSelectedShippingAddressId(): String? {
        return getString(
            getCountry() + "_" + Constants.KEY_SELECTED_SHIPPING_ADDRESS_ID,
            Constants.EMPTY_STRING
        )
    }

    /**
     * Same country prefixing as the current selection, kept under a separate constant so the
     * previous id can be compared or restored.
     */
    fun saveOldSelectedShippingAddressId(id: String?) {
        putString(getCountry() + "_" + Constants.KEY_OLD_SELECTED_SHIPPING_ADDRESS_ID, id)
    }

    fun getOldSelectedShippingAddressId(): String? {
        return getString(
            getCountry() + "_" + Constants.KEY_OLD_SELECTED_SHIPPING_ADDRESS_ID,
            Constants.EMPTY_STRING
        )
    }

    /**
     * Country-prefixed like the shipping address ids; the log line records every id written, null
     * included.
     */
    fun saveSelectedDeliveryMethodId(id: String?) {
        AppUtils.showLog(msg = "saveSelectedDeliveryMethodId:- $id")
        putString(getCountry() + "_" + Constants.KEY_SELECTED_DELIVERY_METHOD_ID, id)
    }

    fun getSelectedDeliveryMethodId(): String? {
        return getString(
            getCountry() + "_" + Constants.KEY_SELECTED_DELIVERY_METHOD_ID,
            Constants.EMPTY_STRING
        )
    }


    /**
     * The store is saved as JSON; a null argument is passed to toJson unchanged.
     */
    fun saveSelectedStore(selectedStore: Data?) {
            val json = toJson(selectedStore)
            putString(Constants.KEY_SELECTED_STORE_DATA, json)

    }


    /**
     * With nothing saved, the empty default reaches Gson, which returns null for empty input, so
     * callers get null in that case as well.
     */
    fun getSelectedStore(): Data? {
        getString(Constants.KEY_SELECTED_STORE_DATA, Constants.EMPTY_STRING)?.let {
            return Gson().fromJson(it, Data::class.java)
        }
        return null
    }

    fun saveSelectedShippingAddress(selectedAddress: ShippingAddress?) {
        val json = toJson(selectedAddress)
        putString(Constants.KEY_SELECTED_SHIPPING_ADDRESS, json)
    }

    /**
     * Same read path as getSelectedStore: an unsaved or cleared address yields null through Gson's
     * handling of empty input.
     */
    fun getSelectedShippingAddress(): ShippingAddress? {
        getString(Constants.KEY_SELECTED_SHIPPING_ADDRESS, Constants.EMPTY_STRING)?.let {
            return Gson().fromJson(it, ShippingAddress::class.java)
        }
        return null
    }

    /**
     * The flag is keyed by address id rather than country, for example "123_" plus the constant. A
     * null id yields a key beginning with "null_".
     */
    fun isSelectedShippingAddressChanged(addressId: String?, isAddressChanged: Boolean) {
        putBoolean(addressId + "_" + Constants.KEY_SELECTED_SHIPPING_ADDRESS_ID, isAddressChanged)
    }

    /**
     * Reads false for any address id that has never been flagged.
     */
    fun getSelectedShippingAddressChanged(addressId: String):Boolean {
        return getBoolean(addressId + "_" + Constants.KEY_SELECTED_SHIPPING_ADDRESS_ID)
    }

    fun saveGlobalAddressMappings(json: String?) {
        putString(Constants.KEY_ADDRESS_MAPPINGS_JSON, json)
    }

    fun saveAddressResponse(addressResponse: GetAddressesResponse) {
        val json = toJson(addressResponse)
        putString(Constants.KEY_ADDRESS_JSON, json)
    }

    /**
     * Parses the cached address list; an empty stored value yields null.
     */
    fun getAddressResponse(): GetAddressesResponse? {

        getString(Constants.KEY_ADDRESS_JSON, Constants.EMPTY_STRING)?.let {
            return Gson().fromJson(it, GetAddressesResponse::class.java)
        }

        return null
    }

    fun getGlobalAddressMappings(): String? {
        return getString(Constants.KEY_ADDRESS_MAPPINGS_JSON, Constants.EMPTY_STRING)
    }

    fun saveSiteLocaleResponse(toJson: String?) {
        putString(Constants.KEY_SITE_LOCALE_RESPONSE, toJson)
    }

    /**
     * Returns the stored response whatever argument is passed.
     */
    fun getSiteLocaleResponse(toJson: String?): String? {
        return getString(Constants.KEY_SITE_LOCALE_RESPONSE, Constants.EMPTY_STRING)
    }

    fun saveSites(toJson: String?) {
        putString(Constants.KEY_SITES_LIST, toJson)
    }

    fun getSites(): String? {
        return getString(Constants.KEY_SITES_LIST, Constants.EMPTY_STRING)
    }

    fun saveLoginId(loginId: String) {
        putString(Constants.KEY_LOGIN_ID, loginId)
    }

    fun getLoginId(): String? {
        return getString(Constants.KEY_LOGIN_ID, Constants.EMPTY_STRING)
    }

    fun getPassword(): String? {
        return getString(Constants.KEY_PASS_ID, Constants.EMPTY_STRING)
    }

    fun saveLoginType(loginType: String) {
        putString(Constants.KEY_LOGIN_TYPE, loginType)
    }

    fun isNewsLetterSubscribed(): Boolean {
        return getBoolean(Constants.KEY_IS_SUBSCRIBED)
    }

    fun isNewsLetterSubscribed(isSubscribed: Boolean) {
        putBoolean(Constants.KEY_IS_SUBSCRIBED, isSubscribed)
    }

    fun setUserLogInProvider(provider: String) {
        putString(Constants.KEY_LOGIN_PROVIDER, provider)
    }

    fun getUserLoginProvider(): String? {
        return getString(Constants.KEY_LOGIN_PROVIDER, Constants.EMPTY_STRING)
    }

    fun getDataAPIToken(): String? {
        return getString(Constants.KEY_DATA_API_TOKEN, Constants.EMPTY_STRING)
    }

    fun saveDataAPIToken(token: String) {
        putString(Constants.KEY_DATA_API_TOKEN, token)
    }

    fun setBagCount(count: Int) {
        putInt(Constants.KEY_BAG_COUNT, count)
    }

    fun getBagCount(): Int {
        return getInt(Constants.KEY_BAG_COUNT)
    }

    fun saveSocialId(id: String) {
        putString(Constants.KEY_SOCIAL_ID, id)

    }

    fun getSocialId(): String? {
        return getString(Constants.KEY_SOCIAL_ID, "")
    }

    fun getLoggedInAuth(): String? {
        return getString(Constants.KEY_LOGIN_AUTH, "")
    }

    /**
     * Every call overwrites the current token. Only a non-empty token is copied to the
     * manual-login key, so clearing with "" leaves the last manual token readable through
     * getManualLoggedInAuth.
     */
    fun saveLoggedInAuth(currentToken: String) {
        putString(Constants.KEY_LOGIN_AUTH, currentToken)
        if (currentToken.isNotEmpty()) {
            putString(Constants.KEY_MANUAL_LOGIN_AUTH, currentToken)
        }
    }

    fun getManualLoggedInAuth(): String? {
        return getString(Constants.KEY_MANUAL_LOGIN_AUTH, "")
    }

    /**
     * An absent key reads as 0, so this stays true until setFirstLaunchAfterInstall has stored the
     * marker constant.
     */
    fun isFirstLaunchAfterInstall(): Boolean {
        return getInt(Constants.KEY_IS_FIRST_LAUNCH_AFTER_INSTALL) != Constants.KEY_SET_FIRST_LAUNCH_AFTER_INSTALL

    }

    fun setFirstLaunchAfterInstall() {
        putInt(
            Constants.KEY_IS_FIRST_LAUNCH_AFTER_INSTALL,
            Constants.KEY_SET_FIRST_LAUNCH_AFTER_INSTALL
        )
    }

    /**
     * Same pattern as isFirstLaunchAfterInstall, with its own key and marker, so the two flags are
     * reset independently.
     */
    fun isFirstLaunch(): Boolean {
        return getInt(Constants.KEY_IS_FIRST_LAUNCH) != Constants.KEY_SET_FIRST_LAUNCH

    }

    fun setFirstLaunchFalse() {
        putInt(Constants.KEY_IS_FIRST_LAUNCH, Constants.KEY_SET_FIRST_LAUNCH)
    }

    fun saveLocation(json: String?) {
        putString("key_saved_location", json)
    }

    fun fetchLocation(): String? {
        return getString("key_saved_location", "")
    }

    fun saveOldLocation(json: String?) {
        putString("key_old_saved_location", json)
    }

    fun fetchOldLocation(): String? {
        return getString("key_old_saved_location", "")
    }

    /**
     * A null flag is stored as false.
     */
    fun saveProductExpressFlag(isProductExpress: Boolean?) {
        putBoolean("key_product_express", isProductExpress ?: false)
    }

    fun getProductExpress(): Boolean {
        return getBoolean("key_product_express")
    }

    fun saveProductDetails(productDetailsJson: String?) {
        putString("key_product_details", productDetailsJson)
    }

    fun getProductDetails(): String? {
        return getString("key_product_details", Constants.EMPTY_STRING)
    }

    fun saveSortedCountryCodes(json: String) {
        putString(Constants.KEY_SORTED_COUNTRIES_LIST, json)
    }

    fun getSortedCountryCodes(): String? {
        return getString(Constants.KEY_SORTED_COUNTRIES_LIST, "")
    }

    fun saveOneTrustAuthToken(json: String) {
        putString(Constants.KEY_ONE_TRUST_AUTH_TOKEN, json)
    }

    fun getOneTrustAuthToken(): String? {
        return getString(Constants.KEY_ONE_TRUST_AUTH_TOKEN, "")
    }

    /**
     * Reads no preference; each call returns a new empty list.
     */
    fun getPromoReasonsList(): ArrayList<String>? {
        return arrayListOf()
    }

    fun saveSiteVersion(json: String?) {
        putString(Constants.KEY_SITE_VERSION, json)
    }

    fun getSaveSiteVersion(): String? {
        return getString(Constants.KEY_SITE_VERSION, Constants.EMPTY_STRING)
    }

    fun saveContentAll(json: String?) {
        putString(Constants.KEY_CONTENT_ALL, json)
    }

    fun getContentAll(): String? {
        return getString(Constants.KEY_CONTENT_ALL, Constants.EMPTY_STRING)
    }

    fun setPDPOLDAssetVersion(pdpOLDAssetsVersion: Int) {
        putInt(Constants.KEY_OLD_ASSET_VERSION, pdpOLDAssetsVersion)
    }

    /**
     * Reads 0 when no asset version has been saved.
     */
    fun getPDPOLDAssetVersion(): Int {
        return getInt(Constants.KEY_OLD_ASSET_VERSION, 0)
    }

    fun setContentStoreListBarcode(pdpOLDAssetsVersion: Int) {
        putInt(Constants.KEY_BARCODE_STORE_LIST_VERSION, pdpOLDAssetsVersion)
    }

    fun getContentStoreListBarcode(): Int {
        return getInt(Constants.KEY_BARCODE_STORE_LIST_VERSION, 0)
    }

    fun setTopBrandsVersion(topBrandVesion: Int) {
        putInt(Constants.KEY_TOP_BRANDS_VERSION, topBrandVesion)
    }

    /**
     * The default is -1 rather than 0, so a stored version of 0 can be told apart from no stored
     * version.
     */
    fun getTopBrandsVersion(): Int {
        return getInt(Constants.KEY_TOP_BRANDS_VERSION, -1)
    }

    fun setBBCitiesVersion(bbCitiesVersion: Int) {
        putInt(Constants.KEY_BB_CITIES, bbCitiesVersion)
    }

    /**
     * Also defaults to -1, so a stored version of 0 is not taken for an unset one.
     */
    fun getBBCitiesVersion(): Int {
        return getInt(Constants.KEY_BB_CITIES, -1)
    }

    /**
     * saveUserDetails calls this as well when the login JSON carries a non-empty visit id.
     */
    fun saveVisitId(visitId: String) {
        putString(Constants.KEY_VISIT_ID, visitId)
    }

    fun getVisitId(): String? {
        return getString(Constants.KEY_VISIT_ID, Constants.EMPTY_STRING)
    }

    fun saveUserHashedLogin(visitId: String) {
        putString(Constants.KEY_HASHED_LOGIN, visitId)
    }

    fun getUserHashedLogin(): String? {
        return getString(Constants.KEY_HASHED_LOGIN, Constants.EMPTY_STRING)
    }

    fun saveAppVersion(appVersion: Int) {
        putInt(Constants.KEY_APP_VERSION, appVersion)
    }

    /**
     * Declared nullable, but getInt always returns a number, 0 when unset.
     */
    fun getAppVersion(): Int? {
        return getInt(Constants.KEY_APP_VERSION, 0)
    }

    fun saveShopAPIVersion(version: String) {
        putString(Constants.KEY_SHOP_API_VERSION, version)
    }

    fun getShopAPIVersion(): String? {
        return getString(Constants.KEY_SHOP_API_VERSION, Constants.EMPTY_STRING)
    }

    fun saveIsSocialUser(isSocial: Boolean) {
        putBoolean(Constants.KEY_IS_SOCIAL, isSocial)
    }

    fun saveTopBrands(json: String?) {
        putString(Constants.KEY_TOP_BRANDS, json)
    }

    fun getTopBrands(): String? {
        return getString(Constants.KEY_TOP_BRANDS, Constants.EMPTY_STRING)
    }

    fun saveFlashCampaign(json: String?) {
        putString(Constants.SPLASH_CAMPAIGN_DATA, json)
    }

    fun getFlashCampaign(): String? {
        return getString(Constants.SPLASH_CAMPAIGN_DATA, Constants.EMPTY_STRING)
    }

    fun saveLimitedCities(json: String?) {
        putString(Constants.KEY_LIMITED_CITIES, json)
    }

    fun getLimitedCities(): String? {
        return getString(Constants.KEY_LIMITED_CITIES, Constants.EMPTY_STRING)
    }

    fun saveStoreListBarcode(json: String?) {
        putString(Constants.KEY_BARCODE_STORE_LIST, json)
    }

    fun getStoreListBarcode(): String? {
        return getString(Constants.KEY_BARCODE_STORE_LIST, Constants.EMPTY_STRING)
    }

    fun saveUUID(uuid: String) {
        putString(Constants.KEY_UUID, uuid)
    }

    fun getUUID(): String? {
        return getString(Constants.KEY_UUID, Constants.EMPTY_STRING)
    }

    fun saveCategoryPreference(caegoryId: String?) {
        putString(Constants.KEY_PREFERENCE_CATEGORY_ID, caegoryId)
    }

    fun saveCategoryPrefName(cateName: String) {
        putString(Constants.KEY_PREFERENCE_CATEGORY_NAME, cateName)
    }

    /**
     * The caller supplies the whole key, so this reads any string preference, with "" when it is
     * absent.
     */
    fun getCategoryPrefName(keyName: String): String? {
        return getString(keyName, "")
    }

    fun saveCategoryPreference(keyName: String, caegoryId: String?) {
        putString(keyName, caegoryId)
    }

    fun setSelectedScreenMainId(keyName: String, caegoryId: String?) {
        putString(keyName, caegoryId)
    }

    fun setOfflinePromoRedeemed(isRedeemed: Boolean) {
        putBoolean(Constants.KEY_OFFLINE_PROMO_REDEEMED, isRedeemed)
    }

    fun geSelectedScreenMainId(keyName: String): String? {
        return getString(keyName, Constants.EMPTY_STRING)
    }

    /**
     * Elvis gives a non-null result even though getString is typed as nullable.
     */
    fun getCategoryPreference(): String {
        val string = getString(Constants.KEY_PREFERENCE_CATEGORY_ID, Constants.EMPTY_STRING)
        return string ?: Constants.EMPTY_STRING
    }

    /**
     * Null or empty maps to "". Otherwise the key is read a second time, and the non-null
     * assertion depends on that second read matching the first.
     */
    fun getCategoryPreference(keyName: String): String {
        val string = getString(keyName, Constants.EMPTY_STRING)
        return if (string.isNullOrEmpty()) {
            ""
        } else {
            getString(keyName, Constants.EMPTY_STRING)!!
        }
    }

    fun saveCategoryPreferenceForHome(caegoryId: String?) {
        putString(Constants.KEY_PREFERENCE_CATEGORY_HOME_ID, caegoryId)
    }

    fun getCategoryPreferenceForHome(): String? {
        return getString(
            Constants.KEY_PREFERENCE_CATEGORY_HOME_ID, Constants.EMPTY_STRING
        )
    }

    fun saveCategoryPreferenceForHomeName(categoryName: String?) {
        putString(Constants.KEY_PREFERENCE_CATEGORY_HOME_NANE, categoryName)
    }

    fun getCategoryPreferenceForHomeName(): String? {
        return getString(
            Constants.KEY_PREFERENCE_CATEGORY_HOME_NANE, Constants.EMPTY_STRING
        )
    }

    /**
     * Clears every key listed in the comma-separated dynamic-key index, then empties the index
     * itself. For example, an index of "home_1,home_2" blanks both entries. With an empty index,
     * split gives one empty entry, so an empty-named key is written.
     */
    fun clearAllHomePreferenceContents() {
        val dynamicKeyList = getString(Constants.KEY_DYNAMIC_KEY, Constants.EMPTY_STRING)?.split(",")

        dynamicKeyList?.let {
            for (key in it) {
                putString(key, Constants.EMPTY_STRING)
            }
        }

        // Emptying the index after the loop means a later checkDynamicKeyExist starts a fresh
        // list.
        putString(Constants.KEY_DYNAMIC_KEY, Constants.EMPTY_STRING)
    }

    /**
     * Appends a key to the comma-separated index unless it is already there. For example, "a,b"
     * plus "c" becomes "a,b,c", and adding "b" changes nothing. Keys are compared whole after
     * splitting on commas.
     */
    private fun checkDynamicKeyExist(dynamicKeyId: String) {
        val dynamicKey = getString(Constants.KEY_DYNAMIC_KEY, Constants.EMPTY_STRING)
        if (dynamicKey.isNullOrEmpty()) {
            putString(Constants.KEY_DYNAMIC_KEY, dynamicKeyId)
            Log.e("KEY_DYNAMIC_KEY---", dynamicKeyId)
        } else {
            val dynamicKeyList = dynamicKey.split(",")
            Log.e("KEY_DYNAMIC_KEY---", dynamicKeyList.toString())
            if (!dynamicKeyList.contains(dynamicKeyId)) {
                putString(Constants.KEY_DYNAMIC_KEY, dynamicKey + "," + dynamicKeyId)
                Log.e("KEY_DYNAMIC_KEY---", dynamicKeyList.toString())
            }
        }
    }

    /**
     * Parses the stored JSON for any caller-chosen key into the given class. When nothing is
     * stored, Gson receives the empty default.
     */
    fun <T> getResponseObject(name: String, model: Class<T>): T {
        val string = getString(name, Constants.EMPTY_STRING)
        return Gson().fromJson(string, model)
    }

    /**
     * The stored key is name followed by dynamicKeyId, for example "home_" and "42" give
     * "home_42". It is added to the dynamic index before writing, so
     * clearAllHomePreferenceContents can blank it later.
     */
    fun setResponseObject(name: String, dynamicKeyId: String, model: Any) {
        val localString = Gson().toJson(model)
        checkDynamicKeyExist(name + dynamicKeyId)
        putString(name + dynamicKeyId, localString)
    }

    /**
     * Reads the raw string for the exact key given; callers must pass the already combined name
     * plus id.
     */
    fun getResponseObject(name: String): String? {
        return getString(name, Constants.EMPTY_STRING)
    }

    /**
     * Same indexing as the model overload, but stores the response string as given with no Gson
     * step.
     */
    fun setResponseObject(name: String, dynamicKeyId: String, response: String) {
        checkDynamicKeyExist(name + dynamicKeyId)
        putString(name + dynamicKeyId, response)
    }

    fun setDeliveredOrderList(it: String) {
        putString(Constants.DELIVERED_ORDER_LIST, it)
    }

    fun getDeliveredOrderList(): String? {
        return getString(Constants.DELIVERED_ORDER_LIST, AppUtils.EMPTY_STRING)
    }

    fun setReturnHistoryList(it: String) {
        putString(Constants.RETURN_HISTORY_LIST, it)
    }

    fun getReturnHistoryList(): String? {
        return getString(Constants.RETURN_HISTORY_LIST, AppUtils.EMPTY_STRING)
    }

    fun setShopperAttribute(attr: String) {
        putString(Constants.KEY_SHOPPER_ATTR, attr)
    }

    fun getShopperAttribute(): String? {
        return getString(Constants.KEY_SHOPPER_ATTR, AppUtils.EMPTY_STRING)
    }

    fun saveShopperAttributeResponse(toJson: String?) {
        putString(Constants.KEY_SHOPPER_ATTR_RESPONSE, toJson)
    }

    fun getShopperAttributeResponse(): String? {
        return getString(Constants.KEY_SHOPPER_ATTR_RESPONSE, Constants.EMPTY_STRING)
    }

    fun getShopperAttributeRequest(): String? {
        return getString(Constants.KEY_SHOPPER_ATTR_REQ, AppUtils.EMPTY_STRING)
    }

    fun setShopperAttributeRequest(toJson: String?) {
        putString(Constants.KEY_SHOPPER_ATTR_REQ, toJson)
    }

    fun setScratchWinAttemptsCount(count: Int) {
        putInt(Constants.SCRATCH_WIN_COUNT, count)
    }

    fun getScratchWinAttemptsCount(): Int {
        return getInt(Constants.SCRATCH_WIN_COUNT)
    }

    fun setScratchWinAttemptedCount(count: Int) {
        putInt(Constants.SCRATCH_WIN_ATTEMPT_COUNT, count)
    }

    fun getScratchWinAttemptedCount(): Int {
        return getInt(Constants.SCRATCH_WIN_ATTEMPT_COUNT)
    }

    fun setSpinWheelAttemptsCount(count: Int) {
        putInt(Constants.SPIN_WHEEL_COUNT, count)
    }

    fun getSpinWheelAttemptsCount(): Int {
        return getInt(Constants.SPIN_WHEEL_COUNT)
    }

    fun setSpinWheelAttemptedCount(count: Int) {
        putInt(Constants.SPIN_WHEEL_ATTEMPT_COUNT, count)
    }

    fun getSpinWheelAttemptedCount(): Int {
        return getInt(Constants.SPIN_WHEEL_ATTEMPT_COUNT)
    }

    fun setGamificationData(time: String) {
        putString("gamification", time)
    }

    fun getGamificationData(): String? {
        return getString("gamification", "")
    }
    fun setScratchWinTime(time: String) {
        putString(Constants.SCRATCH_WIN_TIME, time)
    }
    fun getScratchWinTime(): String? {
        return getString(Constants.SCRATCH_WIN_TIME, "")
    }
    fun setSpinWheelTime(time: String) {
        putString(Constants.SPIN_WHEEL_TIME, time)
    }
    fun getSpinWheelTime(): String? {
        return getString(Constants.SPIN_WHEEL_TIME, "")
    }

    /**
     * The non-null assertion throws NullPointerException when count is null, and the
     * gamificationDayCount setter passes nulls here unchanged.
     */
    fun setGamificationDayCount(count: Int?) {
        putInt(Constants.GAMIFICATION_TOTAL_COUNT, count!!)
    }

    fun getGamificationDayCount(): Int {
        return getInt(Constants.GAMIFICATION_TOTAL_COUNT, 0)
    }

    /**
     * A null end day throws at the assertion; an empty or blank one is stored as "".
     */
    fun setGamificationEndDay(end: String?) {
        putString(Constants.GAMIFICATION_END_DAY, end!!)
    }

    fun getGamificationEndDay(): String? {
        return getString(Constants.GAMIFICATION_END_DAY, "")
    }

    fun getLastStreakthonNotificationDate(): String? {
        return getString(Constants.STREAKATHON_NOTIFICATION_DATE, "")
    }

    fun setStreakthonNotificationDate(currentServertime: String) {
        putString(Constants.STREAKATHON_NOTIFICATION_DATE, currentServertime)
    }

    fun getContinueDate(): String? {
        return getString(Constants.STREAKATHON_CONTINUE_DATE, "")
    }

    fun setContinueDate(currentServertime: String) {
        putString(Constants.STREAKATHON_CONTINUE_DATE, currentServertime)
    }
    fun setReferralCode(time: String) {
        putString("referralCode", time)
    }

    fun getReferralCode(): String? {
        return getString("referralCode", "")
    }
    /**
     * The history key carries the current country, so each country keeps its own reward history,
     * for example "AE_streakRewardsHistory".
     */
    fun setStreakRewardHistory(rewardsHistory: String) {
        putString(getCountry()+"_streakRewardsHistory", rewardsHistory)
    }

    fun getStreakRewardHistory(): String? {
        return getString(getCountry()+"_streakRewardsHistory", "")
    }

    /**
     * Rewrites the stored user details with the given JSON through the same commit-then-fallback
     * path as saveUserDetails, but with no parsing, so the saved visit id and hashed login stay as
     * they were.
     */
    fun clearUserDetails(userJson: String) {
        try {
            preferences.edit().putString(PrefConstants.KEY_USER_DETAILS, userJson).commit()
        } catch (e:Exception){
            putString(PrefConstants.KEY_USER_DETAILS, userJson)
        }
    }

    fun setIsShowTimerInDailyQuiz(isShow:Boolean) {
        putBoolean(PrefConstants.KEY_IS_SHOW_TIMER_IN_DAILY_QUIZ, isShow)
    }

    fun isShowFindNearByStore(): Boolean {
        return getBoolean(PrefConstants.KEY_IS_SHOW_FIND_NEAR_BY_STORE)
    }

    fun setShowFindNearByStore(isShowFindNearByStore:Boolean) {
        putBoolean(PrefConstants.KEY_IS_SHOW_FIND_NEAR_BY_STORE, isShowFindNearByStore)
    }

    fun saveAppVersionCode(versionCode:String){
        putString(Constants.KEY_APP_VERSION_CODE,versionCode)
    }

    fun getAppVersionCode():String?{
        return getString(Constants.KEY_APP_VERSION_CODE,"")
    }

    fun saveAppStartTime(time: Long) {
        putLong(Constants.KEY_APP_START_TIME,time)
    }

    /**
     * Returns 0L until a start time has been saved.
     */
    fun getAppStartTime(): Long {
        return getLong(Constants.KEY_APP_START_TIME)
    }

    fun saveAppNudgeDialogStartTime(time: Long){
        putLong(Constants.KEY_NUDGE_DIALOG_TIME,time)
    }

    fun getAppNudgeDialogStartTime():Long{
        return getLong(Constants.KEY_NUDGE_DIALOG_TIME)
    }

    /**
     * A null model becomes a null JSON string, which putString stores as "".
     */
    fun saveEligibilityResponse(gamificationSuccessResponseModel: GamificationSuccessResponseModel?) {
        val json = gamificationSuccessResponseModel?.let { toJson(it) }
        putString(Constants.KEY_ELIGIBILITY_RESPONSE, json)
    }

    fun getEligibilityResponse(): GamificationSuccessResponseModel? {

        // The default here is null, so a never-written key returns null without calling Gson. A
        // value cleared to "" reaches Gson, which also yields null.
        getString(Constants.KEY_ELIGIBILITY_RESPONSE, null)?.let {
            return Gson().fromJson(it, GamificationSuccessResponseModel::class.java)
        }

        return null
    }

    fun saveQuizEndResponse(gamificationSuccessResponseModel: GamificationSuccessResponseModel?) {
        val json = gamificationSuccessResponseModel?.let { toJson(it) }
        putString(Constants.KEY_QUIZ_END_RESPONSE, json)
    }

    fun getQuizEndResponse(): GamificationSuccessResponseModel? {

        // Same read path as getEligibilityResponse, under the quiz-end key.
        getString(Constants.KEY_QUIZ_END_RESPONSE, null)?.let {
            return Gson().fromJson(it, GamificationSuccessResponseModel::class.java)
        }

        return null
    }

    fun saveServerTimeStamp(timeStamp:String?) {
        putString(Constants.KEY_SERVER_CURRENT_TIME_STAMP, timeStamp)
    }

    fun getServerTimeStamp(): String? {
        // Returns null when no timestamp was ever saved; once one is cleared, it reads "".
        return getString(Constants.KEY_SERVER_CURRENT_TIME_STAMP, null)
    }

    fun saveAppLaunchSource(source:String) {
        putString(Constants.KEY_APP_LAUNCH_SOURCE, source)
    }

    fun getAppLaunchSource(): String? {
        return getString(Constants.KEY_APP_LAUNCH_SOURCE, "")
    }


    fun saveDailyActivityKeyValResponse(dailyActivityResponse: DailyActivityResponse?) {
        val json = dailyActivityResponse?.let { toJson(it) }
        putString(Constants.KEY_DAILY_ACTIVITY_KEYVAL_RESPONSE, json)
    }

    fun getDailyActivityKeyValResponse(): DailyActivityResponse? {

        // Null default as in the other gamification reads, so an absent key skips Gson entirely.
        getString(Constants.KEY_DAILY_ACTIVITY_KEYVAL_RESPONSE, null)?.let {
            return Gson().fromJson(it, DailyActivityResponse::class.java)
        }

        return null
    }

    /**
     * Caches a home screen section under a caller key and keeps a JSON list of those keys. An
     * empty or null value removes the key from the list, and a new value adds it once. The list is
     * saved before the value itself, and the value is then stored, as "" when empty.
     */
    fun saveHomePageScreen(key: String, json: String?) {
        var keyList: ArrayList<String>? = getHomeScreenKeys()
        if (keyList == null) {
            keyList = arrayListOf()
        }
        if(json.isNullOrEmpty()){
            keyList.remove(key)
        }else if (!keyList.contains(key)) {
            keyList.add(key)
        }
        // The list is written back even when it did not change, so the index entry always exists
        // after the first save.
        saveHomeScreenKeys(keyList)
        putString(key, json)
    }

    /**
     * Stores the key list as a JSON array under the home screen index key.
     */
    private fun saveHomeScreenKeys(keyList: ArrayList<String>) {
        val json = toJson(keyList)
        putString(Constants.KEY_HOME_SCREEN_CACHED_KEY, json)

    }

    /**
     * With nothing saved, Gson gets the empty default and the result is null, which is why
     * saveHomePageScreen falls back to a new list.
     */
    fun getHomeScreenKeys(): ArrayList<String>? {

        getString(Constants.KEY_HOME_SCREEN_CACHED_KEY, Constants.EMPTY_STRING)?.let {
            // Without a type token Gson builds an untyped list. The cast does not check elements,
            // but the list holds strings because saveHomeScreenKeys only stores strings.
            return Gson().fromJson(it, ArrayList::class.java) as ArrayList<String>?
        }

        return null
    }

    fun getHomePageScreen(key: String): String? {
        return getString(key, Constants.EMPTY_STRING)
    }

    /**
     * Merges one product origin into the stored JSON list, one entry per skuId. An existing entry
     * gets only the new itemOrigin, and an unknown sku is appended. Any exception, such as
     * malformed stored JSON, is printed and nothing is written.
     */
    fun storeProductOrigin(ga4Origin: GA4Origin) {
        try {
            // Lowercasing with Locale.ROOT avoids locale-specific case rules, so "TR" always
            // becomes "tr" whatever the device language is.
            ga4Origin.countryCode = ga4Origin.countryCode?.lowercase(Locale.ROOT)
            // Uses a null default so that the list starts empty only when the key is absent, which
            // includes the state after clearStoredProductOrigin.
            val jsonString = getString(Constants.KEY_ORIGIN, null)

            val originList: ArrayList<GA4Origin> = if (jsonString == null) {
                arrayListOf()
            } else {
                // The TypeToken keeps the element type, so Gson rebuilds GA4Origin objects rather
                // than generic maps.
                Gson().fromJson(jsonString, object : TypeToken<ArrayList<GA4Origin>>() {}.type)
            }

            // find returns the first entry with the same skuId. For example, if sku "1" is stored
            // with origin "A" and sku "1" arrives with "B", only the origin changes to "B" and the
            // stored country code stays.
            val existing = originList.find { it.skuId == ga4Origin.skuId }

            if (existing != null) {
                existing.itemOrigin = ga4Origin.itemOrigin
            } else {
                originList.add(ga4Origin)
            }

            val updatedJson = toJson(originList)
            if (originList.isNotEmpty()) {
                putString(Constants.KEY_ORIGIN, updatedJson)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Retrieve stored product origin
    fun getStoredProductOrigin(): List<GA4Origin> {
        val jsonString = getString(Constants.KEY_ORIGIN, null)

        // Null or blank means nothing usable is stored, and an empty list is returned instead of
        // calling Gson.
        return if (jsonString.isNullOrBlank()) {
            arrayListOf()
        } else {
            val type = object : TypeToken<List<GA4Origin>>() {}.type
            Gson().fromJson(jsonString, type)
        }
    }

    // Clear stored origin
    fun clearStoredProductOrigin() {
        // Removes the key rather than storing "", so the next storeProductOrigin starts a new list
        // through its null branch.
        preferences.edit().remove(
            Constants.KEY_ORIGIN
        ).apply()
    }


    /**
     * Stores the consent state as a string, so later reads take the string path of
     * isCustomerConsentSubmitted.
     */
    fun saveCustomerConsentSubmitted(isConsentSubmitted: String) {
        putString(PrefConstants.KEY_IS_CUSTOMER_CONSENT_SUBMITED, isConsentSubmitted)
    }

    fun isCustomerConsentSubmitted(): String {
        return try {
            // SharedPreferences.getString throws ClassCastException when the key holds a
            // non-string value, which sends control to the catch branch.
            getString(PrefConstants.KEY_IS_CUSTOMER_CONSENT_SUBMITED, "") ?: ""
        } catch (e: Exception) {
            // The value may be stored as a boolean instead of a string
            try {
                // Maps a stored boolean to one of the two string constants, and an absent key to
                // "". Any further exception also gives "".
                when (getBooleanOrNull(PrefConstants.KEY_IS_CUSTOMER_CONSENT_SUBMITED)) {
                    true -> PrefConstants.KEY_CUSTOMER_CONSENT_SUBMITED
                    false -> PrefConstants.KEY_CUSTOMER_CONSENT_NOT_SUBMITED
                    null -> ""
                }
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * Removes the key, so isCustomerConsentSubmitted returns "" afterwards whichever type was
     * stored before.
     */
    fun clearUserConsentCommunication() {
        preferences.edit().remove(
            PrefConstants.KEY_IS_CUSTOMER_CONSENT_SUBMITED
        ).apply()
    }

    fun isCustomerConsentFromSetting(): Boolean {
        return getBoolean(PrefConstants.KEY_IS_CUSTOMER_CONSENT_FROM_SETTINGS)
    }

    fun saveCustomerConsentFromSetting(isConsentSubmitted: Boolean) {
        putBoolean(PrefConstants.KEY_IS_CUSTOMER_CONSENT_FROM_SETTINGS, isConsentSubmitted)
    }

    fun savePopularSearches(json: ArrayList<String>?) {
        putString(Constants.KEY_POPULAR_SEARCHES, toJson(json))
    }

    /**
     * Same untyped parse as getHomeScreenKeys; an empty stored value yields null.
     */
    fun getPopularSearches(): ArrayList<String>? {
        getString(Constants.KEY_POPULAR_SEARCHES, Constants.EMPTY_STRING)?.let {
            return Gson().fromJson(it, ArrayList::class.java) as ArrayList<String>?
        }
        return null
    }

    // Property forms of the getX()/isX() functions above (and of their setX() where callers assign):
    // much of the app reads these preferences as Kotlin properties, spDataManager.languageCode etc.
    val languageCode: String? @JvmName("languageCodeProperty") get() = getLanguageCode()
    val country: String? @JvmName("countryProperty") get() = getCountry()
    val userSelectedCountry: String? @JvmName("userSelectedCountryProperty") get() = getUserSelectedCountry()
    val localeString: String @JvmName("localeStringProperty") get() = getLocaleString()
    val phoenixLocale: String @JvmName("phoenixLocaleProperty") get() = getPhoenixLocale()
    val selectedShippingAddress: ShippingAddress? @JvmName("selectedShippingAddressProperty") get() = getSelectedShippingAddress()
    val shopAPIToken: String @JvmName("shopAPITokenProperty") get() = getShopAPIToken()
    val userDetailsJson: String? @JvmName("userDetailsJsonProperty") get() = getUserDetailsJson()
    /**
     * Assigning false writes only the login flag. Assigning true also stores "false" under the
     * manual-logout key through setUserLoggedIn.
     */
    var isUserLoggedIn: Boolean
        @JvmName("isUserLoggedInProperty") get() = isUserLoggedIn()
        @JvmName("isUserLoggedInPropertySet") set(value) = setUserLoggedIn(value)
    val wishlist: String? @JvmName("wishlistProperty") get() = getWishlist()
    val siteID: String @JvmName("siteIDProperty") get() = getSiteID()
    val regionFullForm: String? @JvmName("regionFullFormProperty") get() = getRegionFullForm()
    val sfccLocale: String @JvmName("sfccLocaleProperty") get() = getSFCCLocale()
    /**
     * Reads the same value as sfccLocale; both getters call getSFCCLocale.
     */
    val sFCCLocale: String @JvmName("sFCCLocaleProperty") get() = getSFCCLocale()
    val sfccLocaleBasket: String @JvmName("sfccLocaleBasketProperty") get() = getSFCCLocaleBasket()
    val recentlyViewedProducts: String? @JvmName("recentlyViewedProductsProperty") get() = getRecentlyViewedProducts()
    val shipmentId: String? @JvmName("shipmentIdProperty") get() = getShipmentId()
    val basketId: String? @JvmName("basketIdProperty") get() = getBasketId()
    val kuwaitPhoneRegex: String? @JvmName("kuwaitPhoneRegexProperty") get() = getKuwaitPhoneRegex()
    val globalConfig: String? @JvmName("globalConfigProperty") get() = getGlobalConfig()
    val siteSpecificStorefrontConfig: String? @JvmName("siteSpecificStorefrontConfigProperty") get() = getSiteSpecificStorefrontConfig()
    val einsteinSiteId: String? @JvmName("einsteinSiteIdProperty") get() = getEinsteinSiteId()
    val kmlFileVersion: Int @JvmName("kmlFileVersionProperty") get() = getKmlFileVersion()
    val guestWishListId: String? @JvmName("guestWishListIdProperty") get() = getGuestWishListId()
    val guestId: String? @JvmName("guestIdProperty") get() = getGuestId()
    val selectedShippingAddressId: String? @JvmName("selectedShippingAddressIdProperty") get() = getSelectedShippingAddressId()
    val selectedDeliveryMethodId: String? @JvmName("selectedDeliveryMethodIdProperty") get() = getSelectedDeliveryMethodId()
    val addressResponse: GetAddressesResponse? @JvmName("addressResponseProperty") get() = getAddressResponse()
    val globalAddressMappings: String? @JvmName("globalAddressMappingsProperty") get() = getGlobalAddressMappings()
    val userLoginProvider: String? @JvmName("userLoginProviderProperty") get() = getUserLoginProvider()
    val dataAPIToken: String? @JvmName("dataAPITokenProperty") get() = getDataAPIToken()
    /**
     * The setter goes through putInt, so an assignment is visible to the next read at once.
     */
    var bagCount: Int
        @JvmName("bagCountProperty") get() = getBagCount()
        @JvmName("bagCountPropertySet") set(value) = setBagCount(value)
    val socialId: String? @JvmName("socialIdProperty") get() = getSocialId()
    val loggedInAuth: String? @JvmName("loggedInAuthProperty") get() = getLoggedInAuth()
    val isFirstLaunchAfterInstall: Boolean @JvmName("isFirstLaunchAfterInstallProperty") get() = isFirstLaunchAfterInstall()
    val isFirstLaunch: Boolean @JvmName("isFirstLaunchProperty") get() = isFirstLaunch()
    val productExpress: Boolean @JvmName("productExpressProperty") get() = getProductExpress()
    val productDetails: String? @JvmName("productDetailsProperty") get() = getProductDetails()
    val sortedCountryCodes: String? @JvmName("sortedCountryCodesProperty") get() = getSortedCountryCodes()
    val oneTrustAuthToken: String? @JvmName("oneTrustAuthTokenProperty") get() = getOneTrustAuthToken()
    val saveSiteVersion: String? @JvmName("saveSiteVersionProperty") get() = getSaveSiteVersion()
    val contentAll: String? @JvmName("contentAllProperty") get() = getContentAll()
    var topBrandsVersion: Int
        @JvmName("topBrandsVersionProperty") get() = getTopBrandsVersion()
        @JvmName("topBrandsVersionPropertySet") set(value) = setTopBrandsVersion(value)
    val visitId: String? @JvmName("visitIdProperty") get() = getVisitId()
    val appVersion: Int? @JvmName("appVersionProperty") get() = getAppVersion()
    val shopAPIVersion: String? @JvmName("shopAPIVersionProperty") get() = getShopAPIVersion()
    val topBrands: String? @JvmName("topBrandsProperty") get() = getTopBrands()
    val flashCampaign: String? @JvmName("flashCampaignProperty") get() = getFlashCampaign()
    val categoryPreference: String @JvmName("categoryPreferenceProperty") get() = getCategoryPreference()
    val categoryPreferenceForHome: String? @JvmName("categoryPreferenceForHomeProperty") get() = getCategoryPreferenceForHome()
    val shopperAttribute: String? @JvmName("shopperAttributeProperty") get() = getShopperAttribute()
    val shopperAttributeRequest: String? @JvmName("shopperAttributeRequestProperty") get() = getShopperAttributeRequest()
    var scratchWinAttemptsCount: Int
        @JvmName("scratchWinAttemptsCountProperty") get() = getScratchWinAttemptsCount()
        @JvmName("scratchWinAttemptsCountPropertySet") set(value) = setScratchWinAttemptsCount(value)
    var scratchWinAttemptedCount: Int
        @JvmName("scratchWinAttemptedCountProperty") get() = getScratchWinAttemptedCount()
        @JvmName("scratchWinAttemptedCountPropertySet") set(value) = setScratchWinAttemptedCount(value)
    var spinWheelAttemptsCount: Int
        @JvmName("spinWheelAttemptsCountProperty") get() = getSpinWheelAttemptsCount()
        @JvmName("spinWheelAttemptsCountPropertySet") set(value) = setSpinWheelAttemptsCount(value)
    var spinWheelAttemptedCount: Int
        @JvmName("spinWheelAttemptedCountProperty") get() = getSpinWheelAttemptedCount()
        @JvmName("spinWheelAttemptedCountPropertySet") set(value) = setSpinWheelAttemptedCount(value)
    var scratchWinTime: String?
        @JvmName("scratchWinTimeProperty") get() = getScratchWinTime()
        /**
         * A null assignment is turned into "" before storing, so reading back gives "" rather than
         * null.
         */
        @JvmName("scratchWinTimePropertySet") set(value) = setScratchWinTime(value.orEmpty())
    val spinWheelTime: String? @JvmName("spinWheelTimeProperty") get() = getSpinWheelTime()
    var gamificationDayCount: Int?
        @JvmName("gamificationDayCountProperty") get() = getGamificationDayCount()
        /**
         * The getter never yields null, but assigning null reaches the non-null assertion in
         * setGamificationDayCount and throws.
         */
        @JvmName("gamificationDayCountPropertySet") set(value) = setGamificationDayCount(value)
    var gamificationEndDay: String?
        @JvmName("gamificationEndDayProperty") get() = getGamificationEndDay()
        /**
         * Unlike the orEmpty setters nearby, this one passes null through to
         * setGamificationEndDay, whose assertion throws.
         */
        @JvmName("gamificationEndDayPropertySet") set(value) = setGamificationEndDay(value)
    var continueDate: String?
        @JvmName("continueDateProperty") get() = getContinueDate()
        @JvmName("continueDatePropertySet") set(value) = setContinueDate(value.orEmpty())
    var referralCode: String?
        @JvmName("referralCodeProperty") get() = getReferralCode()
        @JvmName("referralCodePropertySet") set(value) = setReferralCode(value.orEmpty())
    var streakRewardHistory: String?
        @JvmName("streakRewardHistoryProperty") get() = getStreakRewardHistory()
        @JvmName("streakRewardHistoryPropertySet") set(value) = setStreakRewardHistory(value.orEmpty())
    val appVersionCode: String? @JvmName("appVersionCodeProperty") get() = getAppVersionCode()
    val appNudgeDialogStartTime: Long @JvmName("appNudgeDialogStartTimeProperty") get() = getAppNudgeDialogStartTime()
    val eligibilityResponse: GamificationSuccessResponseModel? @JvmName("eligibilityResponseProperty") get() = getEligibilityResponse()
    val quizEndResponse: GamificationSuccessResponseModel? @JvmName("quizEndResponseProperty") get() = getQuizEndResponse()
    val appLaunchSource: String? @JvmName("appLaunchSourceProperty") get() = getAppLaunchSource()
    val dailyActivityKeyValResponse: DailyActivityResponse? @JvmName("dailyActivityKeyValResponseProperty") get() = getDailyActivityKeyValResponse()
    val homeScreenKeys: ArrayList<String>? @JvmName("homeScreenKeysProperty") get() = getHomeScreenKeys()
    val storedProductOrigin: List<GA4Origin> @JvmName("storedProductOriginProperty") get() = getStoredProductOrigin()
    val isCustomerConsentFromSetting: Boolean @JvmName("isCustomerConsentFromSettingProperty") get() = isCustomerConsentFromSetting()
    var streakthonNotificationDate: String?
        @JvmName("streakthonNotificationDateProperty") get() = getLastStreakthonNotificationDate()
        /**
         * The getter reads the last notification date and the setter writes the same key, with
         * null stored as "".
         */
        @JvmName("streakthonNotificationDatePropertySet") set(value) = setStreakthonNotificationDate(value.orEmpty())
}
