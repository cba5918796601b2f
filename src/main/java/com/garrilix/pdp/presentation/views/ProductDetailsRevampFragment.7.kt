package com.garrilix.pdp.presentation.views

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.withCurrency
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import com.garrilix.widgetprovider.ItemOffsetDecoration

class ProductDetailsRevampFragment : BaseFragment(),
    PDPLinksBuilder.OnLinkClickListener, VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener, ProductClickListener,
    ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {

    // View binding instance
    lateinit var binding: FragmentPdpRevampBinding

    private var price: String? = null
    // Check for sale price calculation for details view
    private fun checkForPriceUpdate(
        selectedProductPrice: String, selectedOriginalPrice: String,
        selectedSalePrice: String?, selectedSalePercentage: String?, currency: String
    ) {
        // Set current price
        price = selectedProductPrice
        if (selectedProductPrice.toDouble() <= 0.0 && !TextUtils.isEmpty(selectedOriginalPrice))
            price = selectedOriginalPrice
        // A price that does not parse shows as an empty string instead of failing.
        val currentPriceWithCurrency =
            price?.toDoubleOrNull()?.toCurrency()?.withCurrency(spDataManager)
                ?: Constants.EMPTY_STRING

        binding.currentPrice.text = currentPriceWithCurrency

        // Set the sale values
        if (selectedSalePercentage != null && selectedSalePercentage != "null" &&
            !TextUtils.isEmpty(selectedSalePercentage)
        ) {
            // When there is a sale, the regular price is replaced by the sale and old prices.
            binding.currentPrice.visibility = View.GONE
            // While on sale, the price field holds the sale price, which may be null, instead of
            // the regular price.
            price = selectedSalePrice
            val salePriceWithCurrency =
                selectedSalePrice?.toDoubleOrNull()?.toCurrency()?.withCurrency(spDataManager)
                    ?: Constants.EMPTY_STRING
            binding.salePrice.text = salePriceWithCurrency

            val oldPriceWithCurrency =
                selectedOriginalPrice.toDoubleOrNull()?.toCurrency()?.withCurrency(spDataManager)
                    ?: Constants.EMPTY_STRING
            binding.oldPrice.text = oldPriceWithCurrency
            // The strike-through flag is ORed in so other paint flags are kept. It is never
            // cleared, because oldPrice is hidden when there is no sale.
            binding.oldPrice.paintFlags =
                binding.oldPrice.paintFlags or
                        Paint.STRIKE_THRU_TEXT_FLAG

            binding.oldPrice.visibility = View.VISIBLE
            binding.salePrice.visibility = View.VISIBLE
            if (selectedSalePercentage.isEmpty()) {
                binding.tvSavePercentage.visibility = View.GONE
            }else {
                binding.tvSavePercentage.visibility = View.VISIBLE
                // The minus sign is stripped, so a percentage of "-25" is shown as "25" in the
                // percent-off text.
                binding.tvSavePercentage.text = getString(
                    R.string.percentage_off,
                    selectedSalePercentage.replace("-", "")
                )
            }
        } else {
            binding.tvSavePercentage.visibility = View.GONE
            binding.currentPrice.visibility = View.VISIBLE
            binding.oldPrice.visibility = View.GONE
            binding.salePrice.visibility = View.GONE
        }
    }

    private fun initView() {
        underline(binding.mTextViewSizeGuide, true)
        binding.shareIcon.visibility = View.GONE
        binding.lnrQuantity.visibility = View.VISIBLE
        binding.dividerSize.visibility = View.VISIBLE
        binding.addToBag.visibility = View.GONE
        binding.prodDescHeader.root.visibility = View.GONE
        binding.pdpTopLayout.visibility = View.GONE
        // The guard keeps the links view from being added a second time when initView runs again
        // on the same binding.
        if (binding.supportLinksLayout.childCount == 0) {
            val mTextLinkView: View =
                PDPLinksBuilder(this).buildView(requireContext(), null)
            binding.supportLinksLayout.addView(mTextLinkView)
        }
        galleryLabelHighLight()
        initClickListeners()
        // This runs only on the first setup, so item decorations do not stack on repeated calls.
        // The grid has 5 columns.
        if (binding.rvSizesBox.adapter == null) {
            binding.rvSizesBox.layoutManager =
                GridLayoutManager(
                    activity,
                    5
                )
            binding.rvSizesBox.addItemDecoration(
                ItemOffsetDecoration(
                    requireActivity(),
                    R.dimen.dimen_10dp,
                    R.dimen.dimen_0dp,
                    R.dimen.dimen_0dp,
                    R.dimen.dimen_10dp
                )
            )
        }
        setProductCarouselTitles()
    }

    private fun setProductCarouselTitles() {
        val isEnglish = spDataManager.languageCode == Constants.Language.ENGLISH

        binding.frequentlyTitle.text = getProductCarouselTitle(
            "product-to-product-complimentary",
            R.string.customer_also_bought,
            isEnglish
        )

        val similarTitle = getProductCarouselTitle(
            "product-to-product-similar",
            R.string.you_may_also_like,
            isEnglish
        )
        binding.youmayTitle.text = similarTitle
        // The similar-products title is shared with the promo carousel.
        binding.promoProductsTitle.text = similarTitle

        binding.recentlyViewedTitle.text = getProductCarouselTitle(
            Constants.KEY_RECENTLY_VIEWED,
            R.string.recently_viewed,
            isEnglish
        )
    }

    // Title from the store config for the given recommendation id, or the string resource as fallback
    private fun getProductCarouselTitle(key: String, stringResource: Int, isEnglish: Boolean): String {
        val title =  storeConfig
            ?.pdp
            ?.einsteinRecommendations
            ?.find { it?.id == key }
            ?.let {
                // Any language other than English uses the Arabic title.
                if (isEnglish) it.titleEn else it.titleAr
            }
        // An empty configured title, a missing config or no matching id all fall back to the
        // string resource.
        return title?.takeIf {
            it.isNotEmpty()
        } ?: getString(stringResource)
    }

    private fun showHideExpressDetails(selectedProduct: ProductResponse?) {
        if (selectedProduct != null) {
            // first decides whether the snippet is shown, and second decides the express icon. The
            // icon is visible only when both are true.
            val needToShowExpressDetails = selectedProduct.isNeedToShowExpress()
            val needToShowExpressSnippet = needToShowExpressDetails.first
            val needToShowExpress = needToShowExpressDetails.second

            if (needToShowExpressSnippet) {
                binding.layoutExpressSnippet.root.visibility = View.VISIBLE
                // The delivery date layout is hidden only while the snippet shows. Otherwise it is
                // left to setDeliveryDate.
                binding.layoutDeliveryDate.root.visibility = View.GONE
            } else {
                binding.layoutExpressSnippet.root.visibility = View.GONE
                setDeliveryDate()
            }

            if (needToShowExpress && needToShowExpressSnippet) {
                setExpress(binding.layoutExpressSnippet.imgExpressIcon, spDataManager)
                binding.layoutExpressSnippet.imgExpressIcon.visibility = View.VISIBLE
            } else binding.layoutExpressSnippet.imgExpressIcon.visibility = View.GONE
        }
    }

    /**
     * This mirrors the product overload, but here the icon becomes INVISIBLE rather than GONE, so
     * it keeps its space. A null address leaves every view as it was.
     */
    private fun showHideExpressDetails(selectedShippingAddress: ShippingAddress?) {
        if (selectedShippingAddress != null) {
            val needToShowExpressDetails = selectedShippingAddress.isNeedToShowExpress()
            val needToShowExpressSnippet = needToShowExpressDetails.first
            val needToShowExpress = needToShowExpressDetails.second

            if (needToShowExpressSnippet) {
                binding.layoutExpressSnippet.root.visibility = View.VISIBLE
                binding.layoutDeliveryDate.root.visibility = View.GONE
            } else {
                binding.layoutExpressSnippet.root.visibility = View.GONE
                setDeliveryDate()
            }

            if (needToShowExpress && needToShowExpressSnippet) {
                setExpress(binding.layoutExpressSnippet.imgExpressIcon, spDataManager)
                binding.layoutExpressSnippet.imgExpressIcon.visibility = View.VISIBLE
            } else binding.layoutExpressSnippet.imgExpressIcon.visibility =
                View.INVISIBLE
        }
    }

}
