/*
 * Shows a hero widget's blocks in a ViewPager with a tab indicator, and advances it by one page on
 * each value emitted by a shared tick LiveData. The page-change listener tracks the current page
 * and whether the last change came from a user drag. tick uses that state to hold off auto-advance
 * for at least a second after a manual swipe. Ticks are observed through the lifecycle owner found
 * from the hosting RecyclerView at construction, so with no RecyclerView or no owner the pager
 * never auto-advances.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.widgetprovider.databinding.WidgetTypeHeroBinding
import com.garrilix.widgetprovider.screens.Widget
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

class HeroBottomTitlelBuilder(

    private val view: WidgetTypeHeroBinding,
    private val selectedWidget: Widget,
    private val context: Context?,
    private val listener: onWidgetClickListener,
    private val screenWidth: Int,
    private val customerDetailsProvider: CustomerDetailsProvider,
    private val dailyActivityManager: DailyActivityManager,
    private val recyclerView: RecyclerView?,
    private val onTick: LiveData<Any>,
) {
    private var mCurrentPage = 0
    private var isUserScrolled = false
    private var userScrolledTime: Long = 0
    private val USER_SCROLL = 2
    /**
     * Scroll states recorded since the pager was last idle.
     */
    private val validator = ArrayList<Int>()
    private var arrayWithPosition = arrayListOf<Int>()
    private val TAG = "HeroBottomTitlelBuilder"

    init {
        recyclerView?.let {
            it.findViewTreeLifecycleOwner()?.let {
                onTick.observe(it) {
                    tick()
                }
            }
        }
    }

    fun buildView(): View {
        val adapter = HeroAdapter(
            selectedWidget.blockList, context!!, false, listener,
            selectedWidget.kind, selectedWidget.label, screenWidth,
            customerDetailsProvider,
            dailyActivityManager, selectedWidget
        )
        view.viewPagerHero.adapter = adapter
        if (selectedWidget.blockList.size > 1)
            view.indicator.setupWithViewPager(view.viewPagerHero, true)
        else
            view.indicator.visibility = View.GONE
        view.viewPagerHero.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Scroll states since the last idle state; cleared when the pager goes idle
                validator.add(state)
                if (state == 0) {
                    validator.clear()
                }
            }

            override fun onPageSelected(position: Int) {
                mCurrentPage = position
                // A user drag records dragging and then settling before the page is selected,
                // which gives two entries. A programmatic smooth scroll records only settling, so
                // auto-advance is not reported here as a user scroll.
                if (validator.size == USER_SCROLL) {
                    userScrolledTime = Calendar.getInstance().getTimeInMillis()
                    isUserScrolled = true
                    listener.onHeroBottomTitleBannerScrollListener(
                        selectedWidget,
                        position
                    )
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // Fires whenever the pager rests exactly on a page, whether after a user swipe, an
                // auto-advance or the first layout.
                if (positionOffset == 0f && positionOffsetPixels == 0) {
                    Log.e("position==", "position:-" + position + " positionOffset:-" + positionOffset + " positionOffsetPixels:-" + positionOffsetPixels)
                    listener.onHeroBottomTitleBannerScrollListener(
                        selectedWidget,
                        position
                    )
                }
            }
        })
        return view.root
    }


    /**
     * Does nothing when the pager is off screen or has one block or fewer. With three blocks, page
     * 2 wraps to 0.
     */
    fun tick() {
        if (isViewVisible(view.root) && selectedWidget.blockList.size > 1) {
            // After a user swipe, auto-advance waits until compareForEnableAutoScroll passes, then
            // clears the flag.
            if (!isUserScrolled || compareForEnableAutoScroll()) {
                isUserScrolled = false
                mCurrentPage++
                if (mCurrentPage >= selectedWidget.blockList.size) {
                    mCurrentPage = 0
                }
                view.viewPagerHero.setCurrentItem(mCurrentPage, true)
            }
        }
    }

    private fun compareForEnableAutoScroll(): Boolean {
        val currentTimeInMilliSecond = Calendar.getInstance().getTimeInMillis()
        val diff = currentTimeInMilliSecond - userScrolledTime
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        // Whole seconds are truncated, so 999 ms gives 0 and keeps the pause, while 1000 ms gives
        // 1 and resumes auto-advance.
        return seconds >= 1
    }

    fun isViewVisible(view: View): Boolean {
        if (!view.isShown) return false
        val actualPosition = Rect()


        // A view that is shown but scrolled fully out of the window has no visible rect and counts
        // as not visible.
        val isVisible = view.getGlobalVisibleRect(actualPosition)
        return isVisible && actualPosition.height() > 0 && actualPosition.width() > 0
    }
}
