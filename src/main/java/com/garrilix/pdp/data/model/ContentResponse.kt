/*
 * Gson model of one content item, holding its body markup, a custom CSS file reference and a name.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

data class ContentResponse(
    @SerializedName("_type") val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("c_body") val body: String,
    @SerializedName("c_customCSSFile") val customCSSFile: String,
    @SerializedName("name") val name: String,
) : BaseAPIResponse() {
    /**
     * Returns this same instance, so the response serves as its own entity with no conversion.
     */
    override fun mapToEntity(): ContentResponse {
        return this
    }

}
