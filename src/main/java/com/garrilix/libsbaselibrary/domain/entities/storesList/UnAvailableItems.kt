/*
 * Records a product reference with its requested quantity and express flag, mapped by Gson and
 * Java-serializable.
 */
package com.garrilix.libsbaselibrary.domain.entities.storesList

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The SerializedName keys fix the JSON names, so renaming a property keeps the wire format.
 */
data class UnAvailableItems(
        @SerializedName("productRef")
        val productRef: String,
        @SerializedName("requestedQuantity")
        val requestedQuantity: Int,
        @SerializedName("express")
        val express: Boolean) : Serializable
