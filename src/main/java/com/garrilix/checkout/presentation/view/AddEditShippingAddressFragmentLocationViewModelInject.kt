/*
 * Resolves a LocationViewModel through Koin's root scope on each invoke, so a property can be
 * initialised lazily from it.
 */
package com.garrilix.checkout.presentation.view

import android.content.ComponentCallbacks
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

 class AddEditShippingAddressFragmentLocationViewModelInject(
   private val callbacks: ComponentCallbacks,
   private val qualifier: Qualifier? = null,
   private val parameters : (() -> DefinitionParameters)? = null
 ) : Function0<LocationViewModel> {

   override fun invoke(): LocationViewModel {
     // The root scope is chosen regardless of the callbacks owner. The qualifier and parameter
     // supplier reach the lookup unchanged, so a shared or fresh instance follows the Koin
     // definition.
     val scope: Scope = callbacks.getKoin().rootScope
      return scope.get(qualifier = qualifier, parameters = parameters)
   }
 }
