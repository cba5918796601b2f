package com.garrilix.splash.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.MaintenanceDataModel
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.AddressMappings
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.entities.configEntity.PreferenceCategory
import com.garrilix.libsbaselibrary.domain.entities.storesList.SitesEntity
import com.garrilix.libsbaselibrary.domain.entities.storesList.StoresListEntity
import com.garrilix.libsbaselibrary.domain.usecase.CustomObjectUseCase
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.myaccount.data.model.CategoryPreferenceRequest
import com.garrilix.myaccount.domain.usecase.ChangeCategoryPreferenceUseCase
import com.garrilix.pdp.data.model.ContentResult
import com.garrilix.splash.data.model.LocaleAPIResponse
import com.garrilix.splash.data.model.SplashDeviceIdRequest
import com.garrilix.splash.data.model.UpdateProfileRequest
import com.garrilix.splash.domain.entities.shopAuth.ShopAPITokenEntity
import com.garrilix.splash.domain.usecase.GetDataAPITokenUseCase
import com.garrilix.splash.domain.usecase.GetDeepLinkUseCase
import com.garrilix.splash.domain.usecase.GetShopTokenUseCase
import com.garrilix.splash.domain.usecase.GetSitesUseCase
import kotlinx.coroutines.launch

/**
 * Drives the start: maintenance check, site version, shop tokens, the country and language choice,
 * the global, storefront and address configs, and the onboarding content. Every call posts its
 * result to the LiveData the splash screen (and its panels) observe; failures go to the
 * BaseViewModel error LiveDatas.
 */
