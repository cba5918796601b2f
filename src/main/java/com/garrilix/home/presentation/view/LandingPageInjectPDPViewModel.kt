package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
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
class LandingPageInjectPDPViewModel(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
        Lambda<PDPViewModel>(0), Function0<PDPViewModel> {
    /**
     * The root scope is asked on every call, so the PDPViewModel is not tied to this component's
     * lifecycle by this class.
     */
    override fun invoke(): PDPViewModel = callbacks.getKoin().get(PDPViewModel::class, qualifier, parameters)
}
