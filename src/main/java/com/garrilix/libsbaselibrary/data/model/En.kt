/*
 * Carries maintenance messages and offline/closed flags and implements Parcelable by hand.
 * writeToParcel emits the two strings and then each nullable Boolean. Creator.createFromParcel
 * reads them back in that same order, so any change to one side must be mirrored on the other.
 */
package com.garrilix.libsbaselibrary.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class En(
    val maintenance_date_msg: String? = null,
    val maintenance_message: String? = null,
    var isOffline: Boolean? = null,
    var isClosed: Boolean? = null
) : Parcelable {

    class Creator : Parcelable.Creator<En> {
        override fun createFromParcel(parcel: Parcel): En {
            return En(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<En?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<En> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable booleans are written as a presence flag (0/1) followed by the value when present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(maintenance_date_msg)
        dest.writeString(maintenance_message)
        isOffline.let {
            if (it == null){
                dest.writeInt(0)
            } else{
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        isClosed.let {
            if (it == null){
                dest.writeInt(0)
            } else{
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
    }
}
