/*
 * Shows the customer's saved shipping addresses for the store's country, lets them pick one,
 * checks it and hands it back to the calling screen as a fragment result. On view creation it
 * wires the buttons, subscribes to the view model's address response, reads an optional
 * "addressId" argument and then starts the fetch. The observer filters the list by the country in
 * SPDataManager, preselects a preferred or previously chosen address and builds the adapter. The
 * adapter callback and the apply button share the selection fields. An address that fails the
 * phone or required-field checks is opened in the add/edit address screen instead of being
 * returned.
 */
package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.DialogShippingAddressListBinding
import com.garrilix.checkout.presentation.adapters.ShippingAddressListAdapter
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import org.koin.android.ext.android.inject

class ShippingAddressListDialogFragment : BaseFragment() {
    private val spDataManager: SPDataManager by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()
    internal val checkoutNavigation: CheckoutNavigation by inject()
    private var selectedAddressId: String? = ""
    var selectedAddressItem: ShippingAddress? = null
    /**
     * Current choice, set either by the preselection in initLiveData or by a tap in the list; -1
     * means nothing is chosen, and the apply button then does nothing.
     */
    var selectedAddressPostion = -1
    lateinit var binding: DialogShippingAddressListBinding
    private val customerDetailsProvider: CustomerDetailsProvider by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_shipping_address_list,
            container,
            false
        ) as DialogShippingAddressListBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigns the inherited loader view before initFetchShippingAddresses calls showLoader.
        loader = view.findViewById<RelativeLayout>(R.id.loaderLayout)
        setClickEvents()
        // The observer is registered before the fetch at the end of this method is started.
        initLiveData()
        if (arguments != null) {
            if (arguments?.containsKey("addressId") == true) {
                selectedAddressId = arguments?.getString("addressId")
            }
        }
        initFetchShippingAddresses()
    }

    private fun initLiveData() {
        checkoutViewModel.getAddressResponseLiveData.observe(viewLifecycleOwner, EventObserver { addressData ->
            hideLoader()
            val list =  addressData?.addresses

            // A null or empty response only hides the loader, and no adapter is set.
            if(list!=null && list.size > 0) {


                var tempFilteredAddressList: ShippingAddress? =
                    list.firstOrNull {
                        it.countryCode == spDataManager.country

                    }

                // The adapter is built only when at least one address matches the stored country;
                // otherwise the list stays empty.
                if (tempFilteredAddressList != null) {
                    var mList =
                        list.filter {
                            it.countryCode == spDataManager.country

                        }
                    // The first filtered address that is preferred, or whose id equals the saved
                    // selected id, is marked and stored as the selection. For example, with [A, B]
                    // where only B's id matches, the position becomes 1. If none match, the
                    // selection fields keep their previous values.
                    var selectedPosition  = 0
                    mList.firstOrNull{
                        checkForAddressDefaultSelection(addressResponse = it)
                    }?.apply {
                        selectedPosition =  mList.indexOf(this)
                        defaultAddress = true
                        isSelected = true
                        selectedAddressItem = this
                        selectedAddressPostion = selectedPosition
                    }


                    setupAddressList(ArrayList(mList))
                }
            }
        })


    }

    /**
     * A preferred address wins; otherwise the address counts as a default only if its id equals
     * the saved selected shipping address id.
     */
    private fun checkForAddressDefaultSelection(addressResponse: ShippingAddress) = if (addressResponse.preferred) {
        true
    } else {
        // if have any selected address
        addressResponse.addressId == spDataManager.selectedShippingAddressId
    }

    private fun setClickEvents() {
        binding.imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btnApply.setOnClickListener {
            // Apply needs both a position and an item. The result is posted under
            // "requestShippingAddressData" only when validateAddress passes, and then the screen
            // closes.
            if(selectedAddressPostion != -1 && selectedAddressItem != null) {
                selectedAddressItem?.let {
                    Log.e("AddressList", "### Set: Shipping Address Data: $selectedAddressPostion")
                    if (validateAddress(it)) {

                        setFragmentResult(
                            "requestShippingAddressData",bundleOf(
                                "selectedAddressPosition" to selectedAddressPostion,
                                "selectedAddressData" to it
                            )
                        )

                        requireActivity().onBackPressed()
                    }
                }
            }
        }
        binding.txtAddOtherAddress.setOnClickListener {
            // Passing null opens the form to add a new address rather than edit one.
            checkoutNavigation.navigateToAddAnotherShippingAddressFragment(null,"")
        }
    }

    /**
     * Returns true only when the phone is non-empty and parses, passes isPhoneValidTemp and the
     * country check, email, address1, area and city are all non-empty, and each address line is at
     * most 48 characters. Every failure except the length check opens the edit screen with this
     * address and returns false.
     */
    private fun validateAddress(selectedAddress: ShippingAddress): Boolean {
        var isNavigateToAdd =  false

        var validNumb: Phonenumber.PhoneNumber? = null
        // A parse exception sends the user to edit the address. An empty phone skips parsing,
        // leaving validNumb null, and ends at the fallback at the bottom.
        try {
            val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(context)
            if (!TextUtils.isEmpty(selectedAddress.phone)) {
                val numb =
                    selectedAddress.phone
                validNumb =  phoneUtil.parse(
                    numb,
                    selectedAddress.countryCode)
            }
        } catch (e: Exception) {
            isNavigateToAdd = true
            }


        if (isNavigateToAdd) {
            checkoutNavigation.navigateToAddAnotherShippingAddressFragment(selectedAddress, "")
            return false
        }
        val list = getListOfCountries()


        if (!TextUtils.isEmpty(selectedAddress.phone)) {

                if (!TextUtils.isEmpty(selectedAddress.phone)) {
                    // The parsed calling code is stripped from the phone before validation. For
                    // example, "+44123456" with code 44 becomes "123456".
                    if (!AppUtils.isPhoneValidTemp(
                            selectedAddress.phone!!.replace("+" + validNumb?.countryCode, ""),
                            requireContext(),
                            validNumb?.countryCode.toString(),
                            resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                            list, spDataManager
                        )
                    ) {
                        checkoutNavigation.navigateToAddAnotherShippingAddressFragment(
                            selectedAddress,
                            "",
                        )
                        return false
                    }
                }

                if ((!TextUtils.isEmpty(selectedAddress.cEmail)) && (!TextUtils.isEmpty(selectedAddress.address1)) && (!TextUtils.isEmpty(
                        selectedAddress.cArea
                    )) && (!TextUtils.isEmpty(selectedAddress.city))
                ) {

                    // Rejects the address when the parsed calling code does not belong to the
                    // user-selected country.
                    if (!AppUtils.getCountryFromCountryCode(
                            spDataManager.userSelectedCountry.toString(),
                            validNumb?.countryCode.toString()
                        )
                    ) {
                        checkoutNavigation.navigateToAddAnotherShippingAddressFragment(
                            selectedAddress,
                            ""
                        )
                        return false
                    }

                    // The non-empty check above guarantees address1 is not null here. address2 is
                    // checked only when present. A line of 49 characters shows a snackbar and
                    // stays on this screen instead of navigating.
                    if (selectedAddress.address1?.length!! > 48
                        || (!TextUtils.isEmpty(selectedAddress.address2) && (selectedAddress.address2?.length!! > 48))
                    ) {
                        val strAddressLengthError =
                            getString(R.string.address_length_error)
                        showErrorSnackBar(strAddressLengthError)
                        return false
                    }

                    return true
                }
        }
        // Reached when the phone is empty or any required field is empty.
        checkoutNavigation.navigateToAddAnotherShippingAddressFragment(selectedAddress, "")
        return false
    }

    /**
     * Wraps the stored country-code JSON array in an object under "countriesList" so Gson can map
     * it to CountryList. Any parse error yields an empty CountryList.
     */
    private fun getListOfCountries(): CountryCodeDialogFragment.CountryList {
        try {
            val str = "{\"countriesList\":" + spDataManager.sortedCountryCodes + "}"

            val jsonData = str.trim()
            val gson =  Gson()
            val countryCodeList: CountryCodeDialogFragment.CountryList = gson.fromJson(jsonData, CountryCodeDialogFragment.CountryList::class.java)
            return countryCodeList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return  CountryCodeDialogFragment.CountryList()
    }


    /**
     * The adapter receives this same list instance, so the isSelected flags changed here are what
     * it draws.
     */
    private fun setupAddressList(mList:  ArrayList<ShippingAddress>) {

        binding.rvAddress.adapter = ShippingAddressListAdapter(mList, object : ShippingAddressListAdapter.ShippingAddressListListener {
            override fun onSelectAddress(position: Int, addressData: ShippingAddress) {
                // Tapping the already selected row is ignored. Otherwise all flags are cleared and
                // the tapped address becomes the single selection before every row is redrawn.
                if (addressData.isSelected) { // already selected
                    return
                }
                mList.forEach{
                    it.isSelected = false
                }
                addressData.isSelected = true
                selectedAddressItem = addressData
                selectedAddressPostion = position

                binding.rvAddress.adapter?.notifyDataSetChanged()

            }

            override fun onEditAddress(position: Int, addressData: ShippingAddress) {
                Log.e("Address","onEditAddress: $position : ${addressData.addressId}")
                // Opens the edit form prefilled with the tapped address.
                checkoutNavigation.navigateToAddAnotherShippingAddressFragment(addressData, "")

            }
        })
    }

    private fun initFetchShippingAddresses() {
        // The loader is hidden when the observer in initLiveData receives the address response.
        showLoader()
        val storeLocale = spDataManager.localeString
        checkoutViewModel.fetchShippingAddresses(
            spDataManager.shopAPIToken,
            customerDetailsProvider.getCustomerId(),
            storeLocale
        )
    }
}
