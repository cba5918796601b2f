/*
 * Lets the user switch the store country and then rebuilds the app session for the new site. The
 * fragment loads the store list into a RecyclerView, and a tap calls OnCountrySelected, which
 * stores the new site ID, clears the saved country and asks MyAccountViewModel for locales. The
 * locale observer writes the new language/country pair to SPDataManager. It then either resets a
 * guest session or clears site-bound data and logs in again through LoginViewModel, whose login
 * and basket observers end by restarting the splash activity. Login failures fall back to the
 * guest reset, so the app always leaves this screen through the splash restart unless that
 * activity class cannot be found.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.StreakathonUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.storesList.SitesEntity
import com.garrilix.libsbaselibrary.domain.entities.storesList.StoresListEntity
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentChangeCountryBinding
import com.garrilix.myaccount.presentation.myaccount.views.adapter.ChangeCountryAdapter
import com.garrilix.myaccount.presentation.viewmodel.GetSitesViewModel
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.domain.entities.WishListEntity
import io.branch.referral.Branch
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Acts as the CountryListener for ChangeCountryAdapter, so taps on rows come back into
 * OnCountrySelected.
 */
class ChangeCountryFragment : BaseFragment(), CountryListener {
    private val spDataManager: SPDataManager by inject()
    private val loginViewModel: LoginViewModel by inject()
    private val wishListManager: WishListManager by inject()
    private val myAccountViewModel: MyAccountViewModel by inject()
    /**
     * Copy of the filtered store list, parsed back from JSON each time the sites response arrives.
     */
    private var sitesList: SitesEntity? = null
    /**
     * Set only in OnCountrySelected, but read by the login error observers, which call
     * initChangeCountryGuest with it.
     */
    private lateinit var selectedCountry: String
    private val getSitesViewModel: GetSitesViewModel by inject()
    lateinit var binding: FragmentChangeCountryBinding
    /**
     * Stored country captured when the view is created.
     */
    private var currentCountry = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, because the observers write into
        // binding.countryList and the shimmer layout.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_change_country, container, false)
        binding.titleToolbar.toolbarTitle.text = getString(R.string.change_country)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observers attach; LiveData still delivers the latest value
        // to an observer registered afterwards.
        getSitesViewModel.fetchStoresList()
        // Throws if no country has been stored yet.
        currentCountry = spDataManager.country!!
        initObservers()
        binding.titleToolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun initObservers() {
        getSitesViewModel.run {
            showLoading.observe(viewLifecycleOwner) {
                if (it) showLoader() else hideLoader()
            }
            // Each response is filtered, persisted and shown, and the shimmer is replaced by the
            // list only when at least one store remains.
            sitesResponseLiveData.observe(viewLifecycleOwner) {
                hideLoader()
                // Regions that are not offered in the country list
                val internationalObj =
                    it.storesList.find { it.countryName.equals("International", true) }
                // find returns only the first match, so a second entry with the same name would
                // stay in the list; removal mutates the response object itself, so the saved JSON
                // lacks these entries too.
                internationalObj?.let { international ->
                    it.storesList.remove(international)
                }
                val bahrainObj = it.storesList.find { it.countryName.equals("Bahrain", true) }
                bahrainObj?.let { obj ->
                    it.storesList.remove(obj)
                }
                val omanObj = it.storesList.find { it.countryName.equals("Oman", true) }
                omanObj?.let { oman ->
                    it.storesList.remove(oman)
                }

                val qatarObj = it.storesList.find { it.countryName.equals("Qatar", true) }
                // The saved sites JSON is the filtered list, not the raw response.
                spDataManager.saveSites(Gson().toJson(it))
                val sites = Gson().toJson(it)
                binding.countryList.layoutManager = LinearLayoutManager(requireActivity())
                val dividerItemDecoration = DividerItemDecorator(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.color.divider
                    )!!
                )
                binding.countryList.addItemDecoration(dividerItemDecoration)
                if (!TextUtils.isEmpty(sites))
                    // Round-tripping through Gson gives sitesList its own object, separate from
                    // the LiveData value.
                    sitesList = Gson().fromJson(sites, SitesEntity::class.java)
                sitesList?.let { fromJson ->
                    fromJson.storesList?.let { storeListEntity ->
                        if (storeListEntity.size > 0) {
                            binding.countryList.adapter = ChangeCountryAdapter(
                                storeListEntity,
                                this@ChangeCountryFragment, spDataManager
                            )
                            binding.countryList.visibility = View.VISIBLE
                            binding.shimmerChangeCountryLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
        loginViewModel.run {
            // Runs after initAuthLogin succeeds: it marks the user logged in, persists the token,
            // user JSON and wishlist ID, then loads wishlist and basket.
            loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
                spDataManager.setUserLoggedIn(true)
                it.apiToken?.let { shopApiToken ->
                    spDataManager.saveShopAPIToken(shopApiToken)
                }
                val userDetails = Gson().toJson(it)
                spDataManager.saveUserDetails(userDetails)
                AppUtils.saveWishListId(spDataManager, it.wishListId)
                val apiToken = it.apiToken
                val wishListId = it.wishListId
                // The wishlist is fetched only when both token and wishlist ID are present, while
                // the basket request below runs in every case.
                if (apiToken != null && wishListId != null) {
                    showLoader()
                    wishListManager.getWishListItems(
                        apiToken,
                        it.customerId,
                        wishListId
                    )
                        .observe(viewLifecycleOwner
                        ) { wishListEntityResponse ->
                            if (wishListEntityResponse is WishListEntity) {
                                spDataManager.saveWishList(
                                    Gson().toJson(wishListEntityResponse)
                                )
                                activity?.let { activityContext ->
                                    baseListener.setBadgeCount(
                                        wishListEntityResponse.total,
                                        activityContext
                                    )
                                }
                            } else {
                                spDataManager.saveWishList(Gson().toJson(wishListEntityResponse))
                            }
                        }
                }
                // Uses the token just saved above, or whatever was stored before if the login
                // returned none.
                loginViewModel.getCustomerBasket(it.customerId, spDataManager.getShopAPIToken())
            })
            customerBasketLiveData.observe(viewLifecycleOwner, EventObserver {
                // Only the first basket is used, for both the stored basket ID and the badge
                // count.
                if (it.baskets != null && it.baskets!!.size > 0) {
                    spDataManager.saveBasketId(it.baskets?.get(0)?.basketId)
                    try {
                        val badge = it.baskets?.get(0)?.bagBadge
                        // A null badge throws here and the catch swallows it, so the badge is left
                        // unchanged; requireActivity throwing when detached is caught the same
                        // way.
                        baseListener.setBagBadgeCount(badge!!, requireActivity())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        baseListener.setBagBadgeCount(0, requireActivity())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs whether or not a basket exists, so every basket response ends in the splash
                // restart.
                onLoginSuccess()
            })
            // Any login failure, whether an API, generic or network error, drops the session and
            // continues as a guest.
            apiError.observe(viewLifecycleOwner, EventObserver {
                initChangeCountryGuest(selectedCountry)
            })
            genericError.observe(viewLifecycleOwner) {
                initChangeCountryGuest(selectedCountry)
            }
            networkError.observe(viewLifecycleOwner) {
                initChangeCountryGuest(selectedCountry)
            }
        }

        myAccountViewModel.run {
            // Fires after fetchLocales. Example: if allowedLocales has no entry whose language
            // equals languageSelect and defaultLocale is "en-AE", then result is ["en","AE"] and
            // "AE" is saved as the country, because OnCountrySelected cleared it.
            localeAPIResponse.observe(viewLifecycleOwner) {
                var updatedLocale = ""

                val locale =
                    it.allowedLocales.find { language -> language.language == languageSelect }
                if (locale != null && locale.language != "") {
                    updatedLocale = locale.id
                } else {
                    updatedLocale = it.defaultLocale
                }
                val result = updatedLocale.split("-")
                // The language is written only when none is stored, so the user's existing
                // language is kept across country changes.
                if (TextUtils.isEmpty(spDataManager.languageCode)) spDataManager.saveLanguage(result[0])
                if (result.size > 1) {
                    if (TextUtils.isEmpty(spDataManager.country)) spDataManager.saveCountry(result[1])
                } else {
                    // A locale ID with no hyphen gives a one-element result, so the response's own
                    // id becomes the country.
                    if (TextUtils.isEmpty(spDataManager.country)) spDataManager.saveCountry(it.id)
                }
                val storeLocale = "${spDataManager.languageCode}-${spDataManager.country}"
                Branch.getInstance().setRequestMetadata(Constants.KEY_BRANCH_APP_LOCALE,
                    "${spDataManager.languageCode}-${spDataManager.country}"
                )
                spDataManager.setSFCCLocale(storeLocale)
                spDataManager.saveSiteLocaleResponse(Gson().toJson(it))
                // Clears the previous site's shop token; a logged-in user gets a new one through
                // the login observer.
                spDataManager.saveShopAPIToken(AppUtils.EMPTY_STRING)

                try {
                    moEngageEventsListener.trackRegionAndLanguageAttributes(spDataManager)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                hideLoader()
                // Both the logged-in flag and a non-empty auth value are required, otherwise the
                // guest reset runs.
                if (spDataManager.isUserLoggedIn && !TextUtils.isEmpty(spDataManager.loggedInAuth)) {
                    showLoader()
                    // The loader stays visible across the re-login and is hidden in onLoginSuccess
                    // or in the guest fallback.
                    initChangeCountry("${spDataManager.country}")
                } else {
                    initChangeCountryGuest("${spDataManager.country}")
                }
            }
        }
    }

    /**
     * Called by the adapter when a row is tapped; it starts the locale fetch that drives the rest
     * of the switch.
     */
    override fun OnCountrySelected(storesListEntity: StoresListEntity) {
        val countryFullForm = storesListEntity.countryFullForm ?: Constants.EMPTY_STRING
        val country = storesListEntity.countryName
        // Selecting the current country does nothing: the row's localeId is compared
        // case-insensitively with the stored country, so "ae" matches "AE".
        if (storesListEntity.localeId?.lowercase(Locale.ROOT) == spDataManager.country?.lowercase(
                Locale.ROOT
            )
        ) {
            return
        }
        // Reports the event with the site ID from before the change, since the new one is saved
        // just below.
        moEngageEventsListener.reportRegionUpdate(country, spDataManager.siteID)
        selectedCountry = country
        spDataManager.saveSiteID(country)
        spDataManager.saveRegionFullForm(countryFullForm)
        // Clears the saved location so no location from the old country remains.
        spDataManager.saveLocation(null)
        // Compares the row's countryName, not its localeId, with the stored country; if they
        // match, the site ID is saved but no locale fetch starts.
        if (selectedCountry != spDataManager.country) {
            showLoader()
            // Blanking the country lets the locale observer's empty-country check store the new
            // one.
            spDataManager.saveCountry(Constants.EMPTY_STRING)
            spDataManager.saveSiteID(country)
            myAccountViewModel.fetchLocales()
            // Logs the choice as "country : currency", with the currency looked up from the new
            // selection and the current language.
            ga4Helper.trackSettingsPreferenceClick(
                country + " : " + AppUtils.getStoreCurrency(
                    selectedCountry,
                    spDataManager.languageCode
                )
            )
        }
        Log.e("pref Key Id----", "" + spDataManager.categoryPreference)
    }

    private fun initLogin() {
        // The result arrives through loginDetailsLiveData, or through the error observers on
        // failure.
        loginViewModel.initAuthLogin()
    }

    /**
     * Clears every per-user and per-site value: session, basket, wishlists, caches, asset and city
     * version counters, campaign state and order histories. It then restarts from the splash
     * activity.
     */
    private fun initChangeCountryGuest(countryName: String?) {
        spDataManager.saveLoggedInAuth(Constants.EMPTY_STRING)
        spDataManager.saveBasketId(Constants.EMPTY_STRING)
        spDataManager.saveWishList(Constants.EMPTY_STRING)
        spDataManager.saveGuestWishListId(Constants.EMPTY_STRING)
        spDataManager.saveRecentlyViewedProducts(Constants.EMPTY_STRING)
        spDataManager.saveShopAPIToken(Constants.EMPTY_STRING)
        spDataManager.saveUserDetails(Constants.EMPTY_STRING)
        spDataManager.setUserLoggedIn(false)
        spDataManager.setBagCount(0)
        spDataManager.setUserLogInProvider(Constants.EMPTY_STRING)
        spDataManager.saveSiteVersion(Constants.EMPTY_STRING)
        spDataManager.setPDPOLDAssetVersion(0)
        spDataManager.setContentStoreListBarcode(0)
        spDataManager.setBBCitiesVersion(0)
        spDataManager.saveCategoryPreferenceForHome(Constants.EMPTY_STRING)
        spDataManager.saveCategoryPreferenceForHomeName(Constants.EMPTY_STRING)
        StreakathonUtils.clearAllContent()
        spDataManager.saveFlashCampaign(Constants.EMPTY_STRING)
        spDataManager.putInt(Constants.CAMPAIGN_VISITED, 0)
        // Resets the category preference to a key built from the current language and the new site
        // ID.
        spDataManager.saveCategoryPreference(
            spDataManager.languageCode + "_" + spDataManager.siteID +
                    "_" + Constants.KEY_PREFERENCE_CATEGORY_ID
        )
        spDataManager.setDeliveredOrderList(AppUtils.EMPTY_STRING)
        spDataManager.clearUserDetails(AppUtils.EMPTY_STRING)
        spDataManager.setReturnHistoryList(AppUtils.EMPTY_STRING)
        hideLoader()
        try {
            // The splash activity is looked up by class name at runtime. If it is not found, the
            // exception is swallowed and the user stays on this screen with the loader hidden.
            val splashScreenRevampActivity = Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
            val intent = Intent(activity, splashScreenRevampActivity)
            startActivity(intent)
            // Finishing the host activity removes this screen from the back stack, so Back cannot
            // return to the old-country state.
            requireActivity().finish()
        } catch (e: ClassNotFoundException) {
        }


    }

    /**
     * Logged-in variant of the reset: it keeps the login auth and user details, stores the basket
     * locale for the new country, clears site-bound caches, then logs in again.
     */
    private fun initChangeCountry(countryName: String) {
        spDataManager.saveWishList(Constants.EMPTY_STRING)
        spDataManager.saveGuestWishListId(Constants.EMPTY_STRING)
        // The country passed in is the newly stored one, turned into a basket locale by
        // AppUtils.getLocalByCountry.
        spDataManager.saveCountryBasket(AppUtils.getLocalByCountry(countryName))
        spDataManager.saveBasketId(Constants.EMPTY_STRING)
        spDataManager.saveRecentlyViewedProducts(Constants.EMPTY_STRING)
        spDataManager.saveSiteVersion(Constants.EMPTY_STRING)
        spDataManager.setPDPOLDAssetVersion(0)
        spDataManager.setContentStoreListBarcode(0)
        spDataManager.setBBCitiesVersion(0)
        spDataManager.saveCategoryPreferenceForHome(Constants.EMPTY_STRING)
        spDataManager.saveCategoryPreferenceForHomeName(Constants.EMPTY_STRING)
        StreakathonUtils.clearAllContent()
        spDataManager.saveFlashCampaign(Constants.EMPTY_STRING)
        spDataManager.putInt(Constants.CAMPAIGN_VISITED, 0)
        spDataManager.saveCategoryPreference(
            spDataManager.languageCode + "_" +
                    spDataManager.siteID + "_" + Constants.KEY_PREFERENCE_CATEGORY_ID)
        spDataManager.run {
            setDeliveredOrderList(AppUtils.EMPTY_STRING)
            setReturnHistoryList(AppUtils.EMPTY_STRING)
            setShowFindNearByStore(false)
        }
        // Must run last, so the login observers fill the wishlist and basket only after they have
        // been cleared here.
        initLogin()

    }

    /**
     * Last step of the logged-in path, reached from the basket observer after wishlist and basket
     * data have been stored.
     */
    private fun onLoginSuccess() {
        hideLoader()
        try {
            val splashScreenRevampActivity = Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
            val intent = Intent(activity, splashScreenRevampActivity)
            startActivity(intent)
            requireActivity().finish()
        } catch (e: ClassNotFoundException) {
        }
    }
}
