/*
 * Fills a two-image-row category widget. It shows or hides the title from the widget text and
 * hides the horizontal list when there are no blocks. Otherwise it attaches a
 * CategoryRevampTwoImagesRowAdapter, but only when the widget kind matches the two-images-row
 * constant. A tapped block with a first action goes to the widget click listener with a display
 * title and a one-based position, and a block without one shows a short toast.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampTwoRowImageBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class CategoryRevampTwoImageRowBuilder(
    private val view: WidgetTypeCategoryRevampTwoRowImageBinding,
    private val selectedWidget: Widget,
    private val context: Context?,
    private val spDataManager: SPDataManager,
    val listener: onWidgetClickListener
) {

    fun buildView(): View {

        if (selectedWidget.text.isNullOrEmpty().not()) {
            view.mTextViewCategoryTitle.visibility = View.VISIBLE
            view.mTextViewCategoryTitle.text = selectedWidget.text
        } else {
            view.mTextViewCategoryTitle.visibility = View.GONE
        }

        // A null or empty block list hides the list and no adapter is attached.
        if (selectedWidget.blockList.isNullOrEmpty()) {
            view.rvHorizontalList.visibility = View.GONE
        } else {
            view.rvHorizontalList.visibility = View.VISIBLE

            // Kind is compared ignoring case; for any other kind the list stays visible and this
            // method attaches no adapter.
            if (selectedWidget.kind.equals(Constants.WIDGET_TWO_IMAGES_ROW, true)) {
                val mAdapter = CategoryRevampTwoImagesRowAdapter(selectedWidget, context, spDataManager, object : CategoryRevampTwoImagesRowAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int?, mBlock: Block?) {
                        // Only the first action in the block's list is used.
                        if (mBlock?.actionList.isNullOrEmpty() || (mBlock?.actionList?.size!! <= 0) || mBlock?.actionList?.get(0) == null) {
                            Toast.makeText( context , context?.resources?.getString(R.string.action_is_unavailable), Toast.LENGTH_SHORT).show()
                        } else {
                            val action = mBlock?.actionList?.get(0)
                            val link = action?.link
                            Log.e("Category-Revamp", " :: onItemClick: position: $position | link: $link ")
                            // Passes the action, widget kind, block image URL, block, display
                            // title and widget, plus the position made one-based, so position 0
                            // becomes 1 and null stays null.
                            listener.onWidgetClickListener(
                                action!!, selectedWidget.kind, mBlock.imageUrl,
                                mBlock, when {
                                    // The title is the widget text unless it is blank; otherwise
                                    // it is the widget title, or categoryId when the title is
                                    // null.
                                    selectedWidget.text.isNullOrBlank() -> {
                                        selectedWidget.title ?: selectedWidget.categoryId
                                    }
                                    else -> selectedWidget.text
                                }, selectedWidget, (position?.plus(1)))
                        }
                    }
                })
                view.rvHorizontalList.adapter = mAdapter
            }

        }

        // The root is returned on every path, whether or not an adapter was attached.
        return view.root
    }

}
