/*
 * Holds one promotional offer read from JSON by Gson, with each property bound to its snake_case
 * key by @SerializedName, so renaming a property leaves the mapping intact but changing an
 * annotation value breaks it. Apart from start_date and is_promo_enabled, every text comes as an
 * English and Arabic pair. Callers choose one of the pair by language.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName

/**
 * The amount is kept as a String, not a number, so any arithmetic needs parsing first. Gson fills
 * the fields without running this constructor's null checks, so a key absent from the JSON leaves
 * its property null despite the non-null type. As a data class, equality and copy() cover every
 * property.
 */
data class PromoOffer(
    @SerializedName("start_date")
    val start_date: String,
    @SerializedName("is_promo_enabled")
    val is_promo_enabled: Boolean,
    @SerializedName("promo_amount")
    val promo_amount: String,
    @SerializedName("promo_amount_ar")
    val promo_amount_ar: String,
    @SerializedName("promo_title")
    val promo_title: String,
    @SerializedName("promo_title_ar")
    val promo_title_ar: String,
    @SerializedName("promo_message")
    val promo_message: String,
    @SerializedName("promo_message_ar")
    val promo_message_ar: String,
    @SerializedName("promo_success_title")
    val promo_success_title: String,
    @SerializedName("promo_success_title_ar")
    val promo_success_title_ar: String,
    @SerializedName("promo_success_message")
    val promo_success_message: String,
    @SerializedName("promo_success_message_ar")
    val promo_success_message_ar: String,
    @SerializedName("promo_tc_message_en")
    val promo_tc_message_en: String,
    @SerializedName("promo_tc_message_ar")
    val promo_tc_message_ar: String,
    @SerializedName("claim_menu_title_en")
    val claim_menu_title_en: String,
    @SerializedName("claim_menu_title_ar")
    val claim_menu_title_ar: String,
    @SerializedName("balance_menu_title_en")
    val balance_menu_title_en: String,
    @SerializedName("balance_menu_title_ar")
    val balance_menu_title_ar: String,
    @SerializedName("in_store_tc_title_en")
    val in_store_tc_title_en: String,
    @SerializedName("in_store_tc_title_ar")
    val in_store_tc_title_ar: String,
    @SerializedName("scan_failure_title_en")
    val scan_failure_title_en: String,
    @SerializedName("scan_failure_title_ar")
    val scan_failure_title_ar: String,
    @SerializedName("scan_failure_msg_en")
    val scan_failure_msg_en: String,
    @SerializedName("scan_failure_msg_ar")
    val scan_failure_msg_ar: String,
    @SerializedName("scan_gen_failure_en")
    val scan_gen_failure_en: String,
    @SerializedName("scan_gen_failure_ar")
    val scan_gen_failure_ar: String,
    @SerializedName("available_balance_en")
    val available_balance_en: String,
    @SerializedName("available_balance_ar")
    val available_balance_ar: String
)
