/*
 * Turns checkout and login view-model events into screen updates for adding a shipping address
 * during checkout. initLiveData registers every observer against viewLifecycleOwner, and each one
 * is wrapped in EventObserver. Login details lead to a basket fetch, and the basket result updates
 * the bag badge before onLoginSuccess runs. In the phone-verification chain, a session-bridge
 * event sends an OTP, the OTP response opens the dialog, and a successful check either updates the
 * profile or goes straight to initAddShippingAddressFlow. When an address is assigned, an optional
 * gift-note patch may run before navigation, and the destination depends on isFromReview(). The
 * handlers share localCartResponse, spDataManager and otpDialog.
 */
package com.garrilix.checkout.presentation.view

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse.localCartResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.libsbaselibrary.data.model.basket.checkout.OTPPhoneRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.basket.checkout.otpResponse
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.data.model.CustomerBasketResponse

class AddShippingAddressFragment : BaseFragment(),
    VerifyNumberDialogFragment.VerificationListener, CCClickListener,
    dialogSelectionListener {
    /**
     * The resend-OTP and check-OTP observers call this dialog, so it must be assigned before
     * either event arrives, or lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var otpDialog: VerifyNumberDialogFragment
    private var isFromReview = false
    /**
     * Cleared when the assign-customer event delivers the cart with the customer attached.
     */
    private var isEmailNotAssigned = false

    /**
     * Starts as null and is dereferenced with !! in the session-bridge observer, so it must be set
     * before that event fires.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    // Observes the view-model events that drive field validation, OTP handling and checkout navigation.
    private fun initLiveData() {
        // Marks the user as logged in and persists the whole login entity as JSON, so later reads
        // of user details see this response.
        loginViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            spDataManager.setUserLoggedIn(true)
            it.apiToken?.let { token ->
                spDataManager.saveShopAPIToken(token)
            }
            spDataManager.saveUserDetails(Gson().toJson(it).toString())
            // Wishlist items are fetched only when both the token and the wishlist id are present,
            // so the !! operators below run only after that check.
            if (it.apiToken != null && it.wishListId != null) {
                showLoader()
                wishListManager.getWishListItems(
                    it.apiToken!!,
                    it.customerId,
                    it.wishListId!!,
                    WishListResponseListener(this)
                )
            }
            // Runs whether or not apiToken was null. It reads shopAPIToken back from storage, so
            // it uses the token just saved, or the previously stored one when this response
            // carried none.
            loginViewModel.getCustomerBasket(it.customerId, spDataManager.shopAPIToken)
        })
        loginViewModel.customerBasketLiveData.observe(
            viewLifecycleOwner,
            EventObserver<CustomerBasketResponse> {
                // Only the first basket is used. Its id becomes the stored basketId, and the badge
                // shows its product item count: a first basket with 3 items gives a badge of 3.
                if (it.baskets != null && it.baskets.size > 0) {
                    spDataManager.saveBasketId(it.baskets[0].basketId)
                    try {
                        var noOfItems=it.baskets[0].productItems.size
                       // The try/catch absorbs the IllegalStateException that requireActivity
                       // throws if the fragment is detached, along with any other failure in
                       // setting the badge.
                       baseListener.setBagBadgeCount(noOfItems,requireActivity())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else{
                    try {
                        // With no baskets at all, the badge is reset to zero instead of keeping an
                        // older count.
                        baseListener.setBagBadgeCount(0,requireActivity())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // Called on both branches, after the badge is set, so the login flow continues
                // even when the badge update failed.
                onLoginSuccess()
            })
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver<String> {
            hideLoader()
            // Errors are told apart by a substring of the message. Coupon failures appear inline
            // under the promo field with an underlined help link, and every other error is shown
            // raw in a long toast.
            if (it.contains("InvalidCouponCodeException")) {
                hideLoader()
                requireView().findViewById<TextView>(R.id.invalid_promo_text).text =
                    getString(R.string.promo_code_invalid_click_here_for_help)

                AppUtils.setUnderLineText(
                    requireView().findViewById(R.id.invalid_promo_text),
                    getString(R.string.promo_invalid_uderline_text)
                )
                requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility =
                    View.VISIBLE
            } else {
                Toast.makeText(requireContext(), "$it", Toast.LENGTH_LONG).show()
            }
        })
        checkoutViewModel.sessionBridgeLiveData.observe(
            viewLifecycleOwner,
            EventObserver<Boolean> {
                hideLoader()
                showLoader()
                // The phone number is the country-code text followed directly by the phone field
                // text, with no separator: "+1" and "5550100" become "+15550100". The check-OTP
                // observer builds the number the same way, so the two strings can be compared.
                checkoutViewModel.sendOTP(
                    SendOTPRequest(
                        "${requireView().findViewById<TextView>(R.id.countryCode).text}" + requireView().findViewById<EditText>(
                            R.id.phoneField
                        ).text,
                        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField)
                            .text.toString()
                    ),storeConfig!!.cCustomOCAPIClientId
                )
            })
        checkoutViewModel.invalidEmailLiveData.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                hideLoader()
                // Each validation stream emits the literal "valid" on success and some other
                // string otherwise. A valid field shows its tick and hides its error, and an
                // invalid field does the reverse, so exactly one of the two is visible after any
                // event.
                if (it.equals("valid")) {
                    requireView().findViewById<ImageView>(R.id.emailTick).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.emailError).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.emailError).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.emailTick).visibility = View.GONE
                }
            })
        checkoutViewModel.invalidPhoneLiveData.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                hideLoader()
                if (it.equals("valid")) {
                    requireView().findViewById<ImageView>(R.id.phoneTick).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.phoneError).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.phoneError).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.phoneTick).visibility = View.GONE
                }
            })

        checkoutViewModel.invalidAddress1LiveData.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                hideLoader()
                if (it.equals("valid")) {
                    requireView().findViewById<ImageView>(R.id.addressTick).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.addressLine1Error).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.addressLine1Error).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.addressTick).visibility = View.GONE
                }
            })
        checkoutViewModel.invalidAreaLiveData.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                hideLoader()
                if (it.equals("valid")) {
                    requireView().findViewById<TextView>(R.id.areaError).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.areaError).visibility = View.VISIBLE
                }
            })

        checkoutViewModel.invalidEmirateLiveData.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                hideLoader()
                if (it.equals("valid")) {
                    requireView().findViewById<TextView>(R.id.emirateError).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.emirateError).visibility = View.VISIBLE
                }
            })
        checkoutViewModel.invalidFirstnameLiveData.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                hideLoader()
                if (it.equals("valid")) {
                    requireView().findViewById<ImageView>(R.id.fnameTick).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.fNameError).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.fNameError).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.fnameTick).visibility = View.GONE
                }
            })
        checkoutViewModel.invalidLastnameLiveData.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                hideLoader()
                if (it.equals("valid")) {
                    requireView().findViewById<ImageView>(R.id.lastNameTick).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.lNameError).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.lNameError).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.lastNameTick).visibility = View.GONE
                }
            })

        checkoutViewModel.invalidTitleLiveData.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                hideLoader()
                // A valid title changes nothing on screen, while any other value is shown to the
                // user as a short toast carrying the emitted text.
                if (it.equals("valid")) {

                } else {
                    Toast.makeText(requireContext(), "$it", Toast.LENGTH_SHORT).show()
                }
            })

        checkoutViewModel.invalidPhoneLiveData.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                hideLoader()
                if (it.equals("valid")) {
                    requireView().findViewById<ImageView>(R.id.phoneTick).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.phoneError).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.phoneError).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.phoneTick).visibility = View.GONE
                }
            })
        checkoutViewModel.invalidWhatsappCodeLiveData.observe(
            viewLifecycleOwner,
            EventObserver<String> {
                hideLoader()
                // This stream can show the WhatsApp error but never hides it, so an error stays
                // visible until another handler, such as the WhatsApp number observer below, sets
                // it to GONE.
                if (it.equals("valid")) {

                } else {
                    requireView().findViewById<TextView>(R.id.whatsappError).visibility =
                        View.VISIBLE

                }
            })
        checkoutViewModel.invalidWhatsappLiveData.observe(viewLifecycleOwner,
            EventObserver<String> {
                hideLoader()
                // WhatsApp number results are applied only while the checkbox is unchecked. When
                // it is checked, the event is consumed without changing the tick or error views.
                if (!requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked) {
                    if (it.equals("valid")) {
                        requireView().findViewById<ImageView>(R.id.whatsappTick).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.whatsappError).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.whatsappError).visibility =
                            View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.whatsappTick).visibility =
                            View.GONE
                    }
                }
            })
        checkoutViewModel.enableContinueBtnLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // Only the button's colours change in this handler, orange with dark text when true
            // and grey with grey text when false. Whether the button accepts clicks is not set
            // here.
            if (it) {
                AppUtils.setBackgroundColor(
                    requireView().findViewById<MovableButton>(R.id.checkoutBtn),
                    R.color.orange,requireActivity()
                );
                AppUtils.setMovableButtonTextColor(
                    requireView().findViewById<MovableButton>(R.id.checkoutBtn),
                    R.color.dark_slate,requireActivity()
                )
            } else {
                AppUtils.setBackgroundColor(
                    requireView().findViewById<MovableButton>(R.id.checkoutBtn),
                    R.color.light_grey
                ,requireActivity());
                AppUtils.setMovableButtonTextColor(
                    requireView().findViewById<MovableButton>(R.id.checkoutBtn),
                    R.color.medium_grey ,requireActivity())
            }
        })

        checkoutViewModel.cartItemsLiveData.observe(
            viewLifecycleOwner,
            EventObserver<CreateCartResponse>() {
                hideLoader()
                // The cart is stored in the shared singleton before setBasketData, so other
                // screens reading localCartResponse see the same response.
                localCartResponse = it
                Log.e("===>CARTAPICALLED",localCartResponse!!.basketId)
                setBasketData(localCartResponse!!)
            })
        checkoutViewModel.resendOTPResponseLiveData.observe(
            viewLifecycleOwner, EventObserver<otpResponse> {
                hideLoader()
                if (it.success) {
                    // A failed resend keeps the dialog open and shows the server's error text in
                    // it.
                    otpDialog.showResendOTPMessage()

                } else {
                    otpDialog.showErrorMessage(it.errorMessage)
                }
            }
        )

        checkoutViewModel.checkOTPResponseLiveData.observe(
            viewLifecycleOwner, EventObserver<otpResponse> {
                hideLoader()
                // On a successful check the dialog is closed first. A logged-in user whose stored
                // OTP phone is empty or differs from the entered number gets a profile update, so
                // stored "+15550100" with entered "+15550199" triggers it. Guests and users with a
                // matching phone go straight to the address flow.
                if (it.success) {
                    otpDialog.dismiss()
                    if (spDataManager.isUserLoggedIn() && (TextUtils.isEmpty(customerDetailsProvider.otpPhone) || !customerDetailsProvider.otpPhone!!.equals(
                            "${requireView().findViewById<TextView>(R.id.countryCode).text}" + requireView().findViewById<EditText>(
                                R.id.phoneField
                            ).text
                        )
                        )
                    ) {
                        // The request carries the verified number with the flag true. Its response
                        // arrives on editProfileOTPResponse, which saves the user details and then
                        // starts initAddShippingAddressFlow.
                        checkoutViewModel.editUserProfile(
                            spDataManager.shopAPIToken,
                            customerDetailsProvider.customerId,
                            OTPPhoneRequest(
                                "${requireView().findViewById<TextView>(R.id.countryCode).text}" + requireView().findViewById<EditText>(
                                    R.id.phoneField
                                ).text, true
                            )
                        )
                    } else {
                        initAddShippingAddressFlow()
                    }
                } else {
                    // A wrong code leaves the dialog open with the returned error message.
                    otpDialog.showErrorMessage(it.errorMessage)
                }
            }
        )

        checkoutViewModel.otpResponseLiveData.observe(
            viewLifecycleOwner, EventObserver<otpResponse> {
                hideLoader()
                // The verification dialog opens for every OTP-send response. The success flag is
                // not checked here.
                showVerifyNumberDialog()
            }
        )
        checkoutViewModel.assignCustomerLiveData.observe(
            viewLifecycleOwner, EventObserver<CreateCartResponse> {
                localCartResponse = it
                isEmailNotAssigned = false
                hideLoader()
                // Clicking the checkout button programmatically runs its click listener again, so
                // checkout resumes now that the cart carries the assigned customer.
                requireView().findViewById<MovableButton>(R.id.checkoutBtn).performClick()
            }
        )
        checkoutViewModel.editProfileOTPResponse.observe(viewLifecycleOwner,
            EventObserver<LoginEntity> {
                // The profile response replaces the stored user details, so later comparisons use
                // the newly verified phone.
                spDataManager.saveUserDetails(Gson().toJson(it).toString())
                initAddShippingAddressFlow()
            })

        checkoutViewModel.shippingAddressAssignmentLiveData.observe(viewLifecycleOwner,
            EventObserver<CreateCartResponse> {
                hideLoader()
                // The address-bearing cart replaces localCartResponse before the gift-note check,
                // so later steps see the assigned address.
                localCartResponse = it
              if(!isFromReview()) {
                  // A gift note is patched only when the gift box is checked, the note text is
                  // non-empty and the cart has at least one shipment. It is attached to the first
                  // shipment, using the stored basketId, which must be non-null because of the !!.
                  if (requireView().findViewById<MaterialCheckBox>(R.id.giftCheckBox).isChecked && !TextUtils.isEmpty(
                         requireView().findViewById<EditText>(R.id.giftNoteText).text
                     ) && it.shipments != null && it.shipments!!.size > 0
                 ) {
                     showLoader()
                     checkoutViewModel.patchGiftNote(
                          requireView().findViewById<EditText>(R.id.giftNoteText).text.toString(),
                         it.shipments!!.get(0).shipmentId, spDataManager.basketId!!,
                         spDataManager.shopAPIToken
                     )

                 } else {
                     // Without a gift note, a normal checkout goes directly to secure checkout.
                     checkoutNavigation.navigateFromAddShippingToSecureCheckout()
                 }
              }else{
                   // Same gift-note condition as the branch above, but entered when isFromReview()
                   // is true.
                   if (requireView().findViewById<MaterialCheckBox>(R.id.giftCheckBox).isChecked && !TextUtils.isEmpty(
                         requireView().findViewById<EditText>(R.id.giftNoteText).text
                     ) && it.shipments != null && it.shipments!!.size > 0
                 ) {
                     showLoader()
                     checkoutViewModel.patchGiftNote(
                         requireView().findViewById<EditText>(R.id.giftNoteText).text.toString(),
                         it.shipments!!.get(0).shipmentId, spDataManager.basketId!!,
                         spDataManager.shopAPIToken
                     )

                 } else {
                     // Without a gift note, the review path returns to the review screen.
                     checkoutNavigation.navigateFromAddShippingToReviewFragment()
                 }
              }
            })
        checkoutViewModel.giftNotePatchedLiveData.observe(viewLifecycleOwner,
            EventObserver<CreateCartResponse> {
                hideLoader()
                localCartResponse = it
                // Navigates to the same destination the no-gift-note path would have chosen, so
                // both routes end in the same place for a given isFromReview() result.
                if (isFromReview()) {
                    checkoutNavigation.navigateFromAddShippingToReviewFragment()
                } else {
                    checkoutNavigation.navigateFromAddShippingToSecureCheckout()
                }
            })
        checkoutViewModel.shippingAddressPatchedLiveData.observe(viewLifecycleOwner,
            EventObserver<ShippingAddress> {
                hideLoader()
                // The shared data-transfer view model is cleared and re-registered before the
                // result is set, so the previous screen sees only this result.
                baseListener.clearDataTransferViewModelData()
                baseListener.setDataTransferViewModel(dataTransferViewModel)
                // The value handed back is selectedShippingAddress, not the ShippingAddress
                // carried by this event. The back press then returns to the screen that reads
                // resultLiveData.
                dataTransferViewModel.resultLiveData.value = selectedShippingAddress
                requireActivity().onBackPressed()
            })
        checkoutViewModel.shippingAddressDeletedLiveData.observe(viewLifecycleOwner,
            EventObserver<Boolean> {
                hideLoader()
                baseListener.clearDataTransferViewModelData()
                baseListener.setDataTransferViewModel(dataTransferViewModel)
                // A deletion is reported as true rather than as an address. The receiver of
                // resultLiveData then sees a Boolean in place of a ShippingAddress.
                dataTransferViewModel.resultLiveData.value = true
                requireActivity().onBackPressed()
            })
        checkoutViewModel.shippingAddressDeletedLiveData.observe(viewLifecycleOwner,
            EventObserver<Boolean> {
                hideLoader()
                if (it)
                    requireActivity().onBackPressed()
            })
    }
}
