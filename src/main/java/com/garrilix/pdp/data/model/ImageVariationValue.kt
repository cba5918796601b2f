/*
 * Gson-mapped variation value with its type, made Parcelable so ImageVariationAttribute can embed
 * it in its own parcel.
 */
package com.garrilix.pdp.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImageVariationValue(
	@SerializedName("_type")
	val type: String?,
	@SerializedName("value")
	val value: String?
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Type is written before value and createFromParcel reads them in that same order; either
		// string may be null.
		dest.writeString(type)
		dest.writeString(value)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ImageVariationValue> {
		override fun createFromParcel(parcel: Parcel): ImageVariationValue {
			return ImageVariationValue(
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ImageVariationValue?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ImageVariationValue> = Creator()
	}
}
