/*
 * Shows search suggestions from AlgoliaManager's suggestion searcher in a RecyclerView.
 * setSuggestionRecyclerView builds a SuggestionAdapter and links the searcher's hits to it. It
 * then sets the query and starts an asynchronous search. The resulting hitsConnection is connected
 * while the view is attached to a window and disconnected when it is detached.
 */
package com.garrilix.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.algolia.instantsearch.core.connection.Connection
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.hits.connectHitsView
import com.algolia.search.helper.deserialize
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.configure
import com.garrilix.libsbaselibrary.data.model.Suggestion
import com.garrilix.libsbaselibrary.databinding.SuggestionViewBinding
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.view.BaseLinearLayout
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.search.presentation.adapters.SuggestionAdapter
import org.koin.core.component.KoinComponent

class SuggestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseLinearLayout<SuggestionViewBinding>(context, attrs), KoinComponent {

    private lateinit var algoliaManager: AlgoliaManager
    /**
     * Invoked with Unit for each response that has no hits.
     */
    var didEmptySuggestion: ((Unit) -> Unit)? = null
    private val connection = ConnectionHandler()
    private var hitsConnection: Connection? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Null until setSuggestionRecyclerView runs; the check avoids connecting twice.
        hitsConnection?.takeIf { !it.isConnected }?.connect()
    }

    override fun onDetachedFromWindow() {
        hitsConnection?.takeIf { it.isConnected }?.disconnect()
        super.onDetachedFromWindow()
    }

    override fun createView(inflater: LayoutInflater): SuggestionViewBinding = SuggestionViewBinding.inflate(inflater, this, true)

    override fun viewCreated(attrs: AttributeSet?) {

    }

    fun setSuggestionRecyclerView(viewModel: AlgoliaViewModel, query : String = AppUtils.EMPTY_STRING) {

        algoliaManager = AlgoliaManager.getInstance(spDataManager)
        val adapter = SuggestionAdapter {
            // A tapped suggestion goes to the view model along with the query this view was set up
            // with.
            viewModel.setSuggestion(it, query)
        }
        binding.rvSuggestion.configure(adapter)
        algoliaManager.suggestionSearcher?.let {
            // Disconnects connections from earlier calls so that only the new adapter receives
            // hits.
            connection.disconnect()
            hitsConnection = it.connectHitsView(adapter) { response ->
                if (response.hits.isEmpty()) {
                    this.didEmptySuggestion?.invoke(Unit)
                }
                // Empty responses still pass through, so the adapter gets an empty list.
                response.hits.deserialize(Suggestion.serializer())
            }.also { c -> connection += c }
            // The query is applied before searchAsync so the search uses it.
            algoliaManager.setSuggestionSearcher(query)
            it.searchAsync()
        }
    }
}
