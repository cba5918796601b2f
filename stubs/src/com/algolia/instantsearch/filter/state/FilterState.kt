// Stand-in for Algolia InstantSearch Android 3.x (not served by any registry): only the members this app calls.
package com.algolia.instantsearch.filter.state

import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.filter.FilterGroup

/** How the filters of one group combine. */
enum class FilterOperator { And, Or }

/** Names a group of filters and how its filters combine. */
data class FilterGroupID(val name: String = "", val operator: FilterOperator = FilterOperator.And) {
    constructor(attribute: Attribute, operator: FilterOperator = FilterOperator.And) : this(attribute.raw, operator)
}

fun groupAnd(attribute: Attribute) = FilterGroupID(attribute, FilterOperator.And)

fun groupOr(attribute: Attribute) = FilterGroupID(attribute, FilterOperator.Or)

@JvmName("attributeGroupAnd")
fun Attribute.groupAnd() = groupAnd(this)

@JvmName("attributeGroupOr")
fun Attribute.groupOr() = groupOr(this)

/** The changes that can be made to a filter state. */
interface MutableFilters {
    fun add(groupID: FilterGroupID, vararg filters: Filter)
    fun remove(groupID: FilterGroupID, vararg filters: Filter)
    fun toggle(groupID: FilterGroupID, filter: Filter)
    /** Replaces all groups by [filters]. */
    fun set(filters: Map<FilterGroupID, Set<Filter>>)
    fun clear(vararg groupIDs: FilterGroupID)
    fun clearExcept(groupIDs: List<FilterGroupID>)
}

/**
 * The filters a search runs with, by group. Changing them tells no one; [notify] (or [notifyChange]
 * after changes) tells the subscribers of [filters], such as the searchers connected to it.
 */
class FilterState(initial: Map<FilterGroupID, Set<Filter>> = emptyMap()) : MutableFilters {
    private val groups = LinkedHashMap<FilterGroupID, LinkedHashSet<Filter>>()

    init {
        set(initial)
    }

    val filters = SubscriptionValue(this)

    /** Every filter of every group. */
    fun getFilters(): Set<Filter> = groups.values.flatten().toSet()

    fun getFilters(groupID: FilterGroupID): Set<Filter> = groups[groupID].orEmpty()

    fun getGroups(): Map<FilterGroupID, Set<Filter>> = groups.mapValues { it.value.toSet() }

    override fun add(groupID: FilterGroupID, vararg filters: Filter) {
        groups.getOrPut(groupID) { LinkedHashSet() }.addAll(filters)
    }

    override fun remove(groupID: FilterGroupID, vararg filters: Filter) {
        val group = groups[groupID] ?: return
        group.removeAll(filters.toSet())
        if (group.isEmpty()) groups.remove(groupID)
    }

    override fun toggle(groupID: FilterGroupID, filter: Filter) {
        if (filter in getFilters(groupID)) remove(groupID, filter) else add(groupID, filter)
    }

    override fun set(filters: Map<FilterGroupID, Set<Filter>>) {
        groups.clear()
        filters.forEach { (groupID, set) -> if (set.isNotEmpty()) groups[groupID] = LinkedHashSet(set) }
    }

    /** Empties the given groups, or every group when none is given. */
    override fun clear(vararg groupIDs: FilterGroupID) {
        if (groupIDs.isEmpty()) groups.clear() else groupIDs.forEach { groups.remove(it) }
    }

    override fun clearExcept(groupIDs: List<FilterGroupID>) {
        groups.keys.retainAll(groupIDs.toSet())
    }

    fun notify(block: MutableFilters.() -> Unit) {
        block(this)
        notifyChange()
    }

    fun notifyChange() {
        filters.value = this
    }

    /** The groups as the Algolia client's filter groups (for filters strings and disjunctive faceting). */
    internal fun toFilterGroups(): Set<FilterGroup<*>> = groups.flatMap { (groupID, set) ->
        when (groupID.operator) {
            FilterOperator.And -> listOf(FilterGroup.And.Any(set.toSet(), groupID.name))
            FilterOperator.Or -> listOfNotNull(
                set.filterIsInstance<Filter.Facet>().takeIf { it.isNotEmpty() }?.let { FilterGroup.Or.Facet(it.toSet(), groupID.name) },
                set.filterIsInstance<Filter.Numeric>().takeIf { it.isNotEmpty() }?.let { FilterGroup.Or.Numeric(it.toSet(), groupID.name) },
                set.filterIsInstance<Filter.Tag>().takeIf { it.isNotEmpty() }?.let { FilterGroup.Or.Tag(it.toSet(), groupID.name) }
            )
        }
    }.toSet()
}

/** Builds filter groups: filters { group(id) { facet(attribute, value); range(attribute, 10..20) } }. */
fun filters(block: FiltersBuilder.() -> Unit): Map<FilterGroupID, Set<Filter>> = FiltersBuilder().apply(block).groups

class FiltersBuilder internal constructor() {
    internal val groups = LinkedHashMap<FilterGroupID, Set<Filter>>()

    fun group(groupID: FilterGroupID, block: GroupBuilder.() -> Unit) {
        groups[groupID] = groups[groupID].orEmpty() + GroupBuilder().apply(block).filters
    }

    class GroupBuilder internal constructor() {
        internal val filters = LinkedHashSet<Filter>()

        fun facet(attribute: Attribute, value: String) {
            filters += Filter.Facet(attribute, value)
        }

        fun range(attribute: Attribute, range: IntRange) {
            filters += Filter.Numeric(attribute, range)
        }
    }
}
