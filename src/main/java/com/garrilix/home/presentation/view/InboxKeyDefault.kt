/*
 * Key function that ignores its argument and always returns null.
 */
package com.garrilix.home.presentation.view

import kotlin.jvm.functions.Function1

internal object InboxKeyDefault : Function1<Any?, Void?> {
    override operator fun invoke(idx: Any?) = null
}
