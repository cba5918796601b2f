/*
 * Parcelable wrapper around an optional Maintainance. It writes a presence int and then, when
 * present, the fields that Maintainance.writeToParcel writes. CREATOR reads the flag and passes
 * the same parcel on to Maintainance.CREATOR, so both classes share one stream order.
 */
package com.garrilix.libsbaselibrary.data.model

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceDataModel(
    val maintainance: Maintainance? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (maintainance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            maintainance.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceDataModel> =
            object : Parcelable.Creator<MaintenanceDataModel> {
                // A leading 0 gives a null maintainance and reads nothing further. Any other value
                // hands the parcel on to read the nested fields.
                override fun createFromParcel(`in`: Parcel): MaintenanceDataModel {
                    return MaintenanceDataModel(
                        if (`in`.readInt() == 0) null else Maintainance.CREATOR.createFromParcel(
                            `in`
                        )
                    )
                }

                override fun newArray(size: Int): Array<MaintenanceDataModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
