/*
 * Gson model for a category preference response; each JSON key named in @SerializedName fills the
 * matching property, and the object serves as its own entity.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.PreferenceObject

data class CategoryPreferenceApiResponse(
        @SerializedName("title")
        val title: String,
        @SerializedName("prefList")
        val prefList: List<PreferenceObject>,
        @SerializedName("title_ar")
        val title_ar: String,
        @SerializedName("total")
        val total: Int,
        @SerializedName("_type")
        val type: String,
        @SerializedName("_v")
        val v: String
) : BaseAPIResponse() {
    /**
     * Returns this same instance typed as Any, so callers must cast it back to read the title or
     * the preference list.
     */
    override fun mapToEntity(): Any = this

}
