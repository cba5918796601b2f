// Stand-in for the MoEngage Android SDK (not served by any registry): only the members this app calls.
package com.moengage.inapp.model.actions

import com.moengage.inapp.model.enums.ActionType

open class Action(val actionType: ActionType)
