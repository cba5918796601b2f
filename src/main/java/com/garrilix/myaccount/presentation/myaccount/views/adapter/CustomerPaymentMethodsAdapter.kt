/*
 * Renders a customer's saved payment methods. Credit cards show their type and masked number. The
 * e-wallet shows its balance and an optional expiry line. Every row gets a default badge, an error
 * banner for invalid entries and an underlined edit link. currency, balance and expiryDate are
 * shared by all rows. setEwalletBalance replaces them and rebinds the whole list, so the e-wallet
 * row can be drawn before its balance is known and refreshed later. Edit taps go to the listener
 * with the row's data and the current balance string.
 */
package com.garrilix.myaccount.presentation.myaccount.views.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.bold
import com.garrilix.libsbaselibrary.convertToTwoDecimalFloating
import com.garrilix.myaccount.data.model.Data
import com.garrilix.myaccount.databinding.ItemSavedPaymentMethodBinding
import com.garrilix.myaccount.presentation.myaccount.listener.PaymentMethodActionListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class CustomerPaymentMethodsAdapter(
    val data: ArrayList<Data>,
    var currency: String,
    var balance: String,
    val activity: Activity,
    val listener: PaymentMethodActionListener,
    val languageCode: String?,
    var expiryDate: String
) : RecyclerView.Adapter<CustomerPaymentMethodsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemSavedPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val data = data[position]
            // Hides the expiry line at the start of every bind so a recycled holder does not keep
            // the previous row's expiry.
            binding.tvexpiryDate.visibility = View.GONE
            // Payment method ids are matched ignoring case.
            if (data.paymentMethodId.equals(Constants.PAYMENT_CREDIT_CARD, true)) {
                binding.cardLabel.text = data.paymentCard.cardType + binding.cardLabel.context.getString(R.string.space_card)
                binding.cardNumber.text = data.paymentCard.maskedNumber
            } else if (data.paymentMethodId.equals(Constants.PAYMENT_EWALLET, true)) {
                binding.cardLabel.text = binding.cardLabel.context.getString(R.string.sss_ewallet)
                // Plain balance text is set first so the bold and two-decimal formatting calls
                // after it have text to act on.
                binding.cardNumber.text = activity.getString(R.string.balance) + ": " + currency + Constants.SPACE + balance
                binding.cardNumber.bold()
                binding.cardNumber.convertToTwoDecimalFloating(balance, currency)
                // An empty expiryDate skips this block, leaving the expiry line hidden from the
                // reset above.
                if (expiryDate.isNotEmpty()) {
                    val value = formatExpiryDate(expiryDate)
                    // formatExpiryDate returns null for text it cannot parse, and then the expiry
                    // line stays hidden.
                    if (!value.isNullOrEmpty()) {
                        binding.tvexpiryDate.text = activity.getString(R.string.validExpire) + ": $value"
                        binding.tvexpiryDate.visibility = View.VISIBLE
                    } else {
                        binding.tvexpiryDate.visibility = View.GONE
                    }
                }
            }

            if (data.isDefault) {
                binding.defaultText.visibility = View.VISIBLE
            } else {
                binding.defaultText.visibility = View.GONE
            }
            // Hides the error banner first. It is shown only for an explicit isValid of false when
            // a non-empty localized message exists.
            binding.clErrorLayout.visibility = View.GONE
            if (data.isValid == false) {
                val value =
                    if (languageCode == Constants.Language.ARABIC) {
                        data.cardErrorMessage?.messageAr
                    } else {
                        data.cardErrorMessage?.messageEn
                    }
                if (!value.isNullOrEmpty()) {
                    binding.tvErrorMessage.text = value
                    binding.clErrorLayout.visibility = View.VISIBLE
                }
            }
            // ORs in the underline flag so the other paint flags are kept. Repeating this on
            // rebind changes nothing further.
            binding.editText.paintFlags = binding.editText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.editText.setOnClickListener {
                // Sends the balance string held at the moment of the tap.
                listener.onCardEditClicked(data, balance)
            }
        }
    }

    /**
     * Maps a method to a drawable. For credit cards, the card type is checked for Visa, Master,
     * Mada and Amex in that order, ignoring case, and the first match wins. A card with a null or
     * unmatched type gets the generic card icon. The e-wallet gets its own icon, and any other id
     * returns -1. These ids are compared with case-sensitive equality.
     */
    private fun getPaymentMethodIcon(selectedPaymentMethod: Data): Int {
        return if (selectedPaymentMethod.paymentMethodId == Constants.PAYMENT_CREDIT_CARD) {
            if (selectedPaymentMethod.paymentCard.cardType != null && selectedPaymentMethod.paymentCard.cardType.contains(Constants.CreditCardType.VISA.value, true)
            ) {
                R.drawable.ic_visa
            } else if (selectedPaymentMethod.paymentCard.cardType != null && selectedPaymentMethod.paymentCard.cardType.contains(Constants.CreditCardType.MASTER.value, true)
            ) {
                R.drawable.ic_mastercard
            } else if (selectedPaymentMethod.paymentCard.cardType != null && selectedPaymentMethod.paymentCard.cardType.contains(Constants.CreditCardType.MADA.value, true)
            ) {
                R.drawable.ic_mada_svg
            } else if (selectedPaymentMethod.paymentCard.cardType != null && selectedPaymentMethod.paymentCard.cardType.contains(Constants.CreditCardType.AMEX.value, true)
            ) {
                R.drawable.ic_amex
            } else {
                R.drawable.ic_checkout_review_creditcard
            }
        } else if (selectedPaymentMethod.paymentMethodId == Constants.PAYMENT_EWALLET) {
            R.drawable.ic_checkout_ewallet_icon
        } else {
            -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSavedPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEwalletBalance(currency: String, balanceAmount: Double, expiredDate: String) {
        this.balance = "" + balanceAmount
        this.currency = currency
        this.expiryDate = expiredDate
        notifyDataSetChanged()
    }

    fun formatExpiryDate(expirydate: String): String? {
        // Parses input in yyyyMMdd form and returns it as day, abbreviated month and four-digit
        // year. The month name follows the default locale. Any parse error is printed and yields
        // null.
        val format = DateTimeFormatter.ofPattern("yyyyMMdd")
        val neededFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")
        return try {
            LocalDate.parse(expirydate, format).format(neededFormat)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }
}
