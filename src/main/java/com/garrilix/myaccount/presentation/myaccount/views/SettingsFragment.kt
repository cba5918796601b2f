/*
 * Shows the settings screen: it inflates a toolbar and a version label, parses the storefront
 * config JSON saved in SPDataManager, and builds the link list through MyAccountLinksBuilder with
 * this fragment as the click listener. Link clicks are routed by position to analytics calls and
 * SettingsNavigation destinations. Signing out clears the stored session fields, shows the loader
 * and asks LoginViewModel for a new shop token. The observed token event then resets badge counts,
 * hides the loader, stores the token and guest id, and pops back.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.moengage.core.MoECoreHelper
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.StreakathonUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.getPackageInformation
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentSettingsBinding
import com.garrilix.myaccount.presentation.myaccount.views.utils.MyAccountLinksBuilder
import com.garrilix.myaccount.presentation.myaccount.views.utils.MyAccountUtils
import com.garrilix.myaccount.presentation.navigation.SettingsNavigation
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import java.util.Calendar

class SettingsFragment : BaseFragment(), MyAccountLinksBuilder.OnLinkClickListener {
    lateinit var binding: FragmentSettingsBinding
    /**
     * Set in onViewCreated from the stored JSON string and passed to the link builder as it is, so
     * the builder may receive null.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private val preferences: SPDataManager by inject()
    private val spDataManager: SPDataManager by inject()
    private val loginViewModel: LoginViewModel by inject()
    private val settingsNavigation by inject<SettingsNavigation>()
    /**
     * Lateinit reference to the same injected spDataManager, assigned at the end of onViewCreated.
     * Both logout and the token observer read it, so it must be set before either of them runs.
     */
    private lateinit var globalSpDataManager: SPDataManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        binding.titleToolbar.toolbarTitle.text = getString(R.string.settings)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayout)
        val siteSpecificStorefrontConfig = spDataManager.getSiteSpecificStorefrontConfig()
        // Gson returns null when the stored string is null, which leaves storeConfig null.
        storeConfig = Gson().fromJson(
            siteSpecificStorefrontConfig,
            SiteSpecificStorefrontConfigResponse::class.java
        )
        initMyAccountView()
        initliveData()
        binding.titleToolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        globalSpDataManager = spDataManager

        recordScreenView("settings")
    }

    private fun initliveData() {
        // Observing with viewLifecycleOwner means no callback runs after the view is destroyed.
        // The event comes from createShopAPIToken, which logout calls.
        loginViewModel.shopTokenLiveData.observe(viewLifecycleOwner,
                EventObserver {
                    baseListener.setBadgeCount(0, requireActivity())
                    baseListener.setBagBadgeCount(0, requireActivity())
                    // When the fragment is detached, it skips the loader, the token save and the
                    // navigation, but the badge resets above have already run.
                    if (!isAdded) return@EventObserver
                    hideLoader()
                    // The customer id from the token response is stored as the guest id. After
                    // sign-out, the following requests use this new token.
                    globalSpDataManager.saveShopAPIToken(it.authenticationToken)
                    globalSpDataManager.saveGuestId(it.customerId)

                    // Leaves settings only once the new token is stored.
                    findNavController().popBackStack()
                })

    }


    /**
     * Fills the format resource with three strings in order: version name, version code and
     * current year. For example, "5.2.0", "520" and the current year. A missing package info
     * produces the text "null" through toString.
     */
    private fun getAppVersionWithDisclaimer(): String {
        val version: String? = requireContext().getPackageInformation()?.versionName

        // longVersionCode exists only from API 28 (P). Older devices read the int versionCode.
        val versionCode = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            requireContext().getPackageInformation()?.longVersionCode
        } else requireContext().getPackageInformation()?.versionCode

        val currentDate: Int = Calendar.getInstance().get(Calendar.YEAR)

        return getString(R.string.app_version_with_disclaimer, version.toString(), versionCode.toString(), currentDate.toString())
    }

    /**
     * Clears the stored session fields first and then shows the loader. The loader is only hidden
     * again when the token observer fires.
     */
    private fun logout() {

        globalSpDataManager.saveIsSocialUser(false)
        globalSpDataManager.setReferralCode("")
        // The manual-logout flag is stored as the string "true", not as a boolean.
        globalSpDataManager.putString(PrefConstants.KEY_MANUAL_LOGOUT, "true")
        globalSpDataManager.putString(Constants.KEY_MANUAL_LOGIN_AUTH, "")
        spDataManager.saveSelectedStore(null)
        spDataManager.saveSelectedShippingAddress(null)
        spDataManager.saveSelectedDeliveryMethodId(Constants.EMPTY_STRING)
        spDataManager.saveSelectedShippingAddressId(AppUtils.EMPTY_STRING)
        MoECoreHelper.logoutUser(requireActivity())
        AppUtils.logOutUser(globalSpDataManager)
        spDataManager.saveLocation(null)
        showLoader()
        // The result arrives asynchronously through shopTokenLiveData, handled in initliveData.
        loginViewModel.createShopAPIToken()
        trackLogout()
    }

    private fun initMyAccountView() {
        // Builds only when the container is empty, so a repeat call does not add a second link
        // list.
        if (binding.myAccountLinksLayout.childCount == 0) {
            // Passes the login state, country, language, preferences, a Koin-resolved dependency
            // and storeConfig, followed by fixed false/null options. buildView returns one view,
            // which is added to the container.
            val myAccountView: View = MyAccountLinksBuilder(
                    this,
                    preferences.isUserLoggedIn,
                    requireActivity(),
                    preferences.country,
                    preferences.languageCode,
                    preferences,
                    get(),
                    storeConfig,
                    false,
                    null,
                    null,
                    false,
                    false,
                    false
            ).buildView(
                    requireContext(),
                    null
            )
            binding.myAccountLinksLayout.addView(myAccountView)
        }
        binding.tvVersion.text = getAppVersionWithDisclaimer()
    }


    override fun onSupportLinkClicked(label: String?, position: Int) {
        // Logs a generic click for every label except sign-out. It also skips the change-language
        // position, because that branch logs the language label instead.
        if(label != MyAccountUtils.Common.SIGN_OUT_STR && position != MyAccountUtils.Common.CHANGE_LANGUAGE) {
            getGA4Helper().trackSettingsPreferenceClick(label.toString())
        }
        when (position) {
            MyAccountUtils.Common.CHANGE_COUNTRY -> {
                recordScreenView("change_store")
                getMoEngageMasterListener().reportScreenVisit("change_store")
                settingsNavigation.navigateToChangeCountryFragment()
            }
            MyAccountUtils.Common.CHANGE_LANGUAGE -> {
                recordScreenView("change_lang")
                // Logs the Arabic label only when the stored code equals ARABIC. Any other code,
                // including null, logs English.
                if(spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) {
                    getGA4Helper().trackSettingsPreferenceClick(Constants.LanguageName.ARABIC_LABEL)
                } else {
                    getGA4Helper().trackSettingsPreferenceClick(Constants.LanguageName.ENGLISH_LABEL)
                }
                getMoEngageMasterListener().reportScreenVisit("change_lang")
                settingsNavigation.navigateToChangeLanguageFragment()
            }
            MyAccountUtils.Common.CHANGE_CATEGORY_PREFERENCE -> {
                getMoEngageMasterListener().reportScreenVisit("change_cate_preference")
                settingsNavigation.navigateToChangeCategoryPreference()
            }
            MyAccountUtils.Common.SIGN_OUT -> {
                // Streakathon content is cleared after logout has started the token request, not
                // after it completes.
                logout()
                StreakathonUtils.clearAllContent()
            }

            MyAccountUtils.Common.CHANGE_COMMUNOCATION_PREFERENCE -> {
                settingsNavigation.navigateToConsent()
            }

            MyAccountUtils.Common.DELETE_YOUR_ACCOUNT -> {
                settingsNavigation.navigateToDeleteYourAccountFragment()
            }
        }


    }

    override fun onSupportLinkClicked(label: String) {
        //Nothing to implement for this screen

    }

    override fun onReferralCodeListener() {
        //Nothing to implement for this screen
    }

    override fun onViewPointsHistoryClick(availablePoint: Int) {
        //Nothing to implement for this screen
    }

    override fun onStreakClickListener() {
        TODO("Not yet implemented")
    }

    override fun onFunZoneClicked() {
        //Nothing to implement for this screen

    }

    override fun onRedeemCashbackClick(availablePoint: Int) {
        //Nothing to implement for this screen
    }

    /**
     * Logs the logout event first, then resets the default params, login status, user id and
     * country properties. A null country or language becomes the text "null" through toString.
     */
    private fun trackLogout() {
        getGA4Helper().trackLogout()
        getGA4Helper().setDefaultParams(spDataManager.country.toString(), spDataManager.languageCode.toString())
        getGA4Helper().setUserPropertyLoginStatus(false)
        getGA4Helper().setUserID()
        getGA4Helper().setUserPropertyID()
        getGA4Helper().setUserPropertyCountry(spDataManager.country.toString())
    }

}
