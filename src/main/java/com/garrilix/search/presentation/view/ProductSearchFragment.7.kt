package com.garrilix.search.presentation.view

import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.domain.RecentlyViewedModel
import com.garrilix.pdp.presentation.adapters.RecommendedHorizontalAdapterPDP
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.search.R
import com.garrilix.search.databinding.FragmentSearchBinding
import com.garrilix.search.presentation.adapters.OnItemSelectedListener
import com.garrilix.search.presentation.adapters.SideMenuCategoryRevampAdapter
import com.garrilix.search.presentation.adapters.TopLevelCategoryAdapter
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Widget

class ProductSearchFragment : BaseFragment(),
    SearchViewClickListener,
    ProductClickListener,
    PDPLinksBuilder.OnLinkClickListener,
    TopBrandsAdapter.TopBrandListener,
    OnItemSelectedListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    SideMenuCategoryRevampAdapter.OnCategoryClickListener,
    onWidgetClickListener,
    WidgetLoader {
    internal lateinit var binding: FragmentSearchBinding
    private lateinit var handler: Handler
    private lateinit var spinnerTextView: TextView
    private lateinit var searchCategoriesDialog: SpinnerDialog
    private val impressionsVerticalList = ArrayList<String>()
    private val recommendedProduct = ArrayList<ProductResponse>()
    private val runnable: Runnable
    private var lastSelectedCategory = 0
    private var cgId: String? = null
    private var prefix: String? = null
    private var selectedCategoryName: String? = null
    private var isTopLevelCategoresSet: Boolean = false
    /**
     * The link must have at least one path segment, otherwise the non-null assertion throws.
     */
    override fun clickBrand(link: String, brandName: String) {
        hideKeyboardAndClearFocus()
        searchNavigation.navigateBrandClickToPlp(
            Uri.parse(link).lastPathSegment!!,
            false,
            brandName,
            GA4Origin(screenName = "search result")
        )
    }

    /************************************ Recently Viewed ********************************************/
    private fun getRecentlyViewedItems() {
        val response = spDataManager.recentlyViewedProducts
        if (!TextUtils.isEmpty(response)) {
            val recentlyViewedDataModel =
                Gson().fromJson(response, RecentlyViewedModel::class.java)
            if (recentlyViewedDataModel.productIdList.size > 0) {
                // Removes exactly one entry, the oldest at index 0, before the ids are sent.
                if (recentlyViewedDataModel.productIdList.size > Constants.MAX_CACHE_COUNT) {
                    recentlyViewedDataModel.productIdList.removeAt(0)
                }
                searchViewModel.fetchRecentlyViewedItems(
                    recentlyViewedDataModel.productIdList.joinToString(separator = Constants.COMMA) {
                        it
                    }
                )
            }
        }
    }

    private fun setRecentlyViewedItems(itemsList: ArrayList<ProductResponse>) {
        var finalList: List<ProductResponse> = ArrayList<ProductResponse>()
        // Keeps the 10 most recent items; with 14 items, indices 4 to 13 are shown.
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

    override fun onItemSelected(
        any: Any,
        title: String,
        selectedPrefix: String,
        position: Int,
        cgId: String
    ) {
        lastSelectedCategory = position
        this.prefix=""
        this.cgId = cgId
        if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC)) {
            this.prefix=selectedPrefix
        } else {
            this.prefix=selectedPrefix
        }
        this.spinnerTextView.text = title
        // A search is run only when the trimmed field is not empty; the chosen category is stored
        // either way.
        if (!TextUtils.isEmpty(binding!!.searchField.text.trim().toString())) {
            callSearchAPI(binding!!.searchField.text.trim().toString())
        }
        this.spinnerTextView.underline(true)
        searchCategoriesDialog.dismiss()
    }

    private fun callRecProductImpressEvent(
        position: Int,
        data: java.util.ArrayList<ProductResponse>
    ) {
        try {
            // data[position] is read before the size checks, so an out-of-range position throws
            // into the catch below and records nothing.
            if (!impressionsVerticalList.contains(data[position].id) && data.size > 0) {
                if (position < data.size) {
                    impressionsVerticalList.add(data[position].id)
                    val product = data[position]
                    handler.removeCallbacks(runnable)
                    // Each new impression cancels the pending runnable and reschedules it, so it
                    // runs once, 800 ms after the last new impression in a burst.
                    handler.postDelayed(
                        runnable,
                        800
                    )
                    recommendedProduct.add(product)
                    // The view-recommendation call is made only for products whose viewRecoCall
                    // flag is still false.
                    if (!product.viewRecoCall) {
                        viewRecoAPICALL(product)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun trackRecProductImpression(
        position: Int,
        productsList: java.util.ArrayList<ProductResponse>,
        title: String,
        id: String
    ) {
        // Only ids not yet recorded are tracked, and only after isScrollToRecycle has been set.
        if (!impressionsVerticalList.contains(id) && isScrollToRecycle) {
            callRecProductImpressEvent(position, productsList)
        }
    }

    /************************************ Category Revamp ********************************************/
    private var screenId: String? = null
    private var widgetsList: MutableList<Widget> = ArrayList()
    private var isScrollToRecycle = false

    companion object {
        /**
         * Shared by every instance of this fragment.
         */
        private var siteVersionResponsePref: SiteVersionResponse? = null
    }

    private fun getCategoryRevampScreenId(): String {
        var screenId = ""
        // When the default category is enabled, no lookup is done and the empty string is
        // returned.
        if (siteVersionResponsePref?.isDefaultCategoryEnabled == true) {
            Log.e(
                "Category-Revamp",
                "@@@ getCategoryRevampScreenId: isDefaultCategoryEnabled: ${siteVersionResponsePref?.isDefaultCategoryEnabled}"
            )
        } else {
            //for key format -> {language_country_category}
            val key = "${spDataManager.languageCode}" + "_" + "${spDataManager.country}" + "_" +
                    "category"
            // Every entry is checked, so if several keys match, the last one wins; a matching
            // entry with a null value throws.
            siteVersionResponsePref?.categoryMapList?.forEach {
                if (it.key.equals(key, true))
                    screenId = it.value!!
            }

            Log.e("Category-Revamp", "@@@ getCategoryRevampScreenId: KEY: $key -> screenId: $screenId")
        }
        return screenId
    }

    private fun callCategoryRevamp(requestLanguage: String, screenId: String, categoryPosition: Int = 0) {
        this.screenId = screenId

        searchViewModel.getScreenWidgetsUsingScreenId(requestLanguage,
            screenId,
            "categories",
            1,
            "widgets.blocks.actions,widgets.blocks.customisations",
            moshiObject.moshi)
    }

    private fun initWidgets(widgets: List<Widget>) {
        // The list is replaced wholesale, not merged.
        widgetsList.clear()
        widgetsList.addAll(widgets)
        Log.e("Category-Revamp", "@@@ initWidgets: widgetsList: ${widgetsList.size}")
        initTopLevelCategoriesTabLayout()
    }

    /**
     * Always returns false, since buildTabView returns false on every path; only the first
     * top-level-categories widget is used.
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
        // Needs a first block with at least one action; otherwise both tab views are hidden.
        if (widget.blockList == null || widget.blockList?.size!! <= 0 || widget.blockList?.get(0)?.actionList == null || widget.blockList!![0].actionList?.size!! <= 0
        ) {
            binding.mTabTopLevelCategory.visibility = View.GONE
            binding.tabsView.visibility = View.GONE
            return false
        }
        var selectedPosition = 0
        // The saved home category name wins when non-empty; otherwise the stored category
        // preference is used.
        var topCategoryName =
            if (spDataManager.getCategoryPreferenceForHomeName()?.isNotEmpty() == true) {
                spDataManager.getCategoryPreferenceForHomeName()!!
            } else {
                spDataManager.getCategoryPreference(spDataManager.getCategoryPreference())
            }
        // Names match ignoring case; with no match the first tab, index 0, stays selected.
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

        binding.mTabTopLevelCategory.setBackgroundColor(
            if (widget.blockList!![0].bgColor != null) Color.parseColor(widget.blockList!![0].bgColor)
            else ContextCompat.getColor(requireActivity(), R.color.white)
        )
        // Lets the next reselect through onReSelectTopCategory.
        isTopLevelCategoresSet = true
        val adapter = TopLevelCategoryAdapter(
            mActivity = requireActivity(),
            items = widget.blockList!![0].actionList,
            selectedThubnailPos = selectedPosition,
            isModelLoad = spDataManager.languageCode.equals(Constants.Language.ENGLISH),
            mImageLoader = imageLoader,
            listener = object : TopLevelCategoryAdapter.CategoryClick {
                override fun onCategoryClick(pos: Int, name: String, isReselected: Boolean) {
                    // Updates the captured selectedPosition so later reads see the tapped tab.
                    selectedPosition = pos
                    if (isReselected) {
                        onReSelectTopCategory(pos)
                    } else
                        onSelectTopCategory(pos)
                }
            })
        binding.mTabTopLevelCategory.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.mTabTopLevelCategory.adapter = adapter
        if (selectedPosition != -1) {
            // Fires the click for the initially selected tab at once, so its content loads without
            // user input.
            onSelectTopCategory(selectedPosition)
        }
        hideTopLevelCategoryShimmer()
        return false
    }

    /**
     * Reads the first widget in widgetsList and its first block; position indexes that block's
     * action list.
     */
    internal fun onSelectTopCategory(position: Int) {
        onWidgetClickListener(
            action = widgetsList[0].blockList!![0].actionList!![position],
            widgetsList[0].kind!!, widgetsList[0].blockList!![0].imageUrl,widgetsList[0].blockList!![0]
        )
    }

    internal fun onReSelectTopCategory(position: Int) {
        // Only the first reselect after buildTabView sets the flag is forwarded; later reselects
        // are ignored until the tabs are built again.
        if (isTopLevelCategoresSet) {
            isTopLevelCategoresSet = false
            onWidgetClickListener(
                action = widgetsList[0].blockList!![0].actionList!![position],
                widgetsList[0].kind!!, widgetsList[0].blockList!![0].imageUrl,widgetsList[0].blockList!![0]
            )
            Log.e("Category-Revamp", "@@@ onTab--Reselected....")
        }
    }
}
