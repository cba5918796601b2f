package com.garrilix.checkout.presentation.view

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import com.garrilix.checkout.R
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.view.interfaces.PaymentMethodListener
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardDetails
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SaveCardRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.UserSelectedCard
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse

class SelectPaymentMethodView : FrameLayout, PaymentMethodListener {
    //DEPENDENCIES
    private lateinit var checkOutViewModel: CheckoutViewModel

    private lateinit var customerDetailProvider: CustomerDetailsProvider

    private lateinit var spDataManager: SPDataManager

    //INTERIOR VARIABLES
    private lateinit var selectedPaymentMethod: ApplicablePaymentMethod
    private var userSelectedcard: UserSelectedCard? = null
    private lateinit var secureCheckOutModel: SecureCheckOutModel
    private var remainingAmount: Double = 0.0
    private var savedCardCVV: String? = null
    private var eWalletResponse: BalanceResponse? = null
    private var isAPIInvoking = false


    private fun assignBillingAddressToBasket(shippingAddress: AssignShippingAddressRequest) {
        getHostFragment()?.showLoader()
        val shopAPIToken = spDataManager.getShopAPIToken()
        val basketId = spDataManager.getBasketId()
        checkOutViewModel.assignBillingAddressToBasket(
            shippingAddress,
            shopAPIToken,
            basketId!!
        )
    }

    private fun initCODPAyment(paymentMethodId: String) {
        getHostFragment()?.showLoader()
        // The flag is set before the request starts.
        isAPIInvoking = true
        val codPaymentRequest = checkOutViewModel.getCodPaymentRequest(
            remainingAmount,
            paymentMethodId
        )
        val shopAPIToken = spDataManager.getShopAPIToken()
        val basketId = spDataManager.getBasketId()
        checkOutViewModel.addCODPaymentInstrument(
            codPaymentRequest,
            shopAPIToken,
            basketId!!
        )
    }

    private fun initCardPayment(paymentMethodId: String) {
        // Without an entered card this does nothing, and no loader is shown.
        userSelectedcard?.let {
            getHostFragment()?.showLoader()
            // The flag is set before the request starts.
            isAPIInvoking = true
            // The saved-card request is cleared so only the new-card request is set on the model.
            secureCheckOutModel.creditCardPaymentInstrumentIdRequest = null
            secureCheckOutModel.creditCardPaymentInstrumentRequest =
                checkOutViewModel.getCreditCardPaymentRequest(
                    remainingAmount,
                    paymentMethodId,
                    it.cardType,
                    it.cardType,
                    it.month,
                    it.year,
                    it.cardHolderName,
                    it.cardNumber,
                    it.cvv
                )
            // Non-null because it was assigned just above.
            val creditCardPaymentInstrumentRequest =
                secureCheckOutModel.creditCardPaymentInstrumentRequest!!
            val shopAPIToken = spDataManager.getShopAPIToken()
            val basketId = spDataManager.getBasketId()
            checkOutViewModel.addCreditCardPaymentInstrument(
                creditCardPaymentInstrumentRequest,
                shopAPIToken,
                basketId!!
            )
        }
    }

    private fun initSavedCardPayment(
        text: String,
        selectedCard: Data,
        selectedCardCVV: EditText
    ) {
        // An e-wallet balance may already have lowered remainingAmount, so the full cart total is
        // only taken when no balance response exists.
        if (eWalletResponse == null) {
            SingletonCartResponse.localCartResponse?.let {
                remainingAmount = checkForOrderTotal(it)
            }
        }
        AppUtils.hideKeyboard(this, context)
        // Only one of the two payment requests may be set at a time, so the new-card request is
        // cleared before the saved-card request is stored.
        secureCheckOutModel.creditCardPaymentInstrumentRequest = null
        secureCheckOutModel.creditCardPaymentInstrumentIdRequest =
            checkOutViewModel.getCreditCardPaymentInstrumentRequest(
                selectedCard.paymentInstrumentId,
                remainingAmount,
                selectedPaymentMethod.id,
                savedCardCVV
            )
        // The request must be stored first, because addAfterRemovingOtherSavedCardPayment reads it
        // with a non-null assertion.
        checkIfAlreadyHaveCreditCardAsPaymentInstrument()
    }

    private fun addAfterRemovingOtherSavedCardPayment() {
        getHostFragment()?.showLoader()
        val creditCardPaymentInstrumentIdRequest =
            secureCheckOutModel.creditCardPaymentInstrumentIdRequest!!
        val shopAPIToken = spDataManager.getShopAPIToken()
        val basketId = spDataManager.getBasketId()
        checkOutViewModel.addCreditCardPaymentInstrument(
            creditCardPaymentInstrumentIdRequest,
            shopAPIToken,
            basketId!!
        )
    }

    private fun initAddCard(
        cardHolderName: String,
        cardNumber: String,
        month: String,
        year: String,
        cvv: String,
        saveCard: Boolean
    ) {
        // Mada cards are checked first, then the other supported cards
        val validatedCard = checkOutViewModel.isMadaCardValid(
            cardNumber,
            selectedPaymentMethod.cards,
            cvv
        ) ?: checkOutViewModel.isCardValid(cardNumber, selectedPaymentMethod.cards, cvv)

        // Null when neither the Mada check nor the general check accepts the number and CVV.
        if (validatedCard != null) {
            if (saveCard) {
                getHostFragment()?.showLoader()
                val shopAPIToken = spDataManager.getShopAPIToken()
                val customerId = customerDetailProvider.getCustomerId()
                // The CVV is not part of the saved details; the card type comes from the
                // validator.
                val saveCardDetails = SaveCardDetails(
                    validatedCard.cardType,
                    month.toInt(),
                    year.toInt(),
                    cardHolderName,
                    cardNumber
                )
                val paymentInstrumentId = selectedPaymentMethod.id
                val request = SaveCardRequest(
                    saveCardDetails,
                    paymentInstrumentId,
                    false
                )
                checkOutViewModel.saveCard(shopAPIToken, customerId, request)
            } else {
                // The CVV is kept so a later saved-card request can send it.
                savedCardCVV = cvv
                userSelectedcard = UserSelectedCard(
                    cardNumber,
                    cardHolderName,
                    month.toInt(),
                    year.toInt(),
                    cvv,
                    validatedCard.cardType
                )
                userSelectedcard?.let {
                    // The saved-card request is cleared so only the new-card request is set on the
                    // model.
                    secureCheckOutModel.creditCardPaymentInstrumentIdRequest = null
                    secureCheckOutModel.creditCardPaymentInstrumentRequest =
                        checkOutViewModel.getCreditCardPaymentRequest(
                            remainingAmount,
                            Constants.PAYMENT_CREDIT_CARD,
                            it.cardType,
                            it.cardType,
                            it.month,
                            it.year,
                            it.cardHolderName,
                            it.cardNumber,
                            it.cvv
                        )
                    // The request is built first, so it is already stored on the model when this
                    // call is made.
                    removeNewAddedCardPaymentInstrument(Constants.PAYMENT_CREDIT_CARD)
                }
            }
        } else {
            // No toast is shown when the view has no context.
            context?.let {
                Toast.makeText(
                    it,
                    it.getString(R.string.invalid_card_details),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

}
