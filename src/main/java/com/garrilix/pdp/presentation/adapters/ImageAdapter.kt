/*
 * Feeds a ViewPager one page per Image. Each page is inflated, bound through data binding, and
 * given an image through Glide. In full-screen mode the image loads at a larger size into
 * zoomImage with a placeholder; otherwise it loads at a smaller size into productImage.
 * instantiateItem adds the page to the container and returns the page view as its key,
 * isViewFromObject matches by identity, and destroyItem removes that same view. A tap on
 * productImage hands the whole list and the tapped position to SliderInterface.
 */
package com.garrilix.pdp.presentation.adapters

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.example.pdp.R
import com.example.pdp.databinding.ItemProductImagePdpBinding
import com.garrilix.pdp.data.model.Image

class ImageAdapter(
    val mProductImages: ArrayList<Image>?,
    private val mActivity: Activity,
    private val sliderInterface: SliderInterface,
    private val isFromFullScreen: Boolean? = false
) : PagerAdapter() {

    /**
     * A null list counts as zero pages.
     */
    override fun getCount(): Int {
        return if (mProductImages != null) {
            mProductImages!!.size
        } else {
            0
        }
    }

    /**
     * The key returned by instantiateItem is the page view itself, so identity is the match.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mActivity)

        val view = inflater.inflate(R.layout.item_product_image_pdp, container, false) as ViewGroup
        val binding: ViewDataBinding? = DataBindingUtil.bind<ViewDataBinding>(view)
        // The cast requires item_product_image_pdp to be a data-binding layout whose generated
        // class is ItemProductImagePdpBinding.
        val bindingProduct = binding as ItemProductImagePdpBinding
        if (mProductImages == null) return view
        mProductImages!![position]?.let {
            // Full-screen pages load at 700 by 700, centred inside, with a placeholder while
            // loading and a different fallback drawable on error.
            if(isFromFullScreen!!) {
                Glide.with(mActivity).asBitmap().load(it.disBaseLink + "?sw=700&sh=700&sm=fit")
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .centerInside()
                    .placeholder(R.drawable.brand_placeholder)
                    .error(R.drawable.clear_grey_bg)
                    .into(bindingProduct.zoomImage)
            }else {
                Glide.with(mActivity).asBitmap().load(it.disBaseLink + "?sw=500&sh=500&sm=fit")
                    .error(R.drawable.grey_border_grey_bg)
                    .centerInside()
                    .format(DecodeFormat.PREFER_ARGB_8888).into(bindingProduct.productImage)
            }
        }

        // This listener is attached in both modes and passes the unchanged list plus this page's
        // position.
        bindingProduct.productImage.setOnClickListener {
            sliderInterface.passData(mProductImages, position)
        }

        // The view must be added before it is returned, because the pager looks the page up by
        // this same object.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Uses link rather than disBaseLink. Returns the first image's link, or an empty string when
     * the list is null or empty or that link is empty.
     */
    fun getImage(): String {
        if (mProductImages != null && mProductImages.size > 0 && !TextUtils.isEmpty(mProductImages[0].link)) {
            return mProductImages[0].link
        }
        return ""
    }

    interface SliderInterface {
        fun passData(mProductImages: ArrayList<Image>?, pos: Int)
    }

}
