package com.garrilix.pdp.presentation.views

import android.util.Log
import android.widget.Toast
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp.SizeGuideResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ATCProduct
import com.garrilix.pdp.data.model.ATCProductRequest
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.CVariant
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.SizesObj
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

class ProductDetailsRevampFragment : BaseFragment(),
    PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener,
    ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener,
    LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {


    lateinit var binding: FragmentPdpRevampBinding


    private var globalConfig: ConfigEntity? = null
    private var isSizeDefaultSelected: Boolean = false
    var selectedProduct: ProductResponse? = null
    private var selectedProductList: ProductResponse? = null
    private var selectedSizeProduct: CVariant? = null
    private var sizeDialog: SizeSelectionDialogFragmentNew? = null
    private var sizeGuideContent: SizeGuideResponse? = null
    private var videoLength: Int? = null
    private var videoPlayDuration: Int? = null
    private var selectedSizeValue: String? = null
    private var selectedQuantity: Int = 1

    var selectedProductId: String? = null
    private val oosSizesList: ArrayList<String> = ArrayList()
    private var selectedSizeLabel: String? = null
    private val euSizeSortedRecommended: ArrayList<ProductResponse> = ArrayList()
    private val ukSizeSortedRecommended: ArrayList<ProductResponse> = ArrayList()
    private val usSizeSortedRecommended: ArrayList<ProductResponse> = ArrayList()
    private val normalSizeSortedRecommended: ArrayList<ProductResponse> = ArrayList()
    private val oosSizesListRecommended: ArrayList<String> = ArrayList()
    private var price: String = ""
    private var mRecommendedProduct: ArrayList<AllVariantsResponse> = ArrayList()
    private var mRecommendedProductChunkMap: HashMap<String, List<String>> = HashMap()
    private var userId: String? = null
    private var visitId: String? = null

    /**
     * Any null field, or a price that does not parse as a number (for example the initial ""),
     * throws. The exception is caught, so the event is simply not sent and the caller goes on.
     */
    private fun trackAddToCartEvent() {
        try {

            getBranchEventsListener().trackAddToCartEvent(
                requireContext(),
                selectedProduct!!.name!!,
                selectedProductId!!,
                selectedProduct!!.brand!!,
                "",
                price.toDouble(),
                selectedQuantity,
                selectedProduct!!.currency!!,
                ""
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun trackYoutubeVideoPlayGAEVent() {
        try {

            // If the product or its fields are null, toString() passes the text "null", and a
            // missing length is sent as 0.
            getGA4Helper().trackYoutubeVideoPlay(
                selectedProduct?.c_campaignVideo.toString(),
                videoLength ?: 0,
                selectedProduct?.id.toString()
            )
        } catch (e: Exception) {
            Log.e("debug_Exception1", "=${e.message}")
            e.printStackTrace()
        }
    }

    private fun trackYoutubeVideoPauseGAEVent() {
        try {

            getGA4Helper().trackYoutubeVideoPause(
                selectedProduct?.c_campaignVideo.toString(),
                videoLength ?: 0,
                videoPlayDuration ?: 0,
                selectedProduct?.id.toString()
            )

        } catch (e: Exception) {
            Log.e("debug_Exception", "=${e.message}")
            e.printStackTrace()
        }
    }

    private fun initSizeGuidePopup() {

        // Without size guide content, only a message is shown and the web view is never loaded.
        if (sizeGuideContent == null) {
            Toast.makeText(context,
                getString(com.example.pdp.R.string.size_guide_unavailable), Toast.LENGTH_LONG
            ).show()
            return
        }
        loadSizeWebView()
    }

    /**
     * Guests send an empty userId and the stored visitId. For logged-in users, customer info is
     * refreshed first so that hashedLogin and visitId are read after the update.
     */
    private fun einstineAddToCartApiCall() {
        userId = ""
        visitId = getSpDataManager().visitId.toString()
        if (getSpDataManager().isUserLoggedIn()) {
            getCustomerDetailsProvider().updateCustomerInfo()
            userId = getCustomerDetailsProvider().hashedLogin
            visitId = getCustomerDetailsProvider().visitId
        }
        val prdList = arrayListOf<ATCProduct>()
        // Quantity is sent as text and comes from selectedQuantity, which starts at 1.
        prdList.add(ATCProduct(masterId, selectedQuantity.toString(), selectedProductId!!, price))
        val request = ATCProductRequest(
            prdList, visitId, userId, "", "",
            globalConfig!!.data.android.realm
        )
        getPdpViewModel().getUUIDAddToCart(request, "EINSTEIN_CLIENT_ID")
    }

    private fun initSizeDialog(selectedSizeLabel: String?) {
        // If there is no fragment manager, no new dialog is built and sizeDialog keeps its
        // previous value.
        if (activity?.supportFragmentManager != null) {
            sizeDialog = SizeSelectionDialogFragmentNew.newInstance(
                selectedProduct!!.brand,
                SizesObj(
                    euSizeSortedRecommended,
                    ukSizeSortedRecommended,
                    usSizeSortedRecommended,
                    normalSizeSortedRecommended,
                    oosSizesListRecommended
                ),
                this,
                selectedSizeLabel, selectedProductList
            )
        }
    }

    private var masterId: String? = null


    /**
     * A size is chosen automatically only when exactly one variant is in stock. With three
     * variants of which two have their vendorSize in oosSizesList, the remaining one is selected.
     * With zero or two or more, nothing changes.
     */
    fun selectDefaultSize(listOfProductResponse: ArrayList<CVariant>, label: String) {
        // Check size label has only one instock size
        var inStockCount = 0
        for (cVariant in listOfProductResponse) {
            // When oosSizesList is empty, every variant counts as in stock.
            if (oosSizesList.isNotEmpty()) {
                if (oosSizesList.contains(cVariant.variationValues?.vendorSize)) {
                    continue
                }
            }
            inStockCount++
        }

        if (inStockCount == 1) {
            for (cVariant in listOfProductResponse) {
                if (oosSizesList.isNotEmpty()) {
                    if (oosSizesList.contains(cVariant.variationValues?.vendorSize)) {
                        continue
                    }
                }
                selectedSizeLabel = label
                selectedSizeProduct = cVariant
                selectedSizeValue =
                    if (label == "EU") label + Constants.SPACE + cVariant.shoesEUSize else {
                        if (label == "UK") label + Constants.SPACE + cVariant.shoesUKSize else if (label == "US") label + Constants.SPACE + cVariant.shoesUSSize else cVariant.readableSize.toString()
                    }
                if (label.equals("EU", ignoreCase = true)) {
                    binding.selectSizeBox.text = label + Constants.SPACE + cVariant.shoesEUSize
                } else if (label.equals("UK", ignoreCase = true)) {
                    binding.selectSizeBox.text = label + Constants.SPACE + cVariant.shoesUKSize
                } else if (label.equals("US", ignoreCase = true)) {
                    binding.selectSizeBox.text = label + Constants.SPACE + cVariant.shoesUSSize
                } else {
                    binding.selectSizeBox.text = selectedSizeValue
                }
                selectedSizeProduct = cVariant
                binding.addToBag.text = resources.getText(com.example.pdp.R.string.add_to_bag)
                isSizeDefaultSelected = true
                break
            }
        }
    }


    /**
     * Each response takes the head off this product's chunk queue and then requests the new head,
     * so chunks are fetched one at a time until the queue is empty. With [a, b, c], the first
     * response leaves [b, c] and requests b, the next leaves [c] and requests c, and the last
     * leaves [] and stops.
     */
    fun checkRecommendationProduct(allVariantsResponse: AllVariantsResponse) {
        val productId = allVariantsResponse.data?.get(0)?.productId
        var recommendationProductChunk = ArrayList<String>()
        if (!productId.isNullOrBlank()) {
            if (mRecommendedProductChunkMap.containsKey(productId)) {
                // The stored list is changed in place, so the removal also shows in the map before
                // the write below.
                recommendationProductChunk = mRecommendedProductChunkMap[productId] as ArrayList<String>
                if (recommendationProductChunk.isNotEmpty()) {
                    recommendationProductChunk.removeAt(0)
                }

                mRecommendedProductChunkMap[productId] = recommendationProductChunk
            }
            val productIds = mRecommendedProduct.map { it.data?.get(0)?.productId }
            val index = productIds.indexOf(productId)
            // One entry is kept per product id. A later response for the same product only adds
            // variants whose id is not already present, so a repeated chunk adds nothing.
            if (index == -1) {
                mRecommendedProduct.add(allVariantsResponse)
            } else {
                val existingProduct = mRecommendedProduct[index]
                val newData = allVariantsResponse.data
                if (newData != null) {
                    if (existingProduct.data == null) {
                        existingProduct.data = ArrayList()
                    }
                    newData.forEach { newItem ->
                        val isVariantIdExists =
                            existingProduct.data?.firstOrNull { it.id == newItem.id }
                        if (isVariantIdExists == null) {
                            existingProduct.data?.add(newItem)
                        }
                    }
                }
                mRecommendedProduct[index] = existingProduct
                var productList = ""
                mRecommendedProduct.forEach { productItem ->
                    productItem.data?.forEach { dataItem ->
                        val productId = dataItem.productId
                        val variantId = dataItem.id
                        productList += ", ProductID: $productId and variantID:$variantId"
                    }
                }
                Log.d("ProductDetailsRevampFra", "checkRecommendationProduct: mRecommendedProduct ids: $productList")
            }
            // Stays empty when the product has no chunk map entry, so no further similar-variant
            // request is made for it.
            if (recommendationProductChunk.isNotEmpty()) {
                getPdpViewModel().getSimilarProductVariant(
                    allVariantsResponse.data!![0],
                    "SIMILAR",
                    productId,
                    recommendationProductChunk[0]
                )
            }
        }

    }
}
