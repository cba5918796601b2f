/*
 * Wraps a Material text input in a layout that adds a separate label, reads its settings from XML
 * attributes, and drives the end icon from one piece of state. On creation the attributes are read
 * into fields, the binding is inflated, and the fields are applied to the inner edit text, ending
 * with the first icon draw. The current Icon in valueDrawable is shared by the click handler, the
 * status method and the icon redraw. Each of them changes it and then redraws, and the redraw
 * sends every end-icon click back to the click handler.
 */
package com.garrilix.libsbaselibrary.presentation.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.databinding.CustomTextInputLayoutBinding
import com.garrilix.libsbaselibrary.setTextMaxLengthFilter
import org.koin.core.component.KoinComponent

/**
 * Construction reads the XML attributes at once, so an iconValue outside 0 to 6 makes it throw
 * IllegalAccessException.
 */
class CustomInputLayout @JvmOverloads @Throws(IllegalAccessException::class) constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    companion object {
        const val ASTERISK = "*"
        const val EMPTY_STRING = ""
    }

    /**
     * Holds only positive values: zero from a missing maxLength attribute is never stored here by
     * setTextMaxLengthFilter.
     */
    private var textMaxLength: Int? = null
    private var digits: String? = null
    private var mFontFamily: Typeface? = null
    /**
     * The field defaults here are replaced in initialize. When the XML attributes are absent,
     * imeOptions becomes IME_ACTION_NONE and mFocusable becomes true.
     */
    private var inputType: Int = 0
    private var imeOptions: Int = EditorInfo.IME_ACTION_NEXT
    private lateinit var binding: CustomTextInputLayoutBinding
    private var mFocusable: Boolean = false
    /**
     * Shared state for the end icon. onClick, setErrorOrValid and updateIcon change it, and
     * updateEndIcon draws from it.
     */
    private var valueDrawable: Icon = Icon.ICON_NONE
    private val inflater = LayoutInflater.from(context)
    private var labelText: String? = null
    private var hintText: String? = null
    private var isEditable: Boolean = true
    /**
     * Compared only with "cardnumber", which switches how text is read.
     */
    private var fieldType: String? = null

    init {
        initialize(attrs)
    }

    /**
     * The ids match the integer values of the iconValue XML attribute, which fromParams turns back
     * into an entry.
     */
    enum class Icon(val id: Int) {
        ICON_NONE(0),
        ICON_ERROR(1),
        ICON_VALID(2),
        ICON_PASSWORD_SHOW(3),
        ICON_PASSWORD_HIDE(4),
        ICON_CLEAR(5),
        ICON_DROPDOWN(6);

        companion object {
            @Throws(IllegalAccessException::class)
            fun fromParams(id: Int): Icon {
                // For example, iconValue 6 gives ICON_DROPDOWN, which later makes the edit text
                // non-focusable. Any id other than 0 to 6 throws.
                return when (id) {
                    0 -> Icon.ICON_NONE
                    1 -> Icon.ICON_ERROR
                    2 -> Icon.ICON_VALID
                    3 -> Icon.ICON_PASSWORD_SHOW
                    4 -> Icon.ICON_PASSWORD_HIDE
                    5 -> Icon.ICON_CLEAR
                    6 -> Icon.ICON_DROPDOWN
                    else -> throw IllegalAccessException("Unsupported SortOrder")
                }
            }
        }
    }

    val inputEditText: TextInputEditText
        get() = binding.editInputText

    val inputLayout: TextInputLayout
        get() = binding.parentInputLayout

    val text: String
        @JvmName("textProperty") get() {
            // For a card number, every Constants.SPACE_WITHOUT_BREAK is removed before trimming,
            // so separators inside the number are dropped as well. Other fields only lose leading
            // and trailing whitespace, and a null editable reads as an empty string.
            return if (fieldType == "cardnumber") {
                (binding.editInputText.text ?: EMPTY_STRING).toString().replace(Constants.SPACE_WITHOUT_BREAK,"").trim()
            }else{
                binding.editInputText.text?.trim()?.toString() ?: EMPTY_STRING
            }
        }

    /** Call form of [text], as the checkout card and wallet forms read it. */
    fun getText(): String = text

    fun setText(text: String) {
        binding.editInputText.setText(text)
    }

    fun setText(text: CharSequence) {
        binding.editInputText.setText(text)
    }

    @Throws(IllegalAccessException::class)
    private fun initialize(attrs: AttributeSet?) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.CustomInputLayout, 0, 0)
        labelText = array.getString(R.styleable.CustomInputLayout_labelText)
        hintText = array.getString(R.styleable.CustomInputLayout_android_hint)
        valueDrawable = Icon.fromParams(
            array.getInt(
                R.styleable.CustomInputLayout_iconValue,
                Icon.ICON_NONE.id
            )
        )
        inputType = array.getInt(R.styleable.CustomInputLayout_android_inputType, 0)
        imeOptions =
            array.getInt(R.styleable.CustomInputLayout_android_imeOptions, EditorInfo.IME_ACTION_NONE)
        mFocusable = array.getBoolean(R.styleable.CustomInputLayout_android_focusable, true)
        textMaxLength = array.getInt(R.styleable.CustomInputLayout_android_maxLength, 0)
        isEditable = array.getBoolean(R.styleable.CustomInputLayout_isEditable, true)
        digits = array.getString(R.styleable.CustomInputLayout_android_digits)
        fieldType = array.getString(R.styleable.CustomInputLayout_fieldType)
        array.recycle()
        // Runs last because it applies every field read above.
        setupView()
    }

    private fun setupView() {
        // The binding is inflated and attached here, so no member that uses binding may run before
        // initialize.
        binding = CustomTextInputLayoutBinding.inflate(inflater, this, true)
        mFontFamily = binding.editInputText.typeface
        binding.parentInputLayout.hint = hintText
        // A dropdown field is never focusable, whatever the focusable attribute says, so taps do
        // not bring up a keyboard.
        if (valueDrawable == Icon.ICON_DROPDOWN) {
            binding.editInputText.isFocusable = false
        } else {
            binding.editInputText.isFocusable = mFocusable
        }
        binding.editInputText.inputType = inputType
        // Setting a password input type can change the TextView typeface, so the typeface saved
        // from the inflated view is applied again after inputType.
        binding.editInputText.typeface = mFontFamily
        binding.editInputText.imeOptions = imeOptions

        // This calls the member below, which ignores the default 0, so a field without maxLength
        // gets no length filter.
        setTextMaxLengthFilter(textMaxLength)
        digits?.let {
            if (it.isNotEmpty()) {
                // Rejects the whole input if any character is outside the allowed digits
                val inputFilter = InputFilter { src, start, end, dst, dstart, dend ->
                    for (i in 0 until src.length)
                        // The whole source is scanned, and one disallowed character drops the
                        // entire insertion. For example, with digits "0123456789", pasting "12a"
                        // inserts nothing, while returning null keeps the input as typed.
                        if (!digits!!.contains(src[i]))
                            return@InputFilter EMPTY_STRING
                    return@InputFilter null
                }

                // The filter is appended to the existing filters, so the length filter set just
                // above stays in effect.
                val currentFilters = binding.editInputText.filters.toMutableList()
                currentFilters.add(inputFilter)
                binding.editInputText.setFilters(currentFilters.toTypedArray())
            }
        }

        if (labelText.isNullOrEmpty()) {
            binding.label.visibility = View.GONE
        } else {
            binding.label.visibility = View.VISIBLE
            binding.label.text = labelText
        }

        if (!isEditable) {
            // Without a key listener the keyboard cannot edit the text. Clickable stays true so
            // click listeners on a read-only field still fire.
            binding.editInputText.keyListener = null
            binding.editInputText.isClickable = true
        }
        // Draws the icon read from XML and installs the end-icon click handler.
        updateEndIcon()
    }

    fun setTextMaxLengthFilter(maxLength: Int?) {
        // Null, zero and negative values leave both the stored length and the filters unchanged.
        if (maxLength != null && maxLength > 0) {
            textMaxLength = maxLength
            binding.editInputText.setTextMaxLengthFilter(maxLength)
        }
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        binding.editInputText.addTextChangedListener(textWatcher)
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        binding.editInputText.removeTextChangedListener(textWatcher)
    }

    /**
     * Reached only through the end-icon listener set in updateEndIcon. Any icon that is not clear
     * or password does nothing.
     */
    private fun onClick() {
        when (valueDrawable) {
            Icon.ICON_CLEAR -> {
                // Clearing also hides the clear icon by switching to ICON_NONE.
                binding.editInputText.text?.clear()
                valueDrawable = Icon.ICON_NONE
                updateEndIcon()
            }
            Icon.ICON_PASSWORD_SHOW,
            Icon.ICON_PASSWORD_HIDE,
            -> {
                // Toggling is skipped for empty or whitespace-only text, so the icon and masking
                // stay as they are.
                if (binding.editInputText.text?.length == 0) {
                    return
                }
                if (binding.editInputText.text?.isBlank() == false) {
                    // ICON_PASSWORD_SHOW goes with masked text. Pressing it shows plain text and
                    // switches to the hide icon, and the reverse branch masks the text again. The
                    // cursor is then moved to the end of the text.
                    if (valueDrawable == Icon.ICON_PASSWORD_SHOW) {
                        valueDrawable = Icon.ICON_PASSWORD_HIDE
                        updateEndIcon()
                        binding.editInputText.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        binding.editInputText.setSelection(binding.editInputText.length())
                    } else {
                        valueDrawable = Icon.ICON_PASSWORD_SHOW
                        updateEndIcon()
                        binding.editInputText.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        binding.editInputText.setSelection(binding.editInputText.length())
                    }
                }
            }
            else -> Unit
        }
    }

    fun setErrorOrValid(
        errorMsg: String = EMPTY_STRING,
        statusID: InputStatus = InputStatus.STATUS_VALID,
    ) {
        // Password and dropdown icons are kept in every status. Any other icon, including clear
        // and valid, becomes ICON_ERROR for an error and ICON_NONE otherwise.
        if (valueDrawable != Icon.ICON_PASSWORD_SHOW && valueDrawable != Icon.ICON_PASSWORD_HIDE &&
            valueDrawable != Icon.ICON_DROPDOWN)
        {
            if (statusID == InputStatus.STATUS_ERROR) {
                valueDrawable = Icon.ICON_ERROR
                updateEndIcon()
            } else {
                valueDrawable = Icon.ICON_NONE
                updateEndIcon()
            }
        }
        // Success reuses the error area, coloured green instead of red. STATUS_VALID changes no
        // colours.
        if (statusID == InputStatus.STATUS_SUCCESS) {
            binding.parentInputLayout.setBoxStrokeErrorColor(
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color1BAF4E)))
            binding.parentInputLayout.setErrorTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(context,R.color.color1BAF4E)))
        } else if (statusID == InputStatus.STATUS_ERROR) {
            binding.parentInputLayout.setBoxStrokeErrorColor(
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_dark)))
            binding.parentInputLayout.setErrorTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_dark)))
        }
        // With the default arguments (an empty message and STATUS_VALID), the else branch runs and
        // the error area is hidden and cleared.
        if (statusID == InputStatus.STATUS_ERROR || statusID == InputStatus.STATUS_SUCCESS) {
            binding.parentInputLayout.isErrorEnabled = true
            val errorMsgEmpty = errorMsg.ifEmpty { null }
            // An empty message leaves error enabled but sets no text, so only the stroke colour
            // and icon show the state.
            if (errorMsgEmpty.isNullOrEmpty()) {
                binding.parentInputLayout.error = errorMsg.ifEmpty { null }
            } else {
                // An error message is spanned with red_dark; a success message keeps the green text colour.
                val errorMsgColored = SpannableString(errorMsg)
                val redForegroundSpan = ForegroundColorSpan(ContextCompat.getColor(context,R.color.red_dark))
                errorMsgColored.setSpan(
                    redForegroundSpan,
                    0,
                    errorMsgColored.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.parentInputLayout.error =
                    if (statusID == InputStatus.STATUS_SUCCESS) errorMsg else errorMsgColored
            }
        } else {
            binding.parentInputLayout.isErrorEnabled = false
            binding.parentInputLayout.error = null
        }
    }

    fun getError(): String {
        // Returns an empty string when no error is set, including after removeError.
        return binding.parentInputLayout.error?.toString() ?: EMPTY_STRING
    }

    /** Property form of [getError], as the forgot-password screens read it. */
    val error: String
        @JvmName("errorProperty") get() = getError()

    /**
     * Same as the STATUS_VALID branch of setErrorOrValid, except that the end icon is left
     * unchanged.
     */
    fun removeError() {
        binding.parentInputLayout.isErrorEnabled = false
        binding.parentInputLayout.error = null
    }

    fun updateIcon(iconMode: Icon?) {
        // A null mode is ignored and keeps the current icon.
        iconMode?.let {
            valueDrawable = it
            updateEndIcon()
        }
    }

    private fun updateEndIcon() {
        with(binding.parentInputLayout) {
            // All three icon properties are reset first, so an icon from the previous state never
            // carries over into the new one.
            errorIconDrawable = null
            endIconDrawable = null
            endIconMode = TextInputLayout.END_ICON_NONE
            when (valueDrawable) {
                Icon.ICON_CLEAR -> {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    endIconDrawable = context.getDrawable(R.drawable.ic_clear_text)
                }
                Icon.ICON_PASSWORD_SHOW -> {
                    // The password modes keep the toggle end-icon mode but supply their own
                    // drawable. The listener set below replaces the click handling, so onClick
                    // does the toggling.
                    endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                    endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_show_password)
                }
                Icon.ICON_PASSWORD_HIDE -> {
                    endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                    endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_hide_password)
                }
                Icon.ICON_ERROR -> {
                    // The error state sets only the error icon and leaves the end icon empty.
                    errorIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_error_icon)
                }
                Icon.ICON_VALID -> {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    endIconDrawable = context.getDrawable(R.drawable.ic_approve_green_svg)
                }
                Icon.ICON_DROPDOWN -> {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    endIconDrawable = context.getDrawable(R.drawable.ic_dropdown_new)
                }
                else -> Unit
            }
            // Set again on every redraw, after the mode has been set, so clicks reach onClick in
            // every icon state.
            setEndIconOnClickListener {
                onClick()
            }

        }
    }

    fun markRequiredInRed() {
        with(binding.parentInputLayout) {
            val str = SpannableStringBuilder()
            // Appends to whatever hint is current, so each call adds another asterisk. No colour
            // span is applied here.
            str.append(binding.parentInputLayout.hint)
            str.append(ASTERISK)
            this.hint = SpannedString(str)
        }
    }

    fun setFilters() {
        binding.editInputText.apply {
            // Keeps only letters, plus whitespace once the field already has text
            filters = arrayOf(InputFilter { src, start, end, dst, dstart, dend ->
                Log.d(
                    "editInputText",
                    "setFilters() called with: src = $src, start = $start, end = $end, dst = $dst, dstart = $dstart, dend = $dend"
                )
                val builder = StringBuilder()
                for (i in start until end) {
                    // This reads as (dst non-empty and whitespace) or letter. For example, pasting
                    // "John Doe" into an empty field gives "JohnDoe", while the same paste into a
                    // field with text keeps the space.
                    if (dst.length > 0 && src[i].isWhitespace() || Character.isLetter(src[i])) {
                        builder.append(src[i])
                    }
                }
                // Always returns the built string, even when nothing was removed, so the filter
                // replaces every insertion with its filtered copy.
                builder.toString()
            })
        }
    }

    /**
     * STATUS_SUCCESS and STATUS_ERROR show the message area; STATUS_VALID hides it.
     */
    enum class InputStatus(val id: Int) {
        STATUS_SUCCESS(0),
        STATUS_ERROR(1),
        STATUS_VALID(2),
    }

}
