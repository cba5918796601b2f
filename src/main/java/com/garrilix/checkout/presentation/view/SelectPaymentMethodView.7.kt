package com.garrilix.checkout.presentation.view

import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.SelectPaymentMethodViewBinding
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.PaymentMethodAdapterNew
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceRequest
import com.garrilix.libsbaselibrary.presentation.BaseListener
import java.lang.ref.WeakReference

/**
 * Payment method picker for checkout; it receives the list, card form and wallet callbacks through
 * PaymentMethodListener.
 */
class SelectPaymentMethodView : FrameLayout, PaymentMethodListener {
    private var selectedCardPosition: Int = 0
    private lateinit var binding: SelectPaymentMethodViewBinding
    private lateinit var secureCheckOutModel: SecureCheckOutModel

    private var paymentMethodAdapter: PaymentMethodAdapterNew? = null
    private lateinit var selectedPaymentMethod: ApplicablePaymentMethod
    private lateinit var checkOutViewModel: CheckoutViewModel
    private var baseListener: BaseListener? = null
    /**
     * Held weakly so this view does not keep a removed card form alive.
     */
    private var currentFragment: WeakReference<Fragment>? = null
    private var customerSavedPaymentInstruments: CustomerPaymentInstrument? = null
    private var applicablePaymentMethods: ArrayList<ApplicablePaymentMethod>? = null
    /**
     * Card number and PIN of a wallet card entered in addAnotherWallet, kept while its balance
     * check runs.
     */
    var tempOglobaCardNumer: String? = null
    var tempOglobaPin: String? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var isAllowAnotherPaymentMethod = false
    private var isNewWalletCard = false
    /**
     * Order total minus the wallet amount, e.g. total 300.0 and wallet 120.0 leave 180.0.
     */
    private var remainingAmount: Double = 0.0
    /**
     * Wallet amount currently applied; removeWalletCliked adds it back to remainingAmount.
     */
    private var oglobaAmount: Double = 0.0

    /**
     * Clears both the saved-card id request and the new-card request so neither is submitted.
     */
    fun clearTheSavedCardContent() {
        secureCheckOutModel.creditCardPaymentInstrumentIdRequest = null
        secureCheckOutModel.creditCardPaymentInstrumentRequest = null
    }

    override fun onPaymentMethodClicked(position: Int, isDefault: Boolean) {
        AppUtils.hideKeyboard(this, context)
        // Needs applicablePaymentMethods loaded and position inside it, or this throws.
        selectedPaymentMethod = applicablePaymentMethods!![position]
        CheckForInitiatePaymentMethods(position = position)
    }

    override fun onSaveClicked() {
        binding.secureCheckoutPaymentMethodLayout.visibility = View.VISIBLE
        (binding.paymentMethodsRecyclerView.adapter as PaymentMethodAdapterNew).resetSelection()
    }

    override fun onAddAnotherCardClicked() {
        openAddOrEditCreditCardFragment()
    }

    private fun openAddOrEditCreditCardFragment(selectedItem: Data? = null) {
        val hostFragment = getHostFragment()
        // Without an attached host there is no child fragment manager, so the call does nothing.
        if (hostFragment != null && hostFragment.isAdded) {
            // true when the customer already has saved credit cards
            val hasSavedCards = (customerSavedPaymentInstruments
                ?.let { CheckoutUtils.filterCreditCard(it) }?.size ?: 0) > 0
            val transaction = hostFragment.childFragmentManager.beginTransaction()
            val fragment = SecureCheckoutCreditCardFragment.geteNewInstance(
                true,
                selectedItem,
                selectedPaymentMethod,
                false,
                hasSavedCards,
                getPaymentMethodId(Constants.PAYMENT_CREDIT_CARD),
                selectedPaymentMethod.id,
                secureCheckOutModel,
                baseListener?.dataTransferViewModel?.savedCardCVVLiveData
                    ?: MutableLiveData<Event<String>>(),
                checkOutViewModel.bankPromotionsLiveData,
                hostFragment
            )
            currentFragment = WeakReference(fragment)
            // The same id passed to the form as the credit card payment id is used as the
            // container it replaces.
            transaction.replace(getPaymentMethodId(Constants.PAYMENT_CREDIT_CARD), fragment)
            transaction.commit()
        }
    }

