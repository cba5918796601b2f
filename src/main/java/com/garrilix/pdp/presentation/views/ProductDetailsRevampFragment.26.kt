package com.garrilix.pdp.presentation.views

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.AllVariantsResponse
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
        SizeSelectionDialogFragmentNew.SizeSelectListener, ProductClickListener,
        ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
        BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
        RecommendedViewsAdapter.TrackRecommendationProductImpression,
        ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {
    private var mRecommendedProduct: ArrayList<AllVariantsResponse>? = null
    private lateinit var mRecommendedProductOBJ: ArrayList<ProductResponse>
    private lateinit var binding: FragmentPdpRevampBinding
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private var visitId: String? = ""
    private var userId: String? = ""
    private var globalConfig: ConfigEntity? = null

    
    private lateinit var adapterRecommeded: RecommendedViewsAdapter
    private lateinit var layoutManagerFrequently: LinearLayoutManager
    private lateinit var adapterVertical: RecommendedVerticalAdapter

    /*
    Show CustomerAlso bought
    */
    private fun setFrequentlyBoughtItems(data: ArrayList<ProductResponse>) {
        val finaldata = ArrayList<ProductResponse>()
        for (i in data.indices) {
            val sp = data[i].originalPrice
            if (sp == null || sp.length == 0) {
                continue
            }
            // Only items with a positive original price are shown; zero and negative prices are
            // dropped.
            if (data[i].originalPrice.toDouble() > 0) {
                finaldata.add(data[i])
            }
        }
        // The vertical list is used only when the site version exists and pdpComplimentoryType is
        // exactly "vertical". A null site version or an empty type falls through to the horizontal
        // carousel.
        if (siteVersionResponsePref != null && !TextUtils.isEmpty(siteVersionResponsePref?.pdpComplimentoryType) && siteVersionResponsePref?.pdpComplimentoryType.equals("vertical")) {
            val showItems: ArrayList<ProductResponse> = ArrayList()
            var tempData: List<ProductResponse> = finaldata
            // The vertical list is capped at three items. For example, five priced items show only
            // the first three. The horizontal carousel below gets the full list.
            if (finaldata.size > 3) tempData = finaldata.take(3)
            adapterVertical =
                    RecommendedVerticalAdapter(requireActivity(), tempData, this@ProductDetailsRevampFragment, getWishList(), this@ProductDetailsRevampFragment, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-complimentary", R.string.customer_also_bought, requireContext()), getSpDataManager())
            binding.rvFrequentlyBought.adapter = adapterVertical
            binding.frequentlyBoughtViewPager.setVisibility(View.GONE)
            for (i in tempData.indices) {
                Log.e("===ID", tempData[i].id)
                if (tempData[i].typeObject?.product == true) {
                    // mRecommendedProductOBJ is lateinit, so it must be assigned before this runs
                    // or the add throws. Entries flagged as products are added without a duplicate
                    // check.
                    mRecommendedProductOBJ.add(tempData[i])
                    // Every entry with a matching id gets its productId set, including copies
                    // added on earlier calls.
                    for (k in mRecommendedProductOBJ.indices) {
                        if (mRecommendedProductOBJ[k].id.equals(tempData[i].id)) {
                            mRecommendedProductOBJ[k].productId = tempData[i].id
                        }
                    }
                } else {
                    // Skip the variant request when a cached variant response's first data entry
                    // already carries this product id. With no cache (null), every non-product
                    // entry is requested.
                    var contains = false
                    if (mRecommendedProduct != null) {
                        for (variantResponse in mRecommendedProduct!!) {
                            if (variantResponse.data?.get(0)?.productId.equals(tempData[i].id)) {
                                contains = true
                                break
                            }
                        }
                        if (contains) continue
                    }
                    AppUtils.showLog(msg = tempData[i].id + " - " + tempData[i].name + " - setFrequentlyBoughtItems")
                    val variantsIds = getVariantsChunk(tempData[i])
                    // Only the first variant id chunk is sent; an empty string stands in when
                    // there are none.
                    getPdpViewModel().getSimilarProductVariant(tempData[i], "SIMILAR", tempData[i].id, if (!variantsIds.isNullOrEmpty()) variantsIds[0] else "")
                }
            }
        } else {
            adapterRecommeded = RecommendedViewsAdapter(requireActivity(), finaldata, this@ProductDetailsRevampFragment, getWishList(), AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-complimentary", R.string.customer_also_bought, requireContext()), this@ProductDetailsRevampFragment, getSpDataManager())
            layoutManagerFrequently = LinearLayoutManager(requireContext())
            layoutManagerFrequently.orientation = LinearLayoutManager.HORIZONTAL
            binding.youMayItemsViewPager.setLayoutManager(layoutManagerFrequently)
            binding.frequentlyBoughtViewPager.adapter = adapterRecommeded
            binding.rvFrequentlyBought.setVisibility(View.GONE)
        }
    }

    /*
    Show Same Promo Products
    */
    private fun setSamePromoProductsItems(data: ArrayList<ProductResponse>) {
        val finaldata = ArrayList<ProductResponse>()
        for (i in data.indices) {
            val sp = data[i].originalPrice
            if (sp == null || sp.length == 0) {
                continue
            }
            if (data[i].originalPrice.toDouble() > 0) {
                finaldata.add(data[i])
            }
        }
        // Same rule as the complementary list, but keyed on pdpPromotionType: only exactly
        // "vertical" selects the capped vertical list.
        if (siteVersionResponsePref != null && !TextUtils.isEmpty(siteVersionResponsePref?.pdpPromotionType) && siteVersionResponsePref?.pdpPromotionType.equals("vertical")) {
            val showItems: ArrayList<ProductResponse> = ArrayList()
            var tempData: List<ProductResponse> = finaldata
            // At most three promo items are shown vertically. The horizontal path keeps all priced
            // items.
            if (finaldata.size > 3) tempData = finaldata.take(3)
            adapterVertical =
                    RecommendedVerticalAdapter(requireActivity(), tempData, this@ProductDetailsRevampFragment, getWishList(), this@ProductDetailsRevampFragment, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext()), getSpDataManager())
            binding.rvPromoProductsVertical.adapter = adapterVertical
            // Both lists have their visibility set on every call, so switching the layout type
            // shows only one of them.
            binding.rvPromoProductsVertical.setVisibility(View.VISIBLE)
            binding.rvPromoProductsHorizontal.visibility = View.GONE
            for (i in tempData.indices) {
                Log.e("===ID", tempData[i].id)
                if (tempData[i].typeObject?.product == true) {
                    mRecommendedProductOBJ.add(tempData[i])
                    for (k in mRecommendedProductOBJ.indices) {
                        if (mRecommendedProductOBJ[k].id.equals(tempData[i].id)) {
                            mRecommendedProductOBJ[k].productId = tempData[i].id
                        }
                    }
                } else {
                    var contains = false
                    if (mRecommendedProduct != null) {
                        for (variantResponse in mRecommendedProduct!!) {
                            if (variantResponse.data?.get(0)?.productId.equals(tempData[i].id)) {
                                contains = true
                                break
                            }
                        }
                        if (contains) continue
                    }
                    AppUtils.showLog(msg = tempData[i].id + " - " + tempData[i].name + " - setSamePromoProductsItems")
                    val variantsIds = getVariantsChunk(tempData[i])
                    getPdpViewModel().getSimilarProductVariant(tempData[i], "SIMILAR", tempData[i].id, if (!variantsIds.isNullOrEmpty()) variantsIds[0] else "")
                }
            }
        } else {
            adapterRecommeded = RecommendedViewsAdapter(requireActivity(), finaldata, this@ProductDetailsRevampFragment, getWishList(), AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext()), this@ProductDetailsRevampFragment, getSpDataManager())
            binding.rvPromoProductsHorizontal.adapter = adapterRecommeded
            // The vertical list is hidden here so a prior vertical render does not stay on screen.
            binding.rvPromoProductsVertical.visibility = View.GONE
            binding.rvPromoProductsHorizontal.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Both typeObject and globalConfig are force-unwrapped, so they must be set before calling, or
     * this throws.
     */
    private fun viewRecoAPICALL(productResponse: ProductResponse, recoUUID: String, recomanderName: String) {
        val type: String = AppUtils.getEType(productResponse.typeObject!!.variationGroup, productResponse.typeObject!!.product)
        // userId and visitId are refreshed only for a logged-in user. Otherwise their last values
        // are sent, which start as empty strings.
        if (getSpDataManager().isUserLoggedIn) {
            getCustomerDetailsProvider().updateCustomerInfo()
            userId = getCustomerDetailsProvider().hashedLogin
            visitId = getCustomerDetailsProvider().visitId
        }
        val recommendationsData: MutableList<ViewRecoProduct> = ArrayList()
        // The product's own id fills every id field of the single reco entry.
        recommendationsData.add(ViewRecoProduct(productResponse.id, productResponse.id, type, productResponse.id))
        val viewRecoRequestBody = ViewRecoRequest("", "", globalConfig!!.data.android.realm, recoUUID, visitId, recommendationsData, userId, recomanderName)
        getPdpViewModel().getViewReco(viewRecoRequestBody, "YOUR_VIEW_RECO_ENDPOINT_ID", productResponse)
    }
}
