package com.garrilix.home.presentation.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrilix.home.R
import com.garrilix.home.databinding.FragmentHomeBinding
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.home.presentation.data.adapter.ProductRecycleViewAdapter
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.widgetprovider.WidgetLoader
import com.garrilix.widgetprovider.onWidgetClickListener
import com.garrilix.widgetprovider.screens.YouMayLikeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment(), WidgetLoader, HomeToPlpCommunicator,
    onWidgetClickListener, YouMayLikeListener, ProductClickListener,
    ProductRecycleViewAdapter.TrackRecommendationProductImpression {

    private lateinit var binding: FragmentHomeBinding
    private var globalConfig: ConfigEntity? = null
    private var handler: Handler? = null

    /**
     * Hides the tooltip and stores the flag as true after tracking the click.
     */
    private fun closeToolTip(toolTipFrom: String) {
        getGA4Helper().trackNotificationToolTipClickEvent(toolTipFrom)
        binding.layoutNotificationsTutorial.visibility = View.GONE
        spDataManager.putBoolean("need_to_show_notification_tutorial", true)
    }

    // ---------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Parsed here rather than in onViewCreated because initDailyActivity reads this field
        // there. If no config is stored, the field stays null and gamification is treated as
        // disabled.
        val siteSpecificStorefrontConfigStr = spDataManager.getSiteSpecificStorefrontConfig()
        siteSpecificStorefrontConfigResponse = siteSpecificStorefrontConfigStr?.let {
            Gson().fromJson(
                it,
                SiteSpecificStorefrontConfigResponse::class.java
            )
        }

        // The root view may be reused from an earlier inflation. hasInitializedRootView then keeps
        // initUI and the analytics id setup from running again.
        val view = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_home)
        binding = DataBindingUtil.bind<FragmentHomeBinding>(view!!)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val globalConfigString = spDataManager.getGlobalConfig()
        globalConfig =
            globalConfigString?.let { Gson().fromJson(it, ConfigEntity::class.java) }

        homeViewModel.checkUnreadInboxMessages(
            requireContext(),
            globalConfig?.data?.common?.inbox_config?.inbox_maxLimit ?: 0
        )
        if (!hasInitializedRootView) {
            initUI()
            MoEAnalyticsHelper.setUniqueId(
                requireActivity(),
                AppUtils.getUserSFSCId(spDataManager, customerDetailsProvider)
            )
        }

        updateDeliveryLocationView()
        initDailyActivity()

        recordScreenView("home")

        // A missing KEY_MANUAL_LOGOUT reads as "empty", so auto login runs only when the stored
        // flag is exactly "false" and nobody is logged in.
        if (!spDataManager.isUserLoggedIn() && (spDataManager.getString(
                PrefConstants.KEY_MANUAL_LOGOUT, "empty"
            ) == "false")
        ) {
            if (spDataManager.getManualLoggedInAuth().isNullOrEmpty().not()) {
                loginViewModel.initAutoAuthLogin(spDataManager.getManualLoggedInAuth()!!)
                loginViewModel.initAutoAuthLogin(spDataManager.getManualLoggedInAuth()!!)
                Log.e("getManualLoggedInAuth=>", Unit.toString())
            }
        }

        moEngageMasterListener.reportScreenVisit("home")
        initHome()

        val navigationView: BottomNavigationView? = getNavigationView()
        navigationView?.visibility = View.VISIBLE
        handler = Handler(Looper.getMainLooper())
        // Runs at least 10 ms later on the main thread, after onViewCreated has returned.
        GlobalScope.launch(Dispatchers.Main) {
            delay(10)
            handleGamificationVisibility("home")
        }

        val customerConsentSubmitted = spDataManager.isCustomerConsentSubmitted()
        // The consent screen opens only when the flag is stored, the user is logged in, consent is
        // not yet submitted and the storefront config enables showConsentPopupInRegister.
        if ((customerConsentSubmitted != null)) {
            try {
                val storeFrontConfig = spDataManager.getSiteSpecificStorefrontConfig()
                if (!storeFrontConfig.isNullOrEmpty()) {
                    if (spDataManager.isUserLoggedIn() && customerConsentSubmitted == PrefConstants.KEY_CUSTOMER_CONSENT_NOT_SUBMITED) {
                        val siteSpecificStorefrontConfigResponse = Gson().fromJson(
                            storeFrontConfig,
                            SiteSpecificStorefrontConfigResponse::class.java
                        )
                        if (siteSpecificStorefrontConfigResponse != null) {
                            if (siteSpecificStorefrontConfigResponse.showConsentPopupInRegister == true) {
                                navigation.navigateFromHomeToConsent(bundleOf("is_from" to Route.HOME.ordinal))
                                // Once the consent screen sets a result under this key, the home
                                // screen is rebuilt through refreshCurrentFragment.
                                setFragmentResultListener(PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST) { requestKey: String, bundle: Bundle ->
                                    if (requestKey == PrefConstants.KEY_IS_CUSTOMER_CONSENT_REQUEST) {
                                        refreshCurrentFragment()
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (exception: Exception) {
                // Parse or navigation failures are swallowed, so the home screen still loads.
                exception.printStackTrace()
            }
        }
        startListeningToTick()
    }

    private fun startListeningToTick() {
        lifecycleScope.launch {
            // listenToTick runs while the view is at least STARTED. It is cancelled on stop and
            // restarted on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                listenToTick(this@HomeFragment)
            }
        }
    }

    /**
     * Pops the current destination inclusively, then navigates to the same id, so a new instance
     * of the screen replaces it. Throws if there is no current destination.
     */
    private fun refreshCurrentFragment() {
        val currentBackStackEntry = findNavController().currentDestination
        val currentFragmentId = currentBackStackEntry?.id
        findNavController().popBackStack(currentFragmentId!!, true)
        findNavController().navigate(currentFragmentId)
    }


    private var siteSpecificStorefrontConfigResponse: SiteSpecificStorefrontConfigResponse? =
        null

    /**
     * Runs only when the first gamification entry is enabled and a user is logged in. Customer
     * info is refreshed before the provider is handed to the manager. Any exception is printed and
     * ignored.
     */
    private fun initDailyActivity() {
        try {
            val isGamificationEnabled =
                siteSpecificStorefrontConfigResponse?.gamification?.firstOrNull()?.is_enabled
            if (isGamificationEnabled == true && spDataManager.isUserLoggedIn()) {
                customerDetailsProvider.updateCustomerInfo()
                dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                dailyActivityManager.callGetDailyActivityApi()
                dailyActivityManager.getActivityInfo()
                dailyActivityManager.callEligibilityApi()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

}
