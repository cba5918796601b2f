/*
 * Shows one thumbnail per image group and lets the user pick a variant. Each bind loads the
 * group's first image through Glide, or shows a placeholder when the group has none. It also draws
 * an orange border around the row whose position matches selectedPosition. A click reports the
 * group and its position to the listener and stores that position, and the border follows it on
 * the next bind of each row.
 */
package com.garrilix.pdp.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.example.pdp.databinding.ItemVariantBinding
import com.garrilix.libsbaselibrary.R
import com.garrilix.pdp.data.model.ImageGroup

class VariantsAdapter(
    private val variantsImages: ArrayList<ImageGroup>,
    private val activity: FragmentActivity,
    private val variantsClickListener: VariantsClickListener,
    private var selectedPosition: Int
) :
    RecyclerView.Adapter<VariantsAdapter.VariantsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantsViewHolder {
        // Inflated with no parent, so the row's root layout attributes are not resolved against
        // the RecyclerView.
        return VariantsViewHolder(
            ItemVariantBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun onBindViewHolder(holder: VariantsViewHolder, position: Int) {
        holder.bind(variantsImages[position], position)
    }

    override fun getItemCount(): Int {
        return variantsImages.size
    }

    inner class VariantsViewHolder(val binding: ItemVariantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ImageGroup, position: Int) {
            // set image
            item.images?.get(0)?.let {
                // The placeholder shows while loading and again if the link fails; an empty,
                // non-null images list throws at get(0) before this point, whereas a null list or
                // a null first entry goes to the run branch.
                Glide
                    .with(activity)
                    .asBitmap()
                    .load(it.link)
                    .placeholder(R.drawable.brand_placeholder)
                    .error(R.drawable.brand_placeholder)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(binding.variantImage)
            } ?: run {
                // Clearing cancels any load still pending for the recycled view, so an older image
                // cannot land on top of the placeholder.
                Glide.with(activity).clear(binding.variantImage)
                binding.variantImage.setImageResource(R.drawable.brand_placeholder)
            }
            binding.root.setOnClickListener {
                // The position is the one captured when this row was bound, not read at click
                // time.
                variantsClickListener.onVariantClicked(item, position)
                selectedPosition = position
            }
            // Both branches are needed because rows are recycled: without the reset, a reused view
            // would keep the border from an earlier selected row.
            if (position == selectedPosition) {
                binding.rootLayout.setBackgroundResource(com.example.pdp.R.drawable.orange_border)
            } else {
                binding.rootLayout.setBackgroundResource(0)
            }
        }
    }

    /**
     * Implemented by the host to react to a variant tap; it receives the tapped group and the row
     * position it was bound at.
     */
    interface VariantsClickListener {
        fun onVariantClicked(variant: ImageGroup, selectedPosition: Int)
    }
}
