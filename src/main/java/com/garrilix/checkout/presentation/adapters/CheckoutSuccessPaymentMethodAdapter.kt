/*
 * Lists the payment methods on the checkout success screen, one row per payment instrument in the
 * cart response. Each row picks an icon and label from the instrument's payment method id. Card
 * rows look up a card-type icon through CheckoutUtils and bold the last digits. Tamara picks its
 * logo by the stored locale. Unknown ids get no icon and empty text. The row count comes from
 * itemList, while the shown data is read from cartResponse.paymentInstruments at the same
 * position, so both lists are expected to line up.
 */
package com.garrilix.checkout.presentation.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemPaymentMethodCheckoutSuccessBinding
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse

class CheckoutSuccessPaymentMethodAdapter(
    private val activity: Fragment,
    private val itemList: ArrayList<String>?,
    private val cartResponse: CreateCartResponse?,
    private val spDataManager: SPDataManager
) : RecyclerView.Adapter<CheckoutSuccessPaymentMethodAdapter.ViewHolder>() {
    /**
     * Overwritten by each onCreateViewHolder call; rows use the ViewHolder's own binding instead.
     */
    lateinit var binding: ItemPaymentMethodCheckoutSuccessBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemPaymentMethodCheckoutSuccessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null itemList gives zero rows, so bind is never reached.
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemPaymentMethodCheckoutSuccessBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Indexes paymentInstruments by the itemList position. This throws if the cart
            // response or its instruments are null, or if there are fewer instruments than
            // itemList entries.
            val item = cartResponse?.paymentInstruments!![position]
            // Populate the views with data from the item
                when (item.paymentMethodId) {
                    Constants.PAYMENT_CASH_ON_DELIVERY -> {
                        binding.imgCard.visibility = View.VISIBLE
                        binding.imgCard.setImageResource(R.drawable.ic_cash_on_delivery)
                        binding.paymentMethodText.text = activity.resources.getString(R.string.cod_label)

                    }

                    Constants.PAYMENT_CREDIT_CARD -> {
                        val cardTypeText = item.paymentCard!!.cardType
                        val cardIcon = CheckoutUtils.getCardIcon(cardType = cardTypeText)

                        // A result of -1 is treated as no icon, and the image is hidden so a
                        // recycled row does not keep an earlier icon.
                        if (cardIcon != -1){
                            binding.imgCard.visibility = View.VISIBLE
                            binding.imgCard.setImageResource(cardIcon)
                        }else{
                            binding.imgCard.visibility = View.GONE
                        }
                        val textToBold = item.paymentCard!!.numberLastDigits
                        val fullText = activity.getString(R.string.lbl_card_ending_in)+ " " + textToBold
                        val spannableString = SpannableString(fullText)
                        // The bold span covers the first occurrence of the digits. For example,
                        // label "Card ending in" and digits "4242" make the text 19 characters
                        // long and bold indices 15 to 19. If the label itself contained those
                        // digits, the earlier match would be bolded.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            fullText.indexOf(textToBold),
                            fullText.indexOf(textToBold) + textToBold.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.paymentMethodText.text = spannableString
                    }

                    // Tabby pay-later and installments share one icon and the same "paid by"
                    // label.
                    Constants.PAYMENT_TABBY_LATER, Constants.PAYMENT_TABBY_INSTALLMENTS-> {
                        binding.imgCard.visibility = View.VISIBLE
                        binding.imgCard.setImageResource(R.drawable.ic_tabby_new)
                        binding.paymentMethodText.text = activity.resources.getString(R.string.lbl_paid_by)+ Constants.SPACE+activity.resources.getString(R.string.lbl_tabby)
                    }

                    Constants.PAYMENT_WITH_TAMARA -> {
                        binding.imgCard.visibility = View.VISIBLE
                        // Any locale string containing the English language constant gets
                        // tamara_icon; every other locale gets tamara_ar.
                        if(spDataManager.getLocaleString().contains(Constants.Language.ENGLISH)){
                            binding.imgCard.setImageResource(R.drawable.tamara_icon)
                        } else {
                            binding.imgCard.setImageResource(R.drawable.tamara_ar)
                        }
                        binding.paymentMethodText.text = activity.resources.getString(R.string.lbl_paid_by_tamara)
                    }

                    Constants.KNET -> {
                        binding.imgCard.visibility = View.VISIBLE
                        binding.imgCard.setImageResource(R.drawable.ic_knet_icon)
                        binding.paymentMethodText.text = activity.resources.getString(R.string.lbl_paid_by)+ Constants.SPACE+Constants.KNET
                    }
                    Constants.PAYMENT_EWALLET -> {
                        binding.imgCard.visibility = View.VISIBLE
                        binding.imgCard.setImageResource(R.drawable.ic_sss_payment)
                        binding.paymentMethodText.text = activity.resources.getString(R.string.lbl_paid_by)+ Constants.SPACE+activity.resources.getString(R.string.wallet_label)
                    }
                    else -> {
                        // Unmatched payment methods hide the icon and clear the text.
                        binding.imgCard.visibility = View.GONE
                        binding.paymentMethodText.text = ""
                    }
                }
            // Only the row at itemList's last index hides its divider, using INVISIBLE so the row
            // keeps its height. Every other row sets it visible again, since recycled views may
            // carry the hidden state.
            if (position == itemList?.lastIndex) {
                binding.viewDividerItem.visibility = View.INVISIBLE
            } else {
                binding.viewDividerItem.visibility = View.VISIBLE
            }
        }
    }
}
