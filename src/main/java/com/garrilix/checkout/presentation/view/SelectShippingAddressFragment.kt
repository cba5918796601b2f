/*
 * Drives the checkout step where a shopper picks a saved delivery address, checks it, and assigns
 * it to the basket before moving on to delivery methods. Observers are registered first in
 * onViewCreated, then the cart is loaded or reused, and setBasketData fills the summary, promo and
 * total areas before it requests the address list. The address response builds the
 * ShippingAddressAdapter and preselects a row; the checkout button checks the chosen row and
 * either assigns an email to the basket or assigns the address itself. The same screen applies and
 * removes promo codes, and it tells their results apart by the view model's request type.
 */
package com.garrilix.checkout.presentation.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.checkbox.MaterialCheckBox
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.adapters.ReviewItemsAdapter
import com.garrilix.checkout.presentation.adapters.ReviewOrderSummaryAdapter
import com.garrilix.checkout.presentation.adapters.ShippingAddressAdapter
import com.garrilix.checkout.presentation.view.interfaces.ShippingAddressListener
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.custom.FooterBarLayout
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.InvalidPromoDialog
import com.garrilix.libsbaselibrary.presentation.dialog.InvalidPromoListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

import org.koin.android.ext.android.inject

class SelectShippingAddressFragment : BaseFragment(), ShippingAddressListener {

    /**
     * Parsed from shared preferences in onViewCreated and passed to ReviewOrderSummaryAdapter; it
     * stays null if nothing was stored.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Set in onViewCreated, before any click can happen; the invalid-promo link reads its
     * common.invalidPromoReasons.
     */
    private lateinit var globalConfig: ConfigEntity
    /**
     * Country list handed to AppUtils.isPhoneValidTemp when the checkout button checks the
     * selected address's phone.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList

    /**
     * Filled from the fragment arguments and forwarded unchanged to every navigation to the add or
     * edit address screens.
     */
    private var guestEmail: String = ""
    val checkoutNavigation: CheckoutNavigation by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    val dataTransferViewModel: DataTransferViewModel by inject()
    var footer: View? = null
    /**
     * The address returned by the edit screen through the data transfer result; it is passed into
     * the next ShippingAddressAdapter.
     */
    private var editedShippingAddress: ShippingAddress? = null
    var summaryItems: RecyclerView? = null
    var summaryArrow: ImageView? = null
    /**
     * Becomes true in setBasketData when the cart's customer info has an empty or invalid email.
     * Only the assign-customer observer sets it back to false.
     */
    private var isEmailNotAssigned: Boolean = false
    /**
     * The coupon found on the cart; its couponItemId is what the remove request sends.
     */
    private var appliedPromoCode: CouponItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is produced by the base class's getPersistentView, so one-time setup is
        // guarded separately by hasInitializedRootView in onActivityCreated.
        return getPersistentView(
            inflater,
            container,
            savedInstanceState,
            R.layout.fragment_select_shipping_address
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before initUI so that the cart or address responses triggered
        // from initUI are received.
        initLiveData()
        // Both configs are parsed from JSON strings kept in SPDataManager. globalConfig is
        // lateinit, so its parse has to finish before initUI wires the promo dialog.
        storeConfig = Gson().fromJson(spDataManager.getSiteSpecificStorefrontConfig(), SiteSpecificStorefrontConfigResponse::class.java)
        globalConfig = Gson().fromJson(spDataManager.getGlobalConfig(), ConfigEntity::class.java)
        // The stored value is a bare JSON array, so it is wrapped in an object under
        // "countriesList" to match the CountryList shape Gson maps into.
        list = Gson().fromJson(
            "{\"countriesList\":" + spDataManager.getSortedCountryCodes() + "}",
            CountryCodeDialogFragment.CountryList::class.java
        )
        initUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are read and the screen visit is reported only once. A later pass with the
        // flag already set returns straight away.
        if (hasInitializedRootView) return
        hasInitializedRootView = true
        // A missing KEY_GUEST_EMAIL leaves guestEmail as an empty string.
        if (arguments != null) {
            val paymentDetails: String? =
                arguments?.getString(Constants.KEY_GUEST_EMAIL)
            paymentDetails?.let { guestEmail = paymentDetails }
        }
        // The same screen name goes to the base analytics call and to a second screen-visit
        // listener.
        recordScreenView("checkout_select_shipping_address")
        getOptimoveEventsListener().reportScreenVisit("checkout_select_shipping_address")
    }

