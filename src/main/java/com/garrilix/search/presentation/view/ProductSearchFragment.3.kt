package com.garrilix.search.presentation.view

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.search.databinding.FragmentSearchBinding
import com.garrilix.search.presentation.adapters.DefaultSearchCategoryViewAdapter
import com.garrilix.search.presentation.adapters.OnItemSelectedListener
import com.garrilix.search.presentation.adapters.RecentSearchAdapter
import com.garrilix.search.presentation.adapters.SideMenuCategoryRevampAdapter
import com.garrilix.search.presentation.viewmodel.SearchViewModel
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Screen

class ProductSearchFragment : BaseFragment(),
    SearchViewClickListener, ProductClickListener, PDPLinksBuilder.OnLinkClickListener,
    TopBrandsAdapter.TopBrandListener, OnItemSelectedListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    SideMenuCategoryRevampAdapter.OnCategoryClickListener, onWidgetClickListener, WidgetLoader {

    private val TAG: String = ""
    private var prefix: String = ""

    lateinit var binding: FragmentSearchBinding
    private lateinit var defaultsearchcategoryadapter: DefaultSearchCategoryViewAdapter
    private var isRecentSearchExpanded: Boolean = false

    private fun setFragmentResultListeners() {
        setFragmentResultListener("fragmentResultKeyPlpSearchClose") { key, bundle ->
            if (key == "fragmentResultKeyPlpSearchClose") {
                if (bundle.getBoolean("fragmentResultArgIsPlpSearchClose", false)){
                    // Runs the clear button's own click handling, the same as a user tap.
                    binding.clear.performClick()
                }
            }
        }
    }

    private fun callSearchAPI(query: CharSequence) {
        Log.d(TAG, "callSearchAPI() called with: query = $query")

        // Prepends the prefix only when it is set and the query does not already contain it,
        // ignoring case. With prefix "Men", "shoes" becomes "Men shoes", while "men shoes" is sent
        // unchanged.
        currentQuery = if (!TextUtils.isEmpty(prefix) && !query.toString().contains(prefix.lowercase(), true)) {
            "$prefix $query"
        } else {
            query.toString()
        }
        searchViewModel.getSearchSuggestions(currentQuery.toString(), spDataManager.sfccLocale)
    }

    private fun initRecentSearchesView() {
        Log.d("newtag", "initRecentSearchesView:2 ")
        val savedSearches = spDataManager.getString(PrefConstants.KEY_SAVED_SEARCHES, "")
        binding.recentSearchRecyclerView.layoutManager = LinearLayoutManager(context)
        val searches = getRecentSearches(savedSearches!!)
        // The first entry marks the header row of the list
        searches.add(0, VIEW_TYPE_RECENT_SEARCH_HEADER.toString())
        // The adapter gets one more row than there are stored searches, because of the header
        // entry at index 0.
        binding.recentSearchRecyclerView.adapter =
            RecentSearchAdapter(searches, this@ProductSearchFragment, isRecentSearchExpanded)
        binding.defaultSearchRecyclerView.visibility = View.GONE
        binding.defaultRecyclerView.visibility = View.GONE
        binding.recentSearchRecyclerView.visibility = View.VISIBLE
        binding.divider.visibility = View.GONE
    }


    private fun isSavedSearchesAvailable(): Boolean {
        try {
            val savedSearches = spDataManager.getString(PrefConstants.KEY_SAVED_SEARCHES, "")
            // The empty default means no searches were saved, and it is answered without parsing.
            if (TextUtils.isEmpty(savedSearches)) return false
            val size = getRecentSearches(savedSearches!!).size
            return size > 0
        } catch (e: Exception) {
            ArrayList<String>().clear()
            spDataManager.putString(PrefConstants.KEY_SAVED_SEARCHES, AppUtils.EMPTY_STRING)
            return false
        }
    }


    private fun getRecentSearches(recentsearches:String): ArrayList<String> {
        // Expects a JSON object such as {"recentSearches":["shoes","bags"]}. Malformed text throws
        // here.
        return Gson().fromJson(recentsearches,SavedSearches::class.java).recentSearches
    }


    companion object {
        private const val VIEW_TYPE_RECENT_SEARCH_HEADER: Int = 0
        /**
         * Lives in the companion, so one value is shared by every instance of this fragment.
         * Reading it before callSearchAPI has run throws UninitializedPropertyAccessException.
         */
        private lateinit var currentQuery: CharSequence
    }


    class SavedSearches(
        @SerializedName("recentSearches")
        var recentSearches: ArrayList<String> = arrayListOf()
    )


    override fun onPause() {
        super.onPause()
        /**
         * Clearing the field on pause means the search starts empty when the screen is shown
         * again.
         */
        binding.searchField.setText(AppUtils.EMPTY_STRING)
        binding.includeYouMayLike.skeletonGroupYouMayLike.finishAnimation()
        binding.includeRecentlyViewed.skeletonGroupRecentlyViewed.finishAnimation()
    }

    private fun initDefaultCategoryView() {
        try {
            Log.d("newtag", "initDefaultCategoryView: 1")
            binding.defaultSearchRecyclerView.layoutManager = LinearLayoutManager(activity)
            // Requires initDefaultView to have run first. Otherwise the lateinit adapter throws,
            // and the catch below only logs it.
            binding.defaultSearchRecyclerView.adapter = defaultsearchcategoryadapter
            binding.defaultRecyclerView.visibility = View.GONE
            binding.defaultSearchRecyclerView.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initDefaultView(blocks: List<Block>) {
        defaultsearchcategoryadapter = DefaultSearchCategoryViewAdapter(blocks, this)
    }


    private fun updateLiveDataObservers() {
        searchViewModel.networkError
            .observe(viewLifecycleOwner) {
                stopShimmerAnimation()
            }
        searchViewModel.popularSearchResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is SearchViewModel.PopularSearchState.Success -> {
                    // Popular searches are saved before they are rendered. Every non-success state
                    // only hides the shimmer.
                    spDataManager.savePopularSearches(it.data.popular)
                    initPopularSearch(it.data)
                }

                else -> {
                    hidePopularSearchShimmer()
                }
            }
        })
        searchViewModel.genericError.observe(viewLifecycleOwner) {
            stopShimmerAnimation()
        }
        searchViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            // On an API error the main category screen is requested instead.
            callCategoryRevamp("MAIN_CATEGORY", Constants.EMPTY_STRING)
        })
        searchViewModel.suggestionsLiveData.observe(viewLifecycleOwner, EventObserver {
            Log.d("newtag", "updateLiveDataObservers: suggestionsLiveData")
            val searchText = binding.searchField.text
            // Suggestions that arrive after the field has been cleared are dropped, so a late
            // response does not replace the recent or default lists.
            if (searchText.trim().isNotEmpty()) {
                hideLoader()
                updateSeachViewAdapter(it)
                binding.defaultSearchRecyclerView.visibility = View.GONE

                binding.recentSearchRecyclerView.visibility = View.GONE
            }

        })

        searchViewModel.youMayLikeResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            Log.d("", "youMayLikeResponseLiveData: $it")
            searchViewModel.getyouMayLikeProductDetails(it)
        })
        searchViewModel.youMayLikeRecommendedProductLivedData.observe(viewLifecycleOwner,EventObserver {
            Log.d("tag", "updateLiveDataObservers youMayLikeRecommendedProductLivedData: $it")
            // A null or empty list hides the section. The skeleton animation is stopped in both
            // branches.
            if (it.data != null && it.data.size != 0) {
                binding.youmayTitle.visibility = View.VISIBLE
                binding.includeYouMayLike.skeletonGroupYouMayLike.finishAnimation()
                setYouMayLikeRecommendedItems(it.data, true)
            } else {
                binding.youmayTitle.visibility = View.GONE
                binding.youMayItemsViewPager.visibility = View.GONE
                binding.includeYouMayLike.skeletonGroupYouMayLike.finishAnimation()
            }
        })
        searchViewModel.contentTopBrandLiveData.observe(viewLifecycleOwner) {
            // Only the body of the first content entry is saved as top brands.
            spDataManager.saveTopBrands(it.data.get(0).body)
            initTopBrands()
        }

        searchViewModel.recentlyViewedLivedData.observe(viewLifecycleOwner) {
            if (it != null) {
                setRecentlyViewedItems(it)
            }
        }

        searchViewModel.categoryPhoenixResponseLiveData.observe(viewLifecycleOwner,EventObserver {
            Log.e("Category-Revamp", "@@@ 111 SUCCESS :: MAIN Phoenix Response...")
            hideLoader()
            // "empty_screen" marks a response with no screen. Anything else is cast to Screen, and
            // null or empty widget lists are skipped.
            if (it != null && it != "empty_screen") {
                (it as Screen).widgets.takeIf { !it.isNullOrEmpty() }?.let {
                    initWidgets(it)
                }
            }
        })

        searchViewModel.subCategoryPhoenixResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            Log.e("Category-Revamp", "@@@ 222 SUCCESS :: SUB Phoenix Response...")
            // The shimmer and loader are stopped before the content check, so they also stop for
            // an empty screen.
            hideSubCategoryShimmer()
            hideLoader()
            if (it != null && it != "empty_screen") {
                (it as Screen).widgets.takeIf { !it.isNullOrEmpty() }?.let {
                    setupSubCategoryWidgets(it)
                }
            }
        })

    }

}
