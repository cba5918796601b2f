/*
 * Holds one payment method offered at checkout, as parsed by Gson, with each annotated property
 * bound to the JSON key named in its SerializedName.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Mixes server data with mutable UI state: isSelected, isAdded and isDisabled have no
 * SerializedName and default to false when built in code. Because the class is Serializable, its
 * Card and DisabledPaymentMethod elements must also be serializable for Java serialization to
 * succeed.
 */
data class ApplicablePaymentMethod(
    @SerializedName("c_eaRequireSignature") val cEaRequireSignature: Boolean,
    @SerializedName("cards") val cards: List<Card>,
    @SerializedName("id") val id: String,
    @SerializedName("image") val image: String,
    @SerializedName("name") var name: String,
    @SerializedName("c_status_message") var statusMessage: String?,
    @SerializedName("payment_processor_id") val paymentProcessorId: String,
    @SerializedName("c_serviceFee") val serviceFee: Double,
    @SerializedName("_type") val type: String,
    @SerializedName("c_isSplitPaymentAllowed") val isAllowedSplitPayment: Boolean?,
    @SerializedName("c_disabledPayMethods") val cDisabledPayMethods: ArrayList<DisabledPaymentMethod>? = null,
    @SerializedName("c_splitDisableMessage") var cSplitDisableMessage: String? = null,
    @SerializedName("description") var cPaymentMethodDescription: String? = null,
    @SerializedName("c_bankPromoJson") var cBankPromoJson: String? = null,
    @SerializedName("c_isEnabled") val cIsEnabled: Boolean? = true,
    var isSelected: Boolean = false,
    var isAdded: Boolean = false,
    var isDisabled: Boolean = false,
) : Serializable
