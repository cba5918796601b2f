/*
 * Holds one product variant's stock and size details, mapped by Gson from the JSON keys in its
 * annotations and passed between Android components as a Parcelable. It is also Serializable. The
 * parcel constructor must read fields in exactly the order that writeToParcel writes them. Each
 * nullable Boolean, Int or nested object is preceded by an int presence flag.
 */
package com.garrilix.pdp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CVariant(
    @SerializedName(value = "product_id")
    val productId: String,
    @SerializedName(value = "orderable")
    val orderable: Boolean? = null,
    @SerializedName(value = "ats_qty")
    val atsQty: Int? = null,
    @SerializedName(value = "shoesEUSize")
    val shoesEUSize: String? = null,
    @SerializedName(value = "shoesUSSize")
    val shoesUSSize: String? = null,
    @SerializedName(value = "shoesUKSize")
    val shoesUKSize: String? = null,
    @SerializedName(value = "variationValues")
    val variationValues: CVariantVariationValues? = null,
    var readableSize: String? = null
) : Serializable, Parcelable {
    /**
     * Reads in the same order as writeToParcel. For orderable and atsQty, a leading 0 means null,
     * and any other value means the next int holds the value. For example, the ints 1 then 0 give
     * orderable = false. productId uses !!, so a null string in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) CVariantVariationValues.CREATOR.createFromParcel(parcel) else null },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        val boolean = orderable
        // Writes a presence flag of 1 or 0, then the value as 1 or 0 only when it is present.
        dest.let { if (boolean == null) it.writeInt(0) else it.writeInt(1); if (boolean != null) it.writeInt(if (boolean) 1 else 0) }
        val int = atsQty
        dest.let { if (int == null) it.writeInt(0) else it.writeInt(1); if (int != null) it.writeInt(int) }
        dest.writeString(shoesEUSize)
        dest.writeString(shoesUSSize)
        dest.writeString(shoesUKSize)
        // Writes the nested values inline after their flag, and the constructor reads them back
        // through CVariantVariationValues.CREATOR.
        variationValues.let { if (it == null) dest.writeInt(0) else dest.writeInt(1); it?.writeToParcel(dest, flags) }
        dest.writeString(readableSize)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CVariant> = object : Parcelable.Creator<CVariant> {
            override fun createFromParcel(parcel: Parcel) = CVariant(parcel)
            override fun newArray(size: Int): Array<CVariant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
