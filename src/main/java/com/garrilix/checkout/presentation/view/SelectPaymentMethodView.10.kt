package com.garrilix.checkout.presentation.view

import android.content.Context
import android.widget.FrameLayout
import com.garrilix.checkout.presentation.adapters.PaymentMethodAdapterNew
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.UserSelectedCard
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse

// This file is one part of a larger class that handles the payment method choices on the
// checkout screen. It covers adding and removing saved cards and the Ogloba e-wallet, and the
// leave-at-door option. The members below are declared in other parts and used here:
//   private fun getHostFragment(): SecureCheckoutFragment?
//   private fun proceedFlow()
//   private fun InitatePaymentMethodAfterNewWallet()
//   private fun openAddOrEditCreditCardFragment(selectedItem: Data)
//   private fun addAfterRemovingOtherSavedCardPayment()
//   private fun displaySplitPaymentMessage()
class SelectPaymentMethodView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context), PaymentMethodListener {

    private var paymentMethodAdapter: PaymentMethodAdapterNew? = null
    private var applicablePaymentMethods: ArrayList<ApplicablePaymentMethod>? = null
    private var remainingAmount: Double = 0.0
    private var userSelectedcard: UserSelectedCard? = null
    /**
     * This list is shared by both removal paths and is cleared at the start of each, so it only
     * holds ids from the latest pass.
     */
    private var listOfRemovedPaymentInstrumentsOnStartUp = ArrayList<String>()
    private lateinit var checkOutViewModel: CheckoutViewModel
    private var isAlreadyAddedCardFound = false
    private lateinit var selectedPaymentMethod: ApplicablePaymentMethod
    private var customerSavedPaymentInstruments: CustomerPaymentInstrument? = null
    private var isAPIInvoking = false
    private var isCouponChanges = false
    private var isLeaveAtDoorEnabled = false
    private var eWalletResponse: BalanceResponse? = null
    private var isNewWalletAdded = false
    private var oglobaAmount: Double = 0.0
    private var oglobaPin: String? = null
    private var oglobaCardNumer: String? = null
    private lateinit var spDataManager: SPDataManager

    override fun onAddAnotherCardClicked(selectedItem: Data) {
        openAddOrEditCreditCardFragment(selectedItem)
    }

    fun addNewCardNowAfterRemovalPreviousCard() {
        getHostFragment()?.showLoader()
        isAPIInvoking = true
        // The amount is the remaining balance, not the basket total. The user's selected card must
        // be set before this is called.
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
        removeExistingWalletIfHave()
    }

    private fun addNewOGlobaWallet() {
        displaySplitPaymentMessage()
        // A new wallet always uses the e-wallet method id and the stored amount, whatever method
        // is currently selected.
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
        listOfRemovedPaymentInstrumentsOnStartUp.clear()
        isNewWalletAdded = true
        // Only e-wallet instruments are collected, and only the first is removed per call. The
        // flag above is set even when none is found.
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
            // With no e-wallet on the cart there is nothing to wait for, so the new-wallet step
            // runs at once and no loader is shown.
            InitatePaymentMethodAfterNewWallet()
        }
    }

    private fun checkIfAlreadyHaveCreditCardAsPaymentInstrument() {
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
                    // Returning here means at most one credit card removal is requested per call,
                    // and the add step below is skipped while that request is pending.
                    return
                }
            }
            // Reached only when the list holds no credit card. A null or empty list also goes
            // straight to adding.
            if (!isAlreadyAddedCardFound)
                addAfterRemovingOtherSavedCardPayment()
        } else {
            addAfterRemovingOtherSavedCardPayment()
        }
    }

    fun couponApplied(isCouponChanged: Boolean) {
        // The flag is stored before proceedFlow() so it is already set when the flow runs.
        isCouponChanges = isCouponChanged
        proceedFlow()
    }

    private fun removePaymentInstrumentsAndReAdd() {
        listOfRemovedPaymentInstrumentsOnStartUp.clear()
        // Every instrument id is collected, but only the first is sent for removal here. A null or
        // empty list does nothing at all, with no loader and no request. The cart response itself
        // must not be null.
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
        // Cash on delivery is disabled while leave-at-door is on and enabled again when it is
        // turned off. The method list must already be loaded.
        applicablePaymentMethods!!.forEach {
            if (it.id == Constants.PAYMENT_CASH_ON_DELIVERY) {
                it.disabled = isLeaveAtDoorEnabled
            }
        }
        // A full refresh is needed because the disabled flag is changed in place on the adapter's
        // items.
        paymentMethodAdapter?.notifyDataSetChanged()
    }

    fun removeSinglePaymentInstrument(paymentMethodId: String) {
        if (SingletonCartResponse.localCartResponse?.paymentInstruments != null && SingletonCartResponse.localCartResponse?.paymentInstruments!!.size > 0) {
            SingletonCartResponse.localCartResponse?.paymentInstruments!!.forEach {
                // The method id is matched ignoring case. Only the first match is removed, and
                // with no match no loader or request is made.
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

}
