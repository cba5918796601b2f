/*
 * Holds a daily quiz payload read by Gson: the quiz info, optional English and Arabic question
 * lists, and a `filteredQuestions` list that can be replaced after construction. The model is
 * flattened into a `Parcel` and rebuilt from one. `writeToParcel` writes the info, then the
 * English list, the Arabic list and the filtered list, and `createFromParcel` reads them back in
 * exactly that order. Any field added or reordered must change both methods the same way, or every
 * later value is read from the wrong position.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DailyQuizResponseModel(
    @SerializedName("daily_quiz_info")
    val daily_quiz_info: DailyQuizInfo,
    @SerializedName("questions_en")
    val questions_en: List<Questions>? = null,
    @SerializedName("questions_ar")
    val questions_ar: List<Questions>? = null,
    var filteredQuestions: List<Question> = emptyList()
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written first, so `createFromParcel` must read it with `DailyQuizInfo.createFromParcel`
        // before anything else.
        daily_quiz_info.writeToParcel(parcel, flags)
        // Nullable lists are written as a presence flag followed by size and items
        if (questions_en == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions_en.size)
            for (questions in questions_en) {
                questions.writeToParcel(parcel, flags)
            }
        }
        if (questions_ar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions_ar.size)
            for (questions in questions_ar) {
                questions.writeToParcel(parcel, flags)
            }
        }
        // `filteredQuestions` is non-null, so it gets no presence flag, only a size: two items
        // write 2 and then two `Question` records, and an empty list writes just 0.
        parcel.writeInt(filteredQuestions.size)
        for (question in filteredQuestions) {
            question.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion `CREATOR` exposes it as the static `CREATOR` field that the Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<DailyQuizResponseModel> {
        override fun createFromParcel(parcel: Parcel): DailyQuizResponseModel {

            val dailyQuizInfo = DailyQuizInfo.createFromParcel(parcel)
            // A flag of 0 gives null and reads no count, while a flag of 1 with a count of 0 gives
            // an empty list, so null and empty stay distinct after the round trip.
            val questionsEn = if (parcel.readInt() == 0) {
                null
            } else {
                val questionsEnCount = parcel.readInt()
                (0 until questionsEnCount).map { Questions.CREATOR.createFromParcel(parcel) }
            }
            val questionsAr = if (parcel.readInt() == 0) {
                null
            } else {
                val questionsArCount = parcel.readInt()
                (0 until questionsArCount).map { Questions.CREATOR.createFromParcel(parcel) }
            }
            val filteredQuestions = mutableListOf<Question>()
            val filteredQuestionsCount = parcel.readInt()
            for (i in 0 until filteredQuestionsCount) {
                filteredQuestions.add(Question.CREATOR.createFromParcel(parcel))
            }

            return DailyQuizResponseModel(
                daily_quiz_info = dailyQuizInfo,
                questions_en = questionsEn,
                questions_ar = questionsAr,
                filteredQuestions = filteredQuestions
            )
        }

        override fun newArray(size: Int): Array<DailyQuizResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
