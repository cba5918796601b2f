/*
 * Builds a tabbed size picker from a widget's block list. buildView checks the list, then
 * buildCategories adds one tab per block, selects the first tab, and shows that block's actions as
 * centered flexbox chips through ShopBySizeRecyclerAdapter. Selecting another tab installs a new
 * adapter over that block's actions and refreshes the optional label line. A tap sends the chosen
 * action, the widget kind, the block's imageUrl and the block itself to onWidgetClickListener.
 * After building, the ShopeByListener taken from shopByFragment, if any, is called with true.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.garrilix.widgetprovider.databinding.WidgetShopbySizeBinding
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Widget

class ShopBySizelBuilder(
        val view: WidgetShopbySizeBinding?,
        val selectedWidget: Widget?,
        private val context: Context?,
        val listener: onWidgetClickListener?,
        val fragment: Fragment?,
        val shopByFragment: Fragment? = null) {
    /**
     * Holds the adapter for the tab currently shown. It is replaced on every tab change.
     */
    private var adapter: ShopBySizeRecyclerAdapter? = null
    /**
     * One ShopSizeFragment is appended per block, in tab order. The list is never cleared, so
     * building twice appends a second set.
     */
    val listFragment = ArrayList<Fragment>()
    /**
     * The action count of the selected block. It is set on build and again on each tab change.
     */
    private var totalSize = 0
    /**
     * Non-null only when shopByFragment implements ShopeByListener, because the as? cast yields
     * null otherwise.
     */
    var shopByListener: ShopeByListener? = shopByFragment as? ShopeByListener

    /**
     * Returns null only when view is null.
     */
    fun buildView(): View? {
        // Categories are built only when the block list exists, is non-empty and its first entry
        // is non-null. Otherwise the root is returned with nothing filled in.
        if (selectedWidget?.blockList != null && selectedWidget.blockList.isNotEmpty() && selectedWidget.blockList[0] != null)
            buildCategories()
        return view?.root
    }

    private fun buildCategories(): View {
        // All building runs inside this let, so a null binding or tab layout skips everything,
        // including the ShopeByListener call. selectedWidget is asserted non-null here, which
        // buildView has already checked.
        view?.categoryTabLayout?.let { tabLayout ->
            view.textViewTitle.text = selectedWidget!!.label
            val allBlocks = selectedWidget.blockList
            allBlocks?.let {

                val size = allBlocks.size
                if (size > 0) {
                    for (i in 0 until size) {
                        listFragment.add(ShopSizeFragment())
                        // Tabs are added in block order, so tab index i maps to allBlocks[i]
                        // throughout. getTabAt(i) finds the tab just added only if the tab layout
                        // started out empty.
                        tabLayout.addTab(tabLayout.newTab().setText(allBlocks[i].title))

                        val tabOne = LayoutInflater.from(context).inflate(R.layout.custom_tab, null) as TextView
                        tabLayout.getTabAt(i)?.customView = tabOne

                    }
                    // Selecting tab 0 fixes selectedTabPosition at 0 before the first block's
                    // actions are read. This happens before the selection listener is attached, so
                    // it does not trigger onTabSelected.
                    view.categoryTabLayout.selectTab(view.categoryTabLayout.getTabAt(0))

                    totalSize = allBlocks[view.categoryTabLayout.selectedTabPosition].actionList.size
                    val blockActions: List<Action> = allBlocks[view.categoryTabLayout.selectedTabPosition].actionList
                    // The handler reads selectedTabPosition when the tap happens, not when it is
                    // built. For example, with three blocks and tab 1 selected, a tap at position
                    // 2 sends allBlocks[1].actionList[2] together with allBlocks[1].imageUrl and
                    // allBlocks[1]. The position must lie inside that block's action list.
                    val onUserItemClick = object : ShopBySizeRecyclerAdapter.ProductOnclickListener {
                        override fun onClick(position: Int) {
                            Log.d("mytag", "onClick1: $position")
                            if (allBlocks != null && allBlocks.size > view.categoryTabLayout.selectedTabPosition
                                    && allBlocks!![view.categoryTabLayout.selectedTabPosition].actionList != null
                                    && allBlocks!![view.categoryTabLayout.selectedTabPosition].actionList.size > 0
                                    && allBlocks!![view.categoryTabLayout.selectedTabPosition].actionList.get(position) != null) {
                                val widgetProduct = selectedWidget.blockList[view.categoryTabLayout.selectedTabPosition].actionList[position]
                                listener?.onWidgetClickListener(widgetProduct, selectedWidget.kind, selectedWidget.blockList!![view.categoryTabLayout.selectedTabPosition].imageUrl, allBlocks!![view.categoryTabLayout.selectedTabPosition])
                            }
                        }
                    }
                    adapter = ShopBySizeRecyclerAdapter(blockActions, onUserItemClick)
                    // The flexbox rows wrap chips onto new lines and center them both along each
                    // line and across it.
                    val layoutManager = FlexboxLayoutManager(context)
                    layoutManager.flexDirection = FlexDirection.ROW
                    layoutManager.justifyContent = JustifyContent.CENTER
                    layoutManager.alignItems = AlignItems.CENTER
                    view.rvSize.layoutManager = layoutManager
                    view.rvSize.adapter = adapter

                    // The label line starts hidden and is shown only when the selected block has a
                    // non-null label.
                    view.textMainSize.visibility=View.GONE
                    if (allBlocks[view.categoryTabLayout.selectedTabPosition].label != null) {
                        view.textMainSize.visibility=View.VISIBLE
                          view.textMainSize.text= allBlocks[view.categoryTabLayout.selectedTabPosition].label
                    }
                    // The listener is attached after the initial selection, so only later
                    // selections rebuild the list.
                    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            view.textMainSize.visibility=View.GONE
                            totalSize = allBlocks[tab!!.position].actionList.size
                            if (selectedWidget.blockList?.get(tab.position)?.label != null) {
                                view.textMainSize.visibility=View.VISIBLE
                                view.textMainSize.text= selectedWidget.blockList?.get(tab.position)?.label
                            }
                            // Inside onTabSelected, selectedTabPosition already equals
                            // tab.position. Each tab change installs a fresh adapter over that
                            // block's actions.
                            val blockActions: List<Action> = allBlocks[view.categoryTabLayout.selectedTabPosition].actionList
                            // Built the same way as the first-tab handler: the block and action
                            // are looked up again from the selected tab at the moment of the tap.
                            val onUserItemClick = object : ShopBySizeRecyclerAdapter.ProductOnclickListener {
                                override fun onClick(position: Int) {
                                    Log.d("mytag", "onClick2: $position")
                                    if (allBlocks != null && allBlocks.size > view.categoryTabLayout.selectedTabPosition
                                            && allBlocks!![view.categoryTabLayout.selectedTabPosition].actionList != null
                                            && allBlocks!![view.categoryTabLayout.selectedTabPosition].actionList.size > 0 &&
                                            allBlocks!![view.categoryTabLayout.selectedTabPosition].actionList.get(position) != null) {
                                        val widgetProduct = selectedWidget.blockList[view.categoryTabLayout.selectedTabPosition].actionList[position]
                                        listener?.onWidgetClickListener(widgetProduct, selectedWidget.kind, selectedWidget.blockList!![view.categoryTabLayout.selectedTabPosition].imageUrl, allBlocks!![view.categoryTabLayout.selectedTabPosition])
                                    }
                                }
                            }
                            adapter = ShopBySizeRecyclerAdapter(blockActions, onUserItemClick)
                            layoutManager.flexDirection = FlexDirection.ROW
                            layoutManager.justifyContent = JustifyContent.CENTER
                            layoutManager.alignItems = AlignItems.CENTER
                            // The same layoutManager instance is reused. Setting it again on the
                            // recycler view leaves it attached as it was.
                            view.rvSize.layoutManager = layoutManager
                            view.rvSize.adapter = adapter
                        }

                        // Unselect and reselect do nothing, so tapping the current tab keeps the
                        // list unchanged.
                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }


                    })
                }
            }


            // Reached whenever the tab layout exists. The callback receives true even when the
            // block list was null or empty.
            shopByListener?.onShopByListener(true)
        }
        // buildView does not use this return value and returns view?.root itself.
        return view!!.root

    }

    /**
     * shopByFragment must implement this interface to be notified once the picker has been built.
     */
    interface ShopeByListener {
        fun onShopByListener(error: Boolean)
    }
}
