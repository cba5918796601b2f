/*
 * Sends Algolia Insights events (filter clicks, object clicks, conversions and views) for the
 * product index named in the stored site configuration. Properties are set up in declaration
 * order. The storefront config JSON from SPDataManager is parsed with Gson, and the Arabic or
 * English index name is picked by the stored language code. Then, if that name is non-empty, init
 * registers Insights with the context and keeps the shared instance. Every track method stamps the
 * current time and goes through that instance, so it does nothing when no index was configured.
 * refreshRegistration repeats the registration with a user token recomputed from the current
 * customer details.
 */
package com.garrilix.libsbaselibrary.analytics

import android.content.Context
import com.algolia.instantsearch.insights.Insights
import com.algolia.instantsearch.insights.registerInsights
import com.algolia.instantsearch.insights.sharedInsights
import com.algolia.search.model.IndexName
import com.algolia.search.model.ObjectID
import com.algolia.search.model.QueryID
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.UserToken
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse

class AlgoliaInsightManager(
    private val context: Context,
    private val spDataManager: SPDataManager,
    private val customerDetailsProvider: CustomerDetailsProvider
) {

    /**
     * Null when nothing is stored. The safe calls below then make indexName empty, which skips
     * registration.
     */
    private val siteConfig: SiteSpecificStorefrontConfigResponse? = spDataManager.getSiteSpecificStorefrontConfig()?.let {
        Gson().fromJson(it, SiteSpecificStorefrontConfigResponse::class.java)
    }

    private val algoliaConfig = siteConfig?.algoliaConfig
    /**
     * Builds a configuration only when getDefaultToken returns a value. Otherwise null is passed
     * to registerInsights.
     */
    private val configuration: Insights.Configuration? = if (getDefaultToken() != null) {
        Insights.Configuration(
            5000,
            5000,
            UserToken(getDefaultToken()!!)
        )
    } else null

    private val isArabic = spDataManager.getLanguageCode().equals(
        Constants.Language.ARABIC)
    /**
     * Computed once at construction. A later language change is not picked up, not even by
     * refreshRegistration.
     */
    private val indexName = if (isArabic) {
        algoliaConfig?.productIndex?.indexArabic ?: AppUtils.EMPTY_STRING
    } else {
        algoliaConfig?.productIndex?.indexEnglish ?: AppUtils.EMPTY_STRING
    }
    private var _sharedInsight: Insights? = null

    init {
        // An empty index name leaves _sharedInsight null, so every track call below is a no-op.
        if (indexName.isNotEmpty()) {
            context.registerInsights(
                "YOUR_ALGOLIA_APP_ID",
                "YOUR_ALGOLIA_API_KEY",
                indexName,
                configuration
            )
            _sharedInsight = sharedInsights(IndexName(indexName))
            // The token is set on the instance as well as in the configuration, since the
            // configuration may have been null.
            if (getDefaultToken() != null) {
                _sharedInsight?.setUserToken(UserToken(getDefaultToken()!!))
            }
            _sharedInsight?.setLoggingEnabled(true)
        }
    }

    fun trackFilterClicked(eventName: String, filterList: List<Filter.Facet>) {
        _sharedInsight?.clickedFilters(
            eventName = EventName(eventName),
            filters = filterList,
            timestamp = System.currentTimeMillis())
    }

    /**
     * The single object ID and position are wrapped in one-element lists, so they stay paired
     * index for index.
     */
    fun trackProductClicked(
        eventName: String,
        queryID: String,
        position: Int,
        objectIDs: ObjectID
    ) {
        _sharedInsight?.clickedObjectIDsAfterSearch(
            eventName = EventName(eventName),
            queryID = QueryID(queryID),
            objectIDs = listOf(objectIDs),
            positions = listOf(position),
            timestamp = System.currentTimeMillis()
        )
    }

    /**
     * Logged as a conversion tied to the search queryID, not as a click.
     */
    fun trackWishList(
        eventName: String,
        queryID: String,
        objectIDs: ObjectID
    ) {
        _sharedInsight?.convertedObjectIDsAfterSearch(
            eventName = EventName(eventName),
            queryID = QueryID(queryID),
            objectIDs = listOf(objectIDs),
            timestamp = System.currentTimeMillis()
        )
    }

    fun trackPLPView(
        eventName: String,
        objectIDs: List<ObjectID>
    ) {
        _sharedInsight?.viewedObjectIDs(
            eventName = EventName(eventName),
            objectIDs = objectIDs,
            timestamp = System.currentTimeMillis()
        )
    }


    fun trackPDPView(
        eventName: String,
        objectIDs: ObjectID
    ) {
        _sharedInsight?.viewedObjectIDs(
            eventName = EventName(eventName),
            objectIDs = listOf(objectIDs),
            timestamp = System.currentTimeMillis()
        )
    }

    /**
     * The same Insights call as trackWishList; only the eventName tells the two apart.
     */
    fun trackAddToCartFromPDP(eventName: String, objectIDs: ObjectID, queryID: String) {
        _sharedInsight?.convertedObjectIDsAfterSearch(
            eventName = EventName(eventName),
            objectIDs = listOf(objectIDs),
            queryID = QueryID(queryID),
            timestamp = System.currentTimeMillis())
    }

    /**
     * A conversion with no queryID, so it is not linked to a search.
     */
    fun trackCheckoutSuccess(eventName: String, objectIDs: List<ObjectID>) {
        _sharedInsight?.convertedObjectIDs(
            eventName = EventName(eventName),
            objectIDs = objectIDs,
            timestamp = System.currentTimeMillis())
    }


    /**
     * Returns null when the provider's SFSC id is empty. Otherwise it returns whatever
     * AppUtils.getUserSFSCId gives for the stored data.
     */
    private fun getDefaultToken(): String? {
        return if (customerDetailsProvider.getSFSCId().isNotEmpty()) {
            AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider)
        } else {
            null
        }
    }

    fun refreshRegistration() {
        // A local value that shadows the property, so the property keeps its construction-time
        // value.
        val configuration: Insights.Configuration? = if (getDefaultToken() != null) {
            Insights.Configuration(
                5000,
                5000,
                UserToken(getDefaultToken()!!)
            )
        } else null

        if (indexName.isNotEmpty()) {
            context.registerInsights(
                "YOUR_ALGOLIA_APP_ID",
                "YOUR_ALGOLIA_API_KEY",
                indexName,
                configuration
            )
            _sharedInsight = sharedInsights(IndexName(indexName))
            if (getDefaultToken() != null) {
                _sharedInsight?.setUserToken(UserToken(getDefaultToken()!!))
            }
            _sharedInsight?.setLoggingEnabled(true)
        }
    }

}
