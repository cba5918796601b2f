/*
 * Preference keys for the stored API tokens, plus the empty-string default used when a key has no
 * saved value.
 */
package com.garrilix.splash.data.prefs

import com.garrilix.libsbaselibrary.Constants

val KEY_SHOP_API_TOKEN = "key_shop_api_token"
val KEY_SHOP_DEFAULT_API_TOKEN: String = "key_shop_default_api_token"
val KEY_DATA_API_TOKEN: String = Constants.KEY_DATA_API_TOKEN
val VALUE_EMPTY_STRING: String = ""
