/*
 * A top-level function object that takes a CreateCartResponse and stores it through
 * SingletonCartResponse.setLocalCartResponse, for use wherever a (CreateCartResponse) -> Unit is
 * expected.
 */
package com.garrilix.checkout.presentation.view

import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse

val SetLocalCartResponseAction = object : Function1<CreateCartResponse, Unit> {
    override fun invoke(cartResponse: CreateCartResponse) {
        SingletonCartResponse.setLocalCartResponse(cartResponse)
    }
}
