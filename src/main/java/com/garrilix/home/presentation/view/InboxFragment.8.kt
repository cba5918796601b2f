package com.garrilix.home.presentation.view

import android.graphics.Typeface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.google.android.material.textview.MaterialTextView
import com.moengage.inbox.core.model.InboxMessage
import com.garrilix.home.R
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import kotlin.text.Regex
import kotlin.text.RegexOption
import kotlin.text.trimEnd

class InboxFragment : BaseFragment() {

    @Composable
    private fun TextView(
        text: String, fontSize: Int, lineHeight: Int, fontWeight: Int, color: Color
    ) {
        val fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded))
        Text(
            text = text,
            modifier = Modifier.padding(top = 5.dp),
            maxLines = 3,
            style = TextStyle(
                color = color,
                fontSize = (fontSize).sp,
                fontWeight = FontWeight(fontWeight),
                fontFamily = fontFamily,
                lineHeight = (lineHeight).sp
            )
        )
    }

    @Composable
    private fun AndroidHTMLView(htmlContent: String, fontSize: Float) {
        val spannedText = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // FROM_HTML_MODE_LEGACY adds trailing newlines after block tags such as </p>. Trimming
        // them keeps blank lines from using up the three-line limit.
        val content: CharSequence = spannedText.trimEnd()

        // Everything is set in factory, which runs once, so later changes to htmlContent or
        // fontSize do not reach the view.
        AndroidView(factory = { context ->
            MaterialTextView(context).apply {
                // TextView.setTextSize(float) reads the value as sp.
                text = content; textSize = fontSize; maxLines = 3
                // If the font asset cannot be loaded, the error is logged and the default typeface
                // stays.
                try {
                    val typeface = Typeface.createFromAsset(context.assets, "italian_plate_no2_expanded.ttf")
                    this.typeface = typeface
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }, modifier = Modifier.padding(top = dimensionResource(R.dimen.dimen_8sp))
        )
    }

    @Composable
    private fun MessageHTMLView(htmlContent: String, fontSize: Float, textColor: Long) {
        // Color attributes are removed first so that setTextColor below decides the text color.
        // Spans still carrying a color would override it.
        val strippedHtml = stripColorStyles(htmlContent)
        val spannedText = HtmlCompat.fromHtml(strippedHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val content: CharSequence = spannedText.trimEnd()

        AndroidView(factory = { context ->
            MaterialTextView(context).apply {
                text = content; textSize = fontSize; maxLines = 3
                // toInt keeps the low 32 bits as ARGB, so 0xFF000000L gives opaque black.
                setTextColor(textColor.toInt())
                try {
                    val typeface = Typeface.createFromAsset(context.assets, "italian_plate_no2_expanded.ttf")
                    this.typeface = typeface
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }, modifier = Modifier.padding(top = dimensionResource(R.dimen.dimen_8sp))
        )
    }

    /**
     * Strip color styles from HTML font and span tags
     */
    private fun stripColorStyles(htmlContent: String): String {
        // Replace font and span tags that carry a color attribute with bare tags
        return htmlContent.replace(
            Regex("<(font|span)\\s+[^>]*color\\s*=\\s*['\"]?#?([0-9a-fA-F]{3,6})['\"]?[^>]*>", RegexOption.IGNORE_CASE)
        ) { matchResult ->
            "<${matchResult.groupValues[1]}>"
        }
    }

    @Composable
    private fun DateView(message: InboxMessage) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val videoReleaseDateText = convertDateFormat(message.receivedTime)
            val fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded))
            Text(
                text = videoReleaseDateText,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = (dimensionResource(R.dimen.dimen_12sp).value).sp,
                    fontWeight = FontWeight(400),
                    fontFamily = fontFamily
                )
            )
            val isRead = message.isClicked
            val strRead = stringResource(R.string.notifications_new)
            // The label is always shown. Clicked messages draw it white and unclicked ones green.
            val statusColor = if (isRead) Color.White else Color(0xFF1BAF4E)

            val displayColor = statusColor

            val statusFontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded))
            Text(
                text = strRead,
                style = TextStyle(
                    color = displayColor,
                    fontSize = (dimensionResource(R.dimen.dimen_10sp).value).sp,
                    fontWeight = FontWeight(700),
                    fontFamily = statusFontFamily
                )
            )
        }
    }
}