    /**
     * Requests the customer's saved addresses for the current locale. The reply arrives in the
     * getAddressResponseLiveData observer, which builds the list. setBasketData calls this at its
     * end, and a result from the address edit screen calls it too.
     */
    private fun initFetchShippingAddresses() {
        checkoutViewModel.fetchShippingAddresses(
            spDataManager.getShopAPIToken(), customerDetailsProvider.getCustomerId(),
            spDataManager.getLocaleString()
        )
    }

    /**
     * Wires every view and listener. It then shows the cart, either by reusing the cached
     * SingletonCartResponse or by loading it, and that in turn leads to the address fetch.
     */
    private fun initUI() {
        // The shared navigation view is hidden while this checkout step is showing.
        getNavigationView()?.visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.addressRecyclerView).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<MovableButton>(R.id.checkoutBtn).text =
            resources.getString(R.string.select_delivery_method)
        // footer, summaryItems and summaryArrow are looked up once and kept. toggleOrderSummary
        // uses the footer for its background colour.
        footer = requireView().findViewById<View>(R.id.footerLayout)
        summaryItems = footer!!.findViewById<RecyclerView>(R.id.rvSummaryItems)
        summaryArrow = footer!!.findViewById<ImageView>(R.id.arrow)
        requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).layoutManager =
            LinearLayoutManager(activity)
        // A colour resource is loaded as a drawable and used as the divider between summary item
        // rows.
        val dividerDrawable: Drawable = ContextCompat.getDrawable(
            requireContext(),
            com.garrilix.libsbaselibrary.R.color.divider
        )!!
        val dividerItemDecoration = DividerItemDecorator(dividerDrawable)
        requireView().findViewById<RecyclerView>(R.id.rvSummaryItems)
            .addItemDecoration(dividerItemDecoration)

        // The arrow is the only control that opens and closes the order summary.
        summaryArrow!!.setOnClickListener {
            toggleOrderSummary()
        }

        // Ticking the gift box only shows or hides the note layout. The note's content is not read
        // anywhere on this screen.
        requireView().findViewById<MaterialCheckBox>(R.id.giftCheckBox)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    requireView().findViewById<LinearLayout>(R.id.giftNoteLayout).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.giftNoteLayout).visibility =
                        View.GONE
                }
            }

        // Runs the checks in order, and the first failure ends the click. These are: a row is
        // selected; the phone is present and valid; email, address1, cArea and city are present;
        // the phone's country matches the user's selected country; both address lines are at most
        // 48 characters. Failing one of the first four opens the edit screen with this address,
        // and too long a line shows a snackbar instead.
        requireView().findViewById<MovableButton>(R.id.checkoutBtn).setOnClickListener {
            // Before the address response has arrived there is no adapter, so the click does
            // nothing.
            if (requireView().findViewById<RecyclerView>(R.id.addressRecyclerView).adapter == null) {
                return@setOnClickListener
            }
            val shippingMethodPosition =
                (requireView().findViewById<RecyclerView>(R.id.addressRecyclerView).adapter as ShippingAddressAdapter).getSelectedPosition()
            // A position of -1 means no row is selected, and the click is ignored.
            if (shippingMethodPosition != -1) {
                val selectedShippingAddress =
                    (requireView().findViewById<RecyclerView>(R.id.addressRecyclerView).adapter as ShippingAddressAdapter).getAddresses().get(
                        shippingMethodPosition
                    )
                // The phone is parsed with an empty default region, so only numbers written in
                // international form with a leading "+" produce a country code. A parse failure
                // leaves the value null.
                val phoneUtil =
                    PhoneNumberUtil.createInstance(context)
                // Example: "+971501234567" parses with countryCode 971. The check below then
                // validates "501234567" against "971". When parsing fails, the literal string
                // "null" is passed as the country code.
                val swissNumberProto: Phonenumber.PhoneNumber? = if (!TextUtils.isEmpty(selectedShippingAddress.phone)) {
                    try {
                        phoneUtil.parse(
                            selectedShippingAddress.phone,
                            ""
                        )
                    } catch (e: NumberParseException) {
                        null
                    }
                }else{
                    null
                }

                // An address with no phone skips all checks and goes straight to the edit screen,
                // in the else branch at the end.
                if (!TextUtils.isEmpty(selectedShippingAddress.phone)) {
                    // The phone is validated without its "+<country code>" prefix
                    if (!TextUtils.isEmpty(selectedShippingAddress.phone) && !AppUtils.isPhoneValidTemp(
                            selectedShippingAddress.phone!!.toString().replace(
                                "+${swissNumberProto?.countryCode}", ""
                            ), requireContext(), if (swissNumberProto?.countryCode != null) swissNumberProto.countryCode?.toString()
                            else "null",
                            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                            list, spDataManager
                        )
                    ) {
                        checkoutNavigation.navigateToAddAnotherShippingAddressFragment(
                            selectedShippingAddress,
                            guestEmail
                        )
                        return@setOnClickListener
                    }
                    // The empty if body is the pass case. Missing any of the four fields sends the
                    // shopper to edit the address.
                    if (!TextUtils.isEmpty(selectedShippingAddress.cEmail) && !TextUtils.isEmpty(
                            selectedShippingAddress.address1
                        ) && !TextUtils.isEmpty(selectedShippingAddress.cArea) && !TextUtils.isEmpty(
                            selectedShippingAddress.city
                        )
                    ) {} else {
                        checkoutNavigation.navigateToAddAnotherShippingAddressFragment(
                            selectedShippingAddress,
                            guestEmail
                        )
                        return@setOnClickListener
                    }
                    // Compares the user's selected country with the country code parsed from the
                    // phone. A mismatch, including a phone that did not parse, reopens the edit
                    // screen.
                    if (!AppUtils.getCountryFromCountryCode(
                            spDataManager.getUserSelectedCountry()
                                .toString(),
                            if (swissNumberProto?.countryCode != null) swissNumberProto.countryCode.toString()
                            else "null"
                        )
                    ) {
                        checkoutNavigation.navigateToAddAnotherShippingAddressFragment(
                            selectedShippingAddress,
                            guestEmail
                        )
                        return@setOnClickListener
                    }
                    // The length limit is inclusive: a 48-character address1 passes and a
                    // 49-character one shows address_length_error. address1 is known to be
                    // non-empty here from the field check above.
                    if (selectedShippingAddress.address1!!.length > 48) {
                        showErrorSnackBar(
                            getString(R.string.address_length_error)
                        )
                        return@setOnClickListener
                    }
                    // address2 is optional, so it is only measured when present.
                    if (!TextUtils.isEmpty(selectedShippingAddress.address2) && selectedShippingAddress.address2!!.length > 48) {
                        showErrorSnackBar(
                            getString(R.string.address_length_error)
                        )
                        return@setOnClickListener
                    }
                    // When the basket has no usable email, the address's cEmail is assigned first.
                    // The assign-customer observer then clears the flag and clicks this button
                    // again, so the second pass takes the else branch and assigns the address.
                    if (isEmailNotAssigned) {
                        checkoutViewModel.assignCustomerToBasket(
                            spDataManager.getBasketId()!!,
                            shopAPIToken = spDataManager.getShopAPIToken(),
                            AssignCustomerToCartRequest(
                                customerDetailsProvider.getCustomerId(),
                                selectedShippingAddress.cEmail!!
                            )
                        )
                    } else {
                        // The request copies the address but maps cArea and city through the
                        // global address mappings for the address's countryCode. The id is the
                        // customer id, not the address id.
                        val request = AssignShippingAddressRequest(
                            address2 = selectedShippingAddress.address2,
                            address1 = selectedShippingAddress.address1,
                            cArea = AppUtils.getSelectedAreaValue(
                                spDataManager.getGlobalAddressMappings(),
                                selectedShippingAddress.countryCode,
                                selectedShippingAddress.city,
                                selectedShippingAddress.cArea!!
                            ),
                            cEmail = selectedShippingAddress.cEmail,
                            cPhoneWhatsApp = selectedShippingAddress.cPhoneWhatsApp,
                            city = AppUtils.getSelectedEmirateValue(
                                spDataManager.getGlobalAddressMappings(),
                                selectedShippingAddress.countryCode,
                                selectedShippingAddress.city
                            ),
                            countryCode = selectedShippingAddress.countryCode,
                            firstName = selectedShippingAddress.firstName,
                            fullName = selectedShippingAddress.fullName,
                            id = customerDetailsProvider.getCustomerId(),
                            lastName = selectedShippingAddress.lastName,
                            phone = selectedShippingAddress.phone,
                            salutation = selectedShippingAddress.salutation,
                            postalCode = selectedShippingAddress.postalCode
                        )
                        // Uses the stored basket and shipment ids and the express-cart flag. On
                        // success, shippingAddressAssignmentLiveData stores the returned cart and
                        // moves on to delivery.
                        checkoutViewModel.assignShippmentAddressToBasket(
                            request,
                            spDataManager.getShopAPIToken(),
                            spDataManager.getBasketId()!!,
                            spDataManager.getShipmentId()!!,
                            SingletonCartResponse.isExpressCart()
                        )
                    }
                }else {
                    checkoutNavigation.navigateToAddAnotherShippingAddressFragment(
                        selectedShippingAddress,
                        guestEmail
                    )
                }
            }
        }
        // Opens the address form with no address, so a new one can be added.
        requireView().findViewById<TextView>(R.id.addShippingBtn).setOnClickListener {
            checkoutNavigation.navigateToAddAnotherShippingAddressFragment(
                null,
                guestEmail
            )
        }

        // One button both applies and removes a promo code, and its label decides which. An empty
        // promo field makes the click do nothing.
        requireView().findViewById<TextView>(R.id.addButton).setOnClickListener {
            try {
                if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.promoFieldContent).text)) {
                    // Removal needs both the "remove" label and a stored appliedPromoCode.
                    // Otherwise the field text is sent as a new code. Either request is skipped
                    // when there is no basket id.
                    if (requireView().findViewById<TextView>(R.id.addButton).text.equals(
                            getString(
                                R.string.remove
                            )
                        ) && appliedPromoCode != null
                    ) {
                        spDataManager.getBasketId()?.let {
                            appliedPromoCode?.let { it1 ->
                                it1.couponItemId?.let { it2 ->
                                    checkoutViewModel.removePromoCode(
                                        spDataManager.getShopAPIToken(), it, it2
                                    )
                                }
                            }
                        }
                    } else {
                        spDataManager.getBasketId()?.let {
                            checkoutViewModel.applyPromoCode(
                                spDataManager.getShopAPIToken(),
                                ApplyPromoRequest(
                                    requireView().findViewById<EditText>(R.id.promoFieldContent).text.toString()
                                ),
                                it
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        // A cart cached in SingletonCartResponse is drawn at once. Otherwise it is fetched, and
        // cartItemsLiveData later calls setBasketData.
        if (SingletonCartResponse.getLocalCartResponse() == null)
            initGetCart()
        else setBasketData(SingletonCartResponse.getLocalCartResponse()!!)

        // The help link under an invalid promo opens a dialog listing the configured reasons. Its
        // action takes the shopper to the login screen.
        requireView().findViewById<TextView>(R.id.invalid_promo_text).setOnClickListener {
            activity?.let {
                val fm: FragmentManager = it.supportFragmentManager
                fm?.let {
                    // The reasons come from the global config parsed in onViewCreated.
                    val reasons = globalConfig.data.common!!.invalidPromoReasons

                    InvalidPromoDialog(reasons!!, spDataManager.getLanguageCode(), object :
                        InvalidPromoListener {
                        override fun onClick() {
                            checkoutNavigation.navigaetFromSelectShippingToLoginScreen()
                        }
                    }).show(
                        it, "promoDialog"
                    )
                }
            }
        }
    }

    private fun checkCountryCodeValid(countryCode: String): Boolean {
        Log.e("====COUNTRYCODE", countryCode)
        return false
    }

    /**
     * The visibility of rvSummaryItems is the only state. A visible list collapses the summary,
     * and a hidden one expands it.
     */
    private fun toggleOrderSummary() {
        // Collapsing shows the title toolbar, hides the summary list, overlay, labels and
        // dividers, points the arrow up and turns the footer grey. Expanding does the opposite and
        // turns the footer white.
        if (requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).visibility == View.VISIBLE) {
            requireView().findViewById<View>(R.id.titleToolbar).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).visibility = View.GONE
            requireView().findViewById<View>(R.id.overlay).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.orderSummarytitle).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.itemCountText).visibility = View.GONE
            requireView().findViewById<View>(R.id.dividerSummary).visibility = View.GONE
            requireView().findViewById<View>(R.id.bottomDivider).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).visibility = View.GONE
            requireView().findViewById<View>(R.id.totalDivider).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.arrow)
                .setImageResource(R.drawable.ic_up_arrow_small)
            AppUtils.setBackgroundColor(footer!!, R.color.bg_grey, requireActivity())
        } else {
            requireView().findViewById<View>(R.id.titleToolbar).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.overlay).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.orderSummarytitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.itemCountText).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.dividerSummary).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.bottomDivider).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.totalDivider).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.arrow)
                .setImageResource(R.drawable.ic_down_arrow_small)
            AppUtils.setBackgroundColor(footer!!, R.color.white, requireActivity())
        }
    }

    /**
     * Registers every response observer this screen relies on. Most responses are wrapped for
     * EventObserver, and the data transfer result is cleared after reading, so each response is
     * handled once.
     */
    private fun initLiveData() {
        // Results from the add or edit address screen arrive here. An edited ShippingAddress is
        // remembered and the list is refetched; a Boolean only refetches; any other value is
        // ignored.
        if (baseListener.getDataTransferViewModel() != null) {
            baseListener.getDataTransferViewModel()?.resultLiveData!!.observe(viewLifecycleOwner) {
                it?.let {
                    if (it is ShippingAddress) {
                        editedShippingAddress = it
                        initFetchShippingAddresses()
                    } else if (it is Boolean) {
                        initFetchShippingAddresses()
                    }
                }
                // Clearing stops the same result from being handled again when the observer next
                // receives the latest value.
                baseListener.clearDataTransferViewModelData()
            }
        }
        // Only addresses whose countryCode matches the stored country are shown. With no addresses
        // at all, the shopper goes straight to the first add-address screen.
        checkoutViewModel.getAddressResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            it.addresses?.let { addresses ->
                if (addresses.size > 0) {
                    // This lookup only tests whether any address matches the country. The list
                    // itself is built by the filter below.
                    val address =
                        addresses.firstOrNull { shippingAddress ->  shippingAddress.countryCode.equals(spDataManager.getCountry())}
                    // A null result here falls through to the elvis branch below
                    address?.let {
                        // Example: with three saved addresses, two of them for the current
                        // country, the adapter gets just those two, in their original order.
                        val countryAddresses =
                            addresses.filter { it.countryCode.equals(spDataManager.getCountry()) } as ArrayList<ShippingAddress>
                        requireView().findViewById<RecyclerView>(R.id.addressRecyclerView).adapter =
                            ShippingAddressAdapter(
                                requireActivity(),
                                countryAddresses,
                                this,
                                editedShippingAddress,
                                getSelectedShippingAddress()
                            )
                        // The adapter can come with a row already chosen, for example from the
                        // shipment's current address. Only when it reports -1 does the code below
                        // pick one.
                        val preSelectedPosition =
                            (requireView().findViewById<RecyclerView>(R.id.addressRecyclerView).adapter as ShippingAddressAdapter).getSelectedPosition()
                        val spAddressId = spDataManager.getSelectedShippingAddressId()
                        Log.e(":: Shipping Address ::", "selectedPosition: ${preSelectedPosition} | spAddressId: ${spAddressId}")
                        // The stored address id wins, and the first row is the fallback. With ids
                        // [a, b, c] and stored "b", row 1 is preselected; with no stored id or no
                        // match, row 0 is.
                        if (countryAddresses.size > 0 && preSelectedPosition == -1) {
                            var selectedPosition = 0
                            if (!spAddressId.isNullOrEmpty()) {
                                for ((index, addressModel) in countryAddresses.withIndex()) {
                                    if (addressModel.addressId.equals(spAddressId)) {
                                        selectedPosition = index
                                        break
                                    }
                                }
                            }
                            (requireView().findViewById<RecyclerView>(R.id.addressRecyclerView).adapter as ShippingAddressAdapter).preSelectItem(
                                selectedPosition
                            )
                        }
                    }
                } else checkoutNavigation.navigateToAddShippingAddressFragment(guestEmail)
            } ?: kotlin.run {
                // Reached when the response has no address list or when none of the addresses
                // belong to the current country.
                checkoutNavigation.navigateToAddShippingAddressFragment(guestEmail)
            }
        })

        // The cart returned by the address assignment replaces the cached cart before the delivery
        // step opens.
        checkoutViewModel.shippingAddressAssignmentLiveData.observe(viewLifecycleOwner, EventObserver {
            SingletonCartResponse.setLocalCartResponse(it)
            checkoutNavigation.navigateShippingToDelivery()
        })

        // After the email is assigned, the flag is cleared and the checkout button is clicked
        // again in code. That second pass sends the shipping address request.
        checkoutViewModel.assignCustomerLiveData.observe(viewLifecycleOwner, EventObserver {
            SingletonCartResponse.setLocalCartResponse(it)
            isEmailNotAssigned = false
            requireView().findViewById<MovableButton>(R.id.checkoutBtn).performClick()
        })

        // An error whose text contains InvalidCouponCodeException shows the underlined
        // invalid-promo help link. Any other error is shown as a short toast of its text.
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if (it.contains("InvalidCouponCodeException")) {
                hideLoader()
                requireView().findViewById<TextView>(R.id.invalid_promo_text)
                    .setText(getString(R.string.promo_code_invalid_click_here_for_help))
                AppUtils.setUnderLineText(
                    requireView().findViewById<TextView>(R.id.invalid_promo_text),
                    getString(R.string.promo_invalid_uderline_text)
                )
                requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility =
                    View.VISIBLE
            } else Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        // Every cart load is cached in SingletonCartResponse first, then drawn, so later screens
        // and getSelectedShippingAddress read the same response.
        checkoutViewModel.cartItemsLiveData.observe(viewLifecycleOwner, EventObserver {
            SingletonCartResponse.setLocalCartResponse(it)
            Log.e("===>CARTAPICALLED", SingletonCartResponse.getLocalCartResponse()!!.basketId)
            setBasketData(SingletonCartResponse.getLocalCartResponse()!!)
        })
    }

    /**
     * Redraws everything built from the cart: the email flag, item list, order summary, promo
     * state and footer total. It ends by fetching addresses and sending checkout analytics, so
     * every cart response, including promo results, also reloads the address list.
     */
    private fun setBasketData(cartResponse: CreateCartResponse) {
        // A cart with no customerInfo leaves isEmailNotAssigned unchanged.
        if (cartResponse.customerInfo != null) {
            if (!TextUtils.isEmpty(cartResponse.customerInfo!!.email)) {
                if (!AppUtils.isValidEmail(cartResponse.customerInfo!!.email)) {
                    isEmailNotAssigned = true
                }
            } else isEmailNotAssigned = true
        }
        // The item count is formatted into items_count. The list's height is limited according to
        // how many items the adapter holds.
        if (requireView().findViewById<RecyclerView>(R.id.rvSummaryItems) != null) {
            requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).adapter =
                ReviewItemsAdapter(
                    cartResponse.cartItems!!,
                    requireActivity(),
                    cartResponse.currency!!
                )
            requireView().findViewById<TextView>(R.id.itemCountText).text =
                String.format(
                    getString(R.string.items_count), cartResponse.cartItems!!.size
                )
            AppUtils.setRecyclerViewMaxHeight(
                requireView().findViewById<RecyclerView>(R.id.rvSummaryItems), requireContext(),
                (requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).adapter as ReviewItemsAdapter).itemCount
            )
        }
        // Order summary rows come from CheckoutUtils.getOrderSummary, which also receives the
        // chargesLabel view. Shipments are passed along with the currency, store config and
        // SPDataManager.
        if (requireView().findViewById<RecyclerView>(R.id.rvOrderSummary) != null) {
            requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).adapter =
                ReviewOrderSummaryAdapter(
                    requireActivity(),
                    CheckoutUtils.getOrderSummary(
                        cartResponse,
                        false,
                        requireContext(),
                        requireView().findViewById<TextView>(R.id.chargesLabel)
                    ),
                    cartResponse.shipments as ArrayList<Shipment>?, currency = cartResponse.currency
                        ?: "", storeConfigResponse = storeConfig, spDataManager = spDataManager
                )
        }
        // The view model's request type tells this method whether the cart came from applying a
        // promo, removing one, or a plain load.
        try {
            if (checkoutViewModel.getRequestType()
                    .equals("applyPromo")
            ) {
                // The request type is reset first, so the next cart response is treated as a plain
                // load.
                checkoutViewModel.setRequestType("")
                // The code counts as applied only if a coupon on the cart matches the text typed
                // in the field. Then the field locks and the button turns into "remove". No
                // coupons, or no match, shows the invalid-promo link.
                if (cartResponse.couponItems != null && cartResponse.couponItems!!.size > 0) {
                    val appliedPromos = CheckoutUtils.getAppliedPromoCode(
                        cartResponse.couponItems!!,
                        requireView().findViewById<EditText>(R.id.promoFieldContent).text.toString()
                    )
                    if (appliedPromos != null) {
                        Toast.makeText(
                            getContext(),
                            "Promotion Applied Success",
                            Toast.LENGTH_LONG
                        ).show()
                        requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled =
                            false
                        requireView().findViewById<TextView>(R.id.addButton)
                            .setText(getString(R.string.remove))
                        appliedPromoCode = appliedPromos
                        requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.invalid_promo_text)
                            .setText(getString(R.string.promo_code_invalid_click_here_for_help))
                        AppUtils.setUnderLineText(
                            requireView().findViewById<TextView>(R.id.invalid_promo_text),
                            getString(R.string.promo_invalid_uderline_text)
                        )
                        requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility =
                            View.VISIBLE
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.invalid_promo_text)
                        .setText(getString(R.string.promo_code_invalid_click_here_for_help))
                    AppUtils.setUnderLineText(
                        requireView().findViewById<TextView>(R.id.invalid_promo_text),
                        getString(R.string.promo_invalid_uderline_text)
                    )
                    requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility =
                        View.VISIBLE
                }
            } else if (checkoutViewModel.getRequestType().equals(
                    "removePromo"
                )
            ) {
                // After removal the field is unlocked and emptied, and the button goes back to its
                // add label.
                requireView().findViewById<TextView>(R.id.addButton).text = "Add"
                requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled = true
                requireView().findViewById<EditText>(R.id.promoFieldContent)
                    .setText(Constants.EMPTY_STRING)
            } else {
                // On a plain load, any coupon already on the cart is shown in the locked field
                // with a remove button. Without one, the field is emptied and left editable.
                if (cartResponse.couponItems != null && cartResponse.couponItems!!.size > 0) {
                    try {
                        val appliedPromoCodes = CheckoutUtils.getAppliedPromoCode(
                            cartResponse.couponItems!!
                        )
                        if (appliedPromoCodes != null) {
                            requireView().findViewById<EditText>(R.id.promoFieldContent)
                                .setText(appliedPromoCodes.code ?: "")
                            requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled =
                                false
                            requireView().findViewById<TextView>(R.id.addButton)
                                .setText(getString(R.string.remove))
                            appliedPromoCode = appliedPromoCodes
                            requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.addButton)
                                .setText(getString(R.string.add))
                            requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled =
                                true
                            requireView().findViewById<EditText>(R.id.promoFieldContent)
                                .setText(Constants.EMPTY_STRING)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        requireView().findViewById<EditText>(R.id.promoFieldContent).setText("")
                        requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled =
                            true
                        requireView().findViewById<TextView>(R.id.addButton)
                            .setText(getString(R.string.add))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
        }

        // The footer total is currency, Constants.SPACE and orderTotal joined together, with
        // productTotal used when orderTotal is null. Example: currency "USD" and orderTotal 120.5
        // give "USD" + Constants.SPACE + "120.5".
        if (requireView().findViewById<FooterBarLayout>(R.id.footerLayout) != null) {
            if (cartResponse.orderTotal != null && requireView().findViewById<FooterBarLayout>(R.id.footerLayout)
                    .findViewById<View>(R.id.totalValueContent) != null
            ) {
                (requireView().findViewById<FooterBarLayout>(R.id.footerLayout)
                    .findViewById<View>(R.id.totalValueContent) as TextView).text =
                    cartResponse.currency + Constants.SPACE + cartResponse.orderTotal
            } else if (requireView().findViewById<FooterBarLayout>(R.id.footerLayout)
                    .findViewById<View>(R.id.totalValueContent) != null
            ) {
                (requireView().findViewById<FooterBarLayout>(R.id.footerLayout)
                    .findViewById<View>(R.id.totalValueContent) as TextView).text =
                    cartResponse.currency + Constants.SPACE + cartResponse.productTotal
            }
        }
        // The address list is requested only here and after address edits, so it always follows
        // the cart being drawn.
        initFetchShippingAddresses()
        trackEvent(cartResponse)
    }

    /**
     * Sends the checkout-step event to two trackers. Each call is in its own try block, so if the
     * first one throws, the second is still sent.
     */
    private fun trackEvent(cartResponse: CreateCartResponse) {
        // Shipping address selection is checkout step 2
        try {
            getBranchEventsListener().trackInititatePurchaseEvent(
                requireContext(),
                getBranchEventsListener().constructBUOList(
                    cartResponse,
                    2L
                ), 2L, "screen"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            getGaEventsListener().trackCheckoutStep(
                requireContext(),
                cartResponse,
                "",
                2L, getSnowPlowEventsListener()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the id of the shipping address on the cached cart's first shipment, or an empty
     * string when the shipments, that shipment or its address are null. It needs the cached cart
     * to be set already, which the cart observer does before setBasketData runs.
     */
    private fun getSelectedShippingAddress(): String {
        if (SingletonCartResponse.getLocalCartResponse()!!.shipments != null && SingletonCartResponse.getLocalCartResponse()!!.shipments!!.get(
                0
            ) != null && SingletonCartResponse.getLocalCartResponse()!!.shipments!!.get(0)!!.shippingAddress != null
        ) {
            return SingletonCartResponse.getLocalCartResponse()!!.shipments!!.get(0)!!.shippingAddress!!.id
        } else return ""
    }

    /**
     * The basket id must be stored, or the non-null assertion throws. The response arrives in
     * cartItemsLiveData.
     */
    private fun initGetCart() {
        checkoutViewModel.getCartItems(
            spDataManager.getShopAPIToken(), spDataManager.getBasketId()!!
        )
    }

    /**
     * Called by the adapter when a row is chosen. The chosen addressId is saved, so the next
     * address load can preselect the same row.
     */
    override fun onShippingMethodSelected(position: Int) {
        if (position > -1) {
            enableCheckoutBtn()
            val addresses =
                (requireView().findViewById<RecyclerView>(R.id.addressRecyclerView).adapter as ShippingAddressAdapter).getAddresses().get(
                    position
                )
            spDataManager.saveSelectedShippingAddressId(addresses.addressId)
        }
    }

    /**
     * Opens the edit screen with the address at that row, and guestEmail is carried along.
     */
    override fun onEditClicked(position: Int) {
        val selectedShippingAddress =
            (requireView().findViewById<RecyclerView>(R.id.addressRecyclerView).adapter as ShippingAddressAdapter).getAddresses().get(
                position
            )
        checkoutNavigation.navigateToAddAnotherShippingAddressFragment(
            selectedShippingAddress,
            guestEmail
        )
    }

    /**
     * Passes the primary drawable and a dark text colour to AppUtils. The click listener is left
     * alone, so the checkout handler still checks the selected position itself.
     */
    private fun enableCheckoutBtn() {
        AppUtils.setBackgroundDrawable(
            requireView().findViewById(R.id.checkoutBtn),
            R.drawable.bg_btn_round_corner_primary_yellow, requireActivity()
        )
        AppUtils.setMovableButtonTextColor(
            requireView().findViewById(R.id.checkoutBtn),
            R.color.very_dark_grey,
            requireActivity()
        )
    }

    private fun disableCheckoutBtn() {
        AppUtils.setBackgroundDrawable(
            requireView().findViewById(R.id.checkoutBtn),
            R.drawable.bg_btn_round_corner_colorababab, requireActivity()
        )
        AppUtils.setMovableButtonTextColor(
            requireView().findViewById(R.id.checkoutBtn),
            R.color.color787878,
            requireActivity()
        )
    }
}
