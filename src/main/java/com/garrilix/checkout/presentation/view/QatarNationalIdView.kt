/*
 * A FrameLayout shown during checkout that collects either a Qatari national ID or a passport
 * number. It is shown only when the store config enables national identity and the stored country
 * is "QA". The constructors inflate the layout and attach input filtering and Done-key validation,
 * but those listeners read the fragment, which only requiredClassVariables sets; that method then
 * runs setupView. setupView chooses between a summary of a stored value and the editable form, and
 * it wires the radio buttons to setupRadioSelection, which clears both fields and swaps which one
 * is visible. The last stored, prefilled or Done-validated value is kept in nationalID.
 */
package com.garrilix.checkout.presentation.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.QatarNationalIdViewBinding
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.checkout.presentation.view.utils.CheckoutUtils
import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse

class QatarNationalIdView : FrameLayout {

    private var mContext: Context? = null

    private lateinit var layout: QatarNationalIdViewBinding
    private lateinit var checkOutViewModel: CheckoutViewModel
    private lateinit var spDataManager: SPDataManager
    private lateinit var secureCheckOutFragment: SecureCheckoutFragment
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private lateinit var customerDetailProvider: CustomerDetailsProvider
    private var checkoutNavigation: CheckoutNavigation? = null
    /**
     * Mirrors the last choice passed to setupRadioSelection: true for the national ID field, false
     * for the passport field.
     */
    private var isQatariNational = false
    /**
     * Holds the last value that was prefilled in setupView or passed validation on Done. Invalid
     * entries never overwrite it.
     */
    private var nationalID = ""

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    /**
     * Must be called once after construction, before any listener runs. The watchers and setupView
     * read lateinit fields set here, and reading one before assignment throws.
     */
    fun requiredClassVariables(
        checkoutViewModel: CheckoutViewModel,
        spDataManager: SPDataManager,
        secureCheckoutFragment: SecureCheckoutFragment,
        mStoreConfig: SiteSpecificStorefrontConfigResponse?,
        customerDetailsProvider: CustomerDetailsProvider,
        mCheckOutNavigation: CheckoutNavigation?
    ) {
        checkOutViewModel = checkoutViewModel
        this.spDataManager = spDataManager
        secureCheckOutFragment = secureCheckoutFragment
        storeConfig = mStoreConfig
        customerDetailProvider = customerDetailsProvider
        checkoutNavigation = mCheckOutNavigation
        setupView()
    }

    private fun initView(context: Context) {
        mContext = context
        layout = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.qatar_national_id_view, this, true
        )

