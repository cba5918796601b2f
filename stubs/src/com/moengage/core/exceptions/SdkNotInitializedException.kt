// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.exceptions

class SdkNotInitializedException(message: String) : Exception(message)
