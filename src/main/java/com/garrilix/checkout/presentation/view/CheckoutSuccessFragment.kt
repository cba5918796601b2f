/*
 * Builds the order-confirmation screen shown after checkout. The cart and payment responses come
 * from the fragment arguments, and from them it fills the order number, address, phone, payment
 * methods, items, order summary, cashback, points and total. It sends purchase analytics,
 * schedules an in-app review prompt, opens an order-feedback dialog when the global config allows
 * it, and lets guests register with the password fields. onViewCreated drives everything: it reads
 * cartResponse, then parses globalConfig and storeConfig from preferences, and the steps after
 * that dereference both. Replies from the view models come back through the observers that
 * initLiveData registers.
 */
package com.garrilix.checkout.presentation.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCheckoutSuccessBinding
import com.garrilix.checkout.presentation.adapters.CheckoutSuccessBannerAdapter
import com.garrilix.checkout.presentation.adapters.CheckoutSuccessDeliveryMethodAdapterRevamp
import com.garrilix.checkout.presentation.adapters.CheckoutSuccessPaymentMethodAdapter
import com.garrilix.checkout.presentation.adapters.ReviewItemsAdapter
import com.garrilix.checkout.presentation.view.interfaces.BagItemClickListener
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.libsbaselibrary.toBold
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.libsbaselibrary.withCurrency
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.BannerImages
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.arabyAds.ArabyAdsRequest
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.basket.ShippingMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.databinding.DialogShowCashBackInfoBinding
import com.garrilix.libsbaselibrary.databinding.DialogTermsAndConditionsInStoreRewardBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.prefs.PrefConstants.Companion.LocaleConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.adapters.ReviewOrderSummaryAdapter
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout.InputStatus
import com.garrilix.libsbaselibrary.presentation.view.BaseActivity
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.presentation.viewmodel.RegisterViewModel
import com.garrilix.pdp.data.model.Image
import com.garrilix.libsbaselibrary.presentation.view.utils.TextDecorator
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class CheckoutSuccessFragment : BaseFragment(), QuickSupportLinksBuilder.OnLinkClickListener, OrderExperienceDialogFragment.ClickListener, OrderExperienceDialogFragment.submitClickListener, CheckoutSuccessBannerAdapter.BannerOnclickListener, BagItemClickListener {
    /**
     * Held weakly so this fragment does not keep the feedback dialog alive; each access goes
     * through getOrderExperienceDialogFragment and may return null once the dialog is collected.
     */
    private var orderExperienceDialogFragmentRef: WeakReference<OrderExperienceDialogFragment>? = null
    private lateinit var binding: FragmentCheckoutSuccessBinding
    /**
     * Read from the "cartResponse" argument in onViewCreated. Most later steps dereference it and
     * its first shipment with !!, so the screen needs this argument to be present.
     */
    private var cartResponse: CreateCartResponse? = null
    private val TAG = "CheckoutSuccessFragment"
    private var globalConfig: ConfigEntity? = null
    /**
     * Set in onViewCreated when any shipment's method id equals storeConfig.ccid. It chooses
     * between the flat item list and the per-delivery-method adapter.
     */
    private var isClickAndCollect = false
    private var payfortResponse: PayfortResponse? = null
    /**
     * Payment labels split out of getPaymentMethod with empty entries removed; handed to
     * CheckoutSuccessPaymentMethodAdapter.
     */
    private var paymentTypes: ArrayList<String>? = null
    /**
     * Filled by the review-flow request in onViewCreated and consumed by the delayed CALLDISPLAY
     * call.
     */
    private var reviewInfo: ReviewInfo? = null
    private var reviewManager: ReviewManager? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val checkoutNavigation: CheckoutNavigation by inject()
    val registerViewModel: RegisterViewModel by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val dailyActivityManager: DailyActivityManager by inject()
    /**
     * Starts empty and is filled by the loyalty content-asset observer. While it stays blank, the
     * points info click opens nothing, because showTermConditionsDialog returns early on blank
     * content.
     */
    private var earnPointContentBody = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns null when no feedback dialog was created or when the weak reference has been
     * cleared.
     */
    private fun getOrderExperienceDialogFragment(): OrderExperienceDialogFragment? =
        orderExperienceDialogFragmentRef?.get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through DataBindingUtil so binding is ready before onViewCreated, which reads
        // it on every line.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_success, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Underlines the "no thanks" action. Its click later just forwards to continueShoppingBtn.
        binding.nothanksContinueButton.underline(true)
        reviewManager = ReviewManagerFactory.create(requireActivity())
        // Asks the review manager for a ReviewInfo. On success the result is stored and
        // CALLDISPLAY shows the prompt after a delay; on failure nothing is shown.
        val request = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener(OnCompleteListener { task: Task<ReviewInfo?> ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                CALLDISPLAY()
                Log.e("ReviewInfo---", "Called")
            }
        })
        val navView: BottomNavigationView? = getNavigationView()
        navView?.setVisibility(View.VISIBLE)
        setLoader(binding.loaderLayout)
        if (arguments != null) {
            // API 33 added the typed getSerializable overload. Older versions use the untyped call
            // with a safe cast, so an argument of the wrong type becomes null rather than
            // throwing.
            cartResponse = if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getSerializable("cartResponse", CreateCartResponse::class.java)
            } else {
                requireArguments().getSerializable("cartResponse") as? CreateCartResponse
            }
            payfortResponse = if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getSerializable("payfortResponse", PayfortResponse::class.java)
            } else {
                requireArguments().getSerializable("payfortResponse") as? PayfortResponse
            }
        }

        // Purchase analytics fire only when an order number is present. trackGAEvents sends the
        // whole transaction, and the loop below sends one item event per cart line.
        if (cartResponse?.orderNumber.isNullOrEmpty().not()) {
            trackGAEvents("Transaction", Constants.Params.Actions.ACTION_SUCCESS, cartResponse!!.orderNumber.toString())

            cartResponse?.cartItems?.let { cartItems ->
                if (cartItems.isNotEmpty()) {
                    // Pairs each item of cartResponse with the item at the same index in the
                    // singleton local cart. A line reports only when both sides are non-null at
                    // that index.
                    for (i in cartItems.indices) {
                        cartResponse?.cartItems?.get(i)?.let { currentItem ->
                            SingletonCartResponse.getLocalCartResponse()?.cartItems?.get(i)?.let { localItem ->
                                callPurchaseSuccessfulEvent(currentItem, localItem)
                            }
                        }
                    }
                }
            }
        }
        // A coupon request is sent only when CheckoutUtils finds an applied promo code with a
        // non-empty code in couponItems.
        if (cartResponse?.couponItems != null && CheckoutUtils.getAppliedPromoCode(cartResponse?.couponItems!!) != null) {
            val couponItem: CouponItem? = CheckoutUtils.getAppliedPromoCode(cartResponse!!.couponItems!!)
            if (!couponItem?.code.isNullOrEmpty()) {
                callArabyAds(couponItem?.code)
            }
        }

        // Observers are registered here. This is after callArabyAds may already have started a
        // request and before the banner and points asset requests further down.
        initLiveData()
        setHeaderLayout()

        // Both configs are parsed from JSON strings kept in preferences. storeConfig is later
        // dereferenced with !!, so the stored storefront config must parse to a non-null object.
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        storeConfig = Gson().fromJson(spDataManager.siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java)
        binding.llcCancelOrderContainer.visibility = View.GONE
        // Cancel and track-order clicks go through AppUtils.setOnSingleClickListener. The cancel
        // container itself is hidden on the line above.
        AppUtils.setOnSingleClickListener(binding.buttonCancelOrder, {
            ga4Helper.trackCancelOrderStart(cartResponse?.orderNumber.toString())
            cartResponse?.let { checkoutNavigation.navigateToCancelOrder(cartResponse?.orderNumber, it) }
        })
        AppUtils.setOnSingleClickListener(binding.btnTrackOrder, {
            // The order-detail screen receives the order number plus a flag marking that it was
            // opened from checkout.
            if (cartResponse != null) {
                val bundle: Bundle = bundleOf(
                    Constants.KEY_ORDER_ID to cartResponse?.orderNumber)
                bundle.putBoolean(Constants.ARG_IS_FROM_CHECKOUT, true)
                checkoutNavigation.navigateFromSuccessCheckoutToOrderDetailFragment(bundle)
            }
        })

        // With more than one cart item the yellow announcement is hidden. Its close button also
        // just hides it.
        if (cartResponse!!.cartItems!!.size > 1) {
            binding.announcementYellow.root.visibility = View.GONE
            binding.announcementYellow.close.setOnClickListener { binding.announcementYellow.root.visibility = View.GONE }
        }
        // Clears the stored pickup store and delivery-method id so the next checkout starts
        // without the previous selection.
        spDataManager.saveSelectedStore(null)
        spDataManager.saveSelectedDeliveryMethodId(AppUtils.EMPTY_STRING)

        val confirmationText: String = resources.getString(R.string.confirmation_email_text)
        // Puts the first shipment's email into the confirmation_email_text format string. The
        // result is used further down for the bolded email.
        val htmlString: String = String.format(confirmationText, cartResponse!!.shipments!![0].shippingAddress!!.cEmail)


        val orderNumberText: String = resources.getString(R.string.order_number) + " " +
                cartResponse!!.orderNumber + "."
        // Bolds only the order-number part of "order_number <number>." using a font from the pdp
        // module.
        TextDecorator.decorate(binding.orderNumberText, orderNumberText).setTypeFace(com.example.pdp.R.font.italian_plate_no2_expanded_bold, cartResponse!!.orderNumber.toString()).build()
        globalConfig.also {
            // The feedback dialog opens only when orderFeedbackInfo.isEnabled is exactly true; a
            // null config or flag skips it.
            if (it?.data?.common?.orderFeedbackInfo?.isEnabled == true) {
                addOrderFeedbackView()
            }
            // Click and collect is recognised when the first shipment's method id equals
            // storeConfig.ccid. That case gets its own confirmation text and hides the phone,
            // name, address label and estimated-delivery views.
            if (cartResponse!!.shipments!![0].shippingMethod!!.id == storeConfig!!.ccid) {
                binding.confirmationText.text = getString(R.string.confirmation_click_collect_order)

                binding.layoutShippingAddress.phone.visibility = View.GONE
                binding.lblClickCollect.visibility = View.GONE
                binding.layoutShippingAddress.fullNameText.visibility = View.GONE
                binding.layoutShippingAddress.addressLabelText.visibility = View.GONE
                binding.txtEstimatedDeliveryBy.visibility = View.GONE
                Log.d("newtag", "onActivityCreated: " + storeConfig!!.ccid)
            } else {
                // A null or negative estimated_delivery_threshold hides the delivery estimate.
                // Zero or more shows estimated_delivery_by followed by the bold, coloured string
                // that AppUtils.addDaysToCurrentDate returns for that threshold.
                if (storeConfig!!.estimated_delivery_threshold == null) binding.txtEstimatedDeliveryBy.visibility = View.GONE
                else {
                    if (storeConfig!!.estimated_delivery_threshold!! < 0) {
                        binding.txtEstimatedDeliveryBy.visibility = View.GONE
                    } else if (storeConfig!!.estimated_delivery_threshold!! >= 0) {
                        binding.txtEstimatedDeliveryBy.visibility = View.VISIBLE
                        val formattedDeliveryText: Spanned = Html.fromHtml(
                            getString(R.string.estimated_delivery_by) + " <b><font color='#1BAF4E'>" + AppUtils.addDaysToCurrentDate(storeConfig!!.estimated_delivery_threshold!!) + "</font></b>")
                        binding.txtEstimatedDeliveryBy.text = formattedDeliveryText
                    }
                }


                if (cartResponse?.shipments?.get(0)?.shippingAddress?.cEmail.isNullOrEmpty().not()) {

                    binding.confirmationText.text =
                        getFormattedEmailAddress(
                        htmlString,
                        htmlString.indexOf(cartResponse?.shipments?.get(0)?.shippingAddress?.cEmail.toString()),
                        htmlString.indexOf(cartResponse?.shipments?.get(0)?.shippingAddress?.cEmail.toString()) +
                                cartResponse?.shipments?.get(0)?.shippingAddress?.cEmail.toString().length,
                        R.color.very_dark_grey
                    )
                }
            }
        }

        // Fills the name and address label from the first shipment's address. getAddressLabel
        // turns addressName into a localized label.
        val shippingAddressRequest: AssignShippingAddressRequest? = cartResponse!!.shipments!![0].shippingAddress
        binding.layoutShippingAddress.fullNameText.text = shippingAddressRequest?.fullName
        binding.layoutShippingAddress.addressLabelText.text = getAddressLabel(shippingAddressRequest)

        // Emirate, area and country names are looked up in globalAddressMappings for the current
        // language. The area and country lookups fall back to an empty string if they throw.
        val emirateName = AppUtils.getSelectedEmirateLocaleLabel(spDataManager.globalAddressMappings,
            shippingAddressRequest?.countryCode, cartResponse!!.shipments!![0].shippingAddress!!.city,
            spDataManager.languageCode!!)

        val areaName = try {
            AppUtils.getSelectedAreaLocaleLabel(spDataManager.globalAddressMappings, shippingAddressRequest!!.countryCode,
                shippingAddressRequest.city, shippingAddressRequest.cArea!!, spDataManager.languageCode!!)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }

        val countryName = try {
            AppUtils.getCountryName(spDataManager.globalAddressMappings, shippingAddressRequest?.countryCode, spDataManager.languageCode!!)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }

        val shippingMethod: ShippingMethod? = cartResponse!!.shipments!![0].shippingMethod
        if (shippingMethod!!.id == storeConfig!!.ccid) {
            binding.layoutShippingAddress.addressLine1Text.text = shippingAddressRequest?.address1
            if (!TextUtils.isEmpty(shippingAddressRequest!!.additionalDetails)) {
                binding.addressLine2Text.text = shippingAddressRequest.additionalDetails + Constants.SPACE + areaName +
                        Constants.SPACE + emirateName + Constants.COMMA + Constants.SPACE + countryName
            } else {
                binding.addressLine2Text.text = areaName +
                        Constants.SPACE + emirateName + Constants.COMMA + Constants.SPACE + countryName
            }
        } else {
            binding.layoutShippingAddress.addressLine1Text.text = shippingAddressRequest?.getFullAddress(spDataManager) ?: ""
            binding.addressLine2Text.visibility = View.GONE
        }

        // The country code is found from the phone number and the phone is split on it. For
        // "+971501234567" with code "+971", the last part is "501234567". Being longer than 2, it
        // shows as "T: " plus "971" inside the bracket constants, then "50 1234567".
        val countryCode: String = AppUtils.findCountryCode(shippingAddressRequest?.phone, AppUtils.generateCountryCodeHashMap(requireContext()))
        val result = shippingAddressRequest?.phone.toString().split(AppUtils.findCountryCode(shippingAddressRequest?.phone, AppUtils.generateCountryCodeHashMap(requireContext())))
        if (result.lastOrNull().toString().length > 2) {
            binding.layoutShippingAddress.phone.text = "T: " + Constants.OPENING_SQUARE_BRACETS + countryCode.replace(Constants.PLUS_SIGN, Constants.EMPTY_STRING) +
                    Constants.CLOSING_SQUARE_BRACETS + result.lastOrNull().toString().substring(0, 2) + " " + result.lastOrNull().toString().substring(2)
        } else {
            binding.layoutShippingAddress.phone.text = "T: " + Constants.OPENING_SQUARE_BRACETS + countryCode.replace(Constants.PLUS_SIGN, Constants.EMPTY_STRING) +
                    Constants.CLOSING_SQUARE_BRACETS + result.lastOrNull().toString()
        }

        // Worked example with a single card instrument: getPaymentMethod returns "Visa, ",
        // splitting on ", " gives ["Visa", ""], and removing empty elements removes the empty
        // tail. An empty string splits to [""], which leaves an empty list.
        paymentTypes = (getPaymentMethod(cartResponse!!) as String?)?.split(", ")?.toArrayList()
        if (paymentTypes != null) {
            paymentTypes?.removeAll { it.isEmpty() }
        }
        // Payment labels are shown one per row through CheckoutSuccessPaymentMethodAdapter.
        binding.itemsPaymentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsPaymentRecyclerView.adapter = CheckoutSuccessPaymentMethodAdapter(this, paymentTypes, cartResponse,spDataManager)

        // The divider decoration is added only to the click-and-collect item list below.
        val itemDecorator: RecyclerView.ItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.color.divider)!!)

        if (cartResponse?.cartItems != null) {
            // Any click-and-collect shipment marks the whole order as click and collect. The loop
            // stops at the first match.
            for (i in 0 until cartResponse?.shipments!!.size) {
                if (cartResponse?.shipments!![i].shippingMethod?.id == storeConfig?.ccid) {
                    isClickAndCollect = true
                    break
                }
            }
        }

        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Click and collect lists all cart items directly. Other orders list shipments through the
        // delivery-method adapter, grouped the way the adapter renders each shipment.
        if (isClickAndCollect) {
            binding.itemsRecyclerView.addItemDecoration(itemDecorator)
            binding.itemsRecyclerView.adapter = ReviewItemsAdapter(cartResponse!!.cartItems!!, requireActivity(), cartResponse!!.currency!!,this)
        } else {
            if (cartResponse?.shipments != null && cartResponse?.shipments!!.isNotEmpty()) {
                var mExparessShipment: Shipment? = null
                // Moves the shipment whose method id equals storeConfig.expressID to the front.
                // For shipments [standard, express] the adapter receives [express, standard];
                // without an express shipment the order is kept.
                mExparessShipment = cartResponse?.shipments?.firstOrNull { it.shippingMethod?.id == storeConfig?.expressID }
                val dayRangeArrayList = ArrayList<Shipment>()
                cartResponse?.shipments?.let { dayRangeArrayList.addAll(it) }
                if (mExparessShipment != null) {
                    dayRangeArrayList.remove(mExparessShipment)
                    dayRangeArrayList.add(0, mExparessShipment)
                }


                binding.itemsRecyclerView.adapter = CheckoutSuccessDeliveryMethodAdapterRevamp(this, dayRangeArrayList, spDataManager, storeConfig,this)
            }
        }

        // For a fully express cart the summary adapter also receives the shipping-method summary;
        // otherwise that argument is null.
        val isExpressCart = SingletonCartResponse.isFullyExpressCart()


        val shippingMethodSummary = CheckoutUtils.getShippingMethodSummary(requireActivity(), cartResponse?.currency, cartResponse?.shippingItems)
        binding.rvOrderSummary.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrderSummary.adapter = ReviewOrderSummaryAdapter(
            requireActivity(),
            AppUtils.getOrderSummary(
                cartResponse!!,
                false,
                requireContext(),
                binding.includedChargesLabel,
                isExpressCart,
                spDataManager
            ),
            cartResponse?.shipments as ArrayList<Shipment>?, cartResponse?.currency ?: "", storeConfig, if (isExpressCart) {
                shippingMethodSummary
            } else {
                null
            },
            spDataManager = spDataManager
        )

        // Both "continue shopping" and "no thanks" report the CTA click and return to the home
        // screen with the bottom navigation shown.
        binding.continueShoppingBtn.setOnClickListener {
            ga4Helper.trackContinueShoppingCTAClick(false)
            gotoHome()
        }
        binding.nothanksContinueButton.setOnClickListener { binding.continueShoppingBtn.performClick() }
        // Logged-in users get the track-order button. Guests get the account-creation form, with
        // its button disabled until both password fields have text.
        if (spDataManager.isUserLoggedIn) {
            binding.guestLayout.visibility = View.GONE
            binding.btnTrackOrder.visibility = View.VISIBLE
        } else {
            binding.guestLayout.visibility = View.VISIBLE
            binding.btnTrackOrder.visibility = View.GONE
            createAccountEnableDisable()
        }

        binding.createAccountBtn.setOnClickListener {
            // Registration uses the first shipment's email, first name, last name and phone. The
            // consent argument is true only when showConsentPopupInRegister is exactly false, and
            // null when it is true or missing. The guest wishlist id is passed along too.
            if (isPasswordValid()) {
                showLoader()
                registerViewModel.initRegisterUser1(spDataManager.shopAPIToken,
                    cartResponse!!.shipments!![0].shippingAddress!!.cEmail!!,
                    binding.passwordField.text.toString(),
                    cartResponse!!.shipments!![0].shippingAddress!!.firstName!!,
                    cartResponse!!.shipments!![0].shippingAddress!!.lastName!!,
                    1,
                    if (storeConfig?.showConsentPopupInRegister == false) true else null,
                    spDataManager.getGuestWishListId(), ""
                    + cartResponse!!.shipments!![0].shippingAddress!!.phone, "")
            }
        }


        // Reports the screen view under the same "checkout_success" name to both tracking
        // listeners.
        recordScreenView("checkout_success")
        moEngageMasterListener.reportScreenVisit("checkout_success")

        // Despite its name, callLoyaltyEarnAsset requests the "checkout_success_banner" asset. Its
        // reply fills the banner list in the bannerAssetResponseLiveData observer.
        callLoyaltyEarnAsset()
        // Cashback
        if (cartResponse?.cCashback == null) {
            binding.llCashbackEarner.visibility = View.GONE
        } else {
            if (cartResponse?.cCashback?.message.isNullOrEmpty().not()) {
                binding.tvAmount.text = cartResponse?.cCashback!!.formatted
                // Any language code other than English, case-sensitive, takes the Arabic text.
                val cashbackMsg = if (spDataManager.languageCode.equals(Constants.Language.ENGLISH, false))
                     storeConfig?.cashback?.cCashbackSuccessMessageEn
                else
                     storeConfig?.cashback?.cCashbackSuccessMessageAr
                setCashbackMessage(cashbackMsg.toString())
            }
        }
        try {
            // The points row appears only when cPointsInfo, its reward text and its reward are all
            // non-null. In that case the "points-earn-info" content asset is requested so the info
            // dialog has a body to show.
            if (cartResponse?.cPointsInfo != null && cartResponse?.cPointsInfo?.pointRewardText != null && cartResponse?.cPointsInfo?.pointReward != null) {
                checkoutViewModel.getLoyaltyEarnAssetUsingId("points-earn-info")
                binding.llPointEarner.visibleVisibility()
                binding.tvPointEarnerInfo.text = cartResponse?.cPointsInfo?.pointRewardText ?: Constants.EMPTY_STRING
                binding.tvPointEarnerAmount.text = cartResponse?.cPointsInfo?.pointReward ?: Constants.EMPTY_STRING

                AppUtils.setOnSingleClickListener(binding.ivPointEarnerInfo, {
                    // The dialog title follows the language, with Arabic matched
                    // case-insensitively and empty strings as fallback. The body is whatever
                    // earnPointContentBody holds at click time.
                    val title = if (LocaleConstants.ARABIC.equals(spDataManager.languageCode, ignoreCase = true)) {
                        storeConfig?.mSSSPoints?.earnPopupTitleAr ?: Constants.EMPTY_STRING
                    } else {
                        storeConfig?.mSSSPoints?.earnPopupTitleEn ?: Constants.EMPTY_STRING
                    }
                    showTermConditionsDialog(title, earnPointContentBody)
                })
            } else {
                binding.llPointEarner.goneVisibility()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Shows orderTotal when the response has one, otherwise productTotal, each formatted with
        // the currency from spDataManager.
        binding.totalValueContent.text = if (cartResponse?.orderTotal != null) {
            cartResponse?.orderTotal?.toCurrency()?.withCurrency(spDataManager)
        } else {
            cartResponse?.productTotal?.toCurrency()?.withCurrency(spDataManager)
        }

        setKNETDetailsIfRequired()
        // The newsletter checkbox is hidden when a consent popup follows registration, because
        // consent is then collected on that screen.
        binding.checkboxNewsLetter.visibility = if (storeConfig?.showConsentPopupInRegister == true) View.GONE else View.VISIBLE
    }

    private fun setKNETDetailsIfRequired() {
        // The KNET fields are filled only when a KNET instrument is present and the payment
        // response carries both a reference number and a third-party transaction number.
        val isPaymentKNET = isPaymentMethodKNET(cartResponse)
        if (isPaymentKNET && payfortResponse != null && payfortResponse!!.knetRefNumber.isNullOrEmpty().not() && payfortResponse!!.thirdPartyTransactionNumber.isNullOrEmpty().not()) {
            binding.tvKnetRefNumValue.text = payfortResponse!!.knetRefNumber
            binding.tvTransactionNumberValue.text = payfortResponse!!.thirdPartyTransactionNumber
            binding.tvTransactionAmountValue.text = payfortResponse!!.paymentAmount
            // The transaction date goes through getFormattedDate, which gives an empty string for
            // null or empty input.
            val transactionDate = getFormattedDate(payfortResponse!!.transactionDate);
            binding.tvTransactionDateValue.text = transactionDate;
            binding.constraintKentPaymentLayout.visibility = View.GONE
        }
        else{
            binding.constraintKentPaymentLayout.visibility = View.GONE
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and reformats it as "MMM dd, yyyy". Input that does not match
     * the pattern makes parse throw ParseException, which is not caught here.
     */
    fun getFormattedDate(inputDate: String?): String {
        var outputDateStr = ""
        if (inputDate.isNullOrEmpty().not()) {
            // Define formats for input and output
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
            // Parse the input date string
            val date: Date? = inputFormat.parse(inputDate)
            val languageCode: String? = spDataManager.languageCode
            // For Arabic only the month names are switched, through DateFormatSymbols. The pattern
            // and the number formatting stay those of Locale.US.
            if (languageCode.equals(LocaleConstants.ARABIC, ignoreCase = true)) {
                outputFormat.dateFormatSymbols = DateFormatSymbols(Locale(LocaleConstants.ARABIC));
            }

            // Convert to the desired output format
            if (date != null) {
                outputDateStr = outputFormat.format(date)
            }
        }
        return outputDateStr
    }

    private fun setHeaderLayout() {
        // The toolbar title is cleared and hidden on this screen.
        binding.titleToolbar.titleToolbar.text = Constants.EMPTY_STRING
        binding.titleToolbar.titleToolbar.visibility = View.GONE
    }

    /**
     * Starts with the button disabled. Two watchers then re-check after every edit, enabling it
     * only while both the password and the confirmation contain at least one character.
     */
    private fun createAccountEnableDisable() {
        createAccountButtonDisable()
        binding.passwordField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (binding.passwordField.text.length > 0 && binding.confirmPasswordField.text.length > 0) {
                    createAccountButtonEnable()
                } else {
                    createAccountButtonDisable()
                }
            }
        })
        binding.confirmPasswordField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (binding.passwordField.text.length > 0 && binding.confirmPasswordField.text.length > 0) {
                    createAccountButtonEnable()
                } else {
                    createAccountButtonDisable()
                }
            }
        })
    }

    /**
     * Enabling and disabling also swap the button background and text colour so its state is
     * visible.
     */
    private fun createAccountButtonEnable() {
        binding.createAccountBtn.isEnabled = true
        AppUtils.setBackgroundDrawable(binding.createAccountBtn, R.drawable.bg_btn_rectangle_corner_primary_yellow, requireActivity())
        AppUtils.setTextColor(binding.createAccountBtn, R.color.very_dark_grey, requireActivity())
    }

    private fun createAccountButtonDisable() {
        binding.createAccountBtn.isEnabled = false
        AppUtils.setBackgroundDrawable(binding.createAccountBtn, R.drawable.bg_btn_round_corner_colordedede, requireActivity())
        AppUtils.setTextColor(binding.createAccountBtn, R.color.color787878, requireActivity())
    }

    /**
     * Both fields are always checked, so each shows its own error or valid state even if the other
     * already failed. The result is true only when the password passes AppUtils.validatePassword
     * and the confirmation equals it exactly.
     */
    private fun isPasswordValid(): Boolean {
        val password: String = binding.passwordField.text?.toString() ?: ""
        val confirmPassword: String = binding.confirmPasswordField.text?.toString() ?: ""

        val isPasswordValid = if (password.isNullOrEmpty() || !AppUtils.validatePassword(password)) {
            binding.passwordField.setErrorOrValid(getString(com.garrilix.loginsignup.R.string.invalid_password),InputStatus.STATUS_ERROR)
            false
        } else {
            binding.passwordField.setErrorOrValid(Constants.EMPTY_STRING, InputStatus.STATUS_VALID)
            true
        }
        var isValueCorrect = isPasswordValid
        // An empty confirmation or one that differs from the password, such as "abc1" against
        // "abc2", marks the confirmation field as an error and makes the result false.
        if (confirmPassword.isNullOrEmpty() || confirmPassword != password) {
            binding.confirmPasswordField.setErrorOrValid(getString(com.garrilix.loginsignup.R.string.invalid_confirm_password),InputStatus.STATUS_ERROR)
            isValueCorrect = false
        } else {
            binding.confirmPasswordField.setErrorOrValid(Constants.EMPTY_STRING, InputStatus.STATUS_VALID)
        }

        Log.d(TAG, "isPasswordValid() returned: $isValueCorrect")
        return isValueCorrect
    }

    private fun addOrderFeedbackView() {
        // Builds the feedback dialog with this fragment as both of its listeners plus the order
        // number (empty if missing). It is shown non-cancelable on childFragmentManager with the
        // review_order string as its tag.
        val orderFeedbackInfo = globalConfig?.data?.common?.orderFeedbackInfo
        if (orderFeedbackInfo != null) {
            // The daily activity manager gets the customer details provider before it is passed
            // into the dialog.
            dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
            val orderExperienceDialogFragment = OrderExperienceDialogFragment.newInstance(
                this,
                spDataManager,
                orderFeedbackInfo,
                cartResponse?.orderNumber ?: "",
                dailyActivityManager,
                this
            )
            orderExperienceDialogFragmentRef = WeakReference(orderExperienceDialogFragment)
            getOrderExperienceDialogFragment()?.setCancelable(false)
            getOrderExperienceDialogFragment()?.show(childFragmentManager, this@CheckoutSuccessFragment.getString(R.string.review_order))
        }
    }

    /**
     * Called by the feedback dialog's cancel action; does nothing when the weak reference is
     * already empty.
     */
    override fun onCancelClicked() {
        getOrderExperienceDialogFragment()?.dismiss()
    }

    /**
     * Appends the clickable learn_more text after the message and a separating space. Clicking it
     * opens the cashback dialog.
     */
    private fun setCashbackMessage(cashBackMessage: String) {
        // Text to display
        val fullText = "$cashBackMessage "
        val clickableText = getString(R.string.learn_more)


        val spannable = setSpannableString(fullText, clickableText)
        // Update TextView
        binding.tvCashbackInfo.setLinksClickable(true)
        binding.tvCashbackInfo.isClickable = true
        // LinkMovementMethod is what routes touches to the ClickableSpan; without it the "learn
        // more" text would not react.
        binding.tvCashbackInfo.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvCashbackInfo.setText(spannable)
    }


    /**
     * Returns the normal text followed by boldStr carrying a click span that opens the cashback
     * dialog. EXCLUSIVE_EXCLUSIVE keeps the span to the appended text only.
     */
    private fun setSpannableString(normalStr: String, boldStr: String): SpannableStringBuilder {
        val spannableBuilder = SpannableStringBuilder()

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                showCashBackDialog()
            }

            // Draws the clickable part in a fixed colour, underlined and bold, instead of the
            // default link style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#00993F")
                ds.isUnderlineText = true
                ds.typeface = Typeface.DEFAULT_BOLD // Make it bold
            }
        }


        // Append normal text
        spannableBuilder.append(normalStr)

        // Append clickable text
        spannableBuilder.append(boldStr, clickableSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableBuilder
    }

    /**
     * Shows the review prompt 1500 ms later on the main thread, using the ReviewInfo stored just
     * before.
     */
    private fun CALLDISPLAY() {
        Handler(Looper.getMainLooper()).postDelayed({
            Log.e("ReviewInfo---", "Dialog Called")
            displayInAppRateDailog(reviewInfo)
        }, 1500)
    }


    private fun displayInAppRateDailog(reviewInfo: ReviewInfo?) {
        // The delay means the fragment may have been removed, so it exits if not added or if no
        // ReviewInfo was obtained; requireActivity would otherwise throw.
        if (!isAdded || reviewInfo == null) {
            return
        }

        val manager: ReviewManager = reviewManager!!

        // Launch the review process
        val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
        // Completion and failure are only logged. The screen does not change whether or not the
        // review flow ran.
        flow.addOnCompleteListener { task ->
            if (task.isSuccessful) {

                Log.e("ReviewInfo---", "Dialog Called")
            } else {
                Log.e("ReviewInfo---", "" + task.exception?.localizedMessage)
            }
        }
        flow.addOnFailureListener { e ->
            Log.e("ReviewInfo---", "" + e.localizedMessage)
        }
    }


    /**
     * Reports the new registration with the customer's names, phone and email, the site id, the
     * uppercased language code, the current date and the newsletter checkbox state. Any exception
     * is printed and ignored.
     */
    private fun trackMoEngageCreateAccountEvent() {
        try {
            moEngageEventsListener.reportNewCustomerRegistration(customerDetailsProvider.customerFirstName, customerDetailsProvider.customerLastName, spDataManager.siteID, spDataManager.languageCode?.uppercase(Locale.ROOT)
                ?: "", AppUtils.currentDate, AppUtils.EMPTY_STRING,
                customerDetailsProvider.phoneNumber, customerDetailsProvider.customerEmail, AppUtils.EMPTY_STRING, binding.checkboxNewsLetter.isChecked)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initLiveData() {
        // Runs after successful registration. It hides the loader, marks the user as logged in,
        // stores the API token and user details, saves the auth token and tracks the sign-up.
        registerViewModel.loginDetailsLiveData.observe(getViewLifecycleOwner(), EventObserver { it ->
            hideLoader()
            spDataManager.setUserLoggedIn(true)
            it.apiToken?.let { it1 -> spDataManager.saveShopAPIToken(it1) }
            spDataManager.saveUserDetails(Gson().toJson(it))
            val navView: BottomNavigationView? = getNavigationView()
            navView?.setVisibility(View.VISIBLE)
            setUserAuth()
            trackMoEngageCreateAccountEvent()
            val registeredReferralCode: String? = it.registeredReferralCode
            // The success header is shown only when the response carries no referral code. A cast
            // failure on the activity is caught.
            if (registeredReferralCode.isNullOrEmpty()) {
                try {
                    (activity as BaseActivity).showNotificationHeader(it.successmessage.toString(), Toast.LENGTH_SHORT)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // With a consent popup configured, this opens the consent screen and listens for its
            // fragment result, going to My Account only when that result arrives. Otherwise it
            // goes straight to My Account.
            if (storeConfig?.showConsentPopupInRegister == true) {
                checkoutNavigation.navigateFromCheckoutSuccessToConsent(bundleOf("is_from" to Route.ACCOUNT.ordinal))

                setFragmentResultListener(PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST) { key: String, _: Bundle? ->
                    if (key == PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST) {
                        checkoutNavigation.navigateFromCheckoutSuccessToMyAccount()
                    }
                }
            } else {
                checkoutNavigation.navigateFromCheckoutSuccessToMyAccount()
            }
        })

        // The coupon request's reply only hides the loader that callArabyAds showed.
        checkoutViewModel.arabyAdsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
        })

        checkoutViewModel.loyaltyEarnContentAssetResponseLiveData.observe(viewLifecycleOwner, EventObserver { data ->
            hideLoader()
            // An empty body leaves the previous value, so the points info click stays inactive
            // until a non-empty body arrives.
            if (!data.cBody.isNullOrEmpty()) {
                earnPointContentBody = data.cBody
            }
        })

        checkoutViewModel.bannerAssetResponseLiveData.observe(viewLifecycleOwner, EventObserver { data ->
            hideLoader()
            // The banner body is a JSON array of BannerImages. The list becomes visible only when
            // the body is non-empty, and this fragment handles banner clicks through onClick.
            if (!data.cBody.isNullOrEmpty()) {
                val bannerData = Gson().fromJson(data.cBody, Array<BannerImages>::class.java)
                val bannerDataList = bannerData.toList()

                binding.bannerItemsRecyclerView.visibility = View.VISIBLE
                binding.bannerItemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.bannerItemsRecyclerView.adapter = CheckoutSuccessBannerAdapter(requireActivity(), bannerDataList, this)
            }
        })

        // Every error stream hides the loader and shows a snackbar. The network and generic errors
        // use !! on the emitted value.
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            showErrorSnackBar(it)
        })

        checkoutViewModel.networkError.observe(viewLifecycleOwner) {
            hideLoader()
            showErrorSnackBar(it!!)
        }

        checkoutViewModel.genericError.observe(viewLifecycleOwner) {
            hideLoader()
            showErrorSnackBar(it!!)
        }
    }

    /**
     * Builds the coupon request from the first shipment's country, the currency, order total,
     * coupon code, order number, email, gender and discount. Any exception is printed and the
     * request is skipped.
     */
    private fun callArabyAds(code: String?) {
        var arabyAdsRequest: ArabyAdsRequest? = null
        try {
            showLoader()
            var country = ""
            // Two-letter codes map to three-letter ones with case-sensitive matching, for example
            // AE to ARE and SA to SAU. Other countries send an empty string.
            if (cartResponse!!.shipments!![0].shippingAddress!!.countryCode.equals(Constants.Country.AE, ignoreCase = false)) {
                country = Constants.Country.ARE
            } else if (cartResponse!!.shipments!![0].shippingAddress!!.countryCode.equals(Constants.Country.SA, ignoreCase = false)) {
                country = Constants.Country.SAU
            } else if (cartResponse!!.shipments!![0].shippingAddress!!.countryCode.equals(Constants.Country.KW, ignoreCase = false)) {
                country = Constants.Country.KWT
            } else if (cartResponse!!.shipments!![0].shippingAddress!!.countryCode.equals(Constants.Country.QA, ignoreCase = false)) {
                country = Constants.Country.QAT
            }

            val gender: String
            // Gender comes from the customer's title: MR maps to male, MISS to female, and
            // anything else to the unknown constant.
            gender = if (customerDetailsProvider.genderTitle == Constants.Gender.MR) {
                Constants.Gender.MALE
            } else if (customerDetailsProvider.genderTitle == Constants.Gender.MISS) {
                Constants.Gender.FEMALE
            } else {
                Constants.Gender.UNKNOW
            }
            arabyAdsRequest = ArabyAdsRequest(Constants.Country.ARBYADS_CLIENT,
                country,
                cartResponse!!.currency.toString(),
                cartResponse!!.orderTotal.toString(),
                code.toString(),
                cartResponse!!.orderNumber.toString(),
                cartResponse!!.shipments!![0].shippingAddress!!.cEmail!!,
                gender,
                CheckoutUtils.getDiscountCoupon(cartResponse!!).toString())

            arabyAdsRequest?.let { checkoutViewModel.arabyAds(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the auth token that registerViewModel builds from the provider's login and the
     * password just typed. It must run after registration succeeds and while the field still holds
     * that password.
     */
    private fun setUserAuth() {
        val customerDetailsProvider: CustomerDetailsProvider by inject()
        val password = binding.passwordField.text.toString()
        spDataManager.saveLoggedInAuth(registerViewModel.generateAuthenticationToken(customerDetailsProvider.login, password))
    }

    /**
     * Joins one label per supported instrument: card type, the COD label, the wallet label, the
     * method id with underscores turned into spaces, the paid-by label, or the KNET constant. For
     * card X then COD, the first label gets a trailing ", " and the next a leading one, giving "X,
     * , COD". The caller removes the resulting empty piece. Unknown methods add nothing.
     */
    private fun getPaymentMethod(cartRequest: CreateCartResponse): CharSequence {
        var paymentMethodStr: String? = ""
        // paymentInstruments is dereferenced with !!, so the cart response must carry that list.
        for (paymentInstruments in cartRequest.paymentInstruments!!) {
            if (paymentInstruments.paymentMethodId == Constants.PAYMENT_CREDIT_CARD) {
                paymentMethodStr += if (TextUtils.isEmpty(paymentMethodStr)) {
                    paymentInstruments.paymentCard!!.cardType + Constants.COMMA + Constants.SPACE
                } else {
                    Constants.COMMA + Constants.SPACE +
                            paymentInstruments.paymentCard!!.cardType
                }
            } else if (paymentInstruments.paymentMethodId == Constants.PAYMENT_CASH_ON_DELIVERY) {
                paymentMethodStr += if (TextUtils.isEmpty(paymentMethodStr)) {
                    resources.getString(R.string.cod_label) + Constants.COMMA + Constants.SPACE
                } else {
                    Constants.COMMA + Constants.SPACE +
                            resources.getString(R.string.cod_label)
                }
            } else if (paymentInstruments.paymentMethodId == Constants.PAYMENT_EWALLET) {
                paymentMethodStr += if (TextUtils.isEmpty(paymentMethodStr)) {
                    resources.getString(R.string.wallet_label) + Constants.COMMA + Constants.SPACE
                } else {
                    Constants.COMMA + Constants.SPACE +
                            resources.getString(R.string.wallet_label)
                }
            } else if (paymentInstruments.paymentMethodId == Constants.PAYMENT_TABBY_LATER ||
                paymentInstruments.paymentMethodId == Constants.PAYMENT_TABBY_INSTALLMENTS
            ) {
                paymentMethodStr += if (TextUtils.isEmpty(paymentMethodStr)) {
                    paymentInstruments.paymentMethodId.replace("_", " ") + Constants.COMMA + Constants.SPACE
                } else {
                    ", " + paymentInstruments.paymentMethodId.replace("_", " ")
                }
            } else if (paymentInstruments.paymentMethodId == Constants.PAYMENT_WITH_TAMARA) {
                paymentMethodStr += if (TextUtils.isEmpty(paymentMethodStr)) {
                    resources.getString(R.string.lbl_paid_by_tamara) + Constants.COMMA + Constants.SPACE
                } else {
                    ", " + resources.getString(R.string.lbl_paid_by_tamara)
                }
            }else if (paymentInstruments.paymentMethodId == Constants.KNET) {
                paymentMethodStr += if (TextUtils.isEmpty(paymentMethodStr)) {
                    Constants.KNET + Constants.COMMA + Constants.SPACE
                } else  {
                    ", "+ Constants.KNET
                }
            }
        }
        return paymentMethodStr as CharSequence
    }

    /**
     * Returns true when any instrument's method id equals Constants.KNET; false for a null
     * response or a null list.
     */
    private fun isPaymentMethodKNET(cartResponse: CreateCartResponse?): Boolean {
        var isKNET = false
        if(cartResponse != null && cartResponse.paymentInstruments != null) {
            for (paymentInstruments in cartResponse.paymentInstruments!!) {
                if (paymentInstruments.paymentMethodId == Constants.KNET) {
                    isKNET = true
                }
            }
        }
        return isKNET
    }

    /**
     * True only for exactly one instrument whose method id is the credit-card constant. Two
     * instruments, even if both are cards, give false.
     */
    private fun isPaymentMethodCreditCard(cartResponse: CreateCartResponse?): Boolean {

        if(cartResponse != null && cartResponse.paymentInstruments != null && cartResponse.paymentInstruments?.size == 1){
            val paymentInstruments = cartResponse.paymentInstruments?.get(0)
            if(paymentInstruments?.paymentMethodId.equals(Constants.PAYMENT_CREDIT_CARD)){
                return true
            }
        }
        return false
    }

    private fun callLoyaltyEarnAsset() {
        // The banner reply is handled in initLiveData, which builds the banner list.
        checkoutViewModel.getBannerAssetUsingId("checkout_success_banner")
    }

    /**
     * Positions 0, 1 and 2 open the FAQ, returns and shipping pages under AppUtils.getStaticURL.
     * Any other position does nothing.
     */
    override fun onSupportLinkClicked(position: Int) {
        when (position) {
            0 -> checkoutNavigation.navigateToWebView(requireContext(), AppUtils.getStaticURL(spDataManager) + "/faqs")
            1 -> checkoutNavigation.navigateToWebView(requireContext(), AppUtils.getStaticURL(spDataManager) + "/policy-returns.html")
            2 -> checkoutNavigation.navigateToWebView(requireContext(), AppUtils.getStaticURL(spDataManager) + "/policy-shipping.html")
        }
    }

    private fun showCashBackDialog() {
        // Parses the storefront config again, this time from baseDtaManager, and picks the English
        // or Arabic title and message by a case-sensitive English check.
        val storeConfig = Gson().fromJson(baseDtaManager.siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java)
        val title = if (spDataManager.languageCode.equals(Constants.Language.ENGLISH, false))
            storeConfig.cashback?.cCashbackDialogSuccessTitleEn
        else
            storeConfig.cashback?.cCashbackDialogSuccessTitleAr



        val message = if (spDataManager.languageCode.equals(Constants.Language.ENGLISH, false))
            storeConfig.cashback?.cCashbackDialogSuccessMessageEn
        else
            storeConfig.cashback?.cCashbackDialogSuccessMessageAr
        val binding = DialogShowCashBackInfoBinding.inflate(LayoutInflater.from(requireContext()))
        // A title-less dialog on a transparent window so the inflated layout draws its own frame.
        // It is closed with the close icon.
        val dialog = Dialog(requireContext(), R.style.Theme_AppCompat_Dialog_Alert)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(binding.root)

        binding.tvTitle.text = title
        binding.tvDesc.text = message

        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Returns without a dialog when the content is blank. Otherwise it shows a full-screen,
     * cancelable dialog whose WebView loads the content wrapped by AppUtils.getHTMLContent as
     * UTF-8 HTML.
     */
    private fun showTermConditionsDialog(titleText: String = "", webContentBody: String = "") {
        if (webContentBody.trim().isEmpty()) {
            return
        }

        val dialog = Dialog(requireContext())
        val dialogBinding = DialogTermsAndConditionsInStoreRewardBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(com.example.pdp.R.color.transparent)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        dialogBinding.txtTitle.text = titleText

        if (webContentBody.isNotEmpty()) {
            dialogBinding.webView.loadData(AppUtils.getHTMLContent(webContentBody, spDataManager)!!, "text/html", Constants.UTF8)
        }

        dialogBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
    }

    private fun trackGAEvents(category: String, action: String, label: String) {
        try {
            // Uses the first shipment for tax, shipping and shipping tier. An empty shipment list
            // makes first() throw, which the catch below absorbs, so no event is sent.
            cartResponse?.shipments?.first()?.let { shipment ->
                val origin = spDataManager.getStoredProductOrigin()

                ga4Helper.trackPurchaseSuccessEComEvent(
                    transactionId = cartResponse?.orderNumber.toString(),
                    currency = cartResponse?.currency.toString(),
                    value = cartResponse?.cGa4total ?: cartResponse?.orderTotal,
                    tax = shipment.taxTotal.toString(),
                    shipping = shipment.shippingTotal,
                    coupon = cartResponse?.cGa4CouponsStr ?: cartResponse?.c_couponsApplied ?: AppUtils.EMPTY_STRING,
                    shippingTier = shipment.shippingMethod?.name,
                    paymentType = cartResponse?.paymentInstruments?.joinToString(",")
                        { paymentInstruments -> paymentInstruments.paymentMethodId }
                        .toString(),
                    g4aData = cartResponse?.cartItems?.mapNotNull { item ->
                        val storedOrigin = origin.find { it.skuId ==  item.ga4Data?.itemId}
                        item.ga4Data?.itemOrigin = storedOrigin?.itemOrigin ?: "cart"
                        item.ga4Data?.index = storedOrigin?.index ?: 1
                        item.ga4Data?.searchTerm = storedOrigin?.searchTerm
                        item.ga4Data?.promotionId = storedOrigin?.promoId
                        item.ga4Data?.promotionName = storedOrigin?.promoName
                        item.ga4Data?.itemListId = storedOrigin?.listId ?: "cart"
                        item.ga4Data?.itemListName = storedOrigin?.listName ?: "cart"
                        storedOrigin?.pnTitle?.let { pnTitle ->
                            item.ga4Data?.itemCategory5 = "notification : $pnTitle"
                        }
                        item.ga4Data
                    } ?: listOf(),
                    totalDiscount = cartResponse?.c_amount?.discountRaw?.toDoubleOrNull() ?: 0.0,
                    codCharges = 0.0,
                    redeemedPoints = AppUtils.EMPTY_STRING)
                // Stored origins are cleared only after the event has been sent, so they apply to
                // this purchase alone.
                ga4Helper.clearStoredOrigin(spDataManager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles banner deep links. Only the "sss" scheme, matched case-insensitively, with a
     * non-null host is acted on, and only the product, PLP and home hosts navigate.
     */
    override fun onClick(deeplink: String) {
        val deepLinkUri: Uri = Uri.parse(deeplink)
        val host = deepLinkUri.host
        val scheme = deepLinkUri.scheme
        val nameOfSegment = deepLinkUri.lastPathSegment

        if (host != null) {
            Log.e("Deeplink Url--", "" + deepLinkUri)
            if (scheme != null && scheme.equals("sss", ignoreCase = true)) {
                if (host == Constants.Navigator.HOST_PRODUCT) {
                    checkoutNavigation.navigateFromSuccessCheckoutProductDetailsPage(deeplink)
                } else if (host == Constants.Navigator.HOST_PLP) {
                    try {
                        // For a PLP link the last path segment is the category and each query
                        // parameter becomes a refinement. A link with last segment "shoes" and
                        // query color=red opens "shoes" with one refinement. If anything throws,
                        // such as a missing segment, it falls back to the plain category when a
                        // segment exists.
                        val queryParams = deepLinkUri.queryParameterNames
                        var deepLinkResponse: DeepLinkResponse? = null
                        val refinements = getRefinements(queryParams, deepLinkUri)
                        deepLinkResponse = DeepLinkResponse("", nameOfSegment!!, "", "", "", "", "", refinements)
                        if (!TextUtils.isEmpty(nameOfSegment)) {
                            navigateToPLP(nameOfSegment, deepLinkResponse)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (nameOfSegment != null) {
                            navigateToPLP(nameOfSegment)
                        }
                    }
                } else if (host == Constants.Navigator.HOST_HOME) {
                    val navView: BottomNavigationView? = getNavigationView()
                    navView?.setVisibility(View.VISIBLE)
                    checkoutNavigation.navigateToHomeScreenFromSuccess()
                }
            }
        }
    }

    /**
     * Finds the local-cart position whose productId matches the clicked item. With duplicates the
     * last match wins, because forEach keeps overwriting pos. No match (pos -1) does nothing.
     */
    override fun onItemClickCheckoutSuccess(mCartItem: CartItem) {
        var pos = -1
        SingletonCartResponse.getLocalCartResponse()?.cartItems?.asSequence()?.withIndex()?.forEach { cartItem ->
            if (cartItem.value.productId == mCartItem.productId) {
                pos = cartItem.index
            }
        }

        if (pos >= 0) {
            redirectToPdp(pos)
        }
    }
    /**
     * Opens the product page for the item at pos. Name, prices and image come from cartResponse,
     * while the parent product id and currency come from the local cart at the same index. It
     * returns early when that parent id is empty, and any exception such as a bad index is printed
     * and ignored.
     */
    override fun onItemClick(pos: Int) {
        try {
            val item = cartResponse!!.cartItems!![pos];
            AppUtils.showLog(message = "Parent product id is:- " + (item.productParentId ?: ""))

            if (SingletonCartResponse.getLocalCartResponse()?.cartItems?.get(pos)?.productParentId.isNullOrEmpty()) {
                return
            }
            val bundle = Bundle()
            if (!item.productImage.isNullOrEmpty()) {
                val imageList = ArrayList<Image>()
                imageList.clear()
                imageList.add(Image(item.productImage.toString(), item.productImage.toString()))
                bundle.putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, imageList)
                // Preloads the image into Glide's disk cache so the product page can show it
                // sooner.
                preloadFirstImage(imageList[0])
            }
            bundle.putString(AppUtils.KEY_PRODUCT_ID, SingletonCartResponse.getLocalCartResponse()?.cartItems?.get(pos)?.productParentId)
            bundle.putString(AppUtils.KEY_RECOUUID, "")
            bundle.putString(AppUtils.KEY_PRODUCT_NAME, item.productName)
            bundle.putString(AppUtils.KEY_PRODUCT_PRICE, item.price.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, item.listPrice.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, item.salePrice.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, item.salePercentage.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_BRAND, item.brand)
            bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, SingletonCartResponse.getLocalCartResponse()?.currency)
            checkoutNavigation.navigateCheckoutSuccessToPdp(bundle)
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Same steps as onItemClick, reached from onItemClickCheckoutSuccess after the position has
     * been found by product id.
     */
    private fun redirectToPdp(pos: Int) {
        try {
            val item = cartResponse!!.cartItems!![pos];
            AppUtils.showLog(message = "Parent product id is:- " + (item.productParentId ?: ""))

            if (SingletonCartResponse.getLocalCartResponse()?.cartItems?.get(pos)?.productParentId.isNullOrEmpty()) {
                return
            }
            val bundle = Bundle()
            if (!item.productImage.isNullOrEmpty()) {
                val imageList = ArrayList<Image>()
                imageList.clear()
                imageList.add(Image(item.productImage.toString(), item.productImage.toString()))
                bundle.putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, imageList)
                preloadFirstImage(imageList[0])
            }
            bundle.putString(AppUtils.KEY_PRODUCT_ID, SingletonCartResponse.getLocalCartResponse()?.cartItems?.get(pos)?.productParentId)
            bundle.putString(AppUtils.KEY_RECOUUID, "")
            bundle.putString(AppUtils.KEY_PRODUCT_NAME, item.productName)
            bundle.putString(AppUtils.KEY_PRODUCT_PRICE, item.price.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, item.listPrice.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, item.salePrice.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, item.salePercentage.toString())
            bundle.putString(AppUtils.KEY_PRODUCT_BRAND, item.brand)
            bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, SingletonCartResponse.getLocalCartResponse()?.currency)
            checkoutNavigation.navigateCheckoutSuccessToPdp(bundle)
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only a non-empty disBaseLink is preloaded. DiskCacheStrategy.ALL lets Glide keep both the
     * source and the transformed image.
     */
    private fun preloadFirstImage(image: Image?) {
        if (image?.disBaseLink.isNullOrEmpty().not()) {
            Glide.with(requireContext())
                .load(image!!.disBaseLink)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }

    /**
     * Reports one purchased line from the server cart item. Prices are converted with toInt, so
     * 129.9 is sent as 129, and missing optional fields are sent as empty strings or 0.
     */
    private fun callPurchaseSuccessfulEvent(cartItem: CartItem, localCartItemResponse: CartItem) {
        moEngageEventsListener.reportPurchaseSuccessfulItems(
            skuId = cartItem.productId.toString(),
            orderId = cartResponse!!.orderNumber.toString(),
            productName = cartItem.productName.toString(),
            brand = cartItem.c_brandTranslated.toString(),
            category = cartItem.category.toString(),
            subCategory = cartItem.subCategory.toString(),
            division = cartItem.c_division ?: AppUtils.EMPTY_STRING,
            imageUrl = cartItem.productImage.toString(),
            ah1 = cartItem.c_ah1text ?: AppUtils.EMPTY_STRING,
            ah2 = cartItem.c_ah2text ?: AppUtils.EMPTY_STRING,
            listPrice = cartItem.listPrice?.toInt() ?: 0,
            salePrice = cartItem.salePrice?.toInt() ?: 0,
            currency = cartResponse?.currency.toString(),
            color = (cartItem.c_variantColor ?: cartItem.c_color ?: AppUtils.EMPTY_STRING),
            sport = cartItem.sport,
            prodGender = cartItem.gender,
            kidsGender = cartItem.c_kidsGender ?: AppUtils.EMPTY_STRING,
            prodSize = cartItem.selectedSize.toString(),
            prodQty = cartItem.quantity,
            brandDash = cartItem.c_brandDash ?: AppUtils.EMPTY_STRING,
            categoryDash = cartItem.c_categoryDash ?: AppUtils.EMPTY_STRING,
            subCategoryDash = cartItem.c_subCategoryDash ?: AppUtils.EMPTY_STRING,
            subCategory2 = cartItem.c_subCategory2 ?: AppUtils.EMPTY_STRING,
            subCategory2Dash = cartItem.c_subCategory2Dash ?: AppUtils.EMPTY_STRING,
            sportsDash = cartItem.c_sportDash ?: AppUtils.EMPTY_STRING,
            primaryCategoryId = cartItem.c_primaryCategoryId ?: AppUtils.EMPTY_STRING
        )
    }

    /**
     * The parameter named email holds the whole confirmation string. Only the range from
     * startIndex to endIndex is bolded in the given colour.
     */
    private fun getFormattedEmailAddress(email: String, startIndex: Int, endIndex: Int, color: Int): SpannableString {
        val context = binding.confirmationText.context
        val spannableString = SpannableString(email)
        spannableString.toBold(context!!, startIndex, endIndex, color)
        return spannableString
    }

    /**
     * Builds one refinement per query parameter name, using the value getQueryParameter returns
     * for it, for example key "color" with value "red".
     */
    private fun getRefinements(params: Set<String>, deepLinkUri: Uri): ArrayList<SearchRefinement> {
        val list = ArrayList<SearchRefinement>()
        for (key in params) {
            val value = deepLinkUri.getQueryParameter(key)!!
            list.add(SearchRefinement(key, value))
        }
        return list
    }

    private fun navigateToPLP(categoryId: String, deepLinkResponse: DeepLinkResponse? = null) {
        checkoutNavigation.navigateFromSuccessCheckoutToPLP(categoryId, deepLinkResponse)
    }

    /**
     * Only the exact values "Home" and "Office" map to their labels. Any other name, such as
     * "home", gives the "other" label, and a null name gives the home label.
     */
    private fun getAddressLabel(shippingAddressRequest: AssignShippingAddressRequest?): String {
        return if (shippingAddressRequest?.addressName != null) {
            if (shippingAddressRequest.addressName.toString() == "Home") {
                resources.getString(R.string.lbl_home)
            } else if (shippingAddressRequest.addressName.toString() == "Office") {
                resources.getString(R.string.lbl_office)
            } else {
                resources.getString(R.string.lbl_other)
            }
        } else resources.getString(R.string.lbl_home)
    }

    /**
     * Shows the message and hides it again 1500 ms later. The hide runs inside try so a failure at
     * that point is only printed.
     */
    fun showSuccessMessage(message: String) {
        binding.tvAddCardSuccessMessage.visibility = View.VISIBLE
        binding.tvAddCardSuccessMessage.text = message
        binding.tvAddCardSuccessMessage.postDelayed({
            try {
                binding.tvAddCardSuccessMessage.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1500)
    }

    /**
     * Called by the feedback dialog after a submit to show a thank-you message.
     */
    override fun showSuccessFeedbackMessage() {
        showSuccessMessage(getString(R.string.thank_you_for_your_feedback))
    }

    /**
     * Back first closes a visible feedback dialog. Only when none is showing does it leave for the
     * home screen.
     */
    fun onBackClicked() {
        if (getOrderExperienceDialogFragment()?.isVisible == true) {
            getOrderExperienceDialogFragment()?.dismiss()
        } else {
            gotoHome()
        }
    }

    /**
     * Shows the bottom navigation again before going home, since other screens may have hidden it.
     */
    private fun gotoHome() {
        val navView: BottomNavigationView? = getNavigationView()
        navView?.setVisibility(View.VISIBLE)
        checkoutNavigation.navigateToHomeScreenFromSuccess()
    }


}
