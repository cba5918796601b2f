/*
 * Describes one card type's rules as read through Gson: accepted number lengths and prefixes,
 * security code length and whether checksum verification is enabled. It is Serializable, so
 * instances can be written with Java serialization.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Number lengths arrive as strings, so they must be parsed before comparing them with a card
 * number's length.
 */
data class Card(
    @SerializedName("card_type") val cardType: String,
    @SerializedName("checksum_verification_enabled") val checksumVerificationEnabled: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("number_lengths") val numberLengths: List<String>,
    @SerializedName("number_prefixes") val numberPrefixes: List<String>,
    @SerializedName("security_code_length") val securityCodeLength: Int,
    @SerializedName("_type") val type: String
) : Serializable
