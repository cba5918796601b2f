/*
 * Runs the app's launch sequence. From the launch intent and stored preferences it decides whether
 * to route a deep link, bootstrap a default shop, resolve a site's locale, or check cached config
 * versions, and then forwards to the main screen. Requests go through SplashViewModel. Each
 * LiveData observer registered in onCreate and initObservers handles one response and starts the
 * next request, so control hops through the site version, global config, address mapping,
 * storefront config, shop token and locale steps until it reaches navigateToHome. Version numbers
 * from the fresh site version response are compared with the copy saved in SPDataManager, so steps
 * whose version has not changed are skipped. Deep-link routing waits on two shared flags:
 * isDeepLinkProcessDone and isSiteVersionProcessDone, and the second is set only after the update
 * check in navigateContent.
 */
package com.garrilix.splash.presentation.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import co.gistech.libs.countrieskit.LibCK
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.snowplowanalytics.snowplow.tracker.events.PageView
import com.snowplowanalytics.snowplow.tracker.events.ScreenView
import com.snowplowanalytics.snowplow.tracker.events.Structured
import com.garrilix.home.presentation.view.Singleton
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.HomeScreenIdentifier
import com.garrilix.libsbaselibrary.presentation.view.BaseActivity
import com.garrilix.myaccount.data.model.CategoryPreference
import com.garrilix.myaccount.data.model.CategoryPreferenceRequest
import com.garrilix.pdp.data.model.ContentResponse
import com.garrilix.search.presentation.view.SingletonCategoryRevamp
import com.garrilix.splash.R
import com.garrilix.splash.data.model.AllowedLocale
import com.garrilix.splash.data.model.SplashCampaignResponse
import com.garrilix.splash.domain.entities.shopAuth.ShopAPITokenEntity
import com.garrilix.splash.presentation.inAppUpdateHelper.InAppUpdateHelper
import com.garrilix.splash.presentation.view.navigation.SplashNavigator
import com.garrilix.splash.presentation.viewmodel.SplashViewModel
import com.dradelor.wishlist.ResponseListener
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.data.model.CreateWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import ie.imobile.extremepush.PushConnector
import io.branch.referral.Branch
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import org.json.JSONObject
import org.koin.android.ext.android.inject
import kotlin.io.deleteRecursively

/**
 * Per-launch state lives in plain fields. The boolean flags below coordinate the asynchronous
 * steps, so any new path to the main screen has to set or check them in the same way.
 */
class SplashScreenActivity : BaseActivity() {
    private lateinit var storeProvider: StoreListProvider
    private var welcomeSCreenProvider: WelcomeScreenProvider? = null
    private var criteoIntentData: String? = null
    private var flashScreenProvider: FlashScreenProvider? = null
    private var categorySelectionProvider: CategorySelectionProvider? = null
    /**
     * When non-empty, checkURLDeepLink parses this instead of intent.data. navigateToHome also
     * treats a non-empty value as a deep-link launch, which skips the splash campaign hold.
     */
    var deepLinkURL: String = ""
    /**
     * First gate polled by initDeepLinkFlow. It is set once a link has become a DeepLinkResponse,
     * or when checkForDeepLinks finds no usable link.
     */
    private var isDeepLinkProcessDone: Boolean = false
    /**
     * Second gate for initDeepLinkFlow. It is set only in continueFlow, so a parsed deep link is
     * not routed until navigateContent has passed its update check.
     */
    private var isSiteVersionProcessDone: Boolean = false
    /**
     * Previous launch's site version, read back from preferences when the new one arrives. It is
     * null on first run or after onStart clears the saved version, and null forces every config
     * step to refetch.
     */
    private var siteVersionResponsePref: SiteVersionResponse? = null
    /**
     * Parsed storefront config. It supplies the client id for deep-link requests, the campaign
     * flag in navigateToHome and the signature in checkForUniqueDeviceId.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    private val spDataManager: SPDataManager by inject()
    private val splashViewModel: SplashViewModel by inject()
    private val mainScreen: HomeScreenIdentifier by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val wishListManager: WishListManager by inject()
    private var isImmediateUpdate: Boolean = false
    /**
     * Marks that deep-link handling has started this launch. The Branch callback and continueFlow
     * check it so parsing is not started twice. navigateToHome also uses it to skip the campaign
     * hold.
     */
    var isDeeplinkCall : Boolean = false
    /**
     * True once a link has been sent to the view model for resolution. The error observers then
     * open the main screen instead of showing a toast or resetting.
     */
    private var isDeepLinkRequest: Boolean = false
    /**
     * JSON of the site version fetched this launch. Empty means initSiteVersion has not answered
     * yet; the locale and category observers use this to choose between requesting it and going
     * home. navigateContent persists it as the saved version.
     */
    private var siteVersionResponseAPI: String = ""
    /**
     * Token from the default-shop bootstrap. It is used for initGlobalConfig when no saved site
     * version exists, and stays empty if the bootstrap did not run this launch.
     */
    private var shopAuthentication: String = ""
    /**
     * Assigned in navigateContent. onActivityResult uses it, so an update result must not arrive
     * before navigateContent has run.
     */
    lateinit var inAppUpdateHelper: InAppUpdateHelper

    // Branch init callback
    private val branchReferralInitListener = Branch.BranchReferralInitListener { referringParams, error ->
        Log.d("Branchh", "$referringParams\n$error")
    }

