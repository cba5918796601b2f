/*
 * Sets up the whole process when the app starts: it starts Koin, registers itself for activity
 * callbacks, and then configures MoEngage, Places, live chat, Branch, Gander, a periodic session
 * worker and a process lifecycle observer. After that it stores the device id and compares the
 * installed version code with the stored one to report an install or an update to MoEngage. The
 * order in onCreate matters. Every step that reads spDataManager or an injected field depends on
 * Koin being started first, and the app-status calls depend on MoEngage being initialised.
 */
package com.garrilix.garrilix

import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.ashokvarma.gander.Gander
import com.ashokvarma.gander.imdb.GanderIMDB
import com.google.android.libraries.places.api.Places
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.moengage.core.DataCenter
import com.moengage.core.MoESdkStateHelper
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.model.AppStatus
import com.salesforce.android.chat.core.ChatConfiguration
import com.garrilix.checkout.presentation.view.utils.smsutils.AppSignatureHelper
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import com.garrilix.garrilix.di.applicationModule
import com.garrilix.garrilix.di.networkModule
import com.garrilix.garrilix.di.defaultShopModule
import com.garrilix.garrilix.di.phoenixAPINetworkModule
import com.garrilix.garrilix.di.dataAPINetworkModule
import com.garrilix.garrilix.di.oglobaAPINetworkModule
import com.garrilix.garrilix.di.einsteinModule
import com.garrilix.garrilix.di.mRepositoryModules
import com.garrilix.garrilix.di.mViewModels
import com.garrilix.garrilix.di.mUseCaseModules
import com.garrilix.garrilix.di.customOCAPINetworkModule
import com.garrilix.garrilix.di.scanBarcodeNetworkModule
import com.garrilix.garrilix.di.arabyAdModule
import com.garrilix.garrilix.network.SFCCSessionWorker
import io.branch.referral.Branch
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class SSSApp : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver,
    Configuration.Provider {

    /**
     * Assigned in initChat during onCreate, so reading it before then throws
     * UninitializedPropertyAccessException. It holds a builder rather than a built configuration,
     * so callers can finish it themselves.
     */
    lateinit var chatConfiguration: ChatConfiguration.Builder
    /**
     * Created once in initChat with the application context. The private setter keeps other
     * classes from replacing it.
     */
    lateinit var chatSessionListener: ChatSessionListener
        private set
    /**
     * Starts empty and changes only through setActivity; none of the lifecycle callbacks below
     * update it. The weak reference lets the activity be collected, so get() can return null.
     */
    var currentActivity: WeakReference<Activity> = WeakReference(null)
    /**
     * This lazy Koin delegate resolves on first access, which happens in initMoEngage after
     * startKoin has run.
     */
    private val moEngageEventsListener: MoEngageEventsListener by inject()
    /**
     * Resolved lazily when setLifecycleListener first reads it.
     */
    private val appLifecycleListener: AppLifecycleListener by inject()

    // Resolved from Koin on every access
    val spDataManager: SPDataManager
        @JvmName("getSPDataManager")
        get() {
            // Each getter call creates a new local delegate and asks Koin again.
            val spDataManager: SPDataManager by inject()
            return spDataManager
        }

    override fun onCreate() {
        super.onCreate()
        // Koin must start before anything else, because spDataManager and both injected fields
        // resolve through it.
        loadKoinDIFramework()
        registerActivityLifecycleCallbacks(this)
        initMoEngage()
        initPlaces()
        initChat()
        checkFirstLaunch()
        initBranch()
        initGander()
        initSessionWorker()
        setLifecycleListener()
        // ANDROID_ID can come back null.
        val uniqueID =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        Log.e("UniqueId---", "" + uniqueID)
        // Concatenating with an empty string turns a null id into the text "null" rather than
        // storing nothing.
        spDataManager.putString(Constants.KEY_UNIQUE_DEVICE_ID, "" + uniqueID)


        val pInfo: PackageInfo =
            applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0)
        val versionCode: Int
        // From API 28 the version code is a long, and toInt keeps only its low 32 bits. Older
        // releases read the int field instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            versionCode = pInfo.getLongVersionCode().toInt()
        } else {
            versionCode = pInfo.versionCode
        }
        // No stored code means this process has never recorded a version, so it is reported as a
        // fresh install. initMoEngage may already have reported INSTALL from the separate
        // isFirstLaunch flag.
        if (spDataManager.appVersionCode.isNullOrEmpty()) {
            MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.INSTALL);
            Log.e("INSTALL1=====", "INSTAL1L");
        } else {
            // Example: stored "350" and installed 352 reports UPDATE; a higher stored code
            // reports INSTALL and an equal one reports nothing. A stored value that is not a
            // number makes toInt throw here.
            if (versionCode > spDataManager.appVersionCode?.toInt()?:352) {
                MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.UPDATE);
                Log.e("UPDATE=====", "UPDATE");
            } else if (versionCode < (spDataManager.appVersionCode?.toInt()?:352)) {
                MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.INSTALL)
                Log.e("INSTALL=====", "INSTALL");
            }
        }
        // The code is saved only after the comparison, so the next start compares against this
        // run's version.
        spDataManager.saveAppVersionCode(versionCode.toString())
        initWebview()
        var appSignatureHelper = AppSignatureHelper(this);
        appSignatureHelper.appSignatures
    }

    private fun initWebview() {
        try {
            var mWebview = WebView(applicationContext!!)
        } catch (e: Exception) {

        }
    }

    private fun setLifecycleListener() {
        // ProcessLifecycleOwner sends app-wide start and stop events, so the observer sees
        // foreground and background changes rather than individual activities.
        val lifecycleObserver = ProcessLifecycleOwner.get()
        val lifecycle = lifecycleObserver.lifecycle
        lifecycle.addObserver(appLifecycleListener)
    }

    private fun initPlaces() {
        // The guard keeps Places from being initialised twice in one process.
        if (!Places.isInitialized()) {
            val appInfo = applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName, PackageManager.GET_META_DATA
            )
            val value = appInfo.metaData.getString("com.google.android.geo.API_KEY")
            // If the manifest entry is missing, getString returns null and toString turns the key
            // into the text "null".
            val apiKey = value.toString()
            Places.initializeWithNewPlacesApiEnabled(applicationContext, apiKey)
        }
    }

    private fun initGander() {
        // Sets the storage where Gander keeps what it records.
        Gander.setGanderStorage(GanderIMDB.getInstance())
    }

    private fun initBranch() {
        // This reads spDataManager, so it relies on Koin having started in onCreate.
        AppUtils.initBranchWithAppInstanceId(this, spDataManager, null)
    }

    private fun checkFirstLaunch() {
        // Runs on the IO dispatcher in a scope that is not tied to any lifecycle. The flag may
        // therefore still read as first-launch for code that runs right after onCreate returns.
        CoroutineScope(Dispatchers.IO).launch {
            if (spDataManager.isFirstLaunchAfterInstall) spDataManager.setFirstLaunchAfterInstall()
        }
    }

    private fun initChat() {
        chatSessionListener = ChatSessionListener(this.applicationContext)
        // The button id is chosen from the language saved at startup. A language change takes
        // effect only when initChat runs again in a new process.
        val buttonID: String = if (spDataManager.getLanguageCode()
                .equals(Constants.Language.ARABIC)
        ) "YOUR_CHAT_BUTTON_ID_AR" else "YOUR_CHAT_BUTTON_ID_EN"

        chatConfiguration = ChatConfiguration.Builder(
            "YOUR_ORGANIZATION_ID",
            buttonID, "YOUR_DEPLOYMENT_ID",
            "d.la1-c2-lo2.salesforceliveagent.com"
        )
    }

    private fun loadKoinDIFramework() {
        // Koin can be started only once per process; a second startKoin call throws.
        startKoin {
            androidContext(this@SSSApp)
            modules(
                listOf(
                    applicationModule,
                    networkModule,
                    defaultShopModule,
                    phoenixAPINetworkModule,
                    dataAPINetworkModule,
                    oglobaAPINetworkModule,
                    einsteinModule,
                    mRepositoryModules,
                    mViewModels,
                    mUseCaseModules,
                    customOCAPINetworkModule,
                    scanBarcodeNetworkModule,
                    arabyAdModule
                )
            )
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    /**
     * These callbacks only log. They do not track the current activity.
     */
    override fun onActivityStarted(activity: Activity) {
        Log.d("SSSAppActivities", "onActivityStarted $activity")
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("SSSAppActivities", "onActivityPaused $activity")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("SSSAppActivities", "onActivityStopped $activity")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("SSSAppActivities", "onActivityDestroyed $activity")
    }

    /**
     * Replaces any previously stored activity; an activity must call this itself to become
     * current.
     */
    fun setActivity(mainActivity: Activity) {
        currentActivity = WeakReference(mainActivity)
    }

    private fun initMoEngage() {
        val moEngage =
            MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID")
                .configureNotificationMetaData(
                    NotificationConfig(
                        R.mipmap.notification_logo,
                        R.mipmap.ic_launcher,
                        -1,
                        isLargeIconDisplayEnabled = true,
                        isMultipleNotificationInDrawerEnabled = true,
                        isBuildingBackStackEnabled = true
                    )
                )
                .configureLogs(
                    LogConfig(
                        5, true
                    )
                )
                .setDataCenter(DataCenter.DATA_CENTER_2)
                .build()

        // The default instance must exist before the enableAdIdTracking and MoEAnalyticsHelper
        // calls that follow.
        MoEngage.initialiseDefaultInstance(moEngage)
        MoESdkStateHelper.enableAdIdTracking(applicationContext)

        // INSTALL is reported from the first-launch flag here, independently of the version-code
        // comparison in onCreate.
        if(spDataManager.isFirstLaunch) MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.INSTALL)

        //Send Data to MoEngage SDK
        try {
            // Each MoEngage update has its own try, so a failure in attribute tracking still lets
            // the unique id be set below.
            if (spDataManager.isUserLoggedIn) {
                // This local delegate resolves the customer provider only when its first property
                // is read.
                val customerDetailsProvider: CustomerDetailsProvider by inject()
                moEngageEventsListener.trackUserAttribute(
                    applicationContext,
                    customerDetailsProvider.customerFirstName,
                    customerDetailsProvider.customerLastName,
                    customerDetailsProvider.phoneNumber,
                    customerDetailsProvider.customerEmail,
                    AppUtils.getUserGenderForMoEngage(customerDetailsProvider.genderId)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (spDataManager.isUserLoggedIn) {
                val customerDetailsProvider: CustomerDetailsProvider by inject()
                // Ties the MoEngage user to the id that AppUtils.getUserSFSCId builds from the
                // stored session and customer data.
                MoEAnalyticsHelper.setUniqueId(
                    applicationContext, AppUtils.getUserSFSCId(
                        spDataManager,
                        customerDetailsProvider
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setBranchMetaData() {
        try {
            // The listener runs later, when the instance-id task completes, so the surrounding try
            // covers only the registration.
            FirebaseAnalytics.getInstance(this).appInstanceId.addOnCompleteListener {
                Branch.getInstance()
                    .setRequestMetadata("\$firebase_app_instance_id", it.result ?: Constants.EMPTY_STRING)

                if (spDataManager.isUserLoggedIn) {
                    val loginEntityJson = spDataManager.userDetailsJson
                    // The stored login JSON is parsed only when it is present. A null sfscId is
                    // sent as the text "null".
                    if (!loginEntityJson.isNullOrEmpty()) {
                        val loginResult: LoginEntity =
                            Gson().fromJson(loginEntityJson, LoginEntity::class.java)
                        Branch.getInstance().setRequestMetadata(
                            "\$firebase_user_id",
                            loginResult.sfscId.toString()
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the shop session alive: SFCCSessionWorker refreshes the token (or opens a new session)
     * every 15 minutes while the network is up; the start has just taken a token, so the first
     * run waits one period.
     */
    private fun initSessionWorker() {
        // With KEEP, an already scheduled worker survives restarts unchanged, so this request and
        // its initial delay are used only when no work with this name exists.
        val request = PeriodicWorkRequestBuilder<SFCCSessionWorker>(15, TimeUnit.MINUTES)
            .setInitialDelay(15, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork("SFCCSessionWorker", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** WorkManager is initialised on first use with the default configuration. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
