package com.garrilix.pdp.presentation.views

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedHorizontalAdapterPDP
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

/**
 * Product detail screen. The fragment acts as the listener for its variant, size, image slider,
 * recommendation, limited stock and dialog callbacks, and passes itself to the adapters it
 * creates.
 */
class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener ,
    VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener,ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener,BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, ProductRecoAttibutesAdapter.ProductAttributesCallback,dialogSelectionListener {


    /**
     * This must be assigned before onViewCreated runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPdpRevampBinding
    var selectedProductId: String? = null

    /**
     * These flags record that an item of each recommendation list has been at least partly on
     * screen.
     */
    private var isScrollToRecently = false
    private var isScrollToYouMayLike = false
    private var isScrollToSamePromoProduct = false
    private var isScrollToFreqBought = false
    private var adapterHorizontalRecently: RecommendedHorizontalAdapterPDP? = null
    private var adapterVerticalRecently: RecommendedVerticalAdapter? = null
    private var adapterVertical: RecommendedVerticalAdapter? = null
    private var adapterRecommeded: RecommendedViewsAdapter? = null

    private var fullScreenHelper: FullScreenHelper? = null
    private var handler: Handler? = null

    private var recoUUID: String? = null

    private var selectedProductName: String? = null
    private var selectedProductBrand: String? = null
    private var selectedProductPrice: String? = null
    private var selectedOriginalPrice: String? = null
    private var selectedSalePrice: String? = null
    private var selectedSalePercentage: String? = null
    private var selectedProductImage: ArrayList<Image>? = null
    private var productCurrency: String? = null
    private var siteVersionResponsePref: SiteVersionResponse?= null

    private var gA4Origin: GA4Origin? = null

    private var globalConfig: ConfigEntity? = null

    private var simpleExoPlayer:SimpleExoPlayer ? = null

    companion object

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler = Handler(Looper.getMainLooper())

        // onViewCreated runs again when the fragment returns from the back stack. On that pass
        // only live data is re-observed, so argument parsing, section reordering and adapter
        // creation happen once. The handler above is still recreated on every pass.
        if (hasInitializedRootView) {
            initLiveData()
            return
        }
        hasInitializedRootView = true
        loader =binding.loaderLayout
        initView()
        setBackButtonListener()
        deliveryDetailsClickListener()
        // Each order key gets its ordinal, counting from 0, and is passed with the sorted slots.
        // For example, slots 6, 9, 7, 8 sort to 6, 7, 8, 9, and the first key is handed position
        // 0.
        var recoposition = 0
        changeSelectSizeClick(false)

        fullScreenHelper = FullScreenHelper(activity)

        (navigationView as BottomNavigationView?)?.visibility = View.VISIBLE

        // Every argument is optional. A missing key leaves the matching field null rather than
        // clearing a previous value.
        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_ID)?.let {
                selectedProductId = it
            })
        }

        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_NAME)?.let {
                selectedProductName = it
            })
        }

        // The product name is set inside the brand branch. It is only displayed when a brand
        // argument is present, and the name must already have been read from the arguments above.
        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_BRAND)?.let {
                selectedProductBrand = it
                binding.brandName.text = selectedProductBrand
                binding.productName.text = selectedProductName
            })
        }

        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_PRICE)?.let {
                selectedProductPrice = it
            })
        }

        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE)?.let {
                selectedOriginalPrice = it
            })
        }
        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_SALE_PRICE)?.let {
                selectedSalePrice = it
            })
        }
        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE)?.let {
                selectedSalePercentage = it
            })
        }
        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_CURRENCY)?.let {
                productCurrency = it
            })
        }
        // The origin is only kept when the serialized value really is a GA4Origin. Any other type
        // is ignored.
        arguments?.let {
            (it.getSerializable(Constants.KEY_GA4_ORIGIN)?.let {
                if(it is GA4Origin) {
                    gA4Origin = it
                    Log.d("ProductDetailsRevampFra", "gA4Origin PDP: $gA4Origin")
                }
            })
        }
        // A failure in the price update or the image list still reveals the core layout. On that
        // path the quantity row and size divider are also shown.
        try {
            checkForPriceUpdate(
                selectedProductPrice,
                selectedOriginalPrice,
                selectedSalePrice,
                selectedSalePercentage,
                productCurrency
            )
            // When images arrive with the arguments, the top layout, share, add-to-bag and
            // description header are shown before the product details request returns.
            arguments?.getParcelableArrayList<Image>(AppUtils.KEY_PRODUCT_IMAGE)?.let {
                binding.shareIcon.visibility = View.VISIBLE
                binding.addToBag.visibility = View.VISIBLE
                binding.pdpTopLayout.visibility = View.VISIBLE
                binding.prodDescHeader.root.visibility = View.VISIBLE
                selectedProductImage = it
                setImageSlider(it)
            }
        } catch (ex: Exception) {
            binding.shareIcon.visibility = View.VISIBLE
            binding.lnrQuantity.visibility = View.VISIBLE
            binding.lnrQuantity.visibility = View.VISIBLE
            binding.dividerSize.visibility = View.VISIBLE
            binding.addToBag.visibility = View.VISIBLE
            binding.pdpTopLayout.visibility = View.VISIBLE
            binding.prodDescHeader.root.visibility = View.VISIBLE
        }
        arguments?.let {
            (it.getString(AppUtils.KEY_RECOUUID)?.let {
                recoUUID = it
                Log.e("====recoUUID", it)
            })
        }

        // Gson returns null for a null stored string. In that case globalConfig or
        // siteVersionResponsePref stay null, and the later null-safe checks fall back to defaults.
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        siteVersionResponsePref = Gson().fromJson(spDataManager.saveSiteVersion, SiteVersionResponse::class.java)

        val llmain: LinearLayout = binding.llmain

        // Slot positions must be read while the four sections are still children of llmain. Once
        // they are removed, indexOfChild returns -1. If a section is not a direct child of llmain,
        // its -1 sorts to the front of the array.
        val recentlyViewIndex = llmain.indexOfChild(binding.recentlyViewedLayout)
        val youmaylikeIndex = llmain.indexOfChild(binding.youMayLayout)
        val frequentlyBoughtIndex = llmain.indexOfChild(binding.frequentlyBoughtLayout)
        val viewMoreProductsIndex = llmain.indexOfChild(binding.viewMoreProductsLayout)


        // Original positions of the recommendation sections
        val intArray = intArrayOf(
            recentlyViewIndex,
            youmaylikeIndex,
            frequentlyBoughtIndex,
            viewMoreProductsIndex
        )

        // Sort the array
        intArray.sort()

        // The sections are detached so they can be added back in a new order. Android refuses to
        // add a view that still has a parent.
        if (binding.recentlyViewedLayout.parent != null) {
            (binding.recentlyViewedLayout.parent as? ViewGroup)?.removeView(binding.recentlyViewedLayout)
        }
        if (binding.youMayLayout.parent != null) {
            (binding.youMayLayout.parent as? ViewGroup)?.removeView(binding.youMayLayout)
        }
        if (binding.frequentlyBoughtLayout.parent != null) {
            (binding.frequentlyBoughtLayout.parent as? ViewGroup)?.removeView(binding.frequentlyBoughtLayout)
        }

        if (binding.viewMoreProductsLayout.parent != null) {
            (binding.viewMoreProductsLayout.parent as? ViewGroup)?.removeView(binding.viewMoreProductsLayout)
        }

        // Re-insert the sections in the configured order, or the default order if none is configured
        if(siteVersionResponsePref?.arrayRecommendationOrder.isNullOrEmpty()) {
            // This default order is used when the site version has no order list or an empty one.
            // That includes the case where no site version is stored at all.
            val arrayRecommendationOrder = arrayListOf("pdp_recentlyview","pdp_complimentory","pdp_similar","pdp_product_attribute")
            for (arrayList in arrayRecommendationOrder) {
                checkforstring(recoposition++,arrayList,intArray)
            }
        } else {
            // The configured keys are processed in list order, with recoposition advancing once
            // per key.
            siteVersionResponsePref?.arrayRecommendationOrder?.let {
                for (arrayList in it) {
                    checkforstring(recoposition++,arrayList,intArray)
                }
            }
        }

        // This runs after the sections have been added back to llmain.
        setVisibilityForRecommendedList()
        setShimmerForRecommendedList()

        // Product details are only observed and requested when an id was passed. Without one, the
        // screen keeps whatever the arguments supplied.
        if (!TextUtils.isEmpty(selectedProductId)) {
            initLiveData()
            getProductDetails()
            setUpExpandCollapseView("Description")
        }

        // On every scroll change this listener toggles video playback and records recommendation
        // impressions for each list that has items.
        binding.pdpScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            // Play or pause the product video depending on whether the player is visible on screen
            if (simpleExoPlayer != null) {
                // Playback is only managed while the player view is shown. It resumes when the
                // player is on screen and pauses when it scrolls out of view.
                if (binding.playerView.visibility == View.VISIBLE) {
                    if (isPLayerVisibleToUser()) {
                        simpleExoPlayer?.let {
                            // play() is skipped when the player is already playing.
                            if (!it.isPlaying) {
                                simpleExoPlayer?.play()
                            }
                        }

                    } else {
                        simpleExoPlayer?.pause()
                    }
                }
            }

            // One Rect is reused for every check, and each getLocalVisibleRect call overwrites it.
            val scrollBounds = Rect()

            //For frequently bought together
            if (binding.rvFrequentlyBought != null && binding.rvFrequentlyBought.adapter != null && binding.rvFrequentlyBought.adapter?.itemCount != null && binding.rvFrequentlyBought.adapter?.itemCount!! > 0) {
                // findViewHolderForAdapterPosition returns null for positions not currently laid
                // out, so only bound items are checked for visibility.
                val size = binding.rvFrequentlyBought.adapter?.itemCount ?: 0

                for (index in 0 until size) {
                    val itemView =
                        binding.rvFrequentlyBought.findViewHolderForAdapterPosition(index)?.itemView
                    if (itemView != null) {
                        if (itemView.getLocalVisibleRect(scrollBounds)) {
                            // The scroll flags are set on the first partial visibility and are
                            // never cleared here.
                            isScrollToFreqBought = true
                            // A partially visible item reports the same impression as a fully
                            // visible one.
                            if (itemView.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= itemView.width) {
                                // Only the exact, case-sensitive value "vertical" selects
                                // adapterVertical. A null, empty or any other type uses
                                // adapterRecommeded.
                                if(siteVersionResponsePref?.pdpComplimentoryType.isNullOrEmpty() || !siteVersionResponsePref?.pdpComplimentoryType.equals("vertical")) {
                                    if(adapterRecommeded != null) {
                                        adapterRecommeded?.data?.let { callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(),"product-to-product-complimentary",R.string.customer_also_bought, requireContext())) }
                                    }
                                } else {
                                    adapterVertical?.let {
                                        it.data?.let {  callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(),"product-to-product-complimentary",R.string.customer_also_bought, requireContext())) }
                                    }

                                }
                            } else {
                                if(siteVersionResponsePref?.pdpComplimentoryType.isNullOrEmpty() || !siteVersionResponsePref?.pdpComplimentoryType.equals("vertical")) {
                                    if(adapterRecommeded != null) {
                                        adapterRecommeded?.data?.let { callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(),"product-to-product-complimentary",R.string.customer_also_bought, requireContext())) }
                                    }
                                } else {
                                    adapterVertical?.let { it.data?.let {  callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(),"product-to-product-complimentary",R.string.customer_also_bought, requireContext())) } }
                                }
                            }
                        }
                    }
                }
            }


            //For you may like
            if (binding.youMayItemsViewPager != null && binding.youMayItemsViewPager.adapter != null && binding.youMayItemsViewPager.adapter?.itemCount != null && binding.youMayItemsViewPager.adapter?.itemCount!! > 0) {
                val size = binding.youMayItemsViewPager.adapter?.itemCount ?: 0
                for (index in 0 until size) {
                    val itemView =
                        binding.youMayItemsViewPager.findViewHolderForAdapterPosition(index)?.itemView
                    if (itemView != null) {
                        if (itemView.getLocalVisibleRect(scrollBounds)) {
                            isScrollToYouMayLike = true
                            if (itemView.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= itemView.width) {
                                // The similar section is chosen by pdpSimilarType using the same
                                // "vertical" rule as the complementary section.
                                if(siteVersionResponsePref?.pdpSimilarType.isNullOrEmpty() || !siteVersionResponsePref?.pdpSimilarType.equals("vertical")) {
                                    if(adapterRecommeded != null) {
                                        adapterRecommeded?.data?.let { callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext())) }
                                    }
                                } else {
                                    adapterVertical?.let {
                                        it.data?.let {   callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext())) }
                                    }
                                }
                            } else {
                                if(siteVersionResponsePref?.pdpSimilarType.isNullOrEmpty() || !siteVersionResponsePref?.pdpSimilarType.equals("vertical")) {
                                    if(adapterRecommeded != null) {
                                     adapterRecommeded?.data?.let {   callVerticalRecoImpression(index, it , AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext()))}
                                    }
                                } else {
                                    adapterVertical?.let {
                                        it.data?.let {  callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext()))}
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //Promo Products
            val size = binding.rvPromoProductsHorizontal.adapter?.itemCount ?: 0
            if (binding.rvPromoProductsHorizontal != null && binding.rvPromoProductsHorizontal.adapter?.itemCount != null && binding.rvPromoProductsHorizontal.adapter?.itemCount!! > 0) {

                for (index in 0 until size) {
                    val itemView =
                        binding.rvPromoProductsHorizontal.findViewHolderForAdapterPosition(index)?.itemView
                    itemView?.let {
                        if (it.getLocalVisibleRect(scrollBounds)) {
                            isScrollToSamePromoProduct = true
                            if (it.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= it.width) {
                                // Promo products are chosen by pdpPromotionType with the same
                                // "vertical" rule.
                                if(siteVersionResponsePref?.pdpPromotionType.isNullOrEmpty() || !siteVersionResponsePref?.pdpPromotionType.equals("vertical")) {
                                    if(adapterRecommeded != null) {
                                        adapterRecommeded?.data?.let {     callVerticalRecoImpression(index,it,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext())) }
                                    }
                                } else {
                                    adapterVertical?.let {
                                        it.data?.let {  callVerticalRecoImpression(index,it,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext())) }
                                    }
                                }
                            } else {
                                if(siteVersionResponsePref?.pdpPromotionType.isNullOrEmpty() || !siteVersionResponsePref?.pdpPromotionType.equals("vertical")) {
                                    if(adapterRecommeded != null) {
                                        adapterRecommeded?.data?.let {    callVerticalRecoImpression(index,it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext())) }
                                    }
                                } else {
                                    adapterVertical?.let {
                                        it.data?.let {  callVerticalRecoImpression(index,it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext())) }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //for showing recently viewed items impressions
            val size2 = binding.rvRecentlyViewed.adapter?.itemCount ?: 0
            // Recently viewed items report through the vertical recently adapter, if it was
            // created.
            if (binding.rvRecentlyViewed != null && binding.rvRecentlyViewed.adapter?.itemCount != null && binding.rvRecentlyViewed.adapter?.itemCount!! > 0) {

                for (index in 0 until size2) {
                    val itemView =
                        binding.rvRecentlyViewed.findViewHolderForAdapterPosition(index)?.itemView
                    itemView?.let {
                        if (it.getLocalVisibleRect(scrollBounds)) {
                            isScrollToRecently = true
                            if (it.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= it.width) {
                                adapterVerticalRecently?.let {
                                    it.data?.let {  callVerticalRecoImpression(index,it,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), Constants.RECENTLY_VIEWED, R.string.recently_viewed, requireContext())) }
                                }
                            } else {
                                adapterVerticalRecently?.let {
                                    it.data?.let { callVerticalRecoImpression(index,it,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), Constants.RECENTLY_VIEWED, R.string.recently_viewed, requireContext())) }
                                }
                            }
                        }
                    }
                }
            }

            //for showing recently viewed horizontal items impressions
            if (binding.rvRecentlyViewed != null && binding.rvRecentlyViewed.adapter?.itemCount != null && binding.rvRecentlyViewed.adapter?.itemCount!! > 0) {

                // Here the positions are matched against attached children by index. Indices at or
                // beyond childCount are skipped.
                for (index in 0 until size2) {
                    val itemView =
                        if (index < binding.rvRecentlyViewed.childCount) binding.rvRecentlyViewed[index].rootView else null
                    itemView?.let {
                        if (it.getLocalVisibleRect(scrollBounds)) {
                            isScrollToRecently = true
                            if (it.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= it.width) {
                                adapterHorizontalRecently?.let {
                                    it.data?.let { callVerticalRecoImpression(index,it,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), Constants.RECENTLY_VIEWED, R.string.recently_viewed, requireContext())) }
                                }
                            } else {
                                adapterHorizontalRecently?.let {
                                    it.data?.let { callVerticalRecoImpression(index,it,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), Constants.RECENTLY_VIEWED, R.string.recently_viewed, requireContext())) }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Both recently viewed adapters start with empty lists. They are created only when the
        // list has no adapter yet, and the fragment itself receives their size, product and
        // wishlist callbacks.
        if (binding.rvRecentlyViewed.adapter == null) {
            adapterVerticalRecently = RecommendedVerticalAdapter(
                requireActivity() as Activity,
                ArrayList<ProductResponse>(),
                this@ProductDetailsRevampFragment, getWishList(),
                this@ProductDetailsRevampFragment,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), Constants.RECENTLY_VIEWED, R.string.recently_viewed,requireContext()),spDataManager
            )
            adapterHorizontalRecently = RecommendedHorizontalAdapterPDP(
                requireActivity() as Activity,
                ArrayList<ProductResponse>(),
                this@ProductDetailsRevampFragment,
                getWishList(),Constants.KEY_RECENTLY_VIEWED,spDataManager
            )
        }
        // The product view event is sent once per first view creation, even when no product id was
        // passed.
        reportProductViewEvent()
    }
}
