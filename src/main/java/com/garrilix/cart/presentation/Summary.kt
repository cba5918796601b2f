package com.garrilix.cart.presentation

import com.garrilix.libsbaselibrary.Constants

/**
 * Summary Model
 */
class Summary(
    val label: String,
    val value: String,
    val viewType: Int = Constants.ViewType.ParentViewType.ordinal,
    val isDiscountable: Boolean = false,
)
