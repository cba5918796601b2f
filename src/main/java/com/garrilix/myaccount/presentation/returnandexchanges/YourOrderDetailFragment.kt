/*
 * Lists the items of one order so the customer can pick some for a return or exchange. It shows
 * the loader, asks for a storefront session and, on success, requests the order's tracking
 * details. showItems flattens every shipment's items, then the items in no shipment, into rows
 * without status headers, and gives them to YourOrderItemsAdapter. The adapter reports taps
 * through itemClicked, after which enableCreateRequest checks the rows' isChecked flags again. The
 * create request button passes the stored response on to the new request screen.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.orderdetails.ConsignmentItems
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentYourOrderDetailBinding
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.YourOrderItemsAdapter
import org.koin.android.ext.android.inject

/**
 * The items of a delivered order (argument key_order_id) to pick for a return or exchange: a tap on a returnable
 * item ticks or unticks it, and once one is ticked "create request" goes on to the new request with the order
 * (its items carrying their ticks).
 */
class YourOrderDetailFragment : BaseFragment(), YourOrderItemsAdapter.onItemClicked {

    private lateinit var binding: FragmentYourOrderDetailBinding
    private val spDataManager: SPDataManager by inject()
    private val myOrdersViewModel: MyOrdersViewModel by inject()
    private val myAccountNavigation: MyAccountNavigation by inject()
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Null until a response arrives, so the create button does nothing before then.
     */
    private var selectedOrder: OrderDetailsResponse? = null
    /**
     * Replaced with a new list on each response. It starts empty, so the button starts disabled.
     */
    private var rows = ArrayList<ConsignmentItems>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_your_order_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayout)
        storeConfig = Gson().fromJson(spDataManager.getSiteSpecificStorefrontConfig(), SiteSpecificStorefrontConfigResponse::class.java)
        // requireArguments throws when the screen is opened with no arguments at all.
        val orderNumber = YourOrderDetailFragmentArgs.fromBundle(requireArguments()).keyOrderId
        binding.toolbar.titleToolbar.text = getString(R.string.new_request_order, orderNumber)
        binding.toolbar.toolbarBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.toolbar.shareIcon.visibility = View.GONE
        binding.toolbar.shareText.visibility = View.GONE
        binding.itemsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Sets the disabled look before any rows exist.
        enableCreateRequest()
        binding.btnCreateRequest.setOnClickListener {
            // Checks for ticked rows again on tap, in addition to the button's enabled state.
            selectedOrder?.takeIf { rows.any { it.item?.isChecked == true } }
                ?.let { myAccountNavigation.navigateYourOrderDetailToNewRequestScreen(it) }
        }

        myOrdersViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            // The order is fetched through the tracking call, and showItems reads its
            // trackOrderDetails.
            if (it) myOrdersViewModel.getYourTrackOrder(spDataManager.getShopAPIToken(), orderNumber, storeConfig?.cCustomOCAPIClientId)
            else hideLoader()
        })
        myOrdersViewModel.yourTrackOrderLiveData.observe(viewLifecycleOwner, EventObserver { showItems(it) })
        // An error only hides the loader, leaving the shimmer and any rows as they were.
        myOrdersViewModel.apiError.observe(viewLifecycleOwner, EventObserver { hideLoader() })

        showLoader()
        myOrdersViewModel.getSessionBridge(spDataManager.getShopAPIToken())
    }

    private fun showItems(response: OrderDetailsResponse) {
        hideLoader()
        selectedOrder = response
        binding.shimmerItemLayout.stopShimmer()
        binding.shimmerItemLayout.visibility = View.GONE
        // Without fulfilment details the method stops after hiding the shimmer; the rows, adapter
        // and button keep their earlier state.
        val fluent = response.trackOrderDetails.fluentOrderDetails ?: return
        rows = ArrayList()
        fluent.consignments?.forEach { consignment ->
            consignment.items?.forEach {
                // Each row is an item row with position 0, so no shipment headers appear in this
                // list.
                rows.add(ConsignmentItems(Constants.VIEW_CONSIGNMENT_ITEMS, consignment.status, consignment.statusNumber, consignment.trackLink, it, 0))
            }
        }
        fluent.nonConsignments?.forEach { rows.add(ConsignmentItems(Constants.VIEW_CONSIGNMENT_NOT_ASSIGNED, "", -1, "", it, 0)) }
        binding.itemsRecyclerView.adapter = YourOrderItemsAdapter(
            requireActivity(), rows, response.trackOrderDetails.currencyCode, spDataManager.getLanguageCode(), this, fluent
        )
        // Ticks in a new response decide the button's state; for example, a response with no
        // ticked items disables it again.
        enableCreateRequest()
    }

    /** "Create request" works once an item is ticked. */
    private fun enableCreateRequest() {
        // For example, one ticked item of three enables the button at full opacity, while none
        // leaves it disabled at half opacity.
        val any = rows.any { it.item?.isChecked == true }
        binding.btnCreateRequest.isEnabled = any
        binding.btnCreateRequest.alpha = if (any) 1f else 0.5f
    }

    /**
     * Called after each item tap, so the button follows the current ticks.
     */
    override fun itemClicked(position: Int) = enableCreateRequest()
}
