/*
 * Carries four optional lists of ProductResponse sizes (EU, UK, US, normal) plus an optional list
 * of size strings across an Android Parcel. writeToParcel and the Parcel constructor must handle
 * the fields in the same order: eu, uk, us, normal, then the strings. Each ProductResponse list
 * goes out as a presence flag, a count and then each item through Java serialization. CREATOR is
 * how the platform rebuilds an instance.
 */
package com.garrilix.pdp.data.model

import android.os.Parcel
import android.os.Parcelable

class SizesObj(
    val euSizesList: ArrayList<ProductResponse>?,
    val ukSizesList: ArrayList<ProductResponse>?,
    val usSizesList: ArrayList<ProductResponse>?,
    val normalSizesList: ArrayList<ProductResponse>?,
    val oosSizesList: ArrayList<String>?
) : Parcelable {

    // A leading 0 marks a list that was written as null.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // Kotlin evaluates constructor arguments left to right, so this count belongs to the
            // EU list only because it is the first argument, and reordering the arguments would
            // misread the stream.
            val count = parcel.readInt()
            // Sized to the written count, so a count of 0 gives an empty list rather than null.
            ArrayList<ProductResponse>(count).also { list ->
                for (i in 0 until count) {
                    // If the parcel holds any other object type at this point, the cast throws
                    // ClassCastException.
                    list.add(parcel.readSerializable() as ProductResponse)
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            ArrayList<ProductResponse>(count).also { list ->
                for (i in 0 until count) {
                    list.add(parcel.readSerializable() as ProductResponse)
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            ArrayList<ProductResponse>(count).also { list ->
                for (i in 0 until count) {
                    list.add(parcel.readSerializable() as ProductResponse)
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            ArrayList<ProductResponse>(count).also { list ->
                for (i in 0 until count) {
                    list.add(parcel.readSerializable() as ProductResponse)
                }
            }
        } else null,
        parcel.createStringArrayList()
    )

    /**
     * For example, a two-item euSizesList writes 1, 2, item, item, a null list writes only 0, and
     * an empty list writes 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (euSizesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(euSizesList.size)
            euSizesList.forEach { parcel.writeSerializable(it) }
        }

        if (ukSizesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ukSizesList.size)
            ukSizesList.forEach { parcel.writeSerializable(it) }
        }

        if (usSizesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usSizesList.size)
            usSizesList.forEach { parcel.writeSerializable(it) }
        }

        if (normalSizesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(normalSizesList.size)
            normalSizesList.forEach { parcel.writeSerializable(it) }
        }

        // writeStringList records null itself, so this list needs no extra flag and is read back
        // with createStringArrayList.
        parcel.writeStringList(oosSizesList)

    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizesObj> {
        override fun createFromParcel(parcel: Parcel): SizesObj {
            return SizesObj(parcel)
        }

        /**
         * Used when the platform unparcels arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<SizesObj?> {
            return arrayOfNulls(size)
        }
    }

}
