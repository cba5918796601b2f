/*
 * Drives the shop's search and category-browse screen. In category mode it fetches a widget screen
 * by id and turns it into top-level tabs, a side menu and sub-category widgets. In search mode it
 * debounces typed text into suggestion requests, keeps recent searches as JSON in shared
 * preferences, and routes taps to listing, product or web pages through SearchNavigation. LiveData
 * observers are registered again for each view lifecycle and bind view-model results into
 * RecyclerViews. One recommendations adapter feeds two carousels, and their visible items are
 * batched into impression events. Wishlist taps update a cached wishlist JSON, the badge and the
 * heart icons once the wishlist manager's LiveData answers.
 */
package com.garrilix.search.presentation.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.MoshiObject
import com.garrilix.libsbaselibrary.SearchDebouncer
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.PopularSearchResponse
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Data
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.chat.ChatLauncher
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.domain.RecentlyViewedModel
import com.garrilix.pdp.presentation.adapters.RecommendedHorizontalAdapterPDP
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.model.plp.TopBrands
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.search.R
import com.garrilix.search.data.model.CProductImages
import com.garrilix.search.data.model.Category
import com.garrilix.search.data.model.Product
import com.garrilix.search.data.model.SuggestedPhrase
import com.garrilix.search.data.model.SuggestedTerm
import com.garrilix.search.databinding.FragmentSearchBinding
import com.garrilix.search.domain.entities.SuggestionViewsEntity
import com.garrilix.search.presentation.adapters.DefaultSearchCategoryViewAdapter
import com.garrilix.search.presentation.adapters.OnItemSelectedListener
import com.garrilix.search.presentation.adapters.RecentSearchAdapter
import com.garrilix.search.presentation.adapters.SearchViewAdapter
import com.garrilix.search.presentation.adapters.SideMenuCategoryRevampAdapter
import com.garrilix.search.presentation.adapters.TopLevelCategoryAdapter
import com.garrilix.search.presentation.navigation.SearchNavigation
import com.garrilix.search.presentation.viewmodel.SearchViewModel
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.WidgetProvider
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Screen
import com.garrilix.widgetprovider.screens.Widget
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.rmiri.skeleton.SkeletonViewGroup
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Implements many callback interfaces, so adapters, the links builder and the widget provider all
 * call back into this one fragment. Each callback either navigates, updates analytics or list
 * state, or rebuilds a RecyclerView adapter.
 */
