/*
 * Holds a fixed set of text values read from JSON by Gson, one String property for each key, with
 * each @SerializedName matching its property name exactly, so renaming a property leaves the JSON
 * key bound.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields by key, and JSON keys are case-sensitive, so "applePay" and "applepay"
 * bind to separate properties. The constructor has no default values, so Gson creates the object
 * without calling it, and a key absent from the JSON leaves that property null at runtime despite
 * its non-null Kotlin type.
 */
data class Resources(
    @SerializedName("accountAddresses")
    val accountAddresses: String,
    @SerializedName("addNewAddress")
    val addNewAddress: String,
    @SerializedName("addressIncomplete")
    val addressIncomplete: String,
    @SerializedName("applePay")
    val applePay: String,
    @SerializedName("applepay")
    val applepay: String,
    @SerializedName("cardEnding")
    val cardEnding: String,
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("cashOnDelivery")
    val cashOnDelivery: String,
    @SerializedName("clickAndCollect")
    val clickAndCollect: String,
    @SerializedName("collectIn")
    val collectIn: String,
    @SerializedName("deliveredIn")
    val deliveredIn: String,
    @SerializedName("eWallet")
    val eWallet: String,
    @SerializedName("giftMessage")
    val giftMessage: String,
    @SerializedName("item")
    val item: String,
    @SerializedName("items")
    val items: String,
    @SerializedName("newAddress")
    val newAddress: String,
    @SerializedName("noSelectedPaymentMethod")
    val noSelectedPaymentMethod: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("shipToAddress")
    val shipToAddress: String,
    @SerializedName("shippingAddress")
    val shippingAddress: String,
    @SerializedName("shippingAddresses")
    val shippingAddresses: String,
    @SerializedName("shippingMethod")
    val shippingMethod: String,
    @SerializedName("shippingTo")
    val shippingTo: String,
    @SerializedName("storeAddress")
    val storeAddress: String,
    @SerializedName("tabbyInstallments")
    val tabbyInstallments: String,
    @SerializedName("tabbyPayLater")
    val tabbyPayLater: String,
    @SerializedName("willBeCharged")
    val willBeCharged: String,
)
