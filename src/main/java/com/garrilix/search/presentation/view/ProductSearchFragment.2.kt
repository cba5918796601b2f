package com.garrilix.search.presentation.view

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SearchDebouncer
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.search.R
import com.garrilix.search.databinding.FragmentSearchBinding
import com.garrilix.search.presentation.adapters.OnItemSelectedListener
import com.garrilix.search.presentation.adapters.SideMenuCategoryRevampAdapter
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import io.rmiri.skeleton.SkeletonViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductSearchFragment : BaseFragment(), SearchViewClickListener, ProductClickListener,
    PDPLinksBuilder.OnLinkClickListener, TopBrandsAdapter.TopBrandListener, OnItemSelectedListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    SideMenuCategoryRevampAdapter.OnCategoryClickListener, onWidgetClickListener, WidgetLoader {

    /**
     * These values live in the companion object, so they are shared by every instance of this
     * fragment and outlive its views.
     */
    companion object {
        private var siteSpecificStorefrontConfigResponse: SiteSpecificStorefrontConfigResponse? = null
        private var siteVersionResponsePref: SiteVersionResponse? = null
        private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
        val VIEW_TYPE_SUGGESTION_CATEGORY_ITEM = 0
        var currentQuery: CharSequence? = null
    }

    private lateinit var algoliaManager: AlgoliaManager

    private val widgetImpressionsBlockList = arrayListOf<String>()
    private var gA4Origin: GA4Origin? = null
    private var globalConfig: ConfigEntity? = null

    private val TAG: String = ProductSearchFragment::class.java.simpleName

    private var visitId: String? = ""
    private var handler: android.os.Handler? = null

    private val searchDebouncer: SearchDebouncer = SearchDebouncer()
    private var from: String? = null
    private var eventScreenName: String? = null
    lateinit var binding: FragmentSearchBinding
    private var adapterRecommended: RecommendedViewsAdapter? = null

    private var userId: String? = null
    private var cgId: String? = null
    private var isScrollToRecycle: Boolean = false

    private var spinnerTextView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler = Handler(Looper.getMainLooper())
        // GlobalScope is not bound to the view lifecycle, so the reset still runs if the view is
        // destroyed within the 10 ms.
        GlobalScope.launch(Dispatchers.Main) {
            delay(10)
            resetGamificationData()
        }

        // shimmer animation on view and api
        startShimmerAnimation()
        updateLiveDataObservers()
        getNavigationView()?.visibility = View.VISIBLE

        // On a second pass with the retained view, the one-time setup below is skipped, but the
        // listeners after this block are attached again every time the view is created.
        if (hasInitializedRootView) {
            // no need to fetch from the API if data already exist, just stop the shimmer
            stopShimmerAnimation()
            return
        } else {
            hasInitializedRootView = true

            binding.loaderLayout.also {
                loader = it
            }
            moEngageMasterListener.reportScreenVisit("search")

            globalConfig = Gson().fromJson(spDataManager.getGlobalConfig(), ConfigEntity::class.java)

            siteVersionResponsePref = Gson().fromJson(spDataManager.getSaveSiteVersion(), SiteVersionResponse::class.java)

            spDataManager.getSiteSpecificStorefrontConfig().let {
                // With nothing stored, the field is set to null rather than parsed.
                siteSpecificStorefrontConfigResponse = if (it != null)
                    Gson().fromJson(it, SiteSpecificStorefrontConfigResponse::class.java) else null
            }
            // The stored visit id is the default. Logged-in users get the customer visit id and
            // hashed login instead.
            visitId = spDataManager.getVisitId().toString()

            if (spDataManager.isUserLoggedIn()) {
                userId = customerDetailsProvider.getHashedLogin()
                visitId = customerDetailsProvider.getVisitId()
            }
            // The "from" argument decides the start mode. Home, plp and pdp open straight into
            // search with the keyboard up. With no "from", the category revamp screen loads
            // instead. Any other "from" value gets neither.
            if (arguments != null && requireArguments().containsKey("from")) {
                val fromArg = requireArguments().getString("from")
                if (fromArg != null) {
                    from = fromArg
                    if (from.equals("home", true) || from.equals("plp", true) || from.equals("pdp", true)) {
                        getNavigationView()?.menu?.getItem(0)?.isChecked = true
                        binding.categoryRevampView.visibility = View.GONE
                        binding.searchLayout.visibility = View.GONE
                        binding.llSearch.visibility = View.VISIBLE
                        binding.llNoResult.visibility = View.VISIBLE
                        binding.frmCategory.visibility = View.GONE
                        // Focus and keyboard are posted 100 ms later, so they run after this setup
                        // has finished.
                        binding.searchField.postDelayed({
                            binding.searchField.requestFocus()
                            AppUtils.showSoftKeyboard(binding.searchField)
                        }, 100)

                        if (isSavedSearchesAvailable()) initRecentSearchesView()
                    }

                    // A "searchQuery" argument forwards straight to the PLP. A null value is sent
                    // as the empty string.
                    arguments?.let {
                        if (it.containsKey("searchQuery")) {
                            val searchQueryText = it.getString("searchQuery") ?: Constants.EMPTY_STRING
                            searchNavigation.navigateToPlp(searchQueryText, true, "")
                        }
                    }
                }
            } else {
                callCategoryRevamp("MAIN_CATEGORY", getCategoryRevampScreenId())
            }

            val storeConfigStr = spDataManager.getSiteSpecificStorefrontConfig()
            storeConfig = Gson().fromJson(storeConfigStr, SiteSpecificStorefrontConfigResponse::class.java)
            // Requires a stored storefront config, because the !! throws when there is none.
            searchViewModel.getPopularSuggestions(storeConfig!!.getCCustomOCAPIClientId())

            binding.includeYouMayLike.skeletonGroupYouMayLike.setSkeletonListener(object : SkeletonViewGroup.SkeletonListener {
                override fun onStartAnimation() {
                    binding.includeYouMayLike.root.visibility = View.VISIBLE
                }

                // The fade starts, but the view is set to GONE at once, so the fade is not seen.
                override fun onFinishAnimation() {
                    binding.includeYouMayLike.root.animate()?.alpha(0f)
                    binding.includeYouMayLike.root.visibility = View.GONE
                }
            })

            binding.includeRecentlyViewed.skeletonGroupRecentlyViewed.setSkeletonListener(object : SkeletonViewGroup.SkeletonListener {
                override fun onStartAnimation() {
                    binding.includeRecentlyViewed.root.visibility = View.VISIBLE
                }

                override fun onFinishAnimation() {
                    binding.includeRecentlyViewed.root.animate()?.alpha(0f)
                    binding.includeRecentlyViewed.root.visibility = View.GONE
                }
            })

            try {
                // call service only if the cache is no more up to date
                if (spDataManager.getTopBrandsVersion() != siteVersionResponsePref!!.pdpAssetsVersion) {
                    searchViewModel.getTopBrands("ce6abb4e-faf1-41af-94e7-feb1e2dd4a77", spDataManager.getSFCCLocale())
                    spDataManager.setTopBrandsVersion(siteVersionResponsePref!!.pdpAssetsVersion)
                } else {
                    initTopBrands()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The layout keeps its children when the view is reused, so the links are built only while
        // it is still empty.
        if (binding.supportLinksLayout.childCount == 0) { // Important to check condition so that it will not call twice
            val linksBuilder = PDPLinksBuilder(this)
            val linksView = linksBuilder.buildView(requireContext(), null)
            binding.supportLinksLayout.addView(linksView)
        }

        getRecentlyViewedItems()
        binding.searchField.setOnTouchListener { view, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_BUTTON_PRESS -> {

                }
            }
            // Touches are passed on to the field's own handling, so normal focus and cursor
            // behaviour is kept.
            view?.onTouchEvent(motionEvent) ?: true
        }
        binding.llSearch.setOnClickListener {
            binding.llNoResult.visibility = View.VISIBLE
            binding.searchField.requestFocus()
            AppUtils.showSoftKeyboard(binding.searchField)
            eventScreenName = "search"

            if (!isSavedSearchesAvailable()) {
                initDefaultCategoryView()
            } else {
                initRecentSearchesView()
            }
        }


        binding.tvCancel.setOnClickListener {
            binding.searchField.clearFocus()

            AppUtils.hideKeyBoard(requireActivity())

            activity?.onBackPressedDispatcher?.onBackPressed()
        }


        binding.searchLayout.setOnClickListener {
            binding.searchLayout.visibility = View.GONE
            binding.llSearch.visibility = View.VISIBLE
            binding.llNoResult.visibility = View.VISIBLE
            AppUtils.showSoftKeyboard(binding.searchField)
            eventScreenName = "search"

            if(!isSavedSearchesAvailable()){
                initDefaultCategoryView()
            }else{
                initRecentSearchesView()
            }
            binding.frmCategory.visibility = View.GONE
        }

        binding.llSearchCategoryRevamp.setOnClickListener {
            // When the legacy PLP flag is off, search opens as a separate screen instead of
            // expanding inline.
            if (algoliaManager.getLegacyPlpAndroid()) {
                binding.categoryRevampView.visibility = View.GONE
                binding.searchLayout.visibility = View.GONE
                binding.supportLinksLayout.visibility = View.GONE

                binding.llSearch.visibility = View.VISIBLE
                binding.llNoResult.visibility = View.VISIBLE
                AppUtils.showSoftKeyboard(binding.searchField)
                eventScreenName = "search"
                if (!isSavedSearchesAvailable()) {
                    initDefaultCategoryView()
                } else {
                    initRecentSearchesView()
                }
                binding.frmCategory.visibility = View.GONE
            } else {
                searchNavigation.navigateToSearchFragmentNew()
            }
        }

        binding.viewAll.setOnClickListener {
            val keyword = binding.searchField.text.toString()
            if (!TextUtils.isEmpty(keyword)) {
                hideKeyboardAndClearFocus()
                // The query is recorded before navigating and saved to recent searches afterwards.
                Companion.currentQuery = keyword
                // With a category id, the query is sent as keyword, "#*", then the id. For example
                // "shoes" with id "men" becomes "shoes#*men".
                if (TextUtils.isEmpty(cgId)) searchNavigation.navigateToPlp(keyword, true, "")
                else searchNavigation.navigateToPlp(keyword + "#*" + cgId, true, VIEW_TYPE_SUGGESTION_CATEGORY_ITEM)
                saveSearch(keyword)
            }
        }

        binding.clear.setOnClickListener {
            binding.searchField.setText(AppUtils.EMPTY_STRING)
            binding.recentSearchRecyclerView.visibility = View.GONE
            // Reuses the search tap so the recent or default view is chosen the same way as a
            // fresh search.
            binding.llSearch.performClick()
            binding.llNoResult.visibility = View.VISIBLE
        }

        binding.back.setOnClickListener {
            AppUtils.hideKeyBoard(requireActivity())
            // Arriving from home, plp or pdp, back leaves the screen. Otherwise the search UI is
            // folded back into the category view in place.
            if ("home".equals(from, true) ||
                "plp".equals(from, true) ||
                "pdp".equals(from, true)
            ) {
                try {
                    requireActivity().onBackPressed()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.categoryRevampView.visibility = View.VISIBLE
                binding.searchField.setText(AppUtils.EMPTY_STRING)
                binding.searchFieldLayout.visibility = View.GONE
                binding.llSearch.visibility = View.GONE
                binding.defaultSearchRecyclerView.visibility = View.GONE
                binding.recentSearchRecyclerView.visibility = View.GONE
                binding.defaultRecyclerView.visibility = View.VISIBLE
                binding.searchLayout.visibility = View.VISIBLE
                binding.llNoResult.visibility = View.GONE
                binding.frmCategory.visibility = View.VISIBLE
                eventScreenName = "category"
            }
        }

        binding.searchField.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    setRecentSearchSelected(false)
                    AppUtils.hideKeyBoard(requireActivity()); // hide keyboard
                    // The text is trimmed, so "  shoes " searches "shoes". Whitespace-only input
                    // still sets currentQuery and consumes the action, but it neither navigates
                    // nor saves.
                    val searchTextLocal = binding.searchField.text.trim()
                    currentQuery = searchTextLocal
                    searchTextValue = searchTextLocal
                    if (!TextUtils.isEmpty(searchTextLocal)) {
                        binding.searchField.clearFocus()
                        try {
                            getGA4Helper().trackSearchEnterEvent(searchTextValue.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Both routes tag the PLP with the "search result" origin. Only the route
                        // without a category also passes the plain query text.
                        if (TextUtils.isEmpty(cgId)) searchNavigation.navigateToPlp(searchTextLocal.toString(), true, "", searchTextLocal.toString(), GA4Origin(origin = "search result")) else searchNavigation.navigateToPlp(searchTextLocal.toString() + "#*" + cgId, true, VIEW_TYPE_SUGGESTION_CATEGORY_ITEM, GA4Origin(origin = "search result"))
                        saveSearch(searchTextLocal.toString())
                    }
                    return true
                }
                return false
            }
        })
        Log.d(TAG, "onViewCreated: addtextwacher")
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d(TAG, "onTextChanged() called with: query = $query")

                // Text set from code skips the debounced search, yet the clear button at the end
                // of this method still follows the new text.
                if (!isProgramaticallySet(query)) {
                    searchDebouncer.debounceSearch(query.toString()) { query ->

                        if (query != null && query.length >= 3) {
                            binding.clear.visibility = View.VISIBLE
                            currentQuery = query.toString()
                            callSearchAPI(query)
                        }
                        // An emptied field returns to the recent searches view and hides the
                        // default list.
                        if (!TextUtils.isEmpty(query)) {
                            binding.clear.visibility = View.VISIBLE
                        } else {
                            binding.clear.visibility = View.GONE
                            if (binding.searchLayout.visibility == View.GONE) binding.llNoResult.visibility = View.VISIBLE
                            binding.defaultRecyclerView.goneVisibility()
                            if (isSavedSearchesAvailable()) {
                                initRecentSearchesView()
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(query)) binding.clear.visibility = View.VISIBLE else binding.clear.visibility = View.GONE
            }
        })

        // Any language other than English gets the Arabic logo.
        if (spDataManager.getLanguageCode().equals(Constants.Language.ENGLISH)) {
            binding.imgLogo.setImageResource(R.drawable.logo_sss_full_en)
        } else {
            binding.imgLogo.setImageResource(R.drawable.logo_sss_full_ar)
        }

        spinnerTextView = requireView().findViewById(R.id.spinner)

        recordScreenView("search")

        // This runs on every scroll change, so each item that is still visible is passed to
        // callRecProductImpressEvent again. Items of both carousels are looked up by position in
        // the adapterRecommended data, so position i must exist in that list.
        binding.nestedScroll.setOnScrollChangeListener { _: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val scrollBounds = Rect()
            var n: Int
            val recyclerViewFavorite = binding.youMayItemsViewPagerCategoryBottom
            if (recyclerViewFavorite != null && recyclerViewFavorite.adapter != null) {
                n = recyclerViewFavorite.adapter!!.itemCount

                if (n > 0) {
                    for (i in 0 until n) {
                        val myViewHolderAtPosition = recyclerViewFavorite.findViewHolderForAdapterPosition(i)
                        if (myViewHolderAtPosition != null) {
                            val button = myViewHolderAtPosition.itemView
                            if (button != null && button!!.getLocalVisibleRect(scrollBounds)) {
                                // button is visible
                                isScrollToRecycle = true
                                val testItems = adapterRecommended?.getData()!!
                                // Fully visible means the visible rect is at least as wide as the
                                // item. Both branches report the same impression, so partial
                                // visibility counts too.
                                if (button.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= button.width) {
                                    //button appears fully
                                    Log.e("===EVENTCALLED", "BTN APPEAR FULLY!!!" + testItems[i].name)
                                    callRecProductImpressEvent(i, testItems)
                                } else {
                                    //button appears partially
                                    Log.e("===EVENTCALLED", "BTN APPEAR PARCIALY")
                                    callRecProductImpressEvent(i, testItems)
                                }
                            }
                        }
                    }
                }
            }

            val recyclerViewYouMayAlsoLike = binding.youMayItemsViewPager
            val scrollBoundsCarousel = Rect()

            if (recyclerViewYouMayAlsoLike != null && recyclerViewYouMayAlsoLike.adapter != null) {
                n = recyclerViewYouMayAlsoLike.adapter!!.itemCount

                if (n > 0) {
                    for (i in 0 until n) {
                        val myViewHolderAtPosition = recyclerViewYouMayAlsoLike.findViewHolderForAdapterPosition(i)
                        if (myViewHolderAtPosition != null) {
                            val button = myViewHolderAtPosition.itemView
                            if (button != null && button!!.getLocalVisibleRect(scrollBoundsCarousel)) {
                                // button is visible
                                isScrollToRecycle = true
                                val testItems = adapterRecommended?.getData()!!
                                if (button.getLocalVisibleRect(scrollBoundsCarousel) && scrollBoundsCarousel.width() >= button.width) {
                                    //button appears fully
                                    Log.e("===EVENTCALLED", "BTN APPEAR FULLY!!!" + testItems[i].name)
                                    callRecProductImpressEvent(i, testItems)
                                } else {
                                    //button appears partially
                                    Log.e("===EVENTCALLED", "BTN APPEAR PARCIALY")
                                    callRecProductImpressEvent(i, testItems)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The GA4 origin is read again on every view creation. A value of another type is ignored.
        arguments?.let {
            val bundleGA4Origin = it.getSerializable(Constants.KEY_GA4_ORIGIN)
            bundleGA4Origin?.let { origin ->
                if (origin is GA4Origin) {
                    gA4Origin = origin
                    Log.d("TAG", "gA4Origin SEARCH: $gA4Origin")
                }
            }
        }
        // Emptied on each view creation, so widget impressions can be reported again on this view.
        widgetImpressionsBlockList.clear()

    }

}
