/*
 * Declares ShopBySizeAdapter, a class with no members and no supertype.
 */
package com.garrilix.widgetprovider

class ShopBySizeAdapter {
}
