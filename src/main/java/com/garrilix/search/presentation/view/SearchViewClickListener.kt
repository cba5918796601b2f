/*
 * Declares the callbacks a search view raises for taps on suggestions, categories, recent-search
 * entries, their delete and expand controls, and the clear control.
 */
package com.garrilix.search.presentation.view

import com.garrilix.search.domain.entities.SuggestionViewsEntity
import com.garrilix.widgetprovider.screens.Block

interface SearchViewClickListener {
    fun onSuggestionClickListener(suggestionViewsEntity: SuggestionViewsEntity)
    fun onCategoryClickListener(item: Block)
    fun onDefaultCategoryClick(item:Block)
    fun onRecentSearchesExpanded()
    fun onRecentSearchClicked(keyword: String)
    fun onDeleteRecentSearchClicked(keyword: String)
    fun onClearSearchClicked()
}
