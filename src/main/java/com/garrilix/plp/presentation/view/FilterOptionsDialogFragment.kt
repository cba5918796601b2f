package com.garrilix.plp.presentation.view

import com.rizlee.rangeseekbar.RangeSeekBar

private const val PRICE = "price"
/**
 * True only when both thumbs sit exactly at the range's min and max.
 */
fun RangeSeekBar.isFullBarSelected(): Boolean {
    return currentValues.leftValue == rangeInfo.minValue && currentValues.rightValue == rangeInfo.maxValue
}
