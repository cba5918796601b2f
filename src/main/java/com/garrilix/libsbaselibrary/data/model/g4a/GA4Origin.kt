/*
 * Holds optional details about where an item came from, and can be passed between components as a
 * Java-serializable value.
 */
package com.garrilix.libsbaselibrary.data.model.g4a

import java.io.Serializable

/**
 * Every property is a nullable var that defaults to null, so a bare GA4Origin() is valid and its
 * fields can be set later.
 */
data class GA4Origin(
    var index: Int? = null,
    var itemOrigin: String? = null,
    var listId: String? = null,
    var listName: String? = null,
    var promoId: String? = null,
    var promoName: String? = null,
    var searchTerm: String? = null,
    var countryCode: String? = null,
    var skuId: String? = null,
    var pnTitle: String? = null
): Serializable
