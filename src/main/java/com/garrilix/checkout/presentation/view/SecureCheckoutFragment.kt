/*
 * Runs a checkout screen that fills its layout with four sub-views: delivery method, payment
 * method, shopping cart and delivery address. It then keeps the totals, order summary, promo
 * field, loyalty toggle and in-store reward toggle in step with each cart response that
 * CheckoutViewModel emits. Every cart-changing response is first stored in SingletonCartResponse
 * and then passed to setBasketData, which redraws the screen from it. Placing an order is a chain
 * of view-model calls. callPlaceOrderApi resets flags and sends analytics, then assigns the
 * customer for a logged-in user or goes straight to the session bridge for a guest. The bridge
 * result calls placeOrder, and the placed order routes to a web view that depends on isTabby and
 * isTamara. Fragment results from other screens bring back card data and a chosen shipping
 * address.
 */
package com.garrilix.checkout.presentation.view

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentSecureCheckoutBinding
import com.garrilix.checkout.domain.model.GuestCardModel
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.helpers.RedAnnoncementHelper
import com.garrilix.libsbaselibrary.presentation.custom.KeyboardSensitiveFrameLayout
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.libsbaselibrary.smoothScrollTo
import org.koin.android.ext.android.inject
import com.garrilix.checkout.presentation.dialog.CheckoutBackConfirmationDialog
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.domain.entities.OOSData
import java.util.ArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.libsbaselibrary.AppUtils.Companion.setOnSingleClickListener
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.dialog.InvalidPromoDialog
import java.lang.ref.WeakReference
import android.os.SystemClock
import android.text.TextUtils
import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import android.app.Dialog
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Window
import androidx.core.content.ContextCompat
import com.garrilix.libsbaselibrary.databinding.DialogTermsAndConditionsInStoreRewardBinding
import android.app.Activity
import android.content.Context
import com.garrilix.libsbaselibrary.domain.model.OrderSummary
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.presentation.adapters.ReviewOrderSummaryAdapter
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.withCurrency
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import java.util.Locale
import android.text.Editable
import android.text.TextWatcher
import com.garrilix.libsbaselibrary.getDistanceFromTop

/**
 * Relies on BaseFragment for getPersistentView, setLoader, showLoader, hideLoader, baseListener,
 * navigationView and the analytics helpers. It overrides hideLoader so the loader stays up while
 * the view model still reports loading.
 */
class SecureCheckoutFragment : BaseFragment() {

    companion object {
        private const val TAG = "SecureCheckoutFragment"
    }

    /**
     * Bound in onCreateView. The keyboard listener, the callbacks and every observer read it, so
     * none of them may run before the view exists, or the lateinit access throws.
     */
    private lateinit var binding: FragmentSecureCheckoutBinding

    /* start sss models */
    private var showPromoApplied: Boolean? = null
    private var cartItems: CreateCartResponse? = null
    /**
     * Holds the coupon that setBasketData last matched as applied. The Remove branch of the promo
     * button calls removePromoCode only when this is non-null and has a couponItemId; place-order
     * analytics also falls back to its code.
     */
    private var appliedPromoCode: CouponItem? = null
    /**
     * Records the loyalty toggle state the user last pressed. The same value is sent to
     * callLoyaltyApplyAPI.
     */
    private var isLoyalty : Boolean =false
    /**
     * Both instalment flags are cleared at the start of callPlaceOrderApi. getPaymentMethod sets
     * them again while it scans the cart's payment instruments, and the placeOrderLiveData
     * observer reads them to choose the navigation route.
     */
    private var isTabby : Boolean =false
    private var isTamara : Boolean =false
    /**
     * Guards initUI so the four sub-views are added only once for this fragment instance, even if
     * initUI runs again on the same object.
     */
    private var isAllViewAdded: Boolean = false
    /**
     * Mirrors the in-store reward toggle after a user press, and is the value passed to
     * callInStorePromoApplyAPI.
     */
    private var isInStorePromoApplied: Boolean = false
    /**
     * Holds the response of the last placeOrder call. It is handed to the web view navigation
     * together with the cached cart responses.
     */
    private var orderSuccessObject: CreateCartResponse? = null

    /**
     * Parsed from the stored JSON in onViewCreated. Every read goes through a safe call, so a null
     * config simply falls back to defaults such as skipping the exit popup.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Parsed in onViewCreated before initUI runs, because initUI hands it to the shopping cart
     * view and the invalid-promo dialog. Reading it earlier throws an uninitialised lateinit
     * error.
     */
    private lateinit var globalConfig: ConfigEntity

    /* end sss models */

    /* start sss common views */
    var selectdeliveryAddressView: SelectDeliveryAddressView? = null
    /**
     * The sub-views stay null until addAllCustomLayouts creates them, which is why observers and
     * result listeners reach them only through safe calls.
     */
    var selectdeliveryMethodView: SelectDeliveryMethodView? = null
    var selectPaymentMethodView: SelectPaymentMethodView? = null
    var qatarNationalIdView: QatarNationalIdView? = null
    var shoppingCartCheckoutView: ShoppingCartCheckoutView? = null

    /* end sss common views */

    /* start common core */
    private val dataTransferViewModel: DataTransferViewModel by inject()
    /**
     * Gets the customer details provider and an applyCoupon activity each time setBasketData shows
     * a coupon as applied.
     */
    private val dailyActivityManager: DailyActivityManager by inject()

    /* end common core */

    private var isDefaultAddress: Boolean = true
    /**
     * Keeps the picked address index as text. The result listener parses it straight back to Int
     * before calling onSelectAddress.
     */
    private var selectedAddressPosition: String = ""
    /**
     * Assigned only from the shipping address fragment result. Reading it before any address has
     * been chosen throws.
     */
    private lateinit var selectedAddress: ShippingAddress

    /**
     * These dependencies come from Koin's inject delegate, so each one is resolved lazily on first
     * access rather than at construction.
     */
    private val checkoutNavigation: CheckoutNavigation by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val commonApiViewModel: CommonApiViewModel by inject()
    private val spDataManager: SPDataManager by inject()
    private val locationViewModel : LocationViewModel by inject()

    /**
     * Stays empty unless the arguments carry Constants.KEY_GUEST_EMAIL.
     */
    private var guestEmail : String = ""

    private val customerDetailsProvider: CustomerDetailsProvider by inject()


