/*
 * ViewPager listener for the product image slider. When a page becomes selected, it logs that
 * image's link, sends an image-scroll interaction to the fragment's GA4 helper and reports an
 * image view to its MoEngage listener. Scroll offsets are ignored, and state changes are only
 * logged.
 */
package com.garrilix.pdp.presentation.views

import android.util.Log
import androidx.viewpager.widget.ViewPager
import com.garrilix.pdp.data.model.Image

class ImageSliderPageListener(val imageGroup : ArrayList<Image>,private val fragment: ProductDetailsRevampFragment) : ViewPager.OnPageChangeListener{
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // A position past the end of imageGroup skips all tracking, so pages with no matching
        // image report nothing.
        if (imageGroup.size > position) {
            Log.v("SCROLLED", imageGroup[position].link)
            // When no product is selected, selectedProduct?.id.toString() sends the string "null".
            fragment.getGA4Helper().trackScrollImageInteraction(fragment.selectedProduct?.id.toString())
            var mediaUrlType = ""
            if (imageGroup[position].link.contains("mp4"))
                mediaUrlType = imageGroup[position].link
            else mediaUrlType = imageGroup[position].link
            fragment.moEngageEventsListener.reportPdpImageview(true, false)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        Log.d("ProductDetailsRevampFra","onPageScrollStateChanged() called with: state = $state")
    }
}
