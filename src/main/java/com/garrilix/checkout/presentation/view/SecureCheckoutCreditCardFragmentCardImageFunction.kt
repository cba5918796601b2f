/*
 * Wraps a CheckoutViewModel as a (String, List<Card>) -> Int value that forwards to its
 * getCardImage; the arity 2 and JVM signature given to FunctionReferenceImpl describe that target
 * method.
 */
package com.garrilix.checkout.presentation.view

import com.garrilix.checkout.presentation.viewmodel.CheckoutViewModel
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Card
import kotlin.jvm.internal.FunctionReferenceImpl

/* Bound reference to CheckoutViewModel.getCardImage */
internal class SecureCheckoutCreditCardFragmentCardImageFunction(
        receiver: CheckoutViewModel
) : FunctionReferenceImpl(2, receiver, CheckoutViewModel::class.java, "getCardImage",
        "getCardImage(Ljava/lang/String;Ljava/util/List;)I", 0), Function2<String, List<Card>, Int> {

    /**
     * The cast is needed because the inherited receiver is typed as Any; it holds the view model
     * passed in.
     */
    override fun invoke(p0: String, p1: List<Card>): Int = (receiver as CheckoutViewModel).getCardImage(p0, p1)
}
