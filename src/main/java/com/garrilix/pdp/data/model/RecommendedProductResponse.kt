/*
 * Gson reads a product JSON payload into this class, including its badges, its sale and new flags,
 * its shoe sizes, its quantity limits and a list of recommendations. BaseAPIResponse then asks for
 * an entity, and mapToEntity returns this same instance.
 */
package com.garrilix.pdp.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

/**
 * Each property reads the JSON key named in its SerializedName, so renaming a Kotlin property
 * leaves parsing unchanged, while editing an annotation string changes which key is read.
 * cMaxBuyableQuantity is typed Double, while minOrderQuantity and stepQuantity are typed Int.
 */
data class RecommendedProductResponse(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("c_badges")
    val cBadges: CBadges,
    @SerializedName("c_isNewtest")
    val cIsNewtest: Boolean,
    @SerializedName("c_isSale")
    val cIsSale: Boolean,
    @SerializedName("c_listPrice")
    val cListPrice: Double,
    @SerializedName("c_manualBadges")
    val cManualBadges: List<String>,
    @SerializedName("c_maxBuyableQuantity")
    val cMaxBuyableQuantity: Double,
    @SerializedName("c_shoesEUSize")
    val cShoesEUSize: String,
    @SerializedName("c_shoesUKSize")
    val cShoesUKSize: String,
    @SerializedName("c_shoesUSSize")
    val cShoesUSSize: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("long_description")
    val longDescription: String,
    @SerializedName("min_order_quantity")
    val minOrderQuantity: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("page_description")
    val pageDescription: String,
    @SerializedName("page_title")
    val pageTitle: String,
    @SerializedName("primary_category_id")
    val primaryCategoryId: String,
    @SerializedName("recommendations")
    val recommendations: List<Recommendation>,
    @SerializedName("short_description")
    val shortDescription: String,
    @SerializedName("step_quantity")
    val stepQuantity: Int,
    @SerializedName("type")
    val type: TypeX,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {

    // The response itself serves as the entity
    override fun mapToEntity(): Any = this
}
