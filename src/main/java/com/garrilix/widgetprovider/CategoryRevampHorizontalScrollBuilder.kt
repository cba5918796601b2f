/*
 * Fills a category widget layout from a Widget. It shows or hides the title, then, when the widget
 * has blocks, attaches a RecyclerView adapter chosen by the widget's kind. Both adapter choices
 * route taps the same way: take the block's first action, log it and forward it to the shared
 * onWidgetClickListener, or show an "action unavailable" toast when there is none. buildView only
 * changes the given binding and returns its root for the caller to attach.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampHorizontalListBinding
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class CategoryRevampHorizontalScrollBuilder(
    private val view: WidgetTypeCategoryRevampHorizontalListBinding,
    private val selectedWidget: Widget,
    private val context: Context?,
    private val spDataManager: SPDataManager,
    val listener: onWidgetClickListener
) {

    fun buildView(): View {

        // -- Set Widget Text (Title) ----

        if (!selectedWidget.text.isNullOrEmpty()) {
            // The title is shown for any non-null, non-empty text; a whitespace-only text is still
            // shown.
            view.mTextViewCategoryTitle.visibility = View.VISIBLE

            view.mTextViewCategoryTitle.text = selectedWidget.text
        } else {

            view.mTextViewCategoryTitle.visibility = View.GONE
        }

        // === Adapter Section ===

        if (!selectedWidget.blockList.isNullOrEmpty()) {

            // List visibility depends only on blocks being present; the kind checks below,
            // compared ignoring case, only choose which adapter to attach.
            view.rvHorizontalList.visibility = View.VISIBLE

            // -- Type: two images row --

            if (selectedWidget.kind.equals(Constants.WIDGET_TWO_IMAGES_ROW, true)) {
                // This adapter also receives spDataManager, and its click handler forwards only
                // the action, kind, image URL and block.
                val adapter = CategoryRevampTwoImagesRowAdapter(selectedWidget
                    , context
                    , spDataManager
                    , object : CategoryRevampTwoImagesRowAdapter.OnItemClickListener {

                        override fun onItemClick(position: Int?, mBlock: Block?) {
                            // Only a block's first action is used. The checks ensure the list has
                            // at least one element and that this element is non-null, which is
                            // what lets selectedAction!! below succeed.
                            if (!mBlock?.actionList.isNullOrEmpty() && mBlock?.actionList?.size!! > 0 && mBlock?.actionList?.get(0) != null) {

                                val selectedAction = mBlock.actionList?.get(0)

                                val link = selectedAction?.link

                                Log.e("Category-Revamp", " :: onItemClick: position: $position | link: $link ")

                                listener.onWidgetClickListener(selectedAction!!,
                                    selectedWidget.kind,
                                    mBlock.imageUrl,
                                    mBlock)

                            } else {

                                // -- "Action is Unavailable" --

                                Toast.makeText(context, context?.resources?.getString(R.string.action_is_unavailable), Toast.LENGTH_SHORT).show()
                            }
                        }
                    })

                view.rvHorizontalList.adapter = adapter
            }

            // -- Type: category horizontal scroll --

            else if (selectedWidget.kind.equals(Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL, true)) {

                // --Creating Adapter:

                val adapter = CategoryRevampHorizontalScrollAdapter(selectedWidget,
                    context,
                    object : CategoryRevampHorizontalScrollAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int?, mBlock: Block?) {
                            // This guard is the same as in the two-images-row handler: a usable
                            // first action, otherwise the toast.
                            if (!mBlock?.actionList.isNullOrEmpty() && mBlock?.actionList?.size!! > 0 && mBlock?.actionList?.get(0) != null) {

                                val selectedAction = mBlock.actionList?.get(0)

                                val link = selectedAction?.link

                                Log.e("Category-Revamp", " :: onItemClick: position: $position | link: $link ")

                                // Beyond action, kind, image and block, this call passes a name
                                // and a position. The name prefers non-blank text, then title,
                                // then categoryId, so text "  " falls through to title. The widget
                                // itself is passed next. The position is one-based, so a tap on
                                // the first item sends 1, and a null position stays null.
                                listener.onWidgetClickListener(selectedAction!!,
                                    selectedWidget.kind,
                                    mBlock.imageUrl,
                                    mBlock,
                                    selectedWidget.text.takeUnless { it.isNullOrBlank() }
                                        ?: selectedWidget.title ?: selectedWidget.categoryId,
                                    selectedWidget,
                                    position?.plus(1))

                            } else {

                                // -- "Action is Unavailable" --

                                Toast.makeText(context, context?.resources?.getString(R.string.action_is_unavailable), Toast.LENGTH_SHORT).show()
                            }
                        }
                    })

                view.rvHorizontalList.adapter = adapter

            }

        } else {

            // With no blocks the list is hidden and no adapter is attached in this call.
            view.rvHorizontalList.visibility = View.GONE

        }

        // The root is returned whether or not an adapter was attached.
        return view.root
    }
}
