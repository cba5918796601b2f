/*
 * Holds integer codes 0 to 5 for settings actions, plus a string tag for signing out, as constants
 * in Common's companion.
 */
package com.garrilix.myaccount.presentation.myaccount.views.utils

class MyAccountUtils {
    class Common {
        companion object {
            val CHANGE_COUNTRY = 0
            val CHANGE_LANGUAGE = 1
            val CHANGE_CATEGORY_PREFERENCE = 2
            val CHANGE_COMMUNOCATION_PREFERENCE = 3
            val SIGN_OUT = 4
            val SIGN_OUT_STR = "SIGN_OUT"
            val DELETE_YOUR_ACCOUNT = 5
        }
    }
}
