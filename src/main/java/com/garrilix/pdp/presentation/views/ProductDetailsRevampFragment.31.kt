package com.garrilix.pdp.presentation.views

import android.text.TextUtils
import android.view.View
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants.Companion.COMMA
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.Constants.Companion.MAX_CACHE_COUNT
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.domain.RecentlyViewedModel
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class ProductDetailsRevampFragment : BaseFragment(),
    ImageAdapter.SliderInterface, VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener, ProductClickListener,
    RecommendedVerticalAdapter.SizeClickListener, PDPLinksBuilder.OnLinkClickListener,
    BundlingVerticalAdapter.SizeClickListener,
    LimitedStockListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {

    private lateinit var binding: FragmentPdpRevampBinding

    private var selectedProduct: ProductResponse? = null
    private var selectedProductId: String? = null
    private var price: String? = null

    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var isPlayingVideo: Boolean = false

    private var siteVersionResponsePref: SiteVersionResponse? = null
    private var selectedProductName: String? = null

    private var storedWishList: WishListEntity? = null

    private fun trackAddToWishlist(selectedProduct: ProductResponse?) {
        if (selectedProduct != null) {
            try {
                // Tracking failures are caught and only printed, so analytics errors never
                // interrupt the wishlist action. The price is sent as the Double's text, for
                // example "199.0".
                getBranchEventsListener().trackAddToWishlistEvent(
                    requireContext(),
                    selectedProductId ?: EMPTY_STRING,
                    selectedProductName,
                    getPrice(selectedProduct).toString(),
                    selectedProduct.brand ?: EMPTY_STRING,
                    selectedProduct.currency ?: EMPTY_STRING,
                    getProductImage()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // With a sale percentage the sale price is used (0.0 when it cannot be parsed)
    private fun getPrice(selectedProduct: ProductResponse): Double {
        var finalPrice: Double = 0.0
        try {
            // Read before the sale check, so an exception here also yields 0.0.
            val price: Double = selectedProduct.price
            if (TextUtils.isEmpty(selectedProduct.salePercentage)) {
                finalPrice = price
            } else {
                finalPrice = selectedProduct.salePrice?.toDoubleOrNull() ?: 0.0
            }
        } catch (e: Exception) {
            finalPrice = 0.0
        }

        return finalPrice
    }

    // Removes the product from the stored wishlist and returns the wishlist as JSON
    private fun getWishListJason(productId: String): String {
        // The stored list is edited in place, then written back and serialised.
        val data = storedWishList?.data as ArrayList<AddItemToWishListResponse>
        // Only the first entry with a matching id is removed.
        val objectToRemove = data.find { it.id.equals(productId) }
        if (objectToRemove != null) {
            data.remove(objectToRemove)
        }
        if(storedWishList != null) {
            storedWishList?.data = data
        }

        // The badge shows the number of items left after the removal.
        getBaseListener().setBadgeCount(data.size, requireActivity())
        return Gson().toJson(storedWishList)
    }

    // Adds the item to the stored wishlist (creating one if needed) and returns it as JSON
    private fun getWishListJason(wishListItemEntity: WishListItemEntity): String {
        // A fresh list is filled from the stored one, and the new item is appended at the end.
        val data: ArrayList<AddItemToWishListResponse> = arrayListOf()
        storedWishList?.let {
            data.addAll(it.data)
        }

        data.add(
            AddItemToWishListResponse(
                wishListItemEntity.id,
                1,
                wishListItemEntity.productDetailsLink,
                wishListItemEntity.productId,
                wishListItemEntity.public,
                wishListItemEntity.purchasedQuantity,
                wishListItemEntity.quantity,
                "",
                "",
                wishListItemEntity.type,
                ""
            )
        )
        if(storedWishList != null) {
            storedWishList?.data = data
            try {
                getBaseListener().setBadgeCount(storedWishList!!.data.size, requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return Gson().toJson(storedWishList)
        } else {
            getBaseListener().setBadgeCount(data.size, requireActivity())

            // With no stored wishlist yet, one is created around the single new item so later
            // removals have something to edit.
            storedWishList = WishListEntity(
                1,
                data,
                0,
                10,
                ""
            )
            return Gson().toJson(storedWishList)
        }
    }

    private fun getRecentlyViewedItems() {
        // Runs only once site settings are loaded. A missing pdpRecentlyviewEnable flag counts as
        // enabled.
        if (siteVersionResponsePref != null && (siteVersionResponsePref?.pdpRecentlyviewEnable == null || siteVersionResponsePref?.pdpRecentlyviewEnable == true)) {
            val recentlyViewedData = spDataManager.recentlyViewedProducts
            if (!TextUtils.isEmpty(recentlyViewedData)) {
                val recentlyViewedModel: RecentlyViewedModel =
                    Gson().fromJson(recentlyViewedData, RecentlyViewedModel::class.java)
                // The product being viewed is dropped from the list before fetching, so it never
                // appears in its own recently viewed section.
                if (recentlyViewedModel.productIdList.contains(selectedProduct!!.id)) {
                    recentlyViewedModel.productIdList.remove(selectedProduct!!.id)
                }
                if (recentlyViewedModel.productIdList.size > 0) {
                    // Index 0 holds the oldest entry, and only one entry is dropped here, so an
                    // over-long list is trimmed by one per visit.
                    if (recentlyViewedModel.productIdList.size > MAX_CACHE_COUNT) {
                        recentlyViewedModel.productIdList.removeAt(0);
                    }
                    // Ids go out as one COMMA-joined string, for example ids "A" and "B" become
                    // "A" + COMMA + "B".
                    pdpViewModel.fetchRecentlyViewedItems(
                        recentlyViewedModel.productIdList.joinToString(
                            COMMA
                        ) {
                            it
                        })
                } else {
                    // With nothing left after excluding the current product, the section is hidden
                    // rather than fetched empty.
                    binding.recentlyViewedLayout.visibility = View.GONE
                }

            } else {
                binding.recentlyViewedLayout.visibility = View.GONE
            }
        }

    }

    private fun updateRecentlyViewedProducts() {

        val products: ArrayList<String> = ArrayList()
        val recentlyViewedData = spDataManager.recentlyViewedProducts
        if (!TextUtils.isEmpty(recentlyViewedData)) {
            val recentlyViewedModel: RecentlyViewedModel? =
                Gson().fromJson(recentlyViewedData, RecentlyViewedModel::class.java)
            recentlyViewedModel?.let { products.addAll(it.productIdList) }


        }


        // Ids are matched ignoring case, so an earlier entry for the same product is moved rather
        // than duplicated.
        val item = products.find { it.equals(selectedProduct!!.id, true) }
        if (item != null && !TextUtils.isEmpty(item)) {
            products.remove(item)
        }
        // Trimming happens before the append, so the current product is never the entry removed.
        if (products.size > MAX_CACHE_COUNT) {
            products.removeAt(0)
        }
        // The current product is always appended last, keeping the list ordered oldest first and
        // newest last.
        products.add(selectedProduct!!.id)
        val recentlyViewedModel = RecentlyViewedModel(products)
        spDataManager.saveRecentlyViewedProducts(Gson().toJson(recentlyViewedModel))
    }

    private fun galleryLabelHighLight() {
        AppUtils.setTextColor(
            binding.galleryLabel,
            com.example.pdp.R.color.very_dark_grey,
            requireActivity()
        )
        AppUtils.setTextDrawableTint(
            binding.galleryLabel,
            com.example.pdp.R.color.very_dark_grey
        )
        AppUtils.setTextColor(
            binding.threeSixtyLabel,
            com.example.pdp.R.color.colorABABAB,
            requireActivity()
        )
        AppUtils.setTextDrawableTint(
            binding.threeSixtyLabel,
            com.example.pdp.R.color.colorABABAB
        )
        binding.viewPager.visibility = View.VISIBLE
        binding.circleIndicator.visibility = View.VISIBLE
        binding.playerView.visibility = View.GONE
        binding.viewPlayPause.visibility = View.GONE
        // Leaving the video tab stops playback so audio does not continue behind the image
        // gallery.
        if(isPlayingVideo){
            simpleExoPlayer?.playWhenReady = false
        }
        simpleExoPlayer?.pause()
    }

    private fun videoHighLight() {
        AppUtils.setTextColor(
            binding.threeSixtyLabel,
            com.example.pdp.R.color.very_dark_grey,
            requireActivity()
        )
        AppUtils.setTextDrawableTint(
            binding.threeSixtyLabel,
            com.example.pdp.R.color.very_dark_grey
        )
        AppUtils.setTextColor(
            binding.galleryLabel,
            com.example.pdp.R.color.colorABABAB,
            requireActivity()
        )
        AppUtils.setTextDrawableTint(
            binding.galleryLabel,
            com.example.pdp.R.color.colorABABAB
        )
        binding.viewPager.visibility = View.GONE
        binding.circleIndicator.visibility = View.GONE
        binding.playerView.visibility = View.VISIBLE
        binding.viewPlayPause.visibility = View.VISIBLE
        // The image-view event is reported only once a product has loaded.
        if (selectedProduct != null) {
            try {
                getMoEngageEventsListener().reportPdpImageview(
                    false,
                    true
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // playWhenReady starts playback as soon as the player is ready, and play() is called only
        // when it is not already playing.
        simpleExoPlayer?.playWhenReady = true
        if(simpleExoPlayer?.isPlaying == false)
            simpleExoPlayer?.play()
    }

}
