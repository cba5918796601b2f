/*
 * Binds paged ProductAlgolia records into product-grid cells, converting each to a Product in the
 * stored language code before filling brand, title, colour count, express logo, price, discount,
 * badge, image and wishlist heart. Wishlist state is a shared list of product IDs.
 * updateWishListProducts replaces it and redraws every cell, and setWishlistIcon reads it during
 * bind. Per-cell countdown timers are created in startTimer and held both on the holder and in
 * timerList. They are cancelled when a holder is recycled or the adapter is detached from its
 * RecyclerView. Clicks and impressions go out through the constructor's listeners with adapter
 * positions.
 */
package com.garrilix.plp.presentation.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.ItemPlpListVGridBinding
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.plp.R
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.domain.entities.plp.ProductAlgolia
import com.garrilix.plp.domain.entities.plp.toProduct
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Paging decides what changed with ProductDiffUtil, and the language code from baseDtaManager is
 * read again on every conversion to Product.
 */
class PLPAdapterNew(
    private val imageLoader: ImageLoader,
    private val wishListClickListener: OnWishListClickListener,
    private val onProductClickListener: OnProductClickListener,
    private val baseDtaManager: SPDataManager,
) : PagingDataAdapter<ProductAlgolia, PLPAdapterNew.ProductViewHolder>(ProductDiffUtil) {
    companion object {
        private const val TAG = "PLPAdapterNew"
    }

    /**
     * Holds product IDs, not wishlist entities, so setWishlistIcon can test membership with
     * item.productId.
     */
    var wishListProductIdsList: ArrayList<String> = ArrayList()
    /**
     * Lets onDetachedFromRecyclerView cancel timers whose holders were never recycled;
     * onViewRecycled and onBindViewHolder remove entries as their timers are replaced.
     */
    private var timerList: ArrayList<CountDownTimer>? = ArrayList()
    /**
     * Parsed once when the adapter is constructed, so later changes to the stored JSON are not
     * seen by this instance.
     */
    val storeConfig: SiteSpecificStorefrontConfigResponse =
        Gson().fromJson(baseDtaManager.siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java)

    /**
     * A null or non-numeric colorCount becomes 0 before AppUtils.getColorCount receives both the
     * number and the TextView.
     */
    private fun getColourCount(item: Product, colorCount: TextView): String? {
        val colCount = try {
            item.colorCount?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        return AppUtils.getColorCount(colCount, colorCount)
    }

    /**
     * White tint with green text is the fallback in all three branches of setBadge, so a recycled
     * badge does not keep colours from the store config.
     */
    private fun setdefaultManualBadgeColor(badge: TextView) {
        badge.backgroundTintList = ContextCompat.getColorStateList(badge.context, R.color.white)
        badge.setTextColor(ContextCompat.getColor(badge.context, R.color.color1BAF4E))
    }


    /**
     * Positions passed here are adapter positions.
     */
    interface OnProductClickListener {
        fun onProductClick(position: Int, item: Product)
        fun trackProductImpression(position: Int, productsList: ArrayList<Product>)
    }


    /**
     * Fires on every attach, so scrolling a cell back into view reports its impression again, each
     * time with the whole loaded snapshot converted to Products; any exception from the mapping or
     * the casts is printed and swallowed.
     */
    override fun onViewAttachedToWindow(holder: ProductViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            onProductClickListener.trackProductImpression(
                holder.absoluteAdapterPosition,
                ProductAlgolia.mapToProductsList(
                    snapshot().items as ArrayList<ProductAlgolia>, baseDtaManager.languageCode
                ) as ArrayList<Product>
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancelling here stops a reused cell from receiving ticks for the product it showed before.
     */
    override fun onViewRecycled(holder: ProductViewHolder) {
        super.onViewRecycled(holder)
        holder.mCountDownTimer?.let {
            it.cancel()
            timerList?.remove(it)
        }
        holder.mCountDownTimer = null
    }

    /**
     * Cancels every tracked timer, covering holders that were still attached when the list went
     * away.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        timerList?.forEach { it.cancel() }
        timerList?.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemPlpListVGridBinding.inflate(LayoutInflater.from(parent.context))
        return ProductViewHolder(binding, imageLoader)
    }

    /**
     * A null item, such as a placeholder, leaves the holder exactly as it was.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = getItem(position)?.toProduct(langCode = baseDtaManager.languageCode)
        item?.let { productItem ->
            holder.bind(productItem, position)

            // The timer shows only when isShown is true and endDate is non-empty; every other case
            // hides the container, because a recycled cell may still have it visible.
            if (productItem.countDownTimerData != null) {
                with(productItem.countDownTimerData!!) {
                    if (isShown == true && (!endDate.isNullOrEmpty())) {
                        setupCountDownTimer(position, productItem, holder.binding)

                        // A cell can be rebound without being recycled (for example after
                        // notifyDataSetChanged), so the old timer is stopped first to keep two
                        // timers from writing to one binding.
                        holder.mCountDownTimer?.cancel()
                        holder.mCountDownTimer?.let { timerList?.remove(it) }
                        startTimer(position, holder.binding, holder)
                    } else {
                        holder.binding.layoutTimer.mainContainerCountDownTimer.visibility = View.GONE
                    }
                }
            } else {
                holder.binding.layoutTimer.mainContainerCountDownTimer.visibility = View.GONE
            }
        }
    }

    /**
     * Converts only the items loaded so far, keeping snapshot order.
     */
    fun getProductList(): ArrayList<Product> {
        val mutableList = ArrayList<Product>(snapshot().items.size)
        val productList: List<Product> = snapshot().items.mapTo(mutableList) { productAlgolia ->
            productAlgolia.toProduct(langCode = baseDtaManager.languageCode)
        }
        return productList as ArrayList<Product>
    }

    fun getProductAlgoliaList(): ArrayList<ProductAlgolia> {
        val productAlgoliaList = snapshot().items
        return productAlgoliaList as ArrayList<ProductAlgolia>
    }

    /**
     * Rows match by objectID, and a matched row is redrawn only when the two ProductAlgolia values
     * are not equal.
     */
    object ProductDiffUtil : DiffUtil.ItemCallback<ProductAlgolia>() {
        override fun areItemsTheSame(oldItem: ProductAlgolia, newItem: ProductAlgolia): Boolean {
            return oldItem.objectID == newItem.objectID
        }

        override fun areContentsTheSame(oldItem: ProductAlgolia, newItem: ProductAlgolia): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * notifyDataSetChanged rebinds every cell, which also cancels and restarts each visible
     * countdown through onBindViewHolder.
     */
    fun updateWishListProducts(wishListProductIds: ArrayList<WishListItemEntity>) {
        wishListProductIdsList.clear()
        for (id in wishListProductIds) {
            wishListProductIdsList.add(id.productId)
        }
        notifyDataSetChanged()
    }

    private fun setupCountDownTimer(
        position: Int, mProductItem: Product, binding: ItemPlpListVGridBinding
    ) {
        Log.e("PLP-Adapter", "### 3333 Product-Level Setup CountDownTimer: position: $position")

    }

    /**
     * Reads endDate from the snapshot at the bound position, not from the Product passed to bind,
     * and treats it as epoch milliseconds.
     */
    private fun startTimer(position: Int, binding: ItemPlpListVGridBinding, holder: ProductViewHolder) {
        try {
            val countDownTimerData = snapshot().items[position].toProduct(langCode = baseDtaManager.languageCode).countDownTimerData
            val endToTimer = countDownTimerData?.endDate

            if (endToTimer.isNullOrEmpty()) {
                finishTimer(binding)
                return
            }

            binding.layoutTimer.mainContainerCountDownTimer.visibility = VISIBLE

            val currentDate = Calendar.getInstance()
            // For example, an endDate 90,061,000 ms after now gives a timer of that length,
            // ticking every 1000 ms.
            val timeDifference = (endToTimer.toLong() - currentDate.timeInMillis)

            // An end time already reached hides the container, and no timer is created.
            if (timeDifference <= 0) {
                finishTimer(binding)
                return
            }

            // The new timer is stored on the holder before it starts, so onViewRecycled and the
            // next bind can cancel it.
            holder.mCountDownTimer = object : CountDownTimer(timeDifference, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    updateTimerUI(binding, millisUntilFinished)
                }

                override fun onFinish() {
                    finishTimer(binding)
                }
            }
            // Keeps a reference to every running timer this adapter has started.
            timerList?.add(holder.mCountDownTimer!!)
            holder.mCountDownTimer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Splits the remaining time field by field: 90,061,000 ms gives 1 day, then 3,661,000 ms left
     * gives 1 hour, then 61,000 ms gives 1 minute, and 1,000 ms gives 1 second.
     */
    private fun updateTimerUI(binding: ItemPlpListVGridBinding, millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val remainingMillisAfterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(remainingMillisAfterDays)
        val remainingMillisAfterHours = remainingMillisAfterDays - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillisAfterHours)
        val remainingMillisAfterMinutes = remainingMillisAfterHours - TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillisAfterMinutes)
        // The day group shows only while at least one whole day remains; below that, only hours,
        // minutes and seconds are shown.
        if (days > 0) {
            with(binding.layoutTimer) {
                groupDay.visibility = VISIBLE
                // Pads to at least two characters and shows the last two, one per view: 5 days
                // becomes "05" and shows "0" and "5", and 123 days shows "2" and "3".
                val convertedDay = if (days > 9) days.toString() else "0$days"
                txtDayValueOne.text = convertedDay.substring(convertedDay.length - 2, convertedDay.length - 1)
                txtDayValueTwo.text = convertedDay.last().toString()
            }
        } else binding.layoutTimer.groupDay.visibility = View.GONE

        // Hours are always 0 to 23 after the day split, as minutes and seconds stay within 0 to
        // 59, so each padded string has exactly two digits.
        val convertedHours = if (hours > 9) hours.toString() else "0$hours"
        with(binding.layoutTimer) {
            txtHourValueOne.text = convertedHours.substring(convertedHours.length - 2, convertedHours.length - 1)
            txtHourValueTwo.text = convertedHours.last().toString()
        }
        val convertedMinutes = if (minutes > 9) minutes.toString() else "0$minutes"
        with(binding.layoutTimer) {
            txtMinuteValueOne.text = convertedMinutes.substring(convertedMinutes.length - 2, convertedMinutes.length - 1)
            txtMinuteValueTwo.text = convertedMinutes.last().toString()
        }
        val convertedSeconds = if (seconds > 9) seconds.toString() else "0$seconds"
        with(binding.layoutTimer) {
            txtSecondValueOne.text = convertedSeconds.substring(convertedSeconds.length - 2, convertedSeconds.length - 1)
            txtSecondValueTwo.text = convertedSeconds.last().toString()
        }

        val timerContext = binding.layoutTimer.txtDayLabel.context
        with(binding.layoutTimer) {
            // The plural label is used only above 1, so both 0 and 1 days take the singular.
            txtDayLabel.text = if (days > 1) timerContext.getString(R.string.days) else {
                timerContext.getString(R.string.day)
            }
            txtHourLabel.text = if (hours > 1) timerContext.getString(R.string.hours) else {
                timerContext.getString(R.string.hour)
            }
            txtMinuteLabel.text = if (minutes > 1) timerContext.getString(R.string.mins) else {
                timerContext.getString(R.string.mins)
            }
            txtSecondLabel.text = if (seconds > 1) timerContext.getString(R.string.sec) else {
                timerContext.getString(R.string.sec)
            }
        }
    }

    /**
     * Hides the container but leaves the holder's timer reference in place.
     */
    private fun finishTimer(binding: ItemPlpListVGridBinding) {
        Log.e("PLP-Adapter", "### finishTimer: Timer has been finished..")

        binding.layoutTimer.mainContainerCountDownTimer.visibility = GONE
    }

    /**
     * Declared inner so bind can read the adapter's wishlist IDs, storeConfig, listeners and
     * baseDtaManager.
     */
    inner class ProductViewHolder(val binding: ItemPlpListVGridBinding, private val imageLoader: ImageLoader) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by startTimer and cleared only by onViewRecycled.
         */
        var mCountDownTimer: CountDownTimer? = null

        /**
         * Every view is set on each call, so nothing from a recycled product's earlier bind is
         * left showing.
         */
        fun bind(
            item: Product, position: Int
        ) = with(binding) {
            brand.text = item.brandName
            productTitle.text = item.productName
            colorCount.text = getColourCount(item, binding.colorCount)

            setExpressLogo(item)

            // The list price is originalPrice when it is present, otherwise price.
            setPriceView(item.salePrice, item.originalPrice?.toDouble() ?: item.price, item.salePercentage)

            setBadge(item)
            imageLoader.load(item.image?.link ?: AppUtils.EMPTY_STRING, productImage)
            setWishlistIcon(item)
            // Passes bindingAdapterPosition at click time, as does the root click below.
            wishListIcon.setOnClickListener {
                try {
                    // The tag, set by setWishlistIcon, tells the listener whether the product is
                    // already in the wishlist.
                    wishListClickListener.onWishListClickListener(
                        item, wishListIcon.tag as Boolean, bindingAdapterPosition
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "bind: error adding or removing wishlist", e)
                }
            }

            // on item click listener
            root.setOnClickListener {
                onProductClickListener.onProductClick(bindingAdapterPosition, item)
            }

            // Applies pending binding changes now rather than on the next frame.
            binding.executePendingBindings()
        }

        /**
         * The tag records the current state for the click handler in bind, so the heart drawable
         * and the reported state always match.
         */
        private fun setWishlistIcon(item: Product) {
            if (wishListProductIdsList.contains(item.productId)) {
                binding.wishListIcon.tag = true
                binding.wishListIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        binding.root.resources, R.drawable.ic_heart_filled, null
                    )
                )
            } else {
                binding.wishListIcon.tag = false
                binding.wishListIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        binding.root.resources, R.drawable.ic_heart, null
                    )
                )
            }
        }

        /**
         * Manual badges take priority over automated ones; with neither, the badge is hidden and
         * reset to default colours.
         */
        private fun setBadge(item: Product) {
            if (item.badges?.manualBadges?.isNotEmpty() == true) {
                binding.badge.text = AppUtils.getManualBadges(item.badges!!.manualBadges)
                binding.badge.visibility = VISIBLE
                // Config colours apply only to manual badges, and only when both the background
                // and the text colour are non-empty; otherwise the defaults are used.
                if (!storeConfig.algoliaConfig?.badgeColor?.backgroundColor.isNullOrEmpty() && !storeConfig.algoliaConfig?.badgeColor?.textColor.isNullOrEmpty()) {
                    val bgColor = storeConfig.algoliaConfig?.badgeColor?.backgroundColor
                    val textColor = storeConfig.algoliaConfig?.badgeColor?.textColor
                    binding.badge.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bgColor))
                    binding.badge.setTextColor(Color.parseColor(textColor))
                } else {
                    setdefaultManualBadgeColor(binding.badge)
                }
            } else if (item.badges?.automatedBadges?.isNotEmpty() == true) {
                // Only the first automated badge is shown.
                binding.badge.text = item.badges?.automatedBadges?.get(0)
                binding.badge.visibility = VISIBLE
                setdefaultManualBadgeColor(binding.badge)
            } else {
                setdefaultManualBadgeColor(binding.badge)
                binding.badge.visibility = GONE
            }

        }

        private fun setExpressLogo(item: Product) = with(binding) {
            if (item.expressFlag?.isExpressEnabled == true) {
                ivExpressLogo.setExpress(baseDtaManager)
                ivExpressLogo.visibility = VISIBLE
            } else {
                ivExpressLogo.visibility = GONE
            }
        }

        /**
         * All five price views are hidden first, so a recycled cell starts from a blank state
         * before AppUtils.setUpPriceData fills the price view.
         */
        private fun setPriceView(
            salePriceStr: String?, listPrice: Double?, discountStr: String?
        ) = with(binding) {
            oosLabel.visibility = View.GONE
            salePercentage.visibility = View.GONE
            oldPrice.visibility = View.GONE
            currentPrice.visibility = View.GONE
            price.visibility = View.GONE

            // set current price and old price
            val salePrice = salePriceStr?.toDoubleOrNull()
            AppUtils.setUpPriceData(salePrice, listPrice, binding.price, baseDtaManager)

            // set sale percentage
            val discountPercentage = discountStr?.toDoubleOrNull()
            // A discount that is null, not a number, zero or negative (such as "0" or "abc") keeps
            // the percentage hidden.
            if (discountPercentage != null && discountPercentage > 0) {
                salePercentage.visibility = View.VISIBLE
                // Formats the original discount string, not the parsed number, and passes whether
                // the language code is Arabic.
                salePercentage.text =
                    AppUtils.getDiscountPercentage(discountStr, baseDtaManager.languageCode == Constants.Language.ARABIC)
            }
        }
    }
}
