package com.garrilix.plp.presentation.view

import android.animation.Animator
import android.content.pm.ActivityInfo
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.domain.entities.plp.CircleWidgetsData
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPFeaturedCategoryAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PLPFragment :
    BaseFragment(),
    OnSortListener,
    OnWishListClickListener,
    PLPAdapter.OnProductClickListener,
    ProductClickListener,
    TopBrandsAdapter.TopBrandListener,
    PDPLinksBuilder.OnLinkClickListener, PLPOuterCategoryFilterAdapter.FilterCategoryClickListener, RecommendedViewsAdapter.TrackRecommendationProductImpression, TrendingCategoryAdapter.TrendingCategoryListener {

    companion object

    private lateinit var binding: FragmentPlpBinding
    private lateinit var plpAdapter: PLPAdapter

    private lateinit var plpOuterCategoryFilterAdapter: PLPOuterCategoryFilterAdapter


    private lateinit var rvRecentlyViewed: RecommendedViewsAdapter
    private var featuredCategoryAdapter: PLPFeaturedCategoryAdapter? = null
    var selectedCategoryId: String? = null
    private var selectedQuery: String = ""
    private var categoryHeader :String? = ""
    private lateinit var navController: NavController

    private var selectedRefinementsMap: HashMap<String, ArrayList<Value>> = hashMapOf()
    private var timerBinding: LayoutBigTimerBinding? = null
    private var location: Location? = null
    private lateinit var spanSizeLookup: GridLayoutManager.SpanSizeLookup
    private var selectedCategoryValue: Value? = null
    var isAnim: Boolean = false
    var layoutManager: GridLayoutManager? = null
    private var isFromSearch: Boolean = false

    private fun smoothScrollToTop(recyclerView: RecyclerView) {
        // Runs on the main thread, since the scroll touches the view.
        CoroutineScope(Dispatchers.Main).launch {
            smoothScrollToTopRoutine(recyclerView)
        }
    }



    private fun initFilterCategoryAdapter() {
        plpOuterCategoryFilterAdapter = PLPOuterCategoryFilterAdapter(baseDtaManager,this)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.plpFilterCategory.layoutManager = layoutManager

        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
        // The !! throws if the divider drawable cannot be resolved.
        divider.setDrawable(
            ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.drawable.list_divider_drawable)!!
        )
        binding.plpFilterCategory.addItemDecoration(divider)

        binding.plpFilterCategory.adapter = plpOuterCategoryFilterAdapter
    }

    private fun initFeaturedCategoryAdapter(){
        featuredCategoryAdapter =
            PLPFeaturedCategoryAdapter(
                arrayListOf(),
                requireContext(),
                imageLoader,
                baseDtaManager,
                object :
                    PLPFeaturedCategoryAdapter.ProductOnclickListener{
                    override fun onClick(position: Int, item: CircleWidgetsData) {
                        navigateFromActionLink(item.deepLink)
                        carouselClickEventPLPWidget(item)
                    }
                },
            )

        val layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFeaturedCategory.layoutManager = layoutManager
        binding.rvFeaturedCategory.adapter = featuredCategoryAdapter

    }

    // Searches the category tree for the node matching categoryValue and returns its children
    private fun getSubCategories(value: Value?, categoryValue: String?): List<Value>? {
        // Returns null only for a null node. A non-matching leaf returns an empty list, and a
        // non-matching branch returns null when no descendant yields a non-empty list.
        if (value == null) return null
        // A match also sets selectedCategoryValue, the toolbar title, the screen-visit report and
        // the refinement sort. Each node that matches runs these steps again.
        if (value.value == categoryValue) {
            selectedCategoryValue = value
            // The label is used only when categoryHeader is null. An empty header is kept as the
            // title.
            binding.titleToolbar.text =categoryHeader?:value.label
            moEngageMasterListener.reportScreenVisit(binding.titleToolbar.text.toString())
            sortRefinementsMapForEvent(selectedRefinementsMap,selectedCategoryId )
            return value.values
        } else {
            var result: List<Value>? = null
            if (value.values != null) {
                // The loop does not stop at the first match, so a later non-empty result replaces
                // an earlier one. A matched category with no children is dropped here, so callers
                // above the root see null.
                for (v in value.values) {
                    val subCategories = getSubCategories(v, categoryValue)
                    if (subCategories != null && subCategories.isNotEmpty()) {
                        result = subCategories
                    }
                }
                return result
            } else {
                return arrayListOf()
            }
        }
    }

    private fun initUI(view: View) {
        setLoader(binding.loaderLayout)
        timerBinding = binding.layoutCountDownTimerMain
        binding.callback = this

        layoutManager = GridLayoutManager(activity, 2)
        // spanSizeLookup is lateinit and must be assigned before initUI, or this line throws.
        layoutManager!!.spanSizeLookup = spanSizeLookup
        // The back arrow is turned 180° for Arabic so it points the right-to-left way.
        if (spDataManager.getLanguageCode()
                .equals(Constants.Language.ARABIC, true)
        ) binding.toolbarBack.rotation = 180F

        scrollToTop.setOnClickListener {
            try {
                binding.plpRecyclerView.smoothScrollToPosition(0)
                Log.d("PLPFragment", "initUI: scroll to top button clicked ")
                // Also expands the app bar, so the header comes back along with the first item.
                binding.appbarLayout.setExpanded(true, true)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.tvSelectDeliveryLocation.setOnClickListener {
            // Only a logged-in user with a saved location goes to the shipping address list.
            // Everyone else picks a location on the map screen.
            when (AppUtils.getUserLocationStatus(spDataManager.isUserLoggedIn(), location != null, Route.PLP)) {
                UserLocationStatus.LoggedInWithSavedLocation -> {
                    plpNavigation.navigatePLPToShippingAddress()

                }
                else -> {
                   // Uses the HMS map screen when those services are present, and the default one
                   // otherwise.
                   if (isHmsAvailable(requireContext())){
                        plpNavigation.navigatePLPToPinYourLocationFragmentHMS(location)

                    }else {
                        plpNavigation.navigatePLPToPinYourLocationFragment(location)
                    }

                }
            }
        }
    }

    private fun checkScrollToTopCriteria() {
        // Locks the activity to portrait on every call, not just once.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The button shows once item index 10 (the 11th item) or later is the last visible one.
        if (layoutManager!!.findLastVisibleItemPosition() > 9)
            scrollToTop.visibility = View.VISIBLE
        else
            scrollToTop.visibility = View.GONE
    }

    private fun animateBottomNav(dy: Int){

        // Scrolling down hides the nav. Any other dy, including 0, shows it. isAnim blocks
        // starting a new slide while one is running.
        if (dy > 0 && !isAnim) {
            navigationView?.animate()
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        isAnim = true

                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // Set to GONE only after the slide-out ends, so the nav stays visible
                        // while it moves.
                        navigationView?.visibility = View.GONE
                        isAnim = false
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}

                })?.setDuration(150)
                ?.translationY(
                    (navigationView?.height?.toFloat() ?: 0).toFloat()
                )?.start()
        } else {
            if (!isAnim) {
                navigationView?.animate()?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        isAnim = true
                        // Made visible when the slide-in starts so it can be seen moving back into
                        // place.
                        navigationView?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        isAnim = false
                    }

                    override fun onAnimationCancel(p0: Animator) {}

                    override fun onAnimationRepeat(p0: Animator) {}
                })?.setDuration(150)?.translationY(0F)?.start()
            }
        }
    }

    private fun loadNextPage(isFromPagination: Boolean = false) {

        // Pagination follows whichever source filled the list, category or search query.
        if (!isFromSearch) fetchProductsByCategoryId(selectedCategoryId, isFromPagination = isFromPagination)
        else
            fetchProductsBySearchQuery(
                selectedQuery,
                isFromPagination = isFromPagination
            )

    }

    // Requests the next two pages ahead of time so the server can cache them
    private fun callLoadNextPageDataApisForServerCaching() {
        val currentStartPosForCaching = plpViewModel.getPlpStartForCaching()
        val count = plpViewModel.getCount()
        // The first batch starts at count. Later ones skip two pages past the caching start. For
        // example, with count 20, start 0 gives 20 and start 20 gives 60.
        val nextStartPosForCaching =
            count + (currentStartPosForCaching * (if (currentStartPosForCaching == 0) 1 else 2))
        // Only the first start is checked against the total. The second request, at
        // nextStartPosForCaching + count, may begin past it.
        if (nextStartPosForCaching <= plpViewModel.getTotal()) {
            lifecycleScope.launch {
                if (!isFromSearch) {
                    callFetchProductsByCategoryIdForServerCaching(selectedCategoryId, nextStartPosForCaching, count)
                } else {
                    callFetchProductsBySearchQueryForServerCaching(selectedQuery, nextStartPosForCaching, count)
                }
                // Spaces the two caching requests 250 ms apart instead of sending them together.
                delay(250)
                if (!isFromSearch) {
                    callFetchProductsByCategoryIdForServerCaching(selectedCategoryId, nextStartPosForCaching + count, count)
                } else {
                    callFetchProductsBySearchQueryForServerCaching(selectedQuery, nextStartPosForCaching + count, count)
                }
            }
        }
    }

}
