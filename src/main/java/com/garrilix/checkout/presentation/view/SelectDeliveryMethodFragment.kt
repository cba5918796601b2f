/*
 * Runs the checkout step where the shopper picks a delivery method. Cart data comes from
 * SingletonCartResponse.localCartResponse when it is cached, or from
 * CheckoutViewModel.getCartItems otherwise. setBasketData then fills the order summary, the
 * free-shipping banner and the promo-code field, and only after that asks the view model for
 * delivery methods. The view model reports results through LiveData observers registered in
 * initLiveData, so those observers must be in place before any request is made. A choice in the
 * list is kept in selectedPosition and in SPDataManager. The checkout button assigns that method
 * to the basket, and the assignment observer picks the next screen.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.adapters.DeliveryMethodsAdapter
import com.garrilix.checkout.presentation.adapters.ReviewItemsAdapter
import com.garrilix.checkout.presentation.adapters.ReviewOrderSummaryAdapter
import com.garrilix.checkout.presentation.view.interfaces.DeliveryMethodListener
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicableShippingMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingMethodRequest
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton
import com.garrilix.libsbaselibrary.presentation.dialog.InvalidPromoDialog
import com.garrilix.libsbaselibrary.presentation.dialog.InvalidPromoListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

import org.koin.android.ext.android.inject

/**
 * Implements DeliveryMethodListener so the delivery-methods adapter can report taps back through
 * onDeliveryMethodSelected and onClickChange.
 */
class SelectDeliveryMethodFragment : BaseFragment(), DeliveryMethodListener {

    /**
     * Koin resolves these three dependencies lazily, on first access, through the inject delegate.
     */
    private val checkoutNavigation: CheckoutNavigation by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val spDataManager: SPDataManager by inject()

    /**
     * Filled from the fragment arguments in onActivityCreated and passed on when navigating to the
     * screen for the method whose id equals storeConfig.CCID.
     */
    private var guestEmail = ""
    /**
     * -1 means nothing is selected yet, and while it stays -1 the checkout button sends no
     * request.
     */
    private var selectedPosition = -1
    /**
     * Despite its name, this holds the method id already on the basket's first shipment when the
     * delivery list arrived, as returned by getSelectedDelivery. The assignment observer compares
     * it with selectedShippingMethod.
     */
    private var shippingMethodName = ""

    var summaryItems: RecyclerView? = null
    var summaryArrow: ImageView? = null
    private var cartItems: CreateCartResponse? = null
    /**
     * The id of the method just sent in the assign request, recorded so the assignment observer
     * can tell whether the shopper changed the basket's method.
     */
    private var selectedShippingMethod = ""
    private var btnCTALabel = ""
    /**
     * Parsed in onViewCreated; only the invalid-promo dialog reads it, for its list of reasons.
     */
    private lateinit var globalConfig: ConfigEntity

