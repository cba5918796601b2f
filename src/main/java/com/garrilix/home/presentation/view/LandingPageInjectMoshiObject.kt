package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.MoshiObject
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
class LandingPageInjectMoshiObject(
  private val
  callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?)
: Lambda<MoshiObject>(0), Function0<MoshiObject> {

  /**
   * Resolves from the root scope on every call; Koin throws when no MoshiObject definition matches
   * the qualifier.
   */
  override fun invoke(): MoshiObject =
    callbacks.getKoin().get(MoshiObject::class, qualifier, parameters)
}
