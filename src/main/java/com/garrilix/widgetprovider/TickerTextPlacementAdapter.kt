/*
 * Backs a ViewPager with one ticker page per Action in actionList. instantiateItem inflates and
 * binds a page, sets its text and optional colors, and adds it to the container. It returns the
 * page view itself as the page key. That is why isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.garrilix.widgetprovider

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import com.garrilix.widgetprovider.databinding.AdapterTickerTextPlacementWidgetBinding
import com.garrilix.widgetprovider.screens.Action
import com.garrilix.widgetprovider.screens.Block

class TickerTextPlacementAdapter(
    private val context: Context,
    val actionList: ArrayList<Action>,
    val listener: ProductOnclickListener,
    val blockList : List<Block>
) : PagerAdapter() {

    interface ProductOnclickListener {
        fun onClick(layoutPosition: Int)
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = LayoutInflater.from(context).inflate(
            R.layout.adapter_ticker_text_placement_widget, container, false
        ) as ViewGroup
        var binding =
            DataBindingUtil.bind<ViewDataBinding>(layout) as AdapterTickerTextPlacementWidgetBinding
        var action = actionList.get(position)

        binding.txtTickerTitle.text = action.text
        // Colors must be strings that Color.parseColor accepts, such as "#FF0000", or it throws
        // IllegalArgumentException. A null color keeps the layout's default.
        action.font_color?.let { binding.txtTickerTitle.setTextColor(Color.parseColor(it)) }
        action.bg_color?.let { binding.txtTickerTitle.setBackgroundColor(Color.parseColor(it)) }

        binding.frmTickerPlacement.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The index passed back is the page position captured when the page was built.
                listener.onClick(position)
            }
        })

        container.addView(layout)
        return layout

    }

    override fun getCount(): Int {
        return actionList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
