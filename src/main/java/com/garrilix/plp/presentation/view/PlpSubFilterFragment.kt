/*
 * Shows the values of one product-list refinement in a RecyclerView so the user can toggle them,
 * and sends the outcome back to the parent fragment. onCreate reads the refinement and its
 * pre-selected values from the arguments, and marks each value's isSelected by whether it is in
 * the pre-selected list; this has to happen before onViewCreated hands those lists to the adapter.
 * For the three shoe-size attributes, EU, UK and US tabs swap which value list and attribute id
 * the adapter shows. Apply gathers the active tab plus the adapter's removed and selected
 * refinements into a bundle, posts it as a fragment result and navigates back.
 */
package com.garrilix.plp.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ColorCode
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.gamefication.draggableview.ui.modifyRule
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.plp.R
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.SelectedRefinementsList
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.FragmentSubFiltersBinding
import com.garrilix.plp.presentation.adapters.PLPSubFiltersAdapter
import org.koin.android.ext.android.inject

class PlpSubFilterFragment : BaseFragment() {

    /**
     * Keys for the fragment result. PLP_SUB_FILTER_RESULT_KEY names the result itself; the other
     * three are entries inside its bundle.
     */
    companion object {
        const val PLP_SUB_FILTER_RESULT_KEY = "PLP_SUB_FILTER_RESULT_KEY"
        const val PLP_SUB_FILTER_RESULT_REMOVED_REFINEMENT_KEY =
            "PLP_SUB_FILTER_RESULT_REMOVED_REFINEMENT_KEY"
        const val PLP_SUB_FILTER_RESULT_APPLIED_REFINEMENT_KEY =
            "PLP_SUB_FILTER_RESULT_APPLIED_REFINEMENT_KEY"
        const val PLP_SUB_FILTER_RESULT_SELECTED_SIZE_TAB_KEY =
            "PLP_SUB_FILTER_RESULT_SELECTED_SIZE_TAB_KEY"
    }

    private lateinit var binding: FragmentSubFiltersBinding
    lateinit var layoutManager: LinearLayoutManager
    private val TAG = "PlpSubFilterFragment"
    /**
     * Pre-selected lists exactly as passed in. They set the initial isSelected marks, and
     * checkShoeSizeOtherRefinementToBeRemoved reports them as removed for the size systems that
     * are not active.
     */
    private var preSelectedRefinementsList: SelectedRefinementsList? = null
    private var preSelectedUKRefinementsList: SelectedRefinementsList? = null
    private var preSelectedUSRefinementsList: SelectedRefinementsList? = null
    /**
     * Holds the refinement's own Value objects, since addAll copies references, so resetting
     * isSelected here changes the same objects the adapter was given.
     */
    private val userSelectedRefinementsList = ArrayList<Value>()
    private var colorCodesList = ArrayList<ColorCode>()
    private val userSelectedUKRefinementsList = ArrayList<Value>()
    private val userSelectedUSRefinementsList = ArrayList<Value>()
    private lateinit var subFiltersAdapter: PLPSubFiltersAdapter
    /**
     * The refinement that was opened. For shoe sizes it also serves as the data for the EU tab.
     */
    var currentRefinement: Refinement? = null
    private var ukSizes: Refinement? = null
    private var usSizes: Refinement? = null
    /**
     * Attribute id of the active size tab. It stays null for refinements that are not shoe sizes,
     * and only then is it left out of the result bundle.
     */
    var selectedSizeTab: String? = null

