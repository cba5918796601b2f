/*
 * Holds optional banner asset IDs for bag, checkout, order details and return-exchange, mapped by
 * Gson and made Serializable so the group can travel as one object.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BannerAssets(
    @SerializedName("bag_banner_asset_id")
    var bagBannerAssetId: String? = null,
    @SerializedName("checkout_banner_asset_id")
    var checkoutBannerAssetId: String? = null,
    @SerializedName("order_details_banner_asset_id")
    var orderDetailsBannerAssetId: String? = null,
    @SerializedName("return_exchange_banner_asset_id")
    var returnExchangeBannerAssetId: String? = null
): Serializable
