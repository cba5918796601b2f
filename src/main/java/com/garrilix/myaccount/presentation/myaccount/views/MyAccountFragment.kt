/*
 * onViewCreated works in a fixed order. It parses the storefront config, draws the header from
 * cached customer details and registers the LiveData observers. It then starts the profile fetch
 * for signed-in customers and builds the links and the two tab pages. Each profile, redeem or
 * error result redraws the header, the links or both, and each streak update rebuilds the links.
 * isProfileLoading carries the fetch state into the links builder, isViewPagerUpdated and
 * wishListItemId let the recently viewed page force a fresh wish list page, and the flag in
 * Constants.RedeemPointsResponse allows one redeem request in flight at a time.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.StreakathonUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.getPackageInformation
import com.garrilix.libsbaselibrary.presentation.chat.ChatLauncher
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.RedeemPointsRequest
import com.garrilix.myaccount.databinding.FragmentMyAccountBinding
import com.garrilix.myaccount.presentation.myaccount.views.utils.MyAccountLinksBuilder
import com.garrilix.myaccount.presentation.myaccount.views.viewmodel.StreakathonViewModel
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

/**
 * The account tab. Its header greets the customer and shows their cashback points (guests get sign-in and register
 * buttons); below it the link sections of [MyAccountLinksBuilder], each tap routed through [MyAccountNavigation]; then the
 * wish list and recently viewed products as two tabs. The customer's record (points, in-store reward balance) is fetched
 * afresh each time the screen shows, and the streakathon tile follows the shared [StreakathonViewModel].
 */
