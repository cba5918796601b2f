/*
 * Empty Serializable class, identical in shape to Sport and SportX.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

class SportXX: Serializable
