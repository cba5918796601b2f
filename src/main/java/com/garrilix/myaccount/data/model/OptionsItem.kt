/*
 * Gson model of a name and id, the id read from capitalized "Id".
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class OptionsItem(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("Id")
    val id: String = ""
)
