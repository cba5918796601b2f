/*
 * Holds one order line's return and exchange data: ordered, actual and returnable quantities,
 * return and exchange eligibility flags, allowed reasons, and size and variation attributes.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

data class Item(
    val actualQty: Int,
    val brand: String,
    val id: String,
    val isBigBox: Boolean,
    val isExchangeable: Boolean,
    val isReturnable: Boolean,
    val productName: String,
    val quantity: Int,
    val returnExchangeReasons: List<ReturnExchangeReason>,
    val returnableQty: Int,
    val sizeVariationAttribute: SizeVariationAttribute,
    val variationAttributes: List<VariationAttribute>
)
