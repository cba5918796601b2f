/*
 * Request body for a card balance query, serialized by Gson with each JSON key set by
 * SerializedName to the same name as its property.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba

import com.google.gson.annotations.SerializedName

/**
 * pinCode is the only nullable field; every other value must be supplied when the object is built.
 */
data class BalanceRequest(
	@SerializedName("amount") val amount: Int,
	@SerializedName("cardNumber") val cardNumber: String,
	@SerializedName("cashierId") val cashierId: String,      //The cashier identifier.
	@SerializedName("merchantId") val merchantId: String,       //The merchant identifier.
	@SerializedName("pinCode") val pinCode: String?,
	@SerializedName("terminalId") val terminalId: String,      //The POS identifier.
	@SerializedName("transactionNumber") val transactionNumber: String,
	@SerializedName("gencode") val gencode: String
)
