package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

/**
 * The checkout steps block of the order details; the app reads none of its fields.
 */
class Steps : Serializable
