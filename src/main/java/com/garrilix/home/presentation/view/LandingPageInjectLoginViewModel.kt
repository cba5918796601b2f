package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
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
class LandingPageInjectLoginViewModel(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
        Lambda<LoginViewModel>(0), Function0<LoginViewModel> {
    /**
     * The root scope is asked on every call, so the LoginViewModel is not tied to this component's
     * lifecycle by this class.
     */
    override fun invoke(): LoginViewModel = callbacks.getKoin().get(LoginViewModel::class, qualifier, parameters)
}
