/*
 * Shows a bottom sheet that lists invalid promo reasons in the given language. newInstance stores
 * the list and the language code in the new instance's fields. onViewCreated copies the list into
 * a fresh ArrayList for the adapter and wires both the close and okay buttons to dismiss. These
 * fields are plain and not saved, so they must be set through newInstance before the sheet is
 * shown.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.PopupInvalidPromoBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.InvalidPromoReasons
import com.garrilix.libsbaselibrary.presentation.adapters.InvalidPromoAdapter

/**
 * A dialog for invalid promo
 */
class InvalidPromoDialog : BottomSheetDialogFragment() {

    private lateinit var binding: PopupInvalidPromoBinding
    private var languageCode: String? = null
    private var reasonsList: ArrayList<InvalidPromoReasons>? = null

    /**
     * Applies the bottom sheet style
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogOutOfStockStyle)
        // A restored dialog has lost the reasons and language newInstance put in its fields, so it
        // closes before its view is made.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Create view method
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.popup_invalid_promo, container, false
        )
        return binding.root
    }

    /**
     * view created method
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvReasonsList.layoutManager = LinearLayoutManager(context)
        // Copying into a new list means a null list shows as an empty list, and the adapter never
        // holds the caller's list.
        val reasonsList = ArrayList<InvalidPromoReasons>()
        this.reasonsList?.let {
            reasonsList.addAll(it)
        }
        // languageCode must be non-null here; if newInstance was given a null code, this line
        // throws when the view is built.
        binding.rvReasonsList.adapter = InvalidPromoAdapter(reasonsList, languageCode!!)
        binding.closeBtn.setOnClickListener { this.dismiss() }
        // The layout's button is relabelled to okay and only closes the sheet.
        binding.buttonLogin.text = getString(R.string.lbl_okay)
        binding.buttonLogin.setOnClickListener { this.dismiss() }
    }

    companion object {
        /**
         * Get the new instance for the invalid promo dialog
         */
        fun newInstance(reasonsList: ArrayList<InvalidPromoReasons>?, languageCode: String?): InvalidPromoDialog {
            val dialog = InvalidPromoDialog()
            dialog.reasonsList = reasonsList
            dialog.languageCode = languageCode
            return dialog
        }
    }
}
