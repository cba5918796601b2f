package com.garrilix.checkout.presentation.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentSecureCheckoutBinding
import com.garrilix.checkout.domain.model.SecureCheckOutModel
import com.garrilix.libsbaselibrary.AppUtils.Companion.setOnSingleClickListener
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.smoothScrollTo
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.dialog.InvalidPromoDialog
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.lang.ref.WeakReference

/**
 * Secure checkout screen that assembles the payment, delivery and cart sections into their
 * containers.
 */
class SecureCheckoutFragment : BaseFragment() {
    private lateinit var globalConfig: ConfigEntity
    private var isAllViewAdded = false
    private var selectPaymentMethodView: SelectPaymentMethodView? = null
    private var shoppingCartCheckoutView: ShoppingCartCheckoutView? = null
    private var selectdeliveryMethodView: SelectDeliveryMethodView? = null
    private var selectdeliveryAddressView: SelectDeliveryAddressView? = null
    private lateinit var binding: FragmentSecureCheckoutBinding
    private var errorMessage: String? = null
    private var showPromoApplied: Boolean? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var guestEmail: String? = null
    private var secureCheckOutModel: SecureCheckOutModel? = null
    private var earnPointContentBody: String? = null

    // Brings the payment section into view when an item in it is selected
    private val scrollOnSelectedItemCallback: () -> Unit = {
        binding.nestedScrollView.smoothScrollTo(binding.mCustomPaymentMethodView)
    }

    // Refreshes the add button once a payment method is chosen
    private val paymentMethodSelectedCallback: (String) -> Unit = { _ ->
        setAddButton()
    }

    companion object

    /**
     * Shows the points-earned row only when both the reward text and the reward value are present,
     * and hides it otherwise. Any exception is printed and swallowed, leaving the row's visibility
     * as it was.
     */
    private fun showHidePointEarnMessage(it: CreateCartResponse) {
        try {
            if (it.cPointsInfo != null && it.cPointsInfo?.pointRewardText != null) {
                if (it.cPointsInfo?.pointReward != null) {
                    checkoutViewModel.getLoyaltyEarnAssetUsingId("points-earn-info")
                    binding.llPointEarner.visibleVisibility()
                    binding.tvPointEarnerInfo.text = it.cPointsInfo?.pointRewardText ?: ""
                    binding.tvPointEarnerAmount.text = it.cPointsInfo?.pointReward ?: ""
                    binding.ivPointEarnerInfo.setOnSingleClickListener {
                        // The language code is matched to Arabic ignoring case, and every other
                        // language uses the English title. A missing title shows as an empty
                        // string.
                        val earnPopupTitleStr =
                            if (PrefConstants.LocaleConstants.ARABIC.equals(
                                    spDataManager.languageCode, true
                                )
                            ) {
                                storeConfig?.mSSSPoints?.earnPopupTitleAr
                            } else {
                                storeConfig?.mSSSPoints?.earnPopupTitleEn
                            }
                        showTermConditionsDialog(
                            earnPopupTitleStr ?: "",
                            earnPointContentBody
                        )
                    }
                } else {
                    binding.llPointEarner.goneVisibility()
                }
            } else {
                binding.llPointEarner.goneVisibility()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun addShoppingCartView() {
        shoppingCartCheckoutView = ShoppingCartCheckoutView(
            requireContext()
        )
        shoppingCartCheckoutView?.requiredClassVariables(spDataManager, this, globalConfig)
        // Clearing first means repeated click-and-collect selections leave exactly one cart view
        // in the container.
        binding.mShoppingCartCheckoutView.removeAllViews()
        binding.mShoppingCartCheckoutView.addView(shoppingCartCheckoutView)
    }

    //Payment Method
    private fun addPaymentMethodView() {
        customerDetailsProvider.updateCustomerInfo()
        selectPaymentMethodView = SelectPaymentMethodView(requireContext())
        // The fragment keeps this lambda in a field, so the view's weak reference stays valid for
        // as long as the fragment lives. A lambda passed inline, with nothing else holding it,
        // could be collected.
        selectPaymentMethodView?.mScrollOnSelectedItem = WeakReference(scrollOnSelectedItemCallback)
        selectPaymentMethodView?.setErrorMessage(errorMessage)
        selectPaymentMethodView?.requiredClassVariables(
            checkoutViewModel,
            baseListener,
            spDataManager,
            this,
            storeConfig,
            checkoutNavigation,
            guestEmail,
            customerDetails,
            branchEventsListener,
            secureCheckOutModel,
            ga4Helper
        )
        binding.mCustomPaymentMethodView.addView(selectPaymentMethodView)
        // This is held weakly like the scroll callback, and the field above keeps it reachable. It
        // is assigned after the view is attached, so no selection can reach it earlier.
        selectPaymentMethodView?.mPaymentMethodSelected =
            WeakReference(paymentMethodSelectedCallback)
    }

    private fun addSelectDeliveryMethodView() {
        selectdeliveryMethodView = SelectDeliveryMethodView(requireContext())
        selectdeliveryMethodView?.requiredClassVariables(
            checkoutViewModel,
            spDataManager,
            this,
            storeConfig,
            checkoutNavigation,
            guestEmail,
            secureCheckOutModel,
            locationViewModel
        )
        binding.mCustomDeliveryMethodView.addView(selectdeliveryMethodView)
        // Selecting click-and-collect rebuilds the cart view from scratch, and deselecting empties
        // its container.
        selectdeliveryMethodView?.didIsClickAndCollectSelected = { isSelected ->
            if (isSelected) {
                addShoppingCartView()
            } else {
                binding.mShoppingCartCheckoutView.removeAllViews()
            }
        }
    }

    private fun addSelectDeliveryAddressView() {
        selectdeliveryAddressView = SelectDeliveryAddressView(
            requireContext()
        )
        selectdeliveryAddressView?.requiredClassVariables(
            checkoutViewModel, spDataManager, this, storeConfig, checkoutNavigation,
            guestEmail, secureCheckOutModel
        )
        binding.mCustomDeliveryAddressView.addView(selectdeliveryAddressView)
    }

    private fun initUI() {
        navigationView?.visibility = View.GONE
        // Returning true consumes every touch, so taps do not reach the views underneath the
        // loader.
        binding.loaderLayout.setOnTouchListener { _, _ -> true }


        // The payment, delivery method and delivery address containers are appended to without
        // being cleared. This flag makes later initUI calls on the same instance skip adding them
        // again.
        if (!isAllViewAdded) {
            isAllViewAdded = true
            addAllCustomLayouts()
        }
        binding.checkoutBtn.setOnSingleClickListener { view ->
            SingletonCartResponse.localCartResponse?.run {
                ga4Helper.trackCTAClickWithPos(
                    getString(R.string.place_order),
                    view!!.getViewPosition(), true
                )
                callPlaceOrderApi()
            }
        }
        setAddButton()

        navigationView?.visibility = View.GONE
        binding.invalidPromoText.setOnClickListener {
            showPromoApplied = true
            activity?.supportFragmentManager?.run {
                val dialogView = InvalidPromoDialog.newInstance(
                    globalConfig.data.common.invalidPromoReasons,
                    spDataManager.languageCode
                )
                dialogView.show(this, "promoDialog")
            }
        }
        binding.rvOrderSummary.layoutManager = LinearLayoutManager(activity)
        binding.tvTotalOrderValue.setOnClickListener {
            binding.nestedScrollView.smoothScrollTo(binding.lvOrderSummaryView)}
    }
}
