/*
 * Builds one widget as a horizontal row of category products and returns the binding's root view.
 * buildView shows or hides the title, then attaches a ProductCategoryAdapterWOClipping built with
 * true and the SPDataManager, whose tap callback passes the tapped block's first action to the
 * listener. Context must be non-null by then, because it is dereferenced with !!.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.widgetprovider.databinding.WidgetTypeProductHorizontalviewBinding

class CategoryHorizontalScrollBuilder(private val view: WidgetTypeProductHorizontalviewBinding, private val selectedWidget: com.garrilix.widgetprovider.screens.Widget,
                                      private val context: Context?, private val spDataManager: SPDataManager, val listener: onWidgetClickListener
) {

    fun buildView(): View {

        // An empty or null text hides the title with GONE, so no blank gap is left above the row.
        if (!selectedWidget.getText().isNullOrEmpty()) {
            view.mTextViewCategoryTitle.visibility = View.VISIBLE
            view.mTextViewCategoryTitle.text = selectedWidget.text
        } else {
            view.mTextViewCategoryTitle.visibility = View.GONE
        }

        val productCategoryAdapter =
            ProductCategoryAdapterWOClipping(
                selectedWidget, context!!, object :
                    ProductCategoryAdapterWOClipping.ProductOnclickListener {
                    override fun onClick(position: Int) {

                        // Short-circuit order keeps each read safe: bounds first, then a null
                        // actionList, then an empty one, then a null first action.
                        if (selectedWidget.blockList.size > position && selectedWidget.blockList[position]?.actionList != null
                            && selectedWidget.blockList[position].actionList.size > 0 && selectedWidget.blockList[position].actionList[0] != null
                        ) {
                            val clickAction: com.garrilix.widgetprovider.screens.Action =
                                selectedWidget.blockList[position].actionList[0] as com.garrilix.widgetprovider.screens.Action
                            // Only the block's first action is forwarded. The label is the text
                            // unless it is null or blank, otherwise the title, otherwise the
                            // categoryId. The position is one-based, so a tap on index 2 sends 3.
                            listener.onWidgetClickListener(
                                clickAction,
                                selectedWidget.kind,
                                selectedWidget.blockList[position]?.imageUrl,
                                selectedWidget.blockList[position],
                                selectedWidget.text.takeUnless { it.isNullOrBlank() } ?: selectedWidget.title ?: selectedWidget.categoryId,
                                selectedWidget,
                                (position + 1)
                            )
                        } else {
                            // A tap on a block with no usable action shows this toast instead of
                            // calling the listener.
                            Toast.makeText(context, "Action is unavailable", Toast.LENGTH_SHORT)
                                .show()
                        }

                    }

                },
                true,
                spDataManager
            )

        // This builder keeps the layout manager's default auto-measure.
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        view.rvProductHorizontalView.layoutManager = layoutManager
        view.rvProductHorizontalView.adapter = productCategoryAdapter
        return view.root
    }
}
