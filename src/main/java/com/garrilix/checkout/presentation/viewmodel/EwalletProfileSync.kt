/*
 * Keeps a signed-in customer's profile in step with the e-wallet just used to pay, after
 * addOglobaPaymentInstrument has added it to the basket. addEwalletToProfile runs its steps in
 * order. It stops early when the same card number is already saved, when there is no balance
 * reply, when nobody is signed in, or when adding the wallet fails. After a successful add, it
 * writes the wallet to the profile, saves the returned profile, deletes a different previously
 * saved wallet and reloads the saved cards into the list it was given.
 */
package com.garrilix.checkout.presentation.viewmodel

import android.util.Log
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.basket.CustomerPaymentInstrument
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AddOglobaPaymentMethodRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.EditProfileForWalletRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.libsbaselibrary.data.model.basket.checkout.OglobaPaymentInstrumentRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.PaymentCardOgloba
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ogloba.BalanceResponse
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper

internal class EwalletProfileSync(
    private val eWalletResponse: BalanceResponse?,
    private val customerPaymentInstrument: CustomerPaymentInstrument?,
    private val oglobaPaymentInstrumentRequest: OglobaPaymentInstrumentRequest,
    private val viewModel: CheckoutViewModel,
    private val shopAPIToken: String
) {
    suspend fun addEwalletToProfile() {
        Log.d("CheckoutViewModel", "checkAndAddEwalletToCustomerProfile: balance $eWalletResponse")
        // check if the payment method has saved Ewallet

        val savedEwallet = customerPaymentInstrument?.data?.find {
            // Saved instruments are searched by the e-wallet method id, ignoring case, and the
            // first match is taken.
            it.paymentMethodId.equals(Constants.PAYMENT_EWALLET, true)
        }

        // If the same card number is already saved, nothing is done: no profile update and no
        // reload.
        if (savedEwallet != null && savedEwallet.oglobaCardNumber == oglobaPaymentInstrumentRequest.cOglobaCardNumber) {
            Log.d(
                "CheckoutViewModel",
                "checkAndAddEwalletToCustomerProfile: savedEwallet found hence not calling."
            )
            return
        }


        // check if the user logged is In
        val response = eWalletResponse ?: return
        // Guests stop here; nothing is added for them.
        val isUserLoggedIn = viewModel.spDataManager.isUserLoggedIn()

        if (isUserLoggedIn) {
            val customerId = viewModel.customerDetailsProvider.getCustomerId()
            // The PIN is sent both as the card token and as the PIN.
            val addResponse: ResultWrapper<Any?> =
                viewModel.checkoutUsecase.addWallet(
                    shopAPIToken,
                    customerId,
                    AddOglobaPaymentMethodRequest(
                        oglobaPaymentInstrumentRequest.cOglobaCardNumber,
                        PaymentCardOgloba(
                            creditCardToken = oglobaPaymentInstrumentRequest.cOglobaPin,
                            type = "payment_card"
                        ), paymentMethodId = Constants.PAYMENT_EWALLET,
                        cOglobaPin = oglobaPaymentInstrumentRequest.cOglobaPin
                    )
                )

            // If adding fails, the profile, the old saved wallet and the card list are left as
            // they were.
            if (addResponse !is ResultWrapper.Success) return;

            // Updating the customer profile with the ewallet details
            val editEwalletResponse =
                viewModel.checkoutUsecase.editUserProfile(
                    shopAPIToken,
                    customerId,
                    EditProfileForWalletRequest(
                        cOglobaCurrency = response.currency,
                        cOglobaID = oglobaPaymentInstrumentRequest.cOglobaCardNumber,
                        cOglobaPin = oglobaPaymentInstrumentRequest.cOglobaPin
                    )
                );

            (editEwalletResponse as? ResultWrapper.Success)?.let { response ->
                (response.data as? LoginEntity)?.apply {
                    // The returned profile is kept as JSON in preferences before the provider is
                    // told to reload it. A failed update skips both steps, and the steps below
                    // still run.
                    viewModel.spDataManager.saveUserDetails(Gson().toJson(this))
                    viewModel.customerDetailsProvider.updateCustomerInfo()
                }
            }

            // Remove the previously saved ewallet
            if (savedEwallet != null) {
                // The result of the delete is not checked.
                viewModel.checkoutUsecase.deleteCard(
                    shopAPIToken,
                    customerId = customerId,
                    paymentInstrumentId = savedEwallet.paymentInstrumentId
                )
            }
            val freshCards = viewModel.checkoutUsecase.getSavedCards(shopAPIToken, customerId)
            when (freshCards) {
                is ResultWrapper.Success -> {
                    (freshCards.data as? CustomerPaymentInstrument)?.let { cardDetails ->
                        customerPaymentInstrument?.data?.clear()
                        // The list inside the caller's CustomerPaymentInstrument is replaced in
                        // place, so whoever holds that object sees the fresh cards. If the fetch
                        // fails, it keeps the old ones.
                        customerPaymentInstrument?.data?.addAll(cardDetails.data)
                    }
                }
                else -> {}
            }
        }
    }
}
