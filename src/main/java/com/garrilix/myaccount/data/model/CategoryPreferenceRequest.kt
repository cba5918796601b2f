/*
 * Gson request body that pairs a userId with a list of CategoryPreference entries.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class CategoryPreferenceRequest(

	@SerializedName("profile")
	val profile: ArrayList<CategoryPreference>,

	@SerializedName("userId")
	val userId: String = ""
)
