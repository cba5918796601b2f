/*
 * Shows the customer's saved payment cards in a list and decides which one starts out selected.
 * Its data arrives through the secondary constructor or the setters, and is read only once the
 * view exists, in onViewCreated. The selection priority is a newly saved card, then a card named
 * by a prefill request, then a preselected or default card. Picks go back to the host through a
 * weakly held PaymentMethodListener. The CVV is shared with the adapter and the host through
 * savedCardCVVLiveData.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentSavedCreditCardSecureCheckoutBinding
import com.garrilix.checkout.presentation.adapters.SecureCheckoutSavedCardsAdapter
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.PreSelectPaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CreditCardPaymentInstrumentIdRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference

class SecureCheckoutSavedCardsFragment() : BaseFragment() {

    /**
     * Set by setUpPrefilledContent and cleared by the add-card button; while set, it drives the
     * second selection priority and the delayed CVV prefill.
     */
    private var creditCardPaymentInstrumentIdRequest: CreditCardPaymentInstrumentIdRequest? = null

    /**
     * Hands in everything onViewCreated needs; with the no-arg constructor savedCards stays
     * uninitialized and no list is built.
     */
    constructor(
        paymentMethodListener: PaymentMethodListener,
        savedCards: ArrayList<Data>,
        newlysavedCard: SaveCardResponse?,
        savedCardCVVLiveData: MutableLiveData<Event<String>>,
        cPreselect: PreSelectPaymentMethod?,
        previouslySelectedCardIndex: Int = -1
    ) : this() {
        // Held weakly so this fragment does not keep the listener alive.
        this.paymentMethodListener = WeakReference(paymentMethodListener)
        this.savedCards = savedCards
        this.newlysavedCard = newlysavedCard
        this.savedCardCVVLiveData = savedCardCVVLiveData
        this.cPreselect = cPreselect
        this.previouslySelectedCardIndex = previouslySelectedCardIndex
    }

    private var newlysavedCard: SaveCardResponse? = null

    private var cPreselect: PreSelectPaymentMethod? = null
    /**
     * A value of -1 means no earlier selection; any other value is compared with the newly chosen
     * index to decide whether to clear the CVV.
     */
    var previouslySelectedCardIndex: Int = -1

    /**
     * Copied to the adapter only in the first and third selection branches.
     */
    var isReuqestFocus = false

    private lateinit var saveCardAdapter: SecureCheckoutSavedCardsAdapter
    private lateinit var binding: FragmentSavedCreditCardSecureCheckoutBinding
    private lateinit var paymentMethodListener: WeakReference<PaymentMethodListener?>
    private val spDataManager: SPDataManager by inject()

    lateinit var savedCardCVVLiveData: MutableLiveData<Event<String>>
    lateinit var savedCards: ArrayList<Data>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_saved_credit_card_secure_checkout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards against reading the lateinit list when the constructor that sets it was not used.
        if (::savedCards.isInitialized) {
            binding.rvSavedCards.layoutManager = LinearLayoutManager(requireContext())
            saveCardAdapter = SecureCheckoutSavedCardsAdapter(
                requireContext(),
                savedCards,
                newlysavedCard,
                paymentMethodListener,
                savedCardCVVLiveData,
                savedCardCVVLiveData.value?.peekContent(),
                spDataManager.getLanguageCode(),
                resources.displayMetrics
            )

            // Priority 1: If newly saved card exists, select it
            if (newlysavedCard != null && !newlysavedCard!!.paymentInstrumentId.isNullOrEmpty()) {
                // Example: with cards [A, B, C] and a newly saved C, the index is 2; if C is
                // absent, -1 falls back to 0 below.
                val newlySavedCardIndex = savedCards.indexOfFirst {
                    it.paymentInstrumentId == newlysavedCard?.paymentInstrumentId
                }
                val savedIndex = if (newlySavedCardIndex != -1) newlySavedCardIndex else 0

                saveCardAdapter.isRequestFocus = isReuqestFocus
                saveCardAdapter.selectedPosition = savedIndex
                // Detaching and reattaching the same adapter makes the list rebind every row with
                // the new selectedPosition.
                binding.rvSavedCards.adapter = null
                binding.rvSavedCards.adapter = saveCardAdapter
            }
            // Priority 2: Check if we need to select a card based on request
            else if (creditCardPaymentInstrumentIdRequest?.customerPaymentInstrumentId != null) {
                val selectedIndex = savedCards.indexOfFirst {
                    it.paymentInstrumentId == creditCardPaymentInstrumentIdRequest?.customerPaymentInstrumentId
                }

                if (selectedIndex != -1) {
                    // Example: previous index 2 and new index 0 clears the CVV, while previous -1
                    // never does; postValue delivers the empty event asynchronously.
                    if (previouslySelectedCardIndex != -1 && selectedIndex != previouslySelectedCardIndex) {
                        // Clear CVV when switching to a different card
                        savedCardCVVLiveData.postValue(Event(""))
                        saveCardAdapter.cvv = ""
                    }
                    saveCardAdapter.selectedPosition = selectedIndex
                    binding.rvSavedCards.adapter = null
                    binding.rvSavedCards.adapter = saveCardAdapter
                    // Fills in the request's security code after the list has been attached.
                    callWithDelay()
                }
            }
            // Priority 3: Select the preselected card, else the last default card, else the first one
            else {
                // Example: cards [A default, B, C default] with no matching preselect give
                // indexOfLast = 2; with no preselect match and no default card, the result is 0.
                val selectedIndex = savedCards.indexOfFirst { cPreselect != null && it.paymentInstrumentId == cPreselect?.payment_instrument_id }
                    .takeIf { it != -1 } ?: savedCards.indexOfLast { it.cDefaultPaymentInstrument }.takeIf { it != -1 } ?: 0

                if (previouslySelectedCardIndex != -1 && selectedIndex != previouslySelectedCardIndex) {
                    // Clear CVV when switching to a different card
                    savedCardCVVLiveData.postValue(Event(""))
                    saveCardAdapter.cvv = ""
                }

                saveCardAdapter.isRequestFocus = isReuqestFocus
                saveCardAdapter.selectedPosition = selectedIndex
                binding.rvSavedCards.adapter = null
                binding.rvSavedCards.adapter = saveCardAdapter
            }

            // Add another card button click listener
            binding.addcardBtn.setOnClickListener {
                getGA4Helper().trackAddNewCardClick(it!!.getViewPosition())
                // Dropping the request means the next onViewCreated skips the second priority and
                // does not prefill the CVV.
                creditCardPaymentInstrumentIdRequest = null
                paymentMethodListener.get()?.onAddAnotherCardClicked()
            }
        }
    }

    private fun callWithDelay() {
        // After 500 ms, writes the request's security code into the adapter's selectedCardCVV
        // field if both still exist; it does nothing if the request was cleared meanwhile.
        Handler().postDelayed({
            val request = creditCardPaymentInstrumentIdRequest ?: return@postDelayed
            val selectedCard = saveCardAdapter.selectedCardCVV
            selectedCard?.setText(request.paymentCard.securityCode)
        }, 500)
    }

    /**
     * Takes effect only if called before onViewCreated runs, since selection is computed there
     * once.
     */
    fun setUpPrefilledContent(creditCardPaymentInstrumentIdRequest: CreditCardPaymentInstrumentIdRequest) {
        this.creditCardPaymentInstrumentIdRequest = creditCardPaymentInstrumentIdRequest
    }

    fun getNewlysavedCard(): SaveCardResponse? {
        return newlysavedCard
    }

    /**
     * Like setCPreselect, this changes the selection only on the next onViewCreated.
     */
    fun setNewlysavedCard(newlysavedCard: SaveCardResponse?) {
        this.newlysavedCard = newlysavedCard
    }

    fun getCPreselect(): PreSelectPaymentMethod? {
        return cPreselect
    }

    fun setCPreselect(cPreselect: PreSelectPaymentMethod?) {
        this.cPreselect = cPreselect
    }
}
