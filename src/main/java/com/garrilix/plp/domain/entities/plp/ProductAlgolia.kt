/*
 * Converts Algolia index records into the shop's Product model. ProductAlgolia is decoded by
 * kotlinx.serialization, and each field that the index lacks defaults to null. toProduct copies
 * and renames the fields, picks the badge language through getAutomatedBadge, and fills the
 * Product fields that the index has no source for with empty strings, empty lists or null.
 * mapToProductsList runs toProduct over a whole page of records.
 */
package com.garrilix.plp.domain.entities.plp

import com.algolia.search.model.ObjectID
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.Category
import com.garrilix.plp.data.model.plp.RepresentedProduct
import kotlinx.serialization.Serializable

/**
 * A record of the Algolia product index (what the paged list pages through), in the index's own
 * attribute names; toProduct maps it onto the shop's Product.
 */
@Serializable
data class ProductAlgolia(
    val objectID: ObjectID,
    val product_id: String? = null,
    val product_name: String? = null,
    val currency: String? = null,
    val imageurlmobile: String? = null,
    val c_price: Double? = null,
    val sale_price: Double? = null,
    val list_price: Double? = null,
    val c_percentage: String? = null,
    val c_categoryHeader: String? = null,
    val c_brandTranslated: String? = null,
    val c_brandDash: String? = null,
    val c_gmgColor: String? = null,
    val c_colorCount: Int? = null,
    val category: String? = null,
    val sub_category: String? = null,
    val primary_category: String? = null,
    val c_L2_cat: String? = null,
    val c_gender: String? = null,
    val c_kidsgender: String? = null,
    val c_sport: String? = null,
    val c_sportsDash: String? = null,
    val ah1_description: String? = null,
    val ah2_description: String? = null,
    val is_express: Boolean? = null,
    val automated_badges: List<AutomatedBadge>? = null,
    val manual_badges: List<AutomatedBadge>? = null,
    val c_Category: List<List<Category>>? = null
) {
    /**
     * The badges in the shopper's language (English or Arabic); null when the record has none.
     */
    fun getAutomatedBadge(isEnglish: Boolean): Badges? {
        // Returns null only when both lists are null or empty; if just one has entries, the other
        // becomes an empty list in the result.
        if (automated_badges.isNullOrEmpty() && manual_badges.isNullOrEmpty()) return null
        // Picks the en or ar field of each badge, so with isEnglish false every badge, automated
        // or manual, uses its ar text.
        val text = { badge: AutomatedBadge -> if (isEnglish) badge.en else badge.ar }
        // The manual style is built from AppUtils.EMPTY_STRING for both arguments, because the
        // index record carries no style data.
        return Badges(
            ArrayList(automated_badges.orEmpty().map(text)),
            ArrayList(manual_badges.orEmpty().map(text)),
            ManualBadgeStyle(AppUtils.EMPTY_STRING, AppUtils.EMPTY_STRING)
        )
    }

    companion object {
        /**
         * Keeps input order and size, one Product per record; an empty input gives an empty
         * ArrayList.
         */
        fun mapToProductsList(products: List<ProductAlgolia>, langCode: String?): List<Product> =
            ArrayList(products.map { it.toProduct(langCode) })
    }
}

/**
 * link is always null and the image lists and representedProducts are always empty, so callers
 * needing them must fetch the full product elsewhere.
 */
fun ProductAlgolia.toProduct(langCode: String?): Product {
    // English badge text only when langCode equals the English constant; null or any other
    // code gets the other variant.
    var badge = getAutomatedBadge(langCode == Constants.Language.ENGLISH)

    // Positional arguments follow Product's constructor order. Missing sale or list prices become
    // 0.0 before toString, so null gives "0.0" and 49.5 gives "49.5". A null colour count becomes
    // AppUtils.EMPTY_STRING, while c_price stays a nullable Double.
    return Product(currency,
        ProductImage(imageurlmobile),
        CProductImages(large = ArrayList(), medium = ArrayList(), small = ArrayList()),
        null,
        c_price,
        product_id ?: AppUtils.EMPTY_STRING, product_name, c_categoryHeader,c_brandTranslated,  ArrayList<RepresentedProduct>(),
        badges = badge,
        c_percentage,
        (sale_price ?: 0.0).toString(),
        (list_price ?: 0.0).toString(),
        c_gmgColor,
        c_colorCount?.toString() ?: AppUtils.EMPTY_STRING,
        category,
        sub_category,
        expressFlag = ExpressFlag(is_express),

        c_sportDash = c_sportsDash,
        c_brandDash = c_brandDash,
        c_categoryDash = AppUtils.EMPTY_STRING,
        c_subCategoryDash = AppUtils.EMPTY_STRING,
        c_subCategory2Dash = AppUtils.EMPTY_STRING,
        c_subCategory2 = AppUtils.EMPTY_STRING,
        c_primaryCategoryId = primary_category,
        c_plpCategoryId = AppUtils.EMPTY_STRING,
        c_ah1text = ah1_description,
        c_ah2text = ah2_description,
        c_division = c_L2_cat,
        c_gender = c_gender,
        c_kidsGender = c_kidsgender,
        c_sport = c_sport,
        c_plp_brand = AppUtils.EMPTY_STRING,
        categories = c_Category,
        objectID = objectID
    )
}
