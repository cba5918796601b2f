/*
 * Serializable holder of brand, color and category strings, any of which may be null.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

data class MoEngageAttributes(
    val brand: String?,
    val color : String?,
    val category : String?
): Serializable
