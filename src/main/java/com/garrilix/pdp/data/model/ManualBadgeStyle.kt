/*
 * Gson-mapped background and text colour strings for a manually styled badge.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class ManualBadgeStyle(
	@SerializedName("backgroundColor")
	val backgroundColor: String,
	@SerializedName("textColor")
	val textColor: String
)
