/*
 * Callback given by SelectionResolutionDialog to its adapter. It reports the chosen resolution
 * with the brand, the item position, size data, an id and the size guide id.
 */
package com.garrilix.myaccount.presentation.returnandexchanges.listener

import com.garrilix.libsbaselibrary.data.model.orderdetails.SizeVariationAttribute

interface ResolutionDialogSelectionListener {
    fun onGenderSelected(resolution: String, brand : String,
                         position : Int, sizeVariationAttribute: SizeVariationAttribute?,id : String,sizeGuideId : String?)
}
