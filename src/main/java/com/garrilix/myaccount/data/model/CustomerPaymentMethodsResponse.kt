/*
 * Gson-mapped list of customer payment methods: data holds the entries, alongside the count,
 * total, _type and _v fields from the JSON.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class CustomerPaymentMethodsResponse(

	@field:SerializedName("count")
	val count: Int,

	@field:SerializedName("data")
	val data: ArrayList<Data>,

	@field:SerializedName("total")
	val total: Int,

	@field:SerializedName("_type")
	val type: String,

	@field:SerializedName("_v")
	val v: String
) : BaseAPIResponse() {

	/**
	 * Returns the same instance, so this response type also serves as its own entity.
	 */
	override fun mapToEntity(): CustomerPaymentMethodsResponse = this
}
