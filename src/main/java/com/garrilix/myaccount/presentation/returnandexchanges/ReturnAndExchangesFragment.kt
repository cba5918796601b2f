/*
 * Hosts a two-tab pager for returns and exchanges: delivered orders on the first page and returns
 * history on every other page. The toolbar back button goes through the activity's back
 * dispatcher. The adapter and binding are set up in the view callbacks. requestLocation and
 * onLocationPermissionDenied use both, so they throw if called before the view exists. Each
 * forwards to the first page's YourOrderFragment only while that page is selected.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentReturnAndExchangesBinding
import com.garrilix.myaccount.presentation.returnandexchanges.adapter.ReturnExchangeAdapter

import org.koin.android.ext.android.inject

class ReturnAndExchangesFragment : BaseFragment() {
    private lateinit var adapter: ReturnExchangeAdapter
    lateinit var binding: FragmentReturnAndExchangesBinding
    private val spDataManager: SPDataManager by inject()
    /**
     * Parsed from the stored JSON only on first access, then reused for the fragment's lifetime.
     */
    val globalConfig: ConfigEntity by lazy {
        Gson().fromJson(
            spDataManager.getGlobalConfig(),
            ConfigEntity::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_return_and_exchanges, container, false
        )
        binding.titleToolbar.toolbarTitle.text = getString(R.string.returns_exchange)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Going through the dispatcher lets any registered back callbacks run, instead of
        // bypassing them.
        binding.titleToolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // A new adapter is built each time the view is created, replacing the one the location
        // methods read.
        adapter = ReturnExchangeAdapter(this)
        val viewPager = binding.viewPager
        viewPager.adapter = adapter

        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#2C363B"))
        binding.tabLayout.setTabTextColors(
            Color.parseColor("#9B9B9B"),
            Color.parseColor("#4A4A4A")
        )

        // Position 0 gets the delivered-orders title, and any other position falls to returns
        // history.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(com.garrilix.checkout.R.string.delivered_orders)
                else -> tab.text = getString(com.garrilix.checkout.R.string.returns_history)
            }
        }.attach()

        // disable swipe
        binding.viewPager.isUserInputEnabled = false
    }

    fun requestLocation() {
        // The nullable cast turns an unregistered first page into a no-op, so the request is
        // silently dropped.
        if (binding.viewPager.currentItem == 0) (adapter.getRegisteredFragment(0) as YourOrderFragment?)?.requestLocation()
    }

    fun onLocationPermissionDenied() {
        // Same guard as requestLocation: nothing happens unless page 0 is current and its fragment
        // is registered.
        if (binding.viewPager.currentItem == 0) (adapter.getRegisteredFragment(0) as YourOrderFragment?)?.onLocationPermissionDenied()
    }
}
