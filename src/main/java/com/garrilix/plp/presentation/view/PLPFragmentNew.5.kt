package com.garrilix.plp.presentation.view

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.R
import com.garrilix.plp.data.helper.PriceSlidingHelper
import com.garrilix.plp.databinding.FragmentPlpNewBinding
import com.garrilix.plp.domain.entities.plp.CircleWidgetsData
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPAdapterNew
import com.garrilix.plp.presentation.adapters.PLPFeaturedCategoryAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapterNew
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import com.garrilix.widgetprovider.GridItemOffsetDecoration
import com.garrilix.libsbaselibrary.R as resourceR

class PLPFragmentNew : BaseFragment(), OnWishListClickListener,
    PLPAdapter.OnProductClickListener, ProductClickListener, PDPLinksBuilder.OnLinkClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    PLPAdapterNew.OnProductClickListener {

    private lateinit var binding: FragmentPlpNewBinding
    var layoutManager: GridLayoutManager? = null
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private var location: Location? = null
    /**
     * True while a bottom-navigation slide is running.
     */
    var isAnim: Boolean = false
    var plpAdapter: PLPAdapterNew? = null
    private var selectedCategoryId: String? = null
    private var selectedQuery: String? = null
    private var featuredCategoryAdapter: PLPFeaturedCategoryAdapter? = null
    private var dynamicFacetListView: SSSDynamicFacetListView? = null
    private var plpOuterCategoryFilterAdapter: PLPOuterCategoryFilterAdapterNew? = null
    private var timerBinding: LayoutBigTimerBinding? = null
    var isFromSearch: Boolean = false

    /**
     * set algolia event for PLP view
     */
    fun trackAlgoliaPLPView() {
        try {
            val productList = plpAdapter?.getProductAlgoliaList() ?: arrayListOf()
            val algoliaProductsList =
                productList.map { it.objectID }.take(20)
            algoliaInsightManager.trackPLPView(
                if (algoliaViewModel.isFromSearch == true) "SRP: Page Viewed" else"PLP: Page Viewed",
                algoliaProductsList
            )
        } catch (e: Exception) {
            // Tracking failures are only logged, so they never interrupt the screen.
            e.printStackTrace()
        }
    }

    fun noDataFound() {
        binding.apply {
            lnrSortFilter.apply {
                animate().alpha(0f)
                visibility = View.GONE
            }
            plpFilterCategory.visibility = View.GONE
            toolbarCategory.visibility = View.GONE
            llNoResultFound.visibility = View.VISIBLE
        }
        initTopBrands(selectedQuery)
        binding.popularSearchView.setPopularSearchRecyclerView(algoliaViewModel)
    }

    private fun initFilterCategoryAdapter() {
        // dynamicFacetListView must be set before this call, or the assertion throws.
        plpOuterCategoryFilterAdapter = PLPOuterCategoryFilterAdapterNew(baseDtaManager,
            dynamicFacetListView!!, { item ->
                openFilterBottomSheet(item)
            }
        )

        binding.plpFilterCategory.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.HORIZONTAL
        )
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                resourceR.drawable.list_divider_drawable
            )!!
        )
        binding.plpFilterCategory.addItemDecoration(dividerItemDecoration)
        binding.plpFilterCategory.adapter = plpOuterCategoryFilterAdapter
    }


    private fun initTopBrands(query: String?) {
        try {
            binding.noResultView.setQuery(query)
            siteVersionResponsePref?.let {
                // If the stored top-brands version matches the site's PDP assets version, the
                // cached brands are shown and the return skips both the fetch and the version
                // write. With no site version response, this check is skipped and brands are
                // always fetched.
                if (spDataManager.getTopBrandsVersion() == it.getPdpAssetsVersion()) {
                    setPopularBrandsRecyclerView()
                    return
                }
            }
            plpViewModel.getTopBrands(
                "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77",
                spDataManager.getSFCCLocale()
            )
            // The version is stored right after the request is issued, not when it succeeds.
            // Without a site version response it is stored as 0.
            spDataManager.setTopBrandsVersion(siteVersionResponsePref?.getPdpAssetsVersion() ?: 0)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun initFeaturedCategoryAdapter() {
        featuredCategoryAdapter = PLPFeaturedCategoryAdapter(
            arrayListOf(),
            requireContext(),
            imageLoader,
            baseDtaManager,
            object : PLPFeaturedCategoryAdapter.ProductOnclickListener {
                override fun onItemClick(item: CircleWidgetsData) {
                }
            }
        )
        binding.rvFeaturedCategory.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFeaturedCategory.adapter = featuredCategoryAdapter
    }

    private fun initUI(view: View) {
        setLoader(binding.loaderLayout)
        setPLPLoader(binding.productLoader)
        timerBinding = binding.layoutCountDownTimer
        binding.callback = this
        layoutManager = GridLayoutManager(activity, 2)
        // The back arrow is flipped for the right-to-left Arabic layout.
        if (spDataManager.getLanguageCode().equals(Constants.Language.ARABIC, true)) {
            binding.toolbarBack.rotation = 180f
        }

        getScrollToTop().setOnClickListener {
            try {
                binding.plpRecyclerView.smoothScrollToPosition(0)
                binding.appbarLayout.setExpanded(true, true)
                // A delta of 0 is not positive, so this always takes the show branch and brings
                // the bar back.
                animateBottomNav(0)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.tvSelectDeliveryLocation.setOnClickListener {
            // Only a logged-in user with a saved location goes to the shipping address screen.
            // Everyone else picks a pin, and location may be null.
            if (AppUtils.getUserLocationStatus(
                    spDataManager.isUserLoggedIn(),
                    location != null,
                    Route.PLP
                ) == UserLocationStatus.LoggedInWithSavedLocation
            ) {
                plpNavigation.navigatePLPToShippingAddress()
            } else {
                plpNavigation.navigatePLPToPinYourLocationFragment(location)
            }
        }
    }


    /**
     * check critieria to initialize scroll to top
     */
    private fun checkScrollToTopCriteria() {
        // The button appears once an item past index 9 is visible, so from the eleventh item. This
        // throws if initUI has not set layoutManager yet.
        if (layoutManager!!.findLastVisibleItemPosition() > 9) {
            this.getScrollToTop().visibility = View.VISIBLE
        } else {
            this.getScrollToTop().visibility = View.GONE
        }
    }

    /**
     * @param dy scroll delta; a positive value hides the bottom navigation, otherwise it is shown
     */
    private fun animateBottomNav(dy: Int) {
        val newVal1 = 0f
        // While isAnim is true, new scroll deltas are ignored, so a running slide is never
        // restarted halfway.
        if (dy > 0 && !isAnim) {
            this.getNavigationView()?.animate()?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnim = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The bar is hidden only after the slide-out finishes, so the motion stays
                    // visible.
                    this@PLPFragmentNew.getNavigationView()?.visibility = View.GONE
                    isAnim = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
                ?.setDuration(150)
                ?.translationY(this.getNavigationView()?.height?.toFloat() ?: newVal1)?.start()
        } else if (!isAnim) {
            this.getNavigationView()?.animate()?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnim = true
                    // The bar is made visible at the start so the slide back up can be seen.
                    this@PLPFragmentNew.getNavigationView()?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnim = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })?.setDuration(150)?.translationY(newVal1)?.start()
        }
    }

    companion object {

        /**
         * Created on first use and shared by every instance of this fragment.
         */
        val priceSlidingHelper: PriceSlidingHelper by lazy { PriceSlidingHelper() }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This guard stops a reused root view from being set up twice. Adding the grid item
        // decoration again would double the item offsets.
        if (this.getHasInitializedRootView()) {
            return
        }

        setHasInitializedRootView(true)
        binding.plpRecyclerView.layoutManager = layoutManager
        val itemDecoration = context?.let { context ->
            GridItemOffsetDecoration(
                context,
                R.dimen.dimen_6dp,
                R.dimen.dimen_20dp,
                spDataManager.getLanguageCode()!!.equals(Constants.Language.ENGLISH, true)
            )
        }
        if (itemDecoration != null) {
            binding.plpRecyclerView.addItemDecoration(itemDecoration)
        }
        arguments?.apply {
            isFromSearch = getBoolean(AppUtils.KEY_IS_FROM_SEARCH)
        }
        // Both paths start the listing flow. Only the non-search path also starts category events.
        if (isFromSearch) {
            initPlpFlow()
        } else {
            initPlpFlow()
            initPLPEvents(selectedCategoryId)
        }
    }


}
