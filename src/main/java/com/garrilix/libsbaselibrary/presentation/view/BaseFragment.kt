/*
 * Supplies a base Android fragment that screens extend to share injected services, loaders,
 * snackbars, session reset and the gamification overlays of the hosting BaseActivity. Services
 * come lazily from Koin, and each is exposed both as a property and as a Java-style get method.
 * getPersistentView keeps one inflated root view across view recreations and builds the snackbars
 * on it, so the snackbar methods do nothing until it has run. Gamification runs from
 * handleGamificationVisibility through the saved storefront config to either callGamificationApi
 * or manageTime, and both end in manageVisibility showing or hiding views on the host activity.
 * The visibility and timing flags are shared fields that resetGamificationData clears at the start
 * of each pass and on every view creation.
 */
package com.garrilix.libsbaselibrary.presentation.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.analytics.BranchEventsListener
import com.garrilix.libsbaselibrary.analytics.GAEventsListener
import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.analytics.MoEngageMasterListener
import com.garrilix.libsbaselibrary.analytics.OptimoveListener
import com.garrilix.libsbaselibrary.analytics.SnowPlowEventsListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.BaseListener
import com.garrilix.libsbaselibrary.presentation.gamefication.data.model.CVal
import com.garrilix.libsbaselibrary.presentation.gamefication.presentation.viewmodel.SpinWheelViewModel
import com.snowplowanalytics.snowplow.tracker.events.Event
import org.koin.android.ext.android.inject

open class BaseFragment : Fragment() {

    /**
     * The inflated layout is kept across onCreateView calls, so a fragment coming back from the
     * back stack reuses its existing view tree; only getPersistentView assigns it.
     */
    private var rootView: View? = null
    /**
     * The JvmName pair keeps the property's JVM accessors from clashing with the explicit
     * getHasInitializedRootView and setHasInitializedRootView methods declared below.
     */
    @get:JvmName("hasInitializedRootViewProperty") @set:JvmName("hasInitializedRootViewPropertySet")
    var hasInitializedRootView = false
    /**
     * The single snackbar behind every message type; showSnackBar recolours and reuses it, so
     * error, message and success texts share one instance.
     */
    private var errorSnack: Snackbar? = null
    private var messageSnack: Snackbar? = null
    /**
     * requireContext() runs first, so this throws when the fragment is detached even if the
     * listener has an image; a listener returning null yields a new ImageView that belongs to no
     * layout.
     */
    fun getScrollToTop(): ImageView {
        val view = ImageView(requireContext())
        return baseListener.getScrollToTopImageView() ?: view
    }

