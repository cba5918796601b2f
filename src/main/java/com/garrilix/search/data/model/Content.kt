/*
 * Describes one content entry parsed by Gson, carrying an id, a link, a name and the JSON "_type".
 */
package com.garrilix.search.data.model

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("id")
    val id: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("_type")
    val type: String
)
