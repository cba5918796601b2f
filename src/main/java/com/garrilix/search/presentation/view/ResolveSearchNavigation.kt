/*
 * Postpones the Koin root-scope lookup of SearchNavigation until invoke runs, passing along the
 * optional qualifier and the function that builds its parameters.
 */
package com.garrilix.search.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.search.presentation.navigation.SearchNavigation
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy resolve [SearchNavigation]
 */
class ResolveSearchNavigation(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ((() -> ParametersHolder))?
) : Function0<Any?> {
    /**
     * The parameter supplier is handed to Koin as is, so any work inside it happens only if this
     * lookup runs.
     */
    override fun invoke(): Any? {
        return callbacks.getKoin().rootScope.get<SearchNavigation>(SearchNavigation::class, qualifier, parameters)
    }
}
