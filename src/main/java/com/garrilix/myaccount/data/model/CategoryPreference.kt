/*
 * Gson-mapped category holding a name and a list of string values; both default to empty.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

data class CategoryPreference(

	@SerializedName("name")
	val name: String = "",

	@SerializedName("value")
	val value: ArrayList<String> = ArrayList()
)
