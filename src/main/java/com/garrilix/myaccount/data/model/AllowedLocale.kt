/*
 * Describes one locale as Gson maps it from JSON. It carries country and language codes with their
 * ISO3 forms, display strings, an id, a name and whether it is the default.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class AllowedLocale(

	@field:SerializedName("country")
	val country: String,

	@field:SerializedName("default")
	val default: Boolean,

	@field:SerializedName("display_country")
	val displayCountry: String,

	@field:SerializedName("display_language")
	val displayLanguage: String,

	@field:SerializedName("display_name")
	val displayName: String,

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("iso3_country")
	val iso3Country: String,

	@field:SerializedName("iso3_language")
	val iso3Language: String,

	@field:SerializedName("language")
	val language: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("_type")
	val type: String
)
