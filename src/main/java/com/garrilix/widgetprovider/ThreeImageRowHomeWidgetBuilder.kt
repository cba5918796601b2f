/*
 * Fills a three-image-row widget binding. The RecyclerView is shown or hidden depending on whether
 * the widget has blocks. A ThreeImageRowHomeAdapter is attached only when the widget's kind
 * matches Constants.WIDGET_THREE_IMAGES_ROW, ignoring case. Each row click becomes a call on
 * onWidgetClickListener that carries the block's first action, or a short toast when there is no
 * such action. buildView returns the root view.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.widgetprovider.databinding.WidgetTypeHomeThreeImageRowBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class ThreeImageRowHomeWidgetBuilder(
    private val view: WidgetTypeHomeThreeImageRowBinding,
    private val selectedWidget: Widget,
    private val context: Context?,
    private val spDataManager: SPDataManager,
    val listener: onWidgetClickListener
) {

    fun buildView(): View {
        var adapter: ThreeImageRowHomeAdapter? = null







        // A null blockList makes the left side null, which is not equal to false, so null and
        // empty lists both end in the GONE branch.
        if (selectedWidget.blockList?.isNullOrEmpty() == false) {
            view.rvWidgetKidsTypeThree.visibility = View.VISIBLE
            // Any other kind leaves the list visible with no adapter set here.
            if (selectedWidget?.kind.equals(Constants.WIDGET_THREE_IMAGES_ROW, ignoreCase = true)) {
                adapter = ThreeImageRowHomeAdapter(selectedWidget, context, spDataManager,
                    object : ThreeImageRowHomeAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int?, mBlock: Block?) {
                            if (!mBlock?.actionList.isNullOrEmpty() && mBlock?.actionList!!.size > 0 && mBlock.actionList?.get(0) != null) {
                                val action = mBlock.actionList?.get(0)
                                var link = action?.link
                                Log.e("Category-Revamp", " :: onItemClick: position: ${position} | link: ${link} ")
                                // The label falls back from non-blank text to title to id, so
                                // blank text with title "Kids" gives "Kids". The position is sent
                                // 1-based, so row 0 becomes 1.
                                listener.onWidgetClickListener(
                                    action!!,
                                    selectedWidget.kind,
                                    mBlock.imageUrl,
                                    mBlock,
                                    selectedWidget.text.takeIf { it.isNotBlank() }
                                        ?: selectedWidget.title
                                        ?: selectedWidget.id,
                                    selectedWidget,
                                    position?.plus(1)
                                )
                            } else {
                                Toast.makeText(context, context?.resources?.getString(R.string.action_is_unavailable), Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
                view.rvWidgetKidsTypeThree.adapter = adapter
            }
        } else {
            view.rvWidgetKidsTypeThree.visibility = View.GONE
        }
        return view.root
    }





}
