package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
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
class LandingPageInjectSPDataManager(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
        Lambda<SPDataManager>(0), Function0<SPDataManager> {
    /**
     * Resolves from the root scope on every call; whether callers share one SPDataManager depends
     * only on its Koin definition.
     */
    override fun invoke(): SPDataManager = callbacks.getKoin().get(SPDataManager::class, qualifier, parameters)
}
