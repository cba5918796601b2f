/*
 * Carries four optional lists of CVariant sizes (EU, UK, US, normal) plus an optional list of size
 * strings across an Android Parcel. It uses the same flag, count and items layout as the
 * ProductResponse version. Here each CVariant writes its own fields straight into the stream, with
 * no class marker, and is read back through CVariant.CREATOR. The fields are written and read in
 * the order eu, uk, us, normal, then the strings.
 */
package com.garrilix.pdp.data.model

import android.os.Parcel
import android.os.Parcelable

class SizesObjWithCVariant(
    val euSizesList: ArrayList<CVariant>?,
    val ukSizesList: ArrayList<CVariant>?,
    val usSizesList: ArrayList<CVariant>?,
    val normalSizesList: ArrayList<CVariant>?,
    val oosSizesList: ArrayList<String>?
) : Parcelable {

    // A leading 0 marks a list that was written as null.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // Arguments are evaluated left to right, so this read matches the first block written
            // by writeToParcel.
            val count = parcel.readInt()
            ArrayList<CVariant>(count).also { list ->
                for (i in 0 until count) {
                    // No length or type marker precedes each item, so CVariant.CREATOR must read
                    // exactly the bytes CVariant.writeToParcel wrote, or every later list and the
                    // string list are misread.
                    list.add(CVariant.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            ArrayList<CVariant>(count).also { list ->
                for (i in 0 until count) {
                    list.add(CVariant.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            ArrayList<CVariant>(count).also { list ->
                for (i in 0 until count) {
                    list.add(CVariant.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            val count = parcel.readInt()
            ArrayList<CVariant>(count).also { list ->
                for (i in 0 until count) {
                    list.add(CVariant.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.createStringArrayList()
    )

    /**
     * For example, a null ukSizesList writes only 0, and a one-item list writes 1, 1, then that
     * item's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (euSizesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(euSizesList.size)
            // The caller's flags are passed through unchanged to each item.
            euSizesList.forEach { it.writeToParcel(parcel, flags) }
        }

        if (ukSizesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ukSizesList.size)
            ukSizesList.forEach { it.writeToParcel(parcel, flags)  }
        }

        if (usSizesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usSizesList.size)
            usSizesList.forEach { it.writeToParcel(parcel, flags) }
        }

        if (normalSizesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(normalSizesList.size)
            normalSizesList.forEach { it.writeToParcel(parcel, flags) }
        }

        // writeStringList encodes null on its own, and createStringArrayList restores it as null.
        parcel.writeStringList(oosSizesList)

    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizesObjWithCVariant> {
        override fun createFromParcel(parcel: Parcel): SizesObjWithCVariant {
            return SizesObjWithCVariant(parcel)
        }

        /**
         * Used when the platform unparcels arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<SizesObjWithCVariant?> {
            return arrayOfNulls(size)
        }
    }

}
