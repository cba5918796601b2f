// Stand-in for Huawei Mobile Services (not served by any registry): only the members this app calls. This device has no HMS.
package com.huawei.updatesdk.service.otaupdate

import android.content.Intent

interface CheckUpdateCallBack {
    fun onUpdateInfo(intent: Intent?)
    fun onMarketInstallInfo(intent: Intent?)
    fun onMarketStoreError(errorCode: Int)
    fun onUpdateStoreError(errorCode: Int)
}
