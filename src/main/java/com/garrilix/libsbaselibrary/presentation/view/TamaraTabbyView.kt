/*
 * A compound view that shows two buy-now-pay-later rows, one for Tamara and one for Tabby. Each
 * row has a message, an arrow and a tappable frame that opens TabbyTamaraInfoDialog. The stored
 * language code picks the Tamara image, mirrors the arrows and chooses the Tabby info URL. The
 * Tamara URL comes from global config JSON, and the Tabby URLs, threshold and messages come from
 * site-specific storefront config JSON. Callers run configureTamara and then configureTabby or
 * configureTabbyNew; the Tamara click listener reads `total`, which configureTamara sets.
 */
package com.garrilix.libsbaselibrary.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.TamaraCustomViewBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.dialog.TabbyTamaraInfoDialog

class TamaraTabbyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseLinearLayout<TamaraCustomViewBinding>(context, attrs) {
    /**
     * Amount passed to the Tamara dialog; it stays null until configureTamara runs with the
     * feature enabled, so a price of 99.5 gives "99.5".
     */
    var total: String? = null
    /**
     * findFragment throws when this view is not inside a fragment's hierarchy; catching it and
     * returning null makes a tap do nothing instead of crashing.
     */
    private fun getFragmentManager(): FragmentManager? {
        return try {
            findFragment<Fragment>().childFragmentManager
        } catch (e: Exception) {
            println("find fragment exception")
            null
        }
    }

    /**
     * Parsed once, when the view is constructed, so config stored later is not seen by this
     * instance.
     */
    private val globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
    /**
     * Recomputed on every read and appends with "&", so the base URL is expected to carry a query
     * already; for example, "u?a=1" in English with country "sa" becomes
     * "u?a=1&lang=en&country=sa", while a null or blank URL is returned unchanged.
     */
    private val tamaraUrl: String?
        get() {
            val tamaraUrl = globalConfig.data.getTamaraUrl()
            if (tamaraUrl.isNullOrBlank().not()) {
                val link = if (spDataManager.languageCode.equals(Constants.Language.ARABIC)) "$tamaraUrl&lang=ar" else "$tamaraUrl&lang=en"
                return "$link&country=${spDataManager.country}"
            }
            return tamaraUrl
        }

    /**
     * Attaching to `this` makes the inflated layout the children of this view.
     */
    override fun createView(inflater: LayoutInflater) = TamaraCustomViewBinding.inflate(
        inflater, this, true
    )

    /**
     * Rotating the arrow 180 degrees about Y mirrors it for right-to-left Arabic layouts.
     */
    override fun viewCreated(attrs: AttributeSet?) {
        if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) {
            binding.tamaraImageView.setImageResource(R.drawable.tamara_arabic)
            binding.tamaraArrow.rotationY = 180f
        } else {
            binding.tamaraImageView.setImageResource(R.drawable.tamara_icon)
        }

