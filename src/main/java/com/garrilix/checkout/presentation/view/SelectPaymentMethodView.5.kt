package com.garrilix.checkout.presentation.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.garrilix.checkout.presentation.adapters.PaymentMethodAdapterNew
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse
import com.garrilix.libsbaselibrary.presentation.view.BaseActivity
import java.lang.ref.WeakReference

class SelectPaymentMethodView @JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PaymentMethodListener {

    private lateinit var checkOutViewModel: CheckoutViewModel
    private var currentFragment: WeakReference<Fragment>? = null
    private var customerSavedPaymentInstruments: CustomerPaymentInstrument? = null
    private var eWalletResponse: BalanceResponse? = null
    private var isAPIInvoking = false
    private var isAllowAnotherPaymentMethod = false
    private var isCouponChanges = false
    private var mContext: Context? = null
    private var newlysavedCard: SaveCardResponse? = null
    private var oglobaAmount = 0.0
    private var paymentMethodAdapter: PaymentMethodAdapterNew? = null
    private var remainingAmount = 0.0
    private var selectedPaymentMethod: ApplicablePaymentMethod? = null
    private lateinit var spDataManager: SPDataManager
    private val TAG: String
    private var applicablePaymentMethods: ArrayList<ApplicablePaymentMethod>? = null

    private fun addSelectedPaymentMethod(selectedPaymentMethod: ApplicablePaymentMethod) {
        displaySplitPaymentMessage()
        // The service fee is added on every call, including the re-adds after a coupon change. The
        // Tabby, Tamara and KNET requests send this running sum as their amount.
        remainingAmount += selectedPaymentMethod.serviceFee
        when {
            // This comparison is case-sensitive, unlike the other payment ids checked below.
            selectedPaymentMethod.id.equals(Constants.PAYMENT_CREDIT_CARD) -> {
                disableCheckoutBtn()
                if (spDataManager.isUserLoggedIn()) {
                    if (customerSavedPaymentInstruments == null)
                    {
                        Log.d(TAG, "addSelectedPaymentMethod: initGetSavedCards is called from PAYMENT_CREDIT_CARD if condition")
                        initGetSavedCards()
                    }
                    else
                        showCreditCardsView(false)
                }
                else {
                    onAddAnotherCardClicked()

                }
                getPaymentMethodSelected()?.invoke(Constants.PAYMENT_CREDIT_CARD)
            }
            selectedPaymentMethod.id.equals(Constants.PAYMENT_CASH_ON_DELIVERY, ignoreCase = true) -> {
                initCODPAyment(selectedPaymentMethod.id)
                getPaymentMethodSelected()?.invoke(Constants.PAYMENT_CASH_ON_DELIVERY)
            }
            selectedPaymentMethod.id.equals(Constants.PAYMENT_TABBY_LATER, ignoreCase = true) -> {
                initTabbyPayment(selectedPaymentMethod.id)
                getPaymentMethodSelected()?.invoke(Constants.PAYMENT_TABBY_LATER)
            }
            selectedPaymentMethod.id.equals(Constants.PAYMENT_TABBY_INSTALLMENTS, ignoreCase = true) -> {
                initTabbyPayment(selectedPaymentMethod.id)
                getPaymentMethodSelected()?.invoke(Constants.PAYMENT_TABBY_LATER)
            }
            selectedPaymentMethod.id.equals(Constants.PAYMENT_WITH_TAMARA, ignoreCase = true) -> {
                initTamaraPayment(selectedPaymentMethod.id)
                getPaymentMethodSelected()?.invoke(Constants.PAYMENT_WITH_TAMARA)
            }
            selectedPaymentMethod.id.equals(Constants.KNET, ignoreCase = true) -> {
                initKNETPayment(selectedPaymentMethod.id)
                getPaymentMethodSelected()?.invoke(Constants.KNET)
            }
            selectedPaymentMethod.id.equals(Constants.PAYMENT_EWALLET,ignoreCase = true) -> {
                disableCheckoutBtn()
                if (spDataManager.isUserLoggedIn()) {
                    // Logged-in users need their saved instruments loaded first, then the wallet
                    // balance. The split is only worked out once both are present.
                    if (customerSavedPaymentInstruments == null)
                    {
                        Log.d(TAG, "addSelectedPaymentMethod: initGetSavedCards is called from PAYMENT_EWALLET if condition")
                        initGetSavedCards()
                    }
                    else if(eWalletResponse == null) {
                        checkForWalletContent()
                    }
                    else {
                        // This throws if no local cart response is held, and the next lines throw
                        // if the balance is null.
                        val createCartResponse = SingletonCartResponse.getLocalCartResponse()!!
                        val value = checkForOrderTotal(createCartResponse)
                        // Wallet balance does not cover the order: pay the balance and allow a second method
                        if (value > eWalletResponse?.balance!!) {
                            if ((eWalletResponse
                                    ?.balance!! > 0.0)
                            ) {
                                isAllowAnotherPaymentMethod = true
                                paymentMethodAdapter?.setAllowAnotherPaymentMethod(true)
                            }
                            else {
                                isAllowAnotherPaymentMethod = false
                                paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                            }
                            oglobaAmount =eWalletResponse?.balance!!
                            initOglobaPayment(Constants.PAYMENT_EWALLET,eWalletResponse?.balance!!)
                        }
                        else {
                            oglobaAmount = value
                            isAllowAnotherPaymentMethod = false
                            paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                            initOglobaPayment(Constants.PAYMENT_EWALLET, value)
                        }

                        displaySplitPaymentMessage()
                    }
                }
                else {
                    // Guests skip the saved-instrument lookup. Without a known balance, the wallet
                    // entry form is shown instead.
                    if(eWalletResponse != null) {
                        val createCartResponse = SingletonCartResponse.getLocalCartResponse()!!
                        val value = checkForOrderTotal(createCartResponse)
                        if (value > eWalletResponse?.balance!!) {
                            if ((eWalletResponse?.balance!! > 0.0)) {
                                isAllowAnotherPaymentMethod = true
                                paymentMethodAdapter?.setAllowAnotherPaymentMethod(true)
                            } else {
                                isAllowAnotherPaymentMethod = false
                                paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                            }
                            oglobaAmount = eWalletResponse?.balance!!
                            initOglobaPayment(Constants.PAYMENT_EWALLET, eWalletResponse?.balance!!)
                        }
                        else {
                            oglobaAmount = value
                            isAllowAnotherPaymentMethod = false
                            paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
                            initOglobaPayment(Constants.PAYMENT_EWALLET, value)
                        }

                        displaySplitPaymentMessage()
                    } else {
                        addWalletContainer()
                    }
                }
                getPaymentMethodSelected()?.invoke(Constants.PAYMENT_EWALLET)
            }
            else -> {
                // Any other method removes the card or wallet child fragment, so a stale form is
                // not left attached.
                val hostFragment = getHostFragment()
                if (hostFragment != null && hostFragment.isAdded) {
                    val transaction = getHostFragment()!!.childFragmentManager.beginTransaction()
                    val childFragment = getChildFragment()
                    if (childFragment != null) {
                        transaction.remove(childFragment).commit()
                        currentFragment = null
                    }
                }
            }
        }
    }

