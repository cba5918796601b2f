/*
 * Shows a full-screen pager of product images taken from the launching intent's "productList"
 * extra, opening at the page given by its "position" extra. An ImageAdapter, given this activity
 * as both context and slider callback, fills the pager, and the circle indicator is bound to the
 * same pager so it follows the current page. Each page selection logs that page's link and reports
 * an image view event through the listener, and the close icon acts as the back button.
 */
package com.garrilix.pdp.presentation.views

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.example.pdp.R
import com.example.pdp.databinding.ActivityZoomBinding
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.presentation.view.BaseActivity
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import org.koin.android.ext.android.getKoin

class ZoomActivity : BaseActivity(), ImageAdapter.SliderInterface {
    private val spDataManager: SPDataManager by lazy { getKoin().get() }
    private lateinit var binding: ActivityZoomBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zoom)
        setContentView(binding.root)
        val productimages = intent.getParcelableArrayListExtra<Image>("productList")
        val customPagerAdapter =
            ImageAdapter(productimages, this, this, true)
        binding.viewPager.adapter = customPagerAdapter
        // An intent without "position" yields -1, which ViewPager treats as the first page, since
        // it raises any negative index to 0.
        binding.viewPager.currentItem = intent.getIntExtra("position", -1)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                Log.v("SCROLLED", productimages?.get(position)?.link!!)
                if (productimages?.get(position)?.link?.contains("mp4") == true) {
                    productimages[position].link
                } else {
                    productimages!![position].link
                }
                // Fires on every selection, including a return to a page already seen, so one
                // image can be reported more than once.
                moEngageEventsListener.reportPdpImageview(true, false)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.circleIndicator.setViewPager(binding.viewPager)
        binding.closeIcon.setOnClickListener { onBackPressed() }
    }

    override fun passData(mProductImages: ArrayList<Image>?, position: Int) {}
}
