/*
 * Renders the search screen's mixed list of suggestion rows in a RecyclerView. Each
 * SuggestionViewsEntity carries a viewType code, which getItemViewType passes through.
 * onCreateViewHolder maps that code to an inner holder with its data-binding layout, and
 * onBindViewHolder picks the bind call by the holder's class. Holders cast entity.data to the
 * model their row expects (a Block list, Category, Product or SuggestedPhrase) and send taps back
 * through the shared SearchViewClickListener. Several holders dereference context with !!, so it
 * must be non-null whenever rows are bound.
 */
package com.garrilix.search.presentation.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.search.R
import com.garrilix.search.data.model.Category
import com.garrilix.search.data.model.Product
import com.garrilix.search.data.model.SuggestedPhrase
import com.garrilix.search.databinding.ItemBlogSearchBinding
import com.garrilix.search.databinding.ItemDividerViewBinding
import com.garrilix.search.databinding.ItemPromoBannerBinding
import com.garrilix.search.databinding.ItemSearchBrandBinding
import com.garrilix.search.databinding.ItemSearchCategoryBinding
import com.garrilix.search.databinding.ItemSearchCategoryRowBinding
import com.garrilix.search.databinding.ItemSearchCustomBinding
import com.garrilix.search.databinding.ItemSearchCustomProductSuggestionPhraseBinding
import com.garrilix.search.databinding.ItemTitleBinding
import com.garrilix.search.databinding.ItemTrendingBinding
import com.garrilix.search.domain.entities.SuggestionViewsEntity
import com.garrilix.search.presentation.view.ProductSearchFragment
import com.garrilix.search.presentation.view.SearchViewClickListener
import com.garrilix.widgetprovider.screens.Block

/**
 * Rows are read from searchItemsList by position, so changes to that list must be followed by the
 * adapter's notify calls to keep RecyclerView in step. The adapter-wide searchQuery is used only
 * by the heading row, and spDataManager only for the express badge.
 */
