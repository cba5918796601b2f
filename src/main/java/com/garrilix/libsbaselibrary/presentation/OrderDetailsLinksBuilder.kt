/*
 * Builds the order-details link list. The buildView function inflates the quick-links layout, sets
 * a vertical LinearLayoutManager and a divider on its RecyclerView, and installs an
 * OrderDetailsLinksAdapter. That adapter gets the context along with the listener and
 * SPDataManager held from construction. Every call produces a new, independent view and adapter.
 */
package com.garrilix.libsbaselibrary.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.WidgetTypeQuickLinksBinding
import com.garrilix.libsbaselibrary.presentation.adapters.OrderDetailsLinksAdapter

class OrderDetailsLinksBuilder(
    private val onLinkClickListener: OnLinkClickListener,
    private val spDataManager: SPDataManager
) {
    /**
     * Because attachToRoot is false, parent may be null. The returned view is not yet in any
     * hierarchy, so the caller must add it.
     */
    fun buildView(context: Context, parent: ViewGroup?): View {
        val dataBinding: WidgetTypeQuickLinksBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_type_quick_links,
            parent,
            false
        )

        dataBinding.rvQuickLinks.layoutManager = LinearLayoutManager(context)
        // The drawable lookup must succeed, or the !! throws NullPointerException before any
        // adapter is set.
        val dividerItemDecoration =
            DividerItemDecorator(ContextCompat.getDrawable(context, R.color.divider)!!)
        dataBinding.rvQuickLinks.addItemDecoration(dividerItemDecoration)
        dataBinding.rvQuickLinks.adapter =
            OrderDetailsLinksAdapter(
                onLinkClickListener = onLinkClickListener,
                context = context,
                spDataManager = spDataManager
            )
        return dataBinding.root
    }

    interface OnLinkClickListener {
        fun onLinksClicked(position: Int)
    }

}
