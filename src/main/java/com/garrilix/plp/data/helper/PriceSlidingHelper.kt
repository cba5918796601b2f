/*
 * Tracks a price slider's full bounds, taken from explicit values or from price facets and
 * adjusted so the minimum is at least 1 unless negative and the maximum lies above it. It also
 * tracks the user's selected bounds, which are stored as given.
 */
package com.garrilix.plp.data.helper

import android.util.Log
import com.algolia.search.model.search.Facet
import com.garrilix.libsbaselibrary.manager.AlgoliaManager

class PriceSlidingHelper {

    private var _selectedMinRange = 0
    private var _selectedMaxRange = 0

    private var _minRange = 0
    private var _maxRange = 0

    var mDidValueChanging: ((minValue: Int, maxValue: Int) -> Unit)? = null
    private var _algoliaManager : AlgoliaManager? = null

    val algoliaManager: AlgoliaManager?
        get() = _algoliaManager

    fun setAlgoliaManager(algoliaManager: AlgoliaManager) {
        _algoliaManager = algoliaManager
    }


    /**
     * Nulls become 0 before adjusting: (null, null) gives 1..2, (0, 50) gives 1..50 and (30, 30)
     * gives 30..31. A negative min is kept as is.
     */
    fun setMinMax(min: Int?, max: Int?) {
        _minRange = min ?: 0
        _maxRange = max ?: 0
        // Keep the range non-empty and starting above zero
        if (_minRange == 0) {
            _minRange += 1
        }
        if (_minRange >= _maxRange) {
            _maxRange = _minRange + 1
        }
    }

    fun setMinMax(priceList: List<Facet>) {
        // Values are parsed as floats and truncated, so "12.9" counts as 12. An unparseable value
        // sorts first with a null key, which makes min null and so 1. An empty list gives 1..2.
        val min  = priceList.sortedBy { it.value.toFloatOrNull()?.toInt() }.firstOrNull()?.value?.toFloatOrNull()?.toInt()
        val max = priceList.sortedBy { it.value.toFloatOrNull()?.toInt() }.lastOrNull()?.value?.toFloatOrNull()?.toInt()
        Log.d("min", min.toString())
        Log.d("max", max.toString())
        setMinMax(min, max)
    }

    /**
     * Not clamped to minRange or maxRange.
     */
    fun setSelectedMinMaxRange(min: Int?, max: Int?) {
        _selectedMinRange = min ?: 0
        _selectedMaxRange = max ?: 0
    }

    val minRange: Int
        get() = _minRange
    val maxRange: Int
        get() = _maxRange

    val selectedMinRange: Int
        get() = _selectedMinRange
    val selectedMaxRange: Int
        get() = _selectedMaxRange
}
