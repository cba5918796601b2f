// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.inapp.model.actions

import com.moengage.inapp.model.enums.ActionType
import com.moengage.inapp.model.enums.NavigationType

class NavigationAction(val navigationType: NavigationType, val navigationUrl: String) : Action(ActionType.NAVIGATE)
