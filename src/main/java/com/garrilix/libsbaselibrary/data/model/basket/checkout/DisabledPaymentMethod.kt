/*
 * Holds a payment method read from checkout JSON by Gson through its SerializedName keys, and
 * converts it into an ApplicablePaymentMethod. The conversion copies the id, name, type, warning
 * message, split-payment flag, split-disable message and enabled flag, and fills the remaining
 * arguments with fixed values.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.Constants
import java.io.Serializable

/**
 * cSplitDisableMessage is the only var here, so a message assigned after parsing is the one the
 * conversion carries over. The class is Serializable, so every field type it holds must be
 * serializable as well.
 */
data class DisabledPaymentMethod(
    @SerializedName("_type")
    val type: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("c_payment_method_enabled")
    val cPaymentMethodEnabled: Boolean? = null,
    @SerializedName("c_paymentWarningMessage")
    val cPaymentWarningMessage: String? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("c_splitDisableMessage")
    var cSplitDisableMessage: String? = null,
    @SerializedName("c_isSplitPaymentAllowed")
    val isAllowedSplitPayment: Boolean?
) : Serializable {
    // Maps to an unselected applicable method with no cards and a zero amount
    fun convertToApplicablePaymentMethod() = ApplicablePaymentMethod(
        false,
        arrayListOf(),
        id,
        Constants.EMPTY_STRING,
        name,
        cPaymentWarningMessage,
        Constants.EMPTY_STRING,
        0.0,
        type,
        isAllowedSplitPayment,
        cSplitDisableMessage = cSplitDisableMessage,
        cIsEnabled = cPaymentMethodEnabled
    )
}
