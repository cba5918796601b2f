package com.garrilix.pdp.presentation.views

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {
    private lateinit var binding: FragmentPdpRevampBinding
    private var gA4Origin: GA4Origin? = null
    var selectedProduct: ProductResponse? = null
    var selectedProductId: String? = null
    private val wishListProductIds = ArrayList<WishListItemEntity>()
    private var price: String? = null
    private var selectedColor: String? = null
    private var userId: String? = null

    companion object

    // Removes the product from the wishlist when an entry exists, otherwise adds it and tracks the event.
    private fun inititateWishListAction(
        item: WishListItemEntity?,
        wishlistIcon: ImageView?,
        productId: String,
        isYMAL: Boolean
    ) {
        // A non-null entry means the product is already wishlisted, so a tap removes it. A null
        // entry means a tap adds it.
        if (item != null) {
            // Observed with viewLifecycleOwner, so results that arrive after the view is destroyed
            // are not delivered.
            getWishListManager().removeItemFromWishList(
                getSpDataManager().shopAPIToken, AppUtils.getUserId(getSpDataManager(),
                getCustomerDetailsProvider()),
                AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()), item.id
                , item.productId
            ).observe(
                viewLifecycleOwner
            ) { wishListRemoved: Any? ->
                if (wishListRemoved is Boolean && wishListRemoved) {
                    try {
                        // The entry is matched by productId, not by identity. If nothing matches,
                        // the tracking call still runs, but the `!!` below throws into the catch,
                        // so the stored wishlist and the icon stay as they were.
                        val wishListItem = wishListProductIds.find { it.productId.equals(item.productId) }
                        wishListProductIds.remove(wishListItem)
                        getGA4Helper().trackRemoveFromWishListClick(productId)
                        getSpDataManager().updateWishList(getWishListJason(wishListItem!!.id))
                        // setImageResource returns Unit, so the run block executes only when
                        // wishlistIcon is null. In that case the tapped card is looked up by its
                        // productId tag in each carousel.
                        wishlistIcon?.setImageResource(R.drawable.ic_heart_new) ?: run {
                            // A pager without an adapter has no cards, so it is skipped.
                            // findViewWithTag only reaches cards that are currently attached, so
                            // detached cards are not updated here.
                            if (binding.frequentlyBoughtViewPager.adapter != null) {
                                val itemView =
                                    binding.frequentlyBoughtViewPager.findViewWithTag<ViewGroup>(
                                        productId
                                    )
                                itemView?.findViewById<ImageView>(R.id.wishListIcon)
                                    ?.setImageResource(R.drawable.ic_heart_new)
                            }
                            if (binding.youMayItemsViewPager.adapter != null) {
                                val itemView =
                                    binding.youMayItemsViewPager.findViewWithTag<ViewGroup>(
                                        productId
                                    )
                                itemView?.findViewById<ImageView>(R.id.wishListIcon)
                                    ?.setImageResource(R.drawable.ic_heart_new)
                            }
                            if (binding.recentlyViewedViewPager.adapter != null) {
                                val itemView =
                                    binding.recentlyViewedViewPager.findViewWithTag<ViewGroup>(
                                        productId
                                    )
                                itemView?.findViewById<ImageView>(R.id.wishListIcon)
                                    ?.setImageResource(R.drawable.ic_heart_new)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            try {
                // The discount is an absolute amount, not a percentage. For example, original 200
                // and sale 150 give 50.0. It stays 0 when salePercentage is empty.
                val discount = if (!TextUtils.isEmpty(selectedProduct!!.salePercentage)) {
                    selectedProduct!!.originalPrice!!.toFloat() - selectedProduct!!.salePrice!!.toFloat()
                } else {
                    0.0f
                }
                // Several arguments use `!!`. A missing name, brand, currency, price, id or sport
                // throws before the request is sent, and the outer catch logs it.
                getWishListManager().addItemToWishList(
                    getSpDataManager().shopAPIToken,
                    AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()),
                    AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()),
                    AddItemToWishListRequest(1, productId, true, 1, "product"),
                    requireContext(),
                    "",
                    selectedProduct?.name!!,
                    selectedColor,
                    selectedProduct?.c_brandTranslated!!,
                    selectedProduct?.currency!!,
                    price?.toFloat()!!,
                    selectedProductId!!,
                    selectedProduct?.subCategory ?: EMPTY_STRING,
                    selectedProduct?.gender ?: EMPTY_STRING, "",
                    discount,
                    selectedProduct?.category ?: EMPTY_STRING,
                    selectedProduct?.sku?.ifEmpty { selectedProduct?.id } ?: EMPTY_STRING,
                    selectedProduct?.sport!!,
                    "${selectedProduct?.division}",
                    selectedProduct?.originalPrice?.toDouble(),
                    selectedProduct?.salePrice?.toDouble(),
                    selectedProduct?.salePercentage?.toDouble() ?: 0.0,
                    selectedProduct?.c_ah1text ?: EMPTY_STRING,
                    selectedProduct?.c_ah2text ?: EMPTY_STRING,
                    selectedProduct?.c_kidsGender ?: EMPTY_STRING,
                    selectedProduct?.c_brandDash ?: EMPTY_STRING,
                    selectedProduct?.c_categoryDash ?: EMPTY_STRING,
                    selectedProduct?.c_subCategoryDash ?: EMPTY_STRING,
                    selectedProduct?.c_subCategory2 ?: EMPTY_STRING,
                    selectedProduct?.c_subCategory2Dash ?: EMPTY_STRING,
                    selectedProduct?.c_sportDash ?: EMPTY_STRING,
                    selectedProduct?.c_primaryCategoryId ?: EMPTY_STRING
                ).observe(
                    viewLifecycleOwner
                ) { wishListAdded: Any? ->
                    if (wishListAdded is WishListItemEntity) {
                        try {
                            // Keeping the returned entity lets a later tap find its id for
                            // removal.
                            wishListProductIds.add(wishListAdded)
                            getSpDataManager().updateWishList(
                                getWishListJason(
                                    wishListAdded
                                )
                            )

                            // The same null-icon fallback as in the removal path applies, here
                            // setting the filled heart.
                            wishlistIcon?.setImageResource(R.drawable.ic_heart_filled)
                                ?: run {
                                if (binding.frequentlyBoughtViewPager.adapter != null) {
                                    val itemView =
                                        binding.frequentlyBoughtViewPager.findViewWithTag<ViewGroup>(
                                            productId
                                        )
                                    itemView?.findViewById<ImageView>(R.id.wishListIcon)
                                        ?.setImageResource(R.drawable.ic_heart_filled)
                                }
                                if (binding.youMayItemsViewPager.adapter != null) {
                                    val itemView =
                                        binding.youMayItemsViewPager.findViewWithTag<ViewGroup>(
                                            productId
                                        )
                                    itemView?.findViewById<ImageView>(R.id.wishListIcon)
                                        ?.setImageResource(R.drawable.ic_heart_filled)
                                }
                                if (binding.recentlyViewedViewPager.adapter != null) {
                                    val itemView =
                                        binding.recentlyViewedViewPager.findViewWithTag<ViewGroup>(
                                            productId
                                        )
                                    itemView?.findViewById<ImageView>(R.id.wishListIcon)
                                        ?.setImageResource(R.drawable.ic_heart_filled)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Daily activity is recorded only after a confirmed add, and the YMAL id
                        // is used for the "you may also like" source.
                        if (isYMAL) getDailyActivityManager().passDailyActivity(
                            DailyActivityManager.DailyActivityId.addToWishlistYMAL
                        ) else getDailyActivityManager().passDailyActivity(
                            DailyActivityManager.DailyActivityId.addToWishlist
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This block is separate from the request above. It runs immediately, whether or not
            // the add later succeeds, and even when building the request threw.
            try {
                selectedProduct?.ga4Data?.let { ga4Data ->
                    ga4Data.itemOrigin = getGA4Helper().getItemOrigin(gA4Origin)
                    // Without an origin, the list id and name default to "pdp" and the index
                    // defaults to 1.
                    ga4Data.itemListId = gA4Origin?.listId ?: "pdp"
                    ga4Data.itemListName = gA4Origin?.listName ?: "pdp"
                    ga4Data.index = gA4Origin?.index ?: 1
                    ga4Data.searchTerm = gA4Origin?.searchTerm
                    ga4Data.promotionId = gA4Origin?.promoId
                    ga4Data.promotionName = gA4Origin?.promoName
                    // itemCategory5 is overwritten only when the origin carries a pnTitle.
                    // Otherwise the existing value is kept.
                    gA4Origin?.pnTitle?.let {
                        ga4Data.itemCategory5 = it
                    }
                    getGA4Helper().trackAddToWishlistEComEventList(
                        "${selectedProduct?.currency}",
                        selectedProduct?.price,
                        ga4Data = ga4Data
                    )
                }
                trackAddToWishlist(selectedProduct)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
