package com.garrilix.home.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.garrilix.home.R
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxFragment : BaseFragment() {

    /**
     * The base toolbar is hidden; CustomToolbarScreen draws this screen's top bar in Compose
     * instead.
     */
    override fun makeToolbarVisible(): Boolean {
        return false
    }

    override fun getToolbarBackgroundColor(): Int {
        return R.color.dark_blue
    }

    /** Toolbar with a back button, the title, a clear-all action and a divider below. */
    @Composable
    fun CustomToolbarScreen(isDark: Boolean) {
        Column {
            // Padding comes before background, so only the inner area is painted white: 64dp minus
            // 20dp on each side leaves a 24dp-tall white strip, and the padding ring stays
            // unpainted.
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(20.dp)
                .background(Color.White),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back_toolbar),
                    contentDescription = "back",
                    modifier = Modifier.clickable { findNavController().popBackStack() },
                    contentScale = ContentScale.None,
                )
                Text(
                    style = TextStyle(
                        fontSize = dimensionResource(R.dimen.dimen_16sp).value.sp,
                        fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded)),
                        fontWeight = FontWeight(600),
                        color = Color(0xFF111111),
                        textAlign = TextAlign.Center,
                        lineHeight = dimensionResource(R.dimen.dimen_20dp).value.sp,
                    ),
                    text = stringResource(R.string.notifications_title)
                )
                Text(
                    style = TextStyle(
                        fontSize = dimensionResource(R.dimen.dimen_14sp).value.sp,
                        fontFamily = FontFamily(Font(R.font.italian_plate_no2_expanded)),
                        fontWeight = FontWeight(600),
                        color = if (isDark) Color.Black else Color.White,
                        textDecoration = TextDecoration.Underline,
                    ),
                    modifier = Modifier.clickable {
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached when tapped.
                        viewModel.clearInboxMessages(requireContext())
                    },
                    text = stringResource(R.string.notifications_clear_all)
                )
            }

            Divider(
                color = Color.LightGray, thickness = 0.5.dp
            )
        }
    }

}
