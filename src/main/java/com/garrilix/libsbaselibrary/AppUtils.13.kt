package com.garrilix.libsbaselibrary

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.LoginEntity
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import io.branch.referral.Branch
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class AppUtils {
    companion object {
        private val algoliaManagerMap = HashMap<String, AlgoliaManager>()

        fun View.setOnSingleClickListener(
            listener: View.OnClickListener,
            waitMillis: Long
        ) {
            // lastClickTime belongs to this one listener. Starting at 0 lets the first click
            // always pass.
            var lastClickTime = 0L
            setOnClickListener { v ->
                val currentTime = System.currentTimeMillis()
                if (currentTime > lastClickTime + waitMillis) {
                    listener.onClick(v)
                    // The time is taken after the listener returns, so a slow handler lengthens
                    // the blocked window.
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

        fun isJSONValid(jsonString: String?): Boolean {
            try {
                // Only a JSON object passes. A valid array such as "[1]" throws here and returns
                // false.
                JSONObject(jsonString)
            } catch (ex: JSONException) {
                return false
            }
            return true
        }

        fun getColorCount(count: Int, textView: TextView): String {
            var mCountColor = EMPTY_STRING
            if (count <= 0) {
                textView.visibility = View.GONE
                mCountColor = EMPTY_STRING
            } else if (count == 1) {
                // A single colour still returns its label, but the view stays hidden.
                textView.visibility = View.GONE

                mCountColor = textView.context.getString(R.string.one_color)
            } else {
                textView.visibility = View.VISIBLE
                mCountColor =
                    textView.context.getString(R.string.more_colors, count.toString())
            }
            return mCountColor
        }

        @ColorInt
        fun Context.getColorCompat(@ColorRes color: Int): Int {
            return ContextCompat.getColor(this, color)
        }

        @ColorInt
        fun View.getColorCompat(@ColorRes color: Int): Int {
            return context.getColorCompat(color)
        }

        fun View.getColorStateListCompat(
            @ColorRes color: Int
        ): ColorStateList {
            return ColorStateList.valueOf(getColorCompat(color))
        }


        fun getAlgoliaManager(memoryReference: String?): AlgoliaManager? {
            if (algoliaManagerMap.isNotEmpty()) {
                // A null or empty key always gives null instead of a lookup.
                if (memoryReference != null && memoryReference.isNotEmpty())
                    return algoliaManagerMap[memoryReference]
            }
            return null
        }


        fun setUpPriceData(
            salesPrice: Double?, listPrice: Double?, txtPrice: TextView,
            spDataManager: SPDataManager, isNewLine: Boolean = true,
            defaultTitleStyle: Int = R.style.Italian_plate_no2_demi_bold_blue_14sp,
            defaultStrikeStyle: Int = R.style.Italian_plate_no2_bold_colorABAB_12sp,
            isStrikeThroughPriceFirst: Boolean = false,
        ) {
            // Without a positive list price the whole view is hidden, even when a sale price
            // exists.
            if (listPrice != null && listPrice > 0) {

                val mSpanBody = SpannableStringBuilder()

                if (salesPrice != null && salesPrice > 0) {
                    // The trailing space is kept even when a new line follows.
                    val mDiscountedPrice = salesPrice.toCurrency()
                        .withCurrency(spDataManager) + Constants.SPACE
                    val mStrikePrice =
                        listPrice.toCurrency().withCurrency(spDataManager)

                    // Wrap the content in a Spannable so it can be styled
                    val mStrikePriceSpanable = SpannableString(mStrikePrice)
                    // Set the style for the Spannable
                    mStrikePriceSpanable.setSpan(
                        TextAppearanceSpan(
                            txtPrice.context,
                            defaultStrikeStyle
                        ),
                        0, mStrikePrice.length, 0
                    )
                    mStrikePriceSpanable.setSpan(
                        StrikethroughSpan(),
                        0, mStrikePrice.length, 0
                    )

                    // Wrap the content in a Spannable so it can be styled
                    val mDiscountedPriceSpan = SpannableString(mDiscountedPrice)
                    // Set the style for the Spannable
                    mDiscountedPriceSpan.setSpan(
                        TextAppearanceSpan(
                            txtPrice.context,
                            defaultTitleStyle
                        ),
                        0, mDiscountedPrice.length, 0
                    )

                    // Default order with isNewLine: "<sale> \n<list struck>". With
                    // isStrikeThroughPriceFirst: "<list struck>\n<sale> ".
                    if (isStrikeThroughPriceFirst) {
                        mSpanBody.append(mStrikePriceSpanable)
                    } else {
                        mSpanBody.append(mDiscountedPriceSpan)
                    }

                    if (isNewLine) {
                        mSpanBody.append(Constants.NEW_LINE_CHERECTOR)
                    } else {
                        mSpanBody.append(Constants.SPACE)
                    }

                    if (isStrikeThroughPriceFirst) {
                        mSpanBody.append(mDiscountedPriceSpan)
                    } else {
                        mSpanBody.append(mStrikePriceSpanable)
                    }
                } else {
                    // With no positive sale price, the list price is shown alone in the title
                    // style and is not struck through.
                    val mStrikePrice =
                        listPrice.toCurrency().withCurrency(spDataManager)

                    // Wrap the content in a Spannable so it can be styled
                    val mStrikePriceSpanable = SpannableString(mStrikePrice)
                    // Set the style for the Spannable
                    mStrikePriceSpanable.setSpan(
                        TextAppearanceSpan(
                            txtPrice.context,
                            defaultTitleStyle
                        ),
                        0, mStrikePrice.length, 0
                    )

                    mSpanBody.append(mStrikePriceSpanable)
                }
                txtPrice.text = mSpanBody
                txtPrice.visibility = View.VISIBLE
            } else {
                txtPrice.visibility = View.GONE
            }
        }

        fun initBranchWithAppInstanceId(
            context: Context,
            spDataManager: SPDataManager,
            callback: (() -> Unit)?
        ) {
            Log.d("AppUtils", "initBranchWithAppInstanceId: called")
            //Initialise the branch SDK.
            Branch.expectDelayedSessionInitialization(true)

            // This try covers only registering the listener. The listener body runs later, outside
            // it.
            try {

                val startTime = System.currentTimeMillis()
                Log.d("AppUtils", "initBranchWithAppInstanceId: get appInstanceId called.")
                FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener {
                    val gotTime = System.currentTimeMillis()
                    val timeTaken = gotTime - startTime
                    Log.d("AppUtils", "initBranchWithAppInstanceId: $timeTaken")

                    Branch.getAutoInstance(context)
                    Log.d(
                        "AppUtils",
                        "initBranchWithAppInstanceId: branch initialized called through getAutoInstance"
                    )
                    Log.d("AppUtils", "initBranchWithAppInstanceId: appInstanceId set  ${it.result}")
                    // A null result is sent as an empty string rather than skipped.
                    Branch.getInstance()
                        .setRequestMetadata("\$firebase_app_instance_id", it.result ?: Constants.EMPTY_STRING)

                    //putting metadata for the user id.
                    if (spDataManager.isUserLoggedIn) {
                        val userId = spDataManager.userDetailsJson
                        if (!userId.isNullOrEmpty()) {
                            val userEntity = Gson().fromJson(userId, LoginEntity::class.java)

                            Branch.getInstance()
                                .setRequestMetadata("\$firebase_user_id", "${userEntity.sfscId}")
                            Log.d("AppUtils", "initBranchWithAppInstanceId: firebase_user_id set")
                        }
                    }

                    //putting metadata for the app locale

                    try {
                        val locale: String? = spDataManager.languageCode
                        val country: String? = spDataManager.country
                        if (!locale.isNullOrEmpty()
                            && !country.isNullOrEmpty()
                        ) {
                            // For example, languageCode "en" and country "AE" give "en-AE". The
                            // value is only set when both parts are non-empty.
                            Branch.getInstance().setRequestMetadata(
                                Constants.KEY_BRANCH_APP_LOCALE,
                                "$locale-$country"
                            )
                            Log.d(
                                "AppUtils",
                                "initBranchWithAppInstanceId: App_locale set in metadata"
                            )
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    callback?.invoke()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun initBranchWithoutAppInstanceId(
            context: Context,
            spDataManager: SPDataManager,
            callback: (() -> Unit)?
        ) {
            Log.d("AppUtils", "initBranchWithoutAppInstanceId: called")
            //Initialise the branch SDK.
            Branch.expectDelayedSessionInitialization(true)

            try {


                Branch.getAutoInstance(context)
                //putting metadata for the user id.
                if (spDataManager.isUserLoggedIn) {
                    val userId = spDataManager.userDetailsJson
                    if (!userId.isNullOrEmpty()) {
                        val userEntity = Gson().fromJson(userId, LoginEntity::class.java)

                        Branch.getInstance()
                            .setRequestMetadata("\$firebase_user_id", "${userEntity.sfscId}")
                        Log.d("AppUtils", "initBranchWithAppInstanceId: firebase_user_id set")
                    }
                }

                //putting metadata for the app locale

                try {
                    val locale: String? = spDataManager.languageCode
                    val country: String? = spDataManager.country
                    if (!locale.isNullOrEmpty()
                        && !country.isNullOrEmpty()
                    ) {
                        Branch.getInstance().setRequestMetadata(
                            Constants.KEY_BRANCH_APP_LOCALE,
                            "$locale-$country"
                        )
                        Log.d(
                            "AppUtils",
                            "initBranchWithAppInstanceId: App_locale set in metadata"
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                callback?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



        fun initBranchWithOrWithoutAppInstanceId(
            context: Context,
            spDataManager: SPDataManager,
            callback: (() -> Unit)?
        ) {
            Log.d("AppUtils", "initBranchWithOrWithoutAppInstanceId: called")
            // Only one of the delayed fallback and the app-instance-id callback may invoke the
            // caller's callback. Whichever runs first takes it and sets this to null.
            var localCallback: (() -> Unit)? = callback
            // Both the fallback Runnable and the Firebase Task listener run on the main thread, so
            // the checks on localCallback cannot interleave.
            val mainLooper = Looper.getMainLooper()
            val delayHandler = Handler(mainLooper)
            val delayTime = System.currentTimeMillis()
            val delayCallback = Runnable {
                val nowTime = System.currentTimeMillis()
                val timeTaken = nowTime - delayTime
                Log.d("AppUtils", "delay callback: $timeTaken")

                // If the id arrives later, the first path still writes its metadata, but
                // subCallback finds localCallback null and does nothing.
                initBranchWithoutAppInstanceId(context, spDataManager, null)
                localCallback?.invoke()
                localCallback = null
            }
            //posting the delayed method here
            delayHandler.postDelayed(delayCallback, 300)
            Log.d("AppUtils", "initBranchWithOrWithoutAppInstanceId: posted delay")
            // Runs when the app instance id arrives; cancels the delayed fallback if it has not run yet
            val subCallback: () -> Unit = {
                val lastCallValue = localCallback
                if (lastCallValue != null) {
                    // Cancelling the fallback here keeps the Branch setup from running a second
                    // time without the id.
                    delayHandler.removeCallbacks(delayCallback)
                    localCallback = null
                    lastCallValue.invoke()
                }
            }
            initBranchWithAppInstanceId(context, spDataManager, subCallback)
        }

        @Throws(Exception::class)
        fun generateCustomChooserIntent(
            context: Context,
            url: String
        ): Intent {
            // A generic https URL is resolved only to discover installed browsers. Each of them is
            // then pointed at the real URL.
            val browserUri = Uri.parse("https://www.google.com")
            val realUri = Uri.parse(url)

            val browserIntent = Intent(Intent.ACTION_VIEW, browserUri)
            val targetedShareIntents = mutableListOf<Intent>()

            // MATCH_ALL includes handlers that are not marked as default.
            var resInfo = context.packageManager.queryIntentActivities(
                browserIntent,
                PackageManager.MATCH_ALL
            )

            if (resInfo.isNotEmpty()) {
                targetedShareIntents.addAll(
                    removeCurrentApp(
                        context,
                        realUri,
                        resInfo
                    )
                )

                if (targetedShareIntents.isNotEmpty()) {
                    // The first browser becomes the chooser's main target and the rest are passed
                    // as initial intents. Removing index 0 keeps it from appearing twice.
                    val chooserIntent = Intent.createChooser(
                        targetedShareIntents[0],
                        context.getString(R.string.open_link_with)
                    )

                    targetedShareIntents.removeAt(0)
                    chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        targetedShareIntents.toTypedArray()
                    )

                    return chooserIntent
                }
            }
            // This throws when no browser other than this app was found, so callers must catch it.
            throw Exception()
        }

        @SuppressLint("QueryPermissionsNeeded")
        private fun removeCurrentApp(
            context: Context,
            realUri: Uri,
            resInfo: List<ResolveInfo>
        ): MutableList<Intent> {
            val targetedShareIntents = ArrayList<Intent>()
            val theApplicationPackageName = context.packageName

            for (resolveInfo in resInfo) {
                if (resolveInfo.activityInfo == null) {
                    continue
                }

                val packageName = resolveInfo.activityInfo.packageName

                // This app is skipped so the link never reopens inside the app itself.
                if (theApplicationPackageName.equals(packageName, ignoreCase = true)) {
                    continue
                }

                val intent = Intent(Intent.ACTION_VIEW, realUri)
                intent.setClassName(
                    resolveInfo.activityInfo.applicationInfo.packageName,
                    resolveInfo.activityInfo.name
                )
                // The package is set as well as the class, so only that app can receive the
                // intent.
                intent.setPackage(packageName)

                targetedShareIntents += intent
            }
            return targetedShareIntents
        }


        /**
         * Every '-' is stripped before the signs are added. "-20" gives "-20%", or "%20-" when
         * isArabic is true.
         */
        fun getDiscountPercentage(discount: String, isArabic: Boolean): String =
            if (isArabic) {
                "%" + discount.replace("-", EMPTY_STRING) + "-"
            } else {
                "-" + discount.replace("-", EMPTY_STRING) + "%"
            }

        fun getProductCarouselTitleEnglishOnly(
            storeConfig: SiteSpecificStorefrontConfigResponse?,
            id: String,
            defaultValue: Int,
            context: Context
        ): String {
            // An entry whose titleEn is empty counts as missing and falls through to the resource.
            val localizedTitle = storeConfig?.pdp?.einsteinRecommendations
                ?.let { recommendations ->
                    recommendations.find{
                        it.id == id
                    }?.let { einsteinTitle ->
                        einsteinTitle.titleEn?.takeIf { it.isNotEmpty() }
                    }
                }

            val title = (localizedTitle ?: run {
                // This is a copy with the English locale, so the string resource is read in
                // English whatever the app's current language is.
                val enLocaleConfiguration = Configuration(context.resources.configuration).apply {
                    setLocale(Locale.ENGLISH)
                }

                context.createConfigurationContext(enLocaleConfiguration)
                    .getString(defaultValue)
            }).also { Log.d("AppUtils", "getProductCarouselTitleEnglishOnly() returned: $it") }

            return title
        }

        fun isUriBranchLink(uri: Uri?): Boolean {
            uri?.let { data ->
                val host = data.host
                // Links with the "sss" scheme are never treated as Branch links, even on a listed
                // host.
                if ("sss" == data.scheme) {
                    return false
                }
                val list =
                    listOf(
                        "store.app-link.example",
                        "sm-links.mail.store.example",
                        "links.mail.store.example", "store-test.app-link.example",
                        "nl.store.example",
                        "nl-alternative.store.example"
                    )

                // The host must match exactly and is case-sensitive. Subdomains of a listed host
                // do not match, and a null host returns false.
                return list.contains(host)
            } ?: return false
        }

        fun isDevelopmentEnvironment() = false

        fun showLog(tag: String, message: String) {
        }

        data class Cgid(
            val gender: String,
            val sport: String,
            val category: String,
            val subCategory: String
        )

    }

    class CountryCodesMap

    class ShippingCountries(
        val countryCode: String,
        val countryName: String,
        val arCountryName: String
    )
}
