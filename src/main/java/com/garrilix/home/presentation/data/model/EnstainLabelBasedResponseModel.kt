/*
 * Gson model of a recommendation response that carries a reco UUID and a list of recommendations,
 * which defaults to an empty list.
 */
package com.garrilix.home.presentation.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class EnstainLabelBasedResponseModel(
    @SerializedName("recoUUID")
    val recoUUID: String,
    @SerializedName("recs")
    val recs: ArrayList<Rec> = arrayListOf()
) : BaseAPIResponse() {
    /**
     * Returns itself with its own concrete type, while the sibling models declare Any as their
     * return type.
     */
    override fun mapToEntity(): EnstainLabelBasedResponseModel {
        return this
    }

}
