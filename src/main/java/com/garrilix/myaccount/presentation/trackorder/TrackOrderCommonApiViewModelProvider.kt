/*
 * Acts as a no-argument function that yields a CommonApiViewModel, resolved by type from the Koin
 * root scope that the component reaches, using the stored qualifier and parameters.
 */
package com.garrilix.myaccount.presentation.trackorder

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [CommonApiViewModel] from the Koin root scope.
 */
class TrackOrderCommonApiViewModelProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: Function0<ParametersHolder>?
) : Function0<CommonApiViewModel> {
    override fun invoke(): CommonApiViewModel {
        // Nothing is cached here, so each invoke repeats the lookup. Whether the same instance
        // comes back depends on how the definition is declared.
        return this.callbacks.getKoin().rootScope.get(CommonApiViewModel::class, this.qualifier, this.parameters)
    }
}
