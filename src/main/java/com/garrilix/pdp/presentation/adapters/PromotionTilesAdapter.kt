/*
 * Fills a list of promotion tiles, each showing the discount percentage and one label. The label
 * is, in order of preference: the promo code inside a formatted string with the code set in a bold
 * font, else the promotion name, else nothing, with the label hidden. Taps go through the
 * `AppUtils` single-click helper to the optional `PromotionTileListener`. The adapter's `Context`
 * is kept only to load the font for the code span.
 */
package com.garrilix.pdp.presentation.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.pdp.databinding.ItemPromotionTileBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.R
import com.garrilix.pdp.presentation.views.utils.CustomTypefaceSpan
import com.garrilix.pdp.data.model.CPromotion

class PromotionTilesAdapter(private val context: Context,
                            private val promotionList: ArrayList<CPromotion>,
                            private val promotionTileListener: PromotionTileListener?) : RecyclerView.Adapter<PromotionTilesAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: ItemPromotionTileBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The click lambda captures the bound position and reads `promotionList` at that index
            // when tapped.
            AppUtils.setOnSingleClickListener(binding.mainCardView, {
                promotionTileListener?.onPromoTileClicked(promotionList[position])
            })
            // A null discount shows as the empty constant.
            binding.tvPromotionOff.text = promotionList[position].discountPercentage ?: EMPTY_STRING
            // Visibility is reset on every bind because the last branch below hides the label, and
            // a recycled holder would otherwise stay hidden.
            binding.tvPromotionCode.visibility = View.VISIBLE
            binding.tvPromotionCode.text = when {
                // For example, promoCode "SAVE10" is passed into the `promotion_code` string
                // resource, and then only the "SAVE10" part is styled.
                !promotionList[position].promoCode.isNullOrEmpty() -> {
                    getSpannableString(binding.tvPromotionCode.context.getString(R.string.promotion_code, promotionList[position].promoCode), promotionList[position].promoCode
                            ?: EMPTY_STRING)
                }
                !promotionList[position].name.isNullOrEmpty() -> promotionList[position].name
                else -> {
                    binding.tvPromotionCode.visibility = View.GONE
                    EMPTY_STRING
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The card is inflated against the parent without attaching it, so the parent's layout
        // params apply and RecyclerView adds the view itself.
        return ViewHolder(ItemPromotionTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = promotionList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    interface PromotionTileListener {
        fun onPromoTileClicked(promo: CPromotion)
    }

    /**
     * The span starts at the first occurrence of the code in the full text and covers exactly its
     * length. For example, code "SAVE10" found at index 9 is styled from 9 to 15.
     */
    private fun getSpannableString(fullText: String, promotionCode: String): SpannableString {
        val spannableString = SpannableString(fullText)
        val start: Int = fullText.indexOf(promotionCode, 0)
        val typeface = ResourcesCompat.getFont(context, R.font.italian_plate_no2_expanded_bold)
        // If the font resource cannot be loaded, the typeface is null, no span is set and the
        // plain text is returned.
        val customTypefaceSpan = typeface?.let { CustomTypefaceSpan("circular_pro_book_bold", it) }
        customTypefaceSpan?.let {
            spannableString.setSpan(it, start,
                    start + promotionCode.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
}
