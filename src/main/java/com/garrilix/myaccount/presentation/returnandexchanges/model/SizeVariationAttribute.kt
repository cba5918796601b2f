/*
 * Immutable holder for an attribute's ids, display name, reset URL, swatchable flag and values.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

data class SizeVariationAttribute(
	val attributeId: String,
	val displayName: String,
	val id: String,
	val resetUrl: String,
	val swatchable: Boolean,
	val values: List<Value>
)
