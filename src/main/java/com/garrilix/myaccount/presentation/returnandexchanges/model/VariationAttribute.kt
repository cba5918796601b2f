/*
 * Pairs an attribute id with its display name and value as immutable data.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

data class VariationAttribute(
    val attributeId: String,
    val displayName: String,
    val displayValue: String,
    val id: String,
    val value: String
)
