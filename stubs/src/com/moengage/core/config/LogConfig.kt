// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.config

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)
