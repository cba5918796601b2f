/*
 * Connects a two-thumb Material RangeSlider to an Algolia NumberRangeView of Ints. Dragging
 * reports live values through sliderProgressCallback. Releasing a thumb reports the final range to
 * Algolia and sets the price-filter flag through algoliaManager's facet view. Incoming range and
 * bounds are clamped into the slider's limits, and any exception the slider throws is printed and
 * swallowed.
 */
package com.garrilix.libsbaselibrary.presentation.custom

import com.algolia.instantsearch.core.number.range.NumberRangeView
import com.algolia.instantsearch.core.number.range.Range
import com.google.android.material.slider.RangeSlider
import com.garrilix.libsbaselibrary.manager.AlgoliaManager

class SSSRangeSliderView(private val slider: RangeSlider) : NumberRangeView<Int> {

    override var onRangeChanged: ((Range<Int>) -> Unit)? = null
    /**
     * Receives every value change, while onRangeChanged only gets the value at touch release.
     */
    var sliderProgressCallback: ((Range<Int>) -> Unit)? = null

    var algoliaManager: AlgoliaManager? = null

    init {

        // Fires on each change, so listeners see intermediate values while a thumb moves.
        slider.addOnChangeListener { rangeSlider, _, _ ->
            sliderProgressCallback?.invoke(rangeSlider.values.toRange())
        }

        slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            // Waiting for release sends Algolia one query per drag instead of one per step.
            override fun onStopTrackingTouch(slider: RangeSlider) {
                notifyRangeChanged()
            }

        })
    }


    override fun setRange(range: Range<Int>?) {
        if (range == null) return

        try{
            // RangeSlider throws at draw time when values fall outside valueFrom..valueTo, so
            // values are clamped to the current bounds.
            slider.values = range.toValues().map { it.coerceIn(slider.valueFrom, slider.valueTo) }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun setBounds(bounds: Range<Int>?) {
        if (bounds == null) return

        try{
            slider.valueFrom = bounds.min.toFloat()
            slider.valueTo = bounds.max.toFloat()
            // New bounds can leave the current thumbs outside the range, so they are clamped
            // again. For example, values [10, 90] with new bounds 20..80 become [20, 80].
            slider.values = slider.values.map { it.coerceIn(slider.valueFrom, slider.valueTo) }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun notifyRangeChanged() {
        // Also callable directly, which reports the current thumbs and sets the price flag the
        // same way a touch release does.
        onRangeChanged?.invoke(slider.values.toRange())
        algoliaManager?.dynamicFacetListView?.setPriceFilteredApplied(true)

    }

    /**
     * Truncates toward zero, so 12.7 becomes 12. It assumes at least two values, one for each
     * thumb.
     */
    private fun List<Float>.toRange(): Range<Int> = Range(this[0].toInt(), this[1].toInt())

    private fun Range<Int>.toValues(): List<Float> = listOf(min.toFloat(), max.toFloat())
}
