/*
 * Callback that receives the sorting option the user chose.
 */
package com.garrilix.plp.presentation.listener

import com.garrilix.plp.data.model.plp.SortingOption

interface OnSortListener {
    fun onSOrtClickListener(sortingOption: SortingOption)
}
