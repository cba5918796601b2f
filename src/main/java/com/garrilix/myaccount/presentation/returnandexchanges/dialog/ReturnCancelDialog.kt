package com.garrilix.myaccount.presentation.returnandexchanges.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentReturnCancelDialogBinding
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.ReturnCancelAdapter
import com.garrilix.myaccount.presentation.returnandexchanges.listener.ReturnCancelListener
import com.garrilix.myaccount.presentation.returnandexchanges.model.CancelReason
import org.koin.android.ext.android.inject

/**
 * Bottom sheet of the reasons a return request can be cancelled for, in the app's language; a pick goes to
 * [listener].
 */
class ReturnCancelDialog(
    private val listener: ReturnCancelListener?,
    private val cancelReasons: List<CancelReason>,
    private val activity: Activity?
) : BottomSheetDialogFragment() {
    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(null, listOf(), null)

    private val spDataManager: SPDataManager by inject()
    private lateinit var binding: FragmentReturnCancelDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.garrilix.libsbaselibrary.R.style.BottomSheetDialogStyle)
        // A restored sheet has lost the listener, reasons and activity its opener handed in, so it
        // closes before its view is made.
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_return_cancel_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = activity!!.getString(R.string.select_reason)
        binding.rvCancelReason.layoutManager = LinearLayoutManager(activity)
        binding.rvCancelReason.adapter = ReturnCancelAdapter(listener!!, cancelReasons, spDataManager)
    }
}
