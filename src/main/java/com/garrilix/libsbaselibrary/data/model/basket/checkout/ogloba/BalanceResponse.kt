/*
 * Response model for a card balance query, filled by Gson from JSON and exposed through the
 * BaseAPIResponse contract. Success and failure share one shape: isSuccessful, errorCode and
 * errorMessage sit beside the balance fields.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

/**
 * Only pinCode is declared nullable, but Gson sets fields reflectively, so a key missing from the
 * JSON can still leave a non-null String property null at runtime.
 */
data class BalanceResponse(
	@SerializedName("amount") val amount: Int,
	@SerializedName("balance") val balance: Double,      //The remaining balance.
	@SerializedName("cardNumber") val cardNumber: String,
	@SerializedName("cardStatus") val cardStatus: String,
	@SerializedName("cardType") val cardType: String,
	@SerializedName("currency") val currency: String,    //The currency key
	@SerializedName("errorCode") val errorCode: String,
	@SerializedName("errorMessage") val errorMessage: String,
	@SerializedName("expireDate") val expireDate: String,
	@SerializedName("initialBalance") val initialBalance: Double,
	@SerializedName("isSuccessful") val isSuccessful: Boolean,
	@SerializedName("maxReloadAmount") val maxReloadAmount: Double,
	@SerializedName("mobileNo") val mobileNo: String,
	@SerializedName("note") val note: String,
	@SerializedName("pinCode") val pinCode: String?,
	@SerializedName("previousBalance") val previousBalance: Double,      // The previous balance on the card.
	@SerializedName("referenceNumber") val referenceNumber: String
) : BaseAPIResponse() {
	/**
	 * Returns this same instance, so the response object itself serves as the entity with no
	 * conversion.
	 */
	override fun mapToEntity(): Any {
		return this
	}
}
