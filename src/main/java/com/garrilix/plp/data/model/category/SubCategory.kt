/*
 * Holds a nested category entry from JSON, using the same key bindings as Category for its fields.
 */
package com.garrilix.plp.data.model.category

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equality uses object identity, not field
 * values.
 */
class SubCategory (
    @SerializedName("c_showInMenu")
    val cShowInMenu: Boolean,
    @SerializedName("c_slotBannerImage")
    val cSlotBannerImage: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("_type")
    val type: String
)
