/*
 * Shows the customer's order history as a list that grows a page at a time. Each onResume clears
 * the gathered orders, shows the loader and asks the view model for a storefront session. When
 * that reports success, the first page is requested, and every page that arrives is appended to
 * ordersList, which is handed whole to the adapter. Scrolling to the last row calls loadNextPage,
 * which requests the page after the last order's cursor while isPageLoading holds back further
 * requests. An error hides the loader and redraws whatever has been gathered, the empty state
 * included.
 */
package com.garrilix.myaccount.presentation.myorders.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.MyOrdersListResponse
import com.garrilix.libsbaselibrary.Order
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentMyOrdersBinding
import com.garrilix.myaccount.presentation.myorders.adapter.MyOrdersAdapter
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import org.koin.android.ext.android.inject

/**
 * The signed-in customer's orders, newest first, a page at a time: the next page (after the cursor of the last order
 * shown) is asked for when the last row scrolls into view. A tap opens the order's details; with no orders the
 * empty state offers to start shopping.
 */
class MyOrdersFragment : BaseFragment(), OrderClickListener {

    private lateinit var binding: FragmentMyOrdersBinding
    private val spDataManager: SPDataManager by inject()
    private val myOrdersViewModel: MyOrdersViewModel by inject()
    private val myAccountNavigation: MyAccountNavigation by inject()
    /**
     * Parsed once per view from the stored storefront config JSON; its client id goes with every
     * order request, and is sent as null when the config is absent.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Every page received since the last onResume, in arrival order; only onResume empties it.
     */
    private val ordersList = ArrayList<Order>()
    /**
     * The page received most recently; loadNextPage reads its hasNextPage flag and its last
     * cursor. It stays null until the first page of a visit arrives, so scrolling before then
     * requests nothing.
     */
    private var lastPage: MyOrdersListResponse? = null
    /**
     * Set when a next-page request goes out and cleared when a page or an error comes back, so
     * repeated scroll events at the bottom send one request for a cursor, not one per event.
     */
    private var isPageLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayout)
        storeConfig = Gson().fromJson(spDataManager.getSiteSpecificStorefrontConfig(), SiteSpecificStorefrontConfigResponse::class.java)
        binding.toolbarTitle.text = getString(R.string.my_orders)
        binding.back.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.emptyReturnExchangesLayoutMain.label.text = getString(R.string.no_orders_yet)
        binding.emptyReturnExchangesLayoutMain.shopButton.setOnClickListener {
            myAccountNavigation.navigateMyOrdersToProductSearch()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvMyOrders.layoutManager = layoutManager
        binding.rvMyOrders.adapter = MyOrdersAdapter(requireActivity(), this, spDataManager)
        binding.rvMyOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // True when the last row is on screen: with 20 rows and row 19 visible, 19 <= 19
                // loads. With no rows, 0 - 1 = -1 equals the "no position" value, so loadNextPage
                // is still called and returns early on its own checks.
                if (layoutManager.itemCount - 1 <= layoutManager.findLastVisibleItemPosition()) loadNextPage()
            }
        })

        myOrdersViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            // The first page is requested with no cursor. On failure only the loader is hidden and
            // the list is not redrawn.
            if (it) myOrdersViewModel.getMyOrders(spDataManager.getShopAPIToken(), storeConfig?.cCustomOCAPIClientId)
            else hideLoader()
        })
        myOrdersViewModel.myOrdersLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            isPageLoading = false
            lastPage = it
            ordersList.addAll(it.orderHistory.orders)
            showOrders()
        })
        myOrdersViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // Clearing the flag lets a later scroll retry the same cursor, because lastPage is
            // left unchanged.
            isPageLoading = false
            showOrders()
        })
    }

    override fun onResume() {
        super.onResume()
        // Every visit starts again from the first page, in a fresh storefront session.
        ordersList.clear()
        // Resetting lastPage stops loadNextPage until the first page of this visit arrives.
        lastPage = null
        showLoader()
        myOrdersViewModel.getSessionBridge(spDataManager.getShopAPIToken())
    }

    /**
     * Swaps the shimmer for either the list or the empty layout, depending on whether any order
     * has been gathered.
     */
    private fun showOrders() {
        binding.shimmerOrderLayout.stopShimmer()
        binding.shimmerOrderLayout.visibility = View.GONE
        binding.rvMyOrders.visibility = if (ordersList.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyLayout.visibility = if (ordersList.isEmpty()) View.VISIBLE else View.GONE
        (binding.rvMyOrders.adapter as MyOrdersAdapter).updateAdapter(ordersList)
    }

    /** Asks for the page after the last order shown, once, while the last page said more follow. */
    private fun loadNextPage() {
        val page = lastPage ?: return
        // Returns early when a request is already out, the last page said no more follow, or that
        // page had no orders, since last() would throw on an empty list.
        if (isPageLoading || !page.orderHistory.hasNextPage || page.orderHistory.orders.isEmpty()) return
        isPageLoading = true
        // The cursor comes from the last order of the most recent page, which is also the last
        // entry of ordersList because pages are appended in order.
        myOrdersViewModel.getMyOrders(
            spDataManager.getShopAPIToken(), storeConfig?.cCustomOCAPIClientId, page.orderHistory.orders.last().cursor
        )
    }

    override fun onOrderClicked(order: Order) {
        // Only the order number is passed on; the details screen fetches the rest itself.
        myAccountNavigation.navigateToOrderDetails(order.orderNumber)
    }
}
