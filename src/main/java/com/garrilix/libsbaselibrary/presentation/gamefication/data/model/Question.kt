/*
 * Holds one quiz question, which Gson reads from JSON and Android passes between components as a
 * Parcelable. The parcel constructor must read the fields in the order writeToParcel writes them:
 * text, answer strings, correct index, then the Answer list.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("questionText") val questionText: String,
    @SerializedName("answers") val answers: List<String> ?= null,
    @SerializedName("correctIndex") val correctIndex: Int,
    var answersList: ArrayList<Answer> ?= arrayListOf()
) : Parcelable {

    /**
     * The nullable answersList comes back from a flag: 0 means null; otherwise a count follows and
     * that many Answer entries are read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        (parcel.createStringArrayList()),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<Answer>().apply {
            repeat(parcel.readInt()) { add(Answer.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(questionText)
            writeStringList(answers)
            writeInt(correctIndex)
            // For example, two answers write 1, then 2, then each Answer's own fields in turn.
            answersList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { answer -> answer.writeToParcel(parcel, flags) }
            } ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel) = Question(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Question>(size)
        }
    }
}
