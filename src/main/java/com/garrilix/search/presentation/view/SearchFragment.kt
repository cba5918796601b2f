/*
 * Runs a search screen where typing moves the view between an initial state (popular and recent
 * searches), a suggestion state and a no-result state, and where submitting records the query and
 * opens the product list. onViewCreated runs setup in a fixed order: init builds the search box
 * wrapper that configureCallbacks then hooks, and configureCallbacks sets searchState before
 * setRecentSearchesVisibility reads it. Recent searches are kept as one JSON list in shared
 * preferences, read and rewritten whole. Suggestion and popular-search taps arrive from the
 * activity-shared Algolia view model and are fed back into the search box. Top brands are cached
 * in preferences, tied to a site asset version.
 */
package com.garrilix.search.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SSSSearchBoxView
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.Suggestion
import com.garrilix.libsbaselibrary.openKeyboard
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.libsbaselibrary.toJson
import com.garrilix.pdp.data.model.ContentResult
import com.garrilix.plp.data.model.plp.TopBrands
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.search.R
import com.garrilix.search.databinding.FragmentSearchNewBinding
import com.garrilix.search.presentation.navigation.SearchNavigation
import com.garrilix.search.presentation.viewmodel.SearchViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchFragment: BaseFragment() {

    private lateinit var binding: FragmentSearchNewBinding
    /**
     * Scoped to the hosting activity through sharedViewModel, so its events and click state are
     * shared with other fragments of the same activity.
     */
    private val viewModel: AlgoliaViewModel by sharedViewModel()
    private val spDataManager: SPDataManager by inject()
    private val searchViewModel: SearchViewModel by inject()
    /**
     * Assigned first in configureCallbacks and replaced on each query change; reading it before
     * then throws because it is lateinit.
     */
    private lateinit var searchState: SearchStates
    private lateinit var searchBoxView: SSSSearchBoxView
    private val searchNavigation: SearchNavigation by inject()
    /**
     * Parsed once in init from the saved site version JSON and stays null when none was saved.
     */
    private var siteVersionResponsePref: SiteVersionResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept because every later setup step reaches views through it;
        // attachToRoot is false because the fragment manager adds the view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_new, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first because configureCallbacks assigns callbacks on searchBoxView,
        // which init creates. configureCallbacks must also run before setRecentSearchesVisibility,
        // which reads searchState.
        init()
        configureCallbacks()
        subscribeObservers()
        setRecentSearchesVisibility()
        setBackClickListener()
        setSearchViewClickListener()
    }

    private fun setRecentSearchesVisibility() {
        // A tapped recent query is placed back into the search box through setText.
        binding.recentSearchesView.init(spDataManager) {recentSearchQuery ->
            searchBoxView.setText(recentSearchQuery, true)
        }

        when (searchState) {

            is SearchStates.InitialState -> {
                val recentSearches = getRecentSearches()
                recentSearches?.let {
                    // The row is shown only in the initial state with at least one saved query; a
                    // missing or empty list leaves its visibility unchanged rather than setting it
                    // to GONE.
                    if (it.recentSearches?.isNotEmpty() == true) {
                        binding.recentSearchesView.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                binding.recentSearchesView.visibility = View.GONE
            }
        }
    }

    private fun getRecentSearches(): ProductSearchFragment.SavedSearches? {
        val savedSearches = spDataManager.getString(PrefConstants.KEY_SAVED_SEARCHES, AppUtils.EMPTY_STRING)
        savedSearches?.let {
            // The stored text is parsed as a whole into SavedSearches; a null read skips parsing
            // and the method returns null.
            return Gson().fromJson(it, ProductSearchFragment.SavedSearches::class.java)
        }
        return null
    }

    private fun init() {
        // Suggestions start hidden, and manageStates shows them only in SuggestionState.
        binding.suggestionView.visibility = View.GONE
        binding.popularSearchView.setPopularSearchRecyclerView(viewModel)
        searchBoxView = SSSSearchBoxView(binding.searchView)
        // When nothing is saved this stays null, and initTopBrands then takes the refetch path.
        siteVersionResponsePref = spDataManager.saveSiteVersion?.let {
            Gson().fromJson(it, SiteVersionResponse::class.java)
        }
        viewModel.reset()
    }

    private fun configureCallbacks() {

        searchState = SearchStates.InitialState

        // Null text is ignored. Empty text returns to the initial state, while any other text,
        // e.g. "sh", becomes SuggestionState("sh").
        searchBoxView.onQueryChanged = {
            it?.let { query ->
                searchState = if (query.isEmpty()) {
                    SearchStates.InitialState
                } else {
                    SearchStates.SuggestionState(query)
                }

                // This callback is re-registered on every change, so it captures the latest query.
                // If the suggestion view reports none, the state becomes NoResultState and both
                // lists hide.
                binding.suggestionView.didEmptySuggestion = {
                    searchState = SearchStates.NoResultState(query)
                    manageStates()
                }
                setRecentSearchesVisibility()
                manageStates()
            }
        }
        // A submission without a prior click state is tagged SEARCH, while a state set earlier by
        // a suggestion or popular tap is kept. The state is cleared after tracking and before
        // navigation, and a null query is sent as the empty string.
        searchBoxView.onQuerySubmitted = {
            addRecentSearches(it)
            if (viewModel.clickState == null) {
                viewModel.setClickStates(AlgoliaViewModel.ClickState.SEARCH)
            }
            trackProductSearch(it ?: AppUtils.EMPTY_STRING)
            viewModel.setClickStates(null)
            searchNavigation.navigateToPlpNew(it ?: AppUtils.EMPTY_STRING, true, 0)
        }

    }

    /**
     * A null query does nothing. A new query is appended, and a repeated one is removed then
     * appended, so it moves to the end: [a, b, c] plus "a" gives [b, c, a]. The list is not
     * trimmed, and the whole list is rewritten each time.
     */
    private fun addRecentSearches(query: String?) {
        query?.let {
            val recentSearches = getRecentSearches()
            if (recentSearches == null) {
                val list = ArrayList<String>()
                list.add(query)
                val searches = ProductSearchFragment.SavedSearches(list)
                spDataManager.putString(PrefConstants.KEY_SAVED_SEARCHES, toJson(searches))
            } else if (recentSearches.recentSearches.contains(query)) {
                // Move an existing query to the end of the list
                recentSearches.recentSearches.remove(query)
                recentSearches.recentSearches.add(query)
                spDataManager.putString(PrefConstants.KEY_SAVED_SEARCHES, toJson(recentSearches))
            } else {
                recentSearches.recentSearches.add(query)
                spDataManager.putString(PrefConstants.KEY_SAVED_SEARCHES, toJson(recentSearches))
            }
        }
    }

    /**
     * Each state is mapped to the visibility of the two lists: initial shows popular searches,
     * suggestion shows suggestions, and no-result hides both.
     */
    private fun manageStates() {
        when (searchState) {
            SearchStates.InitialState -> {
                binding.suggestionView.visibility = View.GONE
                binding.popularSearchView.visibility = View.VISIBLE
            }

            is SearchStates.NoResultState -> {
                (searchState as SearchStates.NoResultState).query
                binding.popularSearchView.visibility = View.GONE
                binding.suggestionView.visibility = View.GONE
            }

            is SearchStates.SuggestionState -> {
                val suggestionState = (searchState as SearchStates.SuggestionState)
                // The suggestion list is rebound with the current query on every text change, so
                // it follows what is typed.
                binding.suggestionView.setSuggestionRecyclerView(viewModel, suggestionState.query)
                binding.suggestionView.visibility = View.VISIBLE
                binding.popularSearchView.visibility = View.GONE
            }
        }
    }

    private fun initTopBrands(query: String) {
        try {
            val versionResponse = siteVersionResponsePref
            // Cached brands are reused only when the stored brands version equals the site's
            // pdpAssetsVersion. Otherwise brands are requested again and the version is recorded:
            // stored 4 with site 5 fetches and stores 5, and with no site version it stores 0.
            if (versionResponse != null && spDataManager.topBrandsVersion == versionResponse.pdpAssetsVersion) {
                // Version matches, so the cached top brands are still valid
                setPopularBrandsRecyclerView()
            } else {
                // Version doesn't match or is unknown, so the top brands are fetched again
                searchViewModel.getTopBrands("ce6abb4e-faf1-41af-94e7-feb1e2dd4a77", spDataManager.getSFCCLocale())
                // The version is recorded when the request starts; the response itself is cached
                // later in updateTopBrands.
                spDataManager.topBrandsVersion = siteVersionResponsePref?.pdpAssetsVersion ?: 0
            }
        }catch (e : Exception){
            // Any exception here is printed and swallowed, so screen setup continues.
            e.printStackTrace()
        }
    }

    private fun setPopularBrandsRecyclerView() {

        val topBrandsResult = spDataManager.topBrands?.let {
            Gson().fromJson(it, TopBrands::class.java)
        }
        // Missing cached JSON or a missing topBrands field both give an empty list.
        val brandsList = topBrandsResult?.topBrands ?: arrayListOf()
        val listener = object : TopBrandsAdapter.TopBrandListener {
            override fun clickBrand(link: String, brandName : String) {
                // Only the link's last path segment is passed on, e.g. "/brands/acme" gives
                // "acme"; a link with no path segment gives the empty string.
                searchNavigation.navigateBrandClickToPlpNew(
                    Uri.parse(link).lastPathSegment ?: AppUtils.EMPTY_STRING, brandName)
            }
        }
        val adapter = TopBrandsAdapter(brandsList, context, listener)

        val layoutManager = GridLayoutManager(context, 3)
    }

    private fun setBackClickListener() {
        binding.back.setOnClickListener {
            // The keyboard is hidden before going back so it does not stay open over the previous
            // screen.
            AppUtils.hideKeyBoard(requireActivity())
            requireActivity().onBackPressed()
        }
    }

    private fun subscribeObservers() {
        // Observing with viewLifecycleOwner stops these callbacks once the fragment's view is
        // destroyed.
        viewModel.suggestions.observe(viewLifecycleOwner, EventObserver<Pair<String, Suggestion>> { data ->
            val entries = data.first + Constants.PIPES + data.second.query
            // The click state is set before the text is placed, so a submission that follows keeps
            // SEARCH_SUGGESTION instead of being tagged SEARCH.
            viewModel.setClickStates(AlgoliaViewModel.ClickState.SEARCH_SUGGESTION)
            searchBoxView.setText(data.second.query, true)
        })
        viewModel.popularSearch.observe(viewLifecycleOwner, EventObserver { data ->
            viewModel.setClickStates(AlgoliaViewModel.ClickState.POPULAR_SEARCH)
            searchBoxView.setText(data.query, true)
        })
        searchViewModel.contentTopBrandLiveData.observe(viewLifecycleOwner) {
            updateTopBrands(it!!)
        }
    }

    private fun trackProductSearch(query: String) {
        try {
            // Failures from the events listener are printed and do not reach onQuerySubmitted,
            // which then goes on to navigate.
            getBranchEventsListener().trackSelectedSearchItem(requireContext(), query, Constants.EMPTY_STRING)
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun updateTopBrands(contentResult: ContentResult) {
        // Only the first content entry's body is cached; an empty data list saves null, and the
        // brands are then rebuilt from whatever the cache holds.
        val topBrandResponse = contentResult.data.firstOrNull()
        spDataManager.saveTopBrands(topBrandResponse?.body)
        setPopularBrandsRecyclerView()
    }

    private fun setSearchViewClickListener() {
        // The search box takes focus on open. The listener below finds the focused view inside it
        // and opens the keyboard whenever it gains focus.
        binding.searchView.requestFocus()

        binding.searchView.setOnQueryTextFocusChangeListener{ v, hasFocus ->
            if (hasFocus) {
                val focus = binding.searchView.findFocus()
                focus.openKeyboard()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
