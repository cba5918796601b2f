/*
 * Shows a bottom sheet that switches between three panels: a size list, a notify-me panel for
 * sizes that can't be ordered, and a size guide. Which panel shows depends only on view visibility
 * flags, which the button handlers and onNotifyClicked set. The size list uses one adapter, and
 * the notify-me list uses a second adapter built only from non-orderable values. The EU/US/UK
 * labels style themselves and push the label into the size adapter. That adapter must exist before
 * the starting label is clicked, because the click calls into it.
 */
package com.garrilix.pdp.presentation.views

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.pdp.R
import com.example.pdp.databinding.PopupSizeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.pdp.data.model.Value
import com.garrilix.pdp.presentation.adapters.OOSSizesAdapter
import com.garrilix.pdp.presentation.adapters.SizesAdapter

class SizeSelectionDialogFragment(
    private val selectedSize: Value?,
    val selectedLabel: String,
    val selectedBrand: String?,
    val values: MutableList<Value>,
    private val listener: SizeSelectListener
) : BottomSheetDialogFragment(), SizesAdapter.NotifyMeListener {

    private lateinit var binding: PopupSizeBinding
    private lateinit var sizeAdapter: SizesAdapter
    private lateinit var outOfStockSizesAdapter: OOSSizesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_size, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the performClick calls below, because selectEU/US/UK call
        // sizeAdapter.setLabel and an uninitialized lateinit would throw.
        sizeAdapter = SizesAdapter(values,listener, selectedSize, requireContext(), this)

        binding.rvSizes.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSizes.adapter = sizeAdapter

        val divider = ContextCompat.getDrawable(requireContext(),R.drawable.list_divider_drawable)
        // The !! throws if the divider drawable can't be resolved.
        val dividerItemDecoration = DividerItemDecorator(divider!!)
        binding.rvSizes.addItemDecoration(dividerItemDecoration)

        // Returns from the notify-me panel to the size list.
        binding.notifyLayout.backBtn.setOnClickListener{
            binding.sizesHeader.visibility = View.VISIBLE
            binding.sizesDivider.visibility = View.VISIBLE
            binding.rvSizes.visibility = View.VISIBLE
            binding.notifyLayout.root.visibility = View.GONE
        }

        binding.notifyLayout.btnSend.setOnClickListener{
            // outOfStockSizesAdapter is assigned by setNotifyMeAdapter at the end of
            // onViewCreated, so it is set before any click can reach this handler.
            listener.onSendClicked(outOfStockSizesAdapter.selectedSize, selectedLabel)
        }

        binding.notifyLayout.EULabel.setOnClickListener{ selectEU() }
        binding.notifyLayout.USLabel.setOnClickListener{ selectUS() }
        binding.notifyLayout.UKLabel.setOnClickListener{ selectUK() }

        // Matching ignores case, so "eu" selects EU. Any other label leaves all three tabs in
        // their layout style and never calls setLabel.
        if(selectedLabel.equals("EU",true)){
            binding.notifyLayout.EULabel.performClick()
        }else if(selectedLabel.equals("UK",true)){
            binding.notifyLayout.UKLabel.performClick()
        }else if(selectedLabel.equals("US",true)){
            binding.notifyLayout.USLabel.performClick()
        }

        // Hides the list and notify panels, then passes the guide's WebView to the listener, which
        // decides what it shows.
        binding.sizeGuideBtn.setOnClickListener {
            binding.sizesHeader.visibility = View.GONE
            binding.sizesDivider.visibility = View.GONE
            binding.rvSizes.visibility = View.GONE
            binding.notifyLayout.root.visibility = View.GONE
            binding.sizeGuideLayout.root.visibility = View.VISIBLE
            listener.onSizeGuideClicked(binding.sizeGuideLayout.sizeGuideView)
        }

        // Closing the guide always lands on the size list, even if the notify panel was open
        // before.
        binding.sizeGuideLayout.closeBtn.setOnClickListener {
            binding.sizesHeader.visibility = View.VISIBLE
            binding.sizesDivider.visibility = View.VISIBLE
            binding.rvSizes.visibility = View.VISIBLE
            binding.notifyLayout.root.visibility = View.GONE
            binding.sizeGuideLayout.root.visibility = View.GONE
        }

        // isEmpty is true for both null and "", so the brand view keeps its layout text in those
        // cases.
        if(!TextUtils.isEmpty(selectedBrand)){
            binding.brand.text = selectedBrand
        }
        setNotifyMeAdapter(values)
    }

    private fun setNotifyMeAdapter(values: MutableList<Value>) {
        // Keeps only values whose orderable is false. For example, 5 values with 2 non-orderable
        // gives 2 rows.
        val outOfStockSizes = values.filter { !it.orderable }

        // Passed null, so no out-of-stock size starts selected.
        outOfStockSizesAdapter = OOSSizesAdapter(outOfStockSizes, listener,null, requireContext())
        binding.notifyLayout.rvOOSizes.layoutManager = LinearLayoutManager(activity)
        binding.notifyLayout.rvOOSizes.adapter = outOfStockSizesAdapter

        val divider = ContextCompat.getDrawable(requireContext(),R.drawable.list_divider_drawable)
        val dividerItemDecoration = DividerItemDecorator(divider!!)
        binding.notifyLayout.rvOOSizes.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Each select function styles exactly one label as selected and the other two as unselected,
     * so only one tab looks active.
     */
    private fun selectEU() {
        applySelectedStyle(binding.notifyLayout.EULabel)
        applyUnSelectedStyle(binding.notifyLayout.USLabel)
        applyUnSelectedStyle(binding.notifyLayout.UKLabel)
        sizeAdapter.setLabel("EU")
    }


    private fun selectUS() {
        applyUnSelectedStyle(binding.notifyLayout.EULabel)
        applySelectedStyle(binding.notifyLayout.USLabel)
        applyUnSelectedStyle(binding.notifyLayout.UKLabel)
        sizeAdapter.setLabel("US")
    }


    private fun selectUK() {
        applyUnSelectedStyle(binding.notifyLayout.EULabel)
        applyUnSelectedStyle(binding.notifyLayout.USLabel)
        applySelectedStyle(binding.notifyLayout.UKLabel)
        sizeAdapter.setLabel("UK")
    }

    private fun applySelectedStyle(text:TextView){
        text.setTextAppearance(R.style.Pro_bold_dark_grey_16sp)

        // Wraps the current text and underlines its full length, from 0 to content.length.
        val content: SpannableString = SpannableString(text.text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        text.text = content
    }

    private fun applyUnSelectedStyle(text:TextView){
        text.setTextAppearance(R.style.Pro_bold_medium_grey_16sp)
        // Converting to a plain String drops the spans, which removes any underline from an
        // earlier selection.
        text.text = text.text.toString()
    }


    /**
     * Implemented by the host. It receives size picks, the guide WebView to fill, and send
     * requests, whose size may be null.
     */
    interface SizeSelectListener {
        fun onSizeSelected(sizeValue: Value, selectedLabel:String)
        fun onSizeGuideClicked(sizeGuideView: WebView)
        fun onSendClicked(sizeValue: Value?, selectedLabel: String)
    }

    /**
     * Ignores both arguments and only swaps the size list for the notify-me panel.
     */
    override fun onNotifyClicked(selectedLabel: String, get: Value) {
        binding.sizesHeader.visibility = View.GONE
        binding.sizesDivider.visibility = View.GONE
        binding.rvSizes.visibility = View.GONE
        binding.notifyLayout.root.visibility = View.VISIBLE
    }
}
