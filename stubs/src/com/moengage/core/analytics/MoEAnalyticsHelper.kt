// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.model.AppStatus
import com.moengage.core.model.UserGender

/**
 * Hands events and user attributes to the default instance, which keeps them. Before the SDK is
 * initialised they are dropped, as the SDK does.
 */
object MoEAnalyticsHelper {

    @JvmStatic
    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        SdkInstanceManager.getDefaultInstance()?.trackEvent(eventName, properties.toJson())
    }

    @JvmStatic
    fun setUniqueId(context: Context, uniqueId: Any) = setUserAttribute(context, USER_ATTRIBUTE_UNIQUE_ID, uniqueId)

    @JvmStatic
    fun setFirstName(context: Context, value: String) = setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value)

    @JvmStatic
    fun setLastName(context: Context, value: String) = setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", value)

    @JvmStatic
    fun setUserName(context: Context, value: String) = setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", value)

    @JvmStatic
    fun setGender(context: Context, gender: UserGender) =
        setUserAttribute(context, "USER_ATTRIBUTE_USER_GENDER", gender.name.lowercase())

    @JvmStatic
    fun setMobileNumber(context: Context, value: String) = setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", value)

    @JvmStatic
    fun setEmailId(context: Context, value: String) = setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value)

    @JvmStatic
    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any) {
        SdkInstanceManager.getDefaultInstance()?.setUserAttribute(attributeName, attributeValue)
    }

    @JvmStatic
    fun setAppStatus(context: Context, status: AppStatus) {
        SdkInstanceManager.getDefaultInstance()?.appStatus = status
    }

    internal const val USER_ATTRIBUTE_UNIQUE_ID = "USER_ATTRIBUTE_UNIQUE_ID"
}
