package com.garrilix.plp.presentation.view

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.domain.RecentlyViewedModel
import com.garrilix.pdp.presentation.adapters.RecommendedHorizontalAdapterPDP
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.RefinementsListObject
import com.garrilix.plp.data.model.plp.TopBrands
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener

class PLPFragment : BaseFragment(), OnSortListener, OnWishListClickListener,
    PLPAdapter.OnProductClickListener,
    ProductClickListener,
    TopBrandsAdapter.TopBrandListener,
    PDPLinksBuilder.OnLinkClickListener,
    PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    TrendingCategoryAdapter.TrendingCategoryListener {

    private lateinit var binding: FragmentPlpBinding
    private lateinit var refinementsListObject: RefinementsListObject
    private var visitId: String? = null
    private var userId: String? = null
    private lateinit var refinementsFiltered: ArrayList<Refinement>
    private var plpOuterCategoryFilterAdapter: PLPOuterCategoryFilterAdapter? = null
    private var globalConfig: ConfigEntity? = null

    /**
     * A null link or a URI without a host does nothing. Links with a host whose scheme is not
     * "sss" (any case) open in the web view unchanged.
     */
    private fun navigateFromActionLink(link: String?, ifPLPFireSearchResultEvent: Boolean? = null,searchText: String? = null) {
        if (link != null) {

            val uri = Uri.parse(link)
            val host = uri.host
            val scheme = uri.scheme
            val lastPathSegment = uri.lastPathSegment
            if (host != null) {
                if (scheme != null && scheme.equals("sss",true)) {
                    when (host) {
                        Constants.Navigator.HOST_PRODUCT -> {

                            // Unlike HOST_PDP, this passes the whole link rather than a path
                            // segment.
                            plpNavigation.navigateToPDP(link)
                        }

                        Constants.Navigator.HOST_PDP -> {
                            // Only the last path segment is passed on. If there is none,
                            // toString() sends the text "null".
                            plpNavigation.navigateToPDP(lastPathSegment.toString())
                        }

                        Constants.Navigator.HOST_PLP -> {
                            if (lastPathSegment != null) {
                                try {
                                    // Each query parameter becomes a refinement of the target
                                    // listing.
                                    val names = uri.queryParameterNames
                                    val refinements = getRefinements(names, uri)
                                    val deeplinkResponse = DeepLinkResponse("", lastPathSegment, "",
                                            "", "", "", "", refinements)
                                    if (!TextUtils.isEmpty(lastPathSegment)) {
                                        plpNavigation.navigatePLPToPLPAnother(
                                            lastPathSegment,
                                            deeplinkResponse, ifPLPFireSearchResultEventCategory = ifPLPFireSearchResultEvent, searchTextFromBanner = searchText
                                        )
                                    }
                                } catch (e: Exception) {
                                    // If building the refinements fails, this still navigates to
                                    // the category, but without filters.
                                    e.printStackTrace()
                                    plpNavigation.navigatePLPToPLPAnother(lastPathSegment)
                                }
                            }

                        }
                        Constants.Navigator.URL -> {
                            var urlPath = uri.path
                            // Throws if the URI has no path. Only the first leading slash is
                            // removed, so "/a/b" becomes "a/b".
                            if (urlPath!!.startsWith("/")) {
                                urlPath = urlPath.replaceFirst("/".toRegex(), "")
                            }
                            plpNavigation.navigateToWebView(requireContext(), urlPath)
                        }
                    }

                } else {
                    plpNavigation.navigateToWebView(requireContext(), link)
                }
            }

        }
    }

    private fun initMostUsedFilter() {
        refinementsFiltered = getRefinedFiltersList(refinementsListObject.refinementsList)
        val plpOutsideFilterCount =
            globalConfig?.data?.common?.plpOutsideFilterCount

        // The row is hidden when the config value is missing or zero, or when no filters remain
        // after internal keys are removed.
        if (plpOutsideFilterCount != null && plpOutsideFilterCount != 0 && refinementsFiltered.isNotEmpty()) {
            if (refinementsFiltered.size > 0) {
                binding.plpFilterCategory.visibility = View.VISIBLE
                var refinementsSelectedList: HashMap<String, String?> = HashMap()
                if (refinementsListObject.selectedRefinements?.isNotEmpty() == true) {
                    if (refinementsListObject.selectedRefinements?.size!! > 0) {
                        // Selected refinements are cleaned the same way, so they match the keys
                        // shown in the row.
                        refinementsSelectedList =
                            getRefinedFiltersList(refinementsListObject.selectedRefinements!!)
                    }
                }
                // Shows at most plpOutsideFilterCount filters, taken from the front. For example,
                // 8 filters with a count of 5 shows the first 5.
                plpOuterCategoryFilterAdapter?.let { it1 ->
                    it1.updateData(
                        if (refinementsFiltered.size < plpOutsideFilterCount) refinementsFiltered else refinementsFiltered.take(
                            plpOutsideFilterCount
                        ), refinementsSelectedList
                    )
                }

                // Resets the row to its first chip after the data changes.
                binding.plpFilterCategory.smoothScrollToPosition(0)

                // Returning here skips the hide steps below.
                return
            }
        }
        binding.plpFilterCategoryShimmer.hideShimmer()
        binding.plpFilterCategory.visibility = View.GONE
    }

    override fun clickFilterCategory(attributeId: String) {
        AppUtils.showLog("attributeId", "attributeId:- $attributeId")
        openFilterBottomSheet(attributeId)
    }

    private var adapterRecommended: RecommendedViewsAdapter? = null
    private var layoutManagerYouMayLike: LinearLayoutManager? = null
    private fun setYouMayLikeRecommendedItems(
        data: ArrayList<ProductResponse>,
        isYMAL: Boolean = false
    ) {
        val productList = ArrayList<ProductResponse>()
        for (product in data) {
            // Keeps only products whose originalPrice parses to more than zero. A non-numeric
            // price throws NumberFormatException.
            if (product.originalPrice!= null && product.originalPrice!!.isNotEmpty() && product.originalPrice!!.toDouble()>0){
                productList.add(product)
            }
        }
        adapterRecommended = RecommendedViewsAdapter(requireActivity(),productList , this, wishList,
            "you may also like", this,spDataManager,isYMAL)
        layoutManagerYouMayLike = LinearLayoutManager(requireContext())
        layoutManagerYouMayLike!!.orientation = LinearLayoutManager.HORIZONTAL
        binding.youMayItemsViewPager.setLayoutManager(layoutManagerYouMayLike)
        binding.youMayItemsViewPager.adapter = adapterRecommended
    }

    private fun viewRecoAPICALL(productResponse: ProductResponse) {
        val each_type =
            AppUtils.getEType(productResponse.typeObject!!.variationGroup, productResponse.typeObject!!.product)
        visitId = spDataManager.visitId.toString()
        // Logged-in users send their hashed login and customer visit id. Otherwise userId keeps
        // whatever value an earlier call stored in the field.
        if (spDataManager.isUserLoggedIn == true) {
            userId = customerDetailsProvider.getHashedLogin()
            visitId = customerDetailsProvider.visitId
        }


        var reqData: ViewRecoRequest?
        val products: ArrayList<ViewRecoProduct> = ArrayList<ViewRecoProduct>()
        // The product id fills three fields of the request.
        products.add(ViewRecoProduct(productResponse.id, productResponse.id, each_type, productResponse.id))
        // Throws if the global config, or its data or android section, is null.
        reqData = ViewRecoRequest(
            "", "",
            globalConfig!!.data!!.android!!.realm,
            plpViewModel.recoUUID.toString(), visitId, products, userId,
            Constants.PRODUCTS_IN_ALL_CATEGORIES
        )
        plpViewModel.getViewReco(reqData!!, "YOUR_CLIENT_ID", productResponse)

    }

    private fun initTopBrands(
    ) {
        val data =
            Gson().fromJson(spDataManager.topBrands, TopBrands::class.java)
        // Three-column grid.
        binding.rvTopBrands.layoutManager = GridLayoutManager(context, 3)
        binding.rvTopBrands.adapter = TopBrandsAdapter(data.topBrands, context, this)
        binding.llTopBrands.visibility = View.VISIBLE
    }

    private fun getRecentlyViewedItems() {
        val recentlyViewedProductsString =
            spDataManager.recentlyViewedProducts
        if (!TextUtils.isEmpty(recentlyViewedProductsString)) {
            val recentlyViewedModel = Gson().fromJson(
                recentlyViewedProductsString,
                RecentlyViewedModel::class.java
            )
            if (recentlyViewedModel.productIdList.size > 0)
            {
                binding.recentlyViewedLayout.visibility = View.VISIBLE
                // Only one entry is removed per call, so a list more than one over the limit stays
                // above it.
                if (recentlyViewedModel.productIdList.size > Constants.MAX_CACHE_COUNT) {recentlyViewedModel.productIdList.removeAt( 0 )} // drops the first entry
                // All ids are sent in one request, joined with Constants.COMMA.
                plpViewModel.fetchRecentlyViewedItems(recentlyViewedModel.productIdList.joinToString(separator = Constants.COMMA ){ it })
            }
            else { binding.recentlyViewedLayout.visibility = View.GONE }
        }
        else { binding.recentlyViewedLayout.visibility = View.GONE }
    }

    private fun setRecentlyViewedItems(itemsList: ArrayList<ProductResponse>) {
        val productList = ArrayList<ProductResponse>()
        var tempList: List<ProductResponse> = itemsList
        // Keeps the 10 most recent items at the end of the list. For example, 14 items shows items
        // 5 to 14.
        if (itemsList.size > 10) {tempList = itemsList.takeLast(10)}
        val adapterRecommendedNew = RecommendedHorizontalAdapterPDP(requireActivity(),tempList , this, wishList,
            Constants.KEY_RECENTLY_VIEWED,spDataManager)
        binding.recentlyViewedRecyclerView.adapter = adapterRecommendedNew
    }

    /**
     * Works on a copy, so the caller's map is never modified. Returns the refinements without
     * internal keys that should not appear as user filters.
     */
    private fun getRefinedFiltersList(
        refinements: HashMap<String, String?>
    ): HashMap<String, String?> {
        val setNew = HashMap<String,String?>();
        setNew.putAll(refinements)

        if (setNew.containsKey("htype")) {
            setNew.remove("htype")
        }

        if (setNew.containsKey("orderable_only")) {
            setNew.remove("orderable_only")
        }

        // Price is dropped only when its value is exactly "(1..)", so a price range the user
        // picked is kept.
        if (setNew.containsKey("price")  && setNew["price"].equals("(1..)")) {
            setNew.remove("price")
        }

        if (setNew.containsKey("isSale")) {
            setNew.remove("isSale")
        }

        if (setNew.containsKey("c_isSale")) {
            setNew.remove("c_isSale")
        }

        return setNew
    }

}
