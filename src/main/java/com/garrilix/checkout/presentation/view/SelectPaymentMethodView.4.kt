package com.garrilix.checkout.presentation.view

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.PreSelectPaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.GetPaymentMethodsResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.UserSelectedCard
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.withCurrency
import java.lang.ref.WeakReference

class SelectPaymentMethodView : FrameLayout, PaymentMethodListener {

    constructor(context: Context) : super(context) {}

    private val TAG = ""

    private var listOfRemovedPaymentInstrumentsOnStartUp: ArrayList<String> = ArrayList()
    private var paymentmethodResponse: GetPaymentMethodsResponse? = null
    private var userSelectedcard: UserSelectedCard? = null
    private var selectedPaymentMethod: ApplicablePaymentMethod? = null
    private var applicablePaymentMethods: ArrayList<ApplicablePaymentMethod>? = null

    private var mViewPreviousSelectedPosition: Int = 0

    private var isNewWalletCard :Boolean =false
    /**
     * An empty or missing cart item list ends the session instead of loading payment data.
     */
    private fun setBasketData(localCartResponse: CreateCartResponse) {
        if (localCartResponse?.cartItems == null || localCartResponse.cartItems!!.size == 0)
        {
            getHostFragment()?.resetSession()
            return
        } else {
            //Reset the values
            oglobaAmount = 0.0
            remainingAmount = 0.0
            isNewWalletCard =false
            customerSavedPaymentInstruments = null
            newlysavedCard = null
            paymentmethodResponse = null
            userSelectedcard = null
            currentFragment = null

            try {
                // A missing big box flag fails the lookup and counts as no big box
                isBigBox = localCartResponse.cartItems!!.firstOrNull { it.isBigBox!! } != null
            } catch (e: Exception) {
                e.printStackTrace()
                isBigBox = false
            }

            checkForDefaultSelection(SingletonCartResponse.ggetPaymentPreselection())

            if (spDataManager.isUserLoggedIn) {
                // Get customer credit cards
                getHostFragment()?.run {
                    // If the fragment is not attached, no saved-cards request is made and the flow
                    // stops here for a logged-in user.
                    if (isAdded) {
                        // getSavedCards
                        checkOutViewModel.getSavedCardsNew(
                            spDataManager.shopAPIToken,
                            customerDetailProvider.customerId
                        ).observe(viewLifecycleOwner, EventObserver {
                            savedCardResponseArrivedNew(it, localCartResponse)
                        })
                    }
                }
                // This prevents the guest path from also running for a logged-in user.
                return
            }

            savedCardResponseArrivedNew(null, localCartResponse)
        }
    }

    private var currentFragment: WeakReference<Fragment>? = null
    private var isBigBox: Boolean = false
    private var cPreselect: PreSelectPaymentMethod? = null
    private fun checkForDefaultSelection(cPreselect: PreSelectPaymentMethod?) {
        this.cPreselect = cPreselect
    }

    /**
     * This throws if no basket id is stored.
     */
    private fun initGetCart() {
        getHostFragment()?.showLoader()
        checkOutViewModel.getCartItems(
            spDataManager.shopAPIToken,
            spDataManager.basketId!!
        )
    }

    private var customerSavedPaymentInstruments: CustomerPaymentInstrument? = null
    private var newlysavedCard: SaveCardResponse? = null
    private lateinit var customerDetailProvider: CustomerDetailsProvider
    private lateinit var spDataManager: SPDataManager


    private lateinit var checkOutViewModel: CheckoutViewModel

    private var oglobaAmount: Double = 0.0
    private var remainingAmount: Double = 0.0

    /**
     * Example: orderTotal null and productTotal 120.0 gives 120.0. With both totals null the
     * result is 0.0.
     */
    fun checkForOrderTotal(createCartResponse: CreateCartResponse): Double {
        //check order total is null then assign product total else assign order total to remaining amount
        return if (createCartResponse.orderTotal == null) {
            createCartResponse.productTotal ?: 0.0
        } else {
            createCartResponse.orderTotal ?: 0.0
        }
    }

