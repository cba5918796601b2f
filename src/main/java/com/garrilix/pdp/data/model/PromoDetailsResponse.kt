/*
 * Gson fills this promotion response from JSON.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class PromoDetailsResponse(
	@SerializedName("product_promotions")
	val productPromotions: List<ProductPromotionsItem>?,
	@SerializedName("_v")
	val V: String? = "",
	@SerializedName("_type")
	val Type: String? = ""
) : BaseAPIResponse() {
	/**
	 * The entity is the response object itself, typed only as Any.
	 */
	override fun mapToEntity(): Any = this
}
