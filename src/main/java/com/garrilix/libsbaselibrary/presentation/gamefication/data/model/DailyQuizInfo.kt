/*
 * Carries daily quiz settings and English/Arabic texts deserialized by Gson, and lets them be
 * passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the fields in exactly the same order, since a Parcel is read back one value after another
 * with no field names. CREATOR rebuilds the object from that stream by position, so adding,
 * removing or reordering a field means changing both methods together.
 */
package com.garrilix.libsbaselibrary.presentation.gamefication.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DailyQuizInfo(
        @SerializedName("c_test_timestamp_android") val c_test_timestamp_android: String,
        @SerializedName("c_test_timestamp") val c_test_timestamp: String,
        @SerializedName("default_points") val default_points: Int,
        @SerializedName("header_text_en") val header_text_en: String,
        @SerializedName("header_text_ar") val header_text_ar: String,
        @SerializedName("how_to_text_en") val how_to_text_en: List<String>? = null,
        @SerializedName("how_to_text_ar") val how_to_text_ar: List<String>? = null,
        @SerializedName("scartch_card_title_en") val scartch_card_title_en: String,
        @SerializedName("scartch_card_title_ar") val scartch_card_title_ar: String,
        @SerializedName("scartch_card_desc_en") val scartch_card_desc_en: String,
        @SerializedName("scartch_card_desc_ar") val scartch_card_desc_ar: String,
        @SerializedName("popup_header_en") val popup_header_en: String,
        @SerializedName("popup_header_ar") val popup_header_ar: String,
        @SerializedName("total_points_en") val total_points_en: String,
        @SerializedName("total_points_ar") val total_points_ar: String) : Parcelable {


    /**
     * Writes fields in constructor order; the two how-to lists use writeStringList, which also
     * records a null list so it can be read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(c_test_timestamp_android)
            writeString(c_test_timestamp)
            writeInt(default_points)
            writeString(header_text_en)
            writeString(header_text_ar)
            writeStringList(how_to_text_en)
            writeStringList(how_to_text_ar)
            writeString(scartch_card_title_en)
            writeString(scartch_card_title_ar)
            writeString(scartch_card_desc_en)
            writeString(scartch_card_desc_ar)
            writeString(popup_header_en)
            writeString(popup_header_ar)
            writeString(total_points_en)
            writeString(total_points_ar)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * mechanism looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<DailyQuizInfo> {
        override fun createFromParcel(parcel: Parcel): DailyQuizInfo {
            with(parcel) {
                // Reads values in the same order writeToParcel wrote them; a null string becomes
                // an empty string so the non-null properties stay valid, while the two lists may
                // come back null.
                return DailyQuizInfo(
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readInt(),
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.createStringArrayList(),
                        parcel.createStringArrayList(),
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: ""
                )
            }
        }

        /**
         * Returns a null-filled array of the requested size, used when a Parcel holds an array of
         * these objects.
         */
        override fun newArray(size: Int): Array<DailyQuizInfo?> {
            return arrayOfNulls(size)
        }
    }
}
