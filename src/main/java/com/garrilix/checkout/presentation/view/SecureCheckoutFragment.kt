package com.garrilix.checkout.presentation.view

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentSecureCheckoutBinding
import com.garrilix.checkout.domain.model.GuestCardModel
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.helpers.RedAnnoncementHelper
import com.garrilix.libsbaselibrary.presentation.custom.KeyboardSensitiveFrameLayout
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.DataTransferViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.libsbaselibrary.smoothScrollTo
import org.koin.android.ext.android.inject

class SecureCheckoutFragment : BaseFragment() {

    companion object {
        private const val TAG = "SecureCheckoutFragment"
    }

    private lateinit var binding: FragmentSecureCheckoutBinding

    /* start sss models */
    private var showPromoApplied: Boolean? = null
    private var cartItems: CreateCartResponse? = null
    private var appliedPromoCode: CouponItem? = null
    private var isLoyalty : Boolean =false
    private var isTabby : Boolean =false
    private var isTamara : Boolean =false
    private var isAllViewAdded: Boolean = false
    private var isInStorePromoApplied: Boolean = false
    private var orderSuccessObject: CreateCartResponse? = null

    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var globalConfig: ConfigEntity? = null

    /* end sss models */

    /* start sss common views */
    var selectdeliveryAddressView: SelectDeliveryAddressView? = null
    var selectdeliveryMethodView: SelectDeliveryMethodView? = null
    var selectPaymentMethodView: SelectPaymentMethodView? = null
    var qatarNationalIdView: QatarNationalIdView? = null
    var shoppingCartCheckoutView: ShoppingCartCheckoutView? = null

    /* end sss common views */

    /* start common core */
    private val dataTransferViewModel: DataTransferViewModel by inject()
    private val dailyActivityManager: DailyActivityManager by inject()

    /* end common core */

    private var isDefaultAddress: Boolean = true
    /**
     * Stays empty until an address comes back through the fragment result.
     */
    private var selectedAddressPosition: String = ""
    /**
     * Assigned only in the "requestShippingAddressData" result listener, so it must not be read
     * before an address is chosen.
     */
    private lateinit var selectedAddress: ShippingAddress

    private val checkoutNavigation: CheckoutNavigation by inject()
    private val checkoutViewModel: CheckoutViewModel by inject()
    private val commonApiViewModel: CommonApiViewModel by inject()
    private val spDataManager: SPDataManager by inject()
    private val locationViewModel : LocationViewModel by inject()

    private var guestEmail : String = ""

    private val customerDetailsProvider: CustomerDetailsProvider by inject()


    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Only RESULT_OK asks the delivery method view for the
     * device location; any other result only logs.
     */
    val resolutionForResult: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
        if (result.resultCode == RESULT_OK) {
            AppUtils.showLog(message = "Get device location")
            selectdeliveryMethodView?.getDeviceLocation()
        } else {
            // Handle cancellation
            AppUtils.showLog(message = "we can't determine your location")
        }
    }
    private var selectedPaymentMethod: String? = null

    private var secureCheckOutModel = SecureCheckOutModel(
        null,
        null,
        null,
        arrayListOf<GuestCardModel>(),
        -1
    )

    private var isFirstTime: Boolean = true
    private var webViewContentBody: String = ""
    private var loyaltyWebViewContentBody: String = ""
    private var earnPointContentBody: String = ""



    val keyboardListener = object : KeyboardSensitiveFrameLayout.OnKeyboardShowHideListener {
        override fun onKeyboardShowHide(show: Boolean) {
            // The footer is hidden while the keyboard is shown
            binding.footerLayoutBottom.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    /**
     * Brings the payment method section into view.
     */
    private val scrollOnSelectedItemCallback: () -> Unit = {
        Log.d(TAG, "scrollOnSelectedItemCallback() called")
        binding.nestedScrollView.smoothScrollTo(binding.mCustomPaymentMethodView)
    }

    /**
     * Choosing a payment method clears showPromoApplied and reports the method to analytics.
     */
    private val paymentMethodSelectedCallback: (String) -> Unit = {
        selectedPaymentMethod = it
        showPromoApplied = false
        getGA4Helper().trackPaymentMethod(selectedPaymentMethod ?: Constants.EMPTY_STRING)

    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The sender must put an Int under "selectedAddressPosition" and a ShippingAddress under
        // "selectedAddressData". Picking an address here marks the selection as no longer the
        // default one.
        setFragmentResultListener(/* requestKey = */ "requestShippingAddressData") { requestKey, bundle ->
            val position: Int = bundle.getInt("selectedAddressPosition")
            val address: ShippingAddress = bundle.getSerializable("selectedAddressData") as ShippingAddress
            Log.e("SecureCheckout", "### FragmentResultListener: requestKey: $requestKey | position: $position | address: ${address.address1}")
            isDefaultAddress = false
            // The position is kept as a String and turned back into an Int for onSelectAddress.
            // For example, 2 is stored as "2" and passed on as 2.
            selectedAddressPosition = position.toString()
            selectedAddress = address
            onSelectAddress(selectedAddressPosition.toInt(), selectedAddress)
        }

        setFragmentResultListener(/* requestKey = */ "requestEditAddressData") { requestKey, bundle ->
            val isEdited : Boolean = bundle.getBoolean("selectedAddressPosition")
            if (isEdited) {
                val msg = getString(R.string.address_updated_successfully)
                showSuccessMessage(msg)
            }
        }


        // Old data is cleared before this fragment's view model is handed over, so nothing from an
        // earlier screen is carried into checkout.
        baseListener.clearDataTransferViewModelData()
        baseListener.setDataTransferViewModel(dataTransferViewModel)

        arguments?.let {
            // errorMessage is set only when the caller passed "tabbyErrorMessage"; otherwise it
            // stays null.
            if(it.getString("tabbyErrorMessage")!=null){
                errorMessage = arguments?.getString("tabbyErrorMessage")

            }

        }

    }
    private var errorMessage: String? =null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.bind<FragmentSecureCheckoutBinding>(
            getPersistentView(
                inflater,
                container,
                savedInstanceState,
                R.layout.fragment_secure_checkout
            )!!
        )!!
        RedAnnoncementHelper(binding.announcementRedWithShimmer).initialize(
            R.dimen.dimen_6dp,
            R.dimen.dimen_6dp,
            R.dimen.dimen_16dp,
            commonApiViewModel,
            RedAnnoncementHelper.Screen.SecureCheckoutScreen,
            spDataManager,
            this
        )
        binding.titleToolbar.toolbarTitle.text = getString(R.string.secure_checkout)
        binding.titleToolbar.back.setOnClickListener { onBackClicked() }
        binding.keyboardSensitiveLayout.setKeyboardListener(keyboardListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handles back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackClicked()
            }
        })

        setResultListeners()
        setLoader(binding.loaderLayout)
        // Gson returns null for null or empty JSON, so both configs can be null when nothing has
        // been stored.
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        val siteSpecificStorefrontConfigString = spDataManager.siteSpecificStorefrontConfig
        storeConfig = Gson().fromJson(siteSpecificStorefrontConfigString,SiteSpecificStorefrontConfigResponse::class.java)

        // Configs are parsed before live data and UI setup, and cart data is applied last, once
        // the views exist.
        initLiveData()
        initUI()

        arguments?.let {
            // guestEmail keeps its empty default when no guest email argument is present.
            it.getString(Constants.KEY_GUEST_EMAIL)?.let { email -> guestEmail = email }
        }

        // Basket data is applied only when a cached cart response exists.
        SingletonCartResponse.localCartResponse?.let {
            setBasketData(it)
        }

    }

}
