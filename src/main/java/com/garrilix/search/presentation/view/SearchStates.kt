/*
 * Models the search screen as idle, showing suggestions for a query, or showing no results for a
 * query.
 */
package com.garrilix.search.presentation.view

sealed class SearchStates {
    object InitialState : SearchStates()

    class SuggestionState(
        val query: String,
    ) : SearchStates()

    class NoResultState(
        val query: String,
    ) : SearchStates()

}
