/*
 * Reacts to picks made in the shipping-address form's dialogs: an area choice, a gender choice and
 * month or year choices, which are ignored. Picking an area logs an analytics event, stores the
 * option, writes its label into the form, closes the area dialog if this fragment created it, and
 * re-runs validation through CheckoutUtils with every current form value. `list` is lateinit and
 * both validation paths read it, so it must be assigned before either runs or Kotlin throws
 * UninitializedPropertyAccessException. validate() sends the same field values straight to the
 * view model's validateForm.
 */
package com.garrilix.checkout.presentation.view

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.checkbox.MaterialCheckBox
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.presentation.dialog.AreaSelectionDialog
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class AddShippingAddressFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener, CCClickListener, dialogSelectionListener {

    /**
     * Holds the option from the most recent area pick and stays null until one is made.
     */
    private var selectedAreaValue: OptionX? = null
    private lateinit var areaDialog: AreaSelectionDialog
    private lateinit var genderDialog: SelectGenderDialog
    /**
     * Country list passed to both validation calls; reading it before it is assigned throws.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList

    override fun onAreaSelected(area: String, optionX: OptionX) {

        // Analytics errors are caught and printed, so a tracking failure cannot stop the selection
        // from being applied.
        try {
            gaEventsListener.trackCustomEvent(
                requireContext(),
                "Checkout - shipping",
                "Dropdown",
                area,
                Constants.ZERO_VALUE,
                "GAEvent124",
                snowPlowEventsListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        selectedAreaValue = optionX
        // The label is written before validation, so the validation call reads the newly chosen
        // area from this TextView.
        requireView().findViewById<TextView>(R.id.areaText).text = area
        // The isInitialized check stops an UninitializedPropertyAccessException if this callback
        // fires before this fragment has created the area dialog.
        if (::areaDialog.isInitialized) areaDialog.dismiss()

        // Re-validate the form with the area field as the changed input
        CheckoutUtils.validateData(
            spDataManager.isUserLoggedIn(),
            checkoutViewModel,
            requireView().findViewById<TextView>(R.id.areaText).text.toString(),
            "areaText",
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
            requireView().findViewById<TextView>(R.id.countryCode).text,
            requireView().findViewById<EditText>(R.id.phoneField).text,
            requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
            requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
            requireView().findViewById<EditText>(R.id.whatsappField).text,
            requireView().findViewById<EditText>(R.id.firstNameField).text,
            requireView().findViewById<EditText>(R.id.lastNameField).text,
            requireView().findViewById<EditText>(R.id.addressLineField).text,
            requireView().findViewById<TextView>(R.id.emirateText).text,
            requireView().findViewById<TextView>(R.id.areaText).text,
            "",
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
            list
        )
    }

    /**
     * Only shows the chosen value in the title field and closes the dialog; unlike an area pick,
     * it does not re-run validation.
     */
    override fun onGenderSelected(gender: String) {
        requireView().findViewById<TextView>(R.id.nameTitleText).text = gender
        if (::genderDialog.isInitialized) genderDialog.dismiss()
    }

    /**
     * Sends the same field values that onAreaSelected sends, but with an empty second argument and
     * a literal true flag in place of the changed-field name.
     */
    private fun validate() {
        checkoutViewModel.validateForm(
            spDataManager.isUserLoggedIn(),
            "",
            requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text,
            requireView().findViewById<TextView>(R.id.countryCode).text,
            requireView().findViewById<EditText>(R.id.phoneField).text,
            requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
            requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
            requireView().findViewById<EditText>(R.id.whatsappField).text,
            requireView().findViewById<EditText>(R.id.firstNameField).text,
            requireView().findViewById<EditText>(R.id.lastNameField).text,
            requireView().findViewById<EditText>(R.id.addressLineField).text,
            requireView().findViewById<TextView>(R.id.emirateText).text,
            requireView().findViewById<TextView>(R.id.areaText).text,
            true,
            requireContext(),
            requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
            list,
            ""
        )
    }

    /**
     * Empty bodies satisfy the listener contract; this screen ignores month and year selections.
     */
    override fun onMonthSelectedFromList(userSelectedMonth: String) {}

    override fun onYearSelectedFromList(userSelectedYear: String) {}
}
