// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal.rest

/** Signs an instance's requests; no MoEngage server is reached here, so it holds no token. */
class AuthorizationHandler internal constructor()
