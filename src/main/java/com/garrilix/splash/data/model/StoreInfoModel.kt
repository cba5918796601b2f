/*
 * Gson-mapped root holding the store list and two banner lists; each list, and each entry in it,
 * may be null.
 */
package com.garrilix.splash.data.model

import com.google.gson.annotations.SerializedName

data class StoreInfoModel(
    @SerializedName("stores")
    val stores: List<StoresItem?>? = null,

    @SerializedName("topBanners")
    val topBanners: List<TopBannersItem?>? = null,

    @SerializedName("bottomBanners")
    val bottomBanners: List<BottomBannersItem?>? = null
)
