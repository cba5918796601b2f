/*
 * Callback pair for a checkout outcome, each method taking a PayfortResponse.
 */
package com.garrilix.checkout.presentation.view

import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse

interface ResponseListener {
    fun onCheckoutSuccess(payfortResponse: PayfortResponse)

    fun onCheckoutError(payfortResponse: PayfortResponse)

}
