/*
 * A checkout fragment that renders a basket response into the screen and drives the
 * shipping-address and phone-verification steps. setBasketData fills the item list, order summary,
 * promo-code controls and footer total, then fires tracking events; an empty basket resets the
 * session instead. The promo branch it takes depends on the checkout view model's requestType,
 * which is set before the basket data arrives. initAddShippingAddressFlow sends whichever of the
 * two address requests is set, and the OTP dialog calls back into onVerifyClickedListener, which
 * sends the entered code for checking.
 */
package com.garrilix.checkout.presentation.view

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.adapters.ReviewItemsAdapter
import com.garrilix.checkout.presentation.adapters.ReviewOrderSummaryAdapter
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignShippingAddressRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CheckOTPRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

/**
 * Of the three listener interfaces, only the verification callback is implemented in this class
 * body.
 */
class AddShippingAddressFragment : BaseFragment(),
    VerifyNumberDialogFragment.VerificationListener,
    CCClickListener,
    dialogSelectionListener {

    /**
     * Assigned only in showVerifyNumberDialog when a fragment manager is available; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var otpDialog: VerifyNumberDialogFragment
    /**
     * Set to true by setBasketData and never set back to false in this class.
     */
    private var isEmailNotAssigned = false
    private var list: CountryCodeDialogFragment.CountryList?=null
    /**
     * Handed to the order summary adapter and dereferenced with !! in onVerifyClickedListener, so
     * it must be set before a code is verified.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse?=null
    private var appliedPromoCode: CouponItem?=null
    private var shippingAddressrequest: AssignShippingAddressRequest?=null
    /**
     * When this is non-null it takes priority over shippingAddressrequest in
     * initAddShippingAddressFlow.
     */
    private var updateShippingAddressRequest: ShippingAddress?=null

    /**
     * A null or empty cartItems list skips all rendering and calls resetSession instead.
     */
    private fun setBasketData(localCartResponse: CreateCartResponse) {
        if (localCartResponse.cartItems != null && localCartResponse.cartItems!!.size != 0) {

            if(localCartResponse.customerInfo!=null){
                // The flash list is checked only when the email is present, valid and the user is
                // logged in; one flash whose type matches InvalidBuyerEmail, ignoring case, is
                // enough to flag the email.
                if(TextUtils.isEmpty(localCartResponse.customerInfo!!.email) || !AppUtils.isValidEmail(localCartResponse.customerInfo!!.email) || !getSpDataManager().isUserLoggedIn){
                    isEmailNotAssigned = true
                }
                else if(localCartResponse.flash!=null && localCartResponse.flash!!.size>0){
                    val invalidBuyerFlash = localCartResponse.flash!!.filter { flash ->
                        "InvalidBuyerEmail".equals(flash.type, true)
                    }
                    if(invalidBuyerFlash!=null && invalidBuyerFlash.isNotEmpty()){
                        isEmailNotAssigned = true
                    }
                }
            }

            // findViewById returns null when the id is missing from the inflated layout, which
            // skips the item list; currency is read with !! here outside any try, so a null
            // currency throws.
            if (requireView().findViewById<RecyclerView>(R.id.rvSummaryItems) != null) {
                requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).adapter = ReviewItemsAdapter(localCartResponse.cartItems!!, requireActivity(), localCartResponse.currency!!)

                // The count goes into the items_count format string, so 3 cart items produce that
                // string with 3 filled in.
                requireView().findViewById<TextView>(R.id.itemCountText).text = "${ String.format(getString(R.string.items_count), localCartResponse.cartItems!!.size) }"

                // The list height is capped from the adapter's item count, which equals
                // cartItems.size.
                AppUtils.setRecyclerViewMaxHeight(requireView().findViewById<RecyclerView>(R.id.rvSummaryItems) , requireContext(), ((requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).adapter as ReviewItemsAdapter).itemCount))
            }
            // A failure while building the summary is only logged, and the list keeps whatever
            // adapter it had before.
            try {
                requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).adapter =
                    ReviewOrderSummaryAdapter(
                        requireActivity(),
                        CheckoutUtils.getOrderSummary(
                            localCartResponse,
                            false,
                            requireContext(),
                            requireView().findViewById(
                                com.garrilix.checkout.R.id.chargesLabel
                            )
                        ),
                        null,
                        localCartResponse.currency
                            ?: "",
                        storeConfig,
                        spDataManager = getSpDataManager()
                    )

            } catch (e:Exception){
                e.printStackTrace()
            }

            try {
                // "applyPromo" is cleared as soon as it is seen, so a later basket refresh falls
                // through to the default branch that mirrors the cart's coupons.
                if (getCheckoutViewModel().requestType.equals("applyPromo")) {
                    getCheckoutViewModel().requestType = ""
                    if (localCartResponse.couponItems != null && localCartResponse.couponItems!!.size > 0) {
                        if(requireView().findViewById<EditText>(R.id.promoFieldContent)!=null){
                            // The typed code is matched against the cart's coupons; null means the
                            // code the user entered is not among them.
                            val coupon = CheckoutUtils.getAppliedPromoCode(localCartResponse.couponItems!!,  requireView().findViewById<EditText>(R.id.promoFieldContent).text.toString())
                            if(coupon!=null) {
                                // On a match the field is locked, the button switches to remove,
                                // and the coupon is remembered in appliedPromoCode.
                                Toast.makeText(context, "Promotion Applied Success", Toast.LENGTH_LONG).show()
                                if (requireView().findViewById<EditText>(R.id.promoFieldContent) != null) {
                                    requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled = false
                                }
                                requireView().findViewById<TextView>(R.id.addButton).text = getString(R.string.remove)

                                appliedPromoCode = coupon
                                requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility= View.GONE
                            }
                            else {
                                requireView().findViewById<TextView>(R.id.invalid_promo_text).text = getString(R.string.promo_code_invalid_click_here_for_help)
                                AppUtils.setUnderLineText(requireView().findViewById(R.id.invalid_promo_text), getString(R.string.promo_invalid_uderline_text))

                                requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility= View.VISIBLE
                            }
                        }
                    } else {
                        // An apply request that comes back with no coupons at all is shown as an
                        // invalid code, with part of the message underlined.
                        requireView().findViewById<TextView>(R.id.invalid_promo_text).text = getString(R.string.promo_code_invalid_click_here_for_help)
                        AppUtils.setUnderLineText(requireView().findViewById(R.id.invalid_promo_text), getString(R.string.promo_invalid_uderline_text))

                        requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility= View.VISIBLE
                    }
                } else if (getCheckoutViewModel().requestType.equals("removePromo")) {
                    // Unlike "applyPromo", this branch leaves requestType as it is and only
                    // restores the add button and clears the field.
                    requireView().findViewById<TextView>(R.id.addButton).text = getString(R.string.add)

                    if (requireView().findViewById<EditText>(R.id.promoFieldContent) != null) {
                        requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled = true
                        requireView().findViewById<EditText>(R.id.promoFieldContent).setText(Constants.EMPTY_STRING)
                    }
                } else {
                    // When no promo request is pending, the controls are synced to whatever coupon
                    // the cart already carries, for example when the screen is shown again.
                    if (localCartResponse.couponItems != null && localCartResponse.couponItems!!.size > 0) {
                        // This overload takes no typed code, so the coupon is picked from the cart
                        // alone.
                        val coupon = CheckoutUtils.getAppliedPromoCode(localCartResponse.couponItems!!)
                        if(coupon!=null) {

                            if (requireView().findViewById<EditText>(R.id.promoFieldContent) != null) {
                                requireView().findViewById<EditText>(R.id.promoFieldContent).setText(coupon.code)
                                requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled = false
                            }

                            requireView().findViewById<TextView>(R.id.addButton).text = getString(R.string.remove)

                            appliedPromoCode = coupon
                            requireView().findViewById<TextView>(R.id.invalid_promo_text).visibility= View.GONE
                        } else {
                            // Coupons exist, but none was returned as applied, so the field is
                            // unlocked and emptied.
                            requireView().findViewById<TextView>(R.id.addButton).text = getString(R.string.add)

                            if (requireView().findViewById<EditText>(R.id.promoFieldContent) != null) {
                                requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled = true
                                requireView().findViewById<EditText>(R.id.promoFieldContent).setText(Constants.EMPTY_STRING)
                            }
                        }
                    } else {
                        try {
                            if(requireView().findViewById<EditText>(R.id.promoFieldContent)!=null) {
                                requireView().findViewById<EditText>(R.id.promoFieldContent).setText("")
                                requireView().findViewById<EditText>(R.id.promoFieldContent).isEnabled = true
                            }
                            requireView().findViewById<TextView>(R.id.addButton).text = getString(R.string.add)

                        } catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception){}


            try {
                val rlOrderTotalCont =
                    requireView().findViewById<View>(com.garrilix.checkout.R.id.footerLayout)
                // The footer shows the currency and the amount joined by Constants.SPACE, using
                // orderTotal and falling back to productSubTotal when orderTotal is null.
                if (localCartResponse.orderTotal != null) {
                    rlOrderTotalCont.findViewById<TextView>(R.id.totalValueContent).text =
                        localCartResponse.currency + Constants.SPACE + localCartResponse.orderTotal
                } else {
                    rlOrderTotalCont.findViewById<TextView>(R.id.totalValueContent).text =
                        localCartResponse.currency + Constants.SPACE + localCartResponse.productSubTotal

                }
            } catch (e: Exception){
                e.printStackTrace()
            }


            // Tracking runs only for non-empty baskets, after the UI has been filled.
            trackEvent(localCartResponse)

        } else {
            resetSession()
        }
    }

    /**
     * The loader is hidden before the activity is looked up by name, so when the class cannot be
     * found the user stays on this screen with nothing else happening.
     */
    private fun onLoginSuccess() {
        hideLoader()
        try {
            // This will only be called if the library exists.
            val splashActivity = Class.forName("com.garrilix.splash.presentation.view.SplashScreenRevampActivity")
            val intent = Intent(getActivity(), splashActivity)
            startActivity(intent)
            requireActivity().finish()
        } catch (e: ClassNotFoundException) {
            // The library does not exist.
        }
    }

    /**
     * Each tracker runs in its own try, so a failure in the Branch call does not stop the GA call.
     */
    private fun trackEvent(it: CreateCartResponse) {
        try {
            getBranchEventsListener().trackInititatePurchaseEvent(
                requireContext(),
                getBranchEventsListener().constructBUOList(it,2L),2L,"screen"
            )
        } catch (e:Exception){
            e.printStackTrace()
        }
        try {
             getGaEventsListener().trackCheckoutStep(requireContext(),it,"",2,getSnowPlowEventsListener())
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Both paths show the loader and leave the result to the view model; the loader is not hidden
     * in this method.
     */
    private fun initAddShippingAddressFlow() {
        if (updateShippingAddressRequest != null) {
            showLoader()
            // The update path requires a non-null addressId on the request, or the !! throws.
            getCheckoutViewModel().updateShippingAddressRequest(
                updateShippingAddressRequest!!,
                updateShippingAddressRequest!!.addressId!!,
                getCustomerDetailsProvider().getCustomerId(),
                getSpDataManager().getShopAPIToken()
            )
        } else {
            showLoader()
            // The assign path needs shippingAddressrequest, the basket id and the shipment id all
            // non-null; any null throws through !!.
            getCheckoutViewModel().assignShippmentAddressToBasket(
                shippingAddressrequest!!,
                getSpDataManager().getShopAPIToken(),
                getSpDataManager().getBasketId()!!,
                getSpDataManager().getShipmentId()!!,SingletonCartResponse.isExpressCart
            )
        }
    }

    private fun showVerifyNumberDialog() {

        // The two texts are joined with nothing in between, so a code of "+1" and a number of
        // "5551234" give "+15551234".
        val phoneNumber =
            requireView().findViewById<TextView>(R.id.countryCode).text.toString() +""+requireView().findViewById<EditText>(R.id.phoneField).text.toString()
        // A detached fragment has no activity, so no dialog is shown and otpDialog stays
        // unassigned.
        val fm = activity?.supportFragmentManager
        if (fm != null) {
            otpDialog = VerifyNumberDialogFragment(this,phoneNumber,getSpDataManager(),requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text.toString())
            // Making the dialog non-cancelable stops back presses and outside taps from dismissing
            // it, so it closes only through its own flow.
            otpDialog.isCancelable = false
            otpDialog.show(fm,
                getString(R.string.verify)
            )
        }
    }

    override fun onVerifyClickedListener(code: String) {
        // A visible loader means a request is already pending, so repeated taps do not send
        // duplicate OTP checks.
        if (requireView().findViewById<RelativeLayout>(R.id.loaderLayout).visibility != View.VISIBLE) {
            showLoader()
            // Only the entered code is sent as the token; the other request fields are null.
            getCheckoutViewModel().checkOTP(
                CheckOTPRequest(requestType = null, phoneNo = null, token = code, verificationSid = null), storeConfig!!.cCustomOCAPIClientId
            )
        }
    }
}
