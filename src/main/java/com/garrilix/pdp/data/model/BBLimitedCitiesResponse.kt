/*
 * Holds one city's name in _en and _ar forms. mapToEntity returns the object itself, so no
 * conversion happens.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class BBLimitedCitiesResponse(
    @SerializedName("name_en") val name_en: String,
    @SerializedName("name_ar") val name_ar: String
) : BaseAPIResponse() {
    override fun mapToEntity(): Any {
        return this
    }
}
