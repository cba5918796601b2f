/*
 * Holds a maintenance message, its date and nullable offline and closed flags, and lets Android
 * pass them through a Parcel. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them.
 */
package com.garrilix.libsbaselibrary.data.model

import android.os.Parcel
import android.os.Parcelable

data class Ar(
    val maintenance_message: String? = null,
    var isOffline: Boolean? = null,
    var isClosed: Boolean? = null,
    val maintenance_date: String? = null

): Parcelable {
    // Each nullable Boolean is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }


    /**
     * Writes the message, the offline pair, the closed pair and then the date. For example,
     * isOffline = false writes 1 then 0, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maintenance_message)
        if (isOffline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The cast is needed because a var property can't be smart-cast to non-null after the
            // null check.
            parcel.writeInt(isOffline.let { if (it as Boolean) 1 else 0 })
        }
        if (isClosed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isClosed.let { if (it as Boolean) 1 else 0 })
        }
        parcel.writeString(maintenance_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild Ar objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Ar> {
        override fun createFromParcel(parcel: Parcel): Ar {
            return Ar(parcel)
        }

        override fun newArray(size: Int): Array<Ar?> {
            return arrayOfNulls(size)
        }
    }
}
