/*
 * Holds the version numbers for the global, address-mapping, site, custom API, product-page asset
 * and in-store promo QR configs, plus the type strings, on/off flags, category map and
 * recommendation order for product-page and cart sections, all read from JSON by field name.
 * cTimestamp is the only writable field, filled in through setTimeStamp after parsing. mapToEntity
 * hands back the response itself.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

/**
 * Response model for SiteVersion
 */
data class SiteVersionResponse(
    @SerializedName("globalConfigVersion")
    val globalConfigVersion: Int,
    @SerializedName("addressMappingVersion")
    val addressMappingVersion: Int,
    @SerializedName("siteConfigVersion")
    val siteConfigVersion: Int,
    @SerializedName("customOCAPIVersion")
    val customOCAPIVersion: Int,
    @SerializedName("pdpAssetsVersion")
    val pdpAssetsVersion: Int,
    @SerializedName("pdp_similar_type")
    val pdpSimilarType: String,
    @SerializedName("is_default_category_enabled")
    val isDefaultCategoryEnabled: Boolean? = false,
    @SerializedName("category_map")
    val categoryMapList: ArrayList<CategoryMapModel>? = arrayListOf<CategoryMapModel>(),
    @SerializedName("pdp_complimentory_type")
    val pdpComplimentoryType: String,
    @SerializedName("pdp_recentlyview_type")
    val pdpRecentlyviewType: String,
    @SerializedName("pdp_popup_recommender_type")
    val pdpPopupRecommenderType: String,
    @SerializedName("pdp_promotion_type")
    val pdpPromotionType: String,
    @SerializedName("pdp_promotion_enable")
    val pdpPromotionEnable: Boolean = false,

    @SerializedName("pdp_similar_enable")
    val pdpSimilarEnable: Boolean? = true,
    @SerializedName("pdp_complimentory_enable")
    val pdpComplimentoryEnable: Boolean? = true,
    @SerializedName("pdp_recentlyview_enable")
    val pdpRecentlyviewEnable: Boolean? = true,
    @SerializedName("cart_youmaylike_enable")
    val cartYoumaylikeEnable: Boolean? = true,
    @SerializedName("cart_promotion_enable")
    val cartPromotionEnable: Boolean? = false,
    @SerializedName("pdp_product_attribute_enable")
    val pdp_product_attribute_enable: Boolean? = false,
    @SerializedName("pdp_product_bundle_enable")
    val pdp_product_bundle_enable: Boolean? = false,
    @SerializedName("is_category_filter_enable")
    val is_category_filter_enable: Boolean = false,
    @SerializedName("array_recommendation_order")
    val arrayRecommendationOrder: List<String>,

    @SerializedName("show_eu_size_only")
    val showEUSizeOnly: Boolean = false,

    @SerializedName("instore_promo_qr_version")
    val instorePromoQRVersion: Int,

    var cTimestamp: String? = null

) : BaseAPIResponse() {
    // Because cTimestamp is a constructor property, the value set here also counts in equals,
    // hashCode and copy.
    fun setTimeStamp(cTimestamp: String) {
        this.cTimestamp = cTimestamp
    }
    // Returns this same instance rather than a new object, so any later setTimeStamp call changes
    // the entity callers already hold.
    override fun mapToEntity(): Any {
        return this
    }

    // Getter forms some screens call.
    @JvmName("pdpAssetsVersionOf")
    fun getPdpAssetsVersion(): Int = pdpAssetsVersion

    // The JVM name avoids a clash with the getter Kotlin already generates for the property. Java
    // callers use instorePromoQRVersionOf, and Kotlin callers still write
    // getInstorePromoQRVersion().
    @JvmName("instorePromoQRVersionOf")
    fun getInstorePromoQRVersion(): Int = instorePromoQRVersion
}
