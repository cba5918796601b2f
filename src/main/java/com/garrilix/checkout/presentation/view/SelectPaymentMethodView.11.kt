package com.garrilix.checkout.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.presentation.adapters.PaymentMethodAdapterNew
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod

/**
 * The context must not be null; the constructor throws if it is.
 */
class SelectPaymentMethodView(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs), PaymentMethodListener {

    private var paymentMethodAdapter: PaymentMethodAdapterNew? = null
    private lateinit var spDataManager: SPDataManager
    private lateinit var checkOutViewModel: CheckoutViewModel
    private var isAPIInvoking: Boolean = false

    private var applicablePaymentMethods: ArrayList<ApplicablePaymentMethod>? = ArrayList()

    private var isDefaultPaymentMethodEventFired = false

    /**
     * Removes the basket's payment instrument for the given method, or goes straight on to
     * adding a new card when there is none to remove.
     */
    fun removeNewAddedCardPaymentInstrument(paymentMethodId: String) {
        getHostFragment()?.showLoader()
        // Adding a new card goes ahead right away on every path where the cart, its instruments,
        // or a matching instrument is absent.
        if (SingletonCartResponse.localCartResponse != null) {
            if (SingletonCartResponse.localCartResponse?.paymentInstruments != null &&
                SingletonCartResponse.localCartResponse?.paymentInstruments!!.size > 0) {
                for (paymentInstrument in SingletonCartResponse.localCartResponse?.paymentInstruments!!) {
                    // The method id is matched ignoring case, and only the first matching
                    // instrument is removed.
                    if (paymentInstrument.paymentMethodId.equals(paymentMethodId, true)) {
                        getHostFragment()?.showLoader()
                        // Set only when a removal call is actually made; the other paths never
                        // touch it.
                        isAPIInvoking = true
                        checkOutViewModel.removeNewAddedCardPaymentInstrument(
                            paymentInstrument.paymentInstrumentId,
                            spDataManager.basketId!!, spDataManager.shopAPIToken
                        )
                        // Returning here means the new card is not added in this call; it waits on
                        // the removal request.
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
        AppUtils.showLog("SelectedPaymentMethodView", "### Found default payment method: $paymentMethod")
        var defaultPaymentMethodForEventLogging = ""

        // These comparisons are case-sensitive, unlike the instrument match above. A null or
        // unlisted method leaves the label empty.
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
            // Needs a host fragment and a known method. The flag is never cleared here, so it
            // records only the first default found.
            if (defaultPaymentMethodForEventLogging.isNotEmpty() && !isDefaultPaymentMethodEventFired) {
                isDefaultPaymentMethodEventFired = true
            }
        }
    }

    fun resetTabby() {
        // Only the installments variant is cleared. The adapter selection is reset even when no
        // such method exists.
        val method = applicablePaymentMethods?.firstOrNull {
            it.id == Constants.PAYMENT_TABBY_INSTALLMENTS
        }
        method?.isSelected = false
        method?.isAdded = false
        paymentMethodAdapter?.resetSelection()
    }

    fun getCurrentSelectedPaymentMethod(): String? {
        // Null when nothing is selected or the list is null.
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
        addWalletContainer(true)
    }

    override fun onExpiredCreditCardClicked(selectedItem: Data) {
        openAddOrEditCreditCardFragment(selectedItem)
    }

    override fun removePreviousSelectedPaymentView(position: Int) {
    }

    private fun displaySplitPaymentMessage() {
    }

    private fun checkForTabbyAndCODMessage() {

    }

    class VerticalSpaceItemDecoration(val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item gets bottom space, including the last.
            outRect.bottom = verticalSpaceHeight
        }
    }

}
