package com.garrilix.libsbaselibrary

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.BidiFormatter
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.algolia.instantsearch.android.item.StatsTextViewSpanned
import com.algolia.instantsearch.android.list.autoScrollToStart
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.searcher.Searcher
import com.algolia.instantsearch.stats.StatsConnector
import com.algolia.instantsearch.stats.connectView
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.garrilix.libsbaselibrary.data.LocationHMS
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.utils.CustomTypefaceSpan

import java.io.Serializable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Read once from the system resources when this file is first used. The values describe the whole
 * display and are not refreshed on later configuration changes.
 */
val displayMetrics: DisplayMetrics? = Resources.getSystem().displayMetrics
val screenWidth: Int = displayMetrics?.widthPixels ?: 0
val screenHeight: Int = displayMetrics?.heightPixels ?: 0

/**
 * Converts the dp value to pixels, rounded to the nearest pixel.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Converts the dp value to pixels, rounded to the nearest pixel.
 */
val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

// The getter call forms of the values above, as much of the app writes them: 16.getDp(), getDp(16),
// getScreenWidth().
@JvmName("dpOf")
fun Int.getDp(): Int = dp

@JvmName("dpOfValue")
fun getDp(value: Int): Int = value.dp

@JvmName("screenWidthOf")
fun getScreenWidth(): Int = screenWidth

/**
 * Converts the dp value to pixels.
 */
fun Float.dpToPx(): Float {
    // Unrounded result, unlike `dp`.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
}

fun NestedScrollView.smoothScrollTo(view: View) {
    // Calculate the distance from the top of the NestedScrollView to the top of the view
    var distanceToTextView = view.top

    // Traverse up the view hierarchy until the NestedScrollView is found
    var parentView = view.parent
    for (i in 0 until 10) {  // Maximum iterations to avoid infinite loops
        if (parentView == this) {
            break // We've found the NestedScrollView
        }
        parentView = (parentView as View).also {
            distanceToTextView += it.top
        }.parent
    }

    // Smoothly scroll to the position of the view
    this.smoothScrollTo(0, distanceToTextView)
}

/**
 * Same walk as smoothScrollTo: sums `top` up to 10 parents deep, and throws if the window root is
 * reached before this scroll view.
 */
fun NestedScrollView.getDistanceFromTop(view: View): Int {
    // Calculate the distance from the top of the NestedScrollView to the top of the view
    var distanceToTextView = view.top

    // Traverse up the view hierarchy until the NestedScrollView is found
    var parentView = view.parent
    for (i in 0 until 10) {  // Maximum iterations to avoid infinite loops
        if (parentView == this) {
            break // We've found the NestedScrollView
        }
        parentView = (parentView as View).also {
            distanceToTextView += it.top
        }.parent
    }
    return distanceToTextView
}
fun Activity.getPackageInfoCompat(flags: Int = 0): PackageInfo? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From API 33 the flags are wrapped as a long; the lookup can still throw if the package
        // is not found.
        this.packageManager?.getPackageInfo(this.packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        this.packageManager?.getPackageInfo(this.packageName, flags)
    }
}
/**
 * This function is used to check the Provider is available for hms to use.
 */
fun Context?.isHmsAvailable(): Boolean {
    var isAvailable: Boolean = false
    if (this != null) {
        val apiAvailability =
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this)
        // True only when HMS reports SUCCESS and Google Play services does not, so a device with
        // both services counts as not HMS.
        val isNotGms = !this.isGooglePlayServicesAvailable()
        val isHms = apiAvailability == ConnectionResult.SUCCESS
        isAvailable = isNotGms && isHms
    }
    Log.i("", "isHmsAvailable: $isAvailable")
    return isAvailable
}
/**
 * The same check called as isHmsAvailable(context).
 */
@JvmName("isHmsAvailableFor")
fun isHmsAvailable(context: Context?): Boolean = context.isHmsAvailable()

fun Context?.isHmsAvailableForUpdate(): Boolean {
    var isAvailable: Boolean = false
    if (this != null) {
        val apiAvailability =
            HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this)
        val isHms = apiAvailability == ConnectionResult.SUCCESS
        // Here HMS availability alone decides the result, whatever the Google Play services state.
        if (isHms) {
            isAvailable = true
        } else {
            this.isGooglePlayServicesAvailable()
        }
    }
    Log.i("", "isHmsAvailable: $isAvailable")
    return isAvailable
}
/**
 * This function is used to check the play services is available to item.
 */