    private val spDataManager: SPDataManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the working lists are filled before onViewCreated passes them to the
        // adapter.
        fillUpVariablesFromArgument()
    }

    private fun fillUpVariablesFromArgument() {
        arguments?.getSerializable(AppUtils.KEY_SELECTED_REFINEMENTS_LIST)?.let {
            preSelectedRefinementsList = it as SelectedRefinementsList
        }
        arguments?.getSerializable(AppUtils.KEY_CURRENT_REFINEMENT)?.let {
            currentRefinement = it as Refinement

            // Selection is decided by contains, which uses Value equality. For example, with
            // values [41, 42, 43] and pre-selected [42], only 42 starts selected and the other two
            // are explicitly set to false.
            currentRefinement?.values?.forEach { value ->
                value.isSelected =
                    preSelectedRefinementsList?.selectedRefinements?.contains(value) ?: false
            }
            // Copies every value, selected or not, so the adapter can show the full list with its
            // marks.
            userSelectedRefinementsList.addAll(currentRefinement?.values ?: emptyList())
        }
        // UK and US lists are only passed for the shoe size attributes
        if (arguments?.getSerializable(AppUtils.KEY_SELECTED_UK_REFINEMENTS_LIST) != null) {
            preSelectedUKRefinementsList =
                arguments?.getSerializable(AppUtils.KEY_SELECTED_UK_REFINEMENTS_LIST) as SelectedRefinementsList
        }
        // UK sizes get the same treatment as the main refinement, but against the UK pre-selected
        // list. If no UK list was passed, every UK value starts unselected.
        arguments?.getSerializable(AppUtils.KEY_UK_SIZES)?.let {
            ukSizes = it as Refinement
            ukSizes?.values?.forEach { value ->
                value.isSelected =
                    preSelectedUKRefinementsList?.selectedRefinements?.contains(value) ?: false
            }
            userSelectedUKRefinementsList.addAll(ukSizes?.values ?: emptyList())
        }
        if (arguments?.getSerializable(AppUtils.KEY_SELECTED_US_REFINEMENTS_LIST) != null) {
            preSelectedUSRefinementsList =
                arguments?.getSerializable(AppUtils.KEY_SELECTED_US_REFINEMENTS_LIST) as SelectedRefinementsList
        }
        // Same as the UK block, using the US size values and the US pre-selections.
        arguments?.getSerializable(AppUtils.KEY_US_SIZES)?.let {
            usSizes = it as Refinement
            usSizes?.values?.forEach { value ->
                value.isSelected =
                    preSelectedUSRefinementsList?.selectedRefinements?.contains(value) ?: false

            }
            userSelectedUSRefinementsList.addAll(usSizes?.values ?: emptyList())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sub_filters,
            container,
            false
        )
        binding.title = getString(R.string.filter_label)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The global config is stored as JSON and parsed with Gson on each view creation. If the
        // JSON or any level down to colorCodes is missing, colorCodesList stays an empty list.
        val configEntity: ConfigEntity? = Gson().fromJson(
            spDataManager.getGlobalConfig(),
            ConfigEntity::class.java
        )

        if (configEntity != null && configEntity.data != null && configEntity.data.common.colorCodes != null) {
            colorCodesList = configEntity.data.common.colorCodes!!
        }

        subFiltersAdapter = PLPSubFiltersAdapter(colorCodesList)

        layoutManager = LinearLayoutManager(activity)
        binding.subFiltersRecyclerView.layoutManager = layoutManager
        // Stable ids let the RecyclerView keep item identity when the adapter's list is swapped
        // between size tabs.
        subFiltersAdapter.setHasStableIds(true)
        binding.subFiltersRecyclerView.adapter = subFiltersAdapter

        val dividerItemDecoration = DividerItemDecoration(
            binding.subFiltersRecyclerView.context,
            layoutManager.orientation
        )
        val drawable =
            AppCompatResources.getDrawable(requireContext(), R.drawable.divider_drawable_light_grey)
        dividerItemDecoration.setDrawable(drawable!!)
        binding.subFiltersRecyclerView.addItemDecoration(dividerItemDecoration)

        // Without a current refinement the adapter is never given data, and the title keeps the
        // value set in onCreateView.
        if (currentRefinement != null) {
            binding.filterToolbarMain.filterTile.text = currentRefinement!!.label
            subFiltersAdapter.updateRefinements(
                userSelectedRefinementsList,
                currentRefinement!!.attributeId,
                preSelectedRefinementsList
            )
        }


        // Any of the three shoe-size ids, compared case-insensitively, shows the tab header. The
        // screen always opens on the EU tab, even when the UK or US id was passed, because the EU
        // tab uses currentRefinement.
        if (currentRefinement?.attributeId.equals("c_shoesEUSize", true) ||
            currentRefinement?.attributeId.equals("c_shoesUSSize", true) ||
            currentRefinement?.attributeId.equals("c_shoesUKSize", true)
        ) {
            binding.sizesHeader.visibility = View.VISIBLE
            binding.sizesHeaderDivider.visibility = View.VISIBLE
            selectedSizeTab = "c_shoesEUSize"
            euSizeSelected()
        } else {
            binding.sizesHeader.visibility = View.GONE
            binding.sizesHeaderDivider.visibility = View.INVISIBLE
        }


        // The UK tab switches only when UK values exist. Otherwise the click does nothing, and
        // both the highlight and selectedSizeTab stay as they were.
        binding.ukTab.setOnClickListener {
            if (ukSizes != null && ukSizes?.values != null && ukSizes!!.values.size > 0) {
                selectedSizeTab = "c_shoesUKSize"
                ukSizeSelected()
                subFiltersAdapter.updateRefinements(
                    userSelectedUKRefinementsList,
                    ukSizes!!.attributeId,
                    preSelectedUKRefinementsList
                )
            }

        }

        // The EU tab has no emptiness check and always goes back to currentRefinement's values and
        // its pre-selections.
        binding.euTab.setOnClickListener {
            selectedSizeTab = "c_shoesEUSize"
            euSizeSelected()
            subFiltersAdapter.updateRefinements(
                userSelectedRefinementsList,
                currentRefinement!!.attributeId,
                preSelectedRefinementsList
            )
        }

        // Mirrors the UK tab, using the US list and the US pre-selections.
        binding.usTab.setOnClickListener {
            if (usSizes != null && usSizes?.values != null && usSizes!!.values.size > 0) {
                selectedSizeTab = "c_shoesUSSize"
                usSizeSelected()
                subFiltersAdapter.updateRefinements(
                    userSelectedUSRefinementsList,
                    usSizes!!.attributeId,
                    preSelectedUSRefinementsList
                )
            }
        }

        //Header for toolbar setup
        binding.filterToolbarMain.closeButton.setImageDrawable(
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back_menu_darkgrey)
        )

        binding.filterToolbarMain.closeButton.setOnClickListener {
            // Closing goes through the back dispatcher without calling setFragmentResult, so the
            // parent gets no result from this path.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.filterToolbarMain.clearFilters.setOnClickListener {
            //deselect every value in all size lists
            userSelectedUSRefinementsList.forEach { it.isSelected = false }
            userSelectedUKRefinementsList.forEach { it.isSelected = false }
            userSelectedRefinementsList.forEach { it.isSelected = false }
            // A full rebind, because any visible item may have changed from selected to
            // unselected.
            subFiltersAdapter.notifyDataSetChanged()
        }

        //Apply button click - send data back to parent
        binding.applyFiltersBtn.setOnClickListener {
            applySelectedValues()
        }
        // Runs last, after the toolbar button views have been bound and configured.
        alignToolbarBtns()
    }

    /**
     * Each of the three tab highlighters gives its own label and underline very_dark_grey and
     * gives the other two the grey colors. Only the highlighted tab differs between them.
     */
    private fun usSizeSelected() {
        AppUtils.setTextColor(binding.ukLabel, R.color.color787878, requireActivity())
        AppUtils.setTextColor(binding.usLabel, R.color.very_dark_grey, requireActivity())
        AppUtils.setTextColor(binding.euLabel, R.color.color787878, requireActivity())
        AppUtils.setBackgroundColor(binding.ukBottom, R.color.colorDEDEDE, requireActivity())
        AppUtils.setBackgroundColor(binding.usBottom, R.color.very_dark_grey, requireActivity())
        AppUtils.setBackgroundColor(binding.euBottom, R.color.colorDEDEDE, requireActivity())
    }

    private fun euSizeSelected() {
        AppUtils.setTextColor(binding.ukLabel, R.color.color787878, requireActivity())
        AppUtils.setTextColor(binding.usLabel, R.color.color787878, requireActivity())
        AppUtils.setTextColor(binding.euLabel, R.color.very_dark_grey, requireActivity())
        AppUtils.setBackgroundColor(binding.ukBottom, R.color.colorDEDEDE, requireActivity())
        AppUtils.setBackgroundColor(binding.usBottom, R.color.colorDEDEDE, requireActivity())
        AppUtils.setBackgroundColor(binding.euBottom, R.color.very_dark_grey, requireActivity())
    }

    private fun ukSizeSelected() {
        AppUtils.setTextColor(binding.ukLabel, R.color.very_dark_grey, requireActivity())
        AppUtils.setTextColor(binding.usLabel, R.color.color787878, requireActivity())
        AppUtils.setTextColor(binding.euLabel, R.color.color787878, requireActivity())
        AppUtils.setBackgroundColor(binding.ukBottom, R.color.very_dark_grey, requireActivity())
        AppUtils.setBackgroundColor(binding.usBottom, R.color.colorDEDEDE, requireActivity())
        AppUtils.setBackgroundColor(binding.euBottom, R.color.colorDEDEDE, requireActivity())
    }

    /**
     * Builds the result from what the adapter is currently showing. The list type depends on which
     * size tab was last active.
     */
    private fun applySelectedValues() {
        val bundle = bundleOf()
        if (!selectedSizeTab.isNullOrBlank()) {
            bundle.putString(PLP_SUB_FILTER_RESULT_SELECTED_SIZE_TAB_KEY, selectedSizeTab)
        }

        // A map from attribute id to the values reported as removed.
        val removedRefinement = subFiltersAdapter.getRemovedRefinements()
        // Adds entries to the same map before the emptiness check, so an empty map from the
        // adapter can still be put into the bundle.
        checkShoeSizeOtherRefinementToBeRemoved(removedRefinement)
        if (removedRefinement.isNotEmpty()) {
            bundle.putSerializable(PLP_SUB_FILTER_RESULT_REMOVED_REFINEMENT_KEY, removedRefinement)
        }
        // Selected refinements are always put into the bundle, even when none are selected;
        // removed ones are put only when the map is not empty.
        bundle.putSerializable(
            PLP_SUB_FILTER_RESULT_APPLIED_REFINEMENT_KEY,
            subFiltersAdapter.getUserSelectedRefinements()
        )
        // The result is set before navigating back, so it is ready when the parent resumes.
        setFragmentResult(PLP_SUB_FILTER_RESULT_KEY, bundle)
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * When a shoe-size tab is active, pre-selections in the other two size systems are marked as
     * removed, so only one system's sizes stay applied. Example: with the UK tab active, EU
     * pre-selected [42] and no US pre-selections, the map gets c_shoesEUSize to [42] and no US
     * entry. The active system's own removals come from the adapter.
     */
    private fun checkShoeSizeOtherRefinementToBeRemoved(removedRefinement: HashMap<String, ArrayList<Value>>) {
        val selectedAttributeId = subFiltersAdapter.selectedAttribute

        if (selectedAttributeId.equals("c_shoesEUSize", true) ||
            selectedAttributeId.equals("c_shoesUSSize", true) ||
            selectedAttributeId.equals("c_shoesUKSize", true)
        ) {
            // This comparison and the two below are case-sensitive, while the check above ignores
            // case.
            if (selectedAttributeId != "c_shoesEUSize") {
                if (!preSelectedRefinementsList?.selectedRefinements.isNullOrEmpty()) removedRefinement["c_shoesEUSize"] =
                    preSelectedRefinementsList!!.selectedRefinements
            }
            if (selectedAttributeId != "c_shoesUSSize") {
                if (!preSelectedUSRefinementsList?.selectedRefinements.isNullOrEmpty()) removedRefinement["c_shoesUSSize"] =
                    preSelectedUSRefinementsList!!.selectedRefinements
            }
            if (selectedAttributeId != "c_shoesUKSize") {
                if (!preSelectedUKRefinementsList?.selectedRefinements.isNullOrEmpty())
                    removedRefinement["c_shoesUKSize"] = preSelectedUKRefinementsList!!.selectedRefinements
            }
        }
    }

    /**
     * Passes ALIGN_PARENT_START and ALIGN_PARENT_END to modifyRule in opposite order for the two
     * toolbar buttons. Assigning layoutParams again makes each view pick up the changed rules.
     */
    private fun alignToolbarBtns() {
        binding.filterToolbarMain.run {
            val clearAllLayout = clearFilters.layoutParams as RelativeLayout.LayoutParams
            val closeButtonLayout = closeButton.layoutParams as RelativeLayout.LayoutParams
            modifyRule(clearAllLayout, RelativeLayout.ALIGN_PARENT_START, RelativeLayout.ALIGN_PARENT_END)
            modifyRule(closeButtonLayout, RelativeLayout.ALIGN_PARENT_END, RelativeLayout.ALIGN_PARENT_START)
            clearFilters.layoutParams = clearAllLayout
            closeButton.layoutParams = closeButtonLayout
        }
    }
}