    /**
     * Any exception thrown by the listener becomes null here, while hideBottomNavigation and
     * showBottomNavigation call the listener without this guard.
     */
    fun getNavigationView(): BottomNavigationView? {
        return try {
            baseListener.getBottomNav()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Koin's inject() resolves each service on first access; each JvmName keeps the property
     * getter from clashing with the matching get method below.
     */
    @get:JvmName("baseListenerProperty") val baseListener: BaseListener by inject()
    @get:JvmName("moEngageEventsListenerProperty") val moEngageEventsListener: MoEngageEventsListener by inject()
    @get:JvmName("moEngageMasterListenerProperty") val moEngageMasterListener: MoEngageMasterListener by inject()
    @get:JvmName("branchEventsListenerProperty") val branchEventsListener: BranchEventsListener by inject()
    @get:JvmName("gA4HelperProperty") val gA4Helper: GA4Helper by inject()
    @get:JvmName("gaEventsListenerProperty") val gaEventsListener: GAEventsListener by inject()
    @get:JvmName("snowPlowEventsListenerProperty") val snowPlowEventsListener: SnowPlowEventsListener by inject()
    @get:JvmName("optimoveEventsListenerProperty") val optimoveEventsListener: OptimoveListener by inject()
    /** Other spelling of [gA4Helper] used by many screens. */
    val ga4Helper: GA4Helper get() = gA4Helper
    /**
     * mainLoader is registered by setLoader and shown by showLoader; plpLoader is only set by
     * setPLPLoader and hidden by hideLoader, and nothing here shows it.
     */
    private var mainLoader: View? = null
    private var plpLoader: View? = null
    val baseDtaManager : SPDataManager by inject()
    @get:JvmName("customerDetailsProperty") val customerDetails: CustomerDetailsProvider by inject()
    /**
     * Set only by recordScreenView in this class.
     */
    var currentScreenName: String = ""
    var plpScreenName: String = ""
    var isOrderStatusChange = false

    /**
     * Gamification flags, all cleared by resetGamificationData and set by
     * handleGamificationVisibility, callGamificationApi and manageTime; manageVisibility reads
     * them to pick what the host activity shows.
     */
    var isFunZoneVisible = false
    var isScratchVisible = false
    var scratchDayCounts = false
    var spinDayCounts = false
    /**
     * True when the stored play time or the end day is empty, otherwise the result of
     * AppUtils.compareDateEnd.
     */
    var isEndTimeSpin = false
    var isEndTimeScratch = false
    @get:JvmName("spinWheelViewModelProperty") val spinWheelViewModel : SpinWheelViewModel by inject()

    // The getter-call forms of the members above, as many screens write them (Java style).
    fun getBaseListener(): BaseListener = baseListener
    fun getMoEngageEventsListener(): MoEngageEventsListener = moEngageEventsListener
    fun getMoEngageMasterListener(): MoEngageMasterListener = moEngageMasterListener
    fun getBranchEventsListener(): BranchEventsListener = branchEventsListener
    fun getGA4Helper(): GA4Helper = gA4Helper
    fun getGaEventsListener(): GAEventsListener = gaEventsListener
    fun getSnowPlowEventsListener(): SnowPlowEventsListener = snowPlowEventsListener
    fun getOptimoveEventsListener(): OptimoveListener = optimoveEventsListener
    fun getCustomerDetails(): CustomerDetailsProvider = customerDetails
    fun getSpinWheelViewModel(): SpinWheelViewModel = spinWheelViewModel
    fun getHasInitializedRootView(): Boolean = hasInitializedRootView
    fun setHasInitializedRootView(initialized: Boolean) {
        hasInitializedRootView = initialized
    }

    /** Property forms of [getNavigationView] and [getScrollToTop]. */
    val navigationView: BottomNavigationView?
        @JvmName("navigationViewProperty") get() = getNavigationView()
    val scrollToTop: ImageView
        @JvmName("scrollToTopProperty") get() = getScrollToTop()

    /**
     * Calls the listener unguarded, so any exception it throws reaches the caller.
     */
    fun hideBottomNavigation() {
        baseListener.getBottomNav().visibility = View.GONE
    }

    fun showBottomNavigation() {
        baseListener.getBottomNav().visibility = View.VISIBLE
    }

    /**
     * The first call inflates with attachToRoot false; later calls skip inflation and detach the
     * kept rootView from its old parent, because a view can have only one parent and the fragment
     * attaches the returned view again. When a screen comes back from the back stack, rootView is
     * non-null, so the same view objects, with whatever state they hold, are returned.
     */
    fun getPersistentView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            layout: Int
    ): View? {

        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = if (inflater != null) {
                inflater.inflate(layout, container, false)
            } else {
                null
            }

        } else {
            (rootView?.parent as? ViewGroup)?.let {
                (rootView?.parent as ViewGroup).removeView(rootView)
            }
        }
        // Both snackbars are rebuilt with empty text on every call, and initErrorSnackBar then
        // moves the error one to the top.
        errorSnack = Snackbar.make(rootView!!, "", Snackbar.LENGTH_LONG)
        messageSnack = Snackbar.make(rootView!!, "", Snackbar.LENGTH_LONG)
        initErrorSnackBar()
        return rootView
    }

    /**
     * An error message passed in the arguments is shown once and then removed from the bundle, so
     * a later view creation of the same fragment does not show it again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(AppUtils.KEY_SELECTED_TOP_ERROR_MESSAGE)?.let {
            showErrorSnackBar(it)
            arguments?.remove(AppUtils.KEY_SELECTED_TOP_ERROR_MESSAGE)
        }

        // The toolbar back arrow is optional. When present, it is mirrored for Arabic and set back
        // to normal otherwise, because a reused root view keeps its earlier scale. The language
        // comparison is case-sensitive.
        view.findViewById<ImageView?>(R.id.toolbar_back)?.let {
            if (baseDtaManager.getLanguageCode().equals(PrefConstants.LocaleConstants.ARABIC, false)) {
                it.scaleX = -1f
            } else {
                it.scaleX = 1f
            }
            it.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
        // Clears flags and overlays left from a previous screen; handleGamificationVisibility then
        // turns on whatever applies.
        resetGamificationData()
    }

    /**
     * A member extension usable only inside this class and its subclasses; for null or empty text
     * it returns AppUtils.EMPTY_STRING instead of calling toString on the text.
     */
    fun TextInputEditText.getString(): String {
        return if (TextUtils.isEmpty(this.text)) AppUtils.EMPTY_STRING else this.text.toString()
    }

