// Stand-in for com.cooltechworks ShimmerRecyclerView (not served by any registry): only the members this app calls.
package com.cooltechworks.views.shimmer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that can stand placeholder rows in for its content while it loads:
 * showShimmerAdapter swaps in grey placeholder rows, hideShimmerAdapter puts the adapter set by
 * the app back.
 */
class ShimmerRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var actualAdapter: Adapter<*>? = null
    private val placeholderAdapter = PlaceholderAdapter()
    private var showingPlaceholders = false

    override fun setAdapter(adapter: Adapter<*>?) {
        actualAdapter = adapter
        if (!showingPlaceholders) super.setAdapter(adapter)
    }

    fun showShimmerAdapter() {
        showingPlaceholders = true
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        super.setAdapter(placeholderAdapter)
    }

    fun hideShimmerAdapter() {
        if (!showingPlaceholders) return
        showingPlaceholders = false
        super.setAdapter(actualAdapter)
    }

    private class PlaceholderAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val density = parent.resources.displayMetrics.density
            val row = View(parent.context).apply {
                setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0))
                layoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT, (ROW_HEIGHT_DP * density).toInt()).apply {
                    setMargins(0, 0, 0, (ROW_GAP_DP * density).toInt())
                }
            }
            return object : ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

        override fun getItemCount() = ROW_COUNT
    }

    private companion object {
        const val ROW_COUNT = 10
        const val ROW_HEIGHT_DP = 96
        const val ROW_GAP_DP = 8
    }
}
