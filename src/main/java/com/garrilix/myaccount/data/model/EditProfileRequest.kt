/*
 * Profile edit request body serialized under the annotated keys; only c_action is non-null, and
 * null fields are omitted by Gson's default settings.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName

class EditProfileRequest(
    @SerializedName("salutation") val nameTitleText: String?,
    @SerializedName("first_name") val firstNameField: String?,
    @SerializedName("last_name") val lastNameField: String?,
    @SerializedName("c_action") val c_action: String,
    @SerializedName("phone_mobile") val phone_mobile: String?,
    @SerializedName("c_phoneWhatsApp") val c_phoneWhatsApp: String?
)
