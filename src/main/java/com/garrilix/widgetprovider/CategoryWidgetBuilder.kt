/*
 * Fills a category widget layout from a Widget and wires taps on its blocks to an
 * onWidgetClickListener. buildView first sets the heading, or hides it and shows a brand title,
 * according to the widget's kind. It then calls buildCategories only when blockList has a first
 * element, which attaches a CategoryRecyclerAdapter in a four-column grid. A tap on a block
 * forwards that block's first action, or shows a toast when none is present.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryBinding
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Widget

class CategoryWidgetBuilder(
    private val view: WidgetTypeCategoryBinding,
    private val selectedWidget: Widget, private val context: Context?, val listener: onWidgetClickListener
) {
    fun buildView(): View {
        // The comparison here is case-sensitive.
        if (selectedWidget.kind.equals(Constants.WIDGET_CATEGORY_WITH_HEADING)) {
            view.textViewTitle.text = selectedWidget.label
            view.textViewDescription.text = selectedWidget.text
        } else {
            view.textViewTitle.visibility = View.GONE
            view.textViewDescription.visibility = View.GONE
            view.gridViewCategories.visibility = View.VISIBLE
            // The brand title is revealed only when the widget has a title; otherwise its
            // visibility is left as the layout sets it.
            if (selectedWidget.title != null){
                view.mTextViewBrandTitle.visibility = View.VISIBLE
                view.mTextViewBrandTitle.text = selectedWidget.title
            }
        }
        // A null or empty block list skips buildCategories, so the grid gets no adapter or layout
        // manager.
        selectedWidget.blockList?.let { it ->
            it.getOrNull(0)?.let {
                buildCategories()
            }
        }
        return view.root
    }

    private fun buildCategories(): View {
        val adapter =
            CategoryRecyclerAdapter(selectedWidget, context!!, object : CategoryRecyclerAdapter.ProductOnclickListener {
                override fun onClick(position: Int) {
                    val blockList = selectedWidget.blockList!!

                    Log.d("tag", "onClick: ")
                    // These checks guard the position range and a null or empty action list before
                    // the first action is read.
                    if (blockList.size > position && blockList[position].actionList != null && blockList[position].actionList!!.size > 0 && blockList[position].actionList!![0] != null) {
                        val action: Action? = selectedWidget.blockList!![position].actionList!![0]
                        // The listener receives the first action, the widget kind, the block's
                        // image URL and the block itself.
                        listener.onWidgetClickListener(
                            action!!,
                            selectedWidget.kind,
                            selectedWidget.blockList!![position].imageUrl,
                            blockList[position]
                        )
                    } else {
                        Toast.makeText(context, "Action is unavailable", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

            })
        // Four columns, so the blocks flow left to right and wrap every four items.
        view.gridViewCategories.layoutManager =
            GridLayoutManager(context, 4)
        view.gridViewCategories.adapter = adapter
        // buildView ignores this return value and returns view.root itself.
        return view.root
    }
}
