/*
 * Builds the two-images row for a widget. When the widget has blocks, the list is shown and, only
 * for the two-images-row kind, gets a KidsTypeTwoAdapter. That adapter's item clicks are passed to
 * the listener along with the block's first action. With no blocks the list is hidden, and the
 * binding's root is returned in both cases.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.widgetprovider.databinding.WidgetTypeHomeTwoImageRowBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class KidsTypeTwoWidgetBuilder(
    private val view: WidgetTypeHomeTwoImageRowBinding,
    private val selectedWidget: Widget,
    private val context: Context?,
    private val spDataManager: SPDataManager, val listener: onWidgetClickListener,
) {
    fun buildView(): View {
        val mActionList = selectedWidget.blockList
        if (mActionList != null && mActionList.isNotEmpty()) {
            view.rvHomeTwoImageRow.visibility = View.VISIBLE
            // The kind is compared ignoring case; any other kind leaves the list visible with no
            // adapter set here.
            if (selectedWidget.kind.equals(Constants.WIDGET_TWO_IMAGES_ROW, true)) {
                val homeTypeTwoAdapter = KidsTypeTwoAdapter(selectedWidget, context, spDataManager, object : KidsTypeTwoAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int?, mBlock: Block?) {

                        // Only the block's first action is used; a null block, an empty action
                        // list or a null first action goes to the toast branch instead.
                        if (mBlock?.actionList.isNullOrEmpty().not() && mBlock?.actionList?.size!! > 0 && mBlock?.actionList?.get(0) != null) {
                            val action = mBlock?.actionList?.get(0)
                            val link = action?.link
                            // The listener gets the position plus one, so the first item is
                            // reported as 1, or null when the position is null.
                            Log.e("Category-Revamp", " :: onItemClick: position: $position | link: $link ")
                            // Section title falls back to the widget title, then the category id, when the text is blank
                            listener.onWidgetClickListener(action = action!!, selectedWidget.kind, mBlock.imageUrl, mBlock, selectedWidget.text.ifBlank { selectedWidget.title ?: selectedWidget.categoryId }, selectedWidget,position?.plus(1))

                        } else {
                            Toast.makeText(context, context?.resources?.getString(R.string.action_is_unavailable), Toast.LENGTH_SHORT).show()

                        }
                    }

                })
                view.rvHomeTwoImageRow.adapter = homeTypeTwoAdapter
            }
        } else {
            // A null or empty block list hides the row rather than showing an empty list.
            view.rvHomeTwoImageRow.visibility = View.GONE
        }
        return view.root
    }

}
