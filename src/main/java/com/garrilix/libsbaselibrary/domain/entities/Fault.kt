/*
 * Gson-mapped server fault whose status details may carry a JSON-encoded list of unavailable
 * items, which getParsedResponse decodes.
 */
package com.garrilix.libsbaselibrary.domain.entities

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.garrilix.libsbaselibrary.domain.entities.storesList.UnAvailableItems
import java.io.Serializable
import java.util.ArrayList

data class Fault(
    @SerializedName("arguments")
    val arguments: Arguments,

    @SerializedName("message")
    val message: String,

    @SerializedName("type")
    val type: String
) : Serializable {

    fun getParsedResponse(): ArrayList<UnAvailableItems>? {

        // Strips every backslash so that \"id\" becomes "id"; if either nullable link is null,
        // Gson.fromJson receives null and returns null.
        val response = arguments.statusDetails?.unavailableItems?.replace("\\", "")
        val listType = object : TypeToken<ArrayList<UnAvailableItems>>() {}.type
        return Gson().fromJson(response, listType)
    }
}
