/*
 * Shows the customer's address book: it requests the address list through the view model and, when
 * the response event arrives, fills a default shipping card, a default billing card and a list of
 * other addresses. onViewCreated sets up the click handlers and the loader, registers the LiveData
 * observer and only then sends the request. The stored response decides which sections are
 * visible. Every add or edit action opens the add-address screen with the chosen address (or null)
 * and the addresses flagged as default billing.
 */
package com.garrilix.myaccount.presentation.myaccount.views.addressbook

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.libsbaselibrary.AppUtils.Companion.getCountryName
import com.garrilix.libsbaselibrary.AppUtils.Companion.getSelectedEmirateLocaleLabel
import com.garrilix.libsbaselibrary.Constants.Companion.COMMA
import com.garrilix.libsbaselibrary.Constants.Companion.SPACE
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.AddressBookObject
import com.garrilix.myaccount.data.model.AddressListResponse
import com.garrilix.myaccount.databinding.FragmentAddressBookBinding
import com.garrilix.myaccount.presentation.myaccount.views.adapter.OtherAddressAdapter
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import org.koin.android.ext.android.inject

class AddressBookFragment : BaseFragment(), AddressListener {

    private lateinit var binding: FragmentAddressBookBinding
    /**
     * Assigned only in the observer, so the add and edit handlers that read it need a response to
     * have arrived first.
     */
    private lateinit var addressListResponse: AddressListResponse
    /**
     * All addresses flagged isDefaultBilling, in response order; the billing card shows the last
     * entry.
     */
    private var defaultBillingAddress: List<AddressBookObject>? = null
    /**
     * The first address marked preferred, or the first address in the list when none is preferred.
     */
    private var defaultShippingAddress: AddressBookObject? = null

