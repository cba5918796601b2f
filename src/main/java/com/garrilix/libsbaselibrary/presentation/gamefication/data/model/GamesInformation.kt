package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * A data class to hold information about games.
 *
 * @property currentTimeStamp The current timestamp.
 * @property games A list of Game objects.
 */
data class GamesInformation(
    @SerializedName("currenttimestamp") val currentTimeStamp: String?,
    @SerializedName("games") val games: ArrayList<Game?>?
) : Parcelable {

    // Constructor to create GamesInformation from a Parcel.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            ArrayList<Game?>(size).apply {
                for (i in 0 until size) {
                    // Each entry carries its own presence flag, so null entries keep their
                    // position. For example, [a, null] is written as 1, 2, 1, <a>, 0.
                    add(if (parcel.readInt() == 0) null else Game.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    // Writes the object to a Parcel for serialization; the list and each entry are preceded by a presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentTimeStamp)
        val list = games
        if (list == null) {
            dest.writeInt(0)
            // A null list writes only the 0 flag. An empty list writes 1,0 and reads back as an
            // empty list rather than null.
            return
        }
        dest.writeInt(1)
        dest.writeInt(list.size)
        for (game in list) {
            if (game == null) {
                dest.writeInt(0)
                // Nothing follows the 0 flag for a null entry, and the reader adds null without
                // calling Game.CREATOR.
                continue
            }
            dest.writeInt(1)
            game.writeToParcel(dest, flags)
        }
    }

    // Describes the contents of this object, not used here.
    override fun describeContents() = 0

    // CREATOR is required for Parcelable implementation.
    companion object CREATOR : Parcelable.Creator<GamesInformation> {
        // Creates a new GamesInformation instance from a Parcel.
        override fun createFromParcel(parcel: Parcel): GamesInformation {
            return GamesInformation(parcel)
        }

        // Creates an array of GamesInformation.
        override fun newArray(size: Int): Array<GamesInformation?> {
            return arrayOfNulls(size)
        }
    }
}
