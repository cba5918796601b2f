/*
 * A memberless Serializable class: any JSON object mapped here loses its content.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

class GenderX  : Serializable
