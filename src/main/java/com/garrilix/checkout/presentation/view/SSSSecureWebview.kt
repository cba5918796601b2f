/*
 * Declares a fragment that has nothing beyond what BaseFragment gives it.
 */
package com.garrilix.checkout.presentation.view

import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class SSSSecureWebview : BaseFragment()
