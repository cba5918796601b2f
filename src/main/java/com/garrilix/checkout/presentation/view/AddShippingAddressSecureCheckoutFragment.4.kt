package com.garrilix.checkout.presentation.view

import android.view.View
import android.widget.EditText
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class AddShippingAddressSecureCheckoutFragment : BaseFragment(),
    VerifyNumberDialogFragment.VerificationListener, CCClickListener, dialogSelectionListener{

    // Focus handler: trims leading and trailing whitespace from the first name field.
    private fun trimFirstName(v: View?, hasFocus: Boolean) {
        // Runs on both focus gain and loss because hasFocus is not checked; view!! throws if the
        // fragment's view is not yet created or already destroyed.
        view!!.findViewById<EditText>(R.id.firstNameField)
            .setText(view!!.findViewById<EditText>(R.id.firstNameField).text.toString().trim())
    }

    // Focus handler: trims leading and trailing whitespace from the last name field.
    private fun trimLastName(v: View?, hasFocus: Boolean) {
        // Same rules as trimFirstName: runs on every focus change and needs a live fragment view.
        view!!.findViewById<EditText>(R.id.lastNameField)
            .setText(view!!.findViewById<EditText>(R.id.lastNameField).text.toString().trim())
    }
}
