/*
 * Runs the Google Play in-app update check for one Activity. Each checkForAppUpdate call replaces
 * the AppUpdateManager, stores the update type, registers the shared install listener and asks for
 * update info. If an update of an allowed type is available, the version is sent to GA4 and the
 * Play update flow starts. If a flexible update is already downloaded, it is completed. Any other
 * result, or a failed request, unregisters the listener and runs continueFlow. The listener and
 * the check share the updateManager and updateType fields, so both must be set before the listener
 * is registered.
 */
package com.garrilix.splash.presentation.inAppUpdateHelper

import android.app.Activity
import android.content.IntentSender
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.getPackageInformation
import com.garrilix.libsbaselibrary.helpers.GA4Helper

class InAppUpdateHelper(
    private val mContext: Activity,
    private val ga4Helper: GA4Helper
) {
    lateinit var updateManager: AppUpdateManager
    /**
     * Read by the install listener to decide whether a download should be completed. It is
     * reassigned on each checkForAppUpdate call.
     */
    var updateType = 0

    private var installStateUpdatedListener: InstallStateUpdatedListener =
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    // Only the flexible type is completed here; a DOWNLOADED state during an
                    // immediate update is left alone.
                    if (updateType == AppUpdateType.FLEXIBLE)
                        updateSnackBarForComplete()
                } else if (state.installStatus() == InstallStatus.INSTALLED) {
                    // Unregisters from whatever manager the field holds at the time of the call.
                    updateManager.unregisterListener(this)
                } else {
                    Log.i("TAG", "InstallStateUpdatedListener: state: " + state.installStatus())
                }
            }
        }

    fun checkForAppUpdate(updateType: Int,continueFlow: () -> Unit){
        // The isInitialized check is needed because reading a lateinit property before its first
        // assignment throws. It is false on the first call.
        if (::updateManager.isInitialized) updateManager.unregisterListener(installStateUpdatedListener)
        updateManager = AppUpdateManagerFactory.create(mContext)
        this.updateType = updateType
        // A new manager and registration happen on every call. The previous manager's listener is
        // unregistered first; it is also unregistered on INSTALLED, when no update applies, or on failure.
        updateManager.registerListener(installStateUpdatedListener)
        val appUpdateInfoTask = updateManager.getAppUpdateInfo()
        appUpdateInfoTask.addOnSuccessListener(
            { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(updateType)
                ) {
                   try { /* try for pending intent exception */

                            // If getPackageInformation returns null, the safe call yields null and
                            // toString sends the text "null".
                            ga4Helper.trackAppUpdateVersion(mContext.getPackageInformation()?.versionName.toString())
                            // APP_UPDATE_REQUEST_CODE is the request code the activity receives with the flow's
                            // result.
                            updateManager.startUpdateFlowForResult(
                                appUpdateInfo,
                                updateType,
                                mContext,
                                Constants.RequestCode.APP_UPDATE_REQUEST_CODE
                            )

                    } catch (e: IntentSender.SendIntentException) {
                        // When the flow cannot be launched, the exception is only printed and
                        // continueFlow is not run on this path.
                        e.printStackTrace()
                    }
                }
                else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    // For an immediate update in this state, neither completion nor continueFlow
                    // happens.
                    if (updateType == AppUpdateType.FLEXIBLE) {
                        // completeUpdate is called before continueFlow, so the install is
                        // triggered first and the caller's flow is resumed afterwards.
                        updateSnackBarForComplete()
                        continueFlow.invoke()
                    }
                }
                else {
                    // This branch covers no update being available, and an update whose type is
                    // not allowed and that is not already downloaded.
                    Log.e("TAG", "checkForAppUpdateAvailability: something else")
                    updateManager.unregisterListener(installStateUpdatedListener)
                    continueFlow.invoke()

                }


            })
        // This is the same request as the one above. Its failure triggers
        // continueFlow.
        appUpdateInfoTask.addOnFailureListener {
            updateManager.unregisterListener(installStateUpdatedListener)
            continueFlow.invoke()
        }
    }

    private fun updateSnackBarForComplete() {
        try {
            // completeUpdate can throw, for example when nothing is ready to install. The catch
            // keeps both callers from crashing.
            updateManager.completeUpdate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
