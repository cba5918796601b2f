/*
 * Models a token response body read by Gson, binding each property to its JSON key through
 * SerializedName, and mapping to an entity hands back this same object.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson then keeps the
 * empty-string or zero defaults for keys absent from the JSON.
 */
data class GetOneTrustTokenModel(

    @SerializedName("role")
    val role: String = "",
    @SerializedName("user_name")
    val userName: String = "",
    @SerializedName("languageId")
    val languageId: Int = 0,
    @SerializedName("sessionId")
    val sessionId: String = "",
    @SerializedName("token_type")
    val tokenType: String = "",
    @SerializedName("tenantGuid")
    val tenantGuid: String = "",
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("orgGroupId")
    val orgGroupId: String = "",
    @SerializedName("orgGroupGuid")
    val orgGroupGuid: String = "",
    @SerializedName("ot-scopes")
    val otScopes: String = "",
    @SerializedName("scope")
    val scope: String = "",
    @SerializedName("tenantId")
    val tenantId: Int = 0,
    @SerializedName("guid")
    val guid: String = "",
    @SerializedName("expires_in")
    val expiresIn: Int = 0,
    @SerializedName("email")
    val email: String = "",
    @SerializedName("jti")
    val jti: String = ""
) : BaseAPIResponse() {
    /**
     * The declared return type is Any, so callers must cast the result to this class.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
