/*
 * Defers resolving SearchViewModel from Koin's root scope to the moment invoke is called, using
 * the stored qualifier and parameter supplier.
 */
package com.garrilix.search.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.search.presentation.viewmodel.SearchViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy resolve [SearchViewModel]
 */
class ResolveSearchViewModel(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    /**
     * This is a plain root-scope get, so the lifetime of the result is whatever the Koin
     * definition gives it, and the caller must cast from Any?.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin().rootScope.get<SearchViewModel>(SearchViewModel::class, qualifier, parameters)
    }
}
