/*
 * Builds one basket request from a bundle of products and submits it in a coroutine launched from
 * the view model. Item i takes its id and selected city from bundlingList, its image link and
 * maximum buyable quantity from bundlingListImages, and its size from selectedSize, all at the
 * same index. Every item gets the same quantity. The use case result is handed to parseResponse.
 */
package com.garrilix.pdp.presentation.viewmodel

import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequest
import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequestItem
import com.garrilix.pdp.data.model.ProductResponse
import kotlinx.coroutines.launch

internal fun PDPViewModel.addToBasketBundling(
    basketId: String,
    bundlingList : MutableList<ProductResponse>,
    bundlingListImages: MutableList<ProductResponse>,
    shopAPIToken : String,
    selectedQuantity: Double,
    selectedSize: MutableList<String>?
) = launch {

    val addToBasketRequest = AddToBasketRequest()
    // The three lists are read by the same index, so the other two must be at least as long as
    // bundlingList. A null selectedSize throws as soon as there is one item. An empty bundlingList
    // still sends a request with no items.
    for(idx in bundlingList.indices){

        addToBasketRequest.add(
            AddToBasketRequestItem(
                bundlingList[idx].id,
                bundlingListImages[idx].imageGroups?.firstOrNull()?.images?.firstOrNull()?.link ?: Constants.EMPTY_STRING,
                selectedQuantity,
                bundlingListImages[idx].cMaxBuyableQuantity,
                selectedSize!![idx],
                bundlingList[idx].selectedBigBoxCity
            )
        )
        // Overwritten on each pass, so after the loop this holds the id of the last bundle item.
        lastAddToCartProductId = bundlingList[idx].id
    }

    val response = pdpUseCase.addToBasket(
        addToBasketRequest,
        shopAPIToken,
        basketId
    )
    parseResponse(response)
}
