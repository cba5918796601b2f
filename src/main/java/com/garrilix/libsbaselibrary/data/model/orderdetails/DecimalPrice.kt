/*
 * Has no properties, so every instance holds no data of its own.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

class DecimalPrice : Serializable
