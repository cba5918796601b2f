/*
 * Holds one site record as Gson reads it under its JSON names. The display name and locale id may
 * be absent, so both are nullable.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class APIData(

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("link")
	val link: String,

	@field:SerializedName("_resource_state")
	val resourceState: String,

	@field:SerializedName("_type")
	val type: String,

	@field:SerializedName("display_name")
	val displayName: DisplayName?,

	@field:SerializedName("locale_id")
	val locale_id: String?
)
