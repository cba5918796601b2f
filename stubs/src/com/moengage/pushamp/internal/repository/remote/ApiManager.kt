// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.pushamp.internal.repository.remote

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.AuthorizationHandler

/** Push amp's server calls. MoEngage's push server is a service no one runs here: it has no campaigns to give. */
internal class ApiManager(private val sdkInstance: SdkInstance, private val authorizationHandler: AuthorizationHandler) {
    fun fetchCampaigns(fromAppOpen: Boolean): List<Map<String, String>> = emptyList()
}
