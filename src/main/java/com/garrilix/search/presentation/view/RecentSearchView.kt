/*
 * Shows saved recent searches in a list, read from a JSON string in preferences and parsed with
 * Gson on every access. After init stores the tap callback, the list starts with five entries in
 * reversed stored order. A view-all button, shown only when more than five searches are saved,
 * swaps in the whole stored list. Deleting one entry removes it from both the shown list and the
 * saved JSON, while clearing all writes an empty value and hides the view. recentSearchStates
 * records which list is on screen, and that is the list the delete handler edits.
 */
package com.garrilix.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.configure
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.BaseLinearLayout
import com.garrilix.libsbaselibrary.toJson
import com.garrilix.search.databinding.RecentSearchViewBinding
import com.garrilix.search.presentation.adapters.RecentSearchAdapterNew
import com.garrilix.search.presentation.view.ProductSearchFragment.SavedSearches
import org.koin.core.component.KoinComponent

class RecentSearchView : BaseLinearLayout<RecentSearchViewBinding>, KoinComponent {

    /**
     * Null until the list is first built. fetchListFromStates returns this state's own list
     * object, so deletions change that list in place.
     */
    private var recentSearchStates: RecentSearchStates? = null
    private lateinit var onClickRecentSearchQuery: (String) -> Unit
    private var recentSearchesAdapter: RecentSearchAdapterNew? = null
    private var searchesInitialList: ArrayList<String> = ArrayList()
    private var searchesFullList: ArrayList<String> = ArrayList()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun createView(inflater: LayoutInflater) = RecentSearchViewBinding.inflate(inflater, this, true)

    override fun viewCreated(attrs: AttributeSet?) {
    }

    fun init(spDataManager: SPDataManager, onClickRecentSearchQuery: (String) -> Unit){
        this.onClickRecentSearchQuery = onClickRecentSearchQuery
        setRecentSearchRecyclerView()
        viewAllClickListener()
        clearAllClickListener()
    }

    private fun setViewAllVisibility() {
        // Reads storage again on each call: seven saved searches show the button, five hide it.
        binding.viewAllBtn.visibility = if (getSavedSearches().size > 5) View.VISIBLE else View.GONE
    }

    private fun clearAllClickListener() {
        binding.clearAllBtn.setOnClickListener {
            recentSearchesAdapter?.update(arrayListOf())
            spDataManager.putString(PrefConstants.KEY_SAVED_SEARCHES, AppUtils.EMPTY_STRING)
            binding.root.visibility = View.GONE
        }
    }

    private fun viewAllClickListener() {
        binding.viewAllBtn.setOnClickListener {
                 // The full list is taken in stored order, not reversed like the first five.
                 recentSearchStates = RecentSearchStates.FullListState(getSavedSearches())
                binding.viewAllBtn.visibility = View.GONE
                val list = fetchListFromStates(recentSearchStates!!)
                recentSearchesAdapter?.update(list)
        }
    }

    private fun setRecentSearchRecyclerView() {
        // With nothing saved, no adapter is built, so the later null-safe adapter calls do
        // nothing.
        if (getSavedSearches().isEmpty()) {
            return
        }
        // Stored [a, b, c, d, e, f, g] becomes [g, f, e, d, c].
        val list = getSavedSearches().reversed().take(5)
        recentSearchStates = RecentSearchStates.PartialListState(ArrayList(list))
        setViewAllVisibility()

        recentSearchesAdapter = RecentSearchAdapterNew(list) { keyword ->
            onClickRecentSearchQuery.invoke(keyword)
        }
        // Removes the keyword from the on-screen list and from a fresh copy of storage, writes
        // that copy back as JSON, then refreshes the adapter and the view-all button.
        recentSearchesAdapter?.mDidCloseBtnClick = { keyword ->

            val shownSearches : ArrayList<String> = fetchListFromStates(recentSearchStates!!)
            shownSearches.remove(keyword)
            val savedList = getSavedSearches()
            savedList.remove(keyword)
            spDataManager.putString(
                PrefConstants.KEY_SAVED_SEARCHES,
                toJson(SavedSearches(savedList))
            )
            recentSearchesAdapter?.update(shownSearches)
            setViewAllVisibility()
        }
        binding.rvRecentSearches.configure(recentSearchesAdapter!!)
    }

    /**
     * Returns an empty list when the stored string is null or parses to null.
     */
    private fun getSavedSearches(): ArrayList<String> {
        val savedSearchString = spDataManager.getString(PrefConstants.KEY_SAVED_SEARCHES, AppUtils.EMPTY_STRING)
        val savedSearch: SavedSearches? = savedSearchString?.let { Gson().fromJson(it, SavedSearches::class.java) }
        return savedSearch?.recentSearches ?: arrayListOf()
    }

    sealed class RecentSearchStates{
        class PartialListState(val list:ArrayList<String>):RecentSearchStates()
        class FullListState(val list:ArrayList<String>):RecentSearchStates()
    }

    private fun fetchListFromStates(recentSearchStates: RecentSearchStates?):ArrayList<String>{
                           return when(recentSearchStates){
                is RecentSearchStates.PartialListState -> recentSearchStates.list
                is RecentSearchStates.FullListState -> recentSearchStates.list
                null -> arrayListOf()
            }
    }

}
