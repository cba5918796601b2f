/*
 * Records analytics for a checkout shipping-address form and manages its focus and keyboard. Each
 * watched field gets a blur listener that sends a tracking event when the field loses focus with
 * non-blank content; email and phone must also pass a validity check, and nothing is sent while
 * isEditAddress is true. setupOutSideTouch attaches touch listeners that clear field focus, which
 * triggers those blur listeners, and then hides the keyboard. The phone listener reads list, so
 * list must be assigned before the phone field can lose focus; globalConfig decides whether the
 * WhatsApp views show.
 */
package com.garrilix.checkout.presentation.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import com.garrilix.checkout.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.Option
import com.garrilix.libsbaselibrary.domain.entities.addressmappings.OptionX
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class AddShippingAddressSecureCheckoutFragment : BaseFragment(), VerifyNumberDialogFragment.VerificationListener, CCClickListener, dialogSelectionListener {

    /**
     * When true, every blur listener in setFocusChangeListener returns without sending an event.
     */
    private var isEditAddress: Boolean = false

    /**
     * Read by the phone blur listener; it is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList

    /**
     * Passed as is to AppUtils.getSelectedEmiratesValue along with the emirate and country texts;
     * it may be null.
     */
    private var selectedEmirateValue: Option? = null

    /**
     * Passed to AppUtils.getSelectedAreasValue with the emirate, country and area texts; it may be
     * null.
     */
    private var selectedAreaValue: OptionX? = null

    /**
     * Read only through a null-safe chain, so while it is null the WhatsApp views stay hidden.
     */
    private var globalConfig: ConfigEntity? = null



    /**
     * Sends one fixed "save and next" click event with the zero value and GAEvent124.
     */
    private fun trackGAEvent() {
        try {
            // Any exception is caught and printed, so a tracking failure never reaches the caller.
            // This includes requireContext throwing when the fragment is detached.
            gaEventsListener.trackCustomEvent(
                requireContext(),
                "checkout - seamless - add a delivery address",
                "save and next",
                "Clicked",
                Constants.ZERO_VALUE,
                "GAEvent124",
                snowPlowEventsListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reports the entered address as the event label of a "guest user" address event (GAEvent163),
     * reading every value directly from the current views.
     */
    private fun trackRetainAddressGAEvent() {
        try {
            // The emirate and area are mapped by AppUtils from the visible texts and the stored
            // selections rather than taken from the TextViews directly.
            val emirate = AppUtils.getSelectedEmiratesValue(
                requireView().findViewById<TextView>(R.id.emirateText).text,
                requireView().findViewById<TextView>(R.id.countryText).text.toString(),
                selectedEmirateValue,
                spDataManager
            )
            val areaMapping = AppUtils.getSelectedAreasValue(
                requireView().findViewById<TextView>(R.id.emirateText).text,
                requireView().findViewById<TextView>(R.id.countryText).text.toString(),
                requireView().findViewById<TextView>(R.id.areaText).text,
                selectedAreaValue,
                spDataManager
            )
            val retailAddressValue =
                (requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text
                    .toString().ifEmpty { requireView().findViewById<EditText>(R.id.phoneField).text.toString() }) +
                        Constants.PIPES +
                        requireView().findViewById<EditText>(R.id.addressLineField).text +
                        Constants.SPACE +
                        requireView().findViewById<EditText>(R.id.addressLine2Field).text +
                        Constants.SPACE +
                        emirate +
                        Constants.SPACE +
                        areaMapping +
                        Constants.SPACE +
                        requireView().findViewById<EditText>(R.id.postalField).text
            gaEventsListener.trackCustomEvent(
                requireContext(),
                "address",
                "guest user",
                retailAddressValue,
                Constants.ZERO_VALUE,
                "GAEvent163",
                snowPlowEventsListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers blur listeners on six fields; it must run after the view exists because every
     * lookup uses requireView.
     */
    private fun setFocusChangeListener() {
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !isEditAddress) {
                // Trimming first means a field holding only spaces counts as empty and sends
                // nothing.
                if (!requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text?.trim().isNullOrEmpty()
                ) {
                    val isEmailValid: Boolean =
                        AppUtils.isValidEmail(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).text?.trim().toString())
                    if (isEmailValid) {
                        trackSnowPlowEvents(
                            "checkout - seamless",
                            "Add Shipping address",
                            "Email Id entered"
                        )
                    }
                }
            }
        }

        requireView().findViewById<EditText>(R.id.phoneField).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !isEditAddress) {
                if (!requireView().findViewById<EditText>(R.id.phoneField).text?.trim().isNullOrEmpty()
                ) {
                    // Phone validity depends on the shown country code, the CountryCodes resource
                    // array, list and spDataManager, not on the digits alone.
                    val isPhoneValid: Boolean = AppUtils.isPhoneValidTemp(
                        requireView().findViewById<EditText>(R.id.phoneField).text?.trim().toString(),
                        requireContext(),
                        requireView().findViewById<TextView>(R.id.countryCode).text,
                        requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                        list,
                        spDataManager
                    )
                    if (isPhoneValid) {
                        trackSnowPlowEvents(
                            "checkout - seamless",
                            "Add Shipping address",
                            "Phone no. entered"
                        )
                    }
                }
            }
        }

        // The name, postal and address-name fields need only non-blank text, with no format check.
        requireView().findViewById<EditText>(R.id.firstNameField).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !isEditAddress) {
                if (!requireView().findViewById<EditText>(R.id.firstNameField).text?.trim().isNullOrEmpty()
                ) {
                    trackSnowPlowEvents(
                        "checkout - seamless",
                        "Add Shipping address",
                        "First name entered"
                    )
                }
            }
        }

        requireView().findViewById<EditText>(R.id.lastNameField).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !isEditAddress) {
                if (!requireView().findViewById<EditText>(R.id.lastNameField).text?.trim().isNullOrEmpty()
                ) {
                    trackSnowPlowEvents(
                        "checkout - seamless",
                        "Add Shipping address",
                        "Last name entered"
                    )
                }
            }
        }

        requireView().findViewById<EditText>(R.id.postalField).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !isEditAddress) {
                if (!requireView().findViewById<EditText>(R.id.postalField).text?.trim().isNullOrEmpty()
                ) {
                    trackSnowPlowEvents(
                        "checkout - seamless",
                        "Add Shipping address",
                        "Postal Code entered"
                    )
                }
            }
        }

        requireView().findViewById<EditText>(R.id.addressNameField).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !isEditAddress) {
                if (!requireView().findViewById<EditText>(R.id.addressNameField).text?.trim().isNullOrEmpty()
                ) {
                    trackSnowPlowEvents(
                        "checkout - seamless",
                        "Add Shipping address",
                        "Address name entered"
                    )
                }
            }
        }

    }

        /**
         * Walks the view tree from the given view, giving every non-EditText view a listener that
         * drops field focus and hides the keyboard.
         */
        fun setupOutSideTouch(view: View?) {
            // EditTexts are skipped, so tapping a field keeps the normal focus behaviour instead
            // of clearing it.
            if (view !is EditText)
                view?.setOnTouchListener { v, event ->
                    if(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).isFocused) {
                        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.emailField).clearFocus()
                    }
                    if(requireView().findViewById<EditText>(R.id.phoneField).isFocused) {
                        requireView().findViewById<EditText>(R.id.phoneField).clearFocus()
                    }
                    if(requireView().findViewById<EditText>(R.id.firstNameField).isFocused) {
                        requireView().findViewById<EditText>(R.id.firstNameField).clearFocus()
                    }
                    if(requireView().findViewById<EditText>(R.id.lastNameField).isFocused) {
                        requireView().findViewById<EditText>(R.id.lastNameField).clearFocus()
                    }
                    if(requireView().findViewById<EditText>(R.id.postalField).isFocused) {
                        requireView().findViewById<EditText>(R.id.postalField).clearFocus()
                    }
                    if(requireView().findViewById<EditText>(R.id.addressNameField).isFocused) {
                        requireView().findViewById<EditText>(R.id.addressNameField).clearFocus()
                    }
                    // Calls the Fragment extension below, which uses the fragment's root view for
                    // the window token.
                    hideKeyboard()
                    // Returning false leaves the touch unconsumed, so the view still gets its
                    // normal click and scroll handling.
                    false
                }

            // If a layout container, iterate over children
            if (view is ViewGroup) {
                // A ViewGroup gets its own listener above and is also recursed into, so nested
                // containers are covered at every depth.
                val size = view.childCount
                for (i in 0 until size) {
                    val innerView = view.getChildAt(i)
                    setupOutSideTouch(innerView)
                }
            }
        }

    /**
     * To hide the keyboard
     */
    private fun Fragment.hideKeyboard() {
        // Does nothing if the fragment has no view or no activity.
        view?.let { activity?.hideKeyboard(it) }
    }


    private fun Context.hideKeyboard(view: View) {
        // The window token comes from the passed view; any attached view in the same window gives
        // the same result.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    private fun setupWhatsAppNoVisibility() {
        // Comparing with true turns a null anywhere in the chain into false, so a missing config
        // or flag hides the section.
        val isWhatsAppEnabled = globalConfig?.data?.common?.captureWhatsappNum == true
        if(isWhatsAppEnabled){
            // The toggle row and the input row always share one visibility, both shown or both
            // gone.
            requireView().findViewById<LinearLayout>(R.id.whatsappToggleView).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.whatsappFieldView).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.whatsappToggleView).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.whatsappFieldView).visibility = View.GONE
        }
    }

    /**
     * on Month Selected From List
     */
    override fun onMonthSelectedFromList(userSelectedMonth: String) {}

    /**
     * on Year Selected From List
     */
    override fun onYearSelectedFromList(userSelectedYear: String) {}

    private fun setBasketData(localCartResponse: CreateCartResponse) {
    }
}
