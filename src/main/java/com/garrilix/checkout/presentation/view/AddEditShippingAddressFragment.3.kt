package com.garrilix.checkout.presentation.view

import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.addRedAsterisk
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.adapters.EmailFilterAdapter
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class AddEditShippingAddressFragment : BaseFragment(),
    VerifyNumberDialogFragment.VerificationListener, CCClickListener, dialogSelectionListener {

    private lateinit var binding: FragmentAddEditShippingAddressBinding
    private var checkedRadioButton: RadioButton? = null

    private var isGuestEmail: String? = null
    private var globalConfig: ConfigEntity? = null
    private var savedLocation: Location? = null
    private var selectedShippingAddress: ShippingAddress? = null

    private fun initAddressMaxLengthFilters() {
        // A non-numeric max-chars value turns into null through toIntOrNull.
        binding.customViewFlatVila.setTextMaxLengthFilter(
            AppUtils.getAddressMaxCharsOrDefault(globalConfig).toIntOrNull()
        )
        binding.customViewLandmark.setTextMaxLengthFilter(
            AppUtils.getAddressMaxCharsOrDefault(globalConfig).toIntOrNull()
        )
    }

    private fun setRadioGroupChangeListener() {
        // Home is checked before the listener is attached, so checkedRadioButton is set by hand
        // here.
        binding.radHome.isChecked = true
        checkedRadioButton = binding.radHome
        binding.radioGroupAddress.setOnCheckedChangeListener { group, checkedId ->
            checkedRadioButton = group?.findViewById(checkedId)
            // The Other panel is chosen by comparing the button label with the localized Other
            // string, not by view id.
            if (checkedRadioButton?.text != null && checkedRadioButton?.text == resources.getString(R.string.lbl_other)) {
                binding.customViewOtherAddress.visibility = View.VISIBLE
                binding.dividerInfoRadio.visibility = View.GONE
            } else {
                binding.customViewOtherAddress.visibility = View.GONE
                binding.dividerInfoRadio.visibility = View.VISIBLE
            }
        }
    }

    private fun setHeaderLayout() {
        val isArabic =
            baseDtaManager.getLanguageCode().equals(PrefConstants.LocaleConstants.ARABIC, true)
        // Arabic mirrors the back button with both rotation and scaleX. The other branch resets
        // only scaleX, not rotation.
        if (isArabic) {
            binding.toolbar.backBtn.rotation = 180f
            binding.toolbar.backBtn.scaleX = -1f
        } else {
            binding.toolbar.backBtn.scaleX = 1f
        }
        binding.toolbar.backBtn.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setCustomerEmailAddressIfEmpty() {
        globalConfig?.let { config ->
            activity?.let { activity ->
                val emailField = binding.emailField
                AppUtils.setAutoCompleteEmailSuggestion(
                    emailField,
                    config,
                    activity,
                    object : EmailFilterAdapter.FilterItemListener {
                        override fun onItemChangedListener(filterCount: Int) {
                            // The dropdown height is recomputed from the match count each time the
                            // filter result changes.
                            binding.emailField.dropDownHeight =
                                AppUtils.getEmailDropDownHeight(filterCount, activity)
                        }
                    })
            }
        }

        //Fill an empty email from the customer profile or, for a guest, from the fragment arguments
        if (TextUtils.isEmpty(binding.emailField.text.toString())) {
            // A logged-in user's profile email wins over a guest email. An email already typed is
            // never replaced.
            if (spDataManager.isUserLoggedIn()) {
                binding.emailField.setText(customerDetailsProvider.getCustomerEmail())
            } else if (!TextUtils.isEmpty(isGuestEmail)) {
                binding.emailField.setText(requireArguments().getString(Constants.KEY_GUEST_EMAIL))
            }
        }

        if (spDataManager.isUserLoggedIn()) {
            // Names are filled only when empty, so text already entered is kept.
            if (TextUtils.isEmpty(binding.customViewFirstName.text)) {
                binding.customViewFirstName.setText(customerDetailsProvider.getCustomerFirstName())
            }

            if (TextUtils.isEmpty(binding.customViewLastName.text)) {
                binding.customViewLastName.setText(customerDetailsProvider.getCustomerLastName())
            }

            setProfilePhoneNumber()
        }

    }

    private fun updateLocation() {
        try {
            // Keeps an already resolved location, else takes the one from the selected address,
            // else fetches one. If any step throws, the result is replaced by a fresh
            // fetchLocation(false).
            savedLocation =
                savedLocation ?: selectedShippingAddress?.getLocation(requireContext())
                        ?: locationViewModel.fetchLocation(false)
        } catch (e: Exception) {
            savedLocation = locationViewModel.fetchLocation(false)
        }
    }

    private fun setCustomerLocationAddress() {
        updateLocation()
        if (savedLocation != null && savedLocation?.area?.isNotEmpty() == true) {
            val areaCity = AppUtils.getAreaCityName(spDataManager, savedLocation?.area)
            val cityCity = AppUtils.getAreaCityName(spDataManager, savedLocation?.city)
            binding.tvAddressLine1.text = areaCity
            binding.tvAddressLine2.text = areaCity + Constants.COMMA + Constants.SPACE + cityCity
            binding.mapLocationError.visibility = View.GONE
        } else if (savedLocation != null && savedLocation?.latLng != null) {
            val area = selectedShippingAddress?.cArea ?: AppUtils.EMPTY_STRING
            val city = selectedShippingAddress?.city ?: AppUtils.EMPTY_STRING
            savedLocation?.area = area
            savedLocation?.city = city

            binding.tvAddressLine1.text = area
            binding.tvAddressLine2.text =
                area + " " + Constants.COMMA + " " + Constants.SPACE + " " + city
            binding.mapLocationError.visibility = View.GONE
            requireActivity().runOnUiThread { validate() }
        } else {
            // With neither an area nor coordinates, both address lines are hidden and the map
            // error visibility is left unchanged.
            binding.tvAddressLine1.visibility = View.GONE
            binding.tvAddressLine2.visibility = View.GONE
        }
    }

    private fun addRedAsterisk() {
        binding.customViewFlatVila.inputLayout.addRedAsterisk(true, false)
        binding.customViewLandmark.inputLayout.addRedAsterisk(true, false)
        // The other-address field is marked required only for logged-in users.
        if (spDataManager.isUserLoggedIn()) {
            binding.customViewOtherAddress.inputLayout.addRedAsterisk(true, false)
        }
        binding.customViewFirstName.inputLayout.addRedAsterisk(true, false)
        binding.customViewLastName.inputLayout.addRedAsterisk(true, false)
        binding.customViewPhoneField.inputLayout.addRedAsterisk(true, false)
        // The email field gets a plain asterisk in its hint instead of addRedAsterisk.
        binding.inputLayoutEmailField.hint =
            this.resources.getString(R.string.email_address) + Constants.ASTERISK
    }
}
