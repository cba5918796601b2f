/*
 * Fills a two-column product grid from an inflated binding. buildView sets a grid layout on the
 * recycler view, adds an offset decoration, and attaches a ProductVerticalAdapter over the product
 * list. It then copies the widget's label and text into the title and description views and
 * returns the binding root.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.widgetprovider.databinding.WidgetTypeProductVerticalBinding
import com.garrilix.widgetprovider.screens.Widget

class ProductVerticalScrollBuilder(private val view: WidgetTypeProductVerticalBinding,
                                   private val selectedWidget: Widget,
                                   private val context: Context,
                                   private var productWidgetList: ArrayList<Product>? = ArrayList(),
                                   private val isArabic: Boolean = false) {

    fun buildView(): View {
        val mRecyclerView = view.productRecyclerView
        mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        // A null list is replaced with an empty one, so the adapter always gets a non-null list
        // and shows no rows instead of failing.
        if (productWidgetList == null)
            productWidgetList = ArrayList()
        // Each call to buildView adds another decoration, so buildView should run once per
        // binding.
        mRecyclerView.addItemDecoration(GridItemOffsetDecoration(context, R.dimen.dimen_6dp, R.dimen.dimen_20dp, !isArabic))
        mRecyclerView.adapter = ProductVerticalAdapter(context, productWidgetList!!, isArabic)

        view.verticalScrollProductTitle.text = selectedWidget.label
        view.textViewDescription.text = selectedWidget.text


        return view.root
    }
}
