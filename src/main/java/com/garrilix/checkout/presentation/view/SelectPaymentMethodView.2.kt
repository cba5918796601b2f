package com.garrilix.checkout.presentation.view

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.PaymentMethodAdapterNew
import com.garrilix.checkout.presentation.adapters.SecureCheckoutSavedCardsAdapter
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.withCurrency
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.PreSelectPaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetPaymentMethodsResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.presentation.BaseListener
import java.util.ArrayList

/**
 * Payment method selection view of the secure checkout.
 * Wires the view model's live data to the host fragment and the payment method list:
 * it reacts to balance, card, wallet, Tabby, COD and promo results and refreshes the selection.
 */
class SelectPaymentMethodView(context: Context) : FrameLayout(context), PaymentMethodListener {
    private var mContext: Context? = null

    /**
     * Secure ViewModel
     */
    private lateinit var checkOutViewModel: CheckoutViewModel

    private var isDefaultWallet: Boolean = false
    private var isNewWalletCard: Boolean = false


    private lateinit var spDataManager: SPDataManager
    private lateinit var customerDetailProvider: CustomerDetailsProvider
    /**
     * Last e-wallet balance response
     */
    private var eWalletResponse: BalanceResponse? = null

    private var baseListener: BaseListener? = null

    private var isCouponChanges = false

    private lateinit var secureCheckOutModel: SecureCheckOutModel

    private var paymentMethodAdapter: PaymentMethodAdapterNew? = null

    private var applicablePaymentMethods: ArrayList<ApplicablePaymentMethod>? = null

    private var paymentmethodResponse: GetPaymentMethodsResponse? = null
    private var customerSavedPaymentInstruments: CustomerPaymentInstrument? = null

    private var cPreselect: PreSelectPaymentMethod? = null

    private var isDefaultPaymentMethodEventFired: Boolean = false

    /**
     * Index into the credit cards filtered from the saved instruments, not into the adapter list.
     */
    private var selectedCardPosition: Int = 0
    private var savedCardCVV: String? = null
    private val TAG: String = Constants.EMPTY_STRING

    /**
     * Reading this before a method is chosen throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedPaymentMethod: ApplicablePaymentMethod

    private var oglobaCardNumer: String? = null
    private var oglobaPin: String? = null
    /**
     * Amount charged to the wallet: the lower of balance and order total.
     */
    private var oglobaAmount: Double = 0.0

    private var previousSelectedPaymentMethodId: String? = null

    private var isAllowAnotherPaymentMethod: Boolean = false

    private var removingPaymentInstrument: String? = null

    private var isAPIInvoking: Boolean = false

    private var isNewWalletAdded: Boolean = false
    private var selectedPosition: Int = 0

    /**
     * Ids removed because of a selection change, drained one per removal result.
     */
    private var listOfRemovedPaymentInstruments: ArrayList<String> = ArrayList()

    /**
     * Ids removed at startup. The head is taken on each removal result.
     */
    private var listOfRemovedPaymentInstrumentsOnStartUp: ArrayList<String> = ArrayList()

    private var tempOglobaCardNumer: String? = null
    private var tempOglobaPin: String? = null

    private var newlysavedCard: SaveCardResponse? = null

    /**
     * Order total minus what the wallet, or the last counted instrument, already covers.
     */
    private var remainingAmount = 0.0
    private var isAlreadyAddedCardFound = false
    private lateinit var gA4Helper: GA4Helper

