package com.garrilix.splash.presentation.view

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

class SplashBranchReferralInitListener(
    private val netoreLink: String?,
    private val intentData: Uri?,
    private val activity: SplashScreenActivity
) : Branch.BranchReferralInitListener {

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        // Returns early unless a store link was passed in, or the intent URI contains
        // "storelink.example" or "branch", ignoring case.
        if (TextUtils.isEmpty(netoreLink) && (intentData == null || (!intentData.toString().contains("storelink.example", true)
            && !intentData.toString().contains("branch", true)))
        ) {
            return
        }

        if (error == null) {
            // params are the deep linked params associated with the link that the user clicked -> was re-directed to this app
            Log.i("BRANCH SDK", referringParams.toString())
            // take the deep link path from the params, if there is one
            val deepLinkData = referringParams!!.optString("\$deeplink_path")
            if (!TextUtils.isEmpty(deepLinkData)) {
                activity.deepLinkURL = deepLinkData
            }

        } else {
            Log.e("BRANCH SDK", error.message)
        }
        // With no stored site ID, the default shop is loaded. Otherwise the deep-link flag is
        // cleared and the site version is initialised.
        if(TextUtils.isEmpty(activity.spDataManager.siteID)){
            activity.splashViewModel.loadShopDefault()
        }else{
            activity.isDeeplinkCall=false
           activity.splashViewModel.initSiteVersion("<APP_UUID>")
        }
    }

}
