package com.garrilix.pdp.presentation.views

import androidx.recyclerview.widget.LinearLayoutManager
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.centerItemHorizontally
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.CustomVariantObj
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import com.garrilix.widgetprovider.ItemOffsetDecoration
import com.garrilix.widgetprovider.R

class ProductDetailsRevampFragment : BaseFragment(),
    PDPLinksBuilder.OnLinkClickListener, VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener,ProductClickListener,
    ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener,LimitedStockListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {

    lateinit var binding: FragmentPdpRevampBinding
    var selectedProduct: ProductResponse? = null
    private var selectedOriginalPrice: String = ""
    private var selectedSalePrice: String = ""
    var selectedProductId: String? = null

    private var selectedVariantPosition = 0
    private var price: String? = null
    private var selectedColor: String? = null

    private var mRecommendedProductChunkMap: HashMap<String?,List<String?>> = HashMap()

    private var lastSelectedColorPosition: Int = 0

    private fun trackMoEngagePdpViewEvent() {
        var value = 0.0
        // The sale value stays 0.0 when the price is empty or holds the literal text "null".
        if (selectedSalePrice.isNotEmpty() && selectedSalePrice != "null") {
            value = selectedSalePrice.toDouble()
        }
        // Any failure from the non-null assertions, the missing currency or parsing
        // selectedOriginalPrice is caught and printed, so the PDP view event is dropped instead of
        // crashing the screen.
        try {
            moEngageEventsListener.reportPdpView(selectedProduct!!.name.toString()
                    , selectedProduct!!.c_brandTranslated.toString(),
                    selectedProduct!!.category ?: Constants.EMPTY_STRING,
                    selectedProduct!!.subCategory ?: Constants.EMPTY_STRING,
                    selectedProduct!!.division ?: Constants.EMPTY_STRING,
                    selectedProduct?.c_ah1text ?: Constants.EMPTY_STRING,
                    selectedProduct?.c_ah2text ?: Constants.EMPTY_STRING,
                    selectedOriginalPrice.toDouble(), value, selectedProduct!!.currency!!, selectedColor,
                    selectedProduct!!.sport.toString(), selectedProductId, selectedProduct!!.gender.toString(),
                    selectedProduct!!.c_kidsGender.toString(),
                    selectedProduct!!.c_brandDash ?: Constants.EMPTY_STRING,
                    selectedProduct!!.c_categoryDash ?: Constants.EMPTY_STRING,
                    selectedProduct!!.c_subCategoryDash ?: Constants.EMPTY_STRING,
                    selectedProduct!!.c_subCategory2 ?: Constants.EMPTY_STRING,
                    selectedProduct!!.c_subCategory2Dash ?: Constants.EMPTY_STRING,
                    selectedProduct!!.c_sportDash ?: Constants.EMPTY_STRING,
                    selectedProduct!!.c_primaryCategoryId ?: Constants.EMPTY_STRING)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initTrackPDPEvent(product: ProductResponse, productId: String?) {
        try {
            // The cast expects setImageSlider to have run first. A missing language code, product
            // id, name or currency, or a different adapter, is caught and only skips the event.
            branchEventObserver.trackProductViewEvent(requireContext(),
                customerDetailsProvider.customerId, spDataManager.siteID,
                spDataManager.languageCode!!, selectedProductId!!,
                "", product.name!!,
                price, binding.colorText.text.toString(),
                binding.brandName.text.toString(), product.currency!!,
                (binding.viewPager.adapter as ImageAdapter).image
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (selectedSalePrice.isNotEmpty() && selectedSalePrice != "null") {
                selectedSalePrice.toDouble()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initPDPEvents(product: ProductResponse) {
        // The screen name is "pdp", the product name and the product id, joined by EVENT_SLASH.
        recordScreenView(
            "pdp" + Constants.EVENT_SLASH + product.name + Constants.EVENT_SLASH
                    + product.id)
    }

    private fun setImageSlider(imageGroup: ArrayList<Image>) {
        var imageSliderAdapter: ImageAdapter? = null
        // When the fragment has no activity, the adapter stays null and the pager is left without
        // one.
        activity?.let { activity ->
            imageSliderAdapter = ImageAdapter(imageGroup, activity, this)
        }
        binding.viewPager.adapter = imageSliderAdapter
        binding.viewPager.addOnPageChangeListener(ImageSliderPageChangeListener(imageGroup, this))
        binding.circleIndicator.setupWithViewPager(binding.viewPager)
    }

    private fun setVariantsSlider(variantsImages: ArrayList<CustomVariantObj>) {
        // An existing adapter is kept unless some position present in both lists now holds a
        // different productId. Only overlapping indices are compared, so a list that just grows or
        // shrinks behind the same leading items counts as unchanged.
        if (binding.rvVariants.adapter != null) {
            var list = (binding.rvVariants.adapter as VariantsAdapterNew).items
            var isVaraintProductChanged = false
            list.forEachIndexed { index, item ->
                variantsImages.forEachIndexed { indexList, itemList ->
                    if (index == indexList && item.productId != itemList.productId) {
                        isVaraintProductChanged = true
                    }
                }
            }

            if(!isVaraintProductChanged)
                return
        }

        // selectedProduct must already be set here, or the assertion throws.
        val variantsAdapter = VariantsAdapterNew(variantsImages,
            requireActivity(), this, selectedVariantPosition, selectedProduct!!.id)
        binding.rvVariants.layoutManager = LinearLayoutManager(activity,
            LinearLayoutManager.HORIZONTAL, false)
        // The offset decoration is added only once, so repeated rebuilds do not stack spacing.
        if (binding.rvVariants.itemDecorationCount == 0)
            binding.rvVariants.addItemDecoration(
                ItemOffsetDecoration(
                    requireContext(), R.dimen.dimen_3dp,
                    R.dimen.dimen_0dp, R.dimen.dimen_0dp, R.dimen.dimen_0dp
                )
            )
        binding.rvVariants.adapter = variantsAdapter

        // -1 marks that there is no colour position to centre on.
        if (lastSelectedColorPosition != -1)
            binding.rvVariants.centerItemHorizontally(lastSelectedColorPosition)
    }

    /**
     * Returns an empty list and leaves the map untouched when productResponse is null. Otherwise
     * the chunk is stored under the product id, replacing any earlier entry for that id.
     */
    private fun getVariantsChunk(productResponse: ProductResponse?): List<String?> {
        var variantChunkList: List<String?> = ArrayList()

        mRecommendedProductChunkMap.keys.forEach {
            println("mRecommendedProductChunkMap Add:- $it->${mRecommendedProductChunkMap[it]}")
        }

        productResponse?.let {
            variantChunkList = pdpViewModel.getVariantIdsChunk(it)
            mRecommendedProductChunkMap[productResponse.id] = variantChunkList
        }
        AppUtils.showLog(msg = "VariantsChunk ${productResponse?.id} - ${productResponse?.name} - Sizes are ${productResponse?.variants?.size} - $variantChunkList")

        return variantChunkList
    }
}
