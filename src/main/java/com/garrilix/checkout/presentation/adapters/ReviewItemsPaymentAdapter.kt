/*
 * Shows an order's payment instruments as review rows, each with an icon and an amount line.
 * Binding a row passes the instrument and the row's amount TextView to getPaymentMethodIcon. That
 * method writes the amount text as a side effect and returns the drawable to show, both chosen by
 * the same paymentMethodId branch. Each amount text it writes includes the currency followed by a
 * space and the instrument's amount.
 */
package com.garrilix.checkout.presentation.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemSummaryPaymentBinding
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.basket.PaymentInstrument

import java.util.ArrayList

class ReviewItemsPaymentAdapter(
    val paymentInstruments: ArrayList<PaymentInstrument>,
    val activity: Activity,
    val currency: String
) :
    RecyclerView.Adapter<ReviewItemsPaymentAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemSummaryPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val selectedPaymentMethod = paymentInstruments[position]
            binding.paymentMethodIcon.setImageResource(
                getPaymentMethodIcon(
                    selectedPaymentMethod,
                    binding.amount
                )
            )
            // Runs pending data-binding updates now so the row is complete before it is measured
            // and drawn.
            binding.executePendingBindings()
        }
    }

    private fun getPaymentMethodIcon(
        selectedPaymentMethod: PaymentInstrument,
        amount: TextView
    ): Int {
        // Any other id returns -1 and clears the amount text.
        return when {
            selectedPaymentMethod.paymentMethodId == Constants.PAYMENT_CREDIT_CARD -> {
                // Card text joins cardType, the card_ends_in string, the last digits, the
                // will_be_charged string, currency, a space and the amount.
                amount.text =
                    selectedPaymentMethod.paymentCard.cardType + activity.getString(R.string.card_ends_in) + selectedPaymentMethod.paymentCard.numberLastDigits + activity.getString(
                        R.string.will_be_charged
                    ) + currency + Constants.SPACE + selectedPaymentMethod.amount

                // The card type is matched case-insensitively against three substrings in order
                // and the first hit wins, so a lower-case type still matches; a type matching none
                // gets the generic card icon.
                when {
                    selectedPaymentMethod.paymentCard.cardType.contains("Visa", true) -> {
                        R.drawable.ic_checkout_review_visa
                    }
                    selectedPaymentMethod.paymentCard.cardType.contains("Master", true) -> {
                        R.drawable.ic_checkout_review_mastercard
                    }
                    selectedPaymentMethod.paymentCard.cardType.contains("Mada", true) -> {
                        R.drawable.ic_mada_svg
                    }
                    else -> {
                        R.drawable.ic_checkout_creditcard_icon
                    }
                }
            }
            // This branch and the two after it show only currency, a space and the amount, with no
            // card details.
            selectedPaymentMethod.paymentMethodId == Constants.PAYMENT_CASH_ON_DELIVERY -> {
                amount.text = currency + Constants.SPACE + selectedPaymentMethod.amount
                R.drawable.ic_checkout_review_cod
            }
            selectedPaymentMethod.paymentMethodId == Constants.PAYMENT_EWALLET -> {
                amount.text = currency + Constants.SPACE + selectedPaymentMethod.amount
                R.drawable.ic_checkout_review_ewallet
            }
            // Both ids in this condition share one icon and one amount format.
            selectedPaymentMethod.paymentMethodId == Constants.PAYMENT_TABBY_LATER || selectedPaymentMethod.paymentMethodId == Constants.PAYMENT_TABBY_INSTALLMENTS -> {
                amount.text = currency + Constants.SPACE + selectedPaymentMethod.amount
                R.drawable.ic_tabby_new
            }

            else -> {
                amount.text = ""
                (-1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSummaryPaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return paymentInstruments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
