/*
 * Bottom sheet listing the resolution choices for one item. onCreate sets the sheet style and
 * closes any instance that has no listener. onCreateView inflates the binding. onViewCreated then
 * hands the constructor values, the shared preferences manager and two fixed labels to
 * ResolutionAdapter. The binding must be set in onCreateView before onViewCreated reads it.
 */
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
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.orderdetails.SizeVariationAttribute
import com.garrilix.libsbaselibrary.domain.entities.configEntity.Resolution
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.myaccount.databinding.FragmentSelectionResolutionDialogBinding
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.ResolutionAdapter
import com.garrilix.myaccount.presentation.returnandexchanges.listener.ResolutionDialogSelectionListener

import org.koin.android.ext.android.getKoin

class SelectionResolutionDialog(val selectedGender: String?, val brandName: String?, val listener : ResolutionDialogSelectionListener?, val position : Int, val sizeVariationAttribute: SizeVariationAttribute?, val resolution: ArrayList<Resolution>?, val sizeGuideId : String?) : BottomSheetDialogFragment() {
    /** The one the system calls when it restores the dialog; that dialog closes in onCreate. */
    constructor() : this(null, null, null, 0, null, null, null)

    /**
     * Resolved from Koin on first access, which happens in onViewCreated when the adapter is
     * built.
     */
    val spDataManager: SPDataManager by lazy { getKoin().get<SPDataManager>() }
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : FragmentSelectionResolutionDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style only takes effect if it is set before the dialog is created, so it belongs
        // here and not in a later callback.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // A restored dialog has lost the listener and item its opener handed in, so it closes
        // before its view is made.
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.garrilix.myaccount.R.layout.fragment_selection_resolution_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvResolution.layoutManager = LinearLayoutManager(requireContext())
        val itemDecorator = DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_drawable)!!)
        binding.rvResolution.addItemDecoration(itemDecorator)
        // The adapter receives every constructor value unchanged, plus the label list from
        // getGendersList.
        binding.rvResolution.adapter = ResolutionAdapter(resolution,selectedGender, listener!!,brandName,position,sizeVariationAttribute, spDataManager, getGendersList(),sizeGuideId)
    }

    /**
     * Returns exactly two labels from string resources: the return label first, then the size
     * exchange label. They follow the current locale.
     */
    private fun getGendersList(): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add(getString(com.garrilix.myaccount.R.string.lbl_return))
        list.add(getString(com.garrilix.myaccount.R.string.size_exchange))
        return list
    }
}