fun Context.isGooglePlayServicesAvailable(): Boolean {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    return googleApiAvailability.isGooglePlayServicesAvailable(this) ==
            ConnectionResult.SUCCESS
}

/**
 * This function is used to convert Google location to the HMS location.
 */
fun Location.mapToHMSLocation(): LocationHMS {
    return LocationHMS(
        LatLng(this.latLng.latitude, this.latLng.longitude),
        this.area, this.city
    )
}

/**
 * This function is used to from any drawable the color filter externally.
 */
fun Drawable.tint(@ColorInt colorInt: Int) {
    DrawableCompat.setTint(this, colorInt)
    // SRC_IN keeps the drawable's shape and alpha and replaces its color.
    DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_IN)
}

/**
 * This function is used to check the context is valid or not
 */
fun Context.isValidContext(): Boolean {
    if (this is Activity) {
        // Only Activities are checked. Any other context always counts as valid.
        if (this.isDestroyed || this.isFinishing) {
            return false
        }
    }
    return true
}
/**
 * This function is used to check the location service enabled or disabled .
 */
fun Context.isLocationEnabled(): Boolean {
    val locationMode: Int
    try {
        locationMode =
            Settings.Secure.getInt(this.contentResolver, Settings.Secure.LOCATION_MODE)
    } catch (e: Settings.SettingNotFoundException) {
        e.printStackTrace()
        // A missing setting counts as location off.
        return false
    }
    return locationMode != Settings.Secure.LOCATION_MODE_OFF
}

/**
 * This function is used to change the font of the string.
 */
