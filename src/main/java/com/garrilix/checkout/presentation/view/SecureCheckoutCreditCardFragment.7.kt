package com.garrilix.checkout.presentation.view

import android.text.Editable
import android.util.Log
import android.view.View
import com.garrilix.checkout.databinding.FragmentCreditCardSecureCheckoutBinding
import com.garrilix.checkout.domain.model.BillingAddressModel
import com.garrilix.checkout.domain.model.GuestCardModel
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.SecureCheckoutGuestCardsAdapter
import com.garrilix.checkout.presentation.view.interfaces.GuestCardAddInstrumentListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.EmirateSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Card-payment step of secure checkout. It receives the country, emirate and area picks from the
 * address dialogs, and guest card events from the card list.
 */
class SecureCheckoutCreditCardFragment : BaseFragment(), dialogSelectionListener,
    GuestCardAddInstrumentListener, CCClickListener {

    private lateinit var areaDialog: AreaSelectionDialog
    private lateinit var emirateDialog: EmirateSelectionDialog
    private lateinit var countrySelectionDialog: ChangeShippingCountryDialogFragment
    private var addEditBillingAddressDialog : AddEditBillingAddressDialogFragment? = null
    private var billingAddressModel: BillingAddressModel? = null

    private lateinit var binding: FragmentCreditCardSecureCheckoutBinding
    private var selectedPaymentMethod: ApplicablePaymentMethod? = null
    private var secureCheckOutModel: SecureCheckOutModel? = null
   private var isSlash = false;
    private  var selctedCardPosition = 0
    private var list: CountryCodeDialogFragment.CountryList? = null

    override fun onCountryChanged(country: String) {
        // A new country invalidates the emirate and area already chosen, so both are cleared and
        // marked with the red asterisk again.
        countrySelectionDialog.dismiss()
        binding.layoutAddress.countryText.setText(country)
        binding.layoutAddress.emirateText.setText(Constants.EMPTY_STRING)
        binding.layoutAddress.areaText.setText(Constants.EMPTY_STRING)
        AppUtils.addRedAsterisk(binding.layoutAddress.emirateText)
        AppUtils.addRedAsterisk(binding.layoutAddress.areaText)
    }

    override fun onEmirateSelected(emirate: String, option: Option) {
        binding.layoutAddress.emirateText.setText(emirate)
        // The area belongs to the chosen emirate, so a new emirate clears it.
        binding.layoutAddress.areaText.setText(Constants.EMPTY_STRING)
        emirateDialog.dismiss()
    }

    override fun onAreaSelected(area: String, optionX: OptionX) {
        binding.layoutAddress.areaText.setText(area)
        areaDialog.dismiss()
    }

    /**
     * Only reacts while the text is not yet a full "MM/yy". For example, "3" becomes "03/", "11"
     * becomes "11/", "13" is cleared, and "1" is left alone because 10 to 12 may follow. isSlash
     * records that a slash was inserted automatically.
     */
    private fun formatCardExpiringDate(s: Editable) {
        val str:String=s.toString()
        val sdf = SimpleDateFormat("MM/yy", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        try {
            cal.time = sdf.parse(str)
        } catch (e: ParseException) {
            // Two characters with isSlash set means the user has just deleted the inserted slash.
            if (s.length == 2 && !"".endsWith("/") && isSlash) {
                isSlash = false
                if (str.toInt() <= 12) {
                    // Backspacing over the slash also drops the last month digit, so "12/" becomes
                    // "1".
                    binding.customViewExpiryDate.setText(binding.customViewExpiryDate.text.substring(0, 1))
                    binding.customViewExpiryDate.inputEditText.setSelection(binding.customViewExpiryDate.text.length)
                } else {
                    s.clear()
                    binding.customViewExpiryDate.setText("")
                    binding.customViewExpiryDate.inputEditText.setSelection(binding.customViewExpiryDate.text.length)
                }
            } else if (s.length == 2 && !"".endsWith("/") && !isSlash) {
                //Two digits typed and no slash yet, so append the slash
                isSlash = true
                val mon = str.toInt()
                if (mon <= 12) {
                    binding.customViewExpiryDate.setText(binding.customViewExpiryDate.text.toString() + "/")
                    binding.customViewExpiryDate.inputEditText.setSelection(binding.customViewExpiryDate.text.length)
                } else if (mon > 12) {
                    binding.customViewExpiryDate.inputEditText.setSelection(binding.customViewExpiryDate.text.length)
                    s.clear()
                }
            } else if (s.length == 1) {
                //A single digit month from 2 to 9 gets a leading zero and the slash
                val mon = str.toInt()
                // A lone 1 waits for a second digit, and 0 is left as typed.
                if (mon > 1 && mon < 12) {
                    isSlash = true
                    binding.customViewExpiryDate.setText("0" + binding.customViewExpiryDate.text + "/")
                    binding.customViewExpiryDate.inputEditText.setSelection(binding.customViewExpiryDate.text.length)
                }
            }
            binding.customViewExpiryDate.text
            return
        }

    }

    private fun showAddEditBillingAddressDialog(isEditAddress: Boolean?) {
        // Any visible dialog is dismissed before a new one is built, so two are never stacked.
        if (addEditBillingAddressDialog!=null && addEditBillingAddressDialog!= null && addEditBillingAddressDialog!!.isVisible){
            addEditBillingAddressDialog?.dismiss()
        }
        addEditBillingAddressDialog = AddEditBillingAddressDialogFragment(
            isEditAddress,
            billingAddressModel,
            object : AddEditBillingAddressDialogFragment.OnBillingAddressListener {
                override fun onBillingAddressData(mBillingAddressModel: BillingAddressModel?) {
                    Log.e("SecureCheckout", "### :: Billing Address: "+mBillingAddressModel?.address1)
                    billingAddressModel = mBillingAddressModel
                    binding.selectedBillingAddressView.visibility = View.VISIBLE
                    binding.txtBillingAddressValue.text = billingAddressModel?.fullAddress
                }

                override fun onCancelBillingAddress() {
                    Log.e("SecureCheckout", "### :: onCancelBillingAddress:")
                    // Cancelling with no address stored re-checks the same-billing-address box, so
                    // the form does not stay with neither choice.
                    if (billingAddressModel == null){
                        binding.checkboxSameBillingAddress.isChecked = true
                    }
                }
            }
        )
        addEditBillingAddressDialog?.show(
            requireActivity().supportFragmentManager,
            AddEditBillingAddressDialogFragment::class.simpleName
        )
    }
    override fun onCardSelected(position: Int) {
        // The position is kept for onCardCVVChanged, which looks up the card by it.
        selctedCardPosition= position
    }

    override fun onCardCVVChanged(cvv: String) {

        if (getCheckoutViewModel() != null) {
            // Nothing happens until the CVV is valid for the selected card against the method's
            // accepted cards.
            if (getCheckoutViewModel().isValidCVVCardForGuest(
                    (binding.mRecycleViewCards.adapter as SecureCheckoutGuestCardsAdapter).savedCardList[selctedCardPosition] as GuestCardModel?,
                    selectedPaymentMethod?.cards, cvv
                )
            ) {
                AppUtils.hideKeyBoard(requireActivity())
                // The chosen position is stored on the model before the card is submitted as the
                // payment instrument.
                secureCheckOutModel?.guestCardModelSelectedPosition = selctedCardPosition
                callAddContentAsPaymentInstrument(secureCheckOutModel!!.listOfGuestCardModel[selctedCardPosition])
            }
        }

    }

}
