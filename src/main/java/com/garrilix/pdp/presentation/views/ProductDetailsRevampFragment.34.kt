package com.garrilix.pdp.presentation.views

import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.PdpAttributesWidget
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener,  LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {

    lateinit var binding: FragmentPdpRevampBinding
    private var youMayAlsoLikeTitle: String? = null
    private var recentlyViewedTitle: String? = null
    private var customerBroughtTitle: String? = null
    private var isScrollToYouMayLike = false
    private var isScrollToFreqBought = false
    private var isScrollToRecently = false
    private var isSamePromoProductAvailable = false
    private var isScrollToSamePromoProduct = false
    var selectedProduct: ProductResponse? = null
    private var globalConfig: ConfigEntity? = null
    /**
     * The handler and the three runnables must be assigned before any impression callback. Until
     * then, the callbacks throw inside their try blocks and the impression is dropped.
     */
    private lateinit var handler: Handler
    /**
     * Vertical impressions are deduplicated by the item's id. Horizontal impressions are
     * deduplicated by the id argument.
     */
    private val impressionsVerticallist: ArrayList<String> = ArrayList()
    private val impressionsHorizontallist: ArrayList<String> = ArrayList()
    private val youMayAlsoProductImpression: ArrayList<ProductResponse> = ArrayList()
    private val customerBroughtImpression: ArrayList<ProductResponse> = ArrayList()
    private val recentlyViewedImpression: ArrayList<ProductResponse> = ArrayList()
    private lateinit var youMakeLikeRunnable: Runnable
    private lateinit var recentlyViewedRunnable: Runnable
    private lateinit var customerBroughtRunnable: Runnable

    companion object


    private fun showAddToBagSuccessDialog(addToCartResponse:CreateCartResponse){
        // The first callback opens the cart. The second does nothing, so dismissing the dialog
        // simply keeps the user on this screen.
        FrequentlyBoughtAddToBagDialogFragmentNew.newInstance(
            pdpViewModel.getLastAddToCartProductId(),
            addToCartResponse,
            {

                pdpNavigator.navigateToCart(requireContext())
            },
            {

            },"ProductDetailsRevampFragment", "product details screen")
            .show(parentFragmentManager,
                FrequentlyBoughtAddToBagDialogFragmentNew::class.simpleName)

    }

    override fun displayLimitedStock(ats: Int?, productID: String) {
        // The hint is made visible first so that the visibility check in updateLimitedStockMessage
        // lets the update through.
        binding.mLinearHintLimitedStock.visibility = View.VISIBLE
        // A null count leaves the current text as it is. A count for a product other than the
        // selected one only shows the hint.
        ats?.let { stock ->
            if (selectedProduct?.id == productID) updateLimitedStockMessage(stock)
        }
    }

    /**
     * Updates the limited stock message based on ATS
     * @param ats Available stock quantity
     * @param skipVisibilityCheck If true, forces update regardless of current visibility
     */
    private fun updateLimitedStockMessage(ats: Int, skipVisibilityCheck: Boolean = false) {
        // Only a visible hint is refreshed. Callers that have not made the hint visible yet pass
        // skipVisibilityCheck = true to fill in the text anyway.
        if (!skipVisibilityCheck && binding.mLinearHintLimitedStock.visibility == View.GONE) {
            return
        }

        // The threshold falls back to 2 when the store config has none.
        val limitedStockValue = getStoreConfig()?.limitedStockValue ?: 2
        AppUtils.showLog("updateLimitedStockMessage", "limitedStockValue:- ${getStoreConfig()?.limitedStockValue} / $limitedStockValue, ats:- $ats")

        // A low positive count shows the configured "units left" text, with "<x>" replaced by the
        // count. For example, ats = 2 with a threshold of 2 gives the text with "2" in place of
        // "<x>". Zero, negative or higher counts show the generic limited-stock string. If the
        // configured text is missing, the hint text becomes null.
        if (ats > 0 && ats <= limitedStockValue) {
            if (spDataManager.getLanguageCode().equals(PrefConstants.LocaleConstants.ARABIC,ignoreCase = true)){
                binding.mTextViewHintText.text = globalConfig?.data?.common?.unitsLeftAr?.replace("<x>",ats.toString())
            }else{
                binding.mTextViewHintText.text = globalConfig?.data?.common?.unitsLeftEn?.replace("<x>",ats.toString())
            }

        } else {
            binding.mTextViewHintText.text = getString(R.string.limited_stock)
        }
    }



    private fun callVerticalRecoImpression(verticalListPos:Int, list:List<ProductResponse>, title:String){
        Log.d("ProductDetailsRevampFra", "callVerticalRecoImpression: ${title}")
        try {
            // One list of ids is shared across all vertical carousels, so a product counts once
            // even if it appears in two of them.
            if (list.isNotEmpty() && verticalListPos < list.size && !impressionsVerticallist.contains(list[verticalListPos].id)){
                impressionsVerticallist.add(list[verticalListPos].id)
                val reco = list[verticalListPos]
                // Titles are matched against the English-only carousel title, so matching does not
                // depend on the UI language.
                if (title == AppUtils.getProductCarouselTitleEnglishOnly(
                        getStoreConfig(),
                        Constants.RECENTLY_VIEWED, R.string.recently_viewed, requireContext()
                    )
                ) {
                    recentlyViewedTitle = title
                    recentlyViewedImpression.add(reco)
                    // Removing the pending runnable before reposting delays the send. Impressions
                    // arriving within 800 ms of each other are batched into a single run.
                    handler.removeCallbacks(recentlyViewedRunnable)
                    handler.postDelayed(recentlyViewedRunnable, 800)
                }

                if (title == AppUtils.getProductCarouselTitleEnglishOnly(
                        getStoreConfig(),
                        "product-to-product-similar", R.string.you_may_also_like, requireContext()
                    )
                ) {
                    youMayAlsoLikeTitle = title
                    youMayAlsoProductImpression.add(reco)
                    handler.removeCallbacks(youMakeLikeRunnable)
                    handler.postDelayed(youMakeLikeRunnable, 800)
                }

                if (title == AppUtils.getProductCarouselTitleEnglishOnly(
                        getStoreConfig(),
                        "product-to-product-complimentary", R.string.customer_also_bought, requireContext()
                    )
                ) {
                    customerBroughtTitle = title
                    handler.removeCallbacks(customerBroughtRunnable)
                    handler.postDelayed(customerBroughtRunnable, 800)
                    customerBroughtImpression.add(reco)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }



    override fun trackRecProductImpression(
        verticalPosx: Int,
        productsList: ArrayList<ProductResponse>,
        title: String,
        id: String
    ) {
        try {
            // This dedup key is the id argument, which may differ from
            // productsList[verticalPosx].id.
            if (!impressionsHorizontallist.contains(id) && productsList.size > 0 && verticalPosx < productsList.size) {
                impressionsHorizontallist.add(id)
                val reco = productsList[verticalPosx]
                // This is a literal title, unlike the config-derived titles compared below.
                if (title == "customers also bought") {
                    customerBroughtTitle = title
                    handler.removeCallbacks(customerBroughtRunnable)
                    handler.postDelayed(customerBroughtRunnable, 800)
                    customerBroughtImpression.add(reco)
                }
                // The view-reco call is made only after the user has scrolled to one of the
                // recommendation sections.
                if (isScrollToYouMayLike || isScrollToFreqBought || isScrollToRecently || isScrollToSamePromoProduct) {
                    if (productsList.size > 0 && verticalPosx < productsList.size) {
                        val recommendedProduct = productsList[verticalPosx]
                        // productId is copied from id before the product is passed to
                        // viewRecoAPICALL.
                        recommendedProduct.productId = recommendedProduct.id
                        if (!recommendedProduct.viewRecoCall) {
                            // "You may also like" view-reco calls are skipped whenever the
                            // same-promo carousel is available.
                            if (!isSamePromoProductAvailable &&title == AppUtils.getProductCarouselTitleEnglishOnly(
                                    getStoreConfig(),
                                    "product-to-product-similar", R.string.you_may_also_like, requireContext()
                                )
                            ) {
                                viewRecoAPICALL(
                                    recommendedProduct,
                                    pdpViewModel.getYouMayLikeRecoUUID(),
                                    "product-to-product-similar"
                                )
                            } else if (title == AppUtils.getProductCarouselTitleEnglishOnly(
                                    getStoreConfig(),
                                    "product-to-product-complimentary", R.string.customer_also_bought, requireContext()
                                )
                            ) {
                                viewRecoAPICALL(
                                    recommendedProduct,
                                    pdpViewModel.getFrequentlyBouthtRecoUUID(),
                                    "product-to-product-complimentary"
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun focusOnView(scrollViewParent: NestedScrollView) {
        val lnrQuantity: ConstraintLayout = binding.lnrQuantity
        // Posting defers the scroll until after layout, so lnrQuantity.bottom holds its laid-out
        // position.
        scrollViewParent.post {
            scrollViewParent.smoothScrollTo(
                0,
                lnrQuantity.bottom
            )
        }
    }

    override fun shopperAttributesClick(item: PdpAttributesWidget) {
        val url = "sss://plp/"+ selectedProduct?.primaryCategoryId + "?"+item.refine_key+"="+item.selectedValue
        val uri: Uri = Uri.parse(url)
        val host = uri.host
        val scheme = uri.scheme
        val path = uri.lastPathSegment
        if (host != null) {
            Log.e("Deeplink Url--", "" + uri)
           if (!item.title.isNullOrEmpty()){
                if (spDataManager.getLanguageCode() == Constants.Language.ENGLISH){
                    item.title + Constants.SPACE + Constants.PIPES + Constants.SPACE + item.attribute_prefix_en
                }else{
                    item.title + Constants.SPACE + Constants.PIPES + Constants.SPACE + item.attribute_prefix_ar
                }
            }
            trackMoEngageRecoProductEvent(selectedProduct,null,item.attribute_prefix_en,item.attribute_prefix_en,selectedProduct?.primaryCategoryId)
            if (scheme != null && scheme.equals("sss", ignoreCase = true)) {
                when (host) {
                    // Product links are ignored on this screen.
                    Constants.Navigator.HOST_PRODUCT -> {}
                    Constants.Navigator.HOST_PLP -> try {
                        val parameterNames = uri.queryParameterNames
                        val refinements: ArrayList<SearchRefinement> =
                            getRefinements(parameterNames, uri)
                        val refinedLinksModel = DeepLinkResponse(
                            "", path!!, "",
                            "", "", "", "", refinements
                        )
                        if (!TextUtils.isEmpty(path)) {
                            pdpNavigator.navigateFromPDPToPLP(path, refinedLinksModel)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        path?.let {
                            this.pdpNavigator.navigateFromPDPToPLP(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each query name yields one refinement holding the first value of that name. Refinements
     * follow the iteration order of parameterNames.
     */
    private fun getRefinements(parameterNames: Set<String>,uri: Uri): ArrayList<SearchRefinement> {
        val refinements: ArrayList<SearchRefinement> = ArrayList()
        for (parameterName in parameterNames) {
            refinements.add(
                SearchRefinement(
                    parameterName,
                    uri.getQueryParameter(parameterName)!!
                )
            )
        }
        return refinements
    }

}
