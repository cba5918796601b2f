/*
 * Hands out the shared AlgoliaViewModel on demand. Each invoke asks Koin's getSharedViewModel for
 * that class with the stored qualifier and optional parameters. The instance is resolved against
 * whatever store owner `from` returns, not the fragment itself.
 */
package com.garrilix.home.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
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
) : () -> ViewModel {
    override fun invoke(): ViewModel =
        fragment.getSharedViewModel(
            AlgoliaViewModel::class,
            qualifier,
            from,
            parameters
        )
}
