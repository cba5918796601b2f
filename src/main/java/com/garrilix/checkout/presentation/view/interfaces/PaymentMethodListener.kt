/*
 * Callbacks the payment-method UI raises for picking saved cards or methods, adding, editing and
 * removing cards, and managing a wallet. New cards arrive as plain strings for number, holder
 * name, month, year and CVV, and the billing variants add address and contact fields. The
 * companion holds the names of five callbacks declared here, plus argument keys for card,
 * checkbox, address and contact values.
 */
package com.garrilix.checkout.presentation.view.interfaces

import android.text.Editable

import com.garrilix.libsbaselibrary.data.model.basket.Data

interface PaymentMethodListener {
    fun onSavedCardSelected(position: Int)
    fun onPaymentMethodClicked(position: Int, isDefault: Boolean)
    /**
     * Overload of the two-argument form that also passes the ids of the current and previous
     * views; both are abstract, so every implementer overrides both.
     */
    fun onPaymentMethodClicked(position: Int, isDefault: Boolean, mViewCurrentId: Int, mViewPreviousId: Int)
    fun removePreviousSelectedPaymentView(position: Int)
    fun onExpiredCreditCardClicked(selectedItem: Data)
    fun editCardClicked(selectedItem: Data)
    fun removeWalletCliked()
    fun cancelAddNewCreditCard(position: Int, paymentId: String)
    fun onAddCardClickedWithDefaultMethod(cardNumber: String, cardHolderName: String, month: String, year: String, cvv: String, isDefaultPaymentMethod: Boolean)
    /**
     * Takes the same parameters as onAddCardClickedWithDefaultMethod, except that the final
     * Boolean means save the card rather than make it the default.
     */
    fun onAddCardClicked(cardNumber: String, cardHolderName: String, month: String, year: String, cvv: String, saveCard: Boolean)
    /**
     * The trailing nullable fields default to null, so callers may pass only card and address
     * data. Defaults declared in an interface apply at call sites, and overrides cannot redeclare
     * them. The second address line and the postal code arrive as Editable.
     */
    fun onAddCardClickedWithBilling(cardNumber: String, cardHolderName: String, month: String, year: String, cvv: String, saveCard: Boolean, addressLineField: String, addressLine2Field: Editable?, countryText: String, emirateText: String, areaText: String, postalText: Editable?, buildingStreetName:String? = null, flatVillaNumber:String? = null, firstName:String? = null, lastName:String? = null, emailAddress:String? = null, phoneNumber:String? = null, fullName:String? = null)
    /**
     * Same shape as onAddCardClickedWithBilling, but without the building, street or flat fields.
     */
    fun saveCardWithBilling(
        cardNumber: String, cardHolderName: String, month: String, year: String, cvv: String, saveCard: Boolean,
        addressLineField: String, addressLine2Field: Editable?, countryText: String,
        emirateText: String, areaText: String, postalText: Editable?,
        firstName: String? = null,
        lastName: String? = null,
        emailAddress: String? = null,
        phoneNumber: String? = null,
        fullName: String? = null
    )
    fun onEditCancelled()
    fun editWalletClicked()
    fun onSaveClicked()
    fun deleteWallet()
    fun addAnotherWallet(cardNUmber: String, pinNumber: String)
    fun removePaymentInstrument(position: Int, paymentId: String)
    fun onAddAnotherCardClicked()
    fun showAddAnotherPaymentMethodView(balance: Double)

    /**
     * The METHOD_ values spell out the exact names of callbacks above and do not follow a rename
     * automatically.
     */
    companion object {
        const val METHOD_CANCEL_ADD_NEW_CARD = "cancelAddNewCreditCard"
        const val METHOD_ADD_CARD_CLICKED_WITH_DEFAULT_METHOD = "onAddCardClickedWithDefaultMethod"
        const val METHOD_ADD_CARD_CLICKED = "onAddCardClicked"
        const val METHOD_ADD_CARD_CLICKED_WITH_BILLING = "onAddCardClickedWithBilling"
        const val METHOD_EDIT_CANCELLED = "onEditCancelled"

        // Keys are either dotted property paths such as guestCardModel.month or plain names; the
        // email and phone keys are shorter than the matching parameter names.
        const val ARG_GUEST_CARD_MODEL_MONTH = "guestCardModel.month"
        const val ARG_GUEST_CARD_MODEL_CARD_EXPIRY = "guestCardModel.cardExpiry"
        const val ARG_GUEST_CARD_MODEL_CARD_NUMBER = "guestCardModel.cardNumber"
        const val ARG_GUEST_CARD_MODEL_CARD_NAME = "guestCardModel.cardName"
        const val ARG_GUEST_CARD_MODEL_CARD_CVV = "guestCardModel.cardCVV"
        const val ARG_DEFAULT_PAYMENT_CHECKBOX_IS_CHECKED = "defaultPaymentCheckbox.isChecked"
        const val ARG_PAYMENT_ID= "paymentId"
        const val ARG_SAVE_CARD_BOX_IS_CHECKED= "saveCardBox.isChecked"
        const val ARG_ADRESS1= "addres1"
        const val ARG_ADRESS2= "addres2"
        const val ARG_COUNTRY= "country"
        const val ARG_EMIRATE_TEXT= "emirateText"
        const val ARG_AREA_TEXT = "areaText"
        const val ARG_POSTAL_TEXT = "postalText"
        const val ARG_POSITION = "position"
        
        const val ARG_BUILDING_STREET_NAME = "buildingStreetName"
        const val ARG_FLAT_VILLA_NUMBER = "flatVillaNumber"
        const val ARG_FIRST_NAME = "firstName"
        const val ARG_LAST_NAME = "lastName"
        const val ARG_EMAIL_ADDRESS = "email"
        const val ARG_PHONE_NUMBER = "phone"
        const val ARG_FULL_NAME = "fullName"
    }
}
