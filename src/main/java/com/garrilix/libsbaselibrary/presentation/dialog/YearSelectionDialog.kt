/*
 * Builds the list of selectable years from the device clock each time the view is created, and
 * shows it in a bottom sheet with a divider between rows. The selectedYear and the listener come
 * in through the constructor and are passed unchanged to YearAdapter. The sheet itself handles
 * only its close icon, so closing it that way reports no year.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.PopupYearBinding
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.adapters.YearAdapter
import java.util.Calendar

/**
 * Bottom sheet listing this year and the next [YEARS_AHEAD] years of a card's expiry date; the
 * pick goes to [dialogSelectionListener].onYearSelectedFromList, which dismisses the sheet.
 */
class YearSelectionDialog(
    val selectedYear: String?,
    val dialogSelectionListener: dialogSelectionListener
) : BottomSheetDialogFragment() {

    private lateinit var binding: PopupYearBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PopupYearBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.rvYear.layoutManager = LinearLayoutManager(context)
        binding.rvYear.addItemDecoration(
            DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_drawable)!!)
        )
        // Read from the current calendar, so the range moves with the device date.
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // The range is inclusive at both ends: for year Y it holds Y through Y + 15, which is
        // sixteen entries, wrapped in an ArrayList for the adapter.
        binding.rvYear.adapter = YearAdapter(ArrayList((thisYear..thisYear + YEARS_AHEAD).toList()), selectedYear, dialogSelectionListener)
    }

    private companion object {
        const val YEARS_AHEAD = 15
    }
}
