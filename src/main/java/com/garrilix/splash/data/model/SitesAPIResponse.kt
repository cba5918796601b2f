/*
 * Models a paged sites response parsed by Gson, with count, start and total fields alongside the
 * data list and the _type and _v metadata.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.libsbaselibrary.domain.entities.storesList.SitesEntity
import com.garrilix.splash.data.mappers.SitesApiMapper

data class SitesAPIResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("start")
    val start: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {
    /**
     * Unlike the other models here, converts to a SitesEntity by handing the whole response to
     * SitesApiMapper.
     */
    override fun mapToEntity(): SitesEntity {
        return SitesApiMapper(this).mapDataToDomainEntity()
    }
}
