/*
 * Looks up SPDataManager in Koin's root scope whenever it is invoked, with the optional qualifier
 * and parameter supplier. Koin throws if no matching definition exists, and a null qualifier
 * selects the unqualified one.
 */
package com.garrilix.myaccount.presentation.myorders.views

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrderDetailsFragmentInjectSpDataManager(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) :
    () -> SPDataManager {
    override fun invoke(): SPDataManager = callbacks.getKoin().rootScope.get(SPDataManager::class, qualifier, function)
}
