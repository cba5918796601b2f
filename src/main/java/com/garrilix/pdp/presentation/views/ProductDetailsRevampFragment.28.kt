package com.garrilix.pdp.presentation.views

import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.centerItemHorizontally
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.CVariant
import com.garrilix.pdp.data.model.CustomVariantObj
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener, VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener, ProductClickListener, ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener, BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {


    lateinit var binding: FragmentPdpRevampBinding
    private var mRecommendedProduct = arrayListOf<AllVariantsResponse>()
    private var mRecommendedProductOBJ = arrayListOf<ProductResponse>()
    private var mRecommendedProductChunkMap = HashMap<String, List<String>>()
    var selectedProduct: ProductResponse? = null
    private var selectedSizeProduct: CVariant? = null
    private var selectedColor: String? = null
    private var sizeDialog: SizeSelectionDialogFragmentNew? = null
    private var selectedVariantPosition = 0
    private var selectedSizeValue: String? = ""
    private var selectedSizeValueList: String? = ""
    var selectedProductId: String? = ""
    private var selectedProductList: ProductResponse? = null
    private val normalSizeRecommended = ArrayList<ProductResponse>()
    private var recommendedProductSizeId: String? = null
    private var selectSizeBoxList: TextView? = null
    private var addToBagTextView: TextView? = null
    private var recoSizeClickProduct: ProductResponse? = null
    private var lastSelectedColorPosition = 0
    private var mArraySelectedProduct = ArrayList<ProductResponse>()
    private var mArraySelectedProductBundling = ArrayList<ProductResponse>()
    private var recommendedProductSize: String? = null
    private var pdpRecoSelectedSize: String? = ""
    private var mSelectedSizesBundling = ArrayList<String>()
    override fun onVariantClicked(variant: CustomVariantObj, selectedPosition: Int) {
        getGA4Helper().trackSelectColorEvent(variant.selectedVariationValue?.name.toString(),selectedProduct?.id.toString())
        // The previous variant's size list is detached and a shimmer is shown in its place.
        binding.rvSizesBox.adapter = null
        binding.mShimmerSize.visibility = View.VISIBLE
        binding.mShimmerSize.startShimmer()
        binding.mLinearHintLimitedStock.visibility = View.GONE
        hideAllSizeDisplay()
        // A size from the previous colour no longer applies, so the button is greyed and the
        // selection cleared.
        changeSelectSizeClick(false)
        binding.addToBag.text = resources.getString(R.string.select_size)
        selectedVariantPosition = selectedPosition
        selectedSizeProduct = null
        selectedSizeValue = ""
        binding.selectSizeBox.text = getString(R.string.select_size)


        if (variant.selectedVariationValue != null) {
            binding.colorText.visibility = View.VISIBLE
            binding.colorText.text =
                resources.getString(R.string.product_color, variant.selectedVariationValue?.name)
            selectedColor = variant.selectedVariationValue?.name.toString()
        } else {
            binding.colorText.visibility = View.GONE
            binding.colorText.text = Constants.EMPTY_STRING
        }

        selectedProductId = variant.productId
        // Tracking is skipped until both the product and the new variant id are known.
        if (selectedProduct != null && selectedProductId != null) {
            initTrackPDPEvent(selectedProduct!!, selectedProductId!!)
        }

        getProductDetails()

        // Cached recommendations belonged to the previous variant and are dropped.
        mRecommendedProductChunkMap.clear()
        mRecommendedProduct.clear()
        mRecommendedProductOBJ.clear()

        lastSelectedColorPosition = selectedPosition
        binding.rvVariants.centerItemHorizontally(lastSelectedColorPosition)
        binding.rvPromotionTiles.visibility = View.GONE



    }

    /**
     * Only colours change here, with orange for true and greys for false. The button's enabled
     * state is not touched.
     */
    private fun changeSelectSizeClick(isClickable: Boolean) {
        if (isClickable) {
            binding.addToBag.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.orange
                )
            )
            binding.addToBag.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.dark_slate
                )
            )
        } else {
            binding.addToBag.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.light_grey
                )
            )
            binding.addToBag.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.medium_grey
                )
            )
        }

    }

    /**
     * Returns an empty string when the variant or its selected value is null.
     */
    private fun getColorForRecoProduct(variant: CustomVariantObj?): String {
        return if (variant?.selectedVariationValue != null) {
            variant.selectedVariationValue?.name.toString()
        } else
            Constants.EMPTY_STRING
    }

    /**
     * Unlike onVariantClicked, this keeps the chosen size and does not reload details.
     * selectedProduct and selectedProductId must both be non-null, or the !! calls throw.
     */
    override fun onVariantHighlighted(variant: CustomVariantObj, selectedPosition: Int) {
        selectedVariantPosition = selectedPosition

        if (variant.selectedVariationValue != null) {
            // The colour label is hidden when the product has exactly one variant in the slider.
            binding.colorText.visibility =
                if (pdpViewModel.getVariantsSliderList(selectedProduct!!).size != 1) {
                    View.VISIBLE
                } else View.GONE

            binding.colorText.text =
                resources.getString(R.string.product_color, variant.selectedVariationValue?.name)
            selectedColor = variant.selectedVariationValue?.name.toString()
        } else {
            binding.colorText.visibility = View.GONE
            binding.colorText.text = Constants.EMPTY_STRING
        }
        initShopperAttributes()
        initTrackPDPEvent(selectedProduct!!, selectedProductId!!)
        trackMoEngagePdpViewEvent()

    }


    /**
     * Takes only the first entry of normalSizeRecommended. When that list is empty, nothing is
     * added and the size box is set to "".
     */
    private fun assignSizeDirectly(indexPosition: Int, title: String) {
        try {
            val response = normalSizeRecommended.firstOrNull()
            if (response != null) {
                selectedProductList = response
                mArraySelectedProduct.add(response)
                if (title == "Bundling") {
                    mArraySelectedProductBundling.add(response)
                    // Here indexPosition is used as given. An index outside the list throws, and
                    // the catch below absorbs it.
                    mSelectedSizesBundling.set(indexPosition, selectSizeBoxList?.text.toString())
                }
            }
            selectedSizeValueList = response?.readableSize ?: ""
            addToBagTextView?.text = getString(R.string.add_to_bag)
            selectSizeBoxList?.apply {
                text = selectedSizeValueList
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onSizeSelected(
        sizeValue: ProductResponse,
        selectedLabel: String,
        size: String,
        indexPosition: Int,
        titleContent: String,
        isFromRecommeded: Boolean
    ) {

        Log.d(
            "ProductDetailsRevampFra",
            "onSizeSelected() called with: " +
                    " selectedLabel = $selectedLabel," +
                    " size = $size," +
                    " indexPosition = $indexPosition," +
                    " titleContent = $titleContent," +
                    " isFromRecommeded = $isFromRecommeded"
        )
        Log.d("ProductDetailsRevampFra", " sizeValue = $sizeValue")
        recommendedProductSizeId = sizeValue.id
        // Keep only the digits of the chosen size label
        recommendedProductSize = buildString {
            size.forEach { char ->
                if (char.isDigit()) {
                    append(char)
                }
            }
        }
        sizeDialog?.dismiss()

        selectedProductList = sizeValue
        recoSizeClickProduct?.setRecommendedSelectedSizeVariantObject(sizeValue)
        // Each selection is appended again, with no check for duplicates.
        mArraySelectedProduct.add(sizeValue)
        selectedSizeValueList = size
        // addToBagTextView and selectSizeBoxList must be set before this callback runs, or these
        // !! calls throw.
        addToBagTextView!!.text = getString(R.string.add_to_bag)
        // Labels are compared ignoring case. Any label other than EU, UK or US falls back to the
        // raw size text.
        if (selectedLabel.equals("EU", true)) {
            selectSizeBoxList!!.text = "${selectedLabel}${Constants.SPACE}${sizeValue.euSize}"
            getGA4Helper().trackProductSizeClick(selectedLabel,sizeValue.euSize.toString(), selectedProductId.toString())
        } else if (selectedLabel.equals("UK", true)) {
            selectSizeBoxList!!.text = "${selectedLabel}${Constants.SPACE}${sizeValue.ukSize}"
            getGA4Helper().trackProductSizeClick(selectedLabel,sizeValue.ukSize.toString(), selectedProductId.toString())
        } else if (selectedLabel.equals("US", true)) {
            selectSizeBoxList!!.text = "${selectedLabel}${Constants.SPACE}${sizeValue.usSize}"
            getGA4Helper().trackProductSizeClick(selectedLabel,sizeValue.usSize.toString(), selectedProductId.toString())
        } else {
            selectSizeBoxList!!.text = selectedSizeValueList
            getGA4Helper().trackProductSizeClick(selectedLabel,size, selectedProductId.toString())
        }

        // This uses the same label rules as the size box above, so both must change together. For
        // example, label "eu" with euSize 42 gives "eu 42".
        pdpRecoSelectedSize =
            if (selectedLabel.equals("EU", true)) {
                "${selectedLabel}${Constants.SPACE}${sizeValue.euSize}"
            } else if (selectedLabel.equals("UK", true)) {
                "${selectedLabel}${Constants.SPACE}${sizeValue.ukSize}"
            } else if (selectedLabel.equals("US", true)) {
                "${selectedLabel}${Constants.SPACE}${sizeValue.usSize}"
            } else {
                selectedSizeValueList
            }

        if (titleContent == "Bundling") {
            mArraySelectedProductBundling.add(sizeValue)
            // The slot written here is indexPosition - 1, so indexPosition is one-based on this
            // path. ArrayList.set only replaces an existing entry, so the list must already be
            // long enough.
            mSelectedSizesBundling.set(indexPosition - 1, selectSizeBoxList!!.text.toString())

        }
    }

    override fun onSizeGuideClicked(sizeGuideView: WebView, progressBar: ProgressBar) {
        initSizeGuidePopup()
    }

}