    override fun onAddCardClicked(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        saveCard: Boolean
    ) {

        initAddCard(
            cardHolderName,
            cardNumber,
            month,
            year,
            cvv,
            saveCard
        )
    }

    override fun saveCardWithBilling(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        saveCard: Boolean,
        addressLineField: String,
        addressLine2Field: Editable?,
        countryText: String,
        emirateText: String,
        areaText: String,
        postalText: Editable?,
        firstName: String?,
        lastName: String?,
        emailAddress: String?,
        phoneNumber: String?,
        fullName: String?
    ) {
        // Needs a cached cart with at least one shipment; the first shipment's address supplies
        // id, salutation, postal code and WhatsApp phone.
        val sharedShipment = SingletonCartResponse.localCartResponse!!.shipments!![0]
        val sharedShippingAddress = sharedShipment.shippingAddress

        // The card is added before the billing address is assigned to the basket.
        initAddCard(
            cardHolderName,
            cardNumber,
            month,
            year,
            cvv,
            saveCard
        )

        assignBillingAddressToBasket(
            AssignShippingAddressRequest(
                address1 = addressLineField,
                city = areaText,
                email = emailAddress,
                cPhoneWhatsApp = sharedShippingAddress?.cPhoneWhatsApp,
                state = emirateText,
                countryCode = countryText,
                firstName = firstName,
                fullName = fullName,
                id = sharedShippingAddress?.id ?: "",
                lastName = lastName,
                phoneMobile = phoneNumber,
                salutation = sharedShippingAddress?.salutation,
                postalCode = sharedShippingAddress?.postalCode,
                address2 = addressLine2Field?.toString()
            )
        )
    }

    override fun onAddCardClickedWithBilling(
        cardNumber: String,
        cardHolderName: String,
        month: String,
        year: String,
        cvv: String,
        saveCard: Boolean,
        addressLineField: String,
        addressLine2Field: Editable?,
        countryText: String,
        emirateText: String,
        areaText: String,
        postalText: Editable?,
        buildingStreetName: String?,
        flatVillaNumber: String?,
        firstName: String?,
        lastName: String?,
        emailAddress: String?,
        phoneNumber: String?,
        fullName: String?
    ) {

        val sharedShipment = SingletonCartResponse.localCartResponse!!.shipments!![0]
        val sharedShippingAddress = sharedShipment.shippingAddress
        // Stays empty unless the second address line has text.
        var addressString: String = Constants.EMPTY_STRING
        if (!TextUtils.isEmpty(addressLine2Field)) {
            addressString = addressLine2Field.toString()
        }

        initAddCard(
            cardHolderName,
            cardNumber,
            month,
            year,
            cvv,
            saveCard
        )

        assignBillingAddressToBasket(
            AssignShippingAddressRequest(
                address1 = addressLineField,
                city = areaText,
                email = emailAddress,
                cPhoneWhatsApp = sharedShippingAddress?.cPhoneWhatsApp,
                state = emirateText,
                countryCode = countryText,
                firstName = firstName,
                fullName = fullName,
                id = sharedShippingAddress?.id ?: "",
                lastName = lastName,
                phoneMobile = phoneNumber,
                salutation = sharedShippingAddress?.salutation,
                postalCode = sharedShippingAddress?.postalCode,
                address2 = addressLine2Field.toString(),
                title = flatVillaNumber,
                buildingName = buildingStreetName,
                addressName = sharedShippingAddress?.addressName
            )
        )

    }

