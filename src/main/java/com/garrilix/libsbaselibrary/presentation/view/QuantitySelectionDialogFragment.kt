/*
 * A full-screen dialog that lists quantities. The list, the current quantity and the listener are
 * given to QuantityAdapter. Everything arrives through the constructor rather than a Bundle. The
 * no-argument constructor the system uses on restore therefore yields a fragment with no listener,
 * which closes itself in onCreate.
 */
package com.garrilix.libsbaselibrary.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.CartPopupQuantityBinding
import com.garrilix.libsbaselibrary.presentation.adapters.QuantityAdapter

import java.util.ArrayList

class QuantitySelectionDialogFragment(
        private val selectedQuantity: Int,
        val quantityList: ArrayList<Int>,
        val quantitySelectListener: QuantitySelectListener?
) : DialogFragment() {
    /** The one the system calls when it restores the dialog; that dialog closes in onCreate. */
    constructor() : this(0, arrayListOf(), null)

    /**
     * Assigned in onCreateView and used in onViewCreated, so it is only valid while the view
     * exists.
     */
    private lateinit var binding: CartPopupQuantityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it happens in
        // onCreate.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenTransparentDialog)
        // A restored dialog has lost the quantities and listener its opener handed in, so it
        // closes before its view is made.
        if (quantitySelectListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.cart_popup_quantity, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val quantityAdapter = QuantityAdapter(quantityList, quantitySelectListener!!, selectedQuantity)
        // The quantities are laid out in a single vertical column.
        binding.rvQuantity.layoutManager = LinearLayoutManager(activity)
        binding.rvQuantity.adapter = quantityAdapter

        // A tap on frameLayout closes the dialog without reporting any quantity.
        binding.frameLayout.setOnClickListener { dialog?.dismiss() }
    }

    interface QuantitySelectListener {
        fun onQuantitySelected(quantity: Int)
    }
}
