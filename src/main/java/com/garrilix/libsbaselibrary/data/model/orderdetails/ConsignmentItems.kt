/*
 * Carries the data for one entry: a viewType code, status, link, an optional Item and
 * shipmentIndex, with the source Consignment optionally attached.
 */
package com.garrilix.libsbaselibrary.data.model.orderdetails

import java.io.Serializable

class ConsignmentItems(
    val viewType: Int,
    val status: String?,
    val statusNumber: Int,
    val trackLink: String?,
    val item: Item?,
    val shipmentIndex: Int,
    val consignment: Consignment? = null,
    val statusDisplayMobile: String? = null,
    val SAPLink: String? = null
) : Serializable {
}