    // An e-wallet instrument returns the total minus its amount; otherwise the full total is shown
    private fun remainingAmountTotal(localCartResponse: CreateCartResponse?): String {
        var returnAvailable = ""
        if (localCartResponse?.orderTotal != null) {
            if (localCartResponse.paymentInstruments == null) {

                return localCartResponse.orderTotal?.toCurrency()?.withCurrency(spDataManager)
                    ?: Constants.EMPTY_STRING
            } else {
                // Only the first e-wallet instrument counts. Non-e-wallet entries just keep the
                // full total, and an empty list leaves the initial value.
                for (loop in localCartResponse.paymentInstruments?.indices!!) {
                    if (localCartResponse.paymentInstruments!![loop].paymentMethodId == Constants.PAYMENT_EWALLET) {
                        val createAvailablebleAmount =
                            (localCartResponse.orderTotal!!.minus(localCartResponse.paymentInstruments!![loop].amount)).toCurrency()
                        return createAvailablebleAmount.withCurrency(spDataManager)
                    } else {
                        //Amount remaining available for paid
                        val createAvailablebleAmount =
                            localCartResponse.orderTotal?.toCurrency()?.withCurrency(spDataManager)
                                ?: Constants.EMPTY_STRING
                        returnAvailable = createAvailablebleAmount
                    }

                }
            }

        } else {
            // With a null cart, the safe calls fall through to EMPTY_STRING.
            if (localCartResponse?.paymentInstruments == null) {
                return localCartResponse?.productTotal?.toCurrency()?.withCurrency(spDataManager)
                    ?: Constants.EMPTY_STRING
            } else {
                for (loop in localCartResponse.paymentInstruments?.indices!!) {
                    if (localCartResponse.paymentInstruments!![loop].paymentMethodId == Constants.PAYMENT_EWALLET) {
                        val createAvailablebleAmount =
                            (localCartResponse.productTotal!!.minus(localCartResponse.paymentInstruments!![loop].amount)).toCurrency()
                        return createAvailablebleAmount.withCurrency(spDataManager)
                    } else {
                        val createAvailablebleAmount =
                            localCartResponse.productTotal?.toCurrency()?.withCurrency(spDataManager)
                                ?: Constants.EMPTY_STRING
                        returnAvailable = createAvailablebleAmount
                    }

                }
            }

        }

        return returnAvailable
    }


    /**
     * The position is stored before the removal request so it is available once the request
     * completes.
     */
    override fun removePaymentInstrument(position: Int, paymentId: String) {
        mViewPreviousSelectedPosition = position
        removePaymentInstruments(paymentId)

    }

    /**
     * The mViewPreviousSelectedPosition parameter shadows the field, so the field is not updated
     * here.
     */
    override fun onPaymentMethodClicked(
        position: Int,
        isDefault: Boolean,
        frameContainer: Int,
        mViewPreviousSelectedPosition: Int
    ) {
        AppUtils.hideKeyboard(this, context)
        // position must be a valid index, and applicablePaymentMethods must be set before any
        // click.
        selectedPaymentMethod = applicablePaymentMethods!![position]
        CheckForInitiatePaymentMethods(position)
    }


    /**
     * Logged-in users reach this through the saved-cards callback. Guests reach it with null.
     */
    private fun savedCardResponseArrivedNew(
        it: CustomerPaymentInstrument?, localCartResponse: CreateCartResponse
    ) {
        customerSavedPaymentInstruments = it
        // If the cart already holds instruments, they are queued for removal and getPaymentMethods
        // is skipped on this pass. Only the first queued id is sent here.
        if (localCartResponse.paymentInstruments != null && localCartResponse.paymentInstruments!!.size > 0) {

            for (paymentInstruments in localCartResponse.paymentInstruments!!) {
                listOfRemovedPaymentInstrumentsOnStartUp.add(paymentInstruments.paymentInstrumentId)
            }
            checkOutViewModel.removePaymentInstrument(listOfRemovedPaymentInstrumentsOnStartUp.get(0),spDataManager.basketId!!,spDataManager.shopAPIToken)
        } else {

            // This reads the shared cart, not localCartResponse, and throws if the shared cart is
            // null.
            remainingAmount = checkForOrderTotal(SingletonCartResponse.localCartResponse!!)

            Log.d(TAG, "setBasketData: called getPaymentMethods method")
            // Checkout payments method
            checkOutViewModel.getPaymentMethods(spDataManager.shopAPIToken, spDataManager.basketId!!)
        }

    }

    /* Remove the payment Instruments */
    private fun removePaymentInstruments(paymentId: String) {
        // Instruments are matched by payment method id, ignoring case, but removed by instrument
        // id. If nothing matches, no loader is shown and no request is made.
        if (SingletonCartResponse.localCartResponse != null && SingletonCartResponse.localCartResponse?.paymentInstruments != null && SingletonCartResponse.localCartResponse?.paymentInstruments!!.size > 0) {
            for (paymentInstruments in SingletonCartResponse.localCartResponse?.paymentInstruments!!) {
                if (paymentInstruments.paymentMethodId.equals(
                        paymentId,
                        ignoreCase = true
                    )
                ) {
                    getHostFragment()?.showLoader()
                    checkOutViewModel.removePaymentInstrumentSelected(
                        paymentInstruments.paymentInstrumentId,
                        spDataManager.basketId!!,
                        spDataManager.shopAPIToken
                    )
                    // Only the first matching instrument is removed
                    return
                }
            }

        }

    }

}
