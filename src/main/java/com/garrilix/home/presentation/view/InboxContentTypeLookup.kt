/*
 * Maps a list index to the content type its item yields.
 */
package com.garrilix.home.presentation.view

import kotlin.jvm.functions.Function1

internal class InboxContentTypeLookup(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Any?, Any?> {
    operator fun invoke(i: Int): Any? = contentType(items[i])

    /**
     * Boxed argument must be a Number; anything else fails the cast.
     */
    override operator fun invoke(arg: Any?): Any? = invoke((arg as Number).toInt())
}
