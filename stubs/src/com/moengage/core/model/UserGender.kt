// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.model

enum class UserGender { MALE, FEMALE }
