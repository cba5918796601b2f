/*
 * Shows a RecyclerView list of saved guest payment cards in which at most one card is selected at
 * a time, and the selected card shows a CVV field. A row click stores the card's index in
 * selectedPosition, informs GuestCardAddInstrumentListener and rebinds every row, so each row
 * redraws itself as selected or unselected. Only the selected row's CVV field carries the shared
 * TextWatcher, which passes each edit to the listener. A CVV held in the shared LiveData event is
 * written back into the selected row once, and the event is then cleared. Card validity is applied
 * last and can override the selection styling.
 */
package com.garrilix.checkout.presentation.adapters

import android.app.Activity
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
import com.garrilix.checkout.domain.model.GuestCardModel
import com.garrilix.checkout.presentation.view.interfaces.GuestCardAddInstrumentListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event

class SecureCheckoutGuestCardsAdapter(
    private val activity: Activity,
    val savedCards: ArrayList<GuestCardModel>,
    val paymentMethodListener: GuestCardAddInstrumentListener,
    val savedCardCVVLiveData: MutableLiveData<Event<String>>,
    var cvv: String? = null,
    val languageCode: String?,
    val displayMetrics: DisplayMetrics
) : RecyclerView.Adapter<SecureCheckoutGuestCardsAdapter.ViewHolder>() {

    /**
     * Index of the selected card; -1 matches no row, so every row draws as unselected until one is
     * clicked.
     */
    var selectedPosition = -1
    private var selectedCardCVV: EditText? = null
    /**
     * Read during bind: when true, the selected row's CVV field takes focus and opens the soft
     * keyboard.
     */
    private var isRequestFocus: Boolean = false

    fun getSelectedCardCVV(): EditText? = this.selectedCardCVV

    fun setSelectedCardCVV(selectedCardCVV: EditText?) {
        this.selectedCardCVV = selectedCardCVV
    }

    fun isRequestFocus(): Boolean = this.isRequestFocus

    fun setRequestFocus(requestFocus: Boolean) {
        this.isRequestFocus = requestFocus
    }

    val savedCardList: ArrayList<GuestCardModel>
        get() = savedCards


    /**
     * A single instance shared by all rows; bind attaches it only to the selected row's CVV field,
     * so only that card reports CVV edits.
     */
    var mTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            paymentMethodListener.onCardCVVChanged(s.toString())
        }
    }

    /**
     * Wraps the whole current card label in one span with the style used for the selected row; it
     * must run after bind has set the label text, or the span covers stale text.
     */
    private fun paymentTitleFontChangeBold(binding: ItemSavedCardSecureCheckoutBinding) {
        val cardSpannableString = SpannableString(binding.cardNumber.text)
        cardSpannableString.setSpan(
            TextAppearanceSpan(
                binding.cardNumber.context,
                R.style.Italian_plate_no2_expanded_black_12sp
            ),
            0,
            binding.cardNumber.text.length,
            0)
        binding.cardNumber.text = cardSpannableString
    }

    /**
     * Same span technique as the bold variant, with the style used for unselected rows.
     */
    private fun paymentTitleFontChangeSemiBold(binding: ItemSavedCardSecureCheckoutBinding) {
        val cardSpannableString = SpannableString(binding.cardNumber.text)
        cardSpannableString.setSpan(
            TextAppearanceSpan(
                binding.cardNumber.context,
                R.style.Italian_plate_no2_demi_bold_very_dark_grey_11sp
            ),
            0,
            binding.cardNumber.text.length,
            0
        )
        binding.cardNumber.text = cardSpannableString
    }

    /**
     * The dp value is scaled by the display density and truncated, e.g. 3 dp at density 2.75 gives
     * 8.25, which becomes 8 px.
     */
    private fun dpToPx(dpValue: Float): Int {
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics)
        return px.toInt()
    }

    /**
     * Does nothing when c_is_valid is null. Alphas are reset to 1 first because recycled holders
     * may keep dimmed values from an earlier card.
     */
    private fun checkValidAndUpdateUI(selectedItem: GuestCardModel, binding: ItemSavedCardSecureCheckoutBinding, isSelected: Boolean) {
        selectedItem.c_is_valid?.let { isValid ->
            binding.cardNumber.alpha = 1f
            binding.expiry.alpha = 1f
            if (!isValid) {
                // Invalid card: disable CVV input and show the localized error
                binding.CVVText.isEnabled = false
                val errorMessage = if (languageCode == Constants.Language.ARABIC) {
                    selectedItem.c_card_error_message?.messageAr
                } else {
                    selectedItem.c_card_error_message?.messageEn
                }

                binding.tick.setImageResource(R.drawable.ic_icon_info)
                binding.tick.rotation = 180f
                binding.tvErrorMessage.visibility = View.VISIBLE
                // Dimming needs both a message and an unselected row, e.g. an unselected invalid
                // card with a message draws at 0.6 and 0.4, while a selected one stays at full
                // opacity.
                errorMessage?.let { message ->
                    binding.tvErrorMessage.text = message
                    if (!isSelected) {
                        binding.cardNumber.alpha = 0.6f
                        binding.expiry.alpha = 0.4f
                    }
                }

            } else {
                // The tick image is not reset here; the radio icon set earlier in bind stays in
                // place.
                binding.tick.rotation = 0f
                binding.CVVText.isEnabled = true
                binding.tvErrorMessage.visibility = View.GONE
            }
        }
    }

    /**
     * Swaps the CVV container's border on focus changes, so only a focused field shows the dark
     * outline.
     */
    private fun setEditTextBackground(hasFocus: Boolean, binding: ItemSavedCardSecureCheckoutBinding) {
        // If the EditText has focus, set the active background
        if (hasFocus) {
            AppUtils.setBackgroundDrawable(
                binding.cvvDropDown,
                R.drawable.bg_black_rounded_border,
                activity
            )
        }
        // If the EditText loses focus, set the normal background
        else {
            AppUtils.setBackgroundDrawable(
                binding.cvvDropDown,
                R.drawable.bg_grey_rounded_border,
                activity
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSavedCardSecureCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return savedCards.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemSavedCardSecureCheckoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val model = savedCards[position]
            // With three cards, lastIndex is 2, so only the row at position 2 hides its divider.
            val lastIndex: Int = savedCards.size - 1
            // Set the visibility of the divider view based on the position
            binding.view.visibility = if (position == lastIndex) View.GONE else View.VISIBLE

            if (languageCode == Constants.Language.ARABIC) {
                val arabicDigit = model.numberLastDigit
                binding.cardNumber.text = "تنتهي بـ $arabicDigit"
            } else {
                val cardEndingText = activity.getString(R.string.lbl_card_ending_in_text) +
                        Constants.SPACE + model.numberLastDigit

                binding.cardNumber.text = cardEndingText
            }

            // The month and cardExpiry fill the placeholders of the expires_text resource in that
            // order.
            binding.expiry.text = java.lang.String.format(activity.getString(
                R.string.expires_text), model.month,
                model.cardExpiry
            )

            binding.mImageViewCardType.visibility = View.VISIBLE

            binding.mImageViewCardType.setImageResource(model.cardType)

            // The row keeps its own CVV field as a tag, so the click handler can get it back from
            // the clicked view.
            binding.itemLayout.tag = binding.CVVText

            // A recycled holder may still carry the watcher from its previous card, so it is
            // removed before any re-add; otherwise an unselected card could report CVV edits.
            binding.CVVText.removeTextChangedListener(mTextWatcher)

            if (selectedPosition == adapterPosition) {
                binding.CVVText.addTextChangedListener(mTextWatcher)
            } else {
                binding.CVVText.removeTextChangedListener(mTextWatcher)
            }
            binding.CVVText.setOnFocusChangeListener { view, hasFocus ->
                setEditTextBackground(hasFocus, binding)
            }
            // position is captured when the row is bound. notifyDataSetChanged rebinds every row
            // so the previously selected card is redrawn as unselected.
            binding.itemLayout.setOnClickListener {
                selectedPosition = position

                val textview = it.tag as EditText
                setSelectedCardCVV(textview)
                paymentMethodListener.onCardSelected(position)
                notifyDataSetChanged()
            }
            // Selected styling: bold label, active radio icon and a visible CVV container. This
            // row's field also becomes selectedCardCVV, so it stays current after a rebind.
            if (selectedPosition == position) {

                setSelectedCardCVV(binding.CVVText)

                AppUtils.setTextColor(binding.expiry, R.color.very_dark_grey, activity)
                paymentTitleFontChangeBold(binding)
                binding.tick.setImageResource(R.drawable.ic_radio_active_bright)
                binding.cvvDropDown.visibility = View.VISIBLE

                if (isRequestFocus()) {
                    binding.CVVText.requestFocus()
                    AppUtils.showSoftKeyboard(binding.CVVText)
                }

                // Any non-null event content makes the listener receive the selection again.
                // Non-empty content is written into the field, which also reaches the listener
                // through the watcher added above, and is then replaced by an empty event.
                if (savedCardCVVLiveData.value?.peekContent() != null) {
                    paymentMethodListener.onCardSelected(position)
                    // An empty event was already restored once, so the typed CVV is kept.
                    if (!savedCardCVVLiveData.value?.peekContent().isNullOrEmpty()) {
                        binding.CVVText.setText(savedCardCVVLiveData.value?.peekContent() ?: null)
                        savedCardCVVLiveData.value = Event(Constants.EMPTY_STRING)
                    }
                }
            } else {

                // Unselected styling: inactive radio icon, semibold label and a hidden CVV
                // container.
                binding.tick.setImageResource(R.drawable.ic_radio_inactive_bright)
                paymentTitleFontChangeSemiBold(binding)
                AppUtils.setTextColor(binding.expiry, R.color.very_dark_grey, activity)
                binding.cvvDropDown.visibility = View.GONE

            }

            // Runs last, so for an invalid card the info icon and disabled CVV field replace the
            // radio icon and enabled field set above.
            checkValidAndUpdateUI(model, binding, selectedPosition == position)
        }
    }
}
