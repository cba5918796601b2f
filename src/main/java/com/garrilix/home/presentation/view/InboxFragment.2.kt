package com.garrilix.home.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.moengage.pushbase.MoEPushHelper
import com.garrilix.home.R
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class InboxFragment : BaseFragment() {
    /**
     * Prompt to enable notifications, with one button that opens the system settings through
     * MoEngage.
     */
    @Composable
    fun ShowNotificationPermissionUI() {
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ){
            Image(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = "",
                modifier = Modifier.padding(top = 80.dp)
            )
            TextView(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(R.string.notifications_permission_issue_title),
                fontSize = dimensionResource(R.dimen.dimen_22sp).value.sp,
                lineHeight = 28,
                fontWeight = 800,
                color = Color(0xFF111111),
                textAlign = TextAlign.Center
            )
            // The same number is used as dp here, so an 8 resource gives an 8dp gap.
            TextView(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.dimen_8sp).value.dp),
                text = stringResource(R.string.notifications_permission_issue_message),
                fontSize = dimensionResource(R.dimen.dimen_16sp).value.sp,
                lineHeight = 22,
                fontWeight = 400,
                color = Color(0xFF111111),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Fixed 52dp height minus 16dp top and bottom padding leaves 20dp for the label, which
            // matches its 20sp line height.
            Column(
                modifier = Modifier
                    .clickable {
                        getGA4Helper().trackOnClickPhoneSettings()
                        // The click is logged before the settings screen is opened.
                        MoEPushHelper.getInstance().navigateToSettings(requireContext())
                    }
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(
                        Color(0xFFFEBD18),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            )
            {
                TextView(
                    modifier = Modifier,
                    text = stringResource(R.string.notifications_open_settings),
                    fontSize = dimensionResource(R.dimen.dimen_16sp).value.sp,
                    lineHeight = 20,
                    fontWeight = 600,
                    color = Color(0xFF111111),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * fontWeight must lie in 1..1000, since FontWeight rejects other values. lineHeight is read as
     * sp, so 28 becomes 28.sp.
     */
    @Composable
    private fun TextView(
        modifier: Modifier,
        text: String,
        fontSize: TextUnit,
        lineHeight: Int,
        fontWeight: Int,
        color: Color,
        textAlign: TextAlign
    ) {
        // Every label on this screen uses this single font family.
        val ItalianPlateNo2ExpandedFontFamily = FontFamily(
            Font(R.font.italian_plate_no2_expanded)
        )
        Text(
            text = text,
            modifier = modifier,
            style = TextStyle(
                fontSize = fontSize,fontWeight = FontWeight(fontWeight),
                fontFamily = ItalianPlateNo2ExpandedFontFamily,
                color = color,
                textAlign = textAlign,
                lineHeight = lineHeight.sp
            )
        )
    }
}
