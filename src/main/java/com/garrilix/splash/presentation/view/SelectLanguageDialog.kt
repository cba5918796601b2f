package com.garrilix.splash.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.splash.R
import com.garrilix.splash.databinding.PopUpLanguageSelectionBinding

/**
 * The language list of the country panel, like SelectCountryDialog: a tap hands the language label
 * to the listener, which dismisses the dialog.
 */
class SelectLanguageDialog(
    private val selectedLanguage: String?,
    private val languages: ArrayList<String>,
    private val listener: StoreListProvider.onLanguageSelectionListener?
) : BottomSheetDialogFragment() {
    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(null, arrayListOf(), null)

    private lateinit var binding: PopUpLanguageSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // A restored sheet has lost the languages and listener its opener handed in, so it closes
        // before its view is made.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.pop_up_language_selection, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvLanguageList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLanguageList.addItemDecoration(
            DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_drawable)!!)
        )
        binding.rvLanguageList.adapter = LanguageSelectionAdapter(languages, selectedLanguage, listener!!)
        binding.ivClosePopUp.setOnClickListener { dismiss() }
    }
}
