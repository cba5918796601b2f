package com.garrilix.libsbaselibrary

import android.app.Activity
import android.content.Context
import android.location.Location
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import java.io.IOException

class AppUtils {
    companion object {

        /**
         * Bahrain, International and OMAN must match exactly, case included, while the other
         * countries ignore case and also accept a two-letter code. Any other value, including an
         * empty string, falls back to AED.
         */
        fun getWalletCurrency(selectedCountry: String): String {
            return if (selectedCountry.equals("UAE",ignoreCase = true) || selectedCountry.equals("AE",ignoreCase = true)) {
                "AED"
            } else if (selectedCountry.equals("KSA",ignoreCase = true) || selectedCountry.equals("SA",ignoreCase = true)) {
                "SAR"
            } else if (selectedCountry == "Bahrain")
                "BHD"
            else if (selectedCountry == "International")
                "USD"
            else if (selectedCountry.equals("Kuwait",ignoreCase = true) || selectedCountry.equals("KW",ignoreCase = true)) {
                return "KWD"
            } else if (selectedCountry == "OMAN") {
                "OMR"
            } else if (selectedCountry.equals("QATAR", ignoreCase = true) || selectedCountry.equals("QA", ignoreCase = true)) {
                "QAR"
            } else {
                "AED"// default
            }
        }

        /**
         * languageCode may be null only when isWalletCurrency is true or the country is
         * International. Every other path dereferences it with !! and throws on null. A wallet
         * request always gets the ISO code, and Arabic selects a local label only for display.
         */
        fun getCurrency(selectedCountry: String, languageCode: String?, isWalletCurrency: Boolean): String {
            return if (selectedCountry.equals("UAE", ignoreCase = true) || selectedCountry.equals("AE", ignoreCase = true)) {
                if (isWalletCurrency) {
                    "AED"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "درهم"
                    } else {
                        "AED"
                    }
                }
            } else if (selectedCountry.equals("KSA", ignoreCase = true) || selectedCountry.equals("SA", ignoreCase = true)) {
                if (isWalletCurrency) {
                    "SAR"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "ر.س"
                    } else {
                        "SAR"
                    }
                }
            } else if (selectedCountry == "Bahrain") {
                if (isWalletCurrency) {
                    "BHD"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "د.ب"
                    } else {
                        "BHD"
                    }
                }
            } else if (selectedCountry == "International")
                "USD"
            else if (selectedCountry.equals("Kuwait", ignoreCase = true) || selectedCountry.equals("KW", ignoreCase = true)) {
                if (isWalletCurrency) {
                    "KWD"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "د.ك"
                    } else {
                        "KWD"
                    }
                }
            } else if (selectedCountry == "OMAN") {
                if (isWalletCurrency) {
                    "OMR"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "ر.ع"
                    } else {
                        "OMR"
                    }
                }
            } else if (selectedCountry.equals("QATAR", ignoreCase = true) || selectedCountry.equals("QA", ignoreCase = true)) {
                if (isWalletCurrency) {
                    "QAR"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "ر.ق"
                    } else {
                        "QAR"
                    }
                }
            } else {
                // Unknown countries share the UAE result, so a new market needs its own branch
                // here and in the two sibling functions.
                if (isWalletCurrency) {
                    "AED"
                } else {
                    if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                        "درهم"
                    } else {
                        "AED"
                    }
                    // default
                }
            }
        }

        /**
         * This never takes a wallet flag, and for KSA and Kuwait its Arabic labels differ from the
         * ones getCurrency returns. languageCode must be non-null for every country except
         * International.
         */
        fun getStoreCurrency(selectedCountry: String, languageCode: String?): String {
            return if (selectedCountry.equals("UAE", ignoreCase = true) || selectedCountry.equals("AE", ignoreCase = true)) {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "درهم"
                } else {
                    "AED"
                }
            } else if (selectedCountry.equals("KSA", ignoreCase = true) || selectedCountry.equals("SA", ignoreCase = true)) {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "ريال"
                } else {
                    "SAR"
                }
            } else if (selectedCountry == "Bahrain") {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "د.ب"
                } else {
                    "BHD"
                }
            } else if (selectedCountry == "International")
                "USD"
            else if (selectedCountry.equals("Kuwait", ignoreCase = true) || selectedCountry.equals("KW", ignoreCase = true)) {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "دينار"
                } else {
                    "KWD"
                }
            } else if (selectedCountry == "OMAN") {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "ر.ع"
                } else {
                    "OMR"
                }
            } else if (selectedCountry.equals("Qatar", ignoreCase = true) || selectedCountry.equals("QA", ignoreCase = true)) {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "ر.ق"
                } else {
                    "QAR"
                }
            } else {
                if (languageCode!!.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    "درهم"
                } else {
                    "AED"
                }
            }
        }

        /**
         * Produces exactly the same page as getHTMLContentFull.
         */
        fun getHTMLContentWithoutStyle(contentBody: String? = "", spDataManager: SPDataManager): String {
            return getHTMLContentFull(contentBody,spDataManager)
        }

        /**
         *
         * @param contentBody WebView Contents
         * @param spDataManager SharedPreferences Wrapper
         * @return Returns normalised HTML content
         */
        fun getHTMLContent(contentBody: String? = "", spDataManager: SPDataManager): String {
            // Any exception while building the page yields an empty string rather than
            // propagating.
            try {
                // A null body becomes an empty page body, never the text "null".
                val content = contentBody ?: ""
                // For Arabic the page is marked rtl and list indentation moves to the right
                // margin. Other languages get the left margin. The content is inserted as raw
                // HTML, unescaped.
                val htmlContent = if (spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                    """<!DOCTYPE html>
<html lang="ar" dir="rtl">
<head>
<link rel="preload"
<link rel="preload" href="${getStaticFontURL(spDataManager)}"" as="font" type="font/woff2" crossorigin />
<link rel = "stylesheet"
   type = "text/css"
   href = "${getStaticCSSURL(spDataManager)}" /></head>
<style>
 ul {
 list-style-type: disc;
 margin-right: 20px;
 }
 @font-face {
 font-family: sss_1;
 src: url(https://blog2016oct.s3.amazonaws.com/test/sss_icons_1.ttf) format('truetype');
 font-weight: 400;
 font-style: normal;
 font-display: swap;
 }
 .icon {
 -webkit-font-smoothing: antialiased;
 -moz-osx-font-smoothing: grayscale;
 font-family: sss_1 !important;
 display: inline-block;
 font-style: normal;
 font-variant: normal;
 font-weight: 400 !important;
 line-height: 1;
 }
 .icon-ic_paylater:before {
 content: '\ea23';
 }
 .icon-ic_guarantee:before {
 content: '\ea22';
 }
 .icon-ic_free_delivery:before {
 content: '\ea21';
 }
 .icon-ic_calendar:before {
 content: '\ea1e';
 }
 .icon-ic_express_delivery:before {
 content: '\ea20';
 }
 .icon-info:before {
 content: '\ea24';
 }
</style><body>
${content}</body>
</html>"""
                } else {
                    """<!DOCTYPE html>
<html>
<head>
<link rel = "preload" href="${getStaticFontURL(spDataManager)}" as="font" type="font/woff2" crossorigin />
<link rel = "stylesheet"
   type = "text/css"
   href = "${getStaticCSSURL(spDataManager)}" /></head>
<style>
 ul {
 list-style-type: disc;
 margin-left: 20px;
 }
 @font-face {
 font-family: sss_1;
 src: url(https://blog2016oct.s3.amazonaws.com/test/sss_icons_1.ttf) format('truetype');
 font-weight: 400;
 font-style: normal;
 font-display: swap;
 }
 .icon {
 -webkit-font-smoothing: antialiased;
 -moz-osx-font-smoothing: grayscale;
 font-family: sss_1 !important;
 display: inline-block;
 font-style: normal;
 font-variant: normal;
 font-weight: 400 !important;
 line-height: 1;
 }
 .icon-ic_paylater:before {
 content: '\ea23';
 }
 .icon-ic_guarantee:before {
 content: '\ea22';
 }
 .icon-ic_free_delivery:before {
 content: '\ea21';
 }
 .icon-ic_calendar:before {
 content: '\ea1e';
 }
 .icon-ic_express_delivery:before {
 content: '\ea20';
 }
 .icon-info:before {
 content: '\ea24';
 }
</style><body>
${content}</body>
</html>"""
                }
                Log.d("AppUtils", "getHTMLContentPDPProductDesc() returned: " + htmlContent)
                return htmlContent
            } catch (exception: Exception) {
                return ""
            }
        }

        /**
         * Wraps content that contains list markup in a bulleted list div.
         * @param contentBody WebView Contents
         */
        private fun getHTMLContnetDiv(contentBody: String): String {
            // The check is a case-sensitive literal match. "<UL>" or "<ul class=...>" alone will
            // not trigger the wrapper, and a "<li>" anywhere in the body will.
            return if(contentBody.contains("<li>") || contentBody.contains("<ul>")) {
              """
                     <div class="list list--bulleted">
                        $contentBody
                     </div>
                """.trimIndent()
            } else contentBody
        }

        /**
         * @return Returns normalised HTML content
         */
        fun getHTMLContentFull(contentBody: String? = "", spDataManager: SPDataManager): String {
            // A null body becomes an empty string, so the template never shows "null".
            val contentBODY = contentBody?:""
            try {
                // trimIndent strips the shared leading indent, so the doctype starts the document.
                // The viewport line fixes the scale at 1.0 and turns off user zoom.
                val htmlContent = """
    <!DOCTYPE html>
    <html ${if(spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC,ignoreCase = true)) """ lang="ar" dir="rtl" """ else ""} >
    <head>
        <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no">
        <link rel="preload" href="${getStaticFontURL(spDataManager)}" as="font" type="font/woff2" crossorigin>
        <link rel="stylesheet" href="${getStaticCSSURL(spDataManager)}">
    </head>
    <body>
        ${getHTMLContnetDiv(contentBODY)}
    </body>
    </html>
""".trimIndent()
                Log.d("AppUtils", "getHTMLContentPDPProductDesc() returned: " + htmlContent)
                return htmlContent
            } catch (exception: Exception) {
                return ""
            }
        }

        /**
         * Returns the full HTML page for the given content.
         * @param contentBody
         * @param spDataManager
         */
        fun getHTMLContentPDPProductDesc(contentBody: String? = "", spDataManager: SPDataManager): String {
            return getHTMLContentFull(contentBody,spDataManager)
        }

        /**
         * toInt truncates instead of rounding. For example, 45dp at density 2.625 gives 118.125,
         * which becomes 118px.
         */
        fun convertDpToPixels(activity: Activity,dps:Float): Int {
            val density = activity.resources.displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, density).toInt()
        }

        /**
         * Returns the unrounded product, so 10dp at density 2.625 gives 26.25.
         */
        fun pxFromDp(context: Context, dp: Float): Float {
            return dp * context.resources.displayMetrics.density;
        }

        /**
         * id only names the provider of the temporary Location. The result is in meters, as
         * Location.distanceTo returns.
         */
        fun getDistance(mCurrentLocation: Location, latitude: Double, longitude: Double, id: String): Float {
            val dest = Location(id)
            dest.latitude = latitude
            dest.longitude = longitude
            return mCurrentLocation.distanceTo(dest)
        }

        fun displayPopupWindow(anchorView: View, popupLayout: View,errorViewId:Int, errorText: String, activity: Activity):PopupWindow {
            // The activity's string resource below decides how far the popup is lifted.
            val popup = PopupWindow(activity)
            val textError = popupLayout.findViewById<TextView>(errorViewId)

            // errorText is parsed as HTML, so markup in it is rendered rather than shown
            // literally.
            textError.text = HtmlCompat.fromHtml(errorText, HtmlCompat.FROM_HTML_MODE_LEGACY)

            popup.contentView = popupLayout
            // Outside touches and a null background let a tap elsewhere dismiss the popup and keep
            // the layout's own background.
            popup.isOutsideTouchable = true
            popup.isFocusable = true
            popup.setBackgroundDrawable(null)
            // The not-registered message is lifted 50dp, and every other message 45dp. The
            // negative y offset places the popup above the anchor: a 120px anchor at density 2
            // gives -(120 + 90) = -210px for 45dp.
            if (activity.getString(R.string.not_registered_user) == errorText) {
                popup.showAsDropDown(anchorView, 0, (anchorView.getHeight() + convertDpToPixels(activity,50f))*-1)
            } else {
                popup.showAsDropDown(anchorView, 0, (anchorView.getHeight() + convertDpToPixels(activity,45f))*-1)
            }
            // Returned so the caller can dismiss it.
            return popup
        }

        /**
         * Each call builds a new 13-entry list. Only Arabic matches ignoring case; every other
         * code gets English.
         */
        fun getReasonsList(languageCode: String): ArrayList<String> {
            return if (languageCode.equals(other = PrefConstants.LocaleConstants.ARABIC, ignoreCase = true)) {
                arrayListOf(
                        "غيرت رأيي",
                        "تم عمل الطلبية بالخطأ",
                        "أخطأت في الاختيار",
                        "اشتريت المنتج من أحد فروع التجزئة",
                        "طلبية مكررة",
                        "تأخير في الطلبية",
                        "أود إلغاء أو إضافة بعض الأشياء في الشحنة",
                        "وجدتُ عرضًا أفضل لدى جهة أخرى",
                        "نسيت إدخال كود الخصم",
                        "وجدتُ عرضًا أفضل على نفس الموقع",
                        "عدم الرضى عن مدة التوصيل",
                        "أود تغيير وسيلة الدفع",
                        "أسباب أخرى، يرجى التوضيح")
            } else {
                arrayListOf(
                        "Change of mind",
                        "Made by mistake",
                        "Wrong item selected",
                        "Duplicated order",
                        "Bought from retail store",
                        "Order is delayed",
                        "Wants to add more item/s",
                        "Found better deal somewhere else",
                        "Forgot to apply promo code",
                        "Found better option on the website",
                        "Not satisfied with delivery time frame",
                        "To change payment method",
                        "Others – please specify")
            }
        }

        /**
         * Lookup is by exact key, with no case folding, and an unmapped code returns null. The map
         * is rebuilt on every call.
         */
        private fun getNCLanguageMapValue(languageCode: String): String? {
            val map: HashMap<String, String> = HashMap()
            map[PrefConstants.LocaleConstants.ENGLISH] = NetcoreConstants.VALUE_LANGUAGE_ENGLISH
            map[PrefConstants.LocaleConstants.ARABIC] = NetcoreConstants.VALUE_LANGUAGE_ARABIC
            return map[languageCode]
        }

        private fun getNCCountryMapValue(countryCode: String): String? {
            val map: HashMap<String, String> = HashMap()
            map[PrefConstants.LocaleConstants.COUNTRY_UAE] = NetcoreConstants.VALUE_COUNTRY_UAE
            map[PrefConstants.LocaleConstants.COUNTRY_KUWAIT] = NetcoreConstants.VALUE_COUNTRY_KUW
            map[PrefConstants.LocaleConstants.COUNTRY_KSA] = NetcoreConstants.VALUE_COUNTRY_KSA
            // The input is lowercased before lookup, so it matches only if the constant key is
            // itself lowercase. Countries outside these three return null.
            return map[countryCode.lowercase()]
        }

        /* Loads JSON from assets and returns as String*/
        private fun loadJSONFromAsset(fileName: String,context: Context): String? {
            var json: String? = null
            try {
                val inputStream = context.assets.open(fileName)
                // The whole asset is read into one buffer sized from available(), then decoded
                // with Constants.UTF8.
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, charset(Constants.UTF8))
            } catch (ex: IOException) {
                ex.printStackTrace()
                return null
            }
            return json
        }
    }
}
