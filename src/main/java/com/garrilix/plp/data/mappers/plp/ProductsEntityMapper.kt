/*
 * Turns a product list response into a ProductsEntity for the listing screen. Count, refinements,
 * selected refinements, sorting options, start and total are passed through unchanged, and each
 * Hit becomes a Product. mapDataToDomainEntity runs the list helper, which calls the per-hit
 * helper once for each hit.
 */
package com.garrilix.plp.data.mappers.plp

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.mapper.DataToDomainEntityMapper
import com.garrilix.plp.data.model.plp.Hit
import com.garrilix.plp.data.model.plp.ProductsListAPIResponse
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.domain.entities.plp.ProductImage
import com.garrilix.plp.domain.entities.plp.ProductsEntity

class ProductsEntityMapper(var data: ProductsListAPIResponse) : DataToDomainEntityMapper() {
    override fun mapDataToDomainEntity(): ProductsEntity {
        // The custom paging fields start at 0 and 24, whatever data.start, data.count or
        // data.total say (the filter screen sets them). The query string starts empty.
        return ProductsEntity(
            data.count, mapHitsToProductsList(data.product), data.refinements,
            data.selectedRefinements,data.selectedSortingOption, data.sortingOptions,
            data.start, data.total, AppUtils.EMPTY_STRING,
            customStart = 0, customCount = 24
        )
    }

    /**
     * A null hit list gives an empty product list; otherwise products keep the order of the hits,
     * one for each hit.
     */
    private fun mapHitsToProductsList(hits: List<Hit>?): List<Product> {
        hits?.let {
            val productList = mutableListOf<Product>()
            for(hit in it)
                productList.add(mapHitsToProducts(hit))
            return productList
        }
        return emptyList()
    }

    /**
     * Every argument before objectID is positional, so this order must match the Product
     * constructor. Only the main image link is wrapped in a ProductImage. Sale price, original
     * price and color count are turned into strings by templates, so a null value becomes the text
     * null. A missing category or subcategory becomes an empty string.
     */
    private fun mapHitsToProducts(hit : Hit) = Product(hit.currency,ProductImage(hit.image?.link),
        hit.productImages,hit.link,hit.price,hit.productId,hit.productName,hit.c_categoryHeader,
        hit.brandName,hit.representedProducts,hit.badges,hit.salePercentage, "${hit.salePrice}",
        "${hit.originalPrice}", hit.c_color, "${hit.colorCount}",
        hit.category ?: Constants.EMPTY_STRING,hit.subcategory ?: Constants.EMPTY_STRING,
            hit.countDownTimerData,
        hit.showCountdownTimer, hit.countdownTimerEndDate, hit.countdownTimerBannerFontColor, hit.countdownTimerBannerBackgroundColor, hit.countdownTimerBannerBackgroundImage,
        hit.expressFlag, hit.c_sportDash, hit.c_brandDash,
        hit.c_categoryDash, hit.c_subCategoryDash, hit.c_subCategory2Dash, hit.c_subCategory2,
        hit.c_primaryCategoryId, hit.c_plpCategoryId, hit.c_ah1text, hit.c_ah2text,
        hit.c_division, hit.c_gender, hit.c_kidsGender, hit.c_sport,
        hit.showPlpWidgets, hit.categoryTopBanner, hit.circleWidgets, hit.c_brandTranslated,
        hit.ga4Data, hit.c_plp_category, hit.c_plp_category_dash,
        hit.c_plp_subcategory, hit.c_plp_subcategory_dash, hit.c_plp_sports,
        hit.c_plp_sports_dash, hit.c_plp_brand_dash, hit.c_plp_brand, hit.c_plp_gender,
        hit.c_plp_subcategory2, hit.c_plp_subcategory2_dash,
        objectID = hit.objectID
    )
}
