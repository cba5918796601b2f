package com.garrilix.libsbaselibrary.domain.entities.addressmappings

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

/**
 * Each property reads the JSON key spelled with the same upper-case letters.
 */
data class AddressMappings(
    @SerializedName("AE")
    val aE: AE,
    @SerializedName("BH")
    val bH: BH,
    @SerializedName("KW")
    val kW: KW,
    @SerializedName("OM")
    val oM: OM,
    @SerializedName("QA")
    val qA: QA,
    @SerializedName("SA")
    val sA: SA
) : BaseAPIResponse() {
    /**
     * Returns itself as Any, so callers must cast it back.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
