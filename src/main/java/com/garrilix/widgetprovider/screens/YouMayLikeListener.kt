package com.garrilix.widgetprovider.screens

import android.view.View

interface YouMayLikeListener {

    /**
     * view may be null, so implementations must check it before using it.
     */
    fun youMayLike(selectedWidget: Widget, view: View?)
}
