package com.garrilix.checkout.presentation.view

import android.content.Context
import android.os.Handler
import android.util.Log
import android.widget.FrameLayout
import com.garrilix.checkout.presentation.adapters.PaymentMethodAdapterNew
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse
import com.garrilix.libsbaselibrary.presentation.BaseListener

// This file shows one part of the SelectPaymentMethodView class. This part handles
// initiating the payment methods after a new wallet is added, finding the other
// non-wallet method, and updating the selection and removal of payment instruments
// when the checkout payment methods are checked.
//
// Members used here but declared in other parts of the class:
//   private fun getScrollOnSelectedItem(): (() -> Unit)?
//   private fun removePaymentInstruments(paymentId: String)
//   fun checkForOrderTotal(createCartResponse: CreateCartResponse): Double
//   private fun addSelectedPaymentMethod(selectedPaymentMethod: ApplicablePaymentMethod)
//   private fun getPaymentMethodBasedOnId(paymentMethodId: String): ApplicablePaymentMethod?
//   fun clearTheSavedCardContent()
//   private fun addNewOGlobaWallet()
//   fun removeSinglePaymentInstrument(paymentMethodId: String)
class SelectPaymentMethodView @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context), PaymentMethodListener {
    private var applicablePaymentMethods: ArrayList<ApplicablePaymentMethod>? = null
    private var listOfRemovedPaymentInstruments: ArrayList<String> = ArrayList()
    private var eWalletResponse: BalanceResponse? = null
    private var isNewWalletAdded = false
    private lateinit var selectedPaymentMethod: ApplicablePaymentMethod
    private var previousSelectedPaymentMethodId: String? = null
    private var baseListener: BaseListener? = null
    private var paymentMethodAdapter: PaymentMethodAdapterNew? = null
    private var removingPaymentInstrument: String? = ""
    private var isAllowAnotherPaymentMethod = false

    /**
     * Re-applies the added payment methods after a wallet change. With exactly one added, that one
     * is re-applied. With several, the wallet goes first and the other method follows after a
     * delay. With none, only the wallet is added. The new-wallet flag is always cleared at the
     * end.
     */
    private fun InitatePaymentMethodAfterNewWallet() {
        var selectedPaymentInstrument = 0
        applicablePaymentMethods!!.forEach {
            if (it.isAdded) selectedPaymentInstrument++
        }
        if (selectedPaymentInstrument == 1) {
            // The counter is reused as an index. Since exactly one item is added, the loop always
            // finds it, so the initial 0 is never the result.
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
            // If several methods are added but none is the wallet, nothing is re-applied here.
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
                    // The lookup runs when the 1800 ms delay expires, so it sees the list as it is
                    // then, not as it was when posted.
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
     * Returns the first added non-wallet method in list order, or null if there is none.
     */
    private fun getOtherThanWalletPaymentMethod(): ApplicablePaymentMethod? {
        applicablePaymentMethods!!.forEach {
            if (it.id != Constants.PAYMENT_EWALLET && it.isAdded) return it
        }
        return null
    }

    /**
     * position must be a valid index into applicablePaymentMethods. There are three paths: the
     * wallet is added and the total exceeds its balance, the wallet is added and its balance
     * covers the total, or no wallet is added.
     */
    private fun CheckForInitiatePaymentMethods(position: Int) {
        baseListener?.dataTransferViewModel?.savedCardCVVLiveData?.value = null
        var showAddedYourWalletCard = false
        applicablePaymentMethods!!.forEach {
            if (it.id == Constants.PAYMENT_EWALLET && it.isAdded) showAddedYourWalletCard = true
        }
        if (showAddedYourWalletCard) {
            // Needs localCartResponse and eWalletResponse to be non-null whenever the wallet is
            // added. For example, a total of 150 against a balance of 100 allows a second method,
            // while a balance of 0 does not.
            if (checkForOrderTotal(SingletonCartResponse.localCartResponse!!) > eWalletResponse!!.balance) {
                if (eWalletResponse!!.balance > 0) {
                    isAllowAnotherPaymentMethod = true
                    paymentMethodAdapter?.setAllowAnotherPaymentMethod(true)
                } else {
                    isAllowAnotherPaymentMethod = false
                    paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                }
                applicablePaymentMethods!!.forEach {
                    if (it.isAdded) {
                        Log.e("Added Methods--", "" + it.id)
                        // Only this path skips duplicates. The other paths append freely, and this
                        // method never clears the list, so entries build up across calls.
                        if (!listOfRemovedPaymentInstruments.contains(it.id)) {
                            listOfRemovedPaymentInstruments.add(it.id)
                        } else {
                            Log.e("Already Added Methods--", "" + it.id)
                        }
                    } else if (it.isSelected && it.id == Constants.PAYMENT_CREDIT_CARD) {
                        // Tapping the credit card that is already selected just deselects it and
                        // returns, skipping any add or remove.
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
                    if (listOfRemovedPaymentInstruments.size > 1) {
                        // With several recorded entries, tapping the wallet removes the first
                        // recorded one. Any other tap removes the last recorded one.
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
                        if (applicablePaymentMethods!![position].id == Constants.PAYMENT_EWALLET) {
                            removingPaymentInstrument = listOfRemovedPaymentInstruments[0]
                            // Remembers the credit card as the previous selection before the
                            // wallet's removal starts.
                            previousSelectedPaymentMethodId = Constants.PAYMENT_CREDIT_CARD
                            removePaymentInstruments(listOfRemovedPaymentInstruments[0])
                        } else {
                            // selectedPaymentMethod is lateinit. If it was never assigned, this
                            // throws UninitializedPropertyAccessException.
                            selectedPaymentMethod.isSelected = true
                            addSelectedPaymentMethod(selectedPaymentMethod)
                        }
                    }
                } else {
                    selectedPaymentMethod.isSelected = true
                    addSelectedPaymentMethod(selectedPaymentMethod)
                }
            } else {
                clearTheSavedCardContent()
                isAllowAnotherPaymentMethod = false
                paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                applicablePaymentMethods!!.forEach {
                    if (it.isAdded) {
                        // Tapping an added method removes only that one and returns. Added methods
                        // seen earlier in the loop stay recorded in the list.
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
                // Only the first recorded entry is removed per call.
                if (listOfRemovedPaymentInstruments.size > 0) {
                    removingPaymentInstrument = listOfRemovedPaymentInstruments[0]
                    removePaymentInstruments(listOfRemovedPaymentInstruments[0])
                    Log.e("Removed Methods--", "" + removingPaymentInstrument)
                } else {
                    selectedPaymentMethod.isSelected = true
                    addSelectedPaymentMethod(selectedPaymentMethod)
                }
                // The scroll is skipped by every early return above.
                getScrollOnSelectedItem()?.invoke()
            }
        } else {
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
}
