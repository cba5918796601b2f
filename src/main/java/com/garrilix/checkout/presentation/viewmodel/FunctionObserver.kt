/*
 * Adapts a Kotlin function of one argument to a LiveData Observer, calling the function on each
 * change.
 */
package com.garrilix.checkout.presentation.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }
    override fun equals(other: Any?): Boolean {
        // Two wrappers of the same function are equal and share a hash. Anything that is not both
        // an Observer and a FunctionAdapter is unequal.
        if(other !is Observer<*> || other !is FunctionAdapter)return false
        return this.functionDelegate == other.functionDelegate
    }
    override fun getFunctionDelegate(): Function<*>  = function

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
