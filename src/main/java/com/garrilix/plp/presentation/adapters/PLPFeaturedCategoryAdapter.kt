/*
 * Shows featured categories as a horizontal row of images with titles and forwards taps to a
 * ProductOnclickListener. The adapter works on the caller's productList directly, and updateList
 * replaces its contents. A tap first highlights the item with a stroke on the image and a blue dot
 * beside the title. After 500 ms on the main looper it calls the listener and clears the
 * highlight, so the feedback shows before the listener acts.
 */
package com.garrilix.plp.presentation.adapters

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.HandlerCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.plp.databinding.FeaturedCategoryHorizontalScrolllBinding
import com.garrilix.plp.domain.entities.plp.CircleWidgetsData

class PLPFeaturedCategoryAdapter(
    private val productList: ArrayList<CircleWidgetsData>,
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val spDataManager: SPDataManager,
    private val listener: ProductOnclickListener
) : RecyclerView.Adapter<PLPFeaturedCategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = FeaturedCategoryHorizontalScrolllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding, imageLoader)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val product = productList[position]
        holder.bind(product, position)
    }

    override fun getItemCount(): Int = productList.size

    /**
     * A null list is ignored and the current items stay; otherwise the shared list is refilled and
     * every row is redrawn.
     */
    fun updateList(newProductList: ArrayList<CircleWidgetsData>?) {
        if (newProductList != null) {
            productList.clear()
            productList.addAll(newProductList)
            notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so a recycled holder is only reused at the position it
     * was made for.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class CategoryViewHolder(
        val binding: FeaturedCategoryHorizontalScrolllBinding, private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: CircleWidgetsData, position: Int) {
            binding.tvCategoryTitle.text = product.title ?: Constants.EMPTY_STRING
            imageLoader.load(
                product.image ?: Constants.EMPTY_STRING, binding.imageViewCategory
            )
            binding.imageViewCategory.strokeWidth = 0f
            // The spacer is hidden only on the last item, so no trailing space follows the final
            // category.
            binding.viewSpace.visibility = if (position == productList.size - 1) View.GONE else View.VISIBLE

            binding.imageViewCategory.setOnClickListener {
                onItemClick(position, product)
            }
            binding.tvCategoryTitle.setOnClickListener {
                onItemClick(position, product)
            }


        }

        private fun onItemClick(position: Int, product: CircleWidgetsData) {
            // Highlight now and act later: the listener runs 500 ms after the tap, and the same
            // delayed block removes the highlight after the listener returns.
            changeOnTouchAction(true)
            HandlerCompat.postDelayed(Handler(context.mainLooper), {
                listener.onClick(position, product)
                changeOnTouchAction(
                    false
                )
            }, null, 500)
        }

        private fun changeOnTouchAction(isTouched: Boolean) {
            val languageCode =
                spDataManager.getLanguageCode().equals(Constants.Language.ENGLISH, false)
            if (isTouched) {
                binding.tvCategoryTitle.setCompoundDrawablesWithIntrinsicBounds(// when selected and LTR
                    if (languageCode) R.drawable.circle_blue_bg else 0, 0, // when selected and RTL
                    if (languageCode) 0 else R.drawable.circle_blue_bg, 0
                )

                binding.imageViewCategory.strokeWidth = 4f
            } else {
                binding.tvCategoryTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.imageViewCategory.strokeWidth = 0f
            }
            // Flushes any pending data-binding updates for this row right away.
            binding.executePendingBindings()
        }
    }

    interface ProductOnclickListener {
        fun onClick(layoutPosition: Int, item: CircleWidgetsData)
    }
}
