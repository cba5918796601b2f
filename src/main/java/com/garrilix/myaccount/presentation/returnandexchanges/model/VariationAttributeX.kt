/*
 * Holds an attribute id, display name and value, with Gson key names for JSON mapping.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property keeps its JSON key.
 */
data class VariationAttributeX(
    @SerializedName("attributeId")
    val attributeId: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("displayValue")
    val displayValue: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val value: String
)
