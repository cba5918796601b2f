/*
 * Shows the user's saved payment cards as a RecyclerView list where one valid, unexpired card can
 * be selected and only the selected row shows a CVV field. A click goes through the
 * selectedPosition setter, which informs the listener, and then rebinds the whole list so each row
 * redraws as selected or unselected. A single shared TextWatcher is attached only to the selected
 * row's CVV field and publishes each edit to cvv and savedCardCVVLiveData. On each bind, the last
 * LiveData value is read back to refill the selected field. The per-card validity flag is applied
 * last in bind, so its disabled or error styling wins over the selection styling.
 */
package com.garrilix.checkout.presentation.adapters

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemSavedCardSecureCheckoutBinding
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse

import java.lang.ref.WeakReference

/**
 * The listener is held through a WeakReference, so every callback goes through get()?, and it is
 * silently skipped once the listener has been collected; savedCards is indexed directly by adapter
 * position.
 */
class SecureCheckoutSavedCardsAdapter(
    private val context: Context,
    val savedCards: ArrayList<Data>,
    public var newlysavedCard: SaveCardResponse?,
    val paymentMethodListener: WeakReference<PaymentMethodListener?>?,
    val savedCardCVVLiveData: MutableLiveData<Event<String>>,
    var cvv: String? = null, val languageCode: String?,
    val displayMetrics: DisplayMetrics
) : RecyclerView.Adapter<SecureCheckoutSavedCardsAdapter.ViewHolder>() {

    // Only cards that exist and are not expired can become the selection
    var selectedPosition: Int = -1
        set(value) {
            // The selection changes only when the index exists and that card is not expired: -1,
            // an out-of-range index or an expired card makes getOrNull or the check fail, so the
            // old value stays and the listener is not called.
            if (savedCards.getOrNull(value)?.paymentCard?.isThisCardExpired() == false) {
                field = value
                paymentMethodListener?.get()?.onSavedCardSelected(field)
            }
        }

    /**
     * The CVV field of the row most recently bound as selected, kept so the next selection can
     * clear it; getSelectedCardCVVText exposes it.
     */
    var selectedCardCVV: EditText? = null

    private fun dpToPx(dpValue: Float): Int {
        // Converts density-independent pixels with the adapter's displayMetrics and truncates, so
        // 8dp at density 2.0 gives 16px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics
        ).toInt()
    }

    private fun setEditTextBackground(hasFocus: Boolean, binding: ItemSavedCardSecureCheckoutBinding) {
        if (hasFocus) {
            AppUtils.setBackgroundDrawable(
                binding.cvvDropDown,
                R.drawable.bg_black_rounded_border,
                context
            )
        } else {
            AppUtils.setBackgroundDrawable(
                binding.cvvDropDown,
                R.drawable.bg_black_rounded_border,
                context
            )
        }
    }
    /**
     * When true, binding the selected row moves focus to its CVV field and opens the soft
     * keyboard.
     */
    var isRequestFocus = false

    /**
     * One watcher instance serves every row, so adding and removing it in bind decides which
     * field's typing reaches the LiveData.
     */
    var mTextWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
            if (!android.text.TextUtils.isEmpty(query)) {
                cvv = query.toString()
                savedCardCVVLiveData.value = Event(query.toString())
            }else{
                // An empty field publishes an empty CVV instead of leaving the previous value in
                // place, so observers see that the CVV was cleared.
                cvv = ""
                savedCardCVVLiveData.value = Event("")
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private fun paymentTitleFontChangeBold(binding: ItemSavedCardSecureCheckoutBinding) {
        // Wraps the text already in cardNumber and styles its full length, so it must run after
        // bind has set the card label.
        val cardSpannableString = SpannableString(binding.cardNumber.text)
        cardSpannableString.setSpan(
            TextAppearanceSpan(
                binding.cardNumber.context,
                R.style.Italian_plate_no2_expanded_black_12sp
            ),
            0,
            binding.cardNumber.text.length,
            0
        )
        binding.cardNumber.setText(cardSpannableString)
    }

    private fun paymentTitleFontChangeSemiBold(binding: ItemSavedCardSecureCheckoutBinding) {
        val cardSpannableString = SpannableString(binding.cardNumber.text)
        cardSpannableString.setSpan(
            TextAppearanceSpan(
                binding.cardNumber.context,
                R.style.Italian_plate_no2_regular_very_dark_grey_12sp
            ),
            0,
            binding.cardNumber.text.length,
            0
        )
        binding.cardNumber.setText(cardSpannableString)
    }

    /**
     * A null isValid leaves the row exactly as the selection styling drew it. False disables CVV
     * entry, turns the tick into an info icon rotated 180 degrees and shows the message in the
     * current language. True restores full opacity, the tick rotation and CVV entry.
     */
    private fun checkValidAndUpdateUI(selectedItem: Data, binding: ItemSavedCardSecureCheckoutBinding, isSelected: Boolean) {
        if (selectedItem.isValid != null) {
            if (!selectedItem.isValid!!) {
                binding.CVVText.isEnabled = false
                var errorMessage = if (languageCode == Constants.Language.ARABIC) {
                    selectedItem.cardErrorMessage?.messageAr
                } else {
                    selectedItem.cardErrorMessage?.messageEn
                }
                binding.tick.setImageResource(R.drawable.ic_icon_info)
                binding.tick.rotation = 180f
                binding.tvErrorMessage.visibility = View.VISIBLE
                if (errorMessage != null) {
                    binding.tvErrorMessage.text = errorMessage

                    // Dimming applies only to unselected invalid rows that have a message; a
                    // selected invalid row keeps full opacity.
                    if(!isSelected){
                        binding.cardNumber.alpha = 0.6f
                        binding.expiry.alpha = 0.4f
                    }
                }
            }else{
                binding.cardNumber.alpha = 1f
                binding.expiry.alpha = 1f
                binding.tick.rotation = 0f
                binding.CVVText.isEnabled = true
                binding.tvErrorMessage.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSavedCardSecureCheckoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return savedCards.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemSavedCardSecureCheckoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val selectedItem = savedCards[position]
            // This local shadows the adapter's cvv field and captures the last published CVV
            // before this bind clears any field, so it can be restored below.
            val cvv = savedCardCVVLiveData.value?.peekContent()
            if (languageCode == Constants.Language.ARABIC) {
                binding.cardNumber.text =
                    "تنتهي بـ ${selectedItem.paymentCard.numberLastDigits}"
            } else {
                binding.cardNumber.text =
                    context.getString(
                        R.string.lbl_card_ending_in_text
                    ) + Constants.SPACE + selectedItem.paymentCard.numberLastDigits
            }

            binding.expiry.text = String.format(
                context.getString(R.string.expires_text),
                selectedItem.paymentCard.expirationMonth,
                selectedItem.paymentCard.expirationYear
            )

            // The divider is hidden on the last row only.
            if (position == savedCards.size - 1) {
                binding.view.visibility = View.GONE
            } else {
                binding.view.visibility = View.VISIBLE
            }

            binding.mImageViewCardType.visibility = View.VISIBLE
            // MADA needs an exact, case-insensitive match, while VISA, MASTER and AMEX only need
            // to appear inside the card type, checked in that order; any other type hides the
            // icon.
            if (selectedItem.paymentCard.cardType.equals(Constants.CreditCardType.MADA.value, ignoreCase = true)) {
                binding.mImageViewCardType.setImageResource(R.drawable.ic_mada_svg)
            } else if (selectedItem.paymentCard.cardType.contains(Constants.CreditCardType.VISA.value, ignoreCase = true)) {
                binding.mImageViewCardType.setImageResource(R.drawable.ic_visa)
            } else if (selectedItem.paymentCard.cardType.contains(Constants.CreditCardType.MASTER.value, ignoreCase = true)) {
                binding.mImageViewCardType.setImageResource(R.drawable.ic_mastercard)
            } else if (selectedItem.paymentCard.cardType.contains(Constants.CreditCardType.AMEX.value, ignoreCase = true)) {
                binding.mImageViewCardType.setImageResource(R.drawable.ic_amex)
            } else
                binding.mImageViewCardType.visibility = View.GONE

            binding.itemLayout.tag = binding.CVVText
            // A recycled holder may still carry the watcher from an earlier selected bind, so it
            // is removed first; without this, a re-added watcher would report each edit twice.
            binding.CVVText.removeTextChangedListener(mTextWatcher)
            if (selectedPosition == adapterPosition) {
                binding.CVVText.addTextChangedListener(mTextWatcher)
            } else {
                binding.CVVText.removeTextChangedListener(mTextWatcher)
            }

            binding.CVVText.setOnFocusChangeListener { _, hasFocus ->
                setEditTextBackground(hasFocus, binding)
            }
            // Clearing this field while the watcher is attached publishes an empty CVV, which is
            // why the value captured at the top of bind is used to restore it. The previous
            // selected field is cleared before this row's field takes its place.
            if (selectedPosition == position) {


                paymentTitleFontChangeBold(binding)
                binding.CVVText.setText("")
                binding.CVVText.invalidate()
                selectedCardCVV?.setText("")
                selectedCardCVV?.invalidate()
                selectedCardCVV = binding.CVVText

                AppUtils.setTextColorWithContext(binding.expiry, R.color.very_dark_grey, context)
                binding.tick.setImageResource(R.drawable.ic_radio_active_bright)
                binding.cvvDropDown.visibility = View.VISIBLE

                if (isRequestFocus) {
                    binding.CVVText.requestFocus()
                    AppUtils.showSoftKeyboard(binding.CVVText)
                }

                // If a CVV had been published, the listener is told again about this selection and
                // the text is put back. Through the watcher, the text is also published again.
                if (cvv != null) {
                    paymentMethodListener?.get()?.onSavedCardSelected(position)
                    binding.CVVText.setText(cvv)

                }
            } else {
                // Unselected rows lose any typed CVV, and if this recycled view was the remembered
                // selected field it is cleared as well.
                binding.CVVText.setText("")
                binding.CVVText.invalidate()
                if (selectedCardCVV === binding.CVVText) {
                    selectedCardCVV?.setText("")
                    selectedCardCVV?.invalidate()
                }
                paymentTitleFontChangeSemiBold(binding)
                binding.tick.setImageResource(R.drawable.ic_radio_inactive_bright)
                AppUtils.setTextColorWithContext(binding.expiry, R.color.very_dark_grey, context)
                binding.cvvDropDown.visibility = View.GONE
            }

            // The click uses the position captured at bind time. Expired cards are reported to the
            // listener instead. Only cards with isValid true can be selected, so null and false
            // are ignored. The setter and the explicit call each notify the listener.
            // notifyDataSetChanged then rebinds every row so only the new selection shows its CVV
            // field.
            binding.itemLayout.setOnClickListener {
                if (selectedItem.paymentCard.isThisCardExpired()) {
                    paymentMethodListener?.get()?.onExpiredCreditCardClicked(selectedItem)
                } else {
                    if (selectedItem.isValid == true) {

                        selectedPosition = position
                        binding.CVVText.setText("")
                        selectedCardCVV?.setText("")
                        selectedCardCVV?.invalidate()
                        // Picking a saved card drops any newly saved card response the adapter was
                        // holding.
                        newlysavedCard = null
                        paymentMethodListener?.get()?.onSavedCardSelected(position)

                        notifyDataSetChanged()
                    }

                }
            }
            // Runs last so validity styling (alpha, tick icon, CVV enabled state) overrides what
            // the selection branches set.
            checkValidAndUpdateUI(selectedItem, binding, selectedPosition == position)

        }

    }

    fun getSelectedCardCVVText(): EditText? {
        return selectedCardCVV
    }
}
