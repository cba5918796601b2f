/*
 * Bottom-sheet editor for a single product-list refinement, read from the fragment arguments.
 * Price uses a range seek bar, the three shoe-size attributes use EU/US/UK tabs over a five-column
 * grid, and every other attribute uses a flex-wrapped list driven by PLPFiltersBottomSheetAdapter.
 * The price state lives in selectedRefinementsMap under "price" as one "(min..max)" string value,
 * rewritten each time the bar reports final values; other selections live in the adapter. Apply
 * compares against what was preselected and posts to the shared applyFilterPLPLiveData only on a
 * change, then removes the back callback and dismisses. The file also adds isFullBarSelected to
 * RangeSeekBar.
 */
package com.garrilix.plp.presentation.view

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rizlee.rangeseekbar.RangeSeekBar
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.AppUtils.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ColorCode
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.BaseListener
import com.garrilix.libsbaselibrary.underline
import com.garrilix.plp.R
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.SelectedRefinementsList
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.FilterBottomsheetBinding
import com.garrilix.plp.presentation.adapters.PLPFiltersBottomSheetAdapter
import org.koin.android.ext.android.inject

/**
 * Registered on priceRangeBar in priceViewType: the Int onValuesChanged rewrites the price
 * selection, the Int onValuesChanging only relabels, and the Float callbacks do nothing.
 */
