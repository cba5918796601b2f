/*
 * Gives a named list type for AddToBasketRequestVariant items, usable as an ArrayList.
 */
package com.garrilix.libsbaselibrary.data.model.basket

class AddToBasketVariantRequest : ArrayList<AddToBasketRequestVariant>()
