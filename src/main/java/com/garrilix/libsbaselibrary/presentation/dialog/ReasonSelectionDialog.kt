/*
 * Shows the cancel reasons in a vertical RecyclerView, with a divider drawable between rows,
 * inside a bottom sheet styled in onCreate. The list and the listener come in through the
 * constructor and go straight to ReasonsAdapter in onViewCreated. This class keeps no selection of
 * its own, and the Done button only dismisses the sheet.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.GeneralPopupEmirateBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.CancelReason
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.adapters.ReasonsAdapter

/**
 * Bottom sheet listing the order cancel reasons; a pick goes to [listener] through ReasonsAdapter.
 */
class ReasonSelectionDialog(
    private val reasonsList: ArrayList<CancelReason>?,
    private val listener: ReasonSelectionListener
) : BottomSheetDialogFragment() {

    private lateinit var binding: GeneralPopupEmirateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated here and kept in the lateinit field that onViewCreated reads, so the binding is
        // usable only after onCreateView has run.
        binding = DataBindingUtil.inflate(inflater, R.layout.general_popup_emirate, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mEmiratesDone.setOnClickListener { dialog?.dismiss() }
        binding.rvEmirate.layoutManager = LinearLayoutManager(context)
        binding.rvEmirate.addItemDecoration(
            DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_drawable)!!)
        )
        // A null list becomes an empty list, so the sheet opens with no rows instead of failing.
        binding.rvEmirate.adapter = ReasonsAdapter(reasonsList ?: arrayListOf(), listener)
    }
}
