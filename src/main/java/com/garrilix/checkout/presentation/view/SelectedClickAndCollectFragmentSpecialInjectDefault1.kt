/*
 * Captures a component, an optional qualifier and an optional parameter factory, and looks up the
 * CheckoutViewModel only when invoke is called.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the CheckoutViewModel from Koin's root scope when invoked.
class SelectedClickAndCollectFragmentSpecialInjectDefault1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CheckoutViewModel?> {
  /**
   * Nothing is cached here, so each call repeats the lookup, and a null qualifier selects the
   * unqualified definition.
   */
  override operator fun invoke(): CheckoutViewModel? =
      callbacks.getKoin().rootScope.get<CheckoutViewModel>(qualifier, parameters)
}
