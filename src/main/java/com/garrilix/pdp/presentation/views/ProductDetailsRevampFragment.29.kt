package com.garrilix.pdp.presentation.views

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.pdp.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.pdp.data.model.Image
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
    VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener, ProductClickListener,
    ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {

    private var recoUUID: String? = null
    private var isSamePromoProductAvailable = false
    private var gA4Origin: GA4Origin? = null
    var selectedProduct: ProductResponse? = null
    private var selectSizeBoxList: TextView? = null
    private var sizeFromList = false

    override fun onProductClicked(
        productId: String,
        productname: String,
        productImage: List<Image>?,
        productBrand: String,
        productPrice: String,
        productOriginalPrice: String,
        productSalePrice: String,
        productSalePercentage: String,
        currency: String,
        title: String,
        recoUUID: String,
        position: Int,
        product: ProductResponse?,
        isExpressEnabled: Boolean
    ) {
        // Tracking runs inside try so that an analytics failure never stops the navigation below.
        try {
            Log.d("TAG", "onProductClicked: $product")
            trackProductClickImpression(product, position, title)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The recommendation ID is replaced only for the similar-products carousel when no
        // same-promo product is available, and for "customers also bought". Any other title leaves
        // the field as it was.
        if(!isSamePromoProductAvailable && (title == AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(),
                "product-to-product-similar", R.string.you_may_also_like, requireContext()))) {
            this.recoUUID = getPdpViewModel().getYouMayLikeRecoUUID()
        }
        else if(title == "customers also bought") {
            this.recoUUID = getPdpViewModel().getFrequentlyBouthtRecoUUID()
        }

        //track mo engage event
        trackMoEngageRecoProductEvent(selectedProduct, product, title, Constants.EMPTY_STRING)

        // Pass the clicked product's details on to the next PDP
        val bundle = Bundle()
        if (!productImage.isNullOrEmpty()) {
            bundle.putParcelableArrayList(
                AppUtils.KEY_PRODUCT_IMAGE, productImage.toArrayList()
            )
            // This warms Glide's disk cache with the first image before the next PDP is opened.
            preloadFirstImage(productImage.first())
        }
        bundle.putString(AppUtils.KEY_PRODUCT_ID, productId)
        bundle.putString(AppUtils.KEY_PRODUCT_NAME, productname)
        bundle.putString(AppUtils.KEY_PRODUCT_PRICE, productPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, productOriginalPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, productSalePrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, productSalePercentage)
        bundle.putString(AppUtils.KEY_PRODUCT_BRAND, productBrand)
        bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, currency)
        // This recoUUID is the method parameter, which shadows the field set above, so the field's
        // value is not what gets passed on here.
        bundle.putString(AppUtils.KEY_RECOUUID, recoUUID)
        bundle.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(index = position + 1, itemOrigin = "pdp", itemList = title.replaceSpaceWithUnderScore()
                , listName = title, promoId = this.gA4Origin?.promoId, promoName = this.gA4Origin?.promoName,
                searchTerm = this.gA4Origin?.searchTerm, pnTitle = this.gA4Origin?.pnTitle)
        )
        // The express flag is stored before navigating, so it is already saved when the navigation
        // call runs.
        getSpDataManager().saveProductExpressFlag(isExpressEnabled)
        getPdpNavigator().navigateFromPDPToPDP(bundle)
    }
    /**
     * Sends a GA4 product-click event tagged with the carousel title and the 1-based position.
     */
    private fun trackProductClickImpression(item: ProductResponse?, position: Int, title: String) {
        try {
            // Because also returns the same object, these fields are written onto the clicked
            // product's own ga4Data and stay there after this event.
            val ga4Data = item?.ga4Data?.also {
                it.itemOrigin = "pdp"
                it.itemListId = title.replaceSpaceWithUnderScore()
                it.itemListName = title.replaceUnderScore()
                it.promotionId = gA4Origin?.promoId
                it.promotionName = gA4Origin?.promoName
                it.index = position + 1
                it.searchTerm = gA4Origin?.searchTerm
                // itemCategory5 is overwritten only when a pnTitle exists. Otherwise the product's
                // existing value is kept.
                gA4Origin?.pnTitle?.let { pnTitle ->
                    it.itemCategory5 = pnTitle
                }
                // A size is reported only when it was chosen from the list box. Otherwise the
                // value is empty.
                it.itemSize = if (sizeFromList) selectSizeBoxList?.text.toString() else Constants.EMPTY_STRING
            }
            ga4Data?.let {
                getGA4Helper().trackProductClickEComEvent(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun addGa4Bundle(bundle : Bundle,
                             index: Int) {
        bundle.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(index = index,itemOrigin= "pdp", itemList = "pdp"
                , listName = "pdp", promoId = gA4Origin?.promoId, promoName = gA4Origin?.promoName, searchTerm = gA4Origin?.searchTerm)
        )
    }
    private fun preloadFirstImage(image: Image?) {
        // A non-empty link implies image is non-null, so the !! below cannot throw.
        if (!image?.disBaseLink.isNullOrEmpty()) {
            Glide.with(requireActivity())
                .load(image!!.disBaseLink)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
            Log.e("Image Url to load -----", "${image.disBaseLink}")
        }
    }
    override fun onWishListClicked(
        productId: String,
        selectedProduct: ProductResponse,
        wishListIcon: ImageView,
        title: String,
        position: Int,
        isYMAL: Boolean
    ) {
        // item is null when the product is not in the wishlist, and null is passed on as is.
        val item = getWishList().firstOrNull { it.productId == productId }
        inititateWishListAction(item, wishListIcon, productId, isYMAL)
    }
}
