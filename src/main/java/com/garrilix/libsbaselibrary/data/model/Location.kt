/*
 * Holds a map coordinate with area and city text that may pack several names joined by "|".
 * Parceling goes through writeToParcel and the Parcel constructor, which must stay in the same
 * order: coordinate, area, city. The getters pick names out of the "|" text.
 */
package com.garrilix.libsbaselibrary.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.garrilix.libsbaselibrary.Constants

data class Location(val latLng: LatLng, var area: String, var city: String) : Parcelable {


    /**
     * Reads fields in the order writeToParcel writes them; a null coordinate, area or city throws
     * here because of the !! checks.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Location::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(latLng, flags)
        parcel.writeString(area)
        parcel.writeString(city)
    }





    override fun describeContents(): Int {
        return 0
    }

    /**
     * Trimmed text before the first "|", e.g. "Marina | X" gives "Marina"; with no "|" the whole
     * area.
     */
    // Property forms of the two getters below, as the list, details and checkout screens read them.
    val enAreaName: String
        @JvmName("enAreaNameProperty") get() = getEnAreaName()
    val enCityName: String
        @JvmName("enCityNameProperty") get() = getEnCityName()

    /**
     * Called by the enAreaName property; a value without "|" comes back whole and trimmed.
     */
    fun getEnAreaName(): String {
        val split: List<String> = area.split("|")
        if (split.isNotEmpty()) {
            return split[0].trim()
        }
        return Constants.EMPTY_STRING
    }

    fun getEnCityName(): String {
        val split: List<String> = city.split("|")
        if (split.isNotEmpty()) {
            return split[0].trim()
        }
        return Constants.EMPTY_STRING
    }

    /**
     * "Marina | X" splits into 2 parts and returns the full trimmed text "Marina | X". "Marina"
     * returns "Marina". Three or more parts, as in "A|B|C", return the empty constant.
     */
    fun getAreaName(): String {
        val names: List<String> = area.split("|")

        return names.let {
            return when (names.size) {
                2 -> area.trim()
                1 -> names[0].trim()
                else -> Constants.EMPTY_STRING
            }
        }
    }


   companion object CREATOR : Parcelable.Creator<Location> {
        /**
         * Unparceling goes through the Parcel constructor, so both share its field order.
         */
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }

}
