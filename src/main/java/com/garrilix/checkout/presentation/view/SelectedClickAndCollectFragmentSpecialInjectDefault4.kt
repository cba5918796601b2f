/*
 * Construction only stores the component, qualifier and parameter factory, and Koin is queried for
 * the CheckoutNavigation on each invoke.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the CheckoutNavigation from Koin's root scope when invoked.
class SelectedClickAndCollectFragmentSpecialInjectDefault4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CheckoutNavigation?> {
  /**
   * When a parameters factory is present, Koin uses it to build the definition's arguments, and a
   * null one passes none.
   */
  override operator fun invoke(): CheckoutNavigation? =
      callbacks.getKoin().rootScope.get<CheckoutNavigation>(qualifier, parameters)
}
