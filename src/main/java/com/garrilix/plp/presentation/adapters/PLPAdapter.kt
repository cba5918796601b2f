/*
 * Shows a paged product grid in a RecyclerView, with an optional loading row after the last
 * product and a per-item countdown timer for products that carry timer data. Products are appended
 * through updateProducts and cleared through resetProducts, and the footer is toggled by
 * addLoadingFooter and removeLoadingFooter, which is why item count, view type and binding all
 * compare positions against productsList.size. Binding fills each card from its Product, and it
 * marks the heart icon using wishListProductIdsList, which updateWishListProducts replaces as a
 * whole. Every started CountDownTimer is stored in timerList, and the adapter watches the
 * fragment's lifecycle so that onDestroy can cancel all of them.
 */
package com.garrilix.plp.presentation.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.ImageLoader
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.ItemPlpListVGridBinding
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.plp.R
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Each click, impression and wishlist action goes out through the injected listeners, and the
 * fragment is used only to observe its lifecycle.
 */
class PLPAdapter(
    private val imageLoader: ImageLoader,
    private val wishListClickListener: OnWishListClickListener,
    private val onProductClickListener: OnProductClickListener,
    val context: Context, private val fragment: Fragment,
    private val baseDtaManager: SPDataManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DefaultLifecycleObserver {

    /**
     * Log tag used by the adapter's debug logging; the timer methods log under a separate literal
     * tag.
     */
    private val TAG = "PLPAdapter"
    /**
     * View type for product cards; getItemViewType returns it for every position that is not the
     * footer.
     */
    private var ITEM_VIEW_TYPE_LIST_ITEM = 0
    /**
     * View type for the trailing loader row, which can only sit at position productsList.size.
     */
    val ITEM_VIEW_TYPE_LOADER = 1
    /**
     * True while the loader row is counted as an extra item after the last product.
     */
    private var isLoadingAdded = false
    /**
     * Backing list for product rows; the adapter only appends to it or clears it, so positions of
     * existing items never shift.
     */
    val productsList: ArrayList<Product> = arrayListOf()
    /**
     * Product ids whose heart icon is drawn filled; bind checks it with a linear contains per
     * card.
     */
    var wishListProductIdsList: ArrayList<String> = arrayListOf()
    /**
     * Holds every timer started by startTimer that has not yet been replaced by a rebind, so
     * onDestroy can cancel them all.
     */
    private var timerList: ArrayList<CountDownTimer>? = arrayListOf()

    /**
     * Registers the adapter as an observer so the fragment's destroy event reaches onDestroy.
     */
    init {
        // Register for lifecycle events
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Converts the color count to an int and hands it to AppUtils along with the TextView; a
     * missing or non-numeric count becomes 0.
     */
    private fun getColourCount(item: Product, colorCount: TextView): String {
        var count = 0
        try {
            count = item.colorCount?.toIntOrNull() ?: 0
        } catch (e: Exception) {
        }

        return AppUtils.getColorCount(count, colorCount)
    }

    /**
     * set default color as badge does not have any text color or background
     */
    private fun setdefaultManualBadgeColor(badge: TextView) {
        // The tint is replaced, not the background drawable, so the badge keeps its shape.
        badge.backgroundTintList = ContextCompat.getColorStateList(
            badge.context, R.color.white
        )
        badge.setTextColor(
            ContextCompat.getColor(
                badge.context, R.color.color1BAF4E
            )
        )
    }

    /**
     * Reports an impression whenever a product card becomes attached, which can happen more than
     * once for the same item as it scrolls in and out.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            if (holder is ProductViewHolder) {
                // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no adapter
                // position, and any exception from the listener is printed rather than thrown.
                onProductClickListener.trackProductImpression(
                    holder.adapterPosition,
                    productsList
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a loader row for the footer type and a product card for every other type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d(TAG, "onCreateViewHolder() called with: viewType = $viewType")
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == ITEM_VIEW_TYPE_LOADER) {
            val view = layoutInflater.inflate(
                R.layout.item_plp_v_grid_bottom_loader,
                parent,
                false
            )
            LoaderViewHolder(view)
        } else {
            val binding: ItemPlpListVGridBinding = ItemPlpListVGridBinding.inflate(layoutInflater)
            ProductViewHolder(binding, imageLoader)
        }
    }

    /**
     * For a product the id is derived from the productId hash, so it follows the product and not
     * its position; the footer falls back to its position.
     */
    override fun getItemId(position: Int): Long {
        return if (position < productsList.size) {
            productsList[position].productId.hashCode().toLong()
        } else {
            position.toLong()
        }
    }

    /**
     * An empty list reports 0 even if the footer flag is set, so the loader never shows alone.
     * Example: 20 products with the footer give 21 items.
     */
    override fun getItemCount(): Int {
        return when {
            productsList.isEmpty() -> 0
            isLoadingAdded -> productsList.size + 1
            else -> productsList.size
        }
    }

    /**
     * The footer is only the row one past the last product, and only while isLoadingAdded is true.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == productsList.size && isLoadingAdded) {
            ITEM_VIEW_TYPE_LOADER
        } else {
            ITEM_VIEW_TYPE_LIST_ITEM
        }
    }

    /**
     * Does nothing on an empty list or when the footer is already shown, so the inserted position
     * is always productsList.size.
     */
    fun addLoadingFooter() {
        if (productsList.isNotEmpty() && !isLoadingAdded) {
            Log.d(TAG, "addLoadingFooter() called")
            isLoadingAdded = true
            notifyItemInserted(productsList.size)
        }
    }

    /**
     * The footer sits at productsList.size, so this method must run before new products are
     * appended; after an append that index would point at a product.
     */
    fun removeLoadingFooter() {
        if (isLoadingAdded) {
            Log.d(TAG, "removeLoadingFooter() called")
            isLoadingAdded = false
            notifyItemRemoved(productsList.size)
        }
    }

    /**
     * Binds product cards only; the guard also turns away the footer row, whose position equals
     * productsList.size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < 0 || position >= productsList.size) {
            Log.d(TAG, "Invalid position in onBindViewHolder: $position")
            return
        }
        Log.d(TAG, "onBindViewHolder() called with: position = $position, holder = $holder")
        if (holder is ProductViewHolder) {
            holder.bind(productsList[position],position)

            // A timer is shown only when the product's timer data exists, is flagged as shown and
            // has a non-empty end date; otherwise the timer block is hidden so a recycled card
            // does not keep an older product's timer.
            if (productsList[position].countDownTimerData != null && productsList[position].countDownTimerData?.isShown == true && !productsList[position].countDownTimerData?.endDate.isNullOrEmpty()) {
                // Setup UI display for countdown timer
                setupCountDownTimer(position, productsList[position], holder.binding)
                // Any timer left on this recycled holder is cancelled and dropped from timerList
                // before a new one starts, so a holder drives at most one running timer.
                holder.mCountDownTimer?.cancel()
                holder.mCountDownTimer?.let { timerList?.remove(it) }
                startTimer(position, holder.binding, holder)
            } else {
                holder.binding.layoutTimer.mainContainerCountDownTimer.visibility = View.GONE
            }
        }
    }


    /**
     * Appends a page and announces only the new range. Example: with 20 products and 10 new ones,
     * items 20 to 29 are reported as inserted.
     */
    fun updateProducts(products: ArrayList<Product>) {
        val position = productsList.size
        val size = products.size
        productsList.addAll(products)
        notifyItemRangeInserted(position, size)
    }

    /**
     * Clears the products and the footer flag together, so getItemCount and getItemViewType agree
     * before the full refresh.
     */
    fun resetProducts() {
        productsList.clear()
        isLoadingAdded = false
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole wishlist id set and redraws every row, because any card's heart icon may
     * change.
     */
    fun updateWishListProducts(wishListItems: List<WishListItemEntity>) {
        wishListProductIdsList.clear()
        wishListProductIdsList.addAll(wishListItems.map { it.productId })
        notifyDataSetChanged()
    }

    /**
     * Inner class, so bind can read the adapter's wishlist ids, listeners and baseDtaManager
     * directly.
     */
    inner class ProductViewHolder(
        val binding: ItemPlpListVGridBinding,
        val imageLoader: ImageLoader
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The timer currently driving this holder's countdown views, replaced on every bind that
         * starts a new one.
         */
        var mCountDownTimer: CountDownTimer? = null

        /**
         * Fills every view on each bind, which resets state left over from a recycled holder.
         */
        fun bind(item: Product,position: Int) {
            binding.brand.text = item.brandName
            binding.productTitle.text = item.productName
            binding.colorCount.text = getColourCount(item, binding.colorCount)

            if (item.price.toString() != null && item.price ?: 0.0 <= 0.0 && !TextUtils.isEmpty(item.originalPrice)) {
                item.originalPrice!!
            } else {
                item.price
            }

            //individual products if express flag is true then display express icon
            if (item.expressFlag?.isExpressEnabled == true) {
                binding.ivExpressLogo.setExpress(baseDtaManager)
                binding.ivExpressLogo.visibility = View.VISIBLE
            } else {
                binding.ivExpressLogo.visibility = View.GONE
            }

            // Only the single price view is used in this layout; the current and old price views
            // stay hidden.
            binding.currentPrice.visibility = View.GONE
            binding.oldPrice.visibility = View.GONE
            binding.price.visibility = View.VISIBLE

            // The original price is preferred over price as the base value. A non-numeric
            // originalPrice falls back to price, while salePrice falls back to null.
            AppUtils.setUpPriceData(
                item.salePrice?.toDoubleOrNull(), item.originalPrice?.toDoubleOrNull()
                    ?: item.price, binding.price, baseDtaManager, false
            )
            // The sale label is formatted by AppUtils, with a flag that is true only when the
            // language code is Arabic.
            if (!TextUtils.isEmpty(item.salePercentage)) {
                binding.salePercentage.visibility = View.VISIBLE
                binding.salePercentage.text = AppUtils.getDiscountPercentage(
                    item.salePercentage!!,
                    baseDtaManager.languageCode == Constants.Language.ARABIC
                )
            } else {
                binding.salePercentage.visibility = View.GONE
            }
            //setting manual badge styles
            if (item.badges?.manualBadges != null && item.badges?.manualBadges?.size ?: 0 > 0) {
                binding.badge.visibility = View.VISIBLE
                binding.badge.text =
                    AppUtils.getManualBadges(item.badges!!.manualBadges)
                if (item.badges!!.manualBadgeStyle != null && !TextUtils.isEmpty(item.badges!!.manualBadgeStyle!!.backgroundColor) && !TextUtils.isEmpty(
                        item.badges!!.manualBadgeStyle!!.textColor
                    )) {
                    binding.badge.backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor(
                            item.badges!!.manualBadgeStyle!!.backgroundColor
                        )
                    )
                    binding.badge.setTextColor(Color.parseColor(item.badges!!.manualBadgeStyle!!.textColor))
                } else {
                    setdefaultManualBadgeColor(binding.badge)
                }
                //Automated badge text will be shown only if manual not present
            } else if (item.badges != null && item.badges?.automatedBadges?.size ?: 0 > 0) {
                // Only the first automated badge is displayed.
                binding.badge.text =
                    item.badges!!.automatedBadges[0]
                binding.badge.visibility = View.VISIBLE
                //if manual badge does not have colors only, then apply default color
                setdefaultManualBadgeColor(binding.badge)
            } else {
                // The default colors are restored even on a hidden badge, so a recycled card drops
                // a previous product's custom tint.
                binding.badge.visibility = View.GONE
                setdefaultManualBadgeColor(binding.badge)
            }

            // Only the mobile source of the first large image is loaded; if it is missing, no load
            // is requested.
            if (item.productImages.large.isNotEmpty()) {
                // Get the first large image, then load it using the ImageLoader
                item.productImages.large.firstOrNull()?.let { largeImage ->
                    largeImage.srcset?.mobile?.let { imageUrl ->
                        imageLoader.load(imageUrl, binding.productImage)
                    }
                }
            }
            //wishlist starts - UI
            if (wishListProductIdsList.contains(item.productId)) {
                // The tag stores the current wishlist state for the click handler, which reads it
                // back as a Boolean when the icon is tapped.
                binding.wishListIcon.tag = true
                binding.wishListIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.ic_heart_filled
                    )
                )
            } else {
                binding.wishListIcon.tag = false
                binding.wishListIcon.setImageDrawable(
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.ic_heart
                    )
                )
            }
            //Set wishlist functionality
            AppUtils.setOnSingleClickListener(binding.wishListIconLayout, {
                // bindingAdapterPosition is read at click time, while the product click further
                // down uses the position captured at bind.
                wishListClickListener.onWishListClickListener(
                    item, binding.wishListIcon.tag as Boolean,
                    bindingAdapterPosition
                )
            }, 1000)
            //wishlist ends
            binding.root.setOnClickListener {
                onProductClickListener.onProductClick(position, item)
            }
            // Applies any pending data-binding changes to the views right away.
            binding.executePendingBindings()

        }




    }

    private fun setupCountDownTimer(
        position: Int,
        mProductItem: Product?,
        mBinding: ItemPlpListVGridBinding
    ) {
        Log.e("PLP-Adapter", "### 3333 Product-Level Setup CountDownTimer: position: " + position)
    }

    /**
     * Applies the product's timer colors and label, shows the timer block, then counts down from
     * now to the end date in one-second ticks.
     */
    private fun startTimer(
        position: Int,
        mBinding: ItemPlpListVGridBinding,
        holder: ProductViewHolder
    ) {
        // Any parse failure, whether of a color or of the end date, is caught here and printed,
        // and no timer is started.
        try {
            val mProductEndDate = productsList[position].countDownTimerData?.endDate
            if (mProductEndDate.isNullOrEmpty()) {
                finishTimer(mBinding)
                return
            }

            // Apply the color configs
            val mBackgroundColor = productsList[position].countDownTimerData?.timerColorConfig?.bgColor
            val mFontColor = productsList[position].countDownTimerData?.timerColorConfig?.fontColor
            val mNumberFontColor = productsList[position].countDownTimerData?.timerColorConfig?.plpLabelDigitsColour

            // Check if mBackgroundColor is not null and starts with '#'
            if (!mBackgroundColor.isNullOrEmpty() && mBackgroundColor.startsWith("#")) {
                val bgColor = Color.parseColor(mBackgroundColor)
                // Set the background color
                mBinding.layoutTimer.cvDayValueOne.setCardBackgroundColor(bgColor)
                mBinding.layoutTimer.cvDayValueTwo.setCardBackgroundColor(bgColor)
                mBinding.layoutTimer.cvHourValueOne.setCardBackgroundColor(bgColor)
                mBinding.layoutTimer.cvHourValueTwo.setCardBackgroundColor(bgColor)
                mBinding.layoutTimer.cvMinuteValueOne.setCardBackgroundColor(bgColor)
                mBinding.layoutTimer.cvMinuteValueTwo.setCardBackgroundColor(bgColor)
                mBinding.layoutTimer.cvSecondValueOne.setCardBackgroundColor(bgColor)
                mBinding.layoutTimer.cvSecondValueTwo.setCardBackgroundColor(bgColor)
            }

            // Check if mFontColor is not null and starts with '#'
            if (!mFontColor.isNullOrEmpty() && mFontColor.startsWith("#")) {
                val fontColor = Color.parseColor(mFontColor)
                // Set the font color
                mBinding.layoutTimer.txtPrimaryTitle.setTextColor(fontColor)
                mBinding.layoutTimer.separatorHM.setTextColor(fontColor)
                mBinding.layoutTimer.separatorDH.setTextColor(fontColor)
                mBinding.layoutTimer.separatorMS.setTextColor(fontColor)
            }

            // Check if mNumberFontColor is not null and starts with '#'
            if (!mNumberFontColor.isNullOrEmpty() && mNumberFontColor.startsWith("#")) {
                val numberFontColor = Color.parseColor(mNumberFontColor)
                // Set the number font color
                mBinding.layoutTimer.txtDayValueOne.setTextColor(numberFontColor)
                mBinding.layoutTimer.txtDayValueTwo.setTextColor(numberFontColor)
                mBinding.layoutTimer.txtHourValueOne.setTextColor(numberFontColor)
                mBinding.layoutTimer.txtHourValueTwo.setTextColor(numberFontColor)
                mBinding.layoutTimer.txtMinuteValueOne.setTextColor(numberFontColor)
                mBinding.layoutTimer.txtMinuteValueTwo.setTextColor(numberFontColor)
                mBinding.layoutTimer.txtSecondValueOne.setTextColor(numberFontColor)
                mBinding.layoutTimer.txtSecondValueTwo.setTextColor(numberFontColor)
            }

            // Label text is taken from the Arabic field when the language code is Arabic, and
            // otherwise from the default field.
            val labelText = if (baseDtaManager.languageCode == Constants.Language.ARABIC) {
                productsList[position].countDownTimerData?.timerColorConfig?.plpLabelTextArabic
            } else {
                productsList[position].countDownTimerData?.timerColorConfig?.plpLabelText
            }

            if (!labelText.isNullOrEmpty()) {
                mBinding.layoutTimer.txtPrimaryTitle.text = labelText
                mBinding.layoutTimer.txtPrimaryTitle.visibility = View.VISIBLE
            } else {
                mBinding.layoutTimer.txtPrimaryTitle.visibility = View.GONE
            }
            mBinding.layoutTimer.mainContainerCountDownTimer.visibility = View.VISIBLE

            val now = Calendar.getInstance().timeInMillis
            // The end date is read as epoch milliseconds, and a non-numeric value throws
            // NumberFormatException, which the surrounding catch handles.
            val endDate = mProductEndDate.toLong()

            val diff = endDate - now
            // Check if the end date is in the past
            if (diff <= 0) {
                finishTimer(mBinding)
                return
            }

            // Ticks every 1000 ms; onFinish hides the timer block through finishTimer.
            holder.mCountDownTimer = object : CountDownTimer(diff, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    updateTimerUI(mBinding, millisUntilFinished)
                }

                override fun onFinish() {
                    finishTimer(mBinding)
                }
            }
            // Every running timer is kept here so onDestroy can cancel it. A holder's previous
            // timer is removed when the holder is bound again.
            timerList?.add(holder.mCountDownTimer!!)

            // Start the countdown
            holder.mCountDownTimer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Splits the remaining time into days, hours, minutes and seconds, subtracting each larger
     * unit first. Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, which
     * displays as 01, 01, 01 with the seconds group hidden.
     */
    internal fun updateTimerUI(mBinding: ItemPlpListVGridBinding?, millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours = TimeUnit.MILLISECONDS.toHours(
            millisUntilFinished - TimeUnit.DAYS.toMillis(days)
        )
        val minutes = TimeUnit.MILLISECONDS.toMinutes(
            millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours)
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(
                minutes
            )
        )

        // Handle days section
        if (days > 0) {
            mBinding?.layoutTimer?.groupDay?.visibility = View.VISIBLE
            // Values under 10 get a leading zero; each unit is then split into two single-digit
            // views taken from its last two characters, so 123 days displays as 2 and 3.
            val daysString = if (days > 9) days.toString() else "0$days"
            mBinding?.layoutTimer?.txtDayValueOne?.text = daysString.substring(daysString.length - 2, daysString.length - 1)
            mBinding?.layoutTimer?.txtDayValueTwo?.text = daysString.last().toString()
        } else {
            mBinding?.layoutTimer?.groupDay?.visibility = View.GONE
        }

        // Handle hours section
        val hoursString = if (hours > 9) hours.toString() else "0$hours"
        mBinding?.layoutTimer?.txtHourValueOne?.text = hoursString.substring(hoursString.length - 2, hoursString.length - 1)
        mBinding?.layoutTimer?.txtHourValueTwo?.text = hoursString.last().toString()

        // Handle minutes section
        val minutesString = if (minutes > 9) minutes.toString() else "0$minutes"
        mBinding?.layoutTimer?.txtMinuteValueOne?.text = minutesString.substring(minutesString.length - 2, minutesString.length - 1)
        mBinding?.layoutTimer?.txtMinuteValueTwo?.text = minutesString.last().toString()

        // Handle seconds section
        if (days > 0) {
            mBinding?.layoutTimer?.groupSeconds?.visibility = View.GONE
        } else {
            mBinding?.layoutTimer?.groupSeconds?.visibility = View.VISIBLE
            val secondsString = if (seconds > 9) seconds.toString() else "0$seconds"
            mBinding?.layoutTimer?.txtSecondValueOne?.text = secondsString.substring(secondsString.length - 2, secondsString.length - 1)
            mBinding?.layoutTimer?.txtSecondValueTwo?.text = secondsString.last().toString()
        }

        // Setting units
        mBinding?.layoutTimer?.txtDayLabel?.text = context.getString(
            if (days > 1) R.string.days else R.string.day
        )
        mBinding?.layoutTimer?.txtHourLabel?.text = context.getString(
            if (hours > 1) R.string.hours else R.string.hour
        )
        mBinding?.layoutTimer?.txtMinuteLabel?.text = context.getString(R.string.mins)
        mBinding?.layoutTimer?.txtSecondLabel?.text = context.getString(R.string.sec)
    }

    /**
     * Cancels every stored timer so none keeps ticking against views of a destroyed fragment, then
     * unregisters so the adapter is not notified again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        timerList?.forEach { it?.cancel() }
        timerList?.clear()
        owner.lifecycle.removeObserver(this)
    }

    /**
     * Hides the whole timer block; it runs when the end date is missing, already past or reached.
     */
    internal fun finishTimer(mBinding: ItemPlpListVGridBinding?) {
        Log.e("PLP-Adapter", "### finishTimer: Timer has been finished..")
        mBinding?.layoutTimer?.mainContainerCountDownTimer?.visibility = View.GONE
    }


    /**
     * Holds the footer loader view; it is never bound because onBindViewHolder skips the footer
     * position.
     */
    inner class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Callbacks for card clicks and impression tracking; trackProductImpression gets the whole
     * list along with the position.
     */
    interface OnProductClickListener {
        fun onProductClick(position: Int, item: Product)
        fun trackProductImpression(position: Int, productsList: ArrayList<Product>)
    }
}
