/*
 * Wraps the global configuration JSON that SPDataManager stores: getInstance parses it with Gson,
 * and the two getters pick English or Arabic text from the parsed common section.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager

data class ConfigEntity(
    @SerializedName("data")
    val data: Data
) {

    fun getFunZoneGuestMessage(locale: String): String {
        // Any locale containing "en", such as "en-US", selects English; every other locale gets
        // Arabic, and a null text becomes Constants.EMPTY_STRING.
        return if (locale.contains("en")) {
            data.common.funZoneGuestPopupTextEnglish ?: Constants.EMPTY_STRING
        } else {
            data.common.funZoneGuestPopupTextArabic ?: Constants.EMPTY_STRING
        }
    }

    fun getEWalletWarning(locale: String): String {
        return if (locale.contains("en")) {
            data.common.checkoutMessages.ewalletWarningMessageEnglish ?: Constants.EMPTY_STRING
        } else {
            data.common.checkoutMessages.ewalletWarningMessageArabic ?: Constants.EMPTY_STRING
        }
    }

    companion object {
        fun getInstance(spDataManager: SPDataManager): ConfigEntity? {
            try {
                return Gson().fromJson(
                    spDataManager.globalConfig,
                    ConfigEntity::class.java
                )
            } catch (e: Exception) {
                // A parse failure is only printed, and the method then returns null, so callers
                // must handle a missing instance.
                e.printStackTrace()
            }

            return null
        }
    }
}
