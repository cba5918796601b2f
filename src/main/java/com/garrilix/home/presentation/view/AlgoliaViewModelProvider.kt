/*
 * Resolves an AlgoliaViewModel through Koin, held by whichever store owner the from function
 * returns, so callers that pass the same owner get one shared instance.
 */
package com.garrilix.home.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AlgoliaViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?,
) :
    Function0<AlgoliaViewModel> {
    /**
     * from is called on each invoke, so the owner is looked up then; qualifier and parameters pass
     * to Koin unchanged.
     */
    public override fun invoke(): AlgoliaViewModel =
        fragment.getSharedViewModel(qualifier, from, parameters)
}
