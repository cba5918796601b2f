/*
 * Presents the checkout's applicable payment methods and keeps the basket's payment instruments in
 * line with the user's pick. The host calls requiredClassVariables, then setupPaymentMethod, which
 * registers one set of CheckoutViewModel observers and starts from the cart cached in
 * SingletonCartResponse. Instruments left on the basket are removed one request at a time. The
 * methods are then fetched, filtered and shown through PaymentMethodAdapterNew, and any
 * preselected method is applied as if clicked. A click removes conflicting instruments and then
 * adds the new one, and each response caches the returned basket and re-checks whether the
 * attached amounts cover the order total. The flags in applicablePaymentMethods, remainingAmount
 * and two removal queues are the state these asynchronous steps share.
 */
package com.garrilix.checkout.presentation.view

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.SelectPaymentMethodViewBinding
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.PaymentMethodAdapterNew
import com.garrilix.checkout.presentation.adapters.SecureCheckoutSavedCardsAdapter
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.analytics.BranchEventsListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.PreSelectPaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetPaymentMethodsResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardDetails
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.UserSelectedCard
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.presentation.BaseListener
import com.garrilix.libsbaselibrary.presentation.view.BaseActivity
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.withCurrency
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Acts as the PaymentMethodListener that the adapter and the child fragments call back into. Child
 * fragments for the selected method (card form, saved cards list, wallet dialog) are shown through
 * the host fragment's childFragmentManager. The card fragments are placed using the credit card's
 * index in applicablePaymentMethods as the container id.
 */
class SelectPaymentMethodView : FrameLayout, PaymentMethodListener {

