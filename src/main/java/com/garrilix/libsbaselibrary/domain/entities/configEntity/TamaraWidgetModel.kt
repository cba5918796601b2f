/*
 * Wraps an optional widget URL read by Gson from tamara_widget_url. It implements Parcelable by
 * hand so it can be passed between Android components.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TamaraWidgetModel(
    @SerializedName("tamara_widget_url")
    val tamaraWidgetUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tamaraWidgetUrl)
    }

    override fun describeContents(): Int {
        // The model holds no file descriptors, so it returns zero.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TamaraWidgetModel> {
        override fun createFromParcel(parcel: Parcel): TamaraWidgetModel {
            // Reads the single string back in the same position writeToParcel wrote it, so both
            // must change together.
            return TamaraWidgetModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<TamaraWidgetModel?> {
            return arrayOfNulls(size)
        }
    }
}
