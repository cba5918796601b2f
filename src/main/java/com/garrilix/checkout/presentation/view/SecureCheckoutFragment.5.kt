package com.garrilix.checkout.presentation.view

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentSecureCheckoutBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.analytics.MoEngageEventsListener
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.visibleVisibility

class SecureCheckoutFragment: BaseFragment() {
    private var appliedPromoCode: CouponItem? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var isFirstTime = false
    private var showPromoApplied: Boolean? = null
    private lateinit var binding: FragmentSecureCheckoutBinding
    private var isInStorePromoApplied: Boolean = false
    private var webViewContentBody: String? = null

    companion object

    private fun setAddButton() {
        binding.promoFieldContent.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The scroll waits 200 ms after the field gains focus.
                binding.promoFieldContent.postDelayed({

                    addFocusChangeScrollToTop(v)
                }, 200)
            }
        })
        var mLastClickTime: Long = 0
        binding.promoFieldContent.setText("")
        binding.addButton.text = getString(R.string.apply)
        binding.addButton.setOnClickListener { v ->
            try {
                // Set before the repeat-tap check, so a tap that is ignored still marks the promo
                // result as one to show.
                showPromoApplied = true
                // Ignore taps within six seconds of the last handled one
                if (SystemClock.elapsedRealtime() - mLastClickTime < 6000) {
                    return@setOnClickListener
                }
                isFirstTime = false
                if (!TextUtils.isEmpty(binding.promoFieldContent.text)) {
                    // Removal needs both the button reading the remove label and a known applied
                    // coupon; any other state with text present sends an apply request with the
                    // trimmed field text.
                    if (binding.addButton.text.equals(requireActivity().getString(R.string.remove)) && appliedPromoCode != null) {
                        val basketId = spDataManager.basketId
                        if (basketId != null) {
                            val couponItemId: String? =
                                appliedPromoCode!!.couponItemId
                            if (couponItemId != null) {
                                if (binding.loaderLayout != null) {
                                    binding.loaderLayout.visibility = View.VISIBLE
                                }
                                showLoader()
                                checkoutViewModel.removePromoCode(
                                    spDataManager.shopAPIToken, basketId, couponItemId)
                            }
                        }
                    } else {
                        val basketId = spDataManager.basketId
                        if (basketId != null) {
                            if (binding.loaderLayout != null) {
                                binding.loaderLayout.visibility = View.VISIBLE
                            }
                            showLoader()
                            checkoutViewModel.applyPromoCode(
                                spDataManager.shopAPIToken,
                                ApplyPromoRequest(binding.promoFieldContent.text.trim().toString()), basketId)
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // Ignored taps return before this line and do not extend the window, while handled
            // taps, taps on an empty field and taps that threw all restart it. The timestamp lives
            // in this listener, so a fresh call to setAddButton starts with no recorded tap.
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private fun callReportOrderClickMoEngageEvent() {
        val moEngageEventsListener: MoEngageEventsListener = moEngageEventsListener
        moEngageEventsListener.reportOrderPlaceClick(AppUtils.getPaymentMethodsForMoEngageEvent(SingletonCartResponse.localCartResponse), SingletonCartResponse.localCartResponse?.orderTotal, SingletonCartResponse.localCartResponse?.currency.toString())
    }

    private fun callOtherTrackingEvents() {
        try {
            // A null cart throws here and is swallowed, so nothing is tracked.
            trackPaymentMethods(SingletonCartResponse.localCartResponse!!)
        } catch (e: Exception) {
        }
    }

    private fun trackPaymentMethods(localCartRes: CreateCartResponse) {
        var payMethod: String? = ""
        for (i in localCartRes.paymentInstruments!!.indices) {
            if (!payMethod.isNullOrEmpty()) {
                // Method ids are joined with Constants.SPACE and Constants.PIPES between them. An
                // empty instrument list leaves the text empty, and a null paymentInstruments
                // throws to the caller.
                payMethod = payMethod + Constants.SPACE + Constants.PIPES + localCartRes.paymentInstruments!!.get(i).paymentMethodId
            } else {
                payMethod = localCartRes.paymentInstruments!!.get(i).paymentMethodId
            }
        }
    }

    private fun addAllCustomLayouts() {
        addSelectDeliveryMethodView()
        addPaymentMethodView()
        addShoppingCartView()
        addSelectDeliveryAddressView()
    }

    /**
     * A missing orderTotal falls back to productTotal, then to 0.0. For example, orderTotal null
     * with productTotal 120.0 gives 120.0.
     */
    fun checkForOrderTotal(createCartResponse: CreateCartResponse): Double {
        return if (createCartResponse.orderTotal == null) {
            createCartResponse.productTotal ?: 0.0
        } else {
            createCartResponse.orderTotal ?: 0.0
        }
    }

    private fun setupInStoreRewardInfo(data: CreateCartResponse) {
        try {
            if (spDataManager.isUserLoggedIn) {
                if (data.inStoreRewardInfo != null && data.inStoreRewardInfo?.instoreRewardText?.isNotEmpty() == true) {

                    checkoutViewModel.getContentAssetUsingId("instore-promo-terms")
                    binding.llInStoreLoyalty.visibleVisibility()
                    binding.clInStoreReward.visibleVisibility()
                    binding.spaceRewards.visibleVisibility()
                    val instoreRewardText=data.inStoreRewardInfo?.instoreRewardText ?: ""
                    val instoreBalanceText=data.inStoreRewardInfo?.instoreBalanceText ?: ""
                    val fullRewardText="${instoreRewardText}\n${instoreBalanceText}"
                    binding.layoutInStoreRewardView.txtInStoreInfo.text = rewardsSpanText(
                        instoreRewardText,
                        instoreBalanceText,
                        fullRewardText
                    )

                    if (!data?.orderPriceAdjustments.isNullOrEmpty()) {
                        val indices = data?.orderPriceAdjustments?.indices
                        var i = indices?.first
                        val n = indices?.last
                        if (i != null && n != null) {
                            while (i <= n) {
                                // The toggle ends checked as soon as any adjustment's promotionId
                                // starts with INSTORE_PROMOTION, else unchecked. For example, ids
                                // [SUMMER10, INSTORE_PROMOTION_5] leave it checked. With no
                                // adjustments the toggle keeps its previous state.
                                if (data?.orderPriceAdjustments?.get(i)?.promotionId?.startsWith("INSTORE_PROMOTION") == true) {
                                    AppUtils.showLog("SecureCheckoutFragment","### Found INSTORE_PROMOTION ")
                                    binding.layoutInStoreRewardView.tbInStoreReward.isChecked=true
                                    break
                                } else {
                                    binding.layoutInStoreRewardView.tbInStoreReward.isChecked=false
                                }
                                if (i == n) break
                                i++
                            }
                        }
                    }
                    binding.layoutInStoreRewardView.tbInStoreReward.setOnCheckedChangeListener { compoundButton, isChecked ->
                        if (!binding.layoutInStoreRewardView.tbInStoreReward.isPressed) {
                            return@setOnCheckedChangeListener
                        }
                        isInStorePromoApplied = isChecked
                        callInStorePromoApplyAPI(isInStorePromoApplied)
                    }

                    binding.layoutInStoreRewardView.imgInStoreInfo.setOnClickListener {
                        val tcTitle =
                            if (storeConfig?.offline_promo != null) {
                                    // The Arabic title is used when the language code matches
                                    // ignoring case, the English one otherwise. Without
                                    // offline_promo, the bundled string is the title.
                                    if (PrefConstants.Companion.LocaleConstants.ARABIC.equals(
                                        spDataManager.languageCode,
                                        ignoreCase = true
                                    )) {
                                storeConfig?.offline_promo?.in_store_tc_title_ar ?: ""
                            } else {
                                storeConfig?.offline_promo?.in_store_tc_title_en ?: ""
                            }
                            } else {
                                getString(R.string.in_store_reward_terms_conditions)
                            }
                        // The body is passed as it stands at tap time and may still be null.
                        showTermConditionsDialog(tcTitle,webViewContentBody)

                    }
                } else {
                    binding.clInStoreReward.goneVisibility()
                }
            } else {
                binding.clInStoreReward.goneVisibility()
            }
        } catch (e: Exception) {
            // Any failure while filling the section hides the reward card rather than showing it
            // half built.
            binding.clInStoreReward.goneVisibility()
            e.printStackTrace()
        }
    }

}
