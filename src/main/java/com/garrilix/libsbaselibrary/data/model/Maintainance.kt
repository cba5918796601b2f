/*
 * Parcelable maintenance status with an optional all-site-down flag and an optional Sss. Each
 * field is written as a presence int (0 absent, 1 present) followed by its value, and CREATOR
 * reads the same sequence back.
 */
package com.garrilix.libsbaselibrary.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Maintainance(
    val isAllSiteDown: Boolean? = null, val sss: Sss? = null
) : Parcelable {

    /**
     * isAllSiteDown = false with sss = null writes 1, 0, 0. Sss adds its own fields after its
     * presence int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isAllSiteDown == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAllSiteDown) {
                1
            } else {
                0
            })
        }
        if (sss == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sss.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Maintainance> = object : Parcelable.Creator<Maintainance> {
            override fun createFromParcel(`in`: Parcel): Maintainance {
                // The arguments must be evaluated left to right, because each readInt takes the
                // next int written by writeToParcel.
                return Maintainance(
                    if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                    if (`in`.readInt() != 0) parcelableCreator<Sss>().createFromParcel(`in`) else null
                )
            }

            override fun newArray(size: Int): Array<Maintainance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
