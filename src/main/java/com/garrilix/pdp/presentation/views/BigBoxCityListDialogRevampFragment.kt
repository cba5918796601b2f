/*
 * A bottom sheet lists the cities from a BigBoxConfigResponse and lets the user pick one. A footer
 * button then hands that city's englishName to the caller's listener and closes the sheet.
 * onCreateDialog builds the footer and, when the dialog shows, attaches it to the sheet container.
 * onViewCreated fills the title, text and list. The adapter's row callback writes
 * selectedPosition, which the footer click reads. The footer's error text appears when the button
 * is pressed with nothing picked, and it hides again once a row is picked.
 */
package com.garrilix.pdp.presentation.views

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.pdp.R
import com.example.pdp.databinding.BigBoxBottomButtonBinding
import com.example.pdp.databinding.PopupBigBoxCityListRevampBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.pdp.presentation.adapters.BigBoxCityListRevampAdapter
import com.garrilix.widgetprovider.BigBoxConfigResponse
import org.koin.android.ext.android.inject

/**
 * The opener passes the config to show, whether the sheet was reached from a link (this picks the
 * button label), and the callback that receives the chosen city name.
 */
class BigBoxCityListDialogRevampFragment(private val bigBoxConfigResponse: BigBoxConfigResponse?, private val isFromLink:Boolean, private val onCitySelectedListener: ((String) -> Unit)?) :
    BottomSheetDialogFragment() {
    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(null, false, null)

    lateinit var binding: PopupBigBoxCityListRevampBinding
    lateinit var footerBinding: BigBoxBottomButtonBinding
    /**
     * An index into getCities(), where -1 means no city is picked yet; only the adapter callback
     * changes it.
     */
    var selectedPosition: Int = -1
    val spDataManager: SPDataManager by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BigBoxTransparentDialog)
        // A restored sheet has lost the cities and the listener its opener handed in, so it
        // closes before its view is made.
        if (onCitySelectedListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.popup_big_box_city_list_revamp,
            container,
            false
        )
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. The footer
        // is made here, and DialogFragment creates the dialog before onCreateView, so
        // footerBinding already exists when the list's callback uses it.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The footer is inflated with no parent because it is placed into the sheet's container
        // only once the dialog shows.
        footerBinding = BigBoxBottomButtonBinding.inflate(LayoutInflater.from(requireContext()))
        footerBinding.error.text = bigBoxConfigResponse?.error

        dialog.setOnShowListener {
            // Pin the footer to the bottom of the sheet container
            val bottomSheetDialog = this.dialog
            val sheetLayout = bottomSheetDialog?.findViewById<FrameLayout>(
                com.google.android.material.R.id.container
            ) as? FrameLayout
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            sheetLayout?.addView(footerBinding.root, layoutParams)

            // The padding waits for a layout pass so measuredHeight is real, and the listener
            // removes itself so this runs once. For example, a footer measuring 160 px gives the
            // list root 160 px of bottom padding, so its last rows can scroll clear of the pinned
            // footer.
            footerBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    footerBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val footerHeight = footerBinding.root.measuredHeight
                    binding.root.setPadding(0, 0, 0, footerHeight)
                }
            })
        }
        if (isFromLink){
            footerBinding.txtAddToBag.text=context?.getString(R.string.add_to_bag)
        }else{
            footerBinding.txtAddToBag.text = context?.getString(R.string.lbl_continue)
        }
        footerBinding.txtAddToBag.setOnClickListener {

            // With no row picked, the button only shows the error and the sheet stays open.
            if (selectedPosition == -1) {
                footerBinding.error.visibleVisibility()
            } else {
                footerBinding.error.goneVisibility()

                // Looks up the city at selectedPosition in the same list the adapter shows and
                // passes its englishName as a string.
                onCitySelectedListener!!(bigBoxConfigResponse?.getCities()?.get(selectedPosition)?.englishName.toString())
                dismiss()
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = bigBoxConfigResponse?.title
        binding.text.text = bigBoxConfigResponse?.text
        binding.rvCities.layoutManager = LinearLayoutManager(requireContext())

        // The adapter is set only when there are cities; otherwise the list stays blank and the
        // button can only show the error.
        if (!bigBoxConfigResponse?.getCities().isNullOrEmpty()) {
            binding.rvCities.adapter =
                BigBoxCityListRevampAdapter(bigBoxConfigResponse?.getCities(), context, spDataManager) {
                    selectedPosition = it
                    if (selectedPosition != -1) {
                        footerBinding.error.goneVisibility()
                    }
                }
        }
        // Closing from the back icon never calls the listener.
        binding.imgBack.setOnClickListener { this.dismiss() }
    }


}
