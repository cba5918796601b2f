/*
 * Shows a bottom sheet listing three title choices in a divided list, with GenderAdapter marking
 * the currently selected one and passing picks to the listener handed in by the opener. onCreate
 * sets the sheet style and closes a restored dialog whose listener is gone. onCreateView inflates
 * the layout into binding, and onViewCreated then builds the list. The choices come from
 * getGendersList, which reads the stored language code each time it runs.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.PopupChangeGenderBinding
import com.garrilix.checkout.presentation.adapters.GenderAdapter
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import org.koin.android.ext.android.inject

class SelectGenderDialog(val selectedGender: String?, val listener: dialogSelectionListener?) :
    BottomSheetDialogFragment() {

    /** The one the system calls when it restores the dialog; that dialog closes in onCreate. */
    constructor() : this(null, null)

    /**
     * Set in onCreateView and read in onViewCreated, so it is only usable between those two
     * callbacks.
     */
    private lateinit var binding: PopupChangeGenderBinding
    /**
     * Resolved through Koin on first use, which is the language lookup in getGendersList.
     */
    val spDataManager: SPDataManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.popup_change_gender,
            container, false
        )
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogStyle
        )
        // A restored dialog has lost the listener its opener handed in, so it closes before its
        // view is made.
        if (listener == null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvGender.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGender.addItemDecoration(
            DividerItemDecorator(
                ContextCompat.getDrawable(
                    requireContext(),
                    com.garrilix.libsbaselibrary.R.drawable.list_divider_drawable
                )!!
            )
        )
        binding.rvGender.adapter = GenderAdapter(getGendersList(), selectedGender, listener!!)
    }

    /**
     * The language code is compared to the Arabic constant ignoring case, so any casing of that
     * code gives the three Arabic entries. Any other code gives Mr, Miss and Mrs in that order.
     */
    private fun getGendersList(): ArrayList<String> {
        val genders = ArrayList<String>()
        if (spDataManager.getLanguageCode().equals(PrefConstants.LocaleConstants.ARABIC, true)) {
            genders.add("السيد")
            genders.add("السيدة")
            genders.add("الآنسة")
        } else {
            genders.add("Mr")
            genders.add("Miss")
            genders.add("Mrs")
        }
        return genders

    }
}
