// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.filter.range

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.number.range.NumberRangeView
import com.algolia.instantsearch.core.number.range.Range
import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter

/** The selected range of a numeric attribute and the bounds it may take. */
class FilterRangeViewModel<T>(range: Range<T>?, bounds: Range<T>?) where T : Number, T : Comparable<T> {
    val range = SubscriptionValue(range)
    val bounds = SubscriptionValue(bounds)

    /** The range kept within the bounds. */
    internal fun coerce(range: Range<T>): Range<T> {
        val bounds = bounds.value ?: return range
        val min = range.min.coerceIn(bounds.min, bounds.max)
        val max = range.max.coerceIn(bounds.min, bounds.max)
        return Range(minOf(min, max), maxOf(min, max))
    }
}

/**
 * Filters a numeric [attribute] by a range: the range the user sets becomes the numeric filter of
 * the attribute in its AND group of [filterState] (and the search runs with it); a filter the state
 * gets from elsewhere becomes the shown range.
 */
class FilterRangeConnector<T>(
    val filterState: FilterState,
    val attribute: Attribute,
    bounds: ClosedRange<T>,
    range: ClosedRange<T>
) : AbstractConnection() where T : Number, T : Comparable<T> {

    val viewModel = FilterRangeViewModel(Range(range.start, range.endInclusive), Range(bounds.start, bounds.endInclusive))
    private val groupID = FilterGroupID(attribute, FilterOperator.And)
    private val sample: T = bounds.start

    private val updateRange: (FilterState) -> Unit = { state ->
        state.getFilters(groupID).filterIsInstance<Filter.Numeric>()
            .firstOrNull { it.attribute == attribute }
            ?.let { it.value as? Filter.Numeric.Value.Range }
            ?.let { viewModel.range.value = Range(convert(it.lowerBound), convert(it.upperBound)) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun convert(number: Number): T = when (sample) {
        is Int -> number.toInt()
        is Long -> number.toLong()
        is Float -> number.toFloat()
        else -> number.toDouble()
    } as T

    private fun filterOf(range: Range<T>): Filter.Numeric = when (sample) {
        is Int, is Long -> Filter.Numeric(attribute, range.min.toLong()..range.max.toLong())
        else -> Filter.Numeric(attribute, range.min.toDouble(), range.max.toDouble())
    }

    /** Sets the range the user chose and filters by it. */
    internal fun select(range: Range<T>) {
        val coerced = viewModel.coerce(range)
        viewModel.range.value = coerced
        if (!isConnected) return
        filterState.notify {
            val previous = filterState.getFilters(groupID).filterIsInstance<Filter.Numeric>().filter { it.attribute == attribute }
            remove(groupID, *previous.toTypedArray())
            add(groupID, filterOf(coerced))
        }
    }

    override fun onConnect() = filterState.filters.subscribePast(updateRange)

    override fun onDisconnect() = filterState.filters.unsubscribe(updateRange)
}

/** Shows the bounds and range in [view]; the range the user sets there is filtered by. */
fun <T> FilterRangeConnector<T>.connectView(view: NumberRangeView<T>): Connection where T : Number, T : Comparable<T> =
    object : AbstractConnection() {
        private val showBounds: (Range<T>?) -> Unit = { view.setBounds(it) }
        private val showRange: (Range<T>?) -> Unit = { view.setRange(it) }

        override fun onConnect() {
            viewModel.bounds.subscribePast(showBounds)
            viewModel.range.subscribePast(showRange)
            view.onRangeChanged = { select(it) }
        }

        override fun onDisconnect() {
            viewModel.bounds.unsubscribe(showBounds)
            viewModel.range.unsubscribe(showRange)
            view.onRangeChanged = null
        }
    }
