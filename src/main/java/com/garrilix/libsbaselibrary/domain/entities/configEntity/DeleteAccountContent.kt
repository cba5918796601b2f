/*
 * Maps the delete-account configuration from JSON through Gson, with each label, message, button
 * text and terms list held as an Arabic and English pair.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * reasons has no default, so there is no no-argument constructor and Gson leaves absent keys null;
 * Java serialization needs DeleteAccountReasons to be Serializable too.
 */
data class DeleteAccountContent(
    @SerializedName("reason_label_en")
    val reasonLabelEN: String? = null,

    @SerializedName("reason_label_ar")
    val reasonLabelAR: String? = null,

    @SerializedName("reasons")
    val reasons: ArrayList<DeleteAccountReasons>?,

    @SerializedName("success_message_ar")
    val successMessageAR: String? = null,

    @SerializedName("success_message_en")
    val successMessageEN: String? = null,


    @SerializedName("success_cta_ar")
    val successCtaAR: String? = null,

    @SerializedName("success_cta_en")
    val successCtaEN: String? = null,

    @SerializedName("tc_ar")
    val tcAR: ArrayList<String>? = null,

    @SerializedName("tc_en")
    val tcEN: ArrayList<String>? = null,

    @SerializedName("tc_title_ar")
    val tcTitleAR: String? = null,

    @SerializedName("tc_title_en")
    val tcTitleEN: String? = null
) : Serializable
