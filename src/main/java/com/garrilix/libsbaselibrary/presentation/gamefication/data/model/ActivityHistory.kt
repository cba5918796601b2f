/*
 * Gson-mapped wrapper around an optional History list, parcelled by hand as a presence flag, a
 * count and then each History in order.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActivityHistory
    (
    @SerializedName("history")
    val historyList: ArrayList<History>?
): Parcelable {
    // A leading 0 restores null. Otherwise the next int is the count, and each item is rebuilt by
    // History.CREATOR, which must read exactly what History.writeToParcel writes.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<History>(size).apply {
                repeat(size) {
                    add(History.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    // Two entries write 1, 2 and then both History payloads; an empty list writes 1, 0 and reads
    // back as empty, not null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (historyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(historyList.size)
            for (history in historyList) {
                history.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityHistory> {
        override fun createFromParcel(parcel: Parcel): ActivityHistory {
            return ActivityHistory(parcel)
        }

        override fun newArray(size: Int): Array<ActivityHistory?> {
            return arrayOfNulls(size)
        }
    }
}
