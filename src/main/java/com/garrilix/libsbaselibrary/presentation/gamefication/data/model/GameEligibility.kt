package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A data class representing eligibility information for a game.
 *
 * @property gameId The unique identifier of the game.
 * @property isEligible Indicates if the user is eligible to play the game.
 * @property nextPlayTime The next scheduled play time as a string.
 * @property lastplayedTime The last played time as a string.
 * @property playedCount The count of times the game has been played.
 */
data class GameEligibility(
    @SerializedName("game_id") var gameId: String? = null,
    @SerializedName("is_eligible") var isEligible: Boolean? = null,
    @SerializedName("next_play_time") var nextPlayTime: String? = null,
    @SerializedName("lastplayed_time") var lastplayedTime: String? = null,
    @SerializedName("played_count") var playedCount: Int? = null
) : Parcelable {
    // Constructor to create GameEligibility from a Parcel.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    // Writes the object to a Parcel for serialization; nullable values are preceded by a presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the Parcel constructor exactly: id, eligibility flag and value,
        // next play time, last played time, count flag and value.
        dest.writeString(gameId)
        val eligible = isEligible
        // Null writes only a 0 flag; a non-null value writes 1 and then the value, so false stays
        // distinct from null. For example, true gives 1,1, false gives 1,0 and null gives 0.
        if (eligible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (eligible) 1 else 0)
        }
        dest.writeString(nextPlayTime)
        dest.writeString(lastplayedTime)
        val count = playedCount
        if (count == null) {
            dest.writeInt(0)
            // The early return only works because playedCount is the last field; anything added
            // after it would be skipped when the count is null.
            return
        }
        dest.writeInt(1)
        dest.writeInt(count)
    }

    // Describes the contents of this object, not used here.
    override fun describeContents(): Int {
        return 0
    }

    // CREATOR is required for Parcelable implementation.
    companion object CREATOR : Parcelable.Creator<GameEligibility> {
        // Creates a new GameEligibility instance from a Parcel.
        override fun createFromParcel(parcel: Parcel): GameEligibility {
            return GameEligibility(parcel)
        }

        // Creates an array of GameEligibility.
        override fun newArray(size: Int): Array<GameEligibility?> {
            return arrayOfNulls(size)
        }
    }
}
