/*
 * Handles user actions on a checkout shipping-address screen: picking an area or a phone or
 * WhatsApp country code, applying or removing a promo code, showing a phone help popup, and
 * expanding or collapsing the order summary. The fragment passes itself as listener to the dialogs
 * it opens, so choices return through the listener interfaces it declares. Promo requests go to
 * checkoutViewModel with the basket id and shop token from spDataManager, after showLoader, and a
 * visible loader blocks further promo taps. toggleOrderSummary picks its direction from the
 * summary list's current visibility and needs footer to be assigned first.
 */
package com.garrilix.checkout.presentation.view

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.R as LoginSignupR

class AddShippingAddressFragment : BaseFragment(),
    VerifyNumberDialogFragment.VerificationListener, CCClickListener, dialogSelectionListener {

    /**
     * Dereferenced with !! in both branches of toggleOrderSummary, so it must be set before the
     * summary is toggled or a NullPointerException is thrown.
     */
    private var footer: View? = null
    /**
     * The remove request is sent only when this is non-null and has a couponItemId; if the button
     * reads remove while this is null, applyOrRemovePromo takes the apply branch and resends the
     * field text.
     */
    private var appliedPromoCode: CouponItem? = null

    /**
     * Shared by the phone and WhatsApp country-code dialogs; it may still be null when either
     * dialog opens.
     */
    private var countryCodeHashMap: HashMap<String?, String?>? = null
    private var areaDialog: AreaSelectionDialog? = null

    /**
     * Phone and WhatsApp use the same dialog class, so the fragment tag is what distinguishes the
     * two.
     */
    companion object {
        const val AREA_TAG = "areaDialog"
        const val PHONE_TAG = "ccDialog"
        const val WHATSAPP_TAG = "whatsappccDialog"
    }

    private fun openAreaDialog(view: View) {

        // The area picker opens only after an emirate is chosen, because the area list comes from
        // the global address mappings filtered by the current country and emirate texts.
        if (!TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.emirateText).text)) {
            activity?.supportFragmentManager?.let {
                areaDialog = AreaSelectionDialog(
                    areaList = AppUtils.getAreas(
                        spDataManager.globalAddressMappings,
                        requireView().findViewById<TextView>(R.id.countryText).text.toString(),
                        requireView().findViewById<TextView>(R.id.emirateText).text.toString()
                    ),
                    dialogListener = this,
                    selectedArea = requireView().findViewById<TextView>(R.id.areaText).text.toString(),
                    languageCode = spDataManager.getLanguageCode(),
                    gaEventListener = this.getGaEventsListener(),
                    snowPlowEventsListener = this.getSnowPlowEventsListener(),
                    currentScreen = "Checkout - shipping"
                ).apply {
                    // The instance is also kept in areaDialog, and the current area text is passed
                    // as the preselected item.
                    show(it, AREA_TAG)
                }
            }
        }
    }

    private fun openCountryCodeDialog(view: View) {
        activity?.supportFragmentManager?.let {
            // selectedCode is the stored language code; the !! throws if none is stored.
            CountryCodeDialogFragment(
                countryCodes = countryCodeHashMap,
                listener = this,
                selectedCode = spDataManager.getLanguageCode()!!
            ).show(it, PHONE_TAG)
        }
    }

    private fun openWhatsappCountryCodeDialog(view: View) {
        activity?.supportFragmentManager?.let {
            // Same dialog and arguments as the phone picker; only the WHATSAPP_TAG differs.
            CountryCodeDialogFragment(
                countryCodes = countryCodeHashMap,
                listener = this,
                selectedCode = spDataManager.getLanguageCode()!!
            ).show(it, WHATSAPP_TAG)
        }
    }

    private fun toggleSummaryClick(view: View) {
        toggleOrderSummary()
    }

    // Removes the applied coupon when the button shows "remove", otherwise applies the entered code.
    private fun applyOrRemovePromo(view: View) {
        // 0 equals View.VISIBLE, so while the loader shows a promo request is in progress and the
        // tap is ignored rather than sending a second request.
        if (requireView().findViewById<RelativeLayout>(R.id.loaderLayout).visibility == 0) {
            return
        }
        // Any exception from view lookups or the view model call is printed and swallowed, leaving
        // the screen unchanged.
        try {
            // An empty promo field does nothing in either mode.
            if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.promoFieldContent).text)) {
                if (requireView().findViewById<TextView>(R.id.addButton).text == getString(R.string.remove)
                    && appliedPromoCode != null
                ) {
                    // Without a basket id, no loader is shown and no request is made.
                    val basketId: String? = spDataManager.getBasketId()
                    if (basketId != null) {
                        val couponItemId = appliedPromoCode!!.couponItemId
                        if (couponItemId != null) {
                            // The loader is shown only once a request is certain to be sent.
                            showLoader()
                            checkoutViewModel.removePromoCode(spDataManager.getShopAPIToken(), basketId, couponItemId)
                        }
                    }
                } else {
                    // Applying sends the raw field text unchanged, with no trimming.
                    val basketId: String? = spDataManager.getBasketId()
                    if (basketId != null) {
                        showLoader()
                        if (requireView().findViewById<EditText>(R.id.promoFieldContent) != null) {
                            checkoutViewModel.applyPromoCode(spDataManager.getShopAPIToken(),
                                ApplyPromoRequest(requireView().findViewById<EditText>(R.id.promoFieldContent).text.toString()), basketId)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPhoneInfoPopup(view: View) {
        displayPopupWindow(view)
    }

    private fun displayPopupWindow(anchorView: View) {
        val popup = layoutInflater.inflate(R.layout.popup_validation, null)
        // The popup is anchored to the phoneInfo icon, not to the passed anchorView, and shows the
        // phone info string in the tvError view of the inflated layout.
        AppUtils.displayPopupWindow(requireView().findViewById<ImageView>(R.id.phoneInfo), popup, LoginSignupR.id.tvError,
            getString(R.string.address_phone_info_text), requireActivity())
    }

    private fun toggleOrderSummary() {
        // Visible summary items mean the summary is expanded, so this branch collapses it;
        // otherwise it expands.
        if (requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).visibility == View.VISIBLE) {
            requireView().findViewById<View>(R.id.titleToolbar).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).visibility = View.GONE
            requireView().findViewById<View>(R.id.overlayAddShipping).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.orderSummarytitle).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.itemCountText).visibility = View.GONE
            requireView().findViewById<View>(R.id.dividerSummary).visibility = View.GONE
            requireView().findViewById<View>(R.id.bottomDivider).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).visibility = View.GONE
            requireView().findViewById<View>(R.id.totalDivider).visibility = View.GONE
            // Collapsed state: toolbar title shown, up arrow, grey footer.
            requireView().findViewById<ImageView>(R.id.arrow).setImageResource(R.drawable.ic_up_arrow_small)
            AppUtils.setBackgroundColor(footer!!, R.color.bg_grey, requireActivity())

        } else {
            // Expanded state: toolbar title hidden, overlay and summary views shown, down arrow,
            // white footer.
            requireView().findViewById<View>(R.id.titleToolbar).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvSummaryItems).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.overlayAddShipping).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.orderSummarytitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.itemCountText).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.dividerSummary).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.bottomDivider).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvOrderSummary).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.totalDivider).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.arrow).setImageResource(R.drawable.ic_down_arrow_small)
            AppUtils.setBackgroundColor(footer!!, R.color.white, requireActivity())
        }
    }

}