    /**
     * Registers every observer against the host's view lifecycle, so callbacks stop with the view.
     * Each callback acts only while the host is still added.
     */
    private fun initMutableLiveDataListener() {
        val hostFragment = getHostFragment()

        // Stops only when a host exists but is detached. A null host skips the block below anyway.
        if (hostFragment?.isAdded == false) return

        hostFragment?.let {
            checkOutViewModel.showLoading.observe(it.viewLifecycleOwner) { isApiCall ->
                if (getHostFragment()?.isAdded == true) {
                }
            }

            checkOutViewModel.getDeleteCardLiveData().observe(it.viewLifecycleOwner, EventObserver {

                getHostFragment()?.hideLoader()
                Log.d("", "" + it)
                Log.d(TAG, "deleteCardLiveData: changed initGetSavedCards is called");
                initGetSavedCards()
            })

            checkOutViewModel.getApiError().observe(it.viewLifecycleOwner, EventObserver {
                // Every error observer clears isAPIInvoking, as the payment result observers do,
                // so the in-flight flag is reset after any response.
                if (getHostFragment()?.isAdded == true) {
                    getHostFragment()?.hideLoader()
                    Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
                    isAPIInvoking = false
                }
            })

            checkOutViewModel.getGenericError().observe(it.viewLifecycleOwner) {
                if (getHostFragment()?.isAdded == true) {
                    getHostFragment()?.hideLoader()
                    Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
                    isAPIInvoking = false
                }
            }

            checkOutViewModel.getNetworkError().observe(it.viewLifecycleOwner) {
                if (getHostFragment()?.isAdded == true) {
                    getHostFragment()?.hideLoader()
                    Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
                    isAPIInvoking = false
                }
            }

            baseListener?.getDataTransferViewModel()?.savedCardCVVLiveData
                ?.observe(it.viewLifecycleOwner, EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        Log.e("SelectPaymentMethodView", "### selectedCardPosition: $selectedCardPosition")
                        getHostFragment()?.hideLoader()
                        val cards =
                            CheckoutUtils.filterCreditCard(customerSavedPaymentInstruments)
                        val fragment = getChildFragment()
                        // A CVV shorter than three characters disables checkout. No payment is
                        // attempted, but the text is still stored below.
                        if (it.isEmpty() || it.length < 3) {
                            disableCheckoutBtn()
                        } else {
                            if (fragment is SecureCheckoutSavedCardsFragment) {
                                // A saved card's CVV is checked against the selected method's card
                                // rules. An invalid one is stored and ends the handler before any
                                // payment call or checkout-button update.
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
                            // The entered card path attaches a card payment only for non-empty
                            // text.
                            if (fragment is SecureCheckoutCreditCardFragment && !TextUtils.isEmpty(
                                    it
                                )
                            ) {
                                initCardPayment(selectedPaymentMethod.id)

                            } else if (fragment is SecureCheckoutSavedCardsFragment) {
                                // A saved card payment is attached only when the saved cards list
                                // has a selection (position above -1). The list is looked up
                                // through the activity's view tree.
                                if ((fragment.requireActivity()
                                        .findViewById<RecyclerView>(R.id.rvSavedCards)
                                        .adapter as SecureCheckoutSavedCardsAdapter).selectedPosition > -1
                                ) {
                                    initSavedCardPayment(
                                        selectedPaymentMethod.id, cards[selectedCardPosition],
                                        (fragment.requireActivity()
                                            .findViewById<RecyclerView>(R.id.rvSavedCards)
                                            .adapter as SecureCheckoutSavedCardsAdapter).selectedCardCVVText
                                    )
                                    Event(Constants.EMPTY_STRING)
                                }
                            }
                            SingletonCartResponse.getLocalCartResponse()?.let { res ->
                                checkForCheckOutBtn(res)
                            }
                        }
                        savedCardCVV = it
                    }
                })

            checkOutViewModel.billingAddressAssignmentLiveData.observe(it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()
                        SingletonCartResponse.setLocalCartResponse(it)
                    }
                })

            checkOutViewModel.saveCardResponseLiveData.observe(it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()
                        getHostFragment()?.showSuccessMessage(context.getString(R.string.lbl_add_card_success_msg))
                        //to track payment method saved in GA4
                        gA4Helper.trackPaymentMethodSaved(selectedPaymentMethod.id)

                        newlysavedCard = it

                        val fragment = getChildFragment()
                        // When the card fragment had a selected saved card, that instrument is
                        // deleted first. The delete result reloads saved cards, so the list is
                        // refreshed on both paths.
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

            checkOutViewModel.checkBalanceLiveData.observe(it.viewLifecycleOwner, EventObserver {
                if (getHostFragment()?.isAdded == true) {
                    getHostFragment()?.hideLoader()
                    val fragment = getChildFragment()
                    // Only handled for the e-wallet or a newly entered wallet card
                    if (selectedPaymentMethod.id == Constants.PAYMENT_EWALLET || isNewWalletCard) {
                        // This branch handles the account's default wallet: a successful check in
                        // the wallet currency for a card that is not newly entered. The later
                        // branch handles a newly entered card. A default wallet whose check fails
                        // or is in another currency reaches neither and ends with no action.
                        if (it.isSuccessful && !isNewWalletCard && it.currency == AppUtils.getWalletCurrency(spDataManager.country!!)) {
                            // Balance of the default wallet was verified
                            isDefaultWallet = true;
                            // A zero or negative balance shows the error and stops before any
                            // payment is attached.
                            if (it.balance <= 0) {
                                val message =
                                    context.getString(R.string.sss_ewallet_balance) + Constants.SPACE + it.balance
                                if (fragment is SecureCheckoutWalletDialogFragment)
                                    fragment.showError(message)
                                else
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                                return@EventObserver
                            }

                            // The temporary card number and PIN replace the stored ones only when
                            // set, so an earlier pair is kept otherwise.
                            if (tempOglobaCardNumer != null) {
                                oglobaCardNumer = tempOglobaCardNumer
                            }

                            if (tempOglobaPin != null) {
                                oglobaPin = tempOglobaPin
                            }

                            val orderTotal = checkForOrderTotal(
                                SingletonCartResponse.getLocalCartResponse()!!
                            )
                            // The wallet pays the lower of balance and order total. With a total
                            // of 300 and a balance of 120, 120 is charged and another method must
                            // cover 180. With a balance of 500, 300 is charged and no second
                            // method is allowed.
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

                            // The balance is kept so the wallet result can show it in the list.
                            // Here it is stored after the payment call; in the new-card branch it
                            // is stored before.
                            eWalletResponse = it
                            return@EventObserver
                        }
                        if (it.isSuccessful && it.currency == AppUtils.getWalletCurrency(spDataManager.country!!)) {
                            // A new wallet card clears both wallet flags and keeps checkout
                            // disabled until the wallet payment is attached.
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
                                oglobaCardNumer = tempOglobaCardNumer
                            }

                            if (tempOglobaPin != null) {
                                oglobaPin = tempOglobaPin
                            }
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
                                // Unlike the default wallet, a new card first removes the wallet
                                // payment already attached before adding the new amount.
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
                        // Reached for a new card whose check failed or whose currency differs from
                        // the wallet currency.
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

            checkOutViewModel.customerPaymentInstrumentResponseLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    Log.d(TAG, "initMutableLiveDataListener: customerPaymentInstrumentResponseLiveData changed")
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()
                        customerSavedPaymentInstruments = it
                        // selectedPaymentMethod is lateinit, so it is checked before use. The
                        // balance and wallet observers read it without this check.
                        if (::selectedPaymentMethod.isInitialized) {
                            if (selectedPaymentMethod.id == Constants.PAYMENT_CREDIT_CARD)
                                showCreditCardsView(false)
                            else if (selectedPaymentMethod.id == Constants.PAYMENT_EWALLET) {
                                checkForWalletContent()
                            }
                        }

                    }
                })

            checkOutViewModel.paymentMethodLiveData.observe(it.viewLifecycleOwner, EventObserver {
                if (getHostFragment()?.isAdded == true) {
                    // On a coupon change, the selected, added and disabled flags of the old list
                    // are copied by id onto enabled methods of the new response. Methods with no
                    // matching id keep the response's values.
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
                    // The list is refilled in place. applicablePaymentMethods and the response's
                    // list must both be non-null here, or !! throws.
                    applicablePaymentMethods!!.clear()
                    applicablePaymentMethods!!.addAll(it.applicablePaymentMethods!!.toList())

                    filterPaymentMethodOnLeaveAtDoorFlag()
                    sortPaymentMethodList()

                    // A blank entry is inserted at index 0 after filtering and sorting, so it
                    // always stays first. Every real method sits at position 1 or later, and
                    // selectedPosition counts this entry.
                    applicablePaymentMethods!!.add(
                        0,
                        ApplicablePaymentMethod(
                            false, arrayListOf(), "", "", "", Constants.EMPTY_STRING, "", 0.0, "",
                            false, null, null, null, null, false, false, false, false
                        )
                    )

                    if (applicablePaymentMethods != null) {
                        filterApllePay()
                        filterGiftCertificate()
                        checkForTabbyAndCODMessage()
                        if (isCouponChanges) {
                            // After a coupon change nothing is selected (-1). The attached
                            // instruments are removed and re-added instead of applying a
                            // preselection.
                            selectedPosition = -1
                            setPaymentMethodAdapter()
                            removePaymentInstrumentsAndReAdd()
                            return@EventObserver
                        }
                        var isPreselectFound = false
                        // The first method whose id matches the stored preselection wins. A null
                        // preselection matches no method unless a method's id is also null.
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
                                setPaymentMethodAdapter()
                            }
                        }

                        // The default method event is sent only while the flag is unset, and only
                        // when a position was chosen.
                        if (!applicablePaymentMethods.isNullOrEmpty() && selectedPosition >= 0 && !isDefaultPaymentMethodEventFired) {
                            trackDefaultPaymentMethodEvent(applicablePaymentMethods?.get(selectedPosition)?.id)
                        }
                    }

                }
            })

            checkOutViewModel.removePaymentInstrumentForCardLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        // Reset before the other saved card is attached again.
                        isAlreadyAddedCardFound = false
                        getHostFragment()?.hideLoader()
                        SingletonCartResponse.setLocalCartResponse(it)
                        getHostFragment()?.setBasketData(it)
                        getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)
                        // The previous card request is read first and rebuilt with the new
                        // remaining amount. Its instrument id, method id and the stored CVV are
                        // kept.
                        val previousCardRequest =
                            secureCheckOutModel.getCreditCardPaymentInstrumentIdRequest()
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
                            secureCheckOutModel.setCreditCardPaymentInstrumentIdRequest(
                                checkOutViewModel.getCreditCardPaymentInstrumentRequest(
                                    previousCardRequest.customerPaymentInstrumentId,
                                    remainingAmount,
                                    previousCardRequest.paymentMethodId,
                                    savedCardCVV
                                )
                            )
                        }
                        // Runs after the card request holds the new remaining amount.
                        addAfterRemovingOtherSavedCardPayment()
                    }
                })

            checkOutViewModel.removeSinglePaymentInstrumentLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()
                        SingletonCartResponse.setLocalCartResponse(it)
                        getHostFragment()?.setBasketData(it)
                        checkForCheckOutBtn(it)
                        if (it?.paymentInstruments != null && it?.paymentInstruments!!.size > 0) {
                            // Each pass overwrites remainingAmount, so only the last instrument's
                            // amount is subtracted. With a total of 300 and instruments of 120 and
                            // 180, the result is 300 - 180 = 120.
                            it?.paymentInstruments!!.forEach {
                                remainingAmount =
                                    checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!) - it?.amount!!
                            }
                        }else{
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                        }
                        updateTheSelectedPaymentMethod(removingPaymentInstrument)
                        // The handled id leaves the pending removals.
                        listOfRemovedPaymentInstruments.removeIf { it == removingPaymentInstrument }
                        getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)
                    }
                })

            checkOutViewModel.removeNewSavedCardPaymentInstrumentLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()
                        SingletonCartResponse.setLocalCartResponse(it)
                        getHostFragment()?.setBasketData(it)
                        checkForCheckOutBtn(it)
                        if (it?.paymentInstruments != null && it?.paymentInstruments!!.size > 0) {
                            it?.paymentInstruments!!.forEach {
                                remainingAmount =
                                    checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!) - it?.amount!!
                            }
                        }else{
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                        }
                        // Runs after remainingAmount is recomputed from the new basket.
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
                            it?.paymentInstruments!!.forEach {
                                remainingAmount =
                                    checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!) - it?.amount!!
                            }
                        }else{
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                        }
                        checkForCheckOutBtn(it)

                      // Startup removals run as a chain. The head id is marked, dropped from the
                      // queue, and if the basket still holds instruments the next head is removed.
                      // That removal fires this observer again. The queue must hold at least one
                      // id on every pass, or get(0) throws IndexOutOfBoundsException.
                      var id =   listOfRemovedPaymentInstrumentsOnStartUp.get(0)
                        updateTheSelectedPaymentMethod(id)
                        listOfRemovedPaymentInstrumentsOnStartUp.removeAt(0)
                        if (it?.paymentInstruments != null && it?.paymentInstruments!!.size > 0) {
                            checkOutViewModel.removePaymentInstrument(
                                listOfRemovedPaymentInstrumentsOnStartUp.get(
                                    0
                                ), spDataManager.basketId!!, spDataManager.shopAPIToken
                            )
                        } else {
                            // Once the basket has no instruments left, the flow resumes in
                            // priority order: a coupon change first, then a newly added wallet,
                            // otherwise the normal flow.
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
            checkOutViewModel.removePaymentInstrumentSelectedLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()

                        SingletonCartResponse.setLocalCartResponse(it)
                        getHostFragment()?.setBasketData(it)
                        checkForCheckOutBtn(it)
                        if (it?.paymentInstruments != null && it?.paymentInstruments!!.size > 0) {
                            it?.paymentInstruments!!.forEach {
                                remainingAmount =
                                    checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!) - it?.amount!!
                            }
                        }else{
                            remainingAmount =
                                checkForOrderTotal(SingletonCartResponse.getLocalCartResponse()!!)
                        }

                        updateTheSelectedPaymentMethod(removingPaymentInstrument)
                        listOfRemovedPaymentInstruments.removeIf { it == removingPaymentInstrument }
                        // Removing the wallet while a split was allowed ends the split. The first
                        // still-pending removed method is remembered so it can be selected again
                        // after the chain finishes.
                        if (removingPaymentInstrument == Constants.PAYMENT_EWALLET && isAllowAnotherPaymentMethod) {
                            if (listOfRemovedPaymentInstruments.size > 0) {
                                previousSelectedPaymentMethodId =
                                    listOfRemovedPaymentInstruments.get(0)
                            }
                            isAllowAnotherPaymentMethod = false
                            paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                        }

                        // While no split is allowed and removals are still pending, the next
                        // pending id is removed. This observer fires again for it, so removals
                        // happen one at a time. When none are left, the current selection, or the
                        // remembered previous one, is attached again.
                        if (!isAllowAnotherPaymentMethod && listOfRemovedPaymentInstruments.size > 0) {
                            removingPaymentInstrument =
                                listOfRemovedPaymentInstruments.get(0)
                            Log.e("##Removed Methods--", removingPaymentInstrument.toString())
                            removePaymentInstruments(removingPaymentInstrument)
                        } else if (previousSelectedPaymentMethodId.isNullOrEmpty()) {
                            selectedPaymentMethod?.isSelected = true
                            addSelectedPaymentMethod(selectedPaymentMethod!!)
                        } else {
                            var paymentPositionObj =
                                getPaymentMethodBasedOnId(previousSelectedPaymentMethodId)
                            // The remembered id is cleared before it is used, so it is applied
                            // only once.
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

            checkOutViewModel.oglobaLiveData.observe(it.viewLifecycleOwner, EventObserver {
                if (getHostFragment()?.isAdded == true) {
                    getHostFragment()?.hideLoader()
                    val fragment = getChildFragment()

                    SingletonCartResponse.setLocalCartResponse(it)
                    getHostFragment()?.setBasketData(it)

                    checkForCheckOutBtn(it)

                    // The billing address is the first shipment's shipping address. A basket with
                    // no shipment or no address throws here.
                    val billingAddressRequest =
                        SingletonCartResponse.getLocalCartResponse()!!.shipments!![0]!!.shippingAddress!!
                    assignBillingAddressToBasket(billingAddressRequest)

                    updateThePaymentMethodAttached(Constants.PAYMENT_EWALLET)

                    // Exact double comparison: if the wallet covers the whole total, nothing
                    // remains and the other attached methods are unselected. Otherwise the service
                    // fee is added to the wallet amount. With a total of 300, wallet 120 and fee
                    // 10, 170 remains.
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

                    eWalletResponse?.let { response ->
                        paymentMethodAdapter?.updateOglobaBalance(response)
                    }
                    if (fragment is SecureCheckoutWalletDialogFragment)
                        fragment.ewalletAddedSuccess()

                    getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)

                    isAPIInvoking = false
                }
            })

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

            checkOutViewModel.tabbyPaymentLiveData.observe(it.viewLifecycleOwner, EventObserver {
                if (getHostFragment()?.isAdded == true) {
                    // Tabby marks whichever method is currently selected, not a fixed id.
                    updateThePaymentMethodAttached(selectedPaymentMethod.id)
                    getHostFragment()?.hideLoader()
                    SingletonCartResponse.setLocalCartResponse(it)
                    getHostFragment()?.setBasketData(it)
                    checkForCheckOutBtn(it)
                    getHostFragment()?.showHideTotalSavingsCashbackPointEarnMessage(it)
                    isAPIInvoking = false
                }
            })

            checkOutViewModel.addRemovePromocodeLiveData.observe(
                it.viewLifecycleOwner,
                EventObserver {
                    if (getHostFragment()?.isAdded == true) {
                        getHostFragment()?.hideLoader()

                        // The entered CVV is cleared, so one typed before the promo change is not
                        // carried over.
                        baseListener?.let { listener ->
                            listener.getDataTransferViewModel()?.savedCardCVVLiveData?.value = null

                        }
                        // The preselection is cleared, the new basket stored, and only then is the
                        // preselection set again.
                        SingletonCartResponse.setPaymentPreselection(null)
                        SingletonCartResponse.setLocalCartResponse(it)
                        SingletonCartResponse.setPaymentPreselection()

                        // A failure while formatting the remaining amount is only printed. The
                        // basket is already stored by then.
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
}
