// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.filter.facet.dynamic

import com.algolia.instantsearch.core.connection.AbstractConnection
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.selectable.list.SelectionMode
import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.instantsearch.filter.state.FilterGroupID
import com.algolia.instantsearch.filter.state.FilterOperator
import com.algolia.instantsearch.filter.state.FilterState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet

/** The values of one facet attribute, in display order. */
data class AttributedFacets(val attribute: Attribute, val facets: List<Facet>)

/** A view of the facets of a search, in the order the index's rendering settings give. */
interface DynamicFacetListView {
    var didSelect: ((Attribute, Facet) -> Unit)?
    fun setOrderedFacets(facetOrder: List<AttributedFacets>)
    fun setSelections(selections: Map<Attribute, Set<String>>)
}

/**
 * Keeps the facets of each response, ordered as the response's renderingContent.facetOrdering says
 * (the order of the response when it says nothing), and the values selected in the filter state:
 * a set for every attribute of the ordered facets it keeps, empty where none is selected. The
 * ordered list it keeps is the one its views are handed, so an attribute a view adds to it has its
 * set too, from the next change on.
 * A value the user taps is toggled in the filter state, in the group [filterGroups] gives its
 * attribute (its own AND group otherwise); with SelectionMode.Single it replaces the others.
 */
class DynamicFacetListConnector(
    val searcher: HitsSearcher,
    val filterState: FilterState,
    val selectionModes: Map<Attribute, SelectionMode> = emptyMap(),
    val filterGroups: Map<Attribute, Pair<Attribute, FilterOperator>> = emptyMap()
) : AbstractConnection() {

    internal val facetOrder = SubscriptionValue<List<AttributedFacets>>(emptyList())
    internal val selections = SubscriptionValue<Map<Attribute, Set<String>>>(emptyMap())

    private val updateFacets: (ResponseSearch?) -> Unit = { response -> if (response != null) facetOrder.value = order(response) }
    private val updateSelections: (Any) -> Unit = { selections.value = selectionsOf(filterState) }

    override fun onConnect() {
        facetOrder.subscribe(updateSelections)
        searcher.response.subscribePast(updateFacets)
        filterState.filters.subscribePast(updateSelections)
    }

    override fun onDisconnect() {
        facetOrder.unsubscribe(updateSelections)
        searcher.response.unsubscribe(updateFacets)
        filterState.filters.unsubscribe(updateSelections)
    }

    private fun groupID(attribute: Attribute): FilterGroupID =
        filterGroups[attribute]?.let { (name, operator) -> FilterGroupID(name, operator) } ?: FilterGroupID(attribute)

    private fun order(response: ResponseSearch): ArrayList<AttributedFacets> {
        val facets = response.facetsOrNull.orEmpty()
        val ordering = response.renderingContentOrNull?.facetOrdering?.facets?.order.orEmpty()
        val attributes = if (ordering.isEmpty()) facets.keys.toList() else {
            val named = ordering.filter { it != "*" }.map { Attribute(it) }.filter { it in facets }
            if ("*" in ordering) named + (facets.keys - named.toSet()) else named
        }
        return attributes.mapTo(ArrayList()) { AttributedFacets(it, facets[it].orEmpty()) }
    }

    private fun selectionsOf(state: FilterState): Map<Attribute, Set<String>> {
        return facetOrder.value.map { it.attribute }.associateWith { attribute ->
            state.getFilters(groupID(attribute)).filterIsInstance<Filter.Facet>()
                .filter { it.attribute == attribute }
                .mapNotNull { (it.value as? Filter.Facet.Value.String)?.raw }
                .toSet()
        }
    }

    internal fun select(attribute: Attribute, facet: Facet) {
        val groupID = groupID(attribute)
        val filter = Filter.Facet(attribute, facet.value)
        filterState.notify {
            if (selectionModes[attribute] == SelectionMode.Single) {
                val others = filterState.getFilters(groupID).filterIsInstance<Filter.Facet>()
                    .filter { it.attribute == attribute && it != filter }
                remove(groupID, *others.toTypedArray())
            }
            toggle(groupID, filter)
        }
    }
}

/** Shows the connector's ordered facets and selections in [view] and toggles the values it reports. */
fun DynamicFacetListConnector.connectView(view: DynamicFacetListView): Connection = object : AbstractConnection() {
    // The view is handed the connector's own list (an ArrayList), which it may change in place.
    private val showFacets: (List<AttributedFacets>) -> Unit = { view.setOrderedFacets(it) }
    private val showSelections: (Map<Attribute, Set<String>>) -> Unit = { view.setSelections(it) }

    override fun onConnect() {
        facetOrder.subscribePast(showFacets)
        selections.subscribePast(showSelections)
        view.didSelect = { attribute, facet -> select(attribute, facet) }
    }

    override fun onDisconnect() {
        facetOrder.unsubscribe(showFacets)
        selections.unsubscribe(showSelections)
        view.didSelect = null
    }
}
