package com.garrilix.plp.presentation.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.chat.ChatLauncher
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener

class PLPFragment : BaseFragment(), OnSortListener, OnWishListClickListener, PLPAdapter.OnProductClickListener,
ProductClickListener,
    TopBrandsAdapter.TopBrandListener,
    PDPLinksBuilder.OnLinkClickListener,
    PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    TrendingCategoryAdapter.TrendingCategoryListener {

    private lateinit var binding: FragmentPlpBinding

    private var USSizes: Refinement? = null
    private var UKSizes: Refinement? = null

    private val impressionsVerticalList: ArrayList<String> = ArrayList()
    private val recommendedProduct: ArrayList<ProductResponse> = ArrayList()

    private lateinit var handler: Handler
    private val recommendedRunnable: Runnable = Runnable { recommendedProduct.clear() }

    private fun getRefinements(params: Set<String>, uri: Uri): ArrayList<SearchRefinement> {
        val refinements: ArrayList<SearchRefinement> = ArrayList()
        for (p in params) {
            val refinement =
                SearchRefinement(p, uri.getQueryParameter(p)!!)
            refinements.add(refinement)
        }
        return refinements
    }

    var categoryHeader: String? = ""


    override fun onPdpLinkClicked(position: Int) {
        // Errors such as having no app to handle the intent are logged instead of crashing on
        // click.
        try {
            // Position 0 opens chat, 1 opens the contact web page and 2 opens the dialer. Other
            // positions do nothing.
            when (position) {
                0 -> {
                    initChat()
                }
                1 -> {
                    plpNavigation.navigateToWebView(
                        requireContext(),
                        AppUtils.getStaticURL(spDataManager) + "/contact"
                    )
                }
                2 -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // ACTION_VIEW with a tel: URI opens the dialer without placing the call.
                    intent.data = Uri.parse("tel:" + "0000000000000")
                    startActivity(intent)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initChat() {
        val chatLauncher = ChatLauncher(
            requireActivity() as Activity,
            AppUtils.getChatConfigurations(spDataManager), getChatSessionListener(),
            getCustomerDetailsProvider()
        )

        chatLauncher.launchChat()
    }

    private fun callRecProductImpressEvent(
        position: Int,
        productsList: ArrayList<ProductResponse>
    ) {
        try {
            if (!impressionsVerticalList.contains(productsList.get(position).id) && productsList.size > 0) {
                if (position < productsList.size) {
                    impressionsVerticalList.add(productsList.get(position).id)
                    productsList.get(position).let {
                        if (it.ga4Data != null) {
                            // Each new impression restarts the 800 ms wait, so the list is cleared
                            // only 800 ms after the last product with ga4Data was added.
                            handler.removeCallbacks(recommendedRunnable)
                            handler.postDelayed(
                                recommendedRunnable, 800
                            )
                            recommendedProduct.add(it)
                        }

                        // The view-recommendation call is skipped once the product's viewRecoCall
                        // flag is set.
                        if (!it.viewRecoCall) {
                            viewRecoAPICALL(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun trackRecProductImpression(
        position: Int,
        productsList: ArrayList<ProductResponse>,
        title: String,
        id: String
    ) {
        // The same id list is checked again inside callRecProductImpressEvent, so each product id
        // is recorded at most once.
        if (!impressionsVerticalList.contains(id))
            callRecProductImpressEvent(position, productsList)
    }

    private fun removeEmptyRefinements(refinementsList: ArrayList<Refinement>): ArrayList<Refinement> {
        val resultArrayList = ArrayList<Refinement>()
        for (i in 0 until refinementsList.size) {
            // Keeps the input order and drops refinements whose values are null or empty.
            if (refinementsList[i].values != null && refinementsList[i].values.size != 0) {
                resultArrayList.add(refinementsList[i])
            }
        }

        return resultArrayList
    }


    private fun getRefinedFiltersList(refinements: ArrayList<Refinement>): ArrayList<Refinement> {

        val facetList = ArrayList<Refinement>()
        // Works on a copy, so the caller's list is not changed by the removals below.
        facetList.addAll(refinements)

        // UK and US size facets are removed only when an EU size facet exists. The EU match
        // ignores case, but the UK and US matches are exact. Without an EU facet, USSizes and
        // UKSizes keep whatever they held before.
        val eursize =
            facetList.firstOrNull { refinement -> refinement.attributeId.equals("c_shoesEUSize", true) }
        if (eursize != null) {
            UKSizes =
                facetList.firstOrNull { refinement -> refinement.attributeId == "c_shoesUKSize" }
            USSizes =
                facetList.firstOrNull { refinement -> refinement.attributeId == "c_shoesUSSize" }

            UKSizes?.let { facetList.remove(it) }
            USSizes?.let { facetList.remove(it) }
        }
        try {
            // Only the first facet with each of the ids cgid, c_isSale and c_isNew is removed.
            val cgid =
                facetList.firstOrNull { refinement -> refinement.attributeId == "cgid" }
            cgid?.let {
                facetList.remove(cgid)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val cIsSale =
                facetList.firstOrNull { refinement -> refinement.attributeId.equals("c_isSale" , true) }
            cIsSale?.let {
                facetList.remove(cIsSale)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val cIsNew =
                facetList.firstOrNull { refinement -> refinement.attributeId.equals("c_isNew" , true) }
            cIsNew?.let {
                facetList.remove(cIsNew)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Empty facets are dropped last, so they are also dropped from what is left after the
        // removals above.
        return removeEmptyRefinements(facetList)
    }


    companion object

    private fun getListNamePLP(): String {
        // A non-blank categoryHeader wins. Otherwise the toolbar title is used.
        if (!categoryHeader.isNullOrBlank()) {
            return categoryHeader.toString()
        } else return binding.titleToolbar.text.toString()
    }

    override fun clickTrendingCategory(link: String, brandName: String, mainTitle: String) {
        val fbTitle = binding.txtTrendingCategory.text.toString()
        gA4Helper.trackSearchWithType(mainTitle, categoryName = fbTitle, 0)

        navigateFromActionLink(link, true, mainTitle)
    }

    private fun extractPhoneNumber(input: String): String {
        // Matches two digits, a space, then seven digits
        val regex = "(\\d{2}\\s\\d{7})".toRegex()

        // For "Call 04 1234567 now" this returns "04 1234567". It returns "" when nothing matches.
        val matchResult = regex.find(input)

        return matchResult?.value ?: ""
    }

}
