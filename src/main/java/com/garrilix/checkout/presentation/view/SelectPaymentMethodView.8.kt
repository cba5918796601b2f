package com.garrilix.checkout.presentation.view

import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.garrilix.checkout.R
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.PaymentMethodAdapterNew
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.PreSelectPaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceRequest
import com.garrilix.libsbaselibrary.presentation.BaseListener
import java.lang.ref.WeakReference

// Handles payment method selection in the secure checkout: saved cards, the wallet with its
// Ogloba balance check, and the filtering or disabling of payment methods.
class SelectPaymentMethodView : FrameLayout, PaymentMethodListener {
    private val TAG = ""
    private lateinit var customerDetailProvider: CustomerDetailsProvider
    private lateinit var spDataManager: SPDataManager
    private lateinit var checkOutViewModel: CheckoutViewModel
    private var applicablePaymentMethods: ArrayList<ApplicablePaymentMethod>? = null
    private lateinit var selectedPaymentMethod: ApplicablePaymentMethod
    private var paymentMethodAdapter: PaymentMethodAdapterNew? = null
    private var selectedCardPosition = 0
    private lateinit var secureCheckOutModel: SecureCheckOutModel
    private var newlysavedCard: SaveCardResponse? = null
    private var currentFragment: WeakReference<Fragment>? = null
    private var cPreselect: PreSelectPaymentMethod? = null
    private var baseListener: BaseListener? = null
    private var customerSavedPaymentInstruments: CustomerPaymentInstrument? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var oglobaPin: String? = null
    private var oglobaCardNumer: String? = null
    private var isBigBox: Boolean = false

    private fun initGetSavedCards() {
        Log.d(TAG, "initGetSavedCards: called")
        val oauth = spDataManager.getShopAPIToken()
        checkOutViewModel.getSavedCards(
            oauth,
            customerDetailProvider.getCustomerId()
        )
    }

    override fun editCardClicked(selectedItem: Data) {
        onAddAnotherCardClicked(selectedItem)
    }

    override fun onEditCancelled() {
        showCreditCardsView(false)
    }

    private fun enableCheckoutBtn() {
        // The host decides whether the button can be enabled.
        val fragment = getHostFragment()
        fragment?.checkEnableCheckoutBtn()
    }

    private fun disableCheckoutBtn() {
        val fragment = getHostFragment()
        if (fragment != null) {
            val checkoutBtn = fragment.requireActivity()
                .findViewById<AppCompatTextView>(R.id.checkoutBtn)
            // The button is looked up in the activity and may be absent. In that case nothing is
            // changed.
            checkoutBtn?.let { btn ->
                AppUtils.setBackgroundDrawable(btn, R.drawable.bg_btn_round_corner_colordedede,context)
                AppUtils.setTextColorWithContext(btn, R.color.color787878,context)
                btn.isEnabled = false
                // The label is reset only once a payment method has been selected.
                if (::selectedPaymentMethod.isInitialized) {
                    btn.text = resources.getString(R.string.lbl_confirm_and_pay)
                }
            }
        }
    }

    private fun showCreditCardsView(isReuqestFocus: Boolean) {
        val fragment = getHostFragment()
        fragment?.let {
            // Fragment transactions need the host to be attached, so nothing happens when it is
            // not.
            if (fragment.isAdded) {
                if (customerSavedPaymentInstruments == null) {
                    onAddAnotherCardClicked()
                } else {
                    val savedCard =
                        CheckoutUtils.filterCreditCard(customerSavedPaymentInstruments)
                    // Saved cards are listed only if at least one credit card exists and no
                    // new-card request is pending. Otherwise the add-card flow opens.
                    if (savedCard.size > 0 && !checkForLoginUserNewCard()) {
                        // The checkout button stays disabled until a saved card is chosen.
                        disableCheckoutBtn()
                        val secureCheckoutSavedCardsFragment =
                            fragment.childFragmentManager.beginTransaction()
                        val savedCardsFragment = SecureCheckoutSavedCardsFragment(
                            this,
                            savedCard,
                            newlysavedCard,
                            baseListener?.dataTransferViewModel?.savedCardCVVLiveData
                                ?: MutableLiveData(),
                            cPreselect,
                            selectedCardPosition
                        )
                        // The child fragment is held weakly so this view does not keep it alive
                        // after it is replaced or dismissed.
                        currentFragment = WeakReference(savedCardsFragment)
                        savedCardsFragment.setReuqestFocus(isReuqestFocus)
                        if (secureCheckOutModel.creditCardPaymentInstrumentIdRequest != null) {
                            savedCardsFragment.setUpPrefilledContent(
                                secureCheckOutModel.creditCardPaymentInstrumentIdRequest!!
                            )
                        }
                        secureCheckoutSavedCardsFragment.replace(
                            getPaymentMethodId(Constants.PAYMENT_CREDIT_CARD),
                            savedCardsFragment
                        )
                        secureCheckoutSavedCardsFragment.commit()
                    } else {
                        onAddAnotherCardClicked()
                    }
                }

            }
        }
    }

    private fun checkForLoginUserNewCard(): Boolean {
        if (secureCheckOutModel.creditCardPaymentInstrumentRequest != null) {
            return true
        }
        return false
    }

