package com.garrilix.pdp.presentation.views

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.CustomVariantObj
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
    ProductClickListener, ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {
    private fun updateUIForVariation(variationProduct: ProductResponse) {
        // set general ui
        setMainPdpUI(variationProduct)
        // A failure while adding the Tabby section is logged, and the rest of the variation UI
        // still updates.
        try {
            checkAndAddTabbySnippetSection(variationProduct)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //set slider as per product type
        if (variationProduct.typeObject!!.product) { //simple product
            setImageSlider(
                pdpViewModel.getSimpleSliderImagesNew(
                    selectedProduct!!
                )
            )
        } else { // variable
            setImageSlider(pdpViewModel.getSliderImagesNew(selectedProduct!!))
            pdpVariantList = pdpViewModel.getVariantsSliderList(selectedProduct!!)
            // Two or more variants show the slider. Exactly one hides it and highlights that
            // variant at index 0. None hides it and sends the view event directly.
            if (pdpVariantList.isNotEmpty() && pdpVariantList.size != 1) {
                // set product id to changedPositionColorVariantId as it happens once
                if (pdpFragmentLoadedFirstTime) {
                    // Runs only while pdpFragmentLoadedFirstTime is set. It seeds
                    // changedPositionColorVariantId with the selected product's variant so that
                    // variant leads the slider. Variants with a null or empty id never match.
                    pdpVariantList.firstOrNull { it.productId.isNullOrEmpty() == false && it.productId == this.selectedProduct?.id }
                        ?.let {
                            changedPositionColorVariantId = it.productId
                        }
                    // Cleared even when no variant matched, so later calls keep whatever id was
                    // stored and never reseed it from selectedProduct.
                    pdpFragmentLoadedFirstTime = false
                }

                // Moves the variant whose id matches changedPositionColorVariantId to index 0 by
                // removing it and re-inserting it at the front. If no id matches, the order stays
                // as the view model returned it.
                pdpVariantList.firstOrNull { it.productId == changedPositionColorVariantId }
                    ?.let { variantToMove ->
                        if (pdpVariantList.contains(variantToMove)) {
                            pdpVariantList.remove(variantToMove)
                            pdpVariantList.add(0, variantToMove)
                        }
                    }

                binding.rvVariants.visibility = View.VISIBLE
                setVariantsSlider(pdpVariantList)
            } else if (pdpVariantList.isNotEmpty() && pdpVariantList.size == 1) {
                binding.rvVariants.visibility = View.GONE
                val variant = pdpVariantList[0]
                onVariantHighlighted(variant, 0)
            } else {
                binding.rvVariants.visibility = View.GONE
                trackMoEngagePdpViewEvent()
            }
        }

        // A null inventory or ats counts as 0, so it takes the out-of-stock branch.
        if ((variationProduct.inventory?.ats ?: 0) > 0) {
            if (storeConfig?.limitedStockValue != null) {
                // The limited-stock label shows when ats is at or below the limit. With a limit of
                // 5, ats 3 shows it and ats 6 hides it. When limitedStockValue is null, stockText
                // visibility is left as it was.
                if (storeConfig?.limitedStockValue!! >= (variationProduct.inventory?.ats ?: 0)) {
                    binding.stockText.visibility = View.VISIBLE
                    if (spDataManager.languageCode.equals(
                            PrefConstants.Companion.LocaleConstants.ARABIC,
                            ignoreCase = true
                        )
                    ) {
                        if (TextUtils.isEmpty(globalConfig?.data?.common?.limitedStockAr)) {
                            binding.stockText.text =
                                resources.getString(R.string.limited_stock)
                            AppUtils.setTextColor(binding.stockText, R.color.orange, requireActivity())
                        } else {
                            // Config text is paired with the config colour. The string-resource
                            // fallback uses the orange resource instead.
                            binding.stockText.text = globalConfig?.data?.common?.limitedStockAr
                            binding.stockText.setTextColor(Color.parseColor(globalConfig?.data?.common?.limitedStockColor))
                        }
                    } else {
                        if (TextUtils.isEmpty(globalConfig?.data?.common?.limitedStockEn)) {
                            binding.stockText.text =
                                resources.getString(R.string.limited_stock)
                            AppUtils.setTextColor(binding.stockText, R.color.orange, requireActivity())
                        } else {
                            binding.stockText.text = globalConfig?.data?.common?.limitedStockEn
                            binding.stockText.setTextColor(Color.parseColor(globalConfig?.data?.common?.limitedStockColor))
                        }
                    }
                } else {
                    binding.stockText.visibility = View.GONE
                }
            }
        } else {
            binding.stockText.visibility = View.VISIBLE
            if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC, ignoreCase = true)) {
                if (TextUtils.isEmpty(globalConfig?.data?.common?.pdpOOSAr)) {
                    binding.stockText.text =
                        resources.getString(R.string.out_of_stock)
                    AppUtils.setTextColor(binding.stockText, R.color.red, requireActivity())
                } else {
                    binding.stockText.text = globalConfig?.data?.common?.pdpOOSAr
                    binding.stockText.setTextColor(Color.parseColor(globalConfig?.data?.common?.oOSColor))
                }
            } else {
                if (TextUtils.isEmpty(globalConfig?.data?.common?.pdpOOSEn)) {
                    binding.stockText.text =
                        resources.getString(R.string.out_of_stock)
                    AppUtils.setTextColor(binding.stockText, R.color.red, requireActivity())
                } else {
                    binding.stockText.text = globalConfig?.data?.common?.pdpOOSEn
                    binding.stockText.setTextColor(Color.parseColor(globalConfig?.data?.common?.oOSColor))
                }
            }
        }

        setWishListIcon(getWishList())
        // Stops and releases the previous variation's player before the video section is decided
        // again, so no player stays alive when the section is hidden.
        if (simpleExoPlayer != null) {
            simpleExoPlayer?.pause()
            simpleExoPlayer?.release()
            simpleExoPlayer = null

        }
        // Video shows only when isVideoEnabled is true and videoLink has at least one entry.
        if (globalConfig!!.data.common.isVideoEnabled != null && globalConfig!!.data.common.isVideoEnabled!!
            && pdpViewModel.videoLink != null && pdpViewModel.videoLink!!.size > 0
        ) {
            binding.rlGalleryThree.setVisibility(View.VISIBLE);
            initializePlayer()
        } else {
            binding.rlGalleryThree.setVisibility(View.GONE);

        }

    }

    lateinit var binding: FragmentPdpRevampBinding
    /**
     * Assigned only in the variable-product branch. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pdpVariantList: ArrayList<CustomVariantObj>
    private var changedPositionColorVariantId: String? = null
    private var globalConfig: ConfigEntity? = null
    private var simpleExoPlayer: SimpleExoPlayer? = null

    var selectedProduct: ProductResponse? = null

    var pdpFragmentLoadedFirstTime = false

}
