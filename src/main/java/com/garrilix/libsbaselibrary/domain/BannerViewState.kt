/*
 * Enumerates exactly two states: banner view or no banner view.
 */
package com.garrilix.libsbaselibrary.domain

enum class BannerViewState {
    BANNER_VIEW,
    NO_BANNER_VIEW
}
