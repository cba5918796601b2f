/*
 * Adapter callback that passes a tapped promotion tile to the fragment, which opens the promotion
 * dialog for that CPromotion.
 */
package com.garrilix.pdp.presentation.views

import com.garrilix.pdp.data.model.CPromotion
import com.garrilix.pdp.presentation.adapters.PromotionTilesAdapter

class PromoTileClickListener(private val fragment : ProductDetailsRevampFragment) : PromotionTilesAdapter.PromotionTileListener {
    override fun onPromoTileClicked(promo: CPromotion) {
        fragment.openPromotionDialog(promo)
    }
}
