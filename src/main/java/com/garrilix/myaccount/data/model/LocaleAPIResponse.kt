/*
 * Holds a locale configuration payload parsed by Gson, where each SerializedName maps a snake_case
 * JSON key, including the underscore-prefixed _type and _v, onto a camelCase property. Extending
 * BaseAPIResponse lets it go through the shared mapping step, which here gives back the same
 * object.
 */
package com.garrilix.myaccount.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.data.model.BaseAPIResponse

/**
 * Hostnames and content URLs come in parallel http and https pairs, and timezoneOffset is the only
 * numeric field.
 */
data class LocaleAPIResponse(
    @SerializedName("allowed_currencies")
    val allowedCurrencies: List<String>,
    @SerializedName("allowed_locales")
    val allowedLocales: List<AllowedLocale>,
    @SerializedName("default_currency")
    val defaultCurrency: String,
    @SerializedName("default_locale")
    val defaultLocale: String,
    @SerializedName("http_dis_base_url")
    val httpDisBaseUrl: String,
    @SerializedName("http_hostname")
    val httpHostname: String,
    @SerializedName("http_library_content_url")
    val httpLibraryContentUrl: String,
    @SerializedName("http_site_content_url")
    val httpSiteContentUrl: String,
    @SerializedName("https_dis_base_url")
    val httpsDisBaseUrl: String,
    @SerializedName("https_hostname")
    val httpsHostname: String,
    @SerializedName("https_library_content_url")
    val httpsLibraryContentUrl: String,
    @SerializedName("https_site_content_url")
    val httpsSiteContentUrl: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("timezone_offset")
    val timezoneOffset: Int,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String
) : BaseAPIResponse() {
    /**
     * Returns this instance unchanged, so the response model also serves as the entity.
     */
    override fun mapToEntity(): LocaleAPIResponse {
        return this
    }
}
