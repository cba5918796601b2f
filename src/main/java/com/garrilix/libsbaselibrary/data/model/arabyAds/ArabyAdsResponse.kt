/*
 * Wraps the affiliate report reply as a base API response.
 */
package com.garrilix.libsbaselibrary.data.model.arabyAds

import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

import java.io.Serializable

class ArabyAdsResponse : BaseAPIResponse(), Serializable{
    /**
     * The mapped entity is this same response object.
     */
    override fun mapToEntity(): Any {
       return this
    }
}
