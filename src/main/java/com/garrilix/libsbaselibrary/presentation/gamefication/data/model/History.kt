package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A data class representing an activity history entry.
 *
 * @property activityId The unique identifier of the activity.
 * @property activityDate The date of the activity as a string.
 */
data class History(
    @SerializedName("activityID") val activityId: String?,
    @SerializedName("activityDate") val activityDate: String?
) : Parcelable {
    // Constructor to create History from a Parcel.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    // Writes the object to a Parcel for serialization.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both fields are strings read in this same order, so swapping the writes or the reads
        // would silently exchange id and date instead of failing.
        dest.writeString(activityId)
        dest.writeString(activityDate)
    }

    // Describes the contents of this object, not used here.
    override fun describeContents(): Int {
        return 0
    }

    // Returns the activity date unchanged.
    fun getFormattedActivityDate(): String? {
        // The stored string is returned without any parsing or formatting, and null passes through
        // as null.
        return activityDate
    }

    // CREATOR is required for Parcelable implementation.
    companion object CREATOR : Parcelable.Creator<History> {
        // Creates a new History instance from a Parcel.
        override fun createFromParcel(parcel: Parcel): History {
            return History(parcel)
        }

        // Creates an array of History.
        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
