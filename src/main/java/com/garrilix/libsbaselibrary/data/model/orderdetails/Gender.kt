/*
 * An empty Serializable class with no fields, so Gson keeps no JSON content.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

class Gender : Serializable
