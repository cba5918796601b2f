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
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.adapters.EmirateAdapter

/**
 * An emirate selection dialog fragment
 */
class EmirateSelectionDialog(
    val emiratesList: ArrayList<Option>,
    val languageCode: String?,
    val selectedEmirateText: String?,
    val dialogSelectionListener: dialogSelectionListener?,
    val isRoundedCorner: Boolean = false,
) : BottomSheetDialogFragment() {
    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(arrayListOf(), null, null, null)

    private lateinit var binding: GeneralPopupEmirateBinding

    /**
     * Applies the rounded corner style when requested
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The rounded style is applied only on request; otherwise the default bottom sheet theme
        // stays. setStyle runs in onCreate so it is in place before the dialog is built.
        if (isRoundedCorner) {
            setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        }
        // A restored sheet has lost the emirates and listener its opener handed in, so it closes
        // before its view is made.
        if (dialogSelectionListener == null) dismiss()
    }

    /**
     * Inflates the emirate selection layout
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.general_popup_emirate, container, false
        )
        return binding.root
    }

    /**
     * view created method
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done only closes the sheet; the listener is handed only to the adapter.
        binding.mEmiratesDone.setOnClickListener {
            this.dismiss()
        }
        binding.rvEmirate.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration =
            DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_drawable)!!)
        binding.rvEmirate.addItemDecoration(dividerItemDecoration)
        // languageCode must be non-null by the time the view is created, or the !! throws. A null
        // selectedEmirateText is passed on unchanged.
        binding.rvEmirate.adapter = EmirateAdapter(emiratesList, languageCode!!, selectedEmirateText, dialogSelectionListener!!)
    }
}
