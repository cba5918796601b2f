/*
 * Fills a tab row with one tab per action of the widget's first block and preselects the tab whose
 * action link equals selectedCategoryPreference. Later tab selections go to the listener with that
 * action, the widget kind and the first block. With no blocks, the tab container is hidden.
 */
package com.garrilix.widgetprovider

import android.util.Log
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.garrilix.widgetprovider.databinding.WidgetTopLevelCategoryBinding
import com.garrilix.widgetprovider.screens.Widget

class TopLevelCategoryBuilder(
    private val view: WidgetTopLevelCategoryBinding,
    private val selectedWidget: Widget,
    val listener: onWidgetClickListener,
    val selectedCategoryPreference: String?
) {

    fun buildView(): View {


        if (selectedWidget.blockList != null && selectedWidget.blockList.size > 0) {

            view.mLinearTabContainer.visibility = View.VISIBLE

            // Tabs are added in action order, so a tab's position equals its action's index.
            for (action in selectedWidget.blockList[0].actionList) {
                view.mTabTopLevelCategoryContainer.addTab(
                    view.mTabTopLevelCategoryContainer.newTab().setText(action.text)
                )
            }


            // The index is that of the matching action; -1 remains when no action matches.
            var selectedActionPosition: Int = -1
            for ((index, action) in selectedWidget.blockList[0].actionList.withIndex()) {
                // == compares by value, so a null preference matches only an action whose link is
                // null.
                if (action.link == selectedCategoryPreference) {
                    selectedActionPosition = index
                    break
                }
            }

            Log.e("Selection Action--", "" + selectedActionPosition)

            if (selectedActionPosition != -1)
                view.mTabTopLevelCategoryContainer.selectTab(
                    view.mTabTopLevelCategoryContainer.getTabAt(
                        selectedActionPosition
                    )
                )


        } else {
            view.mLinearTabContainer.visibility = View.GONE
        }

        // The listener is registered after the tabs are added and preselected, so building the row
        // reports no selection; only later selections reach the listener.
        view.mTabTopLevelCategoryContainer.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Relies on tab positions matching action indexes in the same first block.
                val selectedAction = selectedWidget.blockList[0].actionList[tab!!.position]
                Log.e("Selection Action--", "" + selectedAction.link)
                listener.onWidgetClickListener(
                    selectedAction,
                    selectedWidget.kind,
                    selectedWidget.blockList[0].imageUrl,
                    selectedWidget.blockList.get(0)
                )

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        return view.root
    }
}
