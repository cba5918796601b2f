/*
 * Request body whose three nullable name fields Gson writes under the salutation, first_name and
 * last_name keys.
 */
package com.garrilix.checkout.domain.model

import com.google.gson.annotations.SerializedName

class EditProfileRequest(
    @SerializedName("salutation") val nameTitleText: String?,
    @SerializedName("first_name") val firstNameField: String?,
    @SerializedName("last_name") val lastNameField: String?
)
