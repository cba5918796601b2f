/*
 * Callback receiving the selected Widget and its View.
 */
package com.garrilix.widgetprovider.screens

import android.view.View

interface YouMayLikeListener {

    fun youMayLike(selectedWidget: Widget, view: View)
}
