/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function.
 * Two wrappers around the same lambda therefore count as one observer when they are added or
 * removed.
 */
package com.garrilix.checkout.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SelectPaymentMethodViewObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(o: Any?) {
        function(o)
    }

}
