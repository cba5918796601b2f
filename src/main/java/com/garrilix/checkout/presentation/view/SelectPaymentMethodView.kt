package com.garrilix.checkout.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.SelectPaymentMethodViewBinding
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.PaymentMethodAdapterNew
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.analytics.BranchEventsListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.PreSelectPaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetPaymentMethodsResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.UserSelectedCard
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse
import com.garrilix.libsbaselibrary.helpers.GA4Helper
import com.garrilix.libsbaselibrary.presentation.BaseListener
import java.lang.ref.WeakReference
import java.util.ArrayList

class SelectPaymentMethodView : FrameLayout, PaymentMethodListener {

    // Adds a fixed gap below every item of the list.
    class VerticalSpaceItemDecoration(val verticalSpaceHeight: Int) :
                RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                    state: RecyclerView.State) {
            // Only the bottom edge is offset, so the last item also gets the gap and the other
            // edges stay at zero.
            outRect.bottom = verticalSpaceHeight
        }
    }

    private lateinit var mContext: Context
    /**
     * The host fragment is held weakly so this view does not keep it alive. hostFragment returns
     * null once it has been collected.
     */
    private var secureCheckOutFragment: WeakReference<SecureCheckoutFragment>? = null
    var currentFragment: WeakReference<Fragment>? = null
    /**
     * Callers must keep their own strong reference to these callbacks. Otherwise they can be
     * collected and the getters below return null.
     */
    var mPaymentMethodSelected: WeakReference<((selectedCard: String) -> Unit)>? = null
    var mScrollOnSelectedItem: WeakReference<(() -> Unit)>? = null
    private lateinit var binding: SelectPaymentMethodViewBinding
    private var paymentmethodResponse: GetPaymentMethodsResponse? = null
    private var baseListener: BaseListener? = null
    private var spDataManager: SPDataManager? = null
    private var customerSavedPaymentInstruments: CustomerPaymentInstrument? = null
    private var cPreselect: PreSelectPaymentMethod? = null
    private var paymentMethodAdapter: PaymentMethodAdapterNew? = null
    private var userSelectedcard: UserSelectedCard? = null
    private var selectedPaymentMethod: ApplicablePaymentMethod? = null

    private var checkoutNavigation: CheckoutNavigation? = null
    private var checkOutViewModel: CheckoutViewModel? = null
    var isLiveDataInitiated: Boolean = false
    private var selectedCardPosition = 0
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var isDefaultPaymentMethodEventFired = false
    private var previousSelectedPaymentMethodId: String = ""
    private var removingPaymentInstrument: String = ""
    private var listOfRemovedPaymentInstruments : ArrayList<String> = arrayListOf()
    private var listOfRemovedPaymentInstrumentsOnStartUp : ArrayList<String> = arrayListOf()
    private var mViewPreviousSelectedPosition: Int = -1
    private var guestEmail: String? = ""
    private var selectedPosition: Int = -1
    private var isDefaultWallet: Boolean = false
    private var eWalletResponse: BalanceResponse? = null
    private var isNewWalletCard: Boolean = false
    private var isLeaveAtDoorEnabled: Boolean = false
    private var customerDetailProvider: CustomerDetailsProvider? = null
    private var isAlreadyAddedCardFound: Boolean = false
    private var storeLevelCCAvailable : Boolean? = false
    private var branchEventsListener : BranchEventsListener? = null
    private var isBigBox: Boolean = false
    private var savedCardCVV: String = ""
    private var oglobaBalance: Double = 0.00
    private var oglobaAmount: Double = 0.00
    private var remainingAmount: Double = 0.00
    private var gA4Helper: GA4Helper? = null
    private var tempOglobaCardNumer : String? = null
    private var tempOglobaPin : String? = null
    private var isCouponChanges : Boolean = false
    private var isAPIInvoking: Boolean = false
    private var isAllowAnotherPaymentMethod: Boolean = false
    private var newlysavedCard: SaveCardResponse? = null
    private var isNewWalletAdded: Boolean = false
    private var secureCheckOutModel: SecureCheckOutModel? = null
    private var oglobaPin: String = ""
    private var oglobaCardNumer : String = ""
    private val TAG = this::class.java.simpleName
    private var applicablePaymentMethods : ArrayList<ApplicablePaymentMethod> = arrayListOf()

    /**
     * Every constructor calls initView, so binding is set before any other member can use it.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }

    /**
     * These getters return null after collection, so every use has to tolerate a missing target.
     */
    private val paymentMethodSelected: ((selectedCard: String) -> Unit)?
        get() = mPaymentMethodSelected?.get()

    private val scrollOnSelectedItem: (() -> Unit)?
        get() = mScrollOnSelectedItem?.get()

    private val hostFragment: SecureCheckoutFragment?
        get() = secureCheckOutFragment?.get()

    private val childFragment: Fragment?
        get() = currentFragment?.get()

    /**
     * Stores the collaborators the view depends on. The fragment is wrapped in a WeakReference and
     * the rest are kept strongly.
     */
    fun requiredClassVariables(checkOutViewModel: CheckoutViewModel,
                               baseListener: BaseListener,
                               spDataManager: SPDataManager,
                               secureCheckoutFragment: SecureCheckoutFragment,
                               mStoreConfig: SiteSpecificStorefrontConfigResponse?,
                               mCheckOutNavigation: CheckoutNavigation?,
                               mGuestEmail: String?,
                               customerDetailsProvider: CustomerDetailsProvider, branchEventsListener: BranchEventsListener,
                               secureCheckOutModel: SecureCheckOutModel, gA4Helper: GA4Helper) {
        this.checkOutViewModel = checkOutViewModel
        this.baseListener = baseListener
        this.spDataManager = spDataManager
        secureCheckOutFragment = WeakReference(secureCheckoutFragment)
        storeConfig = mStoreConfig
        // mStoreConfig is declared nullable but must not be null here. A null value throws
        // NullPointerException before any later field is assigned.
        storeLevelCCAvailable = mStoreConfig!!.c_isCCAvailable
        checkoutNavigation = mCheckOutNavigation
        guestEmail = mGuestEmail
        customerDetailProvider = customerDetailsProvider
        this.gA4Helper = gA4Helper
        this.branchEventsListener = branchEventsListener
        this.secureCheckOutModel = secureCheckOutModel
    }

    fun setupPaymentMethod() {
        // The flag makes the LiveData listeners register only once, however often
        // setupPaymentMethod runs. Registering again would make each emission be handled more than
        // once.
        if(!isLiveDataInitiated) {
            isLiveDataInitiated = true
            initMutableLiveDataListener()
        }
        // Per-pass state is reset on every call so flags and removal lists from an earlier pass do
        // not carry into the new one.
        isAlreadyAddedCardFound = false
        removingPaymentInstrument = ""
        isAllowAnotherPaymentMethod = false
        isCouponChanges = false
        isNewWalletAdded = false
        listOfRemovedPaymentInstruments.clear()
        listOfRemovedPaymentInstrumentsOnStartUp.clear()
        // A cached cart in SingletonCartResponse is applied directly. initGetCart is called only
        // when no cart is cached.
        if (SingletonCartResponse.localCartResponse == null) {
            initGetCart()
        } else {
            // The cached value is copied to a local so setBasketData gets the same instance that
            // was checked.
            val localCartResponse = SingletonCartResponse.localCartResponse!!
            setBasketData(localCartResponse)
        }
    }

    /**
     * A null or empty message only hides the card. The previous text stays in errorTv.
     */
    fun setErrorMessage(message: String?){
        if (!message.isNullOrEmpty()){
            binding.errorTv.text = message
            binding.errorCardView.visibility = View.VISIBLE
        }else{
            binding.errorCardView.visibility = View.GONE
        }

    }

    private fun initView(context: Context) {
        this.mContext = context

        val inflater = LayoutInflater.from(context)

        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding =  DataBindingUtil.inflate(inflater, R.layout.select_payment_method_view, this, true)
        binding.paymentMethodsRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // The 48 goes straight into Rect offsets, so it is measured in raw pixels, not dp.
        binding.paymentMethodsRecyclerView.addItemDecoration(VerticalSpaceItemDecoration(48))
    }

}
