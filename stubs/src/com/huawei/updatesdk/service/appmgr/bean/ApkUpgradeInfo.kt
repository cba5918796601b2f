// Stand-in for Huawei Mobile Services (not served by any registry): only the members this app calls. This device has no HMS.
package com.huawei.updatesdk.service.appmgr.bean

import java.io.Serializable

/** An update AppGallery offers for the app. */
class ApkUpgradeInfo : Serializable
