/*
 * Shows a bottom sheet of countries with their dialing codes, built from a JSON array kept in
 * shared preferences through the injected SPDataManager. onViewCreated parses that array with Gson
 * and reorders it with FilterNUllCountryCodes. It then hands the list to CCAdapter with this
 * fragment as the click listener. A click comes back through onCCClickListener, which forwards it
 * to the caller's listener and closes the sheet. The caller must pass a listener, because the
 * restore constructor leaves it null and the sheet then closes in onCreate.
 */
package com.garrilix.libsbaselibrary.presentation.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.gistech.libs.countrieskit.Country
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.FragmentCountryCodeDialogBinding
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.adapters.CCAdapter
import org.koin.android.ext.android.inject

/**
 * countryCodeHashMap is keyed by country code, and a country whose value there is empty or missing
 * is left out of the list; lang goes to CCAdapter unchanged.
 */
class CountryCodeDialogFragment(
    private val countryCodeHashMap: HashMap<String, String>,
    private val ccClickListener: CCClickListener?,
    val lang: String
) : BottomSheetDialogFragment(), CCClickListener {
    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(hashMapOf(), null, "")

    /**
     * Koin resolves this lazily, so the manager is first fetched when onViewCreated reads the
     * stored codes.
     */
    private val spDataManager: SPDataManager by inject()

    private lateinit var binding: FragmentCountryCodeDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored sheet has lost the codes and listener its opener handed in, so it closes
        // before its view is made.
        if (ccClickListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_country_code_dialog, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ccRecyclerView.layoutManager = LinearLayoutManager(context)
            val decoration: RecyclerView.ItemDecoration = DividerItemDecorator(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.list_divider_drawable
                )!!
            )
            ccRecyclerView.addItemDecoration(decoration)
            try {
                // The stored value is spliced in as raw text, so it must be a JSON array; wrapping
                // it under the countriesList key lets Gson fill CountryList.countriesList.
                val result = Gson().fromJson("{\"countriesList\":${spDataManager.sortedCountryCodes}}", CountryList::class.java)
                // Passing this fragment rather than the caller's listener routes each click
                // through onCCClickListener, so the sheet can dismiss itself after forwarding.
                ccRecyclerView.adapter = CCAdapter(FilterNUllCountryCodes(result.countriesList), context, countryCodeHashMap, this@CountryCodeDialogFragment, lang)
            } catch (e: Exception) {
                // Any failure in parsing or reordering leaves the list without an adapter, so the
                // sheet opens empty instead of crashing.
                e.printStackTrace()
            }
        }
    }

    // Drops countries without a known dialing code and puts the Gulf countries first,
    // starting with the country the user selected.
    private fun FilterNUllCountryCodes(countriesList : List<Country>): ArrayList<Country> {
        val filteredCountryCodes = arrayListOf<Country>()
        val newList = arrayListOf<Country>()
        lateinit var qaCountry : Country
        lateinit var kwCountry : Country
        lateinit var saCountry : Country
        lateinit var uaeCountry : Country
        lateinit var bhCountry : Country
        lateinit var omCountry : Country
        // Removals go to this copy while the loop walks the original list, so the list being
        // iterated is never modified.
        newList.addAll(countriesList)
        for(countries in countriesList){
            if(TextUtils.isEmpty(countries.countryCode) || TextUtils.isEmpty(countryCodeHashMap.get(countries.countryCode))) {
                newList.remove(countries)
            }

            when {
                countries.countryCode.equals("AE", true) -> {
                    uaeCountry = countries
                }
                countries.countryCode.equals("SA", true) -> {
                    saCountry = countries
                }
                countries.countryCode.equals("KW", true) -> {
                    kwCountry = countries
                }
                countries.countryCode.equals("OM", true) -> {
                    omCountry = countries
                }
                countries.countryCode.equals("BH", true) -> {
                    bhCountry = countries
                }
                countries.countryCode.equals("QA", true) -> {
                    qaCountry = countries
                }
            }
        }
        when {
            // Only these four selections reorder the list; for example, "KW" gives KW, SA, AE, BH,
            // OM, QA followed by the rest. Any other value leaves filteredCountryCodes empty, so
            // the filtered list comes back in its stored order.
            spDataManager.userSelectedCountry.equals("AE", true) -> {
                filteredCountryCodes.add(uaeCountry)
                filteredCountryCodes.add(saCountry)
                filteredCountryCodes.add(kwCountry)
                filteredCountryCodes.add(bhCountry)
                filteredCountryCodes.add(omCountry)
                filteredCountryCodes.add(qaCountry)
            }
            spDataManager.userSelectedCountry.equals("SA", true) -> {
                filteredCountryCodes.add(saCountry)
                filteredCountryCodes.add(uaeCountry)
                filteredCountryCodes.add(kwCountry)
                filteredCountryCodes.add(bhCountry)
                filteredCountryCodes.add(omCountry)
                filteredCountryCodes.add(qaCountry)
            }
            spDataManager.userSelectedCountry.equals("KW", true) -> {
                filteredCountryCodes.add(kwCountry)
                filteredCountryCodes.add(saCountry)
                filteredCountryCodes.add(uaeCountry)
                filteredCountryCodes.add(bhCountry)
                filteredCountryCodes.add(omCountry)
                filteredCountryCodes.add(qaCountry)
            }
            spDataManager.userSelectedCountry.equals("QA", true) -> {
                filteredCountryCodes.add(qaCountry)
                filteredCountryCodes.add(kwCountry)
                filteredCountryCodes.add(saCountry)
                filteredCountryCodes.add(uaeCountry)
                filteredCountryCodes.add(bhCountry)
                filteredCountryCodes.add(omCountry)
            }
        }
        // Takes the six Gulf entries out of the remainder so they are not listed twice once it is
        // appended after them.
        newList.removeAll(filteredCountryCodes)
        filteredCountryCodes.addAll(newList)
        return filteredCountryCodes
    }

    override fun onCCClickListener(flagResId: Int, code: String, tag: String?) {
        // Forwards this fragment's own tag, not the tag passed in by the adapter, so the caller
        // can tell which sheet produced the choice.
        ccClickListener!!.onCCClickListener(flagResId, code, this.tag)
        dismiss()
    }

    /**
     * Gson fills this wrapper from the object built in onViewCreated, so its field name must match
     * the key written there.
     */
    class CountryList{
        val countriesList = mutableListOf<Country>()
    }
}
