/*
 * Bottom sheet that lists cities parsed from a JSON string supplied by its opener. onCreate closes
 * a sheet that has no string, and onCreateView inflates the layout. onActivityCreated parses the
 * JSON, sets the title in Arabic or English from the stored language code and attaches the list
 * adapter. The back image closes the sheet. Once the dialog is shown, its show listener sizes both
 * the list and the sheet's peek height to three quarters of the display height, and it restores
 * that peek height whenever a drag starts.
 */
package com.garrilix.pdp.presentation.views

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.pdp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.pdp.data.model.BBLimitedCities
import com.garrilix.pdp.presentation.adapters.BigBoxCityListAdapter
import org.koin.android.ext.android.inject

/**
 * limitedCities is expected to hold a JSON object that Gson can map to BBLimitedCities.
 */
class BigBoxCityListDialogFragment(val limitedCities: String?) : BottomSheetDialogFragment() {
    /** The one the system calls when it restores the sheet; that sheet closes in onCreate. */
    constructor() : this(null)

    /**
     * Resolved through Koin on first access; the adapter reuses this same instance for its
     * language checks.
     */
    val spDataManager: SPDataManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored sheet has lost the cities its opener handed in, so it closes before its view
        // is made.
        if (limitedCities == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.popup_big_box_city_list, container, false)
      }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs only once the dialog is showing, by which point the fragment's view exists, so
        // rvCities can be found through view.
        dialog.setOnShowListener { dialog ->
            val d: BottomSheetDialog = dialog as BottomSheetDialog
            // The Material library's own container for sheet content; its behaviour object
            // controls peek height and dragging.
            val bottomSheetInternal = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            val displayMetrics = DisplayMetrics()
            // If there is no activity, the metrics keep their zero defaults and the list and peek
            // height both become 0.
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            // For example, a display 2000 pixels tall gives 1500.0, which becomes 1500 pixels for
            // both the list and the peek height.
            val usableHeight = displayMetrics.heightPixels * 0.75
            val recyclerView = view?.findViewById<RecyclerView>(R.id.rvCities)
            recyclerView!!.layoutParams.height = usableHeight.toInt()
            behavior.peekHeight = usableHeight.toInt()
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Setting the peek height again as a drag starts keeps the collapsed sheet at
                    // the same three-quarter height.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.peekHeight = usableHeight.toInt()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreate, which already closed any sheet with a null string, so this parse
        // only runs when the opener supplied the JSON.
        val cities = Gson().fromJson(limitedCities, BBLimitedCities::class.java)

        // Case-sensitive language check, matching the one the adapter rows use.
        if (spDataManager.getLanguageCode().equals(PrefConstants.LocaleConstants.ARABIC, ignoreCase = false))
            view!!.findViewById<TextView>(R.id.label).text = "${cities.title_ar}"
        else
            view!!.findViewById<TextView>(R.id.label).text = "${cities.title_en}"

        view!!.findViewById<RecyclerView>(R.id.rvCities).layoutManager =
            LinearLayoutManager(requireContext())
        // item divider
        val dividerItemDecoration =
            DividerItemDecorator(ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.drawable.list_divider_drawable)!!)
        // The divider drawable comes from the base library and must exist, because of the non-null
        // assertion above.
        view!!.findViewById<RecyclerView>(R.id.rvCities).addItemDecoration(dividerItemDecoration)


        view!!.findViewById<RecyclerView>(R.id.rvCities).layoutManager =
            LinearLayoutManager(context)
        // The adapter receives the parsed city list together with the shared preferences manager,
        // which it uses to pick each row's language.
        view!!.findViewById<RecyclerView>(R.id.rvCities).adapter =
            BigBoxCityListAdapter(cities.bbLimitedCities, context, this, spDataManager)
        // Closing through the back image uses the same dismiss as a sheet restored without cities.
        view!!.findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            dismiss()
        }

    }
}
