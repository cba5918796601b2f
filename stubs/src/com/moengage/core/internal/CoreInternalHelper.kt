// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.AuthorizationHandler
import com.moengage.core.internal.storage.DataAccessor

/** Hands the modules an instance's storage and request signing. */
object CoreInternalHelper {

    fun getDataAccessor(context: Context, sdkInstance: SdkInstance): DataAccessor = sdkInstance.dataAccessor

    fun getAuthorizationHandlerInstance(context: Context, sdkInstance: SdkInstance): AuthorizationHandler =
        sdkInstance.authorizationHandler
}
