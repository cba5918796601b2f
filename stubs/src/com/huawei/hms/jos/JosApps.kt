// Stand-in for Huawei Mobile Services (not served by any registry): only the members this app calls. This device has no HMS.
package com.huawei.hms.jos

import android.content.Context
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack

/** AppGallery's update check; without AppGallery it reports a store error and shows nothing. */
class AppUpdateClient internal constructor() {

    fun checkAppUpdate(context: Context?, callback: CheckUpdateCallBack) {
        callback.onUpdateStoreError(STORE_NOT_AVAILABLE)
    }

    fun showUpdateDialog(context: Context?, info: ApkUpgradeInfo, forceUpdate: Boolean) {}

    private companion object {
        const val STORE_NOT_AVAILABLE = 1
    }
}

object JosApps {
    @JvmStatic
    fun getAppUpdateClient(context: Context?) = AppUpdateClient()
}
