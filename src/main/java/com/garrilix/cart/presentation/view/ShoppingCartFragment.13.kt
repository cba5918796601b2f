package com.garrilix.cart.presentation.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.domain.entities.OOSData
import com.garrilix.libsbaselibrary.domain.entities.storesList.UnAvailableItems
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import java.util.ArrayList
import java.util.Locale

class ShoppingCartFragment : BaseFragment(), QuickSupportLinksBuilder.OnLinkClickListener,
    CartItemClickListener, QuantitySelectionDialogFragment.QuantitySelectListener, ProductClickListener, RecommendedViewsAdapter.TrackRecommendationProductImpression, OOSCartItemClickListener {

    private var cartResponse: CreateCartResponse? = null
    private var gA4Origin: GA4Origin? = null

    var mEnglishTitle: String? = null
    private var parsedResponse: ArrayList<UnAvailableItems>? = null

    private val list: ArrayList<CartItem> = ArrayList()
    private val oosCartItemList: ArrayList<CartItem> = ArrayList()

    private val TAG = ""

    private fun trackOOSRemoveFromCart(position: Int) {
        var salePricePrice = 0.0
        var mrpPrice = 0.0
        try {
            mrpPrice = oosCartItemList[position].listPrice!!
            mrpPrice.toDouble()
            if (oosCartItemList[position].salePrice != null) {
                if (oosCartItemList[position].salePrice!! > 0) {
                    salePricePrice = oosCartItemList[position].salePrice!!
                    salePricePrice.toDouble()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The first argument is true when this is the last out-of-stock item. Failures are
            // caught so tracking never blocks the removal.
            moEngageEventsListener.reportCartItemRemoved(
                oosCartItemList.size == 1,
                oosCartItemList[position].productId ?: Constants.EMPTY_STRING
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onOOSItemClick(position: Int) {
        try {
            val bundle = Bundle()
            if (oosCartItemList[position].productImage != null && oosCartItemList[position].productImage!!.isNotEmpty()) {
                val imageArrayList = ArrayList<Image>()
                imageArrayList.clear()
                imageArrayList.add(
                    Image(oosCartItemList[position].productImage.toString(), oosCartItemList[position].productImage.toString())
                )
                bundle.putParcelableArrayList(
                    AppUtils.KEY_PRODUCT_IMAGE,
                    imageArrayList
                )
                // The first image is preloaded before navigation so the product page can show it
                // sooner.
                preloadFirstImage(imageArrayList[0])
            }
            bundle.putString(AppUtils.KEY_PRODUCT_ID, oosCartItemList[position].productParentId)
            bundle.putString(AppUtils.KEY_RECOUUID, cartViewModel.recoUUID)
            bundle.putString(AppUtils.KEY_PRODUCT_NAME, oosCartItemList[position].productName)
            bundle.putString(
                AppUtils.KEY_PRODUCT_PRICE,
                oosCartItemList[position].price.toString()
            )
            bundle.putString(
                AppUtils.KEY_PRODUCT_ORIGINAL_PRICE,
                oosCartItemList[position].listPrice.toString()
            )
            bundle.putString(
                AppUtils.KEY_PRODUCT_SALE_PRICE,
                oosCartItemList[position].salePrice.toString()
            )
            bundle.putString(
                AppUtils.KEY_PRODUCT_SALE_PERCENTAGE,
                oosCartItemList[position].salePercentage.toString()
            )
            bundle.putString(
                AppUtils.KEY_PRODUCT_BRAND,
                oosCartItemList[position].brand
            )
            bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, cartResponse?.currency)
            var c_InVDRProduct = oosCartItemList[position].c_express
            // The express flag is stored before navigating and may be null when the item has no
            // c_express.
            spDataManager.saveProductExpressFlag(c_InVDRProduct?.enabled)
            // The GA4 position is 1-based, so adapter position 0 is reported as 1.
            addGa4Bundle(bundle, position + 1)

            cartNavigator.navigateCartToPdp(bundle)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The list fields are fixed to "cart". The promo, search term and pnTitle values come from
     * gA4Origin and are null when it is unset.
     */
    private fun addGa4Bundle(bundle: Bundle, productPosition: Int) {
        bundle.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(
                productPosition, "cart", "cart",
                "cart", gA4Origin?.promoId, gA4Origin?.promoName,
                gA4Origin?.searchTerm,
                pnTitle = gA4Origin?.pnTitle
            )
        )
    }

    override fun onOOSItemSwiped(direction: Int, position: Int) {

        when (direction) {
            ItemTouchHelper.LEFT -> { //delete

                showLoader()
                // Tracking reads the item at this position before the removal request is sent.
                trackOOSRemoveFromCart(position)
                val shopPID = spDataManager.shopAPIToken
                val basketId = spDataManager.basketId!!
                val itemId = oosCartItemList[position].itemId!!
                cartViewModel.removeItemFromCart(shopPID, basketId, itemId)


            }
            ItemTouchHelper.RIGHT -> { //move to wishlist
                onOOSWishSwipeClick(position)
            }
        }
    }

    fun removeItemfromObject(position: Int) {
        if (parsedResponse != null) {
            // Iterate over a copy so matching items can be removed from the list
            for (items in ArrayList(parsedResponse!!)) {
                // Matches the cart item's productId against productRef. Every match is removed and
                // the shared unavailableItems JSON is rewritten with what remains.
                if (oosCartItemList[position].productId == items.productRef) {
                    parsedResponse?.remove(items)
                    // If any link in this chain is null, the removal still applies to
                    // parsedResponse but nothing is written back.
                    OOSData.fault?.arguments?.statusDetails?.unavailableItems =
                        Gson().toJson(parsedResponse)
                }
            }
        }
    }

    fun getVisitId(): String {
        Log.d(TAG, "getVisitId: spdatamanager== null ${spDataManager==null} ")
        Log.d(TAG, "getVisitId: customerDetailsProvider== null ${customerDetailsProvider==null} ")
        val visitId = spDataManager?.getVisitId()
        Log.d(TAG, "getVisitId() returned: $visitId")
        // Returns an empty string when no visit id is stored.
        return (visitId ?: Constants.EMPTY_STRING)
    }

    fun getUserHashedLogin(): String {
        Log.d(TAG, "getUserHashedLogin: spdatamanager== null ${spDataManager==null} ")
        Log.d(TAG, "getUserHashedLogin: customerDetailsProvider== null ${customerDetailsProvider==null} ")
        var userHashedLogin = ""
        // Only logged-in users get a hashed login; everyone else gets an empty string.
        if (spDataManager?.isUserLoggedIn() == true) {
            userHashedLogin = spDataManager?.getUserHashedLogin() ?: Constants.EMPTY_STRING
            Log.d(TAG, "getUserHashedLogin: loggedin user userHashedLogin ${userHashedLogin}")
        }
        Log.d(TAG, "getUserHashedLogin() returned: $userHashedLogin")
        return userHashedLogin
    }
    /**
     * The result is cached in mEnglishTitle after the first call. A non-empty configured title
     * wins; otherwise the string resource is resolved in English whatever the device locale is.
     */
    private fun getEnglishTitle(): String {
        val cachedValue = mEnglishTitle
        if (cachedValue != null) {
            return cachedValue
        }
        val cartTitleFromConfig = storeConfig?.cart?.recommenderTitleEn?.takeIf { it.isNotEmpty() }
        val englishTitle = if (cartTitleFromConfig != null) {
            cartTitleFromConfig
        } else {
            // A copy is changed so the fragment's own resources keep their current locale.
            val configuration = Configuration(requireContext().resources.configuration)
            configuration.setLocale(Locale.ENGLISH)
            val englishContext = requireContext().createConfigurationContext(configuration)
            englishContext.getString(com.example.cart.R.string.frequently_bought_with_new)
        }
        mEnglishTitle = englishTitle
        Log.d(TAG, "getEnglishTitle() returned: $englishTitle")
        return englishTitle
    }

    class HorizontalSpaceItemDecoration(private val spaceDp: Int, context: Context) : RecyclerView.ItemDecoration() {
        /**
         * Converts dp to pixels, truncated toward zero; for example, 8 dp at density 2.75 gives 22
         * px.
         */
        private val spacePx: Int = (spaceDp * context.resources.displayMetrics.density).toInt()
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the first item gets no left offset, so spacing appears between items and never
            // before the first one.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.left = spacePx
            }
        }
    }
}
