package com.garrilix.cart.presentation.view

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.cart.R
import com.example.cart.databinding.FragmentBagBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.garrilix.cart.presentation.adapters.CartAdapter
import com.garrilix.cart.presentation.viewmodel.CartViewModel
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.basket.CCashback
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.domain.entities.Fault
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.entities.storesList.UnAvailableItems
import com.garrilix.libsbaselibrary.helpers.RedAnnoncementHelper
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.ErrorMsgDialog
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference

class ShoppingCartFragment : BaseFragment(), QuickSupportLinksBuilder.OnLinkClickListener,
    CartItemClickListener,
    QuantitySelectionDialogFragment.QuantitySelectListener, ProductClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
        OOSCartItemClickListener  {
    private val TAG = "ShoppingCartFragment"

    val list = ArrayList<CartItem>()

    val oosCartItemList = ArrayList<CartItem>()

    /**
     * lateinit: any access before onCreateView assigns it throws.
     */
    private lateinit var binding: FragmentBagBinding
    private var adapter: CartAdapter? = null

    private val cartViewModel: CartViewModel by inject()
    private val commonApiViewModel: CommonApiViewModel by inject()
    private var adapterRecommended: RecommendedViewsAdapter? = null
    private var cartResponse: CreateCartResponse? = null
    private var appliedPromoCode: CouponItem? = null
    private var cCashback: CCashback? = null
    private var gA4Origin: GA4Origin? = null
    private var globalConfig: ConfigEntity? = null
    private var handler: Handler? = null
    private var layoutManager: LinearLayoutManager? = null
    private var mEnglishTitle: String? = null
    private var outOfStock: Boolean = false
    /**
     * Held weakly so this field alone does not keep a dismissed dialog in memory.
     */
    private var quantityDialog: WeakReference<QuantitySelectionDialogFragment>? = null
    private var isEmailNotAssigned: Boolean = false
    private val spDataManager: SPDataManager by inject()
    private val cartNavigator: CartNavigator by inject()
    private var selectedAddress: ShippingAddress? = null
    private var isFirstTime: Boolean = false
    private var isScrollToRecycle = false
    private var isSamePromoProductAvailable = false
    private var isScrollToSamePromoProduct = false

    private val wishListProductIds: ArrayList<WishListItemEntity> = arrayListOf()
    private val wishListManager: WishListManager by inject()
    private var wishListItems: ArrayList<WishListItemEntity> = arrayListOf()

    private var storedWishList: WishListEntity? = null

    private val customerDetailsProvider: CustomerDetailsProvider by inject()

    /**
     * Parsed once, on first access. Config stored after that is not seen by this fragment. A null
     * stored string makes Gson return null, hence the nullable type.
     */
    private val storeConfig: SiteSpecificStorefrontConfigResponse? by lazy {
        val siteSpecificStorefrontConfig = spDataManager.getSiteSpecificStorefrontConfig()
        val gson = Gson()
        gson.fromJson(
            siteSpecificStorefrontConfig,
            SiteSpecificStorefrontConfigResponse::class.java
        )
    }

    private var recoUUID: String = ""
    private val impressionsVerticalList: ArrayList<String> = arrayListOf()
    private var earnPointContentBody: String = ""

    private var faultModel: Fault? = null
    private var listCountry: CountryCodeDialogFragment.CountryList? = null
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var sizeOfAddress: Int = -1
    private var parsedResponse: ArrayList<UnAvailableItems>? = null
    private var oldQuantity: Int = 1

    private val dailyActivityManager: DailyActivityManager by inject()

    private val recommendedProduct: ArrayList<ProductResponse> = arrayListOf()

    // Reports the collected recommended products as one item list impression, then clears them
    private val runnable = Runnable {
        // The English title is used both as the list name and, with spaces turned into
        // underscores, as the list id. For example, "You May Like" becomes "You_May_Like".
        gA4Helper.trackItemListImpressionEComEvent(
            getEnglishTitle().replaceSpaceWithUnderScore(),
            getEnglishTitle(),
            recommendedProduct.mapNotNull { response ->
                response.ga4Data?.itemOrigin = "cart"
                response.ga4Data?.itemListId = getEnglishTitle().replaceSpaceWithUnderScore()
                response.ga4Data?.itemListName = getEnglishTitle()
                response.ga4Data?.searchTerm = gA4Origin?.searchTerm
                response.ga4Data?.promotionId = gA4Origin?.promoId
                response.ga4Data?.promotionName = gA4Origin?.promoName
                // Category 5 is overwritten only when a notification title exists. Otherwise the
                // product keeps whatever it already had.
                gA4Origin?.pnTitle?.let { pnTitle ->
                    response.ga4Data?.itemCategory5 = "notification : $pnTitle"
                }
                // Coupon precedence is the cart's GA4 coupon string, then the applied promo code's
                // id in lowercase, then an empty constant. The value is therefore never null.
                response.ga4Data?.coupon = cartResponse?.cGa4CouponsStr
                    ?: appliedPromoCode?.couponItemId?.lowercase()
                    ?: Constants.EMPTY_STRING
                // mapNotNull drops products whose ga4Data is null. The remaining objects are
                // edited in place, so the stored responses keep these cart values after the event.
                response.ga4Data
            }
        )
        // Cleared after reporting so the next run only sends products added since then, with no
        // repeats.
        recommendedProduct.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is shown only when the "topErrorMessage" argument is present. Showing it from
        // onCreate puts it up once per fragment creation, not on every view recreation.
        if (arguments != null && arguments?.getString("topErrorMessage") != null) {
            val errorMsg = ErrorMsgDialog.newInstance(arguments?.getString("topErrorMessage"))
            errorMsg.showDialog(childFragmentManager, "topErrorMessage")
            // If the dialog has not been created yet, these safe calls skip sizing and centering.
            errorMsg.dialog?.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            errorMsg.dialog?.window?.setGravity(Gravity.CENTER)
            Log.d("errorMsg", arguments?.getString("topErrorMessage") ?: "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bag, parent, false)
        // The binding must be inflated first because the helper takes a view out of it.
        RedAnnoncementHelper(binding.announcementRedWithShimmer).initialize(
            R.dimen.dimen_2dp,
            R.dimen.dimen_2dp, R.dimen.dimen_20dp,
            commonApiViewModel,
            RedAnnoncementHelper.Screen.ShoppingBagScreen,
            spDataManager,
            this
        )
        return binding.root
    }


}
