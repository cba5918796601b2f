/*
 * Observable whose notifyObservers marks itself changed first, so each call reaches registered
 * observers.
 */
package com.garrilix.myaccount.presentation.myaccount.views.utils

import java.util.Observable

class FragmentObserver : Observable() {
    override fun notifyObservers() {
        setChanged()
        super.notifyObservers()
    }
}
