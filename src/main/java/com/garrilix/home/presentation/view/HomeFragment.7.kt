package com.garrilix.home.presentation.view

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.garrilix.home.databinding.FragmentHomeBinding
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.widgetprovider.Product
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Widget
import com.garrilix.widgetprovider.screens.YouMayLikeListener

class HomeFragment : BaseFragment(), WidgetLoader, HomeToPlpCommunicator, onWidgetClickListener,YouMayLikeListener, ProductClickListener, ProductRecycleViewAdapter.TrackRecommendationProductImpression {

    private lateinit var binding: FragmentHomeBinding
    private var gA4Origin: GA4Origin? = null

    private var widgetsList: MutableList<Widget> = ArrayList()
    private var screenId : String? = null
    private var widgetsListForImpressionTracking: MutableList<Widget> = ArrayList()

    companion object {
        // Held in the companion object, so one value is shared by every HomeFragment instance for
        // the life of the process.
        private var callHomeScreenApi: Boolean = true

        fun getCallHomeScreenApi(): Boolean {
            return callHomeScreenApi
        }
        fun setCallHomeScreenApi(callHomeScreenApi: Boolean) {
            Companion.callHomeScreenApi = callHomeScreenApi
        }
    }



    override fun onProductsFetched(productsList: ArrayList<Product>, categoryId: String) {
        widgetProvider.updateProductsWidget(productsList)
        println(productsList.toString())
        // An empty result drops the vertical-scroll product widget from both lists, so no empty
        // section is shown or tracked for impressions.
        if (productsList.size <= 0) {
            widgetsList.find {
                it.kind.equals(Constants.WIDGET_PRODUCT_VERTICAL_SCROLL, true)
            }?.let {
                widgetsList.remove(it)
                widgetsListForImpressionTracking.remove(it)
            }
        } else {
            // Add Load more
            val loadMoreWidget = Widget().apply {
                kind = Constants.WIDGET_LOAD_MORE
                this.categoryId = categoryId
            }
            widgetsList.add(loadMoreWidget)
            widgetsListForImpressionTracking.add(loadMoreWidget)
        }

        try {
            // The adapter is rebuilt after a 400 ms delay. The try only covers posting the
            // runnable, not what runs inside it.
            Handler().postDelayed({
                binding.homeRecyclerView.adapter = WidgetsAdapter(
                    widgetsList, widgetProvider, requireActivity(), this,
                    dataManager, this, this,currentScreenWidth ,binding.homeRecyclerView,
                    customerDetailsProvider,
                    dailyActivityManager)
            }, 400)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLoadMoreClick(categoryId: String) {
        navigateToPLP(categoryId)
    }

    fun flashNavigation(link: String, widget: Widget? = null) {
        val uri = Uri.parse(link)
        val host = uri.host
        val scheme = uri.scheme
        val segment = uri.lastPathSegment


        // A link with no host is ignored, with no navigation and no analytics update.
        host?.let {
            // The origin is filled before routing so each destination gets the list id and block
            // name. If gA4Origin is null, nothing is recorded.
            gA4Origin?.listId = widget?.categoryId
            val block = widget?.blockList?.getOrNull(0)
            gA4Origin?.listName = getBlockName(block)

            // The scheme is matched case-insensitively. Any other scheme opens the whole link in a
            // web view.
            if (scheme.equals("sss", true)) {
                when(host) {
                    Constants.Navigator.HOST_PRODUCT -> {
                        gA4Origin?.pnTitle = requireActivity().intent.getStringExtra(Constants.KEY_PUSH_TITLE)
                        navigation.navigateToProductDetailsPage(link, gA4Origin)
                    }
                    Constants.Navigator.HOST_PDP -> {
                        gA4Origin?.pnTitle = requireActivity().intent.getStringExtra(Constants.KEY_PUSH_TITLE)
                        navigation.navigateToProductDetailsPage(segment.toString(), gA4Origin)
                    }
                    Constants.Navigator.HOST_PLP -> {
                        try {
                            val queryParameters = uri.queryParameterNames
                            val refinements = getRefinements(queryParameters, uri)
                            // With no path segment, this throws, and the catch's segment?.let then
                            // navigates nowhere. An empty segment also skips navigation.
                            val deepLinkResponse = DeepLinkResponse("", segment!!, "", "", "", "", "", refinements)
                            if (!TextUtils.isEmpty(segment)) {
                                navigateToPLP(segment, deepLinkResponse, gA4Origin)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            segment?.let {
                                navigateToPLP(it, gA4Origin = gA4Origin)
                            }
                        }
                    }
                    Constants.Navigator.HOST_SCREEN -> {
                        navigation.navigateToLandingPage(link)
                    }
                    Constants.Navigator.URL -> {
                        // Only the first leading slash is removed, so a path of "/help/faq"
                        // becomes "help/faq".
                        var path = uri.path!!
                        if (path.startsWith("/")) {
                            path = path.replaceFirst("/".toRegex(), "")
                        }
                        navigation.navigateToWebView(requireContext(), path)
                    }
                    else -> {
                        if (arguments != null) {
                            val bundle: Bundle? = arguments
                            val screenIdArg = bundle?.getString(AppUtils.KEY_ID)
                            if (screenIdArg != null) this.screenId = screenIdArg
                        }
                        this.screenId = updateScreenId()
                        // A non-empty screen id loads that landing screen's widgets. Otherwise the
                        // home screen widgets are requested.
                        if (!TextUtils.isEmpty(this.screenId)) {
                            startShimmer()
                            Log.d("HomeFragment", "flashNavigation: screenId "+ this.screenId)

                            homeViewModel.getLandingScreenWidgets(moshiObject.moshi, screenId, false)
                        } else {
                            startShimmer()
                            homeViewModel.getHomeScreenWidgets(moshiObject.moshi)
                        }
                        hasInitializedRootView = true
                    }
                }
            } else {
                navigation.navigateToWebView(requireContext(), link)
            }
        }
    }

}
