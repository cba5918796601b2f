/*
 * A third empty type of this kind; its instances have no fields to read.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

class DecimalPriceXX : Serializable
