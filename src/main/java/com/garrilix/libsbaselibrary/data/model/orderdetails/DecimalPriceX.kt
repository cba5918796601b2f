/*
 * Serializable type like DecimalPrice, declaring no properties and carrying no values.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

class DecimalPriceX : Serializable