        // Both fields start disabled so nothing can be typed, which would fire watchers that need
        // secureCheckOutFragment, until setupView or the change link enables them.
        layout.nationalIdNumberField.isEnabled = false
        layout.passportNumberField.isEnabled = false
        layout.nationalIdNumberField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val stringBuilder = StringBuilder(s.toString())
                // Removes every match of regexNumeric. If the result differs from the raw text,
                // something was stripped and the field is rewritten below.
                val reverseValue = CheckoutUtils.regexNumeric.replace(stringBuilder.toString(), "")
                val isOnlyNumbers = s.toString() == reverseValue
                if (isOnlyNumbers.not()) {
                    // setText re-enters onTextChanged. The second pass finds nothing to strip, so
                    // it stops after one nested call. The caret is then moved to the end so typing
                    // continues after the kept text.
                    layout.nationalIdNumberField.setText(reverseValue)
                    layout.nationalIdNumberField.text?.let {
                        layout.nationalIdNumberField.setSelection(it.length)
                    }
                }
                // Runs on every edit, so a red error colour set by showNationIdFieldError goes
                // back to dark grey as soon as the user types.
                AppUtils.setTextColor(
                    layout.nationalIdNumberField,
                    R.color.dark_grey,
                    secureCheckOutFragment.requireActivity()
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The listener returns true for every action, so all editor actions are consumed. Only
        // Done hides the keyboard and validates.
        layout.nationalIdNumberField.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                AppUtils.hideKeyBoard(
                    secureCheckOutFragment.requireActivity()
                )
                if (CheckoutUtils.checkIsValidNationalId(layout.nationalIdNumberField.text.toString())) {
                    layout.idNumberError.visibility = View.GONE
                    AppUtils.setTextColor(
                        layout.nationalIdNumberField,
                        R.color.dark_grey,
                        secureCheckOutFragment.requireActivity()
                    )
                    // Stored trimmed, so surrounding spaces never reach nationalID. A failed check
                    // leaves the previous value in place.
                    nationalID = layout.nationalIdNumberField.text.toString().trim()
                } else showNationIdFieldError()
            }
            true
        }

        layout.passportNumberField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Same stripping as the ID watcher, but it uses regexAlphaNumeric.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val stringBuilder = StringBuilder(s.toString())
                val reverseValue =
                    CheckoutUtils.regexAlphaNumeric.replace(stringBuilder.toString(), "")
                val isAlphaNumeric = s.toString() == reverseValue
                if (isAlphaNumeric.not()) {
                    layout.passportNumberField.setText(reverseValue)
                    layout.passportNumberField.text?.let {
                        layout.passportNumberField.setSelection(it.length)
                    }
                }
                AppUtils.setTextColor(
                    layout.passportNumberField,
                    R.color.dark_grey,
                    secureCheckOutFragment.requireActivity()
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Same flow as the ID field's Done handler, with checkIsValidPassportId. Both fields share
        // idNumberError and write to the same nationalID.
        layout.passportNumberField.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                AppUtils.hideKeyBoard(
                    secureCheckOutFragment.requireActivity()
                )
                if (CheckoutUtils.checkIsValidPassportId(layout.passportNumberField.text.toString())) {
                    layout.idNumberError.visibility = View.GONE
                    AppUtils.setTextColor(
                        layout.passportNumberField,
                        R.color.dark_grey,
                        secureCheckOutFragment.requireActivity()
                    )
                    nationalID = layout.passportNumberField.text.toString().trim()
                } else showPassportFieldError()
            }
            true
        }
    }

    private fun setupView() {
        // Logs the flag before the checks below. A null storeConfig prints null and hides the
        // view.
        AppUtils.showLog(
            message = "National Identity is:- ${storeConfig?.cGetNationalIdentity}"
        )
        if (storeConfig?.cGetNationalIdentity == true) {
            // The ignoreCase argument is false, so the match is case-sensitive. A stored "qa"
            // falls to the else branch and hides the view.
            if (spDataManager.getCountry().equals("QA", false)) {
                layout.nationalIdentityView.visibility = View.VISIBLE
                // The change link switches from the read-only summary to the editable form and
                // enables both fields.
                layout.mTextViewChange.setOnClickListener {
                    layout.groupTitle.visibility = View.GONE
                    layout.groupQatariNational.visibility = View.VISIBLE
                    layout.nationalIdNumberField.isEnabled = true
                    layout.passportNumberField.isEnabled = true
                }

                // Show Edit Text field based on Qatar nationality or Expatriate
                setupRadioSelection(layout.radioButtonYes.isChecked)

                // Callbacks with isChecked false are ignored. This stops setupRadioSelection from
                // also running for the button that is being unchecked.
                layout.radioButtonYes.setOnCheckedChangeListener { _, isChecked ->
                    run {
                        if (isChecked) setupRadioSelection(true)
                    }
                }

                layout.radioButtonNo.setOnCheckedChangeListener { _, isChecked ->
                    run {
                        if (isChecked) setupRadioSelection(false)
                    }
                }

                // Setup with local Data or Customer Data
                nationalID = SingletonCartResponse.getLocalCartResponse()?.c_nationalId.toString()
                    .trim()
                if (nationalID.isEmpty() || nationalID.equals("null", true)) {
                    nationalID = customerDetailProvider.getNationalIDPassport().trim()
                }
                // A stored value shows the summary and hides the form. The fields stay disabled
                // until the change link is tapped.
                if (nationalID.isNotEmpty() && nationalID.equals("null", true).not()) {
                    layout.groupTitle.visibility = View.VISIBLE
                    layout.groupQatariNational.visibility = View.GONE

                    when {
                        // Any value that fails the national ID check is treated as a passport
                        // number without calling checkIsValidPassportId.
                        CheckoutUtils.checkIsValidNationalId(nationalID) -> {
                            layout.mTextViewProvidedIdTitle.setText(
                                resources.getString(R.string.lbl_provided_national_id_number)
                            )
                            // Checking the button can fire its listener, and setupRadioSelection
                            // then clears both fields. The setText must therefore come after this
                            // line, or the prefill would be wiped.
                            layout.radioButtonYes.isChecked = true
                            layout.nationalIdNumberField.setText(nationalID)
                        }
                        else -> {
                            layout.mTextViewProvidedIdTitle.setText(
                                resources.getString(R.string.lbl_provided_passport_number)
                            )
                            layout.radioButtonNo.isChecked = true
                            layout.passportNumberField.setText(nationalID)
                        }
                    }
                } else {
                    // With no stored value, the form opens at once with both fields editable.
                    layout.groupTitle.visibility = View.GONE
                    layout.groupQatariNational.visibility = View.VISIBLE
                    layout.nationalIdNumberField.isEnabled = true
                    layout.passportNumberField.isEnabled = true
                }
            } else {
                layout.nationalIdentityView.visibility = View.GONE
            }
        } else {
            layout.nationalIdentityView.visibility = View.GONE
        }


    }

    /**
     * Used for the initial state and for every radio change. Switching discards any typed text,
     * but nationalID is not cleared here.
     */
    private fun setupRadioSelection(isQatariNational: Boolean) {
        this.isQatariNational = isQatariNational

        // These clears fire the text watchers, which also reset both fields to dark grey.
        layout.nationalIdNumberField.setText("")
        layout.passportNumberField.setText("")
        layout.nationalIdNumberField.visibility =
            if (isQatariNational) View.VISIBLE else View.GONE
        layout.passportNumberField.visibility = if (isQatariNational) View.GONE else View.VISIBLE
        // Hides any leftover error from the other field, because both fields share idNumberError.
        layout.idNumberError.visibility = View.GONE

        // Setup the label detail according to the Selection
        layout.descriptionDetailView.setText(
            if (isQatariNational) resources.getString(R.string.lbl_number_required_customs_clearance) + Constants.SPACE + resources.getString(
                R.string.lbl_providing_id_number_mandatory_place_order
            ) else resources.getString(R.string.lbl_passport_number_required_customs_clearance) + Constants.SPACE + resources.getString(
                R.string.lbl_providing_id_number_mandatory_place_order
            )
        )
    }

    /**
     * Sets the shared label's text and turns the field red. The red colour clears on the next
     * keystroke, but the label stays visible until a valid Done or a radio switch hides it.
     */
    private fun showNationIdFieldError(){
        layout.idNumberError.visibility = View.VISIBLE
        layout.idNumberError.text = resources.getString(R.string.error_enter_national_id_number)
        AppUtils.setTextColor(
            layout.nationalIdNumberField,
            R.color.red,
            secureCheckOutFragment.requireActivity()
        )
    }

    /**
     * Passport counterpart of showNationIdFieldError, with the same shared label and the same
     * rules for when the red colour and the label clear.
     */
    private fun showPassportFieldError(){
        layout.idNumberError.visibility = View.VISIBLE
        layout.idNumberError.text = resources.getString(R.string.error_enter_passport_number)
        AppUtils.setTextColor(
            layout.passportNumberField,
            R.color.red,
            secureCheckOutFragment.requireActivity()
        )
    }


}
