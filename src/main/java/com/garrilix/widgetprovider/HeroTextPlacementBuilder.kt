/*
 * Binds a widget's blocks into a ViewPager through HeroTextPlacementAdapter, links the page
 * indicator and advances the pager every 2500 ms. buildView sets the adapter and listeners and
 * starts the timer. A page-change listener pauses auto-advance after a user swipe. An attach-state
 * listener cancels the timer when the root leaves the window and restarts it on return. The timer
 * task posts to a Handler, so it shares mCurrentPage, isUserScrolled and userScrolledTime with the
 * listeners on that Handler's thread.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.garrilix.widgetprovider.databinding.WidgetTypeHeroBinding
import com.garrilix.widgetprovider.screens.Widget
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class HeroTextPlacementBuilder(private val view:WidgetTypeHeroBinding,
                               private val selectedWidget: Widget,
                               private val context: Context?,
                               private val listener: onWidgetClickListener,
                               private val screenWidth: Int) {


    /**
     * Index of the next page for auto-advance. It is incremented after each setCurrentItem and
     * wrapped to 0 on reaching the block count.
     */
    private var mCurrentPage: Int = 0
    private var isUserScrolled: Boolean = false
    private var userScrolledTime: Long = 0
    private val USER_SCROLL = 2
    /**
     * Scroll states recorded since the last idle state. Holding exactly USER_SCROLL entries when a
     * page is selected marks the change as a user swipe.
     */
    private val validator: ArrayList<Int> = ArrayList()
    private var swipeTimer: Timer? = null
    /**
     * Set only when detach cancelled a running timer, so reattaching restarts auto-advance just in
     * that case.
     */
    private var swipeStopped: Boolean = false

    init {
        view.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (swipeStopped) {
                    swipeStopped = false
                    playAutoScroll()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (swipeTimer != null) {
                    swipeTimer?.cancel()
                    swipeTimer = null
                    swipeStopped = true
                }
            }
        })
    }

    fun buildView(): View
    {
        val mAdapter = HeroTextPlacementAdapter(selectedWidget.blockList, context!!, listener,selectedWidget.kind,screenWidth,selectedWidget.label,selectedWidget)

        view.viewPagerHero.adapter = mAdapter
        // A single block needs no indicator, so it is hidden; with more blocks, the indicator
        // follows the pager.
        if (selectedWidget.blockList.size > 1)
        {
            view.indicator.setupWithViewPager(view.viewPagerHero, true)
        } else
        {
            view.indicator.visibility = View.GONE
        }
        view.viewPagerHero.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

                // Zero offsets mean a page rests fully in place, so the listener is told which
                // banner image is showing; position indexes blockList directly.
                if (positionOffset == 0f && positionOffsetPixels == 0) {
                    listener?.onBannerScrollListener(
                        selectedWidget.kind,
                        selectedWidget.blockList[position].imageUrl
                    )
                }
            }

            override fun onPageSelected(position: Int) {

                // A swipe stamps the current time and pauses auto-advance until
                // compareForEnableAutoScroll allows it again.
                if (validator?.size == USER_SCROLL) {
                    val c = Calendar.getInstance()
                    userScrolledTime = c.getTimeInMillis()
                    isUserScrolled = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

                validator?.add(state)
                // State 0 is idle, so recording restarts for the next scroll.
                if (state == 0) {
                    validator?.clear()
                }
            }

        })
        playAutoScroll()
        return view.root
    }


    /**
     * Any previous timer is cancelled first, so only one runs at a time. Example with 3 blocks:
     * the ticks show pages 0, 1 and 2, then mCurrentPage equals 3, resets to 0, and page 0 is
     * shown again.
     */
    private fun playAutoScroll() {
        val handler = Handler()
        val runnable = Runnable {
            if (!isUserScrolled) {
                if (mCurrentPage == selectedWidget.blockList.size) {
                    mCurrentPage = 0
                }
                view.viewPagerHero.setCurrentItem(mCurrentPage++, true)
            } else {
                if (compareForEnableAutoScroll()) {
                    isUserScrolled = false
                }
            }
        }

        swipeTimer?.cancel()
        swipeTimer = Timer()
        swipeTimer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, 0, 2500)
    }

    /**
     * toSeconds truncates, so 999 ms gives 0 and 1000 ms gives 1.
     */
    private fun compareForEnableAutoScroll(): Boolean {
        val c = Calendar.getInstance()
        val millis: Long = c.getTimeInMillis() - userScrolledTime
        return TimeUnit.MILLISECONDS.toSeconds(millis) >= 1
    }
}
