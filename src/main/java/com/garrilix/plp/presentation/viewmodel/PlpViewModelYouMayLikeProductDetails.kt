/*
 * Requests product details for recommended items in the view model's coroutine scope. The
 * recommendation ids are joined into one string, recoUUID is stored, and the joined ids go to the
 * use case as the you-may-like type, with the result passed to parseResponse.
 */
package com.garrilix.plp.presentation.viewmodel

import android.text.TextUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.pdp.data.model.ERecommendedProductsResponse
import kotlinx.coroutines.launch

 fun PlpViewModel.getyouMayLikeProductDetails(recommendedProductsResponse: ERecommendedProductsResponse?) = launch {
        // A null response, null recs or an empty list ends the coroutine with no request, and
        // recoUUID keeps its previous value.
        if (recommendedProductsResponse != null && recommendedProductsResponse.recs != null && recommendedProductsResponse.recs!!.size > 0) {
            val joinToString =
                recommendedProductsResponse.recs!!.joinToString(Constants.COMMA) { it.id }
            recoUUID = recommendedProductsResponse.recoUUID
            // A single recommendation with an empty id joins to an empty string, so no request is
            // made.
            if (!TextUtils.isEmpty(joinToString)) {
                val result =
                    getProductsListUseCase.getRecommendedProductDetails(
                        joinToString,
                        Constants.REC_TYPE_YOU_MAY_LIKE
                    )
                parseResponse(result)
            }
        }
    }
