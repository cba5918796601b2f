/*
 * Asks an implementation to load the widget for a category id.
 */
package com.garrilix.widgetprovider

interface WidgetLoader {

    fun fetchWidget(categoryId:String)

}
