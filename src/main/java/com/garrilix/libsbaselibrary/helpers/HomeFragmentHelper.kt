/*
 * Holds one mutable process-wide flag, reloadHomeFragment, which stays false until some caller
 * sets it.
 */
package com.garrilix.libsbaselibrary.helpers

object HomeFragmentHelper {
    var reloadHomeFragment: Boolean = false
}
