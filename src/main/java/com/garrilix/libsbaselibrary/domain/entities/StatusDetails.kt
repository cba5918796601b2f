/*
 * Carries unavailableItems as raw, possibly escaped JSON text that Fault.getParsedResponse
 * decodes.
 */
package com.garrilix.libsbaselibrary.domain.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatusDetails(
    @SerializedName("unavailableItems")
 var unavailableItems: String? = null
) : Serializable
