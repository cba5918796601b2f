/*
 * Turns search-screen requests into LiveData updates. Each public fetch launches a coroutine in
 * viewModelScope, calls SearchUsecase or CustomObjectUseCase, and hands the result to
 * parseResponse. onAPISuccess then routes each successful payload to a LiveData chosen by its
 * runtime type. Category screens arrive as JSON:API text and are decoded in parseMoshi with the
 * Moshi passed to getScreenWidgetsUsingScreenId. They are then cached in SingletonCategoryRevamp
 * under a language, site and screen-id key. requestType, screenId and moshi are shared instance
 * state, so a screen request must set them before its response is parsed.
 */
package com.garrilix.search.presentation.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.squareup.moshi.Moshi
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.PopularSearchResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.usecase.CustomObjectUseCase
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.pdp.data.model.ContentResult
import com.garrilix.pdp.data.model.ERecommendedProductsResponse
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.ProductsResponseList
import com.garrilix.pdp.data.model.RecommededProductDetails
import com.garrilix.pdp.data.model.UUIDResponse
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.search.data.model.SearchSuggestion
import com.garrilix.search.data.model.YouMayAlsoLikeRequest
import com.garrilix.search.domain.entities.SuggestionViewsEntity
import com.garrilix.search.domain.usecase.SearchUsecase
import com.garrilix.search.presentation.view.ProductSearchFragment
import com.garrilix.search.presentation.view.SingletonCategoryRevamp
import com.garrilix.widgetprovider.model.Singleton
import com.garrilix.widgetprovider.screens.Screen

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import moe.banana.jsonapi2.Document

import okhttp3.ResponseBody

