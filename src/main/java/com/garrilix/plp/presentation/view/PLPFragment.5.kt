package com.garrilix.plp.presentation.view

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.example.pdp.R
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.RefinementsListObject
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.domain.entities.plp.ProductsEntity
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import java.util.concurrent.TimeUnit

class PLPFragment : BaseFragment(),
    OnSortListener,
    OnWishListClickListener,
    PLPAdapter.OnProductClickListener,
    ProductClickListener,
    TopBrandsAdapter.TopBrandListener,
    PDPLinksBuilder.OnLinkClickListener,
    PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    TrendingCategoryAdapter.TrendingCategoryListener {
    companion object

    private lateinit var binding: FragmentPlpBinding


    private var isFilterApplied: Boolean = false
    private var isFromSearch: Boolean = false
    private lateinit var refinementsFiltered: ArrayList<Refinement>
    private var refinementsListObject: RefinementsListObject? = null

    private var timerBinding: LayoutBigTimerBinding? = null

    private var selectedBrand: String = ""
    private var selectedGender: String = ""
    private var selectedQuery: String = ""
    private var selectedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()
    private var appliedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()

    private var currentAttributeId: String? = null
    private var selectedSizeAttribute: String? = null
    private var selectedCategoryId: String? = null

    private fun updateTimerUI(millisUntilFinished: Long) {
        // Split the remaining time into days, hours, minutes and seconds
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        // Whole days are removed before converting, so hours stay 0–23 and minutes and seconds
        // 0–59. For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        val millisAfterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millisAfterDays)
        val millisAfterHours = millisAfterDays - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisAfterHours)
        val millisAfterMinutes = millisAfterHours - TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisAfterMinutes)

        when {
            days > 0 -> {
                timerBinding?.groupDay?.visibility = View.VISIBLE
                timerBinding?.separatorDH?.visibility = View.VISIBLE

                // Values above 9 are split into their first and second characters, one per box.
                if (days > 9) {
                    timerBinding?.txtDayValueOne?.text = days.toString()[0].toString()
                    timerBinding?.txtDayValueTwo?.text = days.toString()[1].toString()
                } else {
                    // A single digit gets a leading "0" by string concatenation, so 7 becomes "07"
                    // and fills both boxes as "0" and "7".
                    timerBinding?.txtDayValueOne?.text = "0".plus(days).toString()[0].toString()
                    timerBinding?.txtDayValueTwo?.text = "0".plus(days).toString()[1].toString()
                }
            }

            else -> {
                // With less than a day left, the day group and its separator are hidden, so the
                // timer starts at hours.
                timerBinding?.groupDay?.visibility = View.GONE
                timerBinding?.separatorDH?.visibility = View.GONE
            }
        }

        when {
            hours > 9 -> {
                timerBinding?.txtHourValueOne?.text = hours.toString()[0].toString()
                timerBinding?.txtHourValueTwo?.text = hours.toString()[1].toString()
            }
            else -> {
                timerBinding?.txtHourValueOne?.text = "0".plus(hours).toString()[0].toString()
                timerBinding?.txtHourValueTwo?.text = "0".plus(hours).toString()[1].toString()
            }
        }

        when {
            minutes > 9 -> {
                timerBinding?.txtMinuteValueOne?.text = minutes.toString()[0].toString()
                timerBinding?.txtMinuteValueTwo?.text = minutes.toString()[1].toString()
            }
            else -> {
                timerBinding?.txtMinuteValueOne?.text = "0".plus(minutes).toString()[0].toString()
                timerBinding?.txtMinuteValueTwo?.text = "0".plus(minutes).toString()[1].toString()
            }
        }

        when {
            seconds > 9 -> {
                timerBinding?.txtSecondValueOne?.text = seconds.toString()[0].toString()
                timerBinding?.txtSecondValueTwo?.text = seconds.toString()[1].toString()
            }
            else -> {
                timerBinding?.txtSecondValueOne?.text = "0".plus(seconds).toString()[0].toString()
                timerBinding?.txtSecondValueTwo?.text = "0".plus(seconds).toString()[1].toString()
            }
        }

        // The singular label is used for 0 and 1, and the plural only above 1.
        if (days > 1) timerBinding?.txtDayLabel?.text = context?.getString(R.string.days)
        else timerBinding?.txtDayLabel?.text = context?.getString(R.string.day)

        if (hours > 1) timerBinding?.txtHourLabel?.text = context?.getString(R.string.hours)
        else timerBinding?.txtHourLabel?.text = context?.getString(R.string.hour)

        if (minutes > 1) timerBinding?.txtMinuteLabel?.text = context?.getString(R.string.minutes)
        else timerBinding?.txtMinuteLabel?.text = context?.getString(R.string.minute)

        if (seconds > 1) timerBinding?.txtSecondLabel?.text = context?.getString(R.string.seconds)
        else timerBinding?.txtSecondLabel?.text = context?.getString(R.string.second)
    }

    /**
     * Hides the whole countdown layout, not just its digits.
     */
    private fun finishTimer() {
        Log.e("PLP", "### finishTimer: Timer has been finished..")
        binding.layoutCountDownTimerMain.root.visibility = View.GONE
    }

    private fun initViewProductsListener() {
        dataTransferViewModel.selectedSizeTabLiveData.observe(this) { it ->
            selectedSizeAttribute = it as String
        }

        dataTransferViewModel.applyFilterPLPLiveData.observe(this) {

            // Paging is reset before the refetch, so the filtered list loads from its first page.
            isFilterApplied = true
            plpViewModel.resetPaging()
            val refinementsMap = it as HashMap<String, ArrayList<Value>>
            updateUserSelectedRefinements(refinementsMap)
            updateUserAppliedRefinements(refinementsMap)
            // The filter's name is looked up by currentAttributeId, not from the map's keys, so
            // both must point at the same refinement.
            val attributeIdOfBrand =
                refinementsFiltered.find { refinement -> refinement.attributeId == currentAttributeId }
            val tempBrand = attributeIdOfBrand?.label

            // Only the first key, in the map's iteration order, names the filter. Its values are
            // joined, using each label or the raw value when the label is empty. An empty map
            // yields "Filter Cleared".
            val brand = if (refinementsMap.isNotEmpty()) refinementsMap[refinementsMap.keys.elementAt(
                0
            )]?.joinToString {
                getLabelValue(
                    refinementsMap.keys.elementAt(
                        0
                    ), it.label.takeIf { label -> !TextUtils.isEmpty(label) } ?: it.value)
            }
            else "Filter Cleared"

            // Labels are matched in English and Arabic
            if (tempBrand.equals("brand", true) || tempBrand.equals("ماركة", true)) {
                selectedBrand = brand.toString()
            }

            if (tempBrand.equals("gender", true) || tempBrand.equals("الجنس", true)) {
                selectedGender = brand.toString()
            }

            // Search results are refetched by query and category listings by category id, both
            // tagged "apply_filter".
            if (!isFromSearch) {
                "$selectedCategoryId${Constants.PIPES}$tempBrand${Constants.PIPES}$brand"
                fetchProductsByCategoryId(selectedCategoryId, "apply_filter", false)
            } else {
                "${Constants.QUERY_STRING}$selectedQuery${Constants.PIPES}$tempBrand${Constants.PIPES}$brand"
                fetchProductsBySearchQuery(selectedQuery, "apply_filter", false)
            }
        }

        dataTransferViewModel.resultLiveData.observe(this) {
            hideLoader()
            if (it is ProductsEntity) {
                plpViewModel.resetPaging()
                // An empty id in the result keeps the category already selected.
                if (!TextUtils.isEmpty(it.customSelectedAttributeId)) {
                    selectedCategoryId = it.customSelectedAttributeId
                }

                // After the reset, paging resumes from the start carried by the result, so the
                // next page follows the restored list.
                plpViewModel.start = it.customStart
                plpViewModel.productsListLiveData.value = Event(it)
                // Both refinement maps are replaced outright by the result's copies, not merged
                // with the current ones.
                selectedRefinementsMap = it.customSelectedRefinements
                appliedRefinementsMap = it.customAppliedRefinements
                sortRefinementsMapForEvent(selectedRefinementsMap, selectedCategoryId)
                refinementsListObject =
                    RefinementsListObject(it.refinements as ArrayList<Refinement>,
                        it.selectedRefinements)
                updateLiveDataObservers()
                initMostUsedFilter()
                // The list content was replaced, so it is scrolled back to the top.
                binding.plpRecyclerView.scrollToPosition(0)
                Log.d("PLPFragment", "initViewProductsListener: Calling from data transferLiveData")
            }
        }
        // Data left in the shared view model is cleared before it is registered again, so
        // observers attached above do not react to stale values.
        getBaseListener().clearDataTransferViewModelData()
        getBaseListener().setDataTransferViewModel(dataTransferViewModel)
    }


}
