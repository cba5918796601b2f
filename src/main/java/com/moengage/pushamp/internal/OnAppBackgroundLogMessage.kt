/*
 * Supplies a fixed background callback log message as a function.
 */
package com.moengage.pushamp.internal

internal object OnAppBackgroundLogMessage : Function0<String> {
    override fun invoke(): String {
        return "PushAmp_5.0.2_PushAmpModuleManager onAppBackground() : "
    }
}
