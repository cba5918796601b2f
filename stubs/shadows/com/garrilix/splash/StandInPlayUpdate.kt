// Stand-in for Google Play's in-app update service (the Play Store app, which the host has not): a Robolectric shadow.
package com.garrilix.splash

import android.app.Activity
import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.gson.Gson
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// AppUpdateManagerFactory.create hands the app the served library's own FakeAppUpdateManager, which answers as the Play
// Store does. The store holds the newest version the global config the app was served names (its forceVersion and
// normalVersion codes): above the installed version code it answers "update available", else "no update". What the
// user does on Play's update screen comes from the test (userRejectsUpdate, userAcceptsUpdate, downloadStarts...); a
// rejected flow hands the activity that started it RESULT_CANCELED, as Play does.
object StandInPlayUpdate {
    /** The store the app was last handed (null: the app has not asked). */
    var store: PlayStore? = null

    @Implements(AppUpdateManagerFactory::class, isInAndroidSdk = false)
    class Factory {
        companion object {
            @JvmStatic @Implementation
            fun create(context: Context): AppUpdateManager = PlayStore(context).also { store = it }
        }
    }

    class PlayStore(context: Context) : FakeAppUpdateManager(context) {
        private var flow: Pair<Activity, Int>? = null

        init {
            val android = Gson().fromJson(GlobalContext.get().get<SPDataManager>().globalConfig, ConfigEntity::class.java).data.android
            val newest = maxOf(android.forceVersion, android.normalVersion)
            val installed = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
            if (newest > installed) setUpdateAvailable(newest)
        }

        override fun startUpdateFlowForResult(info: AppUpdateInfo, type: Int, activity: Activity, requestCode: Int): Boolean =
            super.startUpdateFlowForResult(info, type, activity, requestCode).also { if (it) flow = activity to requestCode }

        override fun userRejectsUpdate() {
            super.userRejectsUpdate()
            flow?.let { (activity, requestCode) -> shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null) }
        }
    }
}
