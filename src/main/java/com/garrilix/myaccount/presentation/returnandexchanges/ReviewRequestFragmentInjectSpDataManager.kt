/*
 * Defines a zero-argument function object that, when called, fetches SPDataManager from the root
 * scope of the component's Koin instance, using the stored qualifier and parameters.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.content.ComponentCallbacks

import com.garrilix.libsbaselibrary.data.db.SPDataManager

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ReviewRequestFragmentInjectSpDataManager(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?)
  : Lambda<SPDataManager>(0), () -> SPDataManager {

  /**
   * Each call runs a fresh lookup; whether the same instance comes back depends on the Koin
   * registration.
   */
  override fun invoke(): SPDataManager {
    return this@ReviewRequestFragmentInjectSpDataManager.callbacks.getKoin().rootScope.get<SPDataManager>(SPDataManager::class,
    this@ReviewRequestFragmentInjectSpDataManager.qualifier, this@ReviewRequestFragmentInjectSpDataManager.parameters)
  }

}
