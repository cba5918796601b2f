/*
 * Backs a product-listing filter list where each refinement gets a row: the refinement whose
 * attributeId is "price" gets a range slider with min/max text fields, and every other refinement
 * gets a summary row. updateRefinements fills both refinement lists, turns the caller's string
 * selections into Value lists in selectedRefinementsMap, derives the price bounds, then redraws.
 * Slider callbacks, the price text watchers and the apply button write into the same map and into
 * selectedMinRange/selectedMaxRange, and onFilterClickListener is told when the price changes.
 * Callers read the result back per attribute through getSelectedRefinements.
 */
package com.garrilix.plp.presentation.adapters

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rizlee.rangeseekbar.RangeSeekBar
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.plp.R
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.plp.data.model.category.Category_Base
import com.garrilix.plp.data.model.plp.Refinement
import com.garrilix.plp.data.model.plp.SelectedRefinementsList
import com.garrilix.plp.data.model.plp.Value
import com.garrilix.plp.databinding.FilterPriceSliderBinding
import com.garrilix.plp.databinding.ItemFiltersBinding
import com.garrilix.plp.presentation.listener.onFilterClickListener

/**
 * The adapter registers itself as both slider listeners for the price row, so slider events come
 * back into onValuesChanged and onValuesChanging here.
 */
