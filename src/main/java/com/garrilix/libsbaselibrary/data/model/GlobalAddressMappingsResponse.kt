/*
 * Wraps an address mappings response whose configuration arrives as JSON text inside one string
 * field, and decodes that text into AddressMappings when mapToEntity is called.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.AddressMappings

class GlobalAddressMappingsResponse(
    @SerializedName("c_addressMappingJSONConfig")
    val cAddressMappingsJSONConfig: String
) : BaseAPIResponse() {

    override fun mapToEntity(): AddressMappings {
        // Parses the string again on each call, and Gson throws JsonSyntaxException if it is
        // malformed.
        return Gson().fromJson(cAddressMappingsJSONConfig, AddressMappings::class.java)
    }
}
