/*
 * Wraps a function as a LiveData Observer that passes each changed value to it.
 */
package com.garrilix.home.presentation.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LandingPageObserver(private val function: (Any?) -> (Unit)) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(t: Any?) {
    function.invoke(t)
  }


  /**
   * Equality and hashCode rest on the wrapped function, so two wrappers of one function match.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override fun getFunctionDelegate(): Function<*> = function
}
