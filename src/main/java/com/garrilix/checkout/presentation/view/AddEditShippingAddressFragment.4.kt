package com.garrilix.checkout.presentation.view

import android.widget.RadioButton
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.view.utils.FormTextWatcherRevamp
import com.garrilix.checkout.presentation.view.utils.PatternInputFilter
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.databinding.FragmentAddEditShippingAddressBinding
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.util.regex.Pattern

/**
 * Screen for entering or editing a shipping address; it also receives number-verification,
 * country-code click and dialog selection callbacks.
 */
class AddEditShippingAddressFragment :
    BaseFragment(),
    VerifyNumberDialogFragment.VerificationListener,
    CCClickListener,dialogSelectionListener {

    private lateinit var binding: FragmentAddEditShippingAddressBinding

    /**
     * Each watcher gets the reference held when initTextWatchers runs, so assigning a new location
     * afterwards does not reach existing watchers.
     */
    private var savedLocation: Location? = null

    /**
     * A null button compares unequal to the "other" label, so the watchers and the other-address
     * check treat it as not "other".
     */
    private var checkedRadioButton: RadioButton? = null

    /**
     * Must be assigned before initTextWatchers runs, since every watcher reads it there and an
     * unset lateinit throws.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList

    /**
     * Attaches a form text watcher to each address field, adds the pattern filter to the
     * name fields and re-applies the name text when their focus changes.
     */
    private fun initTextWatchers() {


        // The "other" flag below is evaluated once per watcher at construction.
        // addTextChangedListener adds rather than replaces, so calling this method again stacks a
        // second set of watchers and another pattern filter on the name fields. requireContext()
        // throws if the fragment is not attached.
        binding.customViewFlatVila.inputEditText.addTextChangedListener(FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.customViewFlatVila.inputEditText,
            "flatVilaNumber",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,binding.customViewFlatVila
        ,true
           ))

        // Each watcher gets the key for its own field plus every field of the form; only the last
        // one or two arguments differ between watchers.
        binding.customViewPhoneField.inputEditText.addTextChangedListener(FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.customViewPhoneField.inputEditText,
            "phone",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,binding.customViewPhoneField)
        )

        // Like the flat/villa watcher, this one passes the extra trailing true that the other
        // watchers omit.
        binding.customViewLandmark.inputEditText.addTextChangedListener(FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.customViewLandmark.inputEditText,
            "landmark",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,binding.customViewLandmark
            ,true
        ))

        binding.customViewFirstName.inputEditText.addTextChangedListener(FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.customViewFirstName.inputEditText,
            "FName",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,binding.customViewFirstName)
        )


        binding.customViewLastName.inputEditText.addTextChangedListener(FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.customViewLastName.inputEditText,
            "lName",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,binding.customViewLastName
            )
        )

        // Unlike the other fields, the email field passes null instead of a wrapping custom view.
        binding.emailField.addTextChangedListener(FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.emailField,
            "Email",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,null
        ))

        val addressTextWatcher = FormTextWatcherRevamp(spDataManager.isUserLoggedIn(),
            binding.customViewOtherAddress.inputEditText,
            "addressId",
            savedLocation,
            binding.tvAddressLine1,
            binding.tvAddressLine2,
            binding.customViewFlatVila.inputEditText,
            binding.customViewLandmark.inputEditText,
            checkedRadioButton?.text.equals(resources.getString(R.string.lbl_other)),
            binding.customViewOtherAddress.inputEditText,
            binding.customViewFirstName.inputEditText,
            binding.customViewLastName.inputEditText,
            binding.emailField,
            binding.mobileNumberCountryCodeCustomView.countryCodeText,
            binding.customViewPhoneField.inputEditText,
            checkoutViewModel,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),list, true,binding.customViewOtherAddress
        )

        // The other-address watcher is built every time but attached only for a logged-in user
        // whose checked option is "other". This is decided once here, so a later change of option
        // neither adds nor removes it.
        if (spDataManager.isUserLoggedIn() && checkedRadioButton?.text.equals(resources.getString(R.string.lbl_other))) {
            binding.customViewOtherAddress.inputEditText.addTextChangedListener(addressTextWatcher)
        }

        // The pattern filter is appended to the filters the field already has, so those keep
        // applying. Assigning a one-element array would drop them.
        val filtersFirst = binding.customViewFirstName.inputEditText.filters.toMutableList()
        filtersFirst.add(PatternInputFilter(Pattern.compile(Constants.FieldEntry.PATTERN_FIELD)))
        binding.customViewFirstName.inputEditText.filters = filtersFirst.toTypedArray()
        val filtersLast = binding.customViewLastName.inputEditText.filters.toMutableList()
        filtersLast.add(PatternInputFilter(Pattern.compile(Constants.FieldEntry.PATTERN_FIELD)))
        binding.customViewLastName.inputEditText.filters = filtersLast.toTypedArray()

        // setOnFocusChangeListener keeps a single listener, so this replaces any focus listener
        // set earlier on this edit text. It runs on both gaining and losing focus.
        binding.customViewFirstName.inputEditText.setOnFocusChangeListener { _, _ ->
            binding.customViewFirstName.text =
                binding.customViewFirstName.text
        }

        binding.customViewLastName.inputEditText.setOnFocusChangeListener { _, _ ->
            binding.customViewLastName.text =
                binding.customViewLastName.text
        }
    }

}