class ProductSearchFragment : BaseFragment(), SearchViewClickListener,
    ProductClickListener, PDPLinksBuilder.OnLinkClickListener,
    TopBrandsAdapter.TopBrandListener, OnItemSelectedListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, SideMenuCategoryRevampAdapter.OnCategoryClickListener,
    onWidgetClickListener, WidgetLoader {
    /**
     * Horizontal layout manager for the upper "you may also like" carousel, created again on each
     * call to setYouMayLikeRecommendedItems.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Horizontal layout manager for the bottom carousel. The bottom carousel shares
     * adapterRecommended with the upper one and also gets a PagerSnapHelper.
     */
    private var layoutManagerBottom: LinearLayoutManager? = null
    private val PLP_SEARCH_QUERY = "plp_search_query"
    private val TAG = "ProductSearchFragment"
    private val searchNavigation: SearchNavigation by inject()
    lateinit var binding: FragmentSearchBinding
    private lateinit var defaultsearchcategoryadapter: DefaultSearchCategoryViewAdapter
    private var mSideMenuCategoryRevampAdapter: SideMenuCategoryRevampAdapter? = null
    private lateinit var algoliaManager: AlgoliaManager
    /**
     * Products seen since the last impression flush. callRecProductImpressEvent appends to it and
     * runnable empties it after sending them as one list impression.
     */
    private val recommendedProduct = ArrayList<ProductResponse>()
    /**
     * One instance is attached to both carousels, so an adapter position means the same product in
     * either of them. The scroll listener depends on this when it reads getData() by index.
     */
    private var adapterRecommended: RecommendedViewsAdapter? = null
    private val algoliaViewModel: AlgoliaViewModel by inject()
    private val searchViewModel: SearchViewModel by inject()
    private var skipTextChangeCall = false
    var isRecentSearchSelected = false
    /**
     * Passed to RecentSearchAdapter so a rebuilt list keeps its expanded state. It is reset when
     * all searches are cleared, or when deleting leaves five or fewer.
     */
    private var isRecentSearchExpanded = false
    /**
     * Turns true once the scroll listener has seen any carousel item on screen. Until then
     * trackRecProductImpression ignores the adapter's own impression callbacks.
     */
    private var isScrollToRecycle = false
    /**
     * Set by buildTabView and cleared by the first onReSelectTopCategory. As a result, only the
     * first reselect after the tabs are built reloads the category.
     */
    private var isTopLevelCategoresSet = false
    /**
     * Text of the side-menu entry currently selected. It is the second part of the tracking titles
     * built in onWidgetClickListener and is sent by trackSideMenuTap.
     */
    private var selectedSideMenu: String = ""

    private val defaultSearchItemsList = ArrayList<SuggestionViewsEntity>()
    private lateinit var searchViewAdapter: SearchViewAdapter

    private val spDataManager: SPDataManager by inject()

    private val customerDetailsProvider: CustomerDetailsProvider by inject()

    /**
     * Set together with programaticallySetQueryText just before the field text is changed in code.
     * The text watcher can then tell that change apart from typing and skip the suggestion
     * request.
     */
    private var isProgramaticallySetQuery = false
    private var programaticallySetQueryText: String? = null

    private val moshiObject: MoshiObject by inject()
    private val imageLoader: ImageLoader by inject()
    private var selectedCategoryName = ""
    /**
     * Where the screen was opened from, taken from the "from" argument. The values home, plp and
     * pdp, matched without case, open straight into search mode, and back then leaves the screen.
     */
    private var from: String = "CATEGORY"
    /**
     * Shared list that getWishList rebuilds in place and hands to adapters. Later add and remove
     * calls change the same instance those adapters hold.
     */
    private val wishListProductIds = ArrayList<WishListItemEntity>()
    private val wishListManager: WishListManager by inject()
    private var lastSelectedCategory: Int = 0
    /**
     * Parsed wishlist kept in memory between calls. Both getWishListJason overloads change its
     * data list and serialise it to JSON for spDataManager.updateWishList.
     */
    private var storedWishList: WishListEntity? = null
    private val chatSessionListener: ChatSessionListener by inject()
    /**
     * Category prefix chosen in the category spinner. callSearchAPI puts it in front of the query
     * when the query does not already contain it.
     */
    private var prefix = ""
    /**
     * Category id from the spinner. When it is not empty, a submitted keyword is sent as keyword +
     * "#*" + cgId with the category view type, so the listing is scoped to it.
     */
    private var cgId = ""
    /**
     * Hashed login, sent in view-reco requests. It stays empty for guests.
     */
    var userId: String = ""
    /**
     * Starts from the stored visit id and is replaced by the customer's visit id when logged in.
     * Both onViewCreated and viewRecoAPICALL set it again.
     */
    var visitId: String = ""

    private lateinit var searchCategoriesDialog: SpinnerDialog
    private lateinit var spinnerTextView: TextView
    /**
     * Main-thread handler created in onViewCreated. callRecProductImpressEvent uses it to post and
     * cancel runnable.
     */
    private lateinit var handler: Handler
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    // ga4 properties
    private var categoryName: String = ""
    /**
     * Set to "search" or "category" as the layout switches between search mode and category
     * browse.
     */
    private var eventScreenName: String = "category"
    /**
     * Product ids already counted as impressions on this fragment instance. A product is batched
     * and sent at most once even when it scrolls into view repeatedly.
     */
    private val impressionsVerticalList = ArrayList<String>()
    private val widgetProvider: WidgetProvider by inject()
    /**
     * Last screen id passed to callCategoryRevamp, for either the main screen or a sub-category.
     */
    private var screenId: String = AppUtils.EMPTY_STRING

    /**
     * Widgets of the main category screen. It is replaced on each main response and searched for
     * the top-level tabs and side-nav widgets.
     */
    private var widgetsList: MutableList<Widget> = ArrayList()

    private val dailyActivityManager: DailyActivityManager by inject()

    //Debouncer properties
    private val searchDebouncer = SearchDebouncer(800L)

    /**
     * Ids of hero banner blocks whose view event was already sent. It is cleared in each
     * onViewCreated, so a new view reports them again.
     */
    private val widgetImpressionsBlockList = ArrayList<String>()

    // Reports the collected recommended products as one list impression, then empties the collection
    private val runnable = Runnable {
        // Copies the fragment's helper into a local before building the batch that is sent once
        // below.
        val ga4Helper: GA4Helper = gA4Helper
        val ga4DataList = ArrayList<GA4Data>()
        // Tags every product's analytics data with the same origin, list id and list name before
        // the batch is sent. Products without ga4Data are left out of the batch.
        for (response in recommendedProduct) {
            response.ga4Data?.itemOrigin = "search result"
            response.ga4Data?.itemListId = "search_you_may_also_like"
            response.ga4Data?.itemListName = "search you may also like"
            response.ga4Data?.let { ga4DataList.add(it) }
        }
        ga4Helper.trackItemListImpressionEComEvent(
            "search_you_may_also_like",
            "search you may also like",
            ga4DataList
        )
        // Only the batch is emptied here. impressionsVerticalList keeps its ids, so a product sent
        // once is not queued again.
        recommendedProduct.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gets the manager through getInstance before any view exists. Its legacy flag later
        // chooses between the inline search mode and the newer search and listing screens.
        algoliaManager = AlgoliaManager.getInstance(spDataManager)
        // Registered in onCreate, not per view. The result callback clicks binding.clear, and
        // fragment results are delivered only once the fragment is started, so the binding exists
        // by then.
        setFragmentResultListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout comes from the base class's getPersistentView. A reused view keeps its
        // children, which is why onViewCreated guards against doing setup twice.
        val view: View = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_search)!!
        binding = DataBindingUtil.bind(view)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed before any carousel impression can be posted, because callRecProductImpressEvent
        // calls handler.removeCallbacks and postDelayed.
        handler = Handler(Looper.getMainLooper())
        // Runs resetGamificationData on the main thread after a 10 ms delay. It therefore runs
        // after this onViewCreated call has returned.
        GlobalScope.launch(Dispatchers.Main) {
            delay(10)
            resetGamificationData()
        }

        // shimmer animation on view and api
        startShimmerAnimation()
        // Observers are bound to viewLifecycleOwner, which is new for every view. That is why they
        // are registered before the early return and not only on the first creation.
        updateLiveDataObservers()
        getNavigationView()?.visibility = View.VISIBLE

        // On a second creation everything below, the listener setup included, is skipped. Only the
        // shimmer is stopped, so the view is shown as it was left.
        if (hasInitializedRootView) {
            // no need to fetch from the API if data already exist, just stop the shimmer
            stopShimmerAnimation()
            return
        } else {
            hasInitializedRootView = true

            // Hands the layout's loader view to the base class, which hideLoader uses when
            // responses arrive.
            binding.loaderLayout.also {
                loader = it
            }
            // Records a visit to the "search" screen with the screen-visit reporter.
            moEngageMasterListener.reportScreenVisit("search")

            // Parsed once here. viewRecoAPICALL reads the realm from it and uses !!, so view-reco
            // requests need this config to be stored.
            globalConfig = Gson().fromJson(spDataManager.getGlobalConfig(), ConfigEntity::class.java)

            // Kept in a companion field, so it is shared by every instance of this fragment. It is
            // used for the top-brands cache version and the category screen-id map.
            siteVersionResponsePref = Gson().fromJson(spDataManager.getSaveSiteVersion(), SiteVersionResponse::class.java)

            // A missing stored config gives null here rather than being passed to Gson.
            spDataManager.getSiteSpecificStorefrontConfig().let {
                siteSpecificStorefrontConfigResponse = if (it != null)
                    Gson().fromJson(it, SiteSpecificStorefrontConfigResponse::class.java) else null
            }
            visitId = spDataManager.getVisitId().toString()

            // Logged-in users replace the anonymous visit id with the customer's own ids. Guests
            // keep an empty userId.
            if (spDataManager.isUserLoggedIn()) {
                userId = customerDetailsProvider.getHashedLogin()
                visitId = customerDetailsProvider.getVisitId()
            }
            // With a "from" argument the screen starts in search mode or jumps to a listing.
            // Without one it loads the category screen.
            if (arguments != null && requireArguments().containsKey("from")) {
                val fromArg = requireArguments().getString("from")
                if (fromArg != null) {
                    from = fromArg
                    // For home, plp and pdp the first bottom tab is checked, the category views
                    // are hidden and the search bar is shown. Recent searches are listed if any
                    // are stored.
                    if (from.equals("home", true) || from.equals("plp", true) || from.equals("pdp", true)) {
                        getNavigationView()?.menu?.getItem(0)?.isChecked = true
                        binding.categoryRevampView.visibility = View.GONE
                        binding.searchLayout.visibility = View.GONE
                        binding.llSearch.visibility = View.VISIBLE
                        binding.llNoResult.visibility = View.VISIBLE
                        binding.frmCategory.visibility = View.GONE
                        // The focus and keyboard are posted 100 ms later, so the field is laid out
                        // before it asks for input.
                        binding.searchField.postDelayed({
                            binding.searchField.requestFocus()
                            AppUtils.showSoftKeyboard(binding.searchField)
                        }, 100)

                        if (isSavedSearchesAvailable()) initRecentSearchesView()
                    }

                    // A "searchQuery" argument opens the listing for that text at once. A null
                    // value becomes an empty query.
                    arguments?.let {
                        if (it.containsKey("searchQuery")) {
                            val searchQueryText = it.getString("searchQuery") ?: Constants.EMPTY_STRING
                            searchNavigation.navigateToPlp(searchQueryText, true, "")
                        }
                    }
                }
            } else {
                // Loads the main category screen. getCategoryRevampScreenId returns an empty id
                // when the default category is turned on.
                callCategoryRevamp("MAIN_CATEGORY", getCategoryRevampScreenId())
            }

            val storeConfigStr = spDataManager.getSiteSpecificStorefrontConfig()
            // The same stored config is parsed again into the companion field. The !! on the next
            // line needs it to be present.
            storeConfig = Gson().fromJson(storeConfigStr, SiteSpecificStorefrontConfigResponse::class.java)
            searchViewModel.getPopularSuggestions(storeConfig!!.getCCustomOCAPIClientId())

            // When the skeleton starts, the "you may also like" placeholder is shown. When it
            // finishes, the placeholder fades and is removed from layout.
            binding.includeYouMayLike.skeletonGroupYouMayLike.setSkeletonListener(object : SkeletonViewGroup.SkeletonListener {
                override fun onStartAnimation() {
                    binding.includeYouMayLike.root.visibility = View.VISIBLE
                }

                override fun onFinishAnimation() {
                    binding.includeYouMayLike.root.animate()?.alpha(0f)
                    binding.includeYouMayLike.root.visibility = View.GONE
                }
            })

            // Same show-then-hide handling for the recently viewed placeholder.
            // setRecentlyViewedItems and onPause finish this skeleton.
            binding.includeRecentlyViewed.skeletonGroupRecentlyViewed.setSkeletonListener(object : SkeletonViewGroup.SkeletonListener {
                override fun onStartAnimation() {
                    binding.includeRecentlyViewed.root.visibility = View.VISIBLE
                }

                override fun onFinishAnimation() {
                    binding.includeRecentlyViewed.root.animate()?.alpha(0f)
                    binding.includeRecentlyViewed.root.visibility = View.GONE
                }
            })

            // A missing site version makes the !! throw inside this try. In that case neither the
            // fetch nor the cached build runs.
            try {
                // call service only if the cache is no more up to date
                if (spDataManager.getTopBrandsVersion() != siteVersionResponsePref!!.pdpAssetsVersion) {
                    // The new version is stored as soon as the request is made, before any
                    // response. Later creations read the cache that the contentTopBrandLiveData
                    // observer saves.
                    searchViewModel.getTopBrands("ce6abb4e-faf1-41af-94e7-feb1e2dd4a77", spDataManager.getSFCCLocale())
                    spDataManager.setTopBrandsVersion(siteVersionResponsePref!!.pdpAssetsVersion)
                } else {
                    // The cached version matches, so the grid is built from the top brands stored
                    // earlier.
                    initTopBrands()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (binding.supportLinksLayout.childCount == 0) { // Important to check condition so that it will not call twice
            val linksBuilder = PDPLinksBuilder(this)
            val linksView = linksBuilder.buildView(requireContext(), null)
            binding.supportLinksLayout.addView(linksView)
        }

        // Asks for the stored recently viewed products. The result arrives through
        // recentlyViewedLivedData.
        getRecentlyViewedItems()
        // Passes every touch to the field's own onTouchEvent and returns its result. If the view
        // is null, the event counts as handled.
        binding.searchField.setOnTouchListener { view, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_BUTTON_PRESS -> {

                }
            }
            view?.onTouchEvent(motionEvent) ?: true
        }
        // Opens search mode within this screen. It shows the recent searches if any are saved,
        // otherwise the default category list.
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


        // Hides the keyboard and goes back through the activity's back dispatcher.
        binding.tvCancel.setOnClickListener {
            binding.searchField.clearFocus()

            AppUtils.hideKeyBoard(requireActivity())

            activity?.onBackPressedDispatcher?.onBackPressed()
        }


        // The search bar in category mode switches to search mode and hides the category frame, as
        // llSearch does.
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

        // When the legacy flag is set, search opens inline and the support links are hidden too.
        // Otherwise navigation moves to the newer search screen.
        binding.llSearchCategoryRevamp.setOnClickListener {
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

        // An empty field does nothing. A keyword is saved and opened in the listing, scoped by
        // cgId when one is set. For example, keyword "shoes" with cgId "men" is sent as
        // "shoes#*men".
        binding.viewAll.setOnClickListener {
            val keyword = binding.searchField.text.toString()
            if (!TextUtils.isEmpty(keyword)) {
                hideKeyboardAndClearFocus()
                Companion.currentQuery = keyword
                if (TextUtils.isEmpty(cgId)) searchNavigation.navigateToPlp(keyword, true, "")
                else searchNavigation.navigateToPlp(keyword + "#*" + cgId, true, VIEW_TYPE_SUGGESTION_CATEGORY_ITEM)
                saveSearch(keyword)
            }
        }

        // Empties the field and hides the recent list, then clicks llSearch so the recent or
        // default list is shown again.
        binding.clear.setOnClickListener {
            binding.searchField.setText(AppUtils.EMPTY_STRING)
            binding.recentSearchRecyclerView.visibility = View.GONE
            binding.llSearch.performClick()
            binding.llNoResult.visibility = View.VISIBLE
        }

        // For screens opened from home, plp or pdp, back leaves this screen. Otherwise it returns
        // from search mode to the category layout and clears the query.
        binding.back.setOnClickListener {
            AppUtils.hideKeyBoard(requireActivity())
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

        // Handles only the keyboard's search action. Returning false for other actions leaves them
        // to the default handling.
        binding.searchField.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isRecentSearchSelected = false
                    AppUtils.hideKeyBoard(requireActivity()); // hide keyboard
                    // The trimmed text goes into both companion query fields, so product taps and
                    // category suggestions later reuse it.
                    val searchTextLocal = binding.searchField.text.trim()
                    currentQuery = searchTextLocal
                    searchTextValue = searchTextLocal
                    // An empty or blank query still consumes the action (true below), but nothing
                    // is searched, saved or opened.
                    if (!TextUtils.isEmpty(searchTextLocal)) {
                        binding.searchField.clearFocus()
                        try {
                            getGA4Helper().trackSearchEnterEvent(searchTextValue.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Without a category the plain query and its text are passed. With one,
                        // the query is sent as query#*cgId with the category view type.
                        if (TextUtils.isEmpty(cgId)) searchNavigation.navigateToPlp(searchTextLocal.toString(), true, "", searchTextLocal.toString(), GA4Origin(itemOrigin = "search result")) else searchNavigation.navigateToPlp(searchTextLocal.toString() + "#*" + cgId, true, VIEW_TYPE_SUGGESTION_CATEGORY_ITEM, GA4Origin(itemOrigin = "search result"))
                        saveSearch(searchTextLocal.toString())
                    }
                    return true
                }
                return false
            }
        })
        Log.d(TAG, "onViewCreated: addtextwacher")
        // Each text change either is skipped as a change made in code or is handed to the
        // debouncer. The clear icon is updated on every change.
        binding.searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d(TAG, "onTextChanged() called with: query = $query")

                // Text set by setTextToSearchFieldProgramatically is not sent to the debouncer, so
                // opening a listing does not also start a suggestion request.
                if (!isProgramaticallySet(query)) {
                    searchDebouncer.debounceSearch(query.toString()) { query ->

                        if (query != null && query.length >= 3) {
                            // Suggestions are requested only from three characters on. For
                            // example, "ab" shows the clear icon but calls nothing, while "abc"
                            // calls callSearchAPI.
                            binding.clear.visibility = View.VISIBLE
                            currentQuery = query.toString()
                            callSearchAPI(query)
                        }
                        if (!TextUtils.isEmpty(query)) {
                            binding.clear.visibility = View.VISIBLE
                        } else {
                            binding.clear.visibility = View.GONE
                            // An empty result after debouncing hides suggestions and brings back
                            // recent searches. In search mode the no-result area is shown again.
                            if (binding.searchLayout.visibility == View.GONE) binding.llNoResult.visibility = View.VISIBLE
                            binding.defaultRecyclerView.goneVisibility()
                            if (isSavedSearchesAvailable()) {
                                initRecentSearchesView()
                            }
                        }
                    }
                }
                // Runs right away, outside the debounce, so the clear icon follows the text at
                // once.
                if (!TextUtils.isEmpty(query)) binding.clear.visibility = View.VISIBLE else binding.clear.visibility = View.GONE
            }
        })

        // Chooses the English logo when the stored language code equals the English constant,
        // otherwise the Arabic one.
        if (spDataManager.getLanguageCode().equals(Constants.Language.ENGLISH)) {
            binding.imgLogo.setImageResource(R.drawable.logo_sss_full_en)
        } else {
            binding.imgLogo.setImageResource(R.drawable.logo_sss_full_ar)
        }

        // Found through requireView because onItemSelected writes the chosen category title into
        // it.
        spinnerTextView = requireView().findViewById(R.id.spinner)

        // Reports this screen as "search" each time the view is created on the first run.
        recordScreenView("search")

        // On each scroll, looks at every bound item of both carousels. Any item with a visible
        // part counts as an impression, whether fully or partly shown.
        binding.nestedScroll.setOnScrollChangeListener { _: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val scrollBounds = Rect()
            var n: Int
            val recyclerViewFavorite = binding.youMayItemsViewPagerCategoryBottom
            // Looping runs only when an adapter is set and has items.
            // findViewHolderForAdapterPosition returns null for items not bound, and those are
            // skipped.
            if (recyclerViewFavorite != null && recyclerViewFavorite.adapter != null) {
                n = recyclerViewFavorite.adapter!!.itemCount

                if (n > 0) {
                    for (i in 0 until n) {
                        val myViewHolderAtPosition = recyclerViewFavorite.findViewHolderForAdapterPosition(i)
                        if (myViewHolderAtPosition != null) {
                            val button = myViewHolderAtPosition.itemView
                            // getLocalVisibleRect is false when no part of the item is on screen.
                            // Setting isScrollToRecycle here lets the adapter's own impression
                            // callbacks through from now on.
                            if (button != null && button!!.getLocalVisibleRect(scrollBounds)) {
                                // button is visible
                                isScrollToRecycle = true
                                // Data is read from adapterRecommended because that one adapter
                                // backs both carousels, so index i refers to the same product.
                                val testItems = adapterRecommended?.getData()!!
                                if (button.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= button.width) {
                                    //button appears fully
                                    Log.e("===EVENTCALLED", "BTN APPEAR FULLY!!!" + testItems[i].name)
                                    // Full and partial visibility are reported the same way.
                                    // Duplicates are filtered inside callRecProductImpressEvent by
                                    // product id.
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

            // Same visibility check for the upper carousel, with its own Rect so the bounds of the
            // two carousels do not mix.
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

        // A GA4Origin passed in the arguments becomes the origin that later listing navigations
        // carry. Other serialisable values are ignored.
        arguments?.let {
            val bundleGA4Origin = it.getSerializable(Constants.KEY_GA4_ORIGIN)
            bundleGA4Origin?.let { origin ->
                if (origin is GA4Origin) {
                    gA4Origin = origin
                    Log.d("TAG", "gA4Origin SEARCH: $gA4Origin")
                }
            }
        }
        // Each new view starts with no banner impressions recorded, so heroes are reported again
        // after recreation.
        widgetImpressionsBlockList.clear()

    }

    /**
     * Listens for the listing screen's search-close result. A true flag clears the field the same
     * way a tap on the clear button does.
     */
    private fun setFragmentResultListeners() {
        setFragmentResultListener("fragmentResultKeyPlpSearchClose") { key, bundle ->
            if (key == "fragmentResultKeyPlpSearchClose") {
                if (bundle.getBoolean("fragmentResultArgIsPlpSearchClose", false)){
                    binding.clear.performClick()
                }
            }
        }
    }

    /**
     * Puts prefix in front only when the query does not already contain it, ignoring case. For
     * example, prefix "Men" with "shoes" gives "Men shoes", while "men shoes" is sent as it is.
     */
    private fun callSearchAPI(query: CharSequence) {
        Log.d(TAG, "callSearchAPI() called with: query = $query")

        currentQuery = if (!TextUtils.isEmpty(prefix) && !query.toString().contains(prefix.lowercase(), true)) {
            "$prefix $query"
        } else {
            query.toString()
        }
        // Suggestions come back through suggestionsLiveData, which the observer turns into the
        // suggestion list.
        searchViewModel.getSearchSuggestions(currentQuery.toString(), spDataManager.sfccLocale)
    }

    /**
     * Callers check isSavedSearchesAvailable first, because an empty or unreadable preference
     * would make getRecentSearches fail here.
     */
    private fun initRecentSearchesView() {
        Log.d("newtag", "initRecentSearchesView:2 ")
        val savedSearches = spDataManager.getString(PrefConstants.KEY_SAVED_SEARCHES, "")
        binding.recentSearchRecyclerView.layoutManager = LinearLayoutManager(context)
        // The parsed list is a new one on each call, so inserting the header marker does not
        // change what is stored.
        val searches = getRecentSearches(savedSearches!!)
        // The first entry marks the header row of the list
        searches.add(0, VIEW_TYPE_RECENT_SEARCH_HEADER.toString())
        binding.recentSearchRecyclerView.adapter =
            RecentSearchAdapter(searches, this@ProductSearchFragment, isRecentSearchExpanded)
        binding.defaultSearchRecyclerView.visibility = View.GONE
        binding.defaultRecyclerView.visibility = View.GONE
        binding.recentSearchRecyclerView.visibility = View.VISIBLE
        binding.divider.visibility = View.GONE
    }


    /**
     * Any parse failure wipes the stored searches, so broken JSON is read only once and the screen
     * falls back to the default list.
     */
    private fun isSavedSearchesAvailable(): Boolean {
        try {
            val savedSearches = spDataManager.getString(PrefConstants.KEY_SAVED_SEARCHES, "")
            // An empty preference means no searches, without calling Gson.
            if (TextUtils.isEmpty(savedSearches)) return false
            val size = getRecentSearches(savedSearches!!).size
            return size > 0
        } catch (e: Exception) {
            ArrayList<String>().clear()
            spDataManager.putString(PrefConstants.KEY_SAVED_SEARCHES, AppUtils.EMPTY_STRING)
            return false
        }
    }


    /**
     * Expects the {"recentSearches":[...]} shape of SavedSearches. Malformed JSON throws, and
     * callers either catch that or check the preference first.
     */
    private fun getRecentSearches(recentsearches:String): ArrayList<String> {
        return Gson().fromJson(recentsearches,SavedSearches::class.java).recentSearches
    }

    /**
     * Clearing the field here also triggers the text watcher with empty text. Finishing both
     * skeletons hides their placeholders through the listeners set in onViewCreated.
     */
    override fun onPause() {
        super.onPause()
        binding.searchField.setText(AppUtils.EMPTY_STRING)
        binding.includeYouMayLike.skeletonGroupYouMayLike.finishAnimation()
        binding.includeRecentlyViewed.skeletonGroupRecentlyViewed.finishAnimation()
    }

    /**
     * Needs initDefaultView to have created defaultsearchcategoryadapter. Without it the lateinit
     * access throws, and the catch only prints the error.
     */
    private fun initDefaultCategoryView() {
        try {
            Log.d("newtag", "initDefaultCategoryView: 1")
            binding.defaultSearchRecyclerView.layoutManager = LinearLayoutManager(activity)
            // After the adapter is attached, both lists are set to GONE, so this call prepares the
            // list without showing it.
            binding.defaultSearchRecyclerView.adapter = defaultsearchcategoryadapter
            binding.defaultRecyclerView.visibility = View.GONE
            binding.defaultSearchRecyclerView.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds the adapter that initDefaultCategoryView attaches. Category taps from it come back
     * through onCategoryClickListener and onDefaultCategoryClick.
     */
    private fun initDefaultView(blocks: List<Block>) {
        defaultsearchcategoryadapter = DefaultSearchCategoryViewAdapter(blocks, this)
    }


    private fun updateLiveDataObservers() {
        // Network and generic errors only stop every shimmer. Whatever content was already shown
        // stays.
        searchViewModel.networkError
            .observe(viewLifecycleOwner) {
                stopShimmerAnimation()
            }
        // A success stores the popular terms and builds the chips. Any other state just hides the
        // popular-search shimmer.
        searchViewModel.popularSearchResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is SearchViewModel.PopularSearchState.Success -> {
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
        // An API error asks for the main category screen again with an empty screen id.
        searchViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            callCategoryRevamp("MAIN_CATEGORY", Constants.EMPTY_STRING)
        })
        // Suggestions may arrive after the user has cleared the field. They are shown only while
        // the field still has non-blank text.
        searchViewModel.suggestionsLiveData.observe(viewLifecycleOwner, EventObserver {
            Log.d("newtag", "updateLiveDataObservers: suggestionsLiveData")
            val searchText = binding.searchField.text
            if (searchText.trim().isNotEmpty()) {
                hideLoader()
                updateSeachViewAdapter(it)
                binding.defaultSearchRecyclerView.visibility = View.GONE

                binding.recentSearchRecyclerView.visibility = View.GONE
            }

        })

        // Recommendations arrive in two steps. This first response only starts the product-details
        // request, whose result goes to the next observer.
        searchViewModel.youMayLikeResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            Log.d("", "youMayLikeResponseLiveData: $it")
            searchViewModel.getyouMayLikeProductDetails(it)
        })
        searchViewModel.youMayLikeRecommendedProductLivedData.observe(viewLifecycleOwner,EventObserver {
            Log.d("tag", "updateLiveDataObservers youMayLikeRecommendedProductLivedData: $it")
            // An empty or missing list hides the title and the upper carousel. Either way the
            // skeleton is finished, which also hides its placeholder.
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
        // Saves only the body of the first content entry, then builds the grid from that saved
        // copy. The cached path and the fresh path therefore read the same data.
        searchViewModel.contentTopBrandLiveData.observe(viewLifecycleOwner) {
            spDataManager.saveTopBrands(it.data.get(0).body)
            initTopBrands()
        }

        searchViewModel.recentlyViewedLivedData.observe(viewLifecycleOwner) {
            if (it != null) {
                setRecentlyViewedItems(it)
            }
        }

        // The screen response is compared with the "empty_screen" marker before being cast to
        // Screen. Null or empty widget lists leave the tabs as they were.
        searchViewModel.categoryPhoenixResponseLiveData.observe(viewLifecycleOwner,EventObserver {
            Log.e("Category-Revamp", "@@@ 111 SUCCESS :: MAIN Phoenix Response...")
            hideLoader()
            if (it != null && it != "empty_screen") {
                (it as Screen).widgets.takeIf { !it.isNullOrEmpty() }?.let {
                    initWidgets(it)
                }
            }
        })

        // The sub-category shimmer is hidden for every response, including empty ones, so the
        // loader never stays visible.
        searchViewModel.subCategoryPhoenixResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            Log.e("Category-Revamp", "@@@ 222 SUCCESS :: SUB Phoenix Response...")
            hideSubCategoryShimmer()
            hideLoader()
            if (it != null && it != "empty_screen") {
                (it as Screen).widgets.takeIf { !it.isNullOrEmpty() }?.let {
                    setupSubCategoryWidgets(it)
                }
            }
        })

    }

    /**
     * Rebuilds the adapter and both carousels' layout managers on every call, so the previous list
     * is replaced entirely.
     */
    private fun setYouMayLikeRecommendedItems(
        productList: ArrayList<ProductResponse>, isYouMayLike: Boolean
    ) {
        val recommendedProductList = ArrayList<ProductResponse>()

        // Only products with a positive original price are shown
        for (i in 0 until productList.size) {
            // Prices are compared as numbers. For example, "149.00" is kept, while "0" or a
            // missing price is dropped.
            if (productList[i].originalPrice.isNullOrEmpty()) continue else {
                if (productList[i].originalPrice!!.toDouble() > 0) {
                    recommendedProductList.add(productList[i])
                }
            }
        }

        val snapHelper = PagerSnapHelper()
        // The wishlist snapshot from getWishList lets the adapter draw filled hearts for saved
        // products.
        adapterRecommended = RecommendedViewsAdapter(
            requireActivity(), recommendedProductList, this,
            getWishList(), "you may also like", this, spDataManager, isYouMayLike
        )
        binding?.youMayItemsViewPager?.animate()?.alpha(1.0f)
        binding?.youMayItemsViewPager?.visibility = View.VISIBLE

        layoutManager = LinearLayoutManager(requireContext())
        layoutManager?.orientation = RecyclerView.HORIZONTAL
        binding!!.youMayItemsViewPager.layoutManager = layoutManager

        layoutManagerBottom = LinearLayoutManager(requireContext())
        layoutManagerBottom?.orientation = RecyclerView.HORIZONTAL
        binding!!.youMayItemsViewPagerCategoryBottom.layoutManager = layoutManagerBottom


        // Attaching the same adapter to both RecyclerViews is what lets the scroll listener index
        // both with getData().
        binding!!.youMayItemsViewPager.adapter = adapterRecommended
        binding!!.youMayItemsViewPagerCategoryBottom.adapter = adapterRecommended

        // Only the bottom carousel snaps one page at a time. The upper one scrolls freely.
        snapHelper.attachToRecyclerView(binding!!.youMayItemsViewPagerCategoryBottom)
        val firstVisiblePos =
            (binding!!.youMayItemsViewPager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisiblePos =
            (binding!!.youMayItemsViewPager.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        Log.e("===>firstVisiblePos", firstVisiblePos.toString())
    }

    /**
     * Sends a view-reco request for one product. callRecProductImpressEvent calls it only while
     * the product's viewRecoCall flag is false.
     */
    private fun viewRecoAPICALL(pr: ProductResponse) {
        // Both typeObject and variationGroup must be present, because the !! calls throw
        // otherwise. callRecProductImpressEvent's catch then swallows the error.
        val eType =
            AppUtils.getEType(pr.typeObject!!.variationGroup!!, pr.typeObject!!.product)

        // The ids are read again on each request, so a login after the screen opened is taken into
        // account.
        visitId = spDataManager.visitId.toString()
        if (spDataManager.isUserLoggedIn) {
            userId = customerDetailsProvider.hashedLogin
            visitId = customerDetailsProvider.visitId
        }
        val viewRecoProductsList = ArrayList<ViewRecoProduct>()
        viewRecoProductsList.add(
            ViewRecoProduct(
                pr.id, pr.id, eType, pr.id
            )
        )

        // The realm comes from globalConfig and the reco UUID from the view model, so several
        // requests share one recommendation session.
        val viewRecoRequest = ViewRecoRequest(
            "", "", globalConfig!!.data.android.realm, searchViewModel.recoUUID.toString(),
            visitId, viewRecoProductsList, userId, Constants.PRODUCTS_IN_ALL_CATEGORIES
        )

        searchViewModel.getViewReco(viewRecoRequest, "<VIEW_RECO_CLIENT_ID>", pr)
    }

    /**
     * Parses the stored wishlist again on every call and rebuilds wishListProductIds from it. A
     * missing wishlist leaves the list empty.
     */
    private fun getWishList(): ArrayList<WishListItemEntity> {
        val wishListString = spDataManager.wishlist
        // Also updates storedWishList, which the getWishListJason overloads later change and
        // serialise.
        storedWishList = Gson().fromJson<WishListEntity>(
            wishListString,
            WishListEntity::class.java
        )
        // Cleared in place, because adapters created earlier hold this same list instance.
        wishListProductIds.clear()

        if (storedWishList != null) {

            for (wishListItemEntity in this.storedWishList!!.data) {
                wishListProductIds.add(
                    WishListItemEntity(
                        wishListItemEntity.id,
                        wishListItemEntity.productDetailsLink,
                        wishListItemEntity.productId,
                        wishListItemEntity.public,
                        wishListItemEntity.purchasedQuantity,
                        wishListItemEntity.quantity,
                        wishListItemEntity.type
                    )
                )
            }
        }

        return wishListProductIds
    }

    /**
     * Creates a new adapter on each response. The trimmed field text is passed so the adapter can
     * match it against the suggestions.
     */
    private fun updateSeachViewAdapter(itemsList: java.util.ArrayList<SuggestionViewsEntity>) {
        searchViewAdapter = SearchViewAdapter(
            itemsList, this, context,
            StringBuilder().append("").append(binding.searchField.text.toString().trim())
                .toString(), spDataManager
        )
        binding.defaultRecyclerView.layoutManager = LinearLayoutManager(this!!.activity)
        binding.defaultRecyclerView.adapter = searchViewAdapter
        // From other screens the bottom carousel stays hidden and suggestions are always shown.
        // The branch below depends on whether the category search bar is visible.
        if (!from.equals("home", true) && !from.equals("plp", true)
            && !from.equals("pdp", true)
        ) {
            // While the category search bar is visible, the bottom carousel is shown together with
            // the suggestions.
            if (binding.searchLayout.visibility == View.VISIBLE) {
                binding.youMayItemsViewPagerCategoryBottom.animate().alpha(1.0f)
                binding.youMayItemsViewPagerCategoryBottom.visibility = View.VISIBLE
                binding.frmCategory.visibility = View.VISIBLE
                binding.defaultRecyclerView.animate().alpha(1.0f)
                binding.defaultRecyclerView.visibility = View.VISIBLE
            } else {
                binding.youMayItemsViewPagerCategoryBottom.setVisibility(View.GONE)
                // With no suggestions the category frame is hidden. Otherwise suggestions are
                // shown only while the field is visible and has non-blank text.
                if (itemsList.size > 0) {
                    if (binding.searchLayout.visibility == View.VISIBLE) {
                        binding.frmCategory.visibility = View.VISIBLE
                        binding.defaultRecyclerView.animate().alpha(1.0f)
                        binding.defaultRecyclerView.visibility = View.VISIBLE
                    } else if (binding.searchField.visibility == View.VISIBLE && !TextUtils.isEmpty(
                            StringBuilder().append("")
                                .append(binding.searchField.text)
                                .toString().trim()
                        )
                    ) {
                        binding.frmCategory.visibility = View.VISIBLE
                        binding.defaultRecyclerView.animate().alpha(1.0f)
                        binding.defaultRecyclerView.visibility = View.VISIBLE
                    }
                } else {
                    binding.frmCategory.visibility = View.GONE
                }
            }
        } else {
            // Search opened from home, plp or pdp never shows the bottom carousel.
            binding.youMayItemsViewPagerCategoryBottom.visibility = View.GONE
            binding.frmCategory.visibility = View.VISIBLE
            binding.defaultRecyclerView.animate().alpha(1.0f)
            binding.defaultRecyclerView.visibility = View.VISIBLE
        }
    }

    // Keeps at most 10 recent searches, newest first
    private fun saveSearch(query: String) {
        // Every saved query is also reported through the tracking listener, even when the list
        // ends up unchanged.
        trackProductSearch(query)
        val searchList: ArrayList<String>
        val json: String? = spDataManager.getString(
            PrefConstants.KEY_SAVED_SEARCHES, ""
        )

        // Gson returns null for an empty preference, which sends the first save to the branch that
        // starts a new list.
        val recentSearch: SavedSearches? = Gson().fromJson(
            json,
            SavedSearches::class.java
        )

        // With room left and a new query, it goes to the front. For example, [b, a] plus c gives
        // [c, b, a].
        if (recentSearch != null && recentSearch.recentSearches.size < 10 && !recentSearch.recentSearches.contains(
                query
            )
        ) {
            searchList = recentSearch.recentSearches
            searchList.add(0, query)
            spDataManager.putString(
                PrefConstants.KEY_SAVED_SEARCHES,
                Gson().toJson(SavedSearches(searchList))
            )
            return
        } else if (recentSearch == null) {
            // First search: the list starts with just this query.
            searchList = ArrayList<String>()
            searchList.add(query)
            spDataManager.putString(
                PrefConstants.KEY_SAVED_SEARCHES,
                Gson().toJson(SavedSearches(searchList))
            )
            return
        }

        // A query already in the list is not moved. A new one on a full list drops the last entry
        // and goes in front, so ten stay stored.
        if (!recentSearch.recentSearches.contains(query)) {
            searchList = recentSearch.recentSearches
            searchList.removeAt(searchList.size - 1)
            searchList.add(0, query)
            spDataManager.putString(
                PrefConstants.KEY_SAVED_SEARCHES,
                Gson().toJson(SavedSearches(searchList))
            )
        }
    }

    /**
     * A missing context or listener throws inside the try. It is printed and the search still goes
     * on.
     */
    private fun trackProductSearch(query: String) {
        try {
            getBranchEventsListener().trackSelectedSearchItem(
                requireContext(), query, Constants.EMPTY_STRING
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideKeyboardAndClearFocus() {
        AppUtils.hideKeyBoard(requireActivity())
        binding.searchField.clearFocus()
    }

    /**
     * Each suggestion type opens its own destination, then saves a recent search. The blog type
     * only opens the blog in an external view.
     */
    override fun onSuggestionClickListener(suggestionViewsEntity: SuggestionViewsEntity) {
        hideKeyboardAndClearFocus()
        val type = suggestionViewsEntity.viewType
        isRecentSearchSelected = false
        // Brand suggestions open the listing for the original term, not the typed text.
        if (type == VIEW_TYPE_SUGGESTION_BRAND_ITEM) {
            val item = suggestionViewsEntity.data as SuggestedTerm
            val term = item.originalTerm
            searchNavigation.navigateToPlp(
                term, true, "", gA4Origin = GA4Origin(itemOrigin = "search result")
            )
            saveSearch(term)
            trackSearchGAEvent(term,false)
        } else if (type == VIEW_TYPE_SUGGESTION_CATEGORY_ITEM) {
            // Category suggestions keep the query text and add the category id after "#*". For
            // example, "shoes" in category "men" is sent as "shoes#*men".
            val item = suggestionViewsEntity.data as Category
            // The current query is searched within the selected category
            val text = "$currentQuery#*${item.id}"
            searchNavigation.navigateToPlp(
                text, true, VIEW_TYPE_SUGGESTION_CATEGORY_ITEM, gA4Origin = GA4Origin(itemOrigin = "search result")
            )

            // The query text is saved, not the category-scoped form, so recent searches show what
            // the user typed.
            saveSearch(currentQuery.toString())
            trackSearchGAEvent(text,false)


        } else if (type == VIEW_TYPE_SUGGESTION_PRODUCT_ITEM) {
            // Product suggestions go straight to the product page. The bundle carries prices,
            // brand and images, so the page can draw them before it loads.
            val item = suggestionViewsEntity.data as Product
            val bundle = Bundle()
            val productName = item.productName

            try {
                val imageList = item.image
                // Image errors are caught, so a product with missing images still opens, just
                // without the image list.
                val imageArrayList = createImagelist(imageList)
                if (imageArrayList.isNotEmpty()) {
                    bundle.putParcelableArrayList(
                        AppUtils.KEY_PRODUCT_IMAGE, imageArrayList
                    )
                    preloadFirstImage(imageArrayList.first())
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            bundle.putString(AppUtils.KEY_PRODUCT_ID, item.productId)
            bundle.putString(AppUtils.KEY_PRODUCT_NAME, item.productName)
            bundle.putString(AppUtils.KEY_PRODUCT_PRICE, item.price.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, item.c_listPrice.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, item.c_salePrice.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, item.salePercentage)
            bundle.putString(AppUtils.KEY_PRODUCT_BRAND, item.brand)
            bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, item.currency)
            // The search term comes from searchTextValue, which is set when a search is submitted
            // from the keyboard.
            bundle.putSerializable(
                Constants.KEY_GA4_ORIGIN,
                GA4Origin(
                    itemOrigin = "search result",
                    listId = "search",
                    listName = "search",
                    searchTerm = searchTextValue.toString()
                )
            )
            searchNavigation.navigateToPdp(bundle)
            // The product's express flag is saved before the page reads it, and the product name
            // becomes the recent search.
            spDataManager.saveProductExpressFlag((suggestionViewsEntity.data as Product).expressFlag?.isExpressEnabled)
            saveSearch(productName)
            trackSearchGAEvent((suggestionViewsEntity.data as Product).productId,true)
        } else if (type == VIEW_TYPE_SUGGESTION_CUSTOM_ITEM) {
            val item = suggestionViewsEntity.data as SuggestedPhrase
            val query = item.phrase
            searchNavigation.navigateToPlp(
                query, true, "", gA4Origin = GA4Origin(itemOrigin = "search result")
            )
            saveSearch(query)

            trackSearchGAEvent(query,false)

        } else if (type == VIEW_TYPE_SUGGESTION_BLOG_ITEM) {
            // Open the blog search for the query
            trackSearchGAEvent("https://blog.shop.example/?s=" + suggestionViewsEntity.searchQuery,false)
            // Opens the query on the blog in whatever app handles the link. Nothing is saved as a
            // recent search.
            val blogIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://blog.shop.example/?s=" + suggestionViewsEntity.searchQuery)
            )
            startActivity(blogIntent)
        } else if (type == VIEW_TYPE_PRODUCT_SUGGEST_PHRASE) {
            // The phrase is written into the field through the change-in-code path, so the text
            // watcher does not request suggestions for it again.
            val item = suggestionViewsEntity.data as SuggestedPhrase
            val query = AppUtils.getCapsSentences(item.phrase).toString()
            setTextToSearchFieldProgramatically(query)
            searchNavigation.navigateToPlp(
                query,
                true,
                "auto-term",
                binding.searchField.text.trim().toString(),
                GA4Origin(itemOrigin = "search result")
            )
            saveSearch(query)
            trackSearchGAEvent(query,false)

            // Reports the tap with the size of the current suggestion list. searchViewAdapter must
            // have been created by a suggestions response first.
            getGA4Helper().trackTopSuggestionTap(
                query,
                searchViewAdapter.itemCount
            )
        } else if (type == VIEW_TYPE_BRAND_ITEM) {
            // Brand items carry plain data, and its string form is used as the query.
            val query = suggestionViewsEntity.data.toString()
            searchNavigation.navigateToPlp(
                query,
                true,
                "",
                gA4Origin = GA4Origin(itemOrigin = "search result")
            )
            saveSearch(query)
            trackSearchGAEvent(query,false)
        }
    }

    /**
     * Uses each large image's URL for both fields of Image. An empty large list gives an empty
     * result, and no images are put in the bundle.
     */
    private fun createImagelist(productImages: CProductImages): ArrayList<Image> {
        val images = ArrayList<Image>()
        for (i in 0 until productImages.large.size) {
            images.add(Image(productImages.large[i].url, productImages.large[i].url))
        }
        return images
    }

    private fun trackSearchGAEvent(query: String?,isProduct:Boolean) {
        try {
            if (TextUtils.isEmpty(prefix)) {
                prefix = categoryName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only blocks with at least one action navigate. The first action decides where to go.
     */
    override fun onCategoryClickListener(item: Block) {
        try {
            isRecentSearchSelected = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (item.actionList != null && item.actionList.size > 0) {
            hideKeyboardAndClearFocus()
            // A link containing "plp" opens the listing for its last path segment. For example, a
            // link ending in "/men-shoes" opens "men-shoes". Any other link opens the sub-category
            // screen for the block.
            if ((item.actionList[0] as Action).link.contains("plp")) {
                val uri = Uri.parse((item.actionList[0] as Action).link)
                searchNavigation.navigateToPlp(
                    uri.lastPathSegment.toString(),
                    false,
                    "",
                    gA4Origin = GA4Origin(itemOrigin = "search result")
                )
            } else {
                searchNavigation.navigateToSubCategory(item)
            }
            if (item.label.equals(getString(R.string.brands), true)) {
                Log.e("=====GENDERID", customerDetailsProvider.genderTitle)
                if (customerDetailsProvider.genderId.equals("Mr") || customerDetailsProvider.genderId.equals(
                        "السيد"
                    )
                ) {
                }
            }
        }
    }

    /**
     * Default categories always open the sub-category screen for the block.
     */
    override fun onDefaultCategoryClick(item: Block) {
        hideKeyboardAndClearFocus()
        searchNavigation.navigateToSubCategory(item)
    }

    /**
     * The keyword is set into the field in code and opened as an "auto-term" listing. A missing or
     * empty keyword does nothing.
     */
    override fun onRecentSearchClicked(keyword: String) {
        isRecentSearchSelected = true
        searchTapAction(keyword)
        try {
            if (TextUtils.isEmpty(prefix)) {
                prefix = categoryName
            }

            val adapter = binding.recentSearchRecyclerView.adapter
            // The adapter count includes the header row, so one is subtracted. For example, four
            // saved searches give a count of 5 and report 4.
            getGA4Helper().trackRecentSearchesEvent(keyword, if (adapter != null) adapter.itemCount - 1 else 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by the adapter when the user expands the list. The flag is passed to the next
     * RecentSearchAdapter so the list stays expanded.
     */
    override fun onRecentSearchesExpanded() {
        isRecentSearchExpanded = true
    }


    /**
     * Wipes the stored searches, then clicks llSearch. With nothing saved, that click goes to
     * initDefaultCategoryView.
     */
    override fun onClearSearchClicked() {
        spDataManager.putString(PrefConstants.KEY_SAVED_SEARCHES, AppUtils.EMPTY_STRING)

        binding.searchField.setText(AppUtils.EMPTY_STRING)
        binding.recentSearchRecyclerView.visibility = View.GONE

        binding.llSearch.performClick()
        isRecentSearchExpanded = false

    }

    /**
     * Removes the first entry equal to the keyword. A keyword not in the list leaves it unchanged
     * but still rewrites it.
     */
    override fun onDeleteRecentSearchClicked(keyword: String) {
        val savedSearches = spDataManager.getString(PrefConstants.KEY_SAVED_SEARCHES, "")!!
        val searches = getRecentSearches(savedSearches)

        searches.find { it == keyword }?.also { toRemove ->
            searches.remove(toRemove)
        }

        // Deleting the last entry is handled as clear-all, which also resets the expanded flag.
        if (searches.isEmpty()) {
            onClearSearchClicked()
            return
        }

        // At five or fewer entries the list is collapsed again.
        if (searches.size <= 5)
            isRecentSearchExpanded = false

        val updatedSearchesJson = Gson().toJson(SavedSearches(searches))
        spDataManager.putString(PrefConstants.KEY_SAVED_SEARCHES, updatedSearchesJson)

        initRecentSearchesView()
    }

    /**
     * Carousel and recently viewed taps open the product page. The bundle carries the current reco
     * UUID, so the page can continue the same recommendation session.
     */
    override fun onProductClicked(
        productId: String,
        productName: String,
        productImage: List<Image>?,
        productBrand: String,
        productPrice: String,
        productOriginalPrice: String,
        productSalePrice: String,
        productSalesPercentage: String,
        productCurrency: String,
        title: String,
        recoUUID: String,
        position: Int,
        product: ProductResponse?,
        isExpressEnabled: Boolean
    ) {
        Log.e("===>RECOUUID", searchViewModel.recoUUID.toString())
        // The first image is preloaded while the bundle is built, so it may already be in Glide's
        // cache when the page opens.
        val bundle = Bundle().apply {
            productImage?.let { images ->
                if (images.isNotEmpty()) {
                    putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, images.toArrayList())
                    preloadFirstImage(images.first())
                }
            }

            putString(AppUtils.KEY_PRODUCT_ID, productId)
            putString(AppUtils.KEY_PRODUCT_NAME, productName)
            putString(AppUtils.KEY_PRODUCT_PRICE, productPrice)
            putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, productOriginalPrice)
            putString(AppUtils.KEY_PRODUCT_SALE_PRICE, productSalePrice)
            putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, productSalesPercentage)
            putString(AppUtils.KEY_PRODUCT_BRAND, productBrand)
            putString(AppUtils.KEY_PRODUCT_CURRENCY, productCurrency)
            putString(AppUtils.KEY_RECOUUID, searchViewModel.recoUUID.toString())
            // The index is one-based. For example, the third card (position 2) is sent as index 3.
            // The list id is the title with spaces replaced by underscores.
            putSerializable(
                Constants.KEY_GA4_ORIGIN,
                GA4Origin(
                    index = position + 1,
                    itemOrigin = "search result",
                    listId = title.replaceSpaceWithUnderScore(),
                    listName = title,
                    searchTerm = searchTextValue.toString()
                )
            )

        }
        spDataManager.saveProductExpressFlag(isExpressEnabled)

        hideKeyboardAndClearFocus()
        searchNavigation.navigateToPdp(bundle)
    }

    /**
     * Preloads into Glide's caches with DiskCacheStrategy.ALL and does nothing when the image or
     * its link is missing. It needs an attached activity because of requireActivity.
     */
    private fun preloadFirstImage(image: com.garrilix.pdp.data.model.Image?) {
        if(image != null && !image.disBaseLink.isNullOrEmpty()){
            val glide = Glide.with(requireActivity())
            glide.load(image.disBaseLink)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }

    override fun onWishListClicked(
        productId: String,
        selectedProduct: ProductResponse,
        wishListIcon: ImageView,
        title: String,
        position: Int,
        isYMAL: Boolean
    ) {
        // Reads the stored wishlist fresh on each tap. A product already in it is removed, any
        // other product is added.
        val wishListItem = getWishList()?.find { it.productId == selectedProduct.id }
        inititateWishListAction(
            wishListItem,
            wishListIcon,
            selectedProduct.id!!,

            selectedProduct,isYMAL,position
        )
    }

    /**
     * Both paths change the wishlist through the wishlist manager's LiveData. The local list, the
     * stored JSON, the badge and the heart icons change only after a successful answer.
     */
    private fun inititateWishListAction(
        wishListItem: WishListItemEntity?,
        wishlistIcon: ImageView?,
        productId: String,
        selectedProduct: ProductResponse,
        isYMAL: Boolean,
        position: Int
    ) {
        // The removal uses the entry's own id and product id, together with the token and ids
        // built from spDataManager.
        if (wishListItem != null) {
            wishListManager.removeItemFromWishList(
                spDataManager.getShopAPIToken(),
                AppUtils.getUserId(
                    spDataManager,customerDetailsProvider
                ),
                AppUtils.getWishListId(
                    spDataManager,customerDetailsProvider
                ), wishListItem.id,
                wishListItem.productId
            ).observe(viewLifecycleOwner, Observer { data ->
                if(data is Boolean &&  data){
                    // Removes the entry from the shared list, so adapters holding it see the
                    // product as no longer saved.
                    wishListProductIds.find { it.id == wishListItem.id }?.let {
                        wishListProductIds.remove(
                            it
                        )
                    }
                    // getWishListJason(productId) also updates the badge before the JSON is
                    // stored.
                    spDataManager?.updateWishList(getWishListJason(productId))
                    getGA4Helper().trackRemoveFromWishListClick(wishListItem.id)

                    // Without a tapped icon, cards are looked up by a view tag equal to the
                    // wishlist entry id in both carousels. Only cards found there change their
                    // heart.
                    if(wishlistIcon != null) {
                        wishlistIcon.setImageResource(R.drawable.ic_heart)
                    }
                    else{
                        if (binding.youMayItemsViewPager.adapter != null) {
                            val adapter = binding.youMayItemsViewPager
                            val view =
                                adapter.findViewWithTag(
                                    wishListItem.id
                                        ) as ViewGroup?
                            val wishlistIcon =
                                view?.findViewById<ImageView>(R.id.wishListIcon)
                            if (wishlistIcon != null) {
                                wishlistIcon.setImageResource(R.drawable.ic_heart)
                            }
                        }
                        if (binding.recentlyViewedRecyclerView.adapter != null) {
                            val adapter =
                                binding.recentlyViewedRecyclerView
                            val view = adapter.findViewWithTag(wishListItem.id)
                                    as ViewGroup?
                            val wishlistIcon =
                                view?.findViewById<ImageView>(R.id.wishListIcon)
                            if (wishlistIcon != null) {
                                wishlistIcon.setImageResource(R.drawable.ic_heart)
                            }
                        }
                    }

                }


            })
        } else {
            // The price conversions below throw on missing or unparsable prices. The catch prints
            // and drops that, so the tap then sends no request and changes nothing.
            try {

                 // For example, original 200 and sale 150 give a discount of 50. Without a sale
                 // percentage the discount is 0.
                 val discount = if (!TextUtils.isEmpty(selectedProduct?.salePercentage))
                    selectedProduct?.originalPrice!!.toFloat() - selectedProduct?.salePrice?.toFloat()!! else  0.0f


                // The request adds one unit of the product. The product's price, category and
                // other attributes are passed along for the manager's own reporting.
                wishListManager.addItemToWishList(
                    spDataManager.getShopAPIToken(),
                    AppUtils.getUserId(spDataManager, customerDetailsProvider),
                    AppUtils.getWishListId(spDataManager, customerDetailsProvider), AddItemToWishListRequest(
                        1,
                        productId, true, 1, "product"
                    ), requireContext(), "",
                    selectedProduct?.name ?: EMPTY_STRING, selectedProduct.c_gmgColor ?: EMPTY_STRING,
                    selectedProduct.c_brandTranslated ?: EMPTY_STRING, selectedProduct.currency ?: EMPTY_STRING,
                        selectedProduct.price.toFloat(),
                    selectedProduct.id, selectedProduct.subCategory?:EMPTY_STRING, selectedProduct.gender?:EMPTY_STRING,
                    "",discount,
                    selectedProduct.category?:EMPTY_STRING, selectedProduct.sku?:EMPTY_STRING,
                    selectedProduct.sport ?: EMPTY_STRING, "${selectedProduct.division}",
                        selectedProduct.originalPrice?.toDouble(),
                    selectedProduct.salePrice?.toDouble(),selectedProduct.salePercentage?.toDouble()?:0.0,
                    selectedProduct.c_ah1text?:EMPTY_STRING, selectedProduct.c_ah2text?:EMPTY_STRING,
                    selectedProduct.c_kidsGender?:EMPTY_STRING, selectedProduct.c_brandDash?:EMPTY_STRING,
                    selectedProduct.c_categoryDash?:EMPTY_STRING, selectedProduct.c_subCategoryDash?:EMPTY_STRING,
                    selectedProduct.c_subCategory2?:EMPTY_STRING, selectedProduct.c_subCategory2Dash?:EMPTY_STRING,
                    selectedProduct.c_sportDash?:EMPTY_STRING, selectedProduct.c_primaryCategoryId?:EMPTY_STRING
                )
                    .observe(viewLifecycleOwner, Observer { response ->
                        if (response is WishListItemEntity) {

                            // The saved entry is added to the shared list, so adapters see the
                            // product as saved.
                            wishListProductIds.add(
                                response
                            )
                            // getWishListJason(entity) appends the entry, updates the badge and
                            // returns the JSON that is stored.
                            spDataManager?.updateWishList(getWishListJason(response))

                            // The analytics add-to-wishlist event is sent only after the server
                            // has confirmed the add.
                            addToWishlist(selectedProduct, position)

                            // Without a tapped icon, cards are looked up by the product id as
                            // their tag in both carousels.
                            if (wishlistIcon != null)
                                wishlistIcon.setImageResource(R.drawable.ic_heart_filled)

                            else {
                                if (binding.youMayItemsViewPager.adapter != null) {
                                    val adapter = binding.youMayItemsViewPager
                                    val view =
                                        adapter.findViewWithTag(
                                            selectedProduct.id
                                                ) as ViewGroup?
                                    val wishlistIcon =
                                        view?.findViewById<ImageView>(R.id.wishListIcon)
                                    if (wishlistIcon != null) {
                                        wishlistIcon.setImageResource(R.drawable.ic_heart_filled)
                                    }
                                }

                                if (binding.recentlyViewedRecyclerView.adapter != null) {
                                    val adapter =
                                        binding.recentlyViewedRecyclerView
                                    val view = adapter.findViewWithTag(selectedProduct.id)
                                            as ViewGroup?
                                    val wishlistIcon =
                                        view?.findViewById<ImageView>(R.id.wishListIcon)
                                    if (wishlistIcon != null) {
                                        wishlistIcon.setImageResource(R.drawable.ic_heart_filled)
                                    }
                                }
                            }

                            // Add daily activity
                                                    if (isYMAL) {
                                // A tap from a "you may also like" card counts as its own daily
                                // activity. Every other source counts as the general add.
                                dailyActivityManager?.passDailyActivity(
                                    DailyActivityManager.DailyActivityId.addToWishlistYMAL
                                )
                            } else {
                                dailyActivityManager?.passDailyActivity(
                                    DailyActivityManager.DailyActivityId.addToWishlist
                                )

                            }
                        }
                    })


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The list position is used as the index as it is, and the product is tagged as coming from
     * the Search list. Products without ga4Data send no event.
     */
    private fun addToWishlist(selectedProduct:ProductResponse,position: Int){
        selectedProduct.ga4Data?.let {
            it.index = position
            it.itemOrigin = "search result"
            it.itemListId = "Search"
            it.itemListName = "Search"
            getGA4Helper().trackAddToWishlistEComEventList(
                "${selectedProduct.currency}",
                selectedProduct.price,
                it
            )

        }
    }


    /**
     * Removes the entry whose product id equals the given value from storedWishList in place, updates the
     * badge with the remaining count and returns the whole entity as JSON for persisting. Requires
     * storedWishList and its data to be non-null, or the !! throws.
     */
    private fun getWishListJason(productId: String): String {
        val wishList: ArrayList<AddItemToWishListResponse> = storedWishList?.data!!
        val item = wishList.find { it.productId ==  productId}

        item?.let { wishList.remove(it) }
        storedWishList?.data = wishList
        getBaseListener().setBadgeCount(wishList.size,requireActivity())
        return Gson().toJson(storedWishList)
    }


    /**
     * Copies the current entries when there are any, appends the new one and writes the list back.
     * For example, two stored entries give three and a badge of 3.
     */
    private fun getWishListJason(wishListItemEntity: WishListItemEntity): String {

        val wishList: ArrayList<AddItemToWishListResponse> = ArrayList()
        if (storedWishList != null) {
            wishList.addAll(storedWishList?.data!!)
        }
        wishList.add(
            AddItemToWishListResponse(
                wishListItemEntity.id,
                1,
                wishListItemEntity.productDetailsLink,
                wishListItemEntity.productId,
                wishListItemEntity.`public`,
                wishListItemEntity.purchasedQuantity,
                wishListItemEntity.quantity,
                "",
                "",
                wishListItemEntity.type,
                ""
            )
        )

        // With a stored wishlist only its data list is replaced, and other fields are kept.
        if(storedWishList != null){
            storedWishList?.data = wishList
            try{
                getBaseListener().setBadgeCount(storedWishList?.data!!.size,requireActivity())
            }catch (e : Exception){
                e.printStackTrace()
            }
            return Gson().toJson(storedWishList)
        }else{
            //no wishlist available
            getBaseListener().setBadgeCount(wishList.size,requireActivity())
            // Without a stored wishlist a new one is built around the single entry and kept in
            // storedWishList for later calls.
            storedWishList =  WishListEntity(1 , wishList, 0, 10, "")
            return Gson().toJson(storedWishList)
        }


    }


    /**
     * Position 0 opens chat, 1 opens the contact page under the static URL and 2 starts a phone
     * call. Other positions do nothing, and any failure is printed.
     */
    override fun onPdpLinkClicked(position: Int) {
        try {
            when (position) {
                0 -> initChat()
                1 -> searchNavigation?.navigateToWebView(
                    requireContext(),
                    AppUtils.getStaticURL(spDataManager) + "/contact"
                )
                2 -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("tel:+15555550100")
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Chat is set up from the stored chat configuration and the customer's details on every tap.
     */
    private fun initChat() {
        val chatLauncher: ChatLauncher = ChatLauncher(
            requireActivity(),
            AppUtils.getChatConfigurations(spDataManager),
            chatSessionListener, customerDetailsProvider
        )
        chatLauncher.launchChat()
    }
    /**
     * Builds the grid from the top-brands JSON saved in spDataManager.
     */
    private fun initTopBrands() {
        var Topbrands =
            Gson().fromJson(spDataManager.topBrands, TopBrands::class.java)
        // Three brands per row.
        binding.rvTopBrands.layoutManager = GridLayoutManager(context, 3)
        binding.rvTopBrands.adapter = TopBrandsAdapter(Topbrands.topBrands, context, this)
    }

    /**
     * The brand id is the last path segment of its link. For example, a link ending in "/brand-x"
     * gives "brand-x". A link without path segments makes the !! throw.
     */
    override fun clickBrand(link: String, brandName: String) {
        hideKeyboardAndClearFocus()
        searchNavigation.navigateBrandClickToPlp(
            Uri.parse(link).lastPathSegment!!,
            false,
            brandName,
            GA4Origin(itemOrigin = "search result")
        )
    }

    /************************************ Recently Viewed ********************************************/
    private fun getRecentlyViewedItems() {
        // Loads stored product ids and asks the view model for their details. Nothing is requested
        // when the store is empty or holds no ids.
        val response = spDataManager.recentlyViewedProducts
        if (!TextUtils.isEmpty(response)) {
            val recentlyViewedDataModel =
                Gson().fromJson(response, RecentlyViewedModel::class.java)
            if (recentlyViewedDataModel.productIdList.size > 0) {
                // Only the first, oldest id is dropped, so a list one over MAX_CACHE_COUNT comes
                // back to the limit before the request.
                if (recentlyViewedDataModel.productIdList.size > Constants.MAX_CACHE_COUNT) {
                    recentlyViewedDataModel.productIdList.removeAt(0)
                }
                // Ids are sent as one string joined by Constants.COMMA.
                searchViewModel.fetchRecentlyViewedItems(
                    recentlyViewedDataModel.productIdList.joinToString(separator = Constants.COMMA) {
                        it
                    }
                )
            }
        }
    }

    /**
     * Shows at most the last ten products. For example, 14 products show items 5 to 14.
     */
    private fun setRecentlyViewedItems(itemsList: ArrayList<ProductResponse>) {
        var finalList: List<ProductResponse> = ArrayList<ProductResponse>()
        // takeLast keeps the newest end of the list, in the same order.
        if (itemsList.size > 10)
            finalList = itemsList.takeLast(10)
        else
            finalList = itemsList
        val adapter =
            RecommendedHorizontalAdapterPDP(
                requireActivity(),
                finalList,
                this@ProductSearchFragment,
                getWishList(),
                Constants.KEY_RECENTLY_VIEWED,
                spDataManager
            )
        binding.recentlyViewedRecyclerView.adapter = adapter
        binding.includeRecentlyViewed.skeletonGroupRecentlyViewed.finishAnimation()
        binding.includeRecentlyViewed.root.visibility = View.GONE
    }

    /**
     * Called from the category spinner. It stores the category's prefix and id, updates the
     * spinner label and runs the suggestions again when the field has text.
     */
    override fun onItemSelected(
        any: Any,
        title: String,
        selectedPrefix: String,
        position: Int,
        cgId: String
    ) {
        lastSelectedCategory = position
        this.prefix=""
        // The cgId stored here scopes later submitted searches to this category.
        this.cgId = cgId
        if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC)) {
            this.prefix=selectedPrefix
        } else {
            this.prefix=selectedPrefix
        }
        this.spinnerTextView.text = title
        // Suggestions are requested again only when the trimmed field is not empty, so the new
        // prefix takes effect at once.
        if (!TextUtils.isEmpty(binding!!.searchField.text.trim().toString())) {
            callSearchAPI(binding!!.searchField.text.trim().toString())
        }
        this.spinnerTextView.underline(true)
        // Requires searchCategoriesDialog to have been initialised, since it is lateinit.
        searchCategoriesDialog.dismiss()
    }

    /**
     * Queues a product for the batched impression event and sends its view-reco request once. An
     * index out of range throws inside the try and is ignored.
     */
    private fun callRecProductImpressEvent(
        position: Int,
        data: java.util.ArrayList<ProductResponse>
    ) {
        try {
            // A product already counted is skipped, so repeated scrolls do not send it twice.
            if (!impressionsVerticalList.contains(data[position].id) && data.size > 0) {
                if (position < data.size) {
                    impressionsVerticalList.add(data[position].id)
                    val product = data[position]
                    // Cancelling and posting again restarts the 800 ms wait for each new product.
                    // A run of impressions is therefore sent as one batch 800 ms after the last
                    // one.
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(
                        runnable,
                        800
                    )
                    recommendedProduct.add(product)
                    if (!product.viewRecoCall) {
                        viewRecoAPICALL(product)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Impressions reported by the adapter itself are used only after the user has scrolled a
     * carousel into view, and only for ids not yet counted.
     */
    override fun trackRecProductImpression(
        position: Int,
        productsList: java.util.ArrayList<ProductResponse>,
        title: String,
        id: String
    ) {
        if (!impressionsVerticalList.contains(id) && isScrollToRecycle) {
            callRecProductImpressEvent(position, productsList)
        }
    }


    /**
     * An empty id is returned when the default category is on. Otherwise the id is looked up by a
     * language_country_category key.
     */
    private fun getCategoryRevampScreenId(): String {
        var screenId = ""
        if (siteVersionResponsePref?.isDefaultCategoryEnabled == true) {
            Log.e(
                "Category-Revamp",
                "@@@ getCategoryRevampScreenId: isDefaultCategoryEnabled: ${siteVersionResponsePref?.isDefaultCategoryEnabled}"
            )
        } else {
            //for key format -> {language_country_category}
            val key = "${spDataManager.languageCode}" + "_" + "${spDataManager.country}" + "_" +
                    "category"
            // Keys are compared without case, and the last match wins. For example, key
            // "en_AE_category" picks the entry stored under that key in any case.
            siteVersionResponsePref?.categoryMapList?.forEach {
                if (it.key.equals(key, true))
                    screenId = it.value!!
            }

            Log.e("Category-Revamp", "@@@ getCategoryRevampScreenId: KEY: $key -> screenId: $screenId")
        }
        return screenId
    }

    /**
     * Both the main screen and the sub-categories come from this request. The requestLanguage
     * label decides which LiveData answers: MAIN_CATEGORY goes to categoryPhoenixResponseLiveData,
     * SUB_CATEGORY to the sub-category one.
     */
    private fun callCategoryRevamp(requestLanguage: String, screenId: String, categoryPosition: Int = 0) {
        this.screenId = screenId

        searchViewModel.getScreenWidgetsUsingScreenId(requestLanguage,
            screenId,
            "categories",
            1,
            "widgets.blocks.actions,widgets.blocks.customisations",
            moshiObject.moshi)
    }

    /**
     * Replaces the widgets list and builds the tabs from it. The side menu and the sub-category
     * load follow from the tab selection.
     */
    private fun initWidgets(widgets: List<Widget>) {
        widgetsList.clear()
        widgetsList.addAll(widgets)
        Log.e("Category-Revamp", "@@@ initWidgets: widgetsList: ${widgetsList.size}")
        initTopLevelCategoriesTabLayout()
    }

    /**
     * The first widget of the top-level-categories kind builds the tabs. When there is none, the
     * tabs are hidden.
     */
    private fun initTopLevelCategoriesTabLayout() : Boolean {
        //make top level category adapter here
        if (widgetsList != null && widgetsList.size > 0) {
            for (i in 0 until widgetsList.size) {
                if (widgetsList[i].kind.equals(Constants.WIDGET_TOP_LEVEL_CATEGORIES)) {
                    binding.mTabTopLevelCategory.visibility = View.VISIBLE
                    return buildTabView(widgetsList[i], i)
                }
            }
        }
        binding.mTabTopLevelCategory.visibility = View.GONE
        binding.tabsView.visibility = View.GONE
        return false
    }

    private fun buildTabView(widget: Widget, position: Int): Boolean {
        // The tabs need a first block with at least one action. Otherwise the tab row is hidden.
        if (widget.blockList == null || widget.blockList?.size!! <= 0 || widget.blockList?.get(0)?.actionList == null || widget.blockList!![0].actionList?.size!! <= 0
        ) {
            binding.mTabTopLevelCategory.visibility = View.GONE
            binding.tabsView.visibility = View.GONE
            return false
        }
        var selectedPosition = 0
        // The preferred tab is the category name stored for home, or, when that is empty, the
        // category preference. Matching ignores case, and without a match the first tab is used.
        var topCategoryName =
            if (spDataManager.getCategoryPreferenceForHomeName()?.isNotEmpty() == true) {
                spDataManager.getCategoryPreferenceForHomeName()!!
            } else {
                spDataManager.getCategoryPreference(spDataManager.getCategoryPreference())
            }
        for (index in 0 until widget.blockList!![0].actionList?.size!!) {
            if (widget.blockList!![0].actionList!![index].text.equals(
                    topCategoryName,
                    true
                )
            ) {
                selectedPosition = index
                selectedCategoryName = widget.blockList!![0].actionList!![index].text
                break
            }
        }
        binding.mTabTopLevelCategory.visibility = View.VISIBLE
        binding.tabsView.visibility = View.VISIBLE

        // The block's colour string is parsed when present, otherwise white is used.
        binding.mTabTopLevelCategory.setBackgroundColor(
            if (widget.blockList!![0].bgColor != null) Color.parseColor(widget.blockList!![0].bgColor)
            else ContextCompat.getColor(requireActivity(), R.color.white)
        )
        // Lets the next onReSelectTopCategory reload the category once.
        isTopLevelCategoresSet = true
        val adapter = TopLevelCategoryAdapter(
            requireActivity(),
            widget.blockList!![0].actionList!!,
            selectedPosition,
            spDataManager.languageCode.equals(Constants.Language.ENGLISH),
            imageLoader,
            // Tapping the selected tab again reselects it; another tab selects it.
            TopCategoryClickListener(Ref.IntRef().apply { element = selectedPosition }, this))
        binding.mTabTopLevelCategory.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // After the adapter is set, selecting the preferred tab triggers onWidgetClickListener.
        // That builds the side menu and loads the sub-categories.
        binding.mTabTopLevelCategory.adapter = adapter
        if (selectedPosition != -1) {
            onSelectTopCategory(selectedPosition)
        }
        hideTopLevelCategoryShimmer()
        return false
    }

    /**
     * Reads the actions of the first widget in widgetsList, so the top-level categories widget
     * must be first in the list for the positions to match.
     */
    internal fun onSelectTopCategory(position: Int) {
        onWidgetClickListener(
            action = widgetsList[0].blockList!![0].actionList!![position],
            widgetsList[0].kind!!, widgetsList[0].blockList!![0].imageUrl,widgetsList[0].blockList!![0]
        )
    }

    /**
     * Only the first reselect after buildTabView loads the category again. Later reselects do
     * nothing until the tabs are rebuilt.
     */
    internal fun onReSelectTopCategory(position: Int) {
        if (isTopLevelCategoresSet) {
            isTopLevelCategoresSet = false
            onWidgetClickListener(
                action = widgetsList[0].blockList!![0].actionList!![position],
                widgetsList[0].kind!!, widgetsList[0].blockList!![0].imageUrl,widgetsList[0].blockList!![0]
            )
            Log.e("Category-Revamp", "@@@ onTab--Reselected....")
        }
    }

    /**
     * Builds the side menu from the widget's first block, selects its first entry and loads that
     * entry's sub-categories. A null widget or empty block list leaves the menu unchanged.
     */
    private fun setupSideMenu(mWidget: Widget?) {
        var firstCategoryForWidgetApi: String? = null
        Log.e("Category-Revamp", "@@@ Setup SideMenu Label: ${mWidget?.label}")
        mWidget?.let {
            if (!it.blockList.isNullOrEmpty()) {
                if (it.blockList!!.size > 0) {
                    //all side nav items
                    val actionBlockList = it.blockList!![0].actionList
                    if (!actionBlockList.isNullOrEmpty()) {
                        //clear all the previous selections from the items
                        it.blockList!![0].actionList?.forEach { item ->
                            item.selected = false
                        }
                        //set the first item as the default selection
                        it.blockList!![0].actionList?.get(0)?.selected = true
                        // Resets the selection before choosing the first entry, so a side menu
                        // reused from widgetsList starts at the top.
                        selectedSideMenu = it.blockList!![0].actionList?.get(0)?.text.toString()

                        mSideMenuCategoryRevampAdapter = SideMenuCategoryRevampAdapter(
                            requireContext(),
                            it,
                            this,
                            customerDetailsProvider,
                            dailyActivityManager
                        )

                        mSideMenuCategoryRevampAdapter!!.addItems(it.blockList!![0].actionList as ArrayList<Action>?)
                        binding.rvMainCategory.adapter = mSideMenuCategoryRevampAdapter
                        // The side menu takes a quarter of the screen width. For example, 1080 px
                        // gives 270 px.
                        binding.rvMainCategory.layoutParams.width =
                            AppUtils.getScreenWidth(requireContext()) * 25 / 100

                        val bgColor = it.blockList!![0].bgColor
                        if (!bgColor.isNullOrEmpty()) {
                            binding.rvMainCategory.setBackgroundColor(
                                Color.parseColor(
                                    it.blockList!![0].bgColor
                                )
                            )
                        } else {
                            binding.rvMainCategory.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireActivity(), R.color.colorEDF2F4
                                )
                            )
                        }
                        hideMainCategoryShimmer()

                        // load the sub categories of the selected main category
                        val selectedItem = mSideMenuCategoryRevampAdapter?.getSelectedItem()
                        firstCategoryForWidgetApi = selectedItem?.link

                        val selectedLink = selectedItem?.link
                        // The sub-category id is the part after the last "/". For example, a link
                        // ending in "/men-shoes" gives "men-shoes". A link without a slash is used
                        // as it is.
                        firstCategoryForWidgetApi = if (selectedItem != null && selectedLink != null) {
                            if (selectedLink.contains("/", true)) {
                                val indexVal = selectedLink.lastIndexOf("/")
                                selectedLink.substring(indexVal + 1)
                            } else {
                                firstCategoryForWidgetApi!!
                            }
                        } else {
                            firstCategoryForWidgetApi!!
                        }

                        // The sub-category widgets answer through
                        // subCategoryPhoenixResponseLiveData.
                        callCategoryRevamp(
                            "SUB_CATEGORY", firstCategoryForWidgetApi
                        )
                    }
                }
            }
        }
    }

    /**
     * Matches side-nav widgets by their label equal to the given link. Top-level tabs pass their
     * full action link here.
     */
    private fun getSideNavWidgetByLabel(mLink: String?): Widget? {
        if (!widgetsList.isNullOrEmpty() && widgetsList!!.size > 0) {
            for (i in 0 until widgetsList!!.size) {
                if (widgetsList!![i].kind.equals(Constants.WIDGET_SIDE_NAV)
                    && widgetsList!![i].label.equals(mLink)
                ) {
                    return widgetsList!![i]
                }
            }
        }
        return null
    }


    /**
     * Sets this fragment as the widget loader before the adapter is created, so widgets can call
     * fetchWidget and onLoadMoreClick.
     */
    private fun setupSubCategoryWidgets(widgets: List<Widget>) {
        // register this fragment as the widget loader
        widgetProvider.widgetLoader = this@ProductSearchFragment
        // The width left beside the side menu. For example, 1080 px minus 270 px gives 810 px per
        // item.
        var getItemWidth = getCurrentScreenWidth() - AppUtils.getScreenWidth(requireContext()) * 25 / 100

        binding.rvSubCategory.adapter = CategoryRevampWidgetsAdapter(
            widgets,
            widgetProvider,
            requireActivity(),
            this@ProductSearchFragment,
            spDataManager,
            this,
            getItemWidth
        )
    }

    /**
     * Reads the current display width in pixels from the activity's window manager.
     */
    private fun getCurrentScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        val width = displayMetrics.widthPixels

        return width;
    }

    /**
     * A tap on an entry that is not yet selected marks it as selected, empties the sub-category
     * list and loads that entry's widgets. A second tap on the selected entry only sends the tap
     * event.
     */
    override fun onSideMenuCategoryClick(
        position: Int?,
        mSelectedWidget: Widget?,
        mSelectedAction: Action?
    ) {
        var mLink = mSelectedAction?.link
        val selectedLink = mSelectedAction?.link
        // As in setupSideMenu, the screen id is the link's last segment after "/". For example, a
        // link ending in "/kids" gives "kids".
        mLink = if (mSelectedAction != null && selectedLink != null) {
            if (selectedLink.contains("/", true)) {
                val indexVal = selectedLink.lastIndexOf("/")
                selectedLink.substring(indexVal + 1)
            } else {
                mLink!!
            }
        } else {
            mLink!!
        }

        Log.e("Category-Revamp", "@@@ Main Category: $position | action: ${mSelectedAction?.text} | screenId: $mLink")
        Log.d("sample_dev", "selected widget " + mSelectedAction!!.text)
        selectedSideMenu = mSelectedAction!!.text!!
        ga4Helper.trackSideMenuTap(selectedSideMenu)
        // setupSubCategoryWidgets with an empty list clears the old widgets while the shimmer
        // covers the loading.
        if (mSelectedAction.selected == false) {
            //start the shimmer animation for sub category while loading the data
            startSubCategoryShimmerAnimation()
            mSideMenuCategoryRevampAdapter?.updateItem(position)
            setupSubCategoryWidgets(arrayListOf())
            callCategoryRevamp("SUB_CATEGORY", mLink)
        }
    }

    /*
        Category Revamp
*/

    override fun onLoadMoreClick(categoryId: String) {
        Log.e("Category-Revamp", "@@@ onLoadMoreClick... ")
    }

    override fun fetchWidget(categoryId: String) {
        Log.e("Category-Revamp", "@@@ fetchWidget... categoryId: $categoryId")
    }

    /**
     * Sets the origin to search result and resets the shared listing view model. The legacy flag
     * then decides which listing screen opens.
     */
    private fun navigateToPLP(
        categoryId: String,
        deepLinkResponse: DeepLinkResponse? = null,
        gA4Origin: GA4Origin? = null
    ) {
        gA4Origin?.itemOrigin = "search result"

        algoliaViewModel.reset()

        if (algoliaManager.getLegacyPlpAndroid()) {
            searchNavigation.navigateFromSearchToPLP(
                categoryId = categoryId, deepLinkResponse = deepLinkResponse, gA4Origin = gA4Origin
            )
        } else {
            searchNavigation.navigateFromSearchToPLPNew(
                categoryId = categoryId, deepLinkResponse = deepLinkResponse, gA4Origin = gA4Origin
            )
        }
    }

    private fun hidePopularSearchShimmer() {
        binding.shimmerPopularSearches.apply {
            stopShimmer()
            hideShimmer()
            visibility = View.GONE
        }
    }

    /**
     * Shows at most five popular terms as chips and hides the section when there are none.
     */
    private fun initPopularSearch(popularSearchResponse: PopularSearchResponse) {
        hidePopularSearchShimmer()
        if (popularSearchResponse.popular?.isNullOrEmpty() == false) {
            binding.llcPopularSearchesLayout.visibleVisibility()
            binding.chipGroupPopularSearches.removeAllViews()
            // Chips are removed first, so a repeated response does not add duplicates.
            popularSearchResponse.popular?.take(5)?.forEach { popularSearch ->
                val view: FrameLayout =
                    layoutInflater.inflate(
                        R.layout.item_popular_search,
                        binding.chipGroupPopularSearches, false
                    ) as FrameLayout
                val text: TextView = view.findViewById<TextView>(R.id.tvChip)
                text.text = popularSearch

                // searchTapAction already saves the term, so the saveSearch call here finds it
                // stored and leaves the list as it is.
                text.setOnClickListener {
                    searchTapAction(popularSearch)
                    saveSearch(popularSearch)

                    getGA4Helper().trackSearchWithType(
                        text.text.toString(),
                        binding.txtPopularTitle.text.toString(),
                        binding.chipGroupPopularSearches.childCount
                    )
                }
                binding.chipGroupPopularSearches.addView(view)
            }
        } else {
            binding.llcPopularSearchesLayout.goneVisibility()
        }
    }

    /**
     * Returns true only while a change made in code is pending and the text is identical. For
     * example, after setting "Boots" in code, the "Boots" change is skipped. A later "Bootsx"
     * clears the pending state.
     */
    private fun isProgramaticallySet(query: CharSequence?): Boolean {
        var isDuplicateQuery = isProgramaticallySetQuery && (programaticallySetQueryText != null && query.toString() == programaticallySetQueryText)
        if (!isDuplicateQuery) {
            isProgramaticallySetQuery = false
            programaticallySetQueryText = null
        }
        Log.d(TAG, "isProgramaticallySet() returned: $isDuplicateQuery")
        return isDuplicateQuery
    }

    /**
     * The flag and text must be set before setText, because setText calls onTextChanged at once.
     */
    private fun setTextToSearchFieldProgramatically(queryText: String) {
        isProgramaticallySetQuery = true
        programaticallySetQueryText = queryText
        binding.searchField.setText(queryText)
        // Places the cursor after the last character.
        binding.searchField.setSelection(binding.searchField.text.length)
    }

    /**
     * Top-level tabs set up the side menu and stop there. Every other widget sends menu and banner
     * events, then opens its link: the app's own links go to listing, landing or web pages, and
     * others go to the web view.
     */
    override fun onWidgetClickListener(
        action: Action, kind: String,
        imageUrl: String?, block: Block?,
        mainTitle: String?, selectedWidget: Widget?,
        position: Int?
    ) {
        var link = action.link

        Log.e("Category-Revamp", "@@@ onWidgetClickListener... kind: $kind | Link: $link");

        gA4Origin?.itemOrigin = "search result"
        // Built before selectedCategoryName changes, so it carries the category that was selected
        // before this tap.
        val trackingTitle =
            selectedCategoryName + Constants.COLON_SEPARATOR + selectedSideMenu +
                    Constants.COLON_SEPARATOR + mainTitle + Constants.COLON_SEPARATOR +
                    block?.title

        if (kind == Constants.WIDGET_TOP_LEVEL_CATEGORIES) {
            if (link.contains("/"))
                link = link.substring(link.lastIndexOf("/") + 1)
            Log.e("Category-Revamp", "@@@ onWidgetClickListener id:" + link + " | Name: " + action.text)
            // The side-nav lookup uses the full link. The shortened id above is only logged.
            setupSideMenu(getSideNavWidgetByLabel(action.link))
            selectedCategoryName = action.text

            mainTitle?.let {
                getGA4Helper().trackSubMenu(
                    trackingTitle.replace(
                        Constants.DOUBLE_COLON_SEPARATOR,
                        Constants.COLON_SEPARATOR
                    )
                )
            }
            return

        } else {
            mainTitle?.let {
                getGA4Helper().trackSubMenu(
                    trackingTitle.replace(
                        Constants.DOUBLE_COLON_SEPARATOR,
                        Constants.COLON_SEPARATOR
                    )
                )
            }


            //GA4 Tracking

            try {
                // Only hero kinds count as promotions and send a banner click. The promo name and
                // id are stored on gA4Origin, so the listing opened below carries them.
                if (isPromotion(kind)) {
                    val gtm4Title =
                        selectedCategoryName + Constants.SPACE + Constants.COLON + Constants.SPACE + selectedWidget?.title + Constants.SPACE + Constants.COLON + Constants.SPACE + block?.title

                    // Both counters start at one. For example, block position 2 gives index 3. A
                    // widget not found in the adapter gives widgetIndex 0.
                    val index = (position ?: 0) + 1
                    val widgetIndex = (binding.rvSubCategory.adapter as CategoryRevampWidgetsAdapter).widgetLists.indexOf(
                        selectedWidget
                    ) + 1

                    getGA4Helper().trackBannerClickEvent(
                        gtm4Title,
                        block?.fileID ?: Constants.EMPTY_STRING,
                        kind,
                        block?.imageUrl?.let { imageUrl ->
                            imageUrl.substringAfterLast("/")
                        } ?: Constants.EMPTY_STRING,
                        index,
                        widgetIndex,
                        block?.title.toString()
                    )
                    gtm4Title?.let { gA4Origin?.promoName = it.lowercase() }
                    gA4Origin?.promoId = block?.fileID
                    //END-GTM4-TRACKING

                    moEngageEventsListener.reportHpBanners(
                        block?.title ?: Constants.EMPTY_STRING,
                        block?.index.toString(),
                        action.link ?: Constants.EMPTY_STRING,
                        imageUrl ?: Constants.EMPTY_STRING
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // For category widgets, brand links report the action text, while other links report
            // the block label.
            if (kind.contains(Constants.WIDGET_CATEGORY, ignoreCase = true)) {
                if (action.link.contains(Constants.KEY_BRANDS, ignoreCase = true))
                    moEngageEventsListener.reportCategoryPageClickOut(
                        selectedCategoryName, selectedSideMenu,
                        Constants.EMPTY_STRING, action.text ?: Constants.EMPTY_STRING, false
                    )
                else moEngageEventsListener.reportCategoryPageClickOut(
                    selectedCategoryName, selectedSideMenu,
                    block?.label ?: Constants.EMPTY_STRING, Constants.EMPTY_STRING, false
                )
            }


        }

        val uri = Uri.parse(link)
        val host = uri.host
        val scheme = uri.scheme
        val pathID = uri.lastPathSegment
        // A link without a host does not navigate.
        if (host != null) {
            if (scheme != null && scheme.equals("sss", ignoreCase = true)) {
                if (host == Constants.Navigator.HOST_PLP) {
                    try {
                        val keys = uri.queryParameterNames
                        // Every query parameter becomes a refinement. For example,
                        // "?color=red&size=m" gives two refinements, sent with the path's last
                        // segment as the category id.
                        val categoryRefinements = getRefinements(keys, uri)
                        val deepLinkResponse =
                            DeepLinkResponse("", pathID!!, "", "", "", "", "", categoryRefinements)
                        if (!TextUtils.isEmpty(pathID)) {
                            navigateToPLP(
                                pathID,
                                deepLinkResponse,
                                gA4Origin
                            )
                        }
                    } catch (e: Exception) {
                        // If building the deep link fails, the listing still opens for the last
                        // path segment, just without refinements.
                        e.printStackTrace()
                        uri.lastPathSegment?.let { lastPathSegment ->
                            navigateToPLP(lastPathSegment, null, gA4Origin)
                        }
                    }
                } else if (host == Constants.Navigator.HOST_SCREEN) {
                    searchNavigation.navigateToLandingPage(link)

                } else if (host == Constants.Navigator.URL) {
                    // For web-view links the path, without its leading slash, is passed as the URL
                    // to open.
                    var webViewUrl = uri.path
                    if (webViewUrl.startsWith("/")) {
                        webViewUrl = webViewUrl.replaceFirst("/".toRegex(), "")
                    }
                    searchNavigation.navigateToWebView(requireContext(), webViewUrl)
                }
            } else {

                // Links with any other scheme open in the web view as they are.
                searchNavigation.navigateToWebView(requireContext(), link)
            }

        }
    }

    private fun isPromotion(kind: String): Boolean {
        return kind == Constants.WIDGET_HERO_TEXT_PLACEMENT ||
                kind == Constants.WIDGET_HERO ||
                kind == Constants.WIDGET_HERO_BOTTOM_TITLE
    }

    /**
     * Builds one refinement for each parameter name in the URI, each paired with its value.
     */
    private fun getRefinements(params: Set<String>, uri: Uri): ArrayList<SearchRefinement> {
        val categoryRefinements = arrayListOf<SearchRefinement>()

        for (param in params) {
            val value = uri.getQueryParameter(param)!!
            categoryRefinements.add(SearchRefinement(param, value))
        }
        return categoryRefinements
    }

    /**
     * Writes the term into the field in code, so no suggestion request starts, then opens it as an
     * "auto-term" listing and saves it.
     */
    private fun searchTapAction(queryValue: String?) {
        queryValue?.let { query ->
            if (query.isNotEmpty()) {
                setTextToSearchFieldProgramatically(query)
                skipTextChangeCall = true
                searchNavigation.navigateToPlp(
                    query, true, "auto-term", query,
                    GA4Origin(itemOrigin = "search result")
                )
                saveSearch(query)
            }
        }

    }

    /**
     * In category mode the keyboard stays hidden. In search mode the field takes focus 300 ms
     * after resume, so the keyboard opens once the view has settled.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: called")

        if (binding.categoryRevampView.visibility == View.VISIBLE) {
            return
        }

        binding.searchField.postDelayed({
            binding.searchField.requestFocus()
            AppUtils.showSoftKeyboard(binding.searchField)
            Log.d(TAG, "onResume: Requested Focus")
        }, 300)
    }


    /**
     * Uses the first non-empty of label, text and title, otherwise an empty string. A null block
     * also gives an empty string.
     */
    private fun getBlockName(selectedBlock: Block?): String {
        selectedBlock?.let {
            val name = if (!it.label.isNullOrEmpty()) {
                selectedBlock?.label
            } else if (!it.text.isNullOrEmpty()) {
                selectedBlock?.text
            } else if (!it.title.isNullOrEmpty()) {
                selectedBlock?.title
            } else {
                Constants.EMPTY_STRING
            }
            return name ?: Constants.EMPTY_STRING
        }
        return Constants.EMPTY_STRING
    }



    /**
     * Covers the tabs, side menu and sub-categories with shimmer until their responses arrive. The
     * matching hide methods undo each part.
     */
    private fun startShimmerAnimation() {
        binding.mTabTopLevelCategory.visibility = View.GONE
        binding.tabsView.visibility = View.VISIBLE
        binding.mTopLevelCategoryShimmerLayout.visibility = View.VISIBLE
        binding.mTopLevelCategoryShimmerLayout.startShimmer()
        startMainCategoryShimmerAnimation()
        startSubCategoryShimmerAnimation()
    }


    private fun startMainCategoryShimmerAnimation() {
        binding.shimmerMainCategoryLayout.visibility = View.VISIBLE
        binding.shimmerMainCategoryLayout.startShimmer()
    }

    /**
     * INVISIBLE keeps the list's space in the layout while the shimmer covers it.
     */
    private fun startSubCategoryShimmerAnimation() {
        binding.rvSubCategory.visibility = View.INVISIBLE
        binding.shimmerSubCategoryLayout.visibility = View.VISIBLE
        binding.shimmerSubCategoryLayout.startShimmer()
    }

    /**
     * Hides every shimmer at once, including popular searches. Used on errors and when a reused
     * view skips loading.
     */
    private fun stopShimmerAnimation() {
        hideTopLevelCategoryShimmer()
        hideMainCategoryShimmer()
        hideSubCategoryShimmer()
        hidePopularSearchShimmer()
    }

    /**
     * Shows the tab row even when no tabs were built, since stopShimmerAnimation calls this too.
     */
    private fun hideTopLevelCategoryShimmer() {
        binding.mTabTopLevelCategory.visibility = View.VISIBLE
        binding.mTopLevelCategoryShimmerLayout.visibility = View.GONE
        binding.mTopLevelCategoryShimmerLayout.stopShimmer()
    }

    private fun hideMainCategoryShimmer() {
        binding.rvMainCategory.visibility = View.VISIBLE
        binding.shimmerMainCategoryLayout.visibility = View.GONE
        binding.shimmerMainCategoryLayout.stopShimmer()
    }

    private fun hideSubCategoryShimmer() {
        binding.viewMainCategory.visibility = View.VISIBLE
        binding.rvSubCategory.visibility = View.VISIBLE
        binding.shimmerSubCategoryLayout.visibility = View.GONE
        binding.shimmerSubCategoryLayout.stopShimmer()
    }



    /**
     * Sends a view event once for each hero block as it scrolls into view. Positions outside the
     * block list and blocks already reported are ignored.
     */
    override fun onHeroBottomTitleBannerScrollListener(
        selectedWidget: Widget,
        position: Int
    ) {
        try {
            if (selectedWidget.kind == Constants.WIDGET_HERO_TEXT_PLACEMENT || selectedWidget.kind == Constants.WIDGET_HERO || selectedWidget.kind == Constants.WIDGET_HERO_BOTTOM_TITLE) {
                val kind = selectedWidget.kind
                val selectedBlock =
                    selectedWidget.blockList?.getOrNull(position) ?: return

                if (widgetImpressionsBlockList.contains(selectedBlock.id)) {
                    return
                }

                val blockName =
                    selectedCategoryName + Constants.SPACE + Constants.COLON + Constants.SPACE + selectedWidget.title + Constants.SPACE + Constants.COLON + Constants.SPACE + selectedBlock.title



                // Both counters start at one. For example, the first banner in the second widget
                // gives scroll counter 1 and side counter 2.
                val widgetScrollCounter = position + 1


                val widgetSideCounter =
                    ((binding.rvSubCategory.adapter as CategoryRevampWidgetsAdapter).widgetLists.indexOf(
                        selectedWidget
                    ) + 1)

                getGA4Helper().trackBannerViewEvent(
                    blockName,
                    selectedBlock.fileID ?: Constants.EMPTY_STRING, kind!!,
                    selectedBlock.imageUrl.substringAfterLast("/"),
                    widgetScrollCounter,
                    widgetSideCounter, selectedBlock.title
                )
                // Recorded only after the event is sent, so a failed send is tried again on the
                // next scroll.
                widgetImpressionsBlockList.add(selectedBlock.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onBannerScrollListener(kind: String, imageUrl: String?) {
    }

    /**
     * Companion values are shared by every instance of this fragment and outlive it, so the config
     * and the last query carry over when the screen is opened again.
     */
    companion object {

        private var siteSpecificStorefrontConfigResponse: SiteSpecificStorefrontConfigResponse? = null
        private var siteVersionResponsePref: SiteVersionResponse? = null
        /**
         * Public and shared. onViewCreated sets it on the first creation of each instance, before
         * the popular-suggestions request.
         */
        var storeConfig: SiteSpecificStorefrontConfigResponse? = null

        const val VIEW_TYPE_CATEGORY_GRID = 2
        const val VIEW_TYPE_HEADING = 3
        const val VIEW_TYPE_TRENDING_PRODUCTS = 4
        /**
         * Its string form, "7", is added as the first entry of the recent list and marks the
         * header row.
         */
        const val VIEW_TYPE_RECENT_SEARCH_HEADER = 7
        const val VIEW_TYPE_RECENT_SEARCH_ITEM = 8
        const val VIEW_TYPE_SUGGESTION_BRAND_ITEM = 9
        const val VIEW_TYPE_SUGGESTION_CATEGORY_ITEM = 10
        const val VIEW_TYPE_SUGGESTION_CUSTOM_ITEM = 12
        const val VIEW_TYPE_SUGGESTION_PRODUCT_ITEM = 13
        const val VIEW_TYPE_SUGGESTION_BLOG_ITEM = 14
        const val VIEW_TYPE_DIVIDER_LINE = 15
        const val VIEW_TYPE_PRODUCT_SUGGEST_PHRASE = 16
        const val VIEW_TYPE_BRAND_ITEM = 17
        const val VIEW_TYPE_VIEW_ALL = 18

        /**
         * Last query sent for suggestions or submitted, including any prefix. Category suggestions
         * build their "#*" query from it.
         */
        private var currentQuery: CharSequence =  Constants.EMPTY_STRING
        /**
         * The search term put into product-page origins. It is set only when a search is submitted
         * from the keyboard.
         */
        var searchTextValue: CharSequence =  Constants.EMPTY_STRING
    }

    // ga4 properties
    private var gA4Origin: GA4Origin? = null
    /**
     * Read by viewRecoAPICALL for the request realm.
     */
    private var globalConfig: ConfigEntity? = null

    /**
     * Gson model for the stored recent searches, shaped as {"recentSearches":[...]} with the
     * newest entry first.
     */
    class SavedSearches(
        @SerializedName("recentSearches")
        var recentSearches: ArrayList<String> = arrayListOf()
    )
}