class SplashViewModel(
    private val getShopTokenUseCase: GetShopTokenUseCase,
    private val getDataAPITokenUseCase: GetDataAPITokenUseCase,
    private val getSitesUseCase: GetSitesUseCase,
    private val customObjectUseCase: CustomObjectUseCase,
    private val getDeepLinkUseCase: GetDeepLinkUseCase,
    private val changeCategoryPreferenceUseCase: ChangeCategoryPreferenceUseCase,
    private val spDataManager: SPDataManager
) : BaseViewModel() {

    /** The custom objects are read for this environment: production_site_version, production_global... */
    var environment: String = "production"

    /** Which token request the value in [response] answers: loadGuestShop, loadCustomerShop or loadShopDefault. */
    var requestType: String = ""

    val siteOfflineFaultLiveData = MutableLiveData<Event<Pair<Boolean, MaintenanceDataModel>>>()
    val siteVersionAPIResponse = MutableLiveData<SiteVersionResponse>()
    val globalConfigAPIResponse = MutableLiveData<ConfigEntity>()
    val siteSpecificStorefrontConfigAPIResponse = MutableLiveData<SiteSpecificStorefrontConfigResponse>()
    val globalAddressMappingsAPIResponse = MutableLiveData<AddressMappings>()
    val sitesResponse = MutableLiveData<SitesEntity>()
    val localeAPIResponse = MutableLiveData<LocaleAPIResponse>()
    val contentSplashCampaign = MutableLiveData<ContentResult>()
    val categoryPreferenceApiResponse = MutableLiveData<Event<ContentResult>>()
    val deepLinkLivedata = MutableLiveData<Event<DeepLinkResponse>>()

    /** The store picked on the country panel. */
    val countrySelector = MutableLiveData<StoresListEntity>()

    /** The category picked on the category preference panel. */
    val categorySelector = MutableLiveData<PreferenceCategory>()

    /** Set to Constants.KEY_SELECTED when the welcome onboarding is done or skipped. */
    @get:JvmName("shopperAttrsSelectorLiveData")
    val shopperAttrsSelector = MutableLiveData<String>()
    fun getShopperAttrsSelector(): MutableLiveData<String> = shopperAttrsSelector

    private val shopperAttributesApiResponse = MutableLiveData<Event<ContentResult>>()
    fun getShopperAttributesApiResponse(): LiveData<Event<ContentResult>> = shopperAttributesApiResponse

    private val setShopperAttributeAPIResponse = MutableLiveData<Any>()
    fun getSetShopperAttributeAPIResponse(): LiveData<Any> = setShopperAttributeAPIResponse

    /** The flash campaign's choice: a link to open, or Constants.KEY_SKIP. */
    private var campaignSelector = MutableLiveData<String>()
    val splashCampaingSelector: MutableLiveData<String> get() = campaignSelector
    fun setSplashCampaingSelector(selector: MutableLiveData<String>) {
        campaignSelector = selector
    }

    private var selectedLanguage: String = ""
    /** The language code picked on the country panel ("en", "ar"). */
    val languageSelect: String get() = selectedLanguage
    fun setLanguageSelect(languageCode: String) {
        selectedLanguage = languageCode
    }

    /** The default-site shop token, kept by the last loadShopDefault. */
    val apiDefaultToken: String get() = getShopTokenUseCase.getAPIDefaultToken()

    /**
     * Posts the maintenance config with whether this is the first check of the start; a failed
     * call posts nothing.
     */
    fun getMaintenanceApi(isFirstTime: Boolean) {
        viewModelScope.launch {
            val apiData = getShopTokenUseCase.getMaintenanceApi()
            if (apiData is ResultWrapper.Success<*> && apiData.data is MaintenanceDataModel) {
                siteOfflineFaultLiveData.value = Event(Pair(isFirstTime, apiData.data as MaintenanceDataModel))
            }
        }
    }

    /**
     * The start continues after a passed maintenance check: the first one reads the site version
     * (which then loads the configs), the one after the country choice takes a guest token for
     * the chosen site.
     */
    fun callFurtherApis(isFirstTime: Boolean) {
        if (isFirstTime) {
            initSiteVersion("YOUR_CLIENT_ID")
        } else {
            loadGuestShop()
        }
    }

    fun initSiteVersion(clientId: String) {
        request({ getSitesUseCase.getSiteVersion(clientId, environment) }) {
            if (it is SiteVersionResponse) siteVersionAPIResponse.value = it
        }
    }

    fun loadGuestShop() {
        requestType = "loadGuestShop"
        request({ getShopTokenUseCase.getShopAPIToken() }) { onAPISuccess(it) }
    }

    fun loadCustomerShop(loggedInAuth: String?) {
        requestType = "loadCustomerShop"
        request({ getShopTokenUseCase.getShopAPIToken(loggedInAuth ?: AppUtils.EMPTY_STRING) }) { onAPISuccess(it) }
    }

    fun loadShopDefault() {
        requestType = "loadShopDefault"
        request({ getShopTokenUseCase.getDefaultShopAPIToken() }) {
            if (it is ShopAPITokenEntity) getShopTokenUseCase.saveDefaultAPIToken(it.authenticationToken)
            onAPISuccess(it)
        }
    }

    fun initGlobalConfig(token: String) {
        request({ getSitesUseCase.getGlobalMobileConfig(token, environment) }) {
            if (it is ConfigEntity) globalConfigAPIResponse.value = it
        }
    }

    fun initStorefrontConfigs(siteId: String) {
        request({ customObjectUseCase.getStorefrontConfig(siteId, environment) }) {
            if (it is SiteSpecificStorefrontConfigResponse) siteSpecificStorefrontConfigAPIResponse.value = it
        }
    }

    fun initAddressMappingsAPI(siteId: String) {
        request({ getSitesUseCase.getAddressMappingConfig(siteId, environment) }) {
            if (it is AddressMappings) globalAddressMappingsAPIResponse.value = it
        }
    }

    fun fetchStoresList(token: String) {
        request({ getSitesUseCase.getSites(token, environment) }) {
            if (it is SitesEntity) sitesResponse.value = it
        }
    }

    /** The locales of the site chosen on the country panel (the site id is in the base URL). */
    fun fetchLocales() {
        request({ getShopTokenUseCase.getSiteLocales() }) {
            if (it is LocaleAPIResponse) localeAPIResponse.value = it
        }
    }

    fun fetchSplashCampaign(locale: String) {
        request({ getSitesUseCase.getSplashCampaign("YOUR_CLIENT_ID", locale) }) {
            if (it is ContentResult) contentSplashCampaign.value = it
        }
    }

    fun fetchCategoryPreference(locale: String) {
        request({ getSitesUseCase.getOnBoarding("YOUR_CLIENT_ID", locale) }) {
            if (it is ContentResult) categoryPreferenceApiResponse.value = Event(it)
        }
    }

    fun setCategoryPreferenceUpdate(categoryPreferenceRequest: CategoryPreferenceRequest, clientId: String) {
        request({ changeCategoryPreferenceUseCase.setPreferenceCategorySelected(categoryPreferenceRequest, clientId) }) {}
    }

    fun fetchShopperAttributes(locale: String) {
        request({ getSitesUseCase.getShopperAttributes("YOUR_CLIENT_ID", locale) }) {
            if (it is ContentResult) shopperAttributesApiResponse.value = Event(it)
        }
    }

    fun setShopperAttributes(updateProfileRequest: UpdateProfileRequest, clientId: String) {
        request({ getSitesUseCase.setShopperAttribute(updateProfileRequest, clientId) }) {
            setShopperAttributeAPIResponse.value = it
        }
    }

    /** Resolves a link opened from outside the app; the shop token authorizes the call. */
    fun initDeepLinkReq(clientId: String, path: String) {
        request({ getDeepLinkUseCase.initDeepLinkReq(clientId, path, spDataManager.shopAPIToken) }) {
            if (it is DeepLinkResponse) deepLinkLivedata.value = Event(it)
        }
    }

    /** Stores this device's id on the customer, signed with the storefront's signature. */
    fun updateDeviceId(customerId: String, token: String, deviceId: String, signature: String?) {
        val request = SplashDeviceIdRequest(
            "updateDeviceId", deviceId, AppUtils.getSaltUUID(deviceId, signature, spDataManager)
        )
        viewModelScope.launch {
            getDataAPITokenUseCase.updateDeviceId(customerId, token, request)
        }
    }

    /** A token answer goes to [response]; requestType tells which request it answers. */
    override fun onAPISuccess(response: Any?) {
        if (response is ShopAPITokenEntity) this.response.value = response
    }

    /**
     * Runs [call] and hands a successful result to [onSuccess]; API, network and generic errors
     * go to the BaseViewModel error LiveDatas.
     */
    private fun request(call: suspend () -> Any, onSuccess: (Any?) -> Unit) {
        viewModelScope.launch {
            val result = call()
            if (result is ResultWrapper.Success<*>) onSuccess(result.data) else parseResponse(result)
        }
    }
}
