package com.garrilix.home.presentation.view

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.moengage.inbox.core.MoEInboxHelper
import com.garrilix.home.presentation.data.model.ContentResult
import com.garrilix.home.presentation.data.model.EnstainLabelBasedResponseModel
import com.garrilix.home.presentation.data.model.YouMayLikeResponseModel
import com.garrilix.home.presentation.domain.usecase.GetScreenWidgetsUseCase
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.usecase.CustomObjectUseCase
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.UUIDResponse
import com.garrilix.plp.data.model.category.Category_Base
import com.garrilix.plp.domain.usecase.GetSubCategoriesUseCase
import com.garrilix.widgetprovider.model.Singleton
import com.garrilix.widgetprovider.screens.Screen
import com.garrilix.widgetprovider.screens.Widget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.banana.jsonapi2.Document
import moe.banana.jsonapi2.ObjectDocument
import okhttp3.ResponseBody

/**
 * Loads the Phoenix screens of the home tab and of landing pages, the recommendation carousels they contain and the
 * inbox badge, and drives the one-second tick the countdown widgets redraw on. Screens are kept per language, site
 * and screen id in Singleton.hashMapOfStoredResponse, so going back to a tab shows it without a new request.
 */
class HomeViewModel(
    private val getScreenWidgetsUseCase: GetScreenWidgetsUseCase,
    private val getSubCategoriesUseCase: GetSubCategoriesUseCase,
    private val customObjectUseCase: CustomObjectUseCase,
    private val spDataManager: SPDataManager
) : BaseViewModel() {

    val homeResponse = MutableLiveData<Event<Screen>>()
    val categoriesListLiveData = MutableLiveData<Event<Category_Base>>()
    val uuidLiveData = MutableLiveData<Event<UUIDResponse>>()
    val inboxData = MutableLiveData<Int>()

    /** Key of the carousel whose products youMayLikeResponseLiveData last delivered. */
    val liveDataString = MutableLiveData<String?>()
    /** Key (widget label) of the Einstein recommendation homeBasedRecommendedEnstainMidApiLivedata last delivered. */
    val liveDataEnistien = MutableLiveData<String?>()
    /** Key (widget title) of the content recommendation nonEnstainRecommandationIdsLiveData last delivered. */
    val liveDataNonEnistien = MutableLiveData<String?>()
    val youMayLikeResponseLiveData = MutableLiveData<Event<Map<String, YouMayLikeResponseModel>>>()
    val homeBasedRecommendedEnstainMidApiLivedata = MutableLiveData<Event<Map<String, EnstainLabelBasedResponseModel>>>()
    val nonEnstainRecommandationIdsLiveData = MutableLiveData<Event<Map<String, ContentResult>>>()

    /** Einstein recoUUID of each carousel, by key, sent back with its view and click events. */
    val recoUUID = HashMap<String, String>()

    /** The landing screen shown as the home feed; empty until one is chosen. */
    var screenId: String = Constants.EMPTY_STRING

    private val ticks = MutableSharedFlow<Long>(extraBufferCapacity = 1)
    val tickFlow: Flow<Long> = ticks
    private var tickJob: Job? = null

    private var moshi: Moshi? = null
    private var requestedScreenId: String = Constants.EMPTY_STRING
    var environment = "production"

    fun getHomeScreenWidgets(moshi: Moshi) {
        this.moshi = moshi
        requestedScreenId = Constants.EMPTY_STRING
        viewModelScope.launch {
            val result = getScreenWidgetsUseCase.getScreenWidgets(HOME_KIND, 1, INCLUDE, moshi)
            if (requestedScreenId.isEmpty()) parseResponse(result)
        }
    }

    /**
     * Loads landing screen landingPageId and makes it the home feed's screen. A screen already loaded in this
     * language and site is delivered from the store unless isRefresh (or isFirstTime, the first pick of a tab) asks
     * for a fresh one.
     */
    fun getLandingScreenWidgets(moshi: Moshi, landingPageId: String?, isRefresh: Boolean, isFirstTime: Boolean = false) {
        val id = landingPageId ?: Constants.EMPTY_STRING
        this.moshi = moshi
        screenId = id
        requestedScreenId = id
        val stored = Singleton.hashMapOfStoredResponse[storeKey(id)]
        if (stored != null && !isRefresh && !isFirstTime) {
            homeResponse.value = Event(stored)
            return
        }
        viewModelScope.launch {
            val result = getScreenWidgetsUseCase.getLandingScreenWidgets(id, INCLUDE, moshi)
            if (requestedScreenId == id) parseResponse(result)
        }
    }

    /**
     * After a failed screen load: reloads the site's storefront configuration (site preferences), then the home
     * screen.
     */
    fun callSitePrefThenHomeScreenWidget(siteId: String, moshi: Moshi) {
        viewModelScope.launch {
            val config = customObjectUseCase.getStorefrontConfig(siteId, environment)
            if (config is ResultWrapper.Success && config.data is SiteSpecificStorefrontConfigResponse) {
                AlgoliaManager.getInstance(spDataManager)
                    .saveOnlyAlgoliaConfigObject(config.data as SiteSpecificStorefrontConfigResponse)
            }
            Singleton.hashMapOfStoredResponse.clear()
            getHomeScreenWidgets(moshi)
        }
    }

    fun getAllCategoriesAtRootLevel() {
        viewModelScope.launch {
            parseResponse(getSubCategoriesUseCase.getSubCategories())
        }
    }

    /**
     * Posts the number of inbox messages not yet opened, among the newest maxLimit ones (all when maxLimit is 0).
     */
    fun checkUnreadInboxMessages(context: Context, maxLimit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val messages = try {
                MoEInboxHelper.getInstance().fetchAllMessages(context)?.inboxMessages ?: emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
            val shown = if (maxLimit > 0) messages.take(maxLimit) else messages
            inboxData.postValue(shown.count { !it.isClicked })
        }
    }

    /**
     * Einstein recommendations of the recommender named label. A failed request delivers no recommendations for
     * label, so its carousel is hidden; it never reloads the page.
     */
    fun getHomeMiddleEnstainedYouMayAlsoLikeProducts(label: String, clientId: String) {
        viewModelScope.launch {
            val response = getScreenWidgetsUseCase.getHomeMiddleEnstainedYouMayAlsoLikeProducts(label, clientId)
            val model = (response as? ResultWrapper.Success<*>)?.data as? EnstainLabelBasedResponseModel
            liveDataEnistien.value = label
            homeBasedRecommendedEnstainMidApiLivedata.value =
                Event(if (model != null) mapOf(label to model) else emptyMap())
        }
    }

    fun getHomeBasedyouMayLikeEnstainProductDetails(model: EnstainLabelBasedResponseModel, siteId: String, key: String) {
        recoUUID[key] = model.recoUUID
        getProductDetails(model.recs.map { it.id }, key)
    }

    /**
     * The content recommendations (assets whose body lists product ids). A failed request delivers none for title.
     */
    fun getNonEnstainRecommandation(clientId: String, title: String) {
        viewModelScope.launch {
            val response = getScreenWidgetsUseCase.getNonEinstainRecommandation(clientId)
            val content = (response as? ResultWrapper.Success<*>)?.data as? ContentResult
            liveDataNonEnistien.value = title
            nonEnstainRecommandationIdsLiveData.value = Event(if (content != null) mapOf(title to content) else emptyMap())
        }
    }

    /**
     * Products of the content asset named key (the widget title), or of the first asset when none is named so; the
     * asset body is a comma separated list of product ids.
     */
    fun getyouMayLikeProductDetails(content: ContentResult, siteId: String, key: String) {
        val asset = content.data.firstOrNull { it.name.equals(key, true) || it.id == key } ?: content.data.firstOrNull()
        getProductDetails(asset?.cBody?.split(Constants.COMMA)?.map { it.trim() } ?: emptyList(), key)
    }

    private fun getProductDetails(productIds: List<String>, key: String) {
        val ids = productIds.filter { it.isNotEmpty() }.joinToString(Constants.COMMA)
        viewModelScope.launch {
            val details = if (ids.isEmpty()) null
            else (getScreenWidgetsUseCase.getRecommendedProductDetails(ids) as? ResultWrapper.Success<*>)?.data as? YouMayLikeResponseModel
            liveDataString.value = key
            youMayLikeResponseLiveData.value = Event(if (details != null) mapOf(key to details) else emptyMap())
        }
    }

    /**
     * Reports that data was seen in a carousel; data is marked so it is reported once.
     */
    fun getViewReco(viewRecoRequest: ViewRecoRequest, clientId: String, data: ProductResponse) {
        viewModelScope.launch {
            val response = getScreenWidgetsUseCase.getViewReco(viewRecoRequest, clientId)
            data.viewRecoCall = true
            if (response is ResultWrapper.Success<*> && response.data is UUIDResponse) {
                uuidLiveData.value = Event(response.data as UUIDResponse)
            }
        }
    }

    fun startTicking() {
        if (tickJob?.isActive == true) return
        tickJob = viewModelScope.launch {
            while (isActive) {
                delay(TICK_MILLIS)
                ticks.emit(System.currentTimeMillis())
            }
        }
    }

    fun stopTicking() {
        tickJob?.cancel()
        tickJob = null
    }

    /**
     * Sends a GA4 promotion view for each widget between firstVisible and lastVisible (adapter positions) that has
     * not been reported since impressions was last cleared; reported positions are added to impressions.
     */
    fun trackWidgetImpressionEvent(
        firstVisible: Int?,
        lastVisible: Int?,
        widgets: List<Widget>,
        impressions: ArrayList<Int>,
        selectedCategoryName: String?,
        activity: Activity,
        ga4Helper: GA4Helper
    ) {
        if (firstVisible == null || lastVisible == null || firstVisible < 0) return
        for (position in firstVisible..lastVisible) {
            val widget = widgets.getOrNull(position) ?: continue
            if (impressions.contains(position)) continue
            impressions.add(position)
            val block = widget.blockList.firstOrNull() ?: continue
            ga4Helper.trackBannerViewEvent(
                "$selectedCategoryName${Constants.SPACE}${Constants.COLON}${Constants.SPACE}${widget.title}" +
                    "${Constants.SPACE}${Constants.COLON}${Constants.SPACE}${block.title}",
                block.fileID ?: Constants.EMPTY_STRING,
                widget.kind ?: Constants.EMPTY_STRING,
                block.imageUrl?.substringAfterLast("/") ?: Constants.EMPTY_STRING,
                1,
                position + 1,
                block.title ?: Constants.EMPTY_STRING
            )
        }
    }

    override fun onAPISuccess(response: Any?) {
        when (response) {
            is ResponseBody -> viewModelScope.launch { parseScreen(withContext(Dispatchers.IO) { response.string() }) }
            is String -> {
                if (AppUtils.isDataNull(response)) apiError.value = Event(Constants.EMPTY_STRING)
                else parseScreen(response)
            }
            is Category_Base -> categoriesListLiveData.value = Event(response)
        }
    }

    /**
     * Reads a screen document (a list or a single screen) and delivers its first screen; a document without one, or
     * one that does not parse, is reported as an API error.
     */
    private fun parseScreen(json: String) {
        val screen = try {
            val document = moshi?.adapter(Document::class.java)?.fromJson(json)
            if (document is ObjectDocument<*>) document.asObjectDocument<Screen>().get()
            else document?.asArrayDocument<Screen>()?.firstOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (screen == null) {
            apiError.value = Event(AppUtils.GENERIC_API_ERROR)
            return
        }
        Singleton.hashMapOfStoredResponse[storeKey(requestedScreenId.ifEmpty { screen.id ?: Constants.EMPTY_STRING })] = screen
        homeResponse.value = Event(screen)
    }

    private fun storeKey(screenId: String) =
        spDataManager.languageCode + "_" + spDataManager.siteID + "+" + screenId

    companion object {
        const val HOME_KIND = "home"
        const val INCLUDE = "widgets.blocks.actions,widgets.blocks.customisations"
        private const val TICK_MILLIS = 1000L
    }
}
