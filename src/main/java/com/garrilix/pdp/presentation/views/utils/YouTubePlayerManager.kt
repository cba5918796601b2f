/*
 * Decides whether a YouTube video starts playing or only gets prepared, based on lifecycle state.
 * loadOrCueVideo turns the lifecycle into one flag and passes it to loadOrCueVideoData, which
 * calls the player.
 */
package com.garrilix.pdp.presentation.views.utils

import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

object YouTubePlayerManager {

    fun loadOrCueVideo(
        player: YouTubePlayer,
        lifecycle: Lifecycle,
        videoId: String,
        startSeconds: Float
    ) {
        // Only RESUMED gives true. A STARTED or CREATED lifecycle cues the video at startSeconds
        // instead of playing it.
        loadOrCueVideoData(
            player,
            Lifecycle.State.RESUMED == lifecycle.currentState,
            videoId,
            startSeconds
        )
    }

    // The video is loaded when canLoad is true, otherwise it is cued.
    internal fun loadOrCueVideoData(
        player: YouTubePlayer,
        canLoad: Boolean,
        videoId: String,
        startSeconds: Float
    ) {
        if (canLoad) {
            player.loadVideo(videoId, startSeconds)
        } else {
            player.cueVideo(videoId, startSeconds)
        }
    }
}
