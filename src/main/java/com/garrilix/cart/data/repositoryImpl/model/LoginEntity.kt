/*
 * Describes a customer record that Gson fills from JSON and that serves as its own mapped entity.
 */
package com.garrilix.cart.data.repositoryImpl.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse
import java.io.Serializable

/**
 * Some JSON keys differ from the property names: salutation fills gender, and c_sfscRecordId fills
 * sfscId.
 */
class LoginEntity(
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("salutation")
    val gender: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("login")
    val login: String,
    @SerializedName("_type")
    val type: String?,
    @SerializedName("c_wishlistID")
    var wishListId: String?,
    @SerializedName("c_sfscRecordId")
    val sfscId: String?,
    @SerializedName("c_deviceId")
    var c_deviceId: String?


    ) : BaseAPIResponse(), Serializable {

    /**
     * Returns this same instance, typed as Any, instead of building a separate entity.
     */
    override fun mapToEntity(): Any {
        return this
    }
}
