/*
 * Carries the label, value and taxes text of one summary row; view type defaults to the parent
 * ordinal.
 */
package com.garrilix.checkout.domain.model

import com.garrilix.libsbaselibrary.Constants

class OrderSummary(
    val summaryLabel: String,
    val summaryValue: String,
    val summaryTaxesString: String,
    val viewType: Int = Constants.ViewType.ParentViewType.ordinal,
    val isDiscountable: Boolean = false,
)
