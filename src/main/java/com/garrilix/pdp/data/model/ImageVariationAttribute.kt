/*
 * Gson-mapped image variation attribute, an id with its values, that can also travel in an Android
 * Parcel. writeToParcel and createFromParcel must keep one order: id, presence flag, count, then
 * each value's fields; if only one side changes, every later read is corrupted.
 */
package com.garrilix.pdp.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImageVariationAttribute(
	@SerializedName("id")
	val id: String?,
	@SerializedName("values")
	val imageVariationValues: ArrayList<ImageVariationValue>?
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		// Presence flag, then the size and each value in turn
		if (imageVariationValues == null) {
			dest.writeInt(0)
			return
		}
		dest.writeInt(1)
		dest.writeInt(imageVariationValues.size)
		for (value in imageVariationValues) {
			value.writeToParcel(dest, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ImageVariationAttribute> {
		override fun createFromParcel(parcel: Parcel): ImageVariationAttribute {
			val id = parcel.readString()
			// Flag 0 means a null list, so null and empty stay distinct; an empty list is written
			// as 1 then 0.
			val values: ArrayList<ImageVariationValue>? = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				ArrayList<ImageVariationValue>(size).apply {
					repeat(size) {
						add(ImageVariationValue.CREATOR.createFromParcel(parcel))
					}
				}
			}
			return ImageVariationAttribute(id, values)
		}

		override fun newArray(size: Int): Array<ImageVariationAttribute?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ImageVariationAttribute> = Creator()
	}
}
