/*
 * Supplies the two pages of a ViewPager2 guest checkout screen: a sign-up page and a login page.
 * Each page is built fresh in createFragment and handed the navigator and tab listener given to
 * this adapter. The host fragment passed to FragmentStateAdapter owns the pages' lifecycle.
 */
package com.garrilix.checkout.presentation.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.loginsignup.presentation.navigation.CheckoutSignInNavigator
import com.garrilix.loginsignup.presentation.views.CheckoutLoginFragment
import com.garrilix.loginsignup.presentation.views.CheckoutSignupFragment
import com.garrilix.loginsignup.presentation.views.CheckoutTabListener

class GuestTabAdapter(
        fragment: Fragment, val checkoutSignInNavigator: CheckoutSignInNavigator,
        val checkoutTabListener: CheckoutTabListener,
        val currentCart: CreateCartResponse?
) :
        FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Position 0 gives the sign-up page, and every other position gives the login page; with the
     * count fixed at 2, that is position 1. Only the login page receives currentCart, which may be
     * null.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            val checkoutSignupFragment = CheckoutSignupFragment()
            checkoutSignupFragment.checkoutSignInNavigator = checkoutSignInNavigator
            checkoutSignupFragment.checkoutTabListener = checkoutTabListener
            checkoutSignupFragment
        } else {
            val checkoutLoginFragment = CheckoutLoginFragment()
            checkoutLoginFragment.currentCart = currentCart
            checkoutLoginFragment.checkoutTabListener = checkoutTabListener
            checkoutLoginFragment.checkoutSignInNavigator = checkoutSignInNavigator
            checkoutLoginFragment
        }
    }
}
