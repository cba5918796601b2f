/*
 * A full-screen transparent dialog lists the allowed quantities in a vertical list. The adapter is
 * built with the listener, the ticked quantity and the row position, so a pick is reported
 * straight from the adapter. All inputs arrive through the constructor and live only in memory.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.PopupQuantityBinding
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.NewRequestQuantityAdapter

/**
 * Quantity picker for one item row of a new return request: the quantities the row allows, the current one
 * ticked; a pick goes to [quantitySelectListener] with the row's [position]. A tap outside the list closes it.
 */
class NewRequestQtySelectionDialogFragment(
    private val selectedQuantity: Int,
    private val quantityList: ArrayList<Int>,
    private val quantitySelectListener: QuantitySelectListener,
    private val position: Int
) : DialogFragment() {

    private lateinit var binding: PopupQuantityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because setStyle only takes effect before the dialog's
        // window is built.
        setStyle(STYLE_NORMAL, com.garrilix.libsbaselibrary.R.style.FullScreenTransparentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_quantity, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvQuantity.layoutManager = LinearLayoutManager(activity)
        // This fragment does not close itself on a pick. Its only close path is the frame tap
        // below.
        binding.rvQuantity.adapter = NewRequestQuantityAdapter(quantityList, quantitySelectListener, selectedQuantity, position)
        // dialog is null when the fragment is not shown as a dialog, and the safe call then does
        // nothing.
        binding.frameLayout.setOnClickListener { dialog?.dismiss() }
    }

    interface QuantitySelectListener {
        fun onQuantitySelected(quantity: Int, position: Int)
    }
}
