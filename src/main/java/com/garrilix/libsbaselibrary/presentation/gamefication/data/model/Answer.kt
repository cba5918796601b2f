/*
 * Parcelable answer option carrying its text, a mutable selection flag and a tri-state correctness
 * mark; as a plain class, it compares by identity.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import android.os.Parcel
import android.os.Parcelable

class Answer(
    val answerStr: String, var isSelected: Boolean = false, var isCorrectAnswer: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readInt() != 0, parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answerStr)
        parcel.writeInt(if (isSelected) 1 else 0)
        // A null value writes only 0; otherwise the code writes 1 and then the value, so false
        // becomes 1, 0 and true becomes 1, 1, which the constructor reads back in that order.
        if (isCorrectAnswer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCorrectAnswer == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(parcel)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }
}
