/*
 * Java-serializable, Gson-read filter value that nests child values of its own type, each with a
 * hit count, label, type tag and optional description.
 */
package com.garrilix.plp.data.model.plp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The empty-list default applies only to Kotlin callers, since Gson skips Kotlin defaults and may
 * leave values null.
 */
class Value(@SerializedName(value = "hit_count") val hitCount: Int,
            @SerializedName(value = "label") val label: String,
            @SerializedName(value = "_type") val type: String,
            @SerializedName(value = "value") val value: String,
            @SerializedName(value = "values") val values:
            MutableList<Value>? = ArrayList(), @SerializedName(value = "description") val description: String?
) : Serializable {
    // UI-only selection state, not serialized
    @Transient
    var isSelected: Boolean? = false
}
