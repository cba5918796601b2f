/*
 * Gson-serialized payload holding one national ID string under the c_nationalId key.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class UpdateQatariNationalId(
    @SerializedName("c_nationalId")
    val cNationalID: String
)
