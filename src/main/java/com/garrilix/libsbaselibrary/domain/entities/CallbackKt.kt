/*
 * Holds one global, nullable callback taking two Ints, so callers must null-check it before
 * invoking.
 */
@file:JvmName("CallbackKt")

package com.garrilix.libsbaselibrary.domain.entities

var didRecyclerViewSwipe : ((Int, Int) -> Unit)? = null
