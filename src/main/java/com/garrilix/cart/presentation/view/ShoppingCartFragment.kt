/*
 * Runs the shopping bag screen. It loads the basket through CartViewModel and lists the items with
 * the out-of-stock ones first. It builds the order summary, totals and shipping banners, and
 * handles promo codes, quantity edits, removal, moving items to the wishlist and checkout.
 * onViewCreated calls initUI, which wires listeners, and initLiveData, whose observers react to
 * each ViewModel result. Most user actions show the loader, call a ViewModel method and wait for
 * cartItemsLiveData to redraw the bag. The list and oosCartItemList fields are rebuilt on every
 * cart response and indexed by adapter positions. Carousel impressions are batched by a runnable
 * that handler posts with a delay.
 */
package com.garrilix.cart.presentation.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import com.example.cart.R
import com.example.cart.databinding.FragmentBagBinding
import com.example.pdp.databinding.DialogTabbySnippetInfoBinding
import com.garrilix.cart.data.repositoryImpl.model.Product
import com.garrilix.cart.data.repositoryImpl.model.YouMayAlsoLikeRequest
import com.garrilix.cart.presentation.Summary
import com.garrilix.cart.presentation.adapters.CartAdapter
import com.garrilix.cart.presentation.adapters.OrderSummaryAdapter
import com.garrilix.cart.presentation.viewmodel.CartViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CCashback
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.basket.ShippingItem
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetAddressesResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.databinding.DialogTermsAndConditionsInStoreRewardBinding
import com.garrilix.libsbaselibrary.databinding.OrderSummaryViewBinding
import com.garrilix.libsbaselibrary.databinding.RemoveItemDialogShoppingCartNewBinding
import com.garrilix.libsbaselibrary.domain.entities.Fault
import com.garrilix.libsbaselibrary.domain.entities.OOSData
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.entities.storesList.UnAvailableItems
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.hasValidCharLength
import com.garrilix.libsbaselibrary.helpers.RedAnnoncementHelper
import com.garrilix.libsbaselibrary.hideKeyboard
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.custom.OrderSummaryView
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.ErrorMsgDialog
import com.garrilix.libsbaselibrary.presentation.dialog.InvalidPromoDialog
import com.garrilix.libsbaselibrary.presentation.dialog.OutOfStockDialog
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.libsbaselibrary.smoothScrollTo
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.withCurrency
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Implements the callbacks of the cart and out-of-stock rows, the quantity dialog, the
 * recommendation adapter and the support links. Adapters and dialogs call back into this fragment
 * with positions, and the fragment maps those positions onto its own lists.
 */
