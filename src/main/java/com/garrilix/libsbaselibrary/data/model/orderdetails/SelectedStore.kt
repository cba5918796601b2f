package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

/**
 * The click-and-collect store of an order shipment; the app reads none of its fields.
 */
class SelectedStore : Serializable
