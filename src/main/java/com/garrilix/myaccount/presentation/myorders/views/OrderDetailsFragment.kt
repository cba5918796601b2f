/*
 * Shows a single order in full. On view creation it reads the order number, shows the loader and
 * asks for a storefront session. When that reports success, loadOrder requests the details, and
 * showOrder fills every section and keeps the response for the cancel button. Marking the order as
 * delivered shows the server's message and, on success, runs loadOrder again so the new status is
 * drawn. Item, track link and invoice taps come back from OrderItemsAdapter through the
 * onShipmentLinkClicked callbacks and end in openPage or the product page.
 */
package com.garrilix.myaccount.presentation.myorders.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.Item
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.libsbaselibrary.helpers.RedAnnoncementHelper
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentOrderDetailsBinding
import com.garrilix.myaccount.presentation.myorders.adapter.OrderItemsAdapter
import com.garrilix.myaccount.presentation.myorders.utils.helperclasess.ToolTipHelper
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.returnandexchanges.model.MarkOrderDeliveredRequest
import org.koin.android.ext.android.inject

/**
 * One of the signed-in customer's orders (argument key_order_id): its status, shipments and items, delivery,
 * address, payment and invoice; from here the order can be cancelled (checkout's cancel screen) or marked as
 * delivered, an item opens its product page, a shipment's track link and invoice open in the invoice page.
 * Opened from checkout (isFromCheckout), back goes home.
 */
class OrderDetailsFragment : BaseFragment(), OrderItemsAdapter.onShipmentLinkClicked {

