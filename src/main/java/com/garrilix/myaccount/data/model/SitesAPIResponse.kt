/*
 * Gson model of a sites response that carries count, start and total beside its data list;
 * mapToEntity passes the whole response to SitesApiMapper and returns the resulting SitesEntity.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.libsbaselibrary.domain.entities.storesList.SitesEntity
import com.garrilix.myaccount.data.mappers.SitesApiMapper

data class SitesAPIResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("data")
    val data: List<APIData>,
    @SerializedName("start")
    val start: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {


    override fun mapToEntity(): SitesEntity {
        // The mapper gets this whole response rather than just data, so the count and position
        // fields are within its reach.
        val storesApiMapper = SitesApiMapper(this)
        return storesApiMapper.mapDataToDomainEntity()
    }
}
