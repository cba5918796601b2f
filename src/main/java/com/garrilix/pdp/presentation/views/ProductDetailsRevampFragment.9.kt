package com.garrilix.pdp.presentation.views

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.algolia.search.model.ObjectID
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp.SizeGuideResponse
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.CVariant
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
        VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
        ProductClickListener, ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
        BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
        RecommendedViewsAdapter.TrackRecommendationProductImpression,
        ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {


    private lateinit var binding: FragmentPdpRevampBinding

    private var isUnisexProduct: Boolean = false

    private var pdpAddToBag: Boolean = false
    private var pdpSizeClick: Boolean = false
    private var selectedProduct: ProductResponse? = null
    private var selectedSizeProduct: CVariant? = null
    private var simpleExoPlayer: SimpleExoPlayer? = null

    private var sizeDialog: SizeSelectionDialogFragmentNew? = null
    private var sizeFromList: Boolean = false
    private var sizeGuideContent: SizeGuideResponse? = null
    private var selectedSizeValue: String? = null
    private var maxQuantity = 0.0
    private var selectedQuantity: Int = 0

    private var selectedProductId: String? = null

    private var selectedSizeLabel: String? = null

    private val wishListProductIds = ArrayList<WishListItemEntity>()

    private var price: String? = null

    companion object


    fun initClickListeners() {
        binding.threeSixtyLabel.setOnClickListener {
            ga4Helper.track360ViewInteraction(selectedProduct?.id.toString())
            videoHighLight()
        }
        binding.galleryLabel.setOnClickListener { galleryLabelHighLight() }
        // Pressing pauses the video and moving or lifting resumes it. Returning true consumes the
        // gesture so the later MOVE and UP events still arrive.
        binding.viewPlayPause.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    Log.e("===ACTION_DOWN", "PAUSE")
                    simpleExoPlayer?.playWhenReady = false
                }
                MotionEvent.ACTION_MOVE -> {
                    Log.e("===ACTION_MOVE", "PLAY")
                    simpleExoPlayer?.playWhenReady = true
                }
                MotionEvent.ACTION_UP -> {
                    Log.e("===ACTION_UP", "PLAY")
                    simpleExoPlayer?.playWhenReady = true
                }
            }
            true
        }

        //Add to bag
        binding.addToBag.setOnClickListener {
            handleAddToBag()
        }

        binding.selectSizeBox.setOnClickListener {

            sizeFromList = false
            activity?.supportFragmentManager?.let {
                // The dialog is rebuilt only when a size label is already set. A failure in show()
                // is just printed.
                if (!selectedSizeLabel.orEmpty().isNullOrEmpty()) initSizeDialog("")
                try {
                    sizeDialog?.setGuideFlag(false)
                    sizeDialog?.setUnisexFalg(isUnisexProduct)
                    sizeDialog?.show(it, "SizeSelection");
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Taps within 1000 ms of the last one are ignored.
        AppUtils.setOnSingleClickListener(binding.wishlistIcon, WishListClickListener(wishList, this), 1000)


        binding.shareIcon.setOnClickListener(View.OnClickListener {
            if (selectedProduct == null) return@OnClickListener
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            val shareMessage: String = resources.getString(R.string.share_message)
                    .toString() + "\n" + AppUtils.getStaticURL(spDataManager) + "/" + (selectedProduct!!.id) + ".html"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    selectedProduct!!.name
            )
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_using)))
            // The share event differs depending on whether this product is in the wishlist.
            var wishListProductId = wishListProductIds.firstOrNull {
                it.productId == selectedProductId
            }

            if (wishListProductId != null) ga4Helper.trackWishlistShareIconClick(selectedProductId.toString())
            else ga4Helper.trackProductShareIconClick(selectedProductId.toString())

        })

        binding.mTextViewSizeGuide.setOnClickListener(View.OnClickListener {
            // Before the size guide has loaded, the tap only shows a toast.
            if (sizeGuideContent == null) {
                Toast.makeText(context, getString(R.string.size_guide_unavailable), Toast.LENGTH_LONG)
                        .show()
                return@OnClickListener
            }
            ga4Helper.trackSizeGuideEvent(selectedProduct?.id.toString())
            loadSizeWebView()
        })

    }

    private fun handleAddToBag() {
        // requireActivity() and getString() below throw once the fragment is detached, so a late
        // tap is dropped here.
        if (!isAdded) return
        // The button label doubles as state: while it still reads "select size" no size has been
        // chosen, so the tap only prompts, scrolls to the size block and stops before any basket
        // call.
        if (binding.addToBag.text.toString() == requireActivity().getString(R.string.select_size)) {
            pdpSizeClick = true
            ga4Helper.trackCTAClickWithPos(getString(R.string.select_size), "FOOTER")
            showMessageSnackBar(getString(R.string.label_select_size))
            binding.pdpScroll.smoothScrollTo(
                    0,
                    (binding.llSize.parent.parent as View).top + (binding.llSize.parent.parent as View).bottom
            )
            return
        }

        // Big-box products with the message enabled need a delivery city first; the city picker
        // opens and the add waits for a later tap.
        if (selectedProduct?.isBigBoxMessageEnabled == true &&
                selectedProduct?.isBigBox == true &&
                selectedProduct?.selectedBigBoxCity.isNullOrEmpty()) {
            showBBCitiesRevamp(false)
            return
        }
        ga4Helper.trackCTAClickWithPos(getString(R.string.add_to_bag), "FOOTER", true)
        pdpAddToBag = true
        sizeFromList = false
        // A plain product is sent under its own id; otherwise a chosen variant is required and its
        // product id is sent instead.
        if (this.selectedProduct!!.typeObject!!.product) {
            this.callBasketApi()
        } else {
            if (this.selectedSizeProduct == null) {
                showMessageSnackBar(getString(R.string.label_select_size))
                focusOnView(binding.pdpScroll)
                return
            }
            this.callBasketApiForVariant(this.selectedSizeProduct!!.productId)
        }
    }


    private fun callBasketApi() {
        callBasketApiForVariant(selectedProduct!!.id)
    }


    private fun callBasketApiForVariant(productID: String?) {
        // A null, empty or non-positive price blocks the add. The loader is hidden and an
        // "unavailable" toast is shown.
        if (price.isNullOrEmpty() || !((price?.toDouble() ?: 0.0) > 0.0)) {
            hideLoader()
            Toast.makeText(requireContext(), getString(R.string.product_unavailable), Toast.LENGTH_LONG).show()
            return
        }
        val basketId: String? = spDataManager.getBasketId()

        // Without a stored basket id a basket is created with this item in it; otherwise the item
        // joins the existing basket. The two calls take the quantity cap from different fields.
        if (TextUtils.isEmpty(basketId)) {
            showLoader()
            pdpViewModel.createBasket(pdpViewModel.getRequest(productID, getProductImage(), selectedSizeValue,
                    selectedQuantity.toDouble(), selectedProduct!!.cMaxBuyableQuantity,
                selectedProduct!!.selectedBigBoxCity), spDataManager.getShopAPIToken())
        } else {
            showLoader()
            pdpViewModel.addToBasket(basketId!!, productID, spDataManager.getShopAPIToken(), getProductImage(),
                    selectedQuantity.toDouble(),
                    maxQuantity,
                    selectedSizeValue,
                selectedProduct!!.selectedBigBoxCity)
        }

        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
        selectedProduct?.brand?.let { DailyActivityManager.DailyActivityId.addToCartBrand?.let { it1 -> dailyActivityManager.passDailyActivity(it1, it) } }

        // Algolia add-to-cart is recorded only when the product was reached from a search with a
        // query id.
        if(!algoliaViewModel.queryID.isNullOrEmpty()) {
            algoliaInsightManager.trackAddToCartFromPDP("PDP - Add to Cart", ObjectID(selectedProductId
                ?: Constants.EMPTY_STRING), algoliaViewModel.queryID ?: Constants.EMPTY_STRING)
        }
    }



    private fun getProductImage(): String {

        // Yields the first gallery image link, or an empty string when there is no adapter or its
        // image list is null or empty.
        val imageUrl =
                if (binding.viewPager.adapter == null) Constants.EMPTY_STRING else (if ((binding.viewPager.adapter!! as ImageAdapter).mProductImages == null) Constants.EMPTY_STRING else if ((binding.viewPager.adapter as ImageAdapter).mProductImages!!.size > 0) (binding.viewPager.adapter as ImageAdapter).mProductImages!![0].link
                else Constants.EMPTY_STRING)

        return if (TextUtils.isEmpty(imageUrl)) Constants.EMPTY_STRING else imageUrl
    }
}
