/*
 * Gson model of a named item whose JSON "value" array becomes shopperAttributeValues.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName

data class ProfileItem(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("value")
    var shopperAttributeValues: MutableList<String>? = mutableListOf(),

)
