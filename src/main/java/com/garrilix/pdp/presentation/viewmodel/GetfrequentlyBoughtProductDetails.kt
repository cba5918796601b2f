/*
 * Joins the ids of the frequently-bought recommendations and fetches their details, passing the
 * result to parseResponse. A null response, null recs or empty recs does nothing.
 */
package com.garrilix.pdp.presentation.viewmodel

import android.text.TextUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.pdp.data.model.ERecommendedProductsResponse
import kotlinx.coroutines.launch

internal fun PDPViewModel.getfrequentlyBoughtProductDetails(
    response: ERecommendedProductsResponse?
) = launch {
    if(response != null && response.recs != null && response.recs.size > 0) {
        val productIds = response.recs.joinToString(Constants.COMMA) { it.id }
        // The recoUUID is stored before the emptiness check, so it is kept even when no detail
        // request follows.
        setFrequentlyBouthtRecoUUID(response.recoUUID)
        if (!TextUtils.isEmpty(productIds)) {
            // This local response shadows the parameter from here on.
            val response = pdpUseCase.getRecommendedProductDetails(
                productIds,
                Constants.REC_TYPE_FREQUENTLY_BOUGHT
            )
            parseResponse(response)
        }
    }
}
