/*
 * Shows the customer's e-wallet balance and lets them choose how much of it to put toward the
 * order total, reporting each chosen amount to a PaymentMethodListener. onCreate reads the
 * amounts, flags and currency from the arguments. onViewCreated then sets the starting amount to
 * the smaller of the order total and the balance, and wires the use, remove, edit/cancel and save
 * buttons. The string oldvalue holds the last accepted amount, and cancelling an edit restores it.
 * Each amount change goes to showAddAnotherPaymentMethodView, and removal goes to
 * removeWalletCliked.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentEwalletBinding
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class WalletFragment:BaseFragment() {

    /**
     * Wallet balance read from the arguments; the save handler's local variable of the same name
     * shadows it.
     */
    private var balance: Double = 0.0
    private var eWalletBalance: Double = 0.0
    private var paymentMethodListener: PaymentMethodListener? = null
    private var isPatch: Boolean = false
    private var orderTotal: Double = 0.0
    /**
     * Amount chosen earlier, written into the field when ewalletEditMode is set.
     */
    private var userSelectedAmount: Double = 0.0
    private lateinit var binding:FragmentEwalletBinding
    /**
     * Text of the last accepted amount, written back into the field when an edit is cancelled.
     */
    private lateinit var oldvalue:String
    var walletDialog : AddWalletDialogFragment?=null
    /**
     * When true, the initial setup does not notify the listener and the form opens already in
     * editing state.
     */
    private var ewalletEditMode: Boolean = false
    private var isFromCheckout: Boolean = false
    private var currency: String? = null

    companion object {
        private const val ARG_EWALLET_BALANCE = "ewallet_balance"
        private const val ARG_ORDER_TOTAL = "order_total"
        private const val ARG_USER_SELECTED_AMOUNT = "user_selected_amount"
        private const val ARG_EWALLET_EDIT_MODE = "ewallet_edit_mode"
        private const val ARG_IS_FROM_CHECKOUT = "is_from_checkout"
        private const val ARG_CURRENCY = "currency"

        fun newInstance(
            paymentMethodCallBack: PaymentMethodListener,
            eWalletBalance: Double,
            orderTotal: Double,
            userSelectedAmount: Double,
            ewalletEditMode: Boolean,
            isFromCheckout: Boolean,
            currency: String
        ): WalletFragment {
            // The listener is kept in a field, not in the arguments, so a fragment the system
            // recreates has none and removes itself in onCreate.
            return WalletFragment().apply {
                arguments = Bundle().apply {
                    putDouble(ARG_EWALLET_BALANCE, eWalletBalance)
                    putDouble(ARG_ORDER_TOTAL, orderTotal)
                    putDouble(ARG_USER_SELECTED_AMOUNT, userSelectedAmount)
                    putBoolean(ARG_EWALLET_EDIT_MODE, ewalletEditMode)
                    putBoolean(ARG_IS_FROM_CHECKOUT, isFromCheckout)
                    putString(ARG_CURRENCY, currency)
                }
                paymentMethodListener = paymentMethodCallBack
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, every value keeps its field default: zero amounts, false flags and a
        // null currency.
        arguments?.let { args ->
            balance = args.getDouble(ARG_EWALLET_BALANCE, 0.0)
            orderTotal = args.getDouble(ARG_ORDER_TOTAL, 0.0)
            userSelectedAmount = args.getDouble(ARG_USER_SELECTED_AMOUNT, 0.0)
            ewalletEditMode = args.getBoolean(ARG_EWALLET_EDIT_MODE, false)
            isFromCheckout = args.getBoolean(ARG_IS_FROM_CHECKOUT, false)
            currency = args.getString(ARG_CURRENCY, Constants.EMPTY_STRING)
        }
        // A restored form has lost its listener. Its host offers the payment methods again, from
        // which a new form is opened.
        if (paymentMethodListener == null) parentFragmentManager.beginTransaction().remove(this).commit()
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is not attached here; the returned root is. Every handler set up in
        // onViewCreated depends on this lateinit binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ewallet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // Gives oldvalue a value before any handler can read it, since reading an unset
            // lateinit throws.
            oldvalue = orderTotal.toString()
            binding.walletBalanceText.text = "$currency${Constants.SPACE}$balance"
            binding.currencyLabel.text = currency + Constants.SPACE

            // A zero balance hides the use button, so no amount is applied.
            if(balance == 0.0){
                binding.useWalletBtn.visibility = View.GONE
            } else {
                binding.useWalletBtn.visibility = View.VISIBLE
                // Example: with an order of 50.0 and a balance of 30.0, the field shows "30.0" and
                // the listener is told 30.0. With an order of 20.0, the field shows "20.0" and the
                // confirmed-amount layout is shown.
                if(orderTotal>balance){
                    binding.balanceField.setText(balance.toString())
                    oldvalue = binding.balanceField.text.toString()
                    if(isPatch){
                        binding.walletBalanceLayout.visibility = View.VISIBLE
                        binding.useWalletBtn.visibility = View.GONE
                    } else {
                        // In edit mode the listener hears nothing here; the block at the end of
                        // this method sets the amount from userSelectedAmount.
                        if (!ewalletEditMode) paymentMethodListener?.showAddAnotherPaymentMethodView(balance)
                    }
                } else {
                    binding.balanceField.setText(orderTotal.toString())
                    binding.walletBalanceLayout.visibility = View.VISIBLE
                    binding.useWalletBtn.visibility = View.GONE
                    if (!ewalletEditMode) paymentMethodListener?.showAddAnotherPaymentMethodView(orderTotal)
                }
            }

            // Repeats the initial split on tap: the whole balance if it falls short of the order,
            // otherwise exactly the order total.
            binding.useWalletBtn.setOnClickListener {
                if(orderTotal>balance){
                    binding.balanceField.setText(balance.toString())
                    oldvalue = binding.balanceField.text.toString()
                    paymentMethodListener?.showAddAnotherPaymentMethodView(balance)
                } else {
                    binding.balanceField.setText(orderTotal.toString())
                    binding.walletBalanceLayout.visibility = View.VISIBLE
                    binding.useWalletBtn.visibility = View.GONE
                    paymentMethodListener?.showAddAnotherPaymentMethodView(orderTotal)
                }
            }

            // Only hides the layout and save button; what removal means is left to the listener.
            binding.removeBtn.setOnClickListener {
                binding.walletBalanceLayout.visibility = View.GONE
                binding.saveBtn.visibility = View.GONE
                paymentMethodListener?.removeWalletCliked()
            }

            // Toggles between editing the amount and cancelling, restoring the last saved value on cancel
            binding.editBalance.setOnClickListener {
                // The label switches between the literal "Cancel" and R.string.edit, so any other
                // text starts an edit. The comparison is case-sensitive.
                if (!binding.editBalance.text.toString().equals("Cancel", false)) {
                    binding.balanceField.isEnabled = true
                    binding.editBalance.text = "Cancel"
                    binding.saveBtn.visibility = View.VISIBLE
                    binding.useWalletBtn.visibility = View.GONE
                    // Saves the current amount so Cancel can restore it.
                    oldvalue = binding.balanceField.text.toString()
                } else {
                    binding.balanceField.isEnabled = false
                    binding.editBalance.text = getString(R.string.edit)
                    binding.saveBtn.visibility = View.GONE
                    binding.balanceField.setText(oldvalue)
                }
            }
            binding.saveBtn.setOnClickListener {
                try {
                    // The amount is accepted only when it is non-empty, at least 0.01 and no more
                    // than both the order total and the balance. Any other input leaves the field
                    // editable with no message.
                    if(!TextUtils.isEmpty(binding.balanceField.text) && (binding.balanceField.text.toString().toDouble() >= 0.01) && binding.balanceField.text.toString().toDouble() <= orderTotal && binding.balanceField.text.toString().toDouble() <= balance){
                        binding.balanceField.isEnabled = false
                        binding.editBalance.text = getString(R.string.edit)
                        oldvalue = binding.balanceField.text.toString()
                        // This local shadows the balance field, so the wallet balance used in
                        // later checks stays unchanged.
                        val balance = binding.balanceField.text.toString().toDouble()
                        // Both branches pass the amount to the listener. Only a partial amount
                        // hides the confirmed-amount layout, while one equal to the order total
                        // keeps it visible.
                        if(balance<orderTotal){
                            paymentMethodListener?.showAddAnotherPaymentMethodView(balance)
                            binding.walletBalanceLayout.visibility = View.GONE
                            binding.useWalletBtn.visibility = View.GONE
                            binding.saveBtn.visibility = View.GONE
                        } else {
                            paymentMethodListener?.showAddAnotherPaymentMethodView(balance)
                            binding.walletBalanceLayout.visibility = View.VISIBLE
                            binding.useWalletBtn.visibility = View.GONE
                            binding.saveBtn.visibility = View.GONE
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            binding.addSSSWalletCard.setOnClickListener {
                // Reports the tap through the base class's GA4 helper before the dialog opens.
                getGA4Helper().trackAddEWalletCard()
                val fm = activity?.supportFragmentManager
                if(fm!=null) {
                    // The dialog receives the same listener and checkout flag as this form, and
                    // walletDialog keeps a reference to the last one shown.
                    walletDialog = AddWalletDialogFragment.newInstance(paymentMethodListener, isFromCheckout, "")
                    walletDialog!!.show(fm, "addWallet")
                }
            }

            // Runs after all click listeners are attached, so the performClick below reaches the
            // edit handler.
            if(ewalletEditMode) {
                binding.balanceField.setText(userSelectedAmount.toString())
                oldvalue = userSelectedAmount.toString()
                binding.walletBalanceLayout.visibility = View.VISIBLE
                binding.saveBtn.visibility = View.VISIBLE
                binding.useWalletBtn.visibility = View.GONE
                // If the label does not read "Cancel", this click enables the field, switches the
                // label to Cancel and stores userSelectedAmount as oldvalue.
                binding.editBalance.performClick()
            }
    }


}
