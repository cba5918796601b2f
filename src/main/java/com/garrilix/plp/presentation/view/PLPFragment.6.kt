package com.garrilix.plp.presentation.view

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import java.util.Locale

class PLPFragment : BaseFragment(), OnSortListener, OnWishListClickListener,
    PLPAdapter.OnProductClickListener, ProductClickListener,
    TopBrandsAdapter.TopBrandListener, PDPLinksBuilder.OnLinkClickListener,
    PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    TrendingCategoryAdapter.TrendingCategoryListener {

    private var plpAdapter: PLPAdapter? = null
    private var selectedCategoryValue: Value? = null

    /**
     * Turns a refinement id and its raw value into a display label. Shoe sizes get a region
     * prefix, e.g. "c_shoesUKSize" with "9" gives "UK-9". Ids not listed here return the value
     * unchanged.
     */
    private fun getLabelValue(id: String, value: String): String {
        return when (id) {
            "c_shoesUKSize" ->
                "UK-${value}"

            "c_shoesUSSize" ->
                "US-${value}"

            "c_shoesEUSize" ->
                "EU-${value}"

            "price" -> {
                // The open range "(1..)" counts as no price filter. Any other range loses its
                // brackets and uses a dash, e.g. "(100..250)" gives "100-250".
                if ("(1..)" == value) {
                    "Filter Cleared"
                } else value
                    .replace("(", AppUtils.EMPTY_STRING)
                    .replace(")", AppUtils.EMPTY_STRING)
                    .replace("..", "-")
            }
            else ->
                value
        }
    }

    // Collects the selected refinements per filter type, then reports the PLP view
    // with the category attributes of the first listed product.
    private fun sortRefinementsMapForEvent(
        refinementsMap: HashMap<String, ArrayList<Value>>,
        pLPCategoryId: String,
    ) {
        // The loop below iterates over this copy, not over the caller's map.
        val sortedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()
        sortedRefinementsMap.putAll(refinementsMap)

        val sortedMap = HashMap<String, String>()

        // Every reported filter key is preset, so a filter with no selection reports an empty
        // string instead of being absent.
        sortedMap["filterCategory"] = pLPCategoryId

        sortedMap["filterGender"] = ""
        sortedMap["filterBrand"] = ""
        sortedMap["filterPrice"] = ""
        sortedMap["filterSport"] = ""
        sortedMap["filterSize"] = ""
        sortedMap["filterColor"] = ""
        sortedMap["filterMenu"] = ""


        for (response in sortedRefinementsMap.entries) {
            val key: String = response.key
            val list: ArrayList<Value> = response.value
            if (list.size != 0) {

                for (i in 0 until list.size) {

                    // Keys are matched by substring after lowercasing, so one key can fill more
                    // than one filter field. Each joined string keeps a trailing comma.
                    if (key.lowercase(Locale.getDefault()).contains("color")) {
                        var filterColor = ""
                        for (i in 0 until list.size) {
                            // Color and brand join the labels, while size, gender and sport join
                            // the raw values.
                            filterColor += list[i].label + Constants.COMMA
                        }
                        sortedMap["filterColor"] =
                            filterColor
                    }
                    if (key.lowercase(Locale.getDefault()).contains("size")) {
                        var filterSize = ""
                        for (i in 0 until list.size) {
                            filterSize += list[i].value + Constants.COMMA
                        }
                        sortedMap["filterSize"] = filterSize
                    }
                    if (key.lowercase(Locale.getDefault()).contains("price")) {
                        var filterPrice = ""
                        // This is an assignment, not an append, so only the last price value is
                        // kept.
                        for (i in 0 until list.size) {
                            filterPrice = list[i].value + Constants.COMMA
                        }

                        val rangedPrice =
                            filterPrice.replace("(", "").replace(")", "")
                        // The value must contain "..", or index 1 does not exist. For example,
                        // "(100..250)" plus the comma becomes "100" and "250,", which gives "AED
                        // 100 - AED250,".
                        val filteredPrice = rangedPrice.split("..")

                        sortedMap["filterPrice"] =
                            "AED " + filteredPrice[0] + " - AED" + filteredPrice[1]

                    }

                    // The key is already lowercase, so ignoreCase is what lets "c_L1_cat" match.
                    if (key.lowercase(Locale.getDefault())
                            .contains("gender") ||
                        key.lowercase(Locale.getDefault())
                            .contains("c_L1_cat", ignoreCase = true)
                    ) {
                        var filterGender = ""
                        for (i in 0 until list.size) {
                            filterGender += list[i].value + Constants.COMMA
                        }
                        sortedMap["filterGender"] =
                            filterGender
                    }

                    if (key.lowercase(Locale.getDefault())
                            .contains("brand") ||
                        key.lowercase(Locale.getDefault())
                            .contains("c_L0_cat", ignoreCase = true)
                    ) {
                        var filterBrand = ""
                        for (i in 0 until list.size) {
                            filterBrand += list[i].label + Constants.COMMA
                        }
                        sortedMap["filterBrand"] = filterBrand
                    }

                    if (key.lowercase(Locale.getDefault())
                            .contains("sport") ||
                        key.lowercase(Locale.getDefault())
                            .contains("c_L3_cat", ignoreCase = true)
                    ) {
                        var filterSport = ""
                        for (i in 0 until list.size) {
                            filterSport += list[i].value + Constants.COMMA
                        }
                        sortedMap["filterSport"] = filterSport
                    }
                }

            }

        }
        // The category attributes come from the first product in the adapter. With no adapter or
        // an empty list, each one falls back to an empty string.
        moEngageEventsListener.reportPlpView(
            selectedCategoryValue?.label,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_gender
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_category
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_subcategory
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_brand
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_sports
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plpCategoryId
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_brand_dash
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_category_dash
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_subcategory_dash
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_subcategory2
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_subcategory2_dash
                ?: Constants.EMPTY_STRING,
            plpAdapter?.productsList?.firstOrNull()?.c_plp_sports_dash
                ?: Constants.EMPTY_STRING,
        )

    }

}
