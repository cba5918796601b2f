/*
 * Hosts the app's main screen: a NavController behind the bottom navigation bar, a newest-first
 * list of visited destination labels used for back handling and screen tracking, and overlays for
 * maintenance notices, streak popups and draggable scratch and spin-wheel game buttons. onCreate
 * resets cached home and category state, reads stored config, registers observers and listeners,
 * then sizes the home icon, starts the game observer, shows the game buttons and hooks the back
 * button. onResume asks again for maintenance status and basket counts, and onPause clears cached
 * home screens. State moves through spDataManager preferences and Koin-injected view models, whose
 * LiveData results drive which layout and badges are shown.
 */
package com.garrilix.garrilix.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.util.Log

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.moengage.pushbase.MoEPushHelper
import com.garrilix.checkout.presentation.view.CancelOrderSuccessFragment
import com.garrilix.checkout.presentation.view.CheckoutSuccessFragment
import com.garrilix.checkout.presentation.view.SSSCheckoutWebViewFragment
import com.garrilix.checkout.presentation.view.TabbyCheckoutWebViewFragment
import com.garrilix.checkout.presentation.view.TamaraCheckoutWebFragment
import com.garrilix.home.presentation.navigation.HomeNavigation
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.StreakathonUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.domain.model.GamificationModel
import com.garrilix.libsbaselibrary.helpers.HomeFragmentHelper
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.dialog.DialogType
import com.garrilix.libsbaselibrary.presentation.dialog.GenericDialog
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.CVal
import com.garrilix.libsbaselibrary.presentation.gamefication.draggableview.listener.DraggableListener
import com.garrilix.libsbaselibrary.presentation.gamefication.draggableview.ui.DraggableView
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.DailyQuizQuestionFragment
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.ScratchAndWinDialog
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.SpinWheelFragment
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.SpinWheelViewModel
import com.garrilix.libsbaselibrary.presentation.view.BaseActivity
import com.garrilix.myaccount.presentation.myaccount.views.ChangeCommunicationPrefFragment
import com.garrilix.myaccount.presentation.myaccount.views.viewmodel.StreakathonViewModel
import com.garrilix.myaccount.presentation.myorders.views.OrderDetailsFragment
import com.garrilix.myaccount.presentation.returnandexchanges.ReturnAndExchangesFragment
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.splash.presentation.view.QatarSiteDownActivity
import com.garrilix.garrilix.AppModuleHelper
import com.garrilix.garrilix.R
import com.garrilix.garrilix.SSSApp
import com.garrilix.garrilix.databinding.ActivityMainBinding
import com.garrilix.garrilix.presentation.navigation.Navigator
import com.garrilix.garrilix.presentation.viewmodel.MainActivityViewModel
import com.garrilix.widgetprovider.model.Singleton
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.domain.entities.WishListEntity

