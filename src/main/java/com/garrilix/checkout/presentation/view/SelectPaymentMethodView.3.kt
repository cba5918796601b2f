package com.garrilix.checkout.presentation.view

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.SelectPaymentMethodViewBinding
import com.garrilix.checkout.presentation.adapters.PaymentMethodAdapterNew
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.withCurrency
import java.lang.ref.WeakReference

class SelectPaymentMethodView(context: Context) : FrameLayout(context), PaymentMethodListener {

    private var selectedPosition = 0
    private lateinit var binding: SelectPaymentMethodViewBinding
    private var paymentMethodAdapter: PaymentMethodAdapterNew? = null
    private var isLeaveAtDoorEnabled = false
    private lateinit var checkOutViewModel: CheckoutViewModel
    private var applicablePaymentMethods: ArrayList<ApplicablePaymentMethod>? = arrayListOf()
    private lateinit var spDataManager: SPDataManager
    private val TAG = ""
    private var eWalletResponse: BalanceResponse? = null
    private var remainingAmount = 0.0

    private fun setPaymentMethodAdapter() {
        Log.d(TAG, "setPaymentMethodAdapter() called")
        paymentMethodAdapter = PaymentMethodAdapterNew(
            WeakReference(this),
            applicablePaymentMethods!!,
            selectedPosition,
            spDataManager
        )
        paymentMethodAdapter!!.setHasStableIds(true)
        // A new adapter holds no balance, so a cached eWallet balance is applied again.
        eWalletResponse?.let {
            paymentMethodAdapter?.updateOglobaBalance(it)
        }


        binding.shimmerPaymentMethod.stopShimmer()
        binding.shimmerPaymentMethod.visibility = View.GONE
        binding.paymentMethodsRecyclerView.visibility = View.VISIBLE
        binding.paymentMethodsRecyclerView.adapter = paymentMethodAdapter

        // -1 means no row is preselected.
        if (selectedPosition != -1) {
            callFirstSelectionFunction()
        }

        // Re-evaluated after the new adapter is attached so it receives the current remaining
        // amount.
        SingletonCartResponse.localCartResponse?.let { checkForCheckOutBtn(it) }
    }

    private fun filterPaymentMethodOnLeaveAtDoorFlag() {
        applicablePaymentMethods!!.forEach {
            if (it.id == Constants.PAYMENT_CASH_ON_DELIVERY) {
                if (isLeaveAtDoorEnabled) {
                    it.setDisabled(true)
                }
                // Only the first cash-on-delivery entry is checked. It is disabled when
                // leave-at-door is on and is never re-enabled here.
                return
            }
        }
    }

    /**
     * Despite the name, this keeps the incoming order. It drops any method whose id is not in
     * Constants.PAYMENTMETHODS and sets display names for known ids. A null list is left as is.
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
                        it.setName(context.getString(R.string.pay_with_sss_ewallet))
                    }
                    Constants.PAYMENT_TABBY_INSTALLMENTS->{
                        it.setName(context.getString(R.string.interest_free_payments_with_tabby))
                    }
                    Constants.PAYMENT_TABBY_LATER -> {
                        it.setName(context.getString(R.string.pay_later_with_tabby))
                    }
                    Constants.PAYMENT_CASH_ON_DELIVERY -> {
                        it.setName(context.getString(R.string.pay_with_cash))
                    }
                    Constants.KNET -> {
                        it.setName(context.getString(R.string.pay_with_knet))
                    }
                    Constants.PAYMENT_CREDIT_CARD -> {
                        it.setName(context.getString(R.string.pay_with_card))
                    }
                }
            }
            // This replaces the list reference. An adapter built earlier keeps the old list until
            // setPaymentMethodAdapter() runs again.
            applicablePaymentMethods = arrayList

        }

    }

    /**
     * Clears both selected and added only for the matching id.
     */
    private fun updateTheSelectedPaymentMethod(paymentMethodId: String?) {
        applicablePaymentMethods!!.forEach { applicablePM1 ->
            if (applicablePM1.id == paymentMethodId) {
                applicablePM1.setSelected(false)
                applicablePM1.setAdded(false)
            }
        }

        paymentMethodAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns the list index, or -1 when no method has this id.
     */
    private fun getPaymentMethodId(paymentMethodId: String?): Int {
        for (i in 0 until applicablePaymentMethods!!.size) {
            if (applicablePaymentMethods!![i].id == paymentMethodId)
                return i
        }
        return -1
    }

    private fun updateThePaymentMethodAttached(paymentMethodId: String?) {
        applicablePaymentMethods!!.forEach {
            if (it.id == paymentMethodId) {
                it.setAdded(true)
            }

        }
        paymentMethodAdapter?.notifyDataSetChanged()
    }

    /**
     * Every method except the given id loses its added and selected state.
     */
    private fun unselectTheOtherPaymentMethodAttached(paymentMethodId: String?) {
        applicablePaymentMethods!!.forEach { applicablePM ->

            if (applicablePM.id != paymentMethodId) {
                applicablePM.setAdded(false)
                applicablePM.setSelected(false)
            }
        }
        paymentMethodAdapter?.notifyDataSetChanged()
    }

    private fun callFirstSelectionFunction() {
        val fragment =
            getHostFragment()

        // Skips the automatic selection when the host fragment is missing or detached.
        if (fragment == null || !fragment.isAdded) {
            return
        }

        SingletonCartResponse.localCartResponse?.let {
            checkForCheckOutBtn(
                it
            )
        }

        // Replays a click on the preselected row so the default choice goes through the same
        // handling as a user tap.
        onPaymentMethodClicked(

            selectedPosition,
            true,
            selectedPosition,
            selectedPosition
        )


    }

    // Checkout is enabled only when the attached payment instruments cover the order total.
    private fun checkForCheckOutBtn(createCartResponse: CreateCartResponse) {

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

                // Posting defers the update until queued UI work has run, so it reaches the
                // adapter set on the RecyclerView.
                binding.paymentMethodsRecyclerView.post {

                    // Without an eWallet balance, the remaining amount shown is the full order
                    // total.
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

        // With no payment instruments, checkout stays disabled and the whole order total is shown
        // as remaining.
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

    private fun proceedFlow() {
        // Resets the remaining amount to the order total before methods are fetched. This throws
        // if the cart or basket id is null.
        remainingAmount = checkForOrderTotal(SingletonCartResponse.localCartResponse!!)

        Log.d(TAG, "proceedFlow: called getPaymentMethods method")
        checkOutViewModel.getPaymentMethods(
            spDataManager.shopAPIToken,
            spDataManager.basketId!!
        )
    }


}
