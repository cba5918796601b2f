/*
 * Resolves the AlgoliaViewModel through Koin as a shared view model, scoped to the
 * ViewModelStoreOwner that the from lambda supplies, so fragments using the same owner share one
 * instance.
 */
package com.garrilix.home.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class AlgoliaSharedViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?, private val from: () -> ViewModelStoreOwner, private val parameters: (() -> ParametersHolder)?) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The result is typed as plain ViewModel, so callers must cast it to AlgoliaViewModel to
        // reach its members.
        return fragment.getSharedViewModel(clazz = AlgoliaViewModel::class, qualifier = qualifier, from = from, parameters = parameters)
    }
}
