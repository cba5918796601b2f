/*
 * Renders a fixed list of home-screen widgets in a RecyclerView. Each position is its own view
 * type, and onCreateViewHolder builds the complete view for the widget at that index through
 * WidgetProvider, choosing the builder by the widget's kind. Binding does nothing, because
 * everything is built at creation. Tick updates reach the views through tickLivedata, which only
 * hero bottom title widgets receive; updateTick posts to it.
 */
package com.garrilix.home.presentation.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.widgetprovider.WidgetProvider
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.Widget
import com.garrilix.widgetprovider.screens.YouMayLikeListener

/**
 * The widget list is read-only and never replaced, so the item count and per-position view types
 * stay fixed. context and recyclerView may be null and are passed to the provider unchanged.
 */
class WidgetsAdapter(
    private val widgets: List<Widget>,
    private var widgetProvider: WidgetProvider,
    private val context: Context?,
    private val onWidgetClickListener: onWidgetClickListener,
    val spDataManager: SPDataManager,
    val fragment: Fragment,
    val youMayLikeListener: YouMayLikeListener,
    val screenWidth: Int,
    val recyclerView: RecyclerView? = null,
    val customerDetailsProvider: CustomerDetailsProvider,
    private val dailyActivityManager: DailyActivityManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The non-null assertion means a null view returned by getWidgetView throws
     * NullPointerException here.
     */
    inner class CategoryWidgetViewolder(v: View?) : RecyclerView.ViewHolder(v!!)

    /**
     * Only the fact that a value is emitted matters, not its content. The same instance goes to
     * every hero bottom title widget this adapter creates.
     */
    val tickLivedata = MutableLiveData<Any>()


    /**
     * getItemViewType returns the position, so viewType is an index into widgets; for example,
     * position 3 gives viewType 3 and builds widgets[3].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryWidgetViewolder(getWidgetView(widgets[viewType], parent))


    override fun getItemCount() = widgets.size


    /**
     * Left empty because the view is fully populated at creation. With one view type per position,
     * a recycled holder can only come back for its own position while the list stays unchanged.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
    }

    /**
     * Logs the kind and then tests branches in order, comparing kinds case-insensitively. The
     * first match wins, and an unrecognised kind falls through to an empty view.
     */
    private fun getWidgetView(selectedWidget: Widget, parent: ViewGroup): View? {
        AppUtils.showLog(message = "Kind type:- " + selectedWidget.kind)
        return when {
            // Both plain category and category-with-heading kinds share one builder.
            Constants.WIDGET_CATEGORY.equals(selectedWidget.kind, true) || Constants.WIDGET_CATEGORY_WITH_HEADING.equals(selectedWidget.kind, true) -> widgetProvider.getCategoryWidget(
                selectedWidget,
                context,
                parent,
                onWidgetClickListener
            )

            Constants.WIDGET_CATEGORY_HORIZONTAL_SCROLL.equals(
                selectedWidget.kind,
                true
            ) -> widgetProvider.getCategoryHorizontalScrollWidget(
                selectedWidget,
                context,
                parent,
                spDataManager,
                onWidgetClickListener,
                customerDetailsProvider,
                dailyActivityManager
            )

            Constants.WIDGET_BRAND.equals(selectedWidget.kind, true) -> widgetProvider.getProductBrandHorizontalScrollWidget(
                selectedWidget,
                context,
                parent,
                spDataManager,
                onWidgetClickListener
            )

            // The divider needs only the context, not the parent or the widget data.
            Constants.WIDGET_DIVIDER.equals(selectedWidget.kind, true) -> widgetProvider.getDividerWidget(
                context
            )

            // The only builder that gets tickLivedata and the possibly null recyclerView, so only
            // these widgets react to updateTick.
            Constants.WIDGET_HERO_BOTTOM_TITLE.equals(selectedWidget.kind, true) -> widgetProvider.getHeroBottomTitleWidget(
                selectedWidget, context, recyclerView, onWidgetClickListener, screenWidth,
                spDataManager, customerDetailsProvider, dailyActivityManager, tickLivedata
            )

            Constants.WIDGET_HERO_TEXT_PLACEMENT.equals(selectedWidget.kind, true) -> widgetProvider.getHeroTextPlacement(
                selectedWidget, context, onWidgetClickListener, screenWidth
            )

            Constants.WIDGET_SHOPBY_SIZE.equals(selectedWidget.kind, true) -> widgetProvider.getShopBySizeWidget(
                selectedWidget,
                context,
                onWidgetClickListener,
                fragment
            )

            // The Arabic flag is re-read from the stored language code each time a view is
            // created, not cached.
            Constants.WIDGET_PRODUCT_VERTICAL_SCROLL.equals(
                selectedWidget.kind,
                true
            ) -> widgetProvider.getProductVerticalScroll(
                selectedWidget, context, parent, (
                        spDataManager.getLanguageCode()
                            .equals(PrefConstants.LocaleConstants.ARABIC, true))
            )

            Constants.WIDGET_SCROLLABLE_PRODUCT.equals(selectedWidget.kind, true) -> widgetProvider.getYouMayLikeWidget(
                selectedWidget,
                context,
                onWidgetClickListener,
                youMayLikeListener,
                parent
            )

            Constants.WIDGET_LOAD_MORE.equals(selectedWidget.kind, true) -> widgetProvider.getLoadMoreWidget(
                selectedWidget, context, parent, onWidgetClickListener
            )

            Constants.WIDGET_TICKER.equals(selectedWidget.kind, true) -> widgetProvider.getTickerWidget(
                selectedWidget, context, parent, onWidgetClickListener
            )

            // Both countdown kinds use the same builder, which gets the fragment and the same
            // Arabic flag as the vertical product scroll.
            Constants.WIDGET_COUNTDOWN.equals(selectedWidget.kind, true) || Constants.WIDGET_COUNTDOWN_WITH_BANNER.equals(
                selectedWidget.kind,
                true
            ) -> widgetProvider.getCountDownTimerWidget(selectedWidget,
                context,
                parent,
                onWidgetClickListener,
                fragment,
                (spDataManager.getLanguageCode()
                    .equals(PrefConstants.LocaleConstants.ARABIC, true))
            )

            Constants.WIDGET_TWO_IMAGES_ROW.equals(
                selectedWidget.kind,
                true
            ) -> widgetProvider.getTwoImageRowHomeWidget(
                selectedWidget,
                context,
                parent,
                spDataManager,
                onWidgetClickListener
            )

            Constants.WIDGET_THREE_IMAGES_ROW.equals(
                selectedWidget.kind,
                true
            ) -> widgetProvider.getThreeImageRowHomeWidget(
                selectedWidget,
                context,
                parent,
                spDataManager,
                onWidgetClickListener
            )

            else -> widgetProvider.getEmptyView(context)
        }
    }

    /**
     * postValue can be called from any thread, which suits the coroutine collector. A fresh Any()
     * makes every post a new value, but several posts made before the main thread runs may be
     * delivered to observers only once.
     */
    fun updateTick() {
        tickLivedata.postValue(Any())
    }

    // Each position is its own view type so onCreateViewHolder can look up the widget by index
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
