package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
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
class LandingPageInjectHomeViewModel(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
        Lambda<HomeViewModel>(0), Function0<HomeViewModel> {
    /**
     * The root scope is asked on every call, so HomeViewModel sharing is decided by its Koin
     * definition alone.
     */
    override fun invoke(): HomeViewModel = callbacks.getKoin().get(HomeViewModel::class, qualifier, parameters)
}