import java.text.ParseException
import java.util.Locale

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class MainActivity : BaseActivity() {
    val navigator: Navigator by inject()
    val viewModel: MainActivityViewModel by inject()
    val appModuleHelper: AppModuleHelper by inject()
    val spDataManager: SPDataManager by inject()
    val spinWheelViewModel: SpinWheelViewModel by inject()
    /**
     * Assigned in onCreate from the nav host before any listener, popup or game callback that
     * navigates can run.
     */
    lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding
    private lateinit var algoliaManager: AlgoliaManager
    private var isCatSelectedPreviously = false
    /**
     * Wrappers that make the scratch and spin-wheel buttons draggable; they are rebuilt on each
     * call to setScratchView or setSpinWheelView.
     */
    private var llDraggableScratch: DraggableView<LinearLayout>? = null
    private var llDraggableSpinWheel: DraggableView<LinearLayout>? = null
    /**
     * Latest parsed play-game result, shown by the scratch dialog or serialised into the
     * spin-wheel fragment's arguments.
     */
    private var gamificationModel: GamificationModel? = null
    /**
     * Parsed from the stored storefront JSON in onCreate; stays null when nothing is stored or
     * parsing throws.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult; they must equal
     * the codes used when the requests were made.
     */
    private val REQUEST_CHECK_SETTINGS = 12
    private val MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 13
    /**
     * Picks which branch in getGamificationData handles a play-game response. The scratch button
     * sets it to "scratchAndWin"; while it is empty, a response only updates the stored day count
     * and end date.
     */
    private var playGameType: String = ""
    val streakathonViewModel: StreakathonViewModel by inject()
    val customerDetailsProvider: CustomerDetailsProvider by inject()
    val navigation: HomeNavigation by inject()
    private val wishListManager: WishListManager by inject()

    companion object {
        private const val TAG = "MainActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated through data binding so that the included content and maintenance
        // layouts can be reached as typed fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setContentView(binding.root)
        configureObservers()
        // Must be set before legacyPlpAndroid is read further down in onCreate.
        algoliaManager = AlgoliaManager.getInstance(spDataManager)
        // A new activity starts from empty cached home widgets, category widgets, home category
        // preference and guest email, so nothing left over from an earlier session is shown.
        Singleton.hashMapOfStoredResponse.clear()
        SingletonCategoryResponse.topLevelCategoryWidgets.clear()
        AppUtils.isHomeCategoryTabSelectionHandled = false
        spDataManager.saveCategoryPreferenceForHome(Constants.EMPTY_STRING)
        spDataManager.saveCategoryPreferenceForHomeName(Constants.EMPTY_STRING)
        baseDtaManager.saveGuestEmail("")

        intent.getSerializableExtra("deepLink")

        //Push Notification
        askForNotification()
        setupObservers()
        // Hands the floating game and notification views to setters that take a view argument;
        // these are separate from the parameterless private setScratchView and setSpinWheelView
        // below.
        setScratchView(binding.contentMain.llScratch)
        setScratchViewImage(binding.contentMain.scratchAndWin)
        setSpinWheel(binding.contentMain.llSpinWheel)
        setScratchCount()
        setScratchSpinCount(binding.contentMain.tvSpinCounts)
        setScratchViewCount(binding.contentMain.scratchAndWinText)

        setNotificationLayout(binding.contentMain.messageHeader)
        setNotificationBtn(binding.contentMain.tvView)
        setNotificationText(binding.contentMain.tvMessage)
        setNotificationCloseBtn(binding.contentMain.imgCloseHeaderImg)
        // Logged-in users get streak parameters built from the token, customer details and parsed
        // config; guests load the wish list instead. Any exception is swallowed so a bad stored
        // config cannot stop the screen from opening.
        try {
            var storeConfigStr = spDataManager.siteSpecificStorefrontConfig
            storeConfig = Gson().fromJson(
                storeConfigStr,
                SiteSpecificStorefrontConfigResponse::class.java
            )
            if (spDataManager.isUserLoggedIn) {
                streakathonViewModel.setStreakaThonParams(
                    spDataManager.shopAPIToken,
                    customerDetailsProvider,
                    storeConfig
                )
            } else {
                getWishListItems()
            }
        } catch (e: java.lang.Exception) {

        }

        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment, so the
        // layout must contain one.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        Log.e("navigator","binding")
        navigator.bind(navController)

        appModuleHelper.bindNavigationView(binding.contentMain.bottomNav)

        appModuleHelper.bindScrollToTopView(binding.contentMain.scrollToTop)

        //Reverse BackStack
        navController.addOnDestinationChangedListener { controller, destination, arguments ->

            val label: String = try {
                // Resource entry names look like "package:id/name", so taking the part after "/"
                // gives e.g. "homeFragment". Destinations without a resource name throw
                // NotFoundException and fall back to the numeric id as text.
                val name: String = resources.getResourceName(destination.id)
                name.split("/")[1]
            } catch (e: Resources.NotFoundException) {
                destination.id.toString()
            }
            // Inserting at index 0 keeps the newest destination first: going home and then to the
            // cart gives [shoppingCartFragment, homeFragment]. trackScreens and the home-tab logic
            // both depend on this order.
            destionationArrayList.add(0, label)
            Log.wtf("NavigationActivity", "Navigated to $label with list $destionationArrayList")

            // Tracking runs in lifecycleScope, so a pending delayed call is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch { trackScreensAfterDelay() }

            // Badges are refreshed from cached preferences on every destination change, without a
            // network call.
            updaeBadgeCount()
            // Selection is set by menu position, so the menu must stay in the order home, search,
            // wishlist, cart, account. Other destinations keep the current selection.
            when (destination.id) {
                R.id.homeFragment -> {
                    binding.contentMain.bottomNav.menu.getItem(0).isChecked = true
                }
                R.id.shoppingCartFragment -> {
                    binding.contentMain.bottomNav.menu.getItem(3).isChecked = true
                }
                R.id.myAccountFragment -> {
                    binding.contentMain.bottomNav.menu.getItem(4).isChecked = true
                }
                R.id.myWishListFragment -> {
                    binding.contentMain.bottomNav.menu.getItem(2).isChecked = true
                }
                R.id.productSearchFragment -> {
                    binding.contentMain.bottomNav.menu.getItem(1).isChecked = true
                }
            }
        }

        // Reselecting a tab clears the history list. Home pops back to the existing home entry;
        // any other tab navigates to its destination again through NavigationUI.
        binding.contentMain.bottomNav.setOnNavigationItemReselectedListener {
            try {
                destionationArrayList.clear()
                if (it.title == getString(R.string.menu_nav_home)) {
                    navController.popBackStack(R.id.homeFragment, false)
                } else {
                    NavigationUI.onNavDestinationSelected(it, navController, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Selecting home goes back toward the nearest product list or product details screen in
        // the history rather than straight to home, so browsing is kept; all other tabs use
        // standard NavigationUI handling.
        binding.contentMain.bottomNav.setOnNavigationItemSelectedListener {
            android.util.Log.e("TAG", "onCreate: bottomNav :- " + it.title)
            trackGAEvent(it.title)
            try {
                if (it.title == getString(R.string.menu_nav_home)) {
                    // A copy is iterated because the loop below removes entries from the real
                    // list.
                    var tempDestionationArrayList = ArrayList(destionationArrayList)


                    // With neither a product list nor product details in the history, the stack is
                    // simply popped back to home.
                    if (!tempDestionationArrayList.contains(Constants.FragmentDestinationMapper.PLPFragment.value) && !tempDestionationArrayList.contains(Constants.FragmentDestinationMapper.ProductDetailsFragment.value)) {
                        navController.popBackStack(R.id.homeFragment, false)
                    } else if (tempDestionationArrayList.size > 1) {
                        for (destination in tempDestionationArrayList) {
                            if (destination == Constants.FragmentDestinationMapper.ProductDetailsFragment.value || destination == Constants.FragmentDestinationMapper.PLPFragment.value) {
                                break
                            } else {
                                destionationArrayList.removeFirstOrNull()
                                navController.navigateUp()
                            }
                        }
                        // Returning true marks the home item as selected even though the stack was
                        // not popped to home.
                        return@setOnNavigationItemSelectedListener true
                    }
                }
                return@setOnNavigationItemSelectedListener NavigationUI.onNavDestinationSelected(it, navController, false)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // On failure the item is still reported as selected, so the bar does not stay on
                // the previous tab.
                return@setOnNavigationItemSelectedListener true
            }
        }

        val storeConfigJson = spDataManager.siteSpecificStorefrontConfig
        if (storeConfigJson != null) {
            val storefrontConfig = Gson().fromJson(
                storeConfigJson,
                SiteSpecificStorefrontConfigResponse::class.java
            )
        }
           // Passed with the launching intent's action to the view model, which decides how a
           // shortcut launch is routed.
           val legacyPlpAndroid = algoliaManager.getLegacyPlpAndroid()

        val action = intent.action
        if (action != null) viewModel.checkForShortcuts(
            action,
            legacyPlpAndroid
        )

        // These steps run after the nav controller and bottom bar are bound: the icon resize reads
        // the bar's child views, and the game observer is registered before the count methods
        // attach click listeners that trigger play-game calls.
        resizeToolbarIcon()
        getGamificationData()
        setScratchCount()
        setSpinWheelCount()
        setNavControllerRef(navController!!)
        setPointHistoryFragmentId(R.id.pointsHistoryFragment)
        // Back presses go through the dispatcher callback, so onBackClicked replaces the default
        // behaviour.
        handleBackClick()
        initWebview()
        setupFirebaseMonitoring()
    }

    // Performance collection follows the remote config flag and is enabled when the flag is missing
    private fun setupFirebaseMonitoring() {
        val globalConfig = spDataManager.globalConfig
        // A missing global config leaves firebaseConfig null, which the flag chain below turns
        // into enabled collection.
        val firebaseConfig: ConfigEntity? = if (globalConfig != null) {
            Gson().fromJson(globalConfig, ConfigEntity::class.java)
        } else {
            null
        }
        FirebasePerformance.getInstance()
            .setPerformanceCollectionEnabled(firebaseConfig?.data?.common?.isPerformanceMonitoringEnabled ?: true)
    }

    // Creates a WebView once up front; any failure is ignored
    private fun initWebview() {
        try {
            WebView(applicationContext)
        } catch (e: Exception) {

        }
    }

    /**
     * Sends a screen-view event pairing the newest destination with the one before it. At least
     * two entries are needed, and blank labels or the same label twice in a row (e.g.
     * [homeFragment, homeFragment]) send nothing.
     */
    internal fun trackScreens() {
        if (destionationArrayList.isNotEmpty() && destionationArrayList.size >= 2) {

            val firstScreen = destionationArrayList.getOrNull(0) ?: Constants.EMPTY_STRING
            val secondScreen = destionationArrayList.getOrNull(1) ?: Constants.EMPTY_STRING

            if (firstScreen.isBlank() ||
                secondScreen.isBlank() ||
                firstScreen == secondScreen
            ) return

            var firstScreenName = ga4Helper.getScreenName(firstScreen)
            var secondScreenName = ga4Helper.getScreenName(secondScreen)
            ga4Helper.trackScreenViews(
                currentScreenName = firstScreenName,
                previousScreenName = secondScreenName,
                currentScreenClass = firstScreen,
                previousScreenClass = secondScreen,
                isCategoryTabSelected = (binding.contentMain.bottomNav.selectedItemId == R.id.productSearchFragment)
            )
        }
    }

    /**
     * Registers this activity with the application object, then asks again for maintenance status
     * and refreshes the bag badge, so both are current each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()

        (applicationContext as SSSApp).setActivity(this)
        callSiteMaintenanceApi(firstLaunch = false)
        getBaskets()
    }

    /**
     * The response arrives through maintenanceLiveData, which setupObservers handles.
     */
    private fun callSiteMaintenanceApi(firstLaunch: Boolean) {
        viewModel.getMaintenanceApi(firstLaunch)
    }

    /**
     * Maps each localised tab title to a fixed key such as "bag", so analytics do not depend on
     * the app language; unknown titles send an empty key. The raw title goes to the MoEngage
     * listener. Errors are only printed so that tab selection continues.
     */
    private fun trackGAEvent(title: CharSequence?) {
        try {
            val screen = when (title) {
                getString(R.string.menu_nav_home) -> {
                    "home"
                }
                getString(R.string.menu_nav_category) -> {
                    "category"
                }
                getString(R.string.menu_nav_bag) -> {
                    "bag"
                }
                getString(R.string.menu_nav_me) -> {
                    "account"
                }
                getString(R.string.menu_nav_search) -> {
                    "search"
                }
                getString(R.string.menu_nav_wishlist) -> {
                    "wishlist"
                }
                else -> Constants.EMPTY_STRING
            }
            ga4Helper.trackNavEvent(screen)
            moEngageEventsListener.reportHpBottomNav(
                bottomNavCta = title.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setBadgeUI(badgeDrawable: BadgeDrawable){
        // Colours are resolved against the current theme.
        badgeDrawable.backgroundColor = this.resources.getColor(R.color.badge_color,this.theme)
        badgeDrawable.badgeTextColor = this.resources.getColor(R.color.white,this.theme)
    }

    /**
     * The wishlist count comes from the cached wishlist JSON: no JSON, no data list or a parse
     * result of null all give 0. The bag count comes from a cached preference.
     */
    private fun updaeBadgeCount() {
        val wishListResponse: WishListEntity? =
            Gson().fromJson(spDataManager.wishlist, WishListEntity::class.java)
        val wishListCount = wishListResponse?.data?.size ?: 0
        appModuleHelper.setBadgeCount(wishListCount,this)
        // Show bag count based on  cached response
        appModuleHelper.setBagBadgeCount(spDataManager.bagCount,this)
    }

    /**
     * Cached home responses are dropped and the home screen is flagged for reload, so it is
     * rebuilt when the user returns.
     */
    override fun onPause() {
        super.onPause()
        clearAllSavedScreens()
        HomeFragmentHelper.reloadHomeFragment = true
    }

    private fun clearAllSavedScreens() {
        Singleton.hashMapOfStoredResponse.clear()
        // Each stored home screen key is overwritten with an empty string; a null key list leaves
        // preferences unchanged.
        spDataManager.homeScreenKeys?.forEach {
            spDataManager.saveHomePageScreen(
                it,
                Constants.EMPTY_STRING
            )
        }
    }

    /**
     * Enlarges only the first bottom bar item's icon (index 0, the home position) to a 38dp
     * square. Example: at density 2.0 this is 76 px. The 28 bottom padding is given in raw pixels,
     * not dp.
     */
    private fun resizeToolbarIcon() {
        val menuView = binding.contentMain.bottomNav.getChildAt(0) as BottomNavigationMenuView
        val iconView = menuView.getChildAt(0).findViewById<View>(R.id.navigation_bar_item_icon_view)
        val layoutParams = iconView.layoutParams
        val displayMetrics = resources.displayMetrics
        iconView.setPadding(0, 0, 0, 28)
        layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 38f,
            displayMetrics
        ).toInt()
        layoutParams.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 38f,
            displayMetrics
        ).toInt()
        iconView.layoutParams = layoutParams
    }

    /**
     * Runs only when a guest wishlist id is stored, including when it is called after the profile
     * loads. Only WishListEntity emissions are cached and refresh the badge; any other value is
     * ignored. The observer is bound to this activity's lifecycle.
     */
    private fun getWishListItems() {
        if (!TextUtils.isEmpty(spDataManager.guestWishListId)) {
            wishListManager.getWishListItems(spDataManager.shopAPIToken,
                AppUtils.getUserId(spDataManager, customerDetailsProvider),
                AppUtils.getWishListId(spDataManager, customerDetailsProvider)
            ).observe(this){
                if (it is WishListEntity){
                    spDataManager.saveWishList(Gson().toJson(it))
                    updaeBadgeCount()
                }
            }
        }
    }

    /**
     * Hides the whole content layout behind the maintenance layout; onBackClicked checks this
     * layout's visibility to decide to close the app.
     */
    private fun showMaintenanceMessage(msgEn: String?, msgAr: String?) {
        binding.contentMain.root.visibility = View.GONE
        binding.includeLayoutUnderMaintenance.root.visibility = View.VISIBLE
        binding.includeLayoutUnderMaintenance.tvMessageEnglish.text = msgEn
        binding.includeLayoutUnderMaintenance.tvMessageArabic.text = msgAr
    }

    private fun showMainContent() {
        binding.contentMain.root.visibility = View.VISIBLE
        binding.includeLayoutUnderMaintenance.root.visibility = View.GONE
    }

    private fun setupObservers() {
        // Existing observers are removed first so that calling this again does not register a
        // second handler for the same events.
        viewModel.maintenanceLiveData.removeObservers(this)
        viewModel.maintenanceLiveData.observe(this, EventObserver {
            val firstLaunch = it.first
            val maintainance = it.second.maintainance

            val mSiteId = spDataManager.country
            val currentSiteId = mSiteId?.lowercase()
            val langCode = spDataManager.languageCode
            // A full outage always shows the AE English texts, whatever the site or language.
            if (maintainance?.isAllSiteDown == true) {
                showMaintenanceMessage(
                    maintainance?.sss?.ae?.en?.maintenance_date_msg,
                    maintainance?.sss?.ae?.en?.maintenance_message
                )
            } else {
                // Each site shows maintenance texts for the stored language. English reads
                // maintenance_date_msg and Arabic reads maintenance_date. Example: country "KW",
                // language "ar" and kw.ar.isOffline true show the KW Arabic texts. A language
                // other than "en" or "ar" leaves the visible layout unchanged; an unknown site
                // shows main content.
                when (currentSiteId?.lowercase()) {
                    "qa" -> {
                        if (langCode == "en") {
                            if (maintainance?.sss?.qa?.en?.isClosed == true) {
                                // A closed Qatar site replaces the whole task with
                                // QatarSiteDownActivity and finishes this one, so back cannot
                                // return here.
                                val intent = Intent(this, QatarSiteDownActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            } else if (maintainance?.sss?.qa?.en?.isOffline == true) {
                                showMaintenanceMessage(
                                    maintainance?.sss?.qa?.en?.maintenance_date_msg,
                                    maintainance?.sss?.qa?.en?.maintenance_message
                                )
                            } else showMainContent()
                        } else if (langCode == "ar") {
                            if (maintainance?.sss?.qa?.ar?.isClosed == true) {
                                val intent = Intent(this, QatarSiteDownActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            } else if (maintainance?.sss?.qa?.ar?.isOffline == true) {
                                showMaintenanceMessage(
                                    maintainance?.sss?.qa?.ar?.maintenance_date,
                                    maintainance?.sss?.qa?.ar?.maintenance_message
                                )
                            } else showMainContent()
                        }
                    }
                    "ae" -> {
                        if (langCode == "en") {
                            if (maintainance?.sss?.ae?.en?.isOffline == true) {
                                showMaintenanceMessage(
                                    maintainance?.sss?.ae?.en?.maintenance_date_msg,
                                    maintainance?.sss?.ae?.en?.maintenance_message
                                )
                            } else showMainContent()
                        } else if (langCode == "ar") {
                            if (maintainance?.sss?.ae?.ar?.isOffline == true) {
                                showMaintenanceMessage(
                                    maintainance?.sss?.ae?.ar?.maintenance_date,
                                    maintainance?.sss?.ae?.ar?.maintenance_message
                                )
                            } else showMainContent()
                        }
                    }
                    "kw" -> {
                        if (langCode == "en") {
                            if (maintainance?.sss?.kw?.en?.isOffline == true) {
                                showMaintenanceMessage(
                                    maintainance?.sss?.kw?.en?.maintenance_date_msg,
                                    maintainance?.sss?.kw?.en?.maintenance_message
                                )
                            } else showMainContent()
                        } else if (langCode == "ar") {
                            if (maintainance?.sss?.kw?.ar?.isOffline == true) {
                                showMaintenanceMessage(
                                    maintainance?.sss?.kw?.ar?.maintenance_date,
                                    maintainance?.sss?.kw?.ar?.maintenance_message
                                )
                            } else showMainContent()
                        }
                    }
                    "sa" -> {
                        if (langCode == "en") {
                            if (maintainance?.sss?.sa?.en?.isOffline == true) {
                                showMaintenanceMessage(
                                    maintainance?.sss?.sa?.en?.maintenance_date_msg,
                                    maintainance?.sss?.sa?.en?.maintenance_message
                                )
                            } else showMainContent()
                        } else if (langCode == "ar") {
                            if (maintainance?.sss?.sa?.ar?.isOffline == true) {
                                showMaintenanceMessage(
                                    maintainance?.sss?.sa?.ar?.maintenance_date,
                                    maintainance?.sss?.sa?.ar?.maintenance_message
                                )
                            } else showMainContent()
                        }
                    }
                    else -> showMainContent()
                }
            }
        })
        // When the view model signals it, every tab is unchecked.
        viewModel.uncheckTabs.observe(this) {
            if (it) {
                binding.contentMain.bottomNav.uncheckAllItems()
            }
        }

        // popupnotifier events open the daily streak popup; autoclaimnotif opens the reward-claim
        // popup.
        streakathonViewModel.popupnotifier.observe(this, EventObserver {
            if (it)
                showStreakPopup(false)
        })

        streakathonViewModel.autoclaimnotif.observe(this, Observer {
            if (it)
                showStreakPopup(true)
        })

        streakathonViewModel.autoclaimLiveData.observe(this, Observer {
            if (it) {
                // The view model's property is replaced with a new empty MutableLiveData; this
                // observer stays attached to the instance it was registered on.
                streakathonViewModel.autoclaimLiveData = MutableLiveData()
            }

        })

        streakathonViewModel.getProfileLiveData.observe(this) {
            // The profile's wishlist id is saved before the wishlist fetch, which reads ids from
            // preferences.
            AppUtils.saveWishListId(spDataManager, it?.wishListId)
            getWishListItems()
        }
    }

    /**
     * Shows a non-focusable popup at the top of the content layout, then fills its text for a
     * reward claim, a countdown to the next reward day, or a reward day reached. Nothing is shown
     * when StreakathonUtils says no notification should be displayed.
     */
    private fun showStreakPopup(isClaim: Boolean) {
        Log.e("STREAKNOTIF", "CALLED" + StreakathonUtils.currentVisitedDays)
        if (StreakathonUtils.checkForNotificationDisplay(spDataManager)) {
            Log.v("STREAKNOTIF", "TRUE")
            val layoutinflater: LayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = layoutinflater.inflate(R.layout.dialog_streak_notification, null)
            // Converts 10dp to pixels with rounding: at density 2.75, 27.5 + 0.5 gives 28.
            val px = (10 * resources.displayMetrics.density + 0.5f).toInt()
            val popupWindow = PopupWindow(
                popupView as View,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                false
            )
            popupView.setPadding(px, px, px, 0)
            val closeImg = popupView.findViewById<ImageView>(R.id.closeStreakDialog)
            closeImg.setOnClickListener {
                popupWindow.dismiss()
            }
            popupView.findViewById<TextView>(R.id.tv_my_streak)
                .setOnClickListener {
                    popupWindow.dismiss()
                    navController.navigate(R.id.streakathonFragment)
                }
            // The popup is shown before its text is set; the views are updated in place
            // afterwards.
            popupWindow.showAtLocation(binding.contentMain.constraintLayout, Gravity.TOP, 0, 0)
            if (isClaim) {

                // Without a claimed reward, the popup stays with its layout's default text.
                // Otherwise the "<streak-day>" and "<reward-label>" placeholders are filled in the
                // user's language and the link to the streak screen is hidden.
                if (streakathonViewModel.claimRewardStreak != null) {
                    popupView.visibility = View.VISIBLE
                    val notif_message = if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) {
                        StreakathonUtils.streakthonConfig!!.displayMessage!!.auto_claim_message_ar.toString()
                            .replace(
                                "<streak-day>", streakathonViewModel.claimRewardStreak!!.dayNumber.toString()
                            )
                            .replace(
                                "<reward-label>", streakathonViewModel.claimRewardStreak!!.rewardLabel.ar
                                    .toString()
                            )
                    } else {
                        StreakathonUtils.streakthonConfig!!.displayMessage!!.auto_claim_message_en.toString()
                            .replace(
                                "<streak-day>", streakathonViewModel.claimRewardStreak!!.dayNumber.toString()
                            )
                            .replace(
                                "<reward-label>", streakathonViewModel.claimRewardStreak!!.rewardLabel.en
                                    .toString()
                            )
                    }
                    popupView.findViewById<TextView>(R.id.streak_notif_msg)
                        .text = notif_message
                    popupView.findViewById<TextView>(R.id.tv_my_streak)
                        .visibility = View.GONE
                }
            } else {
                // Reward day numbers as integers, kept in the order StreakathonUtils holds them.
                val availableList = StreakathonUtils.availableStreaks.map {
                    it.dayNumber!!.toInt()
                }
                // On a day that is not a reward day, the first reward day in list order above the
                // visited count is used. Example: rewards [3, 7, 14] and current 5 give 7, with 2
                // days remaining, and the event reports milestone 7. isFound stops later matches.
                if (!availableList.contains(StreakathonUtils.currentVisitedDays) && StreakathonUtils.nextStreaks.size > 0) {
                    popupView.visibility = View.VISIBLE
                    Log.e("STREAKNOTIF", "CALLEDDaily" + StreakathonUtils.currentVisitedDays)
                    var isFound = false
                    availableList.forEach {
                        if (StreakathonUtils.currentVisitedDays < it && !isFound) {
                            val notif_message =
                                if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) {
                                    StreakathonUtils.streakthonConfig!!.displayMessage!!.daily_popup_message_ar!!
                                        .replace(
                                            "<remaining-days>",
                                            (it - StreakathonUtils.currentVisitedDays).toString()
                                        )
                                        .replace("<streak-day>", it.toString())
                                } else {
                                    StreakathonUtils.streakthonConfig!!.displayMessage!!.daily_popup_message_en!!
                                        .replace(
                                            "<remaining-days>",
                                            (it - StreakathonUtils.currentVisitedDays).toString()
                                        )
                                        .replace("<streak-day>", it.toString())
                                }
                            popupView.findViewById<TextView>(R.id.streak_notif_msg)
                                .text = notif_message
                            moEngageMasterListener.streakathonEvent(
                                region = spDataManager.siteID.lowercase(Locale.ROOT),
                                language = spDataManager.languageCode!!,
                                streak_day = StreakathonUtils.currentVisitedDays,
                                streak_break = false,
                                days_left = (it - StreakathonUtils.currentVisitedDays).toString()
                                    .toInt(),
                                milestone = it
                            )
                            isFound = true

                        }
                    }


                } else
                    popupView.visibility = View.GONE

                // On a reward day the message names that day, the link text becomes "view" and the
                // event reports 0 days left with the current day as milestone.
                if (availableList.contains(StreakathonUtils.currentVisitedDays)) {
                    Log.e("STREAKNOTIF", "CALLEDstreak" + StreakathonUtils.currentVisitedDays)
                    popupView.visibility = View.VISIBLE
                    val notif_message = if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) {
                        StreakathonUtils.streakthonConfig!!.displayMessage!!.reward_day_popup_message_ar!!
                            .replace(
                                "<streak-day>",
                                StreakathonUtils.currentVisitedDays.toString()
                            )
                    } else {
                        StreakathonUtils.streakthonConfig!!.displayMessage!!.reward_day_popup_message_en!!
                            .replace(
                                "<streak-day>",
                                StreakathonUtils.currentVisitedDays.toString()
                            )
                    }
                    popupView.findViewById<TextView>(R.id.streak_notif_msg)
                        .text = notif_message
                    popupView.findViewById<TextView>(R.id.tv_my_streak)
                        .text = getString(R.string.view)

                    moEngageMasterListener.streakathonEvent(
                        region = spDataManager.siteID.lowercase(Locale.ROOT),
                        language = spDataManager.languageCode!!,
                        streak_day = StreakathonUtils.currentVisitedDays,
                        streak_break = false,
                        days_left = 0,
                        milestone = StreakathonUtils.currentVisitedDays
                    )
                }


            }
        } else {
            Log.v("STREAKNOTIF", "FALSE")
        }
    }

    /**
     * Menu items in an exclusive checkable group are selected whenever isChecked is set, so
     * exclusivity is switched off while clearing and restored afterwards. Group 0 is the default
     * menu group.
     */
    fun BottomNavigationView.uncheckAllItems() {
        menu.setGroupCheckable(0, true, false)
        for (i in 0 until menu.size()) {
            menu.getItem(i).isChecked = false
        }
        menu.setGroupCheckable(0, true, true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The settings item is consumed without any action.
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // The location settings result is only logged; every result is still passed to super.
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK ->
                    Log.e("%s", "User agreed to make required location settings changes.")
                Activity.RESULT_CANCELED -> Log.e("%s", "User chose not to make required location settings changes.")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun configureObservers() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The location result is forwarded only when the first child of the first fragment,
            // which is the current nav host destination, is the returns screen; a grant asks it
            // for location and a denial tells it permission was refused.
            MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val fragment = supportFragmentManager.fragments[0]
                    if (fragment != null) {
                        if (fragment.childFragmentManager.fragments[0] is ReturnAndExchangesFragment) {
                            val returnAndExchangesFragment =
                                fragment.childFragmentManager.fragments[0] as ReturnAndExchangesFragment
                            returnAndExchangesFragment.requestLocation()
                        }
                    }
                } else {
                    val fragment = supportFragmentManager.fragments[0]
                    if (fragment != null) {
                        if (fragment.childFragmentManager.fragments[0] is ReturnAndExchangesFragment) {
                            val returnAndExchangesFragment =
                                fragment.childFragmentManager.fragments[0] as ReturnAndExchangesFragment
                            returnAndExchangesFragment.onLocationPermissionDenied()
                        }
                    }
                }
            }
        }
        // This runs for every permission result, whatever its request code.
        checkNotificationPermissionResult()
    }

    private fun handleBackClick() {
        // Enabled from the start and tied to this activity's lifecycle, so it handles every back
        // press while the activity exists.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@MainActivity.onBackClicked()
            }
        })
    }

    private fun onBackClicked() {
        // When maintenance is shown, back closes every activity in the task.
        if (binding.includeLayoutUnderMaintenance.root.visibility == View.VISIBLE) {
            finishAffinity()
            finish()
        }
        navigator.printNavControl()
        val fragment = supportFragmentManager.fragments[0]
        // The first child of the nav host is the fragment of the current destination.
        val firstChildFragment = fragment?.childFragmentManager?.fragments?.get(0)

        // Checkout success, cancel success, order details and daily quiz screens run their own
        // back logic. Payment web views swallow back completely. Spin wheel hides the scratch
        // button and then pops normally.
        if (firstChildFragment is CheckoutSuccessFragment) {
            firstChildFragment.onBackClicked()
            return
        } else if (firstChildFragment is SSSCheckoutWebViewFragment ||
            firstChildFragment is TabbyCheckoutWebViewFragment ||
            firstChildFragment is TamaraCheckoutWebFragment
        ) {
            return
        } else if (firstChildFragment is SpinWheelFragment) {
            binding.contentMain.llScratch.visibility = View.GONE
        } else if (firstChildFragment is CancelOrderSuccessFragment) {
            firstChildFragment.onBackClicked()
            return
        } else if (firstChildFragment is OrderDetailsFragment) {
            firstChildFragment.onBackClicked()
            return
        } else if (firstChildFragment is DailyQuizQuestionFragment) {
            firstChildFragment.onBackClicked()
            return
        } else if (firstChildFragment is ChangeCommunicationPrefFragment) {
            // Communication preferences opened from settings go back; opened from anywhere else,
            // back closes the app.
            if (spDataManager.isCustomerConsentFromSetting) {
                navController.popBackStack()
            } else {
                finishAffinity()
            }
            return
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        val navController = NavHostFragment.findNavController(navHostFragment!!)

        // Home closes the app. Points history pops only when no redeem-points call is in flight,
        // so back is ignored meanwhile. Other destinations pop.
        val currentDestinationId = navController.currentDestination?.id
        if (currentDestinationId == R.id.productSearchFragment) {
            navController.popBackStack()
        } else if (currentDestinationId == R.id.homeFragment) {
            finishAffinity()
            finish()
        } else if (currentDestinationId == R.id.pointsHistoryFragment) {
            if (!Constants.RedeemPointsResponse.isRedeemPointsCalling) {
                navController.popBackStack()
            }
        } else {
            navController.popBackStack()
        }
    }

    private fun setScratchView() {
        // The throttle time belongs to this call's listener, so each call to setScratchView starts
        // with a fresh timer.
        var lastClickTime: Long = 0
        binding.contentMain.scratchAndWinClose.setOnClickListener {
            binding.contentMain.llScratch.visibility = View.GONE
            binding.contentMain.scratchAndWinClose.isClickable = false
        }

        binding.contentMain.scratchAndWin.setOnClickListener {
            // Taps within 6000 ms of the last accepted tap are ignored: a tap at 10,000 ms
            // followed by one at 14,000 ms is dropped. The play-game request is sent only for
            // logged-in users.
            if (SystemClock.elapsedRealtime() - lastClickTime < 6000) {
                return@setOnClickListener
            } else {
                showLoader()
                if (spDataManager.isUserLoggedIn) {
                    playGameType = "scratchAndWin"
                    spinWheelViewModel.callPlayGameApi()
                }
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
        // setOnClickListener makes the view clickable; turning that off leaves touches to the
        // DraggableView, whose single-click callback calls performClick, which still runs the
        // listener.
        binding.contentMain.scratchAndWin.isClickable = false

        // Non-sticky mode leaves the button where it is dropped.
        llDraggableScratch = DraggableView.Builder(binding.contentMain.llScratch)
            .setStickyMode(DraggableView.Mode.NON_STICKY)
            .setListener(object : DraggableListener {
                override fun onPositionChanged(view: View) {
                }

                override fun onSingleClick() {
                    binding.contentMain.scratchAndWin.performClick()
                }


            })
            .build()

    }

    /**
     * Logged-in users go to the fun zone, throttled to once per 6000 ms. Guests get a dialog whose
     * text comes from the global config for the current locale, or is empty when no config or
     * message is available.
     */
    private fun setSpinWheelView() {
        var lastClickTime: Long = 0
        binding.contentMain.ivSpinWheel.setOnClickListener {
            if (spDataManager.isUserLoggedIn) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 6000) {
                    return@setOnClickListener
                } else {
                    navController.navigate(R.id.funZoneFragment)
                    lastClickTime = SystemClock.elapsedRealtime()
                }

            } else {
                val globalConfig = spDataManager.globalConfig
                val config: ConfigEntity? =
                    if (globalConfig != null)
                        Gson().fromJson(globalConfig, ConfigEntity::class.java)
                    else null
                val msg = config?.getFunZoneGuestMessage(spDataManager.localeString)
                    ?: AppUtils.EMPTY_STRING
                val funZoneDialog = GenericDialog.newInstance(
                    content = msg,
                    dialogType = DialogType.FUN_ZONE_GUEST_DIALOG,
                    funZoneClickListener = FunZoneDialogListener(this)
                )
                funZoneDialog.showDialog(
                    supportFragmentManager,
                    funZoneDialog.javaClass.simpleName
                )
            }

        }
        // As with the scratch button, direct touches are left to the draggable wrapper, which
        // forwards single clicks.
        binding.contentMain.ivSpinWheel.isClickable = false

        llDraggableSpinWheel = DraggableView.Builder(binding.contentMain.llSpinWheel)
            .setStickyMode(DraggableView.Mode.NON_STICKY)
            .setListener(object : DraggableListener {
                override fun onPositionChanged(view: View) {
                }

                override fun onSingleClick() {
                    binding.contentMain.ivSpinWheel.performClick()
                }


            })
            .build()

    }

    @Throws(ParseException::class)
    private fun showScratchDialog(spinWheelModel: CVal, cTimestamp: Long) {
        // The response is parsed into a game model; when parsing returns null, no dialog is shown.
        gamificationModel = spinWheelViewModel.parsePlayGameResponse(spinWheelModel, "scratchAndWin", cTimestamp)
        gamificationModel?.let {
            ScratchAndWinDialog(
                this,
                it,
                spinWheelViewModel, moEngageMasterListener
            ).show(supportFragmentManager, "")
        }
    }

    /**
     * A stored count of 0 shows the button without a counter, the hide value hides it, and any
     * other count shows it with text formatted from that count. Each visible case runs
     * setScratchView again, rebuilding its listeners and draggable wrapper.
     */
    private fun setScratchCount() {
        val scratchWinAttemptsCount = spDataManager.scratchWinAttemptsCount
        if (scratchWinAttemptsCount != 0) {
            if (scratchWinAttemptsCount == Constants.GAMEFICATON_TIMER_HIDE_VALUE)
                binding.contentMain.llScratch.visibility = View.GONE
            else {
                binding.contentMain.llScratch.visibility = View.VISIBLE
                binding.contentMain.scratchAndWinText.visibility = View.VISIBLE
                val message = String.format(
                    getString(R.string.lbl_more_attemots),
                    scratchWinAttemptsCount
                )
                binding.contentMain.scratchAndWinText.text = message
                setScratchView()
            }
        } else {
            binding.contentMain.llScratch.visibility = View.VISIBLE
            binding.contentMain.scratchAndWinText.visibility = View.GONE
            setScratchView()
        }
    }

    /**
     * Same rules as setScratchCount, applied to the spin-wheel button and its counter text.
     */
    private fun setSpinWheelCount() {
        val spinWheelAttemptsCount = spDataManager.spinWheelAttemptsCount
        if (spinWheelAttemptsCount != 0) {
            if (spinWheelAttemptsCount == Constants.GAMEFICATON_TIMER_HIDE_VALUE)
                binding.contentMain.llSpinWheel.visibility = View.GONE
            else {
                binding.contentMain.llSpinWheel.visibility = View.VISIBLE
                binding.contentMain.tvSpinCounts.visibility = View.VISIBLE
                val messageTxt = String.format(
                    getString(R.string.lbl_more),
                    spinWheelAttemptsCount
                )
                binding.contentMain.tvSpinCounts.text = messageTxt
                setSpinWheelView()
            }
        } else {
            binding.contentMain.llSpinWheel.visibility = View.VISIBLE
            binding.contentMain.tvSpinCounts.visibility = View.GONE
            setSpinWheelView()
        }
    }

    private fun getGamificationData() {
        val gson = Gson()
        // Every play-game response hides the loader, parses c_value as JSON and stores the daily
        // attempt total and end date before the game type is checked.
        spinWheelViewModel.spinWheelResponseLiveData.observe(this, EventObserver {
            hideLoader()
            val spinWheelModel = gson.fromJson(it.c_value, CVal::class.java)
            spDataManager.setGamificationDayCount(spinWheelModel?.total_attempts_per_day)
            spDataManager.setGamificationEndDay(spinWheelModel?.end_date)

            try {
                when (playGameType) {
                    "scratchAndWin" -> {
                        // The stored attempt count is reset to the daily total only when it has
                        // reached 0 or below.
                        if (spDataManager.scratchWinAttemptsCount <= 0) spDataManager.setScratchWinAttemptsCount(
                            spinWheelModel?.total_attempts_per_day!!
                        )
                        showScratchDialog(spinWheelModel!!, it.c_timestamp)
                    }

                    "spinWheel" -> {
                        if (spDataManager.spinWheelAttemptsCount <= 0) spDataManager.setSpinWheelAttemptsCount(
                            spinWheelModel?.total_attempts_per_day!!
                        )
                        gamificationModel = spinWheelViewModel.parsePlayGameResponse(spinWheelModel, "spinWheel", it.c_timestamp)
                        val gamiBundle = gson.toJson(gamificationModel)
                        val bundle = Bundle()
                        bundle.putString("spinWheel", gamiBundle)
                        // Navigates up before opening the spin wheel, then passes the serialised
                        // model under the "spinWheel" argument key.
                        navController.navigateUp()
                        navController.navigate(R.id.spinWheelFragment, bundle)
                    }
                }

            } catch (e: Exception) {
                // Exceptions, including a missing response field, are only printed.
                e.printStackTrace()
            }
        })
    }

    /*** Push Notification */
    private fun askForNotification() {
        Log.d("MainActivity", "askForNotification() called")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android version is API 33 i.e. Android 13 or higher
            MoEPushHelper.getInstance().requestPushPermission(this)
        } else { // Android version is lesser than Android 13
            MoEPushHelper.getInstance().setUpNotificationChannels(this)
        }
    }

    private fun checkNotificationPermissionResult() {
        Log.d("MainActivity", "checkNotificationPermissionResult() called")
        /*
        Permission Callback for notification permission asked for Android 13 or higher phone
        */if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Notification channels are set up only once the notification permission is granted;
            // below Android 13 nothing is done here.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                MoEPushHelper.getInstance().setUpNotificationChannels(this)
            }
        }
    }

    private fun getBaskets() {
        val basketId = spDataManager.basketId
        // Runs only for logged-in users with a stored basket id. The badge uses bagBadge from the
        // response, or 0 when the response is null. Each call observes a new LiveData from the
        // view model.
        if (spDataManager.isUserLoggedIn) {
            if (!basketId.isNullOrEmpty()) {
                val aupToken = spDataManager.shopAPIToken
                val customerId = customerDetailsProvider.getCustomerId()
                viewModel.getUpdatedBaskets(customerId, basketId, aupToken).observe(this, EventObserver {
                    appModuleHelper.setBagBadgeCount(it?.bagBadge ?: 0,this)
                })
            }
        }
    }

}
