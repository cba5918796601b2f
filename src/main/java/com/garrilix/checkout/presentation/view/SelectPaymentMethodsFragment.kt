/*
 * Runs the checkout payment step: it loads the basket and removes any payment instruments already
 * on it. It then fetches the methods the basket allows and puts a child fragment for the chosen
 * method into R.id.frameLayout: cash on delivery, a new or saved card, or the wallet. Every server
 * call goes through CheckoutViewModel, and each result comes back through an observer set in
 * initLiveData, which starts the next step: cart, then instrument removal, then payment methods,
 * then the default selection. Shared fields such as remainingAmount, oglobaAmount,
 * selectedPaymentMethod and currentFragment link the child-fragment callbacks to the checkout
 * button, which adds the matching payment instrument. A wallet share below the order total is sent
 * first, and the rest is charged to the second method when the wallet result arrives.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.ItemOffsetDecoration
import com.garrilix.checkout.presentation.adapters.PaymentMethodAdapter
import com.garrilix.checkout.presentation.adapters.ReviewItemsAdapter
import com.garrilix.checkout.presentation.adapters.ReviewOrderSummaryAdapter
import com.garrilix.checkout.presentation.adapters.SavedCardsAdapter
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.PreSelectPaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CODPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentIdRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetPaymentMethodsResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.OglobaPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardDetails
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.UserSelectedCard
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.custom.FooterBarLayout
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import org.koin.android.ext.android.inject

/**
 * Implements PaymentMethodListener so that the method grid and the child fragments it shows can
 * call back into this screen.
 */
class SelectPaymentMethodsFragment : BaseFragment(), PaymentMethodListener {
    /**
     * Card typed into the new-card form when the user chose not to save it. initAddCard sets it
     * and initCardPayment reads it; initCardPayment sends nothing while it is null.
     */
    private var userSelectedcard: UserSelectedCard? = null
    /**
     * Last CVV reported through savedCardCVVLiveData or typed with an unsaved card. The checkout
     * button only starts a new-card payment when it is non-empty, and saved-card requests send
     * this value.
     */
    private var savedCardCVV = ""
    /**
     * Wallet PIN and card number sent with the wallet payment. They are set from the customer's
     * stored details in checkForWalletContent or from the card typed in addAnotherWallet.
     */
    private var oglobaPin = ""
    private var oglobaCardNumer = ""
    /**
     * Amount still to be charged to the non-wallet method. proceedFlow sets it to the order total,
     * onPaymentMethodClicked moves service fees in and out of it, and a partial wallet share
     * lowers it. Example: a total of 300 with 120 from the wallet leaves 180.
     */
    private var remainingAmount: Double = 0.0
    /**
     * Wallet share of the order. While it is above zero, the checkout button sends the wallet
     * payment before anything else.
     */
    private var oglobaAmount: Double = 0.0
    /**
     * Unfiltered server list of payment methods. It is used to rebuild applicablePaymentMethods
     * after local removals, and it is the source for the cash-on-delivery banner.
     */
    private var paymentmethodResponse: GetPaymentMethodsResponse? = null
    /**
     * Card returned by the last save-card call, handed to SavedCardsFragment so the list can
     * include it.
     */
    private var newlysavedCard: SaveCardResponse? = null

    /**
     * Method picked in the grid. It is assigned in onPaymentMethodClicked and read by the checkout
     * button and several observers, so those paths need a selection to have happened first.
     */
    private lateinit var selectedPaymentMethod: ApplicablePaymentMethod

    /**
     * Child fragment shown in R.id.frameLayout; its type decides which payment request the
     * checkout button sends. Removing the wallet fragment in showAddAnotherPaymentMethodView or
     * removeWalletCliked leaves this reference set, and onPaymentMethodClicked then still reads
     * the wallet balance from it.
     */
    var currentFragment: Fragment? = null

    private val checkoutNavigation by inject<CheckoutNavigation>()
    private val checkoutViewModel by inject<CheckoutViewModel>()
    private val spDataManager by inject<SPDataManager>()
    private val customerDetailsProvider by inject<CustomerDetailsProvider>()

    private lateinit var paymentMethodAdapter: PaymentMethodAdapter
    /**
     * Set when a payment request starts and cleared when a payment result or an error arrives.
     */
    private var isAPIInvoking = false
    /**
     * Wallet balance last read from a WalletFragment. It is reused when the wallet is rebuilt for
     * guests or reopened from the edit button, and it is zero until one has been read.
     */
    private var oglobaBalance: Double = 0.0

    var footer: View? = null
    var summaryItems: RecyclerView? = null
    var summaryArrow: ImageView? = null
    /**
     * Read from the arguments in onViewCreated, which then removes the key.
     */
    var isFromReview = false
    /**
     * Cached balance result for the customer's saved wallet card, so picking the wallet again
     * skips another balance call. setBasketData clears it on each cart load.
     */
    private var eWalletResponse: BalanceResponse? = null

