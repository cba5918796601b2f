/*
 * Bottom sheet that lists countries from StoresListEntity items, marks the selected country and
 * passes taps to the listener through CountryAdapter. newInstance keeps its inputs in companion
 * fields rather than in fragment arguments, and onViewCreated reads them from there. onDismiss
 * clears those fields unless the activity is changing configuration, so a sheet recreated after
 * rotation still finds its data. The close button appears only when a country is already selected.
 */
package com.garrilix.splash.presentation.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.domain.entities.storesList.StoresListEntity
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.splash.R
import com.garrilix.splash.databinding.PopUpCountrySelectionBinding

class SelectCountryDialog : BottomSheetDialogFragment() {

    private lateinit var binding: PopUpCountrySelectionBinding

    companion object {
        private var selectedCountry: String? = null
        private var list: ArrayList<StoresListEntity>? = null
        private var listener: StoreListProvider.OnCountrySelectionListener? = null
        private var lanCode: String? = null
        fun newInstance(
            selectedCountry: String?,
            list: ArrayList<StoresListEntity>,
            listener: StoreListProvider.OnCountrySelectionListener,
            lanCode: String?,
        ) = SelectCountryDialog().apply {
            // These companion fields are shared by every instance, so the latest newInstance call
            // sets the data that all instances display.
            SelectCountryDialog.selectedCountry = selectedCountry
            SelectCountryDialog.list = list
            SelectCountryDialog.listener = listener
            SelectCountryDialog.lanCode = lanCode
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.pop_up_country_selection,
            container,
            false
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so BottomSheetDialogStyle
        // takes effect.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogStyle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCountryList.layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration =
            DividerItemDecorator(
                ContextCompat.getDrawable(
                    requireContext(),
                    com.garrilix.libsbaselibrary.R.drawable.list_divider_drawable
                )!!,
            )
        binding.rvCountryList.addItemDecoration(dividerItemDecoration)
        // If the fields were already cleared, the sheet shows an empty list instead of failing.
        binding.rvCountryList.adapter =
            CountryAdapter(list ?: arrayListOf(), selectedCountry, listener, lanCode)

        binding.ivClosePopUp.setOnClickListener {
            this.dismiss()
        }

        // A null or empty selectedCountry hides the close icon, so the sheet can then only be left
        // by picking a country or by the sheet's own dismiss gestures.
        if (selectedCountry.isNullOrEmpty()) {
            binding.ivClosePopUp.visibility = View.GONE
        } else {
            binding.ivClosePopUp.visibility = View.VISIBLE
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null activity counts as not changing configuration, so in that case the fields are
        // cleared too.
        if (activity?.isChangingConfigurations != true) {
            selectedCountry = null
            list = null
            listener = null
            lanCode = null
        }
    }
}