    /**
     * Three outcomes: below the order total the wallet is partial and checkout waits for another
     * method; equal enables checkout; above keeps it disabled.
     */
    override fun showAddAnotherPaymentMethodView(userSelectedAmount: Double) {

        // Returns before storing the amount when the host is missing or detached.
        val secureCheckoutFragment = getHostFragment() ?: return
        if (secureCheckoutFragment.isAdded.not()) return
        // Stored first so removeWalletCliked can restore it to remainingAmount.
        oglobaAmount = userSelectedAmount
        // Exact Double comparison, so 99.999 against a 100.0 total takes the partial branch.
        if (userSelectedAmount < checkForOrderTotal(
                SingletonCartResponse.localCartResponse!!
            )
        ) {
            disableCheckoutBtn()
            // A partial wallet payment drops the COD option.
            removeCODPayment()
            // E.g. total 250.0 and wallet 100.0 give 150.0, shown rounded with the cart currency.
            remainingAmount = checkForOrderTotal(
                SingletonCartResponse.localCartResponse!!
            ) - userSelectedAmount
            ((binding.paymentWalletErrorCheckout.root as RelativeLayout).getChildAt(0) as TextView).text =
                String.format(
                    context.getString(R.string.remaining_amount_text),
                    AppUtils.roundOffDecimal(remainingAmount)
                        .toString() + Constants.SPACE + SingletonCartResponse.localCartResponse!!.currency
                )
            binding.paymentWalletErrorCheckout.root.visibility = View.VISIBLE
            binding.itemSelectedWallet.root.visibility = View.VISIBLE
            binding.addAnotherLabelCheckout.visibility = View.VISIBLE
            binding.itemSelectedWallet.walletDesc.text = String.format(
                context.getString(R.string.amount_to_be_used),
                userSelectedAmount.toString() + Constants.SPACE + SingletonCartResponse.localCartResponse!!.currency
            )
        } else if (userSelectedAmount == checkForOrderTotal(
                SingletonCartResponse.localCartResponse!!
            )
        ) {
            enableCheckoutBtn()
        } else {
            disableCheckoutBtn()
        }

    }

    override fun onSavedCardSelected(position: Int) {
        Log.e("SelectPaymentMethodView", "### onSavedCardSelected: position: $position")
        // Only stored here; nothing in this view reads it.
        selectedCardPosition = position
    }

    override fun addAnotherWallet(cardNUmber: String, pinNumber: String) {
        getHostFragment()?.showLoader()
        tempOglobaCardNumer = cardNUmber
        tempOglobaPin = pinNumber
        // Marks that the coming balance result belongs to a newly entered card.
        isNewWalletCard = true
        getHostFragment()?.showLoader()

        // Needs storeConfig loaded; every wallet service field is read from it.
        checkOutViewModel.checkBalance(
            storeConfig!!.cOglobaServiceConfig.oglobaBasicKey,
            BalanceRequest(
                0,
                cardNUmber,
                storeConfig!!.cOglobaServiceConfig.oglobaCashierID,
                storeConfig!!.cOglobaServiceConfig.oglobaMerchantID,
                pinNumber,
                storeConfig!!.cOglobaServiceConfig.oglobaTerminalID,
                System.currentTimeMillis().toString(),
                storeConfig!!.cOglobaServiceConfig.oglobaGenCodeAnyValue
            )
        )
    }

    override fun cancelAddNewCreditCard(position: Int, paymentId: String) {
        // Returns to the card list only if the card form is the child currently shown.
        if (getChildFragment() is SecureCheckoutCreditCardFragment) {
            showCreditCardsView(false)
        }
        // The pending credit card instrument is removed whether or not the form was showing.
        removeSinglePaymentInstrument(
            Constants.PAYMENT_CREDIT_CARD
        )
        paymentMethodAdapter?.notifyDataSetChanged()
    }

    override fun removeWalletCliked() {
        isAllowAnotherPaymentMethod = false
        paymentMethodAdapter?.setAllowAnotherPaymentMethod(false)
        // Adds the wallet amount back, e.g. 180.0 remaining plus 120.0 gives 300.0.
        remainingAmount += oglobaAmount
        oglobaAmount = 0.0
        paymentMethodAdapter?.notifyDataSetChanged()
        // With the wallet gone, checkout stays blocked until another method is chosen.
        disableCheckoutBtn()
    }

}
