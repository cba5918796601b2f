// Stand-in for Huawei's ads install-referrer API (not served by any registry): the listener Branch's SDK implements
// for the AppGallery referrer. Branch looks that store up only where InstallReferrerClient exists, which it does not here.
package com.huawei.hms.ads.installreferrer.api

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}
