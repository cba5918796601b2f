package com.garrilix.pdp.presentation.views

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp.SizeGuideResponse
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.CPromotion
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.PromotionTilesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

/**
 * Product details screen. It observes the shared pdpViewModel and shows the product, its variants,
 * promotions, size guide, delivery info and several recommendation carousels, and it handles
 * add-to-bag for the main product and for list items.
 */
class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener,
    LimitedStockListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {

    lateinit var binding: FragmentPdpRevampBinding
    private var variantsDetails: ProductResponse? = null
    private var sizeGuideContent: SizeGuideResponse? = null
    var selectedProduct: ProductResponse? = null
    var selectedProductId: String? = null
    private var isUnisexProduct = false
    private var sizeFromList = false
    private var isSamePromoProductAvailable = false
    private var mRecommendedProduct = ArrayList<AllVariantsResponse>()
    private var addToBagTextView: TextView? = null
    private var futureTimestamp: String? = null
    private var siteVersionResponsePref: SiteVersionResponse? = null

    // Wires the view model's live data to the screen: product, promotion,
    // recommendation and basket details, plus the related error callbacks.
    private fun initLiveData() {
        // selectedProduct is set first because every helper called below reads it rather than the
        // event value. Fetching another variation with getProductDetails emits here again, so this
        // block can run more than once per screen.
        pdpViewModel.productDetailsLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                selectedProduct = it
                trackProductViewEvent()
                hideLoader()
                selectedProduct?.inventory?.let { inventory ->
                    updateLimitedStockMessage(
                        inventory.ats,
                        true
                    )
                }

                if (it!!.cBestprice != null) {
                    showBestPriceView(it.cBestprice!!)
                }
                if (siteVersionResponsePref != null) {
                    if (siteVersionResponsePref!!.pdpPromotionEnable) {
                        if (!it.samePromoProductIds.isNullOrEmpty()
                            && it.samePromoProductIds!!.isNotEmpty()
                            && it.samePromoProductIds!!.size > 0) {
                            pdpViewModel.getSamePromoProductsProductDetails(it.samePromoProductIds)
                            isSamePromoProductAvailable = true
                            binding.youMayLayout.visibility = View.GONE
                            binding.youMayDivider.visibility = View.GONE
                            Log.e("PDP-Response", "### initLiveData: Same Promo ProductIds available ....}")
                        } else {
                            Log.e("PDP-Response", "### initLiveData: Same Promo ProductIds NOT FOUND...}")
                            isSamePromoProductAvailable = false
                            binding.promoProductsLayout.visibility = View.GONE
                            binding.viewDividerPromoProducts.visibility = View.GONE
                        }
                    }
                }
                Log.e("PDP-Response", "### initLiveData: samePromoProductIds size: " + it.samePromoProductIds?.size.toString())
                initPDPPromo()
                galleryLabelHighLight()
                initYoutubePlayer()
                setTermsAndConditionData()
                // True only when gender is unisex and division is footwear, compared without case.
                // Either field being null or empty gives false.
                isUnisexProduct = !selectedProduct!!.gender.isNullOrEmpty()
                        && selectedProduct!!.gender?.lowercase() == Constants.PRODUCT_UNISEX.lowercase()
                        && !selectedProduct!!.division.isNullOrEmpty()
                        && selectedProduct!!.division?.lowercase() == Constants.PRODUCT_FOOTWEAR.lowercase()

                binding.shareIcon.visibility = View.VISIBLE
                binding.addToBag.visibility = View.VISIBLE
                binding.pdpTopLayout.visibility = View.VISIBLE
                binding.prodDescHeader.root.visibility = View.VISIBLE
                //Count Down Timer
                if (it.countDownTimerData != null &&
                    it.countDownTimerData?.isShown == true
                    && it.countDownTimerData?.endDate != null
                    && !it.countDownTimerData?.endDate.isNullOrEmpty()) {
                    Log.e("PDP", "### Count Down Timer Availabe...");
                    setupCountDownTimer(it.countDownTimerData)
                    futureTimestamp = it.countDownTimerData?.endDate
                } else {
                    Log.e("PDP", "### Count Down Timer not found...");
                    binding.layoutCountDownTimer.root.visibility = View.GONE
                }

                //DELIVERY
                try {
                    // Stored delivery and returns content is reused only while its saved asset
                    // version equals the site's current one. Otherwise getContentAll is called,
                    // and its observer stores the new version once the content is saved. Any
                    // exception here is printed and the rest of the block still runs.
                    if (siteVersionResponsePref != null && spDataManager.getPDPOLDAssetVersion() == siteVersionResponsePref!!.pdpAssetsVersion) {
                        setDeliveryReturnData(true)
                        getDeliveryOption()
                    } else {
                        pdpViewModel.getContentAll()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (selectedProduct != null) {
                    // Both flags must be set. The big-box message then replaces the delivery date,
                    // and the size shimmer is stopped here because the size area is not loaded for
                    // it.
                    if (selectedProduct!!.isBigBoxMessageEnabled && selectedProduct!!.isBigBox) {
                        binding.mShimmerSize.visibility = View.GONE
                        binding.mShimmerSize.stopShimmer()
                        setBigBoxMessage()
                        binding.announcementYellowPDP.root.visibleVisibility()
                    } else {
                        binding.announcementYellowPDP.root.goneVisibility()
                        setDeliveryDate()
                    }
                }
                // A size guide is requested only when the type is not a plain product. The
                // selector is preferred over the id, and dots are removed, so "a.b" is sent as
                // "ab".
                if (selectedProduct!!.typeObject!!.product.not()) {
                    if (selectedProduct!!.pdpSizeGuide != null && (TextUtils.isEmpty(
                            selectedProduct!!.pdpSizeGuide!!.id
                        ).not() || TextUtils.isEmpty(selectedProduct!!.pdpSizeGuide!!.selector).not())
                    ) {
                        getStoreConfig()?.let { config ->
                            selectedProduct!!.pdpSizeGuide?.let { sizeGuide ->
                                val sizeGuideId = sizeGuide.selector ?: sizeGuide.id
                                pdpViewModel.getSizeGuide(
                                    config.cCustomOCAPIClientId,
                                    sizeGuideId!!.replace(".", Constants.EMPTY_STRING)
                                )
                            }
                        }
                    } else if (!selectedProduct!!.brand.isNullOrEmpty()) {
                        // The fallback key is built from lowercased brand, category and gender.
                        // For example "Brand", "Shoes" and "Men" give
                        // "size-guide-brand-shoes-men". If category or gender is null the
                        // exception is caught and no size guide is requested.
                        try {
                            getStoreConfig()?.let { config ->
                                pdpViewModel.getSizeGuide(
                                    config.cCustomOCAPIClientId,
                                    "size-guide-${
                                        selectedProduct!!.brand!!.lowercase()
                                    }-${
                                        selectedProduct!!.c_categoryDash!!.lowercase()
                                    }-${
                                        selectedProduct!!.gender!!.lowercase()
                                    }"
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // A plain product has no size choice, so the size, quantity and variant controls
                // are hidden. A master only picks a variation and fetches it, and the UI is filled
                // in when that response comes back. Any other type is shown directly as the
                // selected variation.
                if (selectedProduct!!.typeObject != null && (selectedProduct!!.typeObject!!.master || selectedProduct!!.typeObject!!.product)) {
                    if (selectedProduct!!.typeObject!!.product) {
                        hideLoader()
                        binding.mShimmerSize.visibility = View.GONE
                        binding.mShimmerSize.stopShimmer()
                        binding.selectSizeBox.visibility = View.GONE
                        binding.mTextViewSize.visibility = View.GONE
                        binding.lnrQuantity.visibility = View.GONE
                        binding.dividerSize.visibility = View.GONE
                        binding.mTextViewSizeGuide.visibility = View.GONE
                        binding.rvVariants.visibility = View.GONE
                        updateUIForVariation(selectedProduct!!)
                        binding.addToBag.setText(resources.getText(R.string.add_to_bag))
                        getRecentlyViewedItems()
                        changeSelectSizeClick(true)
                    } else {
                        if (it.variants != null && it.variants.size > 0) {
                            // Inside this lambda "it" is a variant, not the response. The default
                            // variant's colour picks the variation group to load.
                            val defaultField = it.variants.firstOrNull { it.default == true }
                            if (defaultField?.variationValues != null) {
                                val defaultColor = defaultField.variationValues.color
                                if (it.variationGroups != null && it.variationGroups.size > 0) {
                                    val defaultProductId =
                                        it.variationGroups.firstOrNull { it.variationGroupValues?.color.equals(defaultColor) }
                                    // "it" here is the matched variation group. If no group has
                                    // the default colour, nothing is fetched.
                                    defaultProductId?.let {
                                        selectedProductId = it.productId!!
                                        getProductDetails()
                                    }
                                }
                            } else {
                                if (it.variationGroups != null && it.variationGroups.size > 0) {
                                    // Used when no variant is marked default or it has no
                                    // variation values: the first variation group is loaded.
                                    selectedProductId = it.variationGroups[0].productId!!
                                    getProductDetails()
                                }
                            }
                        }
                    }
                } else {
                    selectedProductId = selectedProduct!!.id
                    variantsDetails = null
                    mRecommendedProduct.clear()
                    processVaraints(it)
                    updateUIForVariation(selectedProduct!!)
                    getRecentlyViewedItems()
                }
                updateDeliveryDetailsView(selectedProduct)
                updateRecentlyViewedProducts()
                initPDPRecommendations()
                callRecoAPI()
                initShopperAttributes()

                if(!it.c_recommendationsIDs.isNullOrEmpty())
                {
                    // Recommendation ids are sent as one comma-separated string, e.g. ["A","B"]
                    // becomes "A,B".
                    val productsIds: String = it.c_recommendationsIDs!!.joinToString(Constants.COMMA) { it }
                    Log.v("BUNDLING", productsIds)
                    binding.shimmerFrameLayoutBundling.visibility = View.VISIBLE
                    pdpViewModel.getBundlingProductDetails(productsIds)
                }
                else {
                    binding.bundlingLayout.visibility = View.GONE
                }
                reportProductViewEvent()
                // Only an explicit false shows the no-result view. A null hasValidPrice leaves the
                // product shown.
                if (it.hasValidPrice != null && it.hasValidPrice == false)
                {
                    showNoResultView()
                }

            }
        )
        pdpViewModel.bundlingProductLivedData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if(it.data != null && it.data.size > 0)
                {
                    // The title counts the bundled items returned, e.g. 3 items fills the
                    // placeholder with "3".
                    binding.tvBuyItems.text =  String.format(getString(R.string.buy_2_items_for), it.data.size.toString())
                    setBundlingItems(it.data)
                    binding.shimmerFrameLayoutBundling.stopShimmer()
                    binding.shimmerFrameLayoutBundling.visibility = View.GONE
                }
                else
                {
                    binding.bundlingLayout.visibility = View.GONE
                }
            }
        )
        pdpViewModel.promoDetailsLiveData?.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.productPromotions != null && it.productPromotions.size > 0) {
                    val promotions = it.productPromotions[0]
                }
            }
        )
        pdpViewModel.promotionResponseLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if (it.cPromotions.isNullOrEmpty()) return@EventObserver
                binding.rvPromotionTiles.visibility = View.VISIBLE

                val list = ArrayList<CPromotion>()
                list.addAll(it.cPromotions!!)

                // Set callOut Message
                if (!it.productPromotions.isNullOrEmpty()) {
                    // Each promotion takes the callout message of the product promotion with the
                    // same id. A promotion with no match gets null.
                    list.forEach { promotion ->
                        promotion.calloutMsg = it.productPromotions.filter { promotion.id == it?.promotionId }.firstOrNull()?.calloutMsg
                    }

                }

                val promotionList = ArrayList<CPromotion>()
                // At most four tiles are shown. Six promotions give the first four in their
                // received order.
                if (list.size < 4) {
                    promotionList.addAll(list)
                } else {
                    promotionList.addAll(list.take(4))
                }
                binding.rvPromotionTiles.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                val promotionIds = promotionList.map { it.id }.joinToString(Constants.PIPES)
                // Built once per response and shared by every tile tap: tile count, product id,
                // then the tile ids, all joined with Constants.PIPES. For example 2 tiles X and Y
                // on product P give "2", "P", "X", "Y" in that order.
                val attributes = "${promotionList.size}${Constants.PIPES}${selectedProductId}${Constants.PIPES}${promotionIds}"

                binding.rvPromotionTiles.adapter = PromotionTilesAdapter(requireContext(), promotionList, object : PromotionTilesAdapter.PromotionTileListener {
                    override fun onPromoTileTapped(promotion: CPromotion?) {
                        promotion?.let { activity?.openPromotionDialog(promotion, attributes, promotion.id) }
                    }
                })
                setScrollListenerForPromotionTiles()
            }
        )
        pdpViewModel.uuidLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                val uuid = it.uuid
                if (!TextUtils.isEmpty(uuid)) {
                    // Frequently bought is loaded when the site flag is true or absent. Nothing
                    // loads before the site version is known.
                    if (siteVersionResponsePref != null) {
                        if (siteVersionResponsePref?.pdpComplimentoryEnable != null) {
                            if (siteVersionResponsePref?.pdpComplimentoryEnable == true) {
                                initFrequentlyBoughtProducts(uuid)
                            }
                        } else {
                            initFrequentlyBoughtProducts(uuid)
                        }
                    }
                    // Similar products show unless same-promo products are available or the site turns them off
                    if (!isSamePromoProductAvailable && siteVersionResponsePref != null
                        && (siteVersionResponsePref?.pdpSimilarEnable == null || siteVersionResponsePref?.pdpSimilarEnable == true)) {
                        binding.youMayLayout.visibility = View.VISIBLE
                        binding.youMayDivider.visibility = View.GONE
                        initYouMayAlsoLikeProducts(uuid)
                    } else {
                        binding.youMayLayout.visibility = View.GONE
                        binding.youMayDivider.visibility = View.GONE
                    }
                }
            })

        pdpViewModel.uuidLiveDataATC?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if (!TextUtils.isEmpty(it.uuid)) {
                    // The uuid is saved only when it is non-empty, so an empty response keeps the
                    // earlier value.
                    spDataManager.saveUUID(it.uuid)
                }
            })


        pdpViewModel.youMayLikeResponseLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                Log.d("", "youMayLikeResponseLiveData: " + it.toString())
                if (it.recs.isNullOrEmpty()) {
                    Log.e("PDP-Response", "### initLiveData: You May Like ProductIds NOT FOUND...}")
                    binding.youMayLayout.visibility = View.GONE
                    binding.youMayDivider.visibility = View.GONE

                } else if (it.recs != null && it.recs.isNotEmpty() && it.recs.size > 0) {
                    pdpViewModel.getyouMayLikeProductDetails(it)
                }
            })

        pdpViewModel.frequentlyBoughtResponseLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                Log.d("", "frequentlyBoughtResponseLiveData: " + it.toString())
                if (it.recs.isNullOrEmpty()) {
                    Log.e("PDP-Response", "### initLiveData: Customer also bought NOT FOUND...}")
                    binding.frequentlyBoughtLayout.visibility = View.GONE

                } else if (it.recs != null && it.recs.isNotEmpty() && it.recs.size > 0) {
                    pdpViewModel.getfrequentlyBoughtProductDetails(it)
                }
            })

        pdpViewModel.customerBasketLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if (it.baskets != null && it.baskets.size > 0) {
                    // The first basket is used, or an empty id when there are none. The add-to-bag
                    // click is then replayed, so the add that failed for a missing basket is
                    // retried.
                    spDataManager.saveBasketId(it.baskets[0].basketId)
                    binding.addToBag.performClick()
                } else {
                    spDataManager.saveBasketId("")
                    binding.addToBag.performClick()
                }
            })

        pdpViewModel?.allVariantFailureResponseData?.observe(
            viewLifecycleOwner,
            EventObserver {
                // sizeFromList is reset so that a later add from the main button is tracked as a
                // main add.
                hideLoader()
                sizeFromList = false
                binding.mShimmerSize.visibility = View.GONE
                binding.mShimmerSize.stopShimmer()
            }
        )

        pdpViewModel?.similarProductVariant?.observe(
            viewLifecycleOwner,
            EventObserver {
                // Recommendation products are checked before sizes are fetched for them.
                checkRecommendationProduct(it)
                fetchSizeByVariants()
                Log.e("===mRecommendedProduct>", mRecommendedProduct.size.toString())
            })

        pdpViewModel.createAndToCartLivedData?.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
                spDataManager.saveBasketId(it.basketId)
                dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToCart)
                try {
                    baseListener.setBagBadgeCount(it.bagBadge, requireActivity() as Activity)
                } catch (e: Exception)
                {e.printStackTrace()}
                einstineAddToCartApiCall()
                // An add from a list item only relabels that item's button. The main-product add
                // tracking runs only for the main button. reportAddToCartEvent runs in both cases.
                if (sizeFromList) {
                    addToBagTextView?.text = getString(R.string.added)
                } else {
                    trackAddToCartEvent()
                }
                reportAddToCartEvent()
                showAddToBagSuccessDialog(it)
            }
        )
        pdpViewModel.deliveryOptionsLiveData?.observe(viewLifecycleOwner) { response ->
            setDeliveryOptions(response!!)
        }

        pdpViewModel.returnsLiveData?.observe(viewLifecycleOwner) { response ->
            setReturnsView(response!!)
        }

        // The content is saved before delivery and returns data are read from it. The asset
        // version is stored afterwards, so the next load with the same version takes the
        // stored-content path in the product observer.
        pdpViewModel.contentAllLiveData?.observe(viewLifecycleOwner) { result ->
            spDataManager.saveContentAll(Gson().toJson(result.data))
            setDeliveryReturnData(false)
            getDeliveryOption()
            siteVersionResponsePref?.pdpAssetsVersion?.let {
                spDataManager.setPDPOLDAssetVersion(
                    it
                )
            }
        }
        pdpViewModel.sizeGuideLiveData?.observe(
            viewLifecycleOwner,
            EventObserver {
                sizeGuideContent = it
            }
        )
        pdpViewModel.recentlyViewedLivedData?.observe(
            viewLifecycleOwner
        ) {
            it?.let { it1 -> setRecentlyViewedItems(it1) }
            binding.shimmerFrameLayoutRecentlyView.stopShimmer()
            binding.shimmerFrameLayoutRecentlyView.visibility = View.GONE

        }

        pdpViewModel.recommendedProductLivedData?.observe(
            viewLifecycleOwner,
            EventObserver { })

        pdpViewModel.youMayLikeRecommendedProductLivedData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                it.data.removeIf { it.originalPrice.isNullOrEmpty() || !(it.originalPrice.toDouble() > 0.0) }
                if (it.data.isEmpty()) {
                    binding.youmayTitle.visibility = View.GONE
                    binding.youMayLayout.visibility = View.GONE
                    binding.youMayDivider.visibility = View.GONE
                    binding.shimmerFrameLayoutYouMayLike.stopShimmer()
                    // The no-result shimmer is stopped and hidden only while the no-result
                    // container is visible.
                    if (binding.noResultViewContainer.isVisible) {
                        binding.shimmerFrameLayoutYouMayLikeNoResult.stopShimmer()
                    }
                    binding.shimmerFrameLayoutYouMayLike.visibility = View.GONE
                    if (binding.noResultViewContainer.isVisible) {
                        binding.shimmerFrameLayoutYouMayLikeNoResult.visibility = View.GONE
                    }
                    binding.youMayItemsViewPager.visibility = View.GONE

                } else {
                    binding.youmayTitle.visibility = View.VISIBLE
                    binding.youMayLayout.visibility = View.VISIBLE
                    binding.youMayDivider.visibility = View.GONE
                    setYouMayLikeRecommendedItems(it.data, true)

                    binding.shimmerFrameLayoutYouMayLike.stopShimmer()
                    if (binding.noResultViewContainer.isVisible) {
                        binding.shimmerFrameLayoutYouMayLikeNoResult.stopShimmer()
                    }
                    binding.shimmerFrameLayoutYouMayLike.visibility = View.GONE
                    if (binding.noResultViewContainer.isVisible) {
                        binding.shimmerFrameLayoutYouMayLikeNoResult.visibility = View.GONE
                    }
                    binding.youMayItemsViewPager.visibility = View.VISIBLE
                }
            })

        pdpViewModel.frequentlyBoughtRecommendedProductLivedData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                it.data.removeIf { it.originalPrice.isNullOrEmpty() || !(it.originalPrice.toDouble() > 0.0) }
                if (it.data.isEmpty()) {
                    binding.frequentlyTitle.visibility = View.GONE
                    binding.frequentlyBoughtLayout.visibility = View.GONE
                    binding.frequentlyBoughtDivider.visibility = View.GONE

                } else {
                    binding.frequentlyTitle.visibility = View.VISIBLE
                    binding.frequentlyBoughtLayout.visibility = View.VISIBLE
                    binding.frequentlyBoughtDivider.visibility = View.GONE
                    setFrequentlyBoughtItems(it.data)
                }
                binding.shimmerFrameLayoutBought.stopShimmer()
                binding.shimmerFrameLayoutBought.visibility = View.GONE
            })

        pdpViewModel.samePromoProductRecommendedProductLivedData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if (!it.data.isNullOrEmpty() && it.data.size != 0) {
                    Log.e("PDP-Promo", " ### Promo Product Size: " + it.data.size)
                    binding.promoProductsLayout.visibility = View.VISIBLE
                    binding.viewDividerPromoProducts.visibility = View.VISIBLE
                    setSamePromoProductsItems(it.data)
                } else {
                    Log.e("PDP-Promo", " ### No product found.......")
                    binding.promoProductsLayout.visibility = View.GONE
                    binding.viewDividerPromoProducts.visibility = View.GONE
                }
                binding.shimmerFrameLayoutPromoProducts.stopShimmer()
                binding.shimmerFrameLayoutPromoProducts.visibility = View.GONE
            })

        pdpViewModel.recommendedProductNALivedData.observe(viewLifecycleOwner) {
        }

        pdpViewModel?.genericError?.observe(
            viewLifecycleOwner
        ) { t -> hideLoader() }
        pdpViewModel?.networkError?.observe(
            viewLifecycleOwner
        ) { t -> hideLoader() }
        pdpViewModel?.apiErrorResponse?.observe(
            viewLifecycleOwner,
            EventObserver { errResponse ->
                var errorMessage = errResponse.fault?.message
                // A missing fault or message shows an empty message instead of null.
                if (errResponse.fault == null || errorMessage == null) {
                    errorMessage = ""
                }
                showErrorSnackBar(errorMessage)
            }
        )
        pdpViewModel.apiError?.observe(viewLifecycleOwner, EventObserver {
            // For these three basket errors a signed-in user's basket is fetched again. Its
            // observer saves the basket id and replays the add-to-bag click. Without a user id,
            // the error name is shown as a toast.
            if (it == "BasketNotFoundException" || it == "CustomerBasketsQuotaExceededException" || it == "InvalidCustomerException") {
                val userId =
                    AppUtils.getCurrentUserId(spDataManager, customerDetailsProvider)
                if (!TextUtils.isEmpty(userId)) {
                    pdpViewModel.getCustomerBasket(userId, spDataManager.shopAPIToken)
                } else {
                    hideLoader()
                    Toast.makeText(requireContext(), "" + it, Toast.LENGTH_LONG).show()
                }
            } else {
                hideLoader()
            }
        })
    }

    companion object
}
