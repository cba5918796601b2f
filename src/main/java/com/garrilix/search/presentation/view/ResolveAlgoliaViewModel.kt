/*
 * Wraps a Koin lookup of AlgoliaViewModel in a no-argument function, so the root-scope lookup only
 * happens when invoke runs, using the stored qualifier and parameter supplier.
 */
package com.garrilix.search.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy resolve [AlgoliaViewModel]
 */
class ResolveAlgoliaViewModel(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    /**
     * The result is typed Any?, so callers must cast it to use it as the view model.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin().rootScope.get<AlgoliaViewModel>(AlgoliaViewModel::class, qualifier, parameters)
    }
}