    var footer: View? = null
    /**
     * Copied from the store config's c_isCCAvailable. initDeliveryMethodsList dereferences both
     * flags with !!, so each must be non-null by the time the delivery list arrives.
     */
    private var storeLevelCCAvailable: Boolean? = false
    /**
     * Recomputed in setBasketData: it is true only when every cart item reports isCCAvailable.
     */
    private var productLevelCCAvailable: Boolean? = false
    /**
     * The coupon currently shown as applied. Its couponItemId is what the remove request sends.
     */
    private var appliedPromoCode: CouponItem? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * A copy of the filtered list handed to the adapter, which onDeliveryMethodSelected searches
     * by position.
     */
    private val mArrayApplicableShippingMethods = ArrayList<ApplicableShippingMethod>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_delivery_method, container, false)
    }

    /**
     * Order matters here. Observers are registered before any request, and both configs are parsed
     * before initUI and setBasketData, which read storeConfig and globalConfig.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        initLiveData()
        // Both configs are JSON strings held by SPDataManager and turned into objects with Gson on
        // every view creation.
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        storeConfig = Gson().fromJson(
            spDataManager.siteSpecificStorefrontConfig,
            SiteSpecificStorefrontConfigResponse::class.java
        )
        // storeConfig is dereferenced with !!, so the stored storefront config must parse to a
        // non-null object.
        storeLevelCCAvailable = storeConfig!!.c_isCCAvailable
        initUI()
        // A cached cart goes straight to setBasketData. Otherwise the fetch result arrives later
        // in the cartItemsLiveData observer, which caches it and then calls setBasketData.
        if (SingletonCartResponse.localCartResponse == null) {
            initGetCart()
        } else {
            setBasketData(SingletonCartResponse.localCartResponse as CreateCartResponse)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super<BaseFragment>.onActivityCreated(savedInstanceState)
        // hasInitializedRootView comes from BaseFragment. While it stays true, reading the guest
        // email and reporting the screen visit are skipped on later calls.
        if (hasInitializedRootView) return
        hasInitializedRootView = true
        arguments?.apply {
            getString(Constants.KEY_GUEST_EMAIL)?.let {
                guestEmail = it
            }
        }
        // Screen-visit events go to two analytics listeners under the same screen name.
        recordScreenView("checkout_delivery_method")
        optimoveEventsListener.reportScreenVisit("checkout_delivery_method")
    }

    private fun initUI() {
        // The navigation view is hidden on this screen.
        getNavigationView()?.let {
            it.visibility = View.GONE
        }

        // Returning true consumes every touch, so a visible loader overlay blocks taps on the
        // content beneath it.
        requireView().findViewById<RelativeLayout>(R.id.loaderLayout).setOnTouchListener { _, _ -> true }

        // The close icon inside the split-delivery banner only hides that banner; setBasketData
        // can show it again on the next refresh.
        requireView().findViewById<View>(R.id.splitDeliveryText).findViewById<ImageView>(R.id.close).setOnClickListener {
            requireView().findViewById<View>(R.id.splitDeliveryText).visibility = View.GONE
        }

        requireView().findViewById<RecyclerView>(R.id.deliveryMethodsRecyclerView).layoutManager = LinearLayoutManager(activity)

        // footer and summaryArrow are cached here because toggleOrderSummary and the arrow's click
        // listener use them later.
        footer = requireView().findViewById(R.id.footerLayout)
        summaryItems = footer!!.findViewById(R.id.rvSummaryItems)
        summaryArrow = footer!!.findViewById(R.id.arrow)

        requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).layoutManager = LinearLayoutManager(activity)

        // A colour resource is loaded as a drawable and used as the divider line between summary
        // rows.
        val drawable = ContextCompat.getDrawable(requireActivity(), com.garrilix.libsbaselibrary.R.color.divider)
        val itemDecoration = DividerItemDecorator(drawable!!)
        requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).addItemDecoration(itemDecoration)

        summaryArrow!!.setOnClickListener {
            toggleOrderSummary()
        }

        // Nothing is sent unless the adapter exists and a method has been selected. The request
        // carries the selected method's fields plus the token, basket id and shipment id from
        // SPDataManager, where both ids must be non-null. The reply arrives in the
        // deliveryMethodAssignmentLiveData observer.
        requireView().findViewById<MovableButton>(R.id.checkoutBtn)
            .setOnClickListener {
                // Sets the companion flag shared by all instances; onDestroy resets it.
                isBackClick = true
                if (requireView().findViewById<RecyclerView>(R.id.deliveryMethodsRecyclerView).adapter == null) {
                    return@setOnClickListener
                }
                if (selectedPosition > -1) {
                    // selectedPosition indexes the adapter's own list, which is the filtered list
                    // given to it in initDeliveryMethodsList.
                    val list = (requireView().findViewById<RecyclerView>(R.id.deliveryMethodsRecyclerView).adapter as DeliveryMethodsAdapter).applicableShippingMethods
                    val selectedMethod = list[selectedPosition]
                    requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility = View.VISIBLE
                    // Stored before the request so the assignment observer can compare it with
                    // shippingMethodName.
                    selectedShippingMethod = selectedMethod.id
                    checkoutViewModel.assignShippmentMethodToBasket(
                        AssignShippingMethodRequest(
                            selectedMethod.cEstimatedArrivalTime,
                            selectedMethod.cStorePickupEnabled,
                            selectedMethod.id,
                            selectedMethod.name,
                            selectedMethod.price,
                            selectedMethod.type
                        ), spDataManager.shopAPIToken, spDataManager.basketId!!, spDataManager.shipmentId!!
                    )

                    // The analytics event is sent right after the request is made, without waiting
                    // for its result.
                    trackGAEvent(selectedMethod)

                }
            }

        // One button both applies and removes a promo code, and the choice depends on its current
        // label. A non-empty field is needed for either action, and any exception in the handler
        // is swallowed.
        requireView().findViewById<TextView>(R.id.addButton).setOnClickListener {
            try {
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.promoFieldContent).text)) {
                    // The remove path runs only when the label equals the remove string and a
                    // coupon was recorded as applied. Otherwise the typed text is sent as a new
                    // code.
                    if (requireView().findViewById<TextView>(R.id.addButton).text == requireActivity().getString(R.string.remove) && appliedPromoCode != null) {
                        val basketId = spDataManager.basketId
                        basketId?.let {
                            val promoCodeId = appliedPromoCode?.couponItemId
                            promoCodeId?.let {
                                requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility = View.VISIBLE
                                // The basket id and couponItemId both come from non-null checks
                                // just above.
                                checkoutViewModel.removePromoCode(spDataManager.shopAPIToken, basketId, promoCodeId)
                            }
                        }

                    } else {

                        val basketId = spDataManager.basketId
                        basketId?.let {

                            requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility = View.VISIBLE
                            hideLoader()
                            // The text typed in the promo field is sent as the code. setBasketData
                            // later matches the refreshed coupons against this same text.
                            checkoutViewModel.applyPromoCode(
                                spDataManager.shopAPIToken, ApplyPromoRequest(
                                    requireView().findViewById<EditText>(R.id.promoFieldContent).text.toString()
                                ), basketId
                            )

                        }
                    }
                }
            } catch (ex: Exception) {

            }
        }

        getNavigationView()?.let {
            it.visibility = View.GONE
        }

        if (SingletonCartResponse.localCartResponse == null) initGetCart() else setBasketData(SingletonCartResponse.localCartResponse as CreateCartResponse)
        // Tapping the invalid-promo link opens a dialog listing the reasons from the global config
        // in the stored language. Its dismiss callback does nothing.
        requireView().findViewById<TextView>(R.id.invalid_promo_text).setOnClickListener {
            activity?.supportFragmentManager?.apply {
                InvalidPromoDialog(globalConfig.data.common.invalidPromoReasons, spDataManager.languageCode, object : InvalidPromoListener {
                    override fun onDismiss() {
                    }
                })
                    .show(this, "promoDialog")
            }
        }
    }

    /**
     * Clears the companion flag that the checkout button set.
     */
    override fun onDestroy() {
        super.onDestroy()
        isBackClick = false
    }

    /**
     * Logs the chosen method's name under category "checkout - delivery" and action "method". Any
     * failure is printed instead of thrown, so the checkout flow is not interrupted.
     */
    private fun trackGAEvent(selectedMethod: ApplicableShippingMethod) {
        try {
            gaEventsListener.trackCustomEvent(
                requireActivity(),
                "checkout - delivery",
                "method", selectedMethod.name,
                Constants.ZERO_VALUE,
                "GAEvent48",
                snowPlowEventsListener
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The current visibility of rvSummaryItems decides the direction. When expanded, the items,
     * overlay, totals and dividers show, the title toolbar hides, the arrow points down and the
     * footer turns white. When collapsed, all of that reverses and the footer goes grey.
     */
    private fun toggleOrderSummary() {
        if (requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).visibility == View.VISIBLE) {
            requireView().findViewById<View>(R.id.titleToolbar).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).visibility = View.GONE
            requireView().findViewById<View>(R.id.overlay).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.orderSummarytitle).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.itemCountText).visibility = View.GONE
            requireView().findViewById<View>(R.id.dividerSummary).visibility = View.GONE
            requireView().findViewById<View>(R.id.bottomDivider).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).visibility = View.GONE
            requireView().findViewById<View>(R.id.totalDivider).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.arrow).setImageResource(R.drawable.ic_up_arrow_small)
            AppUtils.setBackgroundColor(footer!!, R.color.bg_grey, requireActivity())
        } else {
            requireView().findViewById<View>(R.id.titleToolbar).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.overlay).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.orderSummarytitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.itemCountText).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.dividerSummary).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.bottomDivider).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.totalDivider).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.arrow).setImageResource(R.drawable.ic_down_arrow_small)
            AppUtils.setBackgroundColor(footer!!, R.color.white, requireActivity())
        }
    }

    /**
     * Shows the loader and requests the basket; the cart observer or apiError hides the loader
     * again. basketId must be non-null.
     */
    private fun initGetCart() {
        requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility = View.VISIBLE
        checkoutViewModel.getCartItems(spDataManager.shopAPIToken, spDataManager.basketId!!)
    }

    /**
     * Called only from setBasketData, so cartItems is set before the reply reaches
     * getSelectedDelivery. Basket id and shipment id must be non-null.
     */
    private fun initDeliveryMethods() {
        requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility = View.VISIBLE
        checkoutViewModel.getDeliverymethods(spDataManager.shopAPIToken, spDataManager.basketId!!, spDataManager.shipmentId!!)
    }

    /**
     * Every observer uses viewLifecycleOwner, so this must run after the view exists, which is why
     * it is called from onViewCreated.
     */
    private fun initLiveData() {
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility = View.GONE
            // Only an exact "BasketNotFoundException" resets the session. Any message containing
            // "InvalidCouponCodeException" shows the underlined help link, and every other message
            // is shown as a long toast.
            if (it == "BasketNotFoundException") {
                resetSession()
            } else if (it.contains("InvalidCouponCodeException")) {
                hideLoader()
                requireView().findViewById<TextView>(R.id.invalid_promo_text).text = requireActivity().getString(R.string.promo_code_invalid_click_here_for_help)
                AppUtils.setUnderLineText(
                    requireView().findViewById<TextView>(R.id.invalid_promo_text),
                    requireActivity().getString(R.string.promo_invalid_uderline_text)
                )
                requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility = View.VISIBLE
            } else {
                Toast.makeText(requireActivity(), it, Toast.LENGTH_LONG).show()
            }
        })

        // Replies that come back after the fragment is detached are ignored, because requireView
        // would fail for them.
        checkoutViewModel.cartItemsLiveData.observe(viewLifecycleOwner, EventObserver {
            if (!isAdded) {
                return@EventObserver
            }
            requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility = View.GONE
            hideLoader()
            // The cache is refreshed so a later onViewCreated can skip the network call.
            SingletonCartResponse.localCartResponse = it
            Log.e("===>CARTAPICALLED", SingletonCartResponse.localCartResponse!!.basketId)
            setBasketData(SingletonCartResponse.localCartResponse as CreateCartResponse)
        })

        // An empty or null list leaves the old list on screen, and the loader is still hidden.
        checkoutViewModel.deliveryMethodLiveData.observe(viewLifecycleOwner, EventObserver {
            requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility = View.GONE
            it.applicableShippingMethods?.let { it1 ->
                if (it1.size > 0) {
                    initDeliveryMethodsList(it1)
                    // Recorded after the adapter is built, as the id of the method already on the
                    // basket when the list was loaded.
                    shippingMethodName = getSelectedDelivery()
                }
            }
        })

        // The observer is registered with the view lifecycle as lifecycle owner.
        checkoutViewModel.deliveryMethodAssignmentLiveData.observe(viewLifecycleOwner, EventObserver {
            // The returned basket replaces the cache. If the shopper picked a different method,
            // the app moves on right away: to the store screen when the first shipment's method id
            // equals CCID, and to payment otherwise. Both remaining branches go to payment.
            requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility = View.GONE
            SingletonCartResponse.localCartResponse = it
            if (!shippingMethodName.equals(selectedShippingMethod)) {
                if (it.shipments!![0].shippingMethod!!.id.equals(storeConfig!!.CCID)) {
                    checkoutNavigation.navigateToClickAndCollectScreen(guestEmail.toString())
                } else if (spDataManager.isUserLoggedIn()) {
                    checkoutNavigation.navigateSelectDeliveryToSelectPayment()
                } else {
                    checkoutNavigation.navigateSelectDeliveryToSelectPayment()
                }
            } else {
                // When the method is unchanged, the app goes to the review screen unless the
                // basket carries flash messages. Example: the basket already had method A, A is
                // sent again and flash is empty, so the review screen opens.
                if (it.flash != null && it.flash!!.size != 0) {
                    if (it.shipments!![0].shippingMethod!!.id.equals(storeConfig!!.CCID)) {
                        Log.d("newtag", "initLiveData: ")
                        checkoutNavigation.navigateToClickAndCollectScreen(guestEmail.toString())
                    } else if (spDataManager.isUserLoggedIn()) {
                        checkoutNavigation.navigateSelectDeliveryToSelectPayment()
                    } else {
                        checkoutNavigation.navigateSelectDeliveryToSelectPayment()
                    }
                } else {
                    checkoutNavigation.navigateToReviewScreenFromDeliveryMethod()
                }
            }
        })
    }

    /**
     * A null or empty item list resets the session. Otherwise the method fills every section and
     * finishes by requesting delivery methods, which need cartItems set here first.
     */
    private fun setBasketData(response: CreateCartResponse) {
        requireView().findViewById<RelativeLayout>(R.id.loaderLayout)?.visibility = View.GONE
        hideLoader()
        if (response.cartItems != null && response.cartItems!!.size != 0) {
            cartItems = response

            // The loop stops at the first item without isCCAvailable, so the flag ends true only
            // if all items pass. Example: [true, false, true] gives false after the second item.
            for (i in cartItems!!.cartItems!!.indices) {
                if (!cartItems!!.cartItems!![i].isCCAvailable!!) {
                    productLevelCCAvailable = false
                    break
                } else {
                    productLevelCCAvailable = true
                }
            }

            // The split-delivery banner shows only when the cart holds more than one line item.
            if (requireView().findViewById<View>(R.id.splitDeliveryText) != null) {
                if (response.cartItems!!.size > 1) {
                    requireView().findViewById<View>(R.id.splitDeliveryText).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.splitDeliveryText).visibility = View.GONE
                }
            }

            // total feeds only the free-shipping threshold check: productTotal when it is
            // non-zero, else productSubTotal when non-zero, else orderTotal. Example: productTotal
            // 0.0 and productSubTotal 120.0 give 120.0. cartItems and response are the same object
            // here.
            var total = 0.0
            try {
                if (cartItems!!.productTotal != null && response.productTotal != 0.0) {
                    total = cartItems!!.productTotal!!
                } else if (response.productSubTotal != null && response.productSubTotal != 0.0) {
                    total = cartItems!!.productSubTotal!!
                } else {
                    total = cartItems!!.orderTotal!!
                }



                // The displayed total uses orderTotal when it is non-null and non-zero, else
                // productTotal, prefixed with the currency and Constants.SPACE. Any exception in
                // this block is swallowed.
                if (cartItems!!.orderTotal != null && response.orderTotal != 0.0) {
                    if (requireView().findViewById<TextView>(R.id.totalValueContent) != null) {
                        requireView().findViewById<TextView>(R.id.totalValueContent)
                            .setText(cartItems!!.currency + Constants.SPACE + cartItems!!.orderTotal)
                    }
                } else {
                    if (requireView().findViewById<TextView>(R.id.totalValueContent) != null) {
                        requireView().findViewById<TextView>(R.id.totalValueContent)
                            .setText(cartItems!!.currency + Constants.SPACE + cartItems!!.productTotal)
                    }
                }
            } catch (ex: Exception) {

            }

            // The banner has three cases in priority order. If shipping on the first shipment
            // already costs zero, a shipping promotion's callout is shown. Otherwise, a total at
            // or above the store threshold shows a free-shipping message. A total below the
            // threshold shows the remaining amount with a shop-more link.
            if (response.shipments != null && !response.shipments!!.isEmpty() && response.shipments!![0].shippingTotal != null && response.shipments!![0].shippingTotal!! <= 0.0) {

                if (response.shipments!![0].shippingMethod?.shippingPromotions != null && !response.shipments!![0].shippingMethod!!.shippingPromotions!!.isEmpty()) {

                    val promotionText =
                        response.shipments!![0].shippingMethod!!.shippingPromotions!![0].calloutMsg

                    // The banner appears only when a promotion exists. A zero shipping total
                    // without promotions shows nothing.
                    requireView().findViewById<View>(R.id.freeShippingText)?.visibility = View.VISIBLE
                    setFreeShippingText(promotionText)
                }

            } else if (storeConfig != null && total >= storeConfig!!.freeShippingThreshold) {

                // The threshold_amount placeholder is replaced with the currency and the formatted
                // threshold. The config message for the current language is used, and the string
                // resource is the fallback when it is empty.
                requireView().findViewById<View>(R.id.freeShippingText)?.visibility = View.VISIBLE

                if (spDataManager.languageCode == PrefConstants.Companion.LocaleConstants.ARABIC) {
                    if (!TextUtils.isEmpty(storeConfig!!.freeShippingMsgAr)) {
                        val message = storeConfig!!.freeShippingMsgAr.replace(
                            requireActivity().getString(R.string.threshold_amount),
                            response.currency + Constants.SPACE + AppUtils.formatPrice(
                                response.currency!!,
                                storeConfig!!.freeShippingThreshold.toString()
                            )
                        )
                        setFreeShippingText(message)
                    } else {
                        val message = requireActivity().getString(R.string.free_shipping_on_order_above).replace(
                            requireActivity().getString(R.string.threshold_amount),
                            response.currency + Constants.SPACE + AppUtils.formatPrice(
                                response.currency!!,
                                storeConfig!!.freeShippingThreshold.toString()
                            )
                        )
                        setFreeShippingText(message)
                    }
                } else if (!TextUtils.isEmpty(storeConfig!!.freeShippingMsgEn)) {
                    val message = storeConfig!!.freeShippingMsgEn.replace(
                        requireActivity().getString(R.string.threshold_amount),
                        response.currency + Constants.SPACE + AppUtils.formatPrice(
                            response.currency!!,
                            storeConfig!!.freeShippingThreshold.toString()
                        )
                    )
                    setFreeShippingText(message)
                } else {
                    val message = requireActivity().getString(R.string.free_shipping_on_order_above).replace(
                        requireActivity().getString(R.string.threshold_amount),
                        response.currency + Constants.SPACE + AppUtils.formatPrice(
                            response.currency!!,
                            storeConfig!!.freeShippingThreshold.toString()
                        )
                    )
                    setFreeShippingText(message)
                }
            } else if (storeConfig != null && total < storeConfig!!.freeShippingThreshold) {

                // Rounds the remaining amount to two decimals. Example: threshold 200 and total
                // 133.333 give 66.667, then 6666.7, rounded to 6667, then 66.67.
                val roundPrice =
                    Math.round((storeConfig!!.freeShippingThreshold - total) * 100.0) / 100.0

                // Here the banner is shown only when the config message for the current language
                // is non-empty. Both the remaining_amount and threshold_amount placeholders are
                // replaced before setPromotionText makes the text clickable.
                if (spDataManager.languageCode == PrefConstants.Companion.LocaleConstants.ARABIC) {
                    if (!TextUtils.isEmpty(storeConfig!!.freeShippingThresholdAr)) {

                        requireView().findViewById<View>(R.id.freeShippingText)?.visibility = View.VISIBLE

                        val promationMessage = storeConfig!!.freeShippingThresholdAr.replace(
                            requireActivity().getString(R.string.remaining_amount),
                            response.currency + Constants.SPACE + AppUtils.formatPrice(
                                response.currency!!,
                                roundPrice.toString()
                            )
                        ).replace(
                            requireActivity().getString(R.string.threshold_amount),
                            response.currency + Constants.SPACE + AppUtils.formatPrice(
                                response.currency!!,
                                storeConfig!!.freeShippingThreshold.toString()
                            )
                        )
                        setPromotionText(promationMessage)
                    }
                } else if (!TextUtils.isEmpty(storeConfig!!.freeShippingThresholdEn)) {

                    requireView().findViewById<View>(R.id.freeShippingText)?.visibility = View.VISIBLE

                    val promationMessage = storeConfig!!.freeShippingThresholdEn.replace(
                        requireActivity().getString(R.string.remaining_amount),
                        response.currency + Constants.SPACE + AppUtils.formatPrice(
                            response.currency!!,
                            roundPrice.toString()
                        )
                    ).replace(
                        requireActivity().getString(R.string.threshold_amount),
                        response.currency + Constants.SPACE + AppUtils.formatPrice(
                            response.currency!!,
                            storeConfig!!.freeShippingThreshold.toString()
                        )
                    )
                    setPromotionText(promationMessage)
                }
            }

            if (requireView().findViewById<View>(R.id.splitDeliveryText) != null) {
                if (cartItems != null && cartItems!!.cartItems!!.size > 1) {
                    requireView().findViewById<View>(R.id.splitDeliveryText).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.splitDeliveryText).visibility = View.GONE
                }
            }


            // The item count sets both the "items" label and the maximum height of the summary
            // list.
            if (requireView().findViewById<RecyclerView>(R.id.rvSummaryItems) != null) {
                val itemsAdapter = ReviewItemsAdapter(response.cartItems!!, requireActivity(), response.currency!!)
                requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).adapter = itemsAdapter
                requireView().findViewById<TextView>(R.id.itemCountText).text =
                    String.format(requireActivity().getString(R.string.items_count), response.cartItems!!.size)
                AppUtils.setRecyclerViewMaxHeight(
                    requireView().findViewById<RecyclerView>(R.id.rvSummaryItems),
                    requireActivity(),
                    (requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).adapter as ReviewItemsAdapter).itemCount
                )
            }

            try {
                // The summary rows come from CheckoutUtils.getOrderSummary, which also receives
                // the charges label view. A failure here is printed and does not stop the promo
                // handling below.
                requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).adapter = ReviewOrderSummaryAdapter(
                    requireActivity(),
                    CheckoutUtils.getOrderSummary(response, false, requireActivity(), requireView().findViewById<TextView>(R.id.chargesLabel)),
                    response.shipments as ArrayList<Shipment>?, response.currency ?: "",
                    storeConfig,
                    spDataManager = spDataManager
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            try {

                // After an apply request, requestType is reset to "" so a later refresh is not
                // read as another apply result. The refreshed coupons are matched against the
                // typed text: a match locks the field and switches the button to remove, while no
                // match or no coupons shows the invalid link.
                if (checkoutViewModel.requestType.equals("applyPromo")) {
                    checkoutViewModel.requestType = ""

                    if (response.couponItems != null && response.couponItems!!.size > 0) {
                        val promoCode = CheckoutUtils.getAppliedPromoCode(response.couponItems!!, requireView().findViewById<EditText>(R.id.promoFieldContent).text.toString())
                        if (promoCode != null) {
                            Toast.makeText(context, "Promotion Applied Success", Toast.LENGTH_LONG).show()
                            requireView().findViewById<EditText>(R.id.promoFieldContent)?.isEnabled = false
                            requireView().findViewById<TextView>(R.id.addButton)?.text = requireActivity().getString(R.string.remove)
                            appliedPromoCode = promoCode
                            requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility = View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.invalid_promo_text).text = requireActivity().getString(R.string.promo_code_invalid_click_here_for_help)
                            AppUtils.setUnderLineText(
                                requireView().findViewById<TextView>(R.id.invalid_promo_text),
                                requireActivity().getString(R.string.promo_invalid_uderline_text)
                            )
                            requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility = View.VISIBLE
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.invalid_promo_text).text = requireActivity().getString(R.string.promo_code_invalid_click_here_for_help)
                        AppUtils.setUnderLineText(
                            requireView().findViewById<TextView>(R.id.invalid_promo_text),
                            requireActivity().getString(R.string.promo_invalid_uderline_text)
                        )
                        requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility = View.VISIBLE
                    }
                } else if (checkoutViewModel.requestType.equals("removePromo")) {
                    requireView().findViewById<TextView>(R.id.addButton)?.text = requireActivity().getString(R.string.add)
                    requireView().findViewById<EditText>(R.id.promoFieldContent)?.isEnabled = true
                    requireView().findViewById<EditText>(R.id.promoFieldContent)?.setText(Constants.EMPTY_STRING)
                } else {
                    // On an ordinary refresh, the field mirrors whatever coupon
                    // CheckoutUtils.getAppliedPromoCode finds on the basket. With no coupons, the
                    // field is cleared and enabled.
                    if (response.couponItems != null && response.couponItems!!.size > 0) {
                        val promoCode = CheckoutUtils.getAppliedPromoCode(response.couponItems!!)
                        try {
                            if (promoCode != null) {
                                requireView().findViewById<EditText>(R.id.promoFieldContent)?.setText(promoCode.code)
                                requireView().findViewById<EditText>(R.id.promoFieldContent)?.isEnabled = false
                                requireView().findViewById<TextView>(R.id.addButton)?.text = requireActivity().getString(R.string.remove)
                                appliedPromoCode = promoCode
                                requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility = View.GONE

                            } else {
                                requireView().findViewById<TextView>(R.id.addButton)?.text = requireActivity().getString(R.string.add)
                                requireView().findViewById<EditText>(R.id.promoFieldContent)?.isEnabled = true
                                requireView().findViewById<EditText>(R.id.promoFieldContent)?.setText(Constants.EMPTY_STRING)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        try {
                            requireView().findViewById<EditText>(R.id.promoFieldContent)?.setText("")
                            requireView().findViewById<EditText>(R.id.promoFieldContent)?.isEnabled = true
                            requireView().findViewById<TextView>(R.id.addButton)?.text = requireActivity().getString(R.string.add)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            } catch (ex: Exception) {

            }
            // Delivery methods are requested only after the cart has been processed, and only for
            // a non-empty cart.
            initDeliveryMethods()
        } else resetSession()
    }

    /**
     * Modifies the list it receives in place, then shares it with the adapter and copies it into
     * mArrayApplicableShippingMethods.
     */
    private fun initDeliveryMethodsList(list: ArrayList<ApplicableShippingMethod>) {
        // Click & Collect is only offered when both the store and every product support it
        val ccMethod = list.firstOrNull { it.id.equals(storeConfig!!.CCID) }
        // When no method has the CCID id, ccMethod is null and the remove call leaves the list
        // unchanged.
        if (storeLevelCCAvailable!!) {
            if (!productLevelCCAvailable!!) list.remove(ccMethod)
        } else {
            list.remove(ccMethod)
        }

        // The filtered list replaces the previous contents, and onDeliveryMethodSelected indexes this
        // copy by the adapter position.
        mArrayApplicableShippingMethods.clear()
        mArrayApplicableShippingMethods.addAll(list)

        if (requireView().findViewById<RecyclerView>(R.id.deliveryMethodsRecyclerView) != null) {
            // The adapter gets the basket's current method id to mark it, and CCID to tell that
            // method apart.
            requireView().findViewById<RecyclerView>(R.id.deliveryMethodsRecyclerView)
                .setAdapter(DeliveryMethodsAdapter(requireActivity(), list, this, getSelectedDelivery(), storeConfig!!.CCID))
        }


        // Preselection happens only when the basket has no method yet. The method id saved in
        // SPDataManager wins, and the first entry is the fallback. Example: [standard, express]
        // with saved id "express" preselects position 1.
        if (getSelectedDelivery().isEmpty() && list.size > 0) {
            var position = 0
            val spDeliveryMethodId = spDataManager.selectedDeliveryMethodId
            Log.e("DM", " :: spDeliveryMethodId : " + spDeliveryMethodId)
            if (spDeliveryMethodId != null && !spDeliveryMethodId.isEmpty()) {
                for (i in list.indices) {
                    if (list[i].id == spDeliveryMethodId) {
                        position = i
                        break
                    }
                }
            }

            (requireView().findViewById<RecyclerView>(R.id.deliveryMethodsRecyclerView).adapter as DeliveryMethodsAdapter).preSelectItem(position)
        }
    }

    /**
     * Returns the id of the first shipment's method, or "" when there is none. It needs cartItems,
     * which only setBasketData sets.
     */
    private fun getSelectedDelivery(): String {
        var selectedDeliveryMethodId = ""

        if (cartItems!!.shipments != null && cartItems!!.shipments!![0] != null && cartItems!!.shipments!![0].shippingMethod != null) {
            selectedDeliveryMethodId = cartItems!!.shipments!![0].shippingMethod!!.id
        }

        return selectedDeliveryMethodId
    }

    /**
     * Required by DeliveryMethodListener; a change request does nothing on this screen.
     */
    override fun onClickChange() {

    }

    /**
     * Restyles the checkout button as active, saves the chosen id so a later preselection returns
     * to it, and sets the button label to select_store for the CCID method or continue_to_payment
     * otherwise.
     */
    override fun onDeliveryMethodSelected(position: Int) {
        selectedPosition = position

        AppUtils.setBackgroundDrawable(requireView().findViewById<MovableButton>(R.id.checkoutBtn), R.drawable.bg_btn_round_corner_primary_yellow, requireActivity())
        AppUtils.setMovableButtonTextColor(requireView().findViewById<MovableButton>(R.id.checkoutBtn), R.color.very_dark_grey, requireActivity())
        var methodId: ApplicableShippingMethod? = null
        // The loop finds the entry whose id equals the one at position, which is that entry
        // itself.
        for (applicableShippingMethod in mArrayApplicableShippingMethods) {
            if (applicableShippingMethod.id == mArrayApplicableShippingMethods[position].id) {
                methodId = applicableShippingMethod
                break
            }
        }
        Log.e("SDM", "onDeliveryMethodSelected: position: " + position + " | methodID : " + methodId)
        spDataManager.saveSelectedDeliveryMethodId(methodId?.id)
        if (methodId!!.id == storeConfig!!.CCID!!) requireView().findViewById<MovableButton>(R.id.checkoutBtn).text = requireActivity().getString(R.string.select_store)
        else requireView().findViewById<MovableButton>(R.id.checkoutBtn).text = requireActivity().getString(R.string.continue_to_payment)
    }

    /**
     * Puts the message in the banner's error_view and makes its close icon hide the banner.
     */
    private fun setFreeShippingText(freeShippingThreshold: String?) {
        requireView().findViewById<View>(R.id.freeShippingText)?.findViewById<TextView>(R.id.error_view)?.text = freeShippingThreshold
        requireView().findViewById<View>(R.id.freeShippingText)?.findViewById<ImageView>(R.id.close)?.setOnClickListener(View.OnClickListener {
            requireView().findViewById<View>(R.id.freeShippingText)?.visibility = View.GONE
        })
    }

    private fun setPromotionText(freeShippingThreshold: String?) {
        // The continue_shopping_promotion text plus "?" is appended on a new line after the
        // message.
        val ss = SpannableString(
            freeShippingThreshold + "\n"
                    + requireActivity().getString(R.string.continue_shopping_promotion) + "?"
        )
        val clickSpan = object : UnderlineSpan() {}
        // The underline starts right after the original message and runs to the end of the text.
        // Example: a 30-character message underlines from index 30, the newline, to the end.
        ss.setSpan(clickSpan, freeShippingThreshold!!.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<View>(R.id.freeShippingText)?.findViewById<TextView>(R.id.error_view)?.text = ss
        // Tapping anywhere on the banner text, not only the underlined part, opens the search
        // screen.
        requireView().findViewById<View>(R.id.freeShippingText)?.findViewById<TextView>(R.id.error_view)?.setOnClickListener { view: View? ->
            checkoutNavigation.navigateFromAddShippingToSearchScreen(requireActivity())
        }
        requireView().findViewById<View>(R.id.freeShippingText)?.findViewById<ImageView>(R.id.close)?.setOnClickListener(View.OnClickListener {
            requireView().findViewById<View>(R.id.freeShippingText)?.visibility = View.GONE
        })
    }

    companion object {
        /**
         * A single flag shared by every instance: the checkout button sets it true and onDestroy
         * sets it false.
         */
        var isBackClick = false
    }
}
