/*
 * Runs the launch screen: it resolves any incoming link through the Branch SDK, then drives a
 * chain of requests through SplashViewModel before opening the main screen and finishing. onStart
 * starts the chain through checkForBranchAndPushNotificationData, which ends in initView. initView
 * clears cached data, starts the maintenance check and registers the observers, and most observers
 * pass their result to the next step: maintenance, site version, shop token, global config,
 * storefront config and then address mappings. Version numbers from the site version response are
 * compared with the copy saved by the last completed run, so unchanged configs are not fetched
 * again. navigateToHome then chooses between category selection, welcome screen, flash campaign,
 * deep link handling and plain navigation to the main activity.
 */
package com.garrilix.splash.presentation.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import co.gistech.libs.countrieskit.LibCK
import com.bumptech.glide.Glide
import com.facebook.internal.instrument.InstrumentUtility
import com.google.android.gms.maps.model.LatLng
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.gson.Gson
import com.huawei.hms.jos.JosApps
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.DailyActivityManager.DailyActivityId
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.ForceUpdate
import com.garrilix.libsbaselibrary.UpdateStatusType
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.entities.configEntity.PreferenceCategory
import com.garrilix.libsbaselibrary.getPackageInfoCompat
import com.garrilix.libsbaselibrary.isHmsAvailableForUpdate
import com.garrilix.libsbaselibrary.presentation.HomeScreenIdentifier
import com.garrilix.libsbaselibrary.presentation.view.BaseActivity
import com.garrilix.myaccount.data.model.CategoryPreference
import com.garrilix.myaccount.data.model.CategoryPreferenceRequest
import com.garrilix.search.presentation.view.SingletonCategoryRevamp
import com.garrilix.splash.R
import com.garrilix.splash.data.model.CategoryPreferenceApiResponse
import com.garrilix.splash.data.model.SplashCampaignResponse
import com.garrilix.splash.databinding.ActivitySplashScreenRevampBinding
import com.garrilix.splash.domain.entities.shopAuth.ShopAPITokenEntity
import com.garrilix.splash.presentation.DirectionHelper
import com.garrilix.splash.presentation.inAppUpdateHelper.HuaweiUpdateCallback
import com.garrilix.splash.presentation.inAppUpdateHelper.InAppUpdateHelper
import com.garrilix.splash.presentation.view.navigation.SplashNavigator
import com.garrilix.splash.presentation.viewmodel.SplashViewModel
import com.dradelor.wishlist.WishListManager
import io.branch.referral.Branch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.koin.android.ext.android.inject
import java.io.File
import java.net.URLDecoder
import java.util.Locale

/**
 * Holds the launch state that the Branch callbacks, the LiveData observers and the navigation
 * methods share; most fields are written by one step and read by a later one, so the order of the
 * request chain matters when changing any of them.
 */
class SplashScreenRevampActivity : BaseActivity() {

    private val TAG = "SplashScreenRevampActiv"

