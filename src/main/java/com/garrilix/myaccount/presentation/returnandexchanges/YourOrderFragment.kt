/*
 * Lists the delivered orders on the first returns and exchanges tab. On view creation the stored
 * delivered-orders JSON, if there is any, is parsed and drawn at once. Each onResume then shows
 * the loader, asks for a storefront session and, on success, fetches the return and exchange order
 * history. That response replaces both the stored JSON and the rows. An error leaves stored rows
 * on screen and shows the empty state only when nothing is stored. A tap opens the chosen order's
 * item picker.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.MyOrdersListResponse
import com.garrilix.libsbaselibrary.Order
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.helpers.RedAnnoncementHelper
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentYourOrderBinding
import com.garrilix.myaccount.presentation.myorders.adapter.MyOrdersAdapter
import com.garrilix.myaccount.presentation.myorders.viewmodel.MyOrdersViewModel
import com.garrilix.myaccount.presentation.myorders.views.OrderClickListener
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import org.koin.android.ext.android.inject

/**
 * First tab of returns and exchanges: the delivered orders a return or exchange can be asked for. The list last
 * fetched is kept (a submitted request takes its order out of it) and shown at once, then fetched again on each
 * visit. A tap opens the order's items to choose from.
 */
class YourOrderFragment : BaseFragment(), OrderClickListener {

    private lateinit var binding: FragmentYourOrderBinding
    private val spDataManager: SPDataManager by inject()
    private val myOrdersViewModel: MyOrdersViewModel by inject()
    private val myAccountNavigation: MyAccountNavigation by inject()
    private val commonApiViewModel: CommonApiViewModel by inject()
    /**
     * Parsed from stored JSON; it decides the exchange message and supplies the client id for the
     * history request.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_your_order, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayout)
        storeConfig = Gson().fromJson(spDataManager.getSiteSpecificStorefrontConfig(), SiteSpecificStorefrontConfigResponse::class.java)
        RedAnnoncementHelper(binding.announcementRedWithShimmer).initialize(
            commonApiViewModel = commonApiViewModel,
            screen = RedAnnoncementHelper.Screen.ReturnAndExchangeScreen,
            spDataManager = spDataManager,
            lifecyleOwner = viewLifecycleOwner
        )
        // Where the site has exchanges switched off, its message says so above the orders.
        val exchangeOff = storeConfig?.let { if (it.isExchangeEnable) null else it.getDisableExchangeMessage(spDataManager.getLanguageCode() ?: "") }
        // exchangeOff is null when there is no config or exchanges are on. A missing language code
        // is passed as an empty string.
        binding.tvExchangeDisableMessage.text = exchangeOff
        // Both a null and an empty message hide the line.
        binding.tvExchangeDisableMessage.visibility = if (exchangeOff.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The "view more" row is hidden whatever the list holds.
        binding.llViewMore.visibility = View.GONE
        binding.emptyReturnExchangesLayoutMain.label.text = getString(R.string.you_do_not_have_any_item_return_exchange)
        binding.emptyReturnExchangesLayoutMain.shopButton.setOnClickListener { myAccountNavigation.navigateReturnExchangeToProductSearch() }
        binding.rvYourOrders.layoutManager = LinearLayoutManager(requireContext())
        // The same adapter as the full orders list, so rows look alike and taps reach
        // onOrderClicked here.
        binding.rvYourOrders.adapter = MyOrdersAdapter(requireActivity(), this, spDataManager)

        if (!TextUtils.isEmpty(spDataManager.getDeliveredOrderList())) {
            // Rows from the last successful fetch appear before the network answers.
            showOrders(Gson().fromJson(spDataManager.getDeliveredOrderList(), MyOrdersListResponse::class.java).orderHistory.orders)
        }

        myOrdersViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            // The history is requested with the shop token, the client id and the locale; a failed
            // session only hides the loader.
            if (it) myOrdersViewModel.getOrderHistoryReturnExchange(
                spDataManager.getShopAPIToken(), storeConfig?.cCustomOCAPIClientId, spDataManager.getPhoenixLocale()
            ) else hideLoader()
        })
        myOrdersViewModel.deliveredOrdersLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // Stored before drawing, so the next visit starts from this list.
            spDataManager.setDeliveredOrderList(Gson().toJson(it, MyOrdersListResponse::class.java))
            showOrders(it.orderHistory.orders)
        })
        myOrdersViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // With stored rows already drawn, an error keeps them; the empty state appears only
            // when nothing is stored.
            if (TextUtils.isEmpty(spDataManager.getDeliveredOrderList())) showOrders(arrayListOf())
        })
    }

    override fun onResume() {
        super.onResume()
        showLoader()
        // This also runs on the first visit, so the stored list is drawn first and the fetched one
        // follows.
        myOrdersViewModel.getSessionBridge(spDataManager.getShopAPIToken())
    }

    private fun showOrders(orders: ArrayList<Order>) {
        binding.shimmerOrderLayout.stopShimmer()
        binding.shimmerOrderLayout.visibility = View.GONE
        // An empty list shows the empty layout with its shop button instead of the rows.
        binding.rvYourOrders.visibility = if (orders.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyLayout.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
        (binding.rvYourOrders.adapter as MyOrdersAdapter).updateAdapter(orders)
    }

    override fun onOrderClicked(order: Order) {
        // Only the order number is passed on; the item picker fetches the order itself.
        myAccountNavigation.navigateYourOrderToYourOrderDetailScreen(order.orderNumber)
    }

    /**
     * Told by the activity (through the tabs) that the location permission was granted. Nothing on this tab
     * depends on the customer's location, so there is nothing to redo.
     */
    fun requestLocation() {
    }

    /** Told that the location permission was refused; as with [requestLocation], nothing here changes. */
    fun onLocationPermissionDenied() {
    }
}