class ShoppingCartFragment : BaseFragment(), QuickSupportLinksBuilder.OnLinkClickListener,
    CartItemClickListener,
    QuantitySelectionDialogFragment.QuantitySelectListener, ProductClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
        OOSCartItemClickListener  {

    private val TAG = "ShoppingCartFragment"

    /**
     * Cart rows in display order: out-of-stock items first, then the rest. Each cartItemsLiveData
     * event clears it and showCartItems refills it. Callbacks such as onItemSwiped, onItemClick
     * and removeCartItem use adapter positions as indexes into it, so it has to change together
     * with the CartAdapter built from it.
     */
    val list = ArrayList<CartItem>()

    /**
     * Items treated as out of stock: those whose product id appears in the response's flash list,
     * plus those whose isPartiallyOOS is true. The OOS callbacks (onOOSItemClick, onOOSItemSwiped,
     * removeOOSCartItem) index into this list, not into list.
     */
    val oosCartItemList = ArrayList<CartItem>()

    private lateinit var binding: FragmentBagBinding
    private var adapter: CartAdapter? = null

    private val cartViewModel: CartViewModel by inject()
    private val commonApiViewModel: CommonApiViewModel by inject()
    private var adapterRecommended: RecommendedViewsAdapter? = null
    /**
     * Last cart response that had items. It is assigned only in the non-empty branch of the cart
     * observer, so after the bag empties it still holds the previous basket. Analytics read its
     * currency and coupon strings, and checkout passes it to the sign-in screen.
     */
    private var cartResponse: CreateCartResponse? = null
    /**
     * Coupon that the UI treats as applied. It is set from a successful promo apply, from
     * AppUtils.getAppliedPromoCode on a plain refresh, or rebuilt in getSummaryList from a coupon
     * price adjustment. Its couponItemId is what removePromoCode receives.
     */
    private var appliedPromoCode: CouponItem? = null
    /**
     * Holds the cashback of the latest cart, and is null when the cart has none.
     * toggleOrderSummary reads it to decide whether the cashback row may reappear when the summary
     * opens.
     */
    private var cCashback: CCashback? = null
    private var gA4Origin: GA4Origin? = null
    private lateinit var globalConfig: ConfigEntity
    private lateinit var handler: Handler
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Cache for getEnglishTitle. It is filled on the first call and returned as is afterwards.
     */
    private var mEnglishTitle: String? = null
    private var outOfStock: Boolean = false
    /**
     * Weak reference to the open quantity dialog, so that onQuantitySelected can dismiss it
     * without the fragment keeping it alive.
     */
    private var quantityDialog: WeakReference<QuantitySelectionDialogFragment>? = null
    /**
     * True when the basket's customerInfo exists but its email is empty or fails
     * AppUtils.isValidEmail. In that case assignAddressToBasket first assigns the customer, using
     * the address email, before it assigns the address.
     */
    private var isEmailNotAssigned: Boolean = false
    private val spDataManager: SPDataManager by inject()
    private val cartNavigator: CartNavigator by inject()
    /**
     * Address that checkout will send. The address observer picks it in this order: the address
     * already on the shipment, then the preferred address, then the first usable one. When it is
     * null or fails the checks, checkout opens the map or address screen instead.
     */
    private var selectedAddress: ShippingAddress? = null
    private var isFirstTime: Boolean = false
    /**
     * Becomes true once the scroll listener finds a recommendation item inside the visible area.
     * Until then trackRecProductImpression ignores impressions that the adapter reports while
     * binding.
     */
    private var isScrollToRecycle = false
    /**
     * True while the latest cart lists same-promo product ids. The same-promo carousel then
     * replaces the "you may like" carousel, and callRecProductImpressEvent skips viewRecoAPICALL.
     */
    private var isSamePromoProductAvailable = false
    private var isScrollToSamePromoProduct = false

    /**
     * Working copy of the stored wishlist items. getWishList clears and refills it from
     * spDataManager.wishlist on every call, so entries added here last only until the next reload,
     * unless updateWishList has also saved them.
     */
    private val wishListProductIds: ArrayList<WishListItemEntity> = arrayListOf()
    private val wishListManager: WishListManager by inject()
    /**
     * Scratch list that checkIsWishListItem and checkIsOOSWishListItem rebuild before each lookup.
     */
    private var wishListItems: ArrayList<WishListItemEntity> = arrayListOf()

    /**
     * Wishlist as parsed by the last getWishList call. The two getWishListJason overloads edit it
     * and return its JSON, which is then saved with spDataManager.updateWishList.
     */
    private var storedWishList: WishListEntity? = null

    private val customerDetailsProvider: CustomerDetailsProvider by inject()

    /**
     * Parsed from the stored JSON string on first access and then reused for the fragment's
     * lifetime. Gson returns null when the stored string is null, so every reader checks for null
     * or uses safe calls.
     */
    private val storeConfig: SiteSpecificStorefrontConfigResponse? by lazy {
        val siteSpecificStorefrontConfig = spDataManager.getSiteSpecificStorefrontConfig()
        val gson = Gson()
        gson.fromJson(
            siteSpecificStorefrontConfig,
            SiteSpecificStorefrontConfigResponse::class.java
        )
    }

    /**
     * Set from the "you may like" response before the product details are requested.
     */
    private var recoUUID: String = ""
    /**
     * Ids already reported as impressions. Both impression paths check it, so each product is
     * queued at most once per fragment instance.
     */
    private val impressionsVerticalList: ArrayList<String> = arrayListOf()
    /**
     * HTML body for the points info dialog. It stays empty until the loyalty asset arrives, and
     * showTermConditionsDialog shows nothing while it is blank.
     */
    private var earnPointContentBody: String = ""

    private var faultModel: Fault? = null
    private lateinit var listCountry: CountryCodeDialogFragment.CountryList
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Holds -1 until addresses load, 0 when the customer has none, and otherwise the size of the
     * filtered list. navigateToMapOrAddressScreen opens the pin-location screen for any value
     * below 1, which includes the not-yet-loaded -1.
     */
    private var sizeOfAddress: Int = -1
    /**
     * Unavailable items taken from the fault that was passed in. removeItemfromObject prunes it
     * and writes the remainder back into OOSData.fault.
     */
    private var parsedResponse: ArrayList<UnAvailableItems>? = null
    /**
     * Quantity the row had when the quantity dialog opened. onQuantitySelected compares the new
     * value against it to report either an add or a remove of the difference.
     */
    private var oldQuantity: Int = 1

    private val dailyActivityManager: DailyActivityManager by inject()

    /**
     * Products queued since the last impression dispatch. The runnable sends them and then clears
     * the list.
     */
    private val recommendedProduct: ArrayList<ProductResponse> = arrayListOf()

    // Reports the collected recommended products as one item list impression, then clears them
    private val runnable = Runnable {
        // Sets each queued product's ga4Data in place before sending: the list id is the English
        // carousel title with spaces replaced, and the list name is the title itself. mapNotNull
        // drops products that have no ga4Data. The coupon is taken from the cart's coupon string,
        // then from the applied coupon id in lower case, then left empty.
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
                gA4Origin?.pnTitle?.let { pnTitle ->
                    response.ga4Data?.itemCategory5 = "notification : $pnTitle"
                }
                response.ga4Data?.coupon = cartResponse?.cGa4CouponsStr
                    ?: appliedPromoCode?.couponItemId?.lowercase()
                    ?: Constants.EMPTY_STRING
                response.ga4Data
            }
        )
        // Empties the queue so the next batch starts fresh. The ids stay in
        // impressionsVerticalList, so the same products are not queued again.
        recommendedProduct.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A "topErrorMessage" string in the arguments is shown in an error dialog, centered and
        // sized to wrap its content, before the view is built.
        if (arguments != null && arguments?.getString("topErrorMessage") != null) {
            val errorMsg = ErrorMsgDialog.newInstance(arguments?.getString("topErrorMessage"))
            errorMsg.showDialog(childFragmentManager, "topErrorMessage")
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
        // The layout is inflated with attachToParent false, and the returned root is handed back
        // to the fragment system.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bag, parent, false)
        // Sets up the red announcement banner for the shopping bag screen with three dimension
        // resources, the shared CommonApiViewModel, spDataManager and this fragment.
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







    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Main-looper handler that callRecProductImpressEvent uses to debounce the impression
        // runnable. It must exist before the scroll listener can fire.
        handler = Handler(Looper.getMainLooper())
        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
        // Records a cart view with the daily activity manager every time the view is created.
        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.viewCart)
        isFirstTime = true
        // globalConfig is lateinit and many later paths read globalConfig.data directly, so it
        // must be parsed here before initUI and initLiveData use it.
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        // Chooses the localized out-of-stock popup text. The value holds the Arabic variant
        // whenever the language code is not "en".
        val fullMessageEn = if (baseDtaManager.getLanguageCode() == "en")
            globalConfig.data.common.fluentOOSPopupMessage?.fullMessageEn
        else
            globalConfig.data.common.fluentOOSPopupMessage?.fullMessageAr


        // A non-empty arguments bundle replaces the shared OOSData.fault with its "error" entry,
        // which may be null. With no arguments, or an empty bundle, the previous shared fault is
        // kept.
        OOSData.fault = if (arguments != null && !requireArguments().isEmpty) requireArguments().getSerializable("error") as Fault? else OOSData.fault

        faultModel = OOSData.fault
        parsedResponse = faultModel?.getParsedResponse()
        // The popup needs three things: a message, at least one unavailable item, and
        // alreadyDisplayed still false. Setting the flag afterwards stops the popup from
        // reappearing while OOSData keeps it, for example when the view is recreated.
        if (!fullMessageEn.isNullOrEmpty() && parsedResponse?.size ?: 0 > 0 && !OOSData.alreadyDisplayed) {
                val errorMsgDialog = ErrorMsgDialog.newInstance(fullMessageEn)
                errorMsgDialog.showDialog(
                    childFragmentManager,
                    "error"
                )
                errorMsgDialog.dialog?.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                errorMsgDialog.dialog?.window?.setGravity(Gravity.CENTER)
                moEngageEventsListener.trackInventoryOOS("inventory")
                OOSData.alreadyDisplayed = true
        }
        Log.d("data", "onViewCreated:${parsedResponse} ")

        try {
            // getListOfCountries catches its own exceptions and falls back to an empty list, so
            // listCountry is assigned here before any address check reads it.
            listCountry = getListOfCountries()

        } catch (e: MalformedJsonException) {
            e.printStackTrace()
        }
        // Site version flags used below. cartPromotionEnable selects the same-promo carousel.
        // cartYoumaylikeEnable turns on the "you may like" carousel when it is null or true.
        siteVersionResponsePref = Gson().fromJson(
            spDataManager.saveSiteVersion,
            SiteVersionResponse::class.java
        )

        // Must run after siteVersionResponsePref is parsed, because it sets the carousel sections'
        // initial visibility from it.
        setVisibilityForRecommendedList()

        // Listeners and observers are registered before getCartItems is called further down.
        initUI()
        navigationView?.visibility = View.VISIBLE
        initLiveData()
        recordScreenView("shopping_bag")
        binding.youMayItemsViewPager.showShimmerAdapter()
        binding.youMayItemsViewPager.animate().alpha(1f)
        // On every scroll, each bound carousel item that getLocalVisibleRect reports as at least
        // partly visible is sent to callRecProductImpressEvent. The full-visibility and
        // partial-visibility branches make the same call. Positions without a bound view holder
        // are skipped.
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val scrollBounds = Rect()

            //For recommendation
            if (binding.youMayItemsViewPager != null && binding.youMayItemsViewPager.adapter != null && binding.youMayItemsViewPager.adapter!!.itemCount > 0) {

                val iResponse: Int = binding.youMayItemsViewPager.adapter!!.itemCount
                for (i in 0 until iResponse) {

                    val firstView: View =
                        binding.youMayItemsViewPager.findViewHolderForAdapterPosition(i)?.itemView
                            ?: continue

                    if (firstView.getLocalVisibleRect(scrollBounds)) {
                        // Marks that a carousel item has been on screen, which lets
                        // trackRecProductImpression accept impressions from then on.
                        isScrollToRecycle = true
                        if (firstView.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= firstView.width) { //FULL ITEM VISIBLE
                            callRecProductImpressEvent(
                                i, adapterRecommended?.data ?: ArrayList<ProductResponse>(),
                                getEnglishTitle()
                            )

                        } else { //PARTIALLY ITEM VISIBLE
                            callRecProductImpressEvent(
                                i, adapterRecommended?.data ?: ArrayList<ProductResponse>(),
                                getEnglishTitle()
                            )
                        }
                    }
                }
            }
            //For Same promo products horizontal
            if (binding.rvPromoProductsHorizontal != null &&  binding.rvPromoProductsHorizontal.adapter != null && binding.rvPromoProductsHorizontal.adapter!!.itemCount > 0) {
                val jResponse: Int = binding.rvPromoProductsHorizontal.adapter!!.itemCount
                for (j in 0 until jResponse) {
                    val firstView: View? =
                        binding.rvPromoProductsHorizontal.findViewHolderForAdapterPosition(j)?.itemView
                    if (firstView != null && firstView.getLocalVisibleRect(scrollBounds)) {
                        isScrollToSamePromoProduct = true
                        if (firstView.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= firstView.width) { //FULL ITEM VISIBLE
                            callRecProductImpressEvent(
                                j, adapterRecommended?.data!!,
                                getEnglishTitle()
                            )

                        } else { //PARTIALLY ITEM VISIBLE
                            callRecProductImpressEvent(
                                j, adapterRecommended?.data!!,
                                getEnglishTitle()
                            )
                        }
                    }
                }
            }

        })

        // Goes to home and checks the first bottom navigation item, so the navigation bar matches
        // the new screen.
        binding.btnShopMore.setOnClickListener {
            cartNavigator.navigateToHomeFromCart(requireContext())
            navigationView?.menu?.getItem(0)?.isChecked = true }

        GlobalScope.launch(Dispatchers.Main) {
            delay(10)
            handleGamificationVisibility("cart")
        }

        var visitId = spDataManager.visitId
        val isLoggedIn = spDataManager.isUserLoggedIn()
        if (isLoggedIn) {
            // The customer profile is fetched only for logged-in users whose country is "QA" and
            // whose store config sets cGetNationalIdentity. The getCustomerProfileLiveData
            // observer saves the result.
            if (storeConfig != null && storeConfig!!.cGetNationalIdentity) {
                if (spDataManager.country == "QA") {
                    callGetCustomerProfileApi()
                }
            }
        }
        // With a stored basket id the cart is fetched, and cartItemsLiveData handles the rest.
        // Without one, the empty bag is shown at once and only the "you may like" carousel is
        // requested.
        if (!TextUtils.isEmpty(spDataManager.basketId)) {
            cartViewModel.getCartItems(
                spDataManager.shopAPIToken,
                spDataManager.basketId!!
            )

        } else {
            isSamePromoProductAvailable = false
            binding.promoProductsLayout.visibility = View.GONE
            binding.mEmptyCartContent.visibility = View.VISIBLE
                binding.footerLayoutShop.visibility = View.VISIBLE

                binding.shimmerCartLayout.stopShimmer()
                binding.shimmerCartLayout.visibility = View.GONE
                baseListener.setBagBadgeCount(0, requireActivity())
                var logged_customerId = ""
                // Logged-in users send their hashed login and the provider's visit id. Guests send
                // an empty customer id and the stored visit id.
                if (spDataManager.isUserLoggedIn()) {
                    logged_customerId = customerDetailsProvider.hashedLogin!!
                    visitId = customerDetailsProvider.visitId
                }
            if (!isSamePromoProductAvailable && siteVersionResponsePref != null &&
                (siteVersionResponsePref!!.cartYoumaylikeEnable == null || siteVersionResponsePref!!.cartYoumaylikeEnable == true)
            ) {
                binding.youMayLayout.visibility = View.VISIBLE
                // Sends no product list, because the bag has no items to base recommendations on.
                cartViewModel.initYouMayAlsoLikeProducts(
                    YouMayAlsoLikeRequest(
                        visitId!!,
                        logged_customerId,
                        globalConfig.data.android.realm,
                        "",
                        "",
                        null
                    ),
                    "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77"
                )
            } else {
                binding.youMayLayout.visibility = View.GONE
            }
                binding.cartLayout.visibility = View.GONE
                binding.ViewDevider.visibility = View.GONE
                binding.mEmptyCartContent.visibility = View.VISIBLE
                binding.shimmerCartLayout.stopShimmer()
                binding.shimmerCartLayout.visibility = View.GONE
        }
        if (hasInitializedRootView) return
        hasInitializedRootView = true;

    }




    // Initialises the order summary view and wires its promo code callbacks
    private fun setOrderSummaryView() {
        binding.orderSummaryView.init()
        // The invalid-promo callback reuses the click handler of invalidPromoText, which opens
        // InvalidPromoDialog with the configured reasons.
        binding.orderSummaryView.invalidPromoCodeCallback = { binding.invalidPromoText.performClick() }
        // extrasList is read by position. To apply, it holds the offer code first, the
        // ApplyPromoRequest at index 1 and the cart id last. To remove, it holds the owner first
        // and the cart id last. The loader shown here is hidden by the cart or error observers
        // when the call returns.
        binding.orderSummaryView.promoCallback = { promoCodeState, extrasList ->
            hideKeyboard()
            showLoader()
            when (promoCodeState) {
                OrderSummaryView.PromoCode.APPLY_PROMO_CODE -> {
                    val offerCode = extrasList.firstOrNull() as? String ?: Constants.EMPTY_STRING
                    val req = extrasList[1] as ApplyPromoRequest
                    val cartId: String =
                        extrasList.lastOrNull() as? String ?: Constants.EMPTY_STRING

                    cartViewModel.applyPromoCode(offerCode, req, cartId)
                }
                else -> {
                    val owner = extrasList.firstOrNull() as? String ?: Constants.EMPTY_STRING
                    val cartId = extrasList.lastOrNull() as? String ?: Constants.EMPTY_STRING
                    cartViewModel.removePromoCode(owner, cartId, appliedPromoCode?.couponItemId ?: Constants.EMPTY_STRING)
                }
            }
        }
    }

    /**
     * The stored codes are a bare JSON array. Wrapping it as an object with a "countriesList" key
     * lets Gson map it onto CountryList. A missing value or any parse error gives an empty
     * CountryList.
     */
    private fun getListOfCountries(): CountryCodeDialogFragment.CountryList {
        try {
            val raw = spDataManager.getSortedCountryCodes()
            if (raw != null) {
                return Gson().fromJson("{\"countriesList\":$raw}".trim(), CountryCodeDialogFragment.CountryList::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return CountryCodeDialogFragment.CountryList()
    }

    /**
     * Reports a view-cart event built from cartResponse. While cartResponse is null the !! throws
     * and the catch swallows it, so nothing is reported before the first non-empty cart.
     */
    private fun trackCartEvent() {
        try {
            branchEventsListener.trackViewCartEvent(
                requireContext(),
                this.branchEventsListener.constructBUOList(cartResponse!!, -1L),
                "screen"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }





    private fun initLiveData(
    ) {

        // Answer to getCustomerBasket, which the apiError observer requests when the stored basket
        // cannot be used. The first basket's id is saved and its items fetched. No baskets clears
        // the stored id and shows the empty bag with a zero badge.
        cartViewModel.customerBasketLiveData.observe(
            viewLifecycleOwner,
            EventObserver { createCartResponse ->
                if (createCartResponse.baskets != null && createCartResponse.baskets!!.size > 0) {
                    spDataManager.saveBasketId(createCartResponse.baskets!![0]?.basketId)
                    cartViewModel.getCartItems(
                        spDataManager.shopAPIToken, spDataManager.basketId!!
                    )
                } else {
                    spDataManager.saveBasketId("")
                    binding.cartLayout.visibility = View.GONE
                    binding.ViewDevider.visibility = View.GONE
                    binding.footerLayout.visibility = View.GONE
                    binding.mEmptyCartContent.visibility = View.VISIBLE
                    binding.footerLayoutShop.visibility = View.VISIBLE
                    binding.shimmerCartLayout.stopShimmer()
                    binding.shimmerCartLayout.visibility = View.GONE
                    baseListener.setBagBadgeCount(0, requireActivity() as Activity)
                }
            })

        cartViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            // These three exception names mean the stored basket is unusable. When a current user
            // id exists, that user's basket is looked up again; otherwise the loader is hidden and
            // the raw error text is toasted.
            if (it == "BasketNotFoundException" || it == "CustomerBasketsQuotaExceededException" || it == "InvalidCustomerException") {
                val currentUserId = AppUtils.getCurrentUserId(spDataManager, customerDetailsProvider)
                if (!TextUtils.isEmpty(currentUserId)) {
                    cartViewModel.getCustomerBasket(currentUserId, spDataManager.shopAPIToken)
                }else{
                    hideLoader()
                    Toast.makeText(requireContext(), "$it", Toast.LENGTH_LONG)
                        .show()
                }
            }else if (it.contains("InvalidCouponCodeException")) {
                hideLoader()
                binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_NOT_VALID)
            }
            else if (it == Constants.KEY_INVALID_SHIPPING_ADDRESS) {
                navigateToMapOrAddressScreen(selectedAddress)
            }
            else {
                hideLoader()
                // Error texts that contain "null", in any case, are not shown to the user.
                if (!it.contains("null", true)) {
                    Toast.makeText(requireContext(), "$it", Toast.LENGTH_LONG).show()
                }
            }
        })

        cartViewModel.genericError.observe(
            viewLifecycleOwner
        ) { s ->
            hideLoader()
            if (!s!!.contains("null", true)) {
                Toast.makeText(requireContext(), "$s", Toast.LENGTH_LONG).show()
            }
        }

        cartViewModel.networkError.observe(
            viewLifecycleOwner
        ) { s ->
            hideLoader()
            if (!s!!.contains("null", true)) {
                Toast.makeText(requireContext(), "$s", Toast.LENGTH_LONG).show()
            }
        }

        // Second step of assignAddressToBasket when the email was missing. It recomputes
        // isEmailNotAssigned from the returned basket, then assigns selectedAddress, or opens the
        // map or address screen when no address is selected.
        cartViewModel.assignCustomerLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            isEmailNotAssigned = it.customerInfo != null && (TextUtils.isEmpty(it.customerInfo!!.email) || !AppUtils.isValidEmail(it.customerInfo!!.email!!))
            if (selectedAddress != null) {
                assignAddressToBasket(selectedAddress!!)
            }else{
                navigateToMapOrAddressScreen(selectedAddress)
            }

        })

        // The basket that now carries the address is stored in SingletonCartResponse before
        // navigating to secure checkout.
        cartViewModel.shippingAddressAssignmentLiveData.observe(viewLifecycleOwner, EventObserver {
            SingletonCartResponse.setLocalCartResponse(it)
            cartNavigator.navigateToSecureCheckout()
        })

        // Runs after initFetchShippingAddresses, which is called only for logged-in users. Null
        // addresses change nothing. An empty list sets sizeOfAddress to 0. Otherwise the list
        // filtered by fetchFilterAddresses sets sizeOfAddress and picks selectedAddress.
        cartViewModel.getAddressResponseLiveData.observe(viewLifecycleOwner, EventObserver { addressResponse: GetAddressesResponse ->
            if (addressResponse.addresses != null) {
                if (addressResponse.addresses!!.isNotEmpty()) {
                    val addresses = addressResponse.fetchFilterAddresses(spDataManager)
                    if (addresses != null && addresses.isNotEmpty()) {

                        sizeOfAddress = addresses.size
                        var preferredAddress: ShippingAddress? = null
                        // An exception from any validity check ends the search and leaves the
                        // candidate as found so far, possibly null.
                        try{
                            for (address in addresses) {
                                // The first preferred address with a valid location that needs no
                                // location edit is taken as the candidate.
                                if (address.preferred && address.hasValidLocation() && !address.isNeedToNavigateEditLocation(spDataManager, requireContext())
                                    && address.hasPersonalInformationValid(requireContext(), spDataManager.userSelectedCountry.toString(), listCountry, spDataManager)) {
                                    preferredAddress = address
                                    break
                                }
                            }
                        } catch (e: Exception) {
                        }

                        // Fallback candidate: the first address that passes the same location,
                        // edit-location and personal-information checks without having to be
                        // preferred.
                        var availableAddress : ShippingAddress? = null
                        try{
                            for (address in addresses) {
                                if (address.hasValidLocation() && !address.isNeedToNavigateEditLocation(spDataManager, requireContext())
                                    && address.hasPersonalInformationValid(requireContext(), spDataManager.userSelectedCountry.toString(), listCountry, spDataManager)) {
                                    availableAddress = address
                                    break
                                }
                            }
                        } catch (e: Exception) {
                        }


                        // Address already on the first shipment of the shared cart, converted to
                        // the address model so that the same validity checks can run on it.
                        val cartResponse  = SingletonCartResponse.getLocalCartResponse()
                        val shippingAddress =
                            if (cartResponse?.shipments != null) cartResponse?.shipments!![0]?.shippingAddress
                            else null
                        val expAddress = SingletonCartResponse.convertToShippingAddressModel(shippingAddress)

                        try {
                            spDataManager.addressResponse?.fetchAddress(spDataManager)
                        } catch (e: NullPointerException) {
                        }


                        // Prefer the address already on the shipment, then the preferred address, then any usable one
                        try {
                            // The shipment address is checked only for a valid location and valid
                            // personal information, without isNeedToNavigateEditLocation. If no
                            // branch matches, selectedAddress keeps its earlier value.
                            if (expAddress!=null && expAddress.hasValidLocation() && expAddress.hasPersonalInformationValid(requireContext(), spDataManager.userSelectedCountry.toString(), listCountry, spDataManager)) {
                                selectedAddress = expAddress
                            }else if (preferredAddress != null && preferredAddress.hasValidLocation() && preferredAddress.hasPersonalInformationValid(requireContext(), spDataManager.userSelectedCountry.toString(), listCountry, spDataManager)) {
                                selectedAddress = preferredAddress
                            }else if (availableAddress != null ){
                                selectedAddress = availableAddress

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }

                } else {
                    sizeOfAddress = 0

                }

            }

        })

        // Central redraw for every basket change: the initial fetch, promo apply or remove,
        // quantity edits and removals. It rebuilds the two item lists, the order summary, banners
        // and totals, then sets the promo state according to cartViewModel.requestType and chooses
        // which carousel to request.
        cartViewModel.cartItemsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // Both lists are cleared before showCartItems refills them. On an empty cart they stay
            // empty, which hides the item count further down.
            list.clear()
            oosCartItemList.clear()
            try {
                if (it.cartItems != null && it.cartItems!!.isNotEmpty()) {
                    val cartCount = it.cartItems!!.size.toString()
                }
                CartItem.getProductDetails(it.cartItems)
                // Stored before the empty check, so an empty basket also replaces the shared
                // response. The isAnyProductOOS check at the end of this observer reads that
                // shared response.
                SingletonCartResponse.setLocalCartResponse(it)
                if (it.cartItems != null && it.cartItems!!.size > 0) {
                    trackViewCart(it)
                    SingletonCartResponse.setPaymentPreselection(null)
                    setOrderSummaryView()
                    isEmailNotAssigned = it.customerInfo != null && (TextUtils.isEmpty(it.customerInfo!!.email) || !AppUtils.isValidEmail(it.customerInfo!!.email!!))

                    SingletonCartResponse.setPaymentPreselection()
                    outOfStock = false

                    isFirstTime = false


                    // cartResponse is updated only for carts that have items.
                    cartResponse = it;

                    SingletonCartResponse.setPreOrderCartResponse(it)
                    showCartItems(it)

                    binding.cartLayout.visibility = View.VISIBLE
                    binding.ViewDevider.visibility = View.VISIBLE
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.mEmptyCartContent.visibility = View.GONE
                    binding.footerLayoutShop.visibility = View.GONE
                    binding.shimmerCartLayout.stopShimmer()
                    binding.shimmerCartLayout.visibility = View.GONE

                    binding.rvOrderSummary.layoutManager = LinearLayoutManager(context)
                    // A fully express cart gets an extra shipping row from
                    // getShippingMethodSummary; any other cart passes null.
                    val isExpressCart = SingletonCartResponse.isFullyExpressCart()
                    val shippingSummary =
                        getShippingMethodSummary(it.currency, it.shippingItems)
                    binding.rvOrderSummary.adapter = OrderSummaryAdapter(
                        getSummaryList(it, false, isExpressCart),
                        requireActivity() as Activity,
                        it.shipments as ArrayList<Shipment>,
                        it.currency ?: "",
                        if (isExpressCart) shippingSummary else null,
                        spDataManager
                    )


                    // Base amount for the free-shipping threshold: the first non-zero value among
                    // productTotal and productSubTotal, else orderTotal. For example, productTotal
                    // 0.0 and productSubTotal 120.5 give 120.5.
                    var total = 0.0
                    if (it.productTotal != null && it.productTotal != 0.0) {
                        total = it.productTotal!!
                    } else if (it.productSubTotal != null && it.productSubTotal != 0.0) {
                        total = it.productSubTotal!!
                    } else {
                        total = it.orderTotal!!
                    }


                    // The displayed total uses a different order: the first non-null value of
                    // orderTotal, productTotal and productSubTotal, with exactly 0.0 shown as the
                    // "free" string. For example, orderTotal 0.0 shows "free" even when
                    // productTotal is 50.
                    val displayTotal = it.orderTotal ?: it.productTotal ?: it.productSubTotal ?: 0.0
                    binding.totalValue.text =
                        if (displayTotal == 0.0) getString(R.string.free) else displayTotal.toCurrency()
                            .withCurrency(spDataManager)

                    binding.totalValue.underline(true)

                    // The savings banner appears only when the localized savings label is set and
                    // cSavings exists. The label and the formatted amount are joined and parsed as
                    // legacy HTML, so the configured label can carry markup.
                    if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.Companion.ARABIC, true)) {
                        if (!globalConfig.data.common.total_savings_ar.toString()
                                .isNullOrEmpty() && it.cSavings != null
                        ) {
                            binding.announcementBlackWithoutClosebtn.root.visibility = View.VISIBLE
                            val savings = globalConfig.data.common.total_savings_ar.toString()
                            val formatted = it.cSavings!!.formatted.toString()
                            binding.announcementBlackWithoutClosebtn.tvTotalSavingsView.text =
                                HtmlCompat.fromHtml("$savings $formatted",HtmlCompat.FROM_HTML_MODE_LEGACY)
                        } else {
                            binding.announcementBlackWithoutClosebtn.root.visibility = View.GONE
                        }
                    } else {
                        if (!globalConfig.data.common.total_savings_en.toString()
                                .isNullOrEmpty() && it.cSavings != null
                        ) {
                            binding.announcementBlackWithoutClosebtn.root.visibility = View.VISIBLE
                            val savings = globalConfig.data.common.total_savings_en.toString()
                            val formatted = it.cSavings!!.formatted.toString()
                            binding.announcementBlackWithoutClosebtn.tvTotalSavingsView.text =
                                HtmlCompat.fromHtml("$savings $formatted",HtmlCompat.FROM_HTML_MODE_LEGACY)
                        } else {
                            binding.announcementBlackWithoutClosebtn.root.visibility = View.GONE
                        }
                    }


                    // A cashback object with a null or empty message leaves cCashback and the
                    // cashback row unchanged.
                    if (it.cCashback == null) {
                        cCashback = null
                        binding.llCashbackEarner.visibility = View.GONE
                    } else if (it.cCashback!!.message != null && it.cCashback!!.message!!.isNotEmpty()) {
                        cCashback = it.cCashback!!
                        binding.tvCashbackInfo.text = it.cCashback!!.message
                        binding.tvAmount.text = it.cCashback!!.formatted
                    }


                    // The badge shows the summed quantities of the rows in list, not the number of
                    // rows.
                    baseListener.setBagBadgeCount(
                        getItemsQuantity(it.cartItems!!),
                        requireActivity() as Activity
                    )

                    // Needs both the reward text and the reward amount. The loyalty asset request
                    // fills earnPointContentBody, which the info icon wired by setPointEarnerView
                    // then displays.
                    if (it.cPointsInfo != null && it.cPointsInfo!!.pointRewardText != null && it.cPointsInfo?.pointReward != null) {
                        cartViewModel.getLoyaltyEarnAssetUsingId("points-earn-info")
                        binding.rlvPointEarner.visibility = View.VISIBLE
                        binding.pointEarnerView.text = getString(R.string.point_earn_message,it.cPointsInfo!!.pointRewardText ?: Constants.EMPTY_STRING, it.cPointsInfo?.pointReward ?: Constants.EMPTY_STRING)
                        setPointEarnerView()

                    } else {
                        binding.rlvPointEarner.visibility = View.GONE
                    }


                    // The first shipment's id is saved in spDataManager.
                    if (it.shipments != null && it.shipments!!.size > 0) spDataManager.saveShipmentId(
                        it.shipments!![0].shipmentId
                    )


                    // Banner choice, where the first match wins. Shipping already free with a
                    // promotion callout shows the callout. Free shipping without a callout shows
                    // the store's localized free-shipping message. Otherwise, with a store config,
                    // totals below freeShippingThreshold show the remaining amount, and totals at
                    // or above it show the free-shipping message with the threshold filled in.
                    val shipmentSummery: String? = it.shipments?.firstOrNull()?.shippingMethod?.shippingPromotions?.firstOrNull()?.calloutMsg
                    val shippingTotalPrice: Double? = it.shipments?.firstOrNull()?.shippingTotal

                    if (shippingTotalPrice != null && shippingTotalPrice <= 0.0 && !shipmentSummery.isNullOrEmpty()) {
                        binding.announcementBlack.root.visibility = View.VISIBLE
                        setFreeShippingText(shipmentSummery)
                    }else if (shippingTotalPrice != null && shippingTotalPrice <= 0.0 && storeConfig != null){
                        if (spDataManager.languageCode.equals(Constants.Language.ENGLISH, false)){
                            binding.announcementBlack.root.visibility = View.VISIBLE
                            setFreeShippingText(storeConfig!!.freeShippingMsgEn)
                        }else{
                            binding.announcementBlack.root.visibility = View.VISIBLE
                            setFreeShippingText(storeConfig!!.freeShippingMsgAr)
                        }

                    }else if (storeConfig != null) {
                        if (total < storeConfig!!.freeShippingThreshold) {
                            // Rounded to two decimals. For example, threshold 200 and total
                            // 149.996 give round(5000.4) / 100 = 50.0.
                            val remainingValue = Math.round((storeConfig!!.freeShippingThreshold - total) * 100.0) / 100.0
                            if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.Companion.ARABIC, false)) {
                                if (!storeConfig!!.freeShippingThresholdAr.isNullOrEmpty()) {
                                    binding.announcementBlack.root.visibility = View.VISIBLE
                                    // The placeholders, taken from the remaining_amount and
                                    // threshold_amount string resources, are replaced
                                    // case-sensitively with the formatted amounts.
                                    setPromotionText(storeConfig!!.freeShippingThresholdAr.replace(getString(R.string.remaining_amount), remainingValue.toCurrency().withCurrency(spDataManager), false).replace(getString(R.string.threshold_amount), storeConfig!!.freeShippingThreshold.toCurrency().withCurrency(spDataManager), false))
                                }
                            } else {
                                if (!storeConfig!!.freeShippingThresholdEn.isNullOrEmpty()) {
                                    binding.announcementBlack.root.visibility = View.VISIBLE
                                    setPromotionText(storeConfig!!.freeShippingThresholdEn.replace(getString(R.string.remaining_amount), remainingValue.toCurrency().withCurrency(spDataManager), false).replace(getString(R.string.threshold_amount), storeConfig!!.freeShippingThreshold.toCurrency().withCurrency(spDataManager), false))
                                }
                            }
                        } else {
                            // Threshold reached: the banner always shows. It uses the localized
                            // store message, or the bundled string when that message is empty,
                            // with the threshold amount filled in.
                            binding.announcementBlack.root.visibility = View.VISIBLE
                            if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.Companion.ARABIC, false)) {
                                if (!storeConfig!!.freeShippingMsgAr.isNullOrEmpty()) {
                                    setFreeShippingText(storeConfig!!.freeShippingMsgAr.replace(getString(R.string.threshold_amount), storeConfig!!.freeShippingThreshold.toCurrency().withCurrency(spDataManager), false))
                                } else {
                                    setFreeShippingText(getString(R.string.free_shipping_on_order_above_new).replace(getString(R.string.threshold_amount), storeConfig!!.freeShippingThreshold.toCurrency().withCurrency(spDataManager), false))
                                }
                            } else {
                                if (!storeConfig!!.freeShippingMsgEn.isNullOrEmpty()) {
                                    setFreeShippingText(storeConfig!!.freeShippingMsgEn.replace(getString(R.string.threshold_amount), storeConfig!!.freeShippingThreshold.toCurrency().withCurrency(spDataManager), false))
                                } else {
                                    setFreeShippingText(getString(R.string.free_shipping_on_order_above_new).replace(getString(R.string.threshold_amount), storeConfig!!.freeShippingThreshold.toCurrency().withCurrency(spDataManager), false))
                                }
                            }
                        }
                    }

                    // Addresses are fetched only for logged-in users, so guests keep
                    // selectedAddress null and sizeOfAddress at -1.
                    if (spDataManager.isUserLoggedIn) {
                        initFetchShippingAddresses()
                    }



                } else {
                    if (cartViewModel.isEmptyCart == true) {
                        cartViewModel.isEmptyCart = false
                    }
                    binding.mEmptyCartContent.visibility = View.VISIBLE
                    binding.footerLayoutShop.visibility = View.VISIBLE
                    binding.shimmerCartLayout.stopShimmer()
                    binding.shimmerCartLayout.visibility = View.GONE
                    binding.cartLayout.visibility = View.GONE
                    binding.ViewDevider.visibility = View.GONE
                    binding.footerLayout.visibility = View.GONE
                    baseListener.setBagBadgeCount(0, requireActivity() as Activity)
                }
            } catch (e: Exception) {
                // Errors anywhere in the rendering above are printed and the observer carries on,
                // so the item count, promo state and carousels still update after a partial
                // render.
                e.printStackTrace()
            }

            // Counts rows, not units: two rows of quantity 3 show "2 items".
            if (list.isNotEmpty()) {
                binding.itemCountText.visibility = View.VISIBLE
                if (list.size == 1) {
                    binding.itemCountText.text = getString(R.string.one_item_label)
                } else {
                    binding.itemCountText.text =
                        Constants.EMPTY_STRING + list.size + Constants.SPACE + getString(R.string.item_label)
                }
            } else {
                binding.itemCountText.visibility = View.GONE
            }

            // requestType, set by the ViewModel for the pending call, decides how the promo state
            // is read. After an apply result it is reset to empty, so later refreshes take the
            // plain branch.
            if (cartViewModel.requestType == "applyPromo") {
                hideLoader()
                cartViewModel.requestType = ""
                if (it.couponItems != null && it.couponItems!!.size > 0) {
                   // Finds the coupon whose code matches the typed code, ignoring case. It counts
                   // as applied only when its status is exactly "applied"; a present but unapplied
                   // code is reported as a failed apply.
                   val promoCode = (binding.orderSummaryView.binding as OrderSummaryViewBinding).promoFieldContent.text.toString()
                    val matchedPromoCode = it.couponItems!!.firstOrNull { couponItem ->
                        couponItem.code.equals(promoCode, true)
                    }
                    if (matchedPromoCode?.statusCode.equals("applied", false)) {
                        // Show successful coupon code message
                        val couponCodeSuccessMessage = matchedPromoCode?.couponCodeSuccessMsg
                        if (!couponCodeSuccessMessage.isNullOrEmpty()) {
                            (binding.orderSummaryView.binding as OrderSummaryViewBinding).invalidPromoText.text = couponCodeSuccessMessage
                            (binding.orderSummaryView.binding as OrderSummaryViewBinding).invalidPromoText.visibility = View.VISIBLE
                            (binding.orderSummaryView.binding as OrderSummaryViewBinding).invalidPromoText.setTextColor(ContextCompat.getColor(requireContext(),com.garrilix.libsbaselibrary.R.color.valid_green))
                        } else {
                            (binding.orderSummaryView.binding as OrderSummaryViewBinding).invalidPromoText.visibility = View.GONE

                        }
                        appliedPromoCode = matchedPromoCode
                        gA4Helper.trackApplyPromoCode(appliedPromoCode?.code.toString(),true)
                        binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_APPLIED)

                    } else {
                        gA4Helper.trackApplyPromoCode(binding.promoField.text.toString(),false)
                        binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_NOT_VALID)
                    }
                }
                else {
                    binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_NOT_VALID)
                    gA4Helper.trackApplyPromoCode(binding.promoField.text.toString(),false)
                }
            }
            else if (cartViewModel.requestType == "removePromo") {
                hideLoader()
                binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_REMOVED)

            } else {
                // Plain refresh: the promo view follows whichever coupon
                // AppUtils.getAppliedPromoCode reports as applied, or shows the removed state.
                hideLoader()
                if (it.couponItems != null && it.couponItems!!.size > 0) {
                    val appliedCode = AppUtils.getAppliedPromoCode(it.couponItems!!)
                    try {
                        if (appliedCode != null) {
                            appliedPromoCode = appliedCode
                            binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_APPLIED)
                        } else {
                            binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_REMOVED)
                        }
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        binding.orderSummaryView.setPromoCodeState(OrderSummaryView.PromoCodeState.PROMO_REMOVED)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            trackCartEvent()

            // Cart products sent as context for "you may like". The type is "vgroup" when a size
            // is selected and "simple" otherwise.
            val list = ArrayList<Product>()

            if (it.cartItems != null) {
                for (i in 0 until it.cartItems!!.size) {
                    list.add(
                        Product(
                            it.cartItems!![i].productParentId ?: Constants.EMPTY_STRING,
                            it.cartItems!![i].productId!!,
                            if (it.cartItems!![i].selectedSize == null) "simple" else "vgroup",
                            it.cartItems!![i].productParentId ?: Constants.EMPTY_STRING
                        )
                    )
                }
            }

            Log.e("CART-Response", "### initLiveData: samePromoProductIds size: ${it.samePromoProductIds?.size}")
            // When promotions are enabled and same-promo ids are present, those products are
            // requested and "you may like" is hidden. Otherwise "you may like" is requested with
            // the cart products, as long as its flag is null or true.
            if (siteVersionResponsePref != null && siteVersionResponsePref?.cartPromotionEnable == true) {
                if (it.samePromoProductIds != null && it.samePromoProductIds!!.isNotEmpty() && it.samePromoProductIds?.size!! > 0) {
                    Log.e("Cart","### 111 Calling : Same Promo..")

                    binding.promoProductsLayout.visibility = View.VISIBLE
                    cartViewModel.getSamePromoProductsProductDetails(it.samePromoProductIds)
                    isSamePromoProductAvailable = true

                    binding.youMayLayout.visibility = View.GONE

                    Log.e("CART-Response", "### initLiveData: Same Promo ProductIds available ....}")
                }
                else {
                    Log.e("CART-Response", "### initLiveData: Same Promo ProductIds NOT FOUND...}")

                    isSamePromoProductAvailable = false
                    binding.promoProductsLayout.visibility = View.GONE

                    // An unset "you may like" flag counts as enabled
                    if (!isSamePromoProductAvailable && siteVersionResponsePref != null && (siteVersionResponsePref?.cartYoumaylikeEnable == null || siteVersionResponsePref?.cartYoumaylikeEnable == true)) {
                        Log.e("Cart", "### 111 Calling : You May Like..")
                        binding.youMayLayout.visibility = View.VISIBLE
                        cartViewModel.initYouMayAlsoLikeProducts(
                            YouMayAlsoLikeRequest(getVisitId(), getUserHashedLogin(), globalConfig.data.android.realm, "", "", list), "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77"
                        )

                    } else {
                        binding.youMayLayout.visibility = View.GONE
                    }
                }
            } else {
                isSamePromoProductAvailable = false
                binding.promoProductsLayout.visibility = View.GONE

                if (!isSamePromoProductAvailable && siteVersionResponsePref != null && (siteVersionResponsePref?.cartYoumaylikeEnable == null || siteVersionResponsePref?.cartYoumaylikeEnable == true)) {
                    Log.e("Cart", "### 222 Calling : You May Like..")
                    binding.youMayLayout.visibility = View.VISIBLE
                    cartViewModel.initYouMayAlsoLikeProducts(
                        YouMayAlsoLikeRequest(getVisitId(), getUserHashedLogin(), globalConfig.data.android.realm, "", "", list), "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77"
                    )

                } else {
                    binding.youMayLayout.visibility = View.GONE
                }
            }

            // Checked on every refresh, so the out-of-stock dialog comes back after each basket
            // change while any product is out of stock.
            if (SingletonCartResponse.isAnyProductOOS()) {
               showOOSMessageDialog()
            }
        })

        // Only a non-empty recs list triggers the product detail request; its recoUUID is stored
        // first.
        cartViewModel.youMayLikeResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it.recs != null && it.recs!!.size > 0) {
                recoUUID = it.recoUUID
                cartViewModel.getyouMayLikeProductDetails(it)
            }else{
                Log.e("CART-Response", "### initLiveData: You May Like ProductIds NOT FOUND...}")
                binding.youMayLayout.visibility = View.GONE
            }
        })

        cartViewModel.youMayLikeRecommendedProductLivedData.observe(viewLifecycleOwner, EventObserver {
            // The shimmer placeholder is replaced in both cases. An empty result hides the title,
            // the section and the carousel.
            binding.youMayItemsViewPager.hideShimmerAdapter()
            if (it.data != null && it.data!!.size != 0){
                binding.youmayTitle.visibility = View.VISIBLE
                binding.youMayLayout.visibility = View.VISIBLE
                binding.youMayItemsViewPager?.visibility = View.VISIBLE
               setYouMayLikeRecommendedItems(it.data, true)
            }else{
                binding.youmayTitle.visibility = View.GONE
                binding.youMayLayout.visibility = View.GONE
                binding.youMayItemsViewPager.visibility = View.GONE
            }
        })

        // Same pattern for the same-promo carousel: data fills it, no data hides it, and the
        // shimmer stops either way.
        cartViewModel.samePromoProductRecommendedProductLivedData.observe(viewLifecycleOwner, EventObserver {
            if (it.data != null && it.data!!.size != 0) {
                binding.promoProductsLayout.visibility = View.VISIBLE
                setSamePromoProductsItems(it.data)
            }else{
                binding.promoProductsLayout.visibility = View.GONE
            }
            binding.shimmerFrameLayoutPromoProducts.stopShimmer()
            binding.shimmerFrameLayoutPromoProducts.visibility = View.GONE
        })

        cartViewModel.getCustomerProfileLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Log.e("getCustomerProfile", "@@@ : SUCCESS ")
            // The profile is saved as JSON through spDataManager.saveUserDetails.
            spDataManager.saveUserDetails(Gson().toJson(it))
        })

        // Loyalty earn content asset
        cartViewModel.loyaltyEarnContentAssetResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // An empty body keeps the previous value, so the info dialog keeps the last text that
            // loaded.
            if (!it.cBody.isNullOrEmpty()) {
                earnPointContentBody = it.cBody
            }
        })




    }




    /**
     * Adds a left gap before every item except the first. The gap is converted from dp to pixels:
     * spaceDp 10 at density 2.75 gives (10 * 2.75).toInt() = 27 px.
     */
    class HorizontalSpaceItemDecoration(
        private val spaceDp: Int, context: Context
    ) : RecyclerView.ItemDecoration() {
        private val spacePx = (spaceDp * context.resources.displayMetrics.density).toInt()

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Only adapter position 0 is exempt, so a view without a position (-1) also gets the
            // gap.
            val position = parent.getChildAdapterPosition(view)
            if (position != 0) outRect.left = spacePx
        }
    }

    private fun showOOSMessageDialog() {
        // Shown on the activity's fragment manager. Nothing happens when the fragment has no
        // activity. The dialog's remove callback clears every out-of-stock item.
        activity?.supportFragmentManager?.let {
            val outOfStockDialog = OutOfStockDialog()
            outOfStockDialog.setRemoveOOSItemCallback {
                removeAllOOSProductsFromCart()
            }
            outOfStockDialog.show(it, "promoDialog")
        }

    }

    /**
     * Reports each out-of-stock row as removed, then sends a single batch removal. The refreshed
     * basket arrives through cartItemsLiveData.
     */
    private fun removeAllOOSProductsFromCart() {
        showLoader()
        if (oosCartItemList.isNotEmpty()) {
            oosCartItemList.forEachIndexed { index, _ ->
                trackOOSRemoveFromCart(index)
            }
            cartViewModel.removeAllOOSItemFromCart(
                spDataManager.shopAPIToken,
                spDataManager.basketId!!,
                oosCartItemList
            )
        }
    }

    /**
     * Copies each quantity into ga4Data, then fills in each item from the stored product origin
     * whose skuId matches. Items without a match get index 1, and list id and name "cart" unless
     * gA4Origin has values. mapNotNull drops items without ga4Data.
     */
    private fun trackViewCart(it: CreateCartResponse) {
        it.cartItems?.forEach { cartItem ->
            cartItem.ga4Data?.quantity = cartItem.quantity
        }
        try {
            if (!it.cartItems.isNullOrEmpty()) {
                val productOriginList = spDataManager.storedProductOrigin
                gA4Helper.trackCartItemViewEComEvent(
                    it.currency.toString(),
                    it.cGa4total ?: it.productSubTotal,
                    it.cartItems?.mapNotNull { cartItem ->
                        val productOrigin = productOriginList.firstOrNull { product ->
                            product.skuId == cartItem.ga4Data?.itemId
                        }
                        cartItem.ga4Data?.itemOrigin = productOrigin?.itemOrigin
                        cartItem.ga4Data?.index = productOrigin?.index ?: 1
                        cartItem.ga4Data?.promotionId = productOrigin?.promoId
                        cartItem.ga4Data?.searchTerm = productOrigin?.searchTerm
                        cartItem.ga4Data?.promotionName = productOrigin?.promoName
                        cartItem.ga4Data?.coupon = cartResponse?.cGa4CouponsStr
                            ?: appliedPromoCode?.couponItemId?.lowercase() ?: Constants.EMPTY_STRING
                        cartItem.ga4Data?.itemListId = productOrigin?.listId
                            ?: gA4Origin?.listId ?: "cart"
                        cartItem.ga4Data?.itemListName = productOrigin?.listName
                            ?: gA4Origin?.listName ?: "cart"
                        productOrigin?.pnTitle?.let { pnTitle ->
                            cartItem.ga4Data?.itemCategory5 = "notification : $pnTitle"
                        }
                        cartItem.ga4Data
                    } ?: listOf())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Items with invalid personal information send the user to fix the address. When the email is
     * missing, the customer is assigned first and assignCustomerLiveData continues the flow.
     * Otherwise the address is saved locally and sent to the basket, and the answer arrives on
     * shippingAddressAssignmentLiveData.
     */
    private fun assignAddressToBasket(selectedAddress: ShippingAddress) {
        if (selectedAddress.hasPersonalInformationValid(
                requireContext(),
                spDataManager.userSelectedCountry.toString(),
                listCountry,
                spDataManager
            )
        ) {
            showLoader()
            if (isEmailNotAssigned) {
                cartViewModel.assignCustomerToBasket(
                    spDataManager.basketId!!, spDataManager.shopAPIToken,
                    AssignCustomerToCartRequest(
                        customerId = customerDetailsProvider.customerId,
                        email = selectedAddress.cEmail!!
                    )
                )
            } else {
                spDataManager.saveSelectedShippingAddress(selectedAddress)
                cartViewModel.assignShippmentAddressToBasket(
                    AssignShippingAddressRequest(
                        address1 = selectedAddress.address1,
                        cArea = selectedAddress.cArea,
                        cEmail = selectedAddress.cEmail,
                        cPhoneWhatsApp = selectedAddress.cPhoneWhatsApp,
                        city = selectedAddress.city,
                        countryCode = selectedAddress.countryCode,
                        firstName = selectedAddress.firstName,
                        fullName = selectedAddress.fullName,
                        id = customerDetailsProvider.customerId,
                        lastName = selectedAddress.lastName,
                        phone = selectedAddress.phone,
                        salutation = selectedAddress.salutation,
                        postalCode = selectedAddress.postalCode,
                        additionalDetails = selectedAddress.additionalDetails,
                        flatNumber = selectedAddress.flatNumber,
                        buildingName = selectedAddress.buildingName,
                        latitude = selectedAddress.latitude,
                        longitude = selectedAddress.longitude,
                        addressName = selectedAddress.addressName,
                        cPreferred = selectedAddress.preferred
                    ),
                    spDataManager.shopAPIToken, spDataManager,
                    SingletonCartResponse.isExpressCart()
                )
            }
        } else {
            navigateToMapOrAddressScreen(selectedAddress)
        }
    }

    private fun setYouMayLikeRecommendedItems(
        data: ArrayList<ProductResponse>,
        isYMAL: Boolean =  false
    ) {
        var recommendedData = ArrayList<ProductResponse>()
        for (item in data) {
            item.originalPrice?.let {
                if (it.isNotEmpty() && it.toDouble() > 0.0) {
                    recommendedData.add(item)
                }
            }
        }
        // An empty result hides the section, but the adapter below is still built and attached.
        if (recommendedData.isEmpty()) {
            binding.youmayTitle.visibility = View.GONE
            binding.youMayLayout.visibility = View.GONE
            binding.youMayItemsViewPager.visibility = View.GONE
        }
        adapterRecommended = RecommendedViewsAdapter(
            requireActivity(),
            recommendedData,
            this@ShoppingCartFragment,
            getWishList(),
            getEnglishTitle(),
            this@ShoppingCartFragment,
            spDataManager, isYMAL,
            true, false
        )
        layoutManager = LinearLayoutManager(requireContext())
        layoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        binding.youMayItemsViewPager.layoutManager = layoutManager
        // Runs on every response, so the old decorations are removed first. Without that, each
        // call would add another 10 dp gap.
        clearItemDecoration(binding.youMayItemsViewPager)
        binding.youMayItemsViewPager.addItemDecoration(
            HorizontalSpaceItemDecoration(
                10,
                requireContext()
            )
        )

        binding.youMayItemsViewPager.adapter = adapterRecommended
    }

    private fun clearItemDecoration(recyclerView: RecyclerView) {
        try {
            val itemDecorationCount = recyclerView.itemDecorationCount
            if (itemDecorationCount > 0) {
                // Remove from the end so the remaining indices stay valid
                for (i in itemDecorationCount - 1 downTo 0) {
                    recyclerView.removeItemDecorationAt(i)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the stored wishlist into the carousel adapter every time the fragment resumes,
        // so the heart icons match the saved list.
        adapterRecommended?.updateWishList(getWishList())
    }




    /**
     * Initial section layout before any response. With a basket and promotions enabled, the
     * same-promo section shows and "you may like" hides. Otherwise "you may like" follows its
     * flag, with null counting as enabled, and a missing site version hides it.
     */
    private fun setVisibilityForRecommendedList() {
        if (!TextUtils.isEmpty(spDataManager.getBasketId())) {
            if (siteVersionResponsePref != null && siteVersionResponsePref!!.cartPromotionEnable == true) {
                binding.promoProductsLayout.visibility = View.VISIBLE
                binding.youMayLayout.visibility = View.GONE
            } else {
                binding.promoProductsLayout.visibility = View.GONE
                if (siteVersionResponsePref != null) {
                    if (siteVersionResponsePref!!.cartYoumaylikeEnable == null ||
                        siteVersionResponsePref!!.cartYoumaylikeEnable == true
                    ) {
                        binding.youMayLayout.visibility = View.VISIBLE
                    } else {
                        binding.youMayLayout.visibility = View.GONE
                    }
                } else
                    binding.youMayLayout.visibility = View.GONE
            }
        } else {
            if (siteVersionResponsePref != null) {
                if (siteVersionResponsePref!!.cartYoumaylikeEnable == null ||
                    siteVersionResponsePref!!.cartYoumaylikeEnable == true
                ) {
                    binding.youMayLayout.visibility = View.VISIBLE
                } else {
                    binding.youMayLayout.visibility = View.GONE
                }
            } else
                binding.youMayLayout.visibility = View.GONE

        }
    }

    private fun setSamePromoProductsItems(data: ArrayList<ProductResponse>) {
        // Only products with a positive original price are shown as promo items
        val tempData= ArrayList<ProductResponse>()
        for(item in data){
            if(!item.originalPrice.isNullOrEmpty() && item.originalPrice!!.toDouble() > 0.0){
                tempData.add(item)
            }
        }
        // Both carousels assign the same adapterRecommended field, so whichever setter ran last
        // owns it. The scroll listener and onResume work on that adapter.
        adapterRecommended =
            RecommendedViewsAdapter(
                requireActivity(),
                tempData,
                this,
                getWishList(),
                getEnglishTitle(),
                this,
                spDataManager, isNeedToRemoveFirstItemSpace = false, isAddSpacing = true
            )
        binding.rvPromoProductsHorizontal.adapter = adapterRecommended
    }

    /**
     * Reports a viewed recommended product, using its id in all three product id slots. The realm
     * comes from globalConfig and the id comes from cartViewModel.recoUUID. A null typeObject
     * makes !! throw, and the caller's catch absorbs it.
     */
    private fun viewRecoAPICALL(productResponse: ProductResponse) {
        val eType = AppUtils.getEType(
            productResponse.typeObject!!.variationGroup,
            productResponse.typeObject!!.product
        )
        val list = ArrayList<ViewRecoProduct>()
        list.add(
            ViewRecoProduct(
                productResponse.id,
                productResponse.id,
                eType,
                productResponse.id
            )
        )
        val viewRecoRequestOBJ = ViewRecoRequest(
            "",
            "",
            globalConfig.data.android.realm,
            cartViewModel.recoUUID.toString(),
            getVisitId(),
            list,
            getUserHashedLogin(),
            Constants.PRODUCTS_IN_ALL_CATEGORIES
        )
        cartViewModel.getViewReco(
            viewRecoRequestOBJ,
            "ce6abb4e-faf1-41af-94e7-feb1e2dd4a77",
            productResponse
        )
    }

    /**
     * Copies the response items so that the grouping below never reorders the response's own list.
     */
    private fun showCartItems(it: CreateCartResponse) {
        val cartItems = ArrayList<CartItem>()
        val responseItems = it.cartItems
        if (responseItems != null) {
            cartItems.addAll(responseItems)
        }
        // Items named in a flash message are treated as out of stock
        val flash = it.flash
        if (flash != null) {
            for (flashItem in flash) {
                for (cartItem in cartItems) {
                    if (flashItem.details?.productId == cartItem.productId) {
                        oosCartItemList.add(cartItem)
                    }
                }
            }
        }
        for(cartItem in cartItems){
            // Items already taken from the flash list are not checked again. The rest join the
            // group when isPartiallyOOS returns true.
            if(!oosCartItemList.contains(cartItem)){
                if(cartItem.isPartiallyOOS()){
                    oosCartItemList.add(cartItem)
                }
            }
        }
        // Out-of-stock items come first, followed by the remaining items
        list.addAll(oosCartItemList)
        list.addAll(cartItems.filter{!oosCartItemList.contains(it)})

        // A new adapter is built for each response, with the flash data and the out-of-stock list,
        // and then the saved wishlist is applied.
        adapter =
            CartAdapter(
                this,
                list,
                it.currency,
                requireActivity(),
                globalConfig, spDataManager, it.flash,
                oosCartItemList
            )
        binding.rvCartItems.adapter = adapter
        (binding.rvCartItems.adapter as CartAdapter).notifyDataSetChanged()
        adapter?.updateWishListProducts(getWishList())

        try {
            // Errors while configuring the installment section are caught, so they cannot stop the
            // cart from rendering.
            checkAndAddTabbySnippetSection(it )
        } catch (e:kotlin.Exception) {
            e.printStackTrace()
        }
    }






    // Sets up the cart list, order summary, support links, login, promo code and checkout controls.
    private fun initUI() {
        loader = binding.loaderLayout
        // Cart rows use a vertical list with a divider decoration and the default item animator.
        binding.rvCartItems.layoutManager = LinearLayoutManager(context)
        val decoration: RecyclerView.ItemDecoration =
            DividerItemDecorator(ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.color.divider)!!)
        binding.rvCartItems.addItemDecoration(decoration)
        binding.rvCartItems.itemAnimator = DefaultItemAnimator()
        binding.arrow.setOnClickListener {
            toggleOrderSummary()
        }
        binding.totalValue.setOnClickListener {
            binding.nestedScroll.smoothScrollTo(binding.orderSummaryView)
        }
        // The childCount check stops the support links from being added twice.
        if (binding.supportLinksLayout.childCount == 0) {
                binding.supportLinksLayout.addView(
                    QuickSupportLinksBuilder(
                        this,
                        spDataManager
                    ).buildView(requireContext(), null)
                )
        }
        binding.buttonShopping.setOnClickListener {
            gA4Helper.trackCTAClickWithPos(getString(R.string.continue_shopping),binding.buttonShopping.getViewPosition(), true)

            cartNavigator.navigateToHomeFromCart(requireContext())
            navigationView?.menu?.getItem(0)?.isChecked = true
        }


        // Guests see an underlined login link that opens login with "isLogin" and the origin
        // screen name in the bundle.
        if (spDataManager.isUserLoggedIn()){
            binding.loginButton.visibility = View.GONE
        }else {
            binding.loginButton.visibility = View.VISIBLE
            binding.loginButton.underline(true)
            binding.loginButton.setOnClickListener {
                val data = bundleOf("isLogin" to true, "isFrom" to "ShoppingCartFragment")
                cartNavigator.navigateFromShoppingCartFragmentToLoginFragment(data)
            }
        }

        binding.invalidPromoText.setOnClickListener {
            activity?.supportFragmentManager?.let { it1 ->
                InvalidPromoDialog.newInstance(
                    globalConfig.data.common.invalidPromoReasons,spDataManager.languageCode
                ).show(
                    it1,
                    "promoDialog"
                )
            }
        }

        // The same button toggles. When its text equals the "remove" string and a coupon is known,
        // that coupon is removed by couponItemId. Otherwise the typed code is applied.
        // getSummaryList switches the text to "remove" when it finds a coupon adjustment. Empty
        // input does nothing.
        binding.addButton.setOnClickListener {
            if (!TextUtils.isEmpty(binding.promoField.text)) {
                if (binding.addButton.text.equals(getString(R.string.remove)) && appliedPromoCode != null) {
                    val basketId = spDataManager.getBasketId()
                    if (appliedPromoCode?.couponItemId != null && basketId != null) {
                        showLoader()
                        cartViewModel.removePromoCode(
                            spDataManager.shopAPIToken,
                            basketId,
                            appliedPromoCode?.couponItemId!!
                        )
                    }
                } else {
                    val basketId = spDataManager.getBasketId()
                    if (basketId != null) {
                        showLoader()
                        cartViewModel.applyPromoCode(
                            spDataManager.shopAPIToken,
                            ApplyPromoRequest(
                                binding.promoField.text.toString()
                            ),
                            basketId
                        )
                    }
                }
            }
        }
        binding.checkoutBtn.setOnClickListener {
            // Any out-of-stock product blocks checkout and shows the out-of-stock dialog instead.
            if (SingletonCartResponse.isAnyProductOOS()){
                showOOSMessageDialog()
                return@setOnClickListener
            }

            spDataManager.putBoolean("need_to_reshow_feedback",false)

            gA4Helper.trackCTAClickWithPos(getString(R.string.checkout_securely_small),binding.checkoutBtn.getViewPosition(), true)

            val appliedCouponCode = cartResponse?.couponItems?.find {
                it.statusCode == "applied"
            }?.code

            cartResponse?.cartItems?.map { item ->
                item.ga4Data?.quantity = item.quantity
            }

            val allGA4Origins = spDataManager.getStoredProductOrigin()


            // Checkout analytics use cGa4total or the subtotal as the value. The coupon comes from
            // cGa4CouponsStr, then c_couponsApplied, then empty. Items without a stored origin
            // default to "cart" for origin and list, with index 1.
            gA4Helper.trackCheckoutSecureEComEvent(cartResponse?.currency.toString(),cartResponse?.cGa4total ?: cartResponse?.productSubTotal,cartResponse?.cGa4CouponsStr ?: (cartResponse?.c_couponsApplied ?: Constants.EMPTY_STRING),
                cartResponse?.cartItems?.mapNotNull { product ->
                    val ga4Origin = allGA4Origins.find{ it.skuId == product.ga4Data?.itemId }
                    product.ga4Data?.itemOrigin = ga4Origin?.itemOrigin ?: "cart"
                    product.ga4Data?.index = ga4Origin?.index ?: 1
                    product.ga4Data?.promotionId = ga4Origin?.promoId
                    product.ga4Data?.searchTerm = ga4Origin?.searchTerm
                    product.ga4Data?.promotionName = ga4Origin?.promoName
                    product.ga4Data?.itemListId = ga4Origin?.listId ?: "cart"
                    product.ga4Data?.itemListName = ga4Origin?.listName ?: "cart"
                    ga4Origin?.pnTitle?.let {
                        product.ga4Data?.itemCategory5 = "notification : $it"
                    }
                    product.ga4Data
                }?: emptyList())

            moEngageEventsListener.reportCheckoutClick(
                appliedCouponCode ?: Constants.EMPTY_STRING,
                cartResponse?.c_couponsAutoApplied ?: Constants.EMPTY_STRING,
                cartResponse
            )

            // Guests go to checkout sign-in with cartResponse. Logged-in users continue only when
            // selectedAddress passes the location, personal information, name length and
            // edit-location checks; any failed check opens the map or address screen.
            if (!spDataManager.isUserLoggedIn()) {
                cartNavigator.navigateToCheckoutSignInFragment(cartResponse!!)
            } else {
                if (selectedAddress?.hasValidLocation() == true &&
                    selectedAddress?.hasPersonalInformationValid(requireContext(), spDataManager.getUserSelectedCountry().toString(),listCountry,spDataManager) == true &&
                    selectedAddress?.firstName?.hasValidCharLength() == true && selectedAddress?.lastName?.hasValidCharLength() == true &&
                    selectedAddress?.isNeedToNavigateEditLocation(spDataManager,requireContext()) == false
                ) {
                    selectedAddress?.let {
                        assignAddressToBasket(it)
                    }
                } else {
                    navigateToMapOrAddressScreen(selectedAddress)
                }

            }

        }
        setProductCarouselTitles()
    }




    /**
     * Both carousels share one localized title. A null or empty config title falls back to the
     * bundled string.
     */
    private fun setProductCarouselTitles() {
        val title = if (spDataManager.languageCode == Constants.Language.ENGLISH) {
            storeConfig?.cart?.recommenderTitleEn
        } else {
            storeConfig?.cart?.recommenderTitleAr
        }?.takeIf {
            it.isNotEmpty()
        } ?: getString(R.string.frequently_bought_with_new)

        binding.youmayTitle.text = title
        binding.promoProductsTitle.text = title
    }


    /**
     * With fewer than one known address, including -1 before the addresses load, the pin-location
     * screen opens with the current address. It uses the HMS route when isHmsAvailable is true.
     * Otherwise the address list screen opens.
     */
    private fun navigateToMapOrAddressScreen(selectedAddress: ShippingAddress?) {
        if (sizeOfAddress < 1) {
            val bundle = bundleOf(
                "shippingAddressObj" to selectedAddress,
                "is_from" to Route.SHOPPING_BAG.ordinal
            )
            if (requireContext().isHmsAvailable()) {
                cartNavigator.navigateToPinYourLocationFragmentFromCartHMS(bundle)
            } else {
                cartNavigator.navigateToPinYourLocationFragmentFromCart(bundle)
            }
        } else {
            val bundle = bundleOf("is_from" to Route.SHOPPING_BAG.ordinal)
            cartNavigator.navigateToShippingAddressRevampFragmentFromCart(bundle)
        }
    }

    /**
     * Uses the first shipping item whose shipmentId is "me", ignoring case. A null or zero default
     * cost shows "free". Otherwise it shows currency and raw cost: currency "AED" and cost 15.0
     * give "AED 15.0". Returns null when no item matches.
     */
    private fun getShippingMethodSummary(
        currency: String?,
        shippingItems: List<ShippingItem>?
    ): Summary? {
        val filterShipments =
            shippingItems?.filter { shipItem ->
                shipItem.shipmentId.equals(
                    "me",
                    true
                )
            } ?: arrayListOf()
        return if (filterShipments.isNotEmpty()) {
            val shipCharges =
                if (filterShipments[0].cDefaultShippingMethodCost == null || filterShipments[0].cDefaultShippingMethodCost == 0.0) {
                    getString(com.garrilix.libsbaselibrary.R.string.free)
                } else {
                    "${currency ?: Constants.EMPTY_STRING} ${filterShipments[0].cDefaultShippingMethodCost ?: Constants.EMPTY_STRING}"
                }
            Summary(
                filterShipments[0].cDefaultShippingMethodName
                    ?: AppUtils.EMPTY_STRING,
                shipCharges,
                Constants.ViewType.ChildViewType.ordinal
            )
        } else null
    }

    /**
     * Builds the order summary rows. The first row is the subtotal, labelled with the item count.
     * Then each price adjustment adds its own row. In-store and loyalty discounts are marked
     * discountable. Payment service fees are summed into one COD row. Coupon adjustments show the
     * code and lock the promo field. Other adjustments show their item text. A total row follows
     * only when isFromReview is true.
     */
    private fun getSummaryList(
        cartItems: CreateCartResponse,
        isFromReview: Boolean,
        isFullyExpressBasket: Boolean
    ): ArrayList<Summary> {
        AppUtils.showLog(
            message = "getSummaryList() Express:- $isFullyExpressBasket"
        )
        var createCODLabel = 0.0
        val summaryList = ArrayList<Summary>()
        // Counts rows, not units, and uses the singular label only when there is exactly one row.
        val itemCount = String.format(
            getString(if (cartItems.cartItems!!.size == 1) R.string.summary_subtotal_item else R.string.summary_subtotal),
            cartItems.cartItems!!.size
        )
        summaryList.add(
            Summary(
                itemCount,
                "${cartItems.currency}${Constants.SPACE}${
                    AppUtils.formatPrice(
                        cartItems.currency!!,
                        cartItems.productSubTotal.toString()
                    )
                }"
            )
        )

        if (cartItems.orderPriceAdjustments != null && cartItems.orderPriceAdjustments!!.size > 0) {
            for (adjustments in cartItems.orderPriceAdjustments!!) {
                // The in-store and loyalty prefix checks ignore case, but the service-fee check
                // below is case-sensitive.
                if (adjustments.promotionId.startsWith("INSTORE_PROMOTION", true) ||
                    adjustments.promotionId.startsWith("LOYALTY_POINTS_DISCOUNT", true)
                ) {
                    summaryList.add(
                        Summary(
                            adjustments.itemText.replace("_", " "),
                            "${cartItems.currency!!}${Constants.SPACE}${AppUtils.formatPrice(cartItems.currency!!, adjustments.price.toString())}",
                            isDiscountable = true
                        )
                    )
                } else if (adjustments.promotionId.startsWith("PAYMENT_SERVICE_FEE")) {
                    // Payment service fees are summed into a single cash-on-delivery line
                    val codItem = summaryList.firstOrNull { it.label == "Cash On Delivery" }
                    // Fees add up. For example, adjustments of 5.0 and 2.5 produce one COD row of
                    // 7.5.
                    if (codItem == null && adjustments.promotionId.startsWith("PAYMENT_SERVICE_FEE")) {
                        createCODLabel += adjustments.price

                    }
                } else {
                    if (adjustments.couponCode != null) {
                        val discountCode = String.format(
                            getString(R.string.summary_discount_label),
                            adjustments.couponCode
                        )
                        summaryList.add(
                            Summary(
                                discountCode,
                                "${cartItems.currency!!}${Constants.SPACE}${
                                    AppUtils.formatPrice(
                                        cartItems.currency!!,
                                        adjustments.price.toString()
                                    )
                                }"
                            )
                        )
                        // Side effects on the promo UI: the field shows the code and is disabled,
                        // and the button switches to "remove". appliedPromoCode is rebuilt with
                        // the matching couponItemId; when no coupon item matches, the exception is
                        // caught and the previous appliedPromoCode stays.
                        with(binding.orderSummaryView.binding) {
                            promoFieldContent.setText(adjustments.couponCode)
                            promoFieldContent.isEnabled = false
                            binding.addButton.text = getString(R.string.remove)
                            try {
                                appliedPromoCode = CouponItem(
                                    "",
                                    code = adjustments.couponCode,
                                    couponItemId = AppUtils.getAppliedPromoCode(
                                        cartItems.couponItems!!,
                                        adjustments.couponCode
                                    )!!.couponItemId,

                                    statusCode = "applied",
                                    isValid = true
                                )
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    } else {
                        val discountCode = String.format(
                            getString(R.string.summary_discount_label),
                            adjustments.itemText
                        )
                        summaryList.add(
                            Summary(
                                discountCode,
                                "${cartItems.currency!!}${Constants.SPACE}${
                                    AppUtils.formatPrice(
                                        cartItems.currency!!,
                                        adjustments.price.toString()
                                    )
                                }"
                            )
                        )
                    }
                }
            }
            // Added after all adjustments, so the COD row comes after the discount rows.
            if (createCODLabel > 0) {
                summaryList.add(
                    Summary(
                        getString(R.string.cod_label),
                        "${cartItems.currency!!}${Constants.SPACE}${
                            AppUtils.formatPrice(
                                cartItems.currency!!,
                                createCODLabel.toString()
                            )
                        }"
                    )
                )
            }
        }
        if (isFromReview) {

            // The review total takes the first non-null value of productTotal, productSubTotal and
            // orderTotal, and exactly 0.0 shows "free".
            val totalAmount = cartItems.productTotal
                ?: cartItems.productSubTotal ?: cartItems.orderTotal ?: 0.0
            val totalPrice = if (totalAmount == 0.0)
                getString(R.string.free) else
                "${cartItems.currency}${Constants.SPACE}${
                    AppUtils.formatPrice(
                        cartItems.currency ?: Constants.EMPTY_STRING,
                        totalAmount.toString()
                    )
                }"
            val total = getString(R.string.total)
            summaryList.add(
                Summary(
                    total,
                    totalPrice
                )
            )
        }
        return summaryList
    }


    /**
     * The cashback row hides with the summary, but comes back only when cCashback is set.
     */
    private fun toggleOrderSummary() {
        if (binding.rvOrderSummary.visibility == View.VISIBLE) {
            binding.rvOrderSummary.visibility = View.GONE
            binding.arrow.setImageResource(R.drawable.ic_up_arrow_small)
            binding.llCashbackEarner.visibility = View.GONE
        } else {
            if (cCashback != null) {
                binding.llCashbackEarner.visibility = View.VISIBLE
            }
            binding.rvOrderSummary.visibility = View.VISIBLE
            binding.arrow.setImageResource(R.drawable.ic_down_arrow_small)
        }
    }

    /**
     * Position 0 opens the returns policy page and position 1 the shipping policy page under the
     * static URL. Any other position does nothing.
     */
    override fun onSupportLinkClicked(position: Int) {
        when (position) {
            0 -> {
                cartNavigator.navigateToWebView(
                    requireContext(),
                    "${AppUtils.getStaticURL(spDataManager)}/policy-returns.html"
                )
            }
            1 -> {
                cartNavigator.navigateToWebView(
                    requireContext(),
                    "${AppUtils.getStaticURL(spDataManager)}/policy-shipping.html"
                )
            }
        }
    }

    override fun onQuantityClickListener(quantity: Int, maxQuantity: Double) {
        // Saves the current quantity first, because onQuantitySelected reports the change relative
        // to it. Nothing opens when the fragment has no activity.
        oldQuantity = quantity
        activity?.also {
            quantityDialog = WeakReference(
                QuantitySelectionDialogFragment(
                    quantity,
                    getQuantiyList(maxQuantity),
                    this
                )
            )
            quantityDialog?.get()?.show(it.supportFragmentManager, "QuantitySelection")
        }
    }

    /**
     * Offers choices from 1 up to the whole part of maxQuantity: 3.7 gives [1, 2, 3], and 0 or a
     * negative value gives an empty list.
     */
    private fun getQuantiyList(maxQuantity: Double): ArrayList<Int> {
        val list = arrayListOf<Int>()
        if (maxQuantity > 0) {
            (1..maxQuantity.toInt()).forEach { quantity -> list.add(quantity) }
        }
        return list
    }


    /**
     * Swiping left removes the row right away, and swiping right moves it to the wishlist.
     * position indexes list.
     */
    override fun onItemSwiped(direction: Int, position: Int) {
        when (direction) {
            ItemTouchHelper.LEFT -> {
                showLoader()
                trackRemoveFromCart(position)
                cartViewModel.removeItemFromCart(
                    spDataManager.shopAPIToken,
                    spDataManager.basketId!!, list[position].itemId!!
                )
            }
            ItemTouchHelper.RIGHT -> {
                onWishSwipeClick(position)
            }
        }
    }

    override fun onItemRemove(position: Int, cartItem: CartItem) {

        checkIsWishListItem(position)
        removeCartItem(position)
    }








    /**
     * Reports the removal and then asks the ViewModel to remove the row. The refreshed basket
     * redraws through cartItemsLiveData.
     */
    private fun removeCartItem(position: Int) {
        showLoader()
        if (list.isNotEmpty()) {
            trackRemoveFromCart(position)

            cartViewModel.removeItemFromCart(
                spDataManager.shopAPIToken,
                spDataManager.basketId!!,
                list[position].itemId!!
            )
        }
    }

    override fun onItemWishList(position: Int) {
        onWishSwipeClick(position)
    }

    /**
     * Opens the product page with the row's details and only its single cart image. The image is
     * preloaded into Glide's disk cache first.
     */
    override fun onItemClick(position: Int) {
        try {
            val bundle = Bundle()
            if (list[position].productImage != null && list[position].productImage!!.isNotEmpty()) {
                val productImages: ArrayList<Image> = arrayListOf()
                productImages.clear()
                productImages.add(
                    Image(
                        list[position].productImage.toString(),
                        list[position].productImage.toString()
                    )
                )
                bundle.putParcelableArrayList(
                    AppUtils.KEY_PRODUCT_IMAGE, productImages
                )
                preloadFirstImage(productImages[0])
            }
            bundle.putString(AppUtils.KEY_PRODUCT_ID, list[position].productParentId)
            bundle.putString(AppUtils.KEY_RECOUUID, cartViewModel.recoUUID)
            bundle.putString(AppUtils.KEY_PRODUCT_NAME, list[position].productName)
            bundle.putString(AppUtils.KEY_PRODUCT_PRICE, list[position].price.toString())
            bundle.putString(
                AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, list[position].listPrice.toString()
            )
            bundle.putString(
                AppUtils.KEY_PRODUCT_SALE_PRICE, list[position].salePrice.toString()
            )
            bundle.putString(
                AppUtils.KEY_PRODUCT_SALE_PERCENTAGE,
                list[position].salePercentage.toString()
            )
            bundle.putString(AppUtils.KEY_PRODUCT_BRAND, list[position].brand)
            bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, cartResponse?.currency)
            // save express shipping
            spDataManager.saveProductExpressFlag(list[position].c_express?.enabled)

            try {
                val originMap =
                    spDataManager.getStoredProductOrigin()

                //update click data
                val ga4Data = list[position].ga4Data
                ga4Data?.let { data ->
                    val origin: GA4Origin? = originMap.find { it.skuId == data.itemId }

                    // Click analytics prefer the stored origin of the same sku. Without one, the
                    // list id is the row's primary category and the list name is
                    // cartViewModel.recoUUID. Index is position + 1.
                    data.itemListId = origin?.listId ?: list[position].c_primaryCategoryId
                    data.itemListName = origin?.listName ?: cartViewModel.recoUUID
                    data.index = position + 1
                    data.itemOrigin = "cart"
                    data.searchTerm = origin?.searchTerm

                    data.promotionId =
                        origin?.promoId ?: gA4Origin?.promoId

                    data.promotionName =
                        origin?.promoName ?: gA4Origin?.promoName

                    data.coupon =
                        cartResponse?.cGa4CouponsStr ?: ((appliedPromoCode?.couponItemId?.lowercase()
                            ?: EMPTY_STRING))

                    gA4Helper.trackProductClickEComEvent(data)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            cartNavigator.navigateCartToPdp(bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Toggles the wishlist. A product not yet in the wishlist is added, and on success removed
     * from the cart, which amounts to a move. A product already in the wishlist is only removed
     * from the wishlist and stays in the cart.
     */
    private fun onWishSwipeClick(position: Int) {
        val wishItem: WishListItemEntity? = checkIsWishListItem(position)
        if (wishItem == null) {
            var itemDiscount: Float = 0F
            // The discount sent is list price minus sale price whenever a sale percentage is
            // present. For example, 200 and 150 give 50.
            if (!TextUtils.isEmpty(list[position].salePercentage)) {
                itemDiscount =
                    (list[position].listPrice!!.toFloat() - list[position].salePrice!!.toFloat())
            }
            try {
                wishListManager.addItemToWishList(
                    spDataManager.shopAPIToken,
                    AppUtils.getUserId(spDataManager, customerDetailsProvider),
                    AppUtils.getWishListId(spDataManager, customerDetailsProvider),
                    AddItemToWishListRequest(1, 
                        list[position].productParentId!!, true, 1, "product"),
                    requireContext(),
                    "",
                    list[position].productName ?: EMPTY_STRING,
                    list[position].c_variantColor ?: list[position].c_color ?: EMPTY_STRING,
                    list[position].c_brandTranslated ?: EMPTY_STRING,
                    cartResponse?.currency ?: EMPTY_STRING,
                    list[position].price?.toFloat() ?: Float.MIN_VALUE,
                    list[position].productParentId ?: EMPTY_STRING,
                    list[position].subCategory ?: EMPTY_STRING,
                    list[position].gender,
                    "",
                    itemDiscount,
                    list[position].category ?: EMPTY_STRING,
                    list[position].itemId ?: EMPTY_STRING,
                    list[position].sport ?: EMPTY_STRING,
                    list[position].c_division ?: EMPTY_STRING,
                    list[position].listPrice,
                    list[position].salePrice,
                    list[position].salePercentage?.toDouble() ?: 0.0,
                    list[position].c_ah1text ?: EMPTY_STRING,
                    list[position].c_ah2text ?: EMPTY_STRING,
                    list[position].c_kidsGender ?: EMPTY_STRING,
                    list[position].c_brandDash ?: EMPTY_STRING,
                    list[position].c_categoryDash ?: EMPTY_STRING,
                    list[position].c_subCategoryDash ?: EMPTY_STRING,
                    list[position].c_subCategory2 ?: EMPTY_STRING,
                    list[position].c_subCategory2Dash ?: EMPTY_STRING,
                    list[position].c_sportDash ?: EMPTY_STRING,
                    list[position].c_primaryCategoryId ?: EMPTY_STRING
                ).observe(viewLifecycleOwner) {
                    if (it is WishListItemEntity) {
                        wishListProductIds.add(it)
                        showSuccessSnackBar(requireActivity().getString(R.string.item_added_to_wishlist))

                        try {
                            spDataManager.updateWishList(getWishListJason(it))
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }

                        // Checks that position is still within list when the asynchronous add
                        // result arrives.
                        if (list.size > position) {
                            showLoader()
                            cartViewModel.removeItemFromCart(
                                spDataManager.shopAPIToken,
                                spDataManager.basketId!!,
                                list[position].itemId!!
                            )
                        }

                        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToWishlist)

                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            try {
                // The removal uses the wishlist item id found for the parent product id. On
                // success the entry is dropped from the working list, the cart adapter's hearts
                // are updated, and the stored JSON is rewritten.
                wishListManager.removeItemFromWishList(
                    spDataManager.shopAPIToken,
                    AppUtils.getUserId(spDataManager, customerDetailsProvider),
                    AppUtils.getWishListId(spDataManager, customerDetailsProvider),
                    getWishListitemId(list[position].productParentId!!),
                    wishListProductId = list[position].productId ?: ""
                ).observe(viewLifecycleOwner) {
                    when (it) {
                        true -> {
                            trackRemoveFromWishList(position)
                            val updateWishItem = wishListProductIds.firstOrNull { item ->
                                item.productId == wishItem.productId
                            }
                            wishListProductIds.remove(updateWishItem)
                            (binding.rvCartItems.adapter as CartAdapter).updateWishListProducts(
                                wishListProductIds
                            )
                            spDataManager.updateWishList(getWishListJason(updateWishItem!!.id))
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Reports the removal with a products total of price times quantity when there is no sale
     * price, and sale price times quantity otherwise. For example, sale price 80 and quantity 2
     * give 160.
     */
    private fun trackRemoveFromCart(position: Int) {
        try {
            val price = list[position].listPrice!!.toDouble()
            val salePrice = if (list[position].salePrice != null && list[position].salePrice!! > 0) {
                 list[position].salePrice!!.toDouble()
            } else null
            list[position].ga4Data?.let { ga4Data ->
                ga4Data.itemOrigin = "cart"
                ga4Data.itemListId = "cart"
                ga4Data.itemListName = "cart"

                ga4Data.promotionId = gA4Origin?.promoId
                ga4Data.promotionName = gA4Origin?.promoName

                val origin: GA4Origin? =
                    spDataManager.getStoredProductOrigin().find { it.skuId == ga4Data.itemId }

                ga4Data.promotionId = origin?.promoId
                ga4Data.promotionName = origin?.promoName
                ga4Data.itemOrigin = origin?.itemOrigin
                ga4Data.itemListId = origin?.listId
                ga4Data.itemListName = origin?.listName
                ga4Data.itemCategory5 = origin?.pnTitle

                gA4Helper.trackRemoveItemFromCartEComEvent(
                    quantity = list[position].quantity,
                    currency = cartResponse?.currency.toString(),
                    productsTotal = if (list[position].salePrice == null) list[position].price?.let {
                        it * list[position].quantity
                    } else when (list[position].salePrice) {
                        null -> null
                        else -> list[position].salePrice!! * list[position].quantity
                    },
                    g4aData = ga4Data
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            // The first argument is true when the removed row is the last one in list.
            moEngageEventsListener.reportCartItemRemoved(
                list.size == 1, skuId = list[position].productId ?: EMPTY_STRING
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }








    /**
     * Reports a wishlist removal for the row. Positions out of range report nothing.
     */
    private fun trackRemoveFromWishList(position: Int){
        list.getOrNull(position)?.let {
            it.ga4Data?.let { ga4Data ->
                ga4Data.itemListId = "cart"
                ga4Data.itemListName = "cart"
                ga4Data.itemOrigin = "cart"
                ga4Data.searchTerm = this@ShoppingCartFragment.gA4Origin?.searchTerm
                ga4Data.promotionId = this@ShoppingCartFragment.gA4Origin?.promoId
                ga4Data.promotionName = this@ShoppingCartFragment.gA4Origin?.promoName
                ga4Data.coupon = this@ShoppingCartFragment.appliedPromoCode?.couponItemId ?: Constants.EMPTY_STRING
                this@ShoppingCartFragment.gA4Helper.trackRemoveFromWishListClick("${ga4Data.itemId}")
            }
        }
    }

    /**
     * Parses the stored wishlist again on every call and also replaces storedWishList. It rebuilds
     * wishListProductIds and returns that same shared list, not a copy.
     */
    private fun getWishList() : ArrayList<WishListItemEntity> {
        storedWishList = Gson().fromJson(spDataManager.wishlist, WishListEntity::class.java)
        wishListProductIds.clear()
        storedWishList?.data?.forEach {
            wishListProductIds.add(
                WishListItemEntity(
                    it.id, it.productDetailsLink, it.productId, it.public, it.purchasedQuantity,
                    it.quantity, it.type
                )
            )
        }
        return wishListProductIds
    }

    /**
     * Requires the product to be in wishListProductIds; otherwise !! throws, and the caller's
     * catch handles it.
     */
    private fun getWishListitemId(productId : String) : String {
        return wishListProductIds.find { it.productId == productId }!!.id
    }


    /**
     * Matches the row's productId first, then its productParentId. Any exception, for example from
     * a bad position, returns null.
     */
    private fun checkIsWishListItem(position: Int): WishListItemEntity? {
        return try {
            wishListItems = ArrayList()
            wishListItems.addAll(getWishList())
            wishListItems.find { it.productId == list[position].productId}
                ?: wishListItems.find { it.productId == list[position].productParentId }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Removes the entry with this wishlist item id from storedWishList, sets the wishlist badge to
     * the remaining count, and returns the JSON to save.
     */
    private fun getWishListJason(productId: String): String {
        val itemToRemove = storedWishList!!.data.find { it.id == productId }
        itemToRemove?.let { storedWishList!!.data.remove(it) }
        storedWishList?.data = storedWishList!!.data
        baseListener.setBadgeCount(storedWishList!!.data.size, requireActivity())
        return Gson().toJson(storedWishList)
    }

    /**
     * Appends the new entry to the stored data, or creates a wishlist wrapper when none was
     * loaded. The badge shows the new count when the fragment is attached.
     */
    private fun getWishListJason(item :WishListItemEntity): String {
        val response: ArrayList<AddItemToWishListResponse> = ArrayList()

        if(storedWishList != null){
            response.addAll(storedWishList!!.data)
        }

        response.add(AddItemToWishListResponse(item.id,1,item.productDetailsLink,item.productId,
            item.public,item.purchasedQuantity,item.quantity,"","",item.type,""))

        if(storedWishList!=null){
            storedWishList!!.data = response
        }else {
            storedWishList = WishListEntity(1,response,0,1,"")
        }

        activity?.let { baseListener.setBadgeCount(response.size, it) }
        return Gson().toJson(storedWishList)

    }


    private fun getItemsQuantity(cartItems: ArrayList<CartItem>): Int {
        var productsQuantityInCart = 0
        for (cartItem in list) {
            productsQuantityInCart += cartItem.quantity
        }
        return productsQuantityInCart
    }

    /**
     * Edits the row at the adapter's selected position, then reports the change from oldQuantity.
     * For example, 3 to 1 reports a removal of 2, 1 to 4 an addition of 3, and equal values an
     * addition of 0. The value is the sale price, or the list price when there is no sale price,
     * times the difference.
     */
    override fun onQuantitySelected(quantity: Int) {
        quantityDialog?.get()?.dismiss()
        var itemPosition = (binding.rvCartItems.adapter as CartAdapter).getCartSelectedPosition()
        var cartItem = (binding.rvCartItems.adapter as CartAdapter).itemsList[itemPosition]
        showLoader()
        cartViewModel.editCartItems(cartItem, quantity, spDataManager.getShopAPIToken(), spDataManager.getBasketId()!!,cartItem.itemId!!)
        val select_Quantity_Dialog = cartItem.productId?.plus(" ")?.plus("||")?.plus(" ")?.plus(quantity)
            ?.plus(" ")?.plus("||")?.plus(" ")?.plus(oldQuantity)


        val storedProductOrigin = spDataManager.getStoredProductOrigin()
        list.getOrNull(itemPosition)?.ga4Data?.let { ga4Data ->
            val gA4Order = storedProductOrigin.find { it.skuId == ga4Data.itemId }

            ga4Data.quantity = quantity
            ga4Data.itemOrigin = gA4Order?.itemOrigin ?: "cart"
            ga4Data.itemListId = gA4Order?.listId ?: "cart"
            ga4Data.itemListName = gA4Order?.listName ?:  "cart"
            ga4Data.promotionId = this@ShoppingCartFragment.gA4Origin?.promoId
            ga4Data.promotionName = this@ShoppingCartFragment.gA4Origin?.promoName
            gA4Order?.pnTitle?.let { ga4Data.itemCategory5 = "notification : $it" }

            if (quantity < oldQuantity) {
                ga4Data.quantity = oldQuantity - quantity
                gA4Helper.trackRemoveItemFromCartEComEvent(
                    oldQuantity - quantity, "${this.cartResponse?.currency}",
                    if(cartItem.salePrice == null) cartItem.listPrice?.times((oldQuantity - quantity)) else cartItem.salePrice?.times((oldQuantity - quantity)), ga4Data
                )
            }
            else {
                ga4Data.quantity = quantity - oldQuantity
                gA4Helper.trackAddToCartEComEventList(
                    quantity - oldQuantity, "${this.cartResponse?.currency}",
                    if(cartItem.salePrice == null) cartItem.listPrice?.times((quantity - oldQuantity)) else cartItem.salePrice?.times((quantity - oldQuantity)), ga4Data
                )
            }
        }

        gA4Helper.trackCartQuantityUpdated("${cartItem.productParentId}", quantity)
    }

    /**
     * Puts the text in the black banner and makes its close button hide the banner.
     */
    private fun setPromotionText(freeShippingThreshold:String){
        binding.announcementBlack.errorView.text = freeShippingThreshold
        binding.announcementBlack.close.setOnClickListener {
            binding.announcementBlack.root.visibility = View.GONE
        }
    }

    /**
     * Same behaviour as setPromotionText, used for free-shipping messages.
     */
    private fun setFreeShippingText(freeShippingThreshold:String){
        binding.announcementBlack.errorView.text = freeShippingThreshold
        binding.announcementBlack.close.setOnClickListener {
            binding.announcementBlack.root.visibility = View.GONE
        }
    }

    //pdp navigation
    override fun onProductClicked(productId: String, productName: String,
        productImage: List<Image>?, productBrand: String,
        productPrice: String, productOriginalPrice: String,
        productSalePrice: String, productSalePercentage: String,
        currency: String, title: String, recoUUID: String,
        position: Int, product: ProductResponse?, isExpressEnabled:Boolean
    ) {
        // Updates the product's ga4Data for the click: list id and name come from title, and index
        // is position + 1. Then the details and a GA4Origin go to the product page in a bundle.
        try {
            product?.ga4Data?.let {
                it.itemListId = title.replaceSpaceWithUnderScore()
                it.itemListName = title.replaceUnderScore()
                it.itemOrigin = "cart"
                it.index = position + 1
                it.searchTerm = this@ShoppingCartFragment.gA4Origin?.searchTerm
                it.promotionId = this@ShoppingCartFragment.gA4Origin?.promoId
                it.promotionName = this@ShoppingCartFragment.gA4Origin?.promoName
                this@ShoppingCartFragment.gA4Origin?.pnTitle?.let { pnTitle ->
                    it.itemCategory5 = "notification : $pnTitle"
                }
                gA4Helper.trackProductClickEComEvent(it)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        val args = Bundle()
        if (productImage?.isNotEmpty() == true) {
            val images = productImage as ArrayList<Image>
            args.putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, images)
            preloadFirstImage(images[0])

        }

        args.putString(AppUtils.KEY_PRODUCT_ID, productId)
        args.putString(AppUtils.KEY_RECOUUID, recoUUID)
        args.putString(AppUtils.KEY_PRODUCT_NAME, productName)
        args.putString(AppUtils.KEY_PRODUCT_PRICE, productPrice )
        args.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, productOriginalPrice)
        args.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, productSalePrice)
        args.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, productSalePercentage)
        args.putString(AppUtils.KEY_PRODUCT_BRAND, productBrand)
        args.putString(AppUtils.KEY_PRODUCT_CURRENCY, currency)
        // This second KEY_RECOUUID entry replaces the recoUUID parameter written above with
        // cartViewModel.recoUUID.
        args.putString(AppUtils.KEY_RECOUUID, cartViewModel.recoUUID.toString())
        args.putSerializable(Constants.KEY_GA4_ORIGIN, GA4Origin(position + 1,"cart",title.replaceSpaceWithUnderScore(),title) as Serializable)
        spDataManager.saveProductExpressFlag(isExpressEnabled)
        cartNavigator.navigateCartToPdp(args)

    }






    /**
     * Warms Glide's cache for the image's disBaseLink with DiskCacheStrategy.ALL. Null images and
     * empty links are ignored.
     */
    private fun preloadFirstImage(image: Image?) { //Image preloading
        if(!image?.disBaseLink.isNullOrEmpty()){
            Glide.with(requireActivity()).load(image!!.disBaseLink).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
        }
    }

    /**
     * Decides whether to add or remove by checking the freshly reloaded wishlist for
     * selectedProduct.id.
     */
    override fun onWishListClicked(productId: String, selectedProduct: ProductResponse, wishListIcon: ImageView, title: String, position: Int, isYMAL: Boolean) {
        val item = getWishList().firstOrNull { it.productId == selectedProduct.id }
        inititateWishListAction(item, wishListIcon, selectedProduct.id, selectedProduct, isYMAL, position)
    }


    /**
     * An existing item is removed from the wishlist and its heart becomes empty. Otherwise the
     * product is added, reported, recorded as a daily activity, and its heart is filled.
     */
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
                    if (it is Boolean && it) {
                        wishListProductIds.find { it.id == item.id }
                            .let {if (it != null ) wishListProductIds.remove(it)}
                        gA4Helper.trackRemoveFromWishListClick(productId)
                        spDataManager.updateWishList(getWishListJason(item.id))
                        // A passed icon is updated directly. Otherwise the pager child is found by
                        // its tag, the product id.
                        if (wishlistIcon != null) {
                            wishlistIcon.setImageResource(R.drawable.ic_heart)
                        } else if (binding.youMayItemsViewPager.adapter != null) {
                            val view =
                                binding.youMayItemsViewPager.findViewWithTag<ViewGroup>(item.productId)
                            if (view != null) {
                                view.findViewById<ImageView>(R.id.wishListIcon)
                                    ?.setImageResource(R.drawable.ic_heart)
                            }
                        }
                    }
                })

        } else {
            try {
                // The discount is originalPrice minus salePrice when a sale percentage is present.
                // For example, 300 and 240 give 60.
                val preSaleDiscount =
                    if (!TextUtils.isEmpty(selectedProduct.salePercentage))
                        (selectedProduct.originalPrice!!.toFloat() - selectedProduct.salePrice!!.toFloat())
                    else 0.0f

                // The item id sent is the product's sku when it is non-empty, otherwise the
                // product id. The price sent is originalPrice, or 0 when it is missing.
                wishListManager.addItemToWishList(
                    spDataManager.shopAPIToken,
                    AppUtils.getUserId(spDataManager, customerDetailsProvider),
                    AppUtils.getWishListId(spDataManager, customerDetailsProvider),
                    AddItemToWishListRequest(1, selectedProduct.id, true, 1, "product"),
                    requireContext(), "",
                    selectedProduct.name ?: Constants.EMPTY_STRING, selectedProduct.c_gmgColor ?: Constants.EMPTY_STRING,
                    selectedProduct.c_brandTranslated ?: Constants.EMPTY_STRING, selectedProduct.currency ?: Constants.EMPTY_STRING,
                    selectedProduct.originalPrice?.toFloat() ?: 0.0f,
                    selectedProduct.id, selectedProduct.subCategory ?: Constants.EMPTY_STRING,
                    selectedProduct.gender ?: Constants.EMPTY_STRING, "",
                    preSaleDiscount, selectedProduct.category ?: Constants.EMPTY_STRING,
                    if (!selectedProduct.sku.isNullOrEmpty()) selectedProduct.sku
                        ?: Constants.EMPTY_STRING else selectedProduct.id, selectedProduct.sport ?: Constants.EMPTY_STRING,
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
                    if (it is WishListItemEntity) {
                        wishListProductIds.add(it)
                        spDataManager.updateWishList(getWishListJason(it))
                        addToWishList(selectedProduct)
                        if (wishlistIcon != null) {
                            wishlistIcon.setImageResource(R.drawable.ic_heart_filled)
                        } else {
                            if (binding.youMayItemsViewPager.adapter != null) {
                                val view =
                                    binding.youMayItemsViewPager.findViewWithTag<ViewGroup>(
                                        selectedProduct.id
                                    )
                                if (view != null) view.findViewById<ImageView>(R.id.wishListIcon)
                                    .setImageResource(R.drawable.ic_heart_filled)
                            }
                        }
                        // "You may like" adds are recorded under their own daily activity id; all
                        // other adds are recorded as a plain wishlist add.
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
        selectedProduct.ga4Data?.let {
            it.itemOrigin = "cart"
            it.itemListId = "cart"
            it.itemListName = "cart"
            gA4Helper.trackAddToWishlistEComEventList(selectedProduct.currency.toString(),selectedProduct.price, it)
        }
    }



    /**
     * Queues a product not seen before and restarts an 800 ms timer, so one event covers a burst
     * of scroll callbacks: items seen at 0, 300 and 600 ms are sent together at about 1400 ms. A
     * view-reco call is made only when viewRecoCall is false, no same-promo list is active, and
     * listName equals the English carousel title.
     */
    private fun callRecProductImpressEvent(position: Int, productResponseList: ArrayList<ProductResponse>, listName:String) {
        try {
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
                if (!product.viewRecoCall) {
                    if(!isSamePromoProductAvailable){
                        if(listName==getEnglishTitle()){
                            viewRecoAPICALL(product)
                        }
                    }
                }
            }
        }catch (exp: Exception){
            exp.printStackTrace()
        }
    }

    /**
     * The addresses come back on getAddressResponseLiveData.
     */
    private fun initFetchShippingAddresses() {
        val customerDetailsProvider: CustomerDetailsProvider by inject()
        val localeString = spDataManager.localeString
        cartViewModel.fetchShippingAddresses(
            spDataManager.shopAPIToken,
            customerDetailsProvider.customerId,localeString)
    }

    /**
     * Impressions reported by the adapter count only after the scroll listener has seen a carousel
     * item, so items bound off screen are not reported before any scrolling.
     */
    override fun trackRecProductImpression(position: Int, productsList: ArrayList<ProductResponse>, title: String, id: String) {
        if (!impressionsVerticalList.contains(id)){
            if(isScrollToRecycle || isScrollToSamePromoProduct)
                callRecProductImpressEvent(position, productsList, title)
        }
    }


    /**
     * The info icon opens the points dialog with the localized popup title and the loyalty body
     * loaded so far.
     */
    private fun setPointEarnerView() {
        binding.imgInfo.visibility = View.VISIBLE
        binding.imgInfo.setOnClickListener(View.OnClickListener {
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

    /**
     * Blank bodies, including whitespace only, show nothing. The body goes through
     * AppUtils.getHTMLContent and loads as HTML in a full-screen, cancelable dialog.
     */
    private fun showTermConditionsDialog(titleText: String = "",webContentBody:String="") {
        if(webContentBody.trim().isEmpty()) return
        val dialog = Dialog(requireContext())
        val binding: DialogTermsAndConditionsInStoreRewardBinding =
            DialogTermsAndConditionsInStoreRewardBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        binding.txtTitle.text = titleText

        if (webContentBody.isNotEmpty()) {
            binding.webView.loadData(AppUtils.getHTMLContent(webContentBody,spDataManager)!!, "text/html",Constants.UTF8)
        }

        binding.imgClose.setOnClickListener { dialog.dismiss() }
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.show()
    }



    /**
     * Asks whether to move the row to the wishlist or remove it. Back and outside touches are
     * disabled, so only the buttons close the dialog.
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
     * Same dialog as showItemRemoveDialogNew, but its actions act on oosCartItemList through the
     * out-of-stock handlers.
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









    /**
     * Configures the two installment widgets from the cart's flags and callout messages, using
     * orderTotal (default 0.0) as the price. The heading shows when either provider flag is true.
     */
    private fun checkAndAddTabbySnippetSection(product: CreateCartResponse) {

        val isTabbyEnabled = storeConfig?.is_tabby_enabled
        var tabbyThresholdValue = storeConfig?.tabbySnippet?.tabbyThreshold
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
        ssb.append(normalStr)
            .append(boldStr, span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }


    /**
     * Enables JavaScript on the WebView before loading the info URL. With a null or empty URL the
     * dialog opens blank.
     */
    internal fun showTabbySnippetInfoDialog(url: String?) {

        gA4Helper.trackTabbyLearnMoreClick()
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

    /**
     * Requests the profile with the customer id, token and locale; getCustomerProfileLiveData
     * handles the answer.
     */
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
     * Unlike onWishSwipeClick, a row already in the wishlist does nothing here. After a successful
     * add, the row's entry is pruned from the fault data and the item is removed from the cart.
     */
    private fun onOOSWishSwipeClick(position: Int) {
        val entity: WishListItemEntity? = checkIsOOSWishListItem(position)
        if (entity == null) {
            var percentageDiffAmount = 0.0f
            if (!TextUtils.isEmpty(oosCartItemList[position].salePercentage)) {
                percentageDiffAmount =
                    oosCartItemList[position].listPrice!!.toFloat() - oosCartItemList[position].salePrice!!.toFloat()
            }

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
                    wishListProductIds.add(wE)
                    showSuccessSnackBar(requireActivity().getString(R.string.item_added_to_wishlist_new))
                    try {
                        spDataManager.updateWishList(getWishListJason(wE))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (oosCartItemList != null && oosCartItemList.size > position) {
                        showLoader()
                        removeItemfromObject(position)
                        cartViewModel.removeItemFromCart(
                            spDataManager.shopAPIToken,
                            spDataManager.basketId!!,
                            oosCartItemList[position].itemId!!
                        )
                    }
                    dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                    dailyActivityManager.passDailyActivity(
                        DailyActivityManager.DailyActivityId.addToWishlist
                    )
                }

            }
        }
    }

    /**
     * Asks first only when the item is not in the wishlist and isAvailable is true. Otherwise it
     * removes the item at once.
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
     * Same lookup as checkIsWishListItem but on oosCartItemList: productId first, then
     * productParentId. Any exception returns null.
     */
    private fun checkIsOOSWishListItem(position: Int): WishListItemEntity? {
        var wishListItem: WishListItemEntity? = null
        try {
            wishListItems = ArrayList()
            wishListItems.addAll(getWishList())
            for (wishListItem1 in wishListItems) {
                if (wishListItem1.productId == oosCartItemList[position].productId) {
                    wishListItem = wishListItem1
                    break
                }
            }
            if (wishListItem == null) {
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
     * Reports the removal and prunes the fault data before the cart removal request. The refreshed
     * basket redraws through cartItemsLiveData.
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

    /**
     * Shows the message for 1.5 s. Any exception in the delayed hide is ignored.
     */
    private fun showSuccessSnackBar(message: String) {
        binding.tvSuccessMessage.visibility = View.VISIBLE
        binding.tvSuccessMessage.text = message
        binding.tvSuccessMessage.postDelayed({
            try {
                binding.tvSuccessMessage.visibility = View.GONE
            } catch (_: Exception) {

            }
        }, 1500)
    }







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
            // The first argument is true when this is the last out-of-stock row. The product id
            // defaults to empty.
            moEngageEventsListener.reportCartItemRemoved(
                oosCartItemList.size == 1,
                oosCartItemList[position].productId ?: Constants.EMPTY_STRING
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens the product page for an out-of-stock row, like onItemClick, adding a GA4 origin with
     * index position + 1.
     */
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
            spDataManager.saveProductExpressFlag(c_InVDRProduct?.enabled)
            addGa4Bundle(bundle, position + 1)

            cartNavigator.navigateCartToPdp(bundle)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The origin uses "cart" for origin, list id and list name, and copies the promotion, search
     * term and notification title from gA4Origin.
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

    /**
     * Swiping left removes the out-of-stock row, and swiping right moves it to the wishlist.
     * position indexes oosCartItemList.
     */
    override fun onOOSItemSwiped(direction: Int, position: Int) {

        when (direction) {
            ItemTouchHelper.LEFT -> { //delete

                showLoader()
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

    /**
     * Drops the unavailable entries whose productRef equals the row's productId. The remaining
     * list is written back as JSON into the shared fault, so OOSData no longer lists the items
     * removed here.
     */
    fun removeItemfromObject(position: Int) {
        if (parsedResponse != null) {
            // Iterate over a copy so matching items can be removed from the list
            for (items in ArrayList(parsedResponse!!)) {
                if (oosCartItemList[position].productId == items.productRef) {
                    parsedResponse?.remove(items)
                    OOSData.fault?.arguments?.statusDetails?.unavailableItems =
                        Gson().toJson(parsedResponse)
                }
            }
        }
    }

    /**
     * Returns an empty string when no visit id is stored.
     */
    fun getVisitId(): String {
        Log.d(TAG, "getVisitId: spdatamanager== null ${spDataManager==null} ")
        Log.d(TAG, "getVisitId: customerDetailsProvider== null ${customerDetailsProvider==null} ")
        val visitId = spDataManager?.getVisitId()
        Log.d(TAG, "getVisitId() returned: $visitId")
        return (visitId ?: Constants.EMPTY_STRING)
    }

    /**
     * Returns an empty string for guests; logged-in users get the stored hashed login.
     */
    fun getUserHashedLogin(): String {
        Log.d(TAG, "getUserHashedLogin: spdatamanager== null ${spDataManager==null} ")
        Log.d(TAG, "getUserHashedLogin: customerDetailsProvider== null ${customerDetailsProvider==null} ")
        var userHashedLogin = ""
        if (spDataManager?.isUserLoggedIn() == true) {
            userHashedLogin = spDataManager?.getUserHashedLogin() ?: Constants.EMPTY_STRING
            Log.d(TAG, "getUserHashedLogin: loggedin user userHashedLogin ${userHashedLogin}")
        }
        Log.d(TAG, "getUserHashedLogin() returned: $userHashedLogin")
        return userHashedLogin
    }
    /**
     * English title used as the analytics list name whatever the UI language: the config title
     * when set, otherwise the bundled string resolved in an English configuration context. It is
     * cached in mEnglishTitle after the first call, so later config changes are not picked up.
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
            val configuration = Configuration(requireContext().resources.configuration)
            configuration.setLocale(Locale.ENGLISH)
            val englishContext = requireContext().createConfigurationContext(configuration)
            englishContext.getString(com.example.cart.R.string.frequently_bought_with_new)
        }
        mEnglishTitle = englishTitle
        Log.d(TAG, "getEnglishTitle() returned: $englishTitle")
        return englishTitle
    }

}
