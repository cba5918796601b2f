package com.garrilix.plp.presentation.view

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.liveData
import com.example.pdp.R
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.configure
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ContentResult
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.helper.PriceSlidingHelper
import com.garrilix.plp.data.model.plp.TopBrands
import com.garrilix.plp.databinding.FragmentPlpNewBinding
import com.garrilix.plp.domain.entities.plp.ProductAlgolia
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPAdapterNew
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapterNew
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import java.util.concurrent.TimeUnit

class PLPFragmentNew : BaseFragment(),
    OnWishListClickListener,
    PLPAdapter.OnProductClickListener,
    ProductClickListener,
    PDPLinksBuilder.OnLinkClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    PLPAdapterNew.OnProductClickListener {

    companion object {
        val priceSlidingHelper: PriceSlidingHelper by priceSlidingHelperDelegate
    }

    private lateinit var binding: FragmentPlpNewBinding
    var isFromSearch: Boolean = false
    private var selectedQuery: String? = null
    var plpAdapter: PLPAdapterNew? = null
    private var plpOuterCategoryFilterAdapter: PLPOuterCategoryFilterAdapterNew? = null
    private var paginator: Paginator<ProductAlgolia>? = null
    private var selectedCategoryId: String? = null
    private var timerBinding: LayoutBigTimerBinding? = null

    private fun subscribeObserver() {
        algoliaViewModel.isPriceFilteredApplied()?.observe(viewLifecycleOwner) {
            plpOuterCategoryFilterAdapter?.setPriceFilterFlag(it)
        }

        // No product pages are observed while the paginator is still null.
        paginator?.liveData?.observe(viewLifecycleOwner) {
            plpAdapter?.submitData(lifecycle, it)
        }

        algoliaViewModel.getPopularSearch().observe(viewLifecycleOwner, EventObserver {
            plpNavigation.navigatePLPToPLPNew(it.query, true, getPlpOrigin())
        })

        algoliaViewModel.isAnyFilteredApplied()?.observe(viewLifecycleOwner) {
            binding.filterIcon.visibility = if (it) View.VISIBLE else View.GONE
        }

        algoliaViewModel.getClearFilterClicked().observe(viewLifecycleOwner, EventObserver {
            if (it) {
                initMostUsedFilter()
            }
        })

        // Every applied-filter change refetches from the same source the screen was opened with:
        // the search query when isFromSearch is set, otherwise the category id.
        algoliaViewModel.getAppliedFilter().observe(viewLifecycleOwner) {
            if (isFromSearch) {
                fetchProductsBySearchQuery(selectedQuery)
            } else {
                fetchProductsByCategoryId(selectedCategoryId)
            }
        }

        getPlpViewModel().getContentTopBrandLiveData().observe(viewLifecycleOwner) {
            updateTopBrands(it)
        }
    }

    private fun getPlpOrigin(): GA4Origin {
        return GA4Origin(origin = "plp")
    }

    private fun updateTopBrands(contentResult: ContentResult) {
        // Only the body of the first content entry is stored. The list is then rebuilt from
        // storage, so an empty result gives an empty grid rather than a crash.
        spDataManager.saveTopBrands(contentResult.data.firstOrNull()?.body)
        setPopularBrandsRecyclerView()
    }

    private fun setPopularBrandsRecyclerView() {
        val topBrandsJson = spDataManager.getTopBrands()
        val topBrands = topBrandsJson?.let {
            Gson().fromJson(it, TopBrands::class.java)
        }
        val topBrandList = topBrands?.topBrands ?: mutableListOf()
        val mTopBrandsAdapter = TopBrandsAdapter(topBrandList, context, object : TopBrandsAdapter.TopBrandListener {
            override fun clickBrand(link: String, brandName: String) {
                // The brand link's last path segment becomes the next listing's query. A link
                // without a path segment falls back to the empty-string constant.
                plpNavigation.navigatePLPToPLPNew(Uri.parse(link).lastPathSegment ?: Constants.EMPTY_STRING, fromScreen = getPlpOrigin())
            }
        })
        val gridLayoutManager = GridLayoutManager(
            context, 3
        )
        // The no-result container is shown whenever the brands grid is rebuilt, even when the
        // brand list is empty.
        binding.noResultView.noResultViewContainer.visibility = View.VISIBLE
        binding.noResultView.rvTopBrands.configure(
            adapter = mTopBrandsAdapter,
            layoutManager = gridLayoutManager
        )
    }

    /**
     * Splits the remaining time into whole days, hours, minutes and seconds by subtracting each
     * larger unit before taking the next. Example: 90,061,000 ms gives 1 day (86,400,000), leaving
     * 3,661,000, which gives 1 h, then 1 min, then 1 s.
     */
    fun updateTimerUI(millisUntilFinished: Long) {
        var tempDuration = millisUntilFinished
        val daysDuration = TimeUnit.MILLISECONDS.toDays(tempDuration)

        tempDuration -= TimeUnit.DAYS.toMillis(daysDuration)
        val hoursDuration = TimeUnit.MILLISECONDS.toHours(tempDuration)

        tempDuration -= TimeUnit.HOURS.toMillis(hoursDuration)
        val minuteDuration = TimeUnit.MILLISECONDS.toMinutes(tempDuration)

        tempDuration -= TimeUnit.MINUTES.toMillis(minuteDuration)
        val secondDuration = TimeUnit.MILLISECONDS.toSeconds(tempDuration)

        // Display Timer Number
        if (daysDuration > 0) {
            timerBinding?.groupDay?.visibility = View.VISIBLE
            timerBinding?.separatorDH?.visibility = View.VISIBLE
            // Days are zero-padded so that index 0 and index 1 both exist. At 0 days the whole day
            // group and its separator are hidden instead.
            val days = if (daysDuration > 9) "$daysDuration" else "0$daysDuration"
            timerBinding?.txtDayValueOne?.text = "${days[0]}"
            timerBinding?.txtDayValueTwo?.text = "${days[1]}"
        } else {
            timerBinding?.groupDay?.visibility = View.GONE
            timerBinding?.separatorDH?.visibility = View.GONE
        }

        // After whole days are removed, hours are always 0–23, so the padded string is always
        // exactly two characters.
        val hours = if (hoursDuration > 9) "$hoursDuration" else "0$hoursDuration"
        timerBinding?.txtHourValueOne?.text = "${hours[0]}"
        timerBinding?.txtHourValueTwo?.text = "${hours[1]}"

        // After whole hours and minutes are removed, minutes and seconds are always 0–59, so both
        // padded strings have two characters.
        val minutes = if (minuteDuration > 9) "$minuteDuration" else "0$minuteDuration"
        timerBinding?.txtMinuteValueOne?.text = "${minutes[0]}"
        timerBinding?.txtMinuteValueTwo?.text = "${minutes[1]}"

        val seconds = if (secondDuration > 9) "$secondDuration" else "0$secondDuration"
        timerBinding?.txtSecondValueOne?.text = "${seconds[0]}"
        timerBinding?.txtSecondValueTwo?.text = "${seconds[1]}"

        // Display Timer Labels
        timerBinding?.txtDayLabel?.text =
            if (daysDuration > 1) context?.getString(R.string.days) else context?.getString(R.string.day)
        // As with the day label above, a unit turns plural only above 1, so both 0 and 1 show the
        // singular string.
        timerBinding?.txtHourLabel?.text =
            if (hoursDuration > 1) context?.getString(R.string.hours) else context?.getString(R.string.hour)
        timerBinding?.txtMinuteLabel?.text =
            if (minuteDuration > 1) context?.getString(R.string.minutes) else context?.getString(R.string.minute)
        timerBinding?.txtSecondLabel?.text =
            if (secondDuration > 1) context?.getString(R.string.seconds) else context?.getString(R.string.second)
    }

    fun finishTimer() {
        Log.e("PLP", "### finishTimer: Timer has been finished..")
        binding.layoutCountDownTimer.root.visibility = View.GONE
    }
}
