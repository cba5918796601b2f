/*
 * A FrameLayout that shows the locally stored cart as a list, with a label giving the item count.
 * Each constructor inflates the layout and sets the list's layout manager. The owner must then
 * call requiredClassVariables, which stores the SPDataManager, fragment and config and fills the
 * list from SingletonCartResponse. A new SecureCheckoutCartAdapter reads the public list, and taps
 * on rows do nothing.
 */
package com.garrilix.checkout.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ShoppingCartCheckoutBinding
import com.garrilix.checkout.presentation.adapters.SecureCheckoutCartAdapter
import com.garrilix.checkout.presentation.view.interfaces.BagItemClickListener
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity

class ShoppingCartCheckoutView : FrameLayout {
    private lateinit var binding: ShoppingCartCheckoutBinding
    private lateinit var spDataManager: SPDataManager
    private lateinit var globalConfig: ConfigEntity
    private lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        initView(context)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }

    /**
     * Items are only ever appended to this list. Nothing in this class clears it, so each call of
     * setBasketData adds the response's items after the ones already held.
     */
    val list = ArrayList<CartItem>()

    private lateinit var secureCheckOutFragment: SecureCheckoutFragment

    /**
     * Call this only once the fragment is attached. setUpCartItems reads every lateinit field set
     * here and calls requireActivity on the fragment, which throws if it is not attached.
     */
    fun requiredClassVariables(
        spDataManager: SPDataManager,
        secureCheckoutFragment: SecureCheckoutFragment,
        globalConfig: ConfigEntity
    ) {
        this.spDataManager = spDataManager
        this.globalConfig = globalConfig
        this.secureCheckOutFragment = secureCheckoutFragment
        setUpCartItems()
    }

    private fun initView(context: Context) {
        mContext = context
        val inflter = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflter, R.layout.shopping_cart_checkout,
            this, true
        )
        binding.shoppingCartRecycleView.layoutManager = LinearLayoutManager(mContext)
    }


    private fun setUpCartItems() {
        // When no cart is stored locally, nothing is set: there is no adapter, and the count text
        // keeps the value from the layout.
        SingletonCartResponse.getLocalCartResponse().let {
            if (it != null) {
                setBasketData(it)
            }
        }

    }

    private fun setBasketData(response: CreateCartResponse) {
        response.cartItems?.let {
            this.list.addAll(it)
        }
        binding.shoppingCartRecycleView.adapter = SecureCheckoutCartAdapter(
            this.list,
            response.currency,
            secureCheckOutFragment.requireActivity(),
            this.globalConfig,
            spDataManager,
            response.flash,
            object : BagItemClickListener {
                override fun onItemClick(position: Int) {

                }

            })
        // The label is chosen by count. One item uses item_count_lbl, while zero or three items
        // use items_count_lbl, and either one is filled with the number as text.
        binding.mTextViewTotalItems.text = if (this.list.size == 1) {
            String.format(
                secureCheckOutFragment.requireActivity().getString(R.string.item_count_lbl),
                this.list.size.toString()
            )
        } else {
            String.format(
                secureCheckOutFragment.requireActivity().getString(R.string.items_count_lbl),
                this.list.size.toString()
            )
        }
        (binding.shoppingCartRecycleView.adapter as SecureCheckoutCartAdapter).notifyDataSetChanged()
    }

}
