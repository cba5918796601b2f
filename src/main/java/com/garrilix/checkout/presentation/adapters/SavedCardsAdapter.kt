/*
 * Shows the saved payment cards as tappable rows, at most one of them highlighted at a time,
 * tracked by selectedPosition. Tapping a row records its index and its CVV field, clears
 * newlysavedCard, tells the PaymentMethodListener and then rebinds every row, so only the chosen
 * row shows the tick, the edit button and the CVV entry. The selected row's CVV text is pushed
 * into savedCardCVVLiveData when the row is bound and again on each text change, so observers
 * always hold the current value. getSelectedCard works only after a row has been chosen.
 */
package com.garrilix.checkout.presentation.adapters

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemSavedCardBinding
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse
import java.util.ArrayList

class SavedCardsAdapter(
    private val activity: Activity,
    val savedCards: ArrayList<Data>,
    var newlysavedCard: SaveCardResponse?,
    val paymentMethodListener: PaymentMethodListener,
    val savedCardCVVLiveData: MutableLiveData<Event<String>>
) :
    RecyclerView.Adapter<SavedCardsAdapter.ViewHolder>() {

    /**
     * A value of -1 means no card is chosen. While it stays -1, getSelectedCard throws
     * IndexOutOfBoundsException, because ArrayList.get(-1) is out of range.
     */
    var selectedPosition = -1
    /**
     * Points at the CVV field of the row that is currently selected. It is cleared when that same
     * view is rebound as an unselected row, so it never points at a recycled view that now shows
     * another card.
     */
    var selectedCardCVV : EditText? = null
    /**
     * When true, binding the selected row focuses its CVV field and opens the keyboard. The
     * adapter never resets this flag itself.
     */
    var isRequestFocus = false

    fun getSelectedCard(): Data {
        return savedCards[selectedPosition]
    }

    fun getSelectedCardCVVText(): EditText? {
            return selectedCardCVV


    }
    inner class ViewHolder(val binding: ItemSavedCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the watcher from this view's previous bind. It is removed before a new one is
         * added, so a recycled field carries one watcher rather than one per bind.
         */
        private var cvvWatcher: TextWatcher? = null
        fun bind(position: Int) {
            // Captured by the edit-click lambda, so editCardClicked receives the card from this
            // bind.
            var data = savedCards[position]
            if (selectedPosition == position) {
                AppUtils.setBackgroundDrawable(binding.itemLayout, R.drawable.grey_border_grey_bg, activity)
                AppUtils.setTextColor(binding.cardTitle, R.color.dark_grey,  activity)
                AppUtils.setTextColor(binding.cardNumber, R.color.dark_grey,  activity)
                AppUtils.setTextColor(binding.nameField, R.color.dark_grey,  activity)
                AppUtils.setTextColor(binding.expiry, R.color.dark_grey,  activity)
                binding.editBtn.visibility = View.VISIBLE
                binding.tick.visibility = View.VISIBLE
                binding.reenterCvv.visibility = View.VISIBLE
                binding.cvvDropDown.visibility = View.VISIBLE
                binding.editBtn.setOnClickListener {
                    paymentMethodListener.editCardClicked(data)
                }

                if (isRequestFocus) {
                    binding.CVVText.requestFocus()
                    AppUtils.showSoftKeyboard(binding.CVVText)
                }
                // Publishes whatever CVV is already typed in the field, which may be empty. After
                // a selection change, observers then see the new row's text rather than the old
                // one.
                savedCardCVVLiveData.value = Event(binding.CVVText.text.toString())
                selectedCardCVV = binding.CVVText

            } else {
                AppUtils.setBackgroundDrawable(binding.itemLayout, R.drawable.grey_border_white_bg, activity)
                binding.tick.visibility = View.GONE
                AppUtils.setTextColor(binding.cardTitle, R.color.medium_grey, activity)
                AppUtils.setTextColor(binding.cardNumber, R.color.medium_grey, activity)
                AppUtils.setTextColor(binding.nameField, R.color.medium_grey, activity)
                AppUtils.setTextColor(binding.expiry, R.color.medium_grey, activity)
                binding.editBtn.visibility = View.GONE
                binding.reenterCvv.visibility = View.GONE
                binding.cvvDropDown.visibility = View.GONE
                // Compared by identity. Only the row that held the selection drops the reference,
                // so a selection already moved to another row is left alone.
                if (selectedCardCVV === binding.CVVText) selectedCardCVV = null
            }
            binding.cardTitle.text = data.paymentCard.getCardType()
            val ednigtext = activity.getString(R.string.ending_in_text)
            // The last digits are filled into the localized "ending in" format string. The expiry
            // line below is built the same way from month and year.
            binding.cardNumber.text =  String.format(ednigtext,data.paymentCard.getNumberLastDigits())
            binding.nameField.text = data.paymentCard.getHolder()
            val expText = activity.getString(R.string.expires_text)
            binding.expiry.text = String.format(expText,data.paymentCard.getExpirationMonth(),data.paymentCard.getExpirationYear())
            // The row keeps its CVV field so the click handler can hand it to the adapter
            binding.itemLayout.tag = binding.CVVText
            cvvWatcher?.let { binding.CVVText.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Writes the field's text into the shared LiveData, or "" when the query is null
                // or empty. The field is only visible on the selected row.
                override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(query)) {
                        savedCardCVVLiveData.value = Event(query.toString())
                    }
                    else
                        savedCardCVVLiveData.value = Event("")

                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            cvvWatcher = watcher
            binding.CVVText.addTextChangedListener(watcher)

            // The position is captured at bind time. The full refresh below rebinds every row,
            // which keeps the captured positions current.
            binding.itemLayout.setOnClickListener {
                // These fields are set before the listener call, so onSavedCardSelected can
                // already call getSelectedCard or getSelectedCardCVVText.
                selectedPosition = position
                selectedCardCVV = it.tag as EditText
                newlysavedCard = null
                paymentMethodListener.onSavedCardSelected(position)
                // A full refresh is needed because the previously selected row must be redrawn as
                // unselected, and its index is not kept.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val adapterBinding = ItemSavedCardBinding.inflate(inflater, parent, false)
        return ViewHolder(adapterBinding)
    }

    override fun getItemCount(): Int {
        return savedCards.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
