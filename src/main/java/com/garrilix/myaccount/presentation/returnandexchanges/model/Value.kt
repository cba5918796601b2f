/*
 * Models one option value with display text, stock, selection and shoe-size origin data as
 * immutable fields.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

/**
 * description is typed Any, so callers must check its type before use.
 */
data class Value(
    val allShoeSizeOrigins: List<String>,
    val defaultShoeSize: String,
    val description: Any,
    val displayValue: String,
    val id: String,
    val isShoeSize: Boolean,
    val isShoeSizeMapped: Boolean,
    val limitedStock: Boolean,
    val selectable: Boolean,
    val selected: Boolean,
    val shoeSizeOrigin: String,
    val sizeStockLabel: String,
    val url: String,
    val value: String
)
