/*
 * Gson-mapped response body that combines page metadata, cancel reasons, the nested return model
 * and optional refund info.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class ReturnOrderDetailResponse(
    @SerializedName("accountPageName")
    val accountPageName: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("breadcrumbs")
    val breadcrumbs: Any,
    @SerializedName("cancelReasons")
    val cancelReasons: List<CancelReason>,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("queryString")
    val queryString: String,
    @SerializedName("returnModel")
    val returnModel: ReturnModel,
    @SerializedName("refundInfo")
    val refundInfo: RefundInfo?,
    @SerializedName("selectedRefundMethod")
    val selectedRefundMethod: String? = null
) : BaseAPIResponse() {
    /**
     * Returns the response itself, so the parsed object serves as its own entity without
     * conversion.
     */
    override fun mapToEntity() = this
}
