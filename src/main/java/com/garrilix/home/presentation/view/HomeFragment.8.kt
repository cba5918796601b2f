package com.garrilix.home.presentation.view

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.garrilix.home.databinding.FragmentHomeBinding
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget
import com.garrilix.widgetprovider.screens.YouMayLikeListener
import java.util.ArrayList

class HomeFragment : BaseFragment(), WidgetLoader, HomeToPlpCommunicator,
    onWidgetClickListener, YouMayLikeListener, ProductClickListener,
    ProductRecycleViewAdapter.TrackRecommendationProductImpression {

    private lateinit var binding: FragmentHomeBinding
    private val viewList: MutableList<View> = mutableListOf()
    /**
     * Ids of hero banner blocks whose view event has already been sent.
     */
    private val widgetImpressionsBlockList: ArrayList<String> = ArrayList()
    private var screenId: String? = null
    private var screenTitle: String? = null
    private var gA4Origin: GA4Origin? = null
    private var selectedCategoryName: String = ""
    private var isTopLevelCategoresSet: Boolean = false
    private var widgetsList: List<Widget> = emptyList()

    companion object {
        // Lives in the companion, so it is shared by every HomeFragment instance.
        var callHomeScreenApi: Boolean = false
    }

    override fun onWidgetClickListener(
        action: Action,
        kind: String,
        imageUrl: String?,
        block: Block?,
        mainTitle: String?,
        selectedWidget: Widget?,
        position: Int?
    ) {
        val link = action.link
        Log.d("link_phenix", link)
        gA4Origin = GA4Origin()
        gA4Origin?.setItemOrigin("home")
        if (kind == Constants.WIDGET_TOP_LEVEL_CATEGORIES) {
            // The category id is whatever follows the last "/", so "a/b/men" gives "men" and a
            // link with no slash is used whole. A null link throws here.
            val id = action.link!!.let { if (it.contains("/")) it.substring(it.lastIndexOf("/") + 1) else it }
            screenId = id
            dataManager.saveCategoryPreferenceForHome(id)
            dataManager.saveCategoryPreferenceForHomeName(action.text)
            Log.e("Selection Action--CLICK", "@@@ id: $screenId | Name: ${action.text}")
            // Shimmer, adapter, view list and the top-level flag are reset before the request, so
            // views from the previous category are not mixed with those of the new one.
            startShimmer()
            isTopLevelCategoresSet = false
            binding.homeRecyclerView.adapter = null
            viewList.clear()
            Log.e("Time Api Called", "" + System.currentTimeMillis())
            Log.d("HomeFragment", "onWidgetClickListener: screenId $id")
            homeViewModel.getLandingScreenWidgets(moshiObject.moshi, id, false)
            selectedCategoryName = action.text
            trackGAEventsTopLevel(action, block, imageUrl, kind)
            ga4Helper.trackWidgetCategory(selectedCategoryName, "curated icons")
            // The text is lowercased before the lookup, so it only matches lowercase entries in
            // GENDERS.
            if (Constants.Gender.GENDERS.contains(action.text.lowercase())) {
                moEngageEventsListener.reportGenderLastPreferred(action.text)
            }
            // Top-level category clicks end here and skip the general tracking and deep-link
            // navigation below.
            return
        }

        trackGAEvent(action, kind, imageUrl, block)
        if (!isPromotion(kind)) {
            ga4Helper.trackWidgetCategory(
                if (mainTitle.isNullOrEmpty()) kind.lowercase() else mainTitle,
                getBlockName(block)
            )
        }

        if (isPromotion(kind)) {
            // Links whose host is the global navigator URL skip the GA4 banner click and promo
            // fields, but still report the MoEngage banner event.
            val isGlobalNav = Uri.parse(link).host == Constants.Navigator.URL
            if (!isGlobalNav) {
                // Joins the category, widget title and block title with SPACE, COLON, SPACE
                // between them. A null title is written as "null".
                val segment1 = selectedCategoryName +
                    Constants.SPACE + Constants.COLON + Constants.SPACE +
                    selectedWidget?.title +
                    Constants.SPACE + Constants.COLON + Constants.SPACE +
                    block?.title
                // A missing position is reported as 0.
                val segment2 = position ?: 0
                // This gives the widget's 1-based place on screen. A widget not in widgetsList
                // gives 0.
                val segment3 = widgetsList.indexOf(selectedWidget) + 1
                ga4Helper.trackBannerClickEvent(
                    segment1.toString(),
                    block?.fileID ?: Constants.EMPTY_STRING,
                    kind,
                    block?.getImageUrl()?.substringAfterLast("/")
                        ?: Constants.EMPTY_STRING,
                    segment2,
                    segment3,
                    block?.title.toString()
                )
                gA4Origin?.setPromoId(block?.fileID)
                gA4Origin?.setPromoName(segment1?.lowercase())
                gA4Origin?.setListId("home")
                gA4Origin?.setListName("home")
            }
            moEngageEventsListener.reportHpBanners(
                block?.title ?: Constants.EMPTY_STRING,
                block?.getIndex().toString(),
                action.link ?: Constants.EMPTY_STRING,
                imageUrl ?: Constants.EMPTY_STRING
            )
        }

        if (kind.contains(Constants.WIDGET_CATEGORY, true)) {
            // A null link throws here for category kinds.
            if (action.link!!.contains(Constants.KEY_BRANDS, true)) {
                moEngageEventsListener.reportHpBrand(
                    action.text ?: Constants.EMPTY_STRING,
                    action.link ?: Constants.EMPTY_STRING,
                    Constants.EMPTY_STRING
                )
            } else {
                moEngageEventsListener.reportHpCategory(
                    block?.title ?: Constants.EMPTY_STRING,
                    action.link ?: Constants.EMPTY_STRING,
                    Constants.EMPTY_STRING
                )
            }
        }

        val deeplink = Uri.parse(link)
        val host = deeplink.host
        val scheme = deeplink.scheme
        val screeName = deeplink.lastPathSegment

        if (kind.equals(Constants.WIDGET_HERO_BOTTOM_TITLE, true)) {
            try {
                val title = when {
                    !block?.getImageUrl().isNullOrEmpty() -> block?.getImageUrl()
                    !block?.getLabel().isNullOrEmpty() -> block?.getLabel()
                    !block?.getLabel().isNullOrEmpty() -> block?.getLabel()
                    else -> ""
                }
                val description = when {
                    !action.text.isNullOrEmpty() -> action.text
                    else -> ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A link without a host leads to no navigation at all.
        if (host != null) {
            // Only the "sss" scheme is routed in-app, and an unknown host under it does nothing.
            // Any other scheme that has a host opens in the web view.
            if ((scheme != null) && scheme.equals("sss", true)) {
                when (host) {
                    Constants.Navigator.HOST_PRODUCT -> {
                        screeName?.let {
                            if (!isPromotion(kind)) {
                                gA4Origin?.setListId(mainTitle)
                                gA4Origin?.setListName(getBlockName(block))
                            }
                            // The push title comes from the activity's launching intent and is
                            // null when that extra is absent.
                            gA4Origin?.setPnTitle(requireActivity().intent.getStringExtra(Constants.KEY_PUSH_TITLE))
                            navigation.navigateToProductDetailsPage(it, gA4Origin)
                        }
                    }
                    Constants.Navigator.HOST_HOME -> {
                        // Find the top-level tab whose link ends with the deep-link segment
                        var index = -1
                        // Actions are searched in the first block of every top-level widget. If
                        // several match, the last one wins, and the index is its position within
                        // its own action list.
                        SingletonCategoryResponse.topLevelCategoryWidgets.forEach { item ->
                            item.blockList.firstOrNull()?.actionList?.forEachIndexed { postionAction, itemAction ->
                                if (itemAction.link.split("/").lastOrNull() == screeName) {
                                    index = postionAction
                                }
                            }
                        }
                        index.takeIf { it != -1 }?.apply {
                            binding.mTabTopLevelCategoryContainer.selectTab(
                                binding.mTabTopLevelCategoryContainer.getTabAt(
                                    this
                                )
                            )
                            // Posted so the scroll runs after the pending tab selection has been
                            // handled by the view.
                            binding.mTabTopLevelCategoryContainer.post {
                                binding.mTabTopLevelCategoryContainer.setScrollPosition(
                                    this,
                                    0f,
                                    false
                                )
                            }
                        }
                    }
                    Constants.Navigator.HOST_PLP -> {
                        try {
                            val queryParamters = deeplink.queryParameterNames
                            val refinements = getRefinements(queryParamters, deeplink)
                            // A null last segment throws here. The catch then skips navigation,
                            // because screeName is null.
                            val deepLinkResponse = DeepLinkResponse(
                                sortBy = "",
                                categoryId = screeName!!,
                                cgid = "",
                                searchKey = "",
                                searchQuery = "",
                                query = "",
                                brand = "",
                                refinementList = refinements
                            )

                            if (!TextUtils.isEmpty(screeName)) {
                                navigateToPLP(screeName, deepLinkResponse, gA4Origin)
                            }
                        } catch (e: Exception) {
                            // A failure in getRefinements still opens the PLP, only without
                            // refinements.
                            e.printStackTrace()
                            screeName?.let { navigateToPLP(it, gA4Origin = gA4Origin) }
                        }
                    }
                    Constants.Navigator.HOST_SCREEN -> {
                        navigation.navigateToLandingPage(link, screenTitle, gA4Origin)
                    }
                    Constants.Navigator.URL -> {
                        var urlLink = deeplink.path
                        if (urlLink.startsWith("/")) {
                            // Removes a single leading slash, so "/blog/x" becomes "blog/x".
                            urlLink = "/".toRegex().replaceFirst(urlLink, "")
                        }

                        ga4Helper.trackBlogInteraction(
                            getBlockName(block),
                            mainTitle.toString()
                        )
                        navigation.navigateToWebView(requireContext(), urlLink)
                    }
                }
            } else {
                navigation.navigateToWebView(requireContext(), link)
            }
        }
    }

    /**
     * Only these three hero kinds count as promotions for banner tracking.
     */
    private fun isPromotion(kind: String): Boolean {
        return (kind == Constants.WIDGET_HERO_TEXT_PLACEMENT
            || kind == Constants.WIDGET_HERO
            || kind == Constants.WIDGET_HERO_BOTTOM_TITLE)
    }

    override fun onHeroBottomTitleBannerScrollListener(selectedWidget: Widget, position: Int) {
        try {
            if (selectedWidget.kind == Constants.WIDGET_HERO_TEXT_PLACEMENT
                || selectedWidget.kind == Constants.WIDGET_HERO
                || selectedWidget.kind == Constants.WIDGET_HERO_BOTTOM_TITLE
            ) {
                val kind = selectedWidget.kind
                // A position outside the block list is ignored. A block whose id was already
                // reported is skipped, so each banner view is sent once per fragment instance.
                selectedWidget.blockList?.getOrNull(position)?.takeIf { block ->
                    block.let {
                        widgetImpressionsBlockList.contains(it.id)
                    }.not()
                }?.let { block ->
                    val segment1 =
                        selectedCategoryName +
                            Constants.SPACE + Constants.COLON + Constants.SPACE +
                            selectedWidget.title +
                            Constants.SPACE + Constants.COLON + Constants.SPACE +
                            block.title
                    // The banner position is reported 1-based, so position 0 is sent as 1.
                    val segment2 = position + 1
                    val segment3 = widgetsList.indexOf(selectedWidget) + 1
                    val segment4 = block.title
                    ga4Helper.trackBannerViewEvent(
                        segment1.toString(),
                        block.fileID ?: Constants.EMPTY_STRING,
                        kind!!,
                        block.getImageUrl().substringAfterLast("/"),
                        segment2,
                        segment3,
                        segment4
                    )
                    // The id is recorded after the event is sent, so later scroll callbacks for
                    // the same block do not report it again.
                    widgetImpressionsBlockList.add(block.id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