    private lateinit var binding: FragmentOrderDetailsBinding
    private val spDataManager: SPDataManager by inject()
    private val myOrdersViewModel: MyOrdersViewModel by inject()
    private val myAccountNavigation: MyAccountNavigation by inject()
    private val commonApiViewModel: CommonApiViewModel by inject()
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Empty when the argument is missing. It is used in the title, in each request, in the cancel
     * navigation and in the invoice bundle.
     */
    private var orderNumber = Constants.EMPTY_STRING
    /**
     * Null until the first details arrive, so tapping cancel does nothing before then, and an
     * error shows the empty view only while it is still null.
     */
    private var orderDetailsResponse: OrderDetailsResponse? = null
    /**
     * The tooltip shown last, kept so the next invoice tap can dismiss it first.
     */
    private var toolTipHelper: ToolTipHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayout)
        storeConfig = Gson().fromJson(spDataManager.getSiteSpecificStorefrontConfig(), SiteSpecificStorefrontConfigResponse::class.java)
        orderNumber = arguments?.getString(Constants.KEY_ORDER_ID) ?: Constants.EMPTY_STRING
        binding.toolbarTitle.text = getString(R.string.order_details_title, orderNumber)
        binding.back.setOnClickListener { onBackClicked() }
        binding.parentView.visibility = View.GONE
        binding.announcementYellow.root.visibility = View.GONE
        RedAnnoncementHelper(binding.announcementRedWithShimmer).initialize(
            commonApiViewModel = commonApiViewModel,
            screen = RedAnnoncementHelper.Screen.OrderDetailsScreen,
            spDataManager = spDataManager,
            lifecyleOwner = viewLifecycleOwner
        )
        // A cancellation made a moment ago (from the cancel screen) shows its reason.
        val reason = arguments?.getString("reason")
        binding.reasonTitle.visibility = if (reason.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The reason title and text share one visibility, so the text never shows without its
        // heading.
        binding.reasonText.visibility = binding.reasonTitle.visibility
        binding.reasonText.text = reason

        binding.itemExpandableOrdersHeaderMain.root.setOnClickListener { binding.expandableLayout.toggle() }
        binding.cancelOrder.setOnClickListener {
            // Cancelling needs the loaded response, which is passed on whole to the cancel screen.
            orderDetailsResponse?.let { myAccountNavigation.navigateFromOrderDetailsToCancelOrder(orderNumber, it) }
        }
        binding.rlMarkAsDelivered.setOnClickListener {
            // The loader stays up until the mark-delivered result either fails or is followed by a
            // fresh order load.
            showLoader()
            myOrdersViewModel.markOrderDelivered(
                spDataManager.getShopAPIToken(), storeConfig?.cCustomOCAPIClientId,
                MarkOrderDeliveredRequest().apply { orderID = orderNumber }
            )
        }

        myOrdersViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            // On failure only the loader is hidden; the shimmer and the hidden content stay as
            // they were.
            if (it) loadOrder() else hideLoader()
        })
        myOrdersViewModel.orderDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            showOrder(it)
        })
        myOrdersViewModel.markOrderDeliveredLiveData.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
            // The server's message is shown either way; on success the loader stays up through the
            // reload that follows.
            if (it.error) hideLoader() else loadOrder()
        })
        myOrdersViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // A failed reload after an order has been shown keeps the old content on screen
            // instead of the empty view.
            if (orderDetailsResponse == null) binding.lvEmptyView.visibility = View.VISIBLE
            // An empty error message shows no toast.
            if (it.isNotEmpty()) Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })

        showLoader()
        myOrdersViewModel.getSessionBridge(spDataManager.getShopAPIToken())
    }

    /**
     * Used both for the first load and for the reload after marking as delivered.
     */
    private fun loadOrder() = myOrdersViewModel.getOrderDetails(
        spDataManager.getShopAPIToken(), orderNumber, storeConfig?.cCustomOCAPIClientId, spDataManager.getPhoenixLocale()
    )

    private fun showOrder(response: OrderDetailsResponse) {
        orderDetailsResponse = response
        // Falls back to the tracking details when the response has no order details.
        val order = response.orderDetails ?: response.trackOrderDetails
        val fluent = order.fluentOrderDetails
        binding.lvEmptyView.visibility = View.GONE
        binding.shimmerOrderDetail.stopShimmer()
        binding.shimmerOrderDetail.visibility = View.GONE
        binding.parentView.visibility = View.VISIBLE

        binding.orderedDate.text = getString(R.string.ordered, Constants.getFormattedDate(requireActivity(), order.creationDate))
        binding.orderStatus.text = fluent?.statusDisplayMobile ?: fluent?.statusDisplay
        binding.statusIcon.setImageResource(
            if ((fluent?.statusNumber ?: 0) > 4) R.drawable.ic_error_circle_red_small else R.drawable.ic_approve_cricle_green_small
        )
        binding.tvOrderRefundMessage.visibility = if (response.orderRefundMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvOrderRefundMessage.text = response.orderRefundMessage

        // Click and collect only when the first shipment's method id is present and equals the
        // site's click and collect id; the null check keeps a missing id from matching a missing
        // config value.
        val clickNCollect = order.shipping?.firstOrNull()?.selectedShippingMethod?.iD.let { it != null && it == storeConfig?.cCID }
        binding.clickncollectLayout.visibility = if (clickNCollect) View.VISIBLE else View.GONE
        // An empty multi-shipment label becomes null through ifEmpty, so the single delivery type
        // is shown instead.
        binding.deliveryMethodText.text = fluent?.getDeliveryTypeForMultipleShipments()?.ifEmpty { null } ?: fluent?.deliveryTypeDisplay
        binding.nameText.text = OrderDetailsContent.name(order)
        binding.addressLine2Text.text = OrderDetailsContent.address(order)
        binding.phone.text = OrderDetailsContent.phone(order)
        binding.selectedPaymentMethod.text = OrderDetailsContent.paymentMethods(requireContext(), order)
        binding.tvAmount.text = order.priceTotal

        binding.cancelOrder.visibility =
            if (OrderDetailsContent.canCancel(order, storeConfig?.orderActions?.disableCancelOrder)) View.VISIBLE else View.GONE
        binding.rlMarkAsDelivered.visibility = if (fluent?.canMarkOrderAsDelivered == true) View.VISIBLE else View.GONE
        // The invoice link needs both the availability flag and a non-empty link.
        binding.tvViewInvoice.visibility = if (order.isInvoiceAvailable == true && !order.sAPLink.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvViewInvoice.setOnClickListener { openPage(order.sAPLink, "invoice") }

        val cashback = order.cashbackPointMessage
        binding.llCashbackEarner.visibility = if (cashback?.label.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Null parts are dropped: a label with no value shows the label alone.
        binding.tvCashbackInfo.text = listOfNotNull(cashback?.label, cashback?.value).joinToString(Constants.SPACE)
        // The points row stays hidden whatever the response holds.
        binding.llPointEarner.visibility = View.GONE

        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Without fulfilment details the adapter is null and no items are listed.
        binding.itemsRecyclerView.adapter = fluent?.let {
            OrderItemsAdapter(
                requireActivity(), OrderDetailsContent.consignmentRows(order), order.currencyCode,
                spDataManager.getLanguageCode(), this, clickNCollect, it, spDataManager,
                order.isInvoiceAvailableMessageMobile, spDataManager
            )
        }
        // Each showOrder, including the one after marking as delivered, opens the items section
        // again.
        binding.expandableLayout.setExpanded(true)
    }

    /** Opens a shipment's tracking page or an invoice in the invoice page. */
    private fun openPage(link: String?, screenName: String) {
        // A null or empty link opens nothing.
        if (link.isNullOrEmpty()) return
        myAccountNavigation.navigateFromOrderDetailsToInVoice(
            bundleOf("invoice_link" to link, "screen_name" to screenName, "orderNumber" to orderNumber)
        )
    }

    /**
     * Track links use the invoice page too, under the screen name "track_awb".
     */
    override fun onLinkClicked(link: String) = openPage(link, "track_awb")

    override fun onOrderItemClicked(item: Item, position: Int) {
        // Only the product id is passed to the product page.
        myAccountNavigation.navigateFromOrderDetailsToPdp(bundleOf("productId" to item.id))
    }

    /** A shipment without an invoice yet shows why in a tooltip over its invoice link. */
    override fun onInvoiceLinkClicked(link: String, toolTipHelperWithArrow: ToolTipHelper?, toolTipOpenPositionValue: Int) {
        // The old tooltip is dismissed on every tap. With an empty link the adapter's tooltip is
        // kept and shown so a later tap can close it, and a non-empty link opens the invoice.
        toolTipHelper?.dismiss()
        if (link.isEmpty()) {
            toolTipHelper = toolTipHelperWithArrow
            toolTipHelper?.show()
        } else {
            openPage(link, "invoice")
        }
    }

    /** Back from an order opened by checkout goes home; otherwise to the screen before. */
    fun onBackClicked() {
        // getBoolean gives false when the flag is absent, and missing arguments give null; both
        // pop back.
        if (arguments?.getBoolean(Constants.ARG_IS_FROM_CHECKOUT) == true) {
            myAccountNavigation.navigateToOrderDetailToHomeFragment()
        } else {
            findNavController().popBackStack()
        }
    }
}
