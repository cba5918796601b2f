/*
 * Holds a Huawei map coordinate plus area and city strings, each of which may carry two names
 * split by "|", and can be passed through an Android Parcel. The getters split those strings on
 * every read; nothing is cached.
 */
package com.garrilix.libsbaselibrary.data

import android.os.Parcel
import android.os.Parcelable
import com.huawei.hms.maps.model.LatLng
import com.garrilix.libsbaselibrary.Constants

data class LocationHMS(
    val latLng: LatLng,
    var area: String,
    var city: String
) : Parcelable {
    /**
     * Takes the part before the first "|" and trims it. For example, "A | B" gives "A", and a
     * value without "|" comes back trimmed whole.
     */
    val enAreaName: String get() {
        val areaArr = area.split("|")
        if (areaArr.isNotEmpty()) {
            return areaArr[0].trim()
        }

        return Constants.EMPTY_STRING
    }

    val enCityName: String get() {
        val cityArr = city.split("|")
        if (cityArr.isNotEmpty()) {
            return cityArr[0].trim()
        }

        return Constants.EMPTY_STRING
    }

    /**
     * Keeps the whole trimmed string when it has exactly one "|", so "A | B" stays "A | B". Two or
     * more separators give an empty string.
     */
    val areaName: String get() {
        val areaArr = area.split("|")
        when (areaArr.size) {
            1 -> return areaArr[0].trim()
            2 -> return area.trim()
        }
        return Constants.EMPTY_STRING
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationHMS> = object : Parcelable.Creator<LocationHMS> {
            override fun createFromParcel(source: Parcel): LocationHMS = LocationHMS(source)

            override fun newArray(size: Int): Array<LocationHMS?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: latLng, area, city. A null in
     * any slot throws at the !!.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<LatLng>(LocationHMS::class.java.classLoader)!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(latLng, flags)
        dest.writeString(area)
        dest.writeString(city)
    }
}
