package com.garrilix.home.presentation.view

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.moengage.inbox.core.model.InboxMessage
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class InboxFragment : BaseFragment() {

    @Composable
    fun AnimatedLinearProgressIndicator(
        progress: Float,
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    ) {
        // Starts at zero so the first value is animated up from 0f over 1500 ms.
        var currentProgress by remember { mutableStateOf(0f) }
        animateFloatAsState(
            targetValue = currentProgress,
            animationSpec = tween(durationMillis = 1500, easing = FastOutSlowInEasing)
        )

        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())

        // Keyed on lifecycleOwner only, so this runs once per owner; a new progress value under
        // the same owner does not relaunch it.
        LaunchedEffect(lifecycleOwner) {
            // Pushes the requested progress into the animated state
            currentProgress = progress
        }
    }

    @Composable
    fun ShowNormalText(item: InboxMessage, onItemClick: () -> Unit) {
        // Padding comes before clickable, so the 20dp margin lies outside the tap area.
        Box(modifier = Modifier
            .padding(20.dp)
            .clickable {
                onItemClick.invoke()
            }
        ) {
            Column {
                DateView(item)
                TitleView(item.textContent.title)
                MessageView(item.textContent.message, item.isClicked)
                // The image is drawn only when a non-empty media URL is present.
                val imageResId = item.mediaContent?.url
                if (!imageResId.isNullOrEmpty())
                    ImageView(imageResId)
            }
        }
    }

}
