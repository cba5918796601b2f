package com.garrilix.pdp.presentation.views

import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.prefs.PrefConstants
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
    VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener, BundlingVerticalAdapter.SizeClickListener,
    LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {

    companion object

    lateinit var binding: FragmentPdpRevampBinding
    private var mRecommendedProduct: ArrayList<AllVariantsResponse>? = null
    private var mRecommendedProductOBJ = ArrayList<ProductResponse>()

    private var mSelectedSizesBundling = ArrayList<String>()
    private var mArraySelectedProductBundling = ArrayList<ProductResponse>()

    var selectedProduct: ProductResponse? = null

    private var adapterVerticalBundling: BundlingVerticalAdapter? = null

    private var siteVersionResponsePref: SiteVersionResponse? = null

    private fun setBundlingItems(data: ArrayList<ProductResponse>) {
        val mBundlingProducts: ArrayList<ProductResponse> = ArrayList()
        for (product in data) {
            val originalPrice = product.originalPrice
            if (originalPrice != null && !originalPrice.isEmpty()) {
                val originalPriceNew = originalPrice.toDouble()
                if (originalPriceNew > 0) {
                    mBundlingProducts.add(product)
                }
            }
        }
        val pref = siteVersionResponsePref
        // The section shows only when site version settings are loaded and either
        // pdpRecentlyviewEnable is null or pdp_product_bundle_enable is true. Otherwise it is
        // hidden.
        if (pref != null && (pref.pdpRecentlyviewEnable == null ||
                    siteVersionResponsePref?.pdp_product_bundle_enable == true)
        ) {
            binding.bundlingLayout.visibility = View.VISIBLE
        } else {
            binding.bundlingLayout.visibility = View.GONE
        }

        if (getSpDataManager().getLanguageCode().equals(PrefConstants.Companion.LocaleConstants.ARABIC)) {
            binding.bundlingTitle.text = getStoreConfig()?.pdpBundle?.header_title_ar
            binding.txtAddToBagBundling.text = getStoreConfig()?.pdpBundle?.cta_title_ar
        } else {
            // Unlike the Arabic branch, these non-null assertions throw if the store config or its
            // pdpBundle is null.
            binding.bundlingTitle.text = getStoreConfig()!!.pdpBundle!!.header_title_en
            binding.txtAddToBagBundling.text = getStoreConfig()!!.pdpBundle!!.cta_title_en
        }

        val price = selectedProduct?.c_totalBundlePrice
        // When the total and promo totals match, only one price shows, in dark grey. When a
        // different promo total exists, the promo total is shown and the original total is struck
        // through.
        if (!TextUtils.isEmpty(price) && price == selectedProduct?.c_totalBundlePromoPrice) {
            binding.tvBundlingOriginalPrice.visibility = View.GONE
            binding.tvBundlingTotalPrice.setTextColor(resources.getColor(R.color.dark_grey))
            binding.tvBundlingTotalPrice.text = selectedProduct?.c_totalBundlePrice
        } else if (!TextUtils.isEmpty(selectedProduct?.c_totalBundlePromoPrice)) {
            binding.tvBundlingTotalPrice.text = selectedProduct!!.c_totalBundlePromoPrice
            binding.tvBundlingOriginalPrice.text = selectedProduct!!.c_totalBundlePrice
            binding.tvBundlingOriginalPrice.paintFlags =
                binding.tvBundlingOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvBundlingOriginalPrice.visibility = View.GONE
            binding.tvBundlingTotalPrice.setTextColor(resources.getColor(R.color.dark_grey))
            binding.tvBundlingTotalPrice.text = "" + selectedProduct!!.c_totalBundlePrice
        }
        adapterVerticalBundling = BundlingVerticalAdapter(
            requireActivity(), mBundlingProducts,
            this, this, "Bundling", getSpDataManager()
        )

        binding.bundlingRecyclerView.adapter = adapterVerticalBundling

        // Product-type entries are added to mRecommendedProductOBJ and get productId set to their
        // id. All other entries request similar-product variants unless mRecommendedProduct
        // already holds one whose first data entry has the same productId.
        mBundlingProducts.forEachIndexed { index, products ->
            Log.e("===ID", products.id)
            val typeObject = products.typeObject
            if (typeObject != null && typeObject.product) {
                mRecommendedProductOBJ.add(products)
                mRecommendedProductOBJ.forEachIndexed { index, items ->
                    if (items.id == products.id) {
                        items.productId = products.id
                    }
                }
            } else {
                var isSimilar = false
                mRecommendedProduct?.let {
                    for (items in it) {
                        val found = items.data?.get(0)?.productId
                        if (found == products.id) {
                            isSimilar = true
                            break
                        }
                    }
                }
                if (!isSimilar) {
                    AppUtils.showLog(
                        msg = products.id + " - " + products.name + " - setBundlingItems"
                    )
                    val variantsChunk = getVariantsChunk(products)
                    getPdpViewModel().getSimilarProductVariant(
                        products,
                        "SIMILAR",
                        products.id,
                        if (variantsChunk.isNullOrEmpty()) "" else variantsChunk[0]
                    )
                }
            }
        }

        // mSelectedSizesBundling follows mBundlingProducts by index. Product-type entries need no
        // size (""). Others start as the "Select Size" placeholder until a size is chosen.
        for (i in mBundlingProducts.indices) {
            val typeObject = mBundlingProducts[i].typeObject
            if (typeObject != null && typeObject.product) {
                mSelectedSizesBundling.add(i, "")
            } else {
                mSelectedSizesBundling.add(i, "Select Size")
            }
        }

        binding.txtAddToBagBundling.setOnClickListener {
            // Any entry still holding the placeholder stops the add-to-bag. It records a CTA click
            // and shows a snackbar instead.
            for (j in mSelectedSizesBundling.indices) {
                if ((mSelectedSizesBundling[j] == "Select Size")) {
                    getGA4Helper().trackCTAClickWithPos(
                        getString(R.string.select_size),
                        position = it.getViewPosition(),
                        isCutOpted = true
                    )
                    showMessageSnackBar(getString(R.string.label_select_size))
                    return@setOnClickListener
                }
            }
            val basketId = getSpDataManager().getBasketId()
            // A copy is used so selected variants can replace entries while mBundlingProducts
            // stays unchanged. The view model receives both lists.
            var mBundlingProductsTemp = ArrayList<ProductResponse>()
            mBundlingProductsTemp.addAll(mBundlingProducts)

            for (j in mArraySelectedProductBundling.indices) {
                for (i in mBundlingProductsTemp.indices) {
                    // A selected product replaces the bundle entry with the same name, so two
                    // entries sharing a name are both replaced.
                    if ((mArraySelectedProductBundling[j].name == mBundlingProducts[i].name)) {
                        mBundlingProductsTemp[i] = mArraySelectedProductBundling[j]
                    }
                }
            }
            // With no stored basket id, a basket is created from the bundle request. Otherwise the
            // bundle goes into the existing basket. Both calls use a quantity of 1.0.
            if (TextUtils.isEmpty(basketId)) {
                showLoader()
                getPdpViewModel().createBasket(
                    getPdpViewModel().getRequestBundling(
                        mBundlingProductsTemp, mSelectedSizesBundling, mBundlingProducts, 1.0
                    ), getSpDataManager().getShopAPIToken()
                )
            } else {
                showLoader()
                basketId?.let { basketId ->
                    getPdpViewModel().addToBasketBundling(
                        basketId,
                        mBundlingProductsTemp,
                        mBundlingProducts, getSpDataManager().getShopAPIToken(), 1.0,
                        mSelectedSizesBundling
                    )
                }
            }
            // The label changes as soon as the request is issued, not when a response arrives.
            binding.txtAddToBagBundling.text = getString(R.string.added)

            try {
                val substringSize = ArrayList<String?>()
                for (variantsAttribute in mBundlingProducts) {
                    substringSize.add(variantsAttribute.id)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
