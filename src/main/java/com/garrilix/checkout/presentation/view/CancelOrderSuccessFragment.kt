/*
 * Shows the confirmation screen after an order is cancelled, filled from one of two argument
 * sources: a cart response, or an order details response. onViewCreated reads the arguments and
 * the stored storefront config, sets up a shared divider and list layouts, then calls at most one
 * of three init methods; if a cart response is present it wins, otherwise the "from" argument
 * chooses between the track-order details and the regular order details. All three init methods
 * fill the same binding fields (title, date, delivery method, name, address, phone, payment, items
 * and order summary) from their own model. Quick-link clicks come back through
 * onSupportLinkClicked, which opens web pages by position, and the back button always returns to
 * the home screen.
 */
package com.garrilix.checkout.presentation.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCancelOrderSuccessBinding
import com.garrilix.checkout.presentation.adapters.ReviewItemsAdapter
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.view.utils.OrderUtils
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetails
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.ShippingAddress
import com.garrilix.libsbaselibrary.domain.model.OrderSummary
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.adapters.ReviewOrderSummaryAdapter
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

import java.util.ArrayList

import org.koin.android.ext.android.inject

class CancelOrderSuccessFragment : BaseFragment(), QuickSupportLinksBuilder.OnLinkClickListener {

    private val spDataManager: SPDataManager by inject()
    private val checkoutNavigation: CheckoutNavigation by inject()
    private lateinit var binding: FragmentCancelOrderSuccessBinding
    /**
     * When non-null after reading the arguments, this takes priority over selectedOrder for
     * filling the screen.
     */
    private var cartResponse: CreateCartResponse? = null
    private var selectedOrder: OrderDetailsResponse? = null
    /**
     * Defaults to an empty string so the equality check in onViewCreated never sees null; only the
     * exact value "trackOrder" selects the track-order path.
     */
    private var from: String = ""
    /**
     * getString can return null here; TextUtils.isEmpty treats null and "" alike, so both keep the
     * layout's own reason text.
     */
    private var reason: String? = ""
    /**
     * Parsed from stored JSON and possibly null; read only through safe calls or passed on to the
     * summary adapters.
     */
    private var storeConfig : SiteSpecificStorefrontConfigResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself; attaching here as well would add it twice.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cancel_order_success,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key gives null, which the nullable casts accept; a stored value of another
        // type would throw ClassCastException.
        cartResponse = requireArguments().getSerializable("cartResponse") as CreateCartResponse?
        selectedOrder = requireArguments().getSerializable("orderDetailsResponse") as OrderDetailsResponse?
        requireArguments().getString("from")?.let { from = it }

        reason = requireArguments().getString("reason")

        val storedConfig = spDataManager.getSiteSpecificStorefrontConfig()
        // storeConfig may end up null when nothing is stored; later code reads it only through
        // safe calls.
        storeConfig = Gson().fromJson(storedConfig, SiteSpecificStorefrontConfigResponse::class.java)

        if(!TextUtils.isEmpty(reason))binding.reasonText.text = reason

        // One divider instance is shared by the items list and the quick links list. The !! throws
        // if the drawable resource cannot be resolved.
        val divider: RecyclerView.ItemDecoration = DividerItemDecorator(
            ContextCompat.getDrawable(
                requireContext(),
                com.garrilix.libsbaselibrary.R.color.divider
            )!!
        )
        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsRecyclerView.addItemDecoration(divider)

        // Priority is cart first, then order details. If both are null, only the quick links and
        // back button are set up and the order views keep their layout text.
        if (cartResponse != null) {
            initDataFromCart()
        } else if(selectedOrder != null){
            // String equals is case-sensitive, so any other spelling falls through to the regular
            // order details path.
            if (from.equals("trackOrder")){
                initDataFromTrackOrderDetails()
            }else {
                initDataFromOrderDetails()
            }
        }

