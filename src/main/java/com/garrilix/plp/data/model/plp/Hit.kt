package com.garrilix.plp.data.model.plp

import com.algolia.search.model.ObjectID
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Data
import com.garrilix.pdp.data.model.CountDownTimerModel
import com.garrilix.plp.domain.entities.plp.Badges
import com.garrilix.plp.domain.entities.plp.CProductImages
import com.garrilix.plp.domain.entities.plp.CategoryTopBanner
import com.garrilix.plp.domain.entities.plp.CircleWidgetsData
import com.garrilix.plp.domain.entities.plp.ExpressFlag

/**
 * Product Model
 *
 */
data class Hit(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("hit_type")
    val hitType: String,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("c_productImages")
    val productImages: CProductImages,
    @SerializedName("link")
    val link: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("c_brand")
    val brandName: String?,
    @SerializedName("c_categoryHeader")
    val c_categoryHeader: String?,
    @SerializedName("product_type")
    val productType: ProductType,
    @SerializedName("represented_product")
    val representedProduct: RepresentedProduct?,
    @SerializedName("represented_products")
    val representedProducts: List<RepresentedProduct>?,
    @SerializedName("_type")
    val type: String,
    @SerializedName("c_badges")
    val badges: Badges?,
    @SerializedName("c_percentage")
    val salePercentage: String?,
    @SerializedName("c_salePrice")
    val salePrice: Double,
    @SerializedName("c_listPrice")
    val originalPrice: Double,
    @SerializedName("c_colorsCount")
    val colorCount: Int,
    @SerializedName("c_category")
    val category: String? = "",
    @SerializedName("c_subCategory")
    val subcategory: String? = "",
    @SerializedName("c_currentCategory")
    val c_currentCategory: String? = "",
    @SerializedName("c_parentCategory")
    val c_parentCategory: String? = "",
    @SerializedName("c_countDownTimer")
    val countDownTimerData: CountDownTimerModel? = null,
    @SerializedName("c_showCountdownTimer")
    val showCountdownTimer: Boolean? = false,
    @SerializedName("c_countdownTimerBannerText")
    val countdownTimerBannerText: String? = "",
    @SerializedName("c_countdownTimerEndDate")
    val countdownTimerEndDate: String? = "",
    @SerializedName("c_countdownTimerBannerFontColor")
    val countdownTimerBannerFontColor: String? = "",
    @SerializedName("c_countdownTimerBannerBackgroundColor")
    val countdownTimerBannerBackgroundColor: String? = "",
    @SerializedName("c_countdownTimerBannerBackgroundImage")
    val countdownTimerBannerBackgroundImage: String? = "",
    @SerializedName("c_showCountdownTimerDaysOnPDP")
    val showCountdownTimerDaysOnPDP: Boolean? = false,
    @SerializedName("c_showCountdownTimerDaysOnPLP")
    val showCountdownTimerDaysOnPLP: Boolean? = false,
    @SerializedName("c_serverTimeStamp")
    val serverTimeStamp: String? = "",
    @SerializedName("c_express")
    var expressFlag: ExpressFlag,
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
    @SerializedName("c_color")
    val c_color: String?,

    @SerializedName("c_showPlpWidgets")
    val showPlpWidgets: Boolean? = null,

    @SerializedName("c_categoryTopBanner")
    val categoryTopBanner: CategoryTopBanner? = null,

    @SerializedName("c_circleWidgets")
    val circleWidgets: ArrayList<CircleWidgetsData>? = null,

    @SerializedName("c_brandTranslated")
    val c_brandTranslated: String? = null,

    @SerializedName("c_ga4data")
    val ga4Data: GA4Data? = null,

    @SerializedName("c_plp_category")
    val c_plp_category: String? = null,
    @SerializedName("c_plp_category_dash")
    val c_plp_category_dash: String? = null,
    @SerializedName("c_plp_subcategory")
    val c_plp_subcategory: String? = null,
    @SerializedName("c_plp_subcategory_dash")
    val c_plp_subcategory_dash: String? = null,
    @SerializedName("c_plp_sports")
    val c_plp_sports: String? = null,
    @SerializedName("c_plp_sports_dash")
    val c_plp_sports_dash: String? = null,
    @SerializedName("c_plp_brand_dash")
    val c_plp_brand_dash: String? = null,
    @SerializedName("c_plp_brand")
    val c_plp_brand: String? = null,
    @SerializedName("c_plp_gender")
    val c_plp_gender: String? = null,
    @SerializedName("c_plp_subcategory2")
    val c_plp_subcategory2: String? = null,
    @SerializedName("c_plp_subcategory2_dash")
    val c_plp_subcategory2_dash: String? = null,

    //Algolia fields
    val objectID: ObjectID,
    val queryID: String
)
