/*
 * Marks nine required fields of the shipping-address form by looking up each view by id from the
 * fragment's root view and passing it to a shared helper. Because it uses requireView, it must run
 * only while the fragment's view exists.
 */
package com.garrilix.checkout.presentation.view

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

/**
 * The fragment also acts as the callback target for the number-verification dialog and two dialog
 * listener interfaces.
 */
class AddShippingAddressSecureCheckoutFragment : BaseFragment()
    , VerifyNumberDialogFragment.VerificationListener
    , CCClickListener, dialogSelectionListener {

    // Marks the required fields of the shipping address form with a red asterisk.
    private fun addRedAsterisk()
    {
        // requireView throws IllegalStateException if no view has been created yet or it was
        // already destroyed.
        AppUtils.addRedAsterisk(requireView().findViewById<EditText>(R.id.firstNameField))
        AppUtils.addRedAsterisk(requireView().findViewById<EditText>(R.id.lastNameField))
        // The type argument must match the view class in the layout, or a ClassCastException
        // occurs when the result is passed on.
        AppUtils.addRedAsterisk(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField))
        AppUtils.addRedAsterisk(requireView().findViewById<EditText>(R.id.addressNameField))
        AppUtils.addRedAsterisk(requireView().findViewById<EditText>(R.id.addressLineField))
        // Emirate, area and title are marked through TextView lookups rather than EditText inputs.
        AppUtils.addRedAsterisk(requireView().findViewById<TextView>(R.id.emirateText))
        AppUtils.addRedAsterisk(requireView().findViewById<TextView>(R.id.areaText))
        AppUtils.addRedAsterisk(requireView().findViewById<EditText>(R.id.phoneField))
        AppUtils.addRedAsterisk(requireView().findViewById<TextView>(R.id.nameTitleText))
    }
}
