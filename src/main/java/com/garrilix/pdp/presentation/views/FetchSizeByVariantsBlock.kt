/*
 * Coroutine body that suspends until the selected variant index is available, then asks the
 * fragment to build the recommended size map from the variants for that index.
 */
package com.garrilix.pdp.presentation.views

import com.garrilix.pdp.data.model.AllVariantsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class FetchSizeByVariantsBlock(val indexPositionDiffered: Deferred<Int>,val fragment : ProductDetailsRevampFragment, val variants : AllVariantsResponse) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var selectedIndexPosition  : Int = 0
        // If the deferred finished with an exception, await rethrows it here and the size map step
        // is skipped.
        selectedIndexPosition  = indexPositionDiffered.await()
        fragment.generateSizeMapRecommendedForSingleSize(variants, selectedIndexPosition)
    }

}
