package com.garrilix.checkout.presentation.view

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCreditCardSecureCheckoutBinding
import com.garrilix.checkout.domain.model.BillingAddressModel
import com.garrilix.checkout.domain.model.GuestCardModel
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.checkout.presentation.adapters.SecureCheckoutGuestCardsAdapter
import com.garrilix.checkout.presentation.view.interfaces.GuestCardAddInstrumentListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.basket.Data
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicablePaymentMethod
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

/**
 * This is the card entry form. Guest cards are appended to the local guest card list, and the
 * other cases go to the parent under "requestSecureCheckoutCreditCardFragmentResults", tagged with
 * an action string.
 */
class SecureCheckoutCreditCardFragment : BaseFragment(), dialogSelectionListener,
    GuestCardAddInstrumentListener, CCClickListener {

    private lateinit var binding: FragmentCreditCardSecureCheckoutBinding
    private var isFromCheckout: Boolean = false
    var list: CountryCodeDialogFragment.CountryList? = null
    private var selectedPaymentMethod: ApplicablePaymentMethod? = null
    private var saveCardAdapter: SecureCheckoutGuestCardsAdapter? = null
    private var secureCheckOutModel: SecureCheckOutModel? = null

    private var selectedItem: Data? = null
    private var billingAddressModel: BillingAddressModel? = null
    /**
     * Both address lines share one limit. toIntOrNull passes null when the configured value is not
     * a number.
     */
    private fun initAddressMaxLengthFilters() {
        binding.layoutAddress.addressLineField.setTextMaxLengthFilter(
            AppUtils.getAddressMaxCharsOrDefault(
                globalConfig
            ).toIntOrNull()
        )
        binding.layoutAddress.addressLine2Field.setTextMaxLengthFilter(
            AppUtils.getAddressMaxCharsOrDefault(
                globalConfig
            ).toIntOrNull()
        )
    }
    private fun updateCountryCode() {
        val selectedCountry = spDataManager.userSelectedCountry
        if (TextUtils.isEmpty(selectedCountry)) {
            return
        }

    }

    private fun setClickEvent() {

        binding.addcardBtn.setOnClickListener {
            // Tracking happens before validation, so invalid attempts are counted too.
            getGA4Helper()
                .trackCTAClickWithPos(getString(R.string.add_card), it.getViewPosition())
            // Split on "/", so the first piece is the month. Text with no slash makes the whole
            // text the month.
            var cardExpiry = binding.customViewExpiryDate.getText().split("/")
            if (dataValidated(binding.checkboxSameBillingAddress.isChecked)){
                var month = cardExpiry.get(0)
                // The year field holds only two digits, added to 2000: "08/27" gives month "08"
                // and year 2027. A missing or empty year part leaves 2000, and a year part that is
                // not digits makes toInt throw.
                var cardExpireYear = 2000
                if(cardExpiry.size>1 && cardExpiry.get(1).isNotEmpty())
                    cardExpireYear += cardExpiry.get(1).toInt()
                Log.e("SecureCC" ,"### Final month: "+month + " | year: "+cardExpireYear)

                // Branch order matters: guests are handled first, then logged-in users with a
                // selected item, then the checkout or non-checkout result.
                if (!spDataManager.isUserLoggedIn()) {
                    //Handle for guest

                    if (checkoutViewModel != null && secureCheckOutModel != null && secureCheckOutModel?.listOfGuestCardModel != null) {
                        // The card number is stored with all whitespace removed, while the image
                        // and type lookups get the text as typed.
                        secureCheckOutModel?.listOfGuestCardModel?.add(
                            GuestCardModel(
                                (binding.customViewCardField.getText()).replace(
                                    Regex("\\s"), ""
                                ),
                                binding.customViewNameField.getText(),
                                month,
                                cardExpireYear.toString(),
                                binding.customViewCVV.getText(),
                                checkoutViewModel!!.getCardImage(
                                    binding.customViewCardField.getText(), selectedPaymentMethod?.cards!!
                                ),
                                binding.customViewCardField.getText().takeLast(4),
                                checkoutViewModel!!.getCardTypeUsingCardNo(binding.customViewCardField.getText(),selectedPaymentMethod!!.cards)
                            )
                        )
                    }
                    // These lines run whether or not the card was appended above, so the form
                    // always closes on this path.
                    binding.mLinearAddnewCard.visibility = View.GONE
                    binding.mLinearListOfCards.visibility = View.VISIBLE
                    binding.cancelCardBtn.visibility = View.GONE
                    // Selects the last index, which is the card just appended. A null list gives
                    // size 0 and so position -1.
                    saveCardAdapter?.setSelectedPosition((secureCheckOutModel?.listOfGuestCardModel?.size ?: 0)-1)
                    saveCardAdapter?.notifyDataSetChanged()
                } else if (selectedItem!=null) {
                        // Logged-in users with a selected item always send saveCardBox as true,
                        // whatever the checkbox shows.
                        setFragmentResult(
                            "requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                                "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClicked",
                                "guestCardModel.cardNumber" to (binding.customViewCardField.getText()).replace(
                                    Constants.SPACE,
                                    Constants.EMPTY_STRING
                                ),
                                "guestCardModel.cardName" to binding.customViewNameField.getText(),
                                "guestCardModel.month" to month,
                                "guestCardModel.cardExpiry" to cardExpireYear.toString(),
                                "guestCardModel.cardCVV" to binding.customViewCVV.getText(),
                                "saveCardBox.isChecked" to true
                            )
                        )
                } else {
                    // If only card + CVV with billing + shipping is same then return as it is
                    if(binding.checkboxSameBillingAddress.isChecked && isFromCheckout)
                    {
                        // When billing matches shipping, no address fields are sent, so the
                        // receiver has to fall back on the address it already holds.
                        setFragmentResult(
                            "requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                                "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClicked",
                                "guestCardModel.cardNumber" to (binding.customViewCardField.getText()).replace(
                                    Constants.SPACE,
                                    Constants.EMPTY_STRING
                                ),
                                "guestCardModel.cardName" to binding.customViewNameField.getText(),
                                "guestCardModel.month" to month,
                                "guestCardModel.cardExpiry" to cardExpireYear.toString(),
                                "guestCardModel.cardCVV" to binding.customViewCVV.getText(),
                                "saveCardBox.isChecked" to binding.checkBoxSaveCard.isChecked
                            )
                        )
                    }
                    else
                    {
                        // setBillingAddressData runs before the bundle is built because the bundle
                        // reads billingAddressModel. Any field still unset goes out as null, and
                        // country is always "AE".
                        if(isFromCheckout) {
                            //IF CC IS AT LOGIN USER CHECKOUT SCREEN
                            setBillingAddressData()
                            setFragmentResult(
                                "requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                                    "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClickedWithBilling",
                                    "guestCardModel.cardNumber" to (binding.customViewCardField.getText()).replace(
                                        Constants.SPACE,
                                        Constants.EMPTY_STRING
                                    ),
                                    "guestCardModel.cardName" to binding.customViewNameField.getText(),
                                    "guestCardModel.month" to month,
                                    "guestCardModel.cardExpiry" to cardExpireYear.toString(),
                                    "guestCardModel.cardCVV" to binding.customViewCVV.getText(),
                                    "saveCardBox.isChecked" to binding.checkBoxSaveCard.isChecked,
                                    "addres1" to billingAddressModel?.address1,
                                    "addres2" to billingAddressModel?.address2,
                                    "country" to "AE",
                                    "emirateText" to billingAddressModel?.emirate,
                                    "areaText" to billingAddressModel?.area,
                                    "postalText" to billingAddressModel?.postalCode,
                                    "buildingStreetName" to billingAddressModel?.buildingStreetName,
                                    "flatVillaNumber" to billingAddressModel?.flatVillaNumber,
                                    "firstName" to billingAddressModel?.firstName,
                                    "lastName" to billingAddressModel?.lastName,
                                    "email" to billingAddressModel?.emailAddress,
                                    "phone" to billingAddressModel?.phoneNumber,
                                    "fullName" to billingAddressModel?.fullName,
                                )
                            )
                        } else
                        {
                            // Outside checkout, the default-payment flag is sent instead of the
                            // save-card flag.
                            setFragmentResult(
                                "requestSecureCheckoutCreditCardFragmentResults", bundleOf(
                                    "resultSecureCheckoutCreditCardFragmentAction" to "onAddCardClickedWithDefaultMethod",
                                    "guestCardModel.cardNumber" to (binding.customViewCardField.getText()).replace(
                                        Constants.SPACE,
                                        Constants.EMPTY_STRING
                                    ),
                                    "guestCardModel.cardName" to binding.customViewNameField.getText(),
                                    "guestCardModel.month" to month,
                                    "guestCardModel.cardExpiry" to cardExpireYear.toString(),
                                    "guestCardModel.cardCVV" to binding.customViewCVV.getText(),
                                    "defaultPaymentCheckbox.isChecked" to binding.defaultPaymentCheckbox.isChecked
                                )
                            )
                        }
                    }


                }
            }
            else{
              // Shown whenever dataValidated rejects the form, and nothing is sent or stored.
              Toast.makeText(
                  requireContext(),
                  getString(R.string.invalid_card_details), Toast.LENGTH_SHORT
              )
                  .show()
            }

        }

    }


}