    private fun checkForWalletContent() {

        customerSavedPaymentInstruments?.let { customerSavedPayment ->
            customerSavedPayment.data?.let { walletData ->
                val ogloba = walletData.find {
                    // Only the wallet entry whose Ogloba card number equals the customer's stored
                    // one qualifies; other wallet entries fall through to the plain wallet dialog.
                    it.paymentMethodId == Constants.PAYMENT_EWALLET &&
                            it.oglobaCardNumber == customerDetailProvider.getOglobaCardNumber()
                }
                ogloba?.let { ewallet ->
                    oglobaCardNumer = ewallet.oglobaCardNumber
                    if (ewallet.oglobaCardNumber == customerDetailProvider.getOglobaCardNumber()) {
                        val countryWalletCurrency =
                            AppUtils.getWalletCurrency(spDataManager.getCountry()!!)
                        // The balance is queried only when the country's wallet currency equals
                        // the customer's Ogloba currency; any mismatch opens the wallet dialog
                        // without a balance.
                        if (countryWalletCurrency == customerDetailProvider.getOglobaCurrency()) {
                            oglobaPin = customerDetailProvider.getOglobaPin()
                            val fragment = getHostFragment()
                            fragment?.showLoader()
                                // storeConfig must be loaded before this point; every Ogloba field
                                // is force-unwrapped from it.
                                checkOutViewModel.checkBalance(
                                    storeConfig!!.cOglobaServiceConfig.oglobaBasicKey,
                                    BalanceRequest(
                                        0,
                                        ewallet.oglobaCardNumber,
                                        storeConfig!!.cOglobaServiceConfig.oglobaCashierID,
                                        storeConfig!!.cOglobaServiceConfig.oglobaMerchantID,
                                        "",
                                        storeConfig!!.cOglobaServiceConfig.oglobaTerminalID,
                                        "${System.currentTimeMillis()}",
                                        storeConfig!!.cOglobaServiceConfig.oglobaGenCodeAnyValue
                                    )
                                )

                            // Returning here skips addWalletContainer; the balance-check result is
                            // handled elsewhere, so the wallet dialog opens directly only when no
                            // matching wallet passes both checks.
                            return
                        }
                    }
                }
            }
        }
        addWalletContainer()
    }

    private fun addWalletContainer(isForEdit: Boolean = false) {
        val walletContentDialogFragment =
            SecureCheckoutWalletDialogFragment.newInstance(
                this,
                storeConfig,
                {
                    selectedPaymentMethod.isSelected = false
                    selectedPaymentMethod.isAdded = false
                    paymentMethodAdapter?.notifyDataSetChanged()
                }, isForEdit,
                oglobaCardNumer, oglobaPin
            )
        currentFragment = WeakReference(walletContentDialogFragment)
        // Without a host fragment the dialog is never shown, though currentFragment still points
        // to it.
        getHostFragment()?.let { hostFragment ->
            walletContentDialogFragment.show(
                hostFragment.childFragmentManager,
                Constants.EMPTY_STRING
            )
        }
    }


    private fun filterGiftCertificate() {
        // The list must be loaded before this call. Only the first case-insensitive match is
        // removed.
        val removeItem =
            applicablePaymentMethods!!.find { it.id.equals("GIFT_CERTIFICATE", ignoreCase = true) }

        removeItem?.let {
            applicablePaymentMethods!!.remove(removeItem)
        }
    }

    private fun filterApllePay() {
        val removeItem =
            applicablePaymentMethods!!.find {
                it.id.equals(
                    Constants.PAYMENT_DW_APPLE_PAY,
                    ignoreCase = true
                )
            }

        removeItem?.let {

            applicablePaymentMethods!!.remove(removeItem)
        }
        // Big-box orders never allow cash on delivery.
        if (isBigBox)
            removeCODPayment()
        // The cart lookup force-unwraps the cart, its first shipment and its shipping method. Any
        // failure is swallowed, which leaves cash on delivery enabled.
        try {
            // Cash on delivery is disabled when the cart's shipping method is the store's CCID method.
            storeConfig!!.ccid?.let {
                if (!TextUtils.isEmpty(it)) {
                    val shippingMethodId =
                        SingletonCartResponse.localCartResponse!!.shipments!![0].shippingMethod!!.id
                    if (shippingMethodId.equals(it,true)) {
                        removeCODPayment()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private fun isHighValueOrder(): Boolean {
        if (isBigBox) {
            return true
        }
        // This counts a cash-on-delivery entry even when it has been flagged disabled.
        if (checkForCODMethod()) {
            return false
        }
        var selectedShippingMethod: String? = null
        SingletonCartResponse.localCartResponse?.let {
            it.shipments?.let {
                it[0]?.shippingMethod?.id?.let {
                    selectedShippingMethod = it
                }
            }
        }
        // The ids are compared case-sensitively. With no cart or shipping method the id stays
        // null, and it equals a null ccid.
        return !selectedShippingMethod.equals(storeConfig?.ccid)
    }

    private fun checkForCODMethod(): Boolean {
        applicablePaymentMethods!!.let {
            it.forEach {
                if (it.id == Constants.PAYMENT_CASH_ON_DELIVERY) {
                    return true
                }
            }
        }
        return false
    }
    private fun checkForTabbyMethods(): Boolean {
        applicablePaymentMethods!!.let {
            it.forEach {
                if (it.id == Constants.PAYMENT_TABBY_LATER || it.id == Constants.PAYMENT_TABBY_INSTALLMENTS) {
                    return true
                }
            }
        }
        return false
    }
    private fun removeCODPayment() {
        applicablePaymentMethods!!.find {
            it.id.equals(
                Constants.PAYMENT_CASH_ON_DELIVERY,
                ignoreCase = true
            )
        }?.apply {
            // Cash on delivery stays in the list and is only flagged disabled, so
            // checkForCODMethod still finds it afterwards.
            isDisabled = true
        }
    }

}
