/*
 * Logs horizontal scrolling of a RecyclerView row: onScrolled marks movement and its direction in
 * the shared refs, and the next settling state logs the title with the last direction once, then
 * clears the flag.
 */
package com.garrilix.home.presentation.view

import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils
import kotlin.jvm.internal.Ref

class LandingPageYouMayLikeScrollListener internal constructor(private val scrolled: Ref.BooleanRef,
                                          private val title: String,
                                          private val scrollDirection: Ref.ObjectRef<String>) :
  RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {

      // Without the flag, a settle with no scroll since the last reset would still log.
      if (scrolled.element) {
        AppUtils.showLog("spevent_recently_view ---->", "action::: product widget - scroll - $title  action::: ${scrollDirection.element}")
        AppUtils.showLog("scroll state", "Scroll Settling")
      }
      scrolled.element = false
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    scrolled.element = true
    // Only dx sets direction; dx of 0 keeps the old value, so right then 0 still reports right.
    if (dx > 0) {
      AppUtils.showLog("recentlyViewed scrolled", "Scrolled Right")
      scrollDirection.element = "right"
    } else if (dx < 0) {
      AppUtils.showLog("recentlyViewed scrolled", "Scrolled Left")
      scrollDirection.element = "left"
    } else {
      AppUtils.showLog("recentlyViewed scrolled", "No Horizontal Scrolled")
    }
  }
}
