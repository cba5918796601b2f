/*
 * Shows a bottom sheet where the user edits a phone number split into a country-code part and a
 * local part, then hands the joined result back through a VerificationListener. The opener
 * supplies the listener, the current number and the stored-preferences manager in the constructor.
 * onCreateView builds the binding, and onViewCreated then fills it. It tries to find a known dial
 * code at the start of the number, sets the flag and code, and puts the remainder in the phone
 * field. The change button checks the input and either reports the new number or marks the field
 * invalid. Close, back and cancel only dismiss, and back and cancel also report a cancel.
 */
package com.garrilix.checkout.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.PopupChangeNumberBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.addRedAsterisk
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout
import com.garrilix.libsbaselibrary.presentation.dialog.CCClickListener
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment

class ChangeNumberDialogFragment(
    val verificationListener: VerifyNumberDialogFragment.VerificationListener?,
    val phone: String,
    val spDataManager: SPDataManager?
) : BottomSheetDialogFragment(), CCClickListener {

    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(null, "", null)

    /**
     * Assigned in onCreateView; every listener and callback below reads it, so none may run before
     * the view exists.
     */
    private lateinit var binding: PopupChangeNumberBinding
    private var countryCodeHashMap: HashMap<String, String> = hashMapOf()
    /**
     * Assigned only when a dial code was found in the starting number; the change button's
     * validation passes it on.
     */
    private lateinit var list: CountryCodeDialogFragment.CountryList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before onCreateDialog builds the dialog, for the sheet style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogCheckoutAddressStyle)
        // A restored sheet has lost the listener and number its opener handed in, so it closes
        // before its view is made.
        if (verificationListener == null) dismiss()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // With skipCollapsed the sheet never rests half open; dragging it down hides it
            // instead of collapsing it.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.popup_change_number, container,
            false
        )
        // Resizing the window keeps the phone field and buttons above the soft keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.customViewPhoneField.requestFocus()
        countryCodeHashMap =
            AppUtils.generateCountryCodeHashMap(requireContext())
        // An empty result sends control to the else branch, which leaves the field empty and the
        // code unset.
        val countryCode = AppUtils.findCountryCode(phone, countryCodeHashMap)
        if (!TextUtils.isEmpty(countryCode)) {
            // The stored value is a bare JSON array, so it is wrapped in an object under the
            // countriesList key that CountryList maps.
            list = Gson().fromJson(
                "{\"countriesList\":${spDataManager!!.sortedCountryCodes}}",
                CountryCodeDialogFragment.CountryList::class.java
            )
            val countryCodeList: Array<String> =
                resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes)
            // Entries look like "<dial code>,<ISO country code>"
            val result: String? = countryCodeList.find {
                // Takes the first entry in array order whose text starts with the digits, so "+1"
                // matches any entry beginning with "1".
                return@find it.startsWith(countryCode.replace("+", ""))
            }
            if (!TextUtils.isEmpty(result)) {
                val country = list.countriesList.find {
                    // For an entry "91,IN" this compares the ISO part "IN", ignoring case.
                    it.countryCode.equals(result!!.split(",")[1], true)
                }
                country?.let {
                    // The flag comes from the dial code itself; the matched country only decides
                    // whether a flag is set at all.
                    AppUtils.setFlagByCountryCode(
                        requireContext(),
                        countryCode,
                        spDataManager!!,
                        binding.mobileNumberCountryCodeCustomView.getFlagIcon()
                    )
                }
            }
            if (!TextUtils.isEmpty(phone)) {
                try {
                    // For phone "+919876543210" and code "+91", the split gives ["", "9876543210"]
                    // and the field shows "9876543210".
                    binding.customViewPhoneField.setText(phone.split(countryCode)[1])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.mobileNumberCountryCodeCustomView.setCountryCodeText(countryCode)
            // Hides the down arrow next to the code found in the starting number.
            binding.mobileNumberCountryCodeCustomView.setDownArrowVisibility(false)
        } else {
            binding.customViewPhoneField.setText("")
        }
        binding.changeMobileBtn.setOnClickListener {
            // The input passes only when both parts are non-empty and AppUtils.isPhoneValidTemp
            // accepts them against the CountryCodes array and the country list.
            if (!TextUtils.isEmpty(binding.customViewPhoneField.getText()) && !TextUtils.isEmpty(
                    binding.mobileNumberCountryCodeCustomView.getCountryCodeText().toString()
                ) && AppUtils.isPhoneValidTemp(
                    binding.customViewPhoneField.getText()!!,
                    requireContext(),
                    binding.mobileNumberCountryCodeCustomView.getCountryCodeText(),
                    requireContext().resources.getStringArray(com.garrilix.libsbaselibrary.R.array.CountryCodes),
                    list,
                    spDataManager!!
                )
            ) {
                binding.phoneError.visibility = View.GONE
                // Reports code and local part joined with no separator, e.g. "+91" and
                // "9876543210" give "+919876543210".
                verificationListener!!.onNumberChanged("${binding.mobileNumberCountryCodeCustomView.getCountryCodeText()}${binding.customViewPhoneField.getText()}")
                dismiss()
            } else {
                binding.phoneError.visibility = View.GONE
                binding.customViewPhoneField.setErrorOrValid(
                    getString(R.string.invalid_mobile_number),
                    CustomInputLayout.InputStatus.STATUS_ERROR
                )
            }
        }

        // Unlike back and cancel, closing does not call onCancelClicked.
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.backBtn.setOnClickListener {
            verificationListener!!.onCancelClicked()
            dismiss()
        }

        binding.cancelText.setOnClickListener {
            verificationListener!!.onCancelClicked()
            dismiss()
        }
        addRedAsterisk()

    }

    private fun addRedAsterisk() {
        binding.customViewPhoneField.inputLayout.addRedAsterisk(true, false)
    }

    override fun onCCClickListener(flagResId: Int, code: String, tag: String?) {
        if (TextUtils.isEmpty(tag)) {
            return
        } else {
            // Only a tag of exactly "ccDialog", matched case-sensitively, updates the flag and
            // code; other non-empty tags are ignored.
            if (tag.equals("ccDialog", false)) {
                binding.mobileNumberCountryCodeCustomView.getFlagIcon()
                    .setImageResource(flagResId)
                binding.mobileNumberCountryCodeCustomView.setCountryCodeText(code)
            }
        }
    }
}
