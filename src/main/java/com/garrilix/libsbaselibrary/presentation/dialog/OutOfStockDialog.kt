/*
 * Shows a bottom sheet that is styled in onCreate, inflated through data binding in onCreateView
 * and wired in onViewCreated. The message and button texts come from string resources rather than
 * from the layout. The removal callback is held only in this instance, so it has to be set with
 * setRemoveOOSItemCallback before the user taps the button.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.PopupOutOfStockDilogBinding

/**
 * Tells the user that the bag holds items that are out of stock. The button removes them through
 * the callback set with setRemoveOOSItemCallback; close only dismisses.
 */
class OutOfStockDialog : BottomSheetDialogFragment() {

    private lateinit var binding: PopupOutOfStockDilogBinding
    /**
     * Null until set; while it is null, the button only dismisses the sheet.
     */
    private var removeOOSItemCallback: (() -> Unit)? = null

    fun setRemoveOOSItemCallback(callback: () -> Unit) {
        removeOOSItemCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogOutOfStockStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_out_of_stock_dilog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvMessage.text = getString(R.string.cart_oos_message)
        binding.btnOkay.text = getString(R.string.cart_oos_remove_all)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.btnOkay.setOnClickListener {
            // The sheet is dismissed before the callback runs, so the removal happens while the
            // sheet is already closing.
            dismiss()
            removeOOSItemCallback?.invoke()
        }
    }
}
