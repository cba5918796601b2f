package com.garrilix.checkout.presentation.view.guest

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentCheckoutSignInNewBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.Route
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.AssignCustomerToCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.markRequiredInRed
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.dradelor.wishlist.domain.entities.WishListEntity

class CheckoutSignInNewFragment : BaseFragment() {

    private lateinit var binding: FragmentCheckoutSignInNewBinding

    var genderId: Int = 0

    private fun getNewWishList(apiToken: String?, wishListId: String?, customerID: String?) {
        // The wish list is fetched only with both a token and a list id; customerID may be null.
        if (apiToken != null && wishListId != null) {
            getWishListManager().getWishListItems(apiToken, customerID, wishListId)
                .observe(viewLifecycleOwner) {
                    if (it is WishListEntity) {
                        getSpDataManager().saveWishList(Gson().toJson(it))
                        activity?.let { act -> getBaseListener().setBadgeCount(it.total, act) }
                    }
                }
        }
    }

    private fun initGuestCheckout() {
        val localCartResponse = SingletonCartResponse.localCartResponse
        localCartResponse?.customerInfo?.email?.let {
            binding.guestEmailField.setText(it)
        }

        binding.buttonContinueAsGuest.setOnClickListener {
            getGA4Helper().trackContinueAsGuest()
            // The tap is tracked before validation, so invalid attempts are counted too.
            if (performGuestEmailValidation()) onContinueAsGuestClicked()
        }

        activity?.let { act ->
            AppUtils.setAutoCompleteEmailSuggestion(binding.guestEmailField, getGlobalConfig(), act, object : EmailFilterAdapter.FilterItemListener {
                override fun onItemChangedListener(itemCount: Int) {
                    binding.guestEmailField.dropDownHeight = AppUtils.getEmailDropDownHeight(itemCount, act)
                }
            })
        }

        binding.tilGuestEmailField.markRequiredInRed()
    }

    private fun performGuestEmailValidation(): Boolean {
        // Empty text or text not matching the platform email pattern fails validation and shows
        // the red error.
        return if (TextUtils.isEmpty(binding.guestEmailField.text.toString())
            || !Patterns.EMAIL_ADDRESS.matcher(binding.guestEmailField.text.toString()).matches())
        {
            binding.checkoutNewLoginView.emailTick.visibility = View.GONE
            val message = getString(R.string.str_err_please_enter_valid_email_address)
            val coloredMessage = SpannableString(message)
            coloredMessage.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red_dark)),
                0,
                message.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tilGuestEmailField.error = coloredMessage
            binding.tilGuestEmailField.setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.red_dark))
            binding.guestEmailTick.visibility = View.GONE
            false
        } else {
            binding.guestEmailTick.visibility = View.GONE
            binding.tilGuestEmailField.error = null
            // Turning errors off also drops the space the layout kept for the error text.
            binding.tilGuestEmailField.isErrorEnabled = false
            binding.tilGuestEmailField.setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.very_dark_grey))
            true
        }
    }

    private fun onContinueAsGuestClicked() {
        showLoader()
        getCheckoutViewModel().searchCustomerForGuest(binding.guestEmailField.text.toString()).observe(this, EventObserver {
            // A positive count means the email already belongs to an account. The loader stays up
            // in the other branch until the basket assignment returns.
            if (it.count > 0) {
                hideLoader()
                showYouAreAlreadySignInForGuest()
            } else {
                assignGuestCustomerToBasket()
            }
        })
    }

    private fun assignGuestCustomerToBasket() {
        getCheckoutViewModel().assignCustomerToBasketForGuest(
            basketId = getSpDataManager().basketId!!,
            apiToken = getSpDataManager().shopAPIToken,
            assignCustomerToCartRequest = AssignCustomerToCartRequest(getSpDataManager().guestId!!, binding.guestEmailField.text.toString())).observe(this, EventObserver {
            hideLoader()
            val accountChangeAddress = it.shipments?.firstOrNull()?.shippingAddress
            // A usable address exists only when the first shipment has a shipping address;
            // otherwise null is passed on and the location screens are used.
            val address = if (!it.shipments.isNullOrEmpty() && accountChangeAddress != null) {
                // Copy the shipment address into a ShippingAddress through its JSON form
                val shippingAddressObj = Gson().fromJson(Gson().toJson(accountChangeAddress), ShippingAddress::class.java)
                // The JSON copy does not fill addressId from the shipment address's id, so it is
                // set here by hand.
                shippingAddressObj?.addressId = accountChangeAddress.id
                shippingAddressObj
            } else
                null
            // When this check fails, no navigation happens and the user stays on this screen with
            // the loader already hidden.
            if (isGoodToGoFurtherNoOOSProduct()) {
                val bundle = bundleOf(
                    "is_from" to Route.SHOPPING_BAG.ordinal,
                    "guestEmail" to (it.customerInfo?.email ?:binding.guestEmailField.text.toString()),
                    "shippingAddressObj" to address
                )
                // A stored address with a valid location goes straight to editing. Without one,
                // the user pins a location, using the HMS location source when HMS is available.
                if (address?.hasValidLocation() == true) {
                    getCheckoutSignInNavigator().navigateSignInNewToAddEditShippingAddressFragment(bundle)
                } else if (requireContext().isHmsAvailable()) {
                    bundle.putParcelable("location", getLocationViewModelHMS().fetchLocation())
                    getCheckoutSignInNavigator().navigateSignInNewToPinYourLocationFragmentHMS(bundle)
                } else {
                    bundle.putParcelable("location", getLocationViewModel().fetchLocation())
                    getCheckoutSignInNavigator().navigateSignInNewToPinYourLocationFragment(bundle)
                }
            }
        })
    }

    private fun trackInitiatePurchaseEvent() {
        SingletonCartResponse.localCartResponse?.let {
            // Tracking failures are caught and printed so they cannot break the checkout flow.
            try {
                getBranchEventsListener().trackInititatePurchaseEvent(
                    requireContext(),
                    getBranchEventsListener().constructBUOList(it, 1L),
                    1L,
                    "screen"
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    companion object
}
