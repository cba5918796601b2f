/*
 * Parses a splash campaign with its duration, version, repeat flag and image list, and persists it
 * through SPDataManager as JSON. saveCampaign compares the stored copy's version with this one to
 * decide whether to overwrite it.
 */
package com.garrilix.splash.data.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.libsbaselibrary.toJson

data class SplashCampaignResponse(
    @SerializedName("duration")
    val duration: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("repeat")
    val repeat: Boolean,
    @SerializedName("splahCampaignImages")
    val categories: List<SplahCampaignImages>
) : BaseAPIResponse() {
    override fun mapToEntity(): Any {
        return this
    }

    // Stores this campaign; a stored campaign of another version is replaced,
    // its visit count reset and block invoked.
    fun saveCampaign(spDataManager: SPDataManager, block: () -> Unit) {
        // Serialized once so both save branches write the same JSON.
        val convertToJson = this.toJson()
        var splashCampaignResponse: SplashCampaignResponse? = null
        val campaign = spDataManager.getFlashCampaign()
        if (campaign != null) {
            splashCampaignResponse = Gson().fromJson(campaign, SplashCampaignResponse::class.java)
        }
        // For example, stored version "1" and new version "2" replaces the campaign and calls
        // block, while new version "1" writes nothing; with nothing stored, the campaign is saved
        // without a count reset or block call.
        if (splashCampaignResponse != null) {
            if (version != splashCampaignResponse.version) {
                spDataManager.saveFlashCampaign(Constants.EMPTY_STRING)
                spDataManager.putInt(Constants.CAMPAIGN_VISITED, 0)
                spDataManager.saveFlashCampaign(convertToJson)
                block()
            }
        } else {
            spDataManager.saveFlashCampaign(convertToJson)
        }
    }

}
