/*
 * Builds the revamped category widget, a horizontal product row, and returns the binding's root
 * view. buildView toggles the title, wires a ProductCategoryAdapter built with false and the
 * SPDataManager, and turns each tap into a listener call carrying the block's first action.
 * Context must be non-null before buildView, since it is dereferenced with !!.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.widgetprovider.databinding.WidgetTypeProductHorizontalRevampViewBinding
import com.garrilix.widgetprovider.screens.Widget

class CategoryHorizontalScrollRevampBuilder(private val view: WidgetTypeProductHorizontalRevampViewBinding, private val selectedWidget: Widget,
                                            private val context: Context?, private val spDataManager: SPDataManager, val listener: onWidgetClickListener) {

    fun buildView(): View {
        // An empty title is removed with GONE rather than left as a blank line.
        if (!selectedWidget.getText().isNullOrEmpty()) {
            view.tvCategoryTitle.visibility = View.VISIBLE
            view.tvCategoryTitle.text = selectedWidget.text
        } else {
            view.tvCategoryTitle.visibility = View.GONE
        }
        val productCategoryAdapter = ProductCategoryAdapter(
            selectedWidget, context!!,
            object : ProductCategoryAdapter.ProductOnclickListener {
                override fun onClick(position: Int) {
                    // The tapped index is logged before validation, so out-of-range taps are
                    // logged too.
                    AppUtils.showLog("Position click:- $position")
                    // Evaluation order matters: the index bound is checked before blockList is
                    // read, and a null actionList is caught before its size is read.
                    if (selectedWidget.blockList.size > position && selectedWidget.blockList[position]?.actionList != null
                        && selectedWidget.blockList[position].actionList.size > 0 && selectedWidget.blockList[position].actionList[0] != null
                    ) {
                        val clickAction: com.garrilix.widgetprovider.screens.Action =
                            selectedWidget.blockList[position].actionList[0] as com.garrilix.widgetprovider.screens.Action
                        // The label tries non-blank text, then title, then categoryId. For
                        // example, null text and a null title send categoryId. The rank is sent
                        // one-based, so position 0 sends 1.
                        listener.onWidgetClickListener(
                            clickAction, selectedWidget.kind, selectedWidget.blockList[position]?.imageUrl,
                            selectedWidget.blockList[position],  selectedWidget.text.takeUnless { it.isNullOrBlank() } ?: selectedWidget.title ?: selectedWidget.categoryId,
                            selectedWidget, (position + 1)
                        )
                    } else {
                        // If the block has no first action, the user sees a toast and the listener
                        // gets nothing.
                        Toast.makeText(context, "Action is unavailable", Toast.LENGTH_SHORT).show()
                    }
                }
            },
            false,
            spDataManager
        )

        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Auto-measure is disabled, so the RecyclerView's own layout params decide its size rather
        // than its measured children.
        layoutManager.isAutoMeasureEnabled = false
        view.rvProductHorizontalView.layoutManager = layoutManager
        view.rvProductHorizontalView.adapter = productCategoryAdapter

        return view.root
    }
}
