/*
 * Declares what an implementer must provide: badge counts set against an Activity, an optional
 * scroll-to-top ImageView, a non-null bottom navigation view, and a DataTransferViewModel that it
 * stores, returns and clears. The property form only delegates to the getter, and its JvmName
 * keeps the two from clashing on the JVM.
 */
package com.garrilix.libsbaselibrary.presentation

import android.app.Activity
import android.widget.ImageView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel

interface BaseListener {
    fun setBadgeCount(count: Int, activity: Activity)
    fun setBagBadgeCount(count: Int, activity: Activity)
    fun getScrollToTopImageView(): ImageView?
    fun getDataTransferViewModel(): DataTransferViewModel?

    /** Property form of [getDataTransferViewModel], as the product list and checkout read it. */
    val dataTransferViewModel: DataTransferViewModel?
        @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("dataTransferViewModelProperty") get() = getDataTransferViewModel()
    fun setDataTransferViewModel(viewModel: DataTransferViewModel)
    fun getBottomNav(): BottomNavigationView
    fun clearDataTransferViewModelData();
}
