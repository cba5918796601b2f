/*
 * Holds the bottom navigation view and the scroll-to-top view that the host binds in, and hands
 * them out through BaseListener. Badge updates for the wish-list and cart items go through the
 * bound navigation view and are dropped until bindNavigationView has run. The cart count is also
 * saved to SPDataManager. A DataTransferViewModel slot passes data between screens under a
 * clear-then-set order: clearDataTransferViewModelData must run before each
 * setDataTransferViewModel, or the set throws IllegalStateException.
 */
package com.garrilix.garrilix

import android.app.Activity
import android.widget.ImageView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.BaseListener
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel
import java.util.Locale

/**
 * Helper class for navigation related work (bottom navigation and its badges).
 * @param spDataManager [SPDataManager] To access bag count data.
 */
class AppModuleHelper(val spDataManager: SPDataManager) : BaseListener {

    /**
     * Set only through bindNavigationView. The badge methods check isInitialized first, but
     * getBottomNav reads it directly.
     */
    lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Set through bindScrollToTopView. Until then getScrollToTopImageView returns null.
     */
    lateinit var scrollToTop: ImageView

    var data: DataTransferViewModel? = null

    /**
     * True after each clear, and set back to false by each successful set. Two sets in a row
     * without a clear therefore throw.
     */
    var isPreviousDataCleared: Boolean = false

    override fun getBottomNav(): BottomNavigationView {
        return bottomNavigationView
    }

    override fun setBadgeCount(count: Int, activity: Activity) {
        // Does nothing before binding, so a count sent early is lost rather than queued.
        if(!::bottomNavigationView.isInitialized) return
        val badge = bottomNavigationView.getOrCreateBadge(R.id.myWishListFragment).apply {
            this.number = count
            badgeNumberLocale = Locale.ENGLISH
        }
        // A count of zero or below removes the badge. The number was already written to the badge
        // obtained just above.
        if (count <= 0) {
            bottomNavigationView.removeBadge(R.id.myWishListFragment)
        }else{
            setBadgeUI(badge, activity)
        }

    }

    override fun setBagBadgeCount(count: Int, activity: Activity) {
        if(!::bottomNavigationView.isInitialized) return
        val badge = bottomNavigationView.getOrCreateBadge(R.id.shoppingCartFragment).apply {
            this.number = count
            badgeNumberLocale = Locale.ENGLISH
        }
        // Saved before the zero check, so SPDataManager holds the count even when it is 0 and the
        // badge is removed.
        spDataManager.setBagCount(count = count)
        if (count <= 0) {
            bottomNavigationView.removeBadge(R.id.shoppingCartFragment)
        }else{
            setBadgeUI(badge, activity)
        }
    }

    /**
     * Applied on every positive update, with colours resolved against the activity's theme.
     */
    private fun setBadgeUI(badge: BadgeDrawable, activity: Activity) {
        badge.apply {
            backgroundColor = activity.resources.getColor(R.color.badge_color, activity.theme)
            badgeTextColor = activity.resources.getColor(R.color.white, activity.theme)
        }
    }

    override fun setDataTransferViewModel(resultData: DataTransferViewModel) {
        if (isPreviousDataCleared) {
            data = resultData
            isPreviousDataCleared = false
        } else {
            throw IllegalStateException("clearDataTransferViewModelData Not called before setDataTransferViewModel")
        }
    }

    override fun getDataTransferViewModel(): DataTransferViewModel? {
        return data
    }

    override fun clearDataTransferViewModelData() {
        this.data = null
        isPreviousDataCleared = true
    }

    override fun getScrollToTopImageView(): ImageView? {
        return if (!::scrollToTop.isInitialized) {
            null
        } else {
            scrollToTop
        }
    }

    fun bindNavigationView(navigationView: BottomNavigationView) {
        bottomNavigationView = navigationView
    }

    fun bindScrollToTopView(scrollToTopView: ImageView) {
        scrollToTop = scrollToTopView
    }
}
