/*
 * Joins the ids of the same-promo products with Constants.COMMA and fetches their details as
 * same-promo recommendations, passing the result to parseResponse. A null or empty list sends no
 * request.
 */
package com.garrilix.pdp.presentation.viewmodel

import android.text.TextUtils
import android.util.Log
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.pdp.data.model.SamePromoProduct
import kotlinx.coroutines.launch

internal fun PDPViewModel.getSamePromoProductsProductDetails(
    promoProductList: ArrayList<SamePromoProduct>?
) = launch {
    if (!promoProductList.isNullOrEmpty() && promoProductList.size > 0) {
        val productIds = promoProductList.joinToString(Constants.COMMA) { it.id }
        Log.e("PDP","### same promo productIds: $productIds")

        // The join is empty only when the list holds a single product whose id is empty. Two empty
        // ids still yield the separator.
        if(!TextUtils.isEmpty(productIds)) {
            val response = pdpUseCase.getRecommendedProductDetails(
                productIds,
                Constants.REC_TYPE_SAME_PROMO_PRODUCT
            )
            parseResponse(response)
        }

    }
}
