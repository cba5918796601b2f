package com.garrilix.plp.presentation.listener

import com.garrilix.plp.data.model.plp.SortingOption

interface OnSortListener {
    /**
     * sortingOption is nullable; implementers must accept a call with no option.
     */
    fun onSOrtClickListener(sortingOption: SortingOption?)
}
