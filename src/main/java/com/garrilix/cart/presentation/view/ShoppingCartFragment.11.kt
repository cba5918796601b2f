package com.garrilix.cart.presentation.view

import android.app.Dialog
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.cart.databinding.FragmentBagBinding
import com.example.pdp.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.databinding.DialogTermsAndConditionsInStoreRewardBinding
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import org.koin.android.ext.android.inject

class ShoppingCartFragment : BaseFragment(), QuickSupportLinksBuilder.OnLinkClickListener,
    CartItemClickListener, QuantitySelectionDialogFragment.QuantitySelectListener, ProductClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, OOSCartItemClickListener {

    private lateinit var binding: FragmentBagBinding
    private var isSamePromoProductAvailable = false
    private val wishListProductIds: ArrayList<WishListItemEntity> = arrayListOf()
    private var isScrollToRecycle = false
    private var isScrollToSamePromoProduct = false

    private val impressionsVerticalList = ArrayList<String>()
    private val recommendedProduct = ArrayList<ProductResponse>()
    private var earnPointContentBody =  Constants.EMPTY_STRING


    private fun preloadFirstImage(image: Image?) { //Image preloading
        // Nothing is preloaded when the link is null or empty.
        if(!image?.disBaseLink.isNullOrEmpty()){
            // requireActivity throws if the fragment is not attached.
            Glide.with(requireActivity()).load(image!!.disBaseLink).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
        }
    }

    override fun onWishListClicked(productId: String, selectedProduct: ProductResponse, wishListIcon: ImageView, title: String, position: Int, isYMAL: Boolean) {
        // Whether this adds or removes depends on the shared wishList holding this product id. The
        // productId argument is not consulted; selectedProduct.id is used instead.
        val item = wishList.firstOrNull { it.productId == selectedProduct.id }
        inititateWishListAction(item, wishListIcon, selectedProduct.id, selectedProduct, isYMAL, position)
    }


    private fun inititateWishListAction(
        item: WishListItemEntity?,
        wishlistIcon: ImageView?,
        productId: String,
        selectedProduct: ProductResponse,
        isYMAL: Boolean,
        position: Int
    ) {
        if (item != null) {
            wishListManager.removeItemFromWishList(spDataManager.shopAPIToken,
                AppUtils.getUserId(spDataManager, customerDetailsProvider),
                AppUtils.getWishListId(spDataManager, customerDetailsProvider),
                item.id,
                item.productId)
                .observe(viewLifecycleOwner, Observer {
                    // Only a true Boolean counts as a successful removal. Any other emission
                    // leaves the icon and the stored wish list unchanged.
                    if (it is Boolean && it) {
                        wishListProductIds.find { it.productId == item.id }
                            .let {if (it != null ) wishListProductIds.remove(it)}
                        getGA4Helper().trackRemoveFromWishListClick(productId)
                        spDataManager.updateWishList(getWishListJason(productId))
                        // A passed icon is updated directly. Otherwise the pager child is found by
                        // a tag equal to the wish list item id, so pager items must be tagged that
                        // way.
                        if (wishlistIcon != null) {
                            wishlistIcon.setImageResource(R.drawable.ic_heart)
                        } else if (binding.youMayItemsViewPager.adapter != null) {
                            val view =
                                binding.youMayItemsViewPager.findViewWithTag<ViewGroup>(item.id)
                            if (view != null) {
                                view.findViewById<ImageView>(R.id.wishListIcon)
                                    ?.setImageResource(R.drawable.ic_heart)
                            }
                        }
                    }
                })

        } else {
            // This try covers only building the request and registering the observer. Anything
            // thrown later inside the observer callback is outside it.
            try {
                // The discount is original minus sale price, e.g. 200 and 150 give 50, and applies
                // only when a sale percentage is present. A null price or unparsable number throws
                // here, the catch below swallows it, and no add request is made.
                val preSaleDiscount =
                    if (!TextUtils.isEmpty(selectedProduct.salePercentage))
                        (selectedProduct.originalPrice!!.toFloat() - selectedProduct.salePrice!!.toFloat())
                    else 0.0f

                wishListManager.addItemToWishList(
                    spDataManager.shopAPIToken,
                    AppUtils.getUserId(spDataManager, customerDetailsProvider),
                    AppUtils.getWishListId(spDataManager, customerDetailsProvider),
                    AddItemToWishListRequest(1, selectedProduct.id, true, 1, "product"),
                    requireContext(), "",
                    selectedProduct.name!!, selectedProduct.c_gmgColor ?: Constants.EMPTY_STRING,
                    selectedProduct.c_brandTranslated!!, selectedProduct.currency!!,
                    selectedProduct.originalPrice?.toFloat() ?: 0.0f,
                    selectedProduct.id, selectedProduct.subCategory ?: Constants.EMPTY_STRING,
                    selectedProduct.gender ?: Constants.EMPTY_STRING, "",
                    preSaleDiscount, selectedProduct.category ?: Constants.EMPTY_STRING,
                    if (!selectedProduct.sku.isNullOrEmpty()) selectedProduct.sku
                        ?: Constants.EMPTY_STRING else selectedProduct.id, selectedProduct.sport!!,
                    selectedProduct.division.toString(),
                    selectedProduct.originalPrice?.toDouble(), selectedProduct.salePrice?.toDouble(),
                    selectedProduct.salePercentage?.toDouble() ?: 0.0,
                    selectedProduct.c_ah1text ?: Constants.EMPTY_STRING,
                    selectedProduct.c_ah2text ?: Constants.EMPTY_STRING,
                    selectedProduct.c_kidsGender ?: Constants.EMPTY_STRING,
                    selectedProduct.c_brandDash ?: Constants.EMPTY_STRING,
                    selectedProduct.c_categoryDash ?: Constants.EMPTY_STRING,
                    selectedProduct.c_subCategoryDash ?: Constants.EMPTY_STRING,
                    selectedProduct.c_subCategory2 ?: Constants.EMPTY_STRING,
                    selectedProduct.c_subCategory2Dash ?: Constants.EMPTY_STRING,
                    selectedProduct.c_sportDash ?: Constants.EMPTY_STRING,
                    selectedProduct.c_primaryCategoryId ?: Constants.EMPTY_STRING
                ).observe(viewLifecycleOwner, Observer {
                    // Only a returned WishListItemEntity counts as success. Other emissions update
                    // nothing and pass no daily activity.
                    if (it is WishListItemEntity) {
                        wishListProductIds.add(it)
                        spDataManager.updateWishList(getWishListJason(it))
                        addToWishList(selectedProduct)
                        if (wishlistIcon != null) {
                            wishlistIcon.setImageResource(R.drawable.ic_heart_filled)
                        } else {
                            if (binding.youMayItemsViewPager.adapter != null) {
                                // Here the pager child is looked up by product id, not by wish
                                // list item id as in removal.
                                val view =
                                    binding.youMayItemsViewPager.findViewWithTag<ViewGroup>(
                                        selectedProduct.id
                                    )
                                if (view != null) view.findViewById<ImageView>(R.id.wishListIcon)
                                    .setImageResource(R.drawable.ic_heart_filled)
                            }
                        }
                        // YMAL adds pass a different daily activity than other wish list adds.
                        if (isYMAL) {
                            dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlistYMAL)
                        } else {
                            dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)
                        }

                    }
                })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun addToWishList(selectedProduct:ProductResponse) {
        // The event is sent only when ga4Data exists. Its origin and list fields are overwritten
        // on the product's own object.
        selectedProduct.ga4Data?.let {
            it.itemOrigin = "cart"
            it.itemListId = "cart"
            it.itemListName = "cart"
            getGA4Helper().trackAddToWishlistEComEventList(selectedProduct.currency.toString(),selectedProduct.price, it)
        }
    }


    private lateinit var handler: Handler
    private val runnable = Runnable {
    }

    private fun callRecProductImpressEvent(position: Int, productResponseList: ArrayList<ProductResponse>, listName:String) {
        try {
            // Each product id produces at most one impression per fragment instance.
            if (!impressionsVerticalList.contains(productResponseList[position].id)) {
                if (productResponseList.size <= 0 || position >= productResponseList.size) {
                    return
                }
                impressionsVerticalList.add(productResponseList[position].id)
                val product = productResponseList[position]
                // Restart the delayed impression dispatch
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable,800)
                recommendedProduct.add(product)
                // The view-recommendation call runs once per product, only when no same-promo
                // product is shown, and only for the list whose title equals englishTitle.
                if (!product.viewRecoCall) {
                    if(!isSamePromoProductAvailable){
                        if(listName==englishTitle){
                            viewRecoAPICALL(product)
                        }
                    }
                }
            }
        }catch (exp: Exception){
            exp.printStackTrace()
        }
    }

    private fun initFetchShippingAddresses() {
        // Resolved lazily from Koin on first access of customerId.
        val customerDetailsProvider: CustomerDetailsProvider by inject()
        val localeString = spDataManager.localeString
        cartViewModel.fetchShippingAddresses(
            spDataManager.shopAPIToken,
            customerDetailsProvider.customerId,localeString)
    }

    override fun trackRecProductImpression(position: Int, productsList: ArrayList<ProductResponse>, title: String, id: String) {
        if (!impressionsVerticalList.contains(id)){
            // Impressions are counted only after the user has scrolled to the recommendation or
            // same-promo section.
            if(isScrollToRecycle || isScrollToSamePromoProduct)
                callRecProductImpressEvent(position, productsList, title)
        }
    }


    private fun setPointEarnerView() {
        binding.imgInfo.visibility = View.VISIBLE
        binding.imgInfo.setOnClickListener(View.OnClickListener {
            // The Arabic title is used when the language code matches ARABIC in any case. Any
            // other language gets the English title, and a missing config gives an empty title.
            val title = if (
                PrefConstants.LocaleConstants.ARABIC.equals(
                    spDataManager.languageCode,
                    ignoreCase = true)) {

                storeConfig?.mSSSPoints?.earnPopupTitleAr?: Constants.EMPTY_STRING

            } else {
                storeConfig?.mSSSPoints?.earnPopupTitleEn?: Constants.EMPTY_STRING
            }
            showTermConditionsDialog(
                title,
                earnPointContentBody
            )
        })
    }

    private fun showTermConditionsDialog(titleText: String = "",webContentBody:String="") {
        // A blank body shows no dialog at all, even if a title exists.
        if(webContentBody.trim().isEmpty()) return
        val dialog = Dialog(requireContext())
        val binding: DialogTermsAndConditionsInStoreRewardBinding =
            DialogTermsAndConditionsInStoreRewardBinding.inflate(LayoutInflater.from(requireContext()))
        // Window features must be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        binding.txtTitle.text = titleText

        if (webContentBody.isNotEmpty()) {
            // A null result from getHTMLContent throws here before the dialog is shown.
            binding.webView.loadData(AppUtils.getHTMLContent(webContentBody,spDataManager)!!, "text/html",Constants.UTF8)
        }

        binding.imgClose.setOnClickListener { dialog.dismiss() }
        // Set after the content view so the dialog fills the screen instead of wrapping its
        // content.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.show()
    }
}
