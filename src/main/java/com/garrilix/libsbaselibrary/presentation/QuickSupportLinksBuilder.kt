/*
 * Builds the quick support link list. The buildView function inflates the quick-links layout, lays
 * its RecyclerView out vertically with a divider, and sets a QuickLinksAdapter that carries the
 * context plus the listener and SPDataManager held from construction. Nothing is cached, so two
 * calls give two separate views.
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
import com.garrilix.libsbaselibrary.presentation.adapters.QuickLinksAdapter

class QuickSupportLinksBuilder(
    private val onLinkClickListener: OnLinkClickListener,
    private val spDataManager: SPDataManager,
) {
    /**
     * With attachToRoot false, parent only shapes layout params, and the returned root still has
     * to be added by the caller.
     */
    fun buildView(context: Context, parent: ViewGroup?): View {
        val dataBinding: WidgetTypeQuickLinksBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_type_quick_links,
            parent,
            false
        )

        dataBinding.rvQuickLinks.layoutManager = LinearLayoutManager(context)
        // The !! assumes getDrawable finds R.color.divider; a null result throws
        // NullPointerException here.
        val dividerItemDecoration =
            DividerItemDecorator(ContextCompat.getDrawable(context, R.color.divider)!!)
        dataBinding.rvQuickLinks.addItemDecoration(dividerItemDecoration)
        dataBinding.rvQuickLinks.adapter =
            QuickLinksAdapter(
                onLinkClickListener = onLinkClickListener,
                context = context,
                spDataManager = spDataManager
            )

        return dataBinding.root
    }

    /**
     * The listener is only passed to the adapter; nothing in this builder calls it.
     */
    interface OnLinkClickListener {
        fun onSupportLinkClicked(position: Int)
    }
}
