/*
 * Receives Firebase messaging callbacks. Incoming messages whose data payload MoEngage recognises
 * as its own are passed to the MoEngage Firebase helper, and all other messages are ignored.
 */
package com.garrilix.garrilix

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import org.koin.android.ext.android.inject

class PushFirebaseMessagingService : FirebaseMessagingService() {
    val spDataManager: SPDataManager by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Forward pushes sent from MoEngage to its SDK.
        val pushHelper = MoEPushHelper.getInstance()
        if (pushHelper.isFromMoEngagePlatform(remoteMessage.data))
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext,remoteMessage.data);
    }
    override fun onNewToken(token: String) {
        // A new registration token is only logged here and is not passed on.
        Log.wtf("token","token: $token")

    }
}