class PLPFiltersAdapter(
    private val onFilterClickListener: onFilterClickListener,
    private val selectedCategoryId: String,
    private val currencyTranslated: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    RangeSeekBar.OnRangeSeekBarPostListener,
    RangeSeekBar.OnRangeSeekBarRealTimeListener {


    /**
     * Rows shown on screen, indexed by adapter position; only refinements with at least one value
     * are kept.
     */
    var refinementsDisplayArrayList: ArrayList<Refinement> = ArrayList()
    /**
     * Full refinement list, with empty refinements removed; it is read only as a fallback when
     * looking up the UK and US shoe size selections.
     */
    var refinementsMasterArrayList: ArrayList<Refinement> = ArrayList()
    /**
     * Binding of the most recently inflated price row; the slider callbacks, getMinPrice and
     * getMaxPrice do nothing, or return an empty string, while it is null.
     */
    private var priceSliderBinding: FilterPriceSliderBinding? = null
    /**
     * View type for the price row; other rows use the default type that getItemViewType inherits.
     */
    private val VIEW_TYPE = 1


    /**
     * Selected values keyed by attributeId. Price is held as a single Value whose value is a range
     * string such as "(20..80.01)", or "(1..)" for no price limit.
     */
    var selectedRefinementsMap: HashMap<String, ArrayList<Value>> = HashMap()
    /**
     * Price range the user picked; -1 in both fields means no custom price range has been chosen.
     */
    var selectedMinRange = -1
    var selectedMaxRange = -1

    /**
     * Price bounds parsed from the price refinement; they stay 0 until a price refinement with
     * values is seen.
     */
    var minRange = 0
    var maxRange = 0

    /**
     * Any view type other than VIEW_TYPE gets a plain filter row; the price row's binding is also
     * kept in priceSliderBinding for the listener callbacks.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE -> {
                val inflatedView = FilterPriceSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                priceSliderBinding = inflatedView
                FiltersPriceViewHolder(
                    inflatedView,
                    this,
                    this
                )
            }

            else -> FiltersViewHolder(
                ItemFiltersBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onFilterClickListener
            )
        }
    }


    /**
     * A case-insensitive match of "price" picks the slider layout; every other attribute falls
     * through to the default type.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun getItemViewType(position: Int): Int {

        return when (refinementsDisplayArrayList[position].attributeId.equals("price", true)) {
            true -> VIEW_TYPE
            else -> super.getItemViewType(position)
        }

    }


    override fun getItemCount(): Int {

        return refinementsDisplayArrayList.size

    }

    /**
     * Dispatches on the holder class made in onCreateViewHolder, so each row binds the refinement
     * at its own position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is FiltersViewHolder) {
            val filterItem = refinementsDisplayArrayList[position]

            holder.bind(filterItem)
        } else if (holder is FiltersPriceViewHolder) {
            val filterItem = refinementsDisplayArrayList[position]
            holder.bind(filterItem, position)
        }

    }

    /**
     * Replaces all adapter state. selectedRefinements maps attributeId to raw strings, with
     * "|"-separated values for normal filters and a range string for price.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateRefinements(
        refinementsList: ArrayList<Refinement>,
        selectedRefinements: HashMap<String, String>?, masterRefinementsList: ArrayList<Refinement>
    ) {

        refinementsMasterArrayList.clear()
        refinementsMasterArrayList.addAll(removeEmptyRefinements(masterRefinementsList))

        refinementsDisplayArrayList.clear()
        // The display list must be filled before getSelectedRefinementsMap runs, because
        // selections are matched against it.
        refinementsDisplayArrayList.addAll(removeEmptyRefinements(refinementsList))

        // Earlier selections are dropped; only what can be rebuilt from selectedRefinements
        // survives.
        selectedRefinementsMap.clear()

        val selectedRefinementsValueMap = getSelectedRefinementsMap(selectedRefinements)
        selectedRefinementsMap.putAll(selectedRefinementsValueMap)

        // Runs after the map is filled because it reads and may rewrite the "price" entry.
        initPriceRanges()

        notifyDataSetChanged()


    }

    /**
     * Private method to set the min and max price value of the range slider if the slider is selected
     * */
    private fun initPriceRanges() {
        // The bounds are parsed from the displayed price refinement; if there is none, minRange
        // and maxRange keep their previous values.
        val pricesRefinement = refinementsDisplayArrayList.firstOrNull { it.attributeId.equals("price", true) }
        setPriceRange(pricesRefinement)

        // No price entry, an empty one, or an open range "(1..)" / "(0..)" means no custom range
        // is parsed.
        if (!selectedRefinementsMap.containsKey("price") || selectedRefinementsMap["price"] == null
            || selectedRefinementsMap["price"]!!.size <= 0 || "(1..)" == selectedRefinementsMap["price"]!![0].value || "(0..)" == selectedRefinementsMap["price"]!![0].value
        ) {
            // Only "(1..)", the value written by resetSelectedPriceInMap, clears the selected
            // range back to -1; "(0..)" leaves it as it was.
            if (selectedRefinementsMap.containsKey("price") && !selectedRefinementsMap["price"].isNullOrEmpty()) {
                if ("(1..)" == selectedRefinementsMap["price"]!![0].value) {
                    selectedMinRange = -1
                    selectedMaxRange = -1
                }
            }

        } else {
            // Example with minRange 1 and maxRange 100: a stored "(0..150)" gives a min of 0,
            // which getSelectedMinRanges turns into 1, and a max of 150.
            setSelectedMinMaxPrice(selectedRefinementsMap["price"])
            // A selected min below the lower bound is raised to it, so with minRange 1 a min of 0
            // becomes 1.
            if (minRange > 0 && selectedMinRange < minRange) {
                selectedMinRange = minRange
            }
            // A max above the upper bound, or a missing one (parsed as 0), is set to maxRange; 150
            // becomes 100 in the example.
            if (selectedMaxRange > maxRange || selectedMaxRange == 0) {
                selectedMaxRange = maxRange
            }

            if (selectedRefinementsMap.containsKey("price")) {

                // Writes the clamped range back in the map's format, so the example becomes
                // "(1..100.01)".
                updateSelectedPriceInMap(selectedMinRange, selectedMaxRange)
            }
        }
    }

    /**
     * Keeps only refinements with a non-null, non-empty values list, which keeps the "(min..max)"
     * parsing in setPriceRange off empty lists.
     */
    private fun removeEmptyRefinements(refinementsList: ArrayList<Refinement>): ArrayList<Refinement> {
        val filteredRefinements = ArrayList<Refinement>()
        refinementsList.forEach { refinementItem ->

            if (refinementItem.values != null && refinementItem.values.size != 0) {
                filteredRefinements.add(refinementItem)
            }
        }

        return filteredRefinements
    }

    /**
     * Leaves the selected range untouched for a null or empty list.
     */
    private fun setSelectedMinMaxPrice(priceVal: ArrayList<Value>?) {
        if (priceVal != null && priceVal.size > 0) {
            selectedMinRange = getSelectedMinRanges(priceVal)
            selectedMaxRange = getSelectedMaxRanges(priceVal)

        }

    }

    /**
     * Reads the lower end of the first range: "(10.5..200)" splits into "(10.5" and "200)", giving
     * "10.5", and then 10.
     */
    private fun getSelectedMinRanges(priceValue: ArrayList<Value>): Int {
        val value = priceValue.first().value
        // A value without ".." still yields its whole text minus "("; the catch turns any failure
        // into an empty string.
        val minValue: String = try {
            value.split("..")[0]
                .replace("(", AppUtils.EMPTY_STRING)
        } catch (e: Exception) {
            AppUtils.EMPTY_STRING
        }

        // A parsed 0 becomes 1, matching the minRange floor in setPriceRange; an empty string
        // gives 0.
        val intMinValue = if (!minValue.isNullOrEmpty()) {
            if (minValue.toFloat().toInt() != 0) {
                minValue.toFloat().toInt()
            } else {
                1
            }
        } else {
            0
        }

        return intMinValue
    }

    /**
     * Reads the upper end of the last range: "(20..200)" gives "200" and so 200; an open range
     * such as "(1..)" gives an empty string and so 0.
     */
    private fun getSelectedMaxRanges(priceValue: ArrayList<Value>): Int {
        val value = priceValue[priceValue.lastIndex].value
        val maxValue: String = try {
            value.split("..")[1]
                .replace(")", AppUtils.EMPTY_STRING)
        } catch (e: Exception) {
            AppUtils.EMPTY_STRING
        }

        // A return value of 0 is read by initPriceRanges as "no max" and replaced by maxRange.
        val intMaxValues = if (!maxValue.isNullOrEmpty()) {
            maxValue.toFloat().toInt()
        } else {
            0
        }

        return intMaxValues
    }

    /**
     * Private method to set the min and max price range
     * @param price refinement price
     * */
    private fun setPriceRange(price: Refinement?) {
        // No price refinement, or one with no values, leaves minRange and maxRange unchanged.
        if (price == null || price.values.isEmpty()) return

        // The lower bound comes from the first bucket and the upper bound from the last, so the
        // buckets must be in ascending order. For example, "(0..50)" and "(50..100)" give 0 and
        // 100.
        minRange = price.values[0].value
            .split("..")[0]
            .replace("(", AppUtils.EMPTY_STRING)
            .toInt()

        maxRange = price.values[price.values.size - 1].value
            .split("..")[1]
            .replace(")", AppUtils.EMPTY_STRING)
            .toInt()
        // A lower bound of 0 is stored as 1, so the example above ends with minRange 1 and
        // maxRange 100.
        if (minRange == 0) {
            minRange = 1
        }
    }

    /**
     * Private method that returns the selected refinements to initiate the selectedRefinementsMap
     * @param selectedRefinements selected refinement values keyed by attribute id
     * */
    private fun getSelectedRefinementsMap(selectedRefinements: HashMap<String, String>?): Map<String, ArrayList<Value>> {
        // Declared outside the loop but reassigned for every key, so it holds the price string
        // only while the price key is being handled.
        var mapPrice: String? = null
        if (selectedRefinements != null) {

            val selectedRefinementsMap = HashMap<String, ArrayList<Value>>()

            val removeSelectedFilter = ArrayList<String>()

            selectedRefinements.keys.forEach { mapKey ->
                val selectedRefinementItemValues = ArrayList<Value>()

                var refinement =
                    refinementsDisplayArrayList.firstOrNull { it.attributeId.equals(mapKey, true) }
                // A UK or US shoe size that is not a displayed row can still be restored from the
                // master list, because those selections are shown under the EU size row.
                if (refinement == null && (mapKey == "c_shoesUKSize" || mapKey == "c_shoesUSSize")) {
                    refinement =
                        refinementsMasterArrayList.firstOrNull { it.attributeId.equals(mapKey, true) }
                }
                if (refinement != null) {
                    // Joined with the default ", " separator; this string is only a quick
                    // case-insensitive substring test before the exact match below.
                    val refinementValues = refinement.values.joinToString {
                        it.value
                    }

                    val isPriceFilter =
                        (mapKey.equals("price", true))
                    mapPrice = if (mapKey.equals("price", true)) {
                        selectedRefinements[mapKey]
                    } else {
                        null
                    }
                    // Price strings are split on ", " and other filters on "|", and each token is
                    // trimmed. For example, "red|Blue" becomes ["red", "Blue"].
                    val mapValues: ArrayList<String> =
                        ArrayList(
                            (mapPrice ?: selectedRefinements[mapKey])!!.split(if (isPriceFilter) ", " else "|")
                                .map { it.trim() })


                    // A token is kept only if the refinement has a value equal to it, ignoring
                    // case, so with values Red, Blue and Green the tokens "red" and "Blue" select
                    // the Red and Blue Value objects.
                    if (!isPriceFilter) {
                        mapValues.forEach { mapValueItem ->

                            when {
                                (refinementValues.contains(mapValueItem, true)) -> {
                                    val refinementItem =
                                        refinement.values.firstOrNull {
                                            it.value.equals(
                                                mapValueItem,
                                                true
                                            )
                                        }
                                    refinementItem?.let { selectedRefinementItemValues.add(it) }
                                }

                                (selectedRefinements[mapKey]!!.contains(
                                    "|${mapValueItem}|",
                                    true
                                )) -> {
                                    selectedRefinements[mapKey]!!.replace(
                                        "|$mapValueItem",
                                        "",
                                        true
                                    )
                                }

                                (selectedRefinements[mapKey]!!.contains(
                                    "$mapValueItem|",
                                    true
                                )) -> {
                                    selectedRefinements[mapKey]!!.replace(
                                        "$mapValueItem|",
                                        "",
                                        true
                                    )
                                }

                                (selectedRefinements[mapKey]!!.contains("|$mapValueItem")) -> {
                                    selectedRefinements[mapKey]!!.replace(
                                        "|$mapValueItem",
                                        "",
                                        true
                                    )
                                }

                                (selectedRefinements[mapKey]!!.contains(mapValueItem, true)) -> {
                                    removeSelectedFilter.add(mapKey)
                                }
                            }
                        }
                    } else {
                        // Price is not matched against the refinement's buckets; the first raw
                        // range string is wrapped in a Value with empty label and description.
                        selectedRefinementItemValues.add(
                            Value(
                                0,
                                AppUtils.EMPTY_STRING,
                                AppUtils.EMPTY_STRING,
                                mapValues[0],
                                ArrayList(),
                                AppUtils.EMPTY_STRING
                            )
                        )
                    }
                    // Keys with no matched values are left out, so a filter whose options
                    // disappeared reads as unselected.
                    if (selectedRefinementItemValues.size > 0) {
                        selectedRefinementsMap[mapKey] = selectedRefinementItemValues
                    }
                }
            }

            // Only keys of a non-null input can appear; a null input returns an empty map.
            return selectedRefinementsMap
        } else {
            return HashMap()
        }
    }

    /**
     * The slider reports integers to the Int overload below; this Float overload has no effect.
     */
    override fun onValuesChanged(minValue: Float, maxValue: Float) {
    }

    /**
     * Called when the user releases the slider: it writes both text fields, stores the new price
     * range in the map and notifies the listener.
     */
    override fun onValuesChanged(minValue: Int, maxValue: Int) {

        if (priceSliderBinding != null) {
            var min = minValue
            var max = maxValue
            var updateToMax = false
            // Both thumbs on the same value are pulled one step apart. With minRange 1 and
            // maxRange 100, thumbs at 1,1 become 1–2, and thumbs at 100,100 become 99–100.
            if (minValue == maxValue) {
                if (this.minRange == minValue && maxValue == minValue) {
                    max = maxValue + 1
                    updateToMax = true
                }
                if (maxRange == maxValue && minValue == maxValue) {
                    min = minValue - 1
                    updateToMax = false
                }
            }

            // setText on the edit fields also runs any attached price text watchers, which update
            // selectedMinRange and selectedMaxRange.
            priceSliderBinding?.editTextMinPrice?.setText(min.toString())
            priceSliderBinding?.editTextMaxPrice?.setText(max.toString())
            // When the max thumb sits on maxRange the stored max is one higher. For example,
            // thumbs at 20 and 100 store "(20..101.01)"; thumbs pulled apart at the low end (1–2)
            // store "(1..2.01)".
            if (!updateToMax && maxValue == maxRange) {
                updateSelectedPriceInMap(min, max + 1)
            } else {
                updateSelectedPriceInMap(min, max)
            }

            onFilterClickListener.onPriceChangedListener()
        }
    }

    /**
     * Used by the apply button: choosing exactly the full bounds stores the open "(1..)" entry
     * instead of a range.
     */
    private fun priceValueChange(minValue: Int, maxValue: Int) {
        if (priceSliderBinding != null) {
            // With minRange 1 and maxRange 100, applying 1–100 resets the price entry, while 1–80
            // stores "(1..80.01)".
            if (minValue == this.minRange && maxValue == maxRange) {
                resetSelectedPriceInMap()
            } else {
                updateSelectedPriceInMap(minValue, maxValue)
            }
            onFilterClickListener.onPriceChangedListener()
        }

    }


    /**
     * Private method to update the selectedRefinementsMap for the price when the slider value is
     * changed
     * @param minValue slider minimum value
     * @param maxValue slider maximum value
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateSelectedPriceInMap(minValue: Int, maxValue: Int) {
        // Overwrites any earlier price selection with one Value. The max gets ".01" appended, so
        // (20, 80) becomes "(20..80.01)".
        val priceRefinementValues = ArrayList<Value>()

        val minValueString = minValue.toString()

        priceRefinementValues.add(
            Value(
                0,
                AppUtils.EMPTY_STRING,
                AppUtils.EMPTY_STRING,
                "($minValueString..${maxValue}.01)",
                ArrayList(),
                AppUtils.EMPTY_STRING
            )
        )


        selectedRefinementsMap["price"] = priceRefinementValues
    }

    /**
     * Private method to reset the selectedRefinementsMap for the price when the slider value is  at
     * its initial state
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun resetSelectedPriceInMap() {

        // Writes the open range "(1..)", which initPriceRanges reads as "no custom price" and
        // which resets selectedMinRange/selectedMaxRange to -1.
        val priceRefinementValues = ArrayList<Value>()


        priceRefinementValues.add(
            Value(
                0,
                AppUtils.EMPTY_STRING,
                AppUtils.EMPTY_STRING,
                "(1..)",
                ArrayList(),
                AppUtils.EMPTY_STRING
            )
        )


        selectedRefinementsMap["price"] = priceRefinementValues


    }

    //MARK: OnRangeSeekBarRealTimeListener
    override fun onValuesChanging(minValue: Int, maxValue: Int) {
        // Called while the thumbs move and from FiltersPriceViewHolder.bind; it only mirrors the
        // numbers into the text fields, which runs any attached price text watchers.
        if (priceSliderBinding != null) {
            priceSliderBinding?.editTextMinPrice?.setText(minValue.toString())
            priceSliderBinding?.editTextMaxPrice?.setText(maxValue.toString())
        }
    }


    /**
     * The Int overload above does the work; this Float overload has no effect.
     */
    override fun onValuesChanging(minValue: Float, maxValue: Float) {
    }

    /**
     * Returns an empty list for an attribute with no selection; otherwise it wraps the stored list
     * for that attribute.
     */
    fun getSelectedRefinements(attributeId: String): SelectedRefinementsList {

        return if (!selectedRefinementsMap.containsKey(attributeId)) {
            SelectedRefinementsList(ArrayList())
        } else {
            val selectedRefinementValues =
                selectedRefinementsMap[attributeId]!!

            val selectedRefinementsList = SelectedRefinementsList(selectedRefinementValues)
            selectedRefinementsList
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllSelectedRefinements() {

        // Clears every filter, then puts back the open price entry so that initPriceRanges takes
        // its reset path.
        selectedRefinementsMap.clear()

        resetSelectedPriceInMap()
        selectedMinRange = -1
        selectedMaxRange = -1
        // Must run after the map reset so the bounds are read again from the displayed price
        // refinement while the selected range stays -1.
        initPriceRanges()

        notifyDataSetChanged()

    }

    /**
     * Same reset as clearAllSelectedRefinements but for price only; other filters keep their
     * selections.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearPriceSelectedRefinements() {
        resetSelectedPriceInMap()
        selectedMinRange = -1
        selectedMaxRange = -1
        initPriceRanges()
        notifyDataSetChanged()

    }

    /**
     * Plain filter row: the label, an arrow, a click that hands the refinement to the listener,
     * and a summary of what is selected.
     */
    inner class FiltersViewHolder(
        val binding: ItemFiltersBinding,
        private val onFilterClickListener: onFilterClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Refinement) {
            binding.filterLabel.text = item.label
            binding.ivArrow.setImageResource(R.drawable.ic_icons_right_arrow)
            binding.filterItem.setOnClickListener {
                onFilterClickListener.onFilterClick(item)
            }
            // selectedFilters shows either the chosen value labels in dark grey or the "all" text
            // in lighter grey.
            binding.selectedFilters.apply {

                // The EU size row sums up all three shoe size systems, since UK and US selections
                // can be restored from the master list without having a displayed row.
                if (item.attributeId.equals("c_shoesEUSize", true)) {
                    if (selectedRefinementsMap.size > 0 && (selectedRefinementsMap.containsKey("c_shoesEUSize") || selectedRefinementsMap.containsKey(
                            "c_shoesUKSize"
                        ) || selectedRefinementsMap.containsKey(
                            "c_shoesUSSize"
                        ))
                    ) {
                        // Each system's labels are joined with ", ", and a further ", " is placed
                        // between systems. For example, EU 42 plus UK 8 and 9 shows "42, 8, 9".
                        var selectedValues = ""
                        if (selectedRefinementsMap.containsKey("c_shoesEUSize")) {
                            if (!TextUtils.isEmpty(selectedValues)) {
                                selectedValues += ", "
                            }
                            selectedValues =
                                selectedValues + selectedRefinementsMap["c_shoesEUSize"]?.joinToString {
                                    it.label
                                }
                        }
                        if (selectedRefinementsMap.containsKey("c_shoesUKSize")) {
                            if (!TextUtils.isEmpty(selectedValues)) {
                                selectedValues += ", "
                            }
                            selectedValues =
                                selectedValues + selectedRefinementsMap["c_shoesUKSize"]?.joinToString {
                                    it.label
                                }
                        }
                        if (selectedRefinementsMap.containsKey("c_shoesUSSize")) {
                            if (!TextUtils.isEmpty(selectedValues)) {
                                selectedValues += ", "
                            }
                            selectedValues =
                                selectedValues + selectedRefinementsMap["c_shoesUSSize"]?.joinToString {
                                    it.label
                                }
                        }
                        setTextColor(ContextCompat.getColor(context, R.color.very_dark_grey))
                        text = selectedValues
                    } else {
                        this.text = this.context.getString(R.string.filter_all)
                        setTextColor(ContextCompat.getColor(context, R.color.color787878))
                    }
                } else {
                    // The category filter "cgid" never lists selected labels; it shows the
                    // category title from setUpTitle instead.
                    if (selectedRefinementsMap.isNotEmpty() && selectedRefinementsMap.containsKey(item.attributeId) && item.attributeId != "cgid") {
                        // Both branches look up the displayed row with the same attributeId; the
                        // discount row differs only in the text built below.
                        val refinementItem = if (item.attributeId == "c_totalDiscountPercentage") refinementsDisplayArrayList.firstOrNull {
                            it.attributeId.equals(item.attributeId, true) && item.attributeId == "c_totalDiscountPercentage"
                        } else {
                            refinementsDisplayArrayList.firstOrNull { it.attributeId.equals(item.attributeId, true) }
                        }
                        if (refinementItem != null) {
                            // Discount values show their description, falling back to the label
                            // when the description is null; other filters show labels.
                            text = if (item.attributeId == "c_totalDiscountPercentage") {
                                selectedRefinementsMap[item.attributeId]?.joinToString {
                                    it.description ?: it.label
                                }
                            } else {
                                selectedRefinementsMap[item.attributeId]?.joinToString {
                                    it.label
                                }
                            }
                        }
                        setTextColor(ContextCompat.getColor(context, R.color.very_dark_grey))
                    } else if (item.attributeId == "cgid") {
                        // The category row is always dark grey and titled from the shared category
                        // tree, whether or not anything is selected.
                        setTextColor(ContextCompat.getColor(context, R.color.very_dark_grey))
                        this.text = setUpTitle()
                    } else {
                        this.text = this.context.getString(R.string.filter_all)
                        setTextColor(ContextCompat.getColor(context, R.color.color787878))
                    }

                }


            }

            // Applies the pending data-binding changes now rather than on the next frame, so the
            // row is complete when it is shown.
            binding.executePendingBindings()
        }
    }

    /**
     * Builds the category filter title from the master and child category ids stored in
     * SingletonCategoryResponse.
     */
    private fun setUpTitle(): String {

        val masterTree = getCategoryTree(
            SingletonCategoryResponse.categoryList?.categories,
            SingletonCategoryResponse.mastercgId
        ).third
        val childTree = getCategoryTree(
            SingletonCategoryResponse.categoryList?.categories,
            SingletonCategoryResponse.childcgId
        ).third

        val masterTitle = masterTree?.id
        val childTitle = childTree?.id
        // No master category found falls back to the adapter's selectedCategoryId; no child found
        // shows the master's name.
        return if (masterTitle.isNullOrEmpty()) {
            selectedCategoryId
        } else if (childTitle.isNullOrEmpty()) {
            masterTree?.name.toString()
        } else {

            // Different master and child show "Master ... Child"; the same category shows its name
            // once.
            if (masterTree?.id != childTree?.id) {
                "${masterTree?.name} ... ${childTree?.name}"
            } else {
                childTree?.name.toString()
            }
        }
    }

    /**
     * Depth-first search of the category tree for cgid. It returns the sibling list holding the
     * match, the match's sub-categories, and the match itself; all three are null when nothing
     * matches.
     */
    private fun getCategoryTree(
        categories: ArrayList<Category_Base>?,
        cgid: String
    ): Triple<ArrayList<Category_Base>?, ArrayList<Category_Base>?, Category_Base?> {
        var selectedCategoryNav: ArrayList<Category_Base>? = null
        var parent: ArrayList<Category_Base>? = null
        var currentCategory: Category_Base? = null
        var previousLevel: ArrayList<Category_Base>? = null

        // Recursion writes into the enclosing locals, so the first match found fixes the result.
        fun iterateCategories(element: ArrayList<Category_Base>?) {
            loop@ for (category in element!!) {
                if (category.id == cgid) {
                    currentCategory = category
                    parent = category.categories
                    selectedCategoryNav = element
                    break@loop
                } else if (selectedCategoryNav != null) {
                    break@loop
                }

                // Only non-null, non-empty child lists are visited, so the !! above never meets a
                // null from recursion.
                if (category.categories!=null && category.categories.isNotEmpty()) {
                    previousLevel = element
                    iterateCategories(category.categories)
                }
            }
        }

        if (categories != null) {
            iterateCategories(categories)
        }

        return Triple(selectedCategoryNav, parent, currentCategory)
    }

    /**
     * Reads the slider's min label, removes the given currency text and trims it; returns an empty
     * string before any price row exists.
     */
    fun getMinPrice(currency:String): String {
        if (priceSliderBinding != null){
            return priceSliderBinding?.minValue?.text.toString().replace(currency,"").trim()
        }
        return ""
    }

    /**
     * Same as getMinPrice for the max label.
     */
    fun getMaxPrice(currency:String): String {
        if (priceSliderBinding != null){
            return priceSliderBinding?.maxValue?.text.toString().replace(currency,"").trim()
        }
        return ""
    }


    /**
     * Price row: a range slider, min and max text fields, an apply button, a clear link and an
     * error text, all backed by the adapter's price fields.
     */
    inner class FiltersPriceViewHolder(
        val binding: FilterPriceSliderBinding,
        val onRangeSeekBarPostListener: RangeSeekBar.OnRangeSeekBarPostListener,
        val onRangeSeekBarRealTimeListener: RangeSeekBar.OnRangeSeekBarRealTimeListener
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The watchers from the previous bind are kept so they can be removed before new ones are
         * added; otherwise each rebind would stack another watcher on the same field.
         */
        private var minPriceWatcher: TextWatcher? = null
        private var maxPriceWatcher: TextWatcher? = null

        fun bind(item: Refinement, position: Int) {
            binding.textViewMinValueCurrency.text = currencyTranslated
            binding.textViewMaxValueCurrency.text = currencyTranslated
            binding.refinement = item
            // Both listeners are the adapter itself, passed in from onCreateViewHolder.
            binding.rangeSeekBar.setListenerPost(onRangeSeekBarPostListener)
            binding.rangeSeekBar.setListenerRealTime(onRangeSeekBarRealTimeListener)

            // The fields are prefilled with the user's range when both ends are set, otherwise
            // with the full bounds. When this holder was bound before, its old watchers are still
            // attached at this point and run on these setText calls.
            if (selectedMaxRange > -1 && selectedMinRange > -1) {
                onValuesChanging(selectedMinRange, selectedMaxRange)
            } else {
                onValuesChanging(minRange, maxRange)
            }

            // Snapshot of the prefilled values; the apply button compares against it to tell
            // whether the user changed anything since binding.
            val finalMinRangeValue = binding.editTextMinPrice.text.toString().toInt()
            val finalMaxRangeValue = binding.editTextMaxPrice.text.toString().toInt()

            // Errors thrown inside the apply handler, such as non-numeric text reaching toInt, are
            // caught and printed, so a bad entry changes nothing.
            binding.applyPriceBtn.setOnClickListener {
                try {
                    binding.editTextMinPrice.clearFocus()
                    binding.editTextMaxPrice.clearFocus()
                    AppUtils.hideKeyboard(binding.applyPriceBtn, it.context)
                    if (checkValidation(
                            binding.editTextMinPrice.text.toString(),
                            binding.editTextMaxPrice.text.toString(),
                            true
                        )
                    ) {
                        // Only a changed value with max not below min is applied. The range used
                        // is the one the text watchers left in selectedMinRange/selectedMaxRange.
                        if (((finalMinRangeValue != binding.editTextMinPrice.text.toString().toInt() || finalMaxRangeValue != binding.editTextMaxPrice.text.toString().toInt()) && selectedMaxRange >= selectedMinRange)) {

                            if (selectedMaxRange > -1 && selectedMinRange > -1) {
                                priceValueChange(selectedMinRange, selectedMaxRange)
                            } else {
                                priceValueChange(minRange, maxRange)

                            }

                        }

                        // Rechecks the clear link after any valid apply, even one that changed
                        // nothing.
                        checkClearButtonVisibility()
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.textViewClear.setOnClickListener {
                binding.editTextMinPrice.clearFocus()
                binding.editTextMaxPrice.clearFocus()

                AppUtils.hideKeyboard(binding.applyPriceBtn, it.context)
                // The clear action itself is handled by the listener, for example through
                // clearPriceSelectedRefinements.
                onFilterClickListener.onPriceClearListener()
            }

            // Tapping the currency label or the surrounding container focuses the matching field
            // and opens the keyboard.
            binding.textViewMinValueCurrency.setOnClickListener {
                clickMinValue()
            }
            binding.textViewMaxValueCurrency.setOnClickListener {
                clickMaxValue()
            }

            binding.clMinValue.setOnClickListener {
                clickMinValue()
            }

            binding.clMaxValue.setOnClickListener {
                clickMaxValue()
            }

            // Runs on every bind, so the clear link reflects the prefilled values.
            checkClearButtonVisibility()

            // Removes the previous min watcher before adding a new one, so only one min watcher
            // stays attached.
            minPriceWatcher?.let { binding.editTextMinPrice.removeTextChangedListener(it) }
            val minWatcher = object : TextWatcher {
                override fun afterTextChanged(query: Editable?) {
                    try {
                        val min = binding.editTextMinPrice.text.toString()
                        val max = binding.editTextMaxPrice.text.toString()
                        // A min equal to minRange, or an empty min, stores minRange; other values
                        // store the typed number. Non-numeric text throws and is caught below.
                        if (min.isNotEmpty() && min.toInt() != minRange) {
                            selectedMinRange = min.toInt()
                        } else {
                            selectedMinRange = minRange
                        }

                        // An empty max leaves selectedMaxRange as it was.
                        if (max.isNotEmpty()) {
                            selectedMaxRange = max.toInt()
                        }

                        // Checked in min mode so the error text matches the field being edited;
                        // the result is only shown, not returned.
                        checkValidation(min, max, true)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
            binding.editTextMinPrice.addTextChangedListener(minWatcher)
            minPriceWatcher = minWatcher

            // Removes the previous max watcher before adding a new one, for the same reason as the
            // min watcher.
            maxPriceWatcher?.let { binding.editTextMaxPrice.removeTextChangedListener(it) }
            val maxWatcher = object : TextWatcher {
                override fun afterTextChanged(query: Editable?) {

                    try {
                        val min = binding.editTextMinPrice.text.toString()
                        val max = binding.editTextMaxPrice.text.toString()

                        // Mirrors the min watcher: an empty min leaves selectedMinRange as it was.
                        if (min.isNotEmpty()) {
                            selectedMinRange = min.toInt()
                        }

                        // A max equal to maxRange, or an empty max, stores maxRange; other values
                        // store the typed number.
                        if (max.isNotEmpty() && max.toInt() != maxRange) {
                            selectedMaxRange = max.toInt()
                        } else {
                            selectedMaxRange = maxRange
                        }
                        checkValidation(min, max, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun beforeTextChanged(query: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
            binding.editTextMaxPrice.addTextChangedListener(maxWatcher)
            maxPriceWatcher = maxWatcher
            binding.executePendingBindings()
        }

        /**
         * Focuses the min field and opens the soft keyboard.
         */
        private fun clickMinValue() {
            binding.editTextMinPrice.requestFocus()
            AppUtils.showSoftKeyboard(binding.editTextMinPrice)
        }

        private fun clickMaxValue() {
            binding.editTextMaxPrice.requestFocus()
            AppUtils.showSoftKeyboard(binding.editTextMaxPrice)
        }

        /**
         * The clear link is hidden only when both fields hold exactly the full bounds. With
         * minRange 1 and maxRange 100, "1"/"100" hides it, while "5"/"100" or an empty field shows
         * it.
         */
        private fun checkClearButtonVisibility() {
            binding.textViewClear.visibility = if(binding.editTextMinPrice.text.toString().isEmpty() || binding.editTextMaxPrice.text.toString().isEmpty()
                || binding.editTextMinPrice.text.toString().isNotEmpty() && binding.editTextMinPrice.text.toString().toInt() != minRange ||  binding.editTextMaxPrice.text.toString().isNotEmpty() && binding.editTextMaxPrice.text.toString().toInt() != maxRange ) View.VISIBLE else View.GONE

        }


        /**
         * Validates the two field texts, shows or hides textViewPriceError, and returns true only
         * when both are present and form a range within the bounds. isMinTextChanged picks which
         * field is checked first. Non-numeric text makes toInt throw to the caller.
         */
        fun checkValidation(
            editTextMinPriceText: String,
            editTextMaxPriceText: String,
            isMinTextChanged: Boolean
        ): Boolean {

            val editTextMinPrice = editTextMinPriceText
            val editTextMaxPrice = editTextMaxPriceText


            if (isMinTextChanged) {
                // An empty min is rejected at once in min mode.
                if (editTextMinPrice.isEmpty()) {
                    binding.textViewPriceError.visibility = View.VISIBLE
                    binding.textViewPriceError.text =
                        binding.applyPriceBtn.context.getString(R.string.enter_valid_price)
                    return false
                }

                val inputMinPrice = editTextMinPrice.toInt()
                // A missing max is stood in by maxRange so the range test below can still check
                // the min.
                val inputMaxPrice = if (editTextMaxPrice.isNotEmpty()) {
                    editTextMaxPrice.toInt()
                } else {
                    maxRange
                }

                // With minRange 1 and maxRange 100, min "0" with max "50" fails here with the
                // range message.
                if (!(inputMinPrice in minRange..maxRange && inputMaxPrice >= inputMinPrice)) {
                    binding.textViewPriceError.visibility = View.VISIBLE
                    binding.textViewPriceError.text =
                        String.format(
                            binding.applyPriceBtn.context.getString(R.string.price_min_max_validation),
                            minRange,
                            maxRange
                        )

                    return false
                } else {
                    // A blank max passes the range test above but is rejected here. For example,
                    // min "30" with an empty max gives "enter valid price".
                    if (editTextMinPrice.isEmpty() || editTextMaxPrice.isEmpty()) {
                        binding.textViewPriceError.visibility = View.VISIBLE
                        binding.textViewPriceError.text =
                            binding.applyPriceBtn.context.getString(R.string.enter_valid_price)

                        return false
                    }
                    // The max must also lie within the bounds, so min "30" with max "150" fails
                    // with the range message.
                    if (editTextMaxPriceText.toInt() > maxRange || editTextMaxPriceText.toInt() < minRange) {
                        binding.textViewPriceError.visibility = View.VISIBLE
                        binding.textViewPriceError.text =
                            String.format(
                                binding.applyPriceBtn.context.getString(R.string.price_min_max_validation),
                                minRange,
                                maxRange
                            )
                        return false
                    }
                    binding.textViewPriceError.visibility = View.GONE


                    return true


                }
            }


            else {
                // In max mode an empty max is rejected first, and a missing min is stood in by
                // minRange.
                if (editTextMaxPrice.isEmpty()) {
                    binding.textViewPriceError.visibility = View.VISIBLE
                    binding.textViewPriceError.text =
                        binding.applyPriceBtn.context.getString(R.string.enter_valid_price)
                    return false
                }
                val maxPrice = editTextMaxPrice.toInt()
                val minPrice = if (editTextMinPrice.isNotEmpty()) {
                    editTextMinPrice.toInt()
                } else {
                    minRange
                }


                // The max must lie within the bounds and not be below the min. With bounds 1–100,
                // min "60" and max "40" fail here.
                if (!(maxPrice <= maxRange && maxPrice >= minRange && maxPrice >= minPrice)) {

                    binding.textViewPriceError.visibility = View.VISIBLE
                    binding.textViewPriceError.text =
                        String.format(
                            binding.applyPriceBtn.context.getString(R.string.price_min_max_validation),
                            minRange,
                            maxRange
                        )
                    return false
                } else {
                    // A blank min passes the check above but is rejected here, mirroring min mode.
                    if (editTextMinPrice.isEmpty() || editTextMaxPrice.isEmpty()) {
                        binding.textViewPriceError.visibility = View.VISIBLE
                        binding.textViewPriceError.text =
                            binding.applyPriceBtn.context.getString(R.string.enter_valid_price)
                        return false
                    }
                    // The min must also lie within the bounds before the error is hidden.
                    if (editTextMinPriceText.toInt() < minRange || editTextMinPriceText.toInt() > maxRange) {
                        binding.textViewPriceError.visibility = View.VISIBLE
                        binding.textViewPriceError.text =
                            String.format(
                                binding.applyPriceBtn.context.getString(R.string.price_min_max_validation),
                                minRange,
                                maxRange
                            )
                        return false
                    }
                    binding.textViewPriceError.visibility = View.GONE


                    return true


                }

            }
        }

    }


}
