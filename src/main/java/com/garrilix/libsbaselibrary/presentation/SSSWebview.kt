/*
 * Declares a fragment subclass of BaseFragment with no members of its own.
 */
package com.garrilix.libsbaselibrary.presentation

import com.garrilix.libsbaselibrary.presentation.view.BaseFragment

class SSSWebview : BaseFragment()
