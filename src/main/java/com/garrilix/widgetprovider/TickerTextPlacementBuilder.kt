/*
 * Builds a ticker view that pages through every action of a widget's blocks in one of four
 * directions and moves to the next page on a timer. buildView collects the blocks' actions into
 * actionList, reads the tick delay from the widget label, and picks a direction from the first
 * block's label. setAdapter then binds one of three pagers to an adapter over actionList. When
 * that pager has more than one page, setAdapter starts the matching auto-scroll loop. Each loop
 * shares mCurrentPage and apiMilliseconds, and appends another round of actions to actionList as
 * it nears the end so the ticker keeps going. Clicks come back through onClick and go to the
 * listener.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.core.view.doOnAttach

import com.garrilix.widgetprovider.databinding.WidgetTypeTickerBinding
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

class TickerTextPlacementBuilder(
    private val view: WidgetTypeTickerBinding,
    private val selectedWidget: Widget,
    private val context: Context?,
    private val listener: onWidgetClickListener
) : TickerTextPlacementAdapter.ProductOnclickListener {

    /**
     * Index of the page the next tick shows; each auto-scroll loop resets it to 0 and advances it
     * by one per tick.
     */
    private var mCurrentPage = 0

    /**
     * Delay in milliseconds before the first tick and between later ticks.
     */
    private var apiMilliseconds = 3000L

    /**
     * Actions of all non-null blocks in block order, each carrying its block's font and background
     * color; the adapter is given this list and the loops append to it.
     */
    private var actionList = ArrayList<Action>()
    fun buildView(): View {

        if (!selectedWidget.label.isNullOrEmpty()){
            apiMilliseconds = (selectedWidget.label.toDouble() * 1000).toLong()
        } else
            apiMilliseconds = 3000L

        if(selectedWidget.blockList!=null && selectedWidget.blockList.size>0) {

            // Clearing first keeps a second buildView call from listing the actions twice.
            actionList.clear()
            // For blocks A with two actions, B null and C with one action, actionList becomes A1,
            // A2, C1.
            for(i in 0 until selectedWidget.blockList.size) {
                val block:Block? = selectedWidget.blockList[i]
                if(block!=null) {
                    for(j in 0 until block.actionList.size) {
                        block.actionList[j].font_color = block.fontColor
                        block.actionList[j].bg_color = block.bgColor
                        actionList.add(block.actionList[j])
                    }
                }
            }


            // The first block's label picks the direction, ignoring case. Every branch calls
            // setAdapter with that same label, and an unknown label takes the horizontal
            // right-to-left path there.
            if ("left-to-right".equals(selectedWidget.blockList.get(0).label, ignoreCase = true)) {
                setAdapter(selectedWidget.blockList.get(0).label)
            } else if ("right-to-left".equals(selectedWidget.blockList.get(0).label, ignoreCase = true)) {
                // setAdapter's horizontal branch sets RTL again for this label, so this call
                // repeats it.
                view.viewPagerTicker.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
                setAdapter(selectedWidget.blockList.get(0).label)



            } else if ("top-to-bottom".equals(selectedWidget.blockList.get(0).label, ignoreCase = true)) {

                setAdapter(selectedWidget.blockList.get(0).label)
            } else if ("bottom-to-top".equals(selectedWidget.blockList.get(0).label, ignoreCase = true)) {
                setAdapter(selectedWidget.blockList.get(0).label)
            } else {
                setAdapter(selectedWidget.blockList.get(0).label)
            }

        }

        return view.root
    }

    private fun setAdapter(labelName:String) {

        // Each branch binds its own pager: bottom-to-top uses viewpagerVertical, top-to-bottom
        // uses viewpagerVerticalReverse, and every other label uses viewPagerTicker.
        if(labelName.equals("bottom-to-top", true)){
            val tickerTextPlacementBuilderAdapter = TickerTextPlacementAdapter(
                context!!,
                actionList,
                this,
                selectedWidget.blockList
            )

            view.viewpagerVertical.adapter = tickerTextPlacementBuilderAdapter
            view.viewpagerVertical.disableScroll(true)
            // With one page or none there is nothing to cycle, so no loop is started.
            if (view.viewpagerVertical.adapter != null && view.viewpagerVertical.adapter!!.count > 1) {
                playAutoScrollVertical()
            }
        }else if(labelName.equals("top-to-bottom", true)){
            val tickerTextPlacementBuilderAdapter = TickerTextPlacementAdapter(
                context!!,
                actionList,
                this,
                selectedWidget.blockList
            )

            view.viewpagerVerticalReverse.adapter = tickerTextPlacementBuilderAdapter
            view.viewpagerVerticalReverse.disableScroll(true)
            if (view.viewpagerVerticalReverse.adapter != null && view.viewpagerVerticalReverse.adapter!!.count > 1) {
                playAutoScrollVerticalTTB()
            }
        }else{
            val tickerTextPlacementBuilderAdapter = TickerTextPlacementAdapter(
                context!!,
                actionList,
                this,
                selectedWidget.blockList
            )

            view.viewPagerTicker.adapter = tickerTextPlacementBuilderAdapter

            if(labelName.equals("left-to-right", true)){
                // Mirror the pager and each page back so pages move from left to right
                view.viewPagerTicker.rotationY =  180F
                view.viewPagerTicker.setPageTransformer(false, { page, position -> page.rotationY = 180F })
            } else {
                view.viewPagerTicker.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            }

            // Returning true consumes every touch, so only the timer moves this pager.
            view.viewPagerTicker.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return true
                }
            })

            if (view.viewPagerTicker.adapter != null && view.viewPagerTicker.adapter!!.count > 1)
                playAutoScroll()
        }


    }


    private fun playAutoScroll() {
        // Handler() binds to the calling thread's Looper. The runnable reposts itself while the
        // widget is attached to a window; once detached it waits until the widget is attached again.
        val handler = Handler()
        mCurrentPage = 0

        handler.postDelayed(object : Runnable {
            override fun run() {
                // The first tick shows page 0 and leaves mCurrentPage at 1, so each tick shows the
                // page after the previous one.
                view.viewPagerTicker.setCurrentItem(mCurrentPage++, true)

                // Near the end, append the actions again so the ticker keeps running
                if (mCurrentPage >= view.viewPagerTicker.adapter!!.count - 2) {

                    // The same Action objects are stamped and appended again, so later pages
                    // repeat the first round in the same order. For example, with an adapter count
                    // of 5, the tick that shows page 2 raises mCurrentPage to 3, which is at least
                    // 5 - 2, so a new round is appended.
                    for(i in 0 until  selectedWidget.blockList.size) {
                        val block:Block? = selectedWidget.blockList[i]
                        if(block!=null) {
                            for(j in 0 until  block.actionList.size) {
                                block.actionList[j].font_color = block.fontColor
                                block.actionList[j].bg_color = block.bgColor
                                actionList.add(block.actionList[j])
                            }
                        }
                    }

                    // actionList is the list given to the adapter's constructor, and this call
                    // tells the pager that its data changed.
                    view.viewPagerTicker.adapter!!.notifyDataSetChanged()
                }
                view.root.doOnAttach { handler.postDelayed(this, apiMilliseconds) }
            }
        }, apiMilliseconds)
    }
    /**
     * Same loop as playAutoScroll, driving viewpagerVerticalReverse for top-to-bottom.
     */
    private fun playAutoScrollVerticalTTB() {
        val handler = Handler()
        mCurrentPage = 0

        handler.postDelayed(object : Runnable {
            override fun run() {
                view.viewpagerVerticalReverse.setCurrentItem(mCurrentPage++, true)

                if (mCurrentPage >= view.viewpagerVerticalReverse.adapter!!.count - 2) {


                    for(i in 0 until  selectedWidget.blockList.size) {
                        val block:Block? = selectedWidget.blockList[i]
                        if(block!=null) {
                            for(j in 0 until  block.actionList.size) {
                                block.actionList[j].font_color = block.fontColor
                                block.actionList[j].bg_color = block.bgColor
                                actionList.add(block.actionList[j])

                            }
                        }
                    }

                    view.viewpagerVerticalReverse.adapter!!.notifyDataSetChanged()
                }
                view.root.doOnAttach { handler.postDelayed(this, apiMilliseconds) }
            }
        }, apiMilliseconds)
    }

    /**
     * Same loop as playAutoScroll, driving viewpagerVertical for bottom-to-top.
     */
    private fun playAutoScrollVertical() {
        val handler = Handler()
        mCurrentPage = 0

        handler.postDelayed(object : Runnable {
            override fun run() {
                view.viewpagerVertical.setCurrentItem(mCurrentPage++, true)

                if (mCurrentPage >= view.viewpagerVertical.adapter!!.count - 2) {


                    for(i in 0 until  selectedWidget.blockList.size) {
                        val block:Block? = selectedWidget.blockList[i]
                        if(block!=null) {
                            for(j in 0 until  block.actionList.size) {
                                block.actionList[j].font_color = block.fontColor
                                block.actionList[j].bg_color = block.bgColor
                                actionList.add(block.actionList[j])

                            }
                        }
                    }

                    view.viewpagerVertical.adapter!!.notifyDataSetChanged()
                }
                view.root.doOnAttach { handler.postDelayed(this, apiMilliseconds) }
            }
        }, apiMilliseconds)
    }

    /**
     * layoutPosition indexes actionList, so a page from a later round reports the same Action as
     * its first-round copy. The image URL and block passed are always those of the first block.
     */
    override fun onClick(layoutPosition: Int) {
        if(selectedWidget.blockList!=null && actionList.size>0)
            listener.onWidgetClickListener(
                actionList[layoutPosition],
                selectedWidget.kind,
                selectedWidget.blockList.get(0).imageUrl,
            selectedWidget.blockList.get(0)
            )
    }
}
