/*
 * Turns a list of drawable resource ids into card-logo rows. Each holder is inflated from the
 * activity's LayoutInflater, and each bind sets the image at that position. The item count is the
 * list size, so an empty list shows no rows and the order of the list is the order on screen.
 */
package com.garrilix.checkout.presentation.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.checkout.databinding.ItemCardAcceptBinding

/**
 * The accepted card logos above the new-card form, one image per drawable, in the order given.
 */
class CardAcceptListAdapter(
    @DrawableRes private val cards: List<Int>,
    private val activity: Activity
) : RecyclerView.Adapter<CardAcceptListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCardAcceptBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position must be within cards; RecyclerView only asks for positions below
        // getItemCount.
        holder.binding.mImageViewCardType.setImageResource(cards[position])
    }

    class ViewHolder(val binding: ItemCardAcceptBinding) : RecyclerView.ViewHolder(binding.root)
}
