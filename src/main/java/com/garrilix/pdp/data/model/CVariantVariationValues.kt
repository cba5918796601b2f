/*
 * Holds a variant's colour and vendor size, mapped by Gson from JSON and carried as a Parcelable.
 * CVariant writes it inline inside its own parcel.
 */
package com.garrilix.pdp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CVariantVariationValues(
    @SerializedName(value = "variantColor")
    val variantColor: String? = null,
    @SerializedName(value = "vendorSize")
    val vendorSize: String? = null
) : Serializable, Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them. Either may come back null,
     * since the writes accept null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(variantColor)
        dest.writeString(vendorSize)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CVariantVariationValues> = object : Parcelable.Creator<CVariantVariationValues> {
            override fun createFromParcel(parcel: Parcel) = CVariantVariationValues(parcel)
            override fun newArray(size: Int): Array<CVariantVariationValues?> {
                return arrayOfNulls(size)
            }
        }
    }
}
