/*
 * A RecyclerView adapter that shows a strip of product variant thumbnails and keeps one of them
 * marked as selected. Each row loads the first image of its variant, or a placeholder when the
 * variant has no images. If selectedPosition starts at -1, the first bound row whose productId
 * equals selectedProductId becomes the selection and is reported through onVariantHighlighted. A
 * tap reports onVariantClicked, moves the selection and redraws every row.
 */
package com.garrilix.pdp.presentation.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.example.pdp.R
import com.example.pdp.databinding.ItemVariantBinding
import com.garrilix.pdp.data.model.CustomVariantObj
import com.garrilix.pdp.data.model.Image

import java.util.ArrayList

/**
 * A selectedPosition of -1 means nothing is selected yet, so selectedProductId picks the selection
 * during binding.
 */
class VariantsAdapterNew(
    private val variantsImages: ArrayList<CustomVariantObj>,
    private val activity: FragmentActivity,
    private val variantsClickListener: VariantsClickListenerNew,
    private var selectedPosition: Int,
    var selectedProductId: String
) : RecyclerView.Adapter<VariantsAdapterNew.VariantsViewHolder>() {

    interface VariantsClickListenerNew {
        fun onVariantClicked(variant: CustomVariantObj, selectedPosition: Int)
        fun onVariantHighlighted(variant: CustomVariantObj, selectedPosition: Int)
    }

    inner class VariantsViewHolder(val binding: ItemVariantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(
            item: CustomVariantObj,
            position:Int
        ) {
            // If the list has items but its first element is null, no new image load is started
            // for this row.
            if (item.imagesList != null && item.imagesList.size > 0) {
                val image: Image? = item.imagesList[0]
                if (image != null) {
                    Glide.with(activity)
                        .asBitmap()
                        .load("${image.disBaseLink}?sw=500&sh=500&sm=fit")
                        .error(R.drawable.grey_border_grey_bg)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .into(binding.variantImage)
                }
            }else{
                Glide.with(activity)
                    .asDrawable()
                    .load(com.garrilix.libsbaselibrary.R.drawable.brand_placeholder)
                    .error(R.drawable.grey_border_grey_bg)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(binding.variantImage)
            }
            // Highlight the preselected product once, then clear the pending id
            if (item.productId == selectedProductId && selectedPosition == -1){
                // The preselected row is only found when it is bound, so an item off screen gets
                // no highlight until it scrolls into view.
                selectedPosition = position
                selectedProductId = ""
                variantsClickListener.onVariantHighlighted(item, position)
            }
            // Selection is compared by adapter position, not by product id.
            if (position == selectedPosition){
                binding.rootLayout.setBackgroundResource(R.drawable.drawable_color_selector)
            }else{
                binding.rootLayout.setBackgroundResource(R.drawable.bg_round_corner_light_grey)
            }
            binding.root.setOnClickListener {
                variantsClickListener.onVariantClicked(item, position)
                selectedPosition = position
                // Both the old and the new row must be redrawn, for example moving from 2 to 5, so
                // all rows are rebound.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantsViewHolder {
        // Inflated without a parent, so the item root gets no layout params from the RecyclerView.
        val binding = ItemVariantBinding.inflate(LayoutInflater.from(parent.context))
        return VariantsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return variantsImages.size
    }

    override fun onBindViewHolder(holder: VariantsAdapterNew.VariantsViewHolder, position: Int) {
        var item = variantsImages[position]
        holder.bind(item, position)
    }

    /**
     * Returns the adapter's own backing list, not a copy.
     */
    fun getItems(): ArrayList<CustomVariantObj> {
        return variantsImages
    }
}
