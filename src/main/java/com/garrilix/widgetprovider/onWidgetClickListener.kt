/*
 * Callback used by the widget builders. The click callback's last three parameters default to
 * null, and onHeroBottomTitleBannerScrollListener has an empty default body, so implementers may
 * leave it out.
 */
package com.garrilix.widgetprovider

import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block
import com.garrilix.widgetprovider.screens.Widget

interface onWidgetClickListener {
    fun onWidgetClickListener(action: Action, kind:String, imageUrl:String?, block: Block?, mainTitle: String? =null ,selectedWidget: Widget? =null, position: Int? = null)
    fun onHeroBottomTitleBannerScrollListener(selectedWidget: Widget, position: Int){}
    fun onBannerScrollListener(kind: String, imageUrl: String?)
    fun onLoadMoreClick(categoryId: String)
}
