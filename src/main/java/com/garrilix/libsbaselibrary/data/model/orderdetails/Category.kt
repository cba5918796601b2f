/*
 * Declares no properties, so any instance carries no data at all.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

class Category : Serializable
