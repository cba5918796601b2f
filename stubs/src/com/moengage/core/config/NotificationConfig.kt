// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.core.config

import androidx.annotation.DrawableRes

class NotificationConfig(
    @DrawableRes val smallIcon: Int,
    @DrawableRes val largeIcon: Int,
    val notificationColor: Int,
    val isLargeIconDisplayEnabled: Boolean,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean
)
