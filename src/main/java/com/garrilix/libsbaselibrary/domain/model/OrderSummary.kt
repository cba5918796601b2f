/*
 * Holds one order summary row: label, value, tax text and display flags.
 */
package com.garrilix.libsbaselibrary.domain.model

import com.garrilix.libsbaselibrary.Constants

/**
 * Not a data class, so there is no structural equals or copy; viewType defaults to the
 * ParentViewType ordinal, and both flags default to false.
 */
class OrderSummary(val summaryLabel: CharSequence,
                   val summaryValue: String,
                   val summaryTaxesString:String,
                   val viewType: Int = Constants.ViewType.ParentViewType.ordinal,
                   val isDiscountable:Boolean = false,
                   val isBold: Boolean = false)
