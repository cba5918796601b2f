/*
 * Wraps a Kotlin function as a LiveData Observer whose identity is that function.
 */
package com.garrilix.checkout.presentation.view.guest

/**
 * Adapts a Kotlin function to the LiveData [androidx.lifecycle.Observer] interface.
 */
internal class ObserverFunctionAdapter<T : Any?>(
    private val function: kotlin.jvm.functions.Function1<T, Unit>,
) : androidx.lifecycle.Observer<T>, kotlin.jvm.internal.FunctionAdapter {

    override val functionDelegate: kotlin.Function<*>
        get() = function

    /**
     * Any FunctionAdapter Observer that wraps an equal function counts as equal, so separate
     * wrappers of one function are treated as one observer.
     */
    override fun equals(other: Any?): Boolean = other is androidx.lifecycle.Observer<*>
        && other is kotlin.jvm.internal.FunctionAdapter
        && functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function so that hashCode stays consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
