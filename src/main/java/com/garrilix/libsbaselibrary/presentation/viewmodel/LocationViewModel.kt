package com.garrilix.libsbaselibrary.presentation.viewmodel

/**
 * A top-level constant, so it is read without a class instance.
 */
const val DEFAULT_ZOOM = 17.0f
