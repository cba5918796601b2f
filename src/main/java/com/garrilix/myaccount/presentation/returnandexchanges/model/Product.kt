package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * The product of a returned item, by its id.
 */
data class Product(
    @SerializedName("ID")
    val ID: String
)
