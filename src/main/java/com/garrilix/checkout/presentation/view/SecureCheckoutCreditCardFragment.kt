package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCreditCardSecureCheckoutBinding
import com.garrilix.checkout.domain.model.BillingAddressModel
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.BankPromotionData
import com.garrilix.checkout.presentation.adapters.SecureCheckoutGuestCardsAdapter
import com.garrilix.checkout.presentation.view.interfaces.GuestCardAddInstrumentListener
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

class SecureCheckoutCreditCardFragment : BaseFragment(),dialogSelectionListener, GuestCardAddInstrumentListener, CCClickListener {
    private var paymentMethodId: String? = null
    private var isFromCheckout: Boolean = false
    private var selectedPaymentMethod: ApplicablePaymentMethod?= null
    private var isClickAndCollect: Boolean = false
    private var hasSavedCards: Boolean = false
    private var containerPosition: Int = 0
    /**
     * Weak so this fragment does not keep the parent alive; get() may return null once the parent
     * is collected.
     */
    private var secureCheckoutFragment: WeakReference<SecureCheckoutFragment>? = null
    private var isCreditCardValid: Boolean = false
    private var list: CountryCodeDialogFragment.CountryList? = null
    var selectedItem : Data? = null
    var isSlash : Boolean = false
    private var secureCheckOutModel: SecureCheckOutModel? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before onCreateView, so they are already set by the time the
        // view is built.
        getVeriablesFromArgs()
    }

override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_card_secure_checkout, container, false)
        return binding.root
    }

    private fun getVeriablesFromArgs() {
        // Throws IllegalStateException if the fragment was created without an arguments bundle.
        val args = requireArguments()
        isFromCheckout = args.getBoolean(ARG_IS_FROM_CHECKOUT)
        // A missing key gives null here, but a value of another type throws ClassCastException.
        // Missing booleans read as false, a missing int as 0 and a missing string as null.
        selectedItem = args.getSerializable(ARG_SELECTED_ITEM) as Data?
        selectedPaymentMethod = args.getSerializable(ARG_SELECTED_PAYMENT_METHOD) as ApplicablePaymentMethod?
        isClickAndCollect = args.getBoolean(ARG_IS_CLICK_AND_COLLECT)
        hasSavedCards = args.getBoolean(ARG_HAS_SAVED_CARDS)
        containerPosition = args.getInt(ARG_CONTAINER_POSITION)
        paymentMethodId = args.getString(ARG_PAYMENT_METHOD_ID)
        secureCheckOutModel = args.getSerializable(ARG_SECURE_CHECKOUT_OUT_MODEL) as SecureCheckOutModel?
    }

    private lateinit var binding: FragmentCreditCardSecureCheckoutBinding
    private var areaDialog: AreaSelectionDialog? = null
    private var emirateDialog : EmirateSelectionDialog? = null
    private var saveCardAdapter: SecureCheckoutGuestCardsAdapter? = null
    private var addEditBillingAddressDialog: AddEditBillingAddressDialogFragment? = null
    private var billingAddressModel: BillingAddressModel? = null
    private var countrySelectionDialog : ChangeShippingCountryDialogFragment? = null

    private val checkoutViewModel: CheckoutViewModel by inject()
    /**
     * Starts at -1, which no list index can take.
     */
    private var selctedCardPosition = -1
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private var countryCodeHashMap : HashMap<String,String> = HashMap()
    /**
     * Parsed once, on first access; later changes to the stored global config are not picked up by
     * this instance.
     */
    private val globalConfig: ConfigEntity by lazy {
        Gson().fromJson(spDataManager.getGlobalConfig(), ConfigEntity::class.java)
    }

    companion object {
        /**
         * These keys must match the ones under which the arguments bundle was filled.
         */
        private const val ARG_IS_FROM_CHECKOUT = "isFromCheckout"
        private const val ARG_SELECTED_ITEM = "selectedItem"
        private const val ARG_SELECTED_PAYMENT_METHOD = "selectedPaymentMethod"
        private const val ARG_IS_CLICK_AND_COLLECT = "isClickAndCollect"
        private const val ARG_SECURE_CHECKOUT_OUT_MODEL = "secureCheckOutModel"
        private const val ARG_HAS_SAVED_CARDS = "hasSavedCards"
        private const val ARG_CONTAINER_POSITION = "containerPosition"
        private const val ARG_PAYMENT_METHOD_ID = "paymentMethodId"

        /**
         * Companion members are shared by every instance of this fragment. The weak reference lets
         * the LiveData be collected, so get() may return null.
         */
        private lateinit var bankPromotionsLiveData: WeakReference<MutableLiveData<Event<ArrayList<BankPromotionData>>>>
        /**
         * Must be assigned before its first read, or UninitializedPropertyAccessException is
         * thrown.
         */
        lateinit var savedCardCVVLiveData: MutableLiveData<Event<String>>
    }

}
