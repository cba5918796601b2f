/*
 * Builds the product-page link list from the quick-links layout. Its RecyclerView gets a vertical
 * LinearLayoutManager, a divider and a PDPLinksAdapter. Only the listener and the context reach
 * the adapter, since this builder holds no SPDataManager.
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
import com.garrilix.libsbaselibrary.databinding.WidgetTypeQuickLinksBinding
import com.garrilix.libsbaselibrary.presentation.adapters.PDPLinksAdapter

class PDPLinksBuilder(
    private val onLinkClickListener: OnLinkClickListener
) {
    /**
     * The layout is inflated without attaching, so the caller adds the returned root. A new view
     * and adapter are made on every call.
     */
    fun buildView(context: Context, parent: ViewGroup?): View {
        val dataBinding: WidgetTypeQuickLinksBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_type_quick_links,
            parent,
            false
        )

        dataBinding.rvQuickLinks.layoutManager = LinearLayoutManager(context)
        // If R.color.divider yields no drawable, the !! throws NullPointerException.
        val dividerItemDecoration =
            DividerItemDecorator(ContextCompat.getDrawable(context, R.color.divider)!!)
        dataBinding.rvQuickLinks.addItemDecoration(dividerItemDecoration)
        dataBinding.rvQuickLinks.adapter =
            PDPLinksAdapter(onLinkClickListener = onLinkClickListener, context = context)

        return dataBinding.root
    }

    interface OnLinkClickListener {
        fun onPdpLinkClicked(position: Int)
    }
}
