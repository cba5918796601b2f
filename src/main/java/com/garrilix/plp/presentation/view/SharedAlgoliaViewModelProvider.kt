/*
 * Lazily obtains the AlgoliaViewModel through Koin's shared view model lookup, stored in whatever
 * ViewModelStoreOwner from returns, so callers using the same owner receive the same instance.
 */
package com.garrilix.plp.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedAlgoliaViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : Lambda<AlgoliaViewModel>(0), Function0<AlgoliaViewModel> {
    override fun invoke(): AlgoliaViewModel {
        // from is evaluated only when invoke runs, so an owner that reads the host activity needs
        // the fragment attached at that moment.
        return fragment.getSharedViewModel<AlgoliaViewModel>(clazz = AlgoliaViewModel::class, qualifier = qualifier, from = from, parameters = parameters)
    }
}
