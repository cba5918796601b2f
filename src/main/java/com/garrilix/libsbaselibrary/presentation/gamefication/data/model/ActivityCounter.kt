/*
 * Gson-mapped pair of nullable counters that can also travel in Android Parcels, where each Int?
 * is written as a presence flag followed by the value when it is present.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActivityCounter(
    @SerializedName("attemptActivityDay")
    val attemptActivityDay: Int?,
    @SerializedName("bonusRewardStep")
    val bonusRewardStep: Int?
) : Parcelable {
    /**
     * Reads each flag and then, only when the flag is non-zero, the value, in exactly the order
     * writeToParcel wrote them; reordering either side corrupts both fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    /**
     * Example: attemptActivityDay = 3 and bonusRewardStep = null write the ints 1, 3, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attemptActivityDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attemptActivityDay)
        }
        if (bonusRewardStep == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bonusRewardStep)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityCounter> {
        override fun createFromParcel(parcel: Parcel): ActivityCounter {
            return ActivityCounter(parcel)
        }

        override fun newArray(size: Int): Array<ActivityCounter?> {
            return arrayOfNulls(size)
        }
    }
}
