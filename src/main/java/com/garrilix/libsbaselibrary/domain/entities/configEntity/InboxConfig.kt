/*
 * Holds the inbox display flag and its item limit, read through Gson.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

/**
 * inbox_maxLimit has no default, so Gson skips the false default and a missing show_moe_inbox
 * becomes null.
 */
data class InboxConfig(

    @SerializedName("show_moe_inbox")
    val show_moe_inbox: Boolean? = false,

    @SerializedName("inbox_maxLimit")
    val inbox_maxLimit: Int?,

)