        binding.widgetTypeQuickLinks.rvQuickLinks.layoutManager =
            LinearLayoutManager(context)
        binding.widgetTypeQuickLinks.rvQuickLinks.addItemDecoration(divider)
        // The fragment passes itself as the link click listener, so taps in this list reach
        // onSupportLinkClicked.
        binding.widgetTypeQuickLinks.rvQuickLinks.adapter =
            CheckoutLinksBuilder(this, requireActivity(), spDataManager)

        binding.backBtn.setOnClickListener { onBackClicked() }
    }

    /**
     * Reads everything from selectedOrder.orderDetails through safe calls, so missing nested
     * fields leave or blank individual views instead of throwing, except where !! is used for the
     * items list.
     */
    private fun initDataFromOrderDetails() {

        binding.title.text = String.format(getString(R.string.order_id_title), selectedOrder?.orderDetails?.orderNumber)
        binding.orderedDate.text = Constants.getFormattedDate(requireActivity(), selectedOrder?.orderDetails?.creationDate)
        binding.deliveryMethodLabel.visibility = View.VISIBLE
        binding.deliveryMethodText.text = selectedOrder?.orderDetails?.fluentOrderDetails?.deliveryTypeDisplay

        val shippingID = selectedOrder?.orderDetails?.shipping?.firstOrNull()?.selectedShippingMethod?.iD
        // The && short-circuits, so storeConfig is read only when the first shipment has a
        // method ID. A missing stored config leaves the name shown.
        if (shippingID != null && shippingID == storeConfig?.CCID) {
            binding.fullNameText.visibility = View.GONE
        } else {
            binding.fullNameText.visibility = View.VISIBLE
            if (selectedOrder?.orderDetails?.fluentOrderDetails?.toAddress != null) {
                binding.fullNameText.text = selectedOrder?.orderDetails?.fluentOrderDetails?.toAddress?.name
            }
        }
        // Address lines are written only when at least one shipment exists; with an empty or null
        // shipping list the address views keep their layout text.
        if ((selectedOrder?.orderDetails?.shipping?.size ?: 0) > 0) {
            binding.addressLine1Text.text =  selectedOrder?.orderDetails?.shipping?.firstOrNull()?.shippingAddress?.address1
            if (TextUtils.isEmpty(selectedOrder?.orderDetails?.shipping?.firstOrNull()?.shippingAddress?.additionalDetails)) {
                binding.addressLine2Text.text =  selectedOrder?.orderDetails?.shipping?.firstOrNull()?.shippingAddress?.postalCode+Constants.COMMA+Constants.SPACE+  selectedOrder?.orderDetails?.shipping?.firstOrNull()?.shippingAddress?.city+ Constants.COMMA+Constants.SPACE+  selectedOrder?.orderDetails?.shipping?.firstOrNull()?.shippingAddress?.countryCode?.displayValue
            } else {
                binding.addressLine2Text.text =  selectedOrder?.orderDetails?.shipping?.firstOrNull()?.shippingAddress?.additionalDetails+"\n"+  selectedOrder?.orderDetails?.shipping?.firstOrNull()?.shippingAddress?.postalCode+Constants.COMMA+Constants.SPACE+  selectedOrder?.orderDetails?.shipping?.firstOrNull()?.shippingAddress?.city+ Constants.COMMA+Constants.SPACE+  selectedOrder?.orderDetails?.shipping?.firstOrNull()?.shippingAddress?.countryCode?.displayValue
            }
        }
        binding.phone.text = getString(R.string.telephone_initial) + selectedOrder?.orderDetails?.shipping?.firstOrNull()?.shippingAddress?.phone

        binding.paymentMethodLabel.visibility = View.VISIBLE
        // The let hands a non-null OrderDetails to getPaymentMethods; when orderDetails is null
        // the text is set to null, which leaves the TextView empty.
        binding.paymentMethodText.text = selectedOrder?.orderDetails?.let { getPaymentMethods(it) }


        // The items adapter is created only when a currency code exists; otherwise the adapter is
        // set to null and the list stays empty. Reaching currencyCode already proved orderDetails
        // non-null, which is what the inner !! depends on.
        binding.itemsRecyclerView.adapter = selectedOrder?.orderDetails?.currencyCode?.let {
            ReviewItemsAdapter(
                selectedOrder?.orderDetails?.let { it1 ->
                    constructItemsList(
                        it1
                    )
                }!!, requireActivity(), it)
        }

        binding.rvOrderSummary.layoutManager = LinearLayoutManager(requireContext())

        // This path runs only when cartResponse is null, so the currency here in practice comes
        // from orderDetails.currencyCode, falling back to an empty string.
        selectedOrder?.orderDetails?.let { orderDetails ->
            binding.rvOrderSummary.adapter = ReviewOrderSummaryAdapter(
                requireActivity(),
                OrderUtils.getOrderDetailsSummary(
                    orderDetails,
                    requireContext(),
                    false
                ),
                null,
                cartResponse?.currency ?: orderDetails.currencyCode ?: "",
                storeConfig,
                null,
                null,
                spDataManager
            )
        }
    }

    // Joins the non-empty parts with commas.
    private fun joinStrings(vararg strings: String?): String {
        // Example: joinStrings("12345", null, "City", "") keeps only "12345" and "City" and joins
        // them with Constants.COMMA, so null or empty parts never produce doubled separators.
        return strings.filterNot { it.isNullOrEmpty() }.joinToString(Constants.COMMA)
    }

    private fun initDataFromTrackOrderDetails() {

        binding.title.text = String.format(getString(R.string.order_id_title), selectedOrder?.trackOrderDetails?.orderNumber)
        binding.orderedDate.text = Constants.getFormattedDate(requireActivity(), selectedOrder?.trackOrderDetails?.creationDate)
        binding.deliveryMethodLabel.visibility = View.VISIBLE
        binding.deliveryMethodText.text = selectedOrder?.trackOrderDetails?.fluentOrderDetails?.deliveryTypeDisplay

        // Kotlin's nullable equals returns true when both sides are null, so a missing shipping
        // method ID and a missing CCID also hide the name. A null storeConfig never throws here.
        if (selectedOrder?.trackOrderDetails?.shipping?.firstOrNull()?.selectedShippingMethod?.iD.equals(storeConfig?.CCID)) {
            binding.fullNameText.visibility = View.GONE
        } else {
            binding.fullNameText.visibility = View.VISIBLE
            if (selectedOrder?.trackOrderDetails?.fluentOrderDetails?.toAddress != null) {
                binding.fullNameText.text = selectedOrder?.trackOrderDetails?.fluentOrderDetails?.toAddress?.name
            }
        }

        if ((selectedOrder?.trackOrderDetails?.shipping?.size ?: 0) > 0) {

            val shippingAddress: ShippingAddress? =
                selectedOrder?.trackOrderDetails?.shipping?.firstOrNull()?.shippingAddress

            binding.addressLine1Text.text = shippingAddress?.address1
            // Part order is postal code, additional details, city, country display value; any
            // missing part is simply dropped.
            val firstLineAddress: String =  joinStrings(shippingAddress?.postalCode,shippingAddress?.additionalDetails,shippingAddress?.city,shippingAddress?.countryCode?.displayValue)
            binding.addressLine2Text.text = firstLineAddress

        }
        binding.phone.text = getString(R.string.telephone_initial) + selectedOrder?.trackOrderDetails?.shipping?.firstOrNull()?.shippingAddress?.phone
        binding.paymentMethodLabel.visibility = View.VISIBLE
        binding.paymentMethodText.text = selectedOrder?.trackOrderDetails?.let { getPaymentMethods(it) }

        binding.itemsRecyclerView.adapter = selectedOrder?.trackOrderDetails?.currencyCode?.let {
            ReviewItemsAdapter(
                selectedOrder?.trackOrderDetails?.let { it1 ->
                    constructItemsList(
                        it1
                    )
                }!!, requireActivity(), it)
        }

        binding.rvOrderSummary.layoutManager = LinearLayoutManager(requireContext())

        // Currency follows the same fallback as the regular order path: cart currency, then
        // trackOrderDetails.currencyCode, then an empty string.
        selectedOrder?.trackOrderDetails?.let { trackOrderDetails ->
            binding.rvOrderSummary.adapter = ReviewOrderSummaryAdapter(
                requireActivity(),
                OrderUtils.getOrderDetailsSummary(
                    trackOrderDetails,
                    requireContext(),
                    false
                ),
                null,
                cartResponse?.currency ?: trackOrderDetails.currencyCode ?: "",
                storeConfig,
                null,
                null,
                spDataManager
            )
        }
    }

    /**
     * Bound to the back button in onViewCreated; it always navigates to the home screen rather
     * than to the previous one.
     */
    fun onBackClicked() {
        checkoutNavigation.navigateFromCancelOrderToHomeFragment()
    }

    /**
     * Flattens the order into display cart items: every item of every consignment first, in
     * consignment order, then every non-consignment item. Example: two consignments holding one
     * and two items plus one non-consignment item give four CartItems in that order.
     */
    private fun constructItemsList(orderDetails: OrderDetails): ArrayList<CartItem> {
        val cartItems: ArrayList<CartItem> = arrayListOf()
        // A null consignment or non-consignment list is skipped, so an order with neither yields
        // an empty list.
        if (orderDetails.fluentOrderDetails?.consignments != null) {

            for (consignment in orderDetails.fluentOrderDetails?.consignments!!) {
                for (myItem in consignment.items) {
                    // Only a few positional arguments carry data: list price (passed in two
                    // positions), product name, quantity, sale price, size, image, the big-box,
                    // availability and sale-percentage flags. The rest are null, empty strings,
                    // false or the fixed -1.0. Each item needs at least one medium image, since
                    // medium[0] is read.
                    val cartItem = CartItem(
                        null, null, null, null,
                        null, null,
                        myItem.priceTotal.customListPrice, null, null, null, myItem.productName,
                        myItem.quantity, null, null, null, null,
                        null, null, myItem.priceTotal.customListPrice, -1.0,
                        myItem.images.medium[0].srcset.mobile,
                        myItem.priceTotal.customSalePrice,
                        myItem.variationAttributes?.firstOrNull { it.attributeId == "vendorSize" }?.displayValue,
                        myItem.isBigBox,myItem.isCCAvailable,myItem.salePercentage,
                        "", false, null, "",
                        null, null,
                        "", "", "", "", "", "", "", "", "",
                        null, null, null, null, null,
                        null, null, null, null, null
                    )
                    cartItems.add(cartItem)
                }
            }
        }


        if (orderDetails.fluentOrderDetails?.nonConsignments != null) {
            for (myItem in orderDetails.fluentOrderDetails?.nonConsignments!!) {
                // Built exactly like the consignment items above; the size is the display value of
                // the first variation attribute whose id is "vendorSize", or null when there is
                // none.
                val cartItem = CartItem(
                    null, null, null, null,
                    null, null,
                    myItem.priceTotal.customListPrice, null, null, null, myItem.productName,
                    myItem.quantity, null, null, null, null,
                    null, null, myItem.priceTotal.customListPrice, -1.0,
                    myItem.images.medium[0].srcset.mobile,
                    myItem.priceTotal.customSalePrice,
                    myItem.variationAttributes?.firstOrNull { it.attributeId == "vendorSize" }?.displayValue,
                    myItem.isBigBox,myItem.isCCAvailable,myItem.salePercentage,
                    "", false, null, "",
                    null, null,
                    "", "", "", "", "", "", "", "", "",
                    null, null, null, null, null,
                    null, null, null, null, null
                )
                cartItems.add(cartItem)
            }
        }


        return cartItems
    }

    /**
     * Builds a comma-and-space separated label list from the selected payment instruments in their
     * given order. Credit cards contribute the instrument's type; cash on delivery, e-wallet and
     * the two remaining payment constants contribute string resources; any other method is
     * skipped. Example: a card of type "VISA" followed by cash on delivery gives "VISA, " plus the
     * cod label. A null or empty list returns "".
     */
    private fun getPaymentMethods(orderDetails: OrderDetails): String {
        var paymentMethod = ""
        if (orderDetails.billing.payment.selectedPaymentInstruments != null && orderDetails.billing.payment.selectedPaymentInstruments.size > 0) {
            for (paymentInstrument in orderDetails.billing.payment.selectedPaymentInstruments) {
                if (paymentInstrument.paymentMethod == Constants.PAYMENT_CREDIT_CARD) {
                    // The emptiness check decides the separator: the first label is added bare and
                    // every later one gets ", " in front.
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod += paymentInstrument.type
                    } else {
                        paymentMethod += ", " + paymentInstrument.type
                    }
                } else if (paymentInstrument.paymentMethod == Constants.PAYMENT_CASH_ON_DELIVERY) {
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod += resources.getString(R.string.cod_label)
                    } else {
                        paymentMethod += ", " + resources.getString(R.string.cod_label)
                    }
                } else if (paymentInstrument.paymentMethod == Constants.PAYMENT_EWALLET) {
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod += resources.getString(R.string.wallet_label)
                    } else {
                        paymentMethod += ", " + resources.getString(R.string.wallet_label)
                    }
                } else if (paymentInstrument.paymentMethod == Constants.PAYMENT_TABBY_LATER) {
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod += resources.getString(R.string.tabby_pay_later_label)
                    } else {
                        paymentMethod += ", " + resources.getString(R.string.tabby_pay_later_label)
                    }
                } else if (paymentInstrument.paymentMethod == Constants.PAYMENT_TABBY_INSTALLMENTS) {
                    if (TextUtils.isEmpty(paymentMethod)) {
                        paymentMethod += resources.getString(R.string.tabby_installments_label)
                    } else {
                        paymentMethod += ", " + resources.getString(R.string.tabby_installments_label)
                    }
                }
            }
        }
        return paymentMethod
    }

    /**
     * Uses only the first shipment. The !! calls make these preconditions: creationDate, at least
     * one shipment with a shipping method and address, cartItems, currency, payment instruments
     * and a stored language code must all be present, or this throws.
     */
    private fun initDataFromCart() {

        binding.title.text =
            String.format(getString(R.string.order_id_title), cartResponse?.orderNumber)
        binding.orderedDate.text =
            Constants.getFormattedDate(requireActivity(), cartResponse!!.creationDate!!)
        binding.deliveryMethodLabel.visibility = View.VISIBLE
        binding.deliveryMethodText.text = cartResponse!!.shipments!![0].shippingMethod!!.name
        binding.fullNameText.text =
            cartResponse!!.shipments!![0].shippingAddress!!.firstName + Constants.SPACE +
                    cartResponse!!.shipments!![0].shippingAddress!!.lastName
        binding.addressLine1Text.text = cartResponse!!.shipments!![0].shippingAddress!!.address1
        // Example: additional details "Apt 4", city "City" and a mapped country name give "Apt
        // 4\nCity, " followed by that name; with no additional details the line starts at the
        // city. The country name comes from AppUtils.getCountryName using the stored address
        // mappings and language code.
        binding.addressLine2Text.text =
            (cartResponse!!.shipments!![0].shippingAddress!!.additionalDetails?.let { it + "\n" } ?: "") + cartResponse!!.shipments!![0].shippingAddress!!.city + ", " + AppUtils.getCountryName(
                spDataManager.getGlobalAddressMappings(),
                cartResponse!!.shipments!![0].shippingAddress!!.countryCode,
                spDataManager.getLanguageCode()!!
            )
        binding.phone.text = "T: " + cartResponse!!.shipments!![0].shippingAddress!!.phone
        binding.paymentMethodLabel.visibility = View.VISIBLE
        binding.paymentMethodText.text = getPaymentMethod(cartResponse!!)

        // Example: three cart items format the items_count string with 3. With null cartItems the
        // header keeps its layout text, though the adapter below still requires cartItems.
        if(cartResponse?.cartItems != null){
            binding.itemSuccessSummaryHeader.viewHeaderText.text = String.format(getString(R.string.items_count), cartResponse?.cartItems?.size)
        }

        binding.itemsRecyclerView.adapter = ReviewItemsAdapter(
            cartResponse!!.cartItems!!,
            requireActivity(), cartResponse!!.currency!!
        )


        binding.rvOrderSummary.layoutManager = LinearLayoutManager(requireContext())

        // Any exception while building the summary is printed and the summary list is left without
        // an adapter; everything above is already filled by then.
        try {
            // Read from the shared SingletonCartResponse state, not from cartResponse. The
            // shipping-method summary is always computed but passed to the adapter only when this
            // is true.
            val isFullyExpressCart = SingletonCartResponse.isFullyExpressCart()
            val shippingMethodSummary: OrderSummary? = CheckoutUtils.getShippingMethodSummary(
                requireActivity() as Context,
                cartResponse?.currency ?: Constants.EMPTY_STRING,
                cartResponse?.shippingItems
            )
            binding.rvOrderSummary.adapter = ReviewOrderSummaryAdapter(
                requireActivity(),
                AppUtils.getOrderSummary(
                    cartResponse!!,
                    true,
                    requireContext(), null,
                    isFullyExpressCart, spDataManager
                ),
                cartResponse?.shipments as ArrayList<Shipment>?,
                cartResponse?.currency ?: Constants.EMPTY_STRING, storeConfig,
                if (isFullyExpressCart) shippingMethodSummary else null, null,
                spDataManager
            )
        } catch (exception: Exception) {
            exception.printStackTrace()

        }
    }

    /**
     * Cart-side counterpart of getPaymentMethods; it recognizes only credit card, cash on delivery
     * and e-wallet, and takes the card label from paymentCard.cardType. paymentInstruments must be
     * non-null, and each card instrument must carry a paymentCard.
     */
    private fun getPaymentMethod(cartResponse: CreateCartResponse): CharSequence {
        var paymentMethod = ""
        for (paymentInstrument in cartResponse.paymentInstruments!!) {
            if (paymentInstrument.paymentMethodId == Constants.PAYMENT_CREDIT_CARD) {
                paymentMethod = if (TextUtils.isEmpty(paymentMethod)) {
                    paymentMethod + paymentInstrument.paymentCard!!.cardType
                } else {
                    paymentMethod + ", " + paymentInstrument.paymentCard!!.cardType
                }
            } else if (paymentInstrument.paymentMethodId == Constants.PAYMENT_CASH_ON_DELIVERY) {
                paymentMethod = if (TextUtils.isEmpty(paymentMethod)) {
                    paymentMethod + resources.getString(R.string.cod_label)
                } else {
                    paymentMethod + ", " + resources.getString(R.string.cod_label)
                }
            }else if (paymentInstrument.paymentMethodId == Constants.PAYMENT_EWALLET) {

                paymentMethod = if (TextUtils.isEmpty(paymentMethod)) {
                    paymentMethod + resources.getString(R.string.wallet_label)
                } else {
                    paymentMethod + ", " + resources.getString(R.string.wallet_label)
                }
            }
        }
        return paymentMethod
    }

    /**
     * Positions 0, 1 and 2 open the FAQ, returns policy and shipping policy pages under the static
     * URL; any other position does nothing. The numbering must match the link order shown by the
     * quick links adapter.
     */
    override fun onSupportLinkClicked(position: Int) {
        when (position) {
            0 -> checkoutNavigation.navigateToWebView(
                requireContext(),
                "${AppUtils.getStaticURL(spDataManager)}/faqs"
            )
            1 -> checkoutNavigation.navigateToWebView(
                requireContext(),
                "${AppUtils.getStaticURL(spDataManager)}/policy-returns.html"
            )
            2 -> checkoutNavigation.navigateToWebView(
                requireContext(),
                "${AppUtils.getStaticURL(spDataManager)}/policy-shipping.html"
            )
        }
    }

}
