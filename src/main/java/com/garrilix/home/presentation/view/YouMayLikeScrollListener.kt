/*
 * Logs horizontal scrolling of a RecyclerView. onScrolled sets the shared flag and records "right"
 * or "left" from the sign of dx; onScrollStateChanged, on entering the settling state, logs the
 * title with the last direction if the flag is set. The caller owns both Ref holders, so it sees
 * the same state.
 */
package com.garrilix.home.presentation.view

import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils
import kotlin.jvm.internal.Ref

class YouMayLikeScrollListener(private val scrolled: Ref.BooleanRef, private val title: String, private val scrollDirection: Ref.ObjectRef<String>) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_SETTLING -> {
                // True only if onScrolled ran since the last settle.
                if (scrolled.element) {
                    AppUtils.showLog("spevent_recently_view ---->", "action::: product widget - scroll - $title " + " action::: ${scrollDirection.element}")

                    AppUtils.showLog("scroll state", "Scroll Settling")
                }
                // Cleared on every settle, so each fling logs at most once.
                scrolled.element = false
            }
            else -> {
            }
        }

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        scrolled.element = true
        // When dx is 0 the previous direction is kept, so a purely vertical move still reports
        // "right".
        if (dx > 0) {
            AppUtils.showLog("recentlyViewed scrolled", "Scrolled Right")
            scrollDirection.element = "right"
        } else if (dx < 0) {
            AppUtils.showLog("recentlyViewed scrolled", "Scrolled Left")
            scrollDirection.element = "left"
        } else AppUtils.showLog("recentlyViewed scrolled", "No Horizontal Scrolled")
    }


}
