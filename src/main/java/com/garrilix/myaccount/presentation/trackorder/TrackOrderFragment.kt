/*
 * trackOrder checks the form and asks MyOrdersViewModel for the order, using the guest or the
 * signed-in call. The answer arrives on trackOrderLiveData and goes to showOrder, which fills the
 * panel and keeps the response in trackedOrder. The cancel and mark-as-delivered buttons act on
 * trackedOrder. A successful mark runs trackOrder again so the panel refreshes, and an API error
 * clears trackedOrder and shows the empty view. storeConfig supplies the client id for every
 * request and the click-and-collect method id for display.
 */
package com.garrilix.myaccount.presentation.trackorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.Item
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.libsbaselibrary.helpers.RedAnnoncementHelper
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.TrackOrderFragmentBinding
import com.garrilix.myaccount.presentation.myorders.adapter.OrderItemsAdapter
import com.garrilix.myaccount.presentation.myorders.utils.helperclasess.ToolTipHelper
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import com.garrilix.myaccount.presentation.myorders.views.OrderDetailsContent
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.returnandexchanges.model.MarkOrderDeliveredRequest
import org.koin.android.ext.android.inject

/**
 * Finds an order by its number and shows where it is: a signed-in customer's own order by the number alone, a
 * guest's by the number and the phone number it was placed with. The order found shows like the order details
 * (shipments, items, delivery, address, payment) and can be cancelled or marked as delivered from here.
 */
class TrackOrderFragment : BaseFragment(), OrderItemsAdapter.onShipmentLinkClicked {

    private lateinit var binding: TrackOrderFragmentBinding
    private val spDataManager: SPDataManager by inject()
    private val myOrdersViewModel: MyOrdersViewModel by inject()
    private val myAccountNavigation: MyAccountNavigation by inject()
    private val commonApiViewModel: CommonApiViewModel by inject()
    /**
     * Parsed from stored JSON each time the view is made. It stays null if that text parses to
     * nothing, and then every use below falls back to null.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * The order now on screen. showOrder sets it and apiError clears it. While it is null, the
     * cancel and mark-as-delivered taps do nothing.
     */
    private var trackedOrder: OrderDetailsResponse? = null
    /**
     * The tooltip now open, kept so the next invoice tap can close it before showing another.
     */
    private var toolTipHelper: ToolTipHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.track_order_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader view must be registered before any showLoader call below.
        setLoader(binding.loaderLayout)
        storeConfig = Gson().fromJson(spDataManager.getSiteSpecificStorefrontConfig(), SiteSpecificStorefrontConfigResponse::class.java)
        binding.titleToolbarMain.toolbarTitle.text = getString(R.string.track_your_order)
        binding.titleToolbarMain.back.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.announcementYellow.root.visibility = View.GONE
        RedAnnoncementHelper(binding.announcementRedWithShimmer).initialize(
            commonApiViewModel = commonApiViewModel,
            screen = RedAnnoncementHelper.Screen.OrderDetailsScreen,
            spDataManager = spDataManager,
            lifecyleOwner = viewLifecycleOwner
        )
        // A signed-in customer tracks by order number alone.
        binding.rlPhone.visibility = if (spDataManager.isUserLoggedIn()) View.GONE else View.VISIBLE
        binding.mobileNumberCountryCodeCustomView.init(false, spDataManager, null)
        // An order number passed in arguments only prefills the field. An empty one is ignored,
        // and nothing is fetched until the button is tapped.
        arguments?.getString(Constants.KEY_ORDER_ID)?.takeIf { it.isNotEmpty() }?.let { binding.customViewOrderNumber.setText(it) }
        // Both panels stay hidden until a result or an error arrives.
        binding.llOrderDetail.visibility = View.GONE
        binding.lvEmptyView.visibility = View.GONE

