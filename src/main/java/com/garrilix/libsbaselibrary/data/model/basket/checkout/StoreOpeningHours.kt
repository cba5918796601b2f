/*
 * Groups one nullable entry per weekday, each its own type, under three-letter JSON keys; a day is
 * null when its key is missing or null.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

data class StoreOpeningHours(
    @SerializedName("fri")
    val fri: Fri?,
    @SerializedName("mon")
    val mon: Mon?,
    @SerializedName("sat")
    val sat: Sat?,
    @SerializedName("sun")
    val sun: Sun?,
    @SerializedName("thu")
    val thu: Thu?,
    @SerializedName("tue")
    val tue: Tue?,
    @SerializedName("wed")
    val wed: Wed?
)
