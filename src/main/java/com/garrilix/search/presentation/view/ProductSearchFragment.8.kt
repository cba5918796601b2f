package com.garrilix.search.presentation.view

import android.graphics.Color
import android.util.DisplayMetrics
import android.util.Log
import androidx.core.content.ContextCompat
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.search.R
import com.garrilix.search.databinding.FragmentSearchBinding
import com.garrilix.search.presentation.adapters.OnItemSelectedListener
import com.garrilix.search.presentation.adapters.SideMenuCategoryRevampAdapter
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Widget

class ProductSearchFragment : BaseFragment(), SearchViewClickListener, ProductClickListener,
    PDPLinksBuilder.OnLinkClickListener, TopBrandsAdapter.TopBrandListener, OnItemSelectedListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    SideMenuCategoryRevampAdapter.OnCategoryClickListener, onWidgetClickListener, WidgetLoader {

    lateinit var binding: FragmentSearchBinding

    private var selectedSideMenu: String = ""

    private var widgetsList: MutableList<Widget>? = null

    // Category Revamp
    private var mSideMenuCategoryRevampAdapter: SideMenuCategoryRevampAdapter? = null

    /**
     * Only the first block is used. A null widget or an empty block or action list leaves the
     * menu, its shimmer and the sub categories untouched.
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
                        // If the first item's text is null, toString() gives the string "null".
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
                        // The side menu takes 25% of the screen width. Multiplying before dividing
                        // keeps integer precision, so 1080 * 25 / 100 = 270.
                        binding.rvMainCategory.layoutParams.width =
                            AppUtils.getScreenWidth(requireContext()) * 25 / 100

                        val bgColor = it.blockList!![0].bgColor
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse. Null or empty falls back to the default colour.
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
                        // Keeps only the text after the last "/" as the screen id, so
                        // "shop/men/footwear" becomes "footwear". A link without "/" is passed on
                        // whole.
                        firstCategoryForWidgetApi = if (selectedItem != null && selectedLink != null) {
                            if (selectedLink.contains("/", true)) {
                                val indexVal = selectedLink.lastIndexOf("/")
                                val res = selectedLink.substring(indexVal + 1)
                                res
                            } else {
                                firstCategoryForWidgetApi!!
                            }
                        } else {
                            firstCategoryForWidgetApi!!
                        }

                        callCategoryRevamp(
                            "SUB_CATEGORY", firstCategoryForWidgetApi
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the first side nav widget whose label equals mLink. Returns null when the list is
     * null, empty or has no match.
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


    private fun setupSubCategoryWidgets(widgets: List<Widget>) {
        // register this fragment as the widget loader
        widgetProvider.setWidgetLoader(this@ProductSearchFragment)
        // Item width is the display width minus the 25% side menu. On a 1080 px screen that is
        // 1080 - 270 = 810 px.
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

    private fun getCurrentScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        val width = displayMetrics.widthPixels

        return width;
    }

    override fun onSideMenuCategoryClick(
        position: Int?,
        mSelectedWidget: Widget?,
        mSelectedAction: Action?
    ) {
        var mLink = mSelectedAction?.link
        val selectedLink = mSelectedAction?.link
        // Same derivation as the side menu setup: "shop/women" becomes "women", and a link without
        // "/" stays as it is.
        mLink = if (mSelectedAction != null && selectedLink != null) {
            if (selectedLink.contains("/", true)) {
                val indexVal = selectedLink.lastIndexOf("/")
                val res = selectedLink.substring(indexVal + 1)
                res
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
        // Sub categories reload only when the tapped item is not already selected. Tapping the
        // current item still updates selectedSideMenu and the tap tracking, but makes no request.
        if (mSelectedAction.selected == false) {
            //start the shimmer animation for sub category while loading the data
            startSubCategoryShimmerAnimation()
            mSideMenuCategoryRevampAdapter?.updateItem(position)
            // An empty list clears the previous category's widgets while the shimmer shows and the
            // new request runs.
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

}
