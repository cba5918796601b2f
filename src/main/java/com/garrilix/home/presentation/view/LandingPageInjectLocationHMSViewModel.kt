package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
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
class LandingPageInjectLocationHMSViewModel(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
        Lambda<LocationHMSViewModel>(0), Function0<LocationHMSViewModel> {
    /**
     * The root scope is asked on every call, so the LocationHMSViewModel is not tied to this
     * component's lifecycle by this class.
     */
    override fun invoke(): LocationHMSViewModel = callbacks.getKoin().get(LocationHMSViewModel::class, qualifier, parameters)
}
