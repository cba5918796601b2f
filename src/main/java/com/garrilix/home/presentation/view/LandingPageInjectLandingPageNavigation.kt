package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.home.presentation.navigation.LandingPageNavigation
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * @param callbacks Component whose Koin instance resolves the dependency
 * @param qualifier Koin bean qualifier
 * @param parameters Optional Koin parameters definition
 */
class LandingPageInjectLandingPageNavigation(
  private val
  callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?)
: Lambda<LandingPageNavigation>(0), Function0<LandingPageNavigation> {

  /**
   * Nothing is cached here: each invoke asks the root scope again, so a caller wanting one
   * instance must keep the first result.
   */
  override fun invoke(): LandingPageNavigation =
    callbacks.getKoin().get(LandingPageNavigation::class, qualifier, parameters)
}