    // Adds a fixed gap below every item of the list.
    class VerticalSpaceItemDecoration(val verticalSpaceHeight: Int) :
                RecyclerView.ItemDecoration() {
        /**
         * Only the bottom offset is set, in pixels. initView passes 48, so every row, the last one
         * included, gets a 48-pixel gap below it.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                    state: RecyclerView.State) {
            outRect.bottom = verticalSpaceHeight
        }
    }

    private lateinit var mContext: Context
    /**
     * Held weakly so this view does not keep the host fragment alive. Every use goes through
     * getHostFragment, which can return null, and most callbacks also check isAdded before
     * touching the host.
     */
    private var secureCheckOutFragment: WeakReference<SecureCheckoutFragment>? = null
    /**
     * The child fragment currently shown for the selected method. Observers branch on its type:
     * card form, saved cards list or wallet dialog. It is cleared in setBasketData and when the
     * fallback branch of addSelectedPaymentMethod removes the child.
     */
    var currentFragment: WeakReference<Fragment>? = null
    /**
     * Host callback told the id of the method that addSelectedPaymentMethod just applied. It is
     * read through getPaymentMethodSelected, and nothing is called once the reference is empty.
     */
    var mPaymentMethodSelected: WeakReference<((selectedCard: String) -> Unit)>? = null
    var mScrollOnSelectedItem: WeakReference<(() -> Unit)>? = null
    private lateinit var binding: SelectPaymentMethodViewBinding
    private var paymentmethodResponse: GetPaymentMethodsResponse? = null
    private var baseListener: BaseListener? = null
    private lateinit var spDataManager: SPDataManager
    /**
     * Saved instruments of the logged-in customer. null means not loaded yet; for the credit card
     * and wallet branches, addSelectedPaymentMethod then calls initGetSavedCards instead of
     * building the view. setBasketData resets it to null.
     */
    private var customerSavedPaymentInstruments: CustomerPaymentInstrument? = null
    /**
     * Preselection read from SingletonCartResponse in setBasketData. Its payment_method id picks
     * the initial row in paymentMethodLiveData, and it is passed to the saved cards fragment.
     */
    private var cPreselect: PreSelectPaymentMethod? = null
    private var paymentMethodAdapter: PaymentMethodAdapterNew? = null
    /**
     * Card typed without saving it to the profile, built in initAddCard. initCardPayment does
     * nothing while it is null. addNewCardNowAfterRemovalPreviousCard dereferences it with !!, so
     * it must be set before that runs.
     */
    private var userSelectedcard: UserSelectedCard? = null
    /**
     * Set on every click and by callFirstSelectionFunction. Several observers read it without a
     * guard, so it must be set before their responses arrive. Only disableCheckoutBtn and the
     * saved-instruments observer check isInitialized first.
     */
    private lateinit var selectedPaymentMethod: ApplicablePaymentMethod

    private var checkoutNavigation: CheckoutNavigation? = null
    private lateinit var checkOutViewModel: CheckoutViewModel
    /**
     * Guards observer registration so the observers are added once per view. It is public, so the
     * host can clear it to make the next setupPaymentMethod register again.
     */
    var isLiveDataInitiated: Boolean = false
    /**
     * Index into the list that CheckoutUtils.filterCreditCard returns, not into
     * applicablePaymentMethods. It is set by onSavedCardSelected and used with cards[...] in the
     * CVV observer, so it must stay within that filtered list.
     */
    private var selectedCardPosition = 0
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var isDefaultPaymentMethodEventFired = false
    /**
     * Method id to select again after a wallet removal finishes. Empty means the removal observer
     * adds selectedPaymentMethod instead. It is cleared as soon as it is used.
     */
    private var previousSelectedPaymentMethodId: String = ""
    /**
     * Method id whose removal request is in flight. The removal observers clear that method's
     * isSelected and isAdded flags when the response arrives.
     */
    private var removingPaymentInstrument: String = ""
    /**
     * Payment method ids, not instrument ids, queued by CheckForInitiatePaymentMethods. Each
     * response in removePaymentInstrumentSelectedLiveData drops the finished id and may remove the
     * next one, so the queue drains one request at a time.
     */
    private var listOfRemovedPaymentInstruments : ArrayList<String> = arrayListOf()
    /**
     * Basket instrument ids removed as a chain through removePaymentInstrument. It is filled at
     * startup from leftover instruments, after a coupon change, and when a wallet is replaced.
     * removePaymentInstrumentLiveData pops the head on each response.
     */
    private var listOfRemovedPaymentInstrumentsOnStartUp : ArrayList<String> = arrayListOf()
    private var mViewPreviousSelectedPosition: Int = -1
    private var guestEmail: String? = ""
    /**
     * Row in applicablePaymentMethods that the adapter starts with. -1 means no row, and
     * setPaymentMethodAdapter then skips callFirstSelectionFunction. It is reset to -1 on coupon
     * changes.
     */
    private var selectedPosition: Int = -1
    private var isDefaultWallet: Boolean = false
    /**
     * Last wallet balance response accepted by the balance observer. Once set, remaining-amount
     * labels come from remainingAmountTotal, and selecting the wallet again adds it without a new
     * balance check.
     */
    private var eWalletResponse: BalanceResponse? = null
    /**
     * True from addAnotherWallet until a successful balance response in the right currency. It
     * sends that response to the new-card branch of the balance observer, and setBasketData resets
     * it.
     */
    private var isNewWalletCard: Boolean = false
    /**
     * Set by setLeaveAtDoor. While true, cash on delivery is disabled each time the list is
     * rebuilt.
     */
    private var isLeaveAtDoorEnabled: Boolean = false
    private lateinit var customerDetailProvider: CustomerDetailsProvider
    /**
     * Set when checkIfAlreadyHaveCreditCardAsPaymentInstrument finds a card instrument to replace,
     * and cleared by setupPaymentMethod and by the card-replacement observer.
     */
    private var isAlreadyAddedCardFound: Boolean = false
    private var storeLevelCCAvailable : Boolean? = false
    private var branchEventsListener : BranchEventsListener? = null
    /**
     * True when any cart item is flagged big box. filterApllePay then disables cash on delivery.
     */
    private var isBigBox: Boolean = false
    /**
     * Latest CVV text from savedCardCVVLiveData, or from a typed card that was not saved. It goes
     * into the saved-card instrument requests, including the one rebuilt after an old card is
     * removed.
     */
    private var savedCardCVV: String = ""
    private var oglobaBalance: Double = 0.00
    /**
     * Amount being paid from the wallet. The wallet add response compares it with the order total:
     * if equal, the wallet pays everything; otherwise the rest goes to another method.
     */
    private var oglobaAmount: Double = 0.00
    /**
     * Amount still to be paid by non-wallet methods, and the amount sent in card, cash and other
     * add requests. With a 300 total and 120 from the wallet it becomes 180.
     */
    private var remainingAmount: Double = 0.00
    private lateinit var gA4Helper: GA4Helper
    /**
     * Card number and pin typed into the wallet dialog. They are copied into oglobaCardNumer and
     * oglobaPin only after a balance response above zero in the country's wallet currency.
     */
    private var tempOglobaCardNumer : String? = null
    private var tempOglobaPin : String? = null
    /**
     * Set by couponApplied. While true, the next payment-methods response keeps the old flags and
     * re-adds attached methods instead of applying the preselection.
     */
    private var isCouponChanges : Boolean = false
    /**
     * True while an add-instrument request is running. It is cleared by the add responses and by
     * the three error observers.
     */
    private var isAPIInvoking: Boolean = false
    /**
     * True when the wallet balance is above zero but below the order total, so a second method may
     * be added. Every change is mirrored to the adapter through setAllowAnotherPaymentMethod.
     */
    private var isAllowAnotherPaymentMethod: Boolean = false
    /**
     * Response of the last card save. It is handed to the saved cards fragment, and setBasketData
     * and the coupon re-add path clear it.
     */
    private var newlysavedCard: SaveCardResponse? = null
    /**
     * Set by removeExistingWalletIfHave, so the end of the removal chain calls
     * InitatePaymentMethodAfterNewWallet instead of proceedFlow.
     */
    private var isNewWalletAdded: Boolean = false
    /**
     * Shared holder of the pending card request: a saved-card request
     * (creditCardPaymentInstrumentIdRequest) or a typed-card request
     * (creditCardPaymentInstrumentRequest). The code nulls one whenever it sets the other.
     */
    private lateinit var secureCheckOutModel: SecureCheckOutModel
    /**
     * Wallet credentials sent with each wallet add request. They are filled by
     * checkForWalletContent for a saved wallet, or from the temp fields after a typed card's
     * balance is confirmed.
     */
    private var oglobaPin: String = ""
    private var oglobaCardNumer : String = ""
    private val TAG = this::class.java.simpleName
    /**
     * List backing the adapter. Adapter positions index straight into it, including the
     * placeholder row at index 0 inserted by the payment-methods observer.
     */
    private var applicablePaymentMethods : ArrayList<ApplicablePaymentMethod> = arrayListOf()

    /**
     * All three constructors inflate the layout at once, so binding exists before
     * requiredClassVariables or setupPaymentMethod runs.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    /**
     * These four getters dereference the weak references. Each can return null once the reference
     * is unset or cleared, so every caller uses safe calls.
     */
    private fun getPaymentMethodSelected(): ((selectedCard: String) -> Unit)? =
        mPaymentMethodSelected?.get()

    private fun getScrollOnSelectedItem(): (() -> Unit)? =
        mScrollOnSelectedItem?.get()

    private fun getHostFragment(): SecureCheckoutFragment? =
        secureCheckOutFragment?.get()

    private fun getChildFragment(): Fragment? =
        currentFragment?.get()

    /**
     * Must run before setupPaymentMethod or any listener callback, because the lateinit fields it
     * sets are read on nearly every path. mStoreConfig is dereferenced with !!, so passing null
     * throws NullPointerException here.
     */
    fun requiredClassVariables(checkOutViewModel: CheckoutViewModel,
                               baseListener: BaseListener,
                               spDataManager: SPDataManager,
                               secureCheckoutFragment: SecureCheckoutFragment,
                               mStoreConfig: SiteSpecificStorefrontConfigResponse?,
                               mCheckOutNavigation: CheckoutNavigation?,
                               mGuestEmail: String?,
                               customerDetailsProvider: CustomerDetailsProvider, branchEventsListener: BranchEventsListener,
                               secureCheckOutModel: SecureCheckOutModel, gA4Helper: GA4Helper) {
        this.checkOutViewModel = checkOutViewModel
        this.baseListener = baseListener
        this.spDataManager = spDataManager
        secureCheckOutFragment = WeakReference(secureCheckoutFragment)
        storeConfig = mStoreConfig
        storeLevelCCAvailable = mStoreConfig!!.c_isCCAvailable
        checkoutNavigation = mCheckOutNavigation
        guestEmail = mGuestEmail
        customerDetailProvider = customerDetailsProvider
        this.gA4Helper = gA4Helper
        this.branchEventsListener = branchEventsListener
        this.secureCheckOutModel = secureCheckOutModel
    }

    fun setupPaymentMethod() {
        if(!isLiveDataInitiated) {
            isLiveDataInitiated = true
            initMutableLiveDataListener()
        }
        // Leftover flags and queues from an earlier pass are cleared so a reload starts a fresh
        // removal and selection flow.
        isAlreadyAddedCardFound = false
        removingPaymentInstrument = ""
        isAllowAnotherPaymentMethod = false
        isCouponChanges = false
        isNewWalletAdded = false
        listOfRemovedPaymentInstruments.clear()
        listOfRemovedPaymentInstrumentsOnStartUp.clear()
        // With no cached cart, initGetCart only sends the request. With a cached one, the basket
        // flow starts at once through setBasketData.
        if (SingletonCartResponse.localCartResponse == null) {
            initGetCart()
        } else {
            val localCartResponse = SingletonCartResponse.localCartResponse!!
            setBasketData(localCartResponse)
        }
    }

    fun setErrorMessage(message: String?){
        // A null or empty message hides the error card rather than showing an empty one.
        if (!message.isNullOrEmpty()){
            binding.errorTv.text = message
            binding.errorCardView.visibility = View.VISIBLE
        }else{
            binding.errorCardView.visibility = View.GONE
        }

    }

    private fun initView(context: Context) {
        this.mContext = context

        val inflater = LayoutInflater.from(context)

        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child, and the
        // binding is kept for all later view access.
        binding =  DataBindingUtil.inflate(inflater, R.layout.select_payment_method_view, this, true)
        binding.paymentMethodsRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.paymentMethodsRecyclerView.addItemDecoration(VerticalSpaceItemDecoration(48))
    }

    /**
     * Every observer is bound to the host's viewLifecycleOwner, so delivery stops when the host's
     * view is destroyed. Handlers check isAdded again because events can still arrive while the
     * host is detaching.
     */
    private fun initMutableLiveDataListener() {
        val hostFragment = getHostFragment()

        // A host that exists but is not added ends registration here. A null host passes this
        // check, and the let below then registers nothing.
        if (hostFragment?.isAdded == false) return

        hostFragment?.let {
            checkOutViewModel.showLoading.observe(it.viewLifecycleOwner) { isApiCall ->
                if (getHostFragment()?.isAdded == true) {
                }
            }

            // Card deletions come from the save-card observer when an edited card is replaced. The
            // saved card list is then reloaded, and that answer arrives in
            // customerPaymentInstrumentResponseLiveData.
            checkOutViewModel.deleteCardLiveData.observe(it.viewLifecycleOwner, EventObserver {

                getHostFragment()?.hideLoader()
                Log.d("", "" + it)
                Log.d(TAG, "deleteCardLiveData: changed initGetSavedCards is called");
                initGetSavedCards()
            })

            // The API, generic and network error observers react the same way: hide the loader,
            // show the message as a short toast, and clear isAPIInvoking.
            checkOutViewModel.apiError.observe(it.viewLifecycleOwner, EventObserver {
                if (getHostFragment()?.isAdded == true) {
                    getHostFragment()?.hideLoader()
                    Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
                    isAPIInvoking = false
                }
            })

            checkOutViewModel.genericError.observe(it.viewLifecycleOwner) {
                if (getHostFragment()?.isAdded == true) {
                    getHostFragment()?.hideLoader()
                    Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
                    isAPIInvoking = false
                }
            }

            checkOutViewModel.networkError.observe(it.viewLifecycleOwner) {
                if (getHostFragment()?.isAdded == true) {
                    getHostFragment()?.hideLoader()
                    Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
                    isAPIInvoking = false
                }
            }

            // Reacts to CVV text from the card fragments. A short value disables checkout. For the
            // saved cards list, the CVV is validated against the chosen card and the method's
            // accepted cards. A valid value adds the typed card or the chosen saved card to the
            // basket, then re-checks the checkout button.
            baseListener?.getDataTransferViewModel()?.savedCardCVVLiveData
                ?.observe(it.viewLifecycleOwner, EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        Log.e("SelectPaymentMethodView", "### selectedCardPosition: $selectedCardPosition")
                        getHostFragment()?.hideLoader()
                        val cards =
                            CheckoutUtils.filterCreditCard(customerSavedPaymentInstruments)
                        val fragment = getChildFragment()
                        // A value such as "12" disables checkout and stops there; "123" goes on to
                        // validation.
                        if (it.isEmpty() || it.length < 3) {
                            disableCheckoutBtn()
                        } else {
                            if (fragment is SecureCheckoutSavedCardsFragment) {
                                // The card is cards[selectedCardPosition] from the filtered
                                // credit-card list, so onSavedCardSelected must have set a
                                // position inside that list. A failed check still stores the CVV
                                // before returning.
                                if (!checkOutViewModel.isValidCVVCard(
                                        cards[selectedCardPosition],
                                        selectedPaymentMethod.cards,
                                        it
                                    )
                                ) {
                                    disableCheckoutBtn()
                                    savedCardCVV = it
                                    return@EventObserver

                                }
                            }
                            savedCardCVV = it
                            if (fragment is SecureCheckoutCreditCardFragment && !TextUtils.isEmpty(
                                    it
                                )
                            ) {
                                initCardPayment(selectedPaymentMethod.id)

                            } else if (fragment is SecureCheckoutSavedCardsFragment) {
                                // The saved cards adapter is looked up by id in the activity's
                                // views and cast, so that RecyclerView must carry a
                                // SecureCheckoutSavedCardsAdapter. A selectedPosition of -1 means
                                // no card is chosen, and nothing is added.
                                if ((fragment.requireActivity()
                                        .findViewById<RecyclerView>(R.id.rvSavedCards)
                                        .adapter as SecureCheckoutSavedCardsAdapter).selectedPosition > -1
                                ) {
                                    initSavedCardPayment(
                                        selectedPaymentMethod.id, cards[selectedCardPosition],
                                        (fragment.requireActivity()
                                            .findViewById<RecyclerView>(R.id.rvSavedCards)
                                            .adapter as SecureCheckoutSavedCardsAdapter).getSelectedCardCVVText()!!
                                    )
                                    Event(Constants.EMPTY_STRING)
                                }
                            }
                            // The checkout button is re-evaluated against the cached cart. This
                            // runs even while the add request is still pending, so the button
                            // reflects the basket as it stood before the add.
                            SingletonCartResponse.getLocalCartResponse()?.let { res ->
                                checkForCheckOutBtn(res)
                            }
                        }
                        savedCardCVV = it
                    }
                })

            // A billing address response only replaces the cached cart. The checkout button and
            // amounts are left to the payment observers.
            checkOutViewModel.billingAddressAssignmentLiveData.observe(it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()
                        SingletonCartResponse.setLocalCartResponse(it)
                    }
                })

            // After a card is saved, GA4 is told and the response is kept for the saved cards
            // list. When the card form was editing an existing card, that old instrument is
            // deleted first, and the deletion observer reloads saved cards; otherwise saved cards
            // are reloaded directly.
            checkOutViewModel.saveCardResponseLiveData.observe(it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()
                        getHostFragment()?.showSuccessMessage(context.getString(R.string.lbl_add_card_success_msg))
                        //to track payment method saved in GA4
                        gA4Helper.trackPaymentMethodSaved(selectedPaymentMethod.id)

                        newlysavedCard = it

                        val fragment = getChildFragment()
                        if (fragment is SecureCheckoutCreditCardFragment && fragment.selectedItem != null) {
                            checkOutViewModel.deleteCard(
                                spDataManager.shopAPIToken, customerDetailProvider.getCustomerId(),
                                fragment.selectedItem!!.paymentInstrumentId
                            )
                        } else {
                            Log.d("", "" + it.toString())
                            Log.d(TAG, "saveCardResponseLiveData: changed initGetSavedCards is called");
                            initGetSavedCards()
                        }
                    }
                })

            // Handles balance checks from checkForWalletContent (saved wallet) and
            // addAnotherWallet (typed card, isNewWalletCard true). Responses are ignored unless
            // the wallet is the selected method or a typed card is pending. A zero or negative
            // balance shows an error in the wallet dialog when it is the child, otherwise a toast.
            checkOutViewModel.checkBalanceLiveData.observe(it.viewLifecycleOwner, EventObserver {
                if (getHostFragment()?.isAdded == true) {
                    getHostFragment()?.hideLoader()
                    val fragment = getChildFragment()
                    // Only handled for the e-wallet or a newly entered wallet card
                    if (selectedPaymentMethod.id == Constants.PAYMENT_EWALLET || isNewWalletCard) {
                        // Saved-wallet branch. The amount applied is the smaller of balance and
                        // order total. With total 300 and balance 120, 120 is added and a second
                        // method is allowed. With balance 500, 300 is added and no second method
                        // is allowed. The add response arrives in oglobaLiveData.
                        if (it.isSuccessful && !isNewWalletCard && it.currency == AppUtils.getWalletCurrency(spDataManager.country!!)) {
                            // Balance of the default wallet was verified
                            isDefaultWallet = true;
                            if (it.balance <= 0) {
                                val message =
                                    context.getString(R.string.sss_ewallet_balance) + Constants.SPACE + it.balance
                                if (fragment is SecureCheckoutWalletDialogFragment)
                                    fragment.showError(message)
                                else
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                                return@EventObserver
                            }

                            // A typed card number or pin pending from the dialog replaces the
                            // current credentials only after the balance passed. Without one, the
                            // credentials set by checkForWalletContent stay.
                            if (tempOglobaCardNumer != null) {
                                oglobaCardNumer = tempOglobaCardNumer!!
                            }

                            if (tempOglobaPin != null) {
                                oglobaPin = tempOglobaPin!!
                            }

                            val orderTotal = checkForOrderTotal(
                                SingletonCartResponse.getLocalCartResponse()!!
                            )
                            if (orderTotal > it.balance) {
                                if (it.balance > 0) {
                                    isAllowAnotherPaymentMethod = true
                                    paymentMethodAdapter?.setAllowAnotherPaymentMethod(true)
                                } else {
                                    isAllowAnotherPaymentMethod = false
                                    paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                                }
                                oglobaAmount = it.balance
                                initOglobaPayment(Constants.PAYMENT_EWALLET, it.balance)
                            } else {
                                isAllowAnotherPaymentMethod = false
                                paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                                oglobaAmount = orderTotal
                                initOglobaPayment(Constants.PAYMENT_EWALLET, orderTotal)
                            }
                            displaySplitPaymentMessage()

                            eWalletResponse = it
                            return@EventObserver
                        }
                        // Typed-card branch. It uses the same amount rule, but goes through
                        // removePreviousOglobaPayment. Any wallet instrument already on the basket
                        // is removed first, and the end of that chain adds the new wallet using
                        // oglobaAmount. With no wallet instrument, the add starts at once.
                        if (it.isSuccessful && it.currency == AppUtils.getWalletCurrency(spDataManager.country!!)) {
                            isDefaultWallet = false
                            isNewWalletCard = false
                            disableCheckoutBtn()
                            if (it.balance <= 0) {
                                val message =
                                    context.getString(R.string.sss_ewallet_balance) + Constants.SPACE + it.balance
                                if (fragment is SecureCheckoutWalletDialogFragment)
                                    fragment.showError(message)
                                else
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                                return@EventObserver
                            }

                            if (tempOglobaCardNumer != null) {
                                oglobaCardNumer = tempOglobaCardNumer!!
                            }

                            if (tempOglobaPin != null) {
                                oglobaPin = tempOglobaPin!!
                            }
                            // The response is stored before the amount is chosen, so later
                            // reselections of the wallet can skip the balance check.
                            eWalletResponse = it
                            val orderTotal = checkForOrderTotal(
                                SingletonCartResponse.getLocalCartResponse()!!
                            )
                            if (orderTotal > it.balance) {
                                if (it.balance > 0) {
                                    isAllowAnotherPaymentMethod = true
                                    paymentMethodAdapter?.setAllowAnotherPaymentMethod(true)
                                } else {
                                    isAllowAnotherPaymentMethod = false
                                    paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                                }
                                oglobaAmount = it.balance
                                removePreviousOglobaPayment(Constants.PAYMENT_EWALLET, it.balance)
                            } else {
                                isAllowAnotherPaymentMethod = false
                                paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                                oglobaAmount = orderTotal
                                removePreviousOglobaPayment(
                                    Constants.PAYMENT_EWALLET,
                                    orderTotal
                                )
                            }
                            displaySplitPaymentMessage()
                            return@EventObserver
                        }
                        // A typed card whose check failed, or whose currency differs from the
                        // country's wallet currency, gets the currency-mismatch message. Nothing
                        // is added to the basket.
                        if (isNewWalletCard) {
                            var message =
                                context.getString(R.string.gift_card_currency_mismatch)
                            if (!TextUtils.isEmpty(it.currency))
                                message =
                                    if (it.currency != AppUtils.getWalletCurrency(spDataManager.country!!)) {
                                        context.getString(R.string.gift_card_currency_mismatch)
                                    } else {
                                        context.getString(R.string.gift_card_currency_mismatch)
                                    }

                            if (fragment is SecureCheckoutWalletDialogFragment)
                                fragment.showError(message)
                            else
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show()

                        }

                    }
                }
            })

            // Saved instruments have arrived. When a method is already chosen, its child view is
            // rebuilt: the saved-card or new-card view for the credit card, or the saved-wallet
            // balance check for the wallet. Other methods only store the data.
            checkOutViewModel.customerPaymentInstrumentResponseLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    Log.d(TAG, "initMutableLiveDataListener: customerPaymentInstrumentResponseLiveData changed")
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()
                        customerSavedPaymentInstruments = it
                        if (::selectedPaymentMethod.isInitialized) {
                            if (selectedPaymentMethod.id == Constants.PAYMENT_CREDIT_CARD)
                                showCreditCardsView(false)
                            else if (selectedPaymentMethod.id == Constants.PAYMENT_EWALLET) {
                                checkForWalletContent()
                            }
                        }

                    }
                })

            // Builds the list from a new payment-methods response. The steps run in order: carry
            // over flags on coupon changes, replace the list, disable cash on delivery if needed,
            // keep known ids, add the placeholder, filter, then select.
            checkOutViewModel.paymentMethodLiveData.observe(it.viewLifecycleOwner, EventObserver {
                if (getHostFragment()?.isAdded == true) {
                    // On a coupon change, each enabled method copies isSelected, isAdded and
                    // isDisabled from the old entry with the same id. This must happen before the
                    // old list is cleared below, or the attached methods could not be re-added
                    // afterwards.
                    if (isCouponChanges) {
                        it.applicablePaymentMethods?.forEach { apMethod ->
                            if (apMethod.cIsEnabled == true)
                                applicablePaymentMethods?.forEach { savedPaymentApplicable ->
                                    if (apMethod.id == savedPaymentApplicable.id) {
                                        apMethod.isSelected = savedPaymentApplicable.isSelected
                                        apMethod.isAdded = savedPaymentApplicable.isAdded
                                        apMethod.isDisabled = savedPaymentApplicable.isDisabled
                                    }
                                }
                        }
                    }
                    getHostFragment()?.hideLoader()
                    paymentmethodResponse = it
                    applicablePaymentMethods!!.clear()
                    applicablePaymentMethods!!.addAll(it.applicablePaymentMethods!!.toList())

                    filterPaymentMethodOnLeaveAtDoorFlag()
                    sortPaymentMethodList()

                    // A placeholder entry with empty values takes index 0, so real methods start
                    // at position 1. Positions reported by the adapter index this list directly.
                    applicablePaymentMethods!!.add(
                        0,
                        ApplicablePaymentMethod(
                            false, arrayListOf(), "", "", "", Constants.EMPTY_STRING, "", 0.0, "",
                            false, null, null, null, null, false, false, false, false
                        )
                    )

                    if (applicablePaymentMethods != null) {
                        // Filtering comes after the placeholder is inserted, so removed entries
                        // shift the later positions before any position is chosen below.
                        filterApllePay()
                        filterGiftCertificate()
                        checkForTabbyAndCODMessage()
                        // After a coupon change nothing is preselected. All basket instruments are
                        // removed, and the chain's end re-adds the methods still marked added
                        // through InitatePaymentMethodAfterCouponCode.
                        if (isCouponChanges) {
                            selectedPosition = -1
                            setPaymentMethodAdapter()
                            removePaymentInstrumentsAndReAdd()
                            return@EventObserver
                        }
                        // The preselection wins when its id is in the list. For example, a
                        // preselected id found at index 3 gives selectedPosition 3, and the
                        // adapter is built with that row applied.
                        var isPreselectFound = false
                        for ((pos, i) in applicablePaymentMethods!!.withIndex()) {
                            if (i.id == cPreselect?.payment_method) {
                                selectedPosition = pos
                                setPaymentMethodAdapter()
                                isPreselectFound = true
                                break
                            }
                        }

                        // Without a preselected method, the credit card is selected when saved cards exist
                        if (!isPreselectFound) {
                            if (CheckoutUtils.filterCreditCard(customerSavedPaymentInstruments).size > 0) {
                                for ((pos, i) in applicablePaymentMethods!!.withIndex()) {
                                    if (i.id == Constants.PAYMENT_CREDIT_CARD) {
                                        selectedPosition = pos
                                        setPaymentMethodAdapter()
                                        break
                                    }
                                }
                            } else {
                                // With neither a preselection nor saved cards, the adapter is
                                // built with selectedPosition as it stands, which is -1 after a
                                // fresh start, so no row is applied.
                                setPaymentMethodAdapter()
                            }
                        }

                        // The default-method event check runs only while a row is selected and the
                        // event flag is still unset.
                        if (!applicablePaymentMethods.isNullOrEmpty() && selectedPosition >= 0 && !isDefaultPaymentMethodEventFired) {
                            trackDefaultPaymentMethodEvent(applicablePaymentMethods?.get(selectedPosition)?.id)
                        }
                    }

                }
            })

            // Finishes replacing a saved card. The old card instrument is gone, so remainingAmount
            // is recomputed from the first remaining instrument: with a 300 total and a 120 wallet
            // it is 180, otherwise 300. The pending saved-card request is then rebuilt with that
            // amount and the latest CVV, and added.
            checkOutViewModel.removePaymentInstrumentForCardLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        isAlreadyAddedCardFound = false
                        getHostFragment()?.hideLoader()
                        SingletonCartResponse.setLocalCartResponse(it)
                        getHostFragment()?.setBasketData(it)
                        getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)
                        val previousCardRequest =
                            secureCheckOutModel.creditCardPaymentInstrumentIdRequest
                        if (it?.paymentInstruments != null && it?.paymentInstruments!!.size > 0) {
                            // Only the first attached instrument is taken into account
                            it?.paymentInstruments!!.first().let {
                                if (it!!.paymentMethodId == Constants.PAYMENT_EWALLET) {
                                    remainingAmount =
                                        checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!) - it?.amount!!
                                } else {
                                    remainingAmount =
                                        checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                                }
                            }
                        }else{
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                        }
                        Log.e("Remaining Amount======>", remainingAmount.toString())

                        if (previousCardRequest != null) {
                            secureCheckOutModel.creditCardPaymentInstrumentIdRequest =
                                checkOutViewModel.getCreditCardPaymentInstrumentRequest(
                                    previousCardRequest.customerPaymentInstrumentId,
                                    remainingAmount,
                                    previousCardRequest.paymentMethodId,
                                    savedCardCVV
                                )
                        }
                        addAfterRemovingOtherSavedCardPayment()
                    }
                })

            // Response to removing a single method the user tapped again to turn it off, or to
            // cancelling a typed card. Every remaining instrument's amount is subtracted from the
            // total, the method's flags are cleared, and nothing new is added.
            checkOutViewModel.removeSinglePaymentInstrumentLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()
                        SingletonCartResponse.setLocalCartResponse(it)
                        getHostFragment()?.setBasketData(it)
                        checkForCheckOutBtn(it)
                        if (it?.paymentInstruments != null && it?.paymentInstruments!!.size > 0) {
                            // Every instrument's amount is subtracted from the total. With a total
                            // of 300 and instruments of 120 and 180, the result is 300 - 300 = 0.
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                            it?.paymentInstruments!!.forEach {
                                remainingAmount -= it?.amount!!
                            }
                        }else{
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                        }
                        updateTheSelectedPaymentMethod(removingPaymentInstrument)
                        listOfRemovedPaymentInstruments.removeIf { it == removingPaymentInstrument }
                        getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)
                    }
                })

            // Old card instrument removed to make room for a typed card that was not saved.
            // remainingAmount is recomputed from what is left on the basket, then the card in
            // userSelectedcard is added for that amount.
            checkOutViewModel.removeNewSavedCardPaymentInstrumentLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()
                        SingletonCartResponse.setLocalCartResponse(it)
                        getHostFragment()?.setBasketData(it)
                        checkForCheckOutBtn(it)
                        if (it?.paymentInstruments != null && it?.paymentInstruments!!.size > 0) {
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                            it?.paymentInstruments!!.forEach {
                                remainingAmount -= it?.amount!!
                            }
                        }else{
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                        }
                        addNewCardNowAfterRemovalPreviousCard()
                        getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)
                    }
                })
            checkOutViewModel.removePaymentInstrumentLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()
                        SingletonCartResponse.setLocalCartResponse(it)
                        getHostFragment()?.setBasketData(it)
                         if (it?.paymentInstruments != null && it?.paymentInstruments!!.size > 0) {
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                            it?.paymentInstruments!!.forEach {
                                remainingAmount -= it?.amount!!
                            }
                        }else{
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                        }
                        checkForCheckOutBtn(it)

                      // Startup removals run as a chain. The head id is marked, dropped from the
                      // queue, and if the basket still holds instruments and ids remain queued,
                      // the next head is removed.
                      // That removal fires this observer again. The queue must hold at least one
                      // id on every pass, or get(0) throws IndexOutOfBoundsException.
                      var id =   listOfRemovedPaymentInstrumentsOnStartUp.get(0)
                        updateTheSelectedPaymentMethod(id)
                        listOfRemovedPaymentInstrumentsOnStartUp.removeAt(0)
                        if (it?.paymentInstruments != null && it?.paymentInstruments!!.size > 0 && listOfRemovedPaymentInstrumentsOnStartUp.size > 0) {
                            checkOutViewModel.removePaymentInstrument(
                                listOfRemovedPaymentInstrumentsOnStartUp.get(
                                    0
                                ), spDataManager.basketId!!, spDataManager.shopAPIToken
                            )
                        } else {
                            // End of the chain. What happens next depends on why the chain ran: a
                            // coupon change re-adds the attached methods, a wallet replacement
                            // adds the new wallet, and otherwise, at startup, the payment methods
                            // are loaded.
                            if (isCouponChanges)
                                InitatePaymentMethodAfterCouponCode()
                            else if (isNewWalletAdded)
                                InitatePaymentMethodAfterNewWallet()
                            else
                                proceedFlow()

                        }
                        getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)
                    }
                })
            // Drains listOfRemovedPaymentInstruments after a click. Each response clears the
            // removed method's flags and, unless a wallet split stays allowed, removes the next
            // queued method. When the queue is empty, the method to keep is added:
            // previousSelectedPaymentMethodId if set, otherwise selectedPaymentMethod. The list is
            // then refreshed and scrolled.
            checkOutViewModel.removePaymentInstrumentSelectedLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()

                        SingletonCartResponse.setLocalCartResponse(it)
                        getHostFragment()?.setBasketData(it)
                        checkForCheckOutBtn(it)
                        if (it?.paymentInstruments != null && it?.paymentInstruments!!.size > 0) {
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                            it?.paymentInstruments!!.forEach {
                                remainingAmount -= it?.amount!!
                            }
                        }else{
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                        }

                        updateTheSelectedPaymentMethod(removingPaymentInstrument)
                        listOfRemovedPaymentInstruments.removeIf { it == removingPaymentInstrument }
                        // Removing the wallet ends a split. The first method still queued is
                        // remembered for re-selection, and it is removed next too. For example,
                        // with wallet plus card attached, the card is removed and, once that
                        // completes, added again at the full remaining amount.
                        if (removingPaymentInstrument == Constants.PAYMENT_EWALLET && isAllowAnotherPaymentMethod) {
                            if (listOfRemovedPaymentInstruments.size > 0) {
                                previousSelectedPaymentMethodId =
                                    listOfRemovedPaymentInstruments.get(0)
                            }
                            isAllowAnotherPaymentMethod = false
                            paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                        }

                        if (!isAllowAnotherPaymentMethod && listOfRemovedPaymentInstruments.size > 0) {
                            removingPaymentInstrument =
                                listOfRemovedPaymentInstruments.get(0)
                            Log.e("##Removed Methods--", removingPaymentInstrument.toString())
                            removePaymentInstruments(removingPaymentInstrument)
                        } else if (previousSelectedPaymentMethodId.isNullOrEmpty()) {
                            // An empty previous id means the clicked method itself is added now.
                            // With a split still allowed and methods still queued, this also runs,
                            // adding it next to the wallet.
                            selectedPaymentMethod?.isSelected = true
                            addSelectedPaymentMethod(selectedPaymentMethod!!)
                        } else {
                            var paymentPositionObj =
                                getPaymentMethodBasedOnId(previousSelectedPaymentMethodId)
                            previousSelectedPaymentMethodId = ""
                            if (paymentPositionObj != null) {
                                selectedPaymentMethod = paymentPositionObj
                                selectedPaymentMethod.isSelected = true
                                addSelectedPaymentMethod(selectedPaymentMethod!!)
                            }
                        }
                        paymentMethodAdapter?.notifyDataSetChanged()
                        getScrollOnSelectedItem()?.invoke()
                        getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)
                    }
                })

            // Wallet instrument added. The billing address is set to the first shipment's shipping
            // address. If the wallet pays the whole total, remainingAmount becomes 0 and every
            // other method is unmarked. Otherwise remainingAmount is the total minus the wallet
            // amount and the selected method's service fee, for example 300 − (120 + 0) = 180.
            checkOutViewModel.oglobaLiveData.observe(it.viewLifecycleOwner, EventObserver {
                if (getHostFragment()?.isAdded == true) {
                    getHostFragment()?.hideLoader()
                    val fragment = getChildFragment()

                    SingletonCartResponse.setLocalCartResponse(it)
                    getHostFragment()?.setBasketData(it)

                    checkForCheckOutBtn(it)

                    val billingAddressRequest =
                        SingletonCartResponse.getLocalCartResponse()!!.shipments!![0]!!.shippingAddress!!
                    assignBillingAddressToBasket(billingAddressRequest)

                    updateThePaymentMethodAttached(Constants.PAYMENT_EWALLET)

                    if (oglobaAmount == checkForOrderTotal(
                            SingletonCartResponse.getLocalCartResponse()!!
                        )
                    ) {
                        remainingAmount = 0.0
                        unselectTheOtherPaymentMethodAttached(Constants.PAYMENT_EWALLET)
                    } else {
                        remainingAmount =
                            checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!) - (oglobaAmount + selectedPaymentMethod.serviceFee)
                    }

                    // The adapter gets the last balance response so the wallet row can show it.
                    // The wallet dialog, when it is the child, is told the add succeeded.
                    eWalletResponse?.let { response ->
                        paymentMethodAdapter?.updateOglobaBalance(response)
                    }
                    if (fragment is SecureCheckoutWalletDialogFragment)
                        fragment.ewalletAddedSuccess()

                    getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)

                    isAPIInvoking = false
                }
            })

            // The card, cash and other add responses share one pattern. The method is marked
            // attached, the loader is hidden, the basket is cached and passed to the host, and the
            // checkout button and savings message are refreshed.
            checkOutViewModel.creditCardLiveData.observe(it.viewLifecycleOwner, EventObserver {
                if (getHostFragment()?.isAdded == true) {
                    updateThePaymentMethodAttached(Constants.PAYMENT_CREDIT_CARD)
                    getHostFragment()?.hideLoader()
                    SingletonCartResponse.setLocalCartResponse(it)
                    getHostFragment()?.setBasketData(it)
                    checkForCheckOutBtn(it)
                    getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)
                    isAPIInvoking = false
                }
            })

            checkOutViewModel.CODPaymentLiveData.observe(it.viewLifecycleOwner, EventObserver {
                if (getHostFragment()?.isAdded == true) {
                    updateThePaymentMethodAttached(Constants.PAYMENT_CASH_ON_DELIVERY)
                    getHostFragment()?.hideLoader()
                    SingletonCartResponse.setLocalCartResponse(it)
                    getHostFragment()?.setBasketData(it)
                    checkForCheckOutBtn(it)
                    getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)
                    isAPIInvoking = false
                }
            })

            // Serves every request sent through addTabbyPaymentInstrument: initTabbyPayment,
            // initTamaraPayment and initKNETPayment. That is why the id marked comes from
            // selectedPaymentMethod rather than a fixed constant.
            checkOutViewModel.tabbyPaymentLiveData.observe(it.viewLifecycleOwner, EventObserver {
                if (getHostFragment()?.isAdded == true) {
                    updateThePaymentMethodAttached(selectedPaymentMethod.id)
                    getHostFragment()?.hideLoader()
                    SingletonCartResponse.setLocalCartResponse(it)
                    getHostFragment()?.setBasketData(it)
                    checkForCheckOutBtn(it)
                    getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)
                    isAPIInvoking = false
                }
            })

            // After a promo code change, the pending CVV is cleared. The preselection is set to
            // null, the new cart is cached, and setPaymentPreselection is called again without
            // arguments. The adapter's remaining-amount label then shows the new total, and any
            // exception there is only printed.
            checkOutViewModel.addRemovePromocodeLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()

                        baseListener?.let { listener ->
                            listener.getDataTransferViewModel()?.savedCardCVVLiveData?.value = null

                        }
                        SingletonCartResponse.setPaymentPreselection(null)
                        SingletonCartResponse.setLocalCartResponse(it)
                        SingletonCartResponse.setPaymentPreselection()

                        try {
                            SingletonCartResponse.getLocalCartResponse()?.let { local ->
                                paymentMethodAdapter?.let { adpt ->
                                    adpt.setRemainingAmount(
                                        checkForOrderTotal(local).toCurrency()
                                            .withCurrency(spDataManager)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })

        }
    }

    /**
     * Builds a new adapter on each call. The only state moved over from the old one is the wallet
     * balance, re-applied here. Stable ids are switched on before the adapter is attached, as
     * RecyclerView refuses that change once an adapter has observers.
     */
    private fun setPaymentMethodAdapter() {
        Log.d(TAG, "setPaymentMethodAdapter() called")
        paymentMethodAdapter = PaymentMethodAdapterNew(
            WeakReference(this),
            applicablePaymentMethods!!,
            selectedPosition,
            spDataManager
        )
        paymentMethodAdapter!!.setHasStableIds(true)
        eWalletResponse?.let {
            paymentMethodAdapter?.updateOglobaBalance(it)
        }

        binding.shimmerPaymentMethod.stopShimmer()
        binding.shimmerPaymentMethod.visibility = View.GONE
        binding.paymentMethodsRecyclerView.visibility = View.VISIBLE
        binding.paymentMethodsRecyclerView.adapter = paymentMethodAdapter

        // A chosen row is applied as if it had been clicked, which starts adding that method to
        // the basket.
        if (selectedPosition != -1) {
            callFirstSelectionFunction()
        }

        SingletonCartResponse.localCartResponse?.let { checkForCheckOutBtn(it) }
    }

    /**
     * Only the first cash-on-delivery entry is looked at. It is disabled while leave-at-door is on
     * and is never re-enabled here; setLeaveAtDoor does both.
     */
    private fun filterPaymentMethodOnLeaveAtDoorFlag() {
        applicablePaymentMethods!!.forEach {
            if (it.id == Constants.PAYMENT_CASH_ON_DELIVERY) {
                if (isLeaveAtDoorEnabled) {
                    it.isDisabled = true
                }
                return
            }
        }
    }

    /**
     * Keeps the response's order and only filters: a method stays when its id appears in
     * Constants.PAYMENTMETHODS, and would be added twice if an id were listed twice there. Known
     * ids then get localized display names. The field is replaced by the new list, so the adapter
     * must be rebuilt to see it.
     */
    private fun sortPaymentMethodList() {
        val arrayList = ArrayList<ApplicablePaymentMethod>()
        applicablePaymentMethods?.let {
            it.forEach {
                Constants.PAYMENTMETHODS.forEach { it1 ->
                    if (it1 == it.id)
                        arrayList.add(it)
                }
            }
            arrayList.forEach {
                when (it.id) {
                    Constants.PAYMENT_EWALLET -> {
                        it.name = context.getString(R.string.pay_with_sss_ewallet)
                    }
                    Constants.PAYMENT_TABBY_INSTALLMENTS->{
                        it.name = context.getString(R.string.interest_free_payments_with_tabby)
                    }
                    Constants.PAYMENT_TABBY_LATER -> {
                        it.name = context.getString(R.string.pay_later_with_tabby)
                    }
                    Constants.PAYMENT_CASH_ON_DELIVERY -> {
                        it.name = context.getString(R.string.pay_with_cash)
                    }
                    Constants.KNET -> {
                        it.name = context.getString(R.string.pay_with_knet)
                    }
                    Constants.PAYMENT_CREDIT_CARD -> {
                        it.name = context.getString(R.string.pay_with_card)
                    }
                }
            }
            applicablePaymentMethods = arrayList

        }

    }

    /**
     * Clears isSelected and isAdded on every entry with that id. A null or unknown id changes
     * nothing, but the adapter is still refreshed.
     */
    private fun updateTheSelectedPaymentMethod(paymentMethodId: String?) {
        applicablePaymentMethods!!.forEach { applicablePM1 ->
            if (applicablePM1.id == paymentMethodId) {
                applicablePM1.isSelected = false
                applicablePM1.isAdded = false
            }
        }

        paymentMethodAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns the index in applicablePaymentMethods, or -1 when absent. Callers use the credit
     * card's index as the container id for card fragments.
     */
    private fun getPaymentMethodId(paymentMethodId: String?): Int {
        for (i in 0 until applicablePaymentMethods!!.size) {
            if (applicablePaymentMethods!![i].id == paymentMethodId)
                return i
        }
        return -1
    }

    /**
     * Marks the method attached after its add response. Entries with other ids keep their flags,
     * so several methods can be attached at once during a wallet split.
     */
    private fun updateThePaymentMethodAttached(paymentMethodId: String?) {
        applicablePaymentMethods!!.forEach {
            if (it.id == paymentMethodId) {
                it.isAdded = true
            }

        }
        paymentMethodAdapter?.notifyDataSetChanged()
    }

    /**
     * Used when the wallet pays the full total. Every other method loses both flags, so only the
     * wallet row stays marked.
     */
    private fun unselectTheOtherPaymentMethodAttached(paymentMethodId: String?) {
        applicablePaymentMethods!!.forEach { applicablePM ->

            if (applicablePM.id != paymentMethodId) {
                applicablePM.isAdded = false
                applicablePM.isSelected = false
            }
        }
        paymentMethodAdapter?.notifyDataSetChanged()
    }

    /**
     * Applies selectedPosition as a click. The same value is passed for the position, container
     * and previous-position arguments, and the four-argument onPaymentMethodClicked only uses the
     * first.
     */
    private fun callFirstSelectionFunction() {
        val fragment =
            getHostFragment()

        if (fragment == null || !fragment.isAdded) {
            return
        }

        SingletonCartResponse.localCartResponse?.let {
            checkForCheckOutBtn(
                it
            )
        }

        onPaymentMethodClicked(

            selectedPosition,
            true,
            selectedPosition,
            selectedPosition
        )

    }

    // Checkout is enabled only when the attached payment instruments cover the order total.
    private fun checkForCheckOutBtn(createCartResponse: CreateCartResponse) {

        // Sums the amounts of all instruments, for example 120 + 180 = 300. The sum goes through
        // AppUtils.formatPrice with the cart currency, loses its commas, and is parsed back before
        // the exact comparison with checkForOrderTotal, so a value that formats to 300.00 matches
        // a total of 300.0.
        if (createCartResponse.paymentInstruments != null && createCartResponse.paymentInstruments!!.size > 0) {
            var amount = 0.0
            for (aCartRespo in createCartResponse.paymentInstruments!!) {
                amount += aCartRespo.amount
            }

            if (AppUtils.formatPrice(
                    SingletonCartResponse.localCartResponse!!.currency ?: "",
                    amount.toString()
                )
                    .replace(
                        ",",
                        ""
                    ).toDouble() == checkForOrderTotal(SingletonCartResponse.localCartResponse!!)
            ) {
                enableCheckoutBtn()

                // The adapter's remaining-amount label is set in a post, on a later main-thread
                // message. Without a wallet response it shows the full total. With one it shows
                // the total minus the wallet instrument, from remainingAmountTotal.
                binding.paymentMethodsRecyclerView.post {

                    if (eWalletResponse == null) {
                        paymentMethodAdapter?.setRemainingAmount(
                            checkForOrderTotal(
                                SingletonCartResponse.localCartResponse!!
                            ).toCurrency().withCurrency(
                                spDataManager
                            )
                        )
                    } else {
                        val remainingAmount =
                            remainingAmountTotal(SingletonCartResponse.localCartResponse)
                        paymentMethodAdapter?.setRemainingAmount(
                            remainingAmount
                        )
                    }

                }
                return
            } else {

                checkForOrderTotal(
                    SingletonCartResponse.localCartResponse!!
                )

                // Same label refresh when the attached amounts fall short, for example 120 against
                // 300, and checkout stays disabled.
                binding.paymentMethodsRecyclerView.post {

                    if (eWalletResponse == null) {
                        paymentMethodAdapter?.setRemainingAmount(
                            checkForOrderTotal(
                                SingletonCartResponse.localCartResponse!!
                            ).toCurrency().withCurrency(
                                spDataManager
                            )
                        )
                    } else {
                        val remainingAmount =
                            remainingAmountTotal(SingletonCartResponse.localCartResponse)
                        paymentMethodAdapter?.setRemainingAmount(
                            remainingAmount
                        )
                    }

                }
                disableCheckoutBtn()
                return
            }
        }

        // No instruments at all: checkout is disabled and the label shows the full order total.
        disableCheckoutBtn()

        binding.paymentMethodsRecyclerView.post {

            paymentMethodAdapter?.setRemainingAmount(
                checkForOrderTotal(
                    SingletonCartResponse.localCartResponse!!
                ).toCurrency().withCurrency(
                    spDataManager
                )
            )
        }

    }

    /**
     * remainingAmount is reset to the full total before the fetch, because nothing is attached at
     * this point. The answer continues in paymentMethodLiveData.
     */
    private fun proceedFlow() {
        remainingAmount = checkForOrderTotal(SingletonCartResponse.localCartResponse!!)

        Log.d(TAG, "proceedFlow: called getPaymentMethods method")
        checkOutViewModel.getPaymentMethods(
            spDataManager.shopAPIToken,
            spDataManager.basketId!!
        )
    }

    private fun setBasketData(localCartResponse: CreateCartResponse) {
        // An empty or missing item list ends checkout through the host's resetSession, and nothing
        // else is loaded.
        if (localCartResponse?.cartItems == null || localCartResponse.cartItems!!.size == 0)
        {
            getHostFragment()?.resetSession()
            return
        } else {
            //Reset the values
            oglobaAmount = 0.0
            remainingAmount = 0.0
            isNewWalletCard =false
            customerSavedPaymentInstruments = null
            newlysavedCard = null
            paymentmethodResponse = null
            userSelectedcard = null
            currentFragment = null

            try {
                // A missing big box flag fails the lookup and counts as no big box
                isBigBox = localCartResponse.cartItems!!.firstOrNull { it.isBigBox!! } != null
            } catch (e: Exception) {
                e.printStackTrace()
                isBigBox = false
            }

            checkForDefaultSelection(SingletonCartResponse.ggetPaymentPreselection())

            // Logged-in customers have their saved cards fetched first, and the observer on the
            // returned LiveData continues with savedCardResponseArrivedNew. If the host is missing
            // or not added, the flow stops here. Guests go on at once without saved instruments.
            if (spDataManager.isUserLoggedIn) {
                // Get customer credit cards
                getHostFragment()?.run {
                    if (isAdded) {
                        // getSavedCards
                        checkOutViewModel.getSavedCardsNew(
                            spDataManager.shopAPIToken,
                            customerDetailProvider.customerId
                        ).observe(viewLifecycleOwner, EventObserver {
                            savedCardResponseArrivedNew(it, localCartResponse)
                        })
                    }
                }
                return
            }

            savedCardResponseArrivedNew(null, localCartResponse)
        }
    }
    private fun checkForDefaultSelection(cPreselect: PreSelectPaymentMethod?) {
        this.cPreselect = cPreselect
    }

    private fun initGetCart() {
        getHostFragment()?.showLoader()
        checkOutViewModel.getCartItems(
            spDataManager.shopAPIToken,
            spDataManager.basketId!!
        )
    }

    /**
     * Falls back from orderTotal to productTotal to 0.0. For example, orderTotal null and
     * productTotal 250 gives 250; both null gives 0.0.
     */
    fun checkForOrderTotal(createCartResponse: CreateCartResponse): Double {
        //check order total is null then assign product total else assign order total to remaining amount
        return if (createCartResponse.orderTotal == null) {
            createCartResponse.productTotal ?: 0.0
        } else {
            createCartResponse.orderTotal ?: 0.0
        }
    }

    // An e-wallet instrument returns the total minus its amount; otherwise the full total is shown
    private fun remainingAmountTotal(localCartResponse: CreateCartResponse?): String {
        var returnAvailable = ""
        if (localCartResponse?.orderTotal != null) {
            if (localCartResponse.paymentInstruments == null) {

                return localCartResponse.orderTotal?.toCurrency()?.withCurrency(spDataManager)
                    ?: Constants.EMPTY_STRING
            } else {
                // The loop returns at the first wallet instrument: total 300 with a 120 wallet
                // gives 180, formatted with currency. With only non-wallet instruments,
                // returnAvailable holds the full total. An empty instrument list leaves
                // returnAvailable empty.
                for (loop in localCartResponse.paymentInstruments?.indices!!) {
                    if (localCartResponse.paymentInstruments!![loop].paymentMethodId == Constants.PAYMENT_EWALLET) {
                        val createAvailablebleAmount =
                            (localCartResponse.orderTotal!!.minus(localCartResponse.paymentInstruments!![loop].amount)).toCurrency()
                        return createAvailablebleAmount.withCurrency(spDataManager)
                    } else {
                        //Amount remaining available for paid
                        val createAvailablebleAmount =
                            localCartResponse.orderTotal?.toCurrency()?.withCurrency(spDataManager)
                                ?: Constants.EMPTY_STRING
                        returnAvailable = createAvailablebleAmount
                    }

                }
            }

        } else {
            if (localCartResponse?.paymentInstruments == null) {
                return localCartResponse?.productTotal?.toCurrency()?.withCurrency(spDataManager)
                    ?: Constants.EMPTY_STRING
            } else {
                for (loop in localCartResponse.paymentInstruments?.indices!!) {
                    if (localCartResponse.paymentInstruments!![loop].paymentMethodId == Constants.PAYMENT_EWALLET) {
                        val createAvailablebleAmount =
                            (localCartResponse.productTotal!!.minus(localCartResponse.paymentInstruments!![loop].amount)).toCurrency()
                        return createAvailablebleAmount.withCurrency(spDataManager)
                    } else {
                        val createAvailablebleAmount =
                            localCartResponse.productTotal?.toCurrency()?.withCurrency(spDataManager)
                                ?: Constants.EMPTY_STRING
                        returnAvailable = createAvailablebleAmount
                    }

                }
            }

        }

        return returnAvailable
    }

    /**
     * Adapter request to drop a method. The position is stored, and the first basket instrument
     * with that method id is removed.
     */
    override fun removePaymentInstrument(position: Int, paymentId: String) {
        mViewPreviousSelectedPosition = position
        removePaymentInstruments(paymentId)

    }

    override fun onPaymentMethodClicked(
        position: Int,
        isDefault: Boolean,
        frameContainer: Int,
        mViewPreviousSelectedPosition: Int
    ) {
        // Only position is used: it indexes applicablePaymentMethods, placeholder included, so an
        // out-of-range position throws IndexOutOfBoundsException.
        AppUtils.hideKeyboard(this, context)
        selectedPaymentMethod = applicablePaymentMethods!![position]
        CheckForInitiatePaymentMethods(position)
    }

    private fun savedCardResponseArrivedNew(
        it: CustomerPaymentInstrument?, localCartResponse: CreateCartResponse
    ) {
        // Leftover instruments from an earlier visit are all queued and the chain starts with the
        // first one. The chain's end reaches proceedFlow, which loads the payment methods. Without
        // leftovers the methods are loaded at once with remainingAmount set to the full total.
        customerSavedPaymentInstruments = it
        if (localCartResponse.paymentInstruments != null && localCartResponse.paymentInstruments!!.size > 0) {

            for (paymentInstruments in localCartResponse.paymentInstruments!!) {
                listOfRemovedPaymentInstrumentsOnStartUp.add(paymentInstruments.paymentInstrumentId)
            }
            checkOutViewModel.removePaymentInstrument(listOfRemovedPaymentInstrumentsOnStartUp.get(0),spDataManager.basketId!!,spDataManager.shopAPIToken)
        } else {

            remainingAmount = checkForOrderTotal(SingletonCartResponse.localCartResponse!!)

            Log.d(TAG, "setBasketData: called getPaymentMethods method")
            // Checkout payments method
            checkOutViewModel.getPaymentMethods(spDataManager.shopAPIToken, spDataManager.basketId!!)
        }

    }

    /* Remove the payment Instruments */
    private fun removePaymentInstruments(paymentId: String) {
        // Matches by payment method id, ignoring case. Only a method with an instrument on the
        // basket triggers a request, and the response arrives in
        // removePaymentInstrumentSelectedLiveData.
        if (SingletonCartResponse.localCartResponse != null && SingletonCartResponse.localCartResponse?.paymentInstruments != null && SingletonCartResponse.localCartResponse?.paymentInstruments!!.size > 0) {
            for (paymentInstruments in SingletonCartResponse.localCartResponse?.paymentInstruments!!) {
                if (paymentInstruments.paymentMethodId.equals(
                        paymentId,
                        ignoreCase = true
                    )
                ) {
                    getHostFragment()?.showLoader()
                    checkOutViewModel.removePaymentInstrumentSelected(
                        paymentInstruments.paymentInstrumentId,
                        spDataManager.basketId!!,
                        spDataManager.shopAPIToken
                    )
                    // Only the first matching instrument is removed
                    return
                }
            }

        }

    }

    private fun addSelectedPaymentMethod(selectedPaymentMethod: ApplicablePaymentMethod) {
        // The service fee is added to remainingAmount before any request reads it. For example,
        // 180 remaining with a fee of 5 sends 185.
        displaySplitPaymentMessage()
        remainingAmount += selectedPaymentMethod.serviceFee
        when {
            // The credit card id is matched case-sensitively, unlike the ids below. Logged-in
            // customers with saved instruments not yet loaded trigger a fetch, whose observer
            // builds the card view. With them loaded, the card view is built now. Guests get the
            // new-card form.
            selectedPaymentMethod.id.equals(Constants.PAYMENT_CREDIT_CARD) -> {
                disableCheckoutBtn()
                if (spDataManager.isUserLoggedIn()) {
                    if (customerSavedPaymentInstruments == null)
                    {
                        Log.d(TAG, "addSelectedPaymentMethod: initGetSavedCards is called from PAYMENT_CREDIT_CARD if condition")
                        initGetSavedCards()
                    }
                    else
                        showCreditCardsView(false)
                }
                else {
                    onAddAnotherCardClicked()

                }
                getPaymentMethodSelected()?.invoke(Constants.PAYMENT_CREDIT_CARD)
            }
            selectedPaymentMethod.id.equals(Constants.PAYMENT_CASH_ON_DELIVERY, ignoreCase = true) -> {
                initCODPAyment(selectedPaymentMethod.id)
                getPaymentMethodSelected()?.invoke(Constants.PAYMENT_CASH_ON_DELIVERY)
            }
            selectedPaymentMethod.id.equals(Constants.PAYMENT_TABBY_LATER, ignoreCase = true) -> {
                initTabbyPayment(selectedPaymentMethod.id)
                getPaymentMethodSelected()?.invoke(Constants.PAYMENT_TABBY_LATER)
            }
            selectedPaymentMethod.id.equals(Constants.PAYMENT_TABBY_INSTALLMENTS, ignoreCase = true) -> {
                initTabbyPayment(selectedPaymentMethod.id)
                getPaymentMethodSelected()?.invoke(Constants.PAYMENT_TABBY_LATER)
            }
            selectedPaymentMethod.id.equals(Constants.PAYMENT_WITH_TAMARA, ignoreCase = true) -> {
                initTamaraPayment(selectedPaymentMethod.id)
                getPaymentMethodSelected()?.invoke(Constants.PAYMENT_WITH_TAMARA)
            }
            selectedPaymentMethod.id.equals(Constants.KNET, ignoreCase = true) -> {
                initKNETPayment(selectedPaymentMethod.id)
                getPaymentMethodSelected()?.invoke(Constants.KNET)
            }
            // Wallet selection. A logged-in customer first needs saved instruments and then a
            // balance. Once the balance is known, the smaller of balance and order total is added:
            // with total 300 and balance 120, 120 is added and a second method is allowed. A guest
            // without a balance gets the wallet dialog.
            selectedPaymentMethod.id.equals(Constants.PAYMENT_EWALLET,ignoreCase = true) -> {
                disableCheckoutBtn()
                if (spDataManager.isUserLoggedIn()) {
                    if (customerSavedPaymentInstruments == null)
                    {
                        Log.d(TAG, "addSelectedPaymentMethod: initGetSavedCards is called from PAYMENT_EWALLET if condition")
                        initGetSavedCards()
                    }
                    else if(eWalletResponse == null) {
                        checkForWalletContent()
                    }
                    else {
                        val createCartResponse = SingletonCartResponse.getLocalCartResponse()!!
                        val value = checkForOrderTotal(createCartResponse)
                        // Wallet balance does not cover the order: pay the balance and allow a second method
                        if (value > eWalletResponse?.balance!!) {
                            if ((eWalletResponse
                                    ?.balance!! > 0.0)
                            ) {
                                isAllowAnotherPaymentMethod = true
                                paymentMethodAdapter?.setAllowAnotherPaymentMethod(true)
                            }
                            else {
                                isAllowAnotherPaymentMethod = false
                                paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                            }
                            oglobaAmount =eWalletResponse?.balance!!
                            initOglobaPayment(Constants.PAYMENT_EWALLET,eWalletResponse?.balance!!)
                        }
                        else {
                            oglobaAmount = value
                            isAllowAnotherPaymentMethod = false
                            paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                            initOglobaPayment(Constants.PAYMENT_EWALLET, value)
                        }

                        displaySplitPaymentMessage()
                    }
                }
                else {
                    if(eWalletResponse != null) {
                        val createCartResponse = SingletonCartResponse.getLocalCartResponse()!!
                        val value = checkForOrderTotal(createCartResponse)
                        if (value > eWalletResponse?.balance!!) {
                            if ((eWalletResponse?.balance!! > 0.0)) {
                                isAllowAnotherPaymentMethod = true
                                paymentMethodAdapter?.setAllowAnotherPaymentMethod(true)
                            } else {
                                isAllowAnotherPaymentMethod = false
                                paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                            }
                            oglobaAmount = eWalletResponse?.balance!!
                            initOglobaPayment(Constants.PAYMENT_EWALLET, eWalletResponse?.balance!!)
                        }
                        else {
                            oglobaAmount = value
                            isAllowAnotherPaymentMethod = false
                            paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                            initOglobaPayment(Constants.PAYMENT_EWALLET, value)
                        }

                        displaySplitPaymentMessage()
                    } else {
                        addWalletContainer()
                    }
                }
                getPaymentMethodSelected()?.invoke(Constants.PAYMENT_EWALLET)
            }
            else -> {
                val hostFragment = getHostFragment()
                if (hostFragment != null && hostFragment.isAdded) {
                    val transaction = getHostFragment()!!.childFragmentManager.beginTransaction()
                    val childFragment = getChildFragment()
                    if (childFragment != null) {
                        transaction.remove(childFragment).commit()
                        currentFragment = null
                    }
                }
            }
        }
    }

    /**
     * initTabbyPayment, initTamaraPayment and initKNETPayment all build the request with
     * getCodPaymentRequest for remainingAmount and send it through addTabbyPaymentInstrument. The
     * response arrives in tabbyPaymentLiveData.
     */
    private fun initTabbyPayment(paymentMethodId: String) {
        getHostFragment()?.showLoader()
        isAPIInvoking = true
        val codPaymentRequest = checkOutViewModel.getCodPaymentRequest(remainingAmount, paymentMethodId)
        checkOutViewModel.addTabbyPaymentInstrument(codPaymentRequest, spDataManager.getShopAPIToken(), spDataManager.getBasketId()!!)
    }

    private fun initTamaraPayment(paymentMethodId: String) {
        getHostFragment()?.showLoader()
        isAPIInvoking = true
        val codPaymentRequest = checkOutViewModel.getCodPaymentRequest(remainingAmount, paymentMethodId)
        checkOutViewModel.addTabbyPaymentInstrument(codPaymentRequest, spDataManager.getShopAPIToken(), spDataManager.getBasketId()!!)
    }

    /**
     * Also flags the activity that this method was chosen. The cast requires the view's context to
     * be a BaseActivity, or ClassCastException is thrown.
     */
    private fun initKNETPayment(paymentMethodId: String) {
        getHostFragment()?.showLoader()
        isAPIInvoking = true
        (mContext as BaseActivity).setIsKNETPaymentSelected(true)
        val codPaymentRequest = checkOutViewModel.getCodPaymentRequest(remainingAmount, paymentMethodId)
        checkOutViewModel.addTabbyPaymentInstrument(codPaymentRequest, spDataManager.getShopAPIToken(), spDataManager.getBasketId()!!)
    }

    /**
     * Returns the first entry with an exactly equal id, or null.
     */
    private fun getPaymentMethodBasedOnId(paymentMethodId: String): ApplicablePaymentMethod? {
        for (paymentMethod in applicablePaymentMethods!!) {
            if (paymentMethod.id == paymentMethodId)
                return paymentMethod
        }
        return null
    }

    // Re-applies the added payment method(s) after the order total changed through a coupon
    private fun InitatePaymentMethodAfterCouponCode(){
        newlysavedCard = null
        var count = 0
        for (paymentMethod in applicablePaymentMethods!!) {
            if (paymentMethod.isAdded)
                count++
        }
        // One attached method: it is found by index and added again, so the request uses the new
        // remainingAmount after the discount.
        if (count == 1) {
            var index = 0
            for (paymentMethod in applicablePaymentMethods!!) {
                if (paymentMethod.isAdded)
                    break
                index++
            }
            Log.e("After Discount---",""+remainingAmount)
            addSelectedPaymentMethod(applicablePaymentMethods!![index])
        }
        else if (count > 1){
            // Several attached methods: when the wallet is one of them, the split is allowed again
            // and the wallet is re-added before the other method.
            var isOgloba = false
            for (paymentMethod in applicablePaymentMethods!!) {
                if((paymentMethod.id == Constants.PAYMENT_EWALLET) && paymentMethod.isAdded)
                    isOgloba = true
            }
            if(isOgloba) {
                isAllowAnotherPaymentMethod = true
                paymentMethodAdapter?.setAllowAnotherPaymentMethod(true)
                val applicablePaymentMethod =
                    getPaymentMethodBasedOnId(Constants.PAYMENT_EWALLET)
                if (applicablePaymentMethod != null) {
                    selectedPaymentMethod = applicablePaymentMethod
                    addSelectedPaymentMethod(applicablePaymentMethod)
                    Log.e("After Discount---",""+remainingAmount)
                }
                val createCartResponse = SingletonCartResponse.getLocalCartResponse()!!
                val value = checkForOrderTotal(createCartResponse)
                // eWalletResponse must be set here. When the new total fits within the balance,
                // only the wallet is re-added.
                if (value > eWalletResponse?.balance!!) {
                    // Re-add the second payment method once the wallet request has had time to run
                    Handler().postDelayed({
                        val otherPaymentMethod =
                            getOtherThanWalletPaymentMethod()
                        if (otherPaymentMethod != null) {
                            selectedPaymentMethod = otherPaymentMethod
                            Log.e("After Discount---",""+remainingAmount)
                            addSelectedPaymentMethod(otherPaymentMethod)
                        }
                    }, 1800)
                }

            }
        }
        // Cleared at once, before the delayed re-add runs, so a payment-methods response arriving
        // later takes the normal path.
        isCouponChanges = false
    }

    /**
     * Runs when old wallet instruments are gone or none existed. It counts the methods still
     * marked added: a single wallet adds the new wallet, and a single other method is re-added.
     * Several including the wallet add the wallet, then the other method 1800 ms later. None adds
     * the wallet.
     */
    private fun InitatePaymentMethodAfterNewWallet() {
        var selectedPaymentInstrument = 0
        applicablePaymentMethods!!.forEach {
            if (it.isAdded) selectedPaymentInstrument++
        }
        if (selectedPaymentInstrument == 1) {
            selectedPaymentInstrument = 0
            for (paymentInstrument in 0 until applicablePaymentMethods!!.size) {
                if (applicablePaymentMethods!![paymentInstrument].isAdded) {
                    selectedPaymentInstrument = paymentInstrument
                    break
                }
            }
            if (applicablePaymentMethods!![selectedPaymentInstrument].id == Constants.PAYMENT_EWALLET) {
                addNewOGlobaWallet()
            } else {
                addSelectedPaymentMethod(
                    applicablePaymentMethods!![selectedPaymentInstrument],
                )
            }
        } else if (selectedPaymentInstrument > 1) {
            var isWalletAdded = false
            applicablePaymentMethods!!.forEach {
                if (it.id == Constants.PAYMENT_EWALLET && it.isAdded) isWalletAdded = true
            }
            if (isWalletAdded) {
                getPaymentMethodBasedOnId(Constants.PAYMENT_EWALLET)?.let {
                    selectedPaymentMethod = it
                    addNewOGlobaWallet()
                }
                // Apply the remaining non-wallet method once the wallet has been added
                Handler().postDelayed({
                    getOtherThanWalletPaymentMethod()?.let {
                        selectedPaymentMethod = it
                        addSelectedPaymentMethod(it)
                    }
                }, 1800)
            }
        } else {
            addNewOGlobaWallet()
        }
        isNewWalletAdded = false
    }

    /**
     * First attached method other than the wallet, or null.
     */
    private fun getOtherThanWalletPaymentMethod(): ApplicablePaymentMethod? {
        applicablePaymentMethods!!.forEach {
            if (it.id != Constants.PAYMENT_EWALLET && it.isAdded) return it
        }
        return null
    }

    /**
     * Decides which instruments must go before the clicked method is added. With an attached
     * wallet that does not cover the total, the wallet and other methods may stay side by side.
     * Otherwise, tapping an attached method just removes it, and any other attached method is
     * removed first. In every branch, tapping a card or wallet row that is selected but not added
     * again only collapses it.
     */
    private fun CheckForInitiatePaymentMethods(position: Int) {
        baseListener?.dataTransferViewModel?.savedCardCVVLiveData?.value = null
        var showAddedYourWalletCard = false
        applicablePaymentMethods!!.forEach {
            if (it.id == Constants.PAYMENT_EWALLET && it.isAdded) showAddedYourWalletCard = true
        }
        if (showAddedYourWalletCard) {
            // Both branches read eWalletResponse with !!, so an attached wallet requires a balance
            // response. Here the total exceeds the balance, for example 300 against 120.
            if (checkForOrderTotal(SingletonCartResponse.localCartResponse!!) > eWalletResponse!!.balance) {
                if (eWalletResponse!!.balance > 0) {
                    isAllowAnotherPaymentMethod = true
                    paymentMethodAdapter?.setAllowAnotherPaymentMethod(true)
                } else {
                    isAllowAnotherPaymentMethod = false
                    paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                }
                // Every attached method id is queued once. A selected-but-unattached credit card
                // is deselected, and if that card is the clicked row, the click only collapses it.
                applicablePaymentMethods!!.forEach {
                    if (it.isAdded) {
                        Log.e("Added Methods--", "" + it.id)
                        if (!listOfRemovedPaymentInstruments.contains(it.id)) {
                            listOfRemovedPaymentInstruments.add(it.id)
                        } else {
                            Log.e("Already Added Methods--", "" + it.id)
                        }
                    } else if (it.isSelected && it.id == Constants.PAYMENT_CREDIT_CARD) {
                        if (applicablePaymentMethods!![position].id == it.id) {
                            it.isSelected = false
                            paymentMethodAdapter?.notifyDataSetChanged()
                            return
                        } else {
                            it.isSelected = false
                            paymentMethodAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                if (listOfRemovedPaymentInstruments.size >= 1) {
                    // Several queued: tapping the wallet removes the first queued method. Tapping
                    // another row clears the pending card request and removes only the last queued
                    // method, which then stays off.
                    if (listOfRemovedPaymentInstruments.size > 1) {
                        if (applicablePaymentMethods!![position].id == Constants.PAYMENT_EWALLET) {
                            removingPaymentInstrument = listOfRemovedPaymentInstruments[0]
                            removePaymentInstruments(listOfRemovedPaymentInstruments[0])
                        } else {
                            clearTheSavedCardContent()
                            removingPaymentInstrument =
                                listOfRemovedPaymentInstruments[listOfRemovedPaymentInstruments.size - 1]
                            removeSinglePaymentInstrument(listOfRemovedPaymentInstruments[listOfRemovedPaymentInstruments.size - 1])
                        }
                    } else {
                        // One queued: tapping the wallet removes it and remembers the credit card
                        // for re-selection afterwards. Tapping another row adds it next to the
                        // attached wallet.
                        if (applicablePaymentMethods!![position].id == Constants.PAYMENT_EWALLET) {
                            removingPaymentInstrument = listOfRemovedPaymentInstruments[0]
                            previousSelectedPaymentMethodId = Constants.PAYMENT_CREDIT_CARD
                            removePaymentInstruments(listOfRemovedPaymentInstruments[0])
                        } else {
                            selectedPaymentMethod.isSelected = true
                            addSelectedPaymentMethod(selectedPaymentMethod)
                        }
                    }
                } else {
                    selectedPaymentMethod.isSelected = true
                    addSelectedPaymentMethod(selectedPaymentMethod)
                }
            } else {
                // The wallet is attached but covers the whole total, so no split is kept and the
                // flow matches the no-wallet branch, with a scroll to the selected row at the end.
                clearTheSavedCardContent()
                isAllowAnotherPaymentMethod = false
                paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                applicablePaymentMethods!!.forEach {
                    if (it.isAdded) {
                        if (applicablePaymentMethods!![position].id == it.id) {
                            removingPaymentInstrument = it.id
                            removeSinglePaymentInstrument(it.id)
                            Log.e("Removing Added Single Payment Method", "" + it.id)
                            return
                        } else {
                            Log.e("Added Methods--", "" + it.id)
                            listOfRemovedPaymentInstruments.add(it.id)
                        }
                    } else if (it.isSelected && it.id == Constants.PAYMENT_CREDIT_CARD) {
                        if (applicablePaymentMethods!![position].id == it.id) {
                            it.isSelected = false
                            paymentMethodAdapter?.notifyDataSetChanged()
                            return
                        } else {
                            it.isSelected = false
                            paymentMethodAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                if (listOfRemovedPaymentInstruments.size > 0) {
                    removingPaymentInstrument = listOfRemovedPaymentInstruments[0]
                    removePaymentInstruments(listOfRemovedPaymentInstruments[0])
                    Log.e("Removed Methods--", "" + removingPaymentInstrument)
                } else {
                    selectedPaymentMethod.isSelected = true
                    addSelectedPaymentMethod(selectedPaymentMethod)
                }
                getScrollOnSelectedItem()?.invoke()
            }
        } else {
            // No wallet attached: tapping an attached method removes it and stops. Otherwise every
            // attached method is queued and removed one per response, and the clicked method is
            // added once the queue is empty. An unattached, selected card or wallet tapped again
            // only collapses.
            clearTheSavedCardContent()
            isAllowAnotherPaymentMethod = false
            paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
            applicablePaymentMethods!!.forEach {
                if (it.isAdded) {
                    if (applicablePaymentMethods!![position].id == it.id) {
                        removingPaymentInstrument = it.id
                        removeSinglePaymentInstrument(it.id)
                        Log.e("Removing Added Single Payment Method", "" + it.id)
                        return
                    } else {
                        Log.e("**Added Methods--", "" + it.id)
                        listOfRemovedPaymentInstruments.add(it.id)
                    }
                } else if (it.isSelected && it.id == Constants.PAYMENT_CREDIT_CARD) {
                    if (applicablePaymentMethods!![position].id == it.id) {
                        it.isSelected = false
                        paymentMethodAdapter?.notifyDataSetChanged()
                        return
                    } else {
                        it.isSelected = false
                        paymentMethodAdapter?.notifyDataSetChanged()
                    }
                } else if (it.isSelected && it.id == Constants.PAYMENT_EWALLET) {
                    if (applicablePaymentMethods!![position].id == it.id) {
                        it.isSelected = false
                        paymentMethodAdapter?.notifyDataSetChanged()
                        return
                    } else {
                        it.isSelected = false
                        paymentMethodAdapter?.notifyDataSetChanged()
                    }
                }
            }
            if (listOfRemovedPaymentInstruments.size > 0) {
                removingPaymentInstrument = listOfRemovedPaymentInstruments[0]
                Log.e("**Removed Methods--", "" + removingPaymentInstrument)
                removePaymentInstruments(listOfRemovedPaymentInstruments[0])
            } else {
                selectedPaymentMethod.isSelected = true
                addSelectedPaymentMethod(selectedPaymentMethod)
            }

            getScrollOnSelectedItem()?.invoke()
        }
    }

    /**
     * Drops both pending card requests, so a later card view starts empty and the card-removal
     * observer does not rebuild a saved-card request.
     */
    fun clearTheSavedCardContent() {
        secureCheckOutModel.creditCardPaymentInstrumentIdRequest = null
        secureCheckOutModel.creditCardPaymentInstrumentRequest = null
    }

    /**
     * Same as the four-argument overload: position indexes applicablePaymentMethods.
     */
    override fun onPaymentMethodClicked(position: Int, isDefault: Boolean) {
        AppUtils.hideKeyboard(this, context)
        selectedPaymentMethod = applicablePaymentMethods!![position]
        CheckForInitiatePaymentMethods(position = position)
    }

    override fun onSaveClicked() {
        // The cast requires the RecyclerView's adapter to be a PaymentMethodAdapterNew, which
        // setPaymentMethodAdapter sets.
        binding.secureCheckoutPaymentMethodLayout.visibility = View.VISIBLE
        (binding.paymentMethodsRecyclerView.adapter as PaymentMethodAdapterNew).resetSelection()
    }

    override fun onAddAnotherCardClicked() {
        openAddOrEditCreditCardFragment()
    }

    /**
     * A null selectedItem opens an empty form for a new card; a Data item opens it for editing or
     * for an expired card. Without the listener's CVV LiveData, a new MutableLiveData is passed,
     * which nothing else here observes.
     */
    private fun openAddOrEditCreditCardFragment(selectedItem: Data? = null) {
        val hostFragment = getHostFragment()
        if (hostFragment != null && hostFragment.isAdded) {
            // true when the customer already has saved credit cards
            val hasSavedCards = (customerSavedPaymentInstruments
                ?.let { CheckoutUtils.filterCreditCard(it) }?.size ?: 0) > 0
            val transaction = hostFragment.childFragmentManager.beginTransaction()
            val fragment = SecureCheckoutCreditCardFragment.geteNewInstance(
                true,
                selectedItem,
                selectedPaymentMethod,
                false,
                hasSavedCards,
                getPaymentMethodId(Constants.PAYMENT_CREDIT_CARD),
                selectedPaymentMethod.id,
                secureCheckOutModel,
                baseListener?.dataTransferViewModel?.savedCardCVVLiveData
                    ?: MutableLiveData<Event<String>>(),
                checkOutViewModel.bankPromotionsLiveData,
                hostFragment
            )
            currentFragment = WeakReference(fragment)
            // The container id is the credit card's index in applicablePaymentMethods, the same id
            // showCreditCardsView uses.
            transaction.replace(getPaymentMethodId(Constants.PAYMENT_CREDIT_CARD), fragment)
            transaction.commit()
        }
    }

    override fun onAddCardClicked(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        saveCard: Boolean
    ) {

        // initAddCard takes the holder name before the card number, which is why the first two
        // arguments trade places here.
        initAddCard(
            cardHolderName,
            cardNumber,
            month,
            year,
            cvv,
            saveCard
        )
    }

    override fun saveCardWithBilling(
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
        firstName: String?,
        lastName: String?,
        emailAddress: String?,
        phoneNumber: String?,
        fullName: String?
    ) {
        // Requires a cached cart with at least one shipment. Phone, WhatsApp number, id,
        // salutation, and the postal code when the form's is empty, are taken from that shipment's
        // address.
        val sharedShipment = SingletonCartResponse.localCartResponse!!.shipments!![0]
        val sharedShippingAddress = sharedShipment.shippingAddress

        // Adding the card and assigning the billing address are two separate requests, and their
        // responses arrive in different observers.
        initAddCard(
            cardHolderName,
            cardNumber,
            month,
            year,
            cvv,
            saveCard
        )

        assignBillingAddressToBasket(
            AssignShippingAddressRequest(
                address1 = addressLineField,
                cArea = areaText,
                cEmail = emailAddress,
                cPhoneWhatsApp = sharedShippingAddress?.cPhoneWhatsApp,
                city = emirateText,
                countryCode = countryText,
                firstName = firstName,
                fullName = fullName,
                id = sharedShippingAddress?.id ?: "",
                lastName = lastName,
                phone = phoneNumber,
                salutation = sharedShippingAddress?.salutation,
                postalCode = postalText?.toString()?.takeIf { it.isNotEmpty() } ?: sharedShippingAddress?.postalCode,
                additionalDetails = addressLine2Field?.toString()
            )
        )
    }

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
        buildingStreetName: String?,
        flatVillaNumber: String?,
        firstName: String?,
        lastName: String?,
        emailAddress: String?,
        phoneNumber: String?,
        fullName: String?
    ) {

        // Same as saveCardWithBilling, plus flat number, building name and the shipping address's
        // addressName in the billing request.
        val sharedShipment = SingletonCartResponse.localCartResponse!!.shipments!![0]
        val sharedShippingAddress = sharedShipment.shippingAddress
        var addressString: String = Constants.EMPTY_STRING
        if (!TextUtils.isEmpty(addressLine2Field)) {
            addressString = addressLine2Field.toString()
        }

        initAddCard(
            cardHolderName,
            cardNumber,
            month,
            year,
            cvv,
            saveCard
        )

        assignBillingAddressToBasket(
            AssignShippingAddressRequest(
                address1 = addressLineField,
                cArea = areaText,
                cEmail = emailAddress,
                cPhoneWhatsApp = sharedShippingAddress?.cPhoneWhatsApp,
                city = emirateText,
                countryCode = countryText,
                firstName = firstName,
                fullName = fullName,
                id = sharedShippingAddress?.id ?: "",
                lastName = lastName,
                phone = phoneNumber,
                salutation = sharedShippingAddress?.salutation,
                postalCode = postalText?.toString()?.takeIf { it.isNotEmpty() } ?: sharedShippingAddress?.postalCode,
                additionalDetails = addressLine2Field.toString(),
                flatNumber = flatVillaNumber,
                buildingName = buildingStreetName,
                addressName = sharedShippingAddress?.addressName
            )
        )

    }

    override fun showAddAnotherPaymentMethodView(userSelectedAmount: Double) {

        val secureCheckoutFragment = getHostFragment() ?: return
        if (secureCheckoutFragment.isAdded.not()) return
        // The amount chosen in the wallet dialog is compared with the order total. Below it, cash
        // on delivery is disabled and the rest is shown, for example 300 − 120 = 180 with the cart
        // currency. An equal amount enables checkout, and a larger one disables it.
        oglobaAmount = userSelectedAmount
        if (userSelectedAmount < checkForOrderTotal(
                SingletonCartResponse.localCartResponse!!
            )
        ) {
            disableCheckoutBtn()
            removeCODPayment()
            remainingAmount = checkForOrderTotal(
                SingletonCartResponse.localCartResponse!!
            ) - userSelectedAmount
            ((binding.paymentWalletErrorCheckout.root as RelativeLayout).getChildAt(0) as TextView).text =
                String.format(
                    context.getString(R.string.remaining_amount_text),
                    AppUtils.roundOffDecimal(remainingAmount)
                        .toString() + Constants.SPACE + SingletonCartResponse.localCartResponse!!.currency
                )
            binding.paymentWalletErrorCheckout.root.visibility = View.VISIBLE
            binding.itemSelectedWallet.root.visibility = View.VISIBLE
            binding.addAnotherLabelCheckout.visibility = View.VISIBLE
            binding.itemSelectedWallet.walletDesc.text = String.format(
                context.getString(R.string.amount_to_be_used),
                userSelectedAmount.toString() + Constants.SPACE + SingletonCartResponse.localCartResponse!!.currency
            )
        } else if (userSelectedAmount == checkForOrderTotal(
                SingletonCartResponse.localCartResponse!!
            )
        ) {
            enableCheckoutBtn()
        } else {
            disableCheckoutBtn()
        }

    }

    override fun onSavedCardSelected(position: Int) {
        Log.e("SelectPaymentMethodView", "### onSavedCardSelected: position: $position")
        // Only stored: the CVV observer reads it when it picks the card from the filtered list.
        selectedCardPosition = position
    }

    /**
     * Keeps the typed credentials as pending and asks for the card's balance using the store's
     * wallet configuration and the current time in milliseconds as a string. storeConfig must be
     * non-null. The response is handled by the typed-card branch of the balance observer.
     */
    override fun addAnotherWallet(cardNUmber: String, pinNumber: String) {
        getHostFragment()?.showLoader()
        tempOglobaCardNumer = cardNUmber
        tempOglobaPin = pinNumber
        isNewWalletCard = true
        getHostFragment()?.showLoader()

        checkOutViewModel.checkBalance(
            storeConfig!!.cOglobaServiceConfig.oglobaBasicKey,
            BalanceRequest(
                0,
                cardNUmber,
                storeConfig!!.cOglobaServiceConfig.oglobaCashierID,
                storeConfig!!.cOglobaServiceConfig.oglobaMerchantID,
                pinNumber,
                storeConfig!!.cOglobaServiceConfig.oglobaTerminalID,
                System.currentTimeMillis().toString(),
                storeConfig!!.cOglobaServiceConfig.oglobaGenCodeAnyValue
            )
        )
    }

    /**
     * A card form that is open goes back to the saved-card view, and any credit card instrument on
     * the basket is removed.
     */
    override fun cancelAddNewCreditCard(position: Int, paymentId: String) {
        if (getChildFragment() is SecureCheckoutCreditCardFragment) {
            showCreditCardsView(false)
        }
        removeSinglePaymentInstrument(
            Constants.PAYMENT_CREDIT_CARD
        )
        paymentMethodAdapter?.notifyDataSetChanged()
    }

    /**
     * Gives the wallet's share back to remainingAmount locally, for example 180 + 120 = 300,
     * without a basket request, and disables checkout.
     */
    override fun removeWalletCliked() {
        isAllowAnotherPaymentMethod = false
        paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
        remainingAmount += oglobaAmount
        oglobaAmount = 0.0
        paymentMethodAdapter?.notifyDataSetChanged()
        disableCheckoutBtn()
    }

    /**
     * The answer arrives in customerPaymentInstrumentResponseLiveData, which rebuilds the card
     * view or starts the wallet balance check.
     */
    private fun initGetSavedCards() {
        Log.d(TAG, "initGetSavedCards: called")
        val oauth = spDataManager.getShopAPIToken()
        checkOutViewModel.getSavedCards(
            oauth,
            customerDetailProvider.getCustomerId()
        )
    }

    /**
     * Opens the card form prefilled with the chosen saved card.
     */
    override fun editCardClicked(selectedItem: Data) {
        onAddAnotherCardClicked(selectedItem)
    }

    override fun onEditCancelled() {
        showCreditCardsView(false)
    }

    private fun enableCheckoutBtn() {
        // Enabling is left to the host's checkEnableCheckoutBtn; disabling is done here directly.
        val fragment = getHostFragment()
        fragment?.checkEnableCheckoutBtn()
    }

    private fun disableCheckoutBtn() {
        val fragment = getHostFragment()
        if (fragment != null) {
            // The button is looked up by id in the activity's views and restyled as disabled. Its
            // label changes only once a method has been chosen.
            val checkoutBtn = fragment.requireActivity()
                .findViewById<AppCompatTextView>(R.id.checkoutBtn)
            checkoutBtn?.let { btn ->
                AppUtils.setBackgroundDrawable(btn, R.drawable.bg_btn_round_corner_colordedede,context)
                AppUtils.setTextColorWithContext(btn, R.color.color787878,context)
                btn.isEnabled = false
                if (::selectedPaymentMethod.isInitialized) {
                    btn.text = resources.getString(R.string.lbl_confirm_and_pay)
                }
            }
        }
    }

    /**
     * Shows the saved cards list when the customer has saved credit cards and no typed-card
     * request is pending. Otherwise it opens the new-card form, which is also shown when saved
     * instruments are not loaded. A pending saved-card request prefills the list.
     */
    private fun showCreditCardsView(isReuqestFocus: Boolean) {
        val fragment = getHostFragment()
        fragment?.let {
            if (fragment.isAdded) {
                if (customerSavedPaymentInstruments == null) {
                    onAddAnotherCardClicked()
                } else {
                    val savedCard =
                        CheckoutUtils.filterCreditCard(customerSavedPaymentInstruments)
                    if (savedCard.size > 0 && !checkForLoginUserNewCard()) {
                        disableCheckoutBtn()
                        val secureCheckoutSavedCardsFragment =
                            fragment.childFragmentManager.beginTransaction()
                        val savedCardsFragment = SecureCheckoutSavedCardsFragment(
                            this,
                            savedCard,
                            newlysavedCard,
                            baseListener?.dataTransferViewModel?.savedCardCVVLiveData
                                ?: MutableLiveData(),
                            cPreselect,
                            selectedCardPosition
                        )
                        currentFragment = WeakReference(savedCardsFragment)
                        savedCardsFragment.isReuqestFocus = isReuqestFocus
                        if (secureCheckOutModel.creditCardPaymentInstrumentIdRequest != null) {
                            savedCardsFragment.setUpPrefilledContent(
                                secureCheckOutModel.creditCardPaymentInstrumentIdRequest!!
                            )
                        }
                        secureCheckoutSavedCardsFragment.replace(
                            getPaymentMethodId(Constants.PAYMENT_CREDIT_CARD),
                            savedCardsFragment
                        )
                        secureCheckoutSavedCardsFragment.commit()
                    } else {
                        onAddAnotherCardClicked()
                    }
                }

            }
        }
    }

    private fun checkForLoginUserNewCard(): Boolean {
        if (secureCheckOutModel.creditCardPaymentInstrumentRequest != null) {
            return true
        }
        return false
    }

    /**
     * Looks for a saved wallet instrument whose card number equals the customer's wallet card. The
     * check goes on only when the country's wallet currency matches the customer's wallet
     * currency; then the pin is taken from the customer details and a balance check is sent. Any
     * mismatch or missing data opens the wallet dialog.
     */
    private fun checkForWalletContent() {

        customerSavedPaymentInstruments?.let { customerSavedPayment ->
            customerSavedPayment.data?.let { walletData ->
                val ogloba = walletData.find {
                    it.paymentMethodId == Constants.PAYMENT_EWALLET &&
                            it.oglobaCardNumber == customerDetailProvider.getOglobaCardNumber()
                }
                ogloba?.let { ewallet ->
                    oglobaCardNumer = ewallet.oglobaCardNumber
                    if (ewallet.oglobaCardNumber == customerDetailProvider.getOglobaCardNumber()) {
                        val countryWalletCurrency =
                            AppUtils.getWalletCurrency(spDataManager.getCountry()!!)
                        if (countryWalletCurrency == customerDetailProvider.getOglobaCurrency()) {
                            oglobaPin = customerDetailProvider.getOglobaPin()
                            val fragment = getHostFragment()
                            fragment?.showLoader()
                                checkOutViewModel.checkBalance(
                                    storeConfig!!.cOglobaServiceConfig.oglobaBasicKey,
                                    BalanceRequest(
                                        0,
                                        ewallet.oglobaCardNumber,
                                        storeConfig!!.cOglobaServiceConfig.oglobaCashierID,
                                        storeConfig!!.cOglobaServiceConfig.oglobaMerchantID,
                                        "",
                                        storeConfig!!.cOglobaServiceConfig.oglobaTerminalID,
                                        "${System.currentTimeMillis()}",
                                        storeConfig!!.cOglobaServiceConfig.oglobaGenCodeAnyValue
                                    )
                                )

                            return
                        }
                    }
                }
            }
        }
        addWalletContainer()
    }

    /**
     * The dialog's dismiss callback unmarks the selected method so the row no longer shows as
     * chosen. In edit mode, and for new entries too, the current credentials are passed in.
     */
    private fun addWalletContainer(isForEdit: Boolean = false) {
        val walletContentDialogFragment =
            SecureCheckoutWalletDialogFragment.newInstance(
                this,
                storeConfig,
                {
                    selectedPaymentMethod.isSelected = false
                    selectedPaymentMethod.isAdded = false
                    paymentMethodAdapter?.notifyDataSetChanged()
                }, isForEdit,
                oglobaCardNumer, oglobaPin
            )
        currentFragment = WeakReference(walletContentDialogFragment)
        getHostFragment()?.let { hostFragment ->
            walletContentDialogFragment.show(
                hostFragment.childFragmentManager,
                Constants.EMPTY_STRING
            )
        }
    }

    /**
     * Removes the first entry with that id, ignoring case; the rest of the list keeps its order.
     */
    private fun filterGiftCertificate() {
        val removeItem =
            applicablePaymentMethods!!.find { it.id.equals("GIFT_CERTIFICATE", ignoreCase = true) }

        removeItem?.let {
            applicablePaymentMethods!!.remove(removeItem)
        }
    }

    /**
     * Also handles cash on delivery: it is disabled for big-box carts and when the shipping method
     * matches the store's CCID. Any missing shipment or shipping method throws into the catch, and
     * the CCID rule is then skipped.
     */
    private fun filterApllePay() {
        val removeItem =
            applicablePaymentMethods!!.find {
                it.id.equals(
                    Constants.PAYMENT_DW_APPLE_PAY,
                    ignoreCase = true
                )
            }

        removeItem?.let {

            applicablePaymentMethods!!.remove(removeItem)
        }
        if (isBigBox)
            removeCODPayment()
        try {
            // Cash on delivery is disabled when the cart's shipping method is the store's CCID method.
            storeConfig!!.ccid?.let {
                if (!TextUtils.isEmpty(it)) {
                    val shippingMethodId =
                        SingletonCartResponse.localCartResponse!!.shipments!![0].shippingMethod!!.id
                    if (shippingMethodId.equals(it,true)) {
                        removeCODPayment()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun isHighValueOrder(): Boolean {
        if (isBigBox) {
            return true
        }
        if (checkForCODMethod()) {
            return false
        }
        var selectedShippingMethod: String? = null
        SingletonCartResponse.localCartResponse?.let {
            it.shipments?.let {
                it[0]?.shippingMethod?.id?.let {
                    selectedShippingMethod = it
                }
            }
        }
        return !selectedShippingMethod.equals(storeConfig?.ccid)
    }

    private fun checkForCODMethod(): Boolean {
        applicablePaymentMethods!!.let {
            it.forEach {
                if (it.id == Constants.PAYMENT_CASH_ON_DELIVERY) {
                    return true
                }
            }
        }
        return false
    }
    private fun checkForTabbyMethods(): Boolean {
        applicablePaymentMethods!!.let {
            it.forEach {
                if (it.id == Constants.PAYMENT_TABBY_LATER || it.id == Constants.PAYMENT_TABBY_INSTALLMENTS) {
                    return true
                }
            }
        }
        return false
    }
    /**
     * The entry stays in the list but is disabled, so positions of the other rows do not shift.
     */
    private fun removeCODPayment() {
        applicablePaymentMethods!!.find {
            it.id.equals(
                Constants.PAYMENT_CASH_ON_DELIVERY,
                ignoreCase = true
            )
        }?.apply {
            isDisabled = true
        }
    }

    /**
     * Sends the address as the basket's billing address. The response only replaces the cached
     * cart, in billingAddressAssignmentLiveData.
     */
    private fun assignBillingAddressToBasket(shippingAddress: AssignShippingAddressRequest) {
        getHostFragment()?.showLoader()
        val shopAPIToken = spDataManager.getShopAPIToken()
        val basketId = spDataManager.getBasketId()
        checkOutViewModel.assignBillingAddressToBasket(
            shippingAddress,
            shopAPIToken,
            basketId!!
        )
    }

    /**
     * Cash on delivery is added for remainingAmount, fee included. The response arrives in
     * CODPaymentLiveData.
     */
    private fun initCODPAyment(paymentMethodId: String) {
        getHostFragment()?.showLoader()
        isAPIInvoking = true
        val codPaymentRequest = checkOutViewModel.getCodPaymentRequest(
            remainingAmount,
            paymentMethodId
        )
        val shopAPIToken = spDataManager.getShopAPIToken()
        val basketId = spDataManager.getBasketId()
        checkOutViewModel.addCODPaymentInstrument(
            codPaymentRequest,
            shopAPIToken,
            basketId!!
        )
    }

    /**
     * Does nothing without a typed card. Otherwise it replaces any pending saved-card request with
     * a typed-card request for remainingAmount, passing the card type for both type parameters.
     * The response arrives in creditCardLiveData.
     */
    private fun initCardPayment(paymentMethodId: String) {
        userSelectedcard?.let {
            getHostFragment()?.showLoader()
            isAPIInvoking = true
            secureCheckOutModel.creditCardPaymentInstrumentIdRequest = null
            secureCheckOutModel.creditCardPaymentInstrumentRequest =
                checkOutViewModel.getCreditCardPaymentRequest(
                    remainingAmount,
                    paymentMethodId,
                    it.cardType,
                    it.cardType,
                    it.month,
                    it.year,
                    it.cardHolderName,
                    it.cardNumber,
                    it.cvv
                )
            val creditCardPaymentInstrumentRequest =
                secureCheckOutModel.creditCardPaymentInstrumentRequest!!
            val shopAPIToken = spDataManager.getShopAPIToken()
            val basketId = spDataManager.getBasketId()
            checkOutViewModel.addCreditCardPaymentInstrument(
                creditCardPaymentInstrumentRequest,
                shopAPIToken,
                basketId!!
            )
        }
    }

    private fun initSavedCardPayment(
        text: String,
        selectedCard: Data,
        selectedCardCVV: EditText
    ) {
        // Without a wallet response the saved card pays the full total. With one, remainingAmount
        // keeps what is left after the wallet, for example 180 of 300.
        if (eWalletResponse == null) {
            SingletonCartResponse.localCartResponse?.let {
                remainingAmount = checkForOrderTotal(it)
            }
        }
        AppUtils.hideKeyboard(this, context)
        secureCheckOutModel.creditCardPaymentInstrumentRequest = null
        // The CVV sent is savedCardCVV rather than the text of the passed field; both come from
        // the same CVV events.
        secureCheckOutModel.creditCardPaymentInstrumentIdRequest =
            checkOutViewModel.getCreditCardPaymentInstrumentRequest(
                selectedCard.paymentInstrumentId,
                remainingAmount,
                selectedPaymentMethod.id,
                savedCardCVV
            )
        checkIfAlreadyHaveCreditCardAsPaymentInstrument()
    }

    /**
     * Requires a pending saved-card request; the !! throws NullPointerException if none was built
     * first.
     */
    private fun addAfterRemovingOtherSavedCardPayment() {
        getHostFragment()?.showLoader()
        val creditCardPaymentInstrumentIdRequest =
            secureCheckOutModel.creditCardPaymentInstrumentIdRequest!!
        val shopAPIToken = spDataManager.getShopAPIToken()
        val basketId = spDataManager.getBasketId()
        checkOutViewModel.addCreditCardPaymentInstrument(
            creditCardPaymentInstrumentIdRequest,
            shopAPIToken,
            basketId!!
        )
    }

    private fun initAddCard(
        cardHolderName: String,
        cardNumber: String,
        month: String,
        year: String,
        cvv: String,
        saveCard: Boolean
    ) {
        // Mada cards are checked first, then the other supported cards
        val validatedCard = checkOutViewModel.isMadaCardValid(
            cardNumber,
            selectedPaymentMethod.cards,
            cvv
        ) ?: checkOutViewModel.isCardValid(cardNumber, selectedPaymentMethod.cards, cvv)

        // saveCard true saves the card to the profile only, and the save-card observer continues
        // from there. false keeps the card in userSelectedcard, builds a request for
        // remainingAmount, and replaces any card instrument already on the basket. month and year
        // must be digit strings, or toInt throws NumberFormatException.
        if (validatedCard != null) {
            if (saveCard) {
                getHostFragment()?.showLoader()
                val shopAPIToken = spDataManager.getShopAPIToken()
                val customerId = customerDetailProvider.getCustomerId()
                val saveCardDetails = SaveCardDetails(
                    validatedCard.cardType,
                    month.toInt(),
                    year.toInt(),
                    cardHolderName,
                    cardNumber
                )
                val paymentInstrumentId = selectedPaymentMethod.id
                val request = SaveCardRequest(
                    saveCardDetails,
                    paymentInstrumentId,
                    false
                )
                checkOutViewModel.saveCard(shopAPIToken, customerId, request)
            } else {
                savedCardCVV = cvv
                userSelectedcard = UserSelectedCard(
                    cardNumber,
                    cardHolderName,
                    month.toInt(),
                    year.toInt(),
                    cvv,
                    validatedCard.cardType
                )
                userSelectedcard?.let {
                    secureCheckOutModel.creditCardPaymentInstrumentIdRequest = null
                    secureCheckOutModel.creditCardPaymentInstrumentRequest =
                        checkOutViewModel.getCreditCardPaymentRequest(
                            remainingAmount,
                            Constants.PAYMENT_CREDIT_CARD,
                            it.cardType,
                            it.cardType,
                            it.month,
                            it.year,
                            it.cardHolderName,
                            it.cardNumber,
                            it.cvv
                        )
                    removeNewAddedCardPaymentInstrument(Constants.PAYMENT_CREDIT_CARD)
                }
            }
        } else {
            // A card that neither validation accepts shows the invalid-card toast, and nothing is
            // sent.
            context?.let {
                Toast.makeText(
                    it,
                    it.getString(R.string.invalid_card_details),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    fun onAddAnotherCardClicked(selectedItem: Data) {
        openAddOrEditCreditCardFragment(selectedItem)
    }

    fun addNewCardNowAfterRemovalPreviousCard() {
        getHostFragment()?.showLoader()
        isAPIInvoking = true
        // Uses selectedPaymentMethod's id and requires userSelectedcard to be set. The response
        // arrives in creditCardLiveData.
        val request = checkOutViewModel.getCreditCardPaymentRequest(
            remainingAmount,
            selectedPaymentMethod.id,
            userSelectedcard!!.cardType,
            userSelectedcard!!.cardType,
            userSelectedcard!!.month,
            userSelectedcard!!.year,
            userSelectedcard!!.cardHolderName,
            userSelectedcard!!.cardNumber,
            userSelectedcard!!.cvv
        )
        checkOutViewModel.addCreditCardPaymentInstrument(request, spDataManager.shopAPIToken, spDataManager.basketId!!)
    }

    /**
     * Uses the current wallet credentials. The response arrives in oglobaLiveData, which compares
     * oglobaAmount with the total, so callers set oglobaAmount before calling.
     */
    private fun initOglobaPayment(paymentMethodId: String, amount: Double) {
        isAPIInvoking = true
        val request = checkOutViewModel.getOglobaPaymentRequest(
            amount,
            paymentMethodId,
            oglobaCardNumer,
            oglobaPin,
            "payment_card"
        )
        checkOutViewModel.addOglobaPaymentInstrument(
            eWalletResponse, request, spDataManager.shopAPIToken,
            spDataManager.basketId!!, customerSavedPaymentInstruments
        )
    }

    private fun removePreviousOglobaPayment(paymentMethodId: String, amount: Double) {
        // The amount later added comes from oglobaAmount, which the balance observer sets before
        // this runs.
        removeExistingWalletIfHave()
    }

    private fun addNewOGlobaWallet() {
        // Adds the wallet for oglobaAmount with the current credentials, the same request as
        // initOglobaPayment.
        displaySplitPaymentMessage()
        val request = checkOutViewModel.getOglobaPaymentRequest(
            oglobaAmount,
            Constants.PAYMENT_EWALLET,
            oglobaCardNumer,
            oglobaPin,
            "payment_card"
        )
        checkOutViewModel.addOglobaPaymentInstrument(
            eWalletResponse, request, spDataManager.shopAPIToken,
            spDataManager.basketId!!, customerSavedPaymentInstruments
        )
    }

    private fun removeExistingWalletIfHave() {
        // Queues every wallet instrument id and sets isNewWalletAdded, so the removal chain ends
        // in InitatePaymentMethodAfterNewWallet. With no wallet instrument it calls that method at
        // once.
        listOfRemovedPaymentInstrumentsOnStartUp.clear()
        isNewWalletAdded = true
        SingletonCartResponse.localCartResponse!!.paymentInstruments?.forEach {
            if (it.paymentMethodId == Constants.PAYMENT_EWALLET)
                listOfRemovedPaymentInstrumentsOnStartUp.add(it.paymentInstrumentId)
        }
        if (listOfRemovedPaymentInstrumentsOnStartUp.size > 0) {
            getHostFragment()?.showLoader()
            checkOutViewModel.removePaymentInstrument(
                listOfRemovedPaymentInstrumentsOnStartUp[0], spDataManager.basketId!!,
                spDataManager.shopAPIToken
            )
        } else {
            InitatePaymentMethodAfterNewWallet()
        }
    }

    private fun checkIfAlreadyHaveCreditCardAsPaymentInstrument() {
        // A card instrument already on the basket is removed first, and
        // removePaymentInstrumentForCardLiveData then adds the pending saved-card request. Only
        // the first card instrument found is removed. Without one, the saved card is added at
        // once.
        if (SingletonCartResponse.localCartResponse?.paymentInstruments != null && SingletonCartResponse.localCartResponse!!.paymentInstruments!!.size > 0) {
            SingletonCartResponse.localCartResponse!!.paymentInstruments!!.forEach {
                if (it.paymentMethodId == Constants.PAYMENT_CREDIT_CARD) {
                    isAlreadyAddedCardFound = true
                    getHostFragment()?.showLoader()
                    checkOutViewModel.removePaymentInstrumentForCard(
                        it.paymentInstrumentId,
                        spDataManager.basketId!!,
                        spDataManager.shopAPIToken
                    )
                    return
                }
            }
            if (!isAlreadyAddedCardFound)
                addAfterRemovingOtherSavedCardPayment()
        } else {
            addAfterRemovingOtherSavedCardPayment()
        }
    }

    fun couponApplied(isCouponChanged: Boolean) {
        // The flag must be set before the fetch, because the payment-methods observer reads it to
        // keep flags and re-add methods.
        isCouponChanges = isCouponChanged
        proceedFlow()
    }

    private fun removePaymentInstrumentsAndReAdd() {
        // Queues every basket instrument and starts the removal chain. Since isCouponChanges is
        // still true, the chain's end calls InitatePaymentMethodAfterCouponCode.
        listOfRemovedPaymentInstrumentsOnStartUp.clear()
        if (SingletonCartResponse.localCartResponse!!.paymentInstruments != null && SingletonCartResponse.localCartResponse!!.paymentInstruments!!.size > 0) {
            SingletonCartResponse.localCartResponse!!.paymentInstruments!!.forEach {
                listOfRemovedPaymentInstrumentsOnStartUp.add(it.paymentInstrumentId)
            }
            getHostFragment()?.showLoader()
            checkOutViewModel.removePaymentInstrument(
                listOfRemovedPaymentInstrumentsOnStartUp[0],
                spDataManager.basketId!!,
                spDataManager.shopAPIToken
            )
        }
    }

    fun setLeaveAtDoor(leaveAtDoorEnabled: Boolean) {
        isLeaveAtDoorEnabled = leaveAtDoorEnabled
        // Unlike the list filter, this both disables and re-enables cash on delivery, then
        // refreshes the rows.
        applicablePaymentMethods!!.forEach {
            if (it.id == Constants.PAYMENT_CASH_ON_DELIVERY) {
                it.isDisabled = isLeaveAtDoorEnabled
            }
        }
        paymentMethodAdapter?.notifyDataSetChanged()
    }

    fun removeSinglePaymentInstrument(paymentMethodId: String) {
        // Removes only the first instrument whose method id matches, ignoring case. With no match
        // no request is sent and no loader shown. The response arrives in
        // removeSinglePaymentInstrumentLiveData.
        if (SingletonCartResponse.localCartResponse?.paymentInstruments != null && SingletonCartResponse.localCartResponse?.paymentInstruments!!.size > 0) {
            SingletonCartResponse.localCartResponse?.paymentInstruments!!.forEach {
                if (it.paymentMethodId.equals(paymentMethodId, true)) {
                    getHostFragment()?.showLoader()
                    checkOutViewModel.removeSinglePaymentInstrument(
                        it.paymentInstrumentId,
                        spDataManager.basketId!!,
                        spDataManager.shopAPIToken
                    )
                    return
                }
            }
        }
    }

    /**
     * Removes the basket's payment instrument for the given method, or goes straight on to
     * adding a new card when there is none to remove.
     */
    fun removeNewAddedCardPaymentInstrument(paymentMethodId: String) {
        getHostFragment()?.showLoader()
        if (SingletonCartResponse.localCartResponse != null) {
            if (SingletonCartResponse.localCartResponse?.paymentInstruments != null &&
                SingletonCartResponse.localCartResponse?.paymentInstruments!!.size > 0) {
                for (paymentInstrument in SingletonCartResponse.localCartResponse?.paymentInstruments!!) {
                    if (paymentInstrument.paymentMethodId.equals(paymentMethodId, true)) {
                        getHostFragment()?.showLoader()
                        isAPIInvoking = true
                        checkOutViewModel.removeNewAddedCardPaymentInstrument(
                            paymentInstrument.paymentInstrumentId,
                            spDataManager.basketId!!, spDataManager.shopAPIToken
                        )
                        return
                    }
                }
                addNewCardNowAfterRemovalPreviousCard()
            } else {
                addNewCardNowAfterRemovalPreviousCard()
            }
        } else {
            addNewCardNowAfterRemovalPreviousCard()
        }
    }

    private fun trackDefaultPaymentMethodEvent(paymentMethod: String?) {
        // The first recognized id sets isDefaultPaymentMethodEventFired, so the payment-methods
        // observer stops calling this on later responses. Ids not listed leave the flag unset.
        AppUtils.showLog("SelectedPaymentMethodView", "### Found default payment method: $paymentMethod")
        var defaultPaymentMethodForEventLogging = ""

        if (paymentMethod.equals(Constants.PAYMENT_CREDIT_CARD, false)) {
            defaultPaymentMethodForEventLogging = "Pay with card"
        } else if (paymentMethod.equals(Constants.PAYMENT_CASH_ON_DELIVERY, false)) {
            defaultPaymentMethodForEventLogging = "Pay with Cash"
        } else if (paymentMethod.equals(Constants.PAYMENT_EWALLET, false)) {
            defaultPaymentMethodForEventLogging = "Pay with SSS wallet"
        } else if (paymentMethod.equals(Constants.PAYMENT_TABBY_LATER, false)
                || paymentMethod.equals(Constants.PAYMENT_TABBY_INSTALLMENTS, false)) {
            defaultPaymentMethodForEventLogging = "Pay with Tabby"
        } else if (paymentMethod.equals(Constants.PAYMENT_DW_APPLE_PAY, false)) {
            defaultPaymentMethodForEventLogging = "Pay with Apply Pay"
        }

        if (getHostFragment() != null) {
            if (defaultPaymentMethodForEventLogging.isNotEmpty() && !isDefaultPaymentMethodEventFired) {
                isDefaultPaymentMethodEventFired = true
            }
        }
    }

    /**
     * Clears the flags of the installments entry only, then resets the adapter's selection.
     */
    fun resetTabby() {
        val method = applicablePaymentMethods?.firstOrNull {
            it.id == Constants.PAYMENT_TABBY_INSTALLMENTS
        }
        method?.isSelected = false
        method?.isAdded = false
        paymentMethodAdapter?.resetSelection()
    }

    fun getCurrentSelectedPaymentMethod(): String? {
        // Returns the id of the first selected entry, or null when nothing is selected or the list
        // is empty.
        return applicablePaymentMethods?.firstOrNull {
            it.isSelected
        }?.id
    }

    override fun onAddCardClickedWithDefaultMethod(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        isDefaultPaymentMethod: Boolean
    ) {
    }

    override fun deleteWallet() {
    }

    override fun editWalletClicked() {
        // Opens the wallet dialog in edit mode with the current card number and pin.
        addWalletContainer(true)
    }

    override fun onExpiredCreditCardClicked(selectedItem: Data) {
        // An expired card opens the same form as editing, prefilled with that card.
        openAddOrEditCreditCardFragment(selectedItem)
    }

    override fun removePreviousSelectedPaymentView(position: Int) {
    }

    private fun displaySplitPaymentMessage() {
    }

    private fun checkForTabbyAndCODMessage() {

    }
}
