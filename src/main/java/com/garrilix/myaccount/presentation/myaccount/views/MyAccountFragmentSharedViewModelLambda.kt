package com.garrilix.myaccount.presentation.myaccount.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.garrilix.myaccount.presentation.myaccount.views.viewmodel.StreakathonViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Supplies the shared [StreakathonViewModel] for a [Fragment] through Koin.
 *
 * The [invoke] method calls the `Fragment.getSharedViewModel()` extension function
 * to obtain the ViewModel instance.
 *
 * @param fragment The [Fragment] that is requesting the ViewModel.
 * @param qualifier An optional [Qualifier] to distinguish between multiple instances of the same ViewModel type.
 * @param from A lambda that supplies the [ViewModelStoreOwner] used to retrieve the ViewModel.
 * @param parameters An optional lambda to provide parameters to the ViewModel's constructor.
 */
class MyAccountFragmentSharedViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: Function0<ViewModelStoreOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * Each call asks Koin for the shared instance. The owner comes from `from` at call time, so
     * every fragment using the same owner and qualifier gets the same ViewModel.
     */
    override fun invoke(): ViewModel {
        // The type is fixed to StreakathonViewModel whatever the caller expects, and the result is
        // returned as plain ViewModel.
        return fragment.getSharedViewModel<StreakathonViewModel>(qualifier, from, parameters = parameters)
    }
}
