/*
 * Shows return and exchange orders as a paged list. The first time the view is set up, a cached
 * page read from spDataManager is drawn. Every resume then opens a session through the view model,
 * fetches the first page, caches it and rebuilds the list. Scrolling to the last row requests the
 * next page using the cursor of the last return in the most recently received page, and appends
 * the results. canContinue stops paging once a page reports no next page, and isPageloading blocks
 * overlapping requests; errors hide the list and show the empty layout.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentReturnHistoryBinding
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.ReturnOrdersAdapter
import com.garrilix.myaccount.presentation.returnandexchanges.listener.ReturnOrderClickListener
import com.garrilix.myaccount.presentation.returnandexchanges.model.ReturnOrdersListResponse
import com.garrilix.myaccount.presentation.returnandexchanges.model.Returns
import org.koin.android.ext.android.inject

class ReturnHistoryFragment : BaseFragment(), ReturnOrderClickListener {

    private lateinit var binding: FragmentReturnHistoryBinding
    private val spDataManager: SPDataManager by inject()
    private val myOrdersViewModel: MyOrdersViewModel by inject()
    /**
     * Parsed on each onViewCreated; its client ID goes with every orders request, so it must be
     * set before any observer or scroll fires.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Latest page received (or the cached one); only its last return's cursor is used to ask for
     * the following page.
     */
    private var currentMyOrders: ReturnOrdersListResponse? = null
    /**
     * Cleared when a page has hasNextPage false; only resetPagination sets it back to true.
     */
    private var canContinue = true
    /**
     * Set when a request is issued and cleared only when a page arrives, so one pending request at
     * a time.
     */
    private var isPageloading = false

    /**
     * Rows accumulated across pages; when it is empty, the next response is treated as a first
     * page.
     */
    private var ordersList: ArrayList<Returns> = ArrayList()
    private lateinit var layoutManager: LinearLayoutManager
    private val myAccountNavigation: MyAccountNavigation by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both non-null assertions require getPersistentView to return a view whose layout
        // supports data binding.
        binding = DataBindingUtil.bind(
            getPersistentView(
                inflater, container, savedInstanceState,
                R.layout.fragment_return_history
            )!!
        )!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayout)
        val storeConfigJSON = spDataManager.getSiteSpecificStorefrontConfig()
        storeConfig = Gson().fromJson(storeConfigJSON, SiteSpecificStorefrontConfigResponse::class.java)
        ordersList = ArrayList()
        // The flag is set right after, so the cached page is drawn only on the first pass for this
        // fragment.
        if (!this.hasInitializedRootView) {
            if (!TextUtils.isEmpty(spDataManager.getReturnHistoryList())) {
                currentMyOrders = Gson().fromJson(spDataManager.getReturnHistoryList(), ReturnOrdersListResponse::class.java)
                if (!currentMyOrders!!.hasNextPage) canContinue = false
                initMyOrdersList(currentMyOrders!!)

            }
            this.hasInitializedRootView = true
        }

        // A false result only hides the loader; a true one fetches the first page without a
        // cursor.
        myOrdersViewModel.sessionBridgeLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
                if (it) {
                    myOrdersViewModel.getReturnExchangeOrders(storeConfig!!.getCCustomOCAPIClientId())
                }
            }
        )

        myOrdersViewModel.myReturnExchangeOrderLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
                currentMyOrders = it
                // Once false, scrolling never requests more until the next resume.
                if (!currentMyOrders!!.hasNextPage) canContinue = false
                Log.e("nextPage: ", "nextPage: canContinue $canContinue")
                // After resetPagination the list is empty, so the response caches the page and
                // rebuilds the list; later pages take the else branch and append.
                if (ordersList.size == 0) {
                    spDataManager.setReturnHistoryList(Gson().toJson(it, ReturnOrdersListResponse::class.java))
                    if (!TextUtils.isEmpty(spDataManager.getReturnHistoryList()) ||
                        !TextUtils.equals(
                            Gson().toJson(it, ReturnOrdersListResponse::class.java),
                            spDataManager.getReturnHistoryList()
                        )
                    ) {
                        initMyOrdersList(it)
                    }
                } else {
                    // Appended pages reuse the existing adapter rather than building a new one.
                    ordersList.addAll(it.returns)
                    (binding.rvReturnOrders.adapter as ReturnOrdersAdapter).updateAdapter(ordersList)
                }
                // Releases the gate set by the scroll listener or resetPagination.
                isPageloading = false
            }
        )

        // Any failed request ends loading and swaps the list for the empty layout.
        myOrdersViewModel.apiError.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
                binding.shimmerOrderLayout.stopShimmer()
                binding.shimmerOrderLayout.visibility = View.GONE
                binding.rvReturnOrders.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            }
        )

        binding.emptyReturnExchangesLayout.shopButton.setOnClickListener {
            myAccountNavigation.navigateReturnExchangeToProductSearch()
        }

        binding.emptyReturnExchangesLayout.label.text = getString(R.string.no_return_history)

    }

    private fun initMyOrdersList(myOrders: ReturnOrdersListResponse) {
        // Appends rather than replaces, so callers reset ordersList first when starting over.
        ordersList.addAll(myOrders.returns)
        when {
            ordersList.size > 0 -> {
                binding.rvReturnOrders.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE
            }
            else -> {
                binding.rvReturnOrders.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            }
        }
        binding.shimmerOrderLayout.stopShimmer()
        binding.shimmerOrderLayout.visibility = View.GONE
        // A new layout manager and adapter are made on every first page; the scroll listener reads
        // the layoutManager field, so it follows the new one.
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvReturnOrders.layoutManager = layoutManager
        binding.rvReturnOrders.adapter = ReturnOrdersAdapter(requireActivity(), this, spDataManager)
        (binding.rvReturnOrders.adapter as ReturnOrdersAdapter).updateAdapter(ordersList)


        // Request the next page once the last item becomes visible
        binding.rvReturnOrders.clearOnScrollListeners()
        binding.rvReturnOrders.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 20 rows, itemCount - 1 is 19, so a page is requested once the row at
                // position 19 is visible.
                if (layoutManager.itemCount - 1 <= layoutManager.findLastVisibleItemPosition()) {
                    if (canContinue && !isPageloading) {
                        isPageloading = true
                        Log.e("==CURSOR", currentMyOrders!!.returns[currentMyOrders!!.returns.size - 1].cursor)
                        // The cursor comes from the latest page, not from ordersList, so pages
                        // chain in arrival order.
                        loadNextPage(currentMyOrders!!.returns[currentMyOrders!!.returns.size - 1].cursor)
                    }
                }
            }
        })
    }

    private fun loadNextPage(cursor: String) {
        myOrdersViewModel.getReturnExchangeOrders(storeConfig!!.getCCustomOCAPIClientId(), cursor)
    }

    override fun onOrderClicked(selectedOrder: Returns) {
        myAccountNavigation.navigateReturnHistoryToReturnOrderDetail(selectedOrder.returnID)
    }

    /**
     * Runs after onViewCreated and on every return, so the cached list is always replaced by a
     * freshly fetched first page.
     */
    override fun onResume() {
        super.onResume()
        resetPagination()
    }

    private fun resetPagination() {
        // Held until the fresh first page arrives so scrolling cannot request a page from the old
        // cursor meanwhile.
        isPageloading = true
        canContinue = true
        // A new empty list makes the next response take the first-page branch in the orders
        // observer.
        ordersList = ArrayList()
        // The session bridge response is what triggers the first-page fetch.
        myOrdersViewModel.getSessionBridge(spDataManager.getShopAPIToken())
    }
}
