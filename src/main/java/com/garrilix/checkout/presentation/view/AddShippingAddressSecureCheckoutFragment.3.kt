/*
 * Sets up live handling of the shipping-address form in a checkout fragment. Each editable field
 * gets its own FormTextWatcher, built from the same sibling views plus a tag string naming the
 * field it watches. Every watcher also gets the login state, the checkout view model, the context,
 * the CountryCodes string array and the shared country list, so all of them work from the same
 * inputs. The setup reads the fragment's view and context, so it must run while the fragment is
 * attached and its layout exists, and only after the country list has been assigned.
 */
package com.garrilix.checkout.presentation.view

import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.garrilix.checkout.R
import com.garrilix.checkout.presentation.view.utils.FormTextWatcher
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class AddShippingAddressSecureCheckoutFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener, CCClickListener, dialogSelectionListener {
    /**
     * This list is handed to every watcher built in initTextWatchers. Because it is lateinit,
     * reading it there before it is assigned throws UninitializedPropertyAccessException, so the
     * assignment must come first.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList

    // Attaches a FormTextWatcher, tagged with the field's name, to each form field,
    // and focus listeners to the name fields.
    private fun initTextWatchers() {
        // view!! throws NullPointerException when the fragment has no view, such as before
        // onCreateView returns or after onDestroyView. Every lookup in this method depends on
        // that, so the method may only run while the layout is alive.
        val emailFLb = view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.emailField)
        // The email field goes in twice, as the watched field and again in the email slot. The
        // toggle's isChecked is read once as a Boolean, so this watcher keeps the value from
        // construction even if the toggle is flipped later.
        emailFLb.addTextChangedListener(FormTextWatcher(
            spDataManager.isUserLoggedIn(),
            emailFLb, emailFLb,
            view!!.findViewById<TextView>(R.id.countryCode).text,
            view!!.findViewById<EditText>(R.id.phoneField),
            view!!.findViewById<ToggleButton>(R.id.toggle).isChecked,
            view!!.findViewById<TextView>(R.id.countryCodeWhatsapp).text,
            view!!.findViewById<EditText>(R.id.whatsappField),
            view!!.findViewById<EditText>(R.id.firstNameField),
            view!!.findViewById<EditText>(R.id.lastNameField),
            view!!.findViewById<EditText>(R.id.addressLineField),
            view!!.findViewById<TextView>(R.id.emirateText),
            view!!.findViewById<TextView>(R.id.areaText),
            view!!.findViewById<EditText>(R.id.addressNameField),
            "Email",
            checkoutViewModel, requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
        ))

        // The arguments keep one layout in every call: watched field, email, country code text,
        // phone, toggle state, second country code text, whatsapp field, first name, last name,
        // address line, emirate, area, address name, then the tag. Here the phone field fills both
        // the watched slot and the phone slot, and its tag is the lower-case "phone".
        val phoneFLb = view!!.findViewById<EditText>(R.id.phoneField)
        phoneFLb.addTextChangedListener(FormTextWatcher(
            spDataManager.isUserLoggedIn(),
            phoneFLb, view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
            view!!.findViewById<TextView>(R.id.countryCode).text,
            phoneFLb,
            view!!.findViewById<ToggleButton>(R.id.toggle).isChecked,
            view!!.findViewById<TextView>(R.id.countryCodeWhatsapp).text,
            view!!.findViewById<EditText>(R.id.whatsappField),
            view!!.findViewById<EditText>(R.id.firstNameField),
            view!!.findViewById<EditText>(R.id.lastNameField),
            view!!.findViewById<EditText>(R.id.addressLineField),
            view!!.findViewById<TextView>(R.id.emirateText),
            view!!.findViewById<TextView>(R.id.areaText),
            view!!.findViewById<EditText>(R.id.addressNameField),
            "phone",
            checkoutViewModel, requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
        ))

        // The watched field is whatsappField, which also fills its own slot. Its country code text
        // comes from countryCodeWhatsapp, not from the countryCode view used for the phone field.
        // The tag is "WhatsappPhone".
        val whatsappFLb = view!!.findViewById<EditText>(R.id.whatsappField)
        whatsappFLb.addTextChangedListener(FormTextWatcher(
            spDataManager.isUserLoggedIn(),
            whatsappFLb,
            view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
            view!!.findViewById<TextView>(R.id.countryCode).text,
            view!!.findViewById<EditText>(R.id.phoneField),
            view!!.findViewById<ToggleButton>(R.id.toggle).isChecked,
            view!!.findViewById<TextView>(R.id.countryCodeWhatsapp).text,
            whatsappFLb,
            view!!.findViewById<EditText>(R.id.firstNameField),
            view!!.findViewById<EditText>(R.id.lastNameField),
            view!!.findViewById<EditText>(R.id.addressLineField),
            view!!.findViewById<TextView>(R.id.emirateText),
            view!!.findViewById<TextView>(R.id.areaText),
            view!!.findViewById<EditText>(R.id.addressNameField),
            "WhatsappPhone",
            checkoutViewModel, requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
        ))

        // The first-name field fills both the watched slot and the first-name slot, tagged
        // "FName". This field also gets a focus listener at the end of the method.
        val fnameFLb = view!!.findViewById<EditText>(R.id.firstNameField)
        fnameFLb.addTextChangedListener(FormTextWatcher(
            spDataManager.isUserLoggedIn(),
            fnameFLb,
            view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
            view!!.findViewById<TextView>(R.id.countryCode).text,
            view!!.findViewById<EditText>(R.id.phoneField),
            view!!.findViewById<ToggleButton>(R.id.toggle).isChecked,
            view!!.findViewById<TextView>(R.id.countryCodeWhatsapp).text,
            view!!.findViewById<EditText>(R.id.whatsappField),
            fnameFLb,
            view!!.findViewById<EditText>(R.id.lastNameField),
            view!!.findViewById<EditText>(R.id.addressLineField),
            view!!.findViewById<TextView>(R.id.emirateText),
            view!!.findViewById<TextView>(R.id.areaText),
            view!!.findViewById<EditText>(R.id.addressNameField),
            "FName",
            checkoutViewModel, requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
        ))

        // The tag is passed as "lName" with a lower-case l, unlike "FName" for the first name. The
        // watcher receives the string exactly as written.
        val lnameFLb = view!!.findViewById<EditText>(R.id.lastNameField)
        lnameFLb.addTextChangedListener(FormTextWatcher(
            spDataManager.isUserLoggedIn(),
            lnameFLb,
            view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
            view!!.findViewById<TextView>(R.id.countryCode).text,
            view!!.findViewById<EditText>(R.id.phoneField),
            view!!.findViewById<ToggleButton>(R.id.toggle).isChecked,
            view!!.findViewById<TextView>(R.id.countryCodeWhatsapp).text,
            view!!.findViewById<EditText>(R.id.whatsappField),
            view!!.findViewById<EditText>(R.id.firstNameField),
            lnameFLb,
            view!!.findViewById<EditText>(R.id.addressLineField),
            view!!.findViewById<TextView>(R.id.emirateText),
            view!!.findViewById<TextView>(R.id.areaText),
            view!!.findViewById<EditText>(R.id.addressNameField),
            "lName",
            checkoutViewModel, requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
        ))

        // The address line is watched under the tag "address1" and also fills the address-line
        // slot. The emirate and area views are passed to every watcher only as references; none of
        // them gets a watcher of its own in this method.
        val addressLineFLb = view!!.findViewById<EditText>(R.id.addressLineField)
        addressLineFLb.addTextChangedListener(FormTextWatcher(
            spDataManager.isUserLoggedIn(),
            addressLineFLb,
            view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
            view!!.findViewById<TextView>(R.id.countryCode).text,
            view!!.findViewById<EditText>(R.id.phoneField),
            view!!.findViewById<ToggleButton>(R.id.toggle).isChecked,
            view!!.findViewById<TextView>(R.id.countryCodeWhatsapp).text,
            view!!.findViewById<EditText>(R.id.whatsappField),
            view!!.findViewById<EditText>(R.id.firstNameField),
            view!!.findViewById<EditText>(R.id.lastNameField),
            addressLineFLb,
            view!!.findViewById<TextView>(R.id.emirateText),
            view!!.findViewById<TextView>(R.id.areaText),
            view!!.findViewById<EditText>(R.id.addressNameField),
            "address1",
            checkoutViewModel, requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
        ))

        // The field is found by the addressNameField id, the same id used on the next lookup, so
        // both variables refer to one view.
        val addressNameFLb = view!!.findViewById<EditText>(R.id.addressNameField)

        // Logic For AddressName
        val addressNameFLbAddressNameField = view!!.findViewById<EditText>(R.id.addressNameField)
        // Here the watched slot takes addressNameFLb and the address-name slot takes
        // addressNameFLbAddressNameField. Because both hold the same view, the field sits in two
        // slots, as in every other call. Its tag is "addressId".
        addressNameFLb.addTextChangedListener(FormTextWatcher(
            spDataManager.isUserLoggedIn(),
            addressNameFLb,
            view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.emailField),
            view!!.findViewById<TextView>(R.id.countryCode).text,
            view!!.findViewById<EditText>(R.id.phoneField),
            view!!.findViewById<ToggleButton>(R.id.toggle).isChecked,
            view!!.findViewById<TextView>(R.id.countryCodeWhatsapp).text,
            view!!.findViewById<EditText>(R.id.whatsappField),
            view!!.findViewById<EditText>(R.id.firstNameField),
            view!!.findViewById<EditText>(R.id.lastNameField),
            view!!.findViewById<EditText>(R.id.addressLineField),
            view!!.findViewById<TextView>(R.id.emirateText),
            view!!.findViewById<TextView>(R.id.areaText),
            addressNameFLbAddressNameField,
            "addressId",
            checkoutViewModel, requireContext(), requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes), list
        ))

        // Inside this lambda, the view parameter is the field whose focus changed, and it shadows
        // the fragment's view property. The field and the hasFocus flag are forwarded to
        // firstNameFocusChanged. This listener runs alongside the field's text watcher.
        view!!.findViewById<EditText>(R.id.firstNameField).setOnFocusChangeListener { view, hasFocus ->
            firstNameFocusChanged(view, hasFocus)
        }

        // The last name is handled the same way through lastNameFocusChanged. Only the two name
        // fields get focus listeners here; the other fields rely on their text watchers alone.
        view!!.findViewById<EditText>(R.id.lastNameField).setOnFocusChangeListener { view, hasFocus ->
            lastNameFocusChanged(view, hasFocus)
        }
    }

}
