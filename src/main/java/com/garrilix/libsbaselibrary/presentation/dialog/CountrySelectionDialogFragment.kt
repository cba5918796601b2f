/*
 * Shows a bottom sheet of country names handed in by the caller, with selectedCountry passed to
 * CountryAdapter. The adapter reports a pick to this fragment through CountrySelectListner. The
 * fragment then passes the pick on to the caller's CountrySelectListner1 and closes the sheet. The
 * caller must supply the listener, because the restore constructor leaves it null and the sheet
 * then closes in onCreate.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.PopupCountryBinding
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.adapters.CountryAdapter

class CountrySelectionDialogFragment(
    val countryList: ArrayList<String>,
    val selectedCountry: String?,
    val listener: CountrySelectListner1?

) : BottomSheetDialogFragment(), CountrySelectListner {
    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(arrayListOf(), null, null)

    private lateinit var binding: PopupCountryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, for it to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
        // A restored sheet has lost the countries and listener its opener handed in, so it closes
        // before its view is made.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_country, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCountry.layoutManager = LinearLayoutManager(requireContext())
        val decoration: RecyclerView.ItemDecoration = DividerItemDecorator(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.list_divider_drawable
            )!!
        )
        binding.rvCountry.addItemDecoration(decoration)
        // The adapter calls back into this fragment, not the caller's listener, so every pick
        // passes through onCountrySelectedFromList and closes the sheet.
        binding.rvCountry.adapter = CountryAdapter(selectedCountry, this, countryList)

    }

    override fun onCountrySelectedFromList(country: String) {
        // Hands the name on first, then dismisses, so the caller gets the choice before the sheet
        // goes away.
        listener!!.onCountrySelectedFromList(country)
        dismiss()
    }

}