    private val myAccountNavigation: MyAccountNavigation by inject()
    private val spDataManager: SPDataManager by inject()
    private val myAccountViewModel: MyAccountViewModel by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_address_book, container, false
        )
        binding.titleToolbar.titleToolbar.text = getString(R.string.add_address)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addAddressBtn.setOnClickListener {
            getGA4Helper().trackCTAClickWithPos(getString(R.string.add_new_address), it.getViewPosition())
            // A non-empty list passes the default-billing subset, which may be an empty list; a
            // null or empty list passes null for both arguments.
            if (addressListResponse.data != null && addressListResponse.data!!.size > 0) {
                addressListResponse.data?.let { addAddresses ->
                    myAccountNavigation.navigateToAddAddressFragment(
                        selectedAddress = null,
                        listOfBillingAddresses = addAddresses.filter { it.isDefaultBilling })
                }
            } else {
                myAccountNavigation.navigateToAddAddressFragment(null, null)
            }
        }

        // Edits the address on the shipping card; defaultShippingAddress is set only once a
        // response with a count above zero has been handled.
        binding.addressEdit.setOnClickListener {
            myAccountNavigation.navigateToAddAddressFragment(
                defaultShippingAddress,
                addressListResponse.data?.let { addAddresses -> addAddresses.filter { it.isDefaultBilling } }
            )
        }

        binding.billingEditText.setOnClickListener {
            // Relies on initDefaultAddresses having found at least one default-billing address,
            // which is also the only case that makes the billing card visible.
            myAccountNavigation.navigateToAddAddressFragment(defaultBillingAddress!![0], addressListResponse.data?.let { addAddresses -> addAddresses.filter { it.isDefaultBilling } })
        }

        // The loader is registered before getAddressList calls showLoader, and the observer is
        // attached before the request is made.
        val loader = binding.loaderLayout
        setLoader(loader)
        initLiveData()
        getAddressList()
    }

    /**
     * Shows the loader, which is hidden again only when the observer receives an event.
     */
    private fun getAddressList() {
        showLoader()
        myAccountViewModel.getAddressList(
            shopAPIToken = spDataManager.shopAPIToken,
            customerId = customerDetailsProvider.getCustomerId()
        )
    }

    private fun initLiveData() {

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        myAccountViewModel.getAddressLiveData.observe(viewLifecycleOwner,
            EventObserver {
                hideLoader()
                addressListResponse = it
                Log.d("", "" + it)
                // Uses the response's count, not the size of data. With more than two addresses,
                // both branches below do the same thing. With one or two, the other-addresses
                // section is hidden, although initDefaultAddresses may still build its adapter. A
                // count of zero or less shows the empty layout.
                if (it.count > 2) {
                    // Expects data to be non-null whenever count is above two.
                    val defaultAddress = it.data!!.firstOrNull { address -> address.isDefaultBilling }
                    if (defaultAddress != null) {
                        initDefaultAddresses(it)
                        binding.otherAddresLayout.visibility = View.VISIBLE
                    } else {
                        initDefaultAddresses(it)
                        binding.otherAddresLayout.visibility = View.VISIBLE
                    }
                } else if (it.count > 0) {
                    binding.otherAddresLayout.visibility = View.GONE
                    initDefaultAddresses(it)

                } else {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.AddressLayout.visibility = View.GONE
                }
            })
    }

    private fun initDefaultAddresses(it: AddressListResponse) {
        val preferredFilterdList = ArrayList(it.data!!.filter { it.preferred })

        defaultShippingAddress = if (preferredFilterdList.size > 0) {
            preferredFilterdList[0]
        } else {
            it.data!![0]
        }
        // Keeps every default-billing match, so several flagged addresses are all kept here.
        defaultBillingAddress = it.data!!.filter { it.isDefaultBilling }

        setDefaultShippingAddress(defaultShippingAddress!!)

        // Decides whether to build the other-addresses list. Example: count 2 and the last billing
        // address has the same id as the shipping address (ignoring case), so the adapter is
        // built. Count 2 with different ids needs count above 2, so no adapter. With no billing
        // address, any count above 1 builds it.
        if (defaultBillingAddress != null && defaultBillingAddress!!.size > 0) {
            setDefaultBillingAddress(defaultBillingAddress!![defaultBillingAddress!!.size - 1])

            if (defaultBillingAddress!![defaultBillingAddress!!.size - 1].addressId.equals(defaultShippingAddress!!.addressId, true) && it.count > 1) {
                initAdapter(it)
            } else if (it.count > 2) {
                initAdapter(it)
            }
        } else if (it.count > 1)
            initAdapter(it)
    }

    /**
     * Produces "address1, label, country", or "address1 address2, label, country" when address2 is
     * present. The label comes from getSelectedEmirateLocaleLabel for the country code and city in
     * the current language.
     */
    private fun setDefaultBillingAddress(billingAddress: AddressBookObject) {
        binding.billingAddressId.text = billingAddress.addressId
        val address =
            getSelectedEmirateLocaleLabel(
                spDataManager.globalAddressMappings,
                billingAddress.countryCode, billingAddress.city, spDataManager.languageCode!!
            )
        if (billingAddress.address2.isNullOrEmpty()) {
            binding.billingAddress.text =
                "${billingAddress.address1}$COMMA$SPACE$address$COMMA$SPACE${
                    getCountryName(
                        spDataManager.globalAddressMappings,
                        billingAddress.countryCode,
                        spDataManager.languageCode!!
                    )
                }"
        } else {
            binding.billingAddress.text =
                "${billingAddress.address1}$SPACE${billingAddress.address2}$COMMA$SPACE$address$COMMA$SPACE${
                    getCountryName(
                        spDataManager.globalAddressMappings,
                        billingAddress.countryCode,
                        spDataManager.languageCode!!
                    )
                }"

        }
        // A missing postal code leaves the text as "PO Box " with nothing after it.
        var postCode = if (billingAddress.postalCode.isNullOrEmpty()) "" else billingAddress.postalCode
        binding.billingPostalCode.text = "PO Box $postCode"
        binding.defaultBillingLayout.visibility = View.VISIBLE
        binding.defaultShippingDivider.visibility = View.VISIBLE
    }

    /**
     * Uses the same format as the billing card. Here the postal text is written only when address2
     * is present, while the shipping layout is made visible in both branches.
     */
    private fun setDefaultShippingAddress(defaultShippingAddress: AddressBookObject) {
        binding.addressId.text = defaultShippingAddress.addressId
        val address =
            getSelectedEmirateLocaleLabel(
                spDataManager.globalAddressMappings,
                defaultShippingAddress.countryCode,
                defaultShippingAddress.city,
                spDataManager.languageCode!!
            )

        if (defaultShippingAddress.address2.isNullOrEmpty()) {
            binding.addressText.text =
                "${defaultShippingAddress.address1}$COMMA$SPACE$address$COMMA$SPACE${
                    getCountryName(
                        spDataManager.globalAddressMappings,
                        defaultShippingAddress.countryCode,
                        spDataManager.languageCode!!
                    )
                }"
            binding.defaultShippingLayout.visibility = View.VISIBLE
        } else {
            binding.addressText.text =
                "${defaultShippingAddress.address1} ${defaultShippingAddress.address2}$COMMA$SPACE$address$COMMA$SPACE${
                    getCountryName(
                        spDataManager.globalAddressMappings,
                        defaultShippingAddress.countryCode,
                        spDataManager.languageCode!!
                    )
                }"

            var postCode = if (defaultShippingAddress.postalCode.isNullOrEmpty()) "" else defaultShippingAddress.postalCode
            binding.postalText.text = "PO Box $postCode"
            binding.defaultShippingLayout.visibility = View.VISIBLE
        }
    }

    private fun initAdapter(it: AddressListResponse) {
        binding.rvOtherAddresses.layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerItemDecorator(
            ContextCompat.getDrawable(
                requireContext(), com.garrilix.libsbaselibrary.R.color.divider
            )!!
        )

        binding.rvOtherAddresses.addItemDecoration(dividerItemDecoration)

        val adapter = OtherAddressAdapter(getOtherAddresses(it), this@AddressBookFragment)
        binding.rvOtherAddresses.adapter = adapter
    }

    /**
     * Skips position 0 and every default-billing address. Example: [A, B(billing), C] gives [C],
     * and [A] alone gives an empty list.
     */
    private fun getOtherAddresses(it: AddressListResponse): List<AddressBookObject> {
        val addressList = ArrayList<AddressBookObject>()
        it.data!!.forEachIndexed { index, addressBookObject ->
            if (index > 0 && !addressBookObject.isDefaultBilling) {
                addressList.add(addressBookObject)
            }
        }
        return addressList
    }

    /**
     * Called by OtherAddressAdapter when a row's edit is tapped. It passes that row and the
     * current default-billing subset.
     */
    override fun onAddressEditClicked(selectedItem: AddressBookObject) {
        myAccountNavigation.navigateToAddAddressFragment(
            selectedItem,
            listOfBillingAddresses = addressListResponse.data?.let { it.filter { addresses -> addresses.isDefaultBilling } })
    }
}
