/*
 * Reacts to the result of a Huawei update check for the Context it was built with. The
 * AppUpdateClient is made once in the constructor, and each result then goes to one of three
 * outcomes. If the result carries upgrade info, the client's update dialog is shown. If there is
 * no upgrade info and a compulsory update was cancelled, every task of the app is closed.
 * Otherwise the failure reason is shown as a toast. The three store-error and market callbacks do
 * nothing.
 */
package com.garrilix.splash.presentation.inAppUpdateHelper

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import com.huawei.hms.jos.AppUpdateClient
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import java.io.Serializable
import java.lang.ref.WeakReference

class HuaweiUpdateCallback(context: Context) : CheckUpdateCallBack {
    private var context: Context? = context
    private val client: AppUpdateClient? = JosApps.getAppUpdateClient(context)
    private val contextWeakRef: WeakReference<Context> = WeakReference(context)

    override fun onUpdateInfo(intent: Intent?) {
        // The Context is read through the weak reference for each result, so it can be null here
        // if it has already been collected.
        val targetContext = contextWeakRef.get()
        intent?.let {
            // When this flag is absent it is false. It decides both whether the dialog is forced
            // and whether the app shuts its tasks.
            val compulsoryUpdateCancel =
                it.getBooleanExtra("compulsoryUpdateCancel", false)

            // On API 33 and later the typed overload is used. Older versions use the untyped call
            // plus a safe cast, so a missing or mistyped extra gives null in both cases.
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(
                    "updatesdk_update_info",
                    Serializable::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("updatesdk_update_info") as? Serializable
            }
            // A null or non-ApkUpgradeInfo value falls through to the branches below.
            if (info is ApkUpgradeInfo) {
                client?.showUpdateDialog(targetContext, info, compulsoryUpdateCancel);
            } else if (compulsoryUpdateCancel) {
                val activityManager: ActivityManager? =
                    targetContext?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                if (activityManager != null) {
                    // appTasks lists only the calling app's own tasks, so the loop closes this
                    // app's tasks and no others.
                    val taskList = activityManager.appTasks
                    if (taskList != null) {
                        for (i in 0 until taskList.size) {
                            val task = taskList[i]
                            task.finishAndRemoveTask()
                        }
                    }
                }
            } else {
                // If no "failreason" extra is present, nothing is shown.
                val messenger = it.getStringExtra("failreason")
                messenger?.let { text ->
                    Toast.makeText(targetContext, text, Toast.LENGTH_LONG).show()
                }
            }


        }
    }

    override fun onMarketInstallInfo(intent: Intent?) {

    }

    override fun onMarketStoreError(errorCode: Int) {

    }

    override fun onUpdateStoreError(errorCode: Int) {
    }

}
