/*
 * Lists saved cards with an add-card button below them. The full constructor stores the listener,
 * cards, newly saved card, CVV live data and preselection. onActivityCreated passes these to
 * SavedCardsAdapter, gives it the index of the card whose paymentInstrumentId matches the
 * preselection, and routes add-card clicks to the listener. isReuqestFocus is read only in
 * onActivityCreated, so it reaches the adapter only if it is set before then.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.adapters.SavedCardsAdapter
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.PreSelectPaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class SavedCardsFragment : BaseFragment {
    var isReuqestFocus : Boolean = false
    private lateinit var  saveCardAdapter: SavedCardsAdapter
    /**
     * Passed to the adapter as it is; this fragment never posts to it.
     */
    lateinit var  savedCardCVVLiveData: MutableLiveData<Event<String>>
    lateinit var  savedCards: ArrayList<Data>
    private lateinit var paymentMethodListener: PaymentMethodListener
    var newlysavedCard: SaveCardResponse? = null
    /**
     * Compared by payment_instrument_id to pick the first selected card. When it is null, only a
     * card whose paymentInstrumentId is also null matches.
     */
    var cPreselect: PreSelectPaymentMethod? = null

    /**
     * The lateinit fields are set only by the full constructor. A fragment built this way, as the
     * system does when it restores one, removes itself in onCreate before it reads them.
     */
    constructor()
    /**
     * Runs the empty constructor first and then fills the lateinit fields.
     */
    constructor(
        paymentMethodListener: PaymentMethodListener,
        savedCards: ArrayList<Data>,
        newlysavedCard: SaveCardResponse?,
        savedCardCVVLiveData: MutableLiveData<Event<String>>,
        cPreselect: PreSelectPaymentMethod?
    ) : this() {
        this.paymentMethodListener = paymentMethodListener
        this.savedCards = savedCards
        this.newlysavedCard = newlysavedCard
        this.savedCardCVVLiveData = savedCardCVVLiveData
        this.cPreselect = cPreselect
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The payment step shows a new list once its methods load again.
        if (!::savedCards.isInitialized) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_saved_credit_card, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val rvSavedCards = requireView().findViewById<RecyclerView>(R.id.rvSavedCards)
        rvSavedCards.layoutManager = LinearLayoutManager(requireContext())

        // setting new select cards for the first time
        saveCardAdapter = SavedCardsAdapter(
                requireActivity(), savedCards,
                newlysavedCard,
                paymentMethodListener,
               savedCardCVVLiveData
        )

        // Preselect the card matching the preselected payment instrument, if any
        var selectedPosition = -1
        // Stops at the first match. With cards of ids 7 and 9 and a preselected id of 9, the
        // result is 1. With no match it stays -1, and the adapter gets that as its selected
        // position.
        for (index in savedCards.indices) {
            if (savedCards[index].paymentInstrumentId == cPreselect?.payment_instrument_id) {
                selectedPosition = index
                break
            }
        }
        saveCardAdapter.isRequestFocus = isReuqestFocus

        saveCardAdapter.selectedPosition = selectedPosition
        // Attached after the selection and focus flag are set, so the adapter holds both before it
        // binds any row.
        requireView().findViewById<RecyclerView>(R.id.rvSavedCards).adapter = saveCardAdapter



        // Only forwards the click; this fragment keeps no state for it.
        requireView().findViewById<TextView>(R.id.addcardBtn).setOnClickListener{
            paymentMethodListener.onAddAnotherCardClicked()
        }
    }
}
