/*
 * Plain class with no Gson annotations, so it has no data-class equals, copy or toString.
 */
package com.garrilix.libsbaselibrary.data.model.basket.checkout

class UserSelectedCard(
    val cardNumber: String,
    val cardHolderName:String,
    val month:Int,
    val year:Int,
    val cvv:String,
    val cardType: String
)
