package com.garrilix.checkout.presentation.view

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.underline

class AddEditShippingAddressFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener,
    CCClickListener, dialogSelectionListener {
    private var selectedShippingAddress: ShippingAddress? = null
    private lateinit var binding: FragmentAddEditShippingAddressBinding

    private var isGuestEmail: String? = null
    private var list: CountryCodeDialogFragment.CountryList? = null
    private var isEditAddress: Boolean = false
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var globalConfig: ConfigEntity? = null
    private var countryCodeHashMap: HashMap<String, String>? = null

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeaderLayout()

        val languageCode = spDataManager.getLanguageCode()
        // Only the phone field is flipped to RTL for Arabic.
        if (languageCode == Constants.Language.ARABIC) {
            binding.customViewPhoneField.layoutDirection =
                android.util.LayoutDirection.RTL
        }

        countryCodeHashMap = AppUtils.generateCountryCodeHashMap(requireContext())
        val sortedCountries = spDataManager.getSortedCountryCodes()
        // The stored value is a bare JSON array, so it is wrapped as the countriesList field for
        // Gson. Null or empty becomes "[]", giving an empty list instead of a parse failure;
        // "[a,b]" becomes {"countriesList":[a,b]}.
        val jsonList = "{\"countriesList\":${if (sortedCountries.isNullOrEmpty()) "[]" else sortedCountries}}"
        list = Gson().fromJson(jsonList, CountryCodeDialogFragment.CountryList::class.java)

        setLoader(binding.loaderLayout)

        addRedAsterisk()
        storeConfig = Gson().fromJson(spDataManager.getSiteSpecificStorefrontConfig(), SiteSpecificStorefrontConfigResponse::class.java)
        globalConfig = Gson().fromJson(spDataManager.getGlobalConfig(), ConfigEntity::class.java)

        navigationView?.visibility = View.GONE

        initAddressMaxLengthFilters()
        initLiveData()
        setInitialCountryCode()

        recordScreenView("checkout_add_shipping_address")

        moEngageMasterListener.reportScreenVisit("checkout_add_shipping_address")
        initTextWatchers()
        // Address labels and the default checkbox apply only to saved addresses, so guests never
        // see them.
        if(spDataManager.isUserLoggedIn()){
            binding.tvAddressLabel.visibility = View.VISIBLE
            binding.radioGroupAddress.visibility = View.VISIBLE
            binding.dividerInfoRadio.visibility = View.VISIBLE
            binding.defaultShippingCheckBox.visibility = View.VISIBLE
        } else {
            binding.tvAddressLabel.visibility = View.GONE
            binding.radioGroupAddress.visibility = View.GONE
            binding.customViewOtherAddress.visibility = View.GONE // Make sure other address field is hidden too
            binding.tvAddressLabel.visibility = View.GONE
            binding.dividerInfoRadio.visibility = View.GONE
            binding.defaultShippingCheckBox.visibility = View.GONE
        }
        setCustomerEmailAddressIfEmpty()
        setRadioGroupChangeListener()
        // A prefilled address with a guest email is treated as confirming, not editing, so the
        // back button stays unchanged.
        if (selectedShippingAddress != null) {
            if(!isGuestEmail.isNullOrEmpty()) {
                isEditAddress = false
            } else {
                isEditAddress = true
                binding.toolbar.backBtn.visibility = View.VISIBLE
            }
            binding.toolbar.title.text = requireActivity().getString(R.string.edit_address)
            checkoutViewModel.setPrefillValidationLiveData(true)
            prefillForm()
            initTextWatchers()
        } else {
            isEditAddress = false
            binding.toolbar.title.text =
                requireActivity().getString(R.string.add_a_new_shipping_address)
        }

        if (!isGuestEmail.isNullOrEmpty()){
            binding.btnApply.text = resources.getString(R.string.confirm_address)
        } else {
            binding.btnApply.text = resources.getString(R.string.save_address)
        }

        binding.tvEditLocation.underline()

        binding.imgLocation.setOnClickListener {
            updateShippingAddress()
            ga4Helper.trackEditMapLocationClick()
        }

        AppUtils.setOnSingleClickListener(binding.btnApply) { clickedView ->
            SingletonCartResponse.localCartResponse?.let {
                val storedProductOrigin = spDataManager.getStoredProductOrigin()
                ga4Helper.trackMyAccountInfoSaved()
                ga4Helper.trackAddressSavedEComEvent(
                    it.currency.toString(),
                    it.cGa4total ?: it.productSubTotal ?: 0.0,
                    it.cGa4CouponsStr
                        ?: it.couponItems?.firstOrNull { item -> item.statusCode == "applied" }?.code
                        ?: AppUtils.EMPTY_STRING,
                    it.shipments?.firstOrNull()?.shippingMethod?.name,
                    it.cartItems?.mapNotNull { cartItem ->
                        val originData =
                            storedProductOrigin.firstOrNull { storedProduct -> storedProduct.skuId == cartItem.ga4Data?.itemId }
                        // This writes the stored origin data into each cart item's ga4Data in
                        // place, so later reads of the cached cart see these values. With no
                        // matching SKU, index falls back to 1 and list id and name fall back to
                        // "cart".
                        cartItem.ga4Data?.itemOrigin = originData?.itemOrigin
                        cartItem.ga4Data?.index = originData?.index ?: 1
                        cartItem.ga4Data?.promotionId = originData?.promoId
                        cartItem.ga4Data?.searchTerm = originData?.searchTerm
                        cartItem.ga4Data?.promotionName = originData?.promoName
                        cartItem.ga4Data?.coupon =
                            it.cGa4CouponsStr ?: AppUtils.EMPTY_STRING
                        cartItem.ga4Data?.itemListId = originData?.listId ?: "cart"
                        cartItem.ga4Data?.itemListName = originData?.listName ?: "cart"
                        // Inside this block, it is the notification title, not the cart response.
                        originData?.pnTitle?.let {
                            cartItem.ga4Data?.itemCategory5 =
                                "notification : $it"
                        }
                        cartItem.ga4Data
                    } ?: emptyList()
                )
            }

            ga4Helper.trackCTAClickWithPos(
                getString(R.string.save_address),
                clickedView!!.getViewPosition()
            )
            val shippingAddressArgument = "shippingAddressObj"
            // The retain-address event fires only for guests who arrived with a non-null address
            // argument.
            if (!spDataManager.isUserLoggedIn() && arguments != null
                && requireArguments().containsKey(shippingAddressArgument)
                && requireArguments().getSerializable(shippingAddressArgument) != null
            ) {
                trackRetainAddressGAEvent()
            }
           // Throws if the global config JSON did not parse or no country is stored, so it depends
           // on both being present before the save button is tapped.
           val isOTPEnabled = AppUtils.isOTPRequired(
                globalConfig!!.data.android.isAEOTPRequired,
                globalConfig!!.data.android.isSAOTPRequired,
               globalConfig!!.data.android.isKWOTPRequired,
               globalConfig!!.data.android.isQAOTPRequired,
               globalConfig!!.data.android.isBHOTPRequired,
               globalConfig!!.data.android.isOMOTPRequired,
               spDataManager.getCountry()!!
            )
            // When OTP is off, the address is added directly with no phone check.
            if (isOTPEnabled) {
                if (spDataManager.isUserLoggedIn()) {
                    // OTP is skipped only when verification is done and the stored OTP phone
                    // equals the country code text followed directly by the phone field text, with
                    // no separator. Any edit to either field forces validation again.
                    if (!customerDetailsProvider.isOtpVerified || customerDetailsProvider.getOtpPhone()
                            .isNullOrEmpty() || customerDetailsProvider.getOtpPhone() != "${binding.mobileNumberCountryCodeCustomView.getCountryCodeText()}${binding.customViewPhoneField.getText()}"
                    ) {
                        checkSubmitFormValidation()
                    } else {
                        initAddShippingAddressFlow()
                    }
                } else {
                    checkSubmitFormValidation()
                }
            } else {
                initAddShippingAddressFlow()
            }

        }

        // The country code control is set up only when the storefront config parsed. The dropdown
        // opens only if the config enables it.
        if(storeConfig != null) {
            binding.mobileNumberCountryCodeCustomView.init(
                storeConfig?.isCCDropDownEnabled == true,
                spDataManager
            ) {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    CountryCodeDialogFragment(
                        countryCodeHashMap,
                        this,
                        spDataManager.getLanguageCode() ?: Constants.EMPTY_STRING
                    )
                        .show(fragmentManager, "ccDialog")
                }
            }

        }


        setFocusChangeListener()

        setupOutSideTouch(binding.mainContainer)

    }

}
