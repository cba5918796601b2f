/*
 * Shows the checkout review screen and starts order placement from it. The flow begins in
 * onViewCreated, which registers the LiveData observers. onActivityCreated then sets up the lists
 * and click handlers and calls initGetCart. The cart that comes back through cartItemsLiveData
 * replaces SingletonCartResponse.localCartResponse, and setBasketData then fills the item,
 * payment, order-summary, delivery and address views and fires the tracking events. Placing an
 * order is a chain: the checkout button calls placeOrder, the placeOrderLiveData observer keeps
 * the result in orderSuccessObject and asks for a session bridge, and the sessionBridgeLiveData
 * observer opens the web checkout with that stored order. The edit-shipping handler, setBasketData
 * and the tracking code dereference the shared cart and the parsed configs with !!.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.adapters.ReviewItemsAdapter
import com.garrilix.checkout.presentation.adapters.ReviewItemsPaymentAdapter
import com.garrilix.checkout.presentation.adapters.ReviewOrderSummaryAdapter
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

import org.koin.android.ext.android.inject

class ReviewFragment : BaseFragment() {

    private val checkoutViewModel: CheckoutViewModel by inject()
    private val spDataManager: SPDataManager by inject()
    private val checkoutNavigation: CheckoutNavigation by inject()
    lateinit var loaderView: View
    /**
     * Parsed from stored JSON in onActivityCreated and read with !! in setBasketData, so the
     * stored global config must be present before any cart result is rendered.
     */
    private var globalConfig: ConfigEntity? = null
    /**
     * Its cCID is compared with the first shipment's shipping method id to tell click & collect
     * orders apart, both when rendering and when editing shipping.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Written by the placeOrderLiveData observer and read later by the sessionBridgeLiveData
     * observer, so it carries the placed order across the session-bridge request.
     */
    private var orderSuccessObject: CreateCartResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered here, before onActivityCreated calls initGetCart, so the first
        // cart result is not missed. Binding them to viewLifecycleOwner stops delivery once the
        // view is destroyed.
        initLiveData()
        loaderView = requireView().findViewById(R.id.loaderLayout)
    }

    /**
     * Sends the step-4 checkout events to the Branch and GA listeners. Each call has its own try
     * block, so a failure in one, such as a null cart hitting !!, neither skips the other nor
     * crashes the screen.
     */
    private fun trackEvent() {
        try {
            branchEventsListener.trackAddPaymentInfoEvent(
                requireContext(),
                branchEventsListener.constructBUOList(SingletonCartResponse.localCartResponse!!, 4),
                4,
                "screen")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // google analytics event
        try {
            // The "" + paymentStr below turns the CharSequence into a String; it is empty when no
            // known payment method is present.
            val paymentStr = getPaymentMethod(SingletonCartResponse.localCartResponse!!)
            gaEventsListener.trackCheckoutStep(
                requireContext(),
                SingletonCartResponse.localCartResponse!!,
                "" + paymentStr,
                4,
                snowPlowEventsListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setLoader(requireView().findViewById<View>(R.id.loaderLayout))
        // A single decorator instance is shared by the item and payment lists; the order-summary
        // list gets no divider.
        val dividerItemDecoration: RecyclerView.ItemDecoration = DividerItemDecorator(
            ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.color.divider)!!
        )
        // Gson returns null for a null JSON string, which would leave the config null and make the
        // later !! reads throw.
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        storeConfig = Gson().fromJson(
            spDataManager.siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java
        )
        // Only the layout manager and divider are set here; adapters are attached in setBasketData
        // once the cart arrives.
        requireView().findViewById<RecyclerView>(R.id.itemsRecyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.itemsRecyclerView)
                .addItemDecoration(dividerItemDecoration)
        }

        requireView().findViewById<RecyclerView>(R.id.rvPaymentMethods).apply {
            layoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rvPaymentMethods)
                .addItemDecoration(dividerItemDecoration)
        }

        requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        requireView().findViewById<MovableButton>(R.id.checkoutBtn).setOnClickListener {
            // A visible loader means a request is still in flight, so repeated taps cannot send a
            // second placeOrder. The apiError observer hides the loader again, which re-enables
            // the button after a failure.
            if (requireView().findViewById<View>(R.id.loaderLayout).visibility == View.VISIBLE) return@setOnClickListener
            showLoader()
            checkoutViewModel.placeOrder(spDataManager.basketId!!, spDataManager.shopAPIToken)
        }

        requireView().findViewById<TextView>(R.id.editDelivery).setOnClickListener {
            checkoutNavigation.navigateToSelectDeliveryFromReview()
        }

        requireView().findViewById<TextView>(R.id.editPayment).setOnClickListener {
            checkoutNavigation.navigateToSelectPaymentFromReview()
        }

        requireView().findViewById<TextView>(R.id.editShipping).setOnClickListener {
            // Click & collect orders go back to store selection instead of the address form
            if (SingletonCartResponse.localCartResponse!!.shipments!![0].shippingMethod!!.id == storeConfig!!.cCID) {
                checkoutNavigation.navigateToClickAndCollectFromReviewFragment(true)
            } else {
                // The current address of the first shipment is copied field by field into a
                // ShippingAddress, which is handed to the address screen so the form opens
                // prefilled.
                val currentAddress = SingletonCartResponse.localCartResponse!!.shipments!![0].shippingAddress!!
                val shippingAddress = ShippingAddress(currentAddress.address2,
                    currentAddress.address1,
                    currentAddress.cArea,
                    currentAddress.cEmail,
                    currentAddress.cPhoneWhatsApp,
                    currentAddress.city,
                    currentAddress.countryCode,
                    currentAddress.firstName,
                    currentAddress.fullName,
                    currentAddress.lastName,
                    currentAddress.phone,
                    currentAddress.salutation,
                    false,
                    currentAddress.postalCode,
                    currentAddress.id,
                    false)
                checkoutNavigation.navigateToSelectShippingFromReview(shippingAddress)
            }
        }

        // The navigation view is hidden for the whole review step.
        if (navigationView != null)
            navigationView?.visibility = View.GONE
        // The fetch result arrives asynchronously through cartItemsLiveData, which renders the
        // screen.
        initGetCart()
        recordScreenView("checkout_review")

        optimoveEventsListener.reportScreenVisit("checkout_review")
    }

    private fun initGetCart() {
        checkoutViewModel.getCartItems(
            spDataManager.shopAPIToken, spDataManager.basketId!!
        )
    }

    private fun initLiveData() {
        // Hides the loader as well as showing the error, so the checkout button's loader check
        // lets the user retry.
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })

        checkoutViewModel.placeOrderLiveData.observe(viewLifecycleOwner, EventObserver {
            // The bag badge is cleared to 0 once the order is created. The loader stays up because
            // a second request, the session bridge, follows.
            baseListener.setBagBadgeCount(0, requireActivity())
            orderSuccessObject = it

            showLoader()
            checkoutViewModel.getSessionBridge(spDataManager.shopAPIToken)
        })

        checkoutViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // Uses the order stored by the placeOrder observer together with the current cached
            // cart; the GA order event is logged after navigation is started.
            checkoutNavigation.navigateToCheckutWeb(orderSuccessObject, SingletonCartResponse.localCartResponse)
            trackGAEvent(orderSuccessObject)
        })

        checkoutViewModel.cartItemsLiveData.observe(viewLifecycleOwner, EventObserver{
            hideLoader()
            // The fetched cart replaces the shared cached cart, so the edit-shipping handler and
            // the tracking code read this latest version.
            SingletonCartResponse.localCartResponse = it
            setBasketData(SingletonCartResponse.localCartResponse!!)
        })
    }

    /**
     * Renders one cart response into the screen. A null cart, a null item list or an empty item
     * list resets the session and renders nothing. Otherwise every list adapter is rebuilt and
     * tracking is fired, so calling it again fully refreshes the screen.
     */
    private fun setBasketData(basketModel: CreateCartResponse?) {
        if (basketModel == null || basketModel.cartItems == null
            || basketModel.cartItems!!.size == 0
        ) {
            resetSession()
            return
        }

        // The savings banner text depends on the language: Arabic uses total_savings_ar, any other
        // language uses total_savings_en. The banner is hidden when the text is empty or the cart
        // has no cSavings. For example, text "You save" and formatted savings "20.00" produce "You
        // save <b>20.00</b>", and the amount is rendered in bold by Html.fromHtml.
        if (spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
            if (TextUtils.isEmpty(globalConfig!!.data.common.total_savings_ar.toString()) || basketModel.cSavings == null) {
                requireView().findViewById<View>(R.id.announcement_green).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.announcement_green).visibility = View.VISIBLE
                (requireView().findViewById<View>(R.id.announcement_green).findViewById<View>(R.id.total_savings_view) as TextView).text = Html.fromHtml(
                    globalConfig!!.data.common.total_savings_ar.toString() + " <b>" + basketModel.cSavings!!.formatted
                        .toString() + "</b>"
                )
            }
        } else {
            if (TextUtils.isEmpty(globalConfig!!.data.common.total_savings_en.toString()) || basketModel.cSavings == null) {
                requireView().findViewById<View>(R.id.announcement_green).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.announcement_green).visibility = View.VISIBLE
                (requireView().findViewById<View>(R.id.announcement_green).findViewById<View>(R.id.total_savings_view) as TextView).text = Html.fromHtml(
                    globalConfig!!.data.common.total_savings_en.toString() + " <b>" + basketModel.cSavings!!.formatted
                        .toString() + "</b>"
                )
            }
        }
        requireView().findViewById<RecyclerView>(R.id.itemsRecyclerView).apply {
            adapter = ReviewItemsAdapter(
                basketModel.cartItems!!,
                requireActivity(),
                basketModel.currency!!)
        }

        // When paymentInstruments is null the payment list keeps whatever adapter it already had,
        // or none.
        if (basketModel.paymentInstruments != null) {
            requireView().findViewById<RecyclerView?>(R.id.rvPaymentMethods).apply {
                adapter = ReviewItemsPaymentAdapter(
                    basketModel.paymentInstruments!!,
                    requireActivity(),
                    basketModel.currency!!
                )
            }
        }

        // The count is the number of cart item entries, not the sum of their quantities. Three
        // entries format items_count with 3.
        requireView().findViewById<TextView>(R.id.reviewItemsCount).text =
            String.format(getString(R.string.items_count), basketModel.cartItems!!.size)
        requireView().findViewById<RecyclerView>(R.id.rvOrderSummary)
            .apply {
                // The summary rows come from CheckoutUtils.getOrderSummary. A missing currency
                // falls back to an empty string here, while the item and payment adapters above
                // require it with !!.
                adapter = ReviewOrderSummaryAdapter(
                    requireActivity(),
                    CheckoutUtils.getOrderSummary(
                    basketModel,
                    true,
                    requireContext(),
                    null
                ),
                    basketModel.shipments as ArrayList<Shipment>?,
                    basketModel.currency ?: "",
                    storeConfig,
                    spDataManager = spDataManager
                )
            }

        // Delivery method name and arrival time are taken from the first shipment only; a missing
        // display name shows Constants.EMPTY_STRING.
        requireView().findViewById<TextView>(R.id.deliveryMethodText).text =
            basketModel.shipments!!.get(0).shippingMethod!!.cSummaryDisplayName
                ?: Constants.EMPTY_STRING
        requireView().findViewById<TextView>(R.id.deliveryDesc).text =
            basketModel.shipments!!.get(0).shippingMethod!!.cEstimatedArrivalTime

        // For click & collect the phone row is hidden and the address label names the selected
        // store. The phone text is still filled in below, but stays invisible.
        if (basketModel.shipments!!.get(0).shippingMethod!!.id == storeConfig!!.cCID) {
            requireView().findViewById<TextView>(R.id.phone).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.lblShippingAddress).text =
                getString(R.string.click_and_collect_store_selected)
        }

        val globalMappings = spDataManager.globalAddressMappings
        val selectedCountryCode = basketModel.shipments!!.get(0).shippingAddress!!.countryCode
        val selectedEmirateCode = basketModel.shipments!!.get(0).shippingAddress!!.city
        // The emirate label is looked up from the stored address mappings by country code and city
        // code in the current language.
        val emirateLabel = AppUtils.getSelectedEmirateLocaleLabel(
            globalMappings,
            selectedCountryCode,
            selectedEmirateCode,
            spDataManager.languageCode!!
        )

        // Stays empty if the area lookup throws, for example when cArea is null and hits !!, so
        // the address line is still built without it.
        var areaLabel = ""
        try {
            val selectedAreaCode = basketModel.shipments!!.get(0).shippingAddress!!.cArea
            areaLabel = AppUtils.getSelectedAreaLocaleLabel(
                spDataManager.globalAddressMappings,
                selectedCountryCode,
                selectedEmirateCode,
                selectedAreaCode!!,
                spDataManager.languageCode!!
            )
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        requireView().findViewById<TextView>(R.id.addressLine1Text).text =
            basketModel.shipments!!.get(0).shippingAddress!!.address1
        // address2 is prefixed only when present. The rest of the line is the area label, the
        // emirate label, then a comma and the localised country name.
        if (!TextUtils.isEmpty(basketModel.shipments!!.get(0).shippingAddress!!.address2)) {
            requireView().findViewById<TextView?>(R.id.addressLine2Text).text =
                basketModel.shipments!!.get(0).shippingAddress!!.address2 + Constants.SPACE + areaLabel +
                    Constants.SPACE + emirateLabel + Constants.COMMA + Constants.SPACE +
                        AppUtils.getCountryName(
                            spDataManager.globalAddressMappings,
                            selectedCountryCode,
                            spDataManager.languageCode!!
                        )
        } else {
            requireView().findViewById<TextView?>(R.id.addressLine2Text).text =
                areaLabel + Constants.SPACE + emirateLabel + Constants.COMMA + Constants.SPACE +
                        AppUtils.getCountryName(
                            spDataManager.globalAddressMappings,
                            selectedCountryCode,
                            spDataManager.languageCode!!
                        )
        }

        requireView().findViewById<TextView?>(R.id.phone).text =
            "T: " + basketModel.shipments!!.get(0).shippingAddress!!.phone
        // Tracking fires on every cart render, not just on the first one.
        trackEvent()
    }

    /**
     * Logs a Firebase SELECT_CONTENT event with the order number as item id. A null order throws
     * inside the try block and is only printed.
     */
    private fun trackGAEvent(orderSuccessObject: CreateCartResponse?) {
        try {
            val analytics = Firebase.analytics
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, orderSuccessObject!!.orderNumber)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Android")
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Order Placed")
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }catch (exp: Exception) {
            exp.printStackTrace()
        }
    }

    /**
     * Builds a comma-separated summary of the cart's payment instruments: credit cards contribute
     * their card type, cash on delivery cod_label, and e-wallet wallet_label. Other methods are
     * skipped. For example, a card of type "Visa" followed by a COD instrument yields "Visa, "
     * plus the COD label. A null instrument list throws, and trackEvent's try block catches it.
     */
    private fun getPaymentMethod(basketRes: CreateCartResponse): CharSequence {
        var paymentMethod = ""
        for (paymentInstrumentBO in basketRes.paymentInstruments!!) {
            if (paymentInstrumentBO.paymentMethodId == Constants.PAYMENT_CREDIT_CARD) {
                // The ", " separator is added only once something has already been written, so the
                // result never starts with a comma.
                paymentMethod = if (TextUtils.isEmpty(paymentMethod)) paymentMethod + paymentInstrumentBO.paymentCard.cardType else paymentMethod + ", " + paymentInstrumentBO.paymentCard.cardType
            } else if (paymentInstrumentBO.paymentMethodId == Constants.PAYMENT_CASH_ON_DELIVERY) {
                paymentMethod = if (TextUtils.isEmpty(paymentMethod)) paymentMethod + resources.getString(
                    R.string.cod_label
                ) else paymentMethod + ", " + resources.getString(
                    R.string.cod_label
                )
            } else {
                if (paymentInstrumentBO.paymentMethodId == Constants.PAYMENT_EWALLET) {
                    paymentMethod = if (TextUtils.isEmpty(paymentMethod)) paymentMethod + resources.getString(
                        R.string.wallet_label
                    ) else paymentMethod + ", " + resources.getString(
                        R.string.wallet_label
                    )
                }
            }
        }
        return paymentMethod
    }


}
