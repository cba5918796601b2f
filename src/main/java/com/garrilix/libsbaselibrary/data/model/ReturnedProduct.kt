/*
 * Holds one returned product's details; every field may be null.
 */
package com.garrilix.libsbaselibrary.data.model

data class ReturnedProduct(
    val productCategory: String?,
    val quantityReturned: Int?,
    val productBrand: String?,
    val returnReason: String?
)
