/*
 * Holds optional Ar and En values and carries them through an Android Parcel; @Keep stops
 * shrinking from removing or renaming the class.
 */
package com.garrilix.libsbaselibrary.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Ae(

    val ar: Ar? = null,

    val en: En? = null

) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<Ae> {
        override fun createFromParcel(parcel: Parcel): Ae {
            return Ae(
                if (parcel.readInt() == 0) null else Ar.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else En.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Ae?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }


    // Each field is written as a flag int, 0 for null or 1 followed by the object's own data, with
    // ar before en; createFromParcel reads in the same order, so changing one side breaks the
    // other.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (ar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ar.writeToParcel(parcel, flags)
        }
        if (en == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            en.writeToParcel(parcel, flags)
        }

    }
}
