/*
 * Gson maps an address option's JSON keys onto four fields, and the Parcelable code writes them by
 * hand in the order carrier, label, name, value. The nested Creator rebuilds the object by reading
 * that same order back.
 */
package com.garrilix.libsbaselibrary.domain.entities.addressmappings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class OptionX(
    @SerializedName("carrier")
    val carrier: String,
    @SerializedName("label")
    val `label`: LabelX,
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carrier)
        // createFromParcel must read the label back through LabelX's creator at exactly this
        // position.
        label.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(value)
    }

    // Reads the fields in the same order writeToParcel writes them.
    class Creator : Parcelable.Creator<OptionX> {
        override fun createFromParcel(parcel: Parcel): OptionX {
            // Each !! throws NullPointerException when the slot it reads holds a null string, so
            // an instance carrying a null string cannot round-trip through a Parcel.
            return OptionX(
                parcel.readString()!!,
                parcelableCreator<LabelX>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OptionX?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionX> = Creator()
    }
}
