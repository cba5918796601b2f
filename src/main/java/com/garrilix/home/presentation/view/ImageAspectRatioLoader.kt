/*
 * Reads an image from a URL on the IO dispatcher and publishes its width-to-height ratio into
 * shared state. Coil builds a request, a new loader executes it, and the resulting drawable's
 * intrinsic size gives the ratio.
 */
package com.garrilix.home.presentation.view

import android.content.Context

import androidx.compose.runtime.MutableState

import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Size

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Load image aspect ratio
internal class ImageAspectRatioLoader(
    private val context: Context,
    private val url: String,
    private val aspectRatio: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            // Size.ORIGINAL stops Coil from scaling to a target size, so the intrinsic dimensions
            // read below reflect the source.
            val request = ImageRequest.Builder(context)
                .data(url)
                .size(Size.ORIGINAL)
                .build()

            val imageLoader = ImageLoader(context)
            val drawable = imageLoader.execute(request).drawable

            drawable?.let {
                val width = it.intrinsicWidth
                val height = it.intrinsicHeight
                // A null drawable or a non-positive dimension leaves the earlier ratio in place;
                // 1200 by 800 gives 1.5.
                if (width > 0 && height > 0) {
                    val ratio = width.toFloat() / height.toFloat()
                    aspectRatio.value = ratio
                }
            }
        }
    }
}
