/*
 * Holds a suggestion view's integer type, untyped data and search query string.
 */
package com.garrilix.search.domain.entities

class SuggestionViewsEntity(val viewType: Int, val data: Any, val searchQuery: String)
