/*
 * Pages a horizontal strip of recently viewed products, where each page is a product card. A card
 * shows the hi-res image, the orderable colour count, badges, brand, name, price, the express logo
 * and the wishlist heart. Each page takes 0.52 of the pager width, and taps on the card or the
 * heart go to `ProductClickListener` tagged "recently viewed". `updateWishList` swaps the wishlist
 * and notifies the pager. Because `getItemPosition` returns `POSITION_NONE`, every page is then
 * rebuilt and its heart re-evaluated.
 */
package com.garrilix.pdp.presentation.adapters

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.example.pdp.R
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.databinding.ItemPlpListBinding
import com.garrilix.libsbaselibrary.getScreenWidth
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ImageGroup
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class RecentlyViewedAdapter(private val activity: Activity, val itemsList: ArrayList<ProductResponse>, private val listener: ProductClickListener, private var wishList: ArrayList<WishListItemEntity>, private val spDataManager: SPDataManager) : PagerAdapter() {


    /**
     * The root is inflated unattached, added to the container by hand and returned as the page
     * key, which `isViewFromObject` and `destroyItem` rely on.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding = ItemPlpListBinding.inflate(LayoutInflater.from(activity), container, false)
        container.addView(binding.root)
        val response:ProductResponse = itemsList[position]

        // Sizes the image frame before the image request, so the picture loads into a square of
        // fixed size.
        configureItemSize(binding)
        val image = getImage(response.imageGroups)
        // An image is requested only when a hi-res group has at least one image, asking the server
        // for a 500x500 fit; otherwise the view keeps its layout default.
        image?.let {
            Glide.with(this.activity)
                    .asBitmap()
                    .load("${image.disBaseLink}?sw=500&sh=500&sm=fit")
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(R.drawable.brand_placeholder)
                    .error(R.drawable.brand_placeholder).into(binding.productImage)

        }
        binding.colorCount.text = getColourCount(response, binding.colorCount)



        // Manual badges win over automated ones, and only the first automated badge is shown. For
        // example, manual ["New","Sale"] becomes "New | Sale"; with neither list present, the
        // badge view is hidden.
        if ((response.badges?.manualBadges != null && response!!.badges?.manualBadges!!.size>0)) {
            binding.badge.text = getManualBadges(response!!.badges?.manualBadges!!)
        } else if ((response.badges?.automatedBadges != null && response!!.badges?.automatedBadges!!.size>0)) {
            binding.badge.text = response!!.badges?.automatedBadges!!.get(0)
        } else {
            binding.badge.visibility = View.GONE
        }

        binding.brand.text = response.brand
        binding.productTitle.text = response.name

        setItemPrice(binding, response)

        // The logo shows only when `isEnabled` is exactly true; a null object or false hides it.
        if (response.expressObject != null && response.expressObject?.isEnabled == true) {
            binding.ivExpressLogo.setExpress(spDataManager)
            binding.ivExpressLogo.visibility = View.VISIBLE
        } else
            binding.ivExpressLogo.visibility = View.GONE

        binding.root.setOnClickListener {
            // String templates turn a null field into the text "null". A missing express flag is
            // passed as false.
            listener.onProductClicked(response.id, "${response.name}", response.imageGroups?.firstOrNull()?.images, "${response.brand}", "${response.price}", "${response.originalPrice}",
                    "${response.salePrice}", "${response.salePercentage}", "${response.currency}", "recently viewed", "", position, response,response.expressObject?.isEnabled
                    ?: false)
        }

        // Taps on the heart go through the `AppUtils` single-click helper, which is given 1000 as
        // its extra argument.
        AppUtils.setOnSingleClickListener(binding.wishListIcon, {
            listener.onWishListClicked(response.id
                    , response
                    , binding.wishListIcon
                    , "recently viewed"
                    , position);

        }, 1000)
        // wish list state of the item
        if (wishList.firstOrNull { it.productId.equals(response.id) } != null) {
            binding.wishListIcon.setImageResource(R.drawable.ic_heart_filled);
        } else {
            binding.wishListIcon.setImageResource(R.drawable.ic_heart);
        }
        // Tags the page root with the product id.
        binding.root.tag = response.id
        return binding.root

    }





    private fun configureItemSize(binding: ItemPlpListBinding) {
        // The image frame is a square 35% of the screen width. For example, a 1080 px screen gives
        // 378 x 378 px.
        val defaultItemWidth = getScreenWidth() * 0.35
        val finalSize = defaultItemWidth.toInt()
        val ivlayoutParams = binding.flImage.layoutParams
        // Changes the height and width to the specified *pixels*
        if (ivlayoutParams != null) {
            ivlayoutParams.width = finalSize
            ivlayoutParams.height = finalSize
            binding.flImage.layoutParams = ivlayoutParams
        }
    }

    fun updateWishList(wishListItems: ArrayList<WishListItemEntity>) {
        // Only the list reference is replaced; the rebuild happens through `notifyDataSetChanged`
        // and `POSITION_NONE`.
        wishList = wishListItems
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // `POSITION_NONE` makes the pager destroy and recreate every page on each notify, rather
        // than keeping existing views.
        return PagerAdapter.POSITION_NONE
    }


    private fun getColourCount(item: ProductResponse, textView: TextView): String {
        // Counts only orderable variations, and null variation groups give 0. For example, 3
        // variations with 2 orderable give 2.
        var orderableColorCount = 0
        item?.variationGroups?.let {
            var colorCount = 0
            for (variation in it) {
                if (variation.orderable) {
                    colorCount += 1
                }
            }
            orderableColorCount = colorCount
        }

        return AppUtils.getColorCount(orderableColorCount, textView)
    }

    private fun setItemPrice(layout: ItemPlpListBinding, item: ProductResponse) {
        val price = item?.price.let { "${item.price}" }
        var oldPrice = ""
        if (item.price <= 0.0 && !TextUtils.isEmpty(item?.originalPrice))
            oldPrice = item?.originalPrice!!
        // The old and current price views are always hidden; the displayed price goes only into
        // `layout.price`.
        layout.oldPrice.visibility = View.GONE

        layout.currentPrice.visibility = View.GONE
        // A non-numeric sale price becomes null, while the item price is used when
        // originalPrice is null or non-numeric.
        AppUtils.setUpPriceData(item.salePrice?.toDoubleOrNull(), item.originalPrice?.toDoubleOrNull() ?: item.price, layout.price, spDataManager)
        // The percentage is shown only when non-empty, and is formatted with an Arabic flag that
        // is true when the stored language is Arabic.
        if (!TextUtils.isEmpty(item.salePercentage)) {
            layout.salePercentage.visibility = View.VISIBLE
            layout.salePercentage.text = AppUtils.getDiscountPercentage(item.salePercentage!!, spDataManager.getLanguageCode().equals(Constants.Language.ARABIC))
        } else {
            layout.salePercentage.visibility = View.GONE
        }
    }


    private fun getManualBadges(manualBadges: ArrayList<String>): String {
        // Joins the badges with " | "; an empty list yields an empty string.
        var badges = ""

        manualBadges?.iterator()?.forEach {
            if (TextUtils.isEmpty(badges)) {
                badges = it
            } else {
                badges = "$badges | $it"
            }
        }

        return badges
    }


    private fun getImage(imageGroups: List<ImageGroup>?): Image? {
        // Matches the view type "hi-res" ignoring case and takes the first image of the first
        // matching group, returning null if there is none.
        return imageGroups?.find { it.viewType.equals("hi-res", true) }?.images?.firstOrNull()

    }


    override fun getCount(): Int {
        return itemsList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun getData(): MutableList<ProductResponse> {
        // Returns the backing list itself, so changes made through it reach the pager only after a
        // notify.
        return itemsList
    }

    val data: MutableList<ProductResponse>
        /**
         * The JVM name is renamed so that this property's getter does not clash with the
         * `getData()` function's signature.
         */
        @JvmName("dataProperty") get() = getData()

    override fun getPageWidth(position: Int): Float {
        // At 0.52 of the width each, just under two pages are visible at once.
        return (0.52f)
    }

}
