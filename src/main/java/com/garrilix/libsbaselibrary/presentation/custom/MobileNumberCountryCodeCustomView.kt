package com.garrilix.libsbaselibrary.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import co.gistech.libs.countrieskit.LibCK
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.MobileNumberCoutryCodeCustomViewBinding

/**
 * The dialling-code part of a phone field: the flag and code of the selected country, and (when
 * the country-code drop-down is enabled) an arrow that opens the code picker.
 */
class MobileNumberCountryCodeCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: MobileNumberCoutryCodeCustomViewBinding =
        MobileNumberCoutryCodeCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The dialling code shown, e.g. "+971". */
    var countryCodeText: CharSequence?
        @JvmName("readCountryCodeText") get() = binding.countryCode.text
        @JvmName("writeCountryCodeText") set(value) {
            binding.countryCode.text = value
        }

    val flagIcon: ImageView
        @JvmName("readFlagIcon") get() = binding.flagIcon

    fun getCountryCodeText(): CharSequence? = countryCodeText

    fun setCountryCodeText(text: CharSequence?) {
        countryCodeText = text
    }

    fun getFlagIcon(): ImageView = flagIcon

    fun setFlagIcon(flagResId: Int) {
        binding.flagIcon.setImageResource(flagResId)
    }

    fun setDownArrowVisibility(visible: Boolean) {
        binding.imgPhoneDD.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the code and flag of the user's country and, with [showArrow], the drop-down arrow;
     * a tap on the code then calls [clickCallback].
     */
    fun init(showArrow: Boolean, spDataManager: SPDataManager, clickCallback: (() -> Unit)?) {
        setDownArrowVisibility(showArrow)
        val country = spDataManager.getUserSelectedCountry()
        if (!country.isNullOrEmpty()) {
            AppUtils.getDefaultCountryCodeAndFlag(
                country,
                binding.countryCode,
                binding.flagIcon,
                LibCK.getCountriesList(context),
                spDataManager.getSortedCountryCodes(),
                resources.getStringArray(R.array.CountryCodes)
            )
        }
        if (showArrow && clickCallback != null) {
            binding.countryCodeDropDown.setOnClickListener { clickCallback() }
        } else {
            // Taps then reach this view's own click listener, if a caller set one.
            binding.countryCodeDropDown.setOnClickListener(null)
            binding.countryCodeDropDown.isClickable = false
        }
    }
}