    /**
     * Registered in a field initialiser, so the launcher exists before the fragment is created, as
     * the Activity Result API requires. An OK result asks the delivery method view to read the
     * device location; any other result only logs. The launcher is public, so code holding this
     * fragment can start an IntentSenderRequest through it.
     */
    val resolutionForResult: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
        if (result.resultCode == RESULT_OK) {
            AppUtils.showLog(message = "Get device location")
            selectdeliveryMethodView?.getDeviceLocation()
        } else {
            // Handle cancellation
            AppUtils.showLog(message = "we can't determine your location")
        }
    }
    /**
     * Written by paymentMethodSelectedCallback whenever the payment view reports a choice.
     * disableCheckoutBtn reads it to pick the button label.
     */
    private var selectedPaymentMethod: String? = null

    /**
     * This single instance is handed to the delivery method, payment method and delivery address
     * views, so all three hold the same object.
     */
    private var secureCheckOutModel = SecureCheckOutModel(
        null,
        null,
        null,
        arrayListOf<GuestCardModel>(),
        -1
    )

    /**
     * Turns false on the first promo button tap. From then on every cart update also calls
     * couponApplied(true) on the payment view.
     */
    private var isFirstTime: Boolean = true
    /**
     * The three HTML bodies are filled by the content-asset observers and shown by
     * showTermConditionsDialog. That dialog returns early on a blank body, so an info icon does
     * nothing until its asset has arrived.
     */
    private var webViewContentBody: String = ""
    private var loyaltyWebViewContentBody: String = ""
    private var earnPointContentBody: String = ""



    /**
     * Hides the footer while the soft keyboard is open and shows it again when the keyboard
     * closes.
     */
    val keyboardListener = object : KeyboardSensitiveFrameLayout.OnKeyboardShowHideListener {
        override fun onKeyboardShowHide(show: Boolean) {
            // The footer is hidden while the keyboard is shown
            binding.footerLayoutBottom.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    /**
     * The payment view gets this lambda only through a WeakReference. Keeping it in a field holds
     * a strong reference for the fragment's lifetime, so the lambda is not collected while the
     * view still needs it.
     */
    private val scrollOnSelectedItemCallback: () -> Unit = {
        Log.d(TAG, "scrollOnSelectedItemCallback() called")
        binding.nestedScrollView.smoothScrollTo(binding.mCustomPaymentMethodView)
    }

    /**
     * Also held strongly for the same WeakReference reason. Clearing showPromoApplied here means
     * cart updates that follow a payment change do not report a promo apply to GA4 again.
     */
    private val paymentMethodSelectedCallback: (String) -> Unit = {
        selectedPaymentMethod = it
        showPromoApplied = false
        getGA4Helper().trackPaymentMethod(selectedPaymentMethod ?: Constants.EMPTY_STRING)

    }




    /**
     * Registers listeners through the Fragment setFragmentResultListener extension, which listens
     * on parentFragmentManager with this fragment as lifecycle owner. Results are therefore
     * delivered only while the fragment is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle must contain a ShippingAddress under selectedAddressData; the cast throws if
        // it is missing. The address is then assigned to the basket through onSelectAddress.
        setFragmentResultListener(/* requestKey = */ "requestShippingAddressData") { requestKey, bundle ->
            val position: Int = bundle.getInt("selectedAddressPosition")
            val address: ShippingAddress = bundle.getSerializable("selectedAddressData") as ShippingAddress
            Log.e("SecureCheckout", "### FragmentResultListener: requestKey: $requestKey | position: $position | address: ${address.address1}")
            isDefaultAddress = false
            selectedAddressPosition = position.toString()
            selectedAddress = address
            onSelectAddress(selectedAddressPosition.toInt(), selectedAddress)
        }

        // Shows the timed success banner only when the Boolean is true. A missing key reads as
        // false, and then nothing happens.
        setFragmentResultListener(/* requestKey = */ "requestEditAddressData") { requestKey, bundle ->
            val isEdited : Boolean = bundle.getBoolean("selectedAddressPosition")
            if (isEdited) {
                val msg = getString(R.string.address_updated_successfully)
                showSuccessMessage(msg)
            }
        }


        // Clears the base listener's DataTransferViewModel data before handing over this
        // fragment's instance, so no data from an earlier screen carries over.
        baseListener.clearDataTransferViewModelData()
        baseListener.setDataTransferViewModel(dataTransferViewModel)

        // Keeps any payment error passed in the arguments. addPaymentMethodView later forwards it
        // to the payment view.
        arguments?.let {
            if(it.getString("tabbyErrorMessage")!=null){
                errorMessage = arguments?.getString("tabbyErrorMessage")

            }

        }

    }
    /**
     * Stays null unless the arguments carry tabbyErrorMessage.
     */
    private var errorMessage: String? =null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view from getPersistentView. Both non-null assertions throw if no view or
        // binding comes back.
        binding = DataBindingUtil.bind<FragmentSecureCheckoutBinding>(
            getPersistentView(
                inflater,
                container,
                savedInstanceState,
                R.layout.fragment_secure_checkout
            )!!
        )!!
        // Sets up the announcement banner with paddings from dimension resources and this screen's
        // identifier.
        RedAnnoncementHelper(binding.announcementRedWithShimmer).initialize(
            R.dimen.dimen_6dp,
            R.dimen.dimen_6dp,
            R.dimen.dimen_16dp,
            commonApiViewModel,
            RedAnnoncementHelper.Screen.SecureCheckoutScreen,
            spDataManager,
            this
        )
        binding.titleToolbar.toolbarTitle.text = getString(R.string.secure_checkout)
        // The toolbar back arrow and the system back press both go through onBackClicked, so they
        // behave the same way.
        binding.titleToolbar.back.setOnClickListener { onBackClicked() }
        binding.keyboardSensitiveLayout.setKeyboardListener(keyboardListener)
        return binding.root
    }

    /**
     * The order matters here. The configs are parsed before initLiveData and initUI because the
     * sub-views and dialogs read storeConfig and globalConfig. The cached cart is drawn last, once
     * the observers and views exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handles back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackClicked()
            }
        })

        setResultListeners()
        setLoader(binding.loaderLayout)
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        val siteSpecificStorefrontConfigString = spDataManager.siteSpecificStorefrontConfig
        storeConfig = Gson().fromJson(siteSpecificStorefrontConfigString,SiteSpecificStorefrontConfigResponse::class.java)

        initLiveData()
        initUI()

        arguments?.let {
            it.getString(Constants.KEY_GUEST_EMAIL)?.let { email -> guestEmail = email }
        }

        // Draws any cart already cached in SingletonCartResponse right away, without waiting for a
        // network response.
        SingletonCartResponse.localCartResponse?.let {
            setBasketData(it)
        }

    }



    /**
     * Listens on childFragmentManager for card-form results. The action string in the bundle picks
     * which payment-view method gets the card fields; each missing string field defaults to
     * Constants.EMPTY_STRING, and each missing Boolean defaults to false.
     */
    private fun setResultListeners() {
        childFragmentManager.setFragmentResultListener(
            "requestSecureCheckoutCreditCardFragmentResults",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            // The bundle carries card data, so only the request key is logged
            Log.d("SecureCheckoutFragment", "setFragmentResultListener() called with: requestKey = $requestKey")
            // Only one request key is registered, so this when has a single branch.
            when (requestKey) {
                "requestSecureCheckoutCreditCardFragmentResults" -> {
                    // Card results that arrive before the payment view exists are dropped.
                    if (selectPaymentMethodView == null)
                        return@setFragmentResultListener

                    // A missing or unknown action falls through every branch and does nothing.
                    when (bundle.getString("resultSecureCheckoutCreditCardFragmentAction", null)) {
                        "onAddCardClicked" -> {
                            // Saves a new card using the state of the save-card box.
                            selectPaymentMethodView?.onAddCardClicked(
                                cardNumber = bundle.getString("guestCardModel.cardNumber", Constants.EMPTY_STRING),
                                cardHolderName = bundle.getString("guestCardModel.cardName", Constants.EMPTY_STRING),
                                month = bundle.getString("guestCardModel.month", Constants.EMPTY_STRING),
                                year = bundle.getString("guestCardModel.cardExpiry", Constants.EMPTY_STRING),
                                cvv = bundle.getString("guestCardModel.cardCVV", Constants.EMPTY_STRING),
                                saveCard = bundle.getBoolean("saveCardBox.isChecked")
                            )
                        }

                        "onEditCancelled" -> {
                            selectPaymentMethodView?.onEditCancelled()
                        }

                        "onAddCardClickedWithDefaultMethod" -> {
                            // Saves a new card and sets it as the default payment method when the
                            // default checkbox was ticked.
                            selectPaymentMethodView?.onAddCardClickedWithDefaultMethod(
                                cardNumber = bundle.getString("guestCardModel.cardNumber", Constants.EMPTY_STRING),
                                cardHolderName = bundle.getString("guestCardModel.cardName", Constants.EMPTY_STRING),
                                month = bundle.getString("guestCardModel.month", Constants.EMPTY_STRING),
                                year = bundle.getString("guestCardModel.cardExpiry", Constants.EMPTY_STRING),
                                cvv = bundle.getString("guestCardModel.cardCVV", Constants.EMPTY_STRING),
                                isDefaultPaymentMethod = bundle.getBoolean("defaultPaymentCheckbox.isChecked")
                            )
                        }

                        "onAddCardClickedWithBilling" -> {
                            // Saves a card together with a billing address. The second address
                            // line and the postal code are converted to Editable and stay null
                            // when absent; all other fields default to empty strings.
                            selectPaymentMethodView?.saveCardWithBilling(
                                cardNumber = bundle.getString("guestCardModel.cardNumber", Constants.EMPTY_STRING),
                                cardHolderName = bundle.getString("guestCardModel.cardName", Constants.EMPTY_STRING),
                                month = bundle.getString("guestCardModel.month", Constants.EMPTY_STRING),
                                year = bundle.getString("guestCardModel.cardExpiry", Constants.EMPTY_STRING),
                                cvv = bundle.getString("guestCardModel.cardCVV", Constants.EMPTY_STRING),
                                saveCard = bundle.getBoolean("saveCardBox.isChecked"),
                                addressLineField = bundle.getString("addres1", Constants.EMPTY_STRING),
                                addressLine2Field = bundle.getString("addres2")?.toEditable(),
                                countryText = bundle.getString("country", Constants.EMPTY_STRING),
                                emirateText = bundle.getString("emirateText", Constants.EMPTY_STRING),
                                areaText = bundle.getString("areaText", Constants.EMPTY_STRING),
                                postalText = bundle.getString("postalText")?.toEditable(),
                                firstName = bundle.getString("firstName", Constants.EMPTY_STRING),
                                lastName = bundle.getString("lastName", Constants.EMPTY_STRING),
                                emailAddress = bundle.getString("email", Constants.EMPTY_STRING),
                                phoneNumber = bundle.getString("phone", Constants.EMPTY_STRING),
                                fullName = bundle.getString("fullName", Constants.EMPTY_STRING),
                            )
                        }

                        "cancelAddNewCreditCard" -> {
                            // Tells the payment view to drop the card being added, identified by
                            // list position and payment id.
                            selectPaymentMethodView?.cancelAddNewCreditCard(
                                position = bundle.getInt("position"),
                                paymentId = bundle.getString("paymentId", Constants.EMPTY_STRING)
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows the exit confirmation dialog only when the flag for the current user kind, customer or
     * guest, is exactly true. A null config, a missing flag or false navigates straight back to
     * the shopping cart with a null fault.
     */
    fun onBackClicked() {
        if (spDataManager.isUserLoggedIn()) {
            if (storeConfig?.cart?.exitPopup?.showExitPopupCustomer != true)
                checkoutNavigation.navigateToShoppingCartFragmentFromSecureCheckout(null)
            else {
                // When the fragment is detached from its activity, nothing is shown and no
                // navigation happens.
                activity?.supportFragmentManager?.let {
                    CheckoutBackConfirmationDialog
                        .newInstance(checkoutNavigation)
                        .show(it, CheckoutBackConfirmationDialog::class.java.name)
                }
            }
        } else {
            if (storeConfig?.cart?.exitPopup?.showExitPopupGuest != true)
                checkoutNavigation.navigateToShoppingCartFragmentFromSecureCheckout(null)
            else {
                activity?.supportFragmentManager?.let {
                    CheckoutBackConfirmationDialog
                        .newInstance(checkoutNavigation)
                        .show(it, CheckoutBackConfirmationDialog::class.java.name)
                }
            }
        }
    }

    private fun showTopProgressLoader() {
        showLoader()
    }


    /**
     * Registers every observer against viewLifecycleOwner. Most handlers return early when the
     * fragment is no longer added, and each EventObserver delivers a given event once.
     */
    private fun initLiveData() {
        checkoutViewModel.showLoading.observe(viewLifecycleOwner) {
            if (it) showTopProgressLoader() else hideLoader()
        }
        // This is the second step of placing an order for a logged-in user: once the customer is
        // assigned to the basket, the session bridge is requested.
        checkoutViewModel.assignCustomerLiveData.observe(viewLifecycleOwner, EventObserver {
            checkoutViewModel.getSessionBridgePlaceOrdder(spDataManager.getShopAPIToken())

            showHideTotalSavingsCashbackPointEarnMessage(it)
        })

        // Receives a refreshed cart. The payment preselection is cleared before the new cart is
        // cached and then recomputed from it, so no choice from the old cart survives.
        checkoutViewModel.cartItemsLiveData.observe(viewLifecycleOwner, EventObserver {
            if (!this.isAdded) {
                return@EventObserver
            }
            hideLoader()
            SingletonCartResponse.paymentPreselection = null
            SingletonCartResponse.setLocalCartResponse(it)
            SingletonCartResponse.setPaymentPreselection()
            Log.e(
                "===>CARTAPICALLED",
                SingletonCartResponse.localCartResponse!!.basketId
            )
            Log.e(
                "Order Total--",
                "" + SingletonCartResponse.localCartResponse!!.orderTotal
            )
            setBasketData(SingletonCartResponse.localCartResponse!!)
            // After the user has tapped the promo button at least once, each cart refresh also
            // tells the payment view that a coupon change happened.
            if (!isFirstTime) {
                selectPaymentMethodView?.couponApplied(true)
            }


            // A Remove label means a coupon is active, so the refresh is reported as a valid
            // coupon. A missing discount percentage is reported as 0.0, and any exception from
            // tracking is printed and ignored.
            if (binding.addButton.text == requireActivity().getString(R.string.remove)) {
                try {
                    trackMoEngagePromoCodeEvents(
                        couponText = binding.promoFieldContent.text.toString().trim(),
                        couponValid = true,
                        couponDiscountPercentage = it?.c_amount?.discountPercentageRaw?.toDouble()
                            ?: 0.0,
                        couponDiscount = CheckoutUtils.getDiscountPrice(it),
                        currency = SingletonCartResponse.localCartResponse?.currency.toString()
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }

            showHideTotalSavingsCashbackPointEarnMessage(it)

            // Registers the click-and-collect callback again on every cart refresh. A true
            // argument rebuilds the shopping cart view; false empties its container.
            selectdeliveryMethodView?.setDidIsClickAndCollectSelected {
                val isClickAndCollectSelected = it as Boolean
                if (isClickAndCollectSelected) {
                    addShoppingCartView()
                } else {
                    binding.mShoppingCartCheckoutView.removeAllViews()
                }
            }


        })

        // Handles the basket after a shipping address was assigned by onSelectAddress or
        // reassignShippingAddress. The delivery method view is reset and the address view reloads
        // its address from the new state.
        checkoutViewModel.shippingAddressAssignmentLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                if (!this.isAdded) {
                    return@EventObserver
                }
                hideLoader()
                SingletonCartResponse.setLocalCartResponse(it)
                setBasketData(it)

                if (selectdeliveryMethodView != null) selectdeliveryMethodView?.resetContent()
                if (selectdeliveryAddressView != null) selectdeliveryAddressView?.setupShippingAddress()

                showHideTotalSavingsCashbackPointEarnMessage(it)
            })

        // Handles the basket after the in-store reward toggle changed. setBasketData then re-reads
        // orderPriceAdjustments to set the toggle.
        checkoutViewModel.inStorePromoApplyResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                if (!this.isAdded) {
                    return@EventObserver
                }

                val orderPriceAdjustments = it.orderPriceAdjustments
                AppUtils.showLog(
                    tag = "SecureCheckoutFragment",
                    message = "### inStorePromoApply - orderPriceAdjustments size: " + orderPriceAdjustments?.size.toString()
                )


                hideLoader()

                SingletonCartResponse.setLocalCartResponse(it)
                setBasketData(it)

            })


        // Handles the basket after the loyalty toggle changed. The redraw also refreshes the
        // cashback and points rows.
        checkoutViewModel.loyaltyApplyResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver  { createCartresponse ->
                if (!this.isAdded) {
                    return@EventObserver
                }
                hideLoader()

                SingletonCartResponse.setLocalCartResponse(createCartresponse)
                setBasketData(createCartresponse)

                showHideTotalSavingsCashbackPointEarnMessage(createCartresponse)

            })


        // Fills the in-store terms body that setupInStoreRewardInfo requested. An empty body keeps
        // the previous one.
        checkoutViewModel.contentAssetResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                hideLoader()
                if (it.cBody?.isNotEmpty() == true) {
                    webViewContentBody = it.cBody
                    Log.e("SecureCheckoutFragment", "### Get Content asset HTML: $webViewContentBody")
                }
            })

        // Fills the points-burn body used by the loyalty info icon.
        checkoutViewModel.loyaltyContentAssetResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if (it.cBody?.isNotEmpty() == true) {
                    loyaltyWebViewContentBody = it.cBody
                }
            })

        // Fills the points-earn body used by the earn info icon.
        checkoutViewModel.loyaltyEarnContentAssetResponseLiveData.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if (it.cBody?.isNotEmpty() == true) {
                    earnPointContentBody = it.cBody
                }
            })






        // Reacts only to faults whose status code is one of the two out-of-stock codes. It returns
        // to the shopping cart with the fault and clears OOSData.alreadyDisplayed.
        checkoutViewModel.apiErrorResponse
            .observe(
                viewLifecycleOwner,
                EventObserver {

                    val OOSStatusCodes = ArrayList<String>().apply {
                        add("ERROR_FLUENT_FULL_PRODUCTS_UNAVAILABLE")
                        add("ERROR_FLUENT_PARTIAL_PRODUCTS_AVAILABLE")
                    }

                    if(it.fault != null) {

                        if (it.fault?.arguments?.statusCode == OOSStatusCodes.get(0) || it.fault?.arguments?.statusCode == OOSStatusCodes.get(1)) {

                            checkoutNavigation.navigateToShoppingCartFragmentFromSecureCheckout(it.fault)
                            OOSData.alreadyDisplayed = false

                        }
                    }

                })


        // Matches error names by text. The payment and basket names must be exact, while the
        // coupon error only has to appear within the string.
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            if (!this.isAdded) {
                return@EventObserver
            }
            hideLoader()
            // An invalid payment method resets the payment view's instalment state before the
            // other checks run.
            if (it == "InvalidPaymentMethodIdException") {
                selectPaymentMethodView?.resetTabby()
            }
            if (it == "BasketNotFoundException") {
                // A missing basket resets the session; the coupon branch below then does not run.
                resetSession()
            } else if (it.contains("InvalidCouponCodeException")) {
                hideLoader()
                setPromoCodeErrorMessage()
                try {

                    trackMoEngagePromoCodeEvents(
                        couponText = binding.promoFieldContent.text.toString().trim(),
                        couponValid = false,
                        couponDiscountPercentage = 0.0,
                        couponDiscount = 0.0,
                        currency = SingletonCartResponse.localCartResponse?.currency.toString()
                    )

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }

        })

        // This is the last step of the order chain. It sets the bag badge to zero, keeps the
        // response, and opens the instalment web view when isTabby or isTamara was set by
        // getPaymentMethod, or the general web view otherwise.
        checkoutViewModel.placeOrderLiveData.observe(
            viewLifecycleOwner,
            EventObserver { response ->
                if (!this.isAdded) {
                    return@EventObserver
                }
                baseListener.setBagBadgeCount(0, requireActivity())
                orderSuccessObject = response
                if (!this.isAdded) {
                    return@EventObserver
                }

                // The isTabby and isTamara branches make the same call; the isTamara argument
                // tells the shared web view which provider is meant.
                if (isTabby) {
                    checkoutNavigation.navigateToTabbyWebViewFromSecureCheckout(
                        orderSuccessObject,
                        SingletonCartResponse.localCartResponse,
                        SingletonCartResponse.preOrderCartResponse,
                        isTamara
                    )
                } else if (isTamara) {
                    checkoutNavigation.navigateToTabbyWebViewFromSecureCheckout(
                        orderSuccessObject,
                        SingletonCartResponse.localCartResponse,
                        SingletonCartResponse.preOrderCartResponse,
                        isTamara
                    )

                } else {
                    checkoutNavigation.navigateToWebViewFromSecureCheckout(
                        orderSuccessObject,
                        SingletonCartResponse.localCartResponse,
                        SingletonCartResponse.preOrderCartResponse,
                    )
                }

                showHideTotalSavingsCashbackPointEarnMessage(response)
            })

        // The bridge result places the order with the stored basket id, which must be non-null
        // here.
        checkoutViewModel.sessionBridgePlaceOrderLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                if (!this.isAdded) {
                    return@EventObserver
                }

                checkoutViewModel.placeOrder(
                    spDataManager.getBasketId()!!,
                    spDataManager.getShopAPIToken()
                )

            })

        // Caches the returned basket and then starts the full place-order sequence again.
        checkoutViewModel.qatariNationalIdLivedata.observe(
            viewLifecycleOwner,
            EventObserver {
                if (!this.isAdded) {
                    return@EventObserver
                }

                SingletonCartResponse.setLocalCartResponse(it)
                callPlaceOrderApi()

            })

    }

    /**
     * A null response leaves both the cashback and the points rows as they are.
     */
    fun showHideTotalSavingsCashbackPointEarnMessage(it: CreateCartResponse?) {
        if (null != it) {
            showHideCashbackMessage(it)
            showHidePointEarnMessage(it)
        }
    }

    /**
     * A null cCashback hides the row. When cCashback is present but its message is empty, the row
     * is shown with whatever texts it already had; any exception is printed and ignored.
     */
    fun showHideCashbackMessage(it: CreateCartResponse) {
        try {
            if (it.cCashback==null){
                binding.llCashbackEarner.visibility=View.GONE
                return
            }
            binding.llCashbackEarner.visibility=View.VISIBLE
            if (!it.cCashback!!.message.isNullOrEmpty()) {
                binding.tvCashbackInfo.text =
                    it.cCashback!!.message
                binding.tvAmount.text =
                    it.cCashback!!.formatted

            }
        }
        catch (ex:Exception){
            ex.printStackTrace()
        }

    }


    /**
     * Shows the points row only when pointRewardText and pointReward are both non-null, and asks
     * again for the earn asset on each call. The info icon picks the Arabic or English title by
     * language code and passes the last loaded earn body.
     */
    private fun showHidePointEarnMessage(it: CreateCartResponse) {
        try {
            if (it.cPointsInfo != null && it.cPointsInfo?.pointRewardText != null) {
                if (it.cPointsInfo?.pointReward != null) {
                    checkoutViewModel.getLoyaltyEarnAssetUsingId("points-earn-info")
                    binding.llPointEarner.visibleVisibility()
                    binding.tvPointEarnerInfo.text = it.cPointsInfo?.pointRewardText ?: ""
                    binding.tvPointEarnerAmount.text = it.cPointsInfo?.pointReward ?: ""
                    binding.ivPointEarnerInfo.setOnSingleClickListener({
                        val earnPopupTitleStr =
                            if (PrefConstants.LocaleConstants.ARABIC.equals(
                                    spDataManager.languageCode, true
                                )
                            ) {
                                storeConfig?.mSSSPoints?.earnPopupTitleAr
                            } else {
                                storeConfig?.mSSSPoints?.earnPopupTitleEn
                            }
                        showTermConditionsDialog(
                            earnPopupTitleStr ?: "",
                            earnPointContentBody
                        )
                    })
                } else {
                    binding.llPointEarner.goneVisibility()
                }
            } else {
                binding.llPointEarner.goneVisibility()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds a new ShoppingCartCheckoutView on each call and replaces whatever the container held,
     * so there is never more than one child.
     */
    private fun addShoppingCartView() {
        shoppingCartCheckoutView = ShoppingCartCheckoutView(
            requireContext()
        )
        shoppingCartCheckoutView?.requiredClassVariables(spDataManager, this, globalConfig)
        binding.mShoppingCartCheckoutView.removeAllViews()
        binding.mShoppingCartCheckoutView.addView(shoppingCartCheckoutView)
    }

    //Payment Method
    private fun addPaymentMethodView() {
        // Refreshes customer info before the payment view is built, because customerDetails is
        // passed into requiredClassVariables.
        customerDetailsProvider.updateCustomerInfo()
        selectPaymentMethodView = SelectPaymentMethodView(requireContext())
        // Both callbacks reach the view as WeakReferences; the strong references live in this
        // fragment's fields.
        selectPaymentMethodView?.mScrollOnSelectedItem = WeakReference(scrollOnSelectedItemCallback)
        selectPaymentMethodView?.setErrorMessage(errorMessage)
        selectPaymentMethodView?.requiredClassVariables(
            checkoutViewModel,
            baseListener,
            spDataManager,
            this,
            storeConfig,
            checkoutNavigation,
            guestEmail,
            customerDetails,
            branchEventsListener,
            secureCheckOutModel,
            ga4Helper
        )
        binding.mCustomPaymentMethodView.addView(selectPaymentMethodView)
        selectPaymentMethodView?.mPaymentMethodSelected =
            WeakReference(paymentMethodSelectedCallback)
    }

    /**
     * Creates the delivery method view. Its click-and-collect callback adds the shopping cart view
     * when the flag is true and empties that container otherwise.
     */
    private fun addSelectDeliveryMethodView() {
        selectdeliveryMethodView = SelectDeliveryMethodView(requireContext())
        selectdeliveryMethodView?.requiredClassVariables(
            checkoutViewModel,
            spDataManager,
            this,
            storeConfig,
            checkoutNavigation,
            guestEmail,
            secureCheckOutModel,
            locationViewModel
        )
        binding.mCustomDeliveryMethodView.addView(selectdeliveryMethodView)
        selectdeliveryMethodView?.didIsClickAndCollectSelected = { isSelected ->
            if (isSelected) {
                addShoppingCartView()
            } else {
                binding.mShoppingCartCheckoutView.removeAllViews()
            }
        }
    }

    /**
     * Creates the delivery address view with the shared view model, config, navigation, guest
     * email and checkout model.
     */
    private fun addSelectDeliveryAddressView() {
        selectdeliveryAddressView = SelectDeliveryAddressView(
            requireContext()
        )
        selectdeliveryAddressView?.requiredClassVariables(
            checkoutViewModel, spDataManager, this, storeConfig, checkoutNavigation,
            guestEmail, secureCheckOutModel
        )
        binding.mCustomDeliveryAddressView.addView(selectdeliveryAddressView)
    }

    /**
     * The loader layout consumes every touch, so nothing under it can be tapped while it is
     * visible.
     */
    private fun initUI() {
        navigationView?.visibility = View.GONE
        binding.loaderLayout.setOnTouchListener { _, _ -> true }


        if (!isAllViewAdded) {
            isAllViewAdded = true
            addAllCustomLayouts()
        }
        // Acts only when a cached cart exists. The tapped view's position goes to GA4 before the
        // order sequence starts.
        binding.checkoutBtn.setOnSingleClickListener({ view ->
            SingletonCartResponse.localCartResponse?.run {
                ga4Helper.trackCTAClickWithPos(
                    getString(R.string.place_order),
                    view!!.getViewPosition(), true
                )
                callPlaceOrderApi()
            }
        })
        setAddButton()

        navigationView?.visibility = View.GONE
        // Marks the promo as user-driven and opens the dialog listing invalid-promo reasons from
        // globalConfig in the current language.
        binding.invalidPromoText.setOnClickListener {
            showPromoApplied = true
            activity?.supportFragmentManager?.run {
                val dialogView = InvalidPromoDialog.newInstance(
                    globalConfig.data.common.invalidPromoReasons,
                    spDataManager.languageCode
                )
                dialogView.show(this, "promoDialog")
            }
        }
        binding.rvOrderSummary.layoutManager = LinearLayoutManager(activity)
        // Tapping the total scrolls the page to the order summary list.
        binding.tvTotalOrderValue.setOnClickListener {
            binding.nestedScrollView.smoothScrollTo(binding.lvOrderSummaryView)}
    }


    /**
     * Resets the promo field to empty with an Apply label and wires the focus scroll. It also
     * wires one button that either applies the typed code or removes appliedPromoCode, depending
     * on the label.
     */
    private fun setAddButton() {
        binding.promoFieldContent.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // On focus, the scroll runs 200 ms after the focus change instead of inside the
                // focus callback itself.
                binding.promoFieldContent.postDelayed({

                    addFocusChangeScrollToTop(v)
                }, 200)
            }
        })
        // The last handled tap time lives in this local variable, captured by the click lambda.
        // Starting at 0, the first tap passes for any elapsedRealtime above 6000 ms.
        var mLastClickTime: Long = 0
        binding.promoFieldContent.setText("")
        binding.addButton.text = getString(R.string.apply)
        binding.addButton.setOnClickListener { v ->
            try {
                showPromoApplied = true
                // Ignore taps within six seconds of the last handled one
                if (SystemClock.elapsedRealtime() - mLastClickTime < 6000) {
                    return@setOnClickListener
                }
                isFirstTime = false
                // An empty field sends no request, but the tap still updates the last-click time.
                if (!TextUtils.isEmpty(binding.promoFieldContent.text)) {
                    // Removing needs the Remove label, an applied coupon, a basket id and a
                    // couponItemId; if any is missing, nothing is sent.
                    if (binding.addButton.text.equals(requireActivity().getString(R.string.remove)) && appliedPromoCode != null) {
                        val basketId = spDataManager.basketId
                        if (basketId != null) {
                            val couponItemId: String? =
                                appliedPromoCode!!.couponItemId
                            if (couponItemId != null) {
                                if (binding.loaderLayout != null) {
                                    binding.loaderLayout.visibility = View.VISIBLE
                                }
                                showLoader()
                                checkoutViewModel.removePromoCode(
                                    spDataManager.shopAPIToken, basketId, couponItemId)
                            }
                        }
                    } else {
                        // Applies the trimmed text of the field as the code. The response comes
                        // back through cartItemsLiveData, and setBasketData's applyPromo branch
                        // handles it.
                        val basketId = spDataManager.basketId
                        if (basketId != null) {
                            if (binding.loaderLayout != null) {
                                binding.loaderLayout.visibility = View.VISIBLE
                            }
                            showLoader()
                            checkoutViewModel.applyPromoCode(
                                spDataManager.shopAPIToken,
                                ApplyPromoRequest(binding.promoFieldContent.text.trim().toString()), basketId)
                        }
                    }
                }
            } catch (e: Exception) {
            }
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Reports the order tap with the payment methods, order total and currency of the cached cart.
     * A null cart turns the currency into the text "null".
     */
    private fun callReportOrderClickMoEngageEvent() {
        val moEngageEventsListener: MoEngageEventsListener = moEngageEventsListener
        moEngageEventsListener.reportOrderPlaceClick(AppUtils.getPaymentMethodsForMoEngageEvent(SingletonCartResponse.localCartResponse), SingletonCartResponse.localCartResponse?.orderTotal, SingletonCartResponse.localCartResponse?.currency.toString())
    }

    /**
     * Any exception from payment tracking, including a null cached cart, is ignored.
     */
    private fun callOtherTrackingEvents() {
        try {
            trackPaymentMethods(SingletonCartResponse.localCartResponse!!)
        } catch (e: Exception) {
        }
    }

    private fun trackPaymentMethods(localCartRes: CreateCartResponse) {
        var payMethod: String? = ""
        for (i in localCartRes.paymentInstruments!!.indices) {
            if (!payMethod.isNullOrEmpty()) {
                payMethod = payMethod + Constants.SPACE + Constants.PIPES + localCartRes.paymentInstruments!!.get(i).paymentMethodId
            } else {
                payMethod = localCartRes.paymentInstruments!!.get(i).paymentMethodId
            }
        }
    }

    /**
     * Adds the sub-views in a fixed order: delivery method, payment method, shopping cart, then
     * delivery address.
     */
    private fun addAllCustomLayouts() {
        addSelectDeliveryMethodView()
        addPaymentMethodView()
        addShoppingCartView()
        addSelectDeliveryAddressView()
    }

    /**
     * Falls back to productTotal when orderTotal is null, and to 0.0 when that is null too. For
     * example, orderTotal null with productTotal 120.0 gives 120.0.
     */
    fun checkForOrderTotal(createCartResponse: CreateCartResponse): Double {
        return if (createCartResponse.orderTotal == null) {
            createCartResponse.productTotal ?: 0.0
        } else {
            createCartResponse.orderTotal ?: 0.0
        }
    }

    /**
     * Shows the in-store reward row only for a logged-in user whose cart has non-empty
     * instoreRewardText. Any exception hides the row.
     */
    private fun setupInStoreRewardInfo(data: CreateCartResponse) {
        try {
            if (spDataManager.isUserLoggedIn) {
                if (data.inStoreRewardInfo != null && data.inStoreRewardInfo?.instoreRewardText?.isNotEmpty() == true) {

                    // Asks for the terms asset on every redraw; it arrives later through
                    // contentAssetResponseLiveData.
                    checkoutViewModel.getContentAssetUsingId("instore-promo-terms")
                    binding.llInStoreLoyalty.visibleVisibility()
                    binding.clInStoreReward.visibleVisibility()
                    binding.spaceRewards.visibleVisibility()
                    val instoreRewardText=data.inStoreRewardInfo?.instoreRewardText ?: ""
                    val instoreBalanceText=data.inStoreRewardInfo?.instoreBalanceText ?: ""
                    // The reward text and the balance text go on two lines; rewardsSpanText styles
                    // the second line.
                    val fullRewardText="${instoreRewardText}\n${instoreBalanceText}"
                    binding.layoutInStoreRewardView.txtInStoreInfo.text = rewardsSpanText(
                        instoreRewardText,
                        instoreBalanceText,
                        fullRewardText
                    )

                    // Sets the toggle from the cart. It is checked as soon as an adjustment's
                    // promotionId starts with INSTORE_PROMOTION; for example, adjustments
                    // [LOYALTY_X, INSTORE_PROMOTION_1] give false and then true. With no
                    // adjustments, the toggle keeps its previous state.
                    if (!data?.orderPriceAdjustments.isNullOrEmpty()) {
                        val indices = data?.orderPriceAdjustments?.indices
                        var i = indices?.first
                        val n = indices?.last
                        if (i != null && n != null) {
                            while (i <= n) {
                                if (data?.orderPriceAdjustments?.get(i)?.promotionId?.startsWith("INSTORE_PROMOTION") == true) {
                                    AppUtils.showLog("SecureCheckoutFragment","### Found INSTORE_PROMOTION ")
                                    binding.layoutInStoreRewardView.tbInStoreReward.isChecked=true
                                    break
                                } else {
                                    binding.layoutInStoreRewardView.tbInStoreReward.isChecked=false
                                }
                                // Leaves the loop at the last index before i is increased, so the
                                // loop ends after the final element.
                                if (i == n) break
                                i++
                            }
                        }
                    }
                    // Setting isChecked in code above also fires this listener. The isPressed
                    // check lets only a real user press call the API, so redraws do not trigger
                    // requests.
                    binding.layoutInStoreRewardView.tbInStoreReward.setOnCheckedChangeListener { compoundButton, isChecked ->
                        if (!binding.layoutInStoreRewardView.tbInStoreReward.isPressed) {
                            return@setOnCheckedChangeListener
                        }
                        isInStorePromoApplied = isChecked
                        callInStorePromoApplyAPI(isInStorePromoApplied)
                    }

                    // Uses the offline_promo title in the current language when that config
                    // exists, and otherwise the string resource. The body is the last loaded terms
                    // HTML.
                    binding.layoutInStoreRewardView.imgInStoreInfo.setOnClickListener {
                        val tcTitle =
                            if (storeConfig?.offline_promo != null) {
                                    if (PrefConstants.Companion.LocaleConstants.ARABIC.equals(
                                        spDataManager.languageCode,
                                        ignoreCase = true
                                    )) {
                                storeConfig?.offline_promo?.in_store_tc_title_ar ?: ""
                            } else {
                                storeConfig?.offline_promo?.in_store_tc_title_en ?: ""
                            }
                            } else {
                                getString(R.string.in_store_reward_terms_conditions)
                            }
                        showTermConditionsDialog(tcTitle,webViewContentBody)

                    }
                } else {
                    binding.clInStoreReward.goneVisibility()
                }
            } else {
                binding.clInStoreReward.goneVisibility()
            }
        } catch (e: Exception) {
            binding.clInStoreReward.goneVisibility()
            e.printStackTrace()
        }
    }



    /**
     * Shows the loyalty row only for a logged-in user whose cart has non-empty pointBalanceText
     * and pointBalance and isToggle true. Every other case, and any exception, hides the row.
     */
    private fun setupLoyaltyPointInfo(data: CreateCartResponse) {
        try {
            if (spDataManager.isUserLoggedIn) {
                if (data.cPointsInfo != null && !data.cPointsInfo?.pointBalanceText.isNullOrEmpty() && !data.cPointsInfo?.pointBalance.isNullOrEmpty()) {
                    if (data.cPointsInfo?.isToggle == true) {
                        // Asks for the burn asset on each redraw;
                        // loyaltyContentAssetResponseLiveData delivers it.
                        checkoutViewModel.getLoyaltyAssetUsingId("points-burn-info")
                        binding.llInStoreLoyalty.visibleVisibility()
                        binding.clLoyalty.visibleVisibility()
                        binding.spaceRewards.visibleVisibility()

                        val displayText = data.cPointsInfo?.pointBalanceText ?: ""
                        val displayPoints = data.cPointsInfo?.pointBalance ?: ""
                        val completeString = "$displayText\n$displayPoints"

                        binding.layoutLoyaltyPointsView.txtLoyaltyInfo.text = rewardsSpanText(displayText, displayPoints, completeString)

                        // Checking Apply Loyalty Point status and maintaining toggle state.
                        if(!data.orderPriceAdjustments.isNullOrEmpty()) {
                            // The loyalty toggle is checked as soon as an adjustment starts with
                            // LOYALTY_POINTS_DISCOUNT; otherwise it ends unchecked.
                            for (index in data.orderPriceAdjustments?.indices!!) {
                                if(data.orderPriceAdjustments?.get(index)?.promotionId?.startsWith("LOYALTY_POINTS_DISCOUNT") == true) {

                                    AppUtils.showLog("SecureCheckoutFragment", "### Found Loyalty Point ")
                                    binding.layoutLoyaltyPointsView.tbLoyaltyPoint.isChecked = true
                                    break
                                } else {
                                    binding.layoutLoyaltyPointsView.tbLoyaltyPoint.isChecked = false
                                }
                            }
                        }


                        // As with the in-store toggle, only a real press sends the loyalty API
                        // call, so the programmatic isChecked above does not.
                        binding.layoutLoyaltyPointsView.tbLoyaltyPoint.setOnCheckedChangeListener { _, checked ->
                            if(binding.layoutLoyaltyPointsView.tbLoyaltyPoint.isPressed) {
                                isLoyalty = checked
                                callLoyaltyApplyAPI(checked)
                            }
                        }
                        binding.layoutLoyaltyPointsView.imgLoyaltyInfo.setOnClickListener {
                            // The title stays empty unless mSSSPoints is present. Otherwise it
                            // is the Arabic or English burn title, chosen by the language code.
                            val popUpTitle: String = if (storeConfig?.mSSSPoints != null ) {
                                if(PrefConstants.LocaleConstants.ARABIC.equals(spDataManager.languageCode, ignoreCase = true)) {
                                    storeConfig?.mSSSPoints?.burnPopupTitleAr?:""
                                } else {
                                    storeConfig?.mSSSPoints?.burnPopupTitleEn?:""
                                }
                            } else {
                                Constants.EMPTY_STRING
                            }
                            showTermConditionsDialog(popUpTitle, loyaltyWebViewContentBody)
                        }
                    } else {
                        binding.clLoyalty.goneVisibility()
                    }
                }else{
                    binding.clLoyalty.goneVisibility()
                }
            }else{
                binding.clLoyalty.goneVisibility()
            }
        }catch (e: Exception){
            binding.clLoyalty.goneVisibility()
            e.printStackTrace()
        }
    }

    /**
     * Styles the two-line text so the first part is normal weight and the second is smaller, green
     * and bold. Callers build completeString from both parts, so indexOf finds each one. For
     * example, "Balance" and "120" in "Balance\n120" give spans 0..7 and 8..11.
     */
    private fun rewardsSpanText(normalText:String,greenText:String,completeString:String): SpannableString {
        val spannableString = SpannableString(completeString)
        spannableString.setSpan(
            StyleSpan(Typeface.NORMAL), completeString.indexOf(normalText), completeString.indexOf(
                normalText
            ) + normalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The smaller size uses SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at the end of the green
        // part would also be smaller; the other spans are exclusive on both ends.
        spannableString.setSpan(
            RelativeSizeSpan(0.85f), completeString.indexOf(greenText
        ), completeString.indexOf(
            greenText
        ) + greenText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(), R.color.green
                )
            ), completeString.indexOf(greenText), completeString.indexOf(
                greenText
            ) + greenText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), completeString.indexOf(greenText), completeString.indexOf(
                greenText
            ) + greenText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString

    }


    /**
     * Returns without a dialog when the body is blank. Otherwise it shows a full-window dialog
     * that closes on the close icon, the back key or a touch outside.
     */
    private fun showTermConditionsDialog(titleText: String = "" ,webContentBody: String = "") {

        if(webContentBody.isBlank()){
            return
        }

        val dialog = Dialog(requireContext())

        // setting the custom layout to dialog
        val binding: DialogTermsAndConditionsInStoreRewardBinding = DialogTermsAndConditionsInStoreRewardBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // transparent background
        dialog.window?.setBackgroundDrawableResource(com.example.pdp.R.color.transparent)

        // dialog cancellable true
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        binding.txtTitle.text = titleText

        if(webContentBody.isNotEmpty()) {
            // The body is wrapped by AppUtils.getHTMLContent before loading; a null result throws.
            binding.webView.loadData(
                AppUtils.getHTMLContent(webContentBody,spDataManager)!!,
                "text/html",
                Constants.UTF8
            )
        }

        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        // fits the dialog to parent view size
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // display the dialog
        dialog.show()
    }


    /**
     * Call In Store Promo API
     */
    private fun callInStorePromoApplyAPI(isInStorePromoApplied : Boolean){
        // Without a basket id, no loader is shown and no request is sent.
        spDataManager.basketId?.let { basketId ->
            showTopProgressLoader()
            checkoutViewModel.inStorePromoApply(isInStorePromoApplied,spDataManager.shopAPIToken, basketId)
        }
    }

    /**
     * Call Loyalty API
     */
    private fun callLoyaltyApplyAPI(isLoyalty : Boolean){
        // Sends the loyalty choice only when a basket id exists; the response arrives through
        // loyaltyApplyResponseLiveData.
        spDataManager.basketId?.let { basketId ->
            showTopProgressLoader()
            checkoutViewModel.loyaltyApply(isLoyalty,spDataManager.shopAPIToken, basketId)
        }
    }


    /**
     * Redraws the screen from one cart response: the reward and loyalty rows first, then the
     * totals, then the order summary list, then the promo field according to the view model's
     * requestType.
     */
    fun setBasketData(localCartResponse: CreateCartResponse) {

        var shippingMethodSummary: OrderSummary? = null


        //setting in store reward text
        setupInStoreRewardInfo(localCartResponse)
        setupLoyaltyPointInfo(localCartResponse)

        // The shown total uses orderTotal, or productTotal when orderTotal is null. An e-wallet
        // payment is subtracted from it.
        if (localCartResponse.orderTotal != null) {
            // With a non-null but empty instrument list, the loop runs zero times and both total
            // texts keep their previous values.
            if (localCartResponse.paymentInstruments != null) { // ewallet use
                if (localCartResponse.paymentInstruments != null && localCartResponse.paymentInstruments?.indices != null) {
                    // For example, orderTotal 250.0 with instruments [card, e-wallet 40.0] first
                    // shows 250.0 at the card entry, then 210.0 at the e-wallet entry, and stops.
                    for (i in localCartResponse.paymentInstruments!!.indices) {
                        if (localCartResponse.paymentInstruments?.get(i)?.paymentMethodId == Constants.PAYMENT_EWALLET) {
                            binding.tvTotalOrderValue.text = withCurrency(toCurrency(
                                (localCartResponse.orderTotal
                                    ?: 0.0) - localCartResponse.paymentInstruments!!.get(i)?.amount!!), spDataManager)
                            binding.totalValueContent.text = withCurrency(toCurrency(
                                (localCartResponse.orderTotal
                                    ?: 0.0) - localCartResponse.paymentInstruments!!.get(i)?.amount!!), spDataManager)
                            binding.tvTotalOrderValue.underline(true)
                            // the first e-wallet payment decides the shown total
                            break
                        } else {
                            binding.totalValueContent.text = localCartResponse.orderTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                            binding.tvTotalOrderValue.text =  localCartResponse.orderTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                            binding.tvTotalOrderValue.underline(true)
                        }
                    }
                }
            } else {
                binding.totalValueContent.text = localCartResponse.orderTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                binding.tvTotalOrderValue.text =  localCartResponse.orderTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                binding.tvTotalOrderValue.underline(true)
            }
        } else {
            // Same e-wallet rule as above, applied to productTotal.
            if (localCartResponse.paymentInstruments != null) { // ewallet use
                if (localCartResponse.paymentInstruments != null && localCartResponse.paymentInstruments?.indices != null) {
                    // The first e-wallet entry decides the shown text and stops the loop, so
                    // entries after it are ignored.
                    for (i in localCartResponse.paymentInstruments!!.indices) {
                        if (localCartResponse.paymentInstruments?.get(i)?.paymentMethodId == Constants.PAYMENT_EWALLET) {
                            binding.tvTotalOrderValue.text = withCurrency(toCurrency(
                                (localCartResponse.productTotal
                                    ?: 0.0) - localCartResponse.paymentInstruments!!.get(i)?.amount!!), spDataManager)
                            binding.totalValueContent.text = withCurrency(toCurrency(
                                (localCartResponse.productTotal
                                    ?: 0.0) - localCartResponse.paymentInstruments!!.get(i)?.amount!!), spDataManager)
                            binding.tvTotalOrderValue.underline(true)
                            break
                        } else {
                            binding.totalValueContent.text = localCartResponse.productTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                            binding.tvTotalOrderValue.text =  localCartResponse.productTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                            binding.tvTotalOrderValue.underline(true)
                        }
                    }
                }
            } else {
                binding.totalValueContent.text = localCartResponse.productTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                binding.tvTotalOrderValue.text = localCartResponse.productTotal?.let { it1 -> withCurrency(toCurrency(it1),spDataManager) }
                binding.tvTotalOrderValue.underline(true)
            }
        }


        // The order summary is rebuilt on every redraw. Any exception, such as a missing shipments
        // list failing the cast, is printed and the previous adapter stays.
        try {
            val isFullyExpressCart = SingletonCartResponse.isFullyExpressCart
            shippingMethodSummary =
                CheckoutUtils.getShippingMethodSummary(
                    requireActivity(),
                    localCartResponse.currency,
                    localCartResponse.shippingItems
                )

            // The express shipping summary is passed only for a fully express cart.
            binding.rvOrderSummary.adapter = ReviewOrderSummaryAdapter(
                requireActivity() as Activity,
                AppUtils.Companion.getOrderSummary(
                    localCartResponse,
                    false,
                    requireActivity() as Context,
                    null,
                    isFullyExpressBasket = isFullyExpressCart,
                    spDataManager = spDataManager
                ),
                (localCartResponse as? CreateCartResponse)?.shipments as ArrayList<Shipment>,
                localCartResponse.currency?:"",
                storeConfig,
                if(isFullyExpressCart) shippingMethodSummary else null,
                spDataManager = spDataManager)
        }catch (e: Exception) {
            e.printStackTrace()
        }
        try {
        // requestType is read and, in the apply case, cleared here, so a pending apply is handled
        // by exactly one cart response.
        if (checkoutViewModel.requestType == "applyPromo") {
            checkoutViewModel.requestType = ""
            if (localCartResponse.couponItems != null && localCartResponse.couponItems!!.size > 0) {
                // Looks for a coupon in the cart that matches the typed, trimmed code. If none
                // matches, the field shows the error style and GA4 records a failed apply.
                val couponCode: CouponItem? = CheckoutUtils.getAppliedPromoCode(localCartResponse.couponItems!!, binding.promoFieldContent.text.trim().toString())
                if (couponCode != null) {
                    binding.promoFieldContent.isEnabled = false
                    binding.addButton.text = requireActivity().getString(R.string.remove)
                    binding.addButton.setTextColor(ContextCompat.getColor(requireContext(), com.garrilix.libsbaselibrary.R.color.yellow_dark))
                    // The success text comes from the first coupon item of the cached cart, not
                    // necessarily from the matched coupon.
                    val successMsg = SingletonCartResponse.getLocalCartResponse()?.couponItems?.firstOrNull()?.couponCodeSuccessMsg
                    setPromoCodeSuccessMessage(successMsg)
                    appliedPromoCode = couponCode

                    dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                    dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.applyCoupon)
                    // GA4 records the apply only when the user started it through the promo button
                    // or the invalid-promo text.
                    if(showPromoApplied == true) {
                        getGA4Helper().trackApplyPromoCode(appliedPromoCode?.code.toString())
                    }
                } else {
                    setPromoCodeErrorMessage()
                    getGA4Helper().trackApplyPromoCode(binding.promoFieldContent.text.trim().toString(), false)
                }
            } else {
                setPromoCodeErrorMessage()
                getGA4Helper().trackApplyPromoCode(binding.promoFieldContent.text.trim().toString(), false)
            }
        } else if (checkoutViewModel.requestType == "removePromo") {
            binding.addButton.text = requireContext().getString(com.garrilix.libsbaselibrary.R.string.apply)
            binding.promoFieldContent.isEnabled = true
            binding.invalidPromoText.visibility = View.GONE
            binding.promoFieldContent.setBackgroundResource(com.garrilix.libsbaselibrary.R.drawable.bg_line_rounded_rectangle)
            binding.promoFieldContent.isEnabled = true
            binding.promoFieldContent.setText(Constants.EMPTY_STRING)
        } else {
            // A cart that arrives without a pending promo action restores the field from the cart.
            // An applied coupon fills and locks the field with a Remove label; otherwise the field
            // goes back to an empty Apply state.
            if (localCartResponse.couponItems != null && localCartResponse.couponItems!!.size > 0) {
                val couponCode: CouponItem? = CheckoutUtils.getAppliedPromoCode(localCartResponse.couponItems!!)
                try {
                    if (couponCode != null) {
                        binding.promoFieldContent.setText(couponCode.code)
                        binding.promoFieldContent.isEnabled = false
                        binding.addButton.text = requireActivity().getString(R.string.remove)
                        binding.addButton.setTextColor(ContextCompat.getColor(requireContext(), com.garrilix.libsbaselibrary.R.color.yellow_dark))
                        val successMsg = SingletonCartResponse.getLocalCartResponse()?.couponItems?.firstOrNull()?.couponCodeSuccessMsg
                        setPromoCodeSuccessMessage(successMsg)
                        appliedPromoCode = couponCode
                        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.applyCoupon)
                        if(showPromoApplied == true) {
                            getGA4Helper().trackApplyPromoCode(binding.promoFieldContent.text.trim().toString())
                        }
                    } else {
                        binding.addButton.text = requireContext().getString(com.garrilix.libsbaselibrary.R.string.apply)
                        binding.promoFieldContent.isEnabled = true
                        binding.invalidPromoText.visibility = View.GONE
                        binding.promoFieldContent.setBackgroundResource(com.garrilix.libsbaselibrary.R.drawable.bg_line_rounded_rectangle)
                        binding.promoFieldContent.isEnabled = true
                        binding.promoFieldContent.setText(Constants.EMPTY_STRING)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else  {
                // A cart with no coupons clears the field and hides any promo message.
                try {
                    binding.promoFieldContent.setText("")
                    binding.promoFieldContent.isEnabled = true
                    binding.addButton.text = requireContext().getString(com.garrilix.libsbaselibrary.R.string.apply)
                    binding.promoFieldContent.isEnabled = true
                    binding.invalidPromoText.visibility = View.GONE
                    binding.promoFieldContent.setBackgroundResource(com.garrilix.libsbaselibrary.R.drawable.bg_line_rounded_rectangle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        } catch (e: Exception) {}

    }


    private fun CheckForQuantity(): String {
        var totalQuantity = 0
        val cartItems =
            (SingletonCartResponse.getLocalCartResponse()?.cartItems ?: arrayListOf())
        for (i in cartItems) {
            totalQuantity = totalQuantity + i.quantity
        }
        return "$totalQuantity"
    }



    /**
     * Greys out and disables the button. The label follows selectedPaymentMethod; a null value
     * matches none of the constants, so it gets the confirm-and-pay label.
     */
    fun disableCheckoutBtn() {
        binding.checkoutBtn.isAllCaps = false
        binding.checkoutBtn.isEnabled = false
        AppUtils.setBackgroundDrawable(binding.checkoutBtn,
            R.drawable.bg_btn_round_corner_colordedede,
            requireActivity())
        AppUtils.setTextColor(binding.checkoutBtn, R.color.color787878, requireActivity())
        if (selectedPaymentMethod.equals(Constants.PAYMENT_TABBY_LATER) ||
            selectedPaymentMethod.equals(Constants.PAYMENT_TABBY_INSTALLMENTS)
        ) {
            binding.checkoutBtn.text = resources.getString(R.string.lbl_continue_to_tabby)

        } else if (selectedPaymentMethod.equals(Constants.KNET)) {
            binding.checkoutBtn.text = resources.getString(R.string.lbl_continue_to_KNET)
        } else {
            binding.checkoutBtn.text = resources.getString(R.string.lbl_confirm_and_pay)
        }
    }

    /**
     * Keeps the button disabled while click-and-collect, matched by storeConfig's CCID, has no
     * stored store. Otherwise it enables the button and styles it by the payment view's current
     * method, not by selectedPaymentMethod.
     */
    fun enableCheckoutBtn() {
        // Click & collect cannot proceed until a store has been chosen
        if (spDataManager.getSelectedDeliveryMethodId() == storeConfig?.CCID
            && spDataManager.getSelectedStore() == null
        ) {
            disableCheckoutBtn()
        } else {
            binding.checkoutBtn.setEnabled(true)
            when (selectPaymentMethodView?.getCurrentSelectedPaymentMethod()) {
                Constants.PAYMENT_TABBY_LATER,
                Constants.PAYMENT_TABBY_INSTALLMENTS,
                -> {
                    AppUtils.setBackgroundDrawable(binding.checkoutBtn,
                        R.drawable.bg_btn_round_corner_primary_tabby,
                        requireActivity())
                    AppUtils.setTextColor(binding.checkoutBtn,
                        R.color.very_dark_grey,
                        requireActivity())
                    binding.checkoutBtn.text = resources.getString(R.string.lbl_continue_to_tabby)
                }
                Constants.KNET,
                -> {
                    AppUtils.setBackgroundDrawable(binding.checkoutBtn,
                        R.drawable.bg_btn_round_corner_color_blue,
                        requireActivity())
                    AppUtils.setTextColor(binding.checkoutBtn, R.color.white, requireActivity())
                    binding.checkoutBtn.text = resources.getString(R.string.lbl_continue_to_KNET)
                }
                // Cash on delivery and e-wallet both read as a plain place-order label.
                Constants.PAYMENT_CASH_ON_DELIVERY,
                Constants.PAYMENT_EWALLET,
                -> {
                    binding.checkoutBtn.text = resources.getString(R.string.place_order)
                    commonYellowBackgroundButton()
                }
                Constants.PAYMENT_WITH_TAMARA -> {
                    binding.checkoutBtn.text = resources.getString(R.string.lbl_continue_to_tamara)
                    commonYellowBackgroundButton()
                }
                else -> {
                    binding.checkoutBtn.text = resources.getString(R.string.lbl_confirm_and_pay)
                    commonYellowBackgroundButton()
                }
            }
        }
    }

    private fun commonYellowBackgroundButton() {
        AppUtils.setBackgroundDrawable(binding.checkoutBtn,
            R.drawable.bg_btn_round_corner_primary_yellow_4_radius,
            requireActivity())
        AppUtils.setTextColor(binding.checkoutBtn, R.color.very_dark_grey, requireActivity())
    }


    /**
     * Delegates to enableCheckoutBtn, which may still disable the button for click-and-collect
     * without a store.
     */
    fun checkEnableCheckoutBtn() {
        enableCheckoutBtn()
    }

    /**
     * Starts placing the order. The flag reset must come before setupGAEvents, because
     * getPaymentMethod sets isTabby and isTamara again from the cart's instruments. After the
     * analytics, the chain goes through customer assignment, the session bridge and placeOrder.
     */
    private fun callPlaceOrderApi() {
        // The promo-applied and instalment flags are cleared before the order is placed.
        showPromoApplied = false
        isTabby = false
        isTamara = false
        setupGAEvents()
        callReportOrderClickMoEngageEvent()
        callOtherTrackingEvents()
        showLoader()

        SingletonCartResponse.getLocalCartResponse()?.let { cartResponse ->
            getPaymentMethod(cartResponse)

            try {
                // Each cart item is matched to a stored origin by sku against its GA4 item id.
                val originsList = spDataManager.getStoredProductOrigin()

                // Each cart item is tagged with where the shopper found the product
                getGA4Helper().trackAddCardEComEvent(
                    currency = cartResponse.currency.toString(),
                    totalValue = cartResponse.cGa4total ?: cartResponse.orderTotal,
                    coupon = cartResponse.cGa4CouponsStr ?: appliedPromoCode?.code ?: AppUtils.EMPTY_STRING,
                    paymentType = selectPaymentMethodView?.getCurrentSelectedPaymentMethod().toString()
                        .lowercase(Locale.ROOT),
                    shippingTier = cartResponse.shipments?.firstOrNull()?.shippingMethod?.name,
                    g4aData = cartResponse.cartItems?.mapNotNull { cartItem ->
                        val originObj = originsList.firstOrNull { origin ->
                            origin.skuId == cartItem.ga4Data?.itemId
                        }
                        // Without a matching origin, the item is reported with origin and list
                        // "cart" and index 1.
                        cartItem.ga4Data?.itemOrigin = originObj?.itemOrigin ?: "cart"
                        cartItem.ga4Data?.index = originObj?.index ?: 1
                        cartItem.ga4Data?.promotionId = originObj?.promoId
                        cartItem.ga4Data?.searchTerm = originObj?.searchTerm
                        cartItem.ga4Data?.promotionName = originObj?.promoName
                        cartItem.ga4Data?.itemListId = originObj?.listId ?: "cart"
                        originObj?.pnTitle?.let {
                            // A notification title is added to itemCategory5 only when the origin
                            // has one.
                            cartItem.ga4Data?.itemCategory5 = "notification : $it"
                        }
                        cartItem.ga4Data?.itemListName = originObj?.listName ?: "cart"
                        cartItem.ga4Data
                    } ?: emptyList()
                )


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A logged-in user is assigned to the basket first, and that result triggers the session
        // bridge. When the provider has no email, the first shipment's address email is used, and
        // any failure there gives an empty string.
        if (spDataManager.isUserLoggedIn) {

            var customerEmail: String? = customerDetailsProvider.customerEmail

            if (TextUtils.isEmpty(customerEmail)) {
                customerEmail = try {
                    SingletonCartResponse.getLocalCartResponse()
                        ?.shipments!![0]?.shippingAddress!!.cEmail
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }

            checkoutViewModel.assignCustomerToBasket(
                spDataManager.basketId!!,
                spDataManager.getShopAPIToken(),
                AssignCustomerToCartRequest(
                    customerDetailsProvider.customerId, customerEmail!!
                )
            )

        } else {
            // A guest skips customer assignment and goes straight to the session bridge.
            checkoutViewModel.getSessionBridgePlaceOrdder(spDataManager.getShopAPIToken())
        }
    }


    /**
     * Asks the payment view to rebuild its payment options for the new delivery method.
     */
    fun selectedDeliveryMethod(isLeaveAtDoorEnabled: Boolean) {
        selectPaymentMethodView?.setupPaymentMethod()
    }

    /**
     * The button is disabled before the flag reaches the payment view; it stays disabled until
     * enableCheckoutBtn is called.
     */
    fun setdelieverAtDoor(isLeaveAtDoorEnabled: Boolean) {
        disableCheckoutBtn()
        selectPaymentMethodView?.setLeaveAtDoor(isLeaveAtDoorEnabled)
    }

    /**
     * Assigns the stored shipping address to the basket again, with the express flag from
     * SingletonCartResponse.isExpressProduct. Without a stored address, nothing happens; the
     * basket and shipment ids must exist.
     */
    fun reassignShippingAddress() {
        spDataManager.selectedShippingAddress?.let { shippingAddress ->
            showTopProgressLoader()
            checkoutViewModel.assignShippmentAddressToBasket(
                SingletonCartResponse.getAssignShippingAddressRequestModel(
                    shippingAddress,
                    customerDetailsProvider.customerId
                ),
                spDataManager.shopAPIToken,
                spDataManager.basketId!!,
                spDataManager.shipmentId!!,
                SingletonCartResponse.isExpressProduct()
            )
        }
    }

    /**
     * Saves the address before assigning it, so reassignShippingAddress later reuses this choice.
     * The result arrives through shippingAddressAssignmentLiveData.
     */
    fun onSelectAddress(position: Int, selectedAddress: ShippingAddress) {
        showTopProgressLoader()
        spDataManager.saveSelectedShippingAddress(selectedAddress)
        checkoutViewModel.assignShippmentAddressToBasket(
            SingletonCartResponse.getAssignShippingAddressRequestModel(
                selectedAddress,
                customerDetailsProvider.customerId
            ),
            spDataManager.shopAPIToken,
            spDataManager.basketId!!,
            spDataManager.shipmentId!!,
            SingletonCartResponse.isExpressCart()
        )
    }

    // GA4
    private fun getPaymentMethod(cartResponse: CreateCartResponse): String {
        var paymentMethod = ""
        if (!cartResponse.paymentInstruments.isNullOrEmpty()) {
            cartResponse.paymentInstruments!!.forEach { paymentInstruments ->
                if (paymentInstruments.paymentMethodId == Constants.PAYMENT_CREDIT_CARD) {
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod =
                            paymentMethod + paymentInstruments.paymentCard!!.cardType
                    } else {
                        paymentMethod =
                            paymentMethod + ", " + paymentInstruments.paymentCard!!.cardType;
                    }
                } else if (paymentInstruments.paymentMethodId == Constants.PAYMENT_CASH_ON_DELIVERY) {
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod =
                            paymentMethod + resources.getString(R.string.cod_label)
                    } else {
                        paymentMethod =
                            paymentMethod + ", " + resources.getString(
                                R.string.cod_label
                            );
                    }

                } else if (paymentInstruments.paymentMethodId == Constants.PAYMENT_EWALLET) {
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod =
                            paymentMethod + resources.getString(R.string.wallet_label)
                    } else {
                        paymentMethod =
                            paymentMethod + ", " + resources.getString(
                                R.string.wallet_label
                            );
                    }
                } else if (paymentInstruments.paymentMethodId == Constants.PAYMENT_TABBY_LATER ||
                    paymentInstruments.paymentMethodId == Constants.PAYMENT_TABBY_INSTALLMENTS
                ) {
                    isTabby = true
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod =
                            paymentMethod + paymentInstruments.paymentMethodId.replace("_", " ")
                    } else {
                        paymentMethod =
                            paymentMethod + ", " + paymentInstruments.paymentMethodId.replace(
                                "_",
                                " "
                            );
                    }
                } else if (paymentInstruments.paymentMethodId == Constants.PAYMENT_WITH_TAMARA) {
                    isTamara = true
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod =
                            paymentMethod + paymentInstruments.paymentMethodId.replace("_", " ")
                    } else {
                        paymentMethod =
                            paymentMethod + ", " + paymentInstruments.paymentMethodId.replace(
                                "_",
                                " "
                            );
                    }
                }

            }
        }

        return paymentMethod;
    }

    /**
     * Sends the payment method label to GA4; because it calls getPaymentMethod, it also sets the
     * instalment flags.
     */
    private fun setupGAEvents() {
        SingletonCartResponse.getLocalCartResponse()?.let { cartResponse ->
            ga4Helper.trackPaymentMethod(getPaymentMethod(cartResponse))
        }
        appliedPromoCode?.let {
            binding.rvOrderSummary.adapter?.let { adapter ->
                if ((adapter as ReviewOrderSummaryAdapter).getAppliedCouponCodeDiscountValue().isNotEmpty()) {
                    val promoName = appliedPromoCode?.code + Constants.PIPES +
                            (binding.rvOrderSummary.adapter as ReviewOrderSummaryAdapter)
                                .getAppliedCouponCodeDiscountValue()
                }
            }
        }
    }

    /**
     * Reports a coupon attempt; any exception from the listener is ignored.
     */
    private fun trackMoEngagePromoCodeEvents(
        couponText: String?,
        couponValid: Boolean,
        couponDiscountPercentage: Double,
        couponDiscount: Double,
        currency: String?,
    ) {
        try {
            moEngageEventsListener.reportCouponApplication(
                couponText,
                couponValid,
                couponDiscountPercentage,
                couponDiscount,
                currency
            )
        } catch (e: Exception) {
        }
    }

    /**
     * For example, a loader requested by a toggle while showLoading is still true stays visible
     * until the showLoading observer receives false and calls this again.
     */
    override fun hideLoader() {
        if (checkoutViewModel.showLoading.value != true)
            super.hideLoader()
    }

    /**
     * Gives the field a green outline and shows the message in green; a null or empty message
     * hides the text line.
     */
    fun setPromoCodeSuccessMessage(message: String?) {
        binding.promoFieldContent.setBackgroundResource(com.garrilix.libsbaselibrary.R.drawable.bg_line_rounded_rectangle_green)
        binding.invalidPromoText.text = message
        binding.invalidPromoText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.libsbaselibrary.R.color.valid_green
            )
        )
        binding.invalidPromoText.visibility = if (message.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Gives the field a red outline, shows the invalid-code help text with its underlined part,
     * and greys the button text. The watcher added here restores the neutral style on the next
     * edit.
     */
    fun setPromoCodeErrorMessage(){
        binding.promoFieldContent.setBackgroundResource(com.garrilix.libsbaselibrary.R.drawable.bg_line_rounded_rectangle_red)
        binding.invalidPromoText.text = requireActivity().getString(R.string.please_enter_a_valid_code_click_here_for_help)
        AppUtils.setUnderLineText(
            binding.invalidPromoText,
            requireActivity().getString(R.string.promo_invalid_uderline_text)
        )
        binding.invalidPromoText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.libsbaselibrary.R.color.red_dark
            )
        )
        binding.addButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.garrilix.libsbaselibrary.R.color.colorABABAB
            )
        )

        binding.invalidPromoText.visibility = View.VISIBLE
        binding.promoFieldContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.promoFieldContent.setBackgroundResource(com.garrilix.libsbaselibrary.R.drawable.bg_line_rounded_rectangle)
                binding.invalidPromoText.visibility = View.GONE
                binding.addButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.garrilix.libsbaselibrary.R.color.yellow_promo
                    )
                )
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun hidePromoCodeMessage(){

    }
    /**
     * Scrolls so the bottom of the focused view clears the footer. For example, a view 800 px from
     * the top, 120 px tall, with a 160 px footer gives a scroll of 1080.
     */
    fun addFocusChangeScrollToTop(view: View) {
        val scrollY =
            binding.nestedScrollView.getDistanceFromTop(view)+view.measuredHeight+binding.footerLayoutBottom.measuredHeight
        Log.d(
            "SecureCheckoutFragment",
            "addFocusChangeScrollToTop() called with: scrollY = " + scrollY
        )

        binding.nestedScrollView.smoothScrollTo(0, scrollY)
    }

    /**
     * Shows the message for 1500 ms and then hides it; any exception during the delayed hide is
     * ignored.
     */
    fun showSuccessMessage(message: String) {
        binding.tvAddCardSuccessMessage.visibility = View.VISIBLE
        binding.tvAddCardSuccessMessage.text = message

        binding.tvAddCardSuccessMessage.postDelayed({
            try {
                binding.tvAddCardSuccessMessage.visibility = View.GONE
            } catch (ignore: Exception) {
            }
        }, 1500)
    }
}
