package com.garrilix.home.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.MoshiObject
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MoshiObject] from the root Koin scope; backs a lazy `inject` delegate.
 *
 * @param callbacks component whose Koin instance is used
 */
private class MoshiObjectLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MoshiObject> {
    /**
     * Runs the lookup afresh on each invoke; Koin throws when no MoshiObject definition fits the
     * given qualifier.
     */
    override fun invoke(): MoshiObject {
        return callbacks.getKoin().get(qualifier, parameters)
    }
}
