/*
 * Defines a zero-argument function object that, when called, fetches MyOrdersViewModel from the
 * root scope of the component's Koin instance, passing along the stored qualifier and parameters.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.content.ComponentCallbacks

import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ReviewRequestFragmentInjectMyOrdersViewModel(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?)
  : Lambda<MyOrdersViewModel>(0), () -> MyOrdersViewModel {

  /**
   * Each call runs a fresh lookup; whether it returns the same instance each time depends on how
   * the definition is registered in Koin.
   */
  override fun invoke(): MyOrdersViewModel {
    return this@ReviewRequestFragmentInjectMyOrdersViewModel.callbacks.getKoin().rootScope.get<MyOrdersViewModel>(MyOrdersViewModel::class,
    this@ReviewRequestFragmentInjectMyOrdersViewModel.qualifier, this@ReviewRequestFragmentInjectMyOrdersViewModel.parameters)
  }

}
