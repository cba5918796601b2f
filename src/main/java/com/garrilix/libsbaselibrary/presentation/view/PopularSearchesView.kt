/*
 * Shows popular search suggestions as wrapping chips, fed by the suggestion searcher that
 * AlgoliaManager holds. setPopularSearchRecyclerView must run first: it builds the adapter, whose
 * taps go to the view model's setPopularSearch, then connects the searcher's hits, deserialised as
 * Suggestion, and starts a search. The connection is dropped on detach and rebuilt on attach, so
 * hits reach the adapter only while the view is in a window.
 */
package com.garrilix.libsbaselibrary.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.hits.connectHitsView
import com.algolia.search.helper.deserialize
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.configure
import com.garrilix.libsbaselibrary.data.model.Suggestion
import com.garrilix.libsbaselibrary.databinding.PopularSearchesViewBinding
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.adapters.PopularSearchAdapter
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel

import org.koin.core.component.KoinComponent

class PopularSearchesView(context: Context, attrs: AttributeSet? = null) :
    BaseLinearLayout<PopularSearchesViewBinding>(context, attrs), KoinComponent {

  /**
   * Assigned in setPopularSearchRecyclerView at the same time as the adapter, and
   * onAttachedToWindow reads it only once the adapter exists.
   */
  lateinit var algoliaManager: AlgoliaManager
  private var popularSearchAdapter : PopularSearchAdapter?=null
  private val connection = ConnectionHandler()

  override fun createView(inflater: LayoutInflater): PopularSearchesViewBinding {
    return PopularSearchesViewBinding.inflate(inflater, this, true)
  }

  override fun viewCreated(attrs: AttributeSet?) {
    binding.title = context.getString(R.string.popular_searches)
  }

  /**
   * function to initialize popular search recycle view.
   */
  fun setPopularSearchRecyclerView(viewModel: AlgoliaViewModel) {
    algoliaManager = AlgoliaManager.getInstance(spDataManager)
    val adapter = PopularSearchAdapter {
      viewModel.setPopularSearch(it)
    }

    popularSearchAdapter = adapter

    binding.rvPopularSearches.configure(
        adapter,
        getFlexLayoutManager()
    )

    algoliaManager.suggestionSearcher?.let {
      // Disconnects first, so calling this again does not leave an earlier connection feeding an
      // old adapter.
      connection.disconnect()
      connection += it.connectHitsView(adapter) { response ->
        response.hits.deserialize(Suggestion.serializer())
      }
      it.searchAsync()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Before setup there is no adapter, and algoliaManager is still unassigned, so returning here
    // avoids touching it.
    val adapter = popularSearchAdapter ?: return
    connection.disconnect()
    algoliaManager.suggestionSearcher?.let {
      connection += it.connectHitsView(adapter) { response ->
        response.hits.deserialize(Suggestion.serializer())
      }
    }
  }

  /**
   * Stops hit updates before the view leaves the window, and onAttachedToWindow reconnects them.
   */
  override fun onDetachedFromWindow() {
    connection.disconnect()
    super.onDetachedFromWindow()
  }

  private fun getFlexLayoutManager() : FlexboxLayoutManager
  {
    return FlexboxLayoutManager(
        context
    ).apply {
      flexDirection = FlexDirection.ROW
      justifyContent = JustifyContent.FLEX_START
      alignItems = AlignItems.FLEX_START
    }
  }
}