    /**
     * Picks the entry path on each start. A push link or Branch link leaves deep-link handling to
     * the Branch session callback at the end. A missing site id bootstraps a default shop, and a
     * missing country fetches locales. Otherwise the site version chain starts, after any plain
     * intent link has been parsed.
     */
    override fun onStart() {
        super.onStart()
        // A launch from recents would replay the old link or push extras, so both are dropped
        // before anything below reads them.
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            intent.data = null
            intent.replaceExtras(Bundle())
        }
        // Any stored app version other than 180, which navigateContent saves, zeroes the cached
        // versions so every check refetches. Example: a stored 179 empties the saved site version.
        // Gson then parses that empty string to null, siteVersionResponsePref is null, and the
        // chain goes through initGlobalConfig.
        if (spDataManager.appVersion == null || spDataManager.appVersion != 180) {
            spDataManager.saveSiteVersion(Constants.EMPTY_STRING)
            spDataManager.setPDPOLDAssetVersion(0)
            spDataManager.setContentStoreListBarcode(0)
            spDataManager.setBBCitiesVersion(0)
        }
        val data = intent.data
        // Deep link carried inside the push payload extras, or the empty string when there is
        // none.
        val netoreLink = checkPushDeepLink()
        // This branch covers push links and links containing the shop-links or branch markers. No
        // view model request starts here; the Branch callback below decides what to parse.
        if (!TextUtils.isEmpty(netoreLink) ||
            data != null && (data.toString().contains("shop-links.example", ignoreCase = true) || data.toString().contains("branch", ignoreCase = true))
        ) {
            // A push link without intent data is handed to Branch through the branch extra. A new
            // session is forced so Branch reads that link rather than an existing session.
            if ((data == null || TextUtils.isEmpty(data.toString())) && !TextUtils.isEmpty(netoreLink)) {
                trackSnowPlowEvent(netoreLink)
                intent.putExtra("branch", netoreLink)
                intent.putExtra("branch_force_new_session", true)
            }
            try {
                // When intent.data is null, its string form is the text null, so the check fails
                // without throwing.
                if (intent.data.toString().contains("netcore_inapp=true")) {
                    intent.putExtra("branch_force_new_session", true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (TextUtils.isEmpty(spDataManager.siteID)) {
            // No stored site yet, so a default shop token is loaded. The response observer then
            // calls initSiteVersion with the bootstrap token saved.
            splashViewModel.loadShopDefault()
        } else if (TextUtils.isEmpty(spDataManager.country)) {
            // The site is known but the country is missing, so its locales are fetched.
            // localeAPIResponse then stores language and country.
            splashViewModel.getLocaleForSelectedSite(
                spDataManager.siteID,
                spDataManager.isFirstLaunch(),
                spDataManager.isUserLoggedIn
            )
        } else {
            // A plain link that is neither a push link nor a Branch link is parsed now. The site
            // version request still runs so that continueFlow can later open the second routing
            // gate.
            if (data != null) {
                isDeeplinkCall = true
                checkForDeepLinks()
            }
            splashViewModel.initSiteVersion("YOUR_OCAPI_CLIENT_ID")
        }
        // criteoIntentData holds the launch URI captured in onCreate. It is passed to Branch as
        // request metadata, then cleared so a later onStart does not send it again.
        if (!TextUtils.isEmpty(criteoIntentData)) {
            Branch.getInstance().setRequestMetadata("\$criteo_deep_link_url", (criteoIntentData)!!)
            criteoIntentData = Constants.EMPTY_STRING
        }
        // The session callback decides whether parsing starts. The first two branches differ only
        // in whether the params carry ~id. Both start parsing for a push link when intent.data is
        // absent or carries no Branch marker, and both are guarded by isDeeplinkCall. The third
        // branch starts parsing for a Branch-style intent.data when there is no push link.
        Branch.sessionBuilder(this).withCallback { referringParams, error ->
            if (error != null) {
                Log.e("BRANCH SDK", error.message)
            } else if (referringParams != null) {
                if (TextUtils.isEmpty(referringParams?.optString("~id")) &&
                    (data == null || !TextUtils.isEmpty(data.toString()) && !data.toString().contains("shop-links.example", ignoreCase = true) &&
                            !data.toString().contains(
                                "branch"
                            )) && !isDeeplinkCall && !TextUtils.isEmpty(netoreLink)
                ) {
                    isDeeplinkCall = true
                    checkForDeepLinks()
                } else if (!TextUtils.isEmpty(referringParams?.optString("~id")) &&
                    (data == null || !TextUtils.isEmpty(data.toString()) && !data.toString().contains("shop-links.example", ignoreCase = true) &&
                            !data.toString().contains("branch")) &&
                    !isDeeplinkCall && !TextUtils.isEmpty(netoreLink)
                ) {
                    isDeeplinkCall = true
                    checkForDeepLinks()
                } else if (TextUtils.isEmpty(netoreLink) &&
                    data != null && (data.toString().contains("shop-links.example", ignoreCase = true) ||
                            data.toString().contains("branch"))
                ) {
                    isDeeplinkCall = true
                    checkForDeepLinks()
                }
            }
        }.withData(intent.data).init()
    }

    /**
     * Sends a structured app-open event whose action is the push link. Any exception, including a
     * missing tracker, is only logged.
     */
    private fun trackSnowPlowEvent(netoreLink: String) {
        try {
            val event = Structured.builder()
                .category("app open")
                .action("" + netoreLink)
                .label("")
                .value(0.0)
                .build()
            snowPlowEventsListener.getTracker(this@SplashScreenActivity)!!.track(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Leaving the splash with back clears the saved shopper attribute response.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        spDataManager.saveShopperAttributeResponse(Constants.EMPTY_STRING)
    }

    /**
     * Replaces the intent so that later reads of intent.data see the new link, then re-initialises
     * the Branch session. The listener only logs, so this path starts no parsing by itself.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
    }

    /**
     * Sets up the view, clears cached home and category data from earlier sessions, and registers
     * the observers that chain the startup requests. The requests themselves start in onStart,
     * which runs after this.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        loadLogo()
        initObservers()

        val loaderLayout = findViewById<View>(R.id.loaderLayout)
        setLoader(loaderLayout)

        // Cleared so the main screen does not reuse responses held in these singletons from an
        // earlier session.
        Singleton.hashMapOfStoredResponse.clear()
        SingletonCategoryRevamp.hashMapOfStoredResponse.clear()
        SingletonCategoryRevamp.clearOtherData()
        spDataManager.clearAllHomePreferenceContents()
        try {
            // Captured here for the Branch metadata step in onStart.
            criteoIntentData = intent.data?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Shop token response; the outcome depends on requestType. A refresh, guest shop load or
        // customer shop load stores the token and visit id and goes home. Otherwise, a stored site
        // id means a site token: it is saved and the storefront config is fetched. No site id
        // means the bootstrap token, which is kept in shopAuthentication for the global config
        // request.
        splashViewModel.response.observe(this) {
            if (splashViewModel.requestType.equals("Refresh", ignoreCase = true) ||
                splashViewModel.requestType.equals("loadGuestShop", true) ||
                splashViewModel.requestType.equals("loadCustomerShop", ignoreCase = true)
            ) {
                it as ShopAPITokenEntity
                spDataManager.saveShopAPIToken(it.authenticationToken)
                spDataManager.saveVisitId(it.visitId)
                // Cleared so the next token response is not mistaken for a refresh.
                splashViewModel.requestType = ""
                navigateToHome()
            } else {
                if (!TextUtils.isEmpty(spDataManager.siteID)) {
                    it as ShopAPITokenEntity
                    splashViewModel.saveToken(it.authenticationToken)
                    spDataManager.saveGuestId(it.customerId)
                    splashViewModel.initStorefrontConfigs(spDataManager.siteID)
                    Log.e("=====response", "CALL")
                } else {
                    it as ShopAPITokenEntity
                    splashViewModel.saveDefaultToken(it.authenticationToken)
                    spDataManager.saveGuestId(it.customerId)
                    spDataManager.saveVisitId(it.visitId)
                    shopAuthentication = it.authenticationToken
                    splashViewModel.initSiteVersion("YOUR_OCAPI_CLIENT_ID")
                }
            }
        }

        // A country was picked in the store selection UI. The splash images are hidden and the
        // selection container shows a loader while that site's locales load; localeAPIResponse
        // continues from there.
        splashViewModel.countrySelector.observe(this) {
            // The isInitialized check prevents an UninitializedPropertyAccessException when no
            // provider has been set.
            if (::storeProvider.isInitialized) storeProvider.showProgress()
            showLoader()
            findViewById<ImageView>(R.id.iv_splashscreen).visibility = View.GONE
            findViewById<MaterialProgressBar>(R.id.progress_bar).visibility = View.GONE
            findViewById<ImageView>(R.id.image_view_logo).visibility = View.GONE
            findViewById<LinearLayout>(R.id.storeSelectionContainer).visibility = View.VISIBLE
            splashViewModel.getLocaleForSelectedSite(
                it.countryName,
                spDataManager.isFirstLaunch(),
                spDataManager.isUserLoggedIn
            )
        }

        // Once a shopper attribute is recorded, navigateToHome no longer waits for that choice.
        splashViewModel.shopperAttrsSelector.observe(this) {
            spDataManager.setShopperAttribute("selected")
            navigateToHome()
        }

        // Builds a gender category preference from the chosen category, stores its name and sends
        // it through callEinstienApi. It then goes home, or requests the site version first if
        // that response has not arrived yet.
        splashViewModel.categorySelector.observe(this) {
            val customerPreferences: MutableList<String> = java.util.ArrayList()

            var categotyPrefName = it.name_ar
            // The match is case-sensitive: a code that differs from Constants.Language.ENGLISH
            // only in case keeps name_ar.
            if (!spDataManager.languageCode.isNullOrEmpty() && spDataManager.languageCode.equals(
                    Constants.Language.ENGLISH,
                    ignoreCase = false
                )) {
                categotyPrefName = it.name
            }
            customerPreferences.add(categotyPrefName)
            spDataManager.saveCategoryPrefName(categotyPrefName)


            val data: MutableList<CategoryPreference> = java.util.ArrayList()
            val categoryPreference: CategoryPreference = CategoryPreference("gender",customerPreferences)
            data.add(categoryPreference)
            val categoryPreferenceRequest =
                CategoryPreferenceRequest(data, AppUtils.getUserId(spDataManager, customerDetailsProvider))
            callEinstienApi(categoryPreferenceRequest)

            if (TextUtils.isEmpty(siteVersionResponseAPI)) {
                splashViewModel.initSiteVersion("YOUR_OCAPI_CLIENT_ID")
            } else {
                navigateToHome()
            }

        }

        // While a deep link is being resolved, a network failure still opens the main screen
        // without the link. Otherwise only a toast is shown and no further request starts.
        splashViewModel.networkError.observe(this) {
            if (isDeepLinkRequest) {
                SplashNavigator().navigateToMainActivity(this, Class.forName(mainScreen.getIdentifier()))
                finishSplashActivity()
            } else {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
        }

        // Branch order matters. Deep-link requests fall back to the main screen. A failed refresh
        // retries as a customer or guest shop load. The message Network Error, in any case, closes
        // the splash. Every other error goes to resetApp.
        splashViewModel.apiError.observe(this, EventObserver {
            if (isDeepLinkRequest) {
                SplashNavigator().navigateToMainActivity(this, Class.forName(mainScreen.getIdentifier()))
                finishSplashActivity()
            } else if (splashViewModel.requestType.equals("Refresh", ignoreCase = true)) {
                if (spDataManager.isUserLoggedIn) {
                    splashViewModel.loadCustomerShop(spDataManager.loggedInAuth)
                } else {
                    splashViewModel.loadGuestShop()
                }
            } else if (it.equals("Network Error",true)) {
                Toast.makeText(this, getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show()
                finishSplashActivity()
            }
            else {
                resetApp()
            }
        })

        // Same fallback as networkError: an open deep-link request goes to the main screen,
        // anything else only shows a toast.
        splashViewModel.genericError.observe(this) {
            if (isDeepLinkRequest) {
                SplashNavigator().navigateToMainActivity(this, Class.forName(mainScreen.getIdentifier()))
                finishSplashActivity()
            } else {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            }
        }

        // Logged on every onCreate, so a recreated activity reports the screen view again.
        recordScreenView("splash")
        optimoveEventsListener.reportScreenVisit("splash")
    }

    /**
     * Clears the intent's data and extras before finishing, so the handled link is not read again
     * from this intent.
     */
    private fun finishSplashActivity() {
        intent.data = null
        intent.replaceExtras(Bundle())
        finish()
    }

    /**
     * When checkURLDeepLink finds nothing usable, the link gate opens and the main screen starts
     * at once, without a link and without waiting for the polling. Called from continueFlow with
     * no link, this is the normal way the splash reaches the main screen.
     */
    private fun checkForDeepLinks() {
        isDeeplinkCall = true
        if (!checkURLDeepLink()) {
            isDeepLinkProcessDone = true
            SplashNavigator().navigateToMainActivity(this, Class.forName(mainScreen.getIdentifier()))
            finishSplashActivity()
        }
    }


    /**
     * Parses the push payload extra as JSON and returns its deeplink field. A missing extra,
     * invalid JSON or missing field gives the empty string, because JSONObject.get throws when the
     * key is absent.
     */
    private fun checkPushDeepLink(): String {
        try {
            val extras = intent.extras
            if (extras != null && extras.containsKey("ie.imobile.extremepush.GCMIntenService.extras_push_message") && !TextUtils.isEmpty(
                    extras.get(
                        "ie.imobile.extremepush.GCMIntenService.extras_push_message"
                    ).toString()
                )
            ) {
                try {
                    val jsonObject = JSONObject(extras.get("ie.imobile.extremepush.GCMIntenService.extras_push_message").toString())
                    return jsonObject["deeplink"].toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Constants.EMPTY_STRING
    }


    /**
     * Returns true when a route has started, either locally through initDeepLinkFlow or by sending
     * the link to the view model. It returns false when there is no link, a login link has an
     * unknown action, the host is empty, or parsing throws. Substring tests run in order, so a
     * link containing both cart and the wish-list marker routes to the cart.
     */
    private fun checkURLDeepLink(): Boolean {
        if (intent.data == null && TextUtils.isEmpty(deepLinkURL)) return false
        else {
            try {
                // A non-empty deepLinkURL overrides intent.data.
                val deepLink: Uri? = if (TextUtils.isEmpty(deepLinkURL)) {
                    intent.data
                } else {
                    Uri.parse(deepLinkURL)
                }
                val searchRefinements = ArrayList<SearchRefinement>()
                if (deepLink?.toString()?.contains(
                        "cart",
                        ignoreCase = true
                    ) == true
                ) { //Cart
                    // Opening the link gate here lets initDeepLinkFlow route as soon as
                    // continueFlow has also run.
                    isDeepLinkProcessDone = true
                    val pair = DeepLinkResponse(
                        Constants.ACTION_CART, "", "", "",
                        "", "", "",
                        searchRefinements
                    )
                    initDeepLinkFlow(pair)
                    return true
                } else if (deepLink?.toString()?.contains(
                        "setpassword",
                        ignoreCase = true
                    ) ==true
                ) {
                    isDeepLinkProcessDone = true
                    // The whole link text is passed on, so a link containing setpassword opens as
                    // ACTION_WEB with its full URL.
                    val pair = DeepLinkResponse(
                        Constants.ACTION_WEB, "", deepLink.toString(), "",
                        "", "", "",
                        searchRefinements
                    )
                    initDeepLinkFlow(pair)
                    return true
                } else if (deepLink?.toString()
                        ?.contains(Constants.ACTION_TRACK_ORDER,  ignoreCase = true) ==true
                ) { //OrderDetails
                    isDeepLinkProcessDone = true
                    val pair = DeepLinkResponse(
                        Constants.ACTION_TRACK_ORDER, "", "", "",
                        "", "", "",
                        searchRefinements
                    )
                    initDeepLinkFlow(pair)
                    return true
                } else if (deepLink?.toString()
                        ?.contains(Constants.ACTION_WISHLIST, ignoreCase = true) == true
                ) { //WishList
                    isDeepLinkProcessDone = true
                    val pair2 = DeepLinkResponse(
                        Constants.ACTION_WISHLIST,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        searchRefinements
                    )
                    initDeepLinkFlow(pair2)
                    return true
                } else if (deepLink?.toString()?.contains(
                        Constants.ACTION_LOGIN,
                        ignoreCase = true
                    ) ==true
                ) {
                    isDeepLinkProcessDone = true

                    // The action query parameter must match exactly, including case. A null or
                    // different value returns false, so checkForDeepLinks opens the main screen
                    // without a link.
                    if (deepLink.getQueryParameter(Constants.ACTION).equals(
                            Constants.ACTION_LOGIN,
                            ignoreCase = false
                        )
                    ) { //Login
                        initDeepLinkFlow(DeepLinkResponse(Constants.ACTION_LOGIN, "", deepLink.toString(),
                                "", "",
                                "", "", searchRefinements))
                    } else if (deepLink.getQueryParameter(Constants.ACTION).equals(
                            Constants.ACTION_REGISTER,
                            ignoreCase = false
                        )
                    ) { //Registration
                        initDeepLinkFlow(DeepLinkResponse(Constants.ACTION_REGISTER, "", deepLink.toString(),
                                "", "",
                                "", "", searchRefinements))
                    } else {
                        return false
                    }
                    return true
                } else {
                    // Any other link with a host is resolved by the view model, and the result
                    // arrives on deepLinkLivedata. A link without a host is treated as no link.
                    if (TextUtils.isEmpty(deepLink!!.host)) return false
                    else {
                        initDeepLinkRequest(deepLink.toString())
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    }

    /**
     * Reads the stored storefront config for its client id and flags the request so the error
     * observers fall back to the main screen. With no stored config, Gson yields null and the
     * assertion throws; checkURLDeepLink's catch then returns false.
     */
    private fun initDeepLinkRequest(path: String) {
        val siteSpecificStorefrontConfig = spDataManager.getSiteSpecificStorefrontConfig()
        storeConfig = Gson().fromJson(
            siteSpecificStorefrontConfig,
            SiteSpecificStorefrontConfigResponse::class.java
        )
        isDeepLinkRequest = true
        splashViewModel.initDeepLinkReq(storeConfig!!.cCustomOCAPIClientId, path)
    }


    /**
     * If site, country or language is missing, every stored session and config value is wiped and
     * a default shop is loaded, which restarts the bootstrap through the response observer. With
     * all three present only initWorker runs.
     */
    private fun resetApp() {
        if (TextUtils.isEmpty(spDataManager.siteID) ||
            TextUtils.isEmpty(spDataManager.country) ||
            TextUtils.isEmpty(spDataManager.languageCode)
        ) {
            spDataManager.isOldUser(false)
            spDataManager.saveSiteID("")
            spDataManager.saveBasketId("")
            spDataManager.saveWishList("")
            spDataManager.saveGuestWishListId("")
            spDataManager.saveGuestId("")
            spDataManager.saveCountry("")
            spDataManager.saveRecentlyViewedProducts("")
            spDataManager.saveShopAPIToken("")
            spDataManager.saveDataAPIToken("")
            spDataManager.saveUserDetails("")
            spDataManager.isUserLoggedIn = false
            spDataManager.saveLoggedInAuth(AppUtils.EMPTY_STRING)
            spDataManager.bagCount = 0
            spDataManager.saveGlobalConfig("")
            spDataManager.saveKuwaitPhoneRegex("")
            spDataManager.saveGlobalAddressMappings("")
            spDataManager.saveSiteLocaleResponse("")
            spDataManager.saveSiteSpecificConfig("")
            spDataManager.saveSites("")
            splashViewModel.loadShopDefault()
        } else {
            initWorker()
        }
    }

    /**
     * Does not navigate itself; it may wait, hide the loader, or call navigateContent. Nothing
     * happens when no category preference is stored. Nothing happens either when shopper
     * attributes are enabled and none has been chosen. The categorySelector and
     * shopperAttrsSelector observers call this again after a pick.
     */
    private fun navigateToHome() {
        val siteSpecificStorefrontConfig = spDataManager.getSiteSpecificStorefrontConfig()
        if (siteSpecificStorefrontConfig != null && siteSpecificStorefrontConfig.isNotEmpty()) {
            storeConfig = Gson().fromJson(
                siteSpecificStorefrontConfig,
                SiteSpecificStorefrontConfigResponse::class.java
            )
        }
        // Reads the global config saved by the globalConfigAPIResponse observer.
        val configRes = Gson().fromJson(spDataManager.getGlobalConfig(), ConfigEntity::class.java)

        if (spDataManager.getCategoryPreference().isNullOrEmpty() == false) {
            if (configRes.data.common.isShopperAttributeEnabled == true &&
                TextUtils.isEmpty(spDataManager.getShopperAttribute())
            ) {
                // Shopper attribute not chosen yet: wait for the shopper attribute selection
            } else {
                // Campaign hold: campaigns are enabled, this is not a first launch, a campaign
                // body is stored, the visited value is not -1, and there is no deep link. In that
                // case only the loader is hidden. From there the flow continues only through the
                // splashCampaingSelector observer. Any failed condition goes straight to
                // navigateContent.
                if (storeConfig != null && storeConfig!!.is_splash_campaign_enabled == true && !spDataManager.isFirstLaunch()) {
                    if (!spDataManager.flashCampaign.isNullOrEmpty() &&
                        spDataManager.getInt(Constants.CAMPAIGN_VISITED, 0) != -1 &&
                        TextUtils.isEmpty(deepLinkURL) && !isDeeplinkCall
                    ) {
                        hideLoader()
                    } else {
                        navigateContent()
                    }
                } else navigateContent()
            }
        }
    }

    private fun callEinstienApi(categoryPreferenceRequest: CategoryPreferenceRequest) {
        // Sends the category preference request with the client id string.
        splashViewModel.setCategoryPreferenceUpdate(categoryPreferenceRequest,"YOUR_OCAPI_CLIENT_ID")
    }

    /**
     * Tags the push profile with the current language code. The empty-string prefix turns a null
     * code into the text null, and failures are only logged.
     */
    private fun netcoreProfilePush(spDataManager: SPDataManager) {
        try {
            PushConnector.mPushConnector.hitTag(
                "user.language_app",
                "" + spDataManager.getLanguageCode()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Non-cancelable two-button dialog. Upgrade opens the store and closes the splash; later
     * resumes through continueFlow.
     */
    private fun showNormalUpgradeDialog() {
        val listDialog = ListDialog(
            this,
            getString(R.string.upgrade_title_text),
            getString(R.string.btn_upgrade_now_text),
            getString(R.string.btn_upgrade_later)
        )
        listDialog.setCancelable(false)
        listDialog.setTitleText(getString(R.string.what_do_you_want_to_do_now))
        listDialog.setOnFirstButtonClickListener {
            listDialog.cancel()
            openPlayStore()
            finishSplashActivity()
        }
        listDialog.setOnSecondButtonClickListener {
            listDialog.cancel()
            continueFlow()
        }
        listDialog.show()
    }

    /**
     * Only the upgrade button exists and the dialog cannot be dismissed, so the only way out is to
     * the store.
     */
    private fun showForceUpgradeDialog() {
        val listDialog = ListDialog(
            this,
            getString(R.string.upgrade_title_text),
            getString(R.string.btn_upgrade_now_text)
        )
        listDialog.setCancelable(false)
        listDialog.setTitleText(getString(R.string.what_do_you_want_to_do_now))
        listDialog.setOnFirstButtonClickListener {
            listDialog.cancel()
            openPlayStore()
            finishSplashActivity()
        }
        listDialog.show()
    }

    /**
     * Tries the market: scheme first and falls back to the web store page when no app handles it.
     */
    private fun openPlayStore() {
        val appPackageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                )
            )
        }
    }

    /**
     * Opens the second routing gate and starts deep-link parsing if nothing has started it yet. It
     * then runs country sorting, the first-launch flag, the wish-list sync and the device id check
     * in that order on the IO dispatcher, off the main thread.
     */
    private fun continueFlow() {
        isSiteVersionProcessDone = true
        if (!isDeeplinkCall) {
            isDeeplinkCall = true
            checkForDeepLinks()
        }
        GlobalScope.launch(Dispatchers.IO) {
            sortCountriesList()
            checkForFirstLaunch()
            getWishListItems()
            checkForUniqueDeviceId()
        }
    }

    /**
     * For a logged-in customer without a stored device id, sends the stored unique device id to
     * the server and records it locally, so later launches skip the call. The local copy is set
     * right after the request is issued, not after it succeeds.
     */
    private fun checkForUniqueDeviceId(){
        if(spDataManager.isUserLoggedIn == true && customerDetailsProvider != null){
            if(customerDetailsProvider.getDeviceId().isNullOrEmpty()){
                splashViewModel.updateDeviceId(customerDetailsProvider.getCustomerId(),
                    spDataManager.getShopAPIToken(), spDataManager.getString(Constants.KEY_UNIQUE_DEVICE_ID,"").toString()  ,
                storeConfig?.signature)
                customerDetailsProvider.setDeviceId(spDataManager.getString(Constants.KEY_UNIQUE_DEVICE_ID, "").toString())
            }
        }
    }

    /**
     * Runs only while no sorted list is stored; once it has saved the JSON, later calls return at
     * once. After sorting by name, an entry whose countryName equals the find text (ignoring case)
     * is renamed India and moved to the end.
     */
    private fun sortCountriesList() {
        if (TextUtils.isEmpty(spDataManager.sortedCountryCodes)) {
            val countriesList = LibCK.getCountriesList(this)
            val country = countriesList.find {
                    item -> item.countryName.equals(" in ", true)
            }

            // A list of zero or one entries is left unsorted, since its order cannot change.
            if (countriesList.size > 1) {
                countriesList.sortBy { it.countryName }
            }
            if(country != null) {
                countriesList.remove(country)
                country.countryName = "India"
                countriesList.add(country)
            }
            spDataManager.saveSortedCountryCodes(Gson().toJson(countriesList))
        } //else do nothing, already sorted
    }

    /**
     * Clears the first-launch flag after navigateContent has run. Until then, the isFirstLaunch
     * checks in onStart and navigateToHome see true.
     */
    private fun checkForFirstLaunch() {
        val firstLaunch by inject<SPDataManager>()
        if (firstLaunch.isFirstLaunch()) {
            firstLaunch.setFirstLaunchFalse()
        }
    }

    /**
     * Runs only when a guest wish-list id is stored. A WishListEntity result is saved as JSON, and
     * a newly created list's id is stored; progress and errors are ignored.
     */
    private fun getWishListItems() {
        if (!TextUtils.isEmpty(spDataManager.guestWishListId)) wishListManager.getWishListItems(
            spDataManager.shopAPIToken,
            AppUtils.getUserId(spDataManager, customerDetailsProvider),
            AppUtils.getWishListId(spDataManager, customerDetailsProvider), object : ResponseListener {
                override fun onProgress() {}
                override fun onSuccess(response: Any) {
                    if (response is WishListEntity) spDataManager.saveWishList(Gson().toJson(response))
                }

                override fun onWishListCreated(createWishListResponse: CreateWishListResponse) {
                    spDataManager.saveGuestWishListId(createWishListResponse.id)
                }

                override fun onError(errorMessage: String) {}
            })
    }

    /**
     * Registers observers for campaigns, deep links and the config chain. After the site version,
     * the chain goes to global config, then address mappings, then storefront config. Each step is
     * skipped when its saved version matches, and the chain ends in navigateToHome.
     */
    private fun initObservers() {
        // A fresh LiveData each onCreate holds no earlier value, so nothing from a previous
        // instance is replayed here.
        splashViewModel.splashCampaingSelector = MutableLiveData<String>()
        splashViewModel.splashCampaingSelector.observe(this) {
            if (!it.isNullOrEmpty()) {
                // KEY_SKIP continues the normal flow. Any other value opens the main screen with
                // that value and closes the splash.
                if (it == Constants.KEY_SKIP) {
                    navigateContent()
                } else {
                    splashViewModel.fetchSplashCampaign(spDataManager.getSFCCLocale())
                    SplashNavigator().navigateToMainActivity(this, Class.forName(mainScreen.getIdentifier()), it)
                    finishSplashActivity()
                }
            }
        }
        // Compares the first content item's body with the stored campaign. A new body replaces it,
        // resets the visited value to 0 and deletes the cached banner files. Downloads run unless
        // the value is -1. The data list must hold at least one ContentResponse.
        splashViewModel.contentSplashCampaign.observe(this) {
            if (!spDataManager.flashCampaign.equals((it.data[0] as ContentResponse).body, ignoreCase = false)) {
                spDataManager.saveFlashCampaign((it.data[0] as ContentResponse).body)
                spDataManager.putInt(Constants.CAMPAIGN_VISITED, 0)
                deleteallfiles(this)
            }
            if (spDataManager.getInt(Constants.CAMPAIGN_VISITED, 0) != -1) {
                downloadFlashBanner()
            }
        }
        // A deep link resolved by the view model opens the link gate; routing still waits for
        // continueFlow.
        splashViewModel.deepLinkLivedata.observe(this, EventObserver {
            isDeepLinkProcessDone = true
            initDeepLinkFlow(it)
        })

        // Observed with an empty block, so its values arrive but cause nothing.
        splashViewModel.dataAPIResponse.observe(this) { }

        // After the mappings are saved, returning users fetch the storefront config when the site
        // config version changed or no saved version exists; otherwise they go home. New users
        // with a site fetch locales, and without a site the store selection UI is shown.
        splashViewModel.globalAddressMappingsAPIResponse.observe(this) {
            spDataManager.saveGlobalAddressMappings(Gson().toJson(it))
            val siteVersionResponse =
                Gson().fromJson(siteVersionResponseAPI, SiteVersionResponse::class.java)
            if (spDataManager.isOldUser()) {
                if (siteVersionResponsePref != null) {
                    if (siteVersionResponse.siteConfigVersion != siteVersionResponsePref!!.siteConfigVersion) {
                        splashViewModel.initStorefrontConfigs(spDataManager.siteID)
                    }else{
                        navigateToHome()
                    }
                } else {
                    splashViewModel.initStorefrontConfigs(spDataManager.siteID)
                }
            } else {
                if (!TextUtils.isEmpty(spDataManager.siteID)) {
                    splashViewModel.getLocaleForSelectedSite(
                        spDataManager.siteID,
                        spDataManager.isFirstLaunch(),
                        spDataManager.isUserLoggedIn
                    )
                } else {
                    findViewById<ImageView>(R.id.iv_splashscreen).visibility = View.GONE
                    findViewById<MaterialProgressBar>(R.id.progress_bar).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_view_logo).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.storeSelectionContainer).visibility =
                        View.VISIBLE
                }
            }
        }

        // Saves the phone regex, the config and the API version. The saved site version then
        // decides the next step: a changed address mapping version fetches mappings, otherwise a
        // changed site config version fetches the storefront config, otherwise it goes home. With
        // no saved version, mappings are always fetched.
        splashViewModel.globalConfigAPIResponse.observe(this) {
            spDataManager.saveKuwaitPhoneRegex(it.data.common.kuwaitPhoneRegex)
            spDataManager.saveGlobalConfig(Gson().toJson(it))
            spDataManager.saveShopAPIVersion(it.data.android.shopAPIVersion)

            val siteVersionResponse =
                Gson().fromJson(siteVersionResponseAPI, SiteVersionResponse::class.java)

            if (siteVersionResponsePref != null) {
                //Matched with previous version
                if (siteVersionResponse.addressMappingVersion != siteVersionResponsePref!!.addressMappingVersion) {
                    splashViewModel.initAddressMappingsAPI(spDataManager.shopAPIToken)
                } else {
                    if (siteVersionResponse.siteConfigVersion != siteVersionResponsePref!!.siteConfigVersion) {
                        splashViewModel.initStorefrontConfigs(spDataManager.siteID)
                    } else {
                        navigateToHome()
                    }
                }
            } else {
                splashViewModel.initAddressMappingsAPI(spDataManager.shopAPIToken)
            }
        }

        // The saved config feeds navigateToHome and deep-link requests. A guest without a shop
        // token loads a shop, returning users go home, and anyone else fetches locales.
        splashViewModel.siteSpecificStorefrontConfigAPIResponse.observe(this) {
            spDataManager.saveSiteSpecificStorefrontConfig(Gson().toJson(it))
            spDataManager.saveEinsteinSiteId(it.einsteinSiteId)
            if (!spDataManager.isUserLoggedIn && TextUtils.isEmpty(spDataManager.shopAPIToken)) {
                splashViewModel.loadShop()
            } else if (spDataManager.isOldUser()) {
                navigateToHome()
            } else splashViewModel.fetchLocales()
        }

        // Start of the version chain. The saved copy is read before anything new is stored, and
        // the new JSON is persisted only by navigateContent, so an interrupted launch compares
        // again next time. Example: saved globalConfigVersion 3 and fetched 4 calls
        // initGlobalConfig. Equal global versions with a changed address mapping version call
        // initAddressMappingsAPI.
        splashViewModel.siteVersionAPIResponse.observe(this) {
            var siteVersionResponse: SiteVersionResponse? = it

            siteVersionResponsePref = Gson().fromJson(spDataManager.getSaveSiteVersion(),
            SiteVersionResponse::class.java)
            siteVersionResponseAPI = Gson().toJson(siteVersionResponse)

            if (siteVersionResponsePref != null){
                if(siteVersionResponse?.globalConfigVersion != siteVersionResponsePref?.globalConfigVersion) {
                    splashViewModel.initGlobalConfig(spDataManager.shopAPIToken)
                }
                else {
                    if(siteVersionResponsePref == null || siteVersionResponse?.addressMappingVersion != siteVersionResponsePref?.addressMappingVersion){
                        splashViewModel.initAddressMappingsAPI(spDataManager.shopAPIToken)
                    }
                    else {
                        if(siteVersionResponsePref != null && siteVersionResponse?.siteConfigVersion == siteVersionResponsePref?.siteConfigVersion){
                            navigateToHome()
                        }
                        else {
                            splashViewModel.initStorefrontConfigs(spDataManager.siteID)
                        }
                    }
                }

            } else{
                // No saved version (first run or after the app-version reset). Global config is
                // requested with shopAuthentication, which holds a value only if the default shop
                // token arrived this launch.
                splashViewModel.initGlobalConfig(shopAuthentication)
            }
        }

        // Picks the allowed locale whose language equals languageSelect, otherwise the default
        // locale, and splits its id on the hyphen. Example: xx-YY stores xx as the language and YY
        // as the country. An id without a hyphen stores that single part as the language and the
        // response id as the country.
        splashViewModel.localeAPIResponse.observe(this) { it ->
            try {
                // storeProvider may be uninitialised here; the resulting exception is caught and
                // logged.
                storeProvider.hideProgress()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var allowedLocale: AllowedLocale? = null
            for (localeness in it.allowedLocales) {
                if (localeness.language == splashViewModel.languageSelect) {
                    allowedLocale = localeness
                    break
                }
            }
            val language = if (allowedLocale != null && allowedLocale.language != "") {
                allowedLocale.id.split("-")
            } else{
                it.defaultLocale.split("-")
            }
            // Language and country are written only when empty, so values stored earlier are kept.
            if (TextUtils.isEmpty(spDataManager.languageCode)) {
                spDataManager.saveLanguage(language[0])
            }
            if (language.size > 1) {
                if (TextUtils.isEmpty(spDataManager.country)) {
                    spDataManager.saveCountry(language[1])
                }
            } else {
                if (TextUtils.isEmpty(spDataManager.country)) {
                    spDataManager.saveCountry(it.id)
                }
            }

            spDataManager.languageCode
            spDataManager.country

            // Marking the user as returning switches later observers to their version-based
            // shortcuts.
            spDataManager.isOldUser(true)
            spDataManager.saveSiteLocaleResponse(Gson().toJson(it))
            // Goes home directly when the site version has already arrived; otherwise requests it
            // to start the config chain.
            if (TextUtils.isEmpty(siteVersionResponseAPI)) {
                splashViewModel.initSiteVersion("YOUR_OCAPI_CLIENT_ID")
            } else {
                navigateToHome()
            }
        }
    }

    /**
     * Last step before routing. It requests the campaign, hides the loader, and saves this
     * launch's site version and the app version 180 so the next launch skips unchanged steps. If
     * 180 is at or below forceVersion, an immediate update is required and continueFlow is left to
     * the helper's callback. If it is at or below normalVersion, the flow continues and a flexible
     * update is offered. Example: forceVersion 170 with normalVersion 185 takes the flexible
     * branch.
     */
    private fun navigateContent(){
        splashViewModel.fetchSplashCampaign(spDataManager.getSFCCLocale())
        hideLoader()

        spDataManager.saveSiteVersion(siteVersionResponseAPI)
        spDataManager.saveAppVersion(180)
        val configRes = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        inAppUpdateHelper = InAppUpdateHelper(this, ga4Helper)
        if (configRes != null) {
            if (configRes.data != null) {
                val forceVersion = configRes.data.android.forceVersion
                val normalVersion = configRes.data.android.normalVersion
                if (180 <= forceVersion) {
                    inAppUpdateHelper.checkForAppUpdate(AppUpdateType.IMMEDIATE
                    ) { continueFlow() }
                } else if (180 <= normalVersion) {
                    continueFlow()
                    inAppUpdateHelper.checkForAppUpdate(AppUpdateType.FLEXIBLE)
                    {
                        continueFlow()
                    }
                } else {
                    continueFlow()
                }
            } else {
                continueFlow()
            }
        } else {
            continueFlow()
        }

        netcoreProfilePush(spDataManager)
    }

    /**
     * Polls every 20 ms on this thread's looper until both isDeepLinkProcessDone and
     * isSiteVersionProcessDone are true. Deep-link routing therefore waits for continueFlow. It
     * keeps polling while either flag stays false, until the activity is finishing.
     */
    private fun initDeepLinkFlow(it: DeepLinkResponse) {
        // Set again so that the Branch callback and continueFlow do not start another parse.
        isDeeplinkCall = true
        Log.e("===initDeepLinkFl", "FUN")
        // Handler() uses the current thread's looper, so callers must be on a thread that has one,
        // such as the main thread.
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isDeepLinkProcessDone && isSiteVersionProcessDone) {
                    handler.removeCallbacks(this)
                    Log.e("===initDeepLinkFl", "1")
                    SplashNavigator().navigateToMainActivity(
                        this@SplashScreenActivity,
                        Class.forName(mainScreen.getIdentifier()),
                        it
                    )
                    finishSplashActivity()
                } else if (!isFinishing) {
                    handler.postDelayed(this, 20)
                }
            }
        }, 20)
    }

    /**
     * The splash image comes from the stored gender id and is generic when none is set. The logo
     * comes from language and country. With a language code that is neither English nor Arabic,
     * the layout's default logo stays.
     */
    private fun loadLogo() {
        if (TextUtils.isEmpty(customerDetailsProvider.getGenderId()))
            findViewById<ImageView>(R.id.iv_splashscreen).setImageResource(R.drawable.splash_generic)
        else if (customerDetailsProvider.getGenderId() == "Mr" || customerDetailsProvider.getGenderId() == "\u0627\u0644\u0633\u064a\u062f") {
            findViewById<ImageView>(R.id.iv_splashscreen).setImageResource(R.drawable.splash_men)
        } else {
            findViewById<ImageView>(R.id.iv_splashscreen).setImageResource(R.drawable.splash_women)
        }

        val language = spDataManager.getLanguageCode()
        when {
            TextUtils.isEmpty(language) -> {
                findViewById<ImageView>(R.id.image_view_logo).setImageResource(R.drawable.logo_sss_full_en)
            }
            language == PrefConstants.Companion.LocaleConstants.ENGLISH -> {
                findViewById<ImageView>(R.id.image_view_logo).setImageResource(R.drawable.logo_sss_full_en)
            }
            language == PrefConstants.Companion.LocaleConstants.ARABIC -> {
                val country = spDataManager.getCountry()
                if(PrefConstants.Companion.LocaleConstants.COUNTRY_KSA.equals(country, true)){
                    findViewById<ImageView>(R.id.image_view_logo).setImageResource(R.drawable.logo_sss_full_ksa)
                }else{
                    findViewById<ImageView>(R.id.image_view_logo).setImageResource(R.drawable.logo_sss_full_ar)
                }

            }
        }
    }

    /**
     * Logs to Firebase and to Snowplow in separate try blocks, so one failure does not stop the
     * other. Example: locale xx and screen splash give the page name xx/splash.
     */
    fun recordScreenView(screenName: String) {
        try {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            trackSnowplowPageView(dataManager.getPhoenixLocale() + "/" + screenName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a page view and a screen view under the same name, but only when a tracker exists.
     */
    protected open fun trackSnowplowPageView(screenName: String?) {
        try {
            if (snowPlowEventsListener.getTracker(this) != null) {
                snowPlowEventsListener.getTracker(this)!!.track(PageView.builder().pageUrl(screenName).build())
                snowPlowEventsListener.getTracker(this)!!.track(ScreenView.builder().name(screenName).id("screen").build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with request code 1017 reach the update helper.
        // inAppUpdateHelper must already be assigned, which happens in navigateContent.
        if (resultCode == RESULT_OK)
            if (requestCode == 1017) {
                inAppUpdateHelper.onActivityResult(requestCode, resultCode, data)
            }
    }

    /**
     * Starts one download task for the first category image not yet cached and stops scanning
     * there. With every image cached, nothing runs. It reads the campaign response stored under
     * SPLASH_CAMPAIGN_DATA.
     */
    private fun downloadFlashBanner() {
        var splahCcampaignResponse: SplashCampaignResponse = spDataManager.getResponseObject(
                Constants.SPLASH_CAMPAIGN_DATA, SplashCampaignResponse::class.java)

        if(splahCcampaignResponse != null && splahCcampaignResponse.categories != null
            && splahCcampaignResponse.categories.size > 0){

            for (i in splahCcampaignResponse.categories.indices) {
                if (!isfileexist(this, splahCcampaignResponse.categories[i].imageUrl!!)) {
                    SplashScreenActivityDownloadVideoAsyncTask(splahCcampaignResponse, this, this)
                        .execute(splahCcampaignResponse.categories[i].imageUrl!!)
                    break
                }
            }
        }
    }


    /**
     * Maps a URL to its cache file name. It takes the part after the last slash, removes the
     * UTF_REGEX and B_SLASH patterns, URL-decodes the result and looks under filesDir plus
     * FLASH_DIR, creating that directory if it is missing. A null url throws, and any error is
     * rethrown to the caller.
     */
    fun isfileexist(mContext: Context, url: String?): Boolean {
        try {
            var file_url = url!!.substring(url.lastIndexOf(Constants.F_SLASH) + 1)
            file_url = file_url.replace(Constants.UTF_REGEX.toRegex(), Constants.EMPTY_STRING)
            file_url = file_url.replace(Constants.B_SLASH.toRegex(), Constants.EMPTY_STRING)
            file_url = URLDecoder.decode(file_url, Constants.UTF8)
            val dir = File(mContext.filesDir.toString() + Constants.FLASH_DIR)
            if (!dir.exists()) dir.mkdir()
            var tempfile = File(mContext.filesDir.toString() + Constants.FLASH_DIR + file_url)
            return File(tempfile.path).exists()
        } catch (io: Throwable) {
            throw io
        }
    }

    /**
     * Deletes the whole banner cache directory; the next isfileexist call recreates it empty.
     */
    private fun deleteallfiles(mContext: Context) {
        val dir = File(mContext.filesDir.toString() + Constants.FLASH_DIR)
        dir.deleteRecursively()
    }

    /**
     * Called by resetApp when site, country and language are all stored; it has no body here.
     */
    open fun initWorker() {

    }
}
