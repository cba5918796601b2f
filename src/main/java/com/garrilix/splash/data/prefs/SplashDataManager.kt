/*
 * Saves and reads the shop, default and data API tokens through SPDataManager, using the keys from
 * PrefConstants. It also passes the site id through to SPDataManager. Each getter falls back to an
 * empty string when nothing was saved under its key.
 */
package com.garrilix.splash.data.prefs

import com.garrilix.libsbaselibrary.data.db.SPDataManager

class SplashDataManager(private var dataManager: SPDataManager) {

    fun saveShopAPIToken(token: String) {
        dataManager.putString(KEY_SHOP_API_TOKEN, token)
    }

    fun saveDefaultAPIToken(token: String) {
        dataManager.putString(KEY_SHOP_DEFAULT_API_TOKEN, token)
    }
    /**
     * The data token key comes from the library's Constants, so code that reads that constant sees
     * this value.
     */
    fun saveDataAPIToken(token: String) {
        dataManager.putString(KEY_DATA_API_TOKEN, token)
    }

    fun getShopAPIToken(): String {
        return dataManager.getString(KEY_SHOP_API_TOKEN, VALUE_EMPTY_STRING).toString()
    }
    fun getShopDefaultAPIToken(): String {
        return dataManager.getString(KEY_SHOP_DEFAULT_API_TOKEN, VALUE_EMPTY_STRING).toString()
    }
    fun getDataAPIToken(): String {
        return dataManager.getString(KEY_DATA_API_TOKEN, VALUE_EMPTY_STRING).toString()
    }

    /**
     * The site id uses SPDataManager's own saveSiteID method, not a key from PrefConstants.
     */
    fun saveSiteID(siteId:String){
        dataManager.saveSiteID(siteId)
    }
}
