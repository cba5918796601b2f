/*
 * Gson-mapped preference with an id, a name and a nullable list of OptionsItem.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class CustomPreferencesItem(
    @SerializedName("name")
	val name: String = "",

    @SerializedName("options")
	val options: List<OptionsItem>?,

    @SerializedName("id")
	val id: String = ""
)
