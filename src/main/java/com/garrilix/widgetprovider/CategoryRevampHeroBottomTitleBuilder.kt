/*
 * Builds a hero banner widget whose pager is filled by CategoryRevampHeroAdapter and advances one
 * page every 2.5 seconds. A Timer thread posts each step to a Handler. Recorded scroll states
 * separate user swipes from auto-scroll, and a swipe pauses auto-scroll for at least a second. The
 * timer stops when the root view leaves the window and restarts on reattach.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.os.Handler
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.garrilix.widgetprovider.databinding.WidgetTypeCategoryRevampHeroBinding
import com.garrilix.widgetprovider.screens.Widget

import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class CategoryRevampHeroBottomTitleBuilder(
    private val view: WidgetTypeCategoryRevampHeroBinding,
    private val selectedWidget: Widget,
    private val context: Context?,
    private val listener: onWidgetClickListener,
    private val screenWidth: Int,
) {
    private var isUserScrolled = false
    private var mCurrentPage = 0
    private var userScrolledTime: Long = 0
    private val USER_SCROLL = 2
    /**
     * Holds the scroll states seen since the last idle state (0), so it only describes the gesture
     * in progress.
     */
    private val validator = ArrayList<Int>()
    private var timer: Timer? = null

    init {
        view.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (timer == null) {
                    playAutoScroll()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                timer?.cancel()
                timer = null
            }
        })
    }

    fun buildView(): View {
        val adapter = CategoryRevampHeroAdapter(
            selectedWidget.blockList,
            context!!,
            false,
            listener,
            selectedWidget.kind,
            selectedWidget.label,
            screenWidth,
            this.selectedWidget
        )
        view.viewPagerHero.adapter = adapter
        view.indicator.visibility = View.GONE
        view.viewPagerHero.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Reported only when the pager rests exactly on a page, including the first layout
                // and pages reached by auto-scroll, not on every scroll frame.
                if (positionOffset == 0f && positionOffsetPixels == 0) {
                    listener.onHeroBottomTitleBannerScrollListener(this@CategoryRevampHeroBottomTitleBuilder.selectedWidget, position)
                }
            }

            override fun onPageSelected(position: Int) {
                // A user swipe records dragging and then settling before the page is selected,
                // which gives two states. A smooth auto-scroll records only settling and is not
                // counted here.
                if (validator.size == USER_SCROLL) {
                    userScrolledTime = Calendar.getInstance().timeInMillis
                    isUserScrolled = true
                    listener.onHeroBottomTitleBannerScrollListener(this@CategoryRevampHeroBottomTitleBuilder.selectedWidget, position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                validator.add(state)
                if (state == 0) {
                    validator.clear()
                }
            }
        })
        playAutoScroll()
        return view.root
    }

    private fun playAutoScroll() {
        // Handler() binds to the calling thread's looper, so the pager moves on that thread rather
        // than on the Timer thread.
        val handler = Handler()
        val update = Runnable {
            if (!isUserScrolled) {
                if (mCurrentPage == selectedWidget.blockList.size) {
                    mCurrentPage = 0
                }
                // mCurrentPage is the next page and wraps after the last one, so three blocks give
                // 0, 1, 2, 0. A user swipe does not update it.
                view.viewPagerHero.setCurrentItem(mCurrentPage++, true)
            } else {
                if (compareForEnableAutoScroll()) {
                    isUserScrolled = false
                    if (mCurrentPage == selectedWidget.blockList.size) {
                        mCurrentPage = 0
                    }
                    view.viewPagerHero.setCurrentItem(mCurrentPage++, true)
                }
            }
        }
        timer?.cancel()
        val newTimer = Timer()
        timer = newTimer
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 0, 2500)
    }

    private fun compareForEnableAutoScroll(): Boolean {
        val currentTime = Calendar.getInstance().timeInMillis
        val difference = currentTime - userScrolledTime
        val seconds = TimeUnit.MILLISECONDS.toSeconds(difference)
        // toSeconds truncates, so 999 ms gives 0 and the pause continues, while 1800 ms gives 1
        // and auto-scroll resumes.
        return seconds >= 1
    }
}
