/*
 * Lazily supplies a CustomerDetailsProvider by asking the callbacks component's Koin for that type
 * with the stored qualifier and optional parameters.
 */
package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LandingPageInjectCustomerDetailsProvider(
  private val
  callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?)
: Lambda<CustomerDetailsProvider>(0), Function0<CustomerDetailsProvider> {

  /**
   * Nothing is cached; each call goes back to Koin and fails when no definition matches.
   */
  override fun invoke(): CustomerDetailsProvider =
    callbacks.getKoin().get(CustomerDetailsProvider::class, qualifier, parameters)
}
