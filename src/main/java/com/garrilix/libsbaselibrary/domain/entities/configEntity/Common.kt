/*
 * Holds one block of app settings and display texts that Gson fills from JSON, matching each key
 * in @SerializedName to the property under it. The class only carries data and runs no logic, so
 * reading code decides what each value does. Most user-facing texts come in pairs, one for English
 * (En or en) and one for Arabic (Ar or ar), and a caller picks the one for the current language.
 * Nested values such as refund, checkout, consent and update-nudge settings use their own classes,
 * which Gson fills the same way from inner JSON objects.
 */
package com.garrilix.libsbaselibrary.domain.entities.configEntity

import com.google.gson.annotations.SerializedName

data class Common(
    @SerializedName("available_stores")
    val availableStores: List<String>,
    @SerializedName("banned_countries_message")
    val bannedCountriesMessage: String,
    @SerializedName("credit_card_message")
    val creditCardMessage: String,
    @SerializedName("policies_path")
    val policiesPath: String,
    @SerializedName("colorCodes")
    val colorCodes: ArrayList<ColorCode>?,
    @SerializedName("invalidPromoReasons")
    val invalidPromoReasons: ArrayList<InvalidPromoReasons>?,
    @SerializedName("isVideoEnabled")
    val isVideoEnabled: Boolean?,
    @SerializedName("unitsLeftEn")
    val unitsLeftEn: String?,
    @SerializedName("unitsLeftAr")
    val unitsLeftAr: String?,
    @SerializedName("limitedStockEn")
    val limitedStockEn: String?,
    @SerializedName("limitedStockAr")
    val limitedStockAr: String?,
    @SerializedName("limitedStockColor")
    val limitedStockColor: String?,
    @SerializedName("PDPOOSEn")
    val pdpOOSEn: String?,
    @SerializedName("PDPOOSAr")
    val pdpOOSAr: String?,
    @SerializedName("OOSColor")
    val oOSColor: String?,
    @SerializedName("CartOOSEn")
    val cartOOSEn: String?,
    @SerializedName("CartOOSAr")
    val cartOOSAr: String?,
    @SerializedName("cancelOrderMsgEn")
    val cancelOrderMsgEn: String?,
    @SerializedName("cancelOrderMsgAr")
    val cancelOrderMsgAr: String?,
    @SerializedName("tabby_timeout")
    val tabby_timeout: Int?,
    @SerializedName("cancelReasonsEn")
    val cancelReasonsEn: ArrayList<CancelReason>?,
    @SerializedName("cancelReasonsAr")
    val cancelReasonsAr: ArrayList<CancelReason>?,
    @SerializedName("prefList")
    val prefList: List<PreferenceCategory>?,
    @SerializedName("searchCategoryList")
    val searchCategoryList: ArrayList<SearchCategoryList>?,
    @SerializedName("total_savings_en")
    val total_savings_en: String?,
    @SerializedName("total_savings_ar")
    val total_savings_ar: String?,
    @SerializedName("is_shopper_attribute_enabled")
    val isShopperAttributeEnabled: Boolean = false,
    @SerializedName("inbox_config")
    val inbox_config: InboxConfig?,
    @SerializedName("capture_whatsapp_num")
    val captureWhatsappNum: Boolean?,
    @SerializedName("plpOutsideFilterCount")
    val plpOutsideFilterCount: Int?,
    @SerializedName("order_feedback_info")
    val orderFeedbackInfo: OrderFeedbackInfo?,
    @SerializedName("account_referral_code_title_en")
    val account_referral_code_title_en: String?,
    @SerializedName("account_referral_code_title_ar")
    val account_referral_code_title_ar: String?,
    @SerializedName("refund_ewallet_message_en")
    val refund_ewallet_message_en: String?,
    @SerializedName("refund_ewallet_message_ar")
    val refund_ewallet_message_ar: String?,
    @SerializedName("refund_tabby_message_en")
    val refund_tabby_message_en: String?,
    @SerializedName("refund_tabby_message_ar")
    val refund_tabby_message_ar: String?,
    @SerializedName("email_suggestions")
    val emailSuggestions: List<String>,
    @SerializedName("return_popup_message_en")
    val return_popup_message_en: String?,
    @SerializedName("c_signature")
    val c_signature: String?,
    @SerializedName("return_popup_message_ar")
    val return_popup_message_ar: String?,
    @SerializedName("refund_messages")
    val refundMessages: RefundMessages,
    @SerializedName("checkout_messages")
    val checkoutMessages: CheckOutMessages,
    @SerializedName("fun_zone_guest_popup_text_en")
    val funZoneGuestPopupTextEnglish: String? = "",
    @SerializedName("fun_zone_guest_popup_text_ar")
    val funZoneGuestPopupTextArabic: String? = "",
    @SerializedName("kuwait_phone_regex")
    val kuwaitPhoneRegex: String? = "",
    @SerializedName("fluentOOSPopupMessage")
    val fluentOOSPopupMessage: FluentOOSPopupMessage?,
    @SerializedName("onetrust_consent_info")
    val onetrustConsentInfo: OnetrustConsentInfo,
    @SerializedName("global_css")
    val globalCSS: String? = "",
    @SerializedName("delete_account_content")
    val deleteAccountContent: DeleteAccountContent? = null,
    @SerializedName("bag_insufficient_quantity_message_en")
    val bagInsufficientQuantityMessageEn: String? = null,
    @SerializedName("bag_insufficient_quantity_message_ar")
    val bagInsufficientQuantityMessageAr: String? = null,
    @SerializedName("app_update_nudge")
    val appUpdateNudge: AppUpdateNudge,
    @SerializedName("tamara_widget")
    val tamaraWidget: TamaraWidgetModel? = null,
    @SerializedName("isPerformanceMonitoringEnabled")
    val isPerformanceMonitoringEnabled: Boolean? = false,
    @SerializedName("addressRegex")
    val addressRegex: String? = null,
    @SerializedName("addressMinChars")
    val addressMinChars: Int? = null,
    @SerializedName("addressMaxChars")
    val addressMaxChars: Int? = null
)