class SearchViewAdapter(private val searchItemsList:ArrayList<SuggestionViewsEntity>, private val suggestionClickListener: SearchViewClickListener, private val context: Context?, val searchQuery: String, private val spDataManager: SPDataManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each ProductSearchFragment code picks one holder, and any unmatched code falls back to
     * DividerViewolder, so an unknown type is drawn as a divider. VIEW_TYPE_SUGGESTION_BRAND_ITEM
     * and VIEW_TYPE_BRAND_ITEM both yield BrandViewolder, and product suggestions reuse the
     * trending layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ProductSearchFragment.VIEW_TYPE_CATEGORY_GRID)
            return CategoryViewolder(ItemSearchCategoryRowBinding.inflate(LayoutInflater.from(parent.context)))
        else if (viewType == ProductSearchFragment.VIEW_TYPE_HEADING)
            return HeadingViewolder(ItemTitleBinding.inflate(LayoutInflater.from(parent.context)))
        else if (viewType == ProductSearchFragment.VIEW_TYPE_TRENDING_PRODUCTS)
            return TrendingViewolder(ItemTrendingBinding.inflate(LayoutInflater.from(parent.context)))
        else if (viewType == ProductSearchFragment.VIEW_TYPE_SUGGESTION_BRAND_ITEM)
            return BrandViewolder(ItemSearchBrandBinding.inflate(LayoutInflater.from(parent.context)))
        else if (viewType == ProductSearchFragment.VIEW_TYPE_SUGGESTION_CATEGORY_ITEM)
            return CategorySearchViewolder(ItemSearchCategoryBinding.inflate(LayoutInflater.from(parent.context)))
        else if (viewType == ProductSearchFragment.VIEW_TYPE_SUGGESTION_PRODUCT_ITEM)
            return ProductViewolder(ItemTrendingBinding.inflate(LayoutInflater.from(parent.context)))
        else if (viewType == ProductSearchFragment.VIEW_TYPE_SUGGESTION_CUSTOM_ITEM)
            return CustomSuggestionViewolder(ItemSearchCustomBinding.inflate(LayoutInflater.from(parent.context)))
        else if (viewType == ProductSearchFragment.VIEW_TYPE_SUGGESTION_BLOG_ITEM)
            return BlogSuggestionViewolder(ItemBlogSearchBinding.inflate(LayoutInflater.from(parent.context)))
        else if (viewType == ProductSearchFragment.VIEW_TYPE_DIVIDER_LINE)
            return DividerLineViewolder(ItemDividerViewBinding.inflate(LayoutInflater.from(parent.context)))
        else if (viewType==ProductSearchFragment.VIEW_TYPE_PRODUCT_SUGGEST_PHRASE)
            // Only this branch inflates against the parent with attachToRoot false, so this row's
            // root layout params are resolved from the RecyclerView; the other branches inflate
            // with no parent.
            return ProductSuggestionViewHolder(ItemSearchCustomProductSuggestionPhraseBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        else if (viewType==ProductSearchFragment.VIEW_TYPE_BRAND_ITEM)
            return BrandViewolder(ItemSearchBrandBinding.inflate(LayoutInflater.from(parent.context)))
        else
            return DividerViewolder(ItemDividerViewBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return searchItemsList.size
    }

    /**
     * The bind call is chosen by holder class, not view type, so a holder class needs its own
     * branch here for its bind to run. Holders whose bind takes no argument ignore the entity at
     * this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromoBannerViewolder) {
            holder.bind()
        } else if (holder is CategoryViewolder) {
            holder.bind(searchItemsList[position])
        } else if (holder is DividerLineViewolder) {
            holder.bind()
        } else if (holder is HeadingViewolder) {
            holder.bind(searchItemsList[position])
        } else if (holder is TrendingViewolder) {
            holder.bind()
        }
        else if (holder is BrandViewolder) {
            holder.bind(searchItemsList[position])
        } else if (holder is ProductViewolder) {
            holder.bind(searchItemsList[position])
        }
        else if (holder is CategorySearchViewolder) {
            holder.bind(searchItemsList[position])
        }
        else if (holder is CustomSuggestionViewolder) {
            holder.bind(searchItemsList[position])
        }
        else if (holder is BlogSuggestionViewolder) {
            holder.bind(searchItemsList[position])
        }
        else if (holder is ProductSuggestionViewHolder) {
            holder.bind(searchItemsList[position])
        }
        else if (holder is BrandListViewHolder) {
            holder.bind(searchItemsList[position])
        }
    }

    /**
     * This code drives both onCreateViewHolder and RecyclerView's recycling pools, so a holder is
     * only reused for rows with the same code.
     */
    override fun getItemViewType(position: Int): Int {
        return searchItemsList[position].viewType
    }

    /**
     * Shows the search variant of the promo banner and hides the general one; nothing is read from
     * the entity.
     */
    inner class PromoBannerViewolder(val binding: ItemPromoBannerBinding):RecyclerView.ViewHolder(binding.root){
        fun bind() {
            binding.promoBannerSearch.visibility = View.VISIBLE
            binding.promoBanner.visibility = View.GONE
            binding.executePendingBindings()
        }
    }

    inner class TrendingViewolder(val binding: ItemTrendingBinding):RecyclerView.ViewHolder(binding.root){
        fun bind() {
            binding.executePendingBindings()
        }
    }

    inner class DividerViewolder(val binding: ItemDividerViewBinding):RecyclerView.ViewHolder(binding.root){
        fun bind() {
            binding.executePendingBindings()
        }
    }

    inner class DividerLineViewolder(val binding: ItemDividerViewBinding):RecyclerView.ViewHolder(binding.root){
        fun bind() {
            binding.executePendingBindings()
        }
    }


    /**
     * Lays out up to two category Blocks side by side from the list stored in entity.data.
     */
    inner class CategoryViewolder(val binding: ItemSearchCategoryRowBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(entity: SuggestionViewsEntity) {
            // The unchecked cast requires entity.data to be an ArrayList of Block; any other type
            // throws ClassCastException here.
            val list: ArrayList<Block> = entity.data as ArrayList<Block>
            var i = 1;
            // Recycled holders may still show a previous row in slot two, so with fewer than two
            // blocks its image request, text and click handler are cleared before filling.
            if (list.size < 2) {
                Glide.with(context!!).clear(binding.categoryImage2)
                binding.categoryText2.text = ""
                binding.categoryFrame2.setOnClickListener(null)
            }
            // Only the first two blocks have a slot in the row layout
            list.forEach {
                // The counter starts at 1. For example, three blocks fill slot 1 with the first
                // and slot 2 with the second, and the third matches no branch.
                when (i) {
                    1 -> {
                        initCategoryView(binding.categoryImage1, binding.categoryText1, binding.categoryFrame1, it)
                    }
                    2 -> {
                        initCategoryView(binding.categoryImage2, binding.categoryText2, binding.categoryFrame2, it)

                    }

                }
                i++;

            }
            binding.executePendingBindings()
        }

        /**
         * Loads the block's image as a bitmap, sets its label, tints the frame from bgColor and
         * makes a tap report this block to the listener.
         */
        private fun initCategoryView(categoryImage: ImageView, categoryText: TextView, categoryFrame: FrameLayout, item: Block) {

            Glide.with(context!!)
                .asBitmap()
                .load(item.imageUrl)
                .into(categoryImage)
            categoryText.text = item.label
            // Color.parseColor throws for a string it cannot parse. The catch lets binding
            // continue, and the frame keeps its previous background.
            try {
                categoryFrame.setBackgroundColor(Color.parseColor(item.bgColor))
            }catch (e:Exception){
                e.printStackTrace()
            }
            categoryFrame.setOnClickListener {
                suggestionClickListener.onCategoryClickListener(item)
            }

        }
    }

    /**
     * The title is the products_for resource formatted with the adapter-wide searchQuery. The
     * bound entity is not read, so every heading row shows the same text.
     */
    inner class HeadingViewolder(val binding: ItemTitleBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: SuggestionViewsEntity) {
            binding.title.text = String.format(context!!.getString(R.string.products_for),searchQuery)

            binding.executePendingBindings()
        }
    }

    /**
     * Displays entity.data through toString, so any data type renders. The whole entity, not just
     * the text, goes to the listener on tap.
     */
    inner class BrandViewolder(val binding: ItemSearchBrandBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(entity: SuggestionViewsEntity) {
            binding.title.text = entity.data.toString()

            binding.root.setOnClickListener {
                suggestionClickListener.onSuggestionClickListener(entity)
            }
            binding.executePendingBindings()
        }
    }

    inner class CategorySearchViewolder(val binding: ItemSearchCategoryBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(entity: SuggestionViewsEntity) {
            // entity.data must be a Category. Its name fills the searchQuery view and its parent
            // category name fills the line below.
            binding.searchQuery.setText((entity.data as Category).name)
            binding.categoryText.text = (entity.data as Category).parentCategoryName
            binding.root.setOnClickListener {
                suggestionClickListener.onSuggestionClickListener(entity)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Fills a product card with the name, express badge, price block, brand, colour count and the
     * first large image.
     */
    inner class ProductViewolder(val binding: ItemTrendingBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(entity: SuggestionViewsEntity) {
            val product = entity.data as Product
                binding.productName.text = product.productName
            // The safe call plus == true treats a null expressFlag like a disabled one, so the
            // badge is hidden.
            if (product.expressFlag?.isExpressEnabled == true) {
                binding.ivExpress.setExpress(spDataManager)
                binding.ivExpress.visibility = View.VISIBLE
            } else {
                binding.ivExpress.visibility = View.GONE
            }
            // A positive sale price selects the discounted layout. For example, with currency USD,
            // list 100 and sale 80, oldPrice becomes "USD " plus formatPrice of 100, and salePrice
            // becomes " USD " plus formatPrice of 80 and two spaces.
            if (product.c_salePrice > 0) {
                    binding.oldPrice.text = product.currency + " " + AppUtils.formatPrice(product.currency, product.c_listPrice.toString())
                    binding.salePrice.text =
                        product.currency + " " + AppUtils.formatPrice(product.currency, product.c_salePrice.toString()) + "  "
                    // oldPrice was just set to text that contains at least the separating space,
                    // so this check passes in this branch and the sale price gains a leading
                    // space.
                    if (!binding.oldPrice.text.isNullOrEmpty()) {
                        binding.salePrice.text = " " + binding.salePrice.text
                    }
                    // The strike-through flag is OR'd into the existing flags, so other paint
                    // flags on the view are kept.
                    binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.oldPrice.visibility = View.VISIBLE
                    binding.salePrice.visibility = View.VISIBLE
                    binding.currentPrice.visibility = View.GONE
                } else {
                // With no sale, a positive list price is shown; a zero or negative list price
                // falls back to product.price.
                if (product.c_listPrice > 0) {
                    binding.price.text = product.currency + Constants.SPACE + Constants.EMPTY_STRING + AppUtils.formatPrice(product.currency, product.c_listPrice.toString())
                } else {
                    binding.price.text = product.currency + Constants.SPACE + Constants.EMPTY_STRING + AppUtils.formatPrice(product.currency, product.price.toString())
                }

                // This branch does not set oldPrice, so the check sees whatever text the layout or
                // an earlier bind of this recycled holder left there.
                if (!binding.oldPrice.text.isNullOrEmpty()) {
                    binding.price.text = " " + binding.price.text
                }


                    binding.currentPrice.visibility = View.VISIBLE
                    binding.oldPrice.visibility = View.GONE
                    binding.salePrice.visibility = View.GONE
                }


            // The full entity is handed to the listener, which decides how a product suggestion is
            // opened.
            binding.root.setOnClickListener {
                suggestionClickListener.onSuggestionClickListener(entity)
            }
            binding.brandName.setText(product.brand)
                // The color string resource is formatted with colorCount converted to text.
                binding.productColor.setText(context!!.getString(R.string.color, product.colorCount.toString()))

            try {
                // An image is requested only when large has at least one entry, using the first
                // entry's mobile srcset. Otherwise any earlier request on the recycled ImageView
                // is cleared, so a previous product's picture does not stay on screen.
                if (product.image != null && product.image!!.large != null && product.image!!.large!!.size > 0) {
                    // PREFER_ARGB_8888 asks Glide to decode at full colour with alpha, not a
                    // lower-memory format.
                    Glide.with(context!!)
                        .asBitmap()
                        .load(product.image!!.large!![0].srcset?.mobile)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(binding.productImage)
                } else {
                    Glide.with(context!!).clear(binding.productImage)
                }
            } catch (e: Exception) {
                // Any failure while checking or loading the image is printed, and binding still
                // reaches executePendingBindings.
                e.printStackTrace()
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Shows the SuggestedPhrase text as received, and a tap returns the entity to the listener.
     */
    inner class CustomSuggestionViewolder(val binding: ItemSearchCustomBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(entity: SuggestionViewsEntity) {
            binding.title.setText((entity.data as SuggestedPhrase).phrase)
            binding.root.setOnClickListener {
                suggestionClickListener.onSuggestionClickListener(entity)
            }
            binding.executePendingBindings()
        }
    }


    inner class ProductSuggestionViewHolder(val binding: ItemSearchCustomProductSuggestionPhraseBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(entity: SuggestionViewsEntity) {
            // Takes the same SuggestedPhrase data as the custom row, but passes the phrase through
            // AppUtils.getCapsSentences before showing it.
            binding.title.setText(AppUtils.getCapsSentences((entity.data as SuggestedPhrase).phrase));
            binding.root.setOnClickListener {
                suggestionClickListener.onSuggestionClickListener(entity)
            }
            binding.executePendingBindings()
        }
    }


    inner class BlogSuggestionViewolder(val binding: ItemBlogSearchBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(entity: SuggestionViewsEntity) {
            // Quotes the entity's own searchQuery, not the adapter's, inside a fixed English
            // message.
            binding.title.setText("Search \""+entity.searchQuery+"\" in Northwind Blog")
            binding.root.setOnClickListener {
                suggestionClickListener.onSuggestionClickListener(entity)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Uses the same layout and binding as BrandViewolder: the text from toString and a tap that
     * returns the entity.
     */
    inner class BrandListViewHolder(val binding: ItemSearchBrandBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(entity: SuggestionViewsEntity) {
            binding.title.text = entity.data.toString()
            binding.root.setOnClickListener {
                suggestionClickListener.onSuggestionClickListener(entity)
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Searches the list for the first entity with the product suggestion view type and takes its
     * data, which is null when no such entity exists.
     */
    fun getSizeOfProducts() {
         var data = searchItemsList.find {
            it.viewType==ProductSearchFragment.VIEW_TYPE_SUGGESTION_PRODUCT_ITEM
        }?.data
    }
}
