/*
 * Gson reads the whole response into six fields, one for each upper-case key.
 */
package com.garrilix.libsbaselibrary.domain.entities.addressmappings

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

/**
 * Each property is named after, and reads, the upper-case JSON key.
 */
data class AddressMappings(
    @SerializedName("AE")
    val AE: AE,
    @SerializedName("BH")
    val BH: BH,
    @SerializedName("KW")
    val KW: KW,
    @SerializedName("OM")
    val OM: OM,
    @SerializedName("QA")
    val QA: QA,
    @SerializedName("SA")
    val SA: SA
) : BaseAPIResponse() {
    /**
     * Returns the parsed instance itself, with no conversion or copy, typed only as Any.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