    fun setLoader(loader: View) {
        mainLoader = loader
        // The listener returns true for every event, so the visible loader swallows touches and
        // the views beneath it cannot be tapped.
        mainLoader?.setOnTouchListener { v, event -> true }
    }

    /** Property form of [setLoader]: `loader = view`. */
    var loader: View?
        @JvmName("loaderProperty") get() = mainLoader
        /**
         * A null assignment is ignored, so this setter cannot clear a registered loader.
         */
        @JvmName("loaderPropertySet") set(value) {
            value?.let { setLoader(it) }
        }

    /** Reports a structured Snowplow event for this screen. */
    fun trackSnowPlowEvents(category: String, action: String, label: String) {
        // category is passed as both of the first two string arguments, and the final argument is
        // always "0".
        snowPlowEventsListener.snowplowTrackStructEvent(requireContext(), category, category, action, label, "0")
    }

    /** Sends an already built Snowplow event through the app's tracker. */
    fun snowplowTrackEvent(event: Event) {
        // When getTracker returns null, the safe call drops the event without tracking it.
        snowPlowEventsListener.getTracker(requireContext())?.track(event)
    }

    fun setPLPLoader(loader: View) {
        plpLoader = loader
    }

    /**
     * Returns early when the loader is already visible and does nothing when none is registered;
     * plpLoader is never shown here.
     */
    fun showLoader() {
        if (mainLoader != null) {
            if (mainLoader!!.isVisible) {
                return
            }
            mainLoader?.visibility = View.VISIBLE
        }
    }

    /**
     * Hides both loaders; a loader that was never set is skipped by the safe call.
     */
    open fun hideLoader() {
        mainLoader?.visibility = View.GONE
        plpLoader?.visibility = View.GONE
    }


