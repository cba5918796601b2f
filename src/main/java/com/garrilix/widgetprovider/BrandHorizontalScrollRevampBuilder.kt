/*
 * Builds one widget as a horizontally scrolling row of brand cards and returns the binding's root
 * view. buildView sets the title, attaches a ProductBrandAdapter, and passes a tapped card's first
 * block action to the listener. Context must be non-null before buildView runs, because the
 * adapter call dereferences it with !!.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.widgetprovider.databinding.WidgetTypeBrandHorizontalRevampViewBinding
import com.garrilix.widgetprovider.screens.Widget

class BrandHorizontalScrollRevampBuilder(private val view: WidgetTypeBrandHorizontalRevampViewBinding, private val selectedWidget: Widget,
                                         private val context: Context?, private val spDataManager: SPDataManager, val listener: onWidgetClickListener) {

    fun buildView(): View {
        // The title is shown only for non-empty text, and GONE means an empty title takes no
        // space.
        if (!selectedWidget.getText().isNullOrEmpty()) {
            view.tvCategoryTitle.visibility = View.VISIBLE
            view.tvCategoryTitle.text = selectedWidget.text
        } else {
            view.tvCategoryTitle.visibility = View.GONE
        }
        val productCategoryAdapter = ProductBrandAdapter(
            selectedWidget, context!!,
            object : ProductBrandAdapter.ProductOnclickListener {
                override fun onClick(position: Int) {
                    AppUtils.showLog("Position click:- $position")
                    // The checks short-circuit left to right, so position is bounds-checked before
                    // blockList[position] is read, and actionList is null-checked before its size
                    // and first element are read.
                    if (selectedWidget.blockList.size > position && selectedWidget.blockList[position]?.actionList != null
                        && selectedWidget.blockList[position].actionList.size > 0 && selectedWidget.blockList[position].actionList[0] != null
                    ) {
                        val clickAction: com.garrilix.widgetprovider.screens.Action = selectedWidget.blockList[position].actionList[0] as com.garrilix.widgetprovider.screens.Action
                        // The label falls back from text to title to categoryId, so blank text
                        // with title "Top" sends "Top". The position is sent one-based: the first
                        // card sends 1.
                        listener.onWidgetClickListener(
                            clickAction, selectedWidget.kind, selectedWidget.blockList[position]?.imageUrl,
                            selectedWidget.blockList[position], selectedWidget.text.takeUnless { it.isNullOrBlank() } ?: selectedWidget.title ?: selectedWidget.categoryId,
                            selectedWidget, (position + 1)
                        )
                    } else {
                        // A block without a first action only shows a toast and never reaches the
                        // listener.
                        Toast.makeText(context, "Action is unavailable", Toast.LENGTH_SHORT).show()
                    }
                }
            })

        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Auto-measure is turned off, so the RecyclerView sizes itself from its own layout params
        // instead of measuring its children.
        layoutManager.isAutoMeasureEnabled = false
        view.rvBrandHorizontalView.layoutManager = layoutManager
        view.rvBrandHorizontalView.adapter = productCategoryAdapter

        return view.root
    }
}
