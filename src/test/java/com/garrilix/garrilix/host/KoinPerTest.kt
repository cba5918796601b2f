package com.garrilix.garrilix.host

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates the manifest's application (SSSApp, which starts Koin) for every test in one
 * sandbox, where Koin's global context outlives the test; a device starts each process afresh. So
 * before each test's application is created, the previous test's Koin is stopped.
 */
class KoinPerTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
    }
}