    /**
     * Snackbar picks its parent layout, so its params may be FrameLayout or CoordinatorLayout
     * params. Each branch sets TOP gravity so the error bar appears at the top of the screen. Any
     * other params type keeps the default position, and exceptions are only printed.
     */
    fun initErrorSnackBar() {
        try {
            errorSnack?.also {
                val view = it.view
                if (view.layoutParams is FrameLayout.LayoutParams) {
                    val params = view.layoutParams as FrameLayout.LayoutParams

                    params.gravity = Gravity.TOP
                    view.layoutParams = params
                } else if (view.layoutParams is CoordinatorLayout.LayoutParams) {
                    val params = view.layoutParams as CoordinatorLayout.LayoutParams

                    params.gravity = Gravity.TOP
                    view.layoutParams = params
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the defaults, white text on the red background.
     */
    fun showErrorSnackBar(errorText: String) {
        showSnackBar(errorText)
    }

    fun showMessageSnackBar(messageText: String) {
        // backgroundTint is passed by position after the named textColor, which Kotlin accepts
        // because each argument still sits in its own position.
        showSnackBar(messageText, textColor = R.color.white, R.color.announcement_yellow_text)
    }

    fun showSuccessMessageSnackBar(messageText: String) {
        showSnackBar(messageText, textColor = R.color.white, R.color.announcement_green_text)
    }

    /**
     * All three public variants reuse errorSnack, so a new call replaces the text and colours of a
     * bar already on screen. The text view is restyled on every call, with up to 10 lines and the
     * bold font. Before getPersistentView has run, errorSnack is null and nothing shows.
     */
    private fun showSnackBar(
        messageText: String,
        textColor: Int = R.color.white,
        backgroundTint: Int = R.color.announcement_red_text,
    ) {
        errorSnack?.let {
            it.setText(messageText)
            it.setTextColor(resources.getColor(textColor))
            it.setBackgroundTint(resources.getColor(backgroundTint))
            (it.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView).apply {
                maxLines = 10
                typeface = ResourcesCompat.getFont(requireActivity(), R.font.circular_pro_book_bold)
            }
            it.show()
        }
    }



    /**
     * Only stores the name; no analytics call is made here.
     */
    fun recordScreenView(screenName: String) {
        currentScreenName = screenName
    }

    /**
     * A logged-in user is logged out through AppUtils.logOutUser, while a guest has the stored
     * ids, email, basket, token, user details, wish list and bag count blanked. In both cases the
     * splash activity is loaded by name through reflection and started as a new task that clears
     * the top and keeps no history, and then this activity finishes. If the class cannot be found,
     * the stack trace is printed and the user stays on this screen with the session data already
     * cleared.
     */
    fun resetSession() {
        if (baseDtaManager.isUserLoggedIn()) {
            AppUtils.logOutUser(baseDtaManager)
            try {
                val activity = requireActivity()
                val classMain: Class<*> =
                    Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
                val i = Intent(requireContext(), classMain)
                i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                requireContext().startActivity(i)
                activity.finish()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        } else {
            // Guest data is cleared by writing empty strings and a zero bag count, not by removing
            // the keys.
            baseDtaManager.saveGuestId("")
            baseDtaManager.saveGuestEmail("")
            baseDtaManager.saveGuestWishListId("")
            baseDtaManager.saveBasketId("")
            baseDtaManager.saveShopAPIToken("")
            baseDtaManager.saveUserDetails("")
            baseDtaManager.setBagCount(0)
            baseDtaManager.saveWishList("")
            try {
                val activity = requireActivity()
                val classMain: Class<*> =
                    Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
                val i = Intent(requireContext(), classMain)
                i.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                requireContext().startActivity(i)
                activity.finish()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the storefront config JSON saved in preferences and walks its gamification entries. An
     * entry acts only when its placement equals currentFragment and is_enabled is true. For an
     * enabled "scratch-and-win" entry on the current screen, isScratchVisible is set; a stored
     * scratch count of 0 triggers the game API, and a count of 2 runs manageTime and shows 2 on
     * the host activity.
     */
    fun handleGamificationVisibility(currentFragment: String) {
        resetGamificationData()
        var json = baseDtaManager.getSiteSpecificStorefrontConfig()
        AppUtils.showLog("BaseFragment json",json.toString())
        // Gson returns null for a null JSON string, which is why the parsed result is null-checked
        // below.
        var gam = Gson().fromJson(
            json, SiteSpecificStorefrontConfigResponse::class.java
        )

        if (gam != null) {
            gam?.gamification?.forEach {
                // "dailyQuiz" and "dailyActivity" take the same spin-wheel path, counts and flag
                // as "spinWheel". The scratch entry's id is "scratch-and-win", but it passes
                // "scratchAndWin" to callGamificationApi.
                when (it?.id) {
                    "spinWheel" -> {
                        if (it?.placement == currentFragment) {
                            if (it?.is_enabled == true) {
                                isFunZoneVisible = true
                                // A stored count of zero or less means no allowance is kept, so it
                                // is fetched from the server; otherwise the stored count is reused
                                // without a request.
                                if (baseDtaManager.getSpinWheelAttemptsCount() <= 0) {
                                    callGamificationApi("spinWheel")
                                } else {
                                    manageTime()
                                    val baseActivity = activity as BaseActivity?
                                    if (baseActivity != null) {
                                        baseActivity.setSpinsCounts(true,baseDtaManager.getSpinWheelAttemptsCount())
                                    }
                                }
                            }
                        }
                    }

                    "scratch-and-win" -> {
                        if (it?.placement == currentFragment) {
                            if (it?.is_enabled == true) {
                                isScratchVisible = true
                                if (baseDtaManager.getScratchWinAttemptsCount() <= 0) {
                                    callGamificationApi("scratchAndWin")
                                } else {
                                    manageTime()
                                    val baseActivity = activity as BaseActivity?
                                    if (baseActivity != null) {
                                        baseActivity.setScratchCounts(true,baseDtaManager.getScratchWinAttemptsCount())
                                    }
                                }
                            }
                        }
                    }
                    "dailyQuiz" -> {
                        if (it?.placement == currentFragment) {
                            if (it?.is_enabled == true) {
                                isFunZoneVisible = true
                                if (baseDtaManager.getSpinWheelAttemptsCount() <= 0) {
                                    callGamificationApi("spinWheel")
                                } else {
                                    manageTime()
                                    val baseActivity = activity as BaseActivity?
                                    if (baseActivity != null) {
                                        baseActivity.setSpinsCounts(true,baseDtaManager.getSpinWheelAttemptsCount())
                                    }
                                }
                            }
                        }
                    }
                    "dailyActivity" -> {
                        if (it?.placement == currentFragment) {
                            if (it?.is_enabled == true) {
                                isFunZoneVisible = true
                                if (baseDtaManager.getSpinWheelAttemptsCount() <= 0) {
                                    callGamificationApi("spinWheel")
                                } else {
                                    manageTime()
                                    val baseActivity = activity as BaseActivity?
                                    if (baseActivity != null) {
                                        baseActivity.setSpinsCounts(true,baseDtaManager.getSpinWheelAttemptsCount())
                                    }
                                }
                            }
                        }
                    }
                }

                // This check runs after each entry, so on ChangeCommunicationPrefFragment it
                // overrides any spin wheel an entry just showed. An empty gamification list means
                // it never runs.
                if(currentFragment == "ChangeCommunicationPrefFragment"){
                    isFunZoneVisible = false
                    (activity as BaseActivity?)?.hideSpinWheel()
                }
            }
        }
    }

    /**
     * Starts the request and then observes the LiveData on viewLifecycleOwner. Earlier observers
     * for that owner are removed first, so repeated calls, one per matching entry, leave a single
     * handler. viewLifecycleOwner throws when the fragment has no view, and that exception is
     * caught and printed like any other.
     */
    private fun callGamificationApi(gameType: String) {
        try {
            if (context != null && activity != null) {
                spinWheelViewModel.callPlayGameApi()
                spinWheelViewModel.spinWheelResponseLiveData.removeObservers(viewLifecycleOwner)
                spinWheelViewModel.spinWheelResponseLiveData.observe(viewLifecycleOwner,
                    EventObserver {
                        // The raw c_value is saved before parsing. The daily allowance from
                        // total_attempts_per_day is written only when the stored count is zero or
                        // less, so a count already in use is kept.
                        baseDtaManager.setGamificationData(it.c_value)
                        val gameObject = Gson().fromJson(
                            it.c_value, CVal::class.java
                        )
                        // The shared flags let one response update both games. When the spin entry
                        // calls with "spinWheel" and the scratch entry then calls with
                        // "scratchAndWin", the first observer is removed, but the remaining one
                        // still refreshes spin counts because isFunZoneVisible is true.
                        if (gameType == "scratchAndWin" || isScratchVisible) {
                            if (baseDtaManager.getScratchWinAttemptsCount() <= 0) {
                                baseDtaManager.setScratchWinAttemptsCount(
                                    gameObject.total_attempts_per_day!!
                                )
                            }
                            activity?.let {
                                val baseActivity = activity as BaseActivity?
                                if (baseActivity != null) {
                                    baseActivity.setScratchCounts(true,baseDtaManager.getScratchWinAttemptsCount())
                                }
                            }
                        }
                        if (gameType == "spinWheel" || isFunZoneVisible) {
                            if (baseDtaManager.getSpinWheelAttemptsCount() <= 0) {
                                baseDtaManager.setSpinWheelAttemptsCount(
                                    gameObject.total_attempts_per_day!!
                                )
                            }
                            activity?.let {
                                val baseActivity = activity as BaseActivity?
                                if (baseActivity != null) {
                                    baseActivity.setSpinsCounts(true,baseDtaManager.getSpinWheelAttemptsCount())
                                }
                            }
                        }
                        // Runs after the counts are stored, so the date checks and visibility
                        // decisions below see the new values.
                        manageTime()
                    })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * For each game, an empty stored play time or end day sets its end-time flag to true.
     * Otherwise compareDateEnd decides the flag, and when getDateDiff, comparing the play time
     * with the server timestamp from the saved site version, returns false, the play time and both
     * counts are zeroed.
     */
    private fun manageTime() {
        val poObj = Gson().fromJson(
            baseDtaManager.getSaveSiteVersion(),
            SiteVersionResponse::class.java
        )

        if (baseDtaManager.getScratchWinTime()
                .isNullOrEmpty() || baseDtaManager.getGamificationEndDay().isNullOrEmpty()
        ) {
            isEndTimeScratch = true
        } else {
            isEndTimeScratch = AppUtils.compareDateEnd(
                baseDtaManager.getScratchWinTime(),
                baseDtaManager.getGamificationEndDay()
            )

            if (!AppUtils.getDateDiff(
                    baseDtaManager.getScratchWinTime()!!,
                    AppUtils.convertTimestampToZuluFormat(poObj.cTimestamp?.toLong())
                )
            ) {
                baseDtaManager.setScratchWinTime("")
                baseDtaManager.setScratchWinAttemptsCount(0)
                baseDtaManager.setScratchWinAttemptedCount(0)
            }
        }

        if (baseDtaManager.getSpinWheelTime()
                .isNullOrEmpty() || baseDtaManager.getGamificationEndDay().isNullOrEmpty()
        ) {
            isEndTimeSpin = true
        } else {
            isEndTimeSpin = AppUtils.compareDateEnd(
                baseDtaManager.getSpinWheelTime(),
                baseDtaManager.getGamificationEndDay()
            )

            if (!AppUtils.getDateDiff(
                    baseDtaManager.getSpinWheelTime()!!,
                    AppUtils.convertTimestampToZuluFormat(poObj.cTimestamp?.toLong())
                )
            ) {
                baseDtaManager.setSpinWheelTime("")
                baseDtaManager.setSpinWheelAttemptsCount(0)
                baseDtaManager.setSpinWheelAttemptedCount(0)
            }
        }


        // With a day count of 3, a stored spin count of 2 makes spinDayCounts true and a count of
        // 5 makes it false; a day count of 0 or less sets both flags to true.
        if (baseDtaManager.getGamificationDayCount() > 0) {
            spinDayCounts =
                baseDtaManager.getSpinWheelAttemptsCount() <= baseDtaManager.getGamificationDayCount()
            scratchDayCounts =
                baseDtaManager.getScratchWinAttemptsCount() <= baseDtaManager.getGamificationDayCount()
        } else {
            spinDayCounts = true
            scratchDayCounts = true
        }
        // Always ends by applying the recomputed flags to the host activity.
        manageVisibility()
    }

    /**
     * The spin wheel depends only on isFunZoneVisible, while the scratch view needs
     * isScratchVisible, scratchDayCounts and isEndTimeScratch all true. The host must be a
     * BaseActivity; a null activity makes the calls no-ops.
     */
    private fun manageVisibility() {
        if (isFunZoneVisible) {
            val baseActivity = activity as BaseActivity?
            if (baseActivity != null) {
                baseActivity.showSpinWheel()
            }
        } else {
            val baseActivity = activity as BaseActivity?
            if (baseActivity != null) {
                baseActivity.hideSpinWheel()
            }
        }

        if (isScratchVisible && scratchDayCounts && isEndTimeScratch) {
            val baseActivity = activity as BaseActivity?
            if (baseActivity != null) {
                baseActivity.showScratchView(baseDtaManager.getLanguageCode()!!)
            }
        }else{
            val baseActivity = activity as BaseActivity?
            if (baseActivity != null) {
                baseActivity.hideScratchView()
            }
        }
    }

    /**
     * Skipped entirely while detached, leaving the flags as they were. Otherwise every flag is
     * cleared, and the host hides both overlays and zeroes both counters. Exceptions, such as a
     * host that is not a BaseActivity, are logged and printed.
     */
    fun resetGamificationData() {
        try {
            if (activity != null && context != null) {
                isFunZoneVisible = false
                isScratchVisible = false
                isEndTimeSpin = false
                isEndTimeScratch = false
                spinDayCounts = false
                scratchDayCounts = false
                val baseActivity = activity as BaseActivity?
                baseActivity?.hideScratchView()
                baseActivity?.hideSpinWheel()
                baseActivity?.setScratchCounts(false,0)
                baseActivity?.setSpinsCounts(false,0)
            }
        } catch (ex: Exception) {
            Log.e("RESETGAMIFICATIONERROR", "" + ex.message)
            ex.printStackTrace()
        }
    }

    /**
     * Each resume restores full opacity on the root view, undoing any lower alpha left on it while
     * the fragment was out of view.
     */
    override fun onResume() {
        super.onResume()
        fixInvisibleViewIssue()
    }

    private fun fixInvisibleViewIssue() {
        view?.alpha = 1f
    }
}
