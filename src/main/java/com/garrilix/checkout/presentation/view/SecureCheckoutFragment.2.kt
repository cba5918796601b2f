package com.garrilix.checkout.presentation.view

import android.util.Log
import com.garrilix.checkout.presentation.dialog.CheckoutBackConfirmationDialog
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class SecureCheckoutFragment : BaseFragment() {

    private var selectPaymentMethodView: SelectPaymentMethodView? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    companion object

    private fun setResultListeners() {
        // Tied to the view lifecycle, so results are delivered only while the view is at least
        // started, and the listener is removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "requestSecureCheckoutCreditCardFragmentResults",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            // The bundle carries card data, so only the request key is logged
            Log.d("SecureCheckoutFragment", "setFragmentResultListener() called with: requestKey = $requestKey")
            when (requestKey) {
                "requestSecureCheckoutCreditCardFragmentResults" -> {
                    // Results that arrive while the payment view is unset are dropped, not queued
                    // for later.
                    if (selectPaymentMethodView == null)
                        return@setFragmentResultListener

                    // A missing or unrecognised action falls through every branch and is ignored.
                    when (bundle.getString("resultSecureCheckoutCreditCardFragmentAction", null)) {
                        "onAddCardClicked" -> {
                            selectPaymentMethodView?.onAddCardClicked(
                                cardNumber = bundle.getString("guestCardModel.cardNumber", Constants.EMPTY_STRING),
                                cardHolderName = bundle.getString("guestCardModel.cardName", Constants.EMPTY_STRING),
                                month = bundle.getString("guestCardModel.month", Constants.EMPTY_STRING),
                                expiry = bundle.getString("guestCardModel.cardExpiry", Constants.EMPTY_STRING),
                                cvv = bundle.getString("guestCardModel.cardCVV", Constants.EMPTY_STRING),
                                isSaveCard = bundle.getBoolean("saveCardBox.isChecked")
                            )
                        }

                        "onEditCancelled" -> {
                            selectPaymentMethodView?.onEditCancelled()
                        }

                        "onAddCardClickedWithDefaultMethod" -> {
                            // Unlike onAddCardClicked, the save flag here comes from the
                            // default-payment checkbox key, not the save-card box.
                            selectPaymentMethodView?.onAddCardClickedWithDefaultMethod(
                                cardNumber = bundle.getString("guestCardModel.cardNumber", Constants.EMPTY_STRING),
                                cardHolderName = bundle.getString("guestCardModel.cardName", Constants.EMPTY_STRING),
                                month = bundle.getString("guestCardModel.month", Constants.EMPTY_STRING),
                                expiry = bundle.getString("guestCardModel.cardExpiry", Constants.EMPTY_STRING),
                                cvv = bundle.getString("guestCardModel.cardCVV", Constants.EMPTY_STRING),
                                isSaveCard = bundle.getBoolean("defaultPaymentCheckbox.isChecked")
                            )
                        }

                        "onAddCardClickedWithBilling" -> {
                            // address2 and poBox stay null when their keys are absent. Every other
                            // missing string becomes the empty string.
                            selectPaymentMethodView?.saveCardWithBilling(
                                cardNumber = bundle.getString("guestCardModel.cardNumber", Constants.EMPTY_STRING),
                                cardHolderName = bundle.getString("guestCardModel.cardName", Constants.EMPTY_STRING),
                                month = bundle.getString("guestCardModel.month", Constants.EMPTY_STRING),
                                expiry = bundle.getString("guestCardModel.cardExpiry", Constants.EMPTY_STRING),
                                cvv = bundle.getString("guestCardModel.cardCVV", Constants.EMPTY_STRING),
                                isSaveCard = bundle.getBoolean("saveCardBox.isChecked"),
                                address1 = bundle.getString("addres1", Constants.EMPTY_STRING),
                                address2 = bundle.getString("addres2")?.toEditable(),
                                country = bundle.getString("country", Constants.EMPTY_STRING),
                                emirate = bundle.getString("emirateText", Constants.EMPTY_STRING),
                                city = bundle.getString("areaText", Constants.EMPTY_STRING),
                                poBox = bundle.getString("postalText")?.toEditable(),
                                firstName = bundle.getString("firstName", Constants.EMPTY_STRING),
                                lastName = bundle.getString("lastName", Constants.EMPTY_STRING),
                                email = bundle.getString("email", Constants.EMPTY_STRING),
                                phoneNumber = bundle.getString("phone", Constants.EMPTY_STRING),
                                fullName = bundle.getString("fullName", Constants.EMPTY_STRING),
                            )
                        }

                        "cancelAddNewCreditCard" -> {
                            // A missing position reads as 0, and a missing paymentId becomes the
                            // empty string.
                            selectPaymentMethodView?.cancelAddNewCreditCard(
                                position = bundle.getInt("position"),
                                paymentId = bundle.getString("paymentId", Constants.EMPTY_STRING)
                            )
                        }
                    }
                }
            }
        }

    }

    fun onBackClicked() {
        if (getSpDataManager().isUserLoggedIn()) {
            // A missing config, cart or exitPopup counts as false, which sends the user straight
            // back to the cart. The confirmation dialog shows only when the flag is explicitly
            // true.
            if (storeConfig?.cart?.exitPopup?.showExitPopupCustomer != true)
                getCheckoutNavigation().navigateToShoppingCartFragmentFromSecureCheckout(null)
            else {
                // If the fragment has no activity, neither the dialog nor the navigation happens,
                // so the back press has no effect.
                activity?.supportFragmentManager?.let {
                    CheckoutBackConfirmationDialog
                        .newInstance(getCheckoutNavigation())
                        .show(it, CheckoutBackConfirmationDialog::class.java.name)
                }
            }
        } else {
            // Follows the same rule as for logged-in users, but uses the guest flag.
            if (storeConfig?.cart?.exitPopup?.showExitPopupGuest != true)
                getCheckoutNavigation().navigateToShoppingCartFragmentFromSecureCheckout(null)
            else {
                activity?.supportFragmentManager?.let {
                    CheckoutBackConfirmationDialog
                        .newInstance(getCheckoutNavigation())
                        .show(it, CheckoutBackConfirmationDialog::class.java.name)
                }
            }
        }
    }

    private fun showTopProgressLoader() {
        showLoader()
    }

}
