/*
 * Holds one product's details, with JSON keys mapped to fields through Gson's SerializedName
 * annotations, next to keyless var fields that the caller sets later, such as the selected size,
 * cart state and recommendation ids. Besides returning itself as its own entity, it builds a
 * one-line express delivery message from expressObject and reports express availability as two
 * flags. The companion helpers work on lists of products. One finds the index of the last product
 * whose vendorSize attribute has a single value. The other checks whether four size lists hold
 * exactly one item between them.
 */
package com.garrilix.pdp.data.model

import android.content.Context
import com.example.pdp.R
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ExpressShipping
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Data
import com.garrilix.widgetprovider.Badges
import com.garrilix.widgetprovider.BigBoxConfigResponse
import com.garrilix.widgetprovider.RepresentedProduct
import java.io.Serializable

/**
 * Fields with no SerializedName (readableSize, productId, viewRecoCall, recoUUID, selectedSize,
 * isScrolled, isAddedToCart, selectedBigBoxCity, recommendedSelectedSizeVariantObject) have no
 * JSON key to fill them, so their values come from the constructor or from later assignment.
 * Because this is a data class, equals and hashCode compare every constructor field, including
 * these mutable ones.
 */
data class ProductResponse(
    @SerializedName("c_isSale")
    val cIsSale: Boolean,
    @SerializedName("c_salePrice")
    val salePrice: String?,
    @SerializedName("c_listPrice")
    val originalPrice: String?,
    @SerializedName("c_maxBuyableQuantity")
    val cMaxBuyableQuantity: Double,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("image_groups")
    val imageGroups: List<ImageGroup>?,
    @SerializedName("inventory")
    val inventory: Inventory?,
    @SerializedName("master")
    val master: Master?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Double,
    @SerializedName("primary_category_id")
    var primaryCategoryId: String?,
    @SerializedName("short_description")
    val shortDescription: String?,
    @SerializedName("type")
    val typeObject: Type?,
    @SerializedName("variants")
    val variants: List<Variant>?,
    @SerializedName("variation_values")
    val variationValues: VariationValues?,
    @SerializedName("variation_attributes") val variationAttributes: List<VariationAttribute>?,
    @SerializedName("variation_groups")
    val variationGroups: List<VariationGroup>?,
    @SerializedName("c_percentage")
    var salePercentage: String?,
    @SerializedName("represented_products")
    val representedProducts: List<RepresentedProduct> = ArrayList(),
    @SerializedName("c_badges")
    val badges: Badges?,
    @SerializedName("c_bigBoxConfig")
    val bigBoxConfig: BigBoxConfigResponse,
    @SerializedName("c_shoesEUSize")
    var euSize: String?,
    @SerializedName("c_shoesUKSize")
    var ukSize: String?,
    @SerializedName("c_shoesUSSize")
    var usSize: String?,
    @SerializedName("c_vendorSize")
    val vendorSize: String?,
    var readableSize: String?,
    @SerializedName("c_sizeChartID")
    val pdpSizeGuide: pdpSizeGuide?,
    @SerializedName("product_id")
    val sku: String?,
    @SerializedName("c_isReturnable")
    val isReturnable: Boolean,

    @SerializedName("c_campaignVideo")
    val c_campaignVideo: String?,
    @SerializedName("c_sport")
    val sport: String?,
    @SerializedName("c_gender")
    val gender:String?,
    @SerializedName("c_kidsGender")
    val c_kidsGender:String?,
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
    @SerializedName("c_ah1text")
    val c_ah1text: String?,
    @SerializedName("c_ah2text")
    val c_ah2text: String?,
    @SerializedName("c_brandTranslated")
    val c_brandTranslated: String?,
    @SerializedName("c_brandTranslatedKey")
    val c_brandTranslatedKey: String,
    @SerializedName("c_ga4data")
    val ga4Data: GA4Data? = null,
    @SerializedName("c_division")
    val division: String?,
    @SerializedName("c_isBigBox")
    val isBigBox: Boolean,
    @SerializedName("c_isBigboxMessageEnabled")
    val isBigBoxMessageEnabled: Boolean,
    @SerializedName("c_category")
    var category: String? = "",
    @SerializedName("c_gmgColor")
    val c_gmgColor: String? = "",
    @SerializedName("c_subCategory")
    var subCategory: String? = "",
    @SerializedName("c_samePromoProductIds")
    val samePromoProductIds: ArrayList<SamePromoProduct>? = ArrayList(),
    @SerializedName("c_recommendationsIDs")
    val c_recommendationsIDs: ArrayList<String>? = ArrayList(),
    @SerializedName("c_totalBundlePrice")
    val c_totalBundlePrice: String? = "",
    @SerializedName("c_totalBundlePromoPrice")
    val c_totalBundlePromoPrice: String? = "",
    @SerializedName("c_countDownTimer")
    val countDownTimerData: CountDownTimerModel? = null,
    var productId: String? = "",
    var viewRecoCall: Boolean = false,
    var recoUUID: String? = "",
    var selectedSize: String? = "",
    var isScrolled: Boolean? = false,
    var isAddedToCart: Boolean = false,
    var selectedBigBoxCity: String? = "",
    @SerializedName("c_bestPrice")
    var cBestprice: BestPriceModel?,
    @SerializedName("c_termsAndConditionsText")
    var termsAndConditionsText: String? = "",
    @SerializedName("c_express")
    val expressObject: ExpressShipping? = null,
    @SerializedName("c_isVariantProduct")
    val isVariantProduct: Boolean? = null,
    @SerializedName("c_hasValidPrice")
    val hasValidPrice: Boolean? = null,
    var recommendedSelectedSizeVariantObject: ProductResponse? = null,
    @SerializedName("c_isTamaraEnabled")
    val isTamaraEnabled: Boolean? = true,
    @SerializedName("c_isTabbyEnabled")
    val isTabbyEnabled: Boolean? = true,
    @SerializedName("c_split_callout_message_tamara")
    val calloutMessage: String? = null,
    @SerializedName("c_split_callout_message_tabby")
    val calloutMessageTabby: String? = null,
    @SerializedName("c_L0_cat")
    val c_L0Cat: String? = null,
    @SerializedName("c_variants")
    val cVariants: ArrayList<CVariant>? = null
) : BaseAPIResponse(), Serializable {
    // Returns this same instance, so changes later made to its var fields are seen by anyone
    // holding the result.
    override fun mapToEntity(): ProductResponse {
        return this
    }

    // Joins label, value and content, each followed by AppUtils.SPACE, then appends either the
    // choose-location string or "area, city", and finally two more SPACEs. For example, label
    // "Express", value "Tomorrow", no content, area "Marina" and city "Dubai" give "Express",
    // SPACE, "Tomorrow", SPACE, SPACE, "Marina,", SPACE, "Dubai", SPACE, SPACE. Without an express
    // label object the result is EMPTY_STRING.
    fun getDeliveryDetails(context: Context?): String {
        val expressLabelObject = expressObject?.expressLabelObject
        return if (expressLabelObject != null) {
            val labelMsg = expressLabelObject.labelMessage

            // Value and content fall back to EMPTY_STRING, so a missing one still leaves its
            // separating SPACE in place.
            val subLabelMsg = expressLabelObject.valueMessage?:AppUtils.EMPTY_STRING

            val contentMsg = expressLabelObject.contentMessage?:AppUtils.EMPTY_STRING

            var deliveryDetailsMessage = labelMsg + AppUtils.SPACE + subLabelMsg + AppUtils.SPACE + contentMsg + AppUtils.SPACE

            // If anything in the location branch throws, the trace is printed and the message
            // built so far is still returned, just without a location part.
            try {
                // A default location always asks the user to choose one, whatever area and city
                // hold. With a null context, nothing is appended.
                if(expressObject.location?.isDefaultLocation == true){
                    deliveryDetailsMessage += context?.getString(R.string.lbl_choose_location) ?: AppUtils.EMPTY_STRING
                }
                else{
                    // A missing or empty area or city is enough to show the prompt, since a
                    // half-filled "area, city" pair is never shown.
                    if(expressObject.location?.chooseShippingLocation?.area.isNullOrEmpty()
                        || expressObject.location?.chooseShippingLocation?.city.isNullOrEmpty()){
                        deliveryDetailsMessage += context?.getString(R.string.lbl_choose_location) ?: AppUtils.EMPTY_STRING
                    }
                    else{
                        // Both parts are known to be non-empty here, so neither can print as null.
                        deliveryDetailsMessage += "${expressObject.location?.chooseShippingLocation?.area},${AppUtils.SPACE}${expressObject.location?.chooseShippingLocation?.city}"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            "$deliveryDetailsMessage${AppUtils.SPACE}${AppUtils.SPACE}"
        } else AppUtils.EMPTY_STRING
    }

    // The first flag is availability for the product and the second is availability for the area.
    // A null flag counts as false, so product true with area null gives (true, false), and a
    // missing label object gives (false, false).
    fun isNeedToShowExpress():Pair<Boolean,Boolean>{
        val expressLabelObject = expressObject?.expressLabelObject
        return if (expressLabelObject != null) {
            Pair(expressLabelObject.isExpressAvailableForProduct == true,expressLabelObject.isExpressAvailableForArea == true)
        }
        else Pair(false,false)
    }

    companion object {
        /**
         * Returns the index of the last item whose vendorSize attribute has exactly one value. A
         * null list, an empty list or no match all give 0, the same as a match at index 0. With
         * three items where items 1 and 2 each have one value, the later match wins and the result
         * is 2.
         */
        fun getSingleSizePosition(itemsList: List<ProductResponse>?): Int {
            var position = 0
            itemsList?.forEach { item ->
                val sizeAttribute = item.variationAttributes?.find { attribute ->
                    attribute.id.equals("vendorSize", false)
                }
                // A missing attribute or null values makes the left side null, which is never
                // equal to 1.
                if (sizeAttribute?.values?.size == 1) {
                    // indexOf uses data-class equality, so if an earlier item is equal to this
                    // one, that earlier index is returned instead.
                    position = itemsList.indexOf(item)
                }
            }
            return position
        }

        fun hasOneItem(
            usSizeList: ArrayList<ProductResponse>,
            ukSizeList: ArrayList<ProductResponse>,
            euSizeList: ArrayList<ProductResponse>,
            normalSizeList: ArrayList<ProductResponse>
        ): Boolean {
            // The four lists are concatenated into a new list only to count them. Sizes 0, 0, 1, 0
            // give true, while 1, 1, 0, 0 or all empty give false.
            return (usSizeList + ukSizeList + euSizeList + normalSizeList).size == 1
        }
    }
}
