// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.insights

import android.content.Context
import com.algolia.search.model.IndexName
import com.algolia.search.model.ObjectID
import com.algolia.search.model.QueryID
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.insights.EventName
import com.algolia.search.model.insights.UserToken

/**
 * Click, conversion and view events of one index, for Algolia's analytics. They are kept in
 * [events] (with the user token they were given under) and go nowhere else.
 */
interface Insights {

    /**
     * Only defaultUserToken is read in this stub; the two timeouts, which in the library bound its
     * HTTP calls to the Insights API, go unused.
     */
    class Configuration(
        val connectTimeoutInMilliseconds: Int,
        val readTimeoutInMilliseconds: Int,
        val defaultUserToken: UserToken? = null
    )

    /** One recorded event: kind ("click", "conversion", "view"), name, user token and what it is about. */
    data class Event(
        val kind: String,
        val eventName: EventName,
        val userToken: UserToken?,
        val timestamp: Long,
        val queryID: QueryID? = null,
        val objectIDs: List<ObjectID> = emptyList(),
        val positions: List<Int> = emptyList(),
        val filters: List<Filter.Facet> = emptyList()
    )

    val events: List<Event>

    fun setUserToken(userToken: UserToken)
    fun setLoggingEnabled(enabled: Boolean)
    fun clickedFilters(eventName: EventName, filters: List<Filter.Facet>, timestamp: Long = System.currentTimeMillis())
    fun clickedObjectIDsAfterSearch(eventName: EventName, queryID: QueryID, objectIDs: List<ObjectID>, positions: List<Int>, timestamp: Long = System.currentTimeMillis())
    fun convertedObjectIDsAfterSearch(eventName: EventName, queryID: QueryID, objectIDs: List<ObjectID>, timestamp: Long = System.currentTimeMillis())
    fun viewedObjectIDs(eventName: EventName, objectIDs: List<ObjectID>, timestamp: Long = System.currentTimeMillis())
    fun convertedObjectIDs(eventName: EventName, objectIDs: List<ObjectID>, timestamp: Long = System.currentTimeMillis())
}

/**
 * The library's Insights sends events to the Insights API using the appId and apiKey given to
 * registerInsights; this stub ignores those two arguments and only adds each event to an in-memory
 * list.
 */
private class RecordingInsights(configuration: Insights.Configuration?) : Insights {
    private val recorded = ArrayList<Insights.Event>()
    private var userToken: UserToken? = configuration?.defaultUserToken

    override val events: List<Insights.Event> get() = synchronized(recorded) { recorded.toList() }

    private fun record(event: Insights.Event) = synchronized(recorded) { recorded += event }

    override fun setUserToken(userToken: UserToken) {
        this.userToken = userToken
    }

    override fun setLoggingEnabled(enabled: Boolean) {}

    override fun clickedFilters(eventName: EventName, filters: List<Filter.Facet>, timestamp: Long) =
        record(Insights.Event("click", eventName, userToken, timestamp, filters = filters))

    override fun clickedObjectIDsAfterSearch(eventName: EventName, queryID: QueryID, objectIDs: List<ObjectID>, positions: List<Int>, timestamp: Long) =
        record(Insights.Event("click", eventName, userToken, timestamp, queryID, objectIDs, positions))

    override fun convertedObjectIDsAfterSearch(eventName: EventName, queryID: QueryID, objectIDs: List<ObjectID>, timestamp: Long) =
        record(Insights.Event("conversion", eventName, userToken, timestamp, queryID, objectIDs))

    override fun viewedObjectIDs(eventName: EventName, objectIDs: List<ObjectID>, timestamp: Long) =
        record(Insights.Event("view", eventName, userToken, timestamp, objectIDs = objectIDs))

    override fun convertedObjectIDs(eventName: EventName, objectIDs: List<ObjectID>, timestamp: Long) =
        record(Insights.Event("conversion", eventName, userToken, timestamp, objectIDs = objectIDs))
}

private val registered = HashMap<IndexName, Insights>()

/** Registers (anew) the Insights of [indexName]; sharedInsights then gives it. */
fun Context.registerInsights(appId: String, apiKey: String, indexName: String, configuration: Insights.Configuration? = null): Insights =
    RecordingInsights(configuration).also { synchronized(registered) { registered[IndexName(indexName)] = it } }

/** The Insights registered for [indexName]. */
fun sharedInsights(indexName: IndexName): Insights =
    synchronized(registered) { registered[indexName] } ?: throw IllegalStateException("Insights of ${indexName.raw} not registered")
