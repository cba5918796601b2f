/*
 * Gson maps the big-box config JSON into this class: message strip, title, text, error, and raw
 * city pairs that getCities turns into BBCity objects.
 */
package com.garrilix.widgetprovider

import com.google.gson.annotations.SerializedName

data class BigBoxConfigResponse(

    @SerializedName("cityList")
    val cityList: List<List<String>>,

    @SerializedName("msgStrip")
    val msgStrip: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("error")
    val error: String


){
    /**
     * Reads each inner list as [English, Arabic]; for example ["A","B"] gives BBCity("A","B").
     * Extra elements are ignored, and an inner list shorter than two throws
     * IndexOutOfBoundsException.
     */
    fun getCities() = cityList.map { BBCity(it[0], it[1]) }
}
