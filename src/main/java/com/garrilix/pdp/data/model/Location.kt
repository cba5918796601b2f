/*
 * Gson-mapped location with an optional chosen shipping address and a nullable default-location
 * flag.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName

data class Location(

	@field:SerializedName("choosenShippingAddress")
	val choosenShippingAddress: ChoosenShippingAddress?,

	@field:SerializedName("isDefaultLocation")
	val isDefaultLocation: Boolean?
)