fun SpannableString.changeFont(
    context: Context,
    startIndex: Int,
    endIndex: Int,
    @FontRes fontID: Int,
    textSize: Int,
    verticalOffset: Int = 0
): SpannableString {
    // Nothing is applied if the font cannot be loaded. The font is set as a CustomTypefaceSpan and
    // its style flags as a StyleSpan. Inclusive flags let text typed at either edge pick up the size,
    // font and style.
    val face = ResourcesCompat.getFont(context, fontID)
    face?.let {
        this.setSpan(
            AbsoluteSizeSpan(textSize),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        this.setSpan(StyleSpan(face.style), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        this.setSpan(CustomTypefaceSpan(newTypeface = face), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return this
}
/***

 Formats a given string to support bi-directional text. The function makes the string compatible with LTR text.
 @return The formatted string. Returns null if the string is not in a RTL context. */ fun String.format(): String? {
    // Returns null outside an RTL context, so callers need their own fallback. ANYRTL_LTR treats
    // the string as RTL if it holds any RTL character, otherwise as LTR.
    return if (BidiFormatter.getInstance().isRtlContext) {
        BidiFormatter.getInstance(Locale.getDefault())?.unicodeWrap(
            this,
            TextDirectionHeuristics.ANYRTL_LTR, true
        )
    } else {
        null
    }
}
/**
 * This function is used to change the font of the string to bold.
 */
fun SpannableString.toBold(
    context: Context,
    startIndex: Int,
    endIndex: Int,
    @ColorRes colorId: Int = 0,
    isUnderLine: Boolean = false
): SpannableString {
    // A colorId of 0 means keep the current color.
    if (colorId != 0) {
        this.changeColor(context, startIndex, endIndex, colorId)
    }
    // Exclusive flags: text inserted at either edge is not bolded.
    this.setSpan(StyleSpan(android.graphics.Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (isUnderLine) {
        this.setSpan(UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

fun SpannableString.changeColor(
    context: Context,
    startIndex: Int,
    endIndex: Int,
    @ColorRes colorId: Int
): SpannableString {
    this.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}
/**
 * This function is used to convert string to date format.
 */
fun String.toDate(simpleDateFormat: SimpleDateFormat): Date? {
    return try {
        simpleDateFormat.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * This function is used to convert string to dateInLong.
 */
fun String.convertStringToDateMillis(parseFormat: String = "yyyy-MM-dd'T'HH:mm"): Long? {
    return try {
        // Parsed in the device locale and time zone. Unparsable input gives null.
        val convertedDate = SimpleDateFormat(parseFormat, Locale.getDefault() ).parse(this)
        convertedDate?.time
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * This function is used to check the string is valid String length.
 */
fun String?.hasValidCharLength(): Boolean {
    this?.let {
        // Inclusive range: 1 to 48 characters are valid. Null and empty are not.
        return this.length in 1..48
    }
    return false
}
/**
 * This function is used to format the string to given format.
 */
fun Int.formatWithCommas(): String {
    // Grouping follows the default locale, e.g. 1234567 gives "1,234,567" in English.
    return String.format("%,d", this)
}

/**
 * This function is used to convert dateInLong to string.
 */
fun Long.toDate(simpleDateFormat: SimpleDateFormat): String? {
    return try {
        simpleDateFormat.format(Date(this))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
/**
 * This function is used to convert any model to string.
 */
fun <T> T.toJson(): String {
    // A null receiver serializes to "null".
    return Gson().toJson(this)
}
/**
 * The same conversion called as a plain function, toJson(model).
 */
@JvmName("toJsonOf")
fun <T> toJson(model: T): String = model.toJson()
/**
 * This function is used to convert string into the model.
 */
inline fun <reified T> String.fromJson(): T {
    return Gson().fromJson(this, T::class.java)
}
/**
 * This function is used to convert string into array list of model.
 */
inline fun <reified T> String?.listFromJson(): ArrayList<T> {
    if (this == null) {
        return ArrayList()
    }
    // The reified T lets the token carry the element type, so items come back as T rather than
    // generic maps. Null input gives an empty list.
    val listType = object : TypeToken<ArrayList<T>>() {}.type
    return Gson().fromJson(this, listType)
}

val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this.context)

@JvmName("layoutInflaterOf")
fun ViewGroup.getLayoutInflater(): LayoutInflater = layoutInflater

/**
 * This function is used to used to get the package information.
 */
val Context.packageInformation
    get() = try {
        // Lookup failure gives null instead of throwing.
        packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }

@JvmName("packageInformationOf")
fun Context.getPackageInformation(): PackageInfo? = packageInformation

fun Context.bitmapDescriptorFromVectorHms(@DrawableRes vectorResId: Int): BitmapDescriptor? {
    val vectorDrawable = ContextCompat.getDrawable(this, vectorResId)
    vectorDrawable?.let {
        // Drawn at intrinsic size, so the resource needs a positive intrinsic width and height, as
        // vector drawables have. A resource that cannot be loaded gives null.
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        val bitmap =
            Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        it.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
    return null
}

fun Context.bitmapDescriptorFromVector(@DrawableRes vectorResId: Int): com.google.android.gms.maps.model.BitmapDescriptor? {
    val vectorDrawable = ContextCompat.getDrawable(this, vectorResId)
    vectorDrawable?.let {
        // Same rendering as the HMS variant, wrapped for Google Maps instead.
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        val bitmap =
            Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        it.draw(canvas)
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)
    }
    return null
}

fun TextView.changeTextWithAnimation(newText: String) {
    if (this.text != newText) {
        // Slides up by its own height for 500 ms, swaps the text at the end, then slides in from
        // one height below back to 0: 1000 ms in total. Identical text skips the animation.
        val slideOut = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -this.height.toFloat())
        slideOut.interpolator = AccelerateDecelerateInterpolator()
        slideOut.duration = 500

        slideOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                this@changeTextWithAnimation.text = newText
                val slideIn = ObjectAnimator.ofFloat(
                    this@changeTextWithAnimation,
                    View.TRANSLATION_Y,
                    this@changeTextWithAnimation.height.toFloat(),
                    0f
                )
                slideIn.interpolator = AccelerateDecelerateInterpolator()
                slideIn.duration = 500
                slideIn.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        slideOut.start()
    }
}

/**
 * Animation can be done with this method of slide up
 */
@SuppressLint("ObjectAnimatorBinding")
fun TextView.changeTextWithReelAnimation(newText: String) {
    if (this.text != newText) {
        // Create an ObjectAnimator for the reel effect
        val evaluator = ReelTypeEvaluator()
        // "reelTranslationY" is resolved by name at runtime, which is why the lint check is
        // suppressed.
        val reelAnimator = ObjectAnimator.ofObject(
            this, "reelTranslationY", evaluator,
            -this.height.toFloat(), 0f
        )
        reelAnimator.interpolator = AccelerateDecelerateInterpolator()
        reelAnimator.duration = 1000 // Adjust the duration as needed

        reelAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                this@changeTextWithReelAnimation.text = newText
                // By this point the text already equals newText, so this call does not start
                // another animation.
                this@changeTextWithReelAnimation.changeTextWithReelAnimation(newText)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        reelAnimator.start()
    }
}

fun TextView.setTextColorSafely(textColor: String?) {
    // Null, empty, unsupported or unparsable codes leave the current text color unchanged.
    if (textColor.isNullOrEmpty()) return
    val adjustedTextColor = textColor.getAdjustedColorCode()
    adjustedTextColor?.let {
        try {
            this.setTextColor(Color.parseColor(it))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}

fun Float.spToPx(context: Context): Int {
    // Truncates toward zero.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics).toInt()
}

fun String.getAdjustedColorCode(): String? {
    return if (!this.startsWith("#")) {
        null
    } else {
        when (this.length) {
            // Short form "#abc" expands to "#aabbcc". Lengths 7 (#RRGGBB) and 9 (#AARRGGBB) pass
            // through unchanged. Any other length, or a missing "#", gives null.
            4 -> "#" + this[1] + this[1] + this[2] + this[2] + this[3] + this[3]
            7, 9 -> this
            else -> null
        }
    }
}

fun TextView.underline(isBold: Boolean = false) {
    // Rebuilt from plain text, so any spans already on the text are dropped. StyleSpan(1) is bold.
    val content = SpannableString(this.text.toString())
    content.setSpan(UnderlineSpan(), 0, this.text.length, 0)
    if (isBold) {
        content.setSpan(StyleSpan(1), 0, this.text.length, 0)
    }
    this.text = content
}
fun TextView.bold() {
    typeface = ResourcesCompat.getFont(context, R.font.italian_plate_no2_expanded_bold)

    setText(text, TextView.BufferType.SPANNABLE)
}

fun TextView.setEndDrawableWithTint(@ColorInt tintColor: Int) {
    val endDrawable = compoundDrawablesRelative
    // Relative order is start, top, end, bottom; index 2 is the end drawable.
    val endDrawableItem = endDrawable[2]
    endDrawableItem?.let {
        val drawable = DrawableCompat.wrap(it)
        DrawableCompat.setTint(drawable, tintColor)
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)

        setCompoundDrawablesRelative(
            endDrawable[0], // Start drawable
            endDrawable[1], // Top drawable
            drawable, // End drawable (with tint applied)
            endDrawable[3]  // Bottom drawable
        )
    }
}

fun TextView.demiBold() {
    typeface = ResourcesCompat.getFont(context, R.font.italian_plate_no2_expanded_demibold)
    setText(text, TextView.BufferType.SPANNABLE)
}

/**
 * Formats the amount as a price.
 * */
fun Double.toCurrency(): String {
    return AppUtils.formatPrice(Constants.EMPTY_STRING, this.toString())
}

fun String.withCurrency(spDataManager: SPDataManager) : String{
    val currency = AppUtils.getCurrency(spDataManager.country!!, spDataManager.languageCode, false)
    // A leading minus is moved in front of the whole amount. "-120" becomes "- <currency> 120", or
    // "- 120 <currency>" for Arabic. country must be non-null, or `!!` throws.
    return if(this.startsWith(Constants.MINUS)){
        val endIndex = this.removeRange(0,1).toString()
        if(spDataManager.languageCode.equals(Constants.Language.ARABIC, ignoreCase = true)){
            "${Constants.MINUS}${Constants.SPACE}$endIndex${Constants.SPACE}$currency"
        }else{
            "${Constants.MINUS}${Constants.SPACE}$currency${Constants.SPACE}$endIndex"
        }
    } else {
        if(spDataManager.languageCode.equals(Constants.Language.ARABIC, ignoreCase = true)){
            "$this${Constants.SPACE}$currency"
        }else{
            "$currency${Constants.SPACE}$this"
        }
    }
}

fun TextView.convertToTwoDecimalFloating(amountWithCurrency : String, currency : String) {
    try {
        // Strips the currency, parses the rest and formats it with English separators: "1234.5"
        // becomes "1,234.50". If anything fails, the input is shown as given.
        text = String.format(Locale.ENGLISH,
            context.getString(R.string.string_currency_price),
            currency,
            formatNumber(amountWithCurrency.replace(currency, "").trim().toDouble())
        )
    } catch (ex : Exception) {
        text  = amountWithCurrency
    }
}

private fun formatNumber(number: Double): String {
    // DecimalFormat rounds half-even by default when cutting to two decimals.
    val formatter = NumberFormat.getNumberInstance(Locale.ENGLISH)
    (formatter as DecimalFormat).applyPattern("#,##0.00")
    return formatter.format(number)
}

fun TextInputLayout.addRedAsterisk(isSuffix: Boolean = true, isRedAsterisk: Boolean = true) {
    val hintText = this.hint.toString() // Get the input field hint (e.g., "Password")
    // Create a SpannableStringBuilder for the hint and add a red asterisk
    val spannableStringBuilder = SpannableStringBuilder()
    var startIndex = 0
    var endIndex = 0

    if (isSuffix) {
        // Add hint at the start and the asterisk (*) at the end
        spannableStringBuilder.append(hintText)
        // Indices mark the single asterisk character, e.g. "Password" puts it at 8..9.
        startIndex = spannableStringBuilder.length
        spannableStringBuilder.append("*")
        endIndex = spannableStringBuilder.length
    } else {
        // Add asterisk (*) at the start and hint after it
        startIndex = spannableStringBuilder.length
        spannableStringBuilder.append("*")
        endIndex = spannableStringBuilder.length
        spannableStringBuilder.append(hintText)
    }

    if (isRedAsterisk) {
        // Set the asterisk (*) to a red color
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#E6001C")), // Red color for the asterisk
            startIndex,
            endIndex,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else {
        // When not red, the grey span runs from 0 to the asterisk's end. In suffix mode that
        // covers the hint and the asterisk; in prefix mode only the asterisk.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(this.context.getColor(R.color.color787878)),
            0,
            endIndex,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Set the SpannableStringBuilder with custom color to the TextInputLayout as the hint
    this.hint = spannableStringBuilder
}

fun TextView.addRedAsterisk(fromHint:Boolean = true, isSuffix: Boolean = true, isRedAsterisk: Boolean = true) {
    val hintText = (if(fromHint) this.hint else this.text).toString() // Get the input field hint (e.g., "Password")
    // Create a SpannableStringBuilder for the hint and add a red asterisk
    val spannableStringBuilder = SpannableStringBuilder()
    var startIndex = 0
    var endIndex = 0

    if (isSuffix) {
        // Add hint at the start and the asterisk (*) at the end
        spannableStringBuilder.append(hintText)
        startIndex = spannableStringBuilder.length
        spannableStringBuilder.append("*")
        endIndex = spannableStringBuilder.length
    } else {
        // Add asterisk (*) at the start and hint after it
        startIndex = spannableStringBuilder.length
        spannableStringBuilder.append("*")
        endIndex = spannableStringBuilder.length
        spannableStringBuilder.append(hintText)
    }

    if (isRedAsterisk) {
        // Set the asterisk (*) to a red color
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#E6001C")), // Red color for the asterisk
            startIndex,
            endIndex,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Set the SpannableStringBuilder to the TextView as the hint or the text
    if(fromHint){
        this.hint = spannableStringBuilder
    } else{
        this.text = spannableStringBuilder
    }
}

fun TextInputLayout.markRequiredInRed() {
    val builder = SpannableStringBuilder()

    // Append the hint text to the SpannableStringBuilder
    builder.append(this.hint)

    // Append the asterisk to the SpannableStringBuilder
    builder.append("*")

    // Set the hint with the modified SpannableStringBuilder
    this.hint = SpannedString(builder)
}
fun AppCompatImageView.setExpress(spDataManager: SPDataManager) {
    try {
        when {
            // The Arabic check is case-sensitive. Every other language, and any failure, gets the
            // English icon.
            spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC,false) ->{
                this.setImageResource(R.drawable.express_icon_ar)
            }
            else -> {
                this.setImageResource(R.drawable.express_icon_en)
            }
        }
    }
    catch (ex : Exception){
        ex.printStackTrace()
        this.setImageResource(R.drawable.express_icon_en)
    }
}

fun EditText.onRightDrawableClicked(onClicked: EditText.() -> Unit) {
    // Replaces any existing touch listener, so combining this with onLeftDrawableClicked keeps
    // only the last one set. Touches in the right padding area, which holds the drawable, are
    // consumed for every action so the field does not react to them. The callback fires only on
    // ACTION_UP.
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is EditText) {
            if (event.x >= v.width - v.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                hasConsumed = true
            }
        }
        hasConsumed
    }
}
fun EditText.onLeftDrawableClicked(onClicked: EditText.() -> Unit) {
    // Mirror of onRightDrawableClicked for the left padding area; it also replaces any existing
    // touch listener.
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is EditText) {
            if (event.x <= v.totalPaddingLeft) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                hasConsumed = true
            }
        }
        hasConsumed
    }
}
/**
 * Scroll to the position of the view
 */
fun ScrollView.scrollToViewBottom(childView: View) {
    // Waits a second before scrolling. `top` is relative to childView's parent.
    postDelayed(
        {
            // Scroll so that the top of the child view is reached
            smoothScrollTo(0, childView.top)
        }, 1000
    )
}
fun View.goneVisibility() {
    this.visibility = View.GONE
}
fun View.visibleVisibility() {
    this.visibility = View.VISIBLE
}

fun Long.toDateFormat(dateFormat: String): String {
    val date = Date(this)
    // English locale keeps digits and month names in Latin script. The device time zone applies.
    val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.ENGLISH)

    return simpleDateFormat.format(date)
}

fun Long?.toDate(): Date? {
    return if(this == null) null else Date(this)
}

inline fun <reified T : Serializable?> Bundle.serializable(key: String): T? = when {
    // API 33 adds the typed getter. Older versions use an unchecked lookup where a type mismatch
    // yields null through `as?`.
    Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}
fun RecyclerView.configure(
    recyclerViewAdapter: RecyclerView.Adapter<*>,
    layoutManagers: RecyclerView.LayoutManager? = null
) {
    visibility = View.VISIBLE
    this.layoutManager = layoutManagers ?: LinearLayoutManager(context)
    adapter = recyclerViewAdapter
    // No item animator, so item changes redraw without animation.
    this.itemAnimator = null
    // Ties scrolling back to the start to changes in this adapter.
    this.autoScrollToStart(recyclerViewAdapter)
}

/**
 * Truncates rather than rounds: 10 at density 2.75 gives 27, while `10.dp` gives 28.
 */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun ImageView.setArrowWithLocale(language: String?){
    when(language){
        PrefConstants.LocaleConstants.ENGLISH -> {
            this.setImageResource(R.drawable.ic_icons_right_arrow)
        }
        else -> {
            this.setImageResource(R.drawable.ic_icons_right_arrow)
        }
    }
}

fun RecyclerView.setItemDecorator() {
    val dividerDecoration =
        DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation)

    val dividerDrawable =
        ContextCompat.getDrawable(context, R.drawable.divider_drawable_light_grey)
    dividerDrawable?.let {
        dividerDecoration.setDrawable(it)
    }
    removeItemDecoration(dividerDecoration)
    addItemDecoration(dividerDecoration)
}

fun RecyclerView.centerItemHorizontally(position: Int) {
    post {
        val layoutManager = this.layoutManager as? LinearLayoutManager
        // Posted so it runs after layout, when width and children are known. The offset centres
        // the first attached child, so it assumes equal-width items. Example: width 1080, child
        // 200 gives offset 440. With no attached children the child width counts as 0.
        layoutManager?.scrollToPositionWithOffset(position, ((width/2) - ((getChildAt(0)?.width ?: 0) / 2)))
    }
}

fun Set<String>.toCommaSeparatedString(): String {
    // Filter out only strings with length greater than 0
    val filteredStrings = this.filter { it.isNotEmpty() }

    // Convert the filtered strings to a comma-separated string
    val result = filteredStrings.joinToString(", ")

    // Remove any square brackets
    val cleanedResult = result.replace("[", "").replace("]", "")

    return cleanedResult
}

inline fun <reified T> ArrayList<T>.toMap(): Map<Int, T> {
    // Keys are list positions. A map is produced only when the first element is an IndexName; any
    // other list, including an empty one, gives an empty map.
    val result = if (this.firstOrNull() is IndexName) this.mapIndexed { index, indexName -> index to indexName }.toMap() else emptyMap()
    return result
}

fun Context.fetchDrawable(drawableID: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableID)
}

fun FragmentActivity.onResponseChangedThenUpdateNbHits(
    searcher: Searcher<ResponseSearch>,
    nbHitsView: TextView,
    connection: ConnectionHandler,
    textId: Int,
    onResponse : (ResponseSearch) -> Unit
) {
    val statsTextViewSpanned = StatsTextViewSpanned(nbHitsView)
    val statsConnector = StatsConnector(searcher)
    connection += statsConnector
    // Both connections join the handler, so disconnecting it releases them. textId must take one
    // format argument. A null response shows empty text and skips onResponse.
    connection += statsConnector.connectView(statsTextViewSpanned) { response ->
        Log.d("nbHits", response?.nbHits.toString())
        val textBuilder = SpannableStringBuilder()
        response?.let {
            textBuilder.append(getString(textId, it.nbHits.toString()))
            onResponse(it)
        }
        SpannedString(textBuilder)
    }
}

fun View.openKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

fun com.google.android.gms.maps.model.LatLng.toHMSLatLng() : LatLng{
    return LatLng(this.latitude, this.longitude)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or no activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun String.replaceSpaceWithUnderScore() : String{
    // Lowercased with Kotlin's locale-independent rules. Each space is replaced on its own: " New
    // Arrivals " gives "new__arrivals".
    return this.trim().replace(" ", "_").lowercase()
}

fun String.replaceUnderScore() : String{
    return this.trim().replace("_", " ").lowercase()
}

/**
 * The same as String.replaceUnderScore(), called as replaceUnderScore(text).
 */
@JvmName("replaceUnderScoreOf")
fun replaceUnderScore(text: String): String = text.replaceUnderScore()

/** getViewPosition() read as a property. */
val View.viewPosition: String
    @JvmName("viewPositionOf") get() = getViewPosition()

fun View.getViewPosition(): String {
    return try {
        // Get the screen height
        val screenHeight = this.resources.displayMetrics.heightPixels.toFloat()

        // Calculate the boundaries
        val sectionHeight = 0.4f * screenHeight
        val topSectionEnd = sectionHeight.toInt()
        val centerSectionStart = topSectionEnd
        val centerSectionEnd = (topSectionEnd + screenHeight * 0.2f).toInt()
        val bottomSectionStart = centerSectionEnd
        val bottomSectionEnd = (centerSectionEnd + sectionHeight).toInt()

        // Get the Y coordinate of the view on the screen
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        val viewY = location[1]

        // Determine the section based on Y coordinate
        when (viewY) {
            in 0 until topSectionEnd -> "TOP"
            in centerSectionStart until centerSectionEnd -> "CENTER"
            in bottomSectionStart until bottomSectionEnd -> "FOOTER"
            else -> "UNKNOWN"
        }
    } catch (e: Exception) {
        "UNKNOWN"
    }
}

fun SpannableStringBuilder.appendBulletSpans(
    paragraphs: ArrayList<String>,
    putVerticalSpaceBeforeFirstParagraph: Boolean,
    verticalSpaceToPutBetweenParagraphs: Int,
    horizontalSpaceToPutBetweenBulletPointAndParagraph: Int,
    bulletPointColor: Int,
    bulletSize: Int
): SpannableStringBuilder {
    var isFirstParagraph = true
    paragraphs.forEach {
        this.appendBulletSpan(
            paragraph = it,
            verticalSpaceToPutBeforeParagraph = if (isFirstParagraph) {
                // Only the first paragraph can skip the leading gap. Every later paragraph always
                // gets verticalSpaceToPutBetweenParagraphs.
                if(putVerticalSpaceBeforeFirstParagraph) verticalSpaceToPutBetweenParagraphs else 0
            } else {
                verticalSpaceToPutBetweenParagraphs
            },
            horizontalSpaceToPutBetweenBulletPointAndParagraph = horizontalSpaceToPutBetweenBulletPointAndParagraph,
            bulletPointColor = bulletPointColor,
            bulletSize = bulletSize
        )
        isFirstParagraph = false
    }
    return this
}

fun SpannableStringBuilder.appendBulletSpan(
    paragraph: String,
    verticalSpaceToPutBeforeParagraph: Int,
    horizontalSpaceToPutBetweenBulletPointAndParagraph: Int,
    bulletPointColor: Int,
    bulletSize: Int
): SpannableStringBuilder {
    var start = length

    // The blank line before each paragraph carries an absolute text size equal to the requested
    // gap, so the gap height is set by that size in pixels. A gap of 0 collapses it.
    this.append("\n\n")
    this.setSpan(
        AbsoluteSizeSpan(verticalSpaceToPutBeforeParagraph),
        start,
        length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    start = length
    this.append(paragraph)
    // The bullet radius argument exists only from API 28. Older devices draw the default radius
    // and ignore bulletSize.
    this.setSpan(
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BulletSpan(
                horizontalSpaceToPutBetweenBulletPointAndParagraph,
                bulletPointColor,
                bulletSize
            )
        }
        else {
            BulletSpan(
                horizontalSpaceToPutBetweenBulletPointAndParagraph,
                bulletPointColor
            )
        },
        start,
        length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return this
}

fun CharSequence.makeUnderlineClickable(listener: (index: Int) -> Unit): SpannableString {
    // The index passed to the listener is the position of the underline in the getSpans result.
    // Clicks reach a ClickableSpan only when the TextView has a link movement method.
    val spannableString = SpannableString(this)
    spannableString.getSpans(
        0,
        this.length,
        UnderlineSpan::class.java
    )?.forEachIndexed { index, underlineSpan ->
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.invoke(index)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            },
            spannableString.getSpanStart(underlineSpan),
            spannableString.getSpanEnd(underlineSpan),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

inline fun <reified T> List<T>.toArrayList(): ArrayList<T> {
    val arrayList = ArrayList<T>(size)
    arrayList.addAll(this)
    return arrayList
}

fun RecyclerView.manageScrollBar(size: Int, enable: Boolean = false){
    // The scrollbar appears only when enabled and there are more than 2 items.
    if(size > 2 && enable){
        isHorizontalScrollBarEnabled = true
    }else{
        isHorizontalScrollBarEnabled = false
    }
}

fun Resources.getColorCode(colorResourceId: Int): String {
    return try {
        val typedValue = TypedValue()
        this.getValue(colorResourceId, typedValue, true)
        // Alpha is masked off: 0xFF112233 gives "#112233". Any lookup failure gives "#000000".
        String.format("#%06X", 0xFFFFFF and typedValue.data)
    } catch (ex: Exception) {
        "#000000"
    }
}

fun EditText.setTextMaxLengthFilter(maxLength : Int?) {
    maxLength?.let {
        // Null or non-positive lengths leave the filters untouched. Other filters are kept.
        if (it > 0) {
            val currentFilters = this.filters.toList()
            // Temporary list to hold filters to add
            val filtersToAdd = mutableListOf<InputFilter>()
            filtersToAdd.addAll(currentFilters)
            // Remove any previous LengthFilter so that only the new one applies
            filtersToAdd.removeIf { filter -> filter is InputFilter.LengthFilter }
            // Add the new LengthFilter
            filtersToAdd.add(InputFilter.LengthFilter(it))
            // Set the combined filters
            this.filters = filtersToAdd.toTypedArray()
        }
    }
}

// The extension functions above called as plain functions, name(receiver, ...), as many screens write them.
@JvmName("replaceSpaceWithUnderScoreOf")
fun replaceSpaceWithUnderScore(text: String): String = text.replaceSpaceWithUnderScore()

@JvmName("withCurrencyOf")
fun withCurrency(amount: String, spDataManager: SPDataManager): String = amount.withCurrency(spDataManager)

@JvmName("toCurrencyOf")
fun toCurrency(amount: Double): String = amount.toCurrency()

@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Float = dp.dpToPx()

@JvmName("spToPxOf")
fun spToPx(sp: Float, context: Context): Int = sp.spToPx(context)

@JvmName("hasValidCharLengthOf")
fun hasValidCharLength(text: String?): Boolean = text.hasValidCharLength()

@JvmName("goneVisibilityOf")
fun goneVisibility(view: View) = view.goneVisibility()

@JvmName("visibleVisibilityOf")
fun visibleVisibility(view: View) = view.visibleVisibility()

@JvmName("setExpressOf")
fun setExpress(imageView: AppCompatImageView, spDataManager: SPDataManager) = imageView.setExpress(spDataManager)

@JvmName("toBoldOf")
fun toBold(
    text: SpannableString, context: Context, startIndex: Int, endIndex: Int,
    @ColorRes colorId: Int = 0, isUnderLine: Boolean = false
): SpannableString = text.toBold(context, startIndex, endIndex, colorId, isUnderLine)
