/*
 * Gson-mapped request body wrapping the single query for a customer search.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class CustomerSearchRequest(
    @SerializedName("query")
    val query: Query
)
