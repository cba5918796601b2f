/*
 * Chooses whether RangeTextView shows the range's min or its max.
 */
package com.garrilix.libsbaselibrary.presentation.custom

enum class RangeType {
    MINIMUM_RANGE, MAXIMUM_RANGE
}
