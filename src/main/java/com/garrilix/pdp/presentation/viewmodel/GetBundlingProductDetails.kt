/*
 * Fetches details for a joined product id string as bundling recommendations and passes the result
 * to parseResponse. A null or empty id string skips the request entirely.
 */
package com.garrilix.pdp.presentation.viewmodel

import android.text.TextUtils
import com.garrilix.libsbaselibrary.Constants
import kotlinx.coroutines.launch

internal fun PDPViewModel.getBundlingProductDetails(
    productIds: String
) = launch {
    if (!TextUtils.isEmpty(productIds)) {
        val response = pdpUseCase.getRecommendedProductDetails(
            productIds,
            Constants.REC_TYPE_BUNDLING
        )
        parseResponse(response)
    }
}
