/*
 * Request item that sends a preference Id with its chosen Options strings, using capitalized JSON
 * keys.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class CustomPreferencesItemRequest(

	@field:SerializedName("Options")
	val options: List<String?>?,

	@field:SerializedName("Id")
	val id: String = ""
)