    private fun initTabbyPayment(paymentMethodId: String) {
        getHostFragment()?.showLoader()
        // This is set before the request is sent, while the loader is showing.
        isAPIInvoking = true
        val codPaymentRequest = checkOutViewModel.getCodPaymentRequest(remainingAmount, paymentMethodId)
        checkOutViewModel.addTabbyPaymentInstrument(codPaymentRequest, spDataManager.getShopAPIToken(), spDataManager.getBasketId()!!)
    }

    private fun initTamaraPayment(paymentMethodId: String) {
        getHostFragment()?.showLoader()
        isAPIInvoking = true
        val codPaymentRequest = checkOutViewModel.getCodPaymentRequest(remainingAmount, paymentMethodId)
        checkOutViewModel.addTabbyPaymentInstrument(codPaymentRequest, spDataManager.getShopAPIToken(), spDataManager.getBasketId()!!)
    }

    private fun initKNETPayment(paymentMethodId: String) {
        getHostFragment()?.showLoader()
        isAPIInvoking = true
        (mContext as BaseActivity).setIsKNETPaymentSelected(true)
        val codPaymentRequest = checkOutViewModel.getCodPaymentRequest(remainingAmount, paymentMethodId)
        checkOutViewModel.addTabbyPaymentInstrument(codPaymentRequest, spDataManager.getShopAPIToken(), spDataManager.getBasketId()!!)
    }

    // This returns the first exact, case-sensitive match, or null when none matches. It throws if
    // the list has not been set.
    private fun getPaymentMethodBasedOnId(paymentMethodId: String): ApplicablePaymentMethod? {
        for (paymentMethod in applicablePaymentMethods!!) {
            if (paymentMethod.id == paymentMethodId)
                return paymentMethod
        }
        return null
    }

    // Re-applies the added payment method(s) after the order total changed through a coupon
    private fun InitatePaymentMethodAfterCouponCode(){
        // Any card saved before the coupon change is dropped, so it is not reused for the new
        // total.
        newlysavedCard = null
        var count = 0
        for (paymentMethod in applicablePaymentMethods!!) {
            if (paymentMethod.isAdded)
                count++
        }
        // With a single added method, that method is run again against the changed total.
        if (count == 1) {
            var index = 0
            for (paymentMethod in applicablePaymentMethods!!) {
                if (paymentMethod.isAdded)
                    break
                index++
            }
            Log.e("After Discount---",""+remainingAmount)
            addSelectedPaymentMethod(applicablePaymentMethods!![index])
        }
        else if (count > 1){
            var isOgloba = false
            for (paymentMethod in applicablePaymentMethods!!) {
                if((paymentMethod.id == Constants.PAYMENT_EWALLET) && paymentMethod.isAdded)
                    isOgloba = true
            }
            // The wallet is re-applied first, so oglobaAmount reflects the new total before any
            // other method is re-added.
            if(isOgloba) {
                isAllowAnotherPaymentMethod = true
                paymentMethodAdapter?.setAllowAnotherPaymentMethod(true)
                val applicablePaymentMethod =
                    getPaymentMethodBasedOnId(Constants.PAYMENT_EWALLET)
                if (applicablePaymentMethod != null) {
                    selectedPaymentMethod = applicablePaymentMethod
                    addSelectedPaymentMethod(applicablePaymentMethod)
                    Log.e("After Discount---",""+remainingAmount)
                }
                val createCartResponse = SingletonCartResponse.getLocalCartResponse()!!
                val value = checkForOrderTotal(createCartResponse)
                if (value > eWalletResponse?.balance!!) {
                    // Re-add the second payment method once the wallet request has had time to run
                    Handler().postDelayed({
                        val applicablePaymentMethod1 =
                            getOtherThanWalletPaymentMethod()
                        if (applicablePaymentMethod1 != null) {
                            selectedPaymentMethod = applicablePaymentMethod1
                            Log.e("After Discount---",""+remainingAmount)
                            addSelectedPaymentMethod(applicablePaymentMethod1)
                        }
                    }, 1800)
                }

            }
        }
        // This is cleared straight away, before the delayed re-add above has run.
        isCouponChanges = false
    }
}
