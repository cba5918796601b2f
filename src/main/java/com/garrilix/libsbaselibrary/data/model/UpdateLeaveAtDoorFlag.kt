/*
 * Gson-serialized payload holding one boolean under the c_leaveAtDoor key.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

data class UpdateLeaveAtDoorFlag(
    @SerializedName("c_leaveAtDoor")
    val c_leaveAtDoor: Boolean
)