        binding.buttonTrackOrder.setOnClickListener { trackOrder() }
        binding.itemExpandableOrdersHeaderMain.root.setOnClickListener { binding.expandableItems.toggle() }
        binding.cancelOrder.setOnClickListener {
            trackedOrder?.let { myAccountNavigation.navigateFromTrackOrderDetailsToCancelOrder(it.trackOrderDetails.orderNumber, it) }
        }
        binding.rlMarkAsDelivered.setOnClickListener { markDelivered() }

        myOrdersViewModel.trackOrderLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            showOrder(it)
        })
        myOrdersViewModel.markOrderDeliveredLiveData.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
            // On success the order is fetched again to show its new status. The fetch uses what
            // the form holds now, not trackedOrder.
            if (it.error) hideLoader() else trackOrder()
        })
        myOrdersViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // Cleared so the cancel and mark-as-delivered taps cannot act on an order that is no
            // longer shown.
            trackedOrder = null
            binding.llOrderDetail.visibility = View.GONE
            binding.lvEmptyView.visibility = View.VISIBLE
            // An empty message still switches to the empty view but shows no toast.
            if (it.isNotEmpty()) Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
    }

    /** The phone number as entered, with the country's dialling code in front. */
    private fun phoneNumber(): String =
        "${binding.mobileNumberCountryCodeCustomView.getCountryCodeText() ?: ""}${binding.customViewPhoneField.text.trim()}"

    /**
     * Checks the form (an order number; for a guest a phone number of at least 7 digits), marking what is missing,
     * then asks for the order.
     */
    private fun trackOrder() {
        val orderNumber = binding.customViewOrderNumber.text.trim()
        val guest = !spDataManager.isUserLoggedIn()
        val orderOk = orderNumber.isNotEmpty()
        // Only digits count, so separators are ignored. "050 123 4" has 7 digits and passes, while
        // "12-34-56" has 6 and fails. A signed-in customer always passes.
        val phoneOk = !guest || binding.customViewPhoneField.text.count { it.isDigit() } >= 7
        // Both fields are marked before returning, so every error shows at once and earlier errors
        // are cleared.
        mark(binding.customViewOrderNumber, orderOk, R.string.please_enter_order_number)
        mark(binding.customViewPhoneField, phoneOk, R.string.please_enter_valid_phone)
        if (!orderOk || !phoneOk) return
        showLoader()
        val clientId = storeConfig?.cCustomOCAPIClientId
        // A guest is looked up by order number plus phone with its dialling code. A signed-in
        // customer passes an empty string in the phone slot.
        if (guest) {
            myOrdersViewModel.getTrackOrderDetails(spDataManager.getShopAPIToken(), orderNumber, clientId, phoneNumber())
        } else {
            myOrdersViewModel.getTrackOrder(spDataManager.getShopAPIToken(), orderNumber, clientId, Constants.EMPTY_STRING)
        }
    }

    private fun mark(field: CustomInputLayout, ok: Boolean, message: Int) {
        if (ok) field.removeError()
        else field.setErrorOrValid(getString(message), CustomInputLayout.InputStatus.STATUS_ERROR)
    }

    private fun markDelivered() {
        // Returns quietly if no order is shown.
        val order = trackedOrder ?: return
        showLoader()
        val request = MarkOrderDeliveredRequest().apply { orderID = order.trackOrderDetails.orderNumber }
        val clientId = storeConfig?.cCustomOCAPIClientId
        // Both calls answer on markOrderDeliveredLiveData, so one observer handles guest and
        // signed-in results.
        if (spDataManager.isUserLoggedIn()) myOrdersViewModel.markOrderDelivered(spDataManager.getShopAPIToken(), clientId, request)
        else myOrdersViewModel.markOrderDeliveredForGuest(spDataManager.getShopAPIToken(), clientId, request)
    }

    private fun showOrder(response: OrderDetailsResponse) {
        trackedOrder = response
        val order = response.trackOrderDetails
        val fluent = order.fluentOrderDetails
        binding.lvEmptyView.visibility = View.GONE
        binding.llOrderDetail.visibility = View.VISIBLE
        binding.parentView.visibility = View.VISIBLE

        binding.orderedDate.text = getString(R.string.ordered, Constants.getFormattedDate(requireActivity(), order.creationDate))
        binding.orderStatus.text = fluent?.statusDisplayMobile ?: fluent?.statusDisplay
        binding.statusIcon.setImageResource(
            if ((fluent?.statusNumber ?: 0) > 4) R.drawable.ic_error_circle_red_small else R.drawable.ic_approve_cricle_green_small
        )
        binding.tvOrderRefundMessage.visibility = if (response.orderRefundMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvOrderRefundMessage.text = response.orderRefundMessage
        // The order is click-and-collect when the first shipment's method id equals the configured
        // cCID. A null id never matches, even when the config is null too.
        val clickNCollect = order.shipping?.firstOrNull()?.selectedShippingMethod?.iD.let { it != null && it == storeConfig?.cCID }
        binding.clickncollectLayout.visibility = if (clickNCollect) View.VISIBLE else View.GONE
        // The multi-shipment delivery text wins, but an empty one counts as missing and falls back
        // to deliveryTypeDisplay.
        binding.deliveryMethodText.text = fluent?.getDeliveryTypeForMultipleShipments()?.ifEmpty { null } ?: fluent?.deliveryTypeDisplay
        binding.nameText.text = OrderDetailsContent.name(order)
        val address = OrderDetailsContent.address(order)
        // The address is split at its first newline. "A\nB\nC" gives "A" and "B\nC", and with no
        // newline the second line is empty.
        binding.addressLine1Text.text = address.substringBefore("\n")
        binding.addressLine2Text.text = address.substringAfter("\n", "")
        binding.phone.text = OrderDetailsContent.phone(order)
        binding.selectedPaymentMethod.text = OrderDetailsContent.paymentMethods(requireContext(), order)

        // The config flag is null when there is no config, and canCancel decides what that means.
        binding.cancelOrder.visibility =
            if (OrderDetailsContent.canCancel(order, storeConfig?.orderActions?.disableCancelOrder)) View.VISIBLE else View.GONE
        binding.rlMarkAsDelivered.visibility = if (fluent?.canMarkOrderAsDelivered == true) View.VISIBLE else View.GONE
        binding.tvViewInvoice.visibility = if (order.isInvoiceAvailable == true && !order.sAPLink.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The listener is set even when the link is hidden. An empty link does nothing in
        // onLinkClicked.
        binding.tvViewInvoice.setOnClickListener { onLinkClicked(order.sAPLink) }

        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Without fluent details the adapter is null and the list stays empty. This fragment is
        // the adapter's callback for link, item and invoice taps.
        binding.itemsRecyclerView.adapter = fluent?.let {
            OrderItemsAdapter(
                requireActivity(), OrderDetailsContent.consignmentRows(order), order.currencyCode,
                spDataManager.getLanguageCode(), this, clickNCollect, it, spDataManager,
                order.isInvoiceAvailableMessageMobile, spDataManager
            )
        }
        // The items section opens expanded after every lookup.
        binding.expandableItems.setExpanded(true)
    }

    /** Tracking pages and invoices open in the browser. */
    override fun onLinkClicked(link: String) {
        if (link.isNotEmpty()) myAccountNavigation.navigateToWebView(requireContext(), link)
    }

    override fun onOrderItemClicked(item: Item, position: Int) {
        // The product page gets the item's id under "productId".
        myAccountNavigation.navigateFromTrackOrderToPdp(bundleOf("productId" to item.id))
    }

    /** A shipment without an invoice yet shows why in a tooltip over its invoice link. */
    override fun onInvoiceLinkClicked(link: String, toolTipHelperWithArrow: ToolTipHelper?, toolTipOpenPositionValue: Int) {
        // Any open tooltip closes first. An empty link then shows the row's tooltip and keeps it,
        // and any other link opens.
        toolTipHelper?.dismiss()
        if (link.isEmpty()) {
            toolTipHelper = toolTipHelperWithArrow
            toolTipHelper?.show()
        } else {
            onLinkClicked(link)
        }
    }
}
