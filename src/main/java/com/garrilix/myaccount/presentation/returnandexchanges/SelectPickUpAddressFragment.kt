/*
 * Lists the signed-in customer's saved addresses so one can be picked as the pick-up address for
 * the return of the order passed in the arguments. onViewCreated reads that order and wires the
 * two buttons. initUI then asks the view model for the address list, and initLiveData handles the
 * result by rebuilding the list adapter and resetting the review button to grey. The adapter
 * reports taps to onSelectAddress or onAddressEditClicked: an address that fails the label or
 * field checks opens the add/edit screen; otherwise it is marked, copied onto the order's first
 * consignment item, and the review button is enabled. selectedOrder is dereferenced with !! when
 * building the adapter and on every button path.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.orderdetails.NewAddress
import com.garrilix.libsbaselibrary.data.model.orderdetails.OrderDetailsResponse
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.data.model.AddressListResponse
import com.garrilix.myaccount.databinding.FragmentSelectPickUpAddressBinding
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.SelectPickUpAddressAdapter
import com.garrilix.myaccount.presentation.returnandexchanges.listener.SelectPickupAddressListener
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import org.koin.android.ext.android.inject

class SelectPickUpAddressFragment : BaseFragment(), SelectPickupAddressListener {

    private lateinit var binding: FragmentSelectPickUpAddressBinding
    private lateinit var addressListResponse: AddressListResponse
    /**
     * Set only from the "orderDetailsResponse" argument, inside the first-initialisation block of
     * onViewCreated.
     */
    private var selectedOrder : OrderDetailsResponse? = null
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val myAccountViewModel: MyAccountViewModel by inject()
    private var defaultBillingAddress: List<AddressBookObject>? = null
    /**
     * Gates the review button: false after each address-list load, true only once onSelectAddress
     * accepts an address.
     */
    private var isReviewRequest = false
    private val myAccountNavigation: MyAccountNavigation by inject()
    /**
     * One instance is reused for every accepted selection; its fields are overwritten and the same
     * object is attached to the order item.
     */
    private val newAddress = NewAddress()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = getPersistentView(
            inflater,
            container,
            savedInstanceState,
            R.layout.fragment_select_pick_up_address
        )
        binding = DataBindingUtil.bind(rootView!!)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleToolbar.titleToolbar.text = getString(R.string.select_pickup_address)
        // The block runs only while hasInitializedRootView is false and then sets it, whereas
        // initUI and initLiveData below run on every onViewCreated call, so the address list is
        // requested again each time the view is created.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            val args = requireArguments()
            args.getSerializable("orderDetailsResponse")?.let {
                selectedOrder = it as OrderDetailsResponse
            }

            binding.btnReviewRequest.setOnClickListener {
                // Taps do nothing until a selection has been accepted, even though the button is
                // visible after loading.
                if(isReviewRequest){
                    myAccountNavigation.navigateSelectPickUpAddressToReviewRequestFragment(selectedOrder!!)
                }
            }

            binding.btnAddNewAddress.setOnClickListener {
                // Passes null for both the address and the default-billing list, unlike the edit
                // paths, which pass the tapped address and the default-billing entries.
                myAccountNavigation.navigateSelectPickUpToAddPickAddressFragment(null,null,selectedOrder!!)
            }
        }
        initUI()
        initLiveData()
    }

    private fun initUI() {
        binding.rvAddress.layoutManager = LinearLayoutManager(activity)
        binding.loaderLayout.let { setLoader(it) }
        getAddressList()

    }

    private fun getAddressList() {
        // The loader shown here is hidden only when getAddressLiveData emits in initLiveData.
        showLoader()
        myAccountViewModel.getAddressList(spDataManager.getShopAPIToken(), customerDetailsProvider.customerId)
    }

    private fun initLiveData() {
        // Bound to viewLifecycleOwner, so the observer lives only as long as this view; each new
        // view registers its own.
        myAccountViewModel.getAddressLiveData.observe(viewLifecycleOwner, EventObserver {
                hideLoader()
                this.addressListResponse = it
                Log.d("","" + it.toString())
                binding.shimmerAddressLayout.stopShimmer()
                binding.shimmerAddressLayout.visibility = View.GONE
                binding.rvAddress.visibility = View.VISIBLE
                initDefaultAddresses(it)
                initAdapter(it)
                binding.btnAddNewAddress.visibility = View.VISIBLE
                binding.btnReviewRequest.visibility = View.VISIBLE
                // Every load clears any earlier choice: the flag goes false and the button is
                // tinted grey, so the user must pick again.
                isReviewRequest = false
                AppUtils.setBackgroundTintColor(binding.btnReviewRequest, R.color.light_grey, requireActivity())
                AppUtils.setMovableButtonTextColor(binding.btnReviewRequest, R.color.medium_grey, requireActivity())
        })

    }

    private fun initDefaultAddresses(response: AddressListResponse) {
        initAdapter(response)
        if(defaultBillingAddress?.isNotEmpty() != true){
            var size = response.count

            if(size > 1){
                initAdapter(response)
            }
        }
    }

    private fun initAdapter(response: AddressListResponse) {
        binding.rvAddress.layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.color.divider)!!)
        // initAdapter runs more than once per load, so the divider is added only when the list has
        // none; without this check, dividers would stack.
        if (binding.rvAddress.itemDecorationCount == 0) binding.rvAddress.addItemDecoration(dividerItemDecoration)
        // The first shipping entry's matchingAddressId is passed on, with null or no shipping
        // entry turned into an empty string.
        var matchingAddressID = selectedOrder!!.trackOrderDetails.shipping.firstOrNull()?.matchingAddressId
        if(matchingAddressID == null){
            matchingAddressID = ""
        }

        // The adapter gets the country-filtered list, this fragment as its listener, and the
        // order's matching id to start from.
        binding.rvAddress.adapter = SelectPickUpAddressAdapter(getOtherAddresses(response), this, requireActivity(), spDataManager, matchingAddressID)
    }

    // Only addresses in the currently selected country are offered for pick-up.
    private fun getOtherAddresses(response: AddressListResponse?): MutableList<AddressBookObject> {
        var addressList = mutableListOf<AddressBookObject>()
        try {
            response?.data?. let{
                var position = 0
                it.forEach {
                    // Example: with three saved addresses of which two share the stored country,
                    // the list holds those two in their original order.
                    if (position >= 0 && it.countryCode.equals(spDataManager.getCountry())) {
                        addressList.add(it)
                    }
                    position += 1
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return addressList
    }

    /**
     * addressListResponse is assigned before the adapter is built, so it is set by the time a row
     * can be tapped.
     */
    override fun onAddressEditClicked(selectedItem: AddressBookObject) {
        val defaultAddress : MutableList<AddressBookObject> = mutableListOf()
        addressListResponse.data.forEach {
            if(it.isDefaultBilling){
                defaultAddress.add(it)
            }
        }
        myAccountNavigation.navigateSelectPickUpToAddPickAddressFragment(selectedItem, defaultAddress , selectedOrder!!)
    }

    override fun onSelectAddress(position: Int, selectedItem: AddressBookObject) {
          try{
              val addressMappings = spDataManager.getGlobalAddressMappings()
              // Both labels are looked up in English for the country of the order's first shipping
              // entry; an empty result means no mapping matched the address's city or area.
              val cityName = AppUtils.getSelectedEmirateLocaleLabel(addressMappings, selectedOrder!!.trackOrderDetails.shipping.get(0).shippingAddress.countryCode.value, selectedItem.city, PrefConstants.LocaleConstants.ENGLISH)
              val areaName = AppUtils.getSelectedAreaLocaleLabel(spDataManager.getGlobalAddressMappings(), selectedOrder!!.trackOrderDetails.shipping.get(0).shippingAddress.countryCode.value, selectedItem.city, selectedItem.area, PrefConstants.LocaleConstants.ENGLISH)

              val isAddressValid = myAccountViewModel.isDataValid(selectedItem.address1,selectedItem.addressId,selectedItem.city,selectedItem.area,selectedItem.firstName,selectedItem.lastName,selectedItem.salutation,selectedItem.cAdditionalDetails)
              // An empty city label, an empty area label or a failed field check each sends the
              // user to edit this address instead of selecting it.
              if (cityName.isEmpty() || areaName.isEmpty() || !isAddressValid) {
                  val defaultAddress : MutableList<AddressBookObject> = mutableListOf()
                  addressListResponse.data.forEach {
                      if(it.isDefaultBilling){
                          defaultAddress.add(it)
                      }
                  }

                  myAccountNavigation.navigateSelectPickUpToAddPickAddressFragment(selectedItem, defaultAddress , selectedOrder!!)
              }else{
                  // Marks the tapped row through selectedPosition and clears the matchingAddressId
                  // the adapter was built with.
                  val adapter = binding.rvAddress.adapter as SelectPickUpAddressAdapter
                  adapter.selectedPosition = position
                  adapter.matchingAddressId = ""
                  AppUtils.setBackgroundTintColor( binding.btnReviewRequest, R.color.primary_orange, requireActivity())
                  AppUtils.setMovableButtonTextColor(binding.btnReviewRequest, R.color.very_dark_grey, requireActivity())
                  isReviewRequest = true

                  newAddress.title = selectedItem.title
                  newAddress.firstName = selectedItem.firstName
                  newAddress.lastName = selectedItem.lastName
                  newAddress.address1 = selectedItem.address1
                  // The address's additional details are carried over as the second address line.
                  newAddress.address2 = selectedItem.cAdditionalDetails
                  newAddress.city = selectedItem.city
                  newAddress.area = selectedItem.area
                  newAddress.postalCode = selectedItem.postalCode
                  // If the order has no consignment or item, the safe calls skip the assignment,
                  // but the button has already been enabled.
                  selectedOrder?.trackOrderDetails?.fluentOrderDetails?.consignments?.firstOrNull()?.items?.firstOrNull()?.newAddress = newAddress
                (binding.rvAddress.adapter as SelectPickUpAddressAdapter).notifyDataSetChanged()
              }
          }catch (e:Exception){
              // Exceptions are printed and swallowed; for example, an order with no shipping entry
              // fails at get(0) before anything is selected.
              e.printStackTrace()
          }

    }

}
