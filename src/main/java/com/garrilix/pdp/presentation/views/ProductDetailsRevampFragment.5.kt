package com.garrilix.pdp.presentation.views

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.PdpAttributesWidget
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.TimerViewBinding
import com.garrilix.libsbaselibrary.getColorCode
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.countdown_timer.TimerViewBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.toJson
import com.garrilix.pdp.data.model.CountDownTimerModel
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import java.util.Calendar

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener, ProductClickListener,
    ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {

    private lateinit var binding: FragmentPdpRevampBinding
    private var pdpAttributesWidget: ArrayList<PdpAttributesWidget>? = null


    private var selectedProduct: ProductResponse? = null
    private var timerView: TimerViewBuilder? = null
    private var futureTimestamp: String? = null

    private var selectedProductId: String? = null


    private fun setBackButtonListener() {
        // This goes through the dispatcher, so any registered back callbacks run before the
        // default back action.
        binding.backBtn.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    private fun getProductDetails() {
        try {
            showExpressShimmer()
            val addressResponse = spDataManager.getAddressResponse()
            val userLoggedIn = spDataManager.isUserLoggedIn
            var address: ShippingAddress? = null
            // Logged-in users are located from their saved address. A NullPointerException while
            // reading that address counts as no address.
            if (userLoggedIn) {
                if (addressResponse != null) {
                    try {
                        address = addressResponse.fetchAddress(spDataManager)
                    } catch (nullPointerException: NullPointerException) {
                        address = null

                    }
                }
            }

            val selectedLocation: Location? =
                if (userLoggedIn) {
                    address?.getLocationWithoutValidation(
                        requireContext(),
                        spDataManager
                    )
                } else {
                    // Guests are located through locationViewModel.
                    locationViewModel.fetchLocation()
                }
            val isExpressPdp = spDataManager.productExpress

            // With a location, details are requested for that area. Otherwise they are requested
            // by product id and locale alone. A null selectedProductId throws here.
            if (selectedLocation != null)
                productDetailsWithArea(selectedLocation)
            else
                pdpViewModel.getProductDetails(
                    selectedProductId!!,
                    spDataManager.localeString
                )


            if (isExpressPdp)
                "Yes || $selectedProductId"
            else
                "No || $selectedProductId"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun deliveryDetailsClickListener() {
        binding.layoutExpressSnippet.tvDeliveryDetails.setOnClickListener {
            if (spDataManager.isUserLoggedIn) {
                spDataManager.saveProductDetails(toJson(selectedProduct))
                loggedInNavigateAddressSelection()
            } else {
                // Devices with Huawei Mobile Services use the HMS location screen. All other
                // devices use the standard one.
                if (isHmsAvailable(requireContext())) {
                    pdpNavigator.navigatePDPToPinYourLocationHMS(
                        locationViewModelHMS.fetchLocation()
                    )
                } else {
                    pdpNavigator.navigatePDPToPinYourLocation(
                        locationViewModel.fetchLocation()
                    )
                }
            }
        }
    }

    private fun loggedInNavigateAddressSelection() {

        val addressResponse = spDataManager.getAddressResponse()
        var address: ShippingAddress? = null
        if (addressResponse != null) {
            try {
                address = addressResponse.fetchAddress(spDataManager)
            } catch (nullPointerException: NullPointerException) {
                address = null
            }
        }

        val selectedLocation: Location? =
            if (spDataManager.isUserLoggedIn) {
                address?.getLocationWithoutValidation(
                    requireContext(),
                    spDataManager
                )
            } else {
                locationViewModel.fetchLocation()
            }

        // Only a logged-in user with a saved location goes straight to shipping address selection.
        // Everyone else is sent to pin a location, and that location may be null.
        if (AppUtils.getUserLocationStatus(
                spDataManager.isUserLoggedIn,
                selectedLocation != null
            ) == UserLocationStatus.LoggedInWithSavedLocation
        ) {
            pdpNavigator.navigatePDPToShippingAddress()
        } else {
            if (isHmsAvailable(requireContext())) {
                pdpNavigator.navigatePDPToPinYourLocationHMS(selectedLocation)
            } else {
                pdpNavigator.navigatePDPToPinYourLocation(selectedLocation)
            }
        }
    }

    private fun checkForColor(
        stringAttribute: String,
        value: String?
    ): PdpAttributesWidget? {
        var value = value
        // This requires pdpAttributesWidget to be set, or it throws. It returns the first
        // attribute whose English prefix contains stringAttribute, or null when none matches.
        for (pdpAttribute in pdpAttributesWidget!!) {
            if (pdpAttribute.getAttribute_prefix_en().contains(stringAttribute)) {
                // The placeholder is replaced in the shared list itself, so only the first call
                // substitutes text. The English text is capitalized and the Arabic text is not.
                pdpAttribute.setAttribute_prefix_en(
                    pdpAttribute.getAttribute_prefix_en()
                        .replace("<c_ah2text>", "${capitalize(selectedProduct?.getC_ah2text())}")
                )
                pdpAttribute.setAttribute_prefix_ar(
                    pdpAttribute.getAttribute_prefix_ar().replace(
                        "<c_ah2text>", "${selectedProduct?.getC_ah2text()}"
                    )
                )
                // For "color", a non-empty colour name from the product overrides the value passed
                // in.
                if (stringAttribute.equals("color")) {
                    // Prefer the product's colour name when one is set
                    if (!selectedProduct?.getC_gmgColor().isNullOrEmpty()) {
                        value = selectedProduct?.getC_gmgColor()!!
                    }
                }
                pdpAttribute.setSelectedValue(value)
                return pdpAttribute
            }
        }
        return null
    }

    private fun setupCountDownTimer(mCountDownTimerModel: CountDownTimerModel?) {
        val timerBinding: TimerViewBinding = DataBindingUtil.bind(
            LayoutInflater.from(requireContext())
                .inflate(R.layout.timer_view, null, false)
        )!!
        val currentTimeInMillis = Calendar.getInstance().getTimeInMillis()
        val endTimeInMillis = mCountDownTimerModel?.getEndDate()
            ?.toLong()?.minus(currentTimeInMillis)

        // A timer view already in the container is torn down only when its end time differs from
        // futureTimestamp. A timer with the same end time is kept and keeps counting.
        if (
            binding.timerContainer.childCount > 0 &&
            timerView?.getEndTime() != futureTimestamp?.toLong()
        ) {
            timerView?.finish()
            binding.timerContainer.removeAllViews()
            binding.timerContainer.visibility = View.GONE
        }

        // This is the remaining time, not the end time. For example, an end date of 1_000_060_000
        // and a current time of 1_000_000_000 give 60_000 ms, which is one minute. It is null when
        // the model or its end date is missing. A zero or negative value means the timer has
        // expired, so no timer is shown.
        if (endTimeInMillis != null && endTimeInMillis > 0.toLong()) {
            // The container holds at most one timer, so a new one is built only when the container
            // is empty.
            if (binding.timerContainer.childCount == 0) {
                // The Arabic label is used when the language code is Arabic. Otherwise the default
                // label is used.
                val title: String? =
                    if (baseDtaManager.getLanguageCode() == Constants.Language.ARABIC) {
                        mCountDownTimerModel?.getTimerColorConfig()?.getPdpLabelTextArabic()
                    } else {
                        mCountDownTimerModel?.getTimerColorConfig()?.getPdpLabelText()
                    }


                val TIMER_FONT_TITLE_COLOR : String? =
                    mCountDownTimerModel?.getTimerColorConfig()?.getPdpFontColor()

                // Only the background has a fallback colour. The other colours stay null when the
                // config leaves them unset.
                var TIMER_BG_COLOR: String =
                    mCountDownTimerModel?.getTimerColorConfig()?.getPdpBgColor() ?: getColorCode(
                        resources,
                        R.color.color2C3EF4
                    )

                var TIMER_FONT_COLOR: String? =
                    mCountDownTimerModel?.getTimerColorConfig()?.getDigitsBGColourPDP()

                var UNIT_FONT_COLOR: String? =
                    mCountDownTimerModel?.getTimerColorConfig()?.getDigitsFontColourPDP()

                var LABEL_FONT_COLOR: String? =
                    mCountDownTimerModel?.getTimerColorConfig()
                        ?.getDaysHoursMinSecoundsFontColorPDP()

                // The builder gets the absolute end time in epoch milliseconds, or 0 when it is
                // missing, not the remaining time computed above.
                timerView = TimerViewBuilder(
                    timerBinding,
                    requireContext(),
                    this,
                    TimerViewBuilder.From.PDP,
                    TimerViewBuilder.Type.WITHOUT_BANNER,
                    TimerViewBuilder.HeaderPosition.TOP,
                    mCountDownTimerModel?.getEndDate()?.toLong() ?: 0,
                    showLabels = true,
                    title = title,
                    titleFont = 12f,
                    titleColor = TIMER_FONT_TITLE_COLOR,
                    showDigits = false,
                    titleSpaceBelow = 10f,
                    spaceUnitText = 18f,
                    LABEL_FONT_COLOR = LABEL_FONT_COLOR,
                    UNIT_FONT_COLOR = UNIT_FONT_COLOR,
                    DIGITS_BG_COLOUR = TIMER_FONT_COLOR,
                    TIMER_BG_COLOR = TIMER_BG_COLOR,
                    isRTL = spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC, true)
                )


                binding.timerContainer.addView(timerView?.buildView())
                binding.timerContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun finishTimer() {
        Log.e("PDP", "### finishTimer: Timer has been finished..")
        binding.layoutCountDownTimer.root.visibility = View.GONE
    }
}
