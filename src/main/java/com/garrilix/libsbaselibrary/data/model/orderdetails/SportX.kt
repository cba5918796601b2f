/*
 * Like Sport, an empty Serializable class without any fields.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

class SportX: Serializable
