/*
 * Holds a scratch game's settings as Gson reads them from JSON, with each property bound to the
 * snake_case key in its SerializedName annotation.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so it can be reassigned after parsing; only share_url and rewards_list
 * are declared non-null.
 */
data class CVal(

    @SerializedName("total_attempts_per_day")
    var total_attempts_per_day: Int?,

    @SerializedName("time_interval_in_minutes")
    var time_interval_in_minutes: Int?,

    @SerializedName("end_date")
    var end_date: String?,

    @SerializedName("scratch_game_title")
    var scratch_game_title: String?,

    @SerializedName("scratch_game_description")
    var scratch_game_description: String?,

    @SerializedName("share_url")
    var share_url: String,

    @SerializedName("rewards_list")
    var rewards_list: MutableList<RewardsList>,
    )
