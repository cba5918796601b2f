/*
 * Gson pair of a name and its list of string values.
 */
package com.garrilix.loginsignup.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "value" fills shopperAttributeValues, which defaults to an empty list; both
 * properties are mutable.
 */
data class ProfileItem(
        @SerializedName("name") var name: String? = null,
        @SerializedName("value") var shopperAttributeValues: List<String>? = arrayListOf()
)
