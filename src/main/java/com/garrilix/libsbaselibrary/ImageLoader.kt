package com.garrilix.libsbaselibrary

import android.widget.ImageView
import com.bumptech.glide.RequestManager

/**
 * Loads remote images into views through the app's Glide request manager (a Koin factory).
 */
class ImageLoader(private val requestManager: RequestManager) {

    /**
     * Starts loading url into imageView; a later call on the same view replaces the earlier request.
     */
    fun load(url: String?, imageView: ImageView) {
        requestManager.load(url).into(imageView)
    }
}
