/*
 * Adapts a lambda to the LiveData Observer interface. The lambda is exposed as the function
 * delegate, so equality and hashing follow the wrapped function rather than the wrapper.
 */
package com.garrilix.checkout.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CheckoutSuccessObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Two wrappers built around the same lambda compare equal. This lets an equals-based
            // lookup match an existing registration.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(o: Any?) {
        function(o)
    }
}
