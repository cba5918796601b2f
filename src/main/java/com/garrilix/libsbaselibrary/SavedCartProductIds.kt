/*
 * Wraps a map of saved cart product ids, keyed by string.
 */
package com.garrilix.libsbaselibrary

import java.util.HashMap

class SavedCartProductIds(val savedIds: HashMap<String, String>) {
}
