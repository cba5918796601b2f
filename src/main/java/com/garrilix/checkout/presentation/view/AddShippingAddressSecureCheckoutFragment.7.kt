/*
 * Reacts to view-model results on the shipping-address step of checkout. The loader is hidden,
 * then the fragment updates field tick and error icons, the continue button, the shared cart in
 * SingletonCartResponse, or navigation. Phone verification runs as a chain: a session-bridge
 * result sends an OTP, the OTP response opens the verify dialog, and a successful check may patch
 * the profile phone before the address flow continues. Assigning an address may patch a gift note
 * first, then navigates to secure checkout or to review. Login results save the token and user
 * details, fetch the wishlist and the basket, set the bag badge and call onLoginSuccess.
 */
package com.garrilix.checkout.presentation.view

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.domain.model.AddressBookObject
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.OTPPhoneRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.SendOTPRequest
import com.garrilix.libsbaselibrary.presentation.custom.MovableButton
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class AddShippingAddressSecureCheckoutFragment: BaseFragment(),
    VerifyNumberDialogFragment.VerificationListener,CCClickListener,dialogSelectionListener {

    /**
     * Read with !! when the OTP is sent, so it must be loaded before sessionBridgeLiveData emits,
     * or a NullPointerException is thrown.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * Holds the saved address returned by the add/edit call when the flow started from the cart,
     * just before assignAddressToBasket runs.
     */
    private var assignAddEditAddressObject: AddressBookObject? = null
    /**
     * Used by the resend and check OTP observers; reading it before it is assigned throws
     * UninitializedPropertyAccessException, so the dialog must exist before those results can
     * arrive.
     */
    private lateinit var otpDialog : VerifyNumberDialogFragment
    /**
     * Cleared to false once the customer has been assigned to the basket.
     */
    private var isEmailNotAssigned = false
    private var isFromReview: Boolean = false
    private var isFromCart : Boolean = false

    // Observers that react to view model results by updating the views,
    // the loader, the basket and navigation.
    private fun initLiveData() {
        // From the cart, the saved address is kept and assigned to the basket; from anywhere else,
        // the screen simply pops back.
        checkoutViewModel.addEditAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(isFromCart()){
                assignAddEditAddressObject = it
                assignAddressToBasket()
            }else{
                requireActivity().onBackPressed()
            }
        })
        // After a delete, the add-address form is set up again through initAddAddress.
        checkoutViewModel.deleteAddressLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            initAddAddress()
        })
        /**
         * Login Step
         */
        loginViewModel.loginDetailsLiveData.observe(viewLifecycleOwner, EventObserver {
            // The user is flagged as logged in before anything else runs, and the API token is
            // stored only when the response carries one.
            spDataManager.isUserLoggedIn = true
            it.apiToken?.let { it1 ->
                spDataManager.saveShopAPIToken(it1)
            }
            // The whole login response is stored as a JSON string made by Gson.
            spDataManager.saveUserDetails(Gson().toJson(it))
            // The wishlist is fetched only when both the token and the wishlist id are present;
            // otherwise this step is skipped and only the basket is requested.
            if(it.apiToken != null && it.wishListId != null){
                showLoader()
                wishListManager.getWishListItems(it.apiToken!!,it.customerId,it.wishListId!!,WishListResponseListener(this))
            }
            // The basket request reads shopAPIToken back from storage, so it uses the token saved
            // just above when one was returned.
            loginViewModel.getCustomerBasket(it.customerId,spDataManager.shopAPIToken)
        })
        loginViewModel.customerBasketLiveData.observe(viewLifecycleOwner, EventObserver {
            // Only the first basket counts: its id is saved and the badge shows its item count,
            // e.g. 3 product items give a badge of 3. A null or empty list gives a badge of 0.
            if (it.baskets != null && it.baskets.isNotEmpty()) {
                spDataManager.saveBasketId(it.baskets[0].basketId)
                // requireActivity throws if the fragment is detached; the exception is printed and
                // onLoginSuccess still runs below.
                try {
                    baseListener.setBagBadgeCount(it.baskets[0].productItems.size, requireActivity())
                } catch(e:Exception) {
                    e.printStackTrace()
                }
            } else {
                try{
                    baseListener.setBagBadgeCount(0, requireActivity())

                }catch(e:Exception){
                    e.printStackTrace()

                }
            }
            onLoginSuccess()
        })
        // Any API error is shown through its toString text in a long toast.
        checkoutViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Toast.makeText(requireContext(),it.toString(),Toast.LENGTH_LONG).show()
        })

        /**
         * Session ready: send OTP to the entered phone number
         */
        checkoutViewModel.sessionBridgeLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            showLoader()
            // The phone sent is the country-code text followed by the phone-field text, e.g.
            // "+971" and "501234567" become "+971501234567". The email is sent with it.
            checkoutViewModel.sendOTP(
                SendOTPRequest(
                    "${requireView().findViewById<TextView>(R.id.countryCode).text}${requireView().findViewById<EditText>(
                        R.id.phoneField).text}",
                    requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text.toString()
                ),
                storeConfig!!.cCustomOCAPIClientId
            )
        })

        // The validation observers below share one rule: the string "valid" shows the field's tick
        // and hides its error, and any other value shows the error and hides the tick.
        checkoutViewModel.invalidEmailLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(it=="valid") {
                requireView().findViewById<ImageView>(R.id.emailTick).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.emailError).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.emailError).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.emailTick).visibility=View.GONE
            }
        })
        checkoutViewModel.emptyAddressNameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // Logs the raw validation value for the address name.
            Log.e("Address-Validation","### 1111 AddressID: ${it}")
            if(it=="valid") {
                requireView().findViewById<ImageView>(R.id.addressNemeTick).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.addressIdError).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.addressNemeTick).visibility=View.GONE
                requireView().findViewById<TextView>(R.id.addressIdError).visibility = View.VISIBLE
            }
        })
        checkoutViewModel.invalidPhoneLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(it=="valid") {
                requireView().findViewById<ImageView>(R.id.phoneTick).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.phoneError).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.phoneError).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.phoneTick).visibility=View.GONE
            }
        })
        checkoutViewModel.invalidAddress1LiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(it=="valid") {
                requireView().findViewById<ImageView>(R.id.addressTick).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.addressLine1Error).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.addressLine1Error).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.addressTick).visibility=View.GONE
            }
        })
        // Area and emirate have no tick icon, so only the error text is toggled.
        checkoutViewModel.invalidAreaLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(it!="valid") {
                requireView().findViewById<TextView>(R.id.areaError).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.areaError).visibility = View.GONE
            }
        })
        checkoutViewModel.invalidEmirateLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(it!="valid") {
                requireView().findViewById<TextView>(R.id.emirateError).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.emirateError).visibility = View.GONE
            }
        })
        checkoutViewModel.invalidFirstnameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(it=="valid") {
                requireView().findViewById<ImageView>(R.id.fnameTick).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.fNameError).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.fNameError).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.fnameTick).visibility=View.GONE
            }
        })
        checkoutViewModel.invalidLastnameLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(it=="valid") {
                requireView().findViewById<ImageView>(R.id.lastNameTick).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.lNameError).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.lNameError).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.lastNameTick).visibility=View.GONE
            }
        })
        // A title result other than "valid" is itself the message shown in the toast.
        checkoutViewModel.invalidTitleLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(it!="valid") {
                Toast.makeText(requireContext(),it,Toast.LENGTH_SHORT).show()
            }
        })
        checkoutViewModel.invalidPhoneLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(it=="valid") {
                requireView().findViewById<ImageView>(R.id.phoneTick).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.phoneError).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.phoneError).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.phoneTick).visibility=View.GONE
            }
        })
        // This only ever shows the WhatsApp error; it is hidden again only by a "valid" WhatsApp
        // number result while the toggle is unchecked.
        checkoutViewModel.invalidWhatsappCodeLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(it!="valid") {
                requireView().findViewById<TextView>(R.id.whatsappError).visibility = View.VISIBLE
            }
        })
        checkoutViewModel.invalidWhatsappLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // The WhatsApp number result is applied only while the toggle is unchecked; when it is
            // checked, the icons are left as they are.
            if(!requireView().findViewById<ToggleButton>(R.id.toggle).isChecked){
                if(it=="valid") {
                    requireView().findViewById<ImageView>(R.id.whatsappTick).visibility=View.VISIBLE
                    requireView().findViewById<TextView>(R.id.whatsappError).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.whatsappError).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.whatsappTick).visibility=View.GONE
                }
            }
        })
        // The continue button is enabled with dark-slate and white colours, or disabled with
        // light-grey and medium-grey colours, so its look matches its state.
        checkoutViewModel.enableContinueBtnLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(it) {
                requireView().findViewById<MovableButton>(R.id.checkoutBtn).isEnabled=true
                AppUtils.setBackgroundColor(requireView().findViewById<MovableButton>(R.id.checkoutBtn), R.color.dark_slate,requireActivity())
                AppUtils.setMovableButtonTextColor(requireView().findViewById<MovableButton>(R.id.checkoutBtn), R.color.white,requireActivity())
            } else {
                requireView().findViewById<MovableButton>(R.id.checkoutBtn).isEnabled=false
                AppUtils.setBackgroundColor(requireView().findViewById<MovableButton>(R.id.checkoutBtn), R.color.light_grey,requireActivity())
                AppUtils.setMovableButtonTextColor(requireView().findViewById<MovableButton>(R.id.checkoutBtn), R.color.medium_grey,requireActivity())
            }
        })

        /**
         * Patch Operations
         */
        checkoutViewModel.cartItemsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // The returned cart replaces the shared snapshot before its basket id is logged and
            // the basket data is bound.
            SingletonCartResponse.localCartResponse = it
            Log.e("===>CARTAPICALLED",SingletonCartResponse.localCartResponse!!.basketId)
            setBasketData(SingletonCartResponse.localCartResponse!!)
        })
        checkoutViewModel.resendOTPResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // Both outcomes are shown inside the open verify dialog: a resend notice or the
            // server's error message.
            if(it.success) otpDialog.showResendOTPMessage()
            else otpDialog.showErrorMessage(it.errorMessage)
        })
        checkoutViewModel.checkOTPResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            // On success the dialog closes. A logged-in user whose stored OTP phone is empty or
            // differs from the entered full number has the profile phone patched first. For
            // example, stored "+971500000000" and entered "+971501234567" trigger the patch, while
            // equal numbers skip it.
            if(it.success) {
                otpDialog.dismiss()
                /**
                 * Patch Phone number
                 */
                if(spDataManager.isUserLoggedIn &&
                    (TextUtils.isEmpty(customerDetailsProvider.getOtpPhone()) ||
                        !(customerDetailsProvider.getOtpPhone().equals("${requireView().findViewById<TextView>(R.id.countryCode).text}${requireView().findViewById<EditText>(R.id.phoneField).text}")))){
                        // The patch result arrives through editProfileOTPResponse, which continues
                        // with initAddShippingAddressFlow; that path goes there even when the flow
                        // came from the cart.
                        checkoutViewModel.editUserProfile(spDataManager.shopAPIToken,customerDetailsProvider.getCustomerId(),OTPPhoneRequest("${requireView().findViewById<TextView>(R.id.countryCode).text}${requireView().findViewById<EditText>(R.id.phoneField).text}",true))
                } else {
                    // With no patch needed, a cart flow assigns the address object to the cart,
                    // and any other flow starts the add-shipping-address flow.
                    if(isFromCart())
                        assignAddressObjectToCart()
                    else
                        initAddShippingAddressFlow()
                }
            } else otpDialog.showErrorMessage(it.errorMessage)
        })
        // Opens the verify dialog once the OTP has been sent.
        checkoutViewModel.otpResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            showVerifyNumberDialog()
        })
        // Once the customer is assigned, the updated cart is stored and the flag is cleared. The
        // checkout button is then clicked in code, so its handler runs again and the flow resumes
        // from there.
        checkoutViewModel.assignCustomerLiveData.observe(viewLifecycleOwner, EventObserver {
            SingletonCartResponse.localCartResponse = it
            isEmailNotAssigned = false
            hideLoader()
            requireView().findViewById<MovableButton>(R.id.checkoutBtn).performClick()
        })
        checkoutViewModel.editProfileOTPResponse.observe(viewLifecycleOwner, EventObserver {
            // The updated profile is stored as JSON before the address flow continues, so later
            // reads see the patched phone.
            spDataManager.saveUserDetails(Gson().toJson(it))
            initAddShippingAddressFlow()
        })
        // After the address is assigned, a gift note is patched only when the checkbox is ticked,
        // the note is not empty and the cart has at least one shipment. Navigation then waits for
        // giftNotePatchedLiveData; otherwise it happens at once.
        checkoutViewModel.shippingAddressAssignmentLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            SingletonCartResponse.localCartResponse = it

            if(!isFromReview()){
                /**
                 * GiftNote before Secure Checkout
                 */
                if(requireView().findViewById<MaterialCheckBox>(R.id.giftCheckBox).isChecked&&
                    !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.giftNoteText).text)&&
                    it.shipments!=null&&it.shipments!!.size>0){
                    showLoader()
                    // The note goes to the first shipment only; the stored basket id is read with
                    // !!, so it must already be saved.
                    checkoutViewModel.patchGiftNote(requireView().findViewById<EditText>(R.id.giftNoteText).text.toString(),
                        it.shipments!!.get(0).shipmentId,spDataManager.basketId!!,spDataManager.shopAPIToken)
                } else checkoutNavigation.navigateFromAddShippingToSecureCheckout()

            } else {

                /**
                 * GiftNote in Review Page
                 */
                if(requireView().findViewById<MaterialCheckBox>(R.id.giftCheckBox).isChecked&&
                    !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.giftNoteText).text) &&
                    it.shipments!=null&&it.shipments!!.size>0){
                    // The review path uses the same gift-note rule; only the navigation target
                    // differs.
                    showLoader()
                    checkoutViewModel.patchGiftNote(requireView().findViewById<EditText>(R.id.giftNoteText).text.toString(),
                        it.shipments!!.get(0).shipmentId,spDataManager.basketId!!,spDataManager.shopAPIToken)
                } else checkoutNavigation.navigateFromAddShippingToReviewFragment()
            }
        })
        // After the gift note is saved, the updated cart is stored and the same isFromReview()
        // choice picks the destination.
        checkoutViewModel.giftNotePatchedLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            SingletonCartResponse.localCartResponse = it
            if(isFromReview()) checkoutNavigation.navigateFromAddShippingToReviewFragment()
            else checkoutNavigation.navigateFromAddShippingToSecureCheckout()
        })
        // Transfer data is cleared and the view model is registered again before the result is
        // set, so the clearing cannot wipe the selected address handed back to the previous
        // screen.
        checkoutViewModel.shippingAddressPatchedLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            baseListener.clearDataTransferViewModelData()
            baseListener.setDataTransferViewModel(dataTransferViewModel)
            dataTransferViewModel.resultLiveData.value = selectedShippingAddress
            requireActivity().onBackPressed()
        })
        // Transfer data is cleared and re-registered on every result, but true is posted and the
        // screen pops back only when the delete succeeded.
        checkoutViewModel.shippingAddressDeletedLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            baseListener.clearDataTransferViewModelData()
            baseListener.setDataTransferViewModel(dataTransferViewModel)
            if(it) {
                dataTransferViewModel.resultLiveData.value = true
                requireActivity().onBackPressed()
            }
        })
        checkoutViewModel.shippingAddressDeletedLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            if(it) requireActivity().onBackPressed()
        })
    }



}