        // The URL and `total` are read at tap time, so values set by a later configureTamara call
        // are used.
        binding.tamaraFrameLayout.setOnClickListener {
            val infoDialog =
                TabbyTamaraInfoDialog.get(infoUrl = tamaraUrl, amount = total)
            val fragmentManager = getFragmentManager()
            if (fragmentManager != null) {
                infoDialog.show(
                    fragmentManager!!,
                    "AMOUNT"
                )
            }
        }
    }

    /**
     * When disabled, only the Tamara frame is hidden; the shared container keeps its visibility,
     * because the Tabby row may still need it.
     */
    fun configureTamara(isTamaraEnable: Boolean, message: String, price: Double) {
        if (isTamaraEnable) {
            total = price.toString()
            val spanned = formatMessage(message)
            binding.tamaraMessageTv.text = spanned
            binding.tamaraFrameLayout.visibility = VISIBLE
            binding.buyNowPayLaterContainer.visibility = VISIBLE
        } else {
            binding.tamaraFrameLayout.visibility = GONE
        }
    }

    /**
     * Legacy mode turns HTML tags in the server message, such as bold tags, into styled spans.
     */
    private fun formatMessage(message: String): Spanned {
        return Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)

    }

    /**
     * Builds the Tabby message locally from templates and shows the row only when Tabby is enabled
     * and the price reaches the configured threshold.
     */
    @Deprecated("This method is deprecated use configureTabbyNew instead")
    fun configureTabby(price: Double, currency: String) {
        val configResponse: SiteSpecificStorefrontConfigResponse?
        var infoUrl: String? = null
        val siteSpecificStorefrontConfig = spDataManager.siteSpecificStorefrontConfig
        // With no stored config, nothing changes and no click listener is set.
        if (siteSpecificStorefrontConfig != null && siteSpecificStorefrontConfig.isNotEmpty()) {
            configResponse = Gson().fromJson(
                siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java
            )

            val isInstallmentEnabled = configResponse?.is_tabby_enabled ?: false
            // Amount of each of the four installments
            val amount = price / 4
            val priceSplit = amount.toString()
            // A missing threshold becomes 0.0, so any non-negative price passes the check.
            val installment = configResponse?.tabbySnippet?.tabbyThreshold ?: 0.0

            if (isInstallmentEnabled && price >= installment) {
                binding.tabbyFrameLayout.visibility = VISIBLE
                if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) {
                    binding.tabbyArrow.rotationY = 180f
                    infoUrl = configResponse?.tabbySnippet?.tabbyInfoUrlAr
                    val tabbyArabicMessage = configResponse?.tabbySnippet?.tabbyMessageAr ?: Constants.EMPTY_STRING
                    // The template's "<currency>" and "<amount>" placeholders are filled in; a
                    // template with neither placeholder is shown as is.
                    val tabbyAmountMessage =
                        tabbyArabicMessage.replace("<currency>", currency)
                            .replace(
                                "<amount>", AppUtils.formatPrice(currency, priceSplit)
                            )
                    // Arabic text puts the formatted amount before the currency, joined by
                    // Constants.SPACE; the bold span is added only if that exact substring appears
                    // after the replacements.
                    val partToBold =
                        "${AppUtils.formatPrice(currency, priceSplit)}${Constants.SPACE}$currency"
                    val startIndex = tabbyAmountMessage.indexOf(partToBold)
                    val spannable = SpannableString(tabbyAmountMessage)
                    if (startIndex >= 0) {
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + partToBold.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.tabbyMessageTv.text = spannable

                } else {
                    infoUrl = configResponse?.tabbySnippet?.tabbyInfoUrlEn
                    val tabbyEnglishMessage = configResponse?.tabbySnippet?.tabbyMessageEn ?: Constants.EMPTY_STRING
                    val tabbyAmountMessage =
                        tabbyEnglishMessage.replace("<currency>", currency).replace(
                            "<amount>",
                            AppUtils.formatPrice(currency, priceSplit)
                        )
                    // English text puts the currency first, so the bolded substring has the
                    // reverse order of the Arabic branch.
                    val partToBold = "$currency${Constants.SPACE}${AppUtils.formatPrice(currency, priceSplit)}"
                    val startIndex = tabbyAmountMessage.indexOf(partToBold)
                    val spannable = SpannableString(tabbyAmountMessage)
                    if (startIndex >= 0) {
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + partToBold.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.tabbyMessageTv.text = spannable
                }
                binding.buyNowPayLaterContainer.visibility = VISIBLE
            } else {
                binding.tabbyFrameLayout.visibility = GONE
            }
            // The listener captures `infoUrl` as it stands after the branch; when the row is
            // hidden it is still null, and an empty or null URL makes a tap do nothing.
            binding.tabbyFrameLayout.setOnClickListener {
                if (infoUrl?.isNotEmpty() == true) {
                    val infoDialog = TabbyTamaraInfoDialog.get(infoUrl, null)
                    var fragmentManager = getFragmentManager()
                    if (fragmentManager != null) {
                        infoDialog.show(fragmentManager, "AMOUNT")
                    }
                }
            }
        }
    }


    /**
     * Unlike configureTabby, visibility depends only on `isTabbyEnabled`, and the message arrives
     * ready-made as HTML instead of being built from templates.
     */
    fun configureTabbyNew(message: String, isTabbyEnabled: Boolean) {
        var configResponse: SiteSpecificStorefrontConfigResponse?
        var infoUrl: String? = null
        val siteSpecificStorefrontConfig = spDataManager.siteSpecificStorefrontConfig
        if (siteSpecificStorefrontConfig != null && siteSpecificStorefrontConfig.isNotEmpty()) {
            configResponse = Gson().fromJson(
                siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java
            )
            val configInstallment = configResponse?.tabbySnippet?.tabbyThreshold?.toDouble() ?: 0.0
            // The info URL and arrow mirroring are set by language even when Tabby is disabled.
            if (spDataManager.languageCode == PrefConstants.LocaleConstants.ARABIC) {
                binding.tabbyArrow.rotationY = 180f
                infoUrl = configResponse?.tabbySnippet?.tabbyInfoUrlAr
            } else {
                infoUrl = configResponse?.tabbySnippet?.tabbyInfoUrlEn
            }

            if (isTabbyEnabled) {
                binding.tabbyFrameLayout.visibility = VISIBLE
                val spanned = formatMessage(message)
                binding.buyNowPayLaterContainer.visibility = VISIBLE
                binding.tabbyMessageTv.text = spanned
            } else {
                binding.tabbyFrameLayout.visibility = GONE
            }
            // Every dialog here is shown with the same "AMOUNT" tag in the child fragment manager
            // of the enclosing fragment.
            binding.tabbyFrameLayout.setOnClickListener {
                if (infoUrl?.isNotEmpty() == true) {
                    val infoDialog = TabbyTamaraInfoDialog.get(infoUrl, null)
                    var fragmentManager = getFragmentManager()
                    if (fragmentManager != null) {
                        infoDialog.show(fragmentManager, "AMOUNT")
                    }
                }
            }
        }
    }
}
