/*
 * Defines a zero-argument function object that, when called, fetches MyAccountNavigation from the
 * root scope of the component's Koin instance, passing along the stored qualifier and parameters.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.content.ComponentCallbacks

import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ReviewRequestFragmentInjectMyAccountNavigation(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?)
  : Lambda<MyAccountNavigation>(0), () -> MyAccountNavigation {

  /**
   * Each call runs a fresh lookup; whether it returns the same instance each time depends on how
   * the definition is registered in Koin.
   */
  override fun invoke(): MyAccountNavigation {
    return this@ReviewRequestFragmentInjectMyAccountNavigation.callbacks.getKoin().rootScope.get<MyAccountNavigation>(MyAccountNavigation::class,
    this@ReviewRequestFragmentInjectMyAccountNavigation.qualifier, this@ReviewRequestFragmentInjectMyAccountNavigation.parameters)
  }

}
