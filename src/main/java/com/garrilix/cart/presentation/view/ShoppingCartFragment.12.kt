package com.garrilix.cart.presentation.view

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.example.cart.R
import com.example.cart.databinding.FragmentBagBinding
import com.example.pdp.databinding.DialogTabbySnippetInfoBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.databinding.RemoveItemDialogShoppingCartNewBinding
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.libsbaselibrary.underline
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import org.koin.android.ext.android.inject

class ShoppingCartFragment : BaseFragment(), QuickSupportLinksBuilder.OnLinkClickListener,
    CartItemClickListener, QuantitySelectionDialogFragment.QuantitySelectListener,
    ProductClickListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    OOSCartItemClickListener {
    private var cartResponse: CreateCartResponse? = null
    private lateinit var binding: FragmentBagBinding
    private val oosCartItemList = ArrayList<CartItem>()
    private val wishListProductIds = ArrayList<WishListItemEntity>()
    private var wishListItems = ArrayList<WishListItemEntity>()

    /**
     * Confirmation for removing a cart item. Back and outside touches are disabled, so only close,
     * move-to-wishlist or remove can end it. Each action dismisses the dialog before acting.
     */
    private fun showItemRemoveDialogNew(position: Int) {
        val removeItemDialogShoppingCartBinding =
            RemoveItemDialogShoppingCartNewBinding.inflate(LayoutInflater.from(requireContext()))
        removeItemDialogShoppingCartBinding.tvRemove.underline(true)
        val dialog = Dialog(requireContext(), R.style.Theme_AppCompat_Dialog_Alert)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(false)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(removeItemDialogShoppingCartBinding.root)
        removeItemDialogShoppingCartBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        removeItemDialogShoppingCartBinding.btnMoveToWishlist.setOnClickListener {
            dialog.dismiss()
            onItemWishList(position)
        }
        removeItemDialogShoppingCartBinding.tvRemove.setOnClickListener {
            dialog.dismiss()
            removeCartItem(position)
        }
        dialog.show()
    }

    /**
     * Same dialog for the out-of-stock list. Here position indexes oosCartItemList, and the
     * actions route to the out-of-stock handlers.
     */
    private fun showOOSItemRemoveDialogNew(position: Int) {
        val removeItemDialogShoppingCartBinding =
            RemoveItemDialogShoppingCartNewBinding.inflate(LayoutInflater.from(requireContext()))
        removeItemDialogShoppingCartBinding.tvRemove.underline(true)
        val dialog = Dialog(requireContext(), R.style.Theme_AppCompat_Dialog_Alert)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(false)

        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(removeItemDialogShoppingCartBinding.root)
        removeItemDialogShoppingCartBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        removeItemDialogShoppingCartBinding.btnMoveToWishlist.setOnClickListener {
            dialog.dismiss()
            onOOSItemWishList(position)
        }
        removeItemDialogShoppingCartBinding.tvRemove.setOnClickListener {
            dialog.dismiss()
            removeOOSCartItem(position)
        }
        dialog.show()
    }









    private fun checkAndAddTabbySnippetSection(product: CreateCartResponse) {

        val isTabbyEnabled = storeConfig?.is_tabby_enabled
        var tabbyThresholdValue = storeConfig?.tabbySnippet?.tabbyThreshold
        // A missing order total is passed to Tamara as 0.0.
        val checkoutPrice = product.orderTotal ?: 0.00

        binding.tabbyTamaraView.configureTamara(
            product.isTamaraEnabled ?: false,
            product.calloutMessage ?: Constants.EMPTY_STRING,
            checkoutPrice
        )

        binding.tabbyTamaraView.configureTabbyNew(
            product.calloutMessageTabby ?: Constants.EMPTY_STRING,
            product.isTabbyEnabled ?: false
        )

        // A null flag counts as disabled. The heading shows if either Tabby or Tamara is enabled.
        binding.tvHeading.visibility = if (product.isTabbyEnabled == true || product.isTamaraEnabled == true) View.VISIBLE else View.GONE
    }

    private fun setSpannableString(
        normalStr: String,
        boldStr: String,
        amount: String,
        infoUrl: String
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        // Tapping the bold part opens the info page in a dialog
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showTabbySnippetInfoDialog(infoUrl)
            }
        }
        // Only the boldStr range is clickable. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later
        // from joining the span.
        ssb.append(normalStr)
            .append(boldStr, span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }


    /**
     * The click is tracked before the dialog opens. A null or empty url still shows the dialog,
     * with nothing loaded. Back, an outside touch or close dismisses it.
     */
    internal fun showTabbySnippetInfoDialog(url: String?) {

        getGA4Helper().trackTabbyLearnMoreClick()
        val bottomSheetDialog = Dialog(requireContext())

        val dialogTabbySnippetInfoBinding = DialogTabbySnippetInfoBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        dialogTabbySnippetInfoBinding.webView.settings.javaScriptEnabled = true
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        bottomSheetDialog.setContentView(dialogTabbySnippetInfoBinding.root)
        bottomSheetDialog.window?.setBackgroundDrawableResource(com.example.pdp.R.color.transparent)


        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        if (!url.isNullOrEmpty()) {
            dialogTabbySnippetInfoBinding.webView.loadUrl(url)
        }
        dialogTabbySnippetInfoBinding.imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()


    }

    private fun callGetCustomerProfileApi() {
        val customerDetails: CustomerDetailsProvider by inject()
        cartViewModel.getCustomerProfile(
            customerDetails.customerId, spDataManager.shopAPIToken, spDataManager.sfccLocale
        )
    }

    override fun onOOSItemWishList(position: Int) {
        onOOSWishSwipeClick(position)
    }


    /**
     * Adds the out-of-stock item to the wishlist, then removes it from the cart. Does nothing if
     * the lookup already finds the item in the wishlist.
     */
    private fun onOOSWishSwipeClick(position: Int) {
        val entity: WishListItemEntity? = checkIsOOSWishListItem(position)
        if (entity == null) {
            // Stays 0 unless salePercentage is non-empty. Otherwise it is list price minus sale
            // price, e.g. 200 and 150 give 50. Both prices must then be non-null, or the !!
            // throws.
            var percentageDiffAmount = 0.0f
            if (!TextUtils.isEmpty(oosCartItemList[position].salePercentage)) {
                percentageDiffAmount =
                    oosCartItemList[position].listPrice!!.toFloat() - oosCartItemList[position].salePrice!!.toFloat()
            }

            // productParentId must be non-null here or the !! throws.
            val addItemToWishListRequest = AddItemToWishListRequest(
                1, oosCartItemList[position].productParentId!!, true, 1, "product"
            )


            wishListManager.addItemToWishList(
                spDataManager.shopAPIToken,
                AppUtils.getUserId(spDataManager, customerDetailsProvider),
                AppUtils.getWishListId(spDataManager, customerDetailsProvider),
                addItemToWishListRequest, requireContext(), "",
                oosCartItemList[position].productName ?: Constants.EMPTY_STRING,
                oosCartItemList[position].c_variantColor ?: oosCartItemList[position].c_color ?: Constants.EMPTY_STRING,
                oosCartItemList[position].c_brandTranslated ?: Constants.EMPTY_STRING,
                cartResponse?.currency ?: Constants.EMPTY_STRING,
                oosCartItemList[position].price?.toFloat() ?: Float.MIN_VALUE,
                oosCartItemList[position].productParentId ?: Constants.EMPTY_STRING,
                oosCartItemList[position].subCategory ?: Constants.EMPTY_STRING,
                oosCartItemList[position].gender ?: Constants.EMPTY_STRING, "",
                percentageDiffAmount, oosCartItemList[position].category ?: Constants.EMPTY_STRING,
                oosCartItemList[position].itemId ?: Constants.EMPTY_STRING,
                oosCartItemList[position].sport ?: Constants.EMPTY_STRING,
                oosCartItemList[position].c_division ?: Constants.EMPTY_STRING,
                oosCartItemList[position].listPrice,
                oosCartItemList[position].salePrice,
                oosCartItemList[position].salePercentage?.toDouble() ?: 0.00,
                oosCartItemList[position].c_ah1text ?: Constants.EMPTY_STRING,
                oosCartItemList[position].c_ah2text ?: Constants.EMPTY_STRING,
                oosCartItemList[position].c_kidsGender ?: Constants.EMPTY_STRING,
                oosCartItemList[position].c_brandDash ?: Constants.EMPTY_STRING,
                oosCartItemList[position].c_categoryDash ?: Constants.EMPTY_STRING,
                oosCartItemList[position].c_subCategoryDash ?: Constants.EMPTY_STRING,
                oosCartItemList[position].c_subCategory2 ?: Constants.EMPTY_STRING,
                oosCartItemList[position].c_subCategory2Dash ?: Constants.EMPTY_STRING,
                oosCartItemList[position].c_sportDash ?: Constants.EMPTY_STRING,
                oosCartItemList[position].c_primaryCategoryId ?: Constants.EMPTY_STRING).observe(viewLifecycleOwner) { wE ->
                if (wE is WishListItemEntity) {
                    // Only a WishListItemEntity emission counts as success. Any other value leaves
                    // the cart untouched.
                    wishListProductIds.add(wE)
                    showSuccessSnackBar(requireActivity().getString(R.string.item_added_to_wishlist_new))
                    // A failure to persist the local wishlist copy is only logged, so the cart
                    // removal below still runs.
                    try {
                        spDataManager.updateWishList(getWishListJason(wE))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The size check keeps position inside oosCartItemList before it is indexed.
                    // basketId and itemId must be non-null for the request.
                    if (oosCartItemList != null && oosCartItemList.size > position) {
                        showLoader()
                        removeItemfromObject(position)
                        cartViewModel.removeItemFromCart(
                            spDataManager.shopAPIToken,
                            spDataManager.basketId!!,
                            oosCartItemList[position].itemId!!
                        )
                    }
                    // The provider is set before passDailyActivity so the activity is recorded for
                    // the current customer.
                    dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                    dailyActivityManager.passDailyActivity(
                        DailyActivityManager.DailyActivityId.addToWishlist
                    )
                }

            }
        }
    }

    /**
     * The move-to-wishlist dialog appears only when the item is not yet in the wishlist and
     * isAvailable is true. In every other case, including a null isAvailable, the item is removed
     * without confirmation.
     */
    override fun onOOSItemRemove(position: Int, cartItem: CartItem) {
        val entity: WishListItemEntity? = checkIsOOSWishListItem(position)
        if (entity == null && cartItem.isAvailable == true) {
            showOOSItemRemoveDialogNew(position)
        } else {
            removeOOSCartItem(position)
        }
    }

    /**
     * Finds the cached wishlist entry for the out-of-stock item at position, matching productId
     * first and productParentId second. Returns null when nothing matches or when any step throws,
     * so callers treat a failed lookup as "not in wishlist".
     */
    private fun checkIsOOSWishListItem(position: Int): WishListItemEntity? {
        var wishListItem: WishListItemEntity? = null
        try {
            // Rebuilt from getWishList() on every call, so the match reflects the stored wishlist
            // rather than entries left from an earlier lookup.
            wishListItems = ArrayList()
            wishListItems.addAll(getWishList())
            removeItemfromObject(position)
            for (wishListItem1 in wishListItems) {
                if (wishListItem1.productId == oosCartItemList[position].productId) {
                    wishListItem = wishListItem1
                    break
                }
            }
            if (wishListItem == null) {
                // Parent-level fallback: the wishlist request in onOOSWishSwipeClick is built from
                // productParentId, so an entry saved that way still matches a variant in the cart.
                for (item in wishListItems) {
                    if (item.productId == oosCartItemList[position].productParentId) {
                        wishListItem = item
                        break
                    }
                }
            }
            return wishListItem
        } catch (e: java.lang.Exception) {
            return null
        }

    }

    /**
     * The loader is shown before the emptiness check. When the list is empty, no removal request
     * is sent.
     */
    private fun removeOOSCartItem(position: Int) {
        showLoader()
        if (oosCartItemList.isNotEmpty()) {
            trackOOSRemoveFromCart(position)
            removeItemfromObject(position)
            cartViewModel.removeItemFromCart(
                spDataManager.shopAPIToken,
                spDataManager.basketId!!,
                oosCartItemList[position].itemId!!
            )
        }
    }

    private fun showSuccessSnackBar(message: String) {
        binding.tvSuccessMessage.visibility = View.VISIBLE
        binding.tvSuccessMessage.text = message
        // Hides the message after 1500 ms. Any exception while hiding is swallowed.
        binding.tvSuccessMessage.postDelayed({
            try {
                binding.tvSuccessMessage.visibility = View.GONE
            } catch (_: Exception) {

            }
        }, 1500)
    }


}
