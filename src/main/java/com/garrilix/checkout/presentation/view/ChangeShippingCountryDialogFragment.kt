package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.PopupChangeCountryBinding
import com.garrilix.libsbaselibrary.presentation.dialog.CountrySelectListner1
import com.garrilix.libsbaselibrary.presentation.dialog.CountrySelectionDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener

/**
 * Bottom sheet to change the shipping country: the current country, a drop-down opening the
 * country list, and a change button that reports a different country to the listener.
 */
class ChangeShippingCountryDialogFragment(
    val countryList: ArrayList<String>,
    val selectedCountry: String?,
    val listener: dialogSelectionListener?
) : BottomSheetDialogFragment(), CountrySelectListner1 {
    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(arrayListOf(), null, null)

    private lateinit var binding: PopupChangeCountryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogStyle
        )
        // A restored sheet has lost the countries and listener its opener handed in, so it closes
        // before its view is made.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.garrilix.checkout.R.layout.popup_change_country,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Cancel and close both dismiss without calling the listener.
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.changeCountryBtn.setOnClickListener {
            // The listener fires only when the field differs from selectedCountry. If
            // selectedCountry is null, any text, even empty, counts as a change.
            if (!binding.countryText.text.toString().equals(selectedCountry)) {
                listener!!.onCountryChanged(binding.countryText.text.toString())
            }
            dismiss()
        }

        // The list dialog opens on the activity's fragment manager, with this fragment as its
        // callback. With no activity, nothing opens.
        binding.countryDropDown.setOnClickListener {
            val fm = activity?.supportFragmentManager
            fm?.let {
                val mCountryListDialog =
                    CountrySelectionDialogFragment(countryList, selectedCountry, this)
                mCountryListDialog.show(it, "countrylist")
            }
        }
        // Prefills the current country. Null leaves the field empty.
        binding.countryText.setText(selectedCountry)
    }

    /**
     * Picking from the list only fills the field. The listener is told when changeCountryBtn is
     * pressed.
     */
    override fun onCountrySelectedFromList(country: String) {
        binding.countryText.setText(country)
    }
}
