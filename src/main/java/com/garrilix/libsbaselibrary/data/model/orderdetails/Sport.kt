/*
 * Empty Serializable class that holds no fields and no data.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

class Sport: Serializable
