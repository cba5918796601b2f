/*
 * Single-method callback that receives a View through onHide.
 */
package com.garrilix.myaccount.presentation.myorders.utils.interfaces

import android.view.View

interface ListenerHide {
    fun onHide(view: View)
}
