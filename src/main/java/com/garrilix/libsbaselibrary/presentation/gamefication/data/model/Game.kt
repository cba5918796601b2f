/*
 * Holds one game's play status as read by Gson, with every field nullable. The class round-trips
 * it through a `Parcel`, and `writeToParcel` and `createFromParcel` must keep the same field
 * order.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Game(
    @SerializedName("game_id")
    val gameId: String?,

    @SerializedName("is_eligible")
    val isEligible: Boolean?,

    @SerializedName("next_play_time")
    val nextPlayTime: String?,

    @SerializedName("lastplayed_time")
    val lastPlayedTime: String?,

    @SerializedName("played_count")
    val playedCount: Int?
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // `writeString` and `readString` carry null themselves, so the string fields need no
        // separate flag.
        parcel.writeString(gameId)
        // `isEligible` becomes a flag plus a 1/0 value: false writes 1 then 0, and null writes
        // only 0.
        parcel.writeInt(if (isEligible == null) {
            0
        } else {
            1
        } )
        if (isEligible != null) {
            parcel.writeInt(if (isEligible) 1 else 0)
        }
        parcel.writeString(nextPlayTime)
        parcel.writeString(lastPlayedTime)
        parcel.writeInt(if (playedCount == null) {
            0
        } else {
            1
        } )
        if (playedCount != null) {
            parcel.writeInt(playedCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Game> {
        override fun createFromParcel(parcel: Parcel): Game {
            // Nullable values are preceded by a presence flag
            return Game(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Game?> {
            return arrayOfNulls(size)
        }
    }
}
