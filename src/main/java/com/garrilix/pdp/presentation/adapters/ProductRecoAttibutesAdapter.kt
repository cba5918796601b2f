/*
 * Shows a list of attribute widgets as rows, each labelled with the English or Arabic prefix text
 * according to the language code stored in `SPDataManager`. Tapping a row hands its
 * `PdpAttributesWidget` to the `ProductAttributesCallback` given by the caller.
 */
package com.garrilix.pdp.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.pdp.databinding.ItemProductRecoAttributesBinding
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.PdpAttributesWidget

class ProductRecoAttibutesAdapter(private val productRecoAttrbites: ArrayList<PdpAttributesWidget>,
                                  private val spDataManager: SPDataManager ,
                                  private val productAttributesCallback: ProductAttributesCallback)
    : RecyclerView.Adapter<ProductRecoAttibutesAdapter.ProductRecoAttributeHolder>() {

    /**
     * The holder is an inner class, so it reads the enclosing adapter's `itemCount`,
     * `spDataManager` and callback directly.
     */
    inner class ProductRecoAttributeHolder(val binding: ItemProductRecoAttributesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PdpAttributesWidget, pos: Int) {
            // Only the final row gets true, which the layout binding uses. For example, with 3
            // items only position 2 is marked last.
            binding.isLastItem = pos == itemCount - 1

            // Any code other than English, not only Arabic, falls through to the Arabic prefix.
            if (spDataManager.getLanguageCode().equals(Constants.Language.ENGLISH)) {
                binding.mTextViewMore.text = item.attribute_prefix_en
            } else {
                binding.mTextViewMore.text = item.attribute_prefix_ar
            }

            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows.
            binding.root.setOnClickListener {
                productAttributesCallback?.shopperAttributesClick(item)

            }

        }

    }

    interface ProductAttributesCallback {
        fun shopperAttributesClick(item:PdpAttributesWidget)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductRecoAttributeHolder {
        val binding: ItemProductRecoAttributesBinding = ItemProductRecoAttributesBinding.inflate(LayoutInflater.from(parent.context))
        return ProductRecoAttributeHolder(binding)
    }

    override fun getItemCount(): Int {
        return productRecoAttrbites.size
    }

    override fun onBindViewHolder(holder: ProductRecoAttributeHolder, position: Int) {
        // The item is looked up by `holder.adapterPosition` rather than by the `position`
        // argument, and the same index is passed to `bind`.
        val item: PdpAttributesWidget = productRecoAttrbites[holder.adapterPosition]
        item.apply {
            holder.bind(this, holder.adapterPosition)

        }
    }
}
