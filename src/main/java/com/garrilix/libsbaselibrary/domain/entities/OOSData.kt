package com.garrilix.libsbaselibrary.domain.entities

/**
 * One instance for the whole process. The fault getter never returns null despite its nullable
 * type.
 */
object OOSData{
    private var backingFault: Fault? = null
    // Lazily creates and keeps an empty fault; null assignments are ignored
    var fault: Fault?
        get() =  backingFault ?:
            Fault(arguments = Arguments(""),message = "",type = "").also { backingFault = it }
        set(value) {
            if (value != null) {
                backingFault = value
            }
        }

    var alreadyDisplayed = false
}
