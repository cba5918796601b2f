package com.garrilix.home.presentation.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.garrilix.home.R
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import java.text.SimpleDateFormat
import java.util.Locale

class InboxFragment : BaseFragment() {

    private fun convertDateFormat(time: String): String {
        // The trailing 'Z' is matched as a literal letter, so parsing uses the formatter's default
        // time zone. Input that does not fit this pattern makes parse throw.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // The month abbreviation follows the device locale.
        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val inputDate = inputFormat.parse(time)
        return outputFormat.format(inputDate)
    }

    @Composable
    fun RepeatShimmerItem(count: Int) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, top = 80.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Each repetition draws three 15dp text bars and one 150dp block, then a 20dp gap. A
            // count of zero leaves only the padded empty column.
            repeat(count) {
                ShimmerEffect(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.LightGray), durationMillis = 1000
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_8sp)))

                ShimmerEffect(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.LightGray), durationMillis = 1000
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_8sp)))

                ShimmerEffect(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color.LightGray), durationMillis = 1000
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dimen_8sp)))

                ShimmerEffect(
                    Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                        .background(Color.LightGray, RoundedCornerShape(10.dp))

                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }

    // Sweeps a translucent white gradient band across the given placeholder shape.
    @Composable
    fun ShimmerEffect(
        modifier: Modifier,
        bandWidth: Int = 500,
        gradientHeight: Float = 270f,
        durationMillis: Int = 1000,
    ) {
        val colors = listOf(
            Color.White.copy(alpha = 0.3f),
            Color.White.copy(alpha = 0.5f),
            Color.White.copy(alpha = 1f),
            Color.White.copy(alpha = 0.5f),
            Color.White.copy(alpha = 0.3f),
        )

        val transition = rememberInfiniteTransition()

        // With the defaults the value runs 0 to 1500 over 1000 ms. The band spans -500..0 at the
        // start, fully left of the shape, and 1000..1500 at the end, so each cycle enters from
        // off-screen and restarts without a visible jump.
        val translateAnimation by transition.animateFloat(
            initialValue = 0f, targetValue = (durationMillis + bandWidth).toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = durationMillis, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )

        // The end point sits gradientHeight lower than the start, so the band is tilted rather
        // than vertical. The brush is rebuilt on every animation frame because it reads
        // translateAnimation.
        val brush = Brush.linearGradient(
            colors = colors,
            start = Offset(x = translateAnimation - bandWidth, y = 0f),
            end = Offset(
                x = translateAnimation,
                gradientHeight
            )
        )

        Box(
            modifier = modifier,
        ) {
            // This is drawn as Box content, so it lies over any background the caller put in the
            // modifier, such as the light grey placeholder.
            Spacer(modifier = Modifier.matchParentSize().background(brush))
        }
    }

    @Composable
    fun ShowScreenLoading(showProgressDialog: MutableState<Boolean>) {
        // Back press and outside taps are disabled, so the dialog stays until the caller sets this
        // state to false.
        if (showProgressDialog.value) {
            Dialog(
                onDismissRequest = { showProgressDialog.value = false },
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                content = {
                    Column(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        Image(
                            modifier = Modifier
                                .width(50.dp)
                                .height(50.dp)
                                .padding(start = 30.dp, top = 30.dp, end = 30.dp, bottom = 30.dp)
                                .align(Alignment.CenterHorizontally), painter = painterResource(R.drawable.loader_blue),
                            contentDescription = stringResource(com.app.libtranslation.R.string.diam_reload)
                        )
                    }
                }
            )
        }
    }
}
