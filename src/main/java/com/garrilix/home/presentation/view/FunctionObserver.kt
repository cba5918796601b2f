package com.garrilix.home.presentation.view

import androidx.lifecycle.Observer

/**
 * Forwards every value, null included, to the wrapped function without filtering.
 */
private class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }

        // Two observers are equal when they wrap the same function
        override fun equals(other: Any?): Boolean {
            return other is FunctionObserver<*> && function == other.function
        }

        /**
         * Hashes only the wrapped function, matching equals, so two wrappers of one function
         * collide in hash sets.
         */
        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
