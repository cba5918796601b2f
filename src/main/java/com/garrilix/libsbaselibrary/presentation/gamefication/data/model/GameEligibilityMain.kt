package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * A data class representing the main eligibility data for games.
 *
 * Contains the current timestamp and a list of game eligibility information.
 */
data class GameEligibilityMain(
    @SerializedName("currenttimestamp") var currenttimestamp: String? = null,
    @SerializedName("games") var games: ArrayList<GameEligibility>? = arrayListOf()
) : Parcelable {
    // Constructor used to reconstruct the object from a Parcel.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Entries follow each other with no per-entry flag, so every element must be non-null,
            // as the list type requires.
            val size = parcel.readInt()
            ArrayList<GameEligibility>(size).apply {
                for (i in 0 until size) {
                    add(GameEligibility.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    // Writes the object to a Parcel for serialization; the list is preceded by a presence flag and its size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currenttimestamp)
        val list = games
        // A null list writes only the 0 flag and reads back as null. An empty list writes 1,0 and
        // reads back as an empty list.
        if (list == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(list.size)
        for (eligibility in list) {
            // Each entry is written inline with no length prefix, so GameEligibility's constructor
            // must consume exactly what its writeToParcel emits, or every later entry is misread.
            eligibility.writeToParcel(dest, flags)
        }
    }

    // Describes the contents of this object, not used here.
    override fun describeContents(): Int {
        return 0
    }

    // CREATOR is required for Parcelable implementation.
    companion object CREATOR : Parcelable.Creator<GameEligibilityMain> {
        // Creates a new GameEligibilityMain instance from a Parcel.
        override fun createFromParcel(parcel: Parcel): GameEligibilityMain {
            return GameEligibilityMain(parcel)
        }

        // Creates an array of GameEligibilityMain.
        override fun newArray(size: Int): Array<GameEligibilityMain?> {
            return arrayOfNulls(size)
        }
    }
}
