@file:OptIn(KoinInternalApi::class)

package com.garrilix.myaccount.presentation.myaccount.views

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The root scope, read as `getKoin().rootScope` as in the Koin these screens were written for (Koin 3 keeps it in its scope registry). */
val Koin.rootScope: Scope
    get() = scopeRegistry.rootScope
