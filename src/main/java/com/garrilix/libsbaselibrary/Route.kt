/*
 * Lists the app destinations a route can name, from home to checkout.
 */
package com.garrilix.libsbaselibrary

enum class Route{
    HOME,
    PLP,
    PDP,
    ACCOUNT,
    SHOPPING_BAG,
    CHECKOUT
}
