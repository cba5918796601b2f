/*
 * Single-method callback that receives a View through onDisplay.
 */
package com.garrilix.myaccount.presentation.myorders.utils.interfaces

import android.view.View

interface ListenerDisplay {
    fun onDisplay(view: View)
}
