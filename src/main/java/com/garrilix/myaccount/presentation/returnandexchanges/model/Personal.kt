/*
 * Mutable first and last name pair that Java serialization can carry.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, which gives a no-arg constructor, so keys missing from the JSON
 * stay empty strings.
 */
data class Personal(
    @SerializedName("firstName") var firstName : String? = "",
    @SerializedName("lastName") var lastName : String? = ""
) : Serializable
