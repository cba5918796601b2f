package com.garrilix.plp.domain.entities.plp

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.plp.data.model.plp.RepresentedProduct

/**
 * Maps an Algolia hit onto Product; fields Algolia lacks get null or empty values.
 */
fun ProductAlgolia.toProduct(languageCode: String?): Product {
    // English badge text only when languageCode equals the English constant; null or any other
    // code gets the other variant.
    var badge = getAutomatedBadge(languageCode == Constants.Language.ENGLISH)

    // Missing sale or list prices become the string "0.0".
    return Product(currency,
        ProductImage(imageurlmobile),
        CProductImages(imageurl = ArrayList(),standard = ArrayList(), zoom =ArrayList()),
        null,
        c_price,
        product_id ?: AppUtils.EMPTY_STRING, product_name, c_categoryHeader,c_brandTranslated,  ArrayList<RepresentedProduct>(),
        badges = badge,
        c_percentage,
        (sale_price ?: 0.0).toString(),
        (list_price ?: 0.0).toString(),
        c_gmgColor,
        c_colorCount.toString(),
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
