package com.garrilix.pdp.data.model

/**
 * One colour of the product's colour slider: the variation group's product id, the images of that colour and
 * the colour value it stands for.
 */
data class CustomVariantObj(
    val productId: String?,
    val imagesList: List<Image>?,
    val selectedVariationValue: Value?
)
