package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.loginsignup.presentation.viewmodel.LoginViewModel
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.android.inject

/**
 * The fragment itself receives the OTP verification, country-code click and dialog selection
 * callbacks.
 */
class AddEditShippingAddressFragment: BaseFragment(), VerifyNumberDialogFragment.VerificationListener,
    CCClickListener, dialogSelectionListener {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAddEditShippingAddressBinding
    private var otpDialog: VerifyNumberDialogFragment? = null
    private var genderDialog: SelectGenderDialog? = null
    private var shippingAddressList: ArrayList<ShippingAddress> = ArrayList()
    private var selectedShippingAddress: ShippingAddress? = null
    private val customerDetailsProvider by inject<CustomerDetailsProvider>()
    private val checkoutNavigation by inject<CheckoutNavigation>()
    private val checkoutViewModel by inject<CheckoutViewModel>()

    private var shippingAddressrequest: AssignShippingAddressRequest? = null
    private val spDataManager by inject<SPDataManager>()
    private var globalConfig: ConfigEntity? = null
    private  var assignAddEditAddressObject:AddressBookObject? =null
    private val loginViewModel by inject<LoginViewModel>()
    private val wishListManager by inject<WishListManager>()
    private var checkedRadioButton: RadioButton? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var savedLocation: Location? = null
    /**
     * Null means the "is_from" argument was not supplied.
     */
    private var isFrom: Int? = null
    private var isEmailNotAssigned: Boolean = false
    private var isGuestEmail: String? = null
    private var list: CountryCodeDialogFragment.CountryList? = null
    private var addressId:String?= null
    private var isEditAddress:Boolean = false
    private val locationViewModel by inject<LocationViewModel>()
    private var countryCodeHashMap = hashMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys missing from the arguments leave their fields at the defaults declared above.
        arguments?.let {
            if (it.containsKey("is_from"))
                // containsKey is checked first because getInt returns 0 for a missing key, so
                // isFrom stays null only when "is_from" was never passed.
                isFrom = it.getInt("is_from")
            if (it.containsKey("shippingAddressObj"))
                // The safe cast leaves selectedShippingAddress null instead of throwing when the
                // argument is not a ShippingAddress.
                selectedShippingAddress = it.getSerializable("shippingAddressObj") as? ShippingAddress
            if (it.containsKey("location"))
                savedLocation = it.getParcelable("location")
            if (it.containsKey("guestEmail"))
                // A present key holding null is stored as an empty string, so isGuestEmail is null
                // only when "guestEmail" was absent.
                isGuestEmail = it.getString("guestEmail") ?: AppUtils.EMPTY_STRING
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("kuwait regex", ": " + checkoutViewModel.spDataManager.kuwaitPhoneRegex)
        // Inflate the layout for this fragment
        binding = FragmentAddEditShippingAddressBinding.inflate(layoutInflater)
        // The binding is created without a parent, so the returned root is attached by the
        // fragment manager.
        return binding.root
    }
}
