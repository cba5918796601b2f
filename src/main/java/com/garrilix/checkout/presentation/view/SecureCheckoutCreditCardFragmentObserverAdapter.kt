/*
 * Lets a (Any?) -> Unit lambda act as a lifecycle Observer, passing each changed value to the
 * lambda and comparing observers by the lambda they wrap.
 */
package com.garrilix.checkout.presentation.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class SecureCheckoutCreditCardFragmentObserverAdapter(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality needs both Observer and FunctionAdapter, then compares only the wrapped functions,
     * so distinct wrappers of one lambda are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Uses the delegate's hash so equal adapters always hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
