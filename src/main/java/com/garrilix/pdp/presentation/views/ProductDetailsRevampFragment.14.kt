package com.garrilix.pdp.presentation.views

import android.text.TextUtils
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.CVariant
import com.garrilix.pdp.data.model.ContentResponse
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import kotlin.math.abs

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
    private var gA4Origin: GA4Origin? = null
    private var pdpAddToBag = false
    private var pdpAddToBagIndex: Int? = null

    private var pdpAddToBagTitle: String? = null

    private var recoSizeClickProduct: ProductResponse? = null
    private var recommendedProductSize: String? = null
    private var recommendedProductSizeId: String? = null
    var selectedProduct: ProductResponse? = null
    private var selectedProductList: ProductResponse? = null

    private var selectedSizeProduct: CVariant? = null
    private var selectedOriginalPrice: String = ""
    private var selectedSalePrice: String = ""
    private var selectedSizeValue: String? = null
    private var selectedSizeValueList: String? = null
    private var selectedQuantity: Int = 0
    private var selectedColor: String? = null

    companion object

    private fun setClick_CollectData(contentResponse: ContentResponse) {
        //Binding Click & Collect Data
        binding.clickCollectHeader.viewHeaderText.text = getString(R.string.click_and_collect)

        setupWebView(binding.webClickCollect, null)
        binding.webClickCollect.loadData(
            AppUtils.getHTMLContent(
                contentResponse.body,
                getSpDataManager()
            )!!, "text/html", Constants.UTF8
        )
        // Toggle first, then read isExpanded, so the icon shows the new state.
        binding.clickCollectHeader.root.setOnClickListener {
            binding.expandableClickCollect.toggle()
            if (binding.expandableClickCollect.isExpanded)
                binding.clickCollectHeader.dropDown.setImageResource(
                    R.drawable.iv_collapse
                ) else binding.clickCollectHeader.dropDown.setImageResource(R.drawable.ic_expand)
        }
    }


    private fun reportAddToCartEvent() {
        try {
            val selectedCartProduct = if (pdpAddToBag) selectedProduct else selectedProductList
            var mAttributeColor: String? = selectedColor

            // This writes onto the shared product object. The recommended path overwrites it next
            // with the list size.
            selectedCartProduct?.selectedSize = selectedSizeValue
            if (!pdpAddToBag) {
                selectedCartProduct?.selectedSize = selectedSizeValueList
                selectedCartProduct?.salePercentage = recoSizeClickProduct?.salePercentage
                val customVariantObj =
                    pdpViewModel.getVariantsSliderList(selectedCartProduct!!)
                        // Find the first custom item with matching productId
                        .firstOrNull { it.productId == selectedCartProduct.id }

                // Assign the color of the matching variant
                mAttributeColor = getColorForRecoProduct(customVariantObj)
            }

            // On the main path an empty or non-numeric selectedOriginalPrice throws here. Unlike
            // the sale price, it has no guard, so the whole report is skipped.
            val productOriginalPrice = if (pdpAddToBag) {
                selectedOriginalPrice.toDouble()
            } else {
                // A missing original price may come as the literal text "null". In that case price
                // is used instead, and 0.0 only if that is also zero or the product is absent.
                if (selectedProductList?.originalPrice.isNullOrEmpty() || selectedProductList?.originalPrice == "null") {
                    if (selectedProductList != null && selectedProductList!!.price != 0.0) {
                        selectedProductList!!.price
                    } else {
                        0.0
                    }
                } else {
                    selectedProductList?.originalPrice?.toDouble() ?: 0.0
                }
            }

            val productSalePrice = if (pdpAddToBag) {
                if (selectedSalePrice.isNotEmpty() && selectedSalePrice != "null") {
                    selectedSalePrice.toDouble()
                } else {
                    0.0
                }
            } else {
                // The same rule applies as for the original price: null, "" or "null" all count as
                // no sale price and give 0.0.
                if (selectedProductList?.salePrice != null && selectedProductList!!.salePrice != "null" && !TextUtils.isEmpty(
                        selectedProductList!!.salePrice
                    )
                ) {
                    selectedProductList!!.salePrice?.toDouble() ?: 0.0
                } else {
                    0.0
                }
            }

            // With no ga4Data, neither the GA4 event nor the stored origin is written. The
            // MoEngage report below still runs.
            selectedCartProduct?.ga4Data?.let {
                it.itemOrigin =
                    if (!pdpAddToBag) "pdp" else getGA4Helper().getItemOrigin(
                        gA4Origin
                    )
                // ?: binds only to the else branch. The "pdp" fallback covers the main-product
                // path, and the recommended path passes a null title through as null.
                it.itemListId =
                    if (!pdpAddToBag) pdpAddToBagTitle?.replaceSpaceWithUnderScore() else gA4Origin?.listId
                        ?: "pdp"

                it.itemListName =
                    if (!pdpAddToBag) pdpAddToBagTitle else gA4Origin?.listName ?: "pdp"
                // The fallback of 1 likewise applies only when the main product is added.
                it.index =
                    if (!pdpAddToBag) pdpAddToBagIndex else gA4Origin?.index ?: 1
                it.searchTerm = gA4Origin?.searchTerm
                it.promotionId = gA4Origin?.promoId
                it.promotionName = gA4Origin?.promoName
                if (!pdpAddToBag) {
                    it.itemSize = recommendedProductSize
                    // A null id becomes the text "null" rather than null.
                    it.itemSizeId = recommendedProductSizeId.toString()

                } else {
                    // Only digits are kept, so "UK 9" is sent as "9".
                    it.itemSize = selectedSizeValue?.filter { it.isDigit() }
                    it.itemSizeId = selectedSizeProduct?.productId
                }
                // Set only for products reached from a notification. Otherwise itemCategory5 keeps
                // its earlier value.
                gA4Origin?.pnTitle?.let { it1 ->
                    it.itemCategory5 = "notification : $it1"
                }
                getGA4Helper().trackAddToCartEComEventList(
                    selectedQuantity,
                    selectedCartProduct.currency.toString(),
                    selectedCartProduct.price,
                    it
                )
                // Origin, list id, list name and index repeat the rules used just above. Both
                // places must change together, or the stored origin will disagree with the tracked
                // event.
                getGA4Helper().storeOriginData(
                    getSpDataManager(),
                    GA4Origin(
                        if (!pdpAddToBag) pdpAddToBagIndex else gA4Origin?.index
                            ?: 1, if (!pdpAddToBag) "pdp" else getGA4Helper().getItemOrigin(
                            gA4Origin
                        ),
                        if (!pdpAddToBag) pdpAddToBagTitle?.replaceSpaceWithUnderScore() else gA4Origin?.listId
                            ?: "pdp",
                        if (!pdpAddToBag) pdpAddToBagTitle else gA4Origin?.listName ?: "pdp",
                        gA4Origin?.promoId,
                        gA4Origin?.promoName,
                        gA4Origin?.searchTerm, getSpDataManager().country,
                        it.itemId, gA4Origin?.pnTitle
                    )
                )
            }


            // The main path uses the selected size variant's id, while the recommended path uses
            // the variant stored on the product. Either falls back to EMPTY_STRING.
            val mAttributeProductId = if (pdpAddToBag) {
                selectedSizeProduct?.productId ?: EMPTY_STRING
            } else {
                selectedCartProduct?.recommendedSelectedSizeVariantObject?.id
                    ?: EMPTY_STRING
            }
            // Prices are already 0.0 when unknown. selectedCartProduct!! below throws when neither
            // source product is set.
            getMoEngageEventsListener().reportCartItemAdded(
                mAttributeProductId,
                selectedCartProduct?.name ?: EMPTY_STRING,
                selectedCartProduct?.c_brandTranslated ?: EMPTY_STRING,
                selectedCartProduct?.category ?: EMPTY_STRING,
                selectedCartProduct?.subCategory ?: EMPTY_STRING,
                selectedCartProduct?.division ?: EMPTY_STRING,
                selectedCartProduct?.c_ah1text ?: EMPTY_STRING,
                selectedCartProduct?.c_ah2text ?: EMPTY_STRING,
                productOriginalPrice,
                productSalePrice,
                selectedCartProduct?.currency ?: EMPTY_STRING,
                mAttributeColor,
                selectedCartProduct?.sport ?: EMPTY_STRING,
                selectedCartProduct?.gender ?: EMPTY_STRING,
                selectedCartProduct?.c_kidsGender ?: EMPTY_STRING,
                selectedCartProduct?.selectedSize ?: EMPTY_STRING,
                selectedQuantity,   // Quantity
                abs(selectedCartProduct!!.salePercentage?.toDouble() ?: 0.0), // PriceCut
                selectedCartProduct.c_brandDash ?: EMPTY_STRING,
                selectedCartProduct.c_categoryDash ?: EMPTY_STRING,
                selectedCartProduct.c_subCategoryDash ?: EMPTY_STRING,
                selectedCartProduct.c_subCategory2 ?: EMPTY_STRING,
                selectedCartProduct.c_subCategory2Dash ?: EMPTY_STRING,
                selectedCartProduct.c_sportDash ?: EMPTY_STRING,
                selectedCartProduct.c_primaryCategoryId ?: EMPTY_STRING
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
