/*
 * A Serializable class with no fields, so it holds no parsed data.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

class GenderXX : Serializable
