/*
 * Pages a ViewPager2 with one page per entry of listFragment. Each page is a new ShopSizeFragment
 * that carries the whole widget, serialized under the "Widgets" argument; this adapter never
 * returns the stored fragments themselves.
 */
package com.garrilix.widgetprovider

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garrilix.widgetprovider.screens.Widget

class ViewPagerSizeStateAdapter(
    fragmentActivity: FragmentActivity,
    val selectedWidget: Widget?,
    val listFragment: ArrayList<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = ShopSizeFragment()
        val bundle = Bundle()
        bundle.putSerializable("Widgets", selectedWidget)
        fragment.arguments = bundle
        return fragment
    }
}
