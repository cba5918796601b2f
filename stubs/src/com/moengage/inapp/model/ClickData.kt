// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.inapp.model

import com.moengage.inapp.model.actions.Action

class ClickData(val action: Action)