class MyAccountFragment : BaseFragment(), MyAccountLinksBuilder.OnLinkClickListener {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentMyAccountBinding
    private val spDataManager: SPDataManager by inject()
    private val myAccountNavigation: MyAccountNavigation by inject()
    private val chatSessionListener: ChatSessionListener by inject()
    private val myAccountViewModel: MyAccountViewModel by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val streakathonViewModel: StreakathonViewModel by sharedViewModel()
    /**
     * Parsed from the stored JSON each time the view is created, and null when no JSON is stored.
     * In that case the redeem threshold falls back to 0 and the promo and WhatsApp flags to false.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Filled by the profile response. Until then the links builder gets null, and the claim link
     * passes false.
     */
    private var customerProfileData: LoginEntity? = null
    /**
     * True from the profile request until its response or an API error; the links builder's reward
     * tile waits on it.
     */
    private var isProfileLoading = false
    private var isViewPagerUpdated = false
    /**
     * Id of the wish list page. Bumping it makes the pager treat page 0 as a new item.
     */
    private var wishListItemId = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayout)
        storeConfig = Gson().fromJson(spDataManager.siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java)
        // Draws the header from cached details before the fresh profile arrives.
        changeUiForAccountScreen()
        initLiveData()
        // Sets isProfileLoading before initMyAccountView below, so the first build of the links
        // already waits for the record.
        if (spDataManager.isUserLoggedIn) callGetPointHistoryListAPI()
        // Signed in during this run: the fun zone and streak tiles wait for the streak, which MainActivity loads only at a signed-in start.
        if (spDataManager.isUserLoggedIn && StreakathonUtils.checkForNull())
            streakathonViewModel.setStreakaThonParams(spDataManager.shopAPIToken, customerDetailsProvider, storeConfig)
        initMyAccountView()
        initTabs()
        recordScreenView("my_account")
    }

    /** The header: the signed-in customer's name, e-mail and points, or the guest's way in. */
    private fun changeUiForAccountScreen() {
        val header = binding.titleToolbar
        customerDetailsProvider.updateCustomerInfo()
        if (spDataManager.isUserLoggedIn) {
            header.tvGreeting.text = getString(R.string.hello_name, customerDetailsProvider.getCustomerFirstName())
            header.tvEmail.text = customerDetailsProvider.getCustomerEmail()
            header.tvEmail.visibility = View.VISIBLE
            header.llGuestButtons.visibility = View.GONE
            header.llPoints.visibility = View.VISIBLE
            // The count is captured here, and both click handlers use this snapshot. Each later
            // header redraw replaces them with handlers that hold the new count.
            val points = customerDetailsProvider.getAvailableCashbackPoint()
            header.tvPoints.text = String.format(getString(R.string.points_prefix), points)
            header.tvViewHistory.setOnClickListener { onViewPointsHistoryClick(points) }
            header.tvRedeem.setOnClickListener { onRedeemCashbackClick(points) }
        } else {
            header.tvGreeting.text = getString(R.string.welcome)
            header.tvEmail.visibility = View.GONE
            header.llPoints.visibility = View.GONE
            header.llGuestButtons.visibility = View.VISIBLE
            header.btnSignIn.setOnClickListener {
                // Both buttons open the same signup screen; KEY_IS_LOGIN tells sign-in (true)
                // apart from registration (false).
                myAccountNavigation.navigateToSignupNewFragment(bundleOf(Constants.KEY_IS_LOGIN to true))
            }
            header.btnRegister.setOnClickListener {
                myAccountNavigation.navigateToSignupNewFragment(bundleOf(Constants.KEY_IS_LOGIN to false))
            }
        }
    }

    /** (Re)builds the link sections: the in-store reward tile waits for the customer's record, the streak tile for the streak config. */
    private fun initMyAccountView() {
        // Cleared first because this runs again after each profile result, after an error during
        // the fetch and after each streak update; without it, the link sections would stack up.
        binding.myAccountLinksLayout.removeAllViews()
        // The derived flags: the promo tile needs offline_promo to be set, the WhatsApp link needs
        // a non-empty number, and the streak flag repeats the test from onViewCreated.
        val myAccountView = MyAccountLinksBuilder(
            this,
            spDataManager.isUserLoggedIn,
            requireActivity(),
            spDataManager.country,
            spDataManager.languageCode,
            spDataManager,
            customerDetailsProvider,
            storeConfig,
            storeConfig?.offline_promo != null,
            customerProfileData,
            binding.myAccountLinksLayout,
            !storeConfig?.whatsapp_number.isNullOrEmpty(),
            spDataManager.isUserLoggedIn && StreakathonUtils.checkForNull(),
            isProfileLoading
        ).buildView(requireContext(), binding.myAccountLinksLayout)
        binding.myAccountLinksLayout.addView(myAccountView)
        binding.tvVersion.text = getAppVersionWithDisclaimer()
    }

    private fun getAppVersionWithDisclaimer(): String {
        val info = requireContext().getPackageInformation()
        // longVersionCode exists from API 28; older devices fall back to the int versionCode.
        val versionCode = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) info?.longVersionCode else info?.versionCode
        // For example, versionName 5.2.0, version code 420 and the current year fill the three
        // placeholders in that order.
        return getString(R.string.app_version_with_disclaimer, info?.versionName.toString(), versionCode.toString(),
            Calendar.getInstance().get(Calendar.YEAR).toString())
    }

    /** The wish list and recently viewed products, each a page of its own. */
    private fun initTabs() {
        binding.viewPagerAccount.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) WishListFragment() else RecentlyViewedProductFragment()
            // Stable ids let FragmentStateAdapter keep page fragments alive. Long.MAX_VALUE for
            // page 1 stays clear of the counter, which starts at 0.
            override fun getItemId(position: Int): Long = if (position == 0) wishListItemId else Long.MAX_VALUE
            // Must agree with getItemId. After the counter moves from 0 to 1, id 0 is no longer
            // contained, so the adapter drops the old wish list fragment and createFragment builds
            // a new one.
            override fun containsItem(itemId: Long): Boolean = itemId == wishListItemId || itemId == Long.MAX_VALUE
        }
        // Attached after the adapter is set, because TabLayoutMediator.attach throws if the pager
        // has no adapter yet.
        TabLayoutMediator(binding.mTabLayout, binding.viewPagerAccount) { tab, position ->
            tab.text = getString(if (position == 0) R.string.wishlist else R.string.recently_viewed)
        }.attach()
        binding.viewPagerAccount.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A heart tapped on a recently viewed product changed the wish list: its page is built afresh.
                if (position == 0 && isViewPagerUpdated) {
                    // Cleared first so the page is rebuilt once per change, not on every return to
                    // it.
                    isViewPagerUpdated = false
                    wishListItemId++
                    binding.viewPagerAccount.adapter?.notifyItemChanged(0)
                }
            }
        })
    }

    /** Set by the recently viewed page when it adds to or removes from the wish list. */
    fun setViewPagerUpdated(isUpdated: Boolean) {
        isViewPagerUpdated = isUpdated
    }

    private fun initLiveData() {
        // Ends the loading state, keeps the record for the reward link and saves it, then redraws
        // the header and the links from it.
        myAccountViewModel.getPointHistoryLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            isProfileLoading = false
            customerProfileData = it
            spDataManager.saveUserDetails(Gson().toJson(it))
            changeUiForAccountScreen()
            initMyAccountView()
        })
        myAccountViewModel.redeemPointsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // Releases the guard so the next redeem tap can send a request.
            Constants.RedeemPointsResponse.isRedeemPointsCalling = false
            spDataManager.saveUserDetails(Gson().toJson(it))
            changeUiForAccountScreen()
            showSnackbar(it.successmessage.orEmpty())
        })
        myAccountViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Constants.RedeemPointsResponse.isRedeemPointsCalling = false
            // A failed profile fetch still rebuilds the links, now without the waiting state;
            // other errors leave the links as they are.
            if (isProfileLoading) {
                isProfileLoading = false
                initMyAccountView()
            }
            if (it.isNotEmpty()) showSnackbar(it)
        })
        myAccountViewModel.networkError.observe(viewLifecycleOwner) { hideLoader() }
        // A streak update can change the fun zone and streak tiles, so the links are rebuilt.
        streakathonViewModel.adapternotifier.observe(viewLifecycleOwner) { initMyAccountView() }
    }

    private fun callGetPointHistoryListAPI() {
        // Set before the request; the profile or API error observer clears it.
        isProfileLoading = true
        myAccountViewModel.getPointHistoryList(customerDetailsProvider.customerId, spDataManager.shopAPIToken, spDataManager.sfccLocale)
    }

    private fun callRedeemPointsAPI() {
        // The redeem, API error or network error observer hides it again.
        showLoader()
        myAccountViewModel.redeemPoints(spDataManager.shopAPIToken, customerDetailsProvider.customerId, spDataManager.sfccLocale,
            RedeemPointsRequest(Constants.ACTION_REDEEM_POINTS))
    }

    private fun initChat() {
        ChatLauncher(requireActivity(), AppUtils.getChatConfigurations(spDataManager), chatSessionListener, customerDetailsProvider).launchChat()
    }

    private fun showSnackbar(message: String) {
        // Empty messages, such as a missing success message, show nothing.
        if (message.isNotEmpty()) com.google.android.material.snackbar.Snackbar.make(binding.root, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
    }

    override fun onSupportLinkClicked(label: String) {
        getGA4Helper().trackSettingsPreferenceClick(label)
        val staticUrl = AppUtils.getStaticURL(spDataManager)
        // Labels are matched against localized strings, so the builder must pass labels taken from
        // the same resources. An unmatched label only gets the analytics event.
        when (label) {
            getString(R.string.orders) -> myAccountNavigation.navigateToOrdersList()
            getString(R.string.track_your_order) -> myAccountNavigation.navigateToTrackOrderFragment()
            // Both return labels lead to the same screen.
            getString(R.string.returns), getString(R.string.returns_exchange) -> myAccountNavigation.navigateToReturnAndExchangesFragment()
            getString(R.string.payment_methods) -> myAccountNavigation.navigateToPaymentMethodsFragment()
            getString(R.string.stores) -> myAccountNavigation.navigateToWebView(requireContext(), AppUtils.getFindStoreURL(spDataManager))
            getString(R.string.settings) -> myAccountNavigation.navigateToSettings()
            getString(R.string.addresses) -> myAccountNavigation.navigateMyAccountToAddressShippingFragment()
            getString(R.string.profile) -> myAccountNavigation.navigateToAccountInfoFragment()
            getString(R.string.claim_in_store_reward) -> myAccountNavigation.navigateToScanBarcodeFragment(
                customerProfileData?.isInstoreIncentiveActivated == true)
            getString(R.string.customer_service) -> initChat()
            getString(R.string.whatsapp) -> myAccountNavigation.navigateToWebView(requireContext(), "https://wa.me/${storeConfig?.whatsapp_number}")
            getString(R.string.send_feedback) -> myAccountNavigation.navigateToWebView(requireContext(), "$staticUrl/contact")
            getString(R.string.faqs) -> myAccountNavigation.navigateToWebView(requireContext(), "$staticUrl/faqs")
            getString(R.string.policies) -> {
                // The global config is read on each tap. A missing policies path leaves just the
                // bare static URL.
                val config = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
                myAccountNavigation.navigateToWebView(requireContext(), staticUrl + config?.data?.common?.policiesPath.orEmpty())
            }
        }
    }

    override fun onSupportLinkClicked(label: String?, position: Int) {
        // The settings rows are on their own screen.
    }

    override fun onReferralCodeListener() {
        myAccountNavigation.navigateToReferralCodeFragment(Bundle())
    }

    override fun onFunZoneClicked() {
        myAccountNavigation.navigateToFunZoneFragment()
    }

    override fun onStreakClickListener() {
        myAccountNavigation.navigateToStreakathonFragment()
    }

    override fun onViewPointsHistoryClick(availablePoint: Int) {
        myAccountNavigation.navigateToPointsHistoryFragment()
    }

    override fun onRedeemCashbackClick(availablePoint: Int) {
        // The threshold is 0 when there is no config. For example, 150 points with a threshold of
        // 200 shows the snackbar, 250 points sends a request unless one is already in flight, and
        // 0 points is refused every time.
        val threshold = storeConfig?.sssPointsRedeemThreshold ?: 0
        if (availablePoint <= 0 || availablePoint < threshold) {
            showSnackbar(getString(R.string.not_enough_points_to_redeem))
        } else if (!Constants.RedeemPointsResponse.isRedeemPointsCalling) {
            // Set before the call, so a second tap before the reply sends nothing; the redeem or
            // API error observer clears it.
            Constants.RedeemPointsResponse.isRedeemPointsCalling = true
            callRedeemPointsAPI()
        }
    }
}
