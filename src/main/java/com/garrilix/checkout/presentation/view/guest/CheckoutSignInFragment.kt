/*
 * Runs the checkout sign-in screen, which has two tabs, and uses an email lookup to decide whether
 * the shopper may check out as a guest or must log in. The tab pages call onContinueAsGuestClicked
 * or searchCustomer. Each stores the email, the button and the popup anchors in fields. It then
 * either requests a data API token through loadData or searches at once with the stored token. The
 * token observer saves the token and runs the search. The search observer branches on isFromLogin
 * and the match count. The assign observer stores the returned cart and navigates to address entry
 * or location pinning.
 */
package com.garrilix.checkout.presentation.view.guest

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentGuestTabLayoutBinding
import com.garrilix.checkout.presentation.adapters.GuestTabAdapter
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerSearchRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.DataAPIToken
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Query
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.basket.checkout.TextQuery
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.loginsignup.presentation.navigation.CheckoutSignInNavigator
import com.garrilix.loginsignup.presentation.views.CheckoutLoginListener
import com.garrilix.loginsignup.presentation.views.CheckoutTabListener
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Passed to GuestTabAdapter as both the hosting fragment and the CheckoutTabListener, so the tab
 * pages report email actions back here.
 */
class CheckoutSignInFragment : BaseFragment(), CheckoutTabListener {
    private lateinit var binding: FragmentGuestTabLayoutBinding
    private val checkoutSignInNavigator: CheckoutSignInNavigator by inject()
    /**
     * These lateinit view fields are assigned only inside the two tab callbacks. The search
     * observer reads them, so a callback must run before any search result arrives.
     */
    private lateinit var guestBtn: TextView
    private lateinit var popupAnchor: View
    private lateinit var popupAnchorView: View
    private var visiblePopup: PopupWindow? = null
    /**
     * Stays -1 until a callback supplies the error text view id used by the popup.
     */
    private var popupErrorTextId = -1
    /**
     * Reused by the token observer for the deferred search, and as the fallback email when the
     * cart carries none.
     */
    private var guestEmail: String = ""
    private val locationViewModel: LocationViewModel by inject()
    private val locationViewModelHMS: LocationHMSViewModel by inject()
    /**
     * Chooses which branch of the customer search observer handles the result.
     */
    private var isFromLogin = false
    /**
     * Set only by searchCustomer. It is dereferenced with !! when a login-path search finds a
     * match.
     */
    private var loginListener: CheckoutLoginListener? = null
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val spDataManager: SPDataManager by inject()
    /**
     * Stays null when the arguments carry no cart; analytics below then fails inside try blocks.
     */
    private var currentCart: CreateCartResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackSnowPlowEvents("Checkout-Login", "page", "view")
    }

    override fun onResume() {
        super.onResume()
        // If the user is logged in by the time the screen resumes, it backs out instead of showing
        // the sign-in tabs again.
        if (spDataManager.isUserLoggedIn())
            requireActivity().onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_guest_tab_layout, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The result is cast to a nullable type, so a missing key leaves currentCart null
            // instead of throwing.
            val response: CreateCartResponse? =
                it.getSerializable(AppUtils.KEY_CART_RESPONSE) as CreateCartResponse?
            if (response != null)
                currentCart = response
        }

        // Blanks the stored token so the callbacks' isEmpty check sends the first lookup of this
        // visit through loadData.
        spDataManager.saveDataAPIToken("")
        trackInititatePurchaseEvent()
        binding.viewPager.adapter =
            GuestTabAdapter(this, checkoutSignInNavigator, this, currentCart)
        binding.tabLayout.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                requireContext(), R.color.very_dark_grey
            )
        )
        binding.tabLayout.setTabTextColors(
            ContextCompat.getColor(requireContext(), R.color.very_dark_grey), ContextCompat.getColor(
                requireContext(), R.color.very_dark_grey
            )
        )
        // Position 0 is the new-customer tab and any other position is the member tab; the
        // question mark is removed from both labels.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position == 0) run { tab.text = getString(R.string.new_customer).replace("?", "") }
            else {
                tab.text = getString(R.string.already_a_member).replace("?", "")
            }
        }.attach()

        // Only positions 0 and 1 are tracked; unselect and reselect do nothing.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    trackSnowPlowEvents("Checkout-Login", "signup", "toggle between tabs")
                } else if (tab?.position == 1) {
                    trackSnowPlowEvents("Checkout-Login", "signin", "toggle between tabs")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The loader is bound before the observers are registered, because they call showLoader
        // and hideLoader.
        setLoader(binding.loaderLayout)
        initLiveData()
    }

    /**
     * Uses two separate try blocks, so a failure in Branch tracking, including a null cart hitting
     * !!, does not skip the Google Analytics checkout step.
     */
    private fun trackInititatePurchaseEvent() {

        try {
            getBranchEventsListener().trackInititatePurchaseEvent(
                requireContext(),
                getBranchEventsListener().constructBUOList(currentCart!!,
                    1L),
                1L,"screen")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Reports checkout step 1 with an empty option string; any exception is swallowed
            // silently.
            getGaEventsListener().trackCheckoutStep(
                requireContext(), currentCart!!,
                Constants.EMPTY_STRING,
                1L, getSnowPlowEventsListener()
            )
        } catch (ex: Exception) {
        }
    }

    private fun initLiveData() {
        // Runs after loadData. It saves the token as JSON so later callbacks skip loadData, then
        // searches the credentials.login field for guestEmail, with an authorization built from
        // tokenType, Constants.SPACE and accessToken.
        checkoutViewModel.dataAPIResponse.observe(viewLifecycleOwner, EventObserver {
            spDataManager.saveDataAPIToken(Gson().toJson(it))
            checkoutViewModel.searchCustomer(
                CustomerSearchRequest(
                    Query(
                        TextQuery(
                            arrayListOf("credentials.login"), guestEmail
                        )
                    )
                ),
                it.tokenType + Constants.SPACE + it.accessToken
            )
        })
        checkoutViewModel.customerSearchLiveData.observe(
            viewLifecycleOwner, EventObserver {
                // Hides the loader on both branches, because each one either finishes or shows its
                // own loader again.
                hideLoader()
                if (!isFromLogin) {
                    // On the guest path, a count above zero means the email is already registered:
                    // the button is greyed and a sign-in popup is shown. A count of zero turns the
                    // button orange and assigns the guest to the basket.
                    if (it.count > 0) {
                        AppUtils.setBackgroundTintColor(
                            guestBtn, R.color.light_grey, requireActivity()
                        )
                        AppUtils.setTextColor(
                            guestBtn, R.color.medium_grey, requireActivity()
                        )
                        visiblePopup = AppUtils.displayPopupWindow(
                            popupAnchorView,
                            popupAnchor,
                            popupErrorTextId,
                            getString(R.string.you_are_already_registered_sign_in_here),
                            requireActivity()
                        )
                    } else {
                        AppUtils.setBackgroundTintColor(
                            guestBtn, R.color.orange, requireActivity()
                        )
                        AppUtils.setTextColor(
                            guestBtn, R.color.dark_slate, requireActivity()
                        )
                        showLoader()
                        // Needs both basketId and guestId to be non-null because of the !!
                        // operators.
                        checkoutViewModel.assignCustomerToBasket(
                            spDataManager.basketId!!, spDataManager.shopAPIToken,
                            AssignCustomerToCartRequest(spDataManager.guestId!!, guestEmail)
                        )
                    }
                } else {
                    // On the login path, a match hands control back to the tab through
                    // continueLogin. No match greys the button and shows a not-registered popup.
                    if (it.count > 0) {
                        loginListener!!.continueLogin()
                    } else {
                        AppUtils.setBackgroundTintColor(
                            guestBtn, R.color.light_grey, requireActivity()
                        )
                        AppUtils.setTextColor(
                            guestBtn, R.color.medium_grey, requireActivity()
                        )
                        // A new popup is created only when none is showing, so repeated failed
                        // lookups do not stack popups.
                        if (visiblePopup == null || !visiblePopup!!.isShowing)
                            visiblePopup = AppUtils.displayPopupWindow(
                                popupAnchorView,
                                popupAnchor,
                                popupErrorTextId,
                                getString(R.string.not_registered_user),
                                requireActivity()
                            )
                    }
                }
            })
        checkoutViewModel.assignCustomerLiveData.observe(
            viewLifecycleOwner, EventObserver { cartResponse ->
                hideLoader()
                // Publishes the assigned cart through SingletonCartResponse before navigating.
                SingletonCartResponse.setLocalCartResponse(cartResponse)
                // Only the first shipment's address is used; shipments that are null or empty give
                // null.
                val shippingAddress = cartResponse.shipments?.takeIf { t -> t.isNotEmpty() }?.get(0)?.shippingAddress
                var shippingAddressObj: ShippingAddress? = null
                if (shippingAddress != null) {
                    // A Gson round trip converts the shipment address into a ShippingAddress. The
                    // id is then copied into addressId separately.
                    shippingAddressObj =
                        Gson().fromJson(
                            Gson().toJson(shippingAddress),
                            ShippingAddress::class.java
                        )
                    shippingAddressObj?.addressId = shippingAddress.id
                }
                val customerEmail = cartResponse.customerInfo?.email ?: guestEmail

                // Bundle keys read by the destination screens; shippingAddressObj may be null.
                val bundle = bundleOf(
                    "is_from" to Route.SHOPPING_BAG.ordinal,
                    "guestEmail" to customerEmail,
                    "shippingAddressObj" to shippingAddressObj
                )

                // An address with a valid location goes straight to editing. Otherwise the device
                // location is fetched for pinning, through the HMS or the standard location view
                // model.
                if (shippingAddressObj?.hasValidLocation() == true)
                    checkoutSignInNavigator.navigateSignInToAddEditShippingAddressFragment(bundle)
                else {
                    if (requireContext().isHmsAvailable()){
                        bundle.putParcelable("location", locationViewModelHMS.fetchLocation())
                        checkoutSignInNavigator.navigateSignInToPinYourLocationFragmentHMS(bundle)
                    }
                    else{
                        bundle.putParcelable("location", locationViewModel.fetchLocation())
                        checkoutSignInNavigator.navigateSignInToPinYourLocationFragment(bundle)
                    }
                }

                try {
                    // Add-to-cart is reported only for a non-empty item list; any exception is
                    // printed and navigation is unaffected.
                    if (cartResponse.cartItems != null && cartResponse.cartItems?.size!! > 0) {
                        reportAddToCartEvent(cartResponse)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            })


    }

    private fun reportAddToCartEvent(cartResponse: CreateCartResponse) {
        try {
            getOptimoveEventsListener()
                .reportAddToCart(
                    spDataManager.getSiteID().lowercase(
                        Locale.ROOT),
                spDataManager.languageCode!!,
                cartResponse,
                getCustomerDetails().customerEmail
            )}catch (e: Exception) {
                e.printStackTrace()
            }
    }

    /**
     * Guest tab callback. It keeps the button and anchors so the search observer can restyle them
     * and anchor popups.
     */
    override fun onContinueAsGuestClicked(
        email: String,
        buttonGuest: TextView,
        anchorView: View,
        anchorLayout: View,
        errorTextViewId: Int
    ) {
        showLoader()
        // Routes the coming search result to the guest branch.
        isFromLogin = false
        val query = Query(
            TextQuery(
                arrayListOf("credentials.login"), email
            )
        )
        guestEmail = email
        spDataManager.saveGuestEmail(guestEmail)
        guestBtn = buttonGuest
        popupAnchor = anchorLayout
        popupAnchorView = anchorView
        popupErrorTextId = errorTextViewId
        // Tapping the popup layout switches to the member tab and closes any popup.
        anchorLayout.setOnClickListener {
            binding.viewPager.currentItem = 1
            visiblePopup?.dismiss()
        }

        // Gson returns null for empty JSON, so both an empty store and an unparsable token lead to
        // loadData. A usable token searches directly.
        val token =
            Gson().fromJson(spDataManager.getDataAPIToken(), DataAPIToken::class.java)
        if (TextUtils.isEmpty(spDataManager.getDataAPIToken()) || token == null) {
            checkoutViewModel.loadData()
        } else {
            checkoutViewModel.searchCustomer(
                CustomerSearchRequest(query),
                token.tokenType + Constants.SPACE + token.accessToken
            )
        }
    }

    /**
     * Member tab callback. It mirrors the guest flow but sets isFromLogin and keeps the listener
     * used on a match.
     */
    override fun searchCustomer(
        email: String,
        buttonLogin: TextView,
        emailTick: View,
        popupLayout: View,
        tvError: Int,
        checkoutLoginListener: CheckoutLoginListener
    ) {
        isFromLogin = true
        loginListener = checkoutLoginListener
        val query = Query(
            TextQuery(
                arrayListOf("credentials.login"), email
            )
        )
        guestEmail = email
        spDataManager.saveGuestEmail(guestEmail)
        guestBtn = buttonLogin
        popupAnchor = popupLayout
        popupAnchorView = emailTick
        popupErrorTextId = tvError
        val token =
            Gson().fromJson(spDataManager.getDataAPIToken(), DataAPIToken::class.java)
        if (TextUtils.isEmpty(spDataManager.getDataAPIToken()) || token == null) {
            checkoutViewModel.loadData()
            // In both branches, tapping the popup sends the user to the new-customer tab and
            // dismisses the popup.
            popupAnchor.setOnClickListener {
                binding.viewPager.currentItem = 0
                visiblePopup?.dismiss()
            }
        } else {
            checkoutViewModel.searchCustomer(
                CustomerSearchRequest(query),
                token.tokenType + Constants.SPACE + token.accessToken
            )
            popupAnchor.setOnClickListener {
                binding.viewPager.currentItem = 0
                visiblePopup?.dismiss()
            }
        }
    }

    /**
     * The email is ignored; this only switches to the member tab.
     */
    override fun onSignInClicked(email: String) {
        binding.viewPager.currentItem = 1
    }
}
