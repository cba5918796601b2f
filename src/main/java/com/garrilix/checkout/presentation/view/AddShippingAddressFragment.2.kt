/*
 * Wires a checkout shipping address form by attaching one FormTextWatcher to each of six text
 * inputs: email, phone, WhatsApp number, first name, last name and address line. Every watcher
 * gets the same snapshot of the whole form: all inputs, the two country code labels, the WhatsApp
 * checkbox state, and the emirate and area labels. Each also gets the checkout view model, the
 * context, the CountryCodes string array and the country list held in a field. Only the watched
 * view and the string tag change from one watcher to the next. The setup can run only after the
 * fragment's view exists and after the country list has been assigned.
 */
package com.garrilix.checkout.presentation.view

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.checkbox.MaterialCheckBox
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.view.utils.FormTextWatcher
import com.garrilix.libsbaselibrary.R as LibR
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

/**
 * Besides the form wiring, the fragment acts as its own listener for VerifyNumberDialogFragment
 * verification results and for country code dialog clicks and selections.
 */
class AddShippingAddressFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener,
    CCClickListener, dialogSelectionListener {

    /**
     * This country list is passed unchanged to every watcher. Because it is lateinit, reading it
     * before assignment throws UninitializedPropertyAccessException, so initTextWatchers fails if
     * it is called before list is set.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList

    // Attaches a form watcher to each shipping address input; the first field passed is the watched one.
    private fun initTextWatchers() {
        // This is the email watcher. The email view appears twice, once as the watched field and
        // once as the form's email slot. The country code texts and the checkbox's isChecked are
        // read when the watcher is built. Since isChecked is a Boolean, later ticks of the
        // WhatsApp box do not change the value this watcher holds. requireView and requireContext
        // throw IllegalStateException if the fragment has no view or is not attached.
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).addTextChangedListener(
            FormTextWatcher(
                getSpDataManager().isUserLoggedIn(),
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField),
                requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField),
                requireView().findViewById<EditText>(R.id.firstNameField),
                requireView().findViewById<EditText>(R.id.lastNameField),
                requireView().findViewById<EditText>(R.id.addressLineField),
                requireView().findViewById<TextView>(R.id.emirateText),
                requireView().findViewById<TextView>(R.id.areaText),
                null,
                "Email",
                getCheckoutViewModel(),
                requireContext(),
                requireContext().resources.getStringArray(LibR.array.CountryCodes),
                list,
            )
        )
        // This is the phone watcher, tagged "phone", and the phone view is both the watched field
        // and the phone slot. addTextChangedListener adds to the view's listeners rather than
        // replacing them, so each extra call to initTextWatchers stacks another watcher on every
        // field.
        requireView().findViewById<EditText>(R.id.phoneField).addTextChangedListener(
            FormTextWatcher(
                getSpDataManager().isUserLoggedIn(),
                requireView().findViewById<EditText>(R.id.phoneField),
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField),
                requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField),
                requireView().findViewById<EditText>(R.id.firstNameField),
                requireView().findViewById<EditText>(R.id.lastNameField),
                requireView().findViewById<EditText>(R.id.addressLineField),
                requireView().findViewById<TextView>(R.id.emirateText),
                requireView().findViewById<TextView>(R.id.areaText),
                null,
                "phone",
                getCheckoutViewModel(),
                requireContext(),
                requireContext().resources.getStringArray(LibR.array.CountryCodes),
                list,
            )
        )
        // This is the WhatsApp number watcher, tagged "WhatsappPhone". It is attached whatever the
        // checkbox state is. The checkbox value it receives is the state the box had when this
        // line ran, for example false if the box was unticked at setup.
        requireView().findViewById<EditText>(R.id.whatsappField).addTextChangedListener(
            FormTextWatcher(
                getSpDataManager().isUserLoggedIn(),
                requireView().findViewById<EditText>(R.id.whatsappField),
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField),
                requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField),
                requireView().findViewById<EditText>(R.id.firstNameField),
                requireView().findViewById<EditText>(R.id.lastNameField),
                requireView().findViewById<EditText>(R.id.addressLineField),
                requireView().findViewById<TextView>(R.id.emirateText),
                requireView().findViewById<TextView>(R.id.areaText),
                null,
                "WhatsappPhone",
                getCheckoutViewModel(),
                requireContext(),
                requireContext().resources.getStringArray(LibR.array.CountryCodes),
                list,
            )
        )
        // This is the first name watcher, tagged "FName". The slot after the area label is null
        // for all six watchers. The CountryCodes array is fetched through the context's resources
        // again for each watcher.
        requireView().findViewById<EditText>(R.id.firstNameField).addTextChangedListener(
            FormTextWatcher(
                getSpDataManager().isUserLoggedIn(),
                requireView().findViewById<EditText>(R.id.firstNameField),
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField),
                requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField),
                requireView().findViewById<EditText>(R.id.firstNameField),
                requireView().findViewById<EditText>(R.id.lastNameField),
                requireView().findViewById<EditText>(R.id.addressLineField),
                requireView().findViewById<TextView>(R.id.emirateText),
                requireView().findViewById<TextView>(R.id.areaText),
                null,
                "FName",
                getCheckoutViewModel(),
                requireContext(),
                requireContext().resources.getStringArray(LibR.array.CountryCodes),
                list,
            )
        )
        // This is the last name watcher, tagged "lName". The tags differ in letter case from
        // watcher to watcher, for example "FName" versus "lName" and "Email" versus "phone". Any
        // code that matches on them must use the exact strings given here.
        requireView().findViewById<EditText>(R.id.lastNameField).addTextChangedListener(
            FormTextWatcher(
                getSpDataManager().isUserLoggedIn(),
                requireView().findViewById<EditText>(R.id.lastNameField),
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField),
                requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField),
                requireView().findViewById<EditText>(R.id.firstNameField),
                requireView().findViewById<EditText>(R.id.lastNameField),
                requireView().findViewById<EditText>(R.id.addressLineField),
                requireView().findViewById<TextView>(R.id.emirateText),
                requireView().findViewById<TextView>(R.id.areaText),
                null,
                "lName",
                getCheckoutViewModel(),
                requireContext(),
                requireContext().resources.getStringArray(LibR.array.CountryCodes),
                list,
            )
        )
        // This is the address line watcher, tagged "address1", and the last of the six. The
        // emirate and area labels are handed to every watcher as TextViews but get no watcher of
        // their own here. Changes to their text therefore fire none of these watchers.
        requireView().findViewById<EditText>(R.id.addressLineField).addTextChangedListener(
            FormTextWatcher(
                getSpDataManager().isUserLoggedIn(),
                requireView().findViewById<EditText>(R.id.addressLineField),
                requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
                requireView().findViewById<TextView>(R.id.countryCode).text,
                requireView().findViewById<EditText>(R.id.phoneField),
                requireView().findViewById<MaterialCheckBox>(R.id.whatsappCheckBox).isChecked,
                requireView().findViewById<TextView>(R.id.countryCodeWhatsapp).text,
                requireView().findViewById<EditText>(R.id.whatsappField),
                requireView().findViewById<EditText>(R.id.firstNameField),
                requireView().findViewById<EditText>(R.id.lastNameField),
                requireView().findViewById<EditText>(R.id.addressLineField),
                requireView().findViewById<TextView>(R.id.emirateText),
                requireView().findViewById<TextView>(R.id.areaText),
                null,
                "address1",
                getCheckoutViewModel(),
                requireContext(),
                requireContext().resources.getStringArray(LibR.array.CountryCodes),
                list,
            )
        )
    }

}
