/*
 * Holds a dated set of quiz questions that Gson parses and Android parcels carry. Each nested
 * Question writes and reads itself, so both sides must keep the same order: date, presence flag,
 * count, then the items.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Questions(
    @SerializedName("date") val date: String,
    @SerializedName("questions") val questions: List<Question> ?= null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ArrayList<Question>().apply {
            repeat(parcel.readInt()) { add(Question.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(date)
            questions?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { question -> question.writeToParcel(parcel, flags) }
            } ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Questions> {
            override fun createFromParcel(parcel: Parcel) = Questions(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Questions>(size)
        }
    }
}
