package com.garrilix.plp.presentation.view

import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.formatWithCommas
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.R
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.plp.data.model.plp.RefinementsListObject
import com.garrilix.plp.data.model.plp.SortingOption
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPFeaturedCategoryAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener

class PLPFragment : BaseFragment(), OnSortListener, OnWishListClickListener,
    PLPAdapter.OnProductClickListener, ProductClickListener, TopBrandsAdapter.TopBrandListener,
    PDPLinksBuilder.OnLinkClickListener, PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    TrendingCategoryAdapter.TrendingCategoryListener {

    private lateinit var binding: FragmentPlpBinding

    private var plpAdapter: PLPAdapter? = null

    private var isFromSearch: Boolean = false
    private var isNeedToFireSearchResultEvent: Boolean = false
    private var isSearchResultEventFired: Boolean = false
    private var totalProducts = 0
    private var searchText: String? = null

    private var pageCountCheck: Boolean = false

    private var isPageloading: Boolean = false

    private var sortingOptionsList: List<SortingOption> = ArrayList()

    private var selectedCategoryId: String? = null
    private var selectedCategoryValue: Value? = null
    private lateinit var tabListener: TabLayout.OnTabSelectedListener

    private lateinit var refinementsListObject: RefinementsListObject
    private var firstItem: Product? = null
    private var featuredCategoryAdapter: PLPFeaturedCategoryAdapter? = null

    private var bannerImageURL: String? = ""

    private var clickOnProduct: Boolean = false

    private var isTabFound: Boolean = false
    private var foundCustomTab: TabLayout.Tab? = null
    private var customTabPosition: Int = -1
    private var categoryHeader: String? = ""
    private var selectedQuery: String = ""
    private var futureTimestamp: String = ""

    companion object

    // Registers the observers that keep the product list, search state, category tabs,
    // refinements and recommendations in sync with the view model.
    private fun updateLiveDataObservers() {
        // While the no-items banner is shown, its close button is hidden, so the banner stays
        // until a later false event hides it.
        getPlpViewModel().noFilterItemsLiveData.observe(viewLifecycleOwner, EventObserver {
            try {
                if (it) {
                    binding.announcementYellow.root.visibility = View.VISIBLE
                    binding.announcementYellow.errorView.text =
                        requireActivity().getString(R.string.no_items_found_select_another_filter)

                    binding.announcementYellow.close.visibility = View.GONE
                } else {
                    binding.announcementYellow.root.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // Hides the loader and every shimmer placeholder at once, whether or not product data has
        // arrived.
        getPlpViewModel().hideLoaderLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()

            binding.searchbarAnimation.stopShimmer()
            binding.searchbarAnimation.visibility = View.GONE
            binding.shimmersortFilter.hideShimmer()
            Log.d("PLPFragment", "updateLiveDataObservers: Hide Shimmer Adapter")
            binding.rvFeaturedCategoryShimmer.hideShimmer()
            binding.plpFilterCategoryShimmer.hideShimmer()
            binding.tabAnimation.hideShimmer()
            binding.tabAnimation.visibility = View.GONE
            binding.shimmersortFilter.visibility = View.GONE
            binding.rvFeaturedCategoryShimmer.visibility = View.GONE
            binding.plpFilterCategoryShimmer.visibility = View.GONE
        })


        getPlpViewModel().productsListLiveData.observe(viewLifecycleOwner, EventObserver {
            try {
                hideLoader()

                // The shimmer adapter is hidden right away unless a page load is in progress. The
                // flag is cleared once any product response arrives.
                if (!isPageloading) {
                    binding.plpRecyclerView.hideShimmerAdapter()
                }

                totalProducts = it.total
                isPageloading = false

                // pageCountCheck is a one-shot flag. It stops the category shimmers on the first
                // response after being set, and is then cleared.
                if (pageCountCheck) {
                    binding.plpRecyclerView.hideShimmerAdapter()
                    Log.d("PLPFragment", "updateLiveDataObservers: PLP Live Data hideshimmer called")

                    binding.rvFeaturedCategoryShimmer.stopShimmer()
                    binding.plpFilterCategoryShimmer.stopShimmer()
                    pageCountCheck = false
                }
                binding.searchbarAnimation.stopShimmer()
                binding.searchbarAnimation.visibility = View.GONE
                binding.tabAnimation.hideShimmer()
                binding.shimmersortFilter.hideShimmer()
                binding.tabAnimation.visibility = View.GONE
                binding.tabAnimation.alpha = 0f
                binding.shimmersortFilter.visibility = View.GONE

                // Keeps the previous header when the first product has no header or an empty one.
                // If page one sets "Shoes" and a later page's first product has an empty header,
                // the title stays "Shoes".
                categoryHeader =
                    if (it.products?.firstOrNull()?.categoryHeader.isNullOrEmpty()) categoryHeader
                    else it.products?.firstOrNull()?.categoryHeader

                updateDeliveryLocationView()

                // This branch is chosen by the view model's isFromSearch(). The nested check below
                // reads the fragment's own isFromSearch field, so the two flags are read
                // independently.
                if (it.total == 0 && getPlpViewModel().isFromSearch().not()) {
                    binding.productNoToolbar.text = getString(R.string.products, it.total.toString())
                    binding.searchProductNoToolbar.text =
                        "(" + it.total.formatWithCommas() + ")"
                    if (isFromSearch) {
                        binding.searchbarAnimation.stopShimmer()
                        binding.searchbarAnimation.visibility = View.GONE
                        binding.llSearchTitleAndProdctCount.visibility = View.VISIBLE
                    }
                } else if (it.total == 0 && getPlpViewModel().isFromSearch()) {
                    binding.searchError1.visibility = View.VISIBLE
                    binding.searchError2.visibility = View.VISIBLE
                    binding.lnrSortFilter.animate().alpha(0.0f)
                    binding.lnrSortFilter.visibility = View.GONE
                    binding.plpFilterCategory.visibility = View.GONE
                    binding.llNoResult.visibility = View.VISIBLE
                    binding.toolbarCategory.visibility = View.GONE
                    binding.view12.visibility = View.VISIBLE

                    // The query is HTML-encoded before it goes into the markup passed to
                    // Html.fromHtml. A query such as <b> is then shown as literal text and not
                    // parsed as a tag.
                    val strAllProduct =
                        "${getString(R.string.sorry_we_could_find_for)} <b>\"${TextUtils.htmlEncode(selectedQuery)}\"</b>"
                    binding.searchError1.text = Html.fromHtml(strAllProduct)
                    binding.searchError2.text = getString(R.string.below_what_you_could_do)
                    try {
                        getPlpViewModel().getNoSearchResult(
                            "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77",
                            spDataManager.sfccLocale
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    trackNoSearchResultsFound(selectedQuery, true)
                } else if (!it.products.isNullOrEmpty()) {
                    binding.productNoToolbar.text = getString(R.string.products, it.total.toString())
                    binding.searchProductNoToolbar.text =
                        "(" + it.total.formatWithCommas() + ")"
                    if (isFromSearch) {
                        binding.searchbarAnimation.stopShimmer()
                        binding.searchbarAnimation.visibility = View.GONE
                        binding.llSearchTitleAndProdctCount.visibility = View.VISIBLE
                    }

                    binding.lnrSortFilter.animate().alpha(1.0f)
                    binding.lnrSortFilter.visibility = View.VISIBLE

                    binding.filterLayout.visibility = View.VISIBLE
                    binding.llTopBrands.visibility = View.GONE

                    // When start equals count, the adapter is cleared here, before the posted
                    // updateProducts call runs. The same condition controls the scroll to the top
                    // further down.
                    if (getPlpViewModel().start == getPlpViewModel().count) {
                        plpAdapter?.resetProducts()
                    }



                    binding.plpFilterCategoryShimmer.alpha = 0f
                    binding.plpFilterCategoryShimmer.visibility = View.GONE
                    binding.rvFeaturedCategoryShimmer.alpha = 0f
                    binding.rvFeaturedCategoryShimmer.visibility = View.GONE
                    binding.plpFilterCategory.animate().alpha(1.0f)
                    binding.plpFilterCategory.visibility = View.VISIBLE
                    binding.plpRecyclerView.animate().alpha(1.0f)
                    Log.d("PLPFragment", "updateLiveDataObservers: alpha -1 + visibility visible")
                    binding.plpRecyclerView.visibility = View.VISIBLE

                    binding.clFeaturedCategory.visibility = View.GONE

                    // handle count down timer


                    if (it.products!![0].showCountdownTimer == true && it.products!![0].countdownTimerEndDate.isNullOrEmpty() == false) {
                        Log.e("PLP", "### Common : Count Down Timer available ...")
                        futureTimestamp = it.products!![0].countdownTimerEndDate ?: ""
                        binding.layoutCountDownTimerMain.root.visibility = View.VISIBLE
                        setupCountDownTimer(it.products!![0])
                        startTimer()
                    } else {
                        Log.e("PLP", "### Count Down Timer not found...")
                        finishTimer()
                    }


                    firstItem = it.products?.firstOrNull()

                    // The banner is visible only when the first product has a non-empty banner
                    // image and showPlpWidgets is true.
                    binding.ivTopBanner.visibility = if (firstItem?.categoryTopBanner != null && !firstItem?.categoryTopBanner?.image.isNullOrEmpty() && firstItem?.showPlpWidgets == true) View.VISIBLE else View.GONE
                    // If there is no banner or no image, the URL falls back to the empty-string
                    // constant, so the load call below is given a non-null value.
                    bannerImageURL = if (firstItem?.categoryTopBanner == null || firstItem?.categoryTopBanner?.image == null) {
                        Constants.EMPTY_STRING
                    } else {
                        firstItem?.categoryTopBanner?.image
                    }
                    imageLoader.load(bannerImageURL!!, binding.ivTopBanner)

                    //region Featured Category
                    firstItem?.circleWidgets?.let { circleWidgets ->
                        binding.clFeaturedCategory.animate().alpha(1.0f)
                        binding.clFeaturedCategory.visibility =
                            if (circleWidgets.isNotEmpty() && firstItem?.showPlpWidgets == true) View.VISIBLE else View.GONE
                        // The horizontal scroll bar is enabled only when there are more than 4
                        // circle widgets.
                        binding.rvFeaturedCategory.isHorizontalScrollBarEnabled = circleWidgets.size > 4

                        featuredCategoryAdapter?.updateList(circleWidgets)
                    }
                    //endregion Featured Category

                    binding.plpRecyclerView.post {
                        plpAdapter?.updateProducts(it.products as ArrayList<Product>)
                    }

                    // Selected refinements are joined as key=value pairs separated by single
                    // spaces. For example, {color=red, size=M} gives "color=red size=M".
                    val stringBuilder = StringBuilder()
                    val attributeItems = it.selectedRefinements
                    attributeItems?.forEach { (key, value) ->
                        if (stringBuilder.isNotEmpty()) stringBuilder.append(" ")
                        stringBuilder.append("$key=$value")
                    }
                    val attributeItemList = stringBuilder.toString()
                    attributeItemList.trimEnd()
                    getDailyActivityManager().setCustomerDetailsProvider(
                        getCustomerDetailsProvider()
                    )
                    getDailyActivityManager().passDailyActivity(
                        DailyActivityManager.DailyActivityId.viewPlp,
                        attributeItemList
                    )

                    //set refinements
                    getPlpViewModel().getRefinementsListObjectSorted(
                        it.refinements.toArray(it.refinements),
                        it.selectedRefinements
                    )
                    sortingOptionsList = it.sortingOptions

                    // The list jumps to the top only on this start/count condition and only after
                    // a product click. The flag is then cleared, so the jump happens once per
                    // click.
                    if (getPlpViewModel().start == getPlpViewModel().count && clickOnProduct) {
                        binding.plpRecyclerView.scrollToPosition(0)
                        Log.d("PLPFragment", "updateLiveDataObservers: calling from product live data observer")
                        clickOnProduct = false
                    }


                    // Track search result / no search result to GA4
                    val selectedFilters = it.selectedRefinements?.map { (ga4Key, value) ->
                        val corrected = when (ga4Key) {
                            "price" -> {
                                val priceValue = it.refinements
                                    .find { r -> r.attributeId == "price" }
                                    ?.values?.first()?.value ?: Constants.EMPTY_STRING
                                ga4Key to priceValue
                            }

                            "htype" -> {
                                Constants.HTYPE_VARIATION_GROUP to value
                            }

                            else -> {
                                val name = it.refinements
                                    .find { r -> r.attributeId == ga4Key }
                                    ?.label ?: ga4Key
                                name to value
                            }
                        }
                        corrected
                    }?.toMutableList()

                    trackNoSearchResultsFound(selectedQuery, false, selectedFilters)

                    callLoadNextPageDataApisForServerCaching()
                }

                // The flag is set before tracking, so the search event fires at most once per
                // fragment instance. If there are no products, a null-search event is sent with a
                // count of 0.
                if (isNeedToFireSearchResultEvent && isSearchResultEventFired == false) {
                    isSearchResultEventFired = true
                    if (totalProducts > 0) {
                        trackSearchProduct()
                    } else {
                        getGA4Helper().trackNullSearchEvent(searchText, 0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        getPlpViewModel().refinementsListObjectSortedLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
                refinementsListObject = it
                // The shared master refinement list is filled only while it is empty. Later
                // responses never overwrite it.
                if (SingletonCategoryResponse.masterRefineMentList.size == 0) {
                    SingletonCategoryResponse.masterRefineMentList = it.refinementsList
                }

                if (!categoryHeader.isNullOrEmpty()) {
                    binding.titleToolbar.text = categoryHeader
                }
                //create values list for categories

                if (it.refinementsList.isNotEmpty()) {
                    // The category refinement is matched on attributeId "cgid", ignoring case.
                    var refinement = it.refinementsList.firstOrNull { r ->
                        r.attributeId.equals("cgid", true)
                    }
                    if (!isFromSearch && refinement != null) {
                        var selectedRefinementList: MutableList<String> = ArrayList()
                        // The listener is detached before the tabs are rebuilt. Without this,
                        // removing and adding tabs would fire selection callbacks. It is
                        // re-attached only if at least one tab is created.
                        binding.categoryTabLayout.removeAllTabs()
                        binding.categoryTabLayout.removeOnTabSelectedListener(tabListener)
                        // Category values with no subcategories for the selected category are
                        // skipped. The first value that has subcategories builds the tabs, and
                        // then the loop stops.
                        for (value in refinement.values) {
                            var selectedSubCategoriesList =
                                getSubCategories(value, selectedCategoryId)
                            if (selectedSubCategoriesList != null && selectedSubCategoriesList.size > 0) {
                                // selectedRefinementList guards against adding the same tab twice
                                // within one rebuild.
                                if (selectedCategoryValue != null && !selectedRefinementList.contains(
                                        selectedCategoryValue!!.value
                                    )
                                ) {
                                    initCategoryTabs(selectedCategoryValue!!)
                                    selectedRefinementList.add(binding.titleToolbar.text.toString())
                                }
                                for (subValue in selectedSubCategoriesList) {
                                    if (!selectedRefinementList.contains(subValue.value)) {
                                        initCategoryTabs(subValue)
                                        selectedRefinementList.add(subValue.value)
                                    }
                                }
                            } else {
                                Log.e("SubCategoriesList--", "----")
                                for (str in selectedRefinementList) {
                                    print(str)
                                }
                                continue
                            }
                            break
                        }

                        if (binding.categoryTabLayout.tabCount > 0) {
                            binding.categoryTabLayout.visibility = View.VISIBLE
                            binding.categoryTabLayout!!.addOnTabSelectedListener(tabListener)
                            // After a 10 ms delay, the currently selected tab is selected again,
                            // now with the listener attached. The found-tab state is reset right
                            // away, so this happens once per match.
                            if (isTabFound && foundCustomTab != null && customTabPosition > -1) {
                                val mHandler: Handler = Handler()
                                mHandler.postDelayed(Runnable {
                                    try {
                                        val tabAt: TabLayout.Tab? =
                                            binding.categoryTabLayout.getTabAt(binding.categoryTabLayout.selectedTabPosition)
                                        if (tabAt != null) {
                                            tabAt.select()
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }, 10)
                                isTabFound = false
                                foundCustomTab = null
                                customTabPosition = -1
                            }
                        } else {
                            binding.categoryTabLayout.animate().alpha(0.0f)
                            binding.categoryTabLayout.visibility = View.GONE
                        }
                    } else if (isFromSearch) {
                        binding.categoryTabLayout.animate().alpha(0.0f)
                        binding.categoryTabLayout.visibility = View.GONE
                    } else {
                        binding.titleToolbar.text = categoryHeader
                        binding.titleToolbar.visibility = View.VISIBLE
                    }
                }

                // The filter icon shows only when there are selected refinements and
                // getRefinedFiltersList still returns at least one entry for them.
                binding.filterIcon.visibility =
                    if (refinementsListObject.selectedRefinements != null
                        && refinementsListObject.selectedRefinements!!.size > 0
                        && getRefinedFiltersList(refinementsListObject.selectedRefinements!!).size > 0
                    ) View.VISIBLE
                    else View.GONE


                initMostUsedFilter()

                // TextUtils.isEmpty treats null as empty, so the sort icon is hidden when there is
                // no sort id at all.
                if (TextUtils.isEmpty(getPlpViewModel().selectedSortId)) {
                    binding.sortIcon.visibility = View.GONE
                } else {
                    binding.sortIcon.visibility = View.VISIBLE
                }

                binding.lnrSortFilter.invalidate()
                binding.lnrSortFilter.requestLayout()

                // A banner impression is tracked only when the last product update produced a
                // non-empty banner URL.
                if (!bannerImageURL.isNullOrEmpty()) {
                    getPlpViewModel().trackBannerImpressionForPLPWidgets(
                        false,
                        binding.titleToolbar.text.toString(),
                        null,
                        arrayListOf(bannerImageURL)
                    )
                }

                // The image and title lists are built from the same widgets in the same order, so
                // index i in each list refers to one widget.
                firstItem?.circleWidgets?.let { circleWidgetsDataList ->
                    val imageList: List<String?> = circleWidgetsDataList.map { it.image }
                    val titleList: List<String?> = circleWidgetsDataList.map { it.title }

                    getPlpViewModel().trackBannerImpressionForPLPWidgets(
                        true,
                        binding.titleToolbar.text.toString(),
                        titleList,
                        imageList
                    )
                }

                binding.ivTopBanner.setOnClickListener {
                    navigateFromActionLink(firstItem?.categoryTopBanner?.deepLink)
                    bannerClickEventPLPWidget()
                }
            })

        getPlpViewModel().contentTopBrandLiveData.observe(viewLifecycleOwner) {
            try {
                val response = it.data.firstOrNull()
                // This response carries either the no-result page content, which is forwarded to
                // its own LiveData, or the top brands body.
                if (response?.id == Constants.NORESULTSEARCHPAGE) {
                    getPlpViewModel().contentNoSearchResultLiveData.postValue(it)
                } else {
                    // An empty data list makes data[0] throw. The catch below then hides the
                    // search-help sections and dividers.
                    spDataManager.saveTopBrands(it.data[0].body)
                    initTopBrands()
                }
            } catch (e: Exception) {
                hideTipsForSearchShimmerView()
                hideTrendingCategoryShimmerView()
                hidePopularSearchView()
                hideProductHelpShimmerView()
                binding.view13.visibility = View.GONE
                binding.view14.visibility = View.GONE
                binding.view15.visibility = View.GONE
                binding.view16.visibility = View.GONE
                e.printStackTrace()
            }
        }

        getPlpViewModel().contentNoSearchResultLiveData.observe(viewLifecycleOwner, Observer {
            for (response in it.data) {
                // Only entries whose id is the no-result page id are applied. All other entries
                // are ignored.
                if (response.id == Constants.NORESULTSEARCHPAGE) {
                    setNoSearchResultData(response.body)
                }
            }
        })

        getPlpViewModel().youMayLikeResponseLiveData.observe(viewLifecycleOwner, EventObserver { result ->
            Log.d("", "youMayLikeResponseLiveData: " + result.toString())

            getPlpViewModel().getyouMayLikeProductDetails(result)
        })

        getPlpViewModel().getYouMayLikeRecommendedProductLivedData()
            .observe(viewLifecycleOwner, EventObserver {
                // The "you may like" section is shown only for a non-null, non-empty list.
                // Otherwise both the title and the layout are hidden.
                if ((it.data != null) && (it.data!!.size != 0)) {
                    binding.youmayTitle.visibility = View.VISIBLE
                    binding.youMayLayout.visibility = View.VISIBLE
                    setYouMayLikeRecommendedItems(it.data, true)
                } else {
                    binding.youmayTitle.visibility = View.GONE
                    binding.youMayLayout.visibility = View.GONE
                }
            })
        getPlpViewModel().getRecentlyViewedLivedData().observe(viewLifecycleOwner, Observer {
            // A null value leaves the recently viewed views as they are.
            if (it != null) {
                setRecentlyViewedItems(it)
            }
        })
    }
}
