// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.inapp.model.enums

enum class ActionType { NAVIGATE }
