/*
 * Renders the payment methods offered at checkout as a single-choice list. selectedPosition starts
 * with the caller's value and then follows taps. The row at that index is checked and gets the
 * dark border, and every other row gets the light border. Each row's label comes from matching the
 * method id against three known constants. A row whose id matches none of them keeps its container
 * hidden. A tap records the position, passes it to the listener with false, and rebinds every row.
 */
package com.garrilix.checkout.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemPaymentMethodBinding
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod

class PaymentMethodAdapter(
    private val paymentMethodListener: PaymentMethodListener,
    val applicablePaymentMethods: List<ApplicablePaymentMethod>,
    var selectedPosition: Int
) :
    RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = applicablePaymentMethods.size

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.bind(pos)
    }

    inner class ViewHolder(val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Hidden first so unknown ids show nothing and only a matching branch reveals it; this
            // also resets visibility left on a recycled holder by an earlier row.
            binding.containerConstraint.visibility = View.GONE
            // A selectedPosition that matches no index, such as a negative one, leaves every row
            // unchecked.
            if (selectedPosition == position) {
                binding.tvPaymentMethod.isChecked = true
                binding.imgBg.setImageResource(R.drawable.bg_rounded_border_very_dark_grey)
            }
            else {
                binding.imgBg.setImageResource(R.drawable.bg_rounded_border_light_grey)
                binding.tvPaymentMethod.isChecked = false
            }
                // Comparison ignores letter case, so the id's capitalisation does not affect which
                // label is chosen.
                if (applicablePaymentMethods[position].id.equals(Constants.PAYMENT_CREDIT_CARD, true)) {
                binding.tvPaymentMethod.text = binding.root.context.getString(R.string.credit_or_debit_card)
                binding.containerConstraint.visibility = View.VISIBLE
            } else if (applicablePaymentMethods[position].id.equals(Constants.PAYMENT_CASH_ON_DELIVERY, true)) {
                binding.tvPaymentMethod.text = binding.root.context.getString(R.string.cod_label)
                binding.containerConstraint.visibility = View.VISIBLE
            } else if (applicablePaymentMethods[position].id.equals(Constants.PAYMENT_EWALLET, true)) {
                binding.tvPaymentMethod.text = binding.root.context.getString(R.string.sss_ewallet)
                binding.containerConstraint.visibility = View.VISIBLE
            }

            // The position is captured at bind time; notifyDataSetChanged rebinds all rows, so
            // each captured index and its checked state stay current after a tap.
            binding.containerConstraint.setOnClickListener {
                selectedPosition = position
                // The listener receives the index just stored, so its view of the selection
                // matches what the list will redraw.
                paymentMethodListener.onPaymentMethodClicked(selectedPosition, false)
                notifyDataSetChanged()
            }
        }
    }
}
