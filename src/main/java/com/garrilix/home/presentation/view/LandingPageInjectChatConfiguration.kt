package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.salesforce.android.chat.core.ChatConfiguration
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Each call resolves a ChatConfiguration from the Koin root scope of callbacks; it fails if no
 * matching definition exists.
 */
class LandingPageInjectChatConfiguration(
  private val
  callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?)
: Lambda<ChatConfiguration>(0), Function0<ChatConfiguration> {

  override fun invoke(): ChatConfiguration =
    callbacks.getKoin().get(ChatConfiguration::class, qualifier, parameters)
}
