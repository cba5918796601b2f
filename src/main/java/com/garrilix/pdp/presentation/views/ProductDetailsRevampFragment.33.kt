package com.garrilix.pdp.presentation.views

import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.goneVisibility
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

private const val TAG = "ProductDetailsRevampFra"

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {

    private lateinit var binding: FragmentPdpRevampBinding
    var selectedProduct: ProductResponse? = null
    private var citiesRevampDialog: BigBoxCityListDialogRevampFragment? = null
    private var selectedProductList: ProductResponse? = null
    private var sizeFromList = false
    private var addToBagTextView: TextView? = null
    private var pdpAddToBagTitle: String? = null
    private var pdpAddToBagIndex: Int? = null
    private var pdpAddToBag: Boolean = false
    private var selectedOriginalPrice: String? = null
    private var selectedSalePrice: String? = null
    private var selectedQuantity: Int = 0
    private var mArraySelectedProduct: ArrayList<ProductResponse> = ArrayList()
    private var price: String? = null
    private var mRecommendedProduct: ArrayList<AllVariantsResponse> = ArrayList()
    private var mRecommendedProductOBJ: ArrayList<ProductResponse> = ArrayList()

    override fun addToBag(
        item: ProductResponse,
        txtAddToBag: TextView,
        selectedSize: String,
        title: String,
        indexPos: Int
    ) {
        Log.d(
            TAG,
            "addToBag() called with: item = $item, txtAddToBag = $txtAddToBag, selectedSize = $selectedSize, title = $title, indexPos = $indexPos"
        )
        selectedProductList = item
        pdpAddToBagTitle = title
        pdpAddToBagIndex = indexPos
        pdpAddToBag = false

        getDailyActivityManager().setCustomerDetailsProvider(getCustomerDetailsProvider())
        item.brand?.let {
            getDailyActivityManager().passDailyActivity(
                DailyActivityManager.DailyActivityId.addToCartBrand,
                it
            )
        }

        try {
            price = item.price.toString()

            // A zero or negative price falls back to the last stored original price, but only if
            // the item has an original price.
            if (item.price <= 0 && !TextUtils.isEmpty(item.originalPrice)) {
                price = selectedOriginalPrice
            }
            val productPrice = price + AppUtils.SPACE + item.currency


            if (item.salePercentage != null && item.salePercentage != "null" && !TextUtils.isEmpty(
                    item.salePercentage
                )
            ) {
                val priceSale = selectedSalePrice + AppUtils.SPACE + item.currency
            }

            // Tracking failures are caught below, so flags and the basket call after this block
            // still run.
            trackMoEngageRecoProductEvent(
                selectedProduct,
                selectedProductList,
                title,
                Constants.EMPTY_STRING,
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Set before any basket call, so later responses can tell the size was picked from a list
        // rather than the main product.
        sizeFromList = true
        addToBagTextView = txtAddToBag

        // An empty or missing basket id means no basket exists yet. That decides between
        // createBasket and addToBasket below.
        val accessToken = getSpDataManager().basketId
        // Uses the first image of the first image group, or an empty string when either list is
        // empty or null.
        val imageLink =
            item.imageGroups?.firstOrNull()?.images?.firstOrNull()?.link ?: Constants.EMPTY_STRING

        // Creates a new basket when none exists yet, otherwise adds to the current one
        fun createOrAddBasket(productToAdd: ProductResponse, size: String) {
            showLoader()
            if (accessToken.isNullOrEmpty()) {
                getPdpViewModel().createBasket(
                    getPdpViewModel().getRequest(
                        productToAdd, imageLink, size,
                        selectedQuantity, item.cMaxBuyableQuantity
                    ), getSpDataManager().shopAPIToken
                )
            } else {
                getPdpViewModel().addToBasket(
                    accessToken,
                    productToAdd,
                    getSpDataManager().shopAPIToken,
                    imageLink,
                    selectedQuantity,
                    item.cMaxBuyableQuantity,
                    size
                )
            }
        }

        fun handleUnavailableProduct() {
            hideLoader()
            Toast.makeText(
                requireContext(),
                getString(R.string.product_unavailable),
                Toast.LENGTH_LONG
            ).show()
        }

        when {
            // Each branch returns only after a basket request. If no branch returns, control
            // continues to the mRecommendedProductOBJ scan below.
            item.recommendedSelectedSizeVariantObject != null -> {
                val recommendedProduct = item.recommendedSelectedSizeVariantObject!!
                // Only a positive price reaches the basket. Zero or a negative price shows the
                // unavailable toast and stops the loader.
                if (!TextUtils.isEmpty(item.price.toString()) && item.price > 0) {
                    createOrAddBasket(recommendedProduct, selectedSize)
                    return
                } else {
                    handleUnavailableProduct()
                }
            }

            !mRecommendedProduct.isEmpty() -> {
                for (variant in mRecommendedProduct) {
                    // Each variant must carry at least one data entry, because the first entry's
                    // productId is compared without a null or size check.
                    if (variant.data!![0].productId == item.id) {
                        if (!TextUtils.isEmpty(item.price.toString()) && item.price > 0) {
                            // Matches by name, not id. If no selected product has that name, the
                            // next variant is tried.
                            val selectedVariant = mArraySelectedProduct.find { it.name == item.name }
                                ?: continue // Skip if no variant found with matching name

                            createOrAddBasket(selectedVariant, selectedSize)
                            return
                        } else {
                            handleUnavailableProduct()
                        }
                    }
                }
            }
        }

        if (!mRecommendedProductOBJ.isEmpty()) {
            for (recommendedItem in mRecommendedProductOBJ) {
                if (recommendedItem.productId == item.id) {
                    if (!TextUtils.isEmpty(item.price.toString()) && item.price > 0) {
                        // Adds the item itself with an empty size, unlike the branches above,
                        // which pass the selected size.
                        createOrAddBasket(item, "")
                        return
                    } else {
                        handleUnavailableProduct()
                    }
                }
            }
        }
    }

    private fun setUpExpandCollapseView(position: String) {
        when (position) {
            "Delivery" -> {
                binding.expandableOptions.toggle()
                // Toggle runs first, so isExpanded already holds the new state. The collapse icon
                // and the tracking event follow an expand only.
                if (binding.expandableOptions.isExpanded) {
                    binding.deliveryOptionsHeader.dropDown.setImageResource(R.drawable.iv_collapse)
                    getGA4Helper().trackExpandDeliveryClick()
                } else
                    binding.deliveryOptionsHeader.dropDown.setImageResource(R.drawable.ic_expand)
            }
            "Terms and condition" -> {
                binding.expandableTermsCondition.toggle()
                if (binding.expandableTermsCondition.isExpanded) {
                    binding.tcHeader.dropDown.setImageResource(R.drawable.iv_collapse)
                    getGA4Helper().trackExpandTermsAndConditionsClick()
                } else
                    binding.tcHeader.dropDown.setImageResource(R.drawable.ic_expand)
            }
            "Description" -> {
                // This section sends no tracking event when it expands.
                binding.expandableDescription.toggle()
                if (binding.expandableDescription.isExpanded) {
                    binding.prodDescHeader.dropDown.setImageResource(R.drawable.iv_collapse)
                } else
                    binding.prodDescHeader.dropDown.setImageResource(R.drawable.ic_expand)
            }
            "Return" -> {
                binding.expandableReturns.toggle()
                if (binding.expandableReturns.isExpanded) {
                    binding.returnsHeader.dropDown.setImageResource(R.drawable.iv_collapse)
                    getGA4Helper().trackExpandReturnsAndExchangeClick()
                } else
                    binding.returnsHeader.dropDown.setImageResource(R.drawable.ic_expand)
            }
        }
    }

    //BigBox
    private fun setBigBoxMessage() {
        val apiResponse = selectedProduct?.bigBoxConfig?.msgStrip.toString()
        // Example: "Free delivery <link>Pick city</link>" renders "Free delivery" in bold followed
        // by an underlined "Pick city".
        val htmlString =
            "<b>${extractDeliveryText(apiResponse)}</b> <u>${extractLinkContent(apiResponse)}</u>"
        binding.announcementYellowPDP.errorView.text =
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        // Tapping the strip opens the city dialog with isFromLink = true.
        binding.announcementYellowPDP.errorView.setOnClickListener { showBBCitiesRevamp(true) }
        binding.announcementYellowPDP.close.setOnClickListener {
            binding.announcementYellowPDP.root.goneVisibility()
        }
    }

    private fun extractDeliveryText(apiResponse: String): String {
        val startTag = "<link>"
        // Only the first "<link>" counts. Without one, the whole trimmed text is returned.
        val linkStart = apiResponse.indexOf(startTag)

        return if (linkStart != -1) {
            apiResponse.substring(0, linkStart).trim()
        } else {
            apiResponse.trim()
        }
    }

    private fun extractLinkContent(apiResponse: String): String {
        val startTag = "<link>"
        val endTag = "</link>"
        val linkStart = apiResponse.indexOf(startTag)
        val linkEnd = apiResponse.indexOf(endTag)

        // The end tag must come after the start tag. Empty content such as "<link></link>" gives
        // an empty string, as does a reversed or missing tag.
        return if (linkStart != -1 && linkEnd != -1 && linkEnd > linkStart + startTag.length) {
            apiResponse.substring(linkStart + startTag.length, linkEnd).trim()
        } else {
            Constants.EMPTY_STRING // Return empty string if no valid link found
        }
    }

    fun showBBCitiesRevamp(isFromLink: Boolean) {
        // No dialog opens when there is no product, no bigBoxConfig, or no host activity.
        selectedProduct?.let {
            if (it.bigBoxConfig != null) {
                activity?.supportFragmentManager?.let { fm ->
                    citiesRevampDialog = BigBoxCityListDialogRevampFragment(
                        selectedProduct?.bigBoxConfig,
                        isFromLink
                    ) { result ->
                        selectedProduct?.selectedBigBoxCity = result
                        // The chosen city is stored on the product before the add-to-bag flow runs
                        // again, so that flow can read it.
                        handleAddToBag()
                    }
                    citiesRevampDialog?.show(fm, "citiesDialog")
                }
            }
        }
    }
}
