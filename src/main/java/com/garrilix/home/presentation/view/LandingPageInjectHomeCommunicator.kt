package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.home.presentation.HomeCommunicator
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
class LandingPageInjectHomeCommunicator(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
        Lambda<HomeCommunicator>(0), Function0<HomeCommunicator> {
    /**
     * Resolves from the root scope on every call; a missing or mismatched qualifier makes Koin
     * throw instead of returning null.
     */
    override fun invoke(): HomeCommunicator = callbacks.getKoin().get(HomeCommunicator::class, qualifier, parameters)
}
