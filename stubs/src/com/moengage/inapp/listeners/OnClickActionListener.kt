// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.inapp.listeners

import com.moengage.inapp.model.ClickData

interface OnClickActionListener {
    /** True when the app handled the click itself. */
    fun onClick(clickData: ClickData): Boolean
}
