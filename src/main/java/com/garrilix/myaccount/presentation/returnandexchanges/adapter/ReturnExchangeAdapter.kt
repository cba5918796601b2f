package com.garrilix.myaccount.presentation.returnandexchanges.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garrilix.myaccount.presentation.returnandexchanges.ReturnHistoryFragment
import com.garrilix.myaccount.presentation.returnandexchanges.YourOrderFragment

import java.util.HashMap

/**
 * Adapter : ReturnExchangeAdapter adapter class for ViewPager2
 * Extends: FragmentStateAdapter
 *
 * */
class ReturnExchangeAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Keeps the last created fragment per page. getRegisteredFragment returns null for a page
     * until it has been created or restored.
     */
    private val mapFragments = HashMap<Int, Fragment>()
    override fun createFragment(position: Int): Fragment {
        // Page 0 is the orders list, and every other position is return history.
        return if (position == 0) {
            val fragment = YourOrderFragment()
            // A later recreation of the same page replaces the stored entry.
            mapFragments[position] = fragment
            fragment
        } else {
            val fragment = ReturnHistoryFragment()
            mapFragments[position] = fragment
            fragment

        }
    }

    override fun getItemCount(): Int {
        // Fixed at two pages, so only positions 0 and 1 are ever requested.
        return 2
    }

    fun getRegisteredFragment(position: Int): Fragment? {
        // A page the pager restored after recreation never passed createFragment; it is found by
        // the tag the pager gives its pages.
        return mapFragments[position] ?: fragment.childFragmentManager.findFragmentByTag("f${getItemId(position)}")

    }
}
