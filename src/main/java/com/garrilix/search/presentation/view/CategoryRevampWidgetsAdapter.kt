/*
 * Shows a fixed list of Widget entries in a RecyclerView, one row per widget. Each position
 * reports itself as its own view type, so onCreateViewHolder receives the list index and builds
 * that widget's complete view through getWidgetView. getWidgetView compares the widget's kind,
 * ignoring case, against the Constants values and hands it to the matching WidgetProvider builder.
 * Because every view is finished when it is created, binding has nothing to add.
 */
package com.garrilix.search.presentation.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.widgetprovider.WidgetProvider
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Widget

/**
 * context may be null and is passed on unchanged to the builders; screenWidth goes only to the
 * hero bottom title builder.
 */
class CategoryRevampWidgetsAdapter(private val widgets: List<Widget>,
                                   private var widgetProvider: WidgetProvider,
                                   private val context: Context?,
                                   private val onWidgetClickListener: onWidgetClickListener,
                                   val spDataManager: SPDataManager,
                                   val fragment: ProductSearchFragment,
                                   val screenWidth: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The non-null assertion throws NullPointerException if a builder returns a null view.
     */
    class CategoryWidgetViewHolder(v: View?) : RecyclerView.ViewHolder(v!!)

    // Each position has its own view type, so the widget is picked by viewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    = CategoryWidgetViewHolder(getWidgetView(widgets[viewType], parent))

    override fun getItemCount(): Int {
        return widgets.size
    }

    /**
     * Left empty because each holder's view is built for its widget at creation, and no other
     * position shares its view type, so it is never rebound to a different widget.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    private fun getWidgetView(selectedWidget: Widget, parent: ViewGroup): View {
        return when {
            // The first matching branch wins, and both two-column kinds share the grid list
            // builder.
            Constants.WIDGET_TWO_COLUMNS_BLOCKS.equals(selectedWidget.kind, ignoreCase = true) ||
                    Constants.WIDGET_TWO_COLUMNS_BLOCKS_SMALL.equals(selectedWidget.kind, ignoreCase = true) ->
                widgetProvider.getCategoryRevampGridListWidget(selectedWidget, context, parent, onWidgetClickListener)
            Constants.WIDGET_TWO_IMAGES_ROW.equals(selectedWidget.kind, ignoreCase = true) ->
                widgetProvider.getCategoryRevampTwoImageRowWidget(selectedWidget, context, parent, spDataManager, onWidgetClickListener)
            Constants.WIDGET_THREE_IMAGES_ROW.equals(selectedWidget.kind, ignoreCase = true) ->
                widgetProvider.getCategoryRevampTwoImageRowWidget(selectedWidget, context, parent, spDataManager, onWidgetClickListener)
            Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL.equals(selectedWidget.kind, ignoreCase = true) ->
                widgetProvider.getCategoryRevampHorizontalScrollWidget(selectedWidget, context, parent, spDataManager, onWidgetClickListener)
            // Unlike the other builders, this one receives no parent or spDataManager, only the
            // screen width.
            Constants.WIDGET_HERO_BOTTOM_TITLE.equals(selectedWidget.kind, ignoreCase = true) ->
                widgetProvider.getCategoryRevampHeroBottomTitleWidget(selectedWidget, context, onWidgetClickListener, screenWidth)
            else -> widgetProvider.getCategoryRevampEmptyView(context)
        }
    }

    val widgetLists: List<Widget>
        get() = widgets

    /**
     * For example, position 3 reports view type 3, so onCreateViewHolder builds widgets[3], and no
     * holder is reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
