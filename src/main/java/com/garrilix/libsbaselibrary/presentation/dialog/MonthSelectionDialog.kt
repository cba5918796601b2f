package com.garrilix.libsbaselibrary.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.PopupMonthBinding
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.adapters.MonthAdapter

/**
 * Bottom sheet listing the months 1 to 12 of a card's expiry date; the pick goes to
 * [dialogSelectionListener].onMonthSelectedFromList, which dismisses the sheet.
 */
class MonthSelectionDialog(
    val selectedMonth: String?,
    val dialogSelectionListener: dialogSelectionListener?
) : BottomSheetDialogFragment() {
    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(null, null)

    private lateinit var binding: PopupMonthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // A restored sheet has lost the listener its opener handed in, so it closes before its
        // view is made.
        if (dialogSelectionListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PopupMonthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.rvMonth.layoutManager = LinearLayoutManager(context)
        binding.rvMonth.addItemDecoration(
            DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_drawable)!!)
        )
        binding.rvMonth.adapter = MonthAdapter(ArrayList((1..12).toList()), selectedMonth, dialogSelectionListener!!)
    }
}
