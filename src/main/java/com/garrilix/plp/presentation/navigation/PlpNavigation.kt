/*
 * Navigation contract for the product-list screen. Implementations move to product detail, filter
 * and sub-filter screens, other product lists, web views, location pinning, and app sections such
 * as home, cart, wish list, search, orders, account and login. Filter routes carry the refinement
 * state, sort and search context so the next screen can rebuild the current selection. Other
 * routes take just an id, a Bundle or optional extras with defaults.
 */
package com.garrilix.plp.presentation.navigation

import android.content.Context
import android.os.Bundle

import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.FilterPreSelected
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.plp.data.model.plp.AppliedRefinementsObject
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.RefinementsListObject
import com.garrilix.plp.data.model.plp.SelectedRefinementsList
import com.garrilix.plp.data.model.plp.SelectedRefinementsObject
import com.garrilix.plp.data.model.plp.Value

import java.util.ArrayList

interface PlpNavigation {
    fun navigateToPDP(bundle: Bundle)
    fun navigateFromPlpNewToPDP(bundle: Bundle)
    /**
     * Carries the whole refinement list plus what is applied, the selected category, sort id,
     * search text, search type and total count, so the filter screen can show the same state.
     */
    fun navigateToFilters(
        refinementsList: RefinementsListObject,
        appliedRefinements: AppliedRefinementsObject?,
        selectedCategory: Value?,
        selectedSortingId: String,
        isFromSearch: Boolean,
        filterText: String,
        searchType: Int,
        searchKey: String,
        totalProducts: Int,
        cgId: String
    )

    /**
     * Size variant: besides the main selection it takes separate UK and US selections and the
     * optional UK and US size refinements; the overload below takes only the main selection.
     */
    fun navigateToSubFilters(
        selectedItem: Refinement,
        selectedRefinementsList: SelectedRefinementsList,
        uKRefinementsList: SelectedRefinementsList,
        uSRefinementsList: SelectedRefinementsList,
        ukSizes: Refinement?,
        usSizes: Refinement?
    )

    fun navigateToSubFilters(
        selectedItem: Refinement,
        selectedRefinementsList: SelectedRefinementsList,
    )

    fun navigateToFilter(
        id: String,
        level: Int, selectedItem: Refinement,
        selectedRefinements: SelectedRefinementsList,
        masterlist: ArrayList<Refinement>
    )


    fun navigatePLPToHome()
    fun navigatePLPToCart()
    fun navigatePLPToWishList()
    fun navigatePLPToSearchFragmentNew(from: String)
    fun navigatePLPToProductSearch(from: String, searchText: String?)
    fun navigateToMyOrderList()

    fun navigatePLPToMyAccount()

    fun navigatePLPToTrackOrder()

    fun navigatePLPToLogin(bundle: Bundle)




    /**
     * Here searchKey is an Int, unlike the String searchKey of navigateToFilters.
     */
    fun navigatePLPToPLP(
        id: String,
        cgId: String,
        refinements: SelectedRefinementsObject,
        htype: String,
        searchKey: Int
    )
    /**
     * Every argument after categoryId defaults to null, so callers may pass just the category.
     */
    fun navigatePLPToPLPAnother(categoryId: String, deepLinkResponse: DeepLinkResponse? = null, ga4Origin: GA4Origin? = null, fireSearchResultEvent: Boolean? = null, searchText: String? = null)
    fun navigateToFilters(memoryId: String, filterPreSelected: FilterPreSelected?)
    /**
     * The two navigatePLPToPLPNew overloads take either a plain id with a search flag defaulting
     * to false, or a SubCategories with optional preselected filters.
     */
    fun navigatePLPToPLPNew(id: String, isSearch: Boolean = false, ga4Origin: GA4Origin? =null)
    fun navigatePLPToPLPNew(id: SubCategories, filterPreSelected: FilterPreSelected?, ga4Origin: GA4Origin? =null)
    fun navigatePLPToShippingAddress()
    fun navigateToPDP(productId: String)


    fun navigateToWebView(context: Context, url: String)
    fun navigatePLPToPinYourLocationFragmentHMS(location: Location?)
    fun navigatePLPToPinYourLocationFragment(location: Location?)

}
