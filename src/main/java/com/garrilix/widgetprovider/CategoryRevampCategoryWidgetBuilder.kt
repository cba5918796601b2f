/*
 * Fills a category revamp widget binding from one Widget. It shows the title when the widget has
 * text and hides it otherwise. When the block list has a first element, it attaches a three-column
 * grid of CategoryRevampCategoryAdapter rows. A tap on a row forwards that block's first action to
 * onWidgetClickListener, or shows an "action unavailable" toast when the block has no action.
 * buildView returns the binding's root in every case.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampCategoryBinding
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Widget

class CategoryRevampCategoryWidgetBuilder(private val view: WidgetTypeCategoryRevampCategoryBinding,
                                          private val selectedWidget: Widget,
                                          private val context: Context?,
                                          val listener: onWidgetClickListener
) {

    fun buildView(): View {

        if (!selectedWidget.text.isNullOrEmpty()) {
            view.txtTitle.visibility = View.VISIBLE
            view.txtTitle.text = selectedWidget.text
        } else {
            view.txtTitle.visibility = View.GONE
        }

        // With a null or empty block list, the grid gets no adapter or layout manager, and only
        // the title is set.
        if (!selectedWidget.blockList.isNullOrEmpty() && selectedWidget.blockList[0] != null) {
            buildCategories()
        }
        return view.root
    }

    private fun buildCategories(): View {
        var widget = selectedWidget;
        // The !! throws if the builder was given a null context. That can only happen on this
        // path, which runs only when blocks exist.
        val context: Context = context!!
        val adapter: CategoryRevampCategoryAdapter = CategoryRevampCategoryAdapter(widget, context, object : CategoryRevampCategoryAdapter.ProductOnclickListener {
            override fun onClick(position: Int) {
                val mBlock = widget.blockList
                Log.d("tag", "onClick: ")
                // The size check covers a position past the end of the list. For example, position
                // 3 in a three-block list gives a null actionList, which leads to the toast.
                val actionList = if (mBlock!!.size > position) mBlock[position].actionList else null

                if (actionList != null && actionList.size > 0 && actionList[0] != null) {

                    val action: Action = actionList[0]
                    // Only the first action in the block's list is forwarded.
                    listener.onWidgetClickListener(action, selectedWidget.kind, mBlock[position].imageUrl, mBlock[position])
                } else
                    Toast.makeText(context, context!!.resources.getString(R.string.action_is_unavailable), Toast.LENGTH_SHORT).show();
            }

        });
        view.rvGridList.layoutManager = GridLayoutManager(this.context, 3);
        view.rvGridList.adapter = adapter;
        return view.root
    }

}
