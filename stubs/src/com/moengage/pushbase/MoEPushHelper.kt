// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.pushbase

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

class MoEPushHelper private constructor() {

    /** A push sent through MoEngage carries push_from=moengage in its data. */
    fun isFromMoEngagePlatform(pushPayload: Map<String, String>): Boolean =
        pushPayload[PUSH_FROM] == MOENGAGE

    /** Asks for the notification permission (Android 13 and later). */
    fun requestPushPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSION_REQUEST_CODE)
        }
    }

    /** Creates the channel MoEngage pushes are shown in. */
    fun setUpNotificationChannels(context: Context) {
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("General").build()
        )
    }

    /** Opens the system's notification settings of this app. */
    fun navigateToSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        internal const val PUSH_FROM = "push_from"
        internal const val MOENGAGE = "moengage"
        private const val CHANNEL_ID = "moe_default_channel"
        private const val PERMISSION_REQUEST_CODE = 1765
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
