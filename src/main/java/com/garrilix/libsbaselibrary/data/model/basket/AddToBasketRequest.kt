/*
 * A basket add request is a list of items, sent as a JSON array.
 */
package com.garrilix.libsbaselibrary.data.model.basket

class AddToBasketRequest : ArrayList<AddToBasketRequestItem>()
