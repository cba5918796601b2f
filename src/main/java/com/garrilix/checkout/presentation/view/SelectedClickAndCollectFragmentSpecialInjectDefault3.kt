/*
 * Acts as a no-argument function over the captured component, qualifier and parameter factory, and
 * fetches the CustomerDetailsProvider only on invoke.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.CustomerDetailsProvider

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the CustomerDetailsProvider from Koin's root scope when invoked.
class SelectedClickAndCollectFragmentSpecialInjectDefault3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CustomerDetailsProvider?> {
  /**
   * This call caches nothing, so whether repeated calls share one instance depends on how the
   * definition is declared.
   */
  override operator fun invoke(): CustomerDetailsProvider? =
      callbacks.getKoin().rootScope.get<CustomerDetailsProvider>(qualifier, parameters)
}
