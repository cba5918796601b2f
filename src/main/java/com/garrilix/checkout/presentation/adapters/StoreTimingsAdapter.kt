/*
 * Declares an adapter type that holds a FragmentActivity privately.
 */
package com.garrilix.checkout.presentation.adapters

import androidx.fragment.app.FragmentActivity

class StoreTimingsAdapter(private val activity: FragmentActivity)
