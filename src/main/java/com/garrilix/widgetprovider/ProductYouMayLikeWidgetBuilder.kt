/*
 * Prepares a section header in one pass. The title is cleared, the view-all label is underlined
 * and filled from the view_all string, and both title and layout are made visible before the root
 * is returned.
 */
package com.garrilix.widgetprovider

import android.graphics.Paint
import android.view.View
import com.garrilix.widgetprovider.databinding.WidgetYouMayLikeProductBinding

class ProductYouMayLikeWidgetBuilder(private var view: WidgetYouMayLikeProductBinding) {

    fun buildView(): View {
        view.youmayTitle.text = ""
        view.youMayViewAll.paintFlags = view.youMayViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        view.youMayViewAll.text = view.root.context.getString(R.string.view_all)
        view.youmayTitle.visibility = View.VISIBLE

        view.youMayLayout.visibility = View.VISIBLE
        return view.root
    }
}
