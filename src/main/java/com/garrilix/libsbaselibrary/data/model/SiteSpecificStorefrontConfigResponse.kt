/*
 * Holds the storefront configuration that the backend returns for one site. Gson maps each JSON
 * key to a property through SerializedName, so a property name can differ from its key: cCID comes
 * from "CCID", and c_isCCAvailable comes from "isCCVisible". Most values are flags, ids and paired
 * English/Arabic texts, while nested objects carry grouped settings. The methods read only cCID
 * and returnAndExchangeConfig, turning them into exchange availability, a locale-specific disable
 * message and the return resolutions offered for an order.
 */
package com.garrilix.libsbaselibrary.data.model

import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.orderdetails.ReturnableItems
import com.garrilix.libsbaselibrary.domain.entities.configEntity.Resolution

/**
 * Properties declared var can be reassigned after parsing. Because this is a data class, equals,
 * hashCode and copy use the current values, so a screen that changes one of these fields changes
 * how the instance compares. Texts come in En/Ar pairs with matching keys, and callers choose one
 * of each pair themselves, as getDisableExchangeMessage does for the exchange message.
 */
data class SiteSpecificStorefrontConfigResponse(
    @SerializedName("c_customerServiceEmail")
    val cCustomerServiceEmail: String,
    @SerializedName("c_defaultCarrier")
    val cDefaultCarrier: String,
    @SerializedName("c_enableGiftMessage")
    val cEnableGiftMessage: Boolean,
    @SerializedName("c_GoogleTagManagerId")
    val cGoogleTagManagerId: String,
    @SerializedName("c_manualBadgeBackgroundColor")
    val cManualBadgeBackgroundColor: String,
    @SerializedName("c_manualBadgeTextColor")
    val cManualBadgeTextColor: String,
    @SerializedName("c_newFor")
    val cNewFor: Int,
    @SerializedName("c_pickUpLeadTimeHour")
    val cPickUpLeadTimeHour: Int,
    @SerializedName("c_siteGeolocation")
    val cSiteGeolocation: String,
    @SerializedName("c_sssBlogLink")
    val cSssBlogLink: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("site")
    val site: Site,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val v: String,
    @SerializedName("limitedStockValue")
    val limitedStockValue: Int,
    @SerializedName("freeShippingThresholdEn")
    val freeShippingThresholdEn: String,
    @SerializedName("freeShippingThresholdAr")
    val freeShippingThresholdAr: String,
    @SerializedName("freeShippingThreshold")
    val freeShippingThreshold: Double,
    @SerializedName("freeShippingMsgEn")
    val freeShippingMsgEn: String,
    @SerializedName("freeShippingMsgAr")
    val freeShippingMsgAr: String,
    @SerializedName("CCID")
    val cCID: String?,
    @SerializedName("isCCVisible")
    val c_isCCAvailable: Boolean,
    @SerializedName("suggested_phrases_limit")
    val suggestedPhrasedLimit: Int,
    @SerializedName("c_customOCAPIClientId")
    val cCustomOCAPIClientId: String,
    @SerializedName("c_fakeSocialEmail")
    val cFakeSocialEmail: String,
    @SerializedName("c_oglobaServiceConfig")
    val cOglobaServiceConfig: COglobaServiceConfig,
    @SerializedName("c_oglobaServicePassword")
    val cOglobaServicePassword: String,
    @SerializedName("c_saltForSocialLoginPassword")
    val cSaltForSocialLoginPassword: String,
    @SerializedName("offline_promo")
    val offline_promo: PromoOffer,
    @SerializedName("estimated_delivery_threshold")
    val estimated_delivery_threshold: Int? = null,
    @SerializedName("whatsapp_number")
    var whatsapp_number: String? = "",
    @SerializedName("bb_limited_cities_message_en")
    var bb_limited_cities_message_en: String? = "",
    @SerializedName("bb_limited_cities_message_ar")
    val bb_limited_cities_message_ar: String? = "",
    @SerializedName("isCCDropDownEnabled")
    var isCCDropDownEnabled: Boolean = false,
    @SerializedName("is_splash_campaign_enabled")
    var is_splash_campaign_enabled: Boolean = false,
    @SerializedName("split_payment_disable_message_tabby_en")
    var split_payment_disable_message_tabby_en: String? = "",
    @SerializedName("split_payment_disable_message_tabby_ar")
    val split_payment_disable_message_tabby_ar: String? = "",
    @SerializedName("is_tabby_enabled")
    val is_tabby_enabled: Boolean = false,
    @SerializedName("expressID")
    val expressID: String?,
    @SerializedName("standardID")
    val standardID: String?,
    @SerializedName("sss_points_redeem_threshold")
    val sssPointsRedeemThreshold: Int,
    @SerializedName("pdp_attributes_widget")
    val pdp_attributes_widget: ArrayList<PdpAttributesWidget>? = arrayListOf(),
    @SerializedName("gamification")
    val gamification: List<Gamification>,
    @SerializedName("pdp_bundle")
    val pdpBundle: PDPBundle?,
    @SerializedName("game_ineligible_msg_ar")
    val game_ineligible_msg_ar: String?,
    @SerializedName("game_ineligible_msg_en")
    val game_ineligible_msg_en: String?,
    @SerializedName("c_referralcode_warning_message_en")
    val referralcode_warning_message_en: String?,
    @SerializedName("c_referralcode_warning_message_ar")
    val referralcode_warning_message_ar: String?,
    @SerializedName("c_referralcode_intro_message_ar")
    val referralcode_intro_message_ar: String?,
    @SerializedName("c_referralcode_intro_message_en")
    val referralcode_intro_message_en: String?,
    @SerializedName("c_referralcode_share_message_en")
    val c_referralcode_share_message_en: String?,
    @SerializedName("c_referralcode_share_message_ar")
    val c_referralcode_share_message_ar: String?,
    @SerializedName("cashback")
    val cashback: Cashback?,
    @SerializedName("c_signature")
    val signature: String? = "",
    @SerializedName("tabby_snippet")
    val tabbySnippet: TabbySnippet?,
    @SerializedName("return_next_step_en")
    var return_next_step_en: String?,
    @SerializedName("return_next_step_ar")
    var return_next_step_ar: String?,
    @SerializedName("c_show_refund_choice")
    var c_show_refund_choice: Boolean = false,
    @SerializedName("c_show_refund_choice_for_knet")
    var c_show_refund_choice_for_knet: Boolean? = false,
    @SerializedName("sss_points")
    val mSSSPoints: SSSPoints? = null,
    @SerializedName("c_get_national_identity")
    var cGetNationalIdentity: Boolean = false,
    @SerializedName("einsteinSiteId") var einsteinSiteId: String?,
    @SerializedName("is_store_return_enabled") var isStoreReturnEnabled : Boolean = false,
    @SerializedName("is_store_return_dont_show_toggle_visibility") var isStoreReturnDontShowToggleVisibility : Boolean = false,
    @SerializedName("use_store_return_weblinks") var useStoreReturnWeblinks : Boolean = false,
    @SerializedName("kml_config")
    val kmlConfig: KMLConfiguration? = null,
    @SerializedName("return_and_exchange_config") val returnAndExchangeConfig: ReturnAndExchangeConfig? = null,
    @SerializedName("invalid_bin_info")
    val invalidBinInfo: InvalidBinInfo? = null,
    @SerializedName("is_referral_enabled") val isReferralEnabled: Boolean,
    @SerializedName("algolia_config") var algoliaConfig: AlgoliaConfig? = null,
    @SerializedName("legacy_plp_android") var legacyPlpAndroid : Boolean? = null,
    @SerializedName("banner_assets") val bannerAssets: BannerAssets? = null,
    @SerializedName("order_actions") val orderActions: OrderActions? = null,
    @SerializedName("showConsentPopupInRegister") var showConsentPopupInRegister : Boolean? = false,
    @SerializedName("cart") val cart: CartConfigModel? = null,
    @SerializedName("cod_description_en") val codDescriptionEn: String?,
    @SerializedName("cod_description_ar") val codDescriptionAr: String?,
    @SerializedName("knet_description_en") val knetDescriptionEn: String?,
    @SerializedName("knet_description_ar") val knetDescriptionAr: String?,
    @SerializedName("PDP") val pdp: PDPConfigModel? = null
) : BaseAPIResponse()  {

    // Returns the receiver itself typed as Any, so a caller going through the BaseAPIResponse
    // contract must cast back to this class before reading any field.
    override fun mapToEntity(): Any = this

    /** cCustomOCAPIClientId in the getter form several screens call. */
    @JvmName("cCustomOCAPIClientIdOf")
    fun getCCustomOCAPIClientId(): String = cCustomOCAPIClientId

    /** cCID (the click-and-collect shipping method id) in the spellings the checkout and returns screens read. */
    val ccid: String? get() = cCID
    // ccid and CCID both read cCID each time they are accessed, so they always match it. CCID
    // needs its own JVM getter name because its default getter, getCCID, would clash with the
    // getter generated for cCID.
    @get:JvmName("getCCIDAlias") val CCID: String? get() = cCID

    // Falls back to false when returnAndExchangeConfig is absent. getResolution uses this value to
    // decide whether the size-exchange entry stays in the list.
    val isExchangeEnable: Boolean get() = returnAndExchangeConfig?.isExchangeEnable ?: false

    // Chooses the language by substring: any locale text containing "en", such as "en" or "en-KW",
    // gets the English message, and every other locale, such as "ar", gets the Arabic one.
    fun getDisableExchangeMessage(locale: String) =
        if (locale.contains("en")) {
            // When the config or the message is missing, the result is the empty-string constant
            // rather than null, so callers can display it without a null check.
            returnAndExchangeConfig?.exchangeDisableMessageEnglish ?: Constants.EMPTY_STRING
        } else {
            returnAndExchangeConfig?.exchangeDisableMessageArabic ?: Constants.EMPTY_STRING
        }

    // A null or empty item list is treated the same as exchange being disabled. Example: with
    // exchange enabled and two returnable items, the configured list comes back unchanged. With
    // exchange enabled but zero items, or with exchange disabled, the entry titled "Size exchange"
    // is removed and the others keep their order.
    fun getResolution(isExchangeable: List<ReturnableItems>?): ArrayList<Resolution>? {
        // Null when returnAndExchangeConfig is absent, and then both branches return null.
        val resolutionList = returnAndExchangeConfig?.resolution
        // Filtering compares only titleEn, by exact case-sensitive equality with "Size exchange".
        // An entry whose English title is spelled any other way stays in the list even when
        // exchange is unavailable.
        return if (isExchangeEnable && !isExchangeable.isNullOrEmpty()) {
            // The resolution list from the config is returned as is, without filtering.
            resolutionList
        } else {
            // Size exchange is only offered when exchange is enabled and there are items to exchange
            resolutionList?.filterNot { it.titleEn == "Size exchange" } as ArrayList<Resolution>?
        }
    }

}
