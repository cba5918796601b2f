package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.db.SPDataManager

/**
 * The customer PATCH answer of the game calls (eligibility, startQuiz, endQuiz, daily activity).
 * The game state comes as JSON strings in custom attributes; the view models parse them into
 * gamesInformation, activityHistory and activityCounter before the response is stored.
 */
data class GamificationSuccessResponseModel(
    @SerializedName("c_gamesInformation")
    var cGamesInformation: String? = null,
    @SerializedName("c_activityHistory")
    var cActivityHistory: String? = null,
    @SerializedName("c_activityCounter")
    var cActivityCounter: String? = null,
    @SerializedName("c_scratchRewardMessage")
    val cScratchRewardMessage: String? = null,
    @SerializedName("c_successmessage")
    val cSuccessmessage: String? = null,
    var gamesInformation: GamesInformation? = null,
    var activityHistory: ActivityHistory? = null,
    var activityCounter: ActivityCounter? = null
) {
    /** cGamesInformation read as the eligibility object (server time and each game's state); null when absent or malformed. */
    val gameEligibilityMainObject: GameEligibilityMain?
        get() = try {
            Gson().fromJson(cGamesInformation, GameEligibilityMain::class.java)
        } catch (e: Exception) {
            null
        }

    /** Stores this response as the customer's current game eligibility. */
    fun updatePreferenceObject(spDataManager: SPDataManager) {
        spDataManager.saveEligibilityResponse(this)
    }
}
