/*
 * Wraps a function as a LiveData Observer whose equals and hashCode follow the wrapped function,
 * so wrappers around the same function compare equal.
 */
package com.garrilix.plp.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) = if (other is Observer<*> && other is FunctionAdapter) {
        getFunctionDelegate() == other.getFunctionDelegate()
    } else {
        false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) = function(t)
}