class SearchViewModel(
  private val searchUsecase : SearchUsecase,
  private val customObjectUseCase: CustomObjectUseCase,
  private val spDataManager: SPDataManager
) : BaseViewModel() {
  /**
   * Assigned only in getScreenWidgetsUsingScreenId. If parseMoshi runs before that, reading it
   * throws UninitializedPropertyAccessException, and parseMoshi's catch turns that into an
   * empty_screen event.
   */
  private lateinit var moshi: Moshi

  var suggestionsLiveData: MutableLiveData<Event<ArrayList<SuggestionViewsEntity>>> = MutableLiveData()
  var youMayLikeResponseLiveData:MutableLiveData<Event<ERecommendedProductsResponse>> = MutableLiveData()
  var popularSearchResponseLiveData:MutableLiveData<Event<PopularSearchState>> = MutableLiveData()
  var youMayLikeRecommendedProductLivedData:MutableLiveData<Event<RecommededProductDetails>> = MutableLiveData()
  var contentTopBrandLiveData:MutableLiveData<ContentResult> = MutableLiveData()
  var recentlyViewedLivedData:MutableLiveData<ArrayList<ProductResponse>> = MutableLiveData()
  var uuidLiveData:MutableLiveData<Event<UUIDResponse>> = MutableLiveData()
  /**
   * Holds the recoUUID of the last recommendation response that had at least one rec. It keeps
   * that value until the next such response.
   */
  var recoUUID:String? = ""

  var requestType = ""
  var screenId = ""
  /**
   * Carries either a Screen from the decoded document or the string empty_screen, which is why its
   * type is Any.
   */
  var categoryPhoenixResponseLiveData = MutableLiveData<Event<Any>>()
  var subCategoryPhoenixResponseLiveData = MutableLiveData<Event<Any>>()
  /**
   * Passed with the site ID to getStorefrontConfig on every request that misses the cache.
   */
  var environment = "production"


  fun getSearchSuggestions(searchQuery: String , language : String)   {
    // No dispatcher is given, so this runs on viewModelScope's default main dispatcher, which
    // onAPISuccess needs because the suggestions branch assigns .value directly.
    viewModelScope.launch {
      val response = searchUsecase.getSearchSuggestions(searchQuery, language)
      parseResponse(response)
    }
  }
  fun initYouMayAlsoLikeProducts(youMayAlsoLikeRequest: YouMayAlsoLikeRequest,clientId: String) {
    viewModelScope.launch(Dispatchers.IO) {
      val response = searchUsecase.getYouMayAlsoLikeProducts(youMayAlsoLikeRequest, clientId)
      parseResponse(response)
    }
  }
  fun getPopularSuggestions(clientId: String)  {
    viewModelScope.launch(Dispatchers.IO) {
      val response = searchUsecase.getPopularSuggestions(clientId)
      // Any failure, or a success whose data is not a PopularSearchResponse, posts
      // PopularSearchState.Error instead of reaching parseResponse.
      if(response is ResultWrapper.Success && response.data is PopularSearchResponse){
        parseResponse(response)
      }else{
        popularSearchResponseLiveData.postValue(Event(PopularSearchState.Error))
      }
    }
  }

  fun getyouMayLikeProductDetails(it: ERecommendedProductsResponse) {
    viewModelScope.launch(Dispatchers.IO) {
      if(it != null && it.recs != null){
        // An empty recs list emits nothing, and recoUUID keeps its previous value.
        if(it.recs!!.size > 0){
          // Ids are joined with Constants.COMMA, so recs with ids A and B give one request for
          // both, made with REC_TYPE_YOU_MAY_LIKE.
          val productIDs = it.recs!!.joinToString(separator= Constants.COMMA) {item->item.id }
          recoUUID = it.recoUUID
          if(!TextUtils.isEmpty(productIDs)){
            val productDetialResponse = searchUsecase.getRecommendedProductDetails(productIDs, Constants.REC_TYPE_YOU_MAY_LIKE)
            parseResponse(productDetialResponse)
          }

        }
      }
    }
  }

  fun getTopBrands(clientId: String, language: String)  {
    viewModelScope.launch {
      val topBrandResponse = searchUsecase.getTopBrands(clientId, language)
      parseResponse(topBrandResponse)
    }
  }

  fun fetchRecentlyViewedItems(productIds: String)  {
    viewModelScope.launch(Dispatchers.IO) {
      val topBrandResponse = searchUsecase.fetchRecentlyViewedItems(productIds)
      parseResponse(topBrandResponse)
    }
  }

  /**
   * Routes each payload by its runtime type, and a payload matching no branch is ignored. String
   * and ResponseBody payloads are treated as JSON:API screens and go to parseMoshi.
   */
  override fun onAPISuccess(response: Any?) {
    if (response is SearchSuggestion) {
      // Uses .value rather than postValue, so this branch must run on the main thread.
      suggestionsLiveData.value = Event(getSuggestionsModel(response))
    }else if (response is String) {
      // Data that AppUtils reports as null goes to apiError instead of being decoded.
      if (AppUtils.isDataNull(response))
        apiError.postValue(Event(Constants.EMPTY_STRING))
      else parseMoshi(response)
    }
    else if (response is ResponseBody) {
      parseMoshi(response.string())
    }
    else if(response is ERecommendedProductsResponse){
      youMayLikeResponseLiveData.postValue(Event(response))
    }
    else if(response is RecommededProductDetails){
      youMayLikeRecommendedProductLivedData.postValue(Event(response))
    }
    else if(response is ContentResult){
      contentTopBrandLiveData.postValue(response)
    }
    else if(response is ProductsResponseList){
      recentlyViewedLivedData.postValue(response.productsList)
    }
    else if(response is UUIDResponse){
      uuidLiveData.postValue(Event(response))
    }
    else if(response is PopularSearchResponse){
      popularSearchResponseLiveData.postValue(Event(PopularSearchState.Success(response)))
    }
  }

  private fun getSuggestionsModel(response: SearchSuggestion): java.util.ArrayList<SuggestionViewsEntity> {
    // Counts added phrases starting from 1, so the check cntr > limit stops the loop after exactly
    // limit entries.
    var cntr = 1;
    val suggestionsList = ArrayList<SuggestionViewsEntity>()
    // Phrases are built only when the products list is present and non-empty, although the
    // products themselves are never added.
    if (response!!.productSuggestions != null &&
      response?.productSuggestions!!.suggestedPhrases != null &&
      response.productSuggestions!!.products != null &&
      response.productSuggestions!!.products!!.isNotEmpty()) {
      for (text in response.productSuggestions!!.suggestedPhrases!!) {
        // The limit comes from the store config when it is set and positive, otherwise 3. With
        // limit 2, search text shoes and phrases shoe, Shoes, boots, bag: shoe is added (cntr 2),
        // and Shoes is skipped as a case-insensitive match and not counted. boots is added (cntr
        // 3), and bag breaks the loop.
        if (ProductSearchFragment.storeConfig != null &&
          ProductSearchFragment.storeConfig!!.suggestedPhrasedLimit!! > 0
        ) {
          if (cntr > ProductSearchFragment.storeConfig!!.suggestedPhrasedLimit!!) { break }
        } else { if (cntr > 3) {
          break }
        }
        if (!ProductSearchFragment.searchTextValue.toString().equals(text.phrase, true)) {
          suggestionsList.add(SuggestionViewsEntity(ProductSearchFragment.VIEW_TYPE_PRODUCT_SUGGEST_PHRASE, text, response.query))
          cntr++
        }
      }
    }
    return suggestionsList
  }

  /**
   * To parse jsonapi response
   * @param response as String
   */
  private fun parseMoshi(response: String?) {
    try {
      val responseDocument = moshi.adapter(Document::class.java).fromJson(response)
      // Only the first Screen of the array is used; any later ones are ignored.
      val jsonDocument = responseDocument!!.asArrayDocument<Screen>()

      println(jsonDocument.toString())

      if (jsonDocument.isNotEmpty() && jsonDocument.size > 0) {
        // The screen is cached before routing, so it is stored even when requestType matches
        // neither branch.
        SingletonCategoryRevamp.hashMapOfStoredResponse[spDataManager.languageCode+"_"+spDataManager.siteID+"+"+screenId] =
          jsonDocument[0]

        if (requestType.equals("MAIN_CATEGORY")) {
          categoryPhoenixResponseLiveData.value = Event(jsonDocument[0])

        } else if (requestType.equals("SUB_CATEGORY")) {
          subCategoryPhoenixResponseLiveData.value = Event(jsonDocument[0])

        }
      } else {
        // An empty array, like any exception below, yields the string empty_screen so the observer
        // can show an empty state.
        if (requestType.equals("MAIN_CATEGORY")) {
          categoryPhoenixResponseLiveData.value = Event("empty_screen")
        } else if (requestType.equals("SUB_CATEGORY")) {
          subCategoryPhoenixResponseLiveData.value = Event("empty_screen")
        }
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
      if (requestType.equals("MAIN_CATEGORY")) {
        categoryPhoenixResponseLiveData.value = Event("empty_screen")
      } else if (requestType.equals("SUB_CATEGORY")) {
        subCategoryPhoenixResponseLiveData.value = Event("empty_screen")
      }
    }
  }

  fun getViewReco(uuidRequest: ViewRecoRequest, clientId: String, data: ProductResponse) {
    viewModelScope.launch(Dispatchers.IO) {
        val viewrecoResponse = searchUsecase.getViewReco(uuidRequest, clientId)
        // viewRecoCall is set whenever the use case returns non-null, before the payload is
        // parsed, whether the result is a success or an error.
        viewrecoResponse?.let{
          data.viewRecoCall = true
          parseResponse(it)
        }
    }

  }

  /**
   * Lets one LiveData carry either the popular-search data or an error that has no payload.
   */
  sealed class PopularSearchState {
    data class Success(val data:PopularSearchResponse) : PopularSearchState()
    object Error : PopularSearchState()
  }


  /**
   * Serves from the in-memory cache when it can. Otherwise it fetches the storefront config first
   * and only then the screen widgets.
   */
  fun getScreenWidgetsUsingScreenId(requestType: String, id: String, filterKind: String, filterFirst: Int, include: String, moshi: Moshi) {
    Log.e("Category-Revamp", "@@@ Call requestType: ${requestType} | screenId: ${id}")


    // These are kept on the instance so parseMoshi can route and cache the later response. A newer
    // call overwrites them, so an older response is routed by the newest type; the id is set again
    // just before each response is parsed, so each screen is cached under its own id.
    this.requestType = requestType
    this.moshi=moshi
    this.screenId=id

    // Cached screens are keyed by language, site and screen id
    if(id.isNotEmpty() && SingletonCategoryRevamp.hashMapOfStoredResponse.containsKey(spDataManager.languageCode+"_"+spDataManager.siteID+"+"+id)){

      // Unlike parseMoshi, this branch sends any requestType other than MAIN_CATEGORY to the
      // sub-category LiveData.
      if (requestType.equals("MAIN_CATEGORY")) {

        categoryPhoenixResponseLiveData.value = Event(SingletonCategoryRevamp.hashMapOfStoredResponse[spDataManager.languageCode+"_"+spDataManager.siteID+"+"+id]!!)

        Log.e("Category-Revamp", "@@@ LOADING FROM CACHE...")
      } else {
        subCategoryPhoenixResponseLiveData.value = Event(SingletonCategoryRevamp.hashMapOfStoredResponse[spDataManager.languageCode+"_"+spDataManager.siteID+"+"+id]!!)
        Log.e("Category-Revamp", "@@@ LOADING FROM CACHE...")
      }
      // A cache hit returns without touching the network or the other caches.
      return
    }

    viewModelScope.launch {
      val responseStoreFront = customObjectUseCase.getStorefrontConfig(spDataManager.siteID, environment)

      // Any non-Success result ends the request without posting anything, so observers get no
      // empty_screen event.
      when (responseStoreFront) {
        is ResultWrapper.Success -> {

          // Clears the widget and category caches but not SingletonCategoryRevamp, so cached
          // revamp screens survive.
          Singleton.hashMapOfStoredResponse.clear()
          SingletonCategoryResponse.clearAllContent()

          val customObjectData = responseStoreFront.data
          if(customObjectData is SiteSpecificStorefrontConfigResponse){
            val algoliaManager = AlgoliaManager.getInstance(spDataManager)
            // The Algolia config is saved before the screen fetch starts, and that response is
            // parsed only after this.
            algoliaManager.saveOnlyAlgoliaConfigObject(customObjectData)
            val response = searchUsecase.getScreenWidgetsUsingScreenId(id, filterKind, filterFirst, include,moshi)
            println(response)
            this@SearchViewModel.screenId = id
            parseResponse(response)
          }

        }
        else -> {}
      }
    }
  }

}
