/*
 * Fills a category revamp grid-list binding from one Widget. It first shows or hides the title
 * depending on whether the widget has text. It then compares the widget kind, ignoring case,
 * against two kind constants to choose the two-column adapter or the smaller two-column adapter
 * for rvGridList. A kind that matches neither leaves the list without an adapter from this
 * builder. The two click handlers behave the same way: they forward the tapped block's first
 * action with a label and a 1-based position, and fall back to a toast when there is nothing to
 * forward.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampGridListBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class CategoryRevampGridListBuilder(private val view: WidgetTypeCategoryRevampGridListBinding,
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

        // two column layout
        if(selectedWidget.kind.equals(Constants.WIDGET_TWO_COLUMNS_BLOCKS,true)){
            // This branch is taken for the two-column kind. The small variant below uses identical
            // click logic.
            val adapter = CategoryRevampTwoColumnBlockAdapter(selectedWidget,this.context,
            object: CategoryRevampTwoColumnBlockAdapter.OnItemClickListener{
                override fun onItemClick(position: Int?, mBlock: Block?) {
                    val actionList = mBlock?.actionList
                    // Execution continues only for a non-null block with at least one action. A
                    // null block, or a null or empty action list, drops through to the toast.
                    if(mBlock!=null && !actionList.isNullOrEmpty() && actionList?.size!! > 0){
                        if(actionList[0]!=null){
                            val action = actionList[0]
                            val link = actionList[0].link
                            Log.e("Category-Revamp", " :: onItemClick: position: $position | link: $link ")
                            // The label is the widget text when it is not blank, otherwise the
                            // title, and otherwise the categoryId. For example, text "  " with
                            // title "Shoes" gives "Shoes". The position is converted to 1-based,
                            // so 0 becomes 1, and a null position stays null.
                            listener.onWidgetClickListener(action, selectedWidget.kind,mBlock.imageUrl,mBlock,selectedWidget.text
                                .takeIf { it.isNullOrBlank().not() }
                                ?: selectedWidget.title
                                ?: selectedWidget.categoryId, selectedWidget,position?.plus(1))
                            // Returning here skips the toast, which is reached only when no action
                            // could be forwarded.
                            return
                        }
                    }
                    Toast.makeText(context, context?.resources?.getString(R.string.action_is_unavailable), Toast.LENGTH_SHORT).show()
                }
            })
            view.rvGridList.adapter = adapter
        }else if(selectedWidget.kind.equals(Constants.WIDGET_TWO_COLUMNS_BLOCKS_SMALL,true)){
            val adapter = CategoryRevampTwoColumnBlockSmallAdapter(selectedWidget,this.context,
                object: CategoryRevampTwoColumnBlockSmallAdapter.OnItemClickListener{
                    override fun onItemClick(position: Int?, mBlock: Block?) {
                        val actionList = mBlock?.actionList
                        if(mBlock!=null && !actionList.isNullOrEmpty() && actionList?.size!! > 0){
                            if(actionList[0]!=null){
                                val action = actionList[0]
                                val link = actionList[0].link
                                Log.e("Category-Revamp", " :: onItemClick: position: $position | link: $link ")
                                // Same choice of label and 1-based position as in the two-column
                                // handler above.
                                listener.onWidgetClickListener(action, selectedWidget.kind,mBlock.imageUrl,mBlock,selectedWidget.text
                                    .takeIf { it.isNullOrBlank().not() }
                                    ?: selectedWidget.title
                                    ?: selectedWidget.categoryId, selectedWidget,position?.plus(1))
                                return
                            }
                        }
                        Toast.makeText(context, context?.resources?.getString(R.string.action_is_unavailable), Toast.LENGTH_SHORT).show()
                    }
                })
            view.rvGridList.adapter = adapter
        }
        return view.root
    }

}
