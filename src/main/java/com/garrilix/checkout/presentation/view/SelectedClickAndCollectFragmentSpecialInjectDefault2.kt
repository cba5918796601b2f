/*
 * Acts as a no-argument function that holds the lookup inputs and queries Koin only when invoked,
 * not when constructed.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.data.db.SPDataManager

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the SPDataManager from Koin's root scope when invoked.
class SelectedClickAndCollectFragmentSpecialInjectDefault2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SPDataManager?> {
  /**
   * Koin's get throws instead of returning null when no SPDataManager definition matches the
   * qualifier.
   */
  override operator fun invoke(): SPDataManager? =
      callbacks.getKoin().rootScope.get<SPDataManager>(qualifier, parameters)
}
