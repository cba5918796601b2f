package com.garrilix.plp.domain.entities.plp

import com.algolia.search.model.ObjectID
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.Category
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Data
import com.garrilix.pdp.data.model.CountDownTimerModel
import com.garrilix.plp.data.model.plp.RepresentedProduct

import java.io.Serializable

//this is remote model of PLP/ PAP screen product list.
class Product(

    @SerializedName("currency")
    val currency: String?,
    @SerializedName("image")
    val image: ProductImage?,
    @SerializedName("c_productImages")
    val productImages: CProductImages,
    @SerializedName("link")
    val link: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_name")
    val productName: String?,
    @SerializedName("c_categoryHeader")
    val categoryHeader: String?,
    @SerializedName("c_brand")
    val brandName: String?,
    @SerializedName("represented_products")
    val representedProducts: List<RepresentedProduct>? = ArrayList(),
    @SerializedName("c_badges")
    val badges: Badges?,
    @SerializedName("c_percentage")
    val salePercentage: String?,
    @SerializedName("c_salePrice")
    val salePrice: String?,
    @SerializedName("c_listPrice")
    val originalPrice: String?,
    @SerializedName("c_color")
    val c_color: String?,
    @SerializedName("c_colorsCount")
    val colorCount: String?,
    @SerializedName("c_category")
    val category: String? = "",
    @SerializedName("c_subCategory")
    val subcategory: String? = "",
    @SerializedName("c_countDownTimer")
    var countDownTimerData: CountDownTimerModel? = null,
    @SerializedName("c_showCountdownTimer")
    val showCountdownTimer: Boolean? = false,
    @SerializedName("c_countdownTimerEndDate")
    val countdownTimerEndDate: String? = "",
    @SerializedName("c_countdownTimerBannerFontColor")
    val countdownTimerBannerFontColor: String? = "",
    @SerializedName("c_countdownTimerBannerBackgroundColor")
    val countdownTimerBannerBackgroundColor: String? = "",

    @SerializedName("c_countdownTimerBannerBackgroundImage")
    val countdownTimerBannerBackgroundImage: String? = "",

    @SerializedName("c_express")
    var expressFlag: ExpressFlag? = null,

    @SerializedName("c_sportDash")
    val c_sportDash: String?,
    @SerializedName("c_brandDash")
    val c_brandDash: String?,
    @SerializedName("c_categoryDash")
    val c_categoryDash: String?,
    @SerializedName("c_subCategoryDash")
    val c_subCategoryDash: String?,
    @SerializedName("c_subCategory2Dash")
    val c_subCategory2Dash: String?,
    @SerializedName("c_subCategory2")
    val c_subCategory2: String?,
    @SerializedName("c_primaryCategoryId")
    val c_primaryCategoryId: String?,
    @SerializedName("c_plpCategoryId")
    val c_plpCategoryId: String?,
    @SerializedName("c_ah1text")
    val c_ah1text: String?,
    @SerializedName("c_ah2text")
    val c_ah2text: String?,
    @SerializedName("c_division")
    val c_division: String?,
    @SerializedName("c_gender")
    val c_gender: String?,
    @SerializedName("c_kidsGender")
    val c_kidsGender: String?,
    @SerializedName("c_sport")
    val c_sport: String?,
    @SerializedName("c_showPlpWidgets")
    val showPlpWidgets: Boolean? = null,
    @SerializedName("c_categoryTopBanner")
    var categoryTopBanner: CategoryTopBanner? = null,
    @SerializedName("c_circleWidgets")
    var circleWidgets: ArrayList<CircleWidgetsData>? = null,

    @SerializedName("c_brandTranslated")
    val c_brandTranslated: String? = null,
    @SerializedName("c_ga4data")
    val ga4Data : GA4Data? = null,

    @SerializedName("c_plp_category")
    val c_plp_category:String?=null,
    @SerializedName("c_plp_category_dash")
    val c_plp_category_dash:String?=null,
    @SerializedName("c_plp_subcategory")
    val c_plp_subcategory:String?=null,
    @SerializedName("c_plp_subcategory_dash")
    val c_plp_subcategory_dash:String? = null,
    @SerializedName("c_plp_sports")
    val c_plp_sports:String? =null,
    @SerializedName("c_plp_sports_dash")
    val c_plp_sports_dash:String? =null,
    @SerializedName("c_plp_brand_dash")
    val c_plp_brand_dash:String?=null,
    @SerializedName("c_plp_brand")
    val c_plp_brand:String?=null,
    @SerializedName("c_plp_gender")
    val c_plp_gender:String?=null,
    @SerializedName("c_plp_subcategory2")
    val c_plp_subcategory2:String?=null,
    @SerializedName("c_plp_subcategory2_dash")
    val c_plp_subcategory2_dash:String?=null,

    val categories: List<List<Category>>? = null,
    val objectID: ObjectID? = null

): Serializable
