package com.garrilix.pdp.presentation.views

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.Constants.Companion.PIPES
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.CPromotion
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
        ImageAdapter.SliderInterface,
        RecommendedVerticalAdapter.SizeClickListener, BundlingVerticalAdapter.SizeClickListener,
        LimitedStockListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
        ProductRecoAttibutesAdapter.ProductAttributesCallback,
        dialogSelectionListener {

    companion object

    internal lateinit var binding: FragmentPdpRevampBinding
    internal var selectedProductId: String? = EMPTY_STRING;
    private var sizeFromList: Boolean = false
    private var isPromotionTilesDragged = false
    private var promotionDialogFragment: PromotionDialogFragment? = null
    private var variantsDetails: ProductResponse? = null
    internal var selectedProduct: ProductResponse? = null

    private fun processVaraints(productDetails: ProductResponse?) {
        // A null response returns before the size shimmer is stopped and before the loader is
        // hidden.
        if (productDetails == null) return

        // Marks that the sizes being built come from this response and not from a list selection.
        sizeFromList = false
        variantsDetails = productDetails
        binding.mShimmerSize.apply {
            stopShimmer()
            visibility = View.GONE
        }

        // variantsDetails was assigned just above, so the non-null assertion cannot fail here.
        generateSizeMap(variantsDetails!!)
        hideLoader()
    }

    private fun showNoResultView() {
        binding.noResultViewContainer.visibility = View.VISIBLE

        binding.llSearch.setOnClickListener {
            pdpNavigator.navigateToSearch("pdp")
        }

        binding.searchBackButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.btnGotoHome.setOnClickListener {
            pdpNavigator.navigateFromPDPToHome()
        }
        binding.pdpTopLayout.visibility = View.GONE
    }

    private fun setScrollListenerForPromotionTiles() {
        binding.rvPromotionTiles.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!isPromotionTilesDragged) {
                // The flag flips on the first user drag only. After that, every later scroll event
                // is ignored.
                if (binding.rvPromotionTiles.scrollState == SCROLL_STATE_DRAGGING) {
                    isPromotionTilesDragged = true
                    if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC, true)) {
                    }
                }
            }
        }
    }

    private fun setDeliveryDate() {
        val message: String?
        val value: String?

        if (selectedProduct?.isBigBox == true) {
            message = selectedProduct?.expressObject?.expressLabelObjectBigBox?.labelMessage
            value = selectedProduct?.expressObject?.expressLabelObjectBigBox?.valueMessage
        } else {
            message = selectedProduct?.expressObject?.expressLabelObject?.labelMessage
            value = selectedProduct?.expressObject?.expressLabelObject?.valueMessage
        }

        // The delivery row needs both parts. If either is null or empty, the whole layout is
        // hidden rather than showing half a sentence.
        if (message.isNullOrEmpty() || value.isNullOrEmpty()) {
            binding.layoutDeliveryDate.root.visibility = View.GONE
            return
        }

        binding.layoutDeliveryDate.root.visibility = View.VISIBLE
        // Builds "message value" with a separate text style for each part. For example, "Get it
        // by" and "Tomorrow" become "Get it by Tomorrow", with two styles.
        val spannable = SpannableStringBuilder()
        val messageSpannable = SpannableString(message)
        val textAppearanceSpanMsg =
            TextAppearanceSpan(context, R.style.Italian_plate_no2_medium_very_dark_gery_14sp)
        // The span covers the full message, from 0 to its length. Because of the early return,
        // message is smart-cast to non-null here.
        messageSpannable.setSpan(textAppearanceSpanMsg, 0, message.length, 0)
        spannable.append(messageSpannable)

        spannable.append(Constants.SPACE)

        val valueSpannable = SpannableString(value)
        val textAppearanceSpanValue =
            TextAppearanceSpan(context, R.style.Italian_plate_no2_medium_color2C3EF4_14sp)
        valueSpannable.setSpan(textAppearanceSpanValue, 0, value.length, 0)
        spannable.append(valueSpannable)

        binding.layoutDeliveryDate.txtDeliveryMessage.setText(spannable)
    }

    // Shows the promotion dialog unless one is already added
    internal fun openPromotionDialog(promo: CPromotion) {
        // Without an attached activity there is no fragment manager, so nothing is shown.
        activity?.supportFragmentManager?.let {
            // A double tap would otherwise add a second dialog on top of the first one.
            if (promotionDialogFragment?.isAdded == true) {
                return
            }
            // The fields are joined with PIPES as id|name|code|percentage. A missing name, code or
            // percentage becomes an empty field, so the field positions stay fixed.
            val event =
                selectedProductId + PIPES + (promo.name ?: EMPTY_STRING) + PIPES + (promo.promoCode
                    ?: EMPTY_STRING) + PIPES + (promo.discountPercentage ?: EMPTY_STRING)
            promotionDialogFragment = PromotionDialogFragment.newInstance(promo)
            promotionDialogFragment?.setMDidCopiedCode { didCopiedCode ->
                val copiedEvent =
                    selectedProductId + PIPES + (promo.name ?: EMPTY_STRING) + PIPES + didCopiedCode +
                        PIPES + (promo.discountPercentage ?: EMPTY_STRING)
            }
            promotionDialogFragment?.show(it, "PromotionDialogFragment")
        }
    }
}
