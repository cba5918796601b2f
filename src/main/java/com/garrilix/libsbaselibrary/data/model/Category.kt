package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.mapper.ICategory
import java.io.Serializable

/**
 * A top category of the product search index (each product lists its category paths as lists of
 * these), or, built by AlgoliaViewModel, the parent entry shown before its sub categories with the
 * facet path as value. kotlinx-serializable too: the Algolia product records carry their category paths as these.
 */
@kotlinx.serialization.Serializable
data class Category(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("root")
    val root: String? = null,
    @SerializedName("currentlevel")
    val currentlevel: Int? = null,
    @SerializedName("categoryheader")
    val categoryheader: String? = null,
    val displayName: String? = null,
    val value: String? = null
) : ICategory, Serializable {
    override fun isSubCategory(): Boolean = false
}
