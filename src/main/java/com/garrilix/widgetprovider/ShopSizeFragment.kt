/*
 * Inflates a data-bound layout, reads a serialized Widget from the arguments, and listens to a
 * ShopBySizelBuilder that onCreate creates. onCreate runs before the view callbacks, so the
 * builder exists before the view does. Builder results come back through onShopByListener and are
 * shown as a toast.
 */
package com.garrilix.widgetprovider

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.widgetprovider.databinding.FragmentShopSizeBinding
import com.garrilix.widgetprovider.screens.Widget

class ShopSizeFragment : BaseFragment(),ShopBySizelBuilder.ShopeByListener {

    private lateinit var binding: FragmentShopSizeBinding
    private var shopBySizelBuilder: ShopBySizelBuilder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_size, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d("tag", "ShopSizeFragment onViewCreated: "+arguments?.getSerializable("Widgets"))

        // The cast to a non-null Widget needs the "Widgets" argument to be present and of that
        // type, or it throws.
        val widget=arguments?.getSerializable("Widgets") as Widget
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shopBySizelBuilder = ShopBySizelBuilder(null, null, null, null, null,this)
    }


    override fun onShopByListener(error: Boolean) {
        // requireContext throws unless the fragment is attached, and the flag is shown as literal
        // text such as "true".
        Toast.makeText(requireContext(),"${error}",Toast.LENGTH_LONG).show()
    }


}
