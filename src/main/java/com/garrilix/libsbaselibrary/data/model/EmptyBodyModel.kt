/*
 * An empty class with no fields, kept from shrinking by @Keep.
 */
package com.garrilix.libsbaselibrary.data.model

import androidx.annotation.Keep

@Keep
class EmptyBodyModel
