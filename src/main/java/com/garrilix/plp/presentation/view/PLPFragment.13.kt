package com.garrilix.plp.presentation.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ColorCode
import com.garrilix.libsbaselibrary.domain.entities.configEntity.Common
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.plp.data.model.category.CategoryHtypeResponse
import com.garrilix.plp.data.model.plp.AppliedRefinementsObject
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.RefinementsListObject
import com.garrilix.plp.data.model.plp.SortingOption
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import java.util.HashMap

class PLPFragment : BaseFragment(), OnSortListener,
    OnWishListClickListener, PLPAdapter.OnProductClickListener,
    ProductClickListener, TopBrandsAdapter.TopBrandListener,
    PDPLinksBuilder.OnLinkClickListener, PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, TrendingCategoryAdapter.TrendingCategoryListener {

    private var selectedQueryId: String = ""
    private var selectedQuery: String = ""
    private var searchType = -1
    private lateinit var appliedRefinementsObject : AppliedRefinementsObject
    private var selectedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()
    private var appliedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()
    private var categoryHtypeResponse: CategoryHtypeResponse? = null
    private lateinit var refinementsFiltered: ArrayList<Refinement>
    private lateinit var refinementsListObject: RefinementsListObject

    private var currentAttributeId: String? = null
    private var selectedCategoryId: String? = null

    private var isFromSearch = false

    private var sortingOptionsList: List<SortingOption> = ArrayList()

    private var UKSizes: Refinement? = null
    private var USSizes: Refinement? = null
    private var totalProducts = 0

    private var globalConfig: ConfigEntity? = null

    private var selectedCategoryValue: Value? = null
    private var clickOnProduct = false

    private var filterOptionsDialog: FilterOptionsDialogFragment? = null

    /**
     * Sets up the selected refinements and opens the filter options dialog.
     * The attribute id of the refinement being edited is kept in [currentAttributeId].
     */
    private fun openFilterBottomSheet(attributeId: String) {
        var colorCodes = arrayListOf<ColorCode>()

        // Color codes fall back to an empty list when the global config, its data or its common
        // block is missing.
        if (globalConfig != null && globalConfig!!.data != null) {
            val common: Common? = globalConfig!!.data!!.common
            if (common != null && common.colorCodes != null) {
                colorCodes = common.colorCodes!!
            }
        }
        val currentRefinement = refinementsFiltered.firstOrNull { it.attributeId == attributeId }
        val selectedRefinements = getSelectedRefinementsMap(refinementsListObject.selectedRefinements)

        val bundle = Bundle()
        bundle.putSerializable(
            AppUtils.KEY_SELECTED_REFINEMENTS_LIST,
            getSelectedRefinements(attributeId, selectedRefinements)
        )
        // Both UK and US size selections are always passed along with the current attribute's
        // selections, so the dialog can show the other size system too.
        bundle.putSerializable(
            AppUtils.KEY_SELECTED_UK_REFINEMENTS_LIST,
            getSelectedRefinements("c_shoesUKSize", selectedRefinements)
        )
        bundle.putSerializable(
            AppUtils.KEY_SELECTED_US_REFINEMENTS_LIST,
            getSelectedRefinements("c_shoesUSSize", selectedRefinements)
        )
        bundle.putSerializable(AppUtils.KEY_UK_SIZES, UKSizes)
        bundle.putSerializable(AppUtils.KEY_US_SIZES, USSizes)
        bundle.putSerializable(AppUtils.KEY_CURRENT_REFINEMENT, currentRefinement)
        // This is set to an empty string when attributeId matches no filtered refinement, so it is
        // never left holding a stale id from an earlier sheet.
        this.currentAttributeId = currentRefinement?.attributeId ?: ""

        // The shared data transfer state is cleared before it is rebound, so results from a
        // previous dialog are not read as this one's.
        baseListener.clearDataTransferViewModelData()
        baseListener.setDataTransferViewModel(dataTransferViewModel)

        val fm: FragmentManager? = activity?.supportFragmentManager

        if (fm != null) {
            // A new dialog is created only when none exists or the previous one is no longer
            // added. This stops repeated taps from stacking several filter dialogs.
            if (filterOptionsDialog == null || filterOptionsDialog?.isAdded == false) {
                filterOptionsDialog = FilterOptionsDialogFragment.newInstance(
                    AppUtils.getCurrency(spDataManager.country!!, Constants.Language.ENGLISH, false),
                    colorCodes
                )
                filterOptionsDialog!!.arguments = bundle
                filterOptionsDialog!!.show(fm, "FilterOptionsDialogFragment")
            }
        }
    }

    /**
     * Builds a map from attribute id to the selected refinement values parsed from [selectedRefinements].
     */
    private fun getSelectedRefinementsMap(selectedRefinements: HashMap<String, String>?): Map<String, ArrayList<Value>> {
        // With no selected refinements, an empty map is returned and no lookups are done.
        if (selectedRefinements == null){
            return HashMap()
        }
        val refinementMap: MutableMap<String, ArrayList<Value>> =
            HashMap<String, ArrayList<Value>>()
        val refinementsToBeRevomed: ArrayList<String> = ArrayList()

        for (key in selectedRefinements.keys) {
            val refinementValues = ArrayList<Value>()
            // Shoe size keys fall back to the full refinementsList because refinementsFiltered may
            // not contain them. Other keys missing from refinementsFiltered are skipped entirely.
            val refinement = refinementsFiltered.firstOrNull { it.attributeId.equals(key, true) }
                ?: if (key == "c_shoesUKSize" || key == "c_shoesUSSize") {
                    refinementsListObject.refinementsList.firstOrNull { it.attributeId.equals(key, true) }
                } else {
                    null
                }

            refinement?.let { it ->
                val refinementValue = it.values.joinToString(transform = { it.value })
                if (key.equals("price", true)) {
                    // A price selection is stored as "min, max". Only the first part becomes the
                    // value, so "100, 500" yields a Value whose value is "100". This throws if the
                    // key is absent from the map.
                    val selectedPriceRange: ArrayList<String> = ArrayList(selectedRefinements[key]!!.split(", ").map { it.trim() })
                    val value = Value(
                        0,
                        AppUtils.EMPTY_STRING,
                        AppUtils.EMPTY_STRING,
                        selectedPriceRange[0],
                        null,
                        AppUtils.EMPTY_STRING
                    )
                    refinementValues.add(value)
                } else {
                    // Non-price selections are pipe separated. For example, "Red| Blue" becomes
                    // ["Red", "Blue"] after trimming.
                    val selectedRefinementValuesList: ArrayList<String> = ArrayList(selectedRefinements[key]!!.split("|").map { it.trim() })

                    for (selectedRefinementValue in selectedRefinementValuesList) {

                        if (refinementValue.contains(selectedRefinementValue, true)) {
                            val foundValue = it.values.firstOrNull{ it.value.equals(selectedRefinementValue, true)}
                            foundValue?.let { refinementValues.add(it) }
                        } else {
                            when {
                                selectedRefinements[key]?.contains("|${selectedRefinementValue}|", true) == true -> {
                                    selectedRefinements[key]?.replace("|${selectedRefinementValue}", "", true)
                                }
                                selectedRefinements[key]?.contains("${selectedRefinementValue}|", true) == true -> {
                                    selectedRefinements[key]?.replace("${selectedRefinementValue}|", "", true)
                                }
                                selectedRefinements[key]?.contains("|${selectedRefinementValue}") == true -> {
                                    selectedRefinements[key]?.replace("|${selectedRefinementValue}", "", true)
                                }
                                // Only one remaining refinement value: mark the key for removal
                                selectedRefinements[key]?.contains(selectedRefinementValue, true) == true -> {
                                    refinementsToBeRevomed.add(key)
                                }
                            }
                        }
                    }
                }

                // Keys where no selected value matched a known refinement value are left out of
                // the result rather than mapped to an empty list.
                if (refinementValues.size > 0) {
                    refinementMap[key] = refinementValues
                }
            }
        }
        return refinementMap
    }

    /**
     * This is a callback method to handle sort button click
     */
    override fun onCategoryClick(view: View) {
        // Nothing is shown or tracked when the fragment has no activity. Unlike the filter dialog,
        // a new sort dialog is created on every call.
        activity?.supportFragmentManager?.let {
            val sortFragment = SortingOptionsDialogFragment.newInstance(
                sortingOptionsList,
                this as OnSortListener,
                plpViewModel.selectedSortId
            )
            sortFragment.show(it, "bottom_sheet")
            //GA#4
            this.gA4Helper.trackScreenViews(
                "sort popup",
                "product listing screen",
                "SortingOptionsDialogFragment",
                PLPFragment::class.java.simpleName
            )
        }
    }

    /**
     * This is a callback method to handle FILTER button click
     */
    override fun onFilterClick(view: View) {
        clickOnProduct = false

        baseListener.clearDataTransferViewModelData()
        baseListener.setDataTransferViewModel(dataTransferViewModel)
        // This default htype is used when no category htype response has been received.
        var htype = Constants.HTYPE_VARIATION_GROUP


        categoryHtypeResponse?.let {
            htype = AppUtils.getHtype(
                it.cSearchOnlyMasterProducts,
                it.cSearchSimpleProducts,
                it.isFromPLPSearch()
            )
        }
        // The master category id is only filled in when it is still null or empty, so an existing
        // value is never overwritten here.
        if (SingletonCategoryResponse.mastercgId.isNullOrEmpty()) {
            SingletonCategoryResponse.mastercgId = selectedCategoryValue?.value.toString()
        }
        // The applied refinements are wrapped in a new object on each click so the filter screen
        // gets the current map.
        appliedRefinementsObject = AppliedRefinementsObject(appliedRefinementsMap)
        // For searchType 10, the query and its id are sent joined as "query#*id". All other search
        // types send the query alone.
        if (searchType == 10) {
            plpNavigation.navigateToFilters(
                refinementsListObject,
                appliedRefinementsObject,
                selectedCategoryValue,
                plpViewModel.selectedSortId,
                isFromSearch,
                selectedQuery + "#*" + selectedQueryId,
                searchType,
                htype,
                totalProducts,
                selectedCategoryId
            )
        } else {
            plpNavigation.navigateToFilters(
                refinementsListObject,
                appliedRefinementsObject,
                selectedCategoryValue,
                plpViewModel.selectedSortId,
                isFromSearch,
                selectedQuery,
                searchType,
                htype,
                totalProducts,
                selectedCategoryId
            )
        }
    }


}
