package com.garrilix.myaccount.presentation.returnandexchanges.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.model.orderdetails.ReturnExchangeReasons
import com.garrilix.libsbaselibrary.databinding.GeneralPopupEmirateBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.CancelReason
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.NewRequestReasonsAdapter
import com.garrilix.myaccount.presentation.returnandexchanges.listener.NewRequestReasonSelectionListener

/**
 * Bottom sheet of the reasons one item of a new return request can be returned or exchanged for (the item's own
 * reasons from the order), under [title]; a pick goes to [listener] with the row's [position]. [reasons] are the
 * site's general reasons, which the caller hands over as well.
 */
class NewRequestReasonDialog(
    private val reasons: ArrayList<CancelReason>?,
    private val listener: NewRequestReasonSelectionListener,
    private val position: Int,
    private val returnExchangeReasons: List<ReturnExchangeReasons>?,
    private val title: String
) : BottomSheetDialogFragment() {

    private lateinit var binding: GeneralPopupEmirateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.general_popup_emirate, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.mEmiratesDone.setOnClickListener { dialog?.dismiss() }
        binding.rvEmirate.layoutManager = LinearLayoutManager(context)
        binding.rvEmirate.addItemDecoration(
            DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_drawable)!!)
        )
        binding.rvEmirate.adapter = NewRequestReasonsAdapter(listener, position, returnExchangeReasons)
    }
}