    private val customerDetailsProvider by inject<CustomerDetailsProvider>()
    val spDataManager by inject<SPDataManager>()
    private val splashViewModel by inject<SplashViewModel>()
    /**
     * JSON of the site version just returned by the server; it is saved as the stored site version
     * only once the chain completes, in the address-mapping observer or in navigateContent.
     */
    private var siteVersionResponseAPI: String = ""
    /**
     * Site version saved by an earlier completed run; each get*Preference method compares one of
     * its version numbers with the fresh response, and while this is null every comparison fails,
     * so every config is fetched.
     */
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private val mainScreen by inject<HomeScreenIdentifier>()
    private lateinit var binding: ActivitySplashScreenRevampBinding
    private lateinit var storeProvider: StoreListProvider
    private var flashScreenProvider: FlashScreenProvider? = null
    private var welcomeScreenProvider: WelcomeScreenProvider? = null
    private var categorySelectionProvider: CategorySelectionProvider? = null
    private val wishListManager by inject<WishListManager>()
    private val dailyActivityManager by inject<DailyActivityManager>()
    /**
     * Link to open after setup, either the Branch-resolved path or the raw launch URI;
     * navigateToHome and checkURLDeepLink read it, and it takes precedence over intent.data.
     */
    private var deepLinkURL: String? = ""
    /**
     * Launch URI string that setCriteoMetaData sends once as Branch request metadata and then
     * clears, so the value is not sent a second time.
     */
    private var criteoIntentData: String? = null
    /**
     * Set only when a link is sent to the server for resolution; while it is true, the three error
     * observers open the main screen instead of showing a toast or resetting.
     */
    private var isDeepLinkRequest: Boolean = false
    /**
     * Launch source label handed to logAppLaunchEvent; code below sets it to "Deeplink" or
     * "Direct" and keeps an existing "Deeplink" value in continueFlow.
     */
    private var appOpenFrom: String = ""
    private var categoryPreferenceApiResponse: CategoryPreferenceApiResponse? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Set inside the Branch session callbacks; onStart starts the whole launch flow only while it
     * is false, and checks the forced version once it is true.
     */
    private var isBranchInitialize: Boolean = false
    /**
     * Gate polled by initDeepLinkFlow every 20 ms; every caller shown sets it to true before
     * calling initDeepLinkFlow, so the navigation runs on the first tick.
     */
    private var isDeepLinkProcessDone: Boolean = false
    private lateinit var inAppUpdateHelper: InAppUpdateHelper
    /**
     * AppUpdateType chosen in showUpdate; onActivityResult reads it to decide whether a cancelled
     * update may still continue into the app.
     */
    private var updateType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The data-binding call already sets the layout on the activity; the binding is kept for
        // all later view access.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen_revamp) as ActivitySplashScreenRevampBinding
        setContentView(binding.root)
        Log.d(TAG, "onCreate: " + intent.data)
        initUI()
        // Any exception from getSignature is swallowed, so a failure there cannot stop the screen
        // from being created.
        try {
            AppUtils.getSignature(this)
        } catch (e: Exception) {

        }
        // Registers a callback with DirectionHelper: Arabic switches the whole window to
        // right-to-left, and every other language sets left-to-right; onDestroy removes it again.
        DirectionHelper.setSetLocaleCallback { if (it == Constants.Language.ARABIC) ViewCompat.setLayoutDirection(window.decorView.rootView, ViewCompat.LAYOUT_DIRECTION_RTL) else ViewCompat.setLayoutDirection(window.decorView.rootView, ViewCompat.LAYOUT_DIRECTION_LTR) }
    }

    /**
     * Only view setup that needs no data happens here; the request chain does not start until
     * onStart has handled the Branch link and called initView.
     */
    private fun initUI() {
        // SRC_IN tints the spinner drawable with colorPrimaryDark while keeping the drawable's own
        // shape.
        binding.progressBar.indeterminateDrawable.setColorFilter(getColor(R.color.colorPrimaryDark), android.graphics.PorterDuff.Mode.SRC_IN)
        handleBackClick()
    }

    /**
     * Entry point of the request chain, reached from checkForBranchAndPushNotificationData on the
     * UI thread once link handling allows it; the outer catch keeps one failing step from crashing
     * the launch.
     */
    private fun initView() {
        Log.d(TAG, "initView() called")

        try {
            loadLogo()
            val loaderLayout: View = binding.loaderLayout
            setLoader(loaderLayout)
            // Cached category responses and home preference content are cleared so that the
            // following requests rebuild them from fresh data.
            SingletonCategoryRevamp.hashMapOfStoredResponse.clear()
            SingletonCategoryRevamp.clearOtherData()
            spDataManager.clearAllHomePreferenceContents()
            // Starts the maintenance request before initObserver registers the observers; LiveData
            // still delivers its latest value to an observer when it subscribes, so an early
            // result is not lost.
            checkAppVersions()
            initObserver()
            recordScreenView("splash")
            moEngageMasterListener.reportScreenVisit("splash")
            dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
            try {
                // Keeps the launch URI string for setCriteoMetaData in case it has not already
                // been captured.
                criteoIntentData = intent.data?.toString()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            trackGA360Events()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the GA4 user id and user properties, plus the default event parameters, from the stored
     * login, country and language.
     */
    private fun trackGA360Events() {
        var customers: LoginEntity? = null
        var sfscID: String? = null
        // Despite its name, this becomes true when any stored profile value is present (logged-in
        // user JSON, country or language), and it decides between the stored defaults and the
        // fixed defaults below.
        var isFirstLaunch: Boolean = false
        if (spDataManager.isUserLoggedIn) {
            val customerInfo: String? =
                spDataManager.userDetailsJson
            if (customerInfo != null && customerInfo.isNotEmpty()) {
                // The stored user JSON is parsed only to read sfscId, which becomes both the GA4
                // user id and a user property.
                customers = Gson().fromJson(customerInfo, LoginEntity::class.java)
                sfscID = "${customers?.sfscId}"
                ga4Helper.setUserID(sfscID)
                ga4Helper.setUserPropertyID(sfscID)
                isFirstLaunch = true
            }
        }
        if (spDataManager.userSelectedCountry != Constants.EMPTY_STRING) {
            ga4Helper.setUserPropertyCountry(AppUtils.getCountryNameInEng("${spDataManager.userSelectedCountry}"))
            isFirstLaunch = true
        }
        if (spDataManager.languageCode != Constants.EMPTY_STRING) {
            ga4Helper.setUserPropertyLanguage("${spDataManager.languageCode}")
            isFirstLaunch = true
        }
        ga4Helper.setUserPropertyLoginStatus(spDataManager.isUserLoggedIn)
        // Example: a guest with stored country and language "ar" gets the English country name
        // from AppUtils, "ar" and a null id; with nothing stored, the fixed "AE", English and null
        // are used.
        if (isFirstLaunch) {
            val countryNameInEng = AppUtils.getCountryNameInEng("${spDataManager.userSelectedCountry}")
            ga4Helper.setDefaultParams(countryNameInEng, "${spDataManager.languageCode}", sfscID)
        } else {
            ga4Helper.setDefaultParams("AE", Constants.Language.ENGLISH, null)
        }
    }

    /**
     * A stored app version other than 352, the value saveAppVersion writes once the chain
     * completes, resets the site version, asset versions and flash campaign and deletes the flash
     * files, so every config is fetched again on this launch.
     */
    private fun checkAppVersions() {
        val appVersion: Int? = spDataManager.appVersion
        if (appVersion == null || appVersion != 352) {
            spDataManager.saveSiteVersion(Constants.EMPTY_STRING)
            spDataManager.setPDPOLDAssetVersion(0)
            spDataManager.setContentStoreListBarcode(0)
            spDataManager.setBBCitiesVersion(0)
            spDataManager.saveFlashCampaign(Constants.EMPTY_STRING)
            this.deleteAllFiles(this)
            spDataManager.saveFlashCampaign(Constants.EMPTY_STRING)
        }
        // true marks this as the first maintenance check; the locale observer repeats the check
        // with false after a store has been chosen.
        callSiteMaintenanceApi(true)
    }

    private fun callSiteMaintenanceApi(isFirstTime: Boolean) {
        splashViewModel.getMaintenanceApi(isFirstTime)
    }

    private fun callSiteVersioningApi() {
        splashViewModel.initSiteVersion("YOUR_CLIENT_ID")
    }

    private fun callFurtherApis(isFirstTime: Boolean) {
        splashViewModel.callFurtherApis(isFirstTime)
    }

    /**
     * Registers every observer that moves the launch flow forward; each request the view model
     * finishes is handled here and usually starts the next one.
     */
    private fun initObserver() {
        // Removing earlier observers first keeps a single maintenance observer for this owner if
        // initView runs more than once.
        splashViewModel.siteOfflineFaultLiveData.removeObservers(this)
        // The event holds a pair: first is the isFirstTime flag passed to the request, second
        // carries the maintenance data for each site (ae, qa, sa, kw), split into en and ar.
        splashViewModel.siteOfflineFaultLiveData.observe(this, EventObserver { siteOfflineFault ->
            val isFirstTime = siteOfflineFault.first
            val maintainance = siteOfflineFault.second.maintainance
            var countryCode = spDataManager.country?.toLowerCase(Locale.ROOT)
            val language = spDataManager.languageCode
            val ae = maintainance?.sss?.ae
            val qa = maintainance?.sss?.qa
            val sa = maintainance?.sss?.sa
            val kw = maintainance?.sss?.kw
            // A site-wide outage wins over every country check and always shows the ae English
            // date and message.
            if (maintainance?.isAllSiteDown == true) {
                val englishDate = ae?.en?.maintenance_date_msg
                val englishMsg = ae?.en?.maintenance_message
                showMaintenanceMessage(englishDate, englishMsg)
            } else {
                // The stored country chooses the site block and the stored language chooses en or
                // ar. Within a listed country, only "en" and "ar" are matched, so any other
                // language code reaches neither a message nor callFurtherApis. A country outside
                // the list continues with callFurtherApis.
                when (countryCode?.toLowerCase(Locale.ROOT) ?: Constants.EMPTY_STRING) {
                    "ae" -> {
                        when (language) {
                            "en" -> {
                                // Example: country "AE", language "en" and ae.en.isOffline true
                                // show the maintenance view, and the chain stops here; false
                                // continues with callFurtherApis.
                                if (ae?.en?.isOffline == true) {
                                    val englishDate = ae?.en?.maintenance_date_msg
                                    val englishMsg = ae?.en?.maintenance_message
                                    showMaintenanceMessage(englishDate, englishMsg)
                                } else {
                                    callFurtherApis(isFirstTime)
                                }
                            }
                            "ar" -> {
                                if (ae?.ar?.isOffline == true) {
                                    // The Arabic branches read maintenance_date, while the English
                                    // branches read maintenance_date_msg.
                                    val arabicDate = ae?.ar?.maintenance_date
                                    val arabicMsg = ae?.ar?.maintenance_message
                                    showMaintenanceMessage(arabicDate, arabicMsg)
                                } else {
                                    callFurtherApis(isFirstTime)
                                }
                            }
                        }
                    }
                    "qa" -> {
                        when (language) {
                            "en" -> {
                                // Qatar checks isClosed before isOffline; a closed site opens
                                // QatarSiteDownActivity and does not continue the chain.
                                if (qa?.en?.isClosed == true) {
                                  startActivity( Intent(this,QatarSiteDownActivity::class.java))

                                } else {
                                    if (qa?.en?.isOffline == true) {
                                        val englishDate = qa?.en?.maintenance_date_msg
                                        val englishMsg = qa?.en?.maintenance_message
                                        showMaintenanceMessage(englishDate, englishMsg)
                                    } else {
                                        callFurtherApis(isFirstTime)
                                    }
                                }
                            }
                            "ar" -> {
                                if (qa?.ar?.isClosed == true) {
                                    startActivity( Intent(this,QatarSiteDownActivity::class.java))

                                } else {
                                    if (qa?.ar?.isOffline == true) {
                                        val arabicDate = qa?.ar?.maintenance_date
                                        val arabicMsg = qa?.ar?.maintenance_message
                                        showMaintenanceMessage(arabicDate, arabicMsg)
                                    } else {
                                        callFurtherApis(isFirstTime)
                                    }
                                }
                            }
                        }
                    }
                    "sa" -> {
                        when (language) {
                            "en" -> {
                                if (sa?.en?.isOffline == true) {
                                    val englishDate = sa?.en?.maintenance_date_msg
                                    val englishMsg = sa?.en?.maintenance_message
                                    showMaintenanceMessage(englishDate, englishMsg)
                                } else {
                                    callFurtherApis(isFirstTime)
                                }
                            }
                            "ar" -> {
                                if (sa?.ar?.isOffline == true) {
                                    val arabicDate = sa?.ar?.maintenance_date
                                    val arabicMsg = sa?.ar?.maintenance_message
                                    showMaintenanceMessage(arabicDate, arabicMsg)
                                } else {
                                    callFurtherApis(isFirstTime)
                                }
                            }
                        }
                    }
                    "kw" -> {
                        when (language) {
                            "en" -> {
                                if (kw?.en?.isOffline == true) {
                                    val englishDate = kw?.en?.maintenance_date_msg
                                    val englishMsg = kw?.en?.maintenance_message
                                    showMaintenanceMessage(englishDate, englishMsg)
                                } else {
                                    callFurtherApis(isFirstTime)
                                }
                            }
                            "ar" -> {
                                if (kw?.ar?.isOffline == true) {
                                    val arabicDate = kw?.ar?.maintenance_date
                                    val arabicMsg = kw?.ar?.maintenance_message
                                    showMaintenanceMessage(arabicDate, arabicMsg)
                                } else {
                                    callFurtherApis(isFirstTime)
                                }
                            }
                        }
                    }
                    else -> {
                        callFurtherApis(isFirstTime)
                    }
                }
            }
        })
        // Keeps the fresh version as JSON and loads the stored one, so the later steps can compare
        // version numbers between the two.
        splashViewModel.siteVersionAPIResponse.observe(this) {
            siteVersionResponseAPI = Gson().toJson(it)
            // saveSiteVersion here is the stored value as read from spDataManager; when it does
            // not parse to an object, the field is null and every config is fetched.
            siteVersionResponsePref = Gson().fromJson(spDataManager.saveSiteVersion, SiteVersionResponse::class.java)
            startGetAllConfigData(it)
        }

        // The response LiveData carries results for more than one request, so requestType decides
        // which one this is and how the value is cast.
        splashViewModel.response.observe(this) {
            if (splashViewModel.requestType == "loadGuestShop") {
                val shopResponse = it as ShopAPITokenEntity
                spDataManager.saveShopAPIToken(shopResponse.authenticationToken)
                spDataManager.saveVisitId(shopResponse.visitId)
                // A new guest shop token comes with an empty hashed login and a new guest id.
                spDataManager.saveUserHashedLogin(Constants.EMPTY_STRING)
                spDataManager.saveGuestId(shopResponse.customerId)
                // requestType is reset so that a later emission is not handled as the same request
                // again.
                splashViewModel.requestType = ""
                // With no country stored yet, the splash views are hidden and the store list is
                // shown; choosing a store emits countrySelector, which leads through the locale
                // request back to the maintenance check.
                if (spDataManager.country.isNullOrEmpty()) {
                    binding.ivSplashscreen.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.imageViewLogo.visibility = View.GONE
                    binding.storeSelectionContainer.visibility = View.VISIBLE
                    storeProvider = StoreListProvider(splashViewModel, binding.storeSelectionContainer, this, spDataManager, splashViewModel.apiDefaultToken, moEngageMasterListener, ga4Helper)
                } else {
                    // With a country already stored, the chain goes on to the global config step
                    // using the site version received earlier.
                    siteVersionResponseAPI?.let { siteVersionResponseAPI ->
                        getShopGlobalPreference(Gson().fromJson(siteVersionResponseAPI, SiteVersionResponse::class.java))
                    }
                }
            } else if (splashViewModel.requestType == "loadCustomerShop") {
                val shopResponse = it as ShopAPITokenEntity
                spDataManager.saveShopAPIToken(shopResponse.authenticationToken)
                spDataManager.saveVisitId(shopResponse.visitId)
                spDataManager.saveUserHashedLogin(Constants.EMPTY_STRING)
                splashViewModel.requestType = ""
            }
        }

        // Saves the fresh global config and moves on to the site-level configs; this relies on
        // siteVersionResponseAPI having been set by the site version observer first.
        splashViewModel.globalConfigAPIResponse.observe(this) {
            spDataManager.saveKuwaitPhoneRegex(it.data.common.kuwaitPhoneRegex)
            spDataManager.saveGlobalConfig(Gson().toJson(it))
            spDataManager.saveShopAPIVersion(it.data.android.shopAPIVersion)
            getSitePreference(Gson().fromJson(siteVersionResponseAPI, SiteVersionResponse::class.java))
        }

        // Stores the storefront config, then continues with the address-mapping step; the KML
        // download runs in the background and does not hold up navigation.
        splashViewModel.siteSpecificStorefrontConfigAPIResponse.observe(this) {
            spDataManager.saveSiteSpecificStorefrontConfig(Gson().toJson(it))
            spDataManager.saveEinsteinSiteId(it.einsteinSiteId)
            getAddressPreference(Gson().fromJson(siteVersionResponseAPI, SiteVersionResponse::class.java))
            // Downloads when the config has no KML version or its version differs from the stored
            // kmlFileVersion.
            if(it.kmlConfig?.version == null || it.kmlConfig?.version != spDataManager.kmlFileVersion) {
                downloadKMLFile(it)
            }
        }

        // Last step of the fetch chain: the site version and app version 352 are saved only now,
        // so an interrupted run fetches everything again on the next launch.
        splashViewModel.globalAddressMappingsAPIResponse.observe(this) {
            spDataManager.saveGlobalAddressMappings(Gson().toJson(it))
            spDataManager.saveSiteVersion(siteVersionResponseAPI)
            spDataManager.saveAppVersion(352)
            navigateToHome()
        }

        // Emitted by the store list; it needs storeProvider, which exists only once the guest-shop
        // observer has shown the store selection.
        splashViewModel.countrySelector.observe(this) {
            storeProvider.showProgress()
            showLoader()
            binding.ivSplashscreen.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.imageViewLogo.visibility = View.GONE
            binding.storeSelectionContainer.visibility = View.VISIBLE
            // Saves the chosen store's full region name and uses its countryName as the site id
            // before fetching the locales for that site.
            spDataManager.saveRegionFullForm(it.countryFullForm ?: Constants.EMPTY_STRING)
            spDataManager.saveSiteID(it.countryName)
            splashViewModel.fetchLocales()
        }
        splashViewModel.setSplashCampaingSelector(MutableLiveData())

        // A non-empty value decides the next step: KEY_SKIP continues through navigateContent; any
        // other value is a category passed straight to the main activity.
        splashViewModel.splashCampaingSelector.observe(this) {
            it?.takeIf { it.isNotEmpty() }?.let { category ->
                if (category == Constants.KEY_SKIP) {
                    navigateContent()
                } else {
                    // Requests the campaign for the current locale when the storefront enables
                    // splash campaigns; the response is handled by the contentSplashCampaign
                    // observer, which saves it and downloads its media.
                    storeConfig?.let {
                        if (it.is_splash_campaign_enabled)
                            splashViewModel.fetchSplashCampaign(spDataManager.sfccLocale)
                    }

                    val mainNavigator = SplashNavigator()
                    mainNavigator.navigateToMainActivity(this, Class.forName(mainScreen.getIdentifier()), category)
                    finishSplashActivity()
                    logAppLaunchEvent("Direct")
                }
            }
        }

        // The response must hold at least one data entry, because first() throws on an empty list;
        // the body of that entry is parsed as the campaign.
        splashViewModel.contentSplashCampaign.observe(this) {
            val jsonObject = it.data.first().body
            val campaignResponse = Gson().fromJson(jsonObject, SplashCampaignResponse::class.java)
            if (campaignResponse != null) {
                // The callback handed to saveCampaign deletes the stored flash files; when no
                // campaign parses, the saved campaign is cleared and the files are deleted here.
                campaignResponse.saveCampaign(spDataManager) {
                    deleteAllFiles(this)
                }
            } else {
                spDataManager.saveFlashCampaign(Constants.EMPTY_STRING)
                deleteAllFiles(this)
            }

            // A CAMPAIGN_VISITED value of -1 stops any banner download; the default 0 allows it.
            val campaignVisited = spDataManager.getInt(Constants.CAMPAIGN_VISITED, 0)
            if (campaignVisited != -1) downloadFlashBanner()

        }

        splashViewModel.shopperAttrsSelector.observe(this) {
            // Marking the attribute as chosen makes navigateToHome skip the welcome screen on this
            // second pass.
            spDataManager.setShopperAttribute("selected")
            navigateToHome()
        }

        // The chosen category is sent as a "gender" profile entry, in English or Arabic depending
        // on the stored language.
        splashViewModel.categorySelector.observe(this) {
            val prefArray = arrayListOf<String>()
            var pref: String
            // Only a stored language equal to the English code (case-sensitive) uses name; an
            // empty or different language uses name_ar.
            if (!spDataManager.languageCode.isNullOrEmpty() && spDataManager.languageCode.equals(Constants.Language.ENGLISH, false)) {
                pref =  it.name
            }else {
                pref = it.name_ar
            }

            prefArray.add(pref)

            spDataManager.saveCategoryPrefName(pref)

            val categoryList: ArrayList<CategoryPreference> = ArrayList()
            categoryList.add(
                CategoryPreference(
                    "gender",
                    prefArray
                )
            )

            // Failures while building or sending the preference update are caught, so category
            // selection still continues to navigation.
            try {
                callEinstienApi(
                    CategoryPreferenceRequest(
                        profile = categoryList,
                        userId = AppUtils.getUserId(spDataManager, customerDetailsProvider)
                    )
                )
            } catch (e: Exception) {
                InstrumentUtility.getCause(e)
                e.printStackTrace()
            }

            // Without a site version from this run, the chain starts again from the site version
            // request; otherwise navigateToHome re-checks what is still missing.
            if (TextUtils.isEmpty(siteVersionResponseAPI)) {
                splashViewModel.initSiteVersion("YOUR_CLIENT_ID")
            } else {
                navigateToHome()
            }
        }
        // Sets the language and country from the chosen store's locales, then runs the maintenance
        // check again with isFirstTime false.
        splashViewModel.localeAPIResponse.observe(this) {
            try {
                // storeProvider is lateinit and may not exist on this path; the catch keeps that
                // from stopping locale handling.
                storeProvider.hideProgress()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Prefers the allowed locale whose language matches the user's choice; if none
            // matches, or it has an empty language, the default locale is used.
            val localeSelected = it.allowedLocales.firstOrNull { it.language == splashViewModel.languageSelect }
            // Example: id "ar-KW" splits into ["ar", "KW"], giving language "ar" and country "KW".
            val locale = if (localeSelected != null && localeSelected.language != "") localeSelected.id.split("-") else it.defaultLocale.split("-")
            // Language and country are saved only when none is stored, so values already chosen
            // are kept.
            if (TextUtils.isEmpty(spDataManager.languageCode)) {
                spDataManager.saveLanguage(locale[0])
            }
            locale.let { localeList ->
                if (localeList.size > 1) {
                    if (TextUtils.isEmpty(spDataManager.country)) {
                        spDataManager.saveCountry(localeList[1])
                    }
                } else {
                    // A locale without a country part, e.g. "en", falls back to the response's own
                    // id as the country.
                    if (TextUtils.isEmpty(spDataManager.country)) {
                        spDataManager.saveCountry(it.id)
                    }
                }
            }
            // Example: language "ar" and country "KW" give the SFCC locale "ar-KW", which the
            // category and campaign requests use.
            spDataManager.setSFCCLocale("${spDataManager.languageCode}-${spDataManager.country}")
            spDataManager.saveSiteLocaleResponse(Gson().toJson(it))
            callSiteMaintenanceApi(false)
            Log.e("TAG", " ${spDataManager.sfccLocale}")
        }

        // While a link is being resolved, a network error still opens the main screen without the
        // link; otherwise the message is shown and the screen stays.
        splashViewModel.networkError.observe(this) {
            if (isDeepLinkRequest) {
                val mainNavigator = SplashNavigator()
                mainNavigator.navigateToMainActivity(this, Class.forName(mainScreen.getIdentifier()))
                finishSplashActivity()
                if (appOpenFrom == "APN") {
                    dailyActivityManager.passDailyActivity(DailyActivityId.notificationClick)
                } else {
                    appOpenFrom = "Deeplink"
                }
                logAppLaunchEvent(appOpenFrom)
            } else {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
        }

        // Error order: a pending link opens the main screen; a "Refresh" request reloads the shop
        // token for the current login state; "Network Error" shows a toast and closes; any other
        // error clears the stored data through resetApp.
        splashViewModel.apiError.observe(this, EventObserver {
            if (isDeepLinkRequest) {
                val mainNavigator = SplashNavigator()
                mainNavigator.navigateToMainActivity(this, Class.forName(mainScreen.getIdentifier()))
                finishSplashActivity()
                if (appOpenFrom == "APN") {
                    dailyActivityManager.passDailyActivity(DailyActivityId.notificationClick)
                } else {
                    appOpenFrom = "Deeplink"
                }
                logAppLaunchEvent(appOpenFrom)
            } else if (splashViewModel.requestType.equals("Refresh", true)) {
                if (spDataManager.isUserLoggedIn)
                    // A logged-in user gets a customer shop token from the stored auth; a guest
                    // gets a new guest token.
                    splashViewModel.loadCustomerShop(spDataManager.loggedInAuth)
                else splashViewModel.loadGuestShop()
            } else if (it.equals("Network Error", true)) {
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                finishSplashActivity()
            } else {
                resetApp()
            }
        })
        splashViewModel.genericError.observe(this) {
            if (isDeepLinkRequest) {
                val mainNavigator = SplashNavigator()
                mainNavigator.navigateToMainActivity(this, Class.forName(mainScreen.getIdentifier()))
                finishSplashActivity()
                if (appOpenFrom == "APN") {
                    dailyActivityManager.passDailyActivity(DailyActivityId.notificationClick)
                } else {
                    appOpenFrom = "Deeplink"
                }
                logAppLaunchEvent(appOpenFrom)
            } else {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
        }

        // The server has resolved the link; the flag is set before initDeepLinkFlow so its polling
        // navigates at once.
        splashViewModel.deepLinkLivedata.observe(this, EventObserver {
            isDeepLinkProcessDone = true
            initDeepLinkFlow(it, intent.getStringExtra(Constants.KEY_PUSH_TITLE))
            if (appOpenFrom == "APN") {
                dailyActivityManager.passDailyActivity(DailyActivityId.notificationClick)
            } else {
                appOpenFrom = "Deeplink"
            }
        })

        splashViewModel.categoryPreferenceApiResponse.observe(this, EventObserver {
            // Only the first data entry is read; its body holds the preference lists for each
            // site.
            categoryPreferenceApiResponse = Gson().fromJson(it.data[0].body, CategoryPreferenceApiResponse::class.java)
            //for the preloading of images
            categoryPreferenceApiResponse?.let { category ->
                category.prefList.forEach {
                    // Images are preloaded only for the list whose id matches the current site id,
                    // so they are cached before the selection screen shows them.
                    if (spDataManager.siteID == it.id) {
                        // The cast assumes pref is an ArrayList of PreferenceCategory; any other
                        // list type throws here.
                        preloadCategoryImages(it.pref as ArrayList<PreferenceCategory>)
                    }
                }
            }
            // The category selection screen is built after 2000 ms on the main looper, which gives
            // the image preload a head start.
            Handler(Looper.getMainLooper()).postDelayed({
                categorySelectionProvider = CategorySelectionProvider(splashViewModel, binding.categorySelectionContainer, this, spDataManager, binding.categorySelectionContainer, binding.ivSplashscreen, moEngageMasterListener, categoryPreferenceApiResponse)
            }, 2000)
        })
    }

    /**
     * Opens a geo: URI built from the coordinates, e.g. "geo:25.2,55.3".
     */
    private fun openLocationInMaps(location: LatLng) {
        val mapUri = Uri.parse("geo:${location.latitude},${location.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)

        // Prefer Google Maps
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(mapIntent)
        } catch (ex: ActivityNotFoundException) {
            // Google Maps is not available, let the user pick an app
            val browserIntent = Intent.createChooser(mapIntent, "Choose a map application")
            // The chooser is started as a new task that clears the existing one.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(browserIntent)
        }
    }

    private fun preloadCategoryImages(preference: ArrayList<PreferenceCategory>) {
        for (category in preference) {
            // submit() loads the image into Glide's cache without a target view, so later loads of
            // the same URL can be served from the cache.
            Glide.with(this).load(category.url).submit()
        }
    }

    /**
     * Shows the maintenance overlay; the date goes to tvMessageEnglish and the message to
     * tvMessageArabic for both languages, and no further step of the chain is called after it.
     */
    private fun showMaintenanceMessage(englishDate: String?, englishMsg: String?) {
        binding.includeLayoutUnderMaintenance.root.visibility = View.VISIBLE
        binding.includeLayoutUnderMaintenance.tvMessageEnglish.text = englishDate
        binding.includeLayoutUnderMaintenance.tvMessageArabic.text = englishMsg
    }

    private fun downloadKMLFile(siteVersionResponse: SiteSpecificStorefrontConfigResponse) {
        // A missing kmlConfig url gives an empty link, which is passed on to the download as it
        // is.
        val kmlColorCodeLink: String = siteVersionResponse.kmlConfig?.url ?: Constants.EMPTY_STRING
        // Without a stored site id, the uae string resource stands in as the country part of the
        // file name.
        val countryCode: String = spDataManager.siteID.ifEmpty {
            this.getString(R.string.uae)
        }
        // The file name is built from the KML version and the country, so each version and site
        // gets its own file.
        val kmlFileName: String = this.getString(R.string.kml_file_name, "${siteVersionResponse.kmlConfig?.version}", countryCode)
        // The download runs on the IO dispatcher in its own scope, apart from this activity's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            val downloadKMLUtils = DownloadKMLRepository()
            downloadKMLUtils.execute(kmlColorCodeLink, kmlFileName, this@SplashScreenRevampActivity, siteVersionResponse)
        }
    }

    /**
     * Without a stored country, user details are cleared and a guest token is requested; the
     * guest-shop observer then shows store selection. A country without a shop token also gets a
     * guest token, while a country with a token goes straight to the config steps.
     */
    private fun startGetAllConfigData(siteVersionResponseAPI: SiteVersionResponse) {
        val token = spDataManager.shopAPIToken.substringAfter("Bearer ")
        if (spDataManager.country.isNullOrEmpty()) {
            AppUtils.clearUserDetails(spDataManager)
            splashViewModel.loadGuestShop()
        } else {
            if (!spDataManager.country.isNullOrEmpty() && spDataManager.shopAPIToken.isEmpty()) {
                splashViewModel.loadGuestShop()
            } else {
                getShopGlobalPreference(siteVersionResponseAPI)
            }
        }
    }

    /**
     * An unchanged globalConfigVersion reuses the stored global config; any difference, or no
     * stored version, fetches it again, and the observer then calls getSitePreference.
     */
    private fun getShopGlobalPreference(siteVersionResponseAPI: SiteVersionResponse) {
        if (siteVersionResponsePref != null && siteVersionResponseAPI != null && siteVersionResponseAPI.globalConfigVersion == siteVersionResponsePref?.globalConfigVersion) {
            getSitePreference(siteVersionResponseAPI)
        } else {
            splashViewModel.initGlobalConfig(spDataManager.shopAPIToken)
        }
    }

    /**
     * Decides on app updates from the stored global config and starts the storefront config
     * request unless it can be skipped.
     */
    private fun getSitePreference(siteVersionResponseAPI: SiteVersionResponse) {
        val configEntity = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        val packageInfo: PackageInfo? = getPackageInfoCompat()
        val appVersion = packageInfo?.versionName
        // Created here because showUpdate and onActivityResult depend on a helper bound to this
        // activity.
        inAppUpdateHelper = InAppUpdateHelper(this, ga4Helper)
        var isSkipSiteSpecificStorefrontConfig = false

        // An unchanged siteConfigVersion means the stored storefront config is still valid, so the
        // request is skipped.
        if (siteVersionResponsePref != null && siteVersionResponseAPI != null && siteVersionResponseAPI.siteConfigVersion == siteVersionResponsePref?.siteConfigVersion) {
            isSkipSiteSpecificStorefrontConfig = true
        }

        // Huawei devices compare the app version with the huawei force and normal versions; others
        // use forceVersionNew and normalVersionNew.
        val forceVersion = if (isHmsAvailableForUpdate()) {
            ForceUpdate(configEntity.data.android.huaweiForceVersion, configEntity.data.android.huaweiNormalVersion, appVersion)
        } else {
            ForceUpdate(configEntity.data.android.forceVersionNew, configEntity.data.android.normalVersionNew, appVersion)
        }

        // A forced update never fetches the storefront config; an optional update still does, so
        // its observer goes on in parallel with the update prompt.
        if (!isSkipSiteSpecificStorefrontConfig && forceVersion.updateStatus != UpdateStatusType.FORCE) splashViewModel.initStorefrontConfigs(spDataManager.siteID)

        when {
            forceVersion.updateStatus == UpdateStatusType.FORCE -> showUpdate(true)
            forceVersion.updateStatus == UpdateStatusType.SKIP -> showUpdate()
            else -> {
                if (isSkipSiteSpecificStorefrontConfig) {
                    getAddressPreference(siteVersionResponseAPI)
                }
            }
        }
    }

    private fun getAddressPreference(siteVersionResponseAPI: SiteVersionResponse) {
        // An unchanged addressMappingVersion goes straight to navigation; otherwise the mappings
        // are fetched and their observer calls navigateToHome.
        if (siteVersionResponsePref != null && siteVersionResponseAPI != null && siteVersionResponseAPI.addressMappingVersion == siteVersionResponsePref?.addressMappingVersion) {
            navigateToHome()
        } else {
            splashViewModel.initAddressMappingsAPI(spDataManager.siteID)
        }
    }

    /**
     * Checked in order, the first match wins: missing category preference, missing shopper
     * attribute, a flash campaign to show, a link to open, or plain navigation.
     */
    private fun navigateToHome() {
        val storeConfigRes = spDataManager.siteSpecificStorefrontConfig
        if (!storeConfigRes.isNullOrEmpty()) {
            storeConfig = Gson().fromJson(storeConfigRes, SiteSpecificStorefrontConfigResponse::class.java)
        }
        val configEntity = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        // With no saved category preference, the preference list is requested once; a response
        // already held in categoryPreferenceApiResponse is not fetched again, and its observer
        // builds the selection screen.
        if (spDataManager.categoryPreference.isEmpty()) {
            if (categoryPreferenceApiResponse == null) splashViewModel.fetchCategoryPreference(spDataManager.sfccLocale)

        } else if (configEntity.data.common.isShopperAttributeEnabled && TextUtils.isEmpty(spDataManager.shopperAttribute)) {
            welcomeScreenProvider = WelcomeScreenProvider(
                this, splashViewModel, binding.welComeScreenContainer, spDataManager,
                AppUtils.getLoginUserId(spDataManager, customerDetailsProvider),
                AppUtils.getCurrentUserName(spDataManager, customerDetailsProvider)
            )
        } else if (storeConfig != null && storeConfig!!.is_splash_campaign_enabled && !(spDataManager.isFirstLaunch) && !spDataManager.flashCampaign.isNullOrEmpty() && spDataManager.getInt(Constants.CAMPAIGN_VISITED, 0) != -1 && TextUtils.isEmpty(deepLinkURL) && intent.data == null) {
            hideLoader()
            flashScreenProvider = FlashScreenProvider(
                splashViewModel, binding.categorySelectionContainer, this, spDataManager, binding.flashScreenContainer,
                binding.ivSplashscreen, moEngageEventsListener
            )
        } else {
            // Links starting with "sss" (case-sensitive here) skip the deep-link checks;
            // continueFlow sends them on with navigateToMainActivityFromSSSLink instead.
            if (!deepLinkURL.isNullOrEmpty() && !deepLinkURL!!.startsWith("sss")) {
                checkForDeepLinks()
            } else {
                navigateContent()
            }
        }
    }

    /**
     * Clearing the intent's data and extras before finishing means any callback that still runs
     * afterwards finds no link to act on again.
     */
    private fun finishSplashActivity() {
        intent.setData(null)
        intent.replaceExtras(Bundle())
        finish()
    }

    /**
     * Requests the splash campaign for a later flash screen when it is enabled, and saves the site
     * version and app version 352 as completed, since this path can bypass the address-mapping
     * observer.
     */
    private fun navigateContent() {
        storeConfig?.let {
            if (it.is_splash_campaign_enabled) splashViewModel.fetchSplashCampaign(spDataManager.sfccLocale)
        }
        hideLoader()
        spDataManager.saveSiteVersion(siteVersionResponseAPI)
        spDataManager.saveAppVersion(352)
        val configEntity = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)

        continueFlow()
    }

    /**
     * Opens the main activity, closes the splash and logs the launch; the background work is
     * queued after logAppLaunchEvent, so the first-launch flag is still set while that event is
     * reported.
     */
    private fun continueFlow() {
        // Case-insensitive check: a launch URI starting with "sss" is passed to the main activity
        // as a string.
        if (intent.data != null && "${intent.data}".startsWith("sss", true)) {
            SplashNavigator().navigateToMainActivityFromSSSLink(this, Class.forName(mainScreen.getIdentifier()), "${intent.data}")
        } else {
            SplashNavigator().navigateToMainActivity(this, Class.forName(mainScreen.getIdentifier()))
        }
        finishSplashActivity()
        if (appOpenFrom == "APN") {
            dailyActivityManager.passDailyActivity(DailyActivityId.notificationClick)
        } else {
            // A source already set to "Deeplink" is kept; any other value becomes "Direct".
            if (appOpenFrom != "Deeplink")
            {
                appOpenFrom= "Direct"
            }
        }
        logAppLaunchEvent(appOpenFrom)
        // Sorting countries, clearing the first-launch flag and syncing the device id do not block
        // navigation; they run on the IO dispatcher in GlobalScope, after this activity has been
        // finished.
        GlobalScope.launch(Dispatchers.IO) {
            sortCountriesList()
            checkForFirstLaunch()
            checkForUniqueDeviceId()
        }
    }

    private fun checkForFirstLaunch() {
        if (spDataManager.isFirstLaunch) {
            spDataManager.setFirstLaunchFalse()
        }
    }

    /**
     * Built only once: while the sorted list is saved, nothing is recomputed.
     */
    private fun sortCountriesList() {
        if (TextUtils.isEmpty(spDataManager.sortedCountryCodes)) {
            val countriesList = LibCK.getCountriesList(this).toMutableList()
            val indiaTobeAtEnd =
                countriesList.firstOrNull { it.countryName.equals(" in ", true) }
            // Example: names [Qatar, " in ", Bahrain] sort to [" in ", Bahrain, Qatar], then the
            // picked entry is moved to give [Bahrain, Qatar, India].
            if (countriesList.size > 1) countriesList.sortBy { it.countryName }
            indiaTobeAtEnd?.let {
                countriesList.remove(it)
                it.countryName = "India"
                countriesList.add(it)
            }
            val json = Gson().toJson(countriesList)
            spDataManager.saveSortedCountryCodes(json)
        }
    }

    /**
     * Sends the stored unique device id once for a logged-in customer whose provider has no device
     * id yet; setting it locally afterwards stops the next launch from sending it again.
     */
    private fun checkForUniqueDeviceId() {
        if (spDataManager.isUserLoggedIn && customerDetailsProvider.deviceId.isEmpty()) {
            splashViewModel.updateDeviceId(
                customerDetailsProvider.customerId,
                spDataManager.shopAPIToken,
                "${spDataManager.getString(Constants.KEY_UNIQUE_DEVICE_ID, "")}", storeConfig?.signature
            )
            customerDetailsProvider.deviceId = "${spDataManager.getString(Constants.KEY_UNIQUE_DEVICE_ID, "")}"
        }
    }

    private fun callEinstienApi(categoryPreferenceRequest: CategoryPreferenceRequest) {
        splashViewModel.setCategoryPreferenceUpdate(
            categoryPreferenceRequest,
            "YOUR_CLIENT_ID"
        )
    }

    /**
     * Downloads the media of at most one campaign category per call: the first one whose file is
     * not yet stored.
     */
    private fun downloadFlashBanner() {

        val responseObject = spDataManager.getResponseObject(Constants.SPLASH_CAMPAIGN_DATA, SplashCampaignResponse::class.java)

        if (responseObject == null || responseObject.categories.isEmpty()) return

        for (j in 0 until responseObject.categories.size) {

            // Each category checked must have a non-null imageUrl; the !! throws otherwise.
            if (!isFileExist(this, responseObject.categories[j].imageUrl!!)) {
                DownloadVideoAsyncTask(responseObject, this, this).execute(responseObject.categories[j].imageUrl!!)
                break
            }
        }

    }

    /**
     * Maps a URL to its local file name and checks that file under filesDir plus FLASH_DIR; it
     * also creates that directory as a side effect when it is missing.
     */
    internal fun isFileExist(mContext: Context, url: String): Boolean {
        // Takes the text after the last F_SLASH and removes every UTF_REGEX match; the next line
        // removes B_SLASH matches and URL-decodes the result with the UTF8 charset.
        val fileName = url.substring(url.lastIndexOf(Constants.F_SLASH) + 1).replace(Constants.UTF_REGEX.toRegex(), Constants.EMPTY_STRING)
        val name = URLDecoder.decode(fileName.replace(Constants.B_SLASH.toRegex(), Constants.EMPTY_STRING), Constants.UTF8)
        val dir = File(mContext.filesDir.toString() + Constants.FLASH_DIR)
        if (!dir.exists()) dir.mkdir()
        val path = mContext.filesDir.toString() + Constants.FLASH_DIR + name
        val file = File(path)
        return file.exists()
    }

    /**
     * Removes the flash directory with all its files; a later isFileExist call creates the
     * directory again.
     */
    private fun deleteAllFiles(mContext: Context) {

        val folder = File(mContext.filesDir.toString() + Constants.FLASH_DIR)

        folder.deleteRecursively()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the app-update request is handled; a successful result does nothing here, since the
        // helper's own callback continues the flow.
        when (requestCode) {
            Constants.RequestCode.APP_UPDATE_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_CANCELED -> {
                        // Cancelling an optional update still enters the app; cancelling a forced
                        // update closes it.
                        if (updateType == AppUpdateType.FLEXIBLE) {
                            continueFlow()
                        } else finish()
                    }
                    // RESULT_FIRST_USER also closes the app.
                    RESULT_FIRST_USER -> finish()
                }
            }
        }
    }

    /**
     * Logs a Firebase screen_view event; any exception is caught, so analytics cannot interrupt
     * the launch.
     */
    private fun recordScreenView(screenName: String) {
        try {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleBackClick() {
        // The callback is enabled and tied to this activity's lifecycle, so back always goes
        // through onBackClicked while the splash is shown.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackClicked()
            }
        })
    }

    fun onBackClicked() {
        // Clears the saved shopper attribute response before closing the screen.
        spDataManager.saveShopperAttributeResponse(Constants.EMPTY_STRING)
        finish()
    }

    /**
     * Clears the stored site, user, basket, wishlist, tokens and configs, then requests a default
     * shop from the view model; the next config chain therefore starts without a stored country or
     * token.
     */
    private fun resetApp() {
        spDataManager.saveSiteID(AppUtils.EMPTY_STRING)
        spDataManager.saveBasketId(AppUtils.EMPTY_STRING)
        spDataManager.saveWishList(AppUtils.EMPTY_STRING)
        spDataManager.saveGuestWishListId(AppUtils.EMPTY_STRING)
        spDataManager.saveGuestId(AppUtils.EMPTY_STRING)
        spDataManager.saveCountry(AppUtils.EMPTY_STRING)
        spDataManager.saveRecentlyViewedProducts(AppUtils.EMPTY_STRING)
        spDataManager.saveShopAPIToken(AppUtils.EMPTY_STRING)
        spDataManager.saveDataAPIToken(AppUtils.EMPTY_STRING)
        spDataManager.saveUserDetails(AppUtils.EMPTY_STRING)
        spDataManager.isUserLoggedIn = false
        spDataManager.saveLoggedInAuth(AppUtils.EMPTY_STRING)
        spDataManager.setBagCount(0)
        spDataManager.saveGlobalConfig(AppUtils.EMPTY_STRING)
        spDataManager.saveKuwaitPhoneRegex(AppUtils.EMPTY_STRING)
        spDataManager.saveGlobalAddressMappings(AppUtils.EMPTY_STRING)
        spDataManager.saveSiteLocaleResponse(AppUtils.EMPTY_STRING)
        spDataManager.saveSites(AppUtils.EMPTY_STRING)
        splashViewModel.loadShopDefault()
        Toast.makeText(this, "Reset App", Toast.LENGTH_LONG).show()
    }

    /**
     * Normalises the launch URI, sends it to Branch and calls initView once it is decided whether
     * to wait for Branch's answer.
     */
    private fun checkForBranchAndPushNotificationData() {
        val intentData = intent.data
        //replace <space> character with %20 in the uri
        Log.e("intentData==>", "${intent.data}")
        intentData?.let {
            val url = it.toString()
            // Spaces are encoded as %20 so the link parses as a valid URI in Branch and in the
            // deep-link checks.
            val newUrl = url.replace(" ", "%20")
            intent.data = Uri.parse(newUrl)
        }
        val country = "${
            AppUtils.getSfscIDOrGuestID(
                spDataManager,
                customerDetailsProvider
            )
        } || ${spDataManager.getLocaleString()} || "
        // This extra makes Branch treat the launch as a new session even when the same intent is
        // seen again.
        intent.putExtra("branch_force_new_session", true)

        criteoIntentData = intent.data?.toString()
        val redirectionUri = intent.data
        Log.d(TAG, "checkForBranchAndPushNotificationData: redirectionUri " + redirectionUri)
        redirectionUri?.let {
            // Branch links wait for the session callback before initView, so deepLinkURL is
            // already resolved when navigateToHome reads it.
            if (AppUtils.isUriBranchLink(it)) {
                initBranchInstanceIfRequired {
                    Log.d(TAG, "checkForBranchAndPushNotificationData: branch callbackinvoked")
                    setCriteoMetaData()
                    // The callback may arrive off the main thread, which is why initView is posted
                    // with runOnUiThread.
                    Branch.sessionBuilder(this).withCallback { referringParams, error ->
                        Log.d(TAG, "checkForBranchAndPushNotificationData: branch response has arrived")
                        isBranchInitialize = true

                        connectBranchWithFirebase()
                        val tempNonBranchLink = referringParams?.optString("\$original_url")

                        // A link marked with both $3p and $web_only that carries an original URL
                        // opens that URL in a web view; initView is still called afterwards.
                        if (referringParams?.opt("\$3p") != null && referringParams.opt("\$web_only") != null && !tempNonBranchLink.isNullOrEmpty()) {
                            SplashNavigator().navigateToWebView(this, tempNonBranchLink)
                        } else if (error == null) {
                            // A clicked Branch link gives its $deeplink_path; otherwise a
                            // non-empty +non_branch_link is used. With an error, deepLinkURL keeps
                            // its earlier value.
                            if (referringParams != null && referringParams.optBoolean("+clicked_branch_link", false)) {
                                // this is an actual Branch link
                                deepLinkURL = referringParams.optString("\$deeplink_path")
                            } else if (referringParams?.optString("+non_branch_link", Constants.EMPTY_STRING) == null || !referringParams.optString("+non_branch_link", Constants.EMPTY_STRING).isEmpty()) {
                                // this is not a Branch link
                                deepLinkURL = referringParams?.optString("+non_branch_link")
                            }
                        }
                        if (redirectionUri != null) {
                            Log.d(TAG, "checkForBranchAndPushNotificationData: waited for branch response")
                            runOnUiThread {
                                initView()
                            }
                        } else {
                            Log.d(TAG, "checkForBranchAndPushNotificationData: branch response has come but not initializing anything ")
                        }
                    }.withData(redirectionUri).init()
                    Log.d(TAG, "checkForBranchAndPushNotificationData: init called")
                }
            } else {
                // A non-Branch link still starts a Branch session for attribution, but it is not
                // awaited: the raw URI becomes deepLinkURL and initView runs at once.
                initBranchInstanceIfRequired {
                    setCriteoMetaData()
                    initEmptySession(redirectionUri)
                }
                deepLinkURL = redirectionUri.toString()
                runOnUiThread {
                    initView()
                }
            }
        } ?: run {
            // Without a URI, only an empty Branch session is started; initView is called by the
            // check below.
            initBranchInstanceIfRequired {
                setCriteoMetaData()
                initEmptySession(redirectionUri)
            }
        }
        if (redirectionUri == null) {
            Log.d(TAG, "checkForBranchAndPushNotificationData: skipped branch call")
            runOnUiThread {
                initView()
            }
        }
    }

    /**
     * Sends the captured launch URI to Branch once as $criteo_deep_link_url metadata, then clears
     * it.
     */
    private fun setCriteoMetaData() {
        if (!TextUtils.isEmpty(criteoIntentData)) {
            Branch.getInstance().setRequestMetadata("\$criteo_deep_link_url", criteoIntentData!!)
            criteoIntentData = Constants.EMPTY_STRING
        }
    }

    /**
     * Starts a Branch session without link handling; its callback only marks Branch as initialised
     * and forwards attribution data to Firebase.
     */
    private fun initEmptySession(redirectionUri: Uri?) {
        try {
            Branch.sessionBuilder(this).withCallback { referringParams, error ->
                isBranchInitialize = true
                connectBranchWithFirebase()
            }.withData(redirectionUri).init()
        } catch (e: Exception) {
            Log.e(TAG, "initEmptySession: Error During Session Building in BranchSDK")
            e.printStackTrace()
        }
    }

    /**
     * When no Branch instance exists, the callback is handed to AppUtils together with the
     * initialisation; otherwise it runs immediately.
     */
    private fun initBranchInstanceIfRequired(callback: (() -> Unit)? = null) {
        if (Branch.getInstance() == null) {
            AppUtils.initBranchWithOrWithoutAppInstanceId(applicationContext, spDataManager, callback)
        } else {
            callback?.invoke()
        }
    }

    /**
     * Returns true when a link was matched and its navigation started, and false when the caller
     * should open the main screen without a link. Checks run in order, and the first match wins.
     */
    private fun checkURLDeepLink(): Boolean {
        val launchIntent = intent
        var childUri: Uri? = launchIntent.data
        // With neither a launch URI nor a resolved link there is nothing to match.
        if (childUri == null && TextUtils.isEmpty(deepLinkURL)) {
            return false
        }
        try {
            // A link resolved by Branch takes precedence over the intent data
            if (!TextUtils.isEmpty(deepLinkURL)) {
                childUri = Uri.parse(deepLinkURL)
            }

            // Example: a link whose last path segment is "Cart", in any case, opens the cart
            // before any of the other checks run.
            if (childUri != null && childUri.lastPathSegment != null && childUri.lastPathSegment!!.equals(
                    "cart",
                    true
                )
            ) {
                isDeepLinkProcessDone = true
                initDeepLinkFlow(
                    DeepLinkResponse(Constants.ACTION_CART, "", "", "", "", "", "", ArrayList()),
                    launchIntent.getStringExtra(Constants.KEY_PUSH_TITLE)
                )
                return true
            }
            // Links containing "setpassword" open as web content with the full link.
            if (childUri != null && childUri.toString().contains("setpassword", true)) {
                isDeepLinkProcessDone = true
                initDeepLinkFlow(
                    DeepLinkResponse(
                        Constants.ACTION_WEB, "", childUri.toString(), "", "", "", "", ArrayList()
                    ), launchIntent.getStringExtra(Constants.KEY_PUSH_TITLE)
                )
                return true
            }
            if (childUri != null && childUri.toString().contains(
                    Constants.ACTION_TRACK_ORDER, true
                )
            ) {
                isDeepLinkProcessDone = true
                initDeepLinkFlow(
                    DeepLinkResponse(
                        Constants.ACTION_TRACK_ORDER, "", "", "", "", "", "", ArrayList()
                    ), launchIntent.getStringExtra(Constants.KEY_PUSH_TITLE)
                )
                return true
            }
            if (childUri != null && childUri.toString().contains(
                    Constants.ACTION_WISHLIST, true
                )
            ) {
                isDeepLinkProcessDone = true
                initDeepLinkFlow(
                    DeepLinkResponse(
                        Constants.ACTION_WISHLIST, "", "", "", "", "", "", ArrayList()
                    ), launchIntent.getStringExtra(Constants.KEY_PUSH_TITLE)
                )
                return true
            }
            // The ACTION query parameter chooses login or register, compared ignoring case, and
            // the full link is passed along.
            if (childUri != null && childUri.getQueryParameter(Constants.ACTION)?.equals(Constants.ACTION_LOGIN, true) == true) {
                isDeepLinkProcessDone = true
                initDeepLinkFlow(
                    DeepLinkResponse(
                        Constants.ACTION_LOGIN, "", childUri.toString(), "", "", "", "", ArrayList()
                    ), launchIntent.getStringExtra(Constants.KEY_PUSH_TITLE)
                )
                return true
            }
            if (childUri != null && childUri.getQueryParameter(Constants.ACTION)?.equals(Constants.ACTION_REGISTER, true) == true) {
                isDeepLinkProcessDone = true
                initDeepLinkFlow(
                    DeepLinkResponse(
                        Constants.ACTION_REGISTER, "", childUri.toString(), "", "", "", "", ArrayList()
                    ), launchIntent.getStringExtra(Constants.KEY_PUSH_TITLE)
                )
                return true
            } else {
                // Any other link that has a host is sent to the server for resolution, and the
                // deepLinkLivedata observer or an error observer finishes it; a link without a
                // host returns false.
                val productId = childUri!!.host
                if (!productId.isNullOrEmpty()) {
                    val uriString = childUri.toString()
                    initDeepLinkRequest(uriString)
                    return true
                } else {
                    return false
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }


    private fun initDeepLinkRequest(path: String) {
        // Links containing "kioskcart" open in an external browser instead of being resolved.
        if (path.contains("kioskcart", true)) {
            openUrlInChrome(this, path)
        } else {
            val storeConfigRes = spDataManager.siteSpecificStorefrontConfig
            // Needs a stored storefront config; the !! below throws if none parses.
            storeConfig = Gson().fromJson(storeConfigRes, SiteSpecificStorefrontConfigResponse::class.java)
            // Set before the request so the error observers fall back to the main screen if
            // resolution fails.
            isDeepLinkRequest = true
            splashViewModel.initDeepLinkReq(storeConfig!!.cCustomOCAPIClientId, path)
        }
    }

    private fun openUrlInChrome(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Chrome is forced only when installed; otherwise Android picks any app that handles the
        // URL.
        if (isChromeInstalled(context)) {
            intent.setPackage("com.android.chrome")
        }
        context.startActivity(intent)
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not found, which is reported
     * as not installed.
     */
    private fun isChromeInstalled(context: Context): Boolean {
        try {
            context.packageManager.getPackageInfo("com.android.chrome", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * An unmatched link still counts as a deep-link launch for logging, but opens the main screen
     * without a destination.
     */
    private fun checkForDeepLinks() {
        val result = checkURLDeepLink()
        if (!result) {
            isDeepLinkProcessDone = true
            val mainNavigator = SplashNavigator()
            mainNavigator.navigateToMainActivity(this, Class.forName(mainScreen.getIdentifier()))
            finishSplashActivity()
            if (appOpenFrom == "APN") {
                dailyActivityManager.passDailyActivity(DailyActivityId.notificationClick)
            } else {
                appOpenFrom = "Deeplink"
            }
            logAppLaunchEvent(appOpenFrom)
        }
    }

    /**
     * Waits for isDeepLinkProcessDone by polling on the Handler every 20 ms, then opens the main
     * activity with the link and push title, closes the splash and logs the launch.
     */
    private fun initDeepLinkFlow(
        deepLinkResponse: DeepLinkResponse,
        pushNotificationTitle: String?
    ) {
        Log.e("===initDeepLinkFl", "FUN")
        val country = "${AppUtils.getSfscIDOrGuestID(spDataManager, customerDetailsProvider)} || ${spDataManager.getLocaleString()} || "
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isDeepLinkProcessDone) {
                    handler.removeCallbacks(this)
                    Log.e("===initDeepLinkFl", deepLinkResponse.toString())
                    val mainNavigator = SplashNavigator()
                    mainNavigator.navigateToMainActivity(
                        this@SplashScreenRevampActivity,
                        Class.forName(mainScreen.getIdentifier()),
                        deepLinkResponse, pushNotificationTitle
                    )
                    finishSplashActivity()
                    if (appOpenFrom == "APN") {
                        dailyActivityManager.passDailyActivity(DailyActivityId.notificationClick)
                    } else {
                        appOpenFrom = "Deeplink"
                    }
                    logAppLaunchEvent(appOpenFrom)
                } else {
                    // Until the flag is set, the same runnable is posted again, so the check
                    // repeats every 20 ms.
                    handler.postDelayed(this, 20)
                }
            }
        }, 20)
    }

    /**
     * Saves the launch source and reports it; first launches also report the date, chosen
     * category, site and language.
     */
    private fun logAppLaunchEvent(source: String) {
        spDataManager.saveAppLaunchSource(source)


        val email: String =
            if (customerDetailsProvider.customerEmail.isNotEmpty())
                customerDetailsProvider.customerEmail
            else ""

        moEngageEventsListener.reportAppLaunchEvent(source, customerDetailsProvider.customerFirstName)

        // The site_launch log is written only for logged-in users and combines the SFSC id with
        // the source.
        if (spDataManager.isUserLoggedIn) {
            AppUtils.showLog(
                "site_launch",
                "action = launch label = ${
                    AppUtils.getUserSFSCId(
                        spDataManager,
                        customerDetailsProvider
                    )
                }||$source"
            )
        }
        moEngageEventsListener.trackRegionAndLanguageAttributes(spDataManager)

        if (spDataManager.isFirstLaunch) {
            // date: String, category: String, appLaunchName: String, site: String, language: String
            val date = AppUtils.getCurrentDate()
            val category = spDataManager.getCategoryPrefName(Constants.KEY_PREFERENCE_CATEGORY_NAME)
            val site = spDataManager.siteID
            // The language is reported in upper case, e.g. "ar" becomes "AR".
            val language = "${spDataManager.languageCode}".uppercase()

            moEngageEventsListener.reportFirstLaunch(date, category, source, site, language)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent lets later reads of intent.data see the new link before Branch is
        // reinitialised with it.
        setIntent(intent)
        try {
            initBranchInstanceIfRequired {
                Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error with branch in onNewIntent:", e)
        }
    }

    /**
     * Used only by onNewIntent's reInit; it logs the result and does not navigate.
     */
    private val branchReferralInitListener =
        Branch.BranchReferralInitListener { linkProperties, error ->
            Log.d("Branchh", "${linkProperties}${"\n"}${error}")
        }

    /**
     * Starts the launch flow while Branch has not been initialised; after that, each start closes
     * the app when its version is below forceVersionNew.
     */
    override fun onStart() {
        super.onStart()
        val configEntity = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)

        val packageInfo: PackageInfo? = getPackageInfoCompat()
        val appVersionName = packageInfo?.versionName
        // Non-numeric parts count as 0, e.g. "4.2-beta" becomes [4, 0]; a missing version name
        // becomes [0].
        val appVersionNumber = appVersionName?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: listOf(0)

        val forceUpdateValue =
            configEntity?.data?.android?.forceVersionNew?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: listOf(0)
        // Versions are compared part by part, so "4.12.1" is above "4.9.9".
        val versionOrder = (0 until maxOf(appVersionNumber.size, forceUpdateValue.size))
            .map { appVersionNumber.getOrElse(it) { 0 }.compareTo(forceUpdateValue.getOrElse(it) { 0 }) }
            .firstOrNull { it != 0 } ?: 0

        // While isBranchInitialize is false, every start enters the Branch and launch flow again.
        if (!isBranchInitialize) {
            checkForBranchAndPushNotificationData()
        } else if (configEntity != null && versionOrder < 0) {
            finish()
        }
    }

    /**
     * Copies the last attributed Branch touch into a Firebase custom_event as UTM fields; 30 is
     * passed as the attribution window.
     */
    private fun connectBranchWithFirebase() {
        Branch.getInstance().getLastAttributedTouchData({ attributedTouchDataObj, error ->
            if (error == null && attributedTouchDataObj != null) {
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
                val bundle = Bundle()
                try {
                    val attributedTouchData = attributedTouchDataObj
                        .getJSONObject("last_attributed_touch_data")
                        .getJSONObject("data")
                    // ~feature becomes utm_medium, ~channel utm_source and ~campaign utm_campaign;
                    // missing nested objects throw JSONException and no event is logged.
                    val medium = attributedTouchData.optString("~feature")
                    val source = attributedTouchData.optString("~channel")
                    val campaign = attributedTouchData.optString("~campaign")

                    bundle.putString("utm_medium", medium)
                    bundle.putString("utm_source", source)
                    bundle.putString("utm_campaign", campaign)
                    mFirebaseAnalytics.logEvent("custom_event", bundle)
                    Log.d("custom event", bundle.toString())
                } catch (e: JSONException) {
                    Log.e(TAG, "connectBranchWithFirebase: attributed touch data incomplete", e)
                }
            }
        }, 30)
    }

    /**
     * Compares 352 with the global config's forceVersion and normalVersion: a higher forced
     * version runs an immediate update before continuing, and a higher normal version continues at
     * once and also offers a flexible update.
     */
    fun checkForInAppUpdate() {
        val configEntity = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        inAppUpdateHelper = InAppUpdateHelper(this, ga4Helper)
        if (configEntity != null) {
            val forceUpdateValue = configEntity.data.android.forceVersion
            val normalUpdateValue = configEntity.data.android.normalVersion
            // update type 1: forced update, 0: optional update
            if (352 < forceUpdateValue) {
                inAppUpdateHelper.checkForAppUpdate(AppUpdateType.IMMEDIATE) {
                    continueFlow()
                }
            } else if (352 < normalUpdateValue) {
                // continueFlow runs before the flexible update is checked, and runs again from the
                // helper's callback.
                continueFlow()
                inAppUpdateHelper.checkForAppUpdate(AppUpdateType.FLEXIBLE) {
                    continueFlow()
                }
            } else continueFlow()
        } else continueFlow()
    }

    /**
     * The update check on Huawei devices goes through the JosApps update client;
     * HuaweiUpdateCallback receives the result.
     */
    private fun checkForHuaweiUpdate(context: Context) {
        val appUpdateClient = JosApps.getAppUpdateClient(context)
        appUpdateClient.checkAppUpdate(context, HuaweiUpdateCallback(context))
    }

    /**
     * Without HMS, the chosen update type is stored for onActivityResult, and continueFlow runs
     * from the helper's callback.
     */
    private fun showUpdate(isForceUpdate: Boolean = false) {
        if (isHmsAvailableForUpdate()) {
            checkForHuaweiUpdate(this)
        } else {
            updateType = if (isForceUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
            inAppUpdateHelper = InAppUpdateHelper(this, ga4Helper)
            inAppUpdateHelper.checkForAppUpdate(updateType) {
                continueFlow()
            }
        }
    }

    override fun onDestroy() {
        // Removes the callback set in onCreate so DirectionHelper no longer refers to this
        // activity's window after it is destroyed.
        DirectionHelper.setSetLocaleCallback(null)
        super.onDestroy()
    }

    private fun loadLogo() {}

}
