/*
 * Response model for an order cancellation, read by Gson, reporting its outcome through the error
 * flag, code and message.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class CancelOrderResponse(
	@SerializedName("action") val action: String,
	@SerializedName("code") val code: String,
	@SerializedName("error") val error: Boolean,
	@SerializedName("locale") val locale: String,
	@SerializedName("message") val message: String,
	@SerializedName("queryString") val queryString: String
) : BaseAPIResponse() {
	/**
	 * As in BalanceResponse, the instance itself is returned unchanged.
	 */
	override fun mapToEntity(): Any {
		return this
	}
}