    private var globalConfig: ConfigEntity? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    /**
     * Methods shown in the grid, as a filtered copy of the server list. Apple Pay is dropped, cash
     * on delivery is dropped in some cases, and the wallet is dropped once a partial wallet share
     * is set. Positions passed to onPaymentMethodClicked index this list.
     */
    private var applicablePaymentMethods = arrayListOf<ApplicablePaymentMethod>()
    /**
     * True from addAnotherWallet until its balance result arrives, so checkBalanceLiveData can
     * tell a newly typed card from the saved one.
     */
    private var isNewWalletCard = false
    /**
     * True when the cart holds a big-box item; such baskets lose cash on delivery in
     * filterApllePay.
     */
    private var isBigBox = false
    /**
     * Customer's saved instruments from getSavedCards. Null means they have not been fetched for
     * this basket yet, so picking the card or wallet method fetches them first.
     */
    private var customerSavedPaymentInstruments: CustomerPaymentInstrument? = null
    private var currentSelectedPaymentPostion = -1
    /**
     * Preselection read from SingletonCartResponse on each cart load. Its payment_method picks the
     * default grid entry, and it is also passed to SavedCardsFragment.
     */
    private var cPreselect: PreSelectPaymentMethod? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_select_payment_method, container, false)
        // Walks the whole inflated tree once, so a touch outside a text field closes the keyboard.
        setupUI(rootView)
        return rootView
    }


    /**
     * Recursively gives every view except an EditText a touch listener that hides the keyboard.
     * The listener returns false, so the touch is not consumed and clicks and scrolls still reach
     * the view. Each ViewGroup's children are visited depth first.
     */
    fun setupUI(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                AppUtils.hideKeyBoard(requireActivity())
                false
            }
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            isFromReview = it.getBoolean("isFromReview")
            // Removing the key means the flag is applied once; a later onViewCreated with the same
            // arguments reads the default false.
            requireArguments().remove("isFromReview")
        }
        (requireView().findViewById<View>(R.id.checkoutBtn) as MovableButton).text =
            getString(R.string.review_order)
        // Observers are registered before the cart request below so its response is handled. That
        // response starts the chain that ends with the payment methods and the default selection.
        initLiveData()
        initGetCart()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val loaderLayout = requireView().findViewById<RelativeLayout>(R.id.loaderLayout)
        setLoader(loaderLayout)

        // Both configs are stored as JSON strings and parsed here. storeConfig later supplies the
        // ccid shipping-method id for filterApllePay and the cOglobaServiceConfig values for
        // balance checks.
        globalConfig =
            Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        val siteSpecificStorefrontConfig =
            spDataManager.siteSpecificStorefrontConfig
        storeConfig = Gson().fromJson(
            siteSpecificStorefrontConfig,
            SiteSpecificStorefrontConfigResponse::class.java
        )

        // Payment methods are laid out three per row.
        requireView().findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView)
            .layoutManager =
            GridLayoutManager(requireContext(), 3)
        // Spacing between grid cells comes from the dimen_5dp resource.
        val itemDecoration = ItemOffsetDecoration(requireContext(), R.dimen.dimen_5dp)
        requireView().findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView)
            .addItemDecoration(itemDecoration)

        (requireView().findViewById<View>(R.id.checkoutBtn) as MovableButton).setOnClickListener {
            // Taps are ignored while the loader is showing, which blocks a second request while
            // one is running.
            val loaderLayout = requireView().findViewById<RelativeLayout>(R.id.loaderLayout)
            if (loaderLayout != null && loaderLayout.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            // A wallet share is sent first, always under the id eWallet. The oglobaLiveData
            // observer then charges the rest to the method in currentFragment.
            if (oglobaAmount > 0) {
                initOglobaPayment("eWallet")
            } else {
                if (currentFragment != null && currentFragment is CODFragment) {
                    initCODPAyment(selectedPaymentMethod.id)
                } else if (currentFragment != null && currentFragment is CreditCardFragment) {
                    // A new card gets a payment request only after initAddCard or the CVV observer
                    // has stored a CVV.
                    if (!TextUtils.isEmpty(savedCardCVV)) {
                        initCardPayment(selectedPaymentMethod.id)
                    }
                } else if (currentFragment != null && currentFragment is SavedCardsFragment) {
                    // A saved card must be selected in the list; selectedPosition is -1 while none
                    // is.
                    if ((requireView().findViewById<RecyclerView>(R.id.rvSavedCards).adapter as SavedCardsAdapter).selectedPosition > -1) {
                        initSavedCardPayment(
                            selectedPaymentMethod.id,
                            (requireView().findViewById<RecyclerView>(R.id.rvSavedCards).adapter as SavedCardsAdapter).getSelectedCard(),
                            (requireView().findViewById<RecyclerView>(R.id.rvSavedCards).adapter as SavedCardsAdapter).getSelectedCardCVVText()
                        )
                    }
                } else if (currentFragment != null && currentFragment is WalletFragment) {
                    // With the wallet as the only method, the amount entered in WalletFragment is
                    // sent, and nothing happens while that amount is zero.
                    oglobaAmount = (currentFragment as WalletFragment).getWalletAmount()
                    if (oglobaAmount > 0) {
                        initOglobaPayment(selectedPaymentMethod.id)
                    }
                }
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.promoLayout).visibility = View.GONE

        footer = requireView().findViewById(R.id.footerLayout)
        // The footer and its arrow are kept in fields because toggleOrderSummary changes the
        // footer background on each toggle.
        summaryItems = footer!!.findViewById(R.id.rvSummaryItems)
        summaryArrow = footer!!.findViewById(R.id.arrow)

        // Both summary lists scroll vertically; only rvSummaryItems gets the divider decoration
        // below.
        requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).layoutManager =
            LinearLayoutManager(activity)

        val deviderItemDeco = DividerItemDecorator(
            ContextCompat.getDrawable(
                requireContext(),
                com.garrilix.libsbaselibrary.R.color.divider
            )!!
        )
        requireView().findViewById<RecyclerView>(R.id.rvSummaryItems)
            .addItemDecoration(deviderItemDeco)

        // The arrow expands or collapses the order summary in the footer.
        summaryArrow!!.setOnClickListener {
            toggleOrderSummary()
        }
        // The same screen name goes to both analytics listeners.
        recordScreenView("checkout_payment_method")

        optimoveEventsListener.reportScreenVisit("checkout_payment_method")
    }

    /**
     * Adds a saved card as the payment instrument. The request carries the chosen card's
     * paymentInstrumentId, remainingAmount, the id of selectedPaymentMethod and the CVV held in
     * savedCardCVV. The updated basket arrives in creditCardLiveData.
     */
    private fun initSavedCardPayment(
        paymentMethodId: String,
        selectedCard: Data,
        selectedCardCVV: EditText,
    ) {
        showLoader()
        isAPIInvoking = true
        val addCreditCardPaymentInstrumentRequest: CreditCardPaymentInstrumentIdRequest =
            checkoutViewModel.getCreditCardPaymentInstrumentRequest(
                selectedCard.paymentInstrumentId,
                remainingAmount,
                selectedPaymentMethod.id,
                savedCardCVV
            )

        checkoutViewModel.addCreditCardPaymentInstrument(
            addCreditCardPaymentInstrumentRequest,
            spDataManager.shopAPIToken, spDataManager.basketId!!
        )
    }


    /**
     * Switches on the visibility of rvSummaryItems. When it is shown, the summary parts are
     * hidden, the toolbar returns, the arrow points up and the footer turns grey. Otherwise the
     * reverse happens: the toolbar is hidden, the summary and overlay appear, the arrow points
     * down and the footer turns white.
     */
    private fun toggleOrderSummary() {
        if (requireView().findViewById<RecyclerView?>(R.id.rvSummaryItems).visibility == View.VISIBLE) {
            requireView().findViewById<View>(R.id.titleToolbar).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView?>(R.id.rvSummaryItems).visibility = View.GONE
            requireView().findViewById<View>(R.id.overlay).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.orderSummarytitle).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.itemCountText).visibility = View.GONE
            requireView().findViewById<View>(R.id.dividerSummary).visibility = View.GONE
            requireView().findViewById<View>(R.id.bottomDivider).visibility = View.GONE
            requireView().findViewById<RecyclerView?>(R.id.rvOrderSummary).visibility = View.GONE
            requireView().findViewById<View>(R.id.totalDivider).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.arrow)
                .setImageResource(R.drawable.ic_up_arrow_small)
            AppUtils.setBackgroundColor(footer!!, R.color.bg_grey, requireActivity())
        } else {
            requireView().findViewById<View>(R.id.titleToolbar).visibility = View.GONE
            requireView().findViewById<RecyclerView?>(R.id.rvSummaryItems).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.overlay).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.orderSummarytitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.itemCountText).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.dividerSummary).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.bottomDivider).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.totalDivider).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.arrow)
                .setImageResource(R.drawable.ic_down_arrow_small)
            AppUtils.setBackgroundColor(footer!!, R.color.white, requireActivity())
        }
    }

    /**
     * Adds the wallet instrument for oglobaAmount with the stored card number and PIN. The basket
     * returned in oglobaLiveData decides whether another method must cover the rest.
     */
    private fun initOglobaPayment(paymentMethodId: String) {
        showLoader()
        isAPIInvoking = true
        val addOglobaPaymentRequest: OglobaPaymentInstrumentRequest =
            checkoutViewModel.getOglobaPaymentRequest(
                oglobaAmount,
                paymentMethodId,
                oglobaCardNumer,
                oglobaPin,
                "payment_card"
            )

        checkoutViewModel.addOglobaPaymentInstrument(
            addOglobaPaymentRequest,
            spDataManager.shopAPIToken, spDataManager.basketId!!
        )
    }

    /**
     * Adds a new, unsaved card for remainingAmount from userSelectedcard. With no card stored, it
     * sends nothing and shows no loader. The card type fills two parameters of the request, and
     * the result comes back in creditCardLiveData.
     */
    private fun initCardPayment(paymentMethodId: String) {
        userSelectedcard?.let { userSelectedcard ->
            showLoader()
            isAPIInvoking = true
            val addCreditCardPaymentRequest: CreditCardPaymentInstrumentRequest =
                checkoutViewModel.getCreditCardPaymentRequest(
                    remainingAmount,
                    paymentMethodId, userSelectedcard.cardType, userSelectedcard.cardType,
                    userSelectedcard.month, userSelectedcard.year, userSelectedcard.cardHolderName,
                    userSelectedcard.cardNumber, userSelectedcard.cvv
                )

            checkoutViewModel.addCreditCardPaymentInstrument(
                addCreditCardPaymentRequest,
                spDataManager.shopAPIToken, spDataManager.basketId!!
            )
        }
    }


    /**
     * Adds cash on delivery for remainingAmount; the updated basket arrives in CODPaymentLiveData.
     */
    private fun initCODPAyment(paymentMethodId: String) {
        showLoader()
        isAPIInvoking = true
        val addCODPaymentRequest: CODPaymentInstrumentRequest = checkoutViewModel.getCodPaymentRequest(
            remainingAmount,
            paymentMethodId
        )

        checkoutViewModel.addCODPaymentInstrument(
            addCODPaymentRequest,
            spDataManager.shopAPIToken,
            spDataManager.basketId!!
        )
    }

    /**
     * Logs the chosen method under the Checkout Payment category. A false flag logs it as a change
     * made by the user, and true logs it as the default method. Callers pass the isDefault value
     * of onPaymentMethodClicked. Any exception from the listener is printed and dropped, so
     * tracking does not interrupt the selection.
     */
    private fun trackPaymentMthodGAEvent(paymentMethod: String, isMethodChange: Boolean) {
        try {
            if (!isMethodChange) {
                gaEventsListener.trackCustomEvent(
                    requireContext(), "Checkout Payment",
                    "Interaction - change payment method", paymentMethod,
                    Constants.ZERO_VALUE, "GAEvent63",
                    snowPlowEventsListener
                )
            } else {
                gaEventsListener.trackCustomEvent(
                    requireContext(), "Checkout Payment",
                    "Default Method", paymentMethod,
                    Constants.ZERO_VALUE, "GAEvent63",
                    snowPlowEventsListener
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the basket; the result goes to cartItemsLiveData.
     */
    private fun initGetCart() {
        checkoutViewModel.getCartItems(
            spDataManager.shopAPIToken,
            spDataManager.basketId!!
        )
    }

    /**
     * Registers every view-model observer against viewLifecycleOwner, so they stop with the view.
     * Most use EventObserver, which hands each result over once; the generic and network errors
     * use plain observers.
     */
    private fun initLiveData() {
        checkoutViewModel.apply {
            // A deleted card is followed by a fresh saved-card fetch, which reopens the list
            // through customerPaymentInstrumentResponseLiveData.
            deleteCardLiveData.observe(viewLifecycleOwner, EventObserver { isDeleted ->
                hideLoader()
                Log.d("", "" + isDeleted)
                initGetSavedCards()
            })

            // Only hiding the loader depends on visibility here; the toast is shown either way,
            // unlike in the two error observers below.
            apiError.observe(viewLifecycleOwner, EventObserver { errorMessage ->
                if (isVisible)
                    hideLoader()
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                isAPIInvoking = false
            })

            genericError.observe(viewLifecycleOwner) { genericError ->
                if (isVisible) {
                    Toast.makeText(requireContext(), genericError, Toast.LENGTH_SHORT).show()
                    hideLoader()
                }
                isAPIInvoking = false
            }

            networkError.observe(viewLifecycleOwner) { networkError ->
                if (isVisible) {
                    Toast.makeText(requireContext(), networkError, Toast.LENGTH_SHORT).show()
                    hideLoader()
                }
                isAPIInvoking = false
            }

            // A CVV of at least three characters enables checkout unless the new-card form is
            // showing, where initAddCard controls the button. The value is stored in every case,
            // so a shorter CVV replaces the previous one.
            savedCardCVVLiveData.observe(viewLifecycleOwner, EventObserver { cvv ->
                if (!TextUtils.isEmpty(cvv) && cvv.length >= 3) {
                    if (currentFragment == null || (currentFragment != null && !(currentFragment is CreditCardFragment))) {
                        enableCheckoutBtn()
                    } else {
                        disableCheckoutBtn()
                    }
                } else {
                    disableCheckoutBtn()
                }
                savedCardCVV = cvv
            })

            // The billing address assignment result needs no handling on this screen.
            billingAddressAssignmentLiveData.observe(viewLifecycleOwner, EventObserver { })

            saveCardResponseLiveData.observe(
                viewLifecycleOwner,
                EventObserver { saveCardResponse ->
                    newlysavedCard = saveCardResponse
                    // A card set in CreditCardFragment means an existing card was edited, so the
                    // old instrument is deleted and the delete result reloads the list. Otherwise
                    // the list is reloaded at once. Checkout is enabled in both cases.
                    if (currentFragment is CreditCardFragment && (currentFragment as CreditCardFragment).getSelectedItem() != null) {
                        checkoutViewModel.deleteCard(
                            spDataManager.shopAPIToken,
                            customerDetailsProvider.getCustomerId(), (currentFragment as CreditCardFragment).getSelectedItem()!!.paymentInstrumentId
                        )
                        enableCheckoutBtn()
                    } else {
                        Log.d("", "" + saveCardResponse)
                        initGetSavedCards()
                        enableCheckoutBtn()
                    }
                })

            // Balance results only count while the wallet is selected. In order: a good result for
            // the saved card in the right currency is cached and shown; the same outcome for a new
            // card replaces the dialog with its balance; a failed new card shows the error in its
            // dialog; anything else opens an empty wallet form.
            checkBalanceLiveData.observe(viewLifecycleOwner, EventObserver { eWalletBalance ->
                if (selectedPaymentMethod.id.equals("eWallet")) {
                    if (eWalletBalance.isSuccessful && !isNewWalletCard && eWalletBalance.currency == AppUtils.getWalletCurrency(
                            spDataManager.country!!
                        )
                    ) {
                        eWalletResponse = eWalletBalance
                        val fragmentTransaction =
                            requireActivity().supportFragmentManager.beginTransaction()
                        currentFragment = WalletFragment(
                            this@SelectPaymentMethodsFragment,
                            eWalletBalance.balance,
                            SingletonCartResponse.getLocalCartResponse()!!.orderTotal!!,
                            0.0,
                            false, true, AppUtils.getCurrency(
                                spDataManager.country!!,
                                spDataManager.languageCode,
                                false
                            )
                        )
                        fragmentTransaction.replace(
                            R.id.frameLayout, currentFragment!!
                        )
                        fragmentTransaction.commit()
                    } else if (eWalletBalance.isSuccessful && eWalletBalance.currency == AppUtils.getWalletCurrency(
                            spDataManager.country!!
                        )
                    ) {
                        // Only a new card reaches this branch, because the first branch takes the
                        // saved one. The flag is cleared, and the button stays disabled until a
                        // later callback enables it.
                        isNewWalletCard = false
                        if (currentFragment is WalletFragment) {
                            (currentFragment as WalletFragment).walletDialog!!.dismiss()
                        }

                        disableCheckoutBtn()
                        val fragmentTransaction =
                            requireActivity().supportFragmentManager.beginTransaction()
                        currentFragment = WalletFragment(
                            this@SelectPaymentMethodsFragment,
                            eWalletBalance.balance,
                            SingletonCartResponse.getLocalCartResponse()!!.orderTotal!!,
                            0.0,
                            false, true, AppUtils.getCurrency(
                                spDataManager.country!!,
                                spDataManager.languageCode,
                                false
                            )
                        )
                        fragmentTransaction.replace(
                            R.id.frameLayout, currentFragment!!
                        )
                        fragmentTransaction.commit()
                    } else if (isNewWalletCard) {
                        if (currentFragment is WalletFragment) {
                            var errorMessage = eWalletBalance.errorMessage
                            // A non-empty currency that differs from the country's wallet currency
                            // replaces the server message with the mismatch text.
                            if (!TextUtils.isEmpty(eWalletBalance.currency) && eWalletBalance.currency != AppUtils.getWalletCurrency(
                                    spDataManager.country!!
                                )
                            ) {
                                errorMessage = getString(R.string.gift_card_currency_mismatch)
                            }
                            (currentFragment as WalletFragment).walletDialog!!.showError(
                                errorMessage
                            )
                        }
                    } else {
                        // A saved card whose balance check failed, or whose currency differs, gets
                        // a wallet form with zero balance.
                        val fragmentTransaction =
                            requireActivity().supportFragmentManager.beginTransaction()
                        currentFragment = WalletFragment(
                            this@SelectPaymentMethodsFragment,
                            0.0,
                            SingletonCartResponse.getLocalCartResponse()!!.orderTotal!!,
                            0.0,
                            false, true,
                            AppUtils.getCurrency(
                                spDataManager.country!!,
                                spDataManager.languageCode,
                                false
                            )
                        )
                        fragmentTransaction.replace(
                            R.id.frameLayout, currentFragment!!
                        )
                        fragmentTransaction.commit()
                    }
                }
            })

            // Saved instruments go to whichever view asked for them: the saved-card list for
            // cards, or the wallet lookup for the wallet.
            customerPaymentInstrumentResponseLiveData.observe(
                viewLifecycleOwner,
                EventObserver { customerSavedPaymentInstruments ->
                    hideLoader()
                    this@SelectPaymentMethodsFragment.customerSavedPaymentInstruments =
                        customerSavedPaymentInstruments
                    if (selectedPaymentMethod.id.equals("CREDIT_CARD")) {
                        showCreditCardsView(true)
                    } else if (selectedPaymentMethod.id.equals("eWallet")) {
                        checkForWalletContent()
                    }
                })

            // Rebuilds the grid from the server list. It filters the list, then selects the
            // preselected method if present, otherwise the first CREDIT_CARD entry. Example: a
            // filtered list of CASH_ON_DELIVERY, CREDIT_CARD and eWallet with eWallet preselected
            // selects index 2; with no preselection it selects index 1. If neither is found, no
            // adapter is set.
            paymentMethodLiveData.observe(viewLifecycleOwner,
                EventObserver { paymentMethodResponse ->
                    hideLoader()
                    paymentmethodResponse = paymentMethodResponse
                    applicablePaymentMethods.clear()
                    applicablePaymentMethods.addAll(paymentMethodResponse.applicablePaymentMethods!!.toList())
                    // The banner is based on the stored server list, so cash on delivery removed
                    // locally by filterApllePay does not show it.
                    showCODNAMessage(applicablePaymentMethods)
                    applicablePaymentMethods?.let { paymentMethods ->
                        filterApllePay()

                        // position stays -1 when no method id equals the preselected
                        // payment_method.
                        var position = paymentMethods.indices.firstOrNull { paymentMethods[it].id == cPreselect?.payment_method } ?: -1

                        if (position != -1) {
                            paymentMethodAdapter = PaymentMethodAdapter(this@SelectPaymentMethodsFragment, paymentMethods, position)
                            requireView().findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView)
                                .adapter = paymentMethodAdapter
                            // The default selection goes through the same handler as a tap, with
                            // isDefault true.
                            onPaymentMethodClicked(position, true)
                        } else {
                            for (index in paymentMethods.indices) {
                                if (paymentMethods[index].id == "CREDIT_CARD") {
                                    position = index
                                    break
                                }
                            }

                            if (position != -1) {
                                paymentMethodAdapter = PaymentMethodAdapter(this@SelectPaymentMethodsFragment, paymentMethods, position)
                                requireView().findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView)
                                    .adapter = paymentMethodAdapter
                                onPaymentMethodClicked(position, true)
                            }
                        }
                    }
                })

            // Each removal returns the updated basket. While instruments remain, the first one is
            // removed next, so all existing instruments are cleared one request at a time before
            // proceedFlow runs. Example: two instruments take two calls, and the second response
            // finds none and proceeds.
            removePaymentInstrumentLiveData.observe(
                viewLifecycleOwner,
                EventObserver { basketResponse ->
                    hideLoader()
                    SingletonCartResponse.setLocalCartResponse(basketResponse)
                    if (basketResponse.paymentInstruments != null && basketResponse.paymentInstruments!!.size > 0) {
                        checkoutViewModel.removePaymentInstrument(
                            basketResponse.paymentInstruments!![0].paymentInstrumentId,
                            spDataManager.basketId!!, spDataManager.shopAPIToken
                        )
                    } else {
                        proceedFlow()
                    }
                })

            cartItemsLiveData.observe(viewLifecycleOwner, EventObserver { basketResponse ->
                hideLoader()
                // The preselection is cleared first and set again only after the new basket is
                // stored.
                SingletonCartResponse.setPaymentPreselection(null)
                SingletonCartResponse.setLocalCartResponse(basketResponse)
                SingletonCartResponse.setPaymentPreselection()
                Log.e("===>CARTAPICALLED", SingletonCartResponse.getLocalCartResponse()!!.basketId)
                setBasketData(basketResponse)
            })

            oglobaLiveData.observe(viewLifecycleOwner, EventObserver { oglobaPaymentResponse ->
                hideLoader()
                SingletonCartResponse.setLocalCartResponse(oglobaPaymentResponse)
                val shippingAddress =
                    SingletonCartResponse.getLocalCartResponse()!!.shipments!![0].shippingAddress!!
                // The first shipment's shipping address is sent as the billing address.
                assignBillingAddressToBasket(shippingAddress)
                // An exact match between the wallet amount and the returned order total means
                // nothing is left to charge.
                if (oglobaAmount == oglobaPaymentResponse.orderTotal) {
                    remainingAmount = 0.0
                    checkoutNavigation.navigateToReviewScreen()
                } else {
                    // The rest of the order total is paid with the other selected method.
                    remainingAmount =
                        oglobaPaymentResponse.orderTotal!! - oglobaAmount + selectedPaymentMethod.serviceFee
                    // Example: a total of 300, a wallet share of 120 and a service fee of 10 leave
                    // 190. The second request is chosen by the type of currentFragment; any other
                    // fragment, or none, gets only a toast.
                    if (currentFragment is CODFragment) {
                        initCODPAyment(selectedPaymentMethod.id)
                    } else if (currentFragment is CreditCardFragment) {
                        initCardPayment(selectedPaymentMethod.id)
                    } else if (currentFragment is SavedCardsFragment) {
                        if ((requireView().findViewById<RecyclerView>(R.id.rvSavedCards).adapter as SavedCardsAdapter).selectedPosition > -1) {
                            initSavedCardPayment(
                                selectedPaymentMethod.id,
                                (requireView().findViewById<RecyclerView>(R.id.rvSavedCards).adapter as SavedCardsAdapter).getSelectedCard(),
                                (requireView().findViewById<RecyclerView>(R.id.rvSavedCards).adapter as SavedCardsAdapter).getSelectedCardCVVText()
                            )
                        }
                    } else {
                        Toast.makeText(
                            this@SelectPaymentMethodsFragment.context,
                            getString(com.garrilix.loginsignup.R.string.something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                isAPIInvoking = false
            })

            creditCardLiveData.observe(
                viewLifecycleOwner,
                EventObserver { creditCardResponse ->
                    hideLoader()
                    SingletonCartResponse.setLocalCartResponse(creditCardResponse)
                    val isFullPaying =
                        checkoutViewModel.isFullPaymentMade(
                            creditCardResponse,
                            selectedPaymentMethod
                        )
                    // Cards move to review only when the view model reports the returned basket as
                    // fully paid; otherwise the screen stays put with the loader hidden.
                    if (isFullPaying) {
                        remainingAmount = 0.0
                        checkoutNavigation.navigateToReviewScreen()
                    }
                    isAPIInvoking = false
                })

            CODPaymentLiveData.observe(
                viewLifecycleOwner,
                EventObserver { addCODPaymentResponse ->
                    hideLoader()
                    SingletonCartResponse.setLocalCartResponse(addCODPaymentResponse)
                    val isFullPaying =
                        checkoutViewModel.isFullPaymentMade(
                            addCODPaymentResponse,
                            selectedPaymentMethod
                        )
                    // Same rule as for cards: review opens only when the basket counts as fully
                    // paid.
                    if (isFullPaying) {
                        remainingAmount = 0.0
                        checkoutNavigation.navigateToReviewScreen()
                    }
                    isAPIInvoking = false
                })
        }
    }

    /**
     * Resets all per-basket state on each cart load, then clears the existing instruments before
     * loading methods. An empty or null item list ends the session instead.
     */
    private fun setBasketData(basketResponse: CreateCartResponse) {
        basketResponse?.let { basket ->
            if (basket.cartItems == null || basket.cartItems?.size == 0) {
                resetSession()
                return@setBasketData
            }
            oglobaAmount = 0.0
            remainingAmount = 0.0
            isNewWalletCard = false

            var bigBoxItem: CartItem? = null
            eWalletResponse = null
            customerSavedPaymentInstruments = null
            newlysavedCard = null
            paymentmethodResponse = null
            userSelectedcard = null
            currentFragment = null
            try {
                // Any exception here, such as a null isBigBox on an item, sets the flag to false
                // for the whole basket.
                bigBoxItem =
                    basket.cartItems!!.find { cartItem -> cartItem.isBigBox!! } // first big box item in the cart, or null if there is none
                isBigBox = bigBoxItem != null // if bigBoxItem not = null, then isBigBox will be true
            } catch (ex: Exception) {
                ex.printStackTrace()
                isBigBox = false
            }

            // Stored for the method observer, which runs after the removal chain below.
            checkForDefaultSelection(SingletonCartResponse.ggetPaymentPreselection())

            if (basket.paymentInstruments != null && basket.paymentInstruments!!.size > 0) {
                checkoutViewModel.removePaymentInstrument(
                    basket.paymentInstruments!![0].paymentInstrumentId,
                    spDataManager.basketId!!, spDataManager.shopAPIToken
                )
            } else {
                proceedFlow()
            }

            // Tracking is sent at once, without waiting for the removal or method requests.
            trackAddPaymentInfo()
        }
    }

    /**
     * Decides how to open the wallet for a logged-in customer. If a saved eWallet instrument's
     * card number and the country's wallet currency match the customer's stored wallet details,
     * the stored PIN is kept and a balance check is sent. That result opens the wallet in
     * checkBalanceLiveData. Every other case opens an empty wallet form with zero balance at once.
     */
    private fun checkForWalletContent() {
        if (customerSavedPaymentInstruments?.data?.find { it.paymentMethodId.equals("eWallet") } != null) {
            val walletdetails =
                customerSavedPaymentInstruments!!.data!!.find { it.paymentMethodId.equals("eWallet") }
            oglobaCardNumer = walletdetails!!.oglobaCardNumber
            if (oglobaCardNumer == customerDetailsProvider.getOglobaCardNumber() && AppUtils.getWalletCurrency(
                    spDataManager.country!!
                ) == customerDetailsProvider.getOglobaCurrency()
            ) {
                oglobaPin = customerDetailsProvider.getOglobaPin()
                storeConfig!!.cOglobaServiceConfig.let { oglobaConfig ->
                    checkoutViewModel.checkBalance(
                        oglobaConfig.oglobaBasicKey,
                        BalanceRequest(
                            0,
                            walletdetails.oglobaCardNumber,
                            oglobaConfig.oglobaCashierID,
                            oglobaConfig.oglobaMerchantID,
                            "",
                            oglobaConfig.oglobaTerminalID,
                            System.currentTimeMillis().toString()
                        )
                    )
                }
            } else {
                val fragmentTransaction =
                    requireActivity().supportFragmentManager.beginTransaction()
                currentFragment =
                    WalletFragment(
                        this@SelectPaymentMethodsFragment,
                        0.0,
                        SingletonCartResponse.getLocalCartResponse()!!.orderTotal!!,
                        0.0,
                        false, true,
                        AppUtils.getCurrency(
                            spDataManager.country!!,
                            spDataManager.languageCode,
                            false
                        )
                    )
                fragmentTransaction.replace(
                    R.id.frameLayout, currentFragment!!
                )
                fragmentTransaction.commit()
            }
        } else {
            val fragmentTransaction =
                requireActivity().supportFragmentManager.beginTransaction()
            currentFragment =
                WalletFragment(
                    this@SelectPaymentMethodsFragment,
                    0.0,
                    SingletonCartResponse.getLocalCartResponse()!!.orderTotal!!,
                    0.0,
                    false, true,
                    AppUtils.getCurrency(
                        spDataManager.country!!,
                        spDataManager.languageCode,
                        false
                    )
                )
            fragmentTransaction.replace(
                R.id.frameLayout, currentFragment!!
            )
            fragmentTransaction.commit()
        }
    }


    /**
     * Keeps the preselection for the method observer and SavedCardsFragment.
     */
    private fun checkForDefaultSelection(cPreselect: PreSelectPaymentMethod?) {
        this.cPreselect = cPreselect
    }

    /**
     * Uses two separate try blocks, so a failure in the first event does not stop the
     * checkout-step event; both report step 3.
     */
    private fun trackAddPaymentInfo() {
        try {
            branchEventsListener.trackAddPaymentInfoEvent(
                requireContext(), branchEventsListener.constructBUOList(
                    SingletonCartResponse.getLocalCartResponse()!!,
                    3L
                ),
                3L, "screen"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            var selectedPaymentId = ""
            // On the first load no method has been chosen yet, so the lateinit check leaves the id
            // empty.
            if (::selectedPaymentMethod.isInitialized && !TextUtils.isEmpty(selectedPaymentMethod.id))
                selectedPaymentId = selectedPaymentMethod.id
            gaEventsListener.trackCheckoutStep(
                requireContext(),
                SingletonCartResponse.getLocalCartResponse()!!,
                selectedPaymentId, 3L, snowPlowEventsListener
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Fills the footer from the stored basket: the item list, the item count, the order summary
     * and the total as currency, Constants.SPACE and orderTotal. Only then does it ask for payment
     * methods, with remainingAmount reset to the full order total.
     */
    private fun proceedFlow() {
        if (requireView().findViewById<RecyclerView>(R.id.rvSummaryItems) != null) {
            requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).adapter =
                ReviewItemsAdapter(
                    SingletonCartResponse.getLocalCartResponse()!!.cartItems!!,
                    requireActivity(), SingletonCartResponse.getLocalCartResponse()!!.currency!!
                )

            requireView().findViewById<TextView>(R.id.itemCountText).text = String.format(
                getString(R.string.items_count),
                SingletonCartResponse.getLocalCartResponse()!!.cartItems!!.size
            )

            AppUtils.setRecyclerViewMaxHeight(
                requireView().findViewById<RecyclerView>(R.id.rvSummaryItems),
                requireContext(),
                (requireView().findViewById<RecyclerView>(R.id.rvSummaryItems)?.adapter as ReviewItemsAdapter).itemCount
            )
        }

        if (requireView().findViewById<RecyclerView>(R.id.rvOrderSummary) != null) {
            requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).adapter =
                ReviewOrderSummaryAdapter(
                    requireActivity(),
                    CheckoutUtils.getOrderSummary(
                        SingletonCartResponse.getLocalCartResponse()!!,
                        false, requireContext(), requireView().findViewById(R.id.chargesLabel)
                    ),
                    SingletonCartResponse.getLocalCartResponse()!!.shipments as ArrayList<Shipment>?,
                    SingletonCartResponse.getLocalCartResponse()?.currency ?: "",
                    storeConfig, spDataManager = spDataManager
                )
        }
        if (requireView().findViewById<FooterBarLayout>(R.id.footerLayout) != null) {
            if (requireView().findViewById<FooterBarLayout>(R.id.footerLayout)
                    .findViewById<View>(R.id.totalValueContent) != null
            ) {
                (requireView().findViewById<FooterBarLayout>(R.id.footerLayout)
                    .findViewById<View>(R.id.totalValueContent) as TextView).text =
                    SingletonCartResponse.getLocalCartResponse()!!.currency +
                            Constants.SPACE + SingletonCartResponse.getLocalCartResponse()!!
                        .orderTotal
            }
        }

        // Fee changes in onPaymentMethodClicked start from this value; while it equals the order
        // total, no earlier fee is subtracted.
        remainingAmount = SingletonCartResponse.getLocalCartResponse()?.orderTotal!!
        checkoutViewModel.getPaymentMethods(
            spDataManager.shopAPIToken,
            spDataManager.basketId!!
        )
    }


    /**
     * Shows SavedCardsFragment when at least one credit card is among the saved instruments, with
     * checkout disabled until a card is picked or a valid CVV is reported. With no instruments or
     * no cards, it opens the new-card form.
     */
    private fun showCreditCardsView(isReuqestFocus: Boolean) {
        customerSavedPaymentInstruments?.let {
            val listOfCards = CheckoutUtils.filterCreditCard(it)
            if (listOfCards.size > 0) {
                disableCheckoutBtn()
                val fragmentTransaction =
                    requireActivity().supportFragmentManager.beginTransaction()
                currentFragment = SavedCardsFragment(
                    this@SelectPaymentMethodsFragment,
                    listOfCards,
                    newlysavedCard,
                    checkoutViewModel.savedCardCVVLiveData, cPreselect
                ).apply {
                    // The focus flag is true when called from the instrument observer, and false
                    // from a repeat selection or a cancelled edit.
                    setReuqestFocus(isReuqestFocus)
                }
                fragmentTransaction.replace(R.id.frameLayout, currentFragment!!)
                fragmentTransaction.commit()

            } else {
                onAddAnotherCardClicked()
            }
        } ?: run {
            onAddAnotherCardClicked()
        }
    }

    /**
     * Removes methods this screen does not offer: Apple Pay whenever present, and cash on delivery
     * for big-box baskets or when the first shipment uses the storeConfig ccid shipping method.
     * Ids are compared without case, and only the first match of each is removed.
     */
    private fun filterApllePay() {
        applicablePaymentMethods.find { it.id.equals("DW_APPLE_PAY", true) }?.let {
            applicablePaymentMethods.remove(it)
        }

        if (isBigBox) removeCODPayment()

        try {
            if (!TextUtils.isEmpty(storeConfig!!.ccid) &&
                SingletonCartResponse.getLocalCartResponse()!!.shipments!![0].shippingMethod!!.id.equals(
                    storeConfig!!.ccid,
                    true
                )
            ) removeCODPayment()
        } catch (e: Exception) {
            // A missing config or shipment skips only the ccid check and leaves cash on delivery
            // in place.
            e.printStackTrace()
        }
    }


    /**
     * Moves the service fee from the old method to the new one, then opens the child fragment for
     * the new method. The old fee is subtracted only when remainingAmount differs from the order
     * total, so the first call after proceedFlow never reads selectedPaymentMethod before it is
     * set. Example: with a total of 100, picking a method with a fee of 5 gives 105; then picking
     * one with no fee subtracts 5 and adds 0, giving 100.
     */
    override fun onPaymentMethodClicked(position: Int, isDefault: Boolean) {
        AppUtils.hideKeyBoard(requireActivity())
        currentSelectedPaymentPostion = position

        if (currentFragment != null && currentFragment is WalletFragment) {
            oglobaBalance = (currentFragment as WalletFragment).getEWalletBalance()
            // A hidden wallet summary row means no partial wallet share is active, so the share is
            // dropped and the remaining amount starts again from the order total.
            if (requireView().findViewById<RelativeLayout>(R.id.itemEwalletLayout).visibility == View.GONE) {
                oglobaAmount = 0.0
                remainingAmount = SingletonCartResponse.getLocalCartResponse()?.orderTotal!!
            }
        }

        if (!SingletonCartResponse.getLocalCartResponse()?.orderTotal?.equals(remainingAmount)!!) {
            remainingAmount -= selectedPaymentMethod.serviceFee
        }

        selectedPaymentMethod = applicablePaymentMethods[position]
        remainingAmount += selectedPaymentMethod.serviceFee
        // The id check ignores case only for a default selection; a tap needs exactly CREDIT_CARD.
        if (selectedPaymentMethod.id.equals("CREDIT_CARD", ignoreCase = isDefault)) {
            disableCheckoutBtn()
            // With a wallet share already set, the partial-payment rows are refreshed for it.
            if (oglobaAmount > 0)
                showAddAnotherPaymentMethodView(oglobaAmount)

            if (spDataManager.isUserLoggedIn) {
                // The first fetch continues in customerPaymentInstrumentResponseLiveData; later
                // selections reuse the cached instruments.
                if (customerSavedPaymentInstruments == null) {
                    initGetSavedCards()
                } else {
                    showCreditCardsView(false)
                }
            } else {
                // Guests go directly to the new-card form.
                onAddAnotherCardClicked()
            }

            trackPaymentMthodGAEvent("CREDIT_CARD", isDefault)
        } else if (selectedPaymentMethod.id.equals("CASH_ON_DELIVERY", true)) {
            enableCheckoutBtn()
            val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
            // The service fee is passed to the fragment as a string.
            currentFragment = CODFragment(this, "" + selectedPaymentMethod.serviceFee)
            fragmentTransaction.replace(R.id.frameLayout, currentFragment!!)
            fragmentTransaction.commit()

            trackPaymentMthodGAEvent("CASH_ON_DELIVERY", isDefault)
        } else if (selectedPaymentMethod.id.equals("eWallet", true)) {
            disableCheckoutBtn()
            if (spDataManager.isUserLoggedIn) {
                // Logged-in customers need their instruments first. After that, a cached balance
                // result is reused; without one, checkForWalletContent chooses between a balance
                // check and an empty form.
                if (customerSavedPaymentInstruments == null) {
                    initGetSavedCards()
                } else {
                    if (eWalletResponse == null) {
                        checkForWalletContent()
                    } else {
                        val fragmentTransaction =
                            requireActivity().supportFragmentManager.beginTransaction()
                        currentFragment = WalletFragment(
                            this@SelectPaymentMethodsFragment,
                            eWalletResponse!!.balance,
                            SingletonCartResponse.getLocalCartResponse()!!.orderTotal!!,
                            0.0,
                            false, true,
                            AppUtils.getCurrency(
                                spDataManager.country!!,
                                spDataManager.languageCode,
                                false
                            )
                        )
                        fragmentTransaction.replace(
                            R.id.frameLayout, currentFragment!!
                        )
                        fragmentTransaction.commit()
                    }
                }
            } else {
                val fragmentTransaction =
                    requireActivity().supportFragmentManager.beginTransaction()
                // Guests see the wallet with the last balance read from a wallet fragment.
                currentFragment = WalletFragment(
                    this@SelectPaymentMethodsFragment, oglobaBalance,
                    SingletonCartResponse.getLocalCartResponse()!!.orderTotal!!,
                    0.0, false, true,
                    AppUtils.getCurrency(
                        spDataManager.country!!,
                        spDataManager.languageCode,
                        false
                    )
                )
                fragmentTransaction.replace(R.id.frameLayout, currentFragment!!)
                fragmentTransaction.commit()
            }

            trackPaymentMthodGAEvent("eWallet", isDefault)
        } else {
            // Methods without a child view clear the container, so the checkout button has no
            // fragment type to act on.
            val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
            currentFragment?.let {
                fragmentTransaction.remove(it)
                fragmentTransaction.commit()
                currentFragment = null
            }
        }
    }

    override fun onPaymentMethodClicked(
        position: Int,
        isDefault: Boolean,
        frameContainerId: Int,
        frameContainerPreviousId: Int,
    ) {
    }

    override fun removePreviousSelectedPaymentView(position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Fetches the customer's saved instruments; the result goes to
     * customerPaymentInstrumentResponseLiveData.
     */
    private fun initGetSavedCards() {
        checkoutViewModel.getSavedCards(
            spDataManager.shopAPIToken,
            customerDetailsProvider.getCustomerId()
        )
    }

    /**
     * Shows the layout for another payment method and clears the grid selection.
     */
    override fun onSaveClicked() {
        requireView().findViewById<LinearLayout>(R.id.anotherPaymentMethodLayout).visibility =
            View.VISIBLE
        (requireView().findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView).adapter as PaymentMethodAdapter)!!.resetSelection()
    }

    /**
     * Opens an empty new-card form tied to the view model and the current method; initAddCard
     * checks the card against that method's accepted cards.
     */
    override fun onAddAnotherCardClicked() {
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        currentFragment =
            CreditCardFragment(
                this,
                checkoutViewModel, true, null, selectedPaymentMethod, false
            )
        fragmentTransaction.replace(
            R.id.frameLayout,
            currentFragment!!
        )
        fragmentTransaction.commit()
    }

    /**
     * Opens the card form for an existing saved card. When that card is saved again, the save-card
     * observer deletes the old instrument.
     */
    fun onAddAnotherCardClicked(selectedItem: Data) {
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        currentFragment =
            CreditCardFragment(
                this,
                checkoutViewModel,
                true,
                selectedItem,
                selectedPaymentMethod, false
            )
        fragmentTransaction.replace(
            R.id.frameLayout,
            (currentFragment as CreditCardFragment)
        )
        fragmentTransaction.commit()
    }

    /**
     * The form result goes through initAddCard, which validates the card and either saves it or
     * keeps it for initCardPayment.
     */
    override fun onAddCardClicked(
        cardNumber: String, cardHolderName: String,
        month: String, year: String, cvv: String, saveCard: Boolean,
    ) {
        initAddCard(cardHolderName, cardNumber, month, year, cvv, saveCard)
    }


    override fun onAddCardClickedWithDefaultMethod(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        isDefaultPaymentMethod: Boolean,
    ) {
        // not being used here
    }

    /**
     * Adds the card as onAddCardClicked does, then sends a billing address. The street, area,
     * emirate and country come from the form; the names, contact details, id and postal code come
     * from the first shipment's shipping address.
     */
    override fun onAddCardClickedWithBilling(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        saveCard: Boolean,
        addressLineField: String,
        addressLine2Field: Editable?,
        countryText: String,
        emirateText: String,
        areaText: String,
        postalText: Editable?,
    ) {
        val shippingAddress =
            SingletonCartResponse.getLocalCartResponse()!!.shipments!![0].shippingAddress
        // A blank second address line becomes Constants.EMPTY_STRING.
        val addressLine2 = if (!TextUtils.isEmpty(addressLine2Field)) {
            addressLine2Field.toString()
        } else {
            Constants.EMPTY_STRING
        }

        initAddCard(cardHolderName, cardNumber, month, year, cvv, saveCard)

        val address =
            AssignShippingAddressRequest(
                addressLine2, addressLineField,
                areaText, shippingAddress!!.cEmail,
                shippingAddress.cPhoneWhatsApp, emirateText,
                countryText, shippingAddress.firstName,
                shippingAddress.fullName, shippingAddress.id,
                shippingAddress.lastName, shippingAddress.phone,
                shippingAddress.salutation, shippingAddress.postalCode
            )
        assignBillingAddressToBasket(address)
    }

    /**
     * Applies a wallet share chosen in WalletFragment. Below the order total it becomes a partial
     * payment: cash on delivery and the wallet leave the grid, the remaining amount is shown, and
     * the wallet fragment is removed so a second method can be picked. A share equal to the total
     * enables checkout with the wallet alone; above the total, checkout stays disabled.
     */
    override fun showAddAnotherPaymentMethodView(userSelectedAmount: Double) {
        oglobaAmount = userSelectedAmount

        if (userSelectedAmount < SingletonCartResponse.getLocalCartResponse()?.orderTotal!!) {
            disableCheckoutBtn()
            removeCODPayment()
            // Example: a total of 300 and a wallet share of 120 leave 180, shown rounded with the
            // basket currency.
            remainingAmount =
                SingletonCartResponse.getLocalCartResponse()?.orderTotal!! - userSelectedAmount
            (requireView().findViewById<View>(R.id.paymentWalletError) as RelativeLayout).getChildAt(
                0
            ).let {
                (it as TextView).text =
                    String.format(
                        getString(R.string.remaining_amount_text),
                        AppUtils.roundOffDecimal(remainingAmount).toString() + Constants.SPACE + SingletonCartResponse.getLocalCartResponse()?.currency
                    )
            }

            requireView().findViewById<View>(R.id.paymentWalletError).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.itemEwalletLayout).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.addAnotherLabel).visibility = View.VISIBLE
            if (currentFragment is WalletFragment) {
                // The current balance is kept so the edit button can reopen the wallet with it.
                oglobaBalance = (currentFragment as WalletFragment).getEWalletBalance()
            }

            (requireView().findViewById<RelativeLayout>(R.id.itemEwalletLayout).findViewById<View>(
                R.id.walletDesc
            ) as TextView).text =
                String.format(
                    getString(R.string.amount_to_be_used),
                    userSelectedAmount.toString() + Constants.SPACE + SingletonCartResponse.getLocalCartResponse()?.currency
                )
            // Edit restores the filtered list without cash on delivery. If the wallet is in that
            // list, it reopens the wallet in edit mode with the earlier share and hides the
            // partial-payment rows again.
            requireView().findViewById<RelativeLayout>(R.id.itemEwalletLayout).findViewById<View>(
                R.id.editBtn
            ).setOnClickListener(View.OnClickListener {
                applicablePaymentMethods.clear()
                applicablePaymentMethods.addAll(paymentmethodResponse!!.applicablePaymentMethods!!.toList())
                showCODNAMessage(applicablePaymentMethods)
                if (applicablePaymentMethods != null) {
                    filterApllePay()
                    removeCODPayment()
                    applicablePaymentMethods.find { it.id.equals("eWallet", true) }?.let {
                        val fragmentTransaction =
                            requireActivity().supportFragmentManager.beginTransaction()
                        currentFragment =
                            WalletFragment(
                                this@SelectPaymentMethodsFragment, oglobaBalance,
                                SingletonCartResponse.getLocalCartResponse()!!.orderTotal!!,
                                userSelectedAmount, true, true,
                                AppUtils.getCurrency(
                                    spDataManager.country!!,
                                    spDataManager.languageCode,
                                    false
                                )
                            ).apply {
                                setPatch(true)
                            }
                        fragmentTransaction.replace(
                            R.id.frameLayout,
                            currentFragment!!
                        )
                        fragmentTransaction.commit()

                        requireView().findViewById<View>(R.id.paymentWalletError).visibility =
                            View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.itemEwalletLayout).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.addAnotherLabel).visibility =
                            View.GONE
                    }
                }
            })

            // The wallet leaves the grid, so the second method has to be a different one.
            removeEWallet()

            // The wallet fragment leaves the container, but currentFragment keeps pointing at it
            // until another method is chosen.
            if (currentFragment != null && currentFragment is WalletFragment) {
                val fragmentTransaction =
                    requireActivity().supportFragmentManager.beginTransaction()
                fragmentTransaction.remove(currentFragment as WalletFragment)
                fragmentTransaction.commit()
            }
        } else if (userSelectedAmount == SingletonCartResponse.getLocalCartResponse()?.orderTotal!!) {
            enableCheckoutBtn()
        } else {
            disableCheckoutBtn()
        }
    }

    /**
     * Removes the first cash-on-delivery entry, ignoring case; the grid adapter is not rebuilt
     * here.
     */
    private fun removeCODPayment() {
        applicablePaymentMethods.find { it.id.equals("CASH_ON_DELIVERY", true) }?.let {
            applicablePaymentMethods.remove(it)
        }
    }


    /**
     * Picking a saved card enables checkout.
     */
    override fun onSavedCardSelected(position: Int) {
        enableCheckoutBtn()
    }

    /**
     * Checks the balance of a card the user typed in. isNewWalletCard sends the result to the
     * new-card branches of checkBalanceLiveData, and the number and PIN are kept for the wallet
     * payment.
     */
    override fun addAnotherWallet(cardNUmber: String, pinNumber: String) {
        oglobaCardNumer = cardNUmber
        oglobaPin = pinNumber
        isNewWalletCard = true
        storeConfig!!.cOglobaServiceConfig.let { oglobaConfig ->
            val balanceRequest = BalanceRequest(
                0,
                cardNUmber,
                oglobaConfig.oglobaCashierID,
                oglobaConfig.oglobaMerchantID,
                pinNumber,
                oglobaConfig.oglobaTerminalID,
                System.currentTimeMillis().toString()
            )
            checkoutViewModel.checkBalance(oglobaConfig.oglobaBasicKey, balanceRequest)
        }
    }

    /**
     * Undoes a wallet share. Its amount goes back into remainingAmount, the wallet fragment is
     * removed, and the grid is rebuilt from the server list with nothing selected, so the user
     * must choose again. Example: a remaining amount of 180 with a share of 120 returns to 300.
     */
    override fun removeWalletCliked() {
        remainingAmount += oglobaAmount

        oglobaAmount = 0.0
        if (currentFragment != null && currentFragment is WalletFragment) {
            val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
            fragmentTransaction.remove(currentFragment as WalletFragment)
            fragmentTransaction.commit()
        }

        applicablePaymentMethods.clear()
        // paymentmethodResponse must already be set. The list starts again from the server copy,
        // so the wallet and cash on delivery return unless filterApllePay removes them.
        applicablePaymentMethods.addAll(paymentmethodResponse!!.applicablePaymentMethods!!.toList())
        showCODNAMessage(applicablePaymentMethods)
        filterApllePay()
        paymentMethodAdapter =
            PaymentMethodAdapter(this, applicablePaymentMethods, -1)
        requireView().findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView).adapter =
            paymentMethodAdapter

        disableCheckoutBtn()
    }

    /**
     * Editing reuses the card form, filled with the chosen card.
     */
    override fun editCardClicked(selectedItem: Data) {
        onAddAnotherCardClicked(selectedItem)
    }

    override fun deleteWallet() {
    }

    /**
     * Cancelling an edit returns to the saved-card list without requesting focus.
     */
    override fun onEditCancelled() {
        showCreditCardsView(false)
    }

    override fun cancelAddNewCreditCard(position: Int, paymentId: String) {
        TODO("Not yet implemented")
    }

    override fun removePaymentInstrument(position: Int, paymentId: String) {
    }

    /**
     * Drops the wallet from the grid through a copy of the list, then rebuilds the adapter with no
     * selected position.
     */
    private fun removeEWallet() {
        val modifiedList = mutableListOf<ApplicablePaymentMethod>()
        modifiedList.addAll(applicablePaymentMethods.toList())

        modifiedList.find { it.id.equals("eWallet", true) }?.let {
            modifiedList.remove(it)
        }

        applicablePaymentMethods.clear()
        applicablePaymentMethods.addAll(modifiedList)
        showCODNAMessage(applicablePaymentMethods)
        paymentMethodAdapter =
            PaymentMethodAdapter(this, applicablePaymentMethods, -1)
        requireView().findViewById<RecyclerView>(R.id.paymentMethodsRecyclerView).adapter =
            paymentMethodAdapter
    }

    /**
     * Validates the card with isMadaCardValid first and, if that returns null, with isCardValid,
     * both against the cards accepted by selectedPaymentMethod. A valid card is either saved to
     * the customer's account, continuing in saveCardResponseLiveData, or kept locally with its CVV
     * for initCardPayment, with checkout enabled. An invalid card disables checkout and shows a
     * toast.
     */
    private fun initAddCard(
        cardHolderName: String,
        cardNumber: String,
        month: String,
        year: String,
        cvv: String,
        saveCard: Boolean,
    ) {
        var validCardDetails = checkoutViewModel.isMadaCardValid(
            cardNumber,
            selectedPaymentMethod.cards, cvv
        )

        if (validCardDetails == null) {
            validCardDetails = checkoutViewModel.isCardValid(
                cardNumber,
                selectedPaymentMethod.cards, cvv
            )
        }
        if (validCardDetails != null) {
            if (saveCard) {
                // month and year go through toInt here and in the unsaved branch, so both must be
                // numeric strings or the call throws.
                checkoutViewModel.saveCard(
                    spDataManager.shopAPIToken,
                    customerDetailsProvider.getCustomerId(),
                    SaveCardRequest(
                        SaveCardDetails(
                            validCardDetails.cardType,
                            month.toInt(),
                            year.toInt(),
                            cardHolderName,
                            cardNumber
                        ),
                        selectedPaymentMethod.id, false
                    )
                )
            } else {
                enableCheckoutBtn()
                savedCardCVV = cvv
                userSelectedcard = UserSelectedCard(
                    cardNumber,
                    cardHolderName,
                    month.toInt(),
                    year.toInt(),
                    cvv,
                    validCardDetails.cardType
                )
            }
        } else {
            disableCheckoutBtn()
            Toast.makeText(
                requireContext(),
                getString(R.string.invalid_card_details),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Enables the button with the yellow background and dark text; each change of the checkout
     * button's enabled state in this class goes through this method or disableCheckoutBtn.
     */
    private fun enableCheckoutBtn() {
        requireView().findViewById<MovableButton>(R.id.checkoutBtn)
            .setEnabled(true)
        AppUtils.setBackgroundDrawable(
            requireView().findViewById<MovableButton>(R.id.checkoutBtn),
            R.drawable.bg_btn_round_corner_primary_yellow,
            requireActivity()
        )
        AppUtils.setMovableButtonTextColor(
            requireView().findViewById<MovableButton>(R.id.checkoutBtn),
            R.color.very_dark_grey,
            requireActivity()
        )
    }

    /**
     * Disables the button with a grey background and grey text.
     */
    private fun disableCheckoutBtn() {
        requireView().findViewById<MovableButton>(R.id.checkoutBtn)
            .setEnabled(false)
        AppUtils.setBackgroundDrawable(
            requireView().findViewById<MovableButton>(R.id.checkoutBtn),
            R.drawable.bg_btn_round_corner_colorababab,
            requireActivity()
        )
        AppUtils.setMovableButtonTextColor(
            requireView().findViewById<MovableButton>(R.id.checkoutBtn),
            R.color.color787878,
            requireActivity()
        )
    }

    /**
     * The empty billing-address observer in initLiveData ignores the result.
     */
    private fun assignBillingAddressToBasket(shippingAddress: AssignShippingAddressRequest) {
        checkoutViewModel.assignBillingAddressToBasket(
            shippingAddress,
            spDataManager.shopAPIToken, spDataManager.basketId!!
        )
    }

    /**
     * Only shows a toast asking the user to select a payment method; no navigation happens here.
     */
    fun onBackClicked() {
        Toast.makeText(
            requireContext(),
            getString(R.string.select_payment_method),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Shows the yellow banner when the server offered no cash on delivery. It reads
     * paymentmethodResponse, so it must run after the methods response is stored.
     */
    private fun showCODNAMessage(applicablePaymentMethods: ArrayList<ApplicablePaymentMethod>) {
        val exist =
            paymentmethodResponse!!.applicablePaymentMethods!!.find { it.id.equals("CASH_ON_DELIVERY", true) }
        if (exist == null) {
            requireView().findViewById<View>(R.id.announcement_yellow)
                .findViewById<View>(R.id.error_view)
                .let { (it as TextView).text = getString(R.string.unfortunately_we_are_not_able_cash_on_delivery) }
            requireView().findViewById<View>(R.id.announcement_yellow).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.announcement_yellow).visibility =
                View.GONE
        }
    }
}
