package com.garrilix.plp.presentation.view

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.appendBulletSpans
import com.garrilix.libsbaselibrary.makeUnderlineClickable
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.R
import com.garrilix.plp.data.model.plp.NoSearchResultResponse
import com.garrilix.plp.data.model.plp.ProductHelp
import com.garrilix.plp.data.model.plp.TrendingCategory
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.domain.entities.plp.CircleWidgetsData
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import androidx.core.content.ContextCompat

/**
 * Screen for a product list or search results. When a search has no results, it also builds
 * sections (tips, trending categories, popular searches, product help) from a JSON config.
 */
class PLPFragment : BaseFragment(), OnSortListener, OnWishListClickListener,
    PLPAdapter.OnProductClickListener, ProductClickListener,
    TopBrandsAdapter.TopBrandListener, PDPLinksBuilder.OnLinkClickListener,
    PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    TrendingCategoryAdapter.TrendingCategoryListener {

    companion object {

        private fun handleProductHelpLink(
            productHelpItems: List<ProductHelp>,
            fragment: PLPFragment,
            productHelpDescriptions: ArrayList<String>,
            index: Int
        ) {
            // The index of the tapped underlined span is used as a position in both lists. This
            // only lines up when each description holds exactly one link. For example, with three
            // items, tapping the second link gives index 1 and reads productHelpItems[1]. An id
            // matching none of the keys does nothing.
            val productHelpId = productHelpItems[index].id
            if (productHelpId == Constants.KEY_CALL_US) {
                val callIntent = Intent(Intent.ACTION_VIEW).apply {
                    // The dial number is taken from the same description text that holds the link.
                    data = Uri.parse("tel:${fragment.extractPhoneNumber(productHelpDescriptions[index])}")
                }
                fragment.startActivity(callIntent)
            } else if (productHelpId == Constants.KEY_CHAT) {
                fragment.initChat()
            } else if (productHelpId == Constants.KEY_SUBMIT_REQUEST) {
                val contactUrl =
                    "${AppUtils.getStaticURL(fragment.spDataManager)}/contact"
                fragment.plpNavigation.navigateToWebView(
                    fragment.requireContext(),
                    contactUrl
                )
            }
        }
    }

    private lateinit var binding: FragmentPlpBinding
    private var searchText: String? = null
    private var totalProducts : Int = 0
    private var isSearchResultEventFired : Boolean = false
    private var selectedQuery = ""
    private var bannerImageURL: String? = null

    private fun initTrendingCategories(apiResponse: NoSearchResultResponse) {
        try {
            val gson = Gson()
            // contentData is written back to JSON and read again as typed TrendingCategory
            // objects. If the shape doesn't match, the parse throws before anything is shown, so
            // the shimmer stays and the section stays hidden.
            val contentDataJson = gson.toJson(apiResponse.contentData)
            val trendingCategories = gson.fromJson(
                contentDataJson,
                Array<TrendingCategory>::class.java
            ).toList()

            binding.txtTrendingCategory.text = apiResponse.title

            // If there is no context, no layout manager is set and the list gets none.
            val layoutManager = context?.let { CustomFlexboxLayoutManager(it,4) }
            layoutManager?.flexDirection = com.google.android.flexbox.FlexDirection.ROW
            // Exactly 8 categories are spread edge to edge. Any other count, such as 7, is
            // centred.
            if (trendingCategories.size != 8) {
                layoutManager?.justifyContent = com.google.android.flexbox.JustifyContent.CENTER
            } else {
                layoutManager?.justifyContent = com.google.android.flexbox.JustifyContent.SPACE_BETWEEN
            }
            layoutManager?.flexWrap = com.google.android.flexbox.FlexWrap.WRAP
            layoutManager?.alignItems = com.google.android.flexbox.AlignItems.CENTER

            binding.rvTrendingCategory.layoutManager = layoutManager
            val trendingCategoryAdapter =
                TrendingCategoryAdapter(trendingCategories, context, this)

            binding.rvTrendingCategory.adapter = trendingCategoryAdapter
            hideTrendingCategoryShimmerView()
            binding.llTrendingCategory.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initTipsFromSearch(apiResponse: NoSearchResultResponse) {
        try {
            val gson = Gson()
            val contentDataJson = gson.toJson(apiResponse.contentData).toString()
            val bulletList =
                gson.fromJson(contentDataJson, Array<String>::class.java).toMutableList()
            val spannableStringBuilder = SpannableStringBuilder()
            appendBulletSpans(
                spannableStringBuilder,
                bulletList as ArrayList<String>,
                false,
                20,
                20,
                ContextCompat.getColor(requireContext(), R.color.very_dark_grey),
                5
            )
            binding.txtTipsSearch.text = apiResponse.title
            binding.txtTipsDescription.text = spannableStringBuilder
            // <link> tags become <u> so the underlined parts can be made clickable
            val encodedSubTitle = apiResponse.subTitle.replace("link", "u")
            binding.txtTryAnotherSearch.text =
                Html.fromHtml(encodedSubTitle).makeUnderlineClickable {
                    ga4Helper.trackSearchWithType(selectedQuery,
                        GA4Helper.ANOTHER_SEARCH, 0)
                    // After tracking, the tap leaves this screen the same way the back button
                    // does.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }

            binding.txtTryAnotherSearch.movementMethod = LinkMovementMethod.getInstance()
            binding.txtTryAnotherSearch.highlightColor = Color.TRANSPARENT
            hideTipsForSearchShimmerView()
            binding.llTipsSearch.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each config entry drives one section by id, and unknown ids are skipped. A disabled section
     * only loses its shimmer. initProductHelp has no catch of its own, so a failure there is
     * caught here and any entries after it are not processed.
     */
    private fun setNoSearchResultData(apiResponse: String) {
        try {
            val gson = Gson()
            val noSearchResultData =
                gson.fromJson(apiResponse, Array<NoSearchResultResponse>::class.java).toList()

            for (result in noSearchResultData) {
                if (result.id == Constants.TIPSFORSEARCH) {
                    if (result.enabled) {
                        initTipsFromSearch(result)
                    } else {
                        hideTipsForSearchShimmerView()
                    }
                } else if (result.id == Constants.TRENDINGCATEGORY) {
                    if (result.enabled) {
                        initTrendingCategories(result)
                    } else {
                        hideTrendingCategoryShimmerView()
                    }
                } else if (result.id == Constants.POPULARSEARCH) {
                    if (result.enabled) {
                        // The section is built only when stored popular searches exist.
                        if (!spDataManager.getPopularSearches().isNullOrEmpty()) {
                            initPopularSearch(spDataManager.getPopularSearches(), result)
                        }
                    } else {
                        hidePopularSearchView()
                    }
                } else if (result.id == Constants.PRODUCTHELP) {
                    if (result.enabled) {
                        initProductHelp(result)
                    } else {
                        hideProductHelpShimmerView()
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun hideTipsForSearchShimmerView() {
        with(binding) {
            shimmerFrameLayoutTipsSearch.visibility = View.GONE
        }
    }

    private fun hideTrendingCategoryShimmerView() {
        binding.shimmerFrameLayoutTrendingCategory.visibility = View.GONE
    }

    private fun hidePopularSearchView() {
        binding.shimmerPopularSearches.visibility = View.GONE
    }

    private fun hideProductHelpShimmerView() {
        binding.shimmerFrameLayoutProductHelp.visibility = View.GONE
    }

    private fun initPopularSearch(popularSearches: ArrayList<String>?, dataItem: NoSearchResultResponse) {
        try {
            // Old chips are cleared so that calling this again does not duplicate them.
            binding.chipGroupPopularSearches.removeAllViews()
            popularSearches?.forEach { popularSearchText ->
                val chipView = layoutInflater.inflate(
                    R.layout.item_no_result_popular_search,
                    binding.chipGroupPopularSearches, false) as FrameLayout

                val textView = chipView.findViewById<TextView>(R.id.tvChip)
                textView.text = popularSearchText
                textView.setOnClickListener {
                    // The new search starts before the tap is tracked. The section title is sent
                    // as the search type.
                    searchTapAction(popularSearchText)
                    val selectedPopularSearchText = textView.text.toString()
                    ga4Helper.trackSearchWithType(selectedPopularSearchText,
                        binding.txtPopularSearch.text.toString(), 0)
                }
                binding.chipGroupPopularSearches.addView(chipView)
            }
            binding.txtPopularSearch.text = dataItem.title
            hidePopularSearchView()
            binding.llPopularSearch.visibility = View.VISIBLE
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    private fun searchTapAction(query: String?) {
        // A null or empty query is ignored and the current results stay.
        if (query.isNullOrEmpty())
            return

        selectedQuery = query
        searchText = query
        binding.titleToolbar.text = query
        binding.tvSearchText.text = query
        val searchResultText = getString(R.string.search_results_for)
        val formattedText = String.format(searchResultText, query)
        binding.searchTitleToolbar.text = formattedText
        binding.llNoResult.visibility = View.GONE
        isSearchResultEventFired = false
        fetchProductsBySearchQuery(query)
    }

    private fun initProductHelp(apiResponse: NoSearchResultResponse){
        val gson = Gson()
        val contentDataJson = gson.toJson(apiResponse.contentData)
        val getProductHelp = gson.fromJson(contentDataJson, Array<ProductHelp>::class.java).toMutableList()
        val productsHelpDescription = ArrayList<String>()
        for (item in getProductHelp){
            productsHelpDescription.add(item.description)
        }

        // The descriptions are joined in list order, so the span order follows the item order that
        // handleProductHelpLink indexes into.
        val combinedText = productsHelpDescription.joinToString("<br><br>")

        // This applies the same link to underline conversion as the subtitle, over the combined
        // text.
        val encodedProductHelpDescription = combinedText.replace("link","u")

        // The Html.fromHtml call uses no flags and is not inside a try/catch, so a parse failure
        // here propagates to the caller.
        binding.txtProductHelpDescription.text =
            Html.fromHtml(encodedProductHelpDescription).makeUnderlineClickable { index ->
                handleProductHelpLink(getProductHelp, this, productsHelpDescription, index)
            }
        binding.txtProductHelpDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.txtProductHelpDescription.highlightColor = Color.TRANSPARENT
        binding.txtProductHelp.text = apiResponse.title
        hideProductHelpShimmerView()
        binding.llProductHelp.visibility = View.VISIBLE
    }

    private fun trackSearchProduct(){
        searchText?.let {
            // A blank search text is not reported. The count is whatever totalProducts holds when
            // this runs.
            if (it.isNotBlank()) {
            ga4Helper.trackViewSearchResults(it, totalProducts)
            }
        }
    }

    private fun bannerClickEventPLPWidget(){
        listOf(
            binding.titleToolbar.text.toString(), "Image", bannerImageURL
        ).joinToString(Constants.PIPES)
    }

    private fun carouselClickEventPLPWidget(circleWidget: CircleWidgetsData){
        listOf(
            binding.titleToolbar.text.toString(), "Carousel", circleWidget.image
        ).joinToString(Constants.PIPES)
    }
}
