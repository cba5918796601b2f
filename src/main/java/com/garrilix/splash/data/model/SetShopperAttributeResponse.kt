/*
 * Gson-mapped response carrying a request id and uuid; its entity mapping simply returns the same
 * object.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class SetShopperAttributeResponse(

	@SerializedName("requestId")
	val requestId: String? = "",

	@SerializedName("uuid")
	val uuid: String? = ""
) : BaseAPIResponse() {
	override fun mapToEntity(): Any {
		return this
	}
}
