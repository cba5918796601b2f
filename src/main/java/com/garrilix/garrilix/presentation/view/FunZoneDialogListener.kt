/*
 * Routes login and registration clicks from the fun-zone dialog to the same signup destination in
 * MainActivity's nav graph, telling the two apart only by the boolean isLogin argument.
 */
package com.garrilix.garrilix.presentation.view

import androidx.core.os.bundleOf
import com.garrilix.libsbaselibrary.presentation.dialog.FunZoneClickListener
import com.garrilix.garrilix.R

class FunZoneDialogListener(private val activity: MainActivity): FunZoneClickListener {
    override fun onLogin() {
        val bundle = bundleOf("isLogin" to true)
        activity.navController.navigate(R.id.signupNewFragment, bundle)
    }

    override fun onRegister() {
        val bundle = bundleOf("isLogin" to false)
        activity.navController.navigate(R.id.signupNewFragment, bundle)
    }

}