class FilterOptionsDialogFragment : BottomSheetDialogFragment(), RangeSeekBar.OnRangeSeekBarPostListener,
    RangeSeekBar.OnRangeSeekBarRealTimeListener {
    private lateinit var binding: FilterBottomsheetBinding
    private val baseListener: BaseListener by inject()
    private val spDataManager: SPDataManager by inject()
    /**
     * Dismisses the sheet on back while the view exists; applySelectedValues removes it before
     * dismissing.
     */
    var backDispatcher: OnBackPressedCallback?=null
    /**
     * The refinement being edited; its attributeId chooses the price, size or list layout, and its
     * values feed the adapter or, for price, the bar bounds.
     */
    var currentRefinement: Refinement? = null
    /**
     * Selections for currentRefinement and for the EU size tab, read from arguments in
     * onViewCreated.
     */
    var selectedRefinementsList: SelectedRefinementsList? = null
    /**
     * US and UK size refinements with their selections, all optional; a size tab ignores taps
     * while its refinement is null or has no values.
     */
    private var usSizes: Refinement? = null
    private var ukSizes: Refinement? = null
    private var selectedUSRefinementsList: SelectedRefinementsList? = null
    private var selectedUKRefinementsList: SelectedRefinementsList? = null

    //PriceRangeViewType
    private var preSelectedPriceRange: String? = null
    /**
     * Pending choices by attribute; only "price" is written, as one Value holding a "(min..max)"
     * string. preSelectedPriceRange above keeps the value the sheet opened with, for the change
     * check on apply.
     */
    val selectedRefinementsMap = HashMap<String, ArrayList<Value>>()
    /**
     * The value -1 means no chosen thumb position, and priceViewType then labels the full bounds
     * instead.
     */
    private var selectedMinRange = -1
    private var selectedMaxRange = -1
    /**
     * Bar bounds parsed from the first value of currentRefinement; priceViewType widens equal
     * bounds by one.
     */
    private var minRange = 0
    private var maxRange = 0
    private var subFiltersAdapter: PLPFiltersBottomSheetAdapter? = null
    private var selectedPreviousMinRange = -1
    private var selectedPreviousMaxRange = -1

    /**
     * Currency passed to newInstance, or the empty string when it is missing or unreadable.
     */
    fun getCurrency() = try {
        arguments?.getString(CURRENCY_ARG_STR) ?: Constants.EMPTY_STRING
    } catch (e: Exception) {
        e.printStackTrace()
        Constants.EMPTY_STRING
    }

    /**
     * API 33 and later use the typed getSerializable; older releases use the untyped call through
     * requireArguments. Any exception, including a missing bundle on older releases, gives an
     * empty list.
     */
    fun getColorCodesList(): ArrayList<ColorCode> = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                COLOR_CODES_LIST_ARG_STR,
                java.util.ArrayList::class.java
            ) as java.util.ArrayList<ColorCode>? ?: ArrayList()
        } else {
            (requireArguments().getSerializable(COLOR_CODES_LIST_ARG_STR) as java.util.ArrayList<ColorCode>?) ?: ArrayList()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the dialog, so it is done here.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using the FilterBottomsheetBinding class
        binding = FilterBottomsheetBinding.inflate(inflater, container, false)
        binding.clearAll.underline(true)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Each time the dialog shows, the Material sheet container is looked up and forced fully
        // expanded instead of resting at its peek height; the container must exist or the !!
        // throws.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dialog?.dismiss()
        }
        // Clear all empties the map, then stores the reset "(1..)" price and unsets both thumbs.
        // On a price sheet the bar is re-initialised, which labels the full bounds; on other
        // sheets the adapter's choices are cleared.
        binding.clearAll.setOnClickListener {
            selectedRefinementsMap.clear()
            resetSelectedPriceInMap()
            selectedMinRange = -1
            selectedMaxRange = -1
            if(currentRefinement?.attributeId.equals("price", true)){
                initPriceRanges()
            }
            subFiltersAdapter?.clearAllSelectedRefinements()
        }
        binding.applyBtn.setOnClickListener {
            applySelectedValues()
        }
        // Tied to viewLifecycleOwner, so the dispatcher drops it when the view is destroyed.
        backDispatcher = activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner){
            dialog?.dismiss()
        }
        // This argument is required: the cast is to a non-null type, so a missing entry throws.
        selectedRefinementsList =
            arguments?.getSerializable(AppUtils.KEY_SELECTED_REFINEMENTS_LIST) as SelectedRefinementsList
        // UK and US selections are read only when present, leaving the fields null otherwise.
        if (arguments != null && arguments!!.getSerializable(AppUtils.KEY_SELECTED_UK_REFINEMENTS_LIST) != null) {
            selectedUKRefinementsList =
                arguments?.getSerializable(AppUtils.KEY_SELECTED_UK_REFINEMENTS_LIST) as SelectedRefinementsList
        }
        if (arguments != null && arguments!!.getSerializable(AppUtils.KEY_SELECTED_US_REFINEMENTS_LIST) != null) {
            selectedUSRefinementsList =
                arguments?.getSerializable(AppUtils.KEY_SELECTED_US_REFINEMENTS_LIST) as SelectedRefinementsList
        }
        arguments?.getSerializable(AppUtils.KEY_US_SIZES)?.let {
            usSizes = it as Refinement
        }
        arguments?.getSerializable(AppUtils.KEY_UK_SIZES)?.let {
            ukSizes = it as Refinement
        }
        arguments?.getSerializable(AppUtils.KEY_CURRENT_REFINEMENT)?.let {
            currentRefinement = it as Refinement
            binding.title.text = currentRefinement?.label ?: Constants.EMPTY_STRING
        }

        currentRefinement?.let { refinement ->
            if (refinement.attributeId.equals("price", true)) {
                binding.groupPriceFilter.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                // A preselected price is carried over only when it isn't the reset "(1..)" value;
                // it then becomes the baseline for the change check in applySelectedValues.
                if(selectedRefinementsList != null && selectedRefinementsList?.selectedRefinements?.isNotEmpty() == true && "(1..)" != selectedRefinementsList?.selectedRefinements?.get(0)?.value) {
                    selectedRefinementsList?.selectedRefinements?.let {
                        selectedRefinementsMap["price"] = it
                        preSelectedPriceRange = it.firstOrNull()?.value
                    }
                }
                initPriceRanges()
            } else {
                // Any of the three shoe-size attribute ids, matched ignoring case, opens the size
                // tabs on EU with a five-column grid. All other attributes use a flex layout of
                // rows packed to the start.
                if(refinement.attributeId.equals("c_shoesEUSize", true) || refinement.attributeId.equals("c_shoesUSSize", true) || refinement.attributeId.equals("c_shoesUKSize", true)) {
                    binding.groupSizeFilter.visibility = View.VISIBLE
                    selectedEUSize()
                    subFiltersAdapter =
                        PLPFiltersBottomSheetAdapter(getColorCodesList(), requireActivity(), true)
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(requireContext(), 5)
                } else {
                    binding.groupSizeFilter.visibility = View.GONE
                    subFiltersAdapter =
                        PLPFiltersBottomSheetAdapter(getColorCodesList(), requireActivity(), false)
                    val layoutManager =
                        FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                            justifyContent = JustifyContent.FLEX_START
                            alignItems = AlignItems.FLEX_START
                        }
                    binding.recyclerView.layoutManager = layoutManager
                }
                // Stable ids must be switched on before the adapter is attached, because
                // RecyclerView refuses the change once observers are registered.
                subFiltersAdapter!!.setHasStableIds(true) // Enable stable IDs
                binding.recyclerView.adapter = subFiltersAdapter
                selectedRefinementsList?.let { list ->
                    subFiltersAdapter!!.updateRefinements(
                        refinement.values,
                        refinement.attributeId,
                        list
                    )
                }
            }
        }
        // The EU tab shows currentRefinement's values against the main selection list again.
        binding.clEUSize.setOnClickListener {
            currentRefinement?.let {refinement->
                refinement.values?.let {values->
                    if(values.isNotEmpty()){
                        selectedEUSize()
                        subFiltersAdapter!!.updateRefinements(
                            values,
                            refinement.attributeId,
                            selectedRefinementsList!!
                        )
                    }
                }

            }
        }
        // The US tab posts its attribute id to the shared view model, highlights its own label and
        // indicator, and shows usSizes against the US selections, which must then be present.
        binding.clUSSize.setOnClickListener {
            usSizes?.let {refinement->
                refinement.values?.let {values->
                    if(values.isNotEmpty()){
                        baseListener.dataTransferViewModel?.selectedSizeTabLiveData?.value = "c_shoesUSSize"
                        AppUtils.setTextColor(
                            binding.mTextViewEUSize,
                            R.color.medium_grey,
                            requireActivity()
                        )
                        AppUtils.setTextColor(
                            binding.mTextViewUSSize,
                            R.color.dark_grey,
                            requireActivity()
                        )
                        AppUtils.setTextColor(
                            binding.mTextViewUKSize,
                            R.color.medium_grey,
                            requireActivity()
                        )
                        binding.mIndicatorEu.visibility = View.GONE
                        binding.mIndicatorUs.visibility = View.VISIBLE
                        binding.mIndicatorUk.visibility = View.GONE
                        subFiltersAdapter!!.updateRefinements(
                            values,
                            refinement.attributeId,
                            selectedUSRefinementsList!!
                        )
                    }
                }

            }
        }

        // Works the same as the US tab, for ukSizes and the UK selections.
        binding.clUKSize.setOnClickListener {
            ukSizes?.let {refinement->
                refinement.values?.let {values->
                    if(values.isNotEmpty()){
                        baseListener.dataTransferViewModel?.selectedSizeTabLiveData?.value = "c_shoesUKSize"
                        AppUtils.setTextColor(
                            binding.mTextViewEUSize,
                            R.color.medium_grey,
                            requireActivity()
                        )
                        AppUtils.setTextColor(
                            binding.mTextViewUSSize,
                            R.color.medium_grey,
                            requireActivity()
                        )
                        AppUtils.setTextColor(
                            binding.mTextViewUKSize,
                            R.color.dark_grey,
                            requireActivity()
                        )
                        binding.mIndicatorEu.visibility = View.GONE
                        binding.mIndicatorUs.visibility = View.GONE
                        binding.mIndicatorUk.visibility = View.VISIBLE
                        subFiltersAdapter!!.updateRefinements(
                            values,
                            refinement.attributeId,
                            selectedUKRefinementsList!!
                        )
                    }
                }

            }
        }
    }

    /**
     * Marks EU as the active size tab: posts "c_shoesEUSize" to the shared view model, darkens the
     * EU label and shows only the EU indicator.
     */
    private fun selectedEUSize() {
        baseListener.dataTransferViewModel?.selectedSizeTabLiveData?.value = "c_shoesEUSize"
        AppUtils.setTextColor(binding.mTextViewEUSize, R.color.dark_grey, requireActivity())
        AppUtils.setTextColor(binding.mTextViewUSSize, R.color.medium_grey, requireActivity())
        AppUtils.setTextColor(binding.mTextViewUKSize, R.color.medium_grey, requireActivity())
        binding.mIndicatorEu.visibility = View.VISIBLE
        binding.mIndicatorUs.visibility = View.GONE
        binding.mIndicatorUk.visibility = View.GONE
    }

    /**
     * Posts a map to applyFilterPLPLiveData only when something changed, then drops the back
     * callback and dismisses. For price, the current value is compared with the opening one. With
     * no preselection and an untouched bar nothing is posted, while a sheet opened on
     * "(100..500.01)" and then cleared posts the map holding "(1..)". Other attributes defer to
     * the adapter's own change tracking and post its selections.
     */
    private fun applySelectedValues() {
        val map = if (currentRefinement?.attributeId.equals("price", true)) {
            val priceMap = selectedRefinementsMap["price"]
            val price = priceMap?.firstOrNull()?.value

            if (preSelectedPriceRange == price || (preSelectedPriceRange == null && "(1..)" == price)) {
                //User has not changed anything
                null
            } else if (preSelectedPriceRange == null && binding.priceRangeBar.isFullBarSelected()) {
                //User has not changed anything
                null
            } else if ("(1..)" == preSelectedPriceRange && binding.priceRangeBar.isFullBarSelected()) {
                //User has not changed anything
                null
            } else {
                //User has changed price range
                selectedRefinementsMap
            }
        } else if (subFiltersAdapter!!.isUserHasChangedAnyFilterValue()) {
            //User has changed some filters
            subFiltersAdapter!!.getUserSelectedRefinements()
        } else {
            //User has not changed anything
            null
        }

        if(map != null){
            baseListener.dataTransferViewModel?.applyFilterPLPLiveData?.value = map
        }

        backDispatcher?.remove()
        dialog?.dismiss()
    }

    //PriceRangeViewType
    private fun initPriceRanges() {
        // Bounds come from the first value of currentRefinement, whose values are cast to
        // ArrayList. A non-reset preselected range is then parsed, clamped into the bounds and
        // written back. For example, bounds 100..900 and "(50..1200.01)" give min 50 → 100 and max
        // 1200 → 900, stored as "(100..901.01)".
        setPriceRange(currentRefinement?.values as ArrayList<Value>)

        if (selectedRefinementsMap.containsKey("price") && selectedRefinementsMap["price"] != null && selectedRefinementsMap["price"]!!.size > 0) {
            val priceList = selectedRefinementsMap["price"]
            val priceValue = priceList!![0].value

            if ("(1..)" != priceValue) {
                setSelectedMinMaxPrice(selectedRefinementsMap["price"])
                if (minRange > 0) {
                    if (selectedMinRange < minRange) {
                        selectedMinRange = minRange
                    }
                }

                // A max above the range is this sheet's own top-of-bar value (max + 1), and it is
                // written back the same way.
                val isMaxAboveRange = selectedMaxRange > maxRange
                if (isMaxAboveRange) {
                    selectedMaxRange = maxRange
                }

                if (selectedRefinementsMap.containsKey("price")) {
                    updateSelectedPriceInMap(selectedMinRange, if (isMaxAboveRange) selectedMaxRange + 1 else selectedMaxRange)
                }

                selectedPreviousMinRange = selectedMinRange
                selectedPreviousMaxRange = selectedMaxRange
            }
        }
        // This runs with or without a preselection, so the bar is always configured.
        priceViewType()
    }

    /**
     * Min is read from the first value and max from the last; a null or empty list leaves both
     * fields untouched.
     */
    private fun setSelectedMinMaxPrice(priceVal: ArrayList<Value>?) {
        if (priceVal != null && priceVal.size > 0) {
            selectedMinRange = getSelectedMinRanges(priceVal)
            selectedMaxRange = getSelectedMaxRanges(priceVal)
        }
    }

    /**
     * Takes the text before ".." and drops "(", then truncates through Float: "(250.5..900.01)"
     * gives 250. An empty part gives 0. The try covers only the split, so a non-numeric part makes
     * toFloat throw.
     */
    private fun getSelectedMinRanges(priceValue: ArrayList<Value>): Int {
        //(1115.888001..10000.040000)
        val fromPrice = priceValue.first().value

        val trimmedPrice = try {
            fromPrice.split("..")[0].replace("(", EMPTY_STRING)
        } catch (e: Exception) {
            EMPTY_STRING
        }
        return if (trimmedPrice.isEmpty()) {
            0
        } else if (trimmedPrice.contains(".")) {
            trimmedPrice.toFloat().toInt()
        } else {
            trimmedPrice.toFloat().toInt()
        }
    }

    /**
     * Takes the text after ".." and drops ")": "(100..500.01)" gives 500. A value without ".."
     * fails the index, is caught and gives 0, as does an empty part such as in "(1..)".
     */
    private fun getSelectedMaxRanges(priceValue: ArrayList<Value>): Int {
        //(900..1500.240000)
        val toPrice = priceValue[priceValue.lastIndex].value
        val trimmedPrice = try {
            toPrice.split("..")[1].replace(")", EMPTY_STRING)
        } catch (e: Exception) {
            EMPTY_STRING
        }
        return if (trimmedPrice.isEmpty()) {
            0
        } else if (trimmedPrice.contains(".")) {
            trimmedPrice.toFloat().toInt()
        } else {
            trimmedPrice.toFloat().toInt()
        }
    }

    /**
     * Parses the first value as whole-number bounds: "(100..900)" gives 100 and 900. Decimal
     * bounds make toInt throw, and a null or empty list keeps the previous bounds.
     */
    private fun setPriceRange(values: ArrayList<Value>?) {
        if (!values.isNullOrEmpty()) {
            val arr = values[0].value.split("..")
            minRange = arr[0].replace("(", EMPTY_STRING).toInt()
            maxRange = arr[1].replace(")", EMPTY_STRING).toInt()
        }
    }

    /**
     * Sets up the bar. Equal bounds such as 500..500 become 500..501, giving the bar a one-step
     * span. Stored thumbs are applied only when both are set, with errors from the bar printed,
     * and the labels follow either the thumbs or the bounds. Arabic mirrors the bar horizontally
     * through a negative scaleX.
     */
    private fun priceViewType() {
        binding.priceRangeBar.setListenerPost(this)
        binding.priceRangeBar.setListenerRealTime(this)
        if (minRange == maxRange) {
            maxRange += 1
            binding.priceRangeBar.setRange(minRange, maxRange, 1)
        } else {
            binding.priceRangeBar.setRange(minRange, maxRange, 1)
        }

        if (selectedMaxRange > -1 && selectedMinRange > -1) {
            try {
                binding.priceRangeBar.setCurrentValues(selectedMinRange, selectedMaxRange)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            onValuesChanging(selectedMinRange, selectedMaxRange)
        } else {
            onValuesChanging(minRange, maxRange)
        }

        if (spDataManager.getLanguageCode().equals(PrefConstants.Companion.LocaleConstants.ARABIC, ignoreCase = true)
        ) {
            binding.priceRangeBar.scaleX = -1f
        } else {
            binding.priceRangeBar.scaleX = 1f
        }
    }

    override fun onValuesChanged(minValue: Float, maxValue: Float) {

    }

    /**
     * Turns a reported thumb pair into the stored range. With bounds 100..900, thumbs at 300 and
     * 600 store "(300..600.01)". At 300 and 900 they store "(300..901.01)", because a max at the
     * top bound is written one higher. Both at 900 store "(899..901.01)", and both at 100 store
     * "(100..101.01)". The labels always show the raw thumb values.
     */
    override fun onValuesChanged(minValuePrev: Int, maxValuePrev: Int) {
        var minValue = minValuePrev
        var maxValue = maxValuePrev
        var isRangeEqual = false

        if (minValuePrev == maxValuePrev) {
            if(minRange == minValuePrev && maxValuePrev == minValuePrev) {
                maxValue += 1
                isRangeEqual = true
            }
            if (maxRange == maxValuePrev && minValuePrev == maxValuePrev) {
                minValue -= 1
                isRangeEqual = false
            }
        }

        // The stored country must be set; its English currency prefixes both labels.
        val country = spDataManager.getCountry()!!
        val currency = AppUtils.getCurrency(country, Constants.Language.ENGLISH, false)
        binding.minValue.text = "$currency $minValuePrev"
        binding.maxValue.text = "$currency $maxValuePrev"
        if (!isRangeEqual && maxValuePrev == maxRange) {
            updateSelectedPriceInMap(minValue, maxValue + 1)
        } else {
            updateSelectedPriceInMap(minValue, maxValue)
        }
    }

    /**
     * Replaces the whole price list with one Value. A zero min becomes "0.01" and every max gets
     * ".01", so (0, 250) yields "(0.01..250.01)" and (200, 500) yields "(200..500.01)".
     */
    private fun updateSelectedPriceInMap(minValue: Int, maxValue: Int) {
        var minPrice = minValue.toString()
        minPrice = if (minValue == 0) "$minPrice.01" else minPrice
        val values = Value(
            0,
            EMPTY_STRING,
            EMPTY_STRING,
            "(" + minPrice + ".." + maxValue + ".01)",
            null,
            EMPTY_STRING
        )
        val priceValue = ArrayList<Value>()
        priceValue.add(values)
        selectedRefinementsMap["price"] = priceValue
    }

    /**
     * Stores "(1..)", which the rest of this class reads as no price choice: initPriceRanges skips
     * parsing it and applySelectedValues compares against it.
     */
    private fun resetSelectedPriceInMap() {
        val values = Value(
            0,
            EMPTY_STRING,
            EMPTY_STRING,
            "(1..)",
            null,
            EMPTY_STRING
        )
        val priceValue = ArrayList<Value>()
        priceValue.add(values)
        selectedRefinementsMap["price"] = priceValue
    }

    override fun onValuesChanging(minValue: Float, maxValue: Float) {

    }

    /**
     * Only relabels with the stored country's currency; the price selection is not touched.
     */
    override fun onValuesChanging(minValue: Int, maxValue: Int) {
        val country = spDataManager.getCountry()!!
        val currency = AppUtils.getCurrency(country, Constants.Language.ENGLISH, false)
        binding.minValue.text = "$currency $minValue"
        binding.maxValue.text = "$currency $maxValue"
    }

    companion object {
        private const val CURRENCY_ARG_STR = "currency"
        private const val COLOR_CODES_LIST_ARG_STR = "colorCodesList"

        /**
         * Only the currency and color codes are put here. The refinement entries that
         * onViewCreated reads, including the required selected-refinements list, must be added to
         * arguments before the sheet is shown.
         */
        fun newInstance(currency: String, colorCodesList: ArrayList<ColorCode>) =
            FilterOptionsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(CURRENCY_ARG_STR, currency)
                    putSerializable(COLOR_CODES_LIST_ARG_STR, colorCodesList)
                }
            }
    }
}


private const val PRICE = "price"
/**
 * True only when the left thumb sits on the range minimum and the right thumb on its maximum;
 * apply treats such a bar as unchanged.
 */
fun RangeSeekBar.isFullBarSelected(): Boolean {
    return currentValues.leftValue == rangeInfo.minValue && currentValues.rightValue == rangeInfo.maxValue
}
