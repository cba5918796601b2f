package com.garrilix.checkout.presentation.view

import android.app.Dialog
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.FragmentSecureCheckoutBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.databinding.DialogTermsAndConditionsInStoreRewardBinding
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.visibleVisibility

class SecureCheckoutFragment : BaseFragment() {


    companion object

    private lateinit var binding : FragmentSecureCheckoutBinding
    private var storeConfig: SiteSpecificStorefrontConfigResponse?= null
    private var isLoyalty = false
    private var loyaltyWebViewContentBody: String = ""


    private fun setupLoyaltyPointInfo(data: CreateCartResponse) {
        try {
            // The loyalty block shows only for a logged-in user whose cart has both a balance text
            // and a balance. In every other case, clLoyalty is hidden.
            if (spDataManager.isUserLoggedIn) {
                if (data.cPointsInfo != null && !data.cPointsInfo?.pointBalanceText.isNullOrEmpty() && !data.cPointsInfo?.pointBalance.isNullOrEmpty()) {
                    if (data.cPointsInfo?.isToggle == true) {
                        checkoutViewModel.getLoyaltyAssetUsingId("points-burn-info")
                        binding.llInStoreLoyalty.visibleVisibility()
                        binding.clLoyalty.visibleVisibility()
                        binding.spaceRewards.visibleVisibility()

                        val displayText = data.cPointsInfo?.pointBalanceText ?: ""
                        val displayPoints = data.cPointsInfo?.pointBalance ?: ""
                        // For example, "Your points" and "120" become "Your points\n120". The
                        // label spans 0..11 and the points span 12..15.
                        val completeString = "$displayText\n$displayPoints"

                        binding.layoutLoyaltyPointsView.txtLoyaltyInfo.text = rewardsSpanText(displayText, displayPoints, completeString)

                        // Checking Apply Loyalty Point status and maintaining toggle state.
                        if(!data.orderPriceAdjustments.isNullOrEmpty()) {
                            // The loop ends checked if any adjustment's promotionId starts with
                            // LOYALTY_POINTS_DISCOUNT, and unchecked otherwise. A null or empty
                            // list leaves the toggle as it was.
                            for (index in data.orderPriceAdjustments?.indices!!) {
                                if(data.orderPriceAdjustments?.get(index)?.promotionId?.startsWith("LOYALTY_POINTS_DISCOUNT") == true) {

                                    AppUtils.showLog("SecureCheckoutFragment", "### Found Loyalty Point ")
                                    binding.layoutLoyaltyPointsView.tbLoyaltyPoint.isChecked = true
                                    break
                                } else {
                                    binding.layoutLoyaltyPointsView.tbLoyaltyPoint.isChecked = false
                                }
                            }
                        }


                        // The isPressed guard limits the API call to user taps. The isChecked
                        // writes above, or a listener left from an earlier pass, then cannot
                        // trigger a loyalty request.
                        binding.layoutLoyaltyPointsView.tbLoyaltyPoint.setOnCheckedChangeListener { _, checked ->
                            if(binding.layoutLoyaltyPointsView.tbLoyaltyPoint.isPressed) {
                                // Records the user's latest choice before the request is sent.
                                isLoyalty = checked
                                callLoyaltyApplyAPI(checked)
                            }
                        }
                        binding.layoutLoyaltyPointsView.imgLoyaltyInfo.setOnClickListener {
                            // The title stays empty unless offline_promo is present. Otherwise it
                            // is the Arabic or English burn title, chosen by the language code.
                            val popUpTitle: String = if (storeConfig?.offline_promo != null ) {
                                if(PrefConstants.LocaleConstants.ARABIC.equals(spDataManager.languageCode, ignoreCase = true)) {
                                    storeConfig?.mSSSPoints?.burnPopupTitleAr?:""
                                } else {
                                    storeConfig?.mSSSPoints?.burnPopupTitleEn?:""
                                }
                            } else {
                                Constants.EMPTY_STRING
                            }
                            showTermConditionsDialog(popUpTitle, loyaltyWebViewContentBody)
                        }
                    } else {
                        binding.clLoyalty.goneVisibility()
                    }
                }else{
                    binding.clLoyalty.goneVisibility()
                }
            }else{
                binding.clLoyalty.goneVisibility()
            }
        }catch (e: Exception){
            binding.clLoyalty.goneVisibility()
            e.printStackTrace()
        }
    }

    /**
     * Each span finds its part by the first occurrence of that text in completeString, so the
     * points text gets size, green colour and bold.
     */
    private fun rewardsSpanText(normalText:String,greenText:String,completeString:String): SpannableString {
        val spannableString = SpannableString(completeString)
        spannableString.setSpan(
            StyleSpan(Typeface.NORMAL), completeString.indexOf(normalText), completeString.indexOf(
                normalText
            ) + normalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // EXCLUSIVE_INCLUSIVE lets the size span grow over text inserted at its end. The other
        // spans do not grow.
        spannableString.setSpan(
            RelativeSizeSpan(0.85f), completeString.indexOf(greenText
        ), completeString.indexOf(
            greenText
        ) + greenText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(), R.color.green
                )
            ), completeString.indexOf(greenText), completeString.indexOf(
                greenText
            ) + greenText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), completeString.indexOf(greenText), completeString.indexOf(
                greenText
            ) + greenText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString

    }


    private fun showTermConditionsDialog(titleText: String = "" ,webContentBody: String = "") {

        // A blank body shows no dialog. Tapping the info icon before loyaltyWebViewContentBody is
        // filled does nothing.
        if(webContentBody.isBlank()){
            return
        }

        val dialog = Dialog(requireContext())

        // setting the custom layout to dialog
        val binding: DialogTermsAndConditionsInStoreRewardBinding = DialogTermsAndConditionsInStoreRewardBinding.inflate(LayoutInflater.from(requireContext()))
        // The no-title feature has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // transparent background
        dialog.window?.setBackgroundDrawableResource(com.example.pdp.R.color.transparent)

        // dialog cancellable true
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        binding.txtTitle.text = titleText

        if(webContentBody.isNotEmpty()) {
            binding.webView.loadData(
                AppUtils.getHTMLContent(webContentBody,spDataManager)!!,
                "text/html",
                Constants.UTF8
            )
        }

        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        // fits the dialog to parent view size
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // display the dialog
        dialog.show()
    }


    /**
     * Call In Store Promo API
     */
    private fun callInStorePromoApplyAPI(isInStorePromoApplied : Boolean){
        // Without a basket id, no loader appears and no request is made.
        spDataManager.basketId?.let { basketId ->
            showTopProgressLoader()
            checkoutViewModel.inStorePromoApply(isInStorePromoApplied,spDataManager.shopAPIToken, basketId)
        }
    }

    /**
     * Call Loyalty API
     */
    private fun callLoyaltyApplyAPI(isLoyalty : Boolean){
        // Without a basket id, no loader appears and the loyalty change is not sent.
        spDataManager.basketId?.let { basketId ->
            showTopProgressLoader()
            checkoutViewModel.loyaltyApply(isLoyalty,spDataManager.shopAPIToken, basketId)
        }
    }

}
